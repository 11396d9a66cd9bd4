/*
 * Seeds two T_DOVERUPOL rows for each code in CODES, with ids 1 to 14 given out in CODES order.
 * The tests check these rows one at a time through ControlShifrFields and as whole lists through
 * ControlPublicShifr. Single tests add NORMIZB rows for election V1, or a T_148 row, to show how
 * norms and an existing candidate change the results.
 */
package garvoLix;

import static garvoLix.CandidateChecksTest.form;
import static garvoLix.TestDB.exec;
import static org.junit.Assert.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Checks of the powers of attorney and trusted persons: 17, 29, 144, 145, 203, 311, 376. */
public class DoverUpolChecksTest {
	/**
	 * Order matters: setUp gives the code at index i the ids 2i+1 and 2i+2, and the tests rebuild
	 * ids from that index, e.g. "29" owns 3 and 4.
	 */
	private static final String[] CODES = {"17", "29", "144", "145", "203", "311", "376"};
	private final ControlShifrFields control = new ControlShifrFields();
	private final frameFunctions frame = new frameFunctions();
	private Connection conn;

	@Before
	public void setUp() throws Exception {
		conn = TestDB.openElection();
		exec(conn, "Insert Into PERSONA (IDPERSONA, FAM, IMIA, OTCH, DATEROJ) values ('00000000-0000-0000-0000-000000000001', 'Иванов', 'Иван', 'Иванович', DATE '1970-05-01')");
		int nId = 0;
		for (String sShifr : CODES) {
			// Each entry is surname, first name, birth date and GOSMUN; the second person has a
			// null GOSMUN.
			for (String[] p : new String[][] {{"Сидоров", "Семён", "1975-03-04", "1"}, {"Кузнецова", "Мария", "1988-11-12", null}}) {
				// exec binds its trailing arguments to the ? marks in order: id, code, NUMPP,
				// surname, first name, birth date, GOSMUN and NUMDOVERUPOL. NUMPP and NUMDOVERUPOL
				// both equal the id. ++nId runs first, so the first row gets id 1.
				exec(conn, "Insert Into T_DOVERUPOL (ID, IDUNION, SHIFR, NUMPP, FAM, IMIA, OTCH, DATEROJ, VIDDOC, SERDOC, NUMDOC, DATEDOC, ORGDOC, CODEORGDOC, MESTOROJ, PRNATIONRF, NATIONALITY, IDSTATE, SUBJCODE, NEKONFADR, KONFADR, REGOSUBJNAME, REGOPPNAME, MESTORAB, DOLRAB, TELFAX, GOSMUN, PRFIN, POLN, NUMDOVERUPOL)"
						+ " values (?, 'U1', ?, ?, ?, ?, 'Ильич', ?, 'Паспорт гражданина Российской Федерации', '4510', '123456', DATE '2021-05-20', 'ОВД', '770-001', 'г. Москва', '0', 'Россия', '643', '77', 'г. Москва', 'ул. Тверская, д. 1', 'город Москва', 'Московское отделение', 'ООО Ромашка', 'инженер', '+7 495 123-45-67', ?, '0', 'представлять интересы', ?)",
						++nId, sShifr, nId, p[0], p[1], java.sql.Date.valueOf(p[2]), p[3], nId);
			}
		}
		conn.commit();
	}

	@After
	public void tearDown() throws Exception {
		conn.close();
	}

	/**
	 * Reads the row of the given code and id and passes it through form, as the other check tests
	 * do.
	 */
	private String[] mas(String sShifr, int nId) {
		return form(frame.GetMas_DoverUpol(conn, sShifr, String.valueOf(nId)));
	}

	/**
	 * withWarnings goes straight through as the last ControlShifrFields argument.
	 */
	private String check(String sShifr, String[] sMas, boolean withWarnings) {
		return control.ControlShifrFields(sMas, sShifr, -1, conn, "U1", withWarnings);
	}

