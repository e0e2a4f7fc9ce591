package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import java.util.List;

/**
 * The data protection (RAID or mirroring) chosen for a profile.
 */
public class DataProtection extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "DataProtection";

  public String getPropValue_specify() {
    return getString("specify");
  }

  public List getPropValues_description() {
    return getPropertyValues("description");
  }
}
