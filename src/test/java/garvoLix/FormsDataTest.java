/*
 * Seeds one election, V1, and its union U1, with a record in each form table. It then checks three
 * things: field rules built by clFieldRestrict and DBfunctions; the arrays frameFunctions reads
 * per form code, read through its name-to-index lookups; and the '#'-joined export lines for every
 * code. Most expected values come from TestDB.fill defaults: text columns hold their lower-cased
 * column name, dates export as 02.01.2000 and numbers as 1. Coded columns show up decoded: state
 * 643 becomes Россия, subject 77 becomes город Москва and the software version becomes 5.1.
 */
package garvoLix;

import static garvoLix.TestDB.exec;
import static garvoLix.TestDB.fill;
import static org.junit.Assert.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Field rules, records read into field arrays, and export lines of every form code. */
public class FormsDataTest {
	/**
	 * One frameFunctions serves every read, field lookup and export call in the tests.
	 */
	private final frameFunctions frame = new frameFunctions();
	/**
	 * setUp gives each test a new database, named by a random UUID in TestDB.open, so rows added
	 * by one test never reach another.
	 */
	private Connection conn;

	@Before
	public void setUp() throws Exception {
		conn = TestDB.open();
		// These DIC rows let state codes in records come back as country names, 643 for most
		// records and 112 for the second T_DI_332 row.
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('0', '643', 'Россия'), ('0', '112', 'Беларусь')");
		// Subject 77 must be here for the candidate and attorney exports, which print its NDNAME,
		// город Москва, where a record's SUBJCODE is 77.
		exec(conn, "Insert Into CLSTERR (SUBJCODE, KTERUR, NDNAME, NKODIM1) values ('77', '2', 'город Москва', '77')");
		// VERPO is the 5.1 that appears in the 137 and 245 export lines.
		exec(conn, "Insert Into ABOUT_PO (VERPO) values ('5.1')");
		fill(conn, "VBRS", "IDVBR", "V1", "VIDVIBREF", "2", "UROVPROVED", "1");
		// Only norm PR is set for V1, so form 245 fills its PR field and leaves MJ null.
		exec(conn, "Insert Into NORMIZB (IDVBR, NUMNORM, VALUE) values ('V1', 'PR', 'да')");
		fill(conn, "PERSONA", "IDPERSONA", "00000000-0000-0000-0000-000000000001");
		// CODESUBJVIDV ПП is the value passed to GetNumFieldByName_137 and the value printed in
		// the 137 and 245 lines.
		fill(conn, "T_UNION", "IDUNION", "U1", "IDVBR", "V1", "IDPERSONA", "00000000-0000-0000-0000-000000000001", "IDSTATE", "643", "SUBJCODE", "77", "CODESUBJVIDV", "ПП");
		exec(conn, "Insert Into ATTACH_DOCS (IDATTACH, IDUNION, SHIFROBJ) values ('A1', 'U1', '137')");
		// Each of these tables gets ID 1 in union U1, matching the ID "1" passed to the GetMas_
		// and export calls.
		for (String sTable : new String[] {"T_148", "T_189", "T_316", "T_317"})
			fill(conn, sTable, "ID", 1, "IDUNION", "U1", "IDPERSONA", "00000000-0000-0000-0000-000000000001", "IDSTATE", "643", "SUBJCODE", "77");
		// IDPERSONARO is overridden to null rather than holding its column name as text.
		fill(conn, "T_DI", "IDDI", 1, "IDUNION", "U1", "IDPERSONA", "00000000-0000-0000-0000-000000000001", "IDPERSONARO", null);
		for (String sTable : new String[] {"T_DI_331", "T_DI_333", "T_DI_334", "T_DI_335", "T_DI_339", "T_DI_345"})
			fill(conn, sTable, "ID", 1, "IDDI", 1, "IDSTATE", "643", "SUBJCODE", "77");
		// Record 1 has SHIFRREALTY 332 and is read as form 332.
		fill(conn, "T_DI_332", "ID", 1, "IDDI", 1, "SHIFRREALTY", "332", "IDSTATE", "643", "SUBJCODE", "77");
		// Record 2 sits in the same table, but with SHIFRREALTY 337 and state 112 it is read by
		// GetMas_337 with ID "2" and exported as 337 showing Беларусь.
		fill(conn, "T_DI_332", "ID", 2, "IDDI", 1, "SHIFRREALTY", "337", "IDSTATE", "112", "SUBJCODE", "77");
		fill(conn, "T_DI_332DETAIL", "IDDETAIL", 1, "IDSHIFRDI", 1, "SHIFRSVED", "1", "IDSTATE", "643", "SUBJCODE", "77");
		fill(conn, "PERSONA_OBR", "IDOBR", 1, "IDPERSONA", "00000000-0000-0000-0000-000000000001", "IDUNION", "U1", "SHIFROBJ", "148");
		fill(conn, "PERSONA_SUDIM", "IDSUDIM", 1, "IDPERSONA", "00000000-0000-0000-0000-000000000001", "IDUNION", "U1", "SHIFROBJ", "316");
		fill(conn, "T_305", "ID", 1, "IDUNION", "U1");
		fill(conn, "REGGR", "IDRG", 1, "IDUNION", "U1", "NUMREGR", 1);
		// Both territories belong to group 1. The tests expect their names and NUMTERR codes
		// joined by commas in this insert order: "Тверская область,Псковская область" and "69,60".
		fill(conn, "REGGRTERR", "IDRG", 1, "NAMETERR", "Тверская область", "NUMTERR", "69");
		fill(conn, "REGGRTERR", "IDRG", 1, "NAMETERR", "Псковская область", "NUMTERR", "60");
		int nId = 0;
		// nId counts 1 to 7 in DOVER order and serves as both ID and NUMDOVERUPOL, so the code at
		// DOVER[i] lives at ID i+1 and its ftfNumPP field equals that ID.
		for (String sShifr : DOVER)
			fill(conn, "T_DOVERUPOL", "ID", ++nId, "IDUNION", "U1", "IDPERSONA", "00000000-0000-0000-0000-000000000001", "SHIFR", sShifr, "IDSTATE", "643", "SUBJCODE", "77", "NUMDOVERUPOL", nId);
	}

