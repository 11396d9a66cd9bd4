package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.UUID;

/** Test helper: a new in-memory database opened as the code opens one, with the schema. */
public final class TestDB {
	private TestDB() {}

	public static Connection open() throws SQLException {
		// A random name gives each call a separate in-memory database, opened the same way the
		// program opens its own.
		Connection conn = new DBfunctions().GetH2Connection("sa", "", "mem:" + UUID.randomUUID());
		// The schema comes from the classpath, so every database starts with the same tables.
		conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/garvoLix/schema.sql'");
		return conn;
	}

	/**
	 * A new database with the reference rows the checks read: mode of the system, Russia in the
	 * states, the passport in DOCTYPES, Moscow in the subjects, election V1 (vote 19.09.2027,
	 * announced 10.06.2026) and its party U1.
	 */
	public static Connection openElection() throws SQLException {
		Connection conn = open();
		exec(conn, "Insert Into KD_CONFIG (DISTRMODE) values ('1')");
		exec(conn, "Insert Into DIC (IDCLS, VNKOD, VALUE) values ('0', '643', 'Россия')");
		exec(conn, "Insert Into DOCTYPES (VNKOD, VALUE, SERPATTERN, NUMPATTERN) values ('21', 'Паспорт гражданина Российской Федерации', '9999', '999999')");
		exec(conn, "Insert Into CLSTERR (SUBJCODE, KTERUR, NDNAME, NKODIM1) values ('77', '2', 'город Москва', '77')");
		exec(conn, "Insert Into VBRS (IDVBR, VIDVIBREF, UROVPROVED, DATEGOL, DATEOBEAV) values ('V1', '2', '2', DATE '2027-09-19', DATE '2026-06-10')");
		exec(conn, "Insert Into T_UNION (IDUNION, IDVBR, CODESUBJVIDV, NAMEIZBIROBJ) values ('U1', 'V1', 'ПП', 'Партия')");
		return conn;
	}

	/**
	 * Inserts one row with every column filled: text columns with their own name in lower case,
	 * dates with 02.01.2000, numbers with 1; "COLUMN", value pairs override. Identity columns are
	 * left to the database unless given.
	 */
	public static void fill(Connection conn, String sTable, Object... overrides) throws SQLException {
		java.util.Map<String, Object> values = new java.util.LinkedHashMap<>();
		// The table name is compared as given, so it must match the stored case. Every caller here
		// passes upper case.
		java.sql.ResultSet rs = conn.createStatement().executeQuery("Select COLUMN_NAME, TYPE_NAME, COLUMN_DEFAULT From INFORMATION_SCHEMA.COLUMNS Where TABLE_NAME = '" + sTable + "' Order By ORDINAL_POSITION");
		while (rs.next()) {
			String sType = rs.getString(2), sDefault = rs.getString(3);
			// Columns with a sequence default are identity columns. They are skipped unless an
			// override names them.
			if (sDefault != null && sDefault.contains("SEQUENCE"))
				continue;
			// Any type that is not text, date or blob gets 1, so numeric columns come out as 1 or
			// 1.00 in the export lines.
			values.put(rs.getString(1), sType.startsWith("VARCHAR") ? rs.getString(1).toLowerCase()
					: sType.equals("DATE") || sType.equals("TIMESTAMP") ? java.sql.Date.valueOf("2000-01-02")
					: sType.equals("BLOB") ? new byte[] {1} : (Object) 1);
		}
		// Overrides are "COLUMN", value pairs applied after the defaults, and a null value stores
		// SQL NULL. An overridden column keeps its place, a new one is appended, and an odd count
		// throws.
		for (int i = 0; i < overrides.length; i += 2)
			values.put((String) overrides[i], overrides[i + 1]);
		// There is one placeholder per column, bound in the same order as the column list.
		exec(conn, "Insert Into " + sTable + " (" + String.join(", ", values.keySet()) + ") values ("
				+ String.join(", ", java.util.Collections.nCopies(values.size(), "?")) + ")", values.values().toArray());
	}

	/** Runs one statement with its parameters. */
	public static void exec(Connection conn, String sSQL, Object... params) throws SQLException {
		try (PreparedStatement st = conn.prepareStatement(sSQL)) {
			// JDBC parameters count from 1.
			for (int i = 0; i < params.length; i++)
				st.setObject(i + 1, params[i]);
			st.executeUpdate();
		}
	}
}
