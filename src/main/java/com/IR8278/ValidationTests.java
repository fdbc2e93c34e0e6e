/*
 * Checks the General tab of a loaded spreadsheet and then hands off to a relationship-tab checker
 * chosen by document type, sending every result line both to standard output and to
 * ReportCreation.writeFile. decideDocuType is the entry point: it runs generalTabRe, which finds
 * the focal document type on the sheet with returnDoc, checks the row count, and dispatches to one
 * of three row-by-row checkers (csfOldGen, csfYpfGen, ehgen). Each checker reads column B one cell
 * at a time, classifies it as PASS, WARNING or ERROR, and increments the matching static counter.
 * All results pass through the shared static fields report and cellValue and through the sheet
 * inherited from DocumentPrep, and each General tab run calls connectExcelFirst before it reads
 * any cell.
 */
package com.IR8278;

import java.io.IOException;
import java.util.Date;

import org.apache.poi.ss.format.CellDateFormatter;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;

/**
 * Every member is static, so the counters and the last report line are shared by all callers and
 * keep their values from one method call to the next. The sheet field read throughout comes from
 * DocumentPrep.
 */
public class ValidationTests extends DocumentPrep
{
	/*****************************************************************************
	 * These integers will add a total for each category of counts of the
	 * spreadsheet. The strings hold the current report line and cell value.
	 *****************************************************************************/
	static int failCount;
	/**
	 * Each check overwrites this line and then prints and writes it. In the date checks it is
	 * printed inside each branch but written only once, after the if/else. That works only because
	 * nothing reassigns it in between, so any new step placed between those two points must not
	 * touch report.
	 */
	static String report;
	/**
	 * No method here resets it. It therefore keeps growing across the General tab checks and
	 * anything else that runs in the same process. Every ERROR line in this class increments it.
	 */
	static int errorCount;
	/**
	 * Incremented only for fields whose absence is tolerated, such as Summary, Target Audience,
	 * Comments, Dependency and Citations. In ehgen an empty Web Address also counts here, and
	 * elsewhere an empty Reference Document URL does too.
	 */
	static int warningCount;
	/**
	 * Incremented once per PASS line. Like the other counters it is never reset here, so the
	 * totals line in decideDocuType reports the running sum.
	 */
	static int passCount;
	/**
	 * Holds the column B text of the row currently being checked, taken with Cell.toString(). It
	 * is reassigned at the start of every check. returnDoc declares a local with the same name, so
	 * its scan leaves this field unchanged.
	 */
	static String cellValue;

	/*****************************************************************************
	 * decideDocuType() runs the General tab and Relationship tab tests for the
	 * given document type and outputs results to screen and report.
	 *
	 * @param docType
	 * @throws Exception
	 *****************************************************************************/
	protected static String decideDocuType(String docType) throws Exception
	{
		// Every branch runs the same five steps in order: the General tab checks, a header line,
		// the relationship-tab checker, the totals line, and a completion message. The branches
		// differ only in the checker class they call. EightHundredRelationshipsTab, RevFive,
		// TwoThirteenA and OneEightyOne each serve one type, and CSFRelationshipsTab serves all
		// the others. The comparison is an exact, case-sensitive equals, and a docType that
		// matches no branch runs nothing at all.
		if (docType.equals("CSF 1.1"))
		{
			// generalTabRe reads the type from the sheet itself and ignores this argument. The
			// argument therefore chooses only the relationship checker, while the sheet's own
			// content decides which General tab layout is checked.
			generalTabRe();
			// The header is written before the relationship checker runs, so the lines that
			// checker produces follow it in the report.
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			CSFRelationshipsTab.relationshipsTab();
			// These totals are read after both tabs have run. They include the General tab
			// results, plus whatever the relationship checker added to the same static fields.
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			// This message is only printed to the console; it is never written to the report file.
			System.out.println(Utility.getTime() + " INFO - Program is complete.");
		}
		else if (docType.equals("PF"))
		{
			// The same sequence as the first branch, again ending in CSFRelationshipsTab.
			generalTabRe();
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			CSFRelationshipsTab.relationshipsTab();
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			System.out.println(Utility.getTime() + " INFO - Program is complete.");
		}
		else if (docType.equals("800-53"))
		{
			// The only branch that hands the relationship tab to EightHundredRelationshipsTab.
			// generalTabRe routes an 800-53 sheet with 19 rows to ehgen.
			generalTabRe();
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			EightHundredRelationshipsTab.relationshipsTab();
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			System.out.println(Utility.getTime() + " INFO - Program is complete.");
		}
		else if (docType.equals("IoT"))
		{
			generalTabRe();
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			CSFRelationshipsTab.relationshipsTab();
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			System.out.println(Utility.getTime() + " INFO - Program is complete.");

		}
		else if (docType.equals("800-53 Rev 5"))
		{
			// The only branch that uses RevFive. On the General tab, this type also needs 19 rows
			// and goes through ehgen.
			generalTabRe();
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			RevFive.relationshipsTab();
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			System.out.println(Utility.getTime() + " INFO - Program is complete.");

		}
		else if(docType.equals("800-171 Rev 2"))
		{
			generalTabRe();
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			CSFRelationshipsTab.relationshipsTab();
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			System.out.println(Utility.getTime() + " INFO - Program is complete.");
		}
		else if(docType.equals("NISTIR 8259B"))
		{
			generalTabRe();
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			CSFRelationshipsTab.relationshipsTab();
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			System.out.println(Utility.getTime() + " INFO - Program is complete.");
		}
		else if(docType.equals("SSDF"))
		{
			generalTabRe();
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			CSFRelationshipsTab.relationshipsTab();
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			System.out.println(Utility.getTime() + " INFO - Program is complete.");
		}
		else if(docType.equals("NIST SP 800-213A"))
		{
			// The only branch that uses TwoThirteenA. Its General tab is checked by csfYpfGen when
			// the sheet has 18 rows.
			generalTabRe();
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			TwoThirteenA.relationshipsTab();
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			System.out.println(Utility.getTime() + " INFO - Program is complete.");
		}
		else if(docType.equals("ConsumerIoT"))
		{
			// This type is the one that generalTabRe accepts with 17 rows.
			generalTabRe();
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			CSFRelationshipsTab.relationshipsTab();
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			System.out.println(Utility.getTime() + " INFO - Program is complete.");
		}
		else if(docType.equals("800-181 Complete"))
		{
			// The only branch that uses OneEightyOne.
			generalTabRe();
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			OneEightyOne.relationshipsTab();
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			System.out.println(Utility.getTime() + " INFO - Program is complete.");
		}else if(docType.equals("SP800-221A"))
		{
			generalTabRe();
			report = Utility.getTime() + " INFO - Begin Relationship Tab Testing\n";
			System.out.println(report);
			ReportCreation.writeFile(report);
			CSFRelationshipsTab.relationshipsTab();
			report = Utility.getTime() + " INFO - Total Number of Passes: " + passCount + " Errors: " + errorCount
					+ " and Warnings: " + warningCount + ".";
			ReportCreation.writeFile(report);
			System.out.println(report);
			System.out.println(Utility.getTime() + " INFO - Program is complete.");
		}

		// The argument is returned unchanged whichever branch ran, including when no branch
		// matched.
		return docType;
	}

