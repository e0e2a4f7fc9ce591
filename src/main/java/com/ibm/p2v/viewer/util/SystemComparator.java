/*
 * Orders System objects alphabetically by name using String.compareTo, so uppercase and lowercase
 * letters sort differently.
 */
package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.csdmlbeans.system.System;

import java.util.Comparator;

public class SystemComparator implements Comparator  {
  
  public int compare(Object a, Object b) {
    System s1 = (System)a;
    System s2 = (System)b;
    if (s1.getPropValue_name() == null && s2.getPropValue_name() == null)
      return 0;
    // Unnamed systems sort before named ones, and two unnamed systems compare as equal.
    if(s1.getPropValue_name() == null)
      return -1;
    if(s2.getPropValue_name() == null)
      return 1;
    return s1.getPropValue_name().compareTo(s2.getPropValue_name());
  }

}
