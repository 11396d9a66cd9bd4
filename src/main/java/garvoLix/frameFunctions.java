/*
 * Loads the records behind a set of data-entry forms, each identified by a code string (sShifr)
 * such as "148", "189" or "17", and turns each record into one '#'-separated export line. Field
 * predicates map a code and a numbered field position to a field kind, and with a restriction
 * array they decide whether that field is required or disabled. Swing helpers fill combo boxes
 * from the DIC table and recolour or underline labels and titled panels. The GetNumFieldByName_*
 * tables link readers and exporters: a GetMas_* reader writes each column to the slot its table
 * gives, and the matching GetOutExportStr_* joins slots from 1 up to a count from
 * GetMaxNumFieldByShifr. Every reader allocates nMaxIndex slots, so field numbers must stay below
 * that size, and slot 0 never reaches an export line.
 */
package garvoLix;

import java.text.SimpleDateFormat;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.font.TextAttribute;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

/**
 * 
 * Класс поддержки форм сведений
 *
 */
public class frameFunctions
{
  /**
   * Форматирование формата даты
   */
  private SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");

  /**
   * Объект библотеки общихфункций kdService
   */
  private kdService Service = new kdService();

  /**
   * Shared helper for dictionary and number work in the readers: state and subject-name lookups,
   * DecimalToStr and BigDecimalToStr formatting, GETNORMIZB checks, dictionary code lookups, and
   * the digital-assets list used by the combo filters.
   */
  private DBfunctions dbFunctions = new DBfunctions();

  //Максимальный возможный индекс массива полей формы (при увеличении количества полей нужно соответселвенно изменить!)
  private static int nMaxIndex = 55;


  /**
   * Returns a fixed phrase written as Unicode escapes and split over four concatenated literals;
   * it takes no input and reads no state, so every call returns an equal string.
   */
  public String f_GetTextNoSubjRF()
  {
    return "\u043c\u0435\u0441\u0442\u0430 \u0436\u0438\u0442\u0435\u043b\u044c\u0441" +
        "\u0442\u0432\u0430 \u0432 \u043f\u0440\u0435\u0434\u0435\u043b\u0430\u0445 \u0420\u043e\u0441\u0441\u0438" +
        "\u0439\u0441\u043a\u043e\u0439 \u0424\u0435\u0434\u0435\u0440\u0430\u0446\u0438\u0438 \u043d\u0435 \u0438" +
        "\u043c\u0435\u0435\u0442";
  }

