package garvoLix;

import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields
{
  private kdService Service = new kdService();

  public String ControlShifr_334(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion)
  {
    String sErrMessage = "";
    String sTemp = "";

    DBfunctions DBFunc = new DBfunctions();
    frameFunctions frameFunctions = new frameFunctions();
    // Вид орг.-правовой формы организации
    if ((nNumField == frameFunctions.GetNumFieldByName_334("cmbVidOrg")) || (nNumField == -1))
    {
      int nTempField = frameFunctions.GetNumFieldByName_334("cmbVidOrg");

      if ("".equals(sMasFields[nTempField])|| (sMasFields[nTempField]==null))
      {
        sTemp = "Вид орг.-правовой формы организации обязательно для заполнения";
        if ("".equals(sErrMessage))
          sErrMessage = sTemp;
        else
          sErrMessage = sErrMessage+";\n"+sTemp;
      }
    }

    // Уточнение вида орг.-правовой формы организации
    if (((nNumField == frameFunctions.GetNumFieldByName_334("textAreaDefVidOrg")) || (nNumField == -1)) )
    {
      int nTempField = frameFunctions.GetNumFieldByName_334("textAreaDefVidOrg");
      String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_334("cmbVidOrg")], DBFunc.ShifrNumDIC("334", frameFunctions.GetNumFieldByName_334("cmbVidOrg")));

      if ((!"".equals(sVnCode)) && (sVnCode!=null))
      {
        if ((sVnCode.equals(DBFunc.GetVnKod("334", frameFunctions.GetNumFieldByName_334("cmbVidOrg")))) &&
            ("".equals(sMasFields[nTempField])|| (sMasFields[nTempField]==null)))
        {
          sTemp = "Уточнение вида орг.-правовой формы организации обязательно для заполнения";
          if ("".equals(sErrMessage))
            sErrMessage = sTemp;
          else
            sErrMessage = sErrMessage+";\n"+sTemp;
        }
      }
    }

    // Наименование коммерческой организации
    if ((nNumField == frameFunctions.GetNumFieldByName_334("textAreaNameOrg")) || (nNumField == -1))
    {
      int nTempField = frameFunctions.GetNumFieldByName_334("textAreaNameOrg");

      if ("".equals(sMasFields[nTempField])|| (sMasFields[nTempField]==null))
      {
        sTemp = "Наименование коммерческой организации обязательно для заполнения";
        if ("".equals(sErrMessage))
          sErrMessage = sTemp;
        else
          sErrMessage = sErrMessage+";\n"+sTemp;
      }
    }

    // Уточнение категории ценной бумаги проверяется, если тип долевой ценной бумаги имеет значение 1
    if (("1".equals(sMasFields[frameFunctions.GetNumFieldByName_334("TYPEOFEQUITYSHARE")])))
    {
    if ((nNumField == frameFunctions.GetNumFieldByName_334("textAreaDefCategEquity")) || (nNumField == -1))
    {
      int nTempField = frameFunctions.GetNumFieldByName_334("textAreaDefCategEquity");
      String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_334("cmbCategEquity")], DBFunc.ShifrNumDIC("334", frameFunctions.GetNumFieldByName_334("cmbCategEquity")));

      if ((!"".equals(sVnCode)) && (sVnCode!=null))
      {
        if ((sVnCode.equals(DBFunc.GetVnKod("334", frameFunctions.GetNumFieldByName_334("cmbCategEquity")))) &&
            ("".equals(sMasFields[nTempField])|| (sMasFields[nTempField]==null)))
        {
          sTemp = "Уточнение категории ценной бумаги обязательно для заполнения";
          if ("".equals(sErrMessage))
            sErrMessage = sTemp;
          else
            sErrMessage = sErrMessage+";\n"+sTemp;
        }
      }
    }
    }

    // ИНН Коммерческой организации
    if ((nNumField == frameFunctions.GetNumFieldByName_334("textFieldINNOPF")) || (nNumField == -1))
    {
      int nTempField = frameFunctions.GetNumFieldByName_334("textFieldINNOPF");

      if ("".equals(sMasFields[nTempField])|| (sMasFields[nTempField]==null))
      {
        sTemp = "ИНН коммерческой организации обязательно для заполнения";
        if ("".equals(sErrMessage))
          sErrMessage = sTemp;
        else
          sErrMessage = sErrMessage+";\n"+sTemp;
      }
    }

    if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_334("chckbxFZ67")]))
    {
      // Страна места нахождения организации
      if ((nNumField == frameFunctions.GetNumFieldByName_334("textFieldCountry")) || (nNumField == -1))
      {
        int nTempField = frameFunctions.GetNumFieldByName_334("textFieldCountry");

        if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_334("chckbxRF")]))
          ;
        else{
        if ((!"".equals(sMasFields[nTempField])) && (sMasFields[nTempField]!=null))
        {
          String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
          if (("".equals(sIdState)) || (sIdState==null))
          {
            sTemp = "Указанная Страна места нахождения организации отсутствует в справочнике";
            if ("".equals(sErrMessage))
              sErrMessage = sTemp;
            else
              sErrMessage = sErrMessage+";\n"+sTemp;
          }
        }
        else
        {
          sTemp = "Страна места нахождения организации обязательна для заполнения";
          if ("".equals(sErrMessage))
            sErrMessage = sTemp;
          else
            sErrMessage = sErrMessage+";\n"+sTemp;
        }

        }
      }

      // Субъект РФ места нахождения организации
      if ((nNumField == frameFunctions.GetNumFieldByName_334("textFieldSubjRF")) || (nNumField == -1))
      {
        int nTempField = frameFunctions.GetNumFieldByName_334("textFieldSubjRF");

        if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_334("chckbxRF")]))
          if ((!"".equals(sMasFields[nTempField])) && (sMasFields[nTempField]!=null))
          {
            String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
            if (("".equals(sSubjName)) || (sSubjName==null))
            {
              sTemp = "Указанный Субъект РФ места нахождения организации отсутствует в справочнике";
              if ("".equals(sErrMessage))
                sErrMessage = sTemp;
              else
                sErrMessage = sErrMessage+";\n"+sTemp;
            }
          }
          else
          {
            sTemp = "Субъект РФ места нахождения организации обязателен для заполнения";
            if ("".equals(sErrMessage))
              sErrMessage = sTemp;
            else
              sErrMessage = sErrMessage+";\n"+sTemp;
          }
      }

      // Место нахождения организации (регион, район, населенный пункт)
      if ((nNumField == frameFunctions.GetNumFieldByName_334("textAreaNekonfAdr")) || (nNumField == -1))
      {
        int nTempField = frameFunctions.GetNumFieldByName_334("textAreaNekonfAdr");

        if ("".equals(sMasFields[nTempField])|| (sMasFields[nTempField]==null))
        {
          sTemp = "Место нахождения организации (регион, район, населенный пункт) обязательно для заполнения";
          if ("".equals(sErrMessage))
            sErrMessage = sTemp;
          else
            sErrMessage = sErrMessage+";\n"+sTemp;
        }
      }
    }

    // Доля собственности(%)
    if ((nNumField == frameFunctions.GetNumFieldByName_334("ftfDolya")) || (nNumField == -1))
    {
      int nTempField = frameFunctions.GetNumFieldByName_334("ftfDolya");
      String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_334("cmbVidOrg")], DBFunc.ShifrNumDIC("334", frameFunctions.GetNumFieldByName_334("cmbVidOrg")));

      if (("".equals(sVnCode)) || (sVnCode==null))
        sVnCode ="2";

      // код вида организации начинается с 1: проверяются номинал и количество акций
      if ("1".equals(sVnCode.substring(0,1)))
      {
        if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_334("chckbxFZ67")]))
        {
          if ((!"".equals(sMasFields[frameFunctions.GetNumFieldByName_334("ftfNominal")]) && sMasFields[frameFunctions.GetNumFieldByName_334("ftfNominal")]!=null) ||
              (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_334("ftfKol")]) && sMasFields[frameFunctions.GetNumFieldByName_334("ftfKol")]!=null) ||
              (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART1")]) && sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART1")]!=null) &&
              (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART2")]) && sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART2")]!=null))
          {
            // Номинальная стоимость акции (руб.)
            if (("".equals(sMasFields[frameFunctions.GetNumFieldByName_334("ftfNominal")])) ||
              (sMasFields[frameFunctions.GetNumFieldByName_334("ftfNominal")]==null))
            {
              sTemp = "Номинальная стоимость акции (руб.) обязательно для заполнения";
              if ("".equals(sErrMessage))
                sErrMessage = sTemp;
              else
                sErrMessage = sErrMessage+";\n"+sTemp;
            }

            // Количество акций: числом или дробью KOLPART1/KOLPART2
            if (("".equals(sMasFields[frameFunctions.GetNumFieldByName_334("ftfKol")])) ||
              (sMasFields[frameFunctions.GetNumFieldByName_334("ftfKol")]==null))
              if (("".equals(sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART1")])) ||
                  (sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART1")]==null) ||
                  ("".equals(sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART2")])) ||
                  (sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART2")]==null))
              {
                sTemp = "Количество акций обязательно для заполнения";
                if ("".equals(sErrMessage))
                  sErrMessage = sTemp;
                else
                  sErrMessage = sErrMessage+";\n"+sTemp;
              }
          }
          else
          {
            sTemp = "Номинальная стоимость акции (руб.), Количество акций обязательны для заполнения";
            if ("".equals(sErrMessage))
              sErrMessage = sTemp;
            else
              sErrMessage = sErrMessage+";\n"+sTemp;
          }
        }
      }
      // иначе проверяется доля собственности
      else
        if (
            (!"".equals(sMasFields[nTempField])) &&
            (sMasFields[nTempField]!=null))
        {
          if ((Double.parseDouble(sMasFields[nTempField]))<=0)
          {
            sTemp = "Доля собственности(%) должна быть больше 0";
            if ("".equals(sErrMessage))
              sErrMessage = sTemp;
            else
              sErrMessage = sErrMessage+";\n"+sTemp;
          }

          if ((Double.parseDouble(sMasFields[nTempField]))>100)
          {
            sTemp = "Доля собственности(%) не может быть больше 100";
            if ("".equals(sErrMessage))
              sErrMessage = sTemp;
            else
              sErrMessage = sErrMessage+";\n"+sTemp;
          }
        }

        else
          // Доля собственности дробью (числитель/знаменатель)
          if ( (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_334("PART1")])) && (sMasFields[frameFunctions.GetNumFieldByName_334("PART1")]!=null) &&
               (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_334("PART2")])) && (sMasFields[frameFunctions.GetNumFieldByName_334("PART2")]!=null) )
          {
            if ( (Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_334("PART1")]))<=0)
            {
              sTemp = "Доля собственности(числитель) должна быть больше 0";
              if ("".equals(sErrMessage))
                sErrMessage = sTemp;
              else
                sErrMessage = sErrMessage+";\n"+sTemp;
            }
            if ((Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_334("PART2")]))<=0)
            {
              sTemp = "Доля собственности(знаменатель) должна быть больше 0";
              if ("".equals(sErrMessage))
                sErrMessage = sTemp;
              else
                sErrMessage = sErrMessage+";\n"+sTemp;
            }
            else
            if (((Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_334("PART1")]))/(Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_334("PART2")])))>100)
            {
              sTemp = "Доля собственности не может быть больше 100";
              if ("".equals(sErrMessage))
                sErrMessage = sTemp;
              else
                sErrMessage = sErrMessage+";\n"+sTemp;
            }
          }
          else
          {
            if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_334("chckbxFZ67")]))
            {
              sTemp = "Доля участия обязательно для заполнения и должно быть больше нуля";
              if ("".equals(sErrMessage))
                sErrMessage = sTemp;
              else
                sErrMessage = sErrMessage+";\n"+sTemp;
            }
          }
    }

    // Количество
    if ((nNumField == frameFunctions.GetNumFieldByName_334("ftfKol")) || (nNumField == -1))
    {
      int nTempField = frameFunctions.GetNumFieldByName_334("ftfKol");

      if (!"".equals(sMasFields[nTempField])&&(sMasFields[nTempField]!=null))
      {
        if (Double.parseDouble(sMasFields[nTempField])<0)
        {
          sTemp = "Количество не может быть меньше 0";
          if ("".equals(sErrMessage))
            sErrMessage = sTemp;
          else
            sErrMessage = sErrMessage+";\n"+sTemp;
        }
      }
      else
          if ((!"".equals(sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART1")])) && (sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART1")]!=null) &&
               (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART2")])) && (sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART2")]!=null))
          {
            if ((Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART1")]))<=0)
            {
              sTemp = "Количество (числитель) должно быть больше 0";
              if ("".equals(sErrMessage))
                sErrMessage = sTemp;
              else
                sErrMessage = sErrMessage+";\n"+sTemp;
            }
              if ((Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_334("KOLPART2")]))<=0)
              {
                sTemp = "Количество (знаменатель) должно быть больше 0";
                if ("".equals(sErrMessage))
                  sErrMessage = sTemp;
                else
                  sErrMessage = sErrMessage+";\n"+sTemp;
              }
          }

    }


    // Поля сделки проверяются, если отмечен chckbxNotRF или chckbxTrade
    if ((    ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_334("chckbxNotRF")]))
          || ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_334("chckbxTrade")]))
         )
       )

    {
      // Наименование имущества
      if ((nNumField == frameFunctions.GetNumFieldByName_334("cmbVidBusin")) || (nNumField == -1))
      {
        int nTempField = frameFunctions.GetNumFieldByName_334("cmbVidBusin");

        if ("".equals(sMasFields[nTempField])|| (sMasFields[nTempField]==null))
        {
          sTemp = "Наименование имущества обязательно для заполнения";
          if ("".equals(sErrMessage))
            sErrMessage = sTemp;
          else
            sErrMessage = sErrMessage+";\n"+sTemp;
        }
      }

      // Дата совершения сделки
      if ((nNumField == frameFunctions.GetNumFieldByName_334("dateChooserTrade")) || (nNumField == -1))
      {
        int nTempField = frameFunctions.GetNumFieldByName_334("dateChooserTrade");

        if ((!"".equals(sMasFields[nTempField])) && (sMasFields[nTempField]!=null))
        {
          SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
          Date dateCurrent = new Date();
          Date date = null;

          try
          {
            date = formatDate.parse(sMasFields[nTempField]);
          }
          catch (ParseException e)
          {
            e.printStackTrace();
            Service.WriteLog("KFL_KSF_019_334", "ControlShifrFields shifr 334", e.getMessage());
          }

          if (date != null && date.after(dateCurrent))
          {
            sTemp = "Дата совершения сделки не может быть больше "+formatDate.format(dateCurrent);
            if ("".equals(sErrMessage))
              sErrMessage = sTemp;
            else
              sErrMessage = sErrMessage+";\n"+sTemp;
          }
        }
        else
        {
          sTemp = "Дата совершения сделки обязательна для заполнения";
          if ("".equals(sErrMessage))
            sErrMessage = sTemp;
          else
            sErrMessage = sErrMessage+";\n"+sTemp;
        }
      }

      // Сумма сделки (руб)
      if ((nNumField == frameFunctions.GetNumFieldByName_334("ftfSumTradeRub")) || (nNumField == -1))
      {
        int nTempField = frameFunctions.GetNumFieldByName_334("ftfSumTradeRub");

        if ("".equals(sMasFields[nTempField])|| (sMasFields[nTempField]==null))
        {
          sTemp = "Сумма сделки (руб.) обязательна для заполнения";
          if ("".equals(sErrMessage))
            sErrMessage = sTemp;
          else
            sErrMessage = sErrMessage+";\n"+sTemp;
        }
      }

      // Сумма в валюте и Валюта совершения сделки
      if ((nNumField == frameFunctions.GetNumFieldByName_334("ftfSumTrade")) || (nNumField == -1))
      {
        int nTempField = frameFunctions.GetNumFieldByName_334("ftfSumTrade");

        if ((!"".equals(sMasFields[nTempField])&&(sMasFields[nTempField]!=null) &&
            (("".equals(sMasFields[frameFunctions.GetNumFieldByName_334("cmbValutaTrade")])) || (sMasFields[frameFunctions.GetNumFieldByName_334("cmbValutaTrade")]==null)))
            ||
            (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_334("cmbValutaTrade")]) && ((sMasFields[frameFunctions.GetNumFieldByName_334("cmbValutaTrade")]!=null)
             &&
             ("".equals(sMasFields[nTempField])|| (sMasFields[nTempField]==null))))
           )
        {
          sTemp = "Сумма в валюте и валюта совершения сделки должны быть либо заполнены оба, либо оба поля должны оставаться пустыми";
          if ("".equals(sErrMessage))
            sErrMessage = sTemp;
          else
            sErrMessage = sErrMessage+";\n"+sTemp;
        }
      }

    }

    return sErrMessage;
  }

}
