package com.ibm.p2v.viewer.image;

import com.ibm.p2v.viewer.log.Logging;

/**
 * 
 * This class maintains all the IVM image
 */
public class IVMBasedContainer implements PathBasedContainerI 
{
	/**
	 * Copyright for IVMBasedContainer
	 */
	static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/** Common path for all images for IVM */
	public final String imgPath = "img/ivm/";

	/**
	 * Sized MAX_SIZE, so only the TITLE_IMG and LOGO_IMG indexes are valid.
	 */
	public String[] img;

	/** Constructor */
	public IVMBasedContainer() 
	{
	    img = new String[MAX_SIZE];
		img[TITLE_IMG] = imgPath + "title.gif";
		img[LOGO_IMG] = imgPath + "logo.gif";
	}

	/* (non-Javadoc)
	 * @see com.ibm.p2v.viewer.image.PathBasedContainerI#getPath(int)
	 */
	public String getPath(int imgEnum) 
	throws Exception 
	{
	    if (Logging.isLoggable(Logging.INFO))
	    {
	    	Logging.entry(this, "getPath", new Integer(imgEnum), Logging.INFO);
	    	Logging.exit(this, "getPath", img[imgEnum], Logging.INFO);
	    }

	    // An index outside 0 to MAX_SIZE-1 throws ArrayIndexOutOfBoundsException.
	    return img[imgEnum];
	}
}
