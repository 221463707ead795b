-- Network view tables (NetworkViewDAOConstants) and the topology tables that NcimDatabaseDAO and
-- DomainDAO read. Each table is dropped and created anew, so loading this again empties them.

-- Topology: domains, entity types, entities (devices and their interfaces), connections.
DROP TABLE IF EXISTS domainMgr;
CREATE TABLE IF NOT EXISTS domainMgr (
  domainMgrId INT NOT NULL PRIMARY KEY,
  domainName VARCHAR(64) NOT NULL UNIQUE,
  databaseName VARCHAR(64),
  lastUpdated DATETIME(3) NULL,
  webtopDataSource VARCHAR(64),
  oqlHost VARCHAR(255),
  oqlPort INT NOT NULL DEFAULT 0
);

DROP TABLE IF EXISTS entityType;
CREATE TABLE IF NOT EXISTS entityType (
  entityType INT NOT NULL PRIMARY KEY,
  typeName VARCHAR(64) NOT NULL,
  isCollection INT NOT NULL DEFAULT 0
);

-- mainNodeEntityId: the device an entity belongs to (a device's own id for a device)
DROP TABLE IF EXISTS entityData;
CREATE TABLE IF NOT EXISTS entityData (
  entityId INT NOT NULL PRIMARY KEY,
  domainMgrId INT NOT NULL,
  entityName VARCHAR(255) NOT NULL,
  displayLabel VARCHAR(255) NOT NULL,
  entityType INT NOT NULL,
  mainNodeEntityId INT NOT NULL,
  ipAddress VARCHAR(64) NULL,
  INDEX (domainMgrId, entityType),
  INDEX (domainMgrId, entityName)
);

DROP TABLE IF EXISTS connects;
CREATE TABLE IF NOT EXISTS connects (
  connectionId INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  domainMgrId INT NOT NULL,
  aEndEntityId INT NOT NULL,
  zEndEntityId INT NOT NULL,
  INDEX (domainMgrId)
);

-- Network views.
DROP TABLE IF EXISTS networkView;
CREATE TABLE IF NOT EXISTS networkView (
  viewId INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(255) NOT NULL,
  type INT NOT NULL DEFAULT 0,
  layout INT NOT NULL DEFAULT 1,
  background VARCHAR(255) NOT NULL DEFAULT '',
  backgroundStyle INT NOT NULL DEFAULT 0,
  mapIcon VARCHAR(255) NOT NULL DEFAULT '',
  treeIcon VARCHAR(255) NOT NULL DEFAULT '',
  accessLevel VARCHAR(32) NOT NULL DEFAULT 'global',
  accessId VARCHAR(255) NOT NULL DEFAULT '',
  dynamicViewChild INT NOT NULL DEFAULT 0,
  localeLanguage VARCHAR(8) NULL,
  localeCountry VARCHAR(8) NULL,
  createdby VARCHAR(255) NULL
);

-- A view's place in the tree: one row per parent (-1: top level); domainMgrId of the view.
DROP TABLE IF EXISTS networkViewDomain;
CREATE TABLE IF NOT EXISTS networkViewDomain (
  viewId INT NOT NULL,
  parent INT NOT NULL,
  domainMgrId INT NOT NULL DEFAULT 0,
  PRIMARY KEY (viewId, parent),
  INDEX (parent)
);

DROP TABLE IF EXISTS filteredView;
CREATE TABLE IF NOT EXISTS filteredView (
  viewId INT NOT NULL PRIMARY KEY,
  domainMgrId INT NOT NULL,
  connectivity INT NOT NULL DEFAULT -1,
  filterJoin VARCHAR(8) NOT NULL DEFAULT 'AND',
  endNodes INT NOT NULL DEFAULT 0
);

DROP TABLE IF EXISTS filteredViewFilter;
CREATE TABLE IF NOT EXISTS filteredViewFilter (
  viewId INT NOT NULL,
  sequence INT NOT NULL,
  tableName VARCHAR(64) NOT NULL,
  filter TEXT NOT NULL,
  PRIMARY KEY (viewId, sequence)
);

DROP TABLE IF EXISTS savedView;
CREATE TABLE IF NOT EXISTS savedView (
  viewId INT NOT NULL PRIMARY KEY,
  savedMap LONGBLOB NOT NULL,
  savedMaplen INT NOT NULL,
  savedMapTimestamp DATETIME(3) NOT NULL,
  requiresUpdate INT NOT NULL DEFAULT 0
);

DROP TABLE IF EXISTS collectionView;
CREATE TABLE IF NOT EXISTS collectionView (
  viewId INT NOT NULL PRIMARY KEY,
  domainMgrId INT NOT NULL,
  entityType INT NOT NULL,
  connectivity INT NOT NULL DEFAULT -2,
  endNodes INT NOT NULL DEFAULT 0
);

DROP TABLE IF EXISTS collectionViewEntity;
CREATE TABLE IF NOT EXISTS collectionViewEntity (
  viewId INT NOT NULL,
  entityName VARCHAR(255) NOT NULL,
  PRIMARY KEY (viewId, entityName)
);

-- MPLS VPN membership: one row per device of a VPN of a domain.
DROP TABLE IF EXISTS mplsVpnMember;
CREATE TABLE IF NOT EXISTS mplsVpnMember (
  domainMgrId INT NOT NULL,
  vpnName VARCHAR(255) NOT NULL,
  entityId INT NOT NULL,
  PRIMARY KEY (domainMgrId, vpnName, entityId)
);

DROP TABLE IF EXISTS mplsVpnView;
CREATE TABLE IF NOT EXISTS mplsVpnView (
  viewId INT NOT NULL PRIMARY KEY,
  domainMgrId INT NOT NULL,
  vpnName VARCHAR(255) NOT NULL,
  ceDevices INT NOT NULL DEFAULT 0
);

DROP TABLE IF EXISTS dynamicView;
CREATE TABLE IF NOT EXISTS dynamicView (
  viewId INT NOT NULL PRIMARY KEY,
  domainMgrId INT NOT NULL,
  entityType INT NOT NULL DEFAULT -1,
  connectivity INT NOT NULL DEFAULT -1,
  lastUpdated DATETIME(3) NULL,
  requiresUpdate INT NOT NULL DEFAULT 0
);

DROP TABLE IF EXISTS dynamicSubnetView;
CREATE TABLE IF NOT EXISTS dynamicSubnetView (
  viewId INT NOT NULL PRIMARY KEY,
  includedSubnets INT NOT NULL DEFAULT 0
);

DROP TABLE IF EXISTS dynamicDistinctViewField;
CREATE TABLE IF NOT EXISTS dynamicDistinctViewField (
  viewId INT NOT NULL,
  sequence INT NOT NULL,
  tableName VARCHAR(64) NOT NULL,
  fieldName VARCHAR(64) NOT NULL,
  PRIMARY KEY (viewId, sequence)
);

DROP TABLE IF EXISTS dynamicTemplateView;
CREATE TABLE IF NOT EXISTS dynamicTemplateView (
  viewId INT NOT NULL PRIMARY KEY,
  templateId INT NOT NULL
);

DROP TABLE IF EXISTS ipFilterViewEntry;
CREATE TABLE IF NOT EXISTS ipFilterViewEntry (
  viewId INT NOT NULL,
  sequence INT NOT NULL,
  addressPattern VARCHAR(64) NOT NULL,
  PRIMARY KEY (viewId, sequence)
);

DROP TABLE IF EXISTS networkViewConnectivity;
CREATE TABLE IF NOT EXISTS networkViewConnectivity (
  connectivity INT NOT NULL PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);

DROP TABLE IF EXISTS networkViewEndNodes;
CREATE TABLE IF NOT EXISTS networkViewEndNodes (
  endNodes INT NOT NULL PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);
