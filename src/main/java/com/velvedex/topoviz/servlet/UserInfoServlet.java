package com.velvedex.topoviz.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The user's type (TopoClientServletAdapter.getUserType): GET action=OS.usertype; reply one line,
 * 1 for a read-write user (role netcool_rw), else 0 (restricted where topoviz.restrictuseraccess
 * is set); an ERROR_MSG reply for another action.
 */
public class UserInfoServlet extends HttpServlet {

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        if (!"OS.usertype".equals(req.getParameter("action"))) {
            AppletSupport.writeError(res, "Unknown user info action " + req.getParameter("action"));
            return;
        }
        res.setContentType("text/plain; charset=UTF-8");
        res.getWriter().println(req.isUserInRole("netcool_rw") ? 1 : 0);
    }
}
