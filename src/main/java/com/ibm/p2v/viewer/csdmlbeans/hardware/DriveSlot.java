package com.ibm.p2v.viewer.csdmlbeans.hardware;

/**
 * A drive bay.
 */
public class DriveSlot extends Slot {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Slot:DriveSlot";

  public Drive getChild_Drive() {
    return (Drive) getChild(Drive.TYPE);
  }
}
