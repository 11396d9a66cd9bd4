/*
 * Serializable bean that pairs an Items list with an object string and a formal name. The
 * constructor sets all three to null, and each has a plain setter and getter.
 */
package SolvoTro;

import java.io.Serializable;

public class fiasObject implements Serializable {
	
	private Items items;
	private  String sObect; 
	private String  link;
	private String  sFORMALNAME;
	private String  lastBuildDate;
	private String  docs;
	private String  language;
	 
	public fiasObject(){	
		setItems(null);
		setObject(null);
		setFORMALNAME(null); }
	 public void setItems(Items items){	this.items = items;
	}
	 public Items getItems(){	return items;
	}
	public void setObject(String title){
		sObect = title;
	}
	public String getObject(){
		return	sObect;
	}
	
	public void setFORMALNAME(String sText){	sFORMALNAME = sText;
	}
	public String getFORMALNAME(){	return	sFORMALNAME;
	}
}
