/*
 * Checks the data rows of sheets numbered 1 to 19 in an Apache POI XSSF workbook column by column,
 * writing one PASS, ERROR or WARNING line per check to the console and ReportCreation.writeFile
 * and bumping the inherited pass, error and warning counters. relationshipsTab drives it: per
 * sheet it resets rows, calls totalRows, then runs the eight validators in a fixed order.
 * cesValidation matches columns A to C against three bundled text resources chosen by
 * whatTextFile, groupValidation rereads the first of them, and the other validators apply fixed
 * rules to single columns. Each validator calls connectExcelAll before reading the inherited
 * sheet, rows, report and cellValue fields.
 */
package com.IR8278;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;

/**
 * The validators are static and use sheet, rows, report, cellValue and the counters from
 * ValidationTests without an instance, so those fields are static as well and one copy of that
 * state is shared across all sheets and every call.
 */
public class EightHundredRelationshipsTab extends ValidationTests {
	/**
	 * Lines of the current sheet's control resource, one entry per line; refilled by controlList
	 * on every call and read by cesValidation, which pairs entry p here with entry p of
	 * enhancement and security.
	 */
	static List<String> control = new ArrayList<String>();
	/**
	 * Lines of the enhancement resource; entry p must belong to the same row as control entry p,
	 * and the file needs at least as many lines as the control file, or enhancement.get(p) throws
	 * IndexOutOfBoundsException when a late control entry matches.
	 */
	static List<String> enhancement = new ArrayList<String>();
	/**
	 * Lines of the security resource, compared with column C ignoring case but without trimming
	 * (only the first line is trimmed on load); the same index alignment and length rule as
	 * enhancement applies.
	 */
	static List<String> security = new ArrayList<String>();
	boolean hasAMatch = false;

