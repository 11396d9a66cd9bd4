/*
 * Formats typed or pasted text into the fixed 14-character pattern "ddd-ddd-ddd dd" while the user
 * edits a text component. Each replace rebuilds the whole resulting string, inserts separators at
 * the points where a digit group is completed, and validates every position. It then writes the
 * string back over the document and moves the caret of the component passed to the constructor.
 * Plain inserts are only length-checked, and removals pass through unchanged.
 */
package garvoLix;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

public class DocumentSnilsFilter extends DocumentFilter {
	/**
	 * Length of the full pattern: three groups of three digits, two dashes, one space and two
	 * digits.
	 */
	static final int maxCharacters = 14;
	private static final char[] Digit_CHARACTERS = { '0', '1', '2', '3', '4',
			'5', '6', '7', '8', '9' };
	private static final char chSpaceChar = ' ';
	private static final char chMinusChar = '-';
	private JTextComponent textComponent;

	public DocumentSnilsFilter(JTextComponent textComponent) {
		this.textComponent = textComponent;
	}

	/**
	 * The whole string is dropped, not truncated, when the total would exceed 14; for example,
	 * inserting 3 chars into a 12-char document is refused.
	 */
	public void insertString(FilterBypass fb, int offs, String str,
			AttributeSet a) throws BadLocationException {
		// This rejects the entire insertion if it would make
		// the contents too long.
		if ((fb.getDocument().getLength() + str.length()) <= maxCharacters)
			super.insertString(fb, offs, str, a);
	}

	public void remove(FilterBypass fb, int offset, int length)
			throws BadLocationException {
		super.remove(fb, offset, length);
	}

	public void replace(FilterBypass fb, int offs, int length, String str,
			AttributeSet attributes) throws BadLocationException {
		boolean bInitialization = false;
		// проверка на вызов метода после нажатия
		// ctrl+v или вызов метода делается после начальной инициализации
		if (offs == 0 && length == 0 && str.length() > 1
				&& fb.getDocument().getLength() == 0)
			bInitialization = true;

		// The text the document would hold after the edit: the old text before offs, then str,
		// then the old text after the replaced span.
		String part1 = fb.getDocument().getText(0, fb.getDocument().getLength())
				.substring(0, offs);
		part1 += str;
		String part2 = fb.getDocument().getText(offs + length,
				fb.getDocument().getLength() - offs - length);
		String sText = part1 + part2;
		int nLengthExt = 0;

		// Each pattern must match the entire string, so a separator is added only when a group has
		// just overflowed: "1234" becomes "123-4", "123-4567" becomes "123-456-7", "123-456-7890"
		// becomes "123-456-789 0", and eleven bare digits become "123-456-789 01".
		if (sText.matches("^[0-9]{4}")) {
			sText = sText.substring(0, 3) + "-" + sText.substring(3, 4);
			nLengthExt++;
		} else if (sText.matches("^[0-9]{3}-[0-9]{4}")) {
			sText = sText.substring(0, 7) + "-" + sText.substring(7, 8);
			nLengthExt++;
		} else if (sText.matches("^[0-9]{3}-[0-9]{3}-[0-9]{4}")) {
			sText = sText.substring(0, 11) + " " + sText.substring(11, 12);
			nLengthExt++;
		} else if (sText.matches("^[0-9]{11}")) {
			sText = sText.substring(0, 3) + "-" + sText.substring(3, 6) + "-"
					+ sText.substring(6, 9) + " " + sText.substring(9, 11);
			nLengthExt += 3;
		}

		if (sText.length() <= maxCharacters) {
			boolean bContinue = true;
			// Positions 3 and 7 must hold a dash, position 11 a dash or space, and every other
			// position a digit.
			for (int i = 0; i < sText.length() && bContinue; i++) {
				if (i == 3 || i == 7) {
					bContinue = chMinusChar == sText.charAt(i);
				} else if (i == 11) {
					bContinue = sText.charAt(i) == chMinusChar
							|| sText.charAt(i) == chSpaceChar;
				} else
					bContinue = isDigitChar(sText.charAt(i));
			}

			// A single typed digit is let through even if the layout check failed, as long as it
			// is not placed at a separator offset.
			if (!bContinue && str.length() == 1 && isDigitChar(str.charAt(0))
					&& offs != 3 && offs != 7 && offs != 7) {
				// если вводится 1 разрешимый символ и не в позицию 4и или 8ю
				bContinue = true;
			}

			if (bContinue) {
				// строку записываем в документ
				int nLength = fb.getDocument().getLength();
				if (bInitialization) {
					// проверка на вызов метода после нажатия
					// ctrl+v или вызов метода делается после начальной инициализации
					super.replace(fb, offs, -1, sText, attributes);
				} else {
					super.replace(fb, 0, nLength, sText, attributes);
					// The caret goes past the typed text plus any added separators, capped at the
					// document length; typing "4" at offset 3 in "123" gives "123-4" with the
					// caret at 5.
					textComponent.setCaretPosition(Math.min(offs + str.length() + nLengthExt, fb.getDocument().getLength()));
				}

				// Trims anything written past 14 characters.
				if (fb.getDocument().getLength() > maxCharacters) {
					// если длина документа > заданой, то она обрезается до указанного значения
					super.remove(fb, maxCharacters, fb.getDocument().getLength()
							- maxCharacters);
				}
			}
		}
	}

	private boolean isDigitChar(char c) {
		int i;
		boolean isLegal = false;
		for (i = 0; i < Digit_CHARACTERS.length; i++) {
			if (c == Digit_CHARACTERS[i])
				isLegal = true;
		}
		return isLegal;
	}

}
