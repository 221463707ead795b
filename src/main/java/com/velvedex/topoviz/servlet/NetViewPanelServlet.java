package com.velvedex.topoviz.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The network view panel (/netview/pages/panel.jsp?id=N) that the view toolbar reloads its parent
 * to: a frameset of the view's title, its toolbar and the applet (network-view mode), with the
 * loaded() function the toolbar asks before it drives the applet in the content frame.
 */
public class NetViewPanelServlet extends HttpServlet {

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        int id = Integer.parseInt(req.getParameter("id"));
        String base = req.getContextPath();
        res.setContentType("text/html; charset=UTF-8");
        res.getWriter().write("<html>\n<head>\n\t<title>Network View</title>\n\t<script language=\"JavaScript\">\n"
                + "\t\tfunction loaded()\n\t\t{\n\t\t\treturn true;\n\t\t}\n\t</script>\n</head>\n"
                + "<frameset rows=\"30,34,*\" border=\"0\">\n"
                + "\t<frame name=\"view_title\" src=\"" + base + "/netview/Title.do?id=" + id + "\" scrolling=\"no\">\n"
                + "\t<frame name=\"toolbar\" src=\"" + base + "/netview/ToolBar.do?action=view&amp;id=" + id + "\" scrolling=\"no\">\n"
                + "\t<frame name=\"content\" src=\"" + base + "/topoviz_applet.jsp?NETWORKVIEW=true\">\n"
                + "</frameset>\n</html>\n");
    }
}
