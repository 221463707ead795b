package com.velvedex.precision.common.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * The DomainBean is a transport mechanism for domain specific
 * configuration information.  It contains the domain name, database
 * name, last updated date, WebTop data source name, OQL host and port
 * and the names of the associated Object Servers.  All information, bar
 * the object servers' names, is provided at construction.
 */

public class DomainBean implements Serializable {

    /**
     * The domain name.
     */
    private String m_Domain = null;

    /**
     * The database name.
     */
    private String m_Database = null;

    /**
     * The time the domain configuration was last updated.
     */
    private Date m_LastUpdated = null;

    /**
     * The WebTop data source the domain will exploit.
     */
    private String m_WebtopDataSource = null;

    /**
     * The associated <i>Object Server</i> names.
     */
    private Vector m_ObjectServers = new Vector();

    /**
     * The OQL server host name.
     */
    private String m_OQLHost = null;

    /**
     * The OQL server port number.
     */
    private int m_OQLPort = -1;

    /**
     * The domain manager id (the domain's key in the topology tables), -1 if not known.
     */
    private int m_DomainMgrId = -1;


    /**
     * Constructor providing all of the information <b>except</b> the
     * <i>Object Server</i> names.  A <b>null</b> last updated timestamp
     * is replaced by the epoch.
     *
     * @param domain the domain string name
     * @param database the database name
     * @param lastUpdated the last updated timestamp
     * @param webtopDataSource the WebTop data source name to exploit
     * @param oqlHost the OQL Host name
     * @param oqlPort the OQL Port number
     */

    public DomainBean(String domain,
                      String database,
                      Date lastUpdated,
                      String webtopDataSource,
                      String oqlHost,
                      int oqlPort) {
        m_Domain = domain;
        m_Database = database;
        m_WebtopDataSource = webtopDataSource;
        m_OQLHost = oqlHost;
        // The -1 field default is always overwritten here with whatever port the caller passes,
        // unchecked.
        m_OQLPort = oqlPort;

        if (lastUpdated == null) {
            // A null timestamp becomes the epoch (time 0), so getLastUpdated() never returns null.
            m_LastUpdated = new Date(0);
        }
        else {
            // The caller's Date instance is kept rather than copied, so later changes to it show
            // through this bean.
            m_LastUpdated = lastUpdated;
        }
    }


    /**
     * Retrieves the domain name.
     *
     * @return the domain name
     */

    public String getDomain() {
        return m_Domain;
    }

    public int getDomainMgrId() {
        return m_DomainMgrId;
    }

    public void setDomainMgrId(int domainMgrId) {
        m_DomainMgrId = domainMgrId;
    }


    /**
     * Retrieves the database name.
     *
     * @return the database name
     */

    public String getDatabase() {
        return m_Database;
    }


    /**
     * Retrieves the WebTop data source name.
     *
     * @return the WebTop data source name
     */

    public String getWebtopDataSource() {
        return m_WebtopDataSource;
    }


    /**
     * Retrieves the OQL host name or IP address.
     *
     * @return the OQL host name or IP address.
     */

    public String getOQLHost() {
        return m_OQLHost;
    }


    /**
     * Retrieves the OQL port number.
     *
     * @return the OQL port number.
     */

    public int getOQLPort() {
        return m_OQLPort;
    }


    /**
     * Retrieves the <i>Last Update</i> time stamp.
     *
     * @return the <i>Last Update</i> time stamp
     */

    public Date getLastUpdated() {
        // This returns the held Date instance, so mutating the result changes this bean's
        // timestamp.
        return m_LastUpdated;
    }


    /**
     * Adds the specified server's name.
     *
     * @param objectServer the object server name to be added
     */

    public void addObjectServer(String objectServer) {
        // Duplicates and nulls are kept as given, in insertion order.
        m_ObjectServers.add(objectServer);
    }


    /**
     * Retrieves the associated <i>Object Server</i> names as an array of
     * <b>String</b> objects.
     *
     * @return an array of associated <i>Object Server</i> names
     */

    public String[] getObjectServers() {
        // toArray fills a new array on each call, so changing the result leaves the stored names
        // untouched. It returns an empty array, not null, when no server was added.
        return (String[]) m_ObjectServers.toArray(new String[0]);
    }

    /**
     * Retrieves a fixed placeholder OQL user name.
     *
     * @return the OQL user name
     */

    public String getOQLUsername() {
        // This is the same fixed value for every domain and is not taken from any constructor
        // argument.
        return "dummy";
    }

    /**
     * Retrieves a fixed placeholder OQL password.
     *
     * @return the OQL password
     */

    public String getOQLPassword() {
        return "fake";
    }

}
