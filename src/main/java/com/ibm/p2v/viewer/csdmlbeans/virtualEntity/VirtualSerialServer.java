package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

/**
 * A virtual serial server adapter.
 */
public class VirtualSerialServer extends VirtualSerial {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "VirtualSerial:VirtualSerialServer";

  public VirtualSerialClient getReference_VirtualSerialClient_connection() {
    return (VirtualSerialClient) getReference(VirtualSerialClient.CATEGORY, VirtualSerialClient.TYPE, "connection");
  }
}
