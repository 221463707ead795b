/*
 * Pairs an entity name with its highest event severity, one per line of a Webtop severity reply;
 * below zero means no event, unless the DAO maps that to 0.
 */
package com.velvedex.precision.common.webtop;

import java.io.Serializable;

/**
 * The highest event severity of one registered entity.
 */
public class TransientEntityStatusBean implements Serializable {

    private final String m_Name;
    private final int m_MaxSeverity;

    public TransientEntityStatusBean(String name, int maxSeverity) {
        m_Name = name;
        m_MaxSeverity = maxSeverity;
    }

    public String getName() {
        return m_Name;
    }

    public int getMaxSeverity() {
        return m_MaxSeverity;
    }
}
