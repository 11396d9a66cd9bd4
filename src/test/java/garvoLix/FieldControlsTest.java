/*
 * Builds Swing controls in the test and runs the form helpers on them. It covers FillComboBox
 * against DIC rows, the marking of labels and titled panels, underline on and off, the sum and
 * SNILS document filters, and the decimal and mask formatters. Typing is simulated one character
 * at a time with replaceSelection, so each filter sees single-character inserts at the caret.
 * Swing work runs on the event thread through onEdt, which brings any failure back to the test
 * thread.
 */
package garvoLix;

import static garvoLix.TestDB.exec;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.SystemColor;
import java.awt.font.TextAttribute;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DocumentFilter;

import org.junit.Test;

/** The Swing helpers that the forms put on their controls. */
public class FieldControlsTest {
	/**
	 * Helper object whose fill, marking and underline methods are exercised below.
	 */
	private final frameFunctions frame = new frameFunctions();

	/**
	 * Like a Runnable but allowed to throw checked exceptions, so test bodies can call commitEdit
	 * and other throwing methods.
	 */
	interface SwingBody { void run() throws Exception; }

	/** Runs on the event thread, as a form's controls are used. */
	private static void onEdt(SwingBody body) throws Exception {
		// One-element arrays are used because a lambda can only write through effectively final
		// locals; they carry the failure out of invokeAndWait.
		Exception[] failure = new Exception[1];
		Error[] error = new Error[1];
		SwingUtilities.invokeAndWait(() -> {
			// Catching Error too keeps an AssertionError raised on the event thread as itself, not
			// wrapped in the InvocationTargetException that invokeAndWait would throw.
			try { body.run(); } catch (Exception e) { failure[0] = e; } catch (Error e) { error[0] = e; }
		});
		// An Exception is rethrown before an Error; only one of the two can be set, since the
		// lambda stops at the first throw.
		if (failure[0] != null) throw failure[0];
		if (error[0] != null) throw error[0];
	}

	/**
	 * The cast holds because a JTextField's default document is a PlainDocument, which extends
	 * AbstractDocument.
	 */
	private static JTextField field(DocumentFilter filter) {
		JTextField f = new JTextField();
		((AbstractDocument) f.getDocument()).setDocumentFilter(filter);
		return f;
	}

	/**
	 * Each char replaces the current selection or is inserted at the caret, as a keystroke does,
	 * so the filter is called once per char; the method returns the text after the last one.
	 */
	private static String type(JTextField f, String sKeys) {
		for (char c : sKeys.toCharArray())
			f.replaceSelection(String.valueOf(c));
		return f.getText();
	}

	private static List<String> items(JComboBox<?> cb) {
		List<String> l = new ArrayList<>();
		for (int i = 0; i < cb.getItemCount(); i++)
			l.add(String.valueOf(cb.getItemAt(i)));
		return l;
	}

