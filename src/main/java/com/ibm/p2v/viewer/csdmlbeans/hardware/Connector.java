package com.ibm.p2v.viewer.csdmlbeans.hardware;

import com.ibm.p2v.csdml.data.SystemObject;

/**
 * A connector between units.
 */
public class Connector extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Connector";
}
