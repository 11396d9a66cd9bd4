/*
 * Stand-in for the JDBC-ODBC bridge (sun.jdbc.odbc.JdbcOdbcDriver), gone from Java since 8,
 * whose dBASE driver is a host program that cannot be had here. On the test classpath only:
 * it registers itself and answers "jdbc:odbc:...;DBQ=<folder>" with an H2 database "dbf"
 * in that folder, so that DBfunctions.GetDBFConnection can run.
 */
package sun.jdbc.odbc;

import java.io.File;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {
	static {
		try {
			DriverManager.registerDriver(new JdbcOdbcDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url))
			return null;
		int nDBQ = url.toUpperCase().indexOf("DBQ=");
		if (nDBQ < 0)
			throw new SQLException("DBQ folder is missing: " + url);
		String sFolder = url.substring(nDBQ + 4).split(";")[0];
		if (!new File(sFolder).isDirectory())
			throw new SQLException("Folder not found: " + sFolder);
		return DriverManager.getConnection("jdbc:h2:" + new File(sFolder, "dbf").getAbsolutePath(), "sa", "");
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith("jdbc:odbc:");
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
