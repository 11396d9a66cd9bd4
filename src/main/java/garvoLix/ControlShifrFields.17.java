package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields{

	private kdService Service=new kdService();

public String ControlShifr_DoverUpol(String sShifr, String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion, boolean withWarnings){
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
	String sPrDisableAdrress=arrFieldsRestrict[11].sPrDisable;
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
		(!"1".equals(sPrDisableAdrress))&&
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
		(!"1".equals(sPrDisableAdrress))&&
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
		(!"1".equals(sPrDisableAdrress))&&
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
		(!"1".equals(sPrDisableAdrress))&&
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
