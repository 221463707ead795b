package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.ConnectionPool;
import com.velvedex.topoviz.common.graph.TopoGraph;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The applet's MPLS queries (TopoClientMplsVpnAccess, TopoClient.performMplsPopulate), from the
 * VPN membership of table mplsVpnMember.
 * GET domain: the domain's VPN names, one a line.
 * GET MAP_NAME (MPLS[CD]FFVpnNameFE&lt;operator&gt;FL&lt;URL-encoded VPN&gt;), DOMAIN, LayoutStyle: the
 * map of the devices of the VPNs whose name matches (as /findinmap matches) and the links between
 * them, as /populatemap writes a map, each device registered for the status of the map name;
 * an ERROR_MSG reply for an unknown domain.
 * POST DOMAIN, MAP_DATA: accepted; any reply line is an error.
 */
public class MplsQueryServlet extends HttpServlet {

    private static final String MEMBERS = "SELECT m.vpnName, m.entityId FROM mplsVpnMember m JOIN domainMgr d ON d.domainMgrId = m.domainMgrId WHERE d.domainName = ? ORDER BY m.vpnName, m.entityId";

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        String mapName = req.getParameter("MAP_NAME");
        String domain = mapName == null ? req.getParameter("domain") : req.getParameter("DOMAIN");
        Map level = new LinkedHashMap();
        StringBuffer names = new StringBuffer();
        Connection c = null;
        try {
            String[] filter = PopulateMapServlet.filter(mapName, 0);
            c = ConnectionPool.getConnection();
            PreparedStatement ps = c.prepareStatement(MEMBERS);
            try {
                ps.setString(1, domain);
                ResultSet rs = ps.executeQuery();
                String last = null;
                while (rs.next()) {
                    String vpn = rs.getString(1);
                    if (!vpn.equals(last)) {
                        names.append(vpn).append('\n');
                        last = vpn;
                    }
                    if (filter != null && TopoServServlet.matches(filter[1], filter[2], vpn)) {
                        level.put(new Integer(rs.getInt(2)), new Integer(1));
                    }
                }
            } finally {
                ps.close();
            }
            if (mapName != null) {
                TopoGraph graph = PopulateMapServlet.map(domain, AppletSupport.domainMgrId(domain), level, 1, req.getParameter("LayoutStyle"), null);
                res.setContentType("text/plain; charset=UTF-8");
                graph.write(res.getWriter());
                AppletSupport.registerStatus(AppletSupport.webtop(req), mapName, domain, graph);
                return;
            }
        } catch (Exception e) {
            if (mapName != null) {
                AppletSupport.writeError(res, AppletSupport.message(e));
                return;
            }
            AppletSupport.log("Unable to read the VPN names", e);
        } finally {
            ConnectionPool.release(c);
        }
        res.setContentType("text/plain; charset=UTF-8");
        res.getWriter().print(names);
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
        res.setContentType("text/plain; charset=UTF-8");
    }
}
