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
 * Runs the 2.2.x checks on one sheet at a time. sheet, rows, cellValue, report and the pass, error
 * and warning counters are inherited statics shared by every method. So each check overwrites
 * report and adds to the same totals.
 */
public class TwoThirteenA extends ValidationTests {    
    /**
     * element and description are parallel lists. When line p of the element file matches column
     * A, line p of the description file is the expected column B. So both resource files must keep
     * the same order. The description file also needs at least as many lines as the element file,
     * or get(p) at 119 throws IndexOutOfBoundsException.
     */
    static List<String> element = new ArrayList<String>();
    static List<String> description = new ArrayList<String>();

    /**
     * Returns the paths for one sheet. Row 0 is the element file and row 1 the description file.
     * Column 0 is a resources-folder path and column 1 the classpath path, which is the one read
     * here. Only sheets 1 and 2 are mapped; any other number leaves all four entries null.
     */
    private static String[][] whatTextFile (int sheetNum) {
        String[][] res= new String[2][2];
        switch(sheetNum){
            case 1:
                res[0][0]="resources/213ATechElement.txt";
                res[0][1]="/213ATechElement.txt";
                res[1][0]="resources/213ATechDesc.txt";
                res[1][1]="/213ATechDesc.txt";
                break;
            case 2:
                res[0][0]="resources/213ANonTechElement.txt";
                res[0][1]="/213ANonTechElement.txt";
                res[1][0]="resources/213ANonTechDesc.txt";
                res[1][1]="/213ANonTechDesc.txt";
                break;
        
            default:
                break;
            
        }
        
        return res;
    }
        
