package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import java.util.List;

/**
 * A virtual fibre channel client adapter.
 */
public class VirtualFibreChannelClient extends VirtualFibreChannel {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "VirtualFibreChannel:VirtualFibreChannelClient";

  public List getPropValues_wwpn() {
    return getPropertyValues("wwpn");
  }

  public VirtualFibreChannelServer getReference_VirtualFibreChannelServer_connection() {
    return (VirtualFibreChannelServer) getReference(VirtualFibreChannelServer.CATEGORY, VirtualFibreChannelServer.TYPE, "connection");
  }
}
