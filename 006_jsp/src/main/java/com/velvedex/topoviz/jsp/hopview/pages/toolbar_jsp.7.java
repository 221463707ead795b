package com.velvedex.topoviz.jsp.hopview.pages;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.OptionTag;

/**
 * Renders a fixed run of html:option entries for an enclosing select, one method per entry,
 * numbered 4 through 15. Each method's visible text is the same digits as its value attribute, so
 * a change to one must be matched in the other, or the label shown will differ from the value
 * submitted.
 */
public final class toolbar_jsp extends HttpJspBase 
    implements JspSourceDependent {


  /**
   * A single pool serves every option method here, because they all set only the value attribute.
   * A handler taken with get is handed back with reuse only after its doEndTag returns without
   * SKIP_PAGE.
   */
  private TagHandlerPool _jspx_tagPool_html_option_value;


  /**
   * Emits the option with value "4" and label "4". It returns true only when the tag asks to skip
   * the rest of the page, and the caller is expected to stop rendering then. It returns false
   * otherwise.
   */
  private boolean _jspx_meth_html_option_3(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    // The writer is captured before any body push. If the tag buffers its body, this variable is
    // rebound to the BodyContent and then restored by popBody.
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_3 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    // The page context and parent must be set before doStartTag, because tag handlers may read
    // them as soon as they start.
    _jspx_th_html_option_3.setPageContext(pageContext);
    _jspx_th_html_option_3.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    // The value is a literal string, not an expression, so the option value is the same on every
    // request.
    _jspx_th_html_option_3.setValue("4");
     {{
        int evalDoAfterBody;
        // doStartTag returns 0 (SKIP_BODY), 1 (EVAL_BODY_INCLUDE) or 2 (EVAL_BODY_BUFFERED). The
        // checks below branch on these raw values.
        int _jspx_eval_html_option_3 = _jspx_th_html_option_3.doStartTag();
        if (_jspx_eval_html_option_3 != 0) {
          // The body is captured into a pushed buffer only when buffering is requested. On
          // EVAL_BODY_INCLUDE it goes straight to the current writer.
          if (_jspx_eval_html_option_3 != 1) {
            out = pageContext.pushBody(); 
            // setBodyContent and doInitBody must run after pushBody and before the first body
            // write, so that the tag sees the buffer that the body fills.
            _jspx_th_html_option_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_3.doInitBody();
          }
          // The do-while writes the body at least once and repeats it for as long as doAfterBody
          // returns EVAL_BODY_AGAIN.
          do { 
             {
              // write(int) sends one character. Code 52 is '4', which matches the value set above.
              out.write(52);
            }
            evalDoAfterBody = _jspx_th_html_option_3.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          // popBody is guarded by the same test as pushBody, so each push is undone exactly once.
          // An unbalanced pop would send later output to the wrong writer.
          if (_jspx_eval_html_option_3 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      // On SKIP_PAGE the method returns before reuse, so on that path the handler is not returned
      // to the pool.
      if (_jspx_th_html_option_3.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      // The handler goes back to the pool only after a normal end, so a later get may hand out
      // this same instance again.
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_3);
    }
    return false;
  }

  /**
   * Same as the "4" option, with value "5" and body character code 53, which is '5'.
   */
  private boolean _jspx_meth_html_option_4(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_4 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_4.setPageContext(pageContext);
    _jspx_th_html_option_4.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_4.setValue("5");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_4 = _jspx_th_html_option_4.doStartTag();
        if (_jspx_eval_html_option_4 != 0) {
          if (_jspx_eval_html_option_4 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_4.doInitBody();
          }
          do { 
             {
              out.write(53);
            }
            evalDoAfterBody = _jspx_th_html_option_4.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_4 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_4.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_4);
    }
    return false;
  }

  /**
   * Same pattern with value "6". Body code 54 is '6'.
   */
  private boolean _jspx_meth_html_option_5(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_5 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_5.setPageContext(pageContext);
    _jspx_th_html_option_5.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_5.setValue("6");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_5 = _jspx_th_html_option_5.doStartTag();
        if (_jspx_eval_html_option_5 != 0) {
          if (_jspx_eval_html_option_5 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_5.doInitBody();
          }
          do { 
             {
              out.write(54);
            }
            evalDoAfterBody = _jspx_th_html_option_5.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_5 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_5.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_5);
    }
    return false;
  }

  /**
   * Same pattern with value "7". Body code 55 is '7'.
   */
  private boolean _jspx_meth_html_option_6(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_6 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_6.setPageContext(pageContext);
    _jspx_th_html_option_6.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_6.setValue("7");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_6 = _jspx_th_html_option_6.doStartTag();
        if (_jspx_eval_html_option_6 != 0) {
          if (_jspx_eval_html_option_6 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_6.doInitBody();
          }
          do { 
             {
              out.write(55);
            }
            evalDoAfterBody = _jspx_th_html_option_6.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_6 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_6.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_6);
    }
    return false;
  }

  /**
   * Same pattern with value "8". Body code 56 is '8'.
   */
  private boolean _jspx_meth_html_option_7(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_7 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_7.setPageContext(pageContext);
    _jspx_th_html_option_7.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_7.setValue("8");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_7 = _jspx_th_html_option_7.doStartTag();
        if (_jspx_eval_html_option_7 != 0) {
          if (_jspx_eval_html_option_7 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_7.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_7.doInitBody();
          }
          do { 
             {
              out.write(56);
            }
            evalDoAfterBody = _jspx_th_html_option_7.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_7 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_7.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_7);
    }
    return false;
  }

  /**
   * Same pattern with value "9". Body code 57 is '9'.
   */
  private boolean _jspx_meth_html_option_8(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_8 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_8.setPageContext(pageContext);
    _jspx_th_html_option_8.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_8.setValue("9");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_8 = _jspx_th_html_option_8.doStartTag();
        if (_jspx_eval_html_option_8 != 0) {
          if (_jspx_eval_html_option_8 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_8.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_8.doInitBody();
          }
          do { 
             {
              out.write(57);
            }
            evalDoAfterBody = _jspx_th_html_option_8.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_8 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_8.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_8);
    }
    return false;
  }

  /**
   * Same pattern with value "10". From here on the label takes two writes.
   */
  private boolean _jspx_meth_html_option_9(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_9 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_9.setPageContext(pageContext);
    _jspx_th_html_option_9.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_9.setValue("10");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_9 = _jspx_th_html_option_9.doStartTag();
        if (_jspx_eval_html_option_9 != 0) {
          if (_jspx_eval_html_option_9 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_9.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_9.doInitBody();
          }
          do { 
             {
              // The two-digit label is written one character per call: 49 is '1' and 48 is '0',
              // giving "10". Both writes must stay inside the loop so that a repeated body repeats
              // the whole label.
              out.write(49);
              out.write(48);
            }
            evalDoAfterBody = _jspx_th_html_option_9.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_9 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_9.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_9);
    }
    return false;
  }

  /**
   * Same pattern with value "11". The body writes 49, 49, which gives "11".
   */
  private boolean _jspx_meth_html_option_10(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_10 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_10.setPageContext(pageContext);
    _jspx_th_html_option_10.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_10.setValue("11");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_10 = _jspx_th_html_option_10.doStartTag();
        if (_jspx_eval_html_option_10 != 0) {
          if (_jspx_eval_html_option_10 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_10.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_10.doInitBody();
          }
          do { 
             {
              out.write(49);
              out.write(49);
            }
            evalDoAfterBody = _jspx_th_html_option_10.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_10 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_10.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_10);
    }
    return false;
  }

  /**
   * Same pattern with value "12". The body writes 49, 50, which gives "12".
   */
  private boolean _jspx_meth_html_option_11(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_11 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_11.setPageContext(pageContext);
    _jspx_th_html_option_11.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_11.setValue("12");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_11 = _jspx_th_html_option_11.doStartTag();
        if (_jspx_eval_html_option_11 != 0) {
          if (_jspx_eval_html_option_11 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_11.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_11.doInitBody();
          }
          do { 
             {
              out.write(49);
              out.write(50);
            }
            evalDoAfterBody = _jspx_th_html_option_11.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_11 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_11.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_11);
    }
    return false;
  }

  /**
   * Same pattern with value "13". The body writes 49, 51, which gives "13".
   */
  private boolean _jspx_meth_html_option_12(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_12 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_12.setPageContext(pageContext);
    _jspx_th_html_option_12.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_12.setValue("13");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_12 = _jspx_th_html_option_12.doStartTag();
        if (_jspx_eval_html_option_12 != 0) {
          if (_jspx_eval_html_option_12 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_12.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_12.doInitBody();
          }
          do { 
             {
              out.write(49);
              out.write(51);
            }
            evalDoAfterBody = _jspx_th_html_option_12.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_12 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_12.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_12);
    }
    return false;
  }

  /**
   * Same pattern with value "14". The body writes 49, 52, which gives "14".
   */
  private boolean _jspx_meth_html_option_13(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_13 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_13.setPageContext(pageContext);
    _jspx_th_html_option_13.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_13.setValue("14");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_13 = _jspx_th_html_option_13.doStartTag();
        if (_jspx_eval_html_option_13 != 0) {
          if (_jspx_eval_html_option_13 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_13.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_13.doInitBody();
          }
          do { 
             {
              out.write(49);
              out.write(52);
            }
            evalDoAfterBody = _jspx_th_html_option_13.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_13 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_13.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_13);
    }
    return false;
  }

  /**
   * Same pattern with value "15". The body writes 49, 53, which gives "15". This is the last
   * option method shown in the class.
   */
  private boolean _jspx_meth_html_option_14(
      JspTag _jspx_th_html_select_1, 
      PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();

    OptionTag _jspx_th_html_option_14 = 
	(OptionTag)_jspx_tagPool_html_option_value.get(
	    org.apache.struts.taglib.html.OptionTag.class);
    _jspx_th_html_option_14.setPageContext(pageContext);
    _jspx_th_html_option_14.setParent(
	(javax.servlet.jsp.tagext.Tag)_jspx_th_html_select_1);
    _jspx_th_html_option_14.setValue("15");
     {{
        int evalDoAfterBody;
        int _jspx_eval_html_option_14 = _jspx_th_html_option_14.doStartTag();
        if (_jspx_eval_html_option_14 != 0) {
          if (_jspx_eval_html_option_14 != 1) {
            out = pageContext.pushBody(); 
            _jspx_th_html_option_14.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
            _jspx_th_html_option_14.doInitBody();
          }
          do { 
             {
              out.write(49);
              out.write(53);
            }
            evalDoAfterBody = _jspx_th_html_option_14.doAfterBody();
          } while (evalDoAfterBody == IterationTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_html_option_14 != 1) {
            out = pageContext.popBody();
          }
        }
      }
      if (_jspx_th_html_option_14.doEndTag() == Tag.SKIP_PAGE)  {
        return true;
      }
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_14);
    }
    return false;
  }
}
