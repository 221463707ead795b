/*
 * Renders the toolbar frame of a network-view page for one request: an HTML head whose script
 * block is filled from the request-scoped viewForm and parentList beans, then a Struts form whose
 * hidden fields hold the view's properties, wrapped around a table of image buttons. When the page
 * loads, the emitted loadData script checks the parent frame and waits for the topoviz applet in
 * the sibling content frame. It then points the title frame at a URL built from the view and its
 * parents, and pushes the view's settings and filters into the applet. Save, layout, node, core,
 * edit and delete controls and their script functions are written only when SecurityDAO says the
 * session user is not read-only, and the view type switches the find, end-node and MPLS core
 * buttons to disabled images. Tag handlers come from three pools that _jspDestroy releases, and
 * their classes are loaded lazily through loadClass.
 */
package com.velvedex.topoviz.jsp.netview.pages;

import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.bean.BasicNetViewBean;
import com.velvedex.topoviz.bean.NetViewBean;
import com.velvedex.topoviz.server.SecurityDAO;

import java.beans.Beans;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Iterator;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet whose per-request rendering happens in _jspService; its only per-instance state is the
 * three tag handler pools, which all concurrent requests share.
 */
public class toolbar_jsp extends HttpJspBase 
{
  private static Vector includes;


  public List getIncludes ()
  {
    return includes;
  }


  /**
   * Holds Struts BaseTag handlers; writeBaseTag takes one per request and hands it back only after
   * a normal end tag.
   */
  private TagHandlerPool baseTagPool = new TagHandlerPool ();

  /**
   * Holds the Struts FormTag handler that wraps the page body; _jspService returns it to the pool
   * after doEndTag unless the page is skipped.
   */
  private TagHandlerPool formTagPool = new TagHandlerPool ();

  /**
   * Shared by all sixteen writeHiddenTag methods, each of which takes a HiddenTag, sets a
   * different property on it and returns it after its end tag.
   */
  private TagHandlerPool hiddenTagPool = new TagHandlerPool ();

