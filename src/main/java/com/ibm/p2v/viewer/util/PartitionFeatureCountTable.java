package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Counts how often each feature code is seen; a code is present only once it has been counted.
 */
class PartitionFeatureCountTable
{
	
	private HashMap _fcCount;
	
	/**
	 * The constructor
	 *
	 */
	public PartitionFeatureCountTable()
	{
		_fcCount = new HashMap();
	}
	
	/**
	 * Increments the count for the given feature code
	 * @param fc The feature code
	 */
	public void incremetCount(String fc) 
	{
		if (Logging.isLoggable(2)) {
			Logging.entry(this, "incremetCount", fc, 2);
		}
		// The first sighting creates the counter, so repeated codes add to one count.
		Counter cnt = (Counter)_fcCount.get(fc);
		if (cnt == null) {
			cnt = new Counter();
			_fcCount.put(fc, cnt);
		}
		cnt.incrementCount();
		if (Logging.isLoggable(2)) {
			Logging.exit(this, "incremetCount", null, 2);
		}
	}
	
	/**
	 * Gets the feature codes that have counts for this partition
	 * @return A list of the feature codes
	 */
	public List getFeatureCodes()
	{
		if (Logging.isLoggable(2)) {
			Logging.entry(this, "getFeatureCodes", 2);
		}
		ArrayList list = new ArrayList();
		// Order follows HashMap iteration and is not sorted.
		Object[] fcArray = _fcCount.keySet().toArray();
		for (int i = 0; i < fcArray.length; i++) {
			list.add(fcArray[i]);
		}
		if (Logging.isLoggable(2)) {
			Logging.exit(this, "getFeatureCodes", list, 2);
		}
		return list;
	}
	
	/**
	 * Get selected feature code count
	 * @param fc The feature code to get the count for 
	 * @return The count for the given feature code or 0 if it isn't found.
	 */
	public int getFeatureCodeCount(String fc) 
	{
		if (Logging.isLoggable(2)) {
			Logging.entry(this, "getFeatureCodeCount", fc, 2);
		}
		Counter cnt = (Counter)_fcCount.get(fc);
		if (cnt == null) {
			if (Logging.isLoggable(2)) {
				Logging.exit(this, "getFeatureCodeCount", Integer.valueOf(0), 2);
			}
			// Unseen codes report zero rather than null.
			return 0;
		}
		if (Logging.isLoggable(2)) {
			Logging.exit(this, "getFeatureCodeCount", Integer.valueOf(cnt.getCount()), 2);
		}
		return cnt.getCount();
	}
}
