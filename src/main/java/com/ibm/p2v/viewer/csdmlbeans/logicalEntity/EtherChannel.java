package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;
import java.util.List;

/**
 * An EtherChannel of a virtual I/O server: Ethernet ports joined into one adapter.
 */
public class EtherChannel extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "EtherChannel";

  public String getPropValue_name() {
    return getString("name");
  }

  public List getReferences_EthernetPort_adapter() {
    return getReferences(EthernetPort.CATEGORY, EthernetPort.TYPE, "adapter");
  }
}
