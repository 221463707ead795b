// Stand-in for the graph library (com.tomsawyer): what graphs, nodes, edges and labels share for
// drawing and selection.
package com.tomsawyer.editor;

public interface TSEObject {

    TSEObjectUI getUI();

    boolean isSelected();

    void setTag(String tag);
}
