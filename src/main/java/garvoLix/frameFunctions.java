package garvoLix;

import java.text.SimpleDateFormat;

// This file holds part of the frameFunctions class. It contains the field-rules helpers:
// a not-null check, a disable check, and a set of per-form-code field matchers.
// Members used here but declared in other parts of the class:
//   public boolean f_FieldIsGrajd(String sShifr, float nNumField)
//   public boolean f_FieldIsMestoRoj(String sShifr, float nNumField)
public class frameFunctions
{
  private SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");

  private kdService Service = new kdService();

  private DBfunctions dbFunctions = new DBfunctions();

  private static int nMaxIndex = 55;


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
    boolean bFielsIsNotNull = false;
    String sPrNotNullDoc, sPrNotNullDateDoc, sPrNotNullOrgDoc, sPrNotNullObr,
        sPrNotNullDolj, sPrNotNullDolj1, sPrNotNullDolj2, sPrNotNullMestoRab,
        sPrNotNullAdrState, sPrNotNullAdrSubj, sPrNotNullAdrNekonf,
        sPrNotNullAdrKonf, sPrNotNullCheckPP, sPrNotNullNamePP, sPrNotNullNameRG,
        sPrNotNullNumCandRG, sPrNotNullGrajd, sPrNotNullMestoRoj;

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

    if (f_FieldIsAlwaysNotNull(sShifr, nNumField))
    {
      bFielsIsNotNull = true;
    }
    else if (f_FieldIsVidDoc(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullDoc))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsDataDoc(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullDateDoc))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsOrgDoc(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullOrgDoc))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsObr(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullObr))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsMestoRoj(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullMestoRoj))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsDolj_1(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullDolj1))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsDolj_2(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullDolj2))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsDolj(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullDolj))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsMestoRab(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullMestoRab))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsAdrState(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullAdrState))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsAdrSubj(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullAdrSubj))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsAdrNekonf(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullAdrNekonf))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsAdrKonf(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullAdrKonf))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsCheckPP(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullCheckPP))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsNamePP(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullNamePP))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsNameRG(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullNameRG))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsNumCandRG(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullNumCandRG))
      {
        bFielsIsNotNull = true;
      }
    }
    else if (f_FieldIsGrajd(sShifr, nNumField))
    {
      if ("1".equals(sPrNotNullGrajd))
      {
        bFielsIsNotNull = true;
      }
    }

    return bFielsIsNotNull;
  }

  // признак запрета
  public boolean f_FieldIsDisable(String sShifr, float nNumField,
                                  clFieldRestrict.FieldsRestrict[] arrRestrict)
  {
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

    if (f_FieldIsVidDoc(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableDoc))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsDataDoc(sShifr, nNumField))
    {
      if ("1".equals(sPrDisableDateDoc) || "1".equals(sPrDisableDoc))
      {
        bSetDisable = true;
      }
    }
    else if (f_FieldIsOrgDoc(sShifr, nNumField))
    {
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
    boolean b = false;

    if ("148".equals(sShifr) && nNumField == 2)
    {
      b = true;
    }

    return b;
  }


}
