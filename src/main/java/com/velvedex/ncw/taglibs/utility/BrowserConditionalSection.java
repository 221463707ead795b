package com.velvedex.ncw.taglibs.utility;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Body tag that writes its body only for the browser it names: "ie" for Internet Explorer
 * (a User-Agent with MSIE or Trident), "ns" for any other browser.
 */
public class BrowserConditionalSection extends BodyTagSupport {

    private static final long serialVersionUID = 1L;

    private String m_Browser = null;

    public void setBrowser(String browser) {
        m_Browser = browser;
    }

    public int doStartTag() {
        String agent = ((HttpServletRequest) pageContext.getRequest()).getHeader("User-Agent");
        boolean ie = agent != null && (agent.indexOf("MSIE") >= 0 || agent.indexOf("Trident") >= 0);
        return "ie".equalsIgnoreCase(m_Browser) == ie ? EVAL_BODY_INCLUDE : SKIP_BODY;
    }
}
