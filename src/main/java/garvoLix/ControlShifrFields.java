package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Проверки полей строки по её шифру
 *
 * Класс содержит набор функций, которые проверяют заполнение полей списка на каждой форме.
 * Класс проверки полей форм на корректное и полное заполнение
 * + Функции проверки справочных данных
 */
public class ControlShifrFields {
    /**
     * Used only for WriteLog; each method creates its own DBfunctions and frameFunctions.
     */
    private kdService Service = new kdService();

    /**
     * Метод проверки полей строки по шифру
     * @param String[] sMasFields - массив полей строки, String sShifr - шифр строки, int nNumField - номер строки, Connection DBConn - соединение с БД, String sIdVib - ид выборки, boolean withWarnings - выдавать ли предупреждения
     * @returns String
     */
    public String ControlShifrFields(String[] sMasFields, String sShifr, int nNumField, Connection DBConn, String sIdVib, boolean withWarnings) {
        // Routes one row to the checker for its form code; an unknown code returns "". The codes
        // are disjoint, so at most one checker runs. The 137 and 245 checkers treat the value
        // passed as sIdVib as an election id (VBRS.IDVBR). All the other checkers treat it as a
        // union id (T_UNION.IDUNION). withWarnings only reaches ControlShifr_DoverUpol.
        String sIdUnion = "";
        String sMessageReturn = "";

        if ("137".equals(sShifr))
            sMessageReturn = ControlShifr_137(sMasFields, nNumField, DBConn, sIdVib);
        if ("245".equals(sShifr))
            sMessageReturn = ControlShifr_245(sMasFields, nNumField, DBConn, sIdVib);
        if ("148".equals(sShifr) || "189".equals(sShifr) || "316".equals(sShifr) || "317".equals(sShifr))
            sMessageReturn = ControlShifr_148_189(sShifr, sMasFields, nNumField, DBConn, sIdVib);
        if ("331".equals(sShifr))
            sMessageReturn = ControlShifr_331(sMasFields, nNumField, DBConn, sIdVib);
        if ("332".equals(sShifr))
            sMessageReturn = ControlShifr_332(sMasFields, nNumField, DBConn, sIdVib);
        if ("333".equals(sShifr))
            sMessageReturn = ControlShifr_333(sMasFields, nNumField, DBConn, sIdVib);
        if ("334".equals(sShifr))
            sMessageReturn = ControlShifr_334(sMasFields, nNumField, DBConn, sIdVib);
        if ("335".equals(sShifr))
            sMessageReturn = ControlShifr_335(sMasFields, nNumField, DBConn, sIdVib);
        if ("337".equals(sShifr))
            sMessageReturn = ControlShifr_337(sMasFields, nNumField, DBConn, sIdVib);
        if ("339".equals(sShifr))
            sMessageReturn = ControlShifr_339(sMasFields, nNumField, DBConn, sIdVib);
        if ("345".equals(sShifr))
            sMessageReturn = ControlShifr_345(sMasFields, nNumField, DBConn, sIdVib);
        if ("305".equals(sShifr))
            sMessageReturn = ControlShifr_305(sMasFields, nNumField, DBConn, sIdVib);
        if ("203".equals(sShifr) || "17".equals(sShifr) || "144".equals(sShifr) || "145".equals(sShifr)
                || "376".equals(sShifr) || "29".equals(sShifr) || "311".equals(sShifr)) //доверенность/полномочия
            sMessageReturn = ControlShifr_DoverUpol(sShifr, sMasFields, nNumField, DBConn, sIdVib, withWarnings);
        return sMessageReturn;
    }

    /**
     * Метод проверки полей строки с выдачей предупреждений
     * @param String[] sMasFields - массив полей строки, String sShifr - шифр строки, int nNumField - номер строки, Connection DBConn - соединение с БД, String sIdVib - ид выборки, String sTypeOfMsg - выбранный тип сообщения
     * @returns String
     */
    public String ControlShifrFields_Warnings(String[] sMasFields, String sShifr, int nNumField, Connection DBConn, String sIdVib, String sTypeOfMsg) {

        // Only forms 332 and 339 have warning checks; any other code returns "". sTypeOfMsg
        // "FORMS" selects the wording meant for the entry form.
        String sMessageReturn = "";
        if ("332".equals(sShifr))
            sMessageReturn = ControlShifr_332_Warnings(sMasFields, nNumField, DBConn, sIdVib, sTypeOfMsg);
        if ("339".equals(sShifr))
            sMessageReturn = ControlShifr_339_Warnings(sMasFields, nNumField, DBConn, sIdVib, sTypeOfMsg);
        return sMessageReturn;
    }

    /**
     * Метод выдачи фразы "лет/года/год"
     * @param int nAge - число лет
     * @returns String - выбранная фраза
     */
    public String GetTextGodaLet(int nAge) {
        // Picks the word for "years" after a number, but only for the ranges listed. 21, 31 and 41
        // give "год"; 22–24, 32–34 and 42–44 give "года". Every other value, including 1–4 and 18,
        // gives "лет".
        String sReturn = "";
        if (nAge == 21 || nAge == 31 || nAge == 41)
            sReturn = "год";
        else
            if ((nAge >= 22 && nAge <= 24) || (nAge >= 32 && nAge <= 34) || (nAge >= 42 && nAge <= 44))
                sReturn = "года";
            else
                sReturn = "лет";
        return sReturn;
    }