	@Test
	public void fillComboBoxFromDictionaries() throws Exception {
		// This connection only needs the DIC rows inserted below.
		Connection conn = TestDB.open();
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('0', '643', 'Россия'), ('0', '112', 'Беларусь'), ('0', '031', 'Азербайджан')");
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('47', '978', 'Евро'), ('47', '840', 'Доллар США'), ('47', '810', 'Рубль'), ('47', '156', 'Юань')");
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('30', '101', 'Рубль'), ('30', '840', 'Доллар'), ('30', '701', 'Прочее'), ('30', '200', 'Юань')");
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('74', '1', 'цифровая валюта'), ('74', '2', 'Акции')");
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE, NUMPP) values ('1', '00', 'не указано', 0), ('1', '02', 'Второе', 2), ('1', '01', 'Первое', 1)");
		onEdt(() -> {
			JComboBox<String> cb = new JComboBox<>();
			// The assertions give the order for each class key. "0" puts Россия first and the rest
			// alphabetically, "47" leaves out the 810 entry, and "1" follows NUMPP and leaves out
			// the 00 entry.
			frame.FillComboBox(conn, cb, "0");
			assertEquals(List.of("Россия", "Азербайджан", "Беларусь"), items(cb));
			cb = new JComboBox<>();
			frame.FillComboBox(conn, cb, "47");
			assertEquals(List.of("Доллар США", "Евро", "Юань"), items(cb));
			cb = new JComboBox<>();
			frame.FillComboBox(conn, cb, "1");
			assertEquals(List.of("Первое", "Второе"), items(cb));
			cb = new JComboBox<>();
			// A leading + or - selects part of a class. For 30, "+" keeps only 101 and "-" only
			// 200, with 840 and 701 in neither. For 74, "+" keeps 1 and "-" keeps 2.
			frame.FillComboBox(conn, cb, "+30");
			assertEquals(List.of("Рубль"), items(cb));
			cb = new JComboBox<>();
			frame.FillComboBox(conn, cb, "-30");
			assertEquals(List.of("Юань"), items(cb));
			cb = new JComboBox<>();
			frame.FillComboBox(conn, cb, "+74");
			assertEquals(List.of("цифровая валюта"), items(cb));
			cb = new JComboBox<>();
			frame.FillComboBox(conn, cb, "-74");
			assertEquals(List.of("Акции"), items(cb));
		});
		conn.close();
	}

	@Test
	public void markingLabelsAndPanels() throws Exception {
		onEdt(() -> {
			JLabel label = new JLabel("Фамилия");
			// Check sets red, uncheck sets black, and the initial required mark sets the RGB blue
			// 49, 106, 197.
			frame.SetCheckControl(label);
			assertEquals(Color.RED, label.getForeground());
			frame.SetUnCheckControl(label);
			assertEquals(Color.BLACK, label.getForeground());
			frame.SetCheckInitRequared(label);
			assertEquals(new Color(49, 106, 197), label.getForeground());

			frame.SetFontUnderline(label);
			assertEquals(TextAttribute.UNDERLINE_ON, label.getFont().getAttributes().get(TextAttribute.UNDERLINE));
			// On an underlined label, uncheck gives SystemColor.textHighlight rather than black.
			// Once the underline is cleared, uncheck gives black again, so the underline state
			// decides the uncheck colour.
			frame.SetUnCheckControl(label);
			assertSame(SystemColor.textHighlight, label.getForeground());
			frame.SetFontCleanUnderline(label);
			assertNull(label.getFont().getAttributes().get(TextAttribute.UNDERLINE));
			frame.SetUnCheckControl(label);
			assertSame(Color.BLACK, label.getForeground());

			JLabel html = new JLabel("<html>Место<br>рождения</html>");
			// For HTML text, the underline is a <U> pair placed inside the <html> tags, and
			// clearing removes exactly that pair.
			frame.SetFontUnderline(html);
			assertEquals("<html><U>Место<br>рождения</U></html>", html.getText());
			frame.SetFontCleanUnderline(html);
			assertEquals("<html>Место<br>рождения</html>", html.getText());

			JPanel panel = new JPanel();
			TitledBorder tb = BorderFactory.createTitledBorder("Адрес");
			panel.setBorder(tb);
			// On a panel the marks go to its TitledBorder. Check gives a red plain title, uncheck
			// gives the highlight colour in bold, and underline changes the title font.
			frame.SetCheckControl(panel);
			assertEquals(Color.RED, tb.getTitleColor());
			assertFalse(tb.getTitleFont().isBold());
			frame.SetUnCheckControl(panel);
			assertEquals(SystemColor.textHighlight, tb.getTitleColor());
			assertTrue(tb.getTitleFont().isBold());
			frame.SetFontUnderline(panel);
			assertEquals(TextAttribute.UNDERLINE_ON, tb.getTitleFont().getAttributes().get(TextAttribute.UNDERLINE));
			frame.SetFontCleanUnderline(panel);
			assertNull(tb.getTitleFont().getAttributes().get(TextAttribute.UNDERLINE));
		});
	}

	@Test
	public void sumFilters() throws Exception {
		onEdt(() -> {
			// DocumentFilterSum(12, 2) groups thousands with spaces, drops letters and stops at
			// two decimals. After a leading 0 it ignores further digits, so "05" stays "0"; with 0
			// decimals the dot itself is dropped.
			assertEquals("1 234 567.25", type(field(new DocumentFilterSum(12, 2)), "1234567.25"));
			assertEquals("123", type(field(new DocumentFilterSum(12, 2)), "12a3"));
			assertEquals("1.23", type(field(new DocumentFilterSum(12, 2)), "1.234"));
			assertEquals("0", type(field(new DocumentFilterSum(12, 2)), "05"));
			assertEquals("125", type(field(new DocumentFilterSum(12, 0)), "12.5"));
			JTextField f = field(new DocumentFilterSum(12, 2));
			// A pasted run of digits is grouped as typed input is. Deleting the last digit
			// regroups the rest, so "1 234 567" becomes "123 456".
			f.replaceSelection("1234567");
			assertEquals("1 234 567", f.getText());
			f.getDocument().remove(f.getText().length() - 1, 1);
			assertEquals("123 456", f.getText());

			// The minus variant takes a minus only as the first char, so in "12-3" it is dropped.
			assertEquals("-1 234.5", type(field(new DocumentFilterSumWithMinus(12, 2)), "-1234.5"));
			assertEquals("123", type(field(new DocumentFilterSumWithMinus(12, 2)), "12-3"));
			f = field(new DocumentFilterSumWithMinus(12, 2));
			f.replaceSelection("-1234567");
			assertEquals("-1 234 567", f.getText());

			// The comma variant uses a comma as the decimal separator and drops letters.
			assertEquals("-1 234,5", type(field(new DocumentFilterSumWithMinusComma(12, 2)), "-1234,5"));
			assertEquals("12", type(field(new DocumentFilterSumWithMinusComma(12, 2)), "12x"));
		});
		// The DBfunctions formatters give the same space grouping for stored strings, with and
		// without a sign.
		DBfunctions db = new DBfunctions();
		assertEquals("1 234 567.89", db.f_GetStrSumSeparate("1234567.89"));
		assertEquals("123", db.f_GetStrSumSeparate("123"));
		assertEquals("-1 234", db.f_GetStrSumSeparateWithMinus("-1234"));
	}

	/**
	 * All three filters must edit at the caret. Typing 5 at position 1 of "1 234" gives "15 234",
	 * typing 7 over the selected "15" gives "7 234", and appending 56 gives "723 456".
	 */
	@Test
	public void sumFiltersEditWhereTheCaretIs() throws Exception {
		onEdt(() -> {
			DocumentFilter[] filters = {new DocumentFilterSum(12, 2), new DocumentFilterSumWithMinus(12, 2), new DocumentFilterSumWithMinusComma(12, 2)};
			for (DocumentFilter filter : filters) {
				String sName = filter.getClass().getSimpleName();
				JTextField f = field(filter);
				type(f, "1234");
				f.setCaretPosition(1);
				assertEquals(sName, "15 234", type(f, "5"));
				f.select(0, 2);
				assertEquals(sName, "7 234", type(f, "7"));
				f.setCaretPosition(f.getText().length());
				f.replaceSelection("56");
				assertEquals(sName, "723 456", f.getText());
				f.selectAll();
				assertEquals(sName, "9", type(f, "9"));
				// Both setText("") and setText(null) leave the field empty.
				f.setText("");
				assertEquals(sName, "", f.getText());
				f.setText("1234");
				f.setText(null);
				assertEquals(sName, "", f.getText());
				type(f, "1234.5");
				// Removing the first digit of "1 234.5" gives "234.5", with no leading space left.
				f.getDocument().remove(0, 1);
				assertEquals(sName, "234.5", f.getText());
				f.getDocument().remove(0, f.getText().length());
				assertEquals(sName, "", f.getText());
			}
			// With zero decimals, a minus can still start the text.
			assertEquals("-5", type(field(new DocumentFilterSumWithMinus(12, 0)), "-5"));
			assertEquals("-5", type(field(new DocumentFilterSumWithMinusComma(12, 0)), "-5"));
		});
	}

	/**
	 * The SNILS filter is given the field itself, besides being set as that field's document
	 * filter.
	 */
	private static JTextField snils() {
		JTextField f = new JTextField();
		((AbstractDocument) f.getDocument()).setDocumentFilter(new DocumentSnilsFilter(f));
		return f;
	}

	@Test
	public void snilsFilter() throws Exception {
		onEdt(() -> {
			// Twelve typed digits give the grouped 11-digit form "123-456-789 01", so the twelfth
			// is dropped. A pasted 11-digit run gets the same dashes and space.
			assertEquals("123-456-789 01", type(snils(), "123456789012"));
			JTextField f = snils();
			f.replaceSelection("12345678901");
			assertEquals("123-456-789 01", f.getText());
			f = snils();
			// Letters are dropped, and removing the second digit leaves "1".
			assertEquals("12", type(f, "12a"));
			f.getDocument().remove(1, 1);
			assertEquals("1", f.getText());
			f = snils();
			type(f, "123456789012");
			// Typing over a full selection replaces all of it.
			f.selectAll();
			assertEquals("7", type(f, "7"));
			type(f, "23456789012");
			f.setText("");
			assertEquals("", f.getText());
		});
	}

	@Test
	public void formatters() throws Exception {
		// DecimalFormatter(5, 2) returns the accepted text itself, null for empty text, and a
		// ParseException for six integer digits. With 0 decimals, a fraction is refused.
		DecimalFormatter dec = new DecimalFormatter(5, 2);
		assertEquals("12345.67", dec.stringToValue("12345.67"));
		assertNull(dec.stringToValue(""));
		assertThrows(ParseException.class, () -> dec.stringToValue("123456"));
		assertThrows(ParseException.class, () -> new DecimalFormatter(3, 0).stringToValue("1.5"));

		// In MaskDocFormatter masks, 9 takes a digit. In "RR-ББ 999999", the R places accept "IV"
		// and the Б places accept Cyrillic letters but not the Latin Z. S takes letters and
		// digits, and commitEdit stores the text as the field value.
		assertEquals("45 10", new MaskDocFormatter("99 99").stringToValue("45 10"));
		assertThrows(ParseException.class, () -> new MaskDocFormatter("99 99").stringToValue("45 1A"));
		MaskDocFormatter birth = new MaskDocFormatter("RR-ББ 999999");
		assertEquals("IV-ЖА 123456", birth.stringToValue("IV-ЖА 123456"));
		assertThrows(ParseException.class, () -> birth.stringToValue("IV-ZA 123456"));
		onEdt(() -> {
			JFormattedTextField f = new JFormattedTextField(new MaskDocFormatter("SSSS"));
			f.setText("ab12");
			f.commitEdit();
			assertEquals("ab12", f.getValue());
		});
	}
}
