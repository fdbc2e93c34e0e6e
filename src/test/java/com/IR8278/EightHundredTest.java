/*
 * Builds SP 800-53 Rev 4 and Rev 5 crosswalks with one sheet per control family, filled from the
 * shipped control, enhancement and baseline lists with a few planted mistakes, runs App.main on
 * them and checks the report. Both revisions use the same builder and the same assertions; only
 * the resource prefix, the family list and the header change between tests.
 */
package com.IR8278;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * SP 800-53 Rev 4 and Rev 5 crosswalks, one sheet a family.
 */
public class EightHundredTest {

	/**
	 * Family names serve as sheet names and as parts of resource names, as in /800-53ACControl.txt
	 * or /800-53Rev5ACControl.txt.
	 */
	static final List<String> REV4 = Arrays.asList("AC", "AT", "AU", "CA", "CM", "CP", "IA", "IR", "MA", "MP", "PL",
			"PE", "PS", "RA", "SA", "SC", "SI", "PM", "ApJ");
	static final List<String> REV5 = Arrays.asList("AC", "AT", "AU", "CA", "CM", "CP", "IA", "IR", "MA", "MP", "PE",
			"PL", "PM", "PS", "PT", "RA", "SA", "SC", "SI", "SR");

	/** The unknown control's error stands on its own line, led by the time. */
	static final String UNKNOWN_CONTROL = "(?s).*\n[0-9: -]{19} ERROR - Section 2.2.1 - \\(A5\\) - Invalid Control Number value - Found Value: AC-99\\..*";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void setUp() {
		Workbooks.reset();
	}

	/**
	 * A crosswalk whose family sheets hold their shipped rows, with a changed
	 * control text and baseline in AC-2(1), a rationale "Wrong" for AT-1, AC-2(2)
	 * written as AC-99, the group "AC-1:" for AC-1 and an unknown control AC-98
	 * after the last AC row.
	 */
	private File crosswalk(String focal, String prefix, List<String> families, String[] header) throws Exception {
		XSSFWorkbook wb = new XSSFWorkbook();
		// The General sheet of these crosswalks has 19 rows.
		Workbooks.generalSheet(wb, Workbooks.general(focal, 19));
		for (String family : families) {
			List<String> control = Workbooks.list("/" + prefix + family + "Control.txt");
			List<String> enhance = Workbooks.list("/" + prefix + family + "Enhance.txt");
			List<String> security = Workbooks.list("/" + prefix + family + "Security.txt");
			List<String[]> rows = new ArrayList<>();
			// List entry m goes to sheet row m+1, so AC-99 is expected on row 5 (A5) only while
			// AC-2(2) is entry 4 of the AC list. Each row has eleven columns, the last holding
			// strength 5.
			for (int m = 1; m < control.size(); m++) {
				rows.add(new String[] { control.get(m).equals("AC-2(2)") ? "AC-99" : control.get(m), control.get(m).equals("AC-2(1)") ? "Something else" : enhance.get(m),
						control.get(m).equals("AC-2(1)") ? "Bogus" : security.get(m), control.get(m).equals("AT-1") ? "Wrong" : "Semantic", "equal", "REF-" + m,
						"Reference text", "Y", control.get(m).equals("AC-1") ? "AC-1:" : "", "", "5" });
			}
			// AC-98 follows the AC rows and is expected on row 7, so the AC list must hold five
			// entries.
			if (family.equals("AC")) {
				rows.add(new String[] { "AC-98", "Unknown", "Low", "Semantic", "equal", "REF-6", "Reference text", "Y", "", "", "5" });
			}
			Workbooks.sheet(wb, family, header, rows);
		}
		return Workbooks.save(wb, folder.newFile("rev.xlsx"));
	}

