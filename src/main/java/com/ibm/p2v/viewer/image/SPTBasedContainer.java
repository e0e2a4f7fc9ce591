/*
 * Holds image paths under img/spt/ indexed by integer constants. It keeps the interface's title
 * and logo slots and adds eight more, filling all ten in the constructor. getPath returns the
 * entry at the given index, so any index from 0 to 9 works here.
 */
package com.ibm.p2v.viewer.image;

import com.ibm.p2v.viewer.log.Logging;

/**
 * This class maintains the various images within the app (SPT)
 */
public class SPTBasedContainer implements PathBasedContainerI 
{
	/**
	 * Copyright for SPTBasedContainer
	 */
    static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/** Additional image indexes */
    static public final int DISCLAIMER_IMG = 2;
    /**
     * Numbering continues after the interface's TITLE_IMG 0 and LOGO_IMG 1.
     */
    static public final int INFO_IMG = 3;
    static public final int WARNING_IMG = 4;
    static public final int MESSAGES_IMG = 5;
    static public final int IFO_MSGS_IMG = 6;
    static public final int SLOT_PERF_MSGS_IMG = 7;
    static public final int SPACER = 8;
    static public final int SUB_SPACER = 9;
    /**
     * One past the last index, SUB_SPACER 9, so an array of this size holds every slot.
     */
    static public final int NEW_MAX_SIZE = 10;
    
    public String[] img;
    
	/** Common path for all images for SPT */
	public final String imgPath = "img/spt/";

	/** Constructor */
	public SPTBasedContainer() 
	{
	    // Sized with NEW_MAX_SIZE rather than the interface's MAX_SIZE of 2, otherwise storing
	    // DISCLAIMER_IMG at index 2 would throw.
	    img = new String[NEW_MAX_SIZE];
	    
	    img[TITLE_IMG] = imgPath + "sptBanner.jpg";
	    img[LOGO_IMG] = imgPath + "sptBanner_IBMlogo.gif";
	    img[DISCLAIMER_IMG] = imgPath + "disclaimers.gif";
	    img[INFO_IMG] = imgPath + "info.gif";
	    img[WARNING_IMG] = imgPath + "warning.gif";
	    img[MESSAGES_IMG] = imgPath + "messages.gif";
	    img[IFO_MSGS_IMG] = imgPath + "no_order_16.gif";
	    img[SLOT_PERF_MSGS_IMG] = imgPath + "perform_icon16.gif";
	    img[SPACER] = imgPath + "sptBanner_spacer.gif";
	    img[SUB_SPACER] = imgPath + "sptBanner_sub_spacer.gif";
	}

	/* (non-Javadoc)
	 * @see com.ibm.p2v.viewer.image.PathBasedContainerI#getPath(int)
	 */
	public String getPath(int imgENUM) 
	throws Exception 
	{
	    // Entry and exit are both logged before the lookup, since the result is just the array
	    // element.
	    if (Logging.isLoggable(Logging.INFO))
	    {
	    	Logging.entry(this, "getPath", new Integer(imgENUM), Logging.INFO);
	    	Logging.exit(this, "getPath", img[imgENUM], Logging.INFO);
	    }
	    // An index outside 0 to 9 throws ArrayIndexOutOfBoundsException, which the method's throws
	    // Exception clause covers.
	    return img[imgENUM];
	}
}