    /**
     * Reloads element for the given sheet. It clears the list first so that running sheet 1 and
     * then sheet 2 does not mix the two files.
     */
    protected static void elementList(int sheetNum) throws IOException{
        InputStream is = null;
        element.clear();
        String[][] file=whatTextFile(sheetNum);
        String resourceFile = file[0][1];
        is=App.class.getResourceAsStream(resourceFile);
        connectExcelAll(sheetNum);
        // No charset is given, so the platform default charset decodes the resource. Non-ASCII
        // characters in the file only match the sheet when that charset suits the file.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = reader.readLine().trim();
        while (line !=null){  //while loop begins here
            element.add(line);
            line = reader.readLine();
        }
        
        for(int i = 0; i < element.size(); i++){
            
        }
        
        reader.close();
    }
    /**
     * Same as elementList, but for the description file, whose line order has to follow the
     * element file.
     */
    protected static void descList(int sheetNum)throws IOException{
        InputStream is = null;
        description.clear(); //Clears the list in case this list gets called again.
        String[][] file=whatTextFile(sheetNum);
        String input = file[1][1];
        is=App.class.getResourceAsStream(input); //base level folder.
        connectExcelAll(sheetNum);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = reader.readLine().trim();
        while (line !=null){  //while loop begins here
            description.add(line);
            line = reader.readLine();
        }
        
        for(int i = 0; i < description.size(); i++){
           
        }
        reader.close();
    }
    /**
     * Checks columns A and B. Each data row's column A is compared with every element entry; a
     * match adds 1 to trueCount. The description at the same index adds another 1 when column B
     * matches. The lists are reloaded first so they belong to this sheet.
     */
    protected static void cesValidation(int sheetNum)throws IOException {
        String elementValue = null;
        String descValue = null;
        boolean failE = false;
        boolean failD = false;
        elementList(sheetNum);
        descList(sheetNum);
        connectExcelAll(sheetNum);
        System.out.println("Sheet Name: " + sheet.getSheetName());
        // The sheet header goes to both report outputs. The per-row results below go only through
        // writeFile.
        report = "Sheet: " + sheet.getSheetName() + System.getProperty("line.separator") + 
        "Amount of Rows: " + rows + System.getProperty("line.separator");
        ReportCreation.writeFile(report);
        ReportCreation.writeFile2(report);
        System.out.println("Section 2.2.1, and 2.2.2");
        System.out.println("Validating first two columns...");
        System.out.println("Rows: " + rows);
        for(int m = 1; m < rows; m++){
            int trueCount = 0;
            // CREATE_NULL_AS_BLANK turns a missing cell into a blank one, so toString() gives ""
            // instead of failing on a null cell.
            elementValue = sheet.getRow(m).getCell(0, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString().trim();
            String testValue = new String();
        for(int p = 0; p < element.size(); p++){
            testValue = element.get(p).trim();
            String noSpace = elementValue.replaceAll("(^\\h*)|(\\h*$)","").trim();
            // The same substitution is applied to column B at 116 but not to the text file
            // entries. So those entries must already use the right single quotation mark.
            noSpace = noSpace.replaceAll("í", "’");
            noSpace = noSpace.replaceAll("/", "\\/");
            // Both sides go through cleanTextContent, so they are compared after the same
            // normalization.
            noSpace = cleanTextContent(noSpace);
            testValue = cleanTextContent(testValue);
            if(testValue.equals(noSpace)){
                trueCount++;  //Counts the amount of times the text file and cell value is true.
                
                descValue = sheet.getRow(m).getCell(1,Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString().trim(); //description value
                // These removals run in the same order on eTV at 119, so both sides lose the same
                // characters. Any change here has to be mirrored there. "/n" and "/r" are the
                // literal slash-letter pairs, not line breaks. Removing double spaces joins words,
                // so "Access  Control" becomes "AccessControl" on both sides.
                descValue = descValue.replaceAll("/n", "").replaceAll("/r","").replaceAll(System.getProperty("line.separator"),"").replaceAll("(^\\h*)|(\\h*$)","").replaceAll("\\t","").replaceAll("      ","").replaceAll("  ","").replaceAll("     ","").trim();
                descValue = descValue.replaceAll("í", "’");
                descValue = descValue.replaceAll("/n","\\/n");
                descValue = cleanTextContent(descValue);
                // Only the description at the matched index p is compared, so a correct
                // description paired with a different element still fails.
                String eTV = description.get(p).replaceAll("/n", "").replaceAll("/r","").replaceAll(System.getProperty("line.separator"),"").replaceAll("(^\\h*)|(\\h*$)","").replaceAll("\\t","").replaceAll("      ","").replaceAll("  ","").replaceAll("     ","").trim(); // elementTestValue
                eTV = cleanTextContent(eTV);
                if(descValue.equals(eTV)){ //If the description value matches the Description list.
                    trueCount++;
                }    
                else{
                    System.out.println("In description else false.");
                    System.out.println("P value: " + p);
                    System.out.println("Description Array Value: " + description.get(p));
                    System.out.println("M value: " + m);
                    System.out.println("Description Value in Template: " + descValue);
                    failD = true;
                 }  
            }
            else{
                // failE is set by any entry that differs from the cell. Once the list holds two
                // different entries, it is set on every row. It is only read at 166, where
                // trueCount is 0.
                failE = true;
            }   
        }
         
        // t is the 1-based spreadsheet row shown in the report. POI row index m = 1 is sheet row
        // 2, reported as A2 and B2.
        int t = m+1;
            if(trueCount >=1){
                report = Utility.getTime() + " PASS - Section 2.2.1 - (A"+t+") - Valid Element Number value - Found Value: " + elementValue;
                report = report.concat(System.getProperty("line.separator"));
                passCount++;
                if(!failD){
                    // Only the first 30 characters of a passing description are shown. Math.min
                    // keeps subSequence in range for shorter values.
                    report = report.concat(" PASS - Section 2.2.2 - (B"+t+") - Valid Description Element value - Found Value: " + descValue.subSequence(0, Math.min(30, descValue.length())) + "...");
                    report = report.concat(System.getProperty("line.separator"));
                    passCount++;
                }
                else{
                    report = report.concat(" ERROR - Section 2.2.2 - (B"+t+") - Invalid Description value - Found Value: " + descValue);
                    report = report.concat(System.getProperty("line.separator"));
                    errorCount++;  //element Value was valid, but description value was invalid.
                }  
                System.out.println(report);
                ReportCreation.writeFile(report);
            }
            else{
                // notRelated's result is compared as text. "true" passes the row, "extra" writes
                // nothing and counts nothing, and anything else falls through to the errors below.
                if((Utility.notRelated(sheet.getRow(m).getCell(3)).equalsIgnoreCase("true"))){ //If not related to is true
                    report = Utility.getTime() +" PASS - Section 2.2.1, 2.2.2 - (A"+t+") - Relationship Value is Not Related To";
                    passCount++;
                    System.out.println(report);
                    ReportCreation.writeFile(report);
                }
                else if((Utility.notRelated(sheet.getRow(m).getCell(3)).equalsIgnoreCase("extra"))){
                }
                else{
                    if(failE){
                        report = Utility.getTime().concat(" ERROR - Section 2.2.1 - (A"+t+") - Invalid Element Number value - Found Value: " + elementValue) + ". Should have been" + Utility.listValue(element, m);
                        report = report.concat(System.getProperty("line.separator"));
                        errorCount++;
                        System.out.println(report);
                        ReportCreation.writeFile(report);
                    }
                    else if(failD){
                        report = Utility.getTime().concat(" ERROR - Section 2.2.2 - (B"+t+") - Invalid Description value - Found Value: " + descValue) + ". Should have been" + Utility.listValue(description, m);
                        report = report.concat(System.getProperty("line.separator"));
                        errorCount++;
                        System.out.println(report);
                        ReportCreation.writeFile(report);
                    }
                    else{
                        report = Utility.getTime() + " ERROR - Section 2.2.1 - (A"+t+") - Invalid Element value - Found Value: " + elementValue + ". Should have been " + Utility.listValue(element, m);
                        report = report.concat(System.getProperty("line.separator"));
                        report = report.concat(" ERROR - Section 2.2.2 - (B"+t+") - Invalid Description Element value - Found Value: " + descValue + ". Should have been" + Utility.listValue(description, m));
                        report = report.concat(System.getProperty("line.separator"));
                        errorCount++;  //both were invalid.
                        System.out.println(report);
                        ReportCreation.writeFile(report);  //writes the report
                    }
                }
            }
            // The flags are declared outside the row loop, so they are cleared here to keep one
            // row's failure from marking the next.
            failE = false;
            failD = false;
        }
    }
     /**
      * Checks column C (index 2). Functional, Semantic or Syntactic in any letter case pass. A
      * blank value on a populated row is reported as missing, and anything else as invalid. Rows
      * failing the populated check write nothing.
      */
     protected static void rationalValidation(int sheetNum)throws IOException{ //This is 2.2.3 
        connectExcelAll(sheetNum);
        System.out.println("Section 2.2.3");
        System.out.println("Validating the rational column...");
        System.out.println("Rows: " + rows);
        for(int j = 1; j < rows; j++){  // j starts at 1 because the top row is headers.
            int k = j+1;  //This int is for the row number
            // Resetting report for each row keeps a row with no outcome from writing the previous
            // row's line again at 241.
            report = Utility.reportClear();
            boolean check = Utility.isPopulated(sheet.getRow(j).getCell(0),sheet.getRow(j).getCell(1),sheet.getRow(j).getCell(2),sheet.getRow(j).getCell(3),sheet.getRow(j).getCell(4),sheet.getRow(j).getCell(6),sheet.getRow(j).getCell(7),j, 16);  //Calls the method isPopulated to make sure rows are blank.
            cellValue = Utility.isCellEmpty(sheet.getRow(j).getCell(2), j);
            if(check){
                if(!cellValue.isEmpty()){
                    if(cellValue.equalsIgnoreCase("Functional")){
                        report = Utility.getTime() + " PASS - Section 2.2.3 - (D"+k+") - Valid Rationale Value - Found Value: " + cellValue; //This is the report if rational value matches.
                        passCount++;
                    }
                    else if(cellValue.equalsIgnoreCase("Semantic")){
                        report = Utility.getTime() + " PASS - Section 2.2.3 - (D"+k+") - Valid Rationale Value - Found Value: " + cellValue; //This is the report if rational value matches.
                        passCount++;
                    }
                    else if(cellValue.equalsIgnoreCase("Syntactic")){
                        report = Utility.getTime() + " PASS - Section 2.2.3 - (D"+k+") - Valid Rationale Value - Found Value: " + cellValue; //This is the report if rational value matches.
                        passCount++;
                    }
                    else{
                        if((("Functional".equals(cellValue)) && ("Semantic".equals(cellValue)) && ("Syntactic".equals(cellValue))) || (cellValue.trim().length() == 0)){
                            if((("functional".equals(cellValue)) && ("semantic".equals(cellValue)) && ("syntactic".equals(cellValue))) || (cellValue.trim().length() == 0)){
                                report = Utility.getTime() +" ERROR - Section 2.2.3 - (D"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " + cellValue; //Missing a rational value.
                                errorCount++; 
                            }
                            else{
                                report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " + cellValue; //Invalid rational value.
                                errorCount++;
                            }
                        }
                        else{
                            report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " + cellValue; //Invalid rational value.
                            errorCount++;
                        }
                    } //End of else
                }
                else{
                    report = Utility.getTime() + " ERROR - Section 2.2.3 - (D"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " + cellValue; //Rational value is missing.
                    errorCount++;
                }
            }
            if(report.trim().length() != 0){
                System.out.println(report);
                ReportCreation.writeFile(report);
            }
        }
    }  //End of rational stuff.
    /**
     * Checks column D (index 3) against the fulfills value in column G (index 6) and the group in
     * column H (index 7). "subset of", "equal to" and "equal" need Y or Yes. "intersects with" and
     * "superset of" need N. "not related to" needs N or No. Any non-empty group passes the row
     * whatever the fulfills value. Only the two equal forms are compared without regard to case.
     */
    protected static void relationshipValidation(int sheetNum) throws IOException{ //2.2.4
        connectExcelAll(sheetNum);
        System.out.println("Validating the relationship column...");
        System.out.println("Rows: " + rows);
        System.out.println("Section 2.2.4");
        for(int j = 1; j < rows; j++){  // j starts at 1 because the top row is headers.
            int k = j+1;  //This int is for the row number
            report = Utility.reportClear();
            boolean check = Utility.isPopulated(sheet.getRow(j).getCell(0),sheet.getRow(j).getCell(1),sheet.getRow(j).getCell(2),sheet.getRow(j).getCell(3),sheet.getRow(j).getCell(4),sheet.getRow(j).getCell(6),sheet.getRow(j).getCell(7),j, 16);  //Calls the method isPopulated to make sure rows are blank.
            cellValue = Utility.isCellEmpty(sheet.getRow(j).getCell(3), j);
            if(check){
                if(!cellValue.isEmpty()){
                    if(cellValue.equals("subset of")){
                        String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j); //Column G, fulfill value.        
                        String group = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
                        // For subset rows, any non-empty group makes the row pass even when
                        // fulfills is not Y or Yes.
                        if(!(fullfilValue.equalsIgnoreCase("Y")) && !(fullfilValue.equalsIgnoreCase("Yes"))){
                            if(!(group.equalsIgnoreCase(""))){
                                report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //Found a relationship element value that is valid, but the fulfill value did not match. Not an error.
                                passCount++;
                            }
                            else{
                                report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is 'Subset of' then Fulfills Value must be 'Y' - Found Value: " + cellValue; //Found that relationship element is subset of has a fulfills value of N and no group identifier. Error
                                errorCount++;
                            }
                        }
                        else{
                            report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //This is the report if relationship value matches.
                            passCount++;
                        }
                    } //End of subset of scenario                    
                    else if(cellValue.equals("intersects with")){
                        String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j); //Column G, fulfill value.        
                        String group = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
                        // Unlike the "not related to" branch, only "N" is accepted here, not "No".
                        if((group.equals(""))&& fullfilValue.equalsIgnoreCase("N")){
                            report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //This is the report if relationship value matches.
                            passCount++;
                        }
                        else if(!(group.equalsIgnoreCase(""))){
                            report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //Found a relationship element value that is valid, but the fulfill value did not match. Not an error.
                            passCount++;
                        }
                        else{
                            report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j)+ " Row Number: " +k + " - If Relationship Element Value is 'Intersects With' then Fulfills Value must be 'N' unless there is a Group Identifier - Found Value: " + cellValue;  
                            errorCount++;
                        }

                }//End of intersects with scenario
                    else if((cellValue.equalsIgnoreCase("equal to")) || (cellValue.equalsIgnoreCase("equal"))){
                        //This takes care of both equal to and equal.
                        String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j); //Column G, fulfill value.        
                        String group = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
                        if(!(fullfilValue.equalsIgnoreCase("Y")) && !(fullfilValue.equalsIgnoreCase("Yes"))){
                            if(!(group.equalsIgnoreCase(""))){
                                report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //Found a relationship element value that is valid, but the fulfill value did not match. Not an error.
                                passCount++;
                            }
                            else{
                                report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is 'Equal' then Fulfills Value must be 'Y' - Found Value: " + cellValue; //Found that relationship element is equal to has a fulfills value of N. Should be Y. 
                                errorCount++;
                            }
                        }//end of if
                        else{
                            report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //This is the report if relationship value matches.
                            passCount++;
                        } 
                    }//end of equal to/equal scenario.
                    else if(cellValue.equals("superset of")){
                        String fulfillValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j); //Column G, fulfill value.        
                        String group = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);
                        if(group.equals("") && fulfillValue.equalsIgnoreCase("N")){
                            report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //This is the report if relationship value matches.
                            passCount++;
                        }
                        else if(!(group.equalsIgnoreCase(""))){
                            report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //Found a relationship element value that is valid, but the fulfill value did not match. Not an error.
                            passCount++;
                        }
                        else{
                            report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - If Relationship Element Value is 'Superset Of' then Fulfills Value must be 'N' unless there is a Group Identifier - Found Value: " + cellValue; //Found that "Superset of" has a fulfills value other than N and no group identifier. Error. 
                            errorCount++;
                        }
                    }//end of Superset of
                    else if(cellValue.equals("not related to")){
                        String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j); //Column G, fulfill value.        
                        String group = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);   
                        if(!(fullfilValue.equalsIgnoreCase("N")) && !(fullfilValue.equalsIgnoreCase("No"))){
                            if(!(group.equalsIgnoreCase(""))){
                                report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //Found a relationship element value that is valid, but the fulfill value did not match. Not an error.
                                passCount++;
                            }
                            else{
                                report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k +  " - If Relationship Element Value is 'Not Related To' then Fulfills Value must be 'No' or 'N' - Found Value: " + cellValue; //Found that relationship element is not related to has a fulfills value other than N and no group identifier. Error
                                errorCount++;
                            }
                        }
                        else{
                            report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //This is the report if relationship value matches.
                            passCount++;
                        }
                    }//End of not related to
                    else if(cellValue.equals("")){
                        report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Relationship Element missing - Found Value: " + cellValue; //Relationship value must not be blank, unless it is not related to.
                        errorCount++;
                    } //End of relationship is blank
                    else{
                        report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid Relationship Element value - Found Value: " + cellValue; //Invalid relationship element value.
                        errorCount++;
                        }
                    }//End of the non-empty relationship value checks.
                else{
                    if(cellValue.trim().length() == 0){
                        report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k + " - Relationship Element missing - Found Value: " + cellValue;
                        errorCount++;
                    } 
                }
            }
            else{
                // Rows failing the populated check are evaluated only when the relationship is
                // "not related to". Other partly blank rows leave report empty and write nothing.
                if(cellValue.equals("not related to")){ //Not related to was found in the relationship column but not all rows are blank.
                    String fullfilValue = Utility.isCellEmpty(sheet.getRow(j).getCell(6), j); //Column G, fulfill value.        
                        String group = Utility.isCellEmpty(sheet.getRow(j).getCell(7), j);   
                        if(!(fullfilValue.equalsIgnoreCase("N")) && !(fullfilValue.equalsIgnoreCase("No"))){
                            if(!(group.equalsIgnoreCase(""))){
                                report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //Found a relationship element value that is valid, but the fulfill value did not match. Not an error.
                                passCount++;
                            }
                            else{
                                report = Utility.getTime() + " ERROR - Section 2.2.4 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " Row Number: " + k +  " - If Relationship Element Value is 'Not Related To' then Fulfills Value must be 'No' or 'N' - Found Value: " + cellValue; //Found that relationship element is not related to has a fulfills value other than N and no group identifier. Error
                                errorCount++;
                            }
                        }
                        else{
                            report = Utility.getTime() + " PASS - Section 2.2.4 - (F"+k+") - Valid Relationship Element value - Found Value: " + cellValue;  //This is the report if relationship value matches.
                            passCount++;
                        }
                }
            }
            if(report.trim().length() != 0){
                System.out.println(report);
                ReportCreation.writeFile(report);
            }
        } //End of for loop for relationship.
    }  
    /**
     * Checks that column E (index 4) is non-empty on populated rows. Rows failing the populated
     * check pass when notRelated returns "true" and write nothing otherwise.
     */
    protected static void referenceDocumentValidation(int sheetNum) throws IOException{//2.2.5
        connectExcelAll(sheetNum);
        System.out.println("Validating the reference document column...");
        System.out.println("Rows: " + rows);
        System.out.println("Section 2.2.5");
        for(int i = 1; i < rows; i++){
            int k = i+1;  //This int is for the row number
            report = Utility.reportClear();
            boolean checks = Utility.isPopulated(sheet.getRow(i).getCell(0),sheet.getRow(i).getCell(1),sheet.getRow(i).getCell(2),sheet.getRow(i).getCell(3),sheet.getRow(i).getCell(4),sheet.getRow(i).getCell(5), sheet.getRow(i).getCell(7),i,16);
            cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(4), i);
                if(checks){
                    if(!cellValue.isEmpty()){
                        report = Utility.getTime() + " PASS - Section 2.2.5 - (D"+k+") - Populated Reference Element Value - Found Value: " + cellValue;
                        passCount++;
                        System.out.println(report);
                        ReportCreation.writeFile(report);
                    }
                    else{
                        int j = k-1; //Turns k into j, so it can work with the missing cell method
                        report = Utility.getTime() + " ERROR - Section 2.2.5 - (D"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Missing Reference Element Value - Found Value: " + cellValue; //Found that reference element is blank.
                        errorCount++;
                        System.out.println(report);
                        ReportCreation.writeFile(report);
                    }
                }
                else{
                    if((Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("true"))){ //If not related to is true
                        report = Utility.getTime() +" PASS - Section 2.2.5 - (D"+k+") - Relationship Value is Not Related To";
                        passCount++;
                        System.out.println(report);
                        ReportCreation.writeFile(report);
                    }
                    else if((Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra"))){
                    }
                }
        }
    }
    /**
     * Checks column F (index 5). A blank or "No mapping" descriptor on a populated row is a
     * warning, not an error. On rows failing the populated check, "No mapping" warns, a "true"
     * result from notRelated passes, and "extra" writes nothing.
     */
    protected static void referenceDescriptorValidation(int sheetNum) throws IOException{ //2.2.6
        connectExcelAll(sheetNum);
        System.out.println("Validating the reference document descriptor column...");
        System.out.println("Rows: " + rows);
        System.out.println("Section 2.2.6");
        for(int i = 1; i < rows; i++){
            int k = i+1;  //This int is for the row number
            report = Utility.reportClear();
            boolean refDoc = Utility.isPopulated(sheet.getRow(i).getCell(0),sheet.getRow(i).getCell(1),sheet.getRow(i).getCell(2),sheet.getRow(i).getCell(3),sheet.getRow(i).getCell(4),sheet.getRow(i).getCell(6), sheet.getRow(i).getCell(7),i,16);
            cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(5), i);
            if(refDoc){ //If not all the rows are blank.
                if(cellValue.isEmpty()){ //No descriptor value.
                    int j = k-1; //Gets the correct value for the method cellIsEmpty.
                    report = Utility.getTime() + " WARNING - Section 2.2.6 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - No Descriptor Value"; //Descriptor value is missing. Should not be an error.
                    warningCount++;
                }
                else if(cellValue.equalsIgnoreCase("No mapping")){ //Else if there is no mapping.
                    int j = k-1; //Gets the correct value for the method cellIsEmpty.
                    report = Utility.getTime() + " WARNING - Section 2.2.6 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - No Descriptor Value"; //Descriptor says no mapping. Should not be an error.
                    warningCount++;
                } 
                else{
                    report = Utility.getTime() + " PASS - Section 2.2.6 - (F"+k+") - Description Exists"; //Descriptor value is present.
                    passCount++;
                }
            }
            else{
                if(cellValue.equalsIgnoreCase("No mapping")){ //No mapping was found in a row that is not fully populated.
                        int j = k-1;
                        report = Utility.getTime() + " WARNING - Section 2.2.6 - (F"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - No Descriptor Value"; //Descriptor says no mapping. Should not be an error.
                        warningCount++;
                    }
                else if(cellValue.isEmpty() && (Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("true"))){ //Descriptor is blank and relationship value is not related to
                    report = Utility.getTime() + " PASS - Section 2.2.6 - (F"+k+") - Relationship Value is Not Related To. There are no Reference Document Element and Reference Document Element Description in this row.";
                    passCount++;
                }
                else if(cellValue.isEmpty() && (Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra"))){
                }
                else if(!cellValue.isEmpty()){
                    if((Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("true"))){ //If not related to is true
                        report = Utility.getTime() +" PASS - Section 2.2.6 - (F"+k+") - Relationship Value is Not Related To.";
                        passCount++;
                    }
                    else if((Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra"))){
                    }
                }
            }
            if(report.trim().length() != 0){
                System.out.println(report);
                ReportCreation.writeFile(report);
            }
        }
    }
    /**
     * Checks column G (index 6), and the order of the tests matters. First, Y with a subset or
     * equal relationship passes. Then any non-empty group passes whatever the value. Then N with
     * intersects, not related or superset passes. Everything else is an error. Relationship text
     * is compared ignoring case here.
     */
    protected static void fullfillValidation(int sheetNum)throws Exception, NullPointerException { //2.2.7 This is the stuff for the fulfills values.
        connectExcelAll(sheetNum);        
        System.out.println("Validating the fulfill by column...");
        System.out.println("Rows: " + rows);
        System.out.println("Section 2.2.7");
        for(int i = 1; i < rows; i++){  //This stuff is for column G.
            int k = i+1;  //This int is for the row number;
            String relationshipValue = Utility.isCellEmpty(sheet.getRow(i).getCell(3), i);  
            String groupValue = Utility.isCellEmpty(sheet.getRow(i).getCell(7), i);
            report = Utility.reportClear();
            boolean check = Utility.isPopulated(sheet.getRow(i).getCell(0),sheet.getRow(i).getCell(1),sheet.getRow(i).getCell(2),sheet.getRow(i).getCell(3),sheet.getRow(i).getCell(4),sheet.getRow(i).getCell(5), sheet.getRow(i).getCell(7), i, 16); //Calls the method isPopulated to make sure rows are blank.
            cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(6), i);
            if(check){  //If not all the rows are blank.
                if(!cellValue.isEmpty()){
                    if(cellValue.equalsIgnoreCase("Y") && (relationshipValue.equalsIgnoreCase("subset of") || relationshipValue.equalsIgnoreCase("equal to") || relationshipValue.equalsIgnoreCase("equal"))){
                        report = Utility.getTime() + " PASS - Section 2.2.7 - (G"+k+") - Valid Fulfills - Found Value: " + cellValue; //This is the report if relationship value matches.
                        passCount++;
                    }
                    else if(!(groupValue.isEmpty())){ //Relationship value does not match, and group ID is not blank.
                        report = Utility.getTime() + " PASS - Section 2.2.7 - (G"+k+") - Valid Fulfills due to Group Id - Found Value: " + cellValue;
                        passCount++;
                    }
                    else if(cellValue.equalsIgnoreCase("N") && (relationshipValue.equalsIgnoreCase("intersects with") || relationshipValue.equalsIgnoreCase("not related to") || relationshipValue.equalsIgnoreCase("superset of"))){
                        report = Utility.getTime() + " PASS - Section 2.2.7 - (G"+k+") - Valid Fulfills - Found Value: " + cellValue; //This is the report if relationship value matches.
                        passCount++;
                    }
                    else if(cellValue.equals("")){
                        int j = k-1;
                        report = Utility.getTime() + " ERROR - Section 2.2.7 - (G"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Missing Fulfills value - Found Value: " + cellValue; //Fulfills value is blank.
                        errorCount++;
                    }
                    else{
                        int j = k-1; //Turns k into j, so it can work with the missing cell method
                        report = Utility.getTime() + " ERROR - Section 2.2.7 - (G"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid Fulfills value - Found Value: " + cellValue; //Fulfills value did not match the test.
                        errorCount++;
                    }
                } 
                else{
                    int j = k-1; //Turns k into j, so it can work with the missing cell method
                    report = Utility.getTime() + " ERROR - Section 2.2.7 - (G"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Fulfills value missing - Found Value: " + cellValue; //Fulfills value is missing.
                    errorCount++;
                } 
            }
            else{
                // On a row that fails the populated check, a non-blank fulfills value is flagged
                // as a warning only when column D reads "not related to". Otherwise the row writes
                // nothing.
                if(cellValue.trim().length() != 0){
                    String nrt = Utility.isCellEmpty(sheet.getRow(i).getCell(3), i);
                    if(nrt.equalsIgnoreCase("not related to")){
                        int j = k-1; //Turns k into j, so it can work with the missing cell method
                        report = Utility.getTime() + " WARNING - Section 2.2.7 - (H"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Found \"Not Related To\" in the Relationship Column in Row: " + k + "  - Found Fulfills Value: " + cellValue; //Fulfills value given for a not related to row.
                        warningCount++;
                    }
                }
            }
            if(report.trim().length() != 0){
                System.out.println(report);
                ReportCreation.writeFile(report);
            } 
        }
    }
    /**
     * Checks column H (index 7) on populated rows. A value holds an element and a group separated
     * by a colon. The element must appear in the sheet's element file, and the group must match G
     * plus digits. Rows failing the populated check get no report.
     */
    public static void groupValidation(int sheetNum) throws IOException{ //2.2.8 group validation
        connectExcelAll(sheetNum);
        boolean hasAMatch = false;
        String[][] file=whatTextFile(sheetNum);
        InputStream is=App.class.getResourceAsStream(file[0][1]);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        List<String> fe = new ArrayList<String>();
        String line = reader.readLine();
        while(line!=null){
            // fe is read without trimming any line, unlike elementList, which trims the first
            // line. So the part before the colon has to equal a line of the element file exactly.
            fe.add(line);
            line=reader.readLine(); 
        }
        reader.close();
        String group;
        String frameElement;
        int count = 0;
            System.out.println("Section 2.2.8");
        for(int i = 1; i < rows; i++){
            int k = i+1;  //This int is for the row number
            report = Utility.reportClear();
            boolean check = Utility.isPopulated(sheet.getRow(i).getCell(0),sheet.getRow(i).getCell(1),sheet.getRow(i).getCell(2),sheet.getRow(i).getCell(3),sheet.getRow(i).getCell(4),sheet.getRow(i).getCell(6), sheet.getRow(i).getCell(7), i,16);
            cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(7), i);
            XSSFRow row = sheet.getRow(i);
            XSSFCell cell = row.getCell(7);
            if(check){  
                if(!(cellValue.equalsIgnoreCase("")) && cell.getCellTypeEnum()==CellType.FORMULA){
                    switch(cell.getCachedFormulaResultTypeEnum()) {
                        case BOOLEAN:
                        System.out.println("Group Boolean Value:  " + cell.getBooleanCellValue());
                            break;
                        case NUMERIC:
                        System.out.println("Group Numeric Value:  " + cell.getNumericCellValue());
                            break;
                        case STRING:
                        // No formula evaluator runs here. For a formula cell whose cached result
                        // is a string, the cached text replaces the value from isCellEmpty.
                        // Boolean and numeric results are only printed and leave cellValue as it
                        // was.
                        cellValue = String.valueOf(cell.getRichStringCellValue());
                            break;
                        default:
                            break;
                    }
                }
                    if(!(cellValue.isEmpty())){
                        // A value without a colon is an error, unless it is exactly "N/A", which
                        // is a warning.
                        if(cellValue.contains(":")){
                            Scanner scan = new Scanner(cellValue); //scanner for the search cases.
                            // Splitting on ":" keeps surrounding spaces. "X1:G2" gives "X1" and
                            // "G2", while "X1 : G2" gives "X1 " and " G2", and " G2" fails the
                            // group pattern. Anything after a second colon is ignored.
                            Scanner scan2 = new Scanner(cellValue).useDelimiter(":");
                            frameElement = scan2.hasNext() ? scan2.next() : ""; // element before the colon
                            group = scan2.hasNext() ? scan2.next() : ""; // group after the colon
                            for(int j = 2; j <= rows; j++){  //start at the second row and end at the end of the sheet
                                count = 0;
                                    for(int p = 0; p < fe.size(); p++){   
                                    //This for loop does the search thing
                                        if(fe.get(p).equals(frameElement)){
                                            count++;
                                        }
                                    }
                                    if(count>=1){
                                        hasAMatch = true;
                                    }
                                    else{
                                        hasAMatch = false;
                                    }
                                }
                                if(hasAMatch){
                                    //Matches the search test.
                                    if(group.matches("[G][0-9]*")){  //valid cases
                                        report = Utility.getTime() + " PASS - Section 2.2.8 - (I"+k+") - Valid Group Number Value - Found Value: " + cellValue; //Matched the test. Valid value.
                                        passCount++;
                                    }
                                    else{
                                        int j = k-1; //Turns k into j, so it can work with the missing cell method
                                        report = Utility.getTime() + " ERROR - Section 2.2.8 - (I"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid format for Group Number Value - Found Value: " + cellValue; //Found that group Number did not match. Error.
                                        errorCount++;
                                    }
                                }
                                else{
                                    //Did not match the search case test. Error
                                    int j = k-1; //Need to turn k into j so the method isCellEmpty will work.
                                    report = Utility.getTime() + " ERROR - Section 2.2.8 - (I"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid format for Group Number Value - Found Value: " + cellValue; //Did not match the test. Error
                                    errorCount++;
                                }
                                scan.close();
                                scan2.close(); 
                            }//ends colon thing.
                            else{
                                //Colon does not exist in the field. Needs to account for "N/A"
                                if(cellValue.equals("N/A")){
                                    report = Utility.getTime() + " WARNING - Section 2.2.8 - (I"+k+") - Not Applicable - Found Value: " + cellValue; //Found N/A in the group column. No problem.
                                    warningCount++;
                                }
                                    else{ //Missing the colon
                                    int j = k-1; //Need to turn k into j so the method isCellEmpty will work.
                                    report = Utility.getTime() + " ERROR - Section 2.2.8 - (I"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid format for Group Number Value: missing the colon - Found Value: " + cellValue; //Did not have a colon
                                    errorCount++;
                                }
                            }
                        }
                        if(report.trim().length() != 0){
                            System.out.println(report);
                            hasAMatch = true;
                            ReportCreation.writeFile(report);
                        }
                    }
            }
    }//Validation method for the group value ends here.
    /**
     * True when the header cell in column J (index 9) reads "strength of relationship", ignoring
     * case.
     */
    private static boolean strengthColumnExists(int sheetNum)throws IOException {
        connectExcelAll(sheetNum);
        String columnValue = Utility.isCellEmpty(sheet.getRow(0).getCell(9), 0);
        if(columnValue.equalsIgnoreCase("strength of relationship")){
            return true;
        }
        return false;
    }
    /**
     * Checks column J (index 9) on populated rows.
     */
    protected static void strengthValidation(int sheetNum)throws IOException{ //2.2.9 validation for the strength column.
        strengthColumnExists(sheetNum);
        connectExcelAll(sheetNum);
        System.out.println("Section 2.2.9");
        for(int i = 1; i < rows; i++){
            int k = i+1;  //This int is for the row number
            report = Utility.reportClear();
            boolean check = Utility.isPopulated(sheet.getRow(i).getCell(0),sheet.getRow(i).getCell(1),sheet.getRow(i).getCell(2),sheet.getRow(i).getCell(3),sheet.getRow(i).getCell(4),sheet.getRow(i).getCell(6), sheet.getRow(i).getCell(7), i,16);
            cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(9), i);
            // Only the text before the first dot is kept, so "7.0" becomes "7" and "10.5" becomes
            // "10". An empty string splits to a single empty element, so arrOfStr[0] is "" and the
            // empty check below applies.
            String[] arrOfStr = cellValue.split("\\.");
            cellValue = arrOfStr[0];
            if(check){
                if((!(cellValue.isEmpty()))){ //If the cell is not empty, checks the strength value.
                    // String.matches needs the whole value to match. A single digit 0 to 9 passes,
                    // as do the two-character values "00" and "10". Values such as "11", "-1" and
                    // " 5" fail. An empty strength on a populated row writes nothing.
                    if(cellValue.matches("[0-9]|[0-1][0]")){
                        report = Utility.getTime() + " PASS - Section 2.2.9 - (K"+k+") - Valid Strength Value: " + cellValue;
                        passCount++;
                    }
                    else{
                        report = Utility.getTime() + " ERROR - Section 2.2.9 - (K"+k+") - Invalid Strength Value must be between 0 and 10. Found value: " + cellValue;
                        errorCount++;
                    }
                }
                if(report.trim().length() != 0){
                    System.out.println(report);
                    ReportCreation.writeFile(report);
                }
            }
        }//This for loop closes up the validation test.
    }//Validation test closes up here.
    /**
     * Runs every check for sheet 1 and then sheet 2. cesValidation goes first because it also
     * loads the element and description lists. Each check reconnects to the sheet itself.
     */
    protected static void relationshipsTab()throws Exception{
                for(int i = 1; i <= 2; i++){
                    // rows is shared static state, so it is zeroed before totalRows(i) and sheet 2
                    // does not start from sheet 1's count.
                    rows = 0; //resets row!
                    totalRows(i);
                     cesValidation(i); // Sees if Column A and B match the Control Element file.
                     rationalValidation(i); // Sees if Column C matches
                     relationshipValidation(i); //Checks the relationship values in Column D.
                     referenceDocumentValidation(i); //Checks that the reference document element column is populated.
                     referenceDescriptorValidation(i);
                     fullfillValidation(i);
                     groupValidation(i); //validates the group Column number I
                     strengthValidation(i); //validation for column K. Strength column.
                }
        }


}
