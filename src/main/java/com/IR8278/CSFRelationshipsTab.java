/*
 * Checks each data row of the relationships worksheet column by column and writes a timestamped
 * PASS, ERROR or WARNING line for each finding through ReportCreation, adding one to passCount,
 * errorCount or warningCount each time. relationshipsTab is the entry point and runs the checks in
 * a fixed order. First come the focal element and its description in columns A and B, checked
 * against text resources picked by whatDocuType. Then come rationale, relationship, reference
 * element, descriptor, fulfills and group, and strength when the header shows that column. Every
 * check walks row indexes 1 to rows - 1, leaving row 0 as the header, and labels its messages with
 * the spreadsheet row number i + 1. The methods share the sheet, rows, report and cellValue fields
 * they use without declaring them, plus the static fe, fed and hasAMatch state here, all
 * unsynchronised, so the checks run one after another.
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
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;

/**
 * This class is designed to test data validation of the Relationships Tab of local CSF cross walks
 * */
public class CSFRelationshipsTab extends ValidationTests
{

	/**
	 * Holds the description lines from the description resource in file order. focalDocEleYDesc
	 * compares entry k with the description of the element at fe entry k, so both resource files
	 * must list the same elements in the same order.
	 */
	static List<String> fed = new ArrayList<>();
	/**
	 * Holds the focal element identifiers read by focalElementList, one per resource line, kept as
	 * read including blank lines. groupValidation builds its own local list instead of using this
	 * one.
	 */
	static List<String> fe = new ArrayList<>();
	/**
	 * Set during the element scans in focalDocEleYDesc and groupValidation. In the first it ends
	 * up reflecting only the last list entry compared, so the per-row verdict there comes from
	 * trueCount. groupValidation reads it right after its own scan.
	 */
	private static boolean hasAMatch = false;
	/**
	 * Written by relationshipValidation in several of its fulfills branches, so it holds whatever
	 * the most recent such row set.
	 */
	private static boolean fullFlag = false;
	
	/**
	 * Obtains the Focal Element to compare against the cross-walks entry
	 */
	protected static void focalElementList() throws IOException
	{
		// Stays null when whatDocuType matches none of the listed types, or when
		// getResourceAsStream cannot find the named classpath resource. The InputStreamReader
		// built below then throws NullPointerException before any line is read.
		InputStream is = null;
		
		// Each branch calls whatDocuType again and compares with case-sensitive equals. The
		// leading slash makes the resource name absolute, so it is looked up at the classpath root
		// rather than beside App's package.
		if (whatDocuType().equals("CSF 1.1"))
		{
		    is = App.class.getResourceAsStream("/frameworkElement.txt");
		}
		
        else if (whatDocuType().equals("PF"))
		{
        	is = App.class.getResourceAsStream("/privacyFrameworkElement.txt");
        }
        else if (whatDocuType().equals("IoT"))
		{
        	is = App.class.getResourceAsStream("/IoTElement.txt");
		}
        else if (whatDocuType().equals("800-171 Rev 2"))
		{
        	is = App.class.getResourceAsStream("/800-171R2Element.txt");
		}
		else if (whatDocuType().equals("NISTIR 8259B"))
		{
        	is = App.class.getResourceAsStream("/8259BElement.txt");
		}
		else if (whatDocuType().equals("SSDF"))
		{
        	is = App.class.getResourceAsStream("/SSDFptElement.txt");
		}
		else if (whatDocuType().equals("ConsumerIoT"))
		{
        	is = App.class.getResourceAsStream("/ConIoTElement.txt");
		}
		else if (whatDocuType().equals("SP800-221A"))
		{
        	is = App.class.getResourceAsStream("/221AElement.txt");
		}

		// focalDocEleYDesc relies on this call: it reads sheet and rows without calling
		// connectExcelSecond itself, only after this loader and focalEleDescList have run.
		connectExcelSecond();

		// The InputStreamReader without a charset decodes with the platform default charset, so
		// how non-ASCII letters in the resource come through depends on the machine running the
		// check.
		BufferedReader reader= new BufferedReader(new InputStreamReader(is));

		String line;		
		
		line = reader.readLine();
		
		// Reads to the end of the stream and appends each line untrimmed. A trailing space in the
		// resource therefore makes that identifier fail the exact match against column A in
		// focalDocEleYDesc.
		while (line != null)
		{
			fe.add(line);
			line = reader.readLine();
		}	
		// Closing the BufferedReader also closes the wrapped reader and the resource stream.
		reader.close();
	}
	
	/**
	 * Obtains the Focal Element Description to compare against the cross-walks entry
	 */
	protected static void focalEleDescList() throws IOException
	{
		// Uses the same type selection as focalElementList but picks the description resources. An
		// unlisted type or a missing resource leaves this null, and the reader below then throws
		// NullPointerException.
		InputStream is = null;
        
		if (whatDocuType().equals("CSF 1.1"))
		{
        	is = App.class.getResourceAsStream("/frameworkElementDescription.txt");
        }
        
		else if (whatDocuType().equals("PF"))
		{
        	is = App.class.getResourceAsStream("/privacyFrameworkElementDescription.txt");
        }
        else if (whatDocuType().equals("IoT"))
		{
        	is = App.class.getResourceAsStream("/IoTDescription.txt");
		}
        else if (whatDocuType().equals("800-171 Rev 2"))
		{
        	is = App.class.getResourceAsStream("/800-171R2Description.txt");
		}
        else if (whatDocuType().equals("NISTIR 8259B"))
		{
        	is = App.class.getResourceAsStream("/8259BDescription.txt");
		}
        else if (whatDocuType().equals("SSDF"))
		{
        	is = App.class.getResourceAsStream("/SSDFptDesc.txt");
		}
        else if (whatDocuType().equals("ConsumerIoT"))
		{
        	is = App.class.getResourceAsStream("/ConIoTDesc.txt");
		}
        else if (whatDocuType().equals("SP800-221A"))
		{
        	is = App.class.getResourceAsStream("/221ADesc.txt");
		}

		connectExcelSecond();

		BufferedReader reader= new BufferedReader(new InputStreamReader(is));

		String line;
		// Only the first line is trimmed here and the others go in as read. focalDocEleYDesc trims
		// each entry before comparing, so surrounding spaces do not matter there. An empty
		// resource makes readLine return null, and trim then throws NullPointerException.
		line = reader.readLine().trim();
		
		

		while (line != null)
		{
			fed.add(line);
			line = reader.readLine();
		}
		reader.close();
	}
	
