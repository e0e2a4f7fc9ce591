/*
 * Gives typed read access to an IBM i partition profile object. Each getter asks the inherited
 * SystemObject store for one named property or reference, then casts the result to the bean class
 * its name gives. On top of the common PartitionProfile data, it adds the 5250 CPW share range and
 * the console choice. It also adds the slots or virtual adapters used for the load source,
 * alternate restart and consoles.
 */
package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.HostEthernetAdapterLogicalPort;
import com.ibm.p2v.viewer.csdmlbeans.software.i5OS;

/**
 * A profile of an IBM i partition.
 */
public class OS400PartitionProfile extends PartitionProfile {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "PartitionProfile:OS400PartitionProfile";

  /**
   * The three 5250 CPW getters read Float values from separate property keys, and nothing here
   * relates min, desired and max to one another.
   */
  public Float getPropValue_min_5250_cpw_percent() {
    return getFloat("min_5250_cpw_percent");
  }

  public Float getPropValue_desired_5250_cpw_percent() {
    return getFloat("desired_5250_cpw_percent");
  }

  public Float getPropValue_max_5250_cpw_percent() {
    return getFloat("max_5250_cpw_percent");
  }

  public String getPropValue_primary_console_specify() {
    return getString("primary_console_specify");
  }

  public i5OS getReference_i5OS_OS() {
    return (i5OS) getReference(i5OS.CATEGORY, i5OS.TYPE, "OS");
  }

  /**
   * The load source and the alternate restart device can each be read as a physical Slot or as a
   * VirtualSCSIClient adapter, and each form is stored under its own reference key.
   */
  public Slot getReference_Slot_load_source_slot() {
    return (Slot) getReference(Slot.CATEGORY, Slot.TYPE, "load_source_slot");
  }

  /**
   * The cast throws ClassCastException when the object under this key belongs to another class.
   */
  public VirtualSCSIClient getReference_VirtualSCSIClient_load_source_adapter() {
    return (VirtualSCSIClient) getReference(VirtualSCSIClient.CATEGORY, VirtualSCSIClient.TYPE, "load_source_adapter");
  }

  public Slot getReference_Slot_alt_restart_device_slot() {
    return (Slot) getReference(Slot.CATEGORY, Slot.TYPE, "alt_restart_device_slot");
  }

  public VirtualSCSIClient getReference_VirtualSCSIClient_alt_restart_device_adapter() {
    return (VirtualSCSIClient) getReference(VirtualSCSIClient.CATEGORY, VirtualSCSIClient.TYPE, "alt_restart_device_adapter");
  }

  /**
   * The console can point to a Slot, a Host Ethernet Adapter logical port or a virtual LAN, and
   * each form has its own key starting with console_slot.
   */
  public Slot getReference_Slot_console_slot() {
    return (Slot) getReference(Slot.CATEGORY, Slot.TYPE, "console_slot");
  }

  public HostEthernetAdapterLogicalPort getReference_HostEthernetAdapterLogicalPort_console_slot_logical_port() {
    return (HostEthernetAdapterLogicalPort) getReference(HostEthernetAdapterLogicalPort.CATEGORY, HostEthernetAdapterLogicalPort.TYPE, "console_slot_logical_port");
  }

  public VirtualLAN getReference_VirtualLAN_console_slot_VirtualLAN() {
    return (VirtualLAN) getReference(VirtualLAN.CATEGORY, VirtualLAN.TYPE, "console_slot_VirtualLAN");
  }

  /**
   * The alternate console and the operations console are read only as Slot references.
   */
  public Slot getReference_Slot_alt_console_slot() {
    return (Slot) getReference(Slot.CATEGORY, Slot.TYPE, "alt_console_slot");
  }

  public Slot getReference_Slot_op_console_slot() {
    return (Slot) getReference(Slot.CATEGORY, Slot.TYPE, "op_console_slot");
  }
}
