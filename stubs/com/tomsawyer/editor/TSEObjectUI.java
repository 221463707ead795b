// Stand-in for the graph library (com.tomsawyer): base of the objects that draw a graph, node,
// edge or label. It also keeps the UI properties it is given that no subclass handles.
package com.tomsawyer.editor;

import com.tomsawyer.graph.TSGraphObjectTable;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSList;
import com.tomsawyer.util.TSListIterator;
import com.tomsawyer.util.TSProperty;
import com.tomsawyer.util.TSTransform;

import java.awt.Color;
import java.awt.Graphics;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TSEObjectUI {

    private static final TSEColor SELECTED_COLOR = new TSEColor(Color.blue);

    private TSEObject owner;
    private final Map properties = new LinkedHashMap();

    public TSEObject getOwner() {
        return owner;
    }

    public void setOwner(TSEObject owner) {
        this.owner = owner;
    }

    public abstract void draw(TSEGraphWindow window, Graphics g, TSTransform transform);

    public void drawSelected(TSEGraphWindow window, Graphics g, TSTransform transform) {
        draw(window, g, transform);
    }

    /**
     * Whether what this draws overlaps the given world rectangle.
     */
    public abstract boolean intersects(TSConstRect rect);

    public TSEColor getSelectedColor() {
        return SELECTED_COLOR;
    }

    public void copy(TSEObjectUI other) {
        properties.clear();
        properties.putAll(other.properties);
    }

    public TSList getProperties() {
        return storedProperties();
    }

    /**
     * The properties that differ from the defaults; every property kept here was set, so all.
     */
    public TSList getChangedProperties() {
        return storedProperties();
    }

    private TSList storedProperties() {
        TSList list = new TSList();
        for (Iterator i = properties.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            list.add(new TSProperty((String) e.getKey(), e.getValue()));
        }
        return list;
    }

    public void setProperty(TSProperty property) {
        properties.put(property.getName(), property.getValue());
    }

    /**
     * Writes the changed properties as PROP lines of the graph text format (see TSEGraph).
     */
    protected void writeInternal(TSGraphObjectTable table, Writer writer) throws IOException {
        for (TSListIterator i = getChangedProperties().iterator(); i.hasNext();) {
            TSProperty p = (TSProperty) i.next();
            TSEGraph.writeProperty(writer, p.getName(), p.getValue());
        }
    }
}
