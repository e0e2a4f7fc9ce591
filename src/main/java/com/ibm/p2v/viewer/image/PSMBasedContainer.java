package com.ibm.p2v.viewer.image;

import com.ibm.p2v.viewer.log.Logging;

/**
 *
 * This class contains images for the PSM application
 */
public class PSMBasedContainer implements PathBasedContainerI 
{
	/**
	 * Copyright for PSMBasedContainer
	 */
	static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/** Common path for all images for PSM */
	public final String imgPath = "img/ldw/";

	/**
	 * Uses the same img/ldw/ directory and file names as LDWBasedContainer.
	 */
	public String[] img;
	
	/** Constructor */
	public PSMBasedContainer() 
	{
	    img = new String[MAX_SIZE];
		img[TITLE_IMG] = imgPath + "title.gif";
		img[LOGO_IMG] = imgPath + "logo.jpg";
	}

	/* (non-Javadoc)
	 * @see com.ibm.p2v.viewer.image.PathBasedContainerI#getPath(int)
	 */
	public String getPath(int imgENUM) 
	throws Exception 
	{
	    if (Logging.isLoggable(Logging.INFO))
	    {
	    	Logging.entry(this, "getPath", new Integer(imgENUM), Logging.INFO);
	    	Logging.exit(this, "getPath", img[imgENUM], Logging.INFO);
	    }

	    // An index outside 0 to MAX_SIZE-1 throws ArrayIndexOutOfBoundsException.
	    return img[imgENUM];
	}
}
