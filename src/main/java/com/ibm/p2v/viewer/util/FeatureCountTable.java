package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;

/**
 * Holds a feature code and its description, together with separate orderable, exists and
 * switchable counts. The counts can become negative if they are decremented below zero.
 */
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
		if (Logging.isLoggable(2))
		{
			Logging.entry(this, "setFeatureCode", code, 2);
		}

    	_featureCode = code;
    }

    public synchronized void incrementOrderableCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.entry(this, "incrementOrderableCount", 2);
		}

    	_orderableCount++;
    }

    public synchronized void decrementOrderableCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.entry(this, "decrementOrderableCount", 2);
		}

    	_orderableCount--;
    }

    public synchronized void incrementExistsCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.entry(this, "incrementExistsCount", 2);
		}

    	_existsCount++;
    }

    public synchronized void decrementExistsCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.entry(this, "decrementExistsCount", 2);
		}

    	_existsCount--;
    }

    public synchronized void incrementSwitchableCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.entry(this, "incrementSwitchableCount", 2);
		}

		_switchableCount++;
    }

    public synchronized void decrementSwitchableCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.entry(this, "decrementSwitchableCount", 2);
		}

		_switchableCount--;
    }

    public int getOrderableCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.exit(this, "getOrderableCount", new Integer(_orderableCount), 2);
		}

    	return _orderableCount;
    }

    public int getExistsCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.exit(this, "getExistsCount", new Integer(_existsCount), 2);
		}

    	return _existsCount;
    }

    public int getSwitchableCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.exit(this, "getSwitchableCount", new Integer(_switchableCount), 2);
		}

		return _switchableCount;
    }

    public void setDescription(String description)
    {
		if (Logging.isLoggable(2))
		{
			Logging.entry(this, "setDescription", description, 2);
		}

    	_description = description;
    }

    public String getDescription()
    {
		if (Logging.isLoggable(2))
		{
			Logging.exit(this, "getDescription", _description, 2);
		}

    	return _description;
    }
}
