package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;

import java.util.ArrayList;
import java.util.List;

/**
 * The property items to be displayed in a text report
 */
public class   TextReportProperties {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007"; //$NON-NLS-1$
	
	/**
	 * -1 marks "no length seen yet"; the first name or property replaces it.
	 */
	private int _maxTotalLen = -1;
	private int _maxNameLen = -1;

	private String _name = null;

	List properties = null;
	
	private boolean _overridenLength = false;
	/**
	 * Constructor for TextReportProperties.
	 */
	public TextReportProperties() {
		properties = new ArrayList();
	}

	
	/**
	 * set the object name
	 * 
	 * @param name -name of the object
	 */
	public void setName(String name) {
		if(Logging.isLoggable(2))
			Logging.entry(this, "setName", name, 2);

		// Throws NullPointerException on a null name; addProperty treats a null name as length 0
		// instead.
		if (!_overridenLength && name.length() > _maxTotalLen)
			_maxTotalLen = name.length();
		_name = name;
	}

	/**
	 * get the object name
	 * @return - name of the object
	 */
	public String getName() {
		if(Logging.isLoggable(2))
			Logging.exit(this, "getName", _name, 2);
		return _name;
	}
	
	/**
	 * Add a property to the text report.
	 * @param name - the property name
	 * @param value - the value to store
	 */
	public void addProperty(String name, String value)
	{
		if(Logging.isLoggable(2))
			Logging.entry(this, "addProperty", new Object[] {name, value}, 2);

		int n_len = name == null ? 0 : name.length();
		int v_len = value == null ? 0 : value.length();
		// e.g. name "Host" and value "abc" give 4 + 3 + 2 = 9, matching TextReportProperty.getLen.
		int total_len = n_len + v_len + 2; //2 for ": "
		// After setMaxTotalLength the total is frozen, but the longest name length below is still
		// tracked.
		if (!_overridenLength && total_len > _maxTotalLen)
			_maxTotalLen = total_len;
		if (n_len > _maxNameLen)
			_maxNameLen = n_len;
			
		properties.add(new TextReportProperty(name, value));

		if(Logging.isLoggable(2))
			Logging.exit(this, "addProperty", null, 2);
	}
	
	/**
   * Add a property to the text report, marked with "*" as its special char.
   * @param name - the property name
   * @param value - the value to store
   * @param special - not used; the special char is always "*"
   */
  public void addProperty(String name, String value, String special)
  {
    if(Logging.isLoggable(2))
      Logging.entry(this, "addProperty", new Object[] {name, value}, 2);
    
    int n_len = name == null ? 0 : name.length();
    int v_len = value == null ? 0 : value.length();
    int total_len = n_len + v_len + 2; //2 for ": "
    if (!_overridenLength && total_len > _maxTotalLen)
      _maxTotalLen = total_len;
    if (n_len > _maxNameLen)
      _maxNameLen = n_len;
      
    TextReportProperty trp = new TextReportProperty(name, value);
    // The special argument is ignored; this overload always marks the property with "*".
    trp.setPropertySpecial("*");
    properties.add(trp);

    if(Logging.isLoggable(2))
      Logging.exit(this, "addProperty", null, 2);
  }
  /**
   * Add a property to the text report.
   * @param name - the property name
   * @param value - the value to store
   * @param nonamespc - true if the name is not to be shown
   */
  public void addProperty(String name, String value, boolean nonamespc)
  {
    if(Logging.isLoggable(2))
      Logging.entry(this, "addProperty", new Object[] {name, value}, 2);

    int n_len = name == null ? 0 : name.length();
    int v_len = value == null ? 0 : value.length();
    int total_len = n_len + v_len + 2; //2 for ": "
    if (!_overridenLength && total_len > _maxTotalLen)
      _maxTotalLen = total_len;
    if (n_len > _maxNameLen)
      _maxNameLen = n_len;
      
    TextReportProperty trp = new TextReportProperty(name, value);
    trp.setNoName(nonamespc);
    properties.add(trp);

    if(Logging.isLoggable(2))
      Logging.exit(this, "addProperty", null, 2);
  }
/**
	 * Get the name of the property at location <i> in the list.
	 * 
	 * @return the name of the property for position <i> in the
	 * list of properties, or null if the entry at location <i> is null.
	 */
	public String getPropertyName(int i)
	{
		if(Logging.isLoggable(2))
			Logging.entry(this, "getPropertyName", new Integer(i), 2);

		// properties.get throws IndexOutOfBoundsException for i outside 0..size()-1; the null
		// check only covers a null entry.
		TextReportProperty p = (TextReportProperty)properties.get(i);
		if (p == null)
			return null;
		
		if(Logging.isLoggable(2))
			Logging.exit(this, "getPropertyName", ((TextReportProperty)p).getName() , 2);

		return p.getName();
	}

