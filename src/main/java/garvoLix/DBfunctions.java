/*
 * Collects JDBC helpers for a desktop tool that keeps candidate data in an H2 database, with
 * attachment contents in a second database on its own connection. Lookups read reference tables
 * and return the first match, or a default such as "", 0, -1 or false when nothing matches or SQL
 * fails. Write paths copy, clear or attach candidate data across the T_<shifr> tables, and most of
 * them commit themselves, since GetH2Connection turns autocommit off. Each attachment is an
 * ATTACH_DOCS row plus an ATTACH_IMAGE row sharing IDATTACH, so copies and deletes touch both
 * connections.
 */
package garvoLix;

import java.io.File;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.UUID;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.io.FilenameUtils;

/**
 * Содержит функции, связанные работой с БД
 *
 */
public class DBfunctions {
	
  /**
   * Every method of this instance shares it. WriteLog records errors, and IsExistColumn decides
   * which optional columns go into the SQL that gets built.
   */
  private   kdService                      Service                   = new kdService();
  /**
   * Виды цифровых активов
   */
  public  static final String[]            CLS_DIGITAL_ACTIVES       = 
    { "цифровая валюта","цифровые финансовые активы" };
	
	/**
	 * Проверяет, относится ли текст к видам цифровых активов
	 * @param	sText	проверяемый текст
	 * @return	true - если текст является видом цифровых активов, иначе false
	 */
	public boolean IsDigitalActives(String sText){
	       // Returns true only when the trimmed, lower-cased text equals one entry of
	       // CLS_DIGITAL_ACTIVES, so "  Цифровая валюта " matches. The emptiness test runs on the
	       // untrimmed text, so blank input such as "  " reaches the lookup, trims to "" and gives
	       // false. sText must not be null, because isEmpty is called on it directly.
	       boolean bReturn = false;
	       if (!sText.isEmpty() &&
	    		   (Arrays.asList(CLS_DIGITAL_ACTIVES).indexOf(sText.trim().toLowerCase()) != -1) )
	    	   bReturn = true;
	   return bReturn;
	}	
	
	/**
	 * Преабразует массив строк в строку, с разделителем между строк.
	 * @param	arr массив строк
	 * @param	sDelimeter разделитель
	 * @return	результирующая строка 
	 */
	public String ArrayToStringConcatDelimeter(String[] arr, String sDelimeter) {
		// Joins the elements with sDelimeter between them and wraps each in single quotes, so
		// {"2","3"} with "," gives "'2','3'". An empty array returns "".
		String sResult = "";
		if (arr.length > 0) {
		   StringBuilder builder = new StringBuilder();
		    for(String s : arr) {
		        // Each appended element adds at least its two quote characters. A non-empty
		        // builder therefore means an element is already in and the delimiter goes before
		        // the next one, even when an element is the empty string.
		        if (builder.length() > 0)
		            builder.append(sDelimeter);
		        builder.append("'"+s+"'");
		    }
		    sResult = builder.toString();
		} 
		
		return sResult;
	}	
	
	/**
	 * Определяет, является ли субъект выдвижения кандидата самовыдвижением (СМ)
	 * @param	DBconn подключение к БД
	 * @param	sIdUnion идентификатор кандидата
	 * @return	true/false 
	 */
	public boolean IsUnionSM(Connection DBconn, String sIdUnion) {
		// Counts T_UNION rows for the id whose CODESUBJVIDV is either the full word compared in
		// lower case or the abbreviation compared in upper case, so the stored letter case does
		// not matter. The result is true when at least one row matches. An SQLException shows a
		// dialog and leaves false.
		boolean bReturn = false;
		
        PreparedStatement pstSQL;
        try {
          pstSQL = DBconn.prepareStatement("Select count(*) From T_UNION T Where T.IDUNION = ? and ((LOWER(CODESUBJVIDV) = 'самовыдвижение') or (UPPER(CODESUBJVIDV) = 'СМ'))");
          pstSQL.setString(1, sIdUnion);
          ResultSet rsSM = pstSQL.executeQuery();
          if (rsSM.next()) {
            bReturn = rsSM.getInt(1) > 0;
          }
          rsSM.close();
          pstSQL.close();
        } catch (SQLException e) {
          JOptionPane.showMessageDialog(null, "Субъект выдвижения: " + e.getMessage(), "Ошибка", JOptionPane.PLAIN_MESSAGE);
          e.printStackTrace();
        }

		return bReturn;
	}
	
	/**
       * Процедура копирования данны о кандидате
	* @param	dbConnection данные по подключению к БД
       */
		
	public boolean copyCand(Connection dbConnection, Connection dbAttach, String idUnion,
			String shifrFrom, String shifrTo, String id) {
		// Copies one candidate row from T_<shifrFrom> to T_<shifrTo> for the same person and
		// union. It resolves IDPERSONA from the source row, makes sure the target table has a row
		// for that person, then lets f_SynchrShifr copy the fields and related rows. The shifr
		// values are concatenated into table names, so they must be existing table suffixes.
		boolean bReturn = true;
		String idPersona = null;
		try {
			PreparedStatement SQLtmp = dbConnection
                                                  .prepareStatement("select IDPERSONA from T_"+shifrFrom+ " Where ID = ? " +
                                                  "and IdUnion = ?");
			SQLtmp.setObject(1, id);
			SQLtmp.setString(2, idUnion);
			ResultSet rs1 = SQLtmp.executeQuery();
			if (rs1.next()) {
				idPersona = rs1.getString(("IDPERSONA"));
			}
			rs1.close();
			SQLtmp.close();

		} catch (SQLException e) {
			e.printStackTrace();
		}
		// No IDPERSONA is found when the row is absent or the query failed. In that case nothing
		// is copied, a message is printed, and the method still returns its initial true.
		if (idPersona != null && !idPersona.isEmpty()) {
	         // The target row must exist first, because f_SynchrShifr only updates T_<shifrTo> by
	         // IDUNION and IDPERSONA and never inserts into it. The placeholder insert is not
	         // committed here. It stays in the transaction that f_SynchrShifr later commits or, on
	         // SQLException, rolls back.
	         f_CreateEmptyCandIfNotExist(dbConnection, idUnion,idPersona, shifrTo);
	         bReturn = f_SynchrShifr(dbConnection, dbAttach, idUnion, shifrFrom, shifrTo, id);
		} else {
			System.out.println("{copyCand} не определен idPersona для id="
				       +id);
		}
		return bReturn;
    }
    /**
     * Создает пустую запись кандидата в таблице шифра, если ее еще нет
     * @param	DBConn данные по подключению к БД
     */
    
    public void f_CreateEmptyCandIfNotExist(Connection DBConn,String sIdUnion, Object IdPersona, String sShifr) {
          // Inserts a placeholder row for the person into T_<sShifr> only when none exists for
          // that person and union. It does not commit, so the caller's transaction decides whether
          // the row is kept.
          try {
	      PreparedStatement SQLtmp = DBConn.prepareStatement("select count(1) from T_" + sShifr + " Where IDPERSONA = ? " +
	                                                        "and IdUnion = ?");
	      SQLtmp.setObject(1, IdPersona);
	      SQLtmp.setString(2, sIdUnion);
	      ResultSet rs1 = SQLtmp.executeQuery();
	      rs1.next();
	      int nCount = rs1.getInt(1);
	      rs1.close();
	      SQLtmp.close();
	      if (nCount == 0) {
	    	  // The next ID is the table's current maximum plus one, and NVL makes an empty table
	    	  // start at 1. A table whose highest ID is 7 gets 8. The value is read first and then
	    	  // used in a separate insert.
	    	  SQLtmp = DBConn.prepareStatement("(select nvl((select max(id) from T_" + sShifr + "), " + "0)+1 from dual)");
	    	
	          rs1 = SQLtmp.executeQuery();
	      
	          rs1.next();
	          String sID = rs1.getString(1);
	          rs1.close();
	          SQLtmp.close();
	          // Only ID, IDPERSONA, IDUNION, NUMPP, DATE_ADD and USER_ADD are set. Every other
	          // column starts as the table defines it, until an update such as the one in
	          // f_SynchrShifr fills it.
	          SQLtmp = DBConn.prepareStatement("Insert Into T_" + sShifr + " (ID," + "IDPERSONA, " + "IDUNION, " +
                                                                           "NUMPP, " + "DATE_ADD," +
	                                                                        "USER_ADD " + ") "   +
                                                                        "values " + "("   +
	                                                                        "?,?,?,?,"+
                                                                        "CURRENT_TIMESTAMP,"+
	                                                                        "'SYNCHR'" + ") ");
	  	      SQLtmp.setString(1, sID);
	  	      SQLtmp.setObject(2, IdPersona);
	  	      SQLtmp.setString(3, sIdUnion);
	  	      // NUMPP takes the same number as ID, so a new row with ID 8 also gets NUMPP 8.
	  	      SQLtmp.setObject(4, sID);
	  	      SQLtmp.executeUpdate();
	  	      SQLtmp.close();
	      }
          } catch (SQLException e) {
  	          e.printStackTrace();
        }

    }
    
    
    /**
     * Процедура копирования данны о кандидате
    * @param	DBConn данные по подключению к БД
     */
    
    public boolean f_SynchrShifr(Connection DBConn, Connection DB_Attach, String sIDUnion, String sShifr, String sShifr_Synchr,String sIdSynchr) {
          // Copies the questionnaire data of one candidate row (ID sIdSynchr in T_<sShifr>) onto
          // the same person's row in T_<sShifr_Synchr>. It then replaces the target's education
          // rows, conviction rows and selected attachments with copies of the source's. Returns
          // true only when the source row was found and no SQLException occurred; any exception
          // rolls back both connections.
          boolean bContinue = false;
          PreparedStatement pstSQL1;
          String sIdPersona = "";
          String sAddMJfields = "";
          String sDistrMode = ""; // система выборов
          ResultSet rs;

	      try {
                // DISTRMODE comes from a scalar subquery on KD_CONFIG, so the same row carries the
                // configured mode next to the source IDPERSONA. If no source row is found,
                // bContinue stays false and nothing else happens.
                pstSQL1 = DBConn.prepareStatement("Select IDPERSONA,IDUNION, (SELECT DISTRMODE FROM KD_CONFIG) DISTRMODE From T_" + sShifr + " Where ID = ?");
                pstSQL1.setString(1, sIdSynchr);
                rs = pstSQL1.executeQuery();
                if (rs.next()) {
                   sIdPersona = rs.getString("IDPERSONA");
                   sDistrMode = rs.getString("DISTRMODE");
                   bContinue = true;
                }
                rs.close();
                pstSQL1.close();

                // NUMOKR and NAMEOKR are prepended to both column lists in only two cases. With
                // DISTRMODE "2" they are added when the target shifr is 316 or 189; with any other
                // mode, only for a 189 to 316 copy. For example, mode "1" with a 316 to 189 copy
                // leaves the district fields out.
                if ("2".equals(sDistrMode)) {
                   if ("316".equals(sShifr_Synchr) || "189".equals(sShifr_Synchr)) {
                     sAddMJfields = "NUMOKR,NAMEOKR,";
                   }
                } else {
                  if ("189".equals(sShifr) && "316".equals(sShifr_Synchr)) {
                    sAddMJfields = "NUMOKR,NAMEOKR,";
                  }
                }

                if (bContinue) {
                  // Uses a row-value assignment, (col1, col2, ...) = (Select col1, col2, ... From
                  // source Where ID = ?). The two column lists must therefore keep the same order
                  // and length, and a new field must be added to both.
                  String sSQL_synchr = 	"Update T_" + sShifr_Synchr + " SET " + "("+ sAddMJfields + "MESTORAB," +
                                                                                  "DOLRAB," +
                                                                                  "DOLRAB2," +
                                                                                  "VIDOBR," +
                                                                                  "MESTOROJ," +
                                                                                  // доп.поля PRPP, PARTY, PRNATIONRF, NATIONALITY, VIDDOC,SERDOC,NUMDOC,
                                                                                  // DATEDOC,ORGDOC,CODEORGDOC, PRNOSUBJRF, IDSTATE, SUBJCODE, NEKONFADR,KONFADR,
                                                                                  // PRPHISISAGENT, PRAFFILIATEDWITHAGENT, SNILS, TELFAX
                                                                                  "PRPP, " +
                                                                                  "PARTY," +
                                                                                  "PRNATIONRF, " +
                                                                                  "NATIONALITY, " +
                                                                                  "VIDDOC," +
                                                                                  "SERDOC," +
                                                                                  "NUMDOC," +
                                                                                  "DATEDOC," +
                                                                                  "ORGDOC," +
                                                                                  "CODEORGDOC," +
                                                                                  "PRNOSUBJRF, " +
                                                                                  "IDSTATE, " +
                                                                                  "SUBJCODE, " +
                                                                                  "NEKONFADR," +
                                                                                  "KONFADR, " +
                                                                                  "PRPHISISAGENT, " +
                                                                                  "PRAFFILIATEDWITHAGENT, " +
                                                                                  "SNILS, " +
                                                                                  "TELFAX " +
                                                                                  ")"  +
                                                                            " = " +
                                                                                  "(Select " +
                                                                                    sAddMJfields +
                                                                                    "MESTORAB," +
                                                                                    "DOLRAB," +
                                                                                    "DOLRAB2," +
                                                                                    "VIDOBR," +
                                                                                    "MESTOROJ," +
                                                                                    "PRPP, " +
                                                                                    "PARTY," +
                                                                                    "PRNATIONRF, " +
                                                                                    "NATIONALITY, " +
                                                                                    "VIDDOC," +
                                                                                    "SERDOC," +
                                                                                    "NUMDOC," +
                                                                                    "DATEDOC," +
                                                                                    "ORGDOC," +
                                                                                    "CODEORGDOC," +
                                                                                    "PRNOSUBJRF, " +
                                                                                    "IDSTATE, " +
                                                                                    "SUBJCODE, " +
                                                                                    "NEKONFADR," +
                                                                                    "KONFADR, " +
                                                                                    "PRPHISISAGENT, " +
                                                                                    "PRAFFILIATEDWITHAGENT, " +
                                                                                    "SNILS, " +
                                                                                    "TELFAX " +
                                                                                  "From T_" + sShifr +" Where ID = ? " +
                                                                                 ") " +
                                                                          "Where IDUNION = ? " +
                                                                                "and IDPERSONA = ?";
                  pstSQL1 = DBConn.prepareStatement(sSQL_synchr);

                        // The placeholders appear in the text as source ID, then IDUNION, then
                        // IDPERSONA, which is the order bound here.
                        int nParamIndex = 1;
                        pstSQL1.setString(nParamIndex, sIdSynchr); nParamIndex++;
                        pstSQL1.setString(nParamIndex, sIDUnion); nParamIndex++;
                        pstSQL1.setObject(nParamIndex, sIdPersona);  nParamIndex++;
                        pstSQL1.executeUpdate();
                        pstSQL1.close();
                  	                        
                  // удаление из PERSONA_OBR
                  pstSQL1 = DBConn
                      .prepareStatement("Delete From PERSONA_OBR Where IDPERSONA = ? and SHIFROBJ = ? and idUnion=?");
                  // The target's education rows are removed first; without this delete, each
                  // synchronisation would add another set of copies.
                  pstSQL1.setObject(1, sIdPersona);
                  pstSQL1.setString(2, sShifr_Synchr);
                  pstSQL1.setString(3, sIDUnion);
                  pstSQL1.executeUpdate();
                  pstSQL1.close();
                  // добавление в PERSONA_OBR
                  pstSQL1 = DBConn
                      .prepareStatement("Insert Into PERSONA_OBR (IDPERSONA, IDUNION,"
                          + "SHIFROBJ, NAMEORG, YEARENDOBR, NUMDOC, VIDDOCOBR, SERDOCOBR, NUMDOCOBR, "
                          + "DATEDOCOBR, FAMDOCOBR, PRCHANGEFAMOBR, FAMCHANGE, DATECHANGEFAMOBR, "
                          + "NUMPP) Select IDPERSONA, IDUNION,?, NAMEORG, YEARENDOBR, NUMDOC, VIDDOCOBR, SERDOCOBR, NUMDOCOBR, "
                          + "DATEDOCOBR, FAMDOCOBR, PRCHANGEFAMOBR, FAMCHANGE, DATECHANGEFAMOBR, NUMPP From PERSONA_OBR Where IDPERSONA = ? and SHIFROBJ = ? and idUnion=?");
                  // The insert-select reads the source shifr's rows and writes them back with
                  // SHIFROBJ set to the target shifr. Parameter 1 is the new SHIFROBJ and
                  // parameter 3 is the source one.
                  pstSQL1.setString(1, sShifr_Synchr);
                  pstSQL1.setObject(2, sIdPersona);
                  pstSQL1.setString(3, sShifr);
                  pstSQL1.setString(4, sIDUnion);
                  pstSQL1.executeUpdate();
                  pstSQL1.close();
                  // из PERSONA_SUDIM
                  pstSQL1 = DBConn
                      .prepareStatement("Delete From PERSONA_SUDIM Where IDPERSONA = ? and SHIFROBJ = ? and idUnion=?");
                  // Conviction rows use the same delete-then-copy pattern as education rows.
                  pstSQL1.setObject(1, sIdPersona);
                  pstSQL1.setString(2, sShifr_Synchr);
                  pstSQL1.setString(3, sIDUnion);
                  pstSQL1.executeUpdate();
                  pstSQL1.close();

                  pstSQL1 = DBConn
                      .prepareStatement(
                          "Insert Into PERSONA_SUDIM (IDPERSONA, IDUNION,SHIFROBJ, TEXTSUDIM, TYPEOFF, "
                          + "DATEOFF, NUMPP ) Select IDPERSONA, IDUNION,?, TEXTSUDIM, TYPEOFF, DATEOFF, NUMPP From "
                          + "PERSONA_SUDIM Where IDPERSONA = ? and SHIFROBJ = ? and idUnion=?");
                  pstSQL1.setString(1, sShifr_Synchr);
                  pstSQL1.setObject(2, sIdPersona);
                  pstSQL1.setString(3, sShifr);
                  pstSQL1.setString(4, sIDUnion);
                  pstSQL1.executeUpdate();
                  pstSQL1.close();

                  // Attachments are copied only if the target table really has a row for this
                  // person and union. Otherwise the earlier update matched no row and changed
                  // nothing.
                  pstSQL1 = DBConn.prepareStatement("Select count(*) From T_" + sShifr_Synchr + " Where IDPERSONA = ? and idUnion=?");
                  pstSQL1.setObject(1, sIdPersona);
                  pstSQL1.setString(2, sIDUnion);
                  rs = pstSQL1.executeQuery();
                  rs.next();
                  boolean bExistCand = false;
                  if (rs.getInt(1) > 0) {
                    bExistCand = true;
                  }
                  rs.close();
                  pstSQL1.close();

                  if (bExistCand) {
                    // Chooses which IDDOC values are copied; the list is spliced into an IN
                    // clause. Source 189 gives "2". Otherwise, target 316 or 148 gives "2,3,4,5,6"
                    // and target 189 gives "2", and any other pair keeps "999". For example, a 316
                    // to 148 copy covers document types 2 to 6.
                    String sIdDoc = "999";
                    if ("189".equals(sShifr)) {
                      sIdDoc = "2";
                    } else {
                      if (("316".equals(sShifr_Synchr)) || ("148".equals(sShifr_Synchr))) {
                        sIdDoc = "2,3,4,5,6";
                      }
                      if ("189".equals(sShifr_Synchr)) {
                        sIdDoc = "2";
                      }
                    }

                    // Only the target's ATTACH_DOCS rows of the chosen types are removed. The same
                    // IDDOC list limits the select below, so the set replaced matches the set
                    // copied.
                    pstSQL1 = DBConn.prepareStatement("Delete From ATTACH_DOCS Where IDPERSONA = ? and SHIFROBJ = ? and idUnion=? and IDDOC in (" + sIdDoc + ")");
                    pstSQL1.setObject(1, sIdPersona);
                    pstSQL1.setString(2, sShifr_Synchr);
                    pstSQL1.setString(3, sIDUnion);
                    pstSQL1.executeUpdate();
                    pstSQL1.close();

                    PreparedStatement pstSQLSelectAttach = DBConn
                        .prepareStatement(
                            "Select IDATTACH, IDUNION,IDPERSONA,IDDOVERUPOL,IDDOC,NUMPP From ATTACH_DOCS Where IDPERSONA = ? and SHIFROBJ = ? and idUnion=? and IDDOC in ("
                                + sIdDoc + ")");

                    pstSQLSelectAttach.setObject(1, sIdPersona);
                    pstSQLSelectAttach.setString(2, sShifr);
                    pstSQLSelectAttach.setString(3, sIDUnion);
                    ResultSet rsAttach = pstSQLSelectAttach.executeQuery();
                    while (rsAttach.next()) {
                      // Each copied document gets a fresh random IDATTACH. That key is used for
                      // both the new ATTACH_DOCS row and the ATTACH_IMAGE copy, which links the
                      // two new rows while the source attachment stays as it was.
                      UUID IdAttach = UUID.randomUUID();
                      pstSQL1 = DBConn.prepareStatement(
                          "Insert Into ATTACH_DOCS (IDATTACH,IDUNION,IDPERSONA,IDDOVERUPOL,IDDOC,SHIFROBJ, "
                              + "NUMPP ) Select ?, IDUNION,IDPERSONA,IDDOVERUPOL,IDDOC,?, NUMPP From ATTACH_DOCS Where IDATTACH = ?");

                      pstSQL1.setObject(1, IdAttach);
                      pstSQL1.setString(2, sShifr_Synchr);
                      pstSQL1.setObject(3, rsAttach.getObject("IDATTACH"));
                      pstSQL1.executeUpdate();

                      // The image content, file name and extension are duplicated inside the
                      // attachment database from the source IDATTACH.
                      PreparedStatement pstSQLAttach = DB_Attach.prepareStatement(
                          "Insert Into ATTACH_IMAGE (IDATTACH, IMAGEDOC, FILENAME, FILEEXT ) Select"
                              + " ?, IMAGEDOC, FILENAME, FILEEXT From ATTACH_IMAGE Where IDATTACH = ?");
                      pstSQLAttach.setObject(1, IdAttach);
                      pstSQLAttach.setObject(2, rsAttach.getObject("IDATTACH"));
                      pstSQLAttach.executeUpdate();


                    }

                    // The two connections are separate transactions, so each gets its own commit,
                    // attachment database first.
                    DB_Attach.commit();

                  }
                  DBConn.commit();
                }

          } catch (SQLException e) {
	          // Both connections are rolled back, so neither the updated fields nor partial
	          // attachment copies stay pending. When the call comes from copyCand, the uncommitted
	          // placeholder row from f_CreateEmptyCandIfNotExist is undone too.
	          e.printStackTrace();
	          bContinue = false;
	          try {
	              DBConn.rollback();
	              DB_Attach.rollback();
	          } catch (SQLException e1) {
	              e1.printStackTrace();
	          }
      }
	return bContinue;
    }

