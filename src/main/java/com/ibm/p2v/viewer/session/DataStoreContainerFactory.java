package com.ibm.p2v.viewer.session;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;

/**
 * This class is a Factory which returns the data store container of the
 * application running: the uploaded plan when standalone, else the plan
 * the hosting application hands over through its mediator
 */
public class DataStoreContainerFactory
{
    static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

    /** Data store container for the calling application */
    private static DataStoreContainerI _container = null;

	static
	{
		if (SystemPlanViewerProps.getInstance().getCallingApplication().equals(SystemPlanViewerProps.APP_STANDALONE))
		{
			_container = new SessionContainer();
		}
		else
		{
			_container = new XMLContainer();
		}
	}

	/**
	 * Return the DataStoreContainer of the calling application
	 *
	 * @return DataStoreContainerI
	 */
	public static DataStoreContainerI getDataStoreContainer()
	{
	    if (Logging.isLoggable(Logging.INFO))
	    	Logging.exit(DataStoreContainerFactory.class, "getDataStoreContainer", _container, Logging.INFO);
	    return _container;
	}
}
