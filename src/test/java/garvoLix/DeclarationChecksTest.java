/*
 * Seeds an election database with dictionary entries, one person, one declaration header (IDDI 1,
 * union U1), one or two rows of each declaration kind and one form 305 row. The tests then read
 * rows back through frameFunctions' GetMas_ readers, pass them through form, and run
 * ControlShifrFields on them. Each seeded row is expected to give an empty string, and a single
 * spoiled field is expected to give exactly one message. So each spoiled field is set on a freshly
 * read array, or on one whose earlier edit has been overwritten. Warnings are checked apart from
 * errors, in both the FORMS and LIST modes, against the two markers for property in and outside
 * Russia.
 */
package garvoLix;

import static garvoLix.CandidateChecksTest.form;
import static garvoLix.TestDB.exec;
import static org.junit.Assert.*;

import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Checks of the declarations of income and property (331–339, 345), their warnings, and form 305. */
public class DeclarationChecksTest {
	/**
	 * JUnit makes a new test instance for each test method, so each test gets its own checker and
	 * frame helpers.
	 */
	private final ControlShifrFields control = new ControlShifrFields();
	private final frameFunctions frame = new frameFunctions();
	/**
	 * Opened in setUp and closed in tearDown; every exec, reader and check below runs on this one
	 * connection.
	 */
	private Connection conn;

