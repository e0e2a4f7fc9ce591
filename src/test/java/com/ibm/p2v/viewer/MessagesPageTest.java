/*
 * Checks how the viewer shows the messages the host supplies about a plan, using a messages file
 * written before the server starts. In that file each line is a kind, a severity, a system name
 * and a text; only Server-A is listed as displayable. A single login in the class setup serves
 * every test, and the tests that change the session's state (text mode, a new session) put it back
 * in a finally block. The whole-plan page, one system's page, the system page's energy estimate,
 * and the plain-text reports are each checked against the same lines.
 */
package com.ibm.p2v.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The hosting application's messages about the plan, of the systems it displays. */
public class MessagesPageTest {

  private static ViewerServer server;

  @BeforeClass
  public static void start() throws Exception {
    // Messages of kind messages go under Messages, ifo under Items not ordered, slotperf under
    // Slot performance, and estimate gives a system's energy estimate; the Server-B line has to
    // vanish because Server-B is not listed as displayable.
    ViewerServer.mediatorPlan("displayable|Server-A\n"
        + "messages|warning|Server-A|Partition aix1 has no boot disk\n"
        + "messages|info||Plan checked\n"
        + "messages|info|Server-B|Server-B is not displayed\n"
        + "ifo|info|Server-A|Feature 5706 is not ordered\n"
        + "slotperf|warning|Server-A|Slot C1 limits the adapter\n"
        + "estimate|Server-A|1450 W\n");
    server = new ViewerServer("SPT");
    // Logs in once, so that every test in the class reaches the plan pages instead of the login
    // form.
    server.post("view?session=sample", "login=true&username=" + ViewerServer.USER + "&password=" + ViewerServer.PASSWORD);
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  @Test
  public void pageShowsThePlansOrOneSystemsMessagesWithTheirIcons() throws Exception {
    // With id=sample the page covers the whole plan: system messages carry a "Server-A: " prefix
    // and the plan-level message has none.
    String page = SummaryPagesTest.cells(server.get("view?action=messages&id=sample&session=sample"));
    assertTrue(page, page.contains("|Messages|Server-A: Partition aix1 has no boot disk|Plan checked|"
        + "Items not ordered|Server-A: Feature 5706 is not ordered|Slot performance|Server-A: Slot C1 limits the adapter|"));
    // The Server-B message is dropped because Server-B is not listed as displayable.
    assertFalse(page.contains("Server-B"));

    // For one system the prefix goes and each entry gets its severity icon; the plan-level message
    // is left out.
    String html = server.get("view?action=messages&id=Server-A&session=sample");
    assertTrue(html.contains("<IMG src=\"img/spt/warning.gif\" alt=\"Warning\" title=\"Warning\">&nbsp;Partition aix1 has no boot disk"));
    assertTrue(html.contains("<IMG src=\"img/spt/no_order_16.gif\""));
    assertTrue(html.contains("<IMG src=\"img/spt/perform_icon16.gif\""));
    page = SummaryPagesTest.cells(html);
    assertTrue(page, page.contains("|Messages: Server-A|Partition aix1 has no boot disk|Items not ordered|"));
    assertFalse(page.contains("Plan checked"));
  }

  @Test
  public void systemWithAnEnergyEstimateShowsItMarkedWithTheDisclaimer() throws Exception {
    // sys1 is the system named Server-A in the sample plan, so the estimate line for Server-A
    // appears on its page, marked with an asterisk that points to the disclaimer.
    String page = SummaryPagesTest.cells(server.get("view?action=systems&id=sys1&session=sample"));
    assertTrue(page, page.contains("|*|Energy estimate:|1450 W|"));
    assertTrue(page.contains("|*|The calculated energy estimate is to be used for planning"));
  }

  @Test
  public void textReportsShowTheSameMessagesAlsoInTheWholeReport() throws Exception {
    try {
      // text=true switches the session to plain-text output, and it stays switched for later
      // requests, which is why the whole report below comes back as text without the parameter.
      String text = server.get("view?action=messages&id=Server-A&session=sample&text=true");
      assertTrue(text, text.startsWith("Messages: Server-A\n+++"));
      assertTrue(text.contains("\nWarning: Partition aix1 has no boot disk\n"));
      assertTrue(text.contains("\nItems not ordered\n---"));
      assertTrue(text.contains("\nInformation: Feature 5706 is not ordered\n"));
      assertFalse(text.contains("Plan checked"));
      text = server.get("view?action=all&session=sample");
      // In the whole report the Messages section has to come before the first system section.
      int messages = text.indexOf("\nMessages\n+++");
      assertTrue(text, messages > 0 && text.indexOf("\nSystem: Server-A\n###") > messages);
      // In the whole report the system prefix comes back, and each severity is spelled out as a
      // word.
      assertTrue(text.contains("\nWarning: Server-A: Partition aix1 has no boot disk\nInformation: Plan checked\n"));
      assertFalse(text.contains("not displayed"));
    } finally {
      // Turns text mode off again, so that the other tests in this class get HTML.
      server.get("view?action=history&session=sample&text=false");
    }
  }

  @Test
  public void messagesNodeOfASessionWithoutAMediatorHasNoMessages() throws Exception {
    // Dropping the cookie makes the next request open a new session that has no mediator session
    // id, so the link carries session=null.
    server.newSession();
    try {
      String node = server.get("messagesNode.jsp");
      assertEquals(200, server.status);
      // Fetched past the servlet, so whether the label is translated depends on the worker thread.
      assertTrue(node, node.contains("'view?action=messages&session=null'); return false;\" href='/'><IMG src=\"img/spt/messages.gif\"><SPAN class=\"unhighlightNode\">"));
    } finally {
      // Logs the new session in, so the tests that run after this one still see the plan.
      server.post("view?session=sample", "login=true&username=" + ViewerServer.USER + "&password=" + ViewerServer.PASSWORD);
    }
  }
}
