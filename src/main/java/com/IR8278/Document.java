/*
 * Maps each recognised focal document to the short label the rest of the program compares against;
 * every method stores its label in the shared documentType field and returns it.
 */
package com.IR8278;

public class Document {

	/**
	 * Holds the label from whichever method ran last; DocumentPrep.whatDocuType uses only the
	 * returned value.
	 */
	private static String documentType = null;

	/**
	 * 
	 * @return String of type of Document
	 */
	protected static String CSF() {
		documentType = "CSF 1.1";
		return documentType;
	}

	protected static String PF() {
		documentType = "PF";
		return documentType;
	}
	
	protected static String EightHundred() {
		documentType = "800-53";
		return documentType;
	}
	
	/**
	 * Same label App tests for when deciding to skip the second-sheet row count.
	 */
	protected static String Rev5() {
		documentType = "800-53 Rev 5";
		return documentType;
	}
	
	protected static String IoT() {
		documentType = "IoT";
		return documentType;
	}
	
	protected static String Two13A() {
		documentType = "NIST SP 800-213A";
		return documentType;
	}
	protected static String OneSeventyOneRev2() {
		documentType = "800-171 Rev 2";
		return documentType;
	}
	protected static String EightyTwoFiftyNineB() {
		documentType = "NISTIR 8259B";
		return documentType;
	}
	protected static String SSDF() {
		documentType = "SSDF";
		return documentType;
	}
	protected static String ConsumerIoT() {
		documentType = "ConsumerIoT";
		return documentType;
	}
	
	protected static String OneEightyOneComplete() {
		documentType = "800-181 Complete";
		return documentType;
	}
	protected static String TwoTwentyOneA() {
		documentType = "SP800-221A";
		return documentType;
	}
	
	
}
