/*
 * Gives typed access to a physical volume's name, size and size unit. It also follows named
 * references to the hardware disk or the storage area network volume behind it.
 */
package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Disk;

/**
 * A physical volume.
 */
public class PhysicalVolume extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "PhysicalVolume";

  public String getPropValue_name() {
    return getString("name");
  }

  /**
   * The size is a bare Integer; its unit is read separately from size_metric, so callers need both
   * values.
   */
  public Integer getPropValue_size() {
    return getInteger("size");
  }

  public String getPropValue_size_metric() {
    return getString("size_metric");
  }

  /**
   * Disk.CATEGORY is hardware, so this reference crosses from logicalEntity into the hardware
   * beans.
   */
  public Disk getReference_Disk_AssociatedDisk() {
    return (Disk) getReference(Disk.CATEGORY, Disk.TYPE, "AssociatedDisk");
  }

  public SANVolume getReference_SANVolume_AssociatedSANVolume() {
    return (SANVolume) getReference(SANVolume.CATEGORY, SANVolume.TYPE, "AssociatedSANVolume");
  }
}
