package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.DomainDAO;
import com.velvedex.precision.common.bean.DomainBean;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * When a domain's topology last changed (the client's UpdateChecker): GET DOMAIN; reply one line,
 * the time in milliseconds since the epoch, or "null" if never; an ERROR_MSG reply for an unknown
 * domain.
 */
public class LastUpdatedServlet extends HttpServlet {

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        DomainBean domain = DomainDAO.getDomainDetails(req.getParameter("DOMAIN"));
        if (domain == null) {
            AppletSupport.writeError(res, "Unknown domain " + req.getParameter("DOMAIN"));
            return;
        }
        res.setContentType("text/plain; charset=UTF-8");
        res.getWriter().println(domain.getLastUpdated() == null ? "null" : String.valueOf(domain.getLastUpdated().getTime()));
    }
}
