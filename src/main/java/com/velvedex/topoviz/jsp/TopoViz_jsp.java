/*
 * Renders the Topoviz page as HTML: a head with a base tag, a stylesheet, a control-creation
 * script and JavaScript helpers for child windows and the toolbar frame, then a body holding two
 * browser conditional sections. _jspService sets up the page context, reads the session's
 * clientWebtopURL and builds a cache version string. It then calls the base-tag method and the two
 * section methods in order, and stops the whole page when any of them reports SKIP_PAGE. The first
 * section writes script that builds an applet through createControl, and the second writes an
 * EMBED element. Both forward the same applet settings and any request parameters named in
 * VIEW_PARAMS, each value passed through escapeParam.
 */
package com.velvedex.topoviz.jsp;

import com.velvedex.ncw.taglibs.utility.BrowserConditionalSection;
import com.velvedex.topoviz.server.TopoContext;
import com.riversoft.riv_web.version.CNCPVersion;

import java.io.IOException;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;

public class TopoViz_jsp extends HttpJspBase {
    /**
     * Comma-separated list of the ten applet archives, printed unchanged into both sections as
     * cache_archive. CACHE_VERSION in _jspService is built with exactly ten entries to match, so
     * adding or removing a jar here leaves the two lists unequal unless that string changes too.
     */
    private static final String CACHE_ARCHIVE =
            "/ncp_topoviz/applets/lib/ncp_TopovizClient.jar,"
        +   "/ncp_topoviz/applets/lib/ncav.jar,"
        +   "/ncp_topoviz/applets/lib/tsgetj41.jar,"
        +   "/ncp_topoviz/applets/lib/tslayout41.jar,"
        +   "/ncp_topoviz/applets/lib/batik-dom.jar,"
        +   "/ncp_topoviz/applets/lib/batik-svggen.jar,"
        +   "/ncp_topoviz/applets/lib/batik-awt-util.jar,"
        +   "/ncp_topoviz/applets/lib/batik-util.jar,"
        +   "/ncp_topoviz/applets/lib/batik-xml.jar,"
        +   "/ncp_topoviz/applets/lib/jai_codec.jar";

    /**
     * Request parameter names forwarded to the applet, in this order. A name is written only when
     * the request carries it, using the first value getParameter returns, escaped. The names
     * themselves are printed unescaped as PARAM names and EMBED attribute names, including the
     * ones containing $ and dots.
     */
    private static String [] VIEW_PARAMS = new String[]{
        "DOMAIN",
        "SERVER_MAP_NAME",
        "Views",
        "DEVICE_ID",
        "HOPS",
        "LayoutStyle",
        "VIEW_NODES",
        "VIEW_CORE",
        "STATUS_UPDATE_PERIOD",
        "FILTER_FIELD",
        "FILTER_EXPR",
        "FILTER",
        "$selected_rows.ServerName",
        "$selected_rows.Node",
        "$selected_rows.NmosObjInst",
        "HIDEMENU",
        "HIDECONFIG",
        "NETWORKVIEW",
    };

    private static Vector _jspx_includes;
    public List getIncludes() {return _jspx_includes;}

    /**
     * Pools of reusable tag handlers with a capacity of five each; html:base and both conditional
     * sections take handlers from them and hand them back with reuse.
     */
    private TagHandlerPool _jspx_tagPool_html_base_nobody = new TagHandlerPool(5); 
    private TagHandlerPool _jspx_tagPool_bcs = new TagHandlerPool(5); 

