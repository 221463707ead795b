// Stand-in for the graph library (com.tomsawyer): an object with an area (a node).
package com.tomsawyer.editor;

public interface TSESolidObject extends TSEObject {
}
