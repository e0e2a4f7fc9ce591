package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.log.Logging;

import java.util.Comparator;

/**
 * Comparator used to compare partition objects by the ID.
 *
 */
public class PartitionComparator implements Comparator
{
	
	public static final String COPYRIGHT = 
		"(C)Copyright IBM Corp. 2007";
	
	private PartitionComparator() { }
	
	/**
	 * One stateless shared instance; the private constructor forces getInstance().
	 */
	private static PartitionComparator _this = new PartitionComparator();
	
	/**
	 * Get a static instance of this comparator
	 * @return the shared comparator instance
	 */
	public static PartitionComparator getInstance() 
	{
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(PartitionComparator.class, "getInstance", _this, Logging.INFO);
		}
		return _this;
	}
	
	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	public int compare(Object o1, Object o2) {
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(this, "compare", new Object[] { o1, o2 }, Logging.INFO);
		}
		Partition p1 = (Partition)o1;
		Partition p2 = (Partition)o2;
		// Throws ClassCastException for non-Partition objects and NullPointerException if the
		// first id is null; order follows the id's own compareTo.
		int retval = p1.getPropValue_id().compareTo(p2.getPropValue_id());
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(this, "compare", Integer.valueOf(retval), Logging.INFO);
		}
		return retval;
	}

}
