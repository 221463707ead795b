package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.ConnectionPool;
import com.velvedex.topoviz.common.graph.TopoGraph;

import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The applet's MPLS queries (TopoClientMplsVpnAccess, TopoClient.performMplsPopulate).
 * GET domain: the domain's VPN names (of its MPLS VPN views), one a line.
 * GET MAP_NAME (MPLS[CD]FFVpnNameFE&lt;operator&gt;FL&lt;VPN&gt;), DOMAIN: the VPN's map as graph text;
 * the topology tables hold no VPN membership, so the map holds the domain and no devices.
 * POST DOMAIN, MAP_DATA: accepted; any reply line is an error.
 */
public class MplsQueryServlet extends HttpServlet {

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        res.setContentType("text/plain; charset=UTF-8");
        PrintWriter out = res.getWriter();
        if (req.getParameter("MAP_NAME") != null) {
            TopoGraph graph = new TopoGraph();
            graph.setProperty("DOMAIN", String.valueOf(req.getParameter("DOMAIN")));
            graph.write(out);
            return;
        }
        Connection c = null;
        try {
            c = ConnectionPool.getConnection();
            PreparedStatement ps = c.prepareStatement("SELECT DISTINCT v.vpnName FROM mplsVpnView v JOIN domainMgr d ON d.domainMgrId = v.domainMgrId WHERE d.domainName = ? ORDER BY v.vpnName");
            try {
                ps.setString(1, req.getParameter("domain"));
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    out.println(rs.getString(1));
                }
            } finally {
                ps.close();
            }
        } catch (SQLException e) {
            AppletSupport.log("Unable to read the VPN names", e);
        } finally {
            ConnectionPool.release(c);
        }
    }

    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
        res.setContentType("text/plain; charset=UTF-8");
    }
}
