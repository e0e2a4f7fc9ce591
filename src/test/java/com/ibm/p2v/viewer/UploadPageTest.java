/*
 * Checks that upload.jsp, fetched directly from a standalone server, answers 200 with a multipart
 * form that posts to view and has a file field named fileupload, the field that
 * ViewerServer.upload also sends.
 */
package com.ibm.p2v.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class UploadPageTest {

  private static ViewerServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ViewerServer("standalone");
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  @Test
  public void uploadPageShowsTheFileFormPostingToView() throws Exception {
    String page = server.get("upload.jsp");
    assertEquals(200, server.status);
    // The form's method, action and enctype have to match what the view servlet reads when a plan
    // is uploaded.
    assertTrue(page.contains("<form method=\"post\" action=\"view\" enctype=\"multipart/form-data\""));
    assertTrue(page.contains("name=\"fileupload\""));
  }
}
