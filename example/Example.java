/*
 * Builds a fresh H2 database, seeds one election, one person and one candidate row that ties them
 * together, then runs the form-137 path. GetMas_137 gathers the candidate's field array,
 * ControlShifrFields checks it for election V1, and GetOutExportStrByShift produces the export
 * line.
 */
import java.sql.Connection;
import java.sql.Statement;

import garvoLix.ControlShifrFields;
import garvoLix.DBfunctions;
import garvoLix.frameFunctions;

/**
 * The library's example: one election and one candidate nominated by form 137,
 * checked and exported as the program's forms do it.
 * Run after "mvn package": java -cp "target/classes:target/lib/*" example/Example.java
 */
public class Example {
	public static void main(String[] args) throws Exception {
		String sPath = System.getProperty("user.dir") + "/target/example";
		// Removes the previous run's database file so the inserts below do not collide with rows
		// left from an earlier run.
		new java.io.File(sPath + ".h2.db").delete();
		Connection conn = new DBfunctions().GetH2Connection("sa", "", sPath);
		Statement st = conn.createStatement();
		// The schema is read from the classpath, so the built classes must be on it.
		st.execute("RUNSCRIPT FROM 'classpath:/garvoLix/schema.sql'");
		st.execute("Insert Into KD_CONFIG (DISTRMODE) values ('1')");
		st.execute("Insert Into VBRS (IDVBR, VIDVIBREF, UROVPROVED, DATEGOL, DATEOBEAV) values ('V1', '1', '2', DATE '2026-09-20', DATE '2026-06-10')");
		st.execute("Insert Into DIC (IDCLS, VNKOD, VALUE) values ('0', '643', 'Россия')");
		st.execute("Insert Into DOCTYPES (VNKOD, VALUE, SERPATTERN, NUMPATTERN) values ('21', 'Паспорт гражданина Российской Федерации', '9999', '999999')");
		st.execute("Insert Into CLSTERR (SUBJCODE, KTERUR, NDNAME, NKODIM1) values ('77', '2', 'город Москва', '77')");
		st.execute("Insert Into PERSONA (IDPERSONA, FAM, IMIA, OTCH, DATEROJ, INN) values ('00000000-0000-0000-0000-000000000001', 'Иванов', 'Иван', 'Иванович', DATE '1970-05-01', '772012345678')");
		// The candidate row links election V1 and the person inserted above; "U1" is the key the
		// form calls below use.
		st.execute("Insert Into T_UNION (IDUNION, IDVBR, IDPERSONA, CODESUBJVIDV, NAMEIZBIROBJ, IDSTATE, SUBJCODE, VIDDOC, SERDOC, NUMDOC, DATEDOC, PRNATIONRF)"
				+ " values ('U1', 'V1', '00000000-0000-0000-0000-000000000001', 'СМ', 'самовыдвижение', '643', '77', 'Паспорт гражданина Российской Федерации', '4510', '123456', DATE '2015-05-20', '0')");
		conn.commit();

		frameFunctions frame = new frameFunctions();
		String[] sMasFields = frame.GetMas_137(conn, "U1");
		String sMessage = new ControlShifrFields().ControlShifrFields(sMasFields, "137", -1, conn, "V1", false);
		// An empty message is the only case reported as no errors.
		System.out.println("Check of form 137: " + ("".equals(sMessage) ? "no errors" : sMessage));
		System.out.println("Export line: " + frame.GetOutExportStrByShift(conn, "", "U1", "137"));
		conn.close();
	}
}
