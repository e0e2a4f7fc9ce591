package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.csdml.data.SystemObject;

/**
 * The memory of a partition profile.
 */
public class Memory extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "Memory";

  public Integer getPropValue_min() {
    return getInteger("min");
  }

  public Integer getPropValue_desired() {
    return getInteger("desired");
  }

  public Integer getPropValue_max() {
    return getInteger("max");
  }

  public String getPropValue_size_metric() {
    return getString("size_metric");
  }
}
