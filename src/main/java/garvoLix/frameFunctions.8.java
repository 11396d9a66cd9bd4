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
    
	public String[] GetMas_333 (Connection DBconn, String sId)
	{
		String[] sMasFields = new String[nMaxIndex];
		DBfunctions dbFunctions = new DBfunctions(); 
		
    	try {  			
    		PreparedStatement pSQL = DBconn.prepareStatement(
    				"Select "+ 				    			
    			    "NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, "+
    	            "NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, "+
    				"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, "+
    				"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "+ 
    				"VIDSCHETA, " +
    				"DEFVIDSCHETA, "+
    				"NAMEBANK, "+
    				"NUMSCHETA, "+
    				"DATEOPENSCHETA, "+
    				"SUMMA_RUB, "+ 
    				"VALSCHETA, "+
    				"T.IDSTATE, "+
    				"T.SUBJCODE, "+
    				"T.NEKONFADR,"+
    				"T.KONFADR,"+
    				"T.PRIM, "+    				
    				"NVL(T.PRFZ67, '0') PRFZ67, "+    				
    				"NVL(T.PRNOTRF, '0') PRNOTRF, "+    				
    				"NVL(T.PRTRADE, '0') PRTRADE, "+    				
    				"T.ID "+    				
    			"From T_DI_333 T, T_DI TT, Persona P, PERSONA_RO RO "+
    			"Where T.ID=? and " +
    			"P.idpersona = TT.idpersona and "+
    			"TT.IDPERSONARO = RO.IDPERSONARO(+) and "+
    			"TT.IDDI = T.IDDI "
    			);
    		
    		pSQL.setString(1, sId);
    		ResultSet rs = pSQL.executeQuery();      
    		
    		rs.next();
    		sMasFields[1] = rs.getString("FAM");
    		sMasFields[2] = rs.getString("IMIA");
    		sMasFields[3] = rs.getString("OTCH");
    		if (rs.getDate("DATEROJ") != null)
    			{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));}
    		else
    			{sMasFields[4] = "";}
    		sMasFields[5] = "";
    		sMasFields[6] = "";
    		    		
    		sMasFields[GetNumFieldByName_333("textAreaBank")] = rs.getString("NAMEBANK");
		    sMasFields[GetNumFieldByName_333("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
    		sMasFields[GetNumFieldByName_333("textFieldSubjRF")] = rs.getString("SUBJCODE");
		    sMasFields[GetNumFieldByName_333("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
		    sMasFields[GetNumFieldByName_333("textAreaKonfAdr")] = rs.getString("KONFADR");
		    sMasFields[GetNumFieldByName_333("textFieldNumScheta")] = rs.getString("NUMSCHETA");		    		    
		    sMasFields[13] = "";
		    sMasFields[14] = "";
		    if ("".equals(rs.getString("SUMMA_RUB")) || rs.getString("SUMMA_RUB") == null)
				{ sMasFields[GetNumFieldByName_333("ftfSumScheta")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_333("ftfSumScheta")] = dbFunctions.DecimalToStr(rs.getDouble("SUMMA_RUB")); }
		    sMasFields[GetNumFieldByName_333("textAreaPrim")] = rs.getString("PRIM");		    		           	
		    
			rs.close();
			pSQL.close();
			
	    }
		catch (SQLException e) 
		{	        	
			Service.WriteLog("KFL_fF_006_333", "GetMas_333", e.getMessage());
	    	e.printStackTrace();
	    }
	
		return sMasFields;
	}
	public int GetNumFieldByName_333(String sNameField) {
		int nNumField = 0;
		
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 5; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 6; }
		if (sNameField.equalsIgnoreCase("textAreaBank")) { nNumField = 7; }	
		if (sNameField.equalsIgnoreCase("textFieldCountry")) { nNumField = 8; }
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) { nNumField = 9; }
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) { nNumField = 10; }
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) { nNumField = 11; }
		if (sNameField.equalsIgnoreCase("textFieldNumScheta")) { nNumField = 12; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 13; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 14; }
		if (sNameField.equalsIgnoreCase("ftfSumScheta")) { nNumField = 15; }
		if (sNameField.equalsIgnoreCase("textAreaPrim")) { nNumField = 16; }
		if (sNameField.equalsIgnoreCase("chckbxRF")) { nNumField = 17;	} 
		
		return nNumField;
	}
	
	private String GetOutExportStr_334 (Connection DBconn, String sId)
	{
		String sOutToFile = ""; 
		String[] sMas = new String [nMaxIndex];
		sMas = GetMas_334(DBconn, sId);
		
		//Заполнение строки, которая пойдет в файл
		for (int i=1; i<=GetMaxNumFieldByShifr("334"); i++)
		{	        	        	
			if (sMas[i]==null) { sMas[i] = "";}
			if (i == 1) {sOutToFile = sMas[i];}
			else {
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
	};

	public String[] GetMas_334 (Connection DBconn, String sId)
	{
		String[] sMasFields = new String[nMaxIndex];
		DBfunctions dbFunctions = new DBfunctions(); 
		
    	try {  	    		
    		PreparedStatement pSQL = DBconn.prepareStatement(
    				"Select "+ 				    			
    			    "NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, "+
    	            "NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, "+
    				"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, "+
    				"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "+
    				"T.VIDBUSIN,"+
    				"T.VIDOPF,"+
    				"T.DEFOPF, "+
    				"T.NAMEORG, "+
    				"T.PARTOWN, "+
    				"T.PART1,"+
    				"T.PART2,"+
    				"T.NOMINAL, "+
    				"T.KOL, "+
    				"T.KOLPART1, "+
    				"T.KOLPART2, "+
    				"NVL(T.TYPEOFEQUITYSHARE, '2') TYPEOFEQUITYSHARE, "+
    				"T.CATEGEQUITY, "+
    				"T.DEFCATEGEQUITY, "+
    				"T.IDSTATE, "+
    				"T.SUBJCODE, "+
    				"T.NEKONFADR,"+
    				"T.KONFADR,"+
    				"T.INNOPF, "+
    				"T.INNORGUCH, "+
    				"T.INNUPR, "+
    				"T.SUMMATRADE,"+
    				"T.VALUTATRADE, "+
    				"T.DATETRADE, "+
    				"T.INCTRADE, "+
    				"T.DEFINCTRADE, "+
    				"T.SUMMATRADERUB, "+
    				"T.SUMMAYEARS, "+
    				"NVL(T.PRFZ67, '0') PRFZ67, "+    				
    				"NVL(T.PRNOTRF, '0') PRNOTRF, "+    				
    				"NVL(T.PRTRADE, '0') PRTRADE, "+    				
    				"NVL(T.PRNONRESIDENT, '0') PRNONRESIDENT, "+  
    				"T.PRIM "+
    			"From T_DI_334 T, T_DI TT, Persona P, PERSONA_RO RO "+
    			"Where T.ID=? and " +
    			"P.idpersona = TT.idpersona and "+
    			"TT.IDPERSONARO = RO.IDPERSONARO(+) and "+
    			"TT.IDDI = T.IDDI "
    			);
    		
    		pSQL.setString(1, sId);
    		ResultSet rs = pSQL.executeQuery();      
    		
    		rs.next();
    		sMasFields[1] = rs.getString("FAM");
    		sMasFields[2] = rs.getString("IMIA");
    		sMasFields[3] = rs.getString("OTCH");
    		if (rs.getDate("DATEROJ") != null)
    			{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));}
    		else
    			{sMasFields[4] = "";}
    		sMasFields[GetNumFieldByName_334("cmbVidBusin")] = rs.getString("VIDBUSIN");
    		sMasFields[GetNumFieldByName_334("cmbVidOrg")] = rs.getString("VIDOPF");
    		sMasFields[GetNumFieldByName_334("textAreaDefVidOrg")] = rs.getString("DEFOPF");
    		sMasFields[GetNumFieldByName_334("textAreaNameOrg")] = rs.getString("NAMEORG");
		    sMasFields[GetNumFieldByName_334("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
    		sMasFields[GetNumFieldByName_334("textFieldSubjRF")] = rs.getString("SUBJCODE");
		    sMasFields[GetNumFieldByName_334("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
		    sMasFields[GetNumFieldByName_334("textAreaKonfAdr")] = rs.getString("KONFADR");
		    sMasFields[12] = "";
		    if ("".equals(rs.getString("PARTOWN")) || rs.getString("PARTOWN") == null)
				{ sMasFields[GetNumFieldByName_334("ftfDolya")]  = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfDolya")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("PARTOWN")); }
		    if ("".equals(rs.getString("PART1")) || rs.getString("PART1") == null)
				{ sMasFields[GetNumFieldByName_334("PART1")]   = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("PART1")]  = dbFunctions.DecimalToStr(rs.getDouble("PART1")) ; }
		    if ("".equals(rs.getString("PART2")) || rs.getString("PART2") == null)
				{ sMasFields[GetNumFieldByName_334("PART2")]  = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("PART2")]  = dbFunctions.DecimalToStr(rs.getDouble("PART2")) ; }
		    sMasFields[14] = "";
		    sMasFields[15] = "";
		    if ("".equals(rs.getString("KOL")) || rs.getString("KOL") == null)
				{ sMasFields[GetNumFieldByName_334("ftfKol")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfKol")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("KOL")); }
		    if ("".equals(rs.getString("KOLPART1")) || rs.getString("KOLPART1") == null)
				{ sMasFields[GetNumFieldByName_334("KOLPART1")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("KOLPART1")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("KOLPART1")); }
		    if ("".equals(rs.getString("KOLPART2")) || rs.getString("KOLPART2") == null)
				{ sMasFields[GetNumFieldByName_334("KOLPART2")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("KOLPART2")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("KOLPART2")); }
		    if ("".equals(rs.getString("NOMINAL")) || rs.getString("NOMINAL") == null)
				{ sMasFields[GetNumFieldByName_334("ftfNominal")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfNominal")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("NOMINAL")); }
		    	sMasFields[GetNumFieldByName_334("TYPEOFEQUITYSHARE")] = rs.getString("TYPEOFEQUITYSHARE");
	    		sMasFields[GetNumFieldByName_334("cmbCategEquity")] = rs.getString("CATEGEQUITY");
	    		sMasFields[GetNumFieldByName_334("textAreaDefCategEquity")] = rs.getString("DEFCATEGEQUITY");
	    		sMasFields[21] = "";
		    	sMasFields[22] = "";
		    	sMasFields[GetNumFieldByName_334("textFieldINNOPF")] = rs.getString("INNOPF");
	    		sMasFields[GetNumFieldByName_334("textFieldINNORGUCH")] = rs.getString("INNORGUCH");
	    		sMasFields[GetNumFieldByName_334("textFieldINNUPR")] = rs.getString("INNUPR");
		    if ("".equals(rs.getString("SUMMATRADE")) || rs.getString("SUMMATRADE") == null)
				{ sMasFields[GetNumFieldByName_334("ftfSumTrade")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfSumTrade")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE")); }
		    sMasFields[GetNumFieldByName_334("cmbValutaTrade")] = rs.getString("VALUTATRADE");
    		if (rs.getDate("DATETRADE") != null)
    			{sMasFields[GetNumFieldByName_334("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));}
    		else
    			{sMasFields[GetNumFieldByName_334("dateChooserTrade")] = "";}
    		sMasFields[GetNumFieldByName_334("textAreaIncTrade")] = rs.getString("INCTRADE");
    		sMasFields[GetNumFieldByName_334("textAreaDefIncTrade")] = rs.getString("DEFINCTRADE");
		    if ("".equals(rs.getString("SUMMATRADERUB")) || rs.getString("SUMMATRADERUB") == null)
				{ sMasFields[GetNumFieldByName_334("ftfSumTradeRub")]  = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfSumTradeRub")]  = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB")); }
		    if ("".equals(rs.getString("SUMMAYEARS")) || rs.getString("SUMMAYEARS") == null)
				{ sMasFields[GetNumFieldByName_334("ftfSummYears")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfSummYears")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS")); }		 
		    sMasFields[GetNumFieldByName_334("chckbxFZ67")] = rs.getString("PRFZ67");
    		sMasFields[GetNumFieldByName_334("chckbxNotRF")] = rs.getString("PRNOTRF");
    		sMasFields[GetNumFieldByName_334("chckbxTrade")] = rs.getString("PRTRADE");
    		sMasFields[GetNumFieldByName_334("chckbxNonResident")] = rs.getString("PRNONRESIDENT");
		    sMasFields[GetNumFieldByName_334("textAreaPrim")] = rs.getString("PRIM");
		    		           	
		    
			rs.close();
			pSQL.close();
			
	    }
		catch (SQLException e) 
		{	        	
			Service.WriteLog("KFL_fF_006_334", "GetMas_334", e.getMessage());
	    	e.printStackTrace();
	    }
	
		
		return sMasFields;
	}
	public int GetNumFieldByName_334(String sNameField) {
		int nNumField = 0;
		if (sNameField.equalsIgnoreCase("cmbVidOrg")) { nNumField = 5; }
		if (sNameField.equalsIgnoreCase("textAreaDefVidOrg")) { nNumField = 6; }
		if (sNameField.equalsIgnoreCase("textAreaNameOrg")) { nNumField = 7; }	
		if (sNameField.equalsIgnoreCase("textFieldCountry")) { nNumField = 8; }
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) { nNumField = 9; }
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) { nNumField = 10; }
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) { nNumField = 11; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 12; }
		if (sNameField.equalsIgnoreCase("ftfDolya")) { nNumField = 13; }
		if (sNameField.equalsIgnoreCase("ftfSumTradeRub")) { nNumField = 14; }
		if (sNameField.equalsIgnoreCase("ftfSummYears")) { nNumField = 15; }
		if (sNameField.equalsIgnoreCase("ftfKol")) { nNumField = 16; }
		if (sNameField.equalsIgnoreCase("ftfNominal")) { nNumField = 17; }
		if (sNameField.equalsIgnoreCase("TYPEOFEQUITYSHARE")) { nNumField = 18; }
		if (sNameField.equalsIgnoreCase("cmbCategEquity")) { nNumField = 19; }
		if (sNameField.equalsIgnoreCase("textAreaDefCategEquity")) { nNumField = 20; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 21; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 22; }
		if (sNameField.equalsIgnoreCase("dateChooserTrade")) { nNumField = 23; }
		if (sNameField.equalsIgnoreCase("ftfSumTrade")) { nNumField = 24; }
		if (sNameField.equalsIgnoreCase("cmbValutaTrade")) { nNumField = 25; }
		if (sNameField.equalsIgnoreCase("textAreaIncTrade")) { nNumField = 26; }
		if (sNameField.equalsIgnoreCase("textAreaDefIncTrade")) { nNumField = 27; }
		if (sNameField.equalsIgnoreCase("textAreaPrim")) { nNumField = 28; }
		if (sNameField.equalsIgnoreCase("chckbxFZ67")) { nNumField = 29; }
		if (sNameField.equalsIgnoreCase("chckbxNotRF")) { nNumField = 30; }
		if (sNameField.equalsIgnoreCase("chckbxTrade")) { nNumField = 31; } 
		if (sNameField.equalsIgnoreCase("cmbVidBusin")) { nNumField = 32; }
		if (sNameField.equalsIgnoreCase("textFieldINNOPF")) { nNumField = 33; }
		if (sNameField.equalsIgnoreCase("textFieldINNORGUCH")) { nNumField = 34; }
		if (sNameField.equalsIgnoreCase("textFieldINNUPR")) { nNumField = 35; }
		if (sNameField.equalsIgnoreCase("PART1")) { nNumField = 36; }
		if (sNameField.equalsIgnoreCase("PART2")) { nNumField = 37; }
		if (sNameField.equalsIgnoreCase("KOLPART1")) { nNumField = 38; }
		if (sNameField.equalsIgnoreCase("KOLPART2")) { nNumField = 39; }
		if (sNameField.equalsIgnoreCase("chckbxRF")) { nNumField = 40;	}
		if (sNameField.equalsIgnoreCase("chckbxNonResident")) { nNumField = 41;	}
		return nNumField;
	}
	
	private String GetOutExportStr_335 (Connection DBconn, String sId)
	{
		String sOutToFile = ""; 
		String[] sMas = new String [nMaxIndex];
		sMas = GetMas_335(DBconn, sId);
		
		//Заполнение строки, которая пойдет в файл
		for (int i=1; i<=GetMaxNumFieldByShifr("335"); i++)
		{	        	        	
			if (sMas[i]==null) { sMas[i] = "";}
			if (i == 1) {sOutToFile = sMas[i];}
			else {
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
	};

}
