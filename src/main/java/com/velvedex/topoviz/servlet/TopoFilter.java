/*
 * Creates a WebtopDAO for each HTTP session on its first request through the filter, then always
 * passes the request on. The server URL comes from configuration or, if none is set, from a local
 * webtop install under the home directory combined with the request's own address. Users without
 * the ncw_user role get null URLs. The SSO cookie value and a config flag go into the DAO, and the
 * client URL is stored in the session beside it.
 */
package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.PrecisionConfigStore;
import com.velvedex.precision.common.StatusConfigStore;
import com.velvedex.precision.common.webtop.WebtopDAO;

import java.io.File;
import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class TopoFilter implements Filter {

    public TopoFilter() {
    }

    public void init(FilterConfig filterConfig) {
    }

    public void doFilter( ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain )
            throws IOException, ServletException {
        HttpServletRequest req = ( HttpServletRequest ) servletRequest;
        HttpSession session = req.getSession();

        // Locks on the session object, so concurrent requests holding the same session object do
        // not both build a DAO.
        synchronized (session) {
            WebtopDAO webtopDAO = (WebtopDAO) session.getAttribute("webtopDAO");
            if (webtopDAO == null) {
                String serverWebtopURL = null;
                String clientWebtopURL = PrecisionConfigStore.getInstance().getWebtopURLConfig();
                // An empty configured URL means the URL is derived locally. The code looks for
                // webtop.war, then a webtop directory, under home/guifoundation/webapps, and if
                // neither exists both URLs stay null.
                if (clientWebtopURL.equals("")) {
                    File webappsDir = new File(PrecisionConfigStore.getInstance().getHome() +
                            File.separator + "guifoundation" + File.separator + "webapps");
                    File webtopLocation = new File(webappsDir, "webtop.war");
                    if (!webtopLocation.exists()) {
                        webtopLocation = new File(webappsDir, "webtop");
                        if (!webtopLocation.exists()) {
                            clientWebtopURL = null;
                        }
                    }

                    if (clientWebtopURL != null) {
                        StringBuffer defaultURL = req.getRequestURL();
                        clientWebtopURL = defaultURL.substring(0,
                            defaultURL.indexOf(req.getContextPath() + "/")) +
                            "/webtop";

                        serverWebtopURL = req.getScheme() + "://" + req.getLocalAddr() +
                            ":" + req.getLocalPort() + "/webtop";
                    } else {
                        System.out.println("WARNING: Unable to find local Webtop installation, " +
                            "disabling event status reporting in Topoviz.");
                    }
                } else {
                    // A configured URL is used for both the client and the server.
                    serverWebtopURL = clientWebtopURL;
                }

                // A missing role overrides any URL found above and nulls both.
                if (!req.isUserInRole("ncw_user")) {
                    System.out.println("WARNING: User has not been assigned ncw_user role, " +
                        "disabling event status reporting in Topoviz.");
                    clientWebtopURL = null;
                    serverWebtopURL = null;
                }

                String ssoSessionID = null;
                Cookie[] cookies = req.getCookies();
                if (cookies != null) {
                    for (int k = 0; k < cookies.length; k++) {
                        // If several cookies share this name, the last one wins, and the value
                        // stays null if there is none.
                        if (cookies[k].getName().equals("JSESSIONIDSSO")) {
                            ssoSessionID = cookies[k].getValue();
                        }
                    }
                }

                try {
                    // The DAO's flag is the inverse of the config's none setting.
                    boolean noEventGreen = !StatusConfigStore.getInstance().isNoneEnabled();
                    session.setAttribute("clientWebtopURL" , clientWebtopURL);
                    session.setAttribute( "webtopDAO", new WebtopDAO( ssoSessionID, serverWebtopURL, noEventGreen ) );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // pass the request along the filter chain
        filterChain.doFilter( servletRequest, servletResponse );
    }

    public void destroy() {
    }
    
}
