/*
 * Releases the per-session NetViewTree when a session ends, stopping its feed and timer and
 * removing it from the session. Session creation needs no work.
 */
package com.velvedex.topoviz.servlet;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class TopovizSessionListener implements HttpSessionListener {
    public TopovizSessionListener() {
    }

    public void sessionCreated(HttpSessionEvent e) {
    }

    public void sessionDestroyed(HttpSessionEvent e) {
        HttpSession session = e.getSession();

        if( session != null ) {
            NetViewTree tree = (NetViewTree)session.getAttribute( "NETWORKVIEW_TREE" );
            if( tree != null ) {
                tree.stop();
                session.removeAttribute( "NETWORKVIEW_TREE" );
            }
        }
    }
}
