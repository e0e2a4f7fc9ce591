package com.ibm.p2v.viewer.image;

import com.ibm.p2v.viewer.log.Logging;

/**
 * This class maintains the various images used within the app (Launch Director Wizard)
 */
public class LDWBasedContainer implements PathBasedContainerI 
{
    /**
     * Copyright for LDWBasedContainer
     */
    static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/** Common path for all images for LDW */
	public final String imgPath = "img/ldw/";

	/**
	 * Sized MAX_SIZE, so only the TITLE_IMG and LOGO_IMG indexes are valid.
	 */
	public String[] img;
	
	/** Constructor */
	public LDWBasedContainer() 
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
	    // An index of 2 or more throws ArrayIndexOutOfBoundsException.
	    return (img[imgENUM]);
	}
}
