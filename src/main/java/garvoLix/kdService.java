package garvoLix;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Сервисные функции программы: журнал ошибок, каталог программы, проверка колонок БД
 */
public class kdService {
	private static final String sNameLog = "kdService.log";

	/**
	 * Пишет в журнал программы одну строку: дата, код, место и текст сообщения
	 */
	public void WriteLog(String sCode, String sPlace, String sMessage) {
		String sDate = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date());
		try (PrintWriter pwLog = new PrintWriter(new FileWriter(new File(GetCatalogApp(), sNameLog), true))) {
			pwLog.println(sDate + " " + sCode + " " + sPlace + ": " + sMessage);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Есть ли в таблице БД колонка
	 */
	public boolean IsExistColumn(Connection DBconn, String sTable, String sColumn) {
		boolean bReturn = false;
		try {
			PreparedStatement statement = DBconn.prepareStatement("Select count(*) From INFORMATION_SCHEMA.COLUMNS Where TABLE_NAME = ? and COLUMN_NAME = ?");
			statement.setString(1, sTable.toUpperCase());
			statement.setString(2, sColumn.toUpperCase());
			ResultSet rs = statement.executeQuery();
			if (rs.next())
				bReturn = rs.getInt(1) > 0;
			rs.close();
			statement.close();
		} catch (SQLException e) {
			WriteLog("KFL_kdS_001", "IsExistColumn " + sTable + "." + sColumn, e.getMessage());
		}
		return bReturn;
	}

	/**
	 * Каталог программы (рабочий каталог)
	 */
	public String GetCatalogApp() {
		return System.getProperty("user.dir");
	}

	/**
	 * Имя каталога приложенных документов кандидата: IDUNION, если у него есть приложения, иначе ""
	 */
	public String GetCatalog1Attach(Connection DBconn, String sIdUnion) {
		String sReturn = "";
		try {
			PreparedStatement statement = DBconn.prepareStatement("Select count(*) From ATTACH_DOCS Where IDUNION = ?");
			statement.setString(1, sIdUnion);
			ResultSet rs = statement.executeQuery();
			if (rs.next() && rs.getInt(1) > 0)
				sReturn = sIdUnion;
			rs.close();
			statement.close();
		} catch (SQLException e) {
			WriteLog("KFL_kdS_002", "GetCatalog1Attach", e.getMessage());
		}
		return sReturn;
	}
}
