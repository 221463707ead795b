/*
 * Renders the basic filter-builder grid as HTML: a fixed header table labelling the field,
 * comparator and value columns, then a scrolling div that holds one table row for each entry of
 * filterForm.fields. Each row's markup has a field drop-down, a comparator drop-down, a value
 * control, and delete and add image buttons. The row looks up its value, comparator and field type
 * through a page-scoped counter idx, which must rise by one per row. The only value computed in
 * Java is btPath, built from the request's context path and spliced into every button image URL. A
 * failure while writing clears the buffered output and goes to the page context's exception
 * handling, and the page context is released in the finally block.
 */
package com.velvedex.topoviz.jsp.components.filterbuilder;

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

/**
 * Servlet class for the page; all request work is in _jspService.
 */
public class basictable_jsp extends HttpJspBase {

	/**
	 * Returns the static _jspx_includes vector, which this class never assigns.
	 */
	public List getIncludes() {
		return _jspx_includes;
	}
	/**
	 * Handles every request the same way: gets a page context, writes the whole fragment through
	 * its buffered writer, and releases the context in finally. Of the request, only the context
	 * path is read.
	 */
	public void	_jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		
		// Each local starts as null so that catch and finally can test which ones were set before
		// a failure.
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
			// Set before the page context and its writer exist, so the ISO-8859-1 charset is in
			// place before any character is written.
			response.setContentType("text/html;charset=ISO-8859-1");
			// No error page URL, a session is required, and output goes through an 8192-character
			// autoflushing buffer. Output not yet flushed from that buffer is what the catch block
			// can still discard.
			pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the original writer so the catch block can restore out to it.
			_jspx_out = out;
			// start generation

