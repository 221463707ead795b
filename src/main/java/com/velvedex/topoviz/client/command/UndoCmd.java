/*
 * Undo action that remembers the last successful command of its context and reverses it through
 * unDoCommand when run. It overrides doCommand, so doit is not reached on that path. It publishes
 * after each record or undo, so undo widgets refresh their enabled state from canDoCommand.
 */
package com.velvedex.topoviz.client.command;

import java.awt.MenuShortcut;

public class UndoCmd extends Command {
    protected Command lastCmd;

    public UndoCmd() {
        super();
        lastCmd = null;
    }

    void setLastCommand(Command lc) {
        lastCmd = lc;
        // Notifying here updates the enabled state of undo widgets as soon as a new command is
        // recorded.
        pub.notifySubscribers(this);
    }

    public boolean doCommand(Object e) {
        if (lastCmd == null)
            return false;
        // lastCmd is kept after undoing, so running undo again calls unDoCommand on the same
        // command.
        boolean r = lastCmd.unDoCommand(e);
        pub.notifySubscribers(this);

        return r;
    }

    protected boolean doit(Object e) {
        return true;
    }

    public boolean canDoCommand() {
        if (lastCmd == null)
            return false;
        return (lastCmd.canUnDoCommand());
    }

    public String getText() {
        return "Undo";
    }

    public String getDescription() {
        return "Undo the last command";
    }

    public MenuShortcut getMenuShortcut() {
        return new MenuShortcut(java.awt.event.KeyEvent.VK_U);
    }
}