	/**
	 * Gets the kol man.
	 *
	 * @param DBconn connection to DB
	 * @param sIdVib the s id vib
	 * @return the kol man (if only 1 okrug)
	 */
	public int GetKolManOnlySingleOkrMJ(Connection DBconn, String sIdVib) {
	      // Returns -1 unless OKRUGS_MAKET has exactly one district for the election. In that case
	      // the result is the larger of that district's KOLMAN (NULL read as 0) and the
	      // KOMISSOKRMAJ KOLMAN for the same district. For example, 3 in OKRUGS_MAKET and 5 in
	      // KOMISSOKRMAJ give 5, while two districts give -1.
	      int nKolMan = -1;
	      int nCount = 0;
	      
	      try {
	          PreparedStatement stSQL = DBconn.prepareStatement("Select Count(1)"
	              + " From OKRUGS_MAKET where IDVBR = ? ");
	          stSQL.setString(1, sIdVib);
	          ResultSet rs = stSQL.executeQuery();
	          if (rs.next()) {
	            nCount = rs.getInt(1);
	          }
	          rs.close();
	          stSQL.close();
	      } catch (SQLException e) {
	          e.printStackTrace();
	      }         
	      
	      // A failed count query leaves nCount at 0, so errors also end in -1.
	      if (nCount == 1) {//только 1 округ
	        try {
	            PreparedStatement stSQL = DBconn.prepareStatement("Select NUMOKR,"
	                + " NVL(KOLMAN, 0) KOLMAN From OKRUGS_MAKET where IDVBR = ? ");
	            stSQL.setString(1, sIdVib);
	            ResultSet rs = stSQL.executeQuery();
	            rs.next();
	            String sNumOkr = rs.getString("NUMOKR");
	            nKolMan = rs.getInt("KOLMAN");            
                rs.close();
	            stSQL.close();
	            // The commission table is consulted only when the district row has a number to
	            // look it up by.
	            if (!"".equals(sNumOkr) && (sNumOkr != null)) {
	              PreparedStatement stKomiss = DBconn.prepareStatement("Select KOLMAN From KOMISSOKRMAJ "
	                         + "where IDVBR = ? and NUMOKR = ?");
	              stKomiss.setString(1, sIdVib);
	              stKomiss.setString(2, sNumOkr);
	              ResultSet rsKomiss = stKomiss.executeQuery();
	              // Starts at -1, so an absent commission row never beats the district value, even
	              // when that value is 0.
	              int nKolManKomiss = -1;
	              if (rsKomiss.next()) {
	                   nKolManKomiss = rsKomiss.getInt("KOLMAN");
	              }
		          rsKomiss.close();
	              if (nKolManKomiss > nKolMan) {
	                nKolMan = nKolManKomiss; 
	              }
	            }
	            
	        } catch (SQLException e) {
	            e.printStackTrace();
	        }
	
	      }
	      
	      return nKolMan;
	}


	/**
	 *  Удаляет все данные о кандидате и его доходах
	 * @param	DBconnection	подключение к БД
	 */
	public void ClearDB(Connection 	DBconnection, Connection 	DB_Attach, String sIdUnion) {
		// Removes everything stored for one union: attachments with their images, income data,
		// education, convictions, the T_148, T_189, T_316, T_317 and T_305 rows, and trusted
		// persons. It then blanks the person fields of the T_Union row.
		PreparedStatement pClear;
		
        try {
        	
	          PreparedStatement pstSQL1 = DBconnection.prepareStatement("Select IDATTACH From ATTACH_DOCS Where IDUNION = ? ");
	          pstSQL1.setString(1, sIdUnion);
	          ResultSet rs = pstSQL1.executeQuery();
	          // DelAttach commits both connections for every attachment. Image deletions, and
	          // anything already pending on DBconnection, are therefore committed inside this loop
	          // rather than at the final commit.
	          while (rs.next()) {
	              DelAttach(DBconnection, DB_Attach, rs.getString("IDATTACH"));
	          }
	          rs.close();
	          pstSQL1.close();
               
        	  
              // Repeats the document delete for the whole union, so rows left behind by a
              // DelAttach call that hit an error are still removed.
              pClear = DBconnection.prepareStatement("Delete From ATTACH_DOCS where IDUNION=?");
		      pClear.setString(1, sIdUnion);
		      pClear.executeUpdate();		          	  
	          pClear.close();

	          pClear = DBconnection.prepareStatement("Delete From T_DI where IDUNION=?");
	          pClear.setString(1, sIdUnion);
	          pClear.executeUpdate();                 
	          pClear.close();
              
	          
	          pClear = DBconnection.prepareStatement("Delete From PERSONA_OBR where IDUNION=?");
	          pClear.setString(1, sIdUnion);
	          pClear.executeUpdate();                 
	          pClear.close();
          
              
	          pClear = DBconnection.prepareStatement("Delete From PERSONA_SUDIM where IDUNION=?");
	          pClear.setString(1, sIdUnion);
	          pClear.executeUpdate();                 
	          pClear.close();
	          
	          
	          
	          pClear = DBconnection.prepareStatement("Delete From T_148 where IDUNION=?");
	          pClear.setString(1, sIdUnion);
	          pClear.executeUpdate();                 
	          pClear.close();
	          
              
	          pClear = DBconnection.prepareStatement("Delete From T_189 where IDUNION=?");
	          pClear.setString(1, sIdUnion);
	          pClear.executeUpdate();                 
	          pClear.close();
              
	          pClear = DBconnection.prepareStatement("Delete From T_316 where IDUNION=?");
	          pClear.setString(1, sIdUnion);
	          pClear.executeUpdate();                 
	          pClear.close();

	          pClear = DBconnection.prepareStatement("Delete From T_317 where IDUNION=?");
	          pClear.setString(1, sIdUnion);
	          pClear.executeUpdate();                 
	          pClear.close();
	          
	          
	          pClear = DBconnection.prepareStatement("Delete From T_305 where IDUNION=?");
	          pClear.setString(1, sIdUnion);
	          pClear.executeUpdate();                 
	          pClear.close();
	          
	          pClear = DBconnection.prepareStatement("Delete From T_DOVERUPOL where IDUNION=?");
	          pClear.setString(1, sIdUnion);
	          pClear.executeUpdate();                 
	          pClear.close();
	          
	          // Counts all unions in T_Union, not just this one. The update below keeps the row,
	          // so a database holding only this union gives 1.
	          pClear = DBconnection.prepareStatement("Select count(*) From T_Union");
	          ResultSet rs2 = pClear.executeQuery();
	          int nCount = 0;
	          rs2.next() ;
	          nCount = rs2.getInt(1);
	          rs2.close();
	          pClear.close();
	          
	          // The T_Union row is kept so the union itself remains. Only its person link,
	          // nomination fields and FAMILROD, IMIAROD and OTCHROD become NULL.
	          pClear = DBconnection.prepareStatement("Update T_Union Set IDPERSONA = null, NAMEIZBIROBJ=null, CODESUBJVIDV=null," +
	          											" CODEINICIATIVEGROUP = null, FAMILROD=null, IMIAROD=null, OTCHROD=null" +
	          					" where IDUNION=?");
	          pClear.setString(1, sIdUnion);
	          pClear.executeUpdate();                 
	          pClear.close();
	          
	          // PERSONA_RO and PERSONA are emptied entirely, with no union filter, but only when
	          // this union is the only one. With two or more unions they are left as they are.
	          if (nCount == 1) { 
	              pClear = DBconnection.prepareStatement("Delete From PERSONA_RO");
	              pClear.executeUpdate();                 
	              pClear.close();
	              
		          pClear = DBconnection.prepareStatement("Delete From PERSONA");
		          pClear.executeUpdate();                 
		          pClear.close();
	          }          	          
	          DBconnection.commit();
	          
	          
        } catch (SQLException e) {
        	   JOptionPane.showMessageDialog(null, "Удаление данных " + e.getMessage(), "Ошибка", JOptionPane.PLAIN_MESSAGE);
               e.printStackTrace();
        }
		
	}
	
	/**
	 * Загузка изображений в БД
	 * @param	prmDBConnect данные по подключению к БД
	 * @param	IDAttach идентификатор изображения в БД
	 * @param	sIdDoc идентификатор вида документа
	 * @param	IdPersona идентификатор кандидата
	 * @param	sIdDoverUpol идентификатор документа кандидата
	 * @param	sIDUnion идентификатор кандидата
	 * @param	sShifr шифр кандидата
	 * @param	sPathImage путь к файлу изображения
	 
	 */
	
