package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import kdTools.fnc;

public class ControlShifrFields {

  public String ControlShifr_339_Warnings (String sMasFields[],int nNumField,Connection DBConn,String sIdUnion,String sTypeOfMsg) {
    String sErrMessage = "";
    String sIdVbr ="";
    String sTemp="";
    frameFunctions frameFunctions = new frameFunctions();
    fnc ToolsFunc = new fnc();
    try {

      PreparedStatement statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");
      statement.setString(1, sIdUnion);
      ResultSet rs = statement.executeQuery();
      if (rs.next()) sIdVbr = rs.getString("IDVBR");
      rs.close();
      statement.close();

    } catch (SQLException e) {
      e.printStackTrace();
    }

    String sFP1031 = ToolsFunc.GETNORMIZB(DBConn, sIdVbr,"1031");
    if ("да".equalsIgnoreCase(sFP1031)) {
      if (!("1".equals(sMasFields[frameFunctions.GetNumFieldByName_339("chckbxRF")]))) {
        if (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_339("textFieldCountry")]) && (sMasFields[frameFunctions.GetNumFieldByName_339("textFieldCountry")]) != null) {
          if (!("1".equals(sMasFields[frameFunctions.GetNumFieldByName_339("chckbxNotRF")]))) {
            if ("FORMS".equalsIgnoreCase(sTypeOfMsg)) {
              sTemp = "Сведения об имуществе и обязательствах имущественного характера за пределами \nРоссийской Федерации должны быть включены в соответствующую справку путем \nустановки маркера в верхней части формы";
            } else
            {
              sTemp = "Сведения об имуществе и обязательствах имущественного характера за пределами \nРоссийской Федерации не включены в соответствующую справку";

            }
            if ("".equals(sErrMessage)) 
              sErrMessage = sTemp;
            else
              sErrMessage =         sErrMessage + ";\n"+ sTemp;
          }
        }

      }
    }
    return sErrMessage;
  }

  public String ControlShifr_339 (String sMasFields[],int nNumField,Connection DBConn,String sIdUnion) 
  {
    String sErrMessage = "";
    boolean bExtTest = false;
    String sTemp = "";
    DBfunctions DBFunc = new DBfunctions ();
    frameFunctions frameFunctions = new frameFunctions();
    // extended checks: chckbxFZ67 set and rdbtnPrOb not set
    if ((("1".equals(sMasFields[frameFunctions.GetNumFieldByName_339("chckbxFZ67")]))&&(!("1".equals(sMasFields[frameFunctions.GetNumFieldByName_339("rdbtnPrOb")])))) )bExtTest = true;

    if (bExtTest) {
      if ((nNumField==5)||(nNumField==-1)) {
        int nTempField=5;
        if ("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null) {
          sTemp="Вид недвижимости обязателен для заполнения";
          if ("".equals(sErrMessage)) 
            sErrMessage = sTemp;
          else
            sErrMessage =         sErrMessage + ";\n"+ sTemp;
        }
      }
      if ((nNumField==6)||(nNumField==-1)) {
        int nTempField=6;
        String sVnCode=DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[nTempField-1],DBFunc.ShifrNumDIC("339",nTempField-1));
        if (!(("".equals(sVnCode)||(sVnCode)==null))) {
          if (sVnCode.equals(DBFunc.GetVnKod("339",nTempField-1))) {
            if ("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null) {

              sTemp="Уточнение вида недвижимости обязательно для заполнения";

              if ("".equals(sErrMessage)) 
                sErrMessage = sTemp;
              else
                sErrMessage =         sErrMessage + ";\n"+ sTemp;

            }
          }
        }
      }
      if ((nNumField==7)||(nNumField==-1)) {
        int nTempField=7;
        if ("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null) {
          sTemp="Сведения о Собственнике имущества обязательны для заполнения";
          if ("".equals(sErrMessage)) 
            sErrMessage = sTemp;
          else
            sErrMessage = sErrMessage + ";\n" + sTemp;
        }
      }
    }
    if ((nNumField==8)||(nNumField==-1)) {
      int nTempField=8;
      if ("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null) {
        sTemp="Вид пользования обязателен для заполнения";
        if ("".equals(sErrMessage)) 
          sErrMessage = sTemp;
        else
          sErrMessage =         sErrMessage + ";\n"+ sTemp;
      }
    }
    if ((nNumField==9)||(nNumField==-1)) {
      int nTempField=9;
      String sVnCode=DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[nTempField-1],DBFunc.ShifrNumDIC("339",nTempField-1));
      if (!(("".equals(sVnCode)||(sVnCode)==null))) {
        if (sVnCode.equals(DBFunc.GetVnKod("339",nTempField-1))) {
          if ("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null){

            sTemp="Уточнение вида пользования обязательно для заполнения";
            if ("".equals(sErrMessage)) 
              sErrMessage = sTemp;
            else
              sErrMessage =         sErrMessage + ";\n"+ sTemp;

          }
        }
      }
    }
    if ((nNumField==10)||(nNumField==-1)) {
      int nTempField=10;
      if ("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null) {
        sTemp="Основание пользования обязателен для заполнения";
        if ("".equals(sErrMessage)) 
          sErrMessage = sTemp;
        else
          sErrMessage =         sErrMessage + ";\n"+ sTemp;
      }
    }
    if ((nNumField==11)||(nNumField==-1)) {
      int nTempField=11;
      String sVnCode=DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[nTempField-1],DBFunc.ShifrNumDIC("339",nTempField-1));
      if (!(("".equals(sVnCode)||(sVnCode)==null))) {
        if (sVnCode.equals(DBFunc.GetVnKod("339",nTempField-1))) {
          if ("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null){
            sTemp="Уточнение основания пользования обязательно для заполнения";
            if ("".equals(sErrMessage)) 
              sErrMessage = sTemp;
            else
              sErrMessage =         sErrMessage + ";\n"+ sTemp;
          }
        }
      }
    }
    if ((nNumField==13)||(nNumField==-1)) {
      int nTempField=13;
      if ("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null) {
        sTemp="Номер документа обязателен для заполнения";
        if ("".equals(sErrMessage)) 
          sErrMessage = sTemp;
        else
          sErrMessage =         sErrMessage + ";\n"+ sTemp;
      }
    }
    if (bExtTest) {
      if ((nNumField==15)||(nNumField==-1)) {
        int nTempField=15;
        if (!("1".equals(sMasFields[frameFunctions.GetNumFieldByName_339("chckbxRF")]))) {
          if (!(("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null))) {

            String sIdState="";
            sIdState=DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
            if ("".equals(sIdState)||sIdState==null) {
              sTemp="Указанная Страна места нахождения недвижимости отсутствует в справочнике";
              if ("".equals(sErrMessage)) 
                sErrMessage = sTemp;
              else
                sErrMessage =         sErrMessage + ";\n"+ sTemp;

            }
          } else {
            sTemp="Страна места нахождения недвижимости обязательна для заполнения";
            if ("".equals(sErrMessage)) 
              sErrMessage = sTemp;
            else
              sErrMessage =         sErrMessage + ";\n"+ sTemp;

          }
        }

      }
      if ((nNumField==16)||(nNumField==-1)) {
        int nTempField=16;
        if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_339("chckbxRF")])) {
          if (!(("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null))) {
            String sSubjName="";
            sSubjName=DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
            if ("".equals(sSubjName)||sSubjName==null) {

              sTemp="Указанный Субъект РФ места нахождения недвижимости отсутствует в справочнике";
              if ("".equals(sErrMessage)) 
                sErrMessage = sTemp;
              else
                sErrMessage =         sErrMessage + ";\n"+ sTemp;
            }
          } else {
            sTemp="Субъект РФ места нахождения недвижимости обязателен для заполнения";
            if ("".equals(sErrMessage)) 
              sErrMessage = sTemp;
            else
              sErrMessage =         sErrMessage + ";\n"+ sTemp;
          }
        }
      }
      if ((nNumField==17)||(nNumField==-1)) {
        int nTempField=17;
        if ("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null) {
          sTemp="Место нахождения недвижимости (регион, район, населенный пункт) обязательно для заполнения";
          if ("".equals(sErrMessage)) 
            sErrMessage = sTemp;
          else
            sErrMessage =         sErrMessage + ";\n"+ sTemp;
        }
      }
    }
    if ((bExtTest)&&((nNumField==19)||(nNumField==-1))) {
      int nTempField=19;
      if (!(("".equals(sMasFields[nTempField])||(sMasFields[nTempField])==null))){
        if (Double.parseDouble(sMasFields[nTempField])<=0) {

              sTemp="Площадь недвижимости должна быть больше 0";

              if ("".equals(sErrMessage)) 
                sErrMessage = sTemp;
              else
                sErrMessage =         sErrMessage + ";\n"+ sTemp;

        }
      } else {
        sTemp="Площадь недвижимости обязательна для заполнения";
        if ("".equals(sErrMessage)) 
          sErrMessage = sTemp;
        else
          sErrMessage =         sErrMessage + ";\n"+ sTemp;
      }
    }

    return sErrMessage;
  }
}
