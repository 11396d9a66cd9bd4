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
  
//   ++++++++++ Форма 345 +++++++++++++++
  public String[] GetMas_345(Connection DBconn, String sId)
  {
	  String[] sMasFields = new String[nMaxIndex];
	  DBfunctions DBfunctions1 = new DBfunctions();  
	  String vsql = "";

	  try 
      {       
		   vsql = "Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, "
	           +"NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, "
	           +"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, "
	           +"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "
	           +"T.SODOB, "
	           +"T.DEFSODOB, "
	           +"T.NAMEFIO2, "
	           +"T.ROLEFIO2, "
	           +"T.SUMMAOB,"
	           +"T.OSNCREATEOB, "
  		       +"T.DEFOSNCREATEOB, "
  		       +"T.USLOB, "
  		       +"NVL(T.PRPHIZ, '0') PRPHIZ, "
	           +"T.FAM  FAMPHIZ,"
	           +"T.IMIA IMIAPHIZ,"
	           +"T.OTCH OTCHPHIZ, "
	           +"T.IDSTATE, "
	           +"T.SUBJCODE, "
	           +"T.NEKONFADR, "	           
	           +"T.KONFADR, "
  		       +"T.PRIM "
		       +"From T_DI_345 T, T_DI TT, Persona P, PERSONA_RO RO "
		       +"Where T.ID=? " 
		       +"and P.idpersona = TT.idpersona "
		       +"and TT.IDPERSONARO = RO.IDPERSONARO(+) "
		       +"and TT.IDDI = T.IDDI";                
        PreparedStatement pSQL = DBconn.prepareStatement(vsql);
        pSQL.setString(1, sId);
                
        ResultSet rs = pSQL.executeQuery();
        rs.next();
        sMasFields[1] = rs.getString("FAM");
        sMasFields[2] = rs.getString("IMIA");
        sMasFields[3] = rs.getString("OTCH");
        
        
        if (rs.getDate("DATEROJ") != null)
        {
          sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));
        }
        else
        {
        	sMasFields[4] = "";
        }
        
        sMasFields[GetNumFieldByName_345("cmbSodOb")] = rs.getString("SODOB");
        sMasFields[GetNumFieldByName_345("textAreaDefSodOb")] = rs.getString("DEFSODOB");
        sMasFields[GetNumFieldByName_345("textAreaRoleFIO2")] = rs.getString("NAMEFIO2");
        sMasFields[GetNumFieldByName_345("textFieldCountry")] = DBfunctions1.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
        sMasFields[GetNumFieldByName_345("textFieldSubjRF")] = rs.getString("SUBJCODE");
        sMasFields[GetNumFieldByName_345("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
        sMasFields[GetNumFieldByName_345("textAreaKonfAdr")] = rs.getString("KONFADR");
        
        sMasFields[GetNumFieldByName_345("cmbRoleFIO2")] = rs.getString("ROLEFIO2");
        if (!"".equals(rs.getString("SUMMAOB")) && rs.getString("SUMMAOB") != null)
        {    
           sMasFields[GetNumFieldByName_345("ftfSummaOb")] = DBfunctions1.DecimalToStr(rs.getDouble("SUMMAOB"));
        }     
        else
        {    
           sMasFields[GetNumFieldByName_345("ftfSummaOb")] = "";        	
        }
        sMasFields[GetNumFieldByName_345("cmbOsnOb")] = rs.getString("OSNCREATEOB");
        sMasFields[GetNumFieldByName_345("textAreaDefOsnOb")] = rs.getString("DEFOSNCREATEOB");
        sMasFields[GetNumFieldByName_345("textAreaUslOb")] = rs.getString("USLOB");
        
        sMasFields[GetNumFieldByName_345("rdbtnUr")] = rs.getString("PRPHIZ");
        sMasFields[GetNumFieldByName_345("textFieldFam")] = rs.getString("FAMPHIZ");
        sMasFields[GetNumFieldByName_345("textFieldImia")] = rs.getString("IMIAPHIZ");
        sMasFields[GetNumFieldByName_345("textFieldOtch")] = rs.getString("OTCHPHIZ");
        sMasFields[GetNumFieldByName_345("textAreaPrim")] = rs.getString("PRIM");
                               
        rs.close();
        pSQL.close();
      }
      catch (SQLException e) 
      {
        Service.WriteLog("KFL_fF_006_345", "GetMas_345", e.getMessage());
      	e.printStackTrace(); 
      }
	  
      return sMasFields;
  }
  
  public int GetNumFieldByName_345(String sNameField)
  {
	int nNumField = 0;  
	
	if (sNameField.equalsIgnoreCase("cmbSodOb")) nNumField = 5;
	if (sNameField.equalsIgnoreCase("textAreaDefSodOb")) nNumField = 6;
	if (sNameField.equalsIgnoreCase("textAreaRoleFIO2")) nNumField = 7;
	if (sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 8;
	if (sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 9;
	if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 10;
	if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 11;
	if (sNameField.equalsIgnoreCase("cmbRoleFIO2")) nNumField = 12;
	if (sNameField.equalsIgnoreCase("ftfSummaOb")) nNumField = 13;
	if (sNameField.equalsIgnoreCase("cmbOsnOb")) nNumField = 14;
	if (sNameField.equalsIgnoreCase("textAreaDefOsnOb")) nNumField = 15;
	if (sNameField.equalsIgnoreCase("textAreaUslOb")) nNumField = 16;
	if (sNameField.equalsIgnoreCase("textAreaPrim")) nNumField = 17;
	if (sNameField.equalsIgnoreCase("rdbtnUr")) nNumField = 18;
	if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 19;
	if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 20;
	if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 21;
	if (sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 22;
	  
	return nNumField;
  }  
  
//   ++++++++++ Форма 305 +++++++++++++++
  public String[] GetMas_305(Connection DBconn, String sId)
  {
	  String[] sMasFields = new String[nMaxIndex];
	  String vsql = "";

	  try 
      {       
		   vsql = "Select T.FAM, "
           +"T.IMIA, "
           +"T.OTCH, "
           +"T.DATEROJ, "
           +"T.NAMEORGVL ORGVLNAM, "
           +"T.VRNTERR1,"
           +"T.NAMTERR1,"
           +"T.VRNTERR2,"
           +"T.NAMTERR2,"
           +"NVL(T.PRTERR1, '0') PRTERR1,"
           +"T.VIDDOLJ,"
           +"T.DOLJ,"
           +"T.DATEPODP,"
  		     +"T.PRIM "
		       +"From T_305 T Where T.ID=? ";                
        
		   PreparedStatement pSQL = DBconn.prepareStatement(vsql);
	       pSQL.setString(1, sId);
                
	       ResultSet rs = pSQL.executeQuery();
	       rs.next();
	       sMasFields[GetNumFieldByName_305("textFieldFam")] = rs.getString("FAM");
	       sMasFields[GetNumFieldByName_305("textFieldImia")] = rs.getString("IMIA");
	       sMasFields[GetNumFieldByName_305("textFieldOtch")] = rs.getString("OTCH");
        
	       if (rs.getDate("DATEROJ") != null)
	       {
	    	   sMasFields[GetNumFieldByName_305("dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ"));
	       }
	       else
	       {
	    	   sMasFields[GetNumFieldByName_305("dateChooserDR")] = "";
	       }
        
	       sMasFields[5] = rs.getString("ORGVLNAM");	
	       sMasFields[GetNumFieldByName_305("textAreaTerr1")] = rs.getString("NAMTERR1");
	       sMasFields[GetNumFieldByName_305("textAreaTerr2")] = rs.getString("NAMTERR2");
	       sMasFields[8] = rs.getString("PRTERR1");
	       
	       sMasFields[GetNumFieldByName_305("cmbVidDolj")] = rs.getString("VIDDOLJ");
	       sMasFields[GetNumFieldByName_305("textAreaDolj")] = rs.getString("DOLJ");
        
	       if (rs.getDate("DATEPODP") != null)
	       {
	    	 sMasFields[GetNumFieldByName_305("dateChooserPodp")] = formatDate.format(rs.getDate("DATEPODP"));
	       }
	       else
	       {
	    	  sMasFields[GetNumFieldByName_305("dateChooserPodp")] = "";
	       }       
                               
	       rs.close();
	       pSQL.close();
      }
      catch (SQLException e) 
      {
      	Service.WriteLog("KFL_fF_006_305", "GetMas_305", e.getMessage());
      	e.printStackTrace(); 
      }
	  
      return sMasFields;
  }
  
  public int GetNumFieldByName_305(String sNameField)
  {
	  int nNumField = 0;  
	
	  if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 1;
	  if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 2;
	  if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 3;
	  
	  if (sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 4;
	  
	  if (sNameField.equalsIgnoreCase("textAreaOrgVl")) nNumField = 5;
	  if (sNameField.equalsIgnoreCase("textAreaTerr1")) nNumField = 6;
	  if (sNameField.equalsIgnoreCase("textAreaTerr2")) nNumField = 7;
	  if (sNameField.equalsIgnoreCase("***")) nNumField = 8;
	  
	  if (sNameField.equalsIgnoreCase("cmbVidDolj")) nNumField = 9;
	  if (sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 10;
	  
	  if (sNameField.equalsIgnoreCase("dateChooserPodp")) nNumField = 11;
		  
	  return nNumField;
  }  

  private String GetOutExportStr_305(Connection DBconn, String sId)
  {
	  String sOutToFile = "";
	  String[] sMas = new String[nMaxIndex];

	  sMas = GetMas_305(DBconn, sId);

    	
	  for (int i = 1; i <= GetMaxNumFieldByShifr("305"); i++)
	  {
  	    if (sMas[i] == null) sMas[i] = "";
  	    if (i == 1) 
  	    {
   	      sOutToFile = sMas[i];
  	    }
  	    else
  	    {
   	        sOutToFile = sOutToFile + "#" + sMas[i];
  	    } 
	  }	
  	
  	sOutToFile = sOutToFile.replaceAll(String.valueOf('\n'), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf('\t'), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\n"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\t"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf('\r'), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\r"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\r\n"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\r\\n"), "");
  	
	  return sOutToFile;
  }  
//   ++++++++++ Конец формы 305 +++++++++++++++  

    private String GetOutExportStr_17(Connection DBconn, String sId)
    {
	  String sOutToFile = "";
	  DBfunctions DBfunctions1 = new DBfunctions();  
	  String sShifr = "17";

	  int nMaxFields = GetMaxNumFieldByShifr(sShifr);
	
	  String[] sMas = new String[nMaxIndex];
	  sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
	
	  if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] != null)
	  {
		  sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]);
	  }
	
      if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")] != null)
      {
	sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] = sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] 
				  
				                   + ", "
				  
                                   + sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")];
      }
    
      if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")]))
      {
	    sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "ф";
      }
      else
      {
    	sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "";
      }
    	
	  for (int i = 1; i <= nMaxFields; i++)
	  {
	    if (sMas[i] == null) sMas[i] = "";
  	    if (i == 1) 
  	    {
  	      sOutToFile = sMas[i];
  	    }
  	    else
  	    {
               sOutToFile = sOutToFile + "#" + sMas[i];
  	    } 
	  }	
  	
  	sOutToFile = sOutToFile.replaceAll(String.valueOf('\n'), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf('\t'), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\n"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\t"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf('\r'), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\r"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\r\n"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\r\\n"), "");
  	
	  return sOutToFile;
    }  
    
//------------------------------------------------------------

    private String GetOutExportStr_311(Connection DBconn, String sId)
    {
	  String sOutToFile = "";
	  DBfunctions DBfunctions1 = new DBfunctions();  
	  String sShifr = "311";

	  int nMaxFields = GetMaxNumFieldByShifr(sShifr);
	
	  String[] sMas = new String[nMaxIndex];
	  sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
	
	  if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] != null)
	  {
		  sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]);
	  }
	
      if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")] != null)
      {
	sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] = sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] 
				  
				                   + ", "
				  
                                   + sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")];
      }
    
      if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")]))
      {
	    sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "ф";
      }
      else
      {
    	sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "";
      }
    	
	  for (int i = 1; i <= nMaxFields; i++)
	  {
	    if (sMas[i] == null) sMas[i] = "";
  	    if (i == 1) 
  	    {
  	      sOutToFile = sMas[i];
  	    }
  	    else
  	    {
               sOutToFile = sOutToFile + "#" + sMas[i];
  	    } 
	  }	
  	
  	sOutToFile = sOutToFile.replaceAll(String.valueOf('\n'), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf('\t'), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\n"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\t"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf('\r'), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\r"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\r\n"), "");
  	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\r\\n"), "");
  	
	  return sOutToFile;
    }     
