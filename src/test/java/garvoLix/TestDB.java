package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.UUID;

/** Test helper: a new in-memory database opened as the code opens one, with the schema. */
public final class TestDB {
	private TestDB() {}

	public static Connection open() throws SQLException {
		Connection conn = new DBfunctions().GetH2Connection("sa", "", "mem:" + UUID.randomUUID());
		conn.createStatement().execute("RUNSCRIPT FROM 'classpath:/garvoLix/schema.sql'");
		return conn;
	}

	/** Runs one statement with its parameters. */
	public static void exec(Connection conn, String sSQL, Object... params) throws SQLException {
		try (PreparedStatement st = conn.prepareStatement(sSQL)) {
			for (int i = 0; i < params.length; i++)
				st.setObject(i + 1, params[i]);
			st.executeUpdate();
		}
	}
}
