package com.ibm.p2v.viewer.table;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This represents a table row
 *
 */
public class TableRow {
	
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
	
	/**
	 * Keyed by column ID; a missing column reads back as null.
	 */
	HashMap _dataMap = new HashMap();                 // This holds all the column data
	protected TableMetaDataI _metaData = null;        // This is data about the table
	private Table _table = null;                      // This is this row's parent table
	/**
	 * Stays null until the first comment is added.
	 */
	ArrayList _comments = null;                       // This is any comments added on to this row.
	
	public TableRow(TableMetaDataI metaData)
	{
		_metaData = metaData;
	}
	
	public void setColumnData(String colName, Object col)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"setColumnData",
					new Object[] { colName, col },Logging.INFO);
		
		// Properties values get their maximum text width from the column metadata when stored.
		if (_metaData != null && col instanceof Properties){
			((Properties)col).setTextMaxWidth( _metaData.getColumnTextLen( colName ) );
		}
		_dataMap.put(colName,col);
	}
	
	public Object getColumnData(String colName)
	{
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this,"getColumnData",colName,Logging.INFO);
			Logging.exit(this,"getColumnData",_dataMap.get(colName),Logging.INFO);
		}
		
		return _dataMap.get(colName);
	}
	
	public int getNumColumns()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getNumColumns",new Integer(_dataMap.size()),Logging.INFO);
		
		// Counts only columns that have data set, not the columns in the metadata.
		return _dataMap.size();
	}
	
	public void removeColumnData(String columnID)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"removeColumnData",columnID,Logging.INFO);
		
		_dataMap.remove(columnID);
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"removeColumnData",null,Logging.INFO);
	}
	
	void setTable(Table t){
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"setTable",t,Logging.INFO);
		
		_table = t;
	}
	
	public Table getTable(){
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getTable",_table,Logging.INFO);
		
		return( _table );
	}
	
	public String getDataColumnHTML( Object colVal, String colID ){	

		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"getDataColumnHTML",new Object[] {colVal,colID},Logging.INFO);
		
		// Empty values and values ending in "UNKNOWN" are shown as a non-breaking space so the
		// cell keeps its height.
		if ( colVal == null || colVal.toString().length() == 0 || colVal.toString().endsWith("UNKNOWN") )
			colVal = "&nbsp;";

		boolean isNum = false;
		if ( _metaData != null ){ // Generally table rows always have a parent table who also has the meta data defining them
			// data type 1 marks a numeric column, which is right aligned
			isNum = _metaData.getColumnDataType( colID ) == TableMetaDataI.NUMBER_DATA_TYPE;
		}
		// Produces for example <TD align="right" valign="top" class="wclTableData"> for a numeric
		// column.
		String initialClass = "<TD" + ((isNum ? " align=\"right\"" : "") + " valign=\"top\" class=\"wclTableData\"");
		String colHTML = initialClass + "><SPAN class=\"outputText\">" + colVal + "</SPAN></TD>";

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getDataColumnHTML",colHTML,Logging.INFO);
		
		return( colHTML );
	}
	
	public synchronized void addComment(String commentStr)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"addComment",commentStr,Logging.INFO);
		
		// The list is created lazily and under the row lock, so concurrent first adds share one
		// list.
		if (_comments == null)
			_comments = new ArrayList();
		
		_comments.add(commentStr);
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"addComment",null,Logging.INFO);
	}
	
	/**
	 * @return boolean if there are comments or not
	 */
	public synchronized boolean anyComments()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"anyComments",new Boolean(_comments!=null?_comments.size()>0:false),Logging.INFO);
		
		return (_comments!=null?_comments.size()>0:false);
	}
	
	/**
	 * @return comments ArrayList - the comments in this row
	 */
	public synchronized List comments()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"comments",_comments,Logging.INFO);
		
		// Returns the live list, or null when no comment was ever added.
		return _comments;
	}
}
