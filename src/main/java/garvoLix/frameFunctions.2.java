package garvoLix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.font.TextAttribute;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

public class frameFunctions {
  private kdService          Service                 = new kdService();
  private DBfunctions        dbFunctions             = new DBfunctions();  

  public boolean f_FieldIsGrajd(String sShifr, float nNumField)
  {
    boolean b = false;

    if ("148".equals(sShifr))
    {
      if (nNumField == 23)
        b = true;
    }
    if ("189".equals(sShifr))
    {
      if (nNumField == 20)
        b = true;
    }  
    return b;
  }
  public boolean f_FieldIsMestoRoj(String sShifr, float nNumField)
  {
    boolean b = false;

    if ("148".equals(sShifr))
    {
      if (nNumField == 14)
        b = true;
    }
    if ("189".equals(sShifr))
    {
      if (nNumField == 12)
        b = true;
    }  
    return b;
  }  

  
  public boolean f_FieldIsNumOkr(String sShifr, float nNumField)
  {
    boolean b = false;

    if ("189".equals(sShifr))
    {
      if (nNumField == 2)
        b = true;
    }
    return b;
  }  
  
  
  public boolean f_FieldIsNameOkr(String sShifr, float nNumField)
  {
    boolean b = false;

    if ("189".equals(sShifr))
    {
      if (nNumField == 3)
        b = true;
    }
    return b;
  }
  
  
  public boolean f_FieldIsSrokCandYear(String sShifr, float nNumField)
  {
    boolean b = false;

    if ("137".equals(sShifr))
    {
      if (nNumField == 39)
        b = true;
    }
    return b;
  }  
  
