/*
 * Adapts a mask written in its own notation to MaskFormatter: S, Б, Я and R become any-character
 * slots, 9 and 0 become digit slots. The allowed character set is built from which of those
 * letters appear. A mask that fails to parse is only printed, leaving the formatter without a
 * mask.
 */
package garvoLix;

import java.text.ParseException;

import javax.swing.text.MaskFormatter;

public class MaskDocFormatter extends MaskFormatter {

	public MaskDocFormatter(String sMask) {
		super();
		this.setInvalidCharacters("#");
		if (sMask != null && !"".equals(sMask)) {
			try {
				this.setMask(TranslatePattern(sMask));
				String sValidCharacters = MaskValidCharacters(sMask);
				if (!"".equals(sValidCharacters) && sValidCharacters != null) {
					this.setValidCharacters(sValidCharacters);
				} else {
					// A null valid set places no limit on characters beyond the mask itself.
					this.setValidCharacters(null);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}

	private String TranslatePattern(String sMask) {
		if (sMask != null) {
			sMask = sMask.replaceAll("S", "*")
					.replaceAll("Б", "*").replaceAll("Я", "*")
					.replaceAll("9", "#").replaceAll("0", "#")
					.replaceAll("R", "*");
			return sMask;
		}
		return "";
	}

	private String MaskValidCharacters(String sMask) {
		String sValidCharacters = "";
		if (sMask.indexOf('Б') != -1 || sMask.indexOf('Я') != -1)
			sValidCharacters += "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя";
		if (sMask.indexOf('R') != -1)
			sValidCharacters += "VIX";
		if (sMask.indexOf('0') != -1 || sMask.indexOf('9') != -1)
			sValidCharacters += "0123456789";

		return sValidCharacters;
	}
}
