package com.velvedex.topoviz.webtop;

/**
 * Builds the addresses of the Webtop pages the client opens, from the Webtop URL the host page
 * passes (webtopURL, without a trailing '/'):
 * the event list is webtopURL/AELView?entity=..&amp;datasource=.., and the MIB browser is
 * /ncp_mibbrowser/Launch.do?domain=..&amp;host=.. on the same server (webtopURL less its last
 * path segment).
 */
public class WebtopUrlHelper {

    private static String s_WebtopURL = null;

    public static void initialise(String webtopURL) {
        s_WebtopURL = webtopURL;
    }

    public static String getAelUrl(String entity, String datasource) {
        return s_WebtopURL + "/AELView?" + "entity=" + entity + "&" + "datasource=" + datasource;
    }

    public static String getMibBrowserUrl(String domain, String host) {
        String root = s_WebtopURL.substring(0, s_WebtopURL.lastIndexOf('/'));
        return root + "/ncp_mibbrowser/Launch.do" + "?" + "domain=" + domain + "&" + "host=" + host;
    }
}
