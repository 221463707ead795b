package com.velvedex.topoviz.server.dblayer;

import com.velvedex.topoviz.common.graph.TopoGraph;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;

/**
 * A view's map as last saved: its graph text, when it was saved, and whether it must be built
 * again from the topology before it is shown.
 */
public class SavedMap {

    private final int m_ViewId;
    private final String m_GraphData;
    private final Timestamp m_Timestamp;
    private final boolean m_RequiresUpdate;

    public SavedMap(int viewId, String graphData, Timestamp timestamp, boolean requiresUpdate) {
        m_ViewId = viewId;
        m_GraphData = graphData;
        m_Timestamp = timestamp;
        m_RequiresUpdate = requiresUpdate;
    }

    public int getViewId() {
        return m_ViewId;
    }

    public String getGraphData() {
        return m_GraphData;
    }

    public Timestamp getTimestamp() {
        return m_Timestamp;
    }

    public boolean requiresUpdate() {
        return m_RequiresUpdate;
    }

    /**
     * @return the graph read from the saved text
     * @throws IOException if the text is not in the graph text format
     */
    public TopoGraph getGraph() throws IOException {
        return TopoGraph.read(new StringReader(m_GraphData));
    }
}
