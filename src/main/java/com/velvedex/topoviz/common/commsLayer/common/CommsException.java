package com.velvedex.topoviz.common.commsLayer.common;

/**
 * A request the server could not answer, or a reply the client could not read; the message is the
 * error text.
 */
public class CommsException extends Exception {

    private static final long serialVersionUID = 1L;

    public CommsException(String message) {
        super(message);
    }
}