	public boolean LoadImageToBD(Connection 	prmDBConnect, Connection 	DB_Attach, UUID IDAttach, 
									String sIdDoc, UUID IdPersona, String sIdDoverUpol,String sIDUnion, 
									String sShifr, String sPathImage) {
		// Stores a file as an attachment. With IDAttach null it creates a new ATTACH_DOCS row and
		// a matching Attach_Image row from the file. With an existing IDAttach it only replaces
		// that image's content. Returns false for a blank path or any SQLException.
		boolean bReturn = true;
		PreparedStatement SQLtmp;
		ResultSet rs1;
		
		String sFileName, sFileExt;
	     String sIdImage = null;
		// A null or empty path skips all database work. Testing null after equals is harmless,
		// since "".equals(null) is false.
		if ("".equals(sPathImage) || (sPathImage == null) ) {
			bReturn = false;
		} else {
			// FilenameUtils splits the path into base name and extension, so "scans/passport.pdf"
			// gives "passport" and "pdf".
			sFileName = FilenameUtils.getBaseName(sPathImage);
			sFileExt = FilenameUtils.getExtension(sPathImage);
			System.err.println("{LoadImageToBD} sFileName="+sFileName);
			System.err.println("{LoadImageToBD} sFileExt="+sFileExt);
	         try {
	 	       	 if (IDAttach == null){
	 	       	    // The new attachment key is a random UUID kept as text and shared by both
	 	       	    // inserts below.
	 	       	    sIdImage = UUID.randomUUID().toString();
	 	       	    int nNumPP = 1;
	               
	               // NUMPP is the next position within the group that shares union, shifr, person
	               // and trusted person. It is the group's current maximum plus one, or 1 for an
	               // empty group; a group holding NUMPP 1 and 3 gives 4.
	               String sSQL = "(select nvl((select max(NUMPP) from ATTACH_DOCS where IDUNION = ? and SHIFROBJ = ? ";
	               
	               // An absent person or trusted-person id is matched with IS NULL, because an
	               // equality test against NULL matches no row. Such clauses add no placeholder.
	               if (IdPersona != null) 
	            	   sSQL += "and IDPERSONA = ? ";
	               else
	            	   sSQL += "and IDPERSONA is null ";
	               
	               if (!"".equals(sIdDoverUpol) && (sIdDoverUpol != null) )
	            	   sSQL += "and IDDOVERUPOL = ? ";
	               else
	            	   sSQL += "and IDDOVERUPOL is null ";
	               
	               sSQL += "), 0)+1 from dual)"; 
	               
	 	       	   SQLtmp = prmDBConnect.prepareStatement(sSQL);
	               // nParamIndex advances only for placeholders that were actually appended, in
	               // the order the clauses were built. This keeps the optional person and
	               // trusted-person values on the right index.
	               int nParamIndex = 1; 
                   SQLtmp.setString(nParamIndex, sIDUnion); nParamIndex++;
                   SQLtmp.setString(nParamIndex, sShifr); nParamIndex++;
                   if (IdPersona != null) {
                	   SQLtmp.setObject(nParamIndex, IdPersona); nParamIndex++;
                   }
		   	       if (!"".equals(sIdDoverUpol) && (sIdDoverUpol != null) ) {
		    	      SQLtmp.setString(nParamIndex, sIdDoverUpol);
		    	      nParamIndex++; 
		    	   }
	               rs1 = SQLtmp.executeQuery();
	 	       	   
	               // An aggregate query always returns one row, so the result of next() needs no
	               // check here.
	               rs1.next();
	               nNumPP = rs1.getInt(1);
                   rs1.close();
                   SQLtmp.close();
                   	   
    	       	   PreparedStatement statement = prmDBConnect.prepareStatement("Insert Into ATTACH_DOCS (IDATTACH,IDUNION,IDPERSONA,IDDOVERUPOL,IDDOC,SHIFROBJ, NUMPP ) values (?,?,?,?,?,?,?)");
    	       	   
    	       	   statement.setObject(1, sIdImage);
                   statement.setString(2, sIDUnion);
                   // An absent id is stored as NULL, which matches the IS NULL branch used when
                   // the next NUMPP is computed.
                   if (IdPersona != null) 
                     statement.setObject(3, IdPersona);
                   else	   
                	 statement.setObject(3, null);
                   if (!"".equals(sIdDoverUpol) && (sIdDoverUpol != null) ) 
     	             statement.setString(4, sIdDoverUpol);
                   else	   
                	 statement.setString(4, null); 
                   statement.setString(5, sIdDoc);
                   statement.setString(6, sShifr);
                   statement.setInt(7, nNumPP);
                   statement.executeUpdate();		   		         
                   statement.close();
                   
                   // FILE_READ is the H2 function that reads the file at the given path into
                   // IMAGEDOC, so the path must be readable where the database engine runs.
                   PreparedStatement statImage = DB_Attach.prepareStatement("Insert Into Attach_Image (IDATTACH,IMAGEDOC,FILENAME, FILEEXT ) values (?,FILE_READ(?),?,? ) ");

                   statImage.setObject(1, sIdImage);
                   statImage.setString(2, sPathImage);
                   statImage.setString(3, sFileName);
                   statImage.setString(4, sFileExt);
	               statImage.executeUpdate();		   		         
	               statImage.close();

	               DB_Attach.commit();
	               prmDBConnect.commit();
	 	         } else {
	
	               // Replacing an existing attachment rewrites only IMAGEDOC. FILENAME, FILEEXT
	               // and the ATTACH_DOCS row keep their values, which is why only DB_Attach is
	               // committed.
	               PreparedStatement statImage = DB_Attach.prepareStatement("Update Attach_Image Set IMAGEDOC = FILE_READ(?) Where IDATTACH = ?");
	   	 	        statImage.setString(1, sPathImage); 
	   	 	        statImage.setObject(2, IDAttach); 
	   	 	        System.err.println("{LoadImageToBD} 10");
	   	 	        statImage.executeUpdate();	
	   	 	        System.err.println("{LoadImageToBD} 11");
	   	 	        statImage.close();
	   	 	    	
	   	 	        DB_Attach.commit();
	 	         }
	        } catch (SQLException e1) 
	             {
	               Service.WriteLog("kdService", "LoadImageToBD", e1.getMessage());
	               e1.printStackTrace();
	               bReturn = false;
	               try {
	                   // The main connection is rolled back only in the new-attachment branch, the
	                   // one that wrote to it.
	                   if (IDAttach == null)
	                       prmDBConnect.rollback();
	                   DB_Attach.rollback();
	               } catch (SQLException e2) {
	                   e2.printStackTrace();
	               }
	             } 
		}
		return bReturn;
	}
	
	/**
	 * Deletes image from DB 
	 * @param DB_Main connection to main DB
	 * @param DB_Attach connection to attachments DB
	 * @param sIDAttach id of attachment
	 */
	public void DelAttach(Connection 	DB_Main,  Connection 	DB_Attach, String sIDAttach) {
        // Deletes one attachment from both databases by IDATTACH, the image row on DB_Attach first
        // and then the document row on DB_Main. Each connection is its own transaction. Committing
        // DB_Main also commits any other work the caller left pending on it. Errors are only
        // printed.
        try {
      	 
            PreparedStatement statAttach = DB_Attach.prepareStatement("Delete From Attach_Image Where IDATTACH = ?");
            statAttach.setObject(1, sIDAttach); 
            statAttach.executeUpdate();       
            statAttach.close();
           
            DB_Attach.commit();

        	 
          PreparedStatement statement = DB_Main.prepareStatement("Delete From ATTACH_DOCS Where IDATTACH = ?");
          statement.setObject(1, sIDAttach); 
          statement.executeUpdate();       
          statement.close();
         
          DB_Attach.commit();
          DB_Main.commit();
          
        } catch (SQLException e1) {
  	          e1.printStackTrace();
        }
	}
	
	
	 
	/**
	 * Deletes all images from DB by Idunion, IDPERSONA, IDDOVERUPOL, shifr
	 * @param DB_Main connection to main DB
	 * @param DB_Attach connection to attachments DB
	 * @param sIDUnion id Union
	 * @param sIDPersona id Persona
	 * @param sIDDoverUpol id  DoverUpol
	 * @param sShifr shifr
	 */
	public void DelAllAttaches(Connection 	DB_Main,  Connection 	DB_Attach, String sIDUnion, 
							   String sIDPersona, String sIDDoverUpol, String sShifr) {
		
        // Finds every attachment of one union and shifr for the given person and trusted person,
        // and deletes each through DelAttach. A blank or null id matches rows where that column IS
        // NULL, the same grouping LoadImageToBD uses. Calling without a person therefore removes
        // only attachments that have no person, not all of them.
        try {
        	String sSQL = "Select IDATTACH From ATTACH_DOCS Where IDUnion = ? " + 
        											" and SHIFROBJ = ? ";
        	
        	if ((!"".equals(sIDPersona)) && (sIDPersona != null) ) 
  	        	  sSQL += "and IDPERSONA = ? ";
   	        else 
   	        	  sSQL += "and IDPERSONA is null ";

  	        if ((!"".equals(sIDDoverUpol)) && (sIDDoverUpol != null) ) 
  	        	  sSQL += "and IDDOVERUPOL = ? ";
   	        else 
   	        	  sSQL += "and IDDOVERUPOL is null ";
   	              
        	
            PreparedStatement statement = DB_Main.prepareStatement(sSQL);
            // Placeholders are bound in the order the clauses were appended, skipping the IS NULL
            // ones.
            int nParamIndex = 1;
            statement.setString(nParamIndex, sIDUnion);
            nParamIndex++;
            statement.setString(nParamIndex, sShifr); 
            nParamIndex++;
         	if ((!"".equals(sIDPersona)) && (sIDPersona != null) ) {	
         		statement.setObject(nParamIndex, sIDPersona); 
       	        nParamIndex++;
         	}
         	if ((!"".equals(sIDDoverUpol)) && (sIDDoverUpol != null) ) {	
                statement.setString(nParamIndex, sIDDoverUpol); 
                nParamIndex++;
         	}
         	
       	  
            ResultSet rs = statement.executeQuery();
       	 
            while (rs.next()) {
                DelAttach(DB_Main, DB_Attach, rs.getString("IDATTACH"));
            }
            
            rs.close();
            statement.close();
            // These commits come after the per-attachment commits that DelAttach already made.
            DB_Attach.commit();
            DB_Main.commit();
            
        } catch (SQLException e1) {
  	          e1.printStackTrace();
        }
        
	}
	
	/**
	 * 
	 * Удаляет все сведения о дох/им и доверах/уполнов из выбранного кандидата
	 * @param DBConn Connection to DB 
	 * @param sIDUnion ID of Union (Kandidat)
	 * @param sIdPersona ID of candidat
	 * @param sFIO FIO of kandidat
	 * @return result 
	 */
	public boolean DelDI_DoverUpolFromCand(Connection DBConn, String sIDUnion, String sIdPersona, String sFIO) {
		// Runs when a candidate record is removed. If the person has exactly one row across T_316
		// and T_148 for the union, it asks the user to confirm losing that person's income and
		// trusted-person data, and deletes it on Yes. Returns false only when the user declines;
		// no such data, a count other than 1, or an SQLException all give true.
		boolean bSuccess = true;
		
	      try {
	          int cntCand = -1;
	          // Two one-row subqueries are cross-joined into a single row whose cnt is their sum,
	          // so 1 row in T_316 and 0 in T_148 give 1.
	          PreparedStatement SQLtmp = DBConn.prepareStatement("Select cnt316 + cnt148 cnt " + 
						          		" From (Select count(*) cnt316 from T_316 where IDPERSONA=? and IDUNION = ?) T1," + 
						          		" (Select count(*) cnt148 from T_148 where IDPERSONA=? and IDUNION = ?) T2");
			  SQLtmp.setString(1, sIdPersona);
			  SQLtmp.setString(2, sIDUnion);
			  SQLtmp.setString(3, sIdPersona);
			  SQLtmp.setString(4, sIDUnion);
			  ResultSet rsTmp = SQLtmp.executeQuery();
			  if (rsTmp.next()) {
		         cntCand = rsTmp.getInt("cnt");		         
			  }
			  rsTmp.close();
	          SQLtmp.close();
	          
			  if (cntCand == 1) { // лицо числится кандидатом только в одной записи T_316/T_148
				  boolean bExistDI = false;
				  boolean bExistDvrUpol = false;
				  // sTmpWarn collects the kinds of data found, for the dialog and the log entry.
				  // With both kinds it reads "доходах и имуществе, доверенных и уполномоченных".
				  String sTmpWarn = ""; 
		          SQLtmp = DBConn.prepareStatement("Select Count(*) cnt From T_DI where IDUNION = ? and IDPERSONA = ?");
				  SQLtmp.setString(1, sIDUnion);
				  SQLtmp.setString(2, sIdPersona);
				  rsTmp = SQLtmp.executeQuery();
				  if (rsTmp.next()) {
			         if (rsTmp.getInt("cnt") > 0) {
			        	 bExistDI = true;
			        	 sTmpWarn = "доходах и имуществе";
			         }		         
				  }
				  rsTmp.close();
		          SQLtmp.close();

		          
		          SQLtmp = DBConn.prepareStatement("Select Count(*) cnt From T_DOVERUPOL where IDUNION = ? and IDPERSONA = ?");
				  SQLtmp.setString(1, sIDUnion);
				  SQLtmp.setString(2, sIdPersona);
				  rsTmp = SQLtmp.executeQuery();
				  if (rsTmp.next()) {
			         if (rsTmp.getInt("cnt") > 0) {
			        	 bExistDvrUpol = true;
			        	 if ("".equals(sTmpWarn)) {
			        	    sTmpWarn = "доверенных и уполномоченных";
			        	 } else {
			        		sTmpWarn += ", доверенных и уполномоченных";
			        	 }
			         }		         
				  }
				  rsTmp.close();
		          SQLtmp.close();
		          
		          
				  if (bExistDI || bExistDvrUpol) {
			          Object[] options = {"Да",  "Нет" };
			          // Any answer other than the first option, including closing the dialog,
			          // counts as refusal, and nothing is deleted.
			          if (JOptionPane
			                  .showOptionDialog(null,
			                           "При удалении кандидата " + sFIO + " будут удалены данные о " + sTmpWarn
			                              + ".\n Продолжить удаление кандидата?", "Подтверждение",
			                           JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
			                           null, options, options[0]) != JOptionPane.YES_OPTION)
			             bSuccess = false;
				  
					  if (bSuccess) {
						  PreparedStatement SQLdel = null;
						  if (bExistDI) {
					          SQLdel = DBConn.prepareStatement("Delete From T_DI where IDUNION = ? and IDPERSONA = ?");
							  SQLdel.setString(1, sIDUnion);
							  SQLdel.setString(2, sIdPersona);
							  SQLdel.executeUpdate();
					      }
					  
						  if (bExistDvrUpol) {
							  // Attachments of shifr 311 and 145 that belong to the person's
							  // trusted persons are deleted before T_DOVERUPOL. The IN subquery
							  // finds them through the T_DOVERUPOL ids that the next statement
							  // removes.
							  SQLdel = DBConn.prepareStatement(
									  		"Delete From ATTACH_DOCS where IDUNION = ? and IDDOVERUPOL IN (SELECT ID FROM T_DOVERUPOL WHERE IDPERSONA = ?) and SHIFROBJ IN ('311','145')");
							  SQLdel.setString(1, sIDUnion);
							  SQLdel.setString(2, sIdPersona);
						      SQLdel.executeUpdate();
						      
						      SQLdel = DBConn.prepareStatement("Delete From T_DOVERUPOL where IDUNION = ? and IDPERSONA = ?");
							  SQLdel.setString(1, sIDUnion);
							  SQLdel.setString(2, sIdPersona);
						      SQLdel.executeUpdate();
						  }
						  SQLdel.close();
						  // The log entry and the commit happen only after a confirmed deletion.
						  Service.WriteLog("KFL_DBf_029", 
								  "Подтверждение пользователем удаления кандидата " + sFIO + " со сведениями о " + sTmpWarn,
								  "{DelDI_DoverUpolFromCand} успешно");
						  DBConn.commit();
					  } 
				  }
			  }
	      } catch (SQLException e1) {
	            e1.printStackTrace();
	      }
	      
	      return bSuccess;
	}
	

	/**
	 *  Возвращает подключение к БД(Н2)
	 * @param	sLogin	логин
	 * @param	sPassword	пароль
	 * @param	sPathH2	адрес базы
	 * @return	подключение к БД
	 */
	public Connection GetH2Connection(String sLogin, String sPassword, String sPathH2) {
		   // Opens the H2 database at sPathH2 and returns the connection. On failure it shows a
		   // dialog and returns null.
		   Connection H2conn = null;
		   
	       try {
	          // Setting user.timezone to UTC and then calling TimeZone.setDefault(null) makes the
	          // JVM take its default time zone from that property again. All date handling in the
	          // process then runs in UTC, not only this connection.
	          System.setProperty("user.timezone", "UTC");
	          TimeZone.setDefault(null);
	          // Loading the driver class registers it with DriverManager. If the class cannot be
	          // loaded, a dialog appears and the connection attempt below still runs.
	          Class.forName("org.h2.Driver");
	       } catch (ClassNotFoundException e) {
	           JOptionPane.showMessageDialog(null, "Невозможно подключиться к БД (org.h2.Driver). (каталог: " + 
	                                               sPathH2 + ")" + ": " + e.getMessage(), "Ошибка", JOptionPane.PLAIN_MESSAGE);
	           e.printStackTrace();
	       }
	       try {
		      // AUTOCOMMIT=OFF is the reason this class's write methods call commit themselves.
		      // DB_CLOSE_DELAY=-1 keeps the database open for the life of the JVM after its
		      // connections close.
		      H2conn = DriverManager.getConnection("jdbc:h2:"+ sPathH2 + ";AUTOCOMMIT=OFF;DB_CLOSE_DELAY=-1;ACCESS_MODE_DATA=rw;MVCC=true;LOCK_MODE=1", sLogin, sPassword);
	       } catch (SQLException se) {
	          if (se.getErrorCode() == 90030) {
	              JOptionPane.showMessageDialog(null, "Нарушена целостность базы данных. Необходимо восстановление базы данных из резервной копии.", "Внимание", JOptionPane.PLAIN_MESSAGE);
	          } else {
	             if (se.getErrorCode() == 90020) {
		             JOptionPane.showMessageDialog(null, "Программа уже работает.", "Внимание", JOptionPane.PLAIN_MESSAGE);
		          }   
	             else {
		             JOptionPane.showMessageDialog(null, "Ошибка выполнения программы. \n code:" + se.getErrorCode() + "\n error:" + se.getMessage(), "Внимание", JOptionPane.PLAIN_MESSAGE);
		          }
	          }
	          se.printStackTrace();
	      } catch (Exception e) {
	          JOptionPane.showMessageDialog(null, "Ошибка выполнения, возможно программа уже работает. \n" + e.getMessage(), "Внимание", JOptionPane.PLAIN_MESSAGE);
	          e.printStackTrace();
        }
		
	    return H2conn;
    }
	
	/**
	 * Возвращает подключение к БД(DBF)
	 * @param	sPath	 адрес базы
	 * @return	подключение к БД
	 */
	public Connection GetDBFConnection(String sPath) {
		// Opens a JDBC-ODBC connection for the .dbf files in directory sPath. A blank path returns
		// null without any dialog.
		Connection DBFconn = null;
		
		if ("".equals(sPath) || (sPath == null)) {
			
		} else {

			System.err.println("{GetDBFConnection} sPath="+sPath);
			
			try {
				// If the bridge driver class cannot be loaded, a dialog is shown and the
				// connection attempt still runs; the next catch reports its failure.
				Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			} catch (ClassNotFoundException e) {
		            JOptionPane.showMessageDialog(null, "Невозможно подключиться к БД (sun.jdbc.odbc.JdbcOdbcDriver). (каталог: " + 
        		                                            sPath + ")" + ": " + e.getMessage(), "Ошибка", JOptionPane.PLAIN_MESSAGE);
		    }
	        try {
			      DBFconn = DriverManager.getConnection("jdbc:odbc:Driver={Microsoft dBASE Driver (*.dbf)};DBQ=" + sPath);
		    } catch (Exception e) {
		            JOptionPane.showMessageDialog(null, "Невозможно выполнить подключение к БД (каталог: " + 
		          		                                    sPath + ")" + ": " + e.getMessage() + ".\nПроверьте, выставлены ли атрибуты каталога на запись." , "Ошибка", JOptionPane.PLAIN_MESSAGE);
		    }
		}
		
		return DBFconn;
    }

