package com.velvedex.topoviz.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The pages' Help buttons (GET helpFileName, helpAnchorName): sends the browser to the help page,
 * help/index.html, with the same query. No help files are installed, so that page names the help
 * file and section asked for.
 */
public class SelectHelpLocaleServlet extends HttpServlet {

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        String query = req.getQueryString();
        res.sendRedirect(req.getContextPath() + "/help/index.html" + (query == null ? "" : "?" + query));
    }
}
