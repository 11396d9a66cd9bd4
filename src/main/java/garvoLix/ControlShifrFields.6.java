package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kdTools.fnc;

public class ControlShifrFields {
	private kdService Service = new kdService();

	//137 - выдвижение кандидата
	/**
	 * @param sMasFields массив содержащий поля формы
	 * @param nNumField - какое поле вызвало событие (-1 - проверка всех полей)
	 * @return - текст ошибки при заполнении полей
	 */
	public String ControlShifr_137(String[] sMasFields, int nNumField, Connection DBConn, String sIdVib){
		String sErrMessage = "";
		SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
		String sVidVibRef = "";
		String sUrovProved = "";
		String sIdUnion = "";
		String sDistrMode = "";
		String sShifr = "137";
		frameFunctions frameFunctions = new frameFunctions();
		DBfunctions DBFuncLbr = new DBfunctions();
		fnc fncTools = new fnc();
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
		String sPrDisableAdrress = arrFieldsRestrict[11].sPrDisable;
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
		
		String sVidCombo = sMasFields[10];
		
		String sFP3 = fncTools.GETNORMIZB(DBConn, sIdVib, "3");
		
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
				int nMinAge = GetMinAge(DBConn, sIdVib);
				DateStringPair dateMaxByDateGol = GetDateMaxByDateGol(DBConn, sIdVib, "START_DAY");
				dateMinByAge = GetDateMinByAge(dateMaxByDateGol.getDate(), nMinAge);
				if (date.before(dateMinByAge)){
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
		if ("1".equals(sVidVibRef)){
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
		        	if (!("1".equals(sPrNotNullDoc)) && ("".equals(sMasFields[nTempField]))
						&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("ftfSerDoc", sVidCombo)])) && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("ftfNumDoc", sVidCombo)])) 
						&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDateDoc", sVidCombo)])) && ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textAreaOrgDoc", sVidCombo)])) 
						&& ("".equals(sMasFields[frameFunctions.GetNumFieldByName_137("textFieldCodeOrg", sVidCombo)]))){
		        		// условие "обязательно для ввода" не выполнено, и Тип не заполнен.
					}
		        	else{
			        	if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)){
							String sCodeDoc = DBFuncLbr.GetCodeDoc(DBConn, sMasFields[nTempField]); 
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
		               	if ("21".equals(DBFuncLbr.GetCodeDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]))){ // для вида документа с кодом 21 серия обязательна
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
		    	    		String sMask = DBFuncLbr.GetMaskSerDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]);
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
		    	    		String sMask = DBFuncLbr.GetMaskNumDoc(DBConn, sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)]);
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
		    	    		String sErrDateDoc = DBFuncLbr.DocTestDate(DBConn, sMasFields[frameFunctions.GetNumFieldByName_137("textAreaVidDoc", sVidCombo)], sMasFields[nTempField], sMasFields[frameFunctions.GetNumFieldByName_137("dateChooserDR", sVidCombo)], sDateGol, "1").trim();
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
	        	if (!("1".equals(sPrDisableAdrress)) && !("1".equals(sPrDisableAdrState))){
	        		int nTempField = frameFunctions.GetNumFieldByName_137("textFieldCountry", sVidCombo);
	        		if (("1".equals(sPrNotNullAdrState)) || !("".equals(sMasFields[nTempField]))){
	                	if (!("1".equals(sMasFields[frameFunctions.GetNumFieldByName_137("chckbxRF", sVidCombo)]))){
			        		if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)){
					    		String sIdState = DBFuncLbr.GetIdStateFromName(DBConn, sMasFields[nTempField]);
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
	        	if (!("1".equals(sPrDisableAdrress)) && !("1".equals(sPrDisableAdrSubj))){
			    	int nTempField = frameFunctions.GetNumFieldByName_137("textFieldSubjRF", sVidCombo);
		           	if (("1".equals(sPrNotNullAdrSubj)) || !("".equals(sMasFields[nTempField]))){
		    			if ("1".equals(sMasFields[frameFunctions.GetNumFieldByName_137("chckbxRF", sVidCombo)])){
			    			if (!("".equals(sMasFields[nTempField])) && (sMasFields[nTempField] != null)){ 
						    	String sSubjName = DBFuncLbr.GetSubjNameFromCode(DBConn, sMasFields[nTempField]);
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
	        	if (!("1".equals(sPrDisableAdrress)) && !("1".equals(sPrDisableAdrNekonf))){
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
	        	if (!("1".equals(sPrDisableAdrress)) && !("1".equals(sPrDisableAdrKonf))){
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
	        if ((nNumField == -1) && !("1".equals(sPrDisableObrProf))){ // 	Реквизиты документов о профессиональном образовании
		    	try {
		            PreparedStatement pSQLtmp = DBConn.prepareStatement("Select T.IDOBR From PERSONA_OBR T, PERSONA P where T.IDPERSONA = P.IDPERSONA and T.IDUNION=? and T.SHIFROBJ = ? Order By T.NUMPP");
			    	pSQLtmp.setString(1, sIdUnion);
			    	pSQLtmp.setString(2, sShifr);
			    	ResultSet rs = pSQLtmp.executeQuery();
			    	boolean bObrExistWarn = false;
		    		while (rs.next() && (bObrExistWarn == false)){
		    			String[] sMasObr = new String[55];
		    			sMasObr = frameFunctions.GetMas_Obr(DBConn, rs.getString("IDOBR"));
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
				        if (date.after(dateMaxByDateGol.getDate())){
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
	
}
