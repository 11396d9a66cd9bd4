package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

/**
 * Builds export strings and reads the T_DOVERUPOL record fields from the
 * database, plus field-index lookups by name for several form codes.
 */
public class frameFunctions {
	/**
	 * Форматирование формата даты
	 */
	private SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy"); 
	
	/**
	 * Объект библотеки общихфункций kdService
	 */
	private kdService Service = new kdService();

	/**
	 * Размер массива полей
	 */

	private static int nMaxIndex = 55;
	
	
	//****************************************************************************************************************************
//*********     Function Export to Exchange String
       //****************************************************************************************************************************
//////////////////////////////////////////////////////////////////////////////////Form 144



private String GetOutExportStr_144(Connection DBconn, String sId) {

String sOutToFile="";

DBfunctions DBfunctions1 = new DBfunctions();

String sShifr="144";

int nMaxFields = GetMaxNumFieldByShifr(sShifr);

String[] sMas = new String[nMaxIndex];

sMas = GetMas_DoverUpol(DBconn, sShifr, sId);

if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] != null )
{
	sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]);
}
if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")])){sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]="ф";}
else {sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]="";}

       for (int i=1; i<=nMaxFields; i++){
    	   if(sMas[i]==null){sMas[i]="";}	   
	    if(i==1){
	   sOutToFile=sMas[i];
	    }
	    else{
	    	sOutToFile=sOutToFile+"#"+sMas[i];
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

//////////////////////////////////////////////////////////////////////////////////Form 145



private String GetOutExportStr_145(Connection DBconn, String sId) {

String sOutToFile="";

DBfunctions DBfunctions1 = new DBfunctions();

String sShifr="145";

int nMaxFields = GetMaxNumFieldByShifr(sShifr);

String[] sMas = new String[nMaxIndex];

sMas = GetMas_DoverUpol(DBconn, sShifr, sId);

if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] != null )
{
	sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]);
}
if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")])){sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]="ф";}
else {sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]="";}

       for (int i=1; i<=nMaxFields; i++){
    	   if(sMas[i]==null){sMas[i]="";}	   
	    if(i==1){
	   sOutToFile=sMas[i];
	    }
	    else{
	    	sOutToFile=sOutToFile+"#"+sMas[i];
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



//****************************************************************************************************************************
//*********     Read fields of the T_DOVERUPOL record (ID in sId) into an array
//****************************************************************************************************************************


	public String[] GetMas_DoverUpol(Connection DBconn, String sShifr, String sId){

		String[] sMasFields;
		
		sMasFields=new String[nMaxIndex];
		
		DBfunctions DBfunctions1 = new DBfunctions();
		
		try{
			
			PreparedStatement pSQL = DBconn.prepareStatement("Select T.FAM, T.IMIA, T.OTCH, T.DATEROJ, T.IDPERSONA, P.FAM FAMCAND,P.IMIA IMIACAND,P.OTCH OTCHCAND,FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') DATEROJCAND,NVL(T.NUMDOVERUPOL, T.NUMPP) NUMPP,T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,T.MESTOROJ,T.PRNATIONRF,T.NATIONALITY, T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.REGOSUBJNAME,T.REGOPPNAME,T.MESTORAB,T.DOLRAB,T.TELFAX,T.GOSMUN,T.PRFIN,T.POLN,T.DEFPOLN,T.PRIM From T_DOVERUPOL T, Persona P Where T.ID=? and T.IDPERSONA = P.IDPERSONA(+)");

			pSQL.setString(1, sId);			
			
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ftfNumPP")]=rs.getString("NUMPP");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldFam")]=rs.getString("FAM");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldImia")]=rs.getString("IMIA");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldOtch")]=rs.getString("OTCH");
			if(rs.getDate("DATEROJ")!=null){
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ"));	
			} else
			{sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")]="";}
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"cmbSubjRF")]=rs.getString("REGOSUBJNAME");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaNameRegOtd")]=rs.getString("REGOPPNAME");
			if ("1".equals(rs.getString("PRFIN"))){sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]="1";}
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaMestoRoj")]=rs.getString("MESTOROJ");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldGrajd")]=rs.getString("NATIONALITY");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxGrajdRF")]=rs.getString("PRNATIONRF");
			if("643".equals(rs.getString("IDSTATE"))||"1".equals(rs.getString("PRNOSUBJRF"))){sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxRF")]="1";}else{sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxRF")]="0";}
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldCountry")]=DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]=rs.getString("SUBJCODE");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxNoSubjRF")]=rs.getString("PRNOSUBJRF");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaNekonfAdr")]=rs.getString("NEKONFADR");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaKonfAdr")]=rs.getString("KONFADR");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc")]=rs.getString("VIDDOC");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ftfSerDoc")]=rs.getString("SERDOC");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ftfNumDoc")]=rs.getString("NUMDOC");
			if(rs.getDate("DATEDOC")!=null){
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));	
			} else
			{sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDateDoc")]="";}
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaOrgDoc")]=rs.getString("ORGDOC");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldCodeOrg")]=rs.getString("CODEORGDOC");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaMestoRab")]=rs.getString("MESTORAB");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaDolj")]=rs.getString("DOLRAB");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxGosMun")]=rs.getString("GOSMUN");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldTlf")]=rs.getString("TELFAX");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]=rs.getString("PRFIN");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaPoln")]=rs.getString("POLN");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaDefPoln")]=rs.getString("DEFPOLN");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"FamCand")]=rs.getString("FAMCAND");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ImiaCand")]=rs.getString("IMIACAND");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"OtchCand")]=rs.getString("OTCHCAND");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"DRCand")]=rs.getString("DATEROJCAND");

		    rs.close();
			pSQL.close();
		}
		   catch(SQLException e){
			    Service.WriteLog("KFL_fF_006_17", "GetMas_DoverUpol", e.getMessage());
		   		e.printStackTrace();
		   	}
		
		
		return sMasFields;
	}

	
	
	public int GetNumFieldDoverUpolByShifr(String sShifr, String sNameField){
		
		int nNull=0;
		
		if("17".equals(sShifr)){ return GetNumFieldByName_17(sNameField);}
		if("311".equals(sShifr)){ return GetNumFieldByName_311(sNameField);}
		if("203".equals(sShifr)){ return GetNumFieldByName_203(sNameField);}
		if("29".equals(sShifr)){ return GetNumFieldByName_29(sNameField);}
		if("144".equals(sShifr)){ return GetNumFieldByName_144(sNameField);}
		if("145".equals(sShifr)){ return GetNumFieldByName_145(sNameField);}
		if("376".equals(sShifr)){ return GetNumFieldByName_376(sNameField);}		
		
		return nNull;

	}
	
	
	
	
	public int GetNumFieldByName_17(String sNameField){
		
		int nNumField = 0;
		

		
		if(sNameField.equalsIgnoreCase("ftfNumPP")){ nNumField=1;}
		if(sNameField.equalsIgnoreCase("textFieldFam")){ nNumField=2;}
		if(sNameField.equalsIgnoreCase("textFieldImia")){ nNumField=3;}
		if(sNameField.equalsIgnoreCase("textFieldOtch")){ nNumField=4;}
		if(sNameField.equalsIgnoreCase("dateChooserDR")){ nNumField=5;}
		if(sNameField.equalsIgnoreCase("chckbxFin")){ nNumField=6;}
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")){ nNumField=7;}
		if(sNameField.equalsIgnoreCase("ftfSerDoc")){ nNumField=8;}
		if(sNameField.equalsIgnoreCase("ftfNumDoc")){ nNumField=9;}
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")){ nNumField=10;}
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")){ nNumField=11;}
		if(sNameField.equalsIgnoreCase("textAreaDolj")){ nNumField=12;}
		if(sNameField.equalsIgnoreCase("chckbxGosMun")){ nNumField=13;}
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")){ nNumField=14;}
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")){ nNumField=15;}
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")){ nNumField=16;}
		if(sNameField.equalsIgnoreCase("textFieldTlf")){ nNumField=17;}
		if(sNameField.equalsIgnoreCase("textAreaPoln")){ nNumField=18;}
		if(sNameField.equalsIgnoreCase("textFieldCountry")){ nNumField=19;}
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")){ nNumField=20;}
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")){ nNumField=21;}
		if(sNameField.equalsIgnoreCase("chckbxRF")){ nNumField=22;}
		if(sNameField.equalsIgnoreCase("textAreaDefPoln")){ nNumField=23;}
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")){ nNumField=24;}
		if(sNameField.equalsIgnoreCase("ID")){ nNumField=50;}
		
		return nNumField;
	}
	
	
	
	public int GetNumFieldByName_311(String sNameField){
		int nNumField = 0;
		
		if(sNameField.equalsIgnoreCase("ftfNumPP")){ nNumField=1;}
		if(sNameField.equalsIgnoreCase("textFieldFam")){ nNumField=2;}
		if(sNameField.equalsIgnoreCase("textFieldImia")){ nNumField=3;}
		if(sNameField.equalsIgnoreCase("textFieldOtch")){ nNumField=4;}
		if(sNameField.equalsIgnoreCase("dateChooserDR")){ nNumField=5;}
		if(sNameField.equalsIgnoreCase("chckbxFin")){ nNumField=6;}
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")){ nNumField=7;}
		if(sNameField.equalsIgnoreCase("ftfSerDoc")){ nNumField=8;}
		if(sNameField.equalsIgnoreCase("ftfNumDoc")){ nNumField=9;}
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")){ nNumField=10;}
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")){ nNumField=11;}
		if(sNameField.equalsIgnoreCase("textAreaDolj")){ nNumField=12;}
		if(sNameField.equalsIgnoreCase("chckbxGosMun")){ nNumField=13;}
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")){ nNumField=14;}
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")){ nNumField=15;}
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")){ nNumField=16;}
		if(sNameField.equalsIgnoreCase("textFieldTlf")){ nNumField=17;}
		if(sNameField.equalsIgnoreCase("textAreaPoln")){ nNumField=18;}
		if(sNameField.equalsIgnoreCase("textFieldCountry")){ nNumField=19;}
		if(sNameField.equalsIgnoreCase("FamCand")){ nNumField=20;}
		if(sNameField.equalsIgnoreCase("ImiaCand")){ nNumField=21;}
		if(sNameField.equalsIgnoreCase("OtchCand")){ nNumField=22;}
		if(sNameField.equalsIgnoreCase("DRCand")){ nNumField=23;}
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")){ nNumField=24;}
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")){ nNumField=25;}
		if(sNameField.equalsIgnoreCase("chckbxRF")){ nNumField=26;}
		if(sNameField.equalsIgnoreCase("textAreaDefPoln")){ nNumField=27;}
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")){ nNumField=28;}
		if(sNameField.equalsIgnoreCase("ID")){ nNumField=50;}
		
		return nNumField;
	}
	
	
	
	public int GetNumFieldByName_203(String sNameField){
		int nNumField = 0;
		
		if(sNameField.equalsIgnoreCase("ftfNumPP")){ nNumField=1;}
		if(sNameField.equalsIgnoreCase("cmbSubjRF")){ nNumField=2;}
		if(sNameField.equalsIgnoreCase("textFieldFam")){ nNumField=3;}
		if(sNameField.equalsIgnoreCase("textFieldImia")){ nNumField=4;}
		if(sNameField.equalsIgnoreCase("textFieldOtch")){ nNumField=5;}
		if(sNameField.equalsIgnoreCase("dateChooserDR")){ nNumField=6;}
		if(sNameField.equalsIgnoreCase("textAreaNameRegOtd")){ nNumField=7;}
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")){ nNumField=8;}
		if(sNameField.equalsIgnoreCase("ftfSerDoc")){ nNumField=9;}
		if(sNameField.equalsIgnoreCase("ftfNumDoc")){ nNumField=10;}
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")){ nNumField=11;}
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")){ nNumField=12;}
		if(sNameField.equalsIgnoreCase("textAreaDolj")){ nNumField=13;}
		if(sNameField.equalsIgnoreCase("chckbxGosMun")){ nNumField=14;}
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")){ nNumField=15;}
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")){ nNumField=16;}
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")){ nNumField=17;}
		if(sNameField.equalsIgnoreCase("textFieldTlf")){ nNumField=18;}
		if(sNameField.equalsIgnoreCase("textAreaPoln")){ nNumField=19;}
		if(sNameField.equalsIgnoreCase("textFieldCountry")){ nNumField=20;}
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")){ nNumField=21;}
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")){ nNumField=22;}
		if(sNameField.equalsIgnoreCase("chckbxRF")){ nNumField=23;}
		if(sNameField.equalsIgnoreCase("textAreaDefPoln")){ nNumField=24;}
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")){ nNumField=25;}
		if(sNameField.equalsIgnoreCase("ID")){ nNumField=50;}
		
		return nNumField;
	}

}
