/*
 * Checks the relationship columns of up to twenty workbook sheets against per-sheet text lists and
 * fixed value rules, and writes PASS, WARNING or ERROR report lines through ReportCreation.
 * relationshipsTab drives the run: for each sheet number from 1 to 20 it resets the row count and
 * runs the column checks that the ThisIsFlexible flags enable. cesValidation first loads three
 * index-aligned lists (control, enhancement, security) from classpath resources chosen by
 * whatTextFile, then matches columns A to C against them. The other checks each validate one
 * column against literal values or formats. All checks share inherited static state (sheet, rows,
 * report, cellValue and the pass, warning and error counters), and groupValidation reads the
 * control list left by the last load, so the order of calls matters.
 */
package com.IR8278;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.apache.poi.ss.usermodel.Row;

/**
 * Extends ValidationTests, from which the unqualified static members used here come: sheet, rows,
 * report, cellValue, the counters, connectExcelAll, totalRows and cleanTextContent.
 */
public class RevFive extends ValidationTests {
	
	/**
	 * Lines of the current sheet's control resource. The list is static and shared, so it holds
	 * whatever the most recent controlList call loaded. Position p here must describe the same
	 * entry as position p in enhancement and security.
	 */
	static List<String> control = new ArrayList<String>();
	/**
	 * Lines of the current sheet's enhancement resource, read by the same index as the matching
	 * control entry.
	 */
	static List<String> enhancement = new ArrayList<String>();
	/**
	 * Lines of the current sheet's security resource, compared by the same index as the matching
	 * control entry.
	 */
	static List<String> security = new ArrayList<String>();
	boolean hasAMatch = false;
	
