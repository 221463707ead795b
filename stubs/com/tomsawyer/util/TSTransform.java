// Stand-in for the graph library (com.tomsawyer): maps world coordinates (y up) to device pixels
// (y down) for one drawing area.
package com.tomsawyer.util;

import java.awt.Point;
import java.awt.Rectangle;

public class TSTransform {

    private final double worldLeft;
    private final double worldTop;
    private final double scale;
    private final Rectangle device;

    /**
     * @param worldLeft world x shown at the device's left edge
     * @param worldTop world y shown at the device's top edge
     * @param scale device pixels per world unit
     * @param device the device area drawn to
     */
    public TSTransform(double worldLeft, double worldTop, double scale, Rectangle device) {
        this.worldLeft = worldLeft;
        this.worldTop = worldTop;
        this.scale = scale;
        this.device = new Rectangle(device);
    }

    public int xToDevice(double x) {
        return device.x + (int) Math.round((x - worldLeft) * scale);
    }

    public int yToDevice(double y) {
        return device.y + (int) Math.round((worldTop - y) * scale);
    }

    public int widthToDevice(double w) {
        return (int) Math.round(w * scale);
    }

    public int heightToDevice(double h) {
        return (int) Math.round(h * scale);
    }

    public Point pointToDevice(TSConstPoint p) {
        return new Point(xToDevice(p.getX()), yToDevice(p.getY()));
    }

    public double xToWorld(int x) {
        return worldLeft + (x - device.x) / scale;
    }

    public double yToWorld(int y) {
        return worldTop - (y - device.y) / scale;
    }

    public TSConstRect getWorldBounds() {
        return new TSConstRect(worldLeft, worldTop - device.height / scale,
            worldLeft + device.width / scale, worldTop);
    }

    public Rectangle getDeviceBounds() {
        return new Rectangle(device);
    }
}
