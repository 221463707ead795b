/*
 * Renders the toolbar frame of the network-view navigation pane: a script block, then a form
 * posting to /netview/TreeToolBar that holds a view-type drop-down and, when write access is
 * granted, a "new view" button. _jspService writes the static markup and calls one private helper
 * per custom tag. Each helper borrows a handler from its pool, configures it, runs the tag
 * lifecycle, and returns true when the tag asks to skip the rest of the page; the caller then
 * returns at once. Shared state lives in request scope: the viewTypeList bean must exist before
 * the form's options tag reads it, and the topoviz_langset bundle must be stored before any
 * message helper resolves a key. The accessLevel and accessId request attributes feed both the
 * permission check and the URL-encoded query strings in the emitted JavaScript.
 */
package com.velvedex.topoviz.jsp.netview.pages;

import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.server.SecurityDAO;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.OptionsCollectionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * Servlet backing the toolbar page; handler pools are per instance, so _jspInit must run before
 * any request and _jspDestroy after the last one.
 */
public final class left_005fnavigation_005ftoolbar_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptors this page depends on, handed out through getDependants; the vector is
   * shared by all instances and filled once in the static block.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/fmt.tld");
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
  }

  /**
   * Returns the shared vector itself, so a caller that modifies the list changes it for every
   * instance.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * URL-encodes a value as UTF-8 for the query strings written into the page's JavaScript;
   * String.valueOf turns null into the text "null", so a missing attribute encodes as null rather
   * than failing, and "a b&c" becomes "a+b%26c".
   */
  private static String encodeParam(String value) throws java.io.UnsupportedEncodingException {
    return java.net.URLEncoder.encode(String.valueOf(value), "UTF-8");
  }

  /**
   * One handler pool per distinct tag usage; each helper below draws from exactly one of these and
   * hands the handler back after a normal finish.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fsetBundle_0026_005fscope_005fbasename_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fbase_0026_005ftarget_005fhref_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction;
  private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody_005f0;
  private TagHandlerPool _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fproperty_005fonchange;
  private TagHandlerPool _005fjspx_005ftagPool_005fbean_005foptionsCollection_0026_005fvalue_005fproperty_005fname_005flabel;

  /**
   * Creates every pool from this servlet's config; the helpers dereference these fields without
   * null checks, so this must complete before _jspService runs.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005ffmt_005fsetBundle_0026_005fscope_005fbasename_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fbase_0026_005ftarget_005fhref_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody_005f0 = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fproperty_005fonchange = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fbean_005foptionsCollection_0026_005fvalue_005fproperty_005fname_005flabel = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases each pool so pooled handlers can free their resources when the servlet is taken out
   * of service.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005ffmt_005fsetBundle_0026_005fscope_005fbasename_005fnobody.release();
    _005fjspx_005ftagPool_005fhtml_005fbase_0026_005ftarget_005fhref_005fnobody.release();
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.release();
    _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction.release();
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody_005f0.release();
    _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fproperty_005fonchange.release();
    _005fjspx_005ftagPool_005fbean_005foptionsCollection_0026_005fvalue_005fproperty_005fname_005flabel.release();
  }

  /**
   * Builds the whole response in order: page context, request-scope list bean, message bundle,
   * permission check, head and script, then the form; any helper returning true ends the response
   * early.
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
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are this servlet, no error page URL, a session required, an 8192-character
      // output buffer and auto-flush on; the buffer is what lets the catch block discard partial
      // output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\n\n\n\n");


// Finds or creates the request-scope list that the options tag later reads by the name
// viewTypeList; if the name were changed here it would also have to change in the options helper.
ListBean viewTypeList = null;

// The lookup and the store run under one lock on the request, so two threads sharing it cannot
// each create and store a separate bean.
synchronized (request)
{
  viewTypeList = (ListBean)pageContext.getAttribute("viewTypeList", PageContext.REQUEST_SCOPE);
  if (viewTypeList==null)
  {
    viewTypeList = new ListBean();
    pageContext.setAttribute("viewTypeList", viewTypeList, PageContext.REQUEST_SCOPE);
  }
}

      out.write('\n');
      out.write('\n');
      // The bundle has to be stored before the message helpers run, since each of them resolves
      // ${topoviz_langset} to find its texts.
      if (_jspx_meth_fmt_005fsetBundle_005f0(pageContext))
        return;
      out.write('\n');
      out.write('\n');

// Both attributes are read once and reused for the permission check and for every encoded URL
// parameter below; either may be null.
String accessLevel = (String)request.getAttribute("accessLevel");
String accessId = (String)request.getAttribute("accessId");

// The result decides two things: whether newView() is written into the script, and whether the
// form shows the new-view button that calls it.
boolean hasWriteAccess = SecurityDAO.hasReadWritePermission(request, accessLevel, accessId);

      out.write("\n\n<html>\n<head>\n\t");
      if (_jspx_meth_html_005fbase_005f0(pageContext))
        return;
      out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>Toolbar</title>\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script type=\"text/javascript\" language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n\t<script language=\"JavaScript\">\n\t<!--\n\n");
 
// newView() is emitted only with write access, which keeps the script consistent with the button
// in the form helper, the button's only caller.
if ( hasWriteAccess ) 
{

      out.write("\n\tfunction newView()\n\t{\n\t\twindow.open(\"");
      out.print(request.getContextPath());
      out.write("/netview/Properties.do?id=-1\" +\n\t\t\t\"&accessLevel=");
      // Values are encoded before being placed inside a JavaScript string, so characters such as &
      // or a quote arrive percent-escaped instead of breaking the URL or the script.
      out.print(encodeParam(accessLevel));
      out.write("&accessId=");
      out.print(encodeParam(accessId));
      out.write("\", \"properties\",\n\t\t\t'width=");
      // The width and height messages are written inline into the window.open feature string, so
      // the bundle values should be plain numbers for the features text to stay valid.
      if (_jspx_meth_fmt_005fmessage_005f0(pageContext))
        return;
      out.write(",' +\n\t\t\t'height=");
      if (_jspx_meth_fmt_005fmessage_005f1(pageContext))
        return;
      out.write("').focus();\n\t}\n");

}

      // refreshTree() points the sibling frame named topoviz_left_navigation_content at the view
      // tree with reload=true; the form's body onLoad calls it, so every load of this toolbar
      // reloads that tree.
      out.write("\n\n\tfunction selectViewType()\n\t{\n\t\tdocument.forms[0].submit();\n\t}\n\n\tfunction refreshTree()\n\t{\n\t\tparent.topoviz_left_navigation_content.location = \r\n\t\t\t\"");
      out.print(request.getContextPath());
      out.write("/components/htmltree/viewtree\" +\r\n\t\t\t\"?reload=true&accessLevel=");
      out.print(encodeParam(accessLevel));
      out.write("&accessId=");
      out.print(encodeParam(accessId));
      out.write("\";\r\n\t}\n\n\t-->\n\t</script>\n</head>\n\n");
      // hasWriteAccess is passed in because the form body is written by a separate method that
      // cannot see this local.
      if (_jspx_meth_html_005fform_005f0(pageContext, hasWriteAccess))
        return;
      out.write("\n</html>\n\n");
    } catch (Throwable t) {
      // SkipPageException is the normal signal for a tag ending the page, so it is swallowed
      // without any error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clears any buffered partial page so the error output does not follow half-written
        // markup; a zero buffer size means nothing is held back to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is null if the failure came before it was obtained, in which case the
        // exception is dropped here.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including early returns, so the page context always goes back to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Stores the topoviz resource bundle in request scope under topoviz_langset; the tag has no
   * body, so only its start and end are run.
   */
  private boolean _jspx_meth_fmt_005fsetBundle_005f0(PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SetBundleTag _jspx_th_fmt_005fsetBundle_005f0 = (SetBundleTag) _005fjspx_005ftagPool_005ffmt_005fsetBundle_0026_005fscope_005fbasename_005fnobody.get(org.apache.taglibs.standard.tag.el.fmt.SetBundleTag.class);
    _jspx_th_fmt_005fsetBundle_005f0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fsetBundle_005f0.setParent(null);
    _jspx_th_fmt_005fsetBundle_005f0.setBasename("topoviz");
    _jspx_th_fmt_005fsetBundle_005f0.setVar("topoviz_langset");
    _jspx_th_fmt_005fsetBundle_005f0.setScope("request");
    int _jspx_eval_fmt_005fsetBundle_005f0 = _jspx_th_fmt_005fsetBundle_005f0.doStartTag();
    // SKIP_PAGE from the end tag makes this return true, which ends _jspService before anything
    // else is written.
    if (_jspx_th_fmt_005fsetBundle_005f0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    // Handing the handler back only after a normal end lets the next request reuse it already
    // configured for this tag.
    _005fjspx_005ftagPool_005ffmt_005fsetBundle_0026_005fscope_005fbasename_005fnobody.reuse(_jspx_th_fmt_005fsetBundle_005f0);
    return false;
  }

  /**
   * Emits the Struts base element inside head; no attributes are set on the handler, so its output
   * rests on the tag's own defaults.
   */
  private boolean _jspx_meth_html_005fbase_005f0(PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    BaseTag _jspx_th_html_005fbase_005f0 = (BaseTag) _005fjspx_005ftagPool_005fhtml_005fbase_0026_005ftarget_005fhref_005fnobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_005fbase_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fbase_005f0.setParent(null);
    int _jspx_eval_html_005fbase_005f0 = _jspx_th_html_005fbase_005f0.doStartTag();
    if (_jspx_th_html_005fbase_005f0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _005fjspx_005ftagPool_005fhtml_005fbase_0026_005ftarget_005fhref_005fnobody.reuse(_jspx_th_html_005fbase_005f0);
    return false;
  }

  /**
   * Writes the localised text for nav_toolbar.new_view as the new-view button's title; the form
   * handler is set as parent so the tag sits in the form's nesting.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f2(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_fmt_005fmessage_005f2 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody_005f0.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f2.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_fmt_005fmessage_005f2.setKey("nav_toolbar.new_view");
    // The bundle is given as an expression string that the tag evaluates against the request-scope
    // bundle stored earlier.
    _jspx_th_fmt_005fmessage_005f2.setBundle("${topoviz_langset}");
    int _jspx_eval_fmt_005fmessage_005f2 = _jspx_th_fmt_005fmessage_005f2.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody_005f0.reuse(_jspx_th_fmt_005fmessage_005f2);
    return false;
  }

  /**
   * Same key and bundle as the title helper, but its text lands in the onMouseOver status-bar
   * message, so both places show the same label.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f3(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_fmt_005fmessage_005f3 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody_005f0.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f3.setParent((Tag) _jspx_th_html_005fform_005f0);
    _jspx_th_fmt_005fmessage_005f3.setKey("nav_toolbar.new_view");
    _jspx_th_fmt_005fmessage_005f3.setBundle("${topoviz_langset}");
    int _jspx_eval_fmt_005fmessage_005f3 = _jspx_th_fmt_005fmessage_005f3.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody_005f0.reuse(_jspx_th_fmt_005fmessage_005f3);
    return false;
  }

  /**
   * Renders one option per element of the viewTypeList bean's list property, taking each option's
   * text from the element's label property and its submitted value from its value property.
   */
  private boolean _jspx_meth_html_005foptionsCollection_005f0(JspTag _jspx_th_html_005fselect_005f0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OptionsCollectionTag _jspx_th_html_005foptionsCollection_005f0 = (OptionsCollectionTag) _005fjspx_005ftagPool_005fbean_005foptionsCollection_0026_005fvalue_005fproperty_005fname_005flabel.get(org.apache.struts.taglib.html.OptionsCollectionTag.class);
    _jspx_th_html_005foptionsCollection_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005foptionsCollection_005f0.setParent((Tag) _jspx_th_html_005fselect_005f0);
    // Looks up the bean by name, which finds the instance _jspService placed in request scope;
    // that step must come first in the request.
    _jspx_th_html_005foptionsCollection_005f0.setName("viewTypeList");
    _jspx_th_html_005foptionsCollection_005f0.setProperty("list");
    _jspx_th_html_005foptionsCollection_005f0.setLabel("label");
    _jspx_th_html_005foptionsCollection_005f0.setValue("value");
    int _jspx_eval_html_005foptionsCollection_005f0 = _jspx_th_html_005foptionsCollection_005f0.doStartTag();
    if (_jspx_th_html_005foptionsCollection_005f0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _005fjspx_005ftagPool_005fbean_005foptionsCollection_0026_005fvalue_005fproperty_005fname_005flabel.reuse(_jspx_th_html_005foptionsCollection_005f0);
    return false;
  }

  /**
   * Resolves the new-view window width; with no key attribute set, the JSTL message tag uses its
   * evaluated body as the key.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f0.setParent(null);
    _jspx_th_fmt_005fmessage_005f0.setBundle("${topoviz_langset}");
    // A body tag is driven through the standard cycle: skip, include directly, or buffer into a
    // pushed BodyContent that the tag reads when it ends.
    int _jspx_eval_fmt_005fmessage_005f0 = _jspx_th_fmt_005fmessage_005f0.doStartTag();
    if (_jspx_eval_fmt_005fmessage_005f0 != Tag.SKIP_BODY) {
      // When buffering, pushBody swaps out the writer, so the key text printed below goes into the
      // tag's body content and not the page.
      if (_jspx_eval_fmt_005fmessage_005f0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_fmt_005fmessage_005f0.setBodyContent((BodyContent) out);
        _jspx_th_fmt_005fmessage_005f0.doInitBody();
      }
      do {
        // This literal is the message key, for example printed once and then looked up in
        // topoviz_langset when the end tag runs.
        out.print("netview_props.width");
        int evalDoAfterBody = _jspx_th_fmt_005fmessage_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // popBody restores the enclosing writer; skipping it would leave later page output going
      // into this tag's buffer.
      if (_jspx_eval_fmt_005fmessage_005f0 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
    return false;
  }

  /**
   * Height counterpart of the width helper; the key comes from the body, and the looked-up text is
   * written into the window.open features.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f1(PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_fmt_005fmessage_005f1 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f1.setParent(null);
    _jspx_th_fmt_005fmessage_005f1.setBundle("${topoviz_langset}");
    int _jspx_eval_fmt_005fmessage_005f1 = _jspx_th_fmt_005fmessage_005f1.doStartTag();
    if (_jspx_eval_fmt_005fmessage_005f1 != Tag.SKIP_BODY) {
      if (_jspx_eval_fmt_005fmessage_005f1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_fmt_005fmessage_005f1.setBodyContent((BodyContent) out);
        _jspx_th_fmt_005fmessage_005f1.doInitBody();
      }
      do {
        // Body text used as the lookup key for the window height.
        out.print("netview_props.height");
        int evalDoAfterBody = _jspx_th_fmt_005fmessage_005f1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_fmt_005fmessage_005f1 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f1);
    return false;
  }

  /**
   * Renders the viewType drop-down whose onchange submits the first form on the page; its options
   * come from the nested options helper.
   */
  private boolean _jspx_meth_html_005fselect_005f0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SelectTag _jspx_th_html_005fselect_005f0 = (SelectTag) _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fproperty_005fonchange.get(org.apache.struts.taglib.html.SelectTag.class);
    _jspx_th_html_005fselect_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fselect_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
    // viewType is the form property that sets the selected option and the posted field name.
    _jspx_th_html_005fselect_005f0.setProperty("viewType");
    _jspx_th_html_005fselect_005f0.setOnchange("selectViewType();");
    int _jspx_eval_html_005fselect_005f0 = _jspx_th_html_005fselect_005f0.doStartTag();
    // The select tag follows the same body cycle as the message tags; its body holds the nested
    // options tag and some whitespace.
    if (_jspx_eval_html_005fselect_005f0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_005fselect_005f0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_005fselect_005f0.setBodyContent((BodyContent) out);
        _jspx_th_html_005fselect_005f0.doInitBody();
      }
      do {
        out.write("\r\n\t\t\t\t\t");
        // A true result here is passed straight up, so a skip from the inner tag ends the select,
        // the form and the page together.
        if (_jspx_meth_html_005foptionsCollection_005f0(_jspx_th_html_005fselect_005f0, pageContext))
          return true;
        out.write("\r\n\t\t\t\t");
        int evalDoAfterBody = _jspx_th_html_005fselect_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the outer writer once the select's buffered body has been handed to the tag.
      if (_jspx_eval_html_005fselect_005f0 != BodyTag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_005fselect_005f0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _005fjspx_005ftagPool_005fhtml_005fselect_0026_005fproperty_005fonchange.reuse(_jspx_th_html_005fselect_005f0);
    return false;
  }

  /**
   * Renders the form posting to /netview/TreeToolBar, and inside it the body element, the toolbar
   * table, the optional new-view button and the view-type select.
   */
  private boolean _jspx_meth_html_005fform_005f0(PageContext _jspx_page_context, boolean hasWriteAccess)
          throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    FormTag _jspx_th_html_005fform_005f0 = (FormTag) _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction.get(org.apache.struts.taglib.html.FormTag.class);
    _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html_005fform_005f0.setParent(null);
    _jspx_th_html_005fform_005f0.setAction("/netview/TreeToolBar");
    int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
    // Unlike the other body tags, no body is pushed here, so the markup goes straight to the page
    // writer each time the loop runs.
    if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
      do {
        out.write("\n<body onLoad=\"javascript:refreshTree();\">\n<table class=\"toolbar\" width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t<!-- the controls for this area -->\n\t<tr>\n\t\t<td align=\"left\">\n\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t<tr>\n\t\t\t\n");
        // The button appears only with write access; without it only the select cell is written.
        if ( hasWriteAccess ) {
          out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_new.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
          if (_jspx_meth_fmt_005fmessage_005f2(_jspx_th_html_005fform_005f0, pageContext))
            return true;
          out.write("\"\n\t\t\t\t\tonClick=\"javascript:newView();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
          if (_jspx_meth_fmt_005fmessage_005f3(_jspx_th_html_005fform_005f0, pageContext))
            return true;
          out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n");
        }
        out.write("\t\n\t\t\t<td>\r\n\t\t\t\t");
        // The select comes after the optional button in the same row, so with write access the row
        // reads button then drop-down.
        if (_jspx_meth_html_005fselect_005f0(_jspx_th_html_005fform_005f0, pageContext))
          return true;
        out.write("\r\n\t\t\t</td>      \r\n\r\n\t\t\t\n\t\t</tr>\n\t\t</table>\n\t\t</td>\n\t</tr>\n</table>\n\n</body>\n");
        // The loop repeats only while doAfterBody asks for another pass; otherwise the body is
        // written once.
        int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // Once the end tag has closed the form, a normal finish hands the handler back to its pool and
    // returns false to _jspService.
    if (_jspx_th_html_005fform_005f0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _005fjspx_005ftagPool_005fhtml_005fform_0026_005faction.reuse(_jspx_th_html_005fform_005f0);
    return false;
  }
}
