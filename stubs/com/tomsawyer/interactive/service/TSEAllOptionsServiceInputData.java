// Stand-in for the graph library (com.tomsawyer): the options of a layout request, written by the
// input tailors and read by the layout. Each option belongs to an object (a graph, a label, or null
// for the whole request) and has a name.
package com.tomsawyer.interactive.service;

import com.tomsawyer.graphicaldrawing.TSEGraphManager;

import java.util.HashMap;
import java.util.Map;

public class TSEAllOptionsServiceInputData {

    private TSEGraphManager graphManager;
    private final Map options = new HashMap();

    public TSEAllOptionsServiceInputData(TSEGraphManager graphManager) {
        this.graphManager = graphManager;
    }

    /**
     * The graph manager whose graphs are laid out.
     */
    public TSEGraphManager getGraphManager() {
        return graphManager;
    }

    public void setGraphManager(TSEGraphManager graphManager) {
        this.graphManager = graphManager;
    }

    public void setOption(Object owner, String name, Object value) {
        Map owned = (Map) options.get(owner);
        if (owned == null) {
            owned = new HashMap();
            options.put(owner, owned);
        }
        owned.put(name, value);
    }

    /**
     * @return the option's value, or null when it was not set
     */
    public Object getOption(Object owner, String name) {
        Map owned = (Map) options.get(owner);
        return owned == null ? null : owned.get(name);
    }
}
