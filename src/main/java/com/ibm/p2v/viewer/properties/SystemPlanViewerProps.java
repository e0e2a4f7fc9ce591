package com.ibm.p2v.viewer.properties;

import com.ibm.p2v.viewer.log.Logging;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Utility class to access system properties. This class implements
 * the SINGLTON pattern and must be accessed using the getInstance()
 * method.
 */
public class SystemPlanViewerProps {
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

    private static SystemPlanViewerProps _this = null;
  
    // Name of properties file
    private final String propFile = "systemPlanViewer.properties";
  
    // Key used to determine if debug mode is to be set or not.
    private final String _debugKey = "debug"; 
    private boolean _debug = false;

    // Calling applications
    public static final String APP_LDW = "LDW";
    public static final String APP_SPT = "SPT";
    public static final String APP_IVM = "IVM";
    public static final String APP_VSM = "VSM";
    public static final String APP_PSM = "PSM";
    public static final String APP_STANDALONE = "standalone";
    // Key used to determine name of application that called System Plan Viewer. 
    private String _callingApplication = APP_STANDALONE;
    private final String _callingApplicationKey = "callingApplication";
    
    
    // Key used to determine if MRI debug mode is to be set or not.
    private final String _mriDebugKey = "mriDebug"; 
    private boolean _mriDebug = false;

    // Key used to obtain location of help information. 
    private final String _helpLocKey = "helpLoc"; 
    private String _helpLoc;
    
    /** Driver information */
    private final String _driverInfoKey = "driverInfo";
    private String _driverInfo;
    
    // Key used to obtain preferences file name. 
    private final String _preferencesFileKey = "preferencesFile"; 
    private String _preferencesFile = null;

    // Key used to obtain log level. 
    private final String _logLevelKey = "logLevel"; 
    private final HashMap _level = new HashMap();
    private static int _logLevel;
    
    // Key used to obtain log file name. 
    private final String _logFileKey = "logFile"; 
    private String _logFile;
    
    /** Host name of system.*/
    private final String _hostName = "$HOSTNAME";
    /** Current users home directory.*/
    private final String _home = "$HOME";
    /** Home directory of SPT.*/
    private final String _sptHome = "$SPTHOME";
    /** Current user id.*/
    private final String _userId = "$USERID";
    /** Temporary directory.*/
    private final String _temp = "$TEMP";
    
    /**
    * Assure class cannot be instantiated.
    */
    private SystemPlanViewerProps() {
       // Initialize the logging level
      _level.put("SEVERE", new Integer(Logging.SEVERE));
      _level.put("WARNING", new Integer(Logging.WARNING));
      _level.put("INFO", new Integer(Logging.INFO));
      // "ALL" maps to INFO, not Logging.ALL, so a configured ALL logs only up to INFO.
      _level.put("ALL", new Integer(Logging.INFO));
      _level.put("OFF", new Integer(Logging.OFF));
      
      // Read the properties file from the class path
      InputStream stream = getClass().getClassLoader().getResourceAsStream(propFile); 
      Properties prop = new Properties();
      try {
        // If the resource is absent, stream is null and load throws NullPointerException, which
        // this catch does not handle.
        prop.load(stream);
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        try {
          if (stream != null) stream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
 
      // Set fields from the properties
      _callingApplication =  (prop.get(_callingApplicationKey)==null)
                          ? _callingApplication
                          : (String)prop.get(_callingApplicationKey);

      String debugInput = (String)prop.get(_debugKey);
      if (debugInput != null) {
        _debug = new Boolean(debugInput).booleanValue();
      }
      String mriDebugInput = (String)prop.get(_mriDebugKey);
      if (mriDebugInput != null) {
        _mriDebug = new Boolean(mriDebugInput).booleanValue();
      }
      _helpLoc = (String)prop.get(_helpLocKey);
      _driverInfo = (String)prop.get(_driverInfoKey);
      _logFile = (String)prop.get(_logFileKey);
      // The configured log file is used as a suffix: for SPT the IBM_SPT_HOME system property is
      // prepended when set, for standalone the temp dir. E.g. tmpdir "/tmp/" + "viewer.log" gives
      // "/tmp/viewer.log"; no separator is inserted.
      if (_callingApplication.equals(APP_SPT)) {
        String sptHome = System.getProperty("IBM_SPT_HOME");
        if (sptHome != null) 
          _logFile = sptHome + _logFile;
      } else
        if (_callingApplication.equals(APP_STANDALONE)) {
          String tempDir = System.getProperty("java.io.tmpdir"); 
          _logFile = tempDir + _logFile;
        }
      _preferencesFile = prop.getProperty(_preferencesFileKey);
      try {
        String level = (String)prop.get(_logLevelKey);
        // A missing or unknown logLevel gives the default level.
        _logLevel = _level.containsKey(level) ? ((Integer)_level.get(level)).intValue() : Logging.DEFAULT_LEVEL;
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }
    
    /**
    * Return the single instance of this class.
    *
    * @return instance of the properties.
    */
    static synchronized public SystemPlanViewerProps getInstance() {
       if (_this == null)
          _this = new SystemPlanViewerProps();
       
       // Logging is normally not initialised while the first instance is built, because
       // Logging.init itself calls getInstance for the log file.
       if (Logging.isLoggable(Logging.INFO))
           Logging.exit(SystemPlanViewerProps.class, "getInstance", _this, Logging.INFO);
       return _this;
    }
     
    public boolean isDebug() {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "isDebug", new Boolean(_debug), Logging.INFO);
       return _debug;
    }
    
    public boolean isMRIDebug() {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "isMRIDebug", new Boolean(_mriDebug), Logging.INFO);
      return _mriDebug;
    }
    
    public String getCallingApplication() {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "getCallingApplication", _callingApplication, Logging.INFO);
      return _callingApplication;
    }
    