	/**
	 * Builds a 3 by 2 table of resource paths for one sheet number: row 0 is the control list, row
	 * 1 the enhancement list, row 2 the security list; column 0 holds a path under resources/ and
	 * column 1 a path with a leading slash, which Class.getResourceAsStream resolves from the
	 * classpath root. The callers read only column 1. For example sheet 8 gives
	 * /800-53IRControl.txt, /800-53IREnhance.txt and /800-53IRSecurity.txt. A number outside 1 to
	 * 19 matches no case and leaves every entry null.
	 */
	private static String[][] whatTextFile(int sheetNum) {
		String[][] res = new String[3][2];
		// The case number is the same sheetNum that is passed to connectExcelAll, so each case
		// must name the files for the sheet that number opens there; adding or moving a sheet
		// means renumbering these cases to match.
		switch (sheetNum) {
		case 1:
			res[0][0] = "resources/800-53ACControl.txt";
			res[0][1] = "/800-53ACControl.txt";
			res[1][0] = "resources/800-53ACEnhance.txt";
			res[1][1] = "/800-53ACEnhance.txt";
			res[2][0] = "resources/800-53ACSecurity.txt";
			res[2][1] = "/800-53ACSecurity.txt";
			break;
		case 2:
			res[0][0] = "resources/800-53ATControl.txt";
			res[0][1] = "/800-53ATControl.txt";
			res[1][0] = "resources/800-53ATEnhance.txt";
			res[1][1] = "/800-53ATEnhance.txt";
			res[2][0] = "resources/800-53ATSecurity.txt";
			res[2][1] = "/800-53ATSecurity.txt";
			break;
		case 3:
			res[0][0] = "resources/800-53AUControl.txt";
			res[0][1] = "/800-53AUControl.txt";
			res[1][0] = "resources/800-53AUEnhance.txt";
			res[1][1] = "/800-53AUEnhance.txt";
			res[2][0] = "resources/800-53AUSecurity.txt";
			res[2][1] = "/800-53AUSecurity.txt";
			break;
		case 4:
			res[0][0] = "resources/800-53CAControl.txt";
			res[0][1] = "/800-53CAControl.txt";
			res[1][0] = "resources/800-53CAEnhance.txt";
			res[1][1] = "/800-53CAEnhance.txt";
			res[2][0] = "resources/800-53CASecurity.txt";
			res[2][1] = "/800-53CASecurity.txt";
			break;
		case 5:
			res[0][0] = "resources/800-53CMControl.txt";
			res[0][1] = "/800-53CMControl.txt";
			res[1][0] = "resources/800-53CMEnhance.txt";
			res[1][1] = "/800-53CMEnhance.txt";
			res[2][0] = "resources/800-53CMSecurity.txt";
			res[2][1] = "/800-53CMSecurity.txt";
			break;
		case 6:
			res[0][0] = "resources/800-53CPControl.txt";
			res[0][1] = "/800-53CPControl.txt";
			res[1][0] = "resources/800-53CPEnhance.txt";
			res[1][1] = "/800-53CPEnhance.txt";
			res[2][0] = "resources/800-53CPSecurity.txt";
			res[2][1] = "/800-53CPSecurity.txt";
			break;
		case 7:
			res[0][0] = "resources/800-53IAControl.txt";
			res[0][1] = "/800-53IAControl.txt";
			res[1][0] = "resources/800-53IAEnhance.txt";
			res[1][1] = "/800-53IAEnhance.txt";
			res[2][0] = "resources/800-53IASecurity.txt";
			res[2][1] = "/800-53IASecurity.txt";
			break;
		case 8:
			res[0][0] = "resources/800-53IRControl.txt";
			res[0][1] = "/800-53IRControl.txt";
			res[1][0] = "resources/800-53IREnhance.txt";
			res[1][1] = "/800-53IREnhance.txt";
			res[2][0] = "resources/800-53IRSecurity.txt";
			res[2][1] = "/800-53IRSecurity.txt";
			break;
		case 9:
			res[0][0] = "resources/800-53MAControl.txt";
			res[0][1] = "/800-53MAControl.txt";
			res[1][0] = "resources/800-53MAEnhance.txt";
			res[1][1] = "/800-53MAEnhance.txt";
			res[2][0] = "resources/800-53MASecurity.txt";
			res[2][1] = "/800-53MASecurity.txt";
			break;
		case 10:
			res[0][0] = "resources/800-53MPControl.txt";
			res[0][1] = "/800-53MPControl.txt";
			res[1][0] = "resources/800-53MPEnhance.txt";
			res[1][1] = "/800-53MPEnhance.txt";
			res[2][0] = "resources/800-53MPSecurity.txt";
			res[2][1] = "/800-53MPSecurity.txt";
			break;
		case 11:
			res[0][0] = "resources/800-53PLControl.txt";
			res[0][1] = "/800-53PLControl.txt";
			res[1][0] = "resources/800-53PLEnhance.txt";
			res[1][1] = "/800-53PLEnhance.txt";
			res[2][0] = "resources/800-53PLSecurity.txt";
			res[2][1] = "/800-53PLSecurity.txt";
			break;
		case 12:
			res[0][0] = "resources/800-53PEControl.txt";
			res[0][1] = "/800-53PEControl.txt";
			res[1][0] = "resources/800-53PEEnhance.txt";
			res[1][1] = "/800-53PEEnhance.txt";
			res[2][0] = "resources/800-53PESecurity.txt";
			res[2][1] = "/800-53PESecurity.txt";
			break;
		case 13:
			res[0][0] = "resources/800-53PSControl.txt";
			res[0][1] = "/800-53PSControl.txt";
			res[1][0] = "resources/800-53PSEnhance.txt";
			res[1][1] = "/800-53PSEnhance.txt";
			res[2][0] = "resources/800-53PSSecurity.txt";
			res[2][1] = "/800-53PSSecurity.txt";
			break;
		case 14:
			res[0][0] = "resources/800-53RAControl.txt";
			res[0][1] = "/800-53RAControl.txt";
			res[1][0] = "resources/800-53RAEnhance.txt";
			res[1][1] = "/800-53RAEnhance.txt";
			res[2][0] = "resources/800-53RASecurity.txt";
			res[2][1] = "/800-53RASecurity.txt";
			break;
		case 15:
			res[0][0] = "resources/800-53SAControl.txt";
			res[0][1] = "/800-53SAControl.txt";
			res[1][0] = "resources/800-53SAEnhance.txt";
			res[1][1] = "/800-53SAEnhance.txt";
			res[2][0] = "resources/800-53SASecurity.txt";
			res[2][1] = "/800-53SASecurity.txt";
			break;
		case 16:
			res[0][0] = "resources/800-53SCControl.txt";
			res[0][1] = "/800-53SCControl.txt";
			res[1][0] = "resources/800-53SCEnhance.txt";
			res[1][1] = "/800-53SCEnhance.txt";
			res[2][0] = "resources/800-53SCSecurity.txt";
			res[2][1] = "/800-53SCSecurity.txt";
			break;
		case 17:
			res[0][0] = "resources/800-53SIControl.txt";
			res[0][1] = "/800-53SIControl.txt";
			res[1][0] = "resources/800-53SIEnhance.txt";
			res[1][1] = "/800-53SIEnhance.txt";
			res[2][0] = "resources/800-53SISecurity.txt";
			res[2][1] = "/800-53SISecurity.txt";
			break;
		case 18:
			res[0][0] = "resources/800-53PMControl.txt";
			res[0][1] = "/800-53PMControl.txt";
			res[1][0] = "resources/800-53PMEnhance.txt";
			res[1][1] = "/800-53PMEnhance.txt";
			res[2][0] = "resources/800-53PMSecurity.txt";
			res[2][1] = "/800-53PMSecurity.txt";
			break;
		case 19:
			res[0][0] = "resources/800-53ApJControl.txt";
			res[0][1] = "/800-53ApJControl.txt";
			res[1][0] = "resources/800-53ApJEnhance.txt";
			res[1][1] = "/800-53ApJEnhance.txt";
			res[2][0] = "resources/800-53ApJSecurity.txt";
			res[2][1] = "/800-53ApJSecurity.txt";
			break;
		}
		return res;
	}

	// *** Create a BufferedReader for reading in the first column
	protected static void controlList(int sheetNum) throws IOException {
		InputStream is = null;
		// Cleared first because the list is static and reused for every sheet; without it the
		// previous sheet's entries would stay at the front and shift the index pairing with
		// enhancement and security.
		control.clear();
		String[][] file = whatTextFile(sheetNum);
		String resourceFile = file[0][1];
		is = App.class.getResourceAsStream(resourceFile);
		connectExcelAll(sheetNum);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		String line = reader.readLine().trim();
		while (line != null) {
			control.add(line);
			line = reader.readLine();
		}

		for (int i = 0; i < control.size(); i++) {
		}
		reader.close();
	}

	// *** Create a BufferedReader for reading in the second column
	protected static void enhanceList(int sheetNum) throws IOException {
		InputStream is = null;
		enhancement.clear();
		String[][] file = whatTextFile(sheetNum);
		String input = file[1][1];
		is = App.class.getResourceAsStream(input);
		connectExcelAll(sheetNum);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		String line = reader.readLine().trim();
		while (line != null) {
			enhancement.add(line);
			line = reader.readLine();
		}

		for (int i = 0; i < enhancement.size(); i++) {
		}
		reader.close();
	}

