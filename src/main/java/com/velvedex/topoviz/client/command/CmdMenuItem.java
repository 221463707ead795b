/*
 * Plain menu item that runs a Command when chosen. It refreshes its enabled state and label from
 * the command each time the command publishes. Its font starts as TopoUtils.netcoolFont and is
 * replaced when the command supplies one.
 */
package com.velvedex.topoviz.client.command;

import com.velvedex.topoviz.client.util.Subscriber;
import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class CmdMenuItem extends JMenuItem {
    protected Command cmd;

    public CmdMenuItem(final Command cmd) {
        // getMenuItemText defaults to getText, but a command may override it to give a
        // menu-specific label.
        super(cmd.getMenuItemText());
        setFont(TopoUtils.netcoolFont);

        int mn = cmd.getMnemonic();

        if (mn != 0) {
            setMnemonic(mn);
        }

        KeyStroke ks = cmd.getAccelerator();

        if (ks != null) {
            setAccelerator(ks);
        }

        Font f = cmd.getFont();

        if (f != null) {
            setFont(f);
        }

        this.cmd = cmd;

        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cmd.doCommand(e);
            }
        });

        Subscriber sub = new Subscriber() {
            public void update(Object publisher, Object arg) {
                setEnabled(cmd.canDoCommand());
                // Relabelling here lets a command change its menu text at run time by calling
                // publish after its state changes.
                setText(cmd.getMenuItemText());
            }
        };

        cmd.addSubscriber(sub);

        try {
            sub.update(null, null);
        } catch (Exception e) {
        }
    }

    public Command getCommand() {
        return cmd;
    }

    public void addNotify() {
        super.addNotify();
        // Publishing when the item is added to a displayed hierarchy re-runs the command's
        // subscribers, so the label and enabled state are current when the menu appears.
        getCommand().publish();
    }
}
