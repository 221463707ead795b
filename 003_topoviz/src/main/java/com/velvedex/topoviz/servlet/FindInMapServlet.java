package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Find in map (TopoClientServletAdapter.findInMap, the page's findInMap(table, field, operator,
 * value)): GET domain, table, field, operator, value. Reply: one line, the ids of the devices
 * (node objids) whose entity name or label, or one of whose interfaces' names or labels, holds
 * value, comma-separated; an ERROR_MSG reply for an unknown domain.
 */
public class FindInMapServlet extends HttpServlet {

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        String domain = req.getParameter("domain");
        String value = req.getParameter("value");
        try {
            AppletSupport.domainMgrId(domain);
            NcimEntity[] found = NcimDatabaseDAOProvider.getNcimDatabaseDAO().findEntities(domain, value == null ? "" : value);
            Set ids = new LinkedHashSet();
            for (int i = 0; i < found.length; i++) {
                ids.add(String.valueOf(found[i].getMainNodeEntityId()));
            }
            StringBuffer line = new StringBuffer();
            for (java.util.Iterator i = ids.iterator(); i.hasNext();) {
                line.append(line.length() > 0 ? "," : "").append(i.next());
            }
            res.setContentType("text/plain; charset=UTF-8");
            res.getWriter().println(line);
        } catch (Exception e) {
            AppletSupport.writeError(res, AppletSupport.message(e));
        }
    }
}
