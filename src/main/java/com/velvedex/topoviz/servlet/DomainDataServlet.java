package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.DomainDAO;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The domains (TopoClientServletAdapter.getDomainData): GET; reply the Java-serialized ListBean of
 * DomainBean that DomainDAO.getDomainList reads.
 */
public class DomainDataServlet extends HttpServlet {

    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        AppletSupport.writeObject(res, DomainDAO.getDomainList());
    }
}
