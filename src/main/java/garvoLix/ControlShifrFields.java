package garvoLix;

import java.sql.Connection;

/**
 * Проверки полей строки по её шифру
 */
public class ControlShifrFields {
    private kdService Service = new kdService();

    /**
     * Метод проверки полей строки по шифру
     * @param String[] sMasFields - массив полей строки, String sShifr - шифр строки, int nNumField - номер строки, Connection DBConn - соединение с БД, String sIdVib - ид выборки, boolean withWarnings - выдавать ли предупреждения
     * @returns String
     */
    public String ControlShifrFields(String[] sMasFields, String sShifr, int nNumField, Connection DBConn, String sIdVib, boolean withWarnings) {
        String sIdUnion = "";
        String sMessageReturn = "";

        if ("137".equals(sShifr))
            sMessageReturn = ControlShifr_137(sMasFields, nNumField, DBConn, sIdVib);
        if ("245".equals(sShifr))
            sMessageReturn = ControlShifr_245(sMasFields, nNumField, DBConn, sIdVib);
        if ("148".equals(sShifr) || "189".equals(sShifr) || "316".equals(sShifr) || "317".equals(sShifr))
            sMessageReturn = ControlShifr_148_189(sShifr, sMasFields, nNumField, DBConn, sIdVib);
        if ("331".equals(sShifr))
            sMessageReturn = ControlShifr_331(sMasFields, nNumField, DBConn, sIdVib);
        if ("332".equals(sShifr))
            sMessageReturn = ControlShifr_332(sMasFields, nNumField, DBConn, sIdVib);
        if ("333".equals(sShifr))
            sMessageReturn = ControlShifr_333(sMasFields, nNumField, DBConn, sIdVib);
        if ("334".equals(sShifr))
            sMessageReturn = ControlShifr_334(sMasFields, nNumField, DBConn, sIdVib);
        if ("335".equals(sShifr))
            sMessageReturn = ControlShifr_335(sMasFields, nNumField, DBConn, sIdVib);
        if ("337".equals(sShifr))
            sMessageReturn = ControlShifr_337(sMasFields, nNumField, DBConn, sIdVib);
        if ("339".equals(sShifr))
            sMessageReturn = ControlShifr_339(sMasFields, nNumField, DBConn, sIdVib);
        if ("345".equals(sShifr))
            sMessageReturn = ControlShifr_345(sMasFields, nNumField, DBConn, sIdVib);
        if ("305".equals(sShifr))
            sMessageReturn = ControlShifr_305(sMasFields, nNumField, DBConn, sIdVib);
        if ("203".equals(sShifr) || "17".equals(sShifr) || "144".equals(sShifr) || "145".equals(sShifr)
                || "376".equals(sShifr) || "29".equals(sShifr) || "311".equals(sShifr)) //доверенность/полномочия
            sMessageReturn = ControlShifr_DoverUpol(sShifr, sMasFields, nNumField, DBConn, sIdVib, withWarnings);
        return sMessageReturn;
    }

    /**
     * Метод проверки полей строки с выдачей предупреждений
     * @param String[] sMasFields - массив полей строки, String sShifr - шифр строки, int nNumField - номер строки, Connection DBConn - соединение с БД, String sIdVib - ид выборки, String sTypeOfMsg - выбранный тип сообщения
     * @returns String
     */
    public String ControlShifrFields_Warnings(String[] sMasFields, String sShifr, int nNumField, Connection DBConn, String sIdVib, String sTypeOfMsg) {

        String sMessageReturn = "";
        if ("332".equals(sShifr))
            sMessageReturn = ControlShifr_332_Warnings(sMasFields, nNumField, DBConn, sIdVib, sTypeOfMsg);
        if ("339".equals(sShifr))
            sMessageReturn = ControlShifr_339_Warnings(sMasFields, nNumField, DBConn, sIdVib, sTypeOfMsg);
        return sMessageReturn;
    }

    /**
     * Метод выдачи фразы "лет/года/год"
     * @param int nAge - число лет
     * @returns String - выбранная фраза
     */
    public String GetTextGodaLet(int nAge) {
        String sReturn = "";
        if (nAge == 21 || nAge == 31 || nAge == 41)
            sReturn = "год";
        else
            if ((nAge >= 22 && nAge <= 24) || (nAge >= 32 && nAge <= 34) || (nAge >= 42 && nAge <= 44))
                sReturn = "года";
            else
                sReturn = "лет";
        return sReturn;
    }

    /**
     * Метод возвращающий расшифровку маски
     * @param String sMask - маска поля
     * @returns String - расшифровка маски для сообщения
     */
    public String GetMaskDetailMessage(String sMask) {
        String sReturn = "";
        if (sMask.indexOf("9") != -1) {
            sReturn = "9 - цифра, обязательная для заполнения";
        }
        if (sMask.indexOf("0") != -1) {
            if ("".equals(sReturn))
                sReturn = "0 - цифра, либо пустое значение";
            else
                sReturn += ";\n0 - цифра, либо пустое значение";
        }
        if (sMask.indexOf("Б") != -1) {
            if ("".equals(sReturn))
                sReturn = "Б - буква алфавита русского языка";
            else
                sReturn += ";\n" + "Б - буква алфавита русского языка";
        }
        if (sMask.indexOf("Я") != -1) {
            if ("".equals(sReturn))
                sReturn = "Я - буква алфавита русского языка";
            else
                sReturn += ";\n" + "Я - буква алфавита русского языка";
        }
        if (sMask.indexOf("S") != -1) {
            if ("".equals(sReturn))
                sReturn = "S - любой символ";
            else
                sReturn += ";\n" + "S - любой символ";
        }
        if (!"".equals(sReturn)) {
            sReturn = "где " + sReturn;
        }
        return sReturn;
    }
}
