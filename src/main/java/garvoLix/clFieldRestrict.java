/*
 * Builds, for an election id and a form code, a table of per-field flags that say whether an input
 * field is mandatory and whether it is disabled. f_InitFieldsRestrict first reads two attributes
 * of the election from VBRS and maps some codes onto the code whose settings they share. It then
 * marks mandatory fields from INFOBJECT_TXT and lets rows of INFOBJECT_RESTRICTIONS overwrite both
 * flags for each restriction id. Hard-coded rules keyed on the code and the election attributes
 * adjust the result, and code 376 takes a fixed table from f_InitFieldsRestrict376 instead. Both
 * builders emit the same 48-slot layout, so an index means the same field in either result.
 */
package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The class keeps no fields; each call creates its own helpers and returns a newly built array, so
 * calls share nothing.
 */
public class clFieldRestrict {

    // Признак обязательности поля и признак его неактивности
    static public class FieldsRestrict{

        /**
         * Mandatory flag of one field, stored exactly as assigned: "1" from the rules below, "0"
         * or "" as defaults, or null when read from a NULL database column.
         */
        public String sPrNotNull;
        /**
         * Disabled flag of one field, with the same value forms as sPrNotNull; "1" is the value
         * the hard-coded rules use to switch a field off.
         */
        public String sPrDisable;

        /**
         * Stores both strings unchanged, with no check on their content, so null passes straight
         * through to whoever reads the array.
         */
        public FieldsRestrict(String sPrNotNull, String sPrDisable){
            this.sPrNotNull=sPrNotNull;
            this.sPrDisable=sPrDisable;
        }
    }

