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
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "setName", name, Logging.INFO);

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
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "getName", _name, Logging.INFO);
		return _name;
	}
	
	/**
	 * Add a property to the text report.
	 * @param name - the property name
	 * @param value - the value to store
	 */
	public void addProperty(String name, String value)
	{
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "addProperty", new Object[] {name, value}, Logging.INFO);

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

		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "addProperty", null, Logging.INFO);
	}
	
	/**
   * Add a property to the text report, marked with "*" as its special char.
   * @param name - the property name
   * @param value - the value to store
   * @param special - not used; the special char is always "*"
   */
  public void addProperty(String name, String value, String special)
  {
    if(Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "addProperty", new Object[] {name, value}, Logging.INFO);
    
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

    if(Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "addProperty", null, Logging.INFO);
  }
  /**
   * Add a property to the text report.
   * @param name - the property name
   * @param value - the value to store
   * @param nonamespc - true if the name is not to be shown
   */
  public void addProperty(String name, String value, boolean nonamespc)
  {
    if(Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "addProperty", new Object[] {name, value}, Logging.INFO);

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

    if(Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "addProperty", null, Logging.INFO);
  }
/**
	 * Get the name of the property at location <i> in the list.
	 * 
	 * @return the name of the property for position <i> in the
	 * list of properties, or null if the entry at location <i> is null.
	 */
	public String getPropertyName(int i)
	{
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "getPropertyName", new Integer(i), Logging.INFO);

		// properties.get throws IndexOutOfBoundsException for i outside 0..size()-1; the null
		// check only covers a null entry.
		TextReportProperty p = (TextReportProperty)properties.get(i);
		if (p == null)
			return null;
		
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "getPropertyName", p.getName() , Logging.INFO);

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
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "getPropertyValue", new Integer(i), Logging.INFO);

		TextReportProperty p = (TextReportProperty)properties.get(i);
		if (p == null)
		{
			if(Logging.isLoggable(Logging.INFO))
				Logging.exit(this, "getPropertyValue", null, Logging.INFO);
			return null;
		}
		
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "getPropertyValue", p.getValue(), Logging.INFO);

		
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
    if(Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "getNoName", new Integer(i), Logging.INFO);

    TextReportProperty p = (TextReportProperty)properties.get(i);
    if (p == null)
      return false;
    
    if(Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "getPropertyName", "" +  p.getNoName() , Logging.INFO);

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
    if(Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "getPropertySpecial", new Integer(i), Logging.INFO);

    TextReportProperty p = (TextReportProperty)properties.get(i);
    if (p == null)
      return null;
    
    if(Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "getPropertySpecial", p.getPropertySpecial() , Logging.INFO);

    return p.getPropertySpecial();
  }
  

	/**
	 * Get the number of properties.
	 * 
	 * @return the number of properties in the list
	 */
	public int size()
	{
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "size", new Integer(properties.size()), Logging.INFO);
			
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
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "getPropertyLen", new Integer(i), Logging.INFO);
			
		// There is no null check here, so a null entry throws NullPointerException unlike the
		// other getters.
		TextReportProperty p = (TextReportProperty)properties.get(i);

		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "getPropertyLen", new Integer(p.getLen()) , Logging.INFO);
			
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
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "setMaxTotalLength", new Integer(len), Logging.INFO);
		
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
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "getMaxTotalLength", new Integer(_maxTotalLen), Logging.INFO);
		
		return _maxTotalLen;
	}

	public int getMaxNameLength() {
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "getMaxNameLength", new Integer(_maxNameLen), Logging.INFO);
		
		return _maxNameLen;
	}
}
