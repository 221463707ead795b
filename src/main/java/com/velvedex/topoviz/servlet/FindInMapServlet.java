package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.common.TopoProperty;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Find in map (TopoClientServletAdapter.findInMap, the page's findInMap(table, field, operator,
 * value)): GET domain, table, field, operator, value. Reply: one line, the ids of the devices
 * (node objids) whose field (a FindInfo field such as EntityName or IPAddress, or the like-named
 * column, case ignored) matches value by the operator, comma-separated; an ERROR_MSG reply for an
 * unknown domain.
 */
public class FindInMapServlet extends HttpServlet {

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        String field = req.getParameter("field");
        String operator = req.getParameter("operator");
        String value = req.getParameter("value");
        try {
            StringBuffer line = new StringBuffer();
            for (Iterator i = AppletSupport.entities(req.getParameter("domain")).values().iterator(); i.hasNext();) {
                NcimEntity e = (NcimEntity) i.next();
                String text = e.getEntityId() == e.getMainNodeEntityId() ? field(TopoServServlet.device(e), field) : null;
                if (text != null && TopoServServlet.matches(operator, value == null ? "" : value, text)) {
                    line.append(line.length() > 0 ? "," : "").append(e.getEntityId());
                }
            }
            res.setContentType("text/plain; charset=UTF-8");
            res.getWriter().println(line);
        } catch (Exception e) {
            AppletSupport.writeError(res, AppletSupport.message(e));
        }
    }

    static String field(TopoProperty fields, String name) {
        for (Enumeration keys = fields.keys(); name != null && keys.hasMoreElements();) {
            String key = (String) keys.nextElement();
            if (key.equalsIgnoreCase(name)) {
                return fields.getString(key);
            }
        }
        return null;
    }
}
