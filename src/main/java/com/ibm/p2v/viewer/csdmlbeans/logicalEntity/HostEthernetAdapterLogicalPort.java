package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapterPhysicalPort;
import java.util.List;

/**
 * A logical port of a host Ethernet adapter, held by a profile.
 */
public class HostEthernetAdapterLogicalPort extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "HostEthernetAdapterLogicalPort";

  public Integer getPropValue_port_ID() {
    return getInteger("port_ID");
  }

  public String getPropValue_macAddress() {
    return getString("macAddress");
  }

  public Boolean getPropValue_allowed_all_VLAN_ids() {
    return getBoolean("allowed_all_VLAN_ids");
  }

  public List getPropValues_allowed_VLAN_ids() {
    return getIntegers("allowed_VLAN_ids");
  }

  public String getPropValue_location_code() {
    return getString("location_code");
  }

  public HostEthernetAdapterPhysicalPort getReference_HostEthernetAdapterPhysicalPort() {
    return (HostEthernetAdapterPhysicalPort) getReference(HostEthernetAdapterPhysicalPort.CATEGORY, HostEthernetAdapterPhysicalPort.TYPE, null);
  }
}
