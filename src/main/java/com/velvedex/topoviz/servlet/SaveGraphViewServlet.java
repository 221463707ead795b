package com.velvedex.topoviz.servlet;

import com.velvedex.topoviz.server.dblayer.NetworkViewDAO;
import com.velvedex.topoviz.server.dblayer.NetworkViewDAOProvider;
import com.velvedex.topoviz.server.dblayer.SavedMap;

import java.io.IOException;
import java.sql.Timestamp;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Saves the applet's map of a network view (TopoClientServletAdapter.saveGraphToView): POST id and
 * MAP_DATA (the graph text); the view's saved map becomes that graph (NetworkViewDAO.saveMapToDb).
 * An empty reply means saved; otherwise the reply is the error text.
 */
public class SaveGraphViewServlet extends HttpServlet {

    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
        res.setContentType("text/plain; charset=UTF-8");
        try {
            int id = Integer.parseInt(req.getParameter("id"));
            NetworkViewDAO dao = NetworkViewDAOProvider.getNetworkViewDAO();
            if (dao.getView(id) == null) {
                throw new IOException("No view found with id " + id);
            }
            dao.saveMapToDb(new SavedMap(id, req.getParameter("MAP_DATA"), new Timestamp(System.currentTimeMillis()), false));
        } catch (Exception e) {
            res.getWriter().println("Unable to save the map of view " + req.getParameter("id") + ": " + AppletSupport.message(e));
        }
    }
}
