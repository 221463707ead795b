package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.webtop.TransientEntityStatusBean;
import com.velvedex.precision.common.webtop.WebtopDAO;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The node status the client's WebtopStatusDataFeed polls: GET MAP_NAME (the status map name,
 * __USER_FILTER_MAP_ and the map's name). Reply: one "nodeId severity" line per node of the map,
 * the highest severity Webtop holds for the transient entity /populatemap or /networkview
 * registered for it (WebtopDAO.getGroupSeverities); an ERROR_MSG reply when the session has no
 * Webtop (no ncw_user role or no Webtop configured) or Webtop fails.
 */
public class StatusFeedServlet extends HttpServlet {

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        WebtopDAO webtop = AppletSupport.webtop(req);
        if (webtop == null || !webtop.isAvailable()) {
            AppletSupport.writeError(res, "Event status is not available");
            return;
        }
        List severities;
        try {
            severities = webtop.getGroupSeverities(req.getParameter("MAP_NAME"));
        } catch (IOException e) {
            AppletSupport.writeError(res, "Unable to read event status: " + AppletSupport.message(e));
            return;
        }
        res.setContentType("text/plain; charset=UTF-8");
        PrintWriter out = res.getWriter();
        for (int i = 0; i < severities.size(); i++) {
            TransientEntityStatusBean bean = (TransientEntityStatusBean) severities.get(i);
            out.println(bean.getName() + " " + bean.getMaxSeverity());
        }
    }
}
