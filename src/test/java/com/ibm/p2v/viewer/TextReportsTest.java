/*
 * Checks the plain-text reports of the sample plan, with text mode turned on for the shared
 * session in the class setup. Headings are underlined: ### under a system, +++ under a section and
 * --- under a subsection, so the tests find a heading by its text and the underline after it. They
 * check the order of headings with indexOf and the rows as padded columns between bars. The last
 * test uploads a plan with a single bare system and then uploads the sample again in a finally
 * block.
 */
package com.ibm.p2v.viewer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The plain-text twins of the summary, products, partitions and storage pages, and the whole report. */
public class TextReportsTest {

  private static ViewerServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ViewerServer("standalone");
    server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
    // Switches the session to text mode once, so every request below returns plain text without a
    // text parameter.
    server.get("view?action=history&text=true");
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  @Test
  public void summaryHoldsTheProductsThenThePartitionsSummary() throws Exception {
    String text = server.get("view?action=summary&id=sys2");
    assertTrue(text, text.startsWith("Summary\n+++"));
    int products = text.indexOf("\nServer-B\n+++");
    int product = text.indexOf("\nProduct: 8203-E4A\n---");
    int partitions = text.indexOf("\nPartitions summary\n+++");
    // The product list comes after the Summary heading, the product heading after the system
    // heading, and the partitions summary last.
    assertTrue(text, 0 < products && products < product && product < partitions);
    assertTrue(text.contains("|5706    |2-Port Gigabit Ethernet-TX Adapter  |1        |1      |0         |"));
    assertTrue(text.contains("|linux1         |default        |Linux     |"));
  }

  @Test
  public void productsOfAProductShowItsFeaturesByPartitionAndTotals() throws Exception {
    String text = server.get("view?action=products&id=prod1");
    assertTrue(text, text.startsWith("Product: 9117-MMA\n+++"));
    assertTrue(text.contains("|Feature |aix1        |ibmi1       |vios1       |"));
    assertTrue(text.contains("|3647    |0           |0           |3           |"));
    assertTrue(text.contains("|4650    |Rack indicator                      |1        |0      |0         |"));
    // A product's own report names no system.
    assertFalse(text.contains("Server-A"));
  }

  @Test
  public void storageOfTheVirtualIOServerListsItsVolumesAndMappings() throws Exception {
    // os-vios1 is the object whose storage is listed: physical volumes, volume groups and the
    // virtual SCSI mappings.
    String text = server.get("view?action=storage&id=os-vios1");
    assertTrue(text, text.startsWith("Storage\n+++"));
    assertTrue(text.contains("|hdisk2    |50 GB     |lun_aix_data[U9117.MMA.10ABCDE-P1-C2]"));
    assertTrue(text.contains("|rootvg    |hdisk0, hdisk1                |lv_aix1, lv_ibmi1             |"));
    assertTrue(text.contains("|vtscsi2   |vhost1    |12  |ibmi1 / default     |lv_ibmi1       |"));
  }

  @Test
  public void partitionsOfASystemOrOnePartitionWithTheirProfiles() throws Exception {
    String text = server.get("view?action=partitions&id=sys1");
    assertTrue(text, text.startsWith("Partitions\n+++"));
    int aix = text.indexOf("\nPartition: aix1\n---");
    int vios = text.indexOf("\nPartition: vios1\n---");
    int networking = text.indexOf("\nNetworking\n+++");
    int storage = text.indexOf("\nStorage\n+++");
    // Partition sections come first, then the Networking and Storage sections of the system.
    assertTrue(text, 0 < aix && aix < vios && vios < networking && networking < storage);
    assertTrue(text.contains("\nPartition profile: normal\n---"));
    assertTrue(text.contains("\nVirtual I/O Server properties\n---"));
    assertTrue(text.contains("|vhost1    |Server|12  |Yes     |ibmi1 / default         |3          |"));
    text = server.get("view?action=partitions&id=lpar2");
    assertTrue(text, text.contains("\nPartition: ibmi1\n+++"));
    assertTrue(text.contains("|Alternate restart |Main         |P1       |C04 |5  |2844   |PCI I/O Processor |"));
    // A single partition's report starts at its own +++ heading and has no Partitions section
    // around it.
    assertFalse(text.contains("Partitions"));
  }

  @Test
  public void wholeReportHoldsEachSystemsSectionsAlsoWithoutPartitions() throws Exception {
    String text = server.get("view?action=all");
    String[] sections = {"\nSystem: Server-A\n###", "\nPartitions\n+++", "\nStorage\n+++", "\nHardware\n+++",
        "\nExpansion unit loops\n+++", "\nSummary\n+++", "\nSystem: Server-B\n###", "\nPartition: linux1\n---"};
    // Unlike the loop in SummaryPagesTest, at moves inside the body, so each section is looked for
    // after the start of the one found before it.
    for (int i = 0, at = 0; i < sections.length; i++) {
      assertTrue(sections[i], text.indexOf(sections[i], at) > at);
      at = text.indexOf(sections[i], at);
    }
    try {
      // A plan with one system that has no partitions at all.
      server.upload("small.csdml", ("<plan><object id=\"sys9\" category=\"system\" type=\"System\">"
          + "<property name=\"name\">Server-C</property></object></plan>").getBytes("UTF-8"));
      text = server.get("view?action=all");
      assertTrue(text, text.contains("\nSystem: Server-C\n###"));
      // The Hardware section is still written for a system with no partitions, but the Partitions
      // section is left out.
      assertTrue(text.contains("\nHardware\n+++"));
      assertFalse(text.contains("Partitions"));
    } finally {
      // Uploads the sample again, so that tests run after this one see the plan they expect.
      server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
    }
  }
}
