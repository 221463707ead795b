package com.velvedex.topoviz.common.commsLayer.common;

/**
 * Shared by both ends of the applet/web application link. A text reply whose first line equals
 * ERROR_MSG reports a failure; its second line is the error text.
 */
public class CommsBase {

    public static final String ERROR_MSG = "__TOPOVIZ_ERROR__";
}
