package com.velvedex.topoviz.webtop;

/**
 * Hears the node severities a WebtopStatusDataFeed reads. Each poll comes as one batch:
 * isAdjusting(true), severityUpdate for each node, isAdjusting(false).
 */
public interface WebtopStatusDataFeedListener {

    /**
     * @param nodeId the node's objid, followed by "@source" when the severity comes from one source
     * @param severity the node's severity
     */
    public void severityUpdate(String nodeId, int severity);

    public void isAdjusting(boolean adjusting);
}
