/*
 * Exercises the candidate-form checks of ControlShifrFields on an election database filled in
 * setUp. Two persons are each entered with identical field values in the four candidate tables
 * T_148, T_189, T_316 and T_317, alongside district 5, one regional group and a second election V2
 * whose union U2 nominates an official for form 137. Each test builds a form's field array with
 * frameFunctions, confirms it passes with an empty message, then changes one field or table row
 * and compares the exact error text. Whole-form checks go through ControlPublicShifr; helper rules
 * such as SNILS, document numbers, age wording, masks, name normalisation, minimum age, voting
 * days and borders are called directly.
 */
package garvoLix;

import static garvoLix.TestDB.exec;
import static org.junit.Assert.*;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Checks of the candidate forms: 137, 245, 148/189/316/317, the whole-form check and regional groups. */
public class CandidateChecksTest {
	/**
	 * Column list shared by all four candidate-table inserts; VALUES gives one value per column,
	 * with IDPERSONA bound as its single ? parameter and IDUNION fixed to U1.
	 */
	private static final String CAND = "IDUNION, IDPERSONA, IDSTATE, SUBJCODE, PRNOSUBJRF, NEKONFADR, KONFADR, VIDDOC, SERDOC, NUMDOC, DATEDOC, ORGDOC, CODEORGDOC, MESTOROJ, PRNATIONRF, NATIONALITY, VIDOBR, MESTORAB, DOLRAB, PRPP, SNILS, TELFAX";
	private static final String VALUES = "'U1', ?, '643', '77', '0', 'г. Москва', 'ул. Тверская, д. 1', 'Паспорт гражданина Российской Федерации', '4510', '123456', DATE '2015-05-20', 'ОВД', '770-001', 'г. Москва', '0', 'Россия', 'высшее', 'ООО Ромашка', 'директор', '0', '112-233-445 95', '+7 495 123-45-67'";
	private final ControlShifrFields control = new ControlShifrFields();
	private final frameFunctions frame = new frameFunctions();
	private Connection conn;

	@Before
	public void setUp() throws Exception {
		conn = TestDB.openElection();
		exec(conn, "Insert Into PERSONA (IDPERSONA, FAM, IMIA, OTCH, DATEROJ, INN) values ('00000000-0000-0000-0000-000000000001', 'Иванов', 'Иван', 'Иванович', DATE '1970-05-01', '772012345678')");
		exec(conn, "Insert Into PERSONA (IDPERSONA, FAM, IMIA, OTCH, DATEROJ) values ('00000000-0000-0000-0000-000000000002', 'Петров', 'Пётр', 'Петрович', DATE '1990-02-03')");
		exec(conn, "Insert Into OKRUGS_MAKET (IDVBR, NUMOKR, NAMEOKR, SUBJCODE, KOLMAN) values ('V1', 5, 'Северный', '77', 2)");
		exec(conn, "Insert Into KOMISSOKRMAJ (IDVBR, NUMOKR, NAMOKR, KOLMAN) values ('V1', 5, 'Северный', 2)");
		exec(conn, "Insert Into REGGR (IDRG, IDUNION, NUMREGR, NAMEREGGR) values (1, 'U1', 1, 'Центральная')");
		for (String sIdPersona : new String[] {"00000000-0000-0000-0000-000000000001", "00000000-0000-0000-0000-000000000002"}) {
			// Person 1 gets ID 1 and candidate number 1, and person 2 gets 2, so each table holds
			// two rows with distinct IDs.
			int nId = "00000000-0000-0000-0000-000000000001".equals(sIdPersona) ? 1 : 2;
			exec(conn, "Insert Into T_148 (ID, NUMRG, NUMCANDRG, " + CAND + ") values (" + nId + ", 1, " + nId + ", " + VALUES + ")", sIdPersona);
			exec(conn, "Insert Into T_189 (ID, NUMOKR, NAMEOKR, " + CAND + ") values (" + nId + ", 5, 'Северный', " + VALUES + ")", sIdPersona);
			exec(conn, "Insert Into T_316 (ID, CODESUBJVIDV, NAMESUBJVIDV, NUMOKR, NAMEOKR, " + CAND + ") values (" + nId + ", 'ПП', 'Партия', 5, 'Северный', " + VALUES + ")", sIdPersona);
			exec(conn, "Insert Into T_317 (ID, NUMOKR, NAMEOKR, " + CAND + ") values (" + nId + ", 5, 'Северный', " + VALUES + ")", sIdPersona);
		}
		// выборы должностного лица, кандидат выдвинут избирательным объединением (137)
		exec(conn, "Insert Into VBRS (IDVBR, VIDVIBREF, UROVPROVED, DATEGOL, DATEOBEAV) values ('V2', '1', '2', DATE '2027-09-19', DATE '2027-06-10')");
		exec(conn, "Insert Into T_UNION (IDUNION, IDVBR, IDPERSONA, CODESUBJVIDV, NAMEIZBIROBJ, DOLJDL, FIODL, IDSTATE, SUBJCODE, PRNOSUBJRF, NEKONFADR, KONFADR, VIDDOC, SERDOC, NUMDOC, DATEDOC, ORGDOC, CODEORGDOC, MESTOROJDL, PRNATIONRF, NATIONALITY, VIDOBR, MESTORABCAND, DOLJCAND, PRPP)"
				+ " values ('U2', 'V2', '00000000-0000-0000-0000-000000000001', 'ПП', 'Партия', 'председатель', 'Сидоров С.С.', '643', '77', '0', 'г. Москва', 'ул. Тверская, д. 1', 'Паспорт гражданина Российской Федерации', '4510', '123456', DATE '2015-05-20', 'ОВД', '770-001', 'г. Москва', '0', 'Россия', 'высшее', 'ООО Ромашка', 'директор', '0')");
		conn.commit();
	}

