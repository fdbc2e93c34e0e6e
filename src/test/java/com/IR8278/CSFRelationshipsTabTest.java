/*
 * Builds crosswalk workbooks with a General sheet and a Relationships sheet in a temporary folder,
 * then checks the report lines the validator writes for them. Two tests run the whole program
 * through App.main with a file path and find the report beside the workbook by its name prefix.
 * The SSDF test instead loads the file through DocumentPrep and calls SSDF.relationshipsTab
 * itself. Totals are read from static ValidationTests fields, and Workbooks.reset is called before
 * each test and before each document in the loop.
 */
package com.IR8278;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A crosswalk in the CSF layout, started through App.main,
 * and the SSDF-layout checks called directly.
 */
public class CSFRelationshipsTabTest {

	/**
	 * The folder is made under target, relative to the working directory, so the CSF test can hand
	 * App.main a relative path that lies below that directory.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder(new File("target"));

	@Before
	public void setUp() {
		Workbooks.reset();
	}

	/**
	 * Builds a ten-column row: element, description, rationale, relationship, reference element,
	 * reference description, fulfilled, group and two blank columns. A "not related to"
	 * relationship gets empty reference cells and any other gets REF-1 and its text; callers may
	 * fill column 9 afterwards.
	 */
	private static String[] row(String element, String description, String rationale, String relationship,
			String fulfilled, String group) {
		return new String[] { element, description, rationale, relationship, relationship.equals("not related to") ? "" : "REF-1",
				relationship.equals("not related to") ? "" : "Reference text", fulfilled, group, "", "" };
	}

	/**
	 * The General sheet is filled for the given focal document and row count, and the rows go
	 * under the header on a sheet named Relationships.
	 */
	private File crosswalk(String name, String focal, int generalRows, String[] header, List<String[]> rows) throws Exception {
		XSSFWorkbook wb = new XSSFWorkbook();
		Workbooks.generalSheet(wb, Workbooks.general(focal, generalRows));
		Workbooks.sheet(wb, "Relationships", header, rows);
		return Workbooks.save(wb, new File(folder.getRoot(), name));
	}

