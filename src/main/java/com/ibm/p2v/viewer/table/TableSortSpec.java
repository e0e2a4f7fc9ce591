package com.ibm.p2v.viewer.table;

import com.ibm.p2v.viewer.log.Logging;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.StringTokenizer;

/**
 * <P>A table sort specification. A TableSortSpec describes
 *    what columns should be used for the sort and what sort
 *    order to use for each column. Three columns max. If you want a
 *    different sort order, change the sort spec.</P>
 *	<P><EM>Warning!</EM> This class depends on column data where
 *	   rows are being sorted being Comparable to allow sorting.
 *	   We make no test in constructor that columns are Comparable,
 *	   but if they aren't comparable, and you try to sort, you'll
 *	   get the default sort order.</P>
 */

public class TableSortSpec implements Comparator {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
	
	/**
	 * Returned by groupName(); part of toString output.
	 */
	private String groupName; // Name of group where this sort spec was used. Needed for implementing the sort.
	/**
	 * colIDs and ascend are parallel lists; every change must touch both at the same index.
	 */
	private LinkedList colIDs = new LinkedList(); // list of IDs of sortable columns
	private LinkedList ascend = new LinkedList(); // list of if column is ascending (true) or descending(false) sort order
	/**
	 * Older columns drop off once the spec holds more than three.
	 */
	private static final int MaxSortDepth = 3; // sort on this many columns only
	private boolean _expandUnitImg = true;

	/**
	 * <P>Create the TableSortSpec</P>
	 * @param groupName identifier for group this spec is for. Most guis use multiple tables
	 * to display results. This spec only applies to results shown in a single table. We use
	 * the groupName to determine what group of tables this spec applies to.
	 */
	public TableSortSpec( String groupName ){
		this.groupName = groupName;
	}

	/**
	 * <P>Create a TableSortSpec for a group and allow user to specify up to 3 columns (most common case)</P>
	 * @param groupName Identifier for the table this sort spec is for
	 * @param colID1 first column to sort on
	 */
	public TableSortSpec( String groupName, String colID1 ){
		// Single-column specs are always ascending.
		this( groupName );
		this.addColumnLast( colID1, true );
	}
	/**
	 * <P>Create a TableSortSpec for a group and allow user to specify up to 3 columns (most common case)</P>
	 * @param groupName Identifier for the table this sort spec is for
	 * @param colID1 first column to sort on
	 * @param colID2 second column to sort on
	 */
	public TableSortSpec( String groupName, String colID1, String colID2 ){
		this( groupName );
		this.addColumnLast( colID1, true );
		this.addColumnLast( colID2, true );
	}
	/**
	 * <P>Create a TableSortSpec for a group and allow user to specify up to 3 columns (most common case)</P>
	 * @param groupName Identifier for the table this sort spec is for
	 * @param colID1 first column to sort on
	 * @param colID2 second column to sort on
	 * @param colID3 third column to sort on
	 */
	public TableSortSpec( String groupName, String colID1, String colID2, String colID3 ){
		this( groupName );
		this.addColumnLast( colID1, true );
		this.addColumnLast( colID2, true );
		this.addColumnLast( colID3, true );
	}


	/**
	 * <P>Get the identifier of the group this spec is for.</P>
	 * @return group Identifier
	 */
	public String groupName(){
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"groupName",groupName,Logging.INFO);
		
