/*
 * Pairs a label string with a value string, both set by the constructor and only read afterwards,
 * since no setters exist.
 */
package com.velvedex.precision.common.bean;

import java.io.Serializable;

public class LabelValueBean implements Serializable {
    private String m_Label;
    private String m_Value;

    public LabelValueBean(String label, String value) {
        m_Label = label;
        m_Value = value;
    }

    public String getLabel() {
        return m_Label;
    }

    public String getValue() {
        return m_Value;
    }
}
