/*
 * Runs a daemon thread that polls the autoprovision directory under the configuration home every
 * 60 seconds, parses each .xml file it finds into a task with AutoProvisionParser, and provisions
 * that task. startEngine and stopEngine, both synchronized on the class, create and retire the
 * single thread. Stopping clears m_Run and interrupts the thread, so a pending wait ends and the
 * loop exits. A file that provisions without error is renamed so the filter no longer picks it up;
 * a file that fails stays in place and is retried on the next pass.
 */
package com.velvedex.topoviz.server.autoprovision;

import com.velvedex.precision.common.PrecisionConfigStore;
import com.velvedex.topoviz.server.TopoLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * Auto-provisioning thread
 */
public class AutoProvisionEngine extends Thread {

    private static final String AUTOPROVISION_DIR = "/autoprovision";
    private static final String AUTOPROVISION_EXT = ".xml";
    private static final String AUTOPROVISION_PROCESSED = ".processed";
    private static AutoProvisionEngine ms_Engine = null;
    private boolean m_Run = true;
    private File m_AutoProvisionDir = null;
    private File[] m_AutoProvisionFiles = null;
    private static final int FILE_CHECK_TIMEOUT = 60000; // 60 seconds

    private AutoProvisionEngine() {
        super("AutoProvisionEngine");
        setDaemon(true);
        // The directory is fixed at construction, so later changes to the configuration home don't
        // move it.
        m_AutoProvisionDir = new File(PrecisionConfigStore.getInstance().getConfigurationHome() + AUTOPROVISION_DIR);
    }

    /**
     * Starts the auto-provision engine
     */
    public static synchronized void startEngine() {
        if(ms_Engine == null) {
            ms_Engine = new AutoProvisionEngine();
            ms_Engine.start();
        }
    }

    /**
     * Stops the auto-provision engine
     */
    public static synchronized void stopEngine() {
        if(ms_Engine != null) {
            ms_Engine.m_Run = false;
            ms_Engine.interrupt();
            ms_Engine = null;
        }
    }

    /**
     * Reads the running engine, so this is only usable between startEngine and stopEngine.
     */
    protected static synchronized String getAutoProvisionDir() {
        return ms_Engine.m_AutoProvisionDir.toString();
    }

    public void run() {

        FileInputStream fis = null;
        BufferedReader reader = null;

        while(m_Run) {

            try {
                // provision any files in the directory
                m_AutoProvisionFiles = m_AutoProvisionDir.listFiles(new AutoProvisionFileFilter());
                for(int n = 0; n < m_AutoProvisionFiles.length; n++) {

                    boolean success = true;
                    AutoProvisionTask t = null;

                    // provision each file
                    try {
                        fis = new FileInputStream(m_AutoProvisionFiles[n]);
                        reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
                        TopoLogger.getLogger().info("Auto-provisioning: " + m_AutoProvisionFiles[n].toString());
                        t = AutoProvisionParser.parse(reader);
                        t.provision();
                    } catch(Exception e) {
                        // throwing records at FINER, so provisioning failures appear only if the
                        // configured log level allows that level.
                        TopoLogger.getLogger().throwing("AutoProvisionEngine", "AutoProvisionEngine", e);
                        success = false;
                    } finally {
                        if(reader != null) {
                            reader.close();
                            reader = null;
                        }
                        fis = null;
                    }

                    // rename to .processed
                    if(success) {
                        // Appending keeps the old name visible: a.xml becomes a.xml.processed,
                        // which no longer ends in .xml, so later passes skip it.
                        m_AutoProvisionFiles[n].renameTo(new File(m_AutoProvisionFiles[n].toString() + AUTOPROVISION_PROCESSED));
                    }
                }
            } catch(Exception e) {
                TopoLogger.getLogger().throwing("AutoProvisionEngine", "AutoProvisionEngine", e);
            }

            // wait before checking the directory again
            synchronized(this) {
                try {
                    // Waits on the engine's own monitor. The interrupt from stopEngine ends the
                    // wait early, and the loop then rechecks m_Run.
                    this.wait(FILE_CHECK_TIMEOUT);
                } catch(InterruptedException ie) {
                    // ignore
                }
            }
        }
    }

    private class AutoProvisionFileFilter implements FileFilter {

        public AutoProvisionFileFilter() {}

        public boolean accept(File pathname) {

            boolean retVal = false;

            if(pathname.isFile() && pathname.getName().endsWith(AutoProvisionEngine.AUTOPROVISION_EXT)) {
                retVal = true;
            }

            return retVal;
        }
    }
}
