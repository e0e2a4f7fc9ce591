package com.ibm.p2v.viewer.csdmlbeans.hardware;

import java.util.List;

/**
 * A unit (frame or drawer) of a system.
 */
public class Unit extends Device {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Device:Unit";

  public String getPropValue_name() {
    return getString("name");
  }

  public String getPropValue_user_defined_name() {
    return getString("user_defined_name");
  }

  public Integer getPropValue_user_defined_display_order() {
    return getInteger("user_defined_display_order");
  }

  public String getPropValue_machine_type() {
    return getString("machine_type");
  }

  public String getPropValue_model() {
    return getString("model");
  }

  public List getChildren_Backplane() {
    return getChildren(Backplane.CATEGORY, Backplane.TYPE);
  }
}
