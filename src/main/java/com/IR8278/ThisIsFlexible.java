/*
 * Reads the header row of the worksheet chosen for the current document type and records which
 * expected columns are present by setting static flags. Documents typed as "800-53 Rev 5" or
 * "800-53" open sheet index 3 through connectExcelAll and read 11 header cells. Any other type
 * uses connectExcelSecond and reads 10 header cells. Flags are only ever set to true here and
 * never cleared, so they accumulate across calls.
 */
package com.IR8278;

import java.io.IOException;
import java.util.ArrayList;

public class ThisIsFlexible extends ValidationTests {

    /**
     * Set when an 800-53 style header, with control number, control text and Security Control
     * Baseline, appears as three adjacent columns.
     */
    static boolean eightFlag = false;
    static boolean rationaleFlag = false;
    static boolean relationshipFlag = false;
    /**
     * Set by either the generic two-column header pair or an 800-53 three-column header.
     */
    static boolean firstTwoFlag = false;
    static boolean refDocEleFlag = false;
    static boolean refDocEleDescFlag = false;

    static boolean fullFlag = false;
    static boolean groupIDFlag = false;
    static boolean commentsFlag = false;
    static boolean strengthFlag = false;


    protected static void columnReader() throws IOException{


        ArrayList<String> columnNames = new ArrayList<>();

        //Checks to see if the sheet being used is from 800-53 rev. 5
        // if true then set the sheet index to 3
        if(DocumentPrep.whatDocuType().equals("800-53 Rev 5")){
            connectExcelAll(3);
            for(int i = 0; i < 11; i++){
                // Row 0 is the header row; header names are stored in column order, so the
                // lookahead checks below can compare neighbouring names.
                columnNames.add(Utility.isCellEmpty(sheet.getRow(0).getCell(i), i));
            }
        }
        //Checks to see if the sheet being used is 800-53
        // This will set the sheet index to 3
        else if(DocumentPrep.whatDocuType().equals("800-53")){
            connectExcelAll(3);
            for(int i = 0; i < 11; i++){
                columnNames.add(Utility.isCellEmpty(sheet.getRow(0).getCell(i), i));
            }
        }
        else{
            connectExcelSecond();
            for(int i = 0; i < 10; i++){
                columnNames.add(Utility.isCellEmpty(sheet.getRow(0).getCell(i), i));
            }
        }

        //Looks for the name of the columns that are needed to be tested
        // and sets a flag to true if the column is found
        for(int j = 0; j < columnNames.size(); j ++){
            // Looks at the next one or two names, so a header pair counts only when its columns
            // sit side by side in that order. The first name must match exactly, while the names
            // that follow it ignore case.
            if(columnNames.get(j).equals("Focal Document Element") && (columnNames.get(j+1).equalsIgnoreCase("Focal Document Element Description"))){
                System.out.println("First 2 Columns exist");
                firstTwoFlag = true;
            }
            else if(columnNames.get(j).equals("Focal Document Element Description")){

            }
            else if((columnNames.get(j).equals("SP 800-53 Control Number\n(Focal Document Element)") && (columnNames.get(j+1).equalsIgnoreCase("SP 800-53 Control or Control Enhancement\n(Focal Document Element Description)")) && (columnNames.get(j+2).equalsIgnoreCase("Security Control Baseline")))){
                System.out.println("First 3 Columns exist in the 800-53 sheet");
                eightFlag = true;
                firstTwoFlag = true;
            }
            else if((columnNames.get(j).equals("SP 800-53 Control Number") && (columnNames.get(j+1).equalsIgnoreCase("SP 800-53 Control or Control Enhancement")) && (columnNames.get(j+2).equalsIgnoreCase("Security Control Baseline")))){
                System.out.println("First 3 Columns exist in the 800-53 sheet");
                eightFlag = true;
                firstTwoFlag = true;
            }
            else if(!columnNames.get(j).equals("SP 800-53 Control or Control Enhancement (Focal Document Element Description") && !columnNames.get(j).equals("Security Control Baseline")){

                if(columnNames.get(j).equals("Rationale")){
                    System.out.println("Rationale Column exist");
                    rationaleFlag = true;
                }
                else if(columnNames.get(j).equals("Relationship")){
                    System.out.println("Relationship Column exist");
                    relationshipFlag = true;
                }
                else if(columnNames.get(j).equals("Reference Document Element")){
                    System.out.println("Reference Document Element Column exist");
                    refDocEleFlag = true;
                }
                else if(columnNames.get(j).equals("Reference Document Element Description")){
                    System.out.println("Reference Document Element Description Column exist");
                    refDocEleDescFlag = true;
                }
                else if(columnNames.get(j).equals("Fulfilled By (Y/N)")){
                    System.out.println("Fullfilled Column exist");
                    fullFlag = true;
                }
                else if(columnNames.get(j).equals("Group Identifier (Optional)")){
                    System.out.println("Group Column exist");
                    groupIDFlag = true;
                }
                else if(columnNames.get(j).equals("Comments (Optional)")){
                    System.out.println("Comments Column exist");
                    commentsFlag = true;
                }
                else if(columnNames.get(j).equals("Strength of Relationship (Optional)")){
                    System.out.println("Strength Column exist");
                    strengthFlag = true;
                }
            }
        }
    }
}
