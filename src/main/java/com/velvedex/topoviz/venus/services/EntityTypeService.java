package com.velvedex.topoviz.venus.services;

import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntityType;

/**
 * Answers the details of entity types from the topology database (table <code>entityType</code>).
 */
public class EntityTypeService
{
	private static final EntityTypeService ms_Instance = new EntityTypeService();

	private EntityTypeService()
	{
	}

	public static EntityTypeService getInstance()
	{
		return ms_Instance;
	}

	/**
	 * @param entityType the id of the entity type
	 * @return its details, or null when the table has no such type
	 */
	public NcimEntityType getEntityTypeDetails(int entityType)
	{
		return NcimDatabaseDAOProvider.getNcimDatabaseDAO().getEntityType(entityType);
	}
}
