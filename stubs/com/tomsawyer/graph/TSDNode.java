// Stand-in for the graph library (com.tomsawyer): a node with a centre and a size in world units
// (y up).
package com.tomsawyer.graph;

public class TSDNode extends TSNode {

    private double centerX;
    private double centerY;
    private double width;
    private double height;

    public double getCenterX() {
        return centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public void setCenter(double x, double y) {
        centerX = x;
        centerY = y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getLeft() {
        return centerX - width / 2;
    }

    public double getRight() {
        return centerX + width / 2;
    }

    public double getTop() {
        return centerY + height / 2;
    }

    public double getBottom() {
        return centerY - height / 2;
    }
}