	/**
	 * Validates at section 2.2.1 and 2.2.2 Column A and B in the Relationships Tab
	 * @throws IOException
	 */
	protected static void focalDocEleYDesc() throws IOException 
	{
		// Both loaders must run before the row loop. They fill fe and fed in step, and they make
		// the connectExcelSecond call that this method does not make itself.
		focalElementList();
		focalEleDescList();
		
		// Holds the cleaned column B text once an element match is found. It is only assigned
		// inside a match, so whenever trueCount is at least 1 the report line carries this row's
		// own value.
		String focalDescrip = null;
		// Needs to start as false for later program functions
		boolean failFED = false;
		
		System.out.println("Section 2.2.1 and 2.2.2");
		// The section header goes to both writeFile and writeFile2, while the per-row lines below
		// use writeFile only.
		report = "Section 2.2.1 and 2.2.2" + System.getProperty("line.separator") + "Validating the columns A and B";
		ReportCreation.writeFile(report);
		ReportCreation.writeFile2(report);
		
        // Index 0 is the header row, so data starts at 1, and rows is an exclusive bound.
        for (int j = 1 ; j < rows ; j ++ )
        {
        	// Adds one for every fe entry equal to the column A value and one more for each such
        	// entry whose description also matches. For an element listed once, 2 means both
        	// columns passed and 1 means the description differed.
        	int trueCount = 0;
        	hasAMatch = false;
        	// Column A of this row, read through Utility.isCellEmpty with the row index.
        	String focalElement = Utility.isCellEmpty(sheet.getRow(j).getCell(0), j);
        	
			// The scan has no break, so an element listed twice in the resource is compared with
			// both descriptions, and a mismatch with either one sets failFED for the row.
			for(int k = 0 ; k < fe.size() ; k++ )
        	{
				if(fe.get(k).equals(focalElement))
				{
					hasAMatch = true;
					trueCount++;
					focalDescrip = Utility.isCellEmpty(sheet.getRow(j).getCell(1), j);
					// \h covers horizontal whitespace including the non-breaking space, so this
					// strips leading and trailing spaces that trim alone would keep.
					focalDescrip = focalDescrip.replaceAll("(^\\h*)|(\\h*$)","").trim();
					// Drops every character outside code points 0 to 127, so accented letters and
					// typographic quotes vanish from the cell text before the comparison; for
					// example café becomes caf.
					focalDescrip = focalDescrip.replaceAll("[^\\x00-\\x7F]", "").trim();
					focalDescrip = focalDescrip.replaceAll("í", "’").replace("/n", "").replace("/r", "").replaceAll("\\t", "").replace(System.getProperty("line.separator"), "");
					// cleanTextContent is applied to both the cell text and the template line, so
					// whatever it normalises is normalised the same way on each side before
					// equals.
					focalDescrip = cleanTextContent(focalDescrip);
					// The template text comes from fed at the same index k as the matched element
					// and is trimmed before cleaning.
					String testFocalDesc = cleanTextContent(fed.get(k).trim());
					testFocalDesc = testFocalDesc.replace("/n", "").replace("/r", "").replace(System.getProperty("line.separator"), "").replaceAll("\\t", "");
        			
					// The comparison is exact and case-sensitive after cleaning, so a difference
					// only in letter case still counts as a mismatch.
					if(testFocalDesc.equals(focalDescrip))
        			{
        				hasAMatch = true;
	        			trueCount++;
        			}
        			else if(!testFocalDesc.equals(focalDescrip))
        			{
        				// The mismatch is only printed to the console here. The report line for
        				// column B is written after the scan, based on failFED.
        				System.out.println("In description else false.");
        				System.out.println("P value: " + focalDescrip);
        				System.out.println("Description Array Value: " + focalDescrip);
        				System.out.println("M value: " + testFocalDesc);
        				System.out.println("Description Value in Template: " + testFocalDesc);
        				// failFED stays true for the rest of the row even if a later duplicate
        				// entry matches, and it is cleared only at the end of the row.
        				hasAMatch = false;
        				failFED = true;
        			}
				}	
				else
				{
					// hasAMatch is overwritten for every entry that does not match, which is why
					// the verdict after the loop uses trueCount instead.
					hasAMatch = false;
				}
        	}
        	
			// Converts the zero-based index to the spreadsheet row number: j = 1 gives t = 2,
			// printed as A2 and B2.
			int t = j+1;
			// Branches are tried in order. A listed element reports both 2.2.1 and 2.2.2.
			// Otherwise the relationship column decides whether the missing element is excused.
			if(trueCount>=1)
			{
				// User conveys that Relationships Tab, Focal Document Element column has an excepted value found in the controlled list.
				report = Utility.getTime() + " PASS - Section 2.2.1 - (A" + t + ") - Valid Focal Document Element value - Found Value: " + focalElement;
				// The column A and column B results are joined into one report string and written
				// once, so each matched row gives two lines in a single writeFile call.
				report = report.concat(System.getProperty("line.separator"));
				passCount++;

				// Orchestrates and reports the error count if the Description Value is not an exact Identical match to the Description value in Control List
				if(!failFED)
				{
					report = report.concat(" PASS - Section 2.2.2 - (B" + t + ") - Valid Focal Document Element Description value - Found Value: " + focalDescrip);
					report = report.concat(System.getProperty("line.separator"));
					passCount++;
				}
				else
				{
					report = report.concat(" ERROR - Section 2.2.2 - (B" + t + ") - Invalid Focal Document Element Description value - Found Value: " + focalDescrip);
					report = report.concat(System.getProperty("line.separator"));
					errorCount++;
				}
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
			
			else if(Utility.notRelated(sheet.getRow(j).getCell(3)).equalsIgnoreCase("true"))
			{
				report = Utility.getTime() + " PASS - Section 2.2.1 and 2.2.2 - (A" + t + ") - Relationship Value is Not Related To";
				passCount++;
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
			
			// Reports an error if the Focal Document Element was not found in the controlled list
			else if(trueCount==0 && rows >= t && !Utility.notRelated(sheet.getRow(j).getCell(3)).equalsIgnoreCase("extra"))
			{
				report = Utility.getTime() + " ERROR - Section 2.2.1 - (A" + t + ") - Invalid Focal Document Element value - Found Value: " + focalElement + "."; 
				report = report.concat(System.getProperty("line.separator"));
				errorCount++;
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
			
			else if(Utility.notRelated(sheet.getRow(j).getCell(3)).equalsIgnoreCase("extra") && rows >= t)
			{
				report = Utility.getTime() + " PASS - Section 2.2.1 - (A" + t + ") - Relationship Value is Not Related To";
				passCount++;
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
			
			// Reports an error if the Focal Document Element was not found in the controlled list
			else if(rows >= t)
			{
				report = Utility.getTime() + " ERROR - Section 2.2.1 - (A" + t + ") - Invalid Focal Document Element value - Found Value: " + focalElement + "."; 
				report = report.concat(System.getProperty("line.separator"));
				errorCount++;
				System.out.println(report);
				ReportCreation.writeFile(report);
			}
			
			// Resets the description failure so it does not carry into the next row.
			failFED = false;
        }
    }

	/**
	 * Validates at section 2.2.3 Column C in the Relationships Tab
	 * @throws IOException
	 */
	protected static void rationalValidation() throws IOException 
	{
		// Reconnects before reading sheet and rows, as each of the later checks does at its start.
		connectExcelSecond();
		System.out.println("Section 2.2.3");
        for (int j = 1 ; j < rows ; j ++ )
        {
        	int k = j + 1;
        	// report starts each row from Utility.reportClear, and the length test at the end
        	// writes only rows where some branch set a new message.
        	report = Utility.reportClear();

        	// isPopulated gets columns A to E and G (cells 0 to 4 and 6), a null, the row index
        	// and a trailing number that differs by section: 2 here, 3 for relationships, 5 for
        	// fulfills and 1 elsewhere. Its result selects the complete-row rules.
        	boolean check = Utility.isPopulated(sheet.getRow(j).getCell(0), sheet.getRow(j).getCell(1), sheet.getRow(j).getCell(2), sheet.getRow(j).getCell(3), sheet.getRow(j).getCell(4), sheet.getRow(j).getCell(6), null, j, 2);
        	// Column C, the rationale.
        	cellValue = Utility.isCellEmpty(sheet.getRow(j).getCell(2), j);

        	if(check)
        	{
	        	if(!cellValue.isEmpty())
	    	    {
	    	    	// The accepted rationales are Functional, Semantic and Syntactic in any letter
	    	    	// case, and each counts one pass.
	    	    	if(cellValue.equalsIgnoreCase("Functional")) 
	    	    	{
	    	    		// User conveys that Relationships Tab, Rationale Column has a populated Value that matches the controlled value 'Functional'
	    	    		report = Utility.getTime() + " PASS - Section 2.2.3 - (C" + k + ") - Valid Rationale Value - Found Value: " + cellValue;
	    	    		passCount++;
	    	    	}
	    	    	
	    	    	else if(cellValue.equalsIgnoreCase("Semantic")) 
	    	    	{
	    	    		// User conveys that Relationships Tab, Rationale Column has a populated Value that matches the controlled value 'Semantic'
	    	    		report = Utility.getTime() + " PASS - Section 2.2.3 - (C" + k + ") - Valid Rationale Value - Found Value: " + cellValue;
	    	    		passCount++;
	    	    	}
	    	    	
	    	    	else if(cellValue.equalsIgnoreCase("Syntactic")) 
	    	    	{
	    	    		// User conveys that Relationships Tab, Rationale Column has a populated Value that matches the controlled value 'Syntactic'
	    	    		report = Utility.getTime() + " PASS - Section 2.2.3 - (C" + k + ") - Valid Rationale Value - Found Value: " + cellValue;
	    	    		passCount++;
	    	    	}
	    	    	
	    	    	else if(("Functional".equals(cellValue) && "Semantic".equals(cellValue) && "Syntactic".equals(cellValue)) || cellValue.trim().length() == 0)
	    	    	{
	    	    		if(("functional".equals(cellValue) && "semantic".equals(cellValue) && "syntactic".equals(cellValue)) || cellValue.trim().length() == 0)    	    		
	    	    		{
	    	    			//  User conveys that Relationships Tab, Column C (Rationale), does not have a populated value 
	    	    			report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " + cellValue;
	    	    			errorCount++;
	    	    		}
	    	    		else
	    	    		{
	    	    			//  User conveys that Relationships Tab, Column C (Rationale), has an invalid value 
	    	    			report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " + cellValue;
	    	    			errorCount++;
	    	    		}
	    	    	}
	    	    	else
	    	    	{
	    	    		//  User conveys that Relationships Tab, Column C (Rationale), has an invalid value 
	    	    		report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " + cellValue;
    	    			errorCount++;
	    	    	}
	    	    }
	    	    
	    	    else
	    	    {
	    	    	//  User conveys that Relationships Tab, Column C (Rationale), does not have a populated value 
	    	    	report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " + cellValue;
	    	    	errorCount++;
	    	    }
        	}
        	
        	else if(!check)
        	{
	        	if(!cellValue.isEmpty()) 
	    	    {
	        		if(cellValue.equalsIgnoreCase("Functional")) 
	    			{
	    	    		//  User conveys that Relationships Tab, Column C has the value Functional but required columns are missing
	    	    		report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Missing required columns - Found Value: " + cellValue;
	    	    		errorCount++;
	    			}
	    	    	
	    			else if(cellValue.equalsIgnoreCase("Semantic")) 
	    			{
	    	    		//  User conveys that Relationships Tab, Column C has the value Semantic but required columns are missing
	    	    		report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Missing required columns - Found Value: " + cellValue;
	    	    		errorCount++;
	    			}
	    	    	
	    			else if(cellValue.equalsIgnoreCase("Syntactic")) 
	    			{
	    	    		//  User conveys that Relationships Tab, Column C has the value Syntactic but required columns are missing
	    	    		report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Missing required columns - Found Value: " + cellValue;
	    	    		errorCount++;
	    			}
	    	    	
	    			else if(("Functional".equals(cellValue) && "Semantic".equals(cellValue) && "Syntactic".equals(cellValue)) || cellValue.trim().length() == 0)
	    			{
	    	    		if(("functional".equals(cellValue) && "semantic".equals(cellValue) && "syntactic".equals(cellValue)) || cellValue.trim().length() == 0)
	    	    		{
	    	    			//  User conveys that Relationships Tab, Column C (Rationale), does not have a populated value 
	    	    			report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " + cellValue;
	    	    			errorCount++;
	    	    		}
	    	    		else
	    	    		{
	    	    			//  User conveys that Relationships Tab, Column C (Rationale), has an invalid value 
	    	    			report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " + cellValue;
	    	    			errorCount++;
	    	    		}
	    			}
	    			else
	    			{
	    				//  User conveys that Relationships Tab, Column C (Rationale), has an invalid value 
	    				report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " + cellValue;
		    			errorCount++;
	    			}
	    		}
        	}
        	
        	// Rows that no branch reported on are skipped here.
        	if(report.trim().length() != 0)
        	{
        		System.out.println(report);
        		ReportCreation.writeFile(report);
        	}
    	}
    }

	/**
	 * Validates at section 2.2.4 Column D in the Relationships Tab
	 * @throws IOException
	 */
	protected static void relationshipValidation() throws IOException 
	{		
		connectExcelSecond();
		System.out.println("Section 2.2.4");
        for (int j = 1 ; j < rows ; j ++ )
        {
        	int k = j + 1;
        	report = Utility.reportClear();

        	// Same completeness test with trailing argument 3, then column D is read as the
        	// relationship.
        	boolean check = Utility.isPopulated(sheet.getRow(j).getCell(0), sheet.getRow(j).getCell(1), sheet.getRow(j).getCell(2), sheet.getRow(j).getCell(3), sheet.getRow(j).getCell(4), sheet.getRow(j).getCell(6), null, j, 3);
        	cellValue = Utility.isCellEmpty(sheet.getRow(j).getCell(3), j);

        	if(check)
        	{
	        	if(!cellValue.isEmpty()) 
	    	    {
	        		// Subset of passes when column G is Y or Yes in any case, or when column H
	        		// holds a group id. With G = N and H empty, for example, the row is an error.
	        		if(cellValue.equalsIgnoreCase("subset of"))        		
	    	    	{
	        			// Column G (fulfills) and column H (group id) decide whether the
	        			// relationship value is consistent with the rest of the row.
	        			String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j);
	        			String group = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
	        			System.out.println("This is the 2.2.4 Section Group: " + group);
	        			if(!fullfilValue.equalsIgnoreCase("Y") && !fullfilValue.equalsIgnoreCase("Yes"))
						{
		        			if(!group.equalsIgnoreCase(""))
		        			{
		        				report = Utility.getTime() + " PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
		    	        		passCount++;
		        			}
		        			else
		        			{
		        				report = Utility.getTime() + " ERROR - Section 2.2.4 - (D" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is \'Subset of\' then Fulfills Value must be \'Y\' - Found Value: " + cellValue;
		        				fullFlag = false;
		        				errorCount++;
		        				
		        			}
						}
	        			
						else
						{
							// User conveys that Relationships Tab, Relationship Column exactly matches 'Subset Of'
    	    	    		report = Utility.getTime() + " PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
    	    	    		fullFlag = true;
    	    	    		passCount++;
						}
	    	    	}
	        		
	        		else if(cellValue.equalsIgnoreCase("intersects with"))
	        		{
	        			String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j);
	        			String group = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
	        			System.out.println("This is the 2.2.4 Section Group: " + group);
	        			if(group.equals("") && fullfilValue.equalsIgnoreCase("N"))
        				{
        					report = Utility.getTime() + " PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
	    	    			fullFlag = false;
    	    	    		passCount++;
        				}
	        			else if(!group.equalsIgnoreCase(""))
						{
	        				report = Utility.getTime() + " PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
    	    	    		passCount++;
						}
	        			else
	        			{
	        				report = Utility.getTime() + " ERROR - Section 2.2.4 - (D" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is \'Intersects With\' then Fulfills Value must be \'N\' unless there is a Group Identifier - Found Value: " + cellValue;
	        				fullFlag = true;
	        				errorCount++;
        				}
					}
	        		
	        		else if(cellValue.equalsIgnoreCase("equal to") || cellValue.equalsIgnoreCase("equal"))        		
	    	    	{
	        			String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j);
	        			String group = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
	        			System.out.println("This is the 2.2.4 Section Group: " + group);
	        			if(!fullfilValue.equalsIgnoreCase("Y") && !fullfilValue.equalsIgnoreCase("Yes"))
						{
		        			if(!group.equalsIgnoreCase(""))
		        			{
		        				report = Utility.getTime() + " PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
		    	        		passCount++;
		        			}
		        			else
		        			{
		        				report = Utility.getTime() + " ERROR - Section 2.2.4 - (D" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is \'Equal\' then Fulfills Value must be \'Y\' - Found Value: " + cellValue;
		        				fullFlag = false;
		        				errorCount++;
		        			}
						}
						else
						{
							// User conveys that Relationships Tab, Relationship Column exactly matches 'Equal To'
    	    	    		report = Utility.getTime() + " PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
    	    	    		fullFlag = true;
    	    	    		passCount++;
						}
	    	    	}
	    	    	   		
	        		else if(cellValue.equalsIgnoreCase("superset of"))
	        		{
	        			String fulfillValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j);
	        			String group = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
	        			System.out.println("This is the 2.2.4 Section Group: " + group);
	        			if(group.equals("") && fulfillValue.equalsIgnoreCase("N"))
        				{
	        				report = Utility.getTime() + " PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
	    	    			fullFlag = false;
    	    	    		passCount++;
        				}
	        			else if(!group.equalsIgnoreCase(""))
						{
	        				report = Utility.getTime() + " PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
    	    	    		passCount++;
						}
	        			else
	        			{
	        				report = Utility.getTime() + " ERROR - Section 2.2.4 - (D" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is \'Superset Of\' then Fulfills Value must be \'N\' unless there is a Group Identifier - Found Value: " + cellValue;
	        				fullFlag = true;
	        				errorCount++;
        				}
					}
	        		
	        		else if(cellValue.equalsIgnoreCase("not related to"))
	    			{
	        			String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j);
	        			String group = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
	        			System.out.println("This is the 2.2.4 Section Group: " + group);
	        			if(!fullfilValue.equalsIgnoreCase("N") && !fullfilValue.equalsIgnoreCase("No"))
						{
							if(!group.equalsIgnoreCase(""))
		        			{
		        				report = Utility.getTime() + " PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
		    	        		passCount++;
		        			}
		        			else
		        			{
		        				report = Utility.getTime() + " ERROR - Section 2.2.4 - (D" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is \'Not Related To\' then Fulfills Value must be \'No\' or \'N\' - Found Value: " + cellValue;
		        				fullFlag = true;
		        				errorCount++;
		        			}	
						}
	        			
						else
						{
							// User conveys that the Relationships Tab, Relationship Column exactly matches 'Not Related To'
    	    	    		report = Utility.getTime() + " PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
    	    	    		fullFlag = false;
    	    	    		passCount++;
						}
	    			}
	    	    	   		    	    	
					// Orchestrates and reports the error count if the relation column (d) is empty
	        		else if(cellValue.equalsIgnoreCase(""))
	    	    	{
	    	    		report = Utility.getTime() + " ERROR - Section 2.2.4 - (D" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Relationship Element missing - Found Value: " + cellValue;
	    	    		errorCount++;
	    	    	}
	    	    	
	    	    	else
	    	    	{
	    	    		report = Utility.getTime() + " ERROR - Section 2.2.4 - (D" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid Relationship Element value - Found Value: " + cellValue;
	    	    		errorCount++;
	    	    	}
	    	    }
	        	
	        	else if(cellValue.trim().length() == 0)
	        	{
	        		report = Utility.getTime() + " ERROR - Section 2.2.4 - (D" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - Relationship Element missing - Found Value: " + cellValue;
    	    		errorCount++;
	        	}
        	}
        	
        	else if(cellValue.equalsIgnoreCase("not related to"))
        	{
        		String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j);
    			if(!fullfilValue.equalsIgnoreCase("N") && !fullfilValue.equalsIgnoreCase("No"))
    			{
    				report = Utility.getTime() + " ERROR - Section 2.2.4 - (D" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is \'Not Related To\' then Fulfills Value must be \'No\' or \'N\' - Found Value: " + cellValue;
    				fullFlag = true;
    				errorCount++;
    			}
    			else
    			{
    				// User conveys that the Relationships Tab, Relationship Column exactly matches 'Not Related To'
    	    		report = Utility.getTime() + " PASS - Section 2.2.4 - (D" + k + ") - Valid Relationship Element value - Found Value: " + cellValue;
    	    		fullFlag = false;
    	    		passCount++;
    			}
        	}
        	
