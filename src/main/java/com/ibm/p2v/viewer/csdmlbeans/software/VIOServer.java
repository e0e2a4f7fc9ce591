package com.ibm.p2v.viewer.csdmlbeans.software;

import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.PhysicalVolume;

/**
 * The virtual I/O server operating system.
 */
public class VIOServer extends OperatingSystem {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "software";

  /** Type path of this class */
  public static final String TYPE = "OperatingSystem:VIOServer";

  public PhysicalVolume getReference_PhysicalVolume_InstalledOSPhysicalVolume() {
    return (PhysicalVolume) getReference(PhysicalVolume.CATEGORY, PhysicalVolume.TYPE, "InstalledOSPhysicalVolume");
  }
}
