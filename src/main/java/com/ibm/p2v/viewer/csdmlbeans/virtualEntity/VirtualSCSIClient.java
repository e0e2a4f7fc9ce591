package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

/**
 * A virtual SCSI client adapter.
 */
public class VirtualSCSIClient extends VirtualSCSI {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "VirtualSCSI:VirtualSCSIClient";

  public VirtualSCSIServer getReference_VirtualSCSIServer_connection() {
    return (VirtualSCSIServer) getReference(VirtualSCSIServer.CATEGORY, VirtualSCSIServer.TYPE, "connection");
  }
}
