package com.ibm.p2v.viewer.log;

import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;

import java.io.IOException;
import java.util.Arrays;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Static logging helper for the viewer.
 */
public class Logging {
   public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
   /** Severe message */
   public static final int SEVERE = 0;
   /** Warning message */
   public static final int WARNING = 1;
   /** Info messsage */
   public static final int INFO = 2;
   /** All messages */
   public static final int ALL = 3;
   /** Off */
   public static final int OFF = 4;
   /** Default log level */
   public static final int DEFAULT_LEVEL = INFO;
   /** Maximum size in bytes of one log file */
   private static final int limit = 1024*1000;
   /** Number of log files to rotate over */
   private static final int count = 5;
   /** Logger */
   private static Logger logger = null;
   /** Logging handler */
   private static Handler handler = null;
   /** Keep the log levels. */
   private static Level[] _levels = {
      Level.SEVERE,
      Level.WARNING,
      Level.INFO,
      Level.ALL,
      Level.OFF
   };
   /**
    * Initialize logging
    */
   public static void init(int level) throws IOException {
      // The int level indexes _levels directly, so it must be 0..4; any other value throws
      // ArrayIndexOutOfBoundsException.
      logger = Logger.getLogger("VIEWER");
      logger.setLevel(_levels[level]);
      // FileHandler will create a max of 5 1Mb logs at the configured log file
      String logFile = SystemPlanViewerProps.getInstance().getLogFile();
      // A handler set by init(level, logFile) or initConsole is kept here; only when none exists
      // is a file handler opened at the configured log file.
      if (handler == null) {
        // Rotates over count (5) files of at most limit bytes each, 1024*1000 = 1,024,000 bytes,
        // about 5 MB in total.
        handler = new FileHandler(logFile, limit, count);
      }
      handler.setFormatter(new SimpleFormatter());
      // Without this, records would also go to the root logger's console handler and appear twice.
      logger.setUseParentHandlers(false);
      // Each call adds the handler again, so calling init more than once writes each record once
      // per call.
      logger.addHandler(handler);
   }

   public static void init(int level, String logFile) throws IOException {
      // FileHandler will create a max of 5 1Mb logs at the given log file
      handler = new FileHandler(logFile, limit, count);
      // The handler is assigned first so init(level) keeps it instead of opening the configured
      // log file.
      init(level);
   }

   public static void initConsole(int level) throws IOException {
      handler = new ConsoleHandler();
      init(level);
   }
    
   /**
    * Log an entry into a method with its parameters.
    *
    * @param o Object whose class is logged
    * @param methodName Method name
    * @param parameters Parameters passed to the method
    */
   public static void entry(Object o, String methodName, 
                            Object[] parameters, int level) {
      // Also returns early when init has not run, since isLoggable is false while logger is null.
      if (!isLoggable(level)) 
         return;
      logger.logp(getLevel(level), o.getClass().getName(), methodName, "ENTRY " + Arrays.toString(parameters));
   }
   /**
    * Log an entry into a method with a single parameter.
    *
    * @param o Object whose class is logged
    * @param methodName Method name
    * @param parameter Parameter passed to the method
    */
   public static void entry(Object o, String methodName, 
                            Object parameter, int level) {
      if (!isLoggable(level)) 
         return;
      logger.logp(getLevel(level), o.getClass().getName(), methodName, "ENTRY {0}", parameter);
    }

   public static void entry(Object o, String methodName, 
                             int level) {
      if (!isLoggable(level)) 
         return;
      logger.logp(getLevel(level), o.getClass().getName(), methodName, "ENTRY");
   }
    
   /**
    * Log an exit from a method. result can be null.
    *
    * @param o Object whose class is logged
    * @param methodName Method name
    * @param result Return value
    */
   public static void exit(Object o, String methodName, Object result, 
                           int level) {
      if (!isLoggable(level)) 
         return;
      logger.logp(getLevel(level), o.getClass().getName(), methodName, "RETURN {0}", result);
   }

   /**
    * Log an exception with its message.
    * 
    * @param e Exception or one of its sub classes.
    */
   public static void exception(int level, Throwable e) {
      if (!isLoggable(level)) 
         return;
      // The message text comes from e.getMessage(), which may be null; the stack trace is carried
      // by the Throwable.
      logger.log(getLevel(level), e.getMessage(), e);
   }


   /**
    * Log a text message
    * 
    * @param method Name of the method where the message occured.
    * @param message Message text
    */
   public static void text(int level, Object o, String method, String message) {
      if (!isLoggable(level)) 
         return;
      logger.logp(getLevel(level), o.getClass().getName(), method, message);
   }
   /**
    * Before init, logger is null and nothing is loggable, so every helper here becomes a no-op.
    */
   public static boolean isLoggable(int level) {
      if (logger != null)
         return logger.isLoggable(getLevel(level));
      else
         return false;
   }
    /**
    * 
    * @param level
    * @return java.util.logging.Level
    */
   protected static Level getLevel(int level) {
      // Maps the int constants above to java.util.logging levels by position; the order of _levels
      // must match SEVERE..OFF.
      return _levels[level];
   }

}
