package webtop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the Webtop status server, which cannot be had. It serves, on localhost, what
 * WebtopDAO asks of it under /webtop:
 * POST /webtop/entity (name, filter, group, datasource) keeps a transient entity and its filter;
 * POST /webtop/event (entityId, severity) keeps an event;
 * GET /webtop/severity?group= answers "name TAB severity" per entity of the group: the highest
 * severity of the kept events that its filter matches, -1 if none. Only the filter's
 * "NmosEntityId IN (...)" lists are evaluated; the rest of the filter is not.
 * Run: java webtop.WebtopStatusServer [port] (default 8090); WebtopDAO reaches it through the
 * setting webtop.url=http://127.0.0.1:PORT/webtop.
 */
public class WebtopStatusServer implements HttpHandler {

    private static final Pattern IN_LIST = Pattern.compile("NmosEntityId\\s+IN\\s*\\(([^)]*)\\)", Pattern.CASE_INSENSITIVE);

    /** group -> (entity name -> entity ids its filter names) */
    private final Map m_Groups = new HashMap();
    /** entity id -> highest severity */
    private final Map m_Events = new HashMap();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/webtop", new WebtopStatusServer());
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Webtop status stand-in listening on 127.0.0.1");
    }

    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map params = parse(ex.getRequestURI().getRawQuery());
        params.putAll(parse(new String(readAll(ex.getRequestBody()), "UTF-8")));
        StringBuffer reply = new StringBuffer();
        int status = 200;
        if (path.endsWith("/entity")) {
            Map group = (Map) m_Groups.get(params.get("group"));
            if (group == null) {
                group = new LinkedHashMap();
                m_Groups.put(params.get("group"), group);
            }
            Set ids = new HashSet();
            Matcher m = IN_LIST.matcher(String.valueOf(params.get("filter")));
            while (m.find()) {
                String[] parts = m.group(1).split(",");
                for (int i = 0; i < parts.length; i++) {
                    if (parts[i].trim().length() > 0) {
                        ids.add(parts[i].trim());
                    }
                }
            }
            // one entry per entity and data source; the severity reply joins them by name
            group.put(params.get("name") + "\t" + params.get("datasource"), ids);
        } else if (path.endsWith("/event")) {
            String id = String.valueOf(params.get("entityId"));
            int severity = Integer.parseInt(String.valueOf(params.get("severity")));
            Integer old = (Integer) m_Events.get(id);
            if (old == null || old.intValue() < severity) {
                m_Events.put(id, new Integer(severity));
            }
        } else if (path.endsWith("/severity")) {
            Map group = (Map) m_Groups.get(params.get("group"));
            Map maxByName = new LinkedHashMap();
            for (Iterator i = group == null ? new ArrayList().iterator() : group.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                String name = (String) e.getKey();
                name = name.substring(0, name.lastIndexOf('\t'));
                Integer max = (Integer) maxByName.get(name);
                if (max == null) {
                    max = new Integer(-1);
                }
                for (Iterator ids = ((Set) e.getValue()).iterator(); ids.hasNext();) {
                    Integer severity = (Integer) m_Events.get(ids.next());
                    if (severity != null && severity.intValue() > max.intValue()) {
                        max = severity;
                    }
                }
                maxByName.put(name, max);
            }
            for (Iterator i = maxByName.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                reply.append(e.getKey()).append('\t').append(e.getValue()).append('\n');
            }
        } else {
            status = 404;
        }
        byte[] body = reply.toString().getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static Map parse(String query) throws IOException {
        Map map = new HashMap();
        if (query == null) {
            return map;
        }
        String[] pairs = query.split("&");
        for (int i = 0; i < pairs.length; i++) {
            int eq = pairs[i].indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pairs[i].substring(0, eq), "UTF-8"), URLDecoder.decode(pairs[i].substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n = in.read(buf); n > 0; n = in.read(buf)) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
