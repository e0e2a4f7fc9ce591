package com.ibm.p2v.viewer.image;

/**
 * Interface for image path station
 */
public interface PathBasedContainerI 
{
	/**
	 * Copyright for PathBasedContainerI
	 */
	static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
	
	/** Image indexes */
	static public final int TITLE_IMG = 0;
	static public final int LOGO_IMG = 1;
	/**
	 * Array length for the base indexes; any new shared index must stay below it.
	 */
	static public final int MAX_SIZE = 2;

	/**
	 * @param img index of the image
	 * @return path of the image
	 * @throws Exception
	 */
	public String getPath(int img) throws Exception;
}
