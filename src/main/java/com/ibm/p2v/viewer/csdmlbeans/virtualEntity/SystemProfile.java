package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import java.util.List;

/**
 * A system profile: a set of partition profiles started together.
 */
public class SystemProfile extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "SystemProfile";

  public String getPropValue_name() {
    return getString("name");
  }

  public List getReferences_PartitionProfile_member() {
    return getReferences(PartitionProfile.CATEGORY, PartitionProfile.TYPE, "member");
  }
}
