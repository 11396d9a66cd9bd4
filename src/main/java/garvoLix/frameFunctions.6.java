package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

public class frameFunctions {

	private SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
	private kdService Service = new kdService();

	private static int nMaxIndex = 55;		// Максимальное количество полей в разных справках - плюс еще несколько для переключателей

	public int GetNumFieldByName_189(String sNameField)
	{
		int nNumField = 0;		// Номер поля

		if(sNameField.equalsIgnoreCase("***")) nNumField = 1;
		if(sNameField.equalsIgnoreCase("ftfNumOkrug")) nNumField = 2;
		if(sNameField.equalsIgnoreCase("textFieldNameOkr")) nNumField = 3;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 4;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("chckbxIZO")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField = 15;
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField = 17;
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField = 18;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField = 20;
		if(sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 21;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 22;
		if(sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 23;
		if(sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField = 24;
		if(sNameField.equalsIgnoreCase("comboBoxObr")) nNumField = 25;
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField = 26;
		if(sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField = 27;
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 28;
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField = 29;
		if(sNameField.equalsIgnoreCase("chckbxPrPhisIsAgent")) nNumField = 30;
		if(sNameField.equalsIgnoreCase("chckbxPrAffiliatedWithAgent")) nNumField = 31;
		if(sNameField.equalsIgnoreCase("ftfSNILS")) nNumField = 32;
		if(sNameField.equalsIgnoreCase("textFieldTlf")) nNumField = 33;
		if(sNameField.equalsIgnoreCase("ftfSrokYear")) nNumField = 44;
		if(sNameField.equalsIgnoreCase("dateChooserSrokCand")) nNumField = 45;

		if(sNameField.equalsIgnoreCase("ID")) nNumField = 50;
		return(nNumField);
	}

	public int GetNumFieldByName_316(String sNameField)
	{
		int nNumField = 0;		// Номер поля

		if(sNameField.equalsIgnoreCase("***")) nNumField = 1;
		if(sNameField.equalsIgnoreCase("ftfNumOkrug")) nNumField = 2;
		if(sNameField.equalsIgnoreCase("textFieldNameOkr")) nNumField = 3;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 4;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textAreaIZO")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("textAreaObshOb")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("chckbxIZO")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField = 15;
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField = 17;
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField = 18;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField = 20;
		if(sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 21;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 22;
		if(sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 23;
		if(sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField = 24;
		if(sNameField.equalsIgnoreCase("comboBoxObr")) nNumField = 25;
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField = 26;
		if(sNameField.equalsIgnoreCase("comboBox")) nNumField = 27;
		if(sNameField.equalsIgnoreCase("comboBoxOkrugSubjRF")) nNumField = 28;
		if(sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField = 29;
		if(sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField = 30;
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 31;
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField = 32;
		if(sNameField.equalsIgnoreCase("chckbxPrPhisIsAgent")) nNumField = 33;
		if(sNameField.equalsIgnoreCase("chckbxPrAffiliatedWithAgent")) nNumField = 34;
		if(sNameField.equalsIgnoreCase("ftfSNILS")) nNumField = 35;
		if(sNameField.equalsIgnoreCase("textFieldTlf")) nNumField = 36;
		if(sNameField.equalsIgnoreCase("ftfSrokYear")) nNumField = 44;
		if(sNameField.equalsIgnoreCase("dateChooserSrokCand")) nNumField = 45;

		if(sNameField.equalsIgnoreCase("ID")) nNumField = 50;
		return(nNumField);
	}

	public int GetNumFieldByName_317(String sNameField)
	{
		int nNumField = 0;		// Номер поля

		if(sNameField.equalsIgnoreCase("***")) nNumField = 1;
		if(sNameField.equalsIgnoreCase("ftfNumOkrug")) nNumField = 2;
		if(sNameField.equalsIgnoreCase("textFieldNameOkr")) nNumField = 3;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 4;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("chckbxIZO")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField = 15;
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField = 17;
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField = 18;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField = 20;
		if(sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 21;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 22;
		if(sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 23;
		if(sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField = 24;
		if(sNameField.equalsIgnoreCase("comboBoxObr")) nNumField = 25;
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField = 26;
		if(sNameField.equalsIgnoreCase("comboBoxOkrugSubjRF")) nNumField = 27;
		if(sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField = 28;
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 29;
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField = 30;

		if(sNameField.equalsIgnoreCase("ID")) nNumField = 50;
		return(nNumField);
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Функции выгрузки данных для разных справок
	///////////////////////////////////////////////////////////////////////////////////////////////////////////

	// Строка для выгрузки в файл справки 331: поля через #, без переводов строк и табуляций
	private String GetOutExportStr_331 (Connection DBconn, String sId)
	{
		String sOutToFile = "";
		String[] sMas = new String[nMaxIndex];

		sMas = GetMas_331(DBconn, sId);

		// Двигаемся по всем полям
		for(int i = 1; i <= GetMaxNumFieldByShifr("331"); i++)
		{
			if(sMas[i] == null) sMas[i] ="";

			if(i == 1) sOutToFile = sMas[i];
			else sOutToFile = sOutToFile + "#" + sMas[i];
		}
		// Убираем переводы строк и табуляции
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

	// Данные иных лиц, на которых можно было получить данный доход
	public String[] GetMas_331(Connection DBconn, String sId)
	{
		String sSQLStr = "";		// SQL-строка с запросом
		String[] sMasFields = new String[nMaxIndex];		// Выходной массив, где на 1-м месте поле на 1-м экране, и т.д.
		DBfunctions DBfunctions1 = new DBfunctions();

		try {
			PreparedStatement pSQL;
			sSQLStr = "Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "
					+ "T.YEARSUMINC,T.SUMINCVID,T.VIDINC, T.DEFVIDINC, T.SOURSINC, T.FAM F_INC,T.IMIA I_INC,T.OTCH O_INC,T.DATEROJ DR_INC,T.IDSTATE, T.SUBJCODE, T.NEKONFADR,T.KONFADR,"
					+ "NVL(T.PRSUPRUG, '0') PRSUPRUG, NVL(T.PRYURINC, '0') PRYURINC, T.INN, T.INNORG, T.PRIM "
					+ "From T_DI_331 T, T_DI TT, Persona P, PERSONA_RO RO "
					+ "Where T.ID=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI ";

			pSQL = DBconn.prepareStatement(sSQLStr);
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();

			rs.next();
			sMasFields[1] = (rs.getString("FAM"));		// Фамилия
			sMasFields[2] = (rs.getString("IMIA"));		// Имя
			sMasFields[3] = (rs.getString("OTCH"));		// Отчество
			if(rs.getDate("DATEROJ")!=null) sMasFields[4] =(formatDate.format(rs.getDate("DATEROJ")));
			else sMasFields[4] = "";

			sMasFields[GetNumFieldByName_331("cmbYearSumInc")] = (rs.getString("YEARSUMINC"));
			if("".equals(rs.getString("SUMINCVID")) || rs.getString("SUMINCVID") == null)
				sMasFields[GetNumFieldByName_331("ftfSum")] = "";
			else sMasFields[GetNumFieldByName_331("ftfSum")] = (DBfunctions1.DecimalToStr(rs.getDouble("SUMINCVID")));
			sMasFields[GetNumFieldByName_331("comboBoxVidInc")] = (rs.getString("VIDINC"));
			sMasFields[GetNumFieldByName_331("textAreaDefVidInc")] = (rs.getString("DEFVIDINC"));
			sMasFields[GetNumFieldByName_331("textAreaNameOrg")] = (rs.getString("SOURSINC"));
			sMasFields[GetNumFieldByName_331("textFieldFam")] = (rs.getString("F_INC"));
			sMasFields[GetNumFieldByName_331("textFieldImia")] = (rs.getString("I_INC"));
			sMasFields[GetNumFieldByName_331("textFieldOtch")] = (rs.getString("O_INC"));
			if("643".equals(rs.getString("IDSTATE"))) sMasFields[GetNumFieldByName_331("chckbxRF")] = "1";
			else sMasFields[GetNumFieldByName_331("chckbxRF")] = "0";
			sMasFields[GetNumFieldByName_331("textFieldCountry")] = (DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATE")));
			sMasFields[GetNumFieldByName_331("textFieldSubjRF")] = (rs.getString("SUBJCODE"));
			sMasFields[GetNumFieldByName_331("textAreaNekonfAdr")] = (rs.getString("NEKONFADR"));
			sMasFields[GetNumFieldByName_331("textAreaKonfAdr")] = (rs.getString("KONFADR"));
			sMasFields[GetNumFieldByName_331("rdbtnUr")] = (rs.getString("PRYURINC"));
			sMasFields[GetNumFieldByName_331("chckbxSuprug")] = (rs.getString("PRSUPRUG"));
			sMasFields[GetNumFieldByName_331("textFieldINN")] = (rs.getString("INN"));
			sMasFields[GetNumFieldByName_331("textFieldInnOrg")] = (rs.getString("INNORG"));
			sMasFields[GetNumFieldByName_331("textAreaPrim")] = (rs.getString("PRIM"));
			rs.close();
			pSQL.close();

		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_006", "GetMas_331", e.getMessage());
			e.printStackTrace();
		}
		return sMasFields;
	}

	// Функция возвращает номер поля в массиве данных по обозначению его на экранной форме. Только для 331 справки
	public int GetNumFieldByName_331(String sNameField)
	{
		int nNumField = 0;		// Номер поля

		if(sNameField.equalsIgnoreCase("ftfSum")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("comboBoxVidInc")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("textAreaDefVidInc")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textAreaNameOrg")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("textAreaPrim")) nNumField = 15;
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("cmbYearSumInc")) nNumField = 17;
		if(sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 18;
		if(sNameField.equalsIgnoreCase("textFieldInnOrg")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("rdbtnUr")) nNumField = 20;
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 21;
		if(sNameField.equalsIgnoreCase("chckbxSuprug")) nNumField = 22;
		return(nNumField);
	}

	// Строка для выгрузки в файл справки 332: поля через #, без переводов строк и табуляций
	private String GetOutExportStr_332 (Connection DBconn, String sId)
	{
		String sOutToFile = "";
		String[] sMas = new String[nMaxIndex];

		sMas = GetMas_332(DBconn, sId);

		// Двигаемся по всем полям
		for(int i = 1; i <= GetMaxNumFieldByShifr("332"); i++)
		{
			if(sMas[i] == null) sMas[i] ="";

			if(i == 1) sOutToFile = sMas[i];
			else sOutToFile = sOutToFile + "#" + sMas[i];
		}
		// Убираем переводы строк и табуляции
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

}
