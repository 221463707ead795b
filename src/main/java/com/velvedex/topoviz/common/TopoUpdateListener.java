package com.velvedex.topoviz.common;

/**
 * Told by a TopoUpdateChecker when a domain's topology was updated, or when the check failed.
 */
public interface TopoUpdateListener {

    public void topologyCheckedUpdate(Object source, String domain, long oldUpdatedTime, long newUpdatedTime);

    public void updateError(String errorMessage);
}
