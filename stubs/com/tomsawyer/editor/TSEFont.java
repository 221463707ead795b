// Stand-in for the graph library (com.tomsawyer): a text font.
package com.tomsawyer.editor;

import java.awt.Font;

public class TSEFont {

    private final Font font;

    public TSEFont(Font font) {
        this.font = font;
    }

    public Font getFont() {
        return font;
    }
}