    // Чтение признаков обязательности и неактивности полей для шифра
    public FieldsRestrict[] f_InitFieldsRestrict(Connection DBconnection, String sIdVib, String sShifr){

        // The unmapped code is kept because sShifr is rewritten below, while the 137 rule and the
        // 376 branch must test the code the caller actually passed.
        String sShifrStart=sShifr;

        // Empty defaults mean that when VBRS has no row for the id, the comparisons with "1" and
        // "2" below all fail and no election-dependent rule applies.
        String sVidVibRef=""; String sUrovProved="";
        // Mandatory flags start empty and become "1" only through a match in INFOBJECT_TXT or
        // through a value copied from INFOBJECT_RESTRICTIONS.
        String sPrNotNullDoc=""; String sPrNotNullDateDoc=""; String sPrNotNullOrgDoc=""; String sPrNotNullObr=""; String sPrNotNullProfObr=""; String sPrNotNullSudim="";
        String sPrNotNullDolj=""; String sPrNotNullDolj1=""; String sPrNotNullDolj2=""; String sPrNotNullMestoRab="";
        String sPrNotNullAddress=""; String sPrNotNullAdrState=""; String sPrNotNullAdrSubj=""; String sPrNotNullAdrNekonf=""; String sPrNotNullAdrKonf="";
        String sPrNotNullCheckPP=""; String sPrNotNullNamePP=""; String sPrNotNullNameRegRG=""; String sPrNotNullNumCandRG=""; String sPrNotNullGrajd=""; String sPrNotNullMestoRoj=""; String sPrNotNullNumOkr=""; String sPrNotNullNameOkr="";
        String sPrNotNullGosMun=""; String sPrNotNullPhone=""; String sPrNotNullPoln=""; String sPrNotNullFinPoln=""; String sPrNotNullSubjNoRF=""; String sPrNotNullRegO="";
        String sPrNotNullSrokCandYear=""; String sPrNotNullSrokCandDate="";
        String sPrNotNullPrPhisIsAgent=""; String sPrNotNullPrAffiliatedWithAgent=""; String sPrNotNullInn=""; String sPrNotNullSnils="";

        // Disabled flags start empty; only INFOBJECT_RESTRICTIONS rows or the rules tied to
        // specific codes change them.
        String sPrDisableDoc=""; String sPrDisableDateDoc=""; String sPrDisableOrgDoc=""; String sPrDisableObr=""; String sPrDisableProfObr=""; String sPrDisableSudim="";
        String sPrDisableDolj=""; String sPrDisableDolj1=""; String sPrDisableDolj2=""; String sPrDisableMestoRab="";
        String sPrDisableAddress=""; String sPrDisableAdrState=""; String sPrDisableAdrSubj=""; String sPrDisableAdrNekonf=""; String sPrDisableAdrKonf="";
        String sPrDisableCheckPP=""; String sPrDisableNamePP=""; String sPrDisableNameRegRG=""; String sPrDisableNumCandRG=""; String sPrDisableGrajd=""; String sPrDisableMestoRoj=""; String sPrDisableNumOkr=""; String sPrDisableNameOkr="";
        String sPrDisableGosMun=""; String sPrDisablePhone=""; String sPrDisablePoln=""; String sPrDisableFinPoln=""; String sPrDisableSubjNoRF=""; String sPrDisableRegO="";
        // The candidacy-term and agent flags start disabled ("1") and are re-enabled only by the
        // code and election conditions checked after the restrictions query is run.
        String sPrDisableSrokCandYear="1"; String sPrDisableSrokCandDate="1";
        String sPrDisablePrPhisIsAgent="1"; String sPrDisablePrAffiliatedWithAgent="1"; String sPrDisableInn=""; String sPrDisableSnils="";

        PreparedStatement SQLtmp;
        ResultSet rs;
        PreparedStatement pSQLtmpRestrict;
        ResultSet rs1;
        // Supplies the f_FieldIs... predicates that decide which logical field a NUMFIL position
        // of a code belongs to.
        frameFunctions frameFunctions=new frameFunctions();
        // Used only to write the two error log entries below.
        kdService Service=new kdService();

        // Any SQLException in this block is logged and swallowed, so the method still returns an
        // array built from whatever was set before the failure.
        try {
            // Reads the election type and level; when several rows match, only the first one is
            // used.
            SQLtmp = DBconnection.prepareStatement("SELECT V.VIDVIBREF, V.UROVPROVED FROM VBRS V where V.IDVBR = ?");
            SQLtmp.setString(1, sIdVib);rs = SQLtmp.executeQuery();
            if (rs.next()) {
                sVidVibRef=rs.getString("VIDVIBREF"); sUrovProved=rs.getString("UROVPROVED");
            }
            rs.close();
            SQLtmp.close();

            // Шифр 137 читается по ограничениям шифра 316
            if ("137".equals(sShifr)){
                // Code 137 takes its field settings from code 316, and this mapping applies to
                // both queries that follow. If the VBRS query above throws, this step is skipped
                // and both queries run with the unmapped code.
                sShifr="316";
            }
            // Шифр 145 при виде выборов 2 читается по ограничениям шифра 29
            if  (("145".equals(sShifr)) && ("2".equals(sVidVibRef))){
                // The 145-to-29 mapping depends on VIDVIBREF read above, so it only takes effect
                // after a successful VBRS lookup that returns "2".
                sShifr="29";
            }

            // Rows hold field positions of the (possibly mapped) code, together with their own
            // mandatory flag.
            SQLtmp = DBconnection.prepareStatement("Select NUMFIL, PRNOTNULL, PREXTFIELD FROM INFOBJECT_TXT Where SHIFROBJ = ? and IDVBR = ? Order By NUMFIL");
            SQLtmp.setString(1,sShifr); SQLtmp.setString(2, sIdVib);
            rs = SQLtmp.executeQuery();
            while (rs.next()){

                // Only rows whose PRNOTNULL is exactly "1" count; any other value, including null,
                // leaves the flag at its default instead of clearing it.
                if ("1".equals(rs.getString("PRNOTNULL"))) {
                    // The else-if chain stops at the first predicate that accepts the position, so
                    // each row marks at most one flag. Dolj_1 and Dolj_2 are tested before Dolj,
                    // so a position matched by both goes to the more specific flag.
                    if (frameFunctions.f_FieldIsVidDoc(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullDoc = "1";
                    else if (frameFunctions.f_FieldIsDataDoc(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullDateDoc = "1";
                    else if (frameFunctions.f_FieldIsOrgDoc(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullOrgDoc = "1";
                    else if (frameFunctions.f_FieldIsObr(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullObr = "1";
                    else if (frameFunctions.f_FieldIsMestoRoj(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullMestoRoj = "1";
                    else if (frameFunctions.f_FieldIsDolj_1(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullDolj1 = "1";
                    else if (frameFunctions.f_FieldIsDolj_2(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullDolj2 = "1";
                    else if (frameFunctions.f_FieldIsDolj(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullDolj = "1";
                    else if (frameFunctions.f_FieldIsMestoRab(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullMestoRab = "1";
                    else if (frameFunctions.f_FieldIsAdrState(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullAdrState = "1";
                    else if (frameFunctions.f_FieldIsAdrSubj(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullAdrSubj = "1";
                    else if (frameFunctions.f_FieldIsAdrNekonf(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullAdrNekonf = "1";
                    else if (frameFunctions.f_FieldIsAdrKonf(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullAdrKonf = "1";
                    else if (frameFunctions.f_FieldIsCheckPP(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullCheckPP = "1";
                    else if (frameFunctions.f_FieldIsNamePP(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullNamePP = "1";
                    else if (frameFunctions.f_FieldIsNameRG(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullNameRegRG = "1";
                    else if (frameFunctions.f_FieldIsNumCandRG(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullNumCandRG = "1";
                    else if (frameFunctions.f_FieldIsGrajd(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullGrajd = "1";
                    else if (frameFunctions.f_FieldIsNumOkr(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullNumOkr = "1";
                    else if (frameFunctions.f_FieldIsNameOkr(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullNameOkr = "1";
                    else if (frameFunctions.f_FieldIsGosMun(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullGosMun = "1";
                    else if (frameFunctions.f_FieldIsPhone(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullPhone = "1";
                    else if (frameFunctions.f_FieldIsPoln(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullPoln = "1";
                    else if (frameFunctions.f_FieldIsFinPoln(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullFinPoln = "1";
                    else if (frameFunctions.f_FieldIsFinPoln(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullFinPoln = "1";
                    else if (frameFunctions.f_FieldIsRegO(sShifr, rs.getFloat("NUMFIL"))) sPrNotNullRegO = "1";
                }
            }

            // Both resources are closed only on the normal path; the catch below does not close
            // them.
            rs.close();
            SQLtmp.close();
        } catch (SQLException e) {
            // The log entry carries a fixed code that tells this query block apart from the
            // restrictions block, which logs under its own code.
            Service.WriteLog("KDL_KDfncL_001", "clFieldRestrict",e.getMessage());
            e.printStackTrace();
        }


        // A second, independent try block, so a failure in the text-table pass does not stop the
        // restriction rows from being applied.
        try {
            // Sorting by IDRESTRICT fixes which row wins when several restriction ids write the
            // same flag, because every matching row overwrites and the last one stays.
            pSQLtmpRestrict = DBconnection.prepareStatement("Select IDRESTRICT, PRNOTNULL, PRDISABLE FROM INFOBJECT_RESTRICTIONS where SHIFROBJ =? and IDVBR = ? Order By IDRESTRICT");
            pSQLtmpRestrict.setString(1,sShifr);
            pSQLtmpRestrict.setString(2, sIdVib);

            // Restriction rows are looked up with the same mapped code, so code 137 also reads the
            // restrictions stored for 316.
            rs1=pSQLtmpRestrict.executeQuery();
            // Set only once executeQuery has succeeded; if the query throws, this flag stays ""
            // rather than "0".
            sPrNotNullSrokCandYear="0";
            // The candidacy-term year field becomes mandatory and enabled only when VIDVIBREF and
            // UROVPROVED are both "1" and the caller passed 137 itself, not a code mapped onto it.
            if (("1".equals(sVidVibRef)) && ("1".equals(sUrovProved)) && ("137".equals(sShifrStart))) {sPrNotNullSrokCandYear="1"; sPrDisableSrokCandYear="0";}

            // Enables the two agent-related fields for these codes; a call with 137 arrives here
            // as 316. Their mandatory flags are never set, so those fields stay optional.
            if (("137".equals(sShifr)) || ("189".equals(sShifr)) || ("148".equals(sShifr)) || ("316".equals(sShifr)) ){
                sPrDisablePrPhisIsAgent="0";
                sPrDisablePrAffiliatedWithAgent="0";
            }


            // Each row replaces both flags of its field with the database values, so these flags
            // override a "1" set from INFOBJECT_TXT, including turning it into "0" or null.
            while (rs1.next()){
                // The ids are compared as strings, so a restriction row whose id text differs from
                // these literals matches none of the branches and is ignored.
                if ("1".equals(rs1.getString("IDRESTRICT"))) { // тип документа
                    sPrNotNullDoc=rs1.getString("PRNOTNULL");
                    sPrDisableDoc=rs1.getString("PRDISABLE");
                }
                if ("2".equals(rs1.getString("IDRESTRICT"))) { // дата документа

                    sPrNotNullDateDoc=rs1.getString("PRNOTNULL");
                    sPrDisableDateDoc=rs1.getString("PRDISABLE");
                }
                if ("3".equals(rs1.getString("IDRESTRICT"))) { // орган выдачи документа

                    sPrNotNullOrgDoc=rs1.getString("PRNOTNULL");
                    sPrDisableOrgDoc=rs1.getString("PRDISABLE");
                }
                if ("4".equals(rs1.getString("IDRESTRICT"))) { // образование

                    sPrNotNullObr=rs1.getString("PRNOTNULL");
                    sPrDisableObr=rs1.getString("PRDISABLE");
                }
                if ("5".equals(rs1.getString("IDRESTRICT"))) { // проф. образование

                    sPrNotNullProfObr=rs1.getString("PRNOTNULL");
                    sPrDisableProfObr=rs1.getString("PRDISABLE");
                }
                if ("6".equals(rs1.getString("IDRESTRICT"))) { // судимости

                    sPrNotNullSudim=rs1.getString("PRNOTNULL");
                    sPrDisableSudim=rs1.getString("PRDISABLE");
                }
                if ("7".equals(rs1.getString("IDRESTRICT"))) { // занимаемая должность

                    sPrNotNullDolj=rs1.getString("PRNOTNULL");
                    sPrDisableDolj=rs1.getString("PRDISABLE");
                }
                // For codes 148 and 189 the position-7 row also feeds the position-8 flags, on top
                // of the position-7 assignment just above. If a row with id 8 is present, it sorts
                // after 7 and its values are the ones kept.
                if (("7".equals(rs1.getString("IDRESTRICT"))&&("148".equals(sShifr) || ("189".equals(sShifr)))) || "8".equals(rs1.getString("IDRESTRICT")) ) { // должность (1)

                    sPrNotNullDolj1=rs1.getString("PRNOTNULL");
                    sPrDisableDolj1=rs1.getString("PRDISABLE");
                }
                if ("9".equals(rs1.getString("IDRESTRICT"))) { // иная должность

                    sPrNotNullDolj2=rs1.getString("PRNOTNULL");
                    sPrDisableDolj2=rs1.getString("PRDISABLE");
                }
                if ("10".equals(rs1.getString("IDRESTRICT"))) { // места работы

                    sPrNotNullMestoRab=rs1.getString("PRNOTNULL");
                    sPrDisableMestoRab=rs1.getString("PRDISABLE");
                }
                // Id 11 leaves the general address flags at "", so slot 11 of the result always
                // carries empty strings.
                if ("11".equals(rs1.getString("IDRESTRICT"))) { // адрес: признаки не читаются
                }
                // One row with id 14 also sets the state, RF-subject and non-RF-subject address
                // flags. A later row with id 30 still overrides the non-RF-subject values, because
                // it sorts after 14.
                if ("12".equals(rs1.getString("IDRESTRICT"))||"14".equals(rs1.getString("IDRESTRICT"))) { // адрес: государство

                    sPrNotNullAdrState=rs1.getString("PRNOTNULL");
                    sPrDisableAdrState=rs1.getString("PRDISABLE");
                }
                if ("13".equals(rs1.getString("IDRESTRICT"))||"14".equals(rs1.getString("IDRESTRICT"))) { // адрес субъекта РФ

                    sPrNotNullAdrSubj=rs1.getString("PRNOTNULL");
                    sPrDisableAdrSubj=rs1.getString("PRDISABLE");
                }
                if ("14".equals(rs1.getString("IDRESTRICT"))) { // адрес неконфиденциально

                    sPrNotNullAdrNekonf=rs1.getString("PRNOTNULL");
                    sPrDisableAdrNekonf=rs1.getString("PRDISABLE");
                }
                if ("15".equals(rs1.getString("IDRESTRICT"))) { // адрес конфиденциально

                    sPrNotNullAdrKonf=rs1.getString("PRNOTNULL");
                    sPrDisableAdrKonf=rs1.getString("PRDISABLE");
                }
                if ("16".equals(rs1.getString("IDRESTRICT"))) { // контрольное число

                    sPrNotNullCheckPP=rs1.getString("PRNOTNULL");
                    // For code 189 the check-number field is forced to disabled whatever the
                    // database row says; its mandatory flag still comes from the row.
                    sPrDisableCheckPP=rs1.getString("PRDISABLE");  if ("189".equals(sShifr)) sPrDisableCheckPP="1";
                }
                if ("17".equals(rs1.getString("IDRESTRICT"))) {

                    sPrNotNullNamePP=rs1.getString("PRNOTNULL");
                    sPrDisableNamePP=rs1.getString("PRDISABLE");
                }
                if ("18".equals(rs1.getString("IDRESTRICT"))) {

                    sPrNotNullNameRegRG=rs1.getString("PRNOTNULL");
                    sPrDisableNameRegRG=rs1.getString("PRDISABLE");
                }
                if ("19".equals(rs1.getString("IDRESTRICT"))) { // номер кандидата в РГ

                    sPrNotNullNumCandRG=rs1.getString("PRNOTNULL");
                    sPrDisableNumCandRG=rs1.getString("PRDISABLE");
                }

                if ("20".equals(rs1.getString("IDRESTRICT"))) { // гражданство

                    sPrNotNullGrajd=rs1.getString("PRNOTNULL");
                    sPrDisableGrajd=rs1.getString("PRDISABLE");
                }

                if ("23".equals(rs1.getString("IDRESTRICT"))) { // Место рождения

                    sPrNotNullMestoRoj=rs1.getString("PRNOTNULL");
                    sPrDisableMestoRoj=rs1.getString("PRDISABLE");
                }
                if ("24".equals(rs1.getString("IDRESTRICT"))) { // номер округа

                    sPrNotNullNumOkr=rs1.getString("PRNOTNULL");
                    sPrDisableNumOkr=rs1.getString("PRDISABLE");
                }
                if ("25".equals(rs1.getString("IDRESTRICT"))) { // наименование округа

                    sPrNotNullNameOkr=rs1.getString("PRNOTNULL");
                    sPrDisableNameOkr=rs1.getString("PRDISABLE");
                }

                if ("26".equals(rs1.getString("IDRESTRICT"))) {

                    sPrNotNullGosMun=rs1.getString("PRNOTNULL");
                    sPrDisableGosMun=rs1.getString("PRDISABLE");
                }
                if ("27".equals(rs1.getString("IDRESTRICT"))) {

                    sPrNotNullPhone=rs1.getString("PRNOTNULL");
                    sPrDisablePhone=rs1.getString("PRDISABLE");
                }
                if ("28".equals(rs1.getString("IDRESTRICT"))) {

                    sPrNotNullPoln=rs1.getString("PRNOTNULL");
                    sPrDisablePoln=rs1.getString("PRDISABLE");
                }
                if ("29".equals(rs1.getString("IDRESTRICT"))) {

                    sPrNotNullFinPoln=rs1.getString("PRNOTNULL");
                    sPrDisableFinPoln=rs1.getString("PRDISABLE");
                }
                if ("30".equals(rs1.getString("IDRESTRICT"))||"14".equals(rs1.getString("IDRESTRICT"))) {

                    sPrNotNullSubjNoRF=rs1.getString("PRNOTNULL");
                    sPrDisableSubjNoRF=rs1.getString("PRDISABLE");
                }
                if ("31".equals(rs1.getString("IDRESTRICT"))) {

                    sPrNotNullRegO=rs1.getString("PRNOTNULL");
                    sPrDisableRegO=rs1.getString("PRDISABLE");
                }
                // Id 35 lands in slot 46 of the result and id 37 in slot 47, so for these two ids
                // the restriction id is not the array index.
                if ("35".equals(rs1.getString("IDRESTRICT"))) {

                    sPrNotNullInn=rs1.getString("PRNOTNULL");
                    sPrDisableInn=rs1.getString("PRDISABLE");
                }
                if ("37".equals(rs1.getString("IDRESTRICT"))) {

                    sPrNotNullSnils=rs1.getString("PRNOTNULL");
                    sPrDisableSnils=rs1.getString("PRDISABLE");
                }
            }
            // As in the first block, these resources are released only when no exception occurred.
            rs1.close();
            pSQLtmpRestrict.close();

        } catch (SQLException e) {
            // The log code differs from the first block's, so the log shows which query failed.
            Service.WriteLog("KDL_KDfncL_002", "clFieldRestrict",e.getMessage());
            e.printStackTrace();
        }

        // For 376 the values read from the database are discarded, although both queries have
        // already run; the fixed table is returned instead.
        FieldsRestrict[] arrFieldsRestrict; if ("376".equals(sShifrStart)) {arrFieldsRestrict=f_InitFieldsRestrict376();} else {

            // Slot n matches restriction id n for ids 1 to 31; slots 0, 21, 22 and 32 to 41 are
            // placeholders with empty flags. Slots 42 to 47 hold candidacy year and date, the two
            // agent flags, INN and SNILS, for a total length of 48.
            arrFieldsRestrict = new FieldsRestrict[]{
                    new FieldsRestrict("", ""), //0
                    new FieldsRestrict(sPrNotNullDoc, sPrDisableDoc), new FieldsRestrict(sPrNotNullDateDoc, sPrDisableDateDoc), new FieldsRestrict(sPrNotNullOrgDoc, sPrDisableOrgDoc), new FieldsRestrict(sPrNotNullObr, sPrDisableObr), //4
                    new FieldsRestrict(sPrNotNullProfObr, sPrDisableProfObr), new FieldsRestrict(sPrNotNullSudim, sPrDisableSudim), new FieldsRestrict(sPrNotNullDolj, sPrDisableDolj), //7
                    new FieldsRestrict(sPrNotNullDolj1, sPrDisableDolj1), new FieldsRestrict(sPrNotNullDolj2, sPrDisableDolj2), new FieldsRestrict(sPrNotNullMestoRab, sPrDisableMestoRab), //10
                    new FieldsRestrict(sPrNotNullAddress, sPrDisableAddress), new FieldsRestrict(sPrNotNullAdrState, sPrDisableAdrState), new FieldsRestrict(sPrNotNullAdrSubj, sPrDisableAdrSubj), //13
                    new FieldsRestrict(sPrNotNullAdrNekonf, sPrDisableAdrNekonf), new FieldsRestrict(sPrNotNullAdrKonf, sPrDisableAdrKonf), //15
                    new FieldsRestrict(sPrNotNullCheckPP, sPrDisableCheckPP), new FieldsRestrict(sPrNotNullNamePP, sPrDisableNamePP), //17
                    new FieldsRestrict(sPrNotNullNameRegRG, sPrDisableNameRegRG), new FieldsRestrict(sPrNotNullNumCandRG, sPrDisableNumCandRG), new FieldsRestrict(sPrNotNullGrajd, sPrDisableGrajd), //20
                    new FieldsRestrict("", ""), new FieldsRestrict("", ""), new FieldsRestrict(sPrNotNullMestoRoj, sPrDisableMestoRoj), //23
                    new FieldsRestrict(sPrNotNullNumOkr, sPrDisableNumOkr), new FieldsRestrict(sPrNotNullNameOkr, sPrDisableNameOkr), new FieldsRestrict(sPrNotNullGosMun, sPrDisableGosMun), //26
                    new FieldsRestrict(sPrNotNullPhone, sPrDisablePhone), new FieldsRestrict(sPrNotNullPoln, sPrDisablePoln), new FieldsRestrict(sPrNotNullFinPoln, sPrDisableFinPoln), //29
                    new FieldsRestrict(sPrNotNullSubjNoRF, sPrDisableSubjNoRF), new FieldsRestrict(sPrNotNullRegO, sPrDisableRegO), //31
                    new FieldsRestrict("", ""), //32
                    new FieldsRestrict("", ""), new FieldsRestrict("", ""), new FieldsRestrict("", ""), //35
                    new FieldsRestrict("", ""), //36
                    new FieldsRestrict("", ""), new FieldsRestrict("", ""), //38
                    new FieldsRestrict("", ""), new FieldsRestrict("", ""), new FieldsRestrict("", ""), //41
                    new FieldsRestrict(sPrNotNullSrokCandYear, sPrDisableSrokCandYear), new FieldsRestrict(sPrNotNullSrokCandDate, sPrDisableSrokCandDate),
                    new FieldsRestrict(sPrNotNullPrPhisIsAgent, sPrDisablePrPhisIsAgent),new FieldsRestrict(sPrNotNullPrAffiliatedWithAgent, sPrDisablePrAffiliatedWithAgent),
                    new FieldsRestrict(sPrNotNullInn, sPrDisableInn),new FieldsRestrict(sPrNotNullSnils, sPrDisableSnils)
            };

        }

        // The returned array is never null; individual flags may be null when a restriction row
        // had a NULL column.
        return arrFieldsRestrict;
    }

    // Признаки обязательности и неактивности полей для шифра 376
    private FieldsRestrict[] f_InitFieldsRestrict376(){

        // Code 376 makes no field mandatory, so every mandatory flag here stays empty.
        String  sPrNotNullDoc="";
        String sPrNotNullDateDoc="";
        String sPrNotNullOrgDoc="";
        String sPrNotNullObr="";
        String sPrNotNullProfObr="";
        String sPrNotNullSudim="";
        String sPrNotNullDolj=""; String sPrNotNullDolj1="";
        String sPrNotNullDolj2=""; String sPrNotNullMestoRab="";
        String sPrNotNullAddress="";  String sPrNotNullAdrState="";
        String sPrNotNullAdrSubj=""; String sPrNotNullAdrNekonf=""; String sPrNotNullAdrKonf="";
        String sPrNotNullCheckPP=""; String sPrNotNullNamePP=""; String sPrNotNullNameRegRG=""; String sPrNotNullNumCandRG="";
        String sPrNotNullGrajd=""; String sPrNotNullMestoRoj="";
        String sPrNotNullNumOkr="";
        String sPrNotNullNameOkr="";
        String sPrNotNullGosMun=""; String sPrNotNullPhone=""; String sPrNotNullPoln=""; String sPrNotNullFinPoln=""; String sPrNotNullSubjNoRF=""; String sPrNotNullRegO="";
        String sPrNotNullSrokCandYear=""; String sPrNotNullSrokCandDate="";
        String sPrNotNullPrPhisIsAgent=""; String sPrNotNullPrAffiliatedWithAgent=""; String sPrNotNullInn=""; String sPrNotNullSnils="";

        // Document, address, position, workplace, citizenship and birthplace fields are left
        // enabled with ""; every other field below is disabled with "1".
        String sPrDisableDoc="";
        String sPrDisableDateDoc="";
        String sPrDisableOrgDoc="";
        // Education, professional education and conviction fields are switched off for this code.
        String sPrDisableObr="1";
        String sPrDisableProfObr="1";
        String sPrDisableSudim="1";
        String sPrDisableDolj="";
        String sPrDisableDolj1="";
        String sPrDisableDolj2=""; String sPrDisableMestoRab="";
        String sPrDisableAddress=""; String sPrDisableAdrState=""; String sPrDisableAdrSubj="";
        String sPrDisableAdrNekonf=""; String sPrDisableAdrKonf="";
        // The party, regional-group and district fields, which are slots 16 to 19 and 24 to 25,
        // are disabled for code 376.
        String sPrDisableCheckPP="1"; String sPrDisableNamePP="1"; String sPrDisableNameRegRG="1";
        String sPrDisableNumCandRG="1"; String sPrDisableGrajd=""; String sPrDisableMestoRoj="";
        String sPrDisableNumOkr="1"; String sPrDisableNameOkr="1"; String sPrDisableGosMun="1";
        // Phone, the authority fields, non-RF subject and RegO are disabled as well, covering
        // slots 27 to 31.
        String sPrDisablePhone="1"; String sPrDisablePoln="1"; String sPrDisableFinPoln="1"; String sPrDisableSubjNoRF="1"; String sPrDisableRegO="1";
        // The trailing slots 42 to 47 are all disabled here, unlike the main path, where some of
        // them can be enabled by code or election attributes.
        String sPrDisableSrokCandYear="1"; String sPrDisableSrokCandDate="1";
        String sPrDisablePrPhisIsAgent="1"; String sPrDisablePrAffiliatedWithAgent="1"; String sPrDisableInn="1"; String sPrDisableSnils="1";

        // Must keep exactly the slot order of the main builder, since the same index has to mean
        // the same field in either result.
        FieldsRestrict[]  arrFieldsRestrict = new FieldsRestrict[]{ // Массив видимости полей в экранной форме
                new FieldsRestrict("", ""), //0
                new FieldsRestrict(sPrNotNullDoc, sPrDisableDoc), new FieldsRestrict(sPrNotNullDateDoc, sPrDisableDateDoc), new FieldsRestrict(sPrNotNullOrgDoc, sPrDisableOrgDoc), new FieldsRestrict(sPrNotNullObr, sPrDisableObr), //4
                new FieldsRestrict(sPrNotNullProfObr, sPrDisableProfObr), new FieldsRestrict(sPrNotNullSudim, sPrDisableSudim), new FieldsRestrict(sPrNotNullDolj, sPrDisableDolj), //7
                new FieldsRestrict(sPrNotNullDolj1, sPrDisableDolj1), new FieldsRestrict(sPrNotNullDolj2, sPrDisableDolj2), new FieldsRestrict(sPrNotNullMestoRab, sPrDisableMestoRab), //10
                new FieldsRestrict(sPrNotNullAddress, sPrDisableAddress), new FieldsRestrict(sPrNotNullAdrState, sPrDisableAdrState), new FieldsRestrict(sPrNotNullAdrSubj, sPrDisableAdrSubj), //13
                new FieldsRestrict(sPrNotNullAdrNekonf, sPrDisableAdrNekonf), new FieldsRestrict(sPrNotNullAdrKonf, sPrDisableAdrKonf), //15
                new FieldsRestrict(sPrNotNullCheckPP, sPrDisableCheckPP), new FieldsRestrict(sPrNotNullNamePP, sPrDisableNamePP), //17
                new FieldsRestrict(sPrNotNullNameRegRG, sPrDisableNameRegRG), new FieldsRestrict(sPrNotNullNumCandRG, sPrDisableNumCandRG), new FieldsRestrict(sPrNotNullGrajd, sPrDisableGrajd), //20
                new FieldsRestrict("", ""), new FieldsRestrict("", ""), new FieldsRestrict(sPrNotNullMestoRoj, sPrDisableMestoRoj), //23
                new FieldsRestrict(sPrNotNullNumOkr, sPrDisableNumOkr), new FieldsRestrict(sPrNotNullNameOkr, sPrDisableNameOkr), new FieldsRestrict(sPrNotNullGosMun, sPrDisableGosMun), //26
                new FieldsRestrict(sPrNotNullPhone, sPrDisablePhone), new FieldsRestrict(sPrNotNullPoln, sPrDisablePoln), new FieldsRestrict(sPrNotNullFinPoln, sPrDisableFinPoln), //29
                new FieldsRestrict(sPrNotNullSubjNoRF, sPrDisableSubjNoRF), new FieldsRestrict(sPrNotNullRegO, sPrDisableRegO), //31
                new FieldsRestrict("", ""), //32
                new FieldsRestrict("", ""), new FieldsRestrict("", ""), new FieldsRestrict("", ""), //35
                new FieldsRestrict("", ""), //36
                new FieldsRestrict("", ""), new FieldsRestrict("", ""), //38
                new FieldsRestrict("", ""), new FieldsRestrict("", ""), new FieldsRestrict("", ""), //41
                new FieldsRestrict(sPrNotNullSrokCandYear, sPrDisableSrokCandYear), new FieldsRestrict(sPrNotNullSrokCandDate, sPrDisableSrokCandDate),
                new FieldsRestrict(sPrNotNullPrPhisIsAgent, sPrDisablePrPhisIsAgent),new FieldsRestrict(sPrNotNullPrAffiliatedWithAgent, sPrDisablePrAffiliatedWithAgent),
                new FieldsRestrict(sPrNotNullInn, sPrDisableInn),new FieldsRestrict(sPrNotNullSnils, sPrDisableSnils)
        };

        // Takes no input and touches no database, so each call returns an identical newly built
        // table.
        return arrFieldsRestrict;
    }
}
