package com.IR8278;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFCell;

/**
 * Small helpers shared by the General tab and Relationships tab tests.
 *
 */
public class Utility {

	/**
	 * @return the current date and time that starts each report line
	 */
	protected static String getTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * @param cell the cell to read, may be null
	 * @param row  the row being read
	 * @return the cell's text, trimmed, or "" when there is no cell
	 */
	protected static String isCellEmpty(XSSFCell cell, int row) {
		if (cell == null) {
			return "";
		}
		// Trimming makes a cell that holds only spaces read as empty.
		return cell.toString().trim();
	}

	/**
	 * @param cell the Relationship cell of a row
	 * @return "true" for "not related to", "extra" for an unused row, otherwise "false"
	 */
	protected static String notRelated(XSSFCell cell) {
		// isCellEmpty does not read its row argument, so any value serves here.
		String value = isCellEmpty(cell, 0);
		if (value.isEmpty()) {
			return "extra";
		} else if (value.equalsIgnoreCase("not related to")) {
			return "true";
		}
		return "false";
	}

	/**
	 * @param list a sheet's list, its header on line 0, so that line n belongs to sheet row n
	 * @param row  the sheet row
	 * @return the list's line for that row, or "" for a row past the end of the list
	 */
	protected static String listValue(List<String> list, int row) {
		return row < list.size() ? list.get(row) : "";
	}

	/**
	 * @return the empty report line
	 */
	protected static String reportClear() {
		return "";
	}

	/**
	 * Checks that the required columns of a row are populated. Callers pass null
	 * for the columns they don't need.
	 * 
	 * @param row   the row being checked
	 * @param check which check is asking
	 * @return true when every given cell holds a value
	 */
	protected static boolean isPopulated(XSSFCell a, XSSFCell b, XSSFCell c, XSSFCell d, XSSFCell e, XSSFCell f,
			XSSFCell g, int row, int check) {
		XSSFCell[] cells = { a, b, c, d, e, f, g };
		for (XSSFCell cell : cells) {
			// A null argument is skipped, so a column passed as null is never required; a present
			// cell holding only spaces fails the check.
			if (cell != null && isCellEmpty(cell, row).isEmpty()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @param address the text of a web address cell
	 * @return true when it is a well formed http or https address
	 */
	protected static boolean isValid(String address) {
		try {
			URL url = new URL(address.trim().replaceAll(" ", "%20"));
			// Called only for its URISyntaxException, which catches characters that URL accepts
			// but URI rejects.
			url.toURI();
			return (url.getProtocol().equals("http") || url.getProtocol().equals("https"))
					&& !url.getHost().isEmpty();
		} catch (MalformedURLException | URISyntaxException e) {
			return false;
		}
	}
}
