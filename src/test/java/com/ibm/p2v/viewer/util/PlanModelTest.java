/*
 * Parses plans straight through Util.getDataStore with a request from ViewerServer.request, whose
 * session is the per-test map, so the tests can read the plan name the parse stores there. They
 * cover a .sysplan zip, the bean tree of the sample (parents, type fallback, subtype filters,
 * reverse references), how empty and returned lists behave, and the refusal of broken input with a
 * SAXException. The last test feeds MimeMultipartParser a body that starts with a line break and
 * gives it a timeout, so that a parser that never ends fails instead of hanging.
 */
package com.ibm.p2v.viewer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.viewer.ViewerServer;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Backplane;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Drive;
import com.ibm.p2v.viewer.csdmlbeans.hardware.PCICard;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VIOServerPartitionProfile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.SAXException;

public class PlanModelTest {

  /**
   * Package that is handed to getDataStore as the root of the bean classes for plan objects.
   */
  private static final String BEANS = "com.ibm.p2v.viewer.csdmlbeans";
  private static byte[] sample;
  /**
   * JUnit makes a new instance for each test, so each test starts with an empty session map.
   */
  private final Map<String, Object> session = new HashMap<String, Object>();

  @BeforeClass
  public static void read() throws Exception {
    sample = ViewerServer.resource("sample.csdml");
  }

  private DataStore parse(String name, byte[] content) throws Exception {
    return Util.getDataStore(ViewerServer.request(session), new ByteArrayInputStream(content), name, BEANS);
  }

  @Test
  public void sysplanZipIsParsedFromItsFirstPlanEntryAndNamed() throws Exception {
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    ZipOutputStream out = new ZipOutputStream(zip);
    out.putNextEntry(new ZipEntry("readme.txt"));
    out.write("not a plan".getBytes("UTF-8"));
    out.putNextEntry(new ZipEntry("plan.csdml"));
    out.write(sample);
    out.close();
    // The zip's first entry is not a plan, so the beans have to come from plan.csdml; the name
    // stored in the session is lab, the archive name without .sysplan.
    DataStore ds = parse("lab.sysplan", zip.toByteArray());
    assertEquals("lab", session.get("plan"));
    assertEquals("Server-A", ((com.ibm.p2v.viewer.csdmlbeans.system.System) ds.getSystemObject("sys1")).getPropValue_name());
  }

  @Test
  public void sampleParsesIntoLinkedBeans() throws Exception {
    DataStore ds = parse("sample.csdml", sample);
    assertEquals("sample.csdml", session.get("plan"));
    assertEquals("Sample plan with two systems", ds.getCSDMLDescription());
    // Index 1 is the second entry of the plan's history.
    assertEquals("HMC", ds.getAuditLogArray()[1].getApplicationName());
    assertEquals(2, ds.getSystemObjects(com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY,
        com.ibm.p2v.viewer.csdmlbeans.system.System.TYPE).size());
    Unit unit = (Unit) ds.getSystemObject("su1");
    // assertSame holds the parent id to the very object the system returns as its id, not just an
    // equal string.
    assertSame(ds.getSystemObject("sys1").getID(), unit.getParentId());
    assertSame(Unit.CATEGORY, unit.getCategory());
    assertEquals(Integer.valueOf(1), unit.getPropValue_user_defined_display_order());
    // Types without a class of their own fall back to the nearest one on their type path.
    assertTrue(ds.getSystemObject("dvd1") instanceof Drive);
    assertTrue(ds.getSystemObject("card-sas1") instanceof PCICard);
  }

  @Test
  public void typeFiltersMatchSubtypes() throws Exception {
    DataStore ds = parse("sample.csdml", sample);
    Backplane bp = (Backplane) ds.getSystemObject("su1bp1");
    // Slot children of one backplane, counted over the sample plan.
    assertEquals(7, bp.getChildren_Slot().size());
    Partition vios = (Partition) ds.getSystemObject("lpar3");
    List profiles = vios.getChildren(PartitionProfile.CATEGORY, "PartitionProfile");
    // The filter PartitionProfile also matches VIOServerPartitionProfile, the profile type of the
    // virtual I/O server partition lpar3.
    assertTrue(profiles.get(0) instanceof VIOServerPartitionProfile);
    // Device:Unit counts four units in the sample plan, subtypes included.
    assertEquals(4, ds.getSystemObjects(Unit.CATEGORY, "Device:Unit").size());
  }

  @Test
  public void reverseReferencesGiveTheReferringObjectAndRole() throws Exception {
    DataStore ds = parse("sample.csdml", sample);
    Slot slot = (Slot) ds.getSystemObject("su1c5");
    List refs = slot.getReverseRefs(PartitionProfile.CATEGORY, "PartitionProfile");
    // Two partition profiles refer to slot su1c5; the second is prof2, which refers to it with the
    // role validate.
    assertEquals(2, refs.size());
    Reference ref = (Reference) refs.get(1);
    assertSame(ds.getSystemObject("prof2"), ref.get_systemObject());
    assertEquals("validate", ref.get_refType());
    assertEquals("prof2", ref.get_refId());
  }

  @Test
  public void emptyListsAreNullAndListsAreFreshCopies() throws Exception {
    DataStore ds = parse("sample.csdml", sample);
    com.ibm.p2v.viewer.csdmlbeans.system.System sys2 =
        (com.ibm.p2v.viewer.csdmlbeans.system.System) ds.getSystemObject("sys2");
    // When there are no children or references, the getters return null, not an empty list.
    assertNull(sys2.getChildren_SystemProfile());
    assertNull(sys2.getReferences_ExpansionUnit_shared());
    sys2.getChildren_SystemUnit().clear();
    // Clearing the returned list leaves the bean as it was, so the next call again finds the one
    // system unit.
    assertEquals(1, sys2.getChildren_SystemUnit().size());
    assertNull(ds.getSystemObject("no-such-id"));
  }

  @Test
  public void brokenPlansAreRefused() throws Exception {
    // An unclosed element, a reference to an id that does not exist, an unknown type and a root
    // other than plan; each one has to end in a SAXException.
    String[] broken = {"<plan><object id='a' category='system' type='System'>",
        "<plan><object id='a' category='system' type='System'><reference role='r' target='zz'/></object></plan>",
        "<plan><object id='a' category='system' type='Nothing'/></plan>",
        "<other/>"};
    for (String xml : broken) {
      try {
        parse("bad.csdml", xml.getBytes("UTF-8"));
        fail(xml);
      } catch (SAXException expected) {
      }
    }
    // A file name without a plan extension gives null even when the bytes are a valid plan.
    assertNull(parse("notes.txt", sample));
  }

  @Test(timeout = 10000)
  public void bodyStartingWithALineBreakHasNoBoundaryAndNoParts() throws Exception {
    // With no boundary line before the line break, the parser has to return an empty list of
    // parts, and do so within the timeout.
    assertTrue(MimeMultipartParser.getBodyParts(new ByteArrayInputStream("\r\nContent-Disposition: form-data".getBytes("UTF-8"))).isEmpty());
  }
}
