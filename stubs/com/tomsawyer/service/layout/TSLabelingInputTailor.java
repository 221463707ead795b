// Stand-in for the graph library (com.tomsawyer): sets the labeling options of a layout request.
// The stand-in's layout moves node labels with their nodes and never places them, so every label,
// fixed or not, keeps its offset.
package com.tomsawyer.service.layout;

import com.tomsawyer.graphicaldrawing.TSENodeLabel;
import com.tomsawyer.interactive.service.TSEAllOptionsServiceInputData;

public class TSLabelingInputTailor {

    /** Option of a label: Boolean, the label keeps its offset from its node. */
    public static final String FIXED = "fixed";

    private final TSEAllOptionsServiceInputData inputData;

    public TSLabelingInputTailor(TSEAllOptionsServiceInputData inputData) {
        this.inputData = inputData;
    }

    public void setFixed(TSENodeLabel label, boolean fixed) {
        inputData.setOption(label, FIXED, Boolean.valueOf(fixed));
    }
}
