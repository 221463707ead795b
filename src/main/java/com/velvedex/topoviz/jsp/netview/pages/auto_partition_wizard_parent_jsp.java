/*
 * Renders the wizard step where the user picks where generated views are placed: under a new view
 * with a chosen parent, under an existing view, or under no view. _jspService opens a page
 * context, makes sure a request-scoped viewList bean exists, and writes the head with its
 * client-side script. It then passes control to _jspx_meth_html_form_0, which calls one helper per
 * Struts tag in page order. Each helper borrows a handler from a pool field, sets its page
 * context, parent and attributes, runs its start and end calls and returns it to the pool. A true
 * result means a tag asked to skip the rest of the page; it travels back up and output stops.
 */
package com.velvedex.topoviz.jsp.netview.pages;

import java.beans.Beans;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * A servlet for one page, driven by HttpJspBase, which calls _jspService once per request. The
 * pool fields and cached tag classes are shared by every request this instance serves.
 */
public class auto_partition_wizard_parent_jsp extends HttpJspBase {

  /**
   * Returns the static _jspx_includes vector, so every instance returns the same object.
   */
  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Releases each of the eight tag handler pools this page fills, so pooled Struts handlers get
   * their release callbacks when the page is taken out of service. A pool must not be borrowed
   * from after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_html_base.release();
    _jspx_tagPool_html_form_action.release();
    _jspx_tagPool_html_hidden_property.release();
    _jspx_tagPool_html_radio_value_property.release();
    _jspx_tagPool_html_text_property.release();
    _jspx_tagPool_html_select_style_property.release();
    _jspx_tagPool_html_option_value.release();
    _jspx_tagPool_html_optionsCollection_value_property_name_label.release();
  }

  /**
   * Per-request entry point. It writes markup in document order and defers each Struts tag to its
   * helper. If a helper returns true, the method returns at once, and the closing html markup
   * after that point is never written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
    // Set before the page context is created so the writer it hands out encodes with ISO-8859-1.
    response.setContentType("text/html;charset=ISO-8859-1");
    // Arguments: no error page URL, a session is required, an 8192-byte output buffer, and
    // auto-flush when that buffer fills.
    pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    // Keeps the page's top-level writer so the error handler clears that buffer rather than any
    // body writer a helper may have pushed.
    _jspx_out = out;

      out.write("\n");
            // Request-scope useBean step. An instance already put in the request under "viewList"
            // is reused, and only when none exists is a new one built and stored. Either way both
            // optionsCollection helpers find a bean under that name.
            com.velvedex.precision.common.bean.ListBean viewList = null;
            // Locks on the request so two threads sharing this request cannot both see no bean and
            // each create one.
            synchronized (request) {
          viewList = (com.velvedex.precision.common.bean.ListBean) pageContext.getAttribute("viewList", PageContext.REQUEST_SCOPE);
          if (viewList == null){
            try {
              // Instantiated through the page class's loader. A missing class becomes
              // InstantiationException and any other failure becomes ServletException, and both
              // reach the catch block below.
              viewList = (com.velvedex.precision.common.bean.ListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.velvedex.precision.common.bean.ListBean");
            } catch (ClassNotFoundException exc) {
              throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
              throw new ServletException ("Cannot create bean of class com.velvedex.precision.common.bean.ListBean", exc);
            }
            // Stored back into request scope so later tags, and anything the request is forwarded
            // to, see this same instance.
            pageContext.setAttribute("viewList", viewList, PageContext.REQUEST_SCOPE);
          }
        }
      out.write("\n\n");

	

      out.write("<html>\n");
      out.write("<head>\n\t");
      // The base tag emits a base element, so relative URLs in the page resolve against it. A true
      // result means SKIP_PAGE, and rendering ends here.
      if (_jspx_meth_html_base_0(pageContext))
        return;
      out.write("\n\t");
      out.write("<title>NETCOOL/Precision Auto-Partition Wizard");
      out.write("</title>\n\t");
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t");
      out.write("<script language=\"JavaScript\" type=\"text/javascript\" src=\"../../scripts/common.js\">");
      out.write("</script>\n\t");
      out.write("<script language=\"JavaScript\">\n\t");
      // Client script. PostForm sets the form's action and submits it. valid() rejects a view name
      // holding either quote character, and rejects an empty name when the first parentMode radio
      // (value "0", create-new) is checked. In the quote case it returns no value, which the
      // callers' if treats as false. Next and Finish post only when valid() passes. Back and
      // repopulate always post, each adding an action query parameter for the wizard handler.
      out.write("<!--\n\n\tfunction PostForm(url)\n\t{\n\t\tdocument.forms[0].action = url;\n\t\tdocument.forms[0].submit();\n\t}\n\n\tfunction valid()\n\t{\n\t\tif ((document.forms[0].create.value.indexOf(\"'\") != -1) ||\n\t\t\t(document.forms[0].create.value.indexOf('\"') != -1))\n\t\t{\n\t\t\twindow.alert(\"View names cannot contain quotation marks!\");\n\t\t\treturn;\n\t\t}\n\t\tif ((document.forms[0].parentMode[0].checked) &&\n\t\t\t(document.forms[0].create.value == \"\"))\n\t\t{\n\t\t\twindow.alert(\"You must specify the name of a view to create\");\n\t\t\treturn false;\n\t\t}\n\n\t\treturn true;\n\t}\n\n\tfunction repopulate()\n\t{\n\t\tPostForm(\"../AutoPartitionWizard.do?action=repopulate\");\n\t}\n\t\n\tfunction backButton()\n\t{\n\t\tPostForm(\"../AutoPartitionWizard.do?action=back\");\n\t}\n\t\n\tfunction nextButton()\n\t{\n\t\tif (valid())\n\t\t{\n\t\t\tPostForm(\"../AutoPartitionWizard.do?action=next\");\n\t\t}\n\t}\n\t\n\tfunction finishButton()\n\t{\n\t\tif (valid())\n\t\t{\n\t\t\tPostForm(\"../AutoPartitionWizard.do?action=finish\");\n\t\t}\n\t}\n\n\tfunction helpButton()\n\t{\n\t\twindow.open(\"");
      // The context path is spliced into the help window URL so the link resolves wherever the
      // application is deployed.
      out.print(request.getContextPath());
      out.write("/help/xF1535659477.html#xF861869240\");\n\t}\n\t\n\t-->\n\t");
      out.write("</script>\n");
      out.write("</head>\n\n");
      // Writes the whole body through the form tag. The body element itself is emitted inside the
      // form tag's body.
      if (_jspx_meth_html_form_0(pageContext))
        return;
      out.write("\n");
      out.write("</html>\n");
    } catch( Throwable t ) {
      // Falls back to the top-level writer captured earlier, since out may refer to something else
      // by the time the error arrives.
      out = _jspx_out;
      // Drops any buffered, not-yet-committed markup so a half-built page is not sent before error
      // handling.
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      // Passes the throwable to the page context, which handles it using the container's error
      // handling for this page.
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // Always returns the page context to the factory, on success, early return or error, so its
      // writer and state are recycled.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * One pool per tag and attribute-set combination, each holding up to 5 idle handlers between
   * requests. Tags with the same attribute names share one pool, for example all three radio
   * buttons use the radio pool and both selects use the select pool. A handler goes back to its
   * pool only when its doEndTag did not return SKIP_PAGE.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_base = new org.apache.jasper.runtime.TagHandlerPool(5);
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_form_action = new org.apache.jasper.runtime.TagHandlerPool(5);
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_hidden_property = new org.apache.jasper.runtime.TagHandlerPool(5);
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_radio_value_property = new org.apache.jasper.runtime.TagHandlerPool(5);
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_text_property = new org.apache.jasper.runtime.TagHandlerPool(5);
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_select_style_property = new org.apache.jasper.runtime.TagHandlerPool(5);
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_option_value = new org.apache.jasper.runtime.TagHandlerPool(5);
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_html_optionsCollection_value_property_name_label = new org.apache.jasper.runtime.TagHandlerPool(5);

  /**
   * Runs the html:base tag with no parent because it sits outside the form. It returns true only
   * when the tag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_html_base_0(PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    //  html:base
    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base.get(baseTagClass == null ? (baseTagClass = loadClass("org.apache.struts.taglib.html.BaseTag")) : baseTagClass);
    _jspx_th_html_base_0.setPageContext(pageContext);
    _jspx_th_html_base_0.setParent(null);
    _jspx_th_html_base_0.doStartTag();
    // On SKIP_PAGE the handler is not given back to the pool, and the caller stops rendering.
    if (_jspx_th_html_base_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Runs the html:form tag and writes the whole body inside it, including the layout table, the
   * radio, text and select fields, and the button bar. Each nested helper gets this form handler
   * as its parent.
   */
  private boolean _jspx_meth_html_form_0(PageContext pageContext)
    throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:form
    org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(formTagClass == null ? (formTagClass = loadClass("org.apache.struts.taglib.html.FormTag")) : formTagClass);
    _jspx_th_html_form_0.setPageContext(pageContext);
    _jspx_th_html_form_0.setParent(null);
    // Struts resolves this action path to its mapping. That mapping supplies the form bean that
    // the hidden, radio, text and select fields below read their current values from.
    _jspx_th_html_form_0.setAction("/netview/AutoPartitionWizard");
    // The body is written only if the tag does not return SKIP_BODY, and it goes straight to the
    // page writer with no body buffer pushed.
    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    if (_jspx_eval_html_form_0 != BodyTag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("<body style=\"padding: 0px; margin: 0px;\">\n");
        // Hidden step and mode fields carry the wizard's position back to the server on each post.
        // Like every nested call, a true result aborts the rest of the page.
        if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n");
        if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n");
        // Outer layout: a banner row, then the option area, then the button bar. Images are
        // addressed relative to the page's base.
        out.write("<table width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  ");
        out.write("<tr>\n    ");
        out.write("<td colspan=\"2\" valign=\"top\" height=\"32\">\n      ");
        out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" \n          style=\" border: solid; border-width: 0 0 2 0; border-color: #FFF; background-color: #FFF;\">\n      \t");
        out.write("<tr>\n      \t\t");
        out.write("<td valign=\"middle\" style=\"height: 38px; background-image: url('../images/wizard_banner_left.png'); background-repeat: repeat-y;\">\n      \t\t\t&nbsp;&nbsp;");
        out.write("<b>NETCOOL/Precision Auto-Partition Wizard");
        out.write("</b>\n      \t\t");
        out.write("</td>\n      \t\t");
        out.write("<td align=\"right\">Generated Views Location");
        out.write("</td>\n      \t\t");
        out.write("<td align=\"right\" style=\"padding: 0px;\" width=\"21\">");
        out.write("<img src=\"../images/wizard_banner_right.png\">");
        out.write("</td>\n      \t");
        out.write("</tr>\n      ");
        out.write("</table>\n    ");
        out.write("</td>\n  ");
        out.write("</tr>\n  ");
        out.write("<tr>\n    ");
        out.write("<td height=\"100%\" width=\"100%\" background=\"../../images/white_scan_lines.png\" valign=\"top\"\n        style=\"padding: 12px; border-style: solid; border-color: #FFF #CCC #CCC #FFF; border-width: 2px 1px 0px 2px;\">\n      ");
        out.write("<table width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        ");
        out.write("<tr valign=\"bottom\" height=\"5%\">\n\t\t\t");
        out.write("<td colspan=\"4\" class=\"separator\">Generated Views Location");
        out.write("</td>\n\t\t");
        out.write("</tr>\t\t\t\t\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td colspan=\"4\">");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"4\">");
        out.write("</td>\n\t\t");
        out.write("</tr>        \n\t\t");
        out.write("<tr>\n\t\t\t");
        // Four-column rows follow: indent, radio button, label with field, and padding. The widths
        // of 10%, 1%, 84% and 5% add up to 100%.
        out.write("<td colspan=\"4\">Please specify a view under which the auto-generated views should be placed.");
        out.write("</td>\n\t\t");
        out.write("</tr>\n        ");
        out.write("<tr>\n\t\t\t");
        out.write("<td>");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\">");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td width=\"10%\">");
        out.write("</td>\n\t\t\t");
        out.write("<td width=\"1%\">");
        // Radio value "0", create-new. It is rendered first, so the script's parentMode[0] refers
        // to it.
        if (_jspx_meth_html_radio_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("</td>\n\t\t\t");
        out.write("<td width=\"84%\" nowrap>\n\t\t\t\t&nbsp;Create a new view named&nbsp;\n\t\t\t\t");
        // The create text field holds the new view's name, the same field valid() inspects for
        // quotes and emptiness.
        if (_jspx_meth_html_text_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n\t\t\t");
        out.write("</td>\n\t\t\t");
        out.write("<td width=\"5%\">");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td>");
        out.write("</td>\n\t\t\t");
        out.write("<td>");
        out.write("</td>\n\t\t\t");
        out.write("<td>\n\t\t\t\t&nbsp;under&nbsp;\n\t\t\t\t");
        // Choice of parent for a newly created view. This list also carries a NONE entry with
        // value -1.
        if (_jspx_meth_html_select_0(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n\t\t\t");
        out.write("</td>\n\t\t\t");
        out.write("<td>");
        out.write("</td>\n\t\t");
        out.write("</tr>\n        ");
        out.write("<tr>\n\t\t\t");
        out.write("<td>");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"4\">");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td>");
        out.write("</td>\n\t\t\t");
        out.write("<td>");
        // Radio value "1", reuse an existing view chosen in the list that follows.
        if (_jspx_meth_html_radio_1(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("</td>\n\t\t\t");
        out.write("<td nowrap>\n\t\t\t\t&nbsp;Use existing view&nbsp;\n\t\t\t\t");
        // The existing-view list has no NONE entry, so one of the viewList entries is submitted as
        // parent.
        if (_jspx_meth_html_select_1(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("\n\t\t\t");
        out.write("</td>\n\t\t\t");
        out.write("<td>");
        out.write("</td>\n\t\t");
        out.write("</tr>\n        ");
        out.write("<tr>\n\t\t\t");
        out.write("<td>");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"4\">");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td>");
        out.write("</td>\n\t\t\t");
        out.write("<td>");
        // Radio value "2", place generated views at the top level with no parent.
        if (_jspx_meth_html_radio_2(_jspx_th_html_form_0, pageContext))
          return true;
        out.write("</td>\n\t\t\t");
        out.write("<td nowrap>\n\t\t\t\t&nbsp;Don't put generated views under another view (not recommended)\n\t\t\t");
        out.write("</td>\n\t\t\t");
        out.write("<td>");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td colspan=\"4\">");
        // A tall 192-pixel spacer that pushes the option rows toward the top of the content cell.
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"192\">");
        out.write("</td>\n\t\t");
        out.write("</tr>        \n\t\t\t\n      ");
        out.write("</table>\n    ");
        out.write("</td>\n  ");
        out.write("</tr>\n      \n  ");
        out.write("<tr>\n    ");
        out.write("<td colspan=\"2\">\n      ");
        out.write("<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" \n      \tstyle=\"padding: 2px; background-color: #EEE; border: solid; border-width: 1 0 0 0; border-color: #CCC; height: 32px;\">\n      \t");
        out.write("<tr>\n      \t\t");
        out.write("<td align=\"left\" valign=\"middle\">\n      \t\t\t");
        out.write("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n      \t\t\t\t");
        out.write("<tr>\n      \t\t\t\t\t");
        out.write("<td align=\"left\">\n      \t\t\t\t\t  ");
        // CloseWindow and SwapImage come from the common.js script included in the head. Help
        // opens the window built by helpButton().
        out.write("<img name=\"help\" src=\"../../images/button_help.png\" border=\"0\" width=\"31\" height=\"23\" \n                    alt=\"Help\" onClick=\"javascript:helpButton();\" \n      \t\t\t\t\t    onMouseOver=\"SwapImage('help','../../images/button_help_over.png');\" \n      \t\t\t\t\t    onMouseDown=\"SwapImage('help','../../images/button_help_click.png');\" \n      \t\t\t\t\t    onMouseOut=\"SwapImage('help','../../images/button_help.png');\"\n      \t\t\t\t\t    onMouseUp=\"SwapImage('help','../../images/button_help_over.png');\">");
        out.write("</td>\n      \t\t\t\t\t");
        out.write("<td align=\"left\">\n      \t\t\t\t\t  ");
        out.write("<img name=\"cancel\" src=\"../../images/button_cancel.png\" border=\"0\" width=\"64\" height=\"23\"\n                    onClick=\"CloseWindow();\" \n          \t\t\t\t\tonMouseOver=\"SwapImage('cancel','../../images/button_cancel_over.png');\" \n          \t\t\t\t\tonMouseDown=\"SwapImage('cancel','../../images/button_cancel_click.png');\" \n      \t    \t\t\t\tonMouseOut=\"SwapImage('cancel','../../images/button_cancel.png');\"\n      \t\t\t    \t\tonMouseUp=\"SwapImage('cancel','../../images/button_cancel_over.png');\">");
        out.write("</td>\n      \t\t\t\t");
        out.write("</tr>\t\t\t\t\t\t\t\t\t\n      \t\t\t");
        out.write("</table>\n      \t\t");
        out.write("</td>\n      \t\t");
        out.write("<td align=\"right\" valign=\"middle\">\n      \t\t\t");
        out.write("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n      \t\t\t\t");
        out.write("<tr>\n      \t\t\t\t\t");
        out.write("<td align=\"right\">\n      \t\t\t\t\t\t");
        // Back, Next and Finish call the script functions above. Only Next and Finish validate
        // before posting.
        out.write("<img name=\"back\" src=\"../images/button_back.png\" border=\"0\"\n         \t\t\t\t\t\tonclick=\"backButton();\" \n        \t\t\t\t\t\tonMouseOver=\"SwapImage('back','../images/button_back_over.png');\" \n        \t\t\t\t\t\tonMouseDown=\"SwapImage('back','../images/button_back_click.png');\" \n        \t\t\t\t\t\tonMouseOut=\"SwapImage('back','../images/button_back.png');\"\n        \t\t\t\t\t\tonMouseUp=\"SwapImage('back','../images/button_back_over.png');\">");
        out.write("</td>\n      \t\t\t\t\t");
        out.write("<td align=\"right\">\n      \t\t\t\t\t\t");
        out.write("<img name=\"next\" src=\"../images/button_next.png\" border=\"0\"\n         \t\t\t\t\t\tonclick=\"nextButton();\" \n        \t\t\t\t\t\tonMouseOver=\"SwapImage('next','../images/button_next_over.png');\" \n        \t\t\t\t\t\tonMouseDown=\"SwapImage('next','../images/button_next_click.png');\" \n        \t\t\t\t\t\tonMouseOut=\"SwapImage('next','../images/button_next.png');\"\n        \t\t\t\t\t\tonMouseUp=\"SwapImage('next','../images/button_next_over.png');\">");
        out.write("</td>\n      \t\t\t\t\t");
        out.write("<td align=\"right\">\n      \t\t\t\t\t\t");
        out.write("<img name=\"finish\" src=\"../images/button_finish.png\" border=\"0\"\n         \t\t\t\t\t\tonclick=\"finishButton();\" \n        \t\t\t\t\t\tonMouseOver=\"SwapImage('finish','../images/button_finish_over.png');\" \n        \t\t\t\t\t\tonMouseDown=\"SwapImage('finish','../images/button_finish_click.png');\" \n        \t\t\t\t\t\tonMouseOut=\"SwapImage('finish','../images/button_finish.png');\"\n        \t\t\t\t\t\tonMouseUp=\"SwapImage('finish','../images/button_finish_over.png');\">");
        out.write("</td>\n      \t\t\t\t");
        out.write("</tr>\n      \t\t\t");
        out.write("</table>\t\t\n      \t\t");
        out.write("</td>\t\t\t\t\n      \t");
        out.write("</tr>\n      ");
        out.write("</table>\n    ");
        out.write("</td> \n  ");
        out.write("</tr>    \n");
        out.write("</table>\n\n");
        out.write("</body>\n");
        // Repeats the whole body while the form tag answers EVAL_BODY_AGAIN. Any other answer ends
        // the loop.
        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // SKIP_PAGE leaves the handler unpooled and ends the page. Otherwise it is returned for reuse.
    if (_jspx_th_html_form_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
    return false;
  }

  /**
   * Emits a hidden input whose value comes from the form bean's step property.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
    _jspx_th_html_hidden_0.setPageContext(pageContext);
    // The enclosing form handler is set as parent, tying this field to that form.
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("step");
    _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Same as the step field but bound to the mode property. Both share the hidden-field pool.
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    //  html:hidden
    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_tagPool_html_hidden_property.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
    _jspx_th_html_hidden_1.setPageContext(pageContext);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("mode");
    _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_hidden_property.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * First radio of the parentMode group. Struts marks it checked when the form bean's parentMode
   * equals this button's value.
   */
  private boolean _jspx_meth_html_radio_0(javax.servlet.jsp.tagext.Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_0 = (org.apache.struts.taglib.html.RadioTag) _jspx_tagPool_html_radio_value_property.get(radioTagClass == null ? (radioTagClass = loadClass("org.apache.struts.taglib.html.RadioTag")) : radioTagClass);
    _jspx_th_html_radio_0.setPageContext(pageContext);
    _jspx_th_html_radio_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_0.setProperty("parentMode");
    // With value "0" here, "1" and "2" on the other radios, a bean holding "1" checks only the
    // existing-view button.
    _jspx_th_html_radio_0.setValue("0");
    _jspx_th_html_radio_0.doStartTag();
    if (_jspx_th_html_radio_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_0);
    return false;
  }

  /**
   * Emits the text input for the create property, prefilled from the form bean, so a name typed
   * earlier reappears when the page is shown again.
   */
  private boolean _jspx_meth_html_text_0(javax.servlet.jsp.tagext.Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    //  html:text
    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_tagPool_html_text_property.get(textTagClass == null ? (textTagClass = loadClass("org.apache.struts.taglib.html.TextTag")) : textTagClass);
    _jspx_th_html_text_0.setPageContext(pageContext);
    _jspx_th_html_text_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_text_0.setProperty("create");
    _jspx_th_html_text_0.doStartTag();
    if (_jspx_th_html_text_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_text_property.reuse(_jspx_th_html_text_0);
    return false;
  }

  /**
   * Runs the select for createParent with a fixed 350px width. Its body holds the NONE option
   * followed by one option per viewList entry.
   */
  private boolean _jspx_meth_html_select_0(javax.servlet.jsp.tagext.Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:select
    org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_style_property.get(selectTagClass == null ? (selectTagClass = loadClass("org.apache.struts.taglib.html.SelectTag")) : selectTagClass);
    _jspx_th_html_select_0.setPageContext(pageContext);
    _jspx_th_html_select_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_0.setProperty("createParent");
    _jspx_th_html_select_0.setStyle("width:350px");
    int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
    if (_jspx_eval_html_select_0 != BodyTag.SKIP_BODY) {
      // If the tag asks for a buffered body instead of direct inclusion, a body content writer is
      // pushed and handed to the tag. The options then write into it and out refers to it.
      if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_select_0.setBodyContent((BodyContent) out);
        _jspx_th_html_select_0.doInitBody();
      }
      do {
        // Option tags find this select through their parent link and compare their own value with
        // its current value to decide which is selected.
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_option_0(_jspx_th_html_select_0, pageContext))
          return true;
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_optionsCollection_0(_jspx_th_html_select_0, pageContext))
          return true;
        out.write("\n\t\t\t\t");
        int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the pushed body writer so out again refers to the enclosing writer. This only happens
      // when a push was done above.
      if (_jspx_eval_html_select_0 != BodyTag.EVAL_BODY_INCLUDE)
      out = pageContext.popBody();
    }
    if (_jspx_th_html_select_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_select_style_property.reuse(_jspx_th_html_select_0);
    return false;
  }

  /**
   * A single option with value -1 whose label is the literal body text NONE. It is selected when
   * the form bean's createParent value is "-1".
   */
  private boolean _jspx_meth_html_option_0(javax.servlet.jsp.tagext.Tag _jspx_th_html_select_0, PageContext pageContext)
    throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:option
    org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(optionTagClass == null ? (optionTagClass = loadClass("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
    _jspx_th_html_option_0.setPageContext(pageContext);
    _jspx_th_html_option_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
    _jspx_th_html_option_0.setValue("-1");
    int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
    // Same buffering rule as the select. When the tag buffers, the body text is collected and used
    // as the option's label.
    if (_jspx_eval_html_option_0 != BodyTag.SKIP_BODY) {
      if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_option_0.setBodyContent((BodyContent) out);
        _jspx_th_html_option_0.doInitBody();
      }
      do {
        out.write("NONE");
        int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_option_0 != BodyTag.EVAL_BODY_INCLUDE)
      out = pageContext.popBody();
    }
    if (_jspx_th_html_option_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
    return false;
  }

  /**
   * Expands the list property of the bean named viewList into one option per element, using the
   * element's id as value and its name as label. For example, an element with id 7 and name Core
   * yields value 7 labelled Core.
   */
  private boolean _jspx_meth_html_optionsCollection_0(javax.servlet.jsp.tagext.Tag _jspx_th_html_select_0, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    //  html:optionsCollection
    org.apache.struts.taglib.html.OptionsCollectionTag _jspx_th_html_optionsCollection_0 = (org.apache.struts.taglib.html.OptionsCollectionTag) _jspx_tagPool_html_optionsCollection_value_property_name_label.get(optionsCollectionTagClass == null ? (optionsCollectionTagClass = loadClass("org.apache.struts.taglib.html.OptionsCollectionTag")) : optionsCollectionTagClass);
    _jspx_th_html_optionsCollection_0.setPageContext(pageContext);
    _jspx_th_html_optionsCollection_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
    // Looked up by name, so it finds the request-scoped bean that _jspService created or reused.
    _jspx_th_html_optionsCollection_0.setName("viewList");
    _jspx_th_html_optionsCollection_0.setProperty("list");
    _jspx_th_html_optionsCollection_0.setLabel("name");
    _jspx_th_html_optionsCollection_0.setValue("id");
    _jspx_th_html_optionsCollection_0.doStartTag();
    if (_jspx_th_html_optionsCollection_0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_optionsCollection_value_property_name_label.reuse(_jspx_th_html_optionsCollection_0);
    return false;
  }

  /**
   * Second radio of the group, value "1", chosen when the user keeps an existing view.
   */
  private boolean _jspx_meth_html_radio_1(javax.servlet.jsp.tagext.Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_1 = (org.apache.struts.taglib.html.RadioTag) _jspx_tagPool_html_radio_value_property.get(radioTagClass == null ? (radioTagClass = loadClass("org.apache.struts.taglib.html.RadioTag")) : radioTagClass);
    _jspx_th_html_radio_1.setPageContext(pageContext);
    _jspx_th_html_radio_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_1.setProperty("parentMode");
    _jspx_th_html_radio_1.setValue("1");
    _jspx_th_html_radio_1.doStartTag();
    if (_jspx_th_html_radio_1.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_1);
    return false;
  }

  /**
   * Same as the first select, but bound to the parent property and with no NONE option in its
   * body.
   */
  private boolean _jspx_meth_html_select_1(javax.servlet.jsp.tagext.Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable {
    JspWriter out = pageContext.getOut();
    //  html:select
    org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_1 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_style_property.get(selectTagClass == null ? (selectTagClass = loadClass("org.apache.struts.taglib.html.SelectTag")) : selectTagClass);
    _jspx_th_html_select_1.setPageContext(pageContext);
    _jspx_th_html_select_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_select_1.setProperty("parent");
    _jspx_th_html_select_1.setStyle("width:350px");
    int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
    if (_jspx_eval_html_select_1 != BodyTag.SKIP_BODY) {
      if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_html_select_1.setBodyContent((BodyContent) out);
        _jspx_th_html_select_1.doInitBody();
      }
      do {
        out.write("\n\t\t\t\t\t");
        if (_jspx_meth_html_optionsCollection_1(_jspx_th_html_select_1, pageContext))
          return true;
        out.write("\n\t\t\t\t");
        int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_select_1 != BodyTag.EVAL_BODY_INCLUDE)
      out = pageContext.popBody();
    }
    if (_jspx_th_html_select_1.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_select_style_property.reuse(_jspx_th_html_select_1);
    return false;
  }

  /**
   * Reads the same viewList bean and property as the first options collection, so both lists show
   * the same views in the same order.
   */
  private boolean _jspx_meth_html_optionsCollection_1(javax.servlet.jsp.tagext.Tag _jspx_th_html_select_1, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    //  html:optionsCollection
    org.apache.struts.taglib.html.OptionsCollectionTag _jspx_th_html_optionsCollection_1 = (org.apache.struts.taglib.html.OptionsCollectionTag) _jspx_tagPool_html_optionsCollection_value_property_name_label.get(optionsCollectionTagClass == null ? (optionsCollectionTagClass = loadClass("org.apache.struts.taglib.html.OptionsCollectionTag")) : optionsCollectionTagClass);
    _jspx_th_html_optionsCollection_1.setPageContext(pageContext);
    _jspx_th_html_optionsCollection_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_1);
    _jspx_th_html_optionsCollection_1.setName("viewList");
    _jspx_th_html_optionsCollection_1.setProperty("list");
    _jspx_th_html_optionsCollection_1.setLabel("name");
    _jspx_th_html_optionsCollection_1.setValue("id");
    _jspx_th_html_optionsCollection_1.doStartTag();
    if (_jspx_th_html_optionsCollection_1.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_optionsCollection_value_property_name_label.reuse(_jspx_th_html_optionsCollection_1);
    return false;
  }

  /**
   * Third radio of the group, value "2", the top-level placement.
   */
  private boolean _jspx_meth_html_radio_2(javax.servlet.jsp.tagext.Tag _jspx_th_html_form_0, PageContext pageContext)
    throws Throwable {
    pageContext.getOut();
    //  html:radio
    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_2 = (org.apache.struts.taglib.html.RadioTag) _jspx_tagPool_html_radio_value_property.get(radioTagClass == null ? (radioTagClass = loadClass("org.apache.struts.taglib.html.RadioTag")) : radioTagClass);
    _jspx_th_html_radio_2.setPageContext(pageContext);
    _jspx_th_html_radio_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_radio_2.setProperty("parentMode");
    _jspx_th_html_radio_2.setValue("2");
    _jspx_th_html_radio_2.doStartTag();
    if (_jspx_th_html_radio_2.doEndTag() == BodyTag.SKIP_PAGE) return true;
    _jspx_tagPool_html_radio_value_property.reuse(_jspx_th_html_radio_2);
    return false;
  }

  /**
   * Loads a tag class by name for the lazily filled static fields below. A missing class is
   * rethrown as NoClassDefFoundError, an Error, so it needs no throws clause and passes up through
   * the helpers.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Static, so one vector is shared by every instance. It is what getIncludes returns.
   */
  private static Vector _jspx_includes;

  /**
   * Per-tag Class caches, filled on first use by the null check in each helper. If two threads
   * race on a first load, both store the same Class object, and the loaded class is reused
   * afterwards.
   */
  static Class baseTagClass;
  static Class formTagClass;
  static Class hiddenTagClass;
  static Class radioTagClass;
  static Class textTagClass;
  static Class selectTagClass;
  static Class optionTagClass;
  static Class optionsCollectionTagClass;
}
