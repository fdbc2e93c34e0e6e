/*
 * Checks the rows of sheets numbered 1 to 7 column by column and reports each result as a PASS,
 * WARNING or ERROR line, both on the console and through ReportCreation, while adding to shared
 * pass, warning and error counters. relationshipsTab drives the run: for each sheet number it
 * resets and recounts rows, then calls the checks in a fixed order, and each check calls
 * connectExcelAll(sheetNum) before it reads the sheet. The first check compares columns A and B
 * with element and description lists loaded from classpath text files that whatTextFile chooses,
 * after normalizing both sides. The later checks each read one column and decide pass, warning or
 * error from whether the row is fully populated and from its relationship, fulfills and group
 * values. All state is static and shared, so each check overwrites report and cellValue for the
 * next one.
 */
package com.IR8278;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;

/**
 * Every member is static and has no instance state; sheet, rows, report, cellValue, the three
 * counters, connectExcelAll, totalRows and cleanTextContent are not declared here and are reached
 * through the superclass, so every check in this class reads and writes the same fields.
 */
public class OneEightyOne extends ValidationTests {

	/**
	 * Element identifiers for the current sheet, one per line of its element file; index p here
	 * pairs with index p in description, and cesValidation depends on that pairing when it finds a
	 * match.
	 */
	static List<String> element = new ArrayList<String>();
	/**
	 * Descriptions for the current sheet in the same line order as element; descList clears and
	 * refills it, so it holds only the most recently loaded sheet's lines.
	 */
	static List<String> description = new ArrayList<String>();

	/**
	 * Maps a sheet number to its two resource names: row 0 is the element file and row 1 the
	 * description file; column 0 is a relative resources path and column 1 a classpath name with a
	 * leading slash, and only column 1 is read here. Example: sheetNum 3 gives res[0][1] =
	 * "/800-181WRElement.txt" and res[1][1] = "/800-181WRDesc.txt". Any number outside 1 to 7
	 * matches no case and leaves all four entries null.
	 */
	private static String[][] whatTextFile(int sheetNum) {
		String [][] res = new String[2][2];
		switch(sheetNum)
		{
		case 1: res[0][0] = "resources/800-181CategoriesElement.txt";
		res[0][1] = "/800-181CategoriesElement.txt";
		res[1][0] = "resources/800-181CategoriesDesc.txt";
		res[1][1] = "/800-181CategoriesDesc.txt";
		break;
		case 2: res[0][0] = "resources/800-181SpecialtyElement.txt";
		res[0][1] = "/800-181SpecialtyElement.txt";
		res[1][0] = "resources/800-181SpecialtyDesc.txt";
		res[1][1] = "/800-181SpecialtyDesc.txt";
		break;
		case 3: res[0][0] = "resources/800-181WRElement.txt";
		res[0][1] = "/800-181WRElement.txt";
		res[1][0] = "resources/800-181WRDesc.txt";
		res[1][1] = "/800-181WRDesc.txt";
		break;
		case 4: res[0][0] = "resources/800-181KnowElement.txt";
		res[0][1] = "/800-181KnowElement.txt";
		res[1][0] = "resources/800-181KnowDesc.txt";
		res[1][1] = "/800-181KnowDesc.txt";
		break;
		case 5: res[0][0] = "resources/800-181SkillElement.txt";
		res[0][1] = "/800-181SkillElement.txt";
		res[1][0] = "resources/800-181SkillDesc.txt";
		res[1][1] = "/800-181SkillDesc.txt";
		break;
		case 6: res[0][0] = "resources/800-181AbilityElement.txt";
		res[0][1] = "/800-181AbilityElement.txt";
		res[1][0] = "resources/800-181AbilityDesc.txt";
		res[1][1] = "/800-181AbilityDesc.txt";
		break;
		case 7: res[0][0] = "resources/800-181TasksElement.txt";
		res[0][1] = "/800-181TasksElement.txt";
		res[1][0] = "resources/800-181TasksDesc.txt";
		res[1][1] = "/800-181TasksDesc.txt";
		break;
		}

		return res;
	}

	/**
	 * Loads the list of elements for the given sheet from its resource text file
	 * @param sheetNum
	 * @throws IOException 
	 */
	protected static void elementList(int sheetNum) throws IOException {
		
		InputStream is = null;
		// Clearing first keeps lines from a previously loaded sheet out of the list, because
		// element is static and shared across sheets.
		element.clear();
		String[][] file = whatTextFile(sheetNum);
		// The leading slash makes the name absolute, so App's class loader resolves it from the
		// classpath root rather than from the package of App.
		String resourceFile = file[0][1];
		 
		is = App.class.getResourceAsStream(resourceFile);
		connectExcelAll(sheetNum);
		// When the resource cannot be found, getResourceAsStream returns null and wrapping null in
		// InputStreamReader throws NullPointerException before any line is read.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		// Only the first line is trimmed, and later lines keep their edge spaces; cesValidation
		// trims each entry again when comparing. If the resource is empty, readLine returns null
		// here and the trim call throws NullPointerException.
		String line = reader.readLine().trim();
		
		// Reads to end of file; blank lines become empty entries, so they still take up an index
		// and keep element and description aligned.
		while (line != null)
		{
			element.add(line);
			line = reader.readLine();
		}
		for(int i = 0; i < element.size(); i++)
		{
		}
		// Closing the reader also closes the wrapped InputStreamReader and resource stream.
		reader.close();
	}

