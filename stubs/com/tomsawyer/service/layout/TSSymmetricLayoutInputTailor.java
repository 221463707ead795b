// Stand-in for the graph library (com.tomsawyer): options of the symmetric (force-based) layout style.
package com.tomsawyer.service.layout;

import com.tomsawyer.interactive.service.TSEAllOptionsServiceInputData;

public class TSSymmetricLayoutInputTailor extends TSGeneralLayoutInputTailor {

    public static final String STYLE = "symmetric";
    /** Option of the style: Double, world units added to the node size to give the edge length sought. */
    public static final String NODE_SPACING = "nodeSpacing";

    public TSSymmetricLayoutInputTailor(TSEAllOptionsServiceInputData inputData) {
        super(inputData, STYLE);
    }

    public void setNodeSpacing(double spacing) {
        setStyleOption(NODE_SPACING, new Double(spacing));
    }
}
