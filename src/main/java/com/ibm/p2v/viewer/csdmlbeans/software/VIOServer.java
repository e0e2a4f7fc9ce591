/*
 * Extends the operating system getters with the storage and network layout of a virtual I/O
 * server. It gives the disk it is installed on and the physical Ethernet ports it references. Its
 * children are shared Ethernet adapters, EtherChannels, volumes, storage pools, backing devices
 * and mappings. Mappings tie backing devices to virtual SCSI server adapters, and backing devices
 * point at logical or physical volumes.
 */
package com.ibm.p2v.viewer.csdmlbeans.software;

import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.BackingDevice;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.EtherChannel;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.EthernetPort;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.PhysicalVolume;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.SANVolume;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.SharedEthernetAdapter;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.StoragePool;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.vSCSIVolumeMapping;
import java.util.List;

/**
 * The virtual I/O server operating system.
 */
public class VIOServer extends OperatingSystem {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "software";

  /** Type path of this class */
  public static final String TYPE = "OperatingSystem:VIOServer";

  /**
   * AIX declares the same lookup under the same reference name, InstalledOSPhysicalVolume.
   */
  public PhysicalVolume getReference_PhysicalVolume_InstalledOSPhysicalVolume() {
    return (PhysicalVolume) getReference(PhysicalVolume.CATEGORY, PhysicalVolume.TYPE, "InstalledOSPhysicalVolume");
  }

  /**
   * Ports are reached as named references, not as children, so they belong to the hardware tree
   * and this server only points at them.
   */
  public List getReferences_EthernetPort_physicalPort() {
    return getReferences(EthernetPort.CATEGORY, EthernetPort.TYPE, "physicalPort");
  }

  public List getChildren_SharedEthernetAdapter() {
    return getChildren(SharedEthernetAdapter.CATEGORY, SharedEthernetAdapter.TYPE);
  }

  public List getChildren_EtherChannel() {
    return getChildren(EtherChannel.CATEGORY, EtherChannel.TYPE);
  }

  /**
   * Physical volumes are children here, while StoragePool and BackingDevice refer to them by
   * reference, so one volume object can be reached along several paths.
   */
  public List getChildren_PhysicalVolume() {
    return getChildren(PhysicalVolume.CATEGORY, PhysicalVolume.TYPE);
  }

  public List getChildren_SANVolume() {
    return getChildren(SANVolume.CATEGORY, SANVolume.TYPE);
  }

  public List getChildren_StoragePool() {
    return getChildren(StoragePool.CATEGORY, StoragePool.TYPE);
  }

  /**
   * Each backing device points at a logical or physical volume; the vSCSIVolumeMapping children
   * tie it to a server adapter.
   */
  public List getChildren_BackingDevice() {
    return getChildren(BackingDevice.CATEGORY, BackingDevice.TYPE);
  }

  public List getChildren_vSCSIVolumeMapping() {
    return getChildren(vSCSIVolumeMapping.CATEGORY, vSCSIVolumeMapping.TYPE);
  }
}
