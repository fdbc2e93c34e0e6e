package com.IR8278;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This holds processes for reporting.
 *
 */
public class ReportCreation extends DocumentPrep {

	/**
	 * Shared by both report files. An empty value means no timestamp has been taken yet in this
	 * run.
	 */
	static String time = new String();

	/**
	 * Writes a File every time a test is run. Pass result report from Test to this
	 * to get it written to the file.
	 * 
	 * @param report Returns string report from each test
	 * @throws IOException
	 */
	protected static void writeFile(String report) throws IOException {
		

		String path;
		// Create file
		String name = selectedFile.getName();
		// The base name is the text before the first dot, so "map.v2.xlsx" gives "map".
		String[] arrName = name.split("\\.");
		String jName = arrName[0];

		// Timestamp is taken once so every line goes to the same report file
		if (time.isEmpty()) {
			time = (new SimpleDateFormat("yyyy-MM-dd_HH-mm").format(new Date()));
		}
		jName = "CompleteValidationReport_" + jName + "_" + time + ".txt";
		path = selectedFile.getAbsoluteFile().getParent();
		File fout = new File(path + File.separator + jName);
		// createNewFile leaves an existing file untouched, and append mode then adds this line at
		// the end.
		fout.createNewFile();
		FileOutputStream fos = new FileOutputStream(fout, true);

		// Error, info and warning lines also go to the error results file
		if (report.contains("ERROR") || report.contains("INFO") || report.contains("WARNING")) {
			// The matching line reaches the error file before it is written to the complete
			// report.
			writeFile2(report);
		}

		// Write into file
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos));
		bw.write(report);
		bw.newLine();

		bw.close();

	}

	/**
	 * Writes a File every time a test is run, when an issue is reported. This is
	 * for someone troubleshooting issues.
	 * 
	 * @param report Returns string report from each test
	 * @throws IOException
	 */
	protected static void writeFile2(String report) throws IOException {
		// Create file
		String name = new String();
		String path;
		// The same timestamp as the complete report, so every line goes to one error results file
		if (time.isEmpty()) {
			time = (new SimpleDateFormat("yyyy-MM-dd_HH-mm").format(new Date()));
		}
		name = selectedFile.getName();

		String[] arrName = name.split("\\.");
		String jName = arrName[0];

		jName = "ErrorFileResults_" + jName + "_" + time + ".txt";
		path = selectedFile.getAbsoluteFile().getParent();

		File fout = new File(path + File.separator + jName);
		fout.createNewFile();
		// Append mode, so repeated issues during one run accumulate in the same file.
		FileOutputStream fos = new FileOutputStream(fout, true);

		// Write into file
		BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos));
		bw.write(report);
		bw.newLine();
		bw.close();

	}

}