	/**
	 * Maps a sheet number to the three resource names for that sheet. Only column 1 of the result
	 * is read in this class.
	 */
	private static String[][] whatTextFile (int sheetNum) {	
		// Row 0 is the control file, row 1 the enhancement file and row 2 the security file.
		// Column 0 holds a path under resources/ and column 1 the classpath name with a leading
		// slash.
		String[][] res = new String[3][2];
		// Each sheet number from 1 to 20 has a case, matching the 1 to 20 loop in
		// relationshipsTab. For example, sheet 3 yields "/800-53Rev5AUEnhance.txt" in res[1][1].
		// Any other number matches no case, so every entry stays null.
		switch(sheetNum) {
		case 1: 
			res[0][0] = "resources/800-53Rev5ACControl.txt";
			res[0][1] = "/800-53Rev5ACControl.txt";
			res[1][0] = "resources/800-53Rev5ACEnhance.txt";
			res[1][1] = "/800-53Rev5ACEnhance.txt";
			res[2][0] = "resources/800-53Rev5ACSecurity.txt";
			res[2][1] = "/800-53Rev5ACSecurity.txt";
			break;
		case 2:
			res[0][0] = "resources/800-53Rev5ATControl.txt";
			res[0][1] = "/800-53Rev5ATControl.txt";
			res[1][0] = "resources/800-53Rev5ATEnhance.txt";
			res[1][1] = "/800-53Rev5ATEnhance.txt";
			res[2][0] = "resources/800-53Rev5ATSecurity.txt";
			res[2][1] = "/800-53Rev5ATSecurity.txt";
			break;
		case 3:
			res[0][0] = "resources/800-53Rev5AUControl.txt";
			res[0][1] = "/800-53Rev5AUControl.txt";
			res[1][0] = "resources/800-53Rev5AUEnhance.txt";
			res[1][1] = "/800-53Rev5AUEnhance.txt";
			res[2][0] = "resources/800-53Rev5AUSecurity.txt";
			res[2][1] = "/800-53Rev5AUSecurity.txt";
			break;
		case 4:
			res[0][0] = "resources/800-53Rev5CAControl.txt";
			res[0][1] = "/800-53Rev5CAControl.txt";
			res[1][0] = "resources/800-53Rev5CAEnhance.txt";
			res[1][1] = "/800-53Rev5CAEnhance.txt";
			res[2][0] = "resources/800-53Rev5CASecurity.txt";
			res[2][1] = "/800-53Rev5CASecurity.txt";
			break;
		case 5:
			res[0][0] = "resources/800-53Rev5CMControl.txt";
			res[0][1] = "/800-53Rev5CMControl.txt";
			res[1][0] = "resources/800-53Rev5CMEnhance.txt";
			res[1][1] = "/800-53Rev5CMEnhance.txt";
			res[2][0] = "resources/800-53Rev5CMSecurity.txt";
			res[2][1] = "/800-53Rev5CMSecurity.txt";
			break;
		case 6:
			res[0][0] = "resources/800-53Rev5CPControl.txt";
			res[0][1] = "/800-53Rev5CPControl.txt";
			res[1][0] = "resources/800-53Rev5CPEnhance.txt";
			res[1][1] = "/800-53Rev5CPEnhance.txt";
			res[2][0] = "resources/800-53Rev5CPSecurity.txt";
			res[2][1] = "/800-53Rev5CPSecurity.txt";
			break;
		case 7:
			res[0][0] = "resources/800-53Rev5IAControl.txt";
			res[0][1] = "/800-53Rev5IAControl.txt";
			res[1][0] = "resources/800-53Rev5IAEnhance.txt";
			res[1][1] = "/800-53Rev5IAEnhance.txt";
			res[2][0] = "resources/800-53Rev5IASecurity.txt";
			res[2][1] = "/800-53Rev5IASecurity.txt";
			break;
		case 8:
			res[0][0] = "resources/800-53Rev5IRControl.txt";
			res[0][1] = "/800-53Rev5IRControl.txt";
			res[1][0] = "resources/800-53Rev5IREnhance.txt";
			res[1][1] = "/800-53Rev5IREnhance.txt";
			res[2][0] = "resources/800-53Rev5IRSecurity.txt";
			res[2][1] = "/800-53Rev5IRSecurity.txt";
			break;
		case 9:
			res[0][0] = "resources/800-53Rev5MAControl.txt";
			res[0][1] = "/800-53Rev5MAControl.txt";
			res[1][0] = "resources/800-53Rev5MAEnhance.txt";
			res[1][1] = "/800-53Rev5MAEnhance.txt";
			res[2][0] = "resources/800-53Rev5MASecurity.txt";
			res[2][1] = "/800-53Rev5MASecurity.txt";
			break;
		case 10:
			res[0][0] = "resources/800-53Rev5MPControl.txt";
			res[0][1] = "/800-53Rev5MPControl.txt";
			res[1][0] = "resources/800-53Rev5MPEnhance.txt";
			res[1][1] = "/800-53Rev5MPEnhance.txt";
			res[2][0] = "resources/800-53Rev5MPSecurity.txt";
			res[2][1] = "/800-53Rev5MPSecurity.txt";
			break;
		case 11:
			res[0][0] = "resources/800-53Rev5PEControl.txt";
			res[0][1] = "/800-53Rev5PEControl.txt";
			res[1][0] = "resources/800-53Rev5PEEnhance.txt";
			res[1][1] = "/800-53Rev5PEEnhance.txt";
			res[2][0] = "resources/800-53Rev5PESecurity.txt";
			res[2][1] = "/800-53Rev5PESecurity.txt";
			break;
		case 12:
			res[0][0] = "resources/800-53Rev5PLControl.txt";
			res[0][1] = "/800-53Rev5PLControl.txt";
			res[1][0] = "resources/800-53Rev5PLEnhance.txt";
			res[1][1] = "/800-53Rev5PLEnhance.txt";
			res[2][0] = "resources/800-53Rev5PLSecurity.txt";
			res[2][1] = "/800-53Rev5PLSecurity.txt";
			break;
		case 13:
			res[0][0] = "resources/800-53Rev5PMControl.txt";
			res[0][1] = "/800-53Rev5PMControl.txt";
			res[1][0] = "resources/800-53Rev5PMEnhance.txt";
			res[1][1] = "/800-53Rev5PMEnhance.txt";
			res[2][0] = "resources/800-53Rev5PMSecurity.txt";
			res[2][1] = "/800-53Rev5PMSecurity.txt";
			break;
		case 14:
			res[0][0] = "resources/800-53Rev5PSControl.txt";
			res[0][1] = "/800-53Rev5PSControl.txt";
			res[1][0] = "resources/800-53Rev5PSEnhance.txt";
			res[1][1] = "/800-53Rev5PSEnhance.txt";
			res[2][0] = "resources/800-53Rev5PSSecurity.txt";
			res[2][1] = "/800-53Rev5PSSecurity.txt";
			break;
		case 15:
			res[0][0] = "resources/800-53Rev5PTControl.txt";
			res[0][1] = "/800-53Rev5PTControl.txt";
			res[1][0] = "resources/800-53Rev5PTEnhance.txt";
			res[1][1] = "/800-53Rev5PTEnhance.txt";
			res[2][0] = "resources/800-53Rev5PTSecurity.txt";
			res[2][1] = "/800-53Rev5PTSecurity.txt";
			break;
		case 16:
			res[0][0] = "resources/800-53Rev5RAControl.txt";
			res[0][1] = "/800-53Rev5RAControl.txt";
			res[1][0] = "resources/800-53Rev5RAEnhance.txt";
			res[1][1] = "/800-53Rev5RAEnhance.txt";
			res[2][0] = "resources/800-53Rev5RASecurity.txt";
			res[2][1] = "/800-53Rev5RASecurity.txt";
			break;
		case 17:
			res[0][0] = "resources/800-53Rev5SAControl.txt";
			res[0][1] = "/800-53Rev5SAControl.txt";
			res[1][0] = "resources/800-53Rev5SAEnhance.txt";
			res[1][1] = "/800-53Rev5SAEnhance.txt";
			res[2][0] = "resources/800-53Rev5SASecurity.txt";
			res[2][1] = "/800-53Rev5SASecurity.txt";
			break;
		case 18:
			res[0][0] = "resources/800-53Rev5SCControl.txt";
			res[0][1] = "/800-53Rev5SCControl.txt";
			res[1][0] = "resources/800-53Rev5SCEnhance.txt";
			res[1][1] = "/800-53Rev5SCEnhance.txt";
			res[2][0] = "resources/800-53Rev5SCSecurity.txt";
			res[2][1] = "/800-53Rev5SCSecurity.txt";
			break;
		case 19:
			res[0][0] = "resources/800-53Rev5SIControl.txt";
			res[0][1] = "/800-53Rev5SIControl.txt";
			res[1][0] = "resources/800-53Rev5SIEnhance.txt";
			res[1][1] = "/800-53Rev5SIEnhance.txt";
			res[2][0] = "resources/800-53Rev5SISecurity.txt";
			res[2][1] = "/800-53Rev5SISecurity.txt";
			break;
		case 20:
			res[0][0] = "resources/800-53Rev5SRControl.txt";
			res[0][1] = "/800-53Rev5SRControl.txt";
			res[1][0] = "resources/800-53Rev5SREnhance.txt";
			res[1][1] = "/800-53Rev5SREnhance.txt";
			res[2][0] = "resources/800-53Rev5SRSecurity.txt";
			res[2][1] = "/800-53Rev5SRSecurity.txt";
			break;
		}
		// The array is newly built on each call, so callers may keep it without it changing.
		return res;
	}
		
