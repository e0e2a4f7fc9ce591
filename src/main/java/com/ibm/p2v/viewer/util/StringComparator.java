package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;

import java.util.Comparator;

/**
 * A single shared instance, built once when the class loads; the private constructor blocks other
 * instances.
 */
public class StringComparator implements Comparator {

  public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";

  private static StringComparator _this = new StringComparator();

  private StringComparator() {}

  /**
   * Returns an instance of the StringComparator class.
   *
   * @return  An instance of the StringComparator class.
   */
  public static StringComparator getInstance() {
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(StringComparator.class, "getInstance", _this, Logging.INFO);
    return _this;
  }
  
  /**
   * Compares two string objects.
   *
   * @param o1  The first string object.
   * @param o2  The second string object.
   *
   * @return  The value 0 if o1 is equal to o2; a value less than 0 if o1 is
   *          alphabetically less than o2 or null; and a value greater than 0
   *          if o1 is alphabetically greater than o2 or o2 is null.
   */
  public int compare(Object o1, Object o2)
  {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "compare", new Object[]{o1, o2}, Logging.INFO);
    // Null sorts first, and two nulls are equal. The entry log is not closed by an exit log here.
    if(o1 == null)
      return o2 == null ? 0 : -1;
    if(o2 == null)
      return 1;
    // Objects that are not Strings throw ClassCastException.
    String s1 = (String)o1;
    String s2 = (String)o2;
    int i = s1.compareTo(s2);
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "compare", new Integer(i), Logging.INFO);
    return i;
  }
}