	/**
	 * The order is significant: exportLinesOfPowersOfAttorney pairs "17" with ID 1 up to "376"
	 * with ID 7.
	 */
	private static final String[] DOVER = {"17", "203", "311", "29", "144", "145", "376"};

	@After
	public void tearDown() throws Exception {
		conn.close();
	}

	@Test
	public void fieldRulesFromRestrictionsAndFieldList() throws Exception {
		// Going by the assertions below, restriction 1 of form 148 controls field 15 and
		// restriction 10 controls field 7.
		exec(conn, "Insert Into INFOBJECT_RESTRICTIONS (IDVBR, SHIFROBJ, IDRESTRICT, PRNOTNULL, PRDISABLE) values ('V1', '148', 1, '1', '0'), ('V1', '148', 10, '0', '1')");
		// Rows in INFOBJECT_TXT name fields directly by NUMFIL, so 26 and 13 are checked as given.
		exec(conn, "Insert Into INFOBJECT_TXT (IDVBR, SHIFROBJ, NUMFIL, PRNOTNULL) values ('V1', '189', 26, '1'), ('V1', '189', 13, '0')");
		exec(conn, "Insert Into INFOBJECT_RESTRICTIONS (IDVBR, SHIFROBJ, IDRESTRICT, PRNOTNULL, PRDISABLE) values ('V1', '316', 1, '1', '1')");
		// This one clFieldRestrict builds the rule arrays for forms 148, 189, 137 and 376.
		clFieldRestrict restrict = new clFieldRestrict();

		clFieldRestrict.FieldsRestrict[] r148 = restrict.f_InitFieldsRestrict(conn, "V1", "148");
		assertTrue(frame.f_FieldIsNotNull("148", 15, r148));   // вид документа обязателен
		assertFalse(frame.f_FieldIsDisable("148", 15, r148));
		assertTrue(frame.f_FieldIsDisable("148", 7, r148));    // место работы заблокировано
		assertFalse(frame.f_FieldIsNotNull("148", 7, r148));
		// Field 3 is required even though no row for it was inserted.
		assertTrue(frame.f_FieldIsNotNull("148", 3, r148));    // фамилия обязательна всегда
		// r148 is read at index 44, so it holds at least 45 entries.
		assertEquals("0", r148[44].sPrDisable);                // признак иноагента доступен для 148

		clFieldRestrict.FieldsRestrict[] r189 = restrict.f_InitFieldsRestrict(conn, "V1", "189");
		assertTrue(frame.f_FieldIsNotNull("189", 26, r189));   // место работы по списку полей
		assertFalse(frame.f_FieldIsNotNull("189", 13, r189));
		assertEquals("1", new DBfunctions().GetFieldPrNotNull(conn, "189", 26, "V1"));
		assertEquals("0", new DBfunctions().GetFieldPrNotNull(conn, "189", 13, "V1"));
		// A field with no INFOBJECT_TXT row, such as 99, yields "0" rather than null.
		assertEquals("0", new DBfunctions().GetFieldPrNotNull(conn, "189", 99, "V1"));

		// 137 читается по ограничениям 316; 376 имеет свои постоянные признаки
		clFieldRestrict.FieldsRestrict[] r137 = restrict.f_InitFieldsRestrict(conn, "V1", "137");
		assertEquals("1", r137[1].sPrNotNull);
		assertEquals("1", r137[1].sPrDisable);
		clFieldRestrict.FieldsRestrict[] r376 = restrict.f_InitFieldsRestrict(conn, "V1", "376");
		// No rows exist for 376. So the disabled field 4, and the "" instead of "0" in field 1,
		// both come from f_InitFieldsRestrict itself.
		assertEquals("1", r376[4].sPrDisable);
		assertEquals("", r376[1].sPrNotNull);
	}

