package com.ibm.p2v.viewer.csdmlbeans.hardware;

/**
 * A drive: disk, tape or optical.
 */
public class Drive extends Device {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Device:Drive";

  public PCICard getReference_PCISCSI_Electrical() {
    return (PCICard) getReference(PCICard.CATEGORY, "Device:Card:PCICard:PCISCSI", "Electrical");
  }
}
