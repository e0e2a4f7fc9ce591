package com.ibm.p2v.viewer.table.metadata;

import com.ibm.p2v.viewer.log.Logging;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * VanillaMetaData implements TableMetaDataI, which is used by the model to
 * maintain a list of columns and the characteristics of those columns.  This class
 * does not support column hiding and contains the implementation for most of the 
 * TableMetaDataI methods, such as getColumnCount, and getTitle.  Developers can subclass 
 * VanillaMetaData to add new methods as needed.
 */
public class VanillaMetaData implements TableMetaDataI {

    public final static String COPYRIGHT = "(C)Copyright Sample Vendor 2007"; 

    private String _groupName;

    private String _title;

    /**
     * _ids keeps insertion order and is the column order; _headers maps each id to its holder.
     * Adding an id twice lists it twice in _ids while the map keeps only the newest holder.
     */
    private List _ids;

    private HashMap _headers;

    /**
     * _textHeaders is created but never read or written here; text names live in each
     * ColumnMetaDataHolder.
     */
    private HashMap _textHeaders;

    private Comparator _defaultComparator;

    /**
     * Primary keys are kept in the order their columns were added.
     */
    private List _primaryKeys;

    /**
     * Construct a VanillaMetaData with a group name
     */
    public VanillaMetaData(String groupName) {
        _ids = new ArrayList();
        _headers = new HashMap();
        _textHeaders = new HashMap();
        // The default comparator starts null until setDefaultComparator is called.
        _defaultComparator = null;
        _groupName = groupName;
        _primaryKeys = new ArrayList();
    }

    /**
     * Construct a VanillaMetaData with a Table Name
     */
    public VanillaMetaData(String groupName, String title) {
        this(groupName);
        _title = title;
    }

    /**
     * Adds a column header with a primary key flag, sortability and text length
     */
    public void addColumnHeader(String id, String displayName, boolean primaryKey, int dataType, 
                                boolean isSortable, int textLen) 
    {
        // Base overload with primary key and text length; the text name is left null.
        if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "addColumnHeader", new Object[] {id, displayName, new Boolean(primaryKey), 
        		new Integer(dataType), new Boolean(isSortable), new Integer(textLen)}, Logging.INFO);
        
