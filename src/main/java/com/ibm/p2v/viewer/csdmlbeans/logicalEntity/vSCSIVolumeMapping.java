package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualSCSIServer;

/**
 * A mapping of a backing device to a virtual SCSI server adapter.
 */
public class vSCSIVolumeMapping extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "vSCSIVolumeMapping";

  public String getPropValue_virtual_target_device_adapter_name() {
    return getString("virtual_target_device_adapter_name");
  }

  public BackingDevice getReference_BackingDevice_MappedBackingDevice() {
    return (BackingDevice) getReference(BackingDevice.CATEGORY, BackingDevice.TYPE, "MappedBackingDevice");
  }

  public VirtualSCSIServer getReference_VirtualSCSIServer_serverAdapter() {
    return (VirtualSCSIServer) getReference(VirtualSCSIServer.CATEGORY, VirtualSCSIServer.TYPE, "serverAdapter");
  }
}