	/*****************************************************************************************
	 * This method will test against the General tab of the spreadsheet.
	 ******************************************************************************************/
	protected static void generalTab() throws IOException
	{
		// A fixed-layout variant that expects exactly 18 General rows and checks cells B3 to B18
		// without looking up the document type. connectExcelFirst runs before totalGeneralRows and
		// before every sheet read below, so those reads depend on whatever it sets up.
		connectExcelFirst();

		// failCount is reset at the start of each General tab run. It grows only on the row-count
		// error and on the ERROR outcomes of Sections 2.1.1 and 2.1.2; every other error touches
		// errorCount alone.
		failCount = 0;
		int d = totalGeneralRows();
		System.out.println("Number of Rows: " + d);
		// Any count other than 18 logs a single error and skips every cell check. For example, a
		// sheet with 19 rows gets the same error as one with 17.
		int shouldHave = 18;
		if (shouldHave != d)
		{
			failCount++;
			// The message starts with the timestamp, followed by the row count from a second call
			// to totalGeneralRows, and then the error text.
			report = (Utility.getTime() + " " + totalGeneralRows()
			+ " ERROR - There are missing required rows in the General Tab. Please check to make sure that you are using the correct version of the template. "
			+ "You can download the current version of the template at: https://www.nist.gov/file/421906.");
			errorCount++;
			System.out.println(report);
			ReportCreation.writeFile(report);

		}
		else
		{
			// Row index 2 is spreadsheet row 3, so the index is always one less than the row
			// number in each message's (Bn) tag. Each row and column B cell read below must exist,
			// because toString is called on them directly.
			cellValue = sheet.getRow(2).getCell(1).toString();
			// --------------------------------------------------------------------------------------
			// PARAMETERS: None.
			//
			// CONDITION: Expecting the Informative Reference Name to be present.
			//
			// ACTION: If the cell is empty, it will return an error. If there is a value, return pass.
			// --------------------------------------------------------------------------------------
			System.out.println("Section 2.1.1"); // Informative Reference Name
			// Any non-empty text passes; there is no check on format or length.
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.1 - (B3) - Informative Reference Name value not present - Found Value: " + cellValue);
				errorCount++;
				failCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.1 - (B3) - Informative Reference Name value present - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(3).getCell(1).toString();
			System.out.println("Section 2.1.2"); // Reference Version
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.2 - (B4) - Reference Version value not present - Found Value: " + cellValue);
				errorCount++;
				failCount++;
			}
			// -----------------------------------------------------------------------------------------------------
			// PARAMETERS: String
			//
			// CONDITION: This is verifying that the Reference Version is in the correct format and is not malformed.
			//
			// ACTION: If the regex is correct, it will print a pass. If not, it will print and fail
			// And add to total error and failCount.
			// -----------------------------------------------------------------------------------------------------
			else if (cellValue.matches("([0-9]*)\\.([0-9]*)\\.([0-9]*)"))
			{
				report = (Utility.getTime() + " PASS - Section 2.1.2 - (B4) - Reference Version value present - Found Value: " + cellValue);
				passCount++;
			}
			else
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.2 - (B4) - Reference Version value is malformed - Found Value: " + cellValue);
				errorCount++;
				failCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			// Whether the address is valid is decided entirely by Utility.isValid. In this method
			// and in csfOldGen and csfYpfGen an empty cell is an ERROR, but ehgen reports it only
			// as a WARNING.
			cellValue = sheet.getRow(4).getCell(1).toString();
			// ---------------------------------------------------------------
			// PARAMETERS: None
			//
			// CONDITION: Expecting the Web Address.
			//
			// ACTION: If the Web Address is empty, it will return an error.
			// ---------------------------------------------------------------
			System.out.println("Section 2.1.3"); // Web Address
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.3 - (B5) - Web Address not included - Found Value: " + cellValue);
				errorCount++;
			}
			else if (Utility.isValid(cellValue))
			{
				report = (Utility.getTime() + " PASS - Section 2.1.3 - (B5) - Valid Web Address - Found Value: " + cellValue);
				passCount++;
			}
			else
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.3 - (B5) - Invalid Web Address - Found Value: " + cellValue);
				errorCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(5).getCell(1).toString();
			System.out.println("Section 2.1.4"); // Focal Document
			// The value must be the digits 0 and 1 around a single dot, each side possibly empty.
			// For example, 1.1 and 10.01 pass, while 1.2 and a text title fail. The messages quote
			// the label in column A (getCell(0)) next to the found value.
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.4 - (B6) - Focal Document: " + sheet.getRow(5).getCell(0).toString() + " isn't present - Found Value: " + cellValue);
				errorCount++;
			}
			else if (cellValue.matches("([0-1]*)\\.([0-1]*)"))
			{
				report = (Utility.getTime() + " PASS - Section 2.1.4 - (B6) - Valid Focal Document: " + sheet.getRow(5).getCell(0).toString() + " - Found Value: " + cellValue);
				passCount++;
			}
			else
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.4 - (B6) - Focal Document: " + sheet.getRow(5).getCell(0).toString() + " is maleformed - Found Value: " + cellValue);
				errorCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(6).getCell(1).toString();
			System.out.println("Section 2.1.5"); // Summary
			// Summary, like Target Audience, Comments, Dependency and Citations, only produces a
			// WARNING when it is empty. None of these empty-field outcomes touch errorCount.
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " WARNING - Section 2.1.5 - (B7) - Missing Summary - Found Value: " + cellValue);
				warningCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.5 - (B7) - Summary Found - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(7).getCell(1).toString();
			System.out.println("Section 2.1.6"); // Target Audience
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " WARNING - Section 2.1.6 - (B8) - Missing Target Audience - Found Value: " + cellValue);
				warningCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.6 - (B8) - Target Audience Found - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(8).getCell(1).toString();
			System.out.println("Section 2.1.7"); // Comprehensive
			// The four accepted values are compared exactly, so yes, YES, or Yes followed by a
			// space is reported as malformed. Neither the malformed nor the pass message includes
			// the cell text.
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.7 - (B9) - Missing Comprehensive Value - Found Value: " + cellValue);
				errorCount++;
			}
			else if (!(cellValue.equals("Yes") || cellValue.equals("No") || cellValue.equals("Y") || cellValue.equals("N")))
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.7 - (B9) - Malformed Comprehensive Value");
				errorCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.7 - (B9) - Valid Comprehensive Value");
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(9).getCell(1).toString();
			System.out.println("Section 2.1.8"); // Ref. Doc Author
			// Both author messages leave out the cell value; only its presence is reported.
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.8 - (B10) - Missing Reference Document Author");
				errorCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.8 - (B10) - Reference Document Author Found");
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(10).getCell(1).toString();
			System.out.println("Section 2.1.9"); // Reference Doc info
			// The separator after the section number in this message and in the date messages is
			// "=" rather than "-", so report searches should allow for both.
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.9 = (B11) - Missing Reference Document - Found Value: " + cellValue);
				errorCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.9 = (B11) - Reference Document Found - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(11).getCell(1).toString();
			// The cell's type decides the path. A text cell is matched as typed, and any other
			// cell type is read as a date and rendered through the cell's own number format before
			// it is matched.
			if (sheet.getRow(11).getCell(1).getCellType() == CellType.STRING)
			{
				System.out.println("Section 2.1.10"); // Reference Doc Date
				if (cellValue.isEmpty())
				{
					report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Missing Reference Document Date - Found Value: " + cellValue);
					errorCount++;
				}
				else if (cellValue.matches("[0-1][0-9]\\/([0][1-9]|[1-2][0-9]|[3][0-1])\\/[1-2][0-9][0-9][0-9]"))
				{
					// A text date passes if it has two month digits 00 to 19, a day from 01 to 31,
					// and a four-digit year from 1000 to 2999, separated by slashes. A
					// single-digit month or day, or another separator, is reported as malformed.
					report = (Utility.getTime() + " PASS - Section 2.1.10 = (B12) - Reference Document Date Found - Found Value: " + cellValue);
					passCount++;
				}
				else
				{
					report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Malformed Reference Document Date - Found Value: " + cellValue + " expected MM/DD/YYYY.");
					errorCount++;
				}
				// Only printed here; the single writeFile after the if/else writes whichever
				// branch's line was built.
				System.out.println(report);
			}
			else
			{
				// The cell is read as a Date and formatted with its own format string through
				// CellDateFormatter. The text tested below therefore depends on how the cell is
				// formatted in the workbook, not on a fixed pattern.
				Cell dateValue = sheet.getRow(11).getCell(1);
				Date dv = dateValue.getDateCellValue();
				String df = dateValue.getCellStyle().getDataFormatString();
				String strValue = new CellDateFormatter(df).format(dv);
				// A format string can hold several sections separated by ';'. If the rendered text
				// contains one, only the part before the first ';' is kept; for example, A;B
				// becomes A.
				if (strValue.contains(";"))
				{
					String[] sv = strValue.split(";");
					strValue = sv[0];
				}
				
				System.out.println("Section 2.1.10"); // Reference Doc Date
				if (strValue.isEmpty())
				{
					report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Missing Reference Document Date - Found Value: " + strValue);
					errorCount++;
				}
				else if (strValue.matches("[0-1][0-9]\\/[0-3][0-9]\\/[1-2][0-9][0-9][0-9]"))
				{
					// The rendered text is checked with a looser day range, 00 to 39, than the
					// text-cell path uses.
					report = (Utility.getTime() + " PASS - Section 2.1.10 = (B12) - Reference Document Date Found - Found Value: " + strValue);
					passCount++;
				}
				else
				{
					report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Malformed Reference Document Date - Found Value: " + strValue + " expected MM/DD/YYYY.");
					errorCount++;
				}
				System.out.println(report);
			}
			// A single write covers both the text and the formatted path.
			ReportCreation.writeFile(report);

			// An empty URL is only a WARNING here. A non-empty URL must still pass
			// Utility.isValid, or it is reported as an ERROR.
			cellValue = sheet.getRow(12).getCell(1).toString();
			System.out.println("Section 2.1.11"); // Reference Doc URL
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " WARNING - Section 2.1.11 - (B13) - Missing Reference Document URL - Found Value: " + cellValue);
				warningCount++;
			}
			else if (Utility.isValid(cellValue))
			{
				// Spaces are replaced with %20 only in the PASS message, while validity is checked
				// on the raw text. For example, a value containing a b is reported as a%20b.
				report = (Utility.getTime() + " PASS - Section 2.1.11 - (B13) - Valid Reference Document URL - Found Value: " + cellValue.replaceAll(" ", "%20"));
				passCount++;
			}
			else
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.11 - (B13) - Invalid Reference Document URL - Found Value: " + cellValue);
				errorCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(13).getCell(1).toString();
			System.out.println("Section 2.1.12"); // Reference Developer
			if (cellValue.isEmpty())
			{
				// Developer presence is required, so an empty cell is an ERROR, but there is no
				// format check.
				report = (Utility.getTime() + " ERROR - Section 2.1.12 - (B14) - Missing Reference Developer - Found Value: " + cellValue);
				errorCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.12 - (B14) - Reference Developer Found - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(14).getCell(1).toString();
			System.out.println("Section 2.1.13"); // Comments
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " WARNING - Section 2.1.13 - (B15) - No comments - Found Value: " + cellValue);
				warningCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.13 - (B15) - Comments Found  - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(15).getCell(1).toString();
			System.out.println("Section 2.1.14"); // Contact Information
			if (cellValue.isEmpty())
			{
				// Point of Contact is required in every layout, so an empty cell is an ERROR.
				report = (Utility.getTime() + " ERROR - Section 2.1.14 - (B16) - Missing Point of Contact - Found Value: " + cellValue);
				errorCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.14 - (B16) - Point of Contact Found  - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(16).getCell(1).toString();
			System.out.println("Section 2.1.15"); // Dependency
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " WARNING - Section 2.1.15 - (B17) - Dependency/Requirement Empty - Found Value: " + cellValue);
				warningCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.15 - (B17) - Dependency/Requirement Found  - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			// Row 17 is the last row read. The row-count check at the start of the method makes
			// sure the sheet reports 18 rows before any of these cells is read.
			cellValue = sheet.getRow(17).getCell(1).toString();
			System.out.println("Section 2.1.16"); // Citations
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " WARNING - Section 2.1.16 - (B18) - Citations are Empty - Found Value: " + cellValue);
				warningCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.16 - (B18) - Citations Found  - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);
		}
	}
	/**
	 * Scans column B of rows 0 to d-1 for a known focal document title and maps it to a type code
	 * through Document. There is no break, so if several rows match, the last matching row wins.
	 * Titles must match exactly, including the embedded newline in the two-line title and the
	 * trailing space in one of them. With no match, docType keeps its initial value, which equals
	 * none of the codes that generalTabRe compares, so that run ends in the row-count error.
	 */
	protected static String returnDoc(int d) 
	{
		String docType = new String();
		for(int i = 0; i < d; i++)
			{
				// Each row index below d must exist and have a column B cell, because toString is
				// called on it directly.
				String cellValue = sheet.getRow(i).getCell(1).toString();
				if(cellValue.equals("SP 800-53 Rev. 4")) 
				{
					docType = Document.EightHundred();
				}
				else if(cellValue.equals("Privacy Framework v1.0"))
				{
					docType = Document.PF();
				}
				else if(cellValue.equals("Cybersecurity Framework v1.1"))
				{
					docType = Document.CSF();
				}
				else if(cellValue.equals("IoT Device Cybersecurity Capability Core Baseline"))
				{
					docType = Document.IoT();
				}
				else if(cellValue.equals("800-53 Rev. 5"))
				{
					docType = Document.Rev5();
				}
				else if(cellValue.equals("NIST SP800-171 Revision 2")) 
				{
					docType = Document.OneSeventyOneRev2();
				} 
				else if(cellValue.equals("IoT Non-Technical Supporting Capability Core Baseline")) 
				{
					docType = Document.EightyTwoFiftyNineB();
				} 
				else if(cellValue.equals("SP 800-218 Secure Software Development Framework (SSDF) Version 1.1:\n"
						+ "Recommendations for Mitigating the Risk of Software Vulnerabilities")) 
				{
					// This title spans two lines within one cell, so the cell must contain that
					// exact line break to match.
					docType = Document.SSDF();
				}
				else if(cellValue.equals("NIST SP 800-213A"))
				{
					docType = Document.Two13A();
				}
				else if(cellValue.equals("Profile of the IoT Core Baseline for Consumer IoT Products "))
				{
					// The trailing space is part of the expected text. csfYpfGen tests for the
					// same spaced title to choose its shorter layout.
					docType = Document.ConsumerIoT();
				}
				else if(cellValue.equals("SP 800-181 (2017)"))
				{
					docType = Document.OneEightyOneComplete();
				}
				else if(cellValue.equals("SP800-221A"))
				{
					docType = Document.TwoTwentyOneA();
				}
			}
		return docType;
	}
	/**
	 * Picks the checker from the detected type together with the exact row count. The two 800-53
	 * codes need 19 rows and use ehgen, ConsumerIoT needs 17, and the other listed codes need 18
	 * and use csfYpfGen. CSF 1.1 accepts either 19 rows, using csfYpfGen, or 18 rows, using
	 * csfOldGen. Any other combination, for example PF with 19 rows, logs one row-count error and
	 * checks no cells.
	 */
	protected static void generalTabRe() throws Exception 
	{
		// Called before totalGeneralRows and returnDoc, which both depend on the sheet it
		// prepares.
		connectExcelFirst();

		failCount = 0;
		int d = totalGeneralRows();
		System.out.println("Number of Rows: " + d);
		// Starts at 0 and is then set to the value each branch passes to its checker. For CSF 1.1
		// with 19 rows the value passed is 18, not d.
		int shouldHave = 0; 
		// The type comes from the sheet's own content, not from decideDocuType's argument, so a
		// sheet can be checked against a layout different from the relationship checker that runs
		// afterwards.
		String docuType = returnDoc(d);
		// A branch is taken only when both the type and the row count match. The right type with
		// the wrong count falls through every later test to the final error branch.
		if(docuType.equals("800-53") && d == 19)
		{ 
			shouldHave = 19;
			ehgen(shouldHave);
		}
		else if(docuType.equals("800-53 Rev 5") && d == 19)
		{
			shouldHave = 19;
			ehgen(shouldHave);
		}
		else if(docuType.equals("PF") && d == 18)
		{
			shouldHave = 18;
			csfYpfGen(shouldHave);
		}
		else if(docuType.equals("800-171 Rev 2") && d == 18)
		{
			shouldHave = 18;
			csfYpfGen(shouldHave);
		}
		else if(docuType.equals("IoT") && d == 18)
		{
			shouldHave = 18;
			csfYpfGen(shouldHave);
		}
		else if(docuType.equals("NISTIR 8259B") && d == 18) 
		{
			shouldHave = 18;
			csfYpfGen(shouldHave);
		}
		else if(docuType.equals("SSDF") && d == 18) 
		{
			shouldHave = 18;
			csfYpfGen(shouldHave);
		}
		else if(docuType.equals("NIST SP 800-213A") && d == 18)
		{
			shouldHave = 18;
			csfYpfGen(shouldHave);
		}
		else if(docuType.equals("ConsumerIoT") && d == 17)
		{
			// 17 rows fits because csfYpfGen, when B6 holds the consumer profile title, skips the
			// Dependency row and reads Citations from row 16.
			shouldHave = 17;
			csfYpfGen(shouldHave);
		}
		else if(docuType.equals("800-181 Complete") && d == 18)
		{
			shouldHave = 18;
			csfYpfGen(shouldHave);
		}
		else if(docuType.equals("SP800-221A") && d == 18)
		{
			shouldHave = 18; 
			csfYpfGen(shouldHave);
		}
		else if(docuType.equals("CSF 1.1"))
		{
			// CSF 1.1 is the only type with two accepted sizes. 19 rows goes to csfYpfGen, and 18
			// rows goes to csfOldGen, whose focal document list and date rules differ.
			if(d == 19) 
			{
				shouldHave = 18;
				csfYpfGen(shouldHave);
			}
			else if(d == 18) 
			{
				shouldHave = 18;
				csfOldGen(shouldHave);
			}
			else 
			{
				// Both this error and the final else increment failCount and errorCount and write
				// one line. Unlike generalTab's row error, the message has no closing link text.
				failCount++;
				report = (Utility.getTime() + " " + totalGeneralRows()
				+ " ERROR - There are missing required rows in the General Tab. Please check to make sure that you are using the correct version of the template.");
				errorCount++;
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		}
		else
		{
			failCount++;
			report = (Utility.getTime() + " " + totalGeneralRows()
			+ " ERROR - There are missing required rows in the General Tab. Please check to make sure that you are using the correct version of the template.");
			errorCount++;
			System.out.println(report);
			ReportCreation.writeFile(report);

		}
	}
	/**
	 * The checker used for CSF 1.1 with 18 rows. It reads the same cells B3 to B18 as generalTab,
	 * but B6 must be one of a fixed list of titles rather than a dotted number. The date checks
	 * also treat a single sentinel date as missing, just as csfYpfGen and ehgen do.
	 */
	private static void csfOldGen(int shouldHave) throws IOException  
	{
		// Sections 2.1.1 and 2.1.2 are the only checks in this method that add to failCount as
		// well as errorCount.
		cellValue = sheet.getRow(2).getCell(1).toString();
		// --------------------------------------------------------------------------------------
		// PARAMETERS: None.
		//
		// CONDITION: Expecting the Informative Reference Name to be present.
		//
		// ACTION: If the cell is empty, it will return an error. If there is a value, return pass.
		// --------------------------------------------------------------------------------------
		System.out.println("Section 2.1.1"); // Informative Reference Name
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.1 - (B3) - Informative Reference Name value not present - Found Value: " + cellValue);
			errorCount++;
			failCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.1 - (B3) - Informative Reference Name value present - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(3).getCell(1).toString();
		System.out.println("Section 2.1.2"); // Reference Version
		// The version rules are the same as in generalTab: the value must not be empty, and then
		// it must have three digit groups separated by dots, each group possibly empty.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.2 - (B4) - Reference Version value not present - Found Value: " + cellValue);
			errorCount++;
			failCount++;
		}
		// -----------------------------------------------------------------------------------------------------
		// PARAMETERS: String
		//
		// CONDITION: This is verifying that the Reference Version is in the correct format and is not malformed.
		//
		// ACTION: If the regex is correct, it will print a pass. If not, it will print and fail
		// And add to total error and failCount.
		// -----------------------------------------------------------------------------------------------------
		else if (cellValue.matches("([0-9]*)\\.([0-9]*)\\.([0-9]*)"))
		{
			report = (Utility.getTime() + " PASS - Section 2.1.2 - (B4) - Reference Version value present - Found Value: " + cellValue);
			passCount++;
		}
		else
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.2 - (B4) - Reference Version value is malformed - Found Value: " + cellValue);
			errorCount++;
			failCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(4).getCell(1).toString();
		// ---------------------------------------------------------------
		// PARAMETERS: None
		//
		// CONDITION: Expecting the Web Address.
		//
		// ACTION: If the Web Address is empty, it will return an error.
		// ---------------------------------------------------------------
		System.out.println("Section 2.1.3"); // Web Address
		// An empty address is an ERROR in this layout.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.3 - (B5) - Web Address not included - Found Value: " + cellValue);
			errorCount++;
		}
		else if (Utility.isValid(cellValue))
		{
			report = (Utility.getTime() + " PASS - Section 2.1.3 - (B5) - Valid Web Address - Found Value: " + cellValue);
			passCount++;
		}
		else
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.3 - (B5) - Invalid Web Address - Found Value: " + cellValue);
			errorCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(5).getCell(1).toString();
		System.out.println("Section 2.1.4"); // Focal Document
		// Both the empty and malformed messages quote getCell(1), which is the value itself, so
		// the focal document text appears twice in those lines.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.4 - (B6) - Focal Document: " + sheet.getRow(5).getCell(1).toString() + " isn't present - Found Value: " + cellValue);
			errorCount++;
		}
		else if (!(cellValue.equals("Cybersecurity Framework v1.1") || cellValue.equals("Privacy Framework v1.0")
				|| cellValue.equals("SP 800-53 Rev. 4") || cellValue.trim().equals("IoT Device Cybersecurity Capability Core Baseline")
		        || cellValue.trim().equals("IoT Non-Technical Supporting Capability Core Baseline") || cellValue.trim().equals("NIST SP 800-213A")
		        || cellValue.trim().equals("SP 800-218 Secure Software Development Framework (SSDF) Version 1.1:\n"
		        + "Recommendations for Mitigating the Risk of Software Vulnerabilities") ||
		        		cellValue.trim().equals("Recommended Criteria for Cybersecurity Labeling for Consumer Internet of Things (IoT) Products")))
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.4 - (B6) - Focal Document: " + sheet.getRow(5).getCell(1).toString() + " is maleformed - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.4 - (B6) - Valid Focal Document: " + sheet.getRow(5).getCell(1).toString() + " - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(6).getCell(1).toString();
		System.out.println("Section 2.1.5"); // Summary
		// Summary is read from B7 in this layout; in ehgen it moves to B8.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.5 - (B7) - Missing Summary - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.5 - (B7) - Summary Found - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(7).getCell(1).toString();
		System.out.println("Section 2.1.6"); // Target Audience
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.6 - (B8) - Missing Target Audience - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.6 - (B8) - Target Audience Found - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(8).getCell(1).toString();
		System.out.println("Section 2.1.7"); // Comprehensive
		// The rules are the same as in generalTab: exact match against four values, and the
		// malformed and pass messages omit the text.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.7 - (B9) - Missing Comprehensive Value - Found Value: " + cellValue);
			errorCount++;
		}
		else if (!(cellValue.equals("Yes") || cellValue.equals("No") || cellValue.equals("Y")
				|| cellValue.equals("N")))
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.7 - (B9) - Malformed Comprehensive Value");
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.7 - (B9) - Valid Comprehensive Value");
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(9).getCell(1).toString();
		System.out.println("Section 2.1.8"); // Ref. Doc Author
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.8 - (B10) - Missing Reference Document Author");
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.8 - (B10) - Reference Document Author Found");
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(10).getCell(1).toString();
		System.out.println("Section 2.1.9"); // Reference Doc info
		// Presence only; the text of the reference document is not checked further.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.9 = (B11) - Missing Reference Document - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.9 = (B11) - Reference Document Found - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(11).getCell(1).toString();
		// Only this checker prints the raw date text before the section header.
		System.out.println(cellValue);
		if (sheet.getRow(11).getCell(1).getCellType() == CellType.STRING)
		{
			System.out.println("Section 2.1.10"); // Reference Doc Date
			// Emptiness is tested first, then the sentinel date, then the general pattern. That
			// order matters because the general pattern would otherwise pass the sentinel.
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Missing Reference Document Date - Found Value: " + cellValue);
				errorCount++;
			}
				// A date of 01/01/1904 is reported as a missing date
				else if (cellValue.matches("[0][1]\\/[0][1]\\/[1][9][0][4]"))
				{
					// The sentinel counts as an error, and the message leaves the found value
					// blank.
					report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Missing Reference Document Date - Found Value: ");
					errorCount++;
				}
			else if (cellValue.matches("[0-1][0-9]\\/([0][1-9]|[1-2][0-9]|[3][0-1])\\/[1-2][0-9][0-9][0-9]"))
			{
				// The text must have month digits 00 to 19, a day from 01 to 31, and a year from
				// 1000 to 2999.
				report = (Utility.getTime() + " PASS - Section 2.1.10 = (B12) - Reference Document Date Found - Found Value: " + cellValue);
				passCount++;
			}
			else
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Malformed Reference Document Date - Found Value: " + cellValue + " expected MM/DD/YYYY.");
				errorCount++;
			}
			System.out.println(report);
		}
		else
		{
			// The same conversion as in generalTab: the cell is read as a Date, formatted with its
			// own format string, and cut at the first ';'.
			Cell dateValue = sheet.getRow(11).getCell(1);
			Date dv = dateValue.getDateCellValue();
			String df = dateValue.getCellStyle().getDataFormatString();
			String strValue = new CellDateFormatter(df).format(dv);
			if (strValue.contains(";"))
			{
				String[] sv = strValue.split(";");
				strValue = sv[0];
			}

			System.out.println("Section 2.1.10"); // Reference Doc Date
			if (strValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Missing Reference Document Date - Found Value: " + strValue);
				errorCount++;
			}
				// A date of 01/01/1904 is reported as a missing date
				else if (strValue.matches("[0][1]\\/[0][1]\\/[1][9][0][4]"))
				{
					// The sentinel is compared against the formatted text, so whether it is caught
					// depends on the cell's format producing that exact slash-separated form.
					report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Missing Reference Document Date - Found Value: ");
					errorCount++;
				}
			else if (strValue.matches("[0-1][0-9]\\/[0-3][0-9]\\/[1-2][0-9][0-9][0-9]"))
			{
				report = (Utility.getTime() + " PASS - Section 2.1.10 = (B12) - Reference Document Date Found - Found Value: " + strValue);
				passCount++;
			}
			else
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Malformed Reference Document Date - Found Value: " + strValue + " expected MM/DD/YYYY.");
				errorCount++;
			}
			System.out.println(report);
		}
		// One write after the if/else covers both date paths.
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(12).getCell(1).toString();
		System.out.println("Section 2.1.11"); // Reference Doc URL
		// An empty URL here is a WARNING, as in generalTab. csfYpfGen treats the same case as an
		// ERROR.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.11 - (B13) - Missing Reference Document URL - Found Value: " + cellValue);
			warningCount++;
		}
		else if (Utility.isValid(cellValue))
		{
			report = (Utility.getTime() + " PASS - Section 2.1.11 - (B13) - Valid Reference Document URL - Found Value: " + cellValue.replaceAll(" ", "%20"));
			passCount++;
		}
		else
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.11 - (B13) - Invalid Reference Document URL - Found Value: " + cellValue);
			errorCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(13).getCell(1).toString();
		System.out.println("Section 2.1.12"); // Reference Developer
		// Developer presence is required, so an empty cell is an ERROR.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.12 - (B14) - Missing Reference Developer - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.12 - (B14) - Reference Developer Found - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(14).getCell(1).toString();
		System.out.println("Section 2.1.13"); // Comments
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.13 - (B15) - No comments - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.13 - (B15) - Comments Found  - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(15).getCell(1).toString();
		System.out.println("Section 2.1.14"); // Contact Information
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.14 - (B16) - Missing Point of Contact - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.14 - (B16) - Point of Contact Found  - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(16).getCell(1).toString();
		System.out.println("Section 2.1.15"); // Dependency
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.15 - (B17) - Dependency/Requirement Empty - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.15 - (B17) - Dependency/Requirement Found  - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(17).getCell(1).toString();
		System.out.println("Section 2.1.16"); // Citations
		// Row 17 (B18) is the last row read. generalTabRe sends only 18-row CSF 1.1 sheets here.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.16 - (B18) - Citations are Empty - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.16 - (B18) - Citations Found  - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);
		
	}

	/**
	 * The checker for the 18-row layouts, the 17-row ConsumerIoT layout, and CSF 1.1 with 19 rows.
	 * Compared with csfOldGen, its B6 list accepts more titles and an empty B13 URL is an ERROR
	 * rather than a WARNING. A non-text date cell whose text already looks like a date is also
	 * used as it is. Its last rows depend on the B6 title, which lets it handle a 17-row sheet.
	 */
	private static void csfYpfGen(int shouldHave) throws IOException  
	{
		// As in the other checkers, Sections 2.1.1 and 2.1.2 are the only checks that also add to
		// failCount.
		cellValue = sheet.getRow(2).getCell(1).toString();
		// --------------------------------------------------------------------------------------
		// PARAMETERS: None.
		//
		// CONDITION: Expecting the Informative Reference Name to be present.
		//
		// ACTION: If the cell is empty, it will return an error. If there is a value, return pass.
		// --------------------------------------------------------------------------------------
		System.out.println("Section 2.1.1"); // Informative Reference Name
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.1 - (B3) - Informative Reference Name value not present - Found Value: " + cellValue);
			errorCount++;
			failCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.1 - (B3) - Informative Reference Name value present - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(3).getCell(1).toString();
		System.out.println("Section 2.1.2"); // Reference Version
		// The version rules are the same as in the other checkers.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.2 - (B4) - Reference Version value not present - Found Value: " + cellValue);
			errorCount++;
			failCount++;
		}
		// -----------------------------------------------------------------------------------------------------
		// PARAMETERS: String
		//
		// CONDITION: This is verifying that the Reference Version is in the correct format and is not malformed.
		//
		// ACTION: If the regex is correct, it will print a pass. If not, it will print and fail
		// And add to total error and failCount.
		// -----------------------------------------------------------------------------------------------------
		else if (cellValue.matches("([0-9]*)\\.([0-9]*)\\.([0-9]*)"))
		{
			report = (Utility.getTime() + " PASS - Section 2.1.2 - (B4) - Reference Version value present - Found Value: " + cellValue);
			passCount++;
		}
		else
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.2 - (B4) - Reference Version value is malformed - Found Value: " + cellValue);
			errorCount++;
			failCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(4).getCell(1).toString();
		// ---------------------------------------------------------------
		// PARAMETERS: None
		//
		// CONDITION: Expecting the Web Address.
		//
		// ACTION: If the Web Address is empty, it will return an error.
		// ---------------------------------------------------------------
		System.out.println("Section 2.1.3"); // Web Address
		// An empty address is an ERROR in this layout as well.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.3 - (B5) - Web Address not included - Found Value: " + cellValue);
			errorCount++;
		}
		else if (Utility.isValid(cellValue))
		{
			report = (Utility.getTime() + " PASS - Section 2.1.3 - (B5) - Valid Web Address - Found Value: " + cellValue);
			passCount++;
		}
		else
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.3 - (B5) - Invalid Web Address - Found Value: " + cellValue);
			errorCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(5).getCell(1).toString();
		System.out.println("Section 2.1.4"); // Focal Document
		if (cellValue.isEmpty())
		{
			// Both the empty and malformed messages here name the column A label (getCell(0)),
			// while the pass message shows only the value.
			report = (Utility.getTime() + " ERROR - Section 2.1.4 - (B6) - Focal Document: " + sheet.getRow(5).getCell(0).toString() + " isn't present - Found Value: " + cellValue);
			errorCount++;
		}
		else if (!(cellValue.equals("Cybersecurity Framework v1.1") || cellValue.equals("Privacy Framework v1.0")
				|| cellValue.equals("SP 800-53 Rev. 4") || cellValue.equals("IoT Device Cybersecurity Capability Core Baseline")
		        || cellValue.equals("NIST SP800-171 Revision 2") || cellValue.equals("IoT Non-Technical Supporting Capability Core Baseline") ||
		        cellValue.trim().equals("NIST SP 800-213A") || cellValue.trim().equals("SP 800-218 Secure Software Development Framework (SSDF) Version 1.1:\nRecommendations for Mitigating the Risk of Software Vulnerabilities")
		        || cellValue.trim().equals("Recommended Criteria for Cybersecurity Labeling for Consumer Internet of Things (IoT) Products") || cellValue.equals("SP 800-181 (2017)")
		        || cellValue.equals("SP800-221A") || cellValue.equals("Profile of the IoT Core Baseline for Consumer IoT Products ")))
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.4 - (B6) - Focal Document: " + sheet.getRow(5).getCell(0).toString() + " is maleformed - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.4 - (B6) - Valid Focal Document. Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(6).getCell(1).toString();
		System.out.println("Section 2.1.5"); // Summary
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.5 - (B7) - Missing Summary - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.5 - (B7) - Summary Found - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(7).getCell(1).toString();
		System.out.println("Section 2.1.6"); // Target Audience
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.6 - (B8) - Missing Target Audience - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.6 - (B8) - Target Audience Found - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(8).getCell(1).toString();
		System.out.println("Section 2.1.7"); // Comprehensive
		// The rules are the same as elsewhere: an exact, case-sensitive match against Yes, No, Y
		// or N.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.7 - (B9) - Missing Comprehensive Value - Found Value: " + cellValue);
			errorCount++;
		}
		else if (!(cellValue.equals("Yes") || cellValue.equals("No") || cellValue.equals("Y")
				|| cellValue.equals("N")))
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.7 - (B9) - Malformed Comprehensive Value");
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.7 - (B9) - Valid Comprehensive Value");
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(9).getCell(1).toString();
		System.out.println("Section 2.1.8"); // Ref. Doc Author
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.8 - (B10) - Missing Reference Document Author");
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.8 - (B10) - Reference Document Author Found");
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(10).getCell(1).toString();
		System.out.println("Section 2.1.9"); // Reference Doc info
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.9 = (B11) - Missing Reference Document - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.9 = (B11) - Reference Document Found - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(11).getCell(1).toString();
		// As before, the path depends on whether the date cell holds text.
		if (sheet.getRow(11).getCell(1).getCellType() == CellType.STRING)
		{
			System.out.println("Section 2.1.10"); // Reference Doc Date
			// Emptiness, then the sentinel, then the general pattern; the order keeps the sentinel
			// from passing.
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Missing Reference Document Date - Found Value: " + cellValue);
				errorCount++;
			}
			// A date of 01/01/1904 is reported as a missing date
			else if (cellValue.matches("[0][1]\\/[0][1]\\/[1][9][0][4]"))
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Missing Reference Document Date - Found Value: ");
				errorCount++;
			}
			else if (cellValue.matches("[0-1][0-9]\\/([0][1-9]|[1-2][0-9]|[3][0-1])\\/[1-2][0-9][0-9][0-9]"))
			{
				report = (Utility.getTime() + " PASS - Section 2.1.10 = (B12) - Reference Document Date Found - Found Value: " + cellValue);
				passCount++;
			}
			else
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Malformed Reference Document Date - Found Value: " + cellValue + " expected MM/DD/YYYY.");
				errorCount++;
			}
			System.out.println(report);
		}
		else
		{
			Cell dateValue = sheet.getRow(11).getCell(1);
			String strValue;
			// If toString already yields two month digits, two day digits and a four-digit year,
			// that text is used and the cell's format is not consulted. Otherwise the cell is
			// formatted with its own format string, as the other checkers do.
			if(dateValue.toString().matches("[0-1][0-9]\\/[0-3][0-9]\\/[1-2][0-9][0-9][0-9]")) 
			{
				strValue = dateValue.toString();
			}
			else 
			{
				String df = dateValue.getCellStyle().getDataFormatString();
				Date dv = dateValue.getDateCellValue();
				strValue = new CellDateFormatter(df).format(dv);
			}
			// The ';' cut is applied to either source, so text taken directly from toString is
			// trimmed the same way.
			if (strValue.contains(";"))
			{
				String[] sv = strValue.split(";");
				strValue = sv[0];
			}

			System.out.println("Section 2.1.10"); // Reference Doc Date
			if (strValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Missing Reference Document Date - Found Value: " + strValue);
				errorCount++;
			}
				// A date of 01/01/1904 is reported as a missing date
				else if (strValue.matches("[0][1]\\/[0][1]\\/[1][9][0][4]"))
				{
					report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Missing Reference Document Date - Found Value: ");
					errorCount++;
				}
			else if (strValue.matches("[0-1][0-9]\\/[0-3][0-9]\\/[1-2][0-9][0-9][0-9]"))
			{
				report = (Utility.getTime() + " PASS - Section 2.1.10 = (B12) - Reference Document Date Found - Found Value: " + strValue);
				passCount++;
			}
			else
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B12) - Malformed Reference Document Date - Found Value: " + strValue + " expected MM/DD/YYYY.");
				errorCount++;
			}
			System.out.println(report);
		}
		// One write after the if/else covers both date paths.
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(12).getCell(1).toString();
		System.out.println("Section 2.1.11"); // Reference Doc URL
		// Unlike generalTab and csfOldGen, this layout reports an empty Reference Document URL as
		// an ERROR.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.11 - (B13) - Missing Reference Document URL - Found Value: " + cellValue);
			errorCount++;
		}
		else if (Utility.isValid(cellValue))
		{
			report = (Utility.getTime() + " PASS - Section 2.1.11 - (B13) - Valid Reference Document URL - Found Value: " + cellValue.replaceAll(" ", "%20"));
			passCount++;
		}
		else
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.11 - (B13) - Invalid Reference Document URL - Found Value: " + cellValue);
			errorCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(13).getCell(1).toString();
		System.out.println("Section 2.1.12"); // Reference Developer
		// Developer presence is required, so an empty cell is an ERROR.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.12 - (B14) - Missing Reference Developer - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.12 - (B14) - Reference Developer Found - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(14).getCell(1).toString();
		System.out.println("Section 2.1.13"); // Comments
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.13 - (B15) - No comments - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.13 - (B15) - Comments Found  - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(15).getCell(1).toString();
		System.out.println("Section 2.1.14"); // Contact Information
		// Point of Contact is required, so an empty cell is an ERROR.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.14 - (B16) - Missing Point of Contact - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.14 - (B16) - Point of Contact Found  - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		// The layout is chosen from the exact B6 text, including its trailing space. With the
		// consumer profile title there is no Dependency row: row 16 is read as Citations and row
		// 17 is never read, which is how a 17-row sheet gets through this method.
		if(!sheet.getRow(5).getCell(1).toString().equals("Profile of the IoT Core Baseline for Consumer IoT Products ")) 
		{
			// For every other title, rows 16 and 17 are read as Dependency and Citations, so the
			// sheet needs both rows.
			cellValue = sheet.getRow(16).getCell(1).toString();
			System.out.println("Section 2.1.15"); // Dependency
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " WARNING - Section 2.1.15 - (B17) - Dependency/Requirement Empty - Found Value: " + cellValue);
				warningCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.15 - (B17) - Dependency/Requirement Found  - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);

			cellValue = sheet.getRow(17).getCell(1).toString();
			System.out.println("Section 2.1.16"); // Citations
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " WARNING - Section 2.1.16 - (B18) - Citations are Empty - Found Value: " + cellValue);
				warningCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.16 - (B18) - Citations Found  - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);
		}
		else
		{
			// In the shorter layout, row 16 holds Citations, and only WARNING or PASS can result.
			cellValue = sheet.getRow(16).getCell(1).toString();
			System.out.println("Section 2.1.16"); // Citations
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " WARNING - Section 2.1.16 - (B18) - Citations are Empty - Found Value: " + cellValue);
				warningCount++;
			}
			else
			{
				report = (Utility.getTime() + " PASS - Section 2.1.16 - (B18) - Citations Found  - Found Value: " + cellValue);
				passCount++;
			}
			System.out.println(report);
			ReportCreation.writeFile(report);
		}
	}

	/**
	 * The checker for the 19-row 800-53 layouts. An extra Control Baseline row at index 6 moves
	 * every later field down one row, so rows 6 to 18 are read and the (Bn) tags follow that
	 * shift. It also differs in three ways: an empty Web Address is only a WARNING, Target
	 * Audience is cut to 80 characters in the report, and the B6 list accepts 800-53 Rev. 5.
	 */
	private static void ehgen(int shouldHave) throws IOException  
	{
		// As in the other checkers, Sections 2.1.1 and 2.1.2 are the only checks that also add to
		// failCount.
		cellValue = sheet.getRow(2).getCell(1).toString();
		// --------------------------------------------------------------------------------------
		// PARAMETERS: None.
		//
		// CONDITION: Expecting the Informative Reference Name to be present.
		//
		// ACTION: If the cell is empty, it will return an error. If there is a value, return pass.
		// --------------------------------------------------------------------------------------
		System.out.println("Section 2.1.1"); // Informative Reference Name
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.1 - (B3) - Informative Reference Name value not present - Found Value: " + cellValue);
			errorCount++;
			failCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.1 - (B3) - Informative Reference Name value present - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(3).getCell(1).toString();
		System.out.println("Section 2.1.2"); // Reference Version
		// The version rules are the same as in the other checkers.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.2 - (B4) - Reference Version value not present - Found Value: " + cellValue);
			errorCount++;
			failCount++;
		}
		// -----------------------------------------------------------------------------------------------------
		// PARAMETERS: String
		//
		// CONDITION: This is verifying that the Reference Version is in the correct format and is not malformed.
		//
		// ACTION: If the regex is correct, it will print a pass. If not, it will print and fail
		// And add to total error and failCount.
		// -----------------------------------------------------------------------------------------------------
		else if (cellValue.matches("([0-9]*)\\.([0-9]*)\\.([0-9]*)"))
		{
			report = (Utility.getTime() + " PASS - Section 2.1.2 - (B4) - Reference Version value present - Found Value: " + cellValue);
			passCount++;
		}
		else
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.2 - (B4) - Reference Version value is malformed - Found Value: " + cellValue);
			errorCount++;
			failCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(4).getCell(1).toString();
		// ---------------------------------------------------------------
		// PARAMETERS: None
		//
		// CONDITION: Expecting the Web Address.
		//
		// ACTION: If the Web Address is empty, it will return a warning.
		// ---------------------------------------------------------------
		System.out.println("Section 2.1.3"); // Web Address
		if (cellValue.isEmpty())
		{
			// This is the only layout where a missing Web Address produces a WARNING instead of an
			// ERROR. A non-empty but invalid address is still an ERROR.
			report = (Utility.getTime() + " WARNING - Section 2.1.3 - (B5) - Web Address not included - Found Value: " + cellValue);
			warningCount++;
		}
		else if (Utility.isValid(cellValue))
		{
			report = (Utility.getTime() + " PASS - Section 2.1.3 - (B5) - Valid Web Address - Found Value: " + cellValue);
			passCount++;
		}
		else
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.3 - (B5) - Invalid Web Address - Found Value: " + cellValue);
			errorCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(5).getCell(1).toString();
		System.out.println("Section 2.1.4"); // Focal Document
		// The messages quote getCell(1), the value itself, for the focal document.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.4 - (B6) - Focal Document: " + sheet.getRow(5).getCell(1).toString() + " isn't present - Found Value: " + cellValue);
			errorCount++;
		}
		else if (!(cellValue.equals("Cybersecurity Framework v1.1") || cellValue.equals("Privacy Framework v1.0")
				|| cellValue.equals("SP 800-53 Rev. 4") || cellValue.equals("800-53 Rev. 5")
		        || cellValue.equals("IoT Device Cybersecurity Capability Core Baseline") 
		        || cellValue.equals("IoT Non-Technical Supporting Capability Core Baseline") || cellValue.trim().equals("SP 800-218 Secure Software Development Framework (SSDF) Version 1.1:\n"
		        + "Recommendations for Mitigating the Risk of Software Vulnerabilities") || cellValue.trim().equals("NIST SP 800-213A")
		        || cellValue.trim().equals("Recommended Criteria for Cybersecurity Labeling for Consumer Internet of Things (IoT) Products")))
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.4 - (B6) - Focal Document: " + sheet.getRow(5).getCell(1).toString() + " is maleformed - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.4 - (B6) - Valid Focal Document: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(6).getCell(1).toString();
		System.out.println("Section 2.1.4.1"); // Control Baseline
		// Row 6 (B7) exists only in this layout. The baseline must be exactly Low, Moderate, High
		// or Not Associated, with matching case. An empty cell names the column A label in its
		// message.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.? - (B7) - Security Control Baseline: " + sheet.getRow(6).getCell(0).toString() + " isn't present - Found Value: " + cellValue);
			errorCount++;
		}
		else if (!(cellValue.equals("Low") || cellValue.equals("Moderate") || cellValue.equals("High") || cellValue.equals("Not Associated")))
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.? - (B7) - Invalid Security Control Baseline - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.? - (B7) - Valid Security Conrol Baseline: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(7).getCell(1).toString();
		System.out.println("Section 2.1.5"); // Summary
		// Summary is at B8 here because of the inserted baseline row.
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.5 - (B8) - Missing Summary - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.5 - (B8) - Summary Found - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(8).getCell(1).toString();
		System.out.println("Section 2.1.6"); // Target Audience
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.6 - (B9) - Missing Target Audience - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{	if(cellValue.length() < 80) {
			// Values under 80 characters are shown whole. Longer ones are cut to their first 80 in
			// the report, so a 120-character audience shows characters 0 to 79. Either way the
			// check passes and passCount rises once.
			report = (Utility.getTime() + " PASS - Section 2.1.6 - (B9) - Target Audience Found - Found Value: " + cellValue);
		}else {
			report = (Utility.getTime() + " PASS - Section 2.1.6 - (B9) - Target Audience Found - Found Value: " + cellValue.substring(0, 80));
		}
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(9).getCell(1).toString();
		System.out.println("Section 2.1.7"); // Comprehensive
		if (cellValue.isEmpty())
		{
			// The rules are the same as elsewhere: an exact match against Yes, No, Y or N, now
			// read from B10.
			report = (Utility.getTime() + " ERROR - Section 2.1.7 - (B10) - Missing Comprehensive Value - Found Value: " + cellValue);
			errorCount++;
		}
		else if (!(cellValue.equals("Yes") || cellValue.equals("No") || cellValue.equals("Y")
				|| cellValue.equals("N")))
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.7 - (B10) - Malformed Comprehensive Value");
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.7 - (B10) - Valid Comprehensive Value");
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(10).getCell(1).toString();
		System.out.println("Section 2.1.8"); // Ref. Doc Author
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.8 - (B11) - Missing Reference Document Author");
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.8 - (B11) - Reference Document Author Found");
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		// Presence only; the text is not checked further.
		cellValue = sheet.getRow(11).getCell(1).toString();
		System.out.println("Section 2.1.9"); // Reference Doc info
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.9 = (B12) - Missing Reference Document - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.9 = (B12) - Reference Document Found - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(12).getCell(1).toString();
		// The date moves to row 12 (B13) here. The same split applies: text cells are matched as
		// typed, and other cell types are formatted first.
		if (sheet.getRow(12).getCell(1).getCellType() == CellType.STRING)
		{
			System.out.println("Section 2.1.10"); // Reference Doc Date
			// Emptiness, then the sentinel, then the general pattern; the order keeps the sentinel
			// from passing.
			if (cellValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B13) - Missing Reference Document Date - Found Value: " + cellValue);
				errorCount++;
			}
			// A date of 01/01/1904 is reported as a missing date
			else if (cellValue.matches("[0][1]\\/[0][1]\\/[1][9][0][4]"))
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B13) - Missing Reference Document Date - Found Value: ");
				errorCount++;
			}
			else if (cellValue.matches("[0-1][0-9]\\/([0][1-9]|[1-2][0-9]|[3][0-1])\\/[1-2][0-9][0-9][0-9]"))
			{
				report = (Utility.getTime() + " PASS - Section 2.1.10 = (B13) - Reference Document Date Found - Found Value: " + cellValue);
				passCount++;
			}
			else
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B13) - Malformed Reference Document Date - Found Value: " + cellValue + " expected MM/DD/YYYY.");
				errorCount++;
			}
			System.out.println(report);
		}
		else
		{
			// The same conversion as in generalTab: the cell is read as a Date, formatted with its
			// own format string, and cut at the first ';'. Here the formatted path is always taken
			// for non-text cells.
			Cell dateValue = sheet.getRow(12).getCell(1);
			Date dv = dateValue.getDateCellValue();
			String df = dateValue.getCellStyle().getDataFormatString();
			String strValue = new CellDateFormatter(df).format(dv);
			if (strValue.contains(";"))
			{
				String[] sv = strValue.split(";");
				strValue = sv[0];
			}

			System.out.println("Section 2.1.10"); // Reference Doc Date
			if (strValue.isEmpty())
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B13) - Missing Reference Document Date - Found Value: " + strValue);
				errorCount++;
			}
				// A date of 01/01/1904 is reported as a missing date
				else if (strValue.matches("[0][1]\\/[0][1]\\/[1][9][0][4]"))
				{
					report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B13) - Missing Reference Document Date - Found Value: ");
					errorCount++;
				}
			else if (strValue.matches("[0-1][0-9]\\/[0-3][0-9]\\/[1-2][0-9][0-9][0-9]"))
			{
				report = (Utility.getTime() + " PASS - Section 2.1.10 = (B13) - Reference Document Date Found - Found Value: " + strValue);
				passCount++;
			}
			else
			{
				report = (Utility.getTime() + " ERROR - Section 2.1.10 = (B13) - Malformed Reference Document Date - Found Value: " + strValue + " expected MM/DD/YYYY.");
				errorCount++;
			}
			System.out.println(report);
		}
		// One write after the if/else covers both date paths.
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(13).getCell(1).toString();
		System.out.println("Section 2.1.11"); // Reference Doc URL
		if (cellValue.isEmpty())
		{
			// In this layout an empty URL is a WARNING, as in generalTab and csfOldGen.
			report = (Utility.getTime() + " WARNING - Section 2.1.11 - (B14) - Missing Reference Document URL - Found Value: " + cellValue);
			warningCount++;
		}
		else if (Utility.isValid(cellValue))
		{
			// Only the PASS line encodes spaces as %20; the validity check sees the raw text.
			report = (Utility.getTime() + " PASS - Section 2.1.11 - (B14) - Valid Reference Document URL - Found Value: " + cellValue.replaceAll(" ", "%20"));
			passCount++;
		}
		else
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.11 - (B14) - Invalid Reference Document URL - Found Value: " + cellValue);
			errorCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(14).getCell(1).toString();
		System.out.println("Section 2.1.12"); // Reference Developer
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " ERROR - Section 2.1.12 - (B15) - Missing Reference Developer - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.12 - (B15) - Reference Developer Found - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(15).getCell(1).toString();
		System.out.println("Section 2.1.13"); // Comments
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.13 - (B16) - No comments - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.13 - (B16) - Comments Found  - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(16).getCell(1).toString();
		System.out.println("Section 2.1.14"); // Contact Information
		if (cellValue.isEmpty())
		{
			// Point of Contact is required, so an empty cell is an ERROR.
			report = (Utility.getTime() + " ERROR - Section 2.1.14 - (B17) - Missing Point of Contact - Found Value: " + cellValue);
			errorCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.14 - (B17) - Point of Contact Found  - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		cellValue = sheet.getRow(17).getCell(1).toString();
		System.out.println("Section 2.1.15"); // Dependency
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.15 - (B18) - Dependency/Requirement Empty - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.15 - (B18) - Dependency/Requirement Found  - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);

		// Row 18 (B19) is the last row read. generalTabRe routes a sheet here only when the count
		// is 19.
		cellValue = sheet.getRow(18).getCell(1).toString();
		System.out.println("Section 2.1.16"); // Citations
		if (cellValue.isEmpty())
		{
			report = (Utility.getTime() + " WARNING - Section 2.1.16 - (B19) - Citations are Empty - Found Value: " + cellValue);
			warningCount++;
		}
		else
		{
			report = (Utility.getTime() + " PASS - Section 2.1.16 - (B19) - Citations Found  - Found Value: " + cellValue);
			passCount++;
		}
		System.out.println(report);
		ReportCreation.writeFile(report);
		
	}
	
}
