package com.ibm.p2v.viewer.csdmlbeans.hardware;

import com.ibm.p2v.csdml.data.SystemObject;
import java.util.List;

/**
 * A port group of a host Ethernet adapter.
 */
public class HostEthernetAdapterPortGroup extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "HostEthernetAdapterPortGroup";

  public Integer getPropValue_group_number() {
    return getInteger("group_number");
  }

  public Integer getPropValue_port_group_multicore_scaling_value() {
    return getInteger("port_group_multicore_scaling_value");
  }

  public List getChildren_HostEthernetAdapterPhysicalPort() {
    return getChildren(HostEthernetAdapterPhysicalPort.CATEGORY, HostEthernetAdapterPhysicalPort.TYPE);
  }
}
