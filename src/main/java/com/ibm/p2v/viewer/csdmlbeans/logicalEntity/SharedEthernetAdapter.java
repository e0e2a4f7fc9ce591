package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualLAN;
import java.util.List;

/**
 * A shared Ethernet adapter of a virtual I/O server: a bridge between a physical port and
 * virtual LAN trunk adapters.
 */
public class SharedEthernetAdapter extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "SharedEthernetAdapter";

  public String getPropValue_name() {
    return getString("name");
  }

  public EthernetPort getReference_EthernetPort_physicalAdapter() {
    return (EthernetPort) getReference(EthernetPort.CATEGORY, EthernetPort.TYPE, "physicalAdapter");
  }

  public List getReferences_VirtualLAN_virtualAdapter() {
    return getReferences(VirtualLAN.CATEGORY, VirtualLAN.TYPE, "virtualAdapter");
  }
}
