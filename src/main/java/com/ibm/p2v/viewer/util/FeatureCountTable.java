/*
 * Holds a feature code and its description together with three independent counts: orderable,
 * existing and switchable, each starting at zero. The increment and decrement methods are
 * synchronized on the instance, so concurrent updates to a count are not lost; the getters and the
 * setters for code and description are not synchronized. No method keeps the three counts in step
 * with one another.
 */
package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;

class FeatureCountTable
{
    private String _featureCode = null;
    private int _orderableCount = 0;
    private int _existsCount = 0;
    private int _switchableCount = 0;
    private String _description = null;

    public FeatureCountTable() { }

    public void setFeatureCode(String code)
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this, "setFeatureCode", code, Logging.INFO);
		}

    	_featureCode = code;
    }

    public synchronized void incrementOrderableCount()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this, "incrementOrderableCount", Logging.INFO);
		}

    	_orderableCount++;
    }

    public synchronized void decrementOrderableCount()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this, "decrementOrderableCount", Logging.INFO);
		}

    	// No lower bound is checked, so decrementing a fresh count gives -1.
    	_orderableCount--;
    }

    public synchronized void incrementExistsCount()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this, "incrementExistsCount", Logging.INFO);
		}

    	_existsCount++;
    }

    public synchronized void decrementExistsCount()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this, "decrementExistsCount", Logging.INFO);
		}

    	_existsCount--;
    }

    public synchronized void incrementSwitchableCount()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this, "incrementSwitchableCount", Logging.INFO);
		}

		// Changes only the switchable count; the orderable and existing counts are left untouched.
		_switchableCount++;
    }

    public synchronized void decrementSwitchableCount()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this, "decrementSwitchableCount", Logging.INFO);
		}

		_switchableCount--;
    }

    public int getOrderableCount()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(this, "getOrderableCount", new Integer(_orderableCount), Logging.INFO);
		}

    	return _orderableCount;
    }

    public int getExistsCount()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(this, "getExistsCount", new Integer(_existsCount), Logging.INFO);
		}

    	return _existsCount;
    }

    public int getSwitchableCount()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(this, "getSwitchableCount", new Integer(_switchableCount), Logging.INFO);
		}

		return _switchableCount;
    }

    /**
     * Stored as given, null included; getDescription returns the last value set, or null if none
     * was ever set.
     */
    public void setDescription(String description)
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this, "setDescription", description, Logging.INFO);
		}

    	_description = description;
    }

    public String getDescription()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(this, "getDescription", _description, Logging.INFO);
		}

    	return _description;
    }
}