	/**
	 * Get the value of the property at location <i> in the list.
	 * 
	 * @return the value of the property for position <i> in the
	 * list of properties, or null if the entry at location <i> is null.
	 */
	public String getPropertyValue(int i)
	{
		if(Logging.isLoggable(2))
			Logging.entry(this, "getPropertyValue", new Integer(i), 2);

		TextReportProperty p = (TextReportProperty)properties.get(i);
		if (p == null)
		{
			if(Logging.isLoggable(2))
				Logging.exit(this, "getPropertyValue", null, 2);
			return null;
		}
		
		if(Logging.isLoggable(2))
			Logging.exit(this, "getPropertyValue", ((TextReportProperty)p).getValue(), 2);

		
		return p.getValue();
	}
	/**
   * Get if the property at location <i> in the list does not show name and :
   * 
   * @return true if the name of the property for position <i> is not shown,
   * or false if the entry at location <i> is null.
   */
  public boolean getNoName(int i) 
  {
    if(Logging.isLoggable(2))
      Logging.entry(this, "getNoName", new Integer(i), 2);

    TextReportProperty p = (TextReportProperty)properties.get(i);
    if (p == null)
      return false;
    
    if(Logging.isLoggable(2))
      Logging.exit(this, "getPropertyName", "" +  ((TextReportProperty)p).getNoName() , 2);

    return p.getNoName();
  }
  
  /**
   * Get a special char to add before the property at location <i> in the list.
   * 
   * @return the special char of the property for position <i> in the
   * list of properties, or null if the entry at location <i> is null.
   */
  public String getPropertySpecial(int i)
  {
    if(Logging.isLoggable(2))
      Logging.entry(this, "getPropertySpecial", new Integer(i), 2);

    TextReportProperty p = (TextReportProperty)properties.get(i);
    if (p == null)
      return null;
    
    if(Logging.isLoggable(2))
      Logging.exit(this, "getPropertySpecial", ((TextReportProperty)p).getPropertySpecial() , 2);

    return p.getPropertySpecial();
  }
  

	/**
	 * Get the number of properties.
	 * 
	 * @return the number of properties in the list
	 */
	public int size()
	{
		if(Logging.isLoggable(2))
			Logging.exit(this, "size", new Integer(properties.size()), 2);
			
		return properties.size();
	}


	/**
	 * Get the length of the property at location <i> 
	 * 
	 * @return the length of the name and value of the property for
	 * position <i> in the list of properties, plus 2 for ": ".
	 */
	public int getPropertyLen(int i)
	{
		if(Logging.isLoggable(2))
			Logging.entry(this, "getPropertyLen", new Integer(i), 2);
			
		// There is no null check here, so a null entry throws NullPointerException unlike the
		// other getters.
		TextReportProperty p = (TextReportProperty)properties.get(i);

		if(Logging.isLoggable(2))
			Logging.exit(this, "getPropertyLen", new Integer(p.getLen()) , 2);
			
		return p.getLen();
	}

	/**
	 * Sets the total length that the properties should
	 * be padded out to.  The default length will be set to
	 * to the longest property name/value pair found.
	 * 
	 * @param len
	 */
	public void setMaxTotalLength(int len) {
		if(Logging.isLoggable(2))
			Logging.entry(this, "setMaxTotalLength", new Integer(len), 2);
		
		// The length may be set below the longest pair already added; it is returned as given.
		_maxTotalLen = len;
		//prevent any further updates to the max total len
		_overridenLength = true;
	}


	/**
	 * Gets the maximum length that the properties should
	 * be padded out to.  This value will be either the
	 * longest name or property name/value pair there
	 * is, or the length set previously as the desired length.
	 */
	public int getMaxTotalLength() {
		if(Logging.isLoggable(2))
			Logging.exit(this, "getMaxTotalLength", new Integer(_maxTotalLen), 2);
		
		return _maxTotalLen;
	}

	public int getMaxNameLength() {
		if(Logging.isLoggable(2))
			Logging.exit(this, "getMaxNameLength", new Integer(_maxNameLen), 2);
		
		return _maxNameLen;
	}
}
