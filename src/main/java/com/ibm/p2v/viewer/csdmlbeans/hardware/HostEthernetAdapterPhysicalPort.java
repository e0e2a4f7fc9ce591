package com.ibm.p2v.viewer.csdmlbeans.hardware;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.EthernetPort;

/**
 * A physical port of a host Ethernet adapter.
 */
public class HostEthernetAdapterPhysicalPort extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "hardware";

  /** Type path of this class */
  public static final String TYPE = "HostEthernetAdapterPhysicalPort";

  public Integer getPropValue_port_ID() {
    return getInteger("port_ID");
  }

  public String getPropValue_port_Name() {
    return getString("port_Name");
  }

  public EthernetPort getReference_EthernetPort_portAttributes() {
    return (EthernetPort) getReference(EthernetPort.CATEGORY, EthernetPort.TYPE, "portAttributes");
  }
}
