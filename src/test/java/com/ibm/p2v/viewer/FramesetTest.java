/*
 * Drives a standalone ViewerServer from the upload step through the frameset and its header, nav
 * and footer frames, and checks zip uploads, rejected files, kept preferences and the error page.
 * Each test begins in a fresh session, so none of them sees a plan uploaded by another. The last
 * test does not touch the server: it loads the settings class in a class loader of its own to read
 * a properties file without a log level.
 */
package com.ibm.p2v.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The standalone start: upload a plan, then the frameset and its frames. */
public class FramesetTest {

  private static ViewerServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ViewerServer("standalone");
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  /**
   * Starting a new session after each test keeps the no-plan test independent of the order in
   * which the tests run.
   */
  @After
  public void forget() {
    server.newSession();
  }

  @Test
  public void withoutAPlanTheViewerAsksForOne() throws Exception {
    assertTrue(server.get("").contains("name=\"fileupload\""));
    // Without a plan, the nav frame sends the whole frameset back to the upload page, while
    // tablesort still answers with its script table.
    assertTrue(server.get("view?action=nav").contains("parent.location='upload.jsp'"));
    assertTrue(server.get("view?action=tablesort").contains("<TABLE id=\"META:JavaScript\">"));
  }

  @Test
  public void uploadedPlanShowsTheFramesetHeaderNavAndFooter() throws Exception {
    String frameset = server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
    assertTrue(frameset.contains("<title>sample.csdml - System Plan Viewer</title>"));
    assertTrue(frameset.contains("<frame src=\"view?action=nav&"));
    assertTrue(server.get("view?action=header").contains("sample.csdml"));
    String nav = server.get("view?action=nav");
    assertTrue(nav.contains("Systems in sample.csdml"));
    // Each name is also passed as the assertion message, so a failure names the missing node.
    for (String node : new String[] {"Server-A", "Server-B", "aix1", "vios1", "linux1", "U5796.001.1234567", "Features"})
      assertTrue(node, nav.contains(node));
    String footer = server.get("view?action=footer");
    assertTrue(footer.contains("id='comment'") && footer.contains("id='reportType'"));
  }

  @Test
  public void sysplanZipIsOpenedUnderItsName() throws Exception {
    // Builds the archive in memory with one entry holding the sample plan, and expects the title
    // to use the upload's name without its extension.
    ByteArrayOutputStream zip = new ByteArrayOutputStream();
    ZipOutputStream out = new ZipOutputStream(zip);
    out.putNextEntry(new ZipEntry("lab.csdml"));
    out.write(ViewerServer.resource("sample.csdml"));
    out.close();
    assertTrue(server.upload("lab.sysplan", zip.toByteArray()).contains("<title>lab - System Plan Viewer</title>"));
  }

  @Test
  public void aFileOfAnotherKindLeadsBackToTheUploadPage() throws Exception {
    assertTrue(server.upload("notes.txt", "hello".getBytes("UTF-8")).contains("name=\"fileupload\""));
  }

  @Test
  public void preferencesPageKeepsItsChoiceInANewSession() throws Exception {
    server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
    // Marks the comments checkbox, whose handler submits the form, as checked.
    String checked = "form.submit()' checked";
    assertFalse(server.get("view?action=preferences").contains(checked));
    assertTrue(server.post("view?action=preferences", "commentsCB=true").contains(checked));
    // A new session plus a fresh upload shows that the choice is kept outside the session.
    server.newSession();
    server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
    assertTrue(server.get("view?action=preferences").contains(checked));
    assertTrue(server.get("view?action=footer").contains("parent.showComments = true"));
    // Sets the preference back to unchecked, so the kept choice does not reach other tests that
    // share the server.
    server.post("view?action=preferences", "commentsCB=false");
  }

  @Test
  public void aFailingRequestShowsTheErrorPage() throws Exception {
    server.upload("sample.csdml", ViewerServer.resource("sample.csdml"));
    // An id that matches no system makes the request fail, which yields status 500 and the error
    // page.
    String page = server.get("view?action=partitionsSummary&id=no-such-system");
    assertEquals(500, server.status);
    assertTrue(page.contains("An unexpected error occurred."));
  }

  @Test
  public void settingsWithoutALogLevelTakeTheDefaultLevel() throws Exception {
    File dir = Files.createTempDirectory("settings").toFile();
    Files.write(new File(dir, "systemPlanViewer.properties").toPath(), "callingApplication=standalone\n".getBytes("UTF-8"));
    URL servletApi = HttpServletRequest.class.getProtectionDomain().getCodeSource().getLocation();
    // The null parent keeps the loader from delegating to the test's class path, so the settings
    // class is loaded again and its singleton reads the temporary directory's file. The servlet
    // API jar is added because those classes need it.
    ClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL(), new File("target/classes").toURI().toURL(), servletApi}, null);
    Class<?> props = loader.loadClass(SystemPlanViewerProps.class.getName());
    // Reflection is needed because the class from the new loader is not the one the test compiled
    // against.
    Object settings = props.getMethod("getInstance").invoke(null);
    assertEquals(Logging.DEFAULT_LEVEL, props.getMethod("getLogLevel").invoke(settings));
  }
}
