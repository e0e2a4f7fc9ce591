/*
 * Checks, over HTTP against a standalone ViewerServer, that the expansion unit loops of the sample
 * plan appear in the navigation tree and on the loop page. The plan is uploaded once in
 * @BeforeClass, so both tests read the same server and session state.
 */
package com.ibm.p2v.viewer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The expansion unit loops of the sample's first system, in the navigation tree and their page. */
public class CableLoopsPageTest {

  /**
   * Shared by both tests; it is started before the first test and stopped after the last.
   */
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

  @Test
  public void navShowsTheLoopsOnlyUnderTheSystemThatHasThem() throws Exception {
    String nav = server.get("view?action=nav");
    // The link with the system's id is the parent loops node, and the link with loop1 is its
    // child, shown by the loop's trimmed location code.
    assertTrue(nav.contains("view?action=ExpansionUnitLoopNode&id=sys1"));
    assertTrue(nav.contains("view?action=ExpansionUnitLoopNode&id=loop1"));
    assertTrue(nav.contains("<IMG src=\"img/common/cableloops.gif\"><SPAN class=\"unhighlightNode\">U9117.MMA.10ABCDE-P1</SPAN>"));
    // A second system in the plan gets no loops node.
    assertFalse(nav.contains("view?action=ExpansionUnitLoopNode&id=sys2"));
  }

  @Test
  public void pageShowsTheLoopWithItsCablesForTheSystemOrTheLoopCable() throws Exception {
    // One row per cable, in the "|"-joined cell form that SummaryPagesTest.cells produces.
    String cables = "|U9117.MMA.10ABCDE-P1|T1|U5796.001.1234567-P1|T1|1829|U5796.001.1234567-P1|T2|U9117.MMA.10ABCDE-P1|T2|1829|";
    String page = SummaryPagesTest.cells(server.get("view?action=ExpansionUnitLoopNode&id=sys1"));
    assertTrue(page, page.contains("|Expansion unit loops|Expansion unit loop: U9117.MMA.10ABCDE-P1|Leading cable|"));
    assertTrue(page.contains(cables));
    page = SummaryPagesTest.cells(server.get("view?action=ExpansionUnitLoopNode&id=loop1"));
    assertTrue(page, page.contains("|Expansion unit loop: U9117.MMA.10ABCDE-P1|Leading cable|"));
    assertTrue(page.contains(cables));
    // A single loop's page leaves out the plural heading that the system's page carries.
    assertFalse(page.contains("Expansion unit loops"));
  }
}
