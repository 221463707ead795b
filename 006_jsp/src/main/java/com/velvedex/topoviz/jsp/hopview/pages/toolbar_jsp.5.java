package com.velvedex.topoviz.jsp.hopview.pages;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

/**
 * Renders the localized labels of the hop view toolbar form. Each message method writes one label
 * through a pooled JSTL MessageTag. A true return means the page must stop rendering.
 */
public final class toolbar_jsp
extends HttpJspBase
implements JspSourceDependent {
    /**
     * Caches the MessageTag Class object so it is looked up by name only on first use. Every
     * method below reads or fills it the same way.
     */
    static Class class$org$apache$taglibs$standard$tag$el$fmt$MessageTag;
    /**
     * One pool serves every key-plus-bundle message tag on this page. A handler taken from it may
     * still hold a previous key, so every method sets page context, parent, key and bundle again
     * before use.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;

    /**
     * Renders toolbar.orthogonal_layout. The first argument must be the enclosing form handler: it
     * is cast to Tag, so a JspTag that is not a classic Tag fails with ClassCastException.
     */
    private boolean _jspx_meth_fmt_message_28(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        // The handler belongs to this call from here until it is returned to the pool.
        MessageTag _jspx_th_fmt_message_28 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        // Page context and parent must be set before the key, bundle and lifecycle calls, as the
        // tag protocol requires.
        _jspx_th_fmt_message_28.setPageContext(pageContext);
        _jspx_th_fmt_message_28.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_28.setKey("toolbar.orthogonal_layout");
        // The bundle is an EL expression evaluated when the tag runs, so the topoviz_langset
        // attribute visible to the current request decides which language is shown.
        _jspx_th_fmt_message_28.setBundle("${topoviz_langset}");
        // The start result is ignored; the message text is produced in doEndTag.
        _jspx_th_fmt_message_28.doStartTag();
        // 5 is Tag.SKIP_PAGE. When the tag returns it, the handler is not handed back to the pool,
        // and true is passed up so the caller stops rendering the rest of the page.
        if (_jspx_th_fmt_message_28.doEndTag() == 5) {
            return true;
        }
        // The handler goes back to the pool only after a normal end. From here on this call must
        // not touch the instance, since another render may take it from the pool.
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_28);
        return false;
    }

    /**
     * Same steps as the method above, for toolbar.orthogonal, a key distinct from
     * toolbar.orthogonal_layout.
     */
    private boolean _jspx_meth_fmt_message_29(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_29 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_29.setPageContext(pageContext);
        _jspx_th_fmt_message_29.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_29.setKey("toolbar.orthogonal");
        _jspx_th_fmt_message_29.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_29.doStartTag();
        if (_jspx_th_fmt_message_29.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_29);
        return false;
    }

    /**
     * Renders toolbar.circular_layout. The next method uses the same key, so both places show
     * identical text and one bundle edit changes both.
     */
    private boolean _jspx_meth_fmt_message_30(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_30 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_30.setPageContext(pageContext);
        _jspx_th_fmt_message_30.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_30.setKey("toolbar.circular_layout");
        _jspx_th_fmt_message_30.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_30.doStartTag();
        if (_jspx_th_fmt_message_30.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_30);
        return false;
    }

    /**
     * Second use of toolbar.circular_layout. Changing the key here alone makes the two labels
     * differ.
     */
    private boolean _jspx_meth_fmt_message_31(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_31 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_31.setPageContext(pageContext);
        _jspx_th_fmt_message_31.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_31.setKey("toolbar.circular_layout");
        _jspx_th_fmt_message_31.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_31.doStartTag();
        if (_jspx_th_fmt_message_31.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_31);
        return false;
    }

    /**
     * Renders toolbar.toggle_end_nodes, a key shared with the next method.
     */
    private boolean _jspx_meth_fmt_message_32(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_32 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_32.setPageContext(pageContext);
        _jspx_th_fmt_message_32.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_32.setKey("toolbar.toggle_end_nodes");
        _jspx_th_fmt_message_32.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_32.doStartTag();
        if (_jspx_th_fmt_message_32.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_32);
        return false;
    }

    /**
     * Second use of toolbar.toggle_end_nodes.
     */
    private boolean _jspx_meth_fmt_message_33(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_33 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_33.setPageContext(pageContext);
        _jspx_th_fmt_message_33.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_33.setKey("toolbar.toggle_end_nodes");
        _jspx_th_fmt_message_33.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_33.doStartTag();
        if (_jspx_th_fmt_message_33.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_33);
        return false;
    }

    /**
     * Renders toolbar.back. This method and the next two use the same key.
     */
    private boolean _jspx_meth_fmt_message_34(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_34 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_34.setPageContext(pageContext);
        _jspx_th_fmt_message_34.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_34.setKey("toolbar.back");
        _jspx_th_fmt_message_34.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_34.doStartTag();
        if (_jspx_th_fmt_message_34.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_34);
        return false;
    }

    /**
     * Second of three uses of toolbar.back.
     */
    private boolean _jspx_meth_fmt_message_35(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_35 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_35.setPageContext(pageContext);
        _jspx_th_fmt_message_35.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_35.setKey("toolbar.back");
        _jspx_th_fmt_message_35.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_35.doStartTag();
        if (_jspx_th_fmt_message_35.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_35);
        return false;
    }

    /**
     * Third use of toolbar.back.
     */
    private boolean _jspx_meth_fmt_message_36(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_36 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_36.setPageContext(pageContext);
        _jspx_th_fmt_message_36.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_36.setKey("toolbar.back");
        _jspx_th_fmt_message_36.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_36.doStartTag();
        if (_jspx_th_fmt_message_36.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_36);
        return false;
    }

    /**
     * Renders toolbar.forward. This method and the next two use the same key.
     */
    private boolean _jspx_meth_fmt_message_37(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_37 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_37.setPageContext(pageContext);
        _jspx_th_fmt_message_37.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_37.setKey("toolbar.forward");
        _jspx_th_fmt_message_37.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_37.doStartTag();
        if (_jspx_th_fmt_message_37.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_37);
        return false;
    }

    /**
     * Second of three uses of toolbar.forward.
     */
    private boolean _jspx_meth_fmt_message_38(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_38 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_38.setPageContext(pageContext);
        _jspx_th_fmt_message_38.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_38.setKey("toolbar.forward");
        _jspx_th_fmt_message_38.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_38.doStartTag();
        if (_jspx_th_fmt_message_38.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_38);
        return false;
    }

    /**
     * Third use of toolbar.forward.
     */
    private boolean _jspx_meth_fmt_message_39(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_39 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_39.setPageContext(pageContext);
        _jspx_th_fmt_message_39.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_39.setKey("toolbar.forward");
        _jspx_th_fmt_message_39.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_39.doStartTag();
        if (_jspx_th_fmt_message_39.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_39);
        return false;
    }

    /**
     * Renders toolbar.help, a key shared with the next method.
     */
    private boolean _jspx_meth_fmt_message_40(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_40 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_40.setPageContext(pageContext);
        _jspx_th_fmt_message_40.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_40.setKey("toolbar.help");
        _jspx_th_fmt_message_40.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_40.doStartTag();
        if (_jspx_th_fmt_message_40.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_40);
        return false;
    }

    /**
     * Second use of toolbar.help.
     */
    private boolean _jspx_meth_fmt_message_41(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_41 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_41.setPageContext(pageContext);
        _jspx_th_fmt_message_41.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_41.setKey("toolbar.help");
        _jspx_th_fmt_message_41.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_41.doStartTag();
        if (_jspx_th_fmt_message_41.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_41);
        return false;
    }

    /**
     * Uses netview_props.domain, a key outside the toolbar prefix. It still has to exist in the
     * same topoviz_langset bundle as the toolbar keys.
     */
    private boolean _jspx_meth_fmt_message_42(JspTag _jspx_th_html_form_0, PageContext pageContext) throws Throwable {
        pageContext.getOut();
        MessageTag _jspx_th_fmt_message_42 = (MessageTag)this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = toolbar_jsp.class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_fmt_message_42.setPageContext(pageContext);
        _jspx_th_fmt_message_42.setParent((Tag)_jspx_th_html_form_0);
        _jspx_th_fmt_message_42.setKey("netview_props.domain");
        _jspx_th_fmt_message_42.setBundle("${topoviz_langset}");
        _jspx_th_fmt_message_42.doStartTag();
        if (_jspx_th_fmt_message_42.doEndTag() == 5) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_42);
        return false;
    }
}
