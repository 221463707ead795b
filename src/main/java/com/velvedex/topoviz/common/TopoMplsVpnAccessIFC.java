package com.velvedex.topoviz.common;

import java.util.Set;

/**
 * The client's link to the web application's MPLS VPN queries.
 */
public interface TopoMplsVpnAccessIFC {

    /**
     * The names of the VPNs known in the domain, each once.
     */
    public Set getUniqueVpnNames(String domain) throws Exception;
}
