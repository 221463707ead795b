// Stand-in for the graph library (com.tomsawyer): a point in world coordinates (y up).
package com.tomsawyer.util;

public class TSConstPoint {

    private final double x;
    private final double y;

    public TSConstPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
