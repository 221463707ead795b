package com.velvedex.topoviz.jsp.hopview.pages;

import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.bean.HopViewBean;

import java.io.IOException;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.FormTag;

// Generated page servlet for the hop view toolbar: writes the head script and the toolbar
// buttons, and calls the tag and message helpers for each tag on the page.
public final class toolbar_jsp extends HttpJspBase implements JspSourceDependent {

  private TagHandlerPool _jspx_tagPool_html_form_action;
  /**
   * Holds the FormTag Class once it has been looked up, so later requests skip the lookup.
   */
  static Class class$org$apache$struts$taglib$html$FormTag;

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspFactory           factory       = null;
    PageContext          pageContext   = null;
    HttpSession          session       = null;
    ServletContext       application   = null;
    ServletConfig        config        = null;
    JspWriter            out           = null;
    Object               page          = this;
    JspWriter            _jspx_out     = null;

    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The page context has a session, an 8192-byte buffer and auto flush. The buffer size limits
      // how much output the catch block can still discard.
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config      = pageContext.getServletConfig();
      session     = pageContext.getSession();
      out         = pageContext.getOut();
      _jspx_out   = out;

      out.write("\n\n\n\n");
 // Reuses the form bean already placed in request scope under this name, or puts an empty one
 // there so the getters below always have an object to read. The lock on the request makes the
 // lookup and the store happen as one step.
 HopViewBean hopViewForm = null;  synchronized (request) {   hopViewForm = (HopViewBean) pageContext.getAttribute("hopViewForm", PageContext.REQUEST_SCOPE);   if (hopViewForm == null){     hopViewForm = new HopViewBean ();     pageContext.setAttribute("hopViewForm", hopViewForm, PageContext.REQUEST_SCOPE);   } }
      out.write('\n');
 // Makes sure a domain list exists in request scope under this name before any tag on the page
 // reads it. An empty list is created when none was set.
 ListBean domainList = null;  synchronized (request) {   domainList = (ListBean) pageContext.getAttribute("domainList", PageContext.REQUEST_SCOPE);   if (domainList == null){     domainList = new ListBean ();     pageContext.setAttribute("domainList", domainList, PageContext.REQUEST_SCOPE);   } }
      out.write("\n\n");
      // The bundle must be set before any message helper runs, or the titles and status texts
      // below would not come from it. Whenever a helper returns true the page stops at once. The
      // finally block still releases the page context.
      if (_jspx_meth_fmt_setBundle_0(pageContext))
        return;
      out.write("\n\n");
 	boolean selectionPanel = false;	// Selection Panel state.
 	// Only the exact lowercase text true turns the panel on. A missing parameter or any other
 	// value leaves it false.
 	String selectionPanelStr = request.getParameter("selectionPanel");	if (selectionPanelStr != null && selectionPanelStr.equals("true")) selectionPanel = true;
      out.write("\n\n<html>\n<head>\n\t");
      if (_jspx_meth_html_base_0(pageContext))
        return;
      // loadData retries every 200 ms until the applet element appears in the sibling frame named
      // content. After that, every toolbar action talks to that applet. The hops and seed fields
      // it hooks must exist in the first form on the page.
      out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>Untitled</title>\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script type=\"text/javascript\" language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n\t<script language=\"JavaScript\">\n\t\t<!--\n\n\t\t// Defaults.\n\t\tvar m_Layout = \"orthogonal\";\n\t\tvar m_State = \"select\";\n\t\tvar m_Overview = false;\n\t\tvar m_IncludeEndNodes = false;\n\t\tvar m_IncludeMPLSCoreNodes = false;\n\n\t\t// Topoviz Applet.\n\t\tvar m_Applet = null;\n\n\t\tfunction PostForm(url)\n\t\t{\n\t\t\tdocument.forms[0].action = url;\n\t\t\tdocument.forms[0].submit();\n\t\t}\n\n\t\tfunction loadData()\n\t\t{\n\t\t\t// Store applet.\n\t\t\tm_Applet = parent.content.document.getElementById(\"topoviz_applet\");\n\t\t\t\n\t\t\t// Wait for applet to initialise.\n\t\t\tif (m_Applet == null)\n\t\t\t{\n\t\t\t\tsetTimeout(\"loadData()\", 200);\n\t\t\t\treturn;\n\t\t\t}\n\n\t\t\t// Add event handlers.\n\t\t\tif (document.addEventListener)\t// DOM2 Event Model.\n\t\t\t{\n\t\t\t\tdocument.forms[0].hops.addEventListener(\"keypress\", hopKeyPress, false);\n\t\t\t\tdocument.forms[0].seed.addEventListener(\"keypress\", seedKeyPress, false);\n");
      out.write("\t\t\t}\n\t\t\telse if (document.attachEvent)\t// IE 5+ Event Model.\n\t\t\t{\n\t\t\t\tdocument.forms[0].hops.attachEvent(\"keypress\", hopKeyPress);\n\t\t\t\tdocument.forms[0].seed.attachEvent(\"keypress\", seedKeyPress);\n\t\t\t}\n\t\t\telse\t\t\t\t\t\t\t// IE 4 Event Model.\n\t\t\t{\n\t\t\t\tdocument.forms[0].hops.onkeypress = hopKeyPress;\n\t\t\t\tdocument.forms[0].seed.onkeypress = seedKeyPress;\n\t\t\t}\n\n\t\t\t// Load layout.\n\t\t\tm_Layout = \"");
      // Text values from the bean are written inside quoted script literals, so they go through
      // jsString. The client-side setLayout and loadData index document by this value, so the
      // layout must be one of the four image names: hierarchical, symmetric, orthogonal or
      // circular.
      out.print( jsString(hopViewForm.getLayout()) );
      out.write("\";\n\t\t\tdocument[m_Layout].className = 'toolbar_button_selected';\n\n\t\t\t// Load include parameters.\n\t\t\tm_IncludeEndNodes = ");
      // Printed without quotes, so the boolean lands in the script as the literal true or false.
      out.print( hopViewForm.isIncludeEndNodes() );
      out.write(";\n\t\t\tif (m_IncludeEndNodes)\n\t\t\t{\n\t\t\t\tdocument['node'].className = 'toolbar_button_selected';\n\t\t\t}\n\n\t\t\t// Only display a view if we have a seed.\n\t\t\t");
       // The applet is only told to build a view when the seed is not empty. With an empty seed,
       // loadData only hooks the key handlers and marks the layout and end node buttons.
       if (!hopViewForm.getSeed().equals("")) {
      out.write("\n\t\t\t\tm_Applet.setSeed(\"");
      out.print( jsString(hopViewForm.getSeed()));
      out.write("\");\n\t\t\t\tm_Applet.setHops(");
      // Printed without quotes, so the value is passed to setHops as a bare script argument.
      out.print( hopViewForm.getHops() );
      out.write(");\n\t\t\t\tm_Applet.setType(\"");
      out.print( jsString(hopViewForm.getType()) );
      out.write("\");\n\t\t\t\tm_Applet.setDomain(\"");
      out.print( jsString(hopViewForm.getDomain()) );
      out.write("\");\n\t\t\t\tm_Applet.setLayout(\"");
      out.print( jsString(hopViewForm.getLayout()) );
      out.write("\");\n\t\t\t\tm_Applet.setInclude(");
      out.print( hopViewForm.isIncludeEndNodes() );
      out.write(", false);\n\t\t\t\tm_Applet.setSelectionPanel(");
      out.print( selectionPanel );
      out.write(");\n\t\t\t\tm_Applet.generateView();\n\t\t\t");
       }
      out.write("\n\t\t}\n\n\t\tfunction toggleMouseOut(button, currentState)\n\t\t{\n\t\t\tif (button == currentState)\n\t\t\t{\n\t\t\t\tdocument[button].className = 'toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument[button].className = 'toolbar_button';\n\t\t\t}\n\n\t\t\tSetStatus('');\n\t\t\treturn true;\n\t\t}\n\n\t\tfunction includeEndNodesMouseOut()\n\t\t{\n\t\t\tif (m_IncludeEndNodes)\n\t\t\t{\n\t\t\t\tdocument['node'].className = 'toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument['node'].className = 'toolbar_button';\n\t\t\t}\n\t\t\tSetStatus('');\n\t\t\treturn true;\n\t\t}\n\n\t\tfunction setState(newState)\n\t\t{\n\t\t\tdocument[m_State].className = 'toolbar_button';\n\t\t\tm_State = newState;\n\t\t\tdocument[m_State].className = 'toolbar_button_selected';\n\t\t\tswitch (newState)\n\t\t\t{\n\t\t\t\tcase \"select\":\n\t\t\t\t\tm_Applet.setStateSelect();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"pan\":\n\t\t\t\t\tm_Applet.setStatePan();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"zoomselection\":\n\t\t\t\t\tm_Applet.setStateZoom();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"zoominteractive\":\n\t\t\t\t\tm_Applet.setStateInteractiveZoom();\n\t\t\t\t\tbreak;\n\t\t\t}\n\t\t}\n\n\t\tfunction printPreview()\n\t\t{\n\t\t\tm_Applet.printPreview();\n");
      out.write("\t\t}\n\n\t\tfunction zoomIn()\n\t\t{\n\t\t\tm_Applet.zoomIn();\n\t\t}\n\t\t\n\t\tfunction zoomOut()\n\t\t{\n\t\t\tm_Applet.zoomOut();\n\t\t}\n\t\t\n\t\tfunction fitInWindow()\n\t\t{\n\t\t\tm_Applet.fitInWindow();\n\t\t}\n\n\t\tfunction overviewToggle()\n\t\t{\n\t\t\tif (m_Overview == true)\n\t\t\t{\n\t\t\t\tm_Overview = false;\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tm_Overview = true;\n\t\t\t}\n\t\t\toverviewMouseOut();\n\t\t\tm_Applet.toggleOverview();\n\t\t}\n\n\t\tfunction overviewMouseOut()\n\t\t{\n\t\t\tif (m_Overview == true)\n\t\t\t{\n\t\t\t\tdocument['overview'].className = 'toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument['overview'].className = 'toolbar_button';\n\t\t\t}\n\t\t}\n\n\t\tfunction onOverviewWindowClose()\n\t\t{\n\t\t\tm_Overview = false;\n\t\t\toverviewMouseOut();\n\t\t}\n\n\t\tfunction exportView()\n\t\t{\n\t\t\tm_Applet.exportImage();\n\t\t}\n\n\t\tfunction findInMap()\n\t\t{\n\t\t\twindow.open('");
      // Links are built from the context path, so the popups and help work under whatever path the
      // application is deployed on.
      out.print( request.getContextPath() );
      out.write("/netview/FindInMap.do?domain=' +\n\t\t\t\tdocument.forms[0].domain.value, 'findInMap', \n\t\t\t\t\"width=");
      // The window width and height for the find dialog come from the message bundle, inside the
      // feature string of window.open.
      if (_jspx_meth_fmt_message_0(pageContext))
        return;
      out.write(",height=");
      if (_jspx_meth_fmt_message_1(pageContext))
        return;
      out.write("\").focus();\n\t\t}\n\n\t\tfunction doFindInMap(table, field, operator, toFind)\n\t\t{\n\t\t\treturn m_Applet.findInMap(table, field, operator, toFind);\n\t\t}\n\n\t\tfunction HelpClicked()\n\t\t{\n\t\t\tvar params = encodeURI(\"?helpFileName=BIHFIBHH.html\");\n\t\t\tvar url = \"");
      out.print( request.getContextPath() );
      out.write("/SelectHelpLocale\" + params;\n\t\t\twindow.open(url);\n\t\t}\n\n\t\tfunction setLayout(newLayout)\n\t\t{\n\t\t\tdocument[m_Layout].className = 'toolbar_button';\n\t\t\tm_Layout = newLayout;\n\t\t\tdocument[m_Layout].className = 'toolbar_button_selected';\n\t\t\tPostForm(\"../ToolBar.do?action=layout&layout=\" + newLayout);\n\t\t}\n\n\t\tfunction backButton()\n\t\t{\n\t\t\tPostForm(\"../ToolBar.do?action=back\");\n\t\t}\n\n\t\tfunction forwardButton()\n\t\t{\n\t\t\tPostForm(\"../ToolBar.do?action=forward\");\n\t\t}\n\n\t\tfunction toggleEndNodes()\n\t\t{\n\t\t\tm_IncludeEndNodes = !m_IncludeEndNodes;\n\t\t\tincludeEndNodesMouseOut();\n\t\t\tPostForm(\"../ToolBar.do?action=toggleEndNodes\");\n\t\t}\n\n\t\tfunction seedSearch()\n\t\t{\n\t\t\twindow.open('");
      out.print( request.getContextPath() );
      out.write("/hopview/DeviceSearch.do?domain=' +\t\n\t\t\t\tdocument.forms[0].domain.value, 'deviceSearch', 'width=650, height=250').focus();\n\t\t}\n\n\t\tfunction seedKeyPress(event)\n\t\t{\n\t\t\t// Check for IE style events.\n\t\t\tif (!event)\n\t\t\t{\n\t\t\t\tevent = window.event;\n\t\t\t}\n\n\t\t\t// Recognise carriage return.\n\t\t\tif (event.keyCode == 13)\n\t\t\t{\n\t\t\t\tdocument.forms[0].submit();\n\t\t\t}\n\t\t}\n\n\t\tfunction hopKeyPress(event)\n\t\t{\n\t\t\t// Check for IE style events.\n\t\t\tif (!event)\n\t\t\t{\n\t\t\t\tevent = window.event;\n\t\t\t}\n\n\t\t\t// Check for enter(13).\n\t\t\tif (event.keyCode == 13)\n\t\t\t{\n\t\t\t\tdocument.forms[0].submit();\n\t\t\t}\n\t\t}\n\n\t\tfunction changeSeed(newSeed)\n\t\t{\n\t\t\tdocument.forms[0].seed.value = newSeed;\n\t\t}\n\n\t\tfunction changeDomain(newDomain)\n\t\t{\n\t\t\tdocument.forms[0].domain.value = newDomain;\n\t\t}\n\n\t\tfunction applyChanges()\n\t\t{\n\t\t\tdocument.forms[0].submit();\n\t\t}\n\n\t\t-->\n\t</script>\n\n</head>\n\n");
 // The form handler is taken from the pool and the Class for it is cached in the static field on
 // first use. Everything from here to the body's end is written inside this form, and the script
 // reaches it as document.forms[0]. The hops, seed and domain fields must therefore stay within
 // it.
 FormTag _jspx_th_form_19 = (FormTag) _jspx_tagPool_html_form_action.get(class$org$apache$struts$taglib$html$FormTag == null ? (class$org$apache$struts$taglib$html$FormTag = class$("org.apache.struts.taglib.html.FormTag")) : class$org$apache$struts$taglib$html$FormTag); _jspx_th_form_19.setPageContext(pageContext);_jspx_th_form_19.setParent(null);_jspx_th_form_19.setAction("/hopview/ToolBar");int _jspx_eval_form_19 = _jspx_th_form_19.doStartTag();if (_jspx_eval_form_19 != Tag.SKIP_BODY) {do {
      out.write('\n');
      if (_jspx_meth_html_hidden_0(_jspx_th_form_19, pageContext))
        return;
      out.write('\n');
      if (_jspx_meth_html_hidden_1(_jspx_th_form_19, pageContext))
        return;
      out.write("\n<body onLoad=\"loadData();\">\n<table class=\"toolbar\" width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t<!-- the controls for this area -->\n\t<tr>\n\t\t<td align=\"left\">\n\t\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t\t\t<tr valign=\"center\">\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_saveimage.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_2(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:exportView();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_3(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_print.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_4(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:printPreview();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_5(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_find.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_6(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:findInMap();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_7(_jspx_th_form_19, pageContext))
        return;
      // This button starts selected because the script's m_State default is "select". If one of
      // them changes, the other must change with it, or two buttons would look selected after the
      // first state change.
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_select.png\" class=\"toolbar_button_selected\" name=\"select\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_8(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('select');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_9(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('select', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_pan.png\" class=\"toolbar_button\" name=\"pan\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_10(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('pan');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_11(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('pan', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoomselection.png\" class=\"toolbar_button\" name=\"zoomselection\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_12(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('zoomselection');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_13(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('zoomselection', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoominteractive.png\" class=\"toolbar_button\" name=\"zoominteractive\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_14(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('zoominteractive');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_15(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('zoominteractive', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_overview.png\" class=\"toolbar_button\" name=\"overview\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_16(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:overviewToggle();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_17(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:overviewMouseOut(); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoomin.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_18(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:zoomIn();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_19(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoomout.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_20(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:zoomOut();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_21(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_fit.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_22(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:fitInWindow();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_23(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_hierarchical.png\" class=\"toolbar_button\" name=\"hierarchical\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_24(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('hierarchical');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_25(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('hierarchical', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_symmetric.png\" class=\"toolbar_button\" name=\"symmetric\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_26(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('symmetric');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_27(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('symmetric', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_orthogonal.png\" class=\"toolbar_button\" name=\"orthogonal\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_28(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('orthogonal');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_29(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('orthogonal', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_circular.png\" class=\"toolbar_button\" name=\"circular\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_30(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('circular');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_31(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('circular', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_node.png\" class=\"toolbar_button\" name=\"node\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_32(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:toggleEndNodes();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_33(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:includeEndNodesMouseOut(); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n");
       // The back button is drawn disabled, with no click handler, when the session's back stack
       // is empty. The page expects a Stack to already be stored under this session name.
       if (((Stack) session.getAttribute("hopViewBackStack")).empty()) {			out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_back_disabled.png\" class=\"toolbar_button\" name=\"back\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_34(_jspx_th_form_19, pageContext))
        return;
      out.write("\"/>\n\t\t\t</td>\n");
       } else {			out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_back.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_35(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:backButton();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_36(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n");
       }			out.write('\n');
      out.write('\n');
       // The forward button follows the same rule as back, using the session's forward stack.
       if (((Stack) session.getAttribute("hopViewForwardStack")).empty()) {			out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_forward_disabled.png\" class=\"toolbar_button\" name=\"forward\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_37(_jspx_th_form_19, pageContext))
        return;
      out.write("\"/>\n\t\t\t</td>\n");
       } else {			out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_forward.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_38(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:forwardButton();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_39(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n");
       }			out.write("\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_help.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_40(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:HelpClicked();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_41(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td align=\"left\">\n\t\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t\t\t<tr valign=\"center\">\n\t\t\t\n\t\t\t<td>");
      if (_jspx_meth_fmt_message_42(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t\t");
      if (_jspx_meth_html_select_0(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t</td>\n\t\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td>&nbsp;");
      if (_jspx_meth_fmt_message_43(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;");
      if (_jspx_meth_html_text_0(_jspx_th_form_19, pageContext))
        return;
      out.write("</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_search.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_44(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:seedSearch();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_45(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td>&nbsp;");
      if (_jspx_meth_fmt_message_46(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t\t");
      if (_jspx_meth_html_select_1(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t</td>\n\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td>&nbsp;");
      if (_jspx_meth_fmt_message_47(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t\t");
      if (_jspx_meth_html_select_2(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t</td>\n\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_debug_start.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_50(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:applyChanges();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_51(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td align=\"right\">");
      out.print( request.getAttribute("message") );
      out.write("</td>\n\t</tr>\n</table>\n\n</body>\n");
      // The body is written again only while the tag asks for EVAL_BODY_AGAIN. Any other answer
      // ends the loop after one pass.
      int evalDoAfterBody = _jspx_th_form_19.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  // When the tag returns SKIP_PAGE, the page returns here without pooling the handler or writing
  // the closing html tag.
  if (_jspx_th_form_19.doEndTag() == Tag.SKIP_PAGE)
    return;
  // The handler goes back to the pool for later requests and must not be touched after this.
  _jspx_tagPool_html_form_action.reuse(_jspx_th_form_19);
      out.write("\n</html>\n");
    } catch (Throwable t) {
      // A SkipPageException is the normal way for a tag to end the page, so it is not passed on as
      // an error. For any other failure, the output still in the 8192-byte buffer is dropped so
      // the error page does not follow half a toolbar. Output that was already flushed cannot be
      // taken back.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns from helpers, so the page context is
      // always given back to the factory.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  private static String jsString(Object value) {
    String s = String.valueOf(value);
    // The 16 extra chars leave room for a few escapes. Each escape turns one char into six, and
    // the buffer grows by itself if more are needed.
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c < 0x20 || c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
          || c == '\u2028' || c == '\u2029') {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for (int j = hex.length(); j < 4; j++) sb.append('0');
        sb.append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

}
