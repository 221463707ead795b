/*
 * Renders an HTML panel for editing a dynamic subnet view. The panel is a Struts form posting to
 * /netview/EditDynamicSubnetView, holding a domain drop-down, a subnet-class drop-down with the
 * values 0 and 1, a 20-row list previewing the "preview" bean, and a localized summary showing
 * that list's size. _jspService writes the static markup and drives each custom tag through its
 * start, body, after-body and end calls. Helper methods run tags whose bodies contain no
 * scriptlets and return true when a tag ends the page, so every caller returns at once. Tag
 * handlers come from pools created in _jspInit and released in _jspDestroy, and each handler goes
 * back to its pool only after a normal end.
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
import org.apache.struts.taglib.html.OptionTag;
import org.apache.struts.taglib.html.OptionsCollectionTag;
import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.ParamTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * Servlet body of the page. It extends HttpJspBase, which routes requests to _jspService and calls
 * _jspInit and _jspDestroy around the servlet's life. It implements JspSourceDependent so the
 * container can ask, through getDependants, which tag-library descriptors the page was built
 * against.
 */
public final class show_005ftype_005f101_jsp
extends HttpJspBase
implements JspSourceDependent
{
    /**
     * Static list of the five tag-library descriptor paths filled in by the static block at class
     * load. All instances share it.
     */
    private static Vector _jspx_dependants;
    /**
     * Each pool recycles handlers for one tag used with one attribute set. The fmt:message pool
     * below serves all six message tags on the page, the select and option pools serve two tags
     * each, and the c:out pool serves both outputs of a preview row.
     */
    private TagHandlerPool _jspx_tagPool_fmt_setBundle_scope_basename_var;
    private TagHandlerPool _jspx_tagPool_html_base;
    private TagHandlerPool _jspx_tagPool_html_form_action;
    private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
    private TagHandlerPool _jspx_tagPool_html_select_property_onchange;
    private TagHandlerPool _jspx_tagPool_html_optionsCollection_value_property_label;
    private TagHandlerPool _jspx_tagPool_html_option_value;
    private TagHandlerPool _jspx_tagPool_logic_iterate_name_id;
    private TagHandlerPool _jspx_tagPool_c_out_value;
    private TagHandlerPool _jspx_tagPool_fmt_param;
    
    /**
     * Returns the shared static Vector itself rather than a copy, so a caller that changes it
     * changes the list for every instance.
     */
    public List getDependants() {
	return	_jspx_dependants;
    }
    
    /**
     * Must run before any request, because _jspService and the helpers call get and reuse on these
     * fields and would fail with a NullPointerException on a null pool. Every pool is built from
     * the same servlet configuration.
     */
    public void _jspInit() {
	_jspx_tagPool_fmt_setBundle_scope_basename_var = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_tagPool_html_base = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_tagPool_html_form_action = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_tagPool_fmt_message_key_bundle = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_tagPool_html_select_property_onchange = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_tagPool_html_optionsCollection_value_property_label = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_tagPool_html_option_value = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_tagPool_logic_iterate_name_id = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool( getServletConfig() );
	_jspx_tagPool_fmt_param = TagHandlerPool.getTagHandlerPool( getServletConfig() );
    }
    
    /**
     * Releases the handlers each pool still holds. No request may use the pools after this, since
     * they are not rebuilt until _jspInit runs again.
     */
    public void _jspDestroy() {
	_jspx_tagPool_fmt_setBundle_scope_basename_var.release();
	_jspx_tagPool_html_base.release();
	_jspx_tagPool_html_form_action.release();
	_jspx_tagPool_fmt_message_key_bundle.release();
	_jspx_tagPool_html_select_property_onchange.release();
	_jspx_tagPool_html_optionsCollection_value_property_label.release();
	_jspx_tagPool_html_option_value.release();
	_jspx_tagPool_logic_iterate_name_id.release();
	_jspx_tagPool_c_out_value.release();
	_jspx_tagPool_fmt_param.release();
    }
    
    /**
     * Writes the whole page in document order, interleaving literal markup with tag calls. A
     * helper returning true, or an inline doEndTag returning SKIP_PAGE, makes this method return
     * without writing the remaining markup. The finally block still releases the page context on
     * those paths.
     */
    public void _jspService(HttpServletRequest  request, HttpServletResponse  response)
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
	    // The content type is set before the page context is created so the writer obtained from
	    // it encodes UTF-8, matching the meta tag written into the head.
	    _jspxFactory = JspFactory.getDefaultFactory();
	    response.setContentType("text/html; charset=UTF-8");
	    // Arguments are no error page URL, a session required, an 8192-character buffer and
	    // auto-flush on. Because of the buffer, output up to that size can still be discarded in
	    // the catch block if a later step fails.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
	    null, true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    // Because the page context was created with a session required, this returns an existing
	    // or newly created session rather than null.
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    // Keeps the outermost writer. The variable out is reassigned to BodyContent buffers while
	    // tag bodies run, and the catch block needs the real response writer to clear its buffer.
	    _jspx_out = out;
	    
	    out.write("\n\n\n\n\n\n\n");
	    
        // Must run before every fmt:message, because each of them resolves its bundle from
        // "${topoviz_langset}", the variable this tag stores in request scope.
        if ( _jspx_meth_fmt_setBundle_0(pageContext) )
          return;
        out.write("\n\n<html>\n<head>\n\t");
        // Writes the Struts base element inside the head, ahead of the relative script, stylesheet
        // and image references written below.
        if ( _jspx_meth_html_base_0(pageContext) )
          return;
        // The script relies on the enclosing frameset: submitForm disables generalTabDiv in the
        // frame named tab before submitting the first form, switchTab adds switch=true to the
        // action's query before submitting, and onLoad calls frameSaved on the buttons frame and
        // resetFilterTab on the parent.
        out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title></title>\n\t<script language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n \t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script language=\"JavaScript\" type=\"text/javascript\" charset=\"UTF-8\">\n\n\t// Allows other frame to submit this form.\n\tfunction submitForm()\n\t{\n\t\t// Disable general tab before form submit.\r\n\t\tparent.tab.document.getElementById(\"generalTabDiv\").disabled=true;\t\r\n\t\t\r\n\t\tdocument.forms[0].submit();\n\t}\n\n\t// Submits form data and switches tab.\n\tfunction switchTab()\n\t{\n\t\tdocument.forms[0].action += \"?switch=true\";\n\t\tsubmitForm();\n\t}\r\n\t\r\n\tfunction onLoad()\r\n\t{\r\n\t\tparent.buttons.frameSaved();\r\n\t\t// Reset filter tab.\r\n\t\tparent.resetFilterTab();\r\n\t}\n\n\t</script>\n</head>\n\n");
        //  html:form
        org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = (org.apache.struts.taglib.html.FormTag) _jspx_tagPool_html_form_action.get(FormTag.class);
        // The form is a top-level tag, so it has no parent. Every tag nested in its body receives
        // it as parent, so the select and option tags can find the form's bean.
        _jspx_th_html_form_0.setPageContext(pageContext);
        _jspx_th_html_form_0.setParent(null);
        _jspx_th_html_form_0.setAction("/netview/EditDynamicSubnetView");
        int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
        // The form body is written straight to out without a pushed buffer. The do/while repeats
        // it only while doAfterBody returns EVAL_BODY_AGAIN, so it normally runs once.
        if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
          do {
            out.write("\n<body style=\"padding: 0px;\" onLoad=\"onLoad();\">\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" height=\"100%\">\n\t<!-- put panel contents here -->\n\t<tr>\n\t\t<td align=\"center\" valign=\"top\">\n\t\t\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\t\t\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"16\"></td>\n</tr>\n<tr>\n\t<td align=\"right\" width=\"15%\" nowrap>");
            // Every helper shares one contract: true means a tag returned SKIP_PAGE, the handler
            // was not put back in its pool, and the rest of the page must not be written.
            if ( _jspx_meth_fmt_message_0(_jspx_th_html_form_0, pageContext) )
              return;
            out.write("</td>\n\t<td>&nbsp;</td>\n\t<td width=\"70%\">\n\t\t");
            // Domain drop-down bound to the form's domainMgrId. Changing it resubmits the form
            // through submitForm.
            if ( _jspx_meth_html_select_0(_jspx_th_html_form_0, pageContext) )
              return;
            out.write("\n\t</td>\n\t<td width=\"15%\"></td>\n</tr>\n\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>        \n\t\t\t\n<tr>\n\t<td align=\"right\" nowrap>");
            if ( _jspx_meth_fmt_message_1(_jspx_th_html_form_0, pageContext) )
              return;
            out.write("</td>\n\t<td>&nbsp;</td>\n\t<td colspan=\"2\">\n\t\t");
            // Subnet-class drop-down bound to includedSubnets, offering the values 0 and 1.
            if ( _jspx_meth_html_select_1(_jspx_th_html_form_0, pageContext) )
              return;
            out.write("\n\t</td>\n\t<td></td>\n</tr>\n\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>        \n\t\t\t\n<tr>\n\t<td align=\"right\" valign=\"top\" nowrap>");
            if ( _jspx_meth_fmt_message_4(_jspx_th_html_form_0, pageContext) )
              return;
            out.write("</td>\n\t<td>&nbsp;</td>\n\t<td colspan=\"2\">\n\t\t<select size=\"20\" style=\"width:500px\">\n\t\t\t");
            //  logic:iterate
            org.apache.struts.taglib.logic.IterateTag _jspx_th_logic_iterate_0 = (org.apache.struts.taglib.logic.IterateTag) _jspx_tagPool_logic_iterate_name_id.get(IterateTag.class);
            // Iterates the bean named "preview" and exposes each element under the scripting name
            // "row" for the body's ${row} expressions.
            _jspx_th_logic_iterate_0.setPageContext(pageContext);
            _jspx_th_logic_iterate_0.setParent(_jspx_th_html_form_0);
            _jspx_th_logic_iterate_0.setName("preview");
            _jspx_th_logic_iterate_0.setId("row");
            int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
            if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
              java.lang.Object row = null;
              // If the tag asks for a buffered body rather than EVAL_BODY_INCLUDE, out is swapped
              // for a pushed BodyContent. The option markup then collects in the tag's buffer
              // instead of going straight to the response.
              if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                _jspx_th_logic_iterate_0.doInitBody();
              }
              // Read before the first pass and again after each doAfterBody so the local always
              // matches the current element. The body itself prints the element through ${row},
              // not through this local.
              row = pageContext.findAttribute("row");
              do {
                out.write("\n\t\t\t\t<option value=\"");
                if ( _jspx_meth_c_out_0(_jspx_th_logic_iterate_0, pageContext) )
                  return;
                out.write('\"');
                out.write('>');
                if ( _jspx_meth_c_out_1(_jspx_th_logic_iterate_0, pageContext) )
                  return;
                out.write("</option>\n\t\t\t");
                int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                row = pageContext.findAttribute("row");
                // Any result other than EVAL_BODY_AGAIN, normally given once the elements run out,
                // ends the loop. An empty list gives SKIP_BODY at start and writes no options.
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              // Must mirror the pushBody above. Without it, out would stay pointed at the tag's
              // buffer and the rest of the page would be written there instead of to the response.
              if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
            }
            if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
              return;
            // The handler goes back to the pool only here, after doEndTag finished normally. On
            // the SKIP_PAGE return above it is not reused.
            _jspx_tagPool_logic_iterate_name_id.reuse(_jspx_th_logic_iterate_0);
            out.write("\n\t\t</select>\n\t</td>\n\t<td></td>\n</tr>\n\n<tr>\n\t<td colspan=\"7\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n</tr>        \n\n<tr>\n\t<td></td>\n\t<td></td>\n\t<td>\r\n\t\t");
            //  fmt:message
            org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_5 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
            // Summary line under the preview list. It is written inline rather than through a
            // helper because its body holds a scriptlet expression that needs the request object.
            _jspx_th_fmt_message_5.setPageContext(pageContext);
            _jspx_th_fmt_message_5.setParent(_jspx_th_html_form_0);
            _jspx_th_fmt_message_5.setKey("dynamic_view.preview_summary");
            // The bundle is given as an expression, so it resolves to the LocalizationContext
            // stored earlier by the setBundle helper.
            _jspx_th_fmt_message_5.setBundle("${topoviz_langset}");
            int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
            if (_jspx_eval_fmt_message_5 != Tag.SKIP_BODY) {
              if (_jspx_eval_fmt_message_5 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_fmt_message_5.setBodyContent((BodyContent) out);
                _jspx_th_fmt_message_5.doInitBody();
              }
              do {
                out.write("\r\n\t\t\t");
                //  fmt:param
                org.apache.taglibs.standard.tag.el.fmt.ParamTag _jspx_th_fmt_param_0 = (org.apache.taglibs.standard.tag.el.fmt.ParamTag) _jspx_tagPool_fmt_param.get(ParamTag.class);
                // The param's parent is the message tag, which is how its body value becomes the
                // message's first substitution argument.
                _jspx_th_fmt_param_0.setPageContext(pageContext);
                _jspx_th_fmt_param_0.setParent(_jspx_th_fmt_message_5);
                int _jspx_eval_fmt_param_0 = _jspx_th_fmt_param_0.doStartTag();
                if (_jspx_eval_fmt_param_0 != Tag.SKIP_BODY) {
                  if (_jspx_eval_fmt_param_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_fmt_param_0.setBodyContent((BodyContent) out);
                    _jspx_th_fmt_param_0.doInitBody();
                  }
                  do {
                    out.write("\r\n\t\t\t\t");
                    // Reads "preview" from request scope only and casts it to List. A missing
                    // attribute throws NullPointerException and a non-List throws
                    // ClassCastException; both reach the catch block. With three rows it prints 3,
                    // which fills the message's placeholder.
                    out.print(((List)request.getAttribute("preview")).size());
                    out.write("\r\n\t\t\t");
                    int evalDoAfterBody = _jspx_th_fmt_param_0.doAfterBody();
                    
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  // Pops the param's buffer before the message's doAfterBody runs, so out again
                  // points at the message's own body.
                  if (_jspx_eval_fmt_param_0 != Tag.EVAL_BODY_INCLUDE)
                    out = pageContext.popBody();
                }
                if (_jspx_th_fmt_param_0.doEndTag() == Tag.SKIP_PAGE)
                  return;
                _jspx_tagPool_fmt_param.reuse(_jspx_th_fmt_param_0);
                out.write("\r\n\t\t");
                // The message body loop, like the param's, repeats only on EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_fmt_message_5.doAfterBody();
                
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              // Restores the writer that was current before the message body was pushed, so the
              // closing table markup goes to the enclosing writer.
              if (_jspx_eval_fmt_message_5 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
            }
            if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE)
              return;
            _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_5);
            out.write("\r\n\t</td>\r\n\t<td></td>\n</tr>\n\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n</table>\n</body>\n");
            // Ends one pass of the form body. The closing table and body markup above were written
            // inside that pass.
            int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
            
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        // The form's end tag writes the closing form element. Only after a normal end is the
        // handler reused and the closing html written.
        if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE)
          return;
        _jspx_tagPool_html_form_action.reuse(_jspx_th_html_form_0);
        out.write("\n</html>\n");
      } catch (Throwable t) {
        // SkipPageException means a tag asked to stop the page, so it is swallowed silently. Any
        // other error restores the outer writer, discards unflushed buffered output and passes the
        // error to handlePageException. pageContext is null only if creating it failed.
        if (!(t instanceof SkipPageException)){
          out = _jspx_out;
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
        }
      } finally {
        // Runs on every path, including the early returns, so the page context is always released
        // once the factory was obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
    
    /**
     * Loads the bundle with basename "topoviz" and stores it as "topoviz_langset" in request
     * scope. The tag has no body, so the start result is not used; only doEndTag decides between
     * true (stop the page) and false.
     */
    private boolean _jspx_meth_fmt_setBundle_0(PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  fmt:setBundle
      org.apache.taglibs.standard.tag.el.fmt.SetBundleTag _jspx_th_fmt_setBundle_0 = (org.apache.taglibs.standard.tag.el.fmt.SetBundleTag) _jspx_tagPool_fmt_setBundle_scope_basename_var.get(SetBundleTag.class);
      _jspx_th_fmt_setBundle_0.setPageContext(_jspx_page_context);
      _jspx_th_fmt_setBundle_0.setParent(null);
      _jspx_th_fmt_setBundle_0.setBasename("topoviz");
      _jspx_th_fmt_setBundle_0.setVar("topoviz_langset");
      _jspx_th_fmt_setBundle_0.setScope("request");
      int _jspx_eval_fmt_setBundle_0 = _jspx_th_fmt_setBundle_0.doStartTag();
      if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_fmt_setBundle_scope_basename_var.reuse(_jspx_th_fmt_setBundle_0);
      return false;
    }
    
    /**
     * Base tag with no attributes and no body. As with every helper, true is returned only on
     * SKIP_PAGE, and the handler is pooled again only on false.
     */
    private boolean _jspx_meth_html_base_0(PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  html:base
      org.apache.struts.taglib.html.BaseTag _jspx_th_html_base_0 = (org.apache.struts.taglib.html.BaseTag) _jspx_tagPool_html_base.get(BaseTag.class);
      _jspx_th_html_base_0.setPageContext(_jspx_page_context);
      _jspx_th_html_base_0.setParent(null);
      int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
      if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
      return false;
    }
    
    /**
     * Label for the domain row, from key netview_props.domain. It writes into whatever writer is
     * current, here the form body's writer.
     */
    private boolean _jspx_meth_fmt_message_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  fmt:message
      org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_0 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
      _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_fmt_message_0.setKey("netview_props.domain");
      _jspx_th_fmt_message_0.setBundle("${topoviz_langset}");
      int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
      if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_0);
      return false;
    }
    
    /**
     * Select bound to domainMgrId. Its body, the generated options, is run between pushBody and
     * popBody when the tag asks for buffering. A true result from the nested options helper is
     * passed straight up, leaving the buffer pushed, since the page is ending anyway.
     */
    private boolean _jspx_meth_html_select_0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  html:select
      org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_0 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property_onchange.get(SelectTag.class);
      _jspx_th_html_select_0.setPageContext(_jspx_page_context);
      _jspx_th_html_select_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_select_0.setProperty("domainMgrId");
      _jspx_th_html_select_0.setOnchange("submitForm();");
      int _jspx_eval_html_select_0 = _jspx_th_html_select_0.doStartTag();
      if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_0.setBodyContent((BodyContent) out);
          _jspx_th_html_select_0.doInitBody();
        }
        do {
          out.write("\n\t\t\t");
          // Nested helpers receive the select as parent so the options tag can find which value is
          // currently selected.
          if ( _jspx_meth_html_optionsCollection_0(_jspx_th_html_select_0, _jspx_page_context) )
            return true;
          out.write('\n');
          out.write('\t');
          out.write('\t');
          int evalDoAfterBody = _jspx_th_html_select_0.doAfterBody();
          
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_html_select_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_html_select_property_onchange.reuse(_jspx_th_html_select_0);
      return false;
    }
    
    /**
     * Builds one option per element of the form bean's domainList, using each element's domain
     * property as label and its domainMgrId property as value. An element with domain "east" and
     * domainMgrId 7 gives an option with value 7 labelled east, marked selected when the form's
     * domainMgrId is 7.
     */
    private boolean _jspx_meth_html_optionsCollection_0(JspTag _jspx_th_html_select_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  html:optionsCollection
      org.apache.struts.taglib.html.OptionsCollectionTag _jspx_th_html_optionsCollection_0 = (org.apache.struts.taglib.html.OptionsCollectionTag) _jspx_tagPool_html_optionsCollection_value_property_label.get(OptionsCollectionTag.class);
      _jspx_th_html_optionsCollection_0.setPageContext(_jspx_page_context);
      _jspx_th_html_optionsCollection_0.setParent((Tag) _jspx_th_html_select_0);
      _jspx_th_html_optionsCollection_0.setProperty("domainList");
      _jspx_th_html_optionsCollection_0.setLabel("domain");
      _jspx_th_html_optionsCollection_0.setValue("domainMgrId");
      int _jspx_eval_html_optionsCollection_0 = _jspx_th_html_optionsCollection_0.doStartTag();
      if (_jspx_th_html_optionsCollection_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_html_optionsCollection_value_property_label.reuse(_jspx_th_html_optionsCollection_0);
      return false;
    }
    
    /**
     * Label for the subnet-class row, from key dynamic_subnet_view.subnet_classes.
     */
    private boolean _jspx_meth_fmt_message_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  fmt:message
      org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_1 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
      _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_1.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_fmt_message_1.setKey("dynamic_subnet_view.subnet_classes");
      _jspx_th_fmt_message_1.setBundle("${topoviz_langset}");
      int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
      if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_1);
      return false;
    }
    
    /**
     * Select bound to includedSubnets with two fixed options, 0 and 1. As with the domain select,
     * choosing an entry resubmits the form through submitForm.
     */
    private boolean _jspx_meth_html_select_1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  html:select
      org.apache.struts.taglib.html.SelectTag _jspx_th_html_select_1 = (org.apache.struts.taglib.html.SelectTag) _jspx_tagPool_html_select_property_onchange.get(SelectTag.class);
      _jspx_th_html_select_1.setPageContext(_jspx_page_context);
      _jspx_th_html_select_1.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_select_1.setProperty("includedSubnets");
      _jspx_th_html_select_1.setOnchange("submitForm();");
      int _jspx_eval_html_select_1 = _jspx_th_html_select_1.doStartTag();
      if (_jspx_eval_html_select_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_html_select_1.setBodyContent((BodyContent) out);
          _jspx_th_html_select_1.doInitBody();
        }
        do {
          out.write("\n\t\t\t");
          // The options are written in order, so 0 appears first in the list and 1 second.
          if ( _jspx_meth_html_option_0(_jspx_th_html_select_1, _jspx_page_context) )
            return true;
          out.write("\n\t\t\t");
          if ( _jspx_meth_html_option_1(_jspx_th_html_select_1, _jspx_page_context) )
            return true;
          out.write('\n');
          out.write('\t');
          out.write('\t');
          int evalDoAfterBody = _jspx_th_html_select_1.doAfterBody();
          
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_select_1 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_html_select_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_html_select_property_onchange.reuse(_jspx_th_html_select_1);
      return false;
    }
    
    /**
     * Option with value "0". The pushed buffer is not kept in a local, but the nested message
     * helper calls getOut on the page context, which returns the top of the body stack. Its text
     * therefore lands in this option's buffer and becomes the option label.
     */
    private boolean _jspx_meth_html_option_0(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  html:option
      org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_0 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
      _jspx_th_html_option_0.setPageContext(_jspx_page_context);
      _jspx_th_html_option_0.setParent((Tag) _jspx_th_html_select_1);
      _jspx_th_html_option_0.setValue("0");
      int _jspx_eval_html_option_0 = _jspx_th_html_option_0.doStartTag();
      if (_jspx_eval_html_option_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_th_html_option_0.setBodyContent((BodyContent) _jspx_page_context.pushBody());
          _jspx_th_html_option_0.doInitBody();
        }
        do {
          if ( _jspx_meth_fmt_message_2(_jspx_th_html_option_0, _jspx_page_context) )
            return true;
          int evalDoAfterBody = _jspx_th_html_option_0.doAfterBody();
          
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Pops the option's buffer so the select body continues writing to its own writer.
        if (_jspx_eval_html_option_0 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_html_option_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_0);
      return false;
    }
    
    /**
     * Label text for option 0, from key subnet_classes.ab, written into the option's buffered
     * body.
     */
    private boolean _jspx_meth_fmt_message_2(JspTag _jspx_th_html_option_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  fmt:message
      org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_2 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
      _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_html_option_0);
      _jspx_th_fmt_message_2.setKey("subnet_classes.ab");
      _jspx_th_fmt_message_2.setBundle("${topoviz_langset}");
      int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
      if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_2);
      return false;
    }
    
    /**
     * Option with value "1". Its label comes from the message helper below through the same
     * pushed-body path as option 0.
     */
    private boolean _jspx_meth_html_option_1(JspTag _jspx_th_html_select_1, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  html:option
      org.apache.struts.taglib.html.OptionTag _jspx_th_html_option_1 = (org.apache.struts.taglib.html.OptionTag) _jspx_tagPool_html_option_value.get(OptionTag.class);
      _jspx_th_html_option_1.setPageContext(_jspx_page_context);
      _jspx_th_html_option_1.setParent((Tag) _jspx_th_html_select_1);
      _jspx_th_html_option_1.setValue("1");
      int _jspx_eval_html_option_1 = _jspx_th_html_option_1.doStartTag();
      if (_jspx_eval_html_option_1 != Tag.SKIP_BODY) {
        if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_th_html_option_1.setBodyContent((BodyContent) _jspx_page_context.pushBody());
          _jspx_th_html_option_1.doInitBody();
        }
        do {
          if ( _jspx_meth_fmt_message_3(_jspx_th_html_option_1, _jspx_page_context) )
            return true;
          int evalDoAfterBody = _jspx_th_html_option_1.doAfterBody();
          
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_html_option_1 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_html_option_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_html_option_value.reuse(_jspx_th_html_option_1);
      return false;
    }
    
    /**
     * Label text for option 1, from key subnet_classes.abc.
     */
    private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_html_option_1, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  fmt:message
      org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_3 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
      _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_html_option_1);
      _jspx_th_fmt_message_3.setKey("subnet_classes.abc");
      _jspx_th_fmt_message_3.setBundle("${topoviz_langset}");
      int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
      if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_3);
      return false;
    }
    
    /**
     * Label for the preview list, from key dynamic_view.preview, aligned to the top of its cell
     * beside the 20-row list.
     */
    private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  fmt:message
      org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_4 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(MessageTag.class);
      _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
      _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_fmt_message_4.setKey("dynamic_view.preview");
      _jspx_th_fmt_message_4.setBundle("${topoviz_langset}");
      int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
      if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_4);
      return false;
    }
    
    /**
     * Prints the current preview element as the option's value attribute. It resolves ${row}
     * against the scoped attribute the iterate tag sets, into the iterate tag's buffer when one is
     * pushed.
     */
    private boolean _jspx_meth_c_out_0(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  c:out
      org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
      _jspx_th_c_out_0.setPageContext(_jspx_page_context);
      _jspx_th_c_out_0.setParent((Tag) _jspx_th_logic_iterate_0);
      _jspx_th_c_out_0.setValue("${row}");
      int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
      if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
      return false;
    }
    
    /**
     * Prints the same element again as the visible option text. It writes right after the closing
     * quote and '>' of the value attribute.
     */
    private boolean _jspx_meth_c_out_1(JspTag _jspx_th_logic_iterate_0, PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
      //  c:out
      org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
      _jspx_th_c_out_1.setPageContext(_jspx_page_context);
      _jspx_th_c_out_1.setParent((Tag) _jspx_th_logic_iterate_0);
      _jspx_th_c_out_1.setValue("${row}");
      int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
      if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
      return false;
    }
    
    static  {
      (_jspx_dependants = new Vector(5)).add("/WEB-INF/c.tld");
      // Runs once at class load, before any request, so getDependants always returns all five
      // descriptor paths. The Vector's initial capacity of 5 matches the five entries.
      _jspx_dependants.add("/WEB-INF/fmt.tld");
      _jspx_dependants.add("/WEB-INF/struts-html.tld");
      _jspx_dependants.add("/WEB-INF/struts-logic.tld");
      _jspx_dependants.add("/WEB-INF/ncw-utils.tld");
    }
}
