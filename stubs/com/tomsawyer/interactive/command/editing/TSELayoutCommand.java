// Stand-in for the graph library (com.tomsawyer): the command that lays out the graphs of a layout
// request. The real command sends the request to a layout server through the proxy; none can be
// had here, so the stand-in lays the graphs out in-process (LocalLayout) and repaints the canvas.
package com.tomsawyer.interactive.command.editing;

import com.tomsawyer.graphicaldrawing.TSEGraph;
import com.tomsawyer.interactive.command.TSCommand;
import com.tomsawyer.interactive.service.TSEAllOptionsServiceInputData;
import com.tomsawyer.interactive.swing.TSSwingCanvas;
import com.tomsawyer.service.layout.client.TSLayoutProxy;

import java.util.Iterator;

public class TSELayoutCommand extends TSCommand {

    private final TSSwingCanvas canvas;
    private final TSEAllOptionsServiceInputData inputData;

    /**
     * @param proxy where the layout server would be; unused by the in-process layout
     */
    public TSELayoutCommand(TSSwingCanvas canvas, TSLayoutProxy proxy, TSEAllOptionsServiceInputData inputData) {
        this.canvas = canvas;
        this.inputData = inputData;
    }

    protected void doAction() {
        for (Iterator i = inputData.getGraphManager().graphs().iterator(); i.hasNext();) {
            LocalLayout.layout((TSEGraph) i.next(), inputData);
        }
        canvas.repaint();
    }
}
