package com.velvedex.precision.common.webtop;

import java.util.List;

/**
 * Told the severities of a group's entities each time a <code>TransientEntityStatusFeed</code>
 * reads them.
 */
public interface TransientEntityStatusListener {

    /**
     * @param severityList the group's <code>TransientEntityStatusBean</code>s
     */
    public void groupSeverityUpdate(List severityList);
}
