package com.ibm.p2v.viewer.table;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.table.metadata.RowOrder;

import java.util.Comparator;

/**
 * This class assists in sorting table rows by the position of
 * their keys in a row order.  It furnishes a compare method.
 *
 */
public class TableRowComparator implements Comparator {
	
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
	
	private RowOrder _order = null;
	
	public TableRowComparator(RowOrder ord)
	{
		_order = ord;
	}
	
	public RowOrder getRowOrder()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getRowOrder",_order,Logging.INFO);
		
		return _order;
	}
	
	@Override
	public int compare(Object o1, Object o2) 
	{
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"compare",new Object[] {o1,o2},Logging.INFO);
		
		TableRow r1 = (TableRow)o1;
		TableRow r2 = (TableRow)o2;
		
		// Rows are ordered by where their generated keys sit in the RowOrder.
		String k1 = _order.genKey(r1);
		String k2 = _order.genKey(r2);
		
		int indx1 = _order.getDataIndex(k1);
		int indx2 = _order.getDataIndex(k2);

		// Subtraction gives the sign of the position difference, for example positions 2 and 5
		// give -3.
		int ret = indx1 - indx2;
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"compare",new Integer(ret),Logging.INFO);
		
		return ret;
	}
}
