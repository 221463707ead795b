package com.velvedex.precision.common;

/**
 * The settings shared by the Precision web applications (<code>precision.props</code>): the
 * database connection and where Webtop is.
 */
public class PrecisionConfigStore extends ConfigStore {

    private static PrecisionConfigStore ms_Instance = null;

    public static synchronized PrecisionConfigStore getInstance() {
        if (ms_Instance == null) {
            ms_Instance = new PrecisionConfigStore();
        }
        return ms_Instance;
    }

    private PrecisionConfigStore() {
        super("precision", "Precision Properties");
    }

    /**
     * @return the Webtop URL set by <code>webtop.url</code>, or "" to look for a local Webtop
     */
    public String getWebtopURLConfig() {
        return getProperty("webtop.url", "");
    }
}
