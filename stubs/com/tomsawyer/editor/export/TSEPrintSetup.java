// Stand-in for the graph library (com.tomsawyer): what printing a graph window uses: the page
// format and a caption (lines of text in a font, printed above the graph). It also prints a page
// (java.awt.print.Printable): the caption, then the whole graph fitted below it.
package com.tomsawyer.editor.export;

import com.tomsawyer.editor.TSEFont;
import com.tomsawyer.editor.TSEGraphWindow;
import com.tomsawyer.editor.ui.TSEGraphUI;
import com.tomsawyer.util.TSConstRect;
import com.tomsawyer.util.TSTransform;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.util.Vector;

public class TSEPrintSetup implements Printable {

    private TSEGraphWindow graphWindow;
    private PageFormat pageFormat;
    private Vector caption;
    private TSEFont captionFont;
    private int captionPosition;
    private int topMargin;
    private int bottomMargin;
    private int leftMargin;
    private int rightMargin;

    public TSEPrintSetup() {
        setDefaults();
    }

    public TSEPrintSetup(TSEGraphWindow graphWindow) {
        this.graphWindow = graphWindow;
        setDefaults();
    }

    /**
     * A default page, no caption, caption font 12 point SansSerif.
     */
    public void setDefaults() {
        pageFormat = new PageFormat();
        caption = new Vector();
        captionFont = new TSEFont(new Font("SansSerif", Font.PLAIN, 12));
        Paper paper = pageFormat.getPaper();
        topMargin = bottomMargin = (int) paper.getImageableY();
        leftMargin = rightMargin = (int) paper.getImageableX();
    }

    public TSEGraphWindow getGraphWindow() {
        return graphWindow;
    }

    public PageFormat getPageFormat() {
        return pageFormat;
    }

    public void setPageFormat(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    /**
     * Sets the paper size in points, keeping the margins.
     */
    public void setPageDimension(Dimension size) {
        Paper paper = pageFormat.getPaper();
        paper.setSize(size.width, size.height);
        applyMargins(paper);
    }

    public void setTopMargin(int points) {
        topMargin = points;
        applyMargins(pageFormat.getPaper());
    }

    public void setBottomMargin(int points) {
        bottomMargin = points;
        applyMargins(pageFormat.getPaper());
    }

    public void setLeftMargin(int points) {
        leftMargin = points;
        applyMargins(pageFormat.getPaper());
    }

    public void setRightMargin(int points) {
        rightMargin = points;
        applyMargins(pageFormat.getPaper());
    }

    private void applyMargins(Paper paper) {
        paper.setImageableArea(leftMargin, topMargin,
            Math.max(paper.getWidth() - leftMargin - rightMargin, 1),
            Math.max(paper.getHeight() - topMargin - bottomMargin, 1));
        pageFormat.setPaper(paper);
    }

    /**
     * The caption's lines (Strings).
     */
    public void setCaption(Vector lines) {
        caption = lines;
    }

    public void setCaptionFont(TSEFont font) {
        captionFont = font;
    }

    /**
     * Kept for the caller; the stand-in always prints the caption above the graph.
     */
    public void setCaptionPosition(int position) {
        captionPosition = position;
    }

    /**
     * Prints one page: the caption lines, then the window's whole graph fitted into the rest of
     * the imageable area.
     */
    public int print(Graphics g, PageFormat format, int pageIndex) {
        if (pageIndex > 0 || graphWindow == null) {
            return NO_SUCH_PAGE;
        }
        int x = (int) format.getImageableX();
        int y = (int) format.getImageableY();
        int w = (int) format.getImageableWidth();
        int h = (int) format.getImageableHeight();
        g.setColor(Color.black);
        g.setFont(captionFont.getFont());
        FontMetrics m = g.getFontMetrics();
        for (int i = 0; i < caption.size(); i++) {
            y += m.getHeight();
            h -= m.getHeight();
            g.drawString(String.valueOf(caption.get(i)), x, y - m.getDescent());
        }
        TSConstRect b = graphWindow.getGraph().getBounds();
        double scale = Math.min(w / Math.max(b.getWidth(), 1), h / Math.max(b.getHeight(), 1));
        TSTransform t = new TSTransform(b.getLeft(), b.getTop(), scale, new Rectangle(x, y, w, h));
        ((TSEGraphUI) graphWindow.getGraph().getUI()).drawAll(graphWindow, g, t, b);
        return PAGE_EXISTS;
    }
}