    /**
     * Метод возвращающий расшифровку маски
     * @param String sMask - маска поля
     * @returns String - расшифровка маски для сообщения
     */
    public String GetMaskDetailMessage(String sMask) {
        // Builds a legend for the mask symbols present, joined by ";\n" and prefixed with "где ".
        // Example: "99Б" gives "где 9 - …;\nБ - …". A mask with none of 9, 0, Б, Я, S yields "".
        String sReturn = "";
        if (sMask.indexOf("9") != -1) {
            sReturn = "9 - цифра, обязательная для заполнения";
        }
        if (sMask.indexOf("0") != -1) {
            if ("".equals(sReturn))
                sReturn = "0 - цифра, либо пустое значение";
            else
                sReturn += ";\n0 - цифра, либо пустое значение";
        }
        if (sMask.indexOf("Б") != -1) {
            if ("".equals(sReturn))
                sReturn = "Б - буква алфавита русского языка";
            else
                sReturn += ";\n" + "Б - буква алфавита русского языка";
        }
        if (sMask.indexOf("Я") != -1) {
            if ("".equals(sReturn))
                sReturn = "Я - буква алфавита русского языка";
            else
                sReturn += ";\n" + "Я - буква алфавита русского языка";
        }
        if (sMask.indexOf("S") != -1) {
            if ("".equals(sReturn))
                sReturn = "S - любой символ";
            else
                sReturn += ";\n" + "S - любой символ";
        }
        if (!"".equals(sReturn)) {
            sReturn = "где " + sReturn;
        }
        return sReturn;
    }

	
	// проверка данных формы по её шифру
	// возвращает сообщение с перечислением ошибок,
	// если ошибок нет, то пустая строка
    public String ControlPublicShifr(String sShifr, Connection DBConn, String sIdUnion){
    	// Whole-form checks, run over all stored rows rather than one row. Each block handles one
    	// form code. DISTRMODE "2" skips the list checks, and the majoritarian cross-checks need
    	// exactly "0". Messages are joined with ";\n". Each block catches its own SQLException, so
    	// a failed query drops only that block's messages.
    	String sMessageReturn = "";
    	String sTemp = "";
    	PreparedStatement statement = null;
    	ResultSet rs = null;
    	int nCnt = 0;
    	
    	DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFunctions = new frameFunctions();
		
		String sDistrMode = "";
		
		boolean bDoverUpol = false;
		if("17".equals(sShifr) || "203".equals(sShifr) || "29".equals(sShifr) || "144".equals(sShifr) || "145".equals(sShifr) || "311".equals(sShifr) || "376".equals(sShifr)){
			// формы, сведения по которым хранятся в T_DOVERUPOL
			bDoverUpol = true;
		}
		
    	try {
        	// If KD_CONFIG has no row, reading the column throws and sDistrMode stays "". That
        	// value counts as neither "2" nor "0" in the tests below.
        	PreparedStatement statementTemp = DBConn.prepareStatement("SELECT DISTRMODE FROM KD_CONFIG");
        	ResultSet rsTemp = statementTemp.executeQuery();
        	rsTemp.next();
        	sDistrMode = rsTemp.getString("DISTRMODE");
        	rsTemp.close();
        	statementTemp.close();
        } catch(SQLException se) {
        	System.out.println("H2 SQL Exception: " + se);
        	Service.WriteLog("KDL_KDList_014_kms", "ControlPublicShifr", se.getMessage());
        } 	
    	
    	// сверка количества кандидатов в списках с количеством, заявленным в сведениях об объединении
    	if("245".equals(sShifr) && !"2".equals(sDistrMode)){
    		try {
    			// Compares the number of stored candidate rows with COUNTCANDPR and COUNTCANDMJ in
    			// T_UNION. NVL turns an unset count into 0, so an empty list with no declared
    			// count passes.
    			statement = DBConn.prepareStatement("Select count(1) FROM T_148 where  IDUNION = ?");
    			statement.setString(1, sIdUnion);
    			rs = statement.executeQuery();	
    			rs.next();
    			int nCntTbl = rs.getInt(1);
    			rs.close();
    			statement.close();
    			
    			statement = DBConn.prepareStatement("Select count(1) FROM T_189 where  IDUNION = ?");
    			statement.setString(1, sIdUnion);
    			rs = statement.executeQuery();	
    			rs.next();
    			int nCntMJ = rs.getInt(1);
    			rs.close();
    			statement.close();
    			
    			statement = DBConn.prepareStatement("Select NVL(COUNTCANDPR, 0) COUNTCANDPR, NVL(COUNTCANDMJ, 0) COUNTCANDMJ FROM T_UNION where  IDUNION = ?");
    			statement.setString(1, sIdUnion);
    			rs = statement.executeQuery();	
    			rs.next();
    			int nCntPRunion = rs.getInt("COUNTCANDPR");
    			int nCntMJunion = rs.getInt("COUNTCANDMJ");
    			rs.close();
    			statement.close();
    			
    			if(nCntTbl != nCntPRunion){
    				sTemp = "Количество кандидатов пропорционального списка (" + nCntTbl + ") не совпадает с " +
	"количеством, заявленным в сведениях об избирательном объединении (" + nCntPRunion + ")";    				

	    			if("".equals(sMessageReturn))
	    				sMessageReturn = sTemp;
	    			else
	    				sMessageReturn = sMessageReturn + ";\n" + sTemp;    				
    			}
    			
    			if(nCntMJ != nCntMJunion){
    				sTemp = "Количество кандидатов мажоритарного списка (" + nCntMJ + ") не совпадает с " +
	"количеством, заявленным в сведениях об избирательном объединении (" + nCntMJunion + ")";    				

	    			if("".equals(sMessageReturn))
	    				sMessageReturn = sTemp;
	    			else
	    				sMessageReturn = sMessageReturn + ";\n" + sTemp;    				
    			}    			
			} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_002", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}		
    	}   	
    	
    	// проверки региональных групп
    	if("16".equals(sShifr) && !"2".equals(sDistrMode)){
    		String sIdVbr;
    		String sFP1006;	
    		String sFP1030;  
    		String sFP80;   		
    		String sFP53;
    		String sFP69;
    		
    		String sVidVibRef;
    		String sUrProved;
    		
    		try {
				// вид объединения, уровень проведения выборов и идвбр
    			statement = DBConn.prepareStatement("Select V.IDVBR, V.VIDVIBREF, V.UROVPROVED FROM VBRS V, T_Union U where U.IDUNION =? and V.idVBR =U.idVBR");
    			statement.setString(1, sIdUnion);
    			rs = statement.executeQuery();
    			rs.next();
    			
    			sIdVbr = rs.getString(1);
    			sVidVibRef = rs.getString("VIDVIBREF");
    			sUrProved = rs.getString("UROVPROVED");
    			
    			rs.close();
    			statement.close();

    			sFP1006 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "1006");	// деление списка на региональные группы
    			sFP1030 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "1030");	// обязательность наименований региональных групп
    			sFP80 	= DBFunc.GETNORMIZB(DBConn, sIdVbr, "80");		// нумерация региональных групп
    			sFP69 	= DBFunc.GETNORMIZB(DBConn, sIdVbr, "69");		// мин. кол-во региональных групп
    			sFP53 	= DBFunc.GETNORMIZB(DBConn, sIdVbr, "53");		// макс. кол-во региональных групп
    			
    			// The group count skips NUMREGR 0 and NULL, so only numbered groups count toward
    			// the FP69 minimum and the FP53 maximum.
    			if("да".equalsIgnoreCase(sFP1006)){ 
    				// Смотрим, введены ли региональные группы
    				statement = DBConn.prepareStatement("Select count(1) From REGGR where IDUNION = ? and NVL(NUMREGR, 0) != 0");
    				statement.setString(1, sIdUnion);
    				rs = statement.executeQuery();
    				
    				rs.next();
        			nCnt = rs.getInt(1);
        			
        			rs.close();
        			statement.close();

        			if(0 == nCnt){
        				sTemp = "Список региональных групп пуст, не выполнено требование деления списка кандидатов на региональные (территориальные) группы";	
        				if("".equals(sMessageReturn))
            				sMessageReturn = sTemp;
                        else
                        	sMessageReturn = sMessageReturn + ";\n" + sTemp;
        			}else{
        				// An empty or missing FP value disables that bound. A non-numeric value
        				// throws NumberFormatException out of the method.
        				if(!"".equals(sFP69) && sFP69!=null && nCnt < Integer.parseInt(sFP69)){
        					sTemp = 	"Нарушено ограничение на минимальное количество региональных (территориальных) групп (введено: " + nCnt + ", при минимальном значении:" + sFP69 + ")";
                                if("".equals(sMessageReturn))
                    	          	sMessageReturn = sTemp;
                    			else
                    				sMessageReturn = sMessageReturn + ";\n" + sTemp;
        				}
        				if(!"".equals(sFP53) && sFP53!=null && nCnt > Integer.parseInt(sFP53)){
        					sTemp = 	"Превышено максимальное количество региональных (территориальных) групп (введено: " + nCnt + ", при максимальном значении:" + sFP53 + ")";
                                if("".equals(sMessageReturn))
                    	          	sMessageReturn = sTemp;
                    			else
                    				sMessageReturn = sMessageReturn + ";\n" + sTemp;
        				}
        			}
    			}
    			
                // проверка сквозной нумерации, заполненности территорий и наименований групп
			    statement = DBConn.prepareStatement("Select R.IDRG, R.NUMREGR, R.NAMEREGGR, (Select count(1) From REGGRTERR T Where T.IDRG = R.IDRG) cnt From REGGR R where R.IDUNION = ? and R.NUMREGR != 0 Order By R.NUMREGR");
    			statement.setString(1, sIdUnion);
    			rs = statement.executeQuery();
    			// nNumRGTmp is the group number expected next. On a gap it is advanced here and
    			// again at the end of the row, so a single missing number is reported once and the
    			// sequence resumes. Example: groups 1, 3, 4 report "missing 2", the expected
    			// number becomes 4, and group 4 matches.
    			int nNumRGTmp = 1;
    			while(rs.next()){
    				// FP80 "300" turns off both the sequential-numbering check and the group-name
    				// check. The territory check runs regardless.
    				if(!"300".equalsIgnoreCase(sFP80) && nNumRGTmp != rs.getInt("NUMREGR")){
        				sTemp = 	"Нарушена сквозная нумерация региональных (территориальных) групп для номера " + rs.getInt("NUMREGR") + 
									"(пропущен номер в списке:"+ nNumRGTmp +")";
    					
        				if("".equals(sMessageReturn))
      	          	        sMessageReturn = sTemp;
        				else
    				        sMessageReturn = sMessageReturn + ";\n" + sTemp;
    					nNumRGTmp++;
    				}
    				
    				if(!(rs.getInt("NUMREGR") == 0 || rs.getInt("cnt") > 0)){
        				sTemp = "Не заполнен список территорий из состава региональной группы номер " + rs.getInt("NUMREGR");
    					
        				if("".equals(sMessageReturn))
      	          	        sMessageReturn = sTemp;
        				else
    				        sMessageReturn = sMessageReturn + ";\n" + sTemp;
    				}

    				if(!"300".equalsIgnoreCase(sFP80) && "да".equalsIgnoreCase(sFP1030) && ("".equals(rs.getString("NAMEREGGR")) || rs.getString("NAMEREGGR") == null)){
    					sTemp = "Не заполнено наименование региональной группы номер " + rs.getInt("NUMREGR");
    					
        				if("".equals(sMessageReturn))
      	          	        sMessageReturn = sTemp;
        				else
    				        sMessageReturn = sMessageReturn + ";\n" + sTemp;
    				}
    				nNumRGTmp++;
			    }
    			rs.close();
    			statement.close();
    			
    			// территории, не вошедшие ни в одну региональную группу
    			if("2".equals(sVidVibRef) && "1".equals(sUrProved)) {
    				// Runs only for VIDVIBREF "2" with UROVPROVED "1". The set operators apply
    				// left to right, in four parts. The first part is whole subjects minus
    				// subjects assigned to any group. The third part, unioned with that, is the
    				// districts of subjects that appear in a group by district name. The last
    				// part, subtracted from the whole, is the districts assigned by name. Subject
    				// rows carry NULL NUMOKR, so the final MINUS can only remove district rows.
    				// All five placeholders take the same IDUNION.
    				statement = DBConn.prepareStatement("SELECT distinct T.SUBJCODE, null NUMOKR, null NAMOKR, NUM65 FROM TVD T, T_UNION U Where U.IDUNION =? and T.IDVBR = U.IDVBR and T.VIDTVD = 2 " + 
					   "MINUS " +
					  "SELECT distinct T.SUBJCODE, null NUMOKR, null NAMOKR, NUM65 " +
					    "FROM REGGR RG, REGGRTERR R, TVD T, T_UNION U " +
					    "Where  U.IDUNION =? and RG.IDUNION = U.IDUNION " +
					    "and T.IDVBR = U.IDVBR " +
					    "and T.VIDTVD = 2 " +
					    "and R.IDRG=RG.IDRG " +
					    "and R.NUMTERR=T.SUBJCODE " +
					  "UNION " +
					  "select distinct T.SUBJCODE, T.NUMOKR, T.NAMOKR, T.NUM65 from TVD T, T_UNION U, " +
					  "(SELECT T.SUBJCODE, T.NUMOKR, T.NAMOKR, T.NUM65 " +
					    "FROM REGGR RG, REGGRTERR R, TVD T, T_UNION U " +
					    "Where  U.IDUNION =? and RG.IDUNION = U.IDUNION " +
					    "and T.IDVBR = U.IDVBR " +
					    "and T.SUBJCODE = R.NUMTERR " +
					    "and T.NAMOKR  = R.NAMETERR " +
					    "and R.IDRG=RG.IDRG " +
					    "and T.NUMOKR is NOT NULL " +
					    ") T1 " +
					  "where T.SUBJCODE  = T1.SUBJCODE " +
					    "and T.NUMOKR is NOT NULL " +
					    "and U.IDUNION =? and T.IDVBR = U.IDVBR " +
					"MINUS " + 
					"SELECT T.SUBJCODE, T.NUMOKR, T.NAMOKR, T.NUM65 " +	      
					    "FROM REGGR RG, REGGRTERR R, TVD T, T_UNION U " +
					    "Where  U.IDUNION =? and RG.IDUNION = U.IDUNION " +
					    "and T.IDVBR = U.IDVBR " +
					    "and T.SUBJCODE = R.NUMTERR " +
					    "and T.NAMOKR  = R.NAMETERR " +
					    "and R.IDRG=RG.IDRG " +
					    "and T.NUMOKR is NOT NULL order by 4, 3"); 
    				
    				statement.setString(1, sIdUnion);
    				statement.setString(2, sIdUnion);
    				statement.setString(3, sIdUnion);
    				statement.setString(4, sIdUnion);
    				statement.setString(5, sIdUnion);
    			
    				rs = statement.executeQuery();
    				
    				String sMessageTemp = "";
    				
    				while(rs.next()){
    					// A row with NUMOKR is a district and is shown as "NAMOKR (<district
    					// caption> NUMOKR)". A row without NUMOKR is a whole subject; its display
    					// name is read from TVD by SUBJCODE. A subject with no TVD row is left out
    					// of the list.
    					if(!"".equals(rs.getString("NUMOKR")) && rs.getString("NUMOKR")!=null){ 
    						if("".equals(sMessageTemp)){
    							sMessageTemp = rs.getString("NAMOKR") + " (" + frameFunctions.f_GetConstIzbirOkr(true).toLowerCase() + rs.getString("NUMOKR") + ")";
    						}else{
    							sMessageTemp = sMessageTemp + ";\n" + rs.getString("NAMOKR") + " (" + frameFunctions.f_GetConstIzbirOkr(true).toLowerCase() + rs.getString("NUMOKR") + ")";
    						}
    					}else{    						
    						PreparedStatement prstTemp = DBConn.prepareStatement("Select T.NAMTVD From TVD T, T_UNION U Where U.IDUNION =? and T.IDVBR = U.IDVBR and T.NUMOKR is NULL and T.VIDTVD = 2 and T.SUBJCODE = ?");
    						prstTemp.setString(1, sIdUnion);
    						prstTemp.setString(2, rs.getString("SUBJCODE"));
    						ResultSet rsTemp = prstTemp.executeQuery();
    						if(rsTemp.next()){
    							if("".equals(sMessageTemp)){
        							sMessageTemp = rsTemp.getString("NAMTVD");
        						}else{
        							sMessageTemp = sMessageTemp + ";\n" + rsTemp.getString("NAMTVD");
        						}
    						}        						
    						rsTemp.close();
    						prstTemp.close();
    					}
    					
    				}
    				
    				rs.close();
    				statement.close();
    				
    				if(!"".equals(sMessageTemp) && sMessageTemp!=null){    					
    					sTemp = "В региональной части федерального списка не указаны:";
            			if("".equals(sMessageReturn))
        				            sMessageReturn = sTemp + "\n" + sMessageTemp;    				
        				        else
        				        sMessageReturn = sMessageReturn + ";\n" + sTemp + "\n" + sMessageTemp;
    				}
    			}
    			
    		} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_003", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}	
    	}
    	

    	// проверки кандидатов пропорционального списка
    	if("148".equals(sShifr)  && !"2".equals(sDistrMode)){
    		// Limits come from FP52 and FP29 for the general part (NUMRG 0), from FP51 and FP30
    		// for the whole list, and from FP82 for the percentage of non-members. An empty or
    		// missing FP skips its check.
    		String sIdVbr;
    		String sFP52;	// минимальное кол-во кандидатов в общей части списка
    		String sFP29;	// максимальное кол-во кандидатов в общей части списка
    		String sFP51;	// минимальное кол-во кандидатов в списке
    		String sFP30;	// максимальное кол-во кандидатов в списке
    		String sFP82;	// допустимый процент кандидатов, не являющихся членами партии
            
    		try {
    			statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");
    			statement.setString(1, sIdUnion);
    			rs = statement.executeQuery();	
    			rs.next();
    			sIdVbr = rs.getString(1);
    			rs.close();
    			statement.close();
    			
    			sFP52 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "52");
    			sFP29 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "29");
    			sFP51 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "51");
    			sFP30 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "30");   			
    			sFP82 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "82");
    			
		    	if(!"".equalsIgnoreCase(sFP52) && sFP52!=null){
		        	statement = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ? and NUMRG = 0");
		    		statement.setString(1, sIdUnion);
		    		rs = statement.executeQuery();
		    		
		    		rs.next();
		    		nCnt = rs.getInt(1);
		    		
		    		rs.close();
		    		statement.close();
		    		if( nCnt < Integer.parseInt(sFP52)){
			    		sTemp = "Нарушено ограничение минимального числа кандидатов в общей части списка (введено: " + nCnt + ", при минимальном значении:"+ sFP52 + ")";
	                    if("".equals(sMessageReturn))
		    	            sMessageReturn = sTemp;
		    			else
		    				sMessageReturn = sMessageReturn + ";\n" + sTemp;
		    		}	
		    	}

		    	if(!"".equalsIgnoreCase(sFP29) && sFP29!=null){
		        	statement = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ? and NUMRG = 0");
		    		statement.setString(1, sIdUnion);
		    		rs = statement.executeQuery();
		    		
		    		rs.next();
		    		nCnt = rs.getInt(1);
		    		
		    		rs.close();
		    		statement.close();
		    		
		    		if( nCnt > Integer.parseInt(sFP29)){
			    		sTemp = "Превышено максимально допустимое число кандидатов в общей части списка (введено: " + nCnt + ", при максимальном значении:"+ sFP29 + ")";
	                    if("".equals(sMessageReturn))
		    	            sMessageReturn = sTemp;
		    			else
		    				sMessageReturn = sMessageReturn + ";\n" + sTemp;
		    		}
		    	}		    	
		    	
		    	if(!"".equals(sFP51) && sFP51!=null){
		    		int nCntTbl = 0;
		    		
    				// If the count fails, nCntTbl stays 0 and the FP51 minimum is checked against
    				// 0.
    				try {
    					statement = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ?");
    					statement.setString(1, sIdUnion);
    					rs = statement.executeQuery();
    					rs.next();
    	    			
    	    			nCntTbl = rs.getInt(1);
    	    			
    	    			rs.close();
    	    			statement.close();	    			
    				} catch (SQLException e) {
    					Service.WriteLog("KFL_KSF_016_1", "ControlShifrFields", e.getMessage());
    					e.printStackTrace();
    				}
    	    			
        			if(nCntTbl < Integer.parseInt(sFP51)){
        				sTemp = "Нарушено ограничение минимального числа кандидатов в списке по пропорциональной системе выборов (введено: " + 
        						nCntTbl + ", при минимальном значении:" + sFP51 + ")";
        				
        				if("".equals(sMessageReturn))
   	    	            	sMessageReturn = sTemp;
                		else
                			sMessageReturn = sMessageReturn + ";\n" + sTemp;
        			}
		     	}
		    	
		    	if(!"".equals(sFP30) && sFP30!=null){
		    		int nCntTbl = 0;
		    		
    				try {
    					statement = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ?");
    					statement.setString(1, sIdUnion);
    					rs = statement.executeQuery();
    					rs.next();
    	    			
    	    			nCntTbl = rs.getInt(1);
    	    			
    	    			rs.close();
    	    			statement.close();	    			
    				} catch (SQLException e) {
    					Service.WriteLog("KFL_KSF_016", "ControlShifrFields", e.getMessage());
    					e.printStackTrace();
    				}
    	    			
        			if(nCntTbl > Integer.parseInt(sFP30)){
        				sTemp = "Превышено максимально допустимое число кандидатов в списке по пропорциональной системе выборов (введено: " + 
        						nCntTbl + ", при максимальном значении:" + sFP30 + ")";
        				
        				if("".equals(sMessageReturn))
   	    	            	sMessageReturn = sTemp;
                		else
                			sMessageReturn = sMessageReturn + ";\n" + sTemp;
        			}
		     	}
		    	
		    	if(!"".equalsIgnoreCase(sFP82) && sFP82!=null){
		    		// Количество кандидатов с признаком PRPP = '1'
		        	statement = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ? and PRPP = '1'");
		    		statement.setString(1, sIdUnion);
		    		rs = statement.executeQuery();
		    		
		    		rs.next();
		    		int nCountPP = rs.getInt(1);
		    		
		    		rs.close();
		    		statement.close();		    		
		    		
		    		// Количество всех кандидатов
		    		statement = DBConn.prepareStatement("Select count(1) From T_148 where IDUNION = ? ");
		    		statement.setString(1, sIdUnion);
		    		rs = statement.executeQuery();
		    		
		    		rs.next();
		    		int nCountAllPR = rs.getInt(1);
		    		
		    		rs.close();
		    		statement.close();
		    		
		    		// Rows with PRPP '1' count as party members. The percentage is computed in int
		    		// before the cast, so it is truncated. Example: 3 candidates with 1 member
		    		// give (2*100)/3 = 66, shown as 66.0. The nCountAllPR > 0 test keeps 0 out of
		    		// the divisor, so an empty list skips the check.
		    		if(nCountAllPR > 0 && (float)((nCountAllPR - nCountPP)*100/nCountAllPR) > Integer.parseInt(sFP82)){
			    		sTemp = "Превышен допустимый процент кандидатов пропорционального списка (" + sFP82 + "%), " +
			    				"не являющихся членами выдвинувшей их партии (в списке " + (float)((nCountAllPR - nCountPP)*100/nCountAllPR) + "%)";
	                    if("".equals(sMessageReturn))
		    	            sMessageReturn = sTemp;
		    			else
		    				sMessageReturn = sMessageReturn + ";\n" + sTemp;
		    		}
		    	}
                
		    	// проверка сквозной нумерации кандидатов внутри региональных групп
		    	statement = DBConn.prepareStatement("Select NVL(NUMRG, 0) NUMRG, NUMCANDRG From T_148 where IDUNION = ? Order By NUMRG, NUMCANDRG");
		    	statement.setString(1, sIdUnion);
		    	rs = statement.executeQuery();
		    	// Rows are sorted by group, then by number. The expected number restarts at 1
		    	// whenever NUMRG changes and advances once per row, so each number is compared
		    	// with its position in the group. A NULL NUMCANDRG is not compared but still takes
		    	// a position. NVL maps a NULL group to 0, the general part of the list.
		    	int nNumRGTmp = 0;
		    	int nNumCandRGTmp = 1;
		    	int nNumRG_old = -1;
		    	while(rs.next()){
		    		if(nNumRG_old != rs.getInt("NUMRG"))
		    			nNumCandRGTmp = 1;
		    		
		    		if(!"".equals(rs.getString("NUMCANDRG")) && rs.getString("NUMCANDRG") != null)
			    		if(nNumCandRGTmp != rs.getInt("NUMCANDRG")){
			    			sTemp = "Нарушена сквозная нумерация кандидатов внутри региональной группы номер " + rs.getInt("NUMRG") + 
		    						"(пропущен номер в списке:"+ nNumCandRGTmp +")";
			    			
	        				if("".equals(sMessageReturn))
	      	          	        sMessageReturn = sTemp;
	        				else
	    				        sMessageReturn = sMessageReturn + ";\n" + sTemp;			    			
			    		}
		      		nNumCandRGTmp++;
		      		nNumRG_old = rs.getInt("NUMRG");
		    	}    	
	        	rs.close();
    			statement.close();
    			
			} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_004", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}
    	}
    	
    	// кандидаты мажоритарного округа, отсутствующие в мажоритарном списке
    	if("189".equals(sShifr) && "0".equals(sDistrMode)){
    		try {
    			// Runs only in DISTRMODE "0" and only when PRVIZEZAV is "1". Candidates are
    			// matched by IDPERSONA; cnt189 is read as a string and compared with "0".
    			statement = DBConn.prepareStatement("Select V.PRVIZEZAV From VBRS V, T_UNION U where U.IDUNION = ? and V.IDVBR = U.IDVBR");
    			statement.setString(1, sIdUnion);
    			rs = statement.executeQuery();
    			rs.next();
    			String sPrViseZav = rs.getString(1);
    			rs.close();
    			statement.close();
    			
    			if("1".equals(sPrViseZav)){
    				statement = DBConn.prepareStatement("Select T.ID, T.NUMOKR, NVL(T.NAMEOKR, '') NAMEOKR, P.FAM ||' '|| P.IMIA || NVL2(NULLIF(P.OTCH, ''),  ' '||P.OTCH, '') ||', '|| FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') || ' г.р.' as FIO, P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.IDPERSONA, (Select count(ID) From T_189 Where IDUNION = T.IDUNION and IDPERSONA = T.IDPERSONA) as cnt189 From T_316 T, PERSONA P where T.IDPERSONA = P.IDPERSONA and T.IDUNION = ? Order By P.FAM, P.IMIA, P.OTCH, P.DATEROJ");
    				statement.setString(1, sIdUnion);
    				rs = statement.executeQuery();
    				while(rs.next()){
    					if("0".equals(rs.getString("cnt189"))){
    						sTemp = rs.getString("FIO") + ":\n" + 
    								"Сведения о кандидате, выдвинутом в мажоритарном округе, отсутствуют в категории «Кандидаты мажоритарного списка»";
    						if(!"".equals(sMessageReturn) && sMessageReturn != null)
    							sMessageReturn = sMessageReturn + ";\n" + sTemp;
    						else
    							sMessageReturn = sTemp;
    					}
    				}
    				rs.close();
    				statement.close();
    			}
    		} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_189_1", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}
    	}
    	
    	// кандидаты мажоритарного списка, отсутствующие в мажоритарном округе
    	if("316".equals(sShifr) && "0".equals(sDistrMode)){
    		try {
    			// The reverse of the 189 check: T_189 rows whose person has no T_316 row.
    			statement = DBConn.prepareStatement("Select V.PRVIZEZAV From VBRS V, T_UNION U where U.IDUNION = ? and V.IDVBR = U.IDVBR");
    			statement.setString(1, sIdUnion);
    			rs = statement.executeQuery();
    			rs.next();
    			String sPrViseZav = rs.getString(1);
    			rs.close();
    			statement.close();
    			
    			if("1".equals(sPrViseZav)){
    				statement = DBConn.prepareStatement("Select T.ID, T.NUMOKR, NVL(T.NAMEOKR, '') NAMEOKR, P.FAM ||' '|| P.IMIA || NVL2(NULLIF(P.OTCH, ''),  ' '||P.OTCH, '') ||', '|| FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') || ' г.р.' as FIO, P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.IDPERSONA, (Select count(ID) From T_316 Where IDUNION = T.IDUNION and IDPERSONA = T.IDPERSONA) as cnt316 From T_189 T, PERSONA P where T.IDPERSONA = P.IDPERSONA and T.IDUNION = ? Order By P.FAM, P.IMIA, P.OTCH, P.DATEROJ");
    				statement.setString(1, sIdUnion);
    				rs = statement.executeQuery();
    				while(rs.next()){
    					if("0".equals(rs.getString("cnt316"))){
    						sTemp = rs.getString("FIO") + ":\n" + 
    								"Сведения о кандидате из мажоритарного списка не введены в категории «Кандидаты мажоритарного округа»";
    						if(!"".equals(sMessageReturn) && sMessageReturn != null)
    							sMessageReturn = sMessageReturn + ";\n" + sTemp;
    						else
    							sMessageReturn = sTemp;
    					}
    				}
    				rs.close();
    				statement.close();
    			}
    		} catch (SQLException e) {
				Service.WriteLog("KFL_KSF_316_1", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}
    	}

    	// Per-form caps: 144 uses FP4, 145 uses FP6 and 17 uses FP83. Each counts the T_DOVERUPOL
    	// rows with this SHIFR for the union. Only the 17 block turns a non-numeric FP into a
    	// message. In the 144 and 145 blocks a non-numeric FP throws NumberFormatException out of
    	// the method.
    	if("144".equals(sShifr)){
    		String sIdVbr;
    		String sFP4; 	// максимально допустимое число доверенных лиц
    		
    		try { 
    			statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");
    			statement.setString(1, sIdUnion);
    			rs = statement.executeQuery();	
    			rs.next();
    			sIdVbr = rs.getString(1);
    			rs.close();
    			statement.close();
    			
    			sFP4 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "4");
    			
		    	if(!"".equalsIgnoreCase(sFP4) && sFP4!=null){
		        	statement = DBConn.prepareStatement("Select count(1) From T_DOVERUPOL where IDUNION = ? and SHIFR = ?");
		    		statement.setString(1, sIdUnion);
		    		statement.setString(2, sShifr);
		    		
		    		rs = statement.executeQuery();
		    		rs.next();
		    		nCnt = rs.getInt(1);
		    		
		    		rs.close();
		    		statement.close();
		    		
		    		if( nCnt > Integer.parseInt(sFP4)){
			    		sTemp = "Превышено максимально допустимое число доверенных лиц (введено: " + nCnt + ", при максимальном значении:"+ sFP4 + ")";
	                    if("".equals(sMessageReturn))
	    	            	sMessageReturn = sTemp;
	                	else
	            			sMessageReturn = sMessageReturn + ";\n" + sTemp;
		    		}
		    	}
			}catch (SQLException e) {
				Service.WriteLog("KFL_KSF_004_144", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}
    	}
    	
    	if("145".equals(sShifr)){
    		String sIdVbr;
    		String sFP6; 	// максимально допустимое число лиц
    		
    		try { 
    			statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");
    			statement.setString(1, sIdUnion);
    			rs = statement.executeQuery();	
    			rs.next();
    			sIdVbr = rs.getString(1);
    			rs.close();
    			statement.close();
    			
    			sFP6 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "6");
    			
		    	if(!"".equalsIgnoreCase(sFP6) && sFP6!=null){
		        	statement = DBConn.prepareStatement("Select count(1) From T_DOVERUPOL where IDUNION = ? and SHIFR = ?");
		    		statement.setString(1, sIdUnion);
		    		statement.setString(2, sShifr);
		    		
		    		rs = statement.executeQuery();
		    		rs.next();
		    		nCnt = rs.getInt(1);
		    		
		    		rs.close();
		    		statement.close();
		    		
		    		if( nCnt > Integer.parseInt(sFP6)){
			    		sTemp = "Превышено максимально допустимое число доверенных лиц (введено: " + nCnt + ", при максимальном значении:"+ sFP6 + ")";
	                    if("".equals(sMessageReturn))
	    	            	sMessageReturn = sTemp;
	                	else
	            			sMessageReturn = sMessageReturn + ";\n" + sTemp;
		    		}
		    	}
			}catch (SQLException e) {
				Service.WriteLog("KFL_KSF_004_145", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}
    	}
    	
    	if("17".equals(sShifr)){
    		String sIdVbr;
    		String sFP83;	// максимально допустимое число уполномоченных представителей
    		
    		try { 
    			statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");
    			statement.setString(1, sIdUnion);
    			rs = statement.executeQuery();	
    			rs.next();
    			sIdVbr = rs.getString(1);
    			rs.close();
    			statement.close();
    			
    			sFP83 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "83");
    			
		    	if(!"".equalsIgnoreCase(sFP83) && sFP83!=null){
		        	statement = DBConn.prepareStatement("Select count(1) From T_DOVERUPOL where IDUNION = ? and SHIFR = ?");
		    		statement.setString(1, sIdUnion);
		    		statement.setString(2, sShifr);
		    		
		    		rs = statement.executeQuery();
		    		rs.next();
		    		nCnt = rs.getInt(1);
		    		
		    		rs.close();
		    		statement.close();
		    		
		    		try{
			    		if( nCnt > Integer.parseInt(sFP83)){
				    		sTemp = "Превышено максимально допустимое число уполномоченных представителей (введено: " + nCnt + ", при максимальном значении:"+ sFP83 + ")";
		                    if("".equals(sMessageReturn))
		    	            	sMessageReturn = sTemp;
		                	else
		            			sMessageReturn = sMessageReturn + ";\n" + sTemp;
			    		}
		    		}catch(NumberFormatException e){
		    			Service.WriteLog("KFL_KSF_004_17_1", "ControlPublicShifr", "Ошибка преобразовангия в число sFP83='"+ sFP83 + "'" + e.getMessage());
		    			sTemp = "Указано недопустимое значение формализованного показателя {№83}: '"+sFP83+"'";
		    			if("".equals(sMessageReturn))
		    				sMessageReturn = sTemp;
	                	else
	            			sMessageReturn = sMessageReturn + ";\n" + sTemp;
		    			e.printStackTrace();
		    		}
		    	}
			}catch (SQLException e) {
				Service.WriteLog("KFL_KSF_004_17", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}
		}

    	// не более трёх записей на одно лицо
    	if("376".equals(sShifr)){
    		// Counts entries per IDPERSONA and takes the largest count; the fixed limit is 3 per
    		// person. With no rows, MAX is NULL and getInt gives 0.
    		int nCount = 0;
    		try {
    			statement = DBConn.prepareStatement("select max(cnt) from (Select count(IDPERSONA) cnt From T_DOVERUPOL where IDUNION = ? and SHIFR = ? group by IDPERSONA)");
    			statement.setString(1, sIdUnion);
    			statement.setString(2, sShifr);
    			rs = statement.executeQuery();
    			rs.next();
    			nCount = rs.getInt(1);
    			rs.close();
    			statement.close();   			
    		
        		if( nCount > 3){
		    		sTemp = "Превышено максимально допустимое число кандидатур в сенаторы Российской Федерации (введено: " + nCount + ", при максимальном значении: 3)";
                    if("".equals(sMessageReturn))
    	            	sMessageReturn = sTemp;
                	else
            			sMessageReturn = sMessageReturn + ";\n" + sTemp;
	    		}
        	}catch (SQLException e) {
				Service.WriteLog("KFL_KSF_004_376", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}
    	}
    			
    	// Applies to every form flagged in bDoverUpol except 376.
    	if(bDoverUpol && !"376".equals(sShifr)){
    		try {
    			// повторяющиеся номера в списке
    			statement = DBConn.prepareStatement("select numdoverupol, count(numdoverupol) from T_DOVERUPOL where IDUNION = ? and shifr=? and numdoverupol is not null group by numdoverupol having count(1) > 1 order by numdoverupol");
				statement.setString(1, sIdUnion);
				statement.setString(2, sShifr);
				rs = statement.executeQuery();
    			
    			while (rs.next()){
    				
    			}

    			rs.close();
    			statement.close();
    			
    			// лица без номера в списке
    			statement = DBConn.prepareStatement("select FAM, IMIA, OTCH, FORMATDATETIME(DATEROJ, 'dd.MM.yyyy' ) DR, FAM ||' '|| IMIA || NVL2(NULLIF(OTCH, ''),  ' '||OTCH, '') ||', '|| FORMATDATETIME(DATEROJ, 'dd.MM.yyyy') || ' г.р.' as FIO from T_DOVERUPOL where IDUNION = ? and shifr=? and numdoverupol is null order by FAM, IMIA");
				statement.setString(1, sIdUnion);
				statement.setString(2, sShifr);
				rs = statement.executeQuery();
				// Collects everyone with an empty list number. If there is anyone, the message
				// names them and notes that they will be left out of the report.
				sTemp = "";
				
    			while (rs.next()){
    				if("".equals(sTemp)){
    					sTemp = rs.getString("FIO");
    				}else{
    					sTemp = sTemp + ";\n" + rs.getString("FIO");
    				}
    			}
    			
    			if(!"".equals(sTemp)){
	    			if("".equals(sMessageReturn)){
	    				sMessageReturn = "Не заполнено поле \"Номер в списке\" у лица(лиц):\n" + sTemp;
	    			}else{
	    				sMessageReturn = sMessageReturn + ";\n" + "Не заполнено поле \"Номер в списке\" у лица(лиц):\n" + sTemp;
	    			}
	    			sMessageReturn = sMessageReturn + "\n" + "Сведения о данных лицах не будут включены в соответствующий отчет";
    			}
	    			
				rs.close();
    			statement.close();
	    		
    		} catch (SQLException e) {
				e.printStackTrace();    			
    		}    		
    	} 	
    	
    	"331".equals(sShifr);
		return sMessageReturn;		
    }      	

	
	/**
	 * The minimum length is the number of mask characters other than "S" and "0", which mark
	 * optional positions. Example: "99S00" gives a minimum of 2 and a maximum of 5. Only the
	 * length is compared with these bounds, not the character classes.
	 */
	public int GetMinDigitMask(String sMask){
		
	  	return sMask.replaceAll("S", "").replaceAll("0", "").length(); 
	 	
	}
	
	/**
	 * The maximum length is the full mask length.
	 */
	public int GetMaxDigitMask(String sMask){
		
		return sMask.length(); 
	 	
	}
	
	/**
	 * Returns the same day and month nAge years before dtDateMax, which callers use as the latest
	 * allowed birth date for a minimum age. GregorianCalendar is lenient, so 29.02.2024 with nAge
	 * 18 becomes 01.03.2006.
	 */
	public Date GetDateMaxByAge(Date dtDateMax, int nAge){
		
		SimpleDateFormat formatDateYear = new SimpleDateFormat ("yyyy");
		SimpleDateFormat formatDateMonth = new SimpleDateFormat ("MM");
		SimpleDateFormat formatDateDay = new SimpleDateFormat ("dd");
		
		int nYear = Integer.parseInt(formatDateYear.format(dtDateMax));
		int nMonth = Integer.parseInt(formatDateMonth.format(dtDateMax));
		int nDay = Integer.parseInt(formatDateDay.format(dtDateMax));
		
		return new GregorianCalendar(nYear-nAge, nMonth-1, nDay).getTime();	
		
		
	}
	
	/**
	 * The earliest allowed birth date is always 100 years before dtDateMax; nAge does not change
	 * the result. Example: 18.09.2021 gives 18.09.1921.
	 */
	public Date GetDateMinByAge(Date dtDateMax, int nAge){
	
		GetDateMaxByAge(dtDateMax,nAge);
		SimpleDateFormat formatDateYear = new SimpleDateFormat ("yyyy");
		SimpleDateFormat formatDateMonth = new SimpleDateFormat ("MM");
		SimpleDateFormat formatDateDay = new SimpleDateFormat ("dd");
		
		
		int nYear = Integer.parseInt(formatDateYear.format(dtDateMax));
		int nMonth = Integer.parseInt(formatDateMonth.format(dtDateMax));
		int nDay = Integer.parseInt(formatDateDay.format(dtDateMax));
		
	    return new GregorianCalendar(nYear-100, nMonth-1, nDay).getTime();	
         
	}

	/**
	 * Returns VBRS.dateOBEAV for the election. Returns null if the query fails, no row matches or
	 * the column is empty.
	 */
	public Date GetDateMinByDateObeav(Connection DBConn,  String sIdVib){
		
		PreparedStatement	pSQLtmp;
		ResultSet 			rs; 
		Date 				dtDateMin = null;
		try {
	
				pSQLtmp = DBConn.prepareStatement(
						"Select V.idVBR, V.dateOBEAV, V.dateGOL, CURRENT_DATE() FROM VBRS V where V.idVBR =?" );
				pSQLtmp.setString(1, sIdVib);
			    rs = pSQLtmp.executeQuery();
			    
			    rs.next();
		
				dtDateMin = rs.getDate("dateOBEAV");			 		    		 
				
		 	 	rs.close();			 	  				 	
				pSQLtmp.close();			 
		
		  
		} catch (SQLException e) {
			
			Service.WriteLog("KFL_KSF_005", "GetDateMinByDateObeav", e.getMessage()); 
			e.printStackTrace();
		}
		
		return dtDateMin;
	}
	
	/**
	 * Picks the voting date that other dates are measured against; an unknown mode becomes
	 * "START_DAY". START_DAY uses DATEGOLSTART, which falls back to DATEGOL in the query. END_DAY
	 * uses DATEGOLEND. If the chosen column is empty the method falls back to DATEGOLSTART, then
	 * to today. The text "первого дня " or "последнего дня " is set only when DAYSGOL > 1 and the
	 * chosen column was present. It ends with a space so it can stand right before "голосования".
	 * If the query fails, the pair holds a null date and "".
	 */
	public DateStringPair GetDateMaxByDateGol(Connection DBConn,  String sIdVib, String prStartOrEndDay){

		PreparedStatement	pSQLtmp;
		ResultSet 			rs; 
		Date 				dtDateMax = null;
		String 				textOfDayGol = "";
		if(! "START_DAY".equalsIgnoreCase(prStartOrEndDay)
				&& ! "END_DAY".equalsIgnoreCase(prStartOrEndDay)) {
			prStartOrEndDay = "START_DAY";
		}
		try {
	
				pSQLtmp = DBConn.prepareStatement(
						"Select V.idVBR, V.dateOBEAV, CURRENT_DATE() dateNow"
						+ ", NVL(V.DATEGOLSTART, V.dateGOL) DATEGOLSTART, V.DATEGOLEND, NVL(V.DAYSGOL, 1) DAYSGOL"
						+ " FROM VBRS V where V.idVBR =?" );
				pSQLtmp.setString(1, sIdVib);
			    rs = pSQLtmp.executeQuery();
			    
			    rs.next();
			    
			    if(rs.getDate("DATEGOLSTART") != null && "START_DAY".equalsIgnoreCase(prStartOrEndDay)) {
			    	dtDateMax = rs.getDate("DATEGOLSTART");
			    	if(rs.getInt("DAYSGOL") > 1) {
			    		textOfDayGol = "первого дня ";
			    	}
			    } else if(rs.getDate("DATEGOLEND") != null && "END_DAY".equalsIgnoreCase(prStartOrEndDay)) {
			    	dtDateMax = rs.getDate("DATEGOLEND");
			    	if(rs.getInt("DAYSGOL") > 1) {
			    		textOfDayGol = "последнего дня ";
			    	}
			    }
			    
			    if(dtDateMax == null) {
			    	if(rs.getDate("DATEGOLSTART") != null) {
			    		dtDateMax = rs.getDate("DATEGOLSTART");
			    	} else {
			    		dtDateMax = rs.getDate("dateNow");	
			    	}
			    }
			    
		 	 	rs.close();			 	  				 	
				pSQLtmp.close();			 
		
		  
		} catch (SQLException e) {
			
			Service.WriteLog("KFL_KSF_006", "GetDateMaxByDateGol", e.getMessage()); 
			e.printStackTrace();
		}
		
		return new DateStringPair(dtDateMax, textOfDayGol);
		
	}

	/**
	 * Minimum candidate age: FP 2 when VIDVIBREF is "1", otherwise FP 1. An empty value means 18,
	 * and a failed query returns 0.
	 */
	public int GetMinAge(Connection DBConn,  String sIdVib){
	
		PreparedStatement	pSQLtmp;
		ResultSet 			rs; 
		
		int 				nAge = 0;
		try {
	
				pSQLtmp = DBConn.prepareStatement(
						"Select VIDVIBREF FROM VBRS  where idVBR = ?" );
				pSQLtmp.setString(1, sIdVib);
			    rs = pSQLtmp.executeQuery();
			    
			    rs.next();
			    
			    DBfunctions DBFunc = new DBfunctions();
			    	
			    String sFP_Age ="";		
			    
			    if ("1".equals(rs.getString("VIDVIBREF"))){
			    
			    	sFP_Age = DBFunc.GETNORMIZB(DBConn, sIdVib,  "2");
			    	}
			    else{
			    	sFP_Age = DBFunc.GETNORMIZB(DBConn, sIdVib,  "1");
			    }	
			    
			    if ("".equals(sFP_Age) || sFP_Age == null){
					sFP_Age = "18";
				}
					 		    
			    nAge = Integer.parseInt(sFP_Age);			
	 	 		rs.close();
				pSQLtmp.close();			 
		
		  
		} catch (SQLException e) {
			
			Service.WriteLog("KFL_KSF_007", "GetMinAge", e.getMessage()); 
			e.printStackTrace();
		}
		
		return nAge;
	}

	
	/**
	 * Minimum age for proxies and authorised persons: FP 50 for forms 17 and 203, FP 49 for the
	 * rest. An empty value means 18, and a failed query returns 0.
	 */
	public int GetMinAgeDoverUpol(Connection DBConn,  String sIdVib, String sShifr){
		
		PreparedStatement	pSQLtmp;
		ResultSet 			rs; 
		
		int 				nAge = 0;
		try {
	
				pSQLtmp = DBConn.prepareStatement(
						"Select VIDVIBREF FROM VBRS  where idVBR = ?" );
				pSQLtmp.setString(1, sIdVib);
			    rs = pSQLtmp.executeQuery();
			    
			    rs.next();
			    
			    DBfunctions DBFunc = new DBfunctions();
			    	
			    String sFP_Age ="";
			    
			    if ("17".equals(sShifr) || "203".equals(sShifr))
			    	sFP_Age = DBFunc.GETNORMIZB(DBConn, sIdVib,  "50");
			    else
			    	sFP_Age = DBFunc.GETNORMIZB(DBConn, sIdVib,  "49");
			    	
			    if ("".equals(sFP_Age) || sFP_Age == null){
					sFP_Age = "18";
				}			  
			    nAge = Integer.parseInt(sFP_Age);			
	 	 		rs.close();
				pSQLtmp.close();			 
		
		  
		} catch (SQLException e) {
			
			Service.WriteLog("KFL_KSF_020", "GetMinAgeDoverUpol", e.getMessage()); 
			e.printStackTrace();
		}					
		return nAge;
	}
	
	/**
	 * Checks one name part and writes a normalised copy into sTextOut; the return value is the
	 * error text, "" when the name is valid. Allowed characters are Cyrillic А–я (code points
	 * 1040–1103), Ё/ё (1025/1105), space and hyphen. Normalisation trims the text and collapses
	 * repeated spaces and hyphens. It drops a trailing hyphen and uppercases the first letter of
	 * the string. Letters that do not start a word are lowercased; letters after a space or hyphen
	 * keep their case. Example: " иВАНОВ  петров " becomes "Иванов петров". After any error
	 * sTextOut is reset to the trimmed input.
	 */
	public String CONTROLRULEFIO (String sText, StringBuilder sTextOut){
		
		String sErrorMessage = "";
		String sStr = "";
		boolean bReturn = true;
		char sChar = 0;
		int nLength;
		
		if (!("".equals(sText)) && sText != null){
			sStr = sText.trim();
			nLength = sStr.length();
			// sTextOut is cleared only for non-empty input. For null or "" it is left untouched
			// and "" is returned.
			sTextOut.delete(0, sTextOut.length());
		}else
			nLength = 0;
		
		String sCharASCII ="";
		String sCharASCIIprev ="";
		
		int nASCII = 0;
		int nASCIIprev = 0;
		boolean bDubl32=false; 
		boolean bNewWord=false;
		boolean bDubl45 = false;
		
	
		for (int nPosition = 0; ((nPosition <nLength) && nLength > 0); nPosition++ ){ 
		
			
			sCharASCII = sStr.substring(nPosition, nPosition+1);
			nASCII = sCharASCII.codePointAt(0);
			
			if ((nASCII >= 1040 && nASCII <= 1103) ||	//буквы заглавные и строчные
				nASCII == 1025 || nASCII == 1105 ||		//ё
				nASCII == 32 || nASCII == 45 ){			//пробел и дефис
					
				if (nASCII==32){						//пробел
					if (!bDubl32)
						sTextOut.append(' ');
					bDubl32 = true;					
				}
				else
				if (nASCII==45){						//дефис
					if (!bDubl45){
						if (nPosition==0){
							sErrorMessage = "ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "+
										sStr+"."+"\n"+
									   	"ФИО должно начинаться с буквы.";
							bReturn = false;
						}
						else
							if (! (nPosition==nLength - 1 && nASCII == 45))
								sTextOut.append('-');
						bDubl32 = false;
					}	
					bDubl45 = true;
				}
				else{
					bDubl32 = false;
					bDubl45 = false;
					
					//бувку на позиции 0 сделать в ВЕРХНЕМ регистре и установить признак новое слово		
					if (nPosition==0){
						if (nASCII != 45)
							bNewWord = true;
						else{
							sErrorMessage = "ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "+
												sStr+"."+"\n"+
												"Позиция ошибочного символа в строке: "+(nPosition+1)+". "+
												"ФИО должно начинаться с буквы.";							
							bReturn = false;
						}
							
					}		
					else{
												
						sCharASCIIprev = sStr.substring(nPosition-1, nPosition);
						nASCIIprev = sCharASCIIprev.codePointAt(0);
						
						if (((nASCII >= 1040 && nASCII <= 1103) ||	//буквы заглавные и строчные
							nASCII == 1025 || nASCII == 1105) &&	//ё	 
								(nASCIIprev == 32 || nASCIIprev == 45))
							bNewWord = true;
						else
							bNewWord = false;			
					}
					
					
					if (bNewWord){													
						if (!(nASCII >= 1040 && nASCII <= 1103) &&	//вне ф буквы заглавные и строчные		
							!(nASCII == 1025 || nASCII == 1105)){	//вне ф буквы ё
							
							if ("".equals(sErrorMessage) || sErrorMessage == null)
								sErrorMessage = "ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "+
													sStr+"."+"\n"+
													"Позиция ошибочного символа в строке: "+(nPosition+1);
							else
								sErrorMessage = sErrorMessage+";"+"\n"+
													"ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "+
													sStr+"."+"\n"+
													"Позиция ошибочного символа в строке: "+(nPosition+1);
							
							bReturn = false;
						}else
						{
							if (nPosition==0)
								if (nASCII >= 1072 && nASCII<=1103)//Если это не большая буква, то перевод в БОЛЬШУЮ
									sChar = (char)(nASCII-32);
								else
									sChar = (char) nASCII;
							else
								sChar = (char) nASCII;			
						}
						bNewWord = false;					
					}
					else{
						// Adding 32 maps А–Я to а–я. Ё lies outside that block, so it is mapped to
						// ё separately.
						if (nASCII >= 1040 && nASCII <= 1071 || nASCII == 1025) 
							if (nASCII == 1025) 
								nASCII = 1105;
							else
								nASCII += 32;			
						
						sChar = (char) nASCII;			
					}
					if (sChar!=0){
						sTextOut.append(sChar);						
					}	
				}
			}
			else{
				if ("".equals(sErrorMessage) || sErrorMessage == null)
					sErrorMessage = "ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "+
										sStr+"."+"\n"+
										"Позиция ошибочного символа в строке: "+(nPosition+1);
				else
					sErrorMessage = sErrorMessage+";"+"\n"+
										"ФИО содержит запрещенный символ '"+(char)nASCII+"' в строке: "+
										sStr+"."+"\n"+
										"Позиция ошибочного символа в строке: "+(nPosition+1);
				
				bReturn = false;
			}
		}
		if(!bReturn){
			sTextOut.delete(0, sTextOut.length());
			sTextOut.append(sStr);
		}
	
		return sErrorMessage;
	}

    /**@param sMasFields Массив значений полей формы. <br>
     * @param nNumField Поле, по которому нужно проверить. <br>
     * -1 - проверять все поля. <br>
     * @param DBConn Подключение к БД. <br>
     * @param sIdVib ID выборов. <br>
     * @return Текст найденных ошибок.<br>
     * Фунция проверяет заполнение полей списка на форме.<br>
     * Предварительно считывает параметры выборов и режим системы из БД.<br>
     */	
	public String ControlShifr_245(String[] sMasFields, int nNumField, Connection DBConn, String sIdVib) {
		// Here sIdVib is an election id. DISTRMODE "2" skips every check and returns "". Candidate
		// counts are taken over all unions of the election.
		String sErrMessage = "";
		SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");		
		
		/* ПРОЧИТАТЬ ПАРАМЕТРЫ ВЫБОРОВ из БД для дальнейшей проверки полей */
		String sVidVibRef = ""; // вид выборов
		String sUrovProved = ""; // уровень проведения
		String sDistrMode = ""; // режим системы
		try {
			PreparedStatement pSQLtmp = DBConn.prepareStatement("Select V.VIDVIBREF, V.UROVPROVED FROM VBRS V where V.idVBR =?");
			pSQLtmp.setString(1, sIdVib);
			ResultSet rsVib = pSQLtmp.executeQuery();
			rsVib.next();
			sVidVibRef = rsVib.getString("VIDVIBREF");
			sUrovProved = rsVib.getString("UROVPROVED");
			rsVib.close();
			pSQLtmp.close();
			pSQLtmp = DBConn.prepareStatement("SELECT DISTRMODE FROM KD_CONFIG");
			rsVib = pSQLtmp.executeQuery();
			rsVib.next();
			sDistrMode = rsVib.getString("DISTRMODE");
			rsVib.close();
			pSQLtmp.close();
		} catch (SQLException e) {
			Service.WriteLog("KDL_KDList_014_kms", "pnl_Union", e.getMessage());
			e.printStackTrace();
		}
		frameFunctions frameFunctions = new frameFunctions();
		DBfunctions DBFunc = new DBfunctions();
		// FP "PR" or "MJ" equal to "да" switches on the proportional or majoritarian section.
		boolean bPR = "да".equalsIgnoreCase(DBFunc.GETNORMIZB(DBConn, sIdVib, "PR"));
		boolean bMJ = "да".equalsIgnoreCase(DBFunc.GETNORMIZB(DBConn, sIdVib, "MJ"));
		boolean bPrezident = ("1".equals(sVidVibRef) && "1".equals(sUrovProved)); // выборы Президента
		int nCountPR = 0; // кол-во кандидатов, указанное в НВП (30, 51)
		int nCountMJ = 0; // допустимое кол-во кандидатов в мажоритарке
		int nCountCandPR = 0; // кол-во фактических кандидатов в пропорциональном списке
		int nCountCandMJ = 0; // кол-во фактических кандидатов в мажоритарке
		try {
			PreparedStatement pSQLtmpPR = DBConn.prepareStatement("Select count(1) FROM T_148 T, T_UNION U where U.IDUNION = T.IDUNION and U.IDVBR=?");
			pSQLtmpPR.setString(1, sIdVib);
			ResultSet rs = pSQLtmpPR.executeQuery();
			rs.next();
			nCountCandPR = rs.getInt(1);
			rs.close();
			pSQLtmpPR.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_KSF_011", "ControlShifr_245", e.getMessage());
			e.printStackTrace();
		}
		try {
			PreparedStatement pSQLtmpPR = DBConn.prepareStatement("Select count(1) FROM T_189 T, T_UNION U where U.IDUNION = T.IDUNION and U.IDVBR=?");
			pSQLtmpPR.setString(1, sIdVib);
			ResultSet rs = pSQLtmpPR.executeQuery();
			rs.next();
			nCountCandMJ = rs.getInt(1);
			rs.close();
			pSQLtmpPR.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_KSF_012", "ControlShifr_245", e.getMessage());
			e.printStackTrace();
		}		
		if (!"2".equals(sDistrMode)) {				
			/*-----------------------***-----ОБЩИЕ--ПОЛЯ----***---------------------------*/
			if (nNumField == 2 || nNumField == -1) { // Наименование избирательного объединения
				int nTempField = 2;
				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
					String sTemp = "Наименование избирательного объединения обязательно для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";"+"\n" + sTemp;
					}
				}
			}
			if (nNumField == 1 || nNumField == -1) { // Наименование органа, принявшего решение
				int nTempField = 1;
				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
					if (bPR || bMJ) {
						String sTemp = "Наименование органа политической партии, принявшего решение (в родительном падеже)";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}
					}
				}
			}
			// Full check only: reports a missing proportional and/or majoritarian list when that
			// section is enabled and no candidate rows exist.
			if (nNumField == -1) {
				if (bPR && nCountCandPR == 0) {
					if (bMJ && nCountCandMJ == 0) {
						String sTemp = "Не сформированы сведения об избирательном объединении по пропорциональной (мажоритарной) системе";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}
					} else {
						String sTemp = "Не сформированы сведения об избирательном объединении по пропорциональной системе";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}						
					}
				} else if (bMJ && nCountCandMJ == 0) {
					String sTemp = "Не сформированы сведения об избирательном объединении по мажоритарной системе";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";"+"\n" + sTemp;
					}					
				}
			}
			/*-----------------------***---ПРОПОРЦИОНАЛЬНАЯ--СИСТЕМА---***---------------------------*/
			if (bPR) {
				if (nNumField == 4 || nNumField == -1) { // Дата принятия решения
					int nTempField = 4;
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) {
						Date date = null;
						try {
							date = formatDate.parse(sMasFields[nTempField]);
						} catch (ParseException e) {
							Service.WriteLog("KFL_KSF_008", "ControlShifr_245", e.getMessage());
							e.printStackTrace();
						}
						// The decision date must lie between the announcement date and the first
						// voting day, both inclusive. A date that does not parse gets the
						// lower-bound message.
						Date dtMin = GetDateMinByDateObeav(DBConn, sIdVib);
						if (date == null || date.before(dtMin)) {
							String sTemp = "Дата принятия решения (проп. список) должна быть больше даты объявления выборов";
							if ("".equals(sErrMessage)) {
								sErrMessage = sTemp;
							} else {
								sErrMessage = sErrMessage + ";"+"\n" + sTemp;
							}
						} else {
							DateStringPair dateMaxByDateGol = GetDateMaxByDateGol(DBConn, sIdVib, "START_DAY");
							Date dtMax = dateMaxByDateGol.getDate();
							if (date.after(dtMax)) {
								String sTemp = "Дата принятия решения (проп. список) должна быть меньше даты голосования";
								if ("".equals(sErrMessage)) {
									sErrMessage = sTemp;
								} else {
									sErrMessage = sErrMessage + ";"+"\n" + sTemp;
								}
							}
						}
					} else {
						String sTemp = "Дата принятия решения (проп. список) обязательна для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}
					}
				}	
				if (nNumField == 5 || nNumField == -1) { // Число кандидатов (проп)
					int nTempField = 5;
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) {
						int nCnt = 0;
						nCnt = Integer.parseInt(sMasFields[nTempField]);
						if (nCnt > 0) {
							int nCntTbl = 0;
							try {
								PreparedStatement pSQLtmp = DBConn.prepareStatement("Select count(1) FROM T_148 T, T_UNION U where U.IDUNION = T.IDUNION and U.IDVBR=?");
								pSQLtmp.setString(1, sIdVib);
								ResultSet rs = pSQLtmp.executeQuery();
								rs.next();
								nCntTbl = rs.getInt(1);
								rs.close();
								pSQLtmp.close();
							} catch (SQLException e) {
								Service.WriteLog("KFL_KSF_009", "ControlShifr_245", e.getMessage());
								e.printStackTrace();
							}
							// FP30 gives the maximum and FP51 the minimum; a value of 0 or less
							// disables that bound. The entered count also may not be lower than
							// the rows already stored (nCntTbl).
							String s = DBFunc.GETNORMIZB(DBConn, sIdVib, "30");
							if ("".equals(s) || s ==null) {
								// do nothing
							} else {
								nCountPR = Integer.parseInt(s);
								if (nCountPR > 0) {
									if (nCnt > nCountPR) {
										String sTemp = "Число кандидатов в пропорциональном списке превышает максимально допустимое значение (" + nCountPR + ")";
										if ("".equals(sErrMessage)) {
											sErrMessage = sTemp;
										} else {
											sErrMessage = sErrMessage + ";"+"\n" + sTemp;
										}											
									}
								}
							}
							s = DBFunc.GETNORMIZB(DBConn, sIdVib, "51");
							if ("".equals(s) || s ==null) {
								// do nothing
							} else {
								nCountPR = Integer.parseInt(s);
								if (nCountPR > 0) {
									if (nCnt < nCountPR) {
										String sTemp = "Число кандидатов в пропорциональном списке меньше минимально допустимого значения (" + nCountPR + ")";
										if ("".equals(sErrMessage)) {
											sErrMessage = sTemp;
										} else {
											sErrMessage = sErrMessage + ";"+"\n" + sTemp;
										}											
									}
								}
							}
							if (nCnt < nCntTbl) {
								String sTemp = "Число кандидатов в пропорциональном списке не может быть меньше" + "\n" + 
								"уже введенного количества кандидатов (" + nCntTbl + ")";
								if ("".equals(sErrMessage)) {
									sErrMessage = sTemp;
								} else {
									sErrMessage = sErrMessage + ";"+"\n" + sTemp;
								}
							}
						} else {
							String sTemp = "Число кандидатов в пропорциональном списке должно быть больше 0";
							if ("".equals(sErrMessage)) {
								sErrMessage = sTemp;
							} else {
								sErrMessage = sErrMessage + ";"+"\n" + sTemp;
							}
						}
					} else {
						String sTemp = "Число кандидатов в пропорциональном списке обязательно для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}
					}
				}
				if (nNumField == 6 || nNumField == -1) { // Должность лица (лиц)
					int nTempField = 6;
					if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
						String sTemp = "Должность лица (лиц), подписавших пропорциональный список обязательна для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}
					}
				}			
				if (nNumField == 7 || nNumField == -1) { // Инициалы, фамилия лица (лиц)
					int nTempField = 7;
					if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
						String sTemp = "Инициалы и фамилия лица (лиц), подписавших пропорциональный список обязательна для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}
					}
				}
			}
			/*-----------------------***---МАЖОРИТАРНАЯ--СИСТЕМА---***---------------------------*/
			if (bMJ && (nCountCandMJ > 0 || !("".equals(sMasFields[9])) 
					&& sMasFields[9] != null)) {
				// The majoritarian section is checked only when candidates already exist or field
				// 9 has a value. && binds tighter than ||, so the null test pairs with the field-9
				// test.
				if (nNumField == 8 || nNumField == -1) { // Дата принятия решения (мажоритар список)
					int nTempField = 8;
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) {
						Date date = null;
						try {
							date = formatDate.parse(sMasFields[nTempField]);
						} catch (ParseException e) {
							Service.WriteLog("KFL_KSF_010", "ControlShifr_245", e.getMessage());
							e.printStackTrace();
						}
						Date dtMin = GetDateMinByDateObeav(DBConn, sIdVib);
						if (date == null || date.before(dtMin)) {
							String sTemp = "Дата принятия решения (мажоритарный список) должна быть больше даты объявления выборов";
							if ("".equals(sErrMessage)) {
								sErrMessage = sTemp;
							} else {
								sErrMessage = sErrMessage + ";"+"\n" + sTemp;
							}
						} else {
							DateStringPair dateMaxByDateGol = GetDateMaxByDateGol(DBConn, sIdVib, "START_DAY");
							Date dtMax = dateMaxByDateGol.getDate();
							if (date.after(dtMax)) {
								String sTemp = "Дата принятия решения (мажоритарный список) должна быть меньше даты голосования";
								if ("".equals(sErrMessage)) {
									sErrMessage = sTemp;
								} else {
									sErrMessage = sErrMessage + ";"+"\n" + sTemp;
								}
							}							
						}
					} else {
						String sTemp = "Дата принятия решения (мажоритарный список) обязательна для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}
					}
				}
				if (nNumField == 9 || nNumField == -1) { // Число кандидатов (мажоритар)
					int nTempField = 9;
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) {
						int nCnt = 0;
						nCnt = Integer.parseInt(sMasFields[nTempField]);
						if (nCnt > 0) {
							int nCntTbl = 0;
							if (nCountMJ > 0) {
								if (nCnt > nCountMJ) {
									String sTemp = "Число кандидатов в мажоритарном списке не может быть больше свободного числа мандатов (" + nCountMJ + ")";
									if ("".equals(sErrMessage)) {
										sErrMessage = sTemp;
									} else {
										sErrMessage = sErrMessage + ";"+"\n" + sTemp;
									}
								}
							}
							if (nCnt < nCntTbl) {
								String sTemp = "Число кандидатов в мажоритарном списке не может быть меньше" + "\n" + 
								"уже введенного количества кандидатов (" + nCntTbl + ")";
								if ("".equals(sErrMessage)) {
									sErrMessage = sTemp;
								} else {
									sErrMessage = sErrMessage + ";"+"\n" + sTemp;
								}
							}
							// When the election has a single majoritarian district, its seat count
							// caps the entered number. A result of 0 or less skips this bound.
							int nCountSingleOkr = DBFunc.GetKolManOnlySingleOkrMJ(DBConn, sIdVib);
							if (nCountSingleOkr > 0) {
								if (nCnt > nCountSingleOkr) {
									String sTemp = "Число кандидатов в мажоритарном списке (" + nCnt + ") не может быть больше максимального числа мандатов (" + nCountSingleOkr + ") в единственном мажоритарном округе";
									if ("".equals(sErrMessage)) {
										sErrMessage = sTemp;
									} else {
										sErrMessage = sErrMessage + ";"+"\n" + sTemp;
									}									
								}
							}
						} else {
							String sTemp = "Число кандидатов в мажоритарном списке должно быть больше 0";
							if ("".equals(sErrMessage)) {
								sErrMessage = sTemp;
							} else {
								sErrMessage = sErrMessage + ";"+"\n" + sTemp;
							}
						}
					} else {
						String sTemp = "Число кандидатов в мажоритарном списке обязательно для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}
					}
				}				
				if (nNumField == 10 || nNumField == -1) { // Должность лица (лиц)
					int nTempField = 10;
					if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
						String sTemp = "Должность лица (лиц), подписавших мажоритарный список обязательна для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}
					}
				}			
				if (nNumField == 11 || nNumField == -1) { // Инициалы, фамилия лица (лиц)
					int nTempField = 11;
					if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
						String sTemp = "Инициалы и фамилия лица (лиц), подписавших мажоритарный список обязательна для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}
					}
				}
			}
			// Если выборы Президента, то вызывается проверка на правильность написания ФИО
			/*-----------------------*********---ВЫБОРЫ-ПРЕЗИДЕНТА---********---------------------------*/
			if (bPrezident) {				
				// Presidential elections: the genitive surname and first name are required; the
				// patronymic is checked only when present. Field positions come from
				// GetNumFieldByName_245.
				if (nNumField == frameFunctions.GetNumFieldByName_245("textFieldFamRP") || nNumField == -1) {
					int nTempField = frameFunctions.GetNumFieldByName_245("textFieldFamRP"); // Фамилия в род. падеже
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) {
						StringBuilder sTextOut = new StringBuilder();
						String sTemp = CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
						if (!"".equals(sTemp) && sTemp != null) {
							if ("".equals(sErrMessage)) {
								sErrMessage = sTemp;
							} else {
								sErrMessage = sErrMessage + ";"+"\n" + sTemp;
							}								
						}
					} else {
						String sTemp = "Фамилия кандидата в родительном падеже обязательна для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}						
					}
				}
				if (nNumField == frameFunctions.GetNumFieldByName_245("textFieldImiaRP") || nNumField == -1) {
					int nTempField = frameFunctions.GetNumFieldByName_245("textFieldImiaRP"); // Имя в род. падеже
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) {
						StringBuilder sTextOut = new StringBuilder();
						String sTemp = CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
						if (!"".equals(sTemp) && sTemp != null) {
							if ("".equals(sErrMessage)) {
								sErrMessage = sTemp;
							} else {
								sErrMessage = sErrMessage + ";"+"\n" + sTemp;
							}								
						}
					} else {
						String sTemp = "Имя кандидата в родительном падеже обязательна для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";"+"\n" + sTemp;
						}						
					}
				}
				if (nNumField == frameFunctions.GetNumFieldByName_245("textFieldOtchRP") || nNumField == -1) {
					int nTempField = frameFunctions.GetNumFieldByName_245("textFieldOtchRP"); // Отчество в род. падеже
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) {
						StringBuilder sTextOut = new StringBuilder();
						String sTemp = CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
						if (!"".equals(sTemp) && sTemp != null) {
							if ("".equals(sErrMessage)) {
								sErrMessage = sTemp;
							} else {
								sErrMessage = sErrMessage + ";"+"\n" + sTemp;
							}								
						}
					}
				}				
			}
		}
		return sErrMessage;		
	}	
    

	
	/**
	 * Accepts exactly "ddd-ddd-ddd dd" or "ddd-ddd-ddd-dd", since matches() has to cover the whole
	 * string. Only the layout is checked. A null argument throws NullPointerException.
	 */
	public boolean checkSnils(String Snils){
		  if ( Snils.matches("^[0-9]{3}-[0-9]{3}-[0-9]{3} [0-9]{2}" ) ||
				  Snils.matches("^[0-9]{3}-[0-9]{3}-[0-9]{3}-[0-9]{2}" )     ){

			  return true;
		  }else{
			  return false;
		  }
	}
	
	/* Является ли регион "Анклав"
	 * 
	 * Присутствует в ATEBOUNDS, NAMEATE = NAMATEBOUND
	 */
	public boolean f_IsAnklavSubj(Connection DBConn, String sNameTerr){
		// A subject counts as an enclave when ATEBOUNDS lists it as bordering itself. A SQL error
		// yields false.
		boolean bReturn = false;
		try {
    		PreparedStatement SQLboundTemp = DBConn.prepareStatement("select count(1) from ATEBOUNDS where UPPER(TRIM(NAMEATE)) = UPPER(TRIM(?)) and UPPER(TRIM(NAMATEBOUND)) = UPPER(TRIM(?)) ");
    		SQLboundTemp.setString(1, sNameTerr);
    		SQLboundTemp.setString(2, sNameTerr);
    		ResultSet rsBoundTemp = SQLboundTemp.executeQuery();
    		if (rsBoundTemp.next()){
    			if (rsBoundTemp.getInt(1) > 0){
    				bReturn = true;
    			}
    		}
    			
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
    	
    	return bReturn;
	}

	/* Является - "крайния" для Регионов, имеют общую границу, Не берем Анклавы
	 * 
	 * Присутствуют в ATEBOUNDS
	 */
	private boolean f_IsPartSubj(Connection DBConn, String sNameTerr1, String sNameTerr2){
		// True when ATEBOUNDS holds the row (sNameTerr1, sNameTerr2). Only that direction is
		// looked up; a pair stored as (sNameTerr2, sNameTerr1) is not found. Names are compared
		// trimmed and case-insensitively; a SQL error yields false.
		boolean bReturn = false;
		try {
    		PreparedStatement SQLboundTemp = DBConn.prepareStatement("select count(1) from ATEBOUNDS where UPPER(TRIM(NAMEATE)) = UPPER(TRIM(?)) and UPPER(TRIM(NAMATEBOUND)) = UPPER(TRIM(?)) ");
    		SQLboundTemp.setString(1, sNameTerr1);
    		SQLboundTemp.setString(2, sNameTerr2);
    		ResultSet rsBoundTemp = SQLboundTemp.executeQuery();
    		if (rsBoundTemp.next()){
    			if (rsBoundTemp.getInt(1) > 0){
    				bReturn = true;
    			}
    		}
    			
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
    	
    	return bReturn;
	}

	/* Являются - соседями для округов, имеют общую границу
	 * 
	 * Присутствуют в OKRBOUNDS
	 */
	private boolean f_IsPartOkrugs(Connection DBConn, String sNameTerr1, String sNameTerr2){
		// The same lookup for districts in OKRBOUNDS, again only in the (sNameTerr1, sNameTerr2)
		// direction.
		boolean bReturn = false;
		try {
    		PreparedStatement SQLboundTemp = DBConn.prepareStatement("select count(1) from OKRBOUNDS where UPPER(TRIM(NAMEOKR)) = UPPER(TRIM(?)) and UPPER(TRIM(NAMEOKRBOUND)) = UPPER(TRIM(?)) ");
    		SQLboundTemp.setString(1, sNameTerr1);
    		SQLboundTemp.setString(2, sNameTerr2);
    		ResultSet rsBoundTemp = SQLboundTemp.executeQuery();
    		if (rsBoundTemp.next()){
    			if (rsBoundTemp.getInt(1) > 0){
    				bReturn = true;
    			}
    		}
    			
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
    	
    	return bReturn;
	}
	
	// Определяет, что ВСЕ территории, включенные в объединение
	//  находятся в границах одного Субъекта (не принимает АНКЛАВ, ОКРУГ - МЕРЯЕМ Соседней)
	//
	public String TestPartAndSubject(Connection DBConn, ArrayList arSubjs, ArrayList arOkrugs){
		// Finds names that are not linked to the first element through a chain of shared borders.
		// The first name seeds arBorder. Each other name goes to arBorder if it borders the first
		// one, otherwise to arNoBorder. Then each arBorder entry from the second one on pulls in
		// every arNoBorder name it borders. Example with borders A–B and B–C only, and input A, B,
		// C, D: B joins in the first pass and C joins through B. D remains, so the result is
		// "Объекты: D не имеют границ с другими". A list with fewer than two names gives "".
		String sMessage = "";
		ArrayList arBorder = new ArrayList();
		ArrayList arNoBorder = new ArrayList();
		int nIndexA2=0;
		int nIndex=0;
		
		// Проверка на границы
		if ( (arSubjs!=null) && (arSubjs.size() > 1)){
			nIndex = 0;
			arBorder.add(new String((String) arSubjs.get(nIndex)));
			nIndex = 1;
			while (nIndex < arSubjs.size()){ // Сначала "все ГРАНИЧАТ" с первым
				// проверим на соц - гранчность с первым элементом
				if ( f_IsPartSubj(DBConn, (String) arSubjs.get(0), (String) arSubjs.get(nIndex))	){
					// Да, затесался
					arBorder.add(new String((String) arSubjs.get(nIndex)));
					
				}else{ // Нет граничности
					arNoBorder.add(new String((String) arSubjs.get(nIndex)));
				}
				nIndex++;
			}
			// Анализируем arNoBorder
			if ( (arNoBorder!=null) && (arNoBorder.size() > 0)){
				nIndex=1; // начнем с 2-го
				// arBorder grows inside this loop, and the size test is re-read on every pass, so
				// names added during the pass are checked as well. The scan starts at index 1
				// because the first pass already took every name bordering index 0.
				while ((nIndex < arBorder.size()) && (arNoBorder!=null)){ // Если есть, то их надо перепроверить
					nIndexA2=0; // Все индексы обнуляются !!!
					
					while (nIndexA2 < arNoBorder.size()){
						// Линейно перебираем все элементы-границы с arNoBorder
						
						// проверим на соц - граничность с (nIndex+1)-вторым элементом
						if ( f_IsPartSubj(DBConn, (String) arBorder.get(nIndex), (String) arNoBorder.get(nIndexA2))	){ // граничность найдена
							arBorder.add(new String((String) arNoBorder.get(nIndexA2)));
							arNoBorder.remove(nIndexA2);
						}else{ // Нет граничности - проверяем на хождение по списку
							nIndexA2++;
						}
					}
					nIndex++;
				}
			}
		}

		/* ================== Для Округов =======================*/
		if ( (arOkrugs!=null) && (arOkrugs.size() > 1) ){
			// The district pass reuses arBorder and arNoBorder from the subject pass.
			// ControlShifr_16 fills only one of the two lists, so for that caller the district
			// pass starts with empty lists.
			nIndex = 0;
			arBorder.add(new String((String) arOkrugs.get(nIndex)));
			nIndex = 1;
			while (nIndex < arOkrugs.size()){ // Сначала "все ГРАНИЧАТ" с первым
				// проверим на соц - гранчность с первым элементом
				if ( f_IsPartOkrugs(DBConn, (String) arOkrugs.get(0), (String) arOkrugs.get(nIndex))	){
					// Да, затесался
					arBorder.add(new String((String) arOkrugs.get(nIndex)));
					
				}else{ // Нет граничности
					arNoBorder.add(new String((String) arOkrugs.get(nIndex)));
				}
				nIndex++;
			}
			// Анализируем arNoBorder
			if ( (arNoBorder!=null) && (arNoBorder.size() > 0)){
				nIndex=1; // начнем с 2-го
				while ((nIndex < arBorder.size()) && (arNoBorder!=null)){ // Если есть, то их надо перепроверить
					nIndexA2=0; // Все индексы обнуляются !!!
					
					while (nIndexA2 < arNoBorder.size()){
						// Линейно перебираем все элементы-границы с arNoBorder
						
						// проверим на соц - граничность с (nIndex+1)-вторым элементом
						if ( f_IsPartOkrugs(DBConn, (String) arBorder.get(nIndex), (String) arNoBorder.get(nIndexA2))	){ // граничность найдена
							arBorder.add(new String((String) arNoBorder.get(nIndexA2)));
							arNoBorder.remove(nIndexA2);
						}else{ // Нет граничности - проверяем на хождение по списку
							nIndexA2++;
						}
					}
					nIndex++;
				}
			}
			/* ================== Конец Для Округов =======================*/
		}
		
		
		if (arNoBorder!=null){
			for ( nIndexA2=0; nIndexA2 < arNoBorder.size(); nIndexA2++){
				if ("".equals(sMessage)){
					sMessage = (String) arNoBorder.get(nIndexA2);
				}else{
					sMessage = sMessage + ", " + (String) arNoBorder.get(nIndexA2);
				}
			}
		}
		
		if (!"".equals(sMessage)){
			sMessage = "Объекты: "+sMessage+" не имеют границ с другими";
		}
		return sMessage;
	}

	/**
	 * Returns false only for a non-empty value made of zeros and spaces, e.g. "000" or "0 0". Null
	 * and "" return true.
	 */
	public boolean TestValueNumDoc (String sText){
		boolean bReturn = true;
		if ( (sText!=null) && (sText.length() > 0) ){
			// только нули и пробелы, например "000" или "  0  "
			if (sText.replaceAll("0", "").trim().length() == 0){
				bReturn=false;
			}
		}
		return bReturn;
	}
	
	/*
	Если ФП №80 принимает значения 2 или 230

	Для кажого ОТДЕЛЬНОГО ЭЛЕМЕНТА, по которому делали смешанное объединение, 
	проверяем (из таблицы REGGR - атрибуты описывающие по какому элементу объединение), 
	и если это НЕ субъект рф или округ, то
	необходимо проверить, что все остальные элементы являются "крайними" в субъекте, 
	то есть можно посмотреть название "соседних" элементов из справочника ATEBOUNDS или из TVD. 


	если к Субъектам рф (виде 2) пристыковываются (не имеющие с ними общей границы) субъекты рф

	когда идет пристыковка к округам (вид 3), а не к "крайнему" элементу 
	(существует второй вид/таблица, где написано кто от кого "крайний") 
	*/
	public String ControlShifr_16(Connection DBConn, String sIdRG){
		// Runs only when FP80 is "2" or "230". The first territory decides the kind for the whole
		// group. If its name matches a district (VIDTVD 3) in TVD, every territory is treated as a
		// district. Otherwise every territory is treated as a subject and enclaves are skipped. A
		// group with no named territories returns "".
		String sErrMessage = "";
		PreparedStatement pSQLtmp;
		ResultSet rs1;
		ResultSet rsBound;
		String sIdVib = "";
		String sFP80 = "";
		boolean bIsOkrugs = false;

		DBfunctions DBFunc = new DBfunctions();
		try {
			pSQLtmp = DBConn.prepareStatement("Select V.IDVBR FROM VBRS V, T_UNION U, REGGR R where V.IDVBR =U.IDVBR and U.IDUNION = R.IDUNION and R.IDRG = ?");
			
			pSQLtmp.setString(1, sIdRG);
			
			rs1 =  pSQLtmp.executeQuery();
			rs1.next();

			sIdVib = rs1.getString("IDVBR");
			rs1.close();
			pSQLtmp.close();
			
			sFP80 = DBFunc.GETNORMIZB(DBConn, sIdVib, "80");
			
			if ("2".equals(sFP80) || ("230".equals(sFP80))){

				pSQLtmp = DBConn.prepareStatement("Select IDREGTERR,NUMTERR, NAMETERR From REGGRTERR Where IDRG = ? and NAMETERR is NOT NULL Order by numpp");
					
				pSQLtmp.setString(1, sIdRG);
				
				rs1 =  pSQLtmp.executeQuery();

				// Only territories with a name are read, in numpp order.
				if (rs1.next()){
					// Из ТВД узнать - что это бьыло - субъект или округ
	
					PreparedStatement pSQLbound = DBConn.prepareStatement("Select count(*) FROM TVD where IDVBR = ? and VIDTVD = '3' and NAMOKR is NOT NULL and UPPER(TRIM(NAMOKR)) = UPPER(TRIM(?))");
					pSQLbound.setString(1, sIdVib);
					pSQLbound.setString(2, rs1.getString("NAMETERR"));
					rsBound = pSQLbound.executeQuery();
					rsBound.next();
					if (rsBound.getInt(1) > 0){
						bIsOkrugs=true;
					}
					rsBound.close();
					pSQLbound.close();
					
					ArrayList arSubjs = new ArrayList();
					ArrayList arOkrugs = new ArrayList();
					if (bIsOkrugs){ 
						arOkrugs.add(new String(rs1.getString("NAMETERR")));
					}else{
						if ( !f_IsAnklavSubj(DBConn, rs1.getString("NAMETERR"))){ 
							// если это не Анклав (тогда оно само себе граница
							arSubjs.add(new String(rs1.getString("NAMETERR")));
						}
					}
	
					// первую уже проверили
					while (rs1.next()){
						if (bIsOkrugs){ 
							arOkrugs.add(new String(rs1.getString("NAMETERR")));
						}else{
							if ( !f_IsAnklavSubj(DBConn, rs1.getString("NAMETERR"))){ 
								// если это не Анклав (тогда оно само себе граница
								arSubjs.add(new String(rs1.getString("NAMETERR")));
							}
						}
					}
					String sMess;
					sMess = TestPartAndSubject(DBConn, arSubjs, arOkrugs);
					if ("".equals(sErrMessage)){
						sErrMessage = sMess;
					}else{
						sErrMessage = sErrMessage + "\n" + sMess;
					}
				}
				rs1.close();
				pSQLtmp.close();
			}// Конец для : "if ("2".equals(sFP80) || ("230".equals(sFP80)))"
			
		} catch (SQLException e) {
			Service.WriteLog("KDL_137_007", "ControlShifr_137", e.getMessage());
			e.printStackTrace();
		}
		return sErrMessage;
	}

	//137 - выдвижение кандидата
	/**
	 * @param sMasFields массив содержащий поля формы
	 * @param nNumField - какое поле вызвало событие (-1 - проверка всех полей)
	 * @return - текст ошибки при заполнении полей
	 */
	public String ControlShifr_137(String[] sMasFields, int nNumField, Connection DBConn, String sIdVib){
		// sIdVib is an election id, and the union id is taken from the T_UNION row of that
		// election. The arrFieldsRestrict indexes are fixed slots defined by clFieldRestrict.
		String sErrMessage = "";
		SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
		String sVidVibRef = "";
		String sUrovProved = "";
		String sIdUnion = "";
		String sDistrMode = "";
		String sShifr = "137";
		frameFunctions frameFunctions = new frameFunctions();
		DBfunctions DBFunc = new DBfunctions();
		String sDateGol = "";
		try {
			PreparedStatement pSQLtmp = DBConn.prepareStatement("Select V.VIDVIBREF, V.DATEGOL, (Select IDUNION From T_UNION where IDVBR = V.idVBR) IDUNION, V.UROVPROVED FROM VBRS V where V.idVBR =?");
	    	pSQLtmp.setString(1, sIdVib);
	    	ResultSet rs = pSQLtmp.executeQuery();
	    	rs.next();
	    	sVidVibRef = rs.getString("VIDVIBREF");
	    	sUrovProved = rs.getString("UROVPROVED");
	    	sIdUnion = rs.getString("IDUNION");
	    	if (rs.getDate("DATEGOL") != null){
	    		sDateGol = formatDate.format(rs.getDate("DATEGOL"));
	    	}

	    	rs.close();
	    	pSQLtmp.close();
	    	
	    	pSQLtmp = DBConn.prepareStatement("SELECT DISTRMODE FROM KD_CONFIG");
	    	rs = pSQLtmp.executeQuery();
	    	rs.next();
	    	sDistrMode = rs.getString("DISTRMODE");
	    	rs.close();
	    	pSQLtmp.close();
	   	}
		catch (SQLException e) {
			Service.WriteLog("KDL_137_007", "ControlShifr_137", e.getMessage());
			e.printStackTrace();
		}
		clFieldRestrict initFields = new clFieldRestrict();
		clFieldRestrict.FieldsRestrict[] arrFieldsRestrict = initFields.f_InitFieldsRestrict(DBConn, sIdVib, sShifr);
		
		String sPrNotNullDoc = arrFieldsRestrict[1].sPrNotNull; // обязательность заполнения информации о Документе
		String sPrNotNullDateDoc = arrFieldsRestrict[2].sPrNotNull; // обязательность заполнения информации о Дате выдачи документа
		String sPrNotNullOrgDoc = arrFieldsRestrict[3].sPrNotNull;
		String sPrNotNullObr = arrFieldsRestrict[4].sPrNotNull;
		String sPrNotNullObrProf = arrFieldsRestrict[5].sPrNotNull;
		String sPrNotNullDolj1 = arrFieldsRestrict[8].sPrNotNull;
		String sPrNotNullDolj2 = arrFieldsRestrict[9].sPrNotNull;
		String sPrNotNullMestoRab = arrFieldsRestrict[10].sPrNotNull;
		String sPrNotNullAdrState = arrFieldsRestrict[12].sPrNotNull; // обязательность заполнения информации о адресе (страна)
		String sPrNotNullAdrSubj = arrFieldsRestrict[13].sPrNotNull; // обязательность заполнения информации о адресе (субъект)
		String sPrNotNullAdrNekonf = arrFieldsRestrict[14].sPrNotNull;
		String sPrNotNullAdrKonf = arrFieldsRestrict[15].sPrNotNull;
		String sPrNotNullCheckPP = arrFieldsRestrict[16].sPrNotNull;
		String sPrNotNullNamePP = arrFieldsRestrict[17].sPrNotNull;
		String sPrNotNullNameRG = arrFieldsRestrict[18].sPrNotNull;
		String sPrNotNullNumCandRG = arrFieldsRestrict[19].sPrNotNull;
		String sPrNotNullGrajd = arrFieldsRestrict[20].sPrNotNull;
		String sPrNotNullMestoRoj = arrFieldsRestrict[23].sPrNotNull;
		String sPrNotNullPhone = arrFieldsRestrict[27].sPrNotNull;
		String sPrNotNullSrokCandYear = arrFieldsRestrict[41].sPrNotNull;
		String sPrNotNullSrokCandDate = arrFieldsRestrict[42].sPrNotNull;
		String sPrNotNullInn = arrFieldsRestrict[45].sPrNotNull;
		String sPrNotNullSnils = arrFieldsRestrict[46].sPrNotNull;
		
		String sPrDisableDoc = arrFieldsRestrict[1].sPrDisable; // блокировка заполнения информации о Документе (вид, серия, номер)
		String sPrDisableDateDoc = arrFieldsRestrict[2].sPrDisable; // блокировка заполнения информации о Дате выдачи документа
		String sPrDisableOrgDoc = arrFieldsRestrict[3].sPrDisable;
		String sPrDisableObr = arrFieldsRestrict[4].sPrDisable;
		String sPrDisableObrProf = arrFieldsRestrict[5].sPrDisable;
		String sPrDisableDolj1 = arrFieldsRestrict[8].sPrDisable;
		String sPrDisableDolj2 = arrFieldsRestrict[9].sPrDisable;
		String sPrDisableMestoRab = arrFieldsRestrict[10].sPrDisable;
		String sPrDisableAddress = arrFieldsRestrict[11].sPrDisable;
		String sPrDisableAdrState = arrFieldsRestrict[12].sPrDisable;
		String sPrDisableAdrSubj = arrFieldsRestrict[13].sPrDisable;
		String sPrDisableAdrNekonf = arrFieldsRestrict[14].sPrDisable;
		String sPrDisableAdrKonf = arrFieldsRestrict[15].sPrDisable;
		String sPrDisableCheckPP = arrFieldsRestrict[16].sPrDisable;
		String sPrDisableNamePP = arrFieldsRestrict[17].sPrDisable;
		String sPrDisableNameRG = arrFieldsRestrict[18].sPrDisable;
		String sPrDisableNumCandRG = arrFieldsRestrict[19].sPrDisable;
		String sPrDisableGrajd = arrFieldsRestrict[20].sPrDisable;
		String sPrDisableMestoRoj = arrFieldsRestrict[23].sPrDisable;
		String sPrDisablePhone = arrFieldsRestrict[27].sPrDisable;
		String sPrDisableSrokCandYear = arrFieldsRestrict[41].sPrDisable;
		String sPrDisableSrokCandDate = arrFieldsRestrict[42].sPrDisable;
		String sPrDisableInn = arrFieldsRestrict[45].sPrDisable;
		String sPrDisableSnils = arrFieldsRestrict[46].sPrDisable;
		
		// Field 10 holds the nomination code. It also selects the field layout used by
		// GetNumFieldByName_137.
		String sVidCombo = sMasFields[10];
		
		String sFP3 = DBFunc.GETNORMIZB(DBConn, sIdVib, "3");
		
		// Full check only: the candidate must not already be a proxy (SHIFR 144 or 145) in the
		// union. The key is surname, name, patronymic and birth date joined without separators,
		// trimmed and upper-cased on both sides. Field 5 therefore has to be in dd.MM.yyyy to
		// match FORMATDATETIME.
		if (nNumField == -1) {
			try {
				String sSQL = "Select count(T.ID) cnt From T_DOVERUPOL T where T.IDUNION = ? and UPPER(TRIM(CONCAT(T.FAM, T.IMIA, T.OTCH, FORMATDATETIME(T.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) and SHIFR in (144, 145)";
		    	PreparedStatement pSQLtmp = DBConn.prepareStatement(sSQL);
		    	pSQLtmp.setString(1, sIdUnion);
		    	pSQLtmp.setString(2, sMasFields[2]+sMasFields[3]+sMasFields[4]+sMasFields[5]);
		    	ResultSet rs = pSQLtmp.executeQuery();
		    	rs.next();
		    	int nCntDubl = rs.getInt(1); 
		    	if (nCntDubl > 0){
		    		String sTemp = "Кандидат является доверенным лицом, что является нарушением требования федерального законодательства";
					if ("".equals(sErrMessage)){
						sErrMessage = sTemp;
					}
					else{
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
		    	}
				rs.close();
				pSQLtmp.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		if ((nNumField == 2) || (nNumField == -1)) { 	//Фамилия
			int nTempField = 2;
			if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
				String sTemp = "Фамилия кандидата обязательна для заполнения";
				if ("".equals(sErrMessage)){
					sErrMessage = sTemp;
				}
				else{
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
			else{
				StringBuilder sTextOut = new StringBuilder(); 
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if (!("".equals(sTemp)) && (sTemp != null)){
					if ("".equals(sErrMessage)){
						sErrMessage = sTemp;
					}
					else{
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}
		if ((nNumField == 3) || (nNumField == -1)){ 	//Имя
			int nTempField = 3;
			if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
				String sTemp = "Имя кандидата обязательна для заполнения";
				if ("".equals(sErrMessage)){
					sErrMessage = sTemp;
				}
				else{
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
			else{
				StringBuilder sTextOut = new StringBuilder(); 
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if (!("".equals(sTemp)) && (sTemp != null)){
					if ("".equals(sErrMessage)){
						sErrMessage = sTemp;
					}
					else{
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}
		if ((nNumField == 4) || (nNumField == -1)){ 	//Отчество
			int nTempField = 4;
			if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)){
				StringBuilder sTextOut = new StringBuilder(); 
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				
				if (!("".equals(sTemp)) && (sTemp != null)){
					if ("".equals(sErrMessage)){
						sErrMessage = sTemp;
					}
					else{
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}
		if ((nNumField == 5) || (nNumField == -1)){ 	//Дата рождения
			int nTempField = 5;
		
			if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
				String sTemp = "Дата рождения кандидата обязательна для заполнения";
				if ("".equals(sErrMessage)){
					sErrMessage = sTemp;
				}
				else{
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
			else{
				Date date = null;
				Date dateMaxAge = null;
				Date dateMinByAge = null;
				try {
					date = formatDate.parse(sMasFields[nTempField]);
				} catch (ParseException e) {
					Service.WriteLog("KFL_KSF_011", "ControlShifr_137", e.getMessage());
		            e.printStackTrace();
				}
				// The birth date must fall between 100 years and nMinAge years before the first
				// voting day, both ends inclusive. Example: voting on 18.09.2021 with minimum age
				// 21 allows 18.09.1921 to 18.09.2000. A date that does not parse gets the same
				// message.
				int nMinAge = GetMinAge(DBConn, sIdVib);
				DateStringPair dateMaxByDateGol = GetDateMaxByDateGol(DBConn, sIdVib, "START_DAY");
				dateMinByAge = GetDateMinByAge(dateMaxByDateGol.getDate(), nMinAge);
				if (date == null || date.before(dateMinByAge)){
					String sTemp = "Ошибка в заполнении даты рождения";
					if ("".equals(sErrMessage)){
						sErrMessage = sTemp;
					}
					else{
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
				else{
					dateMaxAge = GetDateMaxByAge(dateMaxByDateGol.getDate(), nMinAge);
					if (date.after(dateMaxAge)){
						String sTemp = "Ошибка в заполнении даты рождения";
						if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
				}
			}
		}
		// Everything from here to the residence-term check runs only when VIDVIBREF is "1". That
		// covers the genitive names, identity document, work, address, education, INN, SNILS,
		// phone and residence years.
		if ("1".equals(sVidVibRef)){
			// The genitive name fields are required only in DISTRMODE "2" with UROVPROVED "1" and
			// cIniciativeGroup "2".
			if ("2".equals(sDistrMode) && "1".equals(sUrovProved) && ("2".equals(sMasFields[frameFunctions.GetNumFieldByName_137("cIniciativeGroup", sVidCombo)]))){
				if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldFamRP", sVidCombo)) || (nNumField == -1))  {
					int nTempField = frameFunctions.GetNumFieldByName_137("textFieldFamRP", sVidCombo);
					if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null)){
						String sTemp = "Фамилия кандидата в родительном падеже обязательна для заполнения";
						if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
					else{
						StringBuilder sTextOut = new StringBuilder(); 
						String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
						if (!("".equals(sTemp)) && (sTemp != null)){
							if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
						}
					}
				}
				if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldImiaRP", sVidCombo)) || (nNumField == -1))  {
					int nTempField = frameFunctions.GetNumFieldByName_137("textFieldImiaRP", sVidCombo);
					if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null)){
						String sTemp = "Имя кандидата в родительном падеже обязательна для заполнения";
						if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
					else{
						StringBuilder sTextOut = new StringBuilder(); 
						String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
						if (!("".equals(sTemp)) && (sTemp != null)){
							if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
						}
					}
				}
				if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldOtchRP", sVidCombo)) || (nNumField == -1))  {
					int nTempField = frameFunctions.GetNumFieldByName_137("textFieldOtchRP", sVidCombo);
					if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)){
						StringBuilder sTextOut = new StringBuilder(); 
						String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
						
						if (!("".equals(sTemp)) && (sTemp != null)){
							if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
						}
					}
				}
			}
	        if (!("1".equals(sPrDisableDoc))){
		        if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)) || (nNumField == -1))  {
		        	int nTempField = frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo);
		        	// When the document is not mandatory and every document field equals "", this
		        	// group is skipped. The tests use "".equals, so a null field does not count as
		        	// blank here.
		        	if (!("1".equals(sPrNotNullDoc)) && ("".equals(sMasFields[nTempField]))
						&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("ftfSerDoc", sVidCombo)])) && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("ftfNumDoc", sVidCombo)])) 
						&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDateDoc", sVidCombo)])) && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textAreaOrgDoc", sVidCombo)])) 
						&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textFieldCodeOrg", sVidCombo)]))){
		        		// условие "обязательно для ввода" не выполнено, и Тип не заполнен.
					}
		        	else{
			        	if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)){
							String sCodeDoc = DBFunc.GetCodeDoc(DBConn, sMasFields[nTempField]); 
				    		if (("".equals(sCodeDoc)) || (sCodeDoc == null)){
				    			String sTemp = "Вид документа, удостоверяющего личность отсутствует в справочнике";
								if ("".equals(sErrMessage)){
									sErrMessage = sTemp;
								}
								else{
									sErrMessage = sErrMessage + ";\n" + sTemp;
								}
				    		}
				    	}
				    	else{
							String sTemp = "Вид документа, удостоверяющего личность обязателен для заполнения";
							if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
				    	}
		        	}
		        }
				if ((nNumField == frameFunctions.GetNumFieldByName_137("ftfSerDoc", sVidCombo)) || (nNumField == -1)) { 	//серия документа
		            int nTempField = frameFunctions.GetNumFieldByName_137("ftfSerDoc", sVidCombo);
		            if (!("1".equals(sPrNotNullDoc)) && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]))
		            	&& ("".equals(sMasFields[nTempField])) && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("ftfNumDoc", sVidCombo)]))){
		    	    	// условие "обязательно для ввода" не выполнено, и Серия не заполнена.
		    	    }
		            else{
		               	// Document code "21", looked up from the document type name, makes the
		               	// series mandatory.
		               	if ("21".equals(DBFunc.GetCodeDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]))){ // для вида документа с кодом 21 серия обязательна
		    	    		if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null)) {
		    	    			String sTemp = "Серия документа, удостоверяющего личность обязательна для заполнения";
		    	    			if ("".equals(sErrMessage)){
		    	    				sErrMessage = sTemp;
		    	    			}
		    	    			else{
		    	    				sErrMessage = sErrMessage + ";\n" + sTemp;
		    	    			}
		    	    		}
		    	    	}
		    	    	if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)) {
		    	    		String sMask = DBFunc.GetMaskSerDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]);
		    	    		// Only the length is compared with the mask bounds from
		    	    		// GetMinDigitMask and GetMaxDigitMask.
		    	    		if ((sMasFields[nTempField].length() < GetMinDigitMask(sMask)) || (sMasFields[nTempField].length() > GetMaxDigitMask(sMask))){
		    	    			String sTemp = "Серия документа, удостоверяющего личность не соответствует требуемому формату '" + sMask + "'" + ",\n" + GetMaskDetailMessage(sMask);
		    	    			if ("".equals(sErrMessage)){
		    	    				sErrMessage = sTemp;
		    	    			}
		    	    			else{
		    	    				sErrMessage = sErrMessage + ";\n" + sTemp;
		    	    			}
		    	    		}
		    	    	}
		            }
				}
		        if ((nNumField == frameFunctions.GetNumFieldByName_137("ftfNumDoc", sVidCombo)) || (nNumField == -1)) { 	//номер документа
		            int nTempField = frameFunctions.GetNumFieldByName_137("ftfNumDoc", sVidCombo);
		            if (!("1".equals(sPrNotNullDoc)) && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]))
		    		     && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("ftfSerDoc", sVidCombo)]))
		    		     && ("".equals(sMasFields[nTempField])) 
		    		     && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDateDoc", sVidCombo)])) && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textAreaOrgDoc", sVidCombo)])) 
		    		     && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textFieldCodeOrg", sVidCombo)]))){
		    		    // условие "обязательно для ввода" не выполнено, и Номер не заполнен.
		    		}
		    		else{
		    			if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
		    				String sTemp = "Номер документа, удостоверяющего личность обязателен для заполнения";
		    				if ("".equals(sErrMessage)){
		    					sErrMessage = sTemp;
		    				}
		    				else{
		    					sErrMessage = sErrMessage + ";\n" + sTemp;
		    				}
		    			}
		    	    	if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)) {
		    	    		String sMask = DBFunc.GetMaskNumDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]);
		    	    		if ((sMasFields[nTempField].length() < GetMinDigitMask(sMask)) || (sMasFields[nTempField].length() > GetMaxDigitMask(sMask))){
		    	    			String sTemp = "Номер документа, удостоверяющего личность не соответствует требуемому формату '" + sMask + "'" + ",\n" + GetMaskDetailMessage(sMask);
		    	    			if ("".equals(sErrMessage)){
		    						sErrMessage = sTemp;
		    					}
		    					else{
		    						sErrMessage = sErrMessage + ";\n" + sTemp;
		    					}
		    	    		}
		    	    	}
		    		}
		        }
		        if (((nNumField == frameFunctions.GetNumFieldByName_137("dateChooserDateDoc", sVidCombo)) || (nNumField == -1)) && !("1".equals(sPrDisableDateDoc))){ // 	дата выдачи документа
		            int nTempField = frameFunctions.GetNumFieldByName_137("dateChooserDateDoc", sVidCombo);
		            String s = "";
		            if (nTempField == 18){
		            	s = sMasFields[18];
		            }
		            else{
		            	s = sMasFields[nTempField];
		            }
		        	if (!("1".equals(sPrNotNullDateDoc)) && ("".equals(s))){
		    	    	// условие "обязательно для ввода" не выполнено, и Дата не заполнена.
		    	    }
		        	else{
		        		if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
		        			String sTemp = "Дата выдачи документа, удостоверяющего личность обязательна для заполнения";
		        			if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
		        		}
		    	    	if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)) {
		    	    		String sErrDateDoc = DBFunc.DocTestDate(DBConn, sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)], sMasFields[nTempField], sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDR", sVidCombo)], sDateGol, "1").trim();
		    	    		if (!("".equals(sErrDateDoc)) && (sErrDateDoc != null)){
		    	    			// ошибка при вводе даты выдачи документа
		    	    			if (!("".equals(sErrMessage)) && (sErrMessage != null)){
		    	    				sErrMessage = sErrMessage + ";\n" + sErrDateDoc;
		    	    			}
		    	    			else{
		    	    				sErrMessage = sErrDateDoc;
		    	    			}
		    	    		}
		    	    	}
		        	}
		                          
		        }
		        if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaOrgDoc", sVidCombo)) || (nNumField == -1)){ 	// кем выдан
		        	if (!("1".equals(sPrDisableOrgDoc))){
			            int nTempField = frameFunctions.GetNumFieldByName_137("textAreaOrgDoc", sVidCombo);
			            if ("1".equals(sPrNotNullOrgDoc)){ // если обязательно для заполнения
		    				if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){ // не заполнено наименование организации 
		    					if (("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textFieldCodeOrg", sVidCombo)])) || (sMasFields[frameFunctions.GetNumFieldByName_137("textFieldCodeOrg", sVidCombo)] == null)){ // и не заполнен код организации
		    						String sTemp = "Наименование органа, либо Код органа, выдавшего документ, должны быть заполнены оба, либо одно из них";
		    						if ("".equals(sErrMessage)){
		    							sErrMessage = sTemp;
		    						}
		    						else{
		    							sErrMessage = sErrMessage + ";\n" + sTemp;
		    						}
		    					}
		    				}
			            }
			        }
		        }
	        }
	        if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaMestoRab", sVidCombo)) || (nNumField == -1)){ 	// место работы
	            if (!("1".equals(sPrDisableMestoRab))){
		        	int nTempField = frameFunctions.GetNumFieldByName_137("textAreaMestoRab", sVidCombo);
		        	
		        	// A non-empty value passes the inner test, so this reports only when the field
		        	// is mandatory and empty. The same pattern recurs in the work, post, address
		        	// and education checks below.
		        	if (("1".equals(sPrNotNullMestoRab)) || !("".equals(sMasFields[nTempField]))){
		        		if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
		        			String sTemp = "Место работы обязательнo для заполнения";
		    				if ("".equals(sErrMessage)){
		    					sErrMessage = sTemp;
		    				}
		    				else{
		    					sErrMessage = sErrMessage + ";\n" + sTemp;
		    				}
		    			}
		        	}
	            }
	        }
	        if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaDolj", sVidCombo)) || (nNumField == -1)){ 	// Занимаемая должность (по основной работе) 
		       	if (!("1".equals(sPrDisableDolj1))){
			       	int nTempField = frameFunctions.GetNumFieldByName_137("textAreaDolj", sVidCombo);
			        if (("1".equals(sPrNotNullDolj1)) || !("".equals(sMasFields[nTempField]))){
				        if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
				            String sTemp = "Занимаемая должность обязательна для заполнения";
				        	if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
				        }
	            	}
	        	}
	        }
	       	if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaDolj2", sVidCombo)) || (nNumField == -1)){ 	// Занимаемая должность (по второй работе) 
	        	if (!("1".equals(sPrDisableDolj2))){
		        	int nTempField = frameFunctions.GetNumFieldByName_137("textAreaDolj2", sVidCombo);
		            if (("1".equals(sPrNotNullDolj2)) || !("".equals(sMasFields[nTempField]))){
			            if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
			                String sTemp = "Занимаемая должность (по второй работе) обязательна для заполнения";
				        	if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
			            }
	            	}
	        	}
	        }
	       	if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldCountry", sVidCombo)) || (nNumField == -1)){ 	// Страна, где проживает
	        	if (!("1".equals(sPrDisableAddress)) && !("1".equals(sPrDisableAdrState))){
	        		int nTempField = frameFunctions.GetNumFieldByName_137("textFieldCountry", sVidCombo);
	        		if (("1".equals(sPrNotNullAdrState)) || !("".equals(sMasFields[nTempField]))){
	                	// The country is validated only when chckbxRF is not "1". When it is set,
	                	// the subject field is checked instead.
	                	if (!("1".equals(sMasFields[frameFunctions.GetNumFieldByName_137("chckbxRF", sVidCombo)]))){
			        		if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)){
					    		String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
					    		if (("".equals(sIdState)) || (sIdState == null)){
					    			String saddErrText = "Указанная Страна, в которой проживает кандидат, отсутствует в справочнике"; 
				    				if ("".equals(sErrMessage)){
				    					sErrMessage = saddErrText;
				    				}
				    				else{
				    					sErrMessage = sErrMessage + ";\n" + saddErrText;
				    				}
				    			}
					    	}
	                		else{
		        				String saddErrText = "Страна, в которой проживает кандидат обязательна для заполнения";
		        				if ("".equals(sErrMessage)){
		        					sErrMessage = saddErrText;
		        				}
		        				else{
		        					sErrMessage = sErrMessage + ";\n" + saddErrText;
		        				}
		        			}
		        		}
			        }
	        	}
	        }
	        if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldSubjRF", sVidCombo)) || (nNumField == -1)){ 	// Название субъекта РФ 
	        	if (!("1".equals(sPrDisableAddress)) && !("1".equals(sPrDisableAdrSubj))){
			    	int nTempField = frameFunctions.GetNumFieldByName_137("textFieldSubjRF", sVidCombo);
		           	if (("1".equals(sPrNotNullAdrSubj)) || !("".equals(sMasFields[nTempField]))){
		    			if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_137("chckbxRF", sVidCombo)])){
			    			if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)){ 
						    	String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
						    	if (("".equals(sSubjName)) || (sSubjName == null)){
						    		String saddErrText = "Указанный Субъект РФ, в котором проживает кандидат, отсутствует в справочнике";
						    		if ("".equals(sErrMessage)){
				    					sErrMessage = saddErrText;
				    				}
				    				else{
				    					sErrMessage = sErrMessage + ";\n" + saddErrText;
				    				}
						    	}
			    			}
			    			else{
			    				// An empty subject is accepted when chckbxNoSubjRF is "1" or when
			    				// the free-text address contains the no-subject caption, compared
			    				// ignoring case.
			    				if (!("1".equals(sMasFields[frameFunctions.GetNumFieldByName_137("chckbxNoSubjRF", sVidCombo)]))){
									String sCaptionNoSubjRF = frameFunctions.f_GetTextNoSubjRF();
									if (sMasFields[frameFunctions.GetNumFieldByName_137("textAreaNekonfAdr", sVidCombo)].toLowerCase().indexOf(sCaptionNoSubjRF.toLowerCase()) == -1){ // если неконфедеративный адрес не содержит текст об отсутствии субъекта РФ
										String saddErrText = "Субъект РФ, в котором проживает кандидат, обязателен для заполнения";
										if ("".equals(sErrMessage)){
					    					sErrMessage = saddErrText;
					    				}
					    				else{
					    					sErrMessage = sErrMessage + ";\n" + saddErrText;
					    				}
									}
			    				}
			    			}
			    		}
					}
	        	}
	        }
	        if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaNekonfAdr", sVidCombo)) || (nNumField == -1)){ 	// неконфедеративный Адрес
	        	if (!("1".equals(sPrDisableAddress)) && !("1".equals(sPrDisableAdrNekonf))){
		        	int nTempField = frameFunctions.GetNumFieldByName_137("textAreaNekonfAdr", sVidCombo);
		        	if (("1".equals(sPrNotNullAdrNekonf)) || !("".equals(sMasFields[nTempField])))
				  		if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
				   		String sTemp = "Место жительства обязательно для заполнения"; 
				    	if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
				  	}
		        }
	        }
	        if ((nNumField == frameFunctions.GetNumFieldByName_137("textAreaKonfAdr", sVidCombo)) || (nNumField == -1)){ 	// конфедеративный Адрес - Улица, дом, квартира
	        	if (!("1".equals(sPrDisableAddress)) && !("1".equals(sPrDisableAdrKonf))){
					int nTempField = frameFunctions.GetNumFieldByName_137("textAreaKonfAdr", sVidCombo);
					if (("1".equals(sPrNotNullAdrKonf)) || !("".equals(sMasFields[nTempField])))
						if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
						  	String sTemp = "Улица, дом, квартира обязательно для заполнения"; 
						    if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
						}
	            }
	        }
	        if ((nNumField == frameFunctions.GetNumFieldByName_137("comboBoxObr", sVidCombo)) || (nNumField == -1)){ 	// Уровень образования
	        	if (!("1".equals(sPrDisableObr))){
				    int nTempField = frameFunctions.GetNumFieldByName_137("comboBoxObr", sVidCombo);
					if (("1".equals(sPrNotNullObr)) || !("".equals(sMasFields[nTempField]))){
				    	if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
							String sTemp = "Уровень образования обязателен для заполнения"; 
				        	if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
				    	}
				    }
	        	}
	        }
	        // Full check only. Reports once, on the first education record whose four document
	        // requisites (slots 9–12 of GetMas_Obr) are all empty. Records are selected by union
	        // and SHIFROBJ "137".
	        if ((nNumField == -1) && !("1".equals(sPrDisableObrProf))){ // 	Реквизиты документов о профессиональном образовании
		    	try {
		            PreparedStatement pSQLtmp = DBConn.prepareStatement("Select T.IDOBR From PERSONA_OBR T, PERSONA P where T.IDPERSONA = P.IDPERSONA and T.IDUNION=? and T.SHIFROBJ = ? Order By T.NUMPP");
			    	pSQLtmp.setString(1, sIdUnion);
			    	pSQLtmp.setString(2, sShifr);
			    	ResultSet rs = pSQLtmp.executeQuery();
			    	boolean bObrExistWarn = false;
		    		while (rs.next() && (bObrExistWarn == false)){
		    			String[] sMasObr = frameFunctions.GetMas_Obr(DBConn, rs.getString("IDOBR"));
		    			if ((("".equals(sMasObr[9])) || (sMasObr[9] == null)) && (("".equals(sMasObr[10])) || (sMasObr[10] == null)) && (("".equals(sMasObr[11])) || (sMasObr[11] == null)) && (("".equals(sMasObr[12])) || (sMasObr[12] == null))){
			    			String sTemp = "В одной или нескольких записях о профессиональном образовании кандидата не заполнены сведения о реквизитах документа о профессиональном образовании";
			    			if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
			    			bObrExistWarn = true;
			    		}
			    	}
					rs.close();
					pSQLtmp.close();
	    		} catch (SQLException e) {
	    			e.printStackTrace();
	    		}
	        }
	       	if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldINN", sVidCombo)) || (nNumField == -1)){ 	// ИНН 
				if (!("1".equals(sPrDisableInn))){
			    	int nTempField = frameFunctions.GetNumFieldByName_137("textFieldINN", sVidCombo);
			    	if (("1".equals(sPrNotNullInn)) && ("".equals(sMasFields[nTempField]))){
			        	if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
			            	String sTemp = "Поле ИНН обязательно для заполнения";
				        	if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
			            }
			        }
			        else if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)){
			        	// Only the length (10 to 12) is checked, not whether the characters are
			        	// digits.
			        	if ((sMasFields[nTempField].length() < 10) || (sMasFields[nTempField].length() > 12)){	                        	
				        	String sTemp = "ИНН должен содержать последовательность от 10 до 12 цифр";
				        	if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
			        	}
			        }
	        	}
	        }
	     	if ((nNumField == frameFunctions.GetNumFieldByName_137("ftfSNILS", sVidCombo)) || (nNumField == -1)){ 	// СНИЛС 
	        	if (!("1".equals(sPrDisableSnils))){
			     	int nTempField = frameFunctions.GetNumFieldByName_137("ftfSNILS", sVidCombo);
			     	if ("1".equals(sPrNotNullSnils) && ("".equals(sMasFields[nTempField]))){
			        	if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
							String sTemp = "Поле СНИЛС обязательно для заполнения";
							if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
			            }
	        		}
			     	else if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null) && !(checkSnils(sMasFields[nTempField]))){	                        	
			        	String sTemp = "СНИЛС не соответствует форматам '000-000-000 00', '000-000-000-00'";
			        	if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
			     	}
	        	}
	        }
	        if ((nNumField == frameFunctions.GetNumFieldByName_137("textFieldTlf", sVidCombo)) || (nNumField == -1)){ 	// Телефон
	        	if (!("1".equals(sPrDisablePhone))){
		    		int nTempField = frameFunctions.GetNumFieldByName_137("textFieldTlf", sVidCombo);
		    		if (("1".equals(sPrNotNullPhone)) && ("".equals(sMasFields[nTempField])) && (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null))){
		        		String sTemp = "Поле Телефон обязательно для заполнения";
		    			if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
		        	}
	        	}
	        }
		    if ((nNumField == frameFunctions.GetNumFieldByName_137("ftfSrokYear", sVidCombo)) || (nNumField == -1)){ 	// СРОК ПРОЖИВАНИЯ (лет)
			   	if (!"1".equals(sPrDisableSrokCandYear)){
			        int nTempField = frameFunctions.GetNumFieldByName_137("ftfSrokYear", sVidCombo);
			        if (("1".equals(sPrNotNullSrokCandYear)) || !("".equals(sMasFields[nTempField]))){
				        if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
				            String sTemp = "Срок проживания (лет) обязателен для заполнения";
				            if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
				        }
			        }
			        if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)){
			        	Date dateDR = null;
			        	Date dateCurrent = new Date();
						SimpleDateFormat formatDateYear = new SimpleDateFormat("yyyy");
						
			        	if (!("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDR", sVidCombo)])) && (sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDR", sVidCombo)] != null)){
			        		try {
			        			dateDR = formatDate.parse(sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDR", sVidCombo)]);
			        		} catch (ParseException e) {
								Service.WriteLog("KFL_KSF_011", "ControlShifr_137", e.getMessage());
					            e.printStackTrace();
							}
			        	}
			        	
			        	// Residence years may be fractional, and a non-numeric value throws
			        	// NumberFormatException. Age here is a difference of calendar years.
			        	// Example: born in 2000 with the current year 2024 gives 24, so 25 years
			        	// is rejected. FP3 defaults to 25 when empty.
			        	double nSrokYear = 0;
			        	nSrokYear = Double.parseDouble(sMasFields[nTempField]);
			        	
			        	if (dateDR != null){
				        	int nYearDR = Integer.parseInt(formatDateYear.format(dateDR));
				        	int nYearCurrent = Integer.parseInt(formatDateYear.format(dateCurrent));
				        	if (nYearCurrent - nYearDR < nSrokYear){
				        		String sTemp = "Срок проживания (лет) на территории РФ не может превышать возраста кандидата"; 
				        		if ("".equals(sErrMessage)){
									sErrMessage = sTemp;
								}
								else{
									sErrMessage = sErrMessage + ";\n" + sTemp;
								}
				        	}
			        	}
			        	
			    		if (("".equals(sFP3)) || (sFP3 == null)){
			    			sFP3 = "25";
				    	}
				    	if (!("".equals(sFP3)) && (sFP3 != null)){
				    		int nFP3 = Integer.parseInt(sFP3); 
				        	if (nSrokYear < nFP3){
				        		String sTemp = "Срок проживания на территории Российской Федерации не может быть меньше установленного законом (" + sFP3 +" лет)";
				        		if ("".equals(sErrMessage)){
									sErrMessage = sTemp;
								}
								else{
									sErrMessage = sErrMessage + ";\n" + sTemp;
								}
				        	}
				    	}
			        }
			   	}
		    }
        }
		if (!("2".equals(sDistrMode))){
			if ((nNumField == 10) || (nNumField == -1)){ 	// Код_оргправ_фформы_субъекта_выдвиж
				int nTempField = 10;
				// The outer test already excludes DISTRMODE "2", so inside it this condition
				// reduces to DISTRMODE "0" with VIDVIBREF other than "1".
				if ((("0".equals(sDistrMode)) || (("2".equals(sDistrMode)) && ("1".equals(sVidVibRef)))) && (!(("0".equals(sDistrMode)) && ("1".equals(sVidVibRef))))){	    			
			    	if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
						String sTemp = "Код орган.-прав. формы субъекта выдвижения обязателен для заполнения";
						if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
			    	}
		    	}
    		}
			// Party nomination (code "ПП") in elections with VIDVIBREF "2" requires the union name
			// and the signer's post and name.
			if ("ПП".equals(sMasFields[10]) && ("2".equals(sVidVibRef))){	
    			if ((nNumField == 1) || (nNumField == -1)){ 	// наименование избирательного объединения
    	    		int nTempField = 1;
    		    	if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
						String sTemp = "Наименование избирательного объединения обязательно для заполнения";
						if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
			    	}
    			}
    			if ((nNumField == 6) || (nNumField == -1)){ 	// должность подписавшегося
    	    		int nTempField = 6;
    		    	if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
						String sTemp = "Должность лица (лиц), подписавших список обязательно для заполнения";
						if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
			    	}
    			}
    			if ((nNumField == 7) || (nNumField == -1)){ 	// инициалы и фамилия подписавшегося
    	    		int nTempField = 7;
    		    	if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
						String sTemp = "Инициалы и фамилии лиц, подписавших список обязательны для заполнения";
						if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
			    	}
    			}
			}
		    // Self-nomination requires the chair's and secretary's names and the meeting date. The
		    // meeting may not be after the first voting day.
		    if ("СМ".equalsIgnoreCase(sMasFields[10]) || "самовыдвижение".equalsIgnoreCase(sMasFields[10])){
		    	if ((nNumField == 7) || (nNumField == -1)){ 	// инициалы и фамилия предсдателя собрания
		    		int nTempField = 7;
		    		if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
						String sTemp = "Инициалы и фамилия председателя собрания обязательны для заполнения";
						if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
		    		}
		    	}
			    if ((nNumField == 8) || (nNumField == -1)){ 	// инициалы и фамилия секретаря собрания
				    int nTempField = 8;
				    if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)){
						String sTemp = "Инициалы и фамилия секретаря собрания обязательны для заполнения";
						if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
				    }
			    }
			    if ((nNumField == 9) || (nNumField == -1)){ 	// дата проведения собрания
				    int nTempField = 9;
				    if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)){
				        Date date = null;
				        try {
				        	date = formatDate.parse(sMasFields[nTempField]);
				        } catch (ParseException e) {
							Service.WriteLog("KFL_KSF_012", "ControlShifr_137", e.getMessage());
				            e.printStackTrace();
				        }
				        
				        DateStringPair dateMaxByDateGol = GetDateMaxByDateGol(DBConn, sIdVib, "START_DAY");
				        if (date == null || date.after(dateMaxByDateGol.getDate())){
				        	String sTemp = "Дата проведения собрания должна быть меньше даты " + dateMaxByDateGol.getText() + "голосования (" + formatDate.format(dateMaxByDateGol.getDate()) + ")";
				    		if ("".equals(sErrMessage)){
								sErrMessage = sTemp;
							}
							else{
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
				        }
				    }
				    else{
				        String sTemp = "Дата проведения собрания обязательна для заполнения";
				    	if ("".equals(sErrMessage)){
							sErrMessage = sTemp;
						}
						else{
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
				    }
			    }
		    }
		}
		return sErrMessage;
	} 
	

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
    // Serves forms 148, 189 and 316. sIdUnion is a union id, and the election id is read from it.
    String  sErrMessage = "";
    SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
    String  sIdVib = "";            // ID текущих данных о выборах
    boolean bCheckRG = true;        // Выполняем или нет проверку поля "Номер региональной группы"
    String  sSchemaVib = "";        // Схема выборов
    String  sPrVizeZav = "";        // Признак визированности

    DBfunctions DBFunc = new DBfunctions();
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
    String  sPrDisableAddress  = arrFieldsRestrict[11].sPrDisable;     // Признак отклюбчения Адреса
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

    // Without FP80 the regional group number is not checked.
    if ("".equals(sFP80) || sFP80 == null)
    {
        bCheckRG = false;
    }
    // The same proxy check as form 137, with the key built from this form's name and birth-date
    // fields.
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
    // Applies only when FP80 is set and DISTRMODE is not "2".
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
                // A negative group number skips the existence check; 0 is looked up in REGGR like
                // any other number.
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
                // Only the literal "0" is rejected here. The duplicate search looks for the same
                // candidate number in the same group, treating an empty or null group as 0. It
                // excludes the row's own ID when editing.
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
                          // A duplicate is reported only when the group number is filled; group
                          // "0" is named as the general part of the list.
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

