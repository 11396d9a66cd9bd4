/*
 * Exercises DBfunctions operations that change data across the main database and the separate
 * attachments database. These are copying a candidate between forms, clearing a union, deleting
 * declarations after a confirmation, loading, replacing and deleting attachment images, backups
 * and opening connections. setUp commits election V1, union U1 and one person, so every test
 * starts from committed rows. Dialogs.answerNext is called before the action that shows a dialog:
 * it supplies the answer, and its future yields the texts shown, which several tests assert on.
 */
package garvoLix;

import static garvoLix.TestDB.exec;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.h2.tools.Restore;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DBoperationsTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	private final DBfunctions db = new DBfunctions();
	/**
	 * conn is the main database holding ATTACH_DOCS; attach holds the ATTACH_IMAGE rows with the
	 * same IDATTACH.
	 */
	private Connection conn, attach;

	@Before
	public void setUp() throws Exception {
		conn = TestDB.open();
		attach = TestDB.open();
		exec(conn, "Insert Into VBRS (IDVBR) values ('V1')");
		exec(conn, "Insert Into T_UNION (IDUNION, IDVBR, IDPERSONA, CODESUBJVIDV, NAMEIZBIROBJ) values ('U1', 'V1', '00000000-0000-0000-0000-000000000000', 'ПП', 'Партия')");
		exec(conn, "Insert Into PERSONA (IDPERSONA, FAM) values ('00000000-0000-0000-0000-000000000001', 'Иванов')");
		conn.commit();
	}

	@After
	public void tearDown() throws Exception {
		conn.close();
		attach.close();
	}

	/**
	 * Binds params by position starting at 1 and returns the first column of the first row, so the
	 * query must return a row.
	 */
	private static int count(Connection c, String sSQL, Object... params) throws Exception {
		java.sql.PreparedStatement st = c.prepareStatement(sSQL);
		for (int i = 0; i < params.length; i++)
			st.setObject(i + 1, params[i]);
		ResultSet rs = st.executeQuery();
		rs.next();
		return rs.getInt(1);
	}

	/**
	 * First column of the first row, or null when there is no row; tests use null to assert that a
	 * row or value is gone.
	 */
	private static String one(Connection c, String sSQL) throws Exception {
		ResultSet rs = c.createStatement().executeQuery(sSQL);
		return rs.next() ? rs.getString(1) : null;
	}

	/**
	 * Creates the file in the temporary folder with UTF-8 text, so the stored image bytes can be
	 * compared with it later.
	 */
	private File file(String sName, String sText) throws Exception {
		File f = tmp.newFile(sName);
		Files.write(f.toPath(), sText.getBytes(StandardCharsets.UTF_8));
		return f;
	}

	@Test
	public void copyCandWithEducationConvictionsAndAttachments() throws Exception {
		exec(conn, "Insert Into KD_CONFIG (DISTRMODE) values ('2')");
		// The source is record 7 in T_189. T_316 already holds ID 4 for another person, so the
		// copy is expected to get the next id, 5.
		exec(conn, "Insert Into T_189 (ID, IDUNION, IDPERSONA, NUMOKR, NAMEOKR, MESTORAB, DATEDOC, SNILS) values (7, 'U1', '00000000-0000-0000-0000-000000000001', 3, 'Третий', 'завод', DATE '2015-05-20', '123-456-789 01')");
		exec(conn, "Insert Into T_316 (ID, IDUNION, IDPERSONA) values (4, 'U1', '00000000-0000-0000-0000-000000000009')");
		exec(conn, "Insert Into PERSONA_OBR (IDPERSONA, IDUNION, SHIFROBJ, NAMEORG, NUMPP) values ('00000000-0000-0000-0000-000000000001', 'U1', '189', 'МГУ', 1)");
		exec(conn, "Insert Into PERSONA_SUDIM (IDPERSONA, IDUNION, SHIFROBJ, TEXTSUDIM, NUMPP) values ('00000000-0000-0000-0000-000000000001', 'U1', '189', 'ст. 1', 1)");
		// Two attachments are linked to the record, but only A1 has an image in the attachments
		// database.
		exec(conn, "Insert Into ATTACH_DOCS (IDATTACH, IDUNION, IDPERSONA, IDDOC, SHIFROBJ, NUMPP) values ('A1', 'U1', '00000000-0000-0000-0000-000000000001', '2', '189', 1)");
		exec(conn, "Insert Into ATTACH_DOCS (IDATTACH, IDUNION, IDPERSONA, IDDOC, SHIFROBJ, NUMPP) values ('A2', 'U1', '00000000-0000-0000-0000-000000000001', '5', '189', 2)");
		exec(attach, "Insert Into ATTACH_IMAGE (IDATTACH, IMAGEDOC, FILENAME, FILEEXT) values ('A1', X'0102', 'скан', 'pdf')");
		conn.commit();
		attach.commit();

		// Copies record 7 of U1 from form 189 to 316 together with its education, conviction and
		// attachment rows. The image must be found in attach under the IDATTACH of the new 316
		// attachment row.
		assertTrue(db.copyCand(conn, attach, "U1", "189", "316", "7"));

		ResultSet rs = conn.createStatement().executeQuery("Select ID, NUMOKR, NAMEOKR, MESTORAB, DATEDOC, SNILS, USER_ADD From T_316 Where IDPERSONA = '00000000-0000-0000-0000-000000000001'");
		assertTrue(rs.next());
		assertEquals(5, rs.getInt("ID"));
		assertEquals(3, rs.getInt("NUMOKR"));
		assertEquals("Третий", rs.getString("NAMEOKR"));
		assertEquals("завод", rs.getString("MESTORAB"));
		assertEquals(java.sql.Date.valueOf("2015-05-20"), rs.getDate("DATEDOC"));
		assertEquals("123-456-789 01", rs.getString("SNILS"));
		// Copied rows are marked with USER_ADD 'SYNCHR'.
		assertEquals("SYNCHR", rs.getString("USER_ADD"));
		assertFalse(rs.next());
		assertEquals("МГУ", one(conn, "Select NAMEORG From PERSONA_OBR Where SHIFROBJ = '316'"));
		assertEquals("ст. 1", one(conn, "Select TEXTSUDIM From PERSONA_SUDIM Where SHIFROBJ = '316'"));
		assertEquals(1, count(conn, "Select count(*) From ATTACH_DOCS Where SHIFROBJ = '316' and IDDOC = '2'"));
		String sNewAttach = one(conn, "Select IDATTACH From ATTACH_DOCS Where SHIFROBJ = '316'");
		assertEquals("скан", one(attach, "Select FILENAME From ATTACH_IMAGE Where IDATTACH = '" + sNewAttach + "'"));

		// второй раз запись не создаётся
		db.copyCand(conn, attach, "U1", "189", "316", "7");
		assertEquals(1, count(conn, "Select count(*) From T_316 Where IDPERSONA = '00000000-0000-0000-0000-000000000001'"));
		assertEquals(1, count(conn, "Select count(*) From PERSONA_OBR Where SHIFROBJ = '316'"));
		// неизвестная запись ничего не копирует
		db.copyCand(conn, attach, "U1", "189", "316", "99");
		// Two rows: the existing person-9 row and the single copy.
		assertEquals(2, count(conn, "Select count(*) From T_316"));

		// сбой на середине (в БД вложений нет таблиц): ничего не остаётся, ответ false
		exec(conn, "Update T_189 Set MESTORAB = 'фабрика' Where ID = 7");
		conn.commit();
		// A fresh in-memory H2 database with no tables is passed as the attachments connection, so
		// the copy fails partway.
		Connection noAttach = db.GetH2Connection("sa", "", "mem:" + UUID.randomUUID());
		assertFalse(db.copyCand(conn, noAttach, "U1", "189", "316", "7"));
		// Committing after the failed call shows that the partial changes were rolled back, not
		// just left uncommitted.
		conn.commit();
		assertEquals("завод", one(conn, "Select MESTORAB From T_316 Where IDPERSONA = '00000000-0000-0000-0000-000000000001'"));
		noAttach.close();
	}

	@Test
	public void clearDBDeletesCandidateData() throws Exception {
		// One U1 row in each table that ClearDB is expected to empty, plus a U2 candidate row that
		// must survive.
		exec(conn, "Insert Into T_148 (ID, IDUNION, IDPERSONA) values (1, 'U1', '00000000-0000-0000-0000-000000000001')");
		exec(conn, "Insert Into T_DI (IDUNION, IDPERSONA) values ('U1', '00000000-0000-0000-0000-000000000001')");
		exec(conn, "Insert Into T_DOVERUPOL (IDUNION, SHIFR) values ('U1', '17')");
		exec(conn, "Insert Into T_305 (IDUNION) values ('U1')");
		exec(conn, "Insert Into PERSONA_RO (IDPERSONARO, IDPERSONA) values ('R1', '00000000-0000-0000-0000-000000000001')");
		exec(conn, "Insert Into ATTACH_DOCS (IDATTACH, IDUNION, SHIFROBJ) values ('A1', 'U1', '148')");
		exec(attach, "Insert Into ATTACH_IMAGE (IDATTACH, FILENAME) values ('A1', 'скан')");
		exec(conn, "Insert Into T_148 (ID, IDUNION, IDPERSONA) values (2, 'U2', '00000000-0000-0000-0000-000000000001')");
		conn.commit();
		attach.commit();

		// Deletes U1's rows across the tables and its images in attach, and sets the union's
		// person and name columns to null.
		db.ClearDB(conn, attach, "U1");

		for (String sTable : new String[] {"T_148", "T_DI", "T_DOVERUPOL", "T_305", "ATTACH_DOCS"})
			assertEquals(sTable, 0, count(conn, "Select count(*) From " + sTable + " Where IDUNION = 'U1'"));
		assertEquals(1, count(conn, "Select count(*) From T_148 Where IDUNION = 'U2'"));
		assertEquals(0, count(attach, "Select count(*) From ATTACH_IMAGE"));
		assertNull(one(conn, "Select IDPERSONA From T_UNION Where IDUNION = 'U1'"));
		assertNull(one(conn, "Select NAMEIZBIROBJ From T_UNION Where IDUNION = 'U1'"));
		// единственный кандидат: персоны удаляются
		assertEquals(0, count(conn, "Select count(*) From PERSONA"));
		assertEquals(0, count(conn, "Select count(*) From PERSONA_RO"));
	}

	@Test
	public void clearDBKeepsPersonsOfOtherUnions() throws Exception {
		// A second union in T_UNION is enough to keep the PERSONA row, even though U2 has no
		// candidates.
		exec(conn, "Insert Into T_UNION (IDUNION, IDVBR) values ('U2', 'V1')");
		conn.commit();
		db.ClearDB(conn, attach, "U1");
		assertEquals(1, count(conn, "Select count(*) From PERSONA"));
	}

	@Test
	public void delDIDoverUpolAfterConfirmation() throws Exception {
		exec(conn, "Insert Into T_316 (ID, IDUNION, IDPERSONA) values (1, 'U1', '00000000-0000-0000-0000-000000000001')");
		exec(conn, "Insert Into T_DI (IDUNION, IDPERSONA) values ('U1', '00000000-0000-0000-0000-000000000001')");
		exec(conn, "Insert Into T_DOVERUPOL (IDUNION, IDPERSONA, SHIFR) values ('U1', '00000000-0000-0000-0000-000000000001', '145')");
		// The attachment is tied to the trusted-person row through IDDOVERUPOL, so deleting that
		// row's data must remove the attachment too.
		exec(conn, "Insert Into ATTACH_DOCS (IDATTACH, IDUNION, SHIFROBJ, IDDOVERUPOL) Select 'A1', 'U1', '145', ID From T_DOVERUPOL");
		conn.commit();

		// With 'Нет' the method returns false and deletes nothing, and the future holds the
		// question, which lists what would be deleted.
		Future<List<String>> no = Dialogs.answerNext("Нет");
		assertFalse(db.DelDI_DoverUpolFromCand(conn, "U1", "00000000-0000-0000-0000-000000000001", "Иванов И.И."));
		assertTrue(no.get(5, TimeUnit.SECONDS).get(0).contains("будут удалены данные о доходах и имуществе, доверенных и уполномоченных"));
		assertEquals(1, count(conn, "Select count(*) From T_DI"));

		// With 'Да', the declarations, trusted-person rows and their attachments are all deleted.
		Future<List<String>> yes = Dialogs.answerNext("Да");
		assertTrue(db.DelDI_DoverUpolFromCand(conn, "U1", "00000000-0000-0000-0000-000000000001", "Иванов И.И."));
		yes.get(5, TimeUnit.SECONDS);
		assertEquals(0, count(conn, "Select count(*) From T_DI"));
		assertEquals(0, count(conn, "Select count(*) From T_DOVERUPOL"));
		assertEquals(0, count(conn, "Select count(*) From ATTACH_DOCS"));
		// без сведений вопрос не задаётся
		assertTrue(db.DelDI_DoverUpolFromCand(conn, "U1", "00000000-0000-0000-0000-000000000001", "Иванов И.И."));
	}

	@Test
	public void attachmentsLoadReplaceAndDelete() throws Exception {
		UUID idPersona = UUID.randomUUID();
		File scan1 = file("паспорт.jpg", "первый");
		File scan2 = file("паспорт2.png", "второй");
		// Arguments as used here are the attachment id (null for a new one), document id, person
		// UUID, trusted-person id, union, shifr and file path; either the person or the
		// trusted-person id is null.
		assertTrue(db.LoadImageToBD(conn, attach, null, "2", idPersona, null, "U1", "148", scan1.getPath()));
		assertTrue(db.LoadImageToBD(conn, attach, null, "3", idPersona, null, "U1", "148", scan2.getPath()));
		assertTrue(db.LoadImageToBD(conn, attach, null, "2", null, "11", "U1", "17", scan1.getPath()));
		// An empty path or a missing file gives false, and the missing file leaves no ATTACH_DOCS
		// row for document 4.
		assertFalse(db.LoadImageToBD(conn, attach, null, "2", idPersona, null, "U1", "148", ""));
		assertFalse(db.LoadImageToBD(conn, attach, null, "4", idPersona, null, "U1", "148", new File(tmp.getRoot(), "нет.jpg").getPath()));
		conn.commit();
		assertEquals(0, count(conn, "Select count(*) From ATTACH_DOCS Where IDDOC = '4'"));

		// The two 148 attachments of one person are numbered 1 and 2, while numbering for the
		// shifr-17 attachment starts again at 1.
		assertEquals("1,2", one(conn, "Select GROUP_CONCAT(NUMPP ORDER BY NUMPP) From ATTACH_DOCS Where SHIFROBJ = '148'"));
		assertEquals("1", one(conn, "Select NUMPP From ATTACH_DOCS Where SHIFROBJ = '17' and IDDOVERUPOL = '11'"));
		String sId1 = one(conn, "Select IDATTACH From ATTACH_DOCS Where SHIFROBJ = '148' and NUMPP = 1");
		ResultSet rs = attach.createStatement().executeQuery("Select IMAGEDOC, FILENAME, FILEEXT From ATTACH_IMAGE Where IDATTACH = '" + sId1 + "'");
		assertTrue(rs.next());
		assertEquals("первый", new String(rs.getBytes(1), StandardCharsets.UTF_8));
		// The file name is stored without its extension, which goes to FILEEXT.
		assertEquals("паспорт", rs.getString(2));
		assertEquals("jpg", rs.getString(3));

		// Passing an existing IDATTACH replaces that image's bytes instead of adding a row, so the
		// image count stays at three.
		assertTrue(db.LoadImageToBD(conn, attach, UUID.fromString(sId1), "2", idPersona, null, "U1", "148", scan2.getPath()));
		rs = attach.createStatement().executeQuery("Select IMAGEDOC From ATTACH_IMAGE Where IDATTACH = '" + sId1 + "'");
		rs.next();
		assertEquals("второй", new String(rs.getBytes(1), StandardCharsets.UTF_8));
		assertEquals(3, count(attach, "Select count(*) From ATTACH_IMAGE"));

		// Deletes both the ATTACH_DOCS row and its image.
		db.DelAttach(conn, attach, sId1);
		assertEquals(0, count(conn, "Select count(*) From ATTACH_DOCS Where IDATTACH = ?", sId1));
		assertEquals(2, count(attach, "Select count(*) From ATTACH_IMAGE"));

		// Deletes by union and shifr, plus either the person or the trusted-person id, with the
		// other one null.
		db.DelAllAttaches(conn, attach, "U1", idPersona.toString(), null, "148");
		assertEquals(0, count(conn, "Select count(*) From ATTACH_DOCS Where SHIFROBJ = '148'"));
		assertEquals(1, count(conn, "Select count(*) From ATTACH_DOCS"));
		db.DelAllAttaches(conn, attach, "U1", null, "11", "17");
		assertEquals(0, count(attach, "Select count(*) From ATTACH_IMAGE"));
	}

	@Test
	public void backupIsRestorable() throws Exception {
		String sDir = tmp.getRoot().getPath();
		// Backups are made from file databases, so new ones are created in the temporary folder
		// and given the schema from the classpath script.
		Connection main = db.GetH2Connection("sa", "", sDir + "/data/main");
		Connection att = db.GetH2Connection("sa", "", sDir + "/data/attach");
		main.createStatement().execute("RUNSCRIPT FROM 'classpath:/garvoLix/schema.sql'");
		att.createStatement().execute("RUNSCRIPT FROM 'classpath:/garvoLix/schema.sql'");
		exec(main, "Insert Into PERSONA (IDPERSONA, FAM) values ('00000000-0000-0000-0000-000000000001', 'Иванов')");
		exec(att, "Insert Into ATTACH_IMAGE (IDATTACH, FILENAME) values ('A1', 'скан')");

		File backupFile = new File(sDir, "backup/main.kdl");
		// Two answers are queued: the backup file for the save dialog, then null for the success
		// message, whose text is read back afterwards.
		Future<List<String>> answers = Dialogs.answerNext(backupFile, null);
		db.CreateBackup(main, att, sDir, "backup");
		List<String> texts = answers.get(10, TimeUnit.SECONDS);
		assertEquals("Выберите каталог для сохранения резервной копии БД", texts.get(0));
		assertEquals("Резервная копия БД сохранена успешно в файле " + backupFile.getPath(), texts.get(1));
		// The attachments backup is written next to the main one with extension .kda, and exactly
		// one is expected.
		File[] attachBackups = new File(sDir, "backup").listFiles((d, n) -> n.endsWith(".kda"));
		assertEquals(1, attachBackups.length);

		// Both archives are restored with H2's Restore tool and reopened, to show that they hold
		// the data written before the backup.
		Restore.execute(backupFile.getPath(), sDir + "/restored", "main");
		Restore.execute(attachBackups[0].getPath(), sDir + "/restored", "attach");
		Connection restored = db.GetH2Connection("sa", "", sDir + "/restored/main");
		assertEquals("Иванов", one(restored, "Select FAM From PERSONA"));
		Connection restoredAttach = db.GetH2Connection("sa", "", sDir + "/restored/attach");
		assertEquals("скан", one(restoredAttach, "Select FILENAME From ATTACH_IMAGE"));
		// SHUTDOWN closes each file database and its connection.
		for (Connection c : new Connection[] {main, att, restored, restoredAttach})
			c.createStatement().execute("SHUTDOWN");

		// в памяти копия не делается
		assertFalse(db.OnlineBackup(conn, sDir + "/mem.zip"));
		// отказ от выбора файла: копия не делается
		Future<List<String>> cancel = Dialogs.answerNext((Object) null);
		// A null answer cancels the file chooser, and the backup2 folder is then left with no
		// files.
		db.CreateBackup(conn, attach, sDir, "backup2");
		cancel.get(10, TimeUnit.SECONDS);
		assertEquals(0, new File(sDir, "backup2").list().length);
		// копия вложений не сделана (БД в памяти): об успехе не сообщается
		Connection main2 = db.GetH2Connection("sa", "", sDir + "/data/main2");
		Future<List<String>> chooser = Dialogs.answerNext(new File(sDir, "backup3/main.kdl"));
		// Runs on another thread with a 10-second limit, so a dialog left waiting fails the test
		// instead of hanging it. Only the chooser answer is queued, because no success message is
		// expected.
		java.util.concurrent.CompletableFuture.runAsync(() -> db.CreateBackup(main2, attach, sDir, "backup3")).get(10, TimeUnit.SECONDS);
		chooser.get(10, TimeUnit.SECONDS);
		main2.createStatement().execute("SHUTDOWN");
	}

	@Test
	public void connections() throws Exception {
		String sDir = tmp.getRoot().getPath();
		// Connecting creates the file database, stored as base.h2.db.
		Connection c = db.GetH2Connection("sa", "", sDir + "/base");
		assertNotNull(c);
		assertTrue(new File(sDir, "base.h2.db").exists());
		c.createStatement().execute("SHUTDOWN");

		Future<List<String>> wrongPassword = Dialogs.answerNext((Object) null);
		// Reopening with a different password returns null, and the error dialog shows code 28000.
		assertNull(db.GetH2Connection("sa", "secret", sDir + "/base"));
		assertTrue(wrongPassword.get(10, TimeUnit.SECONDS).get(0).startsWith("Ошибка выполнения программы. \n code:28000"));

		// Opens a database named dbf in the given folder. An empty folder name gives null, and a
		// missing folder gives null with an error that names the folder.
		Connection dbf = db.GetDBFConnection(sDir);
		assertNotNull(dbf);
		dbf.createStatement().execute("Create table KANDIDAT (FAM VARCHAR)");
		dbf.close();
		assertTrue(new File(sDir, "dbf.h2.db").exists());
		assertNull(db.GetDBFConnection(""));
		Future<List<String>> noFolder = Dialogs.answerNext((Object) null);
		assertNull(db.GetDBFConnection(sDir + "/нет"));
		assertTrue(noFolder.get(10, TimeUnit.SECONDS).get(0).startsWith("Невозможно выполнить подключение к БД (каталог: " + sDir + "/нет)"));
	}
}