        ColumnMetaDataHolder newRef = new ColumnMetaDataHolder(displayName, dataType,
                isSortable, textLen);
        _ids.add(id);
        _headers.put(id, newRef);
        if (primaryKey) {
            _primaryKeys.add(id);
        }
    }

    /**
     * When a Column Header is being added specifying the textLen of a column
     * 
     * @param id
     * @param displayName
     * @param dataType
     */
    public void addColumnHeader(String id, String displayName, int dataType, boolean isSortable,
                                int textLen) 
    {
        if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "addColumnHeader", new Object[] {id, displayName, new Integer(dataType), 
        		new Boolean(isSortable), new Integer(textLen)}, Logging.INFO);
        addColumnHeader(id, displayName, false, dataType, isSortable, textLen);
    }

    /**
     * @param id
     * @param displayName
     * @param primaryKey
     * @param dataType
     * @param textDisplayName
     */
    public void addColumnHeader(String id, String displayName, boolean primaryKey, int dataType, 
                                boolean isSortable, String textDisplayName, int textLen) 
    {
        // The logged arguments leave out textDisplayName, although it is stored.
        if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "addColumnHeader", new Object[] {id, displayName, new Boolean(primaryKey), 
        		new Integer(dataType), new Boolean(isSortable), new Integer(textLen)}, Logging.INFO);
        ColumnMetaDataHolder newRef = new ColumnMetaDataHolder(displayName, dataType,
                isSortable, textDisplayName, textLen);
        _ids.add(id);
        _headers.put(id, newRef);
        if (primaryKey) {
            _primaryKeys.add(id);
        }
    }

    /**
     * @param id
     * @param displayName
     * @param dataType
     * @param textDisplayName
     */
    public void addColumnHeader(String id, String displayName, int dataType,
                                boolean isSortable, String textDisplayName, int textLen) 
    {
        if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "addColumnHeader", new Object[] {id, displayName, new Integer(dataType),  
        		new Boolean(isSortable), new Integer(textLen) }, Logging.INFO);
        addColumnHeader(id, displayName, false, dataType, isSortable, textDisplayName, textLen);
    }

    /**
     * Adds a column header with a primary key flag and sortability
     */
    public void addColumnHeader(String id, String displayName, boolean primaryKey, int dataType,
                                boolean sortable) 
    {
        // Base overload without text length, so the column's text length is 0.
        if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "addColumnHeader", new Object[] {id, displayName, new Boolean(primaryKey), 
        		new Integer(dataType), new Boolean(sortable)}, Logging.INFO);
        
        ColumnMetaDataHolder newRef = new ColumnMetaDataHolder(displayName, dataType, sortable);
        _ids.add(id);
        _headers.put(id, newRef);
        if (primaryKey) {
            _primaryKeys.add(id);
        }
    }

    /**
     * default the primary key to false when it is not being passed in.
     * Sortable values: false - colum is not sortable
     * true - capable of being sorted
     */
    public void addColumnHeader(String id, String displayName, int dataType, boolean isSortable) {
        if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "addColumnHeader", new Object[] {id, displayName, new Integer(dataType), 
        		new Boolean(isSortable)}, Logging.INFO);
        
        addColumnHeader(id, displayName, false, dataType, isSortable);
    }

    /**
     * default the isSortable to true when not being passed in.
     * 
     * @param id
     * @param displayName
     * @param primaryKey
     * @param dataType
     */
    public void addColumnHeader(String id, String displayName, boolean primaryKey, int dataType) {
        if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "addColumnHeader", new Object[] {id, displayName, new Boolean(primaryKey),
        		new Integer(dataType)}, Logging.INFO);
        addColumnHeader(id, displayName, primaryKey, dataType, true);
    }

    /**
     * default the isSortable to true when not being passed in.
     * 
     * @param id
     * @param displayName
     * @param dataType
     */
    public void addColumnHeader(String id, String displayName, int dataType) {
        if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "addColumnHeader", new Object[] {id, displayName, new Integer(dataType)}, Logging.INFO);
        // Defaults to a non-primary, sortable column with text length 0.
        addColumnHeader(id, displayName, false, dataType);
    }

    /**
     * Gets the name of the group the table is in. The name will be displayed in
     * the table's viewMenu
     * 
     */
    public String getGroupName() {
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getGroupName", _groupName, Logging.INFO);
        return _groupName;
    }

    /**
     * @see com.ibm.p2v.viewer.table.metadata.TableMetaDataI#getColumnCount()
     */
    public int getColumnCount() 
    {
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getColumnCount", new Integer(_ids.size()), Logging.INFO);
        return _ids.size();
    }

    /**
     * @see com.ibm.p2v.viewer.table.metadata.TableMetaDataI#getVisibleColumnCount()
     */
    public int getVisibleColumnCount() 
    {
        // Returns the full column count because this class hides no columns.
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getVisibleColumnCount", new Integer(_ids.size()), Logging.INFO);
        return _ids.size();
    }

    /**
     * @see com.ibm.p2v.viewer.table.metadata.TableMetaDataI
     */
    public List getColumnIDs() 
    {
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getColumnIDs", _ids, Logging.INFO);
        // Returns the live list, so changes made by a caller alter this metadata's column order.
        return _ids;
    }

    /**
     * @see com.ibm.p2v.viewer.table.metadata.TableMetaDataI
     */
    public String getColumnDisplayName(String id) 
    {
        if (Logging.isLoggable(Logging.INFO))Logging.entry(this, "getColumnDisplayName", id, Logging.INFO);
        // An unregistered id makes the map return null and this line throws NullPointerException;
        // the same holds for the other per-column getters.
        String str = ((ColumnMetaDataHolder) _headers.get(id)).get_name();
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getColumnDisplayName", str, Logging.INFO);
        return str;
    }

    /**
     * @see com.ibm.p2v.viewer.table.metadata.TableMetaDataI#
     *      getTextColumnDisplayName(java.lang.String)
     */
    public String getTextColumnDisplayName(String id) 
    {
        if (Logging.isLoggable(Logging.INFO))Logging.entry(this, "getTextColumnDisplayName", id, Logging.INFO);
        String textName = ((ColumnMetaDataHolder) _headers.get(id)).get_textName();
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getTextColumnDisplayName", textName, Logging.INFO);
        return textName;
    }

    /**
     * @see com.ibm.p2v.viewer.table.metadata.TableMetaDataI
     */
    public int getColumnDataType(String id) 
    {
        if (Logging.isLoggable(Logging.INFO))Logging.entry(this, "getColumnDataType", id, Logging.INFO);
        int dataType = ((ColumnMetaDataHolder) _headers.get(id)).get_dataType();
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getColumnDataType", new Integer(dataType), Logging.INFO);
        return dataType;
    }

    /**
     * @see com.ibm.p2v.viewer.table.metadata.TableMetaDataI
     */
    public int getColumnTextLen(String id) {
        if (Logging.isLoggable(Logging.INFO))Logging.entry(this, "getColumnTextLen", id, Logging.INFO);
        int textLen = ((ColumnMetaDataHolder) _headers.get(id)).get_textLen();
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getColumnTextLen", new Integer(textLen), Logging.INFO);
        return textLen;
    }

    /**
     * @see com.ibm.p2v.viewer.table.metadata.TableMetaDataI
     */
    public boolean getColumnSortable(String id) 
    {
        // Logs under the name getColumnDataType although it reports sortability.
        if (Logging.isLoggable(Logging.INFO))Logging.entry(this, "getColumnDataType", id, Logging.INFO);
        boolean sortable = ((ColumnMetaDataHolder) _headers.get(id)).get_sortable();
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getColumnDataType", new Boolean(sortable), Logging.INFO);
        return sortable;
    }

    public Comparator getDefaultComparator() {
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getDefaultComparator", _defaultComparator,
                Logging.INFO);
        return _defaultComparator;
    }

    /**
     * @param comparator
     */
    public void setDefaultComparator(Comparator comparator) {
        if (Logging.isLoggable(Logging.INFO))Logging.entry(this, "setDefaultComparator", comparator, Logging.INFO);
        _defaultComparator = comparator;
    }

    public String getTitle() {
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getTitle", _title, Logging.INFO);
        return _title;
    }

    public void setTitle(String title) {
        if (Logging.isLoggable(Logging.INFO))Logging.entry(this, "setTitle", title, Logging.INFO);
        _title = title;
    }

    /**
     * @return Returns the primaryKeys.
     */
    public List getPrimaryKeyColIDs() {
        if (Logging.isLoggable(Logging.INFO))Logging.exit(this, "getPrimaryKeyColIDs", _primaryKeys, Logging.INFO);
        // Returns the live list, not a copy.
        return _primaryKeys;
    }

}
