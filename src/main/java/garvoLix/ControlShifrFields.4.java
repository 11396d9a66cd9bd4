package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kdTools.fnc;

/** Класс содержит набор функций, которые проверяют заполнение полей списка на каждой форме. */
public class ControlShifrFields {
	private kdService Service = new kdService();
	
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
		frameFunctions frameHelper = new frameFunctions();
		fnc DBFunc = new fnc();
		DBfunctions dbHelper = new DBfunctions();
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
						Date dtMin = GetDateMinByDateObeav(DBConn, sIdVib);
						if (date.before(dtMin)) {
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
						if (date.before(dtMin)) {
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
							int nCountSingleOkr = dbHelper.GetKolManOnlySingleOkrMJ(DBConn, sIdVib);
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
				if (nNumField == frameHelper.GetNumFieldByName_245("textFieldFamRP") || nNumField == -1) {
					int nTempField = frameHelper.GetNumFieldByName_245("textFieldFamRP"); // Фамилия в род. падеже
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
				if (nNumField == frameHelper.GetNumFieldByName_245("textFieldImiaRP") || nNumField == -1) {
					int nTempField = frameHelper.GetNumFieldByName_245("textFieldImiaRP"); // Имя в род. падеже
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
				if (nNumField == frameHelper.GetNumFieldByName_245("textFieldOtchRP") || nNumField == -1) {
					int nTempField = frameHelper.GetNumFieldByName_245("textFieldOtchRP"); // Отчество в род. падеже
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
    
}
