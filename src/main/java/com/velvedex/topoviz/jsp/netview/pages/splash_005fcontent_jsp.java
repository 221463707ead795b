/*
 * Renders an HTML page with a centred splash image and, when a "message" request attribute is
 * present, a localized text found by using that attribute's value as a key in the "topoviz"
 * bundle. _jspService writes the markup in order and calls helper methods for each tag. Each
 * helper borrows a handler from a pool built in _jspInit, runs it and gives it back. A helper
 * returning true means its tag asked to skip the rest of the page, so the service method returns
 * at once. The bundle helper must run before the message helper, which reads the bundle back from
 * the request attribute "topoviz_langset".
 */
package com.velvedex.topoviz.jsp.netview.pages;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Splash frame content page showing the splash image and any message passed in the request.
 */
public final class splash_005fcontent_jsp
    extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Tag library descriptor paths the page depends on; getDependants hands back this shared static
   * list itself, not a copy.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(3);
    _jspx_dependants.add("/WEB-INF/struts-html.tld");
    _jspx_dependants.add("/WEB-INF/c.tld");
    _jspx_dependants.add("/WEB-INF/fmt.tld");
  }

  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * One pool per tag use, filled by _jspInit and released by _jspDestroy, so the helpers can only
   * work between those two calls.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_fmt$setBundle_005f0_basename_var_scope_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html$base_005fhref_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_c$if_005f0_test;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_th_fmt$message_005f0_key_bundle_nobody;

  public void _jspInit() {
    _jspx_th_fmt$setBundle_005f0_basename_var_scope_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_html$base_005fhref_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_c$if_005f0_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_th_fmt$message_005f0_key_bundle_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    _jspx_th_fmt$setBundle_005f0_basename_var_scope_nobody.release();
    _jspx_th_html$base_005fhref_nobody.release();
    _jspx_th_c$if_005f0_test.release();
    _jspx_th_fmt$message_005f0_key_bundle_nobody.release();
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Session enabled, an 8192-character buffer and autoflush on; because output is buffered,
      // the catch block can discard a half-written page before error handling takes over.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\n\n\n\n\n");
      // Stores the "topoviz" bundle in request scope under "topoviz_langset", which the message
      // tag inside the c:if body later resolves; a SKIP_PAGE result stops the page with nothing
      // more written.
      if (_jspx_meth_fmt$setBundle_005f0(pageContext))
        return;
      out.write('\n');
      out.write('\n');

	String message = (String)request.getAttribute("message");

      out.write("\n\n<html>\n<head>\n\t");
      if (_jspx_meth_html$base_005f0(pageContext))
        return;
      out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>NETCOOL/Precision</title>\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script type=\"text/javascript\" language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n\t<script language=\"JavaScript\">\n\t\t<!--\n\t\t\n\t\tfunction onLoad()\n\t\t{\n\t\t\t");

			// The parameter only has to exist, even with an empty value; then onLoad gets code
			// that finds the tree frame and points it at the tree view with reload=true, otherwise
			// onLoad stays empty.
			if (request.getParameter("refreshTree") != null) {
			
      out.write("\n\t\t\tvar treeFrame = findFrame(\"topoviz_left_navigation_content\", top);\n\t\t\tif (treeFrame != null)\n\t\t\t{\n\t\t\t\ttreeFrame.location=\n\t\t\t\t\t\"");
      // Prefixing the context path makes the tree URL absolute for the deployment, unlike the
      // relative ../../ paths used for styles, scripts and the image.
      out.print( request.getContextPath() );
      out.write("/components/htmltree/viewtree?reload=true\";\n\t\t\t}\n\t\t\t");
			}
			
      out.write("\n\t\t}\n\n\t\t-->\n\t</script>\n</head>\n\n<body style=\"padding: 4 4 4 4; border-width: 0 0 0 0;\" onLoad=\"onLoad();\">\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"0\" width=\"100%\" height=\"100%\">\n\t<tr>\n\t\t<td align=\"center\"><img src=\"../../images/precision_splash.png\" border=\"0\" style=\"border: solid; border-width: 2 2 2 2; border-color: #ccc;\"></td>\n\t</tr>\t\t\t\n\t<tr>\n\t\t<td align=\"center\">\n\t\t\t");
      // Writes the localized message under the image only when the "message" attribute is set;
      // otherwise the cell stays empty.
      if (_jspx_meth_c$if_005f0(pageContext))
        return;
      out.write("\n\t\t</td>\n\t</tr>\n</table>\n</body>\n</html>\n");
    } catch (Throwable t) {
      // A SkipPageException is a normal early stop and is swallowed; any other error clears
      // buffered output, if a buffer exists, and is passed to the page context's error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after a helper reports SKIP_PAGE, so the
      // page context is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Configures a pooled setBundle handler with basename "topoviz", var "topoviz_langset" and
   * request scope. On SKIP_PAGE it returns true without returning the handler to the pool;
   * otherwise it returns the handler for reuse and reports false.
   */
  private boolean _jspx_meth_fmt$setBundle_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:setBundle
    org.apache.taglibs.standard.tag.el.fmt.SetBundleTag _jspx_th_fmt$setBundle_005f0 = (org.apache.taglibs.standard.tag.el.fmt.SetBundleTag) _jspx_th_fmt$setBundle_005f0_basename_var_scope_nobody.get(org.apache.taglibs.standard.tag.el.fmt.SetBundleTag.class);
    _jspx_th_fmt$setBundle_005f0.setPageContext(_jspx_page_context);
    _jspx_th_fmt$setBundle_005f0.setParent(null);
    _jspx_th_fmt$setBundle_005f0.setBasename("topoviz");
    _jspx_th_fmt$setBundle_005f0.setVar("topoviz_langset");
    _jspx_th_fmt$setBundle_005f0.setScope("request");
    _jspx_th_fmt$setBundle_005f0.doStartTag();
    if (_jspx_th_fmt$setBundle_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_th_fmt$setBundle_005f0_basename_var_scope_nobody.reuse(_jspx_th_fmt$setBundle_005f0);
    return false;
  }

  private boolean _jspx_meth_html$base_005f0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html$base_005f0 = (org.apache.struts.taglib.html.BaseTag) _jspx_th_html$base_005fhref_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html$base_005f0.setPageContext(_jspx_page_context);
    _jspx_th_html$base_005f0.setParent(null);
    _jspx_th_html$base_005f0.doStartTag();
    if (_jspx_th_html$base_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_th_html$base_005fhref_nobody.reuse(_jspx_th_html$base_005f0);
    return false;
  }

  /**
   * The test ${message != null} is evaluated against scoped attributes, so it finds the request
   * attribute "message" by name. The body runs once and repeats only if doAfterBody returns
   * EVAL_BODY_AGAIN. An early return from the nested message tag skips doEndTag and leaves this
   * handler unreturned to its pool.
   */
  private boolean _jspx_meth_c$if_005f0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c$if_005f0 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_th_c$if_005f0_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    _jspx_th_c$if_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c$if_005f0.setParent(null);
    _jspx_th_c$if_005f0.setTest("${message != null}");
    int _jspx_eval_c$if_005f0 = _jspx_th_c$if_005f0.doStartTag();
    if (_jspx_eval_c$if_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t");
        if (_jspx_meth_fmt$message_005f0(_jspx_th_c$if_005f0, _jspx_page_context))
          return true;
        out.write("\t\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c$if_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c$if_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_th_c$if_005f0_test.reuse(_jspx_th_c$if_005f0);
    return false;
  }

  /**
   * The key is the attribute's value, so "message" must hold a bundle key rather than display
   * text; the enclosing if tag is set as parent so nesting is visible to the handler.
   */
  private boolean _jspx_meth_fmt$message_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_c$if_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt$message_005f0 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_th_fmt$message_005f0_key_bundle_nobody.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt$message_005f0.setPageContext(_jspx_page_context);
    _jspx_th_fmt$message_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c$if_005f0);
    _jspx_th_fmt$message_005f0.setKey("${message}");
    _jspx_th_fmt$message_005f0.setBundle("${topoviz_langset}");
    _jspx_th_fmt$message_005f0.doStartTag();
    if (_jspx_th_fmt$message_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_th_fmt$message_005f0_key_bundle_nobody.reuse(_jspx_th_fmt$message_005f0);
    return false;
  }
}
