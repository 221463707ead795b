package com.velvedex.precision.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A serializable list of beans, as the server hands it to pages and to the applet.
 */
public class ListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List m_List = new ArrayList();

    public ListBean() {
    }

    public List getList() {
        return m_List;
    }

    public int size() {
        return m_List.size();
    }

    public Iterator iterator() {
        return m_List.iterator();
    }

    public Object[] toArray(Object[] array) {
        return m_List.toArray(array);
    }
}
