package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import kdTools.fnc;

public class ControlShifrFields {

	private kdService Service = new kdService();
	
	// проверка данных формы по её шифру
	// возвращает сообщение с перечислением ошибок,
	// если ошибок нет, то пустая строка
    public String ControlPublicShifr(String sShifr, Connection DBConn, String sIdUnion){
    	String sMessageReturn = "";
    	String sTemp = "";
    	PreparedStatement statement = null;
    	ResultSet rs = null;
    	int nCnt = 0;
    	
    	fnc DBFunc = new fnc();
		frameFunctions frameFunctions1 = new frameFunctions();
		
		String sDistrMode = "";
		
		boolean bDoverUpol = false;
		if("17".equals(sShifr) || "203".equals(sShifr) || "29".equals(sShifr) || "144".equals(sShifr) || "145".equals(sShifr) || "311".equals(sShifr) || "376".equals(sShifr)){
			// формы, сведения по которым хранятся в T_DOVERUPOL
			bDoverUpol = true;
		}
		
    	try {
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
    			int nNumRGTmp = 1;
    			while(rs.next()){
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
    					if(!"".equals(rs.getString("NUMOKR")) && rs.getString("NUMOKR")!=null){ 
    						if("".equals(sMessageTemp)){
    							sMessageTemp = rs.getString("NAMOKR") + " (" + frameFunctions1.f_GetConstIzbirOkr(true).toLowerCase() + rs.getString("NUMOKR") + ")";
    						}else{
    							sMessageTemp = sMessageTemp + ";\n" + rs.getString("NAMOKR") + " (" + frameFunctions1.f_GetConstIzbirOkr(true).toLowerCase() + rs.getString("NUMOKR") + ")";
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
		    			throw e;
		    		}
		    	}
			}catch (SQLException e) {
				Service.WriteLog("KFL_KSF_004_17", "ControlPublicShifr", e.getMessage());
				e.printStackTrace();
			}
		}

    	// не более трёх записей на одно лицо
    	if("376".equals(sShifr)){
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

}
