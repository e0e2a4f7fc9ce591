package com.ibm.p2v.viewer.csdmlbeans.hardware;

import com.ibm.p2v.csdml.data.SystemObject;
import java.util.List;

/**
 * Features ordered for a system but not placed in any unit.
 */
public class Unplaced extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Unplaced";

  public List getPropValues_featureCode() {
    return getPropertyValues("featureCode");
  }
}
