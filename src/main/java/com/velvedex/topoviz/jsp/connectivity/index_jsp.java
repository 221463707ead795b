/*
 * Renders an HTML page from a request-scoped ConnectivityInfoSetBean: a table of connectivity rows
 * when the bean's error property is empty, or a paragraph with the error text otherwise.
 * _jspService finds or creates the bean under request attribute "connectivity" and loads the
 * "topoviz" message bundle into request variable topoviz_langset. It then drives Struts and JSTL
 * tag handlers through their start, body, after-body and end calls. Handlers come from pools built
 * in _jspInit, are returned after each use, and are released in _jspDestroy. Each private helper
 * returns true when its tag asked to skip the rest of the page, and its caller then returns at
 * once.
 */
package com.velvedex.topoviz.jsp.connectivity;

import com.velvedex.topoviz.bean.ConnectivityInfoSetBean;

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
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.struts.taglib.logic.EmptyTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

/**
 * JSP page servlet whose tag pools are instance fields shared by every request this instance
 * serves, while all per-request rendering state lives in locals of _jspService and in the page
 * context.
 */
public final class index_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Holds the four tag library descriptor paths, filled once in the static block and returned by
     * getDependants.
     */
    private static Vector _jspx_dependants;

    /**
     * Each pool serves one tag class with one fixed set of attribute names; a handler taken from a
     * pool has all its attributes set again before each use, because the previous user's values
     * may still be on it.
     */
    private TagHandlerPool _jspx_tagPool_fmt_setBundle_var_scope_basename;
    private TagHandlerPool _jspx_tagPool_html_base;
    private TagHandlerPool _jspx_tagPool_logic_empty_property_name;
    private TagHandlerPool _jspx_tagPool_fmt_message_key_bundle;
    private TagHandlerPool _jspx_tagPool_logic_iterate_property_name_id;
    /**
     * Serves all ten bean:write calls, row cells and the error text alike, since every one of them
     * sets just name and property.
     */
    private TagHandlerPool _jspx_tagPool_bean_write_property_name;
    private TagHandlerPool _jspx_tagPool_logic_notEmpty_property_name;

    /**
     * Returns the shared static Vector itself rather than a copy, so a change made through the
     * returned list is seen by every instance of this class.
     */
    public List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Builds all seven pools from this servlet's config; it must run before the first _jspService
     * call, because every tag lookup dereferences one of these fields and a null pool would throw
     * a NullPointerException mid-page.
     */
    public void _jspInit() {
        _jspx_tagPool_fmt_setBundle_var_scope_basename = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_html_base = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_empty_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_fmt_message_key_bundle = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_iterate_property_name_id = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_bean_write_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_logic_notEmpty_property_name = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers held by each of the seven pools built in _jspInit, in the same order
     * in which they were created.
     */
    public void _jspDestroy() {
        _jspx_tagPool_fmt_setBundle_var_scope_basename.release();
        _jspx_tagPool_html_base.release();
        _jspx_tagPool_logic_empty_property_name.release();
        _jspx_tagPool_fmt_message_key_bundle.release();
        _jspx_tagPool_logic_iterate_property_name_id.release();
        _jspx_tagPool_bean_write_property_name.release();
        _jspx_tagPool_logic_notEmpty_property_name.release();
    }

    /**
     * Writes the whole page; rendering stops early without an error whenever a tag's doEndTag
     * returns SKIP_PAGE, and the finally block releases the page context on every path, including
     * those early returns.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        // All locals start as null before the try block so that the catch and finally blocks can
        // tell which setup steps had completed when a failure occurred.
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // Keeps the top-level writer, because out is reassigned to a pushed BodyContent while the
        // iterate tag buffers its body and must be restored if anything fails inside it.
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and UTF-8 charset are set before the page context and writer exist,
            // so they are fixed before any byte of output is produced.
            response.setContentType("text/html; charset=UTF-8");
            // Requests a session (true), an 8192-character output buffer and autoflush (true);
            // output beyond 8192 characters is flushed to the client rather than raising a buffer
            // overflow, and once flushed the catch block can no longer clear it.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


            out.write("\r\n\n\r\n\r\n\r\n\r\n");

    // Looks only in request scope: a bean already stored under "connectivity" is reused, otherwise
    // an empty bean is created and stored so that every later tag naming "connectivity" finds an
    // object.
    ConnectivityInfoSetBean connectivity = null;
    // Locking the request makes the get-then-set pair atomic against any other thread holding the
    // same request object, so at most one bean is stored under that name per request.
    synchronized (request) {
      connectivity = (ConnectivityInfoSetBean) pageContext.getAttribute("connectivity", PageContext.REQUEST_SCOPE);
      if (connectivity == null) {
        connectivity = new ConnectivityInfoSetBean();
        pageContext.setAttribute("connectivity", connectivity, PageContext.REQUEST_SCOPE);
      }
    }

            out.write('\n');


            // Must run before every fmt:message call, because each message tag resolves its bundle
            // through the topoviz_langset variable this step stores in request scope.
            if (_jspx_meth_fmt_setBundle_0(pageContext))
                return;

            out.write("\r\n<html>\r\n\n<head>\n\t");

            // Emits the Struts base element inside head, ahead of the meta, title and style markup
            // that follow.
            if (_jspx_meth_html_base_0(pageContext))
                return;

            out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>IBM Tivoli Netcool</title>\r\n\t<style type=\"text/css\">\r\n\ttd {\r\n\t\tborder-width: 1px;\r\n\t\tborder-style: solid;\r\n\t\tborder-color: lightgrey;\r\n\t}\r\n\ttable{\r\n\t\tfont-family: arial;\r\n\t\tfont-size: 12px;\r\n\t\twidth: 100%;\r\n\t\tborder-style: solid;\r\n\t\tborder-width: 1px;\r\n\t\t\r\n\t}\r\n\tthead{\r\n\t\tbackground: lightgrey;\r\n\t\ttext-align: center;\r\n\t}\t\r\n\t\r\n\t</style>\n</head>\n\r\n");


            // The handler class is loaded once and cached in the static emptyTagClass field; every
            // pooled tag below uses the same null-check-then-load idiom on its own static field.
            EmptyTag _jspx_th_logic_empty_0 = (EmptyTag) _jspx_tagPool_logic_empty_property_name.get(emptyTagClass == null ? (emptyTagClass = loadClass("org.apache.struts.taglib.logic.EmptyTag")) : emptyTagClass);
            _jspx_th_logic_empty_0.setPageContext(pageContext);
            _jspx_th_logic_empty_0.setParent(null);

            // With name and property set, logic:empty tests the bean's error property, so its
            // body, the whole results table, is written only when error is null or empty.
            _jspx_th_logic_empty_0.setName("connectivity");

            _jspx_th_logic_empty_0.setProperty("error");

            int _jspx_eval_logic_empty_0 = _jspx_th_logic_empty_0.doStartTag();
            // SKIP_BODY means error holds a value: the table is left out entirely and only the
            // logic:notEmpty section further down writes anything.
            if (_jspx_eval_logic_empty_0 != Tag.SKIP_BODY) {
                // The body is written again only while doAfterBody returns EVAL_BODY_AGAIN; any
                // other result leaves the loop after the current pass.
                do {
                    // First header row: two cells each spanning three columns label the local and
                    // neighbor sides, matching the three cells per side in every data row.
                    out.write("\r\n<table>\r\n<thead>\r\n\t<tr>\r\n\t\t<td colspan=\"3\">");

                if (_jspx_meth_fmt_message_0(_jspx_th_logic_empty_0, pageContext))
                    return;

                    out.write("</td>\r\n\t\t<td colspan=\"3\">");

                if (_jspx_meth_fmt_message_1(_jspx_th_logic_empty_0, pageContext))
                    return;

                    // Second header row holds six headings, entity name, interface description and
                    // interface type, once for the local side and once for the neighbor side,
                    // which is why the same three keys appear twice.
                    out.write("</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td>");

                if (_jspx_meth_fmt_message_2(_jspx_th_logic_empty_0, pageContext))
                    return;

                    out.write("</td>\r\n\t\t<td>");

                if (_jspx_meth_fmt_message_3(_jspx_th_logic_empty_0, pageContext))
                    return;

                    out.write("</td>\r\n\t\t<td>");

                if (_jspx_meth_fmt_message_4(_jspx_th_logic_empty_0, pageContext))
                    return;

                    out.write("</td>\r\n\t\t<td>");

                if (_jspx_meth_fmt_message_5(_jspx_th_logic_empty_0, pageContext))
                    return;

                    out.write("</td>\r\n\t\t<td>");

                if (_jspx_meth_fmt_message_6(_jspx_th_logic_empty_0, pageContext))
                    return;

                    out.write("</td>\r\n\t\t<td>");

                if (_jspx_meth_fmt_message_7(_jspx_th_logic_empty_0, pageContext))
                    return;

                    out.write("</td>\r\n\t</tr>\r\n</thead>\r\n\n");


                // The iterate handler's parent is the enclosing logic:empty handler, so the table
                // rows exist only inside the branch where error is empty.
                IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_tagPool_logic_iterate_property_name_id.get(iterateTagClass == null ? (iterateTagClass = loadClass("org.apache.struts.taglib.logic.IterateTag")) : iterateTagClass);
                _jspx_th_logic_iterate_0.setPageContext(pageContext);
                _jspx_th_logic_iterate_0.setParent(_jspx_th_logic_empty_0);

                _jspx_th_logic_iterate_0.setName("connectivity");

                // Each element of the bean's results property is exposed under the attribute name
                // "row", which every bean:write in the body names to read its cell value.
                _jspx_th_logic_iterate_0.setId("row");

                _jspx_th_logic_iterate_0.setProperty("results");

                int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
                // SKIP_BODY, for example when results has no elements, leaves the table with only
                // its two header rows.
                if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
                    Object row = null;
                    // When the tag wants its body buffered, out becomes a BodyContent; the helper
                    // methods write into that buffer too, because each reads pageContext.getOut(),
                    // which now returns the pushed body.
                    if (_jspx_eval_logic_iterate_0 != BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out);
                        _jspx_th_logic_iterate_0.doInitBody();
                    }
                    row = pageContext.findAttribute("row");
                    do {
                        // One table row per element, with six cells: local name, local
                        // description, local type, neighbor link, neighbor description, neighbor
                        // type.
                        out.write("\r\n\r\n\t<tr>\r\n\t\t<td>");

                    if (_jspx_meth_bean_write_0(_jspx_th_logic_iterate_0, pageContext))
                        return;

                        out.write("</td>\r\n\t\t<td>");

                    if (_jspx_meth_bean_write_1(_jspx_th_logic_iterate_0, pageContext))
                        return;

                        out.write("</td>\r\n\t\t<td>");

                    if (_jspx_meth_bean_write_2(_jspx_th_logic_iterate_0, pageContext))
                        return;

                        // The type cell shows the type string, a space, then the raw type value in
                        // square brackets, both read from the same row element.
                        out.write(' ');
                        out.write('[');

                    if (_jspx_meth_bean_write_3(_jspx_th_logic_iterate_0, pageContext))
                        return;

                        // The neighbor's entity id is placed in the Connectivity.do query string
                        // and the neighbor's name is the link text, so each row opens that
                        // neighbor's own connectivity page in a new window.
                        out.write("]</td>\r\n\t\t<td><a href=\"/ncp_topoviz/Connectivity.do?mainNodeEntityId=");

                    if (_jspx_meth_bean_write_4(_jspx_th_logic_iterate_0, pageContext))
                        return;

                        out.write("\" target=\"_blank\">\r\n\t\t\t");

                    if (_jspx_meth_bean_write_5(_jspx_th_logic_iterate_0, pageContext))
                        return;

                        out.write("</a>\r\n\t\t</td>\r\n\t\t<td>");

                    if (_jspx_meth_bean_write_6(_jspx_th_logic_iterate_0, pageContext))
                        return;

                        out.write("</td>\r\n\t\t<td>");

                    if (_jspx_meth_bean_write_7(_jspx_th_logic_iterate_0, pageContext))
                        return;

                        out.write(' ');
                        out.write('[');

                    if (_jspx_meth_bean_write_8(_jspx_th_logic_iterate_0, pageContext))
                        return;

                        out.write("]</td>\r\n\t</tr>\r\n\t\r\n");
                        // doAfterBody moves the tag to the next element; any result other than
                        // EVAL_BODY_AGAIN ends the loop after the last row has been written.
                        int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
                        row = pageContext.findAttribute("row");
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    // Pops only under the same condition that pushed at the start, keeping push
                    // and pop paired so out points back at the enclosing page writer before the
                    // table is closed.
                    if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                // A SKIP_PAGE result from the iterate end tag stops the page at this point, with
                // the table left unclosed.
                if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                // The iterate handler goes back to its pool only after its end tag has finished,
                // so a later get can hand it out again with fresh attributes.
                _jspx_tagPool_logic_iterate_property_name_id.reuse(_jspx_th_logic_iterate_0);
                out.write("\r\n</table>\r\n");
                // Ends the logic:empty body after the closing table tag has been written for this
                // pass.
                int evalDoAfterBody = _jspx_th_logic_empty_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // Ends the logic:empty tag whether or not its body ran; only a SKIP_PAGE result stops the
        // page here.
        if (_jspx_th_logic_empty_0.doEndTag() == Tag.SKIP_PAGE)
            return;
        _jspx_tagPool_logic_empty_property_name.reuse(_jspx_th_logic_empty_0);
        out.write("\r\n\r\n");

    // Writes the error paragraph in place of the table when error has a value; a true result means
    // a tag ended the page, so nothing more is written.
    if (_jspx_meth_logic_notEmpty_0(pageContext))
        return;

        // Closes the html element; nothing of the page body is written after the table or error
        // section.
        out.write("\r\n\n</html> \n\n");
        } catch (Throwable t) {
            // SkipPageException is a deliberate stop by a tag and is dropped silently; any other
            // Throwable, including a NoClassDefFoundError from loadClass, goes to the page
            // context's exception handling.
            if (!(t instanceof SkipPageException)) {
                // out may still point at a pushed BodyContent if the failure happened during
                // iteration, so it is reset to the top-level writer before its buffer is cleared.
                out = _jspx_out;
                // Discards output still in the buffer, such as a half-written table, before the
                // exception is handled; a zero buffer size means there is nothing to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // The null check covers failures thrown before getPageContext had returned a page
                // context.
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every path, including SKIP_PAGE returns and handled exceptions, and is
            // skipped only when the factory itself was never obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Loads the message bundle with base name "topoviz" and stores it in request scope as
     * topoviz_langset, where every fmt:message helper below finds it through its bundle
     * expression.
     */
    private boolean _jspx_meth_fmt_setBundle_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  fmt:setBundle
        SetBundleTag _jspx_th_fmt_setBundle_0 = (SetBundleTag) _jspx_tagPool_fmt_setBundle_var_scope_basename.get(setBundleTagClass == null ? (setBundleTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : setBundleTagClass);
        _jspx_th_fmt_setBundle_0.setPageContext(pageContext);
        _jspx_th_fmt_setBundle_0.setParent(null);

        _jspx_th_fmt_setBundle_0.setBasename("topoviz");

        _jspx_th_fmt_setBundle_0.setVar("topoviz_langset");

        _jspx_th_fmt_setBundle_0.setScope("request");

        // The start result is not inspected because setBundle has no body; only doEndTag decides
        // whether the page continues.
        int _jspx_eval_fmt_setBundle_0 = _jspx_th_fmt_setBundle_0.doStartTag();
        if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_setBundle_var_scope_basename.reuse(_jspx_th_fmt_setBundle_0);
        return false;
    }

    /**
     * Runs html:base with no attributes set, so only the page context and a null parent configure
     * it before it writes its element.
     */
    private boolean _jspx_meth_html_base_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  html:base
        BaseTag _jspx_th_html_base_0 = (BaseTag) _jspx_tagPool_html_base.get(baseTagClass == null ? (baseTagClass = loadClass("org.apache.struts.taglib.html.BaseTag")) : baseTagClass);
        _jspx_th_html_base_0.setPageContext(pageContext);
        _jspx_th_html_base_0.setParent(null);

        int _jspx_eval_html_base_0 = _jspx_th_html_base_0.doStartTag();
        if (_jspx_th_html_base_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_html_base.reuse(_jspx_th_html_base_0);
        return false;
    }

    /**
     * Writes the label for the local-side header cell; the parent is the logic:empty handler, and
     * the bundle attribute is an expression string that names the topoviz_langset variable,
     * resolved when the tag runs.
     */
    private boolean _jspx_meth_fmt_message_0(JspTag _jspx_th_logic_empty_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  fmt:message
        MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_0.setPageContext(pageContext);
        _jspx_th_fmt_message_0.setParent((Tag) _jspx_th_logic_empty_0);

        _jspx_th_fmt_message_0.setKey("connectivity.local_node");

        _jspx_th_fmt_message_0.setBundle("${topoviz_langset}");

        int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
        if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    /**
     * Writes the label for the neighbor-side header cell, using the same pool, parent and bundle
     * expression as the local-side label.
     */
    private boolean _jspx_meth_fmt_message_1(JspTag _jspx_th_logic_empty_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  fmt:message
        MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_1.setPageContext(pageContext);
        _jspx_th_fmt_message_1.setParent((Tag) _jspx_th_logic_empty_0);

        _jspx_th_fmt_message_1.setKey("connectivity.neighbor_node");

        _jspx_th_fmt_message_1.setBundle("${topoviz_langset}");

        int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Writes the entity name heading for the local side; the same key is used again by
     * _jspx_meth_fmt_message_5 for the neighbor side.
     */
    private boolean _jspx_meth_fmt_message_2(JspTag _jspx_th_logic_empty_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  fmt:message
        MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_2.setPageContext(pageContext);
        _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_logic_empty_0);

        _jspx_th_fmt_message_2.setKey("connectivity.entity_name");

        _jspx_th_fmt_message_2.setBundle("${topoviz_langset}");

        int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
        if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_2);
        return false;
    }

    /**
     * Writes the interface description heading for the local side; _jspx_meth_fmt_message_6
     * repeats the key for the neighbor side.
     */
    private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_logic_empty_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  fmt:message
        MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_3.setPageContext(pageContext);
        _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_logic_empty_0);

        _jspx_th_fmt_message_3.setKey("connectivity.interface_description");

        _jspx_th_fmt_message_3.setBundle("${topoviz_langset}");

        int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
        if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_3);
        return false;
    }

    /**
     * Writes the interface type heading for the local side, above the cell that shows both the
     * type string and the bracketed type.
     */
    private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_logic_empty_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  fmt:message
        MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_4.setPageContext(pageContext);
        _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_logic_empty_0);

        _jspx_th_fmt_message_4.setKey("connectivity.interface_type");

        _jspx_th_fmt_message_4.setBundle("${topoviz_langset}");

        int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
        if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_4);
        return false;
    }

    /**
     * Writes the entity name heading above the neighbor link column.
     */
    private boolean _jspx_meth_fmt_message_5(JspTag _jspx_th_logic_empty_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  fmt:message
        MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_5.setPageContext(pageContext);
        _jspx_th_fmt_message_5.setParent((Tag) _jspx_th_logic_empty_0);

        _jspx_th_fmt_message_5.setKey("connectivity.entity_name");

        _jspx_th_fmt_message_5.setBundle("${topoviz_langset}");

        int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
        if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_5);
        return false;
    }

    /**
     * Writes the interface description heading for the neighbor side.
     */
    private boolean _jspx_meth_fmt_message_6(JspTag _jspx_th_logic_empty_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  fmt:message
        MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_6.setPageContext(pageContext);
        _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_logic_empty_0);

        _jspx_th_fmt_message_6.setKey("connectivity.interface_description");

        _jspx_th_fmt_message_6.setBundle("${topoviz_langset}");

        int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
        if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_6);
        return false;
    }

    /**
     * Writes the interface type heading for the neighbor side; it is the last of the eight header
     * cells.
     */
    private boolean _jspx_meth_fmt_message_7(JspTag _jspx_th_logic_empty_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  fmt:message
        MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_7.setPageContext(pageContext);
        _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_logic_empty_0);

        _jspx_th_fmt_message_7.setKey("connectivity.interface_type");

        _jspx_th_fmt_message_7.setBundle("${topoviz_langset}");

        int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
        if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_7);
        return false;
    }

    /**
     * Writes the local entity name of the current element; bean:write finds the element by the
     * attribute name "row" rather than through any Java local, and writes to whatever
     * pageContext.getOut() currently returns.
     */
    private boolean _jspx_meth_bean_write_0(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_0.setPageContext(pageContext);
        _jspx_th_bean_write_0.setParent((Tag) _jspx_th_logic_iterate_0);

        _jspx_th_bean_write_0.setName("row");

        _jspx_th_bean_write_0.setProperty("locMainNodeEntityName");

        int _jspx_eval_bean_write_0 = _jspx_th_bean_write_0.doStartTag();
        if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_0);
        return false;
    }

    /**
     * Writes the local interface description of the current row element into the second cell.
     */
    private boolean _jspx_meth_bean_write_1(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_1 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_1.setPageContext(pageContext);
        _jspx_th_bean_write_1.setParent((Tag) _jspx_th_logic_iterate_0);

        _jspx_th_bean_write_1.setName("row");

        _jspx_th_bean_write_1.setProperty("locIfDescr");

        int _jspx_eval_bean_write_1 = _jspx_th_bean_write_1.doStartTag();
        if (_jspx_th_bean_write_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_1);
        return false;
    }

    /**
     * Writes the local interface type string, which is followed by the bracketed raw type from
     * _jspx_meth_bean_write_3.
     */
    private boolean _jspx_meth_bean_write_2(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_2 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_2.setPageContext(pageContext);
        _jspx_th_bean_write_2.setParent((Tag) _jspx_th_logic_iterate_0);

        _jspx_th_bean_write_2.setName("row");

        _jspx_th_bean_write_2.setProperty("locIfTypeString");

        int _jspx_eval_bean_write_2 = _jspx_th_bean_write_2.doStartTag();
        if (_jspx_th_bean_write_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_2);
        return false;
    }

    /**
     * Writes the raw local interface type that appears between the square brackets.
     */
    private boolean _jspx_meth_bean_write_3(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_3 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_3.setPageContext(pageContext);
        _jspx_th_bean_write_3.setParent((Tag) _jspx_th_logic_iterate_0);

        _jspx_th_bean_write_3.setName("row");

        _jspx_th_bean_write_3.setProperty("locIfType");

        int _jspx_eval_bean_write_3 = _jspx_th_bean_write_3.doStartTag();
        if (_jspx_th_bean_write_3.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_3);
        return false;
    }

    /**
     * Writes the neighbor's entity id into the href query string, so the value becomes part of the
     * link target rather than visible text.
     */
    private boolean _jspx_meth_bean_write_4(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_4 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_4.setPageContext(pageContext);
        _jspx_th_bean_write_4.setParent((Tag) _jspx_th_logic_iterate_0);

        _jspx_th_bean_write_4.setName("row");

        _jspx_th_bean_write_4.setProperty("nbrMainNodeEntityId");

        int _jspx_eval_bean_write_4 = _jspx_th_bean_write_4.doStartTag();
        if (_jspx_th_bean_write_4.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_4);
        return false;
    }

    /**
     * Writes the neighbor's entity name as the visible text of the link to that neighbor.
     */
    private boolean _jspx_meth_bean_write_5(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_5 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_5.setPageContext(pageContext);
        _jspx_th_bean_write_5.setParent((Tag) _jspx_th_logic_iterate_0);

        _jspx_th_bean_write_5.setName("row");

        _jspx_th_bean_write_5.setProperty("nbrMainNodeEntityName");

        int _jspx_eval_bean_write_5 = _jspx_th_bean_write_5.doStartTag();
        if (_jspx_th_bean_write_5.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_5);
        return false;
    }

    /**
     * Writes the neighbor's interface description into the fifth cell of the row.
     */
    private boolean _jspx_meth_bean_write_6(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_6 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_6.setPageContext(pageContext);
        _jspx_th_bean_write_6.setParent((Tag) _jspx_th_logic_iterate_0);

        _jspx_th_bean_write_6.setName("row");

        _jspx_th_bean_write_6.setProperty("nbrIfDescr");

        int _jspx_eval_bean_write_6 = _jspx_th_bean_write_6.doStartTag();
        if (_jspx_th_bean_write_6.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_6);
        return false;
    }

    /**
     * Writes the neighbor's interface type string, followed by the bracketed raw type from
     * _jspx_meth_bean_write_8.
     */
    private boolean _jspx_meth_bean_write_7(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_7 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_7.setPageContext(pageContext);
        _jspx_th_bean_write_7.setParent((Tag) _jspx_th_logic_iterate_0);

        _jspx_th_bean_write_7.setName("row");

        _jspx_th_bean_write_7.setProperty("nbrIfTypeString");

        int _jspx_eval_bean_write_7 = _jspx_th_bean_write_7.doStartTag();
        if (_jspx_th_bean_write_7.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_7);
        return false;
    }

    /**
     * Writes the raw neighbor interface type, the last value in each data row.
     */
    private boolean _jspx_meth_bean_write_8(JspTag _jspx_th_logic_iterate_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_8 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_8.setPageContext(pageContext);
        _jspx_th_bean_write_8.setParent((Tag) _jspx_th_logic_iterate_0);

        _jspx_th_bean_write_8.setName("row");

        _jspx_th_bean_write_8.setProperty("nbrIfType");

        int _jspx_eval_bean_write_8 = _jspx_th_bean_write_8.doStartTag();
        if (_jspx_th_bean_write_8.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_8);
        return false;
    }

    /**
     * Mirrors the logic:empty test on the same name and property, so for any one value of error
     * the page writes either the table or this paragraph.
     */
    private boolean _jspx_meth_logic_notEmpty_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  logic:notEmpty
        NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag) _jspx_tagPool_logic_notEmpty_property_name.get(notEmptyTagClass == null ? (notEmptyTagClass = loadClass("org.apache.struts.taglib.logic.NotEmptyTag")) : notEmptyTagClass);
        _jspx_th_logic_notEmpty_0.setPageContext(pageContext);
        _jspx_th_logic_notEmpty_0.setParent(null);

        _jspx_th_logic_notEmpty_0.setName("connectivity");

        _jspx_th_logic_notEmpty_0.setProperty("error");

        int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
        // The body runs only when error has a value and writes a paragraph made of the localized
        // label followed by the error text in bold.
        if (_jspx_eval_logic_notEmpty_0 != Tag.SKIP_BODY) {
            do {
                out.write("\r\n\t<p>\r\n\t\t");
                // A true result from a nested helper ends the page, so this method also returns
                // true and lets _jspService stop.
                if (_jspx_meth_fmt_message_8(_jspx_th_logic_notEmpty_0, pageContext))
                    return true;
                out.write("\r\n\t\t<b>");
                if (_jspx_meth_bean_write_9(_jspx_th_logic_notEmpty_0, pageContext))
                    return true;
                out.write("</b>\r\n\t</p>\r\n");
                // Any result other than EVAL_BODY_AGAIN from doAfterBody leaves the loop after the
                // paragraph has been written.
                int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // The end tag runs whether or not the body was written, and only a SKIP_PAGE result makes
        // this method report true.
        if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_logic_notEmpty_property_name.reuse(_jspx_th_logic_notEmpty_0);
        return false;
    }

    /**
     * Writes the localized error label; its parent is the logic:notEmpty handler instead of
     * logic:empty, and it draws a handler from the same message pool as the header labels.
     */
    private boolean _jspx_meth_fmt_message_8(JspTag _jspx_th_logic_notEmpty_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  fmt:message
        MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jspx_tagPool_fmt_message_key_bundle.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_message_8.setPageContext(pageContext);
        _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_logic_notEmpty_0);

        _jspx_th_fmt_message_8.setKey("connectivity.error");

        _jspx_th_fmt_message_8.setBundle("${topoviz_langset}");

        int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();
        if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_fmt_message_key_bundle.reuse(_jspx_th_fmt_message_8);
        return false;
    }

    /**
     * Writes the bean's error property itself, naming the "connectivity" bean directly since no
     * row element exists outside the iteration.
     */
    private boolean _jspx_meth_bean_write_9(JspTag _jspx_th_logic_notEmpty_0, PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  bean:write
        org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_9 = (org.apache.struts.taglib.bean.WriteTag) _jspx_tagPool_bean_write_property_name.get(writeTagClass == null ? (writeTagClass = loadClass("org.apache.struts.taglib.bean.WriteTag")) : writeTagClass);
        _jspx_th_bean_write_9.setPageContext(pageContext);
        _jspx_th_bean_write_9.setParent((Tag) _jspx_th_logic_notEmpty_0);

        _jspx_th_bean_write_9.setName("connectivity");

        _jspx_th_bean_write_9.setProperty("error");

        int _jspx_eval_bean_write_9 = _jspx_th_bean_write_9.doStartTag();
        if (_jspx_th_bean_write_9.doEndTag() == Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_bean_write_property_name.reuse(_jspx_th_bean_write_9);
        return false;
    }

    /**
     * Static caches of tag handler classes, filled lazily on first use; concurrent first requests
     * may each call loadClass, and each stores the result of Class.forName for the same class
     * name.
     */
    static Class emptyTagClass;

    static Class iterateTagClass;

    static Class setBundleTagClass;

    static Class baseTagClass;

    static Class messageTagClass;

    static Class writeTagClass;

    static Class notEmptyTagClass;

    static {
        // The initial capacity of four matches the four descriptor paths added below.
        _jspx_dependants = new Vector(4);
        _jspx_dependants.add("/WEB-INF/fmt.tld");
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/struts-bean.tld");
        _jspx_dependants.add("/WEB-INF/struts-logic.tld");
    }

    /**
     * Resolves a tag handler class through Class.forName; a ClassNotFoundException is turned into
     * a NoClassDefFoundError, so the lookup expressions inside the pool get calls need no try
     * block, and the error reaches the catch block of _jspService.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
