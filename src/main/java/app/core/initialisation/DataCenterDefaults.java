/*
 * Holds one shared static constant, defaultDataCenter, fixed to DataCenter.DATA_CENTER_1.
 */
package app.core.initialisation;

import app.datacenter.DataCenter;

public abstract class DataCenterDefaults {

    public static final DataCenter defaultDataCenter = DataCenter.DATA_CENTER_1;
}
