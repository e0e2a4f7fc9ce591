package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.csdml.data.SystemObject;

/**
 * The processors (or processing units) of a partition profile.
 */
public class Processors extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "Processors";

  /** Sharing mode of uncapped shared processors */
  public static final String SHARING_MODE_UNCAP = "uncap";

  /** Sharing mode of dedicated processors kept idle */
  public static final String SHARING_MODE_KEEP_IDLE_PROCS = "keep_idle_procs";

  /** Sharing mode of dedicated processors shared while the partition is inactive */
  public static final String SHARING_MODE_SHARE_IDLE_PROCS = "share_idle_procs";

  /** Sharing mode of dedicated processors shared while the partition is active */
  public static final String SHARING_MODE_SHARE_IDLE_PROCS_ACTIVE = "share_idle_procs_active";

  /** Sharing mode of dedicated processors always shared */
  public static final String SHARING_MODE_SHARE_IDLE_PROCS_ALWAYS = "share_idle_procs_always";

  public Float getPropValue_min() {
    return getFloat("min");
  }

  public Float getPropValue_desired() {
    return getFloat("desired");
  }

  public Float getPropValue_max() {
    return getFloat("max");
  }

  public String getPropValue_sharing_mode() {
    return getString("sharing_mode");
  }

  public Boolean getPropValue_dedicated() {
    return getBoolean("dedicated");
  }

  public Integer getPropValue_weight() {
    return getInteger("weight");
  }
}
