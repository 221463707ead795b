package com.velvedex.topoviz.jsp.hopview.pages;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * Page servlet for the hop view toolbar. Each _jspx_meth_ method renders one custom tag with a
 * handler borrowed from a pool. It returns true only when that tag ends with SKIP_PAGE, and the
 * caller must then stop writing the rest of the page.
 */
public final class toolbar_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * There is one pool per tag type and attribute set. Every use sets the page context, the
     * parent and each attribute the pool name lists, so no value from an earlier use of a handler
     * is relied on.
     */
    private TagHandlerPool _jspx_tagPool_fmt_setBundle_var_scope_basename;
    private TagHandlerPool _jspx_tagPool_html_base;
    private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
    private TagHandlerPool _jspx_tagPool_html_hidden_property;

    /**
     * These hold Class objects passed to the pools' get. Each is looked up by name on first use
     * and cached for every later call.
     */
    static Class class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag;
    static Class class$org$apache$struts$taglib$html$BaseTag;
    static Class class$org$apache$taglibs$standard$tag$el$fmt$MessageTag;
    static Class class$org$apache$struts$taglib$html$HiddenTag;


    /**
     * This must run before any fmt:message method, because they all read their bundle from the
     * "topoviz_langset" attribute it stores. Request scope keeps that bundle visible for the rest
     * of this request only.
     */
    private boolean _jspx_meth_fmt_setBundle_0(PageContext pageContext) throws Throwable {
        pageContext.getOut();

        SetBundleTag setBundleTag = (SetBundleTag)_jspx_tagPool_fmt_setBundle_var_scope_basename.get((class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag = class$("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : class$org$apache$taglibs$standard$tag$el$fmt$SetBundleTag));
        setBundleTag.setPageContext(pageContext);
        setBundleTag.setParent(null);
        setBundleTag.setBasename("topoviz");
        setBundleTag.setVar("topoviz_langset");
        setBundleTag.setScope("request");
        setBundleTag.doStartTag();
        // A SKIP_PAGE result returns before reuse, so that handler is not given back to the pool.
        int setBundleTagEndFlag = setBundleTag.doEndTag();
        if (setBundleTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_setBundle_var_scope_basename.reuse(setBundleTag);

        return false;
    }

    /**
     * Renders html:base as a top-level tag with no parent and no attributes.
     */
    private boolean _jspx_meth_html_base_0(PageContext pageContext) throws Throwable {
        pageContext.getOut();

        BaseTag baseTag = (BaseTag)_jspx_tagPool_html_base.get((class$org$apache$struts$taglib$html$BaseTag == null ? (class$org$apache$struts$taglib$html$BaseTag = class$("org.apache.struts.taglib.html.BaseTag")) : class$org$apache$struts$taglib$html$BaseTag));
        baseTag.setPageContext(pageContext);
        baseTag.setParent(null);
        baseTag.doStartTag();
        int baseTagEndFlag = baseTag.doEndTag();
        if (baseTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_base.reuse(baseTag);

        return false;
    }


    /**
     * Writes the text stored under the width key in the bundle. The page gets whatever string the
     * bundle holds, not a number checked here.
     */
    private boolean _jspx_meth_fmt_message_0(PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent(null);
        messageTag.setKey("hop_view.findInMap.window.width");
        // The EL expression is resolved against the request attribute set by
        // _jspx_meth_fmt_setBundle_0. Moving this call ahead of that method leaves the bundle
        // unset.
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * Same as the width lookup, but for the height key.
     */
    private boolean _jspx_meth_fmt_message_1(PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent(null);
        messageTag.setKey("hop_view.findInMap.window.height");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }


    /**
     * The parent is the enclosing form tag, so the hidden field is written inside that form for
     * its "layout" property. The method needs the form tag and cannot be called at the top level.
     */
    private boolean _jspx_meth_html_hidden_0(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        HiddenTag hiddenTag = (HiddenTag)_jspx_tagPool_html_hidden_property.get((class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$("org.apache.struts.taglib.html.HiddenTag")) : class$org$apache$struts$taglib$html$HiddenTag));
        hiddenTag.setPageContext(pageContext);
        hiddenTag.setParent((Tag)formTag);
        hiddenTag.setProperty("layout");
        hiddenTag.doStartTag();
        int hiddenTagEndFlag = hiddenTag.doEndTag();
        if (hiddenTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_hidden_property.reuse(hiddenTag);

        return false;
    }

    /**
     * Same nesting rule as the "layout" field, for the "includeEndNodes" property.
     */
    private boolean _jspx_meth_html_hidden_1(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        HiddenTag hiddenTag = (HiddenTag)_jspx_tagPool_html_hidden_property.get((class$org$apache$struts$taglib$html$HiddenTag == null ? (class$org$apache$struts$taglib$html$HiddenTag = class$("org.apache.struts.taglib.html.HiddenTag")) : class$org$apache$struts$taglib$html$HiddenTag));
        hiddenTag.setPageContext(pageContext);
        hiddenTag.setParent((Tag)formTag);
        hiddenTag.setProperty("includeEndNodes");
        hiddenTag.doStartTag();
        int hiddenTagEndFlag = hiddenTag.doEndTag();
        if (hiddenTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_hidden_property.reuse(hiddenTag);

        return false;
    }


    /**
     * Messages 2 to 11 are nested in the form and come in pairs that print the same key twice.
     * Each call writes its text separately, so changing the key in one method of a pair leaves the
     * other unchanged.
     */
    private boolean _jspx_meth_fmt_message_2(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.save_as_image");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * This is the second rendering of the "toolbar.save_as_image" text.
     */
    private boolean _jspx_meth_fmt_message_3(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.save_as_image");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }


    /**
     * This is the first of the two "toolbar.print" renderings.
     */
    private boolean _jspx_meth_fmt_message_4(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.print");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * This is the second "toolbar.print" rendering. It must keep the same key as message 4 for
     * both to match.
     */
    private boolean _jspx_meth_fmt_message_5(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.print");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }


    /**
     * This is the first of the two "toolbar.find_in_map" renderings.
     */
    private boolean _jspx_meth_fmt_message_6(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.find_in_map");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * This is the second "toolbar.find_in_map" rendering, paired with message 6.
     */
    private boolean _jspx_meth_fmt_message_7(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.find_in_map");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }


    /**
     * This is the first of the two "toolbar.select" renderings.
     */
    private boolean _jspx_meth_fmt_message_8(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.select");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * This is the second "toolbar.select" rendering, paired with message 8.
     */
    private boolean _jspx_meth_fmt_message_9(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.select");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }


    /**
     * This is the first of the two "toolbar.pan" renderings.
     */
    private boolean _jspx_meth_fmt_message_10(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.pan");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }

    /**
     * This is the second "toolbar.pan" rendering, paired with message 10.
     */
    private boolean _jspx_meth_fmt_message_11(JspTag formTag, PageContext pageContext) throws Throwable {
        pageContext.getOut();

        MessageTag messageTag = (MessageTag)_jspx_tagPool_fmt_message_key_bundle.get((class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag));
        messageTag.setPageContext(pageContext);
        messageTag.setParent((Tag)formTag);
        messageTag.setKey("toolbar.pan");
        messageTag.setBundle("${topoviz_langset}");
        messageTag.doStartTag();
        int messageTagEndFlag = messageTag.doEndTag();
        if (messageTagEndFlag == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(messageTag);

        return false;
    }


}
