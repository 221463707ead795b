/*
 * Collects string names under TABLE_ and FIELD_ prefixes as constants. Because they are interface
 * fields, they are implicitly public, static and final even without the modifiers. An implementing
 * class can use them unqualified, and none of them can be reassigned.
 */
package com.velvedex.topoviz.server.dblayer;

/**
 * Specifies some constants for network view entities
 */
public interface NetworkViewDAOConstants {
    
    /**
     * Values keep their mixed case exactly. Any code comparing or quoting them has to use the same
     * spelling, so changing a value changes what it names everywhere it is used.
     */
    public static String TABLE_NETWORKVIEW = "networkView";
    public static String TABLE_NETWORKVIEWDOMAIN = "networkViewDomain";
    public static String TABLE_FILTEREDVIEW = "filteredView";
    public static String TABLE_FILTEREDVIEWFILTER = "filteredViewFilter";
    public static String TABLE_SAVEDVIEW = "savedView";
    public static String TABLE_COLLECTIONVIEW = "collectionView";
    public static String TABLE_COLLECTIONVIEWENTITY = "collectionViewEntity";
    public static String TABLE_MPLSVPNVIEW = "mplsVpnView";
    public static String TABLE_DYNAMICVIEW = "dynamicView";
    public static String TABLE_DYNAMICSUBNETVIEW = "dynamicSubnetView";
    public static String TABLE_DYNAMICDISTINCTVIEWFIELD = "dynamicDistinctViewField";
    public static String TABLE_DYNAMICTEMPLATEVIEW = "dynamicTemplateView";
    public static String TABLE_IPFILTERVIEWENTRY = "ipFilterViewEntry";
    /**
     * TABLE_CONNECTIVITY and TABLE_ENDNODES are not named after their values the way the others
     * are; their values carry a networkView prefix.
     */
    public static String TABLE_CONNECTIVITY = "networkViewConnectivity";
    public static String TABLE_ENDNODES = "networkViewEndNodes";

    public static String FIELD_VIEWID = "viewId";
    public static String FIELD_NAME = "name";
    public static String FIELD_TYPE = "type";
    public static String FIELD_DOMAINMGRID = "domainMgrId";
    public static String FIELD_PARENT = "parent";
    public static String FIELD_LAYOUT = "layout";
    public static String FIELD_BACKGROUND = "background";
    public static String FIELD_BACKGROUNDSTYLE = "backgroundStyle";
    public static String FIELD_MAPICON = "mapIcon";
    public static String FIELD_TREEICON = "treeIcon";
    public static String FIELD_ACCESSLEVEL = "accessLevel";
    public static String FIELD_ACCESSID = "accessId";
    public static String FIELD_DYNAMICVIEWCHILD = "dynamicViewChild";
    public static String FIELD_CONNECTIVITY = "connectivity";
    public static String FIELD_FILTERJOIN = "filterJoin";
    public static String FIELD_ENDNODES = "endNodes";
    public static String FIELD_ENTITYTYPE = "entityType";
    public static String FIELD_ENTITYID = "entityId";
    public static String FIELD_ENTITYNAME = "entityName";
    public static String FIELD_TABLENAME = "tableName";
    public static String FIELD_FIELDNAME = "fieldName";
    public static String FIELD_FILTER = "filter";
    public static String FIELD_SEQUENCE = "sequence";
    public static String FIELD_SAVEDMAP = "savedMap";
    public static String FIELD_SAVEDMAPLEN = "savedMaplen";
    public static String FIELD_SAVEDMAPTIMESTAMP = "savedMapTimestamp";
    public static String FIELD_REQUIRESUPDATE = "requiresUpdate";
    public static String FIELD_VPNNAME = "vpnName";
    public static String FIELD_CEDEVICES = "ceDevices";
    public static String FIELD_LASTUPDATED = "lastUpdated";
    public static String FIELD_INCLUDEDSUBNETS = "includedSubnets";
    public static String FIELD_TEMPLATEID = "templateId";

    /**
     * These constant names drop the locale prefix that their values carry.
     */
    public static String FIELD_LANGUAGE = "localeLanguage";
    public static String FIELD_COUNTRY = "localeCountry";

    public static String FIELD_ADDRESSPATTERN = "addressPattern";
}
