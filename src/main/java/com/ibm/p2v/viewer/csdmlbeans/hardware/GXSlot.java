package com.ibm.p2v.viewer.csdmlbeans.hardware;

/**
 * A GX bus slot.
 */
public class GXSlot extends Slot {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Slot:GXSlot";

  public Device getChild_GXCard() {
    return (Device) getChild("Device:Card:GXCard");
  }
}
