/*
 * Base class for user actions shared by buttons and menu items. Subclasses supply doit and,
 * optionally, undoit and display metadata. doCommand and unDoCommand wrap these with a wait cursor
 * and exception routing, and doCommand also checks canDoCommand. Each command captures the static
 * current context when it is constructed; that context supplies the component, the exception
 * handler and the UndoCmd it uses. Widgets subscribe through the embedded publisher and refresh
 * when publish is called.
 */
package com.velvedex.topoviz.client.command;

import com.velvedex.topoviz.client.util.BasicPublisher;
import com.velvedex.topoviz.client.util.ExceptionHandler;
import com.velvedex.topoviz.client.util.Publisher;
import com.velvedex.topoviz.client.util.Subscriber;
import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Image;
import java.awt.MenuShortcut;
import java.awt.event.InputEvent;

import javax.swing.JFrame;
import javax.swing.KeyStroke;

public abstract class Command implements Publisher {
    /**
     * Read by the Command constructor, so setCurrentContext must be called before creating the
     * commands that should belong to a context; changing it later does not move existing commands.
     */
    static CommandContext currentContext = new CommandContext();

    protected CommandContext context;

    protected BasicPublisher pub;

    public static void setCurrentContext(CommandContext c) {
        currentContext = c;
    }

    public static CommandContext getCurrentContext() {
        return currentContext;
    }

    protected Command() {
        context = currentContext;

        pub = new BasicPublisher();
    }

    public void addSubscriber(Subscriber s) {
        pub.addSubscriber(s);
    }

    public void removeSubscriber(Subscriber s) {
        pub.removeSubscriber(s);
    }

    public void removeAllSubscribers() {
        pub.removeAllSubscribers();
    }

    public void publish() {
        pub.notifySubscribers(this);
    }

    public void setContext(CommandContext c) {
        context = c;
    }

    public CommandContext getContext() {
        return context;
    }

    /**
     * Returns false without calling doit when canDoCommand is false, and also when doit throws,
     * after the exception goes to handleException; finally restores the cursor on every path.
     */
    public boolean doCommand(Object e) {
        setWaitCursor();

        boolean done = false;
        try {
            if (!canDoCommand())
                return false;
            done = doit(e);
            return done;
        } catch (Exception ex) {
            handleException(ex);
            return false;
        } finally {
            setDefaultCursor();
            // Only a call that completes successfully is recorded as the last command.
            // UndoCmd overrides doCommand, so undo never records itself.
            if (done && context.undoer != null)
                context.undoer.setLastCommand(this);
        }
    }

    /**
     * Uses the context's handler first, pointing it at this command's frame when one is found.
     * Otherwise it uses the frame itself if that implements ExceptionHandler. Printing the stack
     * trace is the last resort.
     */
    public void handleException(Exception ex) {
        ExceptionHandler handler = context.handler;
        JFrame f = getFrame();

        if (handler != null) {
            if (f != null)
                handler.setFrameForExceptionHandling(f);
            handler.handleException(ex);
        } else if (f instanceof ExceptionHandler) {
            handler = (ExceptionHandler) f;
            handler.handleException(ex);

        } else {
            ex.printStackTrace();
        }
    }

    /** @exception java.lang.Exception isn't a problem for class Command. It is throwable for users.
     */
    protected abstract boolean doit(Object e) throws Exception;

    public boolean displayButtonText() {
        return true;
    }

    public boolean canDoCommand() {
        return true;
    }

    /**
     * Calls undoit directly, with no canUnDoCommand check, and sends exceptions straight to the
     * context handler without setting its frame. The undo is not recorded with the context's
     * UndoCmd.
     */
    public boolean unDoCommand(Object e) {
        setWaitCursor();
        try {
            return undoit(e);
        } catch (Exception ex) {
            if (context.handler != null) {
                context.handler.handleException(ex);
                return false;
            } else
                ex.printStackTrace();
            return false;
        } finally {
            setDefaultCursor();
        }
    }

    /**
     * Defaults to true, so toggle widgets bound to a command that does not override this show as
     * selected.
     */
    public boolean isSelected() {
        return true;
    }

    public void setSelected(boolean b) {
    }

    protected void cleanup() {
    }

    /**
     * By default undo does nothing and reports failure, and canUnDoCommand returns false, so
     * UndoCmd stays disabled for such commands.
     */
    protected boolean undoit(Object e) throws Exception {
        return false;
    }

    public boolean canUnDoCommand() {
        return false;
    }

    public String getText() {
        return null;
    }

    public Image getImage() {
        return null;
    }

    public Font getFont() {
        return null;
    }

    public Color getColor() {
        return null;
    }

    public Color getTextColor() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getStatusBefore() {
        return null;
    }

    public String getStatusAfter() {
        return null;
    }

    public String getStatusBeforeUndo() {
        return null;
    }

    public String getStatusAfterUndo() {
        return null;
    }

    public MenuShortcut getMenuShortcut() {
        return null;
    }

    /**
     * return the component which generates the command so that
     * it will be used if there is not any ExceptionHandler in the
     * context.
     */
    public Component getContextComponent() {
        return null;
    }

    public String getMenuName() {
        return null;
    }

    public String getMenuItemText() {
        return (getText());
    }

    public boolean addSeparatorBeforeMenuItem() {
        return false;
    }

    public boolean addSeparatorAfterMenuItem() {
        return false;
    }

    public KeyStroke getAccelerator() {
        // Converts the AWT shortcut into a Swing KeyStroke; e.g. a shortcut on VK_U without shift
        // becomes Ctrl+U, and with shift becomes Ctrl+Shift+U.
        MenuShortcut sc = getMenuShortcut();
        if (sc == null)
            return null;

        int key = sc.getKey();
        boolean shift = sc.usesShiftModifier();
        int mask = (shift == true ? InputEvent.SHIFT_MASK : 0);
        // The CTRL key is always assumed as the shortcut modifier.
        mask |= InputEvent.CTRL_MASK;

        return KeyStroke.getKeyStroke(key, mask);
    }

    public int getMnemonic() {
        return 0;
    }

    /**
     * A component supplied by the subclass takes precedence over the one stored in the context.
     */
    private Component getRealContextComponent() {
        Component contextComp = getContextComponent();
        if (contextComp != null)
            return contextComp;
        return context.comp;
    }

    public JFrame getFrame() {
        Component contextComp = getRealContextComponent();
        if (contextComp == null)
            return null;
        // Returns null when neither source gives a component, so the cursor helpers and
        // handleException do no frame work.
        return TopoUtils.getFrame(contextComp);
    }

    protected void setWaitCursor() {
        JFrame f = getFrame();
        if (f != null)
            f.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    protected void setDefaultCursor() {
        JFrame f = getFrame();

        if (f != null)
            f.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    public void tryToAddToMenu() {
        if (getMenuName() == null)
            return;
        getFrame();
    }
}
