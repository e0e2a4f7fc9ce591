package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import java.util.List;

/**
 * A virtual Ethernet adapter of a profile.
 */
public class VirtualLAN extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "VirtualLAN";

  public Integer getPropValue_slot() {
    return getInteger("slot");
  }

  public Boolean getPropValue_required() {
    return getBoolean("required");
  }

  public Integer getPropValue_id() {
    return getInteger("id");
  }

  public Boolean getPropValue_ieee802_1Q() {
    return getBoolean("ieee802_1Q");
  }

  public List getPropValues_additionalids() {
    return getIntegers("additionalids");
  }

  public Integer getPropValue_qos_priority() {
    return getInteger("qos_priority");
  }
}
