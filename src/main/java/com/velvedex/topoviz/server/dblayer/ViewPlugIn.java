package com.velvedex.topoviz.server.dblayer;

import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.common.graph.TopoGraph;

import java.util.List;
import java.util.Set;

/**
 * Fills the graph of one type of network view from its filter bean.
 */
public interface ViewPlugIn {

    /**
     * @return an empty filter bean of this view type
     */
    public AbstractFilterBean createFilterBean();

    /**
     * Adds the view's entities as nodes.
     */
    public void populateGraph(TopoGraph graph, AbstractFilterBean filterBean);

    /**
     * Adds the connections between the nodes that are in the graph.
     */
    public void connectGraph(TopoGraph graph, AbstractFilterBean filterBean);

    /**
     * @return the ids (<code>Integer</code>) of the entities the view shows
     */
    public Set getEntityIds(AbstractFilterBean filterBean);

    /**
     * @return what the view would show (the entities' labels) or create (the sub-views' names),
     *         for its form's preview
     */
    public List getPreview(AbstractFilterBean filterBean);
}
