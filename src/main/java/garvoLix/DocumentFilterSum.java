/*
 * Filters edits to a numeric sum field so it holds only digits and at most one dot, within set
 * integer and fraction lengths, and keeps the integer part rewritten by f_GetStrSumSeparate.
 * replace checks the incoming text against the current document, builds the candidate result with
 * whitespace removed, and then applies it or silently drops it. remove always applies and
 * reformats the whole text, while insertString passes text through unchecked.
 */
package garvoLix;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class DocumentFilterSum extends DocumentFilter {
	/**
	 * A value without a dot must stay shorter than nMaxIntDigit, and digits after the dot may not
	 * exceed nMaxDecimalDigit. A limit of zero decimals forbids the dot entirely.
	 */
	private int nMaxIntDigit;
	private int nMaxDecimalDigit;
	
	private boolean DEBUG = false;
	private static final char[] Digit_CHARACTERS = "0123456789".toCharArray();
	private static final char chSpaceChar = ' ';
	private static final char chDotChar = '.';
	private DBfunctions	DBfunctions = new DBfunctions();
	
    public DocumentFilterSum( int nMaxInt, int nMaxDecimal ) {
        nMaxIntDigit = nMaxInt;
        nMaxDecimalDigit = nMaxDecimal;
    }
 
    public void insertString( DocumentFilter.FilterBypass fb, int offs,
                              String str, AttributeSet attrs ) throws BadLocationException {
    	if (DEBUG) 
    		System.out.println( "in DocumentFilterSum insertString method" );
    	super.insertString( fb, offs, str, attrs );
    }
    
    public void remove(FilterBypass fb, int offset, int length)
	throws BadLocationException {
        boolean bEndsDot = false;
        // The remaining text comes from a snapshot taken before super.remove, because the document
        // changes once that call runs.
        String sOld	= fb.getDocument().getText(0, fb.getDocument().getLength());
        String sText	= sOld.substring(0, offset);
        sText	+= sOld.substring(offset + length, sOld.length());
        sText	= sText.replaceAll("\\s+","");
        
        super.remove(fb, offset, length);
        
	        
    	// For example, if the remaining text is 1205.50 after whitespace removal, 1205 goes to the
    	// formatter and .50 is appended unchanged.
    	int nIndexDot	= sText.indexOf(chDotChar);							
    	String sFloatPart = "";
    	if (nIndexDot>-1){
    		sFloatPart = sText.substring(nIndexDot, sText.length());
    		sText = sText.substring(0, nIndexDot);
    		bEndsDot=true;
    	}
	    
        // integer part is reformatted with separators, fractional part appended as is
        String sInput = DBfunctions.f_GetStrSumSeparate(sText);
        if (bEndsDot)
        	sInput += sFloatPart;
        int nLength = fb.getDocument().getLength();

        super.replace( fb, 0, nLength, sInput, null );
        
	}
    
    public void replace( DocumentFilter.FilterBypass fb, int offs, int length, String str, AttributeSet attrs )
                                                                             throws BadLocationException {
        if (DEBUG) 
        	System.out.println( "in DocumentSizeFilter's replace method; length="+length);
      // Incoming whitespace is dropped, and null becomes empty so that a pure deletion can pass
      // the character check.
      if (str!=null&&!str.isEmpty())
    	  str	= str.replaceAll("\\s+","");
      else
    	  str	= "";
        
      boolean bContinue = true;

      if (nMaxDecimalDigit==0){
		   for (int i = 0; i < str.length() && bContinue; i++) {
			   bContinue=isDigitChar( str.charAt(i));
				}
      } else {
		   for (int i = 0; i < str.length() && bContinue; i++) {
			   bContinue=(isDigitChar( str.charAt(i))||str.charAt(i)==chDotChar);
				}
    	  }

      
      if (bContinue){
    	  String sOld	= fb.getDocument().getText(0, fb.getDocument().getLength());
    	  if (!"".equals(sOld)&&
    			  sOld!=null){
		    	// A document holding exactly 0 accepts only text that starts with a dot, so 0 can
		    	// become 0.5 but never 05.
		    	if ("0".equals(sOld)){
		    		bContinue=false;
		    		if (str.startsWith("."))
		    			bContinue = true;
		    	} else {
		    		// An all-zero document with all-zero or empty incoming text is refused, and so
		    		// is a second dot. An empty document refuses a leading dot.
		    		if ("".equals(sOld.replaceAll("0+",""))
		    				&&"".equals(str.replaceAll("0+","")))
		    			bContinue = false;
		      		if (sOld.indexOf(chDotChar) != -1
	    					&&str.indexOf(".") != -1)
	    		        	  bContinue=false;
			    	}
    	  } else if (str.startsWith("."))
	        	  bContinue=false;
    	  
	        if (bContinue){
	            sOld	=  sOld.substring(0, offs) + str + sOld.substring(offs + length);
	            sOld	= sOld.replaceAll("\\s+","");
	            
		        String sText	= sOld;
		        int nIndexDot	= sText.indexOf(chDotChar);
		        
		        // With nMaxDecimalDigit 2, the candidate 12.34 passes and 12.345 is dropped. The
		        // integer part is not length-checked here, and the text goes in as typed, except
		        // for a multi-character paste into an empty field, which is formatted whole.
		        if (nIndexDot != -1){
		        	if (sText.length()-nIndexDot-1 <= nMaxDecimalDigit){
			        	if (offs == 0 && length == 0 && str.length() > 1&&
			                fb.getDocument().getLength() == 0 ) {
			                String sInput = DBfunctions.f_GetStrSumSeparate(sText);
			                super.replace( fb, offs, -1, sInput, attrs );
			        } else {

	                    super.replace( fb, offs, length, str, attrs );

	                }
		        	}
		        }	else if( sText.length() < nMaxIntDigit ) {
	                String sInput = DBfunctions.f_GetStrSumSeparate(sText);
			        if (offs == 0 && length == 0 && str.length() > 1&&
			                fb.getDocument().getLength() == 0 ) {
			            	int nLength = -1;
			                super.replace( fb, 0, nLength, sInput, attrs );
			        } else {
			        	int nLength = fb.getDocument().getLength();
			                  super.replace( fb, 0, nLength, sInput, attrs );
			        }

		        }

	        }
    	} 
      }
    
  /**
   * Only the ASCII digits 0 to 9 count.
   */
  private boolean isDigitChar( char c ) {
    boolean isLegal = false;

    for (int i=0; i < Digit_CHARACTERS.length; i++)
      if ( c == Digit_CHARACTERS[i] )
        isLegal = true;

    return isLegal;
  }
}
