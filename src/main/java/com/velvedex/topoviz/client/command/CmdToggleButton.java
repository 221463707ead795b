/*
 * Toggle button whose selected state tracks a Command. setCommand copies the text, mnemonic,
 * tooltip, icon, font and background from the command. It also subscribes a listener that mirrors
 * isSelected and canDoCommand. A click runs doCommand when the button becomes selected and
 * unDoCommand when it is cleared. If either returns false, the selection is flipped back so the
 * button keeps showing the command's real state.
 */
package com.velvedex.topoviz.client.command;

import com.velvedex.topoviz.client.util.Subscriber;
import com.velvedex.topoviz.client.util.TopoUtils;
import com.velvedex.topoviz.client.widget.NCButton;
import com.velvedex.topoviz.client.widget.NCToggleButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

public class CmdToggleButton extends NCToggleButton {
    protected Command cmd;

    protected Subscriber sub;

    protected boolean imageOnly;

    public CmdToggleButton() {
        this(null, null);
    }

    public CmdToggleButton(Command cmd) {
        this(null, cmd);
    }

    /**
     * @param size preferred size here includes preferred button size,
     *             preferred text size and padding, insets and other visual stuff.
     */
    public CmdToggleButton(Dimension size, Command cmd) {
        this(size, false, cmd);
    }

    public CmdToggleButton(Dimension size, boolean imageOnly, Command cmd) {
        // Only this argument decides whether text is hidden; unlike CmdButton, the command's
        // displayButtonText is not consulted.
        this.imageOnly = imageOnly;

        // The foreground is set once here; setCommand does not take a text colour from the
        // command.
        setForeground(TopoUtils.netcoolFGColor);

        setVerticalTextPosition(BOTTOM);
        setHorizontalTextPosition(CENTER);
        // Created before setCommand so it can be registered and run during construction.
        sub = new Subscriber() {
            public void update(Object publisher, Object arg) {
                if (CmdToggleButton.this.cmd.isSelected()) {
                    setSelected(true);
                } else {
                    setSelected(false);
                }

                if (CmdToggleButton.this.cmd.canDoCommand()) {
                    setEnabled(true);
                } else {
                    setEnabled(false);
                }

            }
        };

        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (isSelected()) {
                    // A failed command reverts the click; e.g. a click that selects the button,
                    // followed by doCommand returning false, leaves it unselected.
                    boolean b = CmdToggleButton.this.cmd.doCommand(e);
                    if (!b)
                        setSelected(false);
                } else {
                    boolean b = CmdToggleButton.this.cmd.unDoCommand(e);
                    if (!b)
                        setSelected(true);
                }
            }
        });

        if (size != null)
            setSize(size);

        if (cmd != null)
            setCommand(cmd);
    }

    public void setCommand(Command cmd) {
        if (this.cmd != null)
            this.cmd.removeSubscriber(sub);
        this.cmd = cmd;

        if (cmd != null) {
            if (imageOnly) {
                setText(null);
            } else {
                // When text is shown it goes to the right of the icon, replacing the centred
                // position set in the constructor.
                setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
                setText(cmd.getText());
            }

            int mn = cmd.getMnemonic();

            // Both branches set a value, so a command without a mnemonic clears one left by a
            // previous command.
            if (mn != 0) {
                setMnemonic(mn);
            } else {
                setMnemonic(0);
            }

            String tool = cmd.getDescription();

            if (tool != null) {
                setToolTipText(tool);
            } else {
                setToolTipText(null);
            }

            Image image = cmd.getImage();

            if (image != null) {
                setIcon(new ImageIcon(image));
            } else {
                setIcon(null);
            }

            Font f = cmd.getFont();

            if (f != null)
                setFont(f);

            Color c = cmd.getColor();

            if (c != null) {
                setBackground(c);
            } else {
                setBackground(TopoUtils.netcoolBGColor);
            }

            cmd.addSubscriber(sub);

            // Same minimum-width rule as CmdButton: without an image, a preferred width below
            // NCButton.DEFAULT_BUTTONWIDTH is raised to it.
            if (image == null) {
                Dimension d = getPreferredSize();
                if (d.width < NCButton.DEFAULT_BUTTONWIDTH) {
                    d.width = NCButton.DEFAULT_BUTTONWIDTH;
                    setPreferredSize(d);
                }
            }

            try {
                // Syncs the selection and enabled state immediately; any exceptions are discarded.
                sub.update(null, null);
            } catch (Exception e) {
            }
        }
    }

    public Command getCommand() {
        return cmd;
    }

    public void addNotify() {
        super.addNotify();
    }
}