	@Test
	public void csfCrosswalkFromARelativePathIsValidatedAndReported() throws Exception {
		// Each description is taken from the description list at the element's own index, so the
		// two lists must stay aligned and ID.AM-1 to ID.AM-6 must be consecutive entries.
		List<String> fe = Workbooks.list("/frameworkElement.txt");
		List<String> fed = Workbooks.list("/frameworkElementDescription.txt");
		int am1 = fe.indexOf("ID.AM-1");
		List<String[]> rows = new ArrayList<>();
		// List entry 0 lands on sheet row 2, which gives the letters expected below: ID.AM-4 on
		// row 5 gives C5, ID.AM-5 on row 6 gives E6, F6 and G6, ID.AM-9 on row 7 gives A7, and
		// ID.AM-6 on row 8 gives H8.
		rows.add(row("ID.AM-1", fed.get(am1), "Functional", "equal", "Y", ""));
		rows.add(row("ID.AM-2", fed.get(am1 + 1), "Semantic", "subset of", "Y", ""));
		rows.add(row("ID.AM-3", fed.get(am1 + 2), "Syntactic", "intersects with", "N", "ID.AM-1:G1"));
		rows.add(row("ID.AM-4", fed.get(am1 + 3), "Wrong", "superset of", "N", ""));
		rows.add(row("ID.AM-5", fed.get(am1 + 4), "", "not related to", "N", ""));
		rows.add(row("ID.AM-9", "Not an element", "Functional", "equal", "Y", ""));
		rows.add(row("ID.AM-6", fed.get(am1 + 5), "Functional", "intersects with", "N", "ID.AM-1:"));
		// A row with only element and description and an empty relationship is expected to report
		// A9 as Not Related To, not as an error.
		rows.add(new String[] { "XX-1", "An unused row", "", "", "", "", "", "", "", "" });
		// Column 9 is renamed below as the strength column: 11 on row 2 is expected outside the 0
		// to 10 range (J2), and 5 on row 3 passes (J3).
		rows.get(0)[9] = "11";
		rows.get(1)[9] = "5";
		String[] header = Workbooks.CSF_HEADER.clone();
		header[9] = "Strength of Relationship";
		File file = crosswalk("csf.xlsx", "Cybersecurity Framework v1.1", 18, header, rows);
		// The path is made relative to the working directory, and the report must echo it exactly
		// after Filename.
		String relative = Paths.get("").toAbsolutePath().relativize(file.getAbsoluteFile().toPath()).toString();

		App.main(new String[] { relative });

		String report = Workbooks.report(file, "CompleteValidationReport_csf_");
		assertTrue(report.startsWith("OLIR 8278 Validation Testing \nFilename: " + relative + "\nDate of Test: "));
		assertTrue(report.contains("Focal Document:  CSF 1.1"));
		assertTrue(report.contains(" PASS - Section 2.1.4 - (B6) - Valid Focal Document: Cybersecurity Framework v1.1"));
		assertTrue(report.contains(" PASS - Section 2.2.1 - (A2) - Valid Focal Document Element value - Found Value: ID.AM-1"));
		assertTrue(report.contains(" PASS - Section 2.2.2 - (B2) - Valid Focal Document Element Description value"));
		assertTrue(report.contains(" ERROR - Section 2.2.1 - (A7) - Invalid Focal Document Element value - Found Value: ID.AM-9."));
		assertTrue(report.contains(" PASS - Section 2.2.3 - (C4) - Valid Rationale Value - Found Value: Syntactic"));
		assertTrue(report.contains(" ERROR - Section 2.2.3 - (C5) - Focal Document Element: ID.AM-4 - Invalid rationale value - Found Value: Wrong"));
		// Rows 2 to 6 hold equal, subset of, intersects with, superset of and not related to, each
		// expected as a valid relationship.
		for (int k = 2; k <= 6; k++) {
			assertTrue(report.contains(" PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value"));
		}
		assertTrue(report.contains(" PASS - Section 2.2.5 - (E6) - Relationship Value is Not Related To"));
		assertTrue(report.contains(" PASS - Section 2.2.6 - (F6) - Found \"Not Related To\" in the Relationship Column"));
		assertTrue(report.contains(" PASS - Section 2.2.7 - (G4) - Valid Fulfills due to Group Id - Found Value: N"));
		assertTrue(report.contains(" WARNING - Section 2.2.7 - (G6) - Focal Document Element: ID.AM-5 - Found \"Not Related To\""));
		assertTrue(report.contains(" PASS - Section 2.2.8 - (H4) - Valid Group Number Value - Found Value: ID.AM-1:G1"));
		assertTrue(report.contains(" ERROR - Section 2.2.8 - (H8) - Focal Document Element: ID.AM-6 - Invalid format for Group Number Value - Found Value: ID.AM-1:"));
		assertTrue(report.contains(" PASS - Section 2.2.1 - (A9) - Relationship Value is Not Related To"));
		assertTrue(report.contains(" ERROR - Section 2.2.9 - (J2) - Invalid Strength Value must be between 0 and 10. Found value: 11"));
		assertTrue(report.contains(" PASS - Section 2.2.9 - (J3) - Valid Strength Value: 5"));
		// The four errors are A7, C5, H8 and J2, and the one warning is G6. The pass total is
		// whatever the run counted, and the same totals line must also appear in the error file.
		String totals = " INFO - Total Number of Passes: " + ValidationTests.passCount + " Errors: 4 and Warnings: 1.";
		assertTrue(report.contains(totals));
		assertTrue(Workbooks.report(file, "ErrorFileResults_csf_").contains(totals));
	}

