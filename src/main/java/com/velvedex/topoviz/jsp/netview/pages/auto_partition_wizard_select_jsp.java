/*
 * Renders one HTML step of an auto-partition wizard, where the user picks between two partition
 * modes before moving on. `_jspService` writes the head, then runs Struts tags through helper
 * methods: a base tag, and a form tag whose body holds the page layout, a hidden `step` field and
 * two `mode` radio buttons. Each helper takes a tag handler from one of four instance pools, wires
 * its page context and parent, runs it, and reports `true` when the tag asks to skip the rest of
 * the page. That `true` propagates up so rendering stops early. The pools are created in the
 * constructor and released in `_jspDestroy`.
 */
package com.velvedex.topoviz.jsp.netview.pages;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.RadioTag;

public class auto_partition_wizard_select_jsp
    extends HttpJspBase {

  /**
   * Static, so every instance of the page shares this list, and `getIncludes` hands back the same
   * reference to each caller; nothing in this class assigns it.
   */
  private static Vector includes;

  /**
   * One pool per tag type lets handlers be reused across requests instead of being created each
   * time; both radio buttons draw from `radioTagPool`.
   */
  private TagHandlerPool baseTagPool;
  private TagHandlerPool formTagPool;
  private TagHandlerPool hiddenTagPool;
  private TagHandlerPool radioTagPool;

  /**
   * Every pool is built with the same argument of 5, before any request can reach `_jspService`.
   */
  public auto_partition_wizard_select_jsp() {
    this.baseTagPool = new TagHandlerPool(5);
    this.formTagPool = new TagHandlerPool(5);
    this.hiddenTagPool = new TagHandlerPool(5);
    this.radioTagPool = new TagHandlerPool(5);
  }

  public List getIncludes() {
    return auto_partition_wizard_select_jsp.includes;
  }

  /**
   * Releases the handlers held in all four pools when the page is taken out of service; after this
   * the pools must not be used again.
   */
  public void _jspDestroy() {
    this.baseTagPool.release();
    this.formTagPool.release();
    this.hiddenTagPool.release();
    this.radioTagPool.release();
  }

  /**
   * Writes the whole response in one pass: head markup, base tag, inline script, then the form,
   * which carries the `<body>` and the entire visible layout.
   */
  public void _jspService(HttpServletRequest request,
			  HttpServletResponse response) throws IOException,
	  ServletException {

    JspFactory jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {

      jspxFactory = JspFactory.getDefaultFactory();

      // The content type is set before the page context is obtained, so the writer created from it
      // encodes output as ISO-8859-1.
      response.setContentType("text/html;charset=ISO-8859-1");

      // The arguments ask for no error page URL, a session (created if absent), an 8192-character
      // output buffer, and auto-flush when it fills.
      pageContext = jspxFactory.getPageContext(this, request, response, null,
					       true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept separately so the catch block can reach the original writer even if `out` was
      // reassigned.
      _jspx_out = out;

      out.write("\n\n");
      out.write("<html>\n");
      out.write("<head>\n\t");
      // Struts' base tag emits an HTML base element, so the relative stylesheet, script and image
      // paths written afterwards resolve against it; a `true` return means a tag asked to skip the
      // page.
      if (doBaseTag(pageContext))
        return;
      out.write("\n\t");
      out.write("<title>");
      out.write("NETCOOL/Precision Auto-Partition Wizard");
      out.write("</title>\n\t");
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t");
      out.write("<script language=\"JavaScript\" type=\"text/javascript\" src=\"../../scripts/common.js\">");
      out.write("</script>\n\t");
      out.write("<script language=\"JavaScript\">\n\t");
      // `PostForm` points `document.forms[0]` at a URL and submits it; the form written by
      // `doFormTag` is the only form here, so it is the one posted. Back and Next therefore send
      // the current `step` and `mode` values to the wizard action with `action=back` or
      // `action=next`.
      out.write("<!--\n\n\tfunction PostForm(url)\n\t{\n\t\tdocument.forms[0].action = url;\n\t\tdocument.forms[0].submit();\n\t}\n\n\tfunction backButton()\n\t{\n\t\tPostForm(\"../AutoPartitionWizard.do?action=back\");\n\t}\n\t\n\tfunction nextButton()\n\t{\n\t\tPostForm(\"../AutoPartitionWizard.do?action=next\");\n\t}\n\n\tfunction helpButton()\n\t{\n\t\twindow.open(\"");
      // The help URL is prefixed with the request's context path so it stays correct wherever the
      // application is deployed.
      out.print(request.getContextPath());
      out.write("/help/xF1535659477.html#xF1276914171\");\n\t}\n\t\n\t-->\n\t");
      out.write("</script>\n");
      out.write("</head>\n\n");
      // The form tag's body contains the `<body>` element, so the body and all inputs are emitted
      // inside the form.
      if (doFormTag(pageContext))
        return;
      out.write("\n");
      out.write("</html>\n");
    }
    catch (Throwable t) {
      // On any failure, output is taken from the saved writer and its unsent buffered content is
      // cleared, so a half-rendered page is not mixed with error output before
      // `handlePageException` deals with the throwable.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null)
        pageContext.handlePageException(t);
    }
    finally {
      // Runs on success, early return and exception alike, returning the page context to the
      // factory obtained at the top.
      if (jspxFactory != null)
        jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * The base tag has no body, so only start and end are called. The handler goes back to the pool
   * only on the normal path; on `SKIP_PAGE` it is not reused and `true` tells the caller to stop
   * writing.
   */
  private boolean doBaseTag(PageContext pageContext) throws Throwable {

    JspWriter out = pageContext.getOut();
    BaseTag _jspx_th_base_0 = (BaseTag) this.baseTagPool.get(BaseTag.class);
    _jspx_th_base_0.setPageContext(pageContext);
    _jspx_th_base_0.setParent(null);
    int _jspx_eval_base_0 = _jspx_th_base_0.doStartTag();

    if (_jspx_th_base_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    else
      this.baseTagPool.reuse(_jspx_th_base_0);
    return false;
  }

  /**
   * Returns `true` if the form tag or any nested tag requests `SKIP_PAGE`; in the nested case the
   * method returns before `doEndTag`, and the form handler is not put back into the pool.
   */
  private boolean doFormTag(PageContext pageContext) throws Throwable {

    JspWriter out = pageContext.getOut();
    FormTag _jspx_th_form_0 = (FormTag) this.formTagPool.get(FormTag.class);
    _jspx_th_form_0.setPageContext(pageContext);
    _jspx_th_form_0.setParent(null);
    // Struts resolves this action path into the rendered form's `action` URL and finds the form
    // bean whose properties the nested hidden and radio tags read.
    _jspx_th_form_0.setAction("/netview/AutoPartitionWizard");
    int _jspx_eval_form_0 = _jspx_th_form_0.doStartTag();

    // The body is written only when the start tag does not return `SKIP_BODY`; the loop then
    // repeats the body only while `doAfterBody` returns `EVAL_BODY_AGAIN`, so a single pass is the
    // normal case.
    if (_jspx_eval_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("<body style=\"padding: 0px; margin: 0px;\">\n");
        // The form handler is passed as parent so the nested tag can locate its enclosing form and
        // bean.
        if (doHiddenTag(_jspx_th_form_0, pageContext))
          return true;
        out.write("\n");
        out.write("<table width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  ");
        out.write("<tr>\n    ");
        out.write("<td colspan=\"2\" valign=\"top\" height=\"32\">\n      ");
        out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" \n          style=\" border: solid; border-width: 0 0 2 0; border-color: #FFF; background-color: #FFF;\">\n      \t");
        out.write("<tr>\n      \t\t");
        out.write("<td valign=\"middle\" style=\"height: 38px; background-image: url('../images/wizard_banner_left.png'); background-repeat: repeat-y;\">\n      \t\t\t&nbsp;&nbsp;");
        out.write("<b>NETCOOL/Precision Auto-Partition Wizard");
        out.write("</b>\n      \t\t");
        out.write("</td>\n      \t\t");
        out.write("<td align=\"right\">Auto-Partition Type");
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
        out.write("<td colspan=\"3\" class=\"separator\">Auto-Partition Type");
        out.write("</td>\n\t\t");
        out.write("</tr>\t\t\t\t\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td colspan=\"3\">");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"4\">");
        out.write("</td>\n\t\t");
        out.write("</tr>        \n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td colspan=\"3\">Please select how you would like to auto-partition your network topology.");
        out.write("</td>\n\t\t");
        out.write("</tr>\n        ");
        out.write("<tr>\n\t\t\t");
        out.write("<td>");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"16\">");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td width=\"30%\">");
        out.write("</td>\n\t\t\t");
        out.write("<td nowrap>\n\t\t\t\t");
        // Radio for mode `0`, labelled as the pre-defined choice; the label text follows the input
        // in the same cell.
        if (doPreDefinedRadio(_jspx_th_form_0, pageContext))
          return true;

        out.write("Select pre-defined auto-partitions\n\t\t\t");
        out.write("</td>\n\t\t\t");
        out.write("<td>");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td>");
        out.write("</td>\n\t\t\t");
        out.write("<td nowrap>\n\t\t\t\t");
        // Radio for mode `1`, the custom choice; both radios share the `mode` name, so only one
        // can be selected and submitted.
        if (doCustomRadio(_jspx_th_form_0, pageContext))
          return true;

        out.write("Specify custom auto-partitions\n\t\t\t");
        out.write("</td>\n\t\t\t");
        out.write("<td>");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td colspan=\"3\">");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"128\">");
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
        // `SwapImage` and `CloseWindow` are not defined in the inline script above; the buttons
        // rely on them being available in the browser.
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

        out.write("<img name=\"back\" src=\"../images/button_back.png\" border=\"0\"\n         \t\t\t\t\t\tonclick=\"backButton();\" \n        \t\t\t\t\t\tonMouseOver=\"SwapImage('back','../images/button_back_over.png');\" \n        \t\t\t\t\t\tonMouseDown=\"SwapImage('back','../images/button_back_click.png');\" \n        \t\t\t\t\t\tonMouseOut=\"SwapImage('back','../images/button_back.png');\"\n        \t\t\t\t\t\tonMouseUp=\"SwapImage('back','../images/button_back_over.png');\">");

        out.write("</td>\n      \t\t\t\t\t");
        out.write("<td align=\"right\">\n      \t\t\t\t\t\t");

        out.write("<img name=\"next\" src=\"../images/button_next.png\" border=\"0\"\n         \t\t\t\t\t\tonclick=\"nextButton();\" \n        \t\t\t\t\t\tonMouseOver=\"SwapImage('next','../images/button_next_over.png');\" \n        \t\t\t\t\t\tonMouseDown=\"SwapImage('next','../images/button_next_click.png');\" \n        \t\t\t\t\t\tonMouseOut=\"SwapImage('next','../images/button_next.png');\"\n        \t\t\t\t\t\tonMouseUp=\"SwapImage('next','../images/button_next_over.png');\">");

        out.write("</td>\n      \t\t\t\t\t");
        out.write("<td align=\"right\">\n      \t\t\t\t\t\t");

        // Finish is drawn as a static disabled image with no click handler, so this step can only
        // be left through Back, Next or Cancel.
        out.write("<img name=\"finish\" src=\"../images/button_finish_disabled.png\" border=\"0\">\n        \t\t\t\t");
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
        // Called after each pass over the body to decide whether the body is written again.
        int evalDoAfterBody = _jspx_th_form_0.doAfterBody();

        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    }
    if (_jspx_th_form_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    else
      this.formTagPool.reuse(_jspx_th_form_0);
    return false;
  }

  /**
   * Emits a hidden input named `step` whose value Struts takes from the bean's `step` property.
   * Because it is posted with every Back or Next submit, the wizard action receives the step value
   * rendered on this page.
   */
  private boolean doHiddenTag(Tag _jspx_th_form_0, PageContext pageContext)
	  throws Throwable {

    JspWriter out = pageContext.getOut();
    HiddenTag _jspx_th_hidden_0 = (HiddenTag) this.hiddenTagPool.
	get(HiddenTag.class);
    _jspx_th_hidden_0.setPageContext(pageContext);
    _jspx_th_hidden_0.setParent(_jspx_th_form_0);
    _jspx_th_hidden_0.setProperty("step");
    int _jspx_eval_hidden_0 = _jspx_th_hidden_0.doStartTag();

    if (_jspx_th_hidden_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    else
      this.hiddenTagPool.reuse(_jspx_th_hidden_0);
    return false;
  }

  private boolean doPreDefinedRadio(Tag _jspx_th_form_0, PageContext pageContext)
	  throws Throwable {

    JspWriter out = pageContext.getOut();
    RadioTag _jspx_th_radio_0 = (RadioTag) this.radioTagPool.
	get(RadioTag.class);
    _jspx_th_radio_0.setPageContext(pageContext);
    _jspx_th_radio_0.setParent(_jspx_th_form_0);
    // The radio with value `0` is rendered checked only when the bean's `mode` property equals
    // `0`. For example, a bean holding `1` leaves this one unchecked and checks the custom radio
    // instead.
    _jspx_th_radio_0.setProperty("mode");
    _jspx_th_radio_0.setValue("0");
    int _jspx_eval_radio_0 = _jspx_th_radio_0.doStartTag();

    if (_jspx_th_radio_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    else
      this.radioTagPool.reuse(_jspx_th_radio_0);
    return false;
  }

  /**
   * Differs from `doPreDefinedRadio` only in the value `1` and in drawing its own handler from the
   * same pool. A submit with this option chosen posts `mode=1`.
   */
  private boolean doCustomRadio(Tag _jspx_th_form_0, PageContext pageContext)
	  throws Throwable {

    JspWriter out = pageContext.getOut();
    RadioTag _jspx_th_radio_1 = (RadioTag) this.radioTagPool.
	get(RadioTag.class);
    _jspx_th_radio_1.setPageContext(pageContext);
    _jspx_th_radio_1.setParent(_jspx_th_form_0);
    _jspx_th_radio_1.setProperty("mode");
    _jspx_th_radio_1.setValue("1");
    int _jspx_eval_radio_1 = _jspx_th_radio_1.doStartTag();

    // The handler returns to `radioTagPool` only on the normal path. Once it has been reused, the
    // next request's radio tags can draw it again, and its property and value are set afresh each
    // time.
    if (_jspx_th_radio_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    else
      this.radioTagPool.reuse(_jspx_th_radio_1);
    return false;
  }

}
