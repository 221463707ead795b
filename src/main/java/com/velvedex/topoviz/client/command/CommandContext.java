/*
 * Bundles what commands need at run time: the originating component and its frame, an exception
 * handler, a clipboard, and the UndoCmd that records the last successful command. Every
 * constructor chains to the four-argument form. The shorter ones take the exception handler from
 * the static defaults and create a fresh UndoCmd and a named Clipboard.
 */
package com.velvedex.topoviz.client.command;

import com.velvedex.topoviz.client.util.ExceptionHandler;
import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Component;
import java.awt.datatransfer.Clipboard;

import javax.swing.JFrame;

public final class CommandContext {
    protected Component comp;

    protected JFrame frame;

    protected ExceptionHandler handler;

    protected Clipboard clip;

    protected UndoCmd undoer;

    /**
     * These static defaults are read only when a context is built without an explicit handler, so
     * they must be set before such contexts are created.
     */
    protected static ExceptionHandler defaultExceptionHandler;

    protected static Class defaultExceptionHandlerClass;

    public static void setDefaultExceptionHandler(ExceptionHandler exh) {
        defaultExceptionHandler = exh;
    }

    public static void setDefaultExceptionHandlerClass(Class exhc) {
        defaultExceptionHandlerClass = exhc;
    }

    static ExceptionHandler getInstanceOfDefaultExceptionHandler(Component c) {
        try {
            // Builds a fresh handler per context from the class. If no class is set or
            // instantiation fails, it prints the trace and falls back to the shared default
            // handler.
            ExceptionHandler exh = (ExceptionHandler) defaultExceptionHandlerClass.newInstance();
            exh.setFrameForExceptionHandling(TopoUtils.getFrame(c));
            return exh;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return defaultExceptionHandler;
    }

    public CommandContext(Component c) {
        // A context built from a component gets its own handler instance, bound to that
        // component's frame, whenever the class can be instantiated.
        this(c, getInstanceOfDefaultExceptionHandler(c));
    }

    public CommandContext() {
        // With no component there is no frame, so the shared default handler is used as it is.
        this(null, defaultExceptionHandler);
    }

    public CommandContext(Component c, ExceptionHandler h) {
        this(c, h, null, new UndoCmd());
        // The clipboard is assigned after chaining, because the four-argument constructor stores
        // the null it was passed.
        clip = new Clipboard("Command Context");
    }

    public CommandContext(Component c, ExceptionHandler h, Clipboard clip, UndoCmd u) {
        comp = c;

        // The frame is resolved only once, here, and is not updated if the component later moves
        // to another window.
        if (comp != null)
            frame = TopoUtils.getFrame(comp);

        handler = h;
        this.clip = clip;
        undoer = u;
    }

    public ExceptionHandler getHandler() {
        return handler;
    }

    public Component getComponent() {
        return comp;
    }

    public JFrame getFrame() {
        return frame;
    }

    public Clipboard getClipboard() {
        return clip;
    }

    public UndoCmd getUndoer() {
        return undoer;
    }
}
