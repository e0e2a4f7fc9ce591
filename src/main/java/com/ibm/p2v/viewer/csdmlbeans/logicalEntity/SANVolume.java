/*
 * Gives typed access to a storage area network volume's name, worldwide name, reserve policy,
 * algorithm and queue depth. It also gives the fibre channel adapter it is reached through.
 */
package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.FibreChannel;

/**
 * A volume of a storage area network.
 */
public class SANVolume extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "SANVolume";

  public String getPropValue_name() {
    return getString("name");
  }

  public String getPropValue_worldwide_name() {
    return getString("worldwide_name");
  }

  public String getPropValue_reserve_policy() {
    return getString("reserve_policy");
  }

  public String getPropValue_algorithm() {
    return getString("algorithm");
  }

  /**
   * queue_depth is read as an Integer, unlike the other settings here, which are read as strings.
   */
  public Integer getPropValue_queue_depth() {
    return getInteger("queue_depth");
  }

  /**
   * The reference name passed here is null, unlike the named lookups elsewhere in these beans; the
   * result is cast to FibreChannel.
   */
  public FibreChannel getReference_FibreChannel() {
    return (FibreChannel) getReference(FibreChannel.CATEGORY, FibreChannel.TYPE, null);
  }
}
