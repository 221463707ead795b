// Stand-in for the graph library (com.tomsawyer): shows the page a print setup prints, scaled to
// the pane.
package com.tomsawyer.editor.export;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;

import javax.swing.JComponent;

public class TSEPrintPreviewPane extends JComponent {

    private static final int MARGIN = 10;

    private TSEPrintSetup setup;

    TSEPrintPreviewPane(TSEPrintSetup setup) {
        this.setup = setup;
    }

    /**
     * Shows the setup's page. The flags are accepted for the callers; the pane always repaints.
     */
    public void setPrintSetup(TSEPrintSetup setup, boolean flag1, boolean flag2) {
        this.setup = setup;
        repaint();
    }

    protected void paintComponent(Graphics g) {
        g.setColor(Color.gray);
        g.fillRect(0, 0, getWidth(), getHeight());
        PageFormat format = setup.getPageFormat();
        double scale = Math.min((getWidth() - 2 * MARGIN) / format.getWidth(),
            (getHeight() - 2 * MARGIN) / format.getHeight());
        if (scale <= 0) {
            return;
        }
        Graphics2D page = (Graphics2D) g.create();
        page.translate(MARGIN, MARGIN);
        page.scale(scale, scale);
        page.setColor(Color.white);
        page.fillRect(0, 0, (int) format.getWidth(), (int) format.getHeight());
        setup.print(page, format, 0);
        page.dispose();
    }
}
