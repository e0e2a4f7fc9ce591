package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapter;

/**
 * The share of a host Ethernet adapter given to a profile.
 */
public class HostEthernetAdapterCapabilities extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "HostEthernetAdapterCapabilities";

  /** Easy settings of the adapter share */
  public static final String EASY_SETTING_BASE_MINIMUM = "base_minimum";

  public static final String EASY_SETTING_LOW = "low";

  public static final String EASY_SETTING_MEDIUM = "medium";

  public static final String EASY_SETTING_HIGH = "high";

  public static final String EASY_SETTING_DEDICATED = "dedicated";

  public static final String EASY_SETTING_CUSTOM = "custom";

  public String getPropValue_easy_setting() {
    return getString("easy_setting");
  }

  public HostEthernetAdapter getReference_HostEthernetAdapter() {
    return (HostEthernetAdapter) getReference(HostEthernetAdapter.CATEGORY, HostEthernetAdapter.TYPE, null);
  }
}
