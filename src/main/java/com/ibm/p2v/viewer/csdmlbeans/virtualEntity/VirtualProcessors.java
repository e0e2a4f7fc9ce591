package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.csdml.data.SystemObject;

/**
 * The virtual processors of a shared-processor partition profile.
 */
public class VirtualProcessors extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "VirtualProcessors";

  public Integer getPropValue_min() {
    return getInteger("min");
  }

  public Integer getPropValue_desired() {
    return getInteger("desired");
  }

  public Integer getPropValue_max() {
    return getInteger("max");
  }
}
