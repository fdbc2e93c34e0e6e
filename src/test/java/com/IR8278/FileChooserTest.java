/*
 * Runs App.main with no arguments while a helper thread waits for the file chooser window, picks a
 * prepared Privacy Framework workbook and approves it. The report written for that workbook is
 * then checked for a clean run.
 */
package com.IR8278;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Started with no argument, the program opens a file chooser and
 * validates the workbook chosen in it. It needs a display (.ci/run starts
 * Xvfb).
 */
public class FileChooserTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Searches the component tree depth first and returns the first JFileChooser it meets, or
	 * null.
	 */
	private static JFileChooser find(Component component) {
		if (component instanceof JFileChooser) {
			return (JFileChooser) component;
		}
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				JFileChooser chooser = find(child);
				if (chooser != null) {
					return chooser;
				}
			}
		}
		return null;
	}

	@Test
	public void theChosenWorkbookIsValidated() throws Exception {
		XSSFWorkbook wb = new XSSFWorkbook();
		Workbooks.generalSheet(wb, Workbooks.general("Privacy Framework v1.0", 18));
		// A single row pairs ID.IM-P1 with entry 2 of the privacy description list.
		Workbooks.sheet(wb, "Relationships", Workbooks.CSF_HEADER, Arrays.<String[]>asList(new String[] { "ID.IM-P1",
				Workbooks.list("/privacyFrameworkElementDescription.txt").get(2), "Semantic", "equal", "REF-1", "Reference text", "Y" }));
		File file = Workbooks.save(wb, folder.newFile("chosen.xlsx"));
		Thread chooser = new Thread(() -> {
			try {
				// Polls every 100 ms, up to 300 times (about 30 seconds), for a showing window
				// that contains a chooser.
				for (int tries = 0; tries < 300; tries++) {
					Thread.sleep(100);
					for (Window window : Window.getWindows()) {
						JFileChooser found = window.isShowing() ? find(window) : null;
						if (found != null) {
							// The selection is made on the Swing event dispatch thread, and the
							// helper returns after the first chooser it handles.
							SwingUtilities.invokeAndWait(() -> {
								found.setSelectedFile(file);
								found.approveSelection();
							});
							return;
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		chooser.start();

		// App.main runs on the test thread, and the report is read as soon as it returns.
		App.main(new String[0]);

		String report = Workbooks.report(file, "CompleteValidationReport_chosen_");
		assertNotNull(report);
		assertTrue(report.contains(" PASS - Section 2.1.4 - (B6) - Valid Focal Document. Found Value: Privacy Framework v1.0"));
		assertTrue(report.contains(" PASS - Section 2.2.1 - (A2) - Valid Focal Document Element value - Found Value: ID.IM-P1"));
		assertTrue(report.contains(" INFO - Total Number of Passes: " + ValidationTests.passCount + " Errors: 0 and Warnings: 0."));
	}
}
