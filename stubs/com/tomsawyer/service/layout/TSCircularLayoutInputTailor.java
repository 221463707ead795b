// Stand-in for the graph library (com.tomsawyer): options of the circular layout style.
package com.tomsawyer.service.layout;

import com.tomsawyer.interactive.service.TSEAllOptionsServiceInputData;

public class TSCircularLayoutInputTailor extends TSGeneralLayoutInputTailor {

    public static final String STYLE = "circular";
    /** Option of the style: Double, world units between neighbouring nodes on a circle. */
    public static final String CLUSTER_SPACING = "clusterSpacing";

    public TSCircularLayoutInputTailor(TSEAllOptionsServiceInputData inputData) {
        super(inputData, STYLE);
    }

    public void setClusterSpacing(double spacing) {
        setStyleOption(CLUSTER_SPACING, new Double(spacing));
    }
}
