package garvoLix;

public class frameFunctions {

	public int GetNumFieldByName_29( String sNameField ) {

		int nNumField = 0;

        if( sNameField.equalsIgnoreCase("ftfNumPP") ) nNumField = 1;
        if( sNameField.equalsIgnoreCase("textFieldFam") ) nNumField = 2;
        if( sNameField.equalsIgnoreCase("textFieldImia") ) nNumField = 3;
        if( sNameField.equalsIgnoreCase("textFieldOtch") ) nNumField = 4;
        if( sNameField.equalsIgnoreCase("dateChooserDR") ) nNumField = 5;
        if( sNameField.equalsIgnoreCase("textAreaVidDoc") ) nNumField = 6;
        if( sNameField.equalsIgnoreCase("ftfSerDoc") ) nNumField = 7;
        if( sNameField.equalsIgnoreCase("ftfNumDoc") ) nNumField = 8;
        if( sNameField.equalsIgnoreCase("dateChooserDateDoc") ) nNumField = 9;
        if( sNameField.equalsIgnoreCase("textAreaMestoRab") ) nNumField = 10;
        if( sNameField.equalsIgnoreCase("textAreaDolj") ) nNumField = 11;
        if( sNameField.equalsIgnoreCase("textFieldSubjRF") ) nNumField = 12;
        if( sNameField.equalsIgnoreCase("textAreaNekonfAdr") ) nNumField = 13;
        if( sNameField.equalsIgnoreCase("textAreaKonfAdr") ) nNumField = 14;
        if( sNameField.equalsIgnoreCase("textFieldTlf") ) nNumField = 15;
        if( sNameField.equalsIgnoreCase("textFieldCountry") ) nNumField = 16;
        if( sNameField.equalsIgnoreCase("chckbxRF") ) nNumField = 21;
        if( sNameField.equalsIgnoreCase("textAreaDefPoln") ) nNumField = 22;
        if( sNameField.equalsIgnoreCase("textAreaOrgDoc") ) nNumField = 23;
        if( sNameField.equalsIgnoreCase("textFieldCodeOrg") ) nNumField = 24;
        
        if( sNameField.equalsIgnoreCase("chckbxNoSubjRF") ) nNumField = 25;
        
        if( sNameField.equalsIgnoreCase("ID") ) nNumField = 50;

		return nNumField;
	}

	public int GetNumFieldByName_144( String sNameField ) {

		int nNumField = 0;

        if( sNameField.equalsIgnoreCase("ftfNumPP") ) nNumField = 1;
        if( sNameField.equalsIgnoreCase("textFieldFam") ) nNumField = 2;
        if( sNameField.equalsIgnoreCase("textFieldImia") ) nNumField = 3;
        if( sNameField.equalsIgnoreCase("textFieldOtch") ) nNumField = 4;
        if( sNameField.equalsIgnoreCase("dateChooserDR") ) nNumField = 5;
        if( sNameField.equalsIgnoreCase("textAreaVidDoc") ) nNumField = 6;
        if( sNameField.equalsIgnoreCase("ftfSerDoc") ) nNumField = 7;
        if( sNameField.equalsIgnoreCase("ftfNumDoc") ) nNumField = 8;
        if( sNameField.equalsIgnoreCase("dateChooserDateDoc") ) nNumField = 9;
        if( sNameField.equalsIgnoreCase("textAreaMestoRab") ) nNumField = 10;
        if( sNameField.equalsIgnoreCase("textAreaDolj") ) nNumField = 11;
        if( sNameField.equalsIgnoreCase("chckbxGosMun") ) nNumField = 12;
        if( sNameField.equalsIgnoreCase("textFieldSubjRF") ) nNumField = 13;
        if( sNameField.equalsIgnoreCase("textAreaNekonfAdr") ) nNumField = 14;
        if( sNameField.equalsIgnoreCase("textAreaKonfAdr") ) nNumField = 15;
        if( sNameField.equalsIgnoreCase("textFieldCountry") ) nNumField = 16;
        if( sNameField.equalsIgnoreCase("textAreaOrgDoc") ) nNumField = 17;
        if( sNameField.equalsIgnoreCase("textFieldCodeOrg") ) nNumField = 18;
        if( sNameField.equalsIgnoreCase("textFieldTlf") ) nNumField = 19;
        if( sNameField.equalsIgnoreCase("chckbxRF") ) nNumField = 20;
        if( sNameField.equalsIgnoreCase("textAreaDefPoln") ) nNumField = 21;
        if( sNameField.equalsIgnoreCase("chckbxNoSubjRF") ) nNumField = 22;
        
        if( sNameField.equalsIgnoreCase("ID") ) nNumField = 50;

		return nNumField;
	}

