// Stand-in for the graph library (com.tomsawyer): a drawing colour.
package com.tomsawyer.editor;

import java.awt.Color;

public class TSEColor {

    public static final TSEColor red = new TSEColor(Color.red);
    public static final TSEColor transparent = new TSEColor(new Color(0, 0, 0, 0));

    private final Color color;

    public TSEColor(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }
}