	/**
	 * Loads the list of descriptions for the given sheet from its resource text file
	 * @param sheetNum
	 * 
	 * @throws IOException 
	 */
	protected static void descList(int sheetNum) throws IOException {
		InputStream is = null;
		description.clear();
		String[][] file = whatTextFile(sheetNum);
		// Row 1 of the table names the description file; its lines must follow the element file's
		// lines one for one, because description.get(p) is compared with the element found at
		// index p.
		String input = file[1][1];
		is = App.class.getResourceAsStream(input);
		connectExcelAll(sheetNum);

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));

		// Same handling as elementList: only the first line is trimmed, and an empty resource
		// makes this readLine return null so the trim call throws.
		String line = reader.readLine().trim();
		
		while (line != null)
		{
			description.add(line);
			line = reader.readLine();
		}

		for(int i = 0; i < description.size(); i++)
		{
		}
		reader.close();
	}

	//Begin relationship tab tests
	/**
	 * <p>Method description: Validates the values in the element and description columns
	 * against the element and description lists loaded from the resource text files.</p>
	 * @throws IOException 
	 * 
	 */
	protected static void cesValidation(int sheetNum) throws IOException 
	{
		// descValue is declared outside the row loop, so it keeps its last assigned text until a
		// later matched row assigns it again.
		String elementValue = null;
		String descValue = null;
		// failE turns true as soon as any list entry differs from the row's element, and failD
		// turns true when a matched entry's description differs; both are reset at the bottom of
		// each row.
		boolean failE = false;
		boolean failD = false;
		// Both lists must be loaded before the row loop, because the inner loop reads element and
		// description by the same index p.
		elementList(sheetNum); //Creates the elementList
		descList(sheetNum); //Creates the description list
		connectExcelAll(sheetNum);
		System.out.println("Sheet Name: " + OneEightyOne.sheet.getSheetName());
		// The header block with the sheet name and row count goes to both report writers; the
		// per-row results below go only to writeFile.
		report = "Sheet: " + OneEightyOne.sheet.getSheetName() + System.getProperty("line.separator") + 
				"Amount of Rows: " + rows + System.getProperty("line.separator"); 
		ReportCreation.writeFile(report);
		ReportCreation.writeFile2(report);
		
		System.out.println("Section 2.2.1, and 2.2.2");
		System.out.println("Validating first two columns...");
		System.out.println("Rows: " + rows);
		// Row 0 is the header, so m covers data rows 1 to rows - 1.
		for(int m = 1; m < rows; m++)
		{
			// trueCount gains one for each list entry equal to the row's element and one more when
			// that entry's description also matches, so any value of 1 or more means the element
			// was found.
			int trueCount = 0;
			// CREATE_NULL_AS_BLANK gives a blank cell for an absent column-A cell, so toString
			// yields an empty string rather than failing on a null cell.
			elementValue = OneEightyOne.sheet.getRow(m).getCell(0, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString().trim();
			String testValue = new String();
			
			for(int p = 0; p < element.size(); p++)
			{
				testValue = element.get(p).trim();
				// \h matches horizontal whitespace that trim leaves in place, such as no-break
				// spaces, so edge spaces pasted from other sources are also removed.
				String noSpace = elementValue.replaceAll("(^\\h*)|(\\h*$)","").trim();
				// Replaces í in the sheet text with a right single quotation mark before
				// comparing; the list side is not mapped this way.
				noSpace = noSpace.replaceAll("í", "’");
				noSpace = noSpace.replaceAll("/", "\\/");
				noSpace = cleanTextContent(noSpace);
				// Both sides go through cleanTextContent, so the equality test compares them after
				// the same cleanup.
				testValue = cleanTextContent(testValue);
				//We are comparing the array value and excel value here
				if(testValue.equals(noSpace))
				{
					trueCount++;
					// Column B is read only when the element matched, and it is compared with
					// description.get(p), the entry that has the same index as the matching
					// element.
					descValue = OneEightyOne.sheet.getRow(m).getCell(1, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString().trim();
					// Removes the literal two-character texts /n and /r, line separators, edge
					// whitespace and tabs, then runs of six spaces, then pairs of spaces. In this
					// order a run of three spaces collapses to one and a run of four disappears,
					// e.g. "a   b" becomes "a b" but "a    b" becomes "ab".
					descValue = descValue.replaceAll("/n","").replaceAll("/r","").replaceAll(System.getProperty("line.separator"),
							"").replaceAll("(^\\h*)|(\\h*$)","").replaceAll("\\t", "").replaceAll("      ","").replaceAll("  ","").replaceAll("     ","").trim();
					descValue = descValue.replaceAll("í", "’");
					descValue = descValue.replaceAll( "/n", "\\/n" );
					descValue = cleanTextContent(descValue);
					// The expected description goes through the same chain so both sides are
					// reduced alike; if the description file has fewer lines than the element
					// file, a match at a higher p makes get(p) throw IndexOutOfBoundsException.
					String eTV = description.get(p).replaceAll("/n","").replaceAll("/r","").replaceAll(System.getProperty("line.separator"),
							"").replaceAll("(^\\h*)|(\\h*$)","").replaceAll("\\t", "").replaceAll("      ","").replaceAll("  ","").replaceAll("     ","").trim();
					eTV = cleanTextContent(eTV);
					
					if(descValue.equals(eTV))
					{
						trueCount++;		
					}
					else
					{	
						// A description mismatch is also written to the console with p, the list
						// index, and m, the sheet row index, so the two sides can be found.
						System.out.println("In description else false.");
						System.out.println("P value: " + p);
						System.out.println("Description Array Value: " + description.get(p));
						System.out.println("M value: " + m);
						System.out.println("Description Value in Template: " + descValue);
						failD = true;
					}	
				}
				else 
				{	
					failE = true;
				}
			}
			// t turns the zero-based row index into the one-based sheet row shown in the report,
			// e.g. m = 1 is reported as A2 and B2.
			int t = m + 1;
			// Any element match reports column A as passing; the column B result then depends only
			// on failD for this row.
			if(trueCount >= 1)
			{
				report = Utility.getTime() + " PASS - Section 2.2.1 - (A"+t+") - Valid Element Number value - Found Value: " + elementValue;
				report = report.concat( System.getProperty( "line.separator" ) );
				passCount++;
				if(failD == false)
				{
					// The pass line shortens long descriptions: a 12-character value prints whole,
					// while a 45-character value prints its first 30 characters followed by "...".
					if(descValue.length()<30)
					{
						int w = descValue.length();
						report = report.concat(" PASS - Section 2.2.2 - (B"+t+") - Valid Description Element value - Found Value: " + descValue.subSequence(0, w)); 
						report = report.concat( System.getProperty( "line.separator" ) );
						passCount++;
					}
					else
					{
						report = report.concat(" PASS - Section 2.2.2 - (B"+t+") - Valid Description Element value - Found Value: " + descValue.subSequence(0, 30) + "...");
						report = report.concat( System.getProperty( "line.separator" ) );
						passCount++;
					}
				}	
				else
				{
					report = report.concat(" ERROR - Section 2.2.2 - (B"+t+") - Invalid Description value - Found Value: " + descValue);
					report = report.concat( System.getProperty( "line.separator" ) );
					errorCount++;
				}
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
			//A relationship value of "Not related to" means the row is not checked
			else if ((Utility.notRelated(OneEightyOne.sheet.getRow(m).getCell(3)).equalsIgnoreCase("true")))
			{
				report = Utility.getTime() + " PASS - Section 2.2.1, 2.2.2 - (A"+t+") - Relationship Value is Not Related To";
				passCount++;
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
			else if((Utility.notRelated(OneEightyOne.sheet.getRow(m).getCell(3))).equalsIgnoreCase("extra"))
			{
				//No report for this case
			}
			else
			{
				//Report
				if(failE)
				{
					// The sheet row index m, not a list index, is passed to Utility.listValue to
					// build the expected-value text.
					report = Utility.getTime().concat(" ERROR - Section 2.2.1 - (A"+t+") - Invalid Element Number value - Found Value: " + elementValue) + ". Should have been" + Utility.listValue(element, m);
					report = report.concat( System.getProperty( "line.separator" ) );
					errorCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);
				}
				//if an invalid Description value exists
				else if(failD)
				{
					report = Utility.getTime().concat(" ERROR - Section 2.2.2 - (B"+t+") - Invalid Description value - Found Value: " + descValue) + ". Should have been" + Utility.listValue(description, m);
					report = report.concat( System.getProperty( "line.separator" ) );
					errorCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);
				}//then, it must be both							
				else
				{
					report = Utility.getTime() + " ERROR - Section 2.2.1 - (A"+t+") - Invalid Element value - Found Value: " + elementValue + ". Should have been " + Utility.listValue(element, m);
					report = report.concat( System.getProperty( "line.separator" ) );
					report = report.concat(" ERROR - Section 2.2.2 - (B"+t+") - Invalid Description Element value - Found Value: " + descValue + ". Should have been" + Utility.listValue(description, m));
					report = report.concat( System.getProperty( "line.separator" ) );
					errorCount++;
					System.out.println(report);
					ReportCreation.writeFile(report);
				}
			}
			// Resetting both flags here keeps one row's mismatches from marking the next row.
			failE = false;
			failD = false;
		}	
	}

	/*
	 * Checks to make sure there is some type of rational in the rationale column.
	 * If the required columns are not populated but a rationale is present,
	 * an error message is generated.
	 */
	protected static void rationalValidation(int sheetNum) throws IOException 
	{
		// Each check connects again before reading, so it can run on its own as long as rows
		// already holds this sheet's row count.
		connectExcelAll(sheetNum);
		
		System.out.println("Section 2.2.3");
		System.out.println("Validating the rational column...");
		System.out.println("Rows: " + rows);
		for(int j=1; j< rows; j++)
		{
			// k is the one-based sheet row used in the report, e.g. index 1 is reported as row 2.
			int k = j + 1;
			// Clearing report for each row means the write at the end of the loop happens only
			// when a branch below assigns a message.
			report = Utility.reportClear();
			// isPopulated gets cells A to E, G and H (indexes 0 to 4, 6 and 7), the row index and
			// 16; its result chooses between the full rationale check and the reduced check for
			// incomplete rows.
			boolean check = Utility.isPopulated(OneEightyOne.sheet.getRow(j).getCell(0), 
					OneEightyOne.sheet.getRow(j).getCell(1), 
					OneEightyOne.sheet.getRow(j).getCell(2), 
					OneEightyOne.sheet.getRow(j).getCell(3), 
					OneEightyOne.sheet.getRow(j).getCell(4), 
					OneEightyOne.sheet.getRow(j).getCell(6), 
					OneEightyOne.sheet.getRow(j).getCell(7),
					j, 16);
			// The rationale value is read from cell index 2.
			cellValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(2), j);
			
			if(check)
			{
				if(!(cellValue.isEmpty()))
				{	
					/*
					 * This code block is going to check the different scenario's
					 * that are possible for the rationale column.
					 */
					if(cellValue.equalsIgnoreCase("Functional"))
					{
						// Functional, Semantic and Syntactic are accepted in any letter case, and
						// each counts one pass.
						report = Utility.getTime() + " PASS - Section 2.2.3 - (D"+k+") - Valid Rationale Value - Found Value: " 
								+ cellValue;
						passCount++;
					}
					else if(cellValue.equalsIgnoreCase("Semantic"))
					{
						report = Utility.getTime() + " PASS - Section 2.2.3 - (D"+k+") - Valid Rationale Value - Found Value: " 
								+ cellValue;
						passCount++;
					}
					else if(cellValue.equalsIgnoreCase("Syntactic"))
					{
						report = Utility.getTime() + " PASS - Section 2.2.3 - (D"+k+") - Valid Rationale Value - Found Value: " 
								+ cellValue;
						passCount++;
					}
					//Error Detection
					else if("Functional".equals(cellValue) && "Semantic".equals(cellValue) && "Syntactic".equals(cellValue)
							|| cellValue.trim().length()==0)
					{
						// A value made only of whitespace is reported here as a missing rationale;
						// other unlisted text goes on to the invalid-value report below.
						if("functional".equals(cellValue) && "semantic".equals(cellValue) && "syntactic".equals(cellValue)
								|| cellValue.trim().length()==0)
						{
							report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k+") - Focal Document Element: " 
						+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " 
								+ cellValue;
							errorCount++;
						}
						else
						{
							report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k+") - Focal Document Element: " 
						+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " 
									+ cellValue;
							errorCount++;
						}
					}
					else
					{
						// Any other non-empty text, such as Operational, is an invalid rationale
						// and adds one error.
						report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k+") - Focal Document Element: " 
					+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " 
								+ cellValue;
						errorCount++;
					}
				}
				else
				{
					// An empty rationale on a fully populated row is an error.
					report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k+") - Focal Document Element: " 
							+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " 
							+ cellValue;
				errorCount++;
				}
			}
			else 
			{
				// For rows that fail isPopulated, a rationale value is itself the error: even a
				// valid word such as Semantic is reported under 2.2.4 as missing required columns,
				// while an empty rationale writes nothing.
				if(!cellValue.isEmpty())
				{
					if(cellValue.equalsIgnoreCase("Functional"))
					{
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
					+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: " + k + 
							" - Missing required columns - Found Value: " + cellValue;
						errorCount++;
					}
					else if(cellValue.equalsIgnoreCase("Semantic"))
					{
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
		+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: " + k + 
								" - Missing required columns - Found Value: " + cellValue;
						errorCount++;
					}
					else if(cellValue.equalsIgnoreCase("Syntactic"))
					{
						report =Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
	+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: " + k + 
								" - Missing required columns - Found Value: " + cellValue;
						errorCount++;
					}
					//Error Detection
					else if("Functional".equals(cellValue) && "Semantic".equals(cellValue) && "Syntactic".equals(cellValue)
							|| cellValue.trim().length()==0)
					{
						if("functional".equals(cellValue) && "semantic".equals(cellValue) && "syntactic".equals(cellValue)
								|| cellValue.trim().length()==0)
						{
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
							+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: " + k + 
								" - Missing required columns - Found Value: " + cellValue;
							errorCount++;
						}
						else
						{
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
							+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: " + k + 
								" - Missing required columns - Found Value: " + cellValue;
							errorCount++;
						}
					}
					else
					{
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
								+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: " + k + 
								" - Missing required columns - Found Value: " + cellValue;
						errorCount++;
					}
				}
			}
			// Only non-blank messages are printed and written, so rows that matched no branch
			// leave the report untouched.
			if(!(report.trim().length()==0))
			{
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		}	
	}	
	/*
	 * Checks to make sure there is some type of relationship 
	 */
	protected static void relationshipValidation(int sheetNum) throws IOException 
	{
		connectExcelAll(sheetNum);
		
		System.out.println("Validating the relationship column...");
		System.out.println("Rows: " + rows);
		System.out.println("Section 2.2.4");
		for(int j=1; j< rows; j++)
		{
			int k = j + 1;
			report = Utility.reportClear();
			// Uses the same column set as the rationale check; the result selects the full
			// relationship rules or the reduced handling for incomplete rows.
			boolean check = Utility.isPopulated(OneEightyOne.sheet.getRow(j).getCell(0), 
					OneEightyOne.sheet.getRow(j).getCell(1), 
					OneEightyOne.sheet.getRow(j).getCell(2), 
					OneEightyOne.sheet.getRow(j).getCell(3), 
					OneEightyOne.sheet.getRow(j).getCell(4), 
					OneEightyOne.sheet.getRow(j).getCell(6), 
					OneEightyOne.sheet.getRow(j).getCell(7),
					j, 16);

			// The relationship comes from column D (index 3). The phrases subset of, intersects
			// with, superset of and not related to are matched case-sensitively, so "Subset Of"
			// reaches the invalid-value branch, whereas equal to and equal ignore case.
			cellValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(3), j);
			
			if(check)
			{
				if(!(cellValue.isEmpty()))
				{	
					/*
					 * This code block is going to check the different scenario's
					 * that are possible for the relationship column.
					 */
					if(cellValue.equals("subset of"))
					{
						// For subset of, the row passes when fulfills (column G, index 6) is Y or
						// Yes in any case, or when a group identifier (column H, index 7) is
						// present.
						String fullfilValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(6), j);
						String group = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(7), j);
						if (fullfilValue.equalsIgnoreCase("Y")||fullfilValue.equalsIgnoreCase("Yes"))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + 
									cellValue;
							passCount++;
						}
						else if(!(group.equalsIgnoreCase("")))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + 
									cellValue;
							passCount++;
						}
						else
						{
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
									+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j)+ " Row Number: " + k+
									" - If Relationship Element Value is 'Subset of' then Fulfills Value must be 'Y' - Found Value: " + cellValue;
							errorCount++;
						}
					}
					else if(cellValue.equals("intersects with"))
					{
						String fullfilValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(6), j);
						String group = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(7), j);

						// intersects with passes with fulfills N (any case) and no group, or with
						// any group at all; fulfills "No" with no group is an error, because only
						// N is accepted here.
						if(group.equals("") && fullfilValue.equalsIgnoreCase("N"))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + 
									cellValue;
							passCount++;
						}
						else if(!group.equalsIgnoreCase(""))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + 
									cellValue;
							passCount++;
						}
						else
						{
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
									+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j)+ " Row Number: " + k+
									" - If Relationship Element Value is 'Intersects With' then Fulfills Value must be 'N' unless there is a Group Identifier - Found Value: " + cellValue;
							errorCount++;
						}
					}
					else if(cellValue.equalsIgnoreCase("equal to") || cellValue.equalsIgnoreCase("equal"))
					{
						String fullfilValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(6), j);
						String group = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(7), j);

						// equal to and equal follow the subset of rule: Y or Yes, or any group
						// identifier.
						if(fullfilValue.equalsIgnoreCase("Y") || fullfilValue.equalsIgnoreCase("Yes"))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + 
									cellValue;
							passCount++;
						}
						else if(!group.equalsIgnoreCase(""))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + 
									cellValue;
							passCount++;
						}
						else
						{
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
									+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j)+ " Row Number: " + k+
									" - If Relationship Element Value is 'Equal' then Fulfills Value must be 'Y' - Found Value: " + cellValue;
							errorCount++;
						}
					}
					else if(cellValue.equals("superset of"))
					{
						// superset of follows the intersects with rule: N with no group, or any
						// group identifier.
						String fulfillValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(6), j);
						String group = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(7), j);
						
						//check to see if spelling is correct and N is entered or check if group
						if(group.equals("") && fulfillValue.equalsIgnoreCase("N"))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " 
									+ cellValue;
							passCount++;
						}
						else if(!group.equalsIgnoreCase(""))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " 
									+ cellValue;
							passCount++;
						}
						else
						{
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
									+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j)+ " Row Number: " + k+
									" - If Relationship Element Value is 'Superset Of' then Fulfills Value must be 'N' unless there is a Group Identifier - Found Value: " 
									+ cellValue;
							errorCount++;
						}
					}
					else if(cellValue.equals("not related to"))
					{
						String fullfilValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(6), j);
						String group = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(7), j);

						// not related to accepts N or No in any case, or any group identifier.
						if(fullfilValue.equalsIgnoreCase("N") || fullfilValue.equalsIgnoreCase("No"))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + 
									cellValue;
							passCount++;
						}
						else if(!group.equalsIgnoreCase(""))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + 
									cellValue;
							passCount++;
						}
						else
						{
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
									+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j)+ " Row Number: " + k+
									" - If Relationship Element Value is 'Not Related To' then Fulfills Value must be 'No' or 'N' - Found Value: " + cellValue;
							errorCount++;
						}
					}
					else if(cellValue.equals(""))
					{
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
					+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j)  +
								" - Relationship Element missing - Found Value: " + cellValue;
						errorCount++;
					}
					else
					{
						// Any other relationship text counts as an invalid value.
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
					+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j)  +
								" - Invalid Relationship Element value - Found Value: " + cellValue;
						errorCount++;
					}
				}
				else if (cellValue.trim().length()==0)
				{	
					
					// Reached when the relationship cell is empty on a fully populated row.
					report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
		+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: " + k + 
							" - Relationship Element missing - Found Value: " + cellValue;
					errorCount++;
				}
			}
			else 
			{
				// For rows that fail isPopulated, not related to still gets the fulfills check
				// above; the other recognized phrases are errors for missing required columns, and
				// unrecognized or empty values write nothing.
				if(cellValue.equals("not related to"))
					{
						String fullfilValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(6), j);
						String group = Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(7), j);

						if(fullfilValue.equalsIgnoreCase("N") || fullfilValue.equalsIgnoreCase("No"))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + 
									cellValue;
							passCount++;
						}
						else if(!group.equalsIgnoreCase(""))
						{
							report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + 
									cellValue;
							passCount++;
						}
						else
						{
							report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
									+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j)+ " Row Number: " + k+
									" - If Relationship Element Value is 'Not Related To' then Fulfills Value must be 'No' or 'N' - Found Value: " + cellValue;
							errorCount++;
						}
					}
				else if(!(cellValue.isEmpty()))
				{

					if(cellValue.equals("subset of"))
					{
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: "
								+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: "+k +
								" - Missing required columns - Found Value: " + cellValue;
						errorCount++;
					}
					else if(cellValue.equals("intersects with"))
					{
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " 
				+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: " + k + 
								" - Missing required columns - Found Value: " + cellValue;
						errorCount++;
					}
					else if(cellValue.equalsIgnoreCase("equal to") || cellValue.equalsIgnoreCase("equal"))
					{
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: "
								+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: "+k +
								" - Missing required columns - Found Value: " + cellValue;
						errorCount++;
					}
					else if(cellValue.equals("superset of"))
					{
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: "
								+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: "+k +
								" - Missing required columns - Found Value: " + cellValue;
						errorCount++;
					}
					else if(cellValue.equals("not related to"))
					{
						
						report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: "
								+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " Row Number: "+k +
								" - Missing required columns - Found Value: " + cellValue;
						errorCount++;
					}
				}
			}
			if(!(report.trim().length()==0))
			{
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		}	
	}


	/**
	 *<p> Section 2.2.5 
	 * Implementation: Validates there is an entry in the column if 
	 * the relationship value is not set to not related to.
	 * If the rows fail, the element number is displayed with the error.</p>
	 * @param sheetNum
	 * @throws IOException 
	 */
	protected static void referenceDocumentValidation(int sheetNum) throws IOException 
	{
		connectExcelAll(sheetNum);
		
		System.out.println("Validating the reference document column...");
		System.out.println("Rows: " + rows);
		System.out.println("Section 2.2.5");
		for(int i = 1; i < rows; i++)
		{
			int k = i + 1;
			report = Utility.reportClear();
			// This check gives isPopulated column F (index 5) in place of G, together with A to E
			// and H.
			boolean checks = Utility.isPopulated(OneEightyOne.sheet.getRow(i).getCell(0), 
					OneEightyOne.sheet.getRow(i).getCell(1), 
					OneEightyOne.sheet.getRow(i).getCell(2), 
					OneEightyOne.sheet.getRow(i).getCell(3), 
					OneEightyOne.sheet.getRow(i).getCell(4), 
					OneEightyOne.sheet.getRow(i).getCell(5), 
					OneEightyOne.sheet.getRow(i).getCell(7),
					i, 16);

			// The reference element is column E (index 4).
			cellValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(i).getCell(4), i);

			if(checks)
			{
				
				//if the value is not empty in the column then everything is passed!		
				if(!(cellValue.isEmpty()))
				{
					// Any non-empty text passes; its content is not compared with anything.
					report = Utility.getTime() + " PASS - Section 2.2.5 - (D"+k+") - Populated Reference Element Value - Found Value: " 
							+ cellValue;
					passCount++;
					
					System.out.println(report);
					ReportCreation.writeFile(report);
				}

				//if the value is empty then an error is reported
				else
				{
					
					// j = k - 1 is the same index as i, so the error names the focal element from
					// column A of this row.
					int j = k - 1;
					report = Utility.getTime() + " ERROR - Section 2.2.5 - (D"+k+") - Focal Document Element: " 
				+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Missing Reference Element Value - Found Value: " 
							+ cellValue;
				errorCount++;


					System.out.println(report);
					ReportCreation.writeFile(report);
				}
			}
			//if the row. has not met any of the conditions and is not related then the report will read this.
			else if(Utility.notRelated(OneEightyOne.sheet.getRow(i).getCell(3)).equalsIgnoreCase("true"))
			{
				report = Utility.getTime() + " PASS - Section 2.2.5 - (D"+k+") - Relationship Value is Not Related To";
				passCount++;
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
			else if(Utility.notRelated(OneEightyOne.sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra"))
			{
			
			}
		}
	}
	
	/**
	 *<p> Section 2.2.6 
	 * Implementation: Validates there is an entry in the column if 
	 * the relationship value is not set to not related to.
	 * If the rows fail, the element number is displayed with the error.</p>
	 * @param sheetNum
	 * @throws IOException 
	 */
	protected static void referenceDescriptorValidation(int sheetNum) throws IOException 
	{
		connectExcelAll(sheetNum);
		System.out.println("Validating the reference document descriptor column...");
		System.out.println("Rows: " + rows);
		System.out.println("Section 2.2.6");
		for(int i = 1; i < rows; i++)
		{
			int k = i + 1;
			report = Utility.reportClear();
			// Uses the same column set as the rationale check, which leaves out F (index 5), the
			// descriptor read below.
			boolean refDoc = Utility.isPopulated(OneEightyOne.sheet.getRow(i).getCell(0), 
					OneEightyOne.sheet.getRow(i).getCell(1), 
					OneEightyOne.sheet.getRow(i).getCell(2), 
					OneEightyOne.sheet.getRow(i).getCell(3), 
					OneEightyOne.sheet.getRow(i).getCell(4), 
					OneEightyOne.sheet.getRow(i).getCell(6), 
					OneEightyOne.sheet.getRow(i).getCell(7),
					i, 16);
			
			// The descriptor is column F (index 5).
			cellValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(i).getCell(5), i);
			if(refDoc)
			{
				// On complete rows, an empty descriptor and "No mapping" in any case both give a
				// warning, which adds to warningCount rather than errorCount.
				if(cellValue.isEmpty())
				{
					int j = k - 1;
					report = Utility.getTime() + " WARNING - Section 2.2.6 - (F"+k+") - Focal Document Element: " 
				+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - No Descriptor Value";
					warningCount++;
				}
				else if(cellValue.equalsIgnoreCase("No mapping"))
				{
					int j = k - 1;
					report = Utility.getTime() + " WARNING - Section 2.2.6 - (F"+k+") - Focal Document Element: " 
				+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - No Descriptor Value";
				warningCount++;
				}
				else
				{
					report = Utility.getTime() + " PASS - Section 2.2.6 - (F"+k+") - Description Exists";
					passCount++;
				}
			}
			else if(cellValue.equalsIgnoreCase("No mapping"))
			{
				// For incomplete rows, "No mapping" is tested before the not-related checks, so it
				// gives a warning even when the relationship is not related to.
				int j = k - 1;
				report = Utility.getTime() + " WARNING - Section 2.2.6 - (F"+k+") - Focal Document Element: " 
			+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - No Descriptor Value";
			warningCount++;
			}
			else if(cellValue.isEmpty() && Utility.notRelated(OneEightyOne.sheet.getRow(i).getCell(3)).equalsIgnoreCase("true"))
			{
				// An empty descriptor on an incomplete row passes when notRelated on column D
				// returns "true"; "extra" writes nothing.
				report = Utility.getTime() + " PASS - Section 2.2.6 - (F"+k+") - Relationship Value is Not Related To. There are no Reference Document Element and Reference Document Element Description in this row.";
				passCount++;
			}
			else if((cellValue.isEmpty() && Utility.notRelated(OneEightyOne.sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra")))
			{
				//No report for this case
			}
			else if(!cellValue.isEmpty())
			{
				// A non-empty descriptor on an incomplete row passes only through the not-related
				// result; otherwise nothing is written.
				if(Utility.notRelated(OneEightyOne.sheet.getRow(i).getCell(3)).equalsIgnoreCase("true"))
				{
					report = Utility.getTime() + " PASS - Section 2.2.6 - (F"+k+") - Relationship Value is Not Related To.";
					passCount++;
				}
				else if((Utility.notRelated(OneEightyOne.sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra")))
				{
					//No report for this case
				}
			}
			if(!(report.trim().length()==0))
			{
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		}
	}
	
	
	/**
	 *<p> Section 2.2.7 
	 * Implementation: Validates the fulfills column against the relationship column
	 * and the group id, sending an error if the fulfills column is empty or invalid.
	 * If the rows fail, the element number is displayed with the error.</p>
	 * @param sheetNum
	 * @throws IOException 
	 * @throws NullPointerException 
	 */
	protected static void fullfillValidation(int sheetNum) throws Exception, NullPointerException 
	{
		connectExcelAll(sheetNum);
		
		System.out.println("Validating the fulfill by column...");
		System.out.println("Rows: " + rows);
		System.out.println("Section 2.2.7");
		for(int i = 1; i < rows; i++)
		{
			int k = i + 1;
			// The relationship (column D) and group (column H) values are read first, because the
			// pass rules for fulfills depend on them.
			String relationshipValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(i).getCell(3), i);
			String groupValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(i).getCell(7), i);
			report = Utility.reportClear();
			// isPopulated gets A to F and H here, leaving out G, the fulfills column checked
			// below.
			boolean check = Utility.isPopulated(OneEightyOne.sheet.getRow(i).getCell(0), 
					OneEightyOne.sheet.getRow(i).getCell(1), 
					OneEightyOne.sheet.getRow(i).getCell(2), 
					OneEightyOne.sheet.getRow(i).getCell(3), 
					OneEightyOne.sheet.getRow(i).getCell(4), 
					OneEightyOne.sheet.getRow(i).getCell(5), 
					OneEightyOne.sheet.getRow(i).getCell(7),
					i, 16);
			// The fulfills value is column G (index 6).
			cellValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(i).getCell(6), i);
					
			if(check)
			{
				if(!(cellValue.isEmpty()))
				{
					// Rules are tried in order: Y with subset of, equal to or equal passes; then
					// any group identifier passes whatever fulfills holds; then N with intersects
					// with, not related to or superset of passes; anything else is invalid.
					// Example: Yes with subset of and no group is invalid here, since only Y is
					// matched, although relationshipValidation accepts Yes.
					if(cellValue.equalsIgnoreCase("Y") && (relationshipValue.equalsIgnoreCase("subset of") || 
							relationshipValue.equalsIgnoreCase("equal to") || relationshipValue.equalsIgnoreCase("equal")))
					{
						report = Utility.getTime() + " PASS - Section 2.2.7 - (G"+k+") - Valid Fulfills - Found Value: " + cellValue;
						passCount++;
					}
					else if(!groupValue.isEmpty())
					{
						report = Utility.getTime() + " PASS - Section 2.2.7 - (G"+k+") - Valid Fulfills due to Group Id - Found Value: " 
								+ cellValue;
						passCount++;
					}
					else if(cellValue.equalsIgnoreCase("N") && (relationshipValue.equalsIgnoreCase("intersects with") || 
							relationshipValue.equalsIgnoreCase("not related to") || relationshipValue.equalsIgnoreCase("superset of")))
					{
						report = Utility.getTime() + " PASS - Section 2.2.7 - (G"+k+") - Valid Fulfills - Found Value: " 
								+ cellValue;
						passCount++;
					}
					else if (cellValue.equals(""))
					{
						int j = k - 1;
						report = Utility.getTime() + " ERROR - Section 2.2.7 - (G"+k+") - Focal Document Element: " 
							+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Missing Fulfills value - Found Value: " 
									+ cellValue;
						errorCount++;
					}
					else
					{
						int j = k - 1;
						report = Utility.getTime() + " ERROR - Section 2.2.7 - (G"+k+") - Focal Document Element: " 
					+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Invalid Fulfills value - Found Value: " 
								+ cellValue;
						errorCount++;
					}
				}
				else
				{	int j = k - 1;
					report = Utility.getTime() + " ERROR - Section 2.2.7 - (G"+k+") - Focal Document Element: " 
							+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Fulfills value missing - Found Value: " 
							+ cellValue;
					errorCount++;
				}
			}
			else
			{				
				// For incomplete rows, a fulfills value next to a not related to relationship
				// gives a warning labelled column H; any other value writes nothing.
				if(!(cellValue.trim().length()==0))
				{
					String nrt = Utility.isCellEmpty(OneEightyOne.sheet.getRow(i).getCell(3), i);
					if(nrt.equalsIgnoreCase("not related to"))
					{
						int j = k - 1;
						report = Utility.getTime() + " WARNING - Section 2.2.7 - (H"+k+") - Focal Document Element: " 
					+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Found \"Not Related To\" in the Relationship Column in Row: "+ k+  
								"  - Found Fulfills Value: " + cellValue;
						warningCount++;
					}
				}
			}
			if(!(report.trim().length()==0))
			{
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		}
	}

	/**
	 * Validates the group column: the value must be a known frame element
	 * and a group number separated by a colon.
	 * @param sheetNum
	 * @throws IOException 
	 */
	public static void groupValidation(int sheetNum) throws IOException 
	{
		connectExcelAll(sheetNum);
		// hasAMatch holds whether the group's frame element appears among the element file's
		// lines.
		boolean hasAMatch = false;

		String[][] file = whatTextFile(sheetNum);
		// Reads the element file again into the local list fe instead of using element, and keeps
		// every line as read, so a line with edge spaces will not equal the frame element.
		InputStream is = App.class.getResourceAsStream(file[0][1]);
		 
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		
		List<String> fe = new ArrayList<String>();

		// Unlike elementList, this first line is not trimmed, so an empty file just leaves fe
		// empty.
		String line = reader.readLine();
		while (line != null)
		{
			fe.add(line);
			line = reader.readLine();
		}
		reader.close();
		
		int count = 0;
		System.out.println("Section 2.2.8");
		
		for(int i = 1; i < rows; i++)
		{
			int k = i+1;
			report = Utility.reportClear();
			/*
			 * Checks whether the required columns of the row are populated
			 * (see Utility.isPopulated)
			 */
			boolean check = Utility.isPopulated(OneEightyOne.sheet.getRow(i).getCell(0), 
					OneEightyOne.sheet.getRow(i).getCell(1), 
					OneEightyOne.sheet.getRow(i).getCell(2), 
					OneEightyOne.sheet.getRow(i).getCell(3), 
					OneEightyOne.sheet.getRow(i).getCell(4), 
					OneEightyOne.sheet.getRow(i).getCell(6), 
					OneEightyOne.sheet.getRow(i).getCell(7),
					i, 16);
			// The group value is column H (index 7); cell is dereferenced below only after its
			// text has been found non-empty.
			XSSFRow row = OneEightyOne.sheet.getRow(i);
			XSSFCell cell = row.getCell(7);
			cellValue = Utility.isCellEmpty(cell, i);
			if(check)
			{
				// For a formula cell the cached result counts: a STRING result replaces cellValue
				// with the rich string text, while BOOLEAN and NUMERIC results are only printed
				// and cellValue keeps the text read above.
				if(!(cellValue.equalsIgnoreCase("")) && cell.getCellTypeEnum() == CellType.FORMULA)
				{		
					switch (cell.getCachedFormulaResultTypeEnum()) 
					{
						case BOOLEAN: System.out.println("Group Boolean Value:  " + cell.getBooleanCellValue());
						break;
						case NUMERIC: System.out.println("Group Numeric Value:  " + cell.getNumericCellValue());
						break;
						case STRING:cellValue = String.valueOf(cell.getRichStringCellValue());
						break;
	                  
                    }                
                }
				if(!cellValue.isEmpty())
				{
					
					// A valid value has the form frame element, colon, group.
					if(cellValue.contains(":"))
					{	
						
						Scanner scan = new Scanner(cellValue);
						// Splits on the colon: for "X:G12", frameElement is "X" and group is
						// "G12"; text after a second colon is ignored, and a part with no token
						// becomes an empty string.
						Scanner scan2 = new Scanner(cellValue).useDelimiter(":");
						
						String frameElement = scan2.hasNext() ? scan2.next() : "";
						String group = scan2.hasNext() ? scan2.next() : "";
							
						// Each pass of the j loop recounts the same entries, so afterwards
						// hasAMatch is true when frameElement equals at least one line of fe.
						for(int j = 2; j <= rows; j++)
						{
							count = 0;
							for(int p = 0; p < fe.size(); p++)
							{
								if(fe.get(p).equals(frameElement))
								{
									count ++;
								}
							}
							if(count >=1)
							{
								hasAMatch = true;
							}
							else
							{
								hasAMatch = false;
							}
						}
						if(hasAMatch)
						{
							// The group must be G followed by any number of digits: G12 and a bare
							// G pass, while g12, G1a and an empty group fail.
							if(group.matches("[G][0-9]*"))
							{
								report = Utility.getTime() + " PASS - Section 2.2.8 - (I"+k+") - Valid Group Number Value - Found Value: " 
										+ cellValue;
								passCount++;
							}
							else
							{
								int j = k - 1;
								report = Utility.getTime() + " ERROR - Section 2.2.8 - (I"+k+") - Focal Document Element: " 
							+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Invalid format for Group Number Value - Found Value: " 
									+cellValue;
								errorCount++;
							}
						}
						else
						{
							// A frame element missing from the list gets the same invalid-format
							// message as a malformed group.
							int j = k - 1;
							report = Utility.getTime() + " ERROR - Section 2.2.8 - (I"+k+") - Focal Document Element: " 
						+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Invalid format for Group Number Value - Found Value: " 
									+cellValue;
							errorCount++;
						}
						scan.close();
						scan2.close();
					}
					else if(cellValue.equals("N/A"))
					{
						// N/A without a colon is a warning, not an error.
						report = Utility.getTime() + " WARNING - Section 2.2.8 - (I"+k+") - Not Applicable - Found Value: " 
								+cellValue;
						warningCount++;
					}
					else 
					{
						// Any other non-empty value without a colon is an error for the missing
						// colon.
						int j = k-1;
						report = Utility.getTime() + " ERROR - Section 2.2.8 - (I"+k+") - Focal Document Element: " 
					+ Utility.isCellEmpty(OneEightyOne.sheet.getRow(j).getCell(0), j) + " - Invalid format for Group Number Value: missing the colon - Found Value: " 
								+cellValue;
						errorCount++;
					}
				}
				// Output happens only inside the complete-row branch, so incomplete rows write
				// nothing whatever their group value.
				if(!(report.trim().length()==0))
				{
					System.out.println(report);
					hasAMatch = true;
					ReportCreation.writeFile(report);
				}
			}
		}
	}

	/**
	 * This method will check to see if the strength of relationship column exists
	 * @param sheetNum
	 * @return true if the header of column 9 is "strength of relationship"
	 * @throws IOException 
	 */
	private static boolean strengthColumnExists(int sheetNum) throws IOException  
	{
		connectExcelAll(sheetNum);
		// Reads header row 0, column J (index 9), and compares it with the expected title ignoring
		// case.
		String columnValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(0).getCell(9), 0);
		if(columnValue.equalsIgnoreCase("strength of relationship"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Checks the header for the Strength Column
	 * then checks the rows to see if it between 0 and 10
	 * @param sheetNum
	 * @throws IOException 
	 */
	protected static void strengthValidation(int sheetNum) throws IOException 
	{	
		strengthColumnExists(sheetNum); //checks the header for the strength of relationship column
		connectExcelAll(sheetNum);
		System.out.println("Section 2.2.9");
		for(int i = 1; i < rows; i++)
		{
			int k = i + 1;
			report = Utility.reportClear();
			boolean check = Utility.isPopulated(OneEightyOne.sheet.getRow(i).getCell(0), 
					OneEightyOne.sheet.getRow(i).getCell(1), 
					OneEightyOne.sheet.getRow(i).getCell(2), 
					OneEightyOne.sheet.getRow(i).getCell(3), 
					OneEightyOne.sheet.getRow(i).getCell(4), 
					OneEightyOne.sheet.getRow(i).getCell(6), 
					OneEightyOne.sheet.getRow(i).getCell(7),
					i, 16);
			// The strength value is column J (index 9).
			cellValue = Utility.isCellEmpty(OneEightyOne.sheet.getRow(i).getCell(9), i);

			
			// Keeps the text before the first dot, so a value shown as 7.0 is checked as 7; an
			// empty value splits into one empty string and is skipped below.
			String[] arrOfStr = cellValue.split("\\.");

			cellValue = arrOfStr[0];
			// Only complete rows with a value are checked; an empty strength writes nothing.
			if(check && !(cellValue.isEmpty()))
			{
				// Accepts a single digit 0 to 9, or the two characters matching [0-1][0], which
				// covers 10 and also 00; 7.5 is checked as 7 and passes, while 12 or -1 fails.
				if(cellValue.matches("[0-9]|[0-1][0]")) 
				{
					report = Utility.getTime() + " PASS - Section 2.2.9 - (K"+k+") - Valid Strength Value: " + cellValue;
					passCount++;
				}	
				else
				{
					report = Utility.getTime() + " ERROR - Section 2.2.9 - (K"+k+") - Invalid Strength Value must be between 0 and 10. Found value: " 
				+ cellValue;
				errorCount++;
				}
			}
			if(!(report.trim().length()==0))
			{
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
		}
	}
	
	
	
	/** Runs all relationship tab validations for each sheet. */	
	protected static void relationshipsTab() throws Exception
	{	
		// The sheet numbers 1 to 7 match the cases in whatTextFile.
		for(int i = 1; i <= 7; i++)
		{
			// rows is reset and recounted by totalRows before the checks, because every check
			// loops up to it; cesValidation runs first and loads element and description for this
			// sheet.
			rows = 0;
			totalRows(i);
			cesValidation(i);
			rationalValidation(i);
			relationshipValidation(i);
			referenceDocumentValidation(i);
			referenceDescriptorValidation(i);
			fullfillValidation(i);
			groupValidation(i);
			strengthValidation(i);	
		}	
	}
}
