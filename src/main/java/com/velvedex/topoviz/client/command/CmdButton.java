/*
 * Binds a push-style button to a Command. setCommand copies the command's text, tooltip, icon,
 * font and colours onto the button. It also subscribes a listener that refreshes the enabled state
 * whenever the command publishes. A click runs the command through doCommand, unless setIsDown has
 * marked the button as held down. The sub field is kept across setCommand calls so it can be
 * detached from the previous command before it is attached to the next.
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
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

public class CmdButton extends NCToggleButton {
    protected Command cmd;

    protected Subscriber sub;

    protected boolean imageOnly;

    /**
     * Written by setIsDown and read in the click listener; volatile makes a value written on one
     * thread visible to the listener on another.
     */
    volatile boolean isDown = false;

    public CmdButton() {
        this(null, null);
    }

    public CmdButton(Command cmd) {
        this(null, cmd);
    }

    public CmdButton(Dimension size, Command cmd) {
        this(size, false, cmd, true);
    }

    public CmdButton(Dimension size, boolean imageOnly, Command cmd) {
        this(size, imageOnly, cmd, true);
    }

    /**
     * Image-only mode is chosen when the caller asks for it or when the command's
     * displayButtonText returns false; e.g. imageOnly false with such a command still ends up
     * true.
     */
    public CmdButton(Dimension size, boolean imageOnly, final Command cmd, boolean setFlatProperty) {
        this.imageOnly = imageOnly;
        if (imageOnly) {
            this.imageOnly = true;
        } else if (cmd != null && !cmd.displayButtonText()) {
            this.imageOnly = true;
        } else
            this.imageOnly = false;


        setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

        // Created before setCommand runs, because setCommand registers this instance and calls it
        // once to set the initial enabled state.
        sub = new Subscriber() {
            public void update(Object publisher, Object arg) {
                setEnabled(CmdButton.this.cmd.canDoCommand());
            }
        };

        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // While setIsDown holds the button down, clicks are ignored so the command cannot
                // run again.
                if (isDown)
                    return;
                // Clearing the selection stops the toggle base class from staying selected after a
                // click, so the button acts like a push button.
                setSelected(false);
                if (CmdButton.this.cmd != null)
                    CmdButton.this.cmd.doCommand(e);
            }
        });

        if (size != null) {
            setSize(size);
        }

        if (cmd != null)
            setCommand(cmd);
    }

    /**
     * Sets pressed and armed together so the button looks held down; when the value is unchanged
     * it returns early and skips the repaint.
     */
    public void setIsDown(boolean down) {
        if (down == isDown)
            return;
        isDown = down;
        getModel().setPressed(down);
        getModel().setArmed(down);

        Dimension size = this.getSize();
        // Repaints at once over the full bounds, so the pressed look shows without waiting for a
        // queued repaint.
        paintImmediately(new Rectangle(0, 0, size.width, size.height));
    }

    public void setCommand(Command cmd) {
        // Detaching from the old command first stops it from changing this button's enabled state
        // after the swap.
        if (this.cmd != null) {
            this.cmd.removeSubscriber(sub);
        }
        this.cmd = cmd;

        if (cmd != null) {
            if (imageOnly)
                setText(null);
            else
                setText(cmd.getText());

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

            if (f != null) {
                setFont(f);
            }

            Color c = cmd.getColor();

            // Missing colours fall back to the shared TopoUtils defaults, so a reused button does
            // not keep the previous command's colours; the font has no such reset.
            if (c != null) {
                setBackground(c);
            } else {
                setBackground(TopoUtils.netcoolBGColor);
            }

            c = cmd.getTextColor();

            if (c != null) {
                setForeground(c);
            } else {
                setForeground(TopoUtils.netcoolFGColor);
            }

            cmd.addSubscriber(sub);

            // Buttons without an image are widened to at least NCButton.DEFAULT_BUTTONWIDTH; a
            // smaller preferred width is raised to that minimum and the height is kept.
            if (image == null) {
                Dimension d = getPreferredSize();

                // Set to a default
                if (d.width < NCButton.DEFAULT_BUTTONWIDTH) {
                    d.width = NCButton.DEFAULT_BUTTONWIDTH;
                    setPreferredSize(d);
                }
            }
            // Runs the subscriber once so the enabled state matches the command now; any exception
            // it throws is discarded.
            try {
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
