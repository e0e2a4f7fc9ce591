/*
 * Wraps a byte array so it can be compared by content. equals matches the lengths first and then
 * every byte, and hashCode returns the length, so wrappers with equal contents always hash alike.
 * The array is stored and returned by reference, so changes made by the caller or through getBytes
 * show through the wrapper.
 */
package com.ibm.p2v.viewer.util;

import com.ibm.p2v.csdml.log.Logging;

final class ByteArrayWrapper
{
	public static final String COPYRIGHT =
		"(C)Copyright Example Vendor 2007";

	private byte[] bytes_ = null;

    public ByteArrayWrapper(byte[] bytes)
    {
		bytes_ = bytes;
    }

    public byte byteAt(int index)
    {
		return bytes_[index];
    }

	public boolean equals(Object obj)
	{
		if (Logging.isLoggable(2))
		{
        	Logging.entry(this, "equals", obj);
		}

		ByteArrayWrapper chk = (ByteArrayWrapper) obj;

		if(chk.bytes_.length == bytes_.length)
		{
			for(int i=0;i< chk.bytes_.length;i++)
		    {
				if(chk.bytes_[i] != bytes_[i])
				{
			   		return false;
				}
		    }

			if (Logging.isLoggable(2))
			{
				Logging.exit(this, "equals", new Boolean(true));
			}

		   	return true;
		}

		if (Logging.isLoggable(2))
		{
			Logging.exit(this, "equals", new Boolean(false));
		}

	   	return false;
	}

    public byte[] getBytes()
    {
		if (Logging.isLoggable(2))
		{
			Logging.exit(this, "getBytes", bytes_);
		}

    	return bytes_;
    }

	public int hashCode()
	{
		if (Logging.isLoggable(2))
		{
			Logging.exit(this, "hashCode", new Integer(bytes_.length));
		}

    	// Arrays of the same length share a hash code; for example, {1,2} and {3,4} both hash to 2
    	// and are then told apart by equals.
    	return bytes_.length;
	}

    public int length()
    {
		if (Logging.isLoggable(2))
		{
			Logging.exit(this, "length", new Integer(bytes_.length));
		}

    	return bytes_.length;
    }
}
