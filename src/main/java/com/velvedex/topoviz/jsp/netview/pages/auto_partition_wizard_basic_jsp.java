/*
 * Renders the basic step of an auto-partition wizard as an HTML page: a form with hidden step and
 * mode fields, a domain drop-down, a multi-select list of partition types, and image buttons whose
 * script posts the form back to the wizard action with back, next or repopulate. _jspService first
 * makes sure two request-scoped list beans exist, because the option-collection tags later look
 * them up by those attribute names and read their list property. Each Struts tag is taken from a
 * pool for its tag type, given the page context and its enclosing tag, run through its start and
 * end callbacks, and then returned to the pool. Every write helper returns true when a tag asks to
 * skip the rest of the page, and each caller then stops writing at once. The pools are released in
 * _jspDestroy.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class auto_partition_wizard_basic_jsp extends HttpJspBase
{

  /**
   * Returns the class-wide includes vector itself, so every instance of this page hands out the
   * same object.
   */
  public List getIncludes()
  {
    return includes;
  }


  /**
   * Lets go of the handlers held by all seven pools that the write helpers draw from, when the
   * page is taken out of service.
   */
  public void _jspDestroy()
  {
    baseTagPool.release();
    formTagPool.release();
    hiddenTagPool.release();
    selectTagPool.release();
    optionTagPool.release();
    optionsCollectionTagPool.release();
    multipleSelectTagPool.release();
  }


  /**
   * Handles one request: sets up the page context and writer, ensures the two list beans exist,
   * writes the head with its script, then hands the body to the form tag. Any throwable goes to
   * the page's exception handling, and the page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context creates the writer, because a
      // charset set after the writer is obtained has no effect on the response.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page URL, a session is needed, an 8192-byte output buffer, and
      // automatic flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the page's own writer so the error handler below can clear it even if out has been
      // pointed somewhere else.
      _jspx_out = out;

      out.write("\n");
 
  // Looks up domainList in request scope and uses it if a controller already stored one there;
  // otherwise it stores a new, empty ListBean. Either way, the options tag in writeDomainOptions
  // always finds a bean under that name. The lock on the request keeps the check and the store
  // together for other code that locks the same request.
  synchronized (request) {
      com.velvedex.precision.common.bean.ListBean domainList = null;
      domainList = (com.velvedex.precision.common.bean.ListBean) pageContext.getAttribute("domainList", PageContext.REQUEST_SCOPE);
      if( domainList == null ) {
	  try {
	      // The bean is created through this class's loader, so the ListBean class must be visible
	      // to it.
	      domainList = (com.velvedex.precision.common.bean.ListBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.velvedex.precision.common.bean.ListBean");
	  } catch (ClassNotFoundException exc) {
	      // This exception and the ServletException below are caught by the outer Throwable
	      // handler, so a bean that cannot be created ends in the page's exception handling and no
	      // markup is sent.
	      throw new InstantiationException(exc.getMessage());
	  } catch (Exception exc) {
	      throw new ServletException("Cannot create bean of class " + "com.velvedex.precision.common.bean.ListBean", exc);
	  }
	  pageContext.setAttribute("domainList", domainList, PageContext.REQUEST_SCOPE);
      }
  }
 
      out.write("\n");
 
  // Same lookup-or-create step for autoPartitionList, which supplies the options of the partition
  // multi-select in writePartitionOptions.
  synchronized (request) {
      com.velvedex.precision.common.bean.ListBean autoPartitionList = null;
      autoPartitionList = (com.velvedex.precision.common.bean.ListBean) pageContext.getAttribute("autoPartitionList", PageContext.REQUEST_SCOPE);
      if( autoPartitionList == null ) {
	  try {
	      autoPartitionList = (com.velvedex.precision.common.bean.ListBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.velvedex.precision.common.bean.ListBean");
	  } catch (ClassNotFoundException exc) {
	      throw new InstantiationException(exc.getMessage());
	  } catch (Exception exc) {
	      throw new ServletException("Cannot create bean of class " + "com.velvedex.precision.common.bean.ListBean", exc);
	  }
	  pageContext.setAttribute("autoPartitionList", autoPartitionList, PageContext.REQUEST_SCOPE);
      }
  }
 
      out.write("\n\n");
      out.write("<html>\n");
      out.write("<head>\n\t");
      // A true result means the base tag asked to skip the page, so nothing more is written. The
      // finally block still releases the page context.
      if (writeBaseTag(pageContext)) return;
      out.write("\n\t");
      out.write("<title>NETCOOL/Precision Auto-Partition Wizard");
      out.write("</title>\n\t");
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t");
      out.write("<script language=\"JavaScript\" type=\"text/javascript\" src=\"../../scripts/common.js\">");
      out.write("</script>\n\t");
      out.write("<script language=\"JavaScript\">\n\t");
      // The inline script posts the first form to a URL given by each button: back posts with no
      // checks, while next and repopulate first call valid(), which alerts and stops when the
      // domain select's value is empty. helpButton opens a help page in a new window.
      out.write("<!--\n\n\tfunction PostForm(url)\n\t{\n\t\tdocument.forms[0].action = url;\n\t\tdocument.forms[0].submit();\n\t}\n\n\tfunction valid()\n\t{\n\t\tif (document.forms[0].domain.value == \"\")\n\t\t{\n\t\t\twindow.alert(\"You must specify a Domain\");\n\t\t\treturn false;\n\t\t}\n\n\t\treturn true;\n\t}\n\n\tfunction backButton()\n\t{\n\t\tPostForm(\"../AutoPartitionWizard.do?action=back\");\n\t}\n\t\n\tfunction nextButton()\n\t{\n\t\tif (valid())\n\t\t{\n\t\t\tPostForm(\"../AutoPartitionWizard.do?action=next\");\n\t\t}\n\t}\n\n\tfunction repopulate()\n\t{\n\t\tif (valid())\n\t\t{\n\t\t\tPostForm(\"../AutoPartitionWizard.do?action=repopulate\");\n\t\t}\n\t}\n\n\tfunction helpButton()\n\t{\n\t\twindow.open(\"");
      // The context path is put in front so the help page resolves wherever the application is
      // deployed.
      out.print(request.getContextPath());
      out.write("/help/xF1535659477.html#xF2070367460\");\n\t}\n\n\t-->\n\t");
      out.write("</script>\n");
      out.write("</head>\n\n");
      // Everything from the body tag to the button bar is written inside the form tag's body, so
      // all controls belong to document.forms[0], the form the script submits.
      if (writeFormTag(pageContext)) return;
      out.write("\n");
      out.write("</html>\n");
    }
    catch (Throwable t)
    {
      // Goes back to the page's own writer and clears anything still buffered, so that a partly
      // written page is not sent. The clear happens only when the writer has a buffer.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Error reporting is left to the page context, and happens only when the context was
      // created.
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally
    {
      // Runs after normal completion, after an early return on a skip-page result, and after
      // errors alike, so the pooled page context is always given back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }


  /**
   * Writes the Struts base element into the head. It has no parent tag, and its start-tag result
   * is not checked because no body is written for it. Returns true only when doEndTag asks to skip
   * the page; in that case the handler is not put back into the pool.
   */
  private boolean writeBaseTag(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {

    pageContext.getOut();


    // BaseTag

    org.apache.struts.taglib.html.BaseTag _jspx_th_BaseTag_1 = (org.apache.struts.taglib.html.BaseTag) baseTagPool.get(baseTagClass == null ? (baseTagClass = classForName("org.apache.struts.taglib.html.BaseTag")) : baseTagClass);
    _jspx_th_BaseTag_1.setPageContext(pageContext);
    _jspx_th_BaseTag_1.setParent(null);

    _jspx_th_BaseTag_1.doStartTag();
    if (_jspx_th_BaseTag_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
      baseTagPool.reuse(_jspx_th_BaseTag_1);
    return false;
  }


  /**
   * Writes the form that posts to the wizard action and, inside its body, the whole visible page.
   * The body is written straight to the page writer with no pushed buffer. The do-while repeats
   * the body only while doAfterBody returns EVAL_BODY_AGAIN; here it is written once unless the
   * tag asks again.
   */
  private boolean writeFormTag(javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {

    JspWriter out = pageContext.getOut();


    // FormTag

    org.apache.struts.taglib.html.FormTag _jspx_th_FormTag_2 = (org.apache.struts.taglib.html.FormTag) formTagPool.get(formTagClass == null ? (formTagClass = classForName("org.apache.struts.taglib.html.FormTag")) : formTagClass);
    _jspx_th_FormTag_2.setPageContext(pageContext);
    _jspx_th_FormTag_2.setParent(null);
    _jspx_th_FormTag_2.setAction("/netview/AutoPartitionWizard");

    int _jspx_eval_FormTag_2 = _jspx_th_FormTag_2.doStartTag();
    // When doStartTag returns SKIP_BODY, none of the page body is written, but doEndTag below
    // still runs and closes the form.
    if (_jspx_eval_FormTag_2 != Tag.SKIP_BODY)
    {
      do
      {
        out.write("\n");
        out.write("<body style=\"padding: 0px; margin: 0px;\">\n");
        // The hidden step and mode fields are posted with every button action. Their parent is
        // this form tag, so they bind to the form's bean properties.
        if (writeHiddenStep(_jspx_th_FormTag_2, pageContext)) return true;
        out.write("\n");
        if (writeHiddenMode(_jspx_th_FormTag_2, pageContext)) return true;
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
        out.write("<td align=\"right\">Select Pre-defined Auto-Partitions");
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
        out.write("<td colspan=\"3\" class=\"separator\">Select Pre-defined Auto-Partitions");
        out.write("</td>\n\t\t");
        out.write("</tr>\t\t\t\t\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td colspan=\"3\">");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\">");
        out.write("</td>\n\t\t");
        out.write("</tr>        \n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td colspan=\"3\">Please select a NETCOOL/Precision domain and a set of partitions to create. If you would like the wizard to detect what sorts of partitions you may find useful, based on your network composition, then press the ");
        out.write("<b>Go");
        out.write("</b> button. You can always override the selection if you wish.");
        out.write("</td>\n\t\t");
        out.write("</tr>\n        ");
        out.write("<tr>\n\t\t\t");
        out.write("<td>");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"16\">");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td align=\"right\" width=\"45%\"nowrap>Domain:");
        out.write("</td>\n\t\t\t");
        out.write("<td width=\"1%\">&nbsp;");
        out.write("</td>\n\t\t\t");
        out.write("<td width=\"54%\">\n\t\t\t\t");
        // The domain select sits in the right-hand cell of a three-column row. Its empty first
        // option is what makes valid() refuse next and repopulate.
        if (writeDomainSelect(_jspx_th_FormTag_2, pageContext)) return true;
        out.write("\n\t\t\t");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td colspan=\"3\">");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\">");
        out.write("</td>\n\t\t");
        out.write("</tr>        \n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td align=\"right\" valign=\"top\" nowrap>Select Partitions:");
        out.write("</td>\n\t\t\t");
        out.write("<td>&nbsp;");
        out.write("</td>\n\t\t\t");
        out.write("<td valign=\"top\">\n\t\t\t\t");
        if (writePartitionSelect(_jspx_th_FormTag_2, pageContext)) return true;
        out.write("\n\t\t\t");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td colspan=\"3\">");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\">");
        out.write("</td>\n\t\t");
        out.write("</tr>        \n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td align=\"right\" valign=\"top\" nowrap>Auto-Select Partitions:");
        out.write("</td>\n\t\t\t");
        out.write("<td>&nbsp;");
        out.write("</td>\n\t\t\t");
        out.write("<td align=\"left\" valign=\"top\">\n      \t\t\t");
        // The Go image calls repopulate(), which posts with action=repopulate only after a domain
        // has been chosen.
        out.write("<img name=\"autoSelect\" src=\"../images/button_go.png\" border=\"0\"\n                    alt=\"Auto-select partition types\" onClick=\"repopulate();\"\n      \t\t\t    onMouseOver=\"SwapImage('autoSelect','../images/button_go_over.png');\" \n      \t\t\t    onMouseDown=\"SwapImage('autoSelect','../images/button_go_click.png');\" \n      \t\t\t    onMouseOut=\"SwapImage('autoSelect','../images/button_go.png');\"\n      \t\t\t    onMouseUp=\"SwapImage('autoSelect','../images/button_go_over.png');\">\n\t\t\t");
        out.write("</td>\n\t\t");
        out.write("</tr>\n\t\t");
        out.write("<tr>\n\t\t\t");
        out.write("<td colspan=\"3\">");
        out.write("<img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"64\">");
        out.write("</td>\n\t\t");
        out.write("</tr>        \n\n      ");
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
        // Next validates the domain before posting. Back, a few lines above, posts with no check.
        out.write("<img name=\"next\" src=\"../images/button_next.png\" border=\"0\"\n         \t\t\t\t\t\tonclick=\"nextButton();\" \n        \t\t\t\t\t\tonMouseOver=\"SwapImage('next','../images/button_next_over.png');\" \n        \t\t\t\t\t\tonMouseDown=\"SwapImage('next','../images/button_next_click.png');\" \n        \t\t\t\t\t\tonMouseOut=\"SwapImage('next','../images/button_next.png');\"\n        \t\t\t\t\t\tonMouseUp=\"SwapImage('next','../images/button_next_over.png');\">");
        out.write("</td>\n      \t\t\t\t\t");
        out.write("<td align=\"right\">\n      \t\t\t\t\t\t");
        // On this step the finish button is only a disabled image with no click handler, so next
        // is the only way forward.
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
        // Any other result than EVAL_BODY_AGAIN ends the loop, so the body is not written twice by
        // accident.
        int evalDoAfterBody = _jspx_th_FormTag_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    }
    // A skip-page result is passed up to _jspService, which returns without writing the closing
    // html tag.
    if (_jspx_th_FormTag_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
      formTagPool.reuse(_jspx_th_FormTag_2);
    return false;
  }


  /**
   * Writes a hidden input bound to the form bean's step property. Taking the form tag as parent
   * lets the hidden tag find the enclosing form's bean.
   */
  private boolean writeHiddenStep(Tag _jspx_th_FormTag_2, javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {

    pageContext.getOut();


    // HiddenTag

    org.apache.struts.taglib.html.HiddenTag _jspx_th_HiddenTag_3 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = classForName("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
    _jspx_th_HiddenTag_3.setPageContext(pageContext);
    _jspx_th_HiddenTag_3.setParent(_jspx_th_FormTag_2);
    _jspx_th_HiddenTag_3.setProperty("step");

    _jspx_th_HiddenTag_3.doStartTag();
    if (_jspx_th_HiddenTag_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
      hiddenTagPool.reuse(_jspx_th_HiddenTag_3);
    return false;
  }


  /**
   * Same as writeHiddenStep, but for the mode property. Both draw on hiddenTagPool, one after the
   * other.
   */
  private boolean writeHiddenMode(Tag _jspx_th_FormTag_2, javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {

    pageContext.getOut();


    // HiddenTag

    org.apache.struts.taglib.html.HiddenTag _jspx_th_HiddenTag_4 = (org.apache.struts.taglib.html.HiddenTag) hiddenTagPool.get(hiddenTagClass == null ? (hiddenTagClass = classForName("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
    _jspx_th_HiddenTag_4.setPageContext(pageContext);
    _jspx_th_HiddenTag_4.setParent(_jspx_th_FormTag_2);
    _jspx_th_HiddenTag_4.setProperty("mode");

    _jspx_th_HiddenTag_4.doStartTag();
    if (_jspx_th_HiddenTag_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
      hiddenTagPool.reuse(_jspx_th_HiddenTag_4);
    return false;
  }


  /**
   * Writes the single-choice select bound to the domain property, with an empty option followed by
   * one option for each entry of domainList. If doStartTag asks for a buffered body rather than
   * EVAL_BODY_INCLUDE, a body buffer is pushed so the select tag collects its options' output, and
   * the buffer is popped after the loop.
   */
  private boolean writeDomainSelect(Tag _jspx_th_FormTag_2, javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {

    JspWriter out = pageContext.getOut();


    // SelectTag

    org.apache.struts.taglib.html.SelectTag _jspx_th_SelectTag_5 = (org.apache.struts.taglib.html.SelectTag) selectTagPool.get(selectTagClass == null ? (selectTagClass = classForName("org.apache.struts.taglib.html.SelectTag")) : selectTagClass);
    _jspx_th_SelectTag_5.setPageContext(pageContext);
    _jspx_th_SelectTag_5.setParent(_jspx_th_FormTag_2);
    _jspx_th_SelectTag_5.setProperty("domain");

    int _jspx_eval_SelectTag_5 = _jspx_th_SelectTag_5.doStartTag();
    if (_jspx_eval_SelectTag_5 != Tag.SKIP_BODY)
    {
      if (_jspx_eval_SelectTag_5 != Tag.EVAL_BODY_INCLUDE)
      {
        // From here on, out is the pushed body buffer, so the newlines and options below are
        // written into the select's body and not straight to the page.
        out = pageContext.pushBody();
        _jspx_th_SelectTag_5.setBodyContent((BodyContent) out);
        _jspx_th_SelectTag_5.doInitBody();
      }
      do
      {
        out.write("\n\t\t\t\t\t");
        if (writeEmptyOption(_jspx_th_SelectTag_5, pageContext)) return true;
        out.write("\n\t\t\t\t\t");
        if (writeDomainOptions(_jspx_th_SelectTag_5, pageContext)) return true;
        out.write("\n\t\t\t\t");
        int evalDoAfterBody = _jspx_th_SelectTag_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
      // Pops only in the same case that pushed, which keeps the page context's writer stack
      // balanced for the markup written after the select.
      if (_jspx_eval_SelectTag_5 != Tag.EVAL_BODY_INCLUDE) pageContext.popBody();
    }
    if (_jspx_th_SelectTag_5.doEndTag() == Tag.SKIP_PAGE)
      return true;
      selectTagPool.reuse(_jspx_th_SelectTag_5);
    return false;
  }


  /**
   * Writes an option whose value is the empty string and which has no text. When this option stays
   * selected, the script's check on an empty domain value fails and posting stops.
   */
  private boolean writeEmptyOption(Tag _jspx_th_SelectTag_5, javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {

    pageContext.getOut();


    // OptionTag

    org.apache.struts.taglib.html.OptionTag _jspx_th_OptionTag_6 = (org.apache.struts.taglib.html.OptionTag) optionTagPool.get(optionTagClass == null ? (optionTagClass = classForName("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
    _jspx_th_OptionTag_6.setPageContext(pageContext);
    _jspx_th_OptionTag_6.setParent(_jspx_th_SelectTag_5);
    _jspx_th_OptionTag_6.setValue("");

    _jspx_th_OptionTag_6.doStartTag();
    if (_jspx_th_OptionTag_6.doEndTag() == Tag.SKIP_PAGE)
      return true;
      optionTagPool.reuse(_jspx_th_OptionTag_6);
    return false;
  }


  /**
   * Writes one option for each element of domainList's list property, using each element's domain
   * property as both the option's text and its value. For example, an element whose domain is
   * NORTH gives an option with value NORTH that shows NORTH.
   */
  private boolean writeDomainOptions(Tag _jspx_th_SelectTag_5, javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {

    pageContext.getOut();


    // OptionsCollectionTag

    org.apache.struts.taglib.html.OptionsCollectionTag _jspx_th_OptionsCollectionTag_7 = (org.apache.struts.taglib.html.OptionsCollectionTag) optionsCollectionTagPool.get(optionsCollectionTagClass == null ? (optionsCollectionTagClass = classForName("org.apache.struts.taglib.html.OptionsCollectionTag")) : optionsCollectionTagClass);
    _jspx_th_OptionsCollectionTag_7.setPageContext(pageContext);
    _jspx_th_OptionsCollectionTag_7.setParent(_jspx_th_SelectTag_5);
    // Refers to the request-scoped bean that _jspService made sure exists. If that bean's list is
    // empty, no domain options are written and only the empty option remains.
    _jspx_th_OptionsCollectionTag_7.setName("domainList");
    _jspx_th_OptionsCollectionTag_7.setProperty("list");
    _jspx_th_OptionsCollectionTag_7.setLabel("domain");
    _jspx_th_OptionsCollectionTag_7.setValue("domain");

    _jspx_th_OptionsCollectionTag_7.doStartTag();
    if (_jspx_th_OptionsCollectionTag_7.doEndTag() == Tag.SKIP_PAGE)
      return true;
      optionsCollectionTagPool.reuse(_jspx_th_OptionsCollectionTag_7);
    return false;
  }


  /**
   * Writes a ten-row select that allows several choices and is bound to selectedPartitionTypes,
   * with a tooltip on how to pick several entries. It uses the same buffered-body handling as
   * writeDomainSelect, with the partition options as its only body content.
   */
  private boolean writePartitionSelect(Tag _jspx_th_FormTag_2, javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {

    JspWriter out = pageContext.getOut();


    // SelectTag

    org.apache.struts.taglib.html.SelectTag _jspx_th_SelectTag_8 = (org.apache.struts.taglib.html.SelectTag) multipleSelectTagPool.get(selectTagClass == null ? (selectTagClass = classForName("org.apache.struts.taglib.html.SelectTag")) : selectTagClass);
    _jspx_th_SelectTag_8.setPageContext(pageContext);
    _jspx_th_SelectTag_8.setParent(_jspx_th_FormTag_2);
    _jspx_th_SelectTag_8.setProperty("selectedPartitionTypes");
    _jspx_th_SelectTag_8.setSize("10");
    _jspx_th_SelectTag_8.setMultiple("true");
    _jspx_th_SelectTag_8.setTitle("<Ctrl>+Click for multiple selection");

    int _jspx_eval_SelectTag_8 = _jspx_th_SelectTag_8.doStartTag();
    if (_jspx_eval_SelectTag_8 != Tag.SKIP_BODY)
    {
      if (_jspx_eval_SelectTag_8 != Tag.EVAL_BODY_INCLUDE)
      {
        out = pageContext.pushBody();
        _jspx_th_SelectTag_8.setBodyContent((BodyContent) out);
        _jspx_th_SelectTag_8.doInitBody();
      }
      do
      {
        out.write("\n\t\t\t\t\t");
        if (writePartitionOptions(_jspx_th_SelectTag_8, pageContext)) return true;
        out.write("\n\t\t\t\t");
        int evalDoAfterBody = _jspx_th_SelectTag_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
      if (_jspx_eval_SelectTag_8 != Tag.EVAL_BODY_INCLUDE) pageContext.popBody();
    }
    if (_jspx_th_SelectTag_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
      multipleSelectTagPool.reuse(_jspx_th_SelectTag_8);
    return false;
  }


  /**
   * Writes one option for each element of autoPartitionList's list property, with the element's
   * label property as the visible text and its value property as the submitted value.
   */
  private boolean writePartitionOptions(Tag _jspx_th_SelectTag_8, javax.servlet.jsp.PageContext pageContext)
    throws Throwable
  {

    pageContext.getOut();


    // OptionsCollectionTag

    org.apache.struts.taglib.html.OptionsCollectionTag _jspx_th_OptionsCollectionTag_9 = (org.apache.struts.taglib.html.OptionsCollectionTag) optionsCollectionTagPool.get(optionsCollectionTagClass == null ? (optionsCollectionTagClass = classForName("org.apache.struts.taglib.html.OptionsCollectionTag")) : optionsCollectionTagClass);
    _jspx_th_OptionsCollectionTag_9.setPageContext(pageContext);
    _jspx_th_OptionsCollectionTag_9.setParent(_jspx_th_SelectTag_8);
    _jspx_th_OptionsCollectionTag_9.setName("autoPartitionList");
    _jspx_th_OptionsCollectionTag_9.setProperty("list");
    _jspx_th_OptionsCollectionTag_9.setLabel("label");
    _jspx_th_OptionsCollectionTag_9.setValue("value");

    _jspx_th_OptionsCollectionTag_9.doStartTag();
    if (_jspx_th_OptionsCollectionTag_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
      optionsCollectionTagPool.reuse(_jspx_th_OptionsCollectionTag_9);
    return false;
  }

 
  /**
   * Class-wide vector returned by getIncludes.
   */
  private static Vector includes;

  /**
   * Each pool is sized at five handlers. hiddenTagPool serves both hidden fields, and
   * optionsCollectionTagPool serves both option lists, one after the other within a request.
   */
  private TagHandlerPool baseTagPool = new TagHandlerPool(5);
  private TagHandlerPool formTagPool = new TagHandlerPool(5);
  private TagHandlerPool hiddenTagPool = new TagHandlerPool(5);
  private TagHandlerPool selectTagPool = new TagHandlerPool(5);
  private TagHandlerPool optionTagPool = new TagHandlerPool(5);
  private TagHandlerPool optionsCollectionTagPool = new TagHandlerPool(5);
  private TagHandlerPool multipleSelectTagPool = new TagHandlerPool(5);

  // Tag handler classes, resolved lazily by name
  static Class baseTagClass;
  static Class formTagClass;
  static Class hiddenTagClass;
  /**
   * Shared by selectTagPool and multipleSelectTagPool, since both selects use the same handler
   * class.
   */
  static Class selectTagClass;
  static Class optionTagClass;
  static Class optionsCollectionTagClass;


  /**
   * Resolves a tag handler class by name and turns ClassNotFoundException into
   * NoClassDefFoundError. Being an Error, it passes through the write helpers to the Throwable
   * handler in _jspService.
   */
  static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
  }
}
