package com.ibm.p2v.viewer.csdmlbeans.hardware;

/**
 * A host Ethernet adapter slot.
 */
public class HostEthernetAdapterSlot extends Slot {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Slot:HostEthernetAdapterSlot";

  public HostEthernetAdapter getChild_HostEthernetAdapter() {
    return (HostEthernetAdapter) getChild(HostEthernetAdapter.TYPE);
  }
}
