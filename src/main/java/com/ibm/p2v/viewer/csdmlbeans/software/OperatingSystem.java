/*
 * Base bean for the operating systems of a partition; AIX, Linux, VIOServer and i5OS extend it. It
 * reads version fields and install files as properties, follows a named reference to the install
 * image, and reaches the network install port as a child.
 */
package com.ibm.p2v.viewer.csdmlbeans.software;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.EthernetInstallResource;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.OSInstallResource;
import java.util.List;

/**
 * An operating system of a partition.
 */
public class OperatingSystem extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "software";

  /** Type path of this class */
  public static final String TYPE = "OperatingSystem";

  /**
   * Version, release, level, modification and fix are each read as separate strings; nothing here
   * joins them into one version text.
   */
  public String getPropValue_version() {
    return getString("version");
  }

  public String getPropValue_release() {
    return getString("release");
  }

  public String getPropValue_level() {
    return getString("level");
  }

  public String getPropValue_modification() {
    return getString("modification");
  }

  public String getPropValue_fix() {
    return getString("fix");
  }

  /**
   * Returns every value stored under autoInstallFile as a List, where the getters above each
   * return one string.
   */
  public List getPropValues_autoInstallFile() {
    return getPropertyValues("autoInstallFile");
  }

  public OSInstallResource getReference_OSInstallResource_InstallImageResource() {
    return (OSInstallResource) getReference(OSInstallResource.CATEGORY, OSInstallResource.TYPE, "InstallImageResource");
  }

  /**
   * getChild is passed only the type, with no category, unlike the getChildren and getReference
   * calls in these beans.
   */
  public EthernetInstallResource getChild_EthernetInstallResource() {
    return (EthernetInstallResource) getChild(EthernetInstallResource.TYPE);
  }
}
