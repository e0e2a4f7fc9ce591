/*
 * Checks the hardware, host Ethernet adapter, networking, storage and virtual I/O server pages of
 * the sample plan. Before each test a new session is opened and the sample is uploaded again. Most
 * checks reduce the HTML to "|"-joined cell text with cells and look for whole rows in it. Other
 * tests use the slot table's sort requests, text reports turned on by one request, and a small
 * plan written inline.
 */
package com.ibm.p2v.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Hardware, host Ethernet adapter, networking, storage and virtual I/O server pages of the sample plan. */
public class HardwareAndVIOSPagesTest {

  /**
   * Started once for the class and stopped after the last test; only the session changes between
   * tests.
   */
  private static ViewerServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ViewerServer("standalone");
  }

  /** Each test in a session of its own, so that no table is kept from another test. */
  @Before
  public void upload() throws Exception {
    // The new session comes first, so the text-report mode set by one test and the sort state of
    // any table do not carry over into the next.
    server.newSession();
    server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  /** The page's text without tags and blanks, cells joined by "|". */
  private static String cells(String html) {
    // Every tag becomes "|" and each run of bars and whitespace collapses to one bar, so
    // "<TD>a</TD> <TD>&nbsp;b</TD>" gives "|a|b|". Spaces inside a cell stay.
    return html.replaceAll("<[^>]*>", "|").replace("&nbsp;", " ").replaceAll("\\s*\\|[\\s|]*", "|");
  }

  @Test
  public void hardwareOfAUnitShowsPropertiesPortsSlotsAndDrives() throws Exception {
    String page = cells(server.get("view?action=hardware&id=su1"));
    assertTrue(page.contains("|User-defined name:|Main enclosure|Machine type-model:|9117-MMA|"));
    // Takes only the text between the Ethernet ports heading and the Fibre Channel heading, so the
    // "-T9-" check applies to that table alone; the hea page lists those ports.
    String ports = page.substring(page.indexOf("|Ethernet ports|"), page.indexOf("Fibre Channel adapters|"));
    assertTrue(ports.contains("|U9117.MMA.10ABCDE-P1-C1-T1|1000 Mbps|Full|1500|No|"));
    assertFalse(ports.contains("-T9-"));
    assertTrue(page.contains("|U9117.MMA.10ABCDE-P1-C2|5774|4 Gb Dual-Port Fibre Channel Adapter|vios1 / default|"));
    assertTrue(page.contains("|P1|C01|2|5767|2-Port Gigabit Ethernet Adapter|YL10A7123456|Exists|aix1 / normal|"));
    // required and desired slots count as used, a validate reference does not; each user once
    assertTrue(page.contains("|PCI I/O Processor|Orderable|ibmi1 / default|P1|C05|6|aix1 / normal|Unit image|Drive slots|"));
    // a drive is used by the partitions of its controller's slot
    assertTrue(page.contains("|P2|D01|3647|146.8 GB 15k rpm SAS Disk Drive|U9117.MMA.10ABCDE-P1-C3|Orderable|vios1 / default|"));
  }

  /** The unit's template gives the image under the slot tables and the default order of the rows. */
  @Test
  public void unitTemplateGivesTheImageAndTheDefaultSlotOrder() throws Exception {
    String page = server.get("view?action=hardware&id=su1");
    // Captures the PCI slot table's id from the id of the link that toggles its unit image.
    Matcher pci = Pattern.compile("<a id='(hdwPCI_[^']*)_a' [^>]*toggleHardwareImage").matcher(page);
    assertTrue(pci.find());
    String table = pci.group(1);
    // The hidden field lists the tables that carry images, beginning with this PCI table.
    assertTrue(page.contains("<input id='allDrivesCommaDel' type='hidden' value='" + table + "_a,hdwDrive_"));
    String sort = "view?action=tablesort&groupID=hdwPCI&tableID=" + table;
    // With displayUnitImage=false the image is still sent, but inside a hidden div.
    String answer = server.get(sort + "&displayUnitImage=false");
    assertTrue(answer.contains("<div style='display:none'><table border=\"0\"><tr bgcolor=\"#FFFFFF\"><td bgcolor=\"#FFFFFF\"><td><img src=\"img/hardware/9412_675_cards.gif\">"));
    // Sorting by a column changes the row order, and sortType=n without a column gives back the
    // template's order of slots C01 to C05.
    assertFalse(slots(server.get(sort + "&columnName=devfet&sortType=a")).equals("C01 C02 C03 C04 C05 "));
    assertEquals("C01 C02 C03 C04 C05 ", slots(server.get(sort + "&sortType=n")));
  }

  /** The slot numbers of the PCI rows, in their order. */
  private static String slots(String html) {
    // Collects every ">C<digits><" match in page order, each followed by a space.
    StringBuilder slots = new StringBuilder();
    for (Matcher m = Pattern.compile(">(C\\d+)<").matcher(html); m.find();)
      slots.append(m.group(1)).append(' ');
    return slots.toString();
  }

  @Test
  public void hardwareOfASystemShowsEachUnitAndItsAdapters() throws Exception {
    String page = cells(server.get("view?action=hardware&id=sys1"));
    assertTrue(page.contains("|System unit: U9117.MMA.10ABCDE|"));
    assertTrue(page.contains("|U5796.001.1234567-P1-C1-T1|Auto|Auto|1500|Yes|U5796.001.1234567-P1-C1-T2|100 Mbps|Half|1500|No|"));
    assertTrue(page.contains("|P1|C02|21|ibmi1 / default|"));
    assertTrue(page.contains("|Integrated Virtual Ethernet 2-Port 1 Gb|"));
    page = cells(server.get("view?action=hea&id=su1"));
    assertTrue(page.contains("|0|Group 1|4|1000 Mbps|Full|1500|Yes|U9117.MMA.10ABCDE-P1-T9-T1|"));
  }

  @Test
  public void networkingAndStorageOfTheVirtualIOServer() throws Exception {
    String page = cells(server.get("view?action=networking&id=os-vios1"));
    assertTrue(page.contains("|ent6|U5796.001.1234567-P1-C1-T2|"));
    assertTrue(page.contains("|ent5|U5796.001.1234567-P1-C1-T1|2|1|"));
    page = cells(server.get("view?action=storage&id=os-vios1"));
    assertTrue(page.contains("|hdisk0|146 GB|U9117.MMA.10ABCDE-P2-D1|"));
    assertTrue(page.contains("|hdisk2|50 GB|lun_aix_data[U9117.MMA.10ABCDE-P1-C2]|"));
    assertTrue(page.contains("|lun_aix_data|600507680180807D7000000000000012|U9117.MMA.10ABCDE-P1-C2|"));
    assertTrue(page.contains("|lun_aix_data|no_reserve|round_robin|32|"));
    assertTrue(page.contains("|rootvg|hdisk0, hdisk1|lv_aix1, lv_ibmi1|"));
    assertTrue(page.contains("|Physical volume|hdisk2|50 GB|Logical volume|lv_aix1|20 GB|"));
    assertTrue(page.contains("|vtscsi2|vhost1|12|ibmi1 / default|lv_ibmi1|"));
  }

  /** The fragment is fetched directly, not through view, so only the plan's values are checked. */
  @Test
  public void virtualIOServerFragmentShowsItsPropertiesAndTables() throws Exception {
    String page = cells(server.get("operatingSystem_VIOS.jsp?id=os-vios1"));
    assertTrue(page.contains("|vios1 / default|"));
    assertTrue(page.contains(" 2 1 0 10 FP-21|"));
    assertTrue(page.contains("|vios21_mksysb|"));
    assertTrue(page.contains(":|U9117.MMA.10ABCDE-P2-D1|"));
    assertTrue(page.contains("|ent5|"));
    assertTrue(page.contains("|U5796.001.1234567-P1-C1-T2|100 "));
    assertTrue(page.contains("|vtscsi0|vhost0|11|aix1 / normal|lv_aix1|"));
  }

  @Test
  public void textReports() throws Exception {
    // Only this request carries text=true; the following requests without it still get text, so
    // the mode is kept in the session.
    server.get("view?action=hardware&id=sys1&text=true");
    String text = server.get("view?action=hardware&id=su1");
    assertTrue(text.contains("Machine type-model: 9117-MMA"));
    assertTrue(text.contains("|U9117.MMA.10ABCDE-P1-C1-T1    |1000 Mbps |Full  |1500   |No     |"));
    assertTrue(text.contains("|P1       |C01 |2  |5767   |2-Port Gigabit   |YL10A71|Exists|aix1 / normal     |"));
    assertTrue(text.contains("Adapter ID:  23000000"));
    text = server.get("view?action=hea&id=su1");
    assertTrue(text.contains("|0       |Group 1   |4      |1000 Mbps |Full  |1500   |Yes    |"));
    text = server.get("view?action=networking&id=os-vios1");
    assertTrue(text.contains("|ent5      |U5796.001.1234567-P1-C1-T1    |2              |1         |"));
    // Fetched by its own path rather than through view.
    text = server.get("OperatingSystemViosText?id=os-vios1");
    assertTrue(text.contains("vios21_mksysb"));
    assertTrue(text.contains("|rootvg    |hdisk0, hdisk1                |lv_aix1, lv_ibmi1             |"));
    text = server.get("view?action=ExpansionUnitLoopNode&id=sys1");
    assertTrue(text.contains("|U9117.MMA.10ABCDE-P1|T1      |U5796.001.1234567-P1|T1      |1829                |"));
  }

  @Test
  public void unitsWithoutOrderSortByNameAlsoWhenOneHasNone() throws Exception {
    // Neither unit has an order, and only u1 has a name.
    server.upload("units.csdml", ("<plan><object id='s' category='system' type='System'><property name='name'>S</property>"
        + "<object id='u1' category='hardware' type='Device:Unit:SystemUnit'><property name='name'>Main</property></object>"
        + "<object id='u2' category='hardware' type='Device:Unit:ExpansionUnit'/></object></plan>").getBytes("UTF-8"));
    String page = server.get("view?action=hardware&id=s");
    assertEquals(200, server.status);
    // indexOf gives -1 for a missing id, so "0 < unnamed" also checks that the unnamed unit is
    // shown at all, and it must come before the named one.
    int unnamed = page.indexOf("_u2__div__"), named = page.indexOf("_u1__div__");
    assertTrue(0 < unnamed && unnamed < named);
  }
}
