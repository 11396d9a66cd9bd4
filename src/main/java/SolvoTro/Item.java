/*
 * Serializable holder for an object GUID and a formal name, both null after construction. getTitle
 * returns the GUID, and the formal name has no getter.
 */
package SolvoTro;

import java.io.Serializable;

public class Item implements Serializable {
	 
	private String sAOGUID;
	private String sFORMALNAME;
	private String link;
	
	public Item()
	{
		setAOGUID(null);
		setFORMALNAME(null);
	}
	 
	public void setAOGUID(String sText){	sAOGUID = sText;
	}
	public void setFORMALNAME(String sText){	sFORMALNAME = sText;
	}
	public String getTitle() {
		return sAOGUID;
	}
}
