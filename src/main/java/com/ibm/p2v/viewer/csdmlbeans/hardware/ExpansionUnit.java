package com.ibm.p2v.viewer.csdmlbeans.hardware;

/**
 * An expansion unit, owned by one system and possibly shared with others.
 */
public class ExpansionUnit extends Unit {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Device:Unit:ExpansionUnit";

  public Boolean getPropValue_shared() {
    return getBoolean("shared");
  }
}
