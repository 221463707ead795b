package com.velvedex.topoviz.client.util;

import java.awt.Frame;

/**
 *
 *  Describes how an exception handler should be configured and what its
 *  handleException method should do with an exception
 *
 */

public interface ExceptionHandler {
    /**
     *
     *  Sets the frame
     *
     */
    public void setFrameForExceptionHandling( Frame exceptionhandlerframe );


    /**
     *
     *  Handles the exception
     *
     */
    public void handleException( Exception ex );
}
