package com.velvedex.topoviz.common.graph;

import com.tomsawyer.drawing.TSDEdge;

import org.w3c.dom.Element;

/**
 * An edge of a topology graph, read from an XML element, with the graph library edge that draws
 * it. The element names the entity types of the two ends:
 * <code>&lt;edge sourceType="1" targetType="3"/&gt;</code> (ids of table <code>entityType</code>).
 */
public class TopoEdge {

    private final TSDEdge m_Edge;
    private final End m_Source;
    private final End m_Target;

    /**
     * One end of an edge: the entity it joins.
     */
    public static class End {
        private final int m_Type;

        End(int type) {
            m_Type = type;
        }

        /**
         * @return the entity type (table <code>entityType</code>)
         */
        public int getType() {
            return m_Type;
        }
    }

    public TopoEdge(TSDEdge edge, Element xmlNode) {
        m_Edge = edge;
        m_Source = new End(Integer.parseInt(xmlNode.getAttribute("sourceType")));
        m_Target = new End(Integer.parseInt(xmlNode.getAttribute("targetType")));
    }

    public End getSource() {
        return m_Source;
    }

    public End getTarget() {
        return m_Target;
    }

    public TSDEdge getTSDEdge() {
        return m_Edge;
    }
}
