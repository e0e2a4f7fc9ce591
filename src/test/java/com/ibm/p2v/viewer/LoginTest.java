/*
 * Starts one embedded viewer server for the class with the sample plan handed over as session
 * sample, and checks the login of a hosted view: the first GET returns a login form that posts
 * back to the same URL, a wrong password returns status 401 with the form and a message box, and
 * the right password returns the plan's frameset with no form.
 */
package com.ibm.p2v.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A hosted viewer shows its plan only after a login checked by the container's realm. */
public class LoginTest {

  private static ViewerServer server;

  @BeforeClass
  public static void start() throws Exception {
    // Writes the sample plan and an empty messages file to a new temporary folder and sets the
    // planMediator.dir system property to that folder, before the server is built.
    ViewerServer.mediatorPlan("");
    // PSM replaces the callingApplication line in the server's own copy of the properties file.
    server = new ViewerServer("PSM");
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  @Test
  public void wrongPasswordShowsTheLoginErrorAndTheRightOneThePage() throws Exception {
    // The session is not logged in yet, so the view page answers with the login form instead of
    // the plan.
    String page = server.get("view?session=sample");
    assertTrue(page.contains("name=\"password\""));
    assertTrue(page.contains("action=\"view?session=sample\""));

    // The server object keeps one cookie, so this failed login and the next good one belong to the
    // session opened by the GET above.
    page = server.post("view?session=sample", "login=true&username=" + ViewerServer.USER + "&password=wrong");
    assertEquals(401, server.status);
    assertTrue(page.contains("name=\"password\""));
    assertTrue(page.contains("messagesBox"));

    page = server.post("view?session=sample", "login=true&username=" + ViewerServer.USER + "&password=" + ViewerServer.PASSWORD);
    // After a good login the same URL gives 200 and the frameset, and the password field is gone.
    assertEquals(200, server.status);
    assertTrue(page.contains("<frameset"));
    assertTrue(page.contains("sample"));
    assertFalse(page.contains("name=\"password\""));
  }
}
