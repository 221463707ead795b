/*
 * Renders the hop view toolbar frame: a script block that drives a topology applet in the parent's
 * content frame, then a Struts form holding icon buttons, domain, hops and type selectors, and a
 * seed field. _jspService writes the page in order and passes each custom tag to a private helper
 * that takes a handler from a TagHandlerPool field, sets its attributes, runs it and returns it to
 * the pool. A helper returns true when SKIP_PAGE is reported by its tag or by a nested helper, and
 * its caller then returns at once. Pools live from _jspInit to _jspDestroy; setBundle must run
 * before any message tag.
 */
package com.velvedex.topoviz.jsp.hopview.pages;

import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.bean.HopViewBean;

import java.io.IOException;
import java.util.List;
import java.util.Stack;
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
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * Page servlet whose only per-request entry point is _jspService; all other instance state is the
 * set of tag handler pools, which are shared by every request this servlet instance serves, so
 * nothing request-specific may be kept in fields.
 */
public final class toolbar_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Paths of the tag library descriptors this page uses, sized for exactly the two entries added
     * in the static block; getDependants hands out this same Vector rather than a copy.
     */
    private static Vector _jspx_dependants = new Vector(2);

    static {
        // Filled during class initialization, which finishes before any instance exists, so
        // getDependants never sees a partly built list.
        _jspx_dependants.add("/WEB-INF/fmt.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
    }

    /**
     * Each pool serves one combination of tag and attribute names, as spelled in the field name
     * (here fmt:setBundle with var, scope and basename). A handler handed out by a pool may carry
     * settings from an earlier use, so every helper sets page context, parent and all attributes
     * again before starting it.
     */
    private TagHandlerPool _jspx_tagPool_fmt_setBundle_var_scope_basename;
    private TagHandlerPool _jspx_tagPool_html_base;
    /**
     * Shared by every fmt:message helper on the page, whether its output goes into a title
     * attribute, a status string, a label or an option body.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
    /**
     * Used only for the single html:form that wraps the toolbar body.
     */
    private TagHandlerPool _jspx_tagPool_html_form_action;
    /**
     * Serves both hidden fields, layout and includeEndNodes.
     */
    private TagHandlerPool _jspx_tagPool_html_hidden_property;
    /**
     * Serves all three selects (domain, hops and type), since each sets only the property
     * attribute.
     */
    private TagHandlerPool _jspx_tagPool_html_select_property;
    /**
     * Used only by the domain options collection, which sets name, property, label and value.
     */
    private TagHandlerPool _jspx_tagPool_html_optionsCollection_value_property_name_label;
    /**
     * Used only by the seed text field.
     */
    private TagHandlerPool _jspx_tagPool_html_text_size_property;
    /**
     * Serves all twenty-two option tags: twenty hop counts and the two type choices.
     */
    private TagHandlerPool _jspx_tagPool_html_option_value;

    /**
     * Returns the live static Vector; callers that modify it change what every later call sees.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates each pool from this servlet's ServletConfig. HttpJspBase calls this from init,
     * before any request reaches _jspService, so the pool fields are non-null whenever a helper
     * calls get or reuse.
     */
    public void _jspInit() {
        // Nine pools are created here, one per pool field; a pool added as a field but not created
        // here would make its helpers fail with a NullPointerException on first use.
        _jspx_tagPool_fmt_setBundle_var_scope_basename=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_base=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_fmt_message_key_bundle=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_form_action=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_hidden_property=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_select_property=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_optionsCollection_value_property_name_label=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_text_size_property=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_option_value=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    }

    /**
     * Releases every pool, which lets the pools hand their cached handlers back through release;
     * no helper may run after this, since the pools are no longer meant to be used.
     */
    public void _jspDestroy() {
        _jspx_tagPool_fmt_setBundle_var_scope_basename.release();
        _jspx_tagPool_html_base.release();
        _jspx_tagPool_fmt_message_key_bundle.release();
        _jspx_tagPool_html_form_action.release();
        _jspx_tagPool_html_hidden_property.release();
        _jspx_tagPool_html_select_property.release();
        _jspx_tagPool_html_optionsCollection_value_property_name_label.release();
        _jspx_tagPool_html_text_size_property.release();
        _jspx_tagPool_html_option_value.release();
    }

// Generated page servlet for the hop view toolbar: writes the head script and the toolbar
// buttons, and calls the tag and message helpers for each tag on the page.

  static Class class$org$apache$struts$taglib$html$FormTag;

  /**
   * Writes the complete toolbar response for one request. It prepares the page context and request
   * beans, installs the message bundle, writes the head script with bean values spliced in, then
   * runs the form tag whose body holds every button and field. Each tag is delegated to a helper;
   * a true result from any helper ends the method at once, and the finally block still releases
   * the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspFactory           factory       = null;
    PageContext          pageContext   = null;
    HttpSession          session       = null;
    ServletContext       application   = null;
    ServletConfig        config        = null;
    JspWriter            out           = null;
    // Standard page implicit object; the body below never reads it.
    Object               page          = this;
    // Keeps the writer first obtained from the page context so the error path clears the buffer of
    // that writer, whatever out holds at the time.
    JspWriter            _jspx_out     = null;

    try {
      factory = JspFactory.getDefaultFactory();
      // Set before the page context and its writer are created, because the response charset only
      // affects a writer obtained after it is set; the page then writes UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments, in order: this servlet, the request and response, no error page URL, a session
      // is required (so the session local below is not null), an 8192-character output buffer, and
      // autoflush on.
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config      = pageContext.getServletConfig();
      // Needed later for the back and forward history stacks that decide which navigation buttons
      // are enabled.
      session     = pageContext.getSession();
      // All markup and script below goes through this buffered writer; because of the buffer, the
      // error path can still discard output not yet flushed.
      out         = pageContext.getOut();
      _jspx_out   = out;

      out.write("\n\n\n\n");
 // Request-scoped bean lookup: reuses a HopViewBean already stored as hopViewForm, otherwise
 // stores a new empty one. The lock on the request keeps the check and the store together. Every
 // bean value spliced into the script below (layout, seed, hops, type, domain, includeEndNodes) is
 // read from whatever object is stored here.
 HopViewBean hopViewForm = null;  synchronized (request) {   hopViewForm = (HopViewBean) pageContext.getAttribute("hopViewForm", PageContext.REQUEST_SCOPE);   if (hopViewForm == null){     hopViewForm = new HopViewBean ();     pageContext.setAttribute("hopViewForm", hopViewForm, PageContext.REQUEST_SCOPE);   } }
      out.write('\n');
 // Same lookup-or-create pattern for domainList; the domain options collection later reads this
 // request attribute by name, so a ListBean placed here by earlier request handling supplies the
 // domain choices, while a freshly created one supplies whatever its empty state holds.
 ListBean domainList = null;  synchronized (request) {   domainList = (ListBean) pageContext.getAttribute("domainList", PageContext.REQUEST_SCOPE);   if (domainList == null){     domainList = new ListBean ();     pageContext.setAttribute("domainList", domainList, PageContext.REQUEST_SCOPE);   } }
      out.write("\n\n");
      // Must run before any fmt:message helper: each message tag names its bundle as the
      // expression topoviz_langset, which only resolves after this tag stores the localization
      // context under that name in request scope.
      if (_jspx_meth_fmt_setBundle_0(pageContext))
        return;
      out.write("\n\n");
 	// Tells the applet whether to show its selection panel; defaults to off.
 	boolean selectionPanel = false;	// Selection Panel state.
 	// Only the exact, case-sensitive value true turns the panel on; a missing parameter, an empty
 	// value or TRUE all leave it false.
 	String selectionPanelStr = request.getParameter("selectionPanel");	if (selectionPanelStr != null && selectionPanelStr.equals("true")) selectionPanel = true;
      out.write("\n\n<html>\n<head>\n\t");
      // Writes a base element as the first child of head, ahead of the stylesheet and script links
      // whose paths are relative.
      if (_jspx_meth_html_base_0(pageContext))
        return;
      // The script defaults: layout orthogonal, state select, overview and end-node flags off.
      // loadData, run from body onLoad, polls every 200 ms until the element topoviz_applet exists
      // in the parent's content frame, then attaches Enter-key handlers to the hops and seed
      // fields using whichever event model the browser offers (DOM2, attachEvent, or a plain
      // onkeypress property).
      out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>Untitled</title>\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script type=\"text/javascript\" language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n\t<script language=\"JavaScript\">\n\t\t<!--\n\n\t\t// Defaults.\n\t\tvar m_Layout = \"orthogonal\";\n\t\tvar m_State = \"select\";\n\t\tvar m_Overview = false;\n\t\tvar m_IncludeEndNodes = false;\n\t\tvar m_IncludeMPLSCoreNodes = false;\n\n\t\t// Topoviz Applet.\n\t\tvar m_Applet = null;\n\n\t\tfunction PostForm(url)\n\t\t{\n\t\t\tdocument.forms[0].action = url;\n\t\t\tdocument.forms[0].submit();\n\t\t}\n\n\t\tfunction loadData()\n\t\t{\n\t\t\t// Store applet.\n\t\t\tm_Applet = parent.content.document.getElementById(\"topoviz_applet\");\n\t\t\t\n\t\t\t// Wait for applet to initialise.\n\t\t\tif (m_Applet == null)\n\t\t\t{\n\t\t\t\tsetTimeout(\"loadData()\", 200);\n\t\t\t\treturn;\n\t\t\t}\n\n\t\t\t// Add event handlers.\n\t\t\tif (document.addEventListener)\t// DOM2 Event Model.\n\t\t\t{\n\t\t\t\tdocument.forms[0].hops.addEventListener(\"keypress\", hopKeyPress, false);\n\t\t\t\tdocument.forms[0].seed.addEventListener(\"keypress\", seedKeyPress, false);\n");
      // Once the handlers are attached, loadData replaces the default layout with the bean's
      // layout and highlights that layout's button by looking it up by image name.
      out.write("\t\t\t}\n\t\t\telse if (document.attachEvent)\t// IE 5+ Event Model.\n\t\t\t{\n\t\t\t\tdocument.forms[0].hops.attachEvent(\"keypress\", hopKeyPress);\n\t\t\t\tdocument.forms[0].seed.attachEvent(\"keypress\", seedKeyPress);\n\t\t\t}\n\t\t\telse\t\t\t\t\t\t\t// IE 4 Event Model.\n\t\t\t{\n\t\t\t\tdocument.forms[0].hops.onkeypress = hopKeyPress;\n\t\t\t\tdocument.forms[0].seed.onkeypress = seedKeyPress;\n\t\t\t}\n\n\t\t\t// Load layout.\n\t\t\tm_Layout = \"");
      // The bean's layout goes into a double-quoted script literal, so it passes through jsString.
      // It is then used as document[m_Layout], so it must equal one of the layout image names
      // (hierarchical, symmetric, orthogonal or circular) for the highlight lookup to find an
      // element.
      out.print( jsString(hopViewForm.getLayout()) );
      out.write("\";\n\t\t\tdocument[m_Layout].className = 'toolbar_button_selected';\n\n\t\t\t// Load include parameters.\n\t\t\tm_IncludeEndNodes = ");
      // A Java boolean prints as the bare script literal true or false, so no quoting or escaping
      // is needed here.
      out.print( hopViewForm.isIncludeEndNodes() );
      out.write(";\n\t\t\tif (m_IncludeEndNodes)\n\t\t\t{\n\t\t\t\tdocument['node'].className = 'toolbar_button_selected';\n\t\t\t}\n\n\t\t\t// Only display a view if we have a seed.\n\t\t\t");
       // The applet is configured and asked to draw only when the seed is non-empty; with an empty
       // seed the script just restores the toolbar highlights and leaves the view blank.
       if (!hopViewForm.getSeed().equals("")) {
      out.write("\n\t\t\t\tm_Applet.setSeed(\"");
      // Seed, type, domain and layout all sit inside double-quoted script literals and go through
      // jsString so quotes, backslashes, angle brackets and control characters in bean values
      // cannot end the literal or the script element.
      out.print( jsString(hopViewForm.getSeed()));
      out.write("\");\n\t\t\t\tm_Applet.setHops(");
      // Printed unquoted, so the value lands in the script as a bare expression passed straight to
      // setHops.
      out.print( hopViewForm.getHops() );
      out.write(");\n\t\t\t\tm_Applet.setType(\"");
      out.print( jsString(hopViewForm.getType()) );
      out.write("\");\n\t\t\t\tm_Applet.setDomain(\"");
      out.print( jsString(hopViewForm.getDomain()) );
      out.write("\");\n\t\t\t\tm_Applet.setLayout(\"");
      out.print( jsString(hopViewForm.getLayout()) );
      out.write("\");\n\t\t\t\tm_Applet.setInclude(");
      // The end-node flag is the first argument; the second argument is always the literal false.
      out.print( hopViewForm.isIncludeEndNodes() );
      out.write(", false);\n\t\t\t\tm_Applet.setSelectionPanel(");
      // Request-parameter flag computed near the top of the method, printed as a bare boolean
      // literal.
      out.print( selectionPanel );
      out.write(");\n\t\t\t\tm_Applet.generateView();\n\t\t\t");
       }
      // toggleMouseOut restores the selected style only on the button whose name equals the
      // current state or layout, so hovering never leaves two buttons highlighted. setState swaps
      // the highlight from the old state button to the new one and then calls the matching applet
      // mode; a state name not listed in the switch changes the highlight but calls nothing on the
      // applet.
      out.write("\n\t\t}\n\n\t\tfunction toggleMouseOut(button, currentState)\n\t\t{\n\t\t\tif (button == currentState)\n\t\t\t{\n\t\t\t\tdocument[button].className = 'toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument[button].className = 'toolbar_button';\n\t\t\t}\n\n\t\t\tSetStatus('');\n\t\t\treturn true;\n\t\t}\n\n\t\tfunction includeEndNodesMouseOut()\n\t\t{\n\t\t\tif (m_IncludeEndNodes)\n\t\t\t{\n\t\t\t\tdocument['node'].className = 'toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument['node'].className = 'toolbar_button';\n\t\t\t}\n\t\t\tSetStatus('');\n\t\t\treturn true;\n\t\t}\n\n\t\tfunction setState(newState)\n\t\t{\n\t\t\tdocument[m_State].className = 'toolbar_button';\n\t\t\tm_State = newState;\n\t\t\tdocument[m_State].className = 'toolbar_button_selected';\n\t\t\tswitch (newState)\n\t\t\t{\n\t\t\t\tcase \"select\":\n\t\t\t\t\tm_Applet.setStateSelect();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"pan\":\n\t\t\t\t\tm_Applet.setStatePan();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"zoomselection\":\n\t\t\t\t\tm_Applet.setStateZoom();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"zoominteractive\":\n\t\t\t\t\tm_Applet.setStateInteractiveZoom();\n\t\t\t\t\tbreak;\n\t\t\t}\n\t\t}\n\n\t\tfunction printPreview()\n\t\t{\n\t\t\tm_Applet.printPreview();\n");
      // overviewToggle flips m_Overview, refreshes the button style and asks the applet to toggle
      // its overview; onOverviewWindowClose lets the overview window reset the flag and style when
      // it is closed. findInMap opens a popup whose URL carries the form's current domain value.
      out.write("\t\t}\n\n\t\tfunction zoomIn()\n\t\t{\n\t\t\tm_Applet.zoomIn();\n\t\t}\n\t\t\n\t\tfunction zoomOut()\n\t\t{\n\t\t\tm_Applet.zoomOut();\n\t\t}\n\t\t\n\t\tfunction fitInWindow()\n\t\t{\n\t\t\tm_Applet.fitInWindow();\n\t\t}\n\n\t\tfunction overviewToggle()\n\t\t{\n\t\t\tif (m_Overview == true)\n\t\t\t{\n\t\t\t\tm_Overview = false;\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tm_Overview = true;\n\t\t\t}\n\t\t\toverviewMouseOut();\n\t\t\tm_Applet.toggleOverview();\n\t\t}\n\n\t\tfunction overviewMouseOut()\n\t\t{\n\t\t\tif (m_Overview == true)\n\t\t\t{\n\t\t\t\tdocument['overview'].className = 'toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument['overview'].className = 'toolbar_button';\n\t\t\t}\n\t\t}\n\n\t\tfunction onOverviewWindowClose()\n\t\t{\n\t\t\tm_Overview = false;\n\t\t\toverviewMouseOut();\n\t\t}\n\n\t\tfunction exportView()\n\t\t{\n\t\t\tm_Applet.exportImage();\n\t\t}\n\n\t\tfunction findInMap()\n\t\t{\n\t\t\twindow.open('");
      // Prefixing the context path makes the popup URL absolute within the web application,
      // independent of the base element written in head.
      out.print( request.getContextPath() );
      out.write("/netview/FindInMap.do?domain=' +\n\t\t\t\tdocument.forms[0].domain.value, 'findInMap', \n\t\t\t\t\"width=");
      // The popup width and height come from bundle entries, so the window size can differ per
      // locale. This helper and the next pass no parent tag because they are called before the
      // form starts.
      if (_jspx_meth_fmt_message_0(pageContext))
        return;
      out.write(",height=");
      if (_jspx_meth_fmt_message_1(pageContext))
        return;
      // doFindInMap is the function the find popup calls back into; it forwards the search to the
      // applet and returns its result. HelpClicked builds its help URL from the context path
      // written next.
      out.write("\").focus();\n\t\t}\n\n\t\tfunction doFindInMap(table, field, operator, toFind)\n\t\t{\n\t\t\treturn m_Applet.findInMap(table, field, operator, toFind);\n\t\t}\n\n\t\tfunction HelpClicked()\n\t\t{\n\t\t\tvar params = encodeURI(\"?helpFileName=BIHFIBHH.html\");\n\t\t\tvar url = \"");
      out.print( request.getContextPath() );
      // setLayout highlights the new layout button and posts the form with action layout; back and
      // forward post their own actions. toggleEndNodes flips its flag and restyles the node button
      // before posting, so the button reflects the new choice until the reloaded page replaces it.
      // Enter in the seed or hops field submits the form to its own action.
      out.write("/SelectHelpLocale\" + params;\n\t\t\twindow.open(url);\n\t\t}\n\n\t\tfunction setLayout(newLayout)\n\t\t{\n\t\t\tdocument[m_Layout].className = 'toolbar_button';\n\t\t\tm_Layout = newLayout;\n\t\t\tdocument[m_Layout].className = 'toolbar_button_selected';\n\t\t\tPostForm(\"../ToolBar.do?action=layout&layout=\" + newLayout);\n\t\t}\n\n\t\tfunction backButton()\n\t\t{\n\t\t\tPostForm(\"../ToolBar.do?action=back\");\n\t\t}\n\n\t\tfunction forwardButton()\n\t\t{\n\t\t\tPostForm(\"../ToolBar.do?action=forward\");\n\t\t}\n\n\t\tfunction toggleEndNodes()\n\t\t{\n\t\t\tm_IncludeEndNodes = !m_IncludeEndNodes;\n\t\t\tincludeEndNodesMouseOut();\n\t\t\tPostForm(\"../ToolBar.do?action=toggleEndNodes\");\n\t\t}\n\n\t\tfunction seedSearch()\n\t\t{\n\t\t\twindow.open('");
      // Same context-path prefix for the device search popup, which also receives the form's
      // current domain value.
      out.print( request.getContextPath() );
      out.write("/hopview/DeviceSearch.do?domain=' +\t\n\t\t\t\tdocument.forms[0].domain.value, 'deviceSearch', 'width=650, height=250').focus();\n\t\t}\n\n\t\tfunction seedKeyPress(event)\n\t\t{\n\t\t\t// Check for IE style events.\n\t\t\tif (!event)\n\t\t\t{\n\t\t\t\tevent = window.event;\n\t\t\t}\n\n\t\t\t// Recognise carriage return.\n\t\t\tif (event.keyCode == 13)\n\t\t\t{\n\t\t\t\tdocument.forms[0].submit();\n\t\t\t}\n\t\t}\n\n\t\tfunction hopKeyPress(event)\n\t\t{\n\t\t\t// Check for IE style events.\n\t\t\tif (!event)\n\t\t\t{\n\t\t\t\tevent = window.event;\n\t\t\t}\n\n\t\t\t// Check for enter(13).\n\t\t\tif (event.keyCode == 13)\n\t\t\t{\n\t\t\t\tdocument.forms[0].submit();\n\t\t\t}\n\t\t}\n\n\t\tfunction changeSeed(newSeed)\n\t\t{\n\t\t\tdocument.forms[0].seed.value = newSeed;\n\t\t}\n\n\t\tfunction changeDomain(newDomain)\n\t\t{\n\t\t\tdocument.forms[0].domain.value = newDomain;\n\t\t}\n\n\t\tfunction applyChanges()\n\t\t{\n\t\t\tdocument.forms[0].submit();\n\t\t}\n\n\t\t-->\n\t</script>\n\n</head>\n\n");
 // Runs the Struts form tag with action /hopview/ToolBar. Its body writes the hidden fields and
 // the entire toolbar markup, and is repeated only while doAfterBody returns EVAL_BODY_AGAIN.
 // Every nested helper receives this handler as its parent so field tags can find their enclosing
 // form.
 FormTag _jspx_th_form_19 = (FormTag) _jspx_tagPool_html_form_action.get(class$org$apache$struts$taglib$html$FormTag == null ? (class$org$apache$struts$taglib$html$FormTag = class$("org.apache.struts.taglib.html.FormTag")) : class$org$apache$struts$taglib$html$FormTag); _jspx_th_form_19.setPageContext(pageContext);_jspx_th_form_19.setParent(null);_jspx_th_form_19.setAction("/hopview/ToolBar");int _jspx_eval_form_19 = _jspx_th_form_19.doStartTag();if (_jspx_eval_form_19 != Tag.SKIP_BODY) {do {
      out.write('\n');
      // Hidden field carrying the layout value, so a submit from the Enter key or the apply button
      // posts the current layout along with the visible fields.
      if (_jspx_meth_html_hidden_0(_jspx_th_form_19, pageContext))
        return;
      out.write('\n');
      // Hidden field for includeEndNodes, written from the form bean's value when the page is
      // rendered.
      if (_jspx_meth_html_hidden_1(_jspx_th_form_19, pageContext))
        return;
      // Each icon button follows one pattern: an image with a title taken from one message helper
      // and a window.status text taken from the next helper, using the same key, plus mouse
      // handlers that swap among the normal, over and down styles.
      out.write("\n<body onLoad=\"loadData();\">\n<table class=\"toolbar\" width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t<!-- the controls for this area -->\n\t<tr>\n\t\t<td align=\"left\">\n\t\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t\t\t<tr valign=\"center\">\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_saveimage.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      // Title text for the export button; this call and the next both pass the form handler as
      // parent.
      if (_jspx_meth_fmt_message_2(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:exportView();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      // Status-bar text for the same button, written inside a single-quoted script string in the
      // onMouseOver attribute.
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
      // The select button is the only state button written with the selected style, matching the
      // script's initial m_State of select; changing one without the other would show a highlight
      // that disagrees with the applet mode.
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_select.png\" class=\"toolbar_button_selected\" name=\"select\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_8(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('select');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_9(_jspx_th_form_19, pageContext))
        return;
      // The state buttons carry name attributes equal to the state strings that setState and
      // toggleMouseOut use as document keys.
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
      // Overview button, named overview so overviewMouseOut can restyle it; its handlers call the
      // script functions rather than swapping the class inline.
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
      // Layout buttons are named after the layout values the script and the form post use, so
      // setLayout and toggleMouseOut can find them by value.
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
      // Named node so loadData and includeEndNodesMouseOut can restyle it; the click handler
      // toggles the flag and posts the form.
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('circular', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_node.png\" class=\"toolbar_button\" name=\"node\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      if (_jspx_meth_fmt_message_32(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:toggleEndNodes();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_33(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:includeEndNodesMouseOut(); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n");
       // The session must hold a java.util.Stack under hopViewBackStack; the cast and empty call
       // rely on it. An empty history renders a disabled image with only a title and no handlers;
       // a non-empty one renders the active back button.
       if (((Stack) session.getAttribute("hopViewBackStack")).empty()) {			out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_back_disabled.png\" class=\"toolbar_button\" name=\"back\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      // Title for the disabled back image; the enabled branch below uses two separate helpers with
      // the same key for its title and status text.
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
       // Same rule for the forward history: the session must hold a Stack under
       // hopViewForwardStack, and an empty stack yields a disabled image without handlers.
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
      // Help button title and status; clicking runs HelpClicked, which opens the help page in a
      // new window.
      if (_jspx_meth_fmt_message_40(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:HelpClicked();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_41(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td align=\"left\">\n\t\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t\t\t<tr valign=\"center\">\n\t\t\t\n\t\t\t<td>");
      // Domain label, followed by the domain select whose options come from the domainList request
      // bean.
      if (_jspx_meth_fmt_message_42(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t\t");
      if (_jspx_meth_html_select_0(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t</td>\n\t\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td>&nbsp;");
      // Seed label and text field; Enter in this field submits the form through the keypress
      // handler attached in loadData.
      if (_jspx_meth_fmt_message_43(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;");
      if (_jspx_meth_html_text_0(_jspx_th_form_19, pageContext))
        return;
      out.write("</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_search.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      // Seed search button; its popup can write back into the form through the changeSeed and
      // changeDomain script functions.
      if (_jspx_meth_fmt_message_44(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:seedSearch();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_45(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td>&nbsp;");
      // Hops label and the hops select offering fixed values.
      if (_jspx_meth_fmt_message_46(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t\t");
      if (_jspx_meth_html_select_1(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t</td>\n\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t\n\t\t\t<td>&nbsp;");
      // Type label and the type select with its two localized choices.
      if (_jspx_meth_fmt_message_47(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t\t");
      if (_jspx_meth_html_select_2(_jspx_th_form_19, pageContext))
        return;
      out.write("&nbsp;\n\t\t\t</td>\n\t\t\t\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_debug_start.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
      // Apply button, whose click submits the form as it stands.
      if (_jspx_meth_fmt_message_50(_jspx_th_form_19, pageContext))
        return;
      out.write("\"\n\t\t\t\t\tonClick=\"javascript:applyChanges();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
      if (_jspx_meth_fmt_message_51(_jspx_th_form_19, pageContext))
        return;
      out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td align=\"right\">");
      // Prints the request attribute named message in the right-hand cell; JspWriter.print on a
      // null value writes the text null.
      out.print( request.getAttribute("message") );
      out.write("</td>\n\t</tr>\n</table>\n\n</body>\n");
      // Repeats the form body only if the form tag asks for EVAL_BODY_AGAIN; any other answer
      // leaves the loop.
      int evalDoAfterBody = _jspx_th_form_19.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  // A SKIP_PAGE answer stops the page here; the form handler is then not returned to its pool and
  // the closing html is not written.
  if (_jspx_th_form_19.doEndTag() == Tag.SKIP_PAGE)
    return;
  // The handler goes back to the pool only after a normal end, so the next request may receive
  // this same instance with its old settings.
  _jspx_tagPool_html_form_action.reuse(_jspx_th_form_19);
      out.write("\n</html>\n");
    } catch (Throwable t) {
      // SkipPageException means a tag asked to stop the page, so it is not reported; any other
      // throwable is treated as a page error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards output still held in the buffer so the error response is not mixed with a
        // partly written toolbar; skipped when the writer is unbuffered.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is null when getPageContext itself failed, in which case the throwable is
        // swallowed here with nothing reported.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns taken when a helper reports SKIP_PAGE, so
      // the page context is always handed back to the factory.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * Escapes any value for a double- or single-quoted script string inside HTML. String.valueOf
   * turns null into the text null. Control characters below 0x20, backslash, both quotes, the
   * angle brackets, ampersand and the two line and paragraph separators become backslash-u
   * escapes; every other character, including non-ASCII text, is copied as is.
   */
  private static String jsString(Object value) {
    String s = String.valueOf(value);
    // Capacity of the input length plus sixteen gives room for a few escapes before the buffer has
    // to grow; each escape replaces one character with six.
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // U+2028 and U+2029 are included because script parsers treat them as line terminators,
      // which would end a string literal just as a raw newline would.
      if (c < 0x20 || c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
          || c == '\u2028' || c == '\u2029') {
        // A char never exceeds 0xFFFF, so the hex form has one to four digits and the padding loop
        // adds between zero and three zeros.
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        // Pads to exactly four digits. Example: a double quote is 0x22, giving hex 22, padded to
        // 0022, so it is emitted as backslash, u, 0022; a tab is 0x9, padded to 0009.
        for (int j = hex.length(); j < 4; j++) sb.append('0');
        sb.append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }




    /**
     * Class objects cached for the tag handler types, each null until its first lookup; every pool
     * get tests the field and calls class$ only when it is still null, then reuses the stored
     * Class.
     */
    static Class class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag;
    static Class class$org$apache$struts$taglib$html$BaseTag;
    static Class class$org$apache$taglibs$standard$tag$el$fmt$MessageTag;
    static Class class$org$apache$struts$taglib$html$HiddenTag;


    /**
     * Runs fmt:setBundle with basename topoviz, storing its localization context as
     * topoviz_langset in request scope. It has no parent because it sits outside the form, and its
     * start result is ignored since the tag has no body. Returns true only on SKIP_PAGE, in which
     * case the handler is not returned to its pool.
     */
    private boolean _jspx_meth_fmt_setBundle_0(PageContext pageContext) throws Throwable {
        pageContext.getOut();

        SetBundleTag setBundleTag = (SetBundleTag)_jspx_tagPool_fmt_setBundle_var_scope_basename.get((class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag = class$("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag));
        setBundleTag.setPageContext(pageContext);
        setBundleTag.setParent(null);
        setBundleTag.setBasename("topoviz");
        setBundleTag.setVar("topoviz_langset");
        setBundleTag.setScope("request");
        setBundleTag.doStartTag();
        // The end flag alone decides the result: SKIP_PAGE makes the caller return and stop the
        // page; anything else lets the page continue.
        int setBundleTagEndFlag = setBundleTag.doEndTag();
        if (setBundleTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_setBundle_var_scope_basename.reuse(setBundleTag);

        return false;
    }

    /**
     * Runs the Struts base tag with no attributes and no parent; its output lands in head where
     * _jspService calls it. Same true-on-SKIP_PAGE contract as the other helpers.
     */
    private boolean _jspx_meth_html_base_0(PageContext pageContext) throws Throwable {
        pageContext.getOut();

        BaseTag baseTag = (BaseTag)_jspx_tagPool_html_base.get((class$org$apache$struts$taglib$html$BaseTag == null ? (class$org$apache$struts$taglib$html$BaseTag = class$("org.apache.struts.taglib.html.BaseTag")) : class$org$apache$struts$taglib$html$BaseTag));
        baseTag.setPageContext(pageContext);
        baseTag.setParent(null);
        baseTag.doStartTag();
        int baseTagEndFlag = baseTag.doEndTag();
        if (baseTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_base.reuse(baseTag);

        return false;
    }


    /**
     * Writes the bundle text for the find popup width directly into the window feature string in
     * the script; the parent is null because the call happens before the form starts.
     */
    private boolean _jspx_meth_fmt_message_0(PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent(null);
        messageTag.setKey("hop_view.findInMap.window.width");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * Writes the find popup height into the same feature string, right after the width; same
     * bundle and contract as the width helper.
     */
    private boolean _jspx_meth_fmt_message_1(PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent(null);
        messageTag.setKey("hop_view.findInMap.window.height");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }


    /**
     * Renders the hidden layout field inside the form. The form handler is passed as parent
     * because the Struts field tags look up their enclosing form to find the bean the property
     * value is read from.
     */
    private boolean _jspx_meth_html_hidden_0(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        HiddenTag hiddenTag = (HiddenTag)_jspx_tagPool_html_hidden_property.get((class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$("org.apache.struts.taglib.html.HiddenTag")) : class$org$apache$struts$taglib$html$HiddenTag));
        hiddenTag.setPageContext(pageContext);
        hiddenTag.setParent((Tag)formTag);
        hiddenTag.setProperty("layout");
        hiddenTag.doStartTag();
        int hiddenTagEndFlag = hiddenTag.doEndTag();
        if (hiddenTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_hidden_property.reuse(hiddenTag);

        return false;
    }

    /**
     * Renders the hidden includeEndNodes field the same way, reading that property from the form's
     * bean.
     */
    private boolean _jspx_meth_html_hidden_1(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        HiddenTag hiddenTag = (HiddenTag)_jspx_tagPool_html_hidden_property.get((class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$("org.apache.struts.taglib.html.HiddenTag")) : class$org$apache$struts$taglib$html$HiddenTag));
        hiddenTag.setPageContext(pageContext);
        hiddenTag.setParent((Tag)formTag);
        hiddenTag.setProperty("includeEndNodes");
        hiddenTag.doStartTag();
        int hiddenTagEndFlag = hiddenTag.doEndTag();
        if (hiddenTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_hidden_property.reuse(hiddenTag);

        return false;
    }


    /**
     * Title attribute text for the export button, from key toolbar.save_as_image; the helper with
     * the next number writes the same key as status text.
     */
    private boolean _jspx_meth_fmt_message_2(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.save_as_image");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * Status-bar text for the export button, same key as the title, written inside a single-quoted
     * script string in onMouseOver.
     */
    private boolean _jspx_meth_fmt_message_3(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.save_as_image");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }


    /**
     * Title text for the print button, from key toolbar.print; the button's click calls
     * printPreview, which asks the applet for a print preview.
     */
    private boolean _jspx_meth_fmt_message_4(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.print");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * Status-bar text for the print button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_5(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.print");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }


    /**
     * Title text for the find button, from key toolbar.find_in_map; clicking opens the find popup
     * sized by the two earlier width and height helpers.
     */
    private boolean _jspx_meth_fmt_message_6(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.find_in_map");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * Status-bar text for the find button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_7(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.find_in_map");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }


    /**
     * Title text for the select state button, from key toolbar.select.
     */
    private boolean _jspx_meth_fmt_message_8(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.select");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * Status-bar text for the select state button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_9(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.select");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }


    /**
     * Title text for the pan state button, from key toolbar.pan.
     */
    private boolean _jspx_meth_fmt_message_10(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.pan");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * Status-bar text for the pan state button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_11(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.pan");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }



// Message-tag helper methods that write localized toolbar labels for zoom and layout controls.


    private boolean _jspx_meth_fmt_message_12 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        // Title text for the zoomselection state button, from key toolbar.select_zoom; like every
        // message helper it resolves the bundle stored by setBundle and returns true only on
        // SKIP_PAGE.
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message1 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message1.setPageContext(pageContext);
        _jspx_th_message1.setParent((Tag) _jspx_th_form0);
        _jspx_th_message1.setKey("toolbar.select_zoom");
        _jspx_th_message1.setBundle("${topoviz_langset}");
        _jspx_th_message1.doStartTag();
        if (_jspx_th_message1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message1);
        return false;
    }


    /**
     * Status-bar text for the zoomselection button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_13 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message2 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message2.setPageContext(pageContext);
        _jspx_th_message2.setParent((Tag) _jspx_th_form0);
        _jspx_th_message2.setKey("toolbar.select_zoom");
        _jspx_th_message2.setBundle("${topoviz_langset}");
        _jspx_th_message2.doStartTag();
        if (_jspx_th_message2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message2);
        return false;
    }


    /**
     * Title text for the zoominteractive state button, from key toolbar.interactive_zoom.
     */
    private boolean _jspx_meth_fmt_message_14 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message3 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message3.setPageContext(pageContext);
        _jspx_th_message3.setParent((Tag) _jspx_th_form0);
        _jspx_th_message3.setKey("toolbar.interactive_zoom");
        _jspx_th_message3.setBundle("${topoviz_langset}");
        _jspx_th_message3.doStartTag();
        if (_jspx_th_message3.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message3);
        return false;
    }


    /**
     * Status-bar text for the zoominteractive button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_15 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message4 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message4.setPageContext(pageContext);
        _jspx_th_message4.setParent((Tag) _jspx_th_form0);
        _jspx_th_message4.setKey("toolbar.interactive_zoom");
        _jspx_th_message4.setBundle("${topoviz_langset}");
        _jspx_th_message4.doStartTag();
        if (_jspx_th_message4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message4);
        return false;
    }


    /**
     * Title text for the overview toggle, from key toolbar.toggle_overview.
     */
    private boolean _jspx_meth_fmt_message_16 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message6 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message6.setPageContext(pageContext);
        _jspx_th_message6.setParent((Tag) _jspx_th_form0);
        _jspx_th_message6.setKey("toolbar.toggle_overview");
        _jspx_th_message6.setBundle("${topoviz_langset}");
        _jspx_th_message6.doStartTag();
        if (_jspx_th_message6.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message6);
        return false;
    }


    /**
     * Status-bar text for the overview toggle, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_17 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message7 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message7.setPageContext(pageContext);
        _jspx_th_message7.setParent((Tag) _jspx_th_form0);
        _jspx_th_message7.setKey("toolbar.toggle_overview");
        _jspx_th_message7.setBundle("${topoviz_langset}");
        _jspx_th_message7.doStartTag();
        if (_jspx_th_message7.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message7);
        return false;
    }


    /**
     * Title text for the zoom-in button, from key toolbar.zoom_in; the click calls the applet's
     * zoomIn directly.
     */
    private boolean _jspx_meth_fmt_message_18 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message8 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message8.setPageContext(pageContext);
        _jspx_th_message8.setParent((Tag) _jspx_th_form0);
        _jspx_th_message8.setKey("toolbar.zoom_in");
        _jspx_th_message8.setBundle("${topoviz_langset}");
        _jspx_th_message8.doStartTag();
        if (_jspx_th_message8.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message8);
        return false;
    }


    /**
     * Status-bar text for the zoom-in button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_19 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message9 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message9.setPageContext(pageContext);
        _jspx_th_message9.setParent((Tag) _jspx_th_form0);
        _jspx_th_message9.setKey("toolbar.zoom_in");
        _jspx_th_message9.setBundle("${topoviz_langset}");
        _jspx_th_message9.doStartTag();
        if (_jspx_th_message9.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message9);
        return false;
    }


    /**
     * Title text for the zoom-out button, from key toolbar.zoom_out.
     */
    private boolean _jspx_meth_fmt_message_20 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message10 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message10.setPageContext(pageContext);
        _jspx_th_message10.setParent((Tag) _jspx_th_form0);
        _jspx_th_message10.setKey("toolbar.zoom_out");
        _jspx_th_message10.setBundle("${topoviz_langset}");
        _jspx_th_message10.doStartTag();
        if (_jspx_th_message10.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message10);
        return false;
    }


    /**
     * Status-bar text for the zoom-out button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_21 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message11 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message11.setPageContext(pageContext);
        _jspx_th_message11.setParent((Tag) _jspx_th_form0);
        _jspx_th_message11.setKey("toolbar.zoom_out");
        _jspx_th_message11.setBundle("${topoviz_langset}");
        _jspx_th_message11.doStartTag();
        if (_jspx_th_message11.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message11);
        return false;
    }


    /**
     * Title text for the fit-in-window button, from key toolbar.fit_in_window.
     */
    private boolean _jspx_meth_fmt_message_22 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message12 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message12.setPageContext(pageContext);
        _jspx_th_message12.setParent((Tag) _jspx_th_form0);
        _jspx_th_message12.setKey("toolbar.fit_in_window");
        _jspx_th_message12.setBundle("${topoviz_langset}");
        _jspx_th_message12.doStartTag();
        if (_jspx_th_message12.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message12);
        return false;
    }


    /**
     * Status-bar text for the fit-in-window button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_23 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message13 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message13.setPageContext(pageContext);
        _jspx_th_message13.setParent((Tag) _jspx_th_form0);
        _jspx_th_message13.setKey("toolbar.fit_in_window");
        _jspx_th_message13.setBundle("${topoviz_langset}");
        _jspx_th_message13.doStartTag();
        if (_jspx_th_message13.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message13);
        return false;
    }


    /**
     * Title text for the hierarchical layout button, from key toolbar.hierarchical_layout.
     */
    private boolean _jspx_meth_fmt_message_24 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message14 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message14.setPageContext(pageContext);
        _jspx_th_message14.setParent((Tag) _jspx_th_form0);
        _jspx_th_message14.setKey("toolbar.hierarchical_layout");
        _jspx_th_message14.setBundle("${topoviz_langset}");
        _jspx_th_message14.doStartTag();
        if (_jspx_th_message14.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message14);
        return false;
    }


    /**
     * Status-bar text for the hierarchical layout button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_25 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message15 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message15.setPageContext(pageContext);
        _jspx_th_message15.setParent((Tag) _jspx_th_form0);
        _jspx_th_message15.setKey("toolbar.hierarchical_layout");
        _jspx_th_message15.setBundle("${topoviz_langset}");
        _jspx_th_message15.doStartTag();
        if (_jspx_th_message15.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message15);
        return false;
    }


    /**
     * Title text for the symmetric layout button, from key toolbar.symmetric_layout.
     */
    private boolean _jspx_meth_fmt_message_26 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message16 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message16.setPageContext(pageContext);
        _jspx_th_message16.setParent((Tag) _jspx_th_form0);
        _jspx_th_message16.setKey("toolbar.symmetric_layout");
        _jspx_th_message16.setBundle("${topoviz_langset}");
        _jspx_th_message16.doStartTag();
        if (_jspx_th_message16.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message16);
        return false;
    }


    /**
     * Status-bar text for the symmetric layout button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_27 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message17 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message17.setPageContext(pageContext);
        _jspx_th_message17.setParent((Tag) _jspx_th_form0);
        _jspx_th_message17.setKey("toolbar.symmetric_layout");
        _jspx_th_message17.setBundle("${topoviz_langset}");
        _jspx_th_message17.doStartTag();
        if (_jspx_th_message17.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message17);
        return false;
    }


    /**
     * Title text for the orthogonal layout button, from key toolbar.orthogonal_layout.
     */
    private boolean _jspx_meth_fmt_message_28(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_28 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_28.setPageContext(pageContext);
        _jspx_th_fmt_message_28.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_28.setKey("toolbar.orthogonal_layout");
        _jspx_th_fmt_message_28.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_28.doStartTag();
        // 5 is the value of Tag.SKIP_PAGE, so this is the same stop check the other helpers write
        // with the named constant.
        if (_jspx_th_fmt_message_28.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_28);
        return false;
    }

    /**
     * Status-bar text for the orthogonal layout button, taken from key toolbar.orthogonal.
     */
    private boolean _jspx_meth_fmt_message_29(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_29 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_29.setPageContext(pageContext);
        _jspx_th_fmt_message_29.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_29.setKey("toolbar.orthogonal");
        _jspx_th_fmt_message_29.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_29.doStartTag();
        if (_jspx_th_fmt_message_29.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_29);
        return false;
    }

    /**
     * Title text for the circular layout button, from key toolbar.circular_layout.
     */
    private boolean _jspx_meth_fmt_message_30(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_30 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_30.setPageContext(pageContext);
        _jspx_th_fmt_message_30.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_30.setKey("toolbar.circular_layout");
        _jspx_th_fmt_message_30.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_30.doStartTag();
        if (_jspx_th_fmt_message_30.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_30);
        return false;
    }

    /**
     * Status-bar text for the circular layout button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_31(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_31 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_31.setPageContext(pageContext);
        _jspx_th_fmt_message_31.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_31.setKey("toolbar.circular_layout");
        _jspx_th_fmt_message_31.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_31.doStartTag();
        if (_jspx_th_fmt_message_31.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_31);
        return false;
    }

    /**
     * Title text for the end-node toggle, from key toolbar.toggle_end_nodes.
     */
    private boolean _jspx_meth_fmt_message_32(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_32 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_32.setPageContext(pageContext);
        _jspx_th_fmt_message_32.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_32.setKey("toolbar.toggle_end_nodes");
        _jspx_th_fmt_message_32.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_32.doStartTag();
        if (_jspx_th_fmt_message_32.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_32);
        return false;
    }

    /**
     * Status-bar text for the end-node toggle, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_33(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_33 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_33.setPageContext(pageContext);
        _jspx_th_fmt_message_33.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_33.setKey("toolbar.toggle_end_nodes");
        _jspx_th_fmt_message_33.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_33.doStartTag();
        if (_jspx_th_fmt_message_33.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_33);
        return false;
    }

    /**
     * Title for the disabled back image, written only when the back history stack is empty.
     */
    private boolean _jspx_meth_fmt_message_34(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_34 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_34.setPageContext(pageContext);
        _jspx_th_fmt_message_34.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_34.setKey("toolbar.back");
        _jspx_th_fmt_message_34.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_34.doStartTag();
        if (_jspx_th_fmt_message_34.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_34);
        return false;
    }

    /**
     * Title for the enabled back button, written only when the back stack has entries.
     */
    private boolean _jspx_meth_fmt_message_35(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_35 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_35.setPageContext(pageContext);
        _jspx_th_fmt_message_35.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_35.setKey("toolbar.back");
        _jspx_th_fmt_message_35.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_35.doStartTag();
        if (_jspx_th_fmt_message_35.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_35);
        return false;
    }

    /**
     * Status-bar text for the enabled back button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_36(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_36 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_36.setPageContext(pageContext);
        _jspx_th_fmt_message_36.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_36.setKey("toolbar.back");
        _jspx_th_fmt_message_36.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_36.doStartTag();
        if (_jspx_th_fmt_message_36.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_36);
        return false;
    }

    /**
     * Title for the disabled forward image, written only when the forward history stack is empty.
     */
    private boolean _jspx_meth_fmt_message_37(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_37 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_37.setPageContext(pageContext);
        _jspx_th_fmt_message_37.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_37.setKey("toolbar.forward");
        _jspx_th_fmt_message_37.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_37.doStartTag();
        if (_jspx_th_fmt_message_37.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_37);
        return false;
    }

    /**
     * Title for the enabled forward button, written only when the forward stack has entries.
     */
    private boolean _jspx_meth_fmt_message_38(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_38 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_38.setPageContext(pageContext);
        _jspx_th_fmt_message_38.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_38.setKey("toolbar.forward");
        _jspx_th_fmt_message_38.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_38.doStartTag();
        if (_jspx_th_fmt_message_38.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_38);
        return false;
    }

    /**
     * Status-bar text for the enabled forward button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_39(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_39 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_39.setPageContext(pageContext);
        _jspx_th_fmt_message_39.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_39.setKey("toolbar.forward");
        _jspx_th_fmt_message_39.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_39.doStartTag();
        if (_jspx_th_fmt_message_39.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_39);
        return false;
    }

    /**
     * Title text for the help button, from key toolbar.help.
     */
    private boolean _jspx_meth_fmt_message_40(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_40 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_40.setPageContext(pageContext);
        _jspx_th_fmt_message_40.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_40.setKey("toolbar.help");
        _jspx_th_fmt_message_40.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_40.doStartTag();
        if (_jspx_th_fmt_message_40.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_40);
        return false;
    }

    /**
     * Status-bar text for the help button, same key as its title.
     */
    private boolean _jspx_meth_fmt_message_41(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_41 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_41.setPageContext(pageContext);
        _jspx_th_fmt_message_41.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_41.setKey("toolbar.help");
        _jspx_th_fmt_message_41.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_41.doStartTag();
        if (_jspx_th_fmt_message_41.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_41);
        return false;
    }

    /**
     * Label text placed before the domain select, from key netview_props.domain.
     */
    private boolean _jspx_meth_fmt_message_42(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_42 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_42.setPageContext(pageContext);
        _jspx_th_fmt_message_42.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_42.setKey("netview_props.domain");
        _jspx_th_fmt_message_42.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_42.doStartTag();
        if (_jspx_th_fmt_message_42.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_42);
        return false;
    }

