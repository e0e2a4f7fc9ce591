package com.ibm.p2v.viewer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The plain-text twins of the summary, products, partitions and storage pages. */
public class TextReportsTest {

  private static ViewerServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ViewerServer("standalone");
    server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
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
    assertFalse(text.contains("Server-A"));
  }
}
