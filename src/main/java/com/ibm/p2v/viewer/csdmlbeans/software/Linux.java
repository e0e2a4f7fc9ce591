package com.ibm.p2v.viewer.csdmlbeans.software;

/**
 * Linux.
 */
public class Linux extends OperatingSystem {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "software";

  /** Type path of this class */
  public static final String TYPE = "OperatingSystem:Linux";

  public String getPropValue_distro() {
    return getString("distro");
  }
}
