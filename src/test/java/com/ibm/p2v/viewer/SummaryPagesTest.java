/*
 * Checks the HTML summary pages of the sample plan: partitions summary, summary, products, the
 * whole plan and About. Each page is reduced by cells to its text, with the cells joined by "|",
 * so that a check can match a row without its markup. The table-sort test reads the thread key and
 * table id out of a header link and then replays the sort request that the link would make. The
 * text-report test switches the session to text mode and switches it back in a finally block,
 * because the mode stays on for later requests of the shared session.
 */
package com.ibm.p2v.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Summary, partitions summary, features, products and About pages of the sample plan. */
public class SummaryPagesTest {

  private static ViewerServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ViewerServer("standalone");
    server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  /** The page's text without tags and blanks, cells joined by "|". */
  static String cells(String html) {
    // Each tag becomes "|", then every run of blanks and bars around a bar becomes one "|"; for
    // example "<td> aix1 </td>\n<td>normal</td>" becomes "| aix1 |\n|normal|" and then
    // "|aix1|normal|".
    return html.replaceAll("<[^>]*>", "|").replace("&nbsp;", " ").replaceAll("\\s*\\|[\\s|]*", "|");
  }

  @Test
  public void partitionsSummaryListsEachPartitionsProcessorsMemoryAndSystem() throws Exception {
    String page = cells(server.get("view?action=partitionsSummary&id=sys1"));
    // A row of cells: partition aix1 with profile normal, followed by its processor values.
    assertTrue(page.contains("|aix1|normal|No|0.5|1.0|2.0|2|"));
    assertTrue(page.contains("|ibmi1|default|2048|8192|16384|MB|"));
    assertTrue(page.contains("|ibmi1|default|IBM i|IBM i V6R1M0 C8 SF99610|"));
    assertTrue(page.contains("|vios1|default|Virtual I/O Server|Virtual I/O Server 2 1 0 10 FP-21|"));
  }

  @Test
  public void summaryShowsTheProductsAndPartitionsOfASystem() throws Exception {
    String page = cells(server.get("view?action=summary&id=sys2"));
    assertTrue(page.contains("|Product: 8203-E4A|"));
    assertTrue(page.contains("|5706|2-Port Gigabit Ethernet-TX Adapter|1|1|0|"));
    assertTrue(page.contains("|linux1|default|Linux|Linux SLES 10 2|"));
  }

  @Test
  public void featuresOfAProductCountByPartitionAndInTotal() throws Exception {
    String page = cells(server.get("view?action=products&id=prod1"));
    assertTrue(page.contains("|Feature code|aix1|ibmi1|vios1|"));
    // Feature 3647 counts 0 in aix1, 0 in ibmi1 and 3 in vios1, the same order as the header row
    // above.
    assertTrue(page.contains("|3647|0|0|3|"));
    assertTrue(page.contains("|4650|Rack indicator|1|0|0|"));
    page = cells(server.get("view?action=products&id=prod4"));
    assertTrue(page.contains("|Product: 5802-001|"));
    // prod4 still gets its product heading, but no per-partition feature table.
    assertTrue(!page.contains("Feature codes by partition"));
  }

  @Test
  public void wholePlanShowsTheDescriptionAndEverySystemWithItsSections() throws Exception {
    String page = cells(server.get("view?action=all"));
    assertTrue(page.contains("|sample.csdml|Description:|Sample plan with two systems|"));
    String[] sections = {"|System: Server-A|", "|Shared processor pools|Shared pool ID|Partition / profile|0|vios1 / default|",
        "|System profile: Production|Partition|Partition profile|aix1|normal|vios1|default|", "|Partition: vios1|",
        "|System unit: U9117.MMA.10ABCDE|", "|Expansion unit loops|", "|Feature code totals|", "|System: Server-B|",
        "|This system has not been validated for a management console, so the plan cannot be deployed to it.|"};
    // at is the index where the previous section was found, and it is updated only after each
    // check, so every section must start strictly after the start of the one before it; the first
    // check, with at 0, also needs the first section to be past index 0.
    for (int i = 0, at = 0; i < sections.length; at = page.indexOf(sections[i++], at))
      assertTrue(sections[i], page.indexOf(sections[i], at) > at);
  }

  @Test
  public void aboutShowsThePlanAndItsHistory() throws Exception {
    String page = cells(server.get("view?action=history"));
    assertTrue(page.contains("|System plan:|sample.csdml|Description:|Sample plan with two systems|"));
    assertTrue(page.contains("|History:|HMC V7R3.5, 2012-05-02|"));
  }

  @Test
  public void aHeaderClickSortsTheTableAndTheDefaultSortLinkRestoresIt() throws Exception {
    String page = server.get("view?action=partitionsSummary&id=sys1");
    // The onclick of the memory max header holds the thread key and the table id; both are needed
    // to build the sort request.
    Matcher m = Pattern.compile("sortTable\\('memory', 'max', 'a', '(\\d+)', '([^']+)'\\)").matcher(page);
    assertTrue(m.find());
    String sort = "view?action=tablesort&groupID=memory&threadKey=" + m.group(1) + "&tableID=" + m.group(2);
    // sortType=d asks for a descending sort on the max column, and the answer is an XML document
    // of TABLES instead of a page.
    String xml = server.get(sort + "&columnName=max&sortType=d");
    assertTrue(xml.startsWith("<TABLES>") || xml.trim().startsWith("<TABLES>"));
    // Only the part from the sorted table's element onward is flattened, so the row order checked
    // is the order inside that table.
    String table = cells(xml.substring(xml.indexOf("<TABLE id=\"" + m.group(2) + "\">")));
    assertTrue(table, table.indexOf("|ibmi1|") < table.indexOf("|aix1|"));
    // Once the table is sorted, the returned markup carries a link with an empty column and sort
    // type n, the one that restores the default order.
    assertTrue(xml.contains("sortTable('memory', '', 'n'"));
    // The default order has aix1 before ibmi1 again.
    table = cells(server.get(sort + "&sortType=n"));
    assertTrue(table.indexOf("|aix1|") < table.indexOf("|ibmi1|"));
  }

  @Test
  public void textReportComesAsPlainTextAndSavesAsAFile() throws Exception {
    try {
      String text = server.get("view?action=partitionsSummary&id=sys1&text=true");
      // In text mode the report comes back as text/plain, with padded columns between bars.
      assertTrue(server.contentType.startsWith("text/plain"));
      assertTrue(text.contains("|aix1           |normal         |No       |0.5    |"));
      // The parameter name is used exactly as the servlet reads it; the file name is the plan name
      // with .txt added.
      server.get("view?action=history&dowloadToFile=true");
      assertEquals("attachment;filename=\"sample.csdml.txt\"", server.disposition);
    } finally {
      // Turns text mode off again, so that the other tests in this class get HTML.
      server.get("view?action=history&text=false");
    }
  }
}
