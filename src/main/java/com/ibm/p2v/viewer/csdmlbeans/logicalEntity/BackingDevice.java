package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;

/**
 * A backing device: a logical or physical volume served to clients.
 */
public class BackingDevice extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "BackingDevice";

  public LogicalVolume getReference_LogicalVolume_LogicalVolumeBackingDevice() {
    return (LogicalVolume) getReference(LogicalVolume.CATEGORY, LogicalVolume.TYPE, "LogicalVolumeBackingDevice");
  }

  public PhysicalVolume getReference_PhysicalVolume_PhysicalVolumeBackingDevice() {
    return (PhysicalVolume) getReference(PhysicalVolume.CATEGORY, PhysicalVolume.TYPE, "PhysicalVolumeBackingDevice");
  }
}
