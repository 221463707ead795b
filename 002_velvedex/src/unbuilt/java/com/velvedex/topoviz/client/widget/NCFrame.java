/*
 * A JFrame styled from shared settings whose close button does nothing, so the code that owns it
 * must close it. Showing the frame also restores it from the iconified state. A
 * GlassPaneEventEater glass pane can block mouse input and later unblock it.
 */
package com.velvedex.topoviz.client.widget;

import com.velvedex.topoviz.client.util.TopoUtils;

import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class NCFrame extends JFrame {

    protected Container contentPane = null;

    protected GlassPaneEventEater eventEater;

    public NCFrame() {

        super(" ");

        init();

    }

    public NCFrame(String title) {

        // A null or empty title becomes a single space, the same title the no-argument constructor
        // uses.
        super((title == null || title.equals("") ? " " : title));

        init();

    }



    private void init() {

        contentPane = getContentPane();

        contentPane.setBackground(TopoUtils.netcoolBGColor);

        contentPane.setForeground(TopoUtils.netcoolFGColor);

        contentPane.setFont(TopoUtils.netcoolFont);

        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        setBackground(TopoUtils.netcoolBGColor);

        setForeground(TopoUtils.netcoolFGColor);

        setFont(TopoUtils.netcoolFont);

    }

    public void disableAllEvents() {

        // The glass pane is created once and reused on later calls.
        if (eventEater == null) {

            eventEater = new GlassPaneEventEater();

            setGlassPane(eventEater);

        }

        eventEater.setVisible(true);

    }

    public void enableAllEvents() {

        if (eventEater != null)

            eventEater.setVisible(false);

    }

    public void setVisible(boolean flag) {

        super.setVisible(flag);

        if (flag) {

            try {

                show();



                // Restore the frame to its normal (de-iconified) state, looked up reflectively.
                Method m = JFrame.class.getMethod("setState", new Class[]{Integer.TYPE});

                // Any failure to find or call setState is ignored, and the frame's state stays as
                // it was.
                if (m != null)

                    m.invoke(this, new Object[]{new Integer(Frame.NORMAL)});

            } catch (NoSuchMethodError ex) {

            } catch (NoSuchMethodException ex) {

            } catch (InvocationTargetException ex) {

            } catch (IllegalAccessException ex) {

            }

        }

    }
}
