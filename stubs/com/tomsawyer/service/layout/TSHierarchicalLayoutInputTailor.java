// Stand-in for the graph library (com.tomsawyer): options of the hierarchical (layered) layout style.
package com.tomsawyer.service.layout;

import com.tomsawyer.interactive.service.TSEAllOptionsServiceInputData;

public class TSHierarchicalLayoutInputTailor extends TSGeneralLayoutInputTailor {

    public static final String STYLE = "hierarchical";

    public TSHierarchicalLayoutInputTailor(TSEAllOptionsServiceInputData inputData) {
        super(inputData, STYLE);
    }
}
