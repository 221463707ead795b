package com.velvedex.topoviz.server.dblayer;

import com.velvedex.precision.common.dblayer.NcimDatabaseDAOProvider;
import com.velvedex.precision.common.dblayer.NcimEntity;
import com.velvedex.topoviz.bean.AbstractFilterBean;
import com.velvedex.topoviz.bean.CollectionViewBean;
import com.velvedex.topoviz.bean.DynamicCollectionViewBean;

/**
 * The plug-in of each view type that has a filter bean: a collection view (type 3, the entities
 * picked by name) and a dynamic collection view (type 102, every entity of one type in the
 * domain). Type 0 (a container of other views) has none.
 */
public class ViewPlugInFactory {

    public static final int TYPE_COLLECTION = 3;
    public static final int TYPE_DYNAMIC_COLLECTION = 102;

    private static final ViewPlugIn COLLECTION = new EntityViewPlugIn() {
        public AbstractFilterBean createFilterBean() {
            return new CollectionViewBean();
        }

        protected NcimEntity[] getEntities(AbstractFilterBean filterBean) {
            CollectionViewBean bean = (CollectionViewBean) filterBean;
            return NcimDatabaseDAOProvider.getNcimDatabaseDAO().getEntities(bean.getDomainMgrId(), bean.getSelectedEntityNames());
        }
    };

    private static final ViewPlugIn DYNAMIC_COLLECTION = new EntityViewPlugIn() {
        public AbstractFilterBean createFilterBean() {
            return new DynamicCollectionViewBean();
        }

        protected NcimEntity[] getEntities(AbstractFilterBean filterBean) {
            DynamicCollectionViewBean bean = (DynamicCollectionViewBean) filterBean;
            return NcimDatabaseDAOProvider.getNcimDatabaseDAO().getEntitiesForType(bean.getDomainMgrId(), bean.getEntityType());
        }
    };

    /**
     * @return the plug-in of the view type, or null if the type has none
     */
    public static ViewPlugIn getViewPlugIn(int type) {
        switch (type) {
        case TYPE_COLLECTION:
            return COLLECTION;
        case TYPE_DYNAMIC_COLLECTION:
            return DYNAMIC_COLLECTION;
        default:
            return null;
        }
    }
}
