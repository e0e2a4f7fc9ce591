package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

/**
 * A virtual SCSI server adapter.
 */
public class VirtualSCSIServer extends VirtualSCSI {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "VirtualSCSI:VirtualSCSIServer";

  public String getPropValue_pairing_name() {
    return getString("pairing_name");
  }

  public VirtualSCSIClient getReference_VirtualSCSIClient_connection() {
    return (VirtualSCSIClient) getReference(VirtualSCSIClient.CATEGORY, VirtualSCSIClient.TYPE, "connection");
  }
}