	@After
	public void tearDown() throws Exception {
		conn.close();
	}

	/** The form's field array: its text controls hold "" where the record has nothing. */
	static String[] form(String[] sMas) {
		// Changes the given array in place and returns that same array, so a frame getter's result
		// can be wrapped directly.
		for (int i = 0; i < sMas.length; i++)
			if (sMas[i] == null)
				sMas[i] = "";
		return sMas;
	}

	/**
	 * Passes -1 as the field index, whereas some tests pass one field's index instead; the tests
	 * read the result as the error text, which is empty when nothing is wrong.
	 */
	private String check(String[] sMas, String sShifr, String sId) {
		return control.ControlShifrFields(sMas, sShifr, -1, conn, sId, false);
	}

	@Test
	public void check137() throws Exception {
		String[] sMas = form(frame.GetMas_137(conn, "U2"));
		assertEquals("", check(sMas, "137", "V2"));
		// The field position depends on the nominating-subject code, here 'ПП', which matches U2's
		// CODESUBJVIDV.
		int nFam = frame.GetNumFieldByName_137("textFieldFam", "ПП");
		String sFam = sMas[nFam];
		sMas[nFam] = "";
		assertEquals("Фамилия кандидата обязательна для заполнения", check(sMas, "137", "V2"));
		// Restored, so that the next assertion fails only for the reason it targets.
		sMas[nFam] = sFam;
		// A trusted-person row of shifr 144 with the candidate's name and birth date is enough for
		// the check to report the candidate as a trusted person.
		exec(conn, "Insert Into T_DOVERUPOL (IDUNION, SHIFR, FAM, IMIA, OTCH, DATEROJ) values ('U2', '144', 'Иванов', 'Иван', 'Иванович', DATE '1970-05-01')");
		assertEquals("Кандидат является доверенным лицом, что является нарушением требования федерального законодательства", check(sMas, "137", "V2"));
		// Removed again, so that the birth-date assertion below is not preceded by the
		// trusted-person error.
		exec(conn, "Delete From T_DOVERUPOL");
		// A year-month-day string in the birth-date slot is expected to be rejected as a wrongly
		// filled date.
		sMas[frame.GetNumFieldByName_137("dateChooserDR", "ПП")] = "1970-05-01";
		assertEquals("Ошибка в заполнении даты рождения", check(sMas, "137", "V2"));
	}

