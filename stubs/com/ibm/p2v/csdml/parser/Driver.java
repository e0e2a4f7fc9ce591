package com.ibm.p2v.csdml.parser;

import com.ibm.p2v.csdml.data.AuditLog;
import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.SystemObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Stand-in for the plan library's parser. It reads the plan XML format that the README
 * describes: a plan element holding a description, audit-log entries and nested objects, each
 * with an id, a category, a colon type path, properties and references by id. Each object
 * becomes an instance of beanPackage.category.Name, Name being the last segment of its type
 * that names a class (so Device:Drive:Tape falls back to Drive when there is no Tape class).
 */
public class Driver {

  private DataStore dataStore;

  public void parseCSDMLFile(InputStream in, String beanPackage) throws Exception {
    Element plan = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
    if (!plan.getTagName().equals("plan"))
      throw new SAXException("Not a system plan: root element " + plan.getTagName());
    DataStore store = new DataStore();
    List<Object[]> refs = new ArrayList<Object[]>();
    for (Element e : elements(plan)) {
      if (e.getTagName().equals("description"))
        store.setCSDMLDescription(e.getTextContent());
      else if (e.getTagName().equals("auditLog"))
        store.addAuditLog(new AuditLog(e.getAttribute("application"), e.getAttribute("version"), e.getAttribute("date")));
      else if (e.getTagName().equals("object"))
        read(e, null, store, beanPackage, refs);
    }
    for (Object[] ref : refs) {
      SystemObject target = store.getSystemObject((String) ref[2]);
      if (target == null)
        throw new SAXException("Reference to unknown object " + ref[2]);
      ((SystemObject) ref[0]).addReference((String) ref[1], target);
    }
    dataStore = store;
  }

  public DataStore getDataStore() {
    return dataStore;
  }

  private void read(Element e, SystemObject parent, DataStore store, String beanPackage, List<Object[]> refs)
      throws Exception {
    String id = e.getAttribute("id"), category = e.getAttribute("category"), type = e.getAttribute("type");
    if (id.length() == 0 || category.length() == 0 || type.length() == 0)
      throw new SAXException("Object without id, category or type");
    SystemObject object = newBean(beanPackage + "." + category + ".", type);
    object.init(id, category, type);
    if (!store.add(object))
      throw new SAXException("Duplicate object id " + id);
    if (parent != null)
      parent.addChild(object);
    for (Element c : elements(e)) {
      if (c.getTagName().equals("property"))
        object.addPropertyValue(c.getAttribute("name"), c.getTextContent());
      else if (c.getTagName().equals("reference"))
        refs.add(new Object[] {object, c.getAttribute("role"), c.getAttribute("target")});
      else if (c.getTagName().equals("object"))
        read(c, object, store, beanPackage, refs);
    }
  }

  private SystemObject newBean(String prefix, String type) throws Exception {
    String[] segments = type.split(":");
    for (int i = segments.length - 1; i >= 0; i--) {
      try {
        return (SystemObject) Class.forName(prefix + segments[i], true, Driver.class.getClassLoader()).newInstance();
      } catch (ClassNotFoundException notThisOne) {
      }
    }
    throw new SAXException("No bean class for " + prefix + type);
  }

  private static List<Element> elements(Element parent) {
    List<Element> list = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
        list.add((Element) n);
    return list;
  }
}