	@Test
	public void eachFocalDocumentIsRecognisedAndItsListsMatch() throws Exception {
		String[][] documents = { { "Cybersecurity Framework v1.1", "CSF 1.1", "/frameworkElement.txt", "/frameworkElementDescription.txt" },
				{ "Privacy Framework v1.0", "PF", "/privacyFrameworkElement.txt", "/privacyFrameworkElementDescription.txt" },
				{ "IoT Device Cybersecurity Capability Core Baseline", "IoT", "/IoTElement.txt", "/IoTDescription.txt" },
				{ "NIST SP800-171 Revision 2", "800-171 Rev 2", "/800-171R2Element.txt", "/800-171R2Description.txt" },
				{ "IoT Non-Technical Supporting Capability Core Baseline", "NISTIR 8259B", "/8259BElement.txt", "/8259BDescription.txt" },
				{ "SP 800-218 Secure Software Development Framework (SSDF) Version 1.1:\nRecommendations for Mitigating the Risk of Software Vulnerabilities", "SSDF", "/SSDFptElement.txt", "/SSDFptDesc.txt" },
				{ "Profile of the IoT Core Baseline for Consumer IoT Products ", "ConsumerIoT", "/ConIoTElement.txt", "/ConIoTDesc.txt" },
				{ "SP800-221A", "SP800-221A", "/221AElement.txt", "/221ADesc.txt" } };
		for (String[] document : documents) {
			// The reset is done for each document, because each iteration asserts an error count
			// of zero for its own run.
			Workbooks.reset();
			List<String> fe = Workbooks.list(document[2]);
			List<String> fed = Workbooks.list(document[3]);
			// The last element is paired with the last description, so the two lists must have the
			// same length.
			assertEquals(document[1], fe.size(), fed.size());
			int last = fe.size() - 1;
			// Non-alphanumerics are stripped to form the file name and report prefix, so 800-171
			// Rev 2 becomes 800171Rev2 and CSF 1.1 becomes CSF11.
			String name = document[1].replaceAll("[^A-Za-z0-9]", "");
			// The Consumer IoT General sheet has 17 rows, and every other focal document has 18.
			File file = crosswalk(name + ".xlsx", document[0], document[1].equals("ConsumerIoT") ? 17 : 18, Workbooks.CSF_HEADER,
					Arrays.<String[]>asList(row(fe.get(last), fed.get(last), "Semantic", "equal", "Y", "")));

			App.main(new String[] { file.getPath() });

			String report = Workbooks.report(file, "CompleteValidationReport_" + name + "_");
			assertTrue(document[1], report.contains("Focal Document:  " + document[1]));
			assertTrue(document[1], report.contains(" PASS - Section 2.1.4 - (B6) - Valid Focal Document"));
			assertTrue(document[1], report.contains(" PASS - Section 2.2.1 - (A2) - Valid Focal Document Element value - Found Value: " + fe.get(last)));
			assertTrue(document[1], report.contains(" PASS - Section 2.2.2 - (B2) - Valid Focal Document Element Description value"));
			assertEquals(document[1], 0, ValidationTests.errorCount);
		}
	}

	@Test
	public void ssdfLayoutChecksRationaleAndReferenceColumns() throws Exception {
		List<String> fe = Workbooks.list("/SSDFptElement.txt");
		List<String> fed = Workbooks.list("/SSDFptDesc.txt");
		File file = crosswalk("ssdf.xlsx", "SP 800-218 Secure Software Development Framework (SSDF) Version 1.1:\n"
				+ "Recommendations for Mitigating the Risk of Software Vulnerabilities", 18, new String[] { "Focal Document Element",
				"Focal Document Element Description", "Rationale", "Reference Document Element", "Reference Document Element Description" },
				Arrays.asList(new String[] { fe.get(1), fed.get(1), "Functional", "REF-1", "Reference text" },
						new String[] { fe.get(2), "Another description", "Wrong", "REF-2", "Reference text" },
						new String[] { "XX-1", "An unused row", "", "", "" }));
		// The file is loaded and totalRows is called, in that order, before the SSDF Relationships
		// checks run, without App.main or the General sheet checks.
		DocumentPrep.loadFile(file.getPath());
		DocumentPrep.totalRows();

		SSDF.relationshipsTab();

		String report = Workbooks.report(file, "CompleteValidationReport_ssdf_");
		assertNotNull(report);
		// Letters follow the sheet rows: the first data row is row 2, the mismatched description
		// and the rationale Wrong are on row 3 (B3, C3), and the unused row 4 reports A4 as Not
		// Related To.
		assertTrue(report.contains(" PASS - Section 2.2.1 - (A2) - Valid Focal Document Element value - Found Value: " + fe.get(1)));
		assertTrue(report.contains(" PASS - Section 2.2.2 - (B2) - Valid Focal Document Element Description value"));
		assertTrue(report.contains(" ERROR - Section 2.2.2 - (B3) - Invalid Focal Document Element Description value - Found Value: Another description"));
		assertTrue(report.contains(" PASS - Section 2.2.3 - (C2) - Valid Rationale Value - Found Value: Functional"));
		assertTrue(report.contains(" ERROR - Section 2.2.3 - (C3) - Focal Document Element: " + fe.get(2) + " - Invalid rationale value - Found Value: Wrong"));
		assertTrue(report.contains(" PASS - Section 2.2.5 - (E3) - Populated Reference Element Value - Found Value: REF-2"));
		assertTrue(report.contains(" PASS - Section 2.2.6 - (F2) - Description Exists"));
		assertTrue(report.contains(" PASS - Section 2.2.1 - (A4) - Relationship Value is Not Related To"));
	}
}
