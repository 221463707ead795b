package com.velvedex.topoviz.client.exception;

/**
 ********************************************************************
 * <P>
 * Exception used to indicate an error has occurred when attempting to
 * perform a client call.
 * </P>
 */
public class TopoClientServletAdapterException extends Exception {

	/**
	 * Constructor
	 */
	public TopoClientServletAdapterException() {
	}

	/**
	 * Constructor
	 * 
	 * @param s error message
	 */
	public TopoClientServletAdapterException(String s) {
		super(s);
	}
}