	@Test
	public void check245() throws Exception {
		String[] sMas = form(frame.GetMas_245(conn, "U1"));
		assertEquals("", check(sMas, "245", "V1"));
		sMas[frame.GetNumFieldByName_245("textArea")] = "";
		assertEquals("Наименование избирательного объединения обязательно для заполнения", check(sMas, "245", "V1"));
		// Norm PR with value 'да' is added for V1, and the array is rebuilt after the insert
		// before dtPR is set.
		exec(conn, "Insert Into NORMIZB (IDVBR, NUMNORM, VALUE) values ('V1', 'PR', 'да')");
		sMas = form(frame.GetMas_245(conn, "U1"));
		sMas[frame.GetNumFieldByName_245("dtPR")] = "2027-01-10";
		// Here the index of dtPR is passed, and the message concerns that field: the decision date
		// is expected to be later than the date the election was announced.
		assertEquals("Дата принятия решения (проп. список) должна быть больше даты объявления выборов",
				control.ControlShifrFields(sMas, "245", frame.GetNumFieldByName_245("dtPR"), conn, "V1", false));
	}

	@Test
	public void checksOfCandidateLists() throws Exception {
		// All four candidate forms get the same checks; the shifr doubles as the assertion
		// message, so a failure names the form.
		for (String sShifr : new String[] {"148", "189", "316", "317"}) {
			for (String sId : new String[] {"1", "2"})
				assertEquals(sShifr, "", check(form(mas(sShifr, sId)), sShifr, "U1"));
			String[] sMas = form(mas(sShifr, "1"));
			// A birth date of today in dd.MM.yyyy form must produce the birth-date error first,
			// followed by ";\n" and at least one further message.
			sMas[frame.GetNumFieldByName_148_189(sShifr, "dateChooserDR")] = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
			assertTrue(sShifr, check(sMas, sShifr, "U1").startsWith("Ошибка в заполнении даты рождения;\n"));
			// Year-month-day text is also rejected, and the birth-date error again leads the
			// result.
			sMas[frame.GetNumFieldByName_148_189(sShifr, "dateChooserDR")] = "1970-05-01";
			assertTrue(sShifr, check(sMas, sShifr, "U1").startsWith("Ошибка в заполнении даты рождения"));
			sMas = form(mas(sShifr, "1"));
			sMas[frame.GetNumFieldByName_148_189(sShifr, "textFieldFam")] = "Иванов1";
			// The digit is reported together with its 1-based position: "Иванов1" has seven
			// characters and '1' is the seventh.
			assertEquals(sShifr, "ФИО содержит запрещенный символ '1' в строке: Иванов1.\nПозиция ошибочного символа в строке: 7", check(sMas, sShifr, "U1"));
		}
	}

	@Test
	public void districtOf189MustMatch316InModeZero() throws Exception {
		// In DISTRMODE '0', form 189's district must equal the same candidate's district in T_316.
		// Moving row 1 of T_316 to district 2 makes the 189 record, still in district 5, fail with
		// both numbers quoted.
		exec(conn, "Update KD_CONFIG Set DISTRMODE = '0'");
		exec(conn, "Update T_316 Set NUMOKR = 2 Where ID = 1");
		assertEquals("Номер округа ('5'), по которому выдвигается кандидат, не соответствует номеру округа ('2'), указанному в категории «Кандидаты мажоритарного округа»",
				check(form(mas("189", "1")), "189", "U1"));
	}

	@Test
	public void districtNumberAndNameOf189() throws Exception {
		// District 7 exists only in KOMISSOKRMAJ and district 6 only in OKRUGS_MAKET.
		exec(conn, "Insert Into KOMISSOKRMAJ (IDVBR, NUMOKR, NAMOKR, KOLMAN) values ('V1', 7, 'Южный', 2)");
		exec(conn, "Insert Into OKRUGS_MAKET (IDVBR, NUMOKR, NAMEOKR, SUBJCODE, KOLMAN) values ('V1', 6, 'Западный', '77', 2)");
		String[] sMas = form(mas("189", "1"));
		// Slot 2 holds the district number; checking field 2 alone accepts district 7.
		sMas[2] = "7";
		assertEquals("", control.ControlShifrFields(sMas, "189", 2, conn, "U1", false));
		// With number 6, checking field 3 reports that the name, still that of district 5, does
		// not match the number.
		sMas[2] = "6";
		assertEquals("Наименование округа не соответствует номеру округа", control.ControlShifrFields(sMas, "189", 3, conn, "U1", false));
	}

