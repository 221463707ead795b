package com.velvedex.topoviz.webtop;

/**
 * A status feed that could not be started.
 */
public class WebtopStatusDataFeedException extends Exception {

    private static final long serialVersionUID = 1L;

    public WebtopStatusDataFeedException(String message) {
        super(message);
    }
}
