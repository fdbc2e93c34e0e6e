/*
 * Validates the rows of the second worksheet against reference lists of focal document elements
 * and descriptions. It also checks the rationale, reference element and reference description
 * columns, writing PASS, ERROR or WARNING lines to the console and through ReportCreation.
 * relationshipsTab runs the four checks in a fixed order, and each check walks rows 1 up to
 * rows-1, skipping the header row. The sheet is read through the inherited sheet, rows and
 * cellValue fields, and results go into the shared report string and the passCount, errorCount and
 * warningCount tallies. focalDocEleYDesc fills the static element and description lists before it
 * compares anything.
 */
package com.IR8278;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SSDF extends ValidationTests {
    /**
     * Descriptions read from SSDFptDesc.txt, one per line. Entry k pairs with entry k of fe, so
     * the two resource files must stay line-aligned.
     */
    static List<String> fed = new ArrayList<>();
    /**
     * Element identifiers read from SSDFptElement.txt, one per line, which are matched against
     * column A.
     */
    static List<String> fe = new ArrayList<>();
    /**
     * Reset at the start of each row and overwritten on every comparison, so after the inner loop
     * it reflects only the last list entry checked.
     */
    private static boolean hasAMatch = false;

    /**
     * Appends every line of SSDFptElement.txt to fe in file order. Lines are kept untrimmed, so a
     * column A value must match a line exactly.
     */
    protected static void focalElementList() throws IOException {
        InputStream is = null;
        is = App.class.getResourceAsStream("/SSDFptElement.txt");
        connectExcelSecond();

        // Read the text file line by line into the focal element list
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = null;
        line = reader.readLine();

        // readLine returns null at end of stream, which ends the loop; blank lines are kept as
        // empty entries.
        while(line != null){

            fe.add(line);
            line = reader.readLine();
        }
        reader.close();

    }

    /**
     * Appends the lines of SSDFptDesc.txt to fed. Only the first line is trimmed here; the others
     * are trimmed at comparison time in focalDocEleYDesc.
     */
    protected static void focalEleDescList() throws IOException {
        InputStream is = null;
        is = App.class.getResourceAsStream("/SSDFptDesc.txt");
        connectExcelSecond();

        // Read the text file line by line into the description list
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = reader.readLine().trim();

        while(line != null){
            fed.add(line);
            line = reader.readLine();
        }
        reader.close();

    }

    /**
     * Checks columns A and B of each data row. Column A passes when it equals an entry of fe, and
     * column B is then compared, after cleanup, with the fed entry at the same index. Example: if
     * column A of row 5 equals fe entry 7, column B must equal fed entry 7 once both have gone
     * through cleanTextContent.
     */
    protected static void focalDocEleYDesc() throws IOException {
        // Both lists must be loaded before the row loop, because elements and descriptions are
        // matched by their shared index.
        focalElementList();
        focalEleDescList();
        int t;
        String focalDescrip = null;
        boolean failFED=false;

        System.out.println("Section 2.2.1 and 2.2.2");

        report = "Section 2.2.1 and 2.2.2" + System.getProperty("line.separator") + "Validating the columns A and B";
        ReportCreation.writeFile(report);
        ReportCreation.writeFile2(report);

        for (int j = 1; j < rows; j++) {
            // trueCount gets 1 for each matching element and 1 more when its description also
            // matches, so a count of 1 means the element was found but its description differed.
            int trueCount = 0;
            hasAMatch = false;

            //Calls the isCellEmpty()function belonging to the Utility class and passes the cell
            // value & row integer and returns a cellValue(string)
            String focalElement = Utility.isCellEmpty(sheet.getRow(j).getCell(0), j);

            for (int k = 0; k < fe.size(); k++) {
                if (fe.get(k).equals(focalElement)) {
                    hasAMatch = true;
                    trueCount++;

                    focalDescrip = Utility.isCellEmpty(sheet.getRow(j).getCell(1), j);
                    //Remove any leading and trailing white spaces and empty space characters
                    //Remove any non-ASCII characters "[^\x00-\x7F]"
                    focalDescrip = focalDescrip.replaceAll("(^\\h*)|(\\h*$)", "").trim();
                    focalDescrip = focalDescrip.replaceAll("[^\\x00-\\x7F]", "").trim();
                    focalDescrip = focalDescrip.replaceAll("\u00ed", "\u2019");

                    //Call cleanTextContent function from the ValidationTests that will remove all non-printable characters
                    focalDescrip = cleanTextContent(focalDescrip);

                    // The reference description is trimmed and cleaned the same way, so that both
                    // sides are compared in the same normalized form.
                    String testFocalDesc = cleanTextContent(fed.get(k).trim());

                    if (testFocalDesc.equals(focalDescrip)) {
                        hasAMatch = true;
                        trueCount++;
                    } else {
                        hasAMatch = false;
                        // Once any matching element's description differs, failFED stays true for
                        // the rest of the row; it is cleared only at the end of the row.
                        failFED = true;
                    }

                } else{
                    hasAMatch = false;
                }
            }
            // t turns the zero-based row index into the spreadsheet row number: j = 1 gives row 2.
            t = j+1;

            // At least one element matched: column A is reported as passing, and column B as
            // passing or failing, in one combined message.
            if (trueCount >= 1){

                report = Utility.getTime() + " PASS - Section 2.2.1 - (A" + t + ") - Valid Focal Document Element value - Found Value: " + focalElement;
                report = report.concat(System.getProperty("line.separator"));
                passCount++;

                if(!failFED){
                    report = report.concat(" PASS - Section 2.2.2 - (B" + t + ") - Valid Focal Document Element Description value - Found Value: " + focalDescrip);
                    report = report.concat(System.getProperty("line.separator"));
                    passCount++;
                }
                else{
                    report = report.concat(" ERROR - Section 2.2.2 - (B" + t + ") - Invalid Focal Document Element Description value - Found Value: " + focalDescrip);
                    report = report.concat(System.getProperty("line.separator"));
                    errorCount++;
                }

                System.out.println(report);
                ReportCreation.writeFile(report);
            }
            else if(Utility.notRelated(sheet.getRow(j).getCell(3)).equalsIgnoreCase("true")){
                report = Utility.getTime()+ " PASS - Section 2.2.1 and 2.2.2 - (A" + t + ") - Relationship Value is Not Related To";
                passCount++;
                System.out.println(report);
                ReportCreation.writeFile(report);
            }
            else if(trueCount == 0 && rows >= t && !Utility.notRelated(sheet.getRow(j).getCell(3)).equalsIgnoreCase("extra")){
                report = Utility.getTime()+ " ERROR - Section 2.2.1 - (A" +t+ ") - Invalid Focal Document Element value - Found Value: "+ focalElement + ".";
                report = report.concat(System.getProperty("line.separator"));
                errorCount++;
                System.out.println(report);
                ReportCreation.writeFile(report);
            }
            else if(Utility.notRelated(sheet.getRow(j).getCell(3)).equalsIgnoreCase("extra") && rows >= t){
                report = Utility.getTime()+ " PASS - Section 2.2.1 - (A" + t + ") - Relationship Value is Not Related To";
                passCount++;
                System.out.println(report);
                ReportCreation.writeFile(report);
            }
            else if(rows >= t){
                report = Utility.getTime()+ " ERROR - Section 2.2.1 - (A" +t+ ") - Invalid Focal Document Element value - Found Value: "+ focalElement + ".";
                report = report.concat(System.getProperty("line.separator"));
                errorCount++;
                System.out.println(report);
                ReportCreation.writeFile(report);
            }
            // Reset so that a description failure in one row does not carry into the next row.
            failFED = false;
        }
    }

    /**
     * Checks the rationale cell at index num (2 from relationshipsTab, column C) of each data row.
     * When Utility.isPopulated accepts the row's A to D cells, the value must be Functional,
     * Semantic or Syntactic, ignoring case. Otherwise an empty cell produces no message and a
     * non-empty one is an error for missing companion columns.
     */
    protected static void rationalValidation(int num) throws IOException {
        connectExcelSecond();

        System.out.println("Section 2.2.3");

        for (int j = 1; j < rows; j++) {
            // This adds a 1 to the document row number
            int k = j + 1;
            // Cleared for each row, so a row that produces no message does not reprint the
            // previous row's report at the end of the loop.
            report = Utility.reportClear();

                /* Calls the isPopulated() function belonging to the Utility class and passes the cell
                   value & row integer and returns a boolean */
            boolean check = Utility.isPopulated(sheet.getRow(j).getCell(0), sheet.getRow(j).getCell(1), sheet.getRow(j).getCell(2), sheet.getRow(j).getCell(3), null, null, null, j, 14);
            cellValue = Utility.isCellEmpty(sheet.getRow(j).getCell(num), j);


            // The if the columns are being used and contain values then the PASS/ERROR message
            // is added to the report (writes to the PASS/ERROR log)
            if (check) {

                if (!cellValue.isEmpty()) {

                    if (cellValue.equalsIgnoreCase("Functional")) {
                        report = Utility.getTime() + " PASS - Section 2.2.3 - (C" + k + ") - Valid Rationale Value - Found Value: " + cellValue;
                        passCount++;
                    }
                    else if (cellValue.equalsIgnoreCase("Semantic")) {
                        report = Utility.getTime() + " PASS - Section 2.2.3 - (C" + k + ") - Valid Rationale Value - Found Value: " + cellValue;
                        passCount++;
                    }
                    else if (cellValue.equalsIgnoreCase("Syntactic")) {
                        report = Utility.getTime() + " PASS - Section 2.2.3 - (C" + k + ") - Valid Rationale Value - Found Value: " + cellValue;
                        passCount++;
                    }
                    else if("Functional".equals(cellValue) && "Semantic".equals(cellValue) && "Syntactic".equals(cellValue) || cellValue.trim().length() == 0) {
                        if("functional".equals(cellValue) && "semantic".equals(cellValue) && "syntactic".equals(cellValue) || cellValue.trim().length() == 0){

                            report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " +cellValue;
                            errorCount++;
                        }
                        else{
                            report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " +cellValue;
                            errorCount++;
                        }
                    }
                    else{
                        // Any other text, for example "Functionality", is reported as an invalid
                        // rationale.
                        report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Invalid rationale value - Found Value: " +cellValue;
                        errorCount++;
                    }
                } else {

                    report = Utility.getTime() + " ERROR - Section 2.2.3 - (C" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Rationale value missing - Found Value: " + cellValue;
                    errorCount++;
                }
            // Checks to see if the cell values are empty which would indicate that the columns are
                // not being used at all with new documents
            } else if(!cellValue.isEmpty()) {
                report = Utility.getTime() + " ERROR - Section 2.2.3 - (C"+k+") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Missing other required column values in Row: "+ k +"  - Found Value: "+cellValue;
                errorCount++;
            }

            // Rows that reached no reporting branch leave report blank, and nothing is written for
            // them.
            if(report.trim().length() == 0)
            {

            }
            else{
                System.out.println(report);
                ReportCreation.writeFile(report);
            }

        }
    }

    /**
     * Checks the reference element cell at index num (3 from relationshipsTab) for each data row,
     * labelling its messages as column E. The cell is judged when Utility.isPopulated accepts
     * columns A to E or when column E holds text: a value passes and an empty cell is an error.
     * Otherwise a "true" relationship result passes, and a non-empty cell without "extra" is an
     * error.
     */
    protected static void referenceDocumentValidation(int num) throws IOException {
        connectExcelSecond();
        boolean checks;

        System.out.println("Section 2.2.5");

        for(int i=1; i < rows; i++){
            // This adds a 1 to the document row number
            int k = i + 1;
            report = Utility.reportClear();

            checks = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1), sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4), null, null, i, 15);
            cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(num), i);


            if(checks){


                //If the ref doc element column is being used and the column contains a value
                if(!cellValue.isEmpty()){

                    report = Utility.getTime() + " PASS - Section 2.2.5 - (E" + k + ") - Populated Reference Element Value - Found Value: " + cellValue;
                    passCount++;
                    System.out.println(report);
                    ReportCreation.writeFile(report);

                }
                else{
                    // j equals i here, so the focal element named in the message comes from the
                    // same row.
                    int j = k-1;
                    report = Utility.getTime() + " ERROR - Section 2.2.5 - (E" +k+ ") - Focal Document Element: "+Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) +" - Missing Reference Element Value - Found Value: "+ cellValue;
                    errorCount++;
                    System.out.println(report);
                    ReportCreation.writeFile(report);
                }
            }
            //Checks if other columns are populated for the ref doc element column
            else if(!checks && !Utility.isCellEmpty(sheet.getRow(i).getCell(4), i).isEmpty()){

                if(!cellValue.isEmpty()){

                    report = Utility.getTime() + " PASS - Section 2.2.5 - (E" + k + ") - Populated Reference Element Value - Found Value: " + cellValue;
                    passCount++;
                    System.out.println(report);
                    ReportCreation.writeFile(report);

                }
                else{
                    int j = k-1;
                    report = Utility.getTime() + " ERROR - Section 2.2.5 - (E" +k+ ") - Focal Document Element: "+Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) +" - Missing Reference Element Value - Found Value: "+ cellValue;
                    errorCount++;
                    System.out.println(report);
                    ReportCreation.writeFile(report);
                }
            }
            //Checks if the relationship is "Not Related to" and adds a pass count
            else if(Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("true")){
                report = Utility.getTime()+ " PASS - Section 2.2.5 - (E" + k + ") - Relationship Value is Not Related To";
                passCount++;
                System.out.println(report);
                ReportCreation.writeFile(report);
            }
            else if((!Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra")) && cellValue.trim().length() != 0){



                report = Utility.getTime() + " ERROR - Section 2.2.5 - (E" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(i).getCell(0), i) + " Row Number: "+ k +" - Missing other required column values in Row: "+ k +"  - Found Value: "+cellValue;
                errorCount++;
                System.out.println(report);
                ReportCreation.writeFile(report);
            }
        }
    }

    /**
     * Checks the reference description cell at index num (4 from relationshipsTab) of each data
     * row. When Utility.isPopulated accepts columns A to E and G, an empty or "No mapping" cell,
     * in any case, is a warning, and anything else passes. Otherwise the branches below fall back
     * on column E and on the column D relationship result.
     */
    protected static void referenceDescriptorValidation(int num) throws IOException {
        connectExcelSecond();

        System.out.println("Section 2.2.6");

        for (int i = 1; i < rows; i++) {
            // This adds a 1 to the document row number
            int k = i + 1;
            report = Utility.reportClear();

            boolean refDoc = Utility.isPopulated(sheet.getRow(i).getCell(0), sheet.getRow(i).getCell(1), sheet.getRow(i).getCell(2), sheet.getRow(i).getCell(3), sheet.getRow(i).getCell(4), sheet.getRow(i).getCell(6), null, i, 1);

            cellValue = Utility.isCellEmpty(sheet.getRow(i).getCell(num), i);

            if (refDoc) {
                if (cellValue.isEmpty()) {
                    int j = k - 1;
                    report = Utility.getTime() + " WARNING - Section 2.2.6 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - No Descriptor Value";
                    warningCount++;
                }
                else if (cellValue.equalsIgnoreCase("No mapping")) {
                    int j = k - 1;
                    report = Utility.getTime() + " WARNING - Section 2.2.6 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - No Descriptor Value";
                    warningCount++;
                } else {
                    report = Utility.getTime() + " PASS - Section 2.2.6 - (F" + k + ") - Description Exists";
                    passCount++;
                }

            }
            //Checks if other columns are populated for the ref doc element column
            else if(!refDoc && !Utility.isCellEmpty(sheet.getRow(i).getCell(4), i).isEmpty()){

                if(!cellValue.isEmpty()){

                    report = Utility.getTime() + " PASS - Section 2.2.5 - (E" + k + ") - Populated Reference Element Value - Found Value: " + cellValue;
                    passCount++;
                    System.out.println(report);
                    ReportCreation.writeFile(report);

                }
                else{
                    int j = k-1;
                    report = Utility.getTime() + " ERROR - Section 2.2.5 - (E" +k+ ") - Focal Document Element: "+Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) +" - Missing Reference Element Value - Found Value: "+ cellValue;
                    errorCount++;
                    System.out.println(report);
                    ReportCreation.writeFile(report);
                }
            }
            //Checks if the ref doc desc is No Mapping
            else if(cellValue.equalsIgnoreCase("No mapping")){
                int j = k - 1;
                report = Utility.getTime() + " WARNING - Section 2.2.6 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - No Descriptor Value";
                warningCount++;
            }
            //Checks if the ref doc element is blank and rel is Not Related To then adds a pass count
            else if((cellValue.isEmpty() && Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("true"))){
                report = Utility.getTime() + " PASS - Section 2.2.6 - (F" + k + ") - Found \"Not Related To\" in the Relationship Column";
                passCount++;
            }
            //Checks if the ref doc desc is populated or the rel is not "Extra"
            else if(!cellValue.isEmpty() || (!Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra"))){

                if(cellValue.isEmpty()){
                    report = Utility.getTime() + " WARNING - Section 2.2.6 - (F" + k + ") - Relationship Value is Not Related To.";
                    warningCount++;

                }
                else if(Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("true")){
                    report = Utility.getTime() + " PASS - Section 2.2.6 - (F" + k + ") - Relationship Value is Not Related To.";
                    passCount++;
                }
                else if((!Utility.notRelated(sheet.getRow(i).getCell(3)).equalsIgnoreCase("extra"))){
                    int j = k - 1;
                    report = Utility.getTime() + " ERROR - Section 2.2.6 - (F" + k + ") - Focal Document Element: " + Utility.isCellEmpty(sheet.getRow(j).getCell(0), j) + " - Missing other required column values in Row: " + k + " ";
                    errorCount++;
                }
            }

            // Blank reports are skipped, for example for an empty cell whose column D result is
            // "extra".
            if(report.trim().length() == 0)
            {

            }
            else{
                System.out.println(report);
                ReportCreation.writeFile(report);
            }

        }
    }

    /**
     * Runs the four relationship checks in order, writing an INFO line before each. The column
     * indexes passed (2, 3, 4) select the cell each check reads, and any IOException from the
     * reads propagates to the caller.
     */
    public static void relationshipsTab() throws Exception
    {
        report = Utility.getTime() + " INFO - Testing Section 2.2.1 and 2.2.2";
        ReportCreation.writeFile(report);
        focalDocEleYDesc();

        report = Utility.getTime() + " INFO - Testing Section Rationale";
        ReportCreation.writeFile(report);
        rationalValidation(2);

        report = Utility.getTime() + " INFO - Testing Section Reference Document Element";
        ReportCreation.writeFile(report);
        referenceDocumentValidation(3);

        report = Utility.getTime() + " INFO - Testing Section Reference Document Element Description";
        ReportCreation.writeFile(report);
        referenceDescriptorValidation(4);
    }
}