	/** Every family sheet was checked, and the three mistakes and the strength found, in either revision. */
	private static void assertEveryFamilyChecked(String report, String prefix, List<String> families) throws Exception {
		// Each family must appear on its own Sheet line, with entry 5 of its control list passing
		// on row 6 (A6).
		for (String family : families) {
			List<String> control = Workbooks.list("/" + prefix + family + "Control.txt");
			assertTrue(family, report.contains("Sheet: " + family + "\n"));
			assertTrue(family, report.contains(" PASS - Section 2.2.1 - (A6) - Valid Control Number value - Found Value: " + control.get(5)));
			assertTrue(family, report.contains(" PASS - Section 2.2.3 - (C6) - Valid Security Control Baseline value"));
		}
		// The six errors are B4 and C4 from AC-2(1), A7 from AC-98, I2 from the AC-1 group, D2
		// from the AT-1 rationale and A5 from AC-99; warnings stay at zero.
		assertTrue(report.contains(" ERROR - Section 2.2.2 - (B4) - Invalid Control Enhancement value - Found Value: Something else"));
		assertTrue(report.contains(" ERROR - Section 2.2.3 - (C4) - Invalid Security Control Baseline value - Found Value: Bogus"));
		// The leading [0-9: -]{19} matches the yyyy-MM-dd HH:mm:ss time, so the error must start
		// its own line; (?s) lets .* cross line ends.
		assertTrue(report.matches("(?s).*\n[0-9: -]{19} ERROR - Section 2.2.1 - \\(A7\\) - Invalid Control Number value - Found Value: AC-98\\..*"));
		assertTrue(report.contains(" ERROR - Section 2.2.8 - (I2) - Focal Document Element: AC-1 - Invalid format for Group Number Value - Found Value: AC-1:"));
		assertTrue(report.contains(" ERROR - Section 2.2.3 - (D2) - Focal Document Element: AT-1 - Invalid rationale value - Found Value: Wrong"));
		assertTrue(report.matches(UNKNOWN_CONTROL));
		assertTrue(report.contains(" PASS - Section 2.2.9 - (K2) - Valid Strength Value: 5"));
		assertTrue(report.contains(" INFO - Total Number of Passes: " + ValidationTests.passCount + " Errors: 6 and Warnings: 0."));
	}

	@Test
	public void revisionFourCrosswalkChecksAllNineteenSheets() throws Exception {
		File file = crosswalk("SP 800-53 Rev. 4", "800-53", REV4, Workbooks.EIGHT_HEADER);

		App.main(new String[] { file.getPath() });

		String report = Workbooks.report(file, "CompleteValidationReport_rev_");
		// The General value SP 800-53 Rev. 4 is reported as 800-53, and 800-53 Rev. 5 in the next
		// test as 800-53 Rev 5.
		assertTrue(report.contains("Focal Document:  800-53"));
		assertTrue(report.contains(" PASS - Section 2.1.10 = (B13) - Reference Document Date Found"));
		assertEveryFamilyChecked(report, "800-53", REV4);
		assertTrue(report.contains(" PASS - Section 2.2.4 - (F2) - Valid Relationship Element value - Found Value: equal"));
		assertTrue(report.contains(" PASS - Section 2.2.7 - (H2) - Valid Fulfills - Found Value: Y"));
	}

	@Test
	public void revisionFiveCrosswalkChecksAllTwentySheets() throws Exception {
		File file = crosswalk("800-53 Rev. 5", "800-53Rev5", REV5, Workbooks.EIGHT_HEADER);

		App.main(new String[] { file.getPath() });

		String report = Workbooks.report(file, "CompleteValidationReport_rev_");
		assertTrue(report.contains("Focal Document:  800-53 Rev 5"));
		assertEveryFamilyChecked(report, "800-53Rev5", REV5);
	}

	@Test
	public void revisionFiveLeavesOutTheChecksOfAColumnItsHeaderLacks() throws Exception {
		String[] header = Workbooks.EIGHT_HEADER.clone();
		// Column 10 holds strength, so renaming it is expected to drop every Section 2.2.9 line
		// while the fulfills checks still run.
		header[10] = "Notes";
		File file = crosswalk("800-53 Rev. 5", "800-53Rev5", REV5, header);

		App.main(new String[] { file.getPath() });

		String report = Workbooks.report(file, "CompleteValidationReport_rev_");
		assertTrue(report.contains(" PASS - Section 2.2.7 - (H2) - Valid Fulfills - Found Value: Y"));
		assertFalse(report.contains("Section 2.2.9"));
	}
}
