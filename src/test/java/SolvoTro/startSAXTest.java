/*
 * Runs the SAX import from start to finish. It writes a two-object address XML into a temporary
 * folder, points the working directory there, queues that file as the answer to the program's file
 * chooser and calls the entry point. It then checks, from captured standard output, that only the
 * object with ACTSTATUS 1 was reported. It also checks that an H2 database named fias was created
 * in the folder and holds an ATD table.
 */
package SolvoTro;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import garvoLix.DBfunctions;
import garvoLix.Dialogs;

public class startSAXTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void importsActiveObjectsOfChosenFileIntoNewFiasDb() throws Exception {
		File xml = tmp.newFile("AS_ADDROBJ.xml");
		Files.write(xml.toPath(), ("<?xml version=\"1.0\" encoding=\"utf-8\"?><AddressObjects>"
				+ "<Object AOGUID=\"11111111-aaaa\" OFFNAME=\"Тверская\" SHORTNAME=\"ул\" ACTSTATUS=\"1\" AOLEVEL=\"7\" PARENTGUID=\"p1\"/>"
				+ "<Object AOGUID=\"22222222-bbbb\" OFFNAME=\"Старая\" SHORTNAME=\"ул\" ACTSTATUS=\"0\" AOLEVEL=\"7\" PARENTGUID=\"p1\"/>"
				+ "</AddressObjects>").getBytes(StandardCharsets.UTF_8));
		String sDir = tmp.getRoot().getPath();
		String sUserDir = System.getProperty("user.dir");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// user.dir is swapped because the fias database is expected in the temporary folder. The
		// finally block restores both it and System.out, so later tests see the normal values.
		System.setProperty("user.dir", sDir);
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// The answer is queued before main runs, so the chooser that main opens receives this
			// file; the future is awaited afterwards with a 5-second limit.
			Future<java.util.List<String>> chooser = Dialogs.answerNext(xml);
			startSAX.main(new String[0]);
			chooser.get(5, TimeUnit.SECONDS);
		} finally {
			System.setOut(out);
			System.setProperty("user.dir", sUserDir);
		}
		String sPrinted = printed.toString("UTF-8");
		assertTrue(sPrinted, sPrinted.contains("End Element: AOGUID=11111111-aaaa, FORMALNAME=Тверская"));
		assertFalse(sPrinted, sPrinted.contains("22222222-bbbb"));
		// With limit -1, split keeps trailing empty pieces, so the piece count minus one equals
		// the number of occurrences; exactly one object must be reported.
		assertEquals(1, sPrinted.split("End Element:", -1).length - 1);

		assertTrue(new File(sDir, "fias.h2.db").exists());
		Connection conn = new DBfunctions().GetH2Connection("sa", "", sDir + File.separator + "fias");
		ResultSet rs = conn.createStatement().executeQuery(
				"Select count(*) From INFORMATION_SCHEMA.TABLES Where TABLE_NAME = 'ATD'");
		rs.next();
		assertEquals(1, rs.getInt(1));
		conn.close();
	}
}
