package garvoLix;

import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields {
	
	private kdService Service = new kdService();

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
}
