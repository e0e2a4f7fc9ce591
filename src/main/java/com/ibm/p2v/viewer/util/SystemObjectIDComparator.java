/*
 * Orders SystemObject instances by the natural order of their IDs. Both arguments are cast, so any
 * other type throws ClassCastException, and a null argument throws NullPointerException.
 */
package com.ibm.p2v.viewer.util;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.log.Logging;

import java.util.Comparator;

//======================================================================
//Comparator for comparing two SystemObject objects by ID.
//=====================================================================
public class SystemObjectIDComparator  implements Comparator {
  public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";
  public SystemObjectIDComparator() {}
  public int compare(Object arg0, Object arg1) {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "compare", new Object[]{arg0, arg1}, Logging.INFO);
    SystemObject obj1 = (SystemObject) arg0;
    SystemObject obj2 = (SystemObject) arg1;
    // With INFO logging on, the ID comparison runs twice: once for the exit log and once for the
    // return value. Both runs give the same result.
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "compare", 
                   new Integer(obj1.getID().compareTo(obj2.getID())), 
                   Logging.INFO);
    return obj1.getID().compareTo(obj2.getID());
  }
}
