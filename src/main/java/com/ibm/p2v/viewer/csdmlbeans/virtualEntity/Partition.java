/*
 * Gives a typed view of a logical partition object. Scalar getters read the name, id, priority and
 * compatibility modes from the inherited property store, and the default profile is resolved as a
 * reference.
 */
package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import java.util.List;

/**
 * A logical partition.
 */
public class Partition extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "Partition";

  public String getPropValue_name() {
    return getString("name");
  }

  public Integer getPropValue_id() {
    return getInteger("id");
  }

  /**
   * Returns every value of the multi-valued description property as a raw List, where the other
   * getters return a single value.
   */
  public List getPropValues_description() {
    return getPropertyValues("description");
  }

  public Integer getPropValue_availability_priority() {
    return getInteger("availability_priority");
  }

  public String getPropValue_processor_compatibility_mode() {
    return getString("processor_compatibility_mode");
  }

  public String getPropValue_current_processor_compatibility_mode() {
    return getString("current_processor_compatibility_mode");
  }

  /**
   * The lookup names the base PartitionProfile type, and the cast accepts any PartitionProfile
   * subclass that the lookup returns.
   */
  public PartitionProfile getReference_PartitionProfile_defaultProfile() {
    return (PartitionProfile) getReference(PartitionProfile.CATEGORY, PartitionProfile.TYPE, "defaultProfile");
  }
}
