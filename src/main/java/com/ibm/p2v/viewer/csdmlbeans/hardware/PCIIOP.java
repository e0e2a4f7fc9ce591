package com.ibm.p2v.viewer.csdmlbeans.hardware;

/**
 * A PCI I/O processor card.
 */
public class PCIIOP extends PCICard {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Device:Card:PCICard:PCIIOP";
}
