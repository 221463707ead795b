// Stand-in for the graph library (com.tomsawyer): prints a graph window through java.awt.print,
// after the system print dialog.
package com.tomsawyer.editor.export;

import java.awt.Frame;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JOptionPane;

public class TSEPrint {

    private final Frame owner;
    private final TSEPrintSetup setup;

    public TSEPrint(Frame owner, TSEPrintSetup setup) {
        this.owner = owner;
        this.setup = setup;
    }

    public void execute() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintable(setup, setup.getPageFormat());
        if (job.printDialog()) {
            try {
                job.print();
            }
            catch (PrinterException e) {
                JOptionPane.showMessageDialog(owner, e.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
