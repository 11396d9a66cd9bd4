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
	

	public String[] GetMas_332(Connection DBconn, String sId) {
		String[] sMasFields = new String[nMaxIndex];

		garvoLix.DBfunctions DBfunctions1 = new garvoLix.DBfunctions();
		       
		try {
			String SQL_Text1 = "Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, "
							+ "NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, T.VIDNEDV, T.VIDZEMUCH, T.DEFVIDNEDV, T.VIDSOBSTV, T.PARTOWN,T.PART1, T.PART2, T.EXPARTOWN,T.EXPART1,T.EXPART2,T.IDSTATE, T.SUBJCODE, T.NEKONFADR,T.KONFADR,"
                            + "T.SQUARENEDV,T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, T.DEFINCTRADE, T.SUMMATRADERUB, T.SUMMAYEARS, T.VIDOSNUSE, T.DEFOSNUSE, T.PRIM, NVL(T.PRFZ67, '0') PRFZ67, "
                            + "NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, T.ID, TT.IDPERSONARO "
                            + "From T_DI_332 T, T_DI TT, Persona P, PERSONA_RO RO Where T.ID=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI and T.SHIFRREALTY = '332'";
		
			
			PreparedStatement pSQL = DBconn.prepareStatement(SQL_Text1);
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery(); 
			rs.next();
				
				sMasFields[1] = rs.getString("FAM");
				sMasFields[2] = rs.getString("IMIA");
				sMasFields[3] = rs.getString("OTCH");
				
				if(rs.getDate("DATEROJ") != null) 
					{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";};
				
				sMasFields[GetNumFieldByName_332("cmbVidNedv")] = rs.getString("VIDNEDV");
				sMasFields[GetNumFieldByName_332("cmbVidZem")] = rs.getString("VIDZEMUCH");
				
				sMasFields[GetNumFieldByName_332("textAreaDefVidNedv")] = rs.getString("DEFVIDNEDV");
				
				sMasFields[GetNumFieldByName_332("cmbVidSobstv")] = rs.getString("VIDSOBSTV");
				
				if("".equals(rs.getString("PARTOWN")) || rs.getString("PARTOWN") == null) 
					{sMasFields[GetNumFieldByName_332("ftfDolya")] = "";} else{ sMasFields[GetNumFieldByName_332("ftfDolya")] = DBfunctions1.DecimalToStr(rs.getDouble("PARTOWN"));};
					
				
				
				if("".equals(rs.getString("PART1")) || rs.getString("PART1") == null) 
					{sMasFields[GetNumFieldByName_332("ftfX")] = "";} else{ sMasFields[GetNumFieldByName_332("ftfX")] = DBfunctions1.DecimalToStr(rs.getDouble("PART1"));};
					
				if("".equals(rs.getString("PART2")) || rs.getString("PART2") == null) 
					{sMasFields[GetNumFieldByName_332("ftfY")] = "";} else{ sMasFields[GetNumFieldByName_332("ftfY")] = DBfunctions1.DecimalToStr(rs.getDouble("PART2"));};
				
				if("".equals(rs.getString("EXPARTOWN")) || rs.getString("EXPARTOWN") == null)
				{sMasFields[GetNumFieldByName_332("EXPARTOWN")]=""; } else { sMasFields[GetNumFieldByName_332("EXPARTOWN")] = DBfunctions1.DecimalToStr(rs.getDouble("EXPARTOWN"));}; 
				 
				if("".equals(rs.getString("EXPART1")) || rs.getString("EXPART1") == null)
				{sMasFields[GetNumFieldByName_332("EXPART1")]=""; } else { sMasFields[GetNumFieldByName_332("EXPART1")] = DBfunctions1.DecimalToStr(rs.getDouble("EXPART1"));}; 
				
				if("".equals(rs.getString("EXPART2")) || rs.getString("EXPART2") == null)
				{sMasFields[GetNumFieldByName_332("EXPART2")]=""; } else { sMasFields[GetNumFieldByName_332("EXPART2")] = DBfunctions1.DecimalToStr(rs.getDouble("EXPART2"));}; 
				
				if("643".equals(rs.getString("IDSTATE"))) 
					{sMasFields[GetNumFieldByName_332("chckbxRF")] = "1";} else{ sMasFields[GetNumFieldByName_332("chckbxRF")] = "0";};
				
				sMasFields[GetNumFieldByName_332("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
				sMasFields[GetNumFieldByName_332("textFieldSubjRF")] = rs.getString("SUBJCODE");
				
				sMasFields[GetNumFieldByName_332("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
				sMasFields[GetNumFieldByName_332("textAreaKonfAdr")] = rs.getString("KONFADR");
				
				
				if("".equals(rs.getString("SQUARENEDV")) || rs.getString("SQUARENEDV") == null)
				{sMasFields[GetNumFieldByName_332("ftfSquare")]=""; } else { sMasFields[GetNumFieldByName_332("ftfSquare")] = DBfunctions1.DecimalToStr(rs.getDouble("SQUARENEDV"));};
				
				if("".equals(rs.getString("SUMMATRADE")) || rs.getString("SUMMATRADE") == null)
				{sMasFields[GetNumFieldByName_332("ftfSumTrade")]=""; } else { sMasFields[GetNumFieldByName_332("ftfSumTrade")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));};
				
				sMasFields[GetNumFieldByName_332("cmbValutaTrade")] = rs.getString("VALUTATRADE");
				
				if(rs.getDate("DATETRADE") != null) 
					{sMasFields[GetNumFieldByName_332("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));} else {sMasFields[GetNumFieldByName_332("dateChooserTrade")] = "";};
				
				sMasFields[GetNumFieldByName_332("textAreaIncTrade")] = rs.getString("INCTRADE");
				sMasFields[GetNumFieldByName_332("textAreaDefIncTrade")] = rs.getString("DEFINCTRADE");
				
				if("".equals(rs.getString("SUMMATRADERUB")) || rs.getString("SUMMATRADERUB") == null)
				{sMasFields[GetNumFieldByName_332("ftfSumTradeRub")]=""; } else { sMasFields[GetNumFieldByName_332("ftfSumTradeRub")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));};
				
				if("".equals(rs.getString("SUMMAYEARS")) || rs.getString("SUMMAYEARS") == null)
				{sMasFields[GetNumFieldByName_332("ftfSummYears")]=""; } else { sMasFields[GetNumFieldByName_332("ftfSummYears")] = DBfunctions1.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));};
				
				sMasFields[GetNumFieldByName_332("cmbOsnUse")] = rs.getString("VIDOSNUSE");
				sMasFields[GetNumFieldByName_332("textAreaDefOsnUse")] = rs.getString("DEFOSNUSE");
				
				
				sMasFields[GetNumFieldByName_332("chckbxFZ67")] = rs.getString("PRFZ67");
				sMasFields[GetNumFieldByName_332("chckbxNotRF")] = rs.getString("PRNOTRF");
				sMasFields[GetNumFieldByName_332("chckbxTrade")] = rs.getString("PRTRADE");
				
				
				sMasFields[GetNumFieldByName_332("textAreaPrim")] = rs.getString("PRIM");
				
				// the record id goes right after the note field
				sMasFields[GetNumFieldByName_332("textAreaPrim")+1] = rs.getString("ID");
				
			
				rs.close();
				pSQL.close();
					
			} catch (SQLException e) {
				Service.WriteLog("KFL_fF_006_332", "GetMas_332", e.getMessage());
				e.printStackTrace();
			}
		
		return sMasFields;
	}

	

	//---------------------------------------------------------------------------------------------------------------------------------------
	public int GetNumFieldByName_332(String sNameField) {
		int nNumField = 0;
		if(sNameField.equalsIgnoreCase("cmbVidNedv")) {nNumField=5;};
		if(sNameField.equalsIgnoreCase("cmbVidZem")) {nNumField=6;};
		if(sNameField.equalsIgnoreCase("textAreaDefVidNedv")) {nNumField=7;};
		if(sNameField.equalsIgnoreCase("cmbVidSobstv")) {nNumField=8;};
		
		
		if(sNameField.equalsIgnoreCase("ftfX")) {nNumField=9;};
		if(sNameField.equalsIgnoreCase("ftfY")) {nNumField=10;};
		if(sNameField.equalsIgnoreCase("textFieldCountry")) {nNumField=11;};
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) {nNumField=12;};
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) {nNumField=13;};
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) {nNumField=14;};
		if(sNameField.equalsIgnoreCase("ftfSquare")) {nNumField=15;};
		if(sNameField.equalsIgnoreCase("dateChooserTrade")) {nNumField=16;};
		if(sNameField.equalsIgnoreCase("ftfSumTrade")) {nNumField=17;};
		if(sNameField.equalsIgnoreCase("cmbValutaTrade")) {nNumField=18;};
		if(sNameField.equalsIgnoreCase("textAreaIncTrade")) {nNumField=19;};
		if(sNameField.equalsIgnoreCase("textAreaDefIncTrade")) {nNumField=20;};
		if(sNameField.equalsIgnoreCase("cmbOsnUse")) {nNumField=21;};
		if(sNameField.equalsIgnoreCase("textAreaDefOsnUse")) {nNumField=22;};
		if(sNameField.equalsIgnoreCase("textAreaPrim")) {nNumField=23;};
		
		
		if(sNameField.equalsIgnoreCase("xxx")) {nNumField=24;};
		if(sNameField.equalsIgnoreCase("ftfDolya")) {nNumField=25;}; 
		
		if(sNameField.equalsIgnoreCase("chckbxFZ67")) {nNumField=26;};
		if(sNameField.equalsIgnoreCase("chckbxNotRF")) {nNumField=27;};
		if(sNameField.equalsIgnoreCase("chckbxTrade")) {nNumField=28;};
		if(sNameField.equalsIgnoreCase("ftfSumTradeRub")) {nNumField=29;};
		if(sNameField.equalsIgnoreCase("ftfSummYears")) {nNumField=30;};
		
		
		if(sNameField.equalsIgnoreCase("chckbxRF")) {nNumField=31;};
	    if(sNameField.equalsIgnoreCase("EXPARTOWN")) {nNumField=32;};
	    if(sNameField.equalsIgnoreCase("EXPART1")) {nNumField=33;};
	    if(sNameField.equalsIgnoreCase("EXPART2")) {nNumField=34;};
	    
		
	return nNumField;
	}
	
	
	
		
	private String GetOutExportStr_Svl(Connection DBconn, String sId) {
		String sOutToFile = "";
		String[] sMas = new String[nMaxIndex];
		sMas = GetMas_Svl(DBconn, sId); 

		
		for (int i = 1;i<=GetMaxNumFieldByShifr("338");i++) 
		{
		if(sMas[i] == null) { sMas[i] = "";};
			if(i==1) 
				{ sOutToFile = sMas[i]; } else {
					sOutToFile = sOutToFile + "#"+sMas[i];
				}; 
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

	public String[] GetMas_Svl(Connection DBconn, String sId) {
		String[] sMasFields = new String[nMaxIndex];

		garvoLix.DBfunctions DBfunctions1 = new garvoLix.DBfunctions();
		
							
		try {
			String SQL_Text1 =	"Select T.ID, NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, "
							+ "NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "
							+ "NVL(T2.FAM, '') FAM_SVL,NVL(T2.IMIA, '') IMIA_SVL,NVL(T2.OTCH, '') OTCH_SVL,NVL(T2.NAMEOWN, '') NAMEOWN_SVL, T2.IDSTATE, T2.SUBJCODE, T2.NEKONFADR,T2.KONFADR,T2.PRIM "
                            + "From T_DI_332 T, T_DI_332DETAIL T2, T_DI TT, Persona P, PERSONA_RO RO Where T2.IDDETAIL=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI and T.ID = T2.IDSHIFRDI and T2.SHIFRSVED = '1' ";
		        
			PreparedStatement pSQL = DBconn.prepareStatement(SQL_Text1);
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery(); 
			rs.next();
				
				sMasFields[1] = rs.getString("FAM");
				sMasFields[2] = rs.getString("IMIA");
				sMasFields[3] = rs.getString("OTCH");
				
				if(rs.getDate("DATEROJ") != null) 
					{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";};
				
				
				
				sMasFields[5] = rs.getString("FAM_SVL");
				sMasFields[6] = rs.getString("IMIA_SVL");
				sMasFields[7] = rs.getString("OTCH_SVL");
				sMasFields[8] = rs.getString("NAMEOWN_SVL");
				sMasFields[9] = DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
				
				sMasFields[10] = rs.getString("SUBJCODE");
				sMasFields[11] = rs.getString("NEKONFADR");
				sMasFields[12] = rs.getString("KONFADR");
								
				
				sMasFields[13] = rs.getString("PRIM");
				
				
				sMasFields[14] = rs.getString("ID");
				
			
				rs.close();
				pSQL.close();
					
			} catch (SQLException e) {
				Service.WriteLog("KFL_fF_006_Svl", "GetMas_Svl", e.getMessage());
				e.printStackTrace();
			}
				
		return sMasFields;
	}
	
	
	public String[] GetMas_Obr(Connection DBconn, String sId) {
		String[] sMasFields = new String[nMaxIndex];

		try {
			String SQL_Text1 = "Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, DECODE(T.SHIFROBJ, '189', '1', '148', '2', '316', '3', '317', '4', '137', '5') SHIFROBJ, T.NAMEORG, T.YEARENDOBR, T.NUMDOC, T.VIDDOCOBR, "
						    + "T.SERDOCOBR, T.NUMDOCOBR, T.DATEDOCOBR, T.FAMDOCOBR, T.PRCHANGEFAMOBR, T.FAMCHANGE, T.DATECHANGEFAMOBR "
						    + "From PERSONA_OBR T, Persona P Where T.IDOBR=? and P.idpersona = T.idpersona"; 
		        
			PreparedStatement pSQL = DBconn.prepareStatement(SQL_Text1);
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery(); 
			rs.next();
				
				sMasFields[1] = rs.getString("FAM");
				sMasFields[2] = rs.getString("IMIA");
				sMasFields[3] = rs.getString("OTCH");
				
				if(rs.getDate("DATEROJ") != null) 
					{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";};
				
				
				sMasFields[5] = rs.getString("SHIFROBJ");
				sMasFields[6] = rs.getString("NAMEORG");
				
									
				
				sMasFields[7] = rs.getString("YEARENDOBR");
				sMasFields[8] = "";
				sMasFields[9] = rs.getString("VIDDOCOBR");
				
				sMasFields[10] = rs.getString("SERDOCOBR");
				sMasFields[11] = rs.getString("NUMDOCOBR");
				
				
				if(rs.getDate("DATEDOCOBR") != null) 
					{sMasFields[12] = formatDate.format(rs.getDate("DATEDOCOBR"));} else {sMasFields[12] = "";};
				
				
				sMasFields[13] = rs.getString("FAMDOCOBR");
				sMasFields[14] = rs.getString("PRCHANGEFAMOBR");
				sMasFields[15] = rs.getString("FAMCHANGE");				
				
				
				if(rs.getDate("DATECHANGEFAMOBR") != null) 
					{sMasFields[16] = formatDate.format(rs.getDate("DATECHANGEFAMOBR"));} else {sMasFields[16] = "";};
				
			
				rs.close();
				pSQL.close();
					
			} catch (SQLException e) {
				Service.WriteLog("KFL_fF_006_Obr", "GetMas_Obr", e.getMessage());
				e.printStackTrace();
			}
		
		return sMasFields;
	}
	
	
	public String[] GetMas_Sudim(Connection DBconn, String sId) {
		String[] sMasFields = new String[nMaxIndex];

		try {
			String SQL_Text1 = "Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, DECODE(T.SHIFROBJ, '189', '1', '148', '2', '316', '3', '317', '4', '137', '5') SHIFROBJ, T.TEXTSUDIM, T.TYPEOFF, T.DATEOFF "
						    + "From PERSONA_SUDIM T, Persona P Where T.IDSUDIM=? and P.idpersona = T.idpersona";
		        
			PreparedStatement pSQL = DBconn.prepareStatement(SQL_Text1);
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery(); 
			rs.next();
				
				sMasFields[1] = rs.getString("FAM");
				sMasFields[2] = rs.getString("IMIA");
				sMasFields[3] = rs.getString("OTCH");
				
				if(rs.getDate("DATEROJ") != null) 
					{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";};
				
				
				sMasFields[5] = rs.getString("SHIFROBJ");
				sMasFields[6] = rs.getString("TEXTSUDIM");
				
									
				
				sMasFields[7] = rs.getString("TYPEOFF");
				
				if(rs.getDate("DATEOFF") != null) 
					{sMasFields[8] = formatDate.format(rs.getDate("DATEOFF"));} else {sMasFields[8] = "";};
				
			
				rs.close();
				pSQL.close();
					
			} catch (SQLException e) {
				Service.WriteLog("KFL_fF_006_Sudim", "GetMas_Sudim", e.getMessage());
				e.printStackTrace();
			}
		
		return sMasFields;
	}
	
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private String GetOutExportStr_333(Connection DBconn, String sId) {
		String sOutToFile = "";
		String[] sMas = new String[nMaxIndex];
		sMas = GetMas_333(DBconn, sId); 

	
		
		for (int i=1;i<=GetMaxNumFieldByShifr("333");i++) 
		{
		if(sMas[i] == null) { sMas[i] = "";};
			if(i==1) 
				{ sOutToFile = sMas[i]; } else {
					sOutToFile = sOutToFile + "#"+sMas[i];
				}; 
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
	
	
	
	
}
