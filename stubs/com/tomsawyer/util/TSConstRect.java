// Stand-in for the graph library (com.tomsawyer): a rectangle in world coordinates, where y points
// up, so the top is greater than the bottom.
package com.tomsawyer.util;

public class TSConstRect {

    private final double left;
    private final double bottom;
    private final double right;
    private final double top;

    public TSConstRect(double left, double bottom, double right, double top) {
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
    }

    public double getLeft() {
        return left;
    }

    public double getBottom() {
        return bottom;
    }

    public double getRight() {
        return right;
    }

    public double getTop() {
        return top;
    }

    public double getWidth() {
        return right - left;
    }

    public double getHeight() {
        return top - bottom;
    }

    public boolean contains(TSConstPoint p) {
        return p.getX() >= left && p.getX() <= right && p.getY() >= bottom && p.getY() <= top;
    }

    /**
     * The overlap of both rectangles, or null when they do not overlap.
     */
    public TSConstRect product(TSConstRect r) {
        double l = Math.max(left, r.left);
        double b = Math.max(bottom, r.bottom);
        double rt = Math.min(right, r.right);
        double t = Math.min(top, r.top);
        if (l > rt || b > t) {
            return null;
        }
        return new TSConstRect(l, b, rt, t);
    }
}
