/*
 * Holds one name/value pair for a text report, plus a marker string and a flag for hiding the
 * name. TextReportProperties creates these and reads them back by list position.
 */
package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;

/**
 * A property storage class for the text report
 */
class TextReportProperty {

	private String _name = null;
	private String _value = null;
	/**
	 * Defaults to empty rather than null, so unmarked properties return "". The three-argument
	 * addProperty with a String sets "*".
	 */
	private String _special = "";
	private boolean _noname = false;
	  
  public void setPropertySpecial(String special) {
    _special = special;
  }
  
  public String getPropertySpecial() 
  {
    return _special;
  }
  
  public void setNoName(boolean value) {
    _noname = value;
  }
  
  public boolean getNoName() 
  {
    return _noname;
  }
  
	public TextReportProperty(String name, String value)
	{
		_name = name;
		_value = value;
	}

	public String getName()
	{
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "getName", _name, Logging.INFO);
			
		return _name;
	}

	public String getValue()
	{
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "getValue", _value, Logging.INFO);
			
		return _value;
	}
	

	public int getLen()
	{
		// A null name or value counts as 0. For example, "Size" and "10" give 4 + 2 + 2 = 8, the
		// same sum addProperty uses for the maximum total length. The name is counted even when
		// _noname is set.
		int ret = (_name == null ? 0 : _name.length())
			+ (_value == null ? 0 : _value.length()) + 2; // '2' is for ': '
	
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "getLen", new Integer(ret), Logging.INFO);

		return ret;
	}
	
}