/**
 * Toolbar page: renders the domain and hop selectors, the seed text field and
 * their message labels inside the toolbar form.
 */

  // Tag handlers

  private boolean _jspx_meth_html_select_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    JspWriter out = pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.SelectTag domainSelect = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property.get(class$org$apache$struts$taglib$html$SelectTag == null
        ? (class$org$apache$struts$taglib$html$SelectTag = class$("org.apache.struts.taglib.html.SelectTag"))
        : class$org$apache$struts$taglib$html$SelectTag);
    // Renders the domain select. The Struts select tag exposes itself to its nested options, which
    // mark themselves selected when their value matches the domain property of the form's bean.
    domainSelect.setPageContext(pageContext);
    domainSelect.setParent((Tag) _jspx_th_html_form_0);
    domainSelect.setProperty("domain");
    // Three outcomes: SKIP_BODY renders no options; EVAL_BODY_INCLUDE writes the body straight to
    // the current writer; any other answer buffers the body in a BodyContent handed to the tag.
    int _jspx_eval_html_select_0 = domainSelect.doStartTag();
    if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
        // pushBody replaces the page's current writer with a BodyContent, so everything written
        // until the matching popBody goes to the tag instead of the response.
        out = pageContext.pushBody();
        domainSelect.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        domainSelect.doInitBody();
      }
      do {
        out.write("\n\t\t\t\t\t");
        // The only body content is the options collection; a true result returns at once, leaving
        // the stop decision to the caller.
        if (_jspx_meth_html_optionsCollection_0(domainSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t");
        // Loops while the select asks for its body again; each pass writes the options once more
        // into the same output.
        int evalDoAfterBody = domainSelect.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      // Restores the enclosing writer only on the branch that pushed one, keeping pushes and pops
      // paired.
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    // SKIP_PAGE stops the page and leaves the handler out of the pool; otherwise it goes back for
    // reuse.
    if (domainSelect.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_select_property.reuse(domainSelect);
    return (false);
  }

  private boolean _jspx_meth_html_optionsCollection_0(JspTag _jspx_th_html_select_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.OptionsCollectionTag domainOptions = (org.apache.struts.taglib.html.OptionsCollectionTag) _jspx_tagPool_html_optionsCollection_value_property_name_label.get(class$org$apache$struts$taglib$html$OptionsCollectionTag == null
        ? (class$org$apache$struts$taglib$html$OptionsCollectionTag = class$("org.apache.struts.taglib.html.OptionsCollectionTag"))
        : class$org$apache$struts$taglib$html$OptionsCollectionTag);
    // Lists one option per element of the collection found at property list of the request bean
    // domainList, the ListBean created or found at the top of _jspService. Both label and value
    // read each element's domain property, so the shown text and the submitted value are the same;
    // an empty collection yields a select with no options.
    domainOptions.setPageContext(pageContext);
    domainOptions.setParent((Tag) _jspx_th_html_select_0);
    domainOptions.setName("domainList");
    domainOptions.setProperty("list");
    domainOptions.setLabel("domain");
    domainOptions.setValue("domain");
    domainOptions.doStartTag();
    if (domainOptions.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_optionsCollection_value_property_name_label.reuse(domainOptions);
    return (false);
  }

  private boolean _jspx_meth_fmt_message_43(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // fmt tag handler
    org.apache.taglibs.standard.tag.el.fmt.MessageTag msg_seed = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null
        ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag"))
        : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
    // Label text before the seed field, from key hopview_props.seed.
    msg_seed.setPageContext(pageContext);
    msg_seed.setParent((Tag) _jspx_th_html_form_0);
    msg_seed.setKey("hopview_props.seed");
    msg_seed.setBundle("${topoviz_langset}");
    msg_seed.doStartTag();
    if (msg_seed.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(msg_seed);
    return (false);
  }

  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.TextTag seedText = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property.get(class$org$apache$struts$taglib$html$TextTag == null
        ? (class$org$apache$struts$taglib$html$TextTag = class$("org.apache.struts.taglib.html.TextTag"))
        : class$org$apache$struts$taglib$html$TextTag);
    // Seed text input bound to the form bean's seed property, sixteen characters wide; its value
    // is the one loadData passes to the applet as the seed on the next render.
    seedText.setPageContext(pageContext);
    seedText.setParent((Tag) _jspx_th_html_form_0);
    seedText.setProperty("seed");
    seedText.setSize("16");
    seedText.doStartTag();
    if (seedText.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_text_size_property.reuse(seedText);
    return (false);
  }

  private boolean _jspx_meth_fmt_message_44(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // fmt tag handler
    org.apache.taglibs.standard.tag.el.fmt.MessageTag msg_seed_search = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null
        ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag"))
        : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
    // Title text for the seed search button, from key toolbar.seed_search.
    msg_seed_search.setPageContext(pageContext);
    msg_seed_search.setParent((Tag) _jspx_th_html_form_0);
    msg_seed_search.setKey("toolbar.seed_search");
    msg_seed_search.setBundle("${topoviz_langset}");
    msg_seed_search.doStartTag();
    if (msg_seed_search.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(msg_seed_search);
    return (false);
  }

  private boolean _jspx_meth_fmt_message_45(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // fmt tag handler
    org.apache.taglibs.standard.tag.el.fmt.MessageTag fmt = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null
        ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag"))
        : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
    // Status-bar text for the seed search button, same key as its title.
    fmt.setPageContext(pageContext);
    fmt.setParent((Tag) _jspx_th_html_form_0);
    fmt.setKey("toolbar.seed_search");
    fmt.setBundle("${topoviz_langset}");
    fmt.doStartTag();
    if (fmt.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(fmt);
    return (false);
  }

  private boolean _jspx_meth_fmt_message_46(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // fmt tag handler
    org.apache.taglibs.standard.tag.el.fmt.MessageTag fmt = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null
        ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag"))
        : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
    // Label text before the hops select, from key hopview_props.hops.
    fmt.setPageContext(pageContext);
    fmt.setParent((Tag) _jspx_th_html_form_0);
    fmt.setKey("hopview_props.hops");
    fmt.setBundle("${topoviz_langset}");
    fmt.doStartTag();
    if (fmt.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(fmt);
    return (false);
  }

  /**
   * Renders the hops select bound to the form bean's hops property, with fixed options from 1
   * through 20 written by twenty option helpers. It follows the same body rules as the domain
   * select: direct, buffered, or skipped depending on the start result.
   */
  private boolean _jspx_meth_html_select_1(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    JspWriter out = pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.SelectTag hopsSelect = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property.get(class$org$apache$struts$taglib$html$SelectTag == null
        ? (class$org$apache$struts$taglib$html$SelectTag = class$("org.apache.struts.taglib.html.SelectTag"))
        : class$org$apache$struts$taglib$html$SelectTag);
    hopsSelect.setPageContext(pageContext);
    hopsSelect.setParent((Tag) _jspx_th_html_form_0);
    hopsSelect.setProperty("hops");
    int _jspx_eval_html_select_1 = hopsSelect.doStartTag();
    if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        hopsSelect.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        hopsSelect.doInitBody();
      }
      do {
        out.write("\n\t\t\t\t\t");
        // Options are written in ascending order; if any one reports SKIP_PAGE the remaining
        // options, the select's end tag and the rest of the page are all skipped.
        if (_jspx_meth_html_option_0(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_1(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_2(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_3(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_4(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_5(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_6(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_7(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_8(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_9(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_10(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_11(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_12(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_13(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_14(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_15(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_16(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_17(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_18(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_19(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t");
        // A repeated body writes all twenty options again, so the loop depends on the select
        // normally answering something other than EVAL_BODY_AGAIN.
        int evalDoAfterBody = hopsSelect.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (hopsSelect.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_select_property.reuse(hopsSelect);
    return (false);
  }

  /**
   * Hop option with value 1. An option's text is its body; the tag's start result decides whether
   * that body goes straight out, into a buffer the tag receives, or nowhere.
   */
  private boolean _jspx_meth_html_option_0(JspTag _jspx_th_html_select_1, PageContext pageContext)
          throws Throwable {

    // Generated method body
    JspWriter out = pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.OptionTag hopOption0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null
        ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag"))
        : class$org$apache$struts$taglib$html$OptionTag);
    hopOption0.setPageContext(pageContext);
    hopOption0.setParent((Tag) _jspx_th_html_select_1);
    hopOption0.setValue("1");
    int _jspx_eval_html_option_0 = hopOption0.doStartTag();
    if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        hopOption0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        hopOption0.doInitBody();
      }
      do {
        // The label character for this option; when the body is buffered it lands in the option's
        // BodyContent rather than the response.
        out.write('1');
        int evalDoAfterBody = hopOption0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (hopOption0.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_option_value.reuse(hopOption0);
    return (false);
  }

  /**
   * Hop option with value 2; same body and pooling rules as the value 1 option.
   */
  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_1, PageContext pageContext)
          throws Throwable {

    // Generated method body
    JspWriter out = pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.OptionTag hopOption1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null
        ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag"))
        : class$org$apache$struts$taglib$html$OptionTag);
    hopOption1.setPageContext(pageContext);
    hopOption1.setParent((Tag) _jspx_th_html_select_1);
    hopOption1.setValue("2");
    int _jspx_eval_html_option_1 = hopOption1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        hopOption1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        hopOption1.doInitBody();
      }
      do {
        out.write('2');
        int evalDoAfterBody = hopOption1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (hopOption1.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_option_value.reuse(hopOption1);
    return (false);
  }

  /**
   * Hop option with value 3; same body and pooling rules as the value 1 option.
   */
  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_1, PageContext pageContext)
          throws Throwable {

    // Generated method body
    JspWriter out = pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.OptionTag hopOption2 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null
        ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag"))
        : class$org$apache$struts$taglib$html$OptionTag);
    hopOption2.setPageContext(pageContext);
    hopOption2.setParent((Tag) _jspx_th_html_select_1);
    hopOption2.setValue("3");
    int _jspx_eval_html_option_2 = hopOption2.doStartTag();
    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        hopOption2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        hopOption2.doInitBody();
      }
      do {
        out.write('3');
        int evalDoAfterBody = hopOption2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (hopOption2.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_option_value.reuse(hopOption2);
    return (false);
  }
  /**
   * Lazily filled Class caches for the Struts select, options collection, text and option tags,
   * each null until first use.
   */
  static Class class$org$apache$struts$taglib$html$SelectTag;
  static Class class$org$apache$struts$taglib$html$OptionsCollectionTag;
  static Class class$org$apache$struts$taglib$html$TextTag;
  static Class class$org$apache$struts$taglib$html$OptionTag;





  /**
   * Hop option with value 4. Unlike the earlier options it obtains the handler with the OptionTag
   * class literal rather than the cached Class field, and it compares start results against the
   * numeric values of the Tag constants.
   */
  private boolean _jspx_meth_html_option_3(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_3 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_3.setPageContext(pageContext);
    _jspx_th_html_option_3.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_3.setValue("4");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
        // 0 is the value of Tag.SKIP_BODY, so a body is written only for other results.
        if (_jspx_eval_html_option_3 != 0) {
          // 1 is the value of Tag.EVAL_BODY_INCLUDE; any other non-zero result means a buffered
          // body that must be pushed here and popped below.
          if (_jspx_eval_html_option_3 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_3.doInitBody();
          }
          do { 
             {
              // The option label is written as an int character code through Writer.write(int),
              // one character per call.
              out.write(52);
            }
            evalDoAfterBody = _jspx_th_html_option_3.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_3 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      // The stop check and the pool return sit inside the extra block braces; behaviour is the
      // same as in the other option helpers.
      if (_jspx_th_html_option_3.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_3);
    }
    return false;
  }

  /**
   * Hop option with value 5; same lifecycle as the value 4 option.
   */
  private boolean _jspx_meth_html_option_4(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_4 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_4.setPageContext(pageContext);
    _jspx_th_html_option_4.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_4.setValue("5");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_4 = _jspx_th_html_option_4.doStartTag();
        if (_jspx_eval_html_option_4 != 0) {
          if (_jspx_eval_html_option_4 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_4.doInitBody();
          }
          do { 
             {
              out.write(53);
            }
            evalDoAfterBody = _jspx_th_html_option_4.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_4 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_4.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_4);
    }
    return false;
  }

  /**
   * Hop option with value 6; same lifecycle as the value 4 option.
   */
  private boolean _jspx_meth_html_option_5(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_5 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_5.setPageContext(pageContext);
    _jspx_th_html_option_5.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_5.setValue("6");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_5 = _jspx_th_html_option_5.doStartTag();
        if (_jspx_eval_html_option_5 != 0) {
          if (_jspx_eval_html_option_5 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_5.doInitBody();
          }
          do { 
             {
              out.write(54);
            }
            evalDoAfterBody = _jspx_th_html_option_5.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_5 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_5.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_5);
    }
    return false;
  }

  /**
   * Hop option with value 7; same lifecycle as the value 4 option.
   */
  private boolean _jspx_meth_html_option_6(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_6 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_6.setPageContext(pageContext);
    _jspx_th_html_option_6.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_6.setValue("7");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_6 = _jspx_th_html_option_6.doStartTag();
        if (_jspx_eval_html_option_6 != 0) {
          if (_jspx_eval_html_option_6 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_6.doInitBody();
          }
          do { 
             {
              out.write(55);
            }
            evalDoAfterBody = _jspx_th_html_option_6.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_6 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_6.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_6);
    }
    return false;
  }

  /**
   * Hop option with value 8; same lifecycle as the value 4 option.
   */
  private boolean _jspx_meth_html_option_7(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_7 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_7.setPageContext(pageContext);
    _jspx_th_html_option_7.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_7.setValue("8");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_7 = _jspx_th_html_option_7.doStartTag();
        if (_jspx_eval_html_option_7 != 0) {
          if (_jspx_eval_html_option_7 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_7.doInitBody();
          }
          do { 
             {
              out.write(56);
            }
            evalDoAfterBody = _jspx_th_html_option_7.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_7 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_7.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_7);
    }
    return false;
  }

  /**
   * Hop option with value 9; same lifecycle as the value 4 option.
   */
  private boolean _jspx_meth_html_option_8(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_8 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_8.setPageContext(pageContext);
    _jspx_th_html_option_8.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_8.setValue("9");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_8 = _jspx_th_html_option_8.doStartTag();
        if (_jspx_eval_html_option_8 != 0) {
          if (_jspx_eval_html_option_8 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_8.doInitBody();
          }
          do { 
             {
              out.write(57);
            }
            evalDoAfterBody = _jspx_th_html_option_8.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_8 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_8.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_8);
    }
    return false;
  }

  /**
   * Hop option with value 10; same lifecycle as the value 4 option.
   */
  private boolean _jspx_meth_html_option_9(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_9 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_9.setPageContext(pageContext);
    _jspx_th_html_option_9.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_9.setValue("10");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_9 = _jspx_th_html_option_9.doStartTag();
        if (_jspx_eval_html_option_9 != 0) {
          if (_jspx_eval_html_option_9 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_9.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_9.doInitBody();
          }
          do { 
             {
              // The label is written as two character-code writes, in order.
              out.write(49);
              out.write(48);
            }
            evalDoAfterBody = _jspx_th_html_option_9.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_9 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_9.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_9);
    }
    return false;
  }

  /**
   * Hop option with value 11; the body is again written as two character-code writes.
   */
  private boolean _jspx_meth_html_option_10(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_10 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_10.setPageContext(pageContext);
    _jspx_th_html_option_10.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_10.setValue("11");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_10 = _jspx_th_html_option_10.doStartTag();
        if (_jspx_eval_html_option_10 != 0) {
          if (_jspx_eval_html_option_10 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_10.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_10.doInitBody();
          }
          do { 
             {
              out.write(49);
              out.write(49);
            }
            evalDoAfterBody = _jspx_th_html_option_10.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_10 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_10.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_10);
    }
    return false;
  }

  /**
   * Hop option with value 12; same two-write body pattern.
   */
  private boolean _jspx_meth_html_option_11(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_11 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_11.setPageContext(pageContext);
    _jspx_th_html_option_11.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_11.setValue("12");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_11 = _jspx_th_html_option_11.doStartTag();
        if (_jspx_eval_html_option_11 != 0) {
          if (_jspx_eval_html_option_11 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_11.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_11.doInitBody();
          }
          do { 
             {
              out.write(49);
              out.write(50);
            }
            evalDoAfterBody = _jspx_th_html_option_11.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_11 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_11.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_11);
    }
    return false;
  }

  /**
   * Hop option with value 13; same two-write body pattern.
   */
  private boolean _jspx_meth_html_option_12(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_12 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_12.setPageContext(pageContext);
    _jspx_th_html_option_12.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_12.setValue("13");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_12 = _jspx_th_html_option_12.doStartTag();
        if (_jspx_eval_html_option_12 != 0) {
          if (_jspx_eval_html_option_12 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_12.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_12.doInitBody();
          }
          do { 
             {
              out.write(49);
              out.write(51);
            }
            evalDoAfterBody = _jspx_th_html_option_12.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_12 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_12.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_12);
    }
    return false;
  }

  /**
   * Hop option with value 14; same two-write body pattern.
   */
  private boolean _jspx_meth_html_option_13(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_13 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_13.setPageContext(pageContext);
    _jspx_th_html_option_13.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_13.setValue("14");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_13 = _jspx_th_html_option_13.doStartTag();
        if (_jspx_eval_html_option_13 != 0) {
          if (_jspx_eval_html_option_13 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_13.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_13.doInitBody();
          }
          do { 
             {
              out.write(49);
              out.write(52);
            }
            evalDoAfterBody = _jspx_th_html_option_13.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_13 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_13.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_13);
    }
    return false;
  }

  /**
   * Hop option with value 15; same two-write body pattern.
   */
  private boolean _jspx_meth_html_option_14(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_14 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_14.setPageContext(pageContext);
    _jspx_th_html_option_14.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_14.setValue("15");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_14 = _jspx_th_html_option_14.doStartTag();
        if (_jspx_eval_html_option_14 != 0) {
          if (_jspx_eval_html_option_14 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_14.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_14.doInitBody();
          }
          do { 
             {
              out.write(49);
              out.write(53);
            }
            evalDoAfterBody = _jspx_th_html_option_14.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_14 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_14.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_14);
    }
    return false;
  }



    /**
     * Hop option with value 16. The current writer is kept in an Object local and cast back each
     * time; after pushBody both locals refer to the new BodyContent, which the tag also receives.
     */
    private boolean _jspx_meth_html_option_15( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("16");
        // SKIP_BODY skips the label; EVAL_BODY_INCLUDE writes it directly; anything else buffers
        // it.
        int _jspx_eval_html_000coption_005f0_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f0_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f0_0 != Tag.EVAL_BODY_INCLUDE) {
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                out.write(49);
                out.write(54);
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            // Pops only when the branch above pushed, so the page's writer is restored exactly
            // once.
            if (_jspx_eval_html_000coption_005f0_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Hop option with value 17; same lifecycle as the value 16 option.
     */
    private boolean _jspx_meth_html_option_16( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("17");
        int _jspx_eval_html_000coption_005f1_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f1_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f1_0 != Tag.EVAL_BODY_INCLUDE) {
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                out.write(49);
                out.write(55);
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f1_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Hop option with value 18; same lifecycle as the value 16 option.
     */
    private boolean _jspx_meth_html_option_17( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("18");
        int _jspx_eval_html_000coption_005f2_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f2_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f2_0 != Tag.EVAL_BODY_INCLUDE) {
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                out.write(49);
                out.write(56);
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f2_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Hop option with value 19; same lifecycle as the value 16 option.
     */
    private boolean _jspx_meth_html_option_18( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("19");
        int _jspx_eval_html_000coption_005f3_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f3_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f3_0 != Tag.EVAL_BODY_INCLUDE) {
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                out.write(49);
                out.write(57);
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f3_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Hop option with value 20, the last and largest hop count offered.
     */
    private boolean _jspx_meth_html_option_19( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("20");
        int _jspx_eval_html_000coption_005f4_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f4_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f4_0 != Tag.EVAL_BODY_INCLUDE) {
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                out.write(50);
                out.write(48);
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f4_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Label text before the type select, from key netview_props.type.
     */
    private boolean _jspx_meth_fmt_message_47( JspTag parent, PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        MessageTag tag = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")): class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setKey("netview_props.type");
        tag.setBundle("${topoviz_langset}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(tag);
        return false;
    }
    
    /**
     * Renders the type select bound to the form bean's type property, with exactly two options,
     * layer2 and layer3, whose labels come from the bundle. Uses the same select pool as the
     * domain and hops selects.
     */
    private boolean _jspx_meth_html_select_2( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        SelectTag tag = (SelectTag) this._jspx_tagPool_html_select_property.get(class$org$apache$struts$taglib$html$SelectTag == null ? (class$org$apache$struts$taglib$html$SelectTag = class$("org.apache.struts.taglib.html.SelectTag")): class$org$apache$struts$taglib$html$SelectTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setProperty("type");
        int _jspx_eval_html_000cselect_005f2_0 = tag.doStartTag();
        if (_jspx_eval_html_000cselect_005f2_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000cselect_005f2_0 != Tag.EVAL_BODY_INCLUDE) {
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                out.write("\n\t\t\t\t\t");
                // The option helper is passed this select handler as parent so the option can
                // compare its value with the select's current value.
                if (this._jspx_meth_html_option_20((JspTag)tag, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t");
                if (this._jspx_meth_html_option_21((JspTag)tag, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t");
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000cselect_005f2_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_select_property.reuse(tag);
        return false;
    }
    
    /**
     * Type option with value layer2. Its body is a nested message tag rather than literal text, so
     * the localized label goes into the option's body.
     */
    private boolean _jspx_meth_html_option_20( JspTag parent, PageContext pageContext ) throws Throwable {
        JspWriter out = pageContext.getOut();
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("layer2");
        int _jspx_eval_html_000coption_005f5_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f5_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f5_0 != Tag.EVAL_BODY_INCLUDE) {
                // The assignment inside the cast makes out the new BodyContent and hands the same
                // object to the tag in one step.
                tag.setBodyContent((BodyContent)(out = pageContext.pushBody()));
                tag.doInitBody();
            }
            do {
                // The message helper receives this option as parent; if it reports SKIP_PAGE, the
                // option, the select and the page all stop.
                if (this._jspx_meth_fmt_message_48((JspTag)tag, pageContext)) {
                    return true;
                }
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f5_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Localized label for the layer2 type option, from key netview_props.type.layer2; written into
     * whatever writer is current, which is the option's BodyContent when the option buffers its
     * body.
     */
    private boolean _jspx_meth_fmt_message_48( JspTag parent, PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        MessageTag tag = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")): class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setKey("netview_props.type.layer2");
        tag.setBundle("${topoviz_langset}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(tag);
        return false;
    }
    
    /**
     * Type option with value layer3; same nested-message pattern as the layer2 option.
     */
    private boolean _jspx_meth_html_option_21( JspTag parent, PageContext pageContext ) throws Throwable {
        JspWriter out = pageContext.getOut();
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("layer3");
        int _jspx_eval_html_000coption_005f6_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f6_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f6_0 != Tag.EVAL_BODY_INCLUDE) {
                tag.setBodyContent((BodyContent)(out = pageContext.pushBody()));
                tag.doInitBody();
            }
            do {
                if (this._jspx_meth_fmt_message_49((JspTag)tag, pageContext)) {
                    return true;
                }
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f6_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Localized label for the layer3 type option, from key netview_props.type.layer3.
     */
    private boolean _jspx_meth_fmt_message_49( JspTag parent, PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        MessageTag tag = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")): class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setKey("netview_props.type.layer3");
        tag.setBundle("${topoviz_langset}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(tag);
        return false;
    }
    
    /**
     * Title text for the apply button, from key toolbar.apply_changes.
     */
    private boolean _jspx_meth_fmt_message_50( JspTag parent, PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        MessageTag tag = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")): class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setKey("toolbar.apply_changes");
        tag.setBundle("${topoviz_langset}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(tag);
        return false;
    }
    
    /**
     * Status-bar text for the apply button, same key as its title; this is the last tag the form
     * body writes before the message cell.
     */
    private boolean _jspx_meth_fmt_message_51( JspTag parent, PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        MessageTag tag = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")): class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setKey("toolbar.apply_changes");
        tag.setBundle("${topoviz_langset}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(tag);
        return false;
    }
    
    // Loads a tag handler class by name; a missing class is reported as NoClassDefFoundError.
    static Class class$( String className ) {
        try {
            // Loads the class through Class.forName, using the class loader of this page class.
            return Class.forName(className);
        }
        catch (ClassNotFoundException noClass) {
            // Rethrown as an Error so the lazy lookups inside expressions need no
            // checked-exception handling; only the message is carried over. In _jspService it
            // reaches the Throwable catch and is passed to handlePageException.
            throw new NoClassDefFoundError(noClass.getMessage());
        }
    }
}
