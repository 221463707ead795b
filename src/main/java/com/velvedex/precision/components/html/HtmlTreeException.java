package com.velvedex.precision.components.html;

/**
 * Raised when an HTML tree cannot be built from what its populator holds.
 */
public class HtmlTreeException extends Exception {

    private static final long serialVersionUID = 1L;

    public HtmlTreeException(String message) {
        super(message);
    }
}
