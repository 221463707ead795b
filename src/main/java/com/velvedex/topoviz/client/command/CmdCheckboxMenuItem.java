/*
 * Menu check box that mirrors a Command. The constructor copies the text, mnemonic, accelerator
 * and font from the command. A subscriber then keeps the enabled state and the check mark in step
 * with canDoCommand and isSelected whenever the command publishes.
 */
package com.velvedex.topoviz.client.command;

import com.velvedex.topoviz.client.util.Subscriber;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.KeyStroke;

public class CmdCheckboxMenuItem extends JCheckBoxMenuItem {
    protected Command cmd;

    /**
     * The command must be non-null, because its text is read before anything else.
     */
    public CmdCheckboxMenuItem(final Command cmd) {
        super(cmd.getText());

        int mn = cmd.getMnemonic();

        // A mnemonic of 0 means none, so the item's default is left in place.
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
                // getState already reflects the click, so checking the item runs the command and
                // unchecking it undoes it.
                if (getState()) {
                    cmd.doCommand(e);
                } else {
                    cmd.unDoCommand(e);
                }

            }
        });

        // This subscriber is not stored in a field, so it stays registered with the command for as
        // long as the command keeps it.
        Subscriber sub = new Subscriber() {
            public void update(Object publisher, Object arg) {
                if (cmd.canDoCommand()) {
                    setEnabled(true);
                } else {
                    setEnabled(false);
                }

                if (cmd.isSelected()) {
                    setState(true);
                } else {
                    setState(false);
                }
            }
        };

        cmd.addSubscriber(sub);

        try {
            // The first update syncs the initial state; any exception from it is dropped.
            sub.update(null, null);
        } catch (Exception e) {
        }
    }

    public Command getCommand() {
        return cmd;
    }
}
