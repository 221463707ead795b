package com.velvedex.precision.common.webtop;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the Webtop status server: registers transient entities (a name, an event filter, a
 * group) and reads the highest event severity of each entity of a group. Requests are form posts
 * and GETs under the Webtop URL (<code>/entity</code>, <code>/severity</code>); the severity reply
 * is one line per entity, its name and severity separated by a tab (-1: no event).
 */
public class WebtopDAO {

    private final String m_SsoSessionId;
    private final String m_WebtopURL;
    private final boolean m_NoEventGreen;

    /**
     * @param ssoSessionId the single sign-on session, or null
     * @param webtopURL the Webtop server, or null when there is none
     * @param noEventGreen <code>true</code> if an entity without events counts as clear (0)
     * @throws Exception if the URL is malformed
     */
    public WebtopDAO(String ssoSessionId, String webtopURL, boolean noEventGreen) throws Exception {
        m_SsoSessionId = ssoSessionId;
        m_WebtopURL = webtopURL;
        m_NoEventGreen = noEventGreen;
        if (webtopURL != null) {
            new URL(webtopURL);
        }
    }

    public boolean isAvailable() {
        return m_WebtopURL != null;
    }

    public void registerEntity(String name, String filter, String group, String dataSource) throws IOException {
        String body = "name=" + enc(name) + "&filter=" + enc(filter) + "&group=" + enc(group)
                + "&datasource=" + enc(dataSource);
        HttpURLConnection c = open("/entity");
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        OutputStream out = c.getOutputStream();
        try {
            out.write(body.getBytes("UTF-8"));
        } finally {
            out.close();
        }
        readLines(c);
    }

    /**
     * @return the group's <code>TransientEntityStatusBean</code>s
     */
    public List getGroupSeverities(String group) throws IOException {
        List lines = readLines(open("/severity?group=" + enc(group)));
        List beans = new ArrayList();
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.get(i);
            int tab = line.lastIndexOf('\t');
            if (tab < 0) {
                continue;
            }
            int severity = Integer.parseInt(line.substring(tab + 1).trim());
            if (severity < 0 && m_NoEventGreen) {
                severity = 0;
            }
            beans.add(new TransientEntityStatusBean(line.substring(0, tab), severity));
        }
        return beans;
    }

    private HttpURLConnection open(String path) throws IOException {
        if (m_WebtopURL == null) {
            throw new IOException("Webtop is not available");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(m_WebtopURL + path).openConnection();
        if (m_SsoSessionId != null) {
            c.setRequestProperty("Cookie", "JSESSIONIDSSO=" + m_SsoSessionId);
        }
        return c;
    }

    private static List readLines(HttpURLConnection c) throws IOException {
        if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("Webtop answered " + c.getResponseCode() + " " + c.getResponseMessage());
        }
        List lines = new ArrayList();
        BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"));
        try {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                lines.add(line);
            }
        } finally {
            in.close();
        }
        return lines;
    }

    private static String enc(String s) throws UnsupportedEncodingException {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }
}
