// Stand-in for the graph library (com.tomsawyer): a node of a graphical drawing graph, a box with
// a centre and a size in world coordinates (y up), and its labels.
package com.tomsawyer.graphicaldrawing;

import java.util.ArrayList;
import java.util.List;

public class TSENode {

    private double centerX;
    private double centerY;
    private double width = 60;
    private double height = 40;
    private final List labels = new ArrayList();

    TSENode() {
    }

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

    public List labels() {
        return labels;
    }

    public TSENodeLabel addLabel(String text) {
        TSENodeLabel label = new TSENodeLabel(this, text);
        labels.add(label);
        return label;
    }
}
