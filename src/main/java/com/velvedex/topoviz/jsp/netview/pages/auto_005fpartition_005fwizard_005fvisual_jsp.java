/*
 * Renders one step of a partition wizard as an HTML page: a layout drop-down with four choices, a
 * background text field with a browse popup, a tile checkbox, and help, cancel, back, next and
 * finish buttons. _jspService writes the static markup in document order and calls one private
 * handler per tag. Each handler takes a tag instance from a pool, configures it, runs it, and
 * returns true when the tag says the rest of the page must be skipped. Two request-scoped resource
 * bundles are set first, and every later message lookup reads them through EL, so that order must
 * hold. The pools are built in _jspInit and released in _jspDestroy, and tag classes are loaded on
 * first use and cached in static fields.
 */
package com.velvedex.topoviz.jsp.netview.pages;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * One instance serves all concurrent requests. Per-request state therefore lives only in local
 * variables and in the PageContext passed to each handler. The instance fields hold tag pools that
 * are shared across requests and exist from _jspInit until _jspDestroy.
 */
public final class auto_005fpartition_005fwizard_005fvisual_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * Holds the two tag library descriptor paths added in the static block, and getDependants
     * hands out this same list. The initial capacity of 2 matches those two entries.
     */
    private static java.util.Vector dependants = new java.util.Vector<>(2);

    /**
     * There is one pool per tag handler type. A handler takes an instance with get, configures it,
     * and hands it back with reuse after doEndTag. One pool therefore serves every use of its tag
     * type on the page; messagePool, for example, serves all twenty-four message handlers,
     * handleMessage0 through handleMessage23.
     */
    private org.apache.jasper.runtime.TagHandlerPool setBundlePool;
    private org.apache.jasper.runtime.TagHandlerPool basePool;
    private org.apache.jasper.runtime.TagHandlerPool messagePool;
    private org.apache.jasper.runtime.TagHandlerPool formPool;
    private org.apache.jasper.runtime.TagHandlerPool hiddenPool;
    private org.apache.jasper.runtime.TagHandlerPool selectPool;
    private org.apache.jasper.runtime.TagHandlerPool optionPool;
    private org.apache.jasper.runtime.TagHandlerPool textPool;
    private org.apache.jasper.runtime.TagHandlerPool checkboxPool;


    static {
        // Descriptor for the fmt:setBundle and fmt:message tags used by the bundle and message
        // handlers.
        dependants.add("/WEB-INF/fmt.tld");
        // Descriptor for the Struts html tags: base, form, hidden, select, option, text and
        // checkbox.
        dependants.add("/WEB-INF/struts-html.tld");
    }

    /**
     * Returns the static list itself rather than a copy, so a caller that changed it would change
     * it for every instance of this page.
     */
    public java.util.List getDependants() {
        return dependants;
    }

    /**
     * Runs before any request is served. Every handler dereferences its pool field without a
     * check, so each pool must be assigned here before _jspService can work. A tag type added to
     * the page needs a new pool field, an assignment here and a release in _jspDestroy.
     */
    public void _jspInit() {
        setBundlePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        basePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        messagePool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        formPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        hiddenPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        selectPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        optionPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        textPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        checkboxPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases each of the nine pools when the page is taken out of service, mirroring _jspInit
     * pool for pool. Once this has run, no handler may use the pools again.
     */
    public void _jspDestroy() {
        setBundlePool.release();
        basePool.release();
        messagePool.release();
        formPool.release();
        hiddenPool.release();
        selectPool.release();
        optionPool.release();
        textPool.release();
        checkboxPool.release();
    }

    /**
     * Builds the whole response in document order. Each handler call is followed by a return if
     * the handler reports true, meaning a tag asked to skip the rest of the page. In that case no
     * further markup is written, and the finally block still releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        // These are declared before the try so that the catch and finally blocks can see them.
        // They stay null if setup fails early, which is why both blocks test for null before using
        // them.
        JspFactory factory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        // Keeps a second reference to the page writer, which the catch block falls back on before
        // clearing buffered output.
        JspWriter          jspxOut = null;

        try {
            factory = JspFactory.getDefaultFactory();
            // The content type is set before the page context is created, so the writer obtained
            // from it encodes output as UTF-8. The meta tag written later repeats the same charset
            // for the browser.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments are: no error page URL, a session is required, an 8192 buffer size,
            // and autoflush on. With autoflush, output beyond the 8192 buffer is flushed rather
            // than raising an error. Once a flush has committed the response, the catch block can
            // only discard the part not yet sent.
            pageContext = factory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            // The session is present here because the page context was created with the session
            // flag set to true.
            session = pageContext.getSession();
            // out is the page-level writer. Handlers fetch the current writer again through
            // pageContext.getOut, because that writer differs while a tag body is being buffered.
            out = pageContext.getOut();
            jspxOut = out;

            out.write("\n\n\n\n");
            // Bundle setup has to come first. It stores the general bundle in the request
            // attribute general_langset, which nearly every button caption and tooltip below reads
            // through ${general_langset}.
            if (handleSetBundle0((PageContext) pageContext))
                return;
            out.write('\n');
            // Stores the topoviz bundle in the request attribute topoviz_langset. The page title,
            // headings, field labels and layout option names resolve their keys against it, so
            // moving this call after any of them would leave those lookups without a bundle.
            if (handleSetBundle1((PageContext) pageContext))
                return;
            out.write("\n\n<html>\n<head>\n\t");
            // Emits the base element early in the head. Relative URLs later on the page, such as
            // ../../styles/master.css and ../AutoPartitionWizard.do, then resolve against that
            // base.
            if (handleBase0((PageContext) pageContext))
                return;
            // The meta tag repeats the UTF-8 charset already set on the response.
            out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>");
            // The window title comes from key auto_partition_wizard.title in the topoviz bundle;
            // handleMessage1 looks up the same key again for the banner.
            if (handleMessage0((PageContext) pageContext))
                return;
            // The inline script works as follows. selectResource unescapes its argument and stores
            // it in the first form's background field. PostForm replaces that form's action and
            // submits it, and back, next and finish post to the wizard action with their own
            // action parameter. For example, nextButton submits to
            // ../AutoPartitionWizard.do?action=next and carries step, mode, layout, background and
            // tile with it. Because the script addresses document.forms[0], this form must remain
            // the first form on the page.
            out.write("</title>\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script language=\"JavaScript\" type=\"text/javascript\" src=\"../../scripts/common.js\"></script>\n\t<script language=\"JavaScript\">\n\t<!--\n\n\tfunction selectResource(resource)\n\t{\n\t\tvar decodedString = unescape(resource);\n\t\tdocument.forms[0].background.value = decodedString;\n\t}\n\t\n\tfunction PostForm(url)\n\t{\n\t\tdocument.forms[0].action = url;\n\t\tdocument.forms[0].submit();\n\t}\n\n\tfunction backButton()\n\t{\n\t\tPostForm(\"../AutoPartitionWizard.do?action=back\");\n\t}\n\t\n\tfunction nextButton()\n\t{\n\t\tPostForm(\"../AutoPartitionWizard.do?action=next\");\n\t}\n\t\n\tfunction finishButton()\n\t{\n\t\tPostForm(\"../AutoPartitionWizard.do?action=finish\");\n\t}\n\n\tfunction browseButton()\n\t{\n\t\twindow.open(\"");
            // The context path is printed into the script so the popup URL starts at the
            // application root. The popup opens BrowseResources.do in a window named
            // select_background, sized 560 by 320 pixels. Reusing that window name loads into an
            // already open popup instead of opening a second one.
            out.print(request.getContextPath());
            out.write("/netview/BrowseResources.do\", \n\t\t\t\"select_background\", \"width=560,height=320\").focus();\n\t}\n\n\tfunction HelpClicked()\n\t{\n\t\tvar params = encodeURI(\"?helpFileName=xF1535659477.html&helpAnchorName=xF1601153056\");\n\t\tvar url = \"");
            // The help URL is the context path plus /SelectHelpLocale and a fixed, URI-encoded
            // query that names the help file and anchor for this step. It opens in a new window.
            out.print(request.getContextPath());
            out.write("/SelectHelpLocale\" + params;\n\t\twindow.open(url);\n\t}\n\n\t-->\n\t\n\t</script>\n</head>\n\n");
            // The form handler writes the body and every input of the wizard. It runs last, so
            // both bundle attributes set above already exist when its message tags run.
            if (handleForm0((PageContext) pageContext))
                return;
            // The closing html is written only if no tag inside the form asked to skip the page.
            out.write("\n</html>\n");
        } catch (Throwable t) {
            // A SkipPageException means a tag ended the page on purpose, so it passes silently and
            // buffered output is left alone. Any other throwable goes to the page context's
            // exception handling, including NoClassDefFoundError from loadClass and failures from
            // any handler.
            if (!(t instanceof SkipPageException)){
                out = jspxOut;
                // Discards output that is buffered but not yet sent, so the error handling does
                // not start after a half-written wizard. A buffer size of 0 means nothing is
                // buffered, so the clear is skipped in that case.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // pageContext is null only when getPageContext itself failed, and then nothing
                // further is done with the throwable here.
                if (pageContext != null) pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including the early returns after a skipped page, so the page
            // context is handed back to the factory. factory is null only if obtaining it failed.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }

    /**
     * Sets the general bundle, following the pattern every handler shares. The handler takes a tag
     * from its pool, loading and caching the tag class on first use, then gives the tag the page
     * context and a parent and sets its attributes. It then runs doStartTag and doEndTag and
     * returns true only for SKIP_PAGE. The tag is handed back to the pool only on the false path.
     */
    private boolean handleSetBundle0(PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:setBundle
        org.apache.taglibs.standard.tag.el.fmt.SetBundleTag _jspx_th_fmt_005fsetBundle_005f0 = (org.apache.taglibs.standard.tag.el.fmt.SetBundleTag) setBundlePool.get(setBundleTagClass == null ? (setBundleTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : setBundleTagClass);
        _jspx_th_fmt_005fsetBundle_005f0.setPageContext(pageContext);
        // The parent is null because this tag sits at the top level of the page, outside any other
        // tag.
        _jspx_th_fmt_005fsetBundle_005f0.setParent(null);
        // The basename general names the resource bundle to load; the tag chooses the localized
        // variant from the request's locale settings.
        _jspx_th_fmt_005fsetBundle_005f0.setBasename("general");
        // Setting var with request scope stores the bundle as a named request attribute instead of
        // making it the page default. That is why every message tag later names its bundle
        // explicitly.
        _jspx_th_fmt_005fsetBundle_005f0.setVar("general_langset");
        _jspx_th_fmt_005fsetBundle_005f0.setScope("request");
        // The start result is not checked because this tag is used without a body.
        _jspx_th_fmt_005fsetBundle_005f0.doStartTag();
        // SKIP_PAGE from doEndTag propagates as true up to _jspService, which then stops writing.
        if (_jspx_th_fmt_005fsetBundle_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        // Handing the tag back lets the next setBundle use, in handleSetBundle1, take an instance
        // from the pool instead of creating another.
        setBundlePool.reuse(_jspx_th_fmt_005fsetBundle_005f0);
        return false;
    }

    /**
     * Same steps as handleSetBundle0, but for the topoviz bundle stored under topoviz_langset.
     * That attribute name must match the ${topoviz_langset} expressions in the message handlers.
     */
    private boolean handleSetBundle1(PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:setBundle
        org.apache.taglibs.standard.tag.el.fmt.SetBundleTag _jspx_th_fmt_005fsetBundle_005f1 = (org.apache.taglibs.standard.tag.el.fmt.SetBundleTag) setBundlePool.get(setBundleTagClass == null ? (setBundleTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag")) : setBundleTagClass);
        _jspx_th_fmt_005fsetBundle_005f1.setPageContext(pageContext);
        _jspx_th_fmt_005fsetBundle_005f1.setParent(null);
        // A second bundle is used because keys such as layout.circular and netview_props.tile are
        // looked up here, while button captions are looked up in general.
        _jspx_th_fmt_005fsetBundle_005f1.setBasename("topoviz");
        _jspx_th_fmt_005fsetBundle_005f1.setVar("topoviz_langset");
        _jspx_th_fmt_005fsetBundle_005f1.setScope("request");
        _jspx_th_fmt_005fsetBundle_005f1.doStartTag();
        if (_jspx_th_fmt_005fsetBundle_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        setBundlePool.reuse(_jspx_th_fmt_005fsetBundle_005f1);
        return false;
    }

    /**
     * Writes the base element. No attributes are set, so the tag derives the href from the current
     * request on its own.
     */
    private boolean handleBase0(PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  html:base
        org.apache.struts.taglib.html.BaseTag _jspx_th_html_005fbase_005f0 = (org.apache.struts.taglib.html.BaseTag) basePool.get(baseTagClass == null ? (baseTagClass = loadClass("org.apache.struts.taglib.html.BaseTag")) : baseTagClass);
        _jspx_th_html_005fbase_005f0.setPageContext(pageContext);_jspx_th_html_005fbase_005f0.setParent(null);
        _jspx_th_html_005fbase_005f0.doStartTag();
        if (_jspx_th_html_005fbase_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        basePool.reuse(_jspx_th_html_005fbase_005f0);
        return false;
    }

    /**
     * Looks up the page title in the bundle held by the request attribute topoviz_langset. That
     * attribute must already exist when this tag runs.
     */
    private boolean handleMessage0(PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f0 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f0.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f0.setParent(null);
        _jspx_th_fmt_005fmessage_005f0.setKey("auto_partition_wizard.title");
        // The bundle is passed as an EL expression string, not as a resolved bundle object; this
        // el variant of the tag evaluates the expression itself.
        _jspx_th_fmt_005fmessage_005f0.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f0.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f0);
        return false;
    }

    /**
     * Renders the Struts form that wraps the whole visible page, including the body element. The
     * body markup is written in a loop that repeats only while doAfterBody returns
     * EVAL_BODY_AGAIN. A nested handler that returns true ends the whole page immediately,
     * skipping the rest of the body and this form's doEndTag.
     */
    private boolean handleForm0(PageContext pageContext)
            throws Throwable {

        // The form body is written straight to this writer; unlike handleSelect0, no body
        // buffering is set up here.
        JspWriter out = pageContext.getOut();
        //  html:form
        org.apache.struts.taglib.html.FormTag _jspx_th_html_005fform_005f0 = (org.apache.struts.taglib.html.FormTag) formPool.get(formTagClass == null ? (formTagClass = loadClass("org.apache.struts.taglib.html.FormTag")) : formTagClass);
        _jspx_th_html_005fform_005f0.setPageContext(pageContext);_jspx_th_html_005fform_005f0.setParent(null);
        // Struts resolves this path to the wizard's action mapping and form bean, and the nested
        // fields show that bean's values. The script's PostForm replaces the rendered action
        // before each submit.
        _jspx_th_html_005fform_005f0.setAction("/netview/AutoPartitionWizard");
        int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
        // A SKIP_BODY result would leave only the form's own start and end output, with none of
        // the fields or buttons.
        if (_jspx_eval_html_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
                // The body element is written inside the form, so every input below belongs to
                // this single form, which the script reaches as document.forms[0].
                out.write("\n<body style=\"padding: 0px; margin: 0px;\" >\n");
                // Hidden field for the step property. Like every nested handler it receives the
                // form tag as its parent, and a true result returns at once.
                if (handleHidden0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write('\n');
                // A second hidden field, for the mode property. Both step and mode go back with
                // every submit, whichever button triggered it.
                if (handleHidden1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\n<table width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n  <tr>\n    <td colspan=\"2\" valign=\"top\" height=\"32\">\n      <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" \n          style=\" border: solid; border-width: 0 0 2 0; border-color: #FFF; background-color: #FFF;\">\n      \t<tr>\n      \t\t<td valign=\"middle\" style=\"height: 38px; background-image: url('../../images/wizard_banner_left.png'); background-repeat: repeat-y;\">\n      \t\t\t&nbsp;&nbsp;<b>");
                // The banner title reuses the wizard title key; the right-hand cell that follows
                // shows this step's own title.
                if (handleMessage1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("</b>\n      \t\t</td>\n\t\t\t<td align=\"right\">");
                if (handleMessage2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("</td>\n      \t\t<td align=\"right\" style=\"padding: 0px;\" width=\"21\"><img src=\"../../images/wizard_banner_right.png\"></td>\n      \t</tr>\n      </table>\n    </td>\n  </tr>\n  <tr>\n    <td height=\"100%\" width=\"100%\" valign=\"top\"\n        style=\"padding: 12px; border-style: solid; border-color: #FFF #CCC #CCC #FFF; border-width: 2px 1px 0px 2px;\">\n      <table width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr valign=\"bottom\" height=\"5%\">\n\t\t\t<td colspan=\"4\" class=\"separator\">");
                // The section heading repeats the step title key used in the banner's right-hand
                // cell.
                if (handleMessage3((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("</td>\n\t\t</tr>\t\t\t\t\n        <tr>\n\t\t\t<td><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td colspan=\"4\">");
                // Explanatory text for the step, spanning all four columns of the inner table.
                if (handleMessage4((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("</td>\n\t\t</tr>\n        <tr>\n\t\t\t<td><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"right\" width=\"20%\" nowrap>");
                // Label for the layout drop-down, placed in the 20% right-aligned cell beside the
                // select.
                if (handleMessage5((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("</td>\n\t\t\t<td width=\"1%\">&nbsp;</td>\n\t\t\t<td width=\"79%\" colspan=\"2\">\n\t\t\t\t");
                // handleSelect0 produces the select together with its four options, which it
                // writes into its own buffered body.
                if (handleSelect0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td colspan=\"3\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"8\"></td>\n\t\t</tr>        \n\t\t<tr>\n\t\t\t<td align=\"right\" nowrap>");
                // Label for the background field.
                if (handleMessage10((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("</td>\n\t\t\t<td>&nbsp;</td>\n\t\t\t<td>");
                // The background text field is the input that the script's selectResource fills
                // through document.forms[0].background.
                if (handleText0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("</td>\n\t\t\t<td align=\"left\">\n\t\t\t\t&nbsp;\n\t\t\t\t<input type=\"button\" class=\"dialog_button\"\n\t\t\t\t\tvalue=\"");
                // The browse button takes its caption and tooltip from the general bundle, and
                // clicking it runs browseButton to open the resource popup.
                if (handleMessage11((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\n\t\t\t\t\ttitle=\"");
                if (handleMessage12((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\n\t\t\t\t\tonclick=\"javascript:browseButton();\"/>\n\t\t\t</td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td></td>\n\t\t\t<td></td>\n\t\t\t<td colspan=\"2\">");
                // The checkbox and its label are written back to back with nothing between them,
                // so the label text directly follows the box.
                if (handleCheckbox0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                if (handleMessage13((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("</td>\n\t\t</tr>\n\n\t\t<tr>\n\t\t\t<td colspan=\"4\"><img src=\"../../images/spacer.png\" border=\"0\" width=\"1\" height=\"192\"></td>\n\t\t</tr>        \n\n      </table>\n    </td>\n  </tr>\n      \n  <tr>\n    <td colspan=\"2\">\n      <table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\" \n      \tstyle=\"padding: 2px; background-color: #EEE; border: solid; border-width: 1 0 0 0; border-color: #CCC; height: 32px;\">\n      \t<tr>\n      \t\t<td align=\"left\" valign=\"middle\">\n      \t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n      \t\t\t\t<tr>\n      \t\t\t\t\t<td align=\"left\" >\n\t\t\t\t\t\t\t<input type=\"button\" class=\"dialog_button\"\n\t\t\t\t\t\t\t\tvalue=\"");
                // Help button: caption and tooltip come from the general bundle, and a click runs
                // HelpClicked.
                if (handleMessage14((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\n\t\t\t\t\t\t\t\ttitle=\"");
                if (handleMessage15((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\tonclick=\"javascript:HelpClicked();\"/>\n\t\t\t\t\t\t</td>\n      \t\t\t\t\t<td align=\"left\">\n\t\t\t\t\t\t\t<input type=\"button\" class=\"dialog_button\"\n\t\t\t\t\t\t\t\tvalue=\"");
                // Cancel button caption and tooltip; its onclick calls CloseWindow.
                if (handleMessage16((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\n\t\t\t\t\t\t\t\ttitle=\"");
                if (handleMessage17((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\tonclick=\"javascript:CloseWindow();\"/>\n\t\t\t\t\t\t</td>\n      \t\t\t\t</tr>\t\t\t\t\t\t\t\t\t\n      \t\t\t</table>\n      \t\t</td>\n      \t\t<td align=\"right\" valign=\"middle\">\n      \t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n      \t\t\t\t<tr>\n      \t\t\t\t\t<td align=\"right\">\n\t\t\t\t\t\t\t<input type=\"button\" class=\"dialog_button\"\n\t\t\t\t\t\t\t\tvalue=\"");
                // Back button; backButton posts the form with action=back.
                if (handleMessage18((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\n\t\t\t\t\t\t\t\ttitle=\"");
                if (handleMessage19((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\tonclick=\"javascript:backButton();\"/>\n\t\t\t\t\t\t</td>\n      \t\t\t\t\t<td align=\"right\">&nbsp;\n\t\t\t\t\t\t\t<input type=\"button\" class=\"dialog_button_active\"\n\t\t\t\t\t\t\t\tvalue=\"");
                // Next is the only button styled with dialog_button_active; all the others use
                // dialog_button.
                if (handleMessage20((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\n\t\t\t\t\t\t\t\ttitle=\"");
                if (handleMessage21((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\tonclick=\"javascript:nextButton();\"/>\n\t\t\t\t\t\t</td>\n      \t\t\t\t\t<td align=\"right\">&nbsp;\n\t\t\t\t\t\t\t<input type=\"button\" class=\"dialog_button\"\n\t\t\t\t\t\t\t\tvalue=\"");
                // Finish button; finishButton posts the form with action=finish.
                if (handleMessage22((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\n\t\t\t\t\t\t\t\ttitle=\"");
                if (handleMessage23((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fform_005f0, (PageContext) pageContext))
                    return true;
                out.write("\"\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\tonclick=\"javascript:finishButton();\"/>\n        \t\t\t\t</td>\n      \t\t\t\t</tr>\n      \t\t\t</table>\t\t\n      \t\t</td>\t\t\t\t\n      \t</tr>\n      </table>\n    </td> \n  </tr>    \n</table>\n\n</body>\n");
                // Ends one pass over the body. Any result other than EVAL_BODY_AGAIN, such as
                // SKIP_BODY, leaves the loop after a single rendering.
                int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        // doEndTag writes the form's closing output; a SKIP_PAGE result here also stops the page.
        if (_jspx_th_html_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        formPool.reuse(_jspx_th_html_005fform_005f0);
        return false;
    }

    /**
     * Hidden input bound to the form bean's step property; Struts fills its value from that bean.
     */
    private boolean handleHidden0(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  html:hidden
        org.apache.struts.taglib.html.HiddenTag _jspx_th_html_005fhidden_005f0 = (org.apache.struts.taglib.html.HiddenTag) hiddenPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
        _jspx_th_html_005fhidden_005f0.setPageContext(pageContext);_jspx_th_html_005fhidden_005f0.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_html_005fhidden_005f0.setProperty("step");
        _jspx_th_html_005fhidden_005f0.doStartTag();
        if (_jspx_th_html_005fhidden_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        hiddenPool.reuse(_jspx_th_html_005fhidden_005f0);
        return false;
    }

    /**
     * Same as handleHidden0 but for the mode property; both share hiddenPool and the cached
     * HiddenTag class.
     */
    private boolean handleHidden1(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  html:hidden
        org.apache.struts.taglib.html.HiddenTag _jspx_th_html_005fhidden_005f1 = (org.apache.struts.taglib.html.HiddenTag) hiddenPool.get(hiddenTagClass == null ? (hiddenTagClass = loadClass("org.apache.struts.taglib.html.HiddenTag")) : hiddenTagClass);
        _jspx_th_html_005fhidden_005f1.setPageContext(pageContext);_jspx_th_html_005fhidden_005f1.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_html_005fhidden_005f1.setProperty("mode");
        _jspx_th_html_005fhidden_005f1.doStartTag();
        if (_jspx_th_html_005fhidden_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        hiddenPool.reuse(_jspx_th_html_005fhidden_005f1);
        return false;
    }

    /**
     * Banner title with the same key and bundle as handleMessage0, but with the form tag as parent
     * because it sits inside the form body.
     */
    private boolean handleMessage1(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f1 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f1.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f1.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f1.setKey("auto_partition_wizard.title");
        _jspx_th_fmt_005fmessage_005f1.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f1.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f1);
        return false;
    }

    /**
     * Right-hand banner text, key auto_partition_wizard_visual.title; handleMessage3 looks up the
     * same key for the section heading.
     */
    private boolean handleMessage2(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f2 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f2.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f2.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f2.setKey("auto_partition_wizard_visual.title");
        _jspx_th_fmt_005fmessage_005f2.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f2.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f2);
        return false;
    }

    /**
     * Section heading, the second lookup of auto_partition_wizard_visual.title.
     */
    private boolean handleMessage3(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f3 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f3.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f3.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f3.setKey("auto_partition_wizard_visual.title");
        _jspx_th_fmt_005fmessage_005f3.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f3.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f3);
        return false;
    }

    /**
     * Step description, key auto_partition_wizard_visual.text from the topoviz bundle.
     */
    private boolean handleMessage4(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f4 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f4.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f4.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f4.setKey("auto_partition_wizard_visual.text");
        _jspx_th_fmt_005fmessage_005f4.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f4.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f4);
        return false;
    }

    /**
     * Layout label, key netview_props.layout; the background and tile labels use keys from the
     * same netview_props group.
     */
    private boolean handleMessage5(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f5 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f5.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f5.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f5.setKey("netview_props.layout");
        _jspx_th_fmt_005fmessage_005f5.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f5.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f5);
        return false;
    }

    /**
     * Renders the layout select, bound to the form bean's layout property. If doStartTag asks for
     * buffering, a body writer is pushed and the options are written into it. The writer is popped
     * afterward so out again points at the enclosing writer. The select tag then emits its
     * collected body when doEndTag runs.
     */
    private boolean handleSelect0(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        JspWriter out = pageContext.getOut();
        //  html:select
        org.apache.struts.taglib.html.SelectTag _jspx_th_html_005fselect_005f0 = (org.apache.struts.taglib.html.SelectTag) selectPool.get(selectTagClass == null ? (selectTagClass = loadClass("org.apache.struts.taglib.html.SelectTag")) : selectTagClass);
        _jspx_th_html_005fselect_005f0.setPageContext(pageContext);_jspx_th_html_005fselect_005f0.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_html_005fselect_005f0.setProperty("layout");
        int _jspx_eval_html_005fselect_005f0 = _jspx_th_html_005fselect_005f0.doStartTag();
        // A SKIP_BODY result here would produce a select with no options at all.
        if (_jspx_eval_html_005fselect_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // EVAL_BODY_INCLUDE writes the body straight through; any other result that is not a
            // skip is treated as a request for a buffered body.
            if (_jspx_eval_html_005fselect_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // Reassigning out sends the whitespace written below into the pushed buffer. The
                // option handlers write to the same place, because they fetch the current writer
                // from the page context.
                out = pageContext.pushBody();
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_html_005fselect_005f0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_html_005fselect_005f0).doInitBody();
            }
            // Options are written in a fixed order: hierarchical, symmetric, orthogonal, circular.
            // Struts marks as selected the option whose value matches the select's current value.
            do {
                out.write("\n\t\t\t\t\t");
                if (handleOption0((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fselect_005f0, (PageContext) pageContext))
                    return true;
                out.write("\n\t\t\t\t\t");
                if (handleOption1((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fselect_005f0, (PageContext) pageContext))
                    return true;
                out.write("\n\t\t\t\t\t");
                if (handleOption2((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fselect_005f0, (PageContext) pageContext))
                    return true;
                out.write("\n\t\t\t\t\t");
                if (handleOption3((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005fselect_005f0, (PageContext) pageContext))
                    return true;
                out.write("\n\t\t\t\t");
                int evalDoAfterBody = _jspx_th_html_005fselect_005f0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Pops only when a body was pushed above. Both tests use the same start result, so
            // each push reaching this point is matched by exactly one pop.
            if (_jspx_eval_html_005fselect_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        // The select's closing output, including the collected options, is produced here.
        if (_jspx_th_html_005fselect_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        selectPool.reuse(_jspx_th_html_005fselect_005f0);
        return false;
    }

    /**
     * Option with value hierarchical; its visible label is its body, which handleMessage6 fills.
     * The body is buffered when the tag asks for it, and the tag takes the option text from that
     * buffer.
     */
    private boolean handleOption0(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        JspWriter out = pageContext.getOut();
        //  html:option
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_005foption_005f0 = (org.apache.struts.taglib.html.OptionTag) optionPool.get(optionTagClass == null ? (optionTagClass = loadClass("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
        _jspx_th_html_005foption_005f0.setPageContext(pageContext);_jspx_th_html_005foption_005f0.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_html_005foption_005f0.setValue("hierarchical");
        int _jspx_eval_html_005foption_005f0 = _jspx_th_html_005foption_005f0.doStartTag();
        if (_jspx_eval_html_005foption_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            // Unlike handleSelect0, the pushed writer is not kept in out. handleMessage6 still
            // writes into it because it reads the current writer from the page context.
            if (_jspx_eval_html_005foption_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_html_005foption_005f0).setBodyContent((javax.servlet.jsp.tagext.BodyContent) pageContext.pushBody());
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_html_005foption_005f0).doInitBody();
            }
            // Each pass writes one message lookup; the loop repeats only while doAfterBody returns
            // EVAL_BODY_AGAIN.
            do {
                if (handleMessage6((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005foption_005f0, (PageContext) pageContext))
                    return true;
                int evalDoAfterBody = _jspx_th_html_005foption_005f0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Restores the enclosing writer, so later options and whitespace go back into the
            // select's buffer.
            if (_jspx_eval_html_005foption_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_005foption_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        optionPool.reuse(_jspx_th_html_005foption_005f0);
        return false;
    }

    /**
     * Label text for the hierarchical option, key layout.hierarchical, with the option tag as its
     * parent.
     */
    private boolean handleMessage6(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f6 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f6.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f6.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f6.setKey("layout.hierarchical");
        _jspx_th_fmt_005fmessage_005f6.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f6.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f6);
        return false;
    }

    /**
     * Same steps as handleOption0 for the value symmetric, with handleMessage7 supplying the
     * label.
     */
    private boolean handleOption1(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        JspWriter out = pageContext.getOut();
        //  html:option
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_005foption_005f1 = (org.apache.struts.taglib.html.OptionTag) optionPool.get(optionTagClass == null ? (optionTagClass = loadClass("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
        _jspx_th_html_005foption_005f1.setPageContext(pageContext);_jspx_th_html_005foption_005f1.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_html_005foption_005f1.setValue("symmetric");
        int _jspx_eval_html_005foption_005f1 = _jspx_th_html_005foption_005f1.doStartTag();
        if (_jspx_eval_html_005foption_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_005foption_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_html_005foption_005f1).setBodyContent((javax.servlet.jsp.tagext.BodyContent) pageContext.pushBody());
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_html_005foption_005f1).doInitBody();
            }
            do {
                if (handleMessage7((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005foption_005f1, (PageContext) pageContext))
                    return true;
                int evalDoAfterBody = _jspx_th_html_005foption_005f1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_005foption_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_005foption_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        optionPool.reuse(_jspx_th_html_005foption_005f1);
        return false;
    }

    /**
     * Label for the symmetric option, key layout.symmetric.
     */
    private boolean handleMessage7(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f7 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f7.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f7.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f7.setKey("layout.symmetric");
        _jspx_th_fmt_005fmessage_005f7.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f7.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f7);
        return false;
    }

    /**
     * Option with value orthogonal; handleMessage8 supplies its label.
     */
    private boolean handleOption2(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        JspWriter out = pageContext.getOut();
        //  html:option
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_005foption_005f2 = (org.apache.struts.taglib.html.OptionTag) optionPool.get(optionTagClass == null ? (optionTagClass = loadClass("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
        _jspx_th_html_005foption_005f2.setPageContext(pageContext);_jspx_th_html_005foption_005f2.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_html_005foption_005f2.setValue("orthogonal");
        int _jspx_eval_html_005foption_005f2 = _jspx_th_html_005foption_005f2.doStartTag();
        if (_jspx_eval_html_005foption_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_005foption_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_html_005foption_005f2).setBodyContent((javax.servlet.jsp.tagext.BodyContent) pageContext.pushBody());
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_html_005foption_005f2).doInitBody();
            }
            do {
                if (handleMessage8((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005foption_005f2, (PageContext) pageContext))
                    return true;
                int evalDoAfterBody = _jspx_th_html_005foption_005f2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_005foption_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_005foption_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        optionPool.reuse(_jspx_th_html_005foption_005f2);
        return false;
    }

    /**
     * Label for the orthogonal option, key layout.orthogonal.
     */
    private boolean handleMessage8(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f8 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f8.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f8.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f8.setKey("layout.orthogonal");
        _jspx_th_fmt_005fmessage_005f8.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f8.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f8);
        return false;
    }

    /**
     * The last option, value circular, labelled by handleMessage9. Adding a layout choice means a
     * new option handler called from handleSelect0, plus a matching message handler for its label.
     */
    private boolean handleOption3(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        JspWriter out = pageContext.getOut();
        //  html:option
        org.apache.struts.taglib.html.OptionTag _jspx_th_html_005foption_005f3 = (org.apache.struts.taglib.html.OptionTag) optionPool.get(optionTagClass == null ? (optionTagClass = loadClass("org.apache.struts.taglib.html.OptionTag")) : optionTagClass);
        _jspx_th_html_005foption_005f3.setPageContext(pageContext);_jspx_th_html_005foption_005f3.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_html_005foption_005f3.setValue("circular");
        int _jspx_eval_html_005foption_005f3 = _jspx_th_html_005foption_005f3.doStartTag();
        if (_jspx_eval_html_005foption_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_html_005foption_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_html_005foption_005f3).setBodyContent((javax.servlet.jsp.tagext.BodyContent) pageContext.pushBody());
                ((javax.servlet.jsp.tagext.BodyTag) _jspx_th_html_005foption_005f3).doInitBody();
            }
            do {
                if (handleMessage9((javax.servlet.jsp.tagext.JspTag) _jspx_th_html_005foption_005f3, (PageContext) pageContext))
                    return true;
                int evalDoAfterBody = _jspx_th_html_005foption_005f3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_005foption_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (_jspx_th_html_005foption_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        optionPool.reuse(_jspx_th_html_005foption_005f3);
        return false;
    }

    /**
     * Label for the circular option, key layout.circular.
     */
    private boolean handleMessage9(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f9 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f9.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f9.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f9.setKey("layout.circular");
        _jspx_th_fmt_005fmessage_005f9.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f9.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f9);
        return false;
    }

    /**
     * Label for the background field, key netview_props.background.
     */
    private boolean handleMessage10(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f10 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f10.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f10.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f10.setKey("netview_props.background");
        _jspx_th_fmt_005fmessage_005f10.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f10.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f10);
        return false;
    }

    /**
     * Text input bound to the bean's background property. Its value is what selectResource
     * overwrites when it runs.
     */
    private boolean handleText0(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  html:text
        org.apache.struts.taglib.html.TextTag _jspx_th_html_005ftext_005f0 = (org.apache.struts.taglib.html.TextTag) textPool.get(textTagClass == null ? (textTagClass = loadClass("org.apache.struts.taglib.html.TextTag")) : textTagClass);
        _jspx_th_html_005ftext_005f0.setPageContext(pageContext);_jspx_th_html_005ftext_005f0.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_html_005ftext_005f0.setProperty("background");
        // The size is passed as the string 50 and becomes the field's visible width in characters,
        // not a limit on input length.
        _jspx_th_html_005ftext_005f0.setSize("50");
        _jspx_th_html_005ftext_005f0.doStartTag();
        if (_jspx_th_html_005ftext_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        textPool.reuse(_jspx_th_html_005ftext_005f0);
        return false;
    }

    /**
     * Browse button caption. From here on, most lookups use general_langset rather than
     * topoviz_langset.
     */
    private boolean handleMessage11(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f11 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f11.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f11.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f11.setKey("browsebutton.text");
        _jspx_th_fmt_005fmessage_005f11.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f11.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f11);
        return false;
    }

    /**
     * Browse button tooltip, placed inside the button's double-quoted title attribute.
     */
    private boolean handleMessage12(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f12 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f12.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f12.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f12.setKey("browsebutton.tooltip");
        _jspx_th_fmt_005fmessage_005f12.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f12.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f12);
        return false;
    }

    /**
     * Checkbox bound to the bean's tile property; Struts sets its checked state from that
     * property's current value.
     */
    private boolean handleCheckbox0(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  html:checkbox
        org.apache.struts.taglib.html.CheckboxTag _jspx_th_html_005fcheckbox_005f0 = (org.apache.struts.taglib.html.CheckboxTag) checkboxPool.get(checkboxTagClass == null ? (checkboxTagClass = loadClass("org.apache.struts.taglib.html.CheckboxTag")) : checkboxTagClass);
        _jspx_th_html_005fcheckbox_005f0.setPageContext(pageContext);_jspx_th_html_005fcheckbox_005f0.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_html_005fcheckbox_005f0.setProperty("tile");
        _jspx_th_html_005fcheckbox_005f0.doStartTag();
        if (_jspx_th_html_005fcheckbox_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        checkboxPool.reuse(_jspx_th_html_005fcheckbox_005f0);
        return false;
    }

    /**
     * Text shown right after the checkbox, key netview_props.tile. Among the handlers from
     * handleMessage11 onward, it is the only one that uses the topoviz bundle.
     */
    private boolean handleMessage13(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f13 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f13.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f13.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f13.setKey("netview_props.tile");
        _jspx_th_fmt_005fmessage_005f13.setBundle("${topoviz_langset}");
        _jspx_th_fmt_005fmessage_005f13.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f13);
        return false;
    }

    /**
     * Help button caption, key helpbutton.text.
     */
    private boolean handleMessage14(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f14 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f14.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f14.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f14.setKey("helpbutton.text");
        _jspx_th_fmt_005fmessage_005f14.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f14.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f14);
        return false;
    }

    /**
     * Help button tooltip, key helpbutton.tooltip.
     */
    private boolean handleMessage15(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f15 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f15.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f15.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f15.setKey("helpbutton.tooltip");
        _jspx_th_fmt_005fmessage_005f15.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f15.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f15);
        return false;
    }

    /**
     * Cancel button caption, key cancelbutton.text.
     */
    private boolean handleMessage16(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f16 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f16.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f16.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f16.setKey("cancelbutton.text");
        _jspx_th_fmt_005fmessage_005f16.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f16.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f16);
        return false;
    }

    /**
     * Cancel button tooltip, key cancelbutton.tooltip.
     */
    private boolean handleMessage17(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f17 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f17.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f17.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f17.setKey("cancelbutton.tooltip");
        _jspx_th_fmt_005fmessage_005f17.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f17.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f17);
        return false;
    }

    /**
     * Back button caption, key backbutton.text.
     */
    private boolean handleMessage18(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f18 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f18.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f18.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f18.setKey("backbutton.text");
        _jspx_th_fmt_005fmessage_005f18.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f18.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f18);
        return false;
    }

    /**
     * Back button tooltip, key backbutton.tooltip.
     */
    private boolean handleMessage19(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f19 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f19.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f19.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f19.setKey("backbutton.tooltip");
        _jspx_th_fmt_005fmessage_005f19.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f19.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f19);
        return false;
    }

    /**
     * Next button caption, key nextbutton.text.
     */
    private boolean handleMessage20(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f20 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f20.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f20.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f20.setKey("nextbutton.text");
        _jspx_th_fmt_005fmessage_005f20.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f20.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f20);
        return false;
    }

    /**
     * Next button tooltip, key nextbutton.tooltip.
     */
    private boolean handleMessage21(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f21 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f21.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f21.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f21.setKey("nextbutton.tooltip");
        _jspx_th_fmt_005fmessage_005f21.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f21.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f21);
        return false;
    }

    /**
     * Finish button caption, key finishbutton.text.
     */
    private boolean handleMessage22(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f22 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f22.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f22.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f22.setKey("finishbutton.text");
        _jspx_th_fmt_005fmessage_005f22.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f22.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f22.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f22);
        return false;
    }

    /**
     * Finish button tooltip and the last handler on the page. Like every caption and tooltip
     * handler, its output lands inside a double-quoted attribute written by the surrounding
     * out.write calls.
     */
    private boolean handleMessage23(javax.servlet.jsp.tagext.JspTag parentTag, PageContext pageContext)
            throws Throwable {

        pageContext.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_005fmessage_005f23 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) messagePool.get(messageTagClass == null ? (messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag")) : messageTagClass);
        _jspx_th_fmt_005fmessage_005f23.setPageContext(pageContext);_jspx_th_fmt_005fmessage_005f23.setParent((javax.servlet.jsp.tagext.Tag) parentTag);
        _jspx_th_fmt_005fmessage_005f23.setKey("finishbutton.tooltip");
        _jspx_th_fmt_005fmessage_005f23.setBundle("${general_langset}");
        _jspx_th_fmt_005fmessage_005f23.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f23.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        messagePool.reuse(_jspx_th_fmt_005fmessage_005f23);
        return false;
    }

    /**
     * Loads a tag class by name with Class.forName and rethrows ClassNotFoundException as
     * NoClassDefFoundError. Because that is an Error, it passes through the handlers' throws
     * clauses and reaches the Throwable catch in _jspService. Each caller stores the result in one
     * of the static fields below, so a class is normally loaded only on its first use.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class caches filled on first use by the handlers' conditional expressions. They start as
     * null and, being static, are shared by every instance of this page; after the first lookup
     * the cached class is reused.
     */
    static Class setBundleTagClass;
    static Class baseTagClass;
    static Class messageTagClass;
    static Class formTagClass;
    static Class hiddenTagClass;
    static Class selectTagClass;
    static Class optionTagClass;
    static Class textTagClass;
    static Class checkboxTagClass;

}
