/*
 * Entry point that runs the interactive FIAS import, passing a null connection.
 */
package SolvoTro;

import garvoLix.DBfunctions;

public class startSAX {
	private static DBfunctions DBfunctions = new DBfunctions();
  
	public static void main(String[] args) {
		new clFiasXmlSax().clFiasXmlSax(null);
	}

}
