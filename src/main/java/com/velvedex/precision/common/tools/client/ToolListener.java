package com.velvedex.precision.common.tools.client;

import com.velvedex.precision.common.tools.elements.URLTool;

/**
 * Told when the user picks a tool from an <code>AppletMenuClient</code> menu.
 */
public interface ToolListener {

    public void executeTool(URLTool tool);
}
