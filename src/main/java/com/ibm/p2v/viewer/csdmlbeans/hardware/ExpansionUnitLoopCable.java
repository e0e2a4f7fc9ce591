package com.ibm.p2v.viewer.csdmlbeans.hardware;

import java.util.List;

/**
 * A cable of a loop that joins expansion units to a system unit.
 */
public class ExpansionUnitLoopCable extends Connector {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Connector:ExpansionUnitLoopCable";

  public Integer getPropValue_bus_number() {
    return getInteger("bus_number");
  }

  public String getPropValue_leading_location_code() {
    return getString("leading_location_code");
  }

  public String getPropValue_trailing_location_code() {
    return getString("trailing_location_code");
  }

  public List getPropValues_featureCode() {
    return getPropertyValues("featureCode");
  }
}
