package com.ibm.p2v.viewer.table.metadata;

import com.ibm.p2v.viewer.log.Logging;

/**
 * ColumnMetaDataHolder contains column information.  This includes the header name,
 * an optional text name for the header, the data type of the column, whether the
 * column is sortable and the text length of the column.  It is used by the
 * VanillaMetaData object to retain column info and should not be used outside
 * the VanillaMetaData object.
 */
class ColumnMetaDataHolder {
	/**
	 * _textDisplayStr is null unless supplied through the five-argument constructor or
	 * set_textName.
	 */
	private String _displayStr, _textDisplayStr;
	private int _dataType;
	private boolean _sortable;
	private int _textLen;
	
	
	/**
	 * Two-argument-plus-flag form: text length starts at 0 and the text name stays null until
	 * set_textName is called.
	 */
	public ColumnMetaDataHolder(String displayName, int dataType, 
			boolean sortable) 
	{
		super();
		_textLen = 0;
		_displayStr = displayName;
		_dataType = dataType;
		_sortable = sortable;
	}
	// allow for specifying the textLen at create time.
	public ColumnMetaDataHolder(String displayName, int dataType, 
			boolean sortable, int textLen) 
	{
		super();
		_displayStr = displayName;
		_dataType = dataType;
		_sortable = sortable;
		_textLen = textLen;
	}
	// Allow the user to supply a text name for the displayable column name
	public ColumnMetaDataHolder(String displayName, int dataType, 
			boolean sortable, String textName, int textLen) 
	{
		// Chains to the four-argument constructor so the text name is the only field set here.
		this(displayName, dataType, sortable, textLen);
		_textDisplayStr = textName;
	}

	/**
	 * Every accessor and mutator logs only when INFO is loggable, so tracing costs nothing
	 * otherwise.
	 */
	public int get_dataType() {
		if (Logging.isLoggable(Logging.INFO))Logging.exit(this, 
				"get_dataType", new Integer(_dataType), Logging.INFO);
		return _dataType;
	}
	
	/**
	 * @param dataType
	 */
	public void set_dataType(int dataType) {
		if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, 
				"set_dataType", new Integer(dataType), Logging.INFO);
		_dataType = dataType;
	}
	
	public boolean get_sortable() {
		if (Logging.isLoggable(Logging.INFO))Logging.exit(this, 
				"get_sortable", new Boolean(_sortable), Logging.INFO);
		return _sortable;
	}
	
	/**
	 * @param sortable
	 */
	public void set_sortable(boolean sortable) {
		if (Logging.isLoggable(Logging.INFO))Logging.entry(this, "set_sortable", new Boolean(sortable), Logging.INFO);
		_sortable = sortable;
	}
	
	/**
	 * 
	 * @return get display name
	 */
	public String get_name() {
		if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "get_name", _displayStr, Logging.INFO);
		return _displayStr;
	}
	
	/**
	 * 
	 * @param name
	 */
	public void set_name(String name) {
		if (Logging.isLoggable(Logging.INFO))Logging.entry(this, "set_name", name, Logging.INFO);
		_displayStr = name;
	}
	
	/**
	 * 
	 * @param name text display name
	 */
	public void set_textName(String name){
		if (Logging.isLoggable(Logging.INFO))Logging.entry(this, "set_textName", name, Logging.INFO);
		_textDisplayStr = name;
	}
	
	/**
	 * 
	 * @return String text display name
	 */
	public String get_textName(){
		if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "get_textName", _textDisplayStr, Logging.INFO);
		return _textDisplayStr;
	}
	
	/**
	 * 
	 * @return int Text length for String
	 */
	public int get_textLen(){
		if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "get_textLen", new Integer(_textLen), Logging.INFO);
		return _textLen;
	}
	
	/**
	 * 
	 * @param len text length
	 */
	public void set_textLen(int len){
		// Logs through Logging.exit although this is a setter, so the trace shows the new length
		// as an exit value.
		if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "set_textLen", new Integer(len), Logging.INFO);
		_textLen = len;
	}
}
