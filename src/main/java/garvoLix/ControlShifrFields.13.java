package garvoLix;

import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields {

	private kdService Service = new kdService();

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
	
}