    public int getLogLevel() {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "getLogLevel", new Integer(_logLevel), Logging.INFO);
      return _logLevel;
    }
    
    public String getLogFile() {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "getLogFile", _logFile, Logging.INFO);
      return _logFile;
    }
    
    /**
    * Gets help location
    *
    * @return help location 
    */
    public String getHelpLoc() {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "getHelpLoc", _helpLoc, Logging.INFO);
      return _helpLoc;
    }
    
    public String getDriverInfo() {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "getDriverInfo", _driverInfo, Logging.INFO);
      return _driverInfo;
    }
    
    /**
    * Gets preference file name with its placeholders resolved
    *
    * @param request request supplying remote host and user
    * @return preferences file name 
    */
    public String getPreferencesFile(HttpServletRequest request) {
      if (Logging.isLoggable(Logging.INFO))
        Logging.entry(this, "getPreferencesFile", request, Logging.INFO);
      // _preferencesFile must be set in the properties file; replaceString fails on a null source.
      String prefFile = replaceString(_preferencesFile, _hostName, 
                                      request.getRemoteHost());
      String home = System.getProperty("user.home");
      // One trailing separator is removed so a template like "$HOME/prefs" does not produce a
      // double separator.
      if (home.endsWith("/") || home.endsWith("\\")) {
         home = home.substring(0,home.length()-1);
      }
      prefFile = replaceString(prefFile, _home, home);
      // If IBM_SPT_HOME is unset and the template holds $SPTHOME, newString is null and the
      // placeholder becomes the text "null".
      prefFile = replaceString(prefFile, _sptHome, System.getProperty("IBM_SPT_HOME"));
      // getRemoteUser is null for unauthenticated requests, giving "null" in place of $USERID.
      prefFile = replaceString(prefFile, _userId, request.getRemoteUser());
      String tempDir = System.getProperty("java.io.tmpdir");
      if (tempDir.endsWith("/") || tempDir.endsWith("\\")) {
         tempDir = tempDir.substring(0,tempDir.length()-1);
      }
      prefFile = replaceString(prefFile, _temp, tempDir);
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "getPreferencesFile", prefFile, Logging.INFO);
      return prefFile;
    }
    
    /**
     * Replace a piece of a string with another piece of a string.
     * @param source The source string
     * @param oldString The string to be replaced
     * @param newString The new string to replace the old string.
     * @return The new string
     */
    private String replaceString(String source, String oldString, String 
                                 newString) {
       if (Logging.isLoggable(Logging.INFO))
         Logging.entry(this, "replaceString", new Object[]{source, oldString, newString}, Logging.INFO);
      int loc = 0;
      // Loops until no occurrence remains; if newString contains oldString this never ends, and an
      // empty oldString always matches at 0.
      while ((loc = source.indexOf(oldString)) >= 0) {
         String start = source.substring(0, loc);
         String trail = source.substring(loc + oldString.length());
         source = start + newString + trail;
      }
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "replaceString", source, Logging.INFO);
      return source;
   } 
    
   /**
    * Gets boolean whether to show text report.
    *
    * @return boolean 
    */
    public boolean showTextReport() {
      // Only SPT and standalone callers get the text report; every other calling application gets
      // false.
      if (_callingApplication.equals(APP_SPT) || 
          _callingApplication.equals(APP_STANDALONE)) {
         if (Logging.isLoggable(Logging.INFO))
           Logging.exit(this, "showTextReport", new Boolean(true), Logging.INFO);
        return true;
      } else {
         if (Logging.isLoggable(Logging.INFO))
           Logging.exit(this, "showTextReport", new Boolean(false), Logging.INFO);
        return false;
      }
      
    }
}
