/*
 * Checks the Partitions pages of a standalone viewer, using one server and one session for the
 * whole class. The setup uploads the sample plan, and the pages are then fetched by object id and
 * flattened with SummaryPagesTest.cells, so each check is a run of cells joined by "|". Two tests
 * upload a small plan that breaks some links, and their finally block uploads the sample again,
 * because the current plan belongs to the shared session and JUnit fixes no order for the tests.
 */
package com.ibm.p2v.viewer;

import static com.ibm.p2v.viewer.SummaryPagesTest.cells;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Partitions node of a system and the page of each partition. */
public class PartitionsPagesTest {

  private static ViewerServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ViewerServer("standalone");
    // The upload uses the same session cookie as the later GETs, so the sample becomes the plan
    // that those pages show.
    server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  @Test
  public void systemPartitionsListEveryPartitionWithItsProfiles() throws Exception {
    String page = cells(server.get("view?action=partitions&id=sys1"));
    // Using each expected name as the assertion message makes a failure show which partition or
    // profile is missing.
    for (String name : new String[] {"|Partition: aix1|", "|Partition: ibmi1|", "|Partition: vios1|", "|Partition profile: normal|"})
      assertTrue(name, page.contains(name));
  }

  @Test
  public void aixPartitionShowsItsProfileAndVirtualAdapters() throws Exception {
    String page = cells(server.get("view?action=partitions&id=lpar1"));
    assertTrue(page.contains("|Install target:|vhost0|"));
    // One run of cells covers the whole Virtual Ethernet table, headers first and then the one
    // adapter's values in column order.
    assertTrue(page.contains("|Virtual Ethernet|Slot|Required|PVID|IEEE 802.1Q compatible|Additional VLANs|QoS priority|2|Yes|1|Yes|10, 20|3|"));
    assertTrue(page.contains("|vfchost0|Client|4|No|vios1 / default|13|c05076000afe0010, c05076000afe0011|"));
    assertTrue(page.contains("|vios1 / default|Logical volume|lv_aix1|20 GB|vtscsi0|"));
    assertTrue(page.contains("|Main enclosure|P1|C01|2|Yes|5767|2-Port Gigabit Ethernet Adapter|"));
  }

  @Test
  public void ibmiProfileShowsItsTaggedIO() throws Exception {
    String page = cells(server.get("view?action=partitions&id=lpar2"));
    // The ibmi1 profile, id lpar2, shows its tagged I/O: the alternate restart device, the console
    // and the Host Ethernet Adapter logical ports.
    assertTrue(page.contains("|Data protection:|raid5 - Device parity protection|"));
    assertTrue(page.contains("|Alternate restart device|Main enclosure|P1|C04|5|2844|PCI I/O Processor|"));
    assertTrue(page.contains("|Console|Main enclosure|P1|T9-T1|5636|"));
    assertTrue(page.contains("|Host Ethernet Adapter logical ports|Logical port ID|Easy setting|2|Custom|"));
  }

  /** An AIX partition installed on a virtual SCSI client with no server, and a VIOS partition without a default profile. */
  private static final String LOOSE_PLAN = "<plan><object id='s' category='system' type='System'><property name='name'>S</property>"
      + "<object id='lp' category='virtualEntity' type='Partition:AIXLinuxPartition'><property name='name'>aix9</property>"
      + "<property name='id'>1</property><reference role='defaultProfile' target='pp'/>"
      + "<object id='pp' category='virtualEntity' type='PartitionProfile:AIXLinuxPartitionProfile'><property name='name'>normal</property>"
      + "<reference role='OS' target='os'/><object id='c' category='virtualEntity' type='VirtualSCSI:VirtualSCSIClient'>"
      + "<property name='slot'>3</property></object></object></object>"
      + "<object id='v' category='virtualEntity' type='Partition:VIOServerPartition'><property name='name'>vios9</property>"
      + "<property name='id'>2</property></object></object>"
      + "<object id='os' category='software' type='OperatingSystem:AIX'><reference role='InstalledVirtualSCSI' target='c'/></object></plan>";

  @Test
  public void installTargetOfAnUnconnectedVirtualSCSIClientIsItsSlot() throws Exception {
    try {
      // The upload replaces the sample as the session's plan; ids lp and v below come from
      // LOOSE_PLAN.
      server.upload("loose.csdml", LOOSE_PLAN.getBytes("UTF-8"));
      // Client c has a slot property but no reference to a server adapter, so the install target
      // is built from the slot number, 3.
      assertTrue(cells(server.get("view?action=partitions&id=lp")).contains("|Install target:|Virtual SCSI slot 3|"));
    } finally {
      // Uploads the sample again, so that tests run after this one see the plan they expect.
      server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
    }
  }

  @Test
  public void virtualIOServerWithoutADefaultProfileIsALeafOfTheNav() throws Exception {
    try {
      server.upload("loose.csdml", LOOSE_PLAN.getBytes("UTF-8"));
      String nav = server.get("view?action=nav");
      // vios9, id v, has no defaultProfile reference, and its nav entry is expected as an indented
      // link that loads the partition's page.
      assertTrue(nav, nav.contains("style=\"padding-left:17px\"><A onClick=\"toggleDisplay(this,'view?action=partitions&id=v"));
    } finally {
      server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
    }
  }
}
