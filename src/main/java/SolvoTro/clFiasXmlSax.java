/*
 * Imports an address-object XML file chosen by the user into a newly created H2 database. The
 * public method gets the path from a Swing chooser, deletes any earlier database file and opens a
 * connection kept in DBfias. Once the input stream opens, it creates the ATD table and then
 * streams the XML through a FIASParse_Ex SAX handler. FiasXmlToDB commits and closes DBfias, so
 * that field must be set before it runs.
 */
package SolvoTro;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import garvoLix.DBfunctions;
import garvoLix.kdService;

import org.xml.sax.SAXException;

public class clFiasXmlSax {
	private DBfunctions DBfunctions = new DBfunctions();
	private kdService kdService = new kdService();
	private FIASParse_Ex FIASPars = new FIASParse_Ex();
	private String		sNameBD				= "fias";
	
	private String		sPath				= kdService.GetCatalogApp();
	private Connection	DBfias			= null;
	
	
	/**
	 * The result is true on every path. Failures to open the file or database are only printed.
	 */
	public boolean clFiasXmlSax(Connection DBconn){
		boolean bReturn = true;
		String sPathFIAS = GetFileFias();
		InputStream iStream = null; 
		
		// An empty path means the chooser was closed without a choice, so nothing is deleted or
		// imported.
		if(!"".equals(sPathFIAS)&&sPathFIAS!=null){
			System.out.println("БД ФИАС="+sPathFIAS);
			
			File fileFIAS;
			// Removing the old database file makes the import begin on an empty database before
			// the table is created.
			fileFIAS = new File(sPath + File.separator + sNameBD+ ".h2.db");
			if (fileFIAS.exists()) {
				fileFIAS.delete();
			}
			
			DBfias = DBfunctions.GetH2Connection("sa", "", sPath + "\\" + sNameBD);

			
			try {
				iStream = new FileInputStream(sPathFIAS);
			} catch (FileNotFoundException ee) {
				ee.printStackTrace();
			} catch (IOException ee) {
				ee.printStackTrace();
			}
			// Table creation and parsing run only if the stream opened, and the table is always
			// created before parsing starts.
			if(iStream!=null){
				System.out.println("старт потока xml");
				DDLfias(DBfias);
				FiasXmlToDB(DBfias, iStream);
			}			
		}
		return bReturn;
	}
	
	
	/**
	 * Returns the selected file's full path, or an empty string when the dialog is not approved.
	 * The UIManager entries relabel the chooser's buttons and labels before the dialog is built.
	 */
	private	  String	GetFileFias( ){
		String	sFullPath	=	"";
	   UIManager.put("FileChooser.cancelButtonText", "Отмена");
	   UIManager.put("FileChooser.cancelButtonToolTipText", "");
	   UIManager.put("FileChooser.lookInLabelText", "Каталог:"); 
	   UIManager.put("FileChooser.folderNameLabelText", "Путь:"); 
	   UIManager.put("FileChooser.filesOfTypeLabelText", " "); 
	   UIManager.put("FileChooser.acceptAllFileFilterText", " "); 
	   UIManager.put("FileChooser.fileNameLabelText", "Имя файла:");
	   UIManager.put("FileChooser.upFolderToolTipText", "Вверх");
	   UIManager.put("FileChooser.newFolderToolTipText", "Создать новый каталог");
	   UIManager.put("FileChooser.listViewButtonToolTipText", "Список");
	   UIManager.put("FileChooser.detailsViewButtonToolTipText", "Подробно");
	    
		JFileChooser fileopen = new JFileChooser( );
		fileopen.setCurrentDirectory(new File("C:/") );
		fileopen.setDialogTitle("Выберите файл для импорта данных с другой машины");
		FileNameExtensionFilter filter = new FileNameExtensionFilter("файлы БД ФИАС, *.xml", "xml");
		fileopen.setFileFilter(filter);
		
		int ret = fileopen.showDialog(null, "Выбрать");                
		if (ret == JFileChooser.APPROVE_OPTION) {
			sFullPath = fileopen.getSelectedFile().getPath();
		}
		
		return	sFullPath;
	}
	
	/**
	 * Creates the ATD table with five nullable VARCHAR columns and commits. A null connection does
	 * nothing, and SQL errors are only printed.
	 */
	private	void	DDLfias( Connection DBconn ){
		if (DBconn!=null){
			try {
				PreparedStatement SQLinsAdr = DBconn.prepareStatement("Create table ATD (iaddressid VARCHAR NULL," +
						" vcaddress_name VARCHAR NULL," +
						" iaddress_levelid VARCHAR NULL," +
						" itype_lower_levelid VARCHAR NULL," +
						" iupper_addressid VARCHAR NULL)");
				SQLinsAdr.executeUpdate();
    			SQLinsAdr.close();
    			DBconn.commit();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Parses the whole stream with a new handler, then closes the stream, commits and closes
	 * DBfias. Parse and configuration errors are printed and still fall through to the close and
	 * commit.
	 */
	private	void	FiasXmlToDB( Connection DBconn, InputStream isFIAS ){
		try {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		try {
			// external entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser  = factory.newSAXParser();
			
			FIASParse_Ex saxp = new FIASParse_Ex();
			
			try {
				parser.parse(isFIAS, saxp);
			} catch (IOException e) {
				e.printStackTrace();  }

			
			
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		try {
			isFIAS.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		DBfias.commit();
		DBfias.close();	
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
