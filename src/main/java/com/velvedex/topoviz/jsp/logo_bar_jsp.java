/*
 * Writes a full HTML page for the logo bar. The first row holds dark margin spacer cells, a logo
 * image, an optional logout link and a right-hand image, and two thin coloured rule rows follow.
 * Only the no_logout request parameter and the context path change the output. A failure while
 * writing clears the buffered output and goes to the page context's exception handling, and the
 * page context is released in finally.
 */
package com.velvedex.topoviz.jsp;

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

import org.apache.jasper.runtime.HttpJspBase;

public class logo_bar_jsp extends HttpJspBase {

	public List getIncludes() {
		return _jspx_includes;
	}
	/**
	 * Uses the same page-context lifecycle as the other page: get the context, write through its
	 * buffered writer, release the context in finally.
	 */
	public void	_jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out= null;
		Object page = this;
		JspWriter	_jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// No error page, a session is required, and there is an 8192-character autoflushing
			// buffer whose unflushed contents the catch block can discard.
			pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			// start generation

      out.write("\n\n");
      out.write("<html>\n");
      out.write("<head>\n\t");
      out.write("<title>");
      out.write("LogoBar");
      out.write("</title>\n\t");
      out.write("<script language=\"JavaScript\" src=\"scripts/common.js\">");
      out.write("</script>\n\t");
      out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"styles/master.css\">\n\n");
      out.write("</head>\n\n");
      out.write("<body bgcolor=\"#444444\" background=\"images/scan_lines.png\">\n");
      out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\n\t");
      out.write("<!-- the dark blue bit -->\n\t");
      out.write("<tr>\n\t\t");
      out.write("<!-- margin -->\n\t\t");
      out.write("<td bgcolor=\"#000033\" width=\"5\" nowrap>\n\t\t\t");
      out.write("<img src=\"images/spacer.png\" width=\"5\" height=\"36\" border=\"0\">");
      out.write("</td>\n\n\t\t");
      out.write("<!-- product of Netcool logo -->\n\t\t");
      out.write("<td bgcolor=\"#000033\" valign=\"middle\" width=\"100%\" nowrap>\n\t\t\t");
      out.write("<img src=\"images/netcool_precision_logo.png\" height=\"36\" width=\"297\" border=\"0\">");
      out.write("</td>\n\n\t\t");
//                          now,  for the logout button, shown unless no_logout is set to something other than "false".
      out.write("\n\t\t");
    // The logout cell is written when no_logout is absent or exactly "false". The match is
    // case-sensitive, so no_logout=true and no_logout=FALSE both hide it. The second getParameter
    // call runs only after the first has proved the value non-null.
    if (request.getParameter("no_logout")==null || request.getParameter("no_logout").equals("false")){
      out.write("\n\t\t");
      out.write("<td bgcolor=\"#000033\" align=\"left\" nowrap valign=\"middle\" style=\"padding: 0 10 0 0;\">\n\t\t\t");
      out.write("<a href=\"");
      // The link is built from the context path, so with context /app it points to /app/Logout.
      // target _parent loads the logout in the enclosing frame rather than inside the bar.
      out.print( request.getContextPath() );
      // The image named logout is swapped on hover, press and release, and restored when the
      // pointer leaves.
      out.write("/Logout\" target=\"_parent\" onmouseover=\"SwapImage('logout','images/logout_button_over.png')\"\n\t\t\t\tonmouseout=\"SwapImage('logout','images/logout_button.png')\"\n\t\t\t\tonmousedown=\"SwapImage('logout','images/logout_button_click.png')\"\n\t\t\t\tonmouseup=\"SwapImage('logout','images/logout_button_over.png')\">\n\t\t\t");
      out.write("<img name=\"logout\" src=\"images/logout_button.png\" border=\"0\" width=\"76\" height=\"25\">");
      out.write("</a>");
      out.write("</td>\n\t\t");
    } // end if
      out.write("\n\n\t\t");
      out.write("<!-- margin -->\n\t\t");
      out.write("<td bgcolor=\"#000033\" nowrap width=\"5\" >\n\t\t\t");
      out.write("<img src=\"images/spacer.png\" width=\"5\" height=\"36\" border=\"0\">");
      out.write("</td>\n\n\t\t");
      out.write("<!-- Velvedex M -->\n\t\t");
      out.write("<td bgcolor=\"#000033\" nowrap width=\"37\">");
      out.write("<img src=\"images/logobar_right.png\" width=\"37\" height=\"40\" border=\"0\">");
      out.write("</td>\n\t");
      out.write("</tr>\n\n\t");
      out.write("<tr>\n\t\t");
      out.write("<!-- colspan corresponds to number of \"middle\" cells in top row -->\n\t\t");
      // Each coloured rule gets its 3px height from a 1x3 spacer image, with contrasting border
      // lines above and below.
      out.write("<td bgcolor=\"#FF0000\" colspan=\"7\" style=\"border-top: 1 solid #FF7777; border-bottom: 1 solid #660000;\">\n\t\t\t");
      out.write("<img src=\"images/spacer.png\" width=\"1\" height=\"3\" border=\"0\">");
      out.write("</td>\n\t");
      out.write("</tr>\n\t");
      out.write("<tr>\n\t\t");
      out.write("<!-- colspan corresponds to number of \"middle\" cells in top row -->\n\t\t");
      out.write("<td bgcolor=\"#006699\" colspan=\"7\" style=\"border-bottom: 1 solid #003366; border-top: 1 solid #0088BB;\">\n\t\t\t");
      out.write("<img src=\"images/spacer.png\" width=\"1\" height=\"3\" border=\"0\">");
      out.write("</td>\n\t");
      out.write("</tr>\n\n\t");
      out.write("<!-- navigation between the applications -->\n\n\n");
      out.write("</table>\n\n\n");
      out.write("</body>\n");
      out.write("</html>\n\n");

			// end generation
		} catch (Throwable t) {
			out = _jspx_out;
			// Discards output not yet flushed when a buffer is in use, then passes the failure to
			// the page context.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on success and on failure, so the page context is always handed back to the
			// factory.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
  private static Vector _jspx_includes;
}