	@Test
	public void recordsReadIntoTheirFields() throws Exception {
		// Forms 137 and 245 are read by union ID U1, not by a record ID.
		String[] s137 = frame.GetMas_137(conn, "U1");
		assertEquals("fam", s137[frame.GetNumFieldByName_137("textFieldFam", "ПП")]);
		assertEquals("Россия", s137[frame.GetNumFieldByName_137("textFieldCountry", "ПП")]);
		assertEquals("nameizbirobj", s137[frame.GetNumFieldByName_137("textAreaIZO", "ПП")]);
		String[] s245 = frame.GetMas_245(conn, "U1");
		assertEquals("fiopr", s245[frame.GetNumFieldByName_245("textAreaFIOPR")]);
		assertNull(s245[frame.GetNumFieldByName_245("textAreaFIOMJ")]);  // норма MJ не задана
		// Entry 3 of the group-1 array holds the comma-joined territory names.
		assertEquals("Тверская область,Псковская область", frame.GetMas_16(conn, "1")[3]);
		assertEquals("fam", frame.GetMas_148(conn, "1")[frame.GetNumFieldByName_148("textFieldFam")]);
		assertEquals("77", frame.GetMas_148(conn, "1")[frame.GetNumFieldByName_148("textFieldSubjRF")]);
		assertEquals("nameokr", frame.GetMas_189(conn, "1")[frame.GetNumFieldByName_189("textFieldNameOkr")]);
		assertEquals("fam", frame.GetMas_316(conn, "1")[frame.GetNumFieldByName_316("textFieldFam")]);
		assertEquals("fam", frame.GetMas_317(conn, "1")[frame.GetNumFieldByName_317("textFieldFam")]);
		assertEquals("Россия", frame.GetMas_331(conn, "1")[frame.GetNumFieldByName_331("textFieldCountry")]);
		assertEquals("Россия", frame.GetMas_332(conn, "1")[frame.GetNumFieldByName_332("textFieldCountry")]);
		assertEquals("namebank", frame.GetMas_333(conn, "1")[frame.GetNumFieldByName_333("textAreaBank")]);
		assertEquals("nameorg", frame.GetMas_334(conn, "1")[frame.GetNumFieldByName_334("textAreaNameOrg")]);
		assertEquals("paper_product", frame.GetMas_335(conn, "1")[frame.GetNumFieldByName_335("textAreaCreatePaper")]);
		assertEquals("Беларусь", frame.GetMas_337(conn, "2")[frame.GetNumFieldByName_337("textFieldCountry")]);
		assertEquals("nameown", frame.GetMas_339(conn, "1")[frame.GetNumFieldByName_339("textAreaSobstv")]);
		assertEquals("rolefio2", frame.GetMas_345(conn, "1")[frame.GetNumFieldByName_345("cmbRoleFIO2")]);
		assertEquals("nameorgvl", frame.GetMas_305(conn, "1")[frame.GetNumFieldByName_305("textAreaOrgVl")]);
		// GetMas_Svl, GetMas_Obr and GetMas_Sudim are checked at fixed indices, since no name
		// lookup is used for them.
		assertEquals("nameown", frame.GetMas_Svl(conn, "1")[8]);
		assertEquals("nameorg", frame.GetMas_Obr(conn, "1")[6]);
		assertEquals("textsudim", frame.GetMas_Sudim(conn, "1")[6]);
		for (int i = 0; i < DOVER.length; i++) {
			// The ID is i+1, the number fill gave this code's row in setUp.
			String[] s = frame.GetMas_DoverUpol(conn, DOVER[i], String.valueOf(i + 1));
			// The code is passed as the message, so a failure names the form that broke.
			assertEquals(DOVER[i], "fam", s[frame.GetNumFieldDoverUpolByShifr(DOVER[i], "textFieldFam")]);
			assertEquals(DOVER[i], String.valueOf(i + 1), s[frame.GetNumFieldDoverUpolByShifr(DOVER[i], "ftfNumPP")]);
		}
	}

