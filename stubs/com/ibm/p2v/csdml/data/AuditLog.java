package com.ibm.p2v.csdml.data;

import java.io.Serializable;

/**
 * Stand-in for the plan library's audit-log entry: one application that wrote or changed the
 * plan.
 */
public class AuditLog implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String applicationName;
  private final String applicationVersion;
  private final String date;

  public AuditLog(String applicationName, String applicationVersion, String date) {
    this.applicationName = applicationName;
    this.applicationVersion = applicationVersion;
    this.date = date;
  }

  public String getApplicationName() {
    return applicationName;
  }

  public String getApplicationVersion() {
    return applicationVersion;
  }

  public String getDate() {
    return date;
  }
}
