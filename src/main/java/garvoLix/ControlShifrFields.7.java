package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import kdTools.fnc;

public class ControlShifrFields {
    private kdService Service = new kdService();

//    Параметры:
//	sShifr - Шифр кандидата, для которо го проводим контроль
//	sMasFields - Массив значений полей, которые были введены
//	nNumField - Номер поля, для которого выполняем проверку
//                Если -1 то выполняем проверку ВСЕХ полей
//	DBConn - Параметры соединения с БД
//	sIdUnion - идентификатор (IDUNION), для которого выполняем проверку данных
//  sErrMessage - возвращаемые сообщение об ошибках, которые обнаружены в переданных значениях полей

public String ControlShifr_148_189(String sShifr, String sMasFields[], int nNumField, Connection DBConn, String sIdUnion)
{
    String  sErrMessage = "";
    SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
    String  sIdVib = "";            // ID текущих данных о выборах
    boolean bCheckRG = true;        // Выполняем или нет проверку поля "Номер региональной группы"
    String  sSchemaVib = "";        // Схема выборов
    String  sPrVizeZav = "";        // Признак визированности

    DBfunctions DBFuncLbr = new DBfunctions();
    fnc DBFunc = new fnc();
    frameFunctions frameFunctions = new frameFunctions();

    String sDistrMode = "";
    try
    {
        PreparedStatement statementTemp = DBConn.prepareStatement("SELECT DISTRMODE FROM KD_CONFIG");
        ResultSet rsTemp = statementTemp.executeQuery();
        rsTemp.next();
        sDistrMode = rsTemp.getString("DISTRMODE");
        rsTemp.close();
        statementTemp.close();		
    }
    catch (SQLException se)
    {
        System.out.println("H2 SQL Exception: " + se);
        Service.WriteLog("KDL_KDList_001_kms", "ControlShifr_148_189", se.getMessage());
    }
    String sDateGol = "";
    try
    {
      PreparedStatement pSQLtmp =  DBConn.prepareStatement
                 ("Select U.IDVBR, V.DATEGOL, V.SCHEMAVIB, V.PRVIZEZAV " +  
                  "From T_UNION U, VBRS V " +
                  "where U.IDUNION = ? " +
                  "and V.IDVBR = U.IDVBR"
            );
        pSQLtmp.setString(1, sIdUnion);
        ResultSet rs = pSQLtmp.executeQuery();
        rs.next();
        sIdVib = rs.getString("IDVBR");
        if (rs.getDate("DATEGOL") != null)
            sDateGol = formatDate.format(rs.getDate("DATEGOL"));
        sSchemaVib = rs.getString("SCHEMAVIB");
        sPrVizeZav = rs.getString("PRVIZEZAV");

        rs.close(); pSQLtmp.close();
    }
    catch (SQLException e)
    {
        Service.WriteLog("KFL_KSF_013", "ControlShifr_148", e.getMessage());
        e.printStackTrace();
    }
    // Найдем признаки использования полей и их обязательности
    clFieldRestrict initFields  = new clFieldRestrict();
    clFieldRestrict.FieldsRestrict[] arrFieldsRestrict =
         initFields.f_InitFieldsRestrict
		(DBConn, sIdVib, sShifr);

    String  sPrNotNullDoc      = arrFieldsRestrict[1].sPrNotNull;      // Признак обязательности Данных о документе
    String  sPrNotNullDateDoc  = arrFieldsRestrict[2].sPrNotNull;      // Признак обязательности Даты выдачи
    String  sPrNotNullOrgDoc   = arrFieldsRestrict[3].sPrNotNull;      // Признак обязательности Кода подразделения / Наименования организации, выдавшей документ
    String  sPrNotNullObr      = arrFieldsRestrict[4].sPrNotNull;      // Признак обязательности Общего образования
    String  sPrNotNullDolj1    = arrFieldsRestrict[8].sPrNotNull;      // Признак обязательности Должности
    String  sPrNotNullDolj2    = arrFieldsRestrict[9].sPrNotNull;      // Признак обязательности Должности (по второй работе)
    String  sPrNotNullMestoRab = arrFieldsRestrict[10].sPrNotNull;     // Признак обязательности Места работы, основного места работы, службы
    String  sPrNotNullAdrState = arrFieldsRestrict[12].sPrNotNull;     // Признак обязательности Страны
    String  sPrNotNullAdrSubj  = arrFieldsRestrict[13].sPrNotNull;     // Признак обязательности Субъекта РФ
    String  sPrNotNullAdrNekonf = arrFieldsRestrict[14].sPrNotNull;    // Признак обязательности Адреса   Место жительства
    String  sPrNotNullAdrKonf  = arrFieldsRestrict[15].sPrNotNull;     // Признак обязательности Адреса   Улица, дом, квартира
    String  sPrNotNullCheckPP  = arrFieldsRestrict[16].sPrNotNull;     // Признак обязательности Сведения о принадлежности к политическим партиям
    String  sPrNotNullNamePP   = arrFieldsRestrict[17].sPrNotNull;     // Признак обязательности Сведения о принадлежности к общественному объединению
    String  sPrNotNullNameRG   = arrFieldsRestrict[18].sPrNotNull;     // Признак обязательности Номер региональной группы
    String  sPrNotNullNumCandRG= arrFieldsRestrict[19].sPrNotNull;     // Признак обязательности Номер кандидата в группе
    String  sPrNotNullGrajd    = arrFieldsRestrict[20].sPrNotNull;     // Признак обязательности Гражданство
    String  sPrNotNullMestoRoj = arrFieldsRestrict[23].sPrNotNull;     // Признак обязательности Место рождения
    String  sPrNotNullPhone    = arrFieldsRestrict[27].sPrNotNull;     // Признак обязательности ТЕлефон
    String  sPrNotNullInn      = arrFieldsRestrict[45].sPrNotNull;     // Признак обязательности ИНН
    String  sPrNotNullSnils    = arrFieldsRestrict[46].sPrNotNull;     // Признак обязательности СНИЛС

    String  sPrDisableDoc      = arrFieldsRestrict[1].sPrDisable;      // Признак отклюбчения Данных о документе
    String  sPrDisableDateDoc  = arrFieldsRestrict[2].sPrDisable;      // Признак отклюбчения Даты выдачи
    String  sPrDisableOrgDoc   = arrFieldsRestrict[3].sPrDisable;      // Признак отклюбчения Кода подразделения / Наименования организации, выдавшей документ
    String  sPrDisableObr      = arrFieldsRestrict[4].sPrDisable;      // Признак отклюбчения Общего образования
    String  sPrDisableObrProf  = arrFieldsRestrict[5].sPrDisable;      // Признак отклюбчения Профессионального образования
    String  sPrDisableDolj1    = arrFieldsRestrict[8].sPrDisable;      // Признак отклюбчения Должности
    String  sPrDisableDolj2    = arrFieldsRestrict[9].sPrDisable;      // Признак отклюбчения Должности (по второй работе)
    String  sPrDisableMestoRab = arrFieldsRestrict[10].sPrDisable;     // Признак отклюбчения Места работы, основного места работы, службы
    String  sPrDisableAdrress  = arrFieldsRestrict[11].sPrDisable;     // Признак отклюбчения Адреса
    String  sPrDisableAdrState = arrFieldsRestrict[12].sPrDisable;     // Признак отклюбчения Адреса   Страна
    String  sPrDisableAdrSubj  = arrFieldsRestrict[13].sPrDisable;     // Признак отклюбчения Адреса   Субъект РФ
    String  sPrDisableAdrNekonf= arrFieldsRestrict[14].sPrDisable;     // Признак отклюбчения Адреса   Место жительства
    String  sPrDisableAdrKonf  = arrFieldsRestrict[15].sPrDisable;     // Признак отклюбчения Адреса   Улица, дом, квартира
    String  sPrDisableCheckPP  = arrFieldsRestrict[16].sPrDisable;     // Признак отклюбчения Сведения о принадлежности к политическим партиям
    String  sPrDisableNamePP   = arrFieldsRestrict[17].sPrDisable;     // Признак отклюбчения Сведения о принадлежности к общественному объединению
    String  sPrDisableNameRG   = arrFieldsRestrict[18].sPrDisable;     // Признак отклюбчения Номер региональной группы
    String  sPrDisableNumCandRG= arrFieldsRestrict[19].sPrDisable;     // Признак отклюбчения Номер кандидата в группе
    String  sPrDisableGrajd    = arrFieldsRestrict[20].sPrDisable;     // Признак отклюбчения Гражданство
    String  sPrDisableMestoRoj = arrFieldsRestrict[23].sPrDisable;     // Признак отклюбчения Место рождения
    String  sPrDisablePhone    = arrFieldsRestrict[27].sPrDisable;     // Признак отклюбчения ТЕлефон
    String  sPrDisableInn      = arrFieldsRestrict[45].sPrDisable;     // Признак отклюбчения ИНН
    String  sPrDisableSnils    = arrFieldsRestrict[46].sPrDisable;     // Признак отклюбчения СНИЛС

        // Проверим, если поля 80 для выборов нет, то снимем проверку поля
        // Номер региональной группы
    String sFP80 = DBFunc.GETNORMIZB(DBConn, sIdVib, "80");

    if ("".equals(sFP80) || sFP80 == null)
    {
        bCheckRG = false;
    }
    if (nNumField == -1)
    {
      // Проверяем, а не является ли данный кандидат доверенным лицом
      try
      {    
        String sSQL = "Select count(T.ID) cnt " +
                      "From T_DOVERUPOL T " +
                      "where T.IDUNION = ? " +
                      "and UPPER(TRIM(CONCAT(T.FAM, T.IMIA, T.OTCH, FORMATDATETIME(T.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) " +
                      "and SHIFR in (144, 145)";
        PreparedStatement pSQLtmp =  DBConn.prepareStatement (sSQL);
        pSQLtmp.setString(1, sIdUnion);
        pSQLtmp.setString(2,
                          sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldFam")] +
                          sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldImia")] +
                          sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldOtch")] +
                          sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDR")]
                         );
        ResultSet rs = pSQLtmp.executeQuery();
        rs.next();

        int nCntDubl = rs.getInt(1);
        if (nCntDubl > 0)
        {
            String sTemp = "Кандидат является доверенным лицом, что является нарушением требования федерального законодательства";
            if ("".equals(sErrMessage))
                sErrMessage = sTemp;
            else
                sErrMessage += ";\n" + sTemp;
        }
        rs.close(); pSQLtmp.close();
      }
      catch (SQLException e)
      {
        e.printStackTrace();
      }
    }
//================================================================================================================
// Для шифра 148 параметр "Номер региональной группы" должен быть обязательно заполнен
if ("148".equals(sShifr))
{
    if (((nNumField == 1) || (nNumField == -1)) && bCheckRG)
    {
        int nTempField = 1;
        if (!"2".equals(sDistrMode))
        {    
            if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
            {
                String sTemp = "Номер региональной группы обязателен для заполнения";
                if ("".equals(sErrMessage))
                    sErrMessage = sTemp;
                else
                    sErrMessage += ";\n" + sTemp;
            }
            else  // Убедимся, что существует региональная группа с таким номеров
            {
                // Убедимся, что такая региональная группа существует
                int nNumRG = 0;
                int nCntTbl=0;
                nNumRG = Integer.parseInt(sMasFields[nTempField]);
                if (nNumRG >= 0)
                {
                    try
                    {    
                        PreparedStatement pSQLtmp =  DBConn.prepareStatement
                             ("Select count(1) " + 
                              "From REGGR R " +
                              "where R.IDUNION = ? " +
                              "and R.NUMREGR = ?"
                              );
                            pSQLtmp.setString(1, sIdUnion);
                            pSQLtmp.setString(2, sMasFields[nTempField]);
                            ResultSet rs = pSQLtmp.executeQuery();
                            rs.next();
                            nCntTbl = rs.getInt(1);
                            rs.close(); pSQLtmp.close();
                    }
                    catch (SQLException e)
                    {
                        Service.WriteLog("KFL_KSF_014", "ControlShifr_148", e.getMessage());
                        e.printStackTrace();
                    }

                    if (nCntTbl == 0)
                    {
                        String sTemp = "Отсутствует региональная группа с номером " + sMasFields[nTempField];
                        if ("".equals(sErrMessage))
                            sErrMessage = sTemp;
                        else
                            sErrMessage += ";\n" + sTemp;
                    }
              }
            }
        }
    }

    // Проверка "Номер кандидата в группе" должен быть больше 0 и он должен быть уникальным
    // Только в пределах региональной группы, ибо от региональных групп есть свои списки
    if ((nNumField == 2) || (nNumField == -1))
    {
        int nTempField = 2;
        if (!"2".equals(sDistrMode))
        {
            if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
            {
                String sTemp = "Номер кандидата в группе обязателен для заполнения";
                if ("".equals(sErrMessage))
                    sErrMessage = sTemp;
                else
                    sErrMessage += ";\n" + sTemp;
            }
            else // Убедимся, что "Номер кандидата в группе" > 0 и не дублируется в регионе
            {
                if ("0".equals(sMasFields[nTempField]))
                {
                    String sTemp = "Номер кандидата в группе должен быть больше 0";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
                else // Убедимся, что так номера кандидата в регионе не дублируются
                {
                    int nCntDubl = 0;
                    try
                    {
                        String sSQL = "Select count(T.ID) " +
                                      "From T_148 T " +
                                      "where T.IDUNION = ? " +
                                      "and T.NUMCANDRG = ? " +
                                      "and IFNULL(T.NUMRG, 0) = DECODE(?, '', 0, null, 0, ?) ";
                        if (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")] != null)
                            sSQL += "and T.ID <> ? ";

                        PreparedStatement pSQLtmp =  DBConn.prepareStatement (sSQL);
                        pSQLtmp.setString(1, sIdUnion);
                        pSQLtmp.setString(2, sMasFields[nTempField]);
                        // Номер РГ
                        pSQLtmp.setString(3, sMasFields[nTempField - 1]);
                        pSQLtmp.setString(4, sMasFields[nTempField - 1]);
                        if (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")] != null)
                                pSQLtmp.setString(5, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")]);

                        ResultSet rs = pSQLtmp.executeQuery();
                        rs.next();
                        nCntDubl = rs.getInt(1);
                        rs.close(); pSQLtmp.close();

                        if (nCntDubl > 0)
                        {
                          if (!"".equals(sMasFields[nTempField - 1]) && sMasFields[nTempField - 1] != null)
                          {
                            String sTemp;
                            if ("0".equals(sMasFields[nTempField - 1]))
                                sTemp = "Номер " + sMasFields[nTempField] + " кандидата пропорционального списка уже существует в общей части списка";
                            else
                                sTemp = "Номер " + sMasFields[nTempField] + " кандидата пропорционального списка уже существует в данной региональной группе";
                            if ("".equals(sErrMessage))
                                sErrMessage = sTemp;
                            else
                                sErrMessage += ";\n" + sTemp;
                          }
                        }
                    }
                    catch (SQLException e)
                    {
                        Service.WriteLog("KFL_KSF_017", "ControlShifr_148", e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}       // if ("148".equals(sShifr))

if ("316".equals(sShifr) && (!"0".equalsIgnoreCase(sDistrMode)))
{
  // ==========
  // Код орган.-прав. формы субъекта выдвижения

  // Проверка  Код орган.-прав. формы субъекта выдвижения должно быть  заполнено
  if ((nNumField == (frameFunctions.GetNumFieldByName_148_189(sShifr, "comboBox"))) || (nNumField == -1))
  {
    int nTempField = (frameFunctions.GetNumFieldByName_148_189(sShifr, "comboBox"));
    if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
    {
        String sTemp = "Код орган.-прав. формы субъекта выдвижения обязателен для заполнения";
        if ("".equals(sErrMessage))
            sErrMessage = sTemp;
        else
            sErrMessage += ";\n" + sTemp;
    }
  }
  // ==========
  // Наименование избирательного объединения
  // Проверка на пустоту. Требует заполнения, если выбрано ПП

  if (("ПП".equalsIgnoreCase(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "comboBox")]))
     && ((nNumField == (frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaIZO"))) || (nNumField == -1)))
  {
    int nTempField = (frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaIZO"));
    if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
    {
        String sTemp = "Наименование избирательного объединения обязательно для заполнения";
        if ("".equals(sErrMessage))
            sErrMessage = sTemp;
        else
            sErrMessage += ";\n" + sTemp;
    }
  }

}       // if ("316".equals(sShifr) && !"0".equalsIgnoreCase(sDistrMode))



//================================================================================================================
if (("189".equals(sShifr)) || ("316".equals(sShifr)))
{
    if (("0".equals(sDistrMode)) && (nNumField==-1))
    {
        UUID   IdPersonaMJ = null;
        String sNumOkrSynchr = "";
        String sShifrMJsynch;
        if ("189".equals(sShifr))
            sShifrMJsynch = "316";
        else
            sShifrMJsynch = "189";
        try
        {
            PreparedStatement pSQLtmp =  DBConn.prepareStatement
                     ("Select P.IDPERSONA, DECODE(NUMOKR, null, '', TO_CHAR(NUMOKR)) NUMOKR " +
                      "From T_" + sShifrMJsynch + " T, " +
                      "Persona P " + 
                      "Where T.IDUNION = ? " +
                      "and P.IDPERSONA = T.IDPERSONA " +
                      "and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?))"
                );
            pSQLtmp.setString(1, sIdUnion);
            pSQLtmp.setString(2,
                              sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldFam")] +
                              sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldImia")] +
                              sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldOtch")] +
                              sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDR")]
                             );
            ResultSet rs = pSQLtmp.executeQuery();
            if (rs.next())
            {
                // Если это кандидат по мажоритарному округу, но синхронизируем номер округа для него
              IdPersonaMJ = (UUID)rs.getObject("IDPERSONA");
              sNumOkrSynchr = rs.getString("NUMOKR");
            }
            rs.close();  pSQLtmp.close();

            // Проверим, что данные по номеру округа совпадают
            if (IdPersonaMJ != null)
            {
                String sNumOkr = sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfNumOkrug")];
                if (sNumOkr == null) sNumOkr = "";
                if (!sNumOkrSynchr.equalsIgnoreCase(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfNumOkrug")]))
                {
                    String sTemp;
                    if ("189".equals(sShifr))
                        sTemp = "Номер округа ('" + sNumOkr + "'), по которому выдвигается кандидат, не соответствует номеру округа ('" + sNumOkrSynchr + "'), указанному в категории «Кандидаты мажоритарного округа»";
                    else
                        sTemp = "Номер округа ('" + sNumOkr + "'), по которому выдвигается кандидат, не соответствует номеру округа ('" + sNumOkrSynchr + "'), указанному в категории «Кандидаты мажоритарного списка»";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
            }  
        }
        catch (SQLException e)
        {
            Service.WriteLog("KFL_KSF_013", "ControlShifr_148", e.getMessage());
            e.printStackTrace();
        }
    }       // if ("0".equals(sDistrMode)) && (nNumField==-1)

    // Номер округа
    if ((nNumField == 2) || (nNumField == -1) )
    {
        int nTempField = 2;
        if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
        {
            // номер округа в регионе не дублируются
            int nNumOkr = Integer.parseInt(sMasFields[nTempField]);
            if (nNumOkr > 0)
            {
                if (!"2".equals(sDistrMode))
                {
                    try
                    {
                        // убедимся, что такой округ существует в данных выборах
                        PreparedStatement pSQLtmp =  DBConn.prepareStatement
                                 ("Select count(1) " +
                                  "From OKRUGS_MAKET R " +
                                  "where R.IDVBR = ? " +
                                  "and R.NUMOKR = TRIM(?) " +
                                  "Union all " +
                                  "Select count(1) " +
                                  "From KOMISSOKRMAJ R " +
                                  "where R.IDVBR = ? " +
                                  "and R.NUMOKR = TRIM(?) "
                            );
                        pSQLtmp.setString(1, sIdVib);
                        pSQLtmp.setString(2, sMasFields[nTempField]);
                        pSQLtmp.setString(3, sIdVib);
                        pSQLtmp.setString(4, sMasFields[nTempField]);
                        ResultSet rs = pSQLtmp.executeQuery();
                        rs.next();

                        int nCntOkr = rs.getInt(1);
                        rs.close(); pSQLtmp.close();

                        if (nCntOkr > 0)
                        {
                          String sSQLokr = "Select count(T.ID) " + 
                                           "From T_" + sShifr + " T " +
                                           "where T.IDUNION = ? " +
                                           "and T.NUMOKR = ? ";
                          if (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")] != null && sMasFields[nTempField] != null)
                            sSQLokr += "and T.ID <> ?";
                          pSQLtmp = DBConn.prepareStatement (sSQLokr);
                            pSQLtmp.setString(1, sIdUnion);
                            pSQLtmp.setInt(2, nNumOkr);
                          if (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")] != null && sMasFields[nTempField] != null)
                            pSQLtmp.setString(3, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")]);

                          rs = pSQLtmp.executeQuery();
                          rs.next();
                          int nCntTbl = rs.getInt(1);

                          if (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")]) && sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ID")] != null)
                              nCntTbl += 1;
                            else
                              nCntTbl += 1;
                          rs.close(); pSQLtmp.close();

                          // Убедимся, что не превышено число мандатов

                            pSQLtmp = DBConn.prepareStatement
                                 ("Select KOLMAN " +
                                  "From KOMISSOKRMAJ " +
                                  "where IDVBR = ? " +
                                  "and NUMOKR = ?"
                              );
                            pSQLtmp.setString(1, sIdVib);
                            pSQLtmp.setInt(2, nNumOkr);
                            rs = pSQLtmp.executeQuery();
                            rs.next();

                            // Проверим, что общее число кандидатов не превышаехе число мандатов
                            if (!"".equals(rs.getString("KOLMAN")) && rs.getString("KOLMAN") != null)
                            {
                              int nKolMand = rs.getInt(1);
                              if (nCntTbl > nKolMand)
                              {
                                String sTemp = "Число мандатов в округе №" + nNumOkr + " равно: " + nKolMand + ". В заполняемом списке количество кандидатов данного округа (" + nCntTbl + ") больше количества мандатов.";
                                if ("".equals(sErrMessage))
                                    sErrMessage = sTemp;
                                else
                                    sErrMessage += ";\n" + sTemp;
                              }
                            }

                            rs.close(); pSQLtmp.close();
                        }
                        else
                        {
                            String sTemp = "Отсутствует округ с номером " + sMasFields[nTempField];
                            if ("".equals(sErrMessage))
                                sErrMessage = sTemp;
                            else
                                sErrMessage += ";\n" + sTemp;
                        }
                    }
                    catch (SQLException e)
                    {
                        Service.WriteLog("KFL_KSF_014_189", "ControlShifr_189", e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
            else
            {
              if ((nNumOkr == 0) && (!"4".equals(sSchemaVib)) && (!"1".equals(sPrVizeZav)))
              {
                String sTemp = "Номер округа в данных выборах не может быть равен 0";
                if ("".equals(sErrMessage))
                    sErrMessage = sTemp;
                else
                    sErrMessage += ";\n" + sTemp;
              }
            }
        }
        else
        {
            String sTemp = "Номер округа обязателен для заполнения";
            if ("".equals(sErrMessage))
                sErrMessage = sTemp;
            else
                sErrMessage += ";\n" + sTemp;
        }
    }

    // Наименование округа
    if ((nNumField == 3) || (nNumField == -1))
    {
      // проверим, что данное название округа существует в нашем справочнике округов
        int nTempField = 3;
        try
        {
          if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
          {
            PreparedStatement pSQLtmp =  DBConn.prepareStatement
                     ("Select count(1) " +
                      "From OKRUGS_MAKET R " +
                      "where R.IDVBR = ? " +
                      "and R.NAMEOKR = ? " +
                      "Union All " +
                      "Select count(1) " +
                      "From KOMISSOKRMAJ " +
                      "where IDVBR = ? " +
                      "and NAMOKR = ? "
                );
            pSQLtmp.setString(1, sIdVib);
            pSQLtmp.setString(2, sMasFields[nTempField]);
            pSQLtmp.setString(3, sIdVib);
            pSQLtmp.setString(4, sMasFields[nTempField]);
            ResultSet rs = pSQLtmp.executeQuery();
            rs.next();
            int nCnt = rs.getInt(1);
            rs.close(); pSQLtmp.close();

            if (nCnt > 0)
            {
                pSQLtmp =  DBConn.prepareStatement
                     ("Select NUMOKR " +
                      "From OKRUGS_MAKET R " +
                      "where R.IDVBR = ? " +
                      "and R.NAMEOKR = ? " +
                      "and R.NUMOKR = ?"
                );
                pSQLtmp.setString(1, sIdVib);
                pSQLtmp.setString(2, sMasFields[nTempField]);
                pSQLtmp.setString(3, sMasFields[nTempField-1]);
                rs = pSQLtmp.executeQuery();
                rs.next();

                if (sMasFields[nTempField-1] == null) sMasFields[nTempField-1] = "";
                if (!sMasFields[nTempField-1].equals(rs.getString("NUMOKR")))
                {
                    String sTemp = "Наименование округа не соответствует номеру округа";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
                rs.close(); pSQLtmp.close();
            }
            else
            {
                String sTemp = "Наименование округа отсутствует в списке округов";
                if ("".equals(sErrMessage))
                    sErrMessage = sTemp;
                else
                    sErrMessage += ";\n" + sTemp;
            }
          }
          else
          {
            if (!"".equals(sMasFields[nTempField-1]) && sMasFields[nTempField-1] != null)
            {
              // проверим, что номер округа соответствует данным данного округа в таблице справочника
              PreparedStatement pSQLtmp =  DBConn.prepareStatement
                       ("Select count(1) " +
                        "From OKRUGS_MAKET R " +
                        "where R.IDVBR = ? " +
                        "and R.NUMOKR = ?"
                );
              pSQLtmp.setString(1, sIdVib);
              pSQLtmp.setString(2, sMasFields[nTempField-1]);
              ResultSet rs = pSQLtmp.executeQuery();
              rs.next();
              int nCnt = rs.getInt(1);
              rs.close(); pSQLtmp.close();

              if (nCnt > 0)
              {
                  pSQLtmp =  DBConn.prepareStatement
                       ("Select NVL(NAMEOKR, '') NAMEOKR " +
                        "From OKRUGS_MAKET R " +
                        "where R.IDVBR = ? " +
                        "and R.NUMOKR = ?"
                  );
                  pSQLtmp.setString(1, sIdVib);
                  pSQLtmp.setString(2, sMasFields[nTempField-1]);
                  rs = pSQLtmp.executeQuery();
                  rs.next();

                  String sNameOkr = rs.getString("NAMEOKR").trim();
                  rs.close(); pSQLtmp.close();

                  if (sMasFields[nTempField] == null) sMasFields[nTempField] = "";
                  if (!sMasFields[nTempField].equalsIgnoreCase(sNameOkr))
                  {
                      String sTemp = "Номер округа не соответствует наименованию округа ('" + sNameOkr + "')";
                      if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                      else
                        sErrMessage += ";\n" + sTemp;
                  }
              }
            }
          }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }
}     // if ("189".equals(sShifr) || "316".equals(sShifr))

//================================================================================================================
        // Фамилия
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldFam")) || (nNumField == -1))
        {
                int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldFam");
                if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
                {
                    StringBuilder sTextOut = new StringBuilder();
                    String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
                    if (!"".equals(sTemp) && sTemp != null)
                    {
                        if ("".equals(sErrMessage))
                            sErrMessage = sTemp;
                        else
                            sErrMessage += ";\n" + sTemp;
                    }
                }
                else
                {
                    String sTemp = "Фамилия кандидата обязательна для заполнения";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
        }

        // Имя
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldImia")) || (nNumField == -1))
        {
                int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldImia");
                if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
                {
                    StringBuilder sTextOut = new StringBuilder();
                    String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
                    if (!"".equals(sTemp) && sTemp != null)
                    {
                        if ("".equals(sErrMessage))
                            sErrMessage = sTemp;
                        else
                            sErrMessage += ";\n" + sTemp;
                    }
                }
                else
                {
                    String sTemp = "Имя кандидата обязательно для заполнения";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
        }

        // Отчество
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldOtch")) || (nNumField == -1))
        {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldOtch");
            if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
            {
                StringBuilder sTextOut = new StringBuilder();
                String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
                if (!"".equals(sTemp) && sTemp != null)
                {
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
            }
        }

        // Дата рождения
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDR")) || (nNumField == -1))
        {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDR");
            if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
            {
                Date date = null;
                Date dateMaxAge = null;
                Date dateMinByAge = null;
                try
                {
                    date = formatDate.parse(sMasFields[nTempField]);
                }
                catch (ParseException e)
                {
                    Service.WriteLog("KFL_KSF_018", "ControlShifr_148", e.getMessage());
                    e.printStackTrace();
                }

                int nMinAge  = GetMinAge(DBConn, sIdVib);
                DateStringPair dateMaxByDateGol = GetDateMaxByDateGol(DBConn, sIdVib, "START_DAY");
                dateMinByAge = GetDateMinByAge(dateMaxByDateGol.getDate(), nMinAge);
                if (date.before(dateMinByAge))
                {
                    String sTemp =  "Ошибка в заполнении даты рождения";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
                else
                {
                    dateMaxAge = GetDateMaxByAge(dateMaxByDateGol.getDate(), nMinAge);
                    if (date.after(dateMaxAge))
                    {
                        String sTemp =  "Ошибка в заполнении даты рождения";
                        if ("".equals(sErrMessage))
                            sErrMessage = sTemp;
                        else
                            sErrMessage += ";\n" + sTemp;
                    }
                }
            }
            else
            {
                String sTemp = "Дата рождения кандидата обязательна для заполнения";
                if ("".equals(sErrMessage))
                    sErrMessage = sTemp;
                else
                    sErrMessage += ";\n" + sTemp;
            }
        }

        // ИНН
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldINN")) || (nNumField == -1))
        {
            if (!"1".equals(sPrDisableInn))
            {
              int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldINN");
              if ("1".equals(sPrNotNullInn) && "".equals(sMasFields[nTempField]))
              {
                if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
                {
                    String sTemp = "Поле ИНН обязательно для заполнения";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
              }
              else if ((!"".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null))
                {
                    if ((sMasFields[nTempField].length() < 10) || (sMasFields[nTempField].length() > 12))
                    {
                        String sTemp = "ИНН должен содержать последовательность от 10 до 12 цифр";
                        if ("".equals(sErrMessage))
                            sErrMessage = sTemp;
                        else
                            sErrMessage += ";\n" + sTemp;
                    }
                }
            }
        }

        // СНИЛС
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfSNILS")) || (nNumField == -1))
        {
            if (!"1".equals(sPrDisableSnils))
            {
              int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfSNILS");
              if ("1".equals(sPrNotNullSnils) && "".equals(sMasFields[nTempField]))
              {
                if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
                {
                    String sTemp = "Поле СНИЛС обязательно для заполнения";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
              }
              else if ((!"".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null))
                {
                    if (!checkSnils(sMasFields[nTempField]))
                    {
                        String sTemp = "СНИЛС не соответствует форматам '000-000-000 00', '000-000-000-00'";
                        if ("".equals(sErrMessage))
                            sErrMessage = sTemp;
                        else
                            sErrMessage += ";\n" + sTemp;
                    }
                }
            }
        }

        // Телефон
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldTlf")) || (nNumField == -1))
        {
          if (!"1".equals(sPrDisablePhone))
          {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldTlf");
            if ("1".equals(sPrNotNullPhone) && "".equals(sMasFields[nTempField]))
            {
              if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
              {
                  String sTemp = "Поле Телефон обязательно для заполнения";
                  if ("".equals(sErrMessage))
                      sErrMessage = sTemp;
                  else
                      sErrMessage += ";\n" + sTemp;
              }
            }
          }
        }

        // Место работы. Текст
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaMestoRab")) || (nNumField == -1))
        {
            if (!"1".equals(sPrDisableMestoRab))
            {
              int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaMestoRab");
              if ("1".equals(sPrNotNullMestoRab) || (!"".equals(sMasFields[nTempField])))
              {
                  if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
                  {
                    String sTemp = "Место работы обязательн\u006f для заполнения";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                  }
              }
            }
        }

        // Должность. Текст
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaDolj")) || (nNumField == -1))
        {
            if (!"1".equals(sPrDisableDolj1))
            {
              int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaDolj");
              if ("1".equals(sPrNotNullDolj1) || (!"".equals(sMasFields[nTempField])))
              {
                if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
                {
                    String sTemp = "Занимаемая должность обязательна для заполнения";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
              }
            }
        }

        // Должность (по второй работе). Текст
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaDolj2")) || (nNumField == -1))
        {
          if (!"1".equals(sPrDisableDolj2))
          {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaDolj2");
            if ("1".equals(sPrNotNullDolj2) || (!"".equals(sMasFields[nTempField])))
            {
              if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
              {
                  String sTemp = "Занимаемая должность (по второй работе) обязательна для заполнения";
                  if ("".equals(sErrMessage))
                      sErrMessage = sTemp;
                  else
                      sErrMessage += ";\n" + sTemp;
              }
            }
          }
        }

        // Сведения об адресе
        if (((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCountry")) || (nNumField == -1)) &&
            !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrState))
        {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCountry");
            if ((("1".equals(sPrNotNullAdrState)) || (!"".equals(sMasFields[nTempField]))) &&
                !("1".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "chckbxRF")])))
            {
                if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
                {
                    // Найдем код страны, где проживает кандидат
                    String sIdState = DBFuncLbr.GetIdStateFromName(DBConn, sMasFields[nTempField]);
                    if (("".equals(sIdState)) || (sIdState == null))
                    {
                        String sTemp = "Указанная Страна, в которой проживает кандидат, отсутствует в справочнике";
                        if ("".equals(sErrMessage))
                            sErrMessage = sTemp;
                        else
                            sErrMessage += ";\n" + sTemp;
                    }
                }
                else
                {
                    String sTemp = "Страна, в которой проживает кандидат обязательна для заполнения";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
            }
        }

        if (((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldSubjRF")) || (nNumField == -1)) && !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrSubj))
        {
          int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldSubjRF");
          if ((("1".equals(sPrNotNullAdrSubj)) || (!"".equals(sMasFields[nTempField]))) &&
              "1".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "chckbxRF")]))
          {
            if (!("".equals(sMasFields[nTempField])) && sMasFields[nTempField] != null)
            {
                // Найдем код Субъекта РФ, где проживает кандидат
                String sSubjName = DBFuncLbr.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
                if (("".equals(sSubjName)) || (sSubjName == null))
                {
                    String sTemp = "Указанный Субъект РФ, в котором проживает кандидат, отсутствует в справочнике";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
            }
            else // Страна проживания РФ, а субъект РФ не указан
            {
              // Проверка на "Без субъекта РФ"
              if (!"1".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "chckbxNoSubjRF")]))
              {
                  String sCaptionNoSubjRF = frameFunctions.f_GetTextNoSubjRF();
                  if ((sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaNekonfAdr")].toLowerCase().indexOf(sCaptionNoSubjRF.toLowerCase())) == -1)
                  {
                    String sTemp = "Субъект РФ, в котором проживает кандидат, обязателен для заполнения";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                  }
              }
            }
          }
        }

        if (((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaNekonfAdr")) || (nNumField == -1)) && !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrNekonf))
        {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaNekonfAdr");
            if ((("1".equals(sPrNotNullAdrNekonf)) || (!"".equals(sMasFields[nTempField]))) && (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)))
            {
              String sTemp = "Место жительства обязательно для заполнения";
              if ("".equals(sErrMessage))
                  sErrMessage = sTemp;
              else
                  sErrMessage += ";\n" + sTemp;
            }
        }

        if (((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaKonfAdr")) || (nNumField == -1)) && !"1".equals(sPrDisableAdrress) && !"1".equals(sPrDisableAdrKonf))
        {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaKonfAdr");
            if ((("1".equals(sPrNotNullAdrKonf)) || (!"".equals(sMasFields[nTempField]))) && (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)))
            {
              String sTemp = "Улица, дом, квартира обязательно для заполнения";
              if ("".equals(sErrMessage))
                  sErrMessage = sTemp;
              else
                  sErrMessage += ";\n" + sTemp;
            }
        }

        // Образование
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "comboBoxObr"))|| (nNumField == -1))
        {
          if (!"1".equals(sPrDisableObr))
          {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "comboBoxObr");
            if ("1".equals(sPrNotNullObr) || (!"".equals(sMasFields[nTempField])))
            {
              if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
              {
                String sTemp = "Уровень образования обязателен для заполнения";
                if ("".equals(sErrMessage))
                    sErrMessage = sTemp;
                else
                    sErrMessage += ";\n" + sTemp;
              }
            }
          }
        }

        // Профессиональное образование
        if (nNumField == -1)
        {
          if (!"1".equals(sPrDisableObrProf))
          {
            try
            {    
              PreparedStatement pSQLtmp =  DBConn.prepareStatement
                      ("Select T.IDOBR " +
                       "From PERSONA_OBR T, PERSONA P " +
                       "where T.IDPERSONA = P.IDPERSONA " +
                       "and T.IDUNION=? " +
                       "and T.SHIFROBJ = ? " +
                       "and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) " +
                       "Order By T.NUMPP"
                );
              pSQLtmp.setString(1, sIdUnion);
              pSQLtmp.setString(2, sShifr);
              pSQLtmp.setString(3, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldFam")] +
                                                  sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldImia")] +
                                                  sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldOtch")] +
                                                  sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDR")]
                                                 );
              ResultSet rs = pSQLtmp.executeQuery();
              String[] sMasObr;
              boolean bObrExistWarn = false;
              while (rs.next())
              {
                if (bObrExistWarn)
                    break;

                sMasObr = new String[55];
                sMasObr = frameFunctions.GetMas_Obr(DBConn, rs.getString("IDOBR"));

                // Проверка обязательных данных образования
                if (
                    (("".equals(sMasObr[9])) || (sMasObr[9] == null)) &&
                    (("".equals(sMasObr[10])) || (sMasObr[10] == null)) &&
                    (("".equals(sMasObr[11])) || (sMasObr[11] == null)) &&
                    (("".equals(sMasObr[12])) || (sMasObr[12] == null))
                   )
                {
                    String sTemp = "В одной или нескольких записях о профессиональном образовании кандидата не заполнены сведения о реквизитах документа о профессиональном образовании";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;

                    bObrExistWarn = true;   // Для ускорения, уведомление выводим только 1 раз
                }

                if ((!"".equals(sMasObr[9]) && sMasObr[9] != null) ||
                    (!"".equals(sMasObr[10]) && sMasObr[10] != null) ||
                    (!"".equals(sMasObr[11]) && sMasObr[11] != null) ||
                    (!"".equals(sMasObr[12]) && sMasObr[12] != null)
                   )
                {
                  String sTmpMsg = "";
                  if (("".equals(sMasObr[9])) || sMasObr[9] == null) sTmpMsg += "Наименование";
                  if (("".equals(sMasObr[10])) || sMasObr[10] == null)
                  {
                    if ("".equals(sTmpMsg)) sTmpMsg += "\u0421ерия";
                    else  sTmpMsg += ", \u0063ерия";
                  }
                  if (("".equals(sMasObr[11])) || sMasObr[11] == null)
                  {
                    if ("".equals(sTmpMsg)) sTmpMsg += "Номер";
                    else sTmpMsg += ", номер";
                  }
                  if (("".equals(sMasObr[12])) || sMasObr[12] == null)
                  {
                    if ("".equals(sTmpMsg)) sTmpMsg += "Дата выдачи";
                    else sTmpMsg += ", дата выдачи";
                  }

                  if (!"".equals(sTmpMsg))
                  {
                    if ("".equals(sErrMessage))
                      sErrMessage = sTmpMsg + " в реквизитах документа об образовании не заполнены";
                    else
                      sErrMessage += ";\n" + sTmpMsg + " в реквизитах документа об образовании не заполнены";

                    bObrExistWarn = true;   // Для ускорения, уведомление выводим только 1 раз
                  }
                }
              }
              rs.close(); pSQLtmp.close();
            }
            catch (SQLException e)
            {
                e.printStackTrace();
                Service.WriteLog("KFL_KSF_019_1", "ControlShifrFields {Проверка сведений об образовании} shifr=" + sShifr, e.getMessage());
            }
          }
        }

        // Сведения о принадлежности к общественному объединению
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaCheckIZO")) || (nNumField == -1))
        {
          if (!"1".equals(sPrDisableNamePP))
          {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaCheckIZO");
            if ("1".equals(sPrNotNullNamePP) || (!"".equals(sMasFields[nTempField])))
            {
              if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
              {
                String sTemp = "Сведения о принадлежности к общественному объединению обязательны для заполнения";
                if ("".equals(sErrMessage))
                    sErrMessage = sTemp;
                else
                    sErrMessage += ";\n" + sTemp;
              }
            }
          }
        }

        // MestoRoj
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaMestoRoj"))|| (nNumField == -1))
        {
          if (!"1".equals(sPrDisableDoc))     // "Место рождения" можно отключить вместе с Документом
          {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaMestoRoj");
            if ("1".equals(sPrNotNullMestoRoj))
            {
              if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
              {
                String sTemp = "Место рождения обязательно для заполнения";
                if ("".equals(sErrMessage))
                    sErrMessage = sTemp;
                else
                    sErrMessage += ";\n" + sTemp;
              }
            }
          }
        }

        if (!"1".equals(sPrDisableDoc))         // Проверим признак отключения "Документ, удостоверяющий личность"
        {
          // Вид документа
          if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc"))|| (nNumField == -1))
          {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc");
            // Если не указаны никакие данные о документе, то можно пропустить, ибо это не проверяется
            if ("1".equals(sPrNotNullDoc) || (!"".equals(sMasFields[nTempField])) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfSerDoc")])) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfNumDoc")])) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDateDoc")])) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaOrgDoc")])) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCodeOrg")]))
               )
            {
              if (!("".equals(sMasFields[nTempField])) && sMasFields[nTempField] != null)
              {
                // Найдем код документа, который выдан кандидату
                String sCodeDoc = DBFuncLbr.GetCodeDoc(DBConn, sMasFields[nTempField]);
                if (("".equals(sCodeDoc)) || (sCodeDoc == null))
                {
                    String sTemp = "Вид документа, удостоверяющего личность отсутствует в справочнике";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
              }
              else
              {
                String sTemp = "Вид документа, удостоверяющего личность обязателен для заполнения";
                if ("".equals(sErrMessage))
                    sErrMessage = sTemp;
                else
                    sErrMessage += ";\n" + sTemp;
              }
            }
          }

          // Серия паспорта
          if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfSerDoc"))|| (nNumField == -1))
          {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfSerDoc");
            // Если не указаны никакие данные о документе, то можно пропустить, ибо это не проверяется
            if ("1".equals(sPrNotNullDoc) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")])) || (!"".equals(sMasFields[nTempField])) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfNumDoc")]))
               )
            {
              // для паспорта =21 серия обязательно !
              if ("21".equals(DBFuncLbr.GetCodeDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")])))
              {
                if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
                {
                  String sTemp = "Серия документа, удостоверяющего личность обязательна для заполнения";
                  if ("".equals(sErrMessage))
                      sErrMessage = sTemp;
                  else
                      sErrMessage += ";\n" + sTemp;
                }
              }

              // Если уж есть серия документа, то нужно проверить ее соответствие формату или маске
              if ((!"".equals(sMasFields[nTempField])) && sMasFields[nTempField] != null)
              {
                String sMask = DBFuncLbr.GetMaskSerDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")]);
                if ((sMasFields[nTempField].length() < GetMinDigitMask(sMask)) ||
                    (sMasFields[nTempField].length() > GetMaxDigitMask(sMask))
                   )
                {
                    String sTemp =  "Серия документа, удостоверяющего личность не соответствует требуемому формату '" + sMask + "'" +
                        ",\n" + GetMaskDetailMessage(sMask);

                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                }
              }
            }
          }

          // Номер паспорта
          if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfNumDoc"))|| (nNumField == -1))
          {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfNumDoc");
            // Если не указаны никакие данные о документе, то можно пропустить, ибо это не проверяется
            if ("1".equals(sPrNotNullDoc) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")])) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "ftfSerDoc")])) ||
                (!"".equals(sMasFields[nTempField])) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDateDoc")])) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaOrgDoc")])) ||
                (!"".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCodeOrg")]))
               )
            {
              if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
              {
                  String sTemp = "Номер документа, удостоверяющего личность обязателен для заполнения";
                  if ("".equals(sErrMessage))
                      sErrMessage = sTemp;
                  else
                      sErrMessage += ";\n" + sTemp;
              }

              // Если номер документа указан, то
              if ((!"".equals(sMasFields[nTempField])) && sMasFields[nTempField] != null)
              {
                String sMask = DBFuncLbr.GetMaskNumDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")]);
                if ((sMasFields[nTempField].length() < GetMinDigitMask(sMask)) ||
                    (sMasFields[nTempField].length() > GetMaxDigitMask(sMask))
                   )
                {
                  String sTemp = "Номер документа, удостоверяющего личность не соответствует требуемому формату '" + sMask + "'" +
                      ",\n" + GetMaskDetailMessage(sMask);
                  if ("".equals(sErrMessage))
                      sErrMessage = sTemp;
                  else
                      sErrMessage += ";\n" + sTemp;
                }
                else                        // Проверка допустимости значения номера
                {
                  if (!TestValueNumDoc(sMasFields[nTempField]))
                  {
                      String sTemp = "Номер документа, удостоверяющего личность не может принимать значение '" + sMasFields[nTempField] + "'";
                      if ("".equals(sErrMessage))
                          sErrMessage = sTemp;
                      else
                          sErrMessage += ";\n" + sTemp;
                  }
                }
              }
            }
          }

          // Дата выдачи
          if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDateDoc")) || (nNumField == -1))
          {
            if (!"1".equals(sPrDisableDateDoc))
            {
              int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDateDoc");
              String s = "";
              if (nTempField == 18)
                  s = sMasFields[18];
              else 
                 s = sMasFields[nTempField];
              
              if ("1".equals(sPrNotNullDateDoc) || (!"".equals(s)))
              {    
                 if ((!"".equals(sMasFields[nTempField])) && sMasFields[nTempField] != null)
                 {
                  String sErrDateDoc = DBFuncLbr.DocTestDate(DBConn,
                        sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")],
                        sMasFields[nTempField],
                        sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "dateChooserDR")],
                        sDateGol, "1"
                      ).trim();
                  if (!"".equals(sErrDateDoc) && sErrDateDoc != null)
                  {
                    if (("".equals(sErrMessage)) || (sErrMessage == null))
                        sErrMessage = sErrDateDoc;
                    else
                        sErrMessage += ";\n" + sErrDateDoc;
                  }
                 }
                 else
                 {
                    String sTemp = "Дата выдачи документа, удостоверяющего личность обязательна для заполнения";
                    if ("".equals(sErrMessage))
                        sErrMessage = sTemp;
                    else
                        sErrMessage += ";\n" + sTemp;
                 }
              }
            }
          }

          // Признак Обязательности Кода подразделения / Наименования организации, выдавшей документ
          if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaOrgDoc")) || (nNumField == -1))
          {
              if (!"1".equals(sPrDisableOrgDoc))
              {
                  int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaOrgDoc");
                  if ("1".equals(sPrNotNullOrgDoc)
                      && (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null))
                      && (("".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCodeOrg")])) || (sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCodeOrg")] == null))
                     )

                  {
                      String sTemp = "Наименование органа, либо Код органа, выдавшего документ, должны быть заполнены оба, либо одно из них";
                      if ("".equals(sErrMessage))
                          sErrMessage = sTemp;
                      else
                          sErrMessage += ";\n" + sTemp;
                  }
              }
          }
        }       // (!"1".equals(sPrDisableDoc)) Проверим признак отключения "Документ, удостоверяющий личность"

        // Гражданство РФ
        if ((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldGrajd")) || (nNumField == -1))
        {
          if (!"1".equals(sPrDisableGrajd))
          {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldGrajd");
            if ("1".equals(sPrNotNullGrajd)
               && (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null))
               && !"1".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "chckbxGrajdRF")])
               )
            {
                String sTemp = "Гражданство РФ, либо иное гражданство обязательно для заполнения";
                if ("".equals(sErrMessage))
                    sErrMessage = sTemp;
                else
                    sErrMessage += ";\n" + sTemp;
            }
          }
        }

    return sErrMessage;

}       // ControlShifr_148_189

}
