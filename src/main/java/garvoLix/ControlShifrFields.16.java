package garvoLix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlShifrFields {

	private kdService Service = new kdService();

	// Shifr 305 Functions: -------------------------------------------------------------------------------------------------------------------------
	public String ControlShifr_305(String[] sMasFields, int nNumField, Connection DBConn, String sIdUnion) {
		String sErrMessage = "";
		SimpleDateFormat formatDate = new SimpleDateFormat("dd.MM.yyyy");
		String sIdVib = "";
		frameFunctions frameFunctions1 = new frameFunctions();

		// Rashto4nyaem IDVBR:
		try {
			PreparedStatement pSQLtmp = DBConn
					.prepareStatement("Select U.IDVBR, V.DATEGOL From T_UNION U, VBRS V where U.IDUNION = ? and V.IDVBR = U.IDVBR");
			pSQLtmp.setString(1, sIdUnion);
			ResultSet rs = pSQLtmp.executeQuery();
			rs.next();
			sIdVib = rs.getString("IDVBR");
			rs.close();
			pSQLtmp.close();
		} catch (SQLException e) {
			Service.WriteLog("KFL_KSF_013_305", "ControlShifr_305", e.getMessage());
			e.printStackTrace();
		}

		// Familia---------------------------------------------------------------------
		if (nNumField == 1 || nNumField == -1) {
			int nTempField = 1;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				String sTemp = "Фамилия обязательна для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			} else {
				StringBuilder sTextOut = new StringBuilder();
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if (!("".equals(sTemp)) && sTemp != null) {
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}
		// Imia---------------------------------------------------------------------
		if (nNumField == 2 || nNumField == -1) {
			int nTempField = 2;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				String sTemp = "Имя обязательно для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			} else {
				StringBuilder sTextOut = new StringBuilder();
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if (!("".equals(sTemp)) && sTemp != null) {
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}
		// Oatch--------------------------------------------------------------------
		if (nNumField == 3 || nNumField == -1) {
			int nTempField = 3;
			if (sMasFields[nTempField] != null && 
					!"".equals(sMasFields[nTempField])) {
				StringBuilder sTextOut = new StringBuilder();
				String sTemp = CONTROLRULEFIO(sMasFields[nTempField], sTextOut);
				if (!("".equals(sTemp)) && sTemp != null) {
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}
		// Data rojdenia ---------------------------------------------------------------------
		if (nNumField == 4 || nNumField == -1) {
			int nTempField = 4;
			if ("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null) {
				String sTemp = "Дата рождения обязательна для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			} else {
				Date date = null;
				Date dateMaxAge = null;
				Date dateMinByAge = null;

				// Get date:
				try {
					date = formatDate.parse(sMasFields[nTempField]); // Преобразуем в дату то, что принесли, и в формате dd.MM.yyyy
				} catch (ParseException e) {
					Service.WriteLog("KFL_KSF_018_305", "ControlShifr_305", e.getMessage());
					e.printStackTrace();
				}

				// Get minimal allowed age of candidate
				int nMinAge = 18;

				// Reference date taken from the voting date
				DateStringPair dateMaxByDateGol = GetDateMaxByDateGol(DBConn, sIdVib, "END_DAY");

				dateMinByAge = GetDateMinByAge(dateMaxByDateGol.getDate(), nMinAge);

				// Minimal date
				if (date.before(dateMinByAge)) {
					String sTemp = "Дата рождения не может быть меньше " + formatDate.format(dateMinByAge);
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				} else {
					// Max date
					dateMaxAge = GetDateMaxByAge(dateMaxByDateGol.getDate(), nMinAge);

					if (date.after(dateMaxAge)) {
						String sTemp = "Дата рождения не может быть больше " + formatDate.format(dateMaxAge) + "\n" + "(минимальный возраст лица в листе поддержки кандидата " + nMinAge
								+ " " + GetTextGodaLet(nMinAge) + ", " + "\n"
								+ "относительно " + dateMaxByDateGol.getText() + "даты голосования " + formatDate.format(dateMaxByDateGol.getDate()) + ") ";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}
					}
				}
			}
		}

//если вид выборной должности = депутат, тогда textAreaOrgVl обязательное поле для заполнения
		if (nNumField == frameFunctions1.GetNumFieldByName_305("textAreaOrgVl") || nNumField == -1) {
			int nTempField = frameFunctions1.GetNumFieldByName_305("textAreaOrgVl");
			if ("депутат".equalsIgnoreCase(sMasFields[frameFunctions1.GetNumFieldByName_305("cmbVidDolj")])) {
				if (("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
					String sTemp = "Наименование представительного органа власти для вида выборной должности: 'Депутат' обязательно для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}

//Наименование района (округа) обязательно для заполнения
		if (nNumField == 6 || nNumField == -1) {
			int nTempField = 6;
			if (("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
				String sTemp = "Наименование района (округа) обязательно для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
		}

//Вид выборной должности обязательно для заполнения
		if (nNumField == frameFunctions1.GetNumFieldByName_305("cmbVidDolj") || nNumField == -1) {
			int nTempField = frameFunctions1.GetNumFieldByName_305("cmbVidDolj");
			if (("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
				String sTemp = "Вид выборной должности обязателен для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
		}

//Если вид выборной должности = глава, то наименование выборной должности обязательно для заполнения
		if (nNumField == 10 || nNumField == -1) {
			int nTempField = 10;
			if ("глава".equalsIgnoreCase(sMasFields[nTempField - 1])) {
				if (("".equals(sMasFields[nTempField]) || sMasFields[nTempField] == null)) {
					String sTemp = "Для вида выборной должности \"Глава\" наименование должности обязательно для заполнения";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}
				}
			}
		}

//Дата подписи:====================================================================================================================================================================================================================
		// ДАТА ПОДПИСИ ДОЛЖНА БЫТЬ больше даты объявления выборов
		if (nNumField == 11 || nNumField == -1) {
			int nTempField = 11;
			if (!("".equals(sMasFields[nTempField])) && sMasFields[nTempField] != null) {
				Date date = null;
				Date dateCurrent = new Date();
				try {
					// Преобразуем в дату то, что принесли, и в формате dd.MM.yyyy
					date = formatDate.parse(sMasFields[nTempField]);
				} catch (ParseException e) {
					Service.WriteLog("KFL_KSF_008_305", "ControlShifr_305", e.getMessage());
					e.printStackTrace();
				}

				// Получим Date "дата объявления выборов"
				Date dtMin = GetDateMinByDateObeav(DBConn, sIdVib);

				if (date.before(dtMin)) {
					String sTemp = "Дата подписи должна быть больше даты объявления выборов";
					if ("".equals(sErrMessage)) {
						sErrMessage = sTemp;
					} else {
						sErrMessage = sErrMessage + ";\n" + sTemp;
					}

				} else {
					// Получим максимальную дату по дате голосования
					DateStringPair dateMaxByDateGol = GetDateMaxByDateGol(DBConn, sIdVib, "END_DAY");
					Date dtMax = dateMaxByDateGol.getDate();

					if (date.after(dtMax)) {
						String sTemp = "Дата подписи должна быть меньше даты голосования";
						if ("".equals(sErrMessage)) {
							sErrMessage = sTemp;
						} else {
							sErrMessage = sErrMessage + ";\n" + sTemp;
						}

					} else {
						if(date.after(dateCurrent)) {
							String sTemp = "Дата подписи должна быть меньше текущей даты ("+formatDate.format(dateCurrent) + ")";
							if ("".equals(sErrMessage)) {
								sErrMessage = sTemp;
							} else {
								sErrMessage = sErrMessage + ";\n" + sTemp;
							}
						}
					}
				}
			} else {
				String sTemp = "Дата подписи обязательна для заполнения";
				if ("".equals(sErrMessage)) {
					sErrMessage = sTemp;
				} else {
					sErrMessage = sErrMessage + ";\n" + sTemp;
				}
			}
		}

		return sErrMessage;

	}

	
}
