/*
 * Runs the MRI key checker over src/main/java and the ViewerResources bundle with System.out
 * captured, and accepts in its list of missing keys only the msgkey entry and the notes that only
 * literal first arguments are found. It also checks that filling in a message whose argument is
 * the same text as a placeholder puts the argument in once, with a ten-second timeout so that a
 * fill-in that never ends fails instead of hanging.
 */
package com.ibm.p2v.viewer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.p2v.viewer.ViewerServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.Test;

/** The message bundle: the key checker of the README, run over the sources, and the filling in of arguments. */
public class MRICheckTest {

  @Test
  public void checkerListsOnlyTheFalseHitsTheReadmeNames() throws Exception {
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    PrintStream out = System.out;
    // The checker prints its report to System.out, so the report is captured in a UTF-8 stream
    // with autoflush, and the old stream is put back in the finally block even if main throws.
    System.setOut(new PrintStream(captured, true, "UTF-8"));
    try {
      MRI.main(new String[] {"-p", "src/main/java", "-b", "com.ibm.p2v.viewer.resource.ViewerResources"});
    } finally {
      System.setOut(out);
    }
    String report = captured.toString("UTF-8");
    int start = report.indexOf("Keys used in code that do not exist in the bundle:");
    assertTrue(report, start >= 0);
    String[] missing = report.substring(start, report.indexOf("\n\n", start)).split("\n");
    for (int i = 1; i < missing.length; i++)
      assertTrue(missing[i], missing[i].trim().equals("msgkey")
          || missing[i].contains("only literal first arguments are found"));
  }

  @Test(timeout = 10000)
  public void argumentHoldingItsOwnPlaceholderIsFilledInOnce() {
    // The request comes from ViewerServer.request, whose session keeps its attributes in an empty
    // map, so MRI can be set up for this thread without a servlet container.
    MRI.InitThread(ViewerServer.request(new HashMap<String, Object>()));
    // The argument &1; is the same text as the placeholder, so the expected result holds it once.
    assertEquals("Virtual SCSI slot &1;", MRI.s("VSCSINum", "&1;"));
  }
}