	// *** Create a BufferedReader for reading in the third column
	protected static void securityList(int sheetNum) throws IOException {
		InputStream is = null;
		security.clear();
		String[][] file = whatTextFile(sheetNum);
		is = App.class.getResourceAsStream(file[2][1]);
		connectExcelAll(sheetNum);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		String line = reader.readLine().trim();
		while (line != null) {
			security.add(line);
			line = reader.readLine();
		}

		for (int i = 0; i < security.size(); i++) {
		}
		reader.close();
	}

	// *** Compares the three columns values with the resources
	protected static void cesValidation(int sheetNum) throws IOException {
		// Declared outside the row loop, so each keeps the last value assigned; enhanceValue and
		// securityValue are only assigned on rows where column A matches an entry.
		String controlValue = null;
		String enhanceValue = null;
		String securityValue = null;
		// Set during a row and cleared at the bottom of the row loop; failC is set by any control
		// entry that differs from column A, not only when no entry matches.
		boolean failC = false;
		boolean failE = false;
		boolean failS = false;
		controlList(sheetNum);
		enhanceList(sheetNum);
		securityList(sheetNum);
		connectExcelAll(sheetNum);
		System.out.println("Sheet Name: " + sheet.getSheetName());
		// The header block with the sheet name and row count goes to both report writers; the
		// per-row lines below go only to writeFile.
		report = "Sheet: " + sheet.getSheetName() + System.getProperty("line.separator")
				+ "Amount of Rows: " + rows + System.getProperty("line.separator");
		ReportCreation.writeFile(report);
		ReportCreation.writeFile2(report);
		System.out.println("Section 2.2.1, and 2.2.2");
		System.out.println("Validating first three columns...");
		System.out.println("Rows: " + rows);

		// Row 0 is the header, so data rows run from 1 up to rows minus 1; every validator below
		// uses the same bound.
		for (int m = 1; m < rows; m++) {
			int trueCount = 0;
			// CREATE_NULL_AS_BLANK turns a missing cell into a blank one, so an absent column A
			// yields an empty string instead of a null cell.
			controlValue = sheet.getRow(m).getCell(0, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString().trim();
			String testValue = new String();
			for (int p = 0; p < control.size(); p++) {
				testValue = control.get(p).trim();
				// Clean values.
				// Remove all accents ex. í = ’
				String noSpace = controlValue.replaceAll("(^\\h*)|(\\h*$)", "").trim();
				// This replacement runs only on the sheet side; resource lines go through trim and
				// cleanTextContent alone, so the resource files must already spell that character
				// the way it is replaced here.
				noSpace = noSpace.replaceAll("í", "’");
				noSpace = noSpace.replaceAll("/", "\\/");
				noSpace = cleanTextContent(noSpace);
				testValue = cleanTextContent(testValue);
				// Is the value the same as the value in the text file?
				if (testValue.equals(noSpace)) {
					trueCount++;
					enhanceValue = sheet.getRow(m).getCell(1, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString().trim();
					// Line breaks are dropped because each resource entry is a single readLine
					// result and cannot contain them; a wrapped column B cell would otherwise
					// never equal its entry.
					enhanceValue = enhanceValue.replace("\n", "").replace("\r", "")
							.replace(System.getProperty("line.separator"), "").replaceAll("(^\\h*)|(\\h*$)", "").trim();
					enhanceValue = enhanceValue.replaceAll("í", "’");
					enhanceValue = enhanceValue.replaceAll("/n", "\\/n");
					enhanceValue = cleanTextContent(enhanceValue);
					String eTV = enhancement.get(p).trim();
					eTV = cleanTextContent(eTV);
					// On a mismatch the indexes and both values go only to the console; the report
					// line is built after the entry loop from failE.
					if (!enhanceValue.equals(eTV)){
						System.out.println("In enhance else false.");
						System.out.println("P value: " + p);
						System.out.println("Enhance Array Value: " + enhancement.get(p));
						System.out.println("M value: " + m);
						System.out.println("Enhance Value in Template: " + enhanceValue);
						failE = true;
					}
					// Test if the 3 column on each line has the right value.
					securityValue = sheet.getRow(m).getCell(2, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString();
					if (security.get(p).equalsIgnoreCase(securityValue)) {
						trueCount++;
					} else {
						System.out.println("In security else false.");
						failS = true;
					}
				} else {
					failC = true;
				}
			}

			// t converts the 0-based POI row index to the 1-based row number shown in Excel, so m
			// = 3 is reported as A4, B4 and C4.
			int t = m + 1;
			// failE and failS decide whether B and C are reported as PASS or ERROR, each counted
			// on its own. Example: column A matches entry 3 only, B differs and C matches, giving
			// trueCount 2 and the lines PASS A, ERROR B, PASS C, with passCount up by 2 and
			// errorCount by 1.
			if (trueCount >= 1) {
				report = Utility.getTime() + " PASS - Section 2.2.1 - (A" + t + ") - Valid Control Number value - Found Value: "
						+ controlValue;
				report = report.concat(System.getProperty("line.separator"));
				passCount++;

				if (failE) {
					report = report
							.concat(" ERROR - Section 2.2.2 - (B" + t + ") - Invalid Control Enhancement value - Found Value: "
									+ enhanceValue);
					report = report.concat(System.getProperty("line.separator"));
					errorCount++;
				} else {
					report = report.concat(
							" PASS - Section 2.2.2 - (B" + t + ") - Valid Control Enhancement Element value - Found Value: "
									+ enhanceValue.subSequence(0, Math.min(30, enhanceValue.length())) + "...");
					report = report.concat(System.getProperty("line.separator"));
					passCount++;
				}

				if (failS) {
					report = report.concat(" ERROR - Section 2.2.3 - (C" + t
							+ ") - Invalid Security Control Baseline value - Found Value: " + securityValue);
					report = report.concat(System.getProperty("line.separator"));
					errorCount++;
				} else {
					report = report.concat(" PASS - Section 2.2.3 - (C" + t
							+ ") - Valid Security Control Baseline value - Found Value: " + securityValue);
					report = report.concat(System.getProperty("line.separator"));
					passCount++;
				}

				System.out.println(report);
				ReportCreation.writeFile(report);
			} else {
				// With no match, Utility.notRelated on column E decides the outcome: "true"
				// reports a pass for the whole row, "extra" writes and counts nothing, and any
				// other result falls through to the error lines.
				if (Utility.notRelated(sheet.getRow(m).getCell(4)).equalsIgnoreCase("true")) {
					report = Utility.getTime() + " PASS - Section 2.2.1, 2.2.2 and 2.2.3 - (A" + t
							+ ") - Relationship Value is Not Related To";
					passCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);
				} else if (Utility.notRelated(sheet.getRow(m).getCell(4)).equalsIgnoreCase("extra")) {
				} else {
					// failC is set by every control entry that differs, so a row without a match
					// reaches this branch whenever the control list has entries; the expected
					// value in the message comes from Utility.listValue given the list and the row
					// index m.
					if (failC == true) {
						report = Utility.getTime().concat(
								" ERROR - Section 2.2.1 - (A" + t + ") - Invalid Control Number value - Found Value: "
										+ controlValue) + ". Should have been" + Utility.listValue(control, m);
						report = report.concat(System.getProperty("line.separator"));
						errorCount++;

						System.out.println(report);
						ReportCreation.writeFile(report);
					} else {
						if (failE == true) {
							report = Utility.getTime().concat(
									" ERROR - Section 2.2.2 - (B" + t
											+ ") - Invalid Control Enhancement value - Found Value: " + enhanceValue)
									+ ". Should have been" + Utility.listValue(enhancement, m);
							report = report.concat(System.getProperty("line.separator"));
							errorCount++;

							System.out.println(report);
							ReportCreation.writeFile(report);

						} else {
							if (failS == true) {

								report = Utility.getTime().concat(
										" ERROR - Section 2.2.3 - (C" + t
												+ ") - Invalid Security Control Baseline value - Found Value: "
												+ securityValue) + ". Should have been" + Utility.listValue(security, m);
								report = report.concat(System.getProperty("line.separator"));
								errorCount++;

								System.out.println(report);
								ReportCreation.writeFile(report);

							} else {

								report = Utility.getTime() + " ERROR - Section 2.2.1 - (A" + t + ") - Invalid Control Number value - Found Value: "
										+ controlValue + ". Should have been " + Utility.listValue(control, m);
								report = report.concat(System.getProperty("line.separator"));

								report = report.concat(
										" ERROR - Section 2.2.2 - (B" + t
												+ ") - Invalid Control Enhancement Element value - Found Value: "
												+ enhanceValue) + ". Should have been" + Utility.listValue(enhancement, m);
								report = report.concat(System.getProperty("line.separator"));

								report = report.concat(
										" ERROR - Section 2.2.3 - (C" + t
												+ ") - Invalid Security Control Baseline value - Found Value: "
												+ securityValue) + ". Should have been" + Utility.listValue(security, m);
								report = report.concat(System.getProperty("line.separator"));
								errorCount++;
								System.out.println(report);
								ReportCreation.writeFile(report);
							}
						}
					}
				}

			}
			// Clearing the flags per row keeps one row's failures from being reported against the
			// next row.
			failC = false;
			failE = false;
			failS = false;
		}
	}

	// *** 2.2.3 - Validate rational is listed in table stated
	protected static void rationalValidation(int sheetNum) throws IOException {
		connectExcelAll(sheetNum);
		System.out.println("Section 2.2.3");
		System.out.println("Validating the rational column...");
		System.out.println("Rows: " + rows);

		for (int j = 1; j < rows; j++) {
			// k is the 1-based Excel row number, so j = 1 is reported as D2.
			int k = j + 1;
			// report is reset at the start of every row so that a row which sets no message does
			// not write the previous row's text again at the check at the bottom of the loop.
			report = Utility.reportClear();
			boolean check = Utility.isPopulated(sheet.getRow(j).getCell(0), sheet.getRow(j).getCell(1),
					sheet.getRow(j).getCell(2), sheet.getRow(j).getCell(3), sheet.getRow(j).getCell(4),
					sheet.getRow(j).getCell(6), sheet.getRow(j).getCell(7), j, 6);
			cellValue = Utility.isCellEmpty(sheet.getRow(j).getCell(3), j);
			if (check == true) {
				if (!cellValue.isEmpty()) {

					if (cellValue.equalsIgnoreCase("Functional")) {
						report = Utility.getTime() + " PASS - Section 2.2.3 - (D" + k
								+ ") - Valid Rationale Value - Found Value: " + cellValue;
						passCount++;
					} else if (cellValue.equalsIgnoreCase("Semantic")) {
						report = Utility.getTime() + " PASS - Section 2.2.3 - (D" + k
								+ ") - Valid Rationale Value - Found Value: " + cellValue;
						passCount++;
					} else if (cellValue.equalsIgnoreCase("Syntactic")) {
						report = Utility.getTime() + " PASS - Section 2.2.3 - (D" + k
								+ ") - Valid Rationale Value - Found Value: " + cellValue;
						passCount++;
					} else if (("Functional".equals(cellValue) && "Semantic".equals(cellValue)
							&& "Syntactic".equals(cellValue)) || cellValue.trim().length() == 0) {

						// Documentation does not have a value in the rational column.
						report = Utility.getTime() + " ERROR - Section 2.2.3 - (D" + k + ") - Focal Document Element: "
								+ Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " + cellValue;
						errorCount++;

					} else if (("functional".equals(cellValue) && "semantic".equals(cellValue)
							&& "syntactic".equals(cellValue)) || cellValue.trim().length() == 0) {

						// The values are listed incorrectly.
						report = Utility.getTime() + " ERROR - Section 2.2.3 - (D" + k + ") - Focal Document Element: "
								+ Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " + cellValue;
						errorCount++;
					} else {
						// There is a misspelling.
						report = Utility.getTime() + " ERROR - Section 2.2.3 - (D" + k + ") - Focal Document Element: "
								+ Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " + cellValue;
						errorCount++;
					}
					
				} else {
					report = Utility.getTime() + " ERROR - Section 2.2.3 - (D" + k + ") - Focal Document Element: "
							+ Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " + cellValue;
					errorCount++;
				}
			}
			// Only non-blank messages are printed and written, so rows that were skipped leave no
			// line in the report.
			if (report.trim().length() != 0) {
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		}
	}

	// *** 2.2.4 - Validate the relationship column
	protected static void relationshipValidation(int sheetNum) throws IOException {
		connectExcelAll(sheetNum);
		System.out.println("Validating the relationship column...");
		System.out.println("Rows: " + rows);
		System.out.println("Section 2.2.4");

		for (int j = 1; j < rows; j++) {
			int k = j + 1;
			report = Utility.reportClear();
			boolean check = Utility.isPopulated(sheet.getRow(j).getCell(0), sheet.getRow(j).getCell(1),
					sheet.getRow(j).getCell(2), sheet.getRow(j).getCell(3), sheet.getRow(j).getCell(4),
					sheet.getRow(j).getCell(6), sheet.getRow(j).getCell(7), j, 7);
			cellValue = Utility.isCellEmpty(sheet.getRow(j).getCell(4), j);

			// Check to see if cell has a value
			if (check == true) {
				
				// Rows that Utility.isPopulated accepts with the number 7 are checked in full
				// here; rows it rejects go to the else branch further down, where only "not
				// related to" is evaluated.
				if (!cellValue.isEmpty()) {
				
					if (cellValue.equals("subset of")) {
						
						String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
						String group = Utility.isCellEmpty(sheet.getRow(j).getCell(8), j);
						if (fullfilValue.equalsIgnoreCase("Y") || fullfilValue.equalsIgnoreCase("Yes")) {
							
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
									+ ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
							
						} else if (!group.equalsIgnoreCase("")) {
							
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
									+ ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						
						} else {
							
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) 
									+ " Row Number: " + k + " - If Relationship Element Value is 'Subset of' then Fulfills Value must be 'Y' - Found Value: " + cellValue;
							errorCount++;
						
						}

					} else if (cellValue.equals("intersects with")) {
						
						String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
						String group = Utility.isCellEmpty(sheet.getRow(j).getCell(8), j);
						// Check the Fulfills value
						if (group.equals("") && fullfilValue.equalsIgnoreCase("N")) {
							
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
									+ ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						
						} else if (!group.equalsIgnoreCase("")) {
							
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
									+ ") - Valid Relationship Element value - Found Value: " + cellValue; passCount++;
						
						} else {
							
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) 
									+ " Row Number: " + k +  " - If Relationship Element Value is 'Intersects With' then Fulfills Value must be 'N' unless there is a Group Identifier - Found Value: " + cellValue;
							errorCount++;
							
						}

					} else if (cellValue.equalsIgnoreCase("equal to") || cellValue.equalsIgnoreCase("equal")) {
						
						String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
						String group = Utility.isCellEmpty(sheet.getRow(j).getCell(8), j);
						
						// Check the Fulfills value
						if (fullfilValue.equalsIgnoreCase("Y") || fullfilValue.equalsIgnoreCase("Yes")) {
							
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
									+ ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						
						} else if (!group.equalsIgnoreCase("")) {
							
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
									+ ") - Valid Relationship Element value - Found Value: " + cellValue; passCount++;
						
						} else {
							
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) 
									+ " Row Number: " + k +  " - If Relationship Element Value is 'Equal' then Fulfills Value must be 'Y' - Found Value: " + cellValue;
							errorCount++;
							
						}

					} else if (cellValue.equals("superset of")) {
						
						// Same rule as "intersects with": N with no group, or any group value.
						String fulfillValue = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
						String group = Utility.isCellEmpty(sheet.getRow(j).getCell(8), j);
						// Check the Fulfills value
						if (group.equals("") && fulfillValue.equalsIgnoreCase("N")) {
							
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
									+ ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						
						} else if (!group.equalsIgnoreCase("")) {
							
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
									+ ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						
						} else {
							
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) 
									+ " Row Number: " + k +  " - If Relationship Element Value is 'Superset Of' then Fulfills Value must be 'N' unless there is a Group Identifier - Found Value: " + cellValue;
							errorCount++;
						}

					} else if (cellValue.equals("not related to")) {
						
						// N or No in any case passes; so does a non-empty column I.
						String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
						String group = Utility.isCellEmpty(sheet.getRow(j).getCell(8), j);
						// Check the Fulfills value
						if (fullfilValue.equalsIgnoreCase("N") || fullfilValue.equalsIgnoreCase("No")) {
							
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
									+ ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						
						} else if (!group.equalsIgnoreCase("")) {
							
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
									+ ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						
						} else {
							
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) 
									+ " Row Number: " + k + " - If Relationship Element Value is 'Not Related To' then Fulfills Value must be 'No' or 'N' - Found Value: " + cellValue;
							errorCount++;
						
						}
						
					} else if (cellValue.equals("")){
						
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k
								+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Relationship Element missing - Found Value: " + cellValue;
						errorCount++;

					} else {
						
						// Any other word, including a case variant such as "Intersects With", is
						// reported as an invalid relationship.
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k
								+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid Relationship Element value - Found Value: " + cellValue;
						errorCount++;
					}
				}else{
					// An empty column E on a row that isPopulated accepted is reported as a
					// missing relationship.
					if (cellValue.trim().length() == 0) {
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k
								+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) 
								+ " Row Number: " + k + " - Relationship Element missing - Found Value: " + cellValue;
						errorCount++;
					}
				}
			}else {
				
				// On rows isPopulated rejects, only a "not related to" value is checked, with the
				// same fulfills rule as above; any other value leaves report blank and nothing is
				// written.
				if (cellValue.equals("not related to")) {
					
					String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
					String group = Utility.isCellEmpty(sheet.getRow(j).getCell(8), j);
					// Check the Fulfills value
					if (fullfilValue.equalsIgnoreCase("N") || fullfilValue.equalsIgnoreCase("No")) {
						
						report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
								+ ") - Valid Relationship Element value - Found Value: " + cellValue;
						passCount++;
					
					} else if (!group.equalsIgnoreCase("")) {
						
						report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k
								+ ") - Valid Relationship Element value - Found Value: " + cellValue;
						passCount++;
					
					} else {
						
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) 
							+ " Row Number: " + k + " - If Relationship Element Value is 'Not Related To' then Fulfills Value must be 'No' or 'N' - Found Value: " + cellValue;
						errorCount++;
						
					}
				}
			}
			if (report.trim().length() != 0) {
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		}
	}

	// *** 2.2.5 - Validate reference document element
	protected static void referenceDocumentValidation(int sheetNum) throws IOException {
		connectExcelAll(sheetNum);
		System.out.println("Validating the reference document column...");
		System.out.println("Rows: " + rows);
		System.out.println("Section 2.2.5");

		for (int i = 1; i < rows; i++) {
			int k = i + 1;
			report = Utility.reportClear();
			boolean checks = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1),
					sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4),
					sheet.getRow(i).getCell(5), sheet.getRow(i).getCell(7), i, 8);
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(5), i);

			if (checks == true) {

				if (!cellValue.isEmpty()) {

					report = Utility.getTime() + " PASS - Section 2.2.5 - (F" + k
							+ ") - Populated Reference Element Value - Found Value: " + cellValue;
					passCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);

				} else {

					// The cell is empty.
					report = Utility.getTime() + " ERROR - Section 2.2.5 - (F" + k + ") - Focal Document Element: "
							+ Utility.isCellEmpty(sheet.getRow(k - 1).getCell(0), (k - 1)) + " - Missing Reference Element Value - Found Value: " + cellValue;
					errorCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);
				}
			} else {

				if (Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("true")) {

					report = Utility.getTime() + " PASS - Section 2.2.5 - (F" + k
							+ ") - Relationship Value is Not Related To";
					passCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);

				} else if (Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("extra")) {
				}
			}
		}
	}

	// *** 2.2.6 - Validate reference document descriptor
	protected static void referenceDescriptorValidation(int sheetNum) throws IOException {
		connectExcelAll(sheetNum);
		System.out.println("Validating the reference document descriptor column...");
		System.out.println("Rows: " + rows);
		System.out.println("Section 2.2.6");

		for (int i = 1; i < rows; i++) {
			int k = i + 1;
			report = Utility.reportClear();
			boolean refDoc = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1),
					sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4),
					sheet.getRow(i).getCell(6), sheet.getRow(i).getCell(7), i, 9);
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(6), i);

			if (refDoc == true) {
				
				if (cellValue.isEmpty()) {
					
					report = Utility.getTime() + " WARNING - Section 2.2.6 - (G" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(k - 1).getCell(0), k - 1)
					+ " - No Descriptor Value";
					warningCount++;
				
				} else if (cellValue.equalsIgnoreCase("No mapping")) {
					
					report = Utility.getTime() + " WARNING - Section 2.2.6 - (G" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(k - 1).getCell(0), k - 1)
					+ " - No Descriptor Value";
					warningCount++;
				
					
				} else {
					report = Utility.getTime() + " PASS - Section 2.2.6 - (G" + k + ") - Description Exists";
					passCount++;
				}
				
			} else {
				
				if (cellValue.equalsIgnoreCase("No mapping")) {
					
					report = Utility.getTime() + " WARNING - Section 2.2.6 - (G" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(k - 1).getCell(0), k - 1)
					+ " - No Descriptor Value";
					warningCount++;
					
				} else {
					
					if (cellValue.isEmpty() && Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("true")) {
					
						report = Utility.getTime() + " PASS - Section 2.2.6 - (G" + k
							+ ") - Relationship Value is Not Related To " + (k - 1) + ".";
						passCount++;
					
					} else if (cellValue.isEmpty() && Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("extra")) {
					} else {
					
						// Only empty values reach this WARNING; for a filled value the outcome
						// rests on the notRelated result below.
						if( cellValue.isEmpty()){
							report = Utility.getTime() + " WARNING - Section 2.2.6 - (G" + k
									+ ") - Relationship Value is Not Related To.";
							warningCount++;
						}else if (Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("true")) {
						
							report = Utility.getTime() + " PASS - Section 2.2.6 - (G" + k
							+ ") - Relationship Value is Not Related To.";
							passCount++;
						}else if (Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("extra")) {
						}
					}
				
				}
			}
			if (report.trim().length() != 0) {
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		}
	}

	// *** 2.2.7 - Validate fullfill by column
	protected static void fullfillValidation(int sheetNum) throws Exception, NullPointerException {
		connectExcelAll(sheetNum);
		System.out.println("Validating the fulfill by column...");
		System.out.println("Rows: " + rows);
		System.out.println("Section 2.2.7");
		for (int i = 1; i < rows; i++) {
			int k = i + 1;
			String relationshipValue = Utility.isCellEmpty(sheet.getRow(i).getCell(4), i);
			String groupValue = Utility.isCellEmpty(sheet.getRow(i).getCell(8), i);
			report = Utility.reportClear();
			boolean check = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1),
					sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4),
					sheet.getRow(i).getCell(5), sheet.getRow(i).getCell(7), i, 10);
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(7), i);

			// All the cells are populated
			if (check == true) {
				
				if (!cellValue.isEmpty()) {
					// The Fullfill value is Y.
					if (cellValue.equalsIgnoreCase("Y") && (relationshipValue.equalsIgnoreCase("subset of") || relationshipValue.equalsIgnoreCase("equal to") || relationshipValue.equalsIgnoreCase("equal"))) {
						
						report = Utility.getTime() + " PASS - Section 2.2.7 - (H" + k
								+ ") - Valid Fulfills - Found Value: " + cellValue;
						passCount++;
					// There is a Group Id.
					} else if (!groupValue.isEmpty()) {
						
						report = Utility.getTime() + " PASS - Section 2.2.7 - (H" + k
								+ ") - Valid Fulfills due to Group Id - Found Value: " + cellValue; passCount++;
					// The Fullfill value is N.
					} else if (cellValue.equalsIgnoreCase("N") && (relationshipValue.equalsIgnoreCase("intersects with") || relationshipValue.equalsIgnoreCase("not related to") || relationshipValue.equalsIgnoreCase("superset of"))) {
						
						report = Utility.getTime() + " PASS - Section 2.2.7 - (H" + k
								+ ") - Valid Fulfills - Found Value: " + cellValue;
						passCount++;
						
					} else if (cellValue.equals("")) {
						
						// The value is missing
						report = Utility.getTime() + " ERROR - Section 2.2.7 - (H" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(k - 1).getCell(0), k - 1)
							+ " - Missing Fulfills value - Found Value: " + cellValue;
						errorCount++;
					
					} else {
						
						// The value is invalid
						report = Utility.getTime() + " ERROR - Section 2.2.7 - (H" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(k - 1).getCell(0), k - 1)
							+ " - Invalid Fulfills value - Found Value: " + cellValue;
						errorCount++;
					
					}
				} else {
					
					report = Utility.getTime() + " ERROR - Section 2.2.7 - (H" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(k - 1).getCell(0), k - 1)
							+ " - Fulfills value missing - Found Value: " + cellValue;
					errorCount++;
				
				}
			} else {
				
				// On rows isPopulated rejects, a non-blank fulfills value next to "not related to"
				// in column E raises a WARNING; every other rejected row writes nothing.
				if (cellValue.trim().length() != 0) {
					
					String nrt = Utility.isCellEmpty(sheet.getRow(i).getCell(4), i);
					if(nrt.equalsIgnoreCase("not related to")){
						report = Utility.getTime() + " WARNING - Section 2.2.7 - (H" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(k - 1).getCell(0), k - 1)
								+ " - Found \"Not Related To\" in the Relationship Column in Row: " + k + " "
								+ " - Found Fulfills Value: " + cellValue;
						warningCount++;
					}
				}
			}
			if (report.trim().length() != 0) {
				System.out.println(report);
				ReportCreation.writeFile(report);

			}
		}
	}

	// *** 2.2.8 - Validate group by column
	public static void groupValidation(int sheetNum) throws IOException {
		connectExcelAll(sheetNum);
		boolean hasAMatch = false;
		String[][] file = whatTextFile(sheetNum);
		InputStream is = App.class.getResourceAsStream(file[0][1]);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		List<String> fe = new ArrayList<String>();
		// Unlike controlList, an empty resource is tolerated here: the first readLine returns
		// null, the loop adds nothing, and every element check below then fails.
		String line = reader.readLine();
		while (line != null) {

			fe.add(line);
			line = reader.readLine();

		}
		reader.close();

		int count = 0;
		System.out.println("Section 2.2.8");

		for (int i = 1; i < rows; i++) {
			int k = i + 1;
			report = Utility.reportClear();
			boolean check = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1),
					sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4),
					sheet.getRow(i).getCell(6), sheet.getRow(i).getCell(7), i, 9);
			XSSFRow row = sheet.getRow(i);
			XSSFCell cell = row.getCell(8);
			cellValue = Utility.isCellEmpty(cell, i);

			// All the cells are populated
			if (check == true) {
				
				if (!cellValue.equalsIgnoreCase("")) {
					// For a formula cell only a cached string result replaces cellValue; boolean
					// and numeric results are printed and cellValue stays as isCellEmpty returned
					// it. The cached result is read, so the formula is not recalculated here.
					if (cell.getCellTypeEnum() == CellType.FORMULA) {
						switch (cell.getCachedFormulaResultTypeEnum()) {
						case BOOLEAN:
							System.out.println("Group Boolean Value:  " + cell.getBooleanCellValue());
							break;
						case NUMERIC:
							System.out.println("Group Numeric Value:  " + cell.getNumericCellValue());
							break;
						case STRING:
							cellValue = String.valueOf(cell.getRichStringCellValue());
							break;
						}
					}

				}

				if (!cellValue.isEmpty()) {
					
					// Is the Column I populated?
					if (cellValue.contains(":")) {
						// There is a colon in column I so let's get the group id if it is one.
						Scanner scan = new Scanner(cellValue);
						// With ":" as delimiter the first token is the element and the second the
						// group; text after a second colon is ignored and a trailing colon leaves
						// the group empty. Example: "ABC:G12" gives "ABC" and "G12", "ABC:G12:x"
						// gives the same pair, and "ABC:" gives "ABC" and an empty group.
						Scanner scan2 = new Scanner(cellValue).useDelimiter(":");
						String frameElement = scan2.hasNext() ? scan2.next() : "";
						String group = scan2.hasNext() ? scan2.next() : "";

						// There needs to be a match with the same Frame Element
						for (int j = 2; j <= rows; j++) {
							count = 0;
							for (int p = 0; p < fe.size(); p++) {
								if (fe.get(p).equals(frameElement)) {
									count++;
								}
							}

							if (count >= 1) {
								hasAMatch = true;
							} else {
								hasAMatch = false;
							}
						}
						if (hasAMatch == true) {
							// There is match I need to find out if the frame element has a group value
							// Type: have a group ID letter G and numbers
							if (group.matches("[G][0-9]*")) {
								report = Utility.getTime() + " PASS - Section 2.2.8 - (I" + k
										+ ") - Valid Group Number Value - Found Value: " + cellValue; passCount++;
							} else {
								// The group part does not have the expected format
								report = Utility.getTime() + " ERROR - Section 2.2.8 - (I" + k
										+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(k - 1).getCell(0), k-1)
										+ " - Invalid format for Group Number Value - Found Value: " + cellValue;
								errorCount++;
							}
						} else {

							// There is an error because there is a frame element that does not match
							report = Utility.getTime() + " ERROR - Section 2.2.8 - (I" + k
									+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(k - 1).getCell(0), k - 1)
									+ " - Invalid format for Group Number Value - Found Value: " + cellValue;
							errorCount++;
						}
						scan.close();
						scan2.close();
						// The Group value is N/A.
					} else if (cellValue.equals("N/A")) {
						// "N/A" must match exactly and in this case; "n/a" has no colon either and
						// falls to the missing-colon error.
						report = Utility.getTime() + " WARNING - Section 2.2.8 - (I" + k
								+ ") - Not Applicable - Found Value: " + cellValue; warningCount++;
					} else {
						// There is no colon
						report = Utility.getTime() + " ERROR - Section 2.2.8 - (I" + k
								+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(k - 1).getCell(0), k - 1)
								+ " - Invalid format for Group Number Value: missing the colon - Found Value: "
								+ cellValue; errorCount++;
					}
				}

				// This check sits inside the populated branch, so rows isPopulated rejects never
				// print or write anything here.
				if (report.trim().length() != 0) {
					System.out.println(report);
					hasAMatch = true;
					ReportCreation.writeFile(report);

				}
			}
		}
	}

	// *** Check to see if column K is available with the value.
	private static boolean strengthColumnExists(int sheetNum) throws IOException {
		connectExcelAll(sheetNum);
		String columnValue = Utility.isCellEmpty(sheet.getRow(0).getCell(10), 0);
		// Check to see if the column is called "Strength of Relationship"
		if (columnValue.equalsIgnoreCase("strength of relationship")) {
			return true;
		}
		return false;
	}

	// *** 2.2.9 - Validate strength of relationship column
	protected static void strengthValidation(int sheetNum) throws IOException {
		strengthColumnExists(sheetNum);
		connectExcelAll(sheetNum);
		System.out.println("Section 2.2.9");
		for (int i = 1; i < rows; i++) {
			int k = i + 1;
			report = Utility.reportClear();
			boolean check = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1),
					sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4),
					sheet.getRow(i).getCell(6), sheet.getRow(i).getCell(7), i, 9);
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(10), i);

			// Splitting on a literal dot drops any fractional part, so a text such as "7.0"
			// becomes "7" and "7.5" also becomes "7"; ".5" leaves an empty string and the row is
			// skipped.
			String[] arrOfStr = cellValue.split("\\.");
			cellValue = arrOfStr[0];

			if (check == true) {
				if (!cellValue.isEmpty()) {

					// The pattern accepts a single digit 0 to 9, or "00" and "10" from the second
					// alternative; "11", "-1" and "010" fail.
					if (cellValue.matches("[0-9]|[0-1][0]")) {
						report = Utility.getTime() + " PASS - Section 2.2.9 - (K" + k
								+ ") - Valid Strength Value: " + cellValue; passCount++;
					} else {
						// Value must be between 0 and 10
						report = Utility.getTime() + " ERROR - Section 2.2.9 - (K" + k
								+ ") - Invalid Strength Value must be between 0 and 10. Found value: " + cellValue; errorCount++;
					}
				}
			}

			if (report.trim().length() != 0) {
				System.out.println(report);
				ReportCreation.writeFile(report);

			}
		}
	}

	// *** Call the other columns
	protected static void relationshipsTab() throws Exception {
		// 19 is the highest sheet number whatTextFile has a case for; a higher bound would leave
		// its resource paths null.
		for (int i = 1; i <= 19; i++) {
			rows = 0;
			totalRows(i);
			cesValidation(i);
			rationalValidation(i);
			relationshipValidation(i);
			referenceDocumentValidation(i);
			referenceDescriptorValidation(i);
			fullfillValidation(i);
			groupValidation(i);
			strengthValidation(i);
		}
	}
}