	@Before
	public void setUp() throws Exception {
		conn = TestDB.openElection();
		// Dictionary rows are (IDCLS, VNKOD, VALUE). The texts stored in the declaration rows
		// below, such as the property and ownership kinds, appear among these values. The 332
		// country case later shows that a country text absent from here is reported.
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('0', '112', 'Беларусь'), ('47', '643', 'Россия'), ('47', '112', 'Беларусь')");
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('165', '1', 'индивидуальная'), ('165', '22', 'долевая'), ('171', '1', 'Земельный участок'), ('72', '1', 'Автомобиль легковой'), ('171', '2', 'Жилой дом')");
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('164', '1', 'Квартира'), ('179', '1', 'безвозмездное пользование'), ('43', '1', 'договор'), ('14', '1', 'Кредит'), ('21', '1', 'договор займа')");
		exec(conn, "Insert Into PERSONA (IDPERSONA, FAM, IMIA, OTCH, DATEROJ) values ('00000000-0000-0000-0000-000000000001', 'Иванов', 'Иван', 'Иванович', DATE '1970-05-01')");
		// Declaration header 1 ties union U1 to the seeded person; every T_DI_ row below points at
		// it through IDDI 1.
		exec(conn, "Insert Into T_DI (IDDI, IDUNION, IDPERSONA) values (1, 'U1', '00000000-0000-0000-0000-000000000001')");
		// Supplies the four trailing columns IDSTATE, SUBJCODE, NEKONFADR and KONFADR, appended to
		// every declaration row so each carries the same four values.
		String sAdr = "'643', '77', 'г. Москва', 'ул. Тверская, д. 1'";
		// Row 1 has PRYURINC '1' and fills the organization columns. Row 2 has '0' and fills a
		// person's name and INN instead. Both are expected to pass, so the check accepts either
		// shape.
		exec(conn, "Insert Into T_DI_331 (ID, IDDI, PRYURINC, SUMINCVID, VIDINC, SOURSINC, INNORG, IDSTATE, SUBJCODE, NEKONFADR, KONFADR) values (1, 1, '1', 1000.5, 'доход от вкладов', 'ПАО Банк', '7707083893', " + sAdr + ")");
		exec(conn, "Insert Into T_DI_331 (ID, IDDI, PRYURINC, SUMINCVID, VIDINC, FAM, IMIA, OTCH, INN, IDSTATE, SUBJCODE, NEKONFADR, KONFADR) values (2, 1, '0', 250000, 'доход от сдачи в аренду', 'Сидоров', 'Семён', 'Ильич', '772012345678', " + sAdr + ")");
		// T_DI_332 holds kinds 332 and 337 side by side, told apart by SHIFRREALTY; row 3 is the
		// vehicle that GetMas_337 reads with id "3".
		exec(conn, "Insert Into T_DI_332 (ID, IDDI, SHIFRREALTY, VIDNEDV, VIDSOBSTV, SQUARENEDV, IDSTATE, SUBJCODE, NEKONFADR, KONFADR) values (1, 1, '332', 'Земельный участок', 'индивидуальная', 600, " + sAdr + ")");
		exec(conn, "Insert Into T_DI_332 (ID, IDDI, SHIFRREALTY, VIDNEDV, VIDSOBSTV, SQUARENEDV, IDSTATE, SUBJCODE, NEKONFADR, KONFADR) values (2, 1, '332', 'Жилой дом', 'индивидуальная', 120.5, " + sAdr + ")");
		exec(conn, "Insert Into T_DI_332 (ID, IDDI, SHIFRREALTY, VIDNEDV, NAMEREALTY, GODTS, VIDSOBSTV, IDSTATE, SUBJCODE, NEKONFADR, KONFADR) values (3, 1, '337', 'Автомобиль легковой', 'Лада Веста', '2019', 'индивидуальная', " + sAdr + ")");
		exec(conn, "Insert Into T_DI_333 (ID, IDDI, NAMEBANK, NUMSCHETA, SUMMA_RUB, IDSTATE, SUBJCODE, NEKONFADR, KONFADR) values (1, 1, 'ПАО Сбербанк', '40817810000000000001', 1500.25, " + sAdr + ")");
		exec(conn, "Insert Into T_DI_334 (ID, IDDI, VIDOPF, NAMEORG, INNOPF, PARTOWN, TYPEOFEQUITYSHARE, IDSTATE, SUBJCODE, NEKONFADR, KONFADR) values (1, 1, 'Общество с ограниченной ответственностью', 'ООО Ромашка', '7701234567', 25, '2', " + sAdr + ")");
		exec(conn, "Insert Into T_DI_335 (ID, IDDI, VIDPAPER, PAPER_PRODUCT, SUMPAPER, KOL, IDSTATE, SUBJCODE, NEKONFADR, KONFADR) values (1, 1, 'Облигация', 'ПАО Газпром', 10000, 10, " + sAdr + ")");
		exec(conn, "Insert Into T_DI_339 (ID, IDDI, PRFZ67, PROBPR, VIDNEDV, NAMEOWN, VIDUSE, VIDOSNUSE, NAMEDOC, NUMDOC, DATEDOC, SQUARENEDV, IDSTATE, SUBJCODE, NEKONFADR, KONFADR) values (1, 1, '1', '0', 'Квартира', 'Иванова А.И.', 'безвозмездное пользование', 'договор', 'Договор', '15', DATE '2020-01-01', 54, " + sAdr + ")");
		exec(conn, "Insert Into T_DI_345 (ID, IDDI, SODOB, NAMEFIO2, ROLEFIO2, SUMMAOB, OSNCREATEOB, IDSTATE, SUBJCODE, NEKONFADR, KONFADR) values (1, 1, 'Кредит', 'ПАО Сбербанк', 'должник', 500000, 'договор займа', " + sAdr + ")");
		// This is the only 305 row seeded for U1; supportList305 adds a second one without a
		// patronymic.
		exec(conn, "Insert Into T_305 (ID, IDUNION, FAM, IMIA, OTCH, DATEROJ, NAMEORGVL, NAMTERR1, VIDDOLJ, DOLJ, DATEPODP) values (1, 'U1', 'Петров', 'Пётр', 'Петрович', DATE '1980-01-01', 'Совет депутатов', 'Тверской район', 'депутат', 'председатель', DATE '2026-06-20')");
		// Commits the seeded rows before the test body runs.
		conn.commit();
	}

	@After
	public void tearDown() throws Exception {
		// Closes the connection after each test; setUp opens another before the next one.
		conn.close();
	}

	/**
	 * Checks one row array of kind sShifr for union U1. The last argument is false, the same flag
	 * that DoverUpolChecksTest passes as withWarnings.
	 */
	private String check(String sShifr, String[] sMas) {
		return control.ControlShifrFields(sMas, sShifr, -1, conn, "U1", false);
	}

