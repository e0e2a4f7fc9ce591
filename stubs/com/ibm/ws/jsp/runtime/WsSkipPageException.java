package com.ibm.ws.jsp.runtime;

/**
 * Stand-in for the application server's skip-page exception that precompiled pages test for.
 */
public class WsSkipPageException extends javax.servlet.jsp.SkipPageException {

  private static final long serialVersionUID = 1L;

  public void printStackTraceIfTraceEnabled() {
  }
}
