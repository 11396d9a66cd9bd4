package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import kdTools.fnc;

public class ControlShifrFields {

	private kdService Service = new kdService();
	
	public boolean checkSnils(String Snils){
		  if ( Snils.matches("^[0-9]{3}-[0-9]{3}-[0-9]{3} [0-9]{2}" ) ||
				  Snils.matches("^[0-9]{3}-[0-9]{3}-[0-9]{3}-[0-9]{2}" )     ){

			  return true;
		  }else{
			  return false;
		  }
	}
	
	/* Является ли регион "Анклав"
	 * 
	 * Присутствует в ATEBOUNDS, NAMEATE = NAMATEBOUND
	 */
	public boolean f_IsAnklavSubj(Connection DBConn, String sNameTerr){
		boolean bReturn = false;
		try {
    		PreparedStatement SQLboundTemp = DBConn.prepareStatement("select count(1) from ATEBOUNDS where UPPER(TRIM(NAMEATE)) = UPPER(TRIM(?)) and UPPER(TRIM(NAMATEBOUND)) = UPPER(TRIM(?)) ");
    		SQLboundTemp.setString(1, sNameTerr);
    		SQLboundTemp.setString(2, sNameTerr);
    		ResultSet rsBoundTemp = SQLboundTemp.executeQuery();
    		if (rsBoundTemp.next()){
    			if (rsBoundTemp.getInt(1) > 0){
    				bReturn = true;
    			}
    		}
    			
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
    	
    	return bReturn;
	}

	/* Является - "крайния" для Регионов, имеют общую границу, Не берем Анклавы
	 * 
	 * Присутствуют в ATEBOUNDS
	 */
	private boolean f_IsPartSubj(Connection DBConn, String sNameTerr1, String sNameTerr2){
		boolean bReturn = false;
		try {
    		PreparedStatement SQLboundTemp = DBConn.prepareStatement("select count(1) from ATEBOUNDS where UPPER(TRIM(NAMEATE)) = UPPER(TRIM(?)) and UPPER(TRIM(NAMATEBOUND)) = UPPER(TRIM(?)) ");
    		SQLboundTemp.setString(1, sNameTerr1);
    		SQLboundTemp.setString(2, sNameTerr2);
    		ResultSet rsBoundTemp = SQLboundTemp.executeQuery();
    		if (rsBoundTemp.next()){
    			if (rsBoundTemp.getInt(1) > 0){
    				bReturn = true;
    			}
    		}
    			
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
    	
    	return bReturn;
	}

	/* Являются - соседями для округов, имеют общую границу
	 * 
	 * Присутствуют в OKRBOUNDS
	 */
	private boolean f_IsPartOkrugs(Connection DBConn, String sNameTerr1, String sNameTerr2){
		boolean bReturn = false;
		try {
    		PreparedStatement SQLboundTemp = DBConn.prepareStatement("select count(1) from OKRBOUNDS where UPPER(TRIM(NAMEOKR)) = UPPER(TRIM(?)) and UPPER(TRIM(NAMEOKRBOUND)) = UPPER(TRIM(?)) ");
    		SQLboundTemp.setString(1, sNameTerr1);
    		SQLboundTemp.setString(2, sNameTerr2);
    		ResultSet rsBoundTemp = SQLboundTemp.executeQuery();
    		if (rsBoundTemp.next()){
    			if (rsBoundTemp.getInt(1) > 0){
    				bReturn = true;
    			}
    		}
    			
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
    	
    	return bReturn;
	}
	
	// Определяет, что ВСЕ территории, включенные в объединение
	//  находятся в границах одного Субъекта (не принимает АНКЛАВ, ОКРУГ - МЕРЯЕМ Соседней)
	//
	public String TestPartAndSubject(Connection DBConn, ArrayList arSubjs, ArrayList arOkrugs){
		String sMessage = "";
		ArrayList arBorder = new ArrayList();
		ArrayList arNoBorder = new ArrayList();
		int nIndexA2=0;
		int nIndex=0;
		
		// Проверка на границы
		if ( (arSubjs!=null) && (arSubjs.size() > 1)){
			nIndex = 0;
			arBorder.add(new String((String) arSubjs.get(nIndex)));
			nIndex = 1;
			while (nIndex < arSubjs.size()){ // Сначала "все ГРАНИЧАТ" с первым
				// проверим на соц - гранчность с первым элементом
				if ( f_IsPartSubj(DBConn, (String) arSubjs.get(0), (String) arSubjs.get(nIndex))	){
					// Да, затесался
					arBorder.add(new String((String) arSubjs.get(nIndex)));
					
				}else{ // Нет граничности
					arNoBorder.add(new String((String) arSubjs.get(nIndex)));
				}
				nIndex++;
			}
			// Анализируем arNoBorder
			if ( (arNoBorder!=null) && (arNoBorder.size() > 0)){
				nIndex=1; // начнем с 2-го
				while ((nIndex < arBorder.size()) && (arNoBorder!=null)){ // Если есть, то их надо перепроверить
					nIndexA2=0; // Все индексы обнуляются !!!
					
					while (nIndexA2 < arNoBorder.size()){
						// Линейно перебираем все элементы-границы с arNoBorder
						
						// проверим на соц - граничность с (nIndex+1)-вторым элементом
						if ( f_IsPartSubj(DBConn, (String) arBorder.get(nIndex), (String) arNoBorder.get(nIndexA2))	){ // граничность найдена
							arBorder.add(new String((String) arNoBorder.get(nIndexA2)));
							arNoBorder.remove(nIndexA2);
						}else{ // Нет граничности - проверяем на хождение по списку
							nIndexA2++;
						}
					}
					nIndex++;
				}
			}
		}

		/* ================== Для Округов =======================*/
		if ( (arOkrugs!=null) && (arOkrugs.size() > 1) ){
			nIndex = 0;
			arBorder.add(new String((String) arOkrugs.get(nIndex)));
			nIndex = 1;
			while (nIndex < arOkrugs.size()){ // Сначала "все ГРАНИЧАТ" с первым
				// проверим на соц - гранчность с первым элементом
				if ( f_IsPartOkrugs(DBConn, (String) arOkrugs.get(0), (String) arOkrugs.get(nIndex))	){
					// Да, затесался
					arBorder.add(new String((String) arOkrugs.get(nIndex)));
					
				}else{ // Нет граничности
					arNoBorder.add(new String((String) arOkrugs.get(nIndex)));
				}
				nIndex++;
			}
			// Анализируем arNoBorder
			if ( (arNoBorder!=null) && (arNoBorder.size() > 0)){
				nIndex=1; // начнем с 2-го
				while ((nIndex < arBorder.size()) && (arNoBorder!=null)){ // Если есть, то их надо перепроверить
					nIndexA2=0; // Все индексы обнуляются !!!
					
					while (nIndexA2 < arNoBorder.size()){
						// Линейно перебираем все элементы-границы с arNoBorder
						
						// проверим на соц - граничность с (nIndex+1)-вторым элементом
						if ( f_IsPartOkrugs(DBConn, (String) arBorder.get(nIndex), (String) arNoBorder.get(nIndexA2))	){ // граничность найдена
							arBorder.add(new String((String) arNoBorder.get(nIndexA2)));
							arNoBorder.remove(nIndexA2);
						}else{ // Нет граничности - проверяем на хождение по списку
							nIndexA2++;
						}
					}
					nIndex++;
				}
			}
			/* ================== Конец Для Округов =======================*/
		}
		
		
		if (arNoBorder!=null){
			for ( nIndexA2=0; nIndexA2 < arNoBorder.size(); nIndexA2++){
				if ("".equals(sMessage)){
					sMessage = (String) arNoBorder.get(nIndexA2);
				}else{
					sMessage = sMessage + ", " + (String) arNoBorder.get(nIndexA2);
				}
			}
		}
		
		if (!"".equals(sMessage)){
			sMessage = "Объекты: "+sMessage+" не имеют границ с другими";
		}
		return sMessage;
	}

	public boolean TestValueNumDoc (String sText){
		boolean bReturn = true;
		if ( (sText!=null) && (sText.length() > 0) ){
			// только нули и пробелы, например "000" или "  0  "
			if (sText.replaceAll("0", "").trim().length() == 0){
				bReturn=false;
			}
		}
		return bReturn;
	}
	
	/*
	Если ФП №80 принимает значения 2 или 230

	Для кажого ОТДЕЛЬНОГО ЭЛЕМЕНТА, по которому делали смешанное объединение, 
	проверяем (из таблицы REGGR - атрибуты описывающие по какому элементу объединение), 
	и если это НЕ субъект рф или округ, то
	необходимо проверить, что все остальные элементы являются "крайними" в субъекте, 
	то есть можно посмотреть название "соседних" элементов из справочника ATEBOUNDS или из TVD. 


	если к Субъектам рф (виде 2) пристыковываются (не имеющие с ними общей границы) субъекты рф

	когда идет пристыковка к округам (вид 3), а не к "крайнему" элементу 
	(существует второй вид/таблица, где написано кто от кого "крайний") 
	*/
	public String ControlShifr_16(Connection DBConn, String sIdRG){
		String sErrMessage = "";
		PreparedStatement pSQLtmp;
		ResultSet rs1;
		ResultSet rsBound;
		String sIdVib = "";
		String sFP80 = "";
		boolean bIsOkrugs = false;

		fnc DBFunc = new fnc();
		try {
			pSQLtmp = DBConn.prepareStatement("Select V.IDVBR FROM VBRS V, T_UNION U, REGGR R where V.IDVBR =U.IDVBR and U.IDUNION = R.IDUNION and R.IDRG = ?");
			
			pSQLtmp.setString(1, sIdRG);
			
			rs1 =  pSQLtmp.executeQuery();
			rs1.next();

			sIdVib = rs1.getString("IDVBR");
			rs1.close();
			pSQLtmp.close();
			
			sFP80 = DBFunc.GETNORMIZB(DBConn, sIdVib, "80");
			
			if ("2".equals(sFP80) || ("230".equals(sFP80))){

				pSQLtmp = DBConn.prepareStatement("Select IDREGTERR,NUMTERR, NAMETERR From REGGRTERR Where IDRG = ? and NAMETERR is NOT NULL Order by numpp");
					
				pSQLtmp.setString(1, sIdRG);
				
				rs1 =  pSQLtmp.executeQuery();

				if (rs1.next()){
					// Из ТВД узнать - что это бьыло - субъект или округ
	
					PreparedStatement pSQLbound = DBConn.prepareStatement("Select count(*) FROM TVD where IDVBR = ? and VIDTVD = '3' and NAMOKR is NOT NULL and UPPER(TRIM(NAMOKR)) = UPPER(TRIM(?))");
					pSQLbound.setString(1, sIdVib);
					pSQLbound.setString(2, rs1.getString("NAMETERR"));
					rsBound = pSQLbound.executeQuery();
					rsBound.next();
					if (rsBound.getInt(1) > 0){
						bIsOkrugs=true;
					}
					rsBound.close();
					pSQLbound.close();
					
					ArrayList arSubjs = new ArrayList();
					ArrayList arOkrugs = new ArrayList();
					if (bIsOkrugs){ 
						arOkrugs.add(new String((String) rs1.getString("NAMETERR")));
					}else{
						if ( !f_IsAnklavSubj(DBConn, rs1.getString("NAMETERR"))){ 
							// если это не Анклав (тогда оно само себе граница
							arSubjs.add(new String((String) rs1.getString("NAMETERR")));
						}
					}
	
					// первую уже проверили
					while (rs1.next()){
						if (bIsOkrugs){ 
							arOkrugs.add(new String((String) rs1.getString("NAMETERR")));
						}else{
							if ( !f_IsAnklavSubj(DBConn, rs1.getString("NAMETERR"))){ 
								// если это не Анклав (тогда оно само себе граница
								arSubjs.add(new String((String) rs1.getString("NAMETERR")));
							}
						}
					}
					String sMess;
					sMess = TestPartAndSubject(DBConn, arSubjs, arOkrugs);
					if ("".equals(sErrMessage)){
						sErrMessage = sMess;
					}else{
						sErrMessage = sErrMessage + "\n" + sMess;
					}
				}
				rs1.close();
				pSQLtmp.close();
			}// Конец для : "if ("2".equals(sFP80) || ("230".equals(sFP80)))"
			
		} catch (SQLException e) {
			Service.WriteLog("KDL_137_007", "ControlShifr_137", e.getMessage());
			e.printStackTrace();
		}
		return sErrMessage;
	}

}
