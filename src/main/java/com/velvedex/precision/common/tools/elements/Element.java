package com.velvedex.precision.common.tools.elements;

import java.io.Serializable;

/**
 * An entry of a tool menu: a labelled element (menu, tool) or a separator.
 */
public abstract class Element implements Serializable {

    /**
     * @return <code>true</code> if this element only separates the entries around it
     */
    public abstract boolean isSeparator();
}
