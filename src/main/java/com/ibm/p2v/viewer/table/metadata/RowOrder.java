/*
 * Maps each data row to the position at which it was added, keyed by a string built from its
 * values. addData concatenates every element of an array and stores it against a running counter,
 * while genKey builds the same kind of key from a TableRow by reading columns in the order their
 * header names were added. getDataIndex then turns a key back into that position. A lookup matches
 * only when the header order matches the element order used in addData.
 */
package com.ibm.p2v.viewer.table.metadata;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.table.TableRow;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class used to keep track of the reverse mapping of row to row order
 */
public class RowOrder {

	public final static String COPYRIGHT = "(C)Copyright Sample Vendor 2007"; 

	/**
	 * Column header names in insertion order; genKey reads columns in this order.
	 */
	private ArrayList _colIDs = new ArrayList();
    /**
     * Concatenated row key to Integer position.
     */
    private HashMap _dataIndexMap = new HashMap();
    private int _count = 0;
    
    /**
     *
     *@param columnHeaderName
     */
    public void addColumnHeaderName(String columnHeaderName){
    	if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "addColumnHeaderName", columnHeaderName, Logging.INFO);
    	_colIDs.add(columnHeaderName);
    }
    
    /**
     *
     *@param datap
     */
    public void addData(Object[] datap){
    	if (Logging.isLoggable(Logging.INFO))Logging.entry(this, "addData", datap, Logging.INFO);
    	StringBuffer key = new StringBuffer();
    	for (int i = 0; i < datap.length; i++){
        	key.append(datap[i]);
        }
        // Example: with _count at 0, data {"a", 5} stores "a5" to 0. A repeated key replaces the
        // earlier position, but _count still advances.
        _dataIndexMap.put(key.toString(), new Integer(_count));
        _count++;
        if (Logging.isLoggable(Logging.INFO)) Logging.exit(this, "addData", null, Logging.INFO);
    }
    
    /**
     *
     *@param superRow
     */
    public String genKey(TableRow superRow){
    	if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "genKey", superRow, Logging.INFO);
    	StringBuffer key = new StringBuffer();
        for (int i = 0; i < _colIDs.size(); i++){
        	key.append(superRow.getColumnData((String) _colIDs.get(i)));
        }
        if (Logging.isLoggable(Logging.INFO)) Logging.exit(this, "genKey", key.toString(), Logging.INFO);
        return key.toString();
    }
    
    /**
     * 
     *@param key
     */
    public int getDataIndex(String key){
    	if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "getDataIndex", key, Logging.INFO);
    	Integer tmp = (Integer) _dataIndexMap.get(key);
    	// When no entry matches the key, 9999 is returned rather than null.
    	int index = ((tmp != null) ? tmp.intValue() : 9999);
    	if (Logging.isLoggable(Logging.INFO)) Logging.exit(this, "getDataIndex", new Integer(index), Logging.INFO);
    	return index;
    }

}
