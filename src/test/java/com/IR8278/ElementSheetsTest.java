package com.IR8278;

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
 * SP 800-181 and SP 800-213A crosswalks, one sheet a list, in
 * the CSF column layout.
 */
public class ElementSheetsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void setUp() {
		Workbooks.reset();
	}

	/**
	 * A crosswalk whose sheets hold their shipped rows, with a changed description
	 * in row 2 and an unknown element in row 4 of the first sheet, two unknown
	 * elements added after it, one with no reference element and one not related
	 * to with empty reference cells, and the relationship "related" in row 3 of the last. Their optional columns are left out: these checks count column H as
	 * required when it is there. After the first sheet's last row come a row with
	 * no relationship cell and an unknown element whose group has nothing after
	 * the colon.
	 */
	private String validate(String focal, List<String> lists, int errors) throws Exception {
		XSSFWorkbook wb = new XSSFWorkbook();
		Workbooks.generalSheet(wb, Workbooks.general(focal, 18));
		for (int s = 0; s < lists.size(); s++) {
			List<String> element = Workbooks.list("/" + lists.get(s) + "Element.txt");
			List<String> desc = Workbooks.list("/" + lists.get(s) + "Desc.txt");
			List<String[]> rows = new ArrayList<>();
			for (int m = 1; m < element.size(); m++) {
				// first marks sheet row 2 of the first sheet (B2). last marks sheet row 3 of the
				// last sheet.
				boolean first = s == 0 && m == 1;
				boolean last = s == lists.size() - 1 && m == 2;
				rows.add(new String[] { s == 0 && m == 3 ? "XX-0" : element.get(m), first ? "Another description" : desc.get(m), "Functional",
						last ? "related" : "equal", "REF-" + m, "Reference text", "Y", null, null, null });
			}
			if (s == 0) {
				// Inserting at index 3 puts YY-0, with no reference element, on sheet row 5 (A5)
				// and ZZ-0 on row 6. Every later row of the first sheet moves down two.
				rows.add(3, new String[] { "YY-0", "Unknown description", "Functional", "equal", null, "Reference text", "Y", null, null, null });
				rows.add(4, new String[] { "ZZ-0", "Unknown description", "Functional", "not related to", "", "", "N", null, null, null });
				// With size list lines, the first sheet holds size+1 data rows before this one.
				// This row is therefore sheet row size+3, and QQ-0 is size+4.
				rows.add(new String[] { element.get(2), desc.get(2), "Functional", null, "REF-2", "Reference text", "Y", null, null, null });
				rows.add(new String[] { "QQ-0", "Unknown description", "Functional", "equal", "REF-9", "Reference text", "Y", element.get(2) + ":", null, null });
			}
			Workbooks.sheet(wb, lists.get(s), Workbooks.CSF_HEADER, rows);
		}
		File file = Workbooks.save(wb, folder.newFile("crosswalk.xlsx"));

		App.main(new String[] { file.getPath() });

		String report = Workbooks.report(file, "CompleteValidationReport_crosswalk_");
		for (String list : lists) {
			List<String> element = Workbooks.list("/" + list + "Element.txt");
			int last = element.size() - 1;
			// List line last sits on sheet row last+1, plus the two rows inserted in the first
			// sheet.
			int lastRow = last + 1 + (list.equals(lists.get(0)) ? 2 : 0);
			assertTrue(list, report.contains("Sheet: " + list + "\n"));
			assertTrue(list, report.contains(" PASS - Section 2.2.1 - (A" + lastRow + ") - Valid Element Number value - Found Value: " + element.get(last)));
		}
		// The B2 error follows the A2 pass on the very next line, with no time before it.
		assertTrue(report.contains(" PASS - Section 2.2.1 - (A2) - Valid Element Number value - Found Value: "
				+ Workbooks.list("/" + lists.get(0) + "Element.txt").get(1) + "\n ERROR - Section 2.2.2 - (B2) - Invalid Description value - Found Value: Another description"));
		assertTrue(report.matches("(?s).*\n[0-9: -]{19} ERROR - Section 2.2.1 - \\(A4\\) - Invalid Element Number value - Found Value: XX-0\\..*"));
		assertTrue(report.matches("(?s).*\n[0-9: -]{19} ERROR - Section 2.2.1 - \\(A5\\) - Invalid Element Number value - Found Value: YY-0\\..*"));
		assertTrue(report.contains(" PASS - Section 2.2.1, 2.2.2 - (A6) - Relationship Value is Not Related To"));
		List<String> first = Workbooks.list("/" + lists.get(0) + "Element.txt");
		int past = first.size() + 4;
		assertTrue(report.contains(" Row Number: " + (past - 1) + " - Relationship Element missing"));
		assertTrue(report.matches("(?s).*\n[0-9: -]{19} ERROR - Section 2.2.1 - \\(A" + past + "\\) - Invalid Element Number value - Found Value: QQ-0\\..*"));
		assertTrue(report.contains(" - Invalid format for Group Number Value - Found Value: " + first.get(2) + ":"));
		assertTrue(report.contains(" - Focal Document Element: ZZ-0 - Found \"Not Related To\" in the Relationship Column in Row: 6"));
		assertTrue(report.contains(" - Invalid Relationship Element value - Found Value: related"));
		assertTrue(report.contains(" - Invalid Fulfills value - Found Value: Y"));
		assertTrue(report.contains(" PASS - Section 2.2.3 - (D2) - Valid Rationale Value - Found Value: Functional"));
		// The error count depends on the lists, so each caller passes it in.
		assertTrue(report.contains(" INFO - Total Number of Passes: " + ValidationTests.passCount + " Errors: " + errors + " and Warnings: 1."));
		return report;
	}

	@Test
	public void eightHundredOneEightyOneCrosswalkChecksItsSevenSheets() throws Exception {
		String report = validate("SP 800-181 (2017)", Arrays.asList("800-181Categories", "800-181Specialty", "800-181WR",
				"800-181Know", "800-181Skill", "800-181Ability", "800-181Tasks"), 11);
		assertTrue(report.contains("Focal Document:  800-181 Complete"));
	}

	@Test
	public void twoThirteenACrosswalkChecksItsTwoSheets() throws Exception {
		String report = validate("NIST SP 800-213A", Arrays.asList("213ATech", "213ANonTech"), 10);
		assertTrue(report.contains("Focal Document:  NIST SP 800-213A"));
	}
}