	/**
	 * Each kind is read by its own GetMas_ reader and checked under its own code. The 337 row is
	 * read by id 3 because that kind shares the T_DI_332 table.
	 */
	@Test
	public void incomeAndPropertyRows() throws Exception {
		// хорошие строки каждого вида
		assertEquals("", check("331", form(frame.GetMas_331(conn, "1"))));
		// Row 2 of 331 is the income from a person, so this line covers the PRYURINC '0' shape.
		assertEquals("", check("331", form(frame.GetMas_331(conn, "2"))));
		assertEquals("", check("332", form(frame.GetMas_332(conn, "1"))));
		assertEquals("", check("332", form(frame.GetMas_332(conn, "2"))));
		assertEquals("", check("333", form(frame.GetMas_333(conn, "1"))));
		assertEquals("", check("334", form(frame.GetMas_334(conn, "1"))));
		assertEquals("", check("335", form(frame.GetMas_335(conn, "1"))));
		assertEquals("", check("337", form(frame.GetMas_337(conn, "3"))));
		assertEquals("", check("339", form(frame.GetMas_339(conn, "1"))));
		assertEquals("", check("345", form(frame.GetMas_345(conn, "1"))));

		// по одной ошибке
		String[] s331 = form(frame.GetMas_331(conn, "1"));
		// Indexes come from the form's field names, so the test does not rely on array positions.
		// A negative sum gives the greater-than-zero message. On the same array, an empty sum then
		// gives the required message instead, since the second write replaces the first.
		s331[frame.GetNumFieldByName_331("ftfSum")] = "-5";
		assertEquals("Сумма дохода должна быть больше 0", check("331", s331));
		s331[frame.GetNumFieldByName_331("ftfSum")] = "";
		assertEquals("Сумма дохода обязательна для заполнения", check("331", s331));
		String[] s332 = form(frame.GetMas_332(conn, "1"));
		s332[frame.GetNumFieldByName_332("cmbVidNedv")] = "";
		assertEquals("Вид недвижимости обязателен для заполнения", check("332", s332));
		// Read again because the previous edit left cmbVidNedv empty, which would add a second
		// message.
		s332 = form(frame.GetMas_332(conn, "1"));
		// With the RF marker at "0", the free-text country is checked, and a country absent from
		// DIC gives the not-in-dictionary message.
		s332[frame.GetNumFieldByName_332("chckbxRF")] = "0";
		s332[frame.GetNumFieldByName_332("textFieldCountry")] = "Атлантида";
		assertEquals("Указанная Страна места нахождения недвижимости отсутствует в справочнике", check("332", s332));
		String[] s333 = form(frame.GetMas_333(conn, "1"));
		s333[frame.GetNumFieldByName_333("textAreaBank")] = "";
		assertEquals("Наименование кредитной организации обязательно для заполнения", check("333", s333));
		String[] s334 = form(frame.GetMas_334(conn, "1"));
		s334[frame.GetNumFieldByName_334("textAreaNameOrg")] = "";
		assertEquals("Наименование коммерческой организации обязательно для заполнения", check("334", s334));
		String[] s335 = form(frame.GetMas_335(conn, "1"));
		s335[frame.GetNumFieldByName_335("cmbVid")] = "";
		assertEquals("Вид ценной бумаги обязательно для заполнения", check("335", s335));
		String[] s337 = form(frame.GetMas_337(conn, "3"));
		// The message ends with a year limit that the test does not fix, so only its prefix is
		// compared for 2999.
		s337[frame.GetNumFieldByName_337("ftfGodTS")] = "2999";
		assertTrue(check("337", s337).startsWith("Год выпуска транспортного средства не может быть больше "));
		String[] s339 = form(frame.GetMas_339(conn, "1"));
		s339[frame.GetNumFieldByName_339("cmbVidNedv")] = "";
		assertEquals("Вид недвижимости обязателен для заполнения", check("339", s339));
		String[] s345 = form(frame.GetMas_345(conn, "1"));
		s345[frame.GetNumFieldByName_345("cmbSodOb")] = "";
		assertEquals("Содержание обязательства обязательно для заполнения", check("345", s345));
	}

