package com.ibm.p2v.viewer.csdmlbeans.hardware;

import java.util.List;

/**
 * A host Ethernet adapter.
 */
public class HostEthernetAdapter extends Device {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "Device:HostEthernetAdapter";

  public String getPropValue_adapter_identifier() {
    return getString("adapter_identifier");
  }

  public List getChildren_HostEthernetAdapterPortGroup() {
    return getChildren(HostEthernetAdapterPortGroup.CATEGORY, HostEthernetAdapterPortGroup.TYPE);
  }
}
