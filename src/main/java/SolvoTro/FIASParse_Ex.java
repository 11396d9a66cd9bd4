/*
 * Acts as a SAX handler that logs each element start, copies six named attributes into shared
 * string fields, and at each element end prints the GUID and official name when the captured
 * ACTSTATUS is "1". These fields are the only link between startElement and endElement, so they
 * keep their values across elements until a status of "1" clears them.
 */
package SolvoTro;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class FIASParse_Ex extends DefaultHandler{
	String sAOGUID = "";
	String sOFFNAME = "";
	String sSHORTNAME = "";
	String sACTSTATUS = "";
	String sAOLEVEL = "";
	String sPARENTGUID = "";
	
	public void startElement(String uri, String localName, String qName,
			   Attributes attributes) throws SAXException {
		
		System.out.println("Start Element :" + uri + "," + localName+"," +qName);
		if(attributes!=null){
			int len = attributes.getLength();
			for(int i = 0; i < len; i++) {
				// Attributes are matched by qualified name, ignoring case. An element that lacks
				// an attribute leaves that field at its previous value, and any status other than
				// "1" skips both the print and the reset.
				if ("AOGUID".equalsIgnoreCase(attributes.getQName(i)))sAOGUID = attributes.getValue(i);
				if ("OFFNAME".equalsIgnoreCase(attributes.getQName(i)))sOFFNAME = attributes.getValue(i);
				if ("ACTSTATUS".equalsIgnoreCase(attributes.getQName(i)))sACTSTATUS = attributes.getValue(i);
				if ("AOLEVEL".equalsIgnoreCase(attributes.getQName(i)))sAOLEVEL = attributes.getValue(i);
				if ("PARENTGUID".equalsIgnoreCase(attributes.getQName(i)))sPARENTGUID = attributes.getValue(i);
				if ("SHORTNAME".equalsIgnoreCase(attributes.getQName(i)))sSHORTNAME = attributes.getValue(i);
			}
		}
	}

	public void endElement(String uri, String localName, String qName) throws SAXException {
		if("1".equals(sACTSTATUS)){
			System.out.println("End Element: AOGUID=" + sAOGUID+", FORMALNAME="+sOFFNAME);
			
			sAOGUID = "";
			sOFFNAME = "";
			sACTSTATUS = "";
			sSHORTNAME = "";
			sAOLEVEL = "";
			sPARENTGUID = "";
		}
	}
}
