package garvoLix;

import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields
{
    private kdService Service = new kdService();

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
	DBfunctions DBFuncLbr = new DBfunctions();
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
		    String sCodeDoc = DBFuncLbr.GetCodeDoc(DBConn, sMasFields[nTempField]);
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

}
