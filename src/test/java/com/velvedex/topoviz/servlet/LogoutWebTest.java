/*
 * Checks that /Logout answers with the splash page and changes the cookies the client holds. The
 * test casts the default CookieHandler to a CookieManager to read them.
 */
package com.velvedex.topoviz.servlet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvedex.topoviz.WebAppServer;

import java.net.CookieHandler;
import java.net.CookieManager;

import org.junit.Test;

public class LogoutWebTest {

    @Test
    public void logoutEndsTheSessionAndShowsTheSplashPage() throws Exception {
        // Requests a page first so the cookie store holds the session's cookies before logout;
        // their string form is compared afterwards.
        WebAppServer.get("/logo_bar.jsp");
        String before = ((CookieManager) CookieHandler.getDefault()).getCookieStore().getCookies().toString();
        String page = WebAppServer.get("/Logout");
        assertTrue(page, page.startsWith("200 ") && page.contains("precision_splash.png"));
        assertFalse(before.equals(((CookieManager) CookieHandler.getDefault()).getCookieStore().getCookies().toString()));
    }
}
