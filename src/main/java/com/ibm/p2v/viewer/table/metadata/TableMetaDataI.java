package com.ibm.p2v.viewer.table.metadata;

import java.util.Comparator;
import java.util.List;

/**
 * TableMetaDataI interface specifies the additional information that one must
 * supply to this <code>DndTable</code>.
 */
public interface TableMetaDataI {

    public final static String COPYRIGHT = "(C)Copyright Sample Vendor 2007"; 

    /**
     * Specifies the column data-type of String
     */
    public final static int STRING_DATA_TYPE = 0;

    /**
     * Specifies the column data-type of Number
     */
    public final static int NUMBER_DATA_TYPE = 1;

    /**
     * Specifies the column data-type of Date
     */
    public final static int DATE_DATA_TYPE  = 2;

    /**
     * Gets the name of the group the table is in. The name will be displayed in
     * the table's viewMenu
     * 
     */
    public String getGroupName();

    /**
     * Gets the title for the table
     * 
     * @return titleString
     */
    public String getTitle();

    /**
     * Gets the count of the columns
     * 
     * @return columnCount
     */
    public int getColumnCount();

    /**
     * Gets the count of the visible columns
     * 
     * @return visibleColumnCount
     */
    public int getVisibleColumnCount();

    /**
     * Gets a list of the incremented identifiers for the columns
     * 
     * @return listColumnIDs
     */
    public List getColumnIDs();

    /**
     * Gets the display name for the column
     * 
     * @param id -
     *            increment identifier for the column
     * @return displayName
     */
    public String getColumnDisplayName(String id);

    /**
     * Gets text display name for a colID
     */
    public String getTextColumnDisplayName(String colID);

    /**
     * Gets the data type for the column
     * 
     * @param id -
     *            increment identifier for the column
     * @return dataType
     */
    public int getColumnDataType(String id);

    /**
     * Gets the text length for the column
     * 
     * @param id -
     *            increment identifier for the column
     * @return int - the length of characters in the column
     */
    public int getColumnTextLen(String id);
    /**
     * Determines if a column is sortable
     * 
     * @param id -
     *            increment id for the column
     * @return true or false
     */
    public boolean getColumnSortable(String id);

    /**
     * Get the default comparator for the table
     */
    public Comparator getDefaultComparator();

    /**
     * Set the default comparator for the table
     * 
     * @param defaultComparator
     */
    public void setDefaultComparator(Comparator defaultComparator);

    /**
     * @return Returns the list of primary keys
     */
    public List getPrimaryKeyColIDs();
}
