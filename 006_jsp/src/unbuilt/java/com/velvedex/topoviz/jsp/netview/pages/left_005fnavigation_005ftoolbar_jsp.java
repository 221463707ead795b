/*
 * Renders the left navigation toolbar page as HTML. The page holds a form that posts the chosen
 * view type to /netview/TreeToolBar. Users granted read-write permission by SecurityDAO also get
 * buttons that open the new-view and auto-partition popup windows. _jspService writes the markup
 * in order and calls one private helper per custom tag; each helper returns true when its tag's
 * doEndTag answers SKIP_PAGE, and _jspService then returns at once. The helpers share the six tag
 * pools, which _jspInit must create before any request, plus the request-scoped viewTypeList bean
 * and the topoviz_langset bundle.
 */
package com.velvedex.topoviz.jsp.netview.pages;

import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.server.SecurityDAO;

import java.io.IOException;
import java.net.URLEncoder;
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.OptionsCollectionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

public final class left_005fnavigation_005ftoolbar_jsp extends HttpJspBase
implements JspSourceDependent {

  /**
   * Tag library descriptors this page depends on, built once per class and returned as the same
   * Vector by getDependants to meet the JspSourceDependent contract.
   */
  private static Vector dependants = new Vector(2);

  static {
    dependants.add( "/WEB-INF/fmt.tld" );
    dependants.add( "/WEB-INF/struts-html.tld" );
  }

  public List getDependants() {
    return dependants;
  }

  /**
   * One handler pool per tag class; a helper takes a handler with get and hands it back with reuse
   * only when the tag ends without SKIP_PAGE.
   */
  private TagHandlerPool _setBundleTagPool;
  private TagHandlerPool _baseTagPool;
  private TagHandlerPool _messageTagPool;
  private TagHandlerPool _formTagPool;
  private TagHandlerPool _selectTagPool;
  private TagHandlerPool _optionsCollectionTagPool;

  /**
   * Every helper dereferences these pools, so this must run before the first call to _jspService.
   */
  public void _jspInit(){
    _setBundleTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    _baseTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    _messageTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    _formTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    _selectTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    _optionsCollectionTagPool = TagHandlerPool.getTagHandlerPool( getServletConfig() );
  }
  /**
   * Releases every pool; no helper can run after this.
   */
  public void _jspDestroy() {
    _setBundleTagPool.release();
    _baseTagPool.release();
    _messageTagPool.release();
    _formTagPool.release();
    _selectTagPool.release();
    _optionsCollectionTagPool.release();
  }

  /**
   * Writes the page top to bottom: bundle, access check, head and scripts, then the form body; any
   * helper answering true ends the response early without writing the closing html tag.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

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
      // The charset is set before the page context fetches its writer, so the UTF-8 output matches
      // the declared type.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL, a session is needed, an 8192-byte buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n\n\n\n");
  ListBean viewTypeList = null;
  // Looks up viewTypeList in request scope and stores a new ListBean when none is there. This
  // guarantees that the optionsCollection tag later finds a bean under that name, while a list
  // placed earlier in the request is reused unchanged.
  synchronized(request) {
    viewTypeList = (ListBean)pageContext.getAttribute("viewTypeList", PageContext.REQUEST_SCOPE);
    if (viewTypeList == null){
      viewTypeList = new ListBean();
      pageContext.setAttribute("viewTypeList", viewTypeList, PageContext.REQUEST_SCOPE);
    }
  }
      out.write('\n');
      out.write('\n');
// The bundle must be stored before any message helper runs, since each one reads it through the
// ${topoviz_langset} expression.
if(runSetBundle(pageContext)) return;
      out.write('\n');
      out.write('\n');

    // Both attributes may be null; hasWriteAccess is computed once and gates both the script
    // functions and the matching toolbar buttons below.
    String accessLevel = (String)request.getAttribute("accessLevel");
    String accessId = (String)request.getAttribute("accessId");
    boolean hasWriteAccess = SecurityDAO.hasReadWritePermission(request, accessLevel, accessId);

      out.write("\n\n<html>\n<head>\n\t");
if(runBase(pageContext)) return;
      out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>Toolbar</title>\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script type=\"text/javascript\" language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n\t<script language=\"JavaScript\">\n\t<!--\n\n");

  // newView and autoPartition are defined only for writers, and the buttons that call them are
  // written only under the same flag, so the two checks must stay in step.
  if (hasWriteAccess) {

      out.write("\n\tfunction newView()\n\t{\n\t\t\n\t\twindow.open(\n\t\t\t\"");
      out.print( request.getContextPath() );
      // The popup size comes from bundle keys; if the bundle holds 500 and 400, the script gets
      // "width=500,height=400".
      out.write("/netview/NewView.do?viewType=\" + document.forms[0].viewType.value, \n\t\t\t\"new_view\", \n\t\t\t\"width=");
if(runNewViewWidthMessage(pageContext)) return;
      out.write(",height=");
if(runNewViewHeightMessage(pageContext)) return;
      out.write("\").focus();\n\t}\n\n\tfunction autoPartition()\n\t{\n\t\twindow.open(\n\t\t\t\"");
      out.print( request.getContextPath() );
      // The auto-partition window has a fixed 600 by 450 size and passes action=start along with
      // the currently selected view type.
      out.write("/netview/AutoPartitionWizard.do?viewType=\" + document.forms[0].viewType.value + \"&action=start\",\n\t\t\t\"auto_partition\", \"width=600,height=450\").focus();\n\t}\n");

  } // end if

      out.write("\n\n\tfunction selectViewType()\n\t{\n\t\tdocument.forms[0].submit();\n\t}\n\n\tfunction onLoad()\n\t{\n\t\tparent.topoviz_left_navigation_content.location = \n\t\t\t\"");
      out.print( request.getContextPath() );
      out.write("/components/htmltree/viewtree\" +\n\t\t\t\"?reload=true&accessLevel=");
      // The encoded value lands inside a double-quoted script string; URLEncoder output holds only
      // letters, digits, ".", "-", "*", "_", "+" and "%", so it cannot close the quote.
      out.print( encodeQueryValue(accessLevel) );
      out.write("&accessId=");
      out.print( encodeQueryValue(accessId) );
      out.write("\";\n\t}\n\n\t-->\n\t</script>\n</head>\n\n");
      //  Struts form
      FormTag _jspx_th_form_0 = (FormTag) _formTagPool.get(FormTag.class);
      // The form body is written straight to out and repeats only while doAfterBody answers
      // EVAL_BODY_AGAIN.
      _jspx_th_form_0.setPageContext(pageContext);
      _jspx_th_form_0.setParent(null);
      _jspx_th_form_0.setAction("/netview/TreeToolBar");
      int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();
      if (_jspx_eval_form_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n<body onLoad=\"javascript:onLoad();\">\n<table class=\"toolbar\" width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t<!-- the controls for this area -->\n\t<tr>\n\t\t<td align=\"left\">\n\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t<tr>\n\t\t\t<td>\n\t\t\t\t");
// The select is given the form tag as parent so it can resolve the form's bean for its viewType
// property.
if(runViewTypeSelect(_jspx_th_form_0, pageContext)) return;
          out.write("&nbsp;\n\t\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t\t</td>\n\t\t<td align=\"right\">\n\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n\t\t<tr>\n\t\t\t\n");

    if (hasWriteAccess) {

          // Each button swaps its CSS class on mouse over, out, down and up, and shows its message
          // in the window status bar.
          out.write("\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_new.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
if(runNewViewTitleMessage(_jspx_th_form_0, pageContext)) return;
          out.write("\"\n\t\t\t\t\tonClick=\"javascript:newView();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
if(runNewViewStatusMessage(_jspx_th_form_0, pageContext)) return;
          out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n\t\t\t<td width=\"28\" align=\"center\">\n\t\t\t\t<img src=\"../../images/button_toolbar_instances.png\" class=\"toolbar_button\"\n\t\t\t\t\tborder=\"0\" width=\"26\" height=\"26\" title=\"");
if(runAutoPartitionTitleMessage(_jspx_th_form_0, pageContext)) return;
          out.write("\"\n\t\t\t\t\tonClick=\"javascript:autoPartition();\"\n\t\t\t\t\tonMouseOver=\"this.className='toolbar_button_over'; window.status='");
if(runAutoPartitionStatusMessage(_jspx_th_form_0, pageContext)) return;
          out.write("'; return true;\"\n\t\t\t\t\tonMouseOut=\"this.className='toolbar_button'; window.status=''; return true;\"\n\t\t\t\t\tonMouseDown=\"this.className='toolbar_button_down'\"\n\t\t\t\t\tonMouseUp=\"this.className='toolbar_button_over'\">\n\t\t\t</td>\n");

    } // end if

          out.write("\t\t\t\n\t\t</tr>\n\t\t</table>\n\t\t</td>\n\t</tr>\n</table>\n\n</body>\n");
          int _jspx_eval_form_0tmp = _jspx_th_form_0.doAfterBody();
          _jspx_eval_form_0 = _jspx_eval_form_0tmp;
          if (_jspx_eval_form_0tmp != BodyTag.EVAL_BODY_AGAIN) {
            break;
          }
        } while (true);
      }
      // On SKIP_PAGE the handler is not returned to its pool and the closing html tag is not
      // written.
      if (_jspx_th_form_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _formTagPool.reuse(_jspx_th_form_0);
      out.write("\n</html>\n\n");
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; other throwables discard buffered output and go
      // to handlePageException, which only happens once a page context exists.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context is always handed back
      // to the factory that supplied it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * String.valueOf turns a null attribute into the text "null" before encoding; for example "a
   * b&c" becomes "a+b%26c".
   */
  private static String encodeQueryValue(String value) throws IOException {
    return URLEncoder.encode(String.valueOf(value), "UTF-8");
  }

  /**
   * Loads the topoviz bundle into the request-scoped variable topoviz_langset that every message
   * helper reads.
   */
  private boolean runSetBundle(PageContext pageContext)
      throws Throwable {
    pageContext.getOut();
    //  fmt:setBundle
    SetBundleTag _jspx_th_fmt_setBundle_2 = (SetBundleTag) _setBundleTagPool.get(org.apache.taglibs.standard.tag.el.fmt.SetBundleTag.class);
    _jspx_th_fmt_setBundle_2.setPageContext(pageContext);
    _jspx_th_fmt_setBundle_2.setParent(null);
    _jspx_th_fmt_setBundle_2.setBasename("topoviz");
    _jspx_th_fmt_setBundle_2.setVar("topoviz_langset");
    _jspx_th_fmt_setBundle_2.setScope("request");
    _jspx_th_fmt_setBundle_2.doStartTag();
    if (_jspx_th_fmt_setBundle_2.doEndTag() == Tag.SKIP_PAGE) {
  return true;
}
    _setBundleTagPool.reuse(_jspx_th_fmt_setBundle_2);
    return false;
  }

  /**
   * Writes Struts's base element inside head, before the stylesheet and script links with their
   * relative paths.
   */
  private boolean runBase(PageContext pageContext)
      throws Throwable {
    pageContext.getOut();
    //  html:base
    BaseTag _jspx_th_html_base_3 = (BaseTag) _baseTagPool.get(BaseTag.class);
    _jspx_th_html_base_3.setPageContext(pageContext);
    _jspx_th_html_base_3.setParent(null);
    _jspx_th_html_base_3.doStartTag();
    if (_jspx_th_html_base_3.doEndTag() == Tag.SKIP_PAGE) {
  return true;
}
    _baseTagPool.reuse(_jspx_th_html_base_3);
    return false;
  }

  /**
   * Prints the bundle text for net_view.newview.window.width directly into the window.open feature
   * string.
   */
  private boolean runNewViewWidthMessage(PageContext pageContext)
      throws Throwable {
    pageContext.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_6 = (MessageTag) _messageTagPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(pageContext);
    _jspx_th_fmt_message_6.setParent(null);
    _jspx_th_fmt_message_6.setKey("net_view.newview.window.width");
    _jspx_th_fmt_message_6.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
  return true;
}
    _messageTagPool.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Same as the width helper, with the height key; the two values are separated by ",height=" in
   * _jspService.
   */
  private boolean runNewViewHeightMessage(PageContext pageContext)
      throws Throwable {
    pageContext.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_7 = (MessageTag) _messageTagPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(pageContext);
    _jspx_th_fmt_message_7.setParent(null);
    _jspx_th_fmt_message_7.setKey("net_view.newview.window.height");
    _jspx_th_fmt_message_7.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
  return true;
}
    _messageTagPool.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Binds an html select to the form bean's viewType property; changing it calls selectViewType,
   * which submits the form. When doStartTag answers neither SKIP_BODY nor EVAL_BODY_INCLUDE, the
   * body is pushed into a BodyContent for the tag, and out is restored by popBody after the loop.
   */
  private boolean runViewTypeSelect(JspTag _jspx_th_form_0, PageContext pageContext)
      throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:select
    SelectTag _jspx_th_html_select_8 = (SelectTag) _selectTagPool.get(SelectTag.class);
    _jspx_th_html_select_8.setPageContext(pageContext);
    _jspx_th_html_select_8.setParent((Tag) _jspx_th_form_0);
    _jspx_th_html_select_8.setProperty("viewType");
    _jspx_th_html_select_8.setOnchange("selectViewType();");
    int _jspx_eval_html_select_8 = _jspx_th_html_select_8.doStartTag();
    if (_jspx_eval_html_select_8 != Tag.SKIP_BODY) {
      if (_jspx_eval_html_select_8 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_select_8.setBodyContent((BodyContent) out);
        _jspx_th_html_select_8.doInitBody();
      }
      do {
        out.write("\n\t\t\t\t\t");
// A SKIP_PAGE from the nested options tag is passed straight up, leaving this helper before
// popBody.
if(runViewTypeOptions(_jspx_th_html_select_8, pageContext)) return true;
        out.write("\n\t\t\t\t");
        int _jspx_eval_html_select_8tmp = _jspx_th_html_select_8.doAfterBody();
        if (_jspx_eval_html_select_8tmp == BodyTag.EVAL_BODY_AGAIN) {
          continue;
        }
        break;
      } while (true);
      if (_jspx_eval_html_select_8 != BodyTag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (_jspx_th_html_select_8.doEndTag() == Tag.SKIP_PAGE) {
  return true;
}
    _selectTagPool.reuse(_jspx_th_html_select_8);
    return false;
  }

  /**
   * Emits one option per element of the viewTypeList bean's list property, taking text from each
   * element's label property and the submitted value from its value property.
   */
  private boolean runViewTypeOptions(JspTag _jspx_th_html_select_8, PageContext pageContext)
      throws Throwable {
    pageContext.getOut();
    //  html:optionsCollection
    OptionsCollectionTag _jspx_th_html_optionsCollection_9 = (OptionsCollectionTag) _optionsCollectionTagPool.get(OptionsCollectionTag.class);
    _jspx_th_html_optionsCollection_9.setPageContext(pageContext);
    _jspx_th_html_optionsCollection_9.setParent((Tag) _jspx_th_html_select_8);
    _jspx_th_html_optionsCollection_9.setName("viewTypeList");
    _jspx_th_html_optionsCollection_9.setProperty("list");
    _jspx_th_html_optionsCollection_9.setLabel("label");
    _jspx_th_html_optionsCollection_9.setValue("value");
    _jspx_th_html_optionsCollection_9.doStartTag();
    if (_jspx_th_html_optionsCollection_9.doEndTag() == Tag.SKIP_PAGE) {
  return true;
}
    _optionsCollectionTagPool.reuse(_jspx_th_html_optionsCollection_9);
    return false;
  }

  /**
   * Text for the new-view button's title attribute, placed inside double quotes in the markup.
   */
  private boolean runNewViewTitleMessage(JspTag _jspx_th_form_0, PageContext pageContext)
      throws Throwable {
    pageContext.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_10 = (MessageTag) _messageTagPool.get(MessageTag.class);
    _jspx_th_fmt_message_10.setPageContext(pageContext);
    _jspx_th_fmt_message_10.setParent((Tag) _jspx_th_form_0);
    _jspx_th_fmt_message_10.setKey("nav_toolbar.new_view");
    _jspx_th_fmt_message_10.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
  return true;
}
    _messageTagPool.reuse(_jspx_th_fmt_message_10);
    return false;
  }

  /**
   * Same key as the title, written into a single-quoted window.status script string in
   * onMouseOver.
   */
  private boolean runNewViewStatusMessage(JspTag _jspx_th_form_0, PageContext pageContext)
      throws Throwable {
    pageContext.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_11 = (MessageTag) _messageTagPool.get(MessageTag.class);
    _jspx_th_fmt_message_11.setPageContext(pageContext);
    _jspx_th_fmt_message_11.setParent((Tag) _jspx_th_form_0);
    _jspx_th_fmt_message_11.setKey("nav_toolbar.new_view");
    _jspx_th_fmt_message_11.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
  return true;
}
    _messageTagPool.reuse(_jspx_th_fmt_message_11);
    return false;
  }

  /**
   * Text for the auto-partition button's title attribute, placed inside double quotes in the
   * markup.
   */
  private boolean runAutoPartitionTitleMessage(JspTag _jspx_th_form_0, PageContext pageContext)
      throws Throwable {
    pageContext.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_12 = (MessageTag) _messageTagPool.get(MessageTag.class);
    _jspx_th_fmt_message_12.setPageContext(pageContext);
    _jspx_th_fmt_message_12.setParent((Tag) _jspx_th_form_0);
    _jspx_th_fmt_message_12.setKey("nav_toolbar.auto_partition");
    _jspx_th_fmt_message_12.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
  return true;
}
    _messageTagPool.reuse(_jspx_th_fmt_message_12);
    return false;
  }

  /**
   * Same key as the auto-partition title, written into its single-quoted window.status string.
   */
  private boolean runAutoPartitionStatusMessage(JspTag _jspx_th_form_0, PageContext pageContext)
      throws Throwable {
    pageContext.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_13 = (MessageTag) _messageTagPool.get(MessageTag.class);
    _jspx_th_fmt_message_13.setPageContext(pageContext);
    _jspx_th_fmt_message_13.setParent((Tag) _jspx_th_form_0);
    _jspx_th_fmt_message_13.setKey("nav_toolbar.auto_partition");
    _jspx_th_fmt_message_13.setBundle("${topoviz_langset}");
    _jspx_th_fmt_message_13.doStartTag();
    if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
  return true;
}
    _messageTagPool.reuse(_jspx_th_fmt_message_13);
    return false;
  }
}