		return( groupName );
	}

	/**
	 * <P>Returns the column ID of the column used as the primary sort column.</P>
	 * @return Column ID of the primary sort column
	 */
	public String primarySortColumn(){
		String s = null;
		if ( colIDs.size() > 0 ){
			s = (String)(colIDs.getFirst());
		}
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"primarySortColumn",s,Logging.INFO);
		
		return( s );
	}

	/**
	 * <P>Returns the sort order of the primary sort column</P>
	 * @return true if the primary sort order is ascending (smallest value first)
	 * return false if primary sort column is descending (biggest value first)
	 */
	public boolean primarySortAscending(){
		// An empty spec reports descending.
		boolean ascending = ascend.size() > 0 && ((Boolean)ascend.getFirst()).booleanValue();
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"primarySortAscending",new Boolean(ascending),Logging.INFO);
		
		return ascending;
	}

	/**
	 * <P>Add a column to the sort spec. Remember if your column is already the primary
	 * sort column the effect will be to change the sort order for that column.</P>
	 * @param colID Column id as defined in the XML meta data.
	 * @param order
	 */
	public void addColumn( String colID, boolean order ){
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"addColumn",new Object[] {colID, new Boolean(order)},Logging.INFO);
		
		int index = colIDs.indexOf( colID );
		// Removing an existing entry first keeps each column at most once.
		if ( index != -1 ){ // remove column from middle of list before adding to front
			colIDs.remove( index );
			ascend.remove( index );
		}
		// New column becomes primary; with A,B,C then adding D gives D,A,B and C is dropped.
		colIDs.addFirst( colID );
		ascend.addFirst( new Boolean(order) );
		while ( colIDs.size() > MaxSortDepth ){ // Trim sort depth if needed
			colIDs.removeLast();
			ascend.removeLast();
		}
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"addColumn",null,Logging.INFO);
	}
	/**
	 * <P>Add a column to the end of the sort spec. If your column is already in the
	 * sort spec it is moved to the end with the given sort order.</P>
	 * @param colID Column id as defined in the XML meta data.
	 * @param order
	 */
	private void addColumnLast( String colID, boolean order ){
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"addColumnLast",new Object[] {colID, new Boolean(order)},Logging.INFO);
		
		int index = colIDs.indexOf( colID );
		if ( index != -1 ){ // remove column from middle of list before adding to end
			colIDs.remove( index );
			ascend.remove( index );
		}
		// Unlike addColumn, trimming drops from the front, so the oldest primary columns are lost.
		colIDs.addLast( colID );
		ascend.addLast( new Boolean(order) );
		while ( colIDs.size() > MaxSortDepth ){ // Trim sort depth if needed
			colIDs.removeFirst();
			ascend.removeFirst();
		}
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"addColumnLast",null,Logging.INFO);
	}


	/**
	 * <p>Compare two TableRows for sort order. Recall TableRows contain the data values for
	 * columns as objects. If the objects implement Comparable, the objects are compared
	 * as sort of the TableRows. If the column data is not comparable, then we say the Rows are
	 * equal. Call using <CODE>java.util.Comparator.compare()</CODE> on a <CODE>java.util.List</CODE>
	 * to sort your rows.<P>
	 *  @param objA RowA in expression <CODE>spec.compare( A, B ) </CODE>
	 *  @param objB RowB in expression <CODE>spec.compare( A, B ) </CODE>
	 *  @return &lt;0 if RowA is less than RowB, 0 if Row A is equal to Row B, and &gt;0 if RowA
	 *          is greater than RowB.
	 */
	@Override
	public int compare( Object objA, Object objB ) { //instance method for the Comparator interface.
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"compare",new Object[] {objA, objB},Logging.INFO);
		
		TableRow rowA = (TableRow)objA; // we only compare Table Rows, so no need to continue unless casts are ok
		TableRow rowB = (TableRow)objB;

		for ( int idx = 0; idx < colIDs.size(); idx++ ){
			String colID = (String)colIDs.get( idx ); // All we need to sort is column ID
			boolean ascending = ((Boolean)ascend.get( idx )).booleanValue();
			Object valA = rowA.getColumnData( colID );
			Object valB = rowB.getColumnData( colID );
			// Columns where both rows are null do not decide the order.
			if ( valA == null && valB == null ){// nulls in column = compatible, both nulls
				continue; // go to next column in sort spec
			} else if ( valA == null ){ // nulls sort first in ascending order, last in descending order
				int rcode = ( ascending ? -1 : 1 );
				return( rcode );
			} else if ( valB == null ){ // nulls sort first in ascending order, last in descending order
				int rcode = ( ascending ? 1 : -1 );
				return( rcode );
			} else if ( valA instanceof Comparable && valB instanceof Comparable ) {
				// Mixed Comparable types may throw ClassCastException from compareTo.
				int rcode = ((Comparable)valA).compareTo( valB );
				if ( rcode != 0 ){
					// Descending order flips the sign of the natural comparison.
					rcode = ( ascending ? rcode : -rcode );
					if (Logging.isLoggable(Logging.INFO))
						Logging.exit(this,"compare",new Integer(rcode),Logging.INFO);
					return( rcode ); // got the first column with a difference, no need to go further
				}
			}
		}
		// Rows are equal in all columns in sort spec, one's equal to other.
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"compare",new Integer( 0 ),Logging.INFO);
		return( 0 );
	}

	@Override
	public String toString(){
		// For example "grp:a-name:d-size" for group grp.
		String s = groupName + ":" + encodeSpec();

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"toString",s,Logging.INFO);
		
		return( s );
	}

	public void setExpandUnitImage( boolean f ){
		_expandUnitImg = f;
	}
	public boolean expandUnitImage(){
		return( _expandUnitImg );
	}

	/**
	 * Encode the sort spec into a String.
	 * @return the encoded specification including primary and secondary sort columns and sort order.
	 */
	public String encodeSpec(){
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"encodeSpec",Logging.INFO);
		
		String e = "";
		// Each column becomes "a-" or "d-" plus its ID, joined by colons, for example
		// "a-name:d-size".
		for ( int idx = 0; idx < colIDs.size(); idx++ ){
			String colID = (String)colIDs.get( idx ); // All we need to sort is column ID
			boolean ascending = ((Boolean)ascend.get( idx )).booleanValue();
			if ( idx > 0 ) e += ":";
			e += ( ascending ? "a" : "d" ) + "-" + colID;
		}
		// Append codes for additional preferences
		if ( !_expandUnitImg ){
			if ( e.length() > 0 ) e += ":";
			e += "i-" + "false";
		}
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"encodeSpec",e,Logging.INFO);
		
		return( e );
	}
	public static TableSortSpec FromEncodedSpec( String groupName, String encSpec ){
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TableSortSpec.class,"FromEncodedSpec",
					new Object[] { groupName,encSpec },Logging.INFO);
		
		TableSortSpec spec = new TableSortSpec( groupName );
		// Column IDs containing ':' cannot round-trip because colon is the separator.
		StringTokenizer st = new StringTokenizer( encSpec, ":" ); // get group of sort elements
		while ( st.hasMoreTokens() ){
			// For each token, parse out sort order and column ID
			String tok = st.nextToken();
			// Tokens shorter than three characters carry no column ID and are skipped.
			if ( tok.length() < 3 ) continue;
			// Any "i-" token turns the image flag off regardless of its value.
			if ( tok.startsWith( "i-" ) ){
				// expand unit image preference
				spec.setExpandUnitImage( false );
			} else {
				// Any prefix other than "a-" is read as descending, and the first two characters
				// are dropped as the prefix.
				boolean order = tok.startsWith( "a-" );
				// Appending keeps the encoded order, so the first token becomes the primary
				// column.
				spec.addColumnLast( tok.substring(2), order );
			}
		}
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TableSortSpec.class,"FromEncodedSpec",spec,Logging.INFO);
		
		return( spec );
	}


}
