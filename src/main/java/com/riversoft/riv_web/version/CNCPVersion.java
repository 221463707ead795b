package com.riversoft.riv_web.version;

import com.velvedex.topoviz.common.TopoProperty;

import java.util.Iterator;
import java.util.Properties;
import java.util.jar.Attributes;

/**
 * The product's version, read from the version jar's manifest (server) or from the name=value
 * lines the web application's /version answers (applet). Values: NCP_VERSION, NCP_VERSION_DATE,
 * NCP_BUILD_USER, NCP_BUILD_COMMENT.
 */
public class CNCPVersion {

    private static CNCPVersion s_Instance = new CNCPVersion(new Properties());

    private final Properties m_Values;

    private CNCPVersion(Properties values) {
        m_Values = values;
    }

    public static synchronized CNCPVersion getInstance() {
        return s_Instance;
    }

    public static synchronized CNCPVersion getInstance(Attributes attributes) {
        Properties values = new Properties();
        for (Iterator i = attributes.keySet().iterator(); i.hasNext();) {
            Object name = i.next();
            values.setProperty(name.toString(), String.valueOf(attributes.get(name)));
        }
        s_Instance = new CNCPVersion(values);
        return s_Instance;
    }

    public static synchronized CNCPVersion getInstance(TopoProperty props) {
        Properties values = new Properties();
        for (Iterator i = props.keySet().iterator(); i.hasNext();) {
            String name = i.next().toString();
            values.setProperty(name, props.getString(name));
        }
        s_Instance = new CNCPVersion(values);
        return s_Instance;
    }

    public String getValue(String name) {
        return m_Values.getProperty(name, "");
    }

    public String getVersion() {
        return getValue("NCP_VERSION");
    }

    /**
     * The version as four dot-separated hexadecimal numbers (missing parts are 0), the form a
     * plug-in cache version takes.
     */
    public String getHexVersion() {
        String[] parts = getVersion().split("[^0-9]+");
        StringBuffer hex = new StringBuffer();
        int count = 0;
        for (int i = 0; i < parts.length && count < 4; i++) {
            if (parts[i].length() > 0) {
                hex.append(count++ > 0 ? "." : "").append(Integer.toHexString(Integer.parseInt(parts[i])));
            }
        }
        for (; count < 4; count++) {
            hex.append(count > 0 ? ".0" : "0");
        }
        return hex.toString();
    }

    public BuildSystem getSystem() {
        return new BuildSystem();
    }

    /**
     * Who built this version, when, and with what comment.
     */
    public class BuildSystem {

        public String getUser() {
            return getValue("NCP_BUILD_USER");
        }

        public String getBuildDate() {
            return getValue("NCP_VERSION_DATE");
        }

        public String getComment() {
            return getValue("NCP_BUILD_COMMENT");
        }
    }
}
