package com.ibm.p2v.mediator;

/**
 * Stand-in for the hosting application's plan message: one message it has about the plan,
 * with its severity and the system it concerns.
 */
public interface PlanMessageI {

  /** Severity of an informational message */
  String INFO = "info";

  /** Severity of a warning */
  String WARNING = "warning";

  /** @return the name of the system the message concerns, or null for the whole plan */
  String getSourceSystemName();

  /** @return INFO or WARNING */
  String getSeverity();

  String getText();
}
