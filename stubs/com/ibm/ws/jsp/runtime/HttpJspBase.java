package com.ibm.ws.jsp.runtime;

/**
 * Stand-in for the application server's JSP page base class: the precompiled pages run on
 * Tomcat's Jasper runtime, whose base class calls _jspService.
 */
public abstract class HttpJspBase extends org.apache.jasper.runtime.HttpJspBase {
}