  /**
   * Called when the servlet is taken out of service; lets each of the three pools release the
   * handlers it holds.
   */
  public void _jspDestroy () 
  {
    baseTagPool.release ();
    formTagPool.release ();
    hiddenTagPool.release ();
  }
  /**
   * Looks up or creates the two request beans, writes the head and script from them, then drives
   * the form tag whose body holds the hidden fields and the button table. Any tag that asks to
   * skip the page ends the method early. Any throwable goes to the page context's error handling,
   * and the finally block releases the page context on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure; if getPageContext throws, pageContext stays null and handlePageException is not
    // attempted.
    JspFactory factory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try 
    {
      factory = JspFactory.getDefaultFactory();
      // The content type and its ISO-8859-1 charset are set before the page context creates the
      // writer, so the output is encoded in that charset; encodeUrl uses the same charset for
      // query values.
      response.setContentType ("text/html;charset=ISO-8859-1");
      // Arguments are this servlet, the request and response, no error page URL, a session is
      // needed, an 8192-character buffer, and automatic flushing when the buffer fills.
      pageContext = factory.getPageContext(this, request, response,
        null, true, 8192, true);


      application = pageContext.getServletContext();
      config  = pageContext.getServletConfig();
      session = pageContext.getSession();
      out     = pageContext.getOut();
      // Keeps the writer as first obtained so the catch block can restore and clear it even if out
      // was reassigned.
      _jspx_out = out;

      out.write ("\n");
      out.write ("\n");


      NetViewBean viewForm = null;

      // Lookup and creation run under one lock on the request, so a viewForm already stored in
      // request scope by earlier code in the same request is reused, and only when none is present
      // is a new bean created and stored for the rest of the request to see.
      synchronized (request) 
      {
        viewForm = (com.velvedex.topoviz.bean.NetViewBean) pageContext.getAttribute ("viewForm", PageContext.REQUEST_SCOPE);
        if (viewForm == null) {
          try {
          // Creates the bean by class name through this servlet's class loader.
          viewForm = (com.velvedex.topoviz.bean.NetViewBean) Beans.instantiate (getClass ().getClassLoader (), "com.velvedex.topoviz.bean.NetViewBean");
          } catch (ClassNotFoundException exc) {
            // A missing class becomes an InstantiationException and any other failure a
            // ServletException naming the bean class; either one leaves this block and reaches the
            // outer catch, which hands it to handlePageException.
            throw new InstantiationException (exc.getMessage ());} catch (Exception exc) {
            throw new ServletException ("Cannot create bean of class com.velvedex.topoviz.bean.NetViewBean", exc);
          }
          pageContext.setAttribute ("viewForm", viewForm, PageContext.REQUEST_SCOPE);
        }
      }
      out.write ("\n");


      ListBean parentList = null;

      // Same lookup-or-create step for parentList, whose list is read below to build the indexed
      // parentName and parentId pairs for the title frame.
      synchronized (request) 
      {
        parentList = (com.velvedex.precision.common.bean.ListBean) pageContext.getAttribute ("parentList", PageContext.REQUEST_SCOPE);
        if (parentList == null) {
          try {
          parentList = (com.velvedex.precision.common.bean.ListBean) Beans.instantiate (getClass ().getClassLoader (), "com.velvedex.precision.common.bean.ListBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException (exc.getMessage ());} catch (Exception exc) {
            throw new ServletException ("Cannot create bean of class com.velvedex.precision.common.bean.ListBean", exc);
          }
          pageContext.setAttribute ("parentList", parentList, PageContext.REQUEST_SCOPE);
        }
      }
      out.write ("\n\n");
      out.write ("<html>\n");
      out.write ("<head>\n\t");
      // writeBaseTag returns true only when the base tag's end asks to skip the rest of the page;
      // writing then stops here, and the finally block still releases the page context.
      if (writeBaseTag (pageContext)) return;
      out.write ("\n\t");
      out.write ("<title>Untitled");
      out.write ("</title>\n\t");
      out.write ("<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t");
      out.write ("<script type=\"text/javascript\" language=\"JavaScript\" src=\"../../scripts/common.js\">");
      out.write ("</script>\n\t");
      out.write ("<script language=\"JavaScript\">\n\t\t");
      // The script defaults match the initial button images: m_State is "select" because the
      // select image is written already selected, and m_Layout is replaced below with the view's
      // own layout. If the parent frameset reports it is not loaded, loadData sends the parent to
      // panel.jsp for this view's id instead of continuing, and while the applet element is
      // missing it retries every 200 milliseconds. PostFormTarget restores the form's previous
      // target after submitting, so later PostForm calls go to the usual frame.
      out.write ("<!--\n\n\t\t// Defaults.\n\t\tvar m_Layout = \"orthogonal\";\n\t\tvar m_State = \"select\";\n\t\tvar m_Overview = false;\n\t\tvar m_IncludeEndNodes = false;\n\t\tvar m_IncludeMPLSCoreNodes = false;\n\n\t\t// Topoviz Applet.\n\t\tvar m_Applet = null;\n\n\t\tfunction PostForm(url)\n\t\t{\n\t\t\tdocument.forms[0].action = url;\n\t\t\tdocument.forms[0].submit();\n\t\t}\n\n\t\tfunction PostFormTarget(url, target)\n\t\t{\n\t\t\tvar oldTarget = document.forms[0].target;\n\t\t\tdocument.forms[0].target = target;\n\t\t\tPostForm(url);\n\t\t\tdocument.forms[0].target = oldTarget;\n\t\t}\n\n\t\tfunction loadData()\n\t\t{\n\t\t\t// Check state of parent.\n\t\t\tif (!parent.loaded())\n\t\t\t{\n\t\t\t\tparent.location =\n\t\t\t\t\t\"");
      // Prefixing the context path keeps the absolute URL right whatever path the application is
      // deployed under.
      out.print (request.getContextPath ());
      out.write ("/netview/pages/panel.jsp?id=");
      // The id is printed without quotes and lands in the URL as its plain text form.
      out.print (viewForm.getId ());
      out.write ("\";\n\t\t\t\treturn;\n\t\t\t}\n\n\t\t\t// Store applet.\n\t\t\tm_Applet = parent.content.document.getElementById(\"topoviz_applet\");\n\t\t\t\n\t\t\t// Wait for applet to initialise.\n\t\t\tif (m_Applet == null)\n\t\t\t{\n\t\t\t\tsetTimeout(\"loadData()\", 200);\n\t\t\t\treturn;\n\t\t\t}\n\n\t\t\t// Refresh tree if necessary.\n\t\t\t");

// Only the exact value "save", which saveView in this script posts as ?action=save, makes loadData
// call refreshTree; a missing parameter is null and is tested first, so equals is never called on
// it.
String action = request.getParameter ("action");


      out.write ("\n\t\t\t");
if (action != null && action.equals ("save"))
{
      out.write ("\n\t\t\t\trefreshTree();\n\t\t\t");
}
      out.write ("\n\n\t\t\t// Set title.\n\t\t\t");
// parentData collects indexed query pairs for the title frame. For parents named "Core" with id 7
// and "Edge A" with id 12 it becomes
// "&parentName0=Core&parentId0=7&parentName1=Edge+A&parentId1=12&parentCount=2"; an empty list
// leaves only "&parentCount=0".
int parentCount = 0;
      out.write ("\n\t\t\t");
String parentData = "";
      out.write ("\n\t\t\t");
// Every element is cast to BasicNetViewBean, so an element of another type throws
// ClassCastException and the request goes to the page's exception handling.
Iterator i = parentList.getList ().iterator ();
      out.write ("\n\t\t\t");
while (i.hasNext ())
{
      out.write ("\n\t\t\t\t");
BasicNetViewBean view = (BasicNetViewBean)i.next ();
      out.write ("\n\t\t\t\t");
// The running count supplies the index, so the pairs keep the list's order and no two parents
// share a parameter name.
parentData += "&parentName" + parentCount + "=";
      out.write ("\n\t\t\t\t");
// The whole query string is written inside a double-quoted JavaScript literal, so names are
// URL-encoded for the query string and then escaped for that literal. Ids come from
// Integer.toString and need no escaping.
parentData += escapeJavaScript (encodeUrl (view.getName ()));
      out.write ("\n\t\t\t\t");
parentData += "&parentId" + parentCount + "=";
      out.write ("\n\t\t\t\t");
parentData += Integer.toString (view.getId ());
      out.write ("\n\t\t\t\t");
// Incremented only after both pairs are appended, so the first parent uses index 0.
parentCount++;
      out.write ("\n\t\t\t");
}
      out.write ("\n\t\t\t");
// The count is appended after the loop so the title page can read pairs 0 to count minus one.
parentData += "&parentCount=" + Integer.toString (parentCount);
      // The title URL is written as adjacent double-quoted JavaScript string literals joined with
      // +, which is why the name and the parent pairs are escaped for that quoting.
      out.write ("\n\t\t\tparent.title.location = \"");
      out.print (request.getContextPath ());
      out.write ("/netview/pages/title.jsp\" +\n\t\t\t\t\"?name=");
      // If the view has no name, both helpers pass null through and JspWriter.print writes the
      // text null.
      out.print (escapeJavaScript (encodeUrl (viewForm.getName ())));
      out.print (parentData);
      out.write ("\" +\n\t\t\t\t\"&dirty=");
      // The attribute is printed through its string form, so the object stored by earlier code
      // appears as its toString text, and an absent attribute prints null.
      out.print (request.getAttribute ("dirty"));
      out.write ("\";\n\t\t\t\n\t\t\t// Load layout.\n\t\t\tm_Layout = \"");
      // m_Layout tells setLayout which image to unselect and toggleMouseOut which layout button to
      // keep highlighted.
      out.print (escapeJavaScript (viewForm.getLayout ()));
      out.write ("\";\n");
// The layout buttons are rendered only for users who are not read-only, so this image swap is
// written under the same test and never names an image the page leaves out.
if (!SecurityDAO.isUserReadOnly (request.getSession ()))
{
      out.write ("\n\t\t\tSwapImage(m_Layout, '../images/button_toolbar_' + m_Layout + '_selected.png');\n");
}
      out.write ("\n\n\t\t\t// Load include parameters.\n\t\t\tm_IncludeEndNodes = ");
      // Booleans print as the bare words true and false, which the script reads as JavaScript
      // booleans.
      out.print (viewForm.isIncludeEndNodes ());
      out.write (";\n\t\t\tm_IncludeMPLSCoreNodes = ");
      out.print (viewForm.isIncludeMPLSCoreNodes ());
      out.write (";\n");
// Node and core buttons are likewise rendered only for users who are not read-only, so their
// selected images are set under the same test.
if (!SecurityDAO.isUserReadOnly (request.getSession ()))
{
      out.write ("\n\t\t\tif (m_IncludeEndNodes)\n\t\t\t{\n\t\t\t\tSwapImage('node', '../images/button_toolbar_node_selected.png');\n\t\t\t}\n\t\t\tif (m_IncludeMPLSCoreNodes)\n\t\t\t{\n\t\t\t\tSwapImage('core', '../images/button_toolbar_core_selected.png');\n\t\t\t}\n");
}
      // Settings reach the applet in a fixed order: id and parent first, then type, domain, filter
      // join, layout and background, then filters, include flags and the node to select, with
      // generateView last once everything is set.
      out.write ("\n\n\t\t\t// Load applet.\n\t\t\tm_Applet.setId(");
      out.print (viewForm.getId ());
      out.write (");\n\t\t\tm_Applet.setParentView(");
      out.print (viewForm.getParent ());
      out.write (");\n\t\t\tm_Applet.setType(\"");
      out.print (escapeJavaScript (viewForm.getType ()));
      out.write ("\");\n\t\t\tm_Applet.setDomain(\"");
      out.print (escapeJavaScript (viewForm.getDomain ()));
      out.write ("\");\n\t\t\tm_Applet.setFilterJoin(\"");
      out.print (escapeJavaScript (viewForm.getFilterJoin ()));
      out.write ("\");\n\t\t\tm_Applet.setLayout(\"");
      out.print (escapeJavaScript (viewForm.getLayout ()));
      out.write ("\");\n\t\t\tm_Applet.setBackground(\"");
      out.print (escapeJavaScript (viewForm.getBackground ()));
      out.write ("\", \n\t\t\t\t");
      // The tile flag is printed as a bare boolean and passed together with the background value
      // in one setBackground call.
      out.print (viewForm.isTile ());
      // clearFilters runs before the addFilter calls so filters left on the applet by an earlier
      // load are not kept alongside this view's filters.
      out.write (");\n\t\t\tm_Applet.clearFilters();\n\t\t\t");
// Each key from getFilterTables produces one addFilter call with the key and the filter getFilter
// returns for it; a key "k" with filter "a<b" is written as m_Applet.addFilter("k", "a\x3Cb").
// With no keys there are no calls, and the applet keeps no filters after clearFilters.
Enumeration filterKeys = viewForm.getFilterTables ();
      out.write ("\n\t\t\t");
while (filterKeys.hasMoreElements ())
{
      out.write ("\n\t\t\t\t");
// Keys are cast to String, so the enumeration is expected to yield strings; a key of another type
// throws ClassCastException.
String key = (String)filterKeys.nextElement ();
      out.write ("\n\t\t\t\t");
String filter = viewForm.getFilter (key);
      out.write ("\n\t\t\t\tm_Applet.addFilter(\"");
      out.print (escapeJavaScript (key));
      out.write ("\", ");
      out.write ("\"");
      out.print (escapeJavaScript (filter));
      out.write ("\");\n\t\t\t");
}
      out.write ("\n\t\t\tm_Applet.setInclude(");
      out.print (viewForm.isIncludeEndNodes ());
      out.write (", \n\t\t\t\t");
      out.print (viewForm.isIncludeMPLSCoreNodes ());
      out.write (");\n\t\t\tm_Applet.setSelectNode(\"");
      // Unlike the other applet values, this one comes from the current request's parameters
      // rather than from the bean.
      out.print (escapeJavaScript (request.getParameter ("selectNode")));
      // refreshTree reloads the navigation tree two frames up with reload=true, and does nothing
      // when that frame is absent.
      out.write ("\");\n\t\t\tm_Applet.generateView();\n\t\t}\n\n\t\tfunction refreshTree()\n\t\t{\n\t\t\tif (parent.parent.topoviz_user_nav != null)\n\t\t\t{\n\t\t\t\tparent.parent.topoviz_user_nav.topoviz_left_navigation_content.location=\n\t\t\t\t\t\"");
      out.print (request.getContextPath ());
      // setState resets the old state's image, records the new state, marks its image selected,
      // then tells the applet; a state outside the four cases changes only the images.
      // toggleMouseOut restores the selected image for whichever button matches the current state
      // or layout passed to it.
      out.write ("/components/htmltree/viewtree?reload=true\";\n\t\t\t}\n\t\t}\n\t\t\n\t\tfunction toggleMouseOut(button, currentState)\n\t\t{\n\t\t\tif (button == currentState)\n\t\t\t{\n\t\t\t\tSwapImage(button,'../images/button_toolbar_' + button + '_selected.png');\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tSwapImage(button,'../images/button_toolbar_' + button + '.png');\n\t\t\t}\n\n\t\t\tSetStatus('');\n\t\t\treturn true;\n\t\t}\n\n\t\tfunction includeEndNodesMouseOut()\n\t\t{\n\t\t\tif (m_IncludeEndNodes)\n\t\t\t{\n\t\t\t\tSwapImage('node', '../images/button_toolbar_node_selected.png');\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tSwapImage('node', '../images/button_toolbar_node.png');\n\t\t\t}\n\t\t\tSetStatus('');\n\t\t\treturn true;\n\t\t}\n\n\t\tfunction includeMPLSCoreNodesMouseOut()\n\t\t{\n\t\t\tif (m_IncludeMPLSCoreNodes)\n\t\t\t{\n\t\t\t\tSwapImage('core', '../images/button_toolbar_core_selected.png');\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tSwapImage('core', '../images/button_toolbar_core.png');\n\t\t\t}\n\t\t\tSetStatus('');\n\t\t\treturn true;\n\t\t}\n\n\t\tfunction setState(newState)\n\t\t{\n\t\t\tSwapImage(m_State, '../images/button_toolbar_' + m_State + '.png');\n\t\t\tm_State = newState;\n\t\t\tSwapImage(m_State, '../images/button_toolbar_' + m_State + '_selected.png');\n");
      // overviewToggle flips m_Overview and the button image before asking the applet to toggle,
      // and overviewMouseOut uses the same flag to restore the right image after hover.
      out.write ("\t\t\tswitch (newState)\n\t\t\t{\n\t\t\t\tcase \"select\":\n\t\t\t\t\tm_Applet.setStateSelect();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"pan\":\n\t\t\t\t\tm_Applet.setStatePan();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"zoomselection\":\n\t\t\t\t\tm_Applet.setStateZoom();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"zoominteractive\":\n\t\t\t\t\tm_Applet.setStateInteractiveZoom();\n\t\t\t\t\tbreak;\n\t\t\t}\n\t\t}\n\n\t\tfunction printPreview()\n\t\t{\n\t\t\tm_Applet.printPreview();\n\t\t}\n\n\t\tfunction zoomIn()\n\t\t{\n\t\t\tm_Applet.zoomIn();\n\t\t}\n\t\t\n\t\tfunction zoomOut()\n\t\t{\n\t\t\tm_Applet.zoomOut();\n\t\t}\n\t\t\n\t\tfunction fitInWindow()\n\t\t{\n\t\t\tm_Applet.fitInWindow();\n\t\t}\n\n\t\tfunction overviewToggle()\n\t\t{\n\t\t\tif (m_Overview == true)\n\t\t\t{\n\t\t\t\tm_Overview = false;\n\t\t\t\tSwapImage('overview', '../images/button_toolbar_overview.png');\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tm_Overview = true;\n\t\t\t\tSwapImage('overview', '../images/button_toolbar_overview_selected.png');\n\t\t\t}\n\t\t\tm_Applet.toggleOverview();\n\t\t}\n\n\t\tfunction overviewMouseOut()\n\t\t{\n\t\t\tif (m_Overview == true)\n\t\t\t{\n\t\t\t\tSwapImage('overview', '../images/button_toolbar_overview_selected.png');\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tSwapImage('overview', '../images/button_toolbar_overview.png');\n");
      // onOverviewWindowClose resets the flag and the image without calling the applet, so the
      // button can be put back in step when the overview window closes without toggling the applet
      // again.
      out.write ("\t\t\t}\n\t\t}\n\n\t\tfunction onOverviewWindowClose()\n\t\t{\n\t\t\tm_Overview = false;\n\t\t\tSwapImage('overview', '../images/button_toolbar_overview.png');\n\t\t}\n\n\t\tfunction exportView()\n\t\t{\n\t\t\tm_Applet.exportImage();\n\t\t}\n\n\t\tfunction findInMap()\n\t\t{\n\t\t\twindow.open('");
      out.print (request.getContextPath ());
      out.write ("/netview/FindInMap.do?domain=");
      // The domain sits inside a single-quoted JavaScript string, which escapeJavaScript covers
      // because it escapes single quotes as well as double quotes.
      out.print (escapeJavaScript (viewForm.getDomain ()));
      // doFindInMap returns the applet's findInMap result unchanged to its caller.
      out.write ("',\n\t\t\t\t'findInMap', 'width=320, height=250').focus();\n\t\t}\n\n\t\tfunction doFindInMap(table, field, operator, toFind)\n\t\t{\n\t\t\treturn m_Applet.findInMap(table, field, operator, toFind);\n\t\t}\n\n\t\tfunction helpButton()\n\t\t{\n\t\t\twindow.open(\"");
      out.print (request.getContextPath ());
      out.write ("/help/xF209416800.html\");\n\t\t}\n\t\t\n");
// These functions are emitted under the same read-only test as the buttons that call them, so a
// read-only page has neither the functions nor the buttons.
if (!SecurityDAO.isUserReadOnly (request.getSession ()))
{
      // saveView has the applet save its graph view before the form post replaces this page.
      // deleteView opens a popup with the id and access values, and editProperties opens the named
      // properties window first so PostFormTarget can submit into it. setLayout and the two
      // toggles update their flag and image, then post to ToolBar.do with the matching action.
      out.write ("\n\t\tfunction saveView()\n\t\t{\n\t\t\tm_Applet.saveGraphView();\n\t\t\tPostForm(\"../ToolBar.do?action=save\");\n\t\t}\n\n\t\tfunction deleteView()\n\t\t{\n\t\t\twindow.open('");
      out.print (request.getContextPath ());
      out.write ("/netview/DeleteView.do?id=");
      out.print (viewForm.getId ());
      out.write ("&accessLevel=");
      out.print (viewForm.getAccessLevel ());
      out.write ("&accessId=");
      out.print (viewForm.getAccessId ());
      out.write ("', \n\t\t\t\t'deleteView','width=350,height=180').focus();\n\t\t}\n\n\t\tfunction editProperties()\n\t\t{\n\t\t\twindow.open('',\t'properties','width=600,height=500').focus();\n\t\t\tPostFormTarget('../EditView.do', 'properties');\n\t\t}\n\t\t\n\t\tfunction setLayout(newLayout)\n\t\t{\n\t\t\tSwapImage(m_Layout, '../images/button_toolbar_' + m_Layout + '.png');\n\t\t\tm_Layout = newLayout;\n\t\t\tSwapImage(m_Layout, '../images/button_toolbar_' + m_Layout + '_selected.png');\n\t\t\tPostForm(\"../ToolBar.do?action=layout&layout=\" + newLayout);\n\t\t}\n\n\t\tfunction toggleEndNodes()\n\t\t{\n\t\t\tm_IncludeEndNodes = !m_IncludeEndNodes;\n\t\t\tincludeEndNodesMouseOut();\n\t\t\tPostForm(\"../ToolBar.do?action=toggleEndNodes\");\n\t\t}\n\n\t\tfunction toggleMPLSCoreNodes()\n\t\t{\n\t\t\tm_IncludeMPLSCoreNodes = !m_IncludeMPLSCoreNodes;\n\t\t\tincludeMPLSCoreNodesMouseOut();\n\t\t\tPostForm(\"../ToolBar.do?action=toggleMPLSCoreNodes\");\n\t\t}\n");
}
      out.write ("\n\t\t-->\n\t");
      out.write ("</script>\n\n");
      out.write ("</head>\n\n");

  // The form handler comes from its pool, with the FormTag class loaded on first use. PostForm
  // replaces the action before each submit, so /netview/ToolBar is only the rendered default.
  // Because this is the only form the page writes, the script's document.forms[0] refers to it.
  org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) formTagPool.get(formTagClass == null ? (formTagClass = loadClass("org.apache.struts.taglib.html.FormTag")) : formTagClass);
  _jspx_th_html_form_0.setPageContext (pageContext);
  _jspx_th_html_form_0.setParent(null);
  _jspx_th_html_form_0.setAction("/netview/ToolBar");
  int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag ();
  // SKIP_BODY leaves out the hidden fields and the whole body table and goes straight to doEndTag.
  if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
  do {
    out.write ("\n");
    // Each writer returns true when its hidden tag asks to skip the page, and the service then
    // returns at once; the sixteen fields carry the view properties that PostForm submits with
    // every toolbar action.
    if (writeHiddenTag0 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag1 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag2 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag3 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag4 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag5 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag6 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag7 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag8 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag9 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag10 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag11 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag12 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag13 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag14 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    if (writeHiddenTag15 (_jspx_th_html_form_0, pageContext)) return;
    out.write ("\n");
    // The body and its table are written inside the form's body, and onLoad runs loadData only
    // after the named button images exist, which the script's SwapImage calls rely on.
    out.write ("<body onLoad=\"loadData();\">\n");
    out.write ("<table class=\"TBLHeader\" width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\"\n\tstyle=\"padding: 4 8 4 4;\">\n\t");
    out.write ("<!-- the controls for this area -->\n\t");
    out.write ("<tr>\n\t\t");
    out.write ("<td align=\"left\">\n\t\t\t");
    out.write ("<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t\t\t");
    out.write ("<tr>\n");
// The save button and the divider after it appear only for users who are not read-only, matching
// where saveView is defined.
if (!SecurityDAO.isUserReadOnly (request.getSession ()))
{
    out.write ("\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:saveView();\" \n\t\t\tonMouseOver=\"javascript:SwapImage('save','../images/button_toolbar_save_over.png'); SetStatus('Save'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('save','../images/button_toolbar_save.png'); SetStatus(''); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('save','../images/button_toolbar_save_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('save','../images/button_toolbar_save_over.png');\">\n\t\t\t\t");
    out.write ("<img name=\"save\" src=\"../images/button_toolbar_save.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Save\">");
    out.write ("</a>");
    out.write ("</td>");
    out.write ("</td>\t\t\t\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n");
}
    out.write ("\n\t\t\t\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:exportView();\" \n\t\t\tonMouseOver=\"javascript:SwapImage('saveimage','../images/button_toolbar_saveimage_over.png'); SetStatus('Save As Image'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('saveimage','../images/button_toolbar_saveimage.png'); SetStatus(''); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('saveimage','../images/button_toolbar_saveimage_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('saveimage','../images/button_toolbar_saveimage_over.png');\">\n\t\t\t\t");
    out.write ("<img name=\"saveimage\" src=\"../images/button_toolbar_saveimage.png\" border=\"0\" title=\"Save As Image\">");
    out.write ("</a>");
    out.write ("</td>");
    out.write ("</td>\t\t\t\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:printPreview();\" \n\t\t\tonMouseOver=\"javascript:SwapImage('print','../images/button_toolbar_print_over.png'); SetStatus('Print'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('print','../images/button_toolbar_print.png'); SetStatus(''); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('print','../images/button_toolbar_print_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('print','../images/button_toolbar_print_over.png');\">\n\t\t\t\t");
    out.write ("<img name=\"print\" src=\"../images/button_toolbar_print.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Print\">");
    out.write ("</a>");
    out.write ("</td>");
    out.write ("</td>\t\t\t\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n\t\t\t\n");
// Container views get an inert find image with no click handler; every other type gets the working
// find button that calls findInMap.
if (viewForm.getType ().equals ("container"))
{
    out.write ("\n\t\t\t");
    out.write ("<td>");
    out.write ("<img name=\"find\" src=\"../images/button_toolbar_find_disabled.png\" border=\"0\" title=\"Find\">");
    out.write ("</a>");
    out.write ("</td>\n");
}
else
{
    out.write ("\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:findInMap()\" \n\t\t\tonMouseOver=\"javascript:SwapImage('find','../images/button_toolbar_find_over.png'); SetStatus('Find'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('find','../images/button_toolbar_find.png'); SetStatus(''); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('find','../images/button_toolbar_find_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('find','../images/button_toolbar_find_over.png');\">\n\t\t\t\t");
    out.write ("<img name=\"find\" src=\"../images/button_toolbar_find.png\" border=\"0\" title=\"Find\">");
    out.write ("</a>");
    out.write ("</td>\n");
}
    out.write ("\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n\t\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:setState('select');\" \n\t\t\tonMouseOver=\"javascript:SwapImage('select','../images/button_toolbar_select_over.png'); SetStatus('Select'); return true;\"\n\t\t\tonMouseOut=\"javascript:toggleMouseOut('select', m_State);\"\n\t\t\tonMouseDown=\"javascript:SwapImage('select','../images/button_toolbar_select_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('select','../images/button_toolbar_select_over.png');\">\n\t\t\t");
    // The select button starts with its selected image, matching the script default m_State =
    // "select".
    out.write ("<img name=\"select\" src=\"../images/button_toolbar_select_selected.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Select\">");
    out.write ("</a>");
    out.write ("</td>\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:setState('pan');\" \n\t\t\tonMouseOver=\"javascript:SwapImage('pan','../images/button_toolbar_pan_over.png'); SetStatus('Pan'); return true;\"\n\t\t\tonMouseOut=\"javascript:toggleMouseOut('pan', m_State);\"\n\t\t\tonMouseDown=\"javascript:SwapImage('pan','../images/button_toolbar_pan_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('pan','../images/button_toolbar_pan_over.png');\">\n\t\t\t");
    out.write ("<img name=\"pan\" src=\"../images/button_toolbar_pan.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Pan\">");
    out.write ("</a>");
    out.write ("</td>\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:setState('zoomselection');\" \n\t\t\tonMouseOver=\"javascript:SwapImage('zoomselection','../images/button_toolbar_zoomselection_over.png'); SetStatus('Select Zoom'); return true;\"\n\t\t\tonMouseOut=\"javascript:toggleMouseOut('zoomselection', m_State);\"\n\t\t\tonMouseDown=\"javascript:SwapImage('zoomselection','../images/button_toolbar_zoomselection_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('zoomselection','../images/button_toolbar_zoomselection_over.png');\">\n\t\t\t");
    out.write ("<img name=\"zoomselection\" src=\"../images/button_toolbar_zoomselection.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Select Zoom\">");
    out.write ("</a>");
    out.write ("</td>\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:setState('zoominteractive');\" \n\t\t\tonMouseOver=\"javascript:SwapImage('zoominteractive','../images/button_toolbar_zoominteractive_over.png'); SetStatus('Select Zoom'); return true;\"\n\t\t\tonMouseOut=\"javascript:toggleMouseOut('zoominteractive', m_State);\"\n\t\t\tonMouseDown=\"javascript:SwapImage('zoominteractive','../images/button_toolbar_zoominteractive_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('zoominteractive','../images/button_toolbar_zoominteractive_over.png');\">\n\t\t\t");
    out.write ("<img name=\"zoominteractive\" src=\"../images/button_toolbar_zoominteractive.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Interactive Zoom\">");
    out.write ("</a>");
    out.write ("</td>\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n\t\t\t\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:overviewToggle();\" \n\t\t\tonMouseOver=\"javascript:SwapImage('overview','../images/button_toolbar_overview_over.png'); SetStatus('Toggle Overview'); return true;\"\n\t\t\tonMouseOut=\"javascript:overviewMouseOut(); SetStatus(''); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('overview','../images/button_toolbar_overview_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('overview','../images/button_toolbar_overview_over.png');\">\n\t\t\t");
    out.write ("<img name=\"overview\" src=\"../images/button_toolbar_overview.png\" border=\"0\" title=\"Toggle Overview\">");
    out.write ("</a>");
    out.write ("</td>\n\t\t\t\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n\t\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:zoomIn();\" \n\t\t\tonMouseOver=\"javascript:SwapImage('zoom_in','../images/button_toolbar_zoomin_over.png'); SetStatus('Zoom In'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('zoom_in','../images/button_toolbar_zoomin.png'); SetStatus(''); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('zoom_in','../images/button_toolbar_zoomin_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('zoom_in','../images/button_toolbar_zoomin_over.png');\">\n\t\t\t");
    out.write ("<img name=\"zoom_in\" src=\"../images/button_toolbar_zoomin.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Zoom In\">");
    out.write ("</a>");
    out.write ("</td>\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:zoomOut();\" \n\t\t\tonMouseOver=\"javascript:SwapImage('zoom_out','../images/button_toolbar_zoomout_over.png'); SetStatus('Zoom Out'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('zoom_out','../images/button_toolbar_zoomout.png'); SetStatus(''); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('zoom_out','../images/button_toolbar_zoomout_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('zoom_out','../images/button_toolbar_zoomout_over.png');\">\n\t\t\t");
    out.write ("<img name=\"zoom_out\" src=\"../images/button_toolbar_zoomout.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Zoom Out\">");
    out.write ("</a>");
    out.write ("</td>\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:fitInWindow();\" \n\t\t\t\t\t\t\tonMouseOver=\"javascript:SwapImage('zoom_fit','../images/button_toolbar_fit_over.png'); SetStatus('Fit in window'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('zoom_fit','../images/button_toolbar_fit.png'); SetStatus(''); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('zoom_fit','../images/button_toolbar_fit_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('zoom_fit','../images/button_toolbar_fit_over.png');\">\n\t\t\t\t");
    out.write ("<img name=\"zoom_fit\" src=\"../images/button_toolbar_fit.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Fit in window\">");
    out.write ("</a>");
    out.write ("</td>\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n\t\n");
// Everything up to the closing brace before the help button, the four layouts, the node and core
// toggles, edit and delete, is written only for users who are not read-only.
if (!SecurityDAO.isUserReadOnly (request.getSession ()))
{
    out.write ("\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:setLayout('hierarchical');\" \n\t\t\tonMouseOver=\"javascript:SwapImage('hierarchical','../images/button_toolbar_hierarchical_over.png'); SetStatus('Hierarchical Layout'); return true;\"\n\t\t\tonMouseOut=\"javascript:toggleMouseOut('hierarchical', m_Layout);\"\n\t\t\tonMouseDown=\"javascript:SwapImage('hierarchical','../images/button_toolbar_hierarchical_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('hierarchical','../images/button_toolbar_hierarchical_over.png');\">\n\t\t\t");
    out.write ("<img name=\"hierarchical\" src=\"../images/button_toolbar_hierarchical.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Hierarchical Layout\">");
    out.write ("</a>");
    out.write ("</td>\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:setLayout('symmetric');\" \n\t\t\tonMouseOver=\"javascript:SwapImage('symmetric','../images/button_toolbar_symmetric_over.png'); SetStatus('Symmetric Layout'); return true;\"\n\t\t\tonMouseOut=\"javascript:toggleMouseOut('symmetric', m_Layout);\"\n\t\t\tonMouseDown=\"javascript:SwapImage('symmetric','../images/button_toolbar_symmetric_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('symmetric','../images/button_toolbar_symmetric_over.png');\">\n\t\t\t");
    out.write ("<img name=\"symmetric\" src=\"../images/button_toolbar_symmetric.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Symmetric Layout\">");
    out.write ("</a>");
    out.write ("</td>\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:setLayout('orthogonal');\" \n\t\t\tonMouseOver=\"javascript:SwapImage('orthogonal','../images/button_toolbar_orthogonal_over.png'); SetStatus('Orthogonal Layout'); return true;\"\n\t\t\tonMouseOut=\"javascript:toggleMouseOut('orthogonal', m_Layout);\"\n\t\t\tonMouseDown=\"javascript:SwapImage('orthogonal','../images/button_toolbar_orthogonal_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('orthogonal','../images/button_toolbar_orthogonal_over.png');\">\n\t\t\t");
    out.write ("<img name=\"orthogonal\" src=\"../images/button_toolbar_orthogonal.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Orthogonal Layout\">");
    out.write ("</a>");
    out.write ("</td>\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:setLayout('circular');\" \n\t\t\tonMouseOver=\"javascript:SwapImage('circular','../images/button_toolbar_circular_over.png'); SetStatus('Circular Layout'); return true;\"\n\t\t\tonMouseOut=\"javascript:toggleMouseOut('circular', m_Layout);\"\n\t\t\tonMouseDown=\"javascript:SwapImage('circular','../images/button_toolbar_circular_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('circular','../images/button_toolbar_circular_over.png');\">\n\t\t\t");
    out.write ("<img name=\"circular\" src=\"../images/button_toolbar_circular.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Circular Layout\">");
    out.write ("</a>");
    out.write ("</td>\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n\t\t\t\n");
// Container views show the end-node toggle as a disabled image without a handler; other types get
// toggleEndNodes.
if (viewForm.getType ().equals ("container"))
{
    out.write ("\n\t\t\t");
    out.write ("<td>");
    out.write ("<img name=\"node\" src=\"../images/button_toolbar_node_disabled.png\" border=\"0\" title=\"Toggle End Nodes\">");
    out.write ("</a>");
    out.write ("</td>\n");
}
else
{
    out.write ("\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:toggleEndNodes();\" \n\t\t\tonMouseOver=\"javascript:SwapImage('node','../images/button_toolbar_node_over.png'); SetStatus('Toggle End Nodes'); return true;\"\n\t\t\tonMouseOut=\"javascript:includeEndNodesMouseOut();\"\n\t\t\tonMouseDown=\"javascript:SwapImage('node','../images/button_toolbar_node_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('node','../images/button_toolbar_node_over.png');\">\n\t\t\t");
    out.write ("<img name=\"node\" src=\"../images/button_toolbar_node.png\" border=\"0\" title=\"Show/Hide Nodes\">");
    out.write ("</a>");
    out.write ("</td>\n");
}
    out.write ("\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n\t\t\t\n");
// Only views of type "mpls" get a working MPLS core toggle; all other types show the disabled
// image.
if (!viewForm.getType ().equals ("mpls"))
{
    out.write ("\n\t\t\t");
    out.write ("<td>");
    out.write ("<img name=\"core\" src=\"../images/button_toolbar_core_disabled.png\" border=\"0\" title=\"Toggle MPLS Core\">");
    out.write ("</a>");
    out.write ("</td>\n");
}
else
{
    out.write ("\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:toggleMPLSCoreNodes();\" \n\t\t\tonMouseOver=\"javascript:SwapImage('core','../images/button_toolbar_core_over.png'); SetStatus('Toggle MPLS Core'); return true;\"\n\t\t\tonMouseOut=\"javascript:includeMPLSCoreNodesMouseOut();\"\n\t\t\tonMouseDown=\"javascript:SwapImage('core','../images/button_toolbar_core_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('core','../images/button_toolbar_core_over.png');\">\n\t\t\t");
    out.write ("<img name=\"core\" src=\"../images/button_toolbar_core.png\" border=\"0\" title=\"Toggle MPLS Core\">");
    out.write ("</a>");
    out.write ("</td>\n");
}
    out.write ("\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n\t\t\t\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:editProperties();\" \n\t\t\tonMouseOver=\"javascript:SwapImage('settings','../images/button_toolbar_settings_over.png'); SetStatus('Edit View'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('settings','../images/button_toolbar_settings.png'); SetStatus(''); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('settings','../images/button_toolbar_settings_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('settings','../images/button_toolbar_settings_over.png');\">\n\t\t\t");
    out.write ("<img name=\"settings\" src=\"../images/button_toolbar_settings.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Edit View\">");
    out.write ("</a>");
    out.write ("</td>\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:deleteView();\" \n\t\t\tonMouseOver=\"javascript:SwapImage('delete','../images/button_toolbar_delete_over.png'); SetStatus('Delete View'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('delete','../images/button_toolbar_delete.png'); SetStatus(''); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('delete','../images/button_toolbar_delete_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('delete','../images/button_toolbar_delete_over.png');\">\n\t\t\t\t");
    out.write ("<img name=\"delete\" src=\"../images/button_toolbar_delete.png\" border=\"0\" title=\"Delete View\">");
    out.write ("</a>");
    out.write ("</td>\n\t\t\t");
    out.write ("<td>");
    out.write ("<img src=\"../images/divider_toolbar.png\" border=\"0\" width=\"2\" height=\"26\">");
    out.write ("</td>\n");
}
    out.write ("\n\t\t\t");
    out.write ("<td>");
    out.write ("<a onClick=\"javascript:helpButton();\" \n\t\t\tonMouseOver=\"javascript:SwapImage('help','../images/button_toolbar_help_over.png'); SetStatus('Help'); return true;\"\n\t\t\tonMouseOut=\"javascript:SwapImage('help','../images/button_toolbar_help.png'); SetStatus(''); return true;\"\n\t\t\tonMouseDown=\"javascript:SwapImage('help','../images/button_toolbar_help_click.png');\"\n\t\t\tonMouseUp=\"javascript:SwapImage('help','../images/button_toolbar_help_over.png');\">\n\t\t\t\t");
    out.write ("<img name=\"help\" src=\"../images/button_toolbar_help.png\" border=\"0\" width=\"26\" height=\"26\" title=\"Help\">");
    out.write ("</a>");
    out.write ("</td>\n\t\t\t\t");
    out.write ("</tr>\n\t\t\t");
    out.write ("</table>\n\t\t");
    out.write ("</td>\n\t\t");
    out.write ("<td align=\"right\">");
    out.print (request.getAttribute ("message"));
    out.write ("</td>\n\t");
    out.write ("</tr>\n");
    out.write ("</table>\n\n");
    out.write ("</body>\n");
    // doAfterBody decides whether the form body is written again; only EVAL_BODY_AGAIN repeats it,
    // and any other value leaves the loop.
    int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody ();
    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
  }
  // If the form's end asks to skip the page, the method returns before the closing html tag;
  // otherwise the handler goes back to its pool.
  if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) return;
  formTagPool.reuse (_jspx_th_html_form_0);
    out.write ("\n");
    out.write ("</html>\n");
  } catch (Throwable t) {out = _jspx_out;
    if (out != null && out.getBufferSize() != 0) out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);} 
  finally {
    // Runs on every exit, including the early returns for skipped pages, so each page context
    // obtained is released.
    if (factory != null) factory.releasePageContext(pageContext);
  }
}


  // Escapes a value for use inside a double-quoted JavaScript string literal.
  private static String escapeJavaScript (String value)
  {
    // Null passes through unchanged, so callers that print the result write the text null.
    if (value == null)
      return null;
    // The input length is only the starting capacity; each escaped character adds one or three
    // more, and the buffer grows as needed.
    StringBuffer escaped = new StringBuffer (value.length ());
    for (int index = 0; index < value.length (); index++) {
      char c = value.charAt (index);
      // For example a"b<c becomes a\"b\x3Cc and it's becomes it\'s; every character not listed
      // below is copied as it is.
      switch (c) {
        case '\\': escaped.append ("\\\\"); break;
        case '"': escaped.append ("\\\""); break;
        case '\'': escaped.append ("\\'"); break;
        // Angle brackets become \x3C and \x3E so a value containing a closing script tag cannot
        // end the script element early, while JavaScript still reads these escapes as < and >.
        case '<': escaped.append ("\\x3C"); break;
        case '>': escaped.append ("\\x3E"); break;
        // Raw line breaks are not allowed inside a JavaScript string literal, so carriage returns
        // and line feeds are written as escape sequences.
        case '\n': escaped.append ("\\n"); break;
        case '\r': escaped.append ("\\r"); break;
        default: escaped.append (c);
      }
    }
    return escaped.toString ();
  }

  // Encodes a value for a URL query string in the page charset. Null input returns null.
  private static String encodeUrl (String value) throws IOException
  {
    // URLEncoder keeps letters, digits and . - * _, turns spaces into + and other characters into
    // %XX bytes in ISO-8859-1, so "Edge A/1" becomes "Edge+A%2F1". The charset matches the page's
    // content type, and the IOException in the signature covers the UnsupportedEncodingException
    // that encode declares for an unknown charset name.
    return value == null ? null : URLEncoder.encode (value, "ISO-8859-1");
  }

  /**
   * Emits the Struts base element in the head; returns true when its end tag asks to skip the
   * page, otherwise returns the handler to the pool and false.
   */
  private boolean writeBaseTag (PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) baseTagPool.get(baseTagClass == null ? (baseTagClass = loadClass("org.apache.struts.taglib.html.BaseTag")) : baseTagClass);
      _jspx_th_html_base_0.setPageContext (pageContext);
      _jspx_th_html_base_0.setParent(null);
      _jspx_th_html_base_0.doStartTag ();
      if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      baseTagPool.reuse (_jspx_th_html_base_0);
      return false;
  }

  /**
   * Writes the hidden id field; the form tag is set as parent so the hidden tag is tied to its
   * enclosing form. Returns true to stop the page when the end tag asks to skip it, otherwise
   * returns the handler to the shared pool and false.
   */
  private boolean writeHiddenTag0 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_0.setPageContext (pageContext);
      _jspx_th_html_hidden_0.setParent(_jspx_th_html_form_0);
      _jspx_th_html_hidden_0.setProperty("id");
      _jspx_th_html_hidden_0.doStartTag ();
      if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_0);
      return false;
  }

  private boolean writeHiddenTag1 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_1.setPageContext (pageContext);
      _jspx_th_html_hidden_1.setParent(_jspx_th_html_form_0);
      // Hidden view name, the same property loadData URL-encodes for the title frame.
      _jspx_th_html_hidden_1.setProperty("name");
      _jspx_th_html_hidden_1.doStartTag ();
      if (_jspx_th_html_hidden_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_1);
      return false;
  }

  private boolean writeHiddenTag2 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_2.setPageContext (pageContext);
      _jspx_th_html_hidden_2.setParent(_jspx_th_html_form_0);
      // Hidden view type, the same value that decides which find, node and core buttons are
      // disabled.
      _jspx_th_html_hidden_2.setProperty("type");
      _jspx_th_html_hidden_2.doStartTag ();
      if (_jspx_th_html_hidden_2.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_2);
      return false;
  }

  private boolean writeHiddenTag3 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_3 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_3.setPageContext (pageContext);
      _jspx_th_html_hidden_3.setParent(_jspx_th_html_form_0);
      // Hidden domain, which is also passed to the applet and to the find popup URL.
      _jspx_th_html_hidden_3.setProperty("domain");
      _jspx_th_html_hidden_3.doStartTag ();
      if (_jspx_th_html_hidden_3.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_3);
      return false;
  }

  private boolean writeHiddenTag4 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_4 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_4.setPageContext (pageContext);
      _jspx_th_html_hidden_4.setParent(_jspx_th_html_form_0);
      // Hidden parent property, the value also given to the applet through setParentView.
      _jspx_th_html_hidden_4.setProperty("parent");
      _jspx_th_html_hidden_4.doStartTag ();
      if (_jspx_th_html_hidden_4.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_4);
      return false;
  }

  private boolean writeHiddenTag5 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_5 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_5.setPageContext (pageContext);
      _jspx_th_html_hidden_5.setParent(_jspx_th_html_form_0);
      // Hidden layout; setLayout sends the new layout in the query string, while this field keeps
      // the value rendered with the page.
      _jspx_th_html_hidden_5.setProperty("layout");
      _jspx_th_html_hidden_5.doStartTag ();
      if (_jspx_th_html_hidden_5.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_5);
      return false;
  }

  private boolean writeHiddenTag6 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_6 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_6.setPageContext (pageContext);
      _jspx_th_html_hidden_6.setParent(_jspx_th_html_form_0);
      // Hidden background, paired with the tile flag in the next writer as in the applet's
      // setBackground call.
      _jspx_th_html_hidden_6.setProperty("background");
      _jspx_th_html_hidden_6.doStartTag ();
      if (_jspx_th_html_hidden_6.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_6);
      return false;
  }

  private boolean writeHiddenTag7 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_7 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_7.setPageContext (pageContext);
      _jspx_th_html_hidden_7.setParent(_jspx_th_html_form_0);
      // Hidden tile flag, which goes to the applet as the second argument of setBackground.
      _jspx_th_html_hidden_7.setProperty("tile");
      _jspx_th_html_hidden_7.doStartTag ();
      if (_jspx_th_html_hidden_7.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_7);
      return false;
  }

  private boolean writeHiddenTag8 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_8 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_8.setPageContext (pageContext);
      _jspx_th_html_hidden_8.setParent(_jspx_th_html_form_0);
      // Hidden end-node flag; toggleEndNodes changes only the script variable, so this field still
      // posts the rendered value alongside action=toggleEndNodes.
      _jspx_th_html_hidden_8.setProperty("includeEndNodes");
      _jspx_th_html_hidden_8.doStartTag ();
      if (_jspx_th_html_hidden_8.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_8);
      return false;
  }

  private boolean writeHiddenTag9 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_9 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_9.setPageContext (pageContext);
      _jspx_th_html_hidden_9.setParent(_jspx_th_html_form_0);
      // Hidden MPLS core flag; toggleMPLSCoreNodes likewise posts the rendered value alongside its
      // action.
      _jspx_th_html_hidden_9.setProperty("includeMPLSCoreNodes");
      _jspx_th_html_hidden_9.doStartTag ();
      if (_jspx_th_html_hidden_9.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_9);
      return false;
  }

  private boolean writeHiddenTag10 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_10 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_10.setPageContext (pageContext);
      _jspx_th_html_hidden_10.setParent(_jspx_th_html_form_0);
      // Hidden access level, the same value deleteView puts in its popup URL.
      _jspx_th_html_hidden_10.setProperty("accessLevel");
      _jspx_th_html_hidden_10.doStartTag ();
      if (_jspx_th_html_hidden_10.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_10);
      return false;
  }

  private boolean writeHiddenTag11 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_11 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_11.setPageContext (pageContext);
      _jspx_th_html_hidden_11.setParent(_jspx_th_html_form_0);
      // Hidden access id, also placed in the deleteView popup URL next to the access level.
      _jspx_th_html_hidden_11.setProperty("accessId");
      _jspx_th_html_hidden_11.doStartTag ();
      if (_jspx_th_html_hidden_11.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_11);
      return false;
  }

  private boolean writeHiddenTag12 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_12 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_12.setPageContext (pageContext);
      _jspx_th_html_hidden_12.setParent(_jspx_th_html_form_0);
      // Hidden filter join, which is also given to the applet through setFilterJoin.
      _jspx_th_html_hidden_12.setProperty("filterJoin");
      _jspx_th_html_hidden_12.doStartTag ();
      if (_jspx_th_html_hidden_12.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_12);
      return false;
  }

  private boolean writeHiddenTag13 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_13 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_13.setPageContext (pageContext);
      _jspx_th_html_hidden_13.setParent(_jspx_th_html_form_0);
      // First of three hidden filter fields; the filters sent to the applet are built from
      // getFilterTables and getFilter rather than from these fields.
      _jspx_th_html_hidden_13.setProperty("mainNodeDetailsFilter");
      _jspx_th_html_hidden_13.doStartTag ();
      if (_jspx_th_html_hidden_13.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_13);
      return false;
  }

  private boolean writeHiddenTag14 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_14 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_14.setPageContext (pageContext);
      _jspx_th_html_hidden_14.setParent(_jspx_th_html_form_0);
      // Second of the three hidden filter fields, posted with every PostForm submit.
      _jspx_th_html_hidden_14.setProperty("interfacesFilter");
      _jspx_th_html_hidden_14.doStartTag ();
      if (_jspx_th_html_hidden_14.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_14);
      return false;
  }

  private boolean writeHiddenTag15 (Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable
  {
    pageContext.getOut ();
      org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_15 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
      _jspx_th_html_hidden_15.setPageContext (pageContext);
      _jspx_th_html_hidden_15.setParent(_jspx_th_html_form_0);
      // Last hidden field written inside the form before the body element.
      _jspx_th_html_hidden_15.setProperty("mplsVpnsFilter");
      _jspx_th_html_hidden_15.doStartTag ();
      if (_jspx_th_html_hidden_15.doEndTag() == Tag.SKIP_PAGE)
        return true;
      hiddenTagPool.reuse (_jspx_th_html_hidden_15);
      return false;
  }

  /**
   * Cached handler classes, null until loadClass first fills them; the unsynchronized check may
   * load a class more than once under concurrent requests, each time yielding the same Class
   * object.
   */
  static Class formTagClass;
  static Class baseTagClass;
  static Class hiddenTagClass;

  /**
   * Loads a tag class through Class.forName; a missing class becomes NoClassDefFoundError, an
   * Error that the catch in _jspService still receives because it catches Throwable.
   */
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
