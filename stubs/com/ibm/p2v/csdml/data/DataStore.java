package com.ibm.p2v.csdml.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the plan library's data store: every object of one parsed plan by id, the plan
 * description and its audit log.
 */
public class DataStore implements Serializable {

  private static final long serialVersionUID = 1L;

  private final Map<String, SystemObject> objects = new LinkedHashMap<String, SystemObject>();
  private final List<AuditLog> auditLog = new ArrayList<AuditLog>();
  private String description;

  /** Called by the parser; answers false when the id is already taken. */
  public boolean add(SystemObject object) {
    return objects.put(object.getID(), object) == null;
  }

  public void addAuditLog(AuditLog entry) {
    auditLog.add(entry);
  }

  public void setCSDMLDescription(String description) {
    this.description = description;
  }

  public SystemObject getSystemObject(String id) {
    return objects.get(id);
  }

  /** All objects of the category and type (or a subtype), in plan order; never null. */
  public List getSystemObjects(String category, String type) {
    List<SystemObject> found = new ArrayList<SystemObject>();
    for (SystemObject object : objects.values())
      if (object.is(category, type))
        found.add(object);
    return found;
  }

  public AuditLog[] getAuditLogArray() {
    return auditLog.toArray(new AuditLog[auditLog.size()]);
  }

  public String getCSDMLDescription() {
    return description;
  }
}
