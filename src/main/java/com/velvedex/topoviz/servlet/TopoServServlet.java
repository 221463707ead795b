package com.velvedex.topoviz.servlet;

import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.common.TopoProperty;
import com.velvedex.topoviz.server.TopoContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The server side of the client's comms layer (CommsClient.clientCallToServer): one POST a request,
 * UTF-8 text, its first line the comms client's simple class name, then that client's lines.
 * <ul>
 * <li>GetInfoClient: domain, the request properties (TopoProperty.convertArrayToString). Each
 * request's INFO_TYPE: MAIN_NODE (the device of its EntityName), MAIN_NODE_INTERFACES (the device's
 * interfaces: one property, each field an array, one value an interface), XMLDUMP (one property XMLDUMP, the device's details as XML). No request: one
 * property whose keys are the fields a device has (the filter fields). Reply: serialized
 * TopoProperty[].</li>
 * <li>FindInfoClient: domain, info type, field, operator (Like, Not Like, Equals, Not Equals,
 * Regular Expression), value, the map's nodes (their IPAddress), start, count (-1: all). Reply:
 * serialized TopoProperty[], the devices of those nodes whose field matches.</li>
 * <li>GetFilePropsClient: "propsfile" (the configuration home's etc/topoviz.props), or a bundle
 * name and the locale's language, country and variant (etc/&lt;name&gt;[_lang[_country[_variant]]].properties,
 * the more specific overriding). Reply: serialized TopoProperty.</li>
 * <li>FlushCacheClient: [domain,] flush-all-users flag; RemoveCacheClient: domain, map name. They
 * empty the map cache of /populatemap; reply a text message.</li>
 * </ul>
 * An unknown request, domain or file gets the client's error reply: ERROR_MSG, then the text.
 */
public class TopoServServlet extends HttpServlet {

    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(req.getInputStream(), "UTF-8"));
        List lines = new ArrayList();
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            lines.add(line);
        }
        String request = lines.isEmpty() ? "" : (String) lines.remove(0);
        try {
            if (request.equals("GetInfoClient")) {
                AppletSupport.writeObject(res, getInfo((String) lines.get(0), TopoProperty.convertStringToArray((String) lines.get(1))));
            } else if (request.equals("FindInfoClient")) {
                AppletSupport.writeObject(res, findInfo(lines));
            } else if (request.equals("GetFilePropsClient")) {
                AppletSupport.writeObject(res, fileProps(lines));
            } else if (request.equals("FlushCacheClient")) {
                String domain = lines.size() > 1 ? (String) lines.get(0) : null;
                int count = AppletSupport.flushMaps(domain);
                message(res, "Flushed " + count + " cached maps" + (domain == null ? "" : " of domain " + domain));
            } else if (request.equals("RemoveCacheClient")) {
                boolean removed = AppletSupport.removeMap((String) lines.get(0), (String) lines.get(1));
                message(res, (removed ? "Removed map " : "No cached map ") + lines.get(1));
            } else {
                AppletSupport.writeError(res, "Unknown request " + request);
            }
        } catch (Exception e) {
            if (!res.isCommitted()) {
                res.reset();
                AppletSupport.writeError(res, AppletSupport.message(e));
            }
        }
    }

    private static void message(HttpServletResponse res, String text) throws IOException {
        res.setContentType("text/plain; charset=UTF-8");
        res.getWriter().println(text);
    }

    static TopoProperty device(NcimEntity e) {
        TopoProperty p = new TopoProperty();
        p.put("ObjectId", String.valueOf(e.getEntityId()));
        p.put("EntityName", e.getEntityName());
        p.put("DisplayLabel", e.getDisplayLabel());
        p.put("IPAddress", e.getIpAddress() == null ? "" : e.getIpAddress());
        p.put("EntityType", String.valueOf(e.getEntityType()));
        return p;
    }

    /** @return the device of the domain with that entity name, or null */
    private static NcimEntity deviceNamed(Map entities, String name) {
        for (Iterator i = entities.values().iterator(); i.hasNext();) {
            NcimEntity e = (NcimEntity) i.next();
            if (e.getEntityId() == e.getMainNodeEntityId() && e.getEntityName().equals(name)) {
                return e;
            }
        }
        return null;
    }

    static TopoProperty[] getInfo(String domain, TopoProperty[] asks) throws IOException {
        Map entities = AppletSupport.entities(domain);
        List reply = new ArrayList();
        if (asks.length == 0) {
            reply.add(device(new NcimEntity(0, "", "", 0, 0, "")));
        }
        for (int i = 0; i < asks.length; i++) {
            NcimEntity e = deviceNamed(entities, asks[i].getString("EntityName"));
            String type = asks[i].getString("INFO_TYPE");
            if (e == null) {
                continue;
            }
            if ("MAIN_NODE_INTERFACES".equals(type)) {
                NcimEntity[] parts = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getContainedEntities(e.getEntityId());
                TopoProperty columns = new TopoProperty();
                for (Iterator k = device(e).keySet().iterator(); k.hasNext();) {
                    String key = (String) k.next();
                    String[] values = new String[parts.length];
                    for (int j = 0; j < parts.length; j++) {
                        values[j] = device(parts[j]).getString(key);
                    }
                    columns.put(key, values);
                }
                reply.add(columns);
            } else if ("XMLDUMP".equals(type)) {
                TopoProperty p = new TopoProperty();
                p.put("XMLDUMP", xml(e));
                reply.add(p);
            } else {
                reply.add(device(e));
            }
        }
        return (TopoProperty[]) reply.toArray(new TopoProperty[reply.size()]);
    }

    private static String xml(NcimEntity e) {
        StringBuffer x = new StringBuffer("<Entity_Details>");
        TopoProperty p = device(e);
        String[] keys = {"ObjectId", "EntityName", "DisplayLabel", "IPAddress", "EntityType"};
        for (int i = 0; i < keys.length; i++) {
            x.append('<').append(keys[i]).append(" Attr='").append(attr(p.getString(keys[i]))).append("'></").append(keys[i]).append('>');
        }
        NcimEntity[] parts = NcimDatabaseDAOProvider.getNcimDatabaseDAO().getContainedEntities(e.getEntityId());
        x.append("<Contains");
        for (int i = 0; i < parts.length; i++) {
            x.append(" Attr").append(i).append("='").append(attr(parts[i].getEntityName())).append('\'');
        }
        x.append("></Contains></Entity_Details>");
        return x.toString();
    }

    private static String attr(String s) {
        return s.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("'", "&apos;");
    }

    /**
     * Whether text matches value by the operator: Like / Not Like ('%' or '*' any run, '_' any one
     * character, case ignored), Equals / Not Equals, Regular Expression (found anywhere); the
     * operator's case does not matter.
     */
    static boolean matches(String operator, String value, String text) {
        Pattern pattern;
        String op = operator.toUpperCase();
        if (op.endsWith("LIKE")) {
            StringBuffer re = new StringBuffer();
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                re.append(c == '%' || c == '*' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
            }
            pattern = Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE);
        } else if (op.startsWith("REGULAR")) {
            return Pattern.compile(value).matcher(text).find();
        } else {
            pattern = Pattern.compile(Pattern.quote(value));
        }
        return pattern.matcher(text).matches() != op.startsWith("NOT");
    }

    /** lines: domain, info type, field, operator, value, nodes, start, count */
    static TopoProperty[] findInfo(List lines) throws IOException {
        Map entities = AppletSupport.entities((String) lines.get(0));
        String field = (String) lines.get(2);
        String op = (String) lines.get(3);
        String value = (String) lines.get(4);
        TopoProperty[] nodes = TopoProperty.convertStringToArray((String) lines.get(5));
        int start = Integer.parseInt(((String) lines.get(6)).trim());
        int count = Integer.parseInt(((String) lines.get(7)).trim());
        Set ips = new HashSet();
        for (int i = 0; i < nodes.length; i++) {
            ips.add(nodes[i].getString("IPAddress"));
        }
        List found = new ArrayList();
        for (Iterator i = entities.values().iterator(); i.hasNext();) {
            NcimEntity e = (NcimEntity) i.next();
            TopoProperty p = device(e);
            if (e.getEntityId() != e.getMainNodeEntityId() || !ips.contains(p.getString("IPAddress")) || p.getString(field) == null) {
                continue;
            }
            if (matches(op, value, p.getString(field))) {
                found.add(p);
            }
        }
        if (start >= 0) {
            found = found.subList(Math.min(start, found.size()), count < 0 ? found.size() : Math.min(start + count, found.size()));
        }
        return (TopoProperty[]) found.toArray(new TopoProperty[found.size()]);
    }

    /** lines: "propsfile", or a bundle name then the locale's language, country, variant */
    static TopoProperty fileProps(List lines) throws IOException {
        File etc = new File(TopoContext.getContext().getConfigurationHome());
        String name = (String) lines.get(0);
        List files = new ArrayList();
        if (name.equals("propsfile")) {
            files.add(new File(etc, "topoviz.props"));
        } else {
            String file = new File(name).getName();
            files.add(new File(etc, file + ".properties"));
            for (int i = 1; i < lines.size() && ((String) lines.get(i)).length() > 0; i++) {
                file += "_" + lines.get(i);
                files.add(new File(etc, file + ".properties"));
            }
        }
        if (!((File) files.get(0)).isFile()) {
            throw new IOException("No file " + ((File) files.get(0)).getName() + " on the server");
        }
        TopoProperty props = new TopoProperty();
        for (int i = 0; i < files.size(); i++) {
            File f = (File) files.get(i);
            if (f.isFile()) {
                Properties p = new Properties();
                InputStream in = new FileInputStream(f);
                try {
                    p.load(in);
                } finally {
                    in.close();
                }
                props.putAll(p);
            }
        }
        return props;
    }
}
