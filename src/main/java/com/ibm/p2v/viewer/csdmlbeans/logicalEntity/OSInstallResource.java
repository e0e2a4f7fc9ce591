package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;

/**
 * The resource an operating system is installed from.
 */
public class OSInstallResource extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "OSInstallResource";

  public String getPropValue_resourcename() {
    return getString("resourcename");
  }
}
