package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import kdTools.fnc;

public class ControlShifrFields {
	private kdService 		Service = new kdService();
	
	public int GetMinDigitMask(String sMask){
		
	  	return sMask.replaceAll("S", "").replaceAll("0", "").length(); 
	 	
	}
	
	public int GetMaxDigitMask(String sMask){
		
		return sMask.length(); 
	 	
	}
	
	public Date GetDateMaxByAge(Date dtDateMax, int nAge){
		
		SimpleDateFormat formatDateYear = new SimpleDateFormat ("yyyy");
		SimpleDateFormat formatDateMonth = new SimpleDateFormat ("MM");
		SimpleDateFormat formatDateDay = new SimpleDateFormat ("dd");
		
		int nYear = Integer.parseInt(formatDateYear.format(dtDateMax));
		int nMonth = Integer.parseInt(formatDateMonth.format(dtDateMax));
		int nDay = Integer.parseInt(formatDateDay.format(dtDateMax));
		
		return new GregorianCalendar(nYear-nAge, nMonth-1, nDay).getTime();	
		
		
	}
	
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
			    
			    fnc DBFunc = new fnc();
			    	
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
			    
			    fnc DBFunc = new fnc();
			    	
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
	
	public String CONTROLRULEFIO (String sText, StringBuilder sTextOut){
		
		String sErrorMessage = "";
		String sStr = "";
		boolean bReturn = true;
		char sChar = 0;
		int nLength;
		
		if (!("".equals(sText)) && sText != null){
			sStr = sText.trim();
			nLength = sStr.length();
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
			nASCII = String.valueOf(sCharASCII).codePointAt(0);
			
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
						nASCIIprev = String.valueOf(sCharASCIIprev).codePointAt(0);
						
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


}
