package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;

/**
 * An int counter. Increment, decrement and getCount are synchronized.
 */
class Counter
{
    private int _counter = 0;

    public Counter() { }

    public synchronized void incrementCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.entry(this, "incrementCount", 2);
		}

		_counter++;
    }

    public synchronized void decrementCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.entry(this, "decrementCount", 2);
		}

		_counter--;
    }

    public synchronized int getCount()
    {
		if (Logging.isLoggable(2))
		{
			Logging.exit(this, "getCount", new Integer(_counter), 2);
		}

    	return _counter;
    }
}
