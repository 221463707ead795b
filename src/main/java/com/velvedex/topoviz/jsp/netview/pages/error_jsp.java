/*
 * Renders an error page whose only visible work happens in an onLoad script. It first loads the
 * "topoviz" resource bundle into request scope, then writes a base tag and a localized title. It
 * then builds an onLoad function that alerts the localized text for the request's errorMessage
 * key, when that attribute is set, and redirects to Error.do carrying the escaped errorForward
 * attribute, when that one is set. _jspInit creates one handler pool per tag type, the invoke
 * helpers borrow handlers from those pools and return them, and _jspDestroy releases the pools. A
 * helper returning true means a tag asked to skip the page, and _jspService then returns at once.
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.BaseTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.SetBundleTag;

public final class error_jsp extends HttpJspBase implements JspSourceDependent
{
	
	/**
	 * The tag-library descriptors this page uses, reported through getDependants as the files the
	 * page depends on.
	 */
	private static Vector dependants = new Vector(3);

	static
	{
		dependants.add("/WEB-INF/fmt.tld");
		dependants.add("/WEB-INF/struts-html.tld");
		dependants.add("/WEB-INF/c.tld");
	}

	public List getDependants()
	{
		return dependants;
	}

	/**
	 * Each pool holds reusable handlers for one tag type; they are null until _jspInit runs, so no
	 * service call may come before it.
	 */
	private TagHandlerPool setBundlePool;
	private TagHandlerPool htmlBasePool;
	private TagHandlerPool messagePool;
	private TagHandlerPool ifPool;

	public void _jspInit()
	{
		setBundlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		htmlBasePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		messagePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		ifPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	public void _jspDestroy()
	{
		setBundlePool.release();
		htmlBasePool.release();
		messagePool.release();
		ifPool.release();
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
			// Arguments follow the standard order: no error page URL, a session is required, an
			// 8192-byte buffer and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the writer obtained here so the catch block clears this page's own buffer.
			_jspx_out = out;

			out.write("\n\n\n\n\n");
			// Must run before any fmt:message, because invokeMessage and invokeMessageInIf read
			// the bundle from ${topoviz_langset}, which this sets.
			if (invokeSetBundle(pageContext))
			{
				return;
			}
			out.write("\n\n<html>\n<head>\n\t");
			if (invokeBaseTag(pageContext))
			{
				return;
			}
			out.write("\n\t<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n\t<title>");
			if (invokeMessage(pageContext))
			{
				return;
			}
			out.write("</title>\n\t<script language=\"JavaScript\" src=\"../../scripts/common.js\"></script>\n \t<link rel=\"stylesheet\" type=\"text/css\" href=\"../../styles/master.css\">\n\t<script language=\"JavaScript\" type=\"text/javascript\">\n\t<!--\n\t\n\tfunction onLoad()\n\t{\n\t\t");
			// Writes the alert line into onLoad when an errorMessage attribute exists.
			if (invokeIf(pageContext))
			{
				return;
			}
			out.write("\n\n\t\t");
			// The tag class is looked up once and cached in ifTagClass; later requests reuse the
			// cached class.
			IfTag _jspx_th_c_if_0 = (IfTag) ifPool.get(ifTagClass == null ? ifTagClass = loadClass("org.apache.taglibs.standard.tag.el.core.IfTag") : ifTagClass);
			_jspx_th_c_if_0.setPageContext(pageContext);
			_jspx_th_c_if_0.setParent(null);
			_jspx_th_c_if_0.setTest("${requestScope.errorForward ne null}");
			int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
			// The redirect body is written only when the test holds, and it repeats only while
			// doAfterBody returns EVAL_BODY_AGAIN.
			if (_jspx_eval_c_if_0 != Tag.SKIP_BODY)
			{
				do
				{
					out.write("\n\t\t\tdocument.location = \n\t\t\t\t\"");
					out.print(request.getContextPath());
					out.write("/netview/Error.do?errorForward=");
					// Escaped so the attribute cannot end the string literal; for example a value
					// of a"b is written as a\"b.
					out.print(escapeJavaScriptString(request.getAttribute("errorForward")));
					out.write("\";\n\t\t");
					int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				}
				while (true);
			}
			if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE)
			{
				return;
			}
			// Only reached on a normal end, so a handler that asked for SKIP_PAGE is not returned
			// to the pool.
			ifPool.reuse(_jspx_th_c_if_0);
			out.write("\n\t}\n\t\n\t-->\n\t</script>\n</head>\n\n<body style=\"padding: 0px;\" onLoad=\"javascript:onLoad();\">\n</body>\n</html>\n");
		}
		catch (Throwable t)
		{
			// SkipPageException ends the page quietly; any other error has its partial output
			// discarded before handlePageException takes over.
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
			// Runs on every path, including the early returns, so the page context is always
			// handed back.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Sets the "topoviz" bundle as the request-scoped variable topoviz_langset and returns true
	 * only when doEndTag asks to skip the page; the getOut result is unused.
	 */
	private boolean invokeSetBundle(PageContext pageContext)
		 throws Throwable
	{
		pageContext.getOut();
		//  fmt:setBundle
		SetBundleTag _jspx_th_fmt_setBundle_0 = (SetBundleTag) setBundlePool.get(setBundleTagClass == null ? setBundleTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.SetBundleTag") : setBundleTagClass);
		_jspx_th_fmt_setBundle_0.setPageContext(pageContext);
		_jspx_th_fmt_setBundle_0.setParent(null);
		_jspx_th_fmt_setBundle_0.setBasename("topoviz");
		_jspx_th_fmt_setBundle_0.setVar("topoviz_langset");
		_jspx_th_fmt_setBundle_0.setScope("request");
		_jspx_th_fmt_setBundle_0.doStartTag();
		if (_jspx_th_fmt_setBundle_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		setBundlePool.reuse(_jspx_th_fmt_setBundle_0);
		return false;
	}

	/**
	 * Writes an html:base tag with no attributes set, with the same skip-page contract as the
	 * other helpers.
	 */
	private boolean invokeBaseTag(PageContext pageContext)
		 throws Throwable
	{
		pageContext.getOut();
		//  html:base
		BaseTag _jspx_th_html_base_1 = (BaseTag) htmlBasePool.get(baseTagClass == null ? baseTagClass = loadClass("org.apache.struts.taglib.html.BaseTag") : baseTagClass);
		_jspx_th_html_base_1.setPageContext(pageContext);
		_jspx_th_html_base_1.setParent(null);
		_jspx_th_html_base_1.doStartTag();
		if (_jspx_th_html_base_1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		htmlBasePool.reuse(_jspx_th_html_base_1);
		return false;
	}

	/**
	 * Writes the localized page title from key error_page.title in the bundle set by
	 * invokeSetBundle.
	 */
	private boolean invokeMessage(PageContext pageContext)
		 throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_2 = (MessageTag) messagePool.get(messageTagClass == null ? messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass);
		_jspx_th_fmt_message_2.setPageContext(pageContext);
		_jspx_th_fmt_message_2.setParent(null);
		_jspx_th_fmt_message_2.setKey("error_page.title");
		_jspx_th_fmt_message_2.setBundle("${topoviz_langset}");
		_jspx_th_fmt_message_2.doStartTag();
		if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messagePool.reuse(_jspx_th_fmt_message_2);
		return false;
	}

	/**
	 * Wraps the alert call in quotes and fills the message in through invokeMessageInIf; a skip
	 * request from that nested tag ends this method with true.
	 */
	private boolean invokeIf(PageContext pageContext)
		 throws Throwable
	{
		JspWriter out = pageContext.getOut();
		//  c:if
		IfTag _jspx_th_c_if_1 = (IfTag) ifPool.get(ifTagClass == null ? ifTagClass = loadClass("org.apache.taglibs.standard.tag.el.core.IfTag") : ifTagClass);
		_jspx_th_c_if_1.setPageContext(pageContext);
		_jspx_th_c_if_1.setParent(null);
		_jspx_th_c_if_1.setTest("${requestScope.errorMessage ne null}");
		int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
		if (_jspx_eval_c_if_1 != Tag.SKIP_BODY)
		{
			do
			{
				out.write("\n\t\t\talert(\"");
				// Returning here leaves the if handler out of the pool, as with any skip-page
				// path.
				if (invokeMessageInIf(_jspx_th_c_if_1, pageContext))
				{
					return true;
				}
				out.write("\");\n\t\t");
				int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			}
			while (true);
		}
		if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		ifPool.reuse(_jspx_th_c_if_1);
		return false;
	}

	/**
	 * The key is the errorMessage attribute itself, so that attribute must hold a bundle key
	 * rather than display text.
	 */
	private boolean invokeMessageInIf(JspTag parentIfTag, PageContext pageContext)
		 throws Throwable
	{
		pageContext.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_3 = (MessageTag) messagePool.get(messageTagClass == null ? messageTagClass = loadClass("org.apache.taglibs.standard.tag.el.fmt.MessageTag") : messageTagClass);
		_jspx_th_fmt_message_3.setPageContext(pageContext);
		_jspx_th_fmt_message_3.setParent((Tag) parentIfTag);
		_jspx_th_fmt_message_3.setKey("${requestScope.errorMessage}");
		_jspx_th_fmt_message_3.setBundle("${topoviz_langset}");
		_jspx_th_fmt_message_3.doStartTag();
		if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
			return true;
		messagePool.reuse(_jspx_th_fmt_message_3);
		return false;
	}

	/**
	 * Backslashes are doubled first so the backslashes added later are not doubled again: the two
	 * characters \" become \\", then \\\". A null value becomes the text null, and < becomes \x3c
	 * so a </script> inside the value cannot close the script block.
	 */
	private static String escapeJavaScriptString(Object value)
	{
		// escape the text for use inside a JavaScript string literal
		return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n").replace("<", "\\x3c");
	}

	/**
	 * Filled lazily by loadClass the first time each tag handler is borrowed.
	 */
	static Class setBundleTagClass;
	static Class ifTagClass;
	static Class messageTagClass;
	static Class baseTagClass;
	/**
	 * Turns a missing class into NoClassDefFoundError, so the failure surfaces as an unchecked
	 * error.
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
