/*
 * Entry point: takes a workbook path from the first argument, or from a file dialog when none is
 * given. It counts second-sheet rows for most focal documents and writes the report header to the
 * console and the report file. It then hands the detected type to the validation tests.
 */
package com.IR8278;

/**
 * Main method for processing OLIR
 * files
 *
 */

public class App extends DocumentPrep {

	static String report;

	public static void main(String[] args) throws Exception {
		String fileArg;

		if (args.length < 1) {
			fileArg = "none";
		} else {
			fileArg = args[0];
		}

		System.out.println(fileArg);

		// Loading file to be processed
		DocumentPrep.loadFile(fileArg);
		
	

		// Each whatDocuType call reopens the workbook and reconnects the first sheet.
		if (DocumentPrep.whatDocuType().equalsIgnoreCase("SP 800-53 Rev 4")
				|| DocumentPrep.whatDocuType().equalsIgnoreCase("800-53 Rev 5")) {
		} else {
			DocumentPrep.totalRows();
		}

		// Report
		report = "OLIR 8278 Validation Testing " + "\n" + "Filename: " + fileName + "\n" + "Date of Test: "
				+ Utility.getTime() + "\n" + Utility.getTime() + " INFO" + " - Begin General Tab Testing";
		System.out.println(report);
		ReportCreation.writeFile(report);
		report = "Focal Document:  " + DocumentPrep.whatDocuType();
		System.out.println(report);
		ReportCreation.writeFile(report);
		
		

		// Deciding Focal Document to run validation.
		ValidationTests.decideDocuType(DocumentPrep.whatDocuType());

	}
}
