package com.velvedex.topoviz.client.exception;

/**
 ********************************************************************
 * <P>
 * Exception used to indicate that a file is badly formatted.
 * </P>
 */
public class TopoBadlyFormattedFileException extends Exception {

	/**
	 * Constructor
	 */
	public TopoBadlyFormattedFileException() {
	}

	/**
	 * Constructor
	 * 
	 * @param s error message
	 */
	public TopoBadlyFormattedFileException(String s) {
		super(s);
	}
}