	@Test
	public void wholeFormChecks() throws Exception {
		// Two candidates are counted for each list while U1 declares neither count, which is
		// reported as 0; both mismatches come back joined by ";\n".
		assertEquals("Количество кандидатов пропорционального списка (2) не совпадает с количеством, заявленным в сведениях об избирательном объединении (0);\n"
				+ "Количество кандидатов мажоритарного списка (2) не совпадает с количеством, заявленным в сведениях об избирательном объединении (0)",
				control.ControlPublicShifr("245", conn, "U1"));
		// Declaring 2 and 2 clears both errors.
		exec(conn, "Update T_UNION Set COUNTCANDPR = 2, COUNTCANDMJ = 2 Where IDUNION = 'U1'");
		assertEquals("", control.ControlPublicShifr("245", conn, "U1"));

		// With norm 1006 set and one territory listed for group 1, form 16 passes.
		exec(conn, "Insert Into NORMIZB (IDVBR, NUMNORM, VALUE) values ('V1', '1006', 'да')");
		exec(conn, "Insert Into REGGRTERR (IDRG, NUMTERR, NAMETERR, NUMPP) values (1, '69', 'Тверская область', 1)");
		assertEquals("", control.ControlPublicShifr("16", conn, "U1"));
		// Norm 69 = 2 sets a minimum above the single group present, and emptying REGGRTERR adds
		// the missing-territory error for group 1; the two messages are joined by ";\n".
		exec(conn, "Insert Into NORMIZB (IDVBR, NUMNORM, VALUE) values ('V1', '69', '2')");
		exec(conn, "Delete From REGGRTERR");
		assertEquals("Нарушено ограничение на минимальное количество региональных (территориальных) групп (введено: 1, при минимальном значении:2);\n"
				+ "Не заполнен список территорий из состава региональной группы номер 1", control.ControlPublicShifr("16", conn, "U1"));

		// Norm 83 gets a value the check does not accept, and the word is quoted next to the norm
		// number in braces.
		exec(conn, "Insert Into NORMIZB (IDVBR, NUMNORM, VALUE) values ('V1', '83', 'два')");
		assertEquals("Указано недопустимое значение формализованного показателя {№83}: 'два'", control.ControlPublicShifr("17", conn, "U1"));
	}

	@Test
	public void regionalGroupBorders() throws Exception {
		// With norm 80 = 2, the territories of group id 1 are checked for borders. Three regions
		// chained by two border pairs pass, because each appears in at least one pair.
		exec(conn, "Insert Into NORMIZB (IDVBR, NUMNORM, VALUE) values ('V1', '80', '2')");
		exec(conn, "Insert Into ATEBOUNDS (NAMEATE, NAMATEBOUND) values ('Тверская область', 'Псковская область'), ('Псковская область', 'Смоленская область')");
		exec(conn, "Insert Into REGGRTERR (IDRG, NUMTERR, NAMETERR, NUMPP) values (1, '69', 'Тверская область', 1), (1, '60', 'Псковская область', 2), (1, '67', 'Смоленская область', 3)");
		assertEquals("", control.ControlShifr_16(conn, "1"));
		// A fourth region with no border row on either side is named in the error.
		exec(conn, "Insert Into REGGRTERR (IDRG, NUMTERR, NAMETERR, NUMPP) values (1, '51', 'Мурманская область', 4)");
		assertEquals("Объекты: Мурманская область не имеют границ с другими", control.ControlShifr_16(conn, "1"));
		// без нормы 80 = 2/230 границы не проверяются
		exec(conn, "Update NORMIZB Set VALUE = '1' Where NUMNORM = '80'");
		assertEquals("", control.ControlShifr_16(conn, "1"));
	}

