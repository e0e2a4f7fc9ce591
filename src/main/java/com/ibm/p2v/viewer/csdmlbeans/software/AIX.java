/*
 * Extends the shared operating system getters with two AIX lookups: the physical volume the system
 * is installed on and the virtual SCSI client adapter it is installed through.
 */
package com.ibm.p2v.viewer.csdmlbeans.software;

import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.PhysicalVolume;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualSCSIClient;

/**
 * AIX.
 */
public class AIX extends OperatingSystem {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "software";

  /** Type path of this class */
  public static final String TYPE = "OperatingSystem:AIX";

  /**
   * VIOServer declares the same lookup, but OperatingSystem does not, so Linux and i5OS objects
   * have no such getter.
   */
  public PhysicalVolume getReference_PhysicalVolume_InstalledOSPhysicalVolume() {
    return (PhysicalVolume) getReference(PhysicalVolume.CATEGORY, PhysicalVolume.TYPE, "InstalledOSPhysicalVolume");
  }

  public VirtualSCSIClient getReference_VirtualSCSIClient_InstalledVirtualSCSI() {
    return (VirtualSCSIClient) getReference(VirtualSCSIClient.CATEGORY, VirtualSCSIClient.TYPE, "InstalledVirtualSCSI");
  }
}
