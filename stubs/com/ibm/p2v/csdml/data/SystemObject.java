package com.ibm.p2v.csdml.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the plan library's object of a system plan: one object of the plan, with its id,
 * category, colon type path (such as Device:Unit:SystemUnit), parent, children, named properties
 * and its references to and from other objects. The beans of the viewer extend it.
 *
 * List lookups answer null when nothing matches, else a new list the caller may change. Type
 * filters match the type and its subtypes: "Device:Unit" matches "Device:Unit:SystemUnit".
 */
public abstract class SystemObject implements Serializable {

  private static final long serialVersionUID = 1L;

  private String id;
  private String category;
  private String type;
  private SystemObject parent;
  private final List<SystemObject> children = new ArrayList<SystemObject>();
  private final Map<String, List<String>> properties = new LinkedHashMap<String, List<String>>();
  private final List<Reference> refs = new ArrayList<Reference>();
  private final List<Reference> reverseRefs = new ArrayList<Reference>();

  /** Called by the parser when it creates the object. */
  public void init(String id, String category, String type) {
    this.id = id;
    this.category = category.intern();
    this.type = type;
  }

  /** Called by the parser for each nested object. */
  public void addChild(SystemObject child) {
    child.parent = this;
    children.add(child);
  }

  /** Called by the parser for each property value; a repeated name gives several values. */
  public void addPropertyValue(String name, String value) {
    List<String> values = properties.get(name);
    if (values == null)
      properties.put(name, values = new ArrayList<String>());
    values.add(value);
  }

  /** Called by the parser once the target of a reference is known. */
  public void addReference(String role, SystemObject target) {
    refs.add(new Reference(target, role));
    target.reverseRefs.add(new Reference(this, role));
  }

  public String getID() {
    return id;
  }

  public String getCategory() {
    return category;
  }

  public String getType() {
    return type;
  }

  public SystemObject getParent() {
    return parent;
  }

  /** The parent's own id object, or null at the top of the plan. */
  public String getParentId() {
    return parent == null ? null : parent.getID();
  }

  boolean is(String cat, String t) {
    return (cat == null || category.equals(cat))
        && (t == null || type.equals(t) || type.startsWith(t + ":"));
  }

  private static <T> List<T> orNull(List<T> list) {
    return list.isEmpty() ? null : list;
  }

  public List getChildren(String cat, String t) {
    List<SystemObject> found = new ArrayList<SystemObject>();
    for (SystemObject child : children)
      if (child.is(cat, t))
        found.add(child);
    return orNull(found);
  }

  public SystemObject getChild(String t) {
    List found = getChildren(null, t);
    return found == null ? null : (SystemObject) found.get(0);
  }

  public List getPropertyValues(String name) {
    List<String> values = properties.get(name);
    return values == null ? null : new ArrayList<String>(values);
  }

  public List getRefs() {
    return getRefs(null, null);
  }

  public List getRefs(String cat, String t) {
    return getReferences(cat, t, null);
  }

  public List getReverseRefs() {
    return getReverseRefs(null, null);
  }

  /** References to this object, filtered on the referring object's category and type. */
  public List getReverseRefs(String cat, String t) {
    return filter(reverseRefs, cat, t, null);
  }

  private static List filter(List<Reference> from, String cat, String t, String role) {
    List<Reference> found = new ArrayList<Reference>();
    for (Reference ref : from)
      if (ref.get_systemObject().is(cat, t) && (role == null || role.equals(ref.get_refType())))
        found.add(ref);
    return orNull(found);
  }

  /** References from this object with the given role, filtered on the target. */
  protected List getReferences(String cat, String t, String role) {
    return filter(refs, cat, t, role);
  }

  /** Target of the first reference with the given role, or null. */
  protected SystemObject getReference(String cat, String t, String role) {
    List found = getReferences(cat, t, role);
    return found == null ? null : ((Reference) found.get(0)).get_systemObject();
  }

  protected String getString(String name) {
    List<String> values = properties.get(name);
    return values == null ? null : values.get(0);
  }

  protected Integer getInteger(String name) {
    String value = getString(name);
    return value == null ? null : Integer.valueOf(value.trim());
  }

  protected Float getFloat(String name) {
    String value = getString(name);
    return value == null ? null : Float.valueOf(value.trim());
  }

  protected Boolean getBoolean(String name) {
    String value = getString(name);
    return value == null ? null : Boolean.valueOf(value.trim());
  }

  protected List getIntegers(String name) {
    List<String> values = properties.get(name);
    if (values == null)
      return null;
    List<Integer> numbers = new ArrayList<Integer>();
    for (String value : values)
      numbers.add(Integer.valueOf(value.trim()));
    return numbers;
  }

  public String toString() {
    return type + " " + id;
  }
}
