package com.ibm.p2v.viewer.csdmlbeans.hardware;

import com.ibm.p2v.csdml.data.SystemObject;
import java.util.List;

/**
 * A hardware device: unit, card, drive or adapter.
 */
public class Device extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Device";

  /** Value of exists for a device the customer already has from another vendor */
  public static final String EXISTS_OEM = "oem";

  /** Value of exists for a device the customer already owns */
  public static final String EXISTS_OWN = "own";

  public List getPropValues_featureCode() {
    return getPropertyValues("featureCode");
  }

  public List getPropValues_description() {
    return getPropertyValues("description");
  }

  public String getPropValue_serial_number() {
    return getString("serial_number");
  }

  public String getPropValue_exists() {
    return getString("exists");
  }
}
