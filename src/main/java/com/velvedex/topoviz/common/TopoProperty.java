/*
 * Typed getters read a value back whether a put method stored it as an object or convertFromString
 * stored it as text, so putInteger(5) and the decoded text "5" both read as 5 through getInteger.
 * A text round trip keeps only strings and string arrays: an Integer or Boolean comes back as its
 * string form. encode and decode do all URL coding, and the static pair carries whole arrays of
 * tables over the single-table conversion.
 */
package com.velvedex.topoviz.common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A serializable table of named values passed between the applet and the web application.
 * A value is a String, Integer, Boolean or an array of Strings. As text, one table is a line of
 * name=value pairs joined by '&', names and values URL-encoded in UTF-8; an array value is written
 * as name[]=first,second,... An array of tables (convertArrayToString) joins the tables by '|'.
 */
public class TopoProperty extends Hashtable {

    private static final long serialVersionUID = 1L;

    public TopoProperty() {
        super();
    }

    public TopoProperty(int initialCapacity) {
        super(initialCapacity);
    }

    public String getString(String key) {
        Object value = get(key);
        if (value == null) {
            return null;
        }
        if (value instanceof Object[]) {
            Object[] values = (Object[]) value;
            // An array value reads as its first element, and an empty array reads as the empty
            // string.
            return values.length == 0 ? "" : String.valueOf(values[0]);
        }
        return value.toString();
    }

    public int getInteger(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        // Other values are parsed from their trimmed string form. A missing key makes getString
        // return null, so trim throws NullPointerException, and text that is not a number throws
        // NumberFormatException.
        return Integer.parseInt(getString(key).trim());
    }

    public boolean getBoolean(String key) {
        Object value = get(key);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        // A missing key gives false, and so does any text other than "true" in any letter case.
        return value != null && Boolean.valueOf(getString(key).trim()).booleanValue();
    }

    public String[] getStringArray(String key) {
        Object value = get(key);
        if (value == null) {
            return null;
        }
        if (!(value instanceof Object[])) {
            // A single value becomes a one-element array, so a key written without [] still reads
            // as an array.
            return new String[] {value.toString()};
        }
        Object[] values = (Object[]) value;
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // Null elements stay null here rather than becoming the text "null".
            strings[i] = values[i] == null ? null : values[i].toString();
        }
        return strings;
    }

    public void putBoolean(String key, boolean value) {
        put(key, Boolean.valueOf(value));
    }

    public void putInteger(String key, int value) {
        put(key, new Integer(value));
    }

    public Enumeration enumerateKeys() {
        return keys();
    }

    /**
     * Adds the name=value pairs of one line, written as convertToString writes them.
     */
    public void convertFromString(String text) {
        if (text == null) {
            return;
        }
        String[] pairs = text.split("&");
        for (int i = 0; i < pairs.length; i++) {
            int eq = pairs[i].indexOf('=');
            // A pair with no '=' (eq -1) or with an empty name (eq 0) is skipped.
            if (eq <= 0) {
                continue;
            }
            String key = decode(pairs[i].substring(0, eq));
            String value = pairs[i].substring(eq + 1);
            if (key.endsWith("[]")) {
                // Limit -1 keeps trailing empty parts, so "x,," gives x, "" and "". An empty value
                // gives an empty array, not one empty string.
                String[] parts = value.length() == 0 ? new String[0] : value.split(",", -1);
                for (int j = 0; j < parts.length; j++) {
                    parts[j] = decode(parts[j]);
                }
                // The "[]" suffix is stripped, so name[]=... is stored under name.
                put(key.substring(0, key.length() - 2), parts);
            } else {
                put(key, decode(value));
            }
        }
    }

    public String convertToString() {
        StringBuffer text = new StringBuffer();
        // Hashtable key order is unspecified, so the order of pairs in the line is not fixed.
        for (Enumeration e = keys(); e.hasMoreElements();) {
            String key = e.nextElement().toString();
            Object value = get(key);
            if (text.length() > 0) {
                text.append('&');
            }
            if (value instanceof Object[]) {
                text.append(encode(key + "[]")).append('=');
                Object[] values = (Object[]) value;
                for (int i = 0; i < values.length; i++) {
                    // URLEncoder escapes ',', '&', '=' and '|', so no separator appears inside an
                    // encoded name or value. A null element is written as the text "null".
                    text.append(i > 0 ? "," : "").append(encode(String.valueOf(values[i])));
                }
            } else {
                text.append(encode(key)).append('=').append(encode(String.valueOf(value)));
            }
        }
        return text.toString();
    }

    public static String convertArrayToString(TopoProperty[] props) {
        StringBuffer text = new StringBuffer();
        // A null array gives the empty string.
        for (int i = 0; props != null && i < props.length; i++) {
            text.append(i > 0 ? "|" : "").append(props[i].convertToString());
        }
        return text.toString();
    }

    /**
     * Reads back what convertArrayToString wrote.
     */
    public static TopoProperty[] convertStringToArray(String text) {
        if (text == null || text.length() == 0) {
            // One empty table is written as the empty string and so reads back as zero tables.
            return new TopoProperty[0];
        }
        // Limit -1 keeps a trailing empty table, so "a=1|" gives two tables, the second one empty.
        String[] parts = text.split("\\|", -1);
        TopoProperty[] props = new TopoProperty[parts.length];
        for (int i = 0; i < parts.length; i++) {
            props[i] = new TopoProperty();
            props[i].convertFromString(parts[i]);
        }
        return props;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.toString());
        }
    }
}
