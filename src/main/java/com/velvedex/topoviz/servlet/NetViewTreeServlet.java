/*
 * Serves the network view tree, keeping one NetViewTree per session and reloading it after
 * topology changes. An UpdateChecker started in init calls topologyCheckedUpdate, which only bumps
 * a shared counter. Each doGet compares that counter with the value stored in its session, calls
 * reload if they differ, and then delegates to processRequest. POST is handled the same way as
 * GET.
 */
package com.velvedex.topoviz.servlet;

import com.velvedex.topoviz.common.TopoUpdateListener;
import com.velvedex.topoviz.server.TopoContext;
import com.velvedex.topoviz.server.TopoLogger;
import com.velvedex.topoviz.server.UpdateChecker;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class NetViewTreeServlet extends HttpServlet implements TopoUpdateListener {
    private UpdateChecker m_UpdateChecker = null;
    /**
     * Shared by all sessions and read and incremented without locks. Each session stores the last
     * value it saw.
     */
    private final AtomicLong m_UpdateCount = new AtomicLong( 0 );

    public void init() throws ServletException {
        m_UpdateChecker = new UpdateChecker( TopoContext.getContext().getTopologyUpdatePeriod() );
        m_UpdateChecker.addListener( this );
        m_UpdateChecker.startChecking();
    }

    public void destroy() {
        m_UpdateChecker.removeListener( this );
        m_UpdateChecker.stopChecking();
        m_UpdateChecker = null;
    }

    public void doGet( HttpServletRequest request, HttpServletResponse response )
            throws IOException, ServletException {
        HttpSession session = request.getSession();
        NetViewTree tree = (NetViewTree)session.getAttribute( "NETWORKVIEW_TREE" );
        // Read once, so the stored value and the comparison use the same count even if an update
        // arrives meanwhile.
        long updateCount = m_UpdateCount.get();

        // A new tree needs no reload because it starts marked for construction, so only the
        // current count is recorded.
        if( tree == null ) {
            tree = new NetViewTree();
            session.setAttribute( "NETWORKVIEW_TREE", tree );
            session.setAttribute( "NETWORKVIEW_TREE_UPDATE", Long.valueOf( updateCount ) );
        } else {
            Long seen = (Long)session.getAttribute( "NETWORKVIEW_TREE_UPDATE" );
            // A missing or different stored count triggers one reload and stores the new count.
            // For example, a stored 4 with the counter now at 5 reloads once and stores 5.
            if( seen == null || seen.longValue() != updateCount ) {
                session.setAttribute( "NETWORKVIEW_TREE_UPDATE", Long.valueOf( updateCount ) );
                tree.reload();
            }
        }

        tree.processRequest( request, response );
    }

    public void doPost( HttpServletRequest request, HttpServletResponse response )
            throws IOException, ServletException {
        doGet( request, response );
    }

    // **************************************
    //
    //    BEGIN: Methods that implement TopoUpdateListener interface
    //
    // **************************************

    public void topologyCheckedUpdate( Object source, String domain, long oldUpdatedTime, long newUpdatedTime ) {
        // Only counts the update, and each session picks up the change on its next request.
        m_UpdateCount.incrementAndGet();
    }

    public void updateError( String errorMessage ) {
        TopoLogger.getLogger().warning( "NetViewTreeServlet.updateError: " + errorMessage );
    }

    // **************************************
    //
    //    END: Methods that implement TopoUpdateListener interface
    //
    // **************************************
}
