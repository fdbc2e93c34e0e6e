/*
 * Writes a workbook with only a General sheet, built from a list of cell values, then loads it
 * with DocumentPrep, calls ValidationTests.generalTabRe directly and reads the report. Each test
 * alters entries of the list from Workbooks.general; entry i maps to cell B(i+1), so setting entry
 * 3 changes B4. Totals come from static ValidationTests fields, and Workbooks.reset is called
 * before each test and between the two runs of one test.
 */
package com.IR8278;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The General sheet checks, sections 2.1.1-2.1.16, in their three
 * layouts.
 */
public class GeneralTabTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void setUp() {
		Workbooks.reset();
	}

	/**
	 * Each call saves under a new subfolder, so the same file name and report prefix can be reused
	 * within one test.
	 */
	private String validate(List<Object> b) throws Exception {
		XSSFWorkbook wb = new XSSFWorkbook();
		Workbooks.generalSheet(wb, b);
		File file = Workbooks.save(wb, new File(folder.newFolder(), "crosswalk.xlsx"));
		DocumentPrep.loadFile(file.getPath());
		ValidationTests.generalTabRe();
		return Workbooks.report(file, "CompleteValidationReport_crosswalk_");
	}

	@Test
	public void eightHundredLayoutReadsNineteenRowsAndFlagsAMalformedVersion() throws Exception {
		// The 800-53 layout has 19 rows: one error from B4 and sixteen passes are expected.
		List<Object> b = Workbooks.general("SP 800-53 Rev. 4", 19);
		b.set(3, "1.0");
		String report = validate(b);
		assertTrue(report.contains(" PASS - Section 2.1.1 - (B3) - Informative Reference Name value present - Found Value: Example Crosswalk"));
		assertTrue(report.contains(" ERROR - Section 2.1.2 - (B4) - Reference Version value is malformed - Found Value: 1.0"));
		assertTrue(report.contains(" PASS - Section 2.1.3 - (B5) - Valid Web Address"));
		assertTrue(report.contains(" PASS - Section 2.1.4 - (B6) - Valid Focal Document: SP 800-53 Rev. 4"));
		assertTrue(report.contains(" PASS - Section 2.1.? - (B7) - Valid Security Conrol Baseline: Moderate"));
		assertTrue(report.contains(" PASS - Section 2.1.10 = (B13) - Reference Document Date Found - Found Value: 04/16/2018"));
		assertTrue(report.contains(" PASS - Section 2.1.11 - (B14) - Valid Reference Document URL - Found Value: https://www.example.org/reference%20document"));
		assertTrue(report.contains(" PASS - Section 2.1.16 - (B19) - Citations Found"));
		// The totals are read straight from the static counters rather than from the report.
		assertTrue(ValidationTests.errorCount == 1 && ValidationTests.warningCount == 0 && ValidationTests.passCount == 16);
	}

	@Test
	public void anInvalidBaselineIsAnErrorAndTextDatesAreReadAsText() throws Exception {
		List<Object> b = Workbooks.general("SP 800-53 Rev. 4", 19);
		// Extreme at B7 is expected as an invalid baseline. A text cell at B13 holding 04/16/2018
		// is still expected to pass.
		b.set(6, "Extreme");
		b.set(12, "04/16/2018");
		String report = validate(b);
		assertTrue(report.contains(" ERROR - Section 2.1.? - (B7) - Invalid Security Control Baseline - Found Value: Extreme"));
		assertTrue(report.contains(" PASS - Section 2.1.10 = (B13) - Reference Document Date Found - Found Value: 04/16/2018"));
		// The second run uses the 18-row CSF layout, where the date sits at B12 and a written-out
		// date is an error.
		Workbooks.reset();
		b = Workbooks.general("Cybersecurity Framework v1.1", 18);
		b.set(11, "April 16, 2018");
		report = validate(b);
		assertTrue(report.contains(" ERROR - Section 2.1.10 = (B12) - Malformed Reference Document Date - Found Value: April 16, 2018 expected MM/DD/YYYY."));
	}

	@Test
	public void eighteenRowLayoutWarnsOfAMissingSummary() throws Exception {
		List<Object> b = Workbooks.general("Privacy Framework v1.0", 18);
		// An empty summary at B7 counts as a warning, not an error, so fifteen passes and one
		// warning are expected.
		b.set(6, "");
		String report = validate(b);
		assertTrue(report.contains(" PASS - Section 2.1.4 - (B6) - Valid Focal Document. Found Value: Privacy Framework v1.0"));
		assertTrue(report.contains(" WARNING - Section 2.1.5 - (B7) - Missing Summary - Found Value: "));
		assertTrue(report.contains(" PASS - Section 2.1.6 - (B8) - Target Audience Found"));
		assertTrue(report.contains(" PASS - Section 2.1.10 = (B12) - Reference Document Date Found - Found Value: 04/16/2018"));
		assertTrue(report.contains(" PASS - Section 2.1.15 - (B17) - Dependency/Requirement Found"));
		assertTrue(report.contains(" PASS - Section 2.1.16 - (B18) - Citations Found"));
		assertTrue(ValidationTests.errorCount == 0 && ValidationTests.warningCount == 1 && ValidationTests.passCount == 15);
	}

	@Test
	public void oldCsfLayoutFlagsAMalformedComprehensiveValue() throws Exception {
		List<Object> b = Workbooks.general("Cybersecurity Framework v1.1", 18);
		// Maybe at B9 is expected as a malformed comprehensive value in the CSF layout.
		b.set(8, "Maybe");
		String report = validate(b);
		assertTrue(report.contains(" PASS - Section 2.1.4 - (B6) - Valid Focal Document: Cybersecurity Framework v1.1 - Found Value: Cybersecurity Framework v1.1"));
		assertTrue(report.contains(" PASS - Section 2.1.6 - (B8) - Target Audience Found"));
		assertTrue(report.contains(" ERROR - Section 2.1.7 - (B9) - Malformed Comprehensive Value"));
		assertTrue(report.contains(" PASS - Section 2.1.8 - (B10) - Reference Document Author Found"));
		assertTrue(report.contains(" PASS - Section 2.1.10 = (B12) - Reference Document Date Found - Found Value: 04/16/2018"));
	}

	@Test
	public void consumerIoTLayoutReadsSeventeenRows() throws Exception {
		// The 17-row Consumer IoT layout has no 2.1.15 check, and the trailing space of the focal
		// document is expected trimmed in the report.
		String report = validate(Workbooks.general("Profile of the IoT Core Baseline for Consumer IoT Products ", 17));
		assertTrue(report.contains(" PASS - Section 2.1.4 - (B6) - Valid Focal Document. Found Value: Profile of the IoT Core Baseline for Consumer IoT Products"));
		assertTrue(report.contains("Citations Found  - Found Value: Example citation"));
		assertFalse(report.contains("2.1.15"));
		assertTrue(ValidationTests.errorCount == 0 && ValidationTests.warningCount == 0);
	}

	@Test
	public void wrongNumberOfRowsIsMissingRequiredRows() throws Exception {
		List<Object> b = Workbooks.general("Privacy Framework v1.0", 18);
		// Entry 17 is removed before entry 16 so that the second index still points at the
		// intended entry. The 16 rows left are expected to stop the checks before any PASS.
		b.remove(17);
		b.remove(16);
		String report = validate(b);
		assertTrue(report.contains(" 16 ERROR - There are missing required rows in the General Tab."));
		assertFalse(report.contains("PASS"));
	}
}
