package garvoLix;

import java.sql.Connection;

public class ControlShifrFields {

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


}
