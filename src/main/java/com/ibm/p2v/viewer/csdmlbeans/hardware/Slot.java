package com.ibm.p2v.viewer.csdmlbeans.hardware;

import com.ibm.p2v.csdml.data.SystemObject;

/**
 * A slot of a backplane.
 */
public class Slot extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Slot";

  public String getPropValue_number() {
    return getString("number");
  }

  public Integer getPropValue_busNumber() {
    return getInteger("busNumber");
  }
}
