package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

import com.ibm.p2v.viewer.csdmlbeans.software.AIX;
import com.ibm.p2v.viewer.csdmlbeans.software.Linux;

/**
 * A profile of an AIX or Linux partition.
 */
public class AIXLinuxPartitionProfile extends PartitionProfile {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "PartitionProfile:AIXLinuxPartitionProfile";

  public String getPropValue_boot_mode() {
    return getString("boot_mode");
  }

  public AIX getReference_AIX_OS() {
    return (AIX) getReference(AIX.CATEGORY, AIX.TYPE, "OS");
  }

  public Linux getReference_Linux_OS() {
    return (Linux) getReference(Linux.CATEGORY, Linux.TYPE, "OS");
  }
}
