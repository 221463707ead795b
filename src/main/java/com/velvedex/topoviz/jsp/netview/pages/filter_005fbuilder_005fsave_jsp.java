/*
 * Renders a page that passes the SQL of the session's "NetworkViewFilter" filter back to the
 * window that opened it and then closes itself. It makes sure a session-scoped FilterForm exists
 * and reads the XMLFilterBox from the "filterbox" session attribute. It then escapes that filter's
 * SQL for a JavaScript string literal and writes an onLoad function that calls opener.setFilter
 * with the text and then CloseWindow. The single html:base handler pool is created in _jspInit and
 * released in _jspDestroy.
 */
package com.velvedex.topoviz.jsp.netview.pages;

import com.velvedex.precision.filterbuilder.Filter;
import com.velvedex.precision.filterbuilder.FilterForm;
import com.velvedex.precision.filterbuilder.XMLFilterBox;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;

public final class filter_005fbuilder_005fsave_jsp extends HttpJspBase implements JspSourceDependent
{
	
	/**
	 * The tag-library descriptors this page uses, returned by getDependants.
	 */
	private static Vector dependants = new Vector(2);

	static
	{
		dependants.add("/WEB-INF/struts-html.tld");
		dependants.add("/WEB-INF/ncw-utils.tld");
	}

	public List getDependants()
	{
		return dependants;
	}

	/**
	 * Null until _jspInit runs; it is released in _jspDestroy.
	 */
	private TagHandlerPool htmlBasePool;

	public void _jspInit()
	{
		htmlBasePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	public void _jspDestroy()
	{
		htmlBasePool.release();
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		 throws IOException, ServletException
	{

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try
		{
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n\n\n\n");
			{
				FilterForm filterForm = null;
				// The check and the store happen under the session lock, so two requests of one
				// session cannot each create their own form.
				synchronized (session)
				{
					filterForm = (FilterForm) pageContext.getAttribute("filterForm", PageContext.SESSION_SCOPE);
					if (filterForm == null)
					{
						filterForm = new FilterForm();
						pageContext.setAttribute("filterForm", filterForm, PageContext.SESSION_SCOPE);
					}
				}
			}
			out.write('\n');
			out.write('\n');

	// When no NetworkViewFilter exists, this stays empty and the opener receives an empty string.
	String filter = "";
	// The filterbox attribute must already be in the session; if it is absent, the next line
	// throws NullPointerException, which the catch block passes to handlePageException.
	XMLFilterBox box =  (XMLFilterBox)session.getAttribute("filterbox");
	Filter theFilter = box.getFilter("NetworkViewFilter");
	if (theFilter!=null) filter = theFilter.getSql();
	// escape the filter text for use inside a JavaScript string literal
	if (filter!=null) filter = filter.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n").replace("<", "\\x3c");

			out.write("\n\n<html>\n<head>\n\t");
			// Stops the page when the base tag asks to skip the rest.
			if (invokeBaseTag(pageContext))
			{
				return;
			}
			// Needs a window that opened this one, since onLoad calls opener.setFilter.
			out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>Filter Builder Save</title>\n\t<script language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n\t<script language=\"JavaScript\" type=\"text/javascript\">\n\t<!--\n\t\t\n\tfunction onLoad()\n\t{\n\t\topener.setFilter(\"");
			// The filter text sits inside a double-quoted literal, so for example name = "x"
			// arrives as name = \"x\"; a null SQL value prints as null.
			out.print(filter);
			out.write("\");\n\t\tCloseWindow();\n\t}\n\t\n\t-->\n\t</script>\n</head>\n\n<body style=\"padding: 0px;\" onLoad=\"onLoad();\">\n</body>\n</html>\n");
		}
		catch (Throwable t)
		{
			// Other errors clear the buffered output before handlePageException runs;
			// SkipPageException is ignored.
			if (!(t instanceof SkipPageException))
			{
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			}
		}
		finally
		{
			// Releases the page context on every exit, including the early return after the base
			// tag.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Borrows an html:base handler and returns true only when doEndTag asks to skip the page; the
	 * handler goes back to the pool only on a normal end.
	 */
	private boolean invokeBaseTag(PageContext pageContext)
		 throws Throwable
	{
		pageContext.getOut();
		//  html:base
		BaseTag _jspx_th_html_base_0 = (BaseTag) htmlBasePool.get(baseTagClass == null ? baseTagClass = loadClass("org.apache.struts.taglib.html.BaseTag") : baseTagClass);
		_jspx_th_html_base_0.setPageContext(pageContext);
		_jspx_th_html_base_0.setParent(null);
		_jspx_th_html_base_0.doStartTag();
		if (_jspx_th_html_base_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		htmlBasePool.reuse(_jspx_th_html_base_0);
		return false;
	}

	/**
	 * Cached by the first invokeBaseTag call.
	 */
	static Class baseTagClass;

	/**
	 * Reports a missing class as NoClassDefFoundError.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
