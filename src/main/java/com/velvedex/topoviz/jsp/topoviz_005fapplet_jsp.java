/*
 * Renders an HTML page that loads a client applet. All of the markup is written in one pass of
 * _jspService into a buffered JSP writer. The page head is built around a Struts html:base tag.
 * The body holds two browser-conditional tag sections: one set to "ie" writes a script that calls
 * createControl with a string of PARAM elements, and one set to "ns" writes an EMBED element, and
 * each section's handler decides whether its body is written. Both sections give the applet the
 * same archive list, cache version, escaped NETWORKVIEW request value, role flag, locale and
 * webtop URL. Tag handlers come from two pools that _jspInit creates and _jspDestroy releases.
 */
package com.velvedex.topoviz.jsp;

import com.velvedex.topoviz.server.TopoContext;

import java.util.Enumeration;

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
import javax.servlet.jsp.tagext.Tag;

/**
 * Through HttpJspBase, the container calls _jspInit once, _jspService for each request and
 * _jspDestroy when the page is taken out of service.
 */
public final class topoviz_005fapplet_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent
{

    /**
      * This is a static def of the Java plugin cache archive files,
      * passed to the applet in its cache_archive parameter.
      */
    private static final String CACHE_ARCHIVE =
        "/ncp_topoviz/applets/lib/ncp_TopovizClient.jar," +
        "/ncp_topoviz/applets/lib/tsgetj41.jar," +
        "/ncp_topoviz/applets/lib/tslayout41.jar," +
        "/ncp_topoviz/applets/lib/batik-dom.jar," +
        "/ncp_topoviz/applets/lib/batik-svggen.jar," +
        "/ncp_topoviz/applets/lib/batik-awt-util.jar," + "/ncp_topoviz/applets/lib/batik-util.jar," +
        "/ncp_topoviz/applets/lib/batik-xml.jar," +
        "/ncp_topoviz/applets/lib/jai_codec.jar";
    /**
     * Paths of the two tag library descriptors this page uses, returned by getDependants so the
     * container can check them for changes.
     */
    private static java.util.Vector _jspx_dependants;


    static
    {
        // The capacity of 2 matches the two entries added below.
        _jspx_dependants = new java.util.Vector(2);

        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/ncw-utils.tld");
    }

    /**
     * One pool per tag kind keeps handler instances between requests; both pools are null until
     * _jspInit runs.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_brcon_browser;
    /**
     * Class objects cached on first use by _jspx_loadClass, so the class lookup runs only while
     * the field is still null.
     */
    static Class class$com$velvedex$ncw$taglibs$utility$BrowserConditionalSection;
    static Class class$org$apache$struts$taglib$html$BaseTag;


    public java.util.List getDependants()
    {
        // Returns the shared static vector itself rather than a copy.
        return _jspx_dependants;
    }


    public void _jspInit()
    {
        // Must run before any request, because _jspService and _jspx_meth_html_base_0 take
        // handlers from these pools without a null check.
        _jspx_tagPool_html_base = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_brcon_browser =
            org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }


    public void _jspDestroy()
    {
        // Releases the handlers held by both pools; no request may use the pools after this.
        _jspx_tagPool_html_base.release();
        _jspx_tagPool_brcon_browser.release();
    }


