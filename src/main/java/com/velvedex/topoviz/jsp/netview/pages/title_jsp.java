/*
 * Builds the title bar: a breadcrumb of links to each parent view followed by the current view's
 * name, or a localized "initialising" text when the view has no name, plus a red localized
 * unsaved-changes note when the request attribute "dirty" reads as true. Data comes from two
 * request-scoped beans, "viewForm" and "parentList", each created empty and stored when absent, so
 * the page renders even without them. View names pass through escapeHtml before the finished title
 * is printed unescaped into the cell. The bundle helper must run before either message helper,
 * since both read "${topoviz_langset}" from the request.
 */
package com.velvedex.topoviz.jsp.netview.pages;

import javax.servlet.jsp.PageContext;

/**
 * Title frame content page showing the current view with links to its parent views, and whether it has unsaved
 * changes.
 */
public final class title_jsp extends org.apache.jasper.runtime.HttpJspBase
        implements org.apache.jasper.runtime.JspSourceDependent {

    /**
     * Tag library descriptor paths the page depends on; getDependants returns this shared static
     * list itself.
     */
    private static java.util.Vector _jspx_dependants;

    static {
        _jspx_dependants = new java.util.Vector(3);
        _jspx_dependants.add("/WEB-INF/struts-html.tld");
        _jspx_dependants.add("/WEB-INF/c.tld");
        _jspx_dependants.add("/WEB-INF/fmt.tld");
    }

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    /**
     * Pools created in _jspInit and released in _jspDestroy; both message helpers draw from the
     * single message pool.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_fmt$setBundle_005f0_basename_var_scope_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_html$base_005fhref_nobody;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_th_fmt$message_005f0_key_bundle_nobody;

    public void _jspInit() {
        _jspx_th_fmt$setBundle_005f0_basename_var_scope_nobody = org.apache.jasper.runtime.TagHandlerPool
                .getTagHandlerPool(getServletConfig());
        _jspx_th_html$base_005fhref_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_th_fmt$message_005f0_key_bundle_nobody = org.apache.jasper.runtime.TagHandlerPool
                .getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_th_fmt$setBundle_005f0_basename_var_scope_nobody.release();
        _jspx_th_html$base_005fhref_nobody.release();
        _jspx_th_fmt$message_005f0_key_bundle_nobody.release();
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request,
                            javax.servlet.http.HttpServletResponse response)
            throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;

        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\n\n\n\n\n\n\n");

            com.velvedex.topoviz.bean.NetworkViewBean viewForm = null;
            // Look-up and store happen under the request's monitor, so anyone else synchronizing
            // on the request sees either the existing bean or the one stored here.
            synchronized (request) {
                viewForm = (com.velvedex.topoviz.bean.NetworkViewBean) pageContext
                        .getAttribute("viewForm", PageContext.REQUEST_SCOPE);
                if (viewForm == null) {
                    // A missing bean is replaced by a new one and stored, so viewForm is never
                    // null below.
                    viewForm = new com.velvedex.topoviz.bean.NetworkViewBean();
                    pageContext.setAttribute("viewForm", viewForm, PageContext.REQUEST_SCOPE);
                }
            }
            out.write('\n');

            com.velvedex.precision.common.bean.ListBean parentList = null;
            synchronized (request) {
                parentList = (com.velvedex.precision.common.bean.ListBean) pageContext
                        .getAttribute("parentList", PageContext.REQUEST_SCOPE);
                if (parentList == null) {
                    // Same look-up-or-create step for the parent list, so parentList is never null
                    // below.
                    parentList = new com.velvedex.precision.common.bean.ListBean();
                    pageContext.setAttribute("parentList", parentList, PageContext.REQUEST_SCOPE);
                }
            }
            out.write('\n');
            out.write('\n');
            if (_jspx_meth_fmt$setBundle_005f0(pageContext))
                return;
            out.write('\n');
            out.write('\n');

                        request.setCharacterEncoding("UTF-8");
            
            // Boolean.valueOf yields true only for "true" in any letter case; "yes", "1" or a
            // missing attribute leave dirty false.
            String dirtyStr = (String) request.getAttribute("dirty");
            boolean dirty = false;
            if (dirtyStr != null) {
                dirty = Boolean.valueOf(dirtyStr).booleanValue();
            }
            
            String name = viewForm.getName();
            java.util.Iterator i = parentList.getList().iterator();
            boolean initialising = true;
            
            String title = "";
            
            // A null name keeps initialising true and leaves the parent list unread and title
            // empty.
            if(name != null){
            	initialising = false;
	            java.util.Vector parentNames = new java.util.Vector();
	            java.util.Vector parentIDs = new java.util.Vector();
	            // Names and ids are copied in list order into parallel vectors, so the same index
	            // in both refers to the same parent view.
	            while(i.hasNext()){
	            	com.velvedex.topoviz.bean.NetworkViewBean view = (com.velvedex.topoviz.bean.NetworkViewBean) i.next();
	            	parentNames.add(view.getName());
	            	parentIDs.add(Integer.toString(view.getId()));
	            }
	            
	            // Walks the vectors backwards, so the last parent in the list comes first; a list
	            // [B, A] with current view C yields A > B > C. Each link opens the parent in the
	            // "toolbar" frame through action=view with its numeric id, so only the name needs
	            // escaping.
	            for(int k=parentNames.size(); k>0; k--){
	            	title += "<a href='../ToolBar.do?action=view&id=";
	            	title += (String) parentIDs.elementAt(k-1);
	            	title += "' target='toolbar' style='color: black'>";
	            	title += escapeHtml((String) parentNames.elementAt(k-1));
	            	title += "</a>";
	            	// The separator follows every link, so with parents the current name always
	            	// comes after " > "; with none the title is just the escaped name.
	            	title += " > ";
	            }
	            
	            title += escapeHtml(name);
            }
            
            out.write("\n\n<html>\n<head>\n\t");
            if (_jspx_meth_html$base_005f0(pageContext))
                return;
            out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script src=\"../../scripts/common.js\" language=\"JavaScript\" type=\"text/javascript\"></script>\t\n</head>\n\n<body style=\"padding: 0px;\">\n\n<table width=\"100%\" height=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t<tr class=\"TBLfirstRow\">\n\t\t<td align=\"left\">\n\t\t\t");

			// Shows the "title.initialising" text while no name is known, otherwise prints the
			// prebuilt title as is, relying on the escaping done while building it.
			if(initialising){
			
            out.write("\n\t\t\t\t\t");
            if (_jspx_meth_fmt$message_005f0(pageContext))
                return;
            out.write("\n\t\t\t");

			}else{

            out.print(title);

		}
		
            out.write("\n\t\t</td>\n\t\t<td align=\"right\" style=\"color: red\">\n\t\t\t");

				// The red unsaved note, key "title.unsaved", appears only when dirty is true; the
				// cell is otherwise empty.
				if(dirty){
				
            out.write("\n\t\t\t\t\t");
            if (_jspx_meth_fmt$message_005f1(pageContext))
                return;
            out.write("\n\t\t\t");

				}
				
            out.write("\n\t\t</td>\t\n\t</tr>\n</table>\n\n</body>\n</html>\n");
        } catch (Throwable t) {
            // A SkipPageException is a normal early stop and is swallowed; other errors clear any
            // buffered output and go to the page context's error handling.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null)
                    pageContext.handlePageException(t);
            }
        } finally {
            // Runs on every exit, including early returns after a helper reports SKIP_PAGE.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Escapes the five HTML special characters. Both quote styles are covered, so the result also
     * fits inside a quoted attribute. Null comes back as null; for example, Tom's <lab> becomes
     * Tom&#39;s &lt;lab&gt;.
     */
    private static String escapeHtml(String s) {
        if (s == null)
            return s;
        // Sized to the input; the buffer grows as needed when entities lengthen the text.
        StringBuffer sb = new StringBuffer(s.length());
        for (int j = 0; j < s.length(); j++) {
            char c = s.charAt(j);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Puts the "topoviz" bundle into request scope as "topoviz_langset". Returns true on SKIP_PAGE
     * without giving the handler back; otherwise returns it to the pool and reports false.
     */
    private boolean _jspx_meth_fmt$setBundle_005f0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  fmt:setBundle
        org.apache.taglibs.standard.tag.el.fmt.SetBundleTag _jspx_th_fmt$setBundle_005f0 = (org.apache.taglibs.standard.tag.el.fmt.SetBundleTag) _jspx_th_fmt$setBundle_005f0_basename_var_scope_nobody
                .get(org.apache.taglibs.standard.tag.el.fmt.SetBundleTag.class);
        _jspx_th_fmt$setBundle_005f0.setPageContext(_jspx_page_context);
        _jspx_th_fmt$setBundle_005f0.setParent(null);
        _jspx_th_fmt$setBundle_005f0.setBasename("topoviz");
        _jspx_th_fmt$setBundle_005f0.setVar("topoviz_langset");
        _jspx_th_fmt$setBundle_005f0.setScope("request");
        _jspx_th_fmt$setBundle_005f0.doStartTag();
        if (_jspx_th_fmt$setBundle_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_fmt$setBundle_005f0_basename_var_scope_nobody.reuse(_jspx_th_fmt$setBundle_005f0);
        return false;
    }

    /**
     * Runs the base tag without setting any attribute and returns the handler to its pool unless
     * the page is to be skipped.
     */
    private boolean _jspx_meth_html$base_005f0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  html:base
        org.apache.struts.taglib.html.BaseTag _jspx_th_html$base_005f0 = (org.apache.struts.taglib.html.BaseTag) _jspx_th_html$base_005fhref_nobody
                .get(org.apache.struts.taglib.html.BaseTag.class);
        _jspx_th_html$base_005f0.setPageContext(_jspx_page_context);
        _jspx_th_html$base_005f0.setParent(null);
        _jspx_th_html$base_005f0.doStartTag();
        if (_jspx_th_html$base_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_html$base_005fhref_nobody.reuse(_jspx_th_html$base_005f0);
        return false;
    }

    /**
     * Writes the text for key "title.initialising" from the request-scoped bundle. Like the
     * unsaved-note helper, it gives its handler back to the shared message pool so the next call
     * can reuse it.
     */
    private boolean _jspx_meth_fmt$message_005f0(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt$message_005f0 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_th_fmt$message_005f0_key_bundle_nobody
                .get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
        _jspx_th_fmt$message_005f0.setPageContext(_jspx_page_context);
        _jspx_th_fmt$message_005f0.setParent(null);
        _jspx_th_fmt$message_005f0.setKey("title.initialising");
        _jspx_th_fmt$message_005f0.setBundle("${topoviz_langset}");
        _jspx_th_fmt$message_005f0.doStartTag();
        if (_jspx_th_fmt$message_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_fmt$message_005f0_key_bundle_nobody.reuse(_jspx_th_fmt$message_005f0);
        return false;
    }

    /**
     * Writes the text for key "title.unsaved". On SKIP_PAGE it returns true and leaves the handler
     * out of the pool.
     */
    private boolean _jspx_meth_fmt$message_005f1(PageContext _jspx_page_context)
            throws Throwable {
        _jspx_page_context.getOut();
        //  fmt:message
        org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt$message_005f1 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_th_fmt$message_005f0_key_bundle_nobody
                .get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
        _jspx_th_fmt$message_005f1.setPageContext(_jspx_page_context);
        _jspx_th_fmt$message_005f1.setParent(null);
        _jspx_th_fmt$message_005f1.setKey("title.unsaved");
        _jspx_th_fmt$message_005f1.setBundle("${topoviz_langset}");
        _jspx_th_fmt$message_005f1.doStartTag();
        if (_jspx_th_fmt$message_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_th_fmt$message_005f0_key_bundle_nobody.reuse(_jspx_th_fmt$message_005f1);
        return false;
    }
}