  // признак проверки на не Null
  public boolean f_FieldIsNotNull(String sShifr, float nNumField,
                                  clFieldRestrict.FieldsRestrict[] arrRestrict)
  {
    // Decides whether the field at position nNumField of form sShifr must be filled in. The result
    // is true when the position is in the always-required set. Otherwise it is true only when the
    // position matches one of the kind predicates below and that kind's sPrNotNull flag equals the
    // string "1"; any other flag value, null included, leaves false. A position that matches no
    // predicate, such as a phone or numbering field, is never required by this method.
    boolean bFieldIsNotNull = false;
    String sPrNotNullDoc, sPrNotNullDateDoc, sPrNotNullOrgDoc, sPrNotNullObr,
        sPrNotNullDolj, sPrNotNullDolj1, sPrNotNullDolj2, sPrNotNullMestoRab,
        sPrNotNullAdrState, sPrNotNullAdrSubj, sPrNotNullAdrNekonf,
        sPrNotNullAdrKonf, sPrNotNullCheckPP, sPrNotNullNamePP, sPrNotNullNameRG,
        sPrNotNullNumCandRG, sPrNotNullGrajd, sPrNotNullMestoRoj;

    // Each field kind reads its flag from a fixed slot of arrRestrict: slots 1 to 4, 7 to 10, 12
    // to 20 and 23. The array therefore needs at least 24 entries, or an
    // ArrayIndexOutOfBoundsException is thrown before any check runs, and a null entry in a used
    // slot throws NullPointerException. Slots 0, 5, 6, 11, 21 and 22 are not read here.
    sPrNotNullDoc = arrRestrict[1].sPrNotNull;
    sPrNotNullDateDoc = arrRestrict[2].sPrNotNull;
    sPrNotNullOrgDoc = arrRestrict[3].sPrNotNull;
    sPrNotNullObr = arrRestrict[4].sPrNotNull;
    sPrNotNullDolj = arrRestrict[7].sPrNotNull;
    sPrNotNullDolj1 = arrRestrict[8].sPrNotNull;
    sPrNotNullDolj2 = arrRestrict[9].sPrNotNull;
    sPrNotNullMestoRab = arrRestrict[10].sPrNotNull;
    sPrNotNullAdrState = arrRestrict[12].sPrNotNull;
    sPrNotNullAdrSubj = arrRestrict[13].sPrNotNull;
    sPrNotNullAdrNekonf = arrRestrict[14].sPrNotNull;
    sPrNotNullAdrKonf = arrRestrict[15].sPrNotNull;
    sPrNotNullCheckPP = arrRestrict[16].sPrNotNull;
    sPrNotNullNamePP = arrRestrict[17].sPrNotNull;
    sPrNotNullNameRG = arrRestrict[18].sPrNotNull;
    sPrNotNullNumCandRG = arrRestrict[19].sPrNotNull;
    sPrNotNullGrajd = arrRestrict[20].sPrNotNull;
    sPrNotNullMestoRoj = arrRestrict[23].sPrNotNull;

    // The always-required test runs first and needs no flag. After it, the else-if chain stops at
    // the first predicate that matches, so that kind's flag alone decides the result. Example: for
    // "148" field 16 the document-type predicate matches, so the result is true exactly when
    // arrRestrict[1].sPrNotNull is "1". In the shown tables no position belongs to two predicates,
    // so the order of the chain changes nothing for the listed positions. Dolj_1 and Dolj_2 are
    // tested before the generic Dolj.
    if (f_FieldIsAlwaysNotNull(sShifr, nNumField))
    {
      bFieldIsNotNull = true;
    }
    else if (f_FieldIsVidDoc(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullDoc))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsDataDoc(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullDateDoc))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsOrgDoc(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullOrgDoc))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsObr(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullObr))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsMestoRoj(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullMestoRoj))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsDolj_1(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullDolj1))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsDolj_2(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullDolj2))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsDolj(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullDolj))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsMestoRab(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullMestoRab))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsAdrState(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullAdrState))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsAdrSubj(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullAdrSubj))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsAdrNekonf(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullAdrNekonf))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsAdrKonf(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullAdrKonf))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsCheckPP(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullCheckPP))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsNamePP(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullNamePP))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsNameRG(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullNameRG))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsNumCandRG(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullNumCandRG))
      {
        bFieldIsNotNull = true;
      }
    }
    else if (f_FieldIsGrajd(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullGrajd))
      {
        bFieldIsNotNull = true;
      }
    }

    // The value stays false unless a matching branch found its flag set to "1". The method reads
    // only the passed arguments and has no side effects.
    return bFieldIsNotNull;
  }

  // признак запрета
  public boolean f_FieldIsDisable(String sShifr, float nNumField,
                                  clFieldRestrict.FieldsRestrict[] arrRestrict)
  {
    // Mirror of f_FieldIsNotNull for the sPrDisable flags. It reads the same slots of arrRestrict
    // and has the same size and null requirements. There is no always-on group, so a field is
    // disabled only when the predicate for its kind matches and the chosen flag is "1".
    boolean bSetDisable = false;
    String sPrDisableDoc, sPrDisableDateDoc, sPrDisableOrgDoc, sPrDisableObr,
        sPrDisableDolj, sPrDisableDolj1, sPrDisableDolj2, sPrDisableMestoRab,
        sPrDisableAdrState, sPrDisableAdrSubj, sPrDisableAdrNekonf,
        sPrDisableAdrKonf, sPrDisableCheckPP, sPrDisableNamePP, sPrDisableNameRG,
        sPrDisableNumCandRG, sPrDisableGrajd, sPrDisableMestoRoj;

    sPrDisableDoc = arrRestrict[1].sPrDisable;
    sPrDisableDateDoc = arrRestrict[2].sPrDisable;
    sPrDisableOrgDoc = arrRestrict[3].sPrDisable;
    sPrDisableObr = arrRestrict[4].sPrDisable;
    sPrDisableDolj = arrRestrict[7].sPrDisable;
    sPrDisableDolj1 = arrRestrict[8].sPrDisable;
    sPrDisableDolj2 = arrRestrict[9].sPrDisable;
    sPrDisableMestoRab = arrRestrict[10].sPrDisable;
    sPrDisableAdrState = arrRestrict[12].sPrDisable;
    sPrDisableAdrSubj = arrRestrict[13].sPrDisable;
    sPrDisableAdrNekonf = arrRestrict[14].sPrDisable;
    sPrDisableAdrKonf = arrRestrict[15].sPrDisable;
    sPrDisableCheckPP = arrRestrict[16].sPrDisable;
    sPrDisableNamePP = arrRestrict[17].sPrDisable;
    sPrDisableNameRG = arrRestrict[18].sPrDisable;
    sPrDisableNumCandRG = arrRestrict[19].sPrDisable;
    sPrDisableGrajd = arrRestrict[20].sPrDisable;
    sPrDisableMestoRoj = arrRestrict[23].sPrDisable;

    // The predicate chain is in the same order as in f_FieldIsNotNull, starting with the document
    // type, and the first match decides.
    if (f_FieldIsVidDoc(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableDoc))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsDataDoc(sShifr, nNumField))
    {
      // The document date is also disabled when the document-type flag in slot 1 is set, so
      // turning off the document type turns off its date too. Example: for "17" field 10 the
      // result is true if either arrRestrict[2].sPrDisable or arrRestrict[1].sPrDisable is "1".
      if ("1".equals(sPrDisableDateDoc) || "1".equals(sPrDisableDoc))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsOrgDoc(sShifr, nNumField))
    {
      // The issuing-authority fields follow the document-type flag in the same way. Example: for
      // "148" fields 19 and 20 the result is true if slot 3 or slot 1 of arrRestrict has
      // sPrDisable "1".
      if ("1".equals(sPrDisableOrgDoc) || "1".equals(sPrDisableDoc))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsObr(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableObr))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsMestoRoj(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableMestoRoj))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsDolj_1(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableDolj1))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsDolj_2(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableDolj2))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsDolj(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableDolj))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsMestoRab(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableMestoRab))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsAdrState(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableAdrState))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsAdrSubj(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableAdrSubj))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsAdrNekonf(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableAdrNekonf))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsAdrKonf(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableAdrKonf))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsCheckPP(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableCheckPP))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsNamePP(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableNamePP))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsNameRG(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableNameRG))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsNumCandRG(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableNumCandRG))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsGrajd(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableGrajd))
      {
        bSetDisable = true;
      }
    }

    return bSetDisable;
  }

  // поля по которым проверка на Null всегда
  public boolean f_FieldIsAlwaysNotNull(String sShifr, float nNumField)
  {
    // Lists, per form code, the positions that are required whatever the restriction flags say.
    // nNumField is a float compared with integer literals, so 3.0 matches 3 but a fractional value
    // such as 3.5 matches nothing. The tests are separate ifs, and because each names a different
    // code, at most one can be true. For "148" the positions 3, 4 and 6 are textFieldFam,
    // textFieldImia and dateChooserDR in GetNumFieldByName_148; for "17", "29", "144" and "145"
    // the same three controls sit at 2, 3 and 5.
    boolean b = false;

    if ("148".equals(sShifr) &&
        (nNumField == 3 || nNumField == 4 || nNumField == 6))
    {
      b = true;
    }
    if ("189".equals(sShifr) &&
        (nNumField == 4 || nNumField == 5 || nNumField == 7))
    {
      b = true;
    }
    if ("17".equals(sShifr) &&
        (nNumField == 2 || nNumField == 3 || nNumField == 5))
    {
      b = true;
    }
    if ("203".equals(sShifr) &&
        (nNumField == 3 || nNumField == 4 || nNumField == 6))
    {
      b = true;
    }
    if ("29".equals(sShifr) &&
        (nNumField == 2 || nNumField == 3 || nNumField == 5))
    {
      b = true;
    }
    if ("144".equals(sShifr) &&
        (nNumField == 2 || nNumField == 3 || nNumField == 5))
    {
      b = true;
    }
    if ("145".equals(sShifr) &&
        (nNumField == 2 || nNumField == 3 || nNumField == 5))
    {
      b = true;
    }

    return b;
  }

  // признак поля "Вид документа"
  public boolean f_FieldIsVidDoc(String sShifr, float nNumField)
  {
    // The document-type kind covers three consecutive positions per code. For "148" these are 15,
    // 16 and 17, which GetNumFieldByName_148 maps to textAreaVidDoc, ftfSerDoc and ftfNumDoc, so
    // the series and number follow the document-type flags as well. Codes "29", "144" and "145"
    // all use positions 6 to 8.
    boolean b = false;

    if ("148".equals(sShifr) &&
        (nNumField == 15 || nNumField == 16 || nNumField == 17))
    {
      b = true;
    }
    if ("189".equals(sShifr) &&
        (nNumField == 13 || nNumField == 14 || nNumField == 15))
    {
      b = true;
    }
    if ("17".equals(sShifr) &&
        (nNumField == 7 || nNumField == 8 || nNumField == 9))
    {
      b = true;
    }
    if ("203".equals(sShifr) &&
        (nNumField == 8 || nNumField == 9 || nNumField == 10))
    {
      b = true;
    }
    if ("29".equals(sShifr) &&
        (nNumField == 6 || nNumField == 7 || nNumField == 8))
    {
      b = true;
    }
    if ("144".equals(sShifr) &&
        (nNumField == 6 || nNumField == 7 || nNumField == 8))
    {
      b = true;
    }
    if ("145".equals(sShifr) &&
        (nNumField == 6 || nNumField == 7 || nNumField == 8))
    {
      b = true;
    }

    return b;
  }

  // признак поля "Дата документа"
  public boolean f_FieldIsDataDoc(String sShifr, float nNumField)
  {
    // There is one position per code, the document date: "148" uses 18 and "189" uses 16, matching
    // dateChooserDateDoc in their field tables. Codes "29", "144" and "145" share position 9.
    boolean b = false;

    if ("148".equals(sShifr) && nNumField == 18)
    {
      b = true;
    }
    if ("189".equals(sShifr) && nNumField == 16)
    {
      b = true;
    }
    if ("17".equals(sShifr) && nNumField == 10)
    {
      b = true;
    }
    if ("203".equals(sShifr) && nNumField == 11)
    {
      b = true;
    }
    if ("29".equals(sShifr) && nNumField == 9)
    {
      b = true;
    }
    if ("144".equals(sShifr) && nNumField == 9)
    {
      b = true;
    }
    if ("145".equals(sShifr) && nNumField == 9)
    {
      b = true;
    }

    return b;
  }

  // признак поля "Орган выдавший документ"
  public boolean f_FieldIsOrgDoc(String sShifr, float nNumField)
  {
    // Only codes "148" and "189" have this kind. Each has two positions, the issuing authority
    // text and its code (19 and 20, or 17 and 18). For "17" the authority fields at 20 and 21
    // match none of the predicates used by the two flag methods, so those methods never mark them.
    boolean b = false;

    if ("148".equals(sShifr) && (nNumField == 19 || nNumField == 20))
    {
      b = true;
    }
    if ("189".equals(sShifr) && (nNumField == 17 || nNumField == 18))
    {
      b = true;
    }

    return b;
  }

  // признак поля "Обр.учр."
  public boolean f_FieldIsObr(String sShifr, float nNumField)
  {
    // This kind has one position each for "148" (12) and "189" (25), and both are comboBoxObr in
    // their field tables.
    boolean b = false;

    if ("148".equals(sShifr) && nNumField == 12)
    {
      b = true;
    }
    if ("189".equals(sShifr) && nNumField == 25)
    {
      b = true;
    }

    return b;
  }

  // признак поля "Должность"
  public boolean f_FieldIsDolj(String sShifr, float nNumField)
  {
    // These are the single post positions (textAreaDolj) of codes "137", "17", "203", "29", "144"
    // and "145". For "148" and "189" the post field is handled by f_FieldIsDolj_1 instead, with
    // its own restriction slot 8.
    boolean b = false;

    if ("137".equals(sShifr) && nNumField == 32)
    {
      b = true;
    }
    if ("17".equals(sShifr) && nNumField == 12)
    {
      b = true;
    }
    if ("203".equals(sShifr) && nNumField == 13)
    {
      b = true;
    }
    if ("29".equals(sShifr) && nNumField == 11)
    {
      b = true;
    }
    if ("144".equals(sShifr) && nNumField == 11)
    {
      b = true;
    }
    if ("145".equals(sShifr) && nNumField == 11)
    {
      b = true;
    }

    return b;
  }

  // признак поля "Должность 1"
  public boolean f_FieldIsDolj_1(String sShifr, float nNumField)
  {
    // First post field of "148" (8) and "189" (23), both textAreaDolj in their tables;
    // f_FieldIsNotNull and f_FieldIsDisable read this kind from restriction slot 8.
    boolean b = false;

    if ("148".equals(sShifr) && nNumField == 8)
    {
      b = true;
    }
    if ("189".equals(sShifr) && nNumField == 23)
    {
      b = true;
    }

    return b;
  }

  // признак поля "Должность 2"
  public boolean f_FieldIsDolj_2(String sShifr, float nNumField)
  {
    // Second post field, textAreaDolj2: "148" position 9 and "189" position 24, read from
    // restriction slot 9.
    boolean b = false;

    if ("148".equals(sShifr) && nNumField == 9)
    {
      b = true;
    }
    if ("189".equals(sShifr) && nNumField == 24)
    {
      b = true;
    }

    return b;
  }

  // признак поля "Госуд.муницип.служ."
  public boolean f_FieldIsGosMun(String sShifr, float nNumField)
  {
    // Matches chckbxGosMun for "17" (13), "203" (14) and "144" (12). Neither flag method calls
    // this predicate, so it has no restriction slot there.
    boolean b = false;

    if ("17".equals(sShifr) && nNumField == 13)
    {
      b = true;
    }
    if ("203".equals(sShifr) && nNumField == 14)
    {
      b = true;
    }
    if ("144".equals(sShifr) && nNumField == 12)
    {
      b = true;
    }

    return b;
  }

  // признак поля "Телефон"
  public boolean f_FieldIsPhone(String sShifr, float nNumField)
  {
    // Matches textFieldTlf for "17" (17), "203" (18), "29" (15) and "145" (15). For "144" the
    // phone sits at 19 and is not listed here.
    boolean b = false;

    if ("17".equals(sShifr) && nNumField == 17)
    {
      b = true;
    }
    if ("203".equals(sShifr) && nNumField == 18)
    {
      b = true;
    }
    if ("29".equals(sShifr) && nNumField == 15)
    {
      b = true;
    }
    if ("145".equals(sShifr) && nNumField == 15)
    {
      b = true;
    }

    return b;
  }

  // признак поля "полн."
  public boolean f_FieldIsPoln(String sShifr, float nNumField)
  {
    // Matches textAreaPoln for "17" (18) and "203" (19), the slots into which the export merges
    // textAreaDefPoln.
    boolean b = false;

    if ("17".equals(sShifr) && nNumField == 18)
    {
      b = true;
    }
    if ("203".equals(sShifr) && nNumField == 19)
    {
      b = true;
    }

    return b;
  }

  // признак поля "рег.о."
  public boolean f_FieldIsRegO(String sShifr, float nNumField)
  {
    // Only code "203" has this kind, at position 7, which is textAreaNameRegOtd in its field
    // table.
    boolean b = false;

    if ("203".equals(sShifr) && nNumField == 7)
    {
      b = true;
    }

    return b;
  }

  // признак поля "№ п/п"
  public boolean f_FieldIsNumPP(String sShifr, float nNumField)
  {
    // Position 1 is ftfNumPP in each of the five tables for codes "17", "203", "29", "144" and
    // "145".
    boolean b = false;

    if ("17".equals(sShifr) && nNumField == 1)
    {
      b = true;
    }
    if ("203".equals(sShifr) && nNumField == 1)
    {
      b = true;
    }
    if ("29".equals(sShifr) && nNumField == 1)
    {
      b = true;
    }
    if ("144".equals(sShifr) && nNumField == 1)
    {
      b = true;
    }
    if ("145".equals(sShifr) && nNumField == 1)
    {
      b = true;
    }

    return b;
  }

  // признак поля "фин.полн."
  public boolean f_FieldIsFinPoln(String sShifr, float nNumField)
  {
    // Only "17" position 6 (chckbxFin) matches. The "17" exporter turns that slot into "ф" or "".
    boolean b = false;

    if ("17".equals(sShifr) && nNumField == 6)
    {
      b = true;
    }

    return b;
  }

  // признак поля "Место работы"
  public boolean f_FieldIsMestoRab(String sShifr, float nNumField)
  {
    // The place-of-work field (textAreaMestoRab) for eight codes. In f_FieldIsNotNull and
    // f_FieldIsDisable it reads restriction slot 10.
    boolean b = false;

    if ("137".equals(sShifr) && nNumField == 33)
    {
      b = true;
    }
    if ("148".equals(sShifr) && nNumField == 7)
    {
      b = true;
    }
    if ("189".equals(sShifr) && nNumField == 26)
    {
      b = true;
    }
    if ("17".equals(sShifr) && nNumField == 11)
    {
      b = true;
    }
    if ("203".equals(sShifr) && nNumField == 12)
    {
      b = true;
    }
    if ("29".equals(sShifr) && nNumField == 10)
    {
      b = true;
    }
    if ("144".equals(sShifr) && nNumField == 10)
    {
      b = true;
    }
    if ("145".equals(sShifr) && nNumField == 10)
    {
      b = true;
    }

    return b;
  }

  // признак поля адреса "Государство"
  public boolean f_FieldIsAdrState(String sShifr, float nNumField)
  {
    // Country field (textFieldCountry) per code. The readers fill this field with a name from
    // GetNameStateFromId, not with the stored id.
    boolean b = false;

    if ("148".equals(sShifr) && nNumField == 25)
    {
      b = true;
    }
    if ("189".equals(sShifr) && nNumField == 22)
    {
      b = true;
    }
    if ("17".equals(sShifr) && nNumField == 19)
    {
      b = true;
    }
    if ("203".equals(sShifr) && nNumField == 20)
    {
      b = true;
    }
    if ("29".equals(sShifr) && nNumField == 16)
    {
      b = true;
    }
    if ("144".equals(sShifr) && nNumField == 16)
    {
      b = true;
    }
    if ("145".equals(sShifr) && nNumField == 16)
    {
      b = true;
    }

    return b;
  }

  // признак поля "Субъект РФ"
  public boolean f_FieldIsAdrSubj(String sShifr, float nNumField)
  {
    // Subject field (textFieldSubjRF) per code. Readers store the subject code here, and the
    // exporters of these codes replace a non-empty code with its name before joining.
    boolean b = false;

    if ("148".equals(sShifr) && nNumField == 10)
    {
      b = true;
    }
    if ("189".equals(sShifr) && nNumField == 8)
    {
      b = true;
    }
    if ("17".equals(sShifr) && nNumField == 14)
    {
      b = true;
    }
    if ("203".equals(sShifr) && nNumField == 15)
    {
      b = true;
    }
    if ("29".equals(sShifr) && nNumField == 12)
    {
      b = true;
    }
    if ("144".equals(sShifr) && nNumField == 13)
    {
      b = true;
    }
    if ("145".equals(sShifr) && nNumField == 12)
    {
      b = true;
    }

    return b;
  }

  // признак поля адреса (неконфиденциальная часть)
  public boolean f_FieldIsAdrNekonf(String sShifr, float nNumField)
  {
    // Non-confidential address field (textAreaNekonfAdr) per code. In each table it comes right
    // after the subject field.
    boolean b = false;

    if ("148".equals(sShifr) && nNumField == 11)
    {
      b = true;
    }
    if ("189".equals(sShifr) && nNumField == 9)
    {
      b = true;
    }
    if ("17".equals(sShifr) && nNumField == 15)
    {
      b = true;
    }
    if ("203".equals(sShifr) && nNumField == 16)
    {
      b = true;
    }
    if ("29".equals(sShifr) && nNumField == 13)
    {
      b = true;
    }
    if ("144".equals(sShifr) && nNumField == 14)
    {
      b = true;
    }
    if ("145".equals(sShifr) && nNumField == 13)
    {
      b = true;
    }

    return b;
  }

  // признак поля адреса (конфиденциальная часть)
  public boolean f_FieldIsAdrKonf(String sShifr, float nNumField)
  {
    // Confidential address field (textAreaKonfAdr) per code, read from restriction slot 15.
    boolean b = false;

    if ("148".equals(sShifr) && nNumField == 21)
    {
      b = true;
    }
    if ("189".equals(sShifr) && nNumField == 19)
    {
      b = true;
    }
    if ("17".equals(sShifr) && nNumField == 16)
    {
      b = true;
    }
    if ("203".equals(sShifr) && nNumField == 17)
    {
      b = true;
    }
    if ("29".equals(sShifr) && nNumField == 14)
    {
      b = true;
    }
    if ("144".equals(sShifr) && nNumField == 15)
    {
      b = true;
    }
    if ("145".equals(sShifr) && nNumField == 14)
    {
      b = true;
    }

    return b;
  }

  // признак поля проверки ПП
  public boolean f_FieldIsCheckPP(String sShifr, float nNumField)
  {
    // Matches the checkbox chckbxIZO for "137" (37), "148" (22) and "189" (11).
    boolean b = false;

    if ("137".equals(sShifr) && nNumField == 37)
    {
      b = true;
    }
    if ("148".equals(sShifr) && nNumField == 22)
    {
      b = true;
    }
    if ("189".equals(sShifr) && nNumField == 11)
    {
      b = true;
    }

    return b;
  }


  // признак поля "Наименование ПП"
  public boolean f_FieldIsNamePP(String sShifr, float nNumField)
  {
    // Matches textAreaCheckIZO for "137" (36), "148" (13) and "189" (10), the text that goes with
    // the chckbxIZO checkbox.
    boolean b = false;

    if ("137".equals(sShifr) && nNumField == 36)
    {
      b = true;
    }
    if ("148".equals(sShifr) && nNumField == 13)
    {
      b = true;
    }
    if ("189".equals(sShifr) && nNumField == 10)
    {
      b = true;
    }

    return b;
  }

  // признак поля "Наименование РГ"
  public boolean f_FieldIsNameRG(String sShifr, float nNumField)
  {
    // Only "148" position 1 (ftfRegGR) matches, read from restriction slot 18.
    boolean b = false;

    if ("148".equals(sShifr) && nNumField == 1)
    {
      b = true;
    }

    return b;
  }

  // признак поля "№ кандидата в РГ"
  public boolean f_FieldIsNumCandRG(String sShifr, float nNumField)
  {
    // Only "148" position 2 (ftfNumCandRG) matches, read from restriction slot 19.
    boolean b = false;

    if ("148".equals(sShifr) && nNumField == 2)
    {
      b = true;
    }

    return b;
  }

  public boolean f_FieldIsGrajd(String sShifr, float nNumField)
  {
    // Citizenship text field textFieldGrajd: "148" position 23 and "189" position 20, read from
    // restriction slot 20.
    boolean b = false;

    if ("148".equals(sShifr))
    {
      if (nNumField == 23)
        b = true;
    }
    if ("189".equals(sShifr))
    {
      if (nNumField == 20)
        b = true;
    }  
    return b;
  }
  public boolean f_FieldIsMestoRoj(String sShifr, float nNumField)
  {
    // Birthplace field textAreaMestoRoj: "148" position 14 and "189" position 12, read from
    // restriction slot 23, the highest slot the flag methods touch.
    boolean b = false;

    if ("148".equals(sShifr))
    {
      if (nNumField == 14)
        b = true;
    }
    if ("189".equals(sShifr))
    {
      if (nNumField == 12)
        b = true;
    }  
    return b;
  }  

  
  public boolean f_FieldIsNumOkr(String sShifr, float nNumField)
  {
    // Only "189" position 2 (ftfNumOkrug) matches. Neither flag method calls this predicate.
    boolean b = false;

    if ("189".equals(sShifr))
    {
      if (nNumField == 2)
        b = true;
    }
    return b;
  }  
  
  
  public boolean f_FieldIsNameOkr(String sShifr, float nNumField)
  {
    // Only "189" position 3 (textFieldNameOkr) matches. Neither flag method calls this predicate.
    boolean b = false;

    if ("189".equals(sShifr))
    {
      if (nNumField == 3)
        b = true;
    }
    return b;
  }
  
  
  public boolean f_FieldIsSrokCandYear(String sShifr, float nNumField)
  {
    // Only "137" position 39 (ftfSrokYear) matches; GetMas_137 fills that slot only for a
    // non-empty SROKCANDYEAR.
    boolean b = false;

    if ("137".equals(sShifr))
    {
      if (nNumField == 39)
        b = true;
    }
    return b;
  }  
  
  public int GetMaxNumFieldByShifr(String sShifr)
  {
    // Gives the number of fields each code exports. The exporters loop from 1 to this value, so it
    // must stay below nMaxIndex (55) or the loop runs past the array. An unknown code returns 0,
    // which makes an export loop do nothing and its exporter return "". "RO", "OBR" and "SDM"
    // match regardless of case; the numeric codes must match exactly. The value usually equals the
    // last exported number in the code's field table: 50 for "137" and 32 for "148" both end at
    // textFieldTlf.
    if ("137".equals(sShifr)) return 50;
    if ("245".equals(sShifr)) return 17;
    if ("16".equals(sShifr)) return 3;
    if ("148".equals(sShifr)) return 32;
    if ("189".equals(sShifr)) return 33;
    if ("316".equals(sShifr)) return 36;
    if ("317".equals(sShifr)) return 30;
    if ("321".equals(sShifr)) return 30;
    if ("RO".equalsIgnoreCase(sShifr)) return 24;
    if ("OBR".equalsIgnoreCase(sShifr)) return 16;
    if ("SDM".equalsIgnoreCase(sShifr)) return 8;
    
    // For several codes the field tables go past this count, and those slots stay out of the line.
    // For "331" the count of 19 leaves out rdbtnUr, chckbxRF and chckbxSuprug (20 to 22). For
    // "335" the count of 42 leaves out digitalActives (43). For "339" the count of 45 leaves out
    // the two state flags at 46 and 47.
    if ("331".equals(sShifr)) return 19;
    if ("332".equals(sShifr)) return 34;
    if ("333".equals(sShifr)) return 16;
    if ("334".equals(sShifr)) return 41;
    if ("335".equals(sShifr)) return 42;
    if ("336".equals(sShifr)) return 5;
    if ("337".equals(sShifr)) return 30;
    if ("338".equals(sShifr)) return 14;
    if ("339".equals(sShifr)) return 45;
    if ("345".equals(sShifr)) return 21;
    if ("346".equals(sShifr)) return 14;
    if ("305".equals(sShifr)) return 11;
    if ("17".equals(sShifr)) return 21;
    
    
    // For the codes read through GetMas_DoverUpol the count stops before the extra flag slots.
    // Example: "17" exports 21 fields while its table names go up to 24, and "29" exports 16 while
    // its table skips to 21 to 25.
    if ("311".equals(sShifr)) return 25;
    if ("203".equals(sShifr)) return 22;
    if ("144".equals(sShifr)) return 19;
    if ("145".equals(sShifr)) return 23;
    if ("376".equals(sShifr)) return 24;
    if ("29".equals(sShifr)) return 16;

    // A code not listed here gets 0. The dispatcher then returns an empty line for it, or its
    // exporter produces an empty string.
    return 0;
  }
  
  
  public void FillComboBox(Connection DBconn, JComboBox cb, String sNumDIC)
  {
    // A leading "+" or "-" selects a filtered subset of the same dictionary
    String sNumDIC_prm = sNumDIC;
    // The sign prefix is removed here so that the bare dictionary number is bound to IDCLS.
    // sNumDIC_prm keeps the prefixed form, which selects the extra filters below. Example: "-30"
    // queries IDCLS 30 and then appends the exclusions for "-30".
    if ("-30".equals(sNumDIC))
      sNumDIC = "30";
    if ("-345".equals(sNumDIC))
      sNumDIC = "345";
    if ("-74".equals(sNumDIC))
      sNumDIC = "74";
    
    if ("+30".equals(sNumDIC))
      sNumDIC = "30";    
    if ("+345".equals(sNumDIC))
      sNumDIC = "345";
    if ("+74".equals(sNumDIC))
      sNumDIC = "74";
            
    try
    {
      // Dictionary "0": the row with VNKOD 643 is added first and on its own. The main query then
      // excludes it, so this entry heads the list, ahead of the rest sorted by VALUE.
      if ("0".equals(sNumDIC))
      {
        PreparedStatement ptmp = DBconn.prepareStatement("Select VALUE From DIC Where IDCLS = ? and VNKOD = 643");
        ptmp.setString(1, sNumDIC);
        ResultSet rTmp = ptmp.executeQuery();
        rTmp.next();
        cb.addItem(rTmp.getString("VALUE"));
        rTmp.close();
      }
      
      // Dictionary "47": the entries with VNKOD 840 and 978 come first, in VNKOD order. The main
      // query then adds the rest while excluding 810, 840 and 978, so the first two are not
      // repeated and 810 does not appear in the box.
      if ("47".equals(sNumDIC))
      {
        PreparedStatement ptmp = DBconn.prepareStatement("Select VALUE From DIC Where IDCLS = ? and VNKOD in (840, 978) Order By VNKOD");
        ptmp.setString(1, sNumDIC);
        ResultSet rTmp = ptmp.executeQuery();
        while (rTmp.next())
        {
          cb.addItem(rTmp.getString("VALUE"));
        }
        rTmp.close();
      }      
      
      // TRIM(VALUE) is aliased back to VALUE so the loop below reads the same column name as the
      // leading queries. Filters are appended as plain text, each starting with a space, and the
      // ORDER BY text is appended last.
      String sSQL = "Select TRIM(VALUE) VALUE From DIC Where IDCLS = ?";
      if ("0".equals(sNumDIC))
        sSQL = sSQL+" and VNKOD != 643 ";
      if ("1".equals(sNumDIC))
        sSQL = sSQL+" and VNKOD != '00' ";
      if ("47".equals(sNumDIC))
        sSQL = sSQL+" and VNKOD not in (810, 840, 978) ";
      
      // The sign filters test the original argument against the one-character SUBSTR(VNKOD, 0, 1).
      // "-345" drops the '1' group. "-30" drops the '1' and '8' groups and code 701. "+30" and
      // "+345" keep only the '1' group. So the plus and minus requests on the same dictionary
      // return disjoint parts.
      if ("-345".equals(sNumDIC_prm))
        sSQL = sSQL+" and SUBSTR(VNKOD, 0, 1)!='1' ";
      if ("-30".equals(sNumDIC_prm))
        sSQL = sSQL+" and SUBSTR(VNKOD, 0, 1)!='1' and SUBSTR(VNKOD, 0, 1)!='8' and VNKOD !='701' ";
      
      if ("+30".equals(sNumDIC_prm) || "+345".equals(sNumDIC_prm))
        sSQL = sSQL+" and SUBSTR(VNKOD, 0, 1)='1' ";
      
      // "+74" and "-74" compare LOWER(VALUE) with the list that ArrayToStringConcatDelimeter
      // builds from DBfunctions.CLS_DIGITAL_ACTIVES, joined with ','. The list is placed into the
      // statement text rather than bound, so its items must already be valid SQL values, and in
      // lower case, for rows to match.
      if ("+74".equals(sNumDIC_prm))
        sSQL = sSQL+" and LOWER(VALUE) in ("+dbFunctions.ArrayToStringConcatDelimeter(DBfunctions.CLS_DIGITAL_ACTIVES, ",")+") ";        
      if ("-74".equals(sNumDIC_prm))
        sSQL = sSQL+" and LOWER(VALUE) NOT in ("+dbFunctions.ArrayToStringConcatDelimeter(DBfunctions.CLS_DIGITAL_ACTIVES, ",")+") ";        
      
      // Dictionary "1" keeps its stored NUMPP order, and every other dictionary is listed
      // alphabetically by VALUE.
      if ("1".equals(sNumDIC))
        sSQL = sSQL+"Order By NUMPP";
      else
        sSQL = sSQL+"Order By VALUE";
      
      // Every dictionary ends up in this query with a single bound parameter, the unsigned
      // sNumDIC. Items are appended without clearing the combo first, so filling the same box
      // twice lists each item twice.
      PreparedStatement ptmp = DBconn.prepareStatement(sSQL);
      ptmp.setString(1, sNumDIC);
      ResultSet rTmp = ptmp.executeQuery();
      while (rTmp.next())
      {
        cb.addItem(rTmp.getString("VALUE"));
      }
      rTmp.close();
      ptmp.close();

    }
    catch (SQLException e)
    {
      // A failure is logged with the unsigned dictionary number and printed, and the method
      // returns normally. The box keeps any items added before the failing query.
      Service.WriteLog("KDL_fF_005","FillComboBox DIC="+sNumDIC, e.getMessage());        
      e.printStackTrace();
    }  

    
  }  
  

  
  
  public void SetCheckControl(Component comp)
  {
    // Marks a control as failing a check by painting it red. The panel test compares the exact
    // runtime class name, so a subclass of JPanel takes the else branch and only gets a red
    // foreground. A plain JPanel must carry a TitledBorder, because the border is cast without a
    // check and any other border throws ClassCastException.
    if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName()))
    {
      TitledBorder tb = (TitledBorder)(((JComponent) comp).getBorder());
      Map attrReturn = comp.getFont().getAttributes();
      attrReturn.entrySet().remove(TextAttribute.WEIGHT_BOLD);
      // The title gets a regular-weight font in red; SetUnCheckControl sets the bold weight again,
      // so the two methods switch a panel title between the checked and unchecked look.
      attrReturn.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_REGULAR);
      tb.setTitleFont(new Font(attrReturn));
      tb.setTitleColor(Color.RED);
      comp.repaint();
    }
    else
      comp.setForeground(Color.RED);
  }
  
  public void SetUnCheckControl(Component comp)
  {
    // Restores the normal look of a control. A plain JPanel, chosen by the same exact-class test
    // and TitledBorder cast as in SetCheckControl, gets a bold title in SystemColor.textHighlight.
    // Other components get textHighlight as foreground when their font carries an UNDERLINE
    // attribute, as SetFontUnderline adds, and black otherwise.
    Map attrReturn = comp.getFont().getAttributes();    
    if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName()))
    {
      TitledBorder tb = (TitledBorder)(((JComponent) comp).getBorder());
      attrReturn.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
      tb.setTitleFont(new Font(attrReturn));
      tb.setTitleColor(SystemColor.textHighlight);
      comp.repaint();
    }
    else
    {
      // The underline attribute is read from the font map taken before the branch. An underline
      // made only through HTML tags by SetFontUnderline does not change the font, so such a label
      // gets black here.
      if (attrReturn.get(TextAttribute.UNDERLINE) != null)
        comp.setForeground(SystemColor.textHighlight);
      else      
        comp.setForeground(Color.BLACK);
    }   
  }
  
  
  public void SetCheckInitRequared(Component comp)
  {
    // Initial look for a required field. A plain JPanel gets the SetUnCheckControl title style,
    // and any other component the fixed RGB foreground (49, 106, 197).
    if ("javax.swing.JPanel".equalsIgnoreCase(comp.getClass().getName()))
    {
      SetUnCheckControl(comp);
    }
    else
    {
      comp.setForeground(new Color(49,106,197)); 
    }   
  }
  
  public Color GetDisableColorDef()
  {
    // Returns a new Color on each call with 211 in every RGB channel; equal channels make a
    // neutral grey.
    return new Color(211,211,211);
  }
  
  
  
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void SetFontUnderline(Component comp)
  { 
    // Underlines the caption of a control. The component is cast to JComponent before any branch,
    // so a plain AWT Component throws ClassCastException. A TitledBorder is checked first: its
    // title font gets the underline and the component is validated and repainted, while the
    // component's own font stays as it was.
    Map attrReturn = comp.getFont().getAttributes();    
    attrReturn.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
    if (((JComponent) comp).getBorder() instanceof TitledBorder) 
    {
      TitledBorder tb = (TitledBorder)(((JComponent) comp).getBorder());
      tb.setTitleFont(new Font(attrReturn));
      comp.validate();
      comp.repaint();
    }    
    else if (comp instanceof JLabel)
    {
      // HTML labels are underlined through markup instead of the font. Existing <html>, </html>,
      // <U> and </U> tags are stripped first, so repeated calls do not nest them: both
      // "<html>Name</html>" and "<html><U>Name</U></html>" end as "<html><U>Name</U></html>". The
      // "<html>" test is case-sensitive, and a null label text throws NullPointerException here.
      String sText = ((JLabel) comp).getText();
      if (sText.indexOf("<html>")!=-1)
      {
        sText = sText.replace("<html>", "");
        sText = sText.replace("</html>", "");
        sText = sText.replace("<U>", "");
        sText = sText.replace("</U>", "");
        ((JLabel) comp).setText("<html><U>"+sText+"</U></html>");
      }
      else
        comp.setFont(new Font(attrReturn));
    }
    else
      comp.setFont(new Font(attrReturn));
  }

  
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void SetFontCleanUnderline(Component comp)
  {
    // Inverse of SetFontUnderline, with the same JComponent cast and the same branch order: titled
    // border first, then HTML label, then the component font.
    Map attrReturn = comp.getFont().getAttributes();    
    attrReturn.entrySet().remove(TextAttribute.UNDERLINE_ON);
    attrReturn.entrySet().remove(TextAttribute.UNDERLINE);
    // The new Font is built from this map with the underline key mapped to null.
    attrReturn.put(TextAttribute.UNDERLINE, null);
    if (((JComponent) comp).getBorder() instanceof TitledBorder) 
    {
      TitledBorder tb = (TitledBorder)(((JComponent) comp).getBorder());
      tb.setTitleFont(new Font(attrReturn));
      comp.validate();
      comp.repaint();
    }   
    else if (comp instanceof JLabel)
    {
      // For HTML labels the tags are stripped and the text is wrapped again without <U>:
      // "<html><U>Name</U></html>" becomes "<html>Name</html>". A label whose text lacks "<html>"
      // gets the rebuilt font instead.
      String sText = ((JLabel) comp).getText();
      if (sText.indexOf("<html>")!=-1)
      {
        sText = sText.replace("<html>", "");
        sText = sText.replace("</html>", "");
        sText = sText.replace("<U>", "");
        sText = sText.replace("</U>", "");
        ((JLabel) comp).setText("<html>"+sText+"</html>");
      }
      else
        comp.setFont(new Font(attrReturn));
    }
    else
      comp.setFont(new Font(attrReturn));    
  }
  
  
  public String GetOutExportStrByShift(Connection DBconn, String sID,
      String sIDUnion, String sShifr)
  {
    // Calls the exporter for sShifr and returns its '#'-joined line. sIDUnion is used only by
    // "137", together with sID as the candidate id, and by "245" on its own; every other code
    // passes only sID. Each test is a separate if, but the codes differ, so at most one exporter
    // runs. "OBR" and "SDM" are compared case-sensitively here, while GetMaxNumFieldByShifr
    // ignores case for them.
    String sOutToFile = "";
     

    if ("137".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_137(DBconn, sIDUnion, sID);
    }
    
    if ("245".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_245(DBconn, sIDUnion);
    }  
    
    if ("16".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_16(DBconn, sID);             
    }
    
    if ("189".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_189(DBconn, sID);      
    }
    
    if ("316".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_316(DBconn, sID);
    }
    
    if ("317".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_317(DBconn, sID);
    }
    
    if ("148".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_148(DBconn, sID);      
    } 
    
    if ("331".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_331(DBconn, sID);      
    }
    
    if ("332".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_332(DBconn, sID);      
    }    

    // Codes "338" and "346" share one exporter, which sizes its line with the count for "338".
    // Both codes have 14 fields in GetMaxNumFieldByShifr, so the line has the same length for
    // either code.
    if ("338".equals(sShifr) || "346".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_Svl(DBconn, sID);      
    }
    
    if ("333".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_333(DBconn, sID);      
    }
    
    if ("334".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_334(DBconn, sID);      
    }  
    
    if ("335".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_335(DBconn, sID);      
    }
    
    if ("337".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_337(DBconn, sID);      
    }
    
    if ("339".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_339(DBconn, sID);      
    }  
    
    if ("345".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_345(DBconn, sID);      
    }
    
    if ("305".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_305(DBconn, sID);      
    }
    
    if ("17".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_17(DBconn, sID);      
    }
    
    if ("203".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_203(DBconn, sID);      
    }
    
    if ("311".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_311(DBconn, sID);
    }
    
    if ("29".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_29(DBconn, sID);
    }
    
    if ("144".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_144(DBconn, sID);
    }
    
    if ("145".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_145(DBconn, sID);
    }
    
    if ("376".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_376(DBconn, sID);
    }
    
    if ("OBR".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_Obr(DBconn, sID);             
    }
    if ("SDM".equals(sShifr))
    {
      sOutToFile = GetOutExportStr_Sudim(DBconn, sID);             
    }
    
    // Codes that have a field count but no branch above, such as "RO", "321" and "336", end here
    // with the empty string.
    return sOutToFile;
  } 

  
  
  public int GetNumFieldByName_137(String sNameField, String sComboCode)
  {
    // Maps a control name of code "137" to its slot in the field array, ignoring case. An unknown
    // name returns 0, a slot the exporter never outputs. Every test is a separate if, so a name
    // listed twice would get its last matching number. Slots 11 to 15 have no name and export as
    // empty fields.
    int nNumField = 0;
    
    if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 2; 
    if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 3; 
    if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 4;     
    if (sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 5;
    //Если политическая партия
    if ("ПП".equalsIgnoreCase(sComboCode) || "политическая партия".equalsIgnoreCase(sComboCode))
    {
      // For a party code ("ПП" or its long form) slots 1, 6 and 7 belong to textAreaIZO,
      // textAreaDoljPP and textAreaFIOPP. For "СМ" or "самовыдвижение" slots 7, 8 and 9 belong to
      // textAreaFIOPredSM, textAreaFIOSekrSM and dateChooserSobr. The groups can share slot 7
      // because sComboCode selects only one of them; with any other code these names return 0.
      if (sNameField.equalsIgnoreCase("textAreaIZO")) nNumField = 1; 
      if (sNameField.equalsIgnoreCase("textAreaDoljPP")) nNumField = 6;
      if (sNameField.equalsIgnoreCase("textAreaFIOPP")) nNumField = 7;
    }
    if ("СМ".equalsIgnoreCase(sComboCode) || "самовыдвижение".equalsIgnoreCase(sComboCode) )
    {
      if (sNameField.equalsIgnoreCase("textAreaFIOPredSM")) nNumField = 7;
      if (sNameField.equalsIgnoreCase("textAreaFIOSekrSM")) nNumField = 8;
      if (sNameField.equalsIgnoreCase("dateChooserSobr")) nNumField = 9;
    }
    
    // The remaining names do not depend on sComboCode, so a null code still resolves them.
    // GetOutExportStr_137 relies on this when it looks up "attach" with an empty slot 10.
    if ( sNameField.equalsIgnoreCase("comboBox")) nNumField = 10;
    if ( sNameField.equalsIgnoreCase("textFieldFamRP")) nNumField = 16;
    if ( sNameField.equalsIgnoreCase("textFieldImiaRP")) nNumField = 17;
    if ( sNameField.equalsIgnoreCase("textFieldOtchRP")) nNumField = 18;
    if ( sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 19;
    if ( sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField = 20;
    if ( sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField = 21;
    if ( sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField = 22;
    if ( sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField = 23;
    if ( sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField = 24;
    if ( sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField = 25;
    if ( sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField = 26;
    if ( sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField = 27;
    if ( sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 28;
    if ( sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 29;
    if ( sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 30;
    if ( sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 31;
    if ( sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 32;
    if ( sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField = 33;
    if ( sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField = 34;
    if ( sNameField.equalsIgnoreCase("comboBoxObr")) nNumField = 35;
    if ( sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField = 36;
    if ( sNameField.equalsIgnoreCase("chckbxIZO")) nNumField = 37; 
    if ( sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField = 38;  
    if ( sNameField.equalsIgnoreCase("ftfSrokYear")) nNumField = 39;
    if ( sNameField.equalsIgnoreCase("attach")) nNumField = 40;
    if ( sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField = 41;
    if ( sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 42;
    if ( sNameField.equalsIgnoreCase("textFieldVidOrg")) nNumField = 43;
    if ( sNameField.equalsIgnoreCase("version")) nNumField = 44;
    if ( sNameField.equalsIgnoreCase("dateChooserSrokCand")) nNumField = 45;
    if ( sNameField.equalsIgnoreCase("cIniciativeGroup")) nNumField = 46;
    if ( sNameField.equalsIgnoreCase("chckbxPrPhisIsAgent")) nNumField = 47;
    if ( sNameField.equalsIgnoreCase("chckbxPrAffiliatedWithAgent")) nNumField = 48;
    if ( sNameField.equalsIgnoreCase("ftfSNILS")) nNumField = 49;
    if ( sNameField.equalsIgnoreCase("textFieldTlf")) nNumField = 50;
    
    return nNumField;
  }

  
  

	public String[] GetMas_137(Connection DBconn, String sIdUnion) {
		// Loads the union record sIdUnion, T_UNION left-joined to PERSONA, into the slots given by
		// GetNumFieldByName_137. Only the first row is read. At the end every null slot of all
		// nMaxIndex becomes "". That pass sits inside the try, so after an SQLException the caller
		// receives an array that may still hold nulls.
		String sMasFields[] = new String[nMaxIndex];
		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM,P.IMIA,P.OTCH,P.DATEROJ, P.INN,U.FAMILROD,U.IMIAROD,U.OTCHROD, U.CODESUBJVIDV, U.NAMEIZBIROBJ, U.DOLJDL,U.FIODL,U.FIOSEKRDL,U.FIOPREDSDL,U.DATESOBRDL, U.DOLJCAND,U.MESTORABCAND,U.NATIONALITY, U.MESTOROJDL,U.VIDDOC,U.SERDOC,U.NUMDOC,U.DATEDOC,U.ORGDOC,U.CODEORGDOC, U.IDSTATE, U.SUBJCODE, NVL(U.PRNOSUBJRF, '0') PRNOSUBJRF, U.NEKONFADR,U.KONFADR, U.PRNATIONRF,U.VIDOBR, U.NAMEORG, NVL(U.PRPP, '0') PRPP, U.PARTY,U.DOLRAB2, (Select VERPO From ABOUT_PO) VERPO, " +
					 "U.SROKCANDYEAR, U.CODEINICIATIVEGROUP, NVL(U.PRPHISISAGENT, '0') PRPHISISAGENT, NVL(U.PRAFFILIATEDWITHAGENT, '0') PRAFFILIATEDWITHAGENT, U.TELFAX, U.SNILS " +
					 "FROM T_UNION U LEFT JOIN PERSONA P ON U.IDPERSONA =P.IDPERSONA Where U.IDUNION=?");
			pSQL.setString(1, sIdUnion);
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			// The record's own CODESUBJVIDV is used as the combo code for every lookup, so the
			// fields that depend on the nomination land where the form expects them for this
			// record.
			String sCode = rs.getString("CODESUBJVIDV");
			sMasFields[GetNumFieldByName_137("textFieldFam", sCode)] = rs.getString("FAM");
			sMasFields[GetNumFieldByName_137("textFieldImia", sCode)] = rs.getString("IMIA");
			sMasFields[GetNumFieldByName_137("textFieldOtch", sCode)] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ") != null) {
				sMasFields[GetNumFieldByName_137("dateChooserDR", sCode)] = formatDate.format(rs.getDate("DATEROJ"));
			} else {
				sMasFields[GetNumFieldByName_137("dateChooserDR", sCode)] = "";
			}
			sMasFields[GetNumFieldByName_137("textFieldINN", sCode)] = rs.getString("INN");
			sMasFields[GetNumFieldByName_137("textFieldFamRP", sCode)] = rs.getString("FAMILROD");
			sMasFields[GetNumFieldByName_137("textFieldImiaRP", sCode)] = rs.getString("IMIAROD");
			sMasFields[GetNumFieldByName_137("textFieldOtchRP", sCode)] = rs.getString("OTCHROD");

			// Slot 10 (comboBox) gets the raw CODESUBJVIDV, and GetOutExportStr_137 later reads
			// this slot to choose the text of slot 1.
			sMasFields[GetNumFieldByName_137("comboBox", sCode)] = rs.getString("CODESUBJVIDV");
			// The party branch tests only the short code "ПП", while the self-nomination branch
			// accepts both "СМ" and "самовыдвижение". A record coded with the long party form
			// therefore leaves slots 1, 6 and 7 empty.
			if ("ПП".equalsIgnoreCase(sCode)){
				sMasFields[GetNumFieldByName_137("textAreaIZO", sCode)] = rs.getString("NAMEIZBIROBJ");
				sMasFields[GetNumFieldByName_137("textAreaDoljPP", sCode)] = rs.getString("DOLJDL");
				sMasFields[GetNumFieldByName_137("textAreaFIOPP", sCode)] = rs.getString("FIODL");
			}
			if ("СМ".equalsIgnoreCase(sCode) || "самовыдвижение".equalsIgnoreCase(sCode)) {
				sMasFields[GetNumFieldByName_137("textAreaFIOPredSM", sCode)] = rs.getString("FIOPREDSDL");
				sMasFields[GetNumFieldByName_137("textAreaFIOSekrSM", sCode)] = rs.getString("FIOSEKRDL");
				if (rs.getDate("DATESOBRDL") != null) {
					sMasFields[GetNumFieldByName_137("dateChooserSobr", sCode)] = formatDate.format(rs.getDate("DATESOBRDL"));
				} else {
					sMasFields[GetNumFieldByName_137("dateChooserSobr", sCode)] = "";
				}
			}

			sMasFields[GetNumFieldByName_137("textAreaDolj", sCode)] = rs.getString("DOLJCAND");
			sMasFields[GetNumFieldByName_137("textAreaMestoRab", sCode)] = rs.getString("MESTORABCAND");
			sMasFields[GetNumFieldByName_137("textFieldGrajd", sCode)] = rs.getString("NATIONALITY");
			sMasFields[GetNumFieldByName_137("textAreaMestoRoj", sCode)] = rs.getString("MESTOROJDL");

			// Slot 42 (chckbxRF) is "1" when the state is code 643 or PRNOSUBJRF is "1". The NVL
			// in the query turns a null flag into '0', so a missing flag never sets it.
			if ("643".equals(rs.getString("IDSTATE")) || "1".equals(rs.getString("PRNOSUBJRF"))){
				sMasFields[GetNumFieldByName_137("chckbxRF", sCode)] = "1";
			} else {
				sMasFields[GetNumFieldByName_137("chckbxRF", sCode)] = "0";
			}
			
			// The country name is looked up only for a non-empty, non-null IDSTATE; otherwise the
			// slot becomes "" without calling GetNameStateFromId.
			if ("".equals(rs.getString("IDSTATE")) || rs.getString("IDSTATE") == null) {
				sMasFields[GetNumFieldByName_137("textFieldCountry", sCode)] = "";
			} else {
				sMasFields[GetNumFieldByName_137("textFieldCountry", sCode)] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			}

			sMasFields[GetNumFieldByName_137("textFieldSubjRF", sCode)] = rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_137("chckbxNoSubjRF", sCode)] = rs.getString("PRNOSUBJRF");

			sMasFields[GetNumFieldByName_137("textAreaNekonfAdr", sCode)] = rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_137("textAreaKonfAdr", sCode)] = rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_137("textAreaVidDoc", sCode)] = rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_137("ftfSerDoc", sCode)] = rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_137("ftfNumDoc", sCode)] = rs.getString("NUMDOC");
			if (rs.getDate("DATEDOC") != null) {
				sMasFields[GetNumFieldByName_137("dateChooserDateDoc", sCode)] = formatDate.format(rs.getDate("DATEDOC"));
			} else {
				sMasFields[GetNumFieldByName_137("dateChooserDateDoc", sCode)] = "";
			}
			sMasFields[GetNumFieldByName_137("textAreaOrgDoc", sCode)] = rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_137("textFieldCodeOrg", sCode)] = rs.getString("CODEORGDOC");
			// Двойное гражданство
			sMasFields[GetNumFieldByName_137("chckbxGrajdRF", sCode)] = rs.getString("PRNATIONRF");
			// Вид образования
			sMasFields[GetNumFieldByName_137("comboBoxObr", sCode)] = rs.getString("VIDOBR");
			// Членство в Избирательном объединении
			sMasFields[GetNumFieldByName_137("textAreaCheckIZO", sCode)] = rs.getString("PARTY");
			sMasFields[GetNumFieldByName_137("chckbxIZO", sCode)] = rs.getString("PRPP");
			sMasFields[GetNumFieldByName_137("textAreaDolj2", sCode)] = rs.getString("DOLRAB2");
			sMasFields[GetNumFieldByName_137("textFieldVidOrg", sCode)] = rs.getString("NAMEORG");
			sMasFields[GetNumFieldByName_137("version", sCode)] = rs.getString("VERPO");

			// SROKCANDYEAR is first tested as a string for null or empty, because getDouble
			// returns 0 for SQL NULL; this way a missing value stays "" instead of turning into a
			// number.
			if ("".equals(rs.getString("SROKCANDYEAR")) || rs.getString("SROKCANDYEAR") == null) {
				sMasFields[GetNumFieldByName_137("ftfSrokYear", sCode)] = "";
			} else {
				sMasFields[GetNumFieldByName_137("ftfSrokYear", sCode)] = dbFunctions.DecimalToStr(rs.getDouble("SROKCANDYEAR"));
			}

			// Инициативная группа
			sMasFields[GetNumFieldByName_137("cIniciativeGroup", sCode)] = rs.getString("CODEINICIATIVEGROUP");
			sMasFields[GetNumFieldByName_137("chckbxPrPhisIsAgent", sCode)] = rs.getString("PRPHISISAGENT");
			sMasFields[GetNumFieldByName_137("chckbxPrAffiliatedWithAgent", sCode)] = rs.getString("PRAFFILIATEDWITHAGENT");
			sMasFields[GetNumFieldByName_137("textFieldTlf", sCode)] = rs.getString("TELFAX");
			sMasFields[GetNumFieldByName_137("ftfSNILS", sCode)] = rs.getString("SNILS");

			rs.close();
			pSQL.close();
			// The loop covers all nMaxIndex slots, not only the 50 exported ones, so after a
			// successful read no slot of the returned array is null.
			for (int i = 0; i < nMaxIndex; i++) {
				if (sMasFields[i] == null) {
					sMasFields[i] = "";
				}
			}
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_001", "GetMas_137", e.getMessage());
			e.printStackTrace();
		}
		return sMasFields;
	}
	
	private String GetOutExportStr_137(Connection DBconn, String sIdUnion, String sIdCand) {
		// Builds the export line for a "137" candidate. If the union row has a person id, the
		// whole record comes from GetMas_137. Otherwise only slot 1 and slots 2 to 5 (FAM, IMIA,
		// OTCH and the birth date) come from T_316 for candidate sIdCand. In both cases the
		// attachment list goes into slot 40 and slots 1 to 50 are joined.
		String sOutToFile = "";
		String sMas[] = new String[nMaxIndex];
		boolean bPersonaInTUnion = false;
		String sNameIzbirObj = "";
		int i = 1;
		int nMax = 0;
		try {
			// This first query only chooses the path: a non-empty, non-null IDPERSONA sets
			// bPersonaInTUnion, and NAMEIZBIROBJ is kept as the slot 1 text for the T_316 path. A
			// failure here is printed but not logged and leaves the flag false, so the T_316 path
			// runs.
			PreparedStatement SQLtmp = DBconn.prepareStatement("Select IDPERSONA, NAMEIZBIROBJ From T_UNION Where IDUNION = ?");
			SQLtmp.setString(1, sIdUnion);
			ResultSet rsTmp = SQLtmp.executeQuery();
			if (rsTmp.next()) {
				if (!"".equals(rsTmp.getString("IDPERSONA")) && rsTmp.getString("IDPERSONA") != null) {
					bPersonaInTUnion = true;
				}
				sNameIzbirObj = rsTmp.getString("NAMEIZBIROBJ");
			}
			rsTmp.close();
			SQLtmp.close();
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		nMax = GetMaxNumFieldByShifr("137");
		// On the union path sMas is replaced by the reader's array, so the array allocated above
		// matters only for the T_316 path.
		if (bPersonaInTUnion) {
			sMas = GetMas_137(DBconn, sIdUnion);
			// Slot 10 holds CODESUBJVIDV. For "СМ", slot 1 is overwritten with the literal
			// "самовыдвижение"; for "ПП" it already holds NAMEIZBIROBJ from GetMas_137.
			if ("СМ".equalsIgnoreCase(sMas[10])) {
				sMas[1] = "самовыдвижение";
			}
		} else {
			// если кандидат не из T_UNION, то заполняем только ФИО и дату рождения
			if (!"".equals(sIdCand) && sIdCand != null) {
				// Without a candidate id nothing is queried here, so the line holds only empty
				// fields apart from the attachment slot.
				try {
					// DR arrives already formatted as dd.MM.yyyy by FORMATDATETIME in SQL, the
					// same pattern formatDate produces on the union path. Slot 1 gets
					// "самовыдвижение" for either spelling of the self-nomination code and the
					// NAMEIZBIROBJ text read earlier for any other code.
					PreparedStatement SQLtmp = DBconn.prepareStatement("Select P.FAM ||' '|| P.IMIA || NVL2(NULLIF(P.OTCH, ''),  ' '||P.OTCH, '') ||', '|| FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') || 'г.р.' as FIO, P.FAM, P.IMIA, P.OTCH, FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') as DR, T.CODESUBJVIDV From T_316 T, Persona P where T.IDUNION=? and T.ID = ? and T.IDPERSONA = P.IDPERSONA");
					SQLtmp.setString(1, sIdUnion);
					SQLtmp.setString(2, sIdCand);
					ResultSet rsTmp = SQLtmp.executeQuery();
					if (rsTmp.next()) {
						if ("СМ".equalsIgnoreCase(rsTmp.getString("CODESUBJVIDV")) || "самовыдвижение".equalsIgnoreCase(rsTmp.getString("CODESUBJVIDV"))) {
							sMas[1] = "самовыдвижение";
						} else {
							sMas[1] = sNameIzbirObj;
						}
						sMas[2] = rsTmp.getString("FAM");
						sMas[3] = rsTmp.getString("IMIA");
						sMas[4] = rsTmp.getString("OTCH");
						sMas[5] = rsTmp.getString("DR");
					}
					rsTmp.close();
					SQLtmp.close();
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		}
		// "attach" resolves to 40 whatever slot 10 holds, even null on the T_316 path. The list
		// comes from GetCatalog1Attach for the union id, not for the candidate.
		sMas[GetNumFieldByName_137("attach", sMas[10])] = Service.GetCatalog1Attach(DBconn, sIdUnion);
		// Joins slots 1 to 50 with '#' and turns nulls into "" on the way, which adds 49
		// separators even when most fields are empty.
		for (i = 1; i <= nMax; i++) {
			if (sMas[i] == null) {
				sMas[i] = "";
			}
			if (i == 1) {
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		// Removes line feeds, tabs and carriage returns from the joined line. The
		// doubled-backslash patterns are the regex spellings of the same characters, and the CR LF
		// patterns cover the pair. The '#' separators are untouched, so field positions do not
		// change.
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	private String GetOutExportStr_245(Connection DBconn, String sIdUnion) {
		// Export line for code "245", keyed only by the union id. GetMas_245 fills the fields,
		// GetCatalog1Attach fills slot 12, and slots 1 to 17 are joined with 16 separators and
		// cleaned of line breaks and tabs.
		String sOutToFile = "";
		String sMas[] = GetMas_245(DBconn, sIdUnion);
		sMas[GetNumFieldByName_245("attach")] = Service.GetCatalog1Attach(DBconn, sIdUnion);
		for (int i = 1; i <= GetMaxNumFieldByShifr("245"); i++) {
			if (sMas[i] == null) {
				sMas[i] = "";
			}
			if (i == 1) {
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	private String GetOutExportStr_16(Connection DBconn, String sId) {
		// Export line for code "16". GetMas_16 fills slots 1 to 4.
		String sOutToFile = "";
		String sMas[] = GetMas_16(DBconn, sId);
		// The bound is the count plus one, 3 + 1 = 4, so the territory-number list in slot 4 is
		// included in the line.
		for (int i = 1; i <= (GetMaxNumFieldByShifr("16")+1); i++) {
			if (sMas[i] == null) {
				sMas[i] = "";
			}
			if (i == 1) {
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	private String GetOutExportStr_148(Connection DBconn, String sId) {
		// Export line for code "148". Two slots are rewritten before the join, and slots 1 to 32
		// are then exported, which leaves the record id in slot 50 out.
		String sOutToFile = "";
		String sMas[] = GetMas_148(DBconn, sId);
		// Slot 10 holds SUBJCODE. A non-empty code is replaced by the subject name from
		// GetSubjNameFromCode; an empty or null value stays as it is and exports as an empty
		// field.
		if (!"".equals(sMas[GetNumFieldByName_148("textFieldSubjRF")]) && sMas[GetNumFieldByName_148("textFieldSubjRF")] != null) { //сейчас в этом поле код субъекта
			sMas[GetNumFieldByName_148("textFieldSubjRF")] = dbFunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_148("textFieldSubjRF")]);
		}
		// When chckbxGrajdRF (slot 28) is "1", the citizenship text in slot 23 gets the prefix
		// "Российская Федерация, ", or becomes that name alone when empty. Example: a stored "X"
		// exports as "Российская Федерация, X". Any other flag value leaves slot 23 unchanged.
		if ("1".equals(sMas[GetNumFieldByName_148("chckbxGrajdRF")])) {
			if (!"".equals(sMas[GetNumFieldByName_148("textFieldGrajd")]) && sMas[GetNumFieldByName_148("textFieldGrajd")] != null) {
				sMas[GetNumFieldByName_148("textFieldGrajd")] = "Российская Федерация, " + sMas[GetNumFieldByName_148("textFieldGrajd")];
			} else {
				sMas[GetNumFieldByName_148("textFieldGrajd")] = "Российская Федерация";
			}
		} 
		// After the rewrites the line has 32 fields. Slots 26 to 28 carry the flag values as they
		// were read.
		for (int i = 1; i <= GetMaxNumFieldByShifr("148"); i++) {
			if (sMas[i] == null) {
				sMas[i] = "";
			}
			if (i == 1) {
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}
	
	private String GetOutExportStr_376(Connection DBconn, String sId) {
		// Export line for code "376". It is read from T_DOVERUPOL through GetMas_DoverUpol and
		// then gets the same subject-name and citizenship rewrites as "148", at the "376" numbers
		// 12, 27 and 21. Only slots 1 to 24 are exported, so the flag in 27 affects the line only
		// through the rewrite of slot 21.
		String sOutToFile = "";
		String sMas[] = new String[nMaxIndex];
		String sShifr = "376";
		// The reader returns a new array, which replaces the one allocated above.
		sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
		if (!"".equals(sMas[GetNumFieldByName_376("textFieldSubjRF")]) && sMas[GetNumFieldByName_376("textFieldSubjRF")] != null) { //сейчас в этом поле код субъекта
			sMas[GetNumFieldByName_376("textFieldSubjRF")] = dbFunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_376("textFieldSubjRF")]);
		}
		if ("1".equals(sMas[GetNumFieldByName_376("chckbxGrajdRF")])) {
			if (!"".equals(sMas[GetNumFieldByName_376("textFieldGrajd")]) && sMas[GetNumFieldByName_376("textFieldGrajd")] != null) {
				sMas[GetNumFieldByName_376("textFieldGrajd")] = "Российская Федерация, " + sMas[GetNumFieldByName_376("textFieldGrajd")];
			} else {
				sMas[GetNumFieldByName_376("textFieldGrajd")] = "Российская Федерация";
			}
		} 
		for (int i = 1; i <= GetMaxNumFieldByShifr("376"); i++) {
			if (sMas[i] == null) {
				sMas[i] = "";
			}
			if (i == 1) {
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}
	
	private String GetOutExportStr_Obr(Connection DBconn, String sId) {
		// Export line for an "OBR" record: GetMas_Obr fills slots 1 to 16 by number, and all 16
		// are joined.
		String sOutToFile = "";
		String sMas[] = GetMas_Obr(DBconn, sId);
		for (int i = 1; i <= GetMaxNumFieldByShifr("OBR"); i++) {
			if (sMas[i] == null) {
				sMas[i] = "";
			}
			if (i == 1) {
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}

	




	//Строка экспорта для судимости
	private String GetOutExportStr_Sudim(Connection DBconn, String sId) {
		// Joins the eight slots that GetMas_Sudim fills; the count comes from
		// GetMaxNumFieldByShifr("SDM").
		String sOutToFile = "";
		String[] sMas = GetMas_Sudim(DBconn, sId);
		
		
		for (int i = 1; i <= GetMaxNumFieldByShifr("SDM"); i++) {
			if (sMas[i] == null) sMas[i] = "";
						
			if (i == 1) sOutToFile = sMas[i];
			else sOutToFile = sOutToFile + "#" + sMas[i];

		}
		
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");

		return sOutToFile;
	}

	
	
	
	public int GetNumFieldByName_245(String sNameField) {
		
		
		// Field numbers for code "245". Slot 3 has no name, because GetMas_245 writes the constant
		// "ПП" there by index. Slot 12 ("attach") is filled by GetOutExportStr_245, not by the
		// reader. An unknown name gives 0.
		int nNumField = 0;
		
		if (sNameField.equalsIgnoreCase("textFieldVidOrg"))	nNumField = 1;  
		if (sNameField.equalsIgnoreCase("textArea"))	 	nNumField = 2;		
   	    if (sNameField.equalsIgnoreCase("dtPR"))			nNumField = 4;		
		if (sNameField.equalsIgnoreCase("ftfCountPR"))		nNumField = 5; 
		if (sNameField.equalsIgnoreCase("textAreaDoljPR")) 	nNumField = 6; 
		if (sNameField.equalsIgnoreCase("textAreaFIOPR")) 	nNumField = 7; 
		if (sNameField.equalsIgnoreCase("dtMJ"))			nNumField = 8;		
		if (sNameField.equalsIgnoreCase("ftfCountMJ"))		nNumField = 9; 
		if (sNameField.equalsIgnoreCase("textAreaDoljMJ")) 	nNumField = 10; 
		if (sNameField.equalsIgnoreCase("textAreaFIOMJ")) 	nNumField = 11; 
		if (sNameField.equalsIgnoreCase("attach")) 			nNumField = 12; 
		if (sNameField.equalsIgnoreCase("version")) 		nNumField = 13; 
		if (sNameField.equalsIgnoreCase("textFieldFamRP")) 	nNumField = 14; 
		if (sNameField.equalsIgnoreCase("textFieldImiaRP")) nNumField = 15; 
		if (sNameField.equalsIgnoreCase("textFieldOtchRP")) nNumField = 16;
		if (sNameField.equalsIgnoreCase("cIniciativeGroup")) nNumField = 17; 
		
		return nNumField;
	}

	/**
	 * Получить список полей формы 245 из базы
	 * @param DBconn соединение с БД
	 * @param sIdUnion идентификатор объединения
	 * @return массив значений полей
	 */
	public String[] GetMas_245(Connection DBconn, String sIdUnion) {
		
		
		// Reads the union row for "245". Only the first row is read, and a failure is logged and
		// leaves the array partly or wholly null. The exporter blanks the nulls, but other callers
		// receive them as they are.
		String[] sMasFields = new String[nMaxIndex];
		
		PreparedStatement pSQL; 
		
		try {
			
			pSQL  = 
					DBconn.prepareStatement("Select NAMEIZBIROBJ, NAMEORG, CODESUBJVIDV, DATERESHPR, COUNTCANDPR,DOLJPR,FIOPR,DATERESHMJ,COUNTCANDMJ,DOLJMJ,FIOMJ,PRIM, IDVBR, (Select VERPO From ABOUT_PO) VERPO, CODEINICIATIVEGROUP, FAMILROD,IMIAROD,OTCHROD From T_UNION Where IDUNION=?");
        	pSQL.setString(1, sIdUnion);
       
           ResultSet rs = pSQL.executeQuery();
        
           rs.next();

           
           
           
           sMasFields[GetNumFieldByName_245("textFieldVidOrg")] 	= rs.getString("NAMEORG");  //Название объединения 
           sMasFields[GetNumFieldByName_245("textArea")] 			= rs.getString("NAMEIZBIROBJ");
           // Slot 3 is set to the literal "ПП" for every record, whatever CODESUBJVIDV holds.
           sMasFields[3] 									    	= "ПП";
           
           //Поля вида выборов заполняются, только если GETNORMIZB для этого вида возвращает "да"
           if ("да".equalsIgnoreCase(dbFunctions.GETNORMIZB(DBconn, rs.getString("IDVBR"), "PR"))) {
        	   // The PR group is filled only when GETNORMIZB for the record's IDVBR and "PR"
        	   // returns "да" in any letter case; otherwise slots 4 to 7 stay null and export
        	   // empty. The MJ group below follows the same rule for slots 8 to 11.
        	   if (rs.getDate("DATERESHPR")!=null)
        		   sMasFields[GetNumFieldByName_245("dtPR")]         	= formatDate.format(rs.getDate("DATERESHPR"));
        	   else
        		   sMasFields[GetNumFieldByName_245("dtPR")]			= "";
        	   
        	   sMasFields[GetNumFieldByName_245("ftfCountPR")]        	= rs.getString("COUNTCANDPR");   
        	   sMasFields[GetNumFieldByName_245("textAreaDoljPR")]    	= rs.getString("DOLJPR");   
        	   sMasFields[GetNumFieldByName_245("textAreaFIOPR")]     	= rs.getString("FIOPR");
           }

           
           if ("да".equalsIgnoreCase(dbFunctions.GETNORMIZB(DBconn, rs.getString("IDVBR"), "MJ"))) {
	           if (rs.getDate("DATERESHMJ")!=null)
	        	   sMasFields[GetNumFieldByName_245("dtMJ")]      		= formatDate.format(rs.getDate("DATERESHMJ"));
	           else
	        	   sMasFields[GetNumFieldByName_245("dtMJ")]       	= "";
	           
	           sMasFields[GetNumFieldByName_245("ftfCountMJ")]			= rs.getString("COUNTCANDMJ");   
	           sMasFields[GetNumFieldByName_245("textAreaDoljMJ")]      = rs.getString("DOLJMJ");   
	           sMasFields[GetNumFieldByName_245("textAreaFIOMJ")]       = rs.getString("FIOMJ");                  
           }
           
           sMasFields[GetNumFieldByName_245("version")]				= rs.getString("VERPO");   
           sMasFields[GetNumFieldByName_245("cIniciativeGroup")]	= rs.getString("CODEINICIATIVEGROUP");   
           //12 - attachments
           
           sMasFields[GetNumFieldByName_245("textFieldFamRP")]      = rs.getString("FAMILROD");   
           sMasFields[GetNumFieldByName_245("textFieldImiaRP")]     = rs.getString("IMIAROD");   
           sMasFields[GetNumFieldByName_245("textFieldOtchRP")]     = rs.getString("OTCHROD");   
           
           
           rs.close();
           pSQL.close(); 
			
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_002", "GetMas_245", e.getMessage());
			e.printStackTrace();
		} 
		return sMasFields;
	}
	
	
	/**
	 * Получить параметры из БД
	 * @param DBconn соединение с БД
	 * @param sId идентификатор записи
	 * @return массив значений полей
	 */
	public String[] GetMas_16(Connection DBconn, String sId) {
	
		// Loads the group record for code "16": slots 1 and 2 come from REGGR, and slots 3 and 4
		// come from the REGGRTERR rows with the same id.
		String[] sMasFields = new String[nMaxIndex];
		
		PreparedStatement pSQL; 
		
		try {
			
			pSQL  = 
					DBconn.prepareStatement("Select R.NUMREGR, R.NAMEREGGR From REGGR R where R.IDRG = ?");
			
        	pSQL.setString(1, sId);
       
         ResultSet rs = pSQL.executeQuery();
        
         rs.next();
         sMasFields[1]								= rs.getString("NUMREGR");
         sMasFields[2]								= rs.getString("NAMEREGGR");
         rs.close();
         pSQL.close(); 
         
         //Выбираем территории
 		PreparedStatement pSQLTerr  = 
				DBconn.prepareStatement("Select NAMETERR, NVL(NUMTERR, '') NUMTERR From REGGRTERR Where IDRG = ?");
			
    	pSQLTerr.setString(1, sId);
   
     ResultSet rsTerr = pSQLTerr.executeQuery();
    
     String sListTerr =  "";
     String sListNumTerr = "";
     
     // The first value starts each list, and later values are appended after a comma, with names
     // and numbers taken from the same row, so the n-th name pairs with the n-th number. Example:
     // rows (A, 1) and (B, 2) give "A,B" in slot 3 and "1,2" in slot 4. With no territory rows
     // both slots stay "". The query has no ORDER BY, so the order is the one the database
     // returns.
     while (rsTerr.next()) {
    	 	if ( "".equals(sListTerr))
    	 		sListTerr =  rsTerr.getString("NAMETERR");
    	 	else
    	 		sListTerr =  sListTerr + "," + rsTerr.getString("NAMETERR"); 
    	 	
    	 	if ( "".equals(sListNumTerr))
    	 		sListNumTerr =  rsTerr.getString("NUMTERR");
    	 	else
    	 		sListNumTerr =  sListNumTerr + "," + rsTerr.getString("NUMTERR"); 

     }
     	
     	sMasFields[3] 								= sListTerr;
     	sMasFields[4] 								= sListNumTerr;
     	rsTerr.close();
     	pSQLTerr.close();
     	
			
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_003", "GetMas_16", e.getMessage());
			e.printStackTrace();
		} 
		return sMasFields;
	}
	
	
	/**
	 * Получить параметры из БД
	 * @param DBconn соединение с БД
	 * @param sId идентификатор записи
	 * @return массив значений полей
	 */
	public String[] GetMas_148(Connection DBconn, String sId) {
	
		// Loads a "148" record, T_148 joined to PERSONA on idpersona, into the slots of
		// GetNumFieldByName_148. Only the first row is read, and sId itself goes to slot 50.
		String[] sMasFields = new String[nMaxIndex];
		
		PreparedStatement pSQL; 
		
		
		
		try {
			
			pSQL  = 
				DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN, T.NUMRG,T.NUMCANDRG,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF, T.NATIONALITY, NVL(T.PRPHISISAGENT, '0') PRPHISISAGENT, NVL(T.PRAFFILIATEDWITHAGENT, '0') PRAFFILIATEDWITHAGENT, T.TELFAX, T.SNILS From T_148 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");
			
        	pSQL.setString(1, sId);
       
         ResultSet rs = pSQL.executeQuery();
        
         rs.next();
        
         sMasFields[GetNumFieldByName_148("textFieldFam")]				= rs.getString("FAM");
         sMasFields[GetNumFieldByName_148("textFieldImia")]				= rs.getString("IMIA");
         sMasFields[GetNumFieldByName_148("textFieldOtch")]				= rs.getString("OTCH");
        
         if (rs.getDate("DATEROJ")!=null)
         	sMasFields[GetNumFieldByName_148("dateChooserDR")]			= formatDate.format(rs.getDate("DATEROJ"));
         else
         	sMasFields[GetNumFieldByName_148("dateChooserDR")]			= "";
         
         
         sMasFields[GetNumFieldByName_148("textFieldINN")]				= rs.getString("INN");
         sMasFields[GetNumFieldByName_148("ftfRegGR")]					= rs.getString("NUMRG");
         sMasFields[GetNumFieldByName_148("ftfNumCandRG")]				= rs.getString("NUMCANDRG");
         sMasFields[GetNumFieldByName_148("textAreaMestoRab")]			= rs.getString("MESTORAB");
         sMasFields[GetNumFieldByName_148("textAreaDolj")]				= rs.getString("DOLRAB");
         sMasFields[GetNumFieldByName_148("textAreaDolj2")]				= rs.getString("DOLRAB2");
         sMasFields[GetNumFieldByName_148("textAreaMestoRoj")]			= rs.getString("MESTOROJ");
       
         // The same flag is computed with the positive form of this test in GetMas_137, GetMas_189
         // and GetMas_316, so they all give the same value for the same state and flag.
         if (!"643".equals(rs.getString("IDSTATE")) && !"1".equals(rs.getString("PRNOSUBJRF")))  //Признак РФ: страна 643 или отмечен признак "нет субъекта РФ"
        	 sMasFields[GetNumFieldByName_148("chckbxRF")] = "0";
         else
        	 sMasFields[GetNumFieldByName_148("chckbxRF")] = "1";
         
         
         // Unlike GetMas_137, the lookup here runs for a null or empty IDSTATE as well, so the
         // slot holds whatever GetNameStateFromId returns for that input.
         sMasFields[GetNumFieldByName_148("textFieldCountry")]			= dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
         sMasFields[GetNumFieldByName_148("textFieldSubjRF")]			= rs.getString("SUBJCODE");
         sMasFields[GetNumFieldByName_148("chckbxNoSubjRF")]			= rs.getString("PRNOSUBJRF");
         sMasFields[GetNumFieldByName_148("textAreaNekonfAdr")]			= rs.getString("NEKONFADR");
         sMasFields[GetNumFieldByName_148("textAreaKonfAdr")]			= rs.getString("KONFADR");
         sMasFields[GetNumFieldByName_148("comboBoxObr")]				= rs.getString("VIDOBR");
         sMasFields[GetNumFieldByName_148("textAreaVidDoc")]			= rs.getString("VIDDOC");
         sMasFields[GetNumFieldByName_148("ftfSerDoc")]					= rs.getString("SERDOC");
         sMasFields[GetNumFieldByName_148("ftfNumDoc")]					= rs.getString("NUMDOC");
         
         if (rs.getDate("DATEDOC")!=null)
        	 	sMasFields[GetNumFieldByName_148("dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));
         else
        	 	sMasFields[GetNumFieldByName_148("dateChooserDateDoc")] = "";
       
         sMasFields[GetNumFieldByName_148("textAreaOrgDoc")]			= rs.getString("ORGDOC");
         sMasFields[GetNumFieldByName_148("textFieldCodeOrg")]			= rs.getString("CODEORGDOC");
         sMasFields[GetNumFieldByName_148("chckbxIZO")]					= rs.getString("PRPP");
         sMasFields[GetNumFieldByName_148("textAreaCheckIZO")]			= rs.getString("PARTY");
         sMasFields[GetNumFieldByName_148("textFieldGrajd")]			= rs.getString("NATIONALITY");
         sMasFields[GetNumFieldByName_148("chckbxGrajdRF")]				= rs.getString("PRNATIONRF");
         sMasFields[GetNumFieldByName_148("chckbxPrPhisIsAgent")]		= rs.getString("PRPHISISAGENT");
         sMasFields[GetNumFieldByName_148("chckbxPrAffiliatedWithAgent")] = rs.getString("PRAFFILIATEDWITHAGENT");
         sMasFields[GetNumFieldByName_148("ftfSNILS")]					= rs.getString("SNILS");      //SNILS
         sMasFields[GetNumFieldByName_148("textFieldTlf")]				= rs.getString("TELFAX");
     
         // Slot 50 carries the record id. GetMaxNumFieldByShifr("148") is 32, so the id is
         // available to callers of the reader but stays out of the export line.
         sMasFields[GetNumFieldByName_148("ID")]						= sId;

       
         rs.close();
         pSQL.close(); 
			
		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_004", "GetMas_148", e.getMessage());
			e.printStackTrace();
		} 
		return sMasFields;
	}
	
	
	public int GetNumFieldByName_148_189(String sShifr, String sNameField) {
		
		// Routes a control name to the field table of "148", "189", "316" or "317"; any other code
		// gives 0. The tests are separate ifs on distinct codes, so at most one table is
		// consulted.
		int nNumField = 0;
		
		if ("148".equals(sShifr)) 
			nNumField = GetNumFieldByName_148(sNameField);
		
		if ("189".equals(sShifr)) 
			nNumField = GetNumFieldByName_189(sNameField);
	
		if ("316".equals(sShifr)) 
			nNumField = GetNumFieldByName_316(sNameField);
	
		if ("317".equals(sShifr)) 
			nNumField = GetNumFieldByName_317(sNameField);
	
		return nNumField;
	}
	
	public int GetNumFieldByName_148(String sNameField) {
		
		// Field numbers for "148". Numbers 1 to 32 are exported in this order, 44 and 45 are extra
		// slots beyond the export, and 50 holds the record id. Unknown names give 0.
		int nNumField = 0;
		
		if (sNameField.equalsIgnoreCase("ftfRegGR"))  			  nNumField = 1;  
		if (sNameField.equalsIgnoreCase("ftfNumCandRG")) 	  	  nNumField = 2;		
   	    if (sNameField.equalsIgnoreCase("textFieldFam"))	  	  nNumField = 3;		
		if (sNameField.equalsIgnoreCase("textFieldImia"))		  nNumField = 4; 
		if (sNameField.equalsIgnoreCase("textFieldOtch")) 	  nNumField = 5; 
		if (sNameField.equalsIgnoreCase("dateChooserDR")) 		  nNumField = 6; 
		if (sNameField.equalsIgnoreCase("textAreaMestoRab")) 	  nNumField = 7; 
		if (sNameField.equalsIgnoreCase("textAreaDolj")) 		  nNumField = 8; 
		if (sNameField.equalsIgnoreCase("textAreaDolj2")) 	  nNumField = 9; 
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) 	  nNumField = 10; 
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) 	  nNumField = 11; 
		if (sNameField.equalsIgnoreCase("comboBoxObr")) 		  nNumField = 12; 
		if (sNameField.equalsIgnoreCase("textAreaCheckIZO")) 	  nNumField = 13; 
		if (sNameField.equalsIgnoreCase("textAreaMestoRoj")) 	  nNumField = 14; 
		if (sNameField.equalsIgnoreCase("textAreaVidDoc")) 	      nNumField = 15; 
		if (sNameField.equalsIgnoreCase("ftfSerDoc")) 		      nNumField = 16; 
		if (sNameField.equalsIgnoreCase("ftfNumDoc")) 		      nNumField = 17; 
		if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) 	  nNumField = 18; 
		if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) 	      nNumField = 19; 
		if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) 	  nNumField = 20; 
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) 	  nNumField = 21; 
		if (sNameField.equalsIgnoreCase("chckbxIZO")) 			  nNumField = 22; 
		if (sNameField.equalsIgnoreCase("textFieldGrajd")) 	      nNumField = 23; 
		if (sNameField.equalsIgnoreCase("textFieldINN")) 		  nNumField = 24; 
		if (sNameField.equalsIgnoreCase("textFieldCountry")) 	  nNumField = 25; 
		if (sNameField.equalsIgnoreCase("chckbxRF")) 			  nNumField = 26; 
		if (sNameField.equalsIgnoreCase("chckbxNoSubjRF")) 	      nNumField = 27; 
		if (sNameField.equalsIgnoreCase("chckbxGrajdRF")) 		  nNumField = 28; 
		if (sNameField.equalsIgnoreCase("chckbxPrPhisIsAgent")) 	  nNumField = 29; 
		if (sNameField.equalsIgnoreCase("chckbxPrAffiliatedWithAgent")) nNumField = 30; 
		if (sNameField.equalsIgnoreCase("ftfSNILS")) 	nNumField = 31; 
		if (sNameField.equalsIgnoreCase("textFieldTlf")) 	nNumField = 32; 
		
		if (sNameField.equalsIgnoreCase("ftfSrokYear")) 	nNumField = 44; 
		if (sNameField.equalsIgnoreCase("dateChooserSrokCand")) 	nNumField = 45; 
		
		if (sNameField.equalsIgnoreCase("ID")) 	nNumField = 50; 
		
		return nNumField;
	}
	
	private String GetOutExportStr_189(Connection DBconn, String sId) {
		// Export line for "189" from GetMas_189. The two rewrites below use this code's positions
		// 8, 27 and 20. Slots 1 to 33 are joined, and slot 1, which the reader never fills,
		// becomes an empty leading field, so the line starts with '#'.
		String sOutToFile = "";
		
		
		String[] sMas = GetMas_189(DBconn, sId);
		
		
		//1. Если там код субъекта - получаем соответствующее название субъекта
		if (!"".equals(sMas[GetNumFieldByName_189("textFieldSubjRF")]) && sMas[GetNumFieldByName_189("textFieldSubjRF")]!=null)
			sMas[GetNumFieldByName_189("textFieldSubjRF")] = dbFunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldByName_189("textFieldSubjRF")]);
			
		//2. Если гражданин РФ - то "Российская Федерация" ставится на первое место.
		if ("1".equals(sMas[GetNumFieldByName_189("chckbxGrajdRF")])){
			if (!"".equals(sMas[GetNumFieldByName_189("textFieldGrajd")]) && sMas[GetNumFieldByName_189("textFieldGrajd")]!=null)
				sMas[GetNumFieldByName_189("textFieldGrajd")] = new StringBuilder("Российская Федерация, ").append(sMas[GetNumFieldByName_189("textFieldGrajd")]).toString();
			else
				sMas[GetNumFieldByName_189("textFieldGrajd")] = "Российская Федерация";
		}
		
		// After the rewrites, the 33 slots are joined with nulls blanked.
		for (int i = 1; i <= GetMaxNumFieldByShifr("189"); i++) {
			if (sMas[i] == null) sMas[i] = "";
						
			if (i == 1) sOutToFile = sMas[i];
			else sOutToFile = sOutToFile + "#" + sMas[i];

		}
		
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		

		return sOutToFile;
	}
	
	

	

	//####################################################################################################################################

	private String GetOutExportStr_316(Connection DBconn, String sId) {
		// Same steps as "189", using the "316" table: the subject code is in slot 8, chckbxGrajdRF
		// in slot 30 and the citizenship text in slot 20. Slots 1 to 36 are joined.
		String sOutToFile = "";
		String[] sMas = this.GetMas_316(DBconn, sId);


		if (!"".equals(sMas[this.GetNumFieldByName_316("textFieldSubjRF")]) && sMas[this.GetNumFieldByName_316("textFieldSubjRF")] != null) {
			sMas[this.GetNumFieldByName_316("textFieldSubjRF")] = dbFunctions.GetSubjNameFromCode(DBconn, sMas[this.GetNumFieldByName_316("textFieldSubjRF")]);
		}

		if ("1".equals(sMas[this.GetNumFieldByName_316("chckbxGrajdRF")])) {
			if (!"".equals(sMas[this.GetNumFieldByName_316("textFieldGrajd")]) && sMas[this.GetNumFieldByName_316("textFieldGrajd")] != null) {
				sMas[this.GetNumFieldByName_316("textFieldGrajd")] = "Российская Федерация" + ", " + sMas[this.GetNumFieldByName_316("textFieldGrajd")];
			} else {
				sMas[this.GetNumFieldByName_316("textFieldGrajd")] = "Российская Федерация";
			}
		}

		for (int i = 1; i <= this.GetMaxNumFieldByShifr("316"); i++) {

			if (sMas[i] == null) {
				sMas[i] = "";
			}

			if (i == 1) {
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");

		return sOutToFile;
	}

	//####################################################################################################################################

	private String GetOutExportStr_317(Connection DBconn, String sId) {
		// Same steps with the "317" numbers: subject code in 8, chckbxGrajdRF in 28, citizenship
		// in 20. Slots 1 to 30 are joined.
		String sOutToFile = "";
		String[] sMas = this.GetMas_317(DBconn, sId);


		if (!"".equals(sMas[this.GetNumFieldByName_317("textFieldSubjRF")]) && sMas[this.GetNumFieldByName_317("textFieldSubjRF")] != null) {
			sMas[this.GetNumFieldByName_317("textFieldSubjRF")] = dbFunctions.GetSubjNameFromCode(DBconn, sMas[this.GetNumFieldByName_317("textFieldSubjRF")]);
		}

		if ("1".equals(sMas[this.GetNumFieldByName_317("chckbxGrajdRF")])) {
			if (!"".equals(sMas[this.GetNumFieldByName_317("textFieldGrajd")]) && sMas[this.GetNumFieldByName_317("textFieldGrajd")] != null) {
				sMas[this.GetNumFieldByName_317("textFieldGrajd")] = "Российская Федерация" + ", " + sMas[this.GetNumFieldByName_317("textFieldGrajd")];
			} else {
				sMas[this.GetNumFieldByName_317("textFieldGrajd")] = "Российская Федерация";
			}
		}

		for (int i = 1; i <= this.GetMaxNumFieldByShifr("317"); i++) {

			if (sMas[i] == null) {
				sMas[i] = "";
			}

			if (i == 1) {
				sOutToFile = sMas[i];
			} else {
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");

		return sOutToFile;
	}

	//####################################################################################################################################

	public String[] GetMas_189(Connection DBconn, String sId) {
		// Loads a "189" record from T_189 and PERSONA. The columns mirror GetMas_148, but the
		// district number and name take slots 2 and 3. Slot 1 is never written. The failure log
		// uses the same code string as GetMas_148, so only the method name in the log tells the
		// two apart.
		String[] sMasFields = new String[nMaxIndex];

		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN,"
					+ " T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,"
					+ "T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,"
					+ "T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF,"
					+ " T.NATIONALITY, NVL(T.PRPHISISAGENT, '0') PRPHISISAGENT, NVL(T.PRAFFILIATEDWITHAGENT, '0') PRAFFILIATEDWITHAGENT, "
					+ "T.TELFAX, T.SNILS"
					+ " From T_189 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");

			pSQL.setString(1, sId);

			ResultSet rs = pSQL.executeQuery();

			rs.next();

			sMasFields[this.GetNumFieldByName_189("textFieldFam")] = rs.getString("FAM");
			sMasFields[this.GetNumFieldByName_189("textFieldImia")] = rs.getString("IMIA");
			sMasFields[this.GetNumFieldByName_189("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[this.GetNumFieldByName_189("dateChooserDR")] = this.formatDate.format(rs.getDate("DATEROJ"));
			}else {
				sMasFields[this.GetNumFieldByName_189("dateChooserDR")] = "";
			}
			sMasFields[this.GetNumFieldByName_189("textFieldINN")] = rs.getString("INN");

			sMasFields[this.GetNumFieldByName_189("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[this.GetNumFieldByName_189("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[this.GetNumFieldByName_189("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[this.GetNumFieldByName_189("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[this.GetNumFieldByName_189("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[this.GetNumFieldByName_189("textAreaMestoRoj")] = rs.getString("MESTOROJ");

			// Slot 28 (chckbxRF) follows the rule of GetMas_137: "1" for state 643 or a no-subject
			// flag of "1", which the NVL turns into '0' when missing.
			if ("643".equals(rs.getString("IDSTATE")) || "1".equals(rs.getString("PRNOSUBJRF"))) {
				sMasFields[this.GetNumFieldByName_189("chckbxRF")] = "1";
			} else {
				sMasFields[this.GetNumFieldByName_189("chckbxRF")] = "0";
			}
			sMasFields[this.GetNumFieldByName_189("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn,
					rs.getString("IDSTATE"));

			sMasFields[this.GetNumFieldByName_189("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[this.GetNumFieldByName_189("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[this.GetNumFieldByName_189("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[this.GetNumFieldByName_189("textAreaKonfAdr")] = rs.getString("KONFADR");

			sMasFields[this.GetNumFieldByName_189("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[this.GetNumFieldByName_189("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[this.GetNumFieldByName_189("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[this.GetNumFieldByName_189("ftfNumDoc")] = rs.getString("NUMDOC");

			if(rs.getDate("DATEDOC") != null) {
				sMasFields[this.GetNumFieldByName_189("dateChooserDateDoc")] = this.formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[this.GetNumFieldByName_189("dateChooserDateDoc")] = "";
			}

			sMasFields[this.GetNumFieldByName_189("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[this.GetNumFieldByName_189("textFieldCodeOrg")] = rs.getString("CODEORGDOC");

			sMasFields[this.GetNumFieldByName_189("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[this.GetNumFieldByName_189("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[this.GetNumFieldByName_189("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[this.GetNumFieldByName_189("chckbxGrajdRF")] = rs.getString("PRNATIONRF");
			sMasFields[this.GetNumFieldByName_189("chckbxPrPhisIsAgent")] = rs.getString("PRPHISISAGENT");
			sMasFields[this.GetNumFieldByName_189("chckbxPrAffiliatedWithAgent")] = rs.getString("PRAFFILIATEDWITHAGENT");
			sMasFields[this.GetNumFieldByName_189("textFieldTlf")] = rs.getString("TELFAX");
			sMasFields[this.GetNumFieldByName_189("ftfSNILS")] = rs.getString("SNILS");
			sMasFields[this.GetNumFieldByName_189("ID")] = sId;

			rs.close();
			pSQL.close();

		} catch (SQLException e) {
			this.Service.WriteLog("KFL_fF_004", "GetMas_189", e.getMessage());
			e.printStackTrace();
		}

		return sMasFields;
	}

	//####################################################################################################################################

	public String[] GetMas_316(Connection DBconn, String sId) {
		// Same layout as GetMas_189, plus SUBJRFNAME, CODESUBJVIDV and NAMESUBJVIDV in slots 28,
		// 27 and 10. In this table textAreaIZO and textAreaObshOb both resolve to 10, and
		// textAreaCheckIZO moves to 29; in the "189" table it is 10.
		String[] sMasFields = new String[nMaxIndex];

		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN,"
					+ " T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,"
					+ "T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,"
					+ "T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF,"
					+ " T.NATIONALITY, T.SUBJRFNAME, T.CODESUBJVIDV, T.NAMESUBJVIDV,T.PRUCHPROP,"
					+ " NVL(T.PRPHISISAGENT, '0') PRPHISISAGENT, NVL(T.PRAFFILIATEDWITHAGENT, '0') PRAFFILIATEDWITHAGENT, T.TELFAX, T.SNILS"
					+ " From T_316 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");

			pSQL.setString(1, sId);

			ResultSet rs = pSQL.executeQuery();

			rs.next();

			sMasFields[this.GetNumFieldByName_316("textFieldFam")] = rs.getString("FAM");
			sMasFields[this.GetNumFieldByName_316("textFieldImia")] = rs.getString("IMIA");
			sMasFields[this.GetNumFieldByName_316("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[this.GetNumFieldByName_316("dateChooserDR")] = this.formatDate.format(rs.getDate("DATEROJ"));
			}else {
				sMasFields[this.GetNumFieldByName_316("dateChooserDR")] = "";
			}
			sMasFields[this.GetNumFieldByName_316("textFieldINN")] = rs.getString("INN");

			sMasFields[this.GetNumFieldByName_316("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[this.GetNumFieldByName_316("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[this.GetNumFieldByName_316("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[this.GetNumFieldByName_316("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[this.GetNumFieldByName_316("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[this.GetNumFieldByName_316("textAreaMestoRoj")] = rs.getString("MESTOROJ");

			if ("643".equals(rs.getString("IDSTATE")) || "1".equals(rs.getString("PRNOSUBJRF"))) {
				sMasFields[this.GetNumFieldByName_316("chckbxRF")] = "1";
			} else {
				sMasFields[this.GetNumFieldByName_316("chckbxRF")] = "0";
			}
			sMasFields[this.GetNumFieldByName_316("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn,
					rs.getString("IDSTATE"));

			sMasFields[this.GetNumFieldByName_316("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[this.GetNumFieldByName_316("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[this.GetNumFieldByName_316("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[this.GetNumFieldByName_316("textAreaKonfAdr")] = rs.getString("KONFADR");

			sMasFields[this.GetNumFieldByName_316("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[this.GetNumFieldByName_316("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[this.GetNumFieldByName_316("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[this.GetNumFieldByName_316("ftfNumDoc")] = rs.getString("NUMDOC");

			if(rs.getDate("DATEDOC") != null) {
				sMasFields[this.GetNumFieldByName_316("dateChooserDateDoc")] = this.formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[this.GetNumFieldByName_316("dateChooserDateDoc")] = "";
			}
			sMasFields[this.GetNumFieldByName_316("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[this.GetNumFieldByName_316("textFieldCodeOrg")] = rs.getString("CODEORGDOC");

			sMasFields[this.GetNumFieldByName_316("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[this.GetNumFieldByName_316("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[this.GetNumFieldByName_316("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[this.GetNumFieldByName_316("chckbxGrajdRF")] = rs.getString("PRNATIONRF");

			// These three columns use names found only in the "316" and "317" tables, which is why
			// their numbers differ from "189".
			sMasFields[this.GetNumFieldByName_316("comboBoxOkrugSubjRF")] = rs.getString("SUBJRFNAME");
			sMasFields[this.GetNumFieldByName_316("comboBox")] = rs.getString("CODESUBJVIDV");
			sMasFields[this.GetNumFieldByName_316("textAreaIZO")] = rs.getString("NAMESUBJVIDV");
			sMasFields[this.GetNumFieldByName_316("chckbxPrPhisIsAgent")] = rs.getString("PRPHISISAGENT");
			sMasFields[this.GetNumFieldByName_316("chckbxPrAffiliatedWithAgent")] = rs.getString("PRAFFILIATEDWITHAGENT");
			sMasFields[this.GetNumFieldByName_316("textFieldTlf")] = rs.getString("TELFAX");
			sMasFields[this.GetNumFieldByName_316("ftfSNILS")] = rs.getString("SNILS");
			sMasFields[this.GetNumFieldByName_316("ID")] = sId;

			rs.close();
			pSQL.close();

		} catch (SQLException e) {
			this.Service.WriteLog("KFL_fF_004", "GetMas_316", e.getMessage());
			e.printStackTrace();
		}

		return sMasFields;
	}

	//####################################################################################################################################

	public String[] GetMas_317(Connection DBconn, String sId) {
		// Like GetMas_316 but for T_317, without the agent, phone and SNILS columns.
		String[] sMasFields = new String[nMaxIndex];

		try {
			PreparedStatement pSQL = DBconn.prepareStatement("Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, P.INN,"
					+ " T.NUMOKR,T.NAMEOKR,T.MESTORAB,T.DOLRAB,T.DOLRAB2,T.MESTOROJ,"
					+ "T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.VIDOBR,T.VIDDOC,T.SERDOC,"
					+ "T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,NVL(T.PRPP, '0') PRPP, T.PARTY,NVL(T.PRNATIONRF, '0') PRNATIONRF,"
					+ " T.NATIONALITY, T.SUBJRFNAME, T.CODESUBJVIDV, T.NAMESUBJVIDV,T.PRUCHPROP"
					+ " From T_317 T, Persona P Where T.ID=? and P.idpersona = T.idpersona");

			pSQL.setString(1, sId);

			ResultSet rs = pSQL.executeQuery();

			rs.next();

			sMasFields[this.GetNumFieldByName_317("textFieldFam")] = rs.getString("FAM");
			sMasFields[this.GetNumFieldByName_317("textFieldImia")] = rs.getString("IMIA");
			sMasFields[this.GetNumFieldByName_317("textFieldOtch")] = rs.getString("OTCH");
			if(rs.getDate("DATEROJ") != null) {
				sMasFields[this.GetNumFieldByName_317("dateChooserDR")] = this.formatDate.format(rs.getDate("DATEROJ"));
			}else {
				sMasFields[this.GetNumFieldByName_317("dateChooserDR")] = "";
			}
			sMasFields[this.GetNumFieldByName_317("textFieldINN")] = rs.getString("INN");

			sMasFields[this.GetNumFieldByName_317("ftfNumOkrug")] = rs.getString("NUMOKR");
			sMasFields[this.GetNumFieldByName_317("textFieldNameOkr")] = rs.getString("NAMEOKR");
			sMasFields[this.GetNumFieldByName_317("textAreaMestoRab")] = rs.getString("MESTORAB");
			sMasFields[this.GetNumFieldByName_317("textAreaDolj")] = rs.getString("DOLRAB");
			sMasFields[this.GetNumFieldByName_317("textAreaDolj2")] = rs.getString("DOLRAB2");
			sMasFields[this.GetNumFieldByName_317("textAreaMestoRoj")] = rs.getString("MESTOROJ");

			// Here chckbxRF depends only on state 643. The no-subject flag is stored in its own
			// slot but does not set chckbxRF.
			if ("643".equals(rs.getString("IDSTATE"))) {
				sMasFields[this.GetNumFieldByName_317("chckbxRF")] = "1";
			} else {
				sMasFields[this.GetNumFieldByName_317("chckbxRF")] = "0";
			}
			sMasFields[this.GetNumFieldByName_317("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn,
					rs.getString("IDSTATE"));

			sMasFields[this.GetNumFieldByName_317("textFieldSubjRF")] = rs.getString("SUBJCODE");
			sMasFields[this.GetNumFieldByName_317("chckbxNoSubjRF")] = rs.getString("PRNOSUBJRF");
			sMasFields[this.GetNumFieldByName_317("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[this.GetNumFieldByName_317("textAreaKonfAdr")] = rs.getString("KONFADR");

			sMasFields[this.GetNumFieldByName_317("comboBoxObr")] = rs.getString("VIDOBR");
			sMasFields[this.GetNumFieldByName_317("textAreaVidDoc")] = rs.getString("VIDDOC");
			sMasFields[this.GetNumFieldByName_317("ftfSerDoc")] = rs.getString("SERDOC");
			sMasFields[this.GetNumFieldByName_317("ftfNumDoc")] = rs.getString("NUMDOC");

			if(rs.getDate("DATEDOC") != null) {
				sMasFields[this.GetNumFieldByName_317("dateChooserDateDoc")] = this.formatDate.format(rs.getDate("DATEDOC"));
			}else {
				sMasFields[this.GetNumFieldByName_317("dateChooserDateDoc")]  = "";
			}
			sMasFields[this.GetNumFieldByName_317("textAreaOrgDoc")] = rs.getString("ORGDOC");
			sMasFields[this.GetNumFieldByName_317("textFieldCodeOrg")] = rs.getString("CODEORGDOC");

			sMasFields[this.GetNumFieldByName_317("chckbxIZO")] = rs.getString("PRPP");
			sMasFields[this.GetNumFieldByName_317("textAreaCheckIZO")] = rs.getString("PARTY");
			sMasFields[this.GetNumFieldByName_317("textFieldGrajd")] = rs.getString("NATIONALITY");
			sMasFields[this.GetNumFieldByName_317("chckbxGrajdRF")] = rs.getString("PRNATIONRF");

			sMasFields[this.GetNumFieldByName_317("comboBoxOkrugSubjRF")] = rs.getString("SUBJRFNAME");
			sMasFields[this.GetNumFieldByName_317("comboBox")] = rs.getString("CODESUBJVIDV");
			sMasFields[this.GetNumFieldByName_317("textAreaIZO")] = rs.getString("NAMESUBJVIDV");
			sMasFields[this.GetNumFieldByName_317("ID")] = sId;

			rs.close();
			pSQL.close();

		} catch (SQLException e) {
			this.Service.WriteLog("KFL_fF_004", "GetMas_317", e.getMessage());
			e.printStackTrace();
		}

		return sMasFields;
	}

	public int GetNumFieldByName_189(String sNameField)
	{
		int nNumField = 0;		// Номер поля

		// Slot 1 is reserved under the placeholder name "***", which GetMas_189 never writes, so
		// it exports empty. Numbers 2 to 33 are the exported fields, and 44, 45 and 50 are extra
		// slots beyond GetMaxNumFieldByShifr("189") = 33.
		if(sNameField.equalsIgnoreCase("***")) nNumField = 1;
		if(sNameField.equalsIgnoreCase("ftfNumOkrug")) nNumField = 2;
		if(sNameField.equalsIgnoreCase("textFieldNameOkr")) nNumField = 3;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 4;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("chckbxIZO")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField = 15;
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField = 17;
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField = 18;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField = 20;
		if(sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 21;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 22;
		if(sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 23;
		if(sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField = 24;
		if(sNameField.equalsIgnoreCase("comboBoxObr")) nNumField = 25;
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField = 26;
		if(sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField = 27;
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 28;
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField = 29;
		if(sNameField.equalsIgnoreCase("chckbxPrPhisIsAgent")) nNumField = 30;
		if(sNameField.equalsIgnoreCase("chckbxPrAffiliatedWithAgent")) nNumField = 31;
		if(sNameField.equalsIgnoreCase("ftfSNILS")) nNumField = 32;
		if(sNameField.equalsIgnoreCase("textFieldTlf")) nNumField = 33;
		if(sNameField.equalsIgnoreCase("ftfSrokYear")) nNumField = 44;
		if(sNameField.equalsIgnoreCase("dateChooserSrokCand")) nNumField = 45;

		if(sNameField.equalsIgnoreCase("ID")) nNumField = 50;
		return(nNumField);
	}

	public int GetNumFieldByName_316(String sNameField)
	{
		int nNumField = 0;		// Номер поля

		// Same numbers as the "189" table for 1 to 26, except that slot 10 belongs to textAreaIZO
		// and textAreaObshOb. From 27 on the numbering differs: combo fields at 27 and 28,
		// textAreaCheckIZO at 29, flags at 30 to 34, SNILS at 35 and the phone at 36.
		if(sNameField.equalsIgnoreCase("***")) nNumField = 1;
		if(sNameField.equalsIgnoreCase("ftfNumOkrug")) nNumField = 2;
		if(sNameField.equalsIgnoreCase("textFieldNameOkr")) nNumField = 3;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 4;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textAreaIZO")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("textAreaObshOb")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("chckbxIZO")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField = 15;
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField = 17;
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField = 18;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField = 20;
		if(sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 21;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 22;
		if(sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 23;
		if(sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField = 24;
		if(sNameField.equalsIgnoreCase("comboBoxObr")) nNumField = 25;
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField = 26;
		if(sNameField.equalsIgnoreCase("comboBox")) nNumField = 27;
		if(sNameField.equalsIgnoreCase("comboBoxOkrugSubjRF")) nNumField = 28;
		if(sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField = 29;
		if(sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField = 30;
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 31;
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField = 32;
		if(sNameField.equalsIgnoreCase("chckbxPrPhisIsAgent")) nNumField = 33;
		if(sNameField.equalsIgnoreCase("chckbxPrAffiliatedWithAgent")) nNumField = 34;
		if(sNameField.equalsIgnoreCase("ftfSNILS")) nNumField = 35;
		if(sNameField.equalsIgnoreCase("textFieldTlf")) nNumField = 36;
		if(sNameField.equalsIgnoreCase("ftfSrokYear")) nNumField = 44;
		if(sNameField.equalsIgnoreCase("dateChooserSrokCand")) nNumField = 45;

		if(sNameField.equalsIgnoreCase("ID")) nNumField = 50;
		return(nNumField);
	}

	public int GetNumFieldByName_317(String sNameField)
	{
		int nNumField = 0;		// Номер поля

		// Keeps the "189" numbering up to 26, then comboBoxOkrugSubjRF at 27, chckbxGrajdRF at 28,
		// chckbxRF at 29 and chckbxNoSubjRF at 30, matching the export count of 30. The table has
		// no comboBox or textAreaIZO name, so GetMas_317 writes CODESUBJVIDV and NAMESUBJVIDV into
		// slot 0, which is not exported.
		if(sNameField.equalsIgnoreCase("***")) nNumField = 1;
		if(sNameField.equalsIgnoreCase("ftfNumOkrug")) nNumField = 2;
		if(sNameField.equalsIgnoreCase("textFieldNameOkr")) nNumField = 3;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 4;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textAreaCheckIZO")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("chckbxIZO")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textAreaMestoRoj")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("ftfSerDoc")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("ftfNumDoc")) nNumField = 15;
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")) nNumField = 17;
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")) nNumField = 18;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("textFieldGrajd")) nNumField = 20;
		if(sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 21;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 22;
		if(sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 23;
		if(sNameField.equalsIgnoreCase("textAreaDolj2")) nNumField = 24;
		if(sNameField.equalsIgnoreCase("comboBoxObr")) nNumField = 25;
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")) nNumField = 26;
		if(sNameField.equalsIgnoreCase("comboBoxOkrugSubjRF")) nNumField = 27;
		if(sNameField.equalsIgnoreCase("chckbxGrajdRF")) nNumField = 28;
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 29;
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")) nNumField = 30;

		if(sNameField.equalsIgnoreCase("ID")) nNumField = 50;
		return(nNumField);
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Функции выгрузки данных для разных справок
	///////////////////////////////////////////////////////////////////////////////////////////////////////////

	// Строка для выгрузки в файл справки 331: поля через #, без переводов строк и табуляций
	private String GetOutExportStr_331 (Connection DBconn, String sId)
	{
		// GetMas_331 fills slots up to 22, but only 1 to 19 are joined, so rdbtnUr, chckbxRF and
		// chckbxSuprug in slots 20 to 22 stay out of the line.
		String sOutToFile = "";
		String[] sMas = GetMas_331(DBconn, sId);


		// Двигаемся по всем полям
		for(int i = 1; i <= GetMaxNumFieldByShifr("331"); i++)
		{
			if(sMas[i] == null) sMas[i] ="";

			if(i == 1) sOutToFile = sMas[i];
			else sOutToFile = sOutToFile + "#" + sMas[i];
		}
		// Убираем переводы строк и табуляции
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");

		return sOutToFile;
	}

	// Данные иных лиц, на которых можно было получить данный доход
	public String[] GetMas_331(Connection DBconn, String sId)
	{
		// Reads one row of T_DI_331 with its parent T_DI. Slots 1 to 4 belong to the person of the
		// parent record. NVL2 picks the PERSONA_RO name and birth date when TT.IDPERSONARO is set
		// and the PERSONA ones otherwise, and the (+) makes the PERSONA_RO join optional, so rows
		// without it still return.
		String sSQLStr = "";		// SQL-строка с запросом
		String[] sMasFields = new String[nMaxIndex];		// Выходной массив, где на 1-м месте поле на 1-м экране, и т.д.

		try {
			PreparedStatement pSQL;
			sSQLStr = "Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "
					+ "T.YEARSUMINC,T.SUMINCVID,T.VIDINC, T.DEFVIDINC, T.SOURSINC, T.FAM F_INC,T.IMIA I_INC,T.OTCH O_INC,T.DATEROJ DR_INC,T.IDSTATE, T.SUBJCODE, T.NEKONFADR,T.KONFADR,"
					+ "NVL(T.PRSUPRUG, '0') PRSUPRUG, NVL(T.PRYURINC, '0') PRYURINC, T.INN, T.INNORG, T.PRIM "
					+ "From T_DI_331 T, T_DI TT, Persona P, PERSONA_RO RO "
					+ "Where T.ID=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI ";

			pSQL = DBconn.prepareStatement(sSQLStr);
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();

			rs.next();
			sMasFields[1] = (rs.getString("FAM"));		// Фамилия
			sMasFields[2] = (rs.getString("IMIA"));		// Имя
			sMasFields[3] = (rs.getString("OTCH"));		// Отчество
			if(rs.getDate("DATEROJ")!=null) sMasFields[4] =(formatDate.format(rs.getDate("DATEROJ")));
			else sMasFields[4] = "";

			sMasFields[GetNumFieldByName_331("cmbYearSumInc")] = (rs.getString("YEARSUMINC"));
			// SUMINCVID is tested as a string first because getDouble returns 0 for SQL NULL. An
			// empty or null sum therefore stays "" instead of becoming a number.
			if("".equals(rs.getString("SUMINCVID")) || rs.getString("SUMINCVID") == null)
				sMasFields[GetNumFieldByName_331("ftfSum")] = "";
			else sMasFields[GetNumFieldByName_331("ftfSum")] = (dbFunctions.DecimalToStr(rs.getDouble("SUMINCVID")));
			sMasFields[GetNumFieldByName_331("comboBoxVidInc")] = (rs.getString("VIDINC"));
			sMasFields[GetNumFieldByName_331("textAreaDefVidInc")] = (rs.getString("DEFVIDINC"));
			sMasFields[GetNumFieldByName_331("textAreaNameOrg")] = (rs.getString("SOURSINC"));
			sMasFields[GetNumFieldByName_331("textFieldFam")] = (rs.getString("F_INC"));
			sMasFields[GetNumFieldByName_331("textFieldImia")] = (rs.getString("I_INC"));
			sMasFields[GetNumFieldByName_331("textFieldOtch")] = (rs.getString("O_INC"));
			// chckbxRF is "1" only for state 643; this record type has no no-subject flag to add.
			if("643".equals(rs.getString("IDSTATE"))) sMasFields[GetNumFieldByName_331("chckbxRF")] = "1";
			else sMasFields[GetNumFieldByName_331("chckbxRF")] = "0";
			sMasFields[GetNumFieldByName_331("textFieldCountry")] = (dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE")));
			sMasFields[GetNumFieldByName_331("textFieldSubjRF")] = (rs.getString("SUBJCODE"));
			sMasFields[GetNumFieldByName_331("textAreaNekonfAdr")] = (rs.getString("NEKONFADR"));
			sMasFields[GetNumFieldByName_331("textAreaKonfAdr")] = (rs.getString("KONFADR"));
			sMasFields[GetNumFieldByName_331("rdbtnUr")] = (rs.getString("PRYURINC"));
			sMasFields[GetNumFieldByName_331("chckbxSuprug")] = (rs.getString("PRSUPRUG"));
			sMasFields[GetNumFieldByName_331("textFieldINN")] = (rs.getString("INN"));
			sMasFields[GetNumFieldByName_331("textFieldInnOrg")] = (rs.getString("INNORG"));
			sMasFields[GetNumFieldByName_331("textAreaPrim")] = (rs.getString("PRIM"));
			rs.close();
			pSQL.close();

		} catch (SQLException e) {
			Service.WriteLog("KFL_fF_006", "GetMas_331", e.getMessage());
			e.printStackTrace();
		}
		return sMasFields;
	}

	// Функция возвращает номер поля в массиве данных по обозначению его на экранной форме. Только для 331 справки
	public int GetNumFieldByName_331(String sNameField)
	{
		int nNumField = 0;		// Номер поля

		// Numbers start at 5 because slots 1 to 4 hold the person fields, which GetMas_331 writes
		// by index. The name textFieldFam here receives T.FAM (alias F_INC), not the FAM from the
		// parent record in slot 1.
		if(sNameField.equalsIgnoreCase("ftfSum")) nNumField = 5;
		if(sNameField.equalsIgnoreCase("comboBoxVidInc")) nNumField = 6;
		if(sNameField.equalsIgnoreCase("textAreaDefVidInc")) nNumField = 7;
		if(sNameField.equalsIgnoreCase("textAreaNameOrg")) nNumField = 8;
		if(sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 9;
		if(sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 10;
		if(sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 11;
		if(sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 12;
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 13;
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 14;
		if(sNameField.equalsIgnoreCase("textAreaPrim")) nNumField = 15;
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 16;
		if(sNameField.equalsIgnoreCase("cmbYearSumInc")) nNumField = 17;
		if(sNameField.equalsIgnoreCase("textFieldINN")) nNumField = 18;
		if(sNameField.equalsIgnoreCase("textFieldInnOrg")) nNumField = 19;
		if(sNameField.equalsIgnoreCase("rdbtnUr")) nNumField = 20;
		if(sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 21;
		if(sNameField.equalsIgnoreCase("chckbxSuprug")) nNumField = 22;
		return(nNumField);
	}

	// Строка для выгрузки в файл справки 332: поля через #, без переводов строк и табуляций
	private String GetOutExportStr_332 (Connection DBconn, String sId)
	{
		// Joins slots 1 to 34 of GetMas_332. The line includes the record id in slot 24 and the
		// three EXPART values in 32 to 34.
		String sOutToFile = "";
		String[] sMas = GetMas_332(DBconn, sId);


		// Двигаемся по всем полям
		for(int i = 1; i <= GetMaxNumFieldByShifr("332"); i++)
		{
			if(sMas[i] == null) sMas[i] ="";

			if(i == 1) sOutToFile = sMas[i];
			else sOutToFile = sOutToFile + "#" + sMas[i];
		}
		// Убираем переводы строк и табуляции
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");

		return sOutToFile;
	}

	

	public String[] GetMas_332(Connection DBconn, String sId) {
		// Reads the T_DI_332 row whose SHIFRREALTY is '332'. An id belonging to the '337' rows in
		// the same table, which GetMas_337 reads, finds no row here.
		String[] sMasFields = new String[nMaxIndex];

		       
		try {
			String SQL_Text1 = "Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, "
							+ "NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, T.VIDNEDV, T.VIDZEMUCH, T.DEFVIDNEDV, T.VIDSOBSTV, T.PARTOWN,T.PART1, T.PART2, T.EXPARTOWN,T.EXPART1,T.EXPART2,T.IDSTATE, T.SUBJCODE, T.NEKONFADR,T.KONFADR,"
                            + "T.SQUARENEDV,T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, T.DEFINCTRADE, T.SUMMATRADERUB, T.SUMMAYEARS, T.VIDOSNUSE, T.DEFOSNUSE, T.PRIM, NVL(T.PRFZ67, '0') PRFZ67, "
                            + "NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, T.ID, TT.IDPERSONARO "
                            + "From T_DI_332 T, T_DI TT, Persona P, PERSONA_RO RO Where T.ID=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI and T.SHIFRREALTY = '332'";
		
			
			PreparedStatement pSQL = DBconn.prepareStatement(SQL_Text1);
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery(); 
			rs.next();
				
				sMasFields[1] = rs.getString("FAM");
				sMasFields[2] = rs.getString("IMIA");
				sMasFields[3] = rs.getString("OTCH");
				
				if(rs.getDate("DATEROJ") != null) 
					{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";};
				
				sMasFields[GetNumFieldByName_332("cmbVidNedv")] = rs.getString("VIDNEDV");
				sMasFields[GetNumFieldByName_332("cmbVidZem")] = rs.getString("VIDZEMUCH");
				
				sMasFields[GetNumFieldByName_332("textAreaDefVidNedv")] = rs.getString("DEFVIDNEDV");
				
				sMasFields[GetNumFieldByName_332("cmbVidSobstv")] = rs.getString("VIDSOBSTV");
				
				// The share columns (PARTOWN, PART1, PART2 and the EX variants) go through
				// getDouble and DecimalToStr after a null-or-empty test. The money columns below
				// use getBigDecimal and BigDecimalToStr, which keep their exact decimal digits.
				if("".equals(rs.getString("PARTOWN")) || rs.getString("PARTOWN") == null) 
					{sMasFields[GetNumFieldByName_332("ftfDolya")] = "";} else{ sMasFields[GetNumFieldByName_332("ftfDolya")] = dbFunctions.DecimalToStr(rs.getDouble("PARTOWN"));};
					
				
				
				if("".equals(rs.getString("PART1")) || rs.getString("PART1") == null) 
					{sMasFields[GetNumFieldByName_332("ftfX")] = "";} else{ sMasFields[GetNumFieldByName_332("ftfX")] = dbFunctions.DecimalToStr(rs.getDouble("PART1"));};
					
				if("".equals(rs.getString("PART2")) || rs.getString("PART2") == null) 
					{sMasFields[GetNumFieldByName_332("ftfY")] = "";} else{ sMasFields[GetNumFieldByName_332("ftfY")] = dbFunctions.DecimalToStr(rs.getDouble("PART2"));};
				
				if("".equals(rs.getString("EXPARTOWN")) || rs.getString("EXPARTOWN") == null)
				{sMasFields[GetNumFieldByName_332("EXPARTOWN")]=""; } else { sMasFields[GetNumFieldByName_332("EXPARTOWN")] = dbFunctions.DecimalToStr(rs.getDouble("EXPARTOWN"));}; 
				 
				if("".equals(rs.getString("EXPART1")) || rs.getString("EXPART1") == null)
				{sMasFields[GetNumFieldByName_332("EXPART1")]=""; } else { sMasFields[GetNumFieldByName_332("EXPART1")] = dbFunctions.DecimalToStr(rs.getDouble("EXPART1"));}; 
				
				if("".equals(rs.getString("EXPART2")) || rs.getString("EXPART2") == null)
				{sMasFields[GetNumFieldByName_332("EXPART2")]=""; } else { sMasFields[GetNumFieldByName_332("EXPART2")] = dbFunctions.DecimalToStr(rs.getDouble("EXPART2"));}; 
				
				if("643".equals(rs.getString("IDSTATE"))) 
					{sMasFields[GetNumFieldByName_332("chckbxRF")] = "1";} else{ sMasFields[GetNumFieldByName_332("chckbxRF")] = "0";};
				
				sMasFields[GetNumFieldByName_332("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
				sMasFields[GetNumFieldByName_332("textFieldSubjRF")] = rs.getString("SUBJCODE");
				
				sMasFields[GetNumFieldByName_332("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
				sMasFields[GetNumFieldByName_332("textAreaKonfAdr")] = rs.getString("KONFADR");
				
				
				if("".equals(rs.getString("SQUARENEDV")) || rs.getString("SQUARENEDV") == null)
				{sMasFields[GetNumFieldByName_332("ftfSquare")]=""; } else { sMasFields[GetNumFieldByName_332("ftfSquare")] = dbFunctions.DecimalToStr(rs.getDouble("SQUARENEDV"));};
				
				// SUMMATRADE, SUMMATRADERUB and SUMMAYEARS use the same null-or-empty test before
				// conversion, so a missing amount exports as an empty field.
				if("".equals(rs.getString("SUMMATRADE")) || rs.getString("SUMMATRADE") == null)
				{sMasFields[GetNumFieldByName_332("ftfSumTrade")]=""; } else { sMasFields[GetNumFieldByName_332("ftfSumTrade")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));};
				
				sMasFields[GetNumFieldByName_332("cmbValutaTrade")] = rs.getString("VALUTATRADE");
				
				if(rs.getDate("DATETRADE") != null) 
					{sMasFields[GetNumFieldByName_332("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));} else {sMasFields[GetNumFieldByName_332("dateChooserTrade")] = "";};
				
				sMasFields[GetNumFieldByName_332("textAreaIncTrade")] = rs.getString("INCTRADE");
				sMasFields[GetNumFieldByName_332("textAreaDefIncTrade")] = rs.getString("DEFINCTRADE");
				
				if("".equals(rs.getString("SUMMATRADERUB")) || rs.getString("SUMMATRADERUB") == null)
				{sMasFields[GetNumFieldByName_332("ftfSumTradeRub")]=""; } else { sMasFields[GetNumFieldByName_332("ftfSumTradeRub")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));};
				
				if("".equals(rs.getString("SUMMAYEARS")) || rs.getString("SUMMAYEARS") == null)
				{sMasFields[GetNumFieldByName_332("ftfSummYears")]=""; } else { sMasFields[GetNumFieldByName_332("ftfSummYears")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));};
				
				sMasFields[GetNumFieldByName_332("cmbOsnUse")] = rs.getString("VIDOSNUSE");
				sMasFields[GetNumFieldByName_332("textAreaDefOsnUse")] = rs.getString("DEFOSNUSE");
				
				
				sMasFields[GetNumFieldByName_332("chckbxFZ67")] = rs.getString("PRFZ67");
				sMasFields[GetNumFieldByName_332("chckbxNotRF")] = rs.getString("PRNOTRF");
				sMasFields[GetNumFieldByName_332("chckbxTrade")] = rs.getString("PRTRADE");
				
				
				// textAreaPrim is 23, so the id written next lands in 24, the slot named "xxx" in
				// GetNumFieldByName_332.
				sMasFields[GetNumFieldByName_332("textAreaPrim")] = rs.getString("PRIM");
				
				// the record id goes right after the note field
				sMasFields[GetNumFieldByName_332("textAreaPrim")+1] = rs.getString("ID");
				
			
				rs.close();
				pSQL.close();
					
			} catch (SQLException e) {
				Service.WriteLog("KFL_fF_006_332", "GetMas_332", e.getMessage());
				e.printStackTrace();
			}
		
		return sMasFields;
	}

	

	//---------------------------------------------------------------------------------------------------------------------------------------
	public int GetNumFieldByName_332(String sNameField) {
		// Slots 1 to 4 are the person fields written by index. "xxx" names slot 24, which
		// GetMas_332 fills with the record id through textAreaPrim + 1. ftfDolya is at 25,
		// chckbxRF at 31, and the EX share fields close the table at 32 to 34.
		int nNumField = 0;
		if(sNameField.equalsIgnoreCase("cmbVidNedv")) {nNumField=5;};
		if(sNameField.equalsIgnoreCase("cmbVidZem")) {nNumField=6;};
		if(sNameField.equalsIgnoreCase("textAreaDefVidNedv")) {nNumField=7;};
		if(sNameField.equalsIgnoreCase("cmbVidSobstv")) {nNumField=8;};
		
		
		if(sNameField.equalsIgnoreCase("ftfX")) {nNumField=9;};
		if(sNameField.equalsIgnoreCase("ftfY")) {nNumField=10;};
		if(sNameField.equalsIgnoreCase("textFieldCountry")) {nNumField=11;};
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")) {nNumField=12;};
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")) {nNumField=13;};
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")) {nNumField=14;};
		if(sNameField.equalsIgnoreCase("ftfSquare")) {nNumField=15;};
		if(sNameField.equalsIgnoreCase("dateChooserTrade")) {nNumField=16;};
		if(sNameField.equalsIgnoreCase("ftfSumTrade")) {nNumField=17;};
		if(sNameField.equalsIgnoreCase("cmbValutaTrade")) {nNumField=18;};
		if(sNameField.equalsIgnoreCase("textAreaIncTrade")) {nNumField=19;};
		if(sNameField.equalsIgnoreCase("textAreaDefIncTrade")) {nNumField=20;};
		if(sNameField.equalsIgnoreCase("cmbOsnUse")) {nNumField=21;};
		if(sNameField.equalsIgnoreCase("textAreaDefOsnUse")) {nNumField=22;};
		if(sNameField.equalsIgnoreCase("textAreaPrim")) {nNumField=23;};
		
		
		if(sNameField.equalsIgnoreCase("xxx")) {nNumField=24;};
		if(sNameField.equalsIgnoreCase("ftfDolya")) {nNumField=25;}; 
		
		if(sNameField.equalsIgnoreCase("chckbxFZ67")) {nNumField=26;};
		if(sNameField.equalsIgnoreCase("chckbxNotRF")) {nNumField=27;};
		if(sNameField.equalsIgnoreCase("chckbxTrade")) {nNumField=28;};
		if(sNameField.equalsIgnoreCase("ftfSumTradeRub")) {nNumField=29;};
		if(sNameField.equalsIgnoreCase("ftfSummYears")) {nNumField=30;};
		
		
		if(sNameField.equalsIgnoreCase("chckbxRF")) {nNumField=31;};
	    if(sNameField.equalsIgnoreCase("EXPARTOWN")) {nNumField=32;};
	    if(sNameField.equalsIgnoreCase("EXPART1")) {nNumField=33;};
	    if(sNameField.equalsIgnoreCase("EXPART2")) {nNumField=34;};
	    
		
	return nNumField;
	}
	
	
	
		
	private String GetOutExportStr_Svl(Connection DBconn, String sId) {
		// Export line for codes "338" and "346". GetMas_Svl fills the fixed slots 1 to 14, and the
		// count is always read for "338", which is also 14.
		String sOutToFile = "";
		String[] sMas = GetMas_Svl(DBconn, sId); 

		
		for (int i = 1;i<=GetMaxNumFieldByShifr("338");i++) 
		{
		if(sMas[i] == null) { sMas[i] = "";};
			if(i==1) 
				{ sOutToFile = sMas[i]; } else {
					sOutToFile = sOutToFile + "#"+sMas[i];
				}; 
			}
		
			sOutToFile = sOutToFile.replaceAll("\n", "");
			sOutToFile = sOutToFile.replaceAll("\t", "");
			sOutToFile = sOutToFile.replaceAll("\\n", "");
			sOutToFile = sOutToFile.replaceAll("\\t", "");
			sOutToFile = sOutToFile.replaceAll("\r", "");
			sOutToFile = sOutToFile.replaceAll("\\r", "");
			sOutToFile = sOutToFile.replaceAll("\r\n", "");
			sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
			
		
		return sOutToFile;
	}

	public String[] GetMas_Svl(Connection DBconn, String sId) {
		// Looks up one T_DI_332DETAIL row by IDDETAIL with SHIFRSVED '1', joined back to its
		// T_DI_332 parent and to the person of the parent T_DI record. The slots are fixed
		// numbers, not taken from a field table, and slot 14 carries the parent T_DI_332 id.
		String[] sMasFields = new String[nMaxIndex];

		
							
		try {
			String SQL_Text1 =	"Select T.ID, NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, "
							+ "NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "
							+ "NVL(T2.FAM, '') FAM_SVL,NVL(T2.IMIA, '') IMIA_SVL,NVL(T2.OTCH, '') OTCH_SVL,NVL(T2.NAMEOWN, '') NAMEOWN_SVL, T2.IDSTATE, T2.SUBJCODE, T2.NEKONFADR,T2.KONFADR,T2.PRIM "
                            + "From T_DI_332 T, T_DI_332DETAIL T2, T_DI TT, Persona P, PERSONA_RO RO Where T2.IDDETAIL=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI and T.ID = T2.IDSHIFRDI and T2.SHIFRSVED = '1' ";
		        
			PreparedStatement pSQL = DBconn.prepareStatement(SQL_Text1);
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery(); 
			rs.next();
				
				sMasFields[1] = rs.getString("FAM");
				sMasFields[2] = rs.getString("IMIA");
				sMasFields[3] = rs.getString("OTCH");
				
				if(rs.getDate("DATEROJ") != null) 
					{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";};
				
				
				
				sMasFields[5] = rs.getString("FAM_SVL");
				sMasFields[6] = rs.getString("IMIA_SVL");
				sMasFields[7] = rs.getString("OTCH_SVL");
				sMasFields[8] = rs.getString("NAMEOWN_SVL");
				// NVL maps null detail names to '' in SQL, but SUBJCODE, the addresses and PRIM
				// may still arrive null; the exporter turns those into empty fields.
				sMasFields[9] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
				
				sMasFields[10] = rs.getString("SUBJCODE");
				sMasFields[11] = rs.getString("NEKONFADR");
				sMasFields[12] = rs.getString("KONFADR");
								
				
				sMasFields[13] = rs.getString("PRIM");
				
				
				sMasFields[14] = rs.getString("ID");
				
			
				rs.close();
				pSQL.close();
					
			} catch (SQLException e) {
				Service.WriteLog("KFL_fF_006_Svl", "GetMas_Svl", e.getMessage());
				e.printStackTrace();
			}
				
		return sMasFields;
	}
	
	
	public String[] GetMas_Obr(Connection DBconn, String sId) {
		// Reads one PERSONA_OBR row. DECODE turns the SHIFROBJ codes '189', '148', '316', '317'
		// and '137' into '1' to '5' in that order, and any other code into NULL, which exports
		// empty.
		String[] sMasFields = new String[nMaxIndex];

		try {
			String SQL_Text1 = "Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, DECODE(T.SHIFROBJ, '189', '1', '148', '2', '316', '3', '317', '4', '137', '5') SHIFROBJ, T.NAMEORG, T.YEARENDOBR, T.NUMDOC, T.VIDDOCOBR, "
						    + "T.SERDOCOBR, T.NUMDOCOBR, T.DATEDOCOBR, T.FAMDOCOBR, T.PRCHANGEFAMOBR, T.FAMCHANGE, T.DATECHANGEFAMOBR "
						    + "From PERSONA_OBR T, Persona P Where T.IDOBR=? and P.idpersona = T.idpersona"; 
		        
			PreparedStatement pSQL = DBconn.prepareStatement(SQL_Text1);
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery(); 
			rs.next();
				
				sMasFields[1] = rs.getString("FAM");
				sMasFields[2] = rs.getString("IMIA");
				sMasFields[3] = rs.getString("OTCH");
				
				if(rs.getDate("DATEROJ") != null) 
					{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";};
				
				
				sMasFields[5] = rs.getString("SHIFROBJ");
				sMasFields[6] = rs.getString("NAMEORG");
				
									
				
				sMasFields[7] = rs.getString("YEARENDOBR");
				// Slot 8 is set to "" whatever the row holds, so position 8 of the export line is
				// always an empty field.
				sMasFields[8] = "";
				sMasFields[9] = rs.getString("VIDDOCOBR");
				
				sMasFields[10] = rs.getString("SERDOCOBR");
				sMasFields[11] = rs.getString("NUMDOCOBR");
				
				
				if(rs.getDate("DATEDOCOBR") != null) 
					{sMasFields[12] = formatDate.format(rs.getDate("DATEDOCOBR"));} else {sMasFields[12] = "";};
				
				
				sMasFields[13] = rs.getString("FAMDOCOBR");
				sMasFields[14] = rs.getString("PRCHANGEFAMOBR");
				sMasFields[15] = rs.getString("FAMCHANGE");				
				
				
				if(rs.getDate("DATECHANGEFAMOBR") != null) 
					{sMasFields[16] = formatDate.format(rs.getDate("DATECHANGEFAMOBR"));} else {sMasFields[16] = "";};
				
			
				rs.close();
				pSQL.close();
					
			} catch (SQLException e) {
				Service.WriteLog("KFL_fF_006_Obr", "GetMas_Obr", e.getMessage());
				e.printStackTrace();
			}
		
		return sMasFields;
	}
	
	
	public String[] GetMas_Sudim(Connection DBconn, String sId) {
		// Reads one PERSONA_SUDIM row into slots 1 to 8, with the same DECODE of SHIFROBJ as
		// GetMas_Obr; for example '316' becomes '3'. A null DATEOFF gives "", and a present one is
		// formatted as dd.MM.yyyy.
		String[] sMasFields = new String[nMaxIndex];

		try {
			String SQL_Text1 = "Select P.FAM, P.IMIA, P.OTCH, P.DATEROJ, DECODE(T.SHIFROBJ, '189', '1', '148', '2', '316', '3', '317', '4', '137', '5') SHIFROBJ, T.TEXTSUDIM, T.TYPEOFF, T.DATEOFF "
						    + "From PERSONA_SUDIM T, Persona P Where T.IDSUDIM=? and P.idpersona = T.idpersona";
		        
			PreparedStatement pSQL = DBconn.prepareStatement(SQL_Text1);
			pSQL.setString(1, sId);
			
			ResultSet rs = pSQL.executeQuery(); 
			rs.next();
				
				sMasFields[1] = rs.getString("FAM");
				sMasFields[2] = rs.getString("IMIA");
				sMasFields[3] = rs.getString("OTCH");
				
				if(rs.getDate("DATEROJ") != null) 
					{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";};
				
				
				sMasFields[5] = rs.getString("SHIFROBJ");
				sMasFields[6] = rs.getString("TEXTSUDIM");
				
									
				
				sMasFields[7] = rs.getString("TYPEOFF");
				
				if(rs.getDate("DATEOFF") != null) 
					{sMasFields[8] = formatDate.format(rs.getDate("DATEOFF"));} else {sMasFields[8] = "";};
				
			
				rs.close();
				pSQL.close();
					
			} catch (SQLException e) {
				Service.WriteLog("KFL_fF_006_Sudim", "GetMas_Sudim", e.getMessage());
				e.printStackTrace();
			}
		
		return sMasFields;
	}
	
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private String GetOutExportStr_333(Connection DBconn, String sId) {
		// Joins slots 1 to 16 of GetMas_333, ending with the note field.
		String sOutToFile = "";
		String[] sMas = GetMas_333(DBconn, sId); 

	
		
		for (int i=1;i<=GetMaxNumFieldByShifr("333");i++) 
		{
		if(sMas[i] == null) { sMas[i] = "";};
			if(i==1) 
				{ sOutToFile = sMas[i]; } else {
					sOutToFile = sOutToFile + "#"+sMas[i];
				}; 
			}
		
			sOutToFile = sOutToFile.replaceAll("\n", "");
			sOutToFile = sOutToFile.replaceAll("\t", "");
			sOutToFile = sOutToFile.replaceAll("\\n", "");
			sOutToFile = sOutToFile.replaceAll("\\t", "");
			sOutToFile = sOutToFile.replaceAll("\r", "");
			sOutToFile = sOutToFile.replaceAll("\\r", "");
			sOutToFile = sOutToFile.replaceAll("\r\n", "");
			sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
			
		
		return sOutToFile;
	}
	
	
	
	

    
	public String[] GetMas_333 (Connection DBconn, String sId)
	{
		// Reads one T_DI_333 row with the same person logic as the other T_DI readers. Slots 5, 6,
		// 13 and 14 are set to "" by number; in the field table they are the "xxx" placeholders.
		String[] sMasFields = new String[nMaxIndex];
		
    	try {  			
    		PreparedStatement pSQL = DBconn.prepareStatement(
    				"Select "+ 				    			
    			    "NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, "+
    	            "NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, "+
    				"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, "+
    				"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "+ 
    				"VIDSCHETA, " +
    				"DEFVIDSCHETA, "+
    				"NAMEBANK, "+
    				"NUMSCHETA, "+
    				"DATEOPENSCHETA, "+
    				"SUMMA_RUB, "+ 
    				"VALSCHETA, "+
    				"T.IDSTATE, "+
    				"T.SUBJCODE, "+
    				"T.NEKONFADR,"+
    				"T.KONFADR,"+
    				"T.PRIM, "+    				
    				"NVL(T.PRFZ67, '0') PRFZ67, "+    				
    				"NVL(T.PRNOTRF, '0') PRNOTRF, "+    				
    				"NVL(T.PRTRADE, '0') PRTRADE, "+    				
    				"T.ID "+    				
    			"From T_DI_333 T, T_DI TT, Persona P, PERSONA_RO RO "+
    			"Where T.ID=? and " +
    			"P.idpersona = TT.idpersona and "+
    			"TT.IDPERSONARO = RO.IDPERSONARO(+) and "+
    			"TT.IDDI = T.IDDI "
    			);
    		
    		pSQL.setString(1, sId);
    		ResultSet rs = pSQL.executeQuery();      
    		
    		rs.next();
    		sMasFields[1] = rs.getString("FAM");
    		sMasFields[2] = rs.getString("IMIA");
    		sMasFields[3] = rs.getString("OTCH");
    		if (rs.getDate("DATEROJ") != null)
    			{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));}
    		else
    			{sMasFields[4] = "";}
    		sMasFields[5] = "";
    		sMasFields[6] = "";
    		    		
    		sMasFields[GetNumFieldByName_333("textAreaBank")] = rs.getString("NAMEBANK");
		    sMasFields[GetNumFieldByName_333("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
    		sMasFields[GetNumFieldByName_333("textFieldSubjRF")] = rs.getString("SUBJCODE");
		    sMasFields[GetNumFieldByName_333("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
		    sMasFields[GetNumFieldByName_333("textAreaKonfAdr")] = rs.getString("KONFADR");
		    sMasFields[GetNumFieldByName_333("textFieldNumScheta")] = rs.getString("NUMSCHETA");		    		    
		    sMasFields[13] = "";
		    sMasFields[14] = "";
		    // SUMMA_RUB goes through DecimalToStr only when present, so a missing balance exports
		    // as an empty field.
		    if ("".equals(rs.getString("SUMMA_RUB")) || rs.getString("SUMMA_RUB") == null)
				{ sMasFields[GetNumFieldByName_333("ftfSumScheta")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_333("ftfSumScheta")] = dbFunctions.DecimalToStr(rs.getDouble("SUMMA_RUB")); }
		    sMasFields[GetNumFieldByName_333("textAreaPrim")] = rs.getString("PRIM");		    		           	
		    
			rs.close();
			pSQL.close();
			
	    }
		catch (SQLException e) 
		{	        	
			Service.WriteLog("KFL_fF_006_333", "GetMas_333", e.getMessage());
	    	e.printStackTrace();
	    }
	
		return sMasFields;
	}
	public int GetNumFieldByName_333(String sNameField) {
		// Four tests share the name "xxx", so a lookup of "xxx" returns 14, the last one. The
		// other placeholder numbers 5, 6 and 13 cannot be reached by name, and GetMas_333 writes
		// them by index.
		int nNumField = 0;
		
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 5; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 6; }
		if (sNameField.equalsIgnoreCase("textAreaBank")) { nNumField = 7; }	
		if (sNameField.equalsIgnoreCase("textFieldCountry")) { nNumField = 8; }
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) { nNumField = 9; }
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) { nNumField = 10; }
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) { nNumField = 11; }
		if (sNameField.equalsIgnoreCase("textFieldNumScheta")) { nNumField = 12; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 13; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 14; }
		if (sNameField.equalsIgnoreCase("ftfSumScheta")) { nNumField = 15; }
		if (sNameField.equalsIgnoreCase("textAreaPrim")) { nNumField = 16; }
		if (sNameField.equalsIgnoreCase("chckbxRF")) { nNumField = 17;	} 
		
		return nNumField;
	}
	
	private String GetOutExportStr_334 (Connection DBconn, String sId)
	{
		// Joins slots 1 to 41 of GetMas_334; the last one is chckbxNonResident.
		String sOutToFile = ""; 
		String[] sMas = GetMas_334(DBconn, sId);
		
		//Заполнение строки, которая пойдет в файл
		for (int i=1; i<=GetMaxNumFieldByShifr("334"); i++)
		{	        	        	
			if (sMas[i]==null) { sMas[i] = "";}
			if (i == 1) {sOutToFile = sMas[i];}
			else {
		    			sOutToFile = sOutToFile + "#" + sMas[i];
		    	    }
		}
		
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		
		return sOutToFile;
	};

	public String[] GetMas_334 (Connection DBconn, String sId)
	{
		// Reads one T_DI_334 row. In SQL, TYPEOFEQUITYSHARE defaults to '2' when null and the four
		// flags default to '0', so those slots are never null after a successful read.
		String[] sMasFields = new String[nMaxIndex];
		
    	try {  	    		
    		PreparedStatement pSQL = DBconn.prepareStatement(
    				"Select "+ 				    			
    			    "NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, "+
    	            "NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, "+
    				"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, "+
    				"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "+
    				"T.VIDBUSIN,"+
    				"T.VIDOPF,"+
    				"T.DEFOPF, "+
    				"T.NAMEORG, "+
    				"T.PARTOWN, "+
    				"T.PART1,"+
    				"T.PART2,"+
    				"T.NOMINAL, "+
    				"T.KOL, "+
    				"T.KOLPART1, "+
    				"T.KOLPART2, "+
    				"NVL(T.TYPEOFEQUITYSHARE, '2') TYPEOFEQUITYSHARE, "+
    				"T.CATEGEQUITY, "+
    				"T.DEFCATEGEQUITY, "+
    				"T.IDSTATE, "+
    				"T.SUBJCODE, "+
    				"T.NEKONFADR,"+
    				"T.KONFADR,"+
    				"T.INNOPF, "+
    				"T.INNORGUCH, "+
    				"T.INNUPR, "+
    				"T.SUMMATRADE,"+
    				"T.VALUTATRADE, "+
    				"T.DATETRADE, "+
    				"T.INCTRADE, "+
    				"T.DEFINCTRADE, "+
    				"T.SUMMATRADERUB, "+
    				"T.SUMMAYEARS, "+
    				"NVL(T.PRFZ67, '0') PRFZ67, "+    				
    				"NVL(T.PRNOTRF, '0') PRNOTRF, "+    				
    				"NVL(T.PRTRADE, '0') PRTRADE, "+    				
    				"NVL(T.PRNONRESIDENT, '0') PRNONRESIDENT, "+  
    				"T.PRIM "+
    			"From T_DI_334 T, T_DI TT, Persona P, PERSONA_RO RO "+
    			"Where T.ID=? and " +
    			"P.idpersona = TT.idpersona and "+
    			"TT.IDPERSONARO = RO.IDPERSONARO(+) and "+
    			"TT.IDDI = T.IDDI "
    			);
    		
    		pSQL.setString(1, sId);
    		ResultSet rs = pSQL.executeQuery();      
    		
    		rs.next();
    		sMasFields[1] = rs.getString("FAM");
    		sMasFields[2] = rs.getString("IMIA");
    		sMasFields[3] = rs.getString("OTCH");
    		if (rs.getDate("DATEROJ") != null)
    			{sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));}
    		else
    			{sMasFields[4] = "";}
    		sMasFields[GetNumFieldByName_334("cmbVidBusin")] = rs.getString("VIDBUSIN");
    		sMasFields[GetNumFieldByName_334("cmbVidOrg")] = rs.getString("VIDOPF");
    		sMasFields[GetNumFieldByName_334("textAreaDefVidOrg")] = rs.getString("DEFOPF");
    		sMasFields[GetNumFieldByName_334("textAreaNameOrg")] = rs.getString("NAMEORG");
		    sMasFields[GetNumFieldByName_334("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
    		sMasFields[GetNumFieldByName_334("textFieldSubjRF")] = rs.getString("SUBJCODE");
		    sMasFields[GetNumFieldByName_334("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
		    sMasFields[GetNumFieldByName_334("textAreaKonfAdr")] = rs.getString("KONFADR");
		    // Slots 12, 21 and 22 are the "xxx" placeholders and stay "".
		    sMasFields[12] = "";
		    // PARTOWN uses BigDecimalToStr, while PART1 and PART2 use DecimalToStr through
		    // getDouble. KOL, KOLPART1, KOLPART2, NOMINAL and the money columns all use
		    // BigDecimal.
		    if ("".equals(rs.getString("PARTOWN")) || rs.getString("PARTOWN") == null)
				{ sMasFields[GetNumFieldByName_334("ftfDolya")]  = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfDolya")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("PARTOWN")); }
		    if ("".equals(rs.getString("PART1")) || rs.getString("PART1") == null)
				{ sMasFields[GetNumFieldByName_334("PART1")]   = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("PART1")]  = dbFunctions.DecimalToStr(rs.getDouble("PART1")) ; }
		    if ("".equals(rs.getString("PART2")) || rs.getString("PART2") == null)
				{ sMasFields[GetNumFieldByName_334("PART2")]  = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("PART2")]  = dbFunctions.DecimalToStr(rs.getDouble("PART2")) ; }
		    // Slots 14 and 15 are blanked here, but the later named writes for ftfSumTradeRub and
		    // ftfSummYears, which are 14 and 15 in the table, overwrite them. These blanks
		    // therefore last only if those writes fail.
		    sMasFields[14] = "";
		    sMasFields[15] = "";
		    if ("".equals(rs.getString("KOL")) || rs.getString("KOL") == null)
				{ sMasFields[GetNumFieldByName_334("ftfKol")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfKol")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("KOL")); }
		    if ("".equals(rs.getString("KOLPART1")) || rs.getString("KOLPART1") == null)
				{ sMasFields[GetNumFieldByName_334("KOLPART1")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("KOLPART1")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("KOLPART1")); }
		    if ("".equals(rs.getString("KOLPART2")) || rs.getString("KOLPART2") == null)
				{ sMasFields[GetNumFieldByName_334("KOLPART2")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("KOLPART2")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("KOLPART2")); }
		    if ("".equals(rs.getString("NOMINAL")) || rs.getString("NOMINAL") == null)
				{ sMasFields[GetNumFieldByName_334("ftfNominal")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfNominal")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("NOMINAL")); }
		    	sMasFields[GetNumFieldByName_334("TYPEOFEQUITYSHARE")] = rs.getString("TYPEOFEQUITYSHARE");
	    		sMasFields[GetNumFieldByName_334("cmbCategEquity")] = rs.getString("CATEGEQUITY");
	    		sMasFields[GetNumFieldByName_334("textAreaDefCategEquity")] = rs.getString("DEFCATEGEQUITY");
	    		sMasFields[21] = "";
		    	sMasFields[22] = "";
		    	sMasFields[GetNumFieldByName_334("textFieldINNOPF")] = rs.getString("INNOPF");
	    		sMasFields[GetNumFieldByName_334("textFieldINNORGUCH")] = rs.getString("INNORGUCH");
	    		sMasFields[GetNumFieldByName_334("textFieldINNUPR")] = rs.getString("INNUPR");
		    if ("".equals(rs.getString("SUMMATRADE")) || rs.getString("SUMMATRADE") == null)
				{ sMasFields[GetNumFieldByName_334("ftfSumTrade")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfSumTrade")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE")); }
		    sMasFields[GetNumFieldByName_334("cmbValutaTrade")] = rs.getString("VALUTATRADE");
    		if (rs.getDate("DATETRADE") != null)
    			{sMasFields[GetNumFieldByName_334("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));}
    		else
    			{sMasFields[GetNumFieldByName_334("dateChooserTrade")] = "";}
    		sMasFields[GetNumFieldByName_334("textAreaIncTrade")] = rs.getString("INCTRADE");
    		sMasFields[GetNumFieldByName_334("textAreaDefIncTrade")] = rs.getString("DEFINCTRADE");
		    if ("".equals(rs.getString("SUMMATRADERUB")) || rs.getString("SUMMATRADERUB") == null)
				{ sMasFields[GetNumFieldByName_334("ftfSumTradeRub")]  = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfSumTradeRub")]  = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB")); }
		    if ("".equals(rs.getString("SUMMAYEARS")) || rs.getString("SUMMAYEARS") == null)
				{ sMasFields[GetNumFieldByName_334("ftfSummYears")] = ""; }
		    else
				{ sMasFields[GetNumFieldByName_334("ftfSummYears")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS")); }		 
		    sMasFields[GetNumFieldByName_334("chckbxFZ67")] = rs.getString("PRFZ67");
    		sMasFields[GetNumFieldByName_334("chckbxNotRF")] = rs.getString("PRNOTRF");
    		sMasFields[GetNumFieldByName_334("chckbxTrade")] = rs.getString("PRTRADE");
    		sMasFields[GetNumFieldByName_334("chckbxNonResident")] = rs.getString("PRNONRESIDENT");
		    sMasFields[GetNumFieldByName_334("textAreaPrim")] = rs.getString("PRIM");
		    		           	
		    
			rs.close();
			pSQL.close();
			
	    }
		catch (SQLException e) 
		{	        	
			Service.WriteLog("KFL_fF_006_334", "GetMas_334", e.getMessage());
	    	e.printStackTrace();
	    }
	
		
		return sMasFields;
	}
	public int GetNumFieldByName_334(String sNameField) {
		// Three names are "xxx" (12, 21 and 22), and a lookup of "xxx" returns 22, the last match.
		// cmbVidBusin is 32, after the trade fields, and chckbxNonResident at 41 is the last
		// exported slot.
		int nNumField = 0;
		if (sNameField.equalsIgnoreCase("cmbVidOrg")) { nNumField = 5; }
		if (sNameField.equalsIgnoreCase("textAreaDefVidOrg")) { nNumField = 6; }
		if (sNameField.equalsIgnoreCase("textAreaNameOrg")) { nNumField = 7; }	
		if (sNameField.equalsIgnoreCase("textFieldCountry")) { nNumField = 8; }
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) { nNumField = 9; }
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) { nNumField = 10; }
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) { nNumField = 11; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 12; }
		if (sNameField.equalsIgnoreCase("ftfDolya")) { nNumField = 13; }
		if (sNameField.equalsIgnoreCase("ftfSumTradeRub")) { nNumField = 14; }
		if (sNameField.equalsIgnoreCase("ftfSummYears")) { nNumField = 15; }
		if (sNameField.equalsIgnoreCase("ftfKol")) { nNumField = 16; }
		if (sNameField.equalsIgnoreCase("ftfNominal")) { nNumField = 17; }
		if (sNameField.equalsIgnoreCase("TYPEOFEQUITYSHARE")) { nNumField = 18; }
		if (sNameField.equalsIgnoreCase("cmbCategEquity")) { nNumField = 19; }
		if (sNameField.equalsIgnoreCase("textAreaDefCategEquity")) { nNumField = 20; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 21; }
		if (sNameField.equalsIgnoreCase("xxx")) { nNumField = 22; }
		if (sNameField.equalsIgnoreCase("dateChooserTrade")) { nNumField = 23; }
		if (sNameField.equalsIgnoreCase("ftfSumTrade")) { nNumField = 24; }
		if (sNameField.equalsIgnoreCase("cmbValutaTrade")) { nNumField = 25; }
		if (sNameField.equalsIgnoreCase("textAreaIncTrade")) { nNumField = 26; }
		if (sNameField.equalsIgnoreCase("textAreaDefIncTrade")) { nNumField = 27; }
		if (sNameField.equalsIgnoreCase("textAreaPrim")) { nNumField = 28; }
		if (sNameField.equalsIgnoreCase("chckbxFZ67")) { nNumField = 29; }
		if (sNameField.equalsIgnoreCase("chckbxNotRF")) { nNumField = 30; }
		if (sNameField.equalsIgnoreCase("chckbxTrade")) { nNumField = 31; } 
		if (sNameField.equalsIgnoreCase("cmbVidBusin")) { nNumField = 32; }
		if (sNameField.equalsIgnoreCase("textFieldINNOPF")) { nNumField = 33; }
		if (sNameField.equalsIgnoreCase("textFieldINNORGUCH")) { nNumField = 34; }
		if (sNameField.equalsIgnoreCase("textFieldINNUPR")) { nNumField = 35; }
		if (sNameField.equalsIgnoreCase("PART1")) { nNumField = 36; }
		if (sNameField.equalsIgnoreCase("PART2")) { nNumField = 37; }
		if (sNameField.equalsIgnoreCase("KOLPART1")) { nNumField = 38; }
		if (sNameField.equalsIgnoreCase("KOLPART2")) { nNumField = 39; }
		if (sNameField.equalsIgnoreCase("chckbxRF")) { nNumField = 40;	}
		if (sNameField.equalsIgnoreCase("chckbxNonResident")) { nNumField = 41;	}
		return nNumField;
	}
	
	private String GetOutExportStr_335 (Connection DBconn, String sId)
	{
		// Joins slots 1 to 42 of GetMas_335. digitalActives, number 43 in the table, lies outside
		// the count.
		String sOutToFile = ""; 
		String[] sMas = GetMas_335(DBconn, sId);
		
		//Заполнение строки, которая пойдет в файл
		for (int i=1; i<=GetMaxNumFieldByShifr("335"); i++)
		{	        	        	
			if (sMas[i]==null) { sMas[i] = "";}
			if (i == 1) {sOutToFile = sMas[i];}
			else {
		    			sOutToFile = sOutToFile + "#" + sMas[i];
		    	    }
		}
		
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		
		return sOutToFile;
	};


	
	
	/**
	 * Функция извлечения данных из формы 335 по id
	 * @param  DBconn  -  Соединение с базой данных программы
	 * @param  sId   -   id формы сведений 
	 * 
	 * @return массив с полученными данными
	 */
	public String[] GetMas_335(Connection DBconn, String sId){
		// Slots 8 and 9 are set to "" by number. PRPHIZ, '0' when null, goes to rdbtnUr at 32. The
		// row's own T.FAM, T.IMIA and T.OTCH, aliased with PHIZ, fill 33 to 35 and the document
		// fields fill 36 to 41, separate from the FAM of the parent record in slot 1.
		String [] sMasFields = new String[nMaxIndex];
		
		
		try {

			PreparedStatement pSQL;

			pSQL = DBconn.prepareStatement("Select " +
													"NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, " +
													"NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, " + 
													"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, " + 
													"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, " +
													"T.VIDPAPER,T.DEFVIDPAPER,T.PAPER_PRODUCT," +
													"NVL(T.PRPHIZ, '0') PRPHIZ, T.FAM  FAMPHIZ,T.IMIA IMIAPHIZ,T.OTCH OTCHPHIZ," +
													"T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC," +
													"T.SUMPAPER," +
													"T.VIDOPF,T.DEFOPF, T.KOL, T.IDSTATE, " +
													"T.SUBJCODE, T.NEKONFADR,T.KONFADR,T.INNOPF, T.INNORGUCH, T.INNUPR," +
													" T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, " +
													"T.DEFINCTRADE, T.SUMMATRADERUB, T.SUMMAYEARS, NVL(T.PRFZ67, '0') PRFZ67, NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, " +
													"NVL(T.PRNONRESIDENT, '0') PRNONRESIDENT, " +
													"T.PRIM "+
											"From T_DI_335 T, T_DI TT, Persona P, PERSONA_RO RO " +
											"Where T.ID=? " +
											"and P.idpersona = TT.idpersona " +
											"and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI ");
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			
			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ")!=null) {sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";}
			sMasFields[GetNumFieldByName_335("cmbVid")] =  rs.getString("VIDPAPER");
			sMasFields[GetNumFieldByName_335("textAreaDefVid")] =  rs.getString("DEFVIDPAPER");
			sMasFields[GetNumFieldByName_335("textAreaCreatePaper")] =  rs.getString("PAPER_PRODUCT");
			sMasFields[GetNumFieldByName_335("rdbtnUr")] =  rs.getString("PRPHIZ");
			sMasFields[GetNumFieldByName_335("textFieldFam")] =  rs.getString("FAMPHIZ");
			sMasFields[GetNumFieldByName_335("textFieldImia")] =  rs.getString("IMIAPHIZ");
			sMasFields[GetNumFieldByName_335("textFieldOtch")] =  rs.getString("OTCHPHIZ");
			sMasFields[GetNumFieldByName_335("textAreaVidDoc")] =  rs.getString("VIDDOC");
			sMasFields[GetNumFieldByName_335("ftfSerDoc")] =  rs.getString("SERDOC");
			sMasFields[GetNumFieldByName_335("ftfNumDoc")] =  rs.getString("NUMDOC");
			if (rs.getDate("DATEDOC") == null){sMasFields[GetNumFieldByName_335("dateChooserDateDoc")] = "";
			} else {sMasFields[GetNumFieldByName_335("dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));}
			sMasFields[GetNumFieldByName_335("textAreaOrgDoc")] =  rs.getString("ORGDOC");
			sMasFields[GetNumFieldByName_335("textFieldCodeOrg")] =  rs.getString("CODEORGDOC");
			// These are the two "xxx" slots of the 335 table; they are written by index because a
			// lookup by name reaches only 9.
			sMasFields[8] =  "";
			sMasFields[9] =  "";
			if ("".equals(rs.getString("SUMPAPER")) || rs.getString("SUMPAPER") == null) {sMasFields[GetNumFieldByName_335("ftfSumma")] = "";
			} else {sMasFields[GetNumFieldByName_335("ftfSumma")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMPAPER"));}
			sMasFields[GetNumFieldByName_335("cmbVidOrg")] =  rs.getString("VIDOPF");
			sMasFields[GetNumFieldByName_335("textAreaDefVidOrg")] =  rs.getString("DEFOPF");
			if ("".equals(rs.getString("KOL")) || rs.getString("KOL") == null) {sMasFields[GetNumFieldByName_335("ftfKol")] = "";
			} else {sMasFields[GetNumFieldByName_335("ftfKol")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("KOL"));}
			sMasFields[GetNumFieldByName_335("textFieldCountry")] =  dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			sMasFields[GetNumFieldByName_335("textFieldSubjRF")] =  rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_335("textAreaNekonfAdr")] =  rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_335("textAreaKonfAdr")] =  rs.getString("KONFADR");
			sMasFields[GetNumFieldByName_335("textFieldINNOPF")] =  rs.getString("INNOPF");
			sMasFields[GetNumFieldByName_335("textFieldINNORGUCH")] =  rs.getString("INNORGUCH");
			sMasFields[GetNumFieldByName_335("textFieldINNUPR")] =  rs.getString("INNUPR");
			if ("".equals(rs.getString("SUMMATRADE")) || rs.getString("SUMMATRADE") == null) {sMasFields[GetNumFieldByName_335("ftfSumTrade")] = "";
			} else {sMasFields[GetNumFieldByName_335("ftfSumTrade")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));}
			sMasFields[GetNumFieldByName_335("cmbValutaTrade")] =  rs.getString("VALUTATRADE");
			if (rs.getDate("DATETRADE")!= null){	sMasFields[GetNumFieldByName_335("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));
			} else {sMasFields[GetNumFieldByName_335("dateChooserTrade")] = "";}				
			sMasFields[GetNumFieldByName_335("textAreaIncTrade")] =  rs.getString("INCTRADE");
			sMasFields[GetNumFieldByName_335("textAreaDefIncTrade")] =  rs.getString("DEFINCTRADE");
			if ("".equals(rs.getString("SUMMATRADERUB")) || rs.getString("SUMMATRADERUB") == null) {sMasFields[GetNumFieldByName_335("ftfSumTradeRub")] = "";
			} else {sMasFields[GetNumFieldByName_335("ftfSumTradeRub")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));}
			if ("".equals(rs.getString("SUMMAYEARS")) || rs.getString("SUMMAYEARS") == null) {sMasFields[GetNumFieldByName_335("ftfSummYears")] = "";
			} else {sMasFields[GetNumFieldByName_335("ftfSummYears")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));}
			sMasFields[GetNumFieldByName_335("chckbxFZ67")] =  rs.getString("PRFZ67");
			sMasFields[GetNumFieldByName_335("chckbxNotRF")] =  rs.getString("PRNOTRF");
			sMasFields[GetNumFieldByName_335("chckbxTrade")] =  rs.getString("PRTRADE");
			sMasFields[GetNumFieldByName_335("chckbxNonResident")] =  rs.getString("PRNONRESIDENT");
			sMasFields[GetNumFieldByName_335("textAreaPrim")] =  rs.getString("PRIM");

			rs.close();
			pSQL.close();
		} catch (SQLException ex) {
			Service.WriteLog("KFL_fF_006_335", "GetMas_335", ex.getMessage());
			ex.printStackTrace();
		}
		
		return sMasFields;
	}
	
	/**
	 * 
	 * Функция получения номера поля для документа 335 по его имени
	 * 
	 * @param sNameField - параметр, который содержит имя поля на форме.
	 * 
	 * @return nNumField - возвращаемые параметр, содержащий номер поля в массиве или 0 в случае отсутствия такого поля.
	 * 
	 */
	public int GetNumFieldByName_335(String sNameField){
		// A lookup of "xxx" returns 9, the later match, so slot 8 is reached only by index.
		// digitalActives (43) lies beyond GetMaxNumFieldByShifr("335") = 42.
		int nNumField = 0;
		if (sNameField.equalsIgnoreCase("cmbVid")) {nNumField=5;}; //Вид бумаг
		if (sNameField.equalsIgnoreCase("textAreaDefVid")) {nNumField=6;}; //Иное
		if (sNameField.equalsIgnoreCase("textAreaCreatePaper")) {nNumField=7;}; //Кем выпущено
		if (sNameField.equalsIgnoreCase("xxx")) {nNumField=8;};  //Кем выпущено Фамилия
		if (sNameField.equalsIgnoreCase("xxx")) {nNumField=9;}; //Кем выпущено Имя
		if (sNameField.equalsIgnoreCase("ftfSumma")) {nNumField=10;}; //Сумма
		if (sNameField.equalsIgnoreCase("dateChooserTrade")) {nNumField=11;}; //Дата сделки
		if (sNameField.equalsIgnoreCase("ftfSumTrade")) {nNumField=12;}; //Сумма сделки
		if (sNameField.equalsIgnoreCase("cmbValutaTrade")) {nNumField=13;}; //Валюта сделки
		if (sNameField.equalsIgnoreCase("textAreaIncTrade")) {nNumField=14;}; //Содержание сделки
		if (sNameField.equalsIgnoreCase("textAreaDefIncTrade")) {nNumField=15;}; //Содержание сделки иное
		if (sNameField.equalsIgnoreCase("textAreaPrim")) {nNumField=16;}; //Примечание
		if (sNameField.equalsIgnoreCase("chckbxFZ67")) {nNumField=17;};
		if (sNameField.equalsIgnoreCase("chckbxNotRF")) {nNumField=18;}; //На территории Российской Федерации не выпускаются 
		if (sNameField.equalsIgnoreCase("chckbxTrade")) {nNumField=19;};
		if (sNameField.equalsIgnoreCase("ftfSumTradeRub")) {nNumField=20;}; //Сумма сдклки в руб
		if (sNameField.equalsIgnoreCase("ftfSummYears")) {nNumField=21;}; //Сумма за последние годы
		if (sNameField.equalsIgnoreCase("cmbVidOrg")) {nNumField=22;}; //Вид организационно-правовой формы
		if (sNameField.equalsIgnoreCase("textAreaDefVidOrg")) {nNumField=23;};  // Иной тип организационно-правовой формы
		if (sNameField.equalsIgnoreCase("textFieldINNOPF")) {nNumField=24;};  // ИНН организационно-правовой формы
		if (sNameField.equalsIgnoreCase("textFieldINNORGUCH")) {nNumField=25;};  // ИНН организации, через которую владеет паем
		if (sNameField.equalsIgnoreCase("textFieldINNUPR")) {nNumField=26;};  // ИНН управляющего
		if (sNameField.equalsIgnoreCase("textFieldCountry")) {nNumField=27;}; //Страна регистрации (инкорпорации)
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) {nNumField=28;}; //Код субъекта Российской Федерации
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) {nNumField=29;}; //Неконфиденциальный адрес
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) {nNumField=30;}; //Конфиденциальный адрес
		if (sNameField.equalsIgnoreCase("ftfKol")) {nNumField=31;}; //Количество акций
		if (sNameField.equalsIgnoreCase("rdbtnUr")) {nNumField=32;};
		if (sNameField.equalsIgnoreCase("textFieldFam")) {nNumField=33;};
		if (sNameField.equalsIgnoreCase("textFieldImia")) {nNumField=34;};
		if (sNameField.equalsIgnoreCase("textFieldOtch")) {nNumField=35;};
		if (sNameField.equalsIgnoreCase("textAreaVidDoc")) {nNumField=36;};
		if (sNameField.equalsIgnoreCase("ftfSerDoc")) {nNumField=37;};
		if (sNameField.equalsIgnoreCase("ftfNumDoc")) {nNumField=38;};
		if (sNameField.equalsIgnoreCase("dateChooserDateDoc")) {nNumField=39;};
		if (sNameField.equalsIgnoreCase("textAreaOrgDoc")) {nNumField=40;};
		if (sNameField.equalsIgnoreCase("textFieldCodeOrg")) {nNumField=41;};
		if (sNameField.equalsIgnoreCase("chckbxNonResident")) {nNumField=42;}; // Компания -нерезидент
		if (sNameField.equalsIgnoreCase("digitalActives")) {nNumField=43;};
		return nNumField;
	}
	/**
	 * Функция получения строки экспортируемых данных в файл
	 * @param  DBconn  -  соединение с базой данных
	 * @param  sId  -   id документа
	 * @return  возвращаемые данные для экспорта в файл
	 */
	
	private String GetOutExportStr_337(Connection DBconn, String sId){
		// Joins slots 1 to 30 of GetMas_337. Slot 20 carries either the record id or "", depending
		// on the ownership kind.
		String sOutToFile = "";
		String[] sMas = GetMas_337(DBconn, sId);
		for( int i=1; i<=GetMaxNumFieldByShifr("337") ; i++){
			if(sMas[i] == null) sMas[i] = "";
			//Если это первый элемент строки
			if (i == 1) { 
				sOutToFile = sMas[i];
			} else {
				//Поля разделяются символом #
				sOutToFile = sOutToFile + "#" + sMas[i];
			}
		}
		sOutToFile = sOutToFile.replaceAll("\n", "");
        sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
        sOutToFile = sOutToFile.replaceAll("\\t", "");
        sOutToFile = sOutToFile.replaceAll("\r", "");
        sOutToFile = sOutToFile.replaceAll("\\r", "");
        sOutToFile = sOutToFile.replaceAll("\r\n", "");
        sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		return sOutToFile;
	}
	
	/**
	 * Функция извлечения данных из формы 337 по id
	 * @param  DBconn  -  Соединение с базой данных программы
	 * @param  sId   -   id формы сведений 
	 * 
	 * @return массив с полученными данными
	 */
	public String[] GetMas_337(Connection DBconn, String sId){
		// Reads the T_DI_332 row whose SHIFRREALTY is '337', the other kind stored in the table
		// that GetMas_332 reads. Fields use the 337 table; for example VIDZEMUCH goes to
		// cmbDefVidTS at 28.
		String [] sMasFields = new String[nMaxIndex];
		
		
		try {

			PreparedStatement pSQL;

			pSQL = DBconn.prepareStatement("Select " +
													"NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, " +
													"NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, " + 
													"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, " + 
													"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, " +
													"T.VIDNEDV, T.NAMEREALTY, T.VIDZEMUCH," +
													"T.DEFVIDNEDV,T.DEFNAMEREALTY,T.GODTS," +
													" T.VIDSOBSTV, T.PARTOWN," +
													"T.PART1, T.PART2, T.IDSTATE, " +
													"T.SUBJCODE, T.NEKONFADR,T.KONFADR," +
													"T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, " +
													"T.DEFINCTRADE, T.SUMMATRADERUB, T.SUMMAYEARS," +
													" NVL(T.PRFZ67, '0') PRFZ67, NVL(T.PRNOTRF, '0') PRNOTRF, " +
													"NVL(T.PRTRADE, '0') PRTRADE, " +
													"T.PRIM, " +
													"T.ID " +
											"From T_DI_332 T, T_DI TT, Persona P, PERSONA_RO RO " +
											"Where T.ID=? " +
											"and P.idpersona = TT.idpersona " +
											"and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI " +
											"and T.SHIFRREALTY = '337'");
			pSQL.setString(1, sId);
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ")!=null) {sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));} else {sMasFields[4] = "";}	
			sMasFields[GetNumFieldByName_337("cmbVidTS")] =  rs.getString("VIDNEDV");
			sMasFields[GetNumFieldByName_337("textAreaNameTS")] =  rs.getString("NAMEREALTY");
			sMasFields[GetNumFieldByName_337("cmbDefVidTS")] =  rs.getString("VIDZEMUCH");
			sMasFields[GetNumFieldByName_337("textAreaDefVidTS")] =  rs.getString("DEFVIDNEDV");
			sMasFields[GetNumFieldByName_337("textFieldDefNameTS")] =  rs.getString("DEFNAMEREALTY");
			// GODTS is copied as its string form without number formatting; only null and ""
			// become "".
			if ("".equals(rs.getString("GODTS")) || rs.getString("GODTS") == null) {sMasFields[GetNumFieldByName_337("ftfGodTS")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfGodTS")] = rs.getString("GODTS");}
			sMasFields[GetNumFieldByName_337("cmbVidSobstv")] =  rs.getString("VIDSOBSTV");
			if ("".equals(rs.getString("PARTOWN")) || rs.getString("PARTOWN") == null) {sMasFields[GetNumFieldByName_337("ftfDolya")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfDolya")] = dbFunctions.DecimalToStr(rs.getDouble("PARTOWN"));}
			if ("".equals(rs.getString("PART1")) || rs.getString("PART1") == null) {sMasFields[GetNumFieldByName_337("ftfX")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfX")] = dbFunctions.DecimalToStr(rs.getDouble("PART1"));}
			if ("".equals(rs.getString("PART2")) || rs.getString("PART2") == null) {sMasFields[GetNumFieldByName_337("ftfY")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfY")] = dbFunctions.DecimalToStr(rs.getDouble("PART2"));}
			sMasFields[GetNumFieldByName_337("textFieldCountry")] =  dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			sMasFields[GetNumFieldByName_337("textFieldSubjRF")] =  rs.getString("SUBJCODE");
			sMasFields[GetNumFieldByName_337("textAreaNekonfAdr")] =  rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_337("textAreaKonfAdr")] =  rs.getString("KONFADR");
			if ("".equals(rs.getString("SUMMATRADE")) || rs.getString("SUMMATRADE") == null) {sMasFields[GetNumFieldByName_337("ftfSumTrade")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfSumTrade")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE"));}
			sMasFields[GetNumFieldByName_337("cmbValutaTrade")] =  rs.getString("VALUTATRADE");
			if (rs.getDate("DATETRADE")!= null){	sMasFields[GetNumFieldByName_337("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE"));
			} else {sMasFields[GetNumFieldByName_337("dateChooserTrade")] = "";}	
			sMasFields[GetNumFieldByName_337("textAreaIncTrade")] =  rs.getString("INCTRADE");
			sMasFields[GetNumFieldByName_337("textAreaDefIncTrade")] =  rs.getString("DEFINCTRADE");
			if ("".equals(rs.getString("SUMMATRADERUB")) || rs.getString("SUMMATRADERUB") == null) {sMasFields[GetNumFieldByName_337("ftfSumTradeRub")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfSumTradeRub")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB"));}
			if ("".equals(rs.getString("SUMMAYEARS")) || rs.getString("SUMMAYEARS") == null) {sMasFields[GetNumFieldByName_337("ftfSummYears")] = "";
			} else {sMasFields[GetNumFieldByName_337("ftfSummYears")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS"));}
			sMasFields[GetNumFieldByName_337("chckbxFZ67")] =  rs.getString("PRFZ67");
			sMasFields[GetNumFieldByName_337("chckbxNotRF")] =  rs.getString("PRNOTRF");
			sMasFields[GetNumFieldByName_337("chckbxTrade")] =  rs.getString("PRTRADE");
			// Next, ShifrNumDIC gives the dictionary for field 8 (cmbVidSobstv) of code "337", and
			// GetVnCodeFromDIC maps the stored VIDSOBSTV text to its code in that dictionary. When
			// the code is "21" the row id goes into slot 20 (textAreaPrim 19 + 1); any other code
			// stores "" there.
			sMasFields[GetNumFieldByName_337("textAreaPrim")] =  rs.getString("PRIM");
			// Для вида собственности с внутренним кодом 21 после примечания сохраняется id записи
			if ("21".equals(dbFunctions.GetVnCodeFromDIC(DBconn, rs.getString("VIDSOBSTV"), dbFunctions.ShifrNumDIC("337", GetNumFieldByName_337("cmbVidSobstv"))))) {
				sMasFields[GetNumFieldByName_337("textAreaPrim") +1] = rs.getString("ID");
			} else {
				sMasFields[GetNumFieldByName_337("textAreaPrim") +1] = "";
			}

			rs.close();
			pSQL.close();
		} catch (SQLException ex) {
			Service.WriteLog("KFL_fF_006_337", "GetMas_337", ex.getMessage());
			ex.printStackTrace();
		}
		
		return sMasFields;
	}

	
	//--------------------------------------------------------------------------------------------------
	//Обработка полей формы по номеру поля
	public int GetNumFieldByName_337(String sNameField){
		
		// cmbDefVidTS and chckbxRF both return 28, so they address the same slot. The "xxx" name
		// returns 20, the slot GetMas_337 fills through textAreaPrim + 1.
		int nNumField = 0;

		if (sNameField.equalsIgnoreCase("cmbVidTS")) nNumField = 5;
		if (sNameField.equalsIgnoreCase("textAreaNameTS")) nNumField = 6;
		if (sNameField.equalsIgnoreCase("ftfGodTS")) nNumField = 7;
		if (sNameField.equalsIgnoreCase("cmbVidSobstv")) nNumField = 8;
		if (sNameField.equalsIgnoreCase("ftfDolya")) nNumField = 9;
		if (sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 10;
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 11;
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 12;
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 13;
		if (sNameField.equalsIgnoreCase("dateChooserTrade")) nNumField = 14;
		if (sNameField.equalsIgnoreCase("ftfSumTrade")) nNumField = 15;
		if (sNameField.equalsIgnoreCase("cmbValutaTrade")) nNumField = 16;
		if (sNameField.equalsIgnoreCase("textAreaIncTrade")) nNumField = 17;
		if (sNameField.equalsIgnoreCase("textAreaDefIncTrade")) nNumField = 18;
		if (sNameField.equalsIgnoreCase("textAreaPrim")) nNumField = 19;		
		
		if (sNameField.equalsIgnoreCase("xxx")) nNumField = 20;
		if (sNameField.equalsIgnoreCase("ftfX")) nNumField = 21;
		if (sNameField.equalsIgnoreCase("ftfY")) nNumField = 22;
		
		if (sNameField.equalsIgnoreCase("chckbxFZ67")) nNumField = 23;
		if (sNameField.equalsIgnoreCase("chckbxNotRF")) nNumField = 24;
		if (sNameField.equalsIgnoreCase("chckbxTrade")) nNumField = 25;

		if (sNameField.equalsIgnoreCase("ftfSumTradeRub")) nNumField = 26;
		if (sNameField.equalsIgnoreCase("ftfSummYears")) nNumField = 27;

		if (sNameField.equalsIgnoreCase("cmbDefVidTS")) nNumField = 28;
		if (sNameField.equalsIgnoreCase("textAreaDefVidTS")) nNumField = 29;
		if (sNameField.equalsIgnoreCase("textFieldDefNameTS")) nNumField = 30;	

		if (sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 28;		
		
		return nNumField;		
	}
	//--------------------------------------------------------------------------------------------------	
	
	
	//--------------------------------------------------------------------------------------------------
	//Формирование строки-результата по Id формы
	private String GetOutExportStr_339(Connection DBconn, String sId){
		
		// Joins slots 1 to 45 of GetMas_339. The two state flags at 46 and 47 stay out of the
		// line.
		String sOutToFile = "";		
		String[] sMas = GetMas_339(DBconn, sId);
		
			
		for(int i=1; i<=GetMaxNumFieldByShifr("339"); i++){	
			
			if (sMas[i] == null) {sMas[i] = "";}
			
			if (i == 1) sOutToFile = sMas[i]; else sOutToFile = sOutToFile + "#" + sMas[i];
		};
		
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");		
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");		
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		
		return sOutToFile;	
	}
	//--------------------------------------------------------------------------------------------------
	
	//--------------------------------------------------------------------------------------------------
	//Получение массива полей по Id формы
	public String[] GetMas_339(Connection DBconn, String sId){

		// Reads one T_DI_339 row. IDSTATE and IDSTATEFIO2 are turned into text by NVL2 and TO_CHAR
		// in SQL, so the comparisons with the string "643" run on a character value. Each id feeds
		// its own chckbxRF flag and its own country lookup.
		String[] sMasFields = new String[nMaxIndex];
		String sSQL = "";
		PreparedStatement pSQL;		
		
		try {
			
			sSQL = "Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, " + 
					"T.VIDNEDV, T.DEFVIDNEDV, T.NAMEOWN, T.VIDUSE, T.DEFVIDUSE, T.VIDOSNUSE, T.DEFOSNUSE, T.NAMEDOC, T.NUMDOC, T.DATEDOC," +
					"T.SQUARENEDV,T.USLOB, T.SUMMAOB,T.SODOB, T.DEFSODOB, T.ROLEFIO2, T.NAMEFIO2, " +
					"NVL(T.PROBPR, '0') PROBPR, NVL(T.PRPHIZ, '0') PRPHIZ, T.FAM  FAMPHIZ,T.IMIA IMIAPHIZ,T.OTCH OTCHPHIZ, " +
					"NVL2(T.IDSTATEFIO2, TO_CHAR(T.IDSTATEFIO2), '') IDSTATEFIO2, T.SUBJCODEFIO2, T.NEKONFADRFIO2,T.KONFADRFIO2," +
					"NVL2(T.IDSTATE, TO_CHAR(T.IDSTATE), '') IDSTATE, T.SUBJCODE, T.NEKONFADR,T.KONFADR," +
					"T.SUMMATRADE,T.VALUTATRADE, T.DATETRADE, T.INCTRADE, T.DEFINCTRADE, " +				
					"T.SUMMATRADERUB, T.SUMMAYEARS, " +
					"NVL(T.PRFZ67, '0') PRFZ67, NVL(T.PRNOTRF, '0') PRNOTRF, NVL(T.PRTRADE, '0') PRTRADE, T.PRIM " +				
					"From T_DI_339 T, T_DI TT, Persona P, PERSONA_RO RO Where T.ID=? and P.idpersona = TT.idpersona and TT.IDPERSONARO = RO.IDPERSONARO(+) and TT.IDDI = T.IDDI";				
		
			pSQL = DBconn.prepareStatement(sSQL);
			
			//ПАРАМЕТРЫ
			pSQL.setString(1, sId);
	
			ResultSet rs = pSQL.executeQuery();
			
			rs.next();
			
			sMasFields[1] = rs.getString("FAM");
			sMasFields[2] = rs.getString("IMIA");
			sMasFields[3] = rs.getString("OTCH");
			if (rs.getDate("DATEROJ") != null) sMasFields[4] = formatDate.format(rs.getDate("DATEROJ")); else sMasFields[4] = "";
			
			sMasFields[GetNumFieldByName_339("cmbVidNedv")] = rs.getString("VIDNEDV");
			sMasFields[GetNumFieldByName_339("textAreaDefVidNedv")] = rs.getString("DEFVIDNEDV");
			sMasFields[GetNumFieldByName_339("textAreaSobstv")] = rs.getString("NAMEOWN");
			sMasFields[GetNumFieldByName_339("cmbVidPolz")] = rs.getString("VIDUSE");
			sMasFields[GetNumFieldByName_339("textAreaDefVidPolz")] = rs.getString("DEFVIDUSE");
			sMasFields[GetNumFieldByName_339("cmbOsnPolz")] = rs.getString("VIDOSNUSE");
			sMasFields[GetNumFieldByName_339("textAreaDefOsnPolz")] = rs.getString("DEFOSNUSE");
			sMasFields[GetNumFieldByName_339("textAreaDocName")] = rs.getString("NAMEDOC");
			sMasFields[GetNumFieldByName_339("textFieldDocNum")] = rs.getString("NUMDOC");		
			if (rs.getDate("DATEDOC") != null) sMasFields[GetNumFieldByName_339("dateChooserDoc")] = formatDate.format(rs.getDate("DATEDOC")); else sMasFields[GetNumFieldByName_339("dateChooserDoc")] = "";		
			
			if ("643".equals(rs.getString("IDSTATE"))){
				sMasFields[GetNumFieldByName_339("chckbxRF")] = "1";
			} else {
				sMasFields[GetNumFieldByName_339("chckbxRF")] = "0";
			}	
			sMasFields[GetNumFieldByName_339("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));			
			
			sMasFields[GetNumFieldByName_339("textFieldSubjRF")] = rs.getString("SUBJCODE");
			
			sMasFields[GetNumFieldByName_339("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
			sMasFields[GetNumFieldByName_339("textAreaKonfAdr")] = rs.getString("KONFADR");
			// The numeric columns here use the positive test, non-empty and non-null, before
			// converting. SQUARENEDV and SUMMAOB go through DecimalToStr, and the trade sums
			// through BigDecimalToStr.
			if (!"".equals(rs.getString("SQUARENEDV")) && rs.getString("SQUARENEDV") != null) sMasFields[GetNumFieldByName_339("ftfSquare")] = dbFunctions.DecimalToStr(rs.getDouble("SQUARENEDV")); else sMasFields[GetNumFieldByName_339("ftfSquare")] = "";
			
			
			sMasFields[GetNumFieldByName_339("textAreaUslOb")] = rs.getString("USLOB");
			if (!"".equals(rs.getString("SUMMAOB")) && rs.getString("SUMMAOB") != null) sMasFields[GetNumFieldByName_339("ftfSumOb")] = dbFunctions.DecimalToStr(rs.getDouble("SUMMAOB")); else sMasFields[GetNumFieldByName_339("ftfSumOb")] = "";
			sMasFields[GetNumFieldByName_339("cmbSodOb")] = rs.getString("SODOB");
			sMasFields[GetNumFieldByName_339("textAreaDefSodOb")] = rs.getString("DEFSODOB");
			sMasFields[GetNumFieldByName_339("cmbRoleFIO2")] = rs.getString("ROLEFIO2");
			sMasFields[GetNumFieldByName_339("textAreaRoleFIO2")] = rs.getString("NAMEFIO2");
			sMasFields[GetNumFieldByName_339("rdbtnPrOb")] = rs.getString("PROBPR");
			sMasFields[GetNumFieldByName_339("rdbtnUr")] = rs.getString("PRPHIZ");
			sMasFields[GetNumFieldByName_339("textFieldFam")] = rs.getString("FAMPHIZ");
			sMasFields[GetNumFieldByName_339("textFieldImia")] = rs.getString("IMIAPHIZ");
			sMasFields[GetNumFieldByName_339("textFieldOtch")] = rs.getString("OTCHPHIZ");
			
			// The flag at 47 follows IDSTATEFIO2 in the same way as slot 46 follows IDSTATE.
			if ("643".equals(rs.getString("IDSTATEFIO2"))){
				sMasFields[GetNumFieldByName_339("chckbxRFRole2")] = "1";
			} else {
				sMasFields[GetNumFieldByName_339("chckbxRFRole2")] = "0";
			}
			
			sMasFields[GetNumFieldByName_339("textFieldCountryRole2")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATEFIO2"));
			sMasFields[GetNumFieldByName_339("textFieldSubjRFRole2")] = rs.getString("SUBJCODEFIO2");
			sMasFields[GetNumFieldByName_339("textAreaNekonfAdrRole2")] = rs.getString("NEKONFADRFIO2");
			sMasFields[GetNumFieldByName_339("textAreaKonfAdrRole2")] = rs.getString("KONFADRFIO2");
			
			if (!"".equals(rs.getString("SUMMATRADE")) && rs.getString("SUMMATRADE") != null) sMasFields[GetNumFieldByName_339("ftfSumTrade")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADE")); else sMasFields[GetNumFieldByName_339("ftfSumTrade")] = "";
			sMasFields[GetNumFieldByName_339("cmbValutaTrade")] = rs.getString("VALUTATRADE");
			if (rs.getDate("DATETRADE") != null) sMasFields[GetNumFieldByName_339("dateChooserTrade")] = formatDate.format(rs.getDate("DATETRADE")); else sMasFields[GetNumFieldByName_339("dateChooserTrade")] = "";
			sMasFields[GetNumFieldByName_339("textAreaIncTrade")] = rs.getString("INCTRADE");
			sMasFields[GetNumFieldByName_339("textAreaDefIncTrade")] = rs.getString("DEFINCTRADE");
			if (!"".equals(rs.getString("SUMMATRADERUB")) && rs.getString("SUMMATRADERUB") != null) sMasFields[GetNumFieldByName_339("ftfSumTradeRub")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMATRADERUB")); else sMasFields[GetNumFieldByName_339("ftfSumTradeRub")] = "";
			if (!"".equals(rs.getString("SUMMAYEARS")) && rs.getString("SUMMAYEARS") != null) sMasFields[GetNumFieldByName_339("ftfSummYears")] = dbFunctions.BigDecimalToStr(rs.getBigDecimal("SUMMAYEARS")); else sMasFields[GetNumFieldByName_339("ftfSummYears")] = "";
			
			sMasFields[GetNumFieldByName_339("chckbxFZ67")] = rs.getString("PRFZ67");
			sMasFields[GetNumFieldByName_339("chckbxNotRF")] = rs.getString("PRNOTRF");
			sMasFields[GetNumFieldByName_339("chckbxTrade")] = rs.getString("PRTRADE");
			sMasFields[GetNumFieldByName_339("textAreaPrim")] = rs.getString("PRIM");
			
			rs.close();
			pSQL.close();			
			
		} catch (SQLException ex) { 
			Service.WriteLog("KFL_fF_006_339", "GetMas_339", ex.getMessage());
		    ex.printStackTrace(); 
		} 		
		
		return sMasFields;		
	}	
	
	//Обработка полей формы по номеру
	public int GetNumFieldByName_339(String sNameField){
		
		// Numbers 5 to 26 come first, then the cmbSodOb group at 27 and 28. The names with a FIO2
		// or Role2 suffix take 29 to 34 and mirror the country, subject and address fields at 15
		// to 18. The note follows at 35, the flags at 36 to 38, the sums at 39 and 40, and the
		// PHIZ person fields at 41 to 45.
		int nNumField = 0;

		if (sNameField.equalsIgnoreCase("cmbVidNedv")) nNumField = 5;
		if (sNameField.equalsIgnoreCase("textAreaDefVidNedv")) nNumField = 6;
		if (sNameField.equalsIgnoreCase("textAreaSobstv")) nNumField = 7;
		if (sNameField.equalsIgnoreCase("cmbVidPolz")) nNumField = 8;
		if (sNameField.equalsIgnoreCase("textAreaDefVidPolz")) nNumField = 9;
		if (sNameField.equalsIgnoreCase("cmbOsnPolz")) nNumField = 10;
		if (sNameField.equalsIgnoreCase("textAreaDefOsnPolz")) nNumField = 11;
		if (sNameField.equalsIgnoreCase("textAreaDocName")) nNumField = 12;
		if (sNameField.equalsIgnoreCase("textFieldDocNum")) nNumField = 13;
		if (sNameField.equalsIgnoreCase("dateChooserDoc")) nNumField = 14;
		if (sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 15;
		if (sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 16;
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 17;
		if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 18;
		if (sNameField.equalsIgnoreCase("ftfSquare")) nNumField = 19;
		if (sNameField.equalsIgnoreCase("textAreaUslOb")) nNumField = 20;
		if (sNameField.equalsIgnoreCase("ftfSumOb")) nNumField = 21;
		if (sNameField.equalsIgnoreCase("dateChooserTrade")) nNumField = 22;
		if (sNameField.equalsIgnoreCase("ftfSumTrade")) nNumField = 23;
		if (sNameField.equalsIgnoreCase("cmbValutaTrade")) nNumField = 24;
		if (sNameField.equalsIgnoreCase("textAreaIncTrade")) nNumField = 25;
		if (sNameField.equalsIgnoreCase("textAreaDefIncTrade")) nNumField = 26;

		if (sNameField.equalsIgnoreCase("cmbSodOb")) nNumField = 27;
		if (sNameField.equalsIgnoreCase("textAreaDefSodOb")) nNumField = 28;
		if (sNameField.equalsIgnoreCase("cmbRoleFIO2")) nNumField = 29;
		if (sNameField.equalsIgnoreCase("textAreaRoleFIO2")) nNumField = 30;
		if (sNameField.equalsIgnoreCase("textFieldCountryRole2")) nNumField = 31;
		if (sNameField.equalsIgnoreCase("textFieldSubjRFRole2")) nNumField = 32;
		if (sNameField.equalsIgnoreCase("textAreaNekonfAdrRole2")) nNumField = 33;
		if (sNameField.equalsIgnoreCase("textAreaKonfAdrRole2")) nNumField = 34;
		
		if (sNameField.equalsIgnoreCase("textAreaPrim")) nNumField = 35;
			
		if (sNameField.equalsIgnoreCase("chckbxFZ67")) nNumField = 36;
		if (sNameField.equalsIgnoreCase("chckbxNotRF")) nNumField = 37;
		if (sNameField.equalsIgnoreCase("chckbxTrade")) nNumField = 38;
		
		if (sNameField.equalsIgnoreCase("ftfSumTradeRub")) nNumField = 39;
		if (sNameField.equalsIgnoreCase("ftfSummYears")) nNumField = 40;
		
		if (sNameField.equalsIgnoreCase("rdbtnPrOb")) nNumField = 41;
		if (sNameField.equalsIgnoreCase("rdbtnUr")) nNumField = 42;
		if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 43;
		if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 44;
		if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 45;
		
		if (sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 46;
		if (sNameField.equalsIgnoreCase("chckbxRFRole2")) nNumField = 47;
	
		return nNumField;
		
	}
	//--------------------------------------------------------------------------------------------------	
	
	//--------------------------------------------------------------------------------------------------
	//Формирование строки-результата по Id формы
	private String GetOutExportStr_345(Connection DBconn, String sId){
		
		// Joins slots 1 to 21 of GetMas_345. chckbxRF, number 22 in the table, lies outside the
		// count.
		String sOutToFile = "";		
		String[] sMas = GetMas_345(DBconn, sId);
		
			
		for(int i=1; i<=GetMaxNumFieldByShifr("345"); i++){	
			
			if (sMas[i] == null) {sMas[i] = "";}
			
			if (i == 1) sOutToFile = sMas[i]; else sOutToFile = sOutToFile + "#" + sMas[i];
		};
		
		sOutToFile = sOutToFile.replaceAll("\n", "");
		sOutToFile = sOutToFile.replaceAll("\t", "");
		sOutToFile = sOutToFile.replaceAll("\\n", "");
		sOutToFile = sOutToFile.replaceAll("\\t", "");		
		sOutToFile = sOutToFile.replaceAll("\r", "");
		sOutToFile = sOutToFile.replaceAll("\\r", "");		
		sOutToFile = sOutToFile.replaceAll("\r\n", "");
		sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
		
		return sOutToFile;	
	}
	//--------------------------------------------------------------------------------------------------
	

	
	
  
//   ++++++++++ Форма 345 +++++++++++++++
  public String[] GetMas_345(Connection DBconn, String sId)
  {
	  // Reads one T_DI_345 row. The person of the parent record fills slots 1 to 4 through NVL2,
	  // and the rest go through GetNumFieldByName_345. The row's own T.FAM, T.IMIA and T.OTCH,
	  // aliased with PHIZ, fill 19 to 21, and PRPHIZ, '0' when null, fills 18.
	  String[] sMasFields = new String[nMaxIndex];
	  String vsql = "";

	  try 
      {       
		   vsql = "Select NVL2(TT.IDPERSONARO, RO.FAM, P.FAM) FAM, "
	           +"NVL2(TT.IDPERSONARO, RO.IMIA, P.IMIA) IMIA, "
	           +"NVL2(TT.IDPERSONARO, RO.OTCH, P.OTCH) OTCH, "
	           +"NVL2(TT.IDPERSONARO, RO.DATEROJ, P.DATEROJ) DATEROJ, "
	           +"T.SODOB, "
	           +"T.DEFSODOB, "
	           +"T.NAMEFIO2, "
	           +"T.ROLEFIO2, "
	           +"T.SUMMAOB,"
	           +"T.OSNCREATEOB, "
  		       +"T.DEFOSNCREATEOB, "
  		       +"T.USLOB, "
  		       +"NVL(T.PRPHIZ, '0') PRPHIZ, "
	           +"T.FAM  FAMPHIZ,"
	           +"T.IMIA IMIAPHIZ,"
	           +"T.OTCH OTCHPHIZ, "
	           +"T.IDSTATE, "
	           +"T.SUBJCODE, "
	           +"T.NEKONFADR, "	           
	           +"T.KONFADR, "
  		       +"T.PRIM "
		       +"From T_DI_345 T, T_DI TT, Persona P, PERSONA_RO RO "
		       +"Where T.ID=? " 
		       +"and P.idpersona = TT.idpersona "
		       +"and TT.IDPERSONARO = RO.IDPERSONARO(+) "
		       +"and TT.IDDI = T.IDDI";                
        PreparedStatement pSQL = DBconn.prepareStatement(vsql);
        pSQL.setString(1, sId);
                
        ResultSet rs = pSQL.executeQuery();
        rs.next();
        sMasFields[1] = rs.getString("FAM");
        sMasFields[2] = rs.getString("IMIA");
        sMasFields[3] = rs.getString("OTCH");
        
        
        if (rs.getDate("DATEROJ") != null)
        {
          sMasFields[4] = formatDate.format(rs.getDate("DATEROJ"));
        }
        else
        {
        	sMasFields[4] = "";
        }
        
        sMasFields[GetNumFieldByName_345("cmbSodOb")] = rs.getString("SODOB");
        sMasFields[GetNumFieldByName_345("textAreaDefSodOb")] = rs.getString("DEFSODOB");
        sMasFields[GetNumFieldByName_345("textAreaRoleFIO2")] = rs.getString("NAMEFIO2");
        sMasFields[GetNumFieldByName_345("textFieldCountry")] = dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
        sMasFields[GetNumFieldByName_345("textFieldSubjRF")] = rs.getString("SUBJCODE");
        sMasFields[GetNumFieldByName_345("textAreaNekonfAdr")] = rs.getString("NEKONFADR");
        sMasFields[GetNumFieldByName_345("textAreaKonfAdr")] = rs.getString("KONFADR");
        
        sMasFields[GetNumFieldByName_345("cmbRoleFIO2")] = rs.getString("ROLEFIO2");
        // SUMMAOB is tested as a string before getDouble, because an SQL NULL would otherwise read
        // as 0.
        if (!"".equals(rs.getString("SUMMAOB")) && rs.getString("SUMMAOB") != null)
        {    
           sMasFields[GetNumFieldByName_345("ftfSummaOb")] = dbFunctions.DecimalToStr(rs.getDouble("SUMMAOB"));
        }     
        else
        {    
           sMasFields[GetNumFieldByName_345("ftfSummaOb")] = "";        	
        }
        sMasFields[GetNumFieldByName_345("cmbOsnOb")] = rs.getString("OSNCREATEOB");
        sMasFields[GetNumFieldByName_345("textAreaDefOsnOb")] = rs.getString("DEFOSNCREATEOB");
        sMasFields[GetNumFieldByName_345("textAreaUslOb")] = rs.getString("USLOB");
        
        sMasFields[GetNumFieldByName_345("rdbtnUr")] = rs.getString("PRPHIZ");
        sMasFields[GetNumFieldByName_345("textFieldFam")] = rs.getString("FAMPHIZ");
        sMasFields[GetNumFieldByName_345("textFieldImia")] = rs.getString("IMIAPHIZ");
        sMasFields[GetNumFieldByName_345("textFieldOtch")] = rs.getString("OTCHPHIZ");
        sMasFields[GetNumFieldByName_345("textAreaPrim")] = rs.getString("PRIM");
                               
        rs.close();
        pSQL.close();
      }
      catch (SQLException e) 
      {
        Service.WriteLog("KFL_fF_006_345", "GetMas_345", e.getMessage());
      	e.printStackTrace(); 
      }
	  
      return sMasFields;
  }
  
  public int GetNumFieldByName_345(String sNameField)
  {
	// Unknown names return 0. The name chckbxRF gives 22, beyond the export count of 21.
	int nNumField = 0;  
	
	if (sNameField.equalsIgnoreCase("cmbSodOb")) nNumField = 5;
	if (sNameField.equalsIgnoreCase("textAreaDefSodOb")) nNumField = 6;
	if (sNameField.equalsIgnoreCase("textAreaRoleFIO2")) nNumField = 7;
	if (sNameField.equalsIgnoreCase("textFieldCountry")) nNumField = 8;
	if (sNameField.equalsIgnoreCase("textFieldSubjRF")) nNumField = 9;
	if (sNameField.equalsIgnoreCase("textAreaNekonfAdr")) nNumField = 10;
	if (sNameField.equalsIgnoreCase("textAreaKonfAdr")) nNumField = 11;
	if (sNameField.equalsIgnoreCase("cmbRoleFIO2")) nNumField = 12;
	if (sNameField.equalsIgnoreCase("ftfSummaOb")) nNumField = 13;
	if (sNameField.equalsIgnoreCase("cmbOsnOb")) nNumField = 14;
	if (sNameField.equalsIgnoreCase("textAreaDefOsnOb")) nNumField = 15;
	if (sNameField.equalsIgnoreCase("textAreaUslOb")) nNumField = 16;
	if (sNameField.equalsIgnoreCase("textAreaPrim")) nNumField = 17;
	if (sNameField.equalsIgnoreCase("rdbtnUr")) nNumField = 18;
	if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 19;
	if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 20;
	if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 21;
	if (sNameField.equalsIgnoreCase("chckbxRF")) nNumField = 22;
	  
	return nNumField;
  }  
  
//   ++++++++++ Форма 305 +++++++++++++++
  public String[] GetMas_305(Connection DBconn, String sId)
  {
	  // Reads one T_305 row. Unlike the declaration readers, the name and birth date come from
	  // T_305 itself, not from PERSONA.
	  String[] sMasFields = new String[nMaxIndex];
	  String vsql = "";

	  try 
      {       
		   vsql = "Select T.FAM, "
           +"T.IMIA, "
           +"T.OTCH, "
           +"T.DATEROJ, "
           +"T.NAMEORGVL ORGVLNAM, "
           +"T.VRNTERR1,"
           +"T.NAMTERR1,"
           +"T.VRNTERR2,"
           +"T.NAMTERR2,"
           +"NVL(T.PRTERR1, '0') PRTERR1,"
           +"T.VIDDOLJ,"
           +"T.DOLJ,"
           +"T.DATEPODP,"
  		     +"T.PRIM "
		       +"From T_305 T Where T.ID=? ";                
        
		   PreparedStatement pSQL = DBconn.prepareStatement(vsql);
	       pSQL.setString(1, sId);
                
	       ResultSet rs = pSQL.executeQuery();
	       rs.next();
	       sMasFields[GetNumFieldByName_305("textFieldFam")] = rs.getString("FAM");
	       sMasFields[GetNumFieldByName_305("textFieldImia")] = rs.getString("IMIA");
	       sMasFields[GetNumFieldByName_305("textFieldOtch")] = rs.getString("OTCH");
        
	       if (rs.getDate("DATEROJ") != null)
	       {
	    	   sMasFields[GetNumFieldByName_305("dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ"));
	       }
	       else
	       {
	    	   sMasFields[GetNumFieldByName_305("dateChooserDR")] = "";
	       }
        
	       // Slots 5 and 8 are written by index: 5 gets NAMEORGVL (alias ORGVLNAM), and 8 gets
	       // PRTERR1, which the NVL makes '0' when null.
	       sMasFields[5] = rs.getString("ORGVLNAM");	
	       sMasFields[GetNumFieldByName_305("textAreaTerr1")] = rs.getString("NAMTERR1");
	       sMasFields[GetNumFieldByName_305("textAreaTerr2")] = rs.getString("NAMTERR2");
	       sMasFields[8] = rs.getString("PRTERR1");
	       
	       sMasFields[GetNumFieldByName_305("cmbVidDolj")] = rs.getString("VIDDOLJ");
	       sMasFields[GetNumFieldByName_305("textAreaDolj")] = rs.getString("DOLJ");
        
	       if (rs.getDate("DATEPODP") != null)
	       {
	    	 sMasFields[GetNumFieldByName_305("dateChooserPodp")] = formatDate.format(rs.getDate("DATEPODP"));
	       }
	       else
	       {
	    	  sMasFields[GetNumFieldByName_305("dateChooserPodp")] = "";
	       }       
                               
	       rs.close();
	       pSQL.close();
      }
      catch (SQLException e) 
      {
      	Service.WriteLog("KFL_fF_006_305", "GetMas_305", e.getMessage());
      	e.printStackTrace(); 
      }
	  
      return sMasFields;
  }
  
  public int GetNumFieldByName_305(String sNameField)
  {
	  // Slot 8 is named "***" and GetMas_305 writes it by index. textAreaOrgVl resolves to 5, a
	  // slot that the reader also writes by index.
	  int nNumField = 0;  
	
	  if (sNameField.equalsIgnoreCase("textFieldFam")) nNumField = 1;
	  if (sNameField.equalsIgnoreCase("textFieldImia")) nNumField = 2;
	  if (sNameField.equalsIgnoreCase("textFieldOtch")) nNumField = 3;
	  
	  if (sNameField.equalsIgnoreCase("dateChooserDR")) nNumField = 4;
	  
	  if (sNameField.equalsIgnoreCase("textAreaOrgVl")) nNumField = 5;
	  if (sNameField.equalsIgnoreCase("textAreaTerr1")) nNumField = 6;
	  if (sNameField.equalsIgnoreCase("textAreaTerr2")) nNumField = 7;
	  if (sNameField.equalsIgnoreCase("***")) nNumField = 8;
	  
	  if (sNameField.equalsIgnoreCase("cmbVidDolj")) nNumField = 9;
	  if (sNameField.equalsIgnoreCase("textAreaDolj")) nNumField = 10;
	  
	  if (sNameField.equalsIgnoreCase("dateChooserPodp")) nNumField = 11;
		  
	  return nNumField;
  }  

  private String GetOutExportStr_305(Connection DBconn, String sId)
  {
	  // Joins the 11 slots of GetMas_305 with '#'.
	  String sOutToFile = "";
	  String[] sMas = GetMas_305(DBconn, sId);


    	
	  for (int i = 1; i <= GetMaxNumFieldByShifr("305"); i++)
	  {
  	    if (sMas[i] == null) sMas[i] = "";
  	    if (i == 1) 
  	    {
   	      sOutToFile = sMas[i];
  	    }
  	    else
  	    {
   	        sOutToFile = sOutToFile + "#" + sMas[i];
  	    } 
	  }	
  	
  	sOutToFile = sOutToFile.replaceAll("\n", "");
  	sOutToFile = sOutToFile.replaceAll("\t", "");
  	sOutToFile = sOutToFile.replaceAll("\\n", "");
  	sOutToFile = sOutToFile.replaceAll("\\t", "");
  	sOutToFile = sOutToFile.replaceAll("\r", "");
  	sOutToFile = sOutToFile.replaceAll("\\r", "");
  	sOutToFile = sOutToFile.replaceAll("\r\n", "");
  	sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
  	
	  return sOutToFile;
  }  
//   ++++++++++ Конец формы 305 +++++++++++++++  

    private String GetOutExportStr_17(Connection DBconn, String sId)
    {
	  // Export line for code "17", built on GetMas_DoverUpol. Before the join, the subject code in
	  // slot 14 becomes its name and chckbxFin in slot 6 is rewritten. Only slots 1 to 21 are
	  // joined, so the DefPoln text in 23 reaches the line only through the merge below.
	  String sOutToFile = "";
	  String sShifr = "17";

	  int nMaxFields = GetMaxNumFieldByShifr(sShifr);
	
	  String[] sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
	
	  if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] != null)
	  {
		  sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] = dbFunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]);
	  }
	
      // A non-empty textAreaDefPoln (23) is appended to textAreaPoln (18) after ", ". Example:
      // Poln "A" and DefPoln "B" give "A, B" in slot 18.
      if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")] != null)
      {
	sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] = sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] 
				  
				                   + ", "
				  
                                   + sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")];
      }
    
      // The flag becomes the single letter "ф" when it is "1"; any other value, null included,
      // exports as an empty field.
      if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")]))
      {
	    sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "ф";
      }
      else
      {
    	sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "";
      }
    	
	  for (int i = 1; i <= nMaxFields; i++)
	  {
	    if (sMas[i] == null) sMas[i] = "";
  	    if (i == 1) 
  	    {
  	      sOutToFile = sMas[i];
  	    }
  	    else
  	    {
               sOutToFile = sOutToFile + "#" + sMas[i];
  	    } 
	  }	
  	
  	sOutToFile = sOutToFile.replaceAll("\n", "");
  	sOutToFile = sOutToFile.replaceAll("\t", "");
  	sOutToFile = sOutToFile.replaceAll("\\n", "");
  	sOutToFile = sOutToFile.replaceAll("\\t", "");
  	sOutToFile = sOutToFile.replaceAll("\r", "");
  	sOutToFile = sOutToFile.replaceAll("\\r", "");
  	sOutToFile = sOutToFile.replaceAll("\r\n", "");
  	sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
  	
	  return sOutToFile;
    }  
    
//------------------------------------------------------------

    private String GetOutExportStr_311(Connection DBconn, String sId)
    {
	  // Same steps as "17", with the "311" numbers: subject code at 14, DefPoln at 27 appended to
	  // Poln at 18, chckbxFin at 6. Slots 1 to 25 are joined, which includes the FamCand to DRCand
	  // fields at 20 to 23 and the authority fields at 24 and 25.
	  String sOutToFile = "";
	  String sShifr = "311";

	  int nMaxFields = GetMaxNumFieldByShifr(sShifr);
	
	  String[] sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
	
	  if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] != null)
	  {
		  sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] = dbFunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]);
	  }
	
      if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")] != null)
      {
	sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] = sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] 
				  
				                   + ", "
				  
                                   + sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")];
      }
    
      if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")]))
      {
	    sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "ф";
      }
      else
      {
    	sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "";
      }
    	
	  for (int i = 1; i <= nMaxFields; i++)
	  {
	    if (sMas[i] == null) sMas[i] = "";
  	    if (i == 1) 
  	    {
  	      sOutToFile = sMas[i];
  	    }
  	    else
  	    {
               sOutToFile = sOutToFile + "#" + sMas[i];
  	    } 
	  }	
  	
  	sOutToFile = sOutToFile.replaceAll("\n", "");
  	sOutToFile = sOutToFile.replaceAll("\t", "");
  	sOutToFile = sOutToFile.replaceAll("\\n", "");
  	sOutToFile = sOutToFile.replaceAll("\\t", "");
  	sOutToFile = sOutToFile.replaceAll("\r", "");
  	sOutToFile = sOutToFile.replaceAll("\\r", "");
  	sOutToFile = sOutToFile.replaceAll("\r\n", "");
  	sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
  	
	  return sOutToFile;
    }     
//------------------------------------------------------------
    private String GetOutExportStr_203(Connection DBconn, String sId)
    {
  	  // Same steps, with the "203" numbers: subject code at 15, and DefPoln at 24 appended to Poln
  	  // at 19. The reader's result replaces the array allocated above.
  	  String sOutToFile = "";

  	  String[] sMas = new String[nMaxIndex];
  	    
  	  String sShifr = "203";
  	  int nMaxFields = GetMaxNumFieldByShifr(sShifr);
  	
  	
  	  sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
  	
      if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] != null)
      {
  		  sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] = dbFunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]);
      }
  	
      // The merge works like in "17": "A" and "B" give "A, B" in slot 19.
      if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")] != null)
      {
   	   sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] = sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaPoln")] 
   				  
   				                   + ", "
   				  
                                      + sMas[GetNumFieldDoverUpolByShifr(sShifr, "textAreaDefPoln")];
      }
    
      // The "203" table has no chckbxFin entry, so this step addresses slot 0, which is not part
      // of the line.
      if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")]))
      {
    	   sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "ф";
      }
      else
      {
    	sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "";
      }
    	
  	  for (int i = 1; i <= nMaxFields; i++)
  	  {
   	    if (sMas[i] == null) sMas[i] = "";
    	    if (i == 1) 
    	    {
    	      sOutToFile = sMas[i];
    	    }
    	    else
    	    {
                 sOutToFile = sOutToFile + "#" + sMas[i];
    	    } 
  	  }	
    	
    	sOutToFile = sOutToFile.replaceAll("\n", "");
    	sOutToFile = sOutToFile.replaceAll("\t", "");
    	sOutToFile = sOutToFile.replaceAll("\\n", "");
    	sOutToFile = sOutToFile.replaceAll("\\t", "");
    	sOutToFile = sOutToFile.replaceAll("\r", "");
    	sOutToFile = sOutToFile.replaceAll("\\r", "");
    	sOutToFile = sOutToFile.replaceAll("\r\n", "");
    	sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
    	
  	  return sOutToFile;
    }  
//------------------------------------------------------------    
    
    private String GetOutExportStr_29(Connection DBconn, String sId)
    {
  	  // Export line for "29". There is no DefPoln merge here, and the subject code at 12 is
  	  // replaced by its name. Slots 1 to 16 are joined.
  	  String sOutToFile = "";
  	  String sShifr = "29";

  	  int nMaxFields = GetMaxNumFieldByShifr(sShifr);
  	
  	  String[] sMas = GetMas_DoverUpol(DBconn, sShifr, sId);
  	
  	  if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] != null)
  	  {
  		  sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")] = dbFunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr, "textFieldSubjRF")]);
  	  }
    	
      // The "29" table has no chckbxFin entry, so this step works on slot 0 and does not change
      // the line.
      if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")]))
      {
    	   sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "ф";
      }
      else
      {
    	sMas[GetNumFieldDoverUpolByShifr(sShifr, "chckbxFin")] = "";
      }
    	

  	  for (int i = 1; i <= nMaxFields; i++)
  	  {
  	    if (sMas[i] == null) sMas[i] = "";
    	  if (i == 1) 
    	  {
    	   sOutToFile = sMas[i];
    	  }
    	  else
    	  {
               sOutToFile = sOutToFile + "#" + sMas[i];
    	  } 
  	  }	
    	
    	sOutToFile = sOutToFile.replaceAll("\n", "");
    	sOutToFile = sOutToFile.replaceAll("\t", "");
    	sOutToFile = sOutToFile.replaceAll("\\n", "");
    	sOutToFile = sOutToFile.replaceAll("\\t", "");
    	sOutToFile = sOutToFile.replaceAll("\r", "");
    	sOutToFile = sOutToFile.replaceAll("\\r", "");
    	sOutToFile = sOutToFile.replaceAll("\r\n", "");
    	sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
    	
  	  return sOutToFile;
    }  
  

	
	
	//****************************************************************************************************************************
//*********     Function Export to Exchange String
       //****************************************************************************************************************************
//////////////////////////////////////////////////////////////////////////////////Form 144



private String GetOutExportStr_144(Connection DBconn, String sId) {

// Export line for "144": the subject code at 13 becomes its name and slots 1 to 19 are joined. The
// table has no chckbxFin, so the flag step touches only slot 0.
String sOutToFile="";


String sShifr="144";

int nMaxFields = GetMaxNumFieldByShifr(sShifr);

String[] sMas = GetMas_DoverUpol(DBconn, sShifr, sId);


if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] != null )
{
	sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] = dbFunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]);
}
if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")])){sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]="ф";}
else {sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]="";}

       for (int i=1; i<=nMaxFields; i++){
    	   if(sMas[i]==null){sMas[i]="";}	   
	    if(i==1){
	   sOutToFile=sMas[i];
	    }
	    else{
	    	sOutToFile=sOutToFile+"#"+sMas[i];
	    }
	       }
	       

	       sOutToFile = sOutToFile.replaceAll("\n", "");
	       sOutToFile = sOutToFile.replaceAll("\t", "");
	       sOutToFile = sOutToFile.replaceAll("\\n", "");
	       sOutToFile = sOutToFile.replaceAll("\\t", "");
	       sOutToFile = sOutToFile.replaceAll("\r", "");
	       sOutToFile = sOutToFile.replaceAll("\\r", "");
	       sOutToFile = sOutToFile.replaceAll("\r\n", "");
	       sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
	return sOutToFile;
}

//////////////////////////////////////////////////////////////////////////////////Form 145



private String GetOutExportStr_145(Connection DBconn, String sId) {

// Export line for "145": the subject code at 12 becomes its name, and slots 1 to 23 are joined,
// which includes the FamCand to DRCand fields at 17 to 20 and chckbxGosMun at 23.
String sOutToFile="";


String sShifr="145";

int nMaxFields = GetMaxNumFieldByShifr(sShifr);

String[] sMas = GetMas_DoverUpol(DBconn, sShifr, sId);


if (!"".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]) && sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] != null )
{
	sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")] = dbFunctions.GetSubjNameFromCode(DBconn, sMas[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]);
}
if ("1".equals(sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")])){sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]="ф";}
else {sMas[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]="";}

       for (int i=1; i<=nMaxFields; i++){
    	   if(sMas[i]==null){sMas[i]="";}	   
	    if(i==1){
	   sOutToFile=sMas[i];
	    }
	    else{
	    	sOutToFile=sOutToFile+"#"+sMas[i];
	    }
	       }
	       

	       sOutToFile = sOutToFile.replaceAll("\n", "");
	       sOutToFile = sOutToFile.replaceAll("\t", "");
	       sOutToFile = sOutToFile.replaceAll("\\n", "");
	       sOutToFile = sOutToFile.replaceAll("\\t", "");
	       sOutToFile = sOutToFile.replaceAll("\r", "");
	       sOutToFile = sOutToFile.replaceAll("\\r", "");
	       sOutToFile = sOutToFile.replaceAll("\r\n", "");
	       sOutToFile = sOutToFile.replaceAll("\\r\\n", "");
	return sOutToFile;
}



//****************************************************************************************************************************
//*********     Read fields of the T_DOVERUPOL record (ID in sId) into an array
//****************************************************************************************************************************


	public String[] GetMas_DoverUpol(Connection DBconn, String sShifr, String sId){

		// Shared reader for the codes routed by GetNumFieldDoverUpolByShifr. The same SQL runs for
		// every code, and sShifr only chooses the slot numbers. Names missing from a code's table
		// resolve to 0, so several values land in slot 0 and the last one written stays there;
		// slot 0 never reaches an export line.
		String[] sMasFields;
		
		sMasFields=new String[nMaxIndex];
		
		
		try{
			
			// NUMPP takes NUMDOVERUPOL when present and falls back to NUMPP through NVL. The
			// PERSONA join is optional through (+), so a record without IDPERSONA still loads,
			// with the candidate fields null. The candidate birth date arrives preformatted as
			// dd.MM.yyyy by FORMATDATETIME.
			PreparedStatement pSQL = DBconn.prepareStatement("Select T.FAM, T.IMIA, T.OTCH, T.DATEROJ, T.IDPERSONA, P.FAM FAMCAND,P.IMIA IMIACAND,P.OTCH OTCHCAND,FORMATDATETIME(P.DATEROJ, 'dd.MM.yyyy') DATEROJCAND,NVL(T.NUMDOVERUPOL, T.NUMPP) NUMPP,T.VIDDOC,T.SERDOC,T.NUMDOC,T.DATEDOC,T.ORGDOC,T.CODEORGDOC,T.MESTOROJ,T.PRNATIONRF,T.NATIONALITY, T.IDSTATE, T.SUBJCODE, NVL(T.PRNOSUBJRF, '0') PRNOSUBJRF, T.NEKONFADR,T.KONFADR,T.REGOSUBJNAME,T.REGOPPNAME,T.MESTORAB,T.DOLRAB,T.TELFAX,T.GOSMUN,T.PRFIN,T.POLN,T.DEFPOLN,T.PRIM From T_DOVERUPOL T, Persona P Where T.ID=? and T.IDPERSONA = P.IDPERSONA(+)");

			pSQL.setString(1, sId);			
			
			ResultSet rs = pSQL.executeQuery();
			rs.next();
			
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ftfNumPP")]=rs.getString("NUMPP");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldFam")]=rs.getString("FAM");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldImia")]=rs.getString("IMIA");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldOtch")]=rs.getString("OTCH");
			if(rs.getDate("DATEROJ")!=null){
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")] = formatDate.format(rs.getDate("DATEROJ"));	
			} else
			{sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDR")]="";}
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"cmbSubjRF")]=rs.getString("REGOSUBJNAME");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaNameRegOtd")]=rs.getString("REGOPPNAME");
			// The later write of PRFIN to the same slot replaces this value, so the slot ends up
			// holding PRFIN as stored. The exporters then turn "1" into "ф".
			if ("1".equals(rs.getString("PRFIN"))){sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]="1";}
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaMestoRoj")]=rs.getString("MESTOROJ");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldGrajd")]=rs.getString("NATIONALITY");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxGrajdRF")]=rs.getString("PRNATIONRF");
			// chckbxRF is "1" for state 643 or a no-subject flag of "1", which the NVL turns into
			// '0' when missing.
			if("643".equals(rs.getString("IDSTATE"))||"1".equals(rs.getString("PRNOSUBJRF"))){sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxRF")]="1";}else{sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxRF")]="0";}
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldCountry")]=dbFunctions.GetNameStateFromId(DBconn, rs.getString("IDSTATE"));
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldSubjRF")]=rs.getString("SUBJCODE");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxNoSubjRF")]=rs.getString("PRNOSUBJRF");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaNekonfAdr")]=rs.getString("NEKONFADR");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaKonfAdr")]=rs.getString("KONFADR");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaVidDoc")]=rs.getString("VIDDOC");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ftfSerDoc")]=rs.getString("SERDOC");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ftfNumDoc")]=rs.getString("NUMDOC");
			if(rs.getDate("DATEDOC")!=null){
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDateDoc")] = formatDate.format(rs.getDate("DATEDOC"));	
			} else
			{sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"dateChooserDateDoc")]="";}
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaOrgDoc")]=rs.getString("ORGDOC");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldCodeOrg")]=rs.getString("CODEORGDOC");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaMestoRab")]=rs.getString("MESTORAB");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaDolj")]=rs.getString("DOLRAB");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxGosMun")]=rs.getString("GOSMUN");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textFieldTlf")]=rs.getString("TELFAX");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"chckbxFin")]=rs.getString("PRFIN");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaPoln")]=rs.getString("POLN");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"textAreaDefPoln")]=rs.getString("DEFPOLN");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"FamCand")]=rs.getString("FAMCAND");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"ImiaCand")]=rs.getString("IMIACAND");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"OtchCand")]=rs.getString("OTCHCAND");
			sMasFields[GetNumFieldDoverUpolByShifr(sShifr,"DRCand")]=rs.getString("DATEROJCAND");

		    rs.close();
			pSQL.close();
		}
		   catch(SQLException e){
			    Service.WriteLog("KFL_fF_006_17", "GetMas_DoverUpol", e.getMessage());
		   		e.printStackTrace();
		   	}
		
		
		return sMasFields;
	}

	
	
	public int GetNumFieldDoverUpolByShifr(String sShifr, String sNameField){
		
		// Routes to the field table of "17", "311", "203", "29", "144", "145" or "376". Any other
		// code returns 0, which sends every column of GetMas_DoverUpol to slot 0.
		int nNull=0;
		
		if("17".equals(sShifr)){ return GetNumFieldByName_17(sNameField);}
		if("311".equals(sShifr)){ return GetNumFieldByName_311(sNameField);}
		if("203".equals(sShifr)){ return GetNumFieldByName_203(sNameField);}
		if("29".equals(sShifr)){ return GetNumFieldByName_29(sNameField);}
		if("144".equals(sShifr)){ return GetNumFieldByName_144(sNameField);}
		if("145".equals(sShifr)){ return GetNumFieldByName_145(sNameField);}
		if("376".equals(sShifr)){ return GetNumFieldByName_376(sNameField);}		
		
		return nNull;

	}
	
	
	
	
	public int GetNumFieldByName_17(String sNameField){
		
		// Numbers 1 to 21 are exported. chckbxRF (22), textAreaDefPoln (23) and chckbxNoSubjRF
		// (24) are extra slots, and DefPoln reaches the line only through the merge in
		// GetOutExportStr_17. The table has no candidate or region names, so those columns go to
		// slot 0.
		int nNumField = 0;
		

		
		if(sNameField.equalsIgnoreCase("ftfNumPP")){ nNumField=1;}
		if(sNameField.equalsIgnoreCase("textFieldFam")){ nNumField=2;}
		if(sNameField.equalsIgnoreCase("textFieldImia")){ nNumField=3;}
		if(sNameField.equalsIgnoreCase("textFieldOtch")){ nNumField=4;}
		if(sNameField.equalsIgnoreCase("dateChooserDR")){ nNumField=5;}
		if(sNameField.equalsIgnoreCase("chckbxFin")){ nNumField=6;}
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")){ nNumField=7;}
		if(sNameField.equalsIgnoreCase("ftfSerDoc")){ nNumField=8;}
		if(sNameField.equalsIgnoreCase("ftfNumDoc")){ nNumField=9;}
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")){ nNumField=10;}
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")){ nNumField=11;}
		if(sNameField.equalsIgnoreCase("textAreaDolj")){ nNumField=12;}
		if(sNameField.equalsIgnoreCase("chckbxGosMun")){ nNumField=13;}
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")){ nNumField=14;}
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")){ nNumField=15;}
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")){ nNumField=16;}
		if(sNameField.equalsIgnoreCase("textFieldTlf")){ nNumField=17;}
		if(sNameField.equalsIgnoreCase("textAreaPoln")){ nNumField=18;}
		if(sNameField.equalsIgnoreCase("textFieldCountry")){ nNumField=19;}
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")){ nNumField=20;}
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")){ nNumField=21;}
		if(sNameField.equalsIgnoreCase("chckbxRF")){ nNumField=22;}
		if(sNameField.equalsIgnoreCase("textAreaDefPoln")){ nNumField=23;}
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")){ nNumField=24;}
		if(sNameField.equalsIgnoreCase("ID")){ nNumField=50;}
		
		return nNumField;
	}
	
	
	
	public int GetNumFieldByName_311(String sNameField){
		// Same as the "17" table up to 19, then the candidate fields at 20 to 23 and the authority
		// fields at 24 and 25, all inside the export count of 25. Numbers 26 to 28 are extra
		// slots.
		int nNumField = 0;
		
		if(sNameField.equalsIgnoreCase("ftfNumPP")){ nNumField=1;}
		if(sNameField.equalsIgnoreCase("textFieldFam")){ nNumField=2;}
		if(sNameField.equalsIgnoreCase("textFieldImia")){ nNumField=3;}
		if(sNameField.equalsIgnoreCase("textFieldOtch")){ nNumField=4;}
		if(sNameField.equalsIgnoreCase("dateChooserDR")){ nNumField=5;}
		if(sNameField.equalsIgnoreCase("chckbxFin")){ nNumField=6;}
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")){ nNumField=7;}
		if(sNameField.equalsIgnoreCase("ftfSerDoc")){ nNumField=8;}
		if(sNameField.equalsIgnoreCase("ftfNumDoc")){ nNumField=9;}
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")){ nNumField=10;}
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")){ nNumField=11;}
		if(sNameField.equalsIgnoreCase("textAreaDolj")){ nNumField=12;}
		if(sNameField.equalsIgnoreCase("chckbxGosMun")){ nNumField=13;}
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")){ nNumField=14;}
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")){ nNumField=15;}
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")){ nNumField=16;}
		if(sNameField.equalsIgnoreCase("textFieldTlf")){ nNumField=17;}
		if(sNameField.equalsIgnoreCase("textAreaPoln")){ nNumField=18;}
		if(sNameField.equalsIgnoreCase("textFieldCountry")){ nNumField=19;}
		if(sNameField.equalsIgnoreCase("FamCand")){ nNumField=20;}
		if(sNameField.equalsIgnoreCase("ImiaCand")){ nNumField=21;}
		if(sNameField.equalsIgnoreCase("OtchCand")){ nNumField=22;}
		if(sNameField.equalsIgnoreCase("DRCand")){ nNumField=23;}
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")){ nNumField=24;}
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")){ nNumField=25;}
		if(sNameField.equalsIgnoreCase("chckbxRF")){ nNumField=26;}
		if(sNameField.equalsIgnoreCase("textAreaDefPoln")){ nNumField=27;}
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")){ nNumField=28;}
		if(sNameField.equalsIgnoreCase("ID")){ nNumField=50;}
		
		return nNumField;
	}
	
	
	
	public int GetNumFieldByName_203(String sNameField){
		// cmbSubjRF at 2 and textAreaNameRegOtd at 7 push the other names one or two places later
		// than in "17". Numbers 1 to 22 are exported and 23 to 25 are extra slots; there is no
		// chckbxFin entry.
		int nNumField = 0;
		
		if(sNameField.equalsIgnoreCase("ftfNumPP")){ nNumField=1;}
		if(sNameField.equalsIgnoreCase("cmbSubjRF")){ nNumField=2;}
		if(sNameField.equalsIgnoreCase("textFieldFam")){ nNumField=3;}
		if(sNameField.equalsIgnoreCase("textFieldImia")){ nNumField=4;}
		if(sNameField.equalsIgnoreCase("textFieldOtch")){ nNumField=5;}
		if(sNameField.equalsIgnoreCase("dateChooserDR")){ nNumField=6;}
		if(sNameField.equalsIgnoreCase("textAreaNameRegOtd")){ nNumField=7;}
		if(sNameField.equalsIgnoreCase("textAreaVidDoc")){ nNumField=8;}
		if(sNameField.equalsIgnoreCase("ftfSerDoc")){ nNumField=9;}
		if(sNameField.equalsIgnoreCase("ftfNumDoc")){ nNumField=10;}
		if(sNameField.equalsIgnoreCase("dateChooserDateDoc")){ nNumField=11;}
		if(sNameField.equalsIgnoreCase("textAreaMestoRab")){ nNumField=12;}
		if(sNameField.equalsIgnoreCase("textAreaDolj")){ nNumField=13;}
		if(sNameField.equalsIgnoreCase("chckbxGosMun")){ nNumField=14;}
		if(sNameField.equalsIgnoreCase("textFieldSubjRF")){ nNumField=15;}
		if(sNameField.equalsIgnoreCase("textAreaNekonfAdr")){ nNumField=16;}
		if(sNameField.equalsIgnoreCase("textAreaKonfAdr")){ nNumField=17;}
		if(sNameField.equalsIgnoreCase("textFieldTlf")){ nNumField=18;}
		if(sNameField.equalsIgnoreCase("textAreaPoln")){ nNumField=19;}
		if(sNameField.equalsIgnoreCase("textFieldCountry")){ nNumField=20;}
		if(sNameField.equalsIgnoreCase("textAreaOrgDoc")){ nNumField=21;}
		if(sNameField.equalsIgnoreCase("textFieldCodeOrg")){ nNumField=22;}
		if(sNameField.equalsIgnoreCase("chckbxRF")){ nNumField=23;}
		if(sNameField.equalsIgnoreCase("textAreaDefPoln")){ nNumField=24;}
		if(sNameField.equalsIgnoreCase("chckbxNoSubjRF")){ nNumField=25;}
		if(sNameField.equalsIgnoreCase("ID")){ nNumField=50;}
		
		return nNumField;
	}

	public int GetNumFieldByName_29( String sNameField ) {

		// Numbers jump from 16 to 21, leaving 17 to 20 unnamed, and only 1 to 16 are exported.
		// There are no chckbxFin, chckbxGosMun or textAreaPoln entries, and textAreaDefPoln (22)
		// is never merged for this code.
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

		// chckbxGosMun at 12 puts the subject and address fields one place later than in "29".
		// Numbers 1 to 19 are exported, ending with the phone.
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

		// The candidate fields at 17 to 20 and chckbxGosMun at 23 lie inside the 23 exported
		// slots. chckbxRF, DefPoln and chckbxNoSubjRF at 24 to 26 are extra slots.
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

		// The candidate fields come early (6 to 9), and the citizenship text (21) and its flag
		// (27) have entries. Numbers 1 to 24 are exported, and GetOutExportStr_376 uses 27 and 21
		// for the prefix rewrite.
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
		// Returns one of two fixed label prefixes. The text for bGD true ends with "№ " and a
		// trailing space, while the other ends directly with "№", so appending 5 gives "№ 5" or
		// "№5".
		String sConstIzbirOkr = "";

		if (bGD) sConstIzbirOkr = "Одномандатный избирательный округ № ";
		else sConstIzbirOkr = "Избирательный округ №";

		return sConstIzbirOkr;
	}
	
			
}
