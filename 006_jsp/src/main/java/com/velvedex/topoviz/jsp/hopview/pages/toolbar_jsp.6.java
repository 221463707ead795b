package com.velvedex.topoviz.jsp.hopview.pages;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Toolbar page: renders the domain and hop selectors, the seed text field and
 * their message labels inside the toolbar form.
 */
public final class toolbar_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  // Tag handlers
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
  /**
   * Each pool holds handlers for one combination of set attributes. A handler taken from a pool
   * goes back to that same pool through reuse.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_optionsCollection_value_property_name_label;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_size_property;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value;

  /**
   * Renders the domain select. Returns true when a tag asked to skip the rest of the page, and the
   * caller must then stop writing output. On that path the handler is never handed back to its
   * pool.
   */
  private boolean _jspx_meth_html_select_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    JspWriter out = pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.SelectTag domainSelect = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property.get(class$org$apache$struts$taglib$html$SelectTag == null
        ? (class$org$apache$struts$taglib$html$SelectTag = class$("org.apache.struts.taglib.html.SelectTag"))
        : class$org$apache$struts$taglib$html$SelectTag);
    // Page context and parent are set before any attribute and before doStartTag, as the tag
    // lifecycle requires.
    domainSelect.setPageContext(pageContext);
    domainSelect.setParent((Tag) _jspx_th_html_form_0);
    // Binds the select to the form bean's domain property. Its current value decides which option
    // is marked selected.
    domainSelect.setProperty("domain");
    int _jspx_eval_html_select_0 = domainSelect.doStartTag();
    if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
      // Any result other than SKIP_BODY or EVAL_BODY_INCLUDE means a buffered body. Output goes
      // into a BodyContent until the matching popBody below.
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        domainSelect.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        domainSelect.doInitBody();
      }
      // The body repeats while doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write("\n\t\t\t\t\t");
        // A true result from a nested tag goes straight up without popBody or reuse, because the
        // rest of the page is being abandoned.
        if (_jspx_meth_html_optionsCollection_0(domainSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t");
        int evalDoAfterBody = domainSelect.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      // This condition must match the pushBody condition exactly. A pop without a matching push,
      // or a push without its pop, leaves out pointing at the wrong writer for the rest of the
      // page.
      if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    // doEndTag runs after popBody, so the select writes its closing markup and any buffered
    // options to the enclosing writer.
    if (domainSelect.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    // Handlers go back to the pool only after doEndTag returned normally.
    _jspx_tagPool_html_select_property.reuse(domainSelect);
    return (false);
  }

  /**
   * Renders one option per element of the list property of the domainList bean, with the same
   * true-means-stop result as the select methods.
   */
  private boolean _jspx_meth_html_optionsCollection_0(JspTag _jspx_th_html_select_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.OptionsCollectionTag domainOptions = (org.apache.struts.taglib.html.OptionsCollectionTag) _jspx_tagPool_html_optionsCollection_value_property_name_label.get(class$org$apache$struts$taglib$html$OptionsCollectionTag == null
        ? (class$org$apache$struts$taglib$html$OptionsCollectionTag = class$("org.apache.struts.taglib.html.OptionsCollectionTag"))
        : class$org$apache$struts$taglib$html$OptionsCollectionTag);
    domainOptions.setPageContext(pageContext);
    domainOptions.setParent((Tag) _jspx_th_html_select_0);
    // domainList is looked up by name in the page scopes when this tag runs.
    domainOptions.setName("domainList");
    domainOptions.setProperty("list");
    // Label and value both read each element's domain property, so the submitted value equals the
    // visible text.
    domainOptions.setLabel("domain");
    domainOptions.setValue("domain");
    domainOptions.doStartTag();
    if (domainOptions.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_optionsCollection_value_property_name_label.reuse(domainOptions);
    return (false);
  }

  /**
   * Writes the localized seed label next to the seed field.
   */
  private boolean _jspx_meth_fmt_message_43(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // fmt tag handler
    org.apache.taglibs.standard.tag.el.fmt.MessageTag msg_seed = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null
        ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag"))
        : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
    msg_seed.setPageContext(pageContext);
    msg_seed.setParent((Tag) _jspx_th_html_form_0);
    msg_seed.setKey("hopview_props.seed");
    // The el variant of MessageTag evaluates this expression at tag time, so topoviz_langset
    // decides which bundle the key is read from.
    msg_seed.setBundle("${topoviz_langset}");
    msg_seed.doStartTag();
    if (msg_seed.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(msg_seed);
    return (false);
  }

  private boolean _jspx_meth_html_text_0(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.TextTag seedText = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_size_property.get(class$org$apache$struts$taglib$html$TextTag == null
        ? (class$org$apache$struts$taglib$html$TextTag = class$("org.apache.struts.taglib.html.TextTag"))
        : class$org$apache$struts$taglib$html$TextTag);
    seedText.setPageContext(pageContext);
    seedText.setParent((Tag) _jspx_th_html_form_0);
    // Binds the field to the form bean's seed property, both for the shown value and for the
    // submitted one.
    seedText.setProperty("seed");
    // Size is the visible width in characters. It does not limit how much can be typed.
    seedText.setSize("16");
    seedText.doStartTag();
    if (seedText.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_text_size_property.reuse(seedText);
    return (false);
  }

  private boolean _jspx_meth_fmt_message_44(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // fmt tag handler
    org.apache.taglibs.standard.tag.el.fmt.MessageTag msg_seed_search = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null
        ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag"))
        : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
    msg_seed_search.setPageContext(pageContext);
    msg_seed_search.setParent((Tag) _jspx_th_html_form_0);
    msg_seed_search.setKey("toolbar.seed_search");
    msg_seed_search.setBundle("${topoviz_langset}");
    msg_seed_search.doStartTag();
    if (msg_seed_search.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(msg_seed_search);
    return (false);
  }

  /**
   * Uses the same key as _jspx_meth_fmt_message_44, so both print identical text.
   */
  private boolean _jspx_meth_fmt_message_45(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // fmt tag handler
    org.apache.taglibs.standard.tag.el.fmt.MessageTag fmt = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null
        ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag"))
        : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
    fmt.setPageContext(pageContext);
    fmt.setParent((Tag) _jspx_th_html_form_0);
    fmt.setKey("toolbar.seed_search");
    fmt.setBundle("${topoviz_langset}");
    fmt.doStartTag();
    if (fmt.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(fmt);
    return (false);
  }

  /**
   * Writes the localized label for the hops select.
   */
  private boolean _jspx_meth_fmt_message_46(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    pageContext.getOut();
    // fmt tag handler
    org.apache.taglibs.standard.tag.el.fmt.MessageTag fmt = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(class$org$apache$taglibs$standard$tag$el$fmt$MessageTag == null
        ? (class$org$apache$taglibs$standard$tag$el$fmt$MessageTag = class$("org.apache.taglibs.standard.tag.el.fmt.MessageTag"))
        : class$org$apache$taglibs$standard$tag$el$fmt$MessageTag);
    fmt.setPageContext(pageContext);
    fmt.setParent((Tag) _jspx_th_html_form_0);
    fmt.setKey("hopview_props.hops");
    fmt.setBundle("${topoviz_langset}");
    fmt.doStartTag();
    if (fmt.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_fmt_message_key_bundle.reuse(fmt);
    return (false);
  }

  /**
   * Renders the hops select with fixed numeric options. It follows the same return and pooling
   * rules as _jspx_meth_html_select_0.
   */
  private boolean _jspx_meth_html_select_1(JspTag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {

    // Generated method body
    JspWriter out = pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.SelectTag hopsSelect = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property.get(class$org$apache$struts$taglib$html$SelectTag == null
        ? (class$org$apache$struts$taglib$html$SelectTag = class$("org.apache.struts.taglib.html.SelectTag"))
        : class$org$apache$struts$taglib$html$SelectTag);
    hopsSelect.setPageContext(pageContext);
    hopsSelect.setParent((Tag) _jspx_th_html_form_0);
    // The hops property value picks the selected option. A value that matches none of the option
    // values leaves no option marked selected.
    hopsSelect.setProperty("hops");
    int _jspx_eval_html_select_1 = hopsSelect.doStartTag();
    if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        hopsSelect.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        hopsSelect.doInitBody();
      }
      do {
        // When the select body is buffered, this whitespace between options goes into the select's
        // body buffer instead of directly into the response.
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_0(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_1(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_2(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_3(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_4(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_5(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_6(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_7(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_8(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_9(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_10(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_11(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_12(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_13(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_14(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_15(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_16(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_17(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_18(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_19(hopsSelect, pageContext)) {
          return (true);
        }
        out.write("\n\t\t\t\t");
        int evalDoAfterBody = hopsSelect.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (hopsSelect.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_select_property.reuse(hopsSelect);
    return (false);
  }

  /**
   * Renders one hop option. Its parent must be the enclosing hops select.
   */
  private boolean _jspx_meth_html_option_0(JspTag _jspx_th_html_select_1, PageContext pageContext)
          throws Throwable {

    // Generated method body
    JspWriter out = pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.OptionTag hopOption0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null
        ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag"))
        : class$org$apache$struts$taglib$html$OptionTag);
    hopOption0.setPageContext(pageContext);
    hopOption0.setParent((Tag) _jspx_th_html_select_1);
    // Value and body text are kept equal, here 1, so the list shows the same number it submits.
    hopOption0.setValue("1");
    int _jspx_eval_html_option_0 = hopOption0.doStartTag();
    if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        hopOption0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        hopOption0.doInitBody();
      }
      do {
        // Body text of the option. With a buffered body it is captured and used as the option
        // label.
        out.write('1');
        int evalDoAfterBody = hopOption0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (hopOption0.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_option_value.reuse(hopOption0);
    return (false);
  }

  private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_1, PageContext pageContext)
          throws Throwable {

    // Generated method body
    JspWriter out = pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.OptionTag hopOption1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null
        ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag"))
        : class$org$apache$struts$taglib$html$OptionTag);
    hopOption1.setPageContext(pageContext);
    hopOption1.setParent((Tag) _jspx_th_html_select_1);
    // Value 2 pairs with body text 2 below. Changing one without the other makes the shown and
    // submitted hop counts differ.
    hopOption1.setValue("2");
    int _jspx_eval_html_option_1 = hopOption1.doStartTag();
    if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        hopOption1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        hopOption1.doInitBody();
      }
      do {
        out.write('2');
        int evalDoAfterBody = hopOption1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (hopOption1.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_option_value.reuse(hopOption1);
    return (false);
  }

  private boolean _jspx_meth_html_option_2(JspTag _jspx_th_html_select_1, PageContext pageContext)
          throws Throwable {

    // Generated method body
    JspWriter out = pageContext.getOut();
    // HTML tag handler
    org.apache.struts.taglib.html.OptionTag hopOption2 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(class$org$apache$struts$taglib$html$OptionTag == null
        ? (class$org$apache$struts$taglib$html$OptionTag = class$("org.apache.struts.taglib.html.OptionTag"))
        : class$org$apache$struts$taglib$html$OptionTag);
    hopOption2.setPageContext(pageContext);
    hopOption2.setParent((Tag) _jspx_th_html_select_1);
    // Value 3 pairs with body text 3 below, following the same rule as the other hop options.
    hopOption2.setValue("3");
    int _jspx_eval_html_option_2 = hopOption2.doStartTag();
    if (_jspx_eval_html_option_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        hopOption2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        hopOption2.doInitBody();
      }
      do {
        out.write('3');
        int evalDoAfterBody = hopOption2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
          break;
        }
      } while (true);
      if (_jspx_eval_html_option_2 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (hopOption2.doEndTag() == Tag.SKIP_PAGE) {
      return (true);
    }
    _jspx_tagPool_html_option_value.reuse(hopOption2);
    return (false);
  }
  /**
   * Class objects are looked up on first request for a handler of that type and cached here. They
   * stay null until then.
   */
  static Class class$org$apache$taglibs$standard$tag$el$fmt$MessageTag;
  static Class class$org$apache$struts$taglib$html$SelectTag;
  static Class class$org$apache$struts$taglib$html$OptionsCollectionTag;
  static Class class$org$apache$struts$taglib$html$TextTag;
  static Class class$org$apache$struts$taglib$html$OptionTag;
}