    /**
     * Writes the whole page. If any tag's doEndTag returns SKIP_PAGE, the method returns early,
     * leaving the rest of the markup unwritten. Any other failure clears the buffer and goes to
     * the page context's exception handling, and the page context is released in every case.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context creates its writer, so the output is encoded as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments ask for no error page, a session, an 8192-character buffer and
            // automatic flushing when that buffer fills.
            pageContext =
                _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page-level writer, because out may point at a pushed body content when an
            // exception arrives; the catch block needs the outer writer.
            _jspx_out = out;
            out.write("\n\n\n\n\n");
            out.write('\n');

            // The cache version tells the plugin when to check its cached archives.
            String versionStr = com.riversoft.riv_web.version.CNCPVersion.getInstance().getHexVersion();
            // Joins ten copies of the hex version with commas; for a version "1F" the result is
            // "1F,1F,1F,1F,1F,1F,1F,1F,1F,1F".
            String cacheVersion = versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr + "," + versionStr;  

            // The session exists because the page context was asked for one. If the attribute is
            // absent, this is null, and JspWriter.print writes it as the text "null".
            String clientWebtopURL = (String)session.getAttribute("clientWebtopURL");

            out.write("\n\n<html>\n<head>\n\t");
            // A true result means the base tag's end returned SKIP_PAGE, so nothing after the base
            // element is written.
            if (_jspx_meth_html_base_0(pageContext))
            {
                return;
            }
            out.write("\n\t<title>NETCOOL/Precision Topoviz</title>\n\t<link rel=stylesheet TYPE=\"text/css\" href=\"styles/master.css\" title=\"Default\">\n\t<script language=\"JavaScript\" src=\"scripts/ie_createcontrol.js\"></script>\n\t<script LANGUAGE=\"JavaScript\">\n\t\tvar searchWindow;\n\t\tvar serverMapWindow;\n\n\t\tfunction registerSearchWindow(searchWin)\n\t\t{\n\t\t\tsearchWindow = searchWin;\n\t\t}\n\n\t\tfunction registerServerMapWindow(serverMapWin)\n\t\t{\n\t\t\tserverMapWindow = serverMapWin;\n\t\t}\n\n\t\tfunction closeChildWindows()\n\t\t{\n\t\t\tif (searchWindow != null)\n\t\t\t{\n\t\t\t\tsearchWindow.close();\n\t\t\t}\n\t\t\tif (serverMapWindow != null)\n\t\t\t{\n\t\t\t\tserverMapWindow.close();\n\t\t\t}\n\t\t}\n\n\t\tfunction changeView(newId)\n\t\t{\n\t\t\tparent.toolbar.location = \"netview/ToolBar.do?action=view&id=\" + newId;\n\t\t}\n\n\t\tfunction toggleMPLSCoreNodes()\n");
            out.write("\t\t{\n\t\t\tparent.toolbar.toggleMPLSCoreNodes();\n\t\t}\n\n\t\tfunction overviewWindowClosed()\n\t\t{\n\t\t\tparent.toolbar.onOverviewWindowClose();\n\t\t}\n\n\t\tfunction changeSeed(newSeed)\n\t\t{\n\t\t\tparent.toolbar.changeSeed(newSeed);\n\t\t\tparent.toolbar.applyChanges();\n\t\t}\n\n\t\tfunction showMoreInfo(params)\n");
            out.write("\t\t{\n\t\t\twindow.open(\"");
            // The context path prefixes the MoreInfo.jsp address, so the popup opens within this
            // web application whatever path it is deployed under.
            out.print(request.getContextPath());
            out.write("/MoreInfo.jsp\" + encodeURI(params),\n\t\t\t\t\"moreInfo\", \"width=600, height=500, resizable, scrollbars=yes\").focus();\n\t\t}\n\t</script>\n</head>\n\n<BODY bgcolor=\"999999\" leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\" onunload=\"closeChildWindows();\">\n\n<center>\n");

                // Emit the applet markup matching the client browser.
                {
                    // Takes a handler from the pool, loading the tag class through _jspx_loadClass
                    // only on first use.
                    com.velvedex.ncw.taglibs.utility.BrowserConditionalSection _jspx_th_brcon_ie_0 =
                        (com.velvedex.ncw.taglibs.utility.BrowserConditionalSection) _jspx_tagPool_brcon_browser
                            .get(class$com$velvedex$ncw$taglibs$utility$BrowserConditionalSection == null
                                 ? (class$com$velvedex$ncw$taglibs$utility$BrowserConditionalSection =
                                     _jspx_loadClass("com.velvedex.ncw.taglibs.utility.BrowserConditionalSection"))
                                 : class$com$velvedex$ncw$taglibs$utility$BrowserConditionalSection);
                    _jspx_th_brcon_ie_0.setPageContext(pageContext);
                    // A null parent marks this as a top-level tag, not nested in another handler.
                    _jspx_th_brcon_ie_0.setParent(null);
                    _jspx_th_brcon_ie_0.setBrowser("ie");
                    // The start result picks one of three paths: skip the body, write it straight
                    // to the page, or buffer it in a body content.
                    int _jspx_eval_brcon_ie_0 = _jspx_th_brcon_ie_0.doStartTag();

                    if (_jspx_eval_brcon_ie_0 != Tag.SKIP_BODY)
                    {
                        if (_jspx_eval_brcon_ie_0 != Tag.EVAL_BODY_INCLUDE)
                        {
                            // The buffered path: pushBody makes out a BodyContent, which the
                            // handler receives before doInitBody, so the body text can be read by
                            // the handler instead of going straight to the page.
                            out = pageContext.pushBody();
                            _jspx_th_brcon_ie_0.setBodyContent((BodyContent) out);
                            _jspx_th_brcon_ie_0.doInitBody();
                        }

                        // The body is written once, then again each time doAfterBody returns
                        // EVAL_BODY_AGAIN.
                        do
                        {
                            out.write("\n\t<div id=\"IE_TOPOVIZ_APPLET\">\n\t</div>\n\t<script language=\"JScript\">\n\t\t// Define additional HTML.\n\t\tvar additionalHTML = '<PARAM NAME = \"CODE\" VALUE = \"com.velvedex.topoviz.client.TopoClient\" >' +\n\t\t\t'<PARAM NAME = \"scriptable\" VALUE = \"true\">' +\n\t\t\t'<PARAM NAME = \"mayscript\" VALUE = \"true\">' +\n\t\t\t'<PARAM NAME = \"cache_archive\" VALUE = \"");
                            out.print(CACHE_ARCHIVE);
                            out.write("\">' +\n");
                            out.write("\t\t\t'<PARAM NAME = \"cache_version\" VALUE = \"");
                            out.print(cacheVersion);
                            out.write("\">' +\n");
                            out.write("\t\t\t'<PARAM NAME = \"");
                            out.print("NETWORKVIEW");
                            out.write("\" VALUE = \"");
                            // The request value is escaped because it sits inside both an HTML
                            // attribute and a single-quoted script string; a missing parameter
                            // prints as "null".
                            out.print(escapeMarkup(request.getParameter("NETWORKVIEW")));
                            out.write("\">' +\n");
                            out.write("\t\t\t'<PARAM NAME = \"");
                            out.print("netcool_rw");
                            out.write("\" VALUE = \"");
                            // Prints the boolean role check as "true" or "false".
                            out.print(request.isUserInRole("netcool_rw"));
                            out.write("\">' +\n");
                            out.write("\t\t\t");

                                    // Locale passed on to the client applet.
                                    Enumeration allLocales = request.getLocales();
                                    out.write("\n");
                                    out.write("\t\t\t");

                                    // The locale comes from the request's preferred locales; only
                                    // its language and country are passed on.
                                    java.util.Locale serverLocale =
                                        TopoContext.getContext().getLocaleWithBundle(allLocales);

                                    out.write("\n\t\t\t'<PARAM NAME = \"clientLocaleLang\" VALUE = \"");
                                    out.print(serverLocale.getLanguage());
                                    out.write("\">' +\n\t\t\t'<PARAM NAME = \"clientLocaleCount\" VALUE = \"");
                                    out.print(serverLocale.getCountry());
                                    out.write("\">' +\n");
                                    out.write("\t\t\t'<PARAM NAME = \"webtopURL\" VALUE = \"");
                                    out.print(clientWebtopURL);
                                    out.write("\">';\n");
                                    out.write("\t\t\n\t\t// Create applet.\n\t\tcreateControl(\"IE_TOPOVIZ_APPLET\",\n\t\t\t\"");
                                    out.print(TopoContext.getContext().getPluginClassId());
                                    out.write("\",\n\t\t\t\"");
                                    // The request's secure flag is passed, so the download page
                                    // returned can differ for secure and plain connections.
                                    out.print(TopoContext.getContext().getPluginIEDownloadPage(request.isSecure()));
                                    out.write("\",\n\t\t\t\"100%\",\n\t\t\t\"100%\",\n\t\t\t\"topoviz_applet\",\n\t\t\t\"topoviz_applet\",\n\t\t\t\"middle\",\n\t\t\tadditionalHTML);\n\t</script>\n");
                            int evalDoAfterBody = _jspx_th_brcon_ie_0.doAfterBody();

                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            {
                                break;
                            }
                        }
                        while (true);

                        // Must mirror the pushBody above: it restores the enclosing writer, so
                        // later markup goes to the page and not into this tag's body content.
                        if (_jspx_eval_brcon_ie_0 != Tag.EVAL_BODY_INCLUDE)
                        {
                            out = pageContext.popBody();
                        }
                    }

                    // Returning here skips reuse of the handler and all remaining markup; the
                    // finally block still releases the page context.
                    if (_jspx_th_brcon_ie_0.doEndTag() == Tag.SKIP_PAGE)
                    {
                        return;
                    }

                    // The handler goes back to the pool only after doEndTag, so the same instance
                    // can be reused by the next section or request.
                    _jspx_tagPool_brcon_browser.reuse(_jspx_th_brcon_ie_0);
                    out.write('\n');
                    out.write('\n');

                    // Second handler from the same pool and class, configured for "ns"; its start,
                    // body loop and end follow the same pattern as the section above.
                    com.velvedex.ncw.taglibs.utility.BrowserConditionalSection _jspx_th_brcon_ns_0 =
                        (com.velvedex.ncw.taglibs.utility.BrowserConditionalSection) _jspx_tagPool_brcon_browser
                            .get(class$com$velvedex$ncw$taglibs$utility$BrowserConditionalSection == null
                                 ? (class$com$velvedex$ncw$taglibs$utility$BrowserConditionalSection =
                                     _jspx_loadClass("com.velvedex.ncw.taglibs.utility.BrowserConditionalSection"))
                                 : class$com$velvedex$ncw$taglibs$utility$BrowserConditionalSection);
                    _jspx_th_brcon_ns_0.setPageContext(pageContext);
                    _jspx_th_brcon_ns_0.setParent(null);
                    _jspx_th_brcon_ns_0.setBrowser("ns");
                    int _jspx_eval_brcon_ns_0 = _jspx_th_brcon_ns_0.doStartTag();

                    if (_jspx_eval_brcon_ns_0 != Tag.SKIP_BODY)
                    {
                        if (_jspx_eval_brcon_ns_0 != Tag.EVAL_BODY_INCLUDE)
                        {
                            out = pageContext.pushBody();
                            _jspx_th_brcon_ns_0.setBodyContent((BodyContent) out);
                            _jspx_th_brcon_ns_0.doInitBody();
                        }

                        do
                        {
                            // Here the applet settings are written as EMBED attributes rather than
                            // PARAM elements, but with the same values as the other section.
                            out.write("\n<EMBED\n\tcode = \"com.velvedex.topoviz.client.TopoClient\"\n\tjava_codebase = \"/ncp_topoviz/applets/lib/\"\n\ttype=\"");
                            out.print(TopoContext.getContext().getPluginType());
                            out.write("\"\n  \tpluginspage=\"");
                            out.print(TopoContext.getContext().getPluginPage());
                            out.write("\"\n\tID = \"topoviz_applet\"\n\tNAME = \"topoviz_applet\"\n  \twidth = \"100%\"\n \theight = \"100%\"\n\talign = \"middle\"\n\tmayscript = \"true\"\n\tcache_archive = \"");
                            out.print(CACHE_ARCHIVE);
                            out.write("\"\n");
                            out.write("\tcache_version = \"");
                            out.print(cacheVersion);
                            out.write("\"\n");
                            out.write("\twebtopURL = \"");
                            out.print(clientWebtopURL);
                            out.write('"');
                            out.write('\n');
                            out.write('\t');
                            out.print("NETWORKVIEW");
                            out.write(" = \"");
                            out.print(escapeMarkup(request.getParameter("NETWORKVIEW")));
                            out.write('"');
                            out.write('\n');
                            out.write('\t');
                            out.print("netcool_rw");
                            out.write(" = \"");
                            out.print(request.isUserInRole("netcool_rw"));
                            out.write('"');
                            out.write('\n');
                            out.write('\t');

                                    // Locale passed on to the client applet.
                                    Enumeration allLocales = request.getLocales();
                            out.write('\n');
                            out.write('\t');

                                    // Computed again here because the earlier locale variables
                                    // were local to the other section's loop body.
                                    java.util.Locale serverLocale =
                                        TopoContext.getContext().getLocaleWithBundle(allLocales);

                            out.write("\n\tclientLocaleLang = \"");
                            out.print(serverLocale.getLanguage());
                            out.write("\"\n\tclientLocaleCount = \"");
                            out.print(serverLocale.getCountry());
                            out.write("\"\n");
                            // Closing the EMBED element after scriptable ends the markup written
                            // by this section's body.
                            out.write("\tscriptable = \"true\" >\n\t<NOEMBED>\n\t</NOEMBED>\n</EMBED>\n");
                            int evalDoAfterBody = _jspx_th_brcon_ns_0.doAfterBody();

                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            {
                                break;
                            }
                        }
                        while (true);

                        if (_jspx_eval_brcon_ns_0 != Tag.EVAL_BODY_INCLUDE)
                        {
                            out = pageContext.popBody();
                        }
                    }

                    if (_jspx_th_brcon_ns_0.doEndTag() == Tag.SKIP_PAGE)
                    {
                        return;
                    }

                    _jspx_tagPool_brcon_browser.reuse(_jspx_th_brcon_ns_0);
                    // Closing markup is written only if neither tag ended the page early.
                    out.write("\n\n</center>\n</body>\n</html>\n\n\n");
                }
        }
        catch (Throwable t)
        {
            // SkipPageException ends the page quietly; any other throwable goes to error handling.
            if (!(t instanceof SkipPageException))
            {
                out = _jspx_out;

                if (out != null)
                {
                    // Clears output that has not yet been flushed, so error output does not follow
                    // half a page; anything already flushed cannot be taken back.
                    if (out.getBufferSize() != 0)
                    {
                        out.clearBuffer();
                    }
                }

                if (pageContext != null)
                {
                    // With no error page given, the page context passes the exception on to the
                    // container.
                    pageContext.handlePageException(t);
                }
            }
        }
        finally
        {
            if (_jspxFactory != null)
            {
                // Runs on normal completion, on early returns and after exceptions, so the page
                // context always goes back to the factory.
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }


    /**
     * Writes the Struts base element. It returns true when the tag's end asks to skip the rest of
     * the page, and false after the handler has been returned to its pool.
     */
    private boolean _jspx_meth_html_base_0(PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();

        //  html:base
        org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 =
            (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base
                .get(class$org$apache$struts$taglib$html$BaseTag == null
                     ? (class$org$apache$struts$taglib$html$BaseTag =
                         _jspx_loadClass("org.apache.struts.taglib.html.BaseTag"))
                     : class$org$apache$struts$taglib$html$BaseTag);
        _jspx_th_html_base_0.setPageContext(pageContext);
        _jspx_th_html_base_0.setParent(null);

        // The start result is not checked because this tag has no body here.
        _jspx_th_html_base_0.doStartTag();

        if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
        {
            return true;
        }

        // Reached only when the page continues, which matches the early-return pattern in
        // _jspService.
        _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);

        return false;
    }


