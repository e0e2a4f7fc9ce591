package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;

/**
 * A profile of a virtual I/O server partition.
 */
public class VIOServerPartitionProfile extends PartitionProfile {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "PartitionProfile:VIOServerPartitionProfile";

  public String getPropValue_boot_mode() {
    return getString("boot_mode");
  }

  public VIOServer getReference_VIOServer_OS() {
    return (VIOServer) getReference(VIOServer.CATEGORY, VIOServer.TYPE, "OS");
  }
}
