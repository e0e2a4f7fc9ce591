package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;

/**
 * A logical volume.
 */
public class LogicalVolume extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "LogicalVolume";

  public String getPropValue_name() {
    return getString("name");
  }

  public Integer getPropValue_size() {
    return getInteger("size");
  }

  public String getPropValue_size_metric() {
    return getString("size_metric");
  }
}