	/**
	 * Both rows of every code pass, with and without warnings. An empty surname then gives a
	 * message whose subject wording depends on the code: one for 376, one for 17, 203 and 311, and
	 * one for 29, 144 and 145.
	 */
	@Test
	public void goodRowsAndAnEmptySurname() {
		for (int i = 0; i < CODES.length; i++) {
			String sShifr = CODES[i];
			for (int nId : new int[] {2 * i + 1, 2 * i + 2}) {
				assertEquals(sShifr, "", check(sShifr, mas(sShifr, nId), false));
				assertEquals(sShifr, "", check(sShifr, mas(sShifr, nId), true));
			}
			String[] sMas = mas(sShifr, 2 * i + 1);
			sMas[frame.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam")] = "";
			String sPerson = "376".equals(sShifr) ? "кандидатуры в сенаторы Российской Федерации"
					: "17".equals(sShifr) || "203".equals(sShifr) || "311".equals(sShifr) ? "уполномоченного лица" : "доверенного лица";
			assertEquals(sShifr, "Фамилия " + sPerson + " обязательна для заполнения", check(sShifr, sMas, false));
		}
	}

	@Test
	public void minimumAgeIsAWarning() throws Exception {
		// After norm 50 = 60 for V1, GetMinAgeDoverUpol gives 60 for 17 and 203 but still 18 for
		// 29. So row 1 (code 17) fails only with warnings on, while row 3 (code 29) still passes.
		exec(conn, "Insert Into NORMIZB (IDVBR, NUMNORM, VALUE) values ('V1', '50', '60')");
		assertEquals(60, control.GetMinAgeDoverUpol(conn, "V1", "17"));
		assertEquals(60, control.GetMinAgeDoverUpol(conn, "V1", "203"));
		assertEquals(18, control.GetMinAgeDoverUpol(conn, "V1", "29"));
		assertEquals("", check("17", mas("17", 1), false));
		assertEquals("Ошибка в заполнении даты рождения", check("17", mas("17", 1), true));
		assertEquals("", check("29", mas("29", 3), true));
		// Adding norm 49 = 60 as well makes the first row of all seven codes fail with warnings
		// on.
		exec(conn, "Insert Into NORMIZB (IDVBR, NUMNORM, VALUE) values ('V1', '49', '60')");
		for (int i = 0; i < CODES.length; i++)
			assertEquals(CODES[i], "Ошибка в заполнении даты рождения", check(CODES[i], mas(CODES[i], 2 * i + 1), true));
	}

	@Test
	public void trustedPersonWhoIsACandidate() throws Exception {
		// Links the seeded person to U1 through T_148. Each tested row is then overwritten with
		// that person's full name and birth date, typed as dd.MM.yyyy.
		exec(conn, "Insert Into T_148 (ID, IDUNION, IDPERSONA) values (1, 'U1', '00000000-0000-0000-0000-000000000001')");
		for (String sShifr : new String[] {"144", "145", "376", "17"}) {
			int nId = java.util.Arrays.asList(CODES).indexOf(sShifr) * 2 + 1;
			String[] sMas = mas(sShifr, nId);
			sMas[frame.GetNumFieldDoverUpolByShifr(sShifr, "textFieldFam")] = "Иванов";
			sMas[frame.GetNumFieldDoverUpolByShifr(sShifr, "textFieldImia")] = "Иван";
			sMas[frame.GetNumFieldDoverUpolByShifr(sShifr, "textFieldOtch")] = "Иванович";
			sMas[frame.GetNumFieldDoverUpolByShifr(sShifr, "dateChooserDR")] = "01.05.1970";
			// Only 376, 144 and 145 report the match, each with its own text; 17 passes with
			// warnings off.
			String sExpected = "376".equals(sShifr) ? "Лицо является выдвинутым кандидатом, что является нарушением требования федерального законодательства"
					: "144".equals(sShifr) || "145".equals(sShifr) ? "Доверенное лицо является выдвинутым кандидатом, что является нарушением требования федерального законодательства" : "";
			assertEquals(sShifr, sExpected, check(sShifr, sMas, false));
		}
	}

	@Test
	public void wholeFormOfTrustedPersons() throws Exception {
		// With no norm row, the 144 list passes; after norm 4 = 1, its two rows exceed the
		// maximum.
		assertEquals("", control.ControlPublicShifr("144", conn, "U1"));
		exec(conn, "Insert Into NORMIZB (IDVBR, NUMNORM, VALUE) values ('V1', '4', '1')");
		assertEquals("Превышено максимально допустимое число доверенных лиц (введено: 2, при максимальном значении:1)", control.ControlPublicShifr("144", conn, "U1"));
		// Blanking the list number of one 29 row names that person in the message, with the birth
		// date shown as dd.MM.yyyy.
		exec(conn, "Update T_DOVERUPOL Set NUMDOVERUPOL = null Where SHIFR = '29' and FAM = 'Кузнецова'");
		assertEquals("Не заполнено поле \"Номер в списке\" у лица(лиц):\nКузнецова Мария Ильич, 12.11.1988 г.р.\nСведения о данных лицах не будут включены в соответствующий отчет",
				control.ControlPublicShifr("29", conn, "U1"));
		// All 376 rows share one IDPERSONA: the two seeded ones and two added with only union,
		// code and IDPERSONA. The message counts four against a maximum of three.
		exec(conn, "Update T_DOVERUPOL Set IDPERSONA = '00000000-0000-0000-0000-000000000007' Where SHIFR = '376'");
		exec(conn, "Insert Into T_DOVERUPOL (IDUNION, SHIFR, IDPERSONA) values ('U1', '376', '00000000-0000-0000-0000-000000000007'), ('U1', '376', '00000000-0000-0000-0000-000000000007')");
		assertEquals("Превышено максимально допустимое число кандидатур в сенаторы Российской Федерации (введено: 4, при максимальном значении: 3)",
				control.ControlPublicShifr("376", conn, "U1"));
	}
}
