// Stand-in for the graph library (com.tomsawyer): lets the user change the page format of a print
// setup through the system page dialog.
package com.tomsawyer.editor.export;

import java.awt.Frame;
import java.awt.print.PrinterJob;

public class TSEPrintSetupDialog {

    /**
     * Shows the page dialog at once; the title and owner are the system dialog's own.
     */
    public TSEPrintSetupDialog(Frame owner, String title, TSEPrintSetup setup) {
        setup.setPageFormat(PrinterJob.getPrinterJob().pageDialog(setup.getPageFormat()));
    }
}
