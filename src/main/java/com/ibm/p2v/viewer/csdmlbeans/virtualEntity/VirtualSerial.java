package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.csdml.data.SystemObject;

/**
 * A virtual serial adapter of a profile.
 */
public class VirtualSerial extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "VirtualSerial";

  public Integer getPropValue_slot() {
    return getInteger("slot");
  }

  public Boolean getPropValue_required() {
    return getBoolean("required");
  }
}
