package garvoLix;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Filters a money-style amount. It accepts an optional leading minus and an integer part limited
 * by nMaxIntDigit. When nMaxDecimalDigit is above zero, it also accepts one dot or comma followed
 * by at most nMaxDecimalDigit digits.
 */
public class DocumentFilterSumWithMinusComma extends DocumentFilter {
	private int nMaxIntDigit; // maximum characters allowed
	private int nMaxDecimalDigit; // maximum characters allowed
	private boolean DEBUG = false;
	private static final char[] Digit_CHARACTERS = { '0', '1', '2', '3', '4',
			'5', '6', '7', '8', '9' };
	private static final char chMinusChar = '-';
	private static final char chSpaceChar = ' ';
	private static final char chDotChar = '.';
	private static final char chCommaChar = ',';
	private DBfunctions DBfunctions = new DBfunctions();

	public DocumentFilterSumWithMinusComma(int nMaxInt, int nMaxDecimal) {
		this.nMaxIntDigit = nMaxInt;
		this.nMaxDecimalDigit = nMaxDecimal;
	}

	public void insertString(FilterBypass fb, int offs, String str,
			AttributeSet attributes) throws BadLocationException {
		if (DEBUG) {
			System.out.println("in DocumentFilterSumWithMinus insertString method");
		}

		super.insertString(fb, offs, str, attributes);
	}

	/**
	 * Remove characters at a specified location within the document.
	 */
	public void remove(FilterBypass fb, int offset, int length)
			throws BadLocationException {
		System.out.println("DocumentFilterSumWithMinus remove; offset="
				+ offset + ",length=" + length);
		boolean bEndsDot = false;
		String sOld = fb.getDocument().getText(0, fb.getDocument().getLength());
		// Builds the text as it will read after the removal. Whitespace is then stripped, so
		// spacing already in the document is not taken as input.
		String sText = sOld.substring(0, offset)
				+ sOld.substring(offset + length, sOld.length());
		sText = sText.replaceAll("\\s+", "");

		// The removal runs first, so the length read below is the post-removal length that the
		// full replace must cover.
		super.remove(fb, offset, length);

		// Splits at the first dot, or at the first comma when there is no dot. For example,
		// "12,50" gives "12" to reformat and ",50" to append unchanged.
		int nIndexDot = sText.indexOf(chDotChar);
		if (nIndexDot == -1)
			nIndexDot = sText.indexOf(chCommaChar);
		String sFloatPart = ""; // цифры токи и после, включая ее

		if (nIndexDot > -1) {
			sFloatPart = sText.substring(nIndexDot, sText.length());
			sText = sText.substring(0, nIndexDot);
			bEndsDot = true;
		}
		String sInput = DBfunctions.f_GetStrSumSeparateWithMinus(sText);

		if (bEndsDot) {
			sInput += sFloatPart;
		}

		int nLength = fb.getDocument().getLength();
		super.replace(fb, 0, nLength, sInput, null);
	}

