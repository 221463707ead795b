/*
 * Sets up one shared java.util.logging logger that writes to a rotating file under the config
 * store's home and follows the store's log level. init must run before getLogger, which reads the
 * instance without a null check. The constructor clears the logger's existing handlers, attaches
 * the file handler, applies the level and registers as a listener, so configStoreUpdated can
 * reapply the level when the store changes. nullInstance closes the file and unregisters, after
 * which init can build a fresh instance.
 */
package com.velvedex.topoviz.server;

import com.velvedex.precision.common.ConfigStore;
import com.velvedex.precision.common.ConfigStoreListener;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Singleton holder for the server logger instance
 */
public class TopoLogger implements ConfigStoreListener {

    private static TopoLogger ms_Instance = null;
    /**
     * %g is the FileHandler generation number; with log.count at its default of 1, only generation
     * 0 is written.
     */
    private static final String LOG_FILE = "/log/precision/ncp_topoviz.%g.log";
    private static final String LOG_LEVEL_PROP = "log.level";
    private static final Level LOG_LEVEL_DEFAULT = Level.ALL;
    private static final String LOG_MAXSIZE_PROP = "log.maxsize";
    private static final int LOG_MAXSIZE_DEFAULT = 10;
    private static final String LOG_COUNT_PROP = "log.count";
    private static final int LOG_COUNT_DEFAULT = 1;
    /**
     * Bytes per megabyte (1024 x 1024), so the default log.maxsize of 10 gives a limit of 10485760
     * bytes per file.
     */
    private static final int MB_CONVERTOR = 1048576;
    private ConfigStore m_ConfigStore = null;
    private Logger m_Logger = null;
    private FileHandler m_FileHandler = null;

    /**
     * @param configStore the config store
     */
    public static synchronized void init(ConfigStore configStore) {
        if(ms_Instance == null) {
            ms_Instance = new TopoLogger(configStore);
        }
    }

    /**
     * Call this on shutdown to close the log file and stop listening for
     * configuration changes
     */
    public static synchronized void nullInstance() {
        if(ms_Instance != null) {
            if(ms_Instance.m_FileHandler != null) {
                ms_Instance.m_FileHandler.close();
            }
            ms_Instance.m_ConfigStore.removeListener(ms_Instance);
            ms_Instance = null;
        }
    }

    private TopoLogger(ConfigStore configStore) {
        super();
        m_ConfigStore = configStore;
        try {
            // Logger.getLogger returns the same named logger on each call, so handlers attached by
            // an earlier instance are still present and have to be closed before the new file
            // handler is added.
            m_Logger = Logger.getLogger(this.getClass().getName());
            Handler[] handlers = m_Logger.getHandlers();
            // load up all custom handlers and remove them
            for(int n = 0; n < handlers.length; n++) {
                handlers[n].close();
                m_Logger.removeHandler(handlers[n]);
            }
            // The final true opens the file in append mode, so a restart adds to the existing log
            // instead of truncating it.
            m_FileHandler = new FileHandler(configStore.getHome() + LOG_FILE, (configStore.getProperty(LOG_MAXSIZE_PROP, LOG_MAXSIZE_DEFAULT)) * MB_CONVERTOR, configStore.getProperty(LOG_COUNT_PROP, LOG_COUNT_DEFAULT), true);
            m_FileHandler.setFormatter(new SimpleFormatter());
            m_Logger.addHandler(m_FileHandler);
            // Level.parse throws IllegalArgumentException on an unknown name, in which case the
            // default level is used.
            try {
                m_Logger.setLevel(Level.parse(configStore.getProperty(LOG_LEVEL_PROP, LOG_LEVEL_DEFAULT.toString())));
            } catch(IllegalArgumentException e) {
                System.err.println("ERROR: Unknown log level, using default: " + e.getMessage());
                m_Logger.setLevel(LOG_LEVEL_DEFAULT);
            }
            configStore.addListener(this);
        } catch(IOException e) {
            System.err.println("ERROR: Unable to open log file, no logs will be available!");
            System.err.println(e.getMessage());
        }
    }

    /**
     * @return the logger
     */
    public static Logger getLogger() {
        return ms_Instance.m_Logger;
    }

    public void configStoreUpdated() {
        ms_Instance.m_Logger.setLevel(Level.parse(m_ConfigStore.getProperty(LOG_LEVEL_PROP, LOG_LEVEL_DEFAULT.toString())));
    }
}
