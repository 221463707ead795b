/*
 * Radio-style menu item bound to a Command and built like the check box item. Text, mnemonic,
 * accelerator and font come from the command. Selecting the item runs doCommand and deselecting it
 * runs unDoCommand. A subscriber mirrors canDoCommand and isSelected onto the item.
 */
package com.velvedex.topoviz.client.command;

import com.velvedex.topoviz.client.util.Subscriber;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButtonMenuItem;
import javax.swing.KeyStroke;

public class CmdRadioButtonMenuItem extends JRadioButtonMenuItem {
    protected Command cmd;

    public CmdRadioButtonMenuItem(final Command cmd) {
        super(cmd.getText());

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
                // isSelected is read after the click has changed it, so selecting runs the command
                // and deselecting undoes it.
                if (isSelected())
                    cmd.doCommand(e);
                else
                    cmd.unDoCommand(e);
            }
        });

        Subscriber sub = new Subscriber() {
            // Pushes the command's state onto the item; a programmatic setSelected fires no action
            // event, so this does not run the command again.
            public void update(Object publisher, Object arg) {
                if (cmd.canDoCommand()) {
                    setEnabled(true);
                } else {
                    setEnabled(false);
                }

                if (cmd.isSelected()) {
                    setSelected(true);
                } else {
                    setSelected(false);
                }
            }
        };

        cmd.addSubscriber(sub);

        try {
            // Initial sync; any exception from the first update is ignored.
            sub.update(null, null);
        } catch (Exception e) {
        }
    }

    public Command getCommand() {
        return cmd;
    }
}
