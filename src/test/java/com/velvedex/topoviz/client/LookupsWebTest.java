/*
 * Each test builds a fresh servlet adapter, checker or property parser against the running web
 * application and compares the answers with the server's test data. The data checked are the
 * domain's data source, the user type, matching device ids, the last-update time and the version.
 */
package com.velvedex.topoviz.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.riversoft.riv_web.version.CNCPVersion;
import com.velvedex.precision.common.bean.DomainBean;
import com.velvedex.precision.common.bean.ListBean;
import com.velvedex.topoviz.WebAppServer;
import com.velvedex.topoviz.client.transport.TopoClientServletAdapter;
import com.velvedex.topoviz.common.TopoProperty;

import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.Test;

/** The client's look-ups (domains, user type, find in map, last updated, version) against the web application. */
public class LookupsWebTest {

    private static TopoClientServletAdapter adapter() throws Exception {
        // Built with null as the first argument and the server's base URL.
        return new TopoClientServletAdapter(null, WebAppServer.base());
    }

    @Test
    public void listsTheDomains() throws Exception {
        ListBean domains = adapter().getDomainData();
        // Returns at the first domain of that name; reaching the end of the list fails the test.
        for (int i = 0; i < domains.size(); i++) {
            DomainBean domain = (DomainBean) domains.getList().get(i);
            if (domain.getDomain().equals("NCOMS")) {
                assertEquals("NCOMS", domain.getWebtopDataSource());
                return;
            }
        }
        fail("no NCOMS domain");
    }

    @Test
    public void theSignedInUserInRoleNetcoolRwIsReadWrite() throws Exception {
        // 1 is the type expected for the signed-in test user, whom the test's name puts in a
        // read-write role.
        assertEquals(1, adapter().getUserType());
    }

    @Test
    public void findsTheDevicesMatchingInTheMap() throws Exception {
        // Like takes a % wildcard, so switch% matches devices 3 and 4; an unknown domain gives an
        // empty list, not an error.
        assertEquals(Arrays.asList(new String[] {"3", "4"}), adapter().findInMap("NCOMS", "entityData", "EntityName", "Like", "switch%"));
        assertEquals(Arrays.asList(new String[] {"1"}), adapter().findInMap("NCOMS", "entityData", "ipAddress", "Equals", "10.0.0.1"));
        assertEquals(0, adapter().findInMap("NO_SUCH_DOMAIN", "entityData", "EntityName", "Like", "switch").size());
    }

    @Test
    public void tellsWhenADomainWasLastUpdated() throws Exception {
        UpdateChecker checker = new UpdateChecker(WebAppServer.base() + "/lastupdated", new String[] {"NCOMS"}, 60);
        assertEquals(Timestamp.valueOf("2024-01-01 00:00:00").getTime(), checker.getLastUpdated("NCOMS").getTime());
        // A domain the server does not know has no time and gives null.
        assertEquals(null, checker.getLastUpdated("NO_SUCH_DOMAIN"));
    }

    @Test
    public void answersTheVersionAsPropertyLines() throws Exception {
        String reply = WebAppServer.get("/version");
        assertTrue(reply, reply.startsWith("200 "));
        TopoProperty props = new TopoProperty();
        // substring(4) drops the status prefix such as "200 ", and splitting on an optional
        // carriage return handles either line ending before each line goes to the property parser.
        String[] lines = reply.substring(4).split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            props.convertFromString(lines[i]);
        }
        assertEquals("1.0-SNAPSHOT", CNCPVersion.getInstance(props).getVersion());
    }
}
