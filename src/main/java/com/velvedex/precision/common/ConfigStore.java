/*
 * Keeps one properties file under the resolved home folder in memory and reloads it when it
 * changes on disk. The constructor fixes the file path, reads the file once, then starts a daemon
 * thread whose run loop polls the file's modification time every CHECK_PERIOD. On a change it
 * calls load and then each registered listener. saveServerProps writes the current values and
 * records the new timestamp. stopUpdateChecking ends the polling by clearing m_Checker, which run
 * checks on each pass.
 */
package com.velvedex.precision.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.Vector;

/**
 * A properties file named by its prefix, <code>&lt;home&gt;/etc/&lt;prefix&gt;.props</code>. The home
 * folder is the system property <code>precision.home</code>, else the environment variable
 * <code>PRECISION_HOME</code>, else the folder <code>config</code> of the working directory. A
 * thread checks the file every few seconds, reads it again when it has changed and tells the
 * listeners.
 */
public class ConfigStore implements Runnable {

    public static final String HOME_PROPERTY = "precision.home";
    public static final String HOME_ENV = "PRECISION_HOME";
    private static final long CHECK_PERIOD = 5000L;

    protected Properties m_ServerProps = new Properties();
    private final String m_Header;
    private final File m_File;
    private final Vector m_Listeners = new Vector();
    /**
     * Starts at 0, which File.lastModified also returns for a missing file, so a file created
     * later shows up as a change.
     */
    private long m_LastModified = 0L;
    /**
     * Serves as the run flag: run loops only while this still refers to its own thread.
     */
    private Thread m_Checker = null;

    public ConfigStore(String prefix, String header) {
        m_Header = header;
        m_File = new File(getConfigurationHome(), prefix + ".props");
        // Values are loaded before the checker starts, so they are present as soon as the
        // constructor returns.
        load();
        m_Checker = new Thread(this, "ConfigStore " + prefix);
        m_Checker.setDaemon(true);
        m_Checker.start();
    }

    public String getHome() {
        String home = System.getProperty(HOME_PROPERTY);
        // An empty value counts as unset, so the next source is tried.
        if (home == null || home.equals("")) {
            home = System.getenv(HOME_ENV);
        }
        if (home == null || home.equals("")) {
            home = new File(System.getProperty("user.dir"), "config").getPath();
        }
        return home;
    }

    /**
     * @return the folder that holds the properties files
     */
    public String getConfigurationHome() {
        return new File(getHome(), "etc").getPath();
    }

    public String getResourceDir() {
        return new File(getHome(), "resource").getPath();
    }

    public String getProperty(String name, String defaultValue) {
        return m_ServerProps.getProperty(name, defaultValue);
    }

    public int getProperty(String name, int defaultValue) {
        String value = m_ServerProps.getProperty(name);
        // Surrounding spaces are trimmed, so " 60 " gives 60; text that is not a number throws
        // NumberFormatException.
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }

    public boolean getProperty(String name, boolean defaultValue) {
        String value = m_ServerProps.getProperty(name);
        // Only "true", in any case, gives true; any other text gives false.
        return value == null ? defaultValue : Boolean.valueOf(value.trim()).booleanValue();
    }

    public synchronized void saveServerProps() {
        try {
            m_File.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(m_File);
            try {
                m_ServerProps.store(out, m_Header);
            } finally {
                out.close();
            }
            // Records the timestamp of this write so the checker does not reload the file just
            // saved.
            m_LastModified = m_File.lastModified();
        } catch (IOException e) {
            throw new RuntimeException("Unable to save " + m_File, e);
        }
    }

    public void addListener(ConfigStoreListener listener) {
        if (!m_Listeners.contains(listener)) {
            m_Listeners.addElement(listener);
        }
    }

    public void removeListener(ConfigStoreListener listener) {
        m_Listeners.removeElement(listener);
    }

    public synchronized void stopUpdateChecking() {
        if (m_Checker != null) {
            m_Checker.interrupt();
            m_Checker = null;
        }
    }

    public void run() {
        Thread me = Thread.currentThread();
        // After stopUpdateChecking sets m_Checker to null, the loop ends on its next pass.
        while (m_Checker == me) {
            try {
                Thread.sleep(CHECK_PERIOD);
            } catch (InterruptedException e) {
                return;
            }
            // Listeners are told only when load succeeds; a deleted or unreadable file changes
            // nothing.
            if (m_File.lastModified() != m_LastModified && load()) {
                // Listeners are called on a snapshot, so they can add or remove listeners while
                // being notified.
                Object[] listeners = m_Listeners.toArray();
                for (int i = 0; i < listeners.length; i++) {
                    ((ConfigStoreListener) listeners[i]).configStoreUpdated();
                }
            }
        }
    }

    /**
     * @return <code>true</code> if the file was read; a missing file leaves the store empty
     */
    private synchronized boolean load() {
        // Recorded before the read, so a failed read is not retried until the file changes again.
        m_LastModified = m_File.lastModified();
        if (!m_File.isFile()) {
            return false;
        }
        Properties props = new Properties();
        try {
            InputStream in = new FileInputStream(m_File);
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            System.err.println("ERROR: Unable to read " + m_File + ": " + e.getMessage());
            return false;
        }
        m_ServerProps.putAll(props);
        // The values are replaced in the same object. For example, old {a=1,b=2} and file
        // {a=3,c=4} give {a=3,b=2,c=4} after putAll, then {a=3,c=4} after retainAll.
        m_ServerProps.keySet().retainAll(props.keySet());
        return true;
    }
}