	//Control
	protected static void controlList(int sheetNum) throws IOException {
		// Rebuilds the control list for one sheet. Clearing first matters because the list is
		// static: leftover lines from a previous sheet would remain and shift positions relative
		// to enhancement and security.
		InputStream is = null;
		control.clear();
		String[][] file = whatTextFile(sheetNum);
		// The leading slash makes Class.getResourceAsStream resolve the name from the classpath
		// root rather than relative to App's package.
		String resourceFile = file[0][1];

		// Open the control text file that belongs to the current sheet
		is = (App.class.getResourceAsStream(resourceFile));

	
		connectExcelAll(sheetNum);
		// getResourceAsStream returns null when the resource is absent, and the InputStreamReader
		// constructor then throws NullPointerException. The reader decodes bytes with the platform
		// default charset.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));


		// Only the first line is trimmed on load; later lines are stored as read and trimmed later
		// at comparison time. An empty resource makes readLine return null, and trim then throws
		// NullPointerException.
		String line = reader.readLine().trim();

			// Blank lines are kept, so line n of each of the three files stays at index n in its
			// list.
			for( ; line != null ; line = reader.readLine() ) {
				control.add(line);
			}

			System.out.println("This is in the Control List method");
			System.out.println("Control Size: " + control.size());
			System.out.println("Control Array: ");
		for (int i = 0; i < control.size(); i++) {
		}
		// Closing the BufferedReader also closes the wrapped InputStreamReader and resource
		// stream.
		reader.close();
	}
	
