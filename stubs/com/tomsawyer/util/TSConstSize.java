// Stand-in for the graph library (com.tomsawyer): a width and a height in world units.
package com.tomsawyer.util;

public class TSConstSize {

    private final double width;
    private final double height;

    public TSConstSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