	/**
	 * Only the pair of RF markers and the output mode are varied. As read, the rows give no
	 * warning, both before and after the NORMIZB row for V1 is added. Clearing both markers gives
	 * one warning whose wording differs between FORMS and LIST, and setting the not-RF marker
	 * removes it.
	 */
	@Test
	public void warningsOfPropertyOutsideRussia() throws Exception {
		String[] s332 = form(frame.GetMas_332(conn, "1"));
		String[] s339 = form(frame.GetMas_339(conn, "1"));
		assertEquals("", control.ControlShifrFields_Warnings(s332, "332", -1, conn, "U1", "FORMS"));
		// Adds a norm for election V1; the assertions right after show that this alone raises no
		// warning for the rows as read.
		exec(conn, "Insert Into NORMIZB (IDVBR, NUMNORM, VALUE) values ('V1', '1031', 'да')");
		assertEquals("", control.ControlShifrFields_Warnings(s332, "332", -1, conn, "U1", "FORMS"));
		assertEquals("", control.ControlShifrFields_Warnings(s339, "339", -1, conn, "U1", "FORMS"));
		for (String[] sMas : new String[][] {s332, s339}) {
			// The arrays are compared by reference, which works because the loop walks the very
			// two arrays s332 and s339.
			String sShifr = sMas == s332 ? "332" : "339";
			// Each code has its own name-to-index lookup, so the marker positions are taken from
			// the lookup matching sShifr.
			int nRF = "332".equals(sShifr) ? frame.GetNumFieldByName_332("chckbxRF") : frame.GetNumFieldByName_339("chckbxRF");
			int nNotRF = "332".equals(sShifr) ? frame.GetNumFieldByName_332("chckbxNotRF") : frame.GetNumFieldByName_339("chckbxNotRF");
			// These writes change s332 or s339 themselves; both markers at "0" is the state the
			// two warning texts below expect.
			sMas[nRF] = "0";
			sMas[nNotRF] = "0";
			assertEquals(sShifr, "Сведения об имуществе и обязательствах имущественного характера за пределами \nРоссийской Федерации должны быть включены в соответствующую справку путем \nустановки маркера в верхней части формы",
					control.ControlShifrFields_Warnings(sMas, sShifr, -1, conn, "U1", "FORMS"));
			assertEquals(sShifr, "Сведения об имуществе и обязательствах имущественного характера за пределами \nРоссийской Федерации не включены в соответствующую справку",
					control.ControlShifrFields_Warnings(sMas, sShifr, -1, conn, "U1", "LIST"));
			// With the not-RF marker set, the FORMS warning is gone; LIST is not checked in this
			// state.
			sMas[nNotRF] = "1";
			assertEquals(sShifr, "", control.ControlShifrFields_Warnings(sMas, sShifr, -1, conn, "U1", "FORMS"));
		}
	}

	/**
	 * Both 305 rows pass. A single blank surname gives one message, and two faults together come
	 * back in one string.
	 */
	@Test
	public void supportList305() throws Exception {
		// The second row has no OTCH, and the first check below still expects it to pass.
		exec(conn, "Insert Into T_305 (ID, IDUNION, FAM, IMIA, DATEROJ, NAMEORGVL, NAMTERR1, VIDDOLJ, DOLJ, DATEPODP) values (2, 'U1', 'Смирнова', 'Анна', DATE '1985-03-04', 'Совет депутатов', 'Тверской район', 'депутат', 'секретарь', DATE '2026-07-01')");
		assertEquals("", check("305", form(frame.GetMas_305(conn, "1"))));
		assertEquals("", check("305", form(frame.GetMas_305(conn, "2"))));
		String[] s305 = form(frame.GetMas_305(conn, "1"));
		s305[frame.GetNumFieldByName_305("textFieldFam")] = "";
		assertEquals("Фамилия обязательна для заполнения", check("305", s305));
		s305 = form(frame.GetMas_305(conn, "1"));
		// An earlier signing date typed as dd.MM.yyyy gives the date-order message.
		s305[frame.GetNumFieldByName_305("dateChooserPodp")] = "01.06.2026";
		assertEquals("Дата подписи должна быть больше даты объявления выборов", check("305", s305));
		// With the signing date written as yyyy-MM-dd and the birth date changed too, both
		// messages come back in one string, the birth-date one first, separated by ";\n".
		s305[frame.GetNumFieldByName_305("dateChooserPodp")] = "2026-07-01";
		s305[frame.GetNumFieldByName_305("dateChooserDR")] = "1980-01-01";
		assertEquals("Дата рождения не может быть меньше 19.09.1927;\nДата подписи должна быть больше даты объявления выборов", check("305", s305));
	}
}
