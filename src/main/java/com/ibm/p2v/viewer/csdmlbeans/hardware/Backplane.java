package com.ibm.p2v.viewer.csdmlbeans.hardware;

import com.ibm.p2v.csdml.data.SystemObject;
import java.util.List;

/**
 * A backplane of a unit, holding its slots.
 */
public class Backplane extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Backplane";

  public String getPropValue_name() {
    return getString("name");
  }

  public List getPropValues_featureCode() {
    return getPropertyValues("featureCode");
  }

  public List getChildren_Slot() {
    return getChildren(Slot.CATEGORY, Slot.TYPE);
  }

  public List getReferences_ExpansionUnitLoopCable_Unit() {
    return getReferences(ExpansionUnitLoopCable.CATEGORY, ExpansionUnitLoopCable.TYPE, "Unit");
  }
}