    /**
     * Escapes a request value for HTML attributes and for the script
     * strings that the page later hands to the browser as HTML.
     * A null value stays null.
     */
    private static String escapeMarkup(String value)
    {
        if (value == null)
        {
            return null;
        }

        // The initial capacity equals the input length; the buffer grows when characters expand
        // into entities.
        StringBuffer escaped = new StringBuffer(value.length());

        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);

            // Each of the eight listed characters becomes a numeric or named entity. For example,
            // the input a<b"c'd becomes a&lt;b&quot;c&#39;d, so the value can close neither a
            // double-quoted attribute nor a single-quoted script string.
            switch (c)
            {
                case '&':
                    escaped.append("&amp;");
                    break;
                case '<':
                    escaped.append("&lt;");
                    break;
                case '>':
                    escaped.append("&gt;");
                    break;
                case '"':
                    escaped.append("&quot;");
                    break;
                case '\'':
                    escaped.append("&#39;");
                    break;
                case '\\':
                    escaped.append("&#92;");
                    break;
                case '\r':
                    escaped.append("&#13;");
                    break;
                case '\n':
                    escaped.append("&#10;");
                    break;
                default:
                    // Every other character, including non-ASCII text, is copied unchanged.
                    escaped.append(c);
            }
        }

        return escaped.toString();
    }


    /**
     * Loads a class by name for the lazy caches above. It turns a checked ClassNotFoundException
     * into an unchecked NoClassDefFoundError, so callers in field initialiser expressions need no
     * try block.
     */
    static Class _jspx_loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // The error keeps only the message of the original exception, not the exception itself
            // as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
