/*
 * Renders the button bar of a properties dialog as an HTML page, with Help, OK and Cancel buttons
 * and the client script behind them. On each request _jspService loads two resource bundles into
 * request-scoped variables, reads the message and INVALID_DATA request attributes, then writes the
 * markup, calling one private helper per tag. Each helper takes a tag handler from a pool,
 * configures and runs it, and returns it to the pool. A helper returns true when its tag asks to
 * skip the rest of the page, and the service method then returns at once. The pools are created in
 * _jspInit and released in _jspDestroy, so _jspInit must run before any request is served.
 */
package com.velvedex.topoviz.jsp.netview.pages;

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
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

public final class properties_005fbuttons_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Paths of the three tag library descriptors this page depends on, filled once in the static
     * block and handed out as-is by getDependants.
     */
    private static Vector dependants;
    /**
     * Holds SetBundleTag handlers; both bundle helpers draw from it, one after the other within a
     * request.
     */
    private TagHandlerPool setBundleVarScopeBasenamePool;
    private TagHandlerPool baseTagPool;
    /**
     * Holds the MessageTag handlers shared by all eight message helpers.
     */
    private TagHandlerPool messageKeyBundlePool;

    public properties_005fbuttons_jsp() {
    }

    public List getDependants() {
        return dependants;
    }

    /**
     * Creates one pool per tag kind from the servlet config; every helper dereferences these
     * fields, so a request served before this runs would fail with a NullPointerException.
     */
    public void _jspInit() {
        setBundleVarScopeBasenamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        baseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageKeyBundlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pooled handlers when the page is taken out of service; no request may use the
     * pools afterwards.
     */
    public void _jspDestroy() {
        setBundleVarScopeBasenamePool.release();
        baseTagPool.release();
        messageKeyBundlePool.release();
    }

    /**
     * Writes the whole page in document order, interleaving literal markup with tag output. Any
     * helper returning true ends the response early, with only the output written so far.
     */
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
            // Asks for a page context that joins the session, uses an 8192-character buffer and
            // flushes automatically when the buffer fills; output still in the buffer can be
            // discarded if an error occurs.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\n\n\n\n\n\n");
            // The two bundles must be set first, because every later message tag looks up its text
            // through the general_langset or topoviz_langset variable these calls store in request
            // scope.
            if (setGeneralBundle(pageContext))
                return;
            out.write("\n");
            if (setTopovizBundle(pageContext))
                return;
            out.write("\n\n");
            String message;
            String INVALID_DATA;
            boolean invalid_general_data;
            // Defaults used when the request carries no such attributes: an empty message and no
            // invalid-data flag.
            message = "";
            INVALID_DATA = "";
            invalid_general_data = false;
            if (request.getAttribute("message") != null)
                message = (String) request.getAttribute("message");
            // The attribute is cast to String, so a value of any other type raises a
            // ClassCastException, which the catch block below hands to the page's error handling.
            // Only the exact value GENERAL sets the flag; any other string leaves it false.
            if (request.getAttribute("INVALID_DATA") != null) {
                INVALID_DATA = (String) request.getAttribute("INVALID_DATA");
                if (INVALID_DATA.equals("GENERAL"))
                    invalid_general_data = true;
            }
            out.write("\n\n<html>\n<head>\n\t");
            // Emits the head's base element, so relative links in the page resolve against the
            // address the base tag writes rather than the browser's current URL.
            if (baseTag(pageContext))
                return;
            // OKClicked sets m_OkClicked before asking the content frame to submit. That frame is
            // expected to call frameSaved back, which navigates to the save action only if the
            // flag is set, so a save started some other way does not trigger the redirect.
            out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title></title>\n\t<script language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n \t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script language=\"JavaScript\" type=\"text/javascript\">\n\r\n\t// Flag to indicate that OK has been clicked.\r\n\tvar m_OkClicked = false;\r\n\t\r\n\tfunction HelpClicked()\n\t{\n\t\tvar params = encodeURI(\"?helpFileName=");
            out.print("xF1178102216085.html");
            out.write("\");\n\t\tvar url = \"");
            out.print(request.getContextPath());
            // The context path is written into the script so the save URL stays correct wherever
            // the application is deployed.
            out.write("/SelectHelpLocale\" + params;\n\t\twindow.open(url);\n\t}\n\n\tfunction OKClicked()\n\t{\r\n\t\t// Set flag.\r\n\t\tm_OkClicked = true;\r\n\t\t\r\n\t\t// Submit for in the frame above.\r\n\t\tparent.content.submitForm();\r\n\t\t\r\n\t\t// Once the frame above has been submitted it will call \"frameSaved\" below.\n\t}\r\n\t\r\n\tfunction frameSaved()\r\n\t{\r\n\t\tif (m_OkClicked)\r\n\t\t{\r\n\t\t\twindow.location = \"");
            out.print(request.getContextPath());
            out.write("\" +\r\n\t\t\t\t\"/netview/PropertiesButtons.do?save=true\";\r\n\t\t}\r\n\t}\n\n\tfunction displayMessage()\n\t{\t\n\t\tvar msg = \"");
            // Writes the localized text into the JavaScript string msg. The key is the expression
            // ${message}, resolved from the page's scoped attributes, so a request attribute named
            // message supplies it from the topoviz bundle.
            if (messageFromRequest(pageContext))
                return;
            out.write("\";\n\t\twindow.alert(msg);\t\t\n\t\t");
            // When the general data was flagged invalid, displayMessage also tells the tab frame
            // that the GENERAL submit failed. For example, INVALID_DATA set to GENERAL writes the
            // submitFailed call, and INVALID_DATA set to anything else omits it.
            if (invalid_general_data) {
                out.write("\n\t\t \tparent.tab.submitFailed('");
                out.print("GENERAL");
                out.write("');\t\n\t\t");
            }
            out.write("\n\t}\n\n\tfunction viewCreated()\n\t{\n\t\tparent.window.opener.refreshTree();\n\t\tparent.window.close();\n\t}\n\n\tfunction viewModified()\n\t{\n\t\tparent.window.close();\n\t}\n\n\tfunction filterModified()\n\t{\n\t\tparent.window.opener.location = \"");
            out.print(request.getContextPath());
            out.write("/netview/ToolBar.do?action=modify\";\n\t\tparent.window.close();\n\t}\r\n\t\r\n\tfunction dynamicViewModified()\r\n\t{\r\n\t\twindow.alert('");
            // The alert text for dynamicViewModified comes from the topoviz bundle. After the user
            // dismisses the alert, the script runs the same opener reload and window close as
            // filterModified.
            if (messageDynamicViewModified(pageContext))
                return;
            out.write("');\r\n\t\tfilterModified();\r\n\t}\n\n\t</script>\n</head>\n\n<body style=\"padding: 0px;\" onLoad=\"");
            // Whatever the onLoad request attribute holds becomes the body's load handler.
            // JspWriter.print renders a missing attribute as the text null.
            out.print(request.getAttribute("onLoad"));
            out.write("\">\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" height=\"100%\">\n\t\t\t\t\n\t<!-- separator -->\n\t<tr>\n\t\t<td colspan=\"7\" class=\"separator\">&nbsp;</td>\n\t</tr>\n\t<tr>\n\t\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n\t</tr>\n\t\t\t\t\n\t<!-- button bar -->\n\t<tr valign=\"top\">\n\t\t<td colspan=\"7\">\n\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n\t\t\t<tr>\n\t\t\t\t<td align=\"left\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n\t\t\t\t\t<input type=\"button\" class=\"dialog_button\"\n\t\t\t\t\t\tvalue=\"");
            // The six button captions and tooltips come from the general bundle, one helper call
            // for each attribute value.
            if (messageHelpButtonText(pageContext))
                return;
            out.write("\"\n\t\t\t\t\t\ttitle=\"");
            if (messageHelpButtonTooltip(pageContext))
                return;
            out.write("\"\n\t\t\t\t\t\tonclick=\"javascript:HelpClicked();\"/>\n\t\t\t\t</td>\n\t\t\t\t<td align=\"right\">\n\t\t\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td align=\"right\">\n\t\t\t\t\t\t\t<input type=\"button\" class=\"dialog_button_active\"\n\t\t\t\t\t\t\t\tvalue=\"");
            if (messageOkButtonText(pageContext))
                return;
            out.write("\"\n\t\t\t\t\t\t\t\ttitle=\"");
            if (messageOkButtonTooltip(pageContext))
                return;
            out.write("\"\n\t\t\t\t\t\t\t\tonclick=\"javascript:OKClicked();\"/>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t<td align=\"right\">&nbsp;\n\t\t\t\t\t\t\t<input type=\"button\" class=\"dialog_button\"\n\t\t\t\t\t\t\t\tvalue=\"");
            if (messageCancelButtonText(pageContext))
                return;
            out.write("\"\n\t\t\t\t\t\t\t\ttitle=\"");
            if (messageCancelButtonTooltip(pageContext))
                return;
            out.write("\"\n\t\t\t\t\t\t\t\tonclick=\"javascript:parent.window.close();\"/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t</table>\t\t\n\t\t\t\t</td>\t\t\t\t\n\t\t\t</tr>\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\n</html>\n");
        } catch (Throwable t) {
            // A SkipPageException means the page ended on purpose, so it is swallowed. Any other
            // error discards the unflushed buffer, so partial markup is not mixed into the error
            // output, and is then passed to the page context for error-page handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null)
                    pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every path, including the early returns, so the page context obtained above
            // is always given back to the factory.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Stores the general bundle in request scope as general_langset, which the help, OK and Cancel
     * message helpers read.
     */
    private boolean setGeneralBundle(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Tag handler class SetBundleTag
        SetBundleTag _jspx_th_fmt_005fsetBundle_005f0 = (SetBundleTag) setBundleVarScopeBasenamePool.get(SetBundleTag.class);
        _jspx_th_fmt_005fsetBundle_005f0.setPageContext(pageContext);
        _jspx_th_fmt_005fsetBundle_005f0.setParent(null);
        _jspx_th_fmt_005fsetBundle_005f0.setBasename("general");
        _jspx_th_fmt_005fsetBundle_005f0.setVar("general_langset");
        _jspx_th_fmt_005fsetBundle_005f0.setScope("request");
        _jspx_th_fmt_005fsetBundle_005f0.doStartTag();
        // The value 5 is the JSP Tag.SKIP_PAGE constant. In that case the method reports true at
        // once and does not put the handler back in the pool.
        if (_jspx_th_fmt_005fsetBundle_005f0.doEndTag() == 5) {
            return true;
        }
        // Returning the handler lets the next bundle helper in the same request, or a later
        // request, reuse it.
        setBundleVarScopeBasenamePool.reuse(_jspx_th_fmt_005fsetBundle_005f0);
        return false;
    }

    /**
     * Stores the topoviz bundle as topoviz_langset, which the request-message and dynamic-view
     * helpers read; it must follow setGeneralBundle in the service method, as both share one pool.
     */
    private boolean setTopovizBundle(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Tag handler class SetBundleTag
        SetBundleTag _jspx_th_fmt_005fsetBundle_005f1 = (SetBundleTag) setBundleVarScopeBasenamePool.get(SetBundleTag.class);
        _jspx_th_fmt_005fsetBundle_005f1.setPageContext(pageContext);
        _jspx_th_fmt_005fsetBundle_005f1.setParent(null);
        _jspx_th_fmt_005fsetBundle_005f1.setBasename("topoviz");
        _jspx_th_fmt_005fsetBundle_005f1.setVar("topoviz_langset");
        _jspx_th_fmt_005fsetBundle_005f1.setScope("request");
        _jspx_th_fmt_005fsetBundle_005f1.doStartTag();
        if (_jspx_th_fmt_005fsetBundle_005f1.doEndTag() == 5) {
            return true;
        }
        setBundleVarScopeBasenamePool.reuse(_jspx_th_fmt_005fsetBundle_005f1);
        return false;
    }

    /**
     * Runs a BaseTag with no attributes set, so the output depends only on the current request and
     * page context.
     */
    private boolean baseTag(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Tag handler class BaseTag
        BaseTag _jspx_th_html_005fbase_005f0 = (BaseTag) baseTagPool.get(BaseTag.class);
        _jspx_th_html_005fbase_005f0.setPageContext(pageContext);
        _jspx_th_html_005fbase_005f0.setParent(null);
        _jspx_th_html_005fbase_005f0.doStartTag();
        if (_jspx_th_html_005fbase_005f0.doEndTag() == 5) {
            return true;
        }
        baseTagPool.reuse(_jspx_th_html_005fbase_005f0);
        return false;
    }

    private boolean messageFromRequest(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Tag handler class MessageTag
        MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag) messageKeyBundlePool.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f0.setPageContext(pageContext);
        _jspx_th_fmt_005fmessage_005f0.setParent(null);
        _jspx_th_fmt_005fmessage_005f0.setKey("${message}");
        _jspx_th_fmt_005fmessage_005f0.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f0.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == 5) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_fmt_005fmessage_005f0);
        return false;
    }

    /**
     * Looks up the fixed key dynamic_view_modified in the topoviz bundle; the text lands inside a
     * single-quoted JavaScript string.
     */
    private boolean messageDynamicViewModified(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Tag handler class MessageTag
        MessageTag _jspx_th_fmt_005fmessage_005f1 = (MessageTag) messageKeyBundlePool.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f1.setPageContext(pageContext);
        _jspx_th_fmt_005fmessage_005f1.setParent(null);
        _jspx_th_fmt_005fmessage_005f1.setKey("dynamic_view_modified");
        _jspx_th_fmt_005fmessage_005f1.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f1.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == 5) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_fmt_005fmessage_005f1);
        return false;
    }

    /**
     * Each of the remaining six helpers differs only in the key it looks up in the general bundle;
     * each writes its result straight into an HTML attribute value.
     */
    private boolean messageHelpButtonText(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Tag handler class MessageTag
        MessageTag _jspx_th_fmt_005fmessage_005f2 = (MessageTag) messageKeyBundlePool.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f2.setPageContext(pageContext);
        _jspx_th_fmt_005fmessage_005f2.setParent(null);
        _jspx_th_fmt_005fmessage_005f2.setKey("helpbutton.text");
        _jspx_th_fmt_005fmessage_005f2.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f2.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == 5) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_fmt_005fmessage_005f2);
        return false;
    }

    private boolean messageHelpButtonTooltip(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Tag handler class MessageTag
        MessageTag _jspx_th_fmt_005fmessage_005f3 = (MessageTag) messageKeyBundlePool.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f3.setPageContext(pageContext);
        _jspx_th_fmt_005fmessage_005f3.setParent(null);
        _jspx_th_fmt_005fmessage_005f3.setKey("helpbutton.tooltip");
        _jspx_th_fmt_005fmessage_005f3.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f3.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f3.doEndTag() == 5) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_fmt_005fmessage_005f3);
        return false;
    }

    private boolean messageOkButtonText(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Tag handler class MessageTag
        MessageTag _jspx_th_fmt_005fmessage_005f4 = (MessageTag) messageKeyBundlePool.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f4.setPageContext(pageContext);
        _jspx_th_fmt_005fmessage_005f4.setParent(null);
        _jspx_th_fmt_005fmessage_005f4.setKey("okbutton.text");
        _jspx_th_fmt_005fmessage_005f4.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f4.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f4.doEndTag() == 5) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_fmt_005fmessage_005f4);
        return false;
    }

    private boolean messageOkButtonTooltip(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Tag handler class MessageTag
        MessageTag _jspx_th_fmt_005fmessage_005f5 = (MessageTag) messageKeyBundlePool.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f5.setPageContext(pageContext);
        _jspx_th_fmt_005fmessage_005f5.setParent(null);
        _jspx_th_fmt_005fmessage_005f5.setKey("okbutton.tooltip");
        _jspx_th_fmt_005fmessage_005f5.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f5.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f5.doEndTag() == 5) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_fmt_005fmessage_005f5);
        return false;
    }

    private boolean messageCancelButtonText(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Tag handler class MessageTag
        MessageTag _jspx_th_fmt_005fmessage_005f6 = (MessageTag) messageKeyBundlePool.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f6.setPageContext(pageContext);
        _jspx_th_fmt_005fmessage_005f6.setParent(null);
        _jspx_th_fmt_005fmessage_005f6.setKey("cancelbutton.text");
        _jspx_th_fmt_005fmessage_005f6.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f6.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f6.doEndTag() == 5) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_fmt_005fmessage_005f6);
        return false;
    }

    private boolean messageCancelButtonTooltip(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // Tag handler class MessageTag
        MessageTag _jspx_th_fmt_005fmessage_005f7 = (MessageTag) messageKeyBundlePool.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f7.setPageContext(pageContext);
        _jspx_th_fmt_005fmessage_005f7.setParent(null);
        _jspx_th_fmt_005fmessage_005f7.setKey("cancelbutton.tooltip");
        _jspx_th_fmt_005fmessage_005f7.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f7.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f7.doEndTag() == 5) {
            return true;
        }
        messageKeyBundlePool.reuse(_jspx_th_fmt_005fmessage_005f7);
        return false;
    }

    static {
        // Initial capacity 3 matches the three descriptors added next.
        dependants = new Vector(3);
        dependants.add("/WEB-INF/c.tld");
        dependants.add("/WEB-INF/fmt.tld");
        dependants.add("/WEB-INF/struts-html.tld");
    }
}
