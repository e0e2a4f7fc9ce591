package com.ibm.p2v.viewer.csdmlbeans.hardware;

/**
 * A PCI slot.
 */
public class PCISlot extends Slot {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Slot:PCISlot";

  public PCICard getChild_PCICard() {
    return (PCICard) getChild(PCICard.TYPE);
  }
}
