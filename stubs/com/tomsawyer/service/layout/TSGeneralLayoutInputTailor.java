// Stand-in for the graph library (com.tomsawyer): sets the layout options of one graph; each
// subclass stands for one layout style. Options of a style are named "<style>.<option>".
package com.tomsawyer.service.layout;

import com.tomsawyer.graphicaldrawing.TSEGraph;
import com.tomsawyer.interactive.service.TSEAllOptionsServiceInputData;

public abstract class TSGeneralLayoutInputTailor {

    /** Option of a graph: String, the style it is laid out in; a graph without one is left as is. */
    public static final String LAYOUT_STYLE = "layoutStyle";
    /** Option of a graph: Double, world units between the parts of a graph that are not connected. */
    public static final String CONSTANT_SPACING = "disconnectedNodeConstantSpacing";
    /** Option of a graph: Double, share of a part's width added to the space after it. */
    public static final String PROPORTIONAL_SPACING = "disconnectedNodeProportionalSpacing";
    /** Option of a style: Integer, 0 (draft) and up; higher gives more passes. */
    public static final String QUALITY = "quality";

    private final TSEAllOptionsServiceInputData inputData;
    private final String style;
    private TSEGraph graph;

    protected TSGeneralLayoutInputTailor(TSEAllOptionsServiceInputData inputData, String style) {
        this.inputData = inputData;
        this.style = style;
    }

    public void setGraph(TSEGraph graph) {
        this.graph = graph;
    }

    public void setAsCurrentLayoutStyle() {
        inputData.setOption(graph, LAYOUT_STYLE, style);
    }

    public void setDisconnectedNodeConstantSpacing(double spacing) {
        inputData.setOption(graph, CONSTANT_SPACING, new Double(spacing));
    }

    public void setDisconnectedNodeProportionalSpacing(double spacing) {
        inputData.setOption(graph, PROPORTIONAL_SPACING, new Double(spacing));
    }

    public void setQuality(int quality) {
        setStyleOption(QUALITY, new Integer(quality));
    }

    protected void setStyleOption(String name, Object value) {
        inputData.setOption(graph, style + "." + name, value);
    }
}
