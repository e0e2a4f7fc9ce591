/*
 * Common view of a partition profile and the base that the AIX/Linux, IBM i and VIO server
 * profiles extend. Scalar settings come from typed getters. Resources held inside the profile come
 * from getChildren or getChild, and the slots or shared pools it points to come from
 * getReferences. All state lives in the inherited SystemObject, so this class holds no fields of
 * its own apart from constants.
 */
package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import java.util.List;

/**
 * A profile of a partition.
 */
public class PartitionProfile extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "PartitionProfile";

  public String getPropValue_name() {
    return getString("name");
  }

  public Boolean getPropValue_auto_start() {
    return getBoolean("auto_start");
  }

  public Boolean getPropValue_all_resources() {
    return getBoolean("all_resources");
  }

  /**
   * The four adapter lists pass the category and the base TYPE of each adapter class and return
   * the raw List from getChildren.
   */
  public List getChildren_VirtualLAN() {
    return getChildren(VirtualLAN.CATEGORY, VirtualLAN.TYPE);
  }

  public List getChildren_VirtualSCSI() {
    return getChildren(VirtualSCSI.CATEGORY, VirtualSCSI.TYPE);
  }

  public List getChildren_VirtualFibreChannel() {
    return getChildren(VirtualFibreChannel.CATEGORY, VirtualFibreChannel.TYPE);
  }

  public List getChildren_VirtualSerial() {
    return getChildren(VirtualSerial.CATEGORY, VirtualSerial.TYPE);
  }

  /**
   * The single-child getters pass only the TYPE, with no category, and cast the one child returned
   * to the expected bean class.
   */
  public Memory getChild_Memory() {
    return (Memory) getChild(Memory.TYPE);
  }

  public Processors getChild_Processors() {
    return (Processors) getChild(Processors.TYPE);
  }

  public VirtualProcessors getChild_VirtualProcessors() {
    return (VirtualProcessors) getChild(VirtualProcessors.TYPE);
  }

  public DataProtection getChild_DataProtection() {
    return (DataProtection) getChild(DataProtection.TYPE);
  }

  /**
   * Required slots and desired slots are two separate reference lists to Slot objects, kept apart
   * by their reference keys.
   */
  public List getReferences_Slot_required() {
    return getReferences(Slot.CATEGORY, Slot.TYPE, "required");
  }

  public List getReferences_Slot_desired() {
    return getReferences(Slot.CATEGORY, Slot.TYPE, "desired");
  }

  /**
   * Returns a List even though the key shared_proc_pool reads as a single pool.
   */
  public List getReferences_SharedProcessorPool_shared_proc_pool() {
    return getReferences(SharedProcessorPool.CATEGORY, SharedProcessorPool.TYPE, "shared_proc_pool");
  }
}