	//Enhancements
	protected static void enhanceList(int sheetNum) throws IOException {
		// Fills enhancement in the same way controlList fills control, but from row 1 of
		// whatTextFile's table.
		System.out.println("SheetNum:" + sheetNum);
		InputStream is = null;
		// Cleared for the same reason as control: entries from another sheet would break index
		// alignment.
		enhancement.clear();
		
		String[][] file = whatTextFile(sheetNum);
		String input = file[1][1];
					
		is = (App.class.getResourceAsStream(input));

	
		connectExcelAll(sheetNum);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));


		// As in controlList, an empty resource makes readLine return null here, and the trim
		// throws.
		String line = reader.readLine().trim();

		for (; line != null; line = reader.readLine()) {
			enhancement.add(line);
		}

		for (int i = 0; i < enhancement.size(); i++) {
		}
		reader.close();
	}
	
	//Security
	protected static void securityList(int sheetNum) throws IOException {
		// Fills security from row 2 of whatTextFile's table, following the same steps as the other
		// two loaders.
		InputStream is = null;
		security.clear();
		
		String[][] file = whatTextFile(sheetNum);
		is = (App.class.getResourceAsStream(file[2][1]));

	
		connectExcelAll(sheetNum);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));


		// As in controlList, an empty resource makes readLine return null here, and the trim
		// throws.
		String line = reader.readLine().trim();

		for (; line != null; line = reader.readLine()) {
			security.add(line);
		}

		for (int i = 0; i < security.size(); i++) {
		}
		reader.close();
	}

	/**
	 * Validates columns A to C of each data row. The row passes column A if its cleaned value
	 * equals any control entry. Columns B and C are then compared with the enhancement and
	 * security entries at that same index.
	 */
	protected static void cesValidation(int sheetNum) throws IOException {

		// These values are declared outside the row loop, so enhanceValue and securityValue keep
		// the values from the most recent row that matched a control entry.
		String controlValue =  null;
		String enhanceValue = null;
		String securityValue = null;
		boolean failC = false;
		boolean failE = false;
		boolean failS = false;
		// The three lists must be loaded before the row loop, because every row is compared
		// against them by shared index.
		controlList(sheetNum);
		enhanceList(sheetNum);
		securityList(sheetNum);
	
		connectExcelAll(sheetNum);
		System.out.println("Sheet Name: " + sheet.getSheetName());
		// The header with the sheet name and row count goes to both writeFile and writeFile2; the
		// per-row lines below go to writeFile only.
		report = "Sheet: " + sheet.getSheetName() + System.getProperty("line.separator") + "Amount of Rows: " + rows + System.getProperty("line.separator");
		ReportCreation.writeFile(report);
		ReportCreation.writeFile2(report);
		System.out.println("Section 2.2.1, and 2.2.2");
		System.out.println("Validating first three columns...");
		System.out.println("Rows: " + rows);
		
		// Starts at 1 because row 0 is the header row; rows is the inherited count that totalRows
		// set for this sheet.
		for (int m = 1; m < rows; m++) {

			// Counts matches in this row: one for each control hit and one more for each security
			// hit. Only whether the count is at least 1 is used.
			int trueCount = 0;
					
			// CREATE_NULL_AS_BLANK returns a blank cell for a missing column 0, so toString gives
			// an empty string rather than failing.
			controlValue = sheet.getRow(m).getCell(0, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString().trim();
			
			String testValue = new String();
			
			//Control part begins here:
			
			for (int p = 0; p < control.size(); p++) {
				testValue = control.get(p).trim();
				// The \h class also covers non-breaking spaces, which String.trim does not remove,
				// so cell text padded with them can still equal a list entry.
				String noSpace = controlValue.replaceAll("(^\\h*)|(\\h*$)", "").trim();
				noSpace = noSpace.replaceAll("í", "’");
				noSpace = noSpace.replaceAll( "/", "\\/");
				noSpace = cleanTextContent(noSpace);
				// Both sides pass through cleanTextContent so the comparison below sees the same
				// normalization on each side.
				testValue = cleanTextContent(testValue);

				// The comparison ignores case, so "ac-1" in the sheet equals "AC-1" in the list.
				if (testValue.equalsIgnoreCase(noSpace)) {
					trueCount +=1;
					
					//Enhancement starts here:
					
						enhanceValue = sheet.getRow(m).getCell(1, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString().trim();
						// Removes carriage returns and line feeds anywhere in the text, so a cell
						// that wraps over several lines can equal a single-line resource entry.
						enhanceValue = enhanceValue.replace("\n", "").replace("\r", "").replace(System.getProperty("line.separator"), "").replaceAll("(^\\h*)|(\\h*$)","").trim();
						enhanceValue = enhanceValue.replaceAll("í","’");
						enhanceValue = enhanceValue.replaceAll("/n", "\\/n");
						enhanceValue = cleanTextContent(enhanceValue);
						
						
						// Uses the index p of the matching control entry. If the enhancement list
						// has fewer lines than the control list, get(p) throws
						// IndexOutOfBoundsException.
						String eTV = enhancement.get(p).trim();
						eTV = cleanTextContent(eTV);
						
						// A mismatch only prints debug output and sets failE; the report line for
						// it is built after the loop.
						if (!enhanceValue.equalsIgnoreCase(eTV)) {
							System.out.println("In enhance else false.");
							System.out.println("P value: " + p);
							System.out.println("Enhance Array Value: " + enhancement.get(p));
							System.out.println("M value: " + m);
							System.out.println("Enhance Value in Template: " + enhanceValue);
							failE = true;
						}
				// ********Security Control Baseline****
							
						securityValue = sheet.getRow(m).getCell(2, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString();

						// Unlike the other two columns, neither side is trimmed or cleaned here,
						// only case is ignored. Trailing spaces in either the cell or the resource
						// line therefore give a mismatch.
						if (security.get(p).equalsIgnoreCase(securityValue)) {
							trueCount += 1;

						} else {
							System.out.println("In security else false.");
							failS = true;
						}
					

				} else {

					// Any list entry that differs sets failC. After a loop over two or more
					// distinct entries it is therefore true even on a matching row; trueCount, not
					// failC, decides the pass.
					failC = true;
				}
			}
			
			// Converts the 0-based POI row index to the sheet's 1-based row number: m = 4 is
			// reported as A5, B5 and C5.
			int t = m +1;
			
			// A control hit on any list entry passes column A. The B and C results then come from
			// failE and failS.
			if(trueCount >= 1) {	
					
				report = Utility.getTime() + " PASS - Section 2.2.1 - (A"+t+") - Valid Control Number value - Found Value: " + controlValue;
				report = report.concat(System.getProperty("line.separator"));
				passCount++;
				
					if(!failE) {
						// Shows at most the first 15 characters. A 40-character value prints its
						// first 15 followed by "...", and a 9-character value prints in full
						// followed by "...".
						report = report.concat(" PASS - Section 2.2.2 - (B" + t + ") - Valid Control Enhancement Element value - Found Value: " + enhanceValue.subSequence(0, Math.min(15, enhanceValue.length())) + "...");
						report = report.concat(System.getProperty("line.separator"));
						passCount++;
					}else {
						report = report.concat(" ERROR - Section 2.2.2 - (B"+t + ") - Invalid Control Enhancement value - Found Value: " + enhanceValue );
						report = report.concat(System.getProperty("line.separator"));
						errorCount++;
					}
					
					
					if(!failS) {
						report = report.concat(" PASS - Section 2.2.3 - (C" + t + ") - Valid Security Control Baseline value - Found Value: " + securityValue);
						report = report.concat(System.getProperty("line.separator"));
						passCount++;
					}else {
						report = report.concat(" ERROR - Section 2.2.3 - (C"+t + ") - Invalid Security Control Baseline value - Found Value: " + securityValue );
						report = report.concat(System.getProperty("line.separator"));
						errorCount++;
					}
					
					System.out.println(report);
					ReportCreation.writeFile(report);

				} else if (Utility.notRelated(sheet.getRow(m).getCell(4)).equalsIgnoreCase("true")) {

					// Reached when no control entry matched but Utility.notRelated on column E
					// (index 4) returns "true". The whole A to C check then counts as a single
					// pass.
					report = Utility.getTime() + " PASS - Section 2.2.1, 2.2.2 and 2.2.3 - (A"+t+") - Relationship Value is Not Related To";
					passCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);
				} else if (Utility.notRelated(sheet.getRow(m).getCell(4)).equalsIgnoreCase("extra")) {
					//Do nothing because we don't care about the other un-related columns
				}
				else {
					// With no match, every compared entry set failC. This branch therefore handles
					// any unmatched row while the control list is non-empty; the final else is
					// reached when the list is empty and no flag was set.
					if (failC) {
						report = Utility.getTime().concat(" ERROR - Section 2.2.1 - (A" + t + ") - Invalid Control Number value - Found Value: " + controlValue ) + ". Should have been" + Utility.listValue(control, m);
						report = report.concat(System.getProperty("line.separator"));
						errorCount++;
						System.out.println(report);
						ReportCreation.writeFile(report);
					} else if (failE) {
						report = Utility.getTime().concat(" ERROR - Section 2.2.2 - (B"+t+") - Invalid Control Enhancement value - Found Value: " + enhanceValue ) + ". Should have been" + Utility.listValue(enhancement, m);
						report = report.concat(System.getProperty("line.separator"));
						errorCount++;
						System.out.println(report);
						ReportCreation.writeFile(report);
					}  else if (failS) {
						report = Utility.getTime().concat(" ERROR - Section 2.2.3 - (C"+t+") - Invalid Security Control Baseline value - Found Value: " + securityValue ) + ". Should have been" + Utility.listValue(security, m);
						report = report.concat(System.getProperty("line.separator"));
						errorCount++;
						System.out.println(report);
						ReportCreation.writeFile(report);
					}
				    else {
						// This combined message counts as one error even though it lists three
						// columns.
						report = Utility.getTime() + " ERROR - Section 2.2.1 - (A" + t + ") - Invalid Control Number value - Found Value: " + controlValue + ". Should have been " + Utility.listValue(control, m);
						report = report.concat(System.getProperty("line.separator"));
						report = report.concat(" ERROR - Section 2.2.2 - (B"+t+") - Invalid Control Enhancement Element value - Found Value: " + enhanceValue ) + ". Should have been" + Utility.listValue(enhancement, m);
						report = report.concat(System.getProperty("line.separator"));
						report = report.concat(" ERROR - Section 2.2.3 - (C"+t+") - Invalid Security Control Baseline value - Found Value: " + securityValue ) + ". Should have been" + Utility.listValue(security, m);
						report = report.concat(System.getProperty("line.separator"));
						errorCount++;
						System.out.println(report);
						ReportCreation.writeFile(report); 	
						
					}
				}
					
			
				// The flags are reset at the end of each row so one row's failures are not
				// reported on the next.
				failC = false;
				failE = false;
				failS = false;
			}
		}


	// Section 2.2.3
	// Rationale

	protected static void rationalValidation(int sheetNum) throws IOException {

		// Like every check below, it reconnects to the sheet for this number before reading rows.
		connectExcelAll(sheetNum);

		System.out.println("Section 2.2.3");
		System.out.println("Validating the rational column...");
		System.out.println("Rows: " + rows);

		// Data rows start at index 1; row 0 holds the headers.
		for (int j = 1; j < rows; j++) {
			// k is the 1-based row number used in cell references, so j = 4 reports D5.
			int k = j + 1;
			// Resetting report here lets the test at the end skip rows that produced no message,
			// instead of rewriting the previous row's line.
			report = Utility.reportClear();
				
			// The isPopulated result chooses between checking the rationale value itself and the
			// "missing other required column values" branch.
			boolean check = Utility.isPopulated(sheet.getRow(j).getCell(0),	sheet.getRow(j).getCell(1),	sheet.getRow(j).getCell(2), sheet.getRow(j).getCell(3), 
					sheet.getRow(j).getCell(4),	sheet.getRow(j).getCell(6),	sheet.getRow(j).getCell(7), j, 6);
			// Column index 3 is column D, the rationale column.
			cellValue = Utility.isCellEmpty(sheet.getRow(j).getCell(3), j);

			if (check) {
				if (!cellValue.isEmpty()) {

					// Functional, Semantic and Syntactic pass in any letter case; other text falls
					// through to the error branches.
					if (cellValue.equalsIgnoreCase("Functional")) {
						report = Utility.getTime() + " PASS - Section 2.2.3 - (D" + k + ") - Valid Rationale Value - Found Value: " + cellValue;
						passCount++;
					} else if (cellValue.equalsIgnoreCase("Semantic")) {
						report = Utility.getTime() + " PASS - Section 2.2.3 - (D" + k + ") - Valid Rationale Value - Found Value: " + cellValue;
						passCount++;
					} else if (cellValue.equalsIgnoreCase("Syntactic")) {
						report = Utility.getTime() + " PASS - Section 2.2.3 - (D" + k + ") - Valid Rationale Value - Found Value: " + cellValue;
						passCount++;
					} else if (("Functional".equals(cellValue) && "Semantic".equals(cellValue) && "Syntactic".equals(cellValue) || (cellValue.trim().length() == 0))) {
						if(("functional".equals(cellValue) && "semantic".equals(cellValue) && "syntactic".equals(cellValue) || (cellValue.trim().length() == 0))) {
							report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " + cellValue;
							errorCount++;
						} else {
							report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " + cellValue;
							errorCount++;
						}
						
					} else {
						report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " + cellValue;
						errorCount++;
					}

				} else {
					report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " + cellValue;
					errorCount++;
				}

			} else {

				// A blank rationale in a row whose other columns are incomplete produces no
				// message at all.
				if (cellValue.isEmpty()) {
				
				} else {
					// A rationale present while the other columns are incomplete is an error that
					// names the focal element from column A.
					report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j)  + " - Missing other required column values in Row: " + k + "  - Found Value: " + cellValue;
					errorCount++;
				}
			}
			// Only rows that set a message are printed and written.
			if (report.trim().length() != 0) {
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		}
	}

	// Section 2.2.4
	// Relationship Check

	protected static void relationshipValidation(int sheetNum) throws IOException {

		// Validates column E (index 4) and checks that its value agrees with the Fulfills value in
		// column H (index 7) and, for some relationships, the group value in column I (index 8).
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
			// Column index 4 holds the relationship value. Each comparison below ignores case.
			cellValue = Utility.isCellEmpty(sheet.getRow(j).getCell(4), j);
			
			if (check) {
				if (!cellValue.isEmpty()) {
					
					// "Subset of" needs Fulfills Y or Yes, in any case.
					if (cellValue.equalsIgnoreCase("subset of")) {
						
						String fullfilValue =  Utility.isCellEmpty(sheet.getRow(j).getCell(7), j); 
						if(fullfilValue.equalsIgnoreCase("Y") || fullfilValue.equalsIgnoreCase("Yes")) {
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						}else {
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is \'Subset of' then Fulfills Value must be \'Y\' - Found Value: " + cellValue;
							errorCount++;
						}
						
					} else if (cellValue.equalsIgnoreCase("intersects with")){
						
						// "Intersects with" passes when a group value is present, whatever
						// Fulfills holds. Without a group, Fulfills must be N. For example,
						// Fulfills "Y" with an empty group is an error, while Fulfills "Y" with
						// group "G1" passes.
						String fullfilValue =  Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);	
						String group =  Utility.isCellEmpty(sheet.getRow(j).getCell(8), j);	
						
					if(group.equals("") && fullfilValue.equalsIgnoreCase("N")) {
						report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
						passCount++;
					} else if(!group.equalsIgnoreCase("")){
						report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
						passCount++;
					}
						
					else {	
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+ k + ") - Focal Document Element: " + 
								Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is \'Intersects With' then Fulfills Value must be \'N\' unless there is a Group Identifier - Found Value: " + cellValue;
						errorCount++;
					}
					
					} else if (cellValue.equalsIgnoreCase("equal to") || cellValue.equalsIgnoreCase("equal")) {
						
						// Both "equal to" and "equal" are accepted and, like "subset of", need
						// Fulfills Y or Yes.
						String fullfilValue =  Utility.isCellEmpty(sheet.getRow(j).getCell(7), j); 
						if(fullfilValue.equalsIgnoreCase("Y") || fullfilValue.equalsIgnoreCase("Yes")) {
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						}else {
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k
									+ ") - Focal Document Element: "
									+ Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k
									+ " - If Relationship Element Value is \'Equal\' then Fulfills Value must be \'Y\' - Found Value: " + cellValue;
							errorCount++;
						}
						
					} 
					else if (cellValue.equalsIgnoreCase("superset of")) {
						
						// Follows the same rule as "intersects with": a group value passes, and
						// otherwise Fulfills must be N.
						String fulfillValue =  Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
						String group =  Utility.isCellEmpty(sheet.getRow(j).getCell(8), j);
						
						if(group.equals("") && fulfillValue.equalsIgnoreCase("N")) 
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						}else if(!group.equalsIgnoreCase("")) {
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						}else {
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is \'Superset Of\' then Fulfills Value must be \'N\' unless there is a Group Identifier - Found Value: " + cellValue;
							errorCount++;
						}
						
					} else if (cellValue.equalsIgnoreCase("not related to")){
						
						// "Not related to" needs Fulfills N or No, in any case.
						String fullfilValue =  Utility.isCellEmpty(sheet.getRow(j).getCell(7), j); 
						if(fullfilValue.equalsIgnoreCase("N") || fullfilValue.equalsIgnoreCase("No")) {
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
							passCount++;
						}else {
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k
									+ ") - Focal Document Element: "
									+ Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k
									+ " - If Relationship Element Value is \'Not Related To\' then Fulfills Value must be \'No\' or \'N\' - Found Value: " + cellValue;
							errorCount++;
						}
						
					} else if(cellValue.equalsIgnoreCase("")) {
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+ k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Relationship Element missing - Found Value: " + cellValue;
						errorCount++;
					}
					else {
						// Any other non-empty text is not a recognized relationship.
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+ k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid Relationship Element value - Found Value: " + cellValue;
						errorCount++;
					}
				
				} else {
					// This branch runs when cellValue is empty, so the test is true only for blank
					// text. The blank case gets the missing-relationship error.
					if (cellValue.trim().length() != 0) {
						
					} else {
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+ k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - Relationship Element missing - Found Value: " + cellValue;
						errorCount++;
					}
				}

			} // end if
			else if(cellValue.equalsIgnoreCase("not related to")) {
				// A "not related to" row is still checked against Fulfills even though isPopulated
				// reported incomplete columns.
				String fullfilValue =  Utility.isCellEmpty(sheet.getRow(j).getCell(7), j); 
				if(fullfilValue.equalsIgnoreCase("N") || fullfilValue.equalsIgnoreCase("No")) {
					report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k + ") - Valid Relationship Element value - Found Value: " + cellValue;
					passCount++;
				}else {
					report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is \'Not Related To\' then Fulfills Value must be \'No\' or \'N\' - Found Value: " + cellValue;
					errorCount++;
				}
			
			} else {
				
				// Blank relationship with incomplete columns is silent; any text is reported as
				// "missing other required column values".
				if (cellValue.trim().length() == 0) {
					
				} else if (cellValue.trim().length() != 0) {
					report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+ k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - Missing other required column values in Row: " + k + "  - Found Value: " + cellValue;
					errorCount++;
				}
			
			
			}
			// Rows that set no message are skipped.
			if (report.trim().length() != 0) {
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		} // end for

	}

	// Section 2.2.5
	// Reference Document Element
	protected static void referenceDocumentValidation(int sheetNum) throws IOException {

		// Validates that column F (index 5), the reference element, is filled.
		connectExcelAll(sheetNum);

		System.out.println("Validating the reference document column...");
		System.out.println("Rows: " + rows);
		System.out.println("Section 2.2.5");

		for (int i = 1; i < rows; i++) {
			int k = i + 1;
			report = Utility.reportClear();

			// Unlike the rationale and relationship checks, column F itself (index 5) is part of
			// this populated test, in place of column G.
			boolean checks = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1),
					sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4),
					sheet.getRow(i).getCell(5), sheet.getRow(i).getCell(7), i, 8);
			
			// Column index 5 is column F.
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(5), i);

			if (checks) {
				if (!cellValue.isEmpty()) {

					report = Utility.getTime() + " PASS - Section 2.2.5 - (F" + k
							+ ") - Populated Reference Element Value - Found Value: " + cellValue;
					passCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);
				} else {
					// j equals k - 1, which is i, so column A is read from the same row.
					int j = k - 1;
					report = Utility.getTime() + " ERROR - Section 2.2.5 - (F"+ k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Missing Reference Element Value - Found Value: " + cellValue;
					errorCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);
				}
			} else {

				// When notRelated on column E gives "true", the row passes without column F.
				if (Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("true")) {
					report = Utility.getTime() + " PASS - Section 2.2.5 - (F" + k
							+ ") - Relationship Value is Not Related To";
					passCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);

				} else {

					// An "extra" result from notRelated, or a blank column F, produces no message.
					// Any other text with incomplete columns is an error.
					if (Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("extra")) {
						// Do Nothing
					} else if (cellValue.trim().length() == 0) {

					} else {
						report = Utility.getTime() + " ERROR - Section 2.2.5 - (F"+ k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(i).getCell(0), i) + " Row Number: " + k + " - Missing other required column values in Row: " + k + "  - Found Value: " + cellValue;
						errorCount++;
						System.out.println(report);
						ReportCreation.writeFile(report);
					}

				}
			}
		}
	}

	// Section 2.2.6
	// Reference Document Element Description
	protected static void referenceDescriptorValidation(int sheetNum) throws IOException {

		// Validates column G (index 6), the reference descriptor. An absent descriptor is a
		// warning, not an error.
		connectExcelAll(sheetNum);

		System.out.println("Validating the reference document descriptor column...");
		System.out.println("Rows: " + rows);
		System.out.println("Section 2.2.6");

		for (int i = 1; i < rows; i++) {

			int k = i + 1;
			report = Utility.reportClear();

			// The populated test covers columns A to E, G and H.
			boolean refDoc = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1),
					sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4),
					sheet.getRow(i).getCell(6), sheet.getRow(i).getCell(7), i, 9);
			
			// Column index 6 is column G.
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(6), i);


			if (refDoc) {
				// Both an empty value and "No mapping" (in any case) give the same warning,
				// counted in warningCount.
				if (cellValue.isEmpty()) {
					int j =  k-1;
					report = Utility.getTime() + " WARNING - Section 2.2.6 - (G" + k 
							+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) +  " - No Descriptor Value";
					warningCount++;
				} else if (cellValue.equalsIgnoreCase("No mapping")) {
					int j =  k-1;
					// Same message as the empty case, so the report does not tell the two apart.
					report = Utility.getTime() + " WARNING - Section 2.2.6 - (G" + k 
							+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j)  + " - No Descriptor Value";
					warningCount++;
				} else {
					report = Utility.getTime() + " PASS - Section 2.2.6 - (G" + k + ") - Description Exists";
					passCount++;
				}
			} else {
				// "No mapping" is a warning whether or not the other columns are filled.
				if (cellValue.equalsIgnoreCase("No mapping")) {
					int j =  k-1;
					report = Utility.getTime() + " WARNING - Section 2.2.6 - (G" + k
							+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - No Descriptor Value";

					warningCount++;
				} else if (cellValue.isEmpty()
						&& Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("true")) {
					// Both j and i are the 0-based index, so the message for sheet row 5 ends with
					// "Not Related To 4."
					int j = k-1;
					report = Utility.getTime() + " PASS - Section 2.2.6 - (G" + k
							+ ") - Relationship Value is Not Related To " + j + ".";
					passCount++;
				} else if(Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("extra")) {
				}
				else if(cellValue.isEmpty()) {
					// An empty descriptor whose relationship is neither "true" nor "extra" under
					// notRelated still gets only a warning.
					report = Utility.getTime() + " WARNING - Section 2.2.6 - (G" + k
							+ ") - Relationship Value is Not Related To.";
					warningCount++;
				}
				else if (Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("true")) {
					// A filled descriptor on a "not related" row passes.
					report = Utility.getTime() + " PASS - Section 2.2.6 - (G" + k 
							+ ") - Relationship Value is Not Related To.";					
					passCount++;
				} else if (Utility.notRelated(sheet.getRow(i).getCell(4)).equalsIgnoreCase("extra")) {
					// Ignore
				} else {
					int j =  k -1;
					// Remaining case: a descriptor is present, the other columns are incomplete
					// and the relationship is not "not related".
					report = Utility.getTime() + " ERROR - Section 2.2.6 - (G" + k
							+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j)  + " - Missing other required column values in Row: " + k + " ";
					errorCount++;
				}
			}
			if (report.trim().length() != 0) {
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		}
	}

	// Section 2.2.7
	// Fulfill
	protected static void fullfillValidation(int sheetNum) throws Exception, NullPointerException {

		// Validates column H (index 7), the Fulfills value.
		connectExcelAll(sheetNum);

		System.out.println("Validating the fulfill by column...");
		System.out.println("Rows: " + rows);
		System.out.println("Section 2.2.7");

		for (int i = 1; i < rows; i++) {
			int k = i + 1;
			report = Utility.reportClear();

			boolean check = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1),
					sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4),
					sheet.getRow(i).getCell(5), sheet.getRow(i).getCell(7), i, 10);
			// Column index 7 is column H.
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(7), i);


			if (check) {

				if (!cellValue.isEmpty()) {

					// Only Y or N, in any case, passes here. A full word such as "Yes", which the
					// relationship check accepts, goes to the invalid branch.
					if (cellValue.equalsIgnoreCase("Y")) {
						report = Utility.getTime() + " PASS - Section 2.2.7 - (H" + k + ") - Valid Fulfills - Found Value: " + cellValue;
						passCount++;
					} else if (cellValue.equalsIgnoreCase("N")) {
						report = Utility.getTime() + " PASS - Section 2.2.7 - (H" + k + ") - Valid Fulfills - Found Value: " + cellValue;
						passCount++;
					} else if (cellValue.equals("")) {
						int j =  k-1;
						report = Utility.getTime() + " ERROR - Section 2.2.7 - (H" + k 
								+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j)  + " - Missing Fulfills value - Found Value: " + cellValue;
						errorCount++;
					} else {
						int j =  k-1;
						report = Utility.getTime() + " ERROR - Section 2.2.7 - (H" + k 
								+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j)  + " - Invalid Fulfills value - Found Value: " + cellValue;
						errorCount++;
					}
				} else {
					int j =  k-1;
					// Reached when cellValue is empty.
					report = Utility.getTime() + " ERROR - Section 2.2.7 - (H" + k 
							+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Fulfills value missing - Found Value: " + cellValue;
					errorCount++;
				}

			} else {

				// A blank Fulfills with incomplete columns is silent.
				if (cellValue.trim().length() == 0) {

				} else {
					// A "not related to" relationship in column E lowers the missing-columns error
					// to a warning.
					String nrt = Utility.isCellEmpty(sheet.getRow(i).getCell(4), i);
					if(nrt.equalsIgnoreCase("not related to")) {

						int j =  k-1;
						report = Utility.getTime() + " WARNING - Section 2.2.7 - (H" + k 
								+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j)  + " - Found \"Not Related To\" in the Relationship Column in Row: " + k + "  - Found Fulfills Value: " + cellValue;
						warningCount++;
					}
					else {
					int j =  k-1;
					// Any other Fulfills text while the row's columns are incomplete is an error.
					report = Utility.getTime() + " ERROR - Section 2.2.7 - (H" + k 
							+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Missing other required column values in Row: " + k + "  - Found Value: " + cellValue;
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

	// Section 2.2.8
	// Group Identifier
	
	public static void groupValidation(int sheetNum) throws IOException {

		// Validates column I (index 8), the group identifier, in the form "<element>:<group>". The
		// element must appear in the control list from the most recent controlList call. That list
		// is loaded by cesValidation, so when firstTwoFlag is off it may still hold another
		// sheet's entries or be empty.
		connectExcelAll(sheetNum);
		boolean hasAMatch = false;
		whatTextFile(sheetNum);
		int count = 0;

		System.out.println("Section 2.2.8");
		for (int i = 1; i < rows; i++) {
			int k = i + 1;
			report = Utility.reportClear();

			boolean check = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1),
					sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4),
					sheet.getRow(i).getCell(6), sheet.getRow(i).getCell(7), i, 9);
			// Column index 8 is column I.
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(8), i);

			if (check) {

				if (!cellValue.isEmpty()) {

					// A value without a colon goes to the "missing the colon" error unless it is
					// exactly "N/A".
					if (cellValue.contains(":")) {

						Scanner scan = new Scanner(cellValue);
						// Splits on colons. For "X:G12", frameElement is "X" and group is "G12";
						// any third token such as ":y" is ignored.
						Scanner scan2 = new Scanner(cellValue).useDelimiter(":");

						// The value is expected as "<control>:<group>"
						String frameElement = scan2.hasNext() ? scan2.next() : "";
						String group = scan2.hasNext() ? scan2.next() : "";
						
						// The result of these loops is whether frameElement equals some control
						// entry exactly: case-sensitive, with no trimming and no cleanTextContent,
						// unlike the matching in cesValidation.
						for (int j = 2; j <= rows; j++) {
							count = 0;
							for (int p = 0; p < control.size(); p++) {
								if(control.get(p).equals(frameElement)) {
									count += 1;
								}
							}
							if(count >=1){
								hasAMatch = true;
							}
							else {
								hasAMatch = false;
							}
						}

						if (hasAMatch) {
							// The group must be a capital G followed by zero or more digits: "G12"
							// and "G" pass, while "g12" and "G1a" fail.
							if (group.matches("[G][0-9]*")) {
								report = Utility.getTime() + " PASS - Section 2.2.8 - (I" + k + ") - Valid Group Number Value - Found Value: " + cellValue;
								passCount++;
							} else {
								int j = k-1;
								report = Utility.getTime() + " ERROR - Section 2.2.8 - (I" + k + ") - Focal Document Element: " + 
								Utility.isCellEmpty(sheet.getRow(j).getCell(0), j)	+ " - Invalid format for Group Number Value - Found Value: " + cellValue;
								errorCount++;
							}
						} else {
							// An element not found in the control list gets the same "invalid
							// format" message as a malformed group.
							int j =  k-1;
							report = Utility.getTime() + " ERROR - Section 2.2.8 - (I" + k 
									+ ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid format for Group Number Value - Found Value: " + cellValue;
							errorCount++;
						}

						scan.close();
						scan2.close();
					} else if (cellValue.equals("N/A")) {
						report = Utility.getTime() + " WARNING - Section 2.2.8 - (I" + k + ") - Not Applicable - Found Value: " + cellValue;
						warningCount++;
					} else {
						int j = k-1;
						report = Utility.getTime() + " ERROR - Section 2.2.8 - (I" + k + ") - Focal Document Element: " 
								+ Utility.isCellEmpty(sheet.getRow(j).getCell(0), j)
								+ " - Invalid format for Group Number Value: missing the colon - Found Value: " + cellValue;
						errorCount++;
					}
				}
				// An empty group cell on a fully populated row sets no message and writes nothing.
				if (report.trim().length() != 0) {
					System.out.println(report);
					hasAMatch = true;
					ReportCreation.writeFile(report);
				}
			} else {
				// Any group text on a row whose other columns are incomplete is an error.
				if (cellValue.trim().length() != 0 ) {
					int j =  k-1;
					String cellValue2 = Utility.isCellEmpty(sheet.getRow(j).getCell(0), j);
					report = Utility.getTime() + " ERROR - Section 2.2.8 - (I" + k 
							+ ") - Focal Document Element: " + cellValue2 + " - Missing other required column values in Row: " + k + "  - Found Value: " + cellValue;
					errorCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);
				}
			}
		}
	}

	// Section 2.2.9
	// Strength of Relationship
	
	private static boolean strengthColumnExists(int sheetNum) throws IOException {
	
		// Reports whether header row 0 holds "strength of relationship", in any case, in column K
		// (index 10).
		connectExcelAll(sheetNum);
		String columnValue = Utility.isCellEmpty(sheet.getRow(0).getCell(10), 0);	
		
		if(columnValue.equalsIgnoreCase("strength of relationship")){
			return true;
		}
		return false;
		
	}
	
	/**
	 * Validates column K (index 10), the strength value, on fully populated rows. Any text after
	 * the first period is dropped before the range test.
	 */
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
			
			// Column index 10 is column K.
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(10), i);	
			// Keeps only the part before the first period, so "7.0" becomes "7" and "10.0" becomes
			// "10". An empty cell splits to a single empty string, so index 0 exists.
			String[] arrOfStr = cellValue.split("\\."); 
			cellValue = arrOfStr[0];
						
			if (check) {
				if (!cellValue.isEmpty()) {

					// Accepts one digit 0 to 9, or "00" or "10". "11", "-1" and "7a" fail.
					if (cellValue.matches("[0-9]|[0-1][0]")) {
						report = Utility.getTime() + " PASS - Section 2.2.9 - (K" + k + ") - Valid Strength Value: " + cellValue;
						passCount++;
					} else {
						// A blank or incompletely populated row sets no message.
						report = Utility.getTime() + " ERROR - Section 2.2.9 - (K"+ k + ") - Invalid Strength Value must be between 0 and 10. Found value: " + cellValue;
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

	/**
	 * Runs the enabled column checks for sheets 1 to 20, in a fixed order.
	 */
	protected static void relationshipsTab() throws Exception {

		// Reads the column layout and sets the ThisIsFlexible flags tested below.
		ThisIsFlexible.columnReader();

		for(int i = 1; i < 21; i++) {
			// rows is shared static state, so it is reset before totalRows counts the rows of
			// sheet i.
			rows = 0;
			totalRows(i);
			// eightFlag gates every check for the sheet.
			if(ThisIsFlexible.eightFlag) {
			
				if(ThisIsFlexible.firstTwoFlag) {
					// Runs before groupValidation because it loads the control list that the group
					// check reads.
					cesValidation(i);
				}
				if(ThisIsFlexible.rationaleFlag) {
					rationalValidation(i);
				}
				if(ThisIsFlexible.relationshipFlag) {
					relationshipValidation(i);
				}
				if(ThisIsFlexible.refDocEleFlag) {
					referenceDocumentValidation(i);
				}
				if(ThisIsFlexible.refDocEleDescFlag) {
					referenceDescriptorValidation(i);
				}
				if(ThisIsFlexible.fullFlag) {
					fullfillValidation(i);
				}
				if(ThisIsFlexible.groupIDFlag) {
					groupValidation(i);
				}
				if(ThisIsFlexible.strengthFlag) {
					strengthValidation(i);
				}
			}
		}
	}

}
