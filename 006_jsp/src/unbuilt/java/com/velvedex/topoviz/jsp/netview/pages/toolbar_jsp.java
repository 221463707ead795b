/*
 * Renders the toolbar frame of a network-view page as HTML. It reads the view's settings from a
 * request-scoped form bean and writes a script block; once the page loads, that script waits for
 * an applet in a sibling frame and pushes those settings into it. It then writes a Struts form
 * that carries the same settings as hidden fields, followed by a row of image buttons. Which
 * buttons and script functions appear depends on a read-write permission check, on container
 * roles, and on the view's type. Button text comes from message tags that read a bundle this page
 * stores in request scope first, so the bundle step must precede every message tag.
 */
package com.velvedex.topoviz.jsp.netview.pages;

import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.bean.NetViewBean;
import com.velvedex.topoviz.server.SecurityDAO;

import java.io.IOException;
import java.util.Enumeration;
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
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * The container drives this servlet through HttpJspBase: _jspInit once, then _jspService for each
 * request, then _jspDestroy when the page is unloaded. All per-request data lives in locals of
 * _jspService. The instance fields are only tag pools, and the static fields are shared lookups.
 */
public final class toolbar_jsp
	extends HttpJspBase
	implements JspSourceDependent
{
	/**
	 * Tag library descriptor paths reported through getDependants. The static block fills this
	 * list once, and every instance shares it.
	 */
	private static Vector jspDependants;
	/**
	 * Each pool holds reusable handlers of one tag type. A helper takes a handler with get,
	 * configures and runs it, and hands it back with reuse. These fields stay null until _jspInit
	 * runs, so every helper below depends on init having happened first.
	 */
	private TagHandlerPool setBundleTagPool;
	private TagHandlerPool baseTagPool;
	private TagHandlerPool messageTagPool;
	private TagHandlerPool formTagPool;
	private TagHandlerPool hiddenTagPool;
	/**
	 * Handler classes are resolved lazily by loadClass the first time a pool asks for them, then
	 * cached. The check and assignment are not synchronized, so two threads may both call
	 * Class.forName. Both get the same Class object from the same loader, so the cached value does
	 * not differ.
	 */
	static Class formTagClass;
	static Class setBundleTagClass;
	static Class baseTagClass;
	static Class messageTagClass;
	static Class hiddenTagClass;

	/**
	 * Runs once when the class loads, before any instance can answer getDependants.
	 */
	static
	{
		// Capacity 2 matches the two descriptors added next.
		jspDependants = new Vector(2);
		jspDependants.add("/WEB-INF/fmt.tld");
		jspDependants.add("/WEB-INF/struts-html.tld");
	}

	/**
	 * Returns the shared static list itself rather than a copy, so a caller that changes it
	 * changes it for every instance.
	 */
	public List getDependants()
	{
		return jspDependants;
	}

	/**
	 * Builds five separate pools, one per tag type used on the page, each from this servlet's
	 * config. This must finish before the first _jspService call, because every helper method
	 * dereferences one of these fields.
	 */
	public void _jspInit()
	{
		// Every pool is built from the same config object, yet each holds handlers of only one
		// type.
		setBundleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		baseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		formTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		hiddenTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases the handlers each pool holds. After this, a request reaching _jspService would use
	 * released pools, so the container must not route requests here once destroy has run.
	 */
	public void _jspDestroy()
	{
		// Released in the same order they were created, though the order does not matter to any
		// code here.
		setBundleTagPool.release();
		baseTagPool.release();
		messageTagPool.release();
		formTagPool.release();
		hiddenTagPool.release();
	}

	/**
	 * Writes the whole response in one pass. It sets up the page context, then finds or creates
	 * the form bean, loads the bundle, and computes write access once. After that it emits the
	 * head script and finally the form body. Whenever a tag helper returns true, a tag has asked
	 * to skip the rest of the page: the method returns at once, and the finally block still
	 * releases the page context.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		// These locals start as null so the catch and finally blocks can tell how far setup got
		// before a failure.
		JspFactory jspFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter originalOut = null;

		try
		{
			// The factory comes from the JSP runtime and is needed both to obtain and to release
			// the page context.
			jspFactory = JspFactory.getDefaultFactory();
			// The content type and charset are set before the page context takes the writer,
			// because a charset set after the writer exists has no effect on the encoding.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments: no error page, a session joined or created, an 8192-character buffer, and
			// automatic flushing when the buffer fills. A flush can commit the response, and after
			// that the catch block can no longer clear what was sent.
			pageContext = jspFactory.getPageContext(this, request, response,
							  null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Kept so the catch block can return to the page's own writer before clearing its
			// buffer.
			originalOut = out;

			// Template whitespace from the page source; it is harmless in HTML.
			out.write("\n\n\n\n\n");
//  jsp:useBean
			NetViewBean viewForm = null;
			// Holding the request lock makes the lookup and the conditional store one step for any
			// code that locks the same request. Two threads therefore cannot each create and store
			// their own bean.
			synchronized (request)
			{
				// A bean already stored under viewForm by earlier request handling is reused here.
				// Otherwise a new NetViewBean is created and stored, so all later code in this
				// request sees the same object.
				viewForm = (NetViewBean)pageContext.getAttribute("viewForm", PageContext.REQUEST_SCOPE);
				// Null means nothing was stored for this request yet. An attribute of another type
				// would fail at the cast instead.
				if (viewForm == null)
				{
					viewForm = new NetViewBean();
					pageContext.setAttribute("viewForm", viewForm, PageContext.REQUEST_SCOPE);
				}
			}
			out.write('\n');
//  jsp:useBean
			ListBean parentList = null;
			// Same find-or-create step, for the list bean under parentList, using the same request
			// lock.
			synchronized (request)
			{
				parentList = (ListBean)pageContext.getAttribute("parentList", PageContext.REQUEST_SCOPE);
				if (parentList == null)
				{
					parentList = new ListBean();
					pageContext.setAttribute("parentList", parentList, PageContext.REQUEST_SCOPE);
				}
			}
			out.write('\n');
			out.write('\n');

//  fmt:setBundle
			if (setBundleTag0(pageContext))
				return;
/* ----  fmt:setBundle ---- */

			out.write('\n');
			// By now the bundle step has stored the localization context in request scope, so each
			// message tag below can resolve its bundle expression.
			out.write('\n');

			// Computed once per request from the bean's access level and access id. It gates the
			// layout and toggle highlighting, the save, delete, edit and toggle script functions,
			// and their buttons. The script must only reference images that this same flag caused
			// to be written.
			boolean hasWriteAccess = SecurityDAO.hasReadWritePermission(
						request, viewForm.getAccessLevel(), viewForm.getAccessId());

			// Starts the document. The base element written next by the html:base helper sets the
			// base URL that the relative stylesheet and script paths resolve against.
			out.write("\n\n<html>\n<head>\n\t");
//  html:base
			if (baseTag0(pageContext))
				return;
/* ----  html:base ---- */
			out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>Untitled</title>\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script type=\"text/javascript\" language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n\t<script language=\"JavaScript\">\n\t\t<!--\n\n\t\t// Defaults.\n\t\tvar m_Layout = \"orthogonal\";\n\t\tvar m_State = \"select\";\n\t\tvar m_Overview = false;\n\t\tvar m_IncludeEndNodes = false;\n\t\tvar m_IncludeMPLSCoreNodes = false;\n\n\t\t// Topoviz Applet.\n\t\tvar m_Applet = null;\n\n\t\tfunction PostForm(url)\n\t\t{\n\t\t\tdocument.forms[0].action = url;\n\t\t\tdocument.forms[0].submit();\n\t\t}\n\n\t\tfunction PostFormTarget(url, target)\n\t\t{\n\t\t\tvar oldTarget = document.forms[0].target;\n\t\t\tdocument.forms[0].target = target;\n\t\t\tPostForm(url);\n\t\t\tdocument.forms[0].target = oldTarget;\n\t\t}\n\t\t\n\t\tfunction loadData()\n\t\t{\n\t\t\t// Check state of parent.\n\t\t\tif (!parent.loaded())\n\t\t\t{\n\t\t\t\tparent.location =\n\t\t\t\t\t\"");
			// The script's loadData first calls parent.loaded(). If the frameset reports it is not
			// ready, loadData sends the parent to panel.jsp for this view and stops, so the
			// context path and id printed here build that URL.
			out.print(request.getContextPath());
			out.write("/netview/pages/panel.jsp?id=");
			// The id is written bare, between the ?id= text and the selectionPanel part that the
			// script appends at run time.
			out.print(viewForm.getId());
			// After the parent check, loadData looks up the applet element in the content frame.
			// If it is not there yet, loadData schedules itself again in 200 ms and returns, so
			// every applet call below waits until that element exists.
			out.write("&selectionPanel=\" + parent.selectionPanel();\n\t\t\t\treturn;\n\t\t\t}\n\n\t\t\t// Store applet.\n\t\t\tm_Applet = parent.content.document.getElementById(\"topoviz_applet\");\n\n\t\t\t// Wait for applet to initialise.\n\t\t\tif (m_Applet == null)\n\t\t\t{\n\t\t\t\tsetTimeout(\"loadData()\", 200);\n\t\t\t\treturn;\n\t\t\t}\n\n\t\t\t// Refresh tree if necessary.\n\t\t\t");

			// Read here so the script only calls refreshTree after a save.
			String action = request.getParameter("action");

			out.write("\n\t\t\t");
			// The null check comes first, so a missing parameter skips the call. The comparison is
			// case-sensitive: for example, action=Save does not match.
			if (action != null && action.equals("save"))
			{
				out.write("\n\t\t\t\trefreshTree();\n\t\t\t");
			}
			out.write("\n\n\t\t\t// Load layout.\n\t\t\tm_Layout = \"");
			// The layout goes inside a double-quoted script string. jsEscape turns quotes,
			// backslashes, line breaks and angle brackets into escapes, so the value cannot end
			// the string. String.valueOf turns a null layout into the text null. Example: a layout
			// of a"b is written as a\"b.
			out.print(jsEscape(String.valueOf(viewForm.getLayout())));
			out.write('"');
			out.write(';');
			out.write('\n');

			// Only users with write access get the layout buttons, so only they get this highlight
			// line. Without the guard, document[m_Layout] would look up an image that was never
			// written.
			if (hasWriteAccess)
			{
				out.write("\n\t\t\tdocument[m_Layout].className='toolbar_button_selected';\n");
			}
			// Booleans print as the bare words true or false, which are valid script literals, so
			// no escaping is needed.
			out.write("\n\n\t\t\t// Load include parameters.\n\t\t\tm_IncludeEndNodes = ");
			out.print(viewForm.isIncludeEndNodes());
			out.write(";\n\t\t\tm_IncludeMPLSCoreNodes = ");
			out.print(viewForm.isIncludeMPLSCoreNodes());
			out.write(';');
			out.write('\n');

			// The node and core images exist only inside the write-access branch below, in both
			// their enabled and disabled forms, so these highlight lines carry the same guard.
			if (hasWriteAccess)
			{
				out.write("\n\t\t\tif (m_IncludeEndNodes)\n\t\t\t{\n\t\t\t\tdocument['node'].className='toolbar_button_selected';\n\t\t\t}\n\t\t\tif (m_IncludeMPLSCoreNodes)\n\t\t\t{\n\t\t\t\tdocument['core'].className='toolbar_button_selected';\n\t\t\t}\n");
			}
			// The applet calls are written in a fixed order: id, parent view, type, domain, filter
			// join, layout, background, filters, includes, selected node and selection panel.
			// generateView comes last, so it runs after every setting has been passed in.
			out.write("\n\n\t\t\t// Load applet.\n\t\t\tm_Applet.setId(");
			out.print(viewForm.getId());
			out.write(");\n\t\t\tm_Applet.setParentView(");
			// Like the id, the parent value is printed as is, so the script sees it as a number or
			// bare word rather than a string.
			out.print(viewForm.getParent());
			out.write(");\n\t\t\tm_Applet.setType(\"");
			out.print(jsEscape(String.valueOf(viewForm.getType())));
			out.write("\");\n\t\t\tm_Applet.setDomain(\"");
			out.print(jsEscape(String.valueOf(viewForm.getDomain())));
			out.write("\");\n\t\t\tm_Applet.setFilterJoin(\"");
			out.print(jsEscape(String.valueOf(viewForm.getFilterJoin())));
			out.write("\");\n\t\t\tm_Applet.setLayout(\"");
			out.print(jsEscape(String.valueOf(viewForm.getLayout())));
			out.write("\");\n\t\t\tm_Applet.setBackground(\"");
			out.print(jsEscape(String.valueOf(viewForm.getBackground())));
			out.write("\",\n\t\t\t\t");
			// The tile flag becomes the second argument of setBackground.
			out.print(viewForm.isTile());
			// clearFilters is written ahead of the filter loop, so in the script every filter is
			// added after the reset.
			out.write(");\n\t\t\tm_Applet.clearFilters();\n\t\t\t");

			// Keys from the bean's filter tables. Each key is cast to String, and an element of
			// another type would throw ClassCastException into the catch block. If there are no
			// keys, the loop writes no addFilter lines.
			Enumeration filterKeys = viewForm.getFilterTables();

			out.write("\n\t\t\t");
			// Each pass writes one addFilter(key, filter) call. Both values are escaped, because
			// each sits inside a double-quoted script string.
			while (filterKeys.hasMoreElements())
			{
				out.write("\n\t\t\t\t");
				// Load filters.
				String key = (String)filterKeys.nextElement();
				out.write("\n\t\t\t\t");
				// The filter is looked up by key. If it is null, String.valueOf below writes the
				// text null.
				String filter = viewForm.getFilter(key);
				out.write("\n\t\t\t\tm_Applet.addFilter(\"");
				out.print(jsEscape(String.valueOf(key)));
				out.write("\", \"");
				out.print(jsEscape(String.valueOf(filter)));
				out.write("\");\n\t\t\t");
			}
			// The two include flags are passed again here, this time to the applet rather than to
			// the script variables.
			out.write("\n\t\t\tm_Applet.setInclude(");
			out.print(viewForm.isIncludeEndNodes());
			out.write(",\n\t\t\t\t");
			out.print(viewForm.isIncludeMPLSCoreNodes());
			out.write(");\n\t\t\tm_Applet.setSelectNode(\"");
			// Taken straight from the request. When the parameter is absent, String.valueOf yields
			// null, so the applet receives the four-letter string null rather than an empty value.
			out.print(jsEscape(String.valueOf(request.getParameter("selectNode"))));
			// After generateView, the script builds a query string from the id and the dirty
			// attribute and posts the form into the view_title frame. PostFormTarget swaps the
			// form's target in, submits, and then restores the old target.
			out.write("\");\n\t\t\tm_Applet.setSelectionPanel(parent.selectionPanel());\n\t\t\tm_Applet.generateView();\n\n\t\t\t// Send the View ID to the title page so that it can retrieve the relevant information.\n\t\t\tvar params = \"?id=");
			out.print(viewForm.getId());
			out.write("\" + \n\t\t\t\t\"&dirty=");
			// Printed without escaping. When the attribute is missing, JspWriter.print writes
			// null.
			out.print(request.getAttribute("dirty"));
			// refreshTree searches from the top window for the left navigation frame. If that
			// frame is found, it reloads the view tree with reload=true; if not, it does nothing.
			out.write("\";\n\t\t\tPostFormTarget(\"../Title.do\" + params, \"view_title\");\n\t\t}\n\n\t\tfunction refreshTree()\n\t\t{\n\t\t\tvar treeFrame = findFrame(\"topoviz_left_navigation_content\", top);\n\t\t\tif (treeFrame != null)\n\t\t\t{\n\t\t\t\ttreeFrame.location=\n\t\t\t\t\t\"");
			out.print(request.getContextPath());
			// toggleMouseOut restores a button's look by comparing its name with the current mode
			// or layout. setState moves the highlight to the new mode image and maps each mode
			// name to one applet call; a name matching no case changes only the highlight.
			out.write("/components/htmltree/viewtree?reload=true\";\n\t\t\t}\n\t\t}\n\n\t\tfunction toggleMouseOut(button, currentState)\n\t\t{\n\t\t\tif (button == currentState)\n\t\t\t{\n\t\t\t\tdocument[button].className='toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument[button].className='toolbar_button';\n\t\t\t}\n\n\t\t\tSetStatus('');\n\t\t\treturn true;\n\t\t}\n\n\t\tfunction includeEndNodesMouseOut()\n\t\t{\n\t\t\tif (m_IncludeEndNodes)\n\t\t\t{\n\t\t\t\tdocument['node'].className='toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument['node'].className='toolbar_button';\n\t\t\t}\n\t\t\tSetStatus('');\n\t\t\treturn true;\n\t\t}\n\n\t\tfunction includeMPLSCoreNodesMouseOut()\n\t\t{\n\t\t\tif (m_IncludeMPLSCoreNodes)\n\t\t\t{\n\t\t\t\tdocument['core'].className='toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument['core'].className='toolbar_button';\n\t\t\t}\n\t\t\tSetStatus('');\n\t\t\treturn true;\n\t\t}\n\n\t\tfunction setState(newState)\n\t\t{\n\t\t\tdocument[m_State].className='toolbar_button';\n\t\t\tm_State = newState;\n\t\t\tdocument[m_State].className='toolbar_button_selected';\n\t\t\tswitch (newState)\n\t\t\t{\n\t\t\t\tcase \"select\":\n\t\t\t\t\tm_Applet.setStateSelect();\n");
			// overviewToggle flips m_Overview, updates the overview image, then asks the applet to
			// toggle. onOverviewWindowClose clears the flag and image without calling the applet,
			// so an outside window can sync the button without toggling twice.
			out.write("\t\t\t\t\tbreak;\n\t\t\t\tcase \"pan\":\n\t\t\t\t\tm_Applet.setStatePan();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"zoomselection\":\n\t\t\t\t\tm_Applet.setStateZoom();\n\t\t\t\t\tbreak;\n\t\t\t\tcase \"zoominteractive\":\n\t\t\t\t\tm_Applet.setStateInteractiveZoom();\n\t\t\t\t\tbreak;\n\t\t\t}\n\t\t}\n\n\t\tfunction printPreview()\n\t\t{\n\t\t\tm_Applet.printPreview();\n\t\t}\n\n\t\tfunction zoomIn()\n\t\t{\n\t\t\tm_Applet.zoomIn();\n\t\t}\n\n\t\tfunction zoomOut()\n\t\t{\n\t\t\tm_Applet.zoomOut();\n\t\t}\n\n\t\tfunction fitInWindow()\n\t\t{\n\t\t\tm_Applet.fitInWindow();\n\t\t}\n\n\t\tfunction overviewToggle()\n\t\t{\n\t\t\tif (m_Overview == true)\n\t\t\t{\n\t\t\t\tm_Overview = false;\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tm_Overview = true;\n\t\t\t}\n\t\t\toverviewMouseOut();\n\t\t\tm_Applet.toggleOverview();\n\t\t}\n\n\t\tfunction overviewMouseOut()\n\t\t{\n\t\t\tif (m_Overview == true)\n\t\t\t{\n\t\t\t\tdocument['overview'].className='toolbar_button_selected';\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\tdocument['overview'].className='toolbar_button';\n\t\t\t}\n\t\t}\n\n\t\tfunction onOverviewWindowClose()\n\t\t{\n\t\t\tm_Overview = false;\n\t\t\toverviewMouseOut();\n\t\t}\n\n\t\tfunction exportView()\n\t\t{\n\t\t\tm_Applet.exportImage();\n\t\t}\n\n\t\tfunction findInMap()\n");
			// findInMap opens a small named popup. Because the name is fixed, a second click
			// reuses the same window instead of opening another.
			out.write("\t\t{\n\t\t\twindow.open('");
			out.print(request.getContextPath());
			out.write("/netview/FindInMap.do?domain=");
			// The domain sits inside a single-quoted script string here. jsEscape escapes single
			// quotes as well as double quotes, so both kinds of string are covered.
			out.print(jsEscape(String.valueOf(viewForm.getDomain())));
			// doFindInMap hands the popup's search straight to the applet and returns its result.
			// HelpClicked opens the locale-selecting help servlet with a fixed help file name.
			out.write("',\n\t\t\t\t'findInMap', 'width=320, height=250').focus();\n\t\t}\n\n\t\tfunction doFindInMap(table, field, operator, toFind)\n\t\t{\n\t\t\treturn m_Applet.findInMap(table, field, operator, toFind);\n\t\t}\n\n\t\tfunction HelpClicked()\n\t\t{\n\t\t\tvar params = encodeURI(\"?helpFileName=xF209416800.html\");\n\t\t\tvar url = \"");
			out.print(request.getContextPath());
			out.write("/SelectHelpLocale\" + params;\n\t\t\twindow.open(url);\n\t\t}\n\n\n");
			// copyMoveView is defined for any of the four admin roles. The button at the end of
			// the toolbar also requires the read-write role, so a user with only an admin role
			// gets the function without a button that calls it.
			if (request.isUserInRole("ncp_networkview_admin_global")
				|| request.isUserInRole("ncp_networkview_admin_group")
				|| request.isUserInRole("ncp_networkview_admin_user")
				|| request.isUserInRole("ncp_networkview_admin_all_users"))
			{
				// The copy or move popup receives the id bare, plus the escaped access level and
				// access id, in its query string.
				out.write("\n\t\tfunction copyMoveView()\n\t\t{\n\t\t\twindow.open('");
				out.print(request.getContextPath());
				out.write("/netview/CopyMoveView.do?id=");
				out.print(viewForm.getId());
				out.write("&accessLevel=");
				// The escaping here is for the single-quoted script string, not for URL syntax.
				out.print(jsEscape(String.valueOf(viewForm.getAccessLevel())));
				out.write("&accessId=");
				out.print(jsEscape(String.valueOf(viewForm.getAccessId())));
				out.write("',\n\t\t\t\t'copyMoveView','width=450,height=250').focus();\n\t\t}\n");
			}
			out.write('\n');
			out.write('\n');

			// Save, delete, edit-properties, layout and toggle functions exist only for users with
			// write access. This matches the buttons written under the same flag, so no button
			// calls a missing function.
			if (hasWriteAccess)
			{
				// saveView calls the applet's saveGraphView before posting, so the applet finishes
				// its save before the form goes to ToolBar.do with action=save. If that request
				// renders this page again, the action=save parameter makes loadData call
				// refreshTree.
				out.write("\n\t\tfunction saveView()\n\t\t{\n\t\t\tm_Applet.saveGraphView();\n\t\t\tPostForm(\"../ToolBar.do?action=save\");\n\t\t}\n\n\t\tfunction deleteView()\n\t\t{\n\t\t\twindow.open('");
				out.print(request.getContextPath());
				out.write("/netview/DeleteView.do?id=");
				out.print(viewForm.getId());
				out.write("&accessLevel=");
				out.print(jsEscape(String.valueOf(viewForm.getAccessLevel())));
				out.write("&accessId=");
				out.print(jsEscape(String.valueOf(viewForm.getAccessId())));
				// editProperties opens an empty window named properties first, so PostFormTarget
				// has an existing target to post into. setLayout moves the highlight and posts the
				// new layout. toggleEndNodes flips the flag unconditionally. toggleMPLSCoreNodes
				// can always turn core nodes off, but turns them on only if the applet reports
				// them available; otherwise it shows the localized no-core alert.
				out.write("',\n\t\t\t\t'deleteView','width=350,height=180').focus();\n\t\t}\n\n\t\tfunction editProperties()\n\t\t{\n\t\t\twindow.open('',\t'properties','width=600,height=500').focus();\n\t\t\tPostFormTarget('../EditView.do', 'properties');\n\t\t}\n\n\t\tfunction setLayout(newLayout)\n\t\t{\n\t\t\tdocument[m_Layout].className='toolbar_button';\n\t\t\tm_Layout = newLayout;\n\t\t\tdocument[m_Layout].className='toolbar_button_selected';\n\t\t\tPostForm(\"../ToolBar.do?action=layout&layout=\" + newLayout);\n\t\t}\n\n\t\tfunction toggleEndNodes()\n\t\t{\n\t\t\tm_IncludeEndNodes = !m_IncludeEndNodes;\n\t\t\tincludeEndNodesMouseOut();\n\t\t\tPostForm(\"../ToolBar.do?action=toggleEndNodes\");\n\t\t}\n\n\t\tfunction toggleMPLSCoreNodes()\n\t\t{\n\t\t\tif ((m_IncludeMPLSCoreNodes) ||\n\t\t\t\t(m_Applet.isMPLSCoreAvailable()))\n\t\t\t{\n\t\t\t\tm_IncludeMPLSCoreNodes = !m_IncludeMPLSCoreNodes;\n\t\t\t\tincludeMPLSCoreNodesMouseOut();\n\t\t\t\tPostForm(\"../ToolBar.do?action=toggleMPLSCoreNodes\");\n\t\t\t}\n\t\t\telse\n\t\t\t{\n\t\t\t\twindow.alert(\"");

//  fmt:message
				if (messageTag0(pageContext))
					return;
/* ----  fmt:message ---- */

				out.write("\");\n\t\t\t}\n\t\t}\n\n\n");
			}
			// Ends the script and head. Everything after this, including the body element, is
			// written inside the form tag's body.
			out.write("\n\t\t-->\n\t</script>\n\n</head>\n\n");
//  html:form
			FormTag formTag0 = (FormTag)
				formTagPool.get((formTagClass == null ?
				formTagClass = loadClass("org.apache.struts.taglib.html.FormTag") : formTagClass));
			// The form is a top-level tag, so it has no parent. The Struts form tag resolves the
			// /netview/ToolBar action to its URL and form bean, and each hidden field below reads
			// its value from that bean through this enclosing form.
			formTag0.setPageContext(pageContext);
			formTag0.setParent(null);
			formTag0.setAction("/netview/ToolBar");
			// SKIP_BODY from the start tag would drop the hidden fields, the body element and
			// every button, leaving only the form's own markup.
			int formTag0Eval = formTag0.doStartTag();
			// Any other result lets the body run at least once.
			if (formTag0Eval != BodyTag.SKIP_BODY)
			{
				// The body is written once and repeated only if doAfterBody asks for
				// EVAL_BODY_AGAIN.
				do
				{
					out.write('\n');
					// Sixteen hidden fields (0 to 15) follow, each given this form as its parent.
					// Their values go back with every PostForm and PostFormTarget call the script
					// makes.
					if (hiddenTag0(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					if (hiddenTag1(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					if (hiddenTag2(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					if (hiddenTag3(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					// From here the fields carry the view's display settings: layout, background,
					// tile and the two include flags.
					if (hiddenTag4(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					if (hiddenTag5(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					if (hiddenTag6(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					if (hiddenTag7(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					// The access level and id fields sit next to each other here, matching the two
					// values the delete and copy popups put in their query strings.
					if (hiddenTag8(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					if (hiddenTag9(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					if (hiddenTag10(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					if (hiddenTag11(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					// The last three fields carry the bean's named filter values.
					if (hiddenTag12(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					if (hiddenTag13(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					if (hiddenTag14(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write('\n');
					// After the sixteenth field, the body element with its loadData onload handler
					// starts the toolbar table.
					if (hiddenTag15(formTag0, pageContext))
						return;
/* ----  html:hidden ---- */
					out.write("\n<body onLoad=\"loadData();\">\n<table class=\"toolbar\" width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t<!-- the controls for this area -->\n\t<tr>\n\t\t<td align=\"left\">\n\t\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t\t\t<tr>\n");
					// Save is the first button, written only for users with write access; its
					// separator goes with it, so readers get no leading separator.
					if (hasWriteAccess)
					{
						out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_save.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
						if (messageTag1(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("\"\n\t\t\t\t\tonClick=\"javascript:saveView();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
						if (messageTag2(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td class=\"toolbar_separator\">|</td>\n");
					}
					// Each button is an image whose title and status text come from two message
					// tags that use the same key. The mouse handlers swap CSS classes to show the
					// over, down and normal looks.
					out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_saveimage.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
					if (messageTag3(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("\"\n\t\t\t\t\tonClick=\"javascript:exportView();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
					if (messageTag4(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_print.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
					if (messageTag5(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("\"\n\t\t\t\t\tonClick=\"javascript:printPreview();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
					if (messageTag6(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td class=\"toolbar_separator\">|</td>\n");
					// A container view gets the disabled find image, with no handlers. getType()
					// is called here without a null check, so the bean's type must be set before
					// this page runs.
					if (viewForm.getType().equals("container"))
					{
						out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_find_disabled.png\" class=\"toolbar_button\" name=\"find_in_map\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
						if (messageTag7(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("\"/>\n\t\t\t</td>\n");
					}
					else
					{
						// Every other type gets the live find button wired to findInMap.
						out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_find.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
						if (messageTag8(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("\"\n\t\t\t\t\tonClick=\"javascript:findInMap();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
						if (messageTag9(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n");
					}
					// The select image starts with the selected class, matching the script's
					// default m_State of select. The mode image names match the strings setState
					// uses as document keys.
					out.write("\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_select.png\" class=\"toolbar_button_selected\" name=\"select\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
					if (messageTag10(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('select');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
					if (messageTag11(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('select', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_pan.png\" class=\"toolbar_button\" name=\"pan\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
					if (messageTag12(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('pan');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
					if (messageTag13(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('pan', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoomselection.png\" class=\"toolbar_button\" name=\"zoomselection\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
					if (messageTag14(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('zoomselection');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
					if (messageTag15(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('zoomselection', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoominteractive.png\" class=\"toolbar_button\" name=\"zoominteractive\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
					if (messageTag16(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("\"\n\t\t\t\t\tonClick=\"javascript:setState('zoominteractive');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
					if (messageTag17(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('zoominteractive', m_State); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_overview.png\" class=\"toolbar_button\" name=\"overview\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
					if (messageTag18(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("\"\n\t\t\t\t\tonClick=\"javascript:overviewToggle();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
					if (messageTag19(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:overviewMouseOut(); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoomin.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
					if (messageTag20(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("\"\n\t\t\t\t\tonClick=\"javascript:zoomIn();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
					if (messageTag21(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_zoomout.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
					if (messageTag22(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("\"\n\t\t\t\t\tonClick=\"javascript:zoomOut();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
					if (messageTag23(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_fit.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
					if (messageTag24(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("\"\n\t\t\t\t\tonClick=\"javascript:fitInWindow();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
					if (messageTag25(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n");
					// Layout buttons, the two toggles and settings are written only with write
					// access. Each layout image's name equals the layout string that setLayout and
					// document[m_Layout] use. Example: setLayout('circular') highlights the image
					// named circular.
					if (hasWriteAccess)
					{
						out.write("\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_hierarchical.png\" class=\"toolbar_button\" name=\"hierarchical\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
						if (messageTag26(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('hierarchical');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
						if (messageTag27(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('hierarchical', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_symmetric.png\" class=\"toolbar_button\" name=\"symmetric\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
						if (messageTag28(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('symmetric');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
						if (messageTag29(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('symmetric', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_orthogonal.png\" class=\"toolbar_button\" name=\"orthogonal\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
						if (messageTag30(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('orthogonal');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
						if (messageTag31(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('orthogonal', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_circular.png\" class=\"toolbar_button\" name=\"circular\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
						if (messageTag32(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("\"\n\t\t\t\t\tonClick=\"javascript:setLayout('circular');\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
						if (messageTag33(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:toggleMouseOut('circular', m_Layout); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t");
						// Container views get a disabled end-node image. It is still named node,
						// so the highlight script written under the same flag always finds it.
						if (viewForm.getType().equals("container"))
						{
							out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_node_disabled.png\" class=\"toolbar_button\" name=\"node\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
							if (messageTag34(formTag0, pageContext))
								return;
/* ----  fmt:message ---- */
							out.write("\"/>\n\t\t\t</td>\n\t");
						}
						else
						{
							out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_node.png\" class=\"toolbar_button\" name=\"node\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
							if (messageTag35(formTag0, pageContext))
								return;
/* ----  fmt:message ---- */
							out.write("\"\n\t\t\t\t\tonClick=\"javascript:toggleEndNodes();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
							if (messageTag36(formTag0, pageContext))
								return;
/* ----  fmt:message ---- */
							out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:includeEndNodesMouseOut(); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t");
						}
						out.write("\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t");
						// The core toggle is live only when the type equals mpls exactly; every
						// other type gets the disabled image, which also carries the name core.
						if (!viewForm.getType().equals("mpls"))
						{
							out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_core_disabled.png\" class=\"toolbar_button\" name=\"core\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
							if (messageTag37(formTag0, pageContext))
								return;
/* ----  fmt:message ---- */
							out.write("\"/>\n\t\t\t</td>\n\t");
						}
						else
						{
							out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_core.png\" class=\"toolbar_button\" name=\"core\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
							if (messageTag38(formTag0, pageContext))
								return;
/* ----  fmt:message ---- */
							out.write("\"\n\t\t\t\t\tonClick=\"javascript:toggleMPLSCoreNodes();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
							if (messageTag39(formTag0, pageContext))
								return;
/* ----  fmt:message ---- */
							out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"javascript:includeMPLSCoreNodesMouseOut(); window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t");
						}
						// The settings button calls editProperties, which posts the form into the
						// properties window.
						out.write("\n\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_settings.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
						if (messageTag40(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("\"\n\t\t\t\t\tonClick=\"javascript:editProperties();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
						if (messageTag41(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n");
					}
					out.write('\n');
					out.write('\n');

					// Here the read-write role is required together with one of the four admin
					// roles, a stricter test than the one that defines copyMoveView.
					if (request.isUserInRole("netcool_rw")
						&& (request.isUserInRole("ncp_networkview_admin_global")
						|| request.isUserInRole("ncp_networkview_admin_group")
						|| request.isUserInRole("ncp_networkview_admin_user")
						|| request.isUserInRole("ncp_networkview_admin_all_users")))
					{
						out.write("\n\t\t\t<!-- Copy Move Views-->\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_copymove.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
						if (messageTag42(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("\"\n\t\t\t\t\tonClick=\"javascript:copyMoveView();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
						if (messageTag43(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n");
					}
					out.write('\n');
					out.write('\n');

					// Delete is written only with write access and opens the confirmation popup
					// through deleteView.
					if (hasWriteAccess)
					{
						out.write("\n\t\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_delete.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
						if (messageTag44(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("\"\n\t\t\t\t\tonClick=\"javascript:deleteView();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
						if (messageTag45(formTag0, pageContext))
							return;
/* ----  fmt:message ---- */
						out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n");
					}
					// Help is written for every user; it ends the button row and the inner table.
					out.write("\n\t\t<td class=\"toolbar_separator\">|</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_help.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
//  fmt:message
					if (messageTag46(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("\"\n\t\t\t\t\tonClick=\"javascript:HelpClicked();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
//  fmt:message
					if (messageTag47(formTag0, pageContext))
						return;
/* ----  fmt:message ---- */
					out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\n\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t\t<td align=\"right\">");
					// The message attribute is printed raw in the right-hand cell. When it is
					// missing, JspWriter.print writes null.
					out.print(request.getAttribute("message"));
					out.write("</td>\n\t</tr>\n</table>\n\n</body>\n");
					// doAfterBody decides whether the whole body, fields and buttons included, is
					// written again.
					int evalDoAfterBody = formTag0.doAfterBody();
					// Any result other than EVAL_BODY_AGAIN ends the loop after one pass.
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				}
				while (true);
			}
			// If the form's end tag asks to skip the page, the method returns without writing the
			// closing html. The handler is not returned to the pool on that path.
			if (formTag0.doEndTag() == Tag.SKIP_PAGE)
				return;
			// The form handler goes back to its pool only after its end tag completes normally.
			formTagPool.reuse(formTag0);
			// Closes the document. This is reached only when no tag asked to skip the page.
			out.write("\n</html>\n");
		}
		catch (Throwable t)
		{
			// A SkipPageException marks a deliberate stop, so it is ignored. Every other throwable
			// clears the buffer and is passed to the page context.
			if (!(t instanceof SkipPageException))
			{
				// Returns to the page's own writer before any buffer is touched.
				out = originalOut;
				// A buffer size of 0 means output was unbuffered, so there is nothing to clear.
				// clearBuffer drops only what has not yet been flushed to the client.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				// handlePageException needs the page context, so it is called only when setup got
				// far enough to create one.
				if (pageContext != null)
					pageContext.handlePageException(t);
			}
		}
		finally
		{
			// Runs on every path, including the early returns after skip-page checks, so the page
			// context always goes back to the factory once one was obtained.
			if (jspFactory != null)
				jspFactory.releasePageContext(pageContext);
		}
	}

	// Escapes a value for use inside a double-quoted JavaScript string.
	private static String jsEscape(String value)
	{
		// The buffer starts at the input length and grows as escapes add characters. value must
		// not be null; every caller passes it through String.valueOf first.
		StringBuffer escaped = new StringBuffer(value.length());
		// One pass, one character at a time. Each character maps to itself or to a short escape,
		// so the output is never shorter than the input.
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			// Example trace: O'Neil<b> becomes O\'Neil\x3cb\x3e, which can sit inside either kind
			// of quoted script string.
			switch (c)
			{
				// The backslash must be escaped as well, or a trailing backslash in a value would
				// escape the closing quote that follows.
				case '\\':
					escaped.append("\\\\");
					break;
				// Lets the value sit inside the double-quoted strings this page writes into the
				// script.
				case '"':
					escaped.append("\\\"");
					break;
				// Covers the single-quoted strings used in the popup URLs.
				case '\'':
					escaped.append("\\'");
					break;
				// A raw line break inside a script string literal is a syntax error, so line
				// breaks become the two-character escapes.
				case '\n':
					escaped.append("\\n");
					break;
				case '\r':
					escaped.append("\\r");
					break;
				// Angle brackets become hex escapes, so a value containing a closing script tag
				// cannot end the script element in the HTML parser.
				case '<':
					escaped.append("\\x3c");
					break;
				case '>':
					escaped.append("\\x3e");
					break;
				// Any other character, including spaces and non-ASCII letters, is copied
				// unchanged.
				default:
					escaped.append(c);
			}
		}
		// Returns the escaped text; for an empty input this is an empty string.
		return escaped.toString();
	}

//  fmt:setBundle
	private boolean setBundleTag0(PageContext pageContext)
		throws Throwable
	{
		// The writer returned here is not kept; the tag reaches the output through the page
		// context it is given below.
		pageContext.getOut();
		//  fmt:setBundle
		SetBundleTag setBundleTag0 = (SetBundleTag)
			setBundleTagPool.get((setBundleTagClass == null ?
			setBundleTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag") : setBundleTagClass));
		setBundleTag0.setPageContext(pageContext);
		setBundleTag0.setParent(null);
		// The basename names the resource bundle the page's text comes from.
		setBundleTag0.setBasename("topoviz");
		// The localization context is stored under this variable name, which every message tag's
		// bundle expression refers to.
		setBundleTag0.setVar("topoviz_langset");
		// Request scope lets every message tag in this request see the bundle without loading it
		// again.
		setBundleTag0.setScope("request");
		setBundleTag0.doStartTag();
		// setBundle writes no output; only a SKIP_PAGE end result changes the control flow, and
		// true tells _jspService to stop.
		if (setBundleTag0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		// The handler goes back to the pool only on the normal path.
		setBundleTagPool.reuse(setBundleTag0);
		return false;
	}

//  html:base
	private boolean baseTag0(PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:base
		BaseTag baseTag0 = (BaseTag)
			baseTagPool.get((baseTagClass == null ?
			baseTagClass = loadClass("org.apache.struts.taglib.html.BaseTag") : baseTagClass));
		// html:base has no attributes set, so it writes a base element built from the current
		// request. The relative stylesheet and script paths in the head then resolve against that
		// base.
		baseTag0.setPageContext(pageContext);
		baseTag0.setParent(null);
		// The start result is ignored, because this tag has no body.
		baseTag0.doStartTag();
		// Same skip-page rule as every helper: true stops the page.
		if (baseTag0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		baseTagPool.reuse(baseTag0);
		return false;
	}

//  fmt:message
	private boolean messageTag0(PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag0 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag0.setPageContext(pageContext);
		messageTag0.setParent(null);
		// The text shown in the toggleMPLSCoreNodes alert. The tag sits outside the form, so its
		// parent is null.
		messageTag0.setKey("mpls.no_core");
		// The bundle expression is evaluated against the request-scoped variable set earlier. If a
		// key is missing from the bundle, the standard message tag writes the key wrapped in
		// question marks instead of failing.
		messageTag0.setBundle("${topoviz_langset}");
		messageTag0.doStartTag();
		if (messageTag0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag0);
		return false;
	}

//  html:hidden
	private boolean hiddenTag0(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag0 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag0.setPageContext(pageContext);
		// The form handler is passed in as the parent, because the hidden tag looks up its value
		// through its enclosing form.
		hiddenTag0.setParent((Tag)_jspx_th_html_form_0);
		// Writes a hidden input named id, holding the bean's id. The script also puts the id in
		// several URLs, so it reaches the server both ways.
		hiddenTag0.setProperty("id");
		hiddenTag0.doStartTag();
		// The hidden input is written here; no start-tag result is checked, because the tag has no
		// body.
		if (hiddenTag0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		// Returned to the shared hidden-tag pool that all sixteen helpers use.
		hiddenTagPool.reuse(hiddenTag0);
		return false;
	}

//  html:hidden
	private boolean hiddenTag1(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag1 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag1.setPageContext(pageContext);
		hiddenTag1.setParent((Tag)_jspx_th_html_form_0);
		// Carries the bean's name property. The script never reads it, so this field alone sends
		// it back with each post.
		hiddenTag1.setProperty("name");
		hiddenTag1.doStartTag();
		if (hiddenTag1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag1);
		return false;
	}

//  html:hidden
	private boolean hiddenTag2(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag2 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag2.setPageContext(pageContext);
		hiddenTag2.setParent((Tag)_jspx_th_html_form_0);
		// Carries the view type. The same value chose the disabled or live find, node and core
		// buttons at render time.
		hiddenTag2.setProperty("type");
		hiddenTag2.doStartTag();
		if (hiddenTag2.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag2);
		return false;
	}

//  html:hidden
	private boolean hiddenTag3(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag3 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag3.setPageContext(pageContext);
		hiddenTag3.setParent((Tag)_jspx_th_html_form_0);
		// Carries the domain, which findInMap also puts in its popup URL.
		hiddenTag3.setProperty("domain");
		hiddenTag3.doStartTag();
		if (hiddenTag3.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag3);
		return false;
	}

//  html:hidden
	private boolean hiddenTag4(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag4 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag4.setPageContext(pageContext);
		hiddenTag4.setParent((Tag)_jspx_th_html_form_0);
		// Carries the parent value that was also passed to the applet through setParentView.
		hiddenTag4.setProperty("parent");
		hiddenTag4.doStartTag();
		if (hiddenTag4.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag4);
		return false;
	}

//  html:hidden
	private boolean hiddenTag5(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag5 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag5.setPageContext(pageContext);
		hiddenTag5.setParent((Tag)_jspx_th_html_form_0);
		// Holds the layout as rendered. setLayout also puts the new layout in the query string, so
		// the request has two layout values. Under the servlet rule, query-string values come
		// before body values, so getParameter returns the new one.
		hiddenTag5.setProperty("layout");
		hiddenTag5.doStartTag();
		if (hiddenTag5.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag5);
		return false;
	}

//  html:hidden
	private boolean hiddenTag6(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag6 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag6.setPageContext(pageContext);
		hiddenTag6.setParent((Tag)_jspx_th_html_form_0);
		// Carries the background that was passed to setBackground.
		hiddenTag6.setProperty("background");
		hiddenTag6.doStartTag();
		if (hiddenTag6.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag6);
		return false;
	}

//  html:hidden
	private boolean hiddenTag7(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag7 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag7.setPageContext(pageContext);
		hiddenTag7.setParent((Tag)_jspx_th_html_form_0);
		// Carries the tile flag, the second argument of setBackground.
		hiddenTag7.setProperty("tile");
		hiddenTag7.doStartTag();
		if (hiddenTag7.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag7);
		return false;
	}

//  html:hidden
	private boolean hiddenTag8(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag8 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag8.setPageContext(pageContext);
		hiddenTag8.setParent((Tag)_jspx_th_html_form_0);
		// Holds the end-node flag as rendered. toggleEndNodes changes only the script variable, so
		// on that post this field still shows the old state; the flip is signalled by
		// action=toggleEndNodes.
		hiddenTag8.setProperty("includeEndNodes");
		hiddenTag8.doStartTag();
		if (hiddenTag8.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag8);
		return false;
	}

//  html:hidden
	private boolean hiddenTag9(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag9 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag9.setPageContext(pageContext);
		hiddenTag9.setParent((Tag)_jspx_th_html_form_0);
		// Holds the core-node flag as rendered; a toggle is signalled through the action
		// parameter, not through this field.
		hiddenTag9.setProperty("includeMPLSCoreNodes");
		hiddenTag9.doStartTag();
		if (hiddenTag9.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag9);
		return false;
	}

//  html:hidden
	private boolean hiddenTag10(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag10 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag10.setPageContext(pageContext);
		hiddenTag10.setParent((Tag)_jspx_th_html_form_0);
		// Carries the access level that, with the access id, fed the write-permission check.
		hiddenTag10.setProperty("accessLevel");
		hiddenTag10.doStartTag();
		if (hiddenTag10.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag10);
		return false;
	}

//  html:hidden
	private boolean hiddenTag11(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag11 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag11.setPageContext(pageContext);
		hiddenTag11.setParent((Tag)_jspx_th_html_form_0);
		// Carries the access id, the second input of that permission check.
		hiddenTag11.setProperty("accessId");
		hiddenTag11.doStartTag();
		if (hiddenTag11.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag11);
		return false;
	}

//  html:hidden
	private boolean hiddenTag12(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag12 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag12.setPageContext(pageContext);
		hiddenTag12.setParent((Tag)_jspx_th_html_form_0);
		// Carries the filter join that the applet received through setFilterJoin.
		hiddenTag12.setProperty("filterJoin");
		hiddenTag12.doStartTag();
		if (hiddenTag12.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag12);
		return false;
	}

//  html:hidden
	private boolean hiddenTag13(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag13 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag13.setPageContext(pageContext);
		hiddenTag13.setParent((Tag)_jspx_th_html_form_0);
		// One of three named filter fields. These are read from the bean directly and are separate
		// from the filter-table loop in the script.
		hiddenTag13.setProperty("mainNodeDetailsFilter");
		hiddenTag13.doStartTag();
		if (hiddenTag13.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag13);
		return false;
	}

//  html:hidden
	private boolean hiddenTag14(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag14 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag14.setPageContext(pageContext);
		hiddenTag14.setParent((Tag)_jspx_th_html_form_0);
		// Second named filter field, also posted back with every form submit.
		hiddenTag14.setProperty("interfacesFilter");
		hiddenTag14.doStartTag();
		if (hiddenTag14.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag14);
		return false;
	}

//  html:hidden
	private boolean hiddenTag15(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  html:hidden
		HiddenTag hiddenTag15 = (HiddenTag)
			hiddenTagPool.get((hiddenTagClass == null ?
			hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag") : hiddenTagClass));
		hiddenTag15.setPageContext(pageContext);
		hiddenTag15.setParent((Tag)_jspx_th_html_form_0);
		// Last hidden field; after it, _jspService writes the body element.
		hiddenTag15.setProperty("mplsVpnsFilter");
		hiddenTag15.doStartTag();
		if (hiddenTag15.doEndTag() == Tag.SKIP_PAGE)
			return true;
		hiddenTagPool.reuse(hiddenTag15);
		return false;
	}

//  fmt:message
	private boolean messageTag1(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag1 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag1.setPageContext(pageContext);
		// Every message helper from here on takes the form as parent, because these tags sit
		// inside the form body.
		messageTag1.setParent((Tag)_jspx_th_html_form_0);
		// Title text of the save button; messageTag2 uses the same key for the status-bar text.
		messageTag1.setKey("toolbar.save");
		messageTag1.setBundle("${topoviz_langset}");
		messageTag1.doStartTag();
		if (messageTag1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag1);
		return false;
	}

//  fmt:message
	private boolean messageTag2(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag2 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag2.setPageContext(pageContext);
		messageTag2.setParent((Tag)_jspx_th_html_form_0);
		// The status-bar copy of the save text goes inside a single-quoted handler string in the
		// HTML.
		messageTag2.setKey("toolbar.save");
		messageTag2.setBundle("${topoviz_langset}");
		messageTag2.doStartTag();
		if (messageTag2.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag2);
		return false;
	}

//  fmt:message
	private boolean messageTag3(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag3 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag3.setPageContext(pageContext);
		messageTag3.setParent((Tag)_jspx_th_html_form_0);
		// Title of the export-image button; messageTag4 repeats the key for its status text.
		messageTag3.setKey("toolbar.save_as_image");
		messageTag3.setBundle("${topoviz_langset}");
		messageTag3.doStartTag();
		if (messageTag3.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag3);
		return false;
	}

//  fmt:message
	private boolean messageTag4(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag4 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag4.setPageContext(pageContext);
		messageTag4.setParent((Tag)_jspx_th_html_form_0);
		messageTag4.setKey("toolbar.save_as_image");
		messageTag4.setBundle("${topoviz_langset}");
		messageTag4.doStartTag();
		if (messageTag4.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag4);
		return false;
	}

//  fmt:message
	private boolean messageTag5(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag5 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag5.setPageContext(pageContext);
		messageTag5.setParent((Tag)_jspx_th_html_form_0);
		// Print button title; messageTag6 gives the matching status text.
		messageTag5.setKey("toolbar.print");
		messageTag5.setBundle("${topoviz_langset}");
		messageTag5.doStartTag();
		if (messageTag5.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag5);
		return false;
	}

//  fmt:message
	private boolean messageTag6(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag6 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag6.setPageContext(pageContext);
		messageTag6.setParent((Tag)_jspx_th_html_form_0);
		messageTag6.setKey("toolbar.print");
		messageTag6.setBundle("${topoviz_langset}");
		messageTag6.doStartTag();
		if (messageTag6.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag6);
		return false;
	}

//  fmt:message
	private boolean messageTag7(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag7 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag7.setPageContext(pageContext);
		messageTag7.setParent((Tag)_jspx_th_html_form_0);
		// Title of the disabled find image for container views; that image has no status text, so
		// only this tag is used on that path.
		messageTag7.setKey("toolbar.find_in_map");
		messageTag7.setBundle("${topoviz_langset}");
		messageTag7.doStartTag();
		if (messageTag7.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag7);
		return false;
	}

//  fmt:message
	private boolean messageTag8(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag8 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag8.setPageContext(pageContext);
		messageTag8.setParent((Tag)_jspx_th_html_form_0);
		// Title of the live find button; messageTag9 supplies its status text with the same key.
		messageTag8.setKey("toolbar.find_in_map");
		messageTag8.setBundle("${topoviz_langset}");
		messageTag8.doStartTag();
		if (messageTag8.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag8);
		return false;
	}

//  fmt:message
	private boolean messageTag9(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag9 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag9.setPageContext(pageContext);
		messageTag9.setParent((Tag)_jspx_th_html_form_0);
		messageTag9.setKey("toolbar.find_in_map");
		messageTag9.setBundle("${topoviz_langset}");
		messageTag9.doStartTag();
		if (messageTag9.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag9);
		return false;
	}

//  fmt:message
	private boolean messageTag10(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag10 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag10.setPageContext(pageContext);
		messageTag10.setParent((Tag)_jspx_th_html_form_0);
		// Select-mode button title; messageTag11 repeats it for the status bar.
		messageTag10.setKey("toolbar.select");
		messageTag10.setBundle("${topoviz_langset}");
		messageTag10.doStartTag();
		if (messageTag10.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag10);
		return false;
	}

//  fmt:message
	private boolean messageTag11(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag11 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag11.setPageContext(pageContext);
		messageTag11.setParent((Tag)_jspx_th_html_form_0);
		messageTag11.setKey("toolbar.select");
		messageTag11.setBundle("${topoviz_langset}");
		messageTag11.doStartTag();
		if (messageTag11.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag11);
		return false;
	}

//  fmt:message
	private boolean messageTag12(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag12 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag12.setPageContext(pageContext);
		messageTag12.setParent((Tag)_jspx_th_html_form_0);
		// Pan-mode button title; messageTag13 is its status copy.
		messageTag12.setKey("toolbar.pan");
		messageTag12.setBundle("${topoviz_langset}");
		messageTag12.doStartTag();
		if (messageTag12.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag12);
		return false;
	}

//  fmt:message
	private boolean messageTag13(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag13 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag13.setPageContext(pageContext);
		messageTag13.setParent((Tag)_jspx_th_html_form_0);
		messageTag13.setKey("toolbar.pan");
		messageTag13.setBundle("${topoviz_langset}");
		messageTag13.doStartTag();
		if (messageTag13.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag13);
		return false;
	}

//  fmt:message
	private boolean messageTag14(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag14 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag14.setPageContext(pageContext);
		messageTag14.setParent((Tag)_jspx_th_html_form_0);
		// Zoom-selection button title, paired with messageTag15.
		messageTag14.setKey("toolbar.select_zoom");
		messageTag14.setBundle("${topoviz_langset}");
		messageTag14.doStartTag();
		if (messageTag14.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag14);
		return false;
	}

//  fmt:message
	private boolean messageTag15(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag15 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag15.setPageContext(pageContext);
		messageTag15.setParent((Tag)_jspx_th_html_form_0);
		messageTag15.setKey("toolbar.select_zoom");
		messageTag15.setBundle("${topoviz_langset}");
		messageTag15.doStartTag();
		if (messageTag15.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag15);
		return false;
	}

//  fmt:message
	private boolean messageTag16(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag16 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag16.setPageContext(pageContext);
		messageTag16.setParent((Tag)_jspx_th_html_form_0);
		// Interactive-zoom button title, paired with messageTag17.
		messageTag16.setKey("toolbar.interactive_zoom");
		messageTag16.setBundle("${topoviz_langset}");
		messageTag16.doStartTag();
		if (messageTag16.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag16);
		return false;
	}

//  fmt:message
	private boolean messageTag17(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag17 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag17.setPageContext(pageContext);
		messageTag17.setParent((Tag)_jspx_th_html_form_0);
		messageTag17.setKey("toolbar.interactive_zoom");
		messageTag17.setBundle("${topoviz_langset}");
		messageTag17.doStartTag();
		if (messageTag17.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag17);
		return false;
	}

//  fmt:message
	private boolean messageTag18(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag18 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag18.setPageContext(pageContext);
		messageTag18.setParent((Tag)_jspx_th_html_form_0);
		// Overview toggle title, paired with messageTag19.
		messageTag18.setKey("toolbar.toggle_overview");
		messageTag18.setBundle("${topoviz_langset}");
		messageTag18.doStartTag();
		if (messageTag18.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag18);
		return false;
	}

//  fmt:message
	private boolean messageTag19(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag19 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag19.setPageContext(pageContext);
		messageTag19.setParent((Tag)_jspx_th_html_form_0);
		messageTag19.setKey("toolbar.toggle_overview");
		messageTag19.setBundle("${topoviz_langset}");
		messageTag19.doStartTag();
		if (messageTag19.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag19);
		return false;
	}

//  fmt:message
	private boolean messageTag20(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag20 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag20.setPageContext(pageContext);
		messageTag20.setParent((Tag)_jspx_th_html_form_0);
		// Zoom-in button title, paired with messageTag21.
		messageTag20.setKey("toolbar.zoom_in");
		messageTag20.setBundle("${topoviz_langset}");
		messageTag20.doStartTag();
		if (messageTag20.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag20);
		return false;
	}

//  fmt:message
	private boolean messageTag21(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag21 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag21.setPageContext(pageContext);
		messageTag21.setParent((Tag)_jspx_th_html_form_0);
		messageTag21.setKey("toolbar.zoom_in");
		messageTag21.setBundle("${topoviz_langset}");
		messageTag21.doStartTag();
		if (messageTag21.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag21);
		return false;
	}

//  fmt:message
	private boolean messageTag22(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag22 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag22.setPageContext(pageContext);
		messageTag22.setParent((Tag)_jspx_th_html_form_0);
		// Zoom-out button title, paired with messageTag23.
		messageTag22.setKey("toolbar.zoom_out");
		messageTag22.setBundle("${topoviz_langset}");
		messageTag22.doStartTag();
		if (messageTag22.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag22);
		return false;
	}

//  fmt:message
	private boolean messageTag23(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag23 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag23.setPageContext(pageContext);
		messageTag23.setParent((Tag)_jspx_th_html_form_0);
		messageTag23.setKey("toolbar.zoom_out");
		messageTag23.setBundle("${topoviz_langset}");
		messageTag23.doStartTag();
		if (messageTag23.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag23);
		return false;
	}

//  fmt:message
	private boolean messageTag24(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag24 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag24.setPageContext(pageContext);
		messageTag24.setParent((Tag)_jspx_th_html_form_0);
		// Fit-in-window button title, paired with messageTag25.
		messageTag24.setKey("toolbar.fit_in_window");
		messageTag24.setBundle("${topoviz_langset}");
		messageTag24.doStartTag();
		if (messageTag24.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag24);
		return false;
	}

//  fmt:message
	private boolean messageTag25(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag25 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag25.setPageContext(pageContext);
		messageTag25.setParent((Tag)_jspx_th_html_form_0);
		messageTag25.setKey("toolbar.fit_in_window");
		messageTag25.setBundle("${topoviz_langset}");
		messageTag25.doStartTag();
		if (messageTag25.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag25);
		return false;
	}

//  fmt:message
	private boolean messageTag26(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag26 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag26.setPageContext(pageContext);
		messageTag26.setParent((Tag)_jspx_th_html_form_0);
		// Hierarchical layout title. This and the next seven layout tags run only with write
		// access.
		messageTag26.setKey("toolbar.hierarchical_layout");
		messageTag26.setBundle("${topoviz_langset}");
		messageTag26.doStartTag();
		if (messageTag26.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag26);
		return false;
	}

//  fmt:message
	private boolean messageTag27(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag27 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag27.setPageContext(pageContext);
		messageTag27.setParent((Tag)_jspx_th_html_form_0);
		messageTag27.setKey("toolbar.hierarchical_layout");
		messageTag27.setBundle("${topoviz_langset}");
		messageTag27.doStartTag();
		if (messageTag27.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag27);
		return false;
	}

//  fmt:message
	private boolean messageTag28(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag28 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag28.setPageContext(pageContext);
		messageTag28.setParent((Tag)_jspx_th_html_form_0);
		// Symmetric layout title, paired with messageTag29.
		messageTag28.setKey("toolbar.symmetric_layout");
		messageTag28.setBundle("${topoviz_langset}");
		messageTag28.doStartTag();
		if (messageTag28.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag28);
		return false;
	}

//  fmt:message
	private boolean messageTag29(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag29 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag29.setPageContext(pageContext);
		messageTag29.setParent((Tag)_jspx_th_html_form_0);
		messageTag29.setKey("toolbar.symmetric_layout");
		messageTag29.setBundle("${topoviz_langset}");
		messageTag29.doStartTag();
		if (messageTag29.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag29);
		return false;
	}

//  fmt:message
	private boolean messageTag30(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag30 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag30.setPageContext(pageContext);
		messageTag30.setParent((Tag)_jspx_th_html_form_0);
		// Orthogonal layout title. Orthogonal is also the script's default m_Layout before
		// loadData sets the stored layout.
		messageTag30.setKey("toolbar.orthogonal_layout");
		messageTag30.setBundle("${topoviz_langset}");
		messageTag30.doStartTag();
		if (messageTag30.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag30);
		return false;
	}

//  fmt:message
	private boolean messageTag31(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag31 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag31.setPageContext(pageContext);
		messageTag31.setParent((Tag)_jspx_th_html_form_0);
		messageTag31.setKey("toolbar.orthogonal_layout");
		messageTag31.setBundle("${topoviz_langset}");
		messageTag31.doStartTag();
		if (messageTag31.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag31);
		return false;
	}

//  fmt:message
	private boolean messageTag32(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag32 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag32.setPageContext(pageContext);
		messageTag32.setParent((Tag)_jspx_th_html_form_0);
		// Circular layout title, paired with messageTag33.
		messageTag32.setKey("toolbar.circular_layout");
		messageTag32.setBundle("${topoviz_langset}");
		messageTag32.doStartTag();
		if (messageTag32.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag32);
		return false;
	}

//  fmt:message
	private boolean messageTag33(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag33 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag33.setPageContext(pageContext);
		messageTag33.setParent((Tag)_jspx_th_html_form_0);
		messageTag33.setKey("toolbar.circular_layout");
		messageTag33.setBundle("${topoviz_langset}");
		messageTag33.doStartTag();
		if (messageTag33.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag33);
		return false;
	}

//  fmt:message
	private boolean messageTag34(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag34 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag34.setPageContext(pageContext);
		messageTag34.setParent((Tag)_jspx_th_html_form_0);
		// Title of the disabled end-node image for container views; it has no status text.
		messageTag34.setKey("toolbar.toggle_end_nodes");
		messageTag34.setBundle("${topoviz_langset}");
		messageTag34.doStartTag();
		if (messageTag34.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag34);
		return false;
	}

//  fmt:message
	private boolean messageTag35(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag35 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag35.setPageContext(pageContext);
		messageTag35.setParent((Tag)_jspx_th_html_form_0);
		messageTag35.setKey("toolbar.toggle_end_nodes");
		messageTag35.setBundle("${topoviz_langset}");
		messageTag35.doStartTag();
		if (messageTag35.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag35);
		return false;
	}

//  fmt:message
	private boolean messageTag36(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag36 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag36.setPageContext(pageContext);
		messageTag36.setParent((Tag)_jspx_th_html_form_0);
		messageTag36.setKey("toolbar.toggle_end_nodes");
		messageTag36.setBundle("${topoviz_langset}");
		messageTag36.doStartTag();
		if (messageTag36.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag36);
		return false;
	}

//  fmt:message
	private boolean messageTag37(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag37 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag37.setPageContext(pageContext);
		messageTag37.setParent((Tag)_jspx_th_html_form_0);
		// Title of the disabled core image, used for every type except mpls.
		messageTag37.setKey("toolbar.toggle_mpls_core_nodes");
		messageTag37.setBundle("${topoviz_langset}");
		messageTag37.doStartTag();
		if (messageTag37.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag37);
		return false;
	}

//  fmt:message
	private boolean messageTag38(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag38 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag38.setPageContext(pageContext);
		messageTag38.setParent((Tag)_jspx_th_html_form_0);
		// Title of the live core toggle, used only for mpls views; messageTag39 is its status
		// copy.
		messageTag38.setKey("toolbar.toggle_mpls_core_nodes");
		messageTag38.setBundle("${topoviz_langset}");
		messageTag38.doStartTag();
		if (messageTag38.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag38);
		return false;
	}

//  fmt:message
	private boolean messageTag39(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag39 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag39.setPageContext(pageContext);
		messageTag39.setParent((Tag)_jspx_th_html_form_0);
		messageTag39.setKey("toolbar.toggle_mpls_core_nodes");
		messageTag39.setBundle("${topoviz_langset}");
		messageTag39.doStartTag();
		if (messageTag39.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag39);
		return false;
	}

//  fmt:message
	private boolean messageTag40(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag40 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag40.setPageContext(pageContext);
		messageTag40.setParent((Tag)_jspx_th_html_form_0);
		// Settings button title, paired with messageTag41.
		messageTag40.setKey("toolbar.edit_view");
		messageTag40.setBundle("${topoviz_langset}");
		messageTag40.doStartTag();
		if (messageTag40.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag40);
		return false;
	}

//  fmt:message
	private boolean messageTag41(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag41 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag41.setPageContext(pageContext);
		messageTag41.setParent((Tag)_jspx_th_html_form_0);
		messageTag41.setKey("toolbar.edit_view");
		messageTag41.setBundle("${topoviz_langset}");
		messageTag41.doStartTag();
		if (messageTag41.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag41);
		return false;
	}

//  fmt:message
	private boolean messageTag42(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag42 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag42.setPageContext(pageContext);
		messageTag42.setParent((Tag)_jspx_th_html_form_0);
		// Copy or move button title. It is reached only when both role conditions hold.
		messageTag42.setKey("toolbar.copy_move_view");
		messageTag42.setBundle("${topoviz_langset}");
		messageTag42.doStartTag();
		if (messageTag42.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag42);
		return false;
	}

//  fmt:message
	private boolean messageTag43(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag43 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag43.setPageContext(pageContext);
		messageTag43.setParent((Tag)_jspx_th_html_form_0);
		messageTag43.setKey("toolbar.copy_move_view");
		messageTag43.setBundle("${topoviz_langset}");
		messageTag43.doStartTag();
		if (messageTag43.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag43);
		return false;
	}

//  fmt:message
	private boolean messageTag44(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag44 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag44.setPageContext(pageContext);
		messageTag44.setParent((Tag)_jspx_th_html_form_0);
		// Delete button title, written only with write access.
		messageTag44.setKey("toolbar.delete_view");
		messageTag44.setBundle("${topoviz_langset}");
		messageTag44.doStartTag();
		if (messageTag44.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag44);
		return false;
	}

//  fmt:message
	private boolean messageTag45(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag45 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag45.setPageContext(pageContext);
		messageTag45.setParent((Tag)_jspx_th_html_form_0);
		messageTag45.setKey("toolbar.delete_view");
		messageTag45.setBundle("${topoviz_langset}");
		messageTag45.doStartTag();
		if (messageTag45.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag45);
		return false;
	}

//  fmt:message
	private boolean messageTag46(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag46 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag46.setPageContext(pageContext);
		messageTag46.setParent((Tag)_jspx_th_html_form_0);
		// Help button title; messageTag47 supplies the final status text on the page.
		messageTag46.setKey("toolbar.help");
		messageTag46.setBundle("${topoviz_langset}");
		messageTag46.doStartTag();
		if (messageTag46.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag46);
		return false;
	}

//  fmt:message
	private boolean messageTag47(JspTag _jspx_th_html_form_0, PageContext pageContext)
		throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag messageTag47 = (MessageTag)
			messageTagPool.get((messageTagClass == null ?
			messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass));
		messageTag47.setPageContext(pageContext);
		messageTag47.setParent((Tag)_jspx_th_html_form_0);
		// Last message tag. Its status text is written just before the table closes and the
		// message cell is printed.
		messageTag47.setKey("toolbar.help");
		messageTag47.setBundle("${topoviz_langset}");
		messageTag47.doStartTag();
		if (messageTag47.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messageTagPool.reuse(messageTag47);
		return false;
	}

	/**
	 * Resolves a tag handler class by name for the lazy class fields above.
	 */
	static Class loadClass(String className)
	{
		try
		{
			// Uses Class.forName, which loads through this class's own loader, so the handler
			// classes must be visible to the web application.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Turns the checked exception into an Error. It still reaches the catch of Throwable
			// in _jspService and is passed to handlePageException like any other failure.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
