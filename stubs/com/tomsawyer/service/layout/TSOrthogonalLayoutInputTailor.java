// Stand-in for the graph library (com.tomsawyer): options of the orthogonal layout style. The
// stand-in's layout never resizes nodes and places no edge labels, so it records the last two
// options only.
package com.tomsawyer.service.layout;

import com.tomsawyer.interactive.service.TSEAllOptionsServiceInputData;

public class TSOrthogonalLayoutInputTailor extends TSGeneralLayoutInputTailor {

    public static final String STYLE = "orthogonal";

    public TSOrthogonalLayoutInputTailor(TSEAllOptionsServiceInputData inputData) {
        super(inputData, STYLE);
    }

    public void setKeepNodeSizes(boolean keep) {
        setStyleOption("keepNodeSizes", Boolean.valueOf(keep));
    }

    public void setUseCombLabeling(boolean comb) {
        setStyleOption("useCombLabeling", Boolean.valueOf(comb));
    }
}
