package com.velvedex.topoviz.common;

import java.io.Writer;

/**
 * A topology graph as the client's server links see it: it can clear its status display and write
 * itself in the graph text format.
 */
public interface TopoGraphIFC {

    public void reset();

    public void writeOutput(Writer writer) throws Exception;
}