//------------------------------------------------------------
    private String GetOutExportStr_203(Connection DBconn, String sId)
    {
  	  String sOutToFile = "";
  	  DBfunctions DBfunctions1 = new DBfunctions();  

  	  String[] sMas = new String[nMaxIndex];
  	    
  	  String sShifr = "203";
  	  int nMaxFields = GetMaxNumFieldByShifr(sShifr);
  	
  	
  	  sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
  	
      if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] != null)
      {
  		  sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]);
      }
  	
      if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")] != null)
      {
   	   sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] = sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] 
   				  
   				                   + ", "
   				  
                                      + sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")];
      }
    
      if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")]))
      {
    	   sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "ф";
      }
      else
      {
    	sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "";
      }
    	
  	  for (int i = 1; i <= nMaxFields; i++)
  	  {
   	    if (sMas[i] == null) sMas[i] = "";
    	    if (i == 1) 
    	    {
    	      sOutToFile = sMas[i];
    	    }
    	    else
    	    {
                 sOutToFile = sOutToFile + "#" + sMas[i];
    	    } 
  	  }	
    	
    	sOutToFile = sOutToFile.replaceAll(String.valueOf('\n'), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf('\t'), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\n"), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\t"), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf('\r'), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\r"), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf("\r\n"), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\r\\n"), "");
    	
  	  return sOutToFile;
    }  
