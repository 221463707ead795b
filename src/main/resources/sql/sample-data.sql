-- Sample topology: domain NCOMS, two routers, two switches and a server, their interfaces and
-- the links between them; and three views: a container "Network" holding a collection view of
-- the routers and a dynamic view of every device; two MPLS VPNs over the devices; the
-- connectivity a view may show (the topology's links, or none). INSERT IGNORE: loading it again changes nothing.
INSERT IGNORE INTO domainMgr (domainMgrId, domainName, databaseName, lastUpdated, webtopDataSource, oqlHost, oqlPort) VALUES
  (1, 'NCOMS', 'topoviz', '2024-01-01 00:00:00', 'NCOMS', 'localhost', 0);

INSERT IGNORE INTO entityType (entityType, typeName, isCollection) VALUES
  (1, 'device', 0), (2, 'interface', 0), (3, 'subnet', 1);

INSERT IGNORE INTO entityData (entityId, domainMgrId, entityName, displayLabel, entityType, mainNodeEntityId, ipAddress) VALUES
  (1, 1, 'router1', 'router1', 1, 1, '10.0.0.1'),
  (2, 1, 'router2', 'router2', 1, 2, '10.0.0.2'),
  (3, 1, 'switch1', 'switch1', 1, 3, '10.0.1.1'),
  (4, 1, 'switch2', 'switch2', 1, 4, '10.0.1.2'),
  (5, 1, 'server1', 'server1', 1, 5, '10.0.2.10'),
  (11, 1, 'router1[ Gi0/0 ]', 'router1 Gi0/0', 2, 1, '192.168.1.1'),
  (12, 1, 'router1[ Gi0/1 ]', 'router1 Gi0/1', 2, 1, '10.0.1.254'),
  (21, 1, 'router2[ Gi0/0 ]', 'router2 Gi0/0', 2, 2, '192.168.1.2'),
  (22, 1, 'router2[ Gi0/1 ]', 'router2 Gi0/1', 2, 2, '10.0.1.253'),
  (31, 1, 'switch1[ Fa0/1 ]', 'switch1 Fa0/1', 2, 3, NULL),
  (32, 1, 'switch1[ Fa0/2 ]', 'switch1 Fa0/2', 2, 3, NULL),
  (41, 1, 'switch2[ Fa0/1 ]', 'switch2 Fa0/1', 2, 4, NULL),
  (51, 1, 'server1[ eth0 ]', 'server1 eth0', 2, 5, '10.0.2.10');

INSERT IGNORE INTO connects (connectionId, domainMgrId, aEndEntityId, zEndEntityId) VALUES
  (1, 1, 11, 21), (2, 1, 12, 31), (3, 1, 22, 41), (4, 1, 32, 51);

INSERT IGNORE INTO networkView (viewId, name, type, layout, accessLevel, accessId) VALUES
  (1, 'Network', 0, 1, 'global', ''),
  (2, 'Routers', 3, 0, 'global', ''),
  (3, 'All devices', 102, 1, 'global', '');

INSERT IGNORE INTO networkViewDomain (viewId, parent, domainMgrId) VALUES
  (1, -1, 0), (2, 1, 1), (3, 1, 1);

INSERT IGNORE INTO collectionView (viewId, domainMgrId, entityType, connectivity, endNodes) VALUES
  (2, 1, 1, -2, 0);
INSERT IGNORE INTO collectionViewEntity (viewId, entityName) VALUES
  (2, 'router1'), (2, 'router2');

INSERT IGNORE INTO dynamicView (viewId, domainMgrId, entityType, connectivity, lastUpdated, requiresUpdate) VALUES
  (3, 1, 1, -1, NULL, 0);

INSERT IGNORE INTO mplsVpnMember (domainMgrId, vpnName, entityId) VALUES
  (1, 'VPN_RED', 1), (1, 'VPN_RED', 2), (1, 'VPN_RED', 3), (1, 'VPN_BLUE', 2), (1, 'VPN_BLUE', 4);

INSERT IGNORE INTO networkViewConnectivity (connectivity, name) VALUES
  (-1, 'Physical Connectivity'), (0, 'No Connectivity');