	/**
	 * Добавляет пробел через каждые 3 цифры целой части числа
	 * @param	sText	Текст
	 * @return	строка с разделителем в виде пробела через каждые 3 символа  
	 */
	public String f_GetStrSumSeparate(String sText) {
		  // Puts a space between groups of three digits in the integer part and leaves everything
		  // from the dot onward unchanged. nMod is the size of the leading group, with 0 meaning a
		  // full group of three. For "1234567.89", seven digits give nMod 1: the first space
		  // follows digit 0 and later ones fall every three digits, giving "1 234 567.89".
		  char chDotChar = '.';
	      char chSpaceChar = ' ';
	      String sPart1  = "";
	      String sPart2  = "";
          int  nIndexDot = sText.indexOf(chDotChar);
	      int  nCountAllSpaces;
	      int  nMod; // остуток от деления
	      // определяет общее количество разделителей
	      if (nIndexDot > -1) {
	         // (length-1)/3 is 0 for one to three digits, so "123" gets no space. For an empty
	         // integer part, Java's integer division of -1 by 3 also gives 0.
	         nCountAllSpaces =((nIndexDot-1)/3) ;
	         nMod = nIndexDot % 3; 
	         // сумма до точки
	         sPart1 = sText.substring(0, nIndexDot);
	         // сумма после точки
	         sPart2 = sText.substring(nIndexDot, sText.length());
	      }  else {
	      	nCountAllSpaces =((sText.length()-1)/3) ;
	       	nMod = sText.length() % 3; 
	      	sPart1 = sText;
	      } 
	      
	      StringBuilder sb = new StringBuilder();
	      int nInsSpaces = 0; 
	      
	      for (int i = 0; i < sPart1.length(); i++) {
	      	boolean bAddSpace = false;
	      	
	        if (nCountAllSpaces > 0) {//будем вставлять	
	      	 // The first separator depends on the leading group. When nMod is 0 it goes after the
	      	 // third digit, so "123456" becomes "123 456"; otherwise it goes after digit number
	      	 // nMod.
	      	 if (nInsSpaces==0){
	      	   if ((i == 2) && (nMod ==0)) {
	      		 bAddSpace = true;
	      	   } else {
	      		 if ((i+1) == nMod)   {
		      	   bAddSpace = true;	      			 
	      		 }
	      	   }
	      	 } else {
	      	   // Later separators fall every third digit after the leading group but never after
	      	   // the last digit, so no trailing space appears before the fraction or at the end.
	      	   if ((i < (sPart1.length() - 1)) && (sPart1.charAt(i+1) != chDotChar)) {
		         if (((i+1-nMod) % 3)==0) {
	       	        bAddSpace = true;
		         } 
	      	   }   
	      	 }  
      	   }
      	   sb.append(sPart1.charAt(i));
           if (bAddSpace) {
      		  sb.append(chSpaceChar);
       		  nInsSpaces++;
      	   }
      	   
         }
	    
	    // sPart2 holds the dot and the fraction, which are appended untouched.
	    if (!"".equals(sPart2)) {
	        sb.append(sPart2);  
	    }  

	    return sb.toString();
	}

	/**
	 * Добавляет пробел через каждые 3 цифры целой части числа 
	 * с учетом знака "-" в начале строки
	 * @param	sText	текст
	 * @return	строка с разделителем в виде пробела через каждые 3 символа
	 */
	public String f_GetStrSumSeparateWithMinus(String sText) {
	    // Strips a leading minus, formats the rest with f_GetStrSumSeparate, then puts the minus
	    // back, so "-1234.5" becomes "-1 234.5". A minus in any other position is formatted as
	    // part of the text. Empty input returns "".
	    String sReturn = sText;
		if(sText.length() > 0) {
            int nIndex = sText.indexOf("-"); 
	        if(nIndex == 0) {
	           if(sText.length() > 0)
		          sReturn = "-" + f_GetStrSumSeparate(sText.substring(1, sText.length()));
	           else 
	        	   sReturn = "-";
	        }   else {
	        	sReturn = f_GetStrSumSeparate(sText);
	        }    
	     } else {
	       	sReturn = f_GetStrSumSeparate(sText);
	    }
         
	    return sReturn; 	
    }

	/**
	 * Выполняет преобразование в строку
	 * @param	d	десятичное число
	 * @return	Строка, содержащая десятичное число
	 */
	public String BigDecimalToStr(BigDecimal d) {
		// toPlainString never uses exponent notation, so a value such as 1E+3 becomes "1000".
		return d.toPlainString();
	}

	/**
	 * Преобразует числовое десятичное значение строка.
	 * @param	d	десятичное число
	 * @return	Строка без экспоненциальной записи, с точкой в качестве разделителя
	 */
	public String DecimalToStr(double d) {
		
		// Whole numbers within int range print without a fraction, so 5.0 gives "5". Larger whole
		// numbers fail this test because the int cast saturates, and they go to the branch below.
		if (d==(int) d) {
		   return String.format("%d",(int) d);
		} else {
	       // The double's own text is used unless it is in exponent form. 3.0E9 then goes through
	       // DecimalFormat and comes out as "3000000000", and 12345678.5 (text "1.23456785E7")
	       // comes out as "12345678.5". The comma replacement covers locales whose decimal
	       // separator is a comma.
	       if (String.format("%s",d).indexOf("E") != -1) {
		          DecimalFormat df = new DecimalFormat("##############################.##############################");
		          return df.format(d).replace(',','.');
	       } else {
                  return String.format("%s",d).replace(',','.');
	       }    	  
		}	
	}
	
	
	/**
	 * Присваиваеят кодовый зачения для номеров справочников (для 	СВЕДЕНИЙ О ДОХОДАХ И СДЕЛОК)
	 * @param	sShifr	шифр информационного блока
	 * @param	nNumPole	номер поля
	 * @return	Строка, содержащая код 
	 */
	public String ShifrNumDIC(String sShifr, int nNumPole) {
		
		// Maps an information-block shifr and a field number to the number of the reference book
		// behind that field; any pair not listed returns "". For example, ("334", 32) gives "345"
		// and ("332", 7) gives "". Field numbers do not repeat within a block, so at most one
		// assignment happens.
		String sNumDic = "";
		//331
        if ("331".equals(sShifr) && (nNumPole==6))  sNumDic = "170";// СПРЦУР 	
        //332
        if  ("332".equals(sShifr)) {
     	    if (nNumPole==5)  sNumDic = "164";// ЕИ    
   	        if (nNumPole==6)  sNumDic = "165";// СПРВИД 
   	        if (nNumPole==8)  sNumDic = "171";// СПРОПРЕДИМ 
   	        if (nNumPole==18) sNumDic = "47";// СПРСТРАНА 
   	        if (nNumPole==21) sNumDic = "125";// СПРВИДВЕД
        }
        //333   
        if ("333".equals(sShifr)) {
     	    if (nNumPole==5)  sNumDic = "73";// СПРВИДЕМ    
    	    if (nNumPole==13) sNumDic = "47";// СПРСТРАНА 	
        }
        //334   
        if ("334".equals(sShifr)) {
        	if (nNumPole==5)  sNumDic = "30";// СПРВАЛЮТ 
        	if (nNumPole==19) sNumDic = "352";// СПРВИДЦБ 
            if (nNumPole==25) sNumDic = "47";// СПРСТРАНА   
            if (nNumPole==32) sNumDic = "345";// ЦИФРФИНАКТ
        }
        //335           
        if ("335".equals(sShifr)) {
     	    if (nNumPole==5)  sNumDic = "74";// СПРВИДЕМ  
  	        if (nNumPole==13) sNumDic = "47";// СПРСТРАНА   
  	        if (nNumPole==22) sNumDic = "30";// СПРВАЛЮТ 		
        }
        //337
        if ("337".equals(sShifr)) {
     	    if (nNumPole==5)  sNumDic = "72";// СПРВИДИМ     
   	        if (nNumPole==8)  sNumDic = "171";// СПРОПРЕДИМ 
  	        if (nNumPole==16) sNumDic = "47";// СПРСТРАНА
  	        if (nNumPole==28) sNumDic = "353";// СПРВИДНЕДВ
        }
        //339   
        if ("339".equals(sShifr)) {
     	    if (nNumPole==5)  sNumDic = "164";// ЕИ
   	        if (nNumPole==8)  sNumDic = "179";// СПРРВАЛЮТ 
  	        if (nNumPole==10)  sNumDic = "43";// СПРКРЕДОРГ 
  	        if (nNumPole==24) sNumDic = "47";// СПРСТРАНА   
   	        if (nNumPole==27) sNumDic = "179";// СПРРВАЛЮТ 
 	        if (nNumPole==29) sNumDic = "14";// СПРДОГОБ 
        }
        //345  
        if ("345".equals(sShifr)) {
    	    if (nNumPole==5)  sNumDic = "179";// СПРРВАЛЮТ    	    	
   	        if (nNumPole==12) sNumDic = "14";// СПРДОГОБ    
  	        if (nNumPole==14) sNumDic = "21";// СПРПРИОБР
        }
        
		return sNumDic;
	}
	
	/**
	 * Присваиваеит кодовый зачения (для 	СВЕДЕНИЙ О ДОХОДАХ И СДЕЛОК)
	 * @param	sShifr	шифр информационного блока
	 * @param	nNumPole	номер поля
	 * @return	Строка, содержащая код 
	 */
	public String GetVnKod(String sShifr, int nNumPole) {
		
		// Gives the default internal code for a field of an information block, the entry named in
		// each inline comment. Unlisted pairs return "". For example, ("339", 8) gives "10" and
		// ("337", 6) gives "".
		String sVnKod = "";
		
		//331
        if ("331".equals(sShifr) && (nNumPole==6))  sVnKod = "99"; // рубли
        
        if ("332".equals(sShifr)) { // недвижимое имущество
     	    if (nNumPole==5)  sVnKod = "9";// другое 
   	        if (nNumPole==6)  sVnKod = "9";// другое 
   	        if (nNumPole==21) sVnKod = "9";// другое
        }

        //333   
        if ("333".equals(sShifr)) {
     	    if (nNumPole==5)  sVnKod = "9";//другое       
    	    if (nNumPole==12) sVnKod = "999";// другое
        }
        
        //334   
        if ("334".equals(sShifr)) {
        	if (nNumPole==5)  sVnKod = "999"; // другое
        	if (nNumPole==16) sVnKod = "9";// другое  
            if (nNumPole==19) sVnKod = "3";// получение на продолжительное время
        }

        //335           
        if ("335".equals(sShifr)) {
     	    if (nNumPole==5)  sVnKod = "9";// другое
  	        if (nNumPole==22) sVnKod = "999";// другое
        }

        //337
        if ("337".equals(sShifr) && (nNumPole==5)) {
     	    sVnKod = "99";// другое   
        }
  	        
        //339   
        if ("339".equals(sShifr)) {
     	    if (nNumPole==5)  sVnKod = "9";// другое     
   	        if (nNumPole==8)  sVnKod = "10";// нет сделок или обязательтв, предметом которых является валюта 
  	        if (nNumPole==10) sVnKod = "9";// другое  
            if (nNumPole==27) sVnKod = "9";// другое
        }
        //345  
        if ("345".equals(sShifr)) {
    	    if (nNumPole==5)  sVnKod = "9";// другое    	    		       
  	        if (nNumPole==14) sVnKod = "9";// другое
        }
		        
		return sVnKod;
	}
	
	/**
	 * Получает Vnkod из справочника DIC для справочника dic
	 * @param	DBconn связи с БД
	 * @param	sText текст на основании которого получает Vnkod
	 * @param	sNumDIC Номер справочника, например, 0
	 * @return	Код справочника
	 */
	public String GetVnCodeFromDIC(Connection DBconn, String sText,String sNumDIC) {
		// Looks up VNKOD in DIC for reference book sNumDIC, comparing VALUE trimmed and
		// case-insensitively. The first matching row wins; no match or an SQLException gives "".
		String sReturn = "";
	    PreparedStatement ptmp;
	    ResultSet rTmp;
	    
	      try {
	          ptmp = DBconn.prepareStatement("Select VNKOD " + 
	        		                         " From DIC Where IDCLS = ? and UPPER(TRIM(VALUE))=UPPER(TRIM(?))");
	          ptmp.setString(1, sNumDIC);
	          ptmp.setString(2, sText);
	          rTmp = ptmp.executeQuery();
	          if (rTmp.next()) {
	              sReturn = rTmp.getString("VNKOD");	              
	          };
	          rTmp.close();
	          ptmp.close();
	          
	      } catch (SQLException e) {
              Service.WriteLog("KFL_DBf_013", "GetVnCodeFromDIC DIC=" + sNumDIC + " text=" + sText, e.getMessage()); 
	          e.printStackTrace();
	      }

	     return sReturn;
	}
	
	
	/**
	 * Получает код документа
	 * @param	DBconnection	подключение к БД
	 * @param	sDocName	Название документа
	 * @return	код документа
	 */
	public String GetCodeDoc(Connection DBconnection, String sDocName){
		  // Finds the DOCTYPES code by document name, compared trimmed and case-insensitively. A
		  // blank name skips the query and returns "".
		  String sCodeDoc = "";
		  
		  if ("".equals(sDocName) || (sDocName == null) ) {
			
		  } else {
				PreparedStatement statement;
				try {
					statement = DBconnection.prepareStatement("SELECT VNKOD FROM DOCTYPES " + 
		                                                       "\t where upper(TRIM(VALUE))= UPPER(TRIM(?))");
					statement.setString(1, sDocName);
							       
			        ResultSet rs = statement.executeQuery();
			        if (rs.next()) {
			          sCodeDoc = rs.getString(1);
			        }
					rs.close();
					statement.close();
				
			  } catch (SQLException e1) 
			  {
				Service.WriteLog("KFL_DBf_002", "GetCodeDoc", e1.getMessage());
				e1.printStackTrace();
			  }
			 
		  }
		  return sCodeDoc;
	}
	
	/**
	 * Проверяет явлается ли документ временным
	 * @param	DBconnection	данные по подключению к БД
	 * @param	sVidDoc	Вид документа
	 * @return	True или False
	 */
	public boolean DocIsTemporary(Connection DBconnection, String sVidDoc){
		  // True when the named document type has VNKOD 8 or 14 in DOCTYPES. Blank names, unknown
		  // names and SQL errors give false.
		  boolean bIsTemporary = false;
		  
		  if ("".equals(sVidDoc) || (sVidDoc == null) ) {
			
		  } else {
		     PreparedStatement pSQLtmp;
		     try {
		    	pSQLtmp = DBconnection.prepareStatement("Select Count(1) " +
	                   		                                     "FROM DOCTYPES where VNKOD in (8, 14) " +
	                                                             "and upper(TRIM(value)) = upper(TRIM(?))");
		        pSQLtmp.setString(1, sVidDoc);
		        ResultSet rs = pSQLtmp.executeQuery();
		        rs.next();
		        int nCount = rs.getInt(1);
				rs.close();
		        pSQLtmp.close();
		        if (nCount > 0) bIsTemporary = true;
				
		    } catch (SQLException e) 
		    { 
		      Service.WriteLog("KFL_DBf_003", "DocIsTemporary", e.getMessage());
			  e.printStackTrace();
		    }
		  }
		  return bIsTemporary;
	}

	
	
	/**
	 * Определяет минимальный возраст для вида документа
	 * @param	DBconnection	Данные по подключению
	 * @param	sCodeDoc		Код документа из справочника
	 * @return	Минимальный возраст кандидата в виде числа
	 */	
	public int GETDOCMINAGE(Connection DBconnection, String sCodeDoc){
		  
		  // The result depends only on the code: 14 for "21", 18 for "7", and 0 for anything else.
		  // That includes the empty code GetCodeDoc returns for unknown names.
		  int nYears = 0;
	       if ("21".equals(sCodeDoc)) nYears = 14;
	       if ("7".equals(sCodeDoc))  nYears = 18;
		 
		  return nYears;
	}