//------------------------------------------------------------    
    
    private String GetOutExportStr_29(Connection DBconn, String sId)
    {
  	  String sOutToFile = "";
  	  DBfunctions DBfunctions1 = new DBfunctions();  
  	  String sShifr = "29";

  	  int nMaxFields = GetMaxNumFieldByShifr(sShifr);
  	
  	  String[] sMas = new String[nMaxIndex];
  	  sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
  	
  	  if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] != null)
  	  {
  		  sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] = DBfunctions1.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]);
  	  }
    	
      if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")]))
      {
    	   sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "ф";
      }
      else
      {
    	sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "";
      }
    	

  	  for (int i = 1; i <= nMaxFields; i++)
  	  {
  	    if (sMas[i] == null) sMas[i] = "";
    	  if (i == 1) 
    	  {
    	   sOutToFile = sMas[i];
    	  }
    	  else
    	  {
               sOutToFile = sOutToFile + "#" + sMas[i];
    	  } 
  	  }	
    	
    	sOutToFile = sOutToFile.replaceAll(String.valueOf('\n'), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf('\t'), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\n"), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\t"), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf('\r'), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\r"), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf("\r\n"), "");
    	sOutToFile = sOutToFile.replaceAll(String.valueOf("\\r\\n"), "");
    	
  	  return sOutToFile;
    }  
  
}