	/**
	 * Every export here runs for union U1. Callers pass "" as the ID for union-level forms and a
	 * record ID for the rest.
	 */
	private void assertExport(String sShifr, String sID, String sExpected) {
		String sLine = frame.GetOutExportStrByShift(conn, sID, "U1", sShifr);
		assertEquals(sShifr, sExpected, sLine);
		// The expected field count is the highest field number for the code, plus one for form 16
		// only. For example, the 16 line "1#namereggr#…#69,60" has 4 fields, so
		// GetMaxNumFieldByShifr("16") must return 3.
		int nFields = frame.GetMaxNumFieldByShifr(sShifr) + ("16".equals(sShifr) ? 1 : 0);
		// The limit -1 keeps trailing empty fields, so blank fields at the end of a line still
		// count.
		assertEquals(sShifr, nFields, sLine.split("#", -1).length);
	}

	@Test
	public void exportLinesOfCandidates() {
		// The 5.1 near the end comes from ABOUT_PO. The empty fields around ПП show fields that
		// stay blank for this CODESUBJVIDV.
		assertExport("137", "", "nameizbirobj#fam#imia#otch#02.01.2000#doljdl#fiodl###ПП######familrod#imiarod#otchrod#inn#nationality#mestorojdl#viddoc#serdoc#numdoc#02.01.2000#orgdoc#codeorgdoc#Россия#77#nekonfadr#konfadr#doljcand#mestorabcand#prnationrf#vidobr#party#prpp#dolrab2#1#U1#prnosubjrf#1#nameorg#5.1##codeiniciativegroup#prphisisagent#praffiliatedwithagent#snils#telfax");
		assertExport("245", "", "nameorg#nameizbirobj#ПП#02.01.2000#1#doljpr#fiopr#####U1#5.1#familrod#imiarod#otchrod#codeiniciativegroup");
		// The group line ends with the joined territory names and then their codes.
		assertExport("16", "1", "1#namereggr#Тверская область,Псковская область#69,60");
		// Fields 148 and 189 print the subject as its CLSTERR name and the state as its DIC name.
		assertExport("148", "1", "1#1#fam#imia#otch#02.01.2000#mestorab#dolrab#dolrab2#город Москва#nekonfadr#vidobr#party#mestoroj#viddoc#serdoc#numdoc#02.01.2000#orgdoc#codeorgdoc#konfadr#prpp#nationality#inn#Россия#1#prnosubjrf#prnationrf#prphisisagent#praffiliatedwithagent#snils#telfax");
		assertExport("189", "1", "#1#nameokr#fam#imia#otch#02.01.2000#город Москва#nekonfadr#party#prpp#mestoroj#viddoc#serdoc#numdoc#02.01.2000#orgdoc#codeorgdoc#konfadr#nationality#inn#Россия#dolrab#dolrab2#vidobr#mestorab#prnationrf#1#prnosubjrf#prphisisagent#praffiliatedwithagent#snils#telfax");
		assertExport("316", "1", "#1#nameokr#fam#imia#otch#02.01.2000#город Москва#nekonfadr#namesubjvidv#prpp#mestoroj#viddoc#serdoc#numdoc#02.01.2000#orgdoc#codeorgdoc#konfadr#nationality#inn#Россия#dolrab#dolrab2#vidobr#mestorab#codesubjvidv#subjrfname#party#prnationrf#1#prnosubjrf#prphisisagent#praffiliatedwithagent#snils#telfax");
		assertExport("317", "1", "#1#nameokr#fam#imia#otch#02.01.2000#город Москва#nekonfadr#party#prpp#mestoroj#viddoc#serdoc#numdoc#02.01.2000#orgdoc#codeorgdoc#konfadr#nationality#inn#Россия#dolrab#dolrab2#vidobr#mestorab#subjrfname#prnationrf#1#prnosubjrf");
	}

