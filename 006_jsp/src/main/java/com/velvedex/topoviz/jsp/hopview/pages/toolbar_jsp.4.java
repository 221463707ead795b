package com.velvedex.topoviz.jsp.hopview.pages;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

// Message-tag helper methods that write localized toolbar labels for zoom and layout controls.
public final class toolbar_jsp extends HttpJspBase implements JspSourceDependent {

  /**
   * Pool shared by every fmt:message tag on this page that has key and bundle attributes. A
   * handler taken with get goes back with reuse, so one instance can serve several messages in
   * turn. Its setters must therefore overwrite all state before each use.
   */
  private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
  /**
   * Stays null until one of the methods below first runs the lookup. The lookup then fills this
   * field, and later calls read it from here.
   */
  static Class class$org$apache$taglibs$standard$tag$el$fmt$MessageTag;

    /**
     * Writes the localized text for key toolbar.select_zoom inside the enclosing form tag. Returns
     * true when the message tag asks to skip the rest of the page, and the caller must then stop
     * rendering. Returns false to continue.
     */
    private boolean _jspx_meth_fmt_message_12 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        // The writer returned here is not kept. The message tag writes through the page context it
        // is given below.
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message1 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        // Page context and parent must be set before doStartTag. A pooled handler still holds the
        // values from its previous use until these calls replace them.
        _jspx_th_message1.setPageContext(pageContext);
        // The cast requires the enclosing form handler to be a classic Tag. Any other JspTag here
        // would throw ClassCastException.
        _jspx_th_message1.setParent((Tag) _jspx_th_form0);
        _jspx_th_message1.setKey("toolbar.select_zoom");
        // The bundle is passed as an expression string, not a resolved bundle. The EL form of the
        // tag evaluates it while rendering, so topoviz_langset must be available in a page scope
        // by then. If the key is not found, the tag writes the key wrapped in question marks
        // instead of failing.
        _jspx_th_message1.setBundle("${topoviz_langset}");
        // The start result is not checked, because the message has no body here and only the end
        // result decides whether rendering goes on.
        _jspx_th_message1.doStartTag();
        // On SKIP_PAGE the method returns before reuse, so only the continuing path hands the
        // handler back to the pool.
        if (_jspx_th_message1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        // After reuse the handler may be given to another message, so this method must not touch
        // it again.
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message1);
        return false;
    }


    /**
     * Writes the same key as fmt_message_12, with its own handler, and follows the same return
     * rule.
     */
    private boolean _jspx_meth_fmt_message_13 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message2 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message2.setPageContext(pageContext);
        _jspx_th_message2.setParent((Tag) _jspx_th_form0);
        _jspx_th_message2.setKey("toolbar.select_zoom");
        _jspx_th_message2.setBundle("${topoviz_langset}");
        _jspx_th_message2.doStartTag();
        if (_jspx_th_message2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message2);
        return false;
    }


    /**
     * Writes the localized text for toolbar.interactive_zoom. Returns true only when the rest of
     * the page is to be skipped.
     */
    private boolean _jspx_meth_fmt_message_14 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message3 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message3.setPageContext(pageContext);
        _jspx_th_message3.setParent((Tag) _jspx_th_form0);
        _jspx_th_message3.setKey("toolbar.interactive_zoom");
        _jspx_th_message3.setBundle("${topoviz_langset}");
        _jspx_th_message3.doStartTag();
        if (_jspx_th_message3.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message3);
        return false;
    }


    /**
     * Writes the same key as fmt_message_14, toolbar.interactive_zoom, with the same return rule.
     */
    private boolean _jspx_meth_fmt_message_15 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message4 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message4.setPageContext(pageContext);
        _jspx_th_message4.setParent((Tag) _jspx_th_form0);
        _jspx_th_message4.setKey("toolbar.interactive_zoom");
        _jspx_th_message4.setBundle("${topoviz_langset}");
        _jspx_th_message4.doStartTag();
        if (_jspx_th_message4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message4);
        return false;
    }


    /**
     * Writes the localized text for toolbar.toggle_overview. Returns true only when the rest of
     * the page is to be skipped.
     */
    private boolean _jspx_meth_fmt_message_16 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message6 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message6.setPageContext(pageContext);
        _jspx_th_message6.setParent((Tag) _jspx_th_form0);
        _jspx_th_message6.setKey("toolbar.toggle_overview");
        _jspx_th_message6.setBundle("${topoviz_langset}");
        _jspx_th_message6.doStartTag();
        if (_jspx_th_message6.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message6);
        return false;
    }


    /**
     * Writes the same key as fmt_message_16, toolbar.toggle_overview, with the same return rule.
     */
    private boolean _jspx_meth_fmt_message_17 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message7 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message7.setPageContext(pageContext);
        _jspx_th_message7.setParent((Tag) _jspx_th_form0);
        _jspx_th_message7.setKey("toolbar.toggle_overview");
        _jspx_th_message7.setBundle("${topoviz_langset}");
        _jspx_th_message7.doStartTag();
        if (_jspx_th_message7.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message7);
        return false;
    }


    /**
     * Writes the localized text for toolbar.zoom_in. Returns true only when the rest of the page
     * is to be skipped.
     */
    private boolean _jspx_meth_fmt_message_18 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message8 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message8.setPageContext(pageContext);
        _jspx_th_message8.setParent((Tag) _jspx_th_form0);
        _jspx_th_message8.setKey("toolbar.zoom_in");
        _jspx_th_message8.setBundle("${topoviz_langset}");
        _jspx_th_message8.doStartTag();
        if (_jspx_th_message8.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message8);
        return false;
    }


    /**
     * Writes the same key as fmt_message_18, toolbar.zoom_in, with the same return rule.
     */
    private boolean _jspx_meth_fmt_message_19 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message9 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message9.setPageContext(pageContext);
        _jspx_th_message9.setParent((Tag) _jspx_th_form0);
        _jspx_th_message9.setKey("toolbar.zoom_in");
        _jspx_th_message9.setBundle("${topoviz_langset}");
        _jspx_th_message9.doStartTag();
        if (_jspx_th_message9.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message9);
        return false;
    }


    /**
     * Writes the localized text for toolbar.zoom_out. Returns true only when the rest of the page
     * is to be skipped.
     */
    private boolean _jspx_meth_fmt_message_20 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message10 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message10.setPageContext(pageContext);
        _jspx_th_message10.setParent((Tag) _jspx_th_form0);
        _jspx_th_message10.setKey("toolbar.zoom_out");
        _jspx_th_message10.setBundle("${topoviz_langset}");
        _jspx_th_message10.doStartTag();
        if (_jspx_th_message10.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message10);
        return false;
    }


    /**
     * Writes the same key as fmt_message_20, toolbar.zoom_out, with the same return rule.
     */
    private boolean _jspx_meth_fmt_message_21 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message11 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message11.setPageContext(pageContext);
        _jspx_th_message11.setParent((Tag) _jspx_th_form0);
        _jspx_th_message11.setKey("toolbar.zoom_out");
        _jspx_th_message11.setBundle("${topoviz_langset}");
        _jspx_th_message11.doStartTag();
        if (_jspx_th_message11.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message11);
        return false;
    }


    /**
     * Writes the localized text for toolbar.fit_in_window. Returns true only when the rest of the
     * page is to be skipped.
     */
    private boolean _jspx_meth_fmt_message_22 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message12 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message12.setPageContext(pageContext);
        _jspx_th_message12.setParent((Tag) _jspx_th_form0);
        _jspx_th_message12.setKey("toolbar.fit_in_window");
        _jspx_th_message12.setBundle("${topoviz_langset}");
        _jspx_th_message12.doStartTag();
        if (_jspx_th_message12.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message12);
        return false;
    }


    /**
     * Writes the same key as fmt_message_22, toolbar.fit_in_window, with the same return rule.
     */
    private boolean _jspx_meth_fmt_message_23 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message13 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message13.setPageContext(pageContext);
        _jspx_th_message13.setParent((Tag) _jspx_th_form0);
        _jspx_th_message13.setKey("toolbar.fit_in_window");
        _jspx_th_message13.setBundle("${topoviz_langset}");
        _jspx_th_message13.doStartTag();
        if (_jspx_th_message13.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message13);
        return false;
    }


    /**
     * Writes the localized text for toolbar.hierarchical_layout. Returns true only when the rest
     * of the page is to be skipped.
     */
    private boolean _jspx_meth_fmt_message_24 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message14 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message14.setPageContext(pageContext);
        _jspx_th_message14.setParent((Tag) _jspx_th_form0);
        _jspx_th_message14.setKey("toolbar.hierarchical_layout");
        _jspx_th_message14.setBundle("${topoviz_langset}");
        _jspx_th_message14.doStartTag();
        if (_jspx_th_message14.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message14);
        return false;
    }


    /**
     * Writes the same key as fmt_message_24, toolbar.hierarchical_layout, with the same return
     * rule.
     */
    private boolean _jspx_meth_fmt_message_25 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message15 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message15.setPageContext(pageContext);
        _jspx_th_message15.setParent((Tag) _jspx_th_form0);
        _jspx_th_message15.setKey("toolbar.hierarchical_layout");
        _jspx_th_message15.setBundle("${topoviz_langset}");
        _jspx_th_message15.doStartTag();
        if (_jspx_th_message15.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message15);
        return false;
    }


    /**
     * Writes the localized text for toolbar.symmetric_layout. Returns true only when the rest of
     * the page is to be skipped.
     */
    private boolean _jspx_meth_fmt_message_26 (JspTag _jspx_th_form0, PageContext pageContext) 
			throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message16 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message16.setPageContext(pageContext);
        _jspx_th_message16.setParent((Tag) _jspx_th_form0);
        _jspx_th_message16.setKey("toolbar.symmetric_layout");
        _jspx_th_message16.setBundle("${topoviz_langset}");
        _jspx_th_message16.doStartTag();
        if (_jspx_th_message16.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message16);
        return false;
    }


    /**
     * Writes the same key as fmt_message_26, toolbar.symmetric_layout, with the same return rule.
     */
    private boolean _jspx_meth_fmt_message_27 (JspTag _jspx_th_form0, PageContext pageContext) 
        throws Throwable
    {
        pageContext.getOut();
        //  message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_message17 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
        _jspx_th_message17.setPageContext(pageContext);
        _jspx_th_message17.setParent((Tag) _jspx_th_form0);
        _jspx_th_message17.setKey("toolbar.symmetric_layout");
        _jspx_th_message17.setBundle("${topoviz_langset}");
        _jspx_th_message17.doStartTag();
        if (_jspx_th_message17.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_message17);
        return false;
    }
}
