/*
 * Swing text formatter that accepts a string only when it matches a digit-count regex built in the
 * constructor, and otherwise throws ParseException.
 */
package garvoLix;

import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.DefaultFormatter;

public class DecimalFormatter extends DefaultFormatter {
    protected Matcher matcher;

    /**
     * With 5 integer and 2 decimal digits the pattern is ^[0-9]\d{0,4}([.]\d{0,2})?$, which
     * accepts 12345.67 or 12. but rejects 123456. nMaxIntDigit below 1 gives a negative quantifier
     * bound, which Pattern rejects.
     */
    public DecimalFormatter( int nMaxIntDigit, int nMaxDecimalDigit ) {
      Pattern Decimal = null;
      setOverwriteMode( false );
      
      if (nMaxDecimalDigit==0)	
    	  Decimal = Pattern.compile("^[0-9]\\d{0,"+(nMaxIntDigit-1)+"}?$", Pattern.CASE_INSENSITIVE);
      else
    	  Decimal = Pattern.compile("^[0-9]\\d{0,"+(nMaxIntDigit-1)+"}([.]\\d{0,"+nMaxDecimalDigit+"})?$", Pattern.CASE_INSENSITIVE);
      matcher = Decimal.matcher( "" );
    }
 
    public Object stringToValue( String input ) throws ParseException {
      // Null or empty input yields null instead of an error. The single matcher is reset and
      // reused on each call.
      if (input!=null&&	!"".equals(input)){
	      matcher.reset( input );
	      if( !matcher.matches() )
	        throw new ParseException( "does not match regex", 0 );
	      else
	        return super.stringToValue( input );
      }
	      else	
	    	  return null;
    }
  }