	@Test
	public void exportLine137OfSelfNominatedHasChairmanBeforeSecretary() throws Exception {
		// Changing the union's CODESUBJVIDV from ПП to СМ also changes the field layout of the 137
		// line.
		exec(conn, "Update T_UNION Set CODESUBJVIDV = 'СМ', FIOPREDSDL = 'Орлов О.О.', FIOSEKRDL = 'Лебедева Л.Л.'");
		String sLine = frame.GetOutExportStrByShift(conn, "", "U1", "137");
		// The chairman and secretary names must be adjacent fields, chairman first.
		assertTrue(sLine, sLine.contains("#Орлов О.О.#Лебедева Л.Л.#"));
	}

	@Test
	public void exportLinesOfDeclarations() {
		assertExport("331", "1", "fam#imia#otch#02.01.2000#1#vidinc#defvidinc#soursinc#fam#imia#otch#Россия#nekonfadr#konfadr#prim#77#yearsuminc#inn#innorg");
		assertExport("332", "1", "fam#imia#otch#02.01.2000#vidnedv#vidzemuch#defvidnedv#vidsobstv#1#1#Россия#77#nekonfadr#konfadr#1#02.01.2000#1.00#valutatrade#inctrade#definctrade#vidosnuse#defosnuse#prim#1#1#prfz67#prnotrf#prtrade#1.00#1.00#1#1#1#1");
		// Codes 338 and 346 both read record 1 and produce the same line.
		assertExport("338", "1", "fam#imia#otch#02.01.2000#fam#imia#otch#nameown#Россия#77#nekonfadr#konfadr#prim#1");
		assertExport("346", "1", "fam#imia#otch#02.01.2000#fam#imia#otch#nameown#Россия#77#nekonfadr#konfadr#prim#1");
		assertExport("333", "1", "fam#imia#otch#02.01.2000###namebank#Россия#77#nekonfadr#konfadr#numscheta###1#prim");
		assertExport("334", "1", "fam#imia#otch#02.01.2000#vidopf#defopf#nameorg#Россия#77#nekonfadr#konfadr##1.00#1.00#1.00#1.00#1.00#typeofequityshare#categequity#defcategequity###02.01.2000#1.00#valutatrade#inctrade#definctrade#prim#prfz67#prnotrf#prtrade#vidbusin#innopf#innorguch#innupr#1#1#1.00#1.00##prnonresident");
		assertExport("335", "1", "fam#imia#otch#02.01.2000#vidpaper#defvidpaper#paper_product###1.00#02.01.2000#1.00#valutatrade#inctrade#definctrade#prim#prfz67#prnotrf#prtrade#1.00#1.00#vidopf#defopf#innopf#innorguch#innupr#Россия#77#nekonfadr#konfadr#1.00#prphiz#fam#imia#otch#viddoc#serdoc#numdoc#02.01.2000#orgdoc#codeorgdoc#prnonresident");
		// Form 337 uses record 2, the T_DI_332 row with SHIFRREALTY 337, so its country is
		// Беларусь.
		assertExport("337", "2", "fam#imia#otch#02.01.2000#vidnedv#namerealty#godts#vidsobstv#1#Беларусь#77#nekonfadr#konfadr#02.01.2000#1.00#valutatrade#inctrade#definctrade#prim##1#1#prfz67#prnotrf#prtrade#1.00#1.00#vidzemuch#defvidnedv#defnamerealty");
		assertExport("339", "1", "fam#imia#otch#02.01.2000#vidnedv#defvidnedv#nameown#viduse#defviduse#vidosnuse#defosnuse#namedoc#numdoc#02.01.2000#Россия#77#nekonfadr#konfadr#1#uslob#1#02.01.2000#1.00#valutatrade#inctrade#definctrade#sodob#defsodob#rolefio2#namefio2##subjcodefio2#nekonfadrfio2#konfadrfio2#prim#prfz67#prnotrf#prtrade#1.00#1.00#probpr#prphiz#fam#imia#otch");
		assertExport("345", "1", "fam#imia#otch#02.01.2000#sodob#defsodob#namefio2#Россия#77#nekonfadr#konfadr#rolefio2#1#osncreateob#defosncreateob#uslob#prim#prphiz#fam#imia#otch");
		assertExport("305", "1", "fam#imia#otch#02.01.2000#nameorgvl#namterr1#namterr2#prterr1#viddolj#dolj#02.01.2000");
		// OBR and SDM read record 1 of PERSONA_OBR and PERSONA_SUDIM.
		assertExport("OBR", "1", "fam#imia#otch#02.01.2000#2#nameorg#yearendobr##viddocobr#serdocobr#numdocobr#02.01.2000#famdocobr#prchangefamobr#famchange#02.01.2000");
		assertExport("SDM", "1", "fam#imia#otch#02.01.2000#3#textsudim#typeoff#02.01.2000");
	}

