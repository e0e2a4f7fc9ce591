package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import java.util.List;

/**
 * A virtual fibre channel server adapter.
 */
public class VirtualFibreChannelServer extends VirtualFibreChannel {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "VirtualFibreChannel:VirtualFibreChannelServer";

  public String getPropValue_pairing_name() {
    return getString("pairing_name");
  }

  public List getPropValues_wwpn() {
    return getPropertyValues("wwpn");
  }

  public VirtualFibreChannelClient getReference_VirtualFibreChannelClient_connection() {
    return (VirtualFibreChannelClient) getReference(VirtualFibreChannelClient.CATEGORY, VirtualFibreChannelClient.TYPE, "connection");
  }
}