	/**
	 * Проверяет дату документа
	 * @param	DBconnection	Данные по подключению
	 * @param	sDocName		Название документа
	 * @param	sDateDoc		Дата выдачи документа
	 * @param	sDateRoj		Дата рождения
	 * @param	sDateGol		Дата проверки (заменяется текущей датой)
	 * @param	sPrTestAll		Признак проверки срока действия паспорта
	 * @return	Сообщение об ошибке или пустая строка
	 */
	public String DocTestDate(Connection DBconnection, String sDocName, String sDateDoc, String sDateRoj, String sDateGol, String sPrTestAll) {
	     // Checks a document's issue date against the holder's birth date and today, and returns
	     // the first error text found. It returns "" when the date passes or when any date is
	     // blank or cannot be parsed.
	     String sErrMessage = "";
	     
	     Date dtDateMax = null, dtDateMin = null, dtDateRoj  = null, dtDateGol = null, dtDateDoc = null;
	     Date dateAgePlus45 = null, dateAgePlus20 = null;
	     Date dateCurrent = new Date();
	     SimpleDateFormat formatDate = new SimpleDateFormat ("dd.MM.yyyy");
	     SimpleDateFormat formatDateYear = new SimpleDateFormat ("yyyy");
	     SimpleDateFormat formatDateMonth = new SimpleDateFormat ("MM");
	     SimpleDateFormat formatDateDay = new SimpleDateFormat ("dd");

	          
	     // The sDateGol argument is always overwritten with today's date in dd.MM.yyyy form, so
	     // the value passed in never matters.
	     sDateGol = formatDate.format(dateCurrent);
	     
	     if ("".equals(sDateDoc) || (sDateDoc == null)  ||
	    	 "".equals(sDateRoj) || (sDateRoj == null)  || 
	    		 "".equals(sDateGol) || (sDateGol == null)) {
	     } else {
		     // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next
		     // month instead of failing. Only unparsable text ends in "" after logging.
		     try {
			       dtDateRoj = formatDate.parse(sDateRoj);
			       dtDateGol = formatDate.parse(sDateGol);
			       dtDateDoc = formatDate.parse(sDateDoc);
		    } catch (ParseException e) 
		    {
			      Service.WriteLog("KFL_DBf_004", "DocTestDate", e.getMessage());
				  e.printStackTrace();
				  return sErrMessage;
		    }
          
            // The document code and the minimum age both come from the name, through GetCodeDoc
            // and then GETDOCMINAGE.
            String sCodeVidDoc = GetCodeDoc(DBconnection,  sDocName);
		    int nAge = GETDOCMINAGE(DBconnection,  sCodeVidDoc);
		    
		    int nYearDR = Integer.parseInt(formatDateYear.format(dtDateRoj));
		    int nMonthDR = Integer.parseInt(formatDateMonth.format(dtDateRoj));
		    int nDayDR = Integer.parseInt(formatDateDay.format(dtDateRoj));
		    
	        // date is the day the holder reaches the minimum age for this document type; with age
	        // 0 it is the birth date itself. GregorianCalendar months are zero-based, hence month
	        // minus 1. The 45th and 20th birthdays feed the expiry check at the end.
	        Date date = new GregorianCalendar(nYearDR + nAge, nMonthDR - 1, nDayDR).getTime();
	        dateAgePlus45 = new GregorianCalendar(nYearDR + 45, nMonthDR - 1, nDayDR).getTime();
	        dateAgePlus20 = new GregorianCalendar(nYearDR + 20, nMonthDR - 1, nDayDR).getTime();
	        	    
		    // A temporary document must lie between the later of that birthday and today, and
		    // today plus 30 years. Any other document must lie between that birthday and today.
		    if(DocIsTemporary(DBconnection,  sDocName))
		    {
		    	if(date.after(dtDateGol)) dtDateMin = date;
		    	else dtDateMin = dtDateGol;
		    	
		        int nYearDG = Integer.parseInt(formatDateYear.format(dtDateGol));
			    int nMonthDG = Integer.parseInt(formatDateMonth.format(dtDateGol));
			    int nDayDG = Integer.parseInt(formatDateDay.format(dtDateGol));
		    	dtDateMax = new GregorianCalendar(nYearDG + 30, nMonthDG - 1, nDayDG).getTime();
		    }
		    else 
		    {
		    dtDateMin = date;
		    dtDateMax = dtDateGol;
		    }
		    
	        // The fixed limits for codes "21" and "1" are checked first and take priority over the
	        // range checks. In GregorianCalendar, month 6 is July and month 2 is March.
	        if ("21".equals(sCodeVidDoc) && dtDateDoc.before(new GregorianCalendar(1997, 6, 8).getTime())) {
	        	sErrMessage = "Дата выдачи паспорта гражданина РФ не может быть меньше 08.07.1997г. \n" + "(Дата утверждения Положения о паспорте гражданина РФ)";
	        } else if ("1".equals(sCodeVidDoc) && dtDateDoc.after(new GregorianCalendar(1997, 2, 13).getTime())) {
	        	sErrMessage = "Дата выдачи паспорта гражданина СССР не может быть больше 13.03.1997г.";
	        }	  
	        else if (dtDateDoc.before(dtDateMin)) {
	          if (DocIsTemporary(DBconnection,  sDocName)) {
	        	sErrMessage = "Срок действия документа (cрок временного документа истёк) ";
	          } else {
	        	sErrMessage = "Дата выдачи документа ";
	          }
	          sErrMessage += "не может быть меньше " + formatDate.format(dtDateMin) + "г.";
              // The minimum-age hint is added only for non-temporary documents with a nonzero
              // minimum age.
              if (!DocIsTemporary(DBconnection,  sDocName) && (nAge > 0))  {
            	sErrMessage += "(Минимальный возраст кандидата для выдачи документа, удостоверяющего личность (полных лет): " + nAge + ".\n";
              }
           } else if (dtDateDoc.after(dtDateMax)) {
              if (DocIsTemporary(DBconnection,  sDocName)) {
            	sErrMessage = "Срок действия документа ";
              } else {
              	sErrMessage = "Дата выдачи документа ";
              }   
              sErrMessage += "не может быть больше " + formatDate.format(dtDateMax) + "г.";
              if (!DocIsTemporary(DBconnection, sDocName)) {
            	sErrMessage += "\n" + "(Проверка Даты выдачи документа выполняется относительно текущей даты)"; 
              }
           } else if(("21".equals(sCodeVidDoc)) && ("1".equals(sPrTestAll)) ) {
	               // With sPrTestAll "1", a code "21" document counts as expired when it was
	               // issued before the 20th or 45th birthday and that birthday has already passed.
	               // For example, a document issued at 18 to someone now past 20 gets the message.
	               if (dtDateDoc.before(dateAgePlus45) && dateAgePlus45.before(dtDateGol)) {
	               	   sErrMessage = "Паспорт гражданина Российской Федерации является просроченным";
	               }
	               if (dtDateDoc.before(dateAgePlus20) && dateAgePlus20.before(dtDateGol)) {
	               	   sErrMessage = "Паспорт гражданина Российской Федерации является просроченным";
	               }
	    	   }
	     }
    
	     return sErrMessage;
	}

	
	/**
	 *  Получает маску серии документа
	 * @param	DBconnection	Данные по подключению!!!
	 * @param	sDocName		Название документа
	 * @return	маска серии документа из справочника DOCTYPES
	 */	
	public String GetMaskSerDoc(Connection DBconnection, String sDocName) {
		  // Reads the series mask for the document name. A NULL SERPATTERN falls back to a run of
		  // 'S' characters, cut by SUBSTRING. Blank names, unknown names and SQL errors give "".
		  String sMask = "";
		  
		  if ("".equals(sDocName) || (sDocName == null) ) {
			
		  } else {
				PreparedStatement statement;
				try {
					statement = DBconnection.prepareStatement("Select SUBSTRING(NVL(SERPATTERN, 'SSSSSSSSSSSS'), 0, 12) SERPATTERN " +
														   "From DOCTYPES where upper(TRIM(VALUE))= UPPER(TRIM(?))");
					statement.setString(1, sDocName);
					ResultSet rs = statement.executeQuery();
			        if (rs.next()) {
			          sMask = rs.getString(1);
			        }
					rs.close();
					statement.close();
				
			  } catch (SQLException e1) 
			  {
				Service.WriteLog("KFL_DBf_005", "GetMaskSerDoc", e1.getMessage());				
				e1.printStackTrace();
			  }
			 
		  }
		  return sMask;
	}

	
	/**
	 * Получает маску номера документа
	 * @param	DBconnection	Данные по подключению!!!
	 * @param	sDocName		Название документа
	 * @return	маска номера документа из справочника DOCTYPES
	 */	
	public String GetMaskNumDoc(Connection DBconnection, String sDocName) {
		  // Works like GetMaskSerDoc but reads the number mask from NUMPATTERN.
		  String sMask = "";
		  
		  if ("".equals(sDocName) || (sDocName == null) ) {
			
		  } else {
				PreparedStatement statement;
				try {
					statement = DBconnection.prepareStatement("Select SUBSTRING(NVL(NUMPATTERN, 'SSSSSSSSSSSS'), 0, 12) NUMPATTERN " +
															  "From DOCTYPES where upper(TRIM(VALUE))= UPPER(TRIM(?))");
					statement.setString(1, sDocName);
					ResultSet rs = statement.executeQuery();
			        if (rs.next()) {
			          sMask = rs.getString(1);
			        }
					rs.close();
					statement.close();
				
			  } catch (SQLException e1) 
			  {
				Service.WriteLog("KFL_DBf_006", "GetMaskNumDoc", e1.getMessage());
				e1.printStackTrace();
			  }
			 
		  }
		 return sMask;
	}

	/**
	 * Получает  VNКод страны из справочика стран
	 * @param	DBconnection	Данные по подключению!!!
	 * @param	sStateName		Название страны
	 * @return	VNКод страны из справочика DIC для IDCLS=0
	 */	
	public String GetIdStateFromName(Connection DBconnection, String sStateName) {
		  // Country names are kept in DIC under IDCLS 0. The name is compared trimmed and
		  // case-insensitively, and the first match's VNKOD is returned.
		  String sIdState = "";
		  
		  if ("".equals(sStateName) || (sStateName == null) ) {
			
		  } else {
				PreparedStatement statement;
				try {
					statement = DBconnection.prepareStatement("SELECT vnKOD FROM DIC " + 
		                                                       "where IDCLS =0 and upper(TRIM(value))= UPPER(TRIM(?))");
					statement.setString(1, sStateName);
					ResultSet rs = statement.executeQuery();
			        if (rs.next()) {
			          sIdState = rs.getString(1);
			        }
					rs.close();
					statement.close();
				
			  } catch (SQLException e1) 
			  {
				Service.WriteLog("KFL_DBf_007", "GetIdStateFromName", e1.getMessage());
				e1.printStackTrace();
			  }
			 
		  }
		  return sIdState;
   }

	/**
	 * Получает  название страны по VNКОД из справочника DIC.VALUE
	 * @param	DBconnection	Данные по подключению
	 * @param	sIdState		Код страны
	 * @return	название страны из справочника DIC для IDCLS=0
	 */	
	public String GetNameStateFromId(Connection DBconnection, String sIdState) {
		  // The reverse of GetIdStateFromName: returns the VALUE of the IDCLS 0 entry with this
		  // VNKOD.
		  String sNameState = "";
		  
		  if ("".equals(sIdState) || (sIdState == null) ) {
			
		  } else {
				PreparedStatement statement;
				try {
					statement = DBconnection.prepareStatement("SELECT value FROM DIC " + 
		                                                       "where IDCLS =0 and vnKOD = ?");
					statement.setString(1, sIdState);
					ResultSet rs = statement.executeQuery();
			        if (rs.next()) {
			          sNameState = rs.getString(1);
			        }
					rs.close();
					statement.close();
				
			  } catch (SQLException e1) 
			  {
				Service.WriteLog("KFL_DBf_008", "GetNameStateFromId", e1.getMessage());
				e1.printStackTrace();
			  }
			 
		  }
		  return sNameState;
     }


	
	/**
	 * Получает найденное кол-во записей в активе
	 * @param	DBconnection	Данные по подключению
	 * @param	sIDUnion		id union
	 * @param	sIDPersona		id Persona
	 * @param	sIDPersonaRO	id PersonaRO
	 * @param	sShifr			шифр вида сведений
	 * @param	bOnlyNotRF		Только зарубежные или нет
	 * @return	кол-во записей в активе
	 */	
	public int GetCountDIbyShifr(Connection DBconnection,  String sIDUnion, String sIDPersona, String sIDPersonaRO, String sShifr, boolean bOnlyNotRF) {
		  // Counts detail rows of one information kind joined to T_DI for the union, the person
		  // and the relative, using IS NULL when there is no relative id. Kind 337 is stored in
		  // T_DI_332 and kind 334Ext in T_DI_334, so both map to those tables with extra filters.
		  int nCount = 0;
		  
		  String sNumTbl = sShifr;
		  if ("337".equals(sShifr))
		       sNumTbl = "332";
		  if ("334Ext".equalsIgnoreCase(sShifr))
		       sNumTbl = "334";
		  
		  String sSQL = "Select count(*) From T_DI_" + sNumTbl + " TT, " + 
				  							"T_DI T " + 
						  		    "Where TT.IDDI = T.IDDI " + 
								    "and  T.IDUNION = ? " + 
						            "and T.IDPERSONA = ? ";
		  if (!"".equals(sIDPersonaRO) && (sIDPersonaRO != null) ) 
	            sSQL += "and T.IDPERSONARO = ? ";
	      else { 
	    	  sSQL += "and T.IDPERSONARO is NULL ";
	      }
		  
		  // Kinds 332 and 337 share T_DI_332 and are told apart by SHIFRREALTY.
		  if ("332".equals(sShifr) || "337".equals(sShifr))
			  sSQL += "and TT.SHIFRREALTY = ?";
		  
		  // When T_DI_334 has the CATEGEQUITY column, "334" counts rows whose TYPEOFEQUITYSHARE is
		  // '1' and "334Ext" counts all others, with NULL treated as '0'. Without that column,
		  // neither filter is added.
		  if(Service.IsExistColumn(DBconnection, "T_DI_334","CATEGEQUITY")) {
			  if ("334".equals(sShifr))
				  sSQL += "and NVL(TT.TYPEOFEQUITYSHARE, '0') = '1'";
			  if ("334Ext".equalsIgnoreCase(sShifr))
				  sSQL += "and NVL(TT.TYPEOFEQUITYSHARE, '0') != '1'";
		  }
		  
		  // bOnlyNotRF limits the count to rows with PRNOTRF = '1'; a NULL flag counts as not set.
		  if (bOnlyNotRF)
			  sSQL += " and NVL(TT.PRNOTRF, '0') = '1'"; 
		  	  

		  		
	      try {
				PreparedStatement statement = DBconnection.prepareStatement(sSQL);
				
	            statement.setString(1, sIDUnion); 
	            statement.setString(2, sIDPersona);
	            if (!"".equals(sIDPersonaRO) && (sIDPersonaRO != null) ) 
	                 statement.setString(3, sIDPersonaRO);
	            // SHIFRREALTY is always the last placeholder, so its index comes from the
	            // parameter count: 3 without a relative id, 4 with one. The shifr itself is bound
	            // as a number, for example 337.
	            if ("332".equals(sShifr) || "337".equals(sShifr))
	                 statement.setInt(statement.getParameterMetaData().getParameterCount(), Integer.parseInt(sShifr));
		 
			   ResultSet rs = statement.executeQuery();
			   rs.next();
			   nCount = rs.getInt(1);
			  
		  
	          rs.close();
	          statement.close();
	          } catch (SQLException e) {
	        	  // On SQLException the count stays 0.
	        	  Service.WriteLog("KDL_dlgKDList_091_", "GetCountDIbyShifr", e.getMessage());
	        	  e.printStackTrace();
	          }
	      
		 return nCount;
	}
	
	/**
	 * Получает сумму дохода до вытчета налогов
	 * @param	DBconnection	Данные по подключению
	 * @param	sIDUnion		id union
	 * @param	sIDPersona		id Persona
	 * @param	sIDPersonaRO	id PersonaRO
	 * @return	Сумма дохода
	 */		
	public String GetSummInc(Connection DBconnection,  String sIDUnion, String sIDPersona, String sIDPersonaRO) {
		  // Sums SUMINCVID over all income rows of the person, or of the relative, in the union.
		  // With no rows SUM is NULL, which getDouble reads as 0, so the result is "0" rather than
		  // "". Only an SQLException leaves "".
		  String sSumInc = "";				 
		  String sSQL = 	"Select SUM(TT.SUMINCVID) SUMINCVID " + 
								"From T_DI_331 TT, " + 
        				 		"T_DI T " + 
        				 "Where TT.IDDI = T.IDDI " + 
        				 "and  T.IDUNION = ? " + 
        				 "and T.IDPERSONA = ? ";
		  if (!"".equals(sIDPersonaRO) && (sIDPersonaRO != null) ) 
	            sSQL += "and T.IDPERSONARO = ? ";
	      else { 
	    	    sSQL += "and T.IDPERSONARO is NULL ";
	      }
	    
	      try {
				PreparedStatement statement = DBconnection.prepareStatement(sSQL);				
	            statement.setString(1, sIDUnion); 
	            statement.setString(2, sIDPersona);
	            if (!"".equals(sIDPersonaRO) && (sIDPersonaRO != null) ) 
	                 statement.setString(3, sIDPersonaRO);
	            ResultSet rs = statement.executeQuery();
			    if (rs.next()) {
			        sSumInc = DecimalToStr(rs.getDouble("SUMINCVID"));		         
			    }				  
		  
		        rs.close();
		        statement.close();
		 } catch (SQLException e) {
	          e.printStackTrace();
	     }
	      
		return sSumInc;
	}
	

	
	
