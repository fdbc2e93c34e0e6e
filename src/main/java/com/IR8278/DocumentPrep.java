/*
 * Opens the workbook named on the command line or picked in a file dialog, works out which focal
 * document it holds from the first sheet's sixth row, and counts its mapping rows. Every method is
 * static, and they share state through fields: loadFile sets fileName and selectedFile, each
 * connect method reopens fileName and replaces sheet, and the counting and type methods then read
 * whatever sheet was connected last. loadFile must therefore run before anything that connects.
 */
package com.IR8278;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class DocumentPrep {

	/**
	 * Also read by ReportCreation, which writes its report files into this file's folder under its
	 * base name.
	 */
	static File selectedFile;
	/**
	 * Path string that every connect method opens; set only by loadFile.
	 */
	static String fileName;
	/**
	 * The one sheet all readers share; each connect call replaces it.
	 */
	static XSSFSheet sheet = null;
	static XSSFRow row;
	XSSFCell cell;
	static int rowCount;
	/**
	 * Running total written by both totalRows methods; nothing shown resets it, so a second count
	 * adds to the first.
	 */
	static int rows;
	static Row xRow;

	/**
	 * Shows an open dialog starting in the home directory; on cancel selectedFile keeps its
	 * earlier value, so the return is the earlier choice, or null on a first call.
	 */
	protected static File fileChooser() {

		// create object for JFileChooser class
		JFileChooser jfc = new JFileChooser(FileSystemView.getFileSystemView().getHomeDirectory());
		// passing current directory using 'getFileSystemView()'
		// and 'getHomeDirectory' method
		int returnValue = jfc.showOpenDialog(null);
		// invoking showOpenDialog method
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			// if 'approve'(yes) button is clicked
			selectedFile = jfc.getSelectedFile();
			System.out.println(selectedFile.getAbsolutePath());
		}

		return selectedFile;
	}

	/**
	 * Method for loading the file to be processed, with a file chooser option
	 * 
	 * @param argument String from command line if provided
	 * @return String name of the file
	 */

	protected static String loadFile(String argument) {

		// "none" is the value App passes when no argument was given, so only then is the dialog
		// shown.
		if (argument.equals("none")) {
			fileName = fileChooser().toString();
			fileName = fileName.trim();
		} else {
			fileName = argument.trim();
			// Set here too so report writing can find the folder even when no dialog ran.
			selectedFile = new File(fileName);
		}

		return fileName;
	}

	/**
	 * Method for getting the total number of rows
	 * 
	 *
	 */

	protected static int totalRows(int sheetNum) throws IOException {

		// Counts the rows of the given sheet that hold mapping data, scanning from the bottom up
		// and leaving out rows it judges empty.
		int emptyRows = 0;

		// Connect Excel Workbook
		connectExcelAll(sheetNum);

		// Starts at the physical row count, one past the last index when rows are contiguous: with
		// rows 0 to 9, i begins at 10, getRow(10) is null, the NullPointerException jumps to the
		// catch, where getRow(11) is null too, so that slot adds one to emptyRows.
		for (int i = sheet.getPhysicalNumberOfRows(); i >= 0; i--) {

			try {

				String value = null;

				DataFormatter formatter = new DataFormatter();

				// A missing cell comes back as null under RETURN_NULL_AND_BLANK, so an absent
				// column A also ends in the catch block.
				value = sheet.getRow(i).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK).getStringCellValue();

				// Relationship column is read through a DataFormatter
				String rel = formatter.formatCellValue(sheet.getRow(i).getCell(3, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK));

				// A row with blank column A still counts when column D says "not related to", in
				// any letter case.
				if (value.equals("") && rel.equalsIgnoreCase("not related to")) {
									   System.out.println("Rel Value" + rel);
					rows++;
				} else if (value.equals("")) {

					// Otherwise, whether a blank column A is counted or treated as empty depends
					// on columns A and D of the row below.
					if (sheet.getRow(i + 1).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
							.getStringCellValue() == ""
							|| (sheet.getRow(i + 1).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
									.getStringCellValue() == null
									&& sheet.getRow(i + 1).getCell(3, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
											.getStringCellValue() != "not related to")) {
						emptyRows++;
					} else {
						rows++;

					}

				} else {
					rows++;
				}

			} catch (NullPointerException e) {
				// This is really just for catching after the last row, using this to count the
				// rows here

				try {
					// When row i could not be read, the row below is checked instead; a further
					// null in these reads counts the slot as empty.
					if (sheet.getRow(i + 1).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
							.getStringCellValue() == ""
							|| (sheet.getRow(i + 1).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
									.getStringCellValue() == null
									&& sheet.getRow(i + 1).getCell(3, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
											.getStringCellValue().equalsIgnoreCase("not related to"))) {
						System.out.println(sheet.getRow(i + 1).getCell(3, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
								.toString());
						rows++;
					} else {
						if (sheet.getRow(i + 1).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
								.getStringCellValue() != "" && sheet.getRow(i + 1)
										.getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
										.getStringCellValue() != null) {
							rows++;
						} else {
							emptyRows++;
						}
					}

				} catch (NullPointerException d) {
					emptyRows++;
				}

			}
		}

		// Whichever branch runs, the printed and returned value is rows, not rowCheck.
		int rowCheck = sheet.getPhysicalNumberOfRows() - emptyRows;

		if (rowCheck == rows) {
			System.out.println("Row Count int: " + rows);
		} else {
			System.out.println("Row Count int: " + rows);
		}
		return rows;

	}
	
	protected static void totalRows() throws IOException, NullPointerException {

		// Same bottom-up count as totalRows(int) but always on the second sheet; the result is
		// left in rows rather than returned, and App calls it for every focal document except the
		// two 800-53 labels it tests.
		int emptyRows = 0;

		// Connect Excel Workbook
		connectExcelSecond();

		for (int i = sheet.getPhysicalNumberOfRows(); i >= 0; i--) {

			try {

				String value = null;

				value = sheet.getRow(i).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK).getStringCellValue();

				String rel = "";

				// Unlike totalRows(int), column D is read as a string directly, so a missing cell
				// here also lands in the catch.
				rel = sheet.getRow(i).getCell(3, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK).getStringCellValue();

				if (value.equals("") && rel.equalsIgnoreCase("not related to")) {
									   System.out.println("Rel Value" + rel);
					rows++;
				} else if (value.equals("")) {

					if (sheet.getRow(i + 1).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
							.getStringCellValue().equals("")
							|| (sheet.getRow(i + 1).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
									.getStringCellValue() == null
									&& !sheet.getRow(i + 1).getCell(3, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
											.getStringCellValue().equalsIgnoreCase("not related to"))) {
						emptyRows++;
					} else {
						rows++;

					}

				} else {
					rows++;
				}

			} catch (NullPointerException e) {
				// This is really just for catching after the last row, using this to count the
				// rows here

				try {
					// The catch re-reads row i itself; if that row or its column A cell is absent,
					// the inner catch counts it as empty.
					String cell1 = null;
					String cell2 = null;
					cell1 = sheet.getRow(i).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK).getStringCellValue();
					cell2 = sheet.getRow(i).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK).getStringCellValue();
					if (cell1.equals("") || cell2.equals(null)) {
						// A row with blank column A counts only if column D of the row below says
						// "not related to".
						if (sheet.getRow(i + 1).getCell(3, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
								.getStringCellValue().equalsIgnoreCase("not related to")) {
							rows++;
						} else {
							emptyRows++;
						}
					} else {
						if (!sheet.getRow(i).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
								.getStringCellValue().equals("") && (sheet.getRow(i)
										.getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
										.getStringCellValue() != null
								|| !sheet.getRow(i).getCell(3, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
										.getStringCellValue().equalsIgnoreCase("not related to"))) {
							rows++;
						} else {
							System.out.println(sheet.getRow(i + 1).getCell(3, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
									.toString());
							rows++;
						}
					}

				} catch (NullPointerException d) {
					emptyRows++;
				}

			}
		}

		int rowCheck = sheet.getPhysicalNumberOfRows() - emptyRows;

		if (rowCheck == rows) {
			System.out.println("Row Count: " + rows);
		} else {
			System.out.println("Row Count: " + rows);
		}

	}

	/**
	 * Applied in order, the patterns remove non-ASCII, then control characters other than CR, LF
	 * and tab, then every Unicode "other" character, which includes those three; for example
	 * "a<tab>bé " loses é, then the tab, and trims to "ab".
	 */
	protected static String cleanTextContent(String text) {
		// strips off non ASCII characters
		text = text.replaceAll("[^\\x00-\\x7F]", "");

		// erases all the ASCII control characters
		text = text.replaceAll("[\\p{Cntrl}&&[^\r\n\t]]", "");

		// removes non-printable characters from Unicode
		text = text.replaceAll("\\p{C}", "");

		return text.trim();
	}

	protected static int totalGeneralRows() throws IOException, NullPointerException {
		connectExcelFirst();

		// getLastRowNum is zero-based, so a last index of 21 gives 22; only above 22 does the
		// count switch to the recount that skips blank rows.
		int rowCount = sheet.getLastRowNum() + 1;
		if(rowCount > 22) {
			rowCount = totalGeneralRowsRecount();
		}
		
		return rowCount;
	}
	
	protected static int totalGeneralRowsRecount() throws IOException, NullPointerException {
		// Scans the first sheet bottom-up like totalRows, but on column A alone and with its own
		// local counter, so the shared rows field is untouched.
		int emptyRows = 0;
		int rowsG = 0;
		connectExcelFirst();

		for (int i = sheet.getPhysicalNumberOfRows(); i >= 0; i--) {

			try {

				String value = null;

				value = sheet.getRow(i).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK).getStringCellValue();

				if (value.equals("")) {

					// A blank column A is counted as empty only when the row below is blank too.
					if (sheet.getRow(i + 1).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
							.getStringCellValue().equals("")
							|| (sheet.getRow(i + 1).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
									.getStringCellValue() == null)) {
						emptyRows++;
					} else {
						rowsG++;

					}

				} else {
					rowsG++;
				}

			} catch (NullPointerException e) {
				// This is really just for catching after the last row, using this to count the
				// rows here

				try {
					if (!sheet.getRow(i + 1).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK).getStringCellValue()
							.equals("") && sheet.getRow(i + 1).getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK)
							.getStringCellValue() != null) {
						rowsG++;

					} else {
						emptyRows++;
					}

				} catch (NullPointerException d) {
					emptyRows++;
				}

			}
		}

		// This check is what gets returned, not rowsG: with 25 contiguous rows and none blank in
		// column A, the pass at i = 25 finds no row and adds one empty, so rowCheck is 25 - 1 + 1
		// = 25, equal to rowsG.
		int rowCheck = sheet.getPhysicalNumberOfRows() - emptyRows + 1;

		if (rowCheck == rowsG) {
			System.out.println("Row Count: " + rowsG);
		} else {
			System.out.println("Row Count: " + rowsG);
		}
		
		return rowCheck;
	}

	/**
	 * Takes the extension from the last dot of fileName; with no dot, lastIndexOf gives -1 and
	 * substring throws. The boolean and String parameters are copies, so the assignments below
	 * change only locals, and the printed message is the only visible result.
	 */
	protected void versionExcel(boolean xls, boolean xlsx, String fileType) {
		// This method is for testing file types
		fileType = fileName.toString().substring((fileName.toString().lastIndexOf(".")));

		if (fileType.equals(".xls")) {
			xls = true;

		} else if (fileType.equals(".xlsx")) {
			xlsx = true;

		} else {
			xls = false;
			xlsx = false;
			System.out.println("This is an incorrect file type. Only Excel files are allowed; .xlsx and .xls");

		}

	}

	/**
	 * Each connect rereads the whole file from fileName into a new workbook and keeps only the
	 * chosen sheet in the shared field.
	 */
	protected static XSSFSheet connectExcelFirst() throws IOException {

		InputStream ExcelFileToRead = new FileInputStream(fileName);

		@SuppressWarnings("resource")
		XSSFWorkbook wb = new XSSFWorkbook(ExcelFileToRead);
		// It loads into the workbook and the sheet with the information
		sheet = wb.getSheetAt(0);

		return sheet;
	}

	/**
	 * Second sheet, index 1, as read by totalRows().
	 */
	protected static XSSFSheet connectExcelSecond() throws IOException {

		InputStream ExcelFileToRead = new FileInputStream(fileName);

		@SuppressWarnings("resource")
		XSSFWorkbook wb = new XSSFWorkbook(ExcelFileToRead);
		// It loads into the workbook and the sheet with the information
		sheet = wb.getSheetAt(1);

		return sheet;
	}

	/**
	 * Any sheet by zero-based index, as used by totalRows(int).
	 */
	protected static XSSFSheet connectExcelAll(int sheetNum) throws IOException {

		InputStream ExcelFileToRead = new FileInputStream(fileName);

		@SuppressWarnings("resource")
		XSSFWorkbook wb = new XSSFWorkbook(ExcelFileToRead);

		// It loads into the workbook and the sheet with the information
		sheet = wb.getSheetAt(sheetNum);

		return sheet;
	}

	/**
	 * Reads the sixth row, index 5; a missing row or cell there throws NullPointerException, and a
	 * title with no match returns null.
	 */
	protected static String whatDocuType() throws IOException {

		connectExcelFirst();
		String docuType = null;
		String cellValue = sheet.getRow(5).getCell(1).toString();
		String cellValue2 = sheet.getRow(5).getCell(0).toString();
		System.out.println("DocumentPrep.java " + cellValue);

		// Column B is matched exactly, including case and trailing spaces, in this order so the
		// first match wins; column A is tested once, for a second CSF layout.
		if (cellValue.equals("Cybersecurity Framework v1.1")) {
			docuType = Document.CSF();
		} else if (cellValue.equals("Privacy Framework v1.0")) {
			docuType = Document.PF();
		} else if (cellValue.equals("SP 800-53 Rev. 4")) {
			docuType = Document.EightHundred();
		}  else if (cellValue2.equals("Cybersecurity Framework Version")) {
			docuType = Document.CSF();
		} else if (cellValue.equals("IoT Device Cybersecurity Capability Core Baseline")) {
			docuType = Document.IoT();
		} else if (cellValue.equals("800-53 Rev. 5")) {
			docuType = Document.Rev5();
		}  else if (cellValue.equals("NIST SP800-171 Revision 2")) {
			docuType = Document.OneSeventyOneRev2();
		} else if (cellValue.equals("NIST SP 800-213A")) {
			docuType = Document.Two13A();
		} else if (cellValue.equals("IoT Non-Technical Supporting Capability Core Baseline")) {
			docuType = Document.EightyTwoFiftyNineB();
		} else if (cellValue.equals("SP 800-218 Secure Software Development Framework (SSDF) Version 1.1:\nRecommendations for Mitigating the Risk of Software Vulnerabilities")) {
			docuType = Document.SSDF();
		} else if (cellValue.equals("Profile of the IoT Core Baseline for Consumer IoT Products ")) {
			docuType = Document.ConsumerIoT();
		} else if (cellValue.equals("SP 800-181 (2017)")) {
			docuType = Document.OneEightyOneComplete();
		} else if (cellValue.equals("SP800-221A")) {
			docuType = Document.TwoTwentyOneA();
		}
		
		
		return docuType;
	}

}