      out.write("\n");
//  base path of the filter builder component, used for its button images
    String btPath = request.getContextPath()+"/components/filterbuilder";
      out.write("\n\n");
      // Header widths of 31/19/40/10 percent match the widths of the row cells below, so the
      // columns line up across the two tables. The fourth header cell is a blank cap over the
      // button column.
      out.write("<table width=\"480\" cellspacing=\"0\" cellpadding=\"1\" border=\"0\" class=\"TBLoutline\" style=\"padding: 0px; margin:0px;bottom:0px;\">\n\t");
      out.write("<tr>\n\t\t");
      out.write("<td class=\"TBLheader\" style=\"width:31%;\">");
      out.write("<fmt:message key=\"basictable.filter.field\" bundle=\"${langset}\"/>");
      out.write("</td>\n\t\t");
      out.write("<td class=\"TBLheader\" style=\"width:19%;\">");
      out.write("<fmt:message key=\"basictable.filter.comparator\" bundle=\"${langset}\"/>");
      out.write("</td>\n\t\t");
      out.write("<td class=\"TBLheader\" style=\"width:40%;\">");
      out.write("<fmt:message key=\"basictable.filter.value\" bundle=\"${langset}\"/>");
      out.write("</td>\n\t\t");
      out.write("<td class=\"TBLheader\" style=\"width:10%;\">&nbsp;");
      out.write("</td>\n\t");
      out.write("</tr>\n");
      out.write("</table>\n\n");
//
//	browser-specific scrolling div around the filter rows (IE and Netscape)
      out.write("<ncw-utils:brcon browser=\"ie\">\n\t");
      // The ie section opens a 165px div that scrolls vertically, and the ns section opens a 170px
      // div with overflow auto. Either opening tag is closed by the single </div> written after
      // the rows table.
      out.write("<div style=\"height:165px;overflow-y:auto;padding:0px;margin:0px;top:0px;\">\n");
      out.write("</ncw-utils:brcon>\n\n");
      out.write("<ncw-utils:brcon browser=\"ns\">\n\t");
      out.write("<div style=\"height:170px;overflow:auto;padding:0px;margin:0px;top:0px;\">\n");
      out.write("</ncw-utils:brcon>\n\n");
//  one row per filter field; idx is the current row number, starting at zero,
//  and picks the matching value, comparator and field type
      out.write("<table width=\"480\" cellspacing=\"0\" id=\"basicfiltertable\" cellpadding=\"1\" border=\"0\" class=\"TBLoutline\">\n\n");
      // idx is reset to 0 before the loop. Row n then reads index n of displayValues, comparators
      // and fieldTypes, so those lists are expected to be at least as long as fields.
      out.write("<c:set var=\"idx\" value=\"0\" scope=\"page\"/>\n\n");
      out.write("<c:forEach var=\"filterField\" items=\"${filterForm.fields}\">\n\t");
      // Example: on the third row idx is 2, so filterVal is displayValues[2], filterOper is
      // comparators[2] and columnType is fieldTypes[2].
      out.write("<c:set var=\"filterVal\" value=\"${filterForm.displayValues[idx]}\" scope=\"page\"/>\n\t");
      out.write("<c:set var=\"filterOper\" value=\"${filterForm.comparators[idx]}\" scope=\"page\"/>\n\t");
      out.write("<c:set var=\"columnType\" value=\"${filterForm.fieldTypes[idx]}\" scope=\"page\"/>\n\n");
      out.write("<tr>\n\n\t");
      out.write("<td class=\"TBLheader\" style=\"width:31%;\" align=\"center\">\n\t\t");
      // The onchange handler differs by browser section: the ns variant passes the event object
      // and the ie variant passes nothing.
      out.write("<select name=\"fields\" class=\"FBDropDownBasic\"\n\t\t\t");
      out.write("<ncw-utils:brcon browser=\"ie\">onchange=\"updateOnFieldChange();\"");
      out.write("</ncw-utils:brcon>\n\t\t\t");
      out.write("<ncw-utils:brcon browser=\"ns\">onchange=\"updateOnFieldChange(event);\"");
      out.write("</ncw-utils:brcon>\n\t\t>\n\t\t\t");
      out.write("<c:forEach var=\"columnDef\" items=\"${filterForm.columnDefs}\">\n\t\t   \t\t");
      out.write("<option  value=\"");
      out.write("<c:out value=\"${columnDef.name}\"/>\"\n\t\t\t\t   ");
      // The column definition whose name equals filterField is marked selected and saved as
      // selColumnDef, which the comparator and value cells of the same row depend on. Because that
      // variable is page-scoped, a row with no matching name keeps the previous row's
      // selColumnDef.
      out.write("<c:if test=\"${columnDef.name == filterField}\" >\n\t\t\t\t\t   selected\n\t\t\t\t\t   ");
      out.write("<c:set var=\"selColumnDef\" value=\"${columnDef}\" scope=\"page\"/>\n\t\t\t\t\t");
      out.write("</c:if>\n\t\t\t\t>\n\t\t\t\t   ");
      out.write("<c:out value=\"${columnDef.name}\"/>\n\t\t\t\t");
      out.write("</option>\n\t\t\t");
      out.write("</c:forEach>\n\t\t");
      out.write("</select>\n\t");
      out.write("</td>\n\n\t");
      out.write("<td class=\"TBLheader\" style=\"width:19%;\" >\n\t\t");
      out.write("<select name=\"comparators\" class=\"FBDropDownBasic\"\n\t\t\t");
      out.write("<ncw-utils:brcon browser=\"ie\">onchange=\"updateOnComparatorChange();\"");
      out.write("</ncw-utils:brcon>\n\t\t\t");
      out.write("<ncw-utils:brcon browser=\"ns\">onchange=\"updateOnComparatorChange(event);\"");
      out.write("</ncw-utils:brcon>\n\t\t>\n\t\t\t");
      out.write("<c:choose>\n\t\t\t\t");
      // Columns whose type equals selColumnDef's varchar constant list stringComparatorSet; all
      // other types list comparatorSet. In both lists the option equal to filterOper is marked
      // selected.
      out.write("<c:when test=\"${columnType eq selColumnDef.varcharConstant}\" >\n\t\t\t\t\t");
      out.write("<c:forEach var=\"comp\" items=\"${filterForm.stringComparatorSet}\">\n\t\t   \t\t\t\t");
      out.write("<option value=\"");
      out.write("<c:out value=\"${comp}\"/>\"\n\t\t\t\t   \t\t\t");
      out.write("<c:if test=\"${comp == filterOper}\" >selected");
      out.write("</c:if>\n\t\t\t\t\t\t>\n\t\t\t\t\t\t");
      out.write("<c:out value=\"${comp}\"/>\n\t\t\t\t\t\t");
      out.write("</option>\n\t\t\t\t\t");
      out.write("</c:forEach>\n\t\t\t\t");
      out.write("</c:when>\n\t\t\t\t");
      out.write("<c:otherwise>\n\t\t\t\t\t");
      out.write("<c:forEach var=\"comp\" items=\"${filterForm.comparatorSet}\">\n\t\t   \t\t\t\t");
      out.write("<option value=\"");
      out.write("<c:out value=\"${comp}\"/>\"\n\t\t\t\t   \t\t\t");
      out.write("<c:if test=\"${comp == filterOper}\" >selected");
      out.write("</c:if>\n\t\t\t\t\t\t>\n\t\t\t\t\t\t");
      out.write("<c:out value=\"${comp}\"/>\n\t\t\t\t\t\t");
      out.write("</option>\n\t\t\t\t\t");
      out.write("</c:forEach>\n\t\t\t\t");
      out.write("</c:otherwise>\n\t\t\t");
      out.write("</c:choose>\n\t\t");
      out.write("</select>\n\t");
      out.write("</td>\n\n\t");
      out.write("<td class=\"TBLheader\" style=\"width:40%;\" >\n\n\n\t\t");
//            text input, or a drop-down when the column type
//                                                            is an enumeration
      out.write("<c:choose>\n  \t\t\t");
      // Any type other than the enum constant gets a free text input. An enum column gets a
      // drop-down of its enumeration values.
      out.write("<c:when test=\"${columnType ne selColumnDef.enumConstant}\" >\n    \t\t \t");
      out.write("<input type=\"text\" name=\"values\" class=\"FBTextInput\" size=\"28\"\n\t\t\t\t \t");
      out.write("<c:choose>\n\t\t\t\t\t\t");
      // For 'is null' and 'is not null' the value is emptied and the input disabled; any other
      // comparator shows filterVal.
      out.write("<c:when test=\"${filterOper == 'is null'}\">\n\t\t\t\t\t\t\tvalue=\"\" disabled\n\t\t\t\t\t\t");
      out.write("</c:when>\n\t\t\t\t\t\t");
      out.write("<c:when test=\"${filterOper == 'is not null'}\">\n\t\t\t\t\t\t\tvalue=\"\" disabled\n\t\t\t\t\t\t");
      out.write("</c:when>\n\t\t\t\t\t\t");
      out.write("<c:otherwise>\n\t\t\t\t\t\t\tvalue=\"");
      out.write("<c:out value=\"${filterVal}\"/>\"\n\t\t\t\t\t\t");
      out.write("</c:otherwise>\n\t\t\t\t\t");
      out.write("</c:choose>\n\n\t\t\t\t\t");
      // Only the ie section adds a keypress handler; the ns section adds nothing to the input.
      out.write("<ncw-utils:brcon browser=\"ie\">\n\t\t\t\t\t\tonkeypress=\"handleKeyPress()\"\n\t\t\t\t\t");
      out.write("</ncw-utils:brcon>\n\n\t\t\t\t\t");
      out.write("<ncw-utils:brcon browser=\"ns\">\n\n\t\t\t\t\t");
      out.write("</ncw-utils:brcon>\n\t\t\t\t>\n\t\t\t");
      out.write("</c:when>\n  \t\t\t");
//                                            enumidx corresponds to the enumeration value's position
      out.write("<c:otherwise>\n\t\t\t\t");
      // enumidx restarts at 0 for each row, so each option's label is displayValues at the same
      // position as its value. Example: the second enumeration value is labelled with
      // displayValues[1].
      out.write("<c:set var=\"enumidx\" value=\"0\" scope=\"page\"/>\n     \t\t\t");
      out.write("<select name=\"values\" class=\"FBDropDownBasic\"\n\t\t\t\t\t\t");
      out.write("<c:if test=\"${filterOper == 'is null'}\">\n\t\t\t\t\t\t\tdisabled\n\t\t\t\t\t\t");
      out.write("</c:if>\n\t\t\t\t\t\t");
      out.write("<c:if test=\"${filterOper == 'is not null'}\">\n\t\t\t\t\t\t\tdisabled\n\t\t\t\t\t\t");
      out.write("</c:if>\n\t\t\t\t>\n\t\t\t\t\t");
      out.write("<c:forEach var=\"enumVal\" items=\"${selColumnDef.enumeration.values}\">\n\t\t\t\t\t\t");
      out.write("<option value=\"");
      out.write("<c:out value=\"${enumVal}\"/>\"\n\t\t\t\t\t\t\t");
      // quoteenum wraps the value in single quotes, so a stored filterVal in either form selects
      // the option. Example: for enumVal RED, a filterVal of RED matches the first test and a
      // filterVal of 'RED' matches the second.
      out.write("<c:set var=\"quoteenum\" value=\"\\'${enumVal}\\'\" scope=\"page\"/>\n\t\t\t\t\t\t\t\t");
      out.write("<c:choose>\n\t\t\t\t\t\t\t\t\t");
      out.write("<c:when test=\"${enumVal eq filterVal}\" >selected");
      out.write("</c:when>\n\t\t\t\t\t\t\t\t\t");
      out.write("<c:when test=\"${quoteenum eq filterVal}\" >selected");
      out.write("</c:when>\n\t\t\t\t\t\t\t");
      out.write("</c:choose>\n\t\t\t\t\t\t>\n\t\t\t\t\t\t\t");
      out.write("<c:out value=\"${selColumnDef.enumeration.displayValues[enumidx]}\"/>\n\t\t\t\t\t\t");
      out.write("</option>\n\t\t\t\t\t\t");
      out.write("<c:set var=\"enumidx\" value=\"${enumidx+1}\"/>\n\t\t\t\t\t");
      out.write("</c:forEach>\n\t\t\t\t");
      out.write("</select>\n  \t\t\t");
      out.write("</c:otherwise>\n\t\t");
      out.write("</c:choose>\n\n\t");
      out.write("</td>\n\n\n\t");
      out.write("<td class=\"TBLheader\" style=\"width:10%;\" valign=\"middle\">\n\t\t");
      out.write("<ncw-utils:brcon browser=\"ie\">\n\t\t\t");
      // Each image name carries idx as a suffix, for example delete_clause2 on the third row, so
      // SwapImage changes only that row's button. Press shows the click image, hover and release
      // show the over image, and leaving shows the normal image.
      out.write("<a onclick=\"javascript:deleteBasicRow();\"\n\t\t\t\tonmousedown=\"SwapImage('delete_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      // Example: with context path /app, btPath is /app/components/filterbuilder and this URL
      // becomes /app/components/filterbuilder/images/button_delete_click.png.
      out.print(btPath);
      out.write("/images/button_delete_click.png');\"\n\t\t\t\tonmouseover=\"SwapImage('delete_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_delete_over.png');\"\n\t\t\t\tonmouseout=\"SwapImage('delete_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_delete.png');\"\n\t\t\t\tonmouseup=\"SwapImage('delete_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_delete_over.png');\">\n\t\t\t\t");
      out.write("<img name=\"delete_clause");
      out.write("<c:out value=\"${idx}\"/>\" src=\"");
      out.print(btPath);
      out.write("/images/button_delete.png\" border=\"0\" vspace=\"1\">");
      out.write("</a>\n\n\t\t\t");
      // The add button follows the same idx-suffixed naming and image swapping as the delete
      // button, using the new_clause name and the button_new images.
      out.write("<a onclick=\"javascript:addCondition();\"\n\t\t\t\tonmousedown=\"SwapImage('new_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_new_click.png');\"\n\t\t\t\tonmouseover=\"SwapImage('new_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_new_over.png');\"\n\t\t\t\tonmouseout=\"SwapImage('new_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_new.png');\"\n\t\t\t\tonmouseup=\"SwapImage('new_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_new_over.png');\">\n\t\t\t\t");
      out.write("<img name=\"new_clause");
      out.write("<c:out value=\"${idx}\"/>\" src=\"");
      out.print(btPath);
      out.write("/images/button_new.png\" border=\"0\" vspace=\"1\">");
      out.write("</a>\n\t\t");
      out.write("</ncw-utils:brcon>\n\n\t\t");
      // Same markup as the ie section, except that the click handlers receive the event object.
      out.write("<ncw-utils:brcon browser=\"ns\">\n\t\t\t");
      out.write("<a onclick=\"javascript:deleteBasicRow(event);\"\n\t\t\t\tonmousedown=\"SwapImage('delete_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_delete_click.png');\"\n\t\t\t\tonmouseover=\"SwapImage('delete_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_delete_over.png');\"\n\t\t\t\tonmouseout=\"SwapImage('delete_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_delete.png');\"\n\t\t\t\tonmouseup=\"SwapImage('delete_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_delete_over.png');\">\n\t\t\t\t");
      out.write("<img name=\"delete_clause");
      out.write("<c:out value=\"${idx}\"/>\" src=\"");
      out.print(btPath);
      out.write("/images/button_delete.png\" border=\"0\" vspace=\"1\">");
      out.write("</a>\n\n\t\t\t");
      out.write("<a onclick=\"javascript:addCondition(event);\"\n\t\t\t\tonmousedown=\"SwapImage('new_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_new_click.png');\"\n\t\t\t\tonmouseover=\"SwapImage('new_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_new_over.png');\"\n\t\t\t\tonmouseout=\"SwapImage('new_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_new.png');\"\n\t\t\t\tonmouseup=\"SwapImage('new_clause");
      out.write("<c:out value=\"${idx}\"/>','");
      out.print(btPath);
      out.write("/images/button_new_over.png');\">\n\t\t\t\t");
      out.write("<img name=\"new_clause");
      out.write("<c:out value=\"${idx}\"/>\" src=\"");
      out.print(btPath);
      out.write("/images/button_new.png\" border=\"0\" vspace=\"1\">");
      out.write("</a>\n\t\t");
      out.write("</ncw-utils:brcon>\n\n\t");
      out.write("</td>\n\n");
      out.write("</tr>\n\n\t");
//
//                                     Increment  idx (need to tick with rows)
      out.write("<c:set var=\"idx\" value=\"${idx+1}\"/>\n\n");
      out.write("</c:forEach>\n\n\n");
      out.write("</table>\n");
      out.write("</div>\n\n\n");

			// end generation
		} catch (Throwable t) {
			// Restores the original writer and discards unflushed output when a buffer is in use,
			// so the error handling does not append to a half-written grid.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on success and on failure, so the page context obtained from the factory is
			// always handed back.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
  private static Vector _jspx_includes;
}