	/**
	 * Получает сумму всех найденных сведения о дохода/им
	 * @param	DBconnection	Данные по подключению
	 * @param	sIDUnion		id union
	 * @param	sIDPersona		id Persona
	 * @param	sIDPersonaRO	id PersonaRO
	 * @param	bOnlyNotRF		Только зарубежные или нет
	 * @return	сумма всех найденных сведения о дохода/им
	 */	
	public int GetCountAllDI(Connection DBconnection,  String sIDUnion, String sIDPersona, String sIDPersonaRO, boolean bOnlyNotRF) {
		  // Adds up the counts of all nine information kinds; a kind whose query fails contributes
		  // 0.
		  return GetCountDIbyShifr(DBconnection,  sIDUnion, sIDPersona, sIDPersonaRO, "331", bOnlyNotRF) + 
			     GetCountDIbyShifr(DBconnection,  sIDUnion, sIDPersona, sIDPersonaRO, "332", bOnlyNotRF) + 
	             GetCountDIbyShifr(DBconnection,  sIDUnion, sIDPersona, sIDPersonaRO, "333", bOnlyNotRF) + 
   	             GetCountDIbyShifr(DBconnection,  sIDUnion, sIDPersona, sIDPersonaRO, "334", bOnlyNotRF) + 
   	             GetCountDIbyShifr(DBconnection,  sIDUnion, sIDPersona, sIDPersonaRO, "334Ext", bOnlyNotRF) +
	             GetCountDIbyShifr(DBconnection,  sIDUnion, sIDPersona, sIDPersonaRO, "335", bOnlyNotRF) + 
	             GetCountDIbyShifr(DBconnection,  sIDUnion, sIDPersona, sIDPersonaRO, "337", bOnlyNotRF) + 
	             GetCountDIbyShifr(DBconnection,  sIDUnion, sIDPersona, sIDPersonaRO, "339", bOnlyNotRF) + 
	             GetCountDIbyShifr(DBconnection,  sIDUnion, sIDPersona, sIDPersonaRO, "345", bOnlyNotRF); 
	}	

	/**
	 * Проверяет, существуют ли анкетные данные выдвигаемого
	 * @param	DBconnection	Данные по подключению
	 * @param	idPersona		id Персоны
	 * @param	idUnion			id кандидата
	 * @return	true, если данные найдены
	 */		
	
	private boolean isExistCandidateAnketInfoDep(Connection DBconnection,  String idPersona, String idUnion) {
		// Concatenates the questionnaire columns of the person's rows in T_189, T_316 and T_148
		// into one trimmed text per row. It returns true as soon as any row's text is non-empty,
		// meaning at least one field holds a value.
		boolean isExist = false;
		/** анкетные данные депутата*/
		String sAddLastFieldsCompare = "T.MESTOROJ, " + 
								   "T.IDSTATE, " + 
				                   "T.SUBJCODE, " +
				                   "T.NEKONFADR, "+
				                   "T.KONFADR," +
				                   "T.VIDOBR, " +
				                   "T.MESTORAB, " +
				                   "T.DOLRAB," +
				                   "T.VIDDOC, " +
				                   "T.SERDOC, " + 
				                   "T.NUMDOC, " +
				                   "NVL2(T.DATEDOC,FORMATDATETIME(T.DATEDOC, 'dd.MM.yyyy'),''),"+
				                   "T.ORGDOC, " +
				                   "T.CODEORGDOC, " +
				                   "T.PRPP, " +
				                   "T.PARTY, " +
				                   "T.PRNOSUBJRF, " +
				                   "T.PRNATIONRF, " +
				                   "T.NATIONALITY, ";
		
	        // Optional columns are added only when T_189 has them, so the query never names a
	        // column that T_189 lacks.
	        if (Service.IsExistColumn(DBconnection, "T_189" ,"PRPHISISAGENT")) {
			   sAddLastFieldsCompare += "NVL(T.PRPHISISAGENT, ''), " +
					                    "NVL(T.PRAFFILIATEDWITHAGENT, ''), ";
		    }
	        if (Service.IsExistColumn(DBconnection, "T_189" ,"SNILS")) {
			   sAddLastFieldsCompare += "NVL(T.SNILS, ''), " +
					                    "NVL(T.TELFAX, ''), ";
		    }
		
		    // Each table adds its own extra columns before PRIM. The shared list ends with a comma
		    // so these can follow it directly.
		    String sAddFieldsCompare189 = "T.NUMOKR, T.NAMEOKR,";	    
	        String sAddFieldsCompare316 = "T.NUMOKR, T.NAMEOKR, T.CODESUBJVIDV, T.NAMESUBJVIDV, T.PRUCHPROP, ";
	        String sAddFieldsCompare148 = "T.NUMRG, T.NUMCANDRG, T.DOLRAB2,";	        
		
		    
		try {
			// UNION removes duplicate texts, which does not matter here because only existence is
			// tested.
			PreparedStatement stDB = DBconnection.prepareStatement("Select TRIM(CONCAT( " + sAddLastFieldsCompare + sAddFieldsCompare189 + "T.PRIM)) T_TEXT " + 
		            													"From T_189 T, " +
		            													"Persona P " + 
		            													"Where P.idpersona = T.idpersona " +
												            			"and T.IDUNION = ? " +
								             							"and T.IDPERSONA = ? " +
		            													"union " +
                                                 
                                                 						"Select " + 
                                                 						"TRIM(CONCAT( " + sAddLastFieldsCompare + sAddFieldsCompare316 + "T.PRIM)) T_TEXT " + 
                                                 							"From T_316 T, " +
                                                 							"Persona P " + 
                                                 							"Where P.idpersona = T.idpersona " +
                                                 							"and T.IDUNION = ? " +
                                                 							"and T.IDPERSONA = ? " +
    	                                             						"union " +
        	                                         
    	                                             						"Select " + 
        	                                         						"TRIM(CONCAT( " + sAddLastFieldsCompare + sAddFieldsCompare148 + "T.PRIM)) T_TEXT " + 
            	                                         					"From T_148 T, " +
            	                                         					"Persona P " + 
            	                                         					"Where P.idpersona = T.idpersona " +
                                                 							"and T.IDUNION = ? " +
    									                          			"and T.IDPERSONA = ? " 
                                    );
			stDB.setString(1, idUnion); 
			stDB.setString(2, idPersona);
			stDB.setString(3, idUnion);
			stDB.setString(4, idPersona);
			stDB.setString(5, idUnion);
			stDB.setString(6, idPersona);
			ResultSet rsTmp = stDB.executeQuery();
		       // The loop stops at the first row whose combined text is non-empty.
		       while (rsTmp.next() && !isExist) {
			     if (!"".equals(rsTmp.getString("T_TEXT")) && (rsTmp.getString("T_TEXT")) != null) {
			    	isExist = true;
			     }
		       }
		    rsTmp.close();
		    stDB.close();
		} catch (SQLException e) {
		   Service.WriteLog("KDL_075", "isExistCandidateAnketInfoDep", e.getMessage());
		   e.printStackTrace();
		}

		return isExist;
	}	

	
	/**
	 * Проверяет, существуют ли анкетные данные выдвигаемого (кандидата на ДЛ)
	 * @param	DBconnection	Данные по подключению
	 * @param	idPersona		id Персоны
	 * @param	idUnion			id кандидата
	 * @return	true, если данные найдены
	 */		
	
	private boolean isExistCandidateAnketInfoDL(Connection DBconnection,  String idPersona, String idUnion) {
		// Applies the same test to candidates for an office, using the questionnaire columns of
		// the T_UNION row. Optional column groups are included only when T_UNION has them.
		boolean isExist = false;
		/** анкетные данные кандидата на должность*/
		String sAddLastFieldsCompare = "";
		
	    if (Service.IsExistColumn(DBconnection, "T_UNION" ,"CODEINICIATIVEGROUP")) {				                    
		   sAddLastFieldsCompare = "NVL(T.CODEINICIATIVEGROUP, ''), " + 
				   				   "T.SROKCANDYEAR, " +
				                   "T.FAMILROD," +
				                   "T.IMIAROD," +
			                       "T.OTCHROD, ";
	    }
		
        if (Service.IsExistColumn(DBconnection, "T_UNION" ,"PRPHISISAGENT")) {
		   sAddLastFieldsCompare += "NVL(T.PRPHISISAGENT, ''), " +
				                    "NVL(T.PRAFFILIATEDWITHAGENT, ''), ";
	    }
        if (Service.IsExistColumn(DBconnection, "T_UNION" ,"SNILS")) {
		   sAddLastFieldsCompare += "NVL(T.SNILS, ''), " +
				                    "NVL(T.TELFAX, ''), ";
	    }
	
	    
		try {
			PreparedStatement stDB = DBconnection.prepareStatement("Select TRIM(CONCAT( " +
		                                                           "T.MESTOROJDL, " +
				                                                   "T.VIDDOC," + 
				                                                   "T.SERDOC," + 
				                                                   "T.NUMDOC," +
				                                                   "T.DATEDOC," +
				                                                   "T.ORGDOC," +
				                                                   "T.CODEORGDOC," +
				                                                   "T.VIDOBR," +
				                                                   "T.IDSTATE, " + 
				                                                   "T.SUBJCODE, " +
				                                                   "T.PRNOSUBJRF, " +
				                                                   "T.NEKONFADR," +
				                                                   "T.KONFADR," +
				                                                   "T.DOLJCAND," +
				                                                   "T.DOLRAB2," +
				                                                   "T.MESTORABCAND," +
				                                                   "T.PRNATIONRF," +
				                                                   "T.NATIONALITY," +
		                                                           sAddLastFieldsCompare +
		                                                           "T.PRPP, " +
				                                                   "T.PARTY" + 
				                                                   ")) T_TEXT " + 
							                                       "From T_UNION T, " +
		            													"Persona P " + 
		            													"Where P.idpersona = T.idpersona " +
												            			"and T.IDUNION = ? " +
								             							"and T.IDPERSONA = ? " 
		                                    );		
			stDB.setString(1, idUnion); 
			stDB.setString(2, idPersona);
			ResultSet rsTmp = stDB.executeQuery();
		       if (rsTmp.next()) {
			     if (!"".equals(rsTmp.getString("T_TEXT")) && (rsTmp.getString("T_TEXT")) != null) {
			    	isExist = true;
			     }
		       }
		    rsTmp.close();
		    stDB.close();
		} catch (SQLException e) {
           Service.WriteLog("KDL_074", "isExistCandidateAnketInfoDL", e.getMessage());
		   e.printStackTrace();
		}

		return isExist;
	}		

	/**
	 * Проверяет, существуют ли анкетные данные Образование/судимости
	 * @param	DBconnection	Данные по подключению
	 * @param	idPersona		id Персоны
	 * @param	idUnion			id кандидата
	 * @return	true, если данные найдены
	 */		
	
	
	private boolean isExistCandidateAnketInfoObrSdm(Connection DBconnection,  String idPersona, String idUnion) {
		  // True when the person has any education or conviction row in this union. The two counts
		  // come from cross-joined one-row subqueries and are added together.
		  boolean isExist = false;
		  
	      try {
			PreparedStatement stDB = DBconnection.prepareStatement("select T1.cnt+T2.cnt as cnt from " + 
                                                               "(select count(*) cnt from Persona_obr where idunion=? and IDPERSONA = ?) T1," +
                                                               "(select count(*) cnt from Persona_sudim where idunion=? and IDPERSONA = ?) T2");
	
		       stDB.setString(1, idUnion); 
		       stDB.setString(2, idPersona);
		       stDB.setString(3, idUnion);
		       stDB.setString(4, idPersona);
		       ResultSet rs1 = stDB.executeQuery();

		       if (rs1.next()) {
		          if (rs1.getInt("cnt") > 0) {
			        isExist = true;
			      } 
		      }  
		      rs1.close();
		      stDB.close();

	          } catch (SQLException e) {
	              Service.WriteLog("KDL_073", "isExistCandidateAnketInfoObrSdm", e.getMessage());
	              e.printStackTrace();
		  }

	      return isExist;
	    }
	
/**
 * Проверяет, существуют ли данные по родственникам
 * @param	DBconnection	Данные по подключению
 * @param	idPersona		id Персоны
 * @param	idUnion			id кандидата
 * @return	true, если данные найдены
 */		
	
	private boolean isExistCandidateAnketInfoRO(Connection DBconnection,  String idPersona, String idUnion) {
		 // Checks relatives by person only; idUnion takes no part in the query.
		 boolean isExist = false;	 
		  
	     try {
		      PreparedStatement stDB = DBconnection.prepareStatement("select count(*) cnt from Persona_RO where IDPERSONA = ?");
	    	  
	      	  stDB.setString(1, idPersona);
		      ResultSet rs1 = stDB.executeQuery();
		      if (rs1.next()) {
		        if (rs1.getInt("cnt") > 0) {
			          isExist = true;
			    } 
		      }  
		      rs1.close();
		      stDB.close();

	    } catch (SQLException e) {
	        Service.WriteLog("KDL_076", "isExistCandidateAnketInfoRO", e.getMessage());
            e.printStackTrace();
		  }

	      return isExist;
     }

/**
 * Проверяет, существует ли данные по доходам/имуществу
 * @param	DBconnection	Данные по подключению
 * @param	idPersona		id Персоны
 * @param	idUnion			id кандидата
 * @return	true, если данные найдены
 */		
	
	private boolean isExistCandidateAnketInfoDI(Connection DBconnection,  String idPersona, String idUnion) {
		 // Counts the person's own income records first. Only when there are none does it repeat
		 // the count for each relative in PERSONA_RO, stopping at the first relative who has
		 // records.
		 boolean isExist = false;	 
		 
		 // A null relative id makes GetCountDIbyShifr match rows with IDPERSONARO IS NULL, which
		 // are the person's own records.
		 int countDI = GetCountAllDI(DBconnection, idUnion, idPersona, null, false);
		 
		 if (countDI == 0) {
		     try {
			    PreparedStatement stDB = DBconnection.prepareStatement("select IDPERSONARO from Persona_RO where IDPERSONA = ?");
		    	  
	      	    stDB.setString(1, idPersona);
		        ResultSet rs1 = stDB.executeQuery();
		        while (rs1.next() && !isExist) {
		        	countDI = GetCountAllDI(DBconnection, idUnion, idPersona, rs1.getString("IDPERSONARO"), false);
		        	
	          	    if (countDI > 0)
	          	    	isExist = true;		         
		        }  
		      rs1.close();
		      stDB.close();
		    } catch (SQLException e) {
	            Service.WriteLog("KDL_077", "isExistCandidateAnketInfoDI", e.getMessage());
                e.printStackTrace();
		    }
		 } else isExist = true;

	     return isExist;
    }

	/**
	 * Проверяет, существуют ли доверенные и уполномоченные
	 * @param	DBconnection	Данные по подключению
	 * @param	idPersona		id Персоны
	 * @param	idUnion			id кандидата
	 * @return	true, если данные найдены
	 */		
		private boolean isExistCandidateAnketInfoDoverUpol(Connection DBconnection,  String idPersona, String idUnion) {
			 // Trusted persons are looked up by IDPERSONA alone, across all unions.
			 boolean isExist = false;	 
			  
		     try {
			      PreparedStatement stDB = DBconnection.prepareStatement("select count(*) cnt from T_DOVERUPOL where IDPERSONA = ?");
		    	  
		      	  stDB.setString(1, idPersona);
			      ResultSet rs1 = stDB.executeQuery();
			      if (rs1.next()) {
			        if (rs1.getInt("cnt") > 0) {
				          isExist = true;
				    } 
			      }  
			      rs1.close();
			      stDB.close();

		    } catch (SQLException e) {
		        Service.WriteLog("KDL_078", "isExistCandidateAnketInfoDoverUpol", e.getMessage());
                e.printStackTrace();
			  }

		      return isExist;
	     }	

	
	/**
	 * Проверяет, существуют ли списки поддержки
	 * @param	DBconnection	Данные по подключению
	 * @param	idPersona		id Персоны
	 * @param	idUnion			id кандидата
	 * @return	true, если данные найдены
	 */		
			
		private boolean isExistCandidateAnketInfoSupportLists(Connection DBconnection,  String idPersona, String idUnion) {
			 // Support lists are counted in T_305 by union alone; idPersona takes no part.
			 boolean isExist = false;	 
			  
		     try {
			      PreparedStatement stDB = DBconnection.prepareStatement("select count(*) cnt from T_305 where IDUNION = ?");
		    	  
		      	  stDB.setString(1, idUnion);
			      ResultSet rs1 = stDB.executeQuery();
			      if (rs1.next()) {
			        if (rs1.getInt("cnt") > 0) {
				          isExist = true;
				    } 
			      }  
			      rs1.close();
			      stDB.close();

		    } catch (SQLException e) {
		        Service.WriteLog("KDL_079", "isExistCandidateAnketInfoSupportLists", e.getMessage());
	            e.printStackTrace();
		    }

		    return isExist;
	     }	
	
