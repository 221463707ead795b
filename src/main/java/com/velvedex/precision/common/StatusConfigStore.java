package com.velvedex.precision.common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The event status settings (<code>status.props</code>).
 */
public class StatusConfigStore extends ConfigStore {

    private static final String TREE_IMAGE_PREFIX = "tree.image.";
    private static StatusConfigStore ms_Instance = null;

    public static synchronized StatusConfigStore getInstance() {
        if (ms_Instance == null) {
            ms_Instance = new StatusConfigStore();
        }
        return ms_Instance;
    }

    private StatusConfigStore() {
        super("status", "Status Properties");
    }

    /**
     * @return seconds between status updates of the view tree
     * @throws NumberFormatException if the property is not a number
     */
    public int getTreeUpdatePeriod() {
        return getProperty("tree.updateperiod", 60);
    }

    public boolean isEnabled() {
        return getProperty("enabled", true);
    }

    /**
     * @return <code>true</code> if an entity without events shows as "none" rather than green
     */
    public boolean isNoneEnabled() {
        return getProperty("none.enabled", false);
    }

    /**
     * @return status ("unknown" or a severity) to image file name, from the
     *         <code>tree.image.&lt;status&gt;</code> properties
     */
    public Map getTreeImageMap() {
        Map map = new HashMap();
        for (Iterator i = m_ServerProps.keySet().iterator(); i.hasNext();) {
            String key = (String) i.next();
            if (key.startsWith(TREE_IMAGE_PREFIX)) {
                map.put(key.substring(TREE_IMAGE_PREFIX.length()), m_ServerProps.getProperty(key));
            }
        }
        return map;
    }

    /**
     * @return an event filter added to every entity's filter, or ""
     */
    public String getGlobalFilter() {
        return getProperty("globalfilter", "");
    }
}
