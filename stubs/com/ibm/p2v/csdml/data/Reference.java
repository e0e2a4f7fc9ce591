package com.ibm.p2v.csdml.data;

import java.io.Serializable;

/**
 * Stand-in for the plan library's reference: a link with a role between two plan objects. Seen
 * from the referring object it holds the target; seen from the target (a reverse reference) it
 * holds the referring object. The role is the same either way.
 */
public class Reference implements Serializable {

  private static final long serialVersionUID = 1L;

  private final SystemObject systemObject;
  private final String refType;

  Reference(SystemObject systemObject, String refType) {
    this.systemObject = systemObject;
    this.refType = refType;
  }

  public SystemObject get_systemObject() {
    return systemObject;
  }

  public String get_refType() {
    return refType;
  }

  public String get_refId() {
    return systemObject.getID();
  }
}
