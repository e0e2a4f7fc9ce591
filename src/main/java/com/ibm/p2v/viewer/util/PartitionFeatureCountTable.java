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
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(this, "incremetCount", fc, Logging.INFO);
		}
		// The first sighting creates the counter, so repeated codes add to one count.
		Counter cnt = (Counter)_fcCount.get(fc);
		if (cnt == null) {
			cnt = new Counter();
			_fcCount.put(fc, cnt);
		}
		cnt.incrementCount();
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(this, "incremetCount", null, Logging.INFO);
		}
	}
	
	/**
	 * Gets the feature codes that have counts for this partition
	 * @return A list of the feature codes
	 */
	public List getFeatureCodes()
	{
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(this, "getFeatureCodes", Logging.INFO);
		}
		ArrayList list = new ArrayList();
		// Order follows HashMap iteration and is not sorted.
		Object[] fcArray = _fcCount.keySet().toArray();
		for (int i = 0; i < fcArray.length; i++) {
			list.add(fcArray[i]);
		}
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(this, "getFeatureCodes", list, Logging.INFO);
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
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(this, "getFeatureCodeCount", fc, Logging.INFO);
		}
		Counter cnt = (Counter)_fcCount.get(fc);
		if (cnt == null) {
			if (Logging.isLoggable(Logging.INFO)) {
				Logging.exit(this, "getFeatureCodeCount", Integer.valueOf(0), Logging.INFO);
			}
			// Unseen codes report zero rather than null.
			return 0;
		}
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(this, "getFeatureCodeCount", Integer.valueOf(cnt.getCount()), Logging.INFO);
		}
		return cnt.getCount();
	}
}
