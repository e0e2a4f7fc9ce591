/*
 * Keeps a thread-safe int count that starts at zero; the synchronized methods guard the single
 * field, so increments and decrements from different threads are not lost. No bound is enforced,
 * so the count can go below zero.
 */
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
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this, "incrementCount", Logging.INFO);
		}

		_counter++;
    }

    public synchronized void decrementCount()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this, "decrementCount", Logging.INFO);
		}

		_counter--;
    }

    public synchronized int getCount()
    {
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(this, "getCount", new Integer(_counter), Logging.INFO);
		}

    	return _counter;
    }
}
