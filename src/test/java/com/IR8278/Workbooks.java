package com.IR8278;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Builds the crosswalk workbooks the tests validate and reads back the
 * reports the program writes beside them.
 */
class Workbooks {

	/**
	 * Months count from 0, so 3 is April, and the sheet shows 04/16/2018.
	 */
	static final Date DATE = new GregorianCalendar(2018, 3, 16).getTime();

	/** The header of a Relationships sheet in the CSF layout, columns A-J. */
	static final String[] CSF_HEADER = { "Focal Document Element", "Focal Document Element Description", "Rationale",
			"Relationship", "Reference Document Element", "Reference Document Element Description",
			"Fulfilled By (Y/N)", "Group Identifier (Optional)", "Comments (Optional)",
			"Strength of Relationship (Optional)" };

	/** The header of an SP 800-53 sheet, columns A-K. */
	static final String[] EIGHT_HEADER = { "SP 800-53 Control Number", "SP 800-53 Control or Control Enhancement",
			"Security Control Baseline", "Rationale", "Relationship", "Reference Document Element",
			"Reference Document Element Description", "Fulfilled By (Y/N)", "Group Identifier (Optional)",
			"Comments (Optional)", "Strength of Relationship (Optional)" };

	/** Clears the static state that the program keeps between runs in one JVM. */
	static void reset() {
		// Every static the program keeps must be cleared here, or a value from the previous test
		// leaks into the next.
		DocumentPrep.rows = 0;
		ValidationTests.passCount = 0;
		ValidationTests.errorCount = 0;
		ValidationTests.warningCount = 0;
		ReportCreation.time = "";
		CSFRelationshipsTab.fe.clear();
		CSFRelationshipsTab.fed.clear();
		SSDF.fe.clear();
		SSDF.fed.clear();
		ThisIsFlexible.eightFlag = false;
		ThisIsFlexible.firstTwoFlag = false;
		ThisIsFlexible.rationaleFlag = false;
		ThisIsFlexible.relationshipFlag = false;
		ThisIsFlexible.refDocEleFlag = false;
		ThisIsFlexible.refDocEleDescFlag = false;
		ThisIsFlexible.fullFlag = false;
		ThisIsFlexible.groupIDFlag = false;
		ThisIsFlexible.commentsFlag = false;
		ThisIsFlexible.strengthFlag = false;
	}

	/**
	 * The General sheet's column B, from row 1 on, for the 19-row (800-53), 18-row
	 * and 17-row (Consumer IoT) layouts.
	 */
	static List<Object> general(String focal, int layoutRows) {
		// Index i goes to sheet row i+1, so index 5 is B6, the focal document. The 19-row layout
		// adds the baseline at index 6, and the 17-row layout drops "None" before the citation.
		List<Object> b = new ArrayList<>();
		b.add("OLIR Template");
		b.add("Value");
		b.add("Example Crosswalk");
		b.add("1.0.0");
		b.add("https://www.example.org/olir");
		b.add(focal);
		if (layoutRows == 19) {
			b.add("Moderate");
		}
		b.add("A crosswalk made for the tests");
		b.add("Security staff");
		b.add("Yes");
		b.add("Example Author");
		b.add("Example Reference Document");
		b.add(DATE);
		b.add("https://www.example.org/reference document");
		b.add("Example Developer");
		b.add("No comments");
		b.add("olir@example.org");
		if (layoutRows != 17) {
			b.add("None");
		}
		b.add("Example citation");
		return b;
	}

	/** Adds the General sheet with the given column B values. */
	static void generalSheet(XSSFWorkbook wb, List<Object> b) {
		XSSFSheet sheet = wb.createSheet("General");
		XSSFCellStyle dateStyle = wb.createCellStyle();
		// Formatted so that the date reads back as 04/16/2018.
		dateStyle.setDataFormat(wb.getCreationHelper().createDataFormat().getFormat("mm/dd/yyyy"));
		for (int i = 0; i < b.size(); i++) {
			XSSFRow row = sheet.createRow(i);
			// Only row 6 gets a real label in column A.
			row.createCell(0).setCellValue(i == 5 ? "Focal Document" : "Field " + (i + 1));
			XSSFCell cell = row.createCell(1);
			if (b.get(i) instanceof Date) {
				cell.setCellValue((Date) b.get(i));
				cell.setCellStyle(dateStyle);
			} else {
				// Any value that is not a Date must be a String, or the cast throws.
				cell.setCellValue((String) b.get(i));
			}
		}
	}

	/** Adds a Relationships sheet: its header, then one array of cells a row; a null leaves the cell out, as Excel does for a cell never typed in. */
	static void sheet(XSSFWorkbook wb, String name, String[] header, List<String[]> rows) {
		XSSFSheet sheet = wb.createSheet(name);
		List<String[]> all = new ArrayList<>();
		all.add(header);
		all.addAll(rows);
		for (int i = 0; i < all.size(); i++) {
			XSSFRow row = sheet.createRow(i);
			for (int c = 0; c < all.get(i).length; c++) {
				if (all.get(i)[c] != null) {
					// A null leaves the cell absent, so the program gets no cell and isCellEmpty
					// gives "".
					row.createCell(c).setCellValue(all.get(i)[c]);
				}
			}
		}
	}

	static File save(XSSFWorkbook wb, File file) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			wb.write(out);
		}
		wb.close();
		return file;
	}

	/** Reads one of the lists the program ships, line by line, its header line included. */
	static List<String> list(String resource) throws IOException {
		List<String> lines = new ArrayList<>();
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(App.class.getResourceAsStream(resource), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				lines.add(line);
			}
		}
		return lines;
	}

	/** The text of the report file whose name starts with the prefix, beside the workbook. */
	static String report(File workbook, String prefix) throws IOException {
		// The first match is taken, and listFiles gives no order, so a folder should hold one
		// report per prefix. Returns null when there is none.
		File[] files = workbook.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.startsWith(prefix));
		if (files == null || files.length == 0) {
			return null;
		}
		return new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
	}
}
