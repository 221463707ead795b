/*
 * Renders an HTML page that embeds the topology viewer applet, choosing the client class, archive
 * list and locale parameters for each request. _jspService builds the archive and version lists
 * first and writes the page head through the Struts base tag helper. It then runs two
 * browser-conditional tag sections, one for "ie" and one for "ns", and each writes its own OBJECT,
 * script or EMBED markup. Tag handlers come from two pools created in _jspInit and released in
 * _jspDestroy. Any failure other than a skip-page signal clears the buffered output and is handed
 * to the page context for error handling.
 */
package com.velvedex.topoviz.jsp;

import com.velvedex.topoviz.server.TopoContext;

import java.io.IOException;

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

public final class topoviz_005fapplet_jsp extends org.apache.jasper.runtime.HttpJspBase
	implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Tag library descriptor paths this page depends on; filled once in the static block and handed
   * out by getDependants.
   */
  private static java.util.Vector _jspx_includes;

  static {
    _jspx_includes = new java.util.Vector(2);
    _jspx_includes.add("/WEB-INF/struts-html.tld");
    _jspx_includes.add("/WEB-INF/ncw-utils.tld");
  }

  /**
   * Returns the same Vector instance on every call, so every caller shares the two descriptor
   * paths.
   */
  public java.util.List getDependants() {
    return _jspx_includes;
  }

  /**
   * Pools that lend out and take back tag handler instances: this one serves both
   * browser-conditional sections of each request, the next one serves the base tag.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_oj_browser_ns1;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base;

  /**
   * Both pools are built from the servlet config here, so _jspService depends on this having run
   * first.
   */
  public void _jspInit() {
    _jspx_tagPool_oj_browser_ns1 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_html_base = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by both pools when the page is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_oj_browser_ns1.release();
    _jspx_tagPool_html_base.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
      // The arguments ask for no error page, a session, an 8192-character buffer and auto flush;
      // because a session is requested, session below can be used for the clientWebtopURL lookup.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the page's top-level writer, because out is swapped for body-content
      // writers inside the tag sections and the error path must clear the top-level buffer.
      _jspx_out = out;


  // Comma-separated archive list whose entries must line up one-to-one with CACHE_VERSION: ten
  // jars here against ten copies of versionStr.
  String CACHE_ARCHIVE = "/ncp_topoviz/applets/lib/ncp_TopovizClient.jar,/ncp_topoviz/applets/lib/tsallcanvas708dev.jar,/ncp_topoviz/applets/lib/tsallapplication708dev.jar,/ncp_topoviz/applets/lib/tsallgraphicaldrawing708dev.jar,/ncp_topoviz/applets/lib/tsallinteractiveediting708dev.jar,/ncp_topoviz/applets/lib/tsallinteractiveviewing708dev.jar,/ncp_topoviz/applets/lib/tsalllayoutclient708dev.jar,/ncp_topoviz/applets/lib/iText.jar,/ncp_topoviz/applets/lib/pngEncoder.jar,/ncp_topoviz/applets/lib/batik-all.jar";
  String versionStr = com.riversoft.riv_web.version.CNCPVersion.getInstance().getHexVersion();
  // Every archive gets the same version string; for example, a version of "a1" gives
  // "a1,a1,...,a1" with ten entries.
  String CACHE_VERSION = versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr;

  // Check client.layout property to see if we add tsalllayoutserver708dev.jar.
  if (TopoContext.getContext().getProperty("client.layout", false))
  {
    // Appending to both lists together keeps them the same length, eleven entries each when the
    // property test is true.
    CACHE_ARCHIVE = CACHE_ARCHIVE + ",/ncp_topoviz/applets/lib/tsalllayoutserver708dev.jar";
    CACHE_VERSION = CACHE_VERSION + "," + versionStr;
  }
  // Read from the session and printed as it stands into the webtopURL value in every branch.
  String clientWebtopURL = (String)session.getAttribute ("clientWebtopURL");

      out.write("\n\n\n\n\n");
      out.write("\n\n<html>\n<head>\n");
      out.write("\t");
      // A true result means the base tag asked to skip the rest of the page, so nothing further is
      // written.
      if (_jspx_meth_html_base_0(pageContext))
        return;
      out.write("\n");
      // The script functions forward calls from the applet to the toolbar frame of the parent
      // window; changeSeed applies the change right after setting the seed.
      out.write("\t<title>Topoviz Applet</title>\n\t<link rel=stylesheet TYPE=\"text/css\" href=\"styles/master.css\" title=\"Default\">\n\t<script language=\"JavaScript\" src=\"scripts/ie_createcontrol.js\"></script>\n\t<script LANGUAGE=\"JavaScript\">\n\n\t\tfunction changeView(newId)\n\t\t{\n\t\t\tparent.toolbar.location = \"netview/ToolBar.do?action=view&id=\" + newId;\n\t\t}\n\n\t\tfunction toggleMPLSCoreNodes()\n\t\t{\n\t\t\tparent.toolbar.toggleMPLSCoreNodes();\n\t\t}\n\n\t\tfunction overviewWindowClosed()\n\t\t{\n\t\t\tparent.toolbar.onOverviewWindowClose();\n\t\t}\n\n\t\tfunction changeSeed(newSeed)\n\t\t{\n\t\t\tparent.toolbar.changeSeed(newSeed);\n\t\t\tparent.toolbar.applyChanges();\n\t\t}\r\n\t\t\n\t\tfunction refreshApplet(managedStatus)\n\t\t{\n\t\t\tparent.toolbar.refreshExtraData();\n\t\t}\n\n\t</script>\n</head>\n\n<BODY bgcolor=\"999999\" leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\n\n<center>\n");
      //  ncw-utils:brcon browser="ie"
      com.velvedex.ncw.taglibs.utility.BrowserConditionalSection _jspx_th_oj_browser_ns_0 = (com.velvedex.ncw.taglibs.utility.BrowserConditionalSection) _jspx_tagPool_oj_browser_ns1.get(com.velvedex.ncw.taglibs.utility.BrowserConditionalSection.class);
      _jspx_th_oj_browser_ns_0.setPageContext(pageContext);
      _jspx_th_oj_browser_ns_0.setParent(null);
      _jspx_th_oj_browser_ns_0.setBrowser("ie");
      // Standard tag protocol: SKIP_BODY omits the section, EVAL_BODY_INCLUDE writes the body
      // straight to out, and any other result buffers it in a pushed body content that the handler
      // receives.
      int _jspx_eval_oj_browser_ns_0 = _jspx_th_oj_browser_ns_0.doStartTag();
      if (_jspx_eval_oj_browser_ns_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_oj_browser_ns_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_oj_browser_ns_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_oj_browser_ns_0.doInitBody();
        }
        // The body is written once and is repeated only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write('\r');
          out.write('\n');
// When the client.plugin.ieautoactivate test is true, the applet is built by the createControl
// script function inside the IE_TOPOVIZ_APPLET div; otherwise a literal OBJECT tag is written.
if (TopoContext.getContext().getProperty("client.plugin.ieautoactivate", true))
{
          out.write("\n\t<div id=\"IE_TOPOVIZ_APPLET\">\n\t</div>\n\t<script language=\"JScript\">\n\t\t// Define additional HTML.\n\t\tvar additionalHTML = \n\t\t\t");
// Only the exact parameter value "true" selects NetViewClient; a missing or any other value
// selects HopViewClient, and the same rule is applied in all three markup forms.
if ("true".equals(request.getParameter("NETWORKVIEW")))
{
          out.write("\n\t\t\t'<PARAM NAME = \"CODE\" VALUE = \"com.velvedex.topoviz.venus.NetViewClient\" >' +\n\t\t\t");

}
else
{
          out.write("\n\t\t\t'<PARAM NAME = \"CODE\" VALUE = \"com.velvedex.topoviz.venus.HopViewClient\" >' +\n\t\t\t");

}
          out.write("\n\t\t\t'<PARAM NAME = \"scriptable\" VALUE = \"true\">' +\n\t\t\t'<PARAM NAME = \"mayscript\" VALUE = \"true\">' +\n\t\t\t'<PARAM NAME = \"cache_archive\" VALUE = \"");
          out.print( CACHE_ARCHIVE );
          out.write("\">' +\n\t\t\t'<PARAM NAME = \"cache_version\" VALUE = \"");
          out.print( CACHE_VERSION );
          out.write("\">' +\n\t\t\t'<PARAM NAME = \"");
          out.print("netcool_rw");
          out.write("\" VALUE = \"");
          // Writes true or false depending on whether the user holds the role whose name was just
          // written as the parameter name.
          out.print(request.isUserInRole("netcool_rw"));
          out.write("\">' +\n\t\t\t");

				java.util.Enumeration allLocales = request.getLocales();
				
          out.write("\n\t\t\t");

				// Language and country here come from getLocaleWithBundle applied to all of the
				// request's preferred locales, not from request.getLocale() as in the OBJECT
				// branch below.
				java.util.Locale serverLocale = TopoContext.getContext().getLocaleWithBundle(allLocales);
				
          out.write("\n\t\t\t'<PARAM NAME = \"clientLocaleLang\" VALUE = \"");
          out.print( serverLocale.getLanguage() );
          out.write("\">' +\n\t\t\t'<PARAM NAME = \"clientLocaleCount\" VALUE = \"");
          out.print( serverLocale.getCountry() );
          out.write("\">' +\n\t\t\t'<PARAM NAME = \"webtopURL\" VALUE = \"");
          out.print( clientWebtopURL);
          out.write("\">';\n\t\t\n\t\t// Create applet.\n\t\tcreateControl(\"IE_TOPOVIZ_APPLET\",\n\t\t\t\"");
          out.print(TopoContext.getContext().getPluginClassId());
          out.write("\",\n\t\t\t\"");
          // The download page passed in depends on whether the request arrived over a secure
          // connection.
          out.print(TopoContext.getContext().getPluginIEDownloadPage(request.isSecure()));
          out.write("\",\n\t\t\t\"100%\",\n\t\t\t\"100%\",\n\t\t\t\"topoviz_applet\",\n\t\t\t\"topoviz_applet\",\n\t\t\t\"middle\",\n\t\t\tadditionalHTML);\n\t</script>\r\n");

}
else
{
          // This OBJECT form writes no role parameter and takes language and country directly from
          // request.getLocale().
          out.write("\r\n\t<OBJECT\r\n\t    classid = \"");
          out.print(TopoContext.getContext().getPluginClassId());
          out.write("\"\r\n\t\tcodebase=\"");
          out.print(TopoContext.getContext().getPluginIEDownloadPage(request.isSecure()));
          out.write("\"\r\n\t    WIDTH = \"100%\" HEIGHT = \"100%\" ID = \"topoviz_applet\" NAME = \"topoviz_applet\" ALIGN = \"middle\" >\r\n\t\t");

		  if ("true".equals(request.getParameter("NETWORKVIEW")))
		  {

          out.write("\r\n\t\t<PARAM NAME = \"CODE\" VALUE = \"com.velvedex.topoviz.venus.NetViewClient\" >\r\n\t\t");

		  }
		  else
		  {

          out.write("\r\n\t\t<PARAM NAME = \"CODE\" VALUE = \"com.velvedex.topoviz.venus.HopViewClient\" >\r\n\t\t");

		  }

          out.write("\r\n\t    <PARAM NAME = \"scriptable\" VALUE = \"true\">\r\n\t\t<PARAM NAME = \"mayscript\" VALUE = \"true\">\r\n\t    <PARAM NAME = \"cache_archive\" VALUE = \"");
          out.print( CACHE_ARCHIVE );
          out.write("\">\r\n\t\t<PARAM NAME = \"cache_version\" VALUE = \"");
          out.print( CACHE_VERSION );
          out.write("\">\r\n\t\t<PARAM NAME = \"webtopURL\" VALUE = \"");
          out.print( clientWebtopURL);
          out.write("\">\r\n\t\t<PARAM NAME = \"clientLocaleLang\" VALUE = \"");
          out.print(request.getLocale().getLanguage());
          out.write("\">\r\n\t\t<PARAM NAME = \"clientLocaleCount\" VALUE = \"");
          out.print(request.getLocale().getCountry());
          out.write("\">\r\n\t</OBJECT>\r\n");

}

          out.write('\n');
          int evalDoAfterBody = _jspx_th_oj_browser_ns_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores the enclosing writer only when a body content was pushed, matching the pushBody
        // call above.
        if (_jspx_eval_oj_browser_ns_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_oj_browser_ns_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      // The handler goes back to the pool only after a normal end; on SKIP_PAGE the method returns
      // before this line.
      _jspx_tagPool_oj_browser_ns1.reuse(_jspx_th_oj_browser_ns_0);
      out.write('\n');
      out.write('\n');
      //  ncw-utils:brcon browser="ns"
      com.velvedex.ncw.taglibs.utility.BrowserConditionalSection _jspx_th_oj_browser_ns_1 = (com.velvedex.ncw.taglibs.utility.BrowserConditionalSection) _jspx_tagPool_oj_browser_ns1.get(com.velvedex.ncw.taglibs.utility.BrowserConditionalSection.class);
      _jspx_th_oj_browser_ns_1.setPageContext(pageContext);
      _jspx_th_oj_browser_ns_1.setParent(null);
      _jspx_th_oj_browser_ns_1.setBrowser("ns");
      int _jspx_eval_oj_browser_ns_1 = _jspx_th_oj_browser_ns_1.doStartTag();
      if (_jspx_eval_oj_browser_ns_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_oj_browser_ns_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_oj_browser_ns_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_oj_browser_ns_1.doInitBody();
        }
        do {
          out.write("\n<EMBED\n");
if ("true".equals(request.getParameter("NETWORKVIEW")))
{
          out.write("\n    code = \"com.velvedex.topoviz.venus.NetViewClient\"\n");

}
else
{
          out.write("\n\tcode = \"com.velvedex.topoviz.venus.HopViewClient\"\n");

}
          // Here the plugin type and plugins page come from the context, in place of the class id
          // and download page used in the "ie" section.
          out.write("\n\tjava_codebase = \"/ncp_topoviz/applets/lib/\"\n\ttype=\"");
          out.print(TopoContext.getContext().getPluginType());
          out.write("\"\n  \tpluginspage=\"");
          out.print(TopoContext.getContext().getPluginPage());
          out.write("\"\n\tID = \"topoviz_applet\"\n\tNAME = \"topoviz_applet\"\n  \twidth = \"100%\"\n \theight = \"100%\"\n\talign = \"middle\"\n\tmayscript = \"true\"\n\tcache_archive = \"");
          out.print( CACHE_ARCHIVE );
          out.write("\"\n\tcache_version = \"");
          out.print( CACHE_VERSION );
          out.write("\"\n\twebtopURL = \"");
          out.print( clientWebtopURL);
          out.write('"');
          out.write('\n');
          out.write('\t');
          out.print("netcool_rw");
          out.write(" = \"");
          out.print(request.isUserInRole("netcool_rw"));
          out.write('"');
          out.write('\n');
          out.write('\t');

		java.util.Enumeration allLocales = request.getLocales();
		
          out.write('\n');
          out.write('\t');

		java.util.Locale serverLocale = TopoContext.getContext().getLocaleWithBundle(allLocales);
		
          out.write("\n\tclientLocaleLang = \"");
          out.print( serverLocale.getLanguage() );
          out.write("\"\n\tclientLocaleCount = \"");
          out.print( serverLocale.getCountry() );
          out.write("\"\n\tscriptable = \"true\" >\n\t<NOEMBED>\n\t</NOEMBED>\n</EMBED>\n");
          int evalDoAfterBody = _jspx_th_oj_browser_ns_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_oj_browser_ns_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_oj_browser_ns_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_oj_browser_ns1.reuse(_jspx_th_oj_browser_ns_1);
      out.write("\n\n</center>\n</body>\n</html>\n\n\n");
    } catch (Throwable t) {
      // A SkipPageException means the page stopped on purpose, so it is dropped without clearing
      // output or reporting an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Clears the top-level writer's buffered content so a partial page is not sent ahead of
        // the error handling; a zero-size buffer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns, so the page context is released
      // whenever a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the base tag with no attributes and returns true when its doEndTag asks to skip the rest
   * of the page, which makes _jspService return at once; declaring Throwable lets tag failures
   * reach the catch block in _jspService.
   */
  private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(_jspx_page_context);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }
}