  public int GetMaxNumFieldByShifr(String sShifr)
  {
    if ("137".equals(sShifr)) return 50;
    if ("245".equals(sShifr)) return 17;
    if ("16".equals(sShifr)) return 3;
    if ("148".equals(sShifr)) return 32;
    if ("189".equals(sShifr)) return 33;
    if ("316".equals(sShifr)) return 36;
    if ("317".equals(sShifr)) return 30;
    if ("321".equals(sShifr)) return 30;
    if ("RO".equalsIgnoreCase(sShifr)) return 24;
    if ("OBR".equalsIgnoreCase(sShifr)) return 16;
    if ("SDM".equalsIgnoreCase(sShifr)) return 8;
    
    if ("331".equals(sShifr)) return 19;
    if ("332".equals(sShifr)) return 34;
    if ("333".equals(sShifr)) return 16;
    if ("334".equals(sShifr)) return 41;
    if ("335".equals(sShifr)) return 42;
    if ("336".equals(sShifr)) return 5;
    if ("337".equals(sShifr)) return 30;
    if ("338".equals(sShifr)) return 14;
    if ("339".equals(sShifr)) return 45;
    if ("345".equals(sShifr)) return 21;
    if ("346".equals(sShifr)) return 14;
    if ("305".equals(sShifr)) return 11;
    if ("17".equals(sShifr)) return 21;
    
    
    if ("311".equals(sShifr)) return 25;
    if ("203".equals(sShifr)) return 22;
    if ("144".equals(sShifr)) return 19;
    if ("145".equals(sShifr)) return 23;
    if ("376".equals(sShifr)) return 24;
    if ("29".equals(sShifr)) return 16;

    return 0;
  }
  
  
  public void FillComboBox(Connection DBconn, JComboBox cb, String sNumDIC)
  {
    // A leading "+" or "-" selects a filtered subset of the same dictionary
    String sNumDIC_prm = sNumDIC;
    if ("-30".equals(sNumDIC))
      sNumDIC = "30";
    if ("-345".equals(sNumDIC))
      sNumDIC = "345";
    if ("-74".equals(sNumDIC))
      sNumDIC = "74";
    
    if ("+30".equals(sNumDIC))
      sNumDIC = "30";    
    if ("+345".equals(sNumDIC))
      sNumDIC = "345";
    if ("+74".equals(sNumDIC))
      sNumDIC = "74";
            
    try
    {
      if ("0".equals(sNumDIC))
      {
        PreparedStatement ptmp = DBconn.prepareStatement("Select VALUE From DIC Where IDCLS = ? and VNKOD = 643");
        ptmp.setString(1, sNumDIC);
        ResultSet rTmp = ptmp.executeQuery();
        rTmp.next();
        cb.addItem(rTmp.getString("VALUE"));
        rTmp.close();
      }
      
      if ("47".equals(sNumDIC))
      {
        PreparedStatement ptmp = DBconn.prepareStatement("Select VALUE From DIC Where IDCLS = ? and VNKOD in (840, 978) Order By VNKOD");
        ptmp.setString(1, sNumDIC);
        ResultSet rTmp = ptmp.executeQuery();
        while (rTmp.next())
        {
          cb.addItem(rTmp.getString("VALUE"));
        }
        rTmp.close();
      }      
      
      String sSQL = "Select TRIM(VALUE) VALUE From DIC Where IDCLS = ?";
      if ("0".equals(sNumDIC))
        sSQL = sSQL+" and VNKOD != 643 ";
      if ("1".equals(sNumDIC))
        sSQL = sSQL+" and VNKOD != '00' ";
      if ("47".equals(sNumDIC))
        sSQL = sSQL+" and VNKOD not in (810, 840, 978) ";
      
      if ("-345".equals(sNumDIC_prm))
        sSQL = sSQL+" and SUBSTR(VNKOD, 0, 1)!='1' ";
      if ("-30".equals(sNumDIC_prm))
        sSQL = sSQL+" and SUBSTR(VNKOD, 0, 1)!='1' and SUBSTR(VNKOD, 0, 1)!='8' and VNKOD !='701' ";
      
      if ("+30".equals(sNumDIC_prm) || "+345".equals(sNumDIC_prm))
        sSQL = sSQL+" and SUBSTR(VNKOD, 0, 1)='1' ";
      
      if ("+74".equals(sNumDIC_prm))
        sSQL = sSQL+" and LOWER(VALUE) in ("+dbFunctions.ArrayToStringConcatDelimeter(DBfunctions.CLS_DIGITAL_ACTIVES, ",")+") ";        
      if ("-74".equals(sNumDIC_prm))
        sSQL = sSQL+" and LOWER(VALUE) NOT in ("+dbFunctions.ArrayToStringConcatDelimeter(DBfunctions.CLS_DIGITAL_ACTIVES, ",")+") ";        
      
      if ("1".equals(sNumDIC))
        sSQL = sSQL+"Order By NUMPP";
      else
        sSQL = sSQL+"Order By VALUE";
      
      PreparedStatement ptmp = DBconn.prepareStatement(sSQL);
      ptmp.setString(1, sNumDIC);
      ResultSet rTmp = ptmp.executeQuery();
      while (rTmp.next())
      {
        cb.addItem(rTmp.getString("VALUE"));
      }
      rTmp.close();
      ptmp.close();

    }
    catch (SQLException e)
    {
      Service.WriteLog("KDL_fF_005","FillComboBox DIC="+sNumDIC, e.getMessage());        
      e.printStackTrace();
    }  

    
  }  
  

  
  
