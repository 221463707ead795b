package com.velvedex.precision.common.dblayer;

/**
 * One network entity (a device or one of its interfaces) of the topology tables.
 */
public class NcimEntity {

    private final int m_EntityId;
    private final String m_EntityName;
    private final String m_DisplayLabel;
    private final int m_EntityType;
    private final int m_MainNodeEntityId;
    private final String m_IpAddress;

    public NcimEntity(int entityId, String entityName, String displayLabel, int entityType, int mainNodeEntityId, String ipAddress) {
        m_EntityId = entityId;
        m_EntityName = entityName;
        m_DisplayLabel = displayLabel;
        m_EntityType = entityType;
        m_MainNodeEntityId = mainNodeEntityId;
        m_IpAddress = ipAddress;
    }

    public int getEntityId() {
        return m_EntityId;
    }

    public String getEntityName() {
        return m_EntityName;
    }

    public String getDisplayLabel() {
        return m_DisplayLabel;
    }

    public int getEntityType() {
        return m_EntityType;
    }

    /**
     * @return the device the entity belongs to (a device's own id for a device)
     */
    public int getMainNodeEntityId() {
        return m_MainNodeEntityId;
    }

    public String getIpAddress() {
        return m_IpAddress;
    }
}
