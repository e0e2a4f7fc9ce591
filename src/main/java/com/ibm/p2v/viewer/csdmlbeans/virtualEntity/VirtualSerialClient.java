package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

/**
 * A virtual serial client adapter.
 */
public class VirtualSerialClient extends VirtualSerial {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "VirtualSerial:VirtualSerialClient";

  public VirtualSerialServer getReference_VirtualSerialServer_connection() {
    return (VirtualSerialServer) getReference(VirtualSerialServer.CATEGORY, VirtualSerialServer.TYPE, "connection");
  }
}