	/**
	 * Replace characters at a specified location within the document.
	 */
	public void replace(FilterBypass fb, int offs, int length, String str,
			AttributeSet attributes) throws BadLocationException {
		System.out.println("DocumentSizeFilter replace; offs=" + offs
				+ ", length=" + length + ", str=" + str + ", a=" + attributes);
		if (DEBUG) {
			System.out
					.println("in DocumentSizeFilter's replace method; length="
							+ length);
		}

		// Verify that the string contains only
		// characters in the allowed set.

		boolean bContinue = true;
		// A null replacement is treated as an empty one, i.e. a plain deletion of the selected
		// range.
		if (str == null)
			str = "";
		// With no decimal digits allowed, dot and comma are refused; only digits and minus pass.
		if (nMaxDecimalDigit == 0) {
			for (int i = 0; i < str.length() && bContinue; i++) {
				bContinue = isDigitChar(str.charAt(i)) || str.charAt(i) == chMinusChar;
			}
		} else {
			for (int i = 0; i < str.length() && bContinue; i++) {
				bContinue = isDigitChar(str.charAt(i))
						|| str.charAt(i) == chDotChar
						|| str.charAt(i) == chCommaChar
						|| str.charAt(i) == chMinusChar;
			}
		}

		if (bContinue) {
			String sOld = fb.getDocument().getText(0,
					fb.getDocument().getLength());
			if (!"".equals(sOld) && sOld != null) {
				// A document holding just "0" takes only input that starts with a dot or comma.
				if ("0".equals(sOld)) {
					// запрет на ввод чего-либо,в начале строки стоял 0
					// разрешено ввод строки, если она после вставления начнется с точки или запятой
					bContinue = false;
					if (str.startsWith(".") || str.startsWith(","))
						bContinue = true;
				} else {
					// Zeros typed into an all-zero document are refused. Below that, a minus is
					// accepted only into an empty document, and text with a minus anywhere but
					// first blocks further input. A second separator of either kind is refused.
					if ("".equals(sOld.replaceAll("0+", ""))
							&& "".equals(str.replaceAll("0+", ""))) {
						// запрещен ввод строки, если она после вставления
						// состоит только из нулей
						bContinue = false;
					}
					//проверка на ввод минуса
					if (str.indexOf(chMinusChar) != -1) {
						//минус можно ввести только в пустой документ
						if (sOld.length() > 0)
							bContinue = false;
					} else if (sOld.indexOf(chMinusChar) != 0 && sOld.indexOf(chMinusChar) != -1) {
						//если минус стоит не в начале
						bContinue = false;
					}
					//проверка на повторный ввод `десятичных` разделителей
					if ((sOld.indexOf(chCommaChar) != -1 || sOld.indexOf(chDotChar) != -1) && str.indexOf(chDotChar) != -1
							|| (sOld.indexOf(chDotChar) != -1 || sOld.indexOf(chCommaChar) != -1) && str.indexOf(chCommaChar) != -1) {
						bContinue = false;
					}
				}
			} else {
				// пустая строка в документе
				if (str.startsWith(".") || str.startsWith(",")) {
					// запрещен ввод строки, если она после вставления
					// начнется с точки или запятой
					bContinue = false;
				}
			}
			if (bContinue) {
				// вставление строки
				sOld = sOld.substring(0, offs) + str + sOld.substring(offs + length);
				// удаление ед. разделителей
				sOld = sOld.replaceAll("\\s+", "");
				// From here sText is the whole prospective value without whitespace, and the
				// limits apply to it rather than to str. Without a separator it must be shorter
				// than nMaxIntDigit, minus sign included, so a limit of 10 allows 9 characters.
				String sText = sOld;
				int nIndexDot = sText.indexOf(chDotChar);
				if (nIndexDot == -1)
					nIndexDot = sText.indexOf(chCommaChar);
				// The part after the separator may hold at most nMaxDecimalDigit characters. With
				// a limit of 2, "12.345" gives 6-2-1=3 and is refused.
				if (nIndexDot != -1) {
					// если данное значение содержит десятичный разделитель
					if ((sText.length() - nIndexDot - 1) <= nMaxDecimalDigit) {
						// если длина того что после точки не превышает max
						if (offs == 0 && length == 0 && str.length() > 1
								&& fb.getDocument().getLength() == 0) {
							// проверка на вызов метода после нажатия
							// ctrl+v или после вставления в пустой документ
							String sInput = DBfunctions.f_GetStrSumSeparateWithMinus(sText);
							// A multi-character insert into an empty document (paste or initial
							// fill) is reformatted as a whole. Any other edit with a separator
							// inserts str unchanged at offs.
							super.replace(fb, offs, -1, sInput, attributes);
						} else {
							super.replace(fb, offs, length, str, attributes);
						}
					}
				} else {
					// если не содержит десятичного разделителя
					if (sText.length() < nMaxIntDigit) {
						// длина целой части не превышает
						// указанный размер
						String sInput = DBfunctions.f_GetStrSumSeparateWithMinus(sText);
						if (offs == 0 && length == 0 && str.length() > 1
								&& fb.getDocument().getLength() == 0) {
							// проверка на вызов метода после нажатия
							// ctrl+v или после вставления в пустой документ
							int nLength = -1;
							super.replace(fb, 0, nLength, sInput, attributes);
						} else {
							// Without a separator, every other edit rewrites the whole document
							// with the reformatted value.
							int nLength = fb.getDocument().getLength();
							super.replace(fb, 0, nLength, sInput, attributes);
						}
					}
				}
			}
		}
	}

	/**
	 * Accepts only ASCII 0-9, unlike Character.isDigit, which also takes digits of other scripts.
	 */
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
