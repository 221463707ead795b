/*
 * Renders the HTML toolbar frame of the network view page. It loads or creates the request-scoped
 * view bean, sets a request-scoped message bundle and checks write permission. It then writes a
 * page whose inline script drives an applet in the sibling content frame and links to the title,
 * tree and popup pages. Server-side checks on write access, view type, the dynamic-child flag,
 * user roles and the os.name property decide which script functions and which buttons are written.
 * Tag handler pools are created in _jspInit, borrowed and returned during each _jspService call,
 * and released in _jspDestroy, while each localized tooltip or status text comes from a small
 * helper that reports whether rendering must stop.
 */
package com.velvedex.topoviz.jsp.netview.pages;

import com.velvedex.topoviz.bean.NetworkViewBean;
import com.velvedex.topoviz.server.SecurityDAO;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

public final class toolbar_jsp
    extends HttpJspBase
    implements JspSourceDependent{


  /**
   * Paths of the three tag library descriptors the page uses. The static block fills the vector
   * once and getDependants hands it out, so all instances of the page share it.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(3);
    _jspx_dependants.add("/WEB-INF/c.tld");
    _jspx_dependants.add("/WEB-INF/fmt.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
  }

  /**
   * Each pool holds reusable handlers for one tag with one fixed set of attributes: setBundle with
   * basename, var and scope; html:base with none; fmt:message with only a bundle, whose key comes
   * from its body; and fmt:message with key and bundle.
   */
  private TagHandlerPool _jspx_tagPool_fmt_setBundle_var_scope_basename;
  private TagHandlerPool _jspx_tagPool_html_base;
  private TagHandlerPool _jspx_tagPool_fmt_message_bundle;
  private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;

  /**
   * Returns the shared vector itself, so callers see the three descriptor paths in the order the
   * static block added them.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates the four pools from the servlet config before any request is served. _jspService and
   * the message helpers call get and reuse on these fields, so they must be set before the first
   * request arrives.
   */
  public void _jspInit() {
    _jspx_tagPool_fmt_setBundle_var_scope_basename = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers when the page is taken out of service; it is the counterpart of
   * _jspInit and touches the same four fields.
   */
  public void _jspDestroy() {
    _jspx_tagPool_fmt_setBundle_var_scope_basename.release();
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_fmt_message_bundle.release();
    _jspx_tagPool_fmt_message_key_bundle.release();
  }

  /**
   * Writes the whole toolbar page for one request. Markup and script are streamed in document
   * order, so each conditional block below decides both which JavaScript functions exist and which
   * buttons call them. A change must keep a button and the function it calls under matching
   * conditions.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    // The locals start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a page context with a session, an 8192-byte output buffer and auto-flush on. The
      // buffer is what lets the catch block below discard unflushed output before reporting an
      // error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page's own writer, because out is reassigned whenever a tag body is pushed and
      // must be restorable on error.
      _jspx_out = out;

      out.write("\n\n\n\n\n\n");

  // The view bean is shared through request scope under the name viewForm, so a bean already
  // placed there earlier in the same request is reused. When none exists, an empty bean is created
  // and stored so that later lookups in this request find the same object. The lookup and the
  // store run under a lock on the request object, so two threads on that request cannot each
  // create a bean.
  NetworkViewBean viewForm = null;
  synchronized (request) {
    viewForm = (NetworkViewBean) pageContext.getAttribute("viewForm", PageContext.REQUEST_SCOPE);
    if (viewForm == null){
      viewForm = new NetworkViewBean();
      pageContext.setAttribute("viewForm", viewForm, PageContext.REQUEST_SCOPE);
    }
  }

      out.write('\n');
      out.write('\n');
      //  fmt:setBundle
      org.apache.taglibs.standard.tag.el.fmt.SetBundleTag _jspx_th_fmt_setBundle_0 = (org.apache.taglibs.standard.tag.el.fmt.SetBundleTag) _jspx_tagPool_fmt_setBundle_var_scope_basename.get(org.apache.taglibs.standard.tag.el.fmt.SetBundleTag.class);
      _jspx_th_fmt_setBundle_0.setPageContext(pageContext);
      _jspx_th_fmt_setBundle_0.setParent(null);
      _jspx_th_fmt_setBundle_0.setBasename("topoviz");
      _jspx_th_fmt_setBundle_0.setVar("topoviz_langset");
      _jspx_th_fmt_setBundle_0.setScope("request");
      _jspx_th_fmt_setBundle_0.doStartTag();
      // A SKIP_PAGE result ends the request at once. On that path the handler is not handed back
      // to the pool.
      if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_fmt_setBundle_var_scope_basename.reuse(_jspx_th_fmt_setBundle_0);
      out.write('\n');
      out.write('\n');

	// Computed once and reused for the layout highlight, the write-only functions and the
	// write-only buttons, so all three agree for this request. The result depends on the bean's
	// access level and access id as well as on the request.
	boolean hasWriteAccess = SecurityDAO.hasReadWritePermission(request, viewForm.getAccessLevel(), viewForm.getAccessId());

      out.write("\n\n<html>\n<head>\n\t");
      //  html:base
      org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base.get(org.apache.struts.taglib.html.BaseTag.class);
      _jspx_th_html_base_0.setPageContext(pageContext);
      _jspx_th_html_base_0.setParent(null);
      _jspx_th_html_base_0.doStartTag();
      if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      // Hands the handler back to its pool only after a normal end, so a later html:base use can
      // take it again.
      _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
      // The script opens here. loadData runs on body load and, when the parent frame reports it
      // has not loaded, sends the parent to panel.jsp for the same view id and returns. Otherwise
      // it polls the applet every 200 ms until isInitialized is true. Each exception raised while
      // asking bumps a counter, and retries stop once the counter reaches 5, so at most four
      // retries follow an exception before loadData returns without loading anything.
      out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>Untitled</title>\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script type=\"text/javascript\" language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n\t<script language=\"JavaScript\">\n\t\t<!--\n\n\t\t// Defaults.\n\t\tvar m_Layout = \"orthogonal\";\n\t\tvar m_State = \"select\";\n\t\tvar m_Overview = false;\n\n\t\t// Topoviz Applet.\n\t\tvar m_Applet = null;\n\r\n\t\t// Applet exception count.\r\n\t\tvar m_ExceptionCount = 0;\r\n\n\t\tfunction loadData()\n\t\t{\n\t\t\t// Check state of parent.\n\t\t\tif (!parent.loaded())\n\t\t\t{\n\t\t\t\tparent.location =\n\t\t\t\t\t\"");
      out.print( request.getContextPath() );
      out.write("/netview/pages/panel.jsp?id=");
      out.print( viewForm.getId() );
      out.write("\";\n\t\t\t\treturn;\n\t\t\t}\n\n\t\t\t// Store applet.\n\t\t\tm_Applet = parent.content.document.getElementById(\"topoviz_applet\");\n\n\t\t\t// Wait for applet to initialise.\r\n\t\t\ttry\r\n\t\t\t{\r\n\t\t\t\tif (!m_Applet.isInitialized())\r\n\t\t\t\t{\r\n\t\t\t\t\tsetTimeout(\"loadData()\", 200);\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\tcatch (error)\r\n\t\t\t{\r\n\t\t\t\t++m_ExceptionCount;\r\n\t\t\t\tif (m_ExceptionCount < 5)\r\n\t\t\t\t{\r\n\t\t\t\t\tsetTimeout(\"loadData()\", 200);\r\n\t\t\t\t}\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\n\t\t\t// Refresh tree if necessary.\n\t\t\t");

				// The action parameter selects which tree call is written into loadData. The value
				// save writes refreshTree(), the value view writes selectInTree with the view id,
				// and any other value, or no parameter at all, writes neither.
				String action = request.getParameter("action");

      out.write("\n\t\t\t");
      if (action != null) {
      out.write("\n\t\t\t\t");
      // equals is called on the parameter only after the null check above, so a request without an
      // action never reaches it.
      if (action.equals("save")) {
      out.write("\n\t\t\t\trefreshTree();\n\t\t\t\t");
      } else if (action.equals("view")) {
      out.write("\n\t\t\t\tselectInTree(");
      out.print( viewForm.getId() );
      out.write(");\n\t\t\t\t");
      }
      out.write("\n\t\t\t");
      }
      // The bean's layout is written as a string and mapped in script. Codes 0 to 3 become
      // hierarchical, symmetric, orthogonal and circular, so a layout of 2 yields orthogonal. Any
      // other value is kept as written and passed on to the applet unchanged.
      out.write("\n\n\t\t\t// Load layout.\n\t\t\tm_Layout = \"");
      out.print( viewForm.getLayout() );
      out.write("\";\n\t\t\tswitch (m_Layout)\n\t\t\t{\n\t\t\t\tcase \"0\":\n\t\t\t\t\tm_Layout=\"hierarchical\";\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"1\":\n\t\t\t\t\tm_Layout=\"symmetric\";\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"2\":\n\t\t\t\t\tm_Layout=\"orthogonal\";\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"3\":\n\t\t\t\t\tm_Layout=\"circular\";\n\t\t\t\t\tbreak;\n\t\t\t}\n");
      // The layout buttons are written only when hasWriteAccess is true, so the line that looks
      // them up by name to highlight one is written under the same condition.
      if (hasWriteAccess) {
      out.write("\n\t\t\tdocument[m_Layout].className='toolbar_button_selected';\n");
      }
      out.write('\n');
      out.write('\n');

			// If we are coming back from the layout page then don't reload the applet.
			if (!"layout".equals(request.getParameter("action")))
			{
			
      // Unless the action parameter is layout, the applet is handed the view id, domain manager
      // id, parent view, node to select, layout, dirty flag and background, and is then told to
      // generate the view. The layout action comes from setLayout below, which has already called
      // performLayout on the applet before reloading this frame. Skipping the reload on that path
      // keeps the graph the applet already holds.
      out.write("\r\n\t\t\t// Load applet.\r\n\t\t\tm_Applet.setId(");
      out.print( viewForm.getId() );
      out.write(");\n\t\t\tm_Applet.setDomainMgrId(");
      out.print( viewForm.getDomainMgrId() );
      out.write(");\n\t\t\tm_Applet.setParentView(");
      out.print( viewForm.getParent() );
      out.write(");\n\t\t\tm_Applet.setSelectNode(\"");
      // selectNode comes straight from the request and lands inside a double-quoted script string,
      // so it passes through escapeJavaScript first. When the parameter is absent, the helper
      // returns null and the writer prints the text null between the quotes.
      out.print( escapeJavaScript(request.getParameter("selectNode")) );
      out.write("\");\n\t\t\tm_Applet.setLayout(m_Layout);\n\t\t\tm_Applet.setDirty(");
      // The dirty request attribute is printed as text. An absent attribute becomes the script
      // literal null, and a Boolean becomes true or false.
      out.print( request.getAttribute("dirty") );
      out.write(");\r\n\t\t\tm_Applet.setBackground(\"");
      // The background is written as a quoted string. Whether it is tiled (a background style
      // other than 0) follows it as a bare second argument.
      out.print( viewForm.getBackground() );
      out.write("\"");
      out.write(',');
      out.write(' ');
      // Prints true for any non-zero background style, for example 1 or 2, and false only for 0.
      out.print( viewForm.getBackgroundStyle() != 0 );
      out.write(");\n\t\t\tm_Applet.generateView();\r\n");
      
			}
			
      // On every path that reaches this point, including the layout path, the title frame is
      // pointed at Title.do with the same id and dirty value as the applet received.
      out.write("\n\n\t\t\t// Send the View ID to the title page so that it can retrieve the relevant information.\n\t\t\tparent.view_title.document.location = \n\t\t\t\t\"");
      out.print( request.getContextPath() );
      out.write("/netview/Title.do\" +\n\t\t\t\t\"?id=");
      out.print( viewForm.getId() );
      out.write("&dirty=");
      out.print( request.getAttribute("dirty") );
      // refreshTree reloads the tree frame with reload=true if findFrame locates it. selectInTree
      // marks the first tree anchor whose href contains id=N followed by an ampersand, or ends
      // with id=N. For view 12, an href ending id=123 fails both tests because id=12& does not
      // occur in it and id=12 is not its tail, so neighbouring ids are not confused.
      out.write("\";\n\t\t}\n\n\t\tfunction refreshTree()\n\t\t{\n\t\t\tvar treeFrame = findFrame(\"topoviz_left_navigation_content\", top);\n\t\t\tif (treeFrame != null)\n\t\t\t{\n\t\t\t\ttreeFrame.location=\n\t\t\t\t\t\"");
      out.print( request.getContextPath() );
      // toggleMouseOut restores a button to selected or plain depending on whether it matches the
      // current state or layout. setState moves the selected class and maps the four state names
      // to applet calls. overviewToggle flips m_Overview, redraws the overview button and then
      // toggles the applet's overview, while onOverviewWindowClose only clears the flag and
      // redraws.
      out.write("/components/htmltree/viewtree?reload=true\";\n\t\t\t}\n\t\t}\n\n\t\tfunction selectInTree(viewId)\n\t\t{\n\t\t\tvar treeFrame = findFrame(\"topoviz_left_navigation_content\", top);\n\t\t\tif (treeFrame != null)\n\t\t\t{\n\t\t\t\tvar treeMenuFrame = treeFrame.menu;\n\t\t\t\tvar innerMatchText = (\"id=\" + viewId + \"&\");\n\t\t\t\tvar endMatchText = (\"id=\" + viewId);\n\t\t\t\tvar treeAnchors = treeMenuFrame.document.getElementsByTagName(\"a\");\n\t\t\t\tvar i;\n\t\t\t\tvar anchorHref;\n\t\t\t\tfor (i = 0; i < treeAnchors.length; i++)\n\t\t\t\t{\n\t\t\t\t\tanchorHref = treeAnchors[i].href;\n\t\t\t\t\tif ( (anchorHref.indexOf(innerMatchText) > -1) ||\n\t\t\t\t\t\t(anchorHref.lastIndexOf(endMatchText) == (anchorHref.length - endMatchText.length)) )\n\t\t\t\t\t{\n\t\t\t\t\t\ttreeFrame.code.markSelectedNode(treeAnchors[i]);\n\t\t\t\t\t\tbreak;\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}\n\t\t}\n\n\t\tfunction toggleMouseOut(button, currentState)\n\t\t{\n\t\t\tif (button == currentState)\n\t\t\t{\n\t\t\t\tdocument[button].className='toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument[button].className='toolbar_button';\n\t\t\t}\n\n\t\t\tSetStatus('');\n\t\t\treturn true;\n\t\t}\n\n\t\tfunction setState(newState)\n\t\t{\n\t\t\tdocument[m_State].className='toolbar_button';\n\t\t\tm_State = newState;\n\t\t\tdocument[m_State].className='toolbar_button_selected';\n\t\t\tswitch (newState)\n\t\t\t{\n\t\t\t\tcase \"select\":\n\t\t\t\t\tm_Applet.setStateSelect();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"pan\":\n\t\t\t\t\tm_Applet.setStatePan();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"zoomselection\":\n\t\t\t\t\tm_Applet.setStateZoom();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"zoominteractive\":\n\t\t\t\t\tm_Applet.setStateInteractiveZoom();\n\t\t\t\t\tbreak;\n\t\t\t}\n\t\t}\n\n\t\tfunction printPreview()\n\t\t{\n\t\t\tm_Applet.printPreview();\n\t\t}\n\n\t\tfunction zoomIn()\n\t\t{\n\t\t\tm_Applet.zoomIn();\n\t\t}\n\n\t\tfunction zoomOut()\n\t\t{\n\t\t\tm_Applet.zoomOut();\n\t\t}\n\n\t\tfunction fitInWindow()\n\t\t{\n\t\t\tm_Applet.fitInWindow();\n\t\t}\n\n\t\tfunction overviewToggle()\n\t\t{\n\t\t\tif (m_Overview == true)\n\t\t\t{\n\t\t\t\tm_Overview = false;\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tm_Overview = true;\n\t\t\t}\n\t\t\toverviewMouseOut();\n\t\t\tm_Applet.toggleOverview();\n\t\t}\n\n\t\tfunction overviewMouseOut()\n\t\t{\n\t\t\tif (m_Overview == true)\n\t\t\t{\n\t\t\t\tdocument['overview'].className='toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument['overview'].className='toolbar_button';\n\t\t\t}\n\t\t}\n\n\t\tfunction onOverviewWindowClose()\n\t\t{\n\t\t\tm_Overview = false;\n\t\t\toverviewMouseOut();\n\t\t}\n\n\t\tfunction exportView()\n\t\t{\n\t\t\tm_Applet.exportImage();\n\t\t}\n\n\t\tfunction findInMap()\n\t\t{\n");

			// findInMap is always defined, but the body that opens the popup is written only when
			// the view type is not 0. For type 0 the function is empty, matching the disabled find
			// button written further down for that type.
			if (viewForm.getType() != 0)
			{
			
      out.write("\n\t\t\twindow.open('");
      out.print( request.getContextPath() );
      out.write("/netview/FindInMap.do?domainMgrId=");
      // The popup receives the domain manager id of the bean's filter bean, not the bean's own
      // domain manager id that the applet was given.
      out.print( viewForm.getFilterBean().getDomainMgrId() );
      out.write("',\n\t\t\t\t'findInMap', 'width=320, height=250').focus();\n");
      
			}
			
      // doFindInMap forwards its four arguments to the applet's findInMap and returns its result.
      // HelpClicked opens the SelectHelpLocale servlet with a fixed help file name passed through
      // encodeURI.
      out.write("\n\t\t}\n\n\t\tfunction doFindInMap(table, field, operator, toFind)\n\t\t{\n\t\t\treturn m_Applet.findInMap(table, field, operator, toFind);\n\t\t}\n\n\t\tfunction HelpClicked()\n\t\t{\n\t\t\tvar params = encodeURI(\"?helpFileName=xF209416800.html\");\n\t\t\tvar url = \"");
      out.print( request.getContextPath() );
      out.write("/SelectHelpLocale\" + params;\n\t\t\twindow.open(url);\n\t\t}\n\n\n");

			// copyMoveView is defined when the user holds any of the four admin roles checked
			// here. The button that calls it is written later only when the user also holds the
			// read-write role, so the button never appears without the function.
			if (request.isUserInRole("ncp_networkview_admin_global")
     		 || request.isUserInRole("ncp_networkview_admin_group")
    		 || request.isUserInRole("ncp_networkview_admin_user")
   	  		 || request.isUserInRole("ncp_networkview_admin_all_users")) {
			
      // The copy-move popup URL carries the view id, access level, access id and dynamic-child
      // flag as query parameters, in that order.
      out.write("\n\t\tfunction copyMoveView()\n\t\t{\n\t\t\twindow.open('");
      out.print( request.getContextPath() );
      out.write("/netview/CopyMoveView.do' +\r\n\t\t\t\t\t'?id=");
      out.print( viewForm.getId() );
      out.write("' +\r\n\t\t\t\t\t'&accessLevel=");
      out.print( viewForm.getAccessLevel() );
      out.write("' +\r\n\t\t\t\t\t'&accessId=");
      out.print( viewForm.getAccessId() );
      out.write("' +\r\n\t\t\t\t\t'&dynamicViewChild=");
      out.print( viewForm.isDynamicViewChild() );
      out.write("',\n\t\t\t\t'copyMoveView','width=450,height=250').focus();\n\t\t}\n");

			}
			
      out.write('\n');
      out.write('\n');

			// saveView, deleteView, editProperties and setLayout are defined only with write
			// access, which is the same condition that guards the buttons calling them.
			if (hasWriteAccess) {
			
      // saveView asks the applet to save, then sends the parent frame back to panel.jsp for the
      // same id and reloads the tree. The save call must come first, because navigating the parent
      // replaces the frameset that holds the applet.
      out.write("\n\t\tfunction saveView()\n\t\t{\n\t\t\t// Save the view.\n\t\t\tm_Applet.saveGraphView();\n\n\t\t\t// Reload view.\n\t\t\tparent.location =\n\t\t\t\t\"");
      out.print( request.getContextPath() );
      out.write("/netview/pages/panel.jsp?id=");
      out.print( viewForm.getId() );
      // deleteView opens a popup for DeleteView.do carrying the id, access level and access id,
      // which are the same access values the write check used.
      out.write("\";\n\n\t\t\t// Refresh tree.\n\t\t\trefreshTree();\n\t\t}\n\n\t\tfunction deleteView()\n\t\t{\n\t\t\twindow.open('");
      out.print( request.getContextPath() );
      out.write("/netview/DeleteView.do?id=");
      out.print( viewForm.getId() );
      out.write("&accessLevel=");
      out.print( viewForm.getAccessLevel() );
      out.write("&accessId=");
      out.print( viewForm.getAccessId() );
      out.write("',\n\t\t\t\t'deleteView','width=350,height=180').focus();\n\t\t}\n\n\t\tfunction editProperties()\n\t\t{\n\t\t\twindow.open('");
      out.print( request.getContextPath() );
      out.write("/netview/Properties.do' +\n\t\t\t\t'?id=");
      out.print( viewForm.getId() );
      // The properties popup's width and height are looked up in the bundle. Each fmt:message
      // below has no key attribute and takes its key from its body, netview_props.width and then
      // netview_props.height, so the sizes can differ per locale.
      out.write("', 'properties',\n\t\t\t\t'width=");
      //  fmt:message
      org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_0 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
      _jspx_th_fmt_message_0.setPageContext(pageContext);
      _jspx_th_fmt_message_0.setParent(null);
      _jspx_th_fmt_message_0.setBundle("${topoviz_langset}");
      // doStartTag returns 0 to skip the body, 1 to write the body straight to the current writer,
      // or another value to buffer it. Only the buffered case pushes a BodyContent, from which the
      // tag then reads its key.
      int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
      if (_jspx_eval_fmt_message_0 != 0) {
        if (_jspx_eval_fmt_message_0 != 1) {
          // pushBody replaces out with a buffer, so every write until the matching popBody goes to
          // the tag rather than to the response.
          out = pageContext.pushBody();
          _jspx_th_fmt_message_0.setBodyContent((BodyContent) out);
          _jspx_th_fmt_message_0.doInitBody();
        }
        // The body is written once and repeated only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.print( "netview_props.width" );
          int evalDoAfterBody = _jspx_th_fmt_message_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_fmt_message_0 != 1) {
          // Restores the enclosing writer. Without this, the rest of the page would be written
          // into the tag's buffer instead of the response.
          out = pageContext.popBody();
        }
      }
      // The message text is written when the tag ends, and a SKIP_PAGE result abandons the rest of
      // the page.
      if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      // The handler goes back to the bundle-only pool, which is why the height tag just below can
      // take a handler from the same pool.
      _jspx_tagPool_fmt_message_bundle.reuse(_jspx_th_fmt_message_0);
      out.write(",' +\n\t\t\t\t'height=");
      //  fmt:message
      org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_1 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
      _jspx_th_fmt_message_1.setPageContext(pageContext);
      _jspx_th_fmt_message_1.setParent(null);
      _jspx_th_fmt_message_1.setBundle("${topoviz_langset}");
      int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
      if (_jspx_eval_fmt_message_1 != 0) {
        if (_jspx_eval_fmt_message_1 != 1) {
          out = pageContext.pushBody();
          _jspx_th_fmt_message_1.setBodyContent((BodyContent) out);
          _jspx_th_fmt_message_1.doInitBody();
        }
        do {
          out.print( "netview_props.height" );
          int evalDoAfterBody = _jspx_th_fmt_message_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_fmt_message_1 != 1) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_fmt_message_bundle.reuse(_jspx_th_fmt_message_1);
      // setLayout moves the selected class from the old layout button to the new one and makes the
      // applet lay out the graph. It then reloads this toolbar through ToolBar.do with
      // action=layout, the id and the new layout name; that action value is what makes loadData
      // skip reloading the applet.
      out.write("').focus();\n\t\t}\n\n\t\tfunction setLayout(newLayout)\n\t\t{\n\t\t\tdocument[m_Layout].className='toolbar_button';\n\t\t\tm_Layout = newLayout;\n\t\t\tdocument[m_Layout].className='toolbar_button_selected';\n\t\t\tm_Applet.performLayout(newLayout);\r\n\t\t\tparent.toolbar.location = \r\n\t\t\t\t\"");
      out.print( request.getContextPath() );
      out.write("/netview/ToolBar.do\" +\r\n\t\t\t\t\"?action=layout&id=\" + ");
      out.print( viewForm.getId() );
      out.write(" + \"&layout=\" + m_Layout;\n\t\t}\n\n");

			}
			
      // refreshExtraData is written for every user and forwards to the applet. The body then
      // starts the toolbar table, and its onLoad handler calls loadData once the frame's document
      // has loaded.
      out.write("\n\t\tfunction refreshExtraData()\r\n\t\t{\r\n\t\t\tm_Applet.refreshExtraData();\r\n\t\t}\r\n\r\n\t\t-->\n\t</script>\n\n</head>\n\n<body onLoad=\"loadData();\">\n<table class=\"toolbar\" width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t<!-- the controls for this area -->\n\t<tr>\n\t\t<td align=\"left\">\n\t\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t\t\t<tr>\n\t\t\t<td>&nbsp;</td>\n");

			// The save button appears only with write access and is followed by its own separator,
			// so a read-only toolbar starts with the export button.
			if (hasWriteAccess) {
			
      out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_save.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      // Each helper call writes one localized string and returns true only when its tag asked to
      // skip the page. In that case rendering stops here without writing the rest of the markup.
      if (_jspx_meth_fmt_message_2(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:saveView();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_3(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td class=\"toolbar_separator\">|</td>\n");

			}
			
      // The export and print buttons are written for every user and call exportView and
      // printPreview, which forward to the applet.
      out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_saveimage.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_4(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:exportView();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_5(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_print.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_6(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:printPreview();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_7(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td class=\"toolbar_separator\">|</td>\n");

			// For type 0 the find button is a disabled image with only a title. Other types get
			// the active image, whose click opens the find popup through findInMap.
			if (viewForm.getType() == 0)
			{
			
      out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_find_in_map_disabled.gif\" class=\"toolbar_button\" name=\"find_in_map\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_8(pageContext))
        return;
      out.write("\"/>\n\t\t\t</td>\n");

			}
			else
			{
			
      // Exactly one of the two find-button variants is written per request, so the name
      // find_in_map exists only for the disabled one.
      out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_find_in_map.gif\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_9(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:findInMap();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_10(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n");

			}
			
      // The select button starts with the selected class, matching the script's initial m_State of
      // select. The four state buttons carry names equal to the state strings, because setState
      // and toggleMouseOut find them through document[name].
      out.write("\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_select.png\" class=\"toolbar_button_selected\" name=\"select\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_11(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('select');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_12(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('select', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_pan.gif\" class=\"toolbar_button\" name=\"pan\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_13(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('pan');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_14(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('pan', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoomselection.png\" class=\"toolbar_button\" name=\"zoomselection\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_15(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('zoomselection');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_16(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('zoomselection', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoominteractive.png\" class=\"toolbar_button\" name=\"zoominteractive\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_17(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('zoominteractive');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_18(pageContext))
        return;
      // The overview button's name matches the document['overview'] lookup in overviewMouseOut. On
      // mouse out, its class follows m_Overview rather than a plain reset.
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('zoominteractive', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_overview.png\" class=\"toolbar_button\" name=\"overview\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_19(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:overviewToggle();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_20(pageContext))
        return;
      // The zoom-in, zoom-out and fit buttons forward directly to the applet. They reset to the
      // plain class on mouse out because they hold no selected state.
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:overviewMouseOut(); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoomin.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_21(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:zoomIn();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_22(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoomout.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_23(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:zoomOut();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_24(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_fit.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_25(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:fitInWindow();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_26(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n");

			// The layout buttons, the settings button and their separators need write access. Each
			// layout button's name equals a layout string, so setLayout and toggleMouseOut, which
			// is called with m_Layout, can highlight the active one.
			if (hasWriteAccess) {
			
      out.write("\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_hierarchical.png\" class=\"toolbar_button\" name=\"hierarchical\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_27(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('hierarchical');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_28(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('hierarchical', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_symmetric.png\" class=\"toolbar_button\" name=\"symmetric\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_29(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('symmetric');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_30(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('symmetric', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\r\n");

				// System.getProperty reads the os.name of the server's JVM, so the choice depends
				// on the server's platform, not the browser's.
				if (!(System.getProperty("os.name").equalsIgnoreCase("AIX")))
				{
					// The orthogonal layout button is only offered when not running on AIX.
				
      out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_orthogonal.png\" class=\"toolbar_button\" name=\"orthogonal\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_31(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('orthogonal');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_32(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('orthogonal', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\r\n");

				}
				
      out.write("\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_circular.png\" class=\"toolbar_button\" name=\"circular\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_33(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('circular');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_34(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('circular', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\r\n\t");

			// A dynamic child gets a disabled settings image with an explanatory title and no
			// click handler. Any other view gets the working button that calls editProperties.
			if (viewForm.isDynamicViewChild()) {
			// Dynamic children  should never be edited.
			
      out.write("\r\n\t\t\t<td width=\"28\" align=\"center\">\r\n\t\t\t\t<img src=\"../../images/button_toolbar_settings_disabled.png\" class=\"toolbar_button\"\r\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_35(pageContext))
        return;
      out.write("\"/>\r\n\t\t\t</td>\r\n\t");

			} else {
			
      out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_settings.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_36(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:editProperties();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_37(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\r\n\t");

			}
			
      out.write('\n');
    }
			
      out.write('\n');
      out.write('\n');

			// Copy Move Views
			if (request.isUserInRole("netcool_rw")
					&& (request.isUserInRole("ncp_networkview_admin_global")
							|| request.isUserInRole("ncp_networkview_admin_group")
							|| request.isUserInRole("ncp_networkview_admin_user")
							|| request.isUserInRole("ncp_networkview_admin_all_users"))) {
			
      // The copy-move button needs the read-write role plus one of the admin roles. Its title and
      // status text speak of copying only for a dynamic child and of copying or moving otherwise,
      // while the click handler is the same in both cases.
      out.write("\n\t\t\t<!-- Copy Move Views-->\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_copymove.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" \r\n\t");
 // The dynamic-child flag is read twice, once for the title and once for the status text, so both
 // choose the same message pair.
 if (viewForm.isDynamicViewChild()) { 
      out.write("\r\n\t\t\t\t\ttitle=\"");
      if (_jspx_meth_fmt_message_38(pageContext))
        return;
      out.write("\"\r\n\t");
 } else { 
      out.write("\r\n\t\t\t\t\ttitle=\"");
      if (_jspx_meth_fmt_message_39(pageContext))
        return;
      out.write("\"\r\n\t");
 } 
      out.write("\n\t\t\t\t\tonClick=\"javascript:copyMoveView();\"\n\t");
 if (viewForm.isDynamicViewChild()) { 
      out.write("\r\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_40(pageContext))
        return;
      out.write("'; return true;\"\n\t");
 } else { 
      out.write("\r\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_41(pageContext))
        return;
      out.write("'; return true;\"\r\n\t");
 } 
      out.write("\r\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n");

			} // end if netcool_rw and user has a network view admin role
			
      out.write('\n');
      out.write('\n');

			// The delete button and its separator need write access. For a dynamic child, only a
			// disabled image with a title is written.
			if (hasWriteAccess) {
			
      out.write("\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t");

			if (viewForm.isDynamicViewChild()) {
			// Dynamic children  should never be deleted.
			
      out.write("\r\n\t\t\t<td width=\"28\" align=\"center\">\r\n\t\t\t\t<img src=\"../../images/button_toolbar_delete_disabled.png\" class=\"toolbar_button\"\r\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_42(pageContext))
        return;
      out.write("\"/>\r\n\t\t\t</td>\r\n\t");

			} else {
			
      out.write("\r\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_delete.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_43(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:deleteView();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_44(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\r\n\t");

			}
			
      out.write('\n');

			}
			
      // The help button is written for every user. The right-hand cell then prints the message
      // request attribute beside the buttons.
      out.write("\n\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_help.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_45(pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:HelpClicked();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_46(pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td align=\"right\">");
      out.print( request.getAttribute("message") );
      out.write("</td>\n\t</tr>\n</table>\n\n</body>\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException signals a deliberate stop and is swallowed. Any other failure resets out
      // to the page's own writer, because a pushed body may still be current, clears buffered
      // output that has not been flushed, and passes the error to the page context's error
      // handling.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on success, on early returns and on errors, and returns the page context to the
      // factory. The null check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  // Escapes a value for use inside a double-quoted JavaScript string literal.
  private static String escapeJavaScript(String value) {
    // Null passes through unchanged, so the caller decides how an absent value is printed.
    if (value == null) {
      return null;
    }
    // Each character is either copied or replaced. A backslash or either quote mark gets a
    // backslash prefix, angle brackets become hex escapes so a closing script tag cannot appear in
    // the output, and line breaks become \n or \r. For example, the input a"b</c> becomes
    // a\"b\x3c/c\x3e. The buffer starts at the input length and grows as escapes are added.
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '\\':
          escaped.append("\\\\");
          break;
        case '"':
          escaped.append("\\\"");
          break;
        case '\'':
          escaped.append("\\'");
          break;
        case '<':
          escaped.append("\\x3c");
          break;
        case '>':
          escaped.append("\\x3e");
          break;
        case '\n':
          escaped.append("\\n");
          break;
        case '\r':
          escaped.append("\\r");
          break;
        default:
          escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Writes the localized text for toolbar.save as the save button's title. The handler comes from
   * the key-and-bundle pool and is returned to it only after a normal end. When doEndTag returns
   * SKIP_PAGE, the method returns true and _jspService returns at once. The bundle expression
   * names the request-scoped variable set near the start of _jspService, so this helper, like
   * every helper from _2 to _46, works only after that tag has run.
   */
  private boolean _jspx_meth_fmt_message_2(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_2 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(null);
    _jspx_th_fmt_message_2.setKey("toolbar.save");
    _jspx_th_fmt_message_2.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Same key as _2, written into the save button's status-bar text on mouse over, so tooltip and
   * status show the same string.
   */
  private boolean _jspx_meth_fmt_message_3(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_3 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent(null);
    _jspx_th_fmt_message_3.setKey("toolbar.save");
    _jspx_th_fmt_message_3.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * toolbar.save_as_image supplies the export button's title. The next helper writes the same key
   * again as that button's status text.
   */
  private boolean _jspx_meth_fmt_message_4(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_4 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent(null);
    _jspx_th_fmt_message_4.setKey("toolbar.save_as_image");
    _jspx_th_fmt_message_4.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Status-bar text for the export button, using the same key as _4. Returning true propagates a
   * skip-page request to the caller.
   */
  private boolean _jspx_meth_fmt_message_5(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_5 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent(null);
    _jspx_th_fmt_message_5.setKey("toolbar.save_as_image");
    _jspx_th_fmt_message_5.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Title for the print button, looked up under toolbar.print in the request-scoped bundle.
   */
  private boolean _jspx_meth_fmt_message_6(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_6 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent(null);
    _jspx_th_fmt_message_6.setKey("toolbar.print");
    _jspx_th_fmt_message_6.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Status-bar text for the print button. It uses the same key as _6, so both strings change
   * together when the bundle changes.
   */
  private boolean _jspx_meth_fmt_message_7(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_7 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent(null);
    _jspx_th_fmt_message_7.setKey("toolbar.print");
    _jspx_th_fmt_message_7.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Title for the disabled find button shown for view type 0. No status text is written for that
   * button, so this key is used once on that path.
   */
  private boolean _jspx_meth_fmt_message_8(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_8 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent(null);
    _jspx_th_fmt_message_8.setKey("toolbar.find_in_map");
    _jspx_th_fmt_message_8.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_8);
    return false;
  }

  /**
   * Title of the active find button used for other view types. Exactly one of _8 and _9 runs per
   * request.
   */
  private boolean _jspx_meth_fmt_message_9(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_9 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_9.setParent(null);
    _jspx_th_fmt_message_9.setKey("toolbar.find_in_map");
    _jspx_th_fmt_message_9.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_9.doStartTag();
    if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_9);
    return false;
  }

  /**
   * Status-bar text of the active find button. It is written only on the non-zero type path, next
   * to the findInMap click handler.
   */
  private boolean _jspx_meth_fmt_message_10(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_10 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_10.setParent(null);
    _jspx_th_fmt_message_10.setKey("toolbar.find_in_map");
    _jspx_th_fmt_message_10.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_10);
    return false;
  }

  /**
   * Title of the select-state button, which is the button initially marked selected.
   */
  private boolean _jspx_meth_fmt_message_11(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_11 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_11.setParent(null);
    _jspx_th_fmt_message_11.setKey("toolbar.select");
    _jspx_th_fmt_message_11.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_11);
    return false;
  }

  /**
   * Status-bar text of the select-state button, using the same key as its title.
   */
  private boolean _jspx_meth_fmt_message_12(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_12 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_12.setParent(null);
    _jspx_th_fmt_message_12.setKey("toolbar.select");
    _jspx_th_fmt_message_12.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_12);
    return false;
  }

  /**
   * Title of the pan-state button, whose click calls setState('pan').
   */
  private boolean _jspx_meth_fmt_message_13(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_13 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_13.setParent(null);
    _jspx_th_fmt_message_13.setKey("toolbar.pan");
    _jspx_th_fmt_message_13.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_13.doStartTag();
    if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_13);
    return false;
  }

  /**
   * Status-bar text of the pan-state button, using the same key as its title.
   */
  private boolean _jspx_meth_fmt_message_14(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_14 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_14.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_14.setParent(null);
    _jspx_th_fmt_message_14.setKey("toolbar.pan");
    _jspx_th_fmt_message_14.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_14.doStartTag();
    if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_14);
    return false;
  }

  /**
   * toolbar.select_zoom supplies the title of the button named zoomselection, which setState maps
   * to the applet's setStateZoom.
   */
  private boolean _jspx_meth_fmt_message_15(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_15 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_15.setParent(null);
    _jspx_th_fmt_message_15.setKey("toolbar.select_zoom");
    _jspx_th_fmt_message_15.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_15.doStartTag();
    if (_jspx_th_fmt_message_15.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_15);
    return false;
  }

  /**
   * Status-bar text of the zoomselection button, using the same key as _15.
   */
  private boolean _jspx_meth_fmt_message_16(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_16 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_16.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_16.setParent(null);
    _jspx_th_fmt_message_16.setKey("toolbar.select_zoom");
    _jspx_th_fmt_message_16.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_16.doStartTag();
    if (_jspx_th_fmt_message_16.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_16);
    return false;
  }

  /**
   * Title of the button named zoominteractive, which setState maps to setStateInteractiveZoom.
   */
  private boolean _jspx_meth_fmt_message_17(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_17 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_17.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_17.setParent(null);
    _jspx_th_fmt_message_17.setKey("toolbar.interactive_zoom");
    _jspx_th_fmt_message_17.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_17.doStartTag();
    if (_jspx_th_fmt_message_17.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_17);
    return false;
  }

  /**
   * Status-bar text of the zoominteractive button, using the same key as _17.
   */
  private boolean _jspx_meth_fmt_message_18(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_18 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_18.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_18.setParent(null);
    _jspx_th_fmt_message_18.setKey("toolbar.interactive_zoom");
    _jspx_th_fmt_message_18.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_18.doStartTag();
    if (_jspx_th_fmt_message_18.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_18);
    return false;
  }

  /**
   * Title of the overview toggle button.
   */
  private boolean _jspx_meth_fmt_message_19(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_19 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_19.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_19.setParent(null);
    _jspx_th_fmt_message_19.setKey("toolbar.toggle_overview");
    _jspx_th_fmt_message_19.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_19.doStartTag();
    if (_jspx_th_fmt_message_19.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_19);
    return false;
  }

  /**
   * Status-bar text of the overview toggle. On mouse out the page calls overviewMouseOut instead
   * of a plain class reset.
   */
  private boolean _jspx_meth_fmt_message_20(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_20 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_20.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_20.setParent(null);
    _jspx_th_fmt_message_20.setKey("toolbar.toggle_overview");
    _jspx_th_fmt_message_20.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_20.doStartTag();
    if (_jspx_th_fmt_message_20.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_20);
    return false;
  }

  /**
   * Title of the zoom-in button, written for every user.
   */
  private boolean _jspx_meth_fmt_message_21(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_21 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_21.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_21.setParent(null);
    _jspx_th_fmt_message_21.setKey("toolbar.zoom_in");
    _jspx_th_fmt_message_21.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_21.doStartTag();
    if (_jspx_th_fmt_message_21.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_21);
    return false;
  }

  /**
   * Status-bar text of the zoom-in button, using the same key as _21.
   */
  private boolean _jspx_meth_fmt_message_22(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_22 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_22.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_22.setParent(null);
    _jspx_th_fmt_message_22.setKey("toolbar.zoom_in");
    _jspx_th_fmt_message_22.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_22.doStartTag();
    if (_jspx_th_fmt_message_22.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_22);
    return false;
  }

  /**
   * Title of the zoom-out button, written for every user.
   */
  private boolean _jspx_meth_fmt_message_23(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_23 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_23.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_23.setParent(null);
    _jspx_th_fmt_message_23.setKey("toolbar.zoom_out");
    _jspx_th_fmt_message_23.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_23.doStartTag();
    if (_jspx_th_fmt_message_23.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_23);
    return false;
  }

  /**
   * Status-bar text of the zoom-out button, using the same key as _23.
   */
  private boolean _jspx_meth_fmt_message_24(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_24 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_24.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_24.setParent(null);
    _jspx_th_fmt_message_24.setKey("toolbar.zoom_out");
    _jspx_th_fmt_message_24.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_24.doStartTag();
    if (_jspx_th_fmt_message_24.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_24);
    return false;
  }

  /**
   * Title of the fit-in-window button, whose click calls the applet's fitInWindow.
   */
  private boolean _jspx_meth_fmt_message_25(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_25 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_25.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_25.setParent(null);
    _jspx_th_fmt_message_25.setKey("toolbar.fit_in_window");
    _jspx_th_fmt_message_25.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_25.doStartTag();
    if (_jspx_th_fmt_message_25.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_25);
    return false;
  }

  /**
   * Status-bar text of the fit-in-window button, using the same key as _25.
   */
  private boolean _jspx_meth_fmt_message_26(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_26 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_26.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_26.setParent(null);
    _jspx_th_fmt_message_26.setKey("toolbar.fit_in_window");
    _jspx_th_fmt_message_26.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_26.doStartTag();
    if (_jspx_th_fmt_message_26.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_26);
    return false;
  }

  /**
   * Title of the hierarchical layout button, reached only with write access.
   */
  private boolean _jspx_meth_fmt_message_27(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_27 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_27.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_27.setParent(null);
    _jspx_th_fmt_message_27.setKey("toolbar.hierarchical_layout");
    _jspx_th_fmt_message_27.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_27.doStartTag();
    if (_jspx_th_fmt_message_27.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_27);
    return false;
  }

  /**
   * Status-bar text of the hierarchical layout button, using the same key as _27.
   */
  private boolean _jspx_meth_fmt_message_28(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_28 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_28.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_28.setParent(null);
    _jspx_th_fmt_message_28.setKey("toolbar.hierarchical_layout");
    _jspx_th_fmt_message_28.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_28.doStartTag();
    if (_jspx_th_fmt_message_28.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_28);
    return false;
  }

  /**
   * Title of the symmetric layout button, reached only with write access.
   */
  private boolean _jspx_meth_fmt_message_29(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_29 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_29.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_29.setParent(null);
    _jspx_th_fmt_message_29.setKey("toolbar.symmetric_layout");
    _jspx_th_fmt_message_29.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_29.doStartTag();
    if (_jspx_th_fmt_message_29.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_29);
    return false;
  }

  /**
   * Status-bar text of the symmetric layout button, using the same key as _29.
   */
  private boolean _jspx_meth_fmt_message_30(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_30 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_30.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_30.setParent(null);
    _jspx_th_fmt_message_30.setKey("toolbar.symmetric_layout");
    _jspx_th_fmt_message_30.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_30.doStartTag();
    if (_jspx_th_fmt_message_30.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_30);
    return false;
  }

  /**
   * Title of the orthogonal layout button. It runs only with write access and only when the
   * os.name check lets that button be written.
   */
  private boolean _jspx_meth_fmt_message_31(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_31 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_31.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_31.setParent(null);
    _jspx_th_fmt_message_31.setKey("toolbar.orthogonal_layout");
    _jspx_th_fmt_message_31.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_31.doStartTag();
    if (_jspx_th_fmt_message_31.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_31);
    return false;
  }

  /**
   * Status-bar text of the orthogonal layout button. It runs under the same two conditions as _31.
   */
  private boolean _jspx_meth_fmt_message_32(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_32 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_32.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_32.setParent(null);
    _jspx_th_fmt_message_32.setKey("toolbar.orthogonal_layout");
    _jspx_th_fmt_message_32.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_32.doStartTag();
    if (_jspx_th_fmt_message_32.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_32);
    return false;
  }

  /**
   * Title of the circular layout button, which is written with write access regardless of the
   * os.name check.
   */
  private boolean _jspx_meth_fmt_message_33(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_33 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_33.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_33.setParent(null);
    _jspx_th_fmt_message_33.setKey("toolbar.circular_layout");
    _jspx_th_fmt_message_33.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_33.doStartTag();
    if (_jspx_th_fmt_message_33.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_33);
    return false;
  }

  /**
   * Status-bar text of the circular layout button, using the same key as _33.
   */
  private boolean _jspx_meth_fmt_message_34(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_34 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_34.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_34.setParent(null);
    _jspx_th_fmt_message_34.setKey("toolbar.circular_layout");
    _jspx_th_fmt_message_34.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_34.doStartTag();
    if (_jspx_th_fmt_message_34.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_34);
    return false;
  }

  /**
   * Title of the disabled settings image shown for a dynamic child. It explains why editing is
   * unavailable, and no status text accompanies it.
   */
  private boolean _jspx_meth_fmt_message_35(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_35 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_35.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_35.setParent(null);
    _jspx_th_fmt_message_35.setKey("dynamic_view_cant_edit");
    _jspx_th_fmt_message_35.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_35.doStartTag();
    if (_jspx_th_fmt_message_35.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_35);
    return false;
  }

  /**
   * Title of the working settings button, whose click calls editProperties.
   */
  private boolean _jspx_meth_fmt_message_36(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_36 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_36.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_36.setParent(null);
    _jspx_th_fmt_message_36.setKey("toolbar.edit_view");
    _jspx_th_fmt_message_36.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_36.doStartTag();
    if (_jspx_th_fmt_message_36.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_36);
    return false;
  }

  /**
   * Status-bar text of the working settings button, using the same key as _36.
   */
  private boolean _jspx_meth_fmt_message_37(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_37 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_37.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_37.setParent(null);
    _jspx_th_fmt_message_37.setKey("toolbar.edit_view");
    _jspx_th_fmt_message_37.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_37.doStartTag();
    if (_jspx_th_fmt_message_37.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_37);
    return false;
  }

  /**
   * toolbar.copy_view is the copy-move button's title when the view is a dynamic child.
   */
  private boolean _jspx_meth_fmt_message_38(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_38 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_38.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_38.setParent(null);
    _jspx_th_fmt_message_38.setKey("toolbar.copy_view");
    _jspx_th_fmt_message_38.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_38.doStartTag();
    if (_jspx_th_fmt_message_38.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_38);
    return false;
  }

  /**
   * toolbar.copy_move_view is the copy-move button's title for any other view. Exactly one of _38
   * and _39 runs when the button is written.
   */
  private boolean _jspx_meth_fmt_message_39(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_39 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_39.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_39.setParent(null);
    _jspx_th_fmt_message_39.setKey("toolbar.copy_move_view");
    _jspx_th_fmt_message_39.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_39.doStartTag();
    if (_jspx_th_fmt_message_39.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_39);
    return false;
  }

  /**
   * Status-bar text for the copy-move button on a dynamic child, matching the title chosen by _38.
   */
  private boolean _jspx_meth_fmt_message_40(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_40 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_40.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_40.setParent(null);
    _jspx_th_fmt_message_40.setKey("toolbar.copy_view");
    _jspx_th_fmt_message_40.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_40.doStartTag();
    if (_jspx_th_fmt_message_40.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_40);
    return false;
  }

  /**
   * Status-bar text for the copy-move button on any other view, matching the title chosen by _39.
   */
  private boolean _jspx_meth_fmt_message_41(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_41 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_41.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_41.setParent(null);
    _jspx_th_fmt_message_41.setKey("toolbar.copy_move_view");
    _jspx_th_fmt_message_41.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_41.doStartTag();
    if (_jspx_th_fmt_message_41.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_41);
    return false;
  }

  /**
   * Title of the disabled delete image shown for a dynamic child, written without any click
   * handler.
   */
  private boolean _jspx_meth_fmt_message_42(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_42 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_42.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_42.setParent(null);
    _jspx_th_fmt_message_42.setKey("dynamic_view_cant_delete");
    _jspx_th_fmt_message_42.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_42.doStartTag();
    if (_jspx_th_fmt_message_42.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_42);
    return false;
  }

  /**
   * Title of the working delete button, whose click calls deleteView.
   */
  private boolean _jspx_meth_fmt_message_43(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_43 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_43.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_43.setParent(null);
    _jspx_th_fmt_message_43.setKey("toolbar.delete_view");
    _jspx_th_fmt_message_43.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_43.doStartTag();
    if (_jspx_th_fmt_message_43.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_43);
    return false;
  }

  /**
   * Status-bar text of the working delete button, using the same key as _43.
   */
  private boolean _jspx_meth_fmt_message_44(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_44 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_44.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_44.setParent(null);
    _jspx_th_fmt_message_44.setKey("toolbar.delete_view");
    _jspx_th_fmt_message_44.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_44.doStartTag();
    if (_jspx_th_fmt_message_44.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_44);
    return false;
  }

  /**
   * Title of the help button, which is written for every user.
   */
  private boolean _jspx_meth_fmt_message_45(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_45 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_45.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_45.setParent(null);
    _jspx_th_fmt_message_45.setKey("toolbar.help");
    _jspx_th_fmt_message_45.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_45.doStartTag();
    if (_jspx_th_fmt_message_45.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_45);
    return false;
  }

  /**
   * Status-bar text of the help button. It is the last message written before the table closes.
   */
  private boolean _jspx_meth_fmt_message_46(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_46 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_46.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_46.setParent(null);
    _jspx_th_fmt_message_46.setKey("toolbar.help");
    _jspx_th_fmt_message_46.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_46.doStartTag();
    if (_jspx_th_fmt_message_46.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_46);
    return false;
  }
}
