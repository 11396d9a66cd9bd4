package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

/**
 * 
 * Класс поддержки форм сведений
 *
 */
public class frameFunctions {
	
	private SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy"); // Задаем формат даты

	private kdService Service = new kdService();
	
	private static int nMaxIndex = 55; // Размер массива полей
	
	/**
	 * Функция извлечения данных из формы 335 по id
	 * @param  DBconn  -  Соединение с базой данных программы
	 * @param  sId   -   id формы сведений 
	 * 
	 * @return массив с полученными данными
	 */
	public String[] GetMas_335(Connection DBconn, String sId){
		String [] sMasFields = new String[nMaxIndex];
		
		DBfunctions DBfunctions = new DBfunctions();
		
		try {

			PreparedStatement pSQL;

			pSQL = DBconn.prepareStatement("Select " +
													"NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, " +
													"NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, " + 
													"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, " + 
													"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, " +
													"T.VIDPAPER,T.DEFVIDPAPER,T.PAPER_PRODUCT," +
													"NVL(T.PRPHIZ, '0') PRPHIZ, T.FAM  FAMPHIZ,T.IMIA IMIAPHIZ,T.OTCH OTCHPHIZ," +
													"T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC," +
													"T.SUMPAPER," +
													"T.VIDOPF,T.DEFOPF, T.KOL, T.IDSTATE, " +
													"T.SUBJCODE, T.NEKONFADR,T.KONFADR,T.INNOPF, T.INNORGUCH, T.INNUPR," +
													" T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, " +
													"T.DEFINCTRADE, T.SUMMATRADERUB, T.SUMMAYEARS, NVL(T.PRFZ67, '0') PRFZ67, NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, " +
													"NVL(T.PRNONRESIDENT, '0') PRNONRESIDENT, " +
													"T.PRIM "+
											"From T_DI_335 T, T_DI TT, Persona P, PERSONA_RO RO " +
											"Where T.ID=? " +
											"and P.idpersona = TT.idpersona " +
											"and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI ");
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			
			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ")!=null) {sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";}
			sMasFields[GetNumFieldByName_335("cmbVid")] =  rs.getString("VIDPAPER");
			sMasFields[GetNumFieldByName_335("textAreaDefVid")] =  rs.getString("DEFVIDPAPER");
			sMasFields[GetNumFieldByName_335("textAreaCreatePaper")] =  rs.getString("PAPER_PRODUCT");
			sMasFields[GetNumFieldByName_335("rdbtnUr")] =  rs.getString("PRPHIZ");
			sMasFields[GetNumFieldByName_335("textFieldFam")] =  rs.getString("FAMPHIZ");
			sMasFields[GetNumFieldByName_335("textFieldImia")] =  rs.getString("IMIAPHIZ");
			sMasFields[GetNumFieldByName_335("textFieldOtch")] =  rs.getString("OTCHPHIZ");
			sMasFields[GetNumFieldByName_335("textAreaVidDoc")] =  rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_335("ftfSerDoc")] =  rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_335("ftfNumDoc")] =  rs.getString("NUMDOC");
			if (rs.getDate("DATEDOC") == null){sMasFields[GetNumFieldByName_335("dateChooserDateDoc")] = "";
			} else {sMasFields[GetNumFieldByName_335("dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));}
			sMasFields[GetNumFieldByName_335("textAreaOrgDoc")] =  rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_335("textFieldCodeOrg")] =  rs.getString("CODEORGDOC");
			sMasFields[8] =  "";
			sMasFields[9] =  "";
			if ("".equals(rs.getString("SUMPAPER")) || rs.getString("SUMPAPER") == null) {sMasFields[GetNumFieldByName_335("ftfSumma")] = "";
			} else {sMasFields[GetNumFieldByName_335("ftfSumma")] = DBfunctions.BigDecimalToStr(rs.getBigDecimal("SUMPAPER"));}
			sMasFields[GetNumFieldByName_335("cmbVidOrg")] =  rs.getString("VIDOPF");
			sMasFields[GetNumFieldByName_335("textAreaDefVidOrg")] =  rs.getString("DEFOPF");
			if ("".equals(rs.getString("KOL")) || rs.getString("KOL") == null) {sMasFields[GetNumFieldByName_335("ftfKol")] = "";
			} else {sMasFields[GetNumFieldByName_335("ftfKol")] = DBfunctions.BigDecimalToStr(rs.getBigDecimal("KOL"));}
			sMasFields[GetNumFieldByName_335("textFieldCountry")] =  DBfunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			sMasFields[GetNumFieldByName_335("textFieldSubjRF")] =  rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_335("textAreaNekonfAdr")] =  rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_335("textAreaKonfAdr")] =  rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_335("textFieldINNOPF")] =  rs.getString("INNOPF");
			sMasFields[GetNumFieldByName_335("textFieldINNORGUCH")] =  rs.getString("INNORGUCH");
			sMasFields[GetNumFieldByName_335("textFieldINNUPR")] =  rs.getString("INNUPR");
			if ("".equals(rs.getString("SUMMATRADE")) || rs.getString("SUMMATRADE") == null) {sMasFields[GetNumFieldByName_335("ftfSumTrade")] = "";
			} else {sMasFields[GetNumFieldByName_335("ftfSumTrade")] = DBfunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));}
			sMasFields[GetNumFieldByName_335("cmbValutaTrade")] =  rs.getString("VALUTATRADE");
			if (rs.getDate("DATETRADE")!= null){	sMasFields[GetNumFieldByName_335("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));
			} else {sMasFields[GetNumFieldByName_335("dateChooserTrade")] = "";}				
			sMasFields[GetNumFieldByName_335("textAreaIncTrade")] =  rs.getString("INCTRADE");
			sMasFields[GetNumFieldByName_335("textAreaDefIncTrade")] =  rs.getString("DEFINCTRADE");
			if ("".equals(rs.getString("SUMMATRADERUB")) || rs.getString("SUMMATRADERUB") == null) {sMasFields[GetNumFieldByName_335("ftfSumTradeRub")] = "";
			} else {sMasFields[GetNumFieldByName_335("ftfSumTradeRub")] = DBfunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));}
			if ("".equals(rs.getString("SUMMAYEARS")) || rs.getString("SUMMAYEARS") == null) {sMasFields[GetNumFieldByName_335("ftfSummYears")] = "";
			} else {sMasFields[GetNumFieldByName_335("ftfSummYears")] = DBfunctions.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));}
			sMasFields[GetNumFieldByName_335("chckbxFZ67")] =  rs.getString("PRFZ67");
			sMasFields[GetNumFieldByName_335("chckbxNotRF")] =  rs.getString("PRNOTRF");
			sMasFields[GetNumFieldByName_335("chckbxTrade")] =  rs.getString("PRTRADE");
			sMasFields[GetNumFieldByName_335("chckbxNonResident")] =  rs.getString("PRNONRESIDENT");
			sMasFields[GetNumFieldByName_335("textAreaPrim")] =  rs.getString("PRIM");

			rs.close();
			pSQL.close();
		} catch (SQLException ex) {
			Service.WriteLog("KFL_fF_006_335", "GetMas_335", ex.getMessage());
			ex.printStackTrace();
		}
		
		return sMasFields;
	}
	
	/**
	 * 
	 * Функция получения номера поля для документа 335 по его имени
	 * 
	 * @param sNameField - параметр, который содержит имя поля на форме.
	 * 
	 * @return nNumField - возвращаемые параметр, содержащий номер поля в массиве или 0 в случае отсутствия такого поля.
	 * 
	 */
	public int GetNumFieldByName_335(String sNameField){
		int nNumField = 0;
		if (sNameField.equalsIgnoreCase("cmbVid")) {nNumField=5;}; //Вид бумаг
		if (sNameField.equalsIgnoreCase("textAreaDefVid")) {nNumField=6;}; //Иное
		if (sNameField.equalsIgnoreCase("textAreaCreatePaper")) {nNumField=7;}; //Кем выпущено
		if (sNameField.equalsIgnoreCase("xxx")) {nNumField=8;};  //Кем выпущено Фамилия
		if (sNameField.equalsIgnoreCase("xxx")) {nNumField=9;}; //Кем выпущено Имя
		if (sNameField.equalsIgnoreCase("ftfSumma")) {nNumField=10;}; //Сумма
		if (sNameField.equalsIgnoreCase("dateChooserTrade")) {nNumField=11;}; //Дата сделки
		if (sNameField.equalsIgnoreCase("ftfSumTrade")) {nNumField=12;}; //Сумма сделки
		if (sNameField.equalsIgnoreCase("cmbValutaTrade")) {nNumField=13;}; //Валюта сделки
		if (sNameField.equalsIgnoreCase("textAreaIncTrade")) {nNumField=14;}; //Содержание сделки
		if (sNameField.equalsIgnoreCase("textAreaDefIncTrade")) {nNumField=15;}; //Содержание сделки иное
		if (sNameField.equalsIgnoreCase("textAreaPrim")) {nNumField=16;}; //Примечание
		if (sNameField.equalsIgnoreCase("chckbxFZ67")) {nNumField=17;};
		if (sNameField.equalsIgnoreCase("chckbxNotRF")) {nNumField=18;}; //На территории Российской Федерации не выпускаются 
		if (sNameField.equalsIgnoreCase("chckbxTrade")) {nNumField=19;};
		if (sNameField.equalsIgnoreCase("ftfSumTradeRub")) {nNumField=20;}; //Сумма сдклки в руб
		if (sNameField.equalsIgnoreCase("ftfSummYears")) {nNumField=21;}; //Сумма за последние годы
		if (sNameField.equalsIgnoreCase("cmbVidOrg")) {nNumField=22;}; //Вид организационно-правовой формы
		if (sNameField.equalsIgnoreCase("textAreaDefVidOrg")) {nNumField=23;};  // Иной тип организационно-правовой формы
		if (sNameField.equalsIgnoreCase("textFieldINNOPF")) {nNumField=24;};  // ИНН организационно-правовой формы
		if (sNameField.equalsIgnoreCase("textFieldINNORGUCH")) {nNumField=25;};  // ИНН организации, через которую владеет паем
		if (sNameField.equalsIgnoreCase("textFieldINNUPR")) {nNumField=26;};  // ИНН управляющего
		if (sNameField.equalsIgnoreCase("textFieldCountry")) {nNumField=27;}; //Страна регистрации (инкорпорации)
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) {nNumField=28;}; //Код субъекта Российской Федерации
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) {nNumField=29;}; //Неконфиденциальный адрес
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) {nNumField=30;}; //Конфиденциальный адрес
		if (sNameField.equalsIgnoreCase("ftfKol")) {nNumField=31;}; //Количество акций
		if (sNameField.equalsIgnoreCase("rdbtnUr")) {nNumField=32;};
		if (sNameField.equalsIgnoreCase("textFieldFam")) {nNumField=33;};
		if (sNameField.equalsIgnoreCase("textFieldImia")) {nNumField=34;};
		if (sNameField.equalsIgnoreCase("textFieldOtch")) {nNumField=35;};
		if (sNameField.equalsIgnoreCase("textAreaVidDoc")) {nNumField=36;};
		if (sNameField.equalsIgnoreCase("ftfSerDoc")) {nNumField=37;};
		if (sNameField.equalsIgnoreCase("ftfNumDoc")) {nNumField=38;};
		if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) {nNumField=39;};
		if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) {nNumField=40;};
		if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) {nNumField=41;};
		if (sNameField.equalsIgnoreCase("chckbxNonResident")) {nNumField=42;}; // Компания -нерезидент
		if (sNameField.equalsIgnoreCase("digitalActives")) {nNumField=43;};
		return nNumField;
	}
	/**
	 * Функция получения строки экспортируемых данных в файл
	 * @param  DBconn  -  соединение с базой данных
	 * @param  sId  -   id документа
	 * @return  возвращаемые данные для экспорта в файл
	 */
	
	private String GetOutExportStr_337(Connection DBconn, String sId){
		String sOutToFile = "";
		String[] sMas = new String[nMaxIndex];
		sMas = GetMas_337(DBconn, sId);
		for( int i=1; i<=GetMaxNumFieldByShifr("337") ; i++){
			if(sMas[i] == null) sMas[i] = "";
			//Если это первый элемент строки
			if (i == 1) { 
				sOutToFile = sMas[i];
			} else {
				//Поля разделяются символом #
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
	
	/**
	 * Функция извлечения данных из формы 337 по id
	 * @param  DBconn  -  Соединение с базой данных программы
	 * @param  sId   -   id формы сведений 
	 * 
	 * @return массив с полученными данными
	 */
	public String[] GetMas_337(Connection DBconn, String sId){
		String [] sMasFields = new String[nMaxIndex];
		
		DBfunctions DBfunctions = new DBfunctions();
		
		try {

			PreparedStatement pSQL;

			pSQL = DBconn.prepareStatement("Select " +
													"NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, " +
													"NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, " + 
													"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, " + 
													"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, " +
													"T.VIDNEDV, T.NAMEREALTY, T.VIDZEMUCH," +
													"T.DEFVIDNEDV,T.DEFNAMEREALTY,T.GODTS," +
													" T.VIDSOBSTV, T.PARTOWN," +
													"T.PART1, T.PART2, T.IDSTATE, " +
													"T.SUBJCODE, T.NEKONFADR,T.KONFADR," +
													"T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, " +
													"T.DEFINCTRADE, T.SUMMATRADERUB, T.SUMMAYEARS," +
													" NVL(T.PRFZ67, '0') PRFZ67, NVL(T.PRNOTRF, '0') PRNOTRF, " +
													"NVL(T.PRTRADE, '0') PRTRADE, " +
													"T.PRIM, " +
													"T.ID " +
											"From T_DI_332 T, T_DI TT, Persona P, PERSONA_RO RO " +
											"Where T.ID=? " +
											"and P.idpersona = TT.idpersona " +
											"and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI " +
											"and T.SHIFRREALTY = '337'");
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ")!=null) {sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";}	
			sMasFields[GetNumFieldByName_337("cmbVidTS")] =  rs.getString("VIDNEDV");
			sMasFields[GetNumFieldByName_337("textAreaNameTS")] =  rs.getString("NAMEREALTY");
			sMasFields[GetNumFieldByName_337("cmbDefVidTS")] =  rs.getString("VIDZEMUCH");
			sMasFields[GetNumFieldByName_337("textAreaDefVidTS")] =  rs.getString("DEFVIDNEDV");
			sMasFields[GetNumFieldByName_337("textFieldDefNameTS")] =  rs.getString("DEFNAMEREALTY");
			if ("".equals(rs.getString("GODTS")) || rs.getString("GODTS") == null) {sMasFields[GetNumFieldByName_337("ftfGodTS")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfGodTS")] = rs.getString("GODTS");}
			sMasFields[GetNumFieldByName_337("cmbVidSobstv")] =  rs.getString("VIDSOBSTV");
			if ("".equals(rs.getString("PARTOWN")) || rs.getString("PARTOWN") == null) {sMasFields[GetNumFieldByName_337("ftfDolya")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfDolya")] = DBfunctions.DecimalToStr(rs.getDouble("PARTOWN"));}
			if ("".equals(rs.getString("PART1")) || rs.getString("PART1") == null) {sMasFields[GetNumFieldByName_337("ftfX")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfX")] = DBfunctions.DecimalToStr(rs.getDouble("PART1"));}
			if ("".equals(rs.getString("PART2")) || rs.getString("PART2") == null) {sMasFields[GetNumFieldByName_337("ftfY")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfY")] = DBfunctions.DecimalToStr(rs.getDouble("PART2"));}
			sMasFields[GetNumFieldByName_337("textFieldCountry")] =  DBfunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			sMasFields[GetNumFieldByName_337("textFieldSubjRF")] =  rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_337("textAreaNekonfAdr")] =  rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_337("textAreaKonfAdr")] =  rs.getString("KONFADR");
			if ("".equals(rs.getString("SUMMATRADE")) || rs.getString("SUMMATRADE") == null) {sMasFields[GetNumFieldByName_337("ftfSumTrade")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfSumTrade")] = DBfunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));}
			sMasFields[GetNumFieldByName_337("cmbValutaTrade")] =  rs.getString("VALUTATRADE");
			if (rs.getDate("DATETRADE")!= null){	sMasFields[GetNumFieldByName_337("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));
			} else {sMasFields[GetNumFieldByName_337("dateChooserTrade")] = "";}	
			sMasFields[GetNumFieldByName_337("textAreaIncTrade")] =  rs.getString("INCTRADE");
			sMasFields[GetNumFieldByName_337("textAreaDefIncTrade")] =  rs.getString("DEFINCTRADE");
			if ("".equals(rs.getString("SUMMATRADERUB")) || rs.getString("SUMMATRADERUB") == null) {sMasFields[GetNumFieldByName_337("ftfSumTradeRub")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfSumTradeRub")] = DBfunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));}
			if ("".equals(rs.getString("SUMMAYEARS")) || rs.getString("SUMMAYEARS") == null) {sMasFields[GetNumFieldByName_337("ftfSummYears")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfSummYears")] = DBfunctions.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));}
			sMasFields[GetNumFieldByName_337("chckbxFZ67")] =  rs.getString("PRFZ67");
			sMasFields[GetNumFieldByName_337("chckbxNotRF")] =  rs.getString("PRNOTRF");
			sMasFields[GetNumFieldByName_337("chckbxTrade")] =  rs.getString("PRTRADE");
			sMasFields[GetNumFieldByName_337("textAreaPrim")] =  rs.getString("PRIM");
			// Для вида собственности с внутренним кодом 21 после примечания сохраняется id записи
			if ("21".equals(DBfunctions.GetVnCodeFromDIC(DBconn, rs.getString("VIDSOBSTV"), DBfunctions.ShifrNumDIC("337", GetNumFieldByName_337("cmbVidSobstv"))))) {
				sMasFields[GetNumFieldByName_337("textAreaPrim") +1] = rs.getString("ID");
			} else {
				sMasFields[GetNumFieldByName_337("textAreaPrim") +1] = "";
			}

			rs.close();
			pSQL.close();
		} catch (SQLException ex) {
			Service.WriteLog("KFL_fF_006_337", "GetMas_337", ex.getMessage());
			ex.printStackTrace();
		}
		
		return sMasFields;
	}

}