	/**
	 * Проверяет, существуют ли какие-нибудь данные по кандидату.
	 * @param	DBconnection	Данные по подключению
	 * @param	idPersona		id Персоны
	 * @param	idUnion			id кандидата
	 * @return	true, если данные найдены
	 */		
	public boolean isExistCandidateAnyAnketInfo(Connection DBconnection,  String idPersona, String idUnion) {
		  // Decides whether anything has been entered for the candidate. The election type picks
		  // the questionnaire check: office when VIDVIBREF is "1", deputy otherwise. Education and
		  // convictions, relatives, income data and trusted persons are then tried in that order
		  // until one reports data. Support lists count only for office elections.
		  boolean bExistData = false;
		  boolean bDolj = false;
		  
		  /** находит тип выборов*/
		  String sSQL = "Select V.idVBR, V.VIDVIBREF, V.UROVPROVED, ";
		  // The TIPVIB columns are selected only when VBRS has them, so the query stays valid
		  // without them.
		  if (Service.IsExistColumn(DBconnection, "VBRS" ,"TIPVIB1")) {
			  sSQL +=  	"V.VIDGOL, " + 
			               "V.TIPVIB1,"+
			               "V.TIPVIB2,"+
                           "V.TIPVIB3, ";
		  }	
		  sSQL +=	   "(SELECT DISTRMODE FROM KD_CONFIG) DISTRMODE, " +
		               "U.CODESUBJVIDV " + 
						"FROM VBRS V, " +
							 "T_Union U " + 
						"where U.IDunion =? " +
						"and V.idVBR =U.idVBR"
		                 ;		
		  
		  try {
		      PreparedStatement pSQLtmp = DBconnection.prepareStatement(sSQL);
		      pSQLtmp.setString(1, idUnion);
		      ResultSet rs1 = pSQLtmp.executeQuery();
		      // If the union has no row, the getString calls throw and the catch logs the error.
		      // bDolj then stays false, so the deputy checks are used.
		      rs1.next();
		      rs1.getString("idVBR");
		      rs1.getString("VIDVIBREF");
		      rs1.getString("UROVPROVED");
		         
		      if ("1".equals (rs1.getString("VIDVIBREF"))) {
		    	  bDolj = true;
		      }
		      rs1.close();
		      pSQLtmp.close();	         
		  } catch(SQLException e) {
              Service.WriteLog("KDL_072", "isExistCandidateAnyData", e.getMessage());
              e.printStackTrace();
          }
		  
		  
		  if (bDolj) {
			  bExistData = isExistCandidateAnketInfoDL(DBconnection,  idPersona, idUnion);
		  } else {  
		      bExistData = isExistCandidateAnketInfoDep(DBconnection,  idPersona, idUnion);
		  }
		  if (!bExistData)
			  bExistData = isExistCandidateAnketInfoObrSdm(DBconnection,  idPersona, idUnion);
	
		  if (!bExistData)
			  bExistData = isExistCandidateAnketInfoRO(DBconnection,  idPersona, idUnion);
           
		  if (!bExistData)
			  bExistData = isExistCandidateAnketInfoDI(DBconnection,  idPersona, idUnion);
	
		  if (!bExistData)
			  bExistData = isExistCandidateAnketInfoDoverUpol(DBconnection,  idPersona, idUnion);
			
		  if (bDolj && !bExistData) {
		      bExistData = isExistCandidateAnketInfoSupportLists(DBconnection,  idPersona, idUnion);
		  }
		  
		return bExistData;
	}	
	
	
	/** Создает резервную копию БД*/
	public void CreateBackup(Connection 	DBconnection, Connection 	DB_Attach, String sPath,String sBackupCatalog) {
	  // Makes sure the backup directory exists under sPath, asks the user where to save, and
	  // writes two H2 backups. The main database goes to the chosen .kdl file, and the attachment
	  // database to a .kda file in the same directory.
	  Boolean bContinue = true;
	  /**Создаем каталог backup*/
      File fCatalog = new File(sPath+ File.separator + sBackupCatalog);
      // Existence is checked again after mkdir. If the directory is still absent, a message is
      // shown and no backup is made.
      if (!fCatalog.exists())	{
    	  fCatalog.mkdir();
    	  fCatalog = new File(sPath+ File.separator + sBackupCatalog);
    	  if (!fCatalog.exists()) {
              if (!fCatalog.canWrite()) {
               	JOptionPane.showMessageDialog(null, "Отсутствуют права на запись в каталог " + sPath + File.separator +
              		                                sBackupCatalog + ". Добавьте соответствующие права.", 
              		                            "Внимание", JOptionPane.INFORMATION_MESSAGE);
               	bContinue = false;
              } else {
	           	JOptionPane.showMessageDialog(null, "Каталог " + sPath+ File.separator + sBackupCatalog + " не создан." , 
	           			                        "Ошибка", JOptionPane.INFORMATION_MESSAGE);
               	
              }
              bContinue = false;
    	  }
      }
      
	  if (bContinue) {
          // These UIManager keys set the labels of every file chooser created afterwards; they are
          // global settings, not tied to this dialog.
          UIManager.put("FileChooser.cancelButtonText", "Отмена");
          UIManager.put("FileChooser.cancelButtonToolTipText", "");
          UIManager.put("FileChooser.lookInLabelText","Каталог:");
          UIManager.put("FileChooser.folderNameLabelText","Путь:");
          UIManager.put("FileChooser.filesOfTypeLabelText"," ");
          UIManager.put("FileChooser.acceptAllFileFilterText"," ");
          UIManager.put("FileChooser.fileNameLabelText", "Имя файла:");
          UIManager.put("FileChooser.upFolderToolTipText", "Вверх");
          UIManager.put("FileChooser.newFolderToolTipText", "Создать новый каталог");
          UIManager.put("FileChooser.listViewButtonToolTipText", "Список");
          UIManager.put("FileChooser.detailsViewButtonToolTipText", "Подробно");

	      // Default names follow backup_ddMMyyyy_HH_mm_ss, with .kdl for the main file and .kda
	      // for the attachment file.
	      SimpleDateFormat formatDate = new SimpleDateFormat("ddMMyyyy_HH_mm_ss");
	    
	      String sNameFile = "backup_" + formatDate.format(new Date()) + ".kdl";
	      String sNameFileAttach = "backup_" + formatDate.format(new Date()) + ".kda";
           
	    
	      JFileChooser fileopen = new JFileChooser();
	    
	      fileopen.setCurrentDirectory(new File(sPath + File.separator +sBackupCatalog));
	    
	      fileopen.setDialogTitle("Выберите каталог для сохранения резервной копии БД");
	      FileNameExtensionFilter filter = new FileNameExtensionFilter(
	         "файлы резервных копий, *.kdl", "kdl");
	      fileopen.setFileFilter(filter);
	      fileopen.setSelectedFile(new File(sNameFile));

	      String sPathCreateBackup = null;
	      String sPathCreateBackupAttach = null;
	    
	      if (fileopen.showDialog(null, "Выбрать") == JFileChooser.APPROVE_OPTION) {
	          sPathCreateBackup = fileopen.getSelectedFile().getPath(); 
	          // The attachment backup takes only the directory of the chosen file, not its name.
	          // Renaming the main file in the dialog therefore leaves the .kda name unchanged.
	          sPathCreateBackupAttach = FilenameUtils.getFullPathNoEndSeparator(sPathCreateBackup) + File.separator +sNameFileAttach; 
	      }
	      // A cancelled dialog leaves the path null, and the backup is skipped without a message.
	      if (!"".equals(sPathCreateBackup) && (sPathCreateBackup != null)) {
	          bContinue = OnlineBackup(DBconnection, sPathCreateBackup);
	          
	          // OnlineBackupAttach is called before bContinue is tested, so the attachment backup
	          // runs even when the main one failed. Success is reported only when both worked.
	          bContinue = OnlineBackupAttach(DB_Attach, sPathCreateBackupAttach) && bContinue;
	      
	          if (bContinue) {
	              JOptionPane.showMessageDialog(null, "Резервная копия БД сохранена успешно в файле " + sPathCreateBackup , 
         		                                                            "Внимание", JOptionPane.INFORMATION_MESSAGE);
	          }
	      }	
		  
	  }
      
	}
	
	
	/** Осуществляет backup данных*/
	public boolean OnlineBackup(Connection 	DBconnection, String sPath) {
		  // Commits pending work on this connection first, so it is included in the backup, then
		  // runs H2's BACKUP TO statement. Returns false after logging any SQLException.
		  boolean bContinue = true;
		  
		  try {
			   	 DBconnection.commit();
                 // кавычки в пути экранируются для строкового литерала SQL
                 PreparedStatement SQLtmp = DBconnection.prepareStatement("BACKUP TO '" + String.valueOf(sPath).replace("'", "''") + "'");
                 SQLtmp.executeUpdate();
                 SQLtmp.close();
		  } catch (SQLException e1) {
              Service.WriteLog("KDL_dlgKDList_021", "dlgKDList create backup", e1.getMessage());
         	  bContinue = false;
              e1.printStackTrace();
  		  }
		  
		  return bContinue;
	}	

	/** Осуществляет backup данных по Attach*/
	public boolean OnlineBackupAttach(Connection 	DB_Attach, String sPath) {
		  boolean bContinue = true;
		  
		  try {
			   	 DB_Attach.commit();
                 // Runs the same backup for the attachment database. A single quote in the path is
                 // doubled, so it's becomes it''s inside the literal.
                 PreparedStatement SQLtmp = DB_Attach.prepareStatement("BACKUP TO '" + String.valueOf(sPath).replace("'", "''") + "'");
                 SQLtmp.executeUpdate();
                 SQLtmp.close();
		  } catch (SQLException e1) {
              Service.WriteLog("KDL_dlgKDList_021_", "dlgKDList create backup attach", e1.getMessage());
         	  bContinue = false;
              e1.printStackTrace();
  		  }
		  
		  return bContinue;
	}	
	
	/**
	 *  определяет ID записи в таблицах СВЕДСДОХ по переданным ключевым полям
	 * @param	DBConn связь с БД
	 * @param	sIDUnion id Union
	 * @param	sIDPersona id Persona
	 * @param	sIDPersonaRO id PersonaRO
	 * @param    sUser  Имя пользователя для поля USER_ADD
	 * @return	ID записи
	 */	
	public String GetInsertedID_DI(Connection 	DBConn, String sIDUnion, String sIDPersona, String sIDPersonaRO, String sUser) {
        // Returns the IDDI of the T_DI row for the union, person and relative, using IS NULL when
        // there is no relative id. If that row does not exist yet, it is created and committed
        // first.
        String sID = "";
        int nCountDI = 0;
        
        try {
            PreparedStatement stDI; 
            
            // The relative id decides between = ? and IS NULL, because an equality test against
            // NULL would match no row.
            if (!"".equals(sIDPersonaRO) && (sIDPersonaRO != null) ) {           	  
     	    	   stDI = DBConn.prepareStatement("Select count(1) From T_DI Where IDUNION = ? and IDPERSONA = ? and IDPERSONARO = ?");
     	    	   stDI.setString(1, sIDUnion); 
                   stDI.setObject(2, sIDPersona);
                   stDI.setObject(3, sIDPersonaRO);
     	       } else {
     		       stDI = DBConn.prepareStatement("Select count(1) From T_DI Where IDUNION = ? and IDPERSONA = ? and IDPERSONARO is null");
                   stDI.setString(1, sIDUnion); 
                   stDI.setObject(2, sIDPersona);
     	       }
            
            ResultSet rsDI = stDI.executeQuery();
		    rsDI.next();
		    nCountDI = rsDI.getInt(1);;
		    rsDI.close();
		    stDI.close();

		    
		    if (nCountDI == 0) {
                // IDDI is not among the inserted columns. Its value comes from the table and is
                // read back by the select below. The insert is committed at once.
                stDI = DBConn
                .prepareStatement("Insert Into T_DI (IDPERSONA,IDPERSONARO,IDUNION,DATE_ADD,USER_ADD) values (?,?,?, CURRENT_TIMESTAMP, ?)");

                stDI.setObject(1, sIDPersona);
                if (!"".equals(sIDPersonaRO) && (sIDPersonaRO != null) )
                    stDI.setObject(2, sIDPersonaRO);
                else
                 	   stDI.setObject(2, null);

                stDI.setString(3, sIDUnion);
                stDI.setString(4, sUser);
                stDI.executeUpdate();
                DBConn.commit();
		    }		    

     	    if (!"".equals(sIDPersonaRO) && (sIDPersonaRO != null) ) {           	  
     	    	   stDI = DBConn.prepareStatement("Select IDDI From T_DI Where IDUNION = ? and IDPERSONA = ? and IDPERSONARO = ?");
     	    	   stDI.setString(1, sIDUnion); 
                   stDI.setObject(2, sIDPersona);
                   stDI.setObject(3, sIDPersonaRO);
     	       } else {
     		       stDI = DBConn.prepareStatement("Select IDDI From T_DI Where IDUNION = ? and IDPERSONA = ? and IDPERSONARO is null");
                   stDI.setString(1, sIDUnion); 
                   stDI.setObject(2, sIDPersona);
     	       }
			              
            rsDI = stDI.executeQuery();
            nCountDI = 0;
            // When several rows match, the last one read is kept. More than one row, or no id at
            // all, brings up a warning dialog, but the id read so far is still returned.
            while (rsDI.next()) { 
            	sID = rsDI.getString("IDDI");
            	nCountDI ++;
            }
            
    	    if ((nCountDI > 1) || ("".equals(sID)) || (sID == null)) {
    	        JOptionPane.showMessageDialog(null, "Дубль при определении идентификатора для лица с id1=" + sIDUnion + "\n" + "id2="+ sIDPersona + "\n" + "id3="+ sIDPersonaRO ,
                        "Внимание! Ошибка", JOptionPane.PLAIN_MESSAGE);
    	    } 
		    rsDI.close();
		    stDI.close();
            
        } catch (SQLException e) {
        	e.printStackTrace();
        	Service.WriteLog("DBfunction", "GetInsertedID_DI", e.getMessage());
        }

        return sID;
    
	}	

	/**
	 *  находит ID Персоны по ФИО и дате рождения
	 * @param	DBconnection связь с БД
	 * @param	sFam фамилия
	 * @param	sImia имя
	 * @param	sOtch отчество
	 * @param	sDR дата рождения
	 * @return	ID персоны
	 */	
	public String GetIdPersona(Connection DBconnection,  String sFam, String sImia, String sOtch, String sDR){
		  // Finds a person by surname, first name and patronymic joined without separators, plus
		  // birth date. For surname A, name B and no patronymic it compares "AB" with CONCAT(FAM,
		  // IMIA, NVL(OTCH,'')), trimmed and case-insensitively, and parses the date as
		  // dd.MM.yyyy. The first match wins; a blank name returns "".
		  String sIdPersona = "";
		  
		  // A null patronymic becomes "", so the word null never enters the compared text.
		  if (sOtch == null) sOtch="";
		  String sFIO = sFam + sImia + sOtch;
		  sFIO = sFIO.trim();
		  if ("".equals(sFIO) || (sFIO == null) ) {
			
		  } else {
				PreparedStatement statement;
				try {
					statement = DBconnection.prepareStatement("Select IDPERSONA FROM PERSONA " + 
		                                                      "where UPPER(TRIM(CONCAT(FAM,IMIA,NVL(OTCH, '')))) = UPPER(TRIM(?)) and dateroj = PARSEDATETIME(?,'dd.MM.yyyy')");
					statement.setString(1, sFIO);
					statement.setString(2, sDR);
					ResultSet rs = statement.executeQuery();
			        if (rs.next()) {
			          sIdPersona = rs.getString("IDPERSONA");
			        }
					rs.close();
					statement.close();
				
			  } catch (SQLException e1) 
			  { 
				Service.WriteLog("KFL_DBf_014", "GetIdPersona", e1.getMessage());			  
				e1.printStackTrace();
			  }
			 
		  }
		  
		  return sIdPersona;
		}
	
	/**
	 *  находит ID довери/упол по ФИО(чч.мм.гггг)
	 * @param	DBconnection связь с БД
	 * @param	sFam фамилия
	 * @param	sImia имя
	 * @param	sOtch отчество
	 * @param	sDR дата рождения
	 * @param	sShifr Шифр документа
	 * @return	ID персоны
	 */	
	public String GetIdDoverUpol(Connection DBconnection,  String sFam, String sImia, String sOtch, String sDR, String sShifr){
		  // Matches trusted persons the same way, except that the birth date is part of the
		  // compared text, as dd.MM.yyyy or empty when dateroj is NULL, and SHIFR must match.
		  String sIdDoverUpol = "";
		  
		  if (sOtch == null) sOtch="";
		  String sFIO = sFam + sImia + sOtch + sDR;
		  sFIO = sFIO.trim();
		  if ("".equals(sFIO) || (sFIO == null) ) {
			
		  } else {
				PreparedStatement statement;
				try {
					statement = DBconnection.prepareStatement("Select ID FROM T_DOVERUPOL " + 
		                                                      "where UPPER(TRIM(CONCAT(FAM,IMIA,NVL(OTCH, ''), NVL2(dateroj, FORMATDATETIME(dateroj, 'dd.MM.yyyy'), ''))))= UPPER(TRIM(?)) and SHIFR = ?");
					statement.setString(1, sFIO);
					statement.setString(2, sShifr);
					
					ResultSet rs = statement.executeQuery();
			        if (rs.next()) {
			        	sIdDoverUpol = rs.getString("ID");
			        }
					rs.close();
					statement.close();
				
			  } catch (SQLException e1) {
				  Service.WriteLog("KFL_DBf_1.014", "GetIdDoverUpol", e1.getMessage());	
				  e1.printStackTrace();
			  }
			 
		  }
		  
		  return sIdDoverUpol;		
		}	
	
