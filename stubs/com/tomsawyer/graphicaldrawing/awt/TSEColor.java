// Stand-in for the graph library (com.tomsawyer): a drawing colour of the graphical drawing family;
// the editor family's TSEColor with the named colours this family's callers use.
package com.tomsawyer.graphicaldrawing.awt;

import java.awt.Color;

public class TSEColor extends com.tomsawyer.editor.TSEColor {

    public static final TSEColor paleGray = new TSEColor(new Color(220, 220, 220));

    public TSEColor(Color color) {
        super(color);
    }
}
