/*
 * Checks the lookup and bookkeeping helpers of DBfunctions on a database opened by TestDB, seeded
 * with two document types, election V1, unions U1 and U2, and two persons. Each test adds the rows
 * it needs and compares the returned codes, names, counts and messages. Failed lookups are
 * expected to give an empty string, or -1 for the district count. Dates go in as dd.MM.yyyy text;
 * years() builds them relative to today, so the age rules hold whenever the tests run.
 */
package garvoLix;

import static garvoLix.TestDB.exec;
import static org.junit.Assert.*;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DBfunctionsLookupTest {
	private static final String PASSPORT = "Паспорт гражданина Российской Федерации";
	private final DBfunctions db = new DBfunctions();
	private Connection conn;

	@Before
	public void setUp() throws Exception {
		conn = TestDB.open();
		// The passport type carries series and number masks, while the temporary certificate has
		// none, which the mask test relies on.
		exec(conn, "Insert Into DOCTYPES (VNKOD, VALUE, SERPATTERN, NUMPATTERN) values ('21', ?, '99 99', '999999')", PASSPORT);
		exec(conn, "Insert Into DOCTYPES (VNKOD, VALUE) values ('14', 'Временное удостоверение личности')");
		exec(conn, "Insert Into VBRS (IDVBR, VIDVIBREF) values ('V1', '2')");
		// Only U1 has CODESUBJVIDV 'СМ' and a person; U2 uses 'ПП', and IsUnionSM must tell the
		// two apart.
		exec(conn, "Insert Into T_UNION (IDUNION, IDVBR, IDPERSONA, CODESUBJVIDV) values ('U1', 'V1', '00000000-0000-0000-0000-000000000001', 'СМ')");
		exec(conn, "Insert Into T_UNION (IDUNION, IDVBR, CODESUBJVIDV) values ('U2', 'V1', 'ПП')");
		exec(conn, "Insert Into PERSONA (IDPERSONA, FAM, IMIA, OTCH, DATEROJ) values ('00000000-0000-0000-0000-000000000001', 'Иванов', 'Иван', 'Иванович', DATE '1970-05-01')");
		exec(conn, "Insert Into PERSONA (IDPERSONA, FAM, IMIA, DATEROJ) values ('00000000-0000-0000-0000-000000000002', 'Петров', 'Пётр', DATE '1980-01-02')");
	}

	@After
	public void tearDown() throws Exception {
		conn.close();
	}

	/**
	 * Today's date minus n years in dd.MM.yyyy form; for example, years(30) is a birth date
	 * exactly 30 years ago.
	 */
	private static String years(int n) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.YEAR, -n);
		return new SimpleDateFormat("dd.MM.yyyy").format(c.getTime());
	}

	@Test
	public void documents() {
		// Name matching ignores letter case and surrounding spaces; an unknown name gives "".
		assertEquals("21", db.GetCodeDoc(conn, " паспорт гражданина российской федерации "));
		assertEquals("", db.GetCodeDoc(conn, "Справка"));
		assertFalse(db.DocIsTemporary(conn, PASSPORT));
		assertTrue(db.DocIsTemporary(conn, "Временное удостоверение личности"));
		// Code 21 is expected to give a minimum issue age of 14, and an unknown code falls back to
		// 18.
		assertEquals(14, db.GETDOCMINAGE(conn, "21"));
		assertEquals(18, db.GETDOCMINAGE(conn, "7"));
		assertEquals("99 99", db.GetMaskSerDoc(conn, PASSPORT));
		assertEquals("999999", db.GetMaskNumDoc(conn, PASSPORT));
		// A type without a number mask yields twelve 'S' symbols.
		assertEquals("SSSSSSSSSSSS", db.GetMaskNumDoc(conn, "Временное удостоверение личности"));
		// Arguments are the document name, issue date, birth date, an empty string and a flag. A
		// passport issued 10 years ago to a person aged 30 was issued at 20, so it passes.
		assertEquals("", db.DocTestDate(conn, PASSPORT, years(10), years(30), "", "1"));
	}

	/**
	 * Ages follow from years(): issued 25 years ago to a person aged 30 means issued at 5, below
	 * the minimum issue age.
	 */
	@Test
	public void docTestDateAgeRules() {
		// выдан до 14 лет
		assertTrue(db.DocTestDate(conn, PASSPORT, years(25), years(30), "", "1").startsWith("Дата выдачи документа не может быть меньше"));
		// просрочен по достижении 20 и 45 лет
		String sExpired = "Паспорт гражданина Российской Федерации является просроченным";
		// Issued at 14 to someone now 22, or at 40 to someone now 50, the passport counts as
		// expired when the flag is "1"; with "0" the same dates pass.
		assertEquals(sExpired, db.DocTestDate(conn, PASSPORT, years(8), years(22), "", "1"));
		assertEquals(sExpired, db.DocTestDate(conn, PASSPORT, years(10), years(50), "", "1"));
		assertEquals("", db.DocTestDate(conn, PASSPORT, years(10), years(50), "", "0"));
		// выдан в будущем; паспорт РФ до 08.07.1997
		assertTrue(db.DocTestDate(conn, PASSPORT, "01.01.2999", years(30), "", "0").startsWith("Дата выдачи документа не может быть больше"));
		// Issue dates in the future and passports issued before the cut-off date are each reported
		// with their own message.
		assertTrue(db.DocTestDate(conn, PASSPORT, "01.01.1996", "01.01.1970", "", "0").startsWith("Дата выдачи паспорта гражданина РФ не может быть меньше 08.07.1997"));
		// дата не в виде дд.мм.гггг: сравнивать не с чем, как и без даты
		assertEquals("", db.DocTestDate(conn, PASSPORT, years(10), "1970-05-01", "", "1"));
	}

	@Test
	public void declarationsBookkeeping() throws Exception {
		// The first call creates a declaration for the union and person and returns its id. A
		// second call with null where "" was passed returns the same id, so the two are treated
		// alike.
		String sIdDI = db.GetInsertedID_DI(conn, "U1", "00000000-0000-0000-0000-000000000001", "", "test");
		assertFalse(sIdDI.isEmpty());
		assertEquals(sIdDI, db.GetInsertedID_DI(conn, "U1", "00000000-0000-0000-0000-000000000001", null, "test"));
		exec(conn, "Insert Into T_DI_331 (IDDI, SUMINCVID, PRNOTRF) values (?, 1000.5, '1')", sIdDI);
		exec(conn, "Insert Into T_DI_331 (IDDI, SUMINCVID) values (?, 200)", sIdDI);
		exec(conn, "Insert Into T_DI_332 (IDDI, SHIFRREALTY, NUMSVL, PRNOTRF) values (?, '332', '1', '1')", sIdDI);
		exec(conn, "Insert Into T_DI_332 (IDDI, SHIFRREALTY, NUMSVL) values (?, '337', '2')", sIdDI);
		exec(conn, "Insert Into T_DI_334 (IDDI, TYPEOFEQUITYSHARE) values (?, '1')", sIdDI);
		exec(conn, "Insert Into T_DI_334 (IDDI, TYPEOFEQUITYSHARE) values (?, '2')", sIdDI);
		// T_DI_331 has two rows. Types 332 and 337 are told apart by SHIFRREALTY within T_DI_332,
		// and the two T_DI_334 rows count once each under 334 and 334Ext by TYPEOFEQUITYSHARE.
		assertEquals(2, db.GetCountDIbyShifr(conn, "U1", "00000000-0000-0000-0000-000000000001", "", "331", false));
		assertEquals(1, db.GetCountDIbyShifr(conn, "U1", "00000000-0000-0000-0000-000000000001", "", "332", false));
		assertEquals(1, db.GetCountDIbyShifr(conn, "U1", "00000000-0000-0000-0000-000000000001", "", "337", false));
		assertEquals(1, db.GetCountDIbyShifr(conn, "U1", "00000000-0000-0000-0000-000000000001", "", "334", false));
		assertEquals(1, db.GetCountDIbyShifr(conn, "U1", "00000000-0000-0000-0000-000000000001", "", "334Ext", false));
		// Nothing matches with 'RO1' as the fourth argument, because every row was created with
		// "".
		assertEquals(0, db.GetCountDIbyShifr(conn, "U1", "00000000-0000-0000-0000-000000000001", "RO1", "331", false));
		// The sum of SUMINCVID over the 331 rows is returned as text: 1000.5 + 200 = 1200.5.
		assertEquals("1200.5", db.GetSummInc(conn, "U1", "00000000-0000-0000-0000-000000000001", ""));
		// All six detail rows count, but with true only the two whose PRNOTRF is '1' remain.
		assertEquals(6, db.GetCountAllDI(conn, "U1", "00000000-0000-0000-0000-000000000001", "", false));
		assertEquals(2, db.GetCountAllDI(conn, "U1", "00000000-0000-0000-0000-000000000001", "", true));
		// Shifr 338 with NUMSVL '1' finds a 332 detail; shifr 346 with NUMSVL '2' must not return
		// that same id, and an empty NUMSVL finds nothing.
		String sId332 = db.GetIdDIDetailForSVL(conn, "U1", "338", "00000000-0000-0000-0000-000000000001", "", "1");
		assertFalse(sId332.isEmpty());
		assertNotEquals(sId332, db.GetIdDIDetailForSVL(conn, "U1", "346", "00000000-0000-0000-0000-000000000001", "", "2"));
		assertEquals("", db.GetIdDIDetailForSVL(conn, "U1", "338", "00000000-0000-0000-0000-000000000001", "", ""));
	}

	@Test
	public void anyAnketInfoOfEachKind() throws Exception {
		// Each kind of data is added alone and removed before the next, so every assertTrue shows
		// that a single source is enough. The sources are education, a PERSONA_RO row, a
		// trusted-person row, a candidate row and a declaration detail.
		assertFalse(db.isExistCandidateAnyAnketInfo(conn, "00000000-0000-0000-0000-000000000002", "U1"));
		exec(conn, "Insert Into PERSONA_OBR (IDPERSONA, IDUNION, SHIFROBJ) values ('00000000-0000-0000-0000-000000000002', 'U1', '148')");
		assertTrue(db.isExistCandidateAnyAnketInfo(conn, "00000000-0000-0000-0000-000000000002", "U1"));
		exec(conn, "Delete From PERSONA_OBR");
		exec(conn, "Insert Into PERSONA_RO (IDPERSONARO, IDPERSONA, FAM) values ('RO1', '00000000-0000-0000-0000-000000000002', 'Петрова')");
		assertTrue(db.isExistCandidateAnyAnketInfo(conn, "00000000-0000-0000-0000-000000000002", "U1"));
		exec(conn, "Delete From PERSONA_RO");
		exec(conn, "Insert Into T_DOVERUPOL (IDUNION, IDPERSONA, SHIFR) values ('U1', '00000000-0000-0000-0000-000000000002', '17')");
		assertTrue(db.isExistCandidateAnyAnketInfo(conn, "00000000-0000-0000-0000-000000000002", "U1"));
		exec(conn, "Delete From T_DOVERUPOL");
		exec(conn, "Insert Into T_148 (ID, IDUNION, IDPERSONA, MESTORAB) values (1, 'U1', '00000000-0000-0000-0000-000000000002', 'завод')");
		assertTrue(db.isExistCandidateAnyAnketInfo(conn, "00000000-0000-0000-0000-000000000002", "U1"));
		exec(conn, "Delete From T_148");
		db.GetInsertedID_DI(conn, "U1", "00000000-0000-0000-0000-000000000002", "", "test");
		// The declaration created just above gets a detail row only through this insert, which
		// copies its IDDI into T_DI_333.
		exec(conn, "Insert Into T_DI_333 (IDDI) Select IDDI From T_DI Where IDPERSONA = '00000000-0000-0000-0000-000000000002'");
		assertTrue(db.isExistCandidateAnyAnketInfo(conn, "00000000-0000-0000-0000-000000000002", "U1"));
	}

	@Test
	public void persons() throws Exception {
		// Matching ignores letter case, and a null patronymic matches a person stored without one;
		// a different birth day finds nobody.
		assertEquals("00000000-0000-0000-0000-000000000001", db.GetIdPersona(conn, "Иванов", "Иван", "Иванович", "01.05.1970"));
		assertEquals("00000000-0000-0000-0000-000000000002", db.GetIdPersona(conn, "петров", "пётр", null, "02.01.1980"));
		assertEquals("", db.GetIdPersona(conn, "Иванов", "Иван", "Иванович", "02.05.1970"));
		exec(conn, "Insert Into T_DOVERUPOL (IDUNION, SHIFR, FAM, IMIA, OTCH, DATEROJ) values ('U1', '17', 'Сидоров', 'Семён', 'Ильич', DATE '1960-03-04')");
		// The shifr must also match: the same person under shifr 29 is not found.
		String sIdDover = db.GetIdDoverUpol(conn, "Сидоров", "Семён", "Ильич", "04.03.1960", "17");
		assertFalse(sIdDover.isEmpty());
		assertEquals("", db.GetIdDoverUpol(conn, "Сидоров", "Семён", "Ильич", "04.03.1960", "29"));
		UUID idPersona = UUID.randomUUID();
		// Sets IDPERSONA on the U1 rows of shifr 17; exactly one row is expected to carry the new
		// UUID.
		db.UpdateDiverUpolPersona(conn, "U1", "17", idPersona);
		assertEquals(1, count("Select count(*) From T_DOVERUPOL Where IDPERSONA = '" + idPersona + "'"));
		exec(conn, "Insert Into PERSONA_RO (IDPERSONARO, IDPERSONA, FAM, IMIA, OTCH, DATEROJ) values ('RO1', '00000000-0000-0000-0000-000000000001', 'Иванова', 'Мария', 'Петровна', DATE '1972-07-08')");
		assertEquals("RO1", db.GetIdPersonaRO(conn, "Иванова", "Мария", "Петровна", "08.07.1972"));
		// Maps a PERSONA_RO id back to its person, and gives "" for an unknown id.
		assertEquals("00000000-0000-0000-0000-000000000001", db.GetIdPersonaByPersonaRO(conn, "RO1"));
		assertEquals("", db.GetIdPersonaByPersonaRO(conn, "RO2"));
	}

	@Test
	public void territories() throws Exception {
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('0', '643', 'Россия')");
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('0', '112', 'Беларусь')");
		exec(conn, "Insert Into CLSTERR (SUBJCODE, KTERUR, NDNAME, NKODIM1) values ('77', '2', 'город Москва', '77')");
		exec(conn, "Insert Into CLSTERR (SUBJCODE, KTERUR, NDNAME, NKODIM1) values ('50', '2', 'Московская область', '50')");
		exec(conn, "Insert Into REGGR (IDUNION, NUMREGR, NAMEREGGR) values ('U1', 1, 'Центральная')");
		exec(conn, "Insert Into OKRUGS_MAKET (IDVBR, NUMOKR, NAMEOKR, SUBJCODE, KOLMAN) values ('V1', 5, 'Северный', '50', 2)");
		// Country lookup by name trims spaces and ignores letter case; an unknown code gives "".
		assertEquals("643", db.GetIdStateFromName(conn, " россия"));
		assertEquals("Беларусь", db.GetNameStateFromId(conn, "112"));
		assertEquals("", db.GetNameStateFromId(conn, "999"));
		assertEquals("50", db.GetSubjCodeFromName(conn, "Московская область"));
		assertEquals("город Москва", db.GetSubjNameFromCode(conn, "77"));
		// Regional groups are looked up by union and number, and number 2 has no group.
		assertEquals("Центральная", db.GetRGNameFromNum(conn, "U1", "1"));
		assertFalse(db.GetIdRGFromNum(conn, "U1", "1").isEmpty());
		assertEquals("", db.GetIdRGFromNum(conn, "U1", "2"));
		// The district is found by union U1 although OKRUGS_MAKET is keyed by election, so the
		// lookup goes through U1's election V1.
		assertEquals("Северный", db.GetOkrNameFromNum(conn, "U1", "5"));
		assertEquals("50", db.GetSubjCodeFromNumOkr(conn, "U1", "5"));
		// With a single district, its KOLMAN of 2 is returned. Once KOMISSOKRMAJ has a row for it,
		// 3 is returned. When a second district exists, the answer is -1.
		assertEquals(2, db.GetKolManOnlySingleOkrMJ(conn, "V1"));
		exec(conn, "Insert Into KOMISSOKRMAJ (IDVBR, NUMOKR, KOLMAN) values ('V1', 5, 3)");
		assertEquals(3, db.GetKolManOnlySingleOkrMJ(conn, "V1"));
		exec(conn, "Insert Into OKRUGS_MAKET (IDVBR, NUMOKR, NAMEOKR, KOLMAN) values ('V1', 6, 'Южный', 1)");
		assertEquals(-1, db.GetKolManOnlySingleOkrMJ(conn, "V1"));
	}

	@Test
	public void dictionaries() throws Exception {
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('165', '1', 'Земельный участок')");
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('165', '9', 'Другое')");
		// The dictionary id matters: the same name under 170 finds nothing.
		assertEquals("1", db.GetVnCodeFromDIC(conn, "земельный участок ", "165"));
		assertEquals("", db.GetVnCodeFromDIC(conn, "Земельный участок", "170"));
		// ShifrNumDIC and GetVnKod take a form shifr and a field number, with no connection. Field
		// 6 of 332 maps to dictionary 165 and code 9, field 7 to no dictionary, and field 6 of 331
		// to code 99.
		assertEquals("165", db.ShifrNumDIC("332", 6));
		assertEquals("47", db.ShifrNumDIC("333", 13));
		assertEquals("", db.ShifrNumDIC("332", 7));
		assertEquals("9", db.GetVnKod("332", 6));
		assertEquals("99", db.GetVnKod("331", 6));
		assertTrue(db.IsUnionSM(conn, "U1"));
		assertFalse(db.IsUnionSM(conn, "U2"));
		// A leading space does not stop the digital-asset name from being recognised.
		assertTrue(db.IsDigitalActives(" Цифровая валюта"));
		assertFalse(db.IsDigitalActives("акции"));
	}

	/**
	 * Returns the first column of the first row, so the query must return a row.
	 */
	private int count(String sSQL) throws Exception {
		java.sql.ResultSet rs = conn.createStatement().executeQuery(sSQL);
		rs.next();
		return rs.getInt(1);
	}
}
