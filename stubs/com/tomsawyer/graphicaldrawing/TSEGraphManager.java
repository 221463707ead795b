// Stand-in for the graph library (com.tomsawyer): the graphs of a canvas. The stand-in has no
// nested graphs, so a manager holds its main graph only.
package com.tomsawyer.graphicaldrawing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TSEGraphManager {

    private final TSEGraph mainGraph = new TSEGraph();

    public TSEGraph getMainGraph() {
        return mainGraph;
    }

    /**
     * The graphs of this manager (the main graph only).
     */
    public List graphs() {
        List graphs = new ArrayList();
        graphs.add(mainGraph);
        return graphs;
    }

    /**
     * The node labels of all graphs of this manager.
     * @param scope which graphs to search; with no nested graphs every scope gives all of them
     */
    public List buildNodeLabels(int scope) {
        List labels = new ArrayList();
        for (Iterator g = graphs().iterator(); g.hasNext();) {
            for (Iterator n = ((TSEGraph) g.next()).nodes().iterator(); n.hasNext();) {
                labels.addAll(((TSENode) n.next()).labels());
            }
        }
        return labels;
    }
}