	@Test
	public void rulesOfTheChecks() throws Exception {
		// SNILS is accepted with a space or a hyphen before the last two digits, but not as eleven
		// bare digits.
		assertTrue(control.checkSnils("123-456-789 01"));
		assertTrue(control.checkSnils("123-456-789-01"));
		assertFalse(control.checkSnils("12345678901"));
		// Document numbers made only of zeros are rejected, even when spaces are mixed in.
		assertFalse(control.TestValueNumDoc("000"));
		assertFalse(control.TestValueNumDoc(" 0 0 "));
		assertTrue(control.TestValueNumDoc("105"));
		// Word agreement with a number: 21 takes "год", 23 takes "года" and 25 takes "лет".
		assertEquals("год", control.GetTextGodaLet(21));
		assertEquals("года", control.GetTextGodaLet(23));
		assertEquals("лет", control.GetTextGodaLet(25));
		// One legend line is produced for each mask symbol present, joined by ";\n" in the order
		// 9, 0, Б; the space adds nothing, and a mask of "-" yields empty text.
		assertEquals("где 9 - цифра, обязательная для заполнения;\n0 - цифра, либо пустое значение;\nБ - буква алфавита русского языка",
				control.GetMaskDetailMessage("99 Б0"));
		assertEquals("", control.GetMaskDetailMessage("-"));

		StringBuilder sOut = new StringBuilder();
		// An empty result means the name passed. sOut gets the trimmed name with the double space
		// collapsed and only its first letter raised, so "анна" stays lower case.
		assertEquals("", control.CONTROLRULEFIO("  иванов-Петров  анна ", sOut));
		assertEquals("Иванов-Петров анна", sOut.toString());
		// A leading hyphen is an error. sOut is replaced rather than appended to, and now holds
		// the input as given.
		assertTrue(control.CONTROLRULEFIO("-Иванов", sOut).endsWith("ФИО должно начинаться с буквы."));
		assertEquals("-Иванов", sOut.toString());

		// With no norms for V1, the minimum age is 18. V1 with norm 1 = 21 yields 21, and V2 with
		// both norm 1 = 21 and norm 2 = 30 yields 30.
		assertEquals(18, control.GetMinAge(conn, "V1"));
		exec(conn, "Insert Into NORMIZB (IDVBR, NUMNORM, VALUE) values ('V1', '1', '21'), ('V2', '2', '30'), ('V2', '1', '21')");
		assertEquals(21, control.GetMinAge(conn, "V1"));
		assertEquals(30, control.GetMinAge(conn, "V2"));

		// With only the voting day set, START_DAY returns that day with empty text.
		DateStringPair gol = control.GetDateMaxByDateGol(conn, "V1", "START_DAY");
		assertEquals(java.sql.Date.valueOf("2027-09-19"), gol.getDate());
		assertEquals("", gol.getText());
		// Once a three-day voting period is set, START_DAY and END_DAY return its first and last
		// days, each with its own phrase.
		exec(conn, "Update VBRS Set DATEGOLSTART = DATE '2027-09-17', DATEGOLEND = DATE '2027-09-19', DAYSGOL = 3 Where IDVBR = 'V1'");
		gol = control.GetDateMaxByDateGol(conn, "V1", "START_DAY");
		assertEquals(java.sql.Date.valueOf("2027-09-17"), gol.getDate());
		assertEquals("первого дня ", gol.getText());
		gol = control.GetDateMaxByDateGol(conn, "V1", "END_DAY");
		assertEquals(java.sql.Date.valueOf("2027-09-19"), gol.getDate());
		assertEquals("последнего дня ", gol.getText());
		assertEquals(java.sql.Date.valueOf("1927-09-19").getTime(), control.GetDateMinByAge(java.sql.Date.valueOf("2027-09-19"), 18).getTime());

		// One border pair between the two regions is enough for TestPartAndSubject to pass when
		// the district list is empty.
		exec(conn, "Insert Into ATEBOUNDS (NAMEATE, NAMATEBOUND) values ('Тверская область', 'Псковская область')");
		assertEquals("", control.TestPartAndSubject(conn, new ArrayList<>(Arrays.asList("Тверская область", "Псковская область")), new ArrayList<>()));
		// Districts are checked against OKRBOUNDS: the district with no row on either side is
		// named.
		exec(conn, "Insert Into OKRBOUNDS (NAMEOKR, NAMEOKRBOUND) values ('Северный', 'Южный')");
		assertEquals("Объекты: Западный не имеют границ с другими",
				control.TestPartAndSubject(conn, new ArrayList<>(), new ArrayList<>(Arrays.asList("Северный", "Южный", "Западный"))));
	}

	/**
	 * Picks the frame getter for the given shifr; any shifr other than 148, 189 or 316 reads form
	 * 317.
	 */
	private String[] mas(String sShifr, String sId) {
		switch (sShifr) {
			case "148": return frame.GetMas_148(conn, sId);
			case "189": return frame.GetMas_189(conn, sId);
			case "316": return frame.GetMas_316(conn, sId);
			default: return frame.GetMas_317(conn, sId);
		}
	}
}
