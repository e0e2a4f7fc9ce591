/*
 * Wraps a logicalEntity object and gives typed getters for the network port an install goes
 * through: a LAN card Ethernet port, a host Ethernet adapter logical port or a virtual LAN. Each
 * getter looks the object up by category, type and reference name, then casts it to its bean
 * class.
 */
package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualLAN;

/**
 * The network port an operating system is installed through.
 */
public class EthernetInstallResource extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "EthernetInstallResource";

  /**
   * The cast throws ClassCastException if the object found under this category and type is not an
   * EthernetPort.
   */
  public EthernetPort getReference_EthernetPort_associatedLanCardPort() {
    return (EthernetPort) getReference(EthernetPort.CATEGORY, EthernetPort.TYPE, "associatedLanCardPort");
  }

  public HostEthernetAdapterLogicalPort getReference_HostEthernetAdapterLogicalPort_associatedLHEAPort() {
    return (HostEthernetAdapterLogicalPort) getReference(HostEthernetAdapterLogicalPort.CATEGORY, HostEthernetAdapterLogicalPort.TYPE, "associatedLHEAPort");
  }

  /**
   * VirtualLAN comes from the virtualEntity package, so this reference leaves the logicalEntity
   * category.
   */
  public VirtualLAN getReference_VirtualLAN_OSInstallEthernetVirtual() {
    return (VirtualLAN) getReference(VirtualLAN.CATEGORY, VirtualLAN.TYPE, "OSInstallEthernetVirtual");
  }
}
