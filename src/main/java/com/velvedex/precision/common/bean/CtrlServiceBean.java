package com.velvedex.precision.common.bean;

import java.io.Serializable;

/**
 * The CtrlServiceBean is a transport mechanism for control information
 * about a hosting service.  It contains the hosting service name, the
 * debug level which is set, the latency in seconds, the retry count and
 * the log file in use.  The debug level, latency, retry count and log
 * file values may be set.
 */

public class CtrlServiceBean implements Serializable {

    /**
     * The hosting service name.
     */
    private String m_Service = null;

    /**
     * The debug level.  This value defaults to <b>0</b>.
     */
    private int m_Debug = 0;

    /**
     * The latency duration in milliseconds. This value defaults to <b>60,000</b>
     * (that is, <b>60</b> seconds).
     */
    private int m_Latency = 60000;

    /**
     * The number of times failed operations should be retried.
     * This value defaults to <b>5</b>.
     */
    private int m_RetryCount = 5;

    /**
     * The log file name.
     */
    private String m_LogFile = "";


    /**
     * Constructs the service bean having set the <i>Service name</i>.
     *
     * @param service the <i>Service</i> name
     */

    public CtrlServiceBean(String service) {
        // The service name is fixed here. It has no setter, unlike the debug, latency, retry and
        // log file values.
        m_Service = service;
    }


    /**
     * Retrieves the <i>Service</i> name.
     *
     * @return the <i>Service</i> name
     */

    public String getService() {
        return m_Service;
    }


    /**
     * Retrieves the <i>Debug</i> level.
     *
     * @return the <i>Debug</i> level
     */

    public int getDebug() {
        return m_Debug;
    }


    /**
     * Sets the <i>Debug</i> level.
     *
     * @param newValue the new <i>Debug</i> level
     */

    public void setDebug(int newValue) {
        m_Debug = newValue;
    }


    /**
     * Retrieves the <i>Latency</i> as seconds.
     *
     * @return the <i>Latency</i> value which is seconds.
     */

    public int getLatency() {
        // Integer division truncates toward zero, so a stored 61,500 ms reads back as 61 seconds
        // and the default 60,000 ms reads as 60.
        return m_Latency / 1000;
    }


    /**
     * Set the <i>Latency</i> as seconds.
     *
     * @param newValue the new <i>Latency</i> value as seconds.
     */

    public void setLatency(int newValue) {
        // Stored in milliseconds, so 45 seconds becomes 45,000. Values above 2,147,483 seconds
        // exceed the int range and wrap round.
        m_Latency = newValue * 1000;
    }


    /**
     * Retrieves the <i>RetryCount</i>.
     *
     * @return the <i>RetryCount</i>
     */

    public int getRetryCount() {
        return m_RetryCount;
    }


    /**
     * Sets the <i>RetryCount</i>.
     *
     * @param newValue the new <i>RetryCount</i>
     */

    public void setRetryCount(int newValue) {
        // No range check is made, so zero or negative counts are kept as given.
        m_RetryCount = newValue;
    }


    /**
     * Retrieves the <I>LogFile</i> name.
     *
     * @return the <i>LogFile</i> name
     */

    public String getLogFile() {
        return m_LogFile;
    }


    /**
     * Sets the <i>LogFile</i> name.
     *
     * @param newValue the new <i>LogFile</i> name
     */

    public void setLogFile(String newValue) {
        m_LogFile = newValue;
    }


    /**
     * Convenience method to provide a human readable representation of the
     * bean.  The latency is shown in milliseconds.
     *
     * @return a human readable representation of the bean
     */

    public String toString() {
        StringBuffer buffer = new StringBuffer("CtrlServiceBean ");

        buffer.append("service=" + m_Service + ", ");
        buffer.append("debug=" + m_Debug + ", ");
        // This prints the raw millisecond value, so the default shows latency=60000 rather than
        // the 60 returned by getLatency().
        buffer.append("latency=" + m_Latency + ", ");
        buffer.append("retryCount=" + m_RetryCount + ", ");
        buffer.append("logFile=" + m_LogFile);

        return buffer.toString();
    }
}