  public void SetCheckControl(Component comp)
  {
    if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName()))
    {
      TitledBorder tb = (TitledBorder)(((JComponent) comp).getBorder());
      Map attrReturn = new HashMap();
      attrReturn = comp.getFont().getAttributes();
      attrReturn.entrySet().remove(TextAttribute.WEIGHT_BOLD);
      attrReturn.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_REGULAR);
      tb.setTitleFont(new Font(attrReturn));
      tb.setTitleColor(Color.RED);
      comp.repaint();
    }
    else
      comp.setForeground(Color.RED);
  }
  
  public void SetUnCheckControl(Component comp)
  {
    Map attrReturn = new HashMap();
    attrReturn = comp.getFont().getAttributes();    
    if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName()))
    {
      TitledBorder tb = (TitledBorder)(((JComponent) comp).getBorder());
      attrReturn.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
      tb.setTitleFont(new Font(attrReturn));
      tb.setTitleColor(SystemColor.textHighlight);
      comp.repaint();
    }
    else
    {
      if (attrReturn.containsValue(TextAttribute.UNDERLINE))
        comp.setForeground(SystemColor.textHighlight);
      else      
        comp.setForeground(Color.BLACK);
    }   
  }
  
  
  public void SetCheckInitRequared(Component comp)
  {
    if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName()))
    {
      SetUnCheckControl(comp);
    }
    else
    {
      comp.setForeground(new Color(49,106,197)); 
    }   
  }
  
  public Color GetDisableColorDef()
  {
    return new Color(211,211,211);
  }
  
  
  
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void SetFontUnderline(Component comp)
  { 
    Map attrReturn = new HashMap();
    attrReturn = comp.getFont().getAttributes();    
    attrReturn.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
    if (((JComponent) comp).getBorder() instanceof TitledBorder) 
    {
      TitledBorder tb = (TitledBorder)(((JComponent) comp).getBorder());
      tb.setTitleFont(new Font(attrReturn));
      comp.validate();
      comp.repaint();
    }    
    else if ((JComponent) comp instanceof JLabel)
    {
      String sText = ((JLabel) comp).getText();
      if (sText.indexOf("<html>")!=-1)
      {
        sText = sText.replace("<html>", "");
        sText = sText.replace("</html>", "");
        sText = sText.replace("<U>", "");
        sText = sText.replace("</U>", "");
        ((JLabel) comp).setText("<html><U>"+sText+"</U></html>");
      }
      else
        comp.setFont(new Font(attrReturn));
    }
    else
      comp.setFont(new Font(attrReturn));
  }

  
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void SetFontCleanUnderline(Component comp)
  {
    Map attrReturn = new HashMap();
    attrReturn = comp.getFont().getAttributes();    
    attrReturn.entrySet().remove(TextAttribute.UNDERLINE_ON);
    attrReturn.entrySet().remove(TextAttribute.UNDERLINE);
    attrReturn.put(TextAttribute.UNDERLINE, null);
    if (((JComponent) comp).getBorder() instanceof TitledBorder) 
    {
      TitledBorder tb = (TitledBorder)(((JComponent) comp).getBorder());
      tb.setTitleFont(new Font(attrReturn));
      comp.validate();
      comp.repaint();
    }   
    else if ((JComponent) comp instanceof JLabel)
    {
      String sText = ((JLabel) comp).getText();
      if (sText.indexOf("<html>")!=-1)
      {
        sText = sText.replace("<html>", "");
        sText = sText.replace("</html>", "");
        sText = sText.replace("<U>", "");
        sText = sText.replace("</U>", "");
        ((JLabel) comp).setText("<html>"+sText+"</html>");
      }
      else
        comp.setFont(new Font(attrReturn));
    }
    else
      comp.setFont(new Font(attrReturn));    
  }
  
  
  public String GetOutExportStrByShift(Connection DBconn, String sID,
      String sIDUnion, String sShifr)
  {
    String sOutToFile = "";
     

    if ("137".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_137(DBconn, sIDUnion, sID);
    }
    
    if ("245".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_245(DBconn, sIDUnion);
    }  
    
    if ("16".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_16(DBconn, sID);             
    }
    
    if ("189".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_189(DBconn, sID);      
    }
    
    if ("316".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_316(DBconn, sID);
    }
    
    if ("317".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_317(DBconn, sID);
    }
    
    if ("148".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_148(DBconn, sID);      
    } 
    
    if ("331".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_331(DBconn, sID);      
    }
    
    if ("332".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_332(DBconn, sID);      
    }    

    if ("338".equals(sShifr) || "346".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_Svl(DBconn, sID);      
    }
    
    if ("333".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_333(DBconn, sID);      
    }
    
    if ("334".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_334(DBconn, sID);      
    }  
    
    if ("335".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_335(DBconn, sID);      
    }
    
    if ("337".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_337(DBconn, sID);      
    }
    
    if ("339".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_339(DBconn, sID);      
    }  
    
    if ("345".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_345(DBconn, sID);      
    }
    
    if ("305".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_305(DBconn, sID);      
    }
    
    if ("17".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_17(DBconn, sID);      
    }
    
    if ("203".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_203(DBconn, sID);      
    }
    
    if ("311".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_311(DBconn, sID);
    }
    
    if ("29".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_29(DBconn, sID);
    }
    
    if ("144".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_144(DBconn, sID);
    }
    
    if ("145".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_145(DBconn, sID);
    }
    
    if ("376".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_376(DBconn, sID);
    }
    
    if ("OBR".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_Obr(DBconn, sID);             
    }
    if ("SDM".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_Sudim(DBconn, sID);             
    }
    
    return sOutToFile;
  } 

  
  
  public int GetNumFieldByName_137(String sNameField, String sComboCode)
  {
    int nNumField = 0;
    
    if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 2; 
    if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 3; 
    if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 4;     
    if (sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 5;
    //Если политическая партия
    if ("ПП".equalsIgnoreCase(sComboCode) || "политическая партия".equalsIgnoreCase(sComboCode))
    {
      if (sNameField.equalsIgnoreCase("textAreaIZO")) nNumField = 1; 
      if (sNameField.equalsIgnoreCase("textAreaDoljPP")) nNumField = 6;
      if (sNameField.equalsIgnoreCase("textAreaFIOPP")) nNumField = 7;
    }
    if ("СМ".equalsIgnoreCase(sComboCode) || "самовыдвижение".equalsIgnoreCase(sComboCode) )
    {
      if (sNameField.equalsIgnoreCase("textAreaFIOPredSM")) nNumField = 7;
      if (sNameField.equalsIgnoreCase("textAreaFIOSekrSM")) nNumField = 8;
      if (sNameField.equalsIgnoreCase("dateChooserSobr")) nNumField = 9;
    }
    
    if ( sNameField.equalsIgnoreCase("comboBox")) nNumField = 10;
    if ( sNameField.equalsIgnoreCase("textFieldFamRP")) nNumField = 16;
    if ( sNameField.equalsIgnoreCase("textFieldImiaRP")) nNumField = 17;
    if ( sNameField.equalsIgnoreCase("textFieldOtchRP")) nNumField = 18;
    if ( sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 19;
    if ( sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField = 20;
    if ( sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField = 21;
    if ( sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField = 22;
    if ( sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField = 23;
    if ( sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField = 24;
    if ( sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField = 25;
    if ( sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField = 26;
    if ( sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField = 27;
    if ( sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 28;
    if ( sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 29;
    if ( sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 30;
    if ( sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 31;
    if ( sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 32;
    if ( sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField = 33;
    if ( sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField = 34;
    if ( sNameField.equalsIgnoreCase("comboBoxObr")) nNumField = 35;
    if ( sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField = 36;
    if ( sNameField.equalsIgnoreCase("chckbxIZO")) nNumField = 37; 
    if ( sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField = 38;  
    if ( sNameField.equalsIgnoreCase("ftfSrokYear")) nNumField = 39;
    if ( sNameField.equalsIgnoreCase("attach")) nNumField = 40;
    if ( sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField = 41;
    if ( sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 42;
    if ( sNameField.equalsIgnoreCase("textFieldVidOrg")) nNumField = 43;
    if ( sNameField.equalsIgnoreCase("version")) nNumField = 44;
    if ( sNameField.equalsIgnoreCase("dateChooserSrokCand")) nNumField = 45;
    if ( sNameField.equalsIgnoreCase("cIniciativeGroup")) nNumField = 46;
    if ( sNameField.equalsIgnoreCase("chckbxPrPhisIsAgent")) nNumField = 47;
    if ( sNameField.equalsIgnoreCase("chckbxPrAffiliatedWithAgent")) nNumField = 48;
    if ( sNameField.equalsIgnoreCase("ftfSNILS")) nNumField = 49;
    if ( sNameField.equalsIgnoreCase("textFieldTlf")) nNumField = 50;
    
    return nNumField;
  }

  
  
}
