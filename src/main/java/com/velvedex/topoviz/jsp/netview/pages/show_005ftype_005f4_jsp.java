/*
 * Renders an HTML form page for editing an address filter view. It writes static markup and client
 * script, and hands each custom tag to a private render method. Each render method borrows a
 * handler from a pool, sets its attributes, runs its start and end steps and returns the handler
 * to the pool. Control flows from _jspService through renderForm0 into one method per field, and
 * every method returns true when its tag asks to skip the rest of the page, which each caller
 * passes straight up. Pools exist between _jspInit and _jspDestroy, and the request-scoped bundle
 * set first is read by every later message tag.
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.OptionsCollectionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * Servlet for the page; it extends the JSP runtime base, so the container drives it through
 * _jspInit once, _jspService per request and _jspDestroy at the end of its life.
 */
public final class show_005ftype_005f4_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Tag library descriptor paths this page depends on. The static block fills the list once when
     * the class loads, and getDependants hands it out; its initial capacity of 5 matches the five
     * entries added.
     */
    private static Vector dependants = new Vector(5);

    /**
     * Returns the shared static list itself rather than a copy, so every caller sees the same five
     * descriptor paths.
     */
    public List getDependants() {
        return dependants;
    }

    static {
        // Runs once at class load; this block is the only place in the class that changes the
        // list.
        dependants.add("/WEB-INF/c.tld");
        dependants.add("/WEB-INF/fmt.tld");
        dependants.add("/WEB-INF/struts-html.tld");
        dependants.add("/WEB-INF/struts-logic.tld");
        dependants.add("/WEB-INF/ncw-utils.tld");
    }

    /**
     * Each pool keeps reusable handlers for tags with one combination of attributes, so one tag
     * class can have several pools (select has three). Every render method puts its handler back
     * into the same pool it took it from.
     */
    private TagHandlerPool setBundleTagPool;
    private TagHandlerPool baseTagPool;
    /**
     * Used only by renderForm0.
     */
    private TagHandlerPool formActionTagPool;
    private TagHandlerPool hiddenPropertyTagPool;
    /**
     * Shared by every message tag on the page, since all of them set exactly a key and a bundle.
     */
    private TagHandlerPool messageKeyBundleTagPool;
    /**
     * Only the domain select uses this pool, because it is the one select with an onchange
     * attribute.
     */
    private TagHandlerPool selectOnchangePropertyTagPool;
    /**
     * Shared by the domain list and the address-pattern list, which both set property, label and
     * value and no bean name.
     */
    private TagHandlerPool optionsCollectionValuePropertyLabelTagPool;
    private TagHandlerPool textSizePropertyTagPool;
    /**
     * Only the address-pattern select uses this pool, as it alone sets size and style.
     */
    private TagHandlerPool selectStyleSizePropertyTagPool;
    /**
     * Shared by the end-node and connectivity selects, which both set only a property.
     */
    private TagHandlerPool selectPropertyTagPool;
    /**
     * Shared by the two fixed end-node options, which set only a value.
     */
    private TagHandlerPool optionValueTagPool;
    /**
     * Only the connectivity list, which also names a bean, uses this pool.
     */
    private TagHandlerPool optionsCollectionValuePropertyNameLabelTagPool;

    /**
     * Creates every pool from the servlet config before any request is served. _jspService depends
     * on this order, because each render method calls get on these fields and would fail on a null
     * pool.
     */
    public void _jspInit() {
        setBundleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        baseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        formActionTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        hiddenPropertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        messageKeyBundleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        selectOnchangePropertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        optionsCollectionValuePropertyLabelTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        textSizePropertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        selectStyleSizePropertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        selectPropertyTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        optionValueTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        optionsCollectionValuePropertyNameLabelTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pool created in _jspInit, letting pooled handlers run their release step when
     * the servlet is taken out of service.
     */
    public void _jspDestroy() {
        setBundleTagPool.release();
        baseTagPool.release();
        formActionTagPool.release();
        hiddenPropertyTagPool.release();
        messageKeyBundleTagPool.release();
        selectOnchangePropertyTagPool.release();
        optionsCollectionValuePropertyLabelTagPool.release();
        textSizePropertyTagPool.release();
        selectStyleSizePropertyTagPool.release();
        selectPropertyTagPool.release();
        optionValueTagPool.release();
        optionsCollectionValuePropertyNameLabelTagPool.release();
    }

    /**
     * Builds the page context, then writes the page top to bottom: bundle setup, head with base
     * element and script, then the form with the body. If any tag returns SKIP_PAGE the method
     * returns at once, and the finally block still gives the page context back.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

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
            // The arguments ask for no error page URL, a session, an 8192-character buffer and
            // autoflush. The buffer is what lets the catch block throw away partial output before
            // reporting an error.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n\n\n\n\n\n");

            // Must run before any message tag. It stores the topoviz bundle under topoviz_langset
            // in request scope, and every later ${topoviz_langset} expression reads that variable.
            if (this.renderSetBundle0(pageContext))
                return;
            out.write("\n\n");
            out.write("<html>\n<head>\n\t");

            // Writes the base element ahead of the relative script, stylesheet and image paths
            // that follow, so those paths resolve against it.
            if (this.renderBase0(pageContext))
                return;
            out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title></title>\n");
            // Client script. submitForm copies its argument, or an empty string when it gets none,
            // into the hidden actionValue field that renderHidden0 writes. It then disables the
            // general tab in the sibling tab frame and submits. switchTab first appends
            // switch=true to the form action, and the add and remove buttons pass add and remove.
            // The script expects this to be the first form in the document and expects parent
            // frames named tab and buttons.
            out.write("\t<script language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n \t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script language=\"JavaScript\" type=\"text/javascript\" charset=\"UTF-8\">\n\n\t// Allows other frame to submit this form.\n\tfunction submitForm(actionVal)\n\t{\n\t\tif(actionVal == null)\r\n\t\t{\r\n\t\t\tactionVal = \"\";\r\n\t\t}\r\n\t\tdocument.forms[0].actionValue.value = actionVal;\r\n\t\t\r\n\t\t// Disable general tab before form submit.\r\n\t\tparent.tab.document.getElementById(\"generalTabDiv\").disabled=true;\r\n\t\t\n\t\tdocument.forms[0].submit();\n\t}\n\n\t// Submits form data and switches tab.\n\tfunction switchTab()\n\t{\n\t\tdocument.forms[0].action += \"?switch=true\";\n\t\tsubmitForm();\n\t}\n\n\t// Remove address pattern from selected list.\n\tfunction removeAddressPattern()\n\t{\n\t\tsubmitForm(\"remove\");\n\t}\n\n\t// Add address pattern.\n\tfunction addAddressPattern()\n\t{\n\t\tsubmitForm(\"add\");\n\t}\r\n\t\r\n\tfunction onLoad()\r\n\t{\r\n\t\tparent.buttons.frameSaved();\r\n");
            // Ends the onLoad handler begun above: after telling the buttons frame the data was
            // saved, it asks the parent window to reset the filter tab.
            out.write("\t\t// Reset filter tab.\r\n\t\tparent.resetFilterTab();\r\n\t}\n\n\t</script>\n</head>\n\n");

            // The body element and all visible content sit inside the form tag, so renderForm0
            // writes them.
            if (this.renderForm0(pageContext))
                return;
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // A SkipPageException means a tag ended the page on purpose, so the output is neither
            // cleared nor reported.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // Drops any buffered partial page so error output is not appended to half-written
                // HTML. A buffer size of zero means output went out unbuffered and there is
                // nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Passes the throwable to the container's page error handling, which needs a page
                // context to work with.
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every exit once the factory was obtained, including the early returns after
            // SKIP_PAGE, so the page context goes back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Sets the topoviz bundle as a request-scoped variable. Returns true only when the end tag
     * asks to skip the rest of the page; in that case it returns before the handler goes back into
     * the pool.
     */
    private boolean renderSetBundle0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        // The handler class is loaded on first use and cached in a static field, so later calls
        // skip the lookup; the pool then supplies a handler of that class.
        SetBundleTag _jspx_th_fmt_setBundle_0 = (SetBundleTag) setBundleTagPool.get(classSetBundleTag == null ? (classSetBundleTag = loadClass("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : classSetBundleTag);
        _jspx_th_fmt_setBundle_0.setPageContext(pageContext);
        _jspx_th_fmt_setBundle_0.setParent(null);
        _jspx_th_fmt_setBundle_0.setBasename("topoviz");
        _jspx_th_fmt_setBundle_0.setVar("topoviz_langset");
        // Request scope makes the bundle visible to every tag in this request, including tags in
        // other methods that share only the page context.
        _jspx_th_fmt_setBundle_0.setScope("request");
        // The start result is not used because this tag has no body; only the end result decides
        // whether the page goes on.
        int _jspx_eval_fmt_setBundle_0 = _jspx_th_fmt_setBundle_0.doStartTag();

        if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE) return true;
        setBundleTagPool.reuse(_jspx_th_fmt_setBundle_0);
        return false;
    }

    /**
     * Writes the base element through a pooled handler. The tag has no attributes and no body, so
     * only its end result matters.
     */
    private boolean renderBase0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        BaseTag _jspx_th_html_base_0 = (BaseTag) baseTagPool.get(classBaseTag == null ? (classBaseTag = loadClass("org.apache.struts.taglib.html.BaseTag")) : classBaseTag);
        _jspx_th_html_base_0.setPageContext(pageContext);
        _jspx_th_html_base_0.setParent(null);
        int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();

        if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE) return true;
        baseTagPool.reuse(_jspx_th_html_base_0);
        return false;
    }

    /**
     * Opens the form for the /netview/EditIPFilterView action and writes the body and layout table
     * inside it. Each field method gets the form handler as its parent, so nested form tags can
     * reach the enclosing form.
     */
    private boolean renderForm0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        FormTag _jspx_th_html_form_0 = (FormTag) formActionTagPool.get(classFormTag == null ? (classFormTag = loadClass("org.apache.struts.taglib.html.FormTag")) : classFormTag);
        _jspx_th_html_form_0.setPageContext(pageContext);
        _jspx_th_html_form_0.setParent(null);
        _jspx_th_html_form_0.setAction("/netview/EditIPFilterView");
        int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
        // SKIP_BODY means the form declined its body and nothing inside it is written. No body
        // buffer is pushed here, so the markup goes straight to the page output.
        if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
            // Loops only while doAfterBody returns 2, the value of EVAL_BODY_AGAIN. Any other
            // result stops after one pass, so the body normally renders once.
            do {
                out.write("\n<body style=\"padding: 0px;\" onLoad=\"onLoad();\">\n");

                // Writes the hidden actionValue field that submitForm in the page script fills
                // before submitting, so the server can tell which button caused the post.
                if (this.renderHidden0(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" height=\"100%\">\n\t<!-- put panel contents here -->\n\t<tr>\n\t\t<td align=\"center\" valign=\"top\">\n\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t\t\n");
                out.write("<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"16\"></td>\n</tr>\n");
                out.write("<tr>\n\t<td align=\"right\" valign=\"top\" width=\"15%\" nowrap>");

                // Label for the domain selector, placed in the right-aligned 15% column.
                if (this.renderMessage0(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("</td>\n\t<td>&nbsp;</td>\n\t<td width=\"70%\">\n\t\t");

                // Domain selector; changing it posts the form straight away.
                if (this.renderSelect0(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("\n\t</td>\n\t<td width=\"15%\"></td>\n</tr>\n\n");
                out.write("<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>\n\n");
                out.write("<tr>\n\t<td align=\"right\" valign=\"top\" nowrap>");

                // Label for the address pattern row.
                if (this.renderMessage1(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("</td>\n\t<td>&nbsp;</td>\n\t<td>\n\t\t");

                // Text field for a new pattern, followed by the add button whose caption and
                // tooltip come from two separate message tags.
                if (this.renderText0(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("\n\t\t<input type=\"button\" class=\"dialog_button\"\n\t\t\tvalue=\"");

                if (this.renderMessage2(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("\"\n\t\t\ttitle=\"");

                if (this.renderMessage3(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("\"\n\t\t\tonclick=\"javascript:addAddressPattern();\"/>&nbsp;\n\t</td>\n</tr>\n\t\t\t\n");
                out.write("<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"4\"></td>\n</tr>\n\t\t\t\t\n");
                out.write("<tr>\n\t<td align=\"right\" valign=\"top\" nowrap></td>\n\t<td>&nbsp;</td>\n\t<td valign=\"top\">\n\t\t");

                // Multi-row list of the current patterns, followed by the remove button that posts
                // with the action value remove.
                if (this.renderSelect1(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("&nbsp;\n\t\t<input type=\"button\" class=\"dialog_button\"\n\t\t\tvalue=\"");

                if (this.renderMessage4(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("\"\n\t\t\ttitle=\"");

                if (this.renderMessage5(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("\"\n\t\t\tonclick=\"javascript:removeAddressPattern();\"/>\n\t</td>\n</tr>\n\n");
                out.write("<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>\n\t\t\t\t\n");
                out.write("<tr>\n\t<td align=\"right\" valign=\"top\" nowrap>");

                // Label for the end-node row.
                if (this.renderMessage6(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("</td>\n\t<td>&nbsp;</td>\n\t<td>\n\t\t");

                // End-node selector with its two fixed options.
                if (this.renderSelect2(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("\n\t</td>\n</tr>\n\n");
                out.write("<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>        \n\t\t\t\n");
                out.write("<tr>\n\t<td align=\"right\" valign=\"top\" nowrap>");

                // Label for the connectivity row.
                if (this.renderMessage7(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("</td>\n\t<td>&nbsp;</td>\n\t<td colspan=\"2\">\n\t\t");

                // Connectivity selector, spanning two columns.
                if (this.renderSelect3(_jspx_th_html_form_0, pageContext))
                    return true;
                out.write("\n\t</td>\n</tr>\n\n");
                out.write("\t\t\t</table>\n\t\t</td>\n\t</tr>\n</table>\n</body>\n");
                // Asks the form whether to repeat the body; the result drives the loop condition
                // below.
                int tmp_html_form_0 = _jspx_th_html_form_0.doAfterBody();
                _jspx_eval_html_form_0 = tmp_html_form_0;
            } while (_jspx_eval_html_form_0 == 2);
        }

        // The end tag writes the closing form markup. On SKIP_PAGE the method returns before the
        // handler goes back into the pool.
        if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) return true;
        formActionTagPool.reuse(_jspx_th_html_form_0);
        return false;
    }

    /**
     * Writes a hidden input bound to the actionValue property, with the enclosing form as its
     * parent.
     */
    private boolean renderHidden0(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) hiddenPropertyTagPool.get(classHiddenTag == null ? (classHiddenTag = loadClass("org.apache.struts.taglib.html.HiddenTag")) : classHiddenTag);
        _jspx_th_html_hidden_0.setPageContext(pageContext);
        _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_hidden_0.setProperty("actionValue");
        int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();

        if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) return true;
        hiddenPropertyTagPool.reuse(_jspx_th_html_hidden_0);
        return false;
    }

    /**
     * Writes the localized label for the domain selector from key netview_props.domain.
     */
    private boolean renderMessage0(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_fmt_message_0 = (MessageTag) messageKeyBundleTagPool.get(classMessageTag == null ? (classMessageTag = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : classMessageTag);
        _jspx_th_fmt_message_0.setPageContext(pageContext);
        _jspx_th_fmt_message_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_0.setKey("netview_props.domain");
        // The bundle attribute is an EL expression, evaluated when the tag runs against the
        // request-scoped variable set by renderSetBundle0.
        _jspx_th_fmt_message_0.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();

        if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) return true;
        messageKeyBundleTagPool.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    /**
     * Writes the domain select bound to domainMgrId. Its onchange calls submitForm with no
     * argument, so the form posts with an empty actionValue instead of add or remove.
     */
    private boolean renderSelect0(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        SelectTag _jspx_th_html_select_0 = (SelectTag) selectOnchangePropertyTagPool.get(classSelectTag == null ? (classSelectTag = loadClass("org.apache.struts.taglib.html.SelectTag")) : classSelectTag);
        _jspx_th_html_select_0.setPageContext(pageContext);
        _jspx_th_html_select_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_select_0.setProperty("domainMgrId");
        _jspx_th_html_select_0.setOnchange("submitForm();");
        int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
        if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
            // When the tag asks for buffering instead of EVAL_BODY_INCLUDE, output goes into a
            // BodyContent that the select can read. The nested render method writes there too,
            // because it calls pageContext.getOut() after the push.
            if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_select_0.setBodyContent((BodyContent) out);
                _jspx_th_html_select_0.doInitBody();
            }

            int evalDoAfterBody;
            do {
                out.write("\n\t\t\t");

                if (this.renderOptionsCollection0(_jspx_th_html_select_0, pageContext))
                    return true;
                out.write("\n\t\t");
                evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
            } while (evalDoAfterBody == 2);
            // Restores the enclosing writer. It pops only when it pushed, which keeps the writer
            // stack balanced.
            if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }

        if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE) return true;
        selectOnchangePropertyTagPool.reuse(_jspx_th_html_select_0);
        return false;
    }

    /**
     * Turns each element of the domainList property into an option, showing its domain and
     * submitting its domainMgrId. The submitted values therefore match the select's own
     * domainMgrId property, so the current choice can be shown as selected.
     */
    private boolean renderOptionsCollection0(JspTag _jspx_th_html_select_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        OptionsCollectionTag _jspx_th_html_options_0 = (OptionsCollectionTag) optionsCollectionValuePropertyLabelTagPool.get(classOptionsCollectionTag == null ? (classOptionsCollectionTag = loadClass("org.apache.struts.taglib.html.OptionsCollectionTag")) : classOptionsCollectionTag);
        _jspx_th_html_options_0.setPageContext(pageContext);
        _jspx_th_html_options_0.setParent((Tag) _jspx_th_html_select_0);
        _jspx_th_html_options_0.setProperty("domainList");
        _jspx_th_html_options_0.setLabel("domain");
        _jspx_th_html_options_0.setValue("domainMgrId");
        int _jspx_eval_html_options_0 = _jspx_th_html_options_0.doStartTag();

        if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE) return true;
        optionsCollectionValuePropertyLabelTagPool.reuse(_jspx_th_html_options_0);
        return false;
    }

    /**
     * Writes the label for the pattern rows from key ipfilter_view.address_patterns.
     */
    private boolean renderMessage1(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_fmt_message_1 = (MessageTag) messageKeyBundleTagPool.get(classMessageTag == null ? (classMessageTag = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : classMessageTag);
        _jspx_th_fmt_message_1.setPageContext(pageContext);
        _jspx_th_fmt_message_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_1.setKey("ipfilter_view.address_patterns");
        _jspx_th_fmt_message_1.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();

        if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) return true;
        messageKeyBundleTagPool.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Writes a text input of size 31 bound to toAdd. addAddressPattern posts it with the action
     * value add.
     */
    private boolean renderText0(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        TextTag _jspx_th_html_text_0 = (TextTag) textSizePropertyTagPool.get(classTextTag == null ? (classTextTag = loadClass("org.apache.struts.taglib.html.TextTag")) : classTextTag);
        _jspx_th_html_text_0.setPageContext(pageContext);
        _jspx_th_html_text_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_text_0.setProperty("toAdd");
        _jspx_th_html_text_0.setSize("31");
        int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();

        if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) return true;
        textSizePropertyTagPool.reuse(_jspx_th_html_text_0);
        return false;
    }

    /**
     * Caption for the add button, written inside the value attribute quotes.
     */
    private boolean renderMessage2(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_fmt_message_2 = (MessageTag) messageKeyBundleTagPool.get(classMessageTag == null ? (classMessageTag = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : classMessageTag);
        _jspx_th_fmt_message_2.setPageContext(pageContext);
        _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_2.setKey("ipfilter_view.add_text");
        _jspx_th_fmt_message_2.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();

        if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) return true;
        messageKeyBundleTagPool.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Tooltip for the add button; it uses the same key as the caption, through a separate message
     * tag.
     */
    private boolean renderMessage3(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_fmt_message_3 = (MessageTag) messageKeyBundleTagPool.get(classMessageTag == null ? (classMessageTag = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : classMessageTag);
        _jspx_th_fmt_message_3.setPageContext(pageContext);
        _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_3.setKey("ipfilter_view.add_text");
        _jspx_th_fmt_message_3.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();

        if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) return true;
        messageKeyBundleTagPool.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    /**
     * Writes the toRemove select, 15 rows tall and 200 pixels wide, filled with the current
     * patterns. Whatever is chosen here is posted when remove is pressed.
     */
    private boolean renderSelect1(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        SelectTag _jspx_th_html_select_1 = (SelectTag) selectStyleSizePropertyTagPool.get(classSelectTag == null ? (classSelectTag = loadClass("org.apache.struts.taglib.html.SelectTag")) : classSelectTag);
        _jspx_th_html_select_1.setPageContext(pageContext);
        _jspx_th_html_select_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_select_1.setProperty("toRemove");
        _jspx_th_html_select_1.setSize("15");
        _jspx_th_html_select_1.setStyle("width:200px");
        int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
        if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_select_1.setBodyContent((BodyContent) out);
                _jspx_th_html_select_1.doInitBody();
            }

            int evalDoAfterBody;
            do {
                out.write("\n\t\t\t");

                if (this.renderOptionsCollection1(_jspx_th_html_select_1, pageContext))
                    return true;
                out.write("\n\t\t");
                evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
            } while (evalDoAfterBody == 2);
            if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }

        if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE) return true;
        selectStyleSizePropertyTagPool.reuse(_jspx_th_html_select_1);
        return false;
    }

    /**
     * Fills the pattern list from the addressPatterns property, using each element's label and
     * value properties for text and submitted value.
     */
    private boolean renderOptionsCollection1(JspTag _jspx_th_html_select_1, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        OptionsCollectionTag _jspx_th_html_options_1 = (OptionsCollectionTag) optionsCollectionValuePropertyLabelTagPool.get(classOptionsCollectionTag == null ? (classOptionsCollectionTag = loadClass("org.apache.struts.taglib.html.OptionsCollectionTag")) : classOptionsCollectionTag);
        _jspx_th_html_options_1.setPageContext(pageContext);
        _jspx_th_html_options_1.setParent((Tag) _jspx_th_html_select_1);
        _jspx_th_html_options_1.setProperty("addressPatterns");
        _jspx_th_html_options_1.setLabel("label");
        _jspx_th_html_options_1.setValue("value");
        int _jspx_eval_html_options_1 = _jspx_th_html_options_1.doStartTag();

        if (_jspx_th_html_options_1.doEndTag() == Tag.SKIP_PAGE) return true;
        optionsCollectionValuePropertyLabelTagPool.reuse(_jspx_th_html_options_1);
        return false;
    }

    /**
     * Caption for the remove button, from key ipfilter_view.remove_text.
     */
    private boolean renderMessage4(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_fmt_message_4 = (MessageTag) messageKeyBundleTagPool.get(classMessageTag == null ? (classMessageTag = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : classMessageTag);
        _jspx_th_fmt_message_4.setPageContext(pageContext);
        _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_4.setKey("ipfilter_view.remove_text");
        _jspx_th_fmt_message_4.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();

        if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) return true;
        messageKeyBundleTagPool.reuse(_jspx_th_fmt_message_4);
        return false;
    }

    /**
     * Tooltip for the remove button; it uses the same key as the caption.
     */
    private boolean renderMessage5(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_fmt_message_5 = (MessageTag) messageKeyBundleTagPool.get(classMessageTag == null ? (classMessageTag = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : classMessageTag);
        _jspx_th_fmt_message_5.setPageContext(pageContext);
        _jspx_th_fmt_message_5.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_5.setKey("ipfilter_view.remove_text");
        _jspx_th_fmt_message_5.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();

        if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) return true;
        messageKeyBundleTagPool.reuse(_jspx_th_fmt_message_5);
        return false;
    }

    /**
     * Writes the end-node label from key filtered_view.end_nodes.
     */
    private boolean renderMessage6(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_fmt_message_6 = (MessageTag) messageKeyBundleTagPool.get(classMessageTag == null ? (classMessageTag = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : classMessageTag);
        _jspx_th_fmt_message_6.setPageContext(pageContext);
        _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_6.setKey("filtered_view.end_nodes");
        _jspx_th_fmt_message_6.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();

        if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) return true;
        messageKeyBundleTagPool.reuse(_jspx_th_fmt_message_6);
        return false;
    }

    /**
     * Writes the endNodes select with two fixed options, renderOption0 and then renderOption1, in
     * that order. It shares its pool with renderSelect3 because both set only a property.
     */
    private boolean renderSelect2(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        SelectTag _jspx_th_html_select_2 = (SelectTag) selectPropertyTagPool.get(classSelectTag == null ? (classSelectTag = loadClass("org.apache.struts.taglib.html.SelectTag")) : classSelectTag);
        _jspx_th_html_select_2.setPageContext(pageContext);
        _jspx_th_html_select_2.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_select_2.setProperty("endNodes");
        int _jspx_eval_html_select_2 = _jspx_th_html_select_2.doStartTag();
        if (_jspx_eval_html_select_2 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_select_2.setBodyContent((BodyContent) out);
                _jspx_th_html_select_2.doInitBody();
            }

            int evalDoAfterBody;
            do {
                out.write("\n\t\t\t");

                if (this.renderOption0(_jspx_th_html_select_2, pageContext))
                    return true;
                out.write("\n\t\t\t");

                if (this.renderOption1(_jspx_th_html_select_2, pageContext))
                    return true;
                out.write("\n\t\t");
                evalDoAfterBody = _jspx_th_html_select_2.doAfterBody();
            } while (evalDoAfterBody == 2);
            if (_jspx_eval_html_select_2 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }

        if (_jspx_th_html_select_2.doEndTag() == Tag.SKIP_PAGE) return true;
        selectPropertyTagPool.reuse(_jspx_th_html_select_2);
        return false;
    }

    /**
     * Writes the option with value 0. Its visible text is the filtered_view.exclude message,
     * written into the option's body, which the option tag then uses as its label.
     */
    private boolean renderOption0(JspTag _jspx_th_html_select_2, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        OptionTag _jspx_th_html_option_0 = (OptionTag) optionValueTagPool.get(classOptionTag == null ? (classOptionTag = loadClass("org.apache.struts.taglib.html.OptionTag")) : classOptionTag);
        _jspx_th_html_option_0.setPageContext(pageContext);
        _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_2);
        _jspx_th_html_option_0.setValue("0");
        int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
        // Same push-and-pop pattern as the selects: a pushed body holds the message text until the
        // option tag takes it.
        if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_option_0.setBodyContent((BodyContent) out);
                _jspx_th_html_option_0.doInitBody();
            }

            int evalDoAfterBody;
            do {

                if (this.renderMessage8(_jspx_th_html_option_0, pageContext))
                    return true;
                evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
            } while (evalDoAfterBody == 2);
            if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }

        if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE) return true;
        optionValueTagPool.reuse(_jspx_th_html_option_0);
        return false;
    }

    /**
     * The parent is the option tag rather than the form, so the message lands in that option's
     * buffered body.
     */
    private boolean renderMessage8(JspTag _jspx_th_html_option_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_fmt_message_8 = (MessageTag) messageKeyBundleTagPool.get(classMessageTag == null ? (classMessageTag = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : classMessageTag);
        _jspx_th_fmt_message_8.setPageContext(pageContext);
        _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_html_option_0);
        _jspx_th_fmt_message_8.setKey("filtered_view.exclude");
        _jspx_th_fmt_message_8.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();

        if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) return true;
        messageKeyBundleTagPool.reuse(_jspx_th_fmt_message_8);
        return false;
    }

    /**
     * Writes the option with value 1, labelled with the filtered_view.include message through the
     * same body mechanism as renderOption0.
     */
    private boolean renderOption1(JspTag _jspx_th_html_select_2, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        OptionTag _jspx_th_html_option_1 = (OptionTag) optionValueTagPool.get(classOptionTag == null ? (classOptionTag = loadClass("org.apache.struts.taglib.html.OptionTag")) : classOptionTag);
        _jspx_th_html_option_1.setPageContext(pageContext);
        _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_2);
        _jspx_th_html_option_1.setValue("1");
        int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
        if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_option_1.setBodyContent((BodyContent) out);
                _jspx_th_html_option_1.doInitBody();
            }

            int evalDoAfterBody;
            do {

                if (this.renderMessage9(_jspx_th_html_option_1, pageContext))
                    return true;
                evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
            } while (evalDoAfterBody == 2);
            if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }

        if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE) return true;
        optionValueTagPool.reuse(_jspx_th_html_option_1);
        return false;
    }

    /**
     * Text for the value 1 option; its parent is that option tag, so the text goes into its body
     * buffer.
     */
    private boolean renderMessage9(JspTag _jspx_th_html_option_1, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_fmt_message_9 = (MessageTag) messageKeyBundleTagPool.get(classMessageTag == null ? (classMessageTag = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : classMessageTag);
        _jspx_th_fmt_message_9.setPageContext(pageContext);
        _jspx_th_fmt_message_9.setParent((Tag) _jspx_th_html_option_1);
        _jspx_th_fmt_message_9.setKey("filtered_view.include");
        _jspx_th_fmt_message_9.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_9 = _jspx_th_fmt_message_9.doStartTag();

        if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) return true;
        messageKeyBundleTagPool.reuse(_jspx_th_fmt_message_9);
        return false;
    }

    /**
     * Writes the connectivity label from key filtered_view.connectivity.
     */
    private boolean renderMessage7(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_fmt_message_7 = (MessageTag) messageKeyBundleTagPool.get(classMessageTag == null ? (classMessageTag = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : classMessageTag);
        _jspx_th_fmt_message_7.setPageContext(pageContext);
        _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_7.setKey("filtered_view.connectivity");
        _jspx_th_fmt_message_7.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();

        if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) return true;
        messageKeyBundleTagPool.reuse(_jspx_th_fmt_message_7);
        return false;
    }

    /**
     * Writes the connectivity select, bound to the connectivity property, with its options coming
     * from a named bean.
     */
    private boolean renderSelect3(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        SelectTag _jspx_th_html_select_3 = (SelectTag) selectPropertyTagPool.get(classSelectTag == null ? (classSelectTag = loadClass("org.apache.struts.taglib.html.SelectTag")) : classSelectTag);
        _jspx_th_html_select_3.setPageContext(pageContext);
        _jspx_th_html_select_3.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_select_3.setProperty("connectivity");
        int _jspx_eval_html_select_3 = _jspx_th_html_select_3.doStartTag();
        if (_jspx_eval_html_select_3 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_3 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_html_select_3.setBodyContent((BodyContent) out);
                _jspx_th_html_select_3.doInitBody();
            }

            int evalDoAfterBody;
            do {
                out.write("\n\t\t\t");

                if (this.renderOptionsCollection2(_jspx_th_html_select_3, pageContext))
                    return true;
                out.write("\n\t\t");
                evalDoAfterBody = _jspx_th_html_select_3.doAfterBody();
            } while (evalDoAfterBody == 2);
            if (_jspx_eval_html_select_3 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }

        if (_jspx_th_html_select_3.doEndTag() == Tag.SKIP_PAGE) return true;
        selectPropertyTagPool.reuse(_jspx_th_html_select_3);
        return false;
    }

    /**
     * Unlike the other option lists, this one finds a bean named layerTypeList by name in the
     * page's scopes instead of using the form bean. It iterates that bean's list property and uses
     * each element's label and value.
     */
    private boolean renderOptionsCollection2(JspTag _jspx_th_html_select_3, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        OptionsCollectionTag _jspx_th_html_options_2 = (OptionsCollectionTag) optionsCollectionValuePropertyNameLabelTagPool.get(classOptionsCollectionTag == null ? (classOptionsCollectionTag = loadClass("org.apache.struts.taglib.html.OptionsCollectionTag")) : classOptionsCollectionTag);
        _jspx_th_html_options_2.setPageContext(pageContext);
        _jspx_th_html_options_2.setParent((Tag) _jspx_th_html_select_3);
        _jspx_th_html_options_2.setName("layerTypeList");
        _jspx_th_html_options_2.setProperty("list");
        _jspx_th_html_options_2.setLabel("label");
        _jspx_th_html_options_2.setValue("value");
        int _jspx_eval_html_options_2 = _jspx_th_html_options_2.doStartTag();

        if (_jspx_th_html_options_2.doEndTag() == Tag.SKIP_PAGE) return true;
        optionsCollectionValuePropertyNameLabelTagPool.reuse(_jspx_th_html_options_2);
        return false;
    }

    /**
     * Cached SetBundleTag class; it stays null until renderSetBundle0 first loads it.
     */
    static Class classSetBundleTag;

    /**
     * Resolves a handler class by name. A missing class becomes a NoClassDefFoundError, which
     * reaches the catch in _jspService and is passed to page error handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class caches filled on first use by the render methods. Several methods share one field; for
     * example, every message method uses classMessageTag.
     */
    static Class classBaseTag;
    static Class classFormTag;
    static Class classHiddenTag;
    static Class classMessageTag;
    static Class classSelectTag;
    static Class classOptionsCollectionTag;
    static Class classTextTag;
    static Class classOptionTag;
}
