/*
 * Renders the last step of an auto-partition wizard: an HTML page that previews the network views
 * to be created and lets the user go back, cancel or confirm. _jspService writes the whole
 * response in document order. It reads a request-scoped Vector named "preview" and creates an
 * empty one if none exists, then runs Struts tag handlers for the base element, the form, two
 * hidden fields and a loop over the preview entries. Each handler comes from one of five
 * per-instance pools and is used in a fixed order: setPageContext, setParent, attributes,
 * doStartTag, doEndTag, then reuse. Any helper that sees SKIP_PAGE returns true and the page stops
 * writing at once; the pools are emptied in _jspDestroy.
 */
package com.velvedex.topoviz.jsp.netview.pages;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The container calls _jspService once per request, and _jspDestroy once when this instance is
 * taken out of service.
 */
public class auto_partition_wizard_finish_jsp
        extends HttpJspBase {

  private static java.util.Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }
  /**
   * Each pool keeps up to five idle handlers of one tag class. A handler is handed back with reuse
   * only after its doEndTag has returned something other than SKIP_PAGE.
   */
  private TagHandlerPool _jspx_pool_html_base_nobody = new TagHandlerPool(5);

  private TagHandlerPool _jspx_pool_html_form_action = new TagHandlerPool(5);

  private TagHandlerPool _jspx_pool_html_hidden_property_nobody = new TagHandlerPool(5);

  private TagHandlerPool _jspx_pool_logic_iterate_name_id = new TagHandlerPool(5);

  private TagHandlerPool _jspx_pool_bean_write_name_nobody = new TagHandlerPool(5);

  /**
   * Releasing each pool lets its idle handlers run their own release logic and drops them, so no
   * tag state outlives this servlet instance.
   */
  public void _jspDestroy() {
    _jspx_pool_html_base_nobody.release();
    _jspx_pool_html_form_action.release();
    _jspx_pool_html_hidden_property_nobody.release();
    _jspx_pool_logic_iterate_name_id.release();
    _jspx_pool_bean_write_name_nobody.release();
  }

  /**
   * The factory, page context and writer set up here are the request's shared state. The helper
   * methods read the writer back from the page context rather than taking it as an argument, so
   * they always write to whatever output is current.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // The factory must be non-null for the finally block to hand the page context back.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context creates the writer, because its charset
      // decides how everything below is encoded.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are this servlet, no error page URL, a required session, an 8192-character
      // buffer and autoflush on. The buffer lets output written before a failure be discarded in
      // the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
              null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\n");
      out.write("\n");
      out.write("\n");

      // The preview list is the page's only data. Its entries fill the select box, and its size
      // drives both the count line and whether Go is enabled.
      java.util.Vector preview = null;
      // Locking the request makes the look-up and the create-if-missing a single step, so two
      // threads sharing this request cannot each store a different Vector.
      synchronized (request) {
        preview = (java.util.Vector) pageContext.getAttribute("preview", PageContext.REQUEST_SCOPE);
        if (preview == null) {
          try {
            // If no earlier step put a preview in the request, an empty Vector is created through
            // the bean loader. The page then renders with zero entries instead of failing on null.
            preview = (java.util.Vector) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "java.util.Vector");
          } catch (ClassNotFoundException exc) {
            // A missing class surfaces as InstantiationException and any other failure as
            // ServletException. Both are caught by the outer Throwable handler.
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException("Cannot create bean of class java.util.Vector", exc);
          }
          // Storing the new Vector in request scope lets the iterate tag below find it by the name
          // "preview".
          pageContext.setAttribute("preview", preview, PageContext.REQUEST_SCOPE);
        }
      }
      out.write("\n\n");
      out.write("<html>\n");
      out.write("<head>\n\t");
      // Emits a base element so the page's relative image, style and script links resolve against
      // its own location. A true result means doEndTag asked to skip the rest of the page.
      if (_jspx_meth_html_base_0(pageContext)) {
        return;
      }
      out.write("\n\t");
      out.write("<title>NETCOOL/Precision Auto-Partition Wizard");
      out.write("</title>\n\t");
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t");
      out.write("<script language=\"JavaScript\" type=\"text/javascript\" src=\"../../scripts/common.js\">");
      out.write("</script>\n\t");
      out.write("<script language=\"JavaScript\">\n\t");
      // PostForm points the first form at a new action and submits it. Back posts with
      // action=back. Go posts with action=doit into the frame named
      // topoviz_left_navigation_content and then calls CloseWindow. Help opens a page under the
      // context path.
      out.write("<!--\n\t\n\tfunction PostForm(url)\n\t{\n\t\tdocument.forms[0].action = url;\n\t\tdocument.forms[0].submit();\n\t}\n\n\tfunction backButton()\n\t{\n\t\tPostForm(\"../AutoPartitionWizard.do?action=back\");\n\t}\n\t\n\tfunction goButton()\n\t{\n\t\tdocument.forms[0].target = \"topoviz_left_navigation_content\";\n\t\tPostForm(\"../AutoPartitionWizard.do?action=doit\");\n\t\tCloseWindow();\n\t}\n\n\tfunction helpButton()\n\t{\n\t\twindow.open(\"");
      // The context path is inserted per request, so the help link works whatever path the
      // application is deployed under.
      out.print(request.getContextPath());
      out.write("/help/xF1535659477.html#xF172357868\");\n\t}\n\n\t-->\n\t");
      out.write("</script>\n");
      out.write("</head>\n\n");
      // The form posts to the wizard action. Its body holds the whole visible page, including the
      // body element and the hidden fields.
      org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_pool_html_form_action.get(org.apache.struts.taglib.html.FormTag.class);
      _jspx_th_html_form_0.setPageContext(pageContext);
      _jspx_th_html_form_0.setParent(null);
      _jspx_th_html_form_0.setAction("/netview/AutoPartitionWizard");
      // SKIP_BODY would leave the form empty, writing nothing between its start and end.
      int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
      if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("<body style=\"padding: 0px; margin: 0px;\" >\n");
          // The hidden "step" and "mode" fields carry the form bean's values back on the next
          // post, so Back and Go reach the action with the wizard's current state.
          if (_jspx_meth_html_hidden_0(_jspx_th_html_form_0, pageContext)) {
            return;
          }
          out.write("\n");
          if (_jspx_meth_html_hidden_1(_jspx_th_html_form_0, pageContext)) {
            return;
          }
          out.write("\n");
          out.write("<table width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  ");
          out.write("<tr>\n    ");
          out.write("<td colspan=\"2\" valign=\"top\" height=\"32\">\n      ");
          out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" \n          style=\" border: solid; border-width: 0 0 2 0; border-color: #FFF; background-color: #FFF;\">\n      \t");
          out.write("<tr>\n      \t\t");
          out.write("<td valign=\"middle\" style=\"height: 38px; background-image: url('../images/wizard_banner_left.png'); background-repeat: repeat-y;\">\n      \t\t\t&nbsp;&nbsp;");
          out.write("<b>NETCOOL/Precision Auto-Partition Wizard");
          out.write("</b>\n      \t\t");
          out.write("</td>\n\t\t\t");
          out.write("<td align=\"right\">Finish");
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
          out.write("<td colspan=\"3\" class=\"separator\">Auto-Partition Preview");
          out.write("</td>\n        ");
          out.write("</tr>\t\t\t\t\n        ");
          out.write("<tr>\n\t\t\t");
          out.write("<td>");
          out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\">");
          out.write("</td>\n\t\t");
          out.write("</tr>\n\t\t");
          out.write("<tr>\n\t\t\t");
          out.write("<td>The following is a preview of the Network Views that will be automatically generated when you click the Go button. If you wish to amend any of the settings, please press the Back button.");
          out.write("</td>\n\t\t");
          out.write("</tr>\n\t\t");
          out.write("<tr>\n\t\t\t");
          out.write("<td>");
          out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"4\">");
          out.write("</td>\n\t\t");
          out.write("</tr>\n\t\t");
          out.write("<tr>\n\t\t\t");
          out.write("<td>");
          out.write("<b>NOTE:");
          out.write("</b> Views are not generated for fields which contain invalid data.");
          out.write("</td>\n\t\t");
          out.write("</tr>\n        ");
          out.write("<tr>\n\t\t\t");
          out.write("<td>");
          out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"16\">");
          out.write("</td>\n\t\t");
          out.write("</tr>\n\n\t\t");
          out.write("<tr>\n\t\t\t");
          out.write("<td align=\"center\">\n\t\t\t\t");
          out.write("<select size=\"15\" style=\"width:500px\">\n\t\t\t\t\t");
          // Loops over the request attribute "preview", exposing each element as the attribute
          // "entry". With an empty Vector the start tag returns SKIP_BODY and no option is
          // written.
          org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_pool_logic_iterate_name_id.get(org.apache.struts.taglib.logic.IterateTag.class);
          _jspx_th_logic_iterate_0.setPageContext(pageContext);
          _jspx_th_logic_iterate_0.setParent(_jspx_th_html_form_0);
          _jspx_th_logic_iterate_0.setName("preview");
          _jspx_th_logic_iterate_0.setId("entry");
          int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
          if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            java.lang.Object entry = null;
            // Any result other than EVAL_BODY_INCLUDE means the tag wants its body buffered.
            // pushBody swaps out for a BodyContent, and the popBody below must undo it, or all
            // later output would land in that buffer.
            if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_logic_iterate_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
              _jspx_th_logic_iterate_0.doInitBody();
            }
            // The local copy is refreshed before the first pass and after each doAfterBody,
            // because the tag moves "entry" to the next element there.
            entry = pageContext.findAttribute("entry");
            do {
              out.write("\n\t\t\t\t\t\t");
              // Both writes print the same entry, once as the option value and once as its label.
              // For example, an entry Region A yields value 'Region A' and the visible text Region
              // A.
              out.write("<option value='");
              if (_jspx_meth_bean_write_0(_jspx_th_logic_iterate_0, pageContext)) {
                return;
              }
              out.write("'>");
              if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, pageContext)) {
                return;
              }
              out.write("\n\t\t\t\t\t");
              // EVAL_BODY_AGAIN means another element remains. With three entries the body runs
              // three times; the third doAfterBody returns something else and the loop ends.
              int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
              entry = pageContext.findAttribute("entry");
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                break;
              }
            } while (true);
            if (_jspx_eval_logic_iterate_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          // On SKIP_PAGE the method returns without giving the handler back to its pool, and
          // nothing after the select is written.
          if (_jspx_th_logic_iterate_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
          }
          _jspx_pool_logic_iterate_name_id.reuse(_jspx_th_logic_iterate_0);
          out.write("\n\t\t\t\t");
          out.write("</select>\n\t\t\t");
          out.write("</td>\n\t\t");
          out.write("</tr>\n        ");
          out.write("<tr>\n\t\t\t");
          out.write("<td>");
          out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\">");
          out.write("</td>\n\t\t");
          out.write("</tr>\n        ");
          out.write("<tr>\n\t\t\t");
          out.write("<td align=\"center\">");
          // This count always matches the number of options listed above, since both come from the
          // same Vector. For example, 4 entries give "4 Network Views will be created".
          out.print(preview.size());
          out.write(" Network Views will be created");
          out.write("</td>\n\t\t");
          out.write("</tr>\n        ");
          out.write("<tr>\n\t\t\t");
          out.write("<td>");
          out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\">");
          out.write("</td>\n\t\t");
          out.write("</tr>\n\t\t");
          out.write("<tr>\n\t\t\t");
          out.write("<td align=\"center\">\n");
          // Go is clickable only when at least one view would be created. With zero entries a
          // disabled image with no click handler is shown instead, so action=doit cannot be posted
          // from this page.
          if (preview.size() > 0) {
            out.write("\n\t\t\t\t");
            out.write("<img name=\"go\" src=\"../images/button_go.png\" border=\"0\"\n\t\t\t\t\tonClick=\"goButton();\" \n\t\t\t\t\tonMouseOver=\"SwapImage('go','../images/button_go_over.png');\" \n\t\t\t\t\tonMouseDown=\"SwapImage('go','../images/button_go_click.png');\" \n\t\t\t\t\tonMouseOut=\"SwapImage('go','../images/button_go.png');\"\n\t\t\t\t\tonMouseUp=\"SwapImage('go','../images/button_go_over.png');\"/>\n");
          } else {
            out.write("\n\t\t\t\t");
            out.write("<img name=\"go\" src=\"../images/button_go_disabled.png\" border=\"0\"/>\n");
          }
          out.write("\n\t\t\t");
          out.write("</td>\n\t\t");
          out.write("</tr>\n\n\t\t");
          out.write("<tr>\n\t\t\t");
          out.write("<td colspan=\"3\">");
          out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\">");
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
          out.write("<img name=\"help\" src=\"../../images/button_help.png\" border=\"0\" \n                    alt=\"Event Enrichment Help\" onClick=\"javascript:helpButton();\" \n      \t\t\t\t\t    onMouseOver=\"SwapImage('help','../../images/button_help_over.png');\" \n      \t\t\t\t\t    onMouseDown=\"SwapImage('help','../../images/button_help_click.png');\" \n      \t\t\t\t\t    onMouseOut=\"SwapImage('help','../../images/button_help.png');\"\n      \t\t\t\t\t    onMouseUp=\"SwapImage('help','../../images/button_help_over.png');\">");
          out.write("</td>\n      \t\t\t\t\t");
          out.write("<td align=\"left\">\n      \t\t\t\t\t  ");
          // Cancel closes the top-level window without posting the form, so nothing reaches the
          // wizard action.
          out.write("<img name=\"cancel\" src=\"../../images/button_cancel.png\" border=\"0\"\n                    onClick=\"javascript:top.window.close();\" \n          \t\t\t\t\tonMouseOver=\"SwapImage('cancel','../../images/button_cancel_over.png');\" \n          \t\t\t\t\tonMouseDown=\"SwapImage('cancel','../../images/button_cancel_click.png');\" \n      \t    \t\t\t\tonMouseOut=\"SwapImage('cancel','../../images/button_cancel.png');\"\n      \t\t\t    \t\tonMouseUp=\"SwapImage('cancel','../../images/button_cancel_over.png');\">");
          out.write("</td>\n      \t\t\t\t");
          out.write("</tr>\t\t\t\t\t\t\t\t\t\n      \t\t\t");
          out.write("</table>\n      \t\t");
          out.write("</td>\n      \t\t");
          out.write("<td align=\"right\" valign=\"middle\">\n      \t\t\t");
          out.write("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n      \t\t\t\t");
          out.write("<tr>\n      \t\t\t\t\t");
          out.write("<td align=\"right\">\n      \t\t\t\t\t\t");
          // Back submits the form through PostForm with action=back, returning to the earlier
          // settings.
          out.write("<img name=\"back\" src=\"../images/button_back.png\" border=\"0\"\n         \t\t\t\t\t\tonclick=\"backButton();\" \n\t\t\t\t\t\t\t\tonMouseOver=\"SwapImage('back','../images/button_back_over.png');\" \n\t\t\t\t\t\t\t\tonMouseDown=\"SwapImage('back','../images/button_back_click.png');\" \n\t\t\t\t\t\t\t\tonMouseOut=\"SwapImage('back','../images/button_back.png');\"\n\t\t\t\t\t\t\t\tonMouseUp=\"SwapImage('back','../images/button_back_over.png');\">");
          out.write("</td>\n      \t\t\t\t\t");
          out.write("<td align=\"right\">");
          // Next and Finish appear only as disabled images with no handlers; on this step Go takes
          // their place.
          out.write("<img name=\"next\" src=\"../images/button_next_disabled.png\" border=\"0\">");
          out.write("</td>\n      \t\t\t\t\t");
          out.write("<td align=\"right\">\n      \t\t\t\t\t\t");
          out.write("<img name=\"finish\" src=\"../images/button_finish_disabled.png\" border=\"0\">");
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
          // The form body is written once, unless the form tag asks for EVAL_BODY_AGAIN.
          int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE ends the page before the closing html tag and leaves the form handler out of its
      // pool.
      if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_pool_html_form_action.reuse(_jspx_th_html_form_0);
      out.write("\n");
      out.write("</html>\n");
    } catch (Throwable t) {
      // Buffered output is dropped so that error output does not follow half a page. Anything
      // already flushed past the buffer cannot be cleared.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
        _jspx_out.clearBuffer();
      }
      // Error handling is only possible once the page context exists; a failure before that point
      // skips this step.
      if (pageContext != null) {
        pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns on SKIP_PAGE, so the page context
      // always goes back to the factory.
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(pageContext);
      }
    }
  }

  /**
   * Runs the body-less base tag with no parent. Returns true only when its doEndTag yields
   * SKIP_PAGE, and the caller then stops writing the page.
   */
  private boolean _jspx_meth_html_base_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();

    org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_pool_html_base_nobody.get(org.apache.struts.taglib.html.BaseTag.class);
    _jspx_th_html_base_0.setPageContext(pageContext);
    _jspx_th_html_base_0.setParent(null);
    int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
    if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_pool_html_base_nobody.reuse(_jspx_th_html_base_0);
    return false;
  }

  /**
   * Writes a hidden input for the form bean's "step" property. The form tag is set as parent so
   * the hidden tag can reach the bean the form resolved. Returns true only on SKIP_PAGE, like the
   * other helpers.
   */
  private boolean _jspx_meth_html_hidden_0(javax.servlet.jsp.tagext.Tag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();

    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = (org.apache.struts.taglib.html.HiddenTag) _jspx_pool_html_hidden_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(pageContext);
    _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_0.setProperty("step");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_pool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Works like the "step" helper but for "mode". Both draw from one pool, and the first handler is
   * reused before the second is taken, so the same instance may serve both with its property reset
   * to "mode".
   */
  private boolean _jspx_meth_html_hidden_1(javax.servlet.jsp.tagext.Tag _jspx_th_html_form_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();

    org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = (org.apache.struts.taglib.html.HiddenTag) _jspx_pool_html_hidden_property_nobody.get(org.apache.struts.taglib.html.HiddenTag.class);
    _jspx_th_html_hidden_1.setPageContext(pageContext);
    _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
    _jspx_th_html_hidden_1.setProperty("mode");
    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_pool_html_hidden_property_nobody.reuse(_jspx_th_html_hidden_1);
    return false;
  }

  /**
   * Writes the current "entry" attribute as the option value. The iterate tag is set as parent,
   * and the attribute is looked up by name on each call, so each pass prints that pass's element.
   */
  private boolean _jspx_meth_bean_write_0(javax.servlet.jsp.tagext.Tag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();

    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool_bean_write_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_0.setPageContext(pageContext);
    _jspx_th_bean_write_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_0.setName("entry");
    int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
    if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_pool_bean_write_name_nobody.reuse(_jspx_th_bean_write_0);
    return false;
  }

  /**
   * Produces the same output as the value helper, here used as the option's label. The pair share
   * one pool, so one handler may serve both in turn.
   */
  private boolean _jspx_meth_bean_write_1(javax.servlet.jsp.tagext.Tag _jspx_th_logic_iterate_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();

    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_pool_bean_write_name_nobody.get(org.apache.struts.taglib.bean.WriteTag.class);
    _jspx_th_bean_write_1.setPageContext(pageContext);
    _jspx_th_bean_write_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_logic_iterate_0);
    _jspx_th_bean_write_1.setName("entry");
    int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
    if (_jspx_th_bean_write_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_pool_bean_write_name_nobody.reuse(_jspx_th_bean_write_1);
    return false;
  }
}
