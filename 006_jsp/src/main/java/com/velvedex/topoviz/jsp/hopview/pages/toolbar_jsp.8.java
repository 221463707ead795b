package com.velvedex.topoviz.jsp.hopview.pages;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

/**
 * Renders the toolbar's Struts select and option tags and the JSTL message tags. Each _jspx_meth_
 * helper returns true when a tag's doEndTag asks to skip the rest of the page, and callers must
 * then stop writing and return true at once.
 */
public final class toolbar_jsp extends HttpJspBase implements JspSourceDependent {

    /**
     * Handlers are borrowed from these pools for one use and handed back with reuse() only after a
     * normal end.
     */
    private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
    private TagHandlerPool _jspx_tagPool_html_select_property;
    private TagHandlerPool _jspx_tagPool_html_option_value;
    /**
     * Filled lazily by class$ on first use, then reused by every later pool lookup.
     */
    static Class class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = null;
    static Class class$org$apache$struts$taglib$html$SelectTag = null;
    static Class class$org$apache$struts$taglib$html$OptionTag = null;

    /**
     * Emits one option with value "16". The parent is cast to Tag, so a parent that is not a
     * classic Tag handler fails with ClassCastException.
     */
    private boolean _jspx_meth_html_option_15( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        // The page context goes in before the parent and attributes, following the classic tag
        // lifecycle.
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("16");
        // SKIP_BODY writes no label, EVAL_BODY_INCLUDE writes straight to the current writer, and
        // any other result buffers the body.
        int _jspx_eval_html_000coption_005f0_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f0_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f0_0 != Tag.EVAL_BODY_INCLUDE) {
                // pushBody swaps the page writer for a BodyContent and popBody below restores it.
                // The two must stay paired or later output lands in the tag's buffer.
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                // write(int) emits one character per call, so the label is exactly these two
                // characters.
                out.write(49);
                out.write(54);
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f0_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        // On SKIP_PAGE the handler is not returned to the pool, and true tells the caller to
        // abandon the page.
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        // The handler goes back only after doEndTag, so its state is not reset while it is still
        // in use.
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Same pattern as _jspx_meth_html_option_15, with value "17".
     */
    private boolean _jspx_meth_html_option_16( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("17");
        int _jspx_eval_html_000coption_005f1_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f1_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f1_0 != Tag.EVAL_BODY_INCLUDE) {
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                out.write(49);
                out.write(55);
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f1_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Same pattern as _jspx_meth_html_option_15, with value "18".
     */
    private boolean _jspx_meth_html_option_17( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("18");
        int _jspx_eval_html_000coption_005f2_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f2_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f2_0 != Tag.EVAL_BODY_INCLUDE) {
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                out.write(49);
                out.write(56);
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f2_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Same pattern as _jspx_meth_html_option_15, with value "19".
     */
    private boolean _jspx_meth_html_option_18( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("19");
        int _jspx_eval_html_000coption_005f3_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f3_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f3_0 != Tag.EVAL_BODY_INCLUDE) {
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                out.write(49);
                out.write(57);
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f3_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Same pattern as _jspx_meth_html_option_15, with value "20".
     */
    private boolean _jspx_meth_html_option_19( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("20");
        int _jspx_eval_html_000coption_005f4_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f4_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f4_0 != Tag.EVAL_BODY_INCLUDE) {
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                out.write(50);
                out.write(48);
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f4_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Writes the localized text for key netview_props.type. The bundle is an EL expression that
     * the EL variant of the tag evaluates against the scoped attribute topoviz_langset.
     */
    private boolean _jspx_meth_fmt_message_47( JspTag parent, PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        MessageTag tag = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")): class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setKey("netview_props.type");
        tag.setBundle("${topoviz_langset}");
        // The start result is ignored because this tag has no body, so output and the page-skip
        // decision come from doEndTag.
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(tag);
        return false;
    }
    
    /**
     * Renders the select bound to form property "type", holding the options layer2 and layer3, and
     * passes itself as their parent.
     */
    private boolean _jspx_meth_html_select_2( JspTag parent, PageContext pageContext ) throws Throwable {
        Object param = pageContext.getOut();
        JspWriter out = (JspWriter)param;
        SelectTag tag = (SelectTag) this._jspx_tagPool_html_select_property.get(class$org$apache$struts$taglib$html$SelectTag == null ? (class$org$apache$struts$taglib$html$SelectTag = class$("org.apache.struts.taglib.html.SelectTag")): class$org$apache$struts$taglib$html$SelectTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setProperty("type");
        int _jspx_eval_html_000cselect_005f2_0 = tag.doStartTag();
        if (_jspx_eval_html_000cselect_005f2_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000cselect_005f2_0 != Tag.EVAL_BODY_INCLUDE) {
                param = pageContext.pushBody();
                out = (JspWriter)param;
                tag.setBodyContent((BodyContent)param);
                tag.doInitBody();
            }
            do {
                // This whitespace goes into the buffered body when pushBody ran, and straight to
                // the page otherwise.
                out.write("\n\t\t\t\t\t");
                // A true from a nested tag returns at once, so this select's doEndTag is not
                // called and its handler is not pooled.
                if (this._jspx_meth_html_option_20((JspTag)tag, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t\t");
                if (this._jspx_meth_html_option_21((JspTag)tag, pageContext)) {
                    return true;
                }
                out.write("\n\t\t\t\t");
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000cselect_005f2_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_select_property.reuse(tag);
        return false;
    }
    
    /**
     * Option "layer2", whose label is a localized message rather than literal text.
     */
    private boolean _jspx_meth_html_option_20( JspTag parent, PageContext pageContext ) throws Throwable {
        JspWriter out = pageContext.getOut();
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("layer2");
        int _jspx_eval_html_000coption_005f5_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f5_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f5_0 != Tag.EVAL_BODY_INCLUDE) {
                // The pushBody result serves as both the new writer and the tag's body content,
                // the same as the split form in the numeric options.
                tag.setBodyContent((BodyContent)(out = pageContext.pushBody()));
                tag.doInitBody();
            }
            do {
                // The message text is written into this option's body, or directly to the page
                // when the body is included.
                if (this._jspx_meth_fmt_message_48((JspTag)tag, pageContext)) {
                    return true;
                }
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f5_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Label for option layer2, key netview_props.type.layer2, from the same EL-selected bundle.
     */
    private boolean _jspx_meth_fmt_message_48( JspTag parent, PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        MessageTag tag = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")): class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setKey("netview_props.type.layer2");
        tag.setBundle("${topoviz_langset}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(tag);
        return false;
    }
    
    /**
     * Option "layer3", built the same way as _jspx_meth_html_option_20.
     */
    private boolean _jspx_meth_html_option_21( JspTag parent, PageContext pageContext ) throws Throwable {
        JspWriter out = pageContext.getOut();
        OptionTag tag = (OptionTag) this._jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag")): class$org$apache$struts$taglib$html$OptionTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setValue("layer3");
        int _jspx_eval_html_000coption_005f6_0 = tag.doStartTag();
        if (_jspx_eval_html_000coption_005f6_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_html_000coption_005f6_0 != Tag.EVAL_BODY_INCLUDE) {
                tag.setBodyContent((BodyContent)(out = pageContext.pushBody()));
                tag.doInitBody();
            }
            do {
                if (this._jspx_meth_fmt_message_49((JspTag)tag, pageContext)) {
                    return true;
                }
            }
            while (tag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            if (_jspx_eval_html_000coption_005f6_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_html_option_value.reuse(tag);
        return false;
    }
    
    /**
     * Label for option layer3, key netview_props.type.layer3.
     */
    private boolean _jspx_meth_fmt_message_49( JspTag parent, PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        MessageTag tag = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")): class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setKey("netview_props.type.layer3");
        tag.setBundle("${topoviz_langset}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(tag);
        return false;
    }
    
    /**
     * Uses the same key as _jspx_meth_fmt_message_51, and each call borrows its own pooled
     * handler.
     */
    private boolean _jspx_meth_fmt_message_50( JspTag parent, PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        MessageTag tag = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")): class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setKey("toolbar.apply_changes");
        tag.setBundle("${topoviz_langset}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(tag);
        return false;
    }
    
    /**
     * Uses the same key as _jspx_meth_fmt_message_50, and each call borrows its own pooled
     * handler.
     */
    private boolean _jspx_meth_fmt_message_51( JspTag parent, PageContext pageContext ) throws Throwable {
        pageContext.getOut();
        MessageTag tag = (MessageTag) this._jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")): class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        tag.setPageContext(pageContext);
        tag.setParent((Tag)parent);
        tag.setKey("toolbar.apply_changes");
        tag.setBundle("${topoviz_langset}");
        tag.doStartTag();
        if (tag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        this._jspx_tagPool_fmt_message_key_bundle.reuse(tag);
        return false;
    }
    
    // Loads a tag handler class by name; a missing class is reported as NoClassDefFoundError.
    static Class class$( String className ) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException noClass) {
            // Rethrowing as an Error lets the inline field-caching expressions call this without
            // handling a checked exception.
            throw new NoClassDefFoundError(noClass.getMessage());
        }
    }
}
