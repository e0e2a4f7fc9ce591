package com.ibm.p2v.viewer.table;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.Preferences;
import com.ibm.p2v.viewer.util.TableStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents a table and basically contains rows and column meta data
 *
 */
public class Table {
	
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
	
	public static final String SORT_ASCENDING = "a";
	public static final String SORT_DESCENDING = "d";
	public static final String SORT_DEFAULT = "n";
	
	protected List _rows = new ArrayList();
	protected TableMetaDataI _metaData = null;
	
	// Properties for table formatting
	private String _preTableHTML = null;
	private String _postTableHTML = null;
	private String _tableID = null;
	private String _width = "100%";
	
	public Table(TableMetaDataI tmd)
	{
		_metaData = tmd;
	}
	
	public void addRow(TableRow row)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"addRow",row,Logging.INFO);
		
		// The row is bound to this table before it is stored, so its back reference is set for
		// every row in the list.
		row.setTable(this);
		_rows.add(row);
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"addRow",null,Logging.INFO);
	}
	
	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to getRowCount()-1.
	 */
	public TableRow getRow(int rowIndex)
	{
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this,"getRow",new Integer(rowIndex),Logging.INFO);
			Logging.exit(this,"getRow",_rows.get(rowIndex),Logging.INFO);
		}
		
		return (TableRow) _rows.get(rowIndex);
	}
	
	public int getRowIndex(TableRow r)
	{
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(this,"getRowIndex",r,Logging.INFO);
			Logging.exit(this,"getRowIndex",new Integer(_rows.indexOf(r)),Logging.INFO);
		}
		
		// Returns -1 when the row is not in this table; matching uses the row's equals.
		return(_rows.indexOf(r));
	}
	
	public int getRowCount()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getRowCount",new Integer( _rows.size() ),Logging.INFO);
		
		return( _rows.size() );
		
	}
	
	public void removeRow(int rowIndex)
	{
		// Unlike the other methods, this entry log is not guarded by isLoggable.
		Logging.entry(this,"removeRow",new Integer(rowIndex),Logging.INFO);
		_rows.remove(rowIndex);
	}
	
	/**
	 * Sorts rows in place, preferring the thread's saved sort column, then the metadata's default
	 * comparator, then a new ascending sort on the first column.
	 */
	public void sort(){
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"sort",Logging.INFO);
		
		// Get the spec for the active sort for this table
		Preferences acp = Preferences.ForThread();
		Comparator spec = acp.tableSortSpec( this.getGroupName() );
		if ( spec == null || ((TableSortSpec) spec).primarySortColumn() == null ){
			// If the ActivePreferences doesn't have a sort column for this table, see
			// if the MetaData does. Or get the initial/default sort spec for this table.
			Comparator c = _metaData.getDefaultComparator();
			if ( c != null )
				// Use the meta data sort spec if has one
				spec = c;
			else {
				// We don't have a meta data sort spec for this table, so
				// set up the default. Our meta data needs a comparator saying how
				// to sort the table data, so we make TableSortSpec sort on
				// the first column in the metadata.
				List list = _metaData.getColumnIDs();
				// With no columns, spec stays null and Collections.sort falls back to the rows'
				// natural ordering.
				if ( list.size() > 0 ){
					// The new spec is saved as the metadata default so later sorts of this table
					// reuse it.
					_metaData.setDefaultComparator(
						spec = new TableSortSpec( this.getGroupName(), (String)list.get(0) ));
				}
			}
		}
		Collections.sort(_rows, spec);
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"sort",null,Logging.INFO);
	}
	
	public TableMetaDataI getMetaData()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getMetaData",_metaData,Logging.INFO);
		
		return _metaData;
	}
	

	/**
	 * Builds the TH cell for one column; a sortable column gets a link that requests the opposite
	 * of its current order.
	 */
	public String getHeaderColumnHTML( String colID ){
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"getHeaderColumnHeaderHTML",colID,Logging.INFO);
		
		String ch = _metaData.getColumnDisplayName( colID );
		if ( ch == null )
			ch = "&nbsp;";

		String sortTitle = "";
		boolean thisColAsc = true;// default to Ascending sort for column
		String icon = "";
		String altText = ""; // null reset sort icon tooltip

		// The thread preference here is used only to draw the header and never to sort.
		if ( _metaData.getColumnSortable( colID ) ){
			Preferences cp = Preferences.ForThread();
			TableSortSpec spec = cp.tableSortSpec( this.getGroupName() );
			if ( spec != null && spec.primarySortColumn() != null ){ 
				// Determine if indicating active sort col in ascending or descending
				if ( spec.primarySortColumn().equals(colID) ){
					// If the column is currently sorted ascending, the link offers descending, and
					// the reverse.
					thisColAsc = !spec.primarySortAscending(); // Note invert -- indicate opposite of current order
					icon = (thisColAsc ? "sortdescend.gif" : "sortascend.gif" );
					altText = (thisColAsc ?  MRI.s("SortedDescend") : MRI.s("SortedAscend") );
					icon = "<IMG alt=\"" + altText + "\" src='img/common/" + icon + "'>";
				}
			}
			sortTitle = (thisColAsc ? MRI.s("SortAscending") : MRI.s("SortDescending") ) + ": ";
			sortTitle = sortTitle + ch;
			// "a" or "d" is passed to the client sortTable call as the requested direction.
			String asc = (thisColAsc ? SORT_ASCENDING : SORT_DESCENDING );

			ch = "<A onClick=\""
						+ "sortTable('" + this.getGroupName() + "', '" + colID + "', '" + asc + "', '" + TableStore.GetIDsInThreadKey() + "', '" + this.getTableID() + "'); return false\""
						+ " href='" + "/sortTable()" + "'"
						+ " title=\"" + sortTitle + "\""
						+ ">"+ ch + "</A>";
		}

		ch = "<SPAN class='outputText'><B>"+ch+"</B></SPAN>";

		String sCol;
		// The icon is only set for the active sort column, so only that header gets the nested
		// layout table.
		sCol = "<TH class='wclTableColumn' align='center' scope='col'>"
				+ (icon.length()>0 ? "<TABLE cellpadding='0' cellspacing='0'><TR><TD align='center'>" : "")
				+ ch
				+ (icon.length()>0 ? "</TD><TD valign='top'>" + icon + "</TD></TR></TABLE>" : "")
				+ "</TH>";

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getHeaderColumnHeaderHTML",sCol,Logging.INFO);
		
		return sCol;
		
	}
	
	
	/**
	 * Returns pre table HTML if set, otherwise null
	 * @return String html 
	 */
	public String getPreTableHTML()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getPreTableHTML",_preTableHTML,Logging.INFO);
		
		return _preTableHTML;
	}
	
	/**
	 * Sets html to appear before the table
	 * @param html
	 */
	public void setPreTableHTML(String html)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"setPreTableHTML",html,Logging.INFO);
		
		_preTableHTML = html;
	}
	
	/**
	 * Returns post table HTML if set, otherwise null
	 * @return String html 
	 */
	public String getPostTableHTML()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getPostTableHTML",_postTableHTML,Logging.INFO);
		
		return _postTableHTML;
	}
	/**
	 * Sets html to appear after the table
	 * @param html
	 */
	public void setPostTableHTML(String html)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"setPostTableHTML",html,Logging.INFO);
		
		_postTableHTML = html;
	}
	
	/**
	 * Returns table ID
	 * @return table ID
	 */
	public String getTableID()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getTableID",_tableID,Logging.INFO);
		
		return _tableID;
	}
	
	/**
	 * Sets table ID
	 * @param tableID
	 */
	public void setTableID(String tableID)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"setTableID",tableID,Logging.INFO);
		
		_tableID = tableID;
	}
	
	/**
	 * Gets the modifiable width for the table
	 * @return width
	 */
	public String getWidth()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getWidth",_width,Logging.INFO);
		
		return _width;
	}
	
	
	/**
	 * Sets the modifiable width for the table
	 * @param width
	 */
	public void setWidth(String width)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"setWidth",width,Logging.INFO);
		
		// A null width is stored as an empty string, so getWidth never returns null once set.
		_width = (width != null) ? width : "";
	}
	
	/**
	 * Gets the group name for the table
	 * @return group name
	 */
	public String getGroupName()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getGroupName",_metaData.getGroupName(),Logging.INFO);
		
		return _metaData.getGroupName();
	}
	
	/**
	 * This method is to determine if any row has any comments
	 * returns true if any one row has any comments, otherwise false
	 * @return boolean
	 */
	public boolean anyComments()
	{
		// Stops at the first row that has a comment; an empty table returns false.
		for (Iterator iter = _rows.iterator(); iter.hasNext();)
		{
			TableRow row = (TableRow)iter.next();
			
			if (row.anyComments())
			{
				if (Logging.isLoggable(Logging.INFO))
					Logging.exit(this,"anyComments",new Boolean(true),Logging.INFO);
				
				return true;
			}
		}
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"anyComments",new Boolean(false),Logging.INFO);
		
		return false;
	}
	
}
