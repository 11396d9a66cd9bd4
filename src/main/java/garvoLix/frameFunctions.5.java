package garvoLix;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

public class frameFunctions {
    private SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");

	private kdService Service = new kdService();

	private static int nMaxIndex = 55;

	//####################################################################################################################################

	private String GetOutExportStr_316(Connection DBconn, String sId) {
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String[] sMas = new String[nMaxIndex];

		sMas = this.GetMas_316(DBconn, sId);

		if (!"".equals(sMas[this.GetNumFieldByName_316("textFieldSubjRF")]) && sMas[this.GetNumFieldByName_316("textFieldSubjRF")] != null) {
			sMas[this.GetNumFieldByName_316("textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[this.GetNumFieldByName_316("textFieldSubjRF")]);
		}

		if ("1".equals(sMas[this.GetNumFieldByName_316("chckbxGrajdRF")])) {
			if (!"".equals(sMas[this.GetNumFieldByName_316("textFieldGrajd")]) && sMas[this.GetNumFieldByName_316("textFieldGrajd")] != null) {
				sMas[this.GetNumFieldByName_316("textFieldGrajd")] = "Российская Федерация" + ", " + sMas[this.GetNumFieldByName_316("textFieldGrajd")];
			} else {
				sMas[this.GetNumFieldByName_316("textFieldGrajd")] = "Российская Федерация";
			}
		}

		for (int i = 1; i <= this.GetMaxNumFieldByShifr("316"); i++) {

			if (sMas[i] == null) {
				sMas[i] = "";
			}

			if (i == 1) {
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");

		return sOutToFile;
	}

	//####################################################################################################################################

	private String GetOutExportStr_317(Connection DBconn, String sId) {
		String sOutToFile = "";
		DBfunctions DBfunctions1 = new DBfunctions();
		String[] sMas = new String[nMaxIndex];

		sMas = this.GetMas_317(DBconn, sId);

		if (!"".equals(sMas[this.GetNumFieldByName_317("textFieldSubjRF")]) && sMas[this.GetNumFieldByName_317("textFieldSubjRF")] != null) {
			sMas[this.GetNumFieldByName_317("textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[this.GetNumFieldByName_317("textFieldSubjRF")]);
		}

		if ("1".equals(sMas[this.GetNumFieldByName_317("chckbxGrajdRF")])) {
			if (!"".equals(sMas[this.GetNumFieldByName_317("textFieldGrajd")]) && sMas[this.GetNumFieldByName_317("textFieldGrajd")] != null) {
				sMas[this.GetNumFieldByName_317("textFieldGrajd")] = "Российская Федерация" + ", " + sMas[this.GetNumFieldByName_317("textFieldGrajd")];
			} else {
				sMas[this.GetNumFieldByName_317("textFieldGrajd")] = "Российская Федерация";
			}
		}

		for (int i = 1; i <= this.GetMaxNumFieldByShifr("317"); i++) {

			if (sMas[i] == null) {
				sMas[i] = "";
			}

			if (i == 1) {
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");

		return sOutToFile;
	}

	//####################################################################################################################################

	public String[] GetMas_189(Connection DBconn, String sId) {
		String[] sMasFields = new String[nMaxIndex];
		DBfunctions DBfunctions1 = new DBfunctions();

		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN,"
					+ " T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,"
					+ "T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,"
					+ "T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF,"
					+ " T.NATIONALITY, NVL(T.PRPHISISAGENT, '0') PRPHISISAGENT, NVL(T.PRAFFILIATEDWITHAGENT, '0') PRAFFILIATEDWITHAGENT, "
					+ "T.TELFAX, T.SNILS"
					+ " From T_189 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");

			pSQL.setString(1, sId);

			ResultSet rs = pSQL.executeQuery();

			rs.next();

			sMasFields[this.GetNumFieldByName_189("textFieldFam")] = rs.getString("FAM");
			sMasFields[this.GetNumFieldByName_189("textFieldImia")] = rs.getString("IMIA");
			sMasFields[this.GetNumFieldByName_189("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[this.GetNumFieldByName_189("dateChooserDR")] = this.formatDate.format(rs.getDate("DATEROJ"));
			}else {
				sMasFields[this.GetNumFieldByName_189("dateChooserDR")] = "";
			}
			sMasFields[this.GetNumFieldByName_189("textFieldINN")] = rs.getString("INN");

			sMasFields[this.GetNumFieldByName_189("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[this.GetNumFieldByName_189("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[this.GetNumFieldByName_189("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[this.GetNumFieldByName_189("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[this.GetNumFieldByName_189("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[this.GetNumFieldByName_189("textAreaMestoRoj")] = rs.getString("MESTOROJ");

			if ("643".equals(rs.getString("IDSTATE")) || "1".equals(rs.getString("PRNOSUBJRF"))) {
				sMasFields[this.GetNumFieldByName_189("chckbxRF")] = "1";
			} else {
				sMasFields[this.GetNumFieldByName_189("chckbxRF")] = "0";
			}
			sMasFields[this.GetNumFieldByName_189("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn,
					rs.getString("IDSTATE"));

			sMasFields[this.GetNumFieldByName_189("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[this.GetNumFieldByName_189("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[this.GetNumFieldByName_189("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[this.GetNumFieldByName_189("textAreaKonfAdr")] = rs.getString("KONFADR");

			sMasFields[this.GetNumFieldByName_189("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[this.GetNumFieldByName_189("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[this.GetNumFieldByName_189("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[this.GetNumFieldByName_189("ftfNumDoc")] = rs.getString("NUMDOC");

			if(rs.getDate("DATEDOC") != null) {
				sMasFields[this.GetNumFieldByName_189("dateChooserDateDoc")] = this.formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[this.GetNumFieldByName_189("dateChooserDateDoc")] = "";
			}

			sMasFields[this.GetNumFieldByName_189("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[this.GetNumFieldByName_189("textFieldCodeOrg")] = rs.getString("CODEORGDOC");

			sMasFields[this.GetNumFieldByName_189("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[this.GetNumFieldByName_189("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[this.GetNumFieldByName_189("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[this.GetNumFieldByName_189("chckbxGrajdRF")] = rs.getString("PRNATIONRF");
			sMasFields[this.GetNumFieldByName_189("chckbxPrPhisIsAgent")] = rs.getString("PRPHISISAGENT");
			sMasFields[this.GetNumFieldByName_189("chckbxPrAffiliatedWithAgent")] = rs.getString("PRAFFILIATEDWITHAGENT");
			sMasFields[this.GetNumFieldByName_189("textFieldTlf")] = rs.getString("TELFAX");
			sMasFields[this.GetNumFieldByName_189("ftfSNILS")] = rs.getString("SNILS");
			sMasFields[this.GetNumFieldByName_189("ID")] = sId;

			rs.close();
			pSQL.close();

		} catch (SQLException e) {
			this.Service.WriteLog("KFL_fF_004", "GetMas_189", e.getMessage());
			e.printStackTrace();
		}

		return sMasFields;
	}

	//####################################################################################################################################

	public String[] GetMas_316(Connection DBconn, String sId) {
		String[] sMasFields = new String[nMaxIndex];
		DBfunctions DBfunctions1 = new DBfunctions();

		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN,"
					+ " T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,"
					+ "T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,"
					+ "T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF,"
					+ " T.NATIONALITY, T.SUBJRFNAME, T.CODESUBJVIDV, T.NAMESUBJVIDV,T.PRUCHPROP,"
					+ " NVL(T.PRPHISISAGENT, '0') PRPHISISAGENT, NVL(T.PRAFFILIATEDWITHAGENT, '0') PRAFFILIATEDWITHAGENT, T.TELFAX, T.SNILS"
					+ " From T_316 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");

			pSQL.setString(1, sId);

			ResultSet rs = pSQL.executeQuery();

			rs.next();

			sMasFields[this.GetNumFieldByName_316("textFieldFam")] = rs.getString("FAM");
			sMasFields[this.GetNumFieldByName_316("textFieldImia")] = rs.getString("IMIA");
			sMasFields[this.GetNumFieldByName_316("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[this.GetNumFieldByName_316("dateChooserDR")] = this.formatDate.format(rs.getDate("DATEROJ"));
			}else {
				sMasFields[this.GetNumFieldByName_316("dateChooserDR")] = "";
			}
			sMasFields[this.GetNumFieldByName_316("textFieldINN")] = rs.getString("INN");

			sMasFields[this.GetNumFieldByName_316("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[this.GetNumFieldByName_316("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[this.GetNumFieldByName_316("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[this.GetNumFieldByName_316("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[this.GetNumFieldByName_316("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[this.GetNumFieldByName_316("textAreaMestoRoj")] = rs.getString("MESTOROJ");

			if ("643".equals(rs.getString("IDSTATE")) || "1".equals(rs.getString("PRNOSUBJRF"))) {
				sMasFields[this.GetNumFieldByName_316("chckbxRF")] = "1";
			} else {
				sMasFields[this.GetNumFieldByName_316("chckbxRF")] = "0";
			}
			sMasFields[this.GetNumFieldByName_316("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn,
					rs.getString("IDSTATE"));

			sMasFields[this.GetNumFieldByName_316("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[this.GetNumFieldByName_316("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[this.GetNumFieldByName_316("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[this.GetNumFieldByName_316("textAreaKonfAdr")] = rs.getString("KONFADR");

			sMasFields[this.GetNumFieldByName_316("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[this.GetNumFieldByName_316("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[this.GetNumFieldByName_316("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[this.GetNumFieldByName_316("ftfNumDoc")] = rs.getString("NUMDOC");

			if(rs.getDate("DATEDOC") != null) {
				sMasFields[this.GetNumFieldByName_316("dateChooserDateDoc")] = this.formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[this.GetNumFieldByName_316("dateChooserDateDoc")] = "";
			}
			sMasFields[this.GetNumFieldByName_316("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[this.GetNumFieldByName_316("textFieldCodeOrg")] = rs.getString("CODEORGDOC");

			sMasFields[this.GetNumFieldByName_316("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[this.GetNumFieldByName_316("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[this.GetNumFieldByName_316("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[this.GetNumFieldByName_316("chckbxGrajdRF")] = rs.getString("PRNATIONRF");

			sMasFields[this.GetNumFieldByName_316("comboBoxOkrugSubjRF")] = rs.getString("SUBJRFNAME");
			sMasFields[this.GetNumFieldByName_316("comboBox")] = rs.getString("CODESUBJVIDV");
			sMasFields[this.GetNumFieldByName_316("textAreaIZO")] = rs.getString("NAMESUBJVIDV");
			sMasFields[this.GetNumFieldByName_316("chckbxPrPhisIsAgent")] = rs.getString("PRPHISISAGENT");
			sMasFields[this.GetNumFieldByName_316("chckbxPrAffiliatedWithAgent")] = rs.getString("PRAFFILIATEDWITHAGENT");
			sMasFields[this.GetNumFieldByName_316("textFieldTlf")] = rs.getString("TELFAX");
			sMasFields[this.GetNumFieldByName_316("ftfSNILS")] = rs.getString("SNILS");
			sMasFields[this.GetNumFieldByName_316("ID")] = sId;

			rs.close();
			pSQL.close();

		} catch (SQLException e) {
			this.Service.WriteLog("KFL_fF_004", "GetMas_316", e.getMessage());
			e.printStackTrace();
		}

		return sMasFields;
	}

	//####################################################################################################################################

	public String[] GetMas_317(Connection DBconn, String sId) {
		String[] sMasFields = new String[nMaxIndex];
		DBfunctions DBfunctions1 = new DBfunctions();

		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN,"
					+ " T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,"
					+ "T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,"
					+ "T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF,"
					+ " T.NATIONALITY, T.SUBJRFNAME, T.CODESUBJVIDV, T.NAMESUBJVIDV,T.PRUCHPROP"
					+ " From T_317 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");

			pSQL.setString(1, sId);

			ResultSet rs = pSQL.executeQuery();

			rs.next();

			sMasFields[this.GetNumFieldByName_317("textFieldFam")] = rs.getString("FAM");
			sMasFields[this.GetNumFieldByName_317("textFieldImia")] = rs.getString("IMIA");
			sMasFields[this.GetNumFieldByName_317("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[this.GetNumFieldByName_317("dateChooserDR")] = this.formatDate.format(rs.getDate("DATEROJ"));
			}else {
				sMasFields[this.GetNumFieldByName_317("dateChooserDR")] = "";
			}
			sMasFields[this.GetNumFieldByName_317("textFieldINN")] = rs.getString("INN");

			sMasFields[this.GetNumFieldByName_317("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[this.GetNumFieldByName_317("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[this.GetNumFieldByName_317("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[this.GetNumFieldByName_317("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[this.GetNumFieldByName_317("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[this.GetNumFieldByName_317("textAreaMestoRoj")] = rs.getString("MESTOROJ");

			if ("643".equals(rs.getString("IDSTATE"))) {
				sMasFields[this.GetNumFieldByName_317("chckbxRF")] = "1";
			} else {
				sMasFields[this.GetNumFieldByName_317("chckbxRF")] = "0";
			}
			sMasFields[this.GetNumFieldByName_317("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn,
					rs.getString("IDSTATE"));

			sMasFields[this.GetNumFieldByName_317("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[this.GetNumFieldByName_317("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[this.GetNumFieldByName_317("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[this.GetNumFieldByName_317("textAreaKonfAdr")] = rs.getString("KONFADR");

			sMasFields[this.GetNumFieldByName_317("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[this.GetNumFieldByName_317("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[this.GetNumFieldByName_317("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[this.GetNumFieldByName_317("ftfNumDoc")] = rs.getString("NUMDOC");

			if(rs.getDate("DATEDOC") != null) {
				sMasFields[this.GetNumFieldByName_317("dateChooserDateDoc")] = this.formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[this.GetNumFieldByName_317("dateChooserDateDoc")]  = "";
			}
			sMasFields[this.GetNumFieldByName_317("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[this.GetNumFieldByName_317("textFieldCodeOrg")] = rs.getString("CODEORGDOC");

			sMasFields[this.GetNumFieldByName_317("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[this.GetNumFieldByName_317("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[this.GetNumFieldByName_317("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[this.GetNumFieldByName_317("chckbxGrajdRF")] = rs.getString("PRNATIONRF");

			sMasFields[this.GetNumFieldByName_317("comboBoxOkrugSubjRF")] = rs.getString("SUBJRFNAME");
			sMasFields[this.GetNumFieldByName_317("comboBox")] = rs.getString("CODESUBJVIDV");
			sMasFields[this.GetNumFieldByName_317("textAreaIZO")] = rs.getString("NAMESUBJVIDV");
			sMasFields[this.GetNumFieldByName_317("ID")] = sId;

			rs.close();
			pSQL.close();

		} catch (SQLException e) {
			this.Service.WriteLog("KFL_fF_004", "GetMas_317", e.getMessage());
			e.printStackTrace();
		}

		return sMasFields;
	}

}
