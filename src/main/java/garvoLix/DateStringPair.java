package garvoLix;

import java.util.Date;

/**
 * Дата вместе с её текстом (например, "первого дня " голосования)
 */
public class DateStringPair {
	private Date dtDate;
	private String sText;

	public DateStringPair(Date dtDate, String sText) {
		this.dtDate = dtDate;
		this.sText = sText;
	}

	public Date getDate() {
		return dtDate;
	}

	public String getText() {
		return sText;
	}
}
