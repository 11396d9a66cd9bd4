package garvoLix;

import java.sql.Connection;

public
class
ControlShifrFields
{

    /**
     * Контролируем ввод полей Кредитной организации
     * @param sMasFields   - массив значений полей
     * @param nNumField -  номер контролируемого поля (если -1, то все),
     * @param DBConn - соединение с БД
     * @param sIdUnion
     * @return sErrMessage - сообщение об ошибке контроля
     */
    public String ControlShifr_333(String []sMasFields, int nNumField, Connection DBConn, String sIdUnion)
    {
     
    String sErrMessage = "",  sTemp = "";
    int nTempField = 0;
    DBfunctions     DBFunc = new DBfunctions();
    frameFunctions frameFunc = new frameFunctions();
   
    //7 поле
    if (nNumField == 7 || nNumField == -1)
    {
        nTempField = 7;
       //Контроль на ввод значения
        if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null)
        {
            sTemp = "Наименование кредитной организации обязательно для заполнения";
            if ("".equals(sErrMessage))
            {
                sErrMessage = sTemp;
            }
            else
               sErrMessage =  sErrMessage + ";\n" + sTemp;
        }
    }
    
    //8 поле
    if (nNumField == 8 || nNumField == -1)
    {
        nTempField = 8;
    //Чекбокс РФ не отмечен                                               
    if(!"1".equals(sMasFields[frameFunc.GetNumFieldByName_333("chckbxRF")])) 
    {   
        //Контроль на ввод значения
        if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null)
        {
            sTemp = "Страна места нахождения кредитной организации обязательна для заполнения";
            if ("".equals(sErrMessage))
            {
                sErrMessage = sTemp;
            }
            else
               sErrMessage =  sErrMessage + ";\n" + sTemp;
        }
        else
        {
            //Контроль на правильность ввода - если что-то введено !
            String sIdState = "";
            sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
            if ("".equals(sIdState) || sIdState==null)
            {
                sTemp = "Указанная Страна места нахождения кредитной организации отсутствует в справочнике";
                if ("".equals(sErrMessage))
                {
                    sErrMessage = sTemp;
                }
                else
                    sErrMessage = sErrMessage + ";\n" + sTemp;
            }
            
        }
    }
    }
    
    //9 поле
    if (nNumField == 9 || nNumField == -1)
    {
        nTempField = 9;
        //Чекбокс РФ отмечен                                               
        if("1".equals(sMasFields[frameFunc.GetNumFieldByName_333("chckbxRF")])) 
        {
            //Контроль на ввод значения
            if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null)
            {
                sTemp = "Субъект РФ места нахождения кредитной организации обязателен для заполнения";
                if ("".equals(sErrMessage))
                {
                    sErrMessage = sTemp;
                }
                else
                   sErrMessage =  sErrMessage + ";\n" + sTemp;
            }
            else
            {
                //Контроль на правильность ввода - если что-то введено !
                String sSubjName = "";
                sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
                if ("".equals(sSubjName) || sSubjName==null)
                {
                    sTemp = "Указанный Субъект РФ места нахождения кредитной организации отсутствует в справочнике";
                    if ("".equals(sErrMessage))
                    {
                        sErrMessage = sTemp;
                    }
                    else
                        sErrMessage = sErrMessage + ";\n" + sTemp;
                }
            }
        }
    }
    
     //10 поле
    if (nNumField == 10 || nNumField == -1)
    {
        nTempField = 10;
       //Контроль на ввод значения
        if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null)
        {
            sTemp = "Место нахождения кредитной организации (регион, район, населенный пункт) обязательно для заполнения";
            if ("".equals(sErrMessage))
            {
                sErrMessage = sTemp;
            }
            else
               sErrMessage =  sErrMessage + ";\n" + sTemp;
        }
    }
    
    //12 поле
    if (nNumField == 12 || nNumField == -1)
    {
        nTempField = 12;
       //Контроль на ввод значения
        if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null)
        {
            sTemp = "Номер счета обязателен для заполнения";
            if ("".equals(sErrMessage))
            {
                sErrMessage = sTemp;
            }
            else
               sErrMessage =  sErrMessage + ";\n" + sTemp;
        }
    }
    
    //15 поле
    if (nNumField == 15 || nNumField == -1)
    {
        nTempField = 15;
       //Контроль на ввод значения
        if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField]==null)
        {
            sTemp = "Остаток счёта обязателен для заполнения";
            if ("".equals(sErrMessage))
            {
                sErrMessage = sTemp;
            }
            else
               sErrMessage =  sErrMessage + ";\n" + sTemp;
        }
    }
        
       return  sErrMessage;  
    }//ControlShifr_333

    
    
}//public class
