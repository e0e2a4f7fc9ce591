package com.ibm.ws.jsp.runtime;

/**
 * Stand-in for the application server's interface that precompiled pages implement to describe
 * how they were generated.
 */
public interface JspClassInformation {

  String[] getDependants();

  String getVersionInformation();

  boolean isDebugClassFile();
}
