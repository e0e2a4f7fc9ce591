package com.ibm.p2v.viewer.security;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;

/**
 * This class is a Factory which returns the access container of the
 * application running: open when standalone, a login otherwise
 */
public class SecurityContainerFactory
{
    static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

    /** Access container for the calling application */
    private static LoginBasedContainerI _container = null;

	static
	{
		if (SystemPlanViewerProps.getInstance().getCallingApplication().equals(SystemPlanViewerProps.APP_STANDALONE))
		{
			_container = new StandaloneContainer();
		}
		else
		{
			_container = new LoginContainer();
		}
	}

	/**
	 * Return the access container of the calling application
	 *
	 * @return LoginBasedContainerI
	 */
	public static LoginBasedContainerI getDataStoreContainer()
	{
	    if (Logging.isLoggable(Logging.INFO))
	    	Logging.exit(SecurityContainerFactory.class, "getDataStoreContainer", _container, Logging.INFO);
	    return _container;
	}
}
