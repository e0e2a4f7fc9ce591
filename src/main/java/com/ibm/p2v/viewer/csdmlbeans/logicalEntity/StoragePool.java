package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import java.util.List;

/**
 * A storage pool of a virtual I/O server: physical volumes and the logical volumes made on them.
 */
public class StoragePool extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "StoragePool";

  public String getPropValue_name() {
    return getString("name");
  }

  public List getReferences_PhysicalVolume_member() {
    return getReferences(PhysicalVolume.CATEGORY, PhysicalVolume.TYPE, "member");
  }

  public List getReferences_LogicalVolume_member() {
    return getReferences(LogicalVolume.CATEGORY, LogicalVolume.TYPE, "member");
  }
}
