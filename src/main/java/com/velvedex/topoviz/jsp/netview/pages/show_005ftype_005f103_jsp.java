/*
 * Renders the HTML form for editing a dynamic distinct view. The form has a domain selector, a
 * list of chosen fields with add and remove buttons, an end-node include/exclude choice, a
 * connectivity choice, and a preview list with a row count. _jspService writes the markup top to
 * bottom and hands each custom tag to a private helper, which borrows a handler from one of the
 * tag pools, runs its start, body and end callbacks, and returns it. The bundle tag must run
 * first, because every later message tag resolves its bundle from the request attribute that tag
 * sets. The pools are created in _jspInit, released in _jspDestroy, and shared by every request
 * this servlet instance serves.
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
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.ParamTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * Extends HttpJspBase, which sends each request to _jspService and calls _jspInit and _jspDestroy
 * around the servlet lifecycle. Implementing JspSourceDependent lets the container ask
 * getDependants which tag library descriptors the page relies on.
 */
public final class show_005ftype_005f103_jsp extends HttpJspBase
        implements JspSourceDependent {
    /**
     * Paths of the five tag library descriptors the page uses; filled once in the static
     * initializer and handed out by getDependants.
     */
    private static Vector _jspx_dependants;
    /**
     * Each pool field serves one tag class set up with one fixed set of attribute names, and each
     * is used only with that class throughout the file. A handler is taken with get and handed
     * back with reuse.
     */
    private TagHandlerPool _jspx_tagPool_fmt_setBundle_var_scope_basename;
    private TagHandlerPool _jspx_tagPool_html_base;
    /**
     * Serves only the two message tags that set a bundle but no key and take their key from body
     * text: the popup width and height inside addField.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_bundle;
    private TagHandlerPool _jspx_tagPool_html_form_action;
    private TagHandlerPool _jspx_tagPool_html_hidden_property;
    /**
     * Shared by every message tag that sets both a key and a bundle: all the row labels, the
     * button texts, the option texts and the preview summary. A handler returns here only after
     * its doEndTag gives something other than SKIP_PAGE.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
    private TagHandlerPool _jspx_tagPool_html_select_property_onchange;
    /**
     * Shared by the domain options and the selected-field options. Both read a collection property
     * straight from the form bean, with no bean name.
     */
    private TagHandlerPool _jspx_tagPool_html_optionsCollection_value_property_label;
    private TagHandlerPool _jspx_tagPool_html_select_style_size_property;
    /**
     * Plain select pool, shared by the endNodes select and the connectivity select, which each set
     * only a property.
     */
    private TagHandlerPool _jspx_tagPool_html_select_property;
    private TagHandlerPool _jspx_tagPool_html_option_value;
    /**
     * Kept apart from the other optionsCollection pool because the connectivity options also set a
     * bean name, layerTypeList.
     */
    private TagHandlerPool _jspx_tagPool_html_optionsCollection_value_property_name_label;
    private TagHandlerPool _jspx_tagPool_logic_iterate_name_id;
    private TagHandlerPool _jspx_tagPool_c_out_value;
    private TagHandlerPool _jspx_tagPool_fmt_param;
    /**
     * Cached Class objects for the tag types. Each stays null until the first pool lookup for that
     * type calls class$, and later lookups reuse the cached object.
     */
    static Class class$org$apache$taglibs$standard$tag$el$fmt$MessageTag;
    static Class class$org$apache$struts$taglib$html$FormTag;
    static Class class$org$apache$struts$taglib$logic$IterateTag;
    static Class class$org$apache$taglibs$standard$tag$el$fmt$ParamTag;
    static Class class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag;
    static Class class$org$apache$struts$taglib$html$BaseTag;
    static Class class$org$apache$struts$taglib$html$HiddenTag;
    static Class class$org$apache$struts$taglib$html$SelectTag;
    static Class class$org$apache$struts$taglib$html$OptionsCollectionTag;
    static Class class$org$apache$struts$taglib$html$OptionTag;
    static Class class$org$apache$taglibs$standard$tag$el$core$OutTag;

    /**
     * Returns the static Vector itself, not a copy, so the caller sees exactly the five descriptor
     * paths added in the static block.
     */
    public List getDependants() {
        return _jspx_dependants;
    }


    /**
     * Runs once before any request is served. Every pool must exist by then, because _jspService
     * and the helpers call get and reuse on these fields with no null checks.
     */
    public void _jspInit() {
        this._jspx_tagPool_fmt_setBundle_var_scope_basename = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_base = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_fmt_message_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_hidden_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_fmt_message_key_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_select_property_onchange = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_optionsCollection_value_property_label = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_select_style_size_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_select_property = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_option_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_html_optionsCollection_value_property_name_label = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_logic_iterate_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this._jspx_tagPool_fmt_param = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }


    /**
     * Releases all fifteen pools when the servlet leaves service, letting pooled handlers run
     * their release callbacks. No request may touch a pool after this.
     */
    public void _jspDestroy() {
        this._jspx_tagPool_fmt_setBundle_var_scope_basename.release();
        this._jspx_tagPool_html_base.release();
        this._jspx_tagPool_fmt_message_bundle.release();
        this._jspx_tagPool_html_form_action.release();
        this._jspx_tagPool_html_hidden_property.release();
        this._jspx_tagPool_fmt_message_key_bundle.release();
        this._jspx_tagPool_html_select_property_onchange.release();
        this._jspx_tagPool_html_optionsCollection_value_property_label.release();
        this._jspx_tagPool_html_select_style_size_property.release();
        this._jspx_tagPool_html_select_property.release();
        this._jspx_tagPool_html_option_value.release();
        this._jspx_tagPool_html_optionsCollection_value_property_name_label.release();
        this._jspx_tagPool_logic_iterate_name_id.release();
        this._jspx_tagPool_c_out_value.release();
        this._jspx_tagPool_fmt_param.release();
    }


    /**
     * Writes the whole page for one request. Each helper returns true when a tag asked to skip the
     * rest of the page; this method then returns at once, and the remaining markup, including the
     * closing html tag, is never written.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        // Declared before the try so the catch and finally blocks can still reach the factory,
        // page context and base writer when setup fails partway through.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and its writer exist, so the response is sent as UTF-8,
            // matching the meta tag written into the head.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: no error page URL, a session is required, an 8192 buffer, and auto-flush
            // on. A full buffer is therefore flushed to the client rather than raising an overflow
            // error.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the base writer. out is reassigned every time a tag body is pushed or popped,
            // and the catch block needs the original in order to clear it.
            _jspx_out = out;

            out.write("\n\n\n\n\n\n\n");
            // Must come before any message tag. It stores the topoviz bundle under the request
            // attribute topoviz_langset, which every later ${topoviz_langset} bundle expression
            // reads.
            if (_jspx_meth_fmt_setBundle_0(pageContext)) {
                return;
            }
            out.write("\n\n<html>\n<head>\n\t");
            // Writes the base element into the head, so the relative script, stylesheet and spacer
            // image paths below resolve against it.
            if (_jspx_meth_html_base_0(pageContext)) {
                return;
            }
            // Head and script. submitForm puts its argument, or an empty string for null, into the
            // hidden actionValue field, disables the general tab in the sibling tab frame, then
            // submits. switchTab appends switch=true to the form action before submitting.
            // addField opens a popup whose URL carries the context path and the currently selected
            // domainMgrId.
            out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title></title>\n\t<script language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n \t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script language=\"JavaScript\" type=\"text/javascript\" charset=\"UTF-8\">\n\n\t// Allows other frame to submit this form.\n\tfunction submitForm(actionVal)\n\t{\n\t\tif (actionVal == null)\r\n\t\t{\r\n\t\t\tactionVal = \"\";\r\n\t\t}\r\n\t\tdocument.forms[0].actionValue.value = actionVal;\r\n\t\t\r\n\t\t// Disable general tab before form submit.\r\n\t\tparent.tab.document.getElementById(\"generalTabDiv\").disabled=true;\t\r\n\t\t\r\n\t\tdocument.forms[0].submit();\n\t}\n\n\t// Submits form data and switches tab.\n\tfunction switchTab()\n\t{\n\t\tdocument.forms[0].action += \"?switch=true\";\n\t\tsubmitForm();\n\t}\n\n\t// Add field to selected list.\n\tfunction addField()\n\t{\n\t\twindow.open(\"");
            // The context path makes the popup URL start at the web application root, wherever
            // this page sits beneath it.
            out.print(request.getContextPath());
            out.write("/netview/SelectField.do?domainMgrId=\" +\n\t\t\tdocument.forms[0].domainMgrId.value, \"selectField\",\n\t\t\t'width=");
            // This message tag has no key set, so the key is its own body text,
            // select_field.width. The looked-up value becomes the width entry in the window.open
            // feature string.
            MessageTag _jspx_th_fmt_message_0 = (MessageTag) this._jspx_tagPool_fmt_message_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
            _jspx_th_fmt_message_0.setPageContext(pageContext);
            // A top-level tag inside the script text, outside the form, so it has no parent tag.
            _jspx_th_fmt_message_0.setParent(null);

            // The bundle expression is evaluated by the tag at run time and resolves to the bundle
            // stored in the request by setBundle.
            _jspx_th_fmt_message_0.setBundle("${topoviz_langset}");
            // Start-tag result: 0 (SKIP_BODY) skips the body, and 1 (EVAL_BODY_INCLUDE) writes the
            // body straight to out. Any other value (EVAL_BODY_BUFFERED) pushes a BodyContent so
            // the tag can read the body text as its key.
            int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
            if (_jspx_eval_fmt_message_0 != 0) {
                if (_jspx_eval_fmt_message_0 != 1) {
                    // pushBody hands back a BodyContent that captures everything written until the
                    // matching popBody, and out is pointed at it for that span.
                    out = pageContext.pushBody();
                    _jspx_th_fmt_message_0.setBodyContent((BodyContent) out);
                    _jspx_th_fmt_message_0.doInitBody();
                }
                do {
                    // Body text. When buffered, it is captured rather than shown, and the tag uses
                    // it as the lookup key.
                    out.print("select_field.width");
                    int evalDoAfterBody = _jspx_th_fmt_message_0.doAfterBody();
                    // doAfterBody returning 2 (EVAL_BODY_AGAIN) repeats the body; any other value
                    // ends the loop.
                    if (evalDoAfterBody != 2) break;
                } while (true);
                // Pops only when a body was pushed, putting out back to the enclosing writer. An
                // unmatched pop would unbalance the page context's writer stack.
                if (_jspx_eval_fmt_message_0 != 1) {
                    out = pageContext.popBody();
                }
            }
            // 5 is SKIP_PAGE. The page stops here, and the handler is not returned to its pool.
            if (_jspx_th_fmt_message_0.doEndTag() == 5) {
                return;
            }

            // Handing the handler back only after a normal end lets the next bundle-only message
            // tag, the height lookup, reuse the same instance.
            this._jspx_tagPool_fmt_message_bundle.reuse(_jspx_th_fmt_message_0);
            out.write(",' +\n\t\t\t'height=");
            // Same pattern as the width, with select_field.height as the body key. If the bundle
            // held 400 and 300, the script would read 'width=400,' + 'height=300'.
            MessageTag _jspx_th_fmt_message_1 = (MessageTag) this._jspx_tagPool_fmt_message_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
            _jspx_th_fmt_message_1.setPageContext(pageContext);
            _jspx_th_fmt_message_1.setParent(null);

            _jspx_th_fmt_message_1.setBundle("${topoviz_langset}");
            int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
            if (_jspx_eval_fmt_message_1 != 0) {
                if (_jspx_eval_fmt_message_1 != 1) {
                    out = pageContext.pushBody();
                    _jspx_th_fmt_message_1.setBodyContent((BodyContent) out);
                    _jspx_th_fmt_message_1.doInitBody();
                }
                do {
                    out.print("select_field.height");
                    int evalDoAfterBody = _jspx_th_fmt_message_1.doAfterBody();
                    if (evalDoAfterBody != 2) break;
                } while (true);
                if (_jspx_eval_fmt_message_1 != 1) {
                    out = pageContext.popBody();
                }
            }
            if (_jspx_th_fmt_message_1.doEndTag() == 5) {
                return;
            }

            this._jspx_tagPool_fmt_message_bundle.reuse(_jspx_th_fmt_message_1);
            // Rest of the script. removeField submits with action remove. addFieldCallback, given
            // table tbl and field col, sets toAdd to tbl.col and submits with action add. onLoad
            // tells the buttons frame the frame is saved and resets the filter tab in the parent.
            out.write("').focus();\n\t}\n\n\t// Remove field from selected list.\n\tfunction removeField()\n\t{\n\t\tsubmitForm(\"remove\");\n\t}\n\n\tfunction addFieldCallback(table, field)\n\t{\n\t\tdocument.forms[0].toAdd.value = table + \".\" + field;\n\t\tsubmitForm(\"add\");\n\t}\r\n\t\r\n\tfunction onLoad()\r\n\t{\r\n\t\tparent.buttons.frameSaved();\r\n\t\t// Reset filter tab.\r\n\t\tparent.resetFilterTab();\r\n\t}\n\n\t</script>\n</head>\n\n");
            // The form tag binds the Struts form for /netview/EditDynamicDistinctView. Every html
            // tag below gets it, directly or through a select, as its parent and reads its
            // property from that form's bean.
            FormTag _jspx_th_html_form_0 = (FormTag) this._jspx_tagPool_html_form_action.get(class$org$apache$struts$taglib$html$FormTag == null ? (class$org$apache$struts$taglib$html$FormTag = class$("org.apache.struts.taglib.html.FormTag")) : class$org$apache$struts$taglib$html$FormTag);
            _jspx_th_html_form_0.setPageContext(pageContext);
            _jspx_th_html_form_0.setParent(null);

            _jspx_th_html_form_0.setAction("/netview/EditDynamicDistinctView");
            int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
            // The form body is written straight to out, with no pushed body. The loop repeats only
            // if the form tag's doAfterBody returns 2.
            if (_jspx_eval_html_form_0 != 0) {
                do {
                    out.write("\n<body style=\"padding: 0px;\" onLoad=\"onLoad();\">\n");
                    // Hidden actionValue carries the command set by submitForm: empty for a plain
                    // resubmit, add or remove for field edits.
                    if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write(10);
                    // Hidden toAdd receives the table.field string from addFieldCallback just
                    // before an add submit.
                    if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" height=\"100%\">\n\t<!-- put panel contents here -->\n\t<tr>\n\t\t<td align=\"center\" valign=\"top\">\n\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t\t\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"16\"></td>\n</tr>\n<tr>\n\t<td align=\"right\" valign=\"top\" width=\"15%\" nowrap>");
                    if (_jspx_meth_fmt_message_2(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("</td>\n\t<td>&nbsp;</td>\n\t<td width=\"70%\">\n\t\t");
                    // Domain selector. Changing it resubmits the form with an empty actionValue,
                    // so the page reloads for the new domain.
                    if (_jspx_meth_html_select_0(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("\n\t</td>\n\t<td width=\"15%\"></td>\n</tr>\n\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>        \n\t\t\t\n<tr rowspan=\"2\">\n\t<td align=\"right\" valign=\"top\" nowrap>");
                    if (_jspx_meth_fmt_message_3(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("</td>\n\t<td>&nbsp;</td>\n\t<td>\n\t\t");
                    // Short list of the fields already chosen. The option picked here travels as
                    // toRemove when removeField submits with action remove.
                    if (_jspx_meth_html_select_1(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("&nbsp;\n\t\t<input type=\"button\" class=\"dialog_button\"\n\t\t\tvalue=\"");
                    // The add button's value and its title both use distinct_view.add_text.
                    // Clicking it runs addField, which opens the field picker popup.
                    if (_jspx_meth_fmt_message_4(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("\"\n\t\t\ttitle=\"");
                    if (_jspx_meth_fmt_message_5(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("\"\n\t\t\tonclick=\"javascript:addField();\"/>&nbsp;\n\t\t<input type=\"button\" class=\"dialog_button\"\n\t\t\tvalue=\"");
                    // The remove button is labelled and titled with distinct_view.remove_text and
                    // runs removeField.
                    if (_jspx_meth_fmt_message_6(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("\"\n\t\t\ttitle=\"");
                    if (_jspx_meth_fmt_message_7(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("\"\n\t\t\tonclick=\"javascript:removeField();\"/>\n\t</td>\n</tr>\n\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>\n\t\t\t\t\n<tr>\n\t<td align=\"right\" valign=\"top\" nowrap>");
                    if (_jspx_meth_fmt_message_8(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("</td>\n\t<td>&nbsp;</td>\n\t<td>\n\t\t");
                    // End-node choice with fixed option values 0 and 1.
                    if (_jspx_meth_html_select_2(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("\n\t</td>\n</tr>\n\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>        \n\t\t\t\n<tr>\n\t<td align=\"right\" valign=\"top\" nowrap>");
                    if (_jspx_meth_fmt_message_11(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("</td>\n\t<td>&nbsp;</td>\n\t<td colspan=\"2\">\n\t\t");
                    // Connectivity choice, filled from the layerTypeList bean instead of the form
                    // bean.
                    if (_jspx_meth_html_select_3(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    out.write("\n\t</td>\n</tr>\n\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>        \n\t\t\t\n<tr>\n\t<td align=\"right\" valign=\"top\" nowrap>");
                    if (_jspx_meth_fmt_message_12(_jspx_th_html_form_0, pageContext)) {
                        return;
                    }
                    // The preview select has no name attribute, so the browser does not submit it;
                    // it is 14 rows high and 500 pixels wide and only shows rows.
                    out.write("</td>\n\t<td>&nbsp;</td>\n\t<td colspan=\"2\">\n\t\t<select size=\"14\" style=\"width:500px\">\n\t\t\t");
                    // Iterates the collection found under the name preview and exposes each
                    // element as the attribute row for the nested out tags.
                    IterateTag _jspx_th_logic_iterate_0 = (IterateTag) this._jspx_tagPool_logic_iterate_name_id.get(class$org$apache$struts$taglib$logic$IterateTag == null ? (class$org$apache$struts$taglib$logic$IterateTag = class$("org.apache.struts.taglib.logic.IterateTag")) : class$org$apache$struts$taglib$logic$IterateTag);
                    _jspx_th_logic_iterate_0.setPageContext(pageContext);
                    // The parent is the form, so the iterate tag sits inside the form's tag tree
                    // like the other nested tags.
                    _jspx_th_logic_iterate_0.setParent(_jspx_th_html_form_0);

                    _jspx_th_logic_iterate_0.setName("preview");

                    _jspx_th_logic_iterate_0.setId("row");
                    int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                    // When doStartTag returns 0, no option is written and the select stays empty.
                    if (_jspx_eval_logic_iterate_0 != 0) {
                        Object row = null;
                        if (_jspx_eval_logic_iterate_0 != 1) {
                            out = pageContext.pushBody();
                            _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                            _jspx_th_logic_iterate_0.doInitBody();
                        }
                        // Reads the element the iterate tag has just exposed under row; it is read
                        // again after each doAfterBody.
                        row = pageContext.findAttribute("row");
                        do {
                            out.write("\n\t\t\t\t<option value=\"");
                            // Both the option value and its text come from ${row}, so each option
                            // carries and shows the same string.
                            if (_jspx_meth_c_out_0(_jspx_th_logic_iterate_0, pageContext)) {
                                return;
                            }
                            // Writes a double quote (34) and a greater-than sign (62), closing the
                            // value attribute and the option start tag.
                            out.write(34);
                            out.write(62);
                            if (_jspx_meth_c_out_1(_jspx_th_logic_iterate_0, pageContext)) {
                                return;
                            }
                            out.write("</option>\n\t\t\t");
                            int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                            row = pageContext.findAttribute("row");
                            // The iterate tag returns 2 while elements remain; after the last
                            // element the loop exits.
                            if (evalDoAfterBody != 2) break;
                        } while (true);
                        if (_jspx_eval_logic_iterate_0 != 1) {
                            out = pageContext.popBody();
                        }
                    }
                    // SKIP_PAGE from the iterate tag ends the page before the preview select is
                    // closed.
                    if (_jspx_th_logic_iterate_0.doEndTag() == 5) {
                        return;
                    }

                    // Handed back only after a normal end, like every other pooled handler.
                    this._jspx_tagPool_logic_iterate_name_id.reuse(_jspx_th_logic_iterate_0);
                    out.write("\n\t\t</select>\n\t</td>\n\t<td></td>\n</tr>\n\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>        \n\n<tr>\n\t<td></td>\n\t<td></td>\n\t<td>\r\n\t\t");
                    // Summary under the preview: the message dynamic_view.preview_summary, with
                    // one parameter holding the preview size.
                    MessageTag _jspx_th_fmt_message_13 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
                    _jspx_th_fmt_message_13.setPageContext(pageContext);
                    _jspx_th_fmt_message_13.setParent(_jspx_th_html_form_0);

                    // With a key set, the buffered body is not the key here; it holds the nested
                    // parameter tag instead.
                    _jspx_th_fmt_message_13.setKey("dynamic_view.preview_summary");

                    _jspx_th_fmt_message_13.setBundle("${topoviz_langset}");
                    int _jspx_eval_fmt_message_13 = _jspx_th_fmt_message_13.doStartTag();
                    if (_jspx_eval_fmt_message_13 != 0) {
                        if (_jspx_eval_fmt_message_13 != 1) {
                            out = pageContext.pushBody();
                            _jspx_th_fmt_message_13.setBodyContent((BodyContent) out);
                            _jspx_th_fmt_message_13.doInitBody();
                        }
                        do {
                            out.write("\r\n\t\t\t");
                            // The parameter tag sits inside the message tag's body loop, so it is
                            // borrowed and handed back on each pass of that loop.
                            ParamTag _jspx_th_fmt_param_0 = (ParamTag) this._jspx_tagPool_fmt_param.get(class$org$apache$taglibs$standard$tag$el$fmt$ParamTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$ParamTag = class$("org.apache.taglibs.standard.tag.el.fmt.ParamTag")) : class$org$apache$taglibs$standard$tag$el$fmt$ParamTag);
                            _jspx_th_fmt_param_0.setPageContext(pageContext);
                            // The parent must be the message tag, because the parameter tag passes
                            // its value to that enclosing message.
                            _jspx_th_fmt_param_0.setParent(_jspx_th_fmt_message_13);
                            int _jspx_eval_fmt_param_0 = _jspx_th_fmt_param_0.doStartTag();
                            if (_jspx_eval_fmt_param_0 != 0) {
                                if (_jspx_eval_fmt_param_0 != 1) {
                                    out = pageContext.pushBody();
                                    _jspx_th_fmt_param_0.setBodyContent((BodyContent) out);
                                    _jspx_th_fmt_param_0.doInitBody();
                                }
                                do {
                                    out.write("\r\n\t\t\t\t");
                                    // Takes the count from the request attribute preview, looked
                                    // up in request scope only, unlike the iterate tag. For three
                                    // rows the message receives 3 as its first argument. If the
                                    // attribute is absent, the call throws, and the catch block
                                    // reports it as a page error.
                                    out.print(((List) request.getAttribute("preview")).size());
                                    out.write("\r\n\t\t\t");
                                    int evalDoAfterBody = _jspx_th_fmt_param_0.doAfterBody();
                                    if (evalDoAfterBody != 2) break;
                                } while (true);
                                if (_jspx_eval_fmt_param_0 != 1) {
                                    out = pageContext.popBody();
                                }
                            }
                            // SKIP_PAGE from the parameter tag returns before either tag goes back
                            // to its pool.
                            if (_jspx_th_fmt_param_0.doEndTag() == 5) {
                                return;
                            }

                            this._jspx_tagPool_fmt_param.reuse(_jspx_th_fmt_param_0);
                            out.write("\r\n\t\t");
                            int evalDoAfterBody = _jspx_th_fmt_message_13.doAfterBody();
                            if (evalDoAfterBody != 2) break;
                        } while (true);
                        if (_jspx_eval_fmt_message_13 != 1) {
                            out = pageContext.popBody();
                        }
                    }
                    // The message is formatted and written when the tag ends, after its parameters
                    // have been collected from the body.
                    if (_jspx_th_fmt_message_13.doEndTag() == 5) {
                        return;
                    }

                    this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_13);
                    out.write("\r\n\t</td>\n\t<td></td>\n</tr>\n\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n</table>\n</body>\n");
                    // The form tag decides whether its body runs again; 2 repeats the whole body.
                    int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                    if (evalDoAfterBody != 2) break;
                } while (true);
            }
            // The form's end writes the closing form markup. SKIP_PAGE here drops the closing html
            // tag.
            if (_jspx_th_html_form_0.doEndTag() == 5) {
                return;
            }

            this._jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // SkipPageException is how a tag ends a page quietly, so it is swallowed; any other
            // throwable is reported.
            if (!(t instanceof SkipPageException)) {
                // Puts back the base writer, because out may still point at a pushed body when the
                // exception was thrown.
                out = _jspx_out;
                if ((out != null) && (out.getBufferSize() != 0)) {
                    // Discards buffered output that has not been flushed, so an error page does
                    // not follow half a form. Output that was already flushed cannot be recalled.
                    out.clearBuffer();
                }

                // Hands the throwable to the container's page error handling. A null page context
                // means setup itself failed, and the finally block still runs.
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Returns the page context to the factory on success, on an early return and on error
            // alike.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Borrows a setBundle handler, loads basename topoviz into the request attribute
     * topoviz_langset, and returns true only when the tag asks to skip the page.
     */
    private boolean _jspx_meth_fmt_setBundle_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        SetBundleTag _jspx_th_fmt_setBundle_0 = (SetBundleTag) this._jspx_tagPool_fmt_setBundle_var_scope_basename.get(class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag = class$("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag);
        _jspx_th_fmt_setBundle_0.setPageContext(pageContext);
        _jspx_th_fmt_setBundle_0.setParent(null);

        _jspx_th_fmt_setBundle_0.setBasename("topoviz");

        _jspx_th_fmt_setBundle_0.setVar("topoviz_langset");

        // Request scope makes the bundle visible to every message tag in this request, including
        // those in helpers that receive only the page context.
        _jspx_th_fmt_setBundle_0.setScope("request");
        _jspx_th_fmt_setBundle_0.doStartTag();
        if (_jspx_th_fmt_setBundle_0.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_setBundle_var_scope_basename.reuse(_jspx_th_fmt_setBundle_0);
        return false;
    }

    /**
     * Writes the base element. It has no body, so only the start and end callbacks run.
     */
    private boolean _jspx_meth_html_base_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        BaseTag _jspx_th_html_base_0 = (BaseTag) this._jspx_tagPool_html_base.get(class$org$apache$struts$taglib$html$BaseTag == null ? (class$org$apache$struts$taglib$html$BaseTag = class$("org.apache.struts.taglib.html.BaseTag")) : class$org$apache$struts$taglib$html$BaseTag);
        _jspx_th_html_base_0.setPageContext(pageContext);
        _jspx_th_html_base_0.setParent(null);
        _jspx_th_html_base_0.doStartTag();
        if (_jspx_th_html_base_0.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
        return false;
    }

    /**
     * Hidden field for actionValue. The parent is the form tag, so the field takes its value from
     * that form's bean.
     */
    private boolean _jspx_meth_html_hidden_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) this._jspx_tagPool_html_hidden_property.get(class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$("org.apache.struts.taglib.html.HiddenTag")) : class$org$apache$struts$taglib$html$HiddenTag);
        _jspx_th_html_hidden_0.setPageContext(pageContext);
        _jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_html_hidden_0.setProperty("actionValue");
        _jspx_th_html_hidden_0.doStartTag();
        if (_jspx_th_html_hidden_0.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
        return false;
    }

    /**
     * Hidden field for toAdd. It uses the same pool as actionValue, whose handler was already
     * handed back, so one instance may serve both.
     */
    private boolean _jspx_meth_html_hidden_1(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        HiddenTag _jspx_th_html_hidden_1 = (HiddenTag) this._jspx_tagPool_html_hidden_property.get(class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$("org.apache.struts.taglib.html.HiddenTag")) : class$org$apache$struts$taglib$html$HiddenTag);
        _jspx_th_html_hidden_1.setPageContext(pageContext);
        _jspx_th_html_hidden_1.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_html_hidden_1.setProperty("toAdd");
        _jspx_th_html_hidden_1.doStartTag();
        if (_jspx_th_html_hidden_1.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
        return false;
    }

    /**
     * Label for the domain row, key netview_props.domain. The tag has no body, so the key alone
     * selects the text.
     */
    private boolean _jspx_meth_fmt_message_2(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_2 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_2.setPageContext(pageContext);
        _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_fmt_message_2.setKey("netview_props.domain");

        _jspx_th_fmt_message_2.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Domain select bound to domainMgrId. Its options are written in the body, and the select tag
     * uses the bean's current value to mark the matching option as selected.
     */
    private boolean _jspx_meth_html_select_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        SelectTag _jspx_th_html_select_0 = (SelectTag) this._jspx_tagPool_html_select_property_onchange.get(class$org$apache$struts$taglib$html$SelectTag == null ? (class$org$apache$struts$taglib$html$SelectTag = class$("org.apache.struts.taglib.html.SelectTag")) : class$org$apache$struts$taglib$html$SelectTag);
        _jspx_th_html_select_0.setPageContext(pageContext);
        _jspx_th_html_select_0.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_html_select_0.setProperty("domainMgrId");

        // onchange calls submitForm with no argument, so actionValue is sent as the empty string.
        _jspx_th_html_select_0.setOnchange("submitForm();");
        int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
        if (_jspx_eval_html_select_0 != 0) {
            if (_jspx_eval_html_select_0 != 1) {
                out = pageContext.pushBody();
                _jspx_th_html_select_0.setBodyContent((BodyContent) out);
                _jspx_th_html_select_0.doInitBody();
            }
            do {
                out.write("\n\t\t\t");
                // Options are rendered with the select as their parent; a SKIP_PAGE from them
                // comes back up as true.
                if (_jspx_meth_html_optionsCollection_0(_jspx_th_html_select_0, pageContext)) {
                    return true;
                }

                // Writes a newline and two tabs (10, 9, 9) before the closing select tag.
                out.write(10);
                out.write(9);
                out.write(9);
                int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
                if (evalDoAfterBody != 2) break;
            } while (true);
            if (_jspx_eval_html_select_0 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_html_select_0.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_select_property_onchange.reuse(_jspx_th_html_select_0);
        return false;
    }

    /**
     * Builds one option per element of the bean's domainList, using each element's domainMgrId as
     * the value and its domain property as the text.
     */
    private boolean _jspx_meth_html_optionsCollection_0(JspTag _jspx_th_html_select_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        OptionsCollectionTag _jspx_th_html_optionsCollection_0 = (OptionsCollectionTag) this._jspx_tagPool_html_optionsCollection_value_property_label.get(class$org$apache$struts$taglib$html$OptionsCollectionTag == null ? (class$org$apache$struts$taglib$html$OptionsCollectionTag = class$("org.apache.struts.taglib.html.OptionsCollectionTag")) : class$org$apache$struts$taglib$html$OptionsCollectionTag);
        _jspx_th_html_optionsCollection_0.setPageContext(pageContext);
        _jspx_th_html_optionsCollection_0.setParent((Tag) _jspx_th_html_select_0);

        _jspx_th_html_optionsCollection_0.setProperty("domainList");

        _jspx_th_html_optionsCollection_0.setLabel("domain");

        _jspx_th_html_optionsCollection_0.setValue("domainMgrId");
        _jspx_th_html_optionsCollection_0.doStartTag();
        if (_jspx_th_html_optionsCollection_0.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_optionsCollection_value_property_label.reuse(_jspx_th_html_optionsCollection_0);
        return false;
    }

    /**
     * Label for the selected-fields row, key distinct_view.selected_fields.
     */
    private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_3 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_3.setPageContext(pageContext);
        _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_fmt_message_3.setKey("distinct_view.selected_fields");

        _jspx_th_fmt_message_3.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_3.doStartTag();
        if (_jspx_th_fmt_message_3.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    /**
     * List bound to toRemove, with three rows visible and a width of 200 pixels.
     */
    private boolean _jspx_meth_html_select_1(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        SelectTag _jspx_th_html_select_1 = (SelectTag) this._jspx_tagPool_html_select_style_size_property.get(class$org$apache$struts$taglib$html$SelectTag == null ? (class$org$apache$struts$taglib$html$SelectTag = class$("org.apache.struts.taglib.html.SelectTag")) : class$org$apache$struts$taglib$html$SelectTag);
        _jspx_th_html_select_1.setPageContext(pageContext);
        _jspx_th_html_select_1.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_html_select_1.setProperty("toRemove");

        _jspx_th_html_select_1.setSize("3");

        _jspx_th_html_select_1.setStyle("width:200px");
        int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
        if (_jspx_eval_html_select_1 != 0) {
            if (_jspx_eval_html_select_1 != 1) {
                out = pageContext.pushBody();
                _jspx_th_html_select_1.setBodyContent((BodyContent) out);
                _jspx_th_html_select_1.doInitBody();
            }
            do {
                out.write("\n\t\t\t");
                if (_jspx_meth_html_optionsCollection_1(_jspx_th_html_select_1, pageContext)) {
                    return true;
                }

                out.write(10);
                out.write(9);
                out.write(9);
                int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
                if (evalDoAfterBody != 2) break;
            } while (true);
            if (_jspx_eval_html_select_1 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_html_select_1.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_select_style_size_property.reuse(_jspx_th_html_select_1);
        return false;
    }

    /**
     * One option per element of selectedFields, with the value from each element's value property
     * and the text from its label property.
     */
    private boolean _jspx_meth_html_optionsCollection_1(JspTag _jspx_th_html_select_1, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        OptionsCollectionTag _jspx_th_html_optionsCollection_1 = (OptionsCollectionTag) this._jspx_tagPool_html_optionsCollection_value_property_label.get(class$org$apache$struts$taglib$html$OptionsCollectionTag == null ? (class$org$apache$struts$taglib$html$OptionsCollectionTag = class$("org.apache.struts.taglib.html.OptionsCollectionTag")) : class$org$apache$struts$taglib$html$OptionsCollectionTag);
        _jspx_th_html_optionsCollection_1.setPageContext(pageContext);
        _jspx_th_html_optionsCollection_1.setParent((Tag) _jspx_th_html_select_1);

        _jspx_th_html_optionsCollection_1.setProperty("selectedFields");

        _jspx_th_html_optionsCollection_1.setLabel("label");

        _jspx_th_html_optionsCollection_1.setValue("value");
        _jspx_th_html_optionsCollection_1.doStartTag();
        if (_jspx_th_html_optionsCollection_1.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_optionsCollection_value_property_label.reuse(_jspx_th_html_optionsCollection_1);
        return false;
    }

    /**
     * Text of the add button; the next helper uses the same key for its tooltip.
     */
    private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_4 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_4.setPageContext(pageContext);
        _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_fmt_message_4.setKey("distinct_view.add_text");

        _jspx_th_fmt_message_4.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_4.doStartTag();
        if (_jspx_th_fmt_message_4.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_4);
        return false;
    }

    /**
     * Tooltip of the add button, key distinct_view.add_text, the same text as the button value.
     */
    private boolean _jspx_meth_fmt_message_5(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_5 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_5.setPageContext(pageContext);
        _jspx_th_fmt_message_5.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_fmt_message_5.setKey("distinct_view.add_text");

        _jspx_th_fmt_message_5.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_5.doStartTag();
        if (_jspx_th_fmt_message_5.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_5);
        return false;
    }

    /**
     * Text of the remove button, key distinct_view.remove_text.
     */
    private boolean _jspx_meth_fmt_message_6(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_6 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_6.setPageContext(pageContext);
        _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_fmt_message_6.setKey("distinct_view.remove_text");

        _jspx_th_fmt_message_6.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_6.doStartTag();
        if (_jspx_th_fmt_message_6.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_6);
        return false;
    }

    /**
     * Tooltip of the remove button, the same key as its text.
     */
    private boolean _jspx_meth_fmt_message_7(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_7 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_7.setPageContext(pageContext);
        _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_fmt_message_7.setKey("distinct_view.remove_text");

        _jspx_th_fmt_message_7.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_7.doStartTag();
        if (_jspx_th_fmt_message_7.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_7);
        return false;
    }

    /**
     * Label for the end-nodes row, key filtered_view.end_nodes.
     */
    private boolean _jspx_meth_fmt_message_8(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_8 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_8.setPageContext(pageContext);
        _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_fmt_message_8.setKey("filtered_view.end_nodes");

        _jspx_th_fmt_message_8.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_8.doStartTag();
        if (_jspx_th_fmt_message_8.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_8);
        return false;
    }

    /**
     * Select bound to endNodes with two literal options. The option whose value equals the bean's
     * endNodes value is marked selected.
     */
    private boolean _jspx_meth_html_select_2(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        SelectTag _jspx_th_html_select_2 = (SelectTag) this._jspx_tagPool_html_select_property.get(class$org$apache$struts$taglib$html$SelectTag == null ? (class$org$apache$struts$taglib$html$SelectTag = class$("org.apache.struts.taglib.html.SelectTag")) : class$org$apache$struts$taglib$html$SelectTag);
        _jspx_th_html_select_2.setPageContext(pageContext);
        _jspx_th_html_select_2.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_html_select_2.setProperty("endNodes");
        int _jspx_eval_html_select_2 = _jspx_th_html_select_2.doStartTag();
        if (_jspx_eval_html_select_2 != 0) {
            if (_jspx_eval_html_select_2 != 1) {
                out = pageContext.pushBody();
                _jspx_th_html_select_2.setBodyContent((BodyContent) out);
                _jspx_th_html_select_2.doInitBody();
            }
            do {
                out.write("\n\t\t\t");
                // Option 0 is written before option 1, so exclude is listed above include.
                if (_jspx_meth_html_option_0(_jspx_th_html_select_2, pageContext)) {
                    return true;
                }

                out.write("\n\t\t\t");
                if (_jspx_meth_html_option_1(_jspx_th_html_select_2, pageContext)) {
                    return true;
                }

                out.write(10);
                out.write(9);
                out.write(9);
                int evalDoAfterBody = _jspx_th_html_select_2.doAfterBody();
                if (evalDoAfterBody != 2) break;
            } while (true);
            if (_jspx_eval_html_select_2 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_html_select_2.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_select_property.reuse(_jspx_th_html_select_2);
        return false;
    }

    /**
     * Option with value 0, whose text is the filtered_view.exclude message written into its body.
     */
    private boolean _jspx_meth_html_option_0(JspTag _jspx_th_html_select_2, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        OptionTag _jspx_th_html_option_0 = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")) : class$org$apache$struts$taglib$html$OptionTag);
        _jspx_th_html_option_0.setPageContext(pageContext);
        _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_2);

        _jspx_th_html_option_0.setValue("0");
        int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
        if (_jspx_eval_html_option_0 != 0) {
            if (_jspx_eval_html_option_0 != 1) {
                // The pushed body is not assigned to the local out. The nested message helper
                // fetches its writer from the page context, which now returns the pushed body, so
                // the message text becomes the option's label.
                _jspx_th_html_option_0.setBodyContent((BodyContent) pageContext.pushBody());
                _jspx_th_html_option_0.doInitBody();
            }
            do {
                if (_jspx_meth_fmt_message_9(_jspx_th_html_option_0, pageContext)) {
                    return true;
                }

                int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
                if (evalDoAfterBody != 2) break;
            } while (true);
            if (_jspx_eval_html_option_0 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_html_option_0.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
        return false;
    }

    /**
     * Text exclude for option 0, key filtered_view.exclude.
     */
    private boolean _jspx_meth_fmt_message_9(JspTag _jspx_th_html_option_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_9 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_9.setPageContext(pageContext);
        _jspx_th_fmt_message_9.setParent((Tag) _jspx_th_html_option_0);

        _jspx_th_fmt_message_9.setKey("filtered_view.exclude");

        _jspx_th_fmt_message_9.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_9.doStartTag();
        if (_jspx_th_fmt_message_9.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_9);
        return false;
    }

    /**
     * Option with value 1, labelled by filtered_view.include, built the same way as option 0.
     */
    private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_2, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        OptionTag _jspx_th_html_option_1 = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")) : class$org$apache$struts$taglib$html$OptionTag);
        _jspx_th_html_option_1.setPageContext(pageContext);
        _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_2);

        _jspx_th_html_option_1.setValue("1");
        int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
        if (_jspx_eval_html_option_1 != 0) {
            if (_jspx_eval_html_option_1 != 1) {
                _jspx_th_html_option_1.setBodyContent((BodyContent) pageContext.pushBody());
                _jspx_th_html_option_1.doInitBody();
            }
            do {
                if (_jspx_meth_fmt_message_10(_jspx_th_html_option_1, pageContext)) {
                    return true;
                }

                int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
                if (evalDoAfterBody != 2) break;
            } while (true);
            if (_jspx_eval_html_option_1 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_html_option_1.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
        return false;
    }

    /**
     * Text include for option 1, key filtered_view.include.
     */
    private boolean _jspx_meth_fmt_message_10(JspTag _jspx_th_html_option_1, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_10 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_10.setPageContext(pageContext);
        _jspx_th_fmt_message_10.setParent((Tag) _jspx_th_html_option_1);

        _jspx_th_fmt_message_10.setKey("filtered_view.include");

        _jspx_th_fmt_message_10.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_10.doStartTag();
        if (_jspx_th_fmt_message_10.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_10);
        return false;
    }

    /**
     * Label for the connectivity row, key filtered_view.connectivity.
     */
    private boolean _jspx_meth_fmt_message_11(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_11 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_11.setPageContext(pageContext);
        _jspx_th_fmt_message_11.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_fmt_message_11.setKey("filtered_view.connectivity");

        _jspx_th_fmt_message_11.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_11.doStartTag();
        if (_jspx_th_fmt_message_11.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_11);
        return false;
    }

    /**
     * Connectivity select. It borrows from the same plain select pool as endNodes, whose handler
     * was handed back before this call.
     */
    private boolean _jspx_meth_html_select_3(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        SelectTag _jspx_th_html_select_3 = (SelectTag) this._jspx_tagPool_html_select_property.get(class$org$apache$struts$taglib$html$SelectTag == null ? (class$org$apache$struts$taglib$html$SelectTag = class$("org.apache.struts.taglib.html.SelectTag")) : class$org$apache$struts$taglib$html$SelectTag);
        _jspx_th_html_select_3.setPageContext(pageContext);
        _jspx_th_html_select_3.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_html_select_3.setProperty("connectivity");
        int _jspx_eval_html_select_3 = _jspx_th_html_select_3.doStartTag();
        if (_jspx_eval_html_select_3 != 0) {
            if (_jspx_eval_html_select_3 != 1) {
                out = pageContext.pushBody();
                _jspx_th_html_select_3.setBodyContent((BodyContent) out);
                _jspx_th_html_select_3.doInitBody();
            }
            do {
                out.write("\n\t\t\t");
                if (_jspx_meth_html_optionsCollection_2(_jspx_th_html_select_3, pageContext)) {
                    return true;
                }

                out.write(10);
                out.write(9);
                out.write(9);
                int evalDoAfterBody = _jspx_th_html_select_3.doAfterBody();
                if (evalDoAfterBody != 2) break;
            } while (true);
            if (_jspx_eval_html_select_3 != 1) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_html_select_3.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_select_property.reuse(_jspx_th_html_select_3);
        return false;
    }

    /**
     * Options from the list property of the bean named layerTypeList, with label and value taken
     * from each element of that list.
     */
    private boolean _jspx_meth_html_optionsCollection_2(JspTag _jspx_th_html_select_3, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        OptionsCollectionTag _jspx_th_html_optionsCollection_2 = (OptionsCollectionTag) this._jspx_tagPool_html_optionsCollection_value_property_name_label.get(class$org$apache$struts$taglib$html$OptionsCollectionTag == null ? (class$org$apache$struts$taglib$html$OptionsCollectionTag = class$("org.apache.struts.taglib.html.OptionsCollectionTag")) : class$org$apache$struts$taglib$html$OptionsCollectionTag);
        _jspx_th_html_optionsCollection_2.setPageContext(pageContext);
        _jspx_th_html_optionsCollection_2.setParent((Tag) _jspx_th_html_select_3);

        // Setting a name makes the tag look up this named bean rather than the form bean.
        _jspx_th_html_optionsCollection_2.setName("layerTypeList");

        _jspx_th_html_optionsCollection_2.setProperty("list");

        _jspx_th_html_optionsCollection_2.setLabel("label");

        _jspx_th_html_optionsCollection_2.setValue("value");
        _jspx_th_html_optionsCollection_2.doStartTag();
        if (_jspx_th_html_optionsCollection_2.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_html_optionsCollection_value_property_name_label.reuse(_jspx_th_html_optionsCollection_2);
        return false;
    }

    /**
     * Label for the preview row, key dynamic_view.preview.
     */
    private boolean _jspx_meth_fmt_message_12(JspTag _jspx_th_html_form_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag _jspx_th_fmt_message_12 = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_12.setPageContext(pageContext);
        _jspx_th_fmt_message_12.setParent((Tag) _jspx_th_html_form_0);

        _jspx_th_fmt_message_12.setKey("dynamic_view.preview");

        _jspx_th_fmt_message_12.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_12.doStartTag();
        if (_jspx_th_fmt_message_12.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_12);
        return false;
    }

    /**
     * Prints the current row into the option's value attribute. The out tag escapes markup
     * characters by default, so a quote inside a row does not end the attribute early.
     */
    private boolean _jspx_meth_c_out_0(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        OutTag _jspx_th_c_out_0 = (OutTag) this._jspx_tagPool_c_out_value.get(class$org$apache$taglibs$standard$tag$el$core$OutTag == null ? (class$org$apache$taglibs$standard$tag$el$core$OutTag = class$("org.apache.taglibs.standard.tag.el.core.OutTag")) : class$org$apache$taglibs$standard$tag$el$core$OutTag);
        _jspx_th_c_out_0.setPageContext(pageContext);
        _jspx_th_c_out_0.setParent((Tag) _jspx_th_logic_iterate_0);

        _jspx_th_c_out_0.setValue("${row}");
        _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Prints the same row as the option's visible text.
     */
    private boolean _jspx_meth_c_out_1(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        OutTag _jspx_th_c_out_1 = (OutTag) this._jspx_tagPool_c_out_value.get(class$org$apache$taglibs$standard$tag$el$core$OutTag == null ? (class$org$apache$taglibs$standard$tag$el$core$OutTag = class$("org.apache.taglibs.standard.tag.el.core.OutTag")) : class$org$apache$taglibs$standard$tag$el$core$OutTag);
        _jspx_th_c_out_1.setPageContext(pageContext);
        _jspx_th_c_out_1.setParent((Tag) _jspx_th_logic_iterate_0);

        _jspx_th_c_out_1.setValue("${row}");
        _jspx_th_c_out_1.doStartTag();
        if (_jspx_th_c_out_1.doEndTag() == 5) {
            return true;
        }

        this._jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
        return false;
    }

    /**
     * Loads a tag class by name for the cached Class fields. A missing class becomes
     * NoClassDefFoundError carrying the original message, so the inline pool lookups need no
     * checked-exception handling.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Capacity 5 matches the five descriptor paths added below.
        _jspx_dependants = new Vector(5);
        _jspx_dependants.add("/WEB-INF/c.tld");
        _jspx_dependants.add("/WEB-INF/fmt.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
        _jspx_dependants.add("/WEB-INF/ncw-utils.tld");
    }
}
