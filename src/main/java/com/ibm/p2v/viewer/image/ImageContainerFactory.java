package com.ibm.p2v.viewer.image;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;

/**
 * This class is a Factory which returns an image container which
 * depends on the Application running
 */
public class ImageContainerFactory 
{
	/**
	 * Copyright for ImageContainerFactory
	 */
    static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

    /** Image container for the calling application */
    private static PathBasedContainerI _imgPathContainer = null;
    
	/**
	 * The container is picked once when the class loads, so a later change to the calling
	 * application has no effect here.
	 */
	static
	{
		/*
		 * Create the image container appropriate to this SystemPlanViewer's calling application
		 */
		String callingApp = SystemPlanViewerProps.getInstance().getCallingApplication();
		if (callingApp.equals(SystemPlanViewerProps.APP_LDW))
		{
			_imgPathContainer = new LDWBasedContainer();
		}
		else
		if (callingApp.equals(SystemPlanViewerProps.APP_PSM))
		{
			_imgPathContainer = new PSMBasedContainer();
		}
		else
		if (callingApp.equals(SystemPlanViewerProps.APP_SPT))
		{
			_imgPathContainer = new SPTBasedContainer();
		}
		else
        if (callingApp.equals(SystemPlanViewerProps.APP_IVM))
        {
            _imgPathContainer = new IVMBasedContainer();
        }        
        else
		if (callingApp.equals(SystemPlanViewerProps.APP_STANDALONE))
		{
			// Standalone mode uses the SPT images.
			_imgPathContainer = new SPTBasedContainer(); //copy SPT container
		}
		else
		{
			// Any unrecognised calling application also gets the SPT images, so the container is
			// never null.
			_imgPathContainer = new SPTBasedContainer(); //copy SPT container (Default)
		}
	}

	/**
	 * Return the PathBasedContainer which contains 
	 * applications specific paths
	 * 
	 * @return PathBasedContainer
	 */
	public static PathBasedContainerI getDataStoreContainer() 
	{
	    if (Logging.isLoggable(Logging.INFO))
	    	Logging.exit(ImageContainerFactory.class, "getDataStoreContainer", _imgPathContainer, Logging.INFO);
	    	
	    // Every caller shares one instance.
	    return _imgPathContainer;
	}
}