        	else if(!check && !cellValue.isEmpty()) 
    	    {
        		if(cellValue.equals("subset of")) 
    			{
    	    		//  User conveys that Relationships Tab, Column D has the value Subset of but required columns are missing
    	    		report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - Missing required columns - Found Value: " + cellValue;
    	    		errorCount++;
    			}
    	    	
    			else if(cellValue.equals("intersects with")) 
    			{
    	    		//  User conveys that Relationships Tab, Column D has the value Intersects with but required columns are missing
    	    		report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - Missing required columns - Found Value: " + cellValue;
    	    		errorCount++;
    			}
    	    	
    			else if(cellValue.equalsIgnoreCase("equal to") || cellValue.equalsIgnoreCase("equal")) 
    			{
    	    		//  User conveys that Relationships Tab, Column D has the value Equal but required columns are missing
    	    		report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - Missing required columns - Found Value: " + cellValue;
    	    		errorCount++;
    			}
    	    	
    			else if(cellValue.equals("superset of"))
    			{		
    				// User conveys that Relationships Tab, Column D has the value Superset of but required columns are missing
    				report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - Missing required columns - Found Value: " + cellValue;
    				errorCount++;
    			}
    	    	
    			else if(cellValue.equals("not related to"))
    			{		  
    				// User conveys that Relationships Tab, Column D has the value Not Related To but required columns are missing
    				report = Utility.getTime() + " ERROR - Section 2.2.4 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - Missing required columns - Found Value: " + cellValue;
    				errorCount++;
    			}
    	    }
        	// Only rows where a branch set a message are printed and written.
        	if(report.trim().length() != 0)
        	{
        		System.out.println(report);
        		ReportCreation.writeFile(report);
        	}
    	}
	}
	
	/**
	 * Validates at section 2.2.5 Column E in the Relationships Tab
	 * @throws IOException
	 */
	protected static void referenceDocumentValidation() throws IOException
	{
		connectExcelSecond();
		System.out.println("Section 2.2.5");
		for(int i = 1; i < rows; i++)
		{

			int k = i + 1;
			report = Utility.reportClear();
        	boolean checks = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1), sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4), sheet.getRow(i).getCell(6), null, i, 1);
        	// Column E, the reference element. Any non-empty text passes, and nothing more is
        	// checked about its content.
        	cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(4), i);

        	// Reports if the value if valid
        	if(checks)
        	{
        		if(!cellValue.isEmpty()) 
    			{
    				// Each branch in this method writes its own line immediately, so there is no
    				// shared write at the end of the loop.
    				report = Utility.getTime() + " PASS - Section 2.2.5 - (E" + k + ") - Populated Reference Element Value - Found Value: " + cellValue;
    				passCount++;
    				System.out.println(report);
    				ReportCreation.writeFile(report);
    			}
        		else
    			{
    				// j = k - 1 equals i, so the message names column A of the current row.
    				int j = k - 1;
    				report = Utility.getTime() + " ERROR - Section 2.2.5 - (E" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Missing Reference Element Value - Found Value: " + cellValue;
    				errorCount++;
    				System.out.println(report);
    				ReportCreation.writeFile(report);
    			}
        	}
        	// Reports if the value if valid
        	else if(!checks && !Utility.isCellEmpty(sheet.getRow(i).getCell(4), i).isEmpty()) 
    	    {
	        	if(!cellValue.isEmpty()) 
    			{
    				report = Utility.getTime() + " PASS - Section 2.2.5 - (E" + k + ") - Populated Reference Element Value - Found Value: " + cellValue;
    				passCount++;
    				System.out.println(report);
    				ReportCreation.writeFile(report);
    			}
        		else
    			{
    				int j = k - 1;
    				report = Utility.getTime() + " ERROR - Section 2.2.5 - (E" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Missing Reference Element Value - Found Value: " + cellValue;
    				errorCount++;
    				System.out.println(report);
    				ReportCreation.writeFile(report);
    			}
	    	}
        	else if(Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("true"))
        	{
        		report = Utility.getTime() + " PASS - Section 2.2.5 - (E" + k + ") - Relationship Value is Not Related To";
				passCount++;
				System.out.println(report);
				ReportCreation.writeFile(report);
        	}
        	
        	else if(Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra"))
        	{

        	}
		}
	}
	
	/**
	 * Validates at section 2.2.6 Column F in the Relationships Tab
	 * @throws IOException
	 */
	protected static void referenceDescriptorValidation() throws IOException
	{
		connectExcelSecond();
		System.out.println("Section 2.2.6");
	
		for(int i = 1; i < rows; i++)
		{
			int k = i + 1;
			report = Utility.reportClear();
			// The completeness test uses the same arguments as 2.2.5, and column F (cell 5) holds
			// the descriptor.
			boolean refDoc = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1), sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4), sheet.getRow(i).getCell(6), null, i, 1);
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(5), i);
			
			// In complete rows an empty descriptor, or the text No mapping in any case, is a
			// warning rather than an error, and any other text passes.
			if(refDoc)
			{
 				// User conveys that the Relationships Tab, mapping value begins with, Column E (Reference Document), has a populated value
				if(cellValue.isEmpty())
				{
					int j = k - 1;
					report = Utility.getTime() + " WARNING - Section 2.2.6 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - No Descriptor Value";
					warningCount++;
				}
				else if(cellValue.equalsIgnoreCase("No mapping"))
				{
					int j = k - 1;
					report = Utility.getTime() + " WARNING - Section 2.2.6 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - No Descriptor Value";
					warningCount++;
				}
				else
				{
					report = Utility.getTime() + " PASS - Section 2.2.6 - (F" + k + ") - Description Exists";
					passCount++;
				}
			}
			// Reports if the value if valid
        	else if(!refDoc && !Utility.isCellEmpty(sheet.getRow(i).getCell(4), i).isEmpty()) 
    	    {
	        	if(!cellValue.isEmpty()) 
    			{
	        		report = Utility.getTime() + " PASS - Section 2.2.5 - (E" + k + ") - Populated Reference Element Value - Found Value: " + cellValue;
    				passCount++;
    				System.out.println(report);
    				ReportCreation.writeFile(report);
    			}
        		else
    			{
    				int j = k - 1;
    				report = Utility.getTime() + " ERROR - Section 2.2.5 - (E" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Missing Reference Element Value - Found Value: " + cellValue;
    				errorCount++;
    				System.out.println(report);
    				ReportCreation.writeFile(report);
    			}
	    	}
			else if(cellValue.equalsIgnoreCase("No mapping"))
			{
				int j = k - 1;
				report = Utility.getTime() + " WARNING - Section 2.2.6 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - No Descriptor Value";
				warningCount++;
			}
        	// Checks for "Not Related To" in the Relationship Column
        	else if(cellValue.isEmpty() && Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("true"))
        	{
        		report = Utility.getTime() + " PASS - Section 2.2.6 - (F" + k + ") - Found \"Not Related To\" in the Relationship Column";
        		passCount++;
        	}
        	else if(cellValue.isEmpty() && Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra"))
        	{

        	}
			else if(cellValue.isEmpty())
			{
				report = Utility.getTime() + " WARNING - Section 2.2.6 - (F" + k + ") - Relationship Value is Not Related To.";
				warningCount++;
			}
			else if(Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("true"))
			{
				report = Utility.getTime() + " PASS - Section 2.2.6 - (F" + k + ") - Relationship Value is Not Related To.";
				passCount++;
			}
			else if(Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra"))
			{

			}
			if(report.trim().length() != 0)
        	{
        		System.out.println(report);
        		ReportCreation.writeFile(report);
        	}	
		}
	}
	
	/**
	 * Validates at section 2.2.7 Column G in the Relationships Tab
	 * @throws Exception
	 * @throws NullPointerException 
	 */
	protected static void fullfillValidation() throws Exception, NullPointerException
	{   
		connectExcelSecond();
		System.out.println("Section 2.2.7");

		for(int i = 1; i < rows; i++)
		{
			int k = i + 1;
			report = Utility.reportClear();
			
			// Column D (relationship) and column H (group) are read first because the fulfills
			// rule depends on both.
			String relationshipValue = Utility.isCellEmpty(sheet.getRow(i).getCell(3), i);
			String groupValue = Utility.isCellEmpty(sheet.getRow(i).getCell(7), i);

			boolean check = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1), sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4), sheet.getRow(i).getCell(6), null, i, 5);
			// Column G, the fulfills value, checked under completeness flag 5.
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(6), i);

			if(check)
			{
				if(!cellValue.isEmpty())
	    	    {
	    	    	// Only Y, in any case, passes together with subset of or equal; Yes is not
	    	    	// accepted here, unlike in 2.2.4. For example, G = Y with D = Superset Of and
	    	    	// H empty fails this test, has no group and is not N, so it is reported
	    	    	// invalid.
	    	    	if(cellValue.equalsIgnoreCase("Y") && (relationshipValue.equalsIgnoreCase("subset of") || relationshipValue.equalsIgnoreCase("equal to") || relationshipValue.equalsIgnoreCase("equal"))) 
	    	    	{
	    	    		// User conveys that Relationships Tab, Fulfills Column yields "Yes"
	    	    		report = Utility.getTime() + " PASS - Section 2.2.7 - (G" + k + ") - Valid Fulfills - Found Value: " + cellValue;
	    	    		passCount++;
	    	    	}
	    	    	else if(!groupValue.isEmpty())
				    {
						report = Utility.getTime() + " PASS - Section 2.2.7 - (G" + k + ") - Valid Fulfills due to Group Id - Found Value: " + cellValue;
	    	    		passCount++;
				    }
	    	    	else if(cellValue.equalsIgnoreCase("N") && (relationshipValue.equalsIgnoreCase("intersects with") || relationshipValue.equalsIgnoreCase("not related to") || relationshipValue.equalsIgnoreCase("superset of")))	
	    	    	{
	    	    		// User conveys that Relationships Tab, Fulfills Column yields "No"
	    	    		report = Utility.getTime() + " PASS - Section 2.2.7 - (G" + k + ") - Valid Fulfills - Found Value: " + cellValue;
	    	    		passCount++;
	    	    	}
	    	    	else if(cellValue.equals(""))
	    	    	{
	    	    		int j = k -1;
	    	    		report = Utility.getTime() + " ERROR - Section 2.2.7 - (G" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Missing Fulfills value - Found Value: " + cellValue;
	    	    		errorCount++;
	    	    	}
	    	    	else
	    	    	{
	    	    		int j = k -1;
	    	    		report = Utility.getTime() + " ERROR - Section 2.2.7 - (G" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid Fulfills value - Found Value: " + cellValue;
	    	    		errorCount++;
	    	    	}
	    	    }
				else
				{
					// An empty G in a complete row is reported as missing.
					int j = k - 1;
					report = Utility.getTime() + " ERROR - Section 2.2.7 - (G" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Fulfills value missing - Found Value: " + cellValue;
					errorCount++;
				}
			}
			else if(cellValue.trim().length() == 0)
			{
				
			}
			else if(cellValue.trim().length() != 0)
			{
				// An incomplete row with a G value only warns, and only when column D reads not
				// related to. Any other D leaves report blank.
				String nrt = Utility.isCellEmpty(sheet.getRow(i).getCell(3), i); 
				if(nrt.equalsIgnoreCase("not related to"))
				{
					int j = k - 1;
					report = Utility.getTime() + " WARNING - Section 2.2.7 - (G" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Found \"Not Related To\" in the Relationship Column in Row: " + k + "  - Found Fulfills Value: " + cellValue;
					warningCount++;
				}
			}
			// Only rows where a branch set a message are printed and written.
			if(report.trim().length() != 0)
        	{
        		System.out.println(report);
        		ReportCreation.writeFile(report);
        	}
		}
	}

	/**
	 * Validates at section 2.2.8 Column H in the Relationships Tab
	 * @throws IOException
	 */
	public static void groupValidation() throws IOException
	{
		// Picks the same element resource as focalElementList for the current document type, with
		// the same null outcome for an unlisted type or a missing resource.
		InputStream is = null;
        
		if (whatDocuType().equals("CSF 1.1"))
		{
        	is = App.class.getResourceAsStream("/frameworkElement.txt");
        }
		
        else if (whatDocuType().equals("PF"))
		{
        	is = App.class.getResourceAsStream("/privacyFrameworkElement.txt");
        }
		else if (whatDocuType().equals("IoT"))
		{
        	is = App.class.getResourceAsStream("/IoTElement.txt");
		}
		else if (whatDocuType().equals("800-171 Rev 2"))
		{
        	is = App.class.getResourceAsStream("/800-171R2Element.txt");
		}
		else if (whatDocuType().equals("NISTIR 8259B"))
		{
        	is = App.class.getResourceAsStream("/8259BElement.txt");
		}
		else if (whatDocuType().equals("SSDF"))
		{
        	is = App.class.getResourceAsStream("/SSDFptElement.txt");
		}
		else if (whatDocuType().equals("ConsumerIoT"))
		{
        	is = App.class.getResourceAsStream("/ConIoTElement.txt");
		}
		else if (whatDocuType().equals("SP800-221A"))
		{
        	is = App.class.getResourceAsStream("/221AElement.txt");
		}

		connectExcelSecond();

		BufferedReader reader= new BufferedReader(new InputStreamReader(is));

		// This local list hides the static fe, so it starts empty on every call and the static
		// list is left unchanged.
		List <String> fe = new ArrayList<>();

		String line = reader.readLine();

		while (line != null)
		{
			fe.add(line);
			line = reader.readLine();
		}
		reader.close();

		// Shared by the scan below, which resets it at the start of each pass.
		int count = 0;
		System.out.println("Section 2.2.8");
		for(int i = 1 ; i < rows ; i++)
		{ 
			int k = i + 1;
			report = Utility.reportClear();

			boolean check = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1), sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4), sheet.getRow(i).getCell(6), null, i, 1);

			// The raw cell is kept because the cached result of a formula is read directly from it
			// below.
			XSSFRow row = sheet.getRow(i);
        	XSSFCell cell = row.getCell(7);
			cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(7), i);

			if(check)
			{
				// For a formula cell with a cached string result, cellValue is replaced by that
				// string. Boolean and numeric results are only printed, and cellValue keeps what
				// isCellEmpty returned.
				if(!cellValue.equalsIgnoreCase("") && cell.getCellTypeEnum() == CellType.FORMULA)
				{
					switch(cell.getCachedFormulaResultTypeEnum())
					{
						case BOOLEAN:
							System.out.println("Group Boolean Value:  " + cell.getBooleanCellValue());
							break;
						case NUMERIC:
							System.out.println("Group Numeric Value:  " + cell.getNumericCellValue());
							break;
						case STRING:
							cellValue = String.valueOf(cell.getRichStringCellValue());
							break;
						default:
							break;
					}
				}
				if(!cellValue.isEmpty())
				{
					// A group value has the form element:group. For example, "AB.1:G2" splits into
					// AB.1 and G2, and any text after a second colon is ignored.
					if(cellValue.contains(":"))
					{
						Scanner scan = new Scanner(cellValue);

						// Splits the group value into the framework element and the group number
						Scanner scan2 = new Scanner(cellValue).useDelimiter(":");
						String frameElement = scan2.hasNext() ? scan2.next() : "";
						System.out.println("frame element: " + frameElement);
						String group = scan2.hasNext() ? scan2.next() : "";
						// Each pass resets count and rescans all of fe for frameElement with exact
						// equals, so after the loop hasAMatch is true exactly when the element is
						// listed.
						for(int j = 2; j <=rows ; j++)
						{
							count =  0;
							for(int p = 0 ; p < fe.size() ; p++ )
							{
								if(fe.get(p).equals(frameElement))
								{
									count++;
								}						
							}

							if (count>=1)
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
							// The pattern must match the whole group part: G followed by any
							// number of digits. G2 and G10 pass, a bare G also passes, and g2 or
							// G2a fail.
							if(group.matches("[G][0-9]*"))
							{
								report = Utility.getTime() + " PASS - Section 2.2.8 - (H" + k + ") - Valid Group Number Value - Found Value: " + cellValue;
								passCount++;
							}
							else
							{
								int j = k-1;
								report = Utility.getTime() + " ERROR - Section 2.2.8 - (H" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid format for Group Number Value - Found Value: " + cellValue;
								errorCount++;
							}
						}
						else
						{
							// An element that is not in the list gets the same invalid-format
							// message as a bad group part.
							int j = k-1;
							report = Utility.getTime() + " ERROR - Section 2.2.8 - (H" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid format for Group Number Value - Found Value: " + cellValue;
							errorCount++;
						}

						scan.close();
						scan2.close();
					}
					else if(cellValue.equals("N/A"))
					{
						report = Utility.getTime() + " WARNING - Section 2.2.8 - (H" + k + ") - Not Applicable - Found Value: " + cellValue;
						warningCount++;
					}
					else
					{
						int j = k-1;
						report = Utility.getTime() + " ERROR - Section 2.2.8 - (H" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid format for Group Number Value: missing the colon - Found Value: " + cellValue;
						errorCount++;
					}
				}
				// Writing happens only inside the complete-row branch, so incomplete rows and
				// empty H cells produce no 2.2.8 line. hasAMatch is left true after each row that
				// is written.
				if(report.trim().length() != 0)
	        	{
					System.out.println(report);
					hasAMatch = true;
					ReportCreation.writeFile(report);
	        	}
			}
		}		
	}
	
	/**
	 * Signifies whether the strength column exists
	 */
		private static boolean strengthColumnExists() throws IOException
		{
			connectExcelSecond();
			// Reads header row 0, column J (cell 9). The column counts as present only if its
			// header reads strength of relationship in any letter case.
			String columnValue = Utility.isCellEmpty(sheet.getRow(0).getCell(9), 0);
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
	 * Validates if the Strength of Relationship value is between 0 and 10
	 * @throws IOException
	 */
	protected static void strengthValidation() throws IOException 
	{	
		// relationshipsTab also calls strengthColumnExists before calling this, so the header is
		// read twice when the column exists. When this method is called directly, this test alone
		// decides.
		if(strengthColumnExists())
		{
			connectExcelSecond();
			System.out.println("Section 2.2.9");

			for(int i = 1 ; i < rows ; i++)
			{ 
				int k = i + 1;
				report = Utility.reportClear();
				
				boolean check = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1), sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4), sheet.getRow(i).getCell(6), null, i, 1);
				// Column J, the strength value, checked under completeness flag 1.
				cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(9), i);

				// Keeps only the part before the first dot, so 7.5 is judged as 7 and 10.0 as 10.
				// A value like .5 leaves an empty string and produces no message.
				String[] arrOfStr = cellValue.split("\\.");
				cellValue = arrOfStr[0];

				if(check)
				{
					if(!cellValue.isEmpty())
					{		
						// The pattern must match the whole string: a single digit 0 to 9, or 00,
						// or 10. So 11, -1 and 100 are errors.
						if(cellValue.matches("[0-9]|[0-1][0]"))
						{
							report = Utility.getTime() + " PASS - Section 2.2.9 - (J" + k + ") - Valid Strength Value: " + cellValue;
							passCount++;
						}
						else
						{
							report = Utility.getTime() + " ERROR - Section 2.2.9 - (J" + k + ") - Invalid Strength Value must be between 0 and 10. Found value: " + cellValue;
							errorCount++;
						}
					}
				}
				// Incomplete rows and empty J cells write nothing.
				if(report.trim().length() != 0)
	        	{
					System.out.println(report);
					hasAMatch = true;
					ReportCreation.writeFile(report);
	        	}
			}
		}
        else
        {
        	// Printed to the console only; nothing is written to the report.
        	System.out.println("Strength column doesnt exist.");
        }
	}
	
    /**
     * Orchestrates the Relationships Tab tests
     */
    public static void relationshipsTab() throws Exception
    {
    	// Each check is preceded by an INFO line in the report, and then the check writes its own
    	// lines, so the report follows this call order.
    	report = Utility.getTime() + " INFO - Testing Section 2.2.1 and 2.2.2";
		ReportCreation.writeFile(report);
    	// Runs first among the checks. Its loaders fill fe and fed and call connectExcelSecond,
    	// which this check depends on.
    	focalDocEleYDesc();

    	report = Utility.getTime() + " INFO - Testing Section 2.2.4";
		ReportCreation.writeFile(report);
    	rationalValidation();

    	report = Utility.getTime() + " INFO - Testing Section 2.2.5";
		ReportCreation.writeFile(report);
    	relationshipValidation();
    	
    	report = Utility.getTime() + " INFO - Testing Section 2.2.6";
		ReportCreation.writeFile(report);
    	referenceDocumentValidation();
    	
    	report = Utility.getTime() + " INFO - Testing Section 2.2.7";
		ReportCreation.writeFile(report);
    	referenceDescriptorValidation();
    	
    	report = Utility.getTime() + " INFO - Testing Section 2.2.8";
		ReportCreation.writeFile(report);
    	// fullfillValidation declares Exception, which is why this method declares Exception too.
    	fullfillValidation();
    	
    	report = Utility.getTime() + " INFO - Testing Section 2.2.9";
		ReportCreation.writeFile(report);
    	groupValidation();
    	
    	// The strength check runs only when header cell J reads strength of relationship.
    	if(strengthColumnExists())
    	{
    		report = Utility.getTime() + " INFO - Testing Section 2.2.10";
    		ReportCreation.writeFile(report);
            strengthValidation();
    	}
    }
}
