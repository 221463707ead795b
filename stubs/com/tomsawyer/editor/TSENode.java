// Stand-in for the graph library (com.tomsawyer): a node of an editable graph, with its UI, its
// selection flag, its original size and its tailor properties.
package com.tomsawyer.editor;

import com.tomsawyer.editorx.ui.TSEImageNodeUI;
import com.tomsawyer.graph.TSDNode;
import com.tomsawyer.util.TSConstSize;

import java.util.LinkedHashMap;
import java.util.Map;

public class TSENode extends TSDNode implements TSESolidObject {

    static final double DEFAULT_WIDTH = 60;
    static final double DEFAULT_HEIGHT = 40;

    private TSEObjectUI ui;
    boolean selected;
    private TSConstSize originalSize = new TSConstSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
    private int resizability;
    final Map tailorProperties = new LinkedHashMap();

    TSENode() {
        setSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        setUI(new TSEImageNodeUI());
    }

    public TSEObjectUI getUI() {
        return ui;
    }

    public void setUI(TSEImageNodeUI ui) {
        this.ui = ui;
        ui.setOwner(this);
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Every node is shown; the stand-in hides none.
     */
    public boolean isVisible() {
        return true;
    }

    public Object getTailorPropertyValue(String name) {
        return tailorProperties.get(name);
    }

    /**
     * Kept for the caller; the stand-in has no interactive resizing to restrict.
     */
    public void setResizability(int resizability) {
        this.resizability = resizability;
    }

    public TSConstSize getOriginalSize() {
        return originalSize;
    }

    public double getOriginalWidth() {
        return originalSize.getWidth();
    }

    public double getOriginalHeight() {
        return originalSize.getHeight();
    }

    void setOriginalSize(double width, double height) {
        originalSize = new TSConstSize(width, height);
        setSize(width, height);
    }
}