	/**
	 *  Обновляет доверенные и уполномоченные
	 * @param	DBconnection связь с БД
	 * @param	sIdUnion - id кандидата, которого надо обновить
	 * @param	sShifr шифр документа
	 * @param	IdPersona - id персоны
	 */	
	public void UpdateDiverUpolPersona(Connection DBconnection,  String sIdUnion, String sShifr, UUID IdPersona){
		  
		  // Attaches the person to every trusted-person row of this union and shifr that has no
		  // IDPERSONA yet, then commits. Rows already linked stay as they are, and a null
		  // IdPersona does nothing.
		  if (IdPersona != null) {
		      PreparedStatement statement;
		      try {
			      statement = DBconnection.prepareStatement("Update T_DOVERUPOL Set IDPERSONA = ? where IDUNION = ? and SHIFR = ? and IDPERSONA is NULL");
                  statement.setObject(1, IdPersona);
			      statement.setString(2, sIdUnion);
			      statement.setString(3, sShifr);
			      statement.executeUpdate();
				  statement.close();
				  DBconnection.commit();
		      } catch (SQLException e1) {
		    	  Service.WriteLog("KFL_DBf_015_UD", "UpdateDiverUpolPersona", e1.getMessage());
			      e1.printStackTrace();
		      }
	      }
	}
	
	/**
	 *  находит ID РОДСТВЕННИКА по ФИО(чч.мм.гггг)
	 * @param	DBconnection связь с БД
	 * @param	sFam фамилия
	 * @param	sImia имя
	 * @param	sOtch отчество
	 * @param	sDR дата рождения
	 * @return	ID персоны
	 */	
	public String GetIdPersonaRO(Connection DBconnection,  String sFam, String sImia, String sOtch, String sDR){
		  // Looks up a relative by name plus a dd.MM.yyyy birth date without restricting to any
		  // person, so the first matching relative across all persons is returned.
		  String sIdPersonaRO = "";
		  
		  if (sOtch == null) sOtch="";
		  String sFIO = sFam + sImia + sOtch + sDR;
		  sFIO = sFIO.trim();
		  if ("".equals(sFIO) || (sFIO == null) ) {
			
		  } else {
				PreparedStatement statement;
				try {
					statement = DBconnection.prepareStatement("Select IDPERSONARO FROM PERSONA_RO " + 
		                                                      "where UPPER(TRIM(CONCAT(FAM,IMIA,NVL(OTCH, ''),NVL2(dateroj, FORMATDATETIME(dateroj, 'dd.MM.yyyy'), ''))))= UPPER(TRIM(?))");
					statement.setString(1, sFIO);
					ResultSet rs = statement.executeQuery();
			        if (rs.next()) {
			        	sIdPersonaRO = rs.getString("IDPERSONARO");
			        }
					rs.close();
					statement.close();
				
			  } catch (SQLException e1) {
				  Service.WriteLog("KFL_DBf_015", "GetIdPersonaRO", e1.getMessage());	
				  e1.printStackTrace();
			  }
			 
		  }
		  
		  return sIdPersonaRO;		
		}	
	
	
	/**
	 * Finds ID of Persona by PersonaRO
	 * @param	DBconnection Подключение к DB
	 * @param	sIdPersonaRO ID PersonaRO
	 * @return	ID персоны
	 */	
	public String GetIdPersonaByPersonaRO(Connection DBconnection,  String sIdPersonaRO){
		  // Returns the owning person's id for a relative, or "" when the id is blank or unknown.
		  String sIdPersona = "";
		  
		  
		  if ("".equals(sIdPersonaRO) || (sIdPersonaRO == null) ) {
			
		  } else {
				PreparedStatement statement;
				try {
					statement = DBconnection.prepareStatement("Select IDPERSONA FROM PERSONA_RO where IDPERSONARO=?");
					statement.setObject(1, sIdPersonaRO);
					ResultSet rs = statement.executeQuery();
			        if (rs.next()) {
			          sIdPersona = rs.getString("IDPERSONA");
			        }
					rs.close();
					statement.close();
				
			  } catch (SQLException e1) {
				 	Service.WriteLog("KFL_DBf_014_*1", "GetIdPersonaByPersonaRO", e1.getMessage());
					e1.printStackTrace();
			  }
			 
		  }
		  
		  return sIdPersona;
		}
	
	
	/**
	 *  находит ID Основного вида сведений
	 * @param	DBconnection связь с БД
	 * @param	sIdUnion	ID Union	
	 * @param	sShifr	шифр сведений
	 * @param	sIdPersona ID Persona(физ лица)
	 * @param	sIdPersonaRO ID PersonaRO
	 * @param    sNumSVL  номер сведений (NUMSVL)
	 * @return	ID записи
	 */	
	public String GetIdDIDetailForSVL(Connection DBconnection,  String sIdUnion, String sShifr, String sIdPersona, String sIdPersonaRO, String sNumSVL){
		  // Finds the T_DI_332 row for a detail block. Shifr 338 searches among 332 rows and 346
		  // among 337 rows; any other shifr binds an empty SHIFRREALTY. A blank sNumSVL returns ""
		  // without a query.
		  String sID = "";
		  String sShifrMain = "";		  
		 
		  if ("338".equalsIgnoreCase(sShifr)) sShifrMain = "332";
		  if ("346".equalsIgnoreCase(sShifr)) sShifrMain = "337";		  
		  
		  
		  if ("".equals(sNumSVL) || (sNumSVL == null) ) {
			
		  } else {
				PreparedStatement statement;
				try {
					String sSQL = "Select ID FROM T_DI T, T_DI_332 TT where T.IDDI=TT.IDDI and T.IDPERSONA = ? ";
					if (!"".equals(sIdPersonaRO) && (sIdPersonaRO != null) ) 
						sSQL += "and T.IDPERSONARO = ? ";
					else 
						sSQL += "and T.IDPERSONARO is null ";
					
					sSQL += "and T.IDUNION = ? " +
					        "and TT.SHIFRREALTY = ? " +
					        "and TT.NUMSVL = ?";
 
					statement = DBconnection.prepareStatement(sSQL);
		            // The index skips the relative placeholder when that clause was written as IS
		            // NULL.
		            int nIndex = 1;
					statement.setObject(nIndex, sIdPersona); 
					nIndex++;
					if (!"".equals(sIdPersonaRO) && (sIdPersonaRO != null) ) {
						statement.setObject(nIndex, sIdPersonaRO);
						nIndex++;
					}
					
					statement.setString(nIndex, sIdUnion);
					nIndex++;
					
					statement.setString(nIndex, sShifrMain);
					nIndex++;
					
					statement.setString(nIndex, sNumSVL);
					nIndex++;
					
					
					ResultSet rs = statement.executeQuery();
			        if (rs.next()) {
				       sID = rs.getString("ID");
			        }
					rs.close();
					statement.close();
				
			  } catch (SQLException e1) {
				  Service.WriteLog("KFL_DBf_014_*2", "GetIdDIDetailForSVL", e1.getMessage());	
					e1.printStackTrace();
			  }
			 
		  }
		  
		  return sID;
	  }
	
	/**
	 *  Получает код субъекта
	 * @param	DBconnection связь с БД
	 * @param	sSubjName	Название субъекта	
	 
	 * @return	код субъекта
	 */	
	public String GetSubjCodeFromName(Connection DBconnection,  String sSubjName) {
	 // Returns the region code by name from CLSTERR rows with KTERUR = 2, comparing names trimmed
	 // and case-insensitively.
	 String sSubjCode = "";
	  
	  if ("".equals(sSubjName) || (sSubjName == null) ) {
		
	  } else {
			PreparedStatement statement;
			try {
				statement = DBconnection.prepareStatement("Select SUBJCODE FROM CLSTERR " + 
	                                                      "where KTERUR = 2 and UPPER(TRIM(ndNAME ))= UPPER(TRIM(?))");
				statement.setString(1, sSubjName);
				ResultSet rs = statement.executeQuery();
		        if (rs.next()) {
		          sSubjCode = rs.getString(1);
		        }
				rs.close();
				statement.close();
			
		  } catch (SQLException e1) {
			  Service.WriteLog("KFL_DBf_009", "GetSubjCodeFromName", e1.getMessage());			  
			  e1.printStackTrace();
		  }
		 
	  }
	  
	  return sSubjCode;
	}	
	
	/**
	 *  Получает название субъекта
	 * @param	DBconnection связь с БД
	 * @param	sSubjCode	код субъекта	
	 
	 * @return	название субъекта
	 */	
	public String GetSubjNameFromCode(Connection DBconnection,  String sSubjCode) {
     // Returns the region name for a code from CLSTERR, ignoring rows whose nkoDIM1 is '99'.
     String sReturn = "";
  
     if ("".equals(sSubjCode) || (sSubjCode == null) ) {
         // делать нечего
     } else {
        PreparedStatement statement;
        try {
            statement = DBconnection.prepareStatement("Select ndNAME FROM CLSTERR " + 
                                                      "where KTERUR = 2 and SUBJCODE=? and nkoDIM1 <> '99'");
            statement.setString(1, sSubjCode);
            ResultSet rs = statement.executeQuery();
            if (rs.next()) {
               sReturn = rs.getString(1);
            }
            rs.close();
            statement.close();
          } catch (SQLException e) {
        	  Service.WriteLog("KFL_DBf_010", "GetSubjNameFromCode", e.getMessage());			  
              e.printStackTrace();
          }
      }
  
      return sReturn;
    }

	/**
	 *  Находит название регистрационной группы.
	 * @param	DBconnection	Подключение к БД
	 * @param	sIdUnion	ID кандидата.
	 * @param	sNumRG		номер рег. группы.
	 * @return	Название рег. группы	
	 */	
    public String GetRGNameFromNum(Connection DBconnection,  String sIdUnion, String sNumRG) {
      // Returns the registration group name from REGGR by union and group number; a blank number
      // returns "" without a query.
      String sReturn = "";
  
      if ("".equals(sNumRG) || (sNumRG == null) ) {
         // делать нечего
      } else {
         PreparedStatement statement;
         try {
            statement = DBconnection.prepareStatement("Select R.NAMEREGGR From REGGR R " + 
                                                      "where R.IDUNION = ? and R.NUMREGR = ?");
            statement.setString(1, sIdUnion);
            statement.setString(2, sNumRG);
            ResultSet rs = statement.executeQuery();
            if (rs.next()) {
              sReturn = rs.getString(1);
            }
            rs.close();
            statement.close();
        } catch (SQLException e) {
               Service.WriteLog("KFL_DBf_011", "GetRGNameFromNum", e.getMessage());			  
               e.printStackTrace();
        }
      }
  
      return sReturn;
    }

	/**
	 *  Находит название округа.
	 * @param	DBconnection	Подключение к БД
	 * @param	sIdUnion	ID кандидата.
	 * @param	sNumOkr		номер округа
	 * @return	Название округа	
	 */	
    public String GetOkrNameFromNum(Connection DBconnection,  String sIdUnion, String sNumOkr) {
      // Looks the district up within the union's election: T_Union supplies IDVBR, and
      // OKRUGS_MAKET supplies the district with that number.
      String sReturn = "";
  
      if ("".equals(sNumOkr) || (sNumOkr == null) ) {
         // делать нечего
      } else {
         PreparedStatement statement;
         try {
            statement = DBconnection.prepareStatement("Select R.NAMEOKR From OKRUGS_MAKET R, T_Union U " + 
                                                      "where U.IdUnion = ? and U.IDVBR = R.IDVBR and R.NUMOKR = ?");
            statement.setString(1, sIdUnion);
            statement.setString(2, sNumOkr);
            ResultSet rs = statement.executeQuery();
            if (rs.next()) {
              sReturn = rs.getString(1);
            }
            rs.close();
            statement.close();
        } catch (SQLException e) {
               Service.WriteLog("KFL_DBf_011", "GetOkrNameFromNum", e.getMessage());			  
               e.printStackTrace();
        }
      }
  
      return sReturn;
    }

	/**
	 *  Получает код субъекта для округа.
	 * @param	DBconnection	Подключение к БД
	 * @param	sIdUnion	ID кандидата.
	 * @param	sNumOkr		номер округа
	 * @return	код субъекта
	 */	
    public String GetSubjCodeFromNumOkr(Connection DBconnection,  String sIdUnion, String sNumOkr) {
      // Uses the same join as GetOkrNameFromNum but returns the district's SUBJCODE.
      String sReturn = "";
  
      if ("".equals(sNumOkr) || (sNumOkr == null) ) {
         // делать нечего
      } else {
         PreparedStatement statement;
         try {
            statement = DBconnection.prepareStatement("Select R.SUBJCODE From OKRUGS_MAKET R, T_Union U " + 
                                                      "where U.IdUnion = ? and U.IDVBR = R.IDVBR and R.NUMOKR = ?");
            statement.setString(1, sIdUnion);
            statement.setString(2, sNumOkr);
            ResultSet rs = statement.executeQuery();
            if (rs.next()) {
              sReturn = rs.getString(1);
            }
            rs.close();
            statement.close();
        } catch (SQLException e) {
               Service.WriteLog("KFL_DBf_011.1", "GetSubjCodeFromNumOkr", e.getMessage());			  
               e.printStackTrace();
        }
      }
  
      return sReturn;
    }
    

	
	
    /**
	 *  Находит ID регистрационной группы.
	 * @param	DBconnection	Подключение к БД
	 * @param	sIdUnion	ID кандидата.
	 * @param	sNumRG		номер рег. группы.
	 * @return	IDRG
	 */	
    public String GetIdRGFromNum(Connection DBconnection,  String sIdUnion, String sNumRG) {
      // Uses the same REGGR lookup as GetRGNameFromNum but returns IDRG.
      String sReturn = "";
  
      if ("".equals(sNumRG) || (sNumRG == null) ) {
         // делать нечего
      } else {
         PreparedStatement statement;
         try {
            statement = DBconnection.prepareStatement("Select R.IDRG From REGGR R " + 
                                                      "where R.IDUNION = ? and R.NUMREGR = ?");
            statement.setString(1, sIdUnion);
            statement.setString(2, sNumRG);
            ResultSet rs = statement.executeQuery();
            if (rs.next()) {
              sReturn = rs.getString(1);
            }
            rs.close();
            statement.close();
        } catch (SQLException e) {
               Service.WriteLog("KFL_DBf_012", "GetIdRGFromNum", e.getMessage());			  
               e.printStackTrace();
        }
      }
  
      return sReturn;
    }
    

	/**
	 *  Проверяет PRNOTNULL
	 * @param	DBconnection	Подключение к БД
	 * @param	sShifr		шифр объекта
	 * @param	nNumField	номер поля
	 * @param	sIdVib		ID выборов
	 * @return	значение PRNOTNULL ("0" по умолчанию)
	 */	
    public String GetFieldPrNotNull(Connection DBconnection,  String sShifr, int nNumField, String sIdVib) {
      // Returns the PRNOTNULL flag of one field of an information block for an election. A
      // negative field number, no row or an error keeps the default "0", and NVL turns NULL into
      // "0" as well.
      String sReturn = "0";
  
      if (nNumField > -1) {
         PreparedStatement statement;
         try {
            statement = DBconnection.prepareStatement("Select NVL(PRNOTNULL, '0') From INFOBJECT_TXT " + 
                                                      "where IDVBR = ? and SHIFROBJ = ? and NUMFIL = ?");
            statement.setString(1, sIdVib);
            statement.setString(2, sShifr);
            statement.setInt(3, nNumField);
            
            ResultSet rs = statement.executeQuery();
            if (rs.next()) {
              sReturn = rs.getString(1);
            }
            rs.close();
            statement.close();
        } catch (SQLException e) {
               Service.WriteLog("KFL_DBf_016", "GetFieldPrNotNull", e.getMessage());			  
               e.printStackTrace();
        }
      }
  
      return sReturn;
    }    

    /**
     * Возвращает значение нормы (ФП) избирательной кампании
     * @param	DBConn	соединение с БД
     * @param	sIdVbr	ид выборов
     * @param	sNorm	номер нормы ("1006", "PR", "MJ", ...)
     * @return	значение нормы или "", если её нет
     */
    public String GETNORMIZB(Connection DBConn, String sIdVbr, String sNorm) {
      // Reads the VALUE of norm sNorm for the election. No row, a NULL value or an SQLException
      // all give "".
      String sReturn = "";
      try {
          PreparedStatement statement = DBConn.prepareStatement("Select VALUE From NORMIZB Where IDVBR = ? and NUMNORM = ?");
          statement.setString(1, sIdVbr);
          statement.setString(2, sNorm);
          ResultSet rs = statement.executeQuery();
          if (rs.next() && rs.getString(1) != null) {
            sReturn = rs.getString(1);
          }
          rs.close();
          statement.close();
      } catch (SQLException e) {
          Service.WriteLog("KFL_DBf_030", "GETNORMIZB", e.getMessage());
          e.printStackTrace();
      }
      return sReturn;
    }

}
