package com.velvedex.topoviz.jsp.hopview.pages;

import java.util.List;
import java.util.Vector;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Page servlet whose dependants are the two tag library descriptors it uses, so a change to either
 * can mark the page stale.
 */
public final class toolbar_jsp extends HttpJspBase implements JspSourceDependent {
    private static Vector _jspx_dependants = new Vector(2);

    static {
        _jspx_dependants.add("/WEB-INF/fmt.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
    }

    private TagHandlerPool _jspx_tagPool_fmt_setBundle_var_scope_basename;
    private TagHandlerPool _jspx_tagPool_html_base;
    private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
    private TagHandlerPool _jspx_tagPool_html_form_action;
    private TagHandlerPool _jspx_tagPool_html_hidden_property;
    private TagHandlerPool _jspx_tagPool_html_select_property;
    private TagHandlerPool _jspx_tagPool_html_optionsCollection_value_property_name_label;
    private TagHandlerPool _jspx_tagPool_html_text_size_property;
    private TagHandlerPool _jspx_tagPool_html_option_value;

    /**
     * Returns the shared static list itself, so changes by a caller affect every instance.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each distinct tag and attribute set gets its own pool, so handlers are reused only with
     * matching attributes. A new pool field must be created here and released in _jspDestroy.
     */
    public void _jspInit() {
        _jspx_tagPool_fmt_setBundle_var_scope_basename=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_base=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_fmt_message_key_bundle=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_form_action=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_hidden_property=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_select_property=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_optionsCollection_value_property_name_label=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_text_size_property=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_html_option_value=TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    }

    /**
     * Assumes _jspInit ran, since any pool left null fails on release.
     */
    public void _jspDestroy() {
        _jspx_tagPool_fmt_setBundle_var_scope_basename.release();
        _jspx_tagPool_html_base.release();
        _jspx_tagPool_fmt_message_key_bundle.release();
        _jspx_tagPool_html_form_action.release();
        _jspx_tagPool_html_hidden_property.release();
        _jspx_tagPool_html_select_property.release();
        _jspx_tagPool_html_optionsCollection_value_property_name_label.release();
        _jspx_tagPool_html_text_size_property.release();
        _jspx_tagPool_html_option_value.release();
    }
}
