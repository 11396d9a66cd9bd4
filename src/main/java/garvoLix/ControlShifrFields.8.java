package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import kdTools.fnc;

//Класс проверки полей форм на корректное и полное заполнение
//+ Функции проверки справочных данных
public class ControlShifrFields {

	//функция контроля полей справки
	public String ControlShifr_331(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion)
	{
		String sErrMessage = "";
		String sTemp = "";
		DBfunctions DBFunc = new DBfunctions();
		frameFunctions frameFunc = new frameFunctions();
		
		
		///*****сумма дохода  (5) 
		//не пустая, положительная	
		if (nNumField == 5 || nNumField == -1)
		{
			int nTempField = 5;
			if (!"".equals(sMasFields[nTempField]) && sMasFields[nTempField] != null)
			{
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
			if ("1".equals(sMasFields[frameFunc.GetNumFieldByName_331("rdbtnUr")]))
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
				if (nNumField == frameFunc.GetNumFieldByName_331("textFieldInnOrg") || nNumField == -1)
				{
					int nTempField = frameFunc.GetNumFieldByName_331("textFieldInnOrg");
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
				if (nNumField == frameFunc.GetNumFieldByName_331("textFieldINN") || nNumField == -1)
				{
					int nTempField = frameFunc.GetNumFieldByName_331("textFieldINN");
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
			String sErrMessage = "";
			String sIdVbr="";
			String sTemp = "";
			frameFunctions frameFunc = new frameFunctions();
			fnc ToolsFunc = new fnc();
			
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
			
			String sFP1031 = ToolsFunc.GETNORMIZB(DBConn, sIdVbr, "1031");
	
			//если ничего не отмечено по <Находится на территории РФ>
			//если параметр 1031 из НСИ =да
			if ("да".equalsIgnoreCase(sFP1031))
			if (!"1".equals(sMasFields[frameFunc.GetNumFieldByName_332("chckbxRF")]))
			{
				if (!"1".equals(sMasFields[frameFunc.GetNumFieldByName_332("chckbxNotRF")]))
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
	
	
}
