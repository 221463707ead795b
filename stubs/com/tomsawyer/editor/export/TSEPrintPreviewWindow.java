// Stand-in for the graph library (com.tomsawyer): a window showing the print preview; it opens
// when constructed.
package com.tomsawyer.editor.export;

import java.awt.Frame;

import javax.swing.JDialog;

public class TSEPrintPreviewWindow extends JDialog {

    private final TSEPrintPreviewPane previewPane;

    public TSEPrintPreviewWindow(Frame owner, String title, TSEPrintSetup setup) {
        super(owner, title, false);
        previewPane = new TSEPrintPreviewPane(setup);
        getContentPane().add(previewPane);
        setSize(450, 600);
        setLocationRelativeTo(owner);
        setVisible(true);
    }

    public TSEPrintPreviewPane getPreviewPane() {
        return previewPane;
    }
}
