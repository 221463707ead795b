// Stand-in for the graph library (com.tomsawyer): a small window holding the overview of a graph
// window.
package com.tomsawyer.editor.overview;

import com.tomsawyer.editor.TSEGraphWindow;

import java.awt.Frame;

import javax.swing.JDialog;

public class TSEOverviewWindow extends JDialog {

    private final TSEOverviewComponent overviewComponent;

    public TSEOverviewWindow(Frame owner, String title, TSEGraphWindow graphWindow) {
        super(owner, title, false);
        overviewComponent = new TSEOverviewComponent(graphWindow);
        getContentPane().add(overviewComponent);
    }

    public TSEOverviewComponent getOverviewComponent() {
        return overviewComponent;
    }

    public void close() {
        setVisible(false);
        dispose();
    }
}