// Outside DISTRMODE "0", form 316 requires the nomination code, and the party code "ПП" also
// requires the union name.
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
    // Full check in DISTRMODE "0": forms 189 and 316 describe the same people. The person is
    // looked up by name and birth date in the other table, and the two district numbers must
    // match. A NULL NUMOKR comes back as ''. The comparison ignores case, and only the first
    // matching row is used.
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
            // Positive numbers are checked against OKRUGS_MAKET and KOMISSOKRMAJ. UNION ALL
            // returns two count rows, which are summed.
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
                        rs.next();
                        nCntOkr += rs.getInt(1);
                        rs.close(); pSQLtmp.close();

                        if (nCntOkr > 0)
                        {
                          // Counts other rows of this form in the same district, excluding the
                          // row's own ID when editing, then adds 1 for the current row. Example:
                          // KOLMAN 2 with two stored rows in district 5 gives 3 > 2, which is
                          // reported.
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
                            // If KOMISSOKRMAJ has no row for the district, reading KOLMAN throws
                            // SQLException. The catch below logs it and adds no message.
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
              // 0 is accepted when SCHEMAVIB is "4" or PRVIZEZAV is "1". Negative numbers also
              // reach this branch, but only 0 is reported.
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
        // A filled name must exist in either table and must match the number in OKRUGS_MAKET. When
        // the name is empty but a number is given, the OKRUGS_MAKET name for that number must
        // equal the field, ignoring case. So a number whose stored name is not empty also needs
        // the name.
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

                // A null slot is replaced with "" in the caller's array.
                if (sMasFields[nTempField-1] == null) sMasFields[nTempField-1] = "";
                if (!rs.next() || !sMasFields[nTempField-1].equals(rs.getString("NUMOKR")))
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
                if (date == null || date.before(dateMinByAge))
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
            !"1".equals(sPrDisableAddress) && !"1".equals(sPrDisableAdrState))
        {
            int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldCountry");
            if ((("1".equals(sPrNotNullAdrState)) || (!"".equals(sMasFields[nTempField]))) &&
                !("1".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "chckbxRF")])))
            {
                if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
                {
                    // Найдем код страны, где проживает кандидат
                    String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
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

        if (((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldSubjRF")) || (nNumField == -1)) && !"1".equals(sPrDisableAddress) && !"1".equals(sPrDisableAdrSubj))
        {
          int nTempField = frameFunctions.GetNumFieldByName_148_189(sShifr, "textFieldSubjRF");
          if ((("1".equals(sPrNotNullAdrSubj)) || (!"".equals(sMasFields[nTempField]))) &&
              "1".equals(sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "chckbxRF")]))
          {
            if (!("".equals(sMasFields[nTempField])) && sMasFields[nTempField] != null)
            {
                // Найдем код Субъекта РФ, где проживает кандидат
                String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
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

        if (((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaNekonfAdr")) || (nNumField == -1)) && !"1".equals(sPrDisableAddress) && !"1".equals(sPrDisableAdrNekonf))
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

        if (((nNumField == frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaKonfAdr")) || (nNumField == -1)) && !"1".equals(sPrDisableAddress) && !"1".equals(sPrDisableAdrKonf))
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
              // Records are matched to this person by name and birth date. The check reports
              // either all four requisites empty or only some of them filled, and adds at most one
              // message.
              ResultSet rs = pSQLtmp.executeQuery();
              String[] sMasObr;
              boolean bObrExistWarn = false;
              while (rs.next())
              {
                if (bObrExistWarn)
                    break;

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
                String sCodeDoc = DBFunc.GetCodeDoc(DBConn, sMasFields[nTempField]);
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
              if ("21".equals(DBFunc.GetCodeDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")])))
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
                String sMask = DBFunc.GetMaskSerDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")]);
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
                String sMask = DBFunc.GetMaskNumDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_148_189(sShifr, "textAreaVidDoc")]);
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
                  // Passes "1" as the last argument to DocTestDate, as form 137 does.
                  String sErrDateDoc = DBFunc.DocTestDate(DBConn,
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

	//функция контроля полей справки
	public String ControlShifr_331(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion)
	{
		String sErrMessage = "";
		String sTemp = "";
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFunctions = new frameFunctions();
		
		
		///*****сумма дохода  (5) 
		//не пустая, положительная	
		if (nNumField == 5 || nNumField == -1)
		{
			int nTempField = 5;
			if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
			{
				// The income must parse as a number greater than 0; a non-numeric value throws
				// NumberFormatException.
				if (Double.parseDouble(sMasFields[nTempField]) <= 0)
				{
					sTemp = "Сумма дохода должна быть больше 0";
					if ("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
			else
			{
				sTemp = "Сумма дохода обязательна для заполнения";
				if ("".equals(sErrMessage)) sErrMessage = sTemp;
				else sErrMessage = sErrMessage + ";\n" + sTemp;
			}
		}
		
		///*****уточнение вида источника дохода (7)
		//не пустое, если в 331.6 (6) выбран вид источника, требующий уточнения
		if (nNumField == 7 || nNumField == -1)
		{
			int nTempField = 7;			
			// The clarification is required only when the reference code of the source type in
			// field 6 equals GetVnKod("331", 6).
			if (!"".equals(sMasFields[nTempField-1]) && sMasFields[nTempField-1] != null)
			{
				String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[nTempField-1], DBFunc.ShifrNumDIC("331", 6));
				if (!"".equals(sVnCode) && sVnCode != null)
				{
					if (sVnCode.equals(DBFunc.GetVnKod("331", nTempField-1)))
						if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
						{
							sTemp = "Уточнение вида источника выплаты дохода обязательно для заполнения";
							if ("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;
						}
				}
			}
		}
		
		
			///*****Наименование организации (8)
			//если выбрана rdbtnUr
			if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_331("rdbtnUr")]))
			{
				//не пустое
				if (nNumField == 8 || nNumField == -1)
				{
					int nTempField = 8;
					if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
					{
						sTemp = "Наименование организации обязательно для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
				

				///*****ИНН организации (textFieldInnOrg)
				// (*) не пустое
				// проверяется длина (от 10 до 12 цифр)
				if (nNumField == frameFunctions.GetNumFieldByName_331("textFieldInnOrg") || nNumField == -1)
				{
					int nTempField = frameFunctions.GetNumFieldByName_331("textFieldInnOrg");
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{
						if (sMasFields[nTempField].length() < 10 || sMasFields[nTempField].length() > 12)
						{
							sTemp = "ИНН организации должен содержать последовательность от 10 до 12 цифр";
							if ("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
					else
					{
						sTemp = "ИНН источника дохода юридического лица является обязательным";
						if ("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}				
			}
			else //если выбрано физическое лицо
			{			
				///*****Фамилия источника (9) имени (10) отчества (11)
				if (nNumField == 9 || nNumField == -1)
				{
					int nTempField = 9;
					//не пустое
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{
						StringBuilder sTextOut = new StringBuilder();
						sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
						if (!"".equals(sTemp) && sTemp != null)
						{
							if ("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
					else
					{
						sTemp = "Фамилия лица - источника выплаты дохода обязательна для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
				
				if (nNumField == 10 || nNumField == -1)
				{
					int nTempField = 10;
					//не пустое
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{
						StringBuilder sTextOut = new StringBuilder();
						sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
						if (!"".equals(sTemp) && sTemp != null)
						{
							if ("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
					else
					{
						sTemp = "Имя лица - источника выплаты дохода обязательно для заполнения";
						if ("".equals(sErrMessage)) sErrMessage = sTemp;
						else sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
				
				if (nNumField == 11 || nNumField == -1)
				{
					int nTempField = 11;
					//проверяется, если заполнено
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{
						StringBuilder sTextOut = new StringBuilder();
						sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
						if (!"".equals(sTemp) && sTemp != null)
						{
							if ("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
				}
				
				///*****  ИНН (textFieldINN)
				//проверяется длина (от 10 до 12) если разумеется, что-то введено
				if (nNumField == frameFunctions.GetNumFieldByName_331("textFieldINN") || nNumField == -1)
				{
					int nTempField = frameFunctions.GetNumFieldByName_331("textFieldINN");
					if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
					{
						if (sMasFields[nTempField].length() < 10 || sMasFields[nTempField].length() > 12)
						{
							sTemp = "ИНН должен содержать последовательность от 10 до 12 цифр";
							if ("".equals(sErrMessage)) sErrMessage = sTemp;
							else sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
				}
			}

			return sErrMessage;
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////	
		//функция контроля полей справки
		public String ControlShifr_332_Warnings(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion, String sTypeOfMsg)
		{
			// Warning only: when FP1031 is "да", a row marked neither chckbxRF nor chckbxNotRF
			// gets a message. "FORMS" selects the wording meant for the entry form. If the union
			// is not found, sIdVbr stays "" and the FP lookup uses that value.
			String sErrMessage = "";
			String sIdVbr="";
			String sTemp = "";
			frameFunctions frameFunctions = new frameFunctions();
			DBfunctions DBFunc = new DBfunctions();
			
			//возьмем код ВБР
			try 
			{
				PreparedStatement statement = DBConn.prepareStatement("Select IDVBR From T_UNION where IDUNION = ? ");		
				statement.setString(1, sIdUnion);
				ResultSet rs = statement.executeQuery();

				if (rs.next())
				{
					sIdVbr = rs.getString("IDVBR");	
				}

				rs.close();				
				statement.close();
			}
			catch (SQLException e) {e.printStackTrace();}
			
			String sFP1031 = DBFunc.GETNORMIZB(DBConn, sIdVbr, "1031");
	
			//если ничего не отмечено по <Находится на территории РФ>
			//если параметр 1031 из НСИ =да
			if ("да".equalsIgnoreCase(sFP1031))
			if (!"1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxRF")]))
			{
				if (!"1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxNotRF")]))
				{
					//Сделаем WARNING
					if ("FORMS".equalsIgnoreCase(sTypeOfMsg))
						sTemp = "Сведения об имуществе и обязательствах имущественного характера за пределами \nРоссийской Федерации должны быть включены в соответствующую справку путем \nустановки маркера в верхней части формы";
					else
						sTemp = "Сведения об имуществе и обязательствах имущественного характера за пределами \nРоссийской Федерации не включены в соответствующую справку";
					if ("".equals(sErrMessage)) sErrMessage = sTemp;
					else sErrMessage = sErrMessage + ";\n" + sTemp;					
				}
			}		
			
			return sErrMessage;
	}
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	

	

	//Проверка полей шифра 332
	public String ControlShifr_332(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion)
	{
		String sErrMessage = "";
		String sTemp = "";
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFunctions = new frameFunctions();
		
		//Вид недвижимости
		if (nNumField == frameFunctions.GetNumFieldByName_332("cmbVidNedv") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_332("cmbVidNedv");
			if ( "".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
			{
				sTemp = "Вид недвижимости обязателен для заполнения";
				if ("".equals(sErrMessage))
				{
					sErrMessage = sTemp;
				}
				else
				{
					sErrMessage += ";\n"+sTemp;
				}
			}
		}
		//Вид собственности
		if ( "1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxNotRF")]) || sMasFields[frameFunctions.GetNumFieldByName_332("cmbVidSobstv")].length() > 0)
		{
			if (nNumField == frameFunctions.GetNumFieldByName_332("cmbVidSobstv") || nNumField == -1)
			{
				int nTempField = frameFunctions.GetNumFieldByName_332("cmbVidSobstv");
				if ( "".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
				{
					sTemp = "Вид собственности обязателен для заполнения";
					if ("".equals(sErrMessage))
					{
						sErrMessage = sTemp;
					}
					else
					{
						sErrMessage += ";\n"+sTemp;
					}
				}
			}
			//Доля собственности
			if (nNumField == frameFunctions.GetNumFieldByName_332("ftfDolya") || nNumField == -1)
			{
				int nTempField = frameFunctions.GetNumFieldByName_332("ftfDolya");
				String sVnCode = "";
				if (sMasFields[frameFunctions.GetNumFieldByName_332("cmbVidSobstv")].length() > 0)
				{
					sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_332("cmbVidSobstv")], DBFunc.ShifrNumDIC("332", frameFunctions.GetNumFieldByName_332("cmbVidSobstv")));
				}
				// A share is checked only for reference code "22". It is either a percentage in
				// (0, 100] or a fraction X/Y with both parts greater than 0. Leaving everything
				// blank is reported only when chckbxNotRF is "1". The value of the fraction itself
				// is not range-checked.
				if ("22".equals(sVnCode))
				{
					if ( "".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
					{
						if ( "".equals(sMasFields[frameFunctions.GetNumFieldByName_332("ftfX")]) || sMasFields[frameFunctions.GetNumFieldByName_332("ftfX")] == null ||
							 "".equals(sMasFields[frameFunctions.GetNumFieldByName_332("ftfY")]) || sMasFields[frameFunctions.GetNumFieldByName_332("ftfY")] == null)
						{
							if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxNotRF")]))
							{
								sTemp = "Доля собственности обязательна для заполнения";
								if ("".equals(sErrMessage))
								{
									sErrMessage = sTemp;
								}
								else
								{
									sErrMessage += ";\n"+sTemp;
								}
							}
						}
						else
						{
							if (Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_332("ftfX")]) <= 0)
							{
								sTemp = "Доля собственности(числитель) должна быть больше 0";
								if ("".equals(sErrMessage))
								{
									sErrMessage = sTemp;
								}
								else
								{
									sErrMessage += ";\n"+sTemp;
								}
							}
							if (Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_332("ftfY")]) <= 0)
							{
								sTemp = "Доля собственности(знаменатель) должна быть больше 0";
								if ("".equals(sErrMessage))
								{
									sErrMessage = sTemp;
								}
								else
								{
									sErrMessage += ";\n"+sTemp;
								}
							}
						}
					}
					else
					{
						if (Double.parseDouble(sMasFields[nTempField]) <= 0)
						{
							sTemp = "Доля собственности(%) должна быть больше 0";
							if ("".equals(sErrMessage))
							{
								sErrMessage = sTemp;
							}
							else
							{
								sErrMessage += ";\n"+sTemp;
							}
						}
						if (Double.parseDouble(sMasFields[nTempField]) > 100)
						{
							sTemp = "Доля собственности(%) не может быть больше 100";
							if ("".equals(sErrMessage))
							{
								sErrMessage = sTemp;
							}
							else
							{
								sErrMessage += ";\n"+sTemp;
							}
						}
					}
				}
			}
		}
		//Страна места нахождения недвижимости
		if (nNumField == frameFunctions.GetNumFieldByName_332("textFieldCountry") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_332("textFieldCountry");
			if (!"1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxRF")]))
			{
				if ( "".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
				{
					sTemp = "Страна места нахождения недвижимости обязательна для заполнения";
					if ("".equals(sErrMessage))
					{
						sErrMessage = sTemp;
					}
					else
					{
						sErrMessage += ";\n"+sTemp;
					}
				}
				else
				{
					String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
					if ( "".equals(sIdState) || sIdState == null )
					{
						sTemp = "Указанная Страна места нахождения недвижимости отсутствует в справочнике";
						if ("".equals(sErrMessage))
						{
							sErrMessage = sTemp;
						}
						else
						{
							sErrMessage += ";\n"+sTemp;
						}
					}
				}
			}
		}
		//Субъект РФ места нахождения недвижимости
		if (nNumField == frameFunctions.GetNumFieldByName_332("textFieldSubjRF") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_332("textFieldSubjRF");
			if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxRF")]))
			{
				if ( "".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
				{
					sTemp = "Субъект РФ места нахождения недвижимости обязателен для заполнения";
					if ("".equals(sErrMessage))
					{
						sErrMessage = sTemp;
					}
					else
					{
						sErrMessage += ";\n"+sTemp;
					}
				}
				else
				{
					String sSubjName = DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
					if ( "".equals(sSubjName) || sSubjName == null )
					{
						sTemp = "Указанный Субъект РФ места нахождения недвижимости отсутствует в справочнике";
						if ("".equals(sErrMessage))
						{
							sErrMessage = sTemp;
						}
						else
						{
							sErrMessage += ";\n"+sTemp;
						}
					}
				}
			}
		}
		//Место нахождения недвижимости (регион, район, населенный пункт)
		if (nNumField == frameFunctions.GetNumFieldByName_332("textAreaNekonfAdr") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_332("textAreaNekonfAdr");
			if ( "".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
			{
				sTemp = "Место нахождения недвижимости (регион, район, населенный пункт) обязательно для заполнения";
				if ("".equals(sErrMessage))
				{
					sErrMessage = sTemp;
				}
				else
				{
					sErrMessage += ";\n"+sTemp;
				}
			}
		}
		//Площадь недвижимости
		if ( "1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxFZ67")]) || sMasFields[frameFunctions.GetNumFieldByName_332("ftfSquare")].length() > 0)
		{
			if (nNumField == frameFunctions.GetNumFieldByName_332("ftfSquare") || nNumField == -1)
			{
				int nTempField = frameFunctions.GetNumFieldByName_332("ftfSquare");
				if ( "".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
				{
					// An empty area is allowed when the property type's code equals
					// GetVnKod("332", 5).
					String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_332("cmbVidNedv")], DBFunc.ShifrNumDIC("332", 5));
					if (!(DBFunc.GetVnKod("332", 5).equals(sVnCode)))
					{
						sTemp = "Площадь недвижимости обязательна для заполнения";
						if ("".equals(sErrMessage))
						{
							sErrMessage = sTemp;
						}
						else
						{
							sErrMessage += ";\n"+sTemp;
						}
					}
				}
				else
				{
					if (Double.parseDouble(sMasFields[nTempField]) <= 0)
					{
						sTemp = "Площадь недвижимости должна быть больше 0";
						if ("".equals(sErrMessage))
						{
							sErrMessage = sTemp;
						}
						else
						{
							sErrMessage += ";\n"+sTemp;
						}
					}
				}
			}
		}
		//Сделка
		if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxNotRF")]) || "1".equals(sMasFields[frameFunctions.GetNumFieldByName_332("chckbxTrade")]))
		{
			//Дата совершения сделки
			if (nNumField == frameFunctions.GetNumFieldByName_332("dateChooserTrade") || nNumField == -1)
			{
				int nTempField = frameFunctions.GetNumFieldByName_332("dateChooserTrade");
				if ( "".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
				{
					sTemp = "Дата совершения сделки обязательна для заполнения";
					if ("".equals(sErrMessage))
					{
						sErrMessage = sTemp;
					}
					else
					{
						sErrMessage += ";\n"+sTemp;
					}
				}
				else
				{
					SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
					Date dateCurrent = new Date();
					Date date = null;
					try {
						date = formatDate.parse(sMasFields[nTempField]);
					} catch (ParseException e) {
						e.printStackTrace();
						Service.WriteLog("KFL_KSF_019", "ControlShifrFields shifr 332", e.getMessage());
						
					}
					if (date != null && date.after(dateCurrent))
					{
						sTemp = "Дата совершения сделки не может быть больше "+formatDate.format(dateCurrent);
						if ("".equals(sErrMessage))
						{
							sErrMessage = sTemp;
						}
						else
						{
							sErrMessage += ";\n"+sTemp;
						}
					}
				}
			}
			//Сумма сделки (руб.)
			if (nNumField == frameFunctions.GetNumFieldByName_332("ftfSumTradeRub") || nNumField == -1)
			{
				int nTempField = frameFunctions.GetNumFieldByName_332("ftfSumTradeRub");
				if ( "".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)
				{
					sTemp = "Сумма сделки (руб.) обязательна для заполнения";
					if ("".equals(sErrMessage))
					{
						sErrMessage = sTemp;
					}
					else
					{
						sErrMessage += ";\n"+sTemp;
					}
				}
			}
			//Сумма в валюте и валюта сделки: заполнены обе или ни одна
			if (nNumField == frameFunctions.GetNumFieldByName_332("ftfSumTrade") || nNumField == -1)
			{
				int nTempField = frameFunctions.GetNumFieldByName_332("ftfSumTrade");
				// && binds tighter than ||, so this reports either a sum without a currency or a
				// currency without a sum.
				if ((!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)&&
						  ( "".equals(sMasFields[frameFunctions.GetNumFieldByName_332("cmbValutaTrade")]) || sMasFields[frameFunctions.GetNumFieldByName_332("cmbValutaTrade")] == null) ||
						  	(!"".equals(sMasFields[frameFunctions.GetNumFieldByName_332("cmbValutaTrade")]) && sMasFields[frameFunctions.GetNumFieldByName_332("cmbValutaTrade")] != null) &&
						  		((  "".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) )
				{
					sTemp = "Сумма в валюте и валюта совершения сделки должны быть либо заполнены оба, либо оба поля должны оставаться пустыми";
					if ("".equals(sErrMessage))
					{
						sErrMessage = sTemp;
					}
					else
					{
						sErrMessage += ";\n"+sTemp;
					}
				}
			}
		}
		//Пояснение к основному использованию (значение не проверяется)
		if (nNumField == frameFunctions.GetNumFieldByName_332("textAreaDefOsnUse") || nNumField == -1)
		{
			int nTempField = frameFunctions.GetNumFieldByName_332("textAreaDefOsnUse");
			String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_332("cmbOsnUse")], DBFunc.ShifrNumDIC("332", frameFunctions.GetNumFieldByName_332("cmbOsnUse")));
			if (!"".equals(sVnCode) && sVnCode != null && sVnCode.equals(DBFunc.GetVnKod("332", frameFunctions.GetNumFieldByName_332("cmbOsnUse"))))
			{
				if ( !"".equals(sMasFields[nTempField]) )
				{
					String sStr = sMasFields[nTempField];
				}
			}
		}
		return sErrMessage;
	}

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
     
    // Fixed indexes: 7 bank name, 8 country, 9 subject, 10 location, 12 account, 15 balance.
    // chckbxRF chooses between the country check and the subject check.
    String sErrMessage = "",  sTemp = "";
    int nTempField = 0;
    DBfunctions     DBFunc = new DBfunctions();
    frameFunctions frameFunctions = new frameFunctions();
   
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
    if(!"1".equals(sMasFields[frameFunctions.GetNumFieldByName_333("chckbxRF")])) 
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
        if("1".equals(sMasFields[frameFunctions.GetNumFieldByName_333("chckbxRF")])) 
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

      // An empty code becomes "2", which leads to the share branch below.
      if (("".equals(sVnCode)) || (sVnCode==null))
        sVnCode ="2";

      // код вида организации начинается с 1: проверяются номинал и количество акций
      if ("1".equals(sVnCode.substring(0,1)))
      {
        if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_334("chckbxFZ67")]))
        {
          // Reads as: nominal set, or count set, or both KOLPART1 and KOLPART2 set. With none of
          // these the combined message is used.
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
            // With no percentage and no complete fraction, a message is added only when chckbxFZ67
            // is "1".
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
        // A count of 0 is allowed, but the fraction parts must be greater than 0.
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

    /** Метод: Связанные контроли полей для 335
     * 
     * @see Описание параметров вызова
     * 
     * @param sMasFields массив полей с данными - порядок заполнения соответствует порядку заполнения передаваемого массив в контроли
     * @param nNumField номер поля, по которому инициализирован вызов, -1, если кнопка "Проверить все поля"
     * @param DBConn Connection соединение с БД
     * @param sIdUnion идентификатор варианта связки сведений в схеме XML
     * 
     * @see Описание возвращаемого значения
     * 
     * @return String Сообщение о некорректно заполненых контроллируемых полях отделенные друг от друга ;\n 
     * 
     *  Пример:
     *  1. Если nNumField = -1, производится проверка на дополнительные контроли для всех полей
     *  2. Если nNumField != -1, производятся проверки, связанные с полем, которое инициировало вызов контроля
     * 
     * */
    public String ControlShifr_335 (String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion) {		
	
	/*Алгоритм: 
	 * 1. если вызов с поля, которое участвует в проверке, производится проверка
	 * 2. если вызов с кнопки "Проверить все поля", то производятся проверки всех необходимых полей
	 * */

	String sErrMessage = "";
	String sTemp = "";	
	DBfunctions DBFunc = new DBfunctions();	
	frameFunctions frameFunctions = new frameFunctions();
	// bDigitalActives switches the cmbVid message. It is set by the "DV" marker or by
	// IsDigitalActives on the selected type.
	boolean bDigitalActives = false;

	//Цифровые активы
	if ("DV".equals(sMasFields[frameFunctions.GetNumFieldByName_335("digitalActives")]) || DBFunc.IsDigitalActives(sMasFields[frameFunctions.GetNumFieldByName_335("cmbVid")])) {
	    bDigitalActives = true;
	}


	//cmbVid
	if ((nNumField == frameFunctions.GetNumFieldByName_335("cmbVid")) || (nNumField == -1)) {
	    int nTempField = frameFunctions.GetNumFieldByName_335("cmbVid");
	    if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)) {
		if (bDigitalActives) {
		    sTemp = "Наименование имущества обязательно для заполнения";
		} else {
		    sTemp = "Вид ценной бумаги обязательно для заполнения";
		}

		if ("".equals(sErrMessage)) {
		    sErrMessage = sTemp;
		} else {
		    sErrMessage = sErrMessage + ";\n" + sTemp;
		} 
	    }
	}

	//textAreaDefVid
	if ((nNumField == frameFunctions.GetNumFieldByName_335("textAreaDefVid")) || (nNumField == -1)) {
	    int nTempField = frameFunctions.GetNumFieldByName_335("textAreaDefVid");
	    String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_335("cmbVid")], DBFunc.ShifrNumDIC("335", frameFunctions.GetNumFieldByName_335("cmbVid")));
	    if ((!"".equals(sVnCode)) && (sVnCode != null) && (sVnCode.equals(DBFunc.GetVnKod("335", frameFunctions.GetNumFieldByName_335("cmbVid"))))) {
		if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)) {
		    sTemp = "Уточнение вида ценной бумаги обязательно для заполнения";

		    if ("".equals(sErrMessage)) {
			sErrMessage = sTemp;
		    } else {
			sErrMessage = sErrMessage + ";\n" + sTemp;
		    } 		 
		}
	    }
	}




	//chckbxFZ67
	if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_335("chckbxFZ67")])) {





	    //rdbtnUr
	    if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_335("rdbtnUr")])) {
		//если были заполнены полные данные об ЮЛ по ФЗ, то проверяем соответствие справочнику вида свидетельствующего документа
		int nTempField = frameFunctions.GetNumFieldByName_335("textAreaVidDoc");
		//код документа в системе сбор
		if (!"".equals(sMasFields[nTempField])) {
		    String sCodeDoc = DBFunc.GetCodeDoc(DBConn, sMasFields[nTempField]);
		    if (("".equals(sCodeDoc)) || (sCodeDoc == null)) {
			sTemp = "Вид документа, удостоверяющего личность отсутствует в справочнике";
			if ("".equals(sErrMessage)) {
			    sErrMessage = sTemp;
			} else {
			    sErrMessage = sErrMessage + ";\n" + sTemp;
			} 
		    }
		}



	    } else {

		if ((nNumField == frameFunctions.GetNumFieldByName_335("textAreaCreatePaper")) || (nNumField == -1)) {
		    int nTempField = frameFunctions.GetNumFieldByName_335("textAreaCreatePaper");	
		    if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)) {
			sTemp = "Лицо, выпустившее ценную бумагу обязательно для заполнения";
			if ("".equals(sErrMessage)) {
			    sErrMessage = sTemp;
			} else {
			    sErrMessage = sErrMessage + ";\n" + sTemp;
			} 		
		    }
		}
	    }
	}

	//textFieldINNOPF
	if ((nNumField == frameFunctions.GetNumFieldByName_335("textFieldINNOPF")) || (nNumField == -1)) {
	    int nTempField = frameFunctions.GetNumFieldByName_335("textFieldINNOPF");
	    String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_335("cmbVid")], DBFunc.ShifrNumDIC("335", frameFunctions.GetNumFieldByName_335("cmbVid")));
	    // INN is required for these reference codes of the security type.
	    if ((!"".equals(sVnCode)) && (sVnCode != null) && (("1".equals(sVnCode)) || ("10".equals(sVnCode)) || ("11".equals(sVnCode)) || ("12".equals(sVnCode)) || ("13".equals(sVnCode)) || ("14".equals(sVnCode)) || ("16".equals(sVnCode)))) {
		if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)) {
		    sTemp = "Вид ценной бумаги указан " + sMasFields[frameFunctions.GetNumFieldByName_335("cmbVid")] + ", поэтому поле ИНН обязательно для заполнения";
		    if ("".equals(sErrMessage)) {
			sErrMessage = sTemp;
		    } else {
			sErrMessage = sErrMessage + ";\n" + sTemp;
		    } 			
		}
	    }
	}


	//ftfSumma
	if ((nNumField == frameFunctions.GetNumFieldByName_335("ftfSumma")) || (nNumField == -1)) {
	    int nTempField = frameFunctions.GetNumFieldByName_335("ftfSumma");
	    if(("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)) {
		if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_335("chckbxFZ67")])) {
		    sTemp = "Общая стоимость (руб.) обязательна для заполнения";
		    if ("".equals(sErrMessage)) {
			sErrMessage = sTemp;
		    } else {
			sErrMessage = sErrMessage + ";\n" + sTemp;
		    } 					
		}
	    } else {

		// A filled total must parse as a number greater than 0.
		if (Double.parseDouble(sMasFields[nTempField]) <= 0) {
		    sTemp = "Общая стоимость (руб.) должна быть больше 0";
		    if ("".equals(sErrMessage)) {
			sErrMessage = sTemp;
		    } else {
			sErrMessage = sErrMessage + ";\n" + sTemp;
		    } 			
		}
	    }
	}

	//ftfKol
	if ((nNumField == frameFunctions.GetNumFieldByName_335("ftfKol")) || (nNumField == -1)) {  
	    int nTempField = frameFunctions.GetNumFieldByName_335("ftfKol");
	    if(("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)) {
		if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_335("chckbxFZ67")])) {
		    sTemp = "Количество обязательно для заполнения";
		    if ("".equals(sErrMessage)) {
			sErrMessage = sTemp;
		    } else {
			sErrMessage = sErrMessage + ";\n" + sTemp;
		    } 					
		}
	    }
	}


	//chckbxNotRF
	if (("1".equals(sMasFields[frameFunctions.GetNumFieldByName_335("chckbxNotRF")])) || ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_335("chckbxTrade")]))) {

	    //dateChooserTrade
	    if ((nNumField == frameFunctions.GetNumFieldByName_335("dateChooserTrade")) || (nNumField == -1)) {
		int nTempField = frameFunctions.GetNumFieldByName_335("dateChooserTrade");
		if ("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null)) {
		    sTemp = "Дата совершения сделки обязательна для заполнения";
		    if ("".equals(sErrMessage)) {
			sErrMessage = sTemp;
		    } else {
			sErrMessage = sErrMessage + ";\n" + sTemp;
		    } 					
		} else {
		    SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy"); 
		    Date dateCurrent = new Date();
		    Date date = null;
		    try { 
			date = formatDate.parse(sMasFields[nTempField]);
		    } catch (ParseException e) { 
			e.printStackTrace();
			Service.WriteLog("KFL_KSF_019_335", "ControlShifrFields shifr 335", e.getMessage());
		    } 
		    if (date != null && date.after(dateCurrent)) {
			sTemp = "Дата совершения сделки не может быть больше " + formatDate.format(dateCurrent);
			if ("".equals(sErrMessage)) {
			    sErrMessage = sTemp;
			} else {
			    sErrMessage = sErrMessage + ";\n" + sTemp;
			} 		
		    }			
		}			
	    }

	    //ftfSumTradeRub
	    if ((nNumField == frameFunctions.GetNumFieldByName_335("ftfSumTradeRub")) || (nNumField == -1)) {
		int nTempField = frameFunctions.GetNumFieldByName_335("ftfSumTradeRub");
		if (("".equals(sMasFields[nTempField])) || (sMasFields[nTempField] == null)) {
		    sTemp = "Сумма сделки (руб.) обязательна для заполнения";
		    if ("".equals(sErrMessage)) {
			sErrMessage = sTemp;
		    } else {
			sErrMessage = sErrMessage + ";\n" + sTemp;
		    } 					
		}
	    }

	    //ftfSumTrade
	    if ((nNumField == frameFunctions.GetNumFieldByName_335("ftfSumTrade")) || (nNumField == -1)) {
		int nTempField = frameFunctions.GetNumFieldByName_335("ftfSumTrade");
		if (((!"".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null) && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_335("cmbValutaTrade")]) || (sMasFields[frameFunctions.GetNumFieldByName_335("cmbValutaTrade")] == null))) || ((!"".equals(sMasFields[frameFunctions.GetNumFieldByName_335("cmbValutaTrade")]) && (sMasFields[frameFunctions.GetNumFieldByName_335("cmbValutaTrade")] != null)) && (("".equals(sMasFields[nTempField]) || (sMasFields[nTempField] == null))))) {
		    sTemp = "Сумма в валюте и валюта совершения сделки должны быть либо заполнены обе, либо оба поля должны оставаться пустыми";
		    if ("".equals(sErrMessage)) {
			sErrMessage = sTemp;
		    } else {
			sErrMessage = sErrMessage + ";\n" + sTemp;
		    } 					
		}
	    }
	}
	return sErrMessage;
    }

	/*function ControlShifr_337 Проверка корректности полей input для шифра 337
	  spar:     String[] sMasFields - массив полей, представленных в строковом формате, кроме полей-списков сотрудников организации.
	            int nNumField - номер поля, которое нужно проверить, -1 - если нужно проверить всё.
	            Connection DBConn - соединение с БД
	            String sIdUnion - в этой проверке не используется
	  Возвращает текст ошибок через ";\n" или пустую строку.
	 */ 
	public String ControlShifr_337(String[] sMasFields,int nNumField, Connection DBConn, String sIdUnion)
	{	
		String sErrMessage="", sTemp="";
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFunctions = new frameFunctions();
		
		//Проверка полей перед сохранением анкеты.
		
		//Вид транспортного средства
		if (((nNumField==frameFunctions.GetNumFieldByName_337("cmbVidTS"))||(nNumField==-1)))
			{
			  int nTempField=frameFunctions.GetNumFieldByName_337("cmbVidTS");
			  if (("".equals(sMasFields[nTempField]))||(sMasFields[nTempField]==null))
				  {
				  	sTemp="Вид транспортного средства обязателен для заполнения";
				  	if("".equals(sErrMessage))
				  		sErrMessage=sTemp;
				  	else
				  		sErrMessage=sErrMessage+";\n"+sTemp;
				  }
			}

		//Марка и модель транспортного средства
		if ((("1".equals(sMasFields[frameFunctions.GetNumFieldByName_337("chckbxFZ67")]))||(sMasFields[frameFunctions.GetNumFieldByName_337("textAreaNameTS")].length()>0))
			&&((nNumField==frameFunctions.GetNumFieldByName_337("textAreaNameTS"))||(nNumField==-1)))
			{
			  int nTempField=frameFunctions.GetNumFieldByName_337("textAreaNameTS");
			  if (("".equals(sMasFields[nTempField]))||(sMasFields[nTempField]==null))
				  {
				  	sTemp="Марка и модель транспортного средства обязателен для заполнения";
				  	if("".equals(sErrMessage))
				  		sErrMessage=sTemp;
				  	else
				  		sErrMessage=sErrMessage+";\n"+sTemp;
				  }
			}
		
		//Год выпуска транспортного средства
		if ((("1".equals(sMasFields[frameFunctions.GetNumFieldByName_337("chckbxFZ67")]))||(sMasFields[frameFunctions.GetNumFieldByName_337("ftfGodTS")].length()>0))
			&&((nNumField==frameFunctions.GetNumFieldByName_337("ftfGodTS"))||(nNumField==-1)))
			{
			  int nTempField=frameFunctions.GetNumFieldByName_337("ftfGodTS");
			  if (("".equals(sMasFields[nTempField]))||(sMasFields[nTempField]==null))
				  {
				  	sTemp="Год выпуска транспортного средства обязателен для заполнения";
				  	if("".equals(sErrMessage))
				  		sErrMessage=sTemp;
				  	else
				  		sErrMessage=sErrMessage+";\n"+sTemp;
				  }
			  else
			  {//Есть
	    	    // The year must be an integer from 1000 up to the current year; a non-numeric
	    	    // value throws NumberFormatException.
	    	    SimpleDateFormat formatDateYear = new SimpleDateFormat("yyyy");
	    	    int nYear=Integer.parseInt(formatDateYear.format(new Date()));
		    	if(Integer.parseInt(sMasFields[nTempField])>nYear)
			  	{
			  		sTemp="Год выпуска транспортного средства не может быть больше "+nYear+" года";
				  	if("".equals(sErrMessage))
				  		sErrMessage=sTemp;
				  	else
				  		sErrMessage=sErrMessage+";\n"+sTemp;
			  	}
		    	if(Integer.parseInt(sMasFields[nTempField])<1000)
			  	{
			  		sTemp="Год выпуска транспортного средства должен быть четырехзначным числом";
				  	if("".equals(sErrMessage))
				  		sErrMessage=sTemp;
				  	else
				  		sErrMessage=sErrMessage+";\n"+sTemp;
			  	}				      				  	     
			  }	
			}
		
		//Доля собственности (%)
		if ((("1".equals(sMasFields[frameFunctions.GetNumFieldByName_337("chckbxFZ67")]))||(sMasFields[frameFunctions.GetNumFieldByName_337("cmbVidSobstv")].length()>0))
				&&((nNumField==frameFunctions.GetNumFieldByName_337("ftfDolya"))||(nNumField==-1)))
		{
		  int nTempField=frameFunctions.GetNumFieldByName_337("ftfDolya");
		  String sVnCode="";
		  if(sMasFields[frameFunctions.GetNumFieldByName_337("cmbVidSobstv")].length()>0)
		  {
			  sVnCode=DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[frameFunctions.GetNumFieldByName_337("cmbVidSobstv")], 
					  DBFunc.ShifrNumDIC("337", frameFunctions.GetNumFieldByName_337("cmbVidSobstv")));
		  }
		  // A share is checked only for code "22". A blank percentage with an incomplete fraction
		  // is not reported.
		  if("22".equals(sVnCode))
		  {
			  if (("".equals(sMasFields[nTempField]))||(sMasFields[nTempField]==null))
			  {
				  //В форме задается долю в виде дроби и есть знаменатель и числитель
				  if (("".equals(sMasFields[frameFunctions.GetNumFieldByName_337("ftfX")]))||(sMasFields[frameFunctions.GetNumFieldByName_337("ftfX")]==null)
						  || ("".equals(sMasFields[frameFunctions.GetNumFieldByName_337("ftfY")]))||(sMasFields[frameFunctions.GetNumFieldByName_337("ftfY")]==null))
					  { //Не заполнена доля в %, и не заполнен числитель или знаменатель: проверка не выполняется
					  }
				  else
				  {
			    	if(Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_337("ftfX")])<=0)
				  	{
				  		sTemp="Доля собственности(числитель) должна быть больше 0";
					  	if("".equals(sErrMessage))
					  		sErrMessage=sTemp;
					  	else
					  		sErrMessage=sErrMessage+";\n"+sTemp;
				  	}
	    	    
			    	if(Double.parseDouble(sMasFields[frameFunctions.GetNumFieldByName_337("ftfY")])<=0)
				  	{
				  		sTemp="Доля собственности(знаменатель) должна быть больше 0";
					  	if("".equals(sErrMessage))
					  		sErrMessage=sTemp;
					  	else
					  		sErrMessage=sErrMessage+";\n"+sTemp;
					}
				  }				  
			  }
			  else
			  {
		    	if(Double.parseDouble(sMasFields[nTempField])<=0)
			  	{
			  		sTemp="Доля собственности(%) должна быть больше 0";
				  	if("".equals(sErrMessage))
				  		sErrMessage=sTemp;
				  	else
				  		sErrMessage=sErrMessage+";\n"+sTemp;
			  	}
		    	if(Double.parseDouble(sMasFields[nTempField])>100)
			  	{
			  		sTemp="Доля собственности(%) не может быть больше 100";
				  	if("".equals(sErrMessage))
				  		sErrMessage=sTemp;
				  	else
				  		sErrMessage=sErrMessage+";\n"+sTemp;
			  	}				      				  	     
			  }
		  }
		}
				
		if("1".equals(sMasFields[frameFunctions.GetNumFieldByName_337("chckbxNotRF")])
				|| "1".equals(sMasFields[frameFunctions.GetNumFieldByName_337("chckbxTrade")]))
		{
			//Дата совершения сделки
			if((nNumField==frameFunctions.GetNumFieldByName_337("dateChooserTrade"))||(nNumField==-1))
			{
				int nTempField=frameFunctions.GetNumFieldByName_337("dateChooserTrade");
				if (("".equals(sMasFields[nTempField]))||(sMasFields[nTempField]==null))
				  {
				  	sTemp="Дата совершения сделки обязательна для заполнения";
				  	if("".equals(sErrMessage))
				  		sErrMessage=sTemp;
				  	else
				  		sErrMessage=sErrMessage+";\n"+sTemp;
				  }
				  else
				  {
		    	    SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
		    	    Date dateCurrent=new Date();
		    	    Date date = null;
					try {
						date = formatDate.parse(sMasFields[nTempField]);
					} catch (ParseException e) {
						e.printStackTrace();
						Service.WriteLog("KFL_KSF_019_337", "ControlShifrFields shifr 337",  e.getMessage());
					}
			    	if((date!=null)&&(date.after(dateCurrent)))
				  	{
				  		sTemp="Дата совершения сделки не может быть больше "+formatDate.format(dateCurrent);
					  	if("".equals(sErrMessage))
					  		sErrMessage=sTemp;
					  	else
					  		sErrMessage=sErrMessage+";\n"+sTemp;
				  	}    	    								  	     
				  }	
		  	}
		
			//Сумма сделки (руб.)
			if((nNumField==frameFunctions.GetNumFieldByName_337("ftfSumTradeRub"))||(nNumField==-1))
			{
				int nTempField=frameFunctions.GetNumFieldByName_337("ftfSumTradeRub");
				if (("".equals(sMasFields[nTempField]))||(sMasFields[nTempField]==null))
				  {
				  	sTemp="Сумма сделки (руб.) обязательна для заполнения";
				  	if("".equals(sErrMessage))
				  		sErrMessage=sTemp;
				  	else
				  		sErrMessage=sErrMessage+";\n"+sTemp;
				  }
		  	}//ftfSumTradeRub		
		
			//Сумма сделки в валюте, Валюта совершения сделки: заполнены обе или ни одна
			if((nNumField==frameFunctions.GetNumFieldByName_337("ftfSumTrade"))||(nNumField==-1))
			{
				int nTempField=frameFunctions.GetNumFieldByName_337("ftfSumTrade");
				if ((!("".equals(sMasFields[nTempField]))&&(!(sMasFields[nTempField]==null))
						&&(("".equals(sMasFields[frameFunctions.GetNumFieldByName_337("cmbValutaTrade")]))||(sMasFields[frameFunctions.GetNumFieldByName_337("cmbValutaTrade")]==null)))
						||((!("".equals(sMasFields[frameFunctions.GetNumFieldByName_337("cmbValutaTrade")]))&&(!(sMasFields[frameFunctions.GetNumFieldByName_337("cmbValutaTrade")]==null)))
								&&(("".equals(sMasFields[nTempField]))||(sMasFields[nTempField]==null))))
				  {
				  	sTemp="Сумма в валюте и валюта совершения сделки должны быть либо заполнены обе, либо обе поля должны оставаться пустыми";
				  	if("".equals(sErrMessage))
				  		sErrMessage=sTemp;
				  	else
				  		sErrMessage=sErrMessage+";\n"+sTemp;
				  }
			}
		}
		
		return sErrMessage;
	}  
	

  public String ControlShifr_339_Warnings (String sMasFields[],int nNumField,Connection DBConn,String sIdUnion,String sTypeOfMsg) {
    // The same warning as form 332, but given only when a country other than Russia is filled in.
    String sErrMessage = "";
    String sIdVbr ="";
    String sTemp="";
    frameFunctions frameFunctions = new frameFunctions();
    DBfunctions DBFunc = new DBfunctions();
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

    String sFP1031 = DBFunc.GETNORMIZB(DBConn, sIdVbr,"1031");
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

    // Fields 5–7, 15–17 and 19 are checked only in the extended case, chckbxFZ67 set and rdbtnPrOb
    // not set. Fields 8–11 and 13 are always checked.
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
        // Each clarification field is required when the reference code of the field before it
        // equals GetVnKod for that field's index.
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

	/**
	 * Проверка полей на предмет корректного заполнения
	 * @param sMasFields Массив значений полей
	 * @param nNumField Номер проверяемого поля (-1 - проверяются все поля)
	 * @param DBConn Соединение с БД
	 * @param sIdUnion В этой проверке не используется
	 * @return Строка с сообщением о некорректном заполнении полей
	 */
	public String ControlShifr_345(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion) {
		String sErrMessage = "";
		String sTemp = "";
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFunctions = new frameFunctions();
		
	/////NumFields=5
		if (nNumField == 5 || nNumField == -1) {
			int nTempField = 5;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				sTemp = "Содержание обязательства обязательно для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp; 
				}
			}
		}
		
	/////NumFields=6		
		if (nNumField == 6 || nNumField == -1) {
			int nTempField = 6;
			String sVnCode = DBFunc.GetVnCodeFromDIC(DBConn, sMasFields[nTempField-1], DBFunc.ShifrNumDIC("345", nTempField-1));
			if (!"".equals(sVnCode) && sVnCode != null) {
				if (sVnCode.equals(DBFunc.GetVnKod("345", nTempField-1))) { //выбранное содержание требует уточнения
					if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
						sTemp = "Уточнение содержания обязательства обязательно для заполнения";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp; 
						}
					}
				}
			}
		}
		
	/////NumFields=7	
		if (nNumField == 7 || nNumField == -1) {
			int nTempField = 7;
			if (!"1".equals(sMasFields[frameFunctions.GetNumFieldByName_345("rdbtnUr")])) { //если поле rdbtnUr не равно 1
				if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
					sTemp = "Сведения о второй стороне обязательства (наименование) обязательны для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp; 
					}
				}
			}
		}
		
	/////NumFields=8
		if (nNumField == 8 || nNumField == -1) {
			int nTempField = 8;
			if (!"1".equals(sMasFields[frameFunctions.GetNumFieldByName_345("chckbxRF")])) { //если поле chckbxRF не равно 1 - проверяется страна
				if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) {
					String sIdState = DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
					if ("".equals(sIdState) || sIdState == null ) {
						sTemp = "Указанная Страна в адресе второй стороны обязательства отсутствует в справочнике";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp; 
						}
					}
				} else {
					sTemp = "Страна в адресе второй стороны обязательства обязательна для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp; 
					}
				}
			}
		}
		
	/////NumFields=9
		if (nNumField == 9 || nNumField == -1) {
			int nTempField = 9;
			if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_345("chckbxRF")])) { //если поле chckbxRF равно 1 - проверяется субъект РФ
				if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) {
					String sSubjName = DBFunc.GetSubjNameFromCode(DBConn,sMasFields[nTempField]);
					if ("".equals(sSubjName) || sSubjName == null ) {
						sTemp = "Указанный Субъект РФ в адресе второй стороны обязательства отсутствует в справочнике";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp; 
						}
					}
				} else {
					sTemp = "Субъект РФ в адресе второй стороны обязательства обязателен для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp; 
					}
				}
			}
		}
		
	/////NumFields=10
		if (nNumField == 10 || nNumField == -1) {
			int nTempField = 10;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				sTemp = "Адрес второй стороны обязательства (регион, район, населенный пункт) обязателен для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp; 
				}
			}
		}
		
	/////NumFields=12
		if (nNumField == 12 || nNumField == -1) {
			int nTempField = 12;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				sTemp = "Роль второй стороны обязательства обязательна для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp; 
				}
			}
		}
		
	/////NumFields=13
		if (nNumField == 13 || nNumField == -1) {
			int nTempField = 13;
			if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null) {
				if(Double.parseDouble(sMasFields[nTempField])<=0) {
					sTemp = "Сумма обязательства должна быть больше 0";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp; 
					}
				}
			} else {
				sTemp = "Сумма обязательства обязательна для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp; 
				}
			}
		}
	
		return sErrMessage;		
	}

	// Shifr 305 Functions: -------------------------------------------------------------------------------------------------------------------------
	public String ControlShifr_305(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion) {
		// sIdUnion is a union id. For the support-sheet signer the minimum age is fixed at 18, and
		// dates are measured against the last voting day.
		String sErrMessage = "";
		SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
		String sIdVib = "";
		frameFunctions frameFunctions = new frameFunctions();

		// Rashto4nyaem IDVBR:
		try {
			PreparedStatement pSQLtmp = DBConn
					.prepareStatement("Select U.IDVBR, V.DATEGOL From T_UNION U, VBRS V where U.IDUNION = ? and V.IDVBR = U.IDVBR");
			pSQLtmp.setString(1, sIdUnion);
			ResultSet rs = pSQLtmp.executeQuery();
			rs.next();
			sIdVib = rs.getString("IDVBR");
			rs.close();
			pSQLtmp.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_KSF_013_305", "ControlShifr_305", e.getMessage());
			e.printStackTrace();
		}

		// Familia---------------------------------------------------------------------
		if (nNumField == 1 || nNumField == -1) {
			int nTempField = 1;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				String sTemp = "Фамилия обязательна для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			} else {
				StringBuilder sTextOut = new StringBuilder();
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if (!("".equals(sTemp)) && sTemp != null) {
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}
		// Imia---------------------------------------------------------------------
		if (nNumField == 2 || nNumField == -1) {
			int nTempField = 2;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				String sTemp = "Имя обязательно для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			} else {
				StringBuilder sTextOut = new StringBuilder();
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if (!("".equals(sTemp)) && sTemp != null) {
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}
		// Oatch--------------------------------------------------------------------
		if (nNumField == 3 || nNumField == -1) {
			int nTempField = 3;
			if (sMasFields[nTempField] != null && 
					!"".equals(sMasFields[nTempField])) {
				StringBuilder sTextOut = new StringBuilder();
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if (!("".equals(sTemp)) && sTemp != null) {
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}
		// Data rojdenia ---------------------------------------------------------------------
		if (nNumField == 4 || nNumField == -1) {
			int nTempField = 4;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				String sTemp = "Дата рождения обязательна для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			} else {
				Date date = null;
				Date dateMaxAge = null;
				Date dateMinByAge = null;

				// Get date:
				try {
					date = formatDate.parse(sMasFields[nTempField]); // Преобразуем в дату то, что принесли, и в формате dd.MM.yyyy
				} catch (ParseException e) {
					Service.WriteLog("KFL_KSF_018_305", "ControlShifr_305", e.getMessage());
					e.printStackTrace();
				}

				// Get minimal allowed age of candidate
				int nMinAge = 18;

				// Reference date taken from the voting date
				DateStringPair dateMaxByDateGol = GetDateMaxByDateGol(DBConn, sIdVib, "END_DAY");

				// Valid birth dates run from 100 years to 18 years before the last voting day,
				// inclusive. Example: a last voting day of 19.09.2021 gives 19.09.1921 to
				// 19.09.2003.
				dateMinByAge = GetDateMinByAge(dateMaxByDateGol.getDate(), nMinAge);

				// Minimal date
				if (date == null || date.before(dateMinByAge)) {
					String sTemp = "Дата рождения не может быть меньше " + formatDate.format(dateMinByAge);
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				} else {
					// Max date
					dateMaxAge = GetDateMaxByAge(dateMaxByDateGol.getDate(), nMinAge);

					if (date.after(dateMaxAge)) {
						String sTemp = "Дата рождения не может быть больше " + formatDate.format(dateMaxAge) + "\n" + "(минимальный возраст лица в листе поддержки кандидата " + nMinAge
								+ " " + GetTextGodaLet(nMinAge) + ", " + "\n"
								+ "относительно " + dateMaxByDateGol.getText() + "даты голосования " + formatDate.format(dateMaxByDateGol.getDate()) + ") ";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
				}
			}
		}

//если вид выборной должности = депутат, тогда textAreaOrgVl обязательное поле для заполнения
		if (nNumField == frameFunctions.GetNumFieldByName_305("textAreaOrgVl") || nNumField == -1) {
			int nTempField = frameFunctions.GetNumFieldByName_305("textAreaOrgVl");
			if ("депутат".equalsIgnoreCase(sMasFields[frameFunctions.GetNumFieldByName_305("cmbVidDolj")])) {
				if (("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
					String sTemp = "Наименование представительного органа власти для вида выборной должности: 'Депутат' обязательно для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}

//Наименование района (округа) обязательно для заполнения
		if (nNumField == 6 || nNumField == -1) {
			int nTempField = 6;
			if (("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
				String sTemp = "Наименование района (округа) обязательно для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
		}

//Вид выборной должности обязательно для заполнения
		if (nNumField == frameFunctions.GetNumFieldByName_305("cmbVidDolj") || nNumField == -1) {
			int nTempField = frameFunctions.GetNumFieldByName_305("cmbVidDolj");
			if (("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
				String sTemp = "Вид выборной должности обязателен для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
		}

//Если вид выборной должности = глава, то наименование выборной должности обязательно для заполнения
		if (nNumField == 10 || nNumField == -1) {
			int nTempField = 10;
			// Field 9 holds the post kind; "глава" in any case makes the post name in field 10
			// required.
			if ("глава".equalsIgnoreCase(sMasFields[nTempField - 1])) {
				if (("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
					String sTemp = "Для вида выборной должности \"Глава\" наименование должности обязательно для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}

//Дата подписи:====================================================================================================================================================================================================================
		// ДАТА ПОДПИСИ ДОЛЖНА БЫТЬ больше даты объявления выборов
		if (nNumField == 11 || nNumField == -1) {
			// The signing date must be on or after the announcement date, on or before the last
			// voting day, and not after today. A date that does not parse is reported as earlier
			// than the announcement.
			int nTempField = 11;
			if (!("".equals(sMasFields[nTempField])) && sMasFields[nTempField] != null) {
				Date date = null;
				Date dateCurrent = new Date();
				try {
					// Преобразуем в дату то, что принесли, и в формате dd.MM.yyyy
					date = formatDate.parse(sMasFields[nTempField]);
				} catch (ParseException e) {
					Service.WriteLog("KFL_KSF_008_305", "ControlShifr_305", e.getMessage());
					e.printStackTrace();
				}

				// Получим Date "дата объявления выборов"
				Date dtMin = GetDateMinByDateObeav(DBConn, sIdVib);

				if (date == null || date.before(dtMin)) {
					String sTemp = "Дата подписи должна быть больше даты объявления выборов";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}

				} else {
					// Получим максимальную дату по дате голосования
					DateStringPair dateMaxByDateGol = GetDateMaxByDateGol(DBConn, sIdVib, "END_DAY");
					Date dtMax = dateMaxByDateGol.getDate();

					if (date.after(dtMax)) {
						String sTemp = "Дата подписи должна быть меньше даты голосования";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}

					} else {
						if(date.after(dateCurrent)) {
							String sTemp = "Дата подписи должна быть меньше текущей даты ("+formatDate.format(dateCurrent) + ")";
							if ("".equals(sErrMessage)) {
								sErrMessage = sTemp;
							} else {
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
						}
					}
				}
			} else {
				String sTemp = "Дата подписи обязательна для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
		}

		return sErrMessage;

	}

	

public String ControlShifr_DoverUpol(String sShifr, String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion, boolean withWarnings){
	// Serves forms 17, 203 and 311 (authorised persons), 376 (Federation Council nominees) and
	// 144, 145 and 29 (proxies). sPerson only changes the wording of messages. sIdUnion is a union
	// id.
	String sErrMessage="";
	SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
	String sIdVib="";
	DBfunctions DBFunc = new DBfunctions();
	frameFunctions frameFunctions=new frameFunctions();
	String sPerson="доверенного лица";
	if (("17".equals(sShifr))||
		("203".equals(sShifr))||
		("311".equals(sShifr))){
		//Для этих шифров речь идет об уполномоченном лице
		sPerson="уполномоченного лица";
	}
	if ("376".equals(sShifr)){
		sPerson="кандидатуры в сенаторы Российской Федерации";
	}
	String sDateGol="";
	try {
		PreparedStatement pSQLtmp=DBConn.prepareStatement("Select U.IDVBR, V.DATEGOL From T_UNION U, VBRS V where U.IDUNION = ? and V.IDVBR = U.IDVBR");
		pSQLtmp.setString(1,sIdUnion);
		ResultSet rs=pSQLtmp.executeQuery();
		rs.next();
		sIdVib=rs.getString("IDVBR");
		if (rs.getDate("DATEGOL")!=null){
			sDateGol=formatDate.format(rs.getDate("DATEGOL"));
		}
		rs.close();
		pSQLtmp.close();
	} catch (SQLException e) {
		Service.WriteLog("KFL_KSF_013_17","ControlShifr_17",e.getMessage());
		e.printStackTrace();
	}
	clFieldRestrict initFields=new clFieldRestrict();
	clFieldRestrict.FieldsRestrict[] arrFieldsRestrict=initFields.f_InitFieldsRestrict(DBConn,sIdVib, sShifr);
	String sPrNotNullDoc=arrFieldsRestrict[1].sPrNotNull;
	String sPrNotNullDateDoc=arrFieldsRestrict[2].sPrNotNull;
	String sPrNotNullOrgDoc=arrFieldsRestrict[3].sPrNotNull;
	String sPrNotNullDolj=arrFieldsRestrict[7].sPrNotNull;
	String sPrNotNullMestoRab=arrFieldsRestrict[10].sPrNotNull;
	String sPrNotNullAdrState=arrFieldsRestrict[12].sPrNotNull;
	String sPrNotNullAdrSubj=arrFieldsRestrict[13].sPrNotNull;
	String sPrNotNullAdrNekonf=arrFieldsRestrict[14].sPrNotNull;
	String sPrNotNullAdrKonf=arrFieldsRestrict[15].sPrNotNull;
	String sPrNotNullNumPP=arrFieldsRestrict[19].sPrNotNull;
	String sPrNotNullGrajd=arrFieldsRestrict[20].sPrNotNull;
	String sPrNotNullMestoRoj=arrFieldsRestrict[23].sPrNotNull;
	String sPrNotNullGosMun=arrFieldsRestrict[26].sPrNotNull;
	String sPrNotNullPhone=arrFieldsRestrict[27].sPrNotNull;
	String sPrNotNullPoln=arrFieldsRestrict[28].sPrNotNull;
	String sPrNotNullFinPoln=arrFieldsRestrict[29].sPrNotNull;
	String sPrNotNullSubjNoRF=arrFieldsRestrict[30].sPrNotNull;
	String sPrNotNullRegO=arrFieldsRestrict[31].sPrNotNull;
	
	String sPrDisableDoc=arrFieldsRestrict[1].sPrDisable;
	String sPrDisableDateDoc=arrFieldsRestrict[2].sPrDisable;
	String sPrDisableOrgDoc=arrFieldsRestrict[3].sPrDisable;
	String sPrDisableDolj=arrFieldsRestrict[7].sPrDisable;
	String sPrDisableMestoRab=arrFieldsRestrict[10].sPrDisable;
	String sPrDisableAddress=arrFieldsRestrict[11].sPrDisable;
	String sPrDisableAdrState=arrFieldsRestrict[12].sPrDisable;
	String sPrDisableAdrSubj=arrFieldsRestrict[13].sPrDisable;
	String sPrDisableAdrNekonf=arrFieldsRestrict[14].sPrDisable;
	String sPrDisableAdrKonf=arrFieldsRestrict[15].sPrDisable;
	String sPrDisableNumPP=arrFieldsRestrict[19].sPrDisable;
	String sPrDisableGrajd=arrFieldsRestrict[20].sPrDisable;
	String sPrDisableMestoRoj=arrFieldsRestrict[23].sPrDisable;
	String sPrDisableGosMun=arrFieldsRestrict[26].sPrDisable;
	String sPrDisablePhone=arrFieldsRestrict[27].sPrDisable;
	String sPrDisablePoln=arrFieldsRestrict[28].sPrDisable;
	String sPrDisableFinPoln=arrFieldsRestrict[29].sPrDisable;
	String sPrDisableSubjNoRF=arrFieldsRestrict[30].sPrDisable;
	String sPrDisableRegO=arrFieldsRestrict[31].sPrDisable;
	
	// Full check for 144, 145 and 376: the person must not already be a candidate in T_148, T_189
	// or T_316, or the union's own person (T_UNION.IDPERSONA). Each of the four subqueries takes
	// the union id and the concatenated name and birth-date key, hence eight parameters.
	if (
		(("144".equals(sShifr))||
				("145".equals(sShifr))||
				("376".equals(sShifr)))&&
				(nNumField==-1)){
		//Проверка лиц на дубль
		String sSQL="Select T1.cnt + T2.cnt + T3.cnt + T4.cnt From "
				+ "(Select count(T.ID) cnt From T_148 T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T1, "
				+ "(Select count(T.ID) cnt From T_189 T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T2, "
				+ "(Select count(T.ID) cnt From T_316 T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T3, "
				+ "(Select count(T.IDUNION) cnt From T_UNION T, PERSONA P where T.IDUNION = ? and T.IDPERSONA = P.IDPERSONA and UPPER(TRIM(CONCAT(P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy' )) )) = UPPER(TRIM(?)) ) T4";
		try {
			PreparedStatement pSQLtmp=DBConn.prepareStatement(sSQL);
			pSQLtmp.setString(1,sIdUnion);
			pSQLtmp.setString(2,sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldFam")]
					+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldImia")]
							+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldOtch")]
									+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")]);
			pSQLtmp.setString(3,sIdUnion);
			pSQLtmp.setString(4,sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldFam")]
					+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldImia")]
							+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldOtch")]
									+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")]);
			pSQLtmp.setString(5,sIdUnion);
			pSQLtmp.setString(6,sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldFam")]
					+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldImia")]
							+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldOtch")]
									+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")]);
			pSQLtmp.setString(7,sIdUnion);
			pSQLtmp.setString(8,sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldFam")]
					+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldImia")]
							+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldOtch")]
									+sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")]);
			ResultSet rs=pSQLtmp.executeQuery();
			rs.next();
			int nCntDubl=rs.getInt(1);
			if (nCntDubl>0){
				String sTemp="";
				if ("376".equals(sShifr)){
					sTemp="Лицо является выдвинутым кандидатом, что является нарушением требования федерального законодательства";
				}else{
					sTemp="Доверенное лицо является выдвинутым кандидатом, что является нарушением требования федерального законодательства";
				}
				if ("".equals(sErrMessage)){
					sErrMessage=sTemp;
				}else{
					sErrMessage=sErrMessage+";\n"+sTemp;
				}
			}
			rs.close();
			pSQLtmp.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	if ((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldFam"))||
			(nNumField==-1)){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldFam");
		if (("".equals(sMasFields[nTempField]))||
				(sMasFields[nTempField]==null)){
				String sTemp="Фамилия "+sPerson+ " обязательна для заполнения";
				if ("".equals(sErrMessage)){
					sErrMessage=sTemp;
				}else{
					sErrMessage=sErrMessage+";\n"+sTemp;
				}
		}else{
			StringBuilder sTextOut=new StringBuilder();
			String sTemp=CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
			if (("".equals(sTemp))||
					(sTemp==null)){
				
			}else{
				if ("".equals(sErrMessage)){
					sErrMessage=sTemp;
				}else{
					sErrMessage=sErrMessage+";\n"+sTemp;
				}
		   	}
		}
	}
	
	if ((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldImia"))||
			(nNumField==-1)){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldImia");
		if (("".equals(sMasFields[nTempField]))||
				(sMasFields[nTempField]==null)){
			String sTemp="Имя "+sPerson+ " обязательно для заполнения";
			if ("".equals(sErrMessage)){
				sErrMessage=sTemp;
			}else{
				sErrMessage=sErrMessage+";\n"+sTemp;
			}
		}else{
			StringBuilder sTextOut=new StringBuilder();
			String sTemp=CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
			if (("".equals(sTemp))||
					(sTemp==null)){
				
			}else{
				if ("".equals(sErrMessage)){
					sErrMessage=sTemp;
				}else{
					sErrMessage=sErrMessage+";\n"+sTemp;
				}
				
		   	}
		}
	}
	
	if ((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldOtch"))||
			(nNumField==-1)){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldOtch");
		//Отчество необязательно, проверяется только заполненное
		if (!(("".equals(sMasFields[nTempField]))||
				(sMasFields[nTempField]==null))){
			StringBuilder sTextOut=new StringBuilder();
			String sTemp=CONTROLRULEFIO(sMasFields[nTempField],sTextOut);
			if (("".equals(sTemp))||
					(sTemp==null)){
				
			}else{
				if ("".equals(sErrMessage)){
					sErrMessage=sTemp;
				}else{
					sErrMessage=sErrMessage+";\n"+sTemp;
				}
			
			}
		}
	}
	
	if ((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR"))||
			(nNumField==-1)){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR");
		if (("".equals(sMasFields[nTempField]))||
				(sMasFields[nTempField]==null)){
			String sTemp="Дата рождения "+sPerson+ " обязательна для заполнения";
			if ("".equals(sErrMessage)){
				sErrMessage=sTemp;
			}else{
				sErrMessage=sErrMessage+";\n"+sTemp;
			}
		}else{
			//Проверяем на возраст 
			Date date = null;
			Date dateMaxAge=null;
			Date dateMinByAge=null;
			
			try {
				date = formatDate.parse(sMasFields[nTempField]);
			} catch (ParseException e) {
				Service.WriteLog("KFL_KSF_018","ControlShifr_DoverUpol",e.getMessage());
				e.printStackTrace();
			}
			// The age check runs only with withWarnings and a date that parses; otherwise a filled
			// birth date produces no message. The bounds are 100 years and the minimum age (FP 50
			// or 49, default 18) before the last voting day.
			if (withWarnings && date != null){
				int nMinAge=GetMinAgeDoverUpol(DBConn,sIdVib,sShifr);
				
				DateStringPair dateMaxByDateGol=GetDateMaxByDateGol(DBConn,sIdVib,"END_DAY");
				dateMinByAge=GetDateMinByAge (dateMaxByDateGol.getDate(),nMinAge);
				if (date.before(dateMinByAge)){
					String sTemp="Ошибка в заполнении даты рождения";
					if ("".equals(sErrMessage)){
						sErrMessage=sTemp;
					}else{
						sErrMessage=sErrMessage+";\n"+sTemp;
					}
				}else{
					dateMaxAge=GetDateMaxByAge(dateMaxByDateGol.getDate(),nMinAge);
					if (date.after(dateMaxAge)){
						String sTemp="Ошибка в заполнении даты рождения";
						if ("".equals(sErrMessage)){
							sErrMessage=sTemp;
						}else{
							sErrMessage=sErrMessage+";\n"+sTemp;
						}	
					}
				}
			}
		}
	}
	
	// Проверка номера в списке
	if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"ftfNumPP"))||
			(nNumField==-1))&&
			(!"1".equals(sPrDisableNumPP))){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"ftfNumPP");
		// A non-empty value passes the inner test, so this reports only when the number is
		// mandatory and empty.
		if ((("1".equals(sPrNotNullNumPP))||
				(!"".equals(sMasFields[nTempField])))&&
				(("".equals(sMasFields[nTempField]))||
						(sMasFields[nTempField]==null))){
			String sTemp="Номер в списке обязателен для заполнения";		
						if ("".equals(sErrMessage)){
							sErrMessage=sTemp;
						}else{
							sErrMessage=sErrMessage+";\n"+sTemp;
						}
		}
	}
	//Проверка наименования регионального отделения
	if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaNameRegOtd"))||
			(nNumField==-1))&&
			(!"1".equals(sPrDisableRegO))){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaNameRegOtd");
		if ((("1".equals(sPrNotNullRegO))||
				((!"".equals(sMasFields[nTempField])&&(sMasFields[nTempField]!=null))))&&
				(("".equals(sMasFields[nTempField]))||
						(sMasFields[nTempField]==null))){
			String sTemp="Наименование регионального отделения обязательно для заполнения";		
						if ("".equals(sErrMessage)){
							sErrMessage=sTemp;
						}else{
							sErrMessage=sErrMessage+";\n"+sTemp;
						}
		}
	}
	
	//Проверка места работы
	if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaMestoRab"))||
			(nNumField==-1))&&
			(!"1".equals(sPrDisableMestoRab))){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaMestoRab");
		if ((("1".equals(sPrNotNullMestoRab))||
				(!"".equals(sMasFields[nTempField])&&(sMasFields[nTempField]!=null)))&&
				(("".equals(sMasFields[nTempField]))||
						(sMasFields[nTempField]==null))){
			String sTemp="\u041c\u0435\u0441\u0442\u043e \u0440\u0430\u0431\u043e\u0442\u044b \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043do \u0434\u043b\u044f \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f";		
						if ("".equals(sErrMessage)){
							sErrMessage=sTemp;
						}else{
							sErrMessage=sErrMessage+";\n"+sTemp;
						}
		}
	}
	
	//Проверка для признака госмуниципального служащего
	if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"chckbxGosMun"))||
			(nNumField==-1))&&
		(!"1".equals(sPrDisableGosMun))){
			int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"chckbxGosMun");
			// Any value other than "1" is reported when the flag is mandatory or the field is
			// non-empty, so "0" is reported even when the flag is not mandatory.
			if ((("1".equals(sPrNotNullGosMun))||
					(!"".equals(sMasFields[nTempField])&&(sMasFields[nTempField]!=null)))&&				
					(!("1".equals(sMasFields[nTempField])))){
				       String sTemp="\u0413\u043e\u0441\u0443\u0434\u0430\u0440\u0441\u0442\u0432\u0435\u043d\u043d\u044b\u0439/\u043c\u0443\u043d\u0438\u0446\u0438\u043f\u0430\u043b\u044c\u043d\u044b\u0439 \u0441\u043b\u0443\u0436\u0430\u0449\u0438\u0439 \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043do \u0434\u043b\u044f \u0437\u0430\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f";		
				      	if ("".equals(sErrMessage)){
							sErrMessage=sTemp;
						}else{
							sErrMessage=sErrMessage+";\n"+sTemp;
						}
			}
	}
			
	//Проверка объема полномочий
	if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaPoln"))||
			(nNumField==-1))&&
		(!"1".equals(sPrDisablePoln))){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaPoln");
		if ((("1".equals(sPrNotNullPoln))||
				(!"".equals(sMasFields[nTempField])&&(sMasFields[nTempField]!=null)))&&
				(("".equals(sMasFields[nTempField]))||
						(sMasFields[nTempField]==null))){
			String sTemp="Объем полномочий обязателен для заполнения";		
						if ("".equals(sErrMessage)){
							sErrMessage=sTemp;
						}else{
							sErrMessage=sErrMessage+";\n"+sTemp;
						}
		}
	}
	
	//Проверка должности
	if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaDolj"))||
			(nNumField==-1))&&
		(!"1".equals(sPrDisableDolj))){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaDolj");
		if ((("1".equals(sPrNotNullDolj))||
				(!"".equals(sMasFields[nTempField])&&(sMasFields[nTempField]!=null)))&&
				(("".equals(sMasFields[nTempField]))||
						(sMasFields[nTempField]==null))){
			String sTemp="Занимаемая должность обязательна для заполнения";		
						if ("".equals(sErrMessage)){
							sErrMessage=sTemp;
						}else{
							sErrMessage=sErrMessage+";\n"+sTemp;
						}
		}
	}
	
	//Проверка MestoRoj
	if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaMestoRoj"))||
			(nNumField==-1))&&
		(!"1".equals(sPrDisableMestoRoj))){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaMestoRoj");
		if (("1".equals(sPrNotNullMestoRoj))&&
				(("".equals(sMasFields[nTempField]))||
						(sMasFields[nTempField]==null))){
				       String sTemp="Место рождения обязательно для заполнения";		
						if ("".equals(sErrMessage)){
							sErrMessage=sTemp;
						}else{
							sErrMessage=sErrMessage+";\n"+sTemp;
						}
		}				
	}
	
	//Проверка для страны
	if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldCountry"))||
			(nNumField==-1))&&
		(!"1".equals(sPrDisableAddress))&&
		(!"1".equals(sPrDisableAdrState))){
			int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldCountry");
			if ((("1".equals(sPrNotNullAdrState))||
				(!"".equals(sMasFields[nTempField])))&&
				(!("1".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"chckbxRF")])))){
					if (!(("".equals(sMasFields[nTempField]))||
						(sMasFields[nTempField]==null))){
						//Значит не пусто, проверяем, существует ли такая страна
						String sIdState=DBFunc.GetIdStateFromName(DBConn, sMasFields[nTempField]);
						if (("".equals(sIdState))||
								(sIdState==null)){
							String sTemp="Указанная Страна проживания "+sPerson+ ", отсутствует в справочнике";
							if ("".equals(sErrMessage)){
								sErrMessage=sTemp;
							}else{
								sErrMessage=sErrMessage+";\n"+sTemp;
							}
						}
				    }else{
				    	//Значит пусто, а поле обязательно для заполнения
				    	String sTemp="Страна проживания "+sPerson+" обязательна для заполнения";
				    	if ("".equals(sErrMessage)){
							sErrMessage=sTemp;
						}else{
							sErrMessage=sErrMessage+";\n"+sTemp;
						}
				    }
				}
	   }
	
	//Проверка для поля субъекта РФ
	if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF"))||
			(nNumField==-1))&&
		(!"1".equals(sPrDisableAddress))&&
		(!"1".equals(sPrDisableAdrSubj))){
					int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF");
					if ((("1".equals(sPrNotNullAdrSubj))||
						(!"".equals(sMasFields[nTempField])))&&
						(("1".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"chckbxRF")])))){
							if (!(("".equals(sMasFields[nTempField]))||
								(sMasFields[nTempField]==null))){
								//Значит не пусто, проверяем, существует ли такой регион
								String sSubjName=DBFunc.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
								if (("".equals(sSubjName))||
										(sSubjName==null)){
									String sTemp="Указанный Субъект РФ, в котором проживает лицо, отсутствует в справочнике";
									if ("".equals(sErrMessage)){
										sErrMessage=sTemp;
									}else{
										sErrMessage=sErrMessage+";\n"+sTemp;
									}
								}
							}else{
						    	//Значит пусто, а поле обязательно для заполнения
						    	//Но нет - если стоит "Нет субъекта РФ", то все ок
							    if (!("1".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"chckbxNoSubjRF")]))){
									String sCaptionNoSubjRF=frameFunctions.f_GetTextNoSubjRF();
									if (sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaNekonfAdr")].toLowerCase().indexOf(sCaptionNoSubjRF.toLowerCase())==-1){
										String sTemp="Субъект РФ, в котором проживает лицо, обязателен для заполнения";
									    if ("".equals(sErrMessage)){
											sErrMessage=sTemp;
										}else{
											sErrMessage=sErrMessage+";\n"+sTemp;
										}	
								    }
								}
						    }
					}
	}

	//Проверка для поля неконф места жительства
	if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaNekonfAdr"))||
			(nNumField==-1))&&
		(!"1".equals(sPrDisableAddress))&&
		(!"1".equals(sPrDisableAdrNekonf))){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaNekonfAdr");
		if ((("1".equals(sPrNotNullAdrNekonf))||
				(!"".equals(sMasFields[nTempField])))&&
				(("".equals(sMasFields[nTempField]))||
				 (sMasFields[nTempField]==null))){
				    String sTemp="Место жительства обязательно для заполнения";		
					if ("".equals(sErrMessage)){
						sErrMessage=sTemp;
					}else{
						sErrMessage=sErrMessage+";\n"+sTemp;
					}
	     }
	}
	
	//Проверка для поля конф места жительства
	if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaKonfAdr"))||
			(nNumField==-1))&&
		(!"1".equals(sPrDisableAddress))&&
		(!"1".equals(sPrDisableAdrKonf))){
		int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaKonfAdr");
		if ((("1".equals(sPrNotNullAdrKonf))||
				(!"".equals(sMasFields[nTempField])))&&
				(("".equals(sMasFields[nTempField]))||
				(sMasFields[nTempField]==null))){
			      String sTemp="Улица, дом, квартира обязательно для заполнения";		
			      if ("".equals(sErrMessage)){
						sErrMessage=sTemp;
					}else{
						sErrMessage=sErrMessage+";\n"+sTemp;
					}
		}
	}
	
	// Проверки для типа документа, удостоверяющего личность
	if (!("1".equals(sPrDisableDoc))){
		// This group, down to and including the issuing-body check, runs only when the document
		// block is not disabled.
		if ((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc"))||
				(nNumField==-1)){
			int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc");
			if (("1".equals(sPrNotNullDoc))||
					(!"".equals(sMasFields[nTempField]))||
					(!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"ftfSerDoc")]))||
					(!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"ftfNumDoc")]))||
					(!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDateDoc")]))||
					(!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaOrgDoc")]))||
					(!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldCodeOrg")])))
			{
			//Значит, что либо просто необходимо заполнить этот реквизит, либо уже что-то заполнено
			if (!(("".equals(sMasFields[nTempField]))||
					(sMasFields[nTempField]==null))){
					       //Значит не пусто, проверяем, существует ли такой тип документа
						   String sCodeDoc=DBFunc.GetCodeDoc(DBConn, sMasFields[nTempField]);
						   if (("".equals(sCodeDoc))||
								(sCodeDoc==null)){
							   String sTemp="Вид документа, удостоверяющего личность отсутствует в справочнике";
							   if ("".equals(sErrMessage)){
									sErrMessage=sTemp;
								}else{
									sErrMessage=sErrMessage+";\n"+sTemp;
								}
					    }
			}else{
					    	//Значит пусто, а поле обязательно для заполнения
					    	String sTemp="Вид документа, удостоверяющего личность обязателен для заполнения";		
					    	if ("".equals(sErrMessage)){
								sErrMessage=sTemp;
							}else{
								sErrMessage=sErrMessage+";\n"+sTemp;
							}
				}
			}
		}
    //Проверки для серии документа, удостоверяющего личность
		if ((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"ftfSerDoc"))||
		     (nNumField==-1)){
		   int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"ftfSerDoc");
		   if (("1".equals(sPrNotNullDoc))||
		       (!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc")]))||
			   (!"".equals(sMasFields[nTempField]))||
			   (!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"ftfNumDoc")]))){
		    	String sCodeDoc=DBFunc.GetCodeDoc(DBConn, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc")]); 
		    	if (("21".equals(sCodeDoc))){
                	if (("".equals(sMasFields[nTempField]))||
                		(sMasFields[nTempField]==null)){
                		String sTemp="Серия документа, удостоверяющего личность обязательна для заполнения";
                		if ("".equals(sErrMessage)){
    						sErrMessage=sTemp;
    					}else{
    						sErrMessage=sErrMessage+";\n"+sTemp;
    					}
                	}
		       }
		   //Теперь сравнение серии с форматом (если поле не пусто)
		   if (!(("".equals(sMasFields[nTempField]))||
					(sMasFields[nTempField]==null))){
			   String sMask=DBFunc.GetMaskSerDoc(DBConn, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc")]);
			   if (!(((sMasFields[nTempField].length()>=GetMinDigitMask(sMask))&&
						(sMasFields[nTempField].length()<=GetMaxDigitMask(sMask))))){
				   String sTemp="Серия документа, удостоверяющего личность не соответствует требуемому формату '"+sMask+"'"+",\n"+GetMaskDetailMessage(sMask);
				   if ("".equals(sErrMessage)){
						sErrMessage=sTemp;
					}else{
						sErrMessage=sErrMessage+";\n"+sTemp;
					}
			   }
		   }
	   }
	 }

	//Проверка для номера документа, удостоверяющего личность
		if ((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"ftfNumDoc"))||
				(nNumField==-1)){
			int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"ftfNumDoc");
			if (("1".equals(sPrNotNullDoc))||
			     (!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc")]))||
				 (!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"ftfSerDoc")]))||
				 (!"".equals(sMasFields[nTempField]))||
				 (!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDateDoc")]))||
				 (!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaOrgDoc")]))||
				 (!"".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldCodeOrg")])))
				 {
					if (("".equals(sMasFields[nTempField]))||
							(sMasFields[nTempField]==null)){
							String sTemp="Номер документа, удостоверяющего личность обязателен для заполнения";
							if ("".equals(sErrMessage)){
								sErrMessage=sTemp;
							}else{
								sErrMessage=sErrMessage+";\n"+sTemp;
							}
						}
					if (!(("".equals(sMasFields[nTempField]))||
							(sMasFields[nTempField]==null))){
						   String sMask=DBFunc.GetMaskNumDoc(DBConn, sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc")]);
						   if (((sMasFields[nTempField].length()>=GetMinDigitMask(sMask))&&
									(sMasFields[nTempField].length()<=GetMaxDigitMask(sMask)))){
							    boolean testNumDoc=TestValueNumDoc(sMasFields[nTempField]);
							    if (!testNumDoc){
							    	String sTemp="Номер документа, удостоверяющего личность не может принимать значение '"+sMasFields[nTempField]+"'";
							    	if ("".equals(sErrMessage)){
										sErrMessage=sTemp;
									}else{
										sErrMessage=sErrMessage+";\n"+sTemp;
									}
							    }
						   }else{
							   String sTemp="Номер документа, удостоверяющего личность не соответствует требуемому формату '"+sMask+"'"+",\n"+GetMaskDetailMessage(sMask);
							   if ("".equals(sErrMessage)){
									sErrMessage=sTemp;
								}else{
									sErrMessage=sErrMessage+";\n"+sTemp;
								}
						   }
					   }
				}
		}
  
	//Проверка для даты выдачи документа, удостоверяющего личность
		if ((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDateDoc"))||
				(nNumField==-1)){
			if (!("1".equals(sPrDisableDateDoc))){
				int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDateDoc");
				if (("1".equals(sPrNotNullDateDoc))||
					(!"".equals(sMasFields[nTempField]))){
						 if (!(("".equals(sMasFields[nTempField]))||
								(sMasFields[nTempField]==null))){
							 //Значит поле не пусто, проверяем дату выдачи с учетом даты рождения
							 String sErrDateDoc=null;
							 // A full check passes "1" to DocTestDate; a single-field check passes
							 // "0".
							 if (nNumField==-1){
								 sErrDateDoc=DBFunc.DocTestDate(DBConn, 
													   			sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc")],
										                        sMasFields[nTempField],
										                        sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")],
										                        sDateGol,
										                        "1").trim();
							 }else{
								 sErrDateDoc=DBFunc.DocTestDate(DBConn, 
											   				    sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc")],
									                            sMasFields[nTempField],
									                            sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")],
									                            sDateGol,
									                            "0").trim();
							 }
							 if (!(("".equals(sErrDateDoc))||
									(sErrDateDoc==null))){
								 //Значит сообщение есть, добавляем к остальным ошибкам
								 if (!(("".equals(sErrMessage))||
										(sErrMessage==null))){
									   sErrMessage=sErrMessage+";\n"+sErrDateDoc;
								 }else{
									   sErrMessage=sErrDateDoc;
								 }
							 }
						}else{
							String sTemp="Дата выдачи документа, удостоверяющего личность обязательна для заполнения";
							if ("".equals(sErrMessage)){
								sErrMessage=sTemp;
							}else{
								sErrMessage=sErrMessage+";\n"+sTemp;
							}	
				       }
				}
			}
	    }
		
	//Проверка для организации, выдавшей документ или кода организации
		if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaOrgDoc"))||
				(nNumField==-1))&&
		!("1".equals(sPrDisableOrgDoc))){
			int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textAreaOrgDoc");
			// When mandatory, either the issuing body's name or its code must be filled.
			if (("1".equals(sPrNotNullOrgDoc))&&
				(("".equals(sMasFields[nTempField]))||
			     (sMasFields[nTempField]==null))){
			     if (("".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldCodeOrg")]))||
				     (sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldCodeOrg")]==null)){
				    	 String sTemp="Наименование органа, либо Код органа, выдавшего документ, должны быть заполнены оба, либо одно из них"; 
					     if ("".equals(sErrMessage)){
								sErrMessage=sTemp;
						  }else{
								sErrMessage=sErrMessage+";\n"+sTemp;
					 }
			    }
		    }
		}
	}
		
		//Проверка для Гражданства РФ либо иного гражданства
		if (((nNumField==frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldGrajd"))||
				(nNumField==-1))&&
				!("1".equals(sPrDisableGrajd))){
			int nTempField=frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"textFieldGrajd");
			if (("1".equals(sPrNotNullGrajd))&&
				(("".equals(sMasFields[nTempField]))||
			     (sMasFields[nTempField]==null))&&
			     (!("1".equals(sMasFields[frameFunctions.GetNumFieldDoverUpolByShifr(sShifr,"chckbxGrajdRF")])))){
			     String sTemp="Гражданство РФ, либо иное гражданство обязательно для заполнения";
			     if ("".equals(sErrMessage)){
					sErrMessage=sTemp;
				}else{
					sErrMessage=sErrMessage+";\n"+sTemp;
				}
			}
		}
	
	return sErrMessage;
}
}
