// Stand-in for the graph library (com.tomsawyer): sets the options of a layout request that hold
// for all its graphs.
package com.tomsawyer.service.layout;

import com.tomsawyer.graphicaldrawing.TSEGraphManager;
import com.tomsawyer.interactive.service.TSEAllOptionsServiceInputData;

public class TSLayoutInputTailor {

    /** Option of the request (owner null): Boolean, lay out around the current positions. */
    public static final String INCREMENTAL = "incrementalLayout";

    private final TSEAllOptionsServiceInputData inputData;

    public TSLayoutInputTailor(TSEAllOptionsServiceInputData inputData) {
        this.inputData = inputData;
    }

    public void setGraphManager(TSEGraphManager graphManager) {
        inputData.setGraphManager(graphManager);
    }

    public void setIncrementalLayout(boolean incremental) {
        inputData.setOption(null, INCREMENTAL, Boolean.valueOf(incremental));
    }
}
