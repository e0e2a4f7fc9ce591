package com.ibm.p2v.csdml.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the plan library's logging: method entry and exit records at the viewer's log
 * levels (0 severe, 1 warning, 2 info, 3 all, 4 off), written through java.util.logging.
 */
public class Logging {

  private static final Level[] LEVELS = {Level.SEVERE, Level.WARNING, Level.INFO, Level.ALL, Level.OFF};

  private static final Logger logger = Logger.getLogger("CSDML");

  private static int level = 4;

  public static void init(int level) {
    Logging.level = level;
    logger.setLevel(LEVELS[level]);
  }

  public static boolean isLoggable(int level) {
    return level <= Logging.level && Logging.level < 4;
  }

  public static void entry(Object o, String method, Object arg) {
    logger.entering(o.getClass().getName(), method, arg);
  }

  public static void exit(Object o, String method, Object result) {
    logger.exiting(o.getClass().getName(), method, result);
  }
}
