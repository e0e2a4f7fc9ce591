package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.csdml.data.SystemObject;

/**
 * A shared processor pool of a system.
 */
public class SharedProcessorPool extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "SharedProcessorPool";

  public Integer getPropValue_pool_id() {
    return getInteger("pool_id");
  }
}
