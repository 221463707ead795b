/*
 * Serves an HTML popup page that shows the results of an extra-info search held in a per-session
 * bean. Each request fetches the bean from the session, creating and storing it on the first
 * visit. It then copies any matching request parameters onto the bean and writes a fixed header,
 * the bean's result text and a Close button. When the page opens it tells the window that opened
 * it about itself. Any failure while rendering is handed to the page context's error handling, and
 * the page context is released in every case.
 */
package com.velvedex.topoviz.jsp;

import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Runs as a servlet. All of the page's work happens inside _jspService, which the base class calls
 * once for each request.
 */
public class ExtraInfoTree_jsp extends HttpJspBase {
   
    /**
     * Static, so one value is shared by every instance of this page class. It is returned as-is
     * through getIncludes.
     */
    static private Vector _jspx_includes;
    
    /**
     * Returns the shared static field directly, not a copy, so callers see the same object every
     * time.
     */
    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Sets up the page context and writer, finds or creates the session bean, applies the request
     * to it, and then streams the page. The order matters: the content type is set before the
     * writer exists, and the bean must be populated before its results are printed.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        
        try {
            // The default factory supplies page contexts and takes them back. It is kept in a
            // local so the finally block can release the context it handed out.
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before getPageContext creates the writer, so the response uses ISO-8859-1 from
            // the first byte written.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: no error page URL, a session is required, an 8192-byte buffer, and
            // auto-flush on. Because of the buffer, output can still be discarded if an error
            // occurs before 8192 bytes have been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // A session was requested above, so this gives the session the bean is stored in and
            // the object the lock below uses.
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the catch block can go back to it even if out was
            // reassigned.
            _jspx_out = out;

	
     		request.getParameter("entityName");
      		out.write("\n");

            com.velvedex.topoviz.bean.ExtraInfoSearchBean extraInfoBean = null;
            // Locking on the session stops two requests in the same session from both finding no
            // bean and each creating their own. Without the lock, one request's bean and its state
            // could be overwritten by the other's.
            synchronized (session) {
                // Looks only in session scope, so a bean stored by an earlier request in this
                // session is reused along with whatever results it already holds.
                extraInfoBean = (com.velvedex.topoviz.bean.ExtraInfoSearchBean) pageContext.getAttribute("extraInfoBean", PageContext.SESSION_SCOPE);
                if (extraInfoBean == null){
                    try {
                        // Beans.instantiate first looks for a serialized form of the class on this
                        // servlet's class loader. If none is found, it falls back to the
                        // no-argument constructor.
                        extraInfoBean = (com.velvedex.topoviz.bean.ExtraInfoSearchBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.velvedex.topoviz.bean.ExtraInfoSearchBean");
                    } catch (ClassNotFoundException exc) {
                        // A missing class is rethrown as InstantiationException. Any other
                        // creation failure is wrapped in a ServletException with the class name.
                        // Both exceptions reach the outer catch.
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class com.velvedex.topoviz.bean.ExtraInfoSearchBean", exc);
                    }
                    // Stored in session scope so that later requests in the same session find the
                    // bean instead of creating a new one.
                    pageContext.setAttribute("extraInfoBean", extraInfoBean, PageContext.SESSION_SCOPE);
	// This newline is written only on the request that created the bean.
	out.write("\n");
	

                }
            }
      out.write("\n");
      // Copies every request parameter whose name matches a writable property of the bean,
      // converting each value to the property's type. findAttribute searches page, request,
      // session and then application scope, so it finds the session bean unless an earlier scope
      // holds the same name.
      org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("extraInfoBean"), request);
      out.write("\n\n");
      out.write("<html>\n    ");
      out.write("<head>\n        ");
      out.write("<link rel=stylesheet TYPE=\"text/css\" href=\"style.css\" title=\"Default\">\n        ");
      out.write("<title>Netcool/Precision - TopoViz Extra Info");
      out.write("</title>\n    ");
      out.write("</head>\n\n    ");
      // On load, the window resizes itself to 90% of the screen in each dimension, takes focus,
      // and registers with the window that opened it.
      out.write("<body onLoad=\"self.resizeTo(screen.width*0.9, screen.height*0.9); self.focus(); registerWithApplet();\">\n\n\t");
      // Registers only when the page was opened from another window. It passes this window to that
      // window's registerSearchWindow function.
      out.write("<script LANGUAGE=\"JavaScript\">\n\n        function registerWithApplet()\n        {\n            if (window.opener != null)\n            {\n                window.opener.registerSearchWindow(self);\n            }\n        }\n\t");
      out.write("</script>\n\n\t");
      out.write("<script LANGUAGE=\"JavaScript\">\n\t\t/*\n\n        var IMG_PLUS = \"precision/btnPlus.gif\";\n        var IMG_MINUS = \"precision/btnMinus.gif\";\n\n        var imgPlus = new Image();\n        imgPlus.src = IMG_PLUS;\n        var imgMinus = new Image();\n        imgMinus.src = IMG_MINUS;\n\n        var objLocalTree = null;\n\n        var INDENT_WIDTH = 18;\n\n        function jsTree()\n        {\n            this.root = null;           //the root node of the tree\n            this.nodes = new Array;     //array for all nodes in the tree\n            objLocalTree = this;\n        }\n\n        function jsTreeNode(strIcon, strText)\n        {\n            this.text = strText;            //the text to display\n            this.indent = 0;                //the indent for the node\n            this.expanded = false;          //is this node expanded?\n            this.childNodes = new Array;    //the collection of child nodes\n        }\n\n        jsTreeNode.prototype.addChild = function (strIcon, strText)\n        {\n            var objNode = new jsTreeNode(strIcon, strText);\n");
      out.write("            //assign an ID for internal tracking\n            objNode.id = this.id + \"_\" + this.childNodes.length;\n            //assign the indent for this node\n            objNode.indent = this.indent + 1;\n            this.childNodes[this.childNodes.length] = objNode;\n            objLocalTree.nodes[objNode.id] = objNode;\n            return objNode;\n        }\n\n        function jsDocument()\n        {\n            this.text = new Array();        //array to store the string\n            this.write = function (str) { this.text[this.text.length] = str; }\n            this.writeln = function (str) { this.text[this.text.length] = str + \"\\n\"; }\n            this.toString = function () { return this.text.join(\"\"); }\n            this.clear = function () { delete this.text; this.text = null; this.text = new Array; }\n        }\n\n\t\tjsTreeNode.prototype.addToDOM = function (objDOMParent) \n\t\t{\n\t\t\t//create the layer for the node \n\t\t\tvar objNodeDiv = document.createElement(\"div\");\n\t\t\n\t\t\t//add it to the DOM parent element \n    \t\tobjDOMParent.appendChild(objNodeDiv);\n");
      out.write("    \n\t\t\t//create string buffer \n\t\t\tvar d = new jsDocument;\n\t\t\t\n\t\t\t//begin the table \n    \t\td.writeln(\"");
      out.write("<table border=\\\"0\\\" cellpadding=\\\"0\\\" cellspacing=\\\"0\\\">");
      out.write("<tr>\");\n    \n\t\t\t//no indent needed for root or level under root \n\t\t\tif (this.indent > 1) \n\t\t\t{\n\t\t\t\td.write(\"");
      out.write("<td width=\\\"\");\n\t\t\t\td.write(this.indent * INDENT_WIDTH);\n\t\t\t\td.write(\"\\\"> ");
      out.write("</td>\");\n\t\t\t}\n\t\t\n    \t\t//there is no plus/minus image for the root \n    \t\tif (this.indent > 0) \n\t\t\t{\n        \t\td.write(\"");
      out.write("<td width=\\\"18\\\" align=\\\"center\\\">\");\n        \n\t\t\t\t//if there are children, then add a plus/minus image \n\t\t\t\tif (this.childNodes.length > 0) \n\t\t\t\t{\n\t\t\t\t\td.write(\"");
      out.write("<a href=\\\"javascript:objLocalTree.toggleExpand('\");\n\t\t\t\t\td.write(this.id);\n\t\t\t\t\td.write(\"')\\\">");
      out.write("<img src=\\\"\");\n\t\t\t\t\td.write(this.expanded ? imgMinus.src : imgPlus.src);\n\t\t\t\t\td.write(\"\\\" border=\\\"0\\\" hspace=\\\"1\\\" id=\\\"\");\n\t\t\t\t\td.write(\"imgPM_\" + this.id);\n\t\t\t\t\td.write(\"\\\" />");
      out.write("</a>\");\n\t\t\t\t}\n        \t\td.write(\"");
      out.write("</td>\");\n    \t\t}\n    \n    \t\t//finish by drawing the text \n    \t\td.write(\"");
      out.write("<td nowrap=\\\"nowrap\\\">\" + this.text + \"");
      out.write("</a>");
      out.write("</td>\");\n    \t\td.writeln(\"");
      out.write("</tr>");
      out.write("</table>\");\n        \n    \t\t//assign the HTML to the layer \n    \t\tobjNodeDiv.innerHTML = d;\n    \n\t\t\t//create the layer for the children \n\t\t\tvar objChildNodesLayer = document.createElement(\"div\");\n\t\t\tobjChildNodesLayer.setAttribute(\"id\", \"divChildren_\" + this.id);\n\t\t\tobjChildNodesLayer.style.position = \"relative\";\n\t\t\tobjChildNodesLayer.style.display = (this.expanded ? \"block\" : \"none\");\n\t\t\tobjNodeDiv.appendChild(objChildNodesLayer);\n\t\t\t\n\t\t\t//call for all children \n\t\t\tfor (var i=0; i ");
      out.write("< this.childNodes.length; i++)\n\t\t\t{\n\t\t\t\tthis.childNodes[i].addToDOM(objChildNodesLayer);\n\t\t\t}\n\t\t}\n\n        jsTreeNode.prototype.collapse = function ()\n        {\n            //check to see if the node is already collapsed\n            if (!this.expanded)\n            {\n                //throw an error\n                throw \"Node is already collapsed\"\n            }\n            else\n            {\n                //change the state of the node\n                this.expanded = false;\n\n                //change the plus/minus image to be plus\n                document.images[\"imgPM_\" + this.id].src = imgPlus.src;\n\n                //hide the child nodes\n                document.getElementById(\"divChildren_\" + this.id).style.display = \"none\";\n            }\n        }\n\n        jsTreeNode.prototype.expand = function ()\n        {\n            //check to see if the node is already expanded\n            if (this.expanded)\n            {\n                //throw an error\n                throw \"Node is already expanded\"\n            }\n");
      out.write("            else\n            {\n                //change the state of the node\n                this.expanded = true;\n                //change the plus/minus image to be minus\n                document.images[\"imgPM_\" + this.id].src = imgMinus.src;\n                //show the child nodes\n                document.getElementById(\"divChildren_\" + this.id).style.display = \"block\";\n            }\n        }\n\n        jsTree.prototype.createRoot = function(strIcon, strText)\n        {\n            this.root = new jsTreeNode(strIcon, strText);\n            this.root.id = \"root\";\n            this.nodes[\"root\"] = this.root;\n            this.root.expanded = true;\n            return this.root;\n        }\n\n        jsTree.prototype.buildDOM = function()\n        {\n            //call method to add root to document, which will recursively\n            //add all other nodes\n            this.root.addToDOM(document.body);\n            //this.root.addToDOM(xmlDump);\n        }\n\n        jsTree.prototype.toggleExpand = function(strNodeID)\n        {\n");
      out.write("            //get the node\n            var objNode = this.nodes[strNodeID];\n            //determine whether to expand or collapse\n            if (objNode.expanded)\n            {\n                objNode.collapse();\n            }\n            else\n            {\n                objNode.expand();\n            }\n        }\n\n        function doLoad()\n        {\n            objTree.buildDOM();\n        }\n\n        var objTree = new jsTree;\n\n        //create the root\n        objTree.createRoot(\"\", \"Desktop\");\n\n        //add My Documents under the root\n        var objMyDocuments = objTree.root.addChild(\"\", \"My Documents\");\n        //add My Computer under the root\n        var objMyComputer = objTree.root.addChild(\"\", \"My Computer\");\n        //add My Network Places under the root\n        var objMyNetworkPlaces = objTree.root.addChild(\"\", \"My NetworkPlaces\");\n        //the Recycle Bin under the root\n        var objRecycleBin = objTree.root.addChild(\"\", \"Recycle Bin\");\n        //add subfolders of My Documents\n        var objMyEBooks = objMyDocuments.addChild(\"\", \"My eBooks\");\n");
      out.write("        var objMyMusic = objMyDocuments.addChild(\"\", \"My Music\");\n        var objMyPictures = objMyDocuments.addChild(\"\", \"My Pictures\");\n        var One = objMyEBooks.addChild(\"\", \"One\");\n        var Two = objMyEBooks.addChild(\"\", \"Two\");\n        var Three = One.addChild(\"\", \"Three\");\n\t\t*/\n\n\t");
      out.write("</script>\n\t\t    \n    ");
      out.write("<table border=0 cellpadding=\"0\" cellspacing=\"0\" width=100%>\n\t");
      out.write("<tr height=\"50\">\n\t\t");
      out.write("<td background=\"precision/logobar_left.gif\" width=\"1\">\n\t\t\t");
      out.write("<img src=\"precision/spacer.gif\" width=\"1\" height=\"50\" border=\"0\">");
      out.write("</td>\n\t\t");
      out.write("<td background=\"precision/logobar_mid.gif\" align=\"left\" valign=\"middle\">\n\t\t\t");
      out.write("<img src=\"precision/spacer.gif\" width=\"5\" height=\"1\" border=\"0\">\n\t\t\t");
      out.write("<img src=\"precision/precision_logo.gif\"  border=\"0\">");
      out.write("</td>\n\t\t");
      out.write("<td background=\"precision/logobar_mid.gif\" align=\"right\" valign=\"middle\">\n\t\t\t");
      out.write("<img src=\"precision/spacer.gif\" width=\"5\" height=\"1\" border=\"0\">");
      out.write("</td>\n\t\t");
      out.write("<td background=\"precision/logobar_right.gif\" width=\"37\">\n\t\t\t");
      out.write("<img src=\"precision/spacer.gif\" width=\"37\" height=\"50\" border=\"0\">");
      out.write("</td>\n\t");
      out.write("</tr>\n    ");
      out.write("</table>\n    \n\t");
       // Prints the bean's result text into the page exactly as returned. This runs after the
       // introspection step, so any search input sent with this request has already been applied
       // to the bean.
       out.print( org.apache.jasper.runtime.JspRuntimeLibrary.toString(((com.velvedex.topoviz.bean.ExtraInfoSearchBean)pageContext.findAttribute("extraInfoBean")).getResults()) );
      out.write("\n\t");
      out.write("<br>");
      out.write("<br>\n  \t");
      // The form's only control is a plain button that closes the window. Clicking it does not
      // submit a GET request to the form's action.
      out.write("<form method=\"get\" action=\"ExtraInfo.jsp\"> \n    \t");
      out.write("<input type=\"button\" value=\"Close\" onClick=\"window.close();\">\n\t");
      out.write("</form>\n    ");
      out.write("</body>\n    \n");
      out.write("</html>\n");
        } catch (Throwable t) {
            // Switches back to the writer saved at the start so that error handling works on the
            // page's own output.
            out = _jspx_out;
            // Clears partly written page output so it is not sent along with the error response.
            // This only happens when there is a buffer to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // Passes the throwable to the page context, which forwards to an error page or reports
            // the failure. This happens only if the context was created before the failure.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and on failure alike, returning the page context to the factory that
            // issued it so it is not kept past this request.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