	@Test
	public void exportLinesOfPowersOfAttorney() {
		// Each line starts with the NUMDOVERUPOL set in setUp, 1 to 7. The power fields are joined
		// with ", " inside one field.
		assertExport("17", "1", "1#fam#imia#otch#02.01.2000##viddoc#serdoc#numdoc#02.01.2000#mestorab#dolrab#gosmun#город Москва#nekonfadr#konfadr#telfax#poln, defpoln#Россия#orgdoc#codeorgdoc");
		assertExport("203", "2", "2#regosubjname#fam#imia#otch#02.01.2000#regoppname#viddoc#serdoc#numdoc#02.01.2000#mestorab#dolrab#gosmun#город Москва#nekonfadr#konfadr#telfax#poln, defpoln#Россия#orgdoc#codeorgdoc");
		assertExport("311", "3", "3#fam#imia#otch#02.01.2000##viddoc#serdoc#numdoc#02.01.2000#mestorab#dolrab#gosmun#город Москва#nekonfadr#konfadr#telfax#poln, defpoln#Россия#fam#imia#otch#02.01.2000#orgdoc#codeorgdoc");
		assertExport("29", "4", "4#fam#imia#otch#02.01.2000#viddoc#serdoc#numdoc#02.01.2000#mestorab#dolrab#город Москва#nekonfadr#konfadr#telfax#Россия");
		assertExport("144", "5", "5#fam#imia#otch#02.01.2000#viddoc#serdoc#numdoc#02.01.2000#mestorab#dolrab#gosmun#город Москва#nekonfadr#konfadr#Россия#orgdoc#codeorgdoc#telfax");
		assertExport("145", "6", "6#fam#imia#otch#02.01.2000#viddoc#serdoc#numdoc#02.01.2000#mestorab#dolrab#город Москва#nekonfadr#konfadr#telfax#Россия#fam#imia#otch#02.01.2000#orgdoc#codeorgdoc#gosmun");
		assertExport("376", "7", "7#fam#imia#otch#02.01.2000#fam#imia#otch#02.01.2000#mestoroj#Россия#город Москва#nekonfadr#konfadr#viddoc#serdoc#numdoc#02.01.2000#orgdoc#codeorgdoc#nationality#mestorab#dolrab#telfax");
	}
}