    /**
     * Called when the servlet is taken out of service; releases every handler held by both pools.
     */
    public void _jspDestroy() {
      _jspx_tagPool_html_base_nobody.release();
      _jspx_tagPool_bcs.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        Object _jspx_ao = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before any output is written so the ISO-8859-1 charset governs the response
            // writer.
            response.setContentType("text/html;charset=ISO-8859-1");
            // No error page, session enabled, an 8192-character buffer and auto-flush; the buffer
            // lets the catch block discard partial output when rendering fails before a flush.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_ao = out;
            out.write('\n');
            out.write('\n');
            out.write("\n\n");
            out.write('\n');

      // One version string repeated ten times, one per CACHE_ARCHIVE entry and in the same order;
      // a version of 1A gives 1A,1A,1A,1A,1A,1A,1A,1A,1A,1A with nine commas.
      String uniqueId = CNCPVersion.getInstance().getHexVersion();
      String CACHE_VERSION =
        uniqueId + "," + uniqueId + "," + uniqueId + "," + uniqueId + "," +
        uniqueId + "," + uniqueId + "," + uniqueId + "," + uniqueId + "," +
        uniqueId + "," + uniqueId;

  // The session exists because the page context was created with session support. TopoFilter sets
  // clientWebtopURL; if the attribute is absent, out.print writes the text null into both applet markups.
  String webtopURL = (String)session.getAttribute("clientWebtopURL");
  

            out.write("\n\n<html>\n<head>\n\t");
            // A true result means the base tag returned SKIP_PAGE; the method returns at once, so
            // nothing after it, including the closing html tags, is written.
            if (_jspx_meth_html_base_0(pageContext)) {
              return;
            }
            out.write("\n\t");
            out.write("<title>NETCOOL/Precision Topoviz</title>\n\t"
                    + "<link rel=stylesheet TYPE=\"text/css\" "
                    + "href=\"styles/master.css\" title=\"Default\">\n\t" 
                    + "<script language=\"JavaScript\" "
                    + "src=\"scripts/ie_createcontrol.js\"></script>\n\t");
            // The two register functions store child window handles, and closeChildWindows, wired
            // to the body's onunload, closes whichever ones are set. changeView,
            // toggleMPLSCoreNodes and overviewWindowClosed all act on parent.toolbar, so the page
            // only works inside a parent window that has a frame named toolbar.
            out.write("<script LANGUAGE=\"JavaScript\">\n"
                    + "\t\tvar searchWindow;\n"
                    + "\t\tvar serverMapWindow;\n\n"
                    + "\t\tfunction registerSearchWindow(searchWin)\n\t\t{\n"
                    + "\t\t\tsearchWindow = searchWin;\n\t\t}\n\n"
                    + "\t\tfunction registerServerMapWindow(serverMapWin)\n"
                    + "\t\t{\n\t\t\tserverMapWindow = serverMapWin;\n\t\t}\n\n"
                    + "\t\tfunction closeChildWindows()\n\t\t{\n"
                    + "\t\t\tif (searchWindow != null)\n\t\t\t{\n"
                    + "\t\t\t\tsearchWindow.close();\n\t\t\t}\n"
                    + "\t\t\tif (serverMapWindow != null)\n\t\t\t{\n"
                    + "\t\t\t\tserverMapWindow.close();\n\t\t\t}\n\t\t}\n\n"
                    + "\t\tfunction changeView(newId)\n\t\t{\n"
                    + "\t\t\tparent.toolbar.location = \"netview/ToolBar.do?"
                    + "action=view&id=\" + newId;\n\t\t}\n\n"
                    + "\t\tfunction toggleMPLSCoreNodes()\n\t\t{\n"
                    + "\t\t\tparent.toolbar.toggleMPLSCoreNodes();\n\t\t}\n\n"
                    + "\t\tfunction overviewWindowClosed()\n\t\t{\n"
                    + "\t\t\tparent.toolbar.onOverviewWindowClose();\n\t\t}\n\t"
                    + "</script>\n");
            out.write("</head>\n\n");
            out.write("<BODY bgcolor=\"999999\" leftmargin=\"0\" "
                    + "topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\" "
                    + "onunload=\"closeChildWindows();\">\n\n");
            out.write("<center>\n");
            // IE section first, then the Netscape one; both receive the same webtopURL and cache
            // version, and either one can end the page with SKIP_PAGE.
            if (_jspx_meth_bcs_0(pageContext, request, webtopURL, CACHE_VERSION))
              return;
            out.write('\n');
            if (_jspx_meth_bcs_1(pageContext, request, webtopURL, CACHE_VERSION))
              return;
            out.write('\n');
            out.write("</center>\n");
            out.write("</body>\n");
            out.write("</html>\n\n\n");
        } catch (Throwable t) {
            // Buffered output is discarded so the error handling does not follow a half-written
            // page, then the page context handles the exception.
            out = (JspWriter) _jspx_ao;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success, on an early return after SKIP_PAGE and on error, so the page
            // context is always given back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Escapes a request value so it can sit inside an HTML attribute that is
     * itself part of a JavaScript string literal.
     */
    private static String escapeParam(String value) {
        // Each of the eight listed characters becomes a decimal character reference, so a value
        // cannot end the single-quoted JavaScript literal, the double-quoted attribute or the tag.
        // For example, O'Neil\x becomes O&#39;Neil&#92;x and a line feed becomes &#10;. An empty
        // value yields an empty string. A null value throws, so callers check for null first.
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': case '<': case '>': case '"': case '\'': case '\\': case '\n': case '\r':
                    // The cast gives the decimal code of the character, so < becomes &#60; and a
                    // carriage return becomes &#13;.
                    sb.append("&#").append((int) c).append(';');
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Runs the bodiless html:base tag: start, then end. Returns true when doEndTag gives
     * SKIP_PAGE, in which case the handler is not handed back; otherwise it returns the handler to
     * its pool and gives false.
     */
    private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  html:base
        BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base_nobody.get(BaseTag.class);
        _jspx_th_html_base_0.setPageContext(_jspx_page_context);
        _jspx_th_html_base_0.setParent(null);
        int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
        if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_html_base_nobody.reuse(_jspx_th_html_base_0);
        return false;
    }

    /**
     * Writes the applet for the section given browser ie. The handler's doStartTag result picks
     * the path: SKIP_BODY writes nothing, EVAL_BODY_INCLUDE writes straight to the page writer,
     * and any other value pushes a BodyContent so the body is buffered for the tag. Returns true
     * only when doEndTag gives SKIP_PAGE.
     */
    private boolean _jspx_meth_bcs_0(PageContext _jspx_page_context, HttpServletRequest request,
            String webtopURL, String CACHE_VERSION) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  browser conditional section (IE)
        BrowserConditionalSection _jspx_th_bcs_0 = (BrowserConditionalSection) _jspx_tagPool_bcs.get(BrowserConditionalSection.class);
        _jspx_th_bcs_0.setPageContext(_jspx_page_context);
        _jspx_th_bcs_0.setParent(null);
        _jspx_th_bcs_0.setBrowser("ie");
        int _jspx_eval_bcs_0 = _jspx_th_bcs_0.doStartTag();
        if (_jspx_eval_bcs_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_bcs_0 != Tag.EVAL_BODY_INCLUDE) {
                // Writes go to the pushed body until popBody after the loop restores the enclosing
                // writer; that pop must pair with this push or later output lands in the wrong
                // writer.
                BodyContent _bc = _jspx_page_context.pushBody();
                out = _bc;
                _jspx_th_bcs_0.setBodyContent(_bc);
                _jspx_th_bcs_0.doInitBody();
            }
            do {
                out.write("\n\t");
                out.write("<div id=\"IE_TOPOVIZ_APPLET\">\n\t");
                out.write("</div>\n\t");
                // The emitted script builds additionalHTML by joining single-quoted literals, each
                // holding one PARAM tag. Every printed value sits inside such a literal and a
                // double-quoted attribute, which is why request values go through escapeParam.
                out.write("<script language=\"JScript\">\n\t\t"
                        + "// Define additional HTML.\n\t\tvar additionalHTML "
                        + "= '");
                out.write("<PARAM NAME = CODE VALUE = "
                        + "\"com.velvedex.topoviz.client.TopoClient\" >' +\n"
                        + "\t\t\t'");
                out.write("<PARAM NAME = \"type\" VALUE = \"");
                // Plug-in type, class id and plug-in page come from the shared TopoContext and are
                // printed as they are.
                out.print(TopoContext.getContext().getPluginType());
                out.write("\">' +\n\t\t\t'");
                out.write("<PARAM NAME = \"scriptable\" VALUE = \"true\">' +\n"
                        + "\t\t\t'");
                out.write("<PARAM NAME = \"mayscript\" VALUE = \"true\">' +\n"
                        + "\t\t\t'");
                out.write("<PARAM NAME = \"cache_archive\" VALUE = \"");
                out.print(CACHE_ARCHIVE);
                out.write("\">' +\n\t\t\t'");
                out.write("<PARAM NAME = \"cache_version\" VALUE = \"");
                out.print(CACHE_VERSION);
                out.write("\">' +\n\t\t\t'");
                out.write("<PARAM NAME = \"DEVICE_SEARCH_FILE\" VALUE = "
                        + "\"FieldSearch.jsp\">' +\n\t\t\t'");
                out.write("<PARAM NAME = \"DEVICE_SEARCH_TARGET\" "
                        + "VALUE = \"deviceSearchWindow\">' +\n\t\t\t'");
                out.write("<PARAM NAME = \"webtopURL\" VALUE = \""); 
                out.print(webtopURL);
                out.write("\">' +\n");
                // Each view name with a request value appends one more literal; HOPS=2 yields
                // '<PARAM NAME = "HOPS" VALUE = "2">' followed by a plus, while absent names add
                // only whitespace.
                for (int i = 0; i < VIEW_PARAMS.length; i++) {
                    out.write("\n\t");
                    String paramVal = request.getParameter(VIEW_PARAMS[i]);
                    out.write("\n\t");
                    if (paramVal != null) {
                        out.write("\n\t\t\t'");
                        out.write("<PARAM NAME = \"");
                        out.print(VIEW_PARAMS[i]); out.write("\" VALUE = \""); out.print(escapeParam(paramVal)); out.write("\">' +\n\t");
                    }
                    out.write("\n");
                }
                // The literals end with fallback markup that says the Java 2 plug-in is needed and
                // links the plug-in page; the last literal closes with a semicolon instead of a
                // plus, ending the concatenation.
                out.write("\n\t\t\t'");
                out.write("<center>' +\n\t\t\t'");
                out.write("<table>' +\n\t\t\t\t'");
                out.write("<tr>' +\n\t\t\t\t\t'");
                out.write("<td align=\"center\" bgcolor=\"#ffffff\">The Java "
                        + "2 plug-in is required to run the Topoviz applet."); 
                out.write("</td>' +\n\t\t\t\t'");
                out.write("</tr>' +\n\t\t\t\t'");
                out.write("<tr>' +\n\t\t\t\t\t'");
                out.write("<td align=\"center\" bgcolor=\"#ffffff\">");
                out.write("<a href=\""); out.print(TopoContext.getContext().getPluginPage()); out.write("\" target=\"_blank\">Download Plug-in</a>");
                out.write("</td>' +\n\t\t\t\t'");
                out.write("</tr>' +\n\t\t\t'");
                out.write("</table>' +\n\t\t\t'");
                out.write("</center>';\n\t\t\n\t\t"
                        + "// Create applet.\n\t\tcreateControl(\"IE_TOPOVIZ_APPLET\",\n"
                        + "\t\t\t\"");
                // createControl receives, in order, the div id, the plug-in class id, 100% twice,
                // topoviz_applet twice, middle and additionalHTML.
                out.print(TopoContext.getContext().getPluginClassId());
                out.write("\",\n\t\t\t\"100%\",\n\t\t\t\"100%\",\n"
                        + "\t\t\t\"topoviz_applet\",\n\t\t\t"
                        + "\"topoviz_applet\",\n\t\t\t\"middle\",\n"
                        + "\t\t\tadditionalHTML);\n\t");
                out.write("</script>\n");
                // EVAL_BODY_AGAIN repeats the whole body and writes the markup again; any other
                // result ends the loop.
                int evalDoAfterBody = _jspx_th_bcs_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_bcs_0 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // On SKIP_PAGE the caller stops the page and this handler is not returned; otherwise it
        // goes back to the pool.
        if (_jspx_th_bcs_0.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_bcs.reuse(_jspx_th_bcs_0);
        return false;
    }

    /**
     * Writes the same applet as an EMBED element for the section given browser ns, with the same
     * start, body and end handling as _jspx_meth_bcs_0. The settings the IE section passes as
     * PARAM tags appear here as attributes, and the code base and plug-in page are given as
     * attributes too.
     */
    private boolean _jspx_meth_bcs_1(PageContext _jspx_page_context, HttpServletRequest request,
            String webtopURL, String CACHE_VERSION) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  browser conditional section (Netscape)
        BrowserConditionalSection _jspx_th_bcs_1 = (BrowserConditionalSection) _jspx_tagPool_bcs.get(BrowserConditionalSection.class);
        _jspx_th_bcs_1.setPageContext(_jspx_page_context);
        _jspx_th_bcs_1.setParent(null);
        _jspx_th_bcs_1.setBrowser("ns");
        int _jspx_eval_bcs_1 = _jspx_th_bcs_1.doStartTag();
        if (_jspx_eval_bcs_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_bcs_1 != Tag.EVAL_BODY_INCLUDE) {
                BodyContent _bc = _jspx_page_context.pushBody();
                out = _bc;
                _jspx_th_bcs_1.setBodyContent(_bc);
                _jspx_th_bcs_1.doInitBody();
            }
            do {
                out.write("\n");
                out.write("<EMBED\n\ttype = \"");
                out.print(TopoContext.getContext().getPluginType());
                out.write("\" \\\n\tCODE = "
                        + "\"com.velvedex.topoviz.client.TopoClient\" \\\n"
                        + "\tJAVA_CODEBASE = \"/ncp_topoviz/applets/lib/\" "
                        + "\\\n\tID = \"topoviz_applet\" \\\n\tNAME = "
                        + "\"topoviz_applet\" \\\n\tWIDTH = \"100%\" "
                        + "\\\n\tHEIGHT = \"100%\" \\\n\tALIGN = "
                        + "\"middle\" \\\n\tmayscript = \"true\" "
                        + "\\\n\tcache_archive = \"");
                out.print(CACHE_ARCHIVE);
                out.write("\" \\\n\tcache_version = \"");
                out.print(CACHE_VERSION);
                out.write("\" \\\n\tDEVICE_SEARCH_FILE = "
                        + "\"FieldSearch.jsp\" \\\n\tDEVICE_SEARCH_TARGET = "
                        + "\"deviceSearchWindow\" \\\n\twebtopURL = \"");
                out.print(webtopURL);
                out.write("\" \\\n\tscriptable = \"true\" \\\n\t");
                // Each present view parameter becomes an attribute named exactly as in
                // VIEW_PARAMS; FILTER=a"b gives FILTER = "a&#34;b", so the value cannot end the
                // double-quoted attribute.
                for (int i = 0; i < VIEW_PARAMS.length; i ++) {
                    out.write("\n\t\t");
                    String paramVal = request.getParameter(VIEW_PARAMS[i]);
                    out.write("\n\t\t");
                    if (paramVal != null) {
                        out.write("\n\t\t\t");
                        out.print(VIEW_PARAMS[i]);
                        out.write(" = \"");
                        out.print(escapeParam(paramVal));
                        out.write("\" \\\n\t\t");
                    }
                    out.write("\n\t");
                }
                // pluginspage is written last because the same write also closes the EMBED start
                // tag; the NOEMBED element that follows is empty.
                out.write("\n\tpluginspage = \"");
                out.print(TopoContext.getContext().getPluginPage());
                out.write("\">\n\t");
                out.write("<NOEMBED>\n\t");
                out.write("</NOEMBED>\n");
                out.write("</EMBED>\n");
                // As in the IE section, only EVAL_BODY_AGAIN repeats the body.
                int evalDoAfterBody = _jspx_th_bcs_1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_bcs_1 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        // Same ending as the IE section: true stops the page, otherwise the handler returns to the
        // shared pool.
        if (_jspx_th_bcs_1.doEndTag() == Tag.SKIP_PAGE) return true;
        _jspx_tagPool_bcs.reuse(_jspx_th_bcs_1);
        return false;
    }
}