	public int GetNumFieldByName_145( String sNameField ) {

		int nNumField = 0;

        if( sNameField.equalsIgnoreCase("ftfNumPP") ) nNumField = 1;
        if( sNameField.equalsIgnoreCase("textFieldFam") ) nNumField = 2;
        if( sNameField.equalsIgnoreCase("textFieldImia") ) nNumField = 3;
        if( sNameField.equalsIgnoreCase("textFieldOtch") ) nNumField = 4;
        if( sNameField.equalsIgnoreCase("dateChooserDR") ) nNumField = 5;
        if( sNameField.equalsIgnoreCase("textAreaVidDoc") ) nNumField = 6;
        if( sNameField.equalsIgnoreCase("ftfSerDoc") ) nNumField = 7;
        if( sNameField.equalsIgnoreCase("ftfNumDoc") ) nNumField = 8;
        if( sNameField.equalsIgnoreCase("dateChooserDateDoc") ) nNumField = 9;
        if( sNameField.equalsIgnoreCase("textAreaMestoRab") ) nNumField = 10;
        if( sNameField.equalsIgnoreCase("textAreaDolj") ) nNumField = 11;
        if( sNameField.equalsIgnoreCase("textFieldSubjRF") ) nNumField = 12;
        if( sNameField.equalsIgnoreCase("textAreaNekonfAdr") ) nNumField = 13;
        if( sNameField.equalsIgnoreCase("textAreaKonfAdr") ) nNumField = 14;
        if( sNameField.equalsIgnoreCase("textFieldTlf") ) nNumField = 15;
        if( sNameField.equalsIgnoreCase("textFieldCountry") ) nNumField = 16;
        if( sNameField.equalsIgnoreCase("FamCand") ) nNumField = 17;
        if( sNameField.equalsIgnoreCase("ImiaCand") ) nNumField = 18;
        if( sNameField.equalsIgnoreCase("OtchCand") ) nNumField = 19;
        if( sNameField.equalsIgnoreCase("DRCand") ) nNumField = 20;
        if( sNameField.equalsIgnoreCase("textAreaOrgDoc") ) nNumField = 21;
        if( sNameField.equalsIgnoreCase("textFieldCodeOrg") ) nNumField = 22;
        if( sNameField.equalsIgnoreCase("chckbxGosMun") ) nNumField = 23;
        if( sNameField.equalsIgnoreCase("chckbxRF") ) nNumField = 24;
        if( sNameField.equalsIgnoreCase("textAreaDefPoln") ) nNumField = 25;
        
        if( sNameField.equalsIgnoreCase("chckbxNoSubjRF") ) nNumField = 26;
        
        if( sNameField.equalsIgnoreCase("ID") ) nNumField = 50;

		return nNumField;
	}

	public int GetNumFieldByName_376( String sNameField ) {

		int nNumField = 0;

        if( sNameField.equalsIgnoreCase("ftfNumPP") ) nNumField = 1;
        if( sNameField.equalsIgnoreCase("textFieldFam") ) nNumField = 2;
        if( sNameField.equalsIgnoreCase("textFieldImia") ) nNumField = 3;
        if( sNameField.equalsIgnoreCase("textFieldOtch") ) nNumField = 4;
        if( sNameField.equalsIgnoreCase("dateChooserDR") ) nNumField = 5;
        if( sNameField.equalsIgnoreCase("FamCand") ) nNumField = 6;
        if( sNameField.equalsIgnoreCase("ImiaCand") ) nNumField = 7;
        if( sNameField.equalsIgnoreCase("OtchCand") ) nNumField = 8;
        if( sNameField.equalsIgnoreCase("DRCand") ) nNumField = 9;
        if( sNameField.equalsIgnoreCase("textAreaMestoRoj") ) nNumField = 10;
        
        if( sNameField.equalsIgnoreCase("textFieldCountry") ) nNumField = 11;
        if( sNameField.equalsIgnoreCase("textFieldSubjRF") ) nNumField = 12;
        if( sNameField.equalsIgnoreCase("textAreaNekonfAdr") ) nNumField = 13;
        if( sNameField.equalsIgnoreCase("textAreaKonfAdr") ) nNumField = 14;
        
        if( sNameField.equalsIgnoreCase("textAreaVidDoc") ) nNumField = 15;
        if( sNameField.equalsIgnoreCase("ftfSerDoc") ) nNumField = 16;
        if( sNameField.equalsIgnoreCase("ftfNumDoc") ) nNumField = 17;
        if( sNameField.equalsIgnoreCase("dateChooserDateDoc") ) nNumField = 18;
        if( sNameField.equalsIgnoreCase("textAreaOrgDoc") ) nNumField = 19;
        if( sNameField.equalsIgnoreCase("textFieldCodeOrg") ) nNumField = 20;
        if( sNameField.equalsIgnoreCase("textFieldGrajd") ) nNumField = 21;
        
        if( sNameField.equalsIgnoreCase("textAreaMestoRab") ) nNumField = 22;
        if( sNameField.equalsIgnoreCase("textAreaDolj") ) nNumField = 23;
        if( sNameField.equalsIgnoreCase("textFieldTlf") ) nNumField = 24;
        if( sNameField.equalsIgnoreCase("chckbxRF") ) nNumField = 25;
        
        if( sNameField.equalsIgnoreCase("chckbxNoSubjRF") ) nNumField = 26;
        if( sNameField.equalsIgnoreCase("chckbxGrajdRF") ) nNumField = 27;
        
        if( sNameField.equalsIgnoreCase("ID") ) nNumField = 50;

		return nNumField;
	}
	
	public String f_GetConstIzbirOkr(boolean bGD) {
		String sConstIzbirOkr = "";

		if (bGD) sConstIzbirOkr = "Одномандатный избирательный округ № ";
		else sConstIzbirOkr = "Избирательный округ №";

		return sConstIzbirOkr;
	}
	
			

}
