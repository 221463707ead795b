/*
 * Renders an HTML form page in which the user picks a domain and a template, then sees a read-only
 * preview list and a count of its rows. _jspService writes the static markup and hands each
 * dynamic piece to a private helper, and each helper drives one tag handler taken from the pool
 * for its attribute set. Helpers return true when a tag asks to skip the rest of the page, and
 * every caller then returns at once, so output stops cleanly. The message bundle is set first, in
 * request scope, because each later message tag reads it by name.
 */
package com.velvedex.topoviz.jsp.netview.pages;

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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.OptionsCollectionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.ParamTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * Servlet for the page; the tag pools are instance fields, while the cached tag classes are static
 * and shared by all instances.
 */
public final class show_005ftype_005f104_jsp extends HttpJspBase implements
        JspSourceDependent {

    /**
     * Tag library descriptors the page depends on, returned by getDependants.
     */
    private static java.util.Vector _jspx_dependants;
    static {
        // The capacity of 5 matches the five descriptors added below.
        _jspx_dependants = new java.util.Vector(5);
        _jspx_dependants.add("/WEB-INF/c.tld");
        _jspx_dependants.add("/WEB-INF/fmt.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/ncw-utils.tld");
    }

    /**
     * One pool per tag and attribute-set pair; handlers with the same set of attributes share a
     * pool, so both selects use one pool and all four message tags use another.
     */
    private TagHandlerPool _jspx_tagPool_fmt_setBundle_var_scope_basename;
    private TagHandlerPool _jspx_tagPool_html_base;
    private TagHandlerPool _jspx_tagPool_html_form_action;
    private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
    private TagHandlerPool _jspx_tagPool_html_select_property_onchange;
    private TagHandlerPool _jspx_tagPool_html_optionsCollection_value_property_label;
    private TagHandlerPool _jspx_tagPool_logic_iterate_name_id;
    private TagHandlerPool _jspx_tagPool_c_out_value;
    private TagHandlerPool _jspx_tagPool_fmt_param;

    /**
     * Returns the shared static Vector itself, so any change a caller makes to it is seen by every
     * caller.
     */
    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Creates every pool from the servlet config; this must run before _jspService, because the
     * helpers call get on these fields with no null check.
     */
    public void _jspInit() {
        _jspx_tagPool_fmt_setBundle_var_scope_basename = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_base = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_fmt_message_key_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_select_property_onchange = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_optionsCollection_value_property_label = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_fmt_param = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each pool created in _jspInit, letting the pooled handlers free their resources
     * when the servlet is taken out of service.
     */
    public void _jspDestroy() {
        _jspx_tagPool_fmt_setBundle_var_scope_basename.release();
        _jspx_tagPool_html_base.release();
        _jspx_tagPool_html_form_action.release();
        _jspx_tagPool_fmt_message_key_bundle.release();
        _jspx_tagPool_html_select_property_onchange.release();
        _jspx_tagPool_html_optionsCollection_value_property_label.release();
        _jspx_tagPool_logic_iterate_name_id.release();
        _jspx_tagPool_c_out_value.release();
        _jspx_tagPool_fmt_param.release();
    }

    /**
     * Builds the page context, writes the head with its script, then the form, and returns early
     * whenever a helper reports a page skip.
     */
    public void _jspService(HttpServletRequest request,
            HttpServletResponse response) throws java.io.IOException,
            ServletException {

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
            // Set before the page context is made, so the writer it creates uses UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page, a session is needed, an 8192-character buffer, and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n\n\n\n\n\n");
            // The bundle tag must run before any message tag, since the messages resolve
            // ${topoviz_langset}, which this tag stores.
            if (_jspx_meth_fmt_setBundle_0(pageContext)) return;
            out.write("\n\n<html>\n<head>\n\t");
            if (_jspx_meth_html_base_0(pageContext)) return;
            // The script expects to run inside a frameset whose parent exposes tab and buttons
            // frames plus resetFilterTab; switchTab appends ?switch=true to the form action before
            // submitting, and submitForm disables the general tab first.
            out
                    .write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title></title>\n\t<script language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n \t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script language=\"JavaScript\" type=\"text/javascript\" charset=\"UTF-8\">\n\n\t// Allows other frame to submit this form.\n\tfunction submitForm()\n\t{\n\t\t// Disable general tab before form submit.\r\n\t\tparent.tab.document.getElementById(\"generalTabDiv\").disabled=true;\t\r\n\t\t\r\n\t\tdocument.forms[0].submit();\n\t}\n\n\t// Submits form data and switches tab.\n\tfunction switchTab()\n\t{\n\t\tdocument.forms[0].action += \"?switch=true\";\n\t\tsubmitForm();\n\t}\r\n\t\r\n\tfunction onLoad()\r\n\t{\r\n\t\tparent.buttons.frameSaved();\r\n\t\t// Reset filter tab.\r\n\t\tparent.resetFilterTab();\r\n\t}\n\n\t</script>\n</head>\n\n");
            // The form helper also writes the body element, so the body is nested inside the form
            // output.
            if (_jspx_meth_html_form_0(pageContext)) return;
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException is the normal way a tag ends the page, so it is swallowed; any
            // other throwable is passed on to the container's error handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // Discards buffered, unflushed output so an error page does not follow half a
                // page; with a zero-size buffer there is nothing to clear.
                if (out != null && out.getBufferSize() != 0) out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on success, on early return and on error, so the page context is always handed
            // back once the factory has been obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Stores the bundle with base name topoviz in the request attribute topoviz_langset, for the
     * message tags that follow.
     */
    private boolean _jspx_meth_fmt_setBundle_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        // The class is loaded on first use and cached in the static field; later calls reuse the
        // cached Class.
        SetBundleTag _jspx_th_fmt_setBundle_0 = (SetBundleTag) _jspx_tagPool_fmt_setBundle_var_scope_basename.get(setBundleTagClass == null ? (setBundleTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : setBundleTagClass);
        _jspx_th_fmt_setBundle_0.setPageContext(pageContext);
        _jspx_th_fmt_setBundle_0.setParent(null);
        _jspx_th_fmt_setBundle_0.setBasename("topoviz");
        _jspx_th_fmt_setBundle_0.setVar("topoviz_langset");
        // Request scope makes the bundle visible to anything that handles the same request, not
        // only to this page.
        _jspx_th_fmt_setBundle_0.setScope("request");
        int _jspx_eval_fmt_setBundle_0 = _jspx_th_fmt_setBundle_0.doStartTag();
        // 5 is Tag.SKIP_PAGE; the handler is not returned to the pool on that path.
        if (_jspx_th_fmt_setBundle_0.doEndTag() == 5)
            return true;
        // Handlers go back to the pool only after doEndTag completes normally, so the next use on
        // the same pool can reuse this instance.
        _jspx_tagPool_fmt_setBundle_var_scope_basename.reuse(_jspx_th_fmt_setBundle_0);
        return false;
    }

    /**
     * Writes the HTML base element, so relative URLs in the page, such as the script and
     * stylesheet paths, resolve against the page's own location.
     */
    private boolean _jspx_meth_html_base_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base.get(baseTagClass == null ? (baseTagClass = loadClass("org.apache.struts.taglib.html.BaseTag")) : baseTagClass);
        _jspx_th_html_base_0.setPageContext(pageContext);
        _jspx_th_html_base_0.setParent(null);
        int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
        if (_jspx_th_html_base_0.doEndTag() == 5)
            return true;
        _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
        return false;
    }

    /**
     * Opens the form bound to the /netview/EditDynamicTemplateView action and writes the whole
     * body inside it; each nested helper gets this form tag as its parent.
     */
    private boolean _jspx_meth_html_form_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        FormTag _jspx_th_html_form_0 = (FormTag) _jspx_tagPool_html_form_action.get(formTagClass == null ? (formTagClass = loadClass("org.apache.struts.taglib.html.FormTag")) : formTagClass);
        _jspx_th_html_form_0.setPageContext(pageContext);
        _jspx_th_html_form_0.setParent(null);
        // The selects below read their values from the form bean tied to this action, so the
        // action must exist in the Struts configuration.
        _jspx_th_html_form_0.setAction("/netview/EditDynamicTemplateView");
        int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
        // The body is written only when doStartTag does not return SKIP_BODY; otherwise the method
        // goes straight to doEndTag.
        if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                out
                        .write("\n<body style=\"padding: 0px;\" onLoad=\"onLoad();\">\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" height=\"100%\">\n\t<!-- put panel contents here -->\n\t<tr>\n\t\t<td align=\"center\" valign=\"top\">\n\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t\t\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"16\"></td>\n</tr>\n<tr>\n\t<td align=\"right\" width=\"15%\" nowrap>");
                // Any nested helper returning true ends this method at once with true, and the
                // page stops there.
                if (_jspx_meth_fmt_message_0(_jspx_th_html_form_0, pageContext))
                    return true;
                out
                        .write("</td>\n\t<td>&nbsp;</td>\n\t<td width=\"70%\">\n\t\t");
                if (_jspx_meth_html_select_0(_jspx_th_html_form_0, pageContext))
                    return true;
                out
                        .write("\n\t</td>\n\t<td width=\"15%\"></td>\n</tr>\n\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>        \n\t\t\t\n<tr>\n\t<td align=\"right\" nowrap>");
                if (_jspx_meth_fmt_message_1(_jspx_th_html_form_0, pageContext))
                    return true;
                out
                        .write("</td>\n\t<td>&nbsp;</td>\n\t<td colspan=\"2\">\n\t\t");
                if (_jspx_meth_html_select_1(_jspx_th_html_form_0, pageContext))
                    return true;
                out
                        .write("\n\t</td>\n\t<td></td>\n</tr>\n\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>        \n\t\t\t\n<tr>\n\t<td align=\"right\" valign=\"top\" nowrap>");
                if (_jspx_meth_fmt_message_2(_jspx_th_html_form_0, pageContext))
                    return true;
                // The preview select is plain HTML with no name attribute, so the browser shows it
                // but never sends it with the form.
                out
                        .write("</td>\n\t<td>&nbsp;</td>\n\t<td colspan=\"2\">\n\t\t<select size=\"20\" style=\"width:500px\">\n\t\t\t");
                if (_jspx_meth_logic_iterate_0(_jspx_th_html_form_0, pageContext))
                    return true;
                out
                        .write("\n\t\t</select>\n\t</td>\n\t<td></td>\n</tr>\n\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>        \n\n<tr>\n\t<td></td>\n\t<td></td>\n\t<td>\r\n\t\t");
                if (_jspx_meth_fmt_message_3(_jspx_th_html_form_0, pageContext))
                    return true;
                out
                        .write("\r\n\t</td>\n\t<td></td>\n</tr>\n\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n</table>\n</body>\n");
                // Loops while the tag asks for EVAL_BODY_AGAIN, writing the full body each time;
                // any other result leaves the loop.
                int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // A page skip from the form tag stops the page after the body has been written.
        if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
        return false;
    }

    /**
     * Writes the localized label for the domain row, with key netview_props.domain.
     */
    private boolean _jspx_meth_fmt_message_0(JspTag _jspx_th_html_form_0,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_0.setPageContext(pageContext);
        _jspx_th_fmt_message_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_0.setKey("netview_props.domain");
        // The bundle is an EL expression, evaluated when the tag runs against the attribute stored
        // by the setBundle tag.
        _jspx_th_fmt_message_0.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
        if (_jspx_th_fmt_message_0.doEndTag() == 5)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    /**
     * Writes the domain select bound to the form bean's domainMgrId; the current value of that
     * property decides which option is marked selected.
     */
    private boolean _jspx_meth_html_select_0(JspTag _jspx_th_html_form_0,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        SelectTag _jspx_th_html_select_0 = (SelectTag) _jspx_tagPool_html_select_property_onchange.get(selectTagClass == null ? (selectTagClass = loadClass("org.apache.struts.taglib.html.SelectTag")) : selectTagClass);
        _jspx_th_html_select_0.setPageContext(pageContext);
        _jspx_th_html_select_0.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_select_0.setProperty("domainMgrId");
        // Changing the domain posts the whole form at once through submitForm in the page script.
        _jspx_th_html_select_0.setOnchange("submitForm();");
        int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
        if (_jspx_eval_html_select_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // 1 is EVAL_BODY_INCLUDE, where the body is written straight to the current writer;
            // any other non-skip result, such as EVAL_BODY_BUFFERED, sends it to a fresh body
            // buffer the tag can read.
            if (_jspx_eval_html_select_0 != 1) {
                // pushBody swaps out for a BodyContent buffer; the matching popBody further down
                // restores the outer writer.
                out = pageContext.pushBody();
                _jspx_th_html_select_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_select_0.doInitBody();
            }
            do {
                out.write("\n\t\t\t");
                if (_jspx_meth_html_optionsCollection_0(_jspx_th_html_select_0,
                        pageContext))
                    return true;
                out.write('\n');
                out.write('\t');
                out.write('\t');
                // Each pass writes the options again, so a tag that returned EVAL_BODY_AGAIN would
                // repeat them.
                int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Popped only under the same condition as the push, keeping the writer stack balanced.
            if (_jspx_eval_html_select_0 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_select_property_onchange.reuse(_jspx_th_html_select_0);
        return false;
    }

    /**
     * Emits one option per element of the form bean's domainList, taking the text from each
     * element's domain property and the value from its domainMgrId; for example, an element with
     * domain East and domainMgrId 7 gives an option with value 7 and text East.
     */
    private boolean _jspx_meth_html_optionsCollection_0(JspTag _jspx_th_html_select_0,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        OptionsCollectionTag _jspx_th_html_optionsCollection_0 = (OptionsCollectionTag) _jspx_tagPool_html_optionsCollection_value_property_label.get(optionsCollectionTagClass == null ? (optionsCollectionTagClass = loadClass("org.apache.struts.taglib.html.OptionsCollectionTag")) : optionsCollectionTagClass);
        _jspx_th_html_optionsCollection_0.setPageContext(pageContext);
        _jspx_th_html_optionsCollection_0.setParent((Tag) _jspx_th_html_select_0);
        _jspx_th_html_optionsCollection_0.setProperty("domainList");
        _jspx_th_html_optionsCollection_0.setLabel("domain");
        _jspx_th_html_optionsCollection_0.setValue("domainMgrId");
        int _jspx_eval_html_optionsCollection_0 = _jspx_th_html_optionsCollection_0.doStartTag();
        if (_jspx_th_html_optionsCollection_0.doEndTag() == 5)
            return true;
        _jspx_tagPool_html_optionsCollection_value_property_label.reuse(_jspx_th_html_optionsCollection_0);
        return false;
    }

    /**
     * Writes the label for the template row, with key dynamic_template_view.template.
     */
    private boolean _jspx_meth_fmt_message_1(JspTag _jspx_th_html_form_0,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_1.setPageContext(pageContext);
        _jspx_th_fmt_message_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_1.setKey("dynamic_template_view.template");
        _jspx_th_fmt_message_1.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == 5)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Same pattern as the domain select, bound instead to the form bean's template property; a
     * change also submits the form.
     */
    private boolean _jspx_meth_html_select_1(JspTag _jspx_th_html_form_0,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        SelectTag _jspx_th_html_select_1 = (SelectTag) _jspx_tagPool_html_select_property_onchange.get(selectTagClass == null ? (selectTagClass = loadClass("org.apache.struts.taglib.html.SelectTag")) : selectTagClass);
        _jspx_th_html_select_1.setPageContext(pageContext);
        _jspx_th_html_select_1.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_html_select_1.setProperty("template");
        _jspx_th_html_select_1.setOnchange("submitForm();");
        int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
        if (_jspx_eval_html_select_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_select_1 != 1) {
                out = pageContext.pushBody();
                _jspx_th_html_select_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_html_select_1.doInitBody();
            }
            do {
                out.write("\n\t\t\t");
                if (_jspx_meth_html_optionsCollection_1(_jspx_th_html_select_1,
                        pageContext))
                    return true;
                out.write('\n');
                out.write('\t');
                out.write('\t');
                int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_select_1 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_select_property_onchange.reuse(_jspx_th_html_select_1);
        return false;
    }

    /**
     * Builds template options from the form bean's templateList, using each element's label
     * property for the text and its value property for the submitted value.
     */
    private boolean _jspx_meth_html_optionsCollection_1(JspTag _jspx_th_html_select_1,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        OptionsCollectionTag _jspx_th_html_optionsCollection_1 = (OptionsCollectionTag) _jspx_tagPool_html_optionsCollection_value_property_label.get(optionsCollectionTagClass == null ? (optionsCollectionTagClass = loadClass("org.apache.struts.taglib.html.OptionsCollectionTag")) : optionsCollectionTagClass);
        _jspx_th_html_optionsCollection_1.setPageContext(pageContext);
        _jspx_th_html_optionsCollection_1.setParent((Tag) _jspx_th_html_select_1);
        _jspx_th_html_optionsCollection_1.setProperty("templateList");
        _jspx_th_html_optionsCollection_1.setLabel("label");
        _jspx_th_html_optionsCollection_1.setValue("value");
        int _jspx_eval_html_optionsCollection_1 = _jspx_th_html_optionsCollection_1.doStartTag();
        if (_jspx_th_html_optionsCollection_1.doEndTag() == 5)
            return true;
        _jspx_tagPool_html_optionsCollection_value_property_label.reuse(_jspx_th_html_optionsCollection_1);
        return false;
    }

    /**
     * Writes the label of the preview row, with key dynamic_view.preview.
     */
    private boolean _jspx_meth_fmt_message_2(JspTag _jspx_th_html_form_0,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_2.setPageContext(pageContext);
        _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_2.setKey("dynamic_view.preview");
        _jspx_th_fmt_message_2.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == 5)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Iterates the bean named preview and exposes each element as the page attribute row, writing
     * one option per element inside the plain preview select.
     */
    private boolean _jspx_meth_logic_iterate_0(JspTag _jspx_th_html_form_0,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_name_id.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
        _jspx_th_logic_iterate_0.setPageContext(pageContext);
        _jspx_th_logic_iterate_0.setParent((Tag) _jspx_th_html_form_0);
        // Without a scope, the Struts iterate tag searches page, request, session and application
        // scopes in turn for preview.
        _jspx_th_logic_iterate_0.setName("preview");
        _jspx_th_logic_iterate_0.setId("row");
        int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
        if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Local copy of the current element, updated from scope after the tag exposes each new
            // one.
            java.lang.Object row = null;
            if (_jspx_eval_logic_iterate_0 != 1) {
                out = pageContext.pushBody();
                _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_logic_iterate_0.doInitBody();
            }
            // Read after doStartTag, which exposes the first element; if the collection is empty,
            // doStartTag returns SKIP_BODY and this block is skipped, so no options are written.
            row = pageContext.findAttribute("row");
            do {
                // Option value and text both come from the same ${row}; with preview holding the
                // elements a and b, two options are written, a as both value and text, then b.
                out.write("\n\t\t\t\t<option value=\"");
                if (_jspx_meth_c_out_0(_jspx_th_logic_iterate_0, pageContext))
                    return true;
                out.write('\"');
                out.write('>');
                if (_jspx_meth_c_out_1(_jspx_th_logic_iterate_0, pageContext))
                    return true;
                out.write("</option>\n\t\t\t");
                int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                // Read again after doAfterBody, because that call moves row on to the next element
                // before the loop decides whether to go on.
                row = pageContext.findAttribute("row");
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_logic_iterate_0 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_logic_iterate_name_id.reuse(_jspx_th_logic_iterate_0);
        return false;
    }

    /**
     * Writes the current row as the option's value attribute; c:out escapes XML characters by
     * default, so quotes in a row cannot break the attribute.
     */
    private boolean _jspx_meth_c_out_0(JspTag _jspx_th_logic_iterate_0,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value.get(outTagClass == null ? (outTagClass = loadClass("org.apache.taglibs.standard.tag.el.core.OutTag")) : outTagClass);
        _jspx_th_c_out_0.setPageContext(pageContext);
        _jspx_th_c_out_0.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_c_out_0.setValue("${row}");
        int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == 5)
            return true;
        _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Writes the current row again as the visible option text, also XML-escaped by default.
     */
    private boolean _jspx_meth_c_out_1(JspTag _jspx_th_logic_iterate_0,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value.get(outTagClass == null ? (outTagClass = loadClass("org.apache.taglibs.standard.tag.el.core.OutTag")) : outTagClass);
        _jspx_th_c_out_1.setPageContext(pageContext);
        _jspx_th_c_out_1.setParent((Tag) _jspx_th_logic_iterate_0);
        _jspx_th_c_out_1.setValue("${row}");
        int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
        if (_jspx_th_c_out_1.doEndTag() == 5)
            return true;
        _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
        return false;
    }

    /**
     * Writes the summary message with key dynamic_view.preview_summary; its body holds one
     * fmt:param, which fills the message's first placeholder.
     */
    private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_html_form_0,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_3.setPageContext(pageContext);
        _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_html_form_0);
        _jspx_th_fmt_message_3.setKey("dynamic_view.preview_summary");
        _jspx_th_fmt_message_3.setBundle("${topoviz_langset}");
        int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
        // The message tag buffers its body so that the nested param can register its value before
        // doEndTag formats the text.
        if (_jspx_eval_fmt_message_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_fmt_message_3 != 1) {
                out = pageContext.pushBody();
                _jspx_th_fmt_message_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_fmt_message_3.doInitBody();
            }
            do {
                out.write("\r\n\t\t\t");
                // A page skip from the param stops the page before the message is formatted.
                if (_jspx_meth_fmt_param_0(_jspx_th_fmt_message_3, pageContext))
                    return true;
                out.write("\r\n\t\t");
                int evalDoAfterBody = _jspx_th_fmt_message_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_fmt_message_3 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_fmt_message_3.doEndTag() == 5)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    /**
     * Supplies the number of preview rows as the value for the enclosing message.
     */
    private boolean _jspx_meth_fmt_param_0(JspTag _jspx_th_fmt_message_3,
            PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        ParamTag _jspx_th_fmt_param_0 = (ParamTag) _jspx_tagPool_fmt_param.get(paramTagClass == null ? (paramTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.ParamTag")) : paramTagClass);
        _jspx_th_fmt_param_0.setPageContext(pageContext);
        _jspx_th_fmt_param_0.setParent((Tag) _jspx_th_fmt_message_3);
        // With no value attribute, the param takes its value from its trimmed body text, so the
        // number printed below becomes the value.
        int _jspx_eval_fmt_param_0 = _jspx_th_fmt_param_0.doStartTag();
        if (_jspx_eval_fmt_param_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_fmt_param_0 != 1) {
                out = pageContext.pushBody();
                _jspx_th_fmt_param_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                _jspx_th_fmt_param_0.doInitBody();
            }
            do {
                out.write("\r\n\t\t\t\t");
                // Reads preview from request scope only, unlike the iterate tag, and needs it to
                // be a java.util.List; with three rows the param becomes 3 and fills the summary's
                // first placeholder.
                out.print(((java.util.List) pageContext.getRequest().getAttribute("preview")).size());
                out.write("\r\n\t\t\t");
                int evalDoAfterBody = _jspx_th_fmt_param_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_fmt_param_0 != 1) {
                out = pageContext.popBody();
            }
        }
        // The param handler goes back to its own pool, separate from the message pool.
        if (_jspx_th_fmt_param_0.doEndTag() == 5)
            return true;
        _jspx_tagPool_fmt_param.reuse(_jspx_th_fmt_param_0);
        return false;
    }

    /**
     * Tag classes, each null until its first lookup and then kept for the lifetime of the class,
     * shared by all instances.
     */
    static Class formTagClass;
    static Class iterateTagClass;
    static Class messageTagClass;
    static Class paramTagClass;
    static Class setBundleTagClass;
    static Class baseTagClass;
    static Class selectTagClass;
    static Class optionsCollectionTagClass;
    static Class outTagClass;

    /**
     * Loads a tag class by name, turning the checked ClassNotFoundException into
     * NoClassDefFoundError so the lazy lookups need no try block of their own.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Only the message of the cause is kept, not the cause itself.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
