/*
 * Holds the named constants the rest of the program shares, grouped as parameter names, session
 * and property keys, file and help-page paths, image locations, MIME types and starred host
 * values, plus a little mutable static state for the data directories. Every public field is
 * static and final, so callers read values directly and nothing needs constructing. The only
 * behaviour is four static methods: getProdDataPath and getUserDataPath prefix a caller's sub-path
 * with a base directory, and setUserDataPath rebuilds the user base from PATH_USER_XH2 plus an
 * instance suffix, which getInstancePath then returns. Because that state is static, one
 * setUserDataPath call changes every later getUserDataPath result in the same class loader, so it
 * must run before instance paths are built.
 */
package com.ibm.p2v.viewer.util;

/**
 * Carries no instance state: all fields are static, and since no constructor is declared the
 * compiler supplies a public no-argument one, so an instance can be made but holds nothing.
 * Constants set from literals or from other such constants are compile-time constants that javac
 * copies into every class reading them, so a changed value here reaches those classes only after
 * they are recompiled.
 */
public class Defines {

   /**
   * Set company copyright statement.
   */  public static final String COPYRIGHT         = "(C)Copyright IBM Corp. 2007";

   /**
   * The default top level directory where Web Access is installed.
   */  public static final String PATH_PROD_XH1     = "/QIBM/ProdData/Access/Web";
   /**
    * The XH1 pair differs from the XH2 pair only by the trailing 2 on the last directory; the path
    * getters below start from the XH2 pair, so editing these two changes no path those getters
    * return.
    */
   public static final String PATH_USER_XH1     = "/QIBM/UserData/Access/Web";
   /**
    * These two values seed prodDataPath_ and userDataPath_ at class initialisation, and
    * PATH_USER_XH2 is also the fixed base that setUserDataPath appends its suffix to. PATH_PROD
    * and PATH_USER hold the same strings but are separate fields, so changing one leaves the other
    * as it was.
    */
   public static final String PATH_PROD_XH2     = "/QIBM/ProdData/Access/Web2";
   public static final String PATH_USER_XH2     = "/QIBM/UserData/Access/Web2";

   /**
   * The product installation top level directory.
   */  public static final String PATH_PROD         = "/QIBM/ProdData/Access/Web2";

   /**
   * The user data top level directory.
   */  public static final String PATH_USER         = "/QIBM/UserData/Access/Web2";

   /**
   * Product installation library.
   */  public static final String XH2_LIB           = "QIWA2";

   /**
    * XH2_LIB, XH2_MSGQ and XH2_PDF_LIB are bare object names with no slash or path, unlike the
    * directory constants around them, so they are not meant to be joined onto a path getter's
    * result.
    */
   public static final String XH2_MSGQ          = "QHXHMSGQ";
   public static final String XH2_PDF_LIB       = "QUSRIWA2";

   /**
   * Specify subdirectories for the product. Note these DO NOT specify the path to the subdirectory.
   */  public static final String SUBDIR_CLASSES       = "/classes";
   /**
    * Every SUBDIR_ value starts with a slash and has no trailing slash, so appending it straight
    * onto a base gives exactly one separator: getProdDataPath(SUBDIR_CONFIG) returns
    * /QIBM/ProdData/Access/Web2/config.
    */
   public static final String SUBDIR_CONFIG        = "/config";
   public static final String SUBDIR_HTML          = "/html";
   /**
    * SUBDIR_IMAGES is SUBDIR_HTML plus /images, which matches the IMAGE_ constants below:
    * SUBDIR_HTML + IMAGE_HELP gives /html/images/iwa016.gif, the same as SUBDIR_IMAGES +
    * /iwa016.gif.
    */
   public static final String SUBDIR_IMAGES        = "/html/images";
   public static final String SUBDIR_INSTALL       = "/install";
   public static final String SUBDIR_LOGS          = "/logs";
   public static final String SUBDIR_TEMP          = "/temp";
   public static final String SUBDIR_USERS         = "/users";

   /**
   * Specify subdirectory locations for various product file types.
   */  public static final String SUBDIR_FILE_TRACE      = "/logs/trace.log";
   /**
    * Each SUBDIR_FILE_ value already includes its directory, e.g. SUBDIR_FILE_TRACE equals
    * SUBDIR_LOGS + /trace.log; joining one onto its SUBDIR_ constant would repeat the directory,
    * as in /logs/logs/trace.log.
    */
   public static final String SUBDIR_FILE_TEMPLATE   = "/html/webaccess.html";
   public static final String SUBDIR_FILE_HOMEPAGE   = "/html/homepage.html";
   public static final String SUBDIR_FILE_MAINPAGE   = "/html/overview.html";
   /**
    * Four of the config entries end in .properties and two in .policies, while
    * SUBDIR_FILE_NAVIGATION has no extension at all, so a test on the file suffix will not match
    * it.
    */
   public static final String SUBDIR_FILE_PROPERTIES = "/config/webaccess.properties";
   public static final String SUBDIR_FILE_EXTENSIONS = "/config/extension.properties";
   public static final String SUBDIR_FILE_NAVIGATION = "/config/navigation";
   public static final String SUBDIR_FILE_POLICIES   = "/config/webaccess.policies";
   public static final String SUBDIR_FILE_IBM_POLICIES   = "/config/ibm.policies";
   public static final String SUBDIR_FILE_INFO       = "/config/prodinfo.properties";
   public static final String SUBDIR_FILE_JT400       = "/config/jt400.properties";

   /**
   * Specify displayable HTML tags that surround the web page content.  These should be used sparingly, since the template should
   * contain all HTML structure.  These should be used to provide simple information pages with minimal structure.
   */  public static final String  HTML_DEFAULT_HEADER       = "<html>\n<head>\n<title>%%TITLE%%</title>\n</head>\n<body>\n";
   /**
    * HTML_DEFAULT_HEADER opens html, head, title and body and this footer closes body and html, so
    * header, content and footer concatenated give a complete page. The header's placeholder is the
    * same text as TAG_TITLE, so replacing TAG_TITLE with a title fills in the title element.
    */
   public static final String  HTML_DEFAULT_FOOTER       = "</body>\n</html>\n";
   /**
    * These two are attribute names only; the CHECKBOOK_ strings further down are #rrggbb hex
    * colours of the kind such attributes take.
    */
   public static final String  HTML_ATTRIBUTE_BGCOLOR    = "bgcolor";
   public static final String  HTML_ATTRIBUTE_COLOR      = "color";
   public static final int     URL_THRESHOLD_SIZE        = 2048;
   /**
    * All three form prefixes are five characters long and differ only in their first character, so
    * startsWith on one never matches a name built with another, and stripping any of them is
    * substring(5): 1formUser becomes User.
    */
   public static final String  FORM_PREFIX               = "1form";
   public static final String  FORM_PREFIX_2             = "2form";
   public static final String  FORM_PREFIX_TEMP          = "xform";

   /**
   * Specify the location of important graphics.  Some of these are per component title bar.
   */  // Common image definitions
   public static final String IMAGE_BG_WEBACCESS       = "/images/iwa_bg_webaccess.gif";
   /**
    * Like every IMAGE_ path here these begin with /images rather than /html/images, so a
    * file-system path needs SUBDIR_HTML in front, while a path relative to the html directory
    * needs nothing added.
    */
   public static final String IMAGE_BG_COMMAND         = "/images/iwa_bg_command.gif";
   public static final String IMAGE_BG_CUSTOMIZE       = "/images/iwa_bg_config.gif";
   public static final String IMAGE_BG_DATABASE        = "/images/iwa_bg_database.gif";
   public static final String IMAGE_BG_FILE            = "/images/iwa_bg_file.gif";
   public static final String IMAGE_BG_JOB             = "/images/iwa_bg_job.gif";
   public static final String IMAGE_BG_MESSAGE         = "/images/iwa_bg_message.gif";
   public static final String IMAGE_BG_PRINT           = "/images/iwa_bg_print.gif";
   public static final String IMAGE_BG_5250            = "/images/iwa_bg_5250.gif";

   /**
    * The ascending image carries the higher number, iwa021, and descending the lower, iwa020, so
    * the pair cannot be found by counting up from one stem.
    */
   public static final String IMAGE_FILE_ASCENDING     = "/images/iwa021.gif";
   public static final String IMAGE_FILE_DESCENDING    = "/images/iwa020.gif";

   /**
    * Five folder images share the iwa019 stem, the empty one bare and the other four suffixed a to
    * d; the size pair below applies to all of them.
    */
   public static final String IMAGE_FOLDER_EMPTY             = "/images/iwa019.gif";
   public static final String IMAGE_FOLDER_OPENED            = "/images/iwa019a.gif";
   public static final String IMAGE_FOLDER_UNOPENED          = "/images/iwa019b.gif";
   public static final String IMAGE_FOLDER_REACHED_THRESHOLD = "/images/iwa019c.gif";
   public static final String IMAGE_FOLDER_FULL              = "/images/iwa019d.gif";
   /**
    * The folder size pair is square, 16 by 16, the same as the expand and help sizes further down,
    * while the paging icons use 13.
    */
   public static final int    IMAGE_FOLDER_HEIGHT            = 16;
   public static final int    IMAGE_FOLDER_WIDTH             = 16;

   /**
    * Each paging image has a _DISABLED twin whose file name adds a trailing a, so the two states
    * come as a pair and a new paging button needs both names.
    */
   public static final String IMAGE_PAGE_FIRST                 = "/images/iwa008.gif";
   public static final String IMAGE_PAGE_FIRST_DISABLED        = "/images/iwa008a.gif";

   public static final String IMAGE_PAGE_PREV_BLOCK            = "/images/iwa009.gif";
   public static final String IMAGE_PAGE_PREV_BLOCK_DISABLED   = "/images/iwa009a.gif";
   public static final String IMAGE_PAGE_PREV                  = "/images/iwa010.gif";
   public static final String IMAGE_PAGE_PREV_DISABLED         = "/images/iwa010a.gif";

   public static final String IMAGE_PAGE_NEXT                  = "/images/iwa011.gif";
   public static final String IMAGE_PAGE_NEXT_DISABLED         = "/images/iwa011a.gif";
   public static final String IMAGE_PAGE_NEXT_BLOCK            = "/images/iwa012.gif";
   public static final String IMAGE_PAGE_NEXT_BLOCK_DISABLED   = "/images/iwa012a.gif";
   public static final String IMAGE_PAGE_LAST                  = "/images/iwa013.gif";
   public static final String IMAGE_PAGE_LAST_DISABLED         = "/images/iwa013a.gif";
   public static final String IMAGE_PAGE_REFRESH               = "/images/iwa014.gif";
   public static final String IMAGE_PAGE_REFRESH_DISABLED      = "/images/iwa014a.gif";
   /**
    * The plain paging icons are 13 by 13 with a horizontal space of 2; the refresh icon is wider,
    * 16 by 13, with a space of 8, so a row that mixes them is not evenly spaced.
    */
   public static final int     IMAGE_PAGE_HEIGHT               = 13;
   public static final int     IMAGE_PAGE_WIDTH                = 13;
   public static final int     IMAGE_PAGE_HSPACE               = 2;
   public static final int     IMAGE_PAGE_REFRESH_HEIGHT       = 13;
   public static final int     IMAGE_PAGE_REFRESH_WIDTH        = 16;
   public static final int     IMAGE_PAGE_REFRESH_HSPACE       = 8;

   public static final String IMAGE_EXPAND                     = "/images/iwa015.gif";
   public static final String IMAGE_HELP                       = "/images/iwa016.gif";
   public static final String IMAGE_SPACE                      = "/images/iwa_c.gif";

   /**
    * Each SQL wizard step has three images on one numbered stem: active is bare, inactive adds b
    * and disabled adds c. Six steps follow, welcome, table, columns, conditions, sort and prompt;
    * the first five use stems iwa001 to iwa005 and prompt uses iwa022.
    */
   public static final String IMAGE_SQLWIZ_WELCOME_ACTIVE      = "/images/iwa005.gif";
   public static final String IMAGE_SQLWIZ_WELCOME_INACTIVE    = "/images/iwa005b.gif";
   public static final String IMAGE_SQLWIZ_WELCOME_DISABLED    = "/images/iwa005c.gif";

   public static final String IMAGE_SQLWIZ_TABLE_ACTIVE        = "/images/iwa001.gif";
   public static final String IMAGE_SQLWIZ_TABLE_INACTIVE      = "/images/iwa001b.gif";
   public static final String IMAGE_SQLWIZ_TABLE_DISABLED      = "/images/iwa001c.gif";

   public static final String IMAGE_SQLWIZ_COLUMNS_ACTIVE      = "/images/iwa002.gif";
   public static final String IMAGE_SQLWIZ_COLUMNS_INACTIVE    = "/images/iwa002b.gif";
   public static final String IMAGE_SQLWIZ_COLUMNS_DISABLED    = "/images/iwa002c.gif";

   public static final String IMAGE_SQLWIZ_COND_ACTIVE         = "/images/iwa003.gif";
   public static final String IMAGE_SQLWIZ_COND_INACTIVE       = "/images/iwa003b.gif";
   public static final String IMAGE_SQLWIZ_COND_DISABLED       = "/images/iwa003c.gif";

   public static final String IMAGE_SQLWIZ_SORT_ACTIVE         = "/images/iwa004.gif";
   public static final String IMAGE_SQLWIZ_SORT_INACTIVE       = "/images/iwa004b.gif";
   public static final String IMAGE_SQLWIZ_SORT_DISABLED       = "/images/iwa004c.gif";

   public static final String IMAGE_SQLWIZ_PROMPT_ACTIVE       = "/images/iwa022.gif";
   public static final String IMAGE_SQLWIZ_PROMPT_INACTIVE     = "/images/iwa022b.gif";
   public static final String IMAGE_SQLWIZ_PROMPT_DISABLED     = "/images/iwa022c.gif";

   public static final String IMAGE_DB_REQUEST                 = "/images/iwa017.gif";
   public static final String IMAGE_DB_SHORTCUT                = "/images/iwa018.gif";

   /**
    * Expand and help icons share the 16 by 16 size that the folder images use.
    */
   public static final int    IMAGE_EXPAND_HEIGHT              = 16;
   public static final int    IMAGE_EXPAND_WIDTH               = 16;
   public static final int    IMAGE_HELP_HEIGHT                = 16;
   public static final int    IMAGE_HELP_WIDTH                 = 16;

   /**
    * The three file-navigation images use readable names instead of the numbered iwa stems above,
    * but like them they sit under /images.
    */
   public static final String IMAGE_FILENAV_BULLET             = "/images/iwa_bullet.gif";
   public static final String IMAGE_FILENAV_COLLAPSED          = "/images/iwa_collapsed.gif";
   public static final String IMAGE_FILENAV_EXPANDED           = "/images/iwa_expanded.gif";

   public static final String CHECKBOOK_COLUMN_HEADING_BACKGROUND       = "#cce5ff";
   public static final String CHECKBOOK_COLUMN_HEADING_FOREGROUND       = "#ffffff";
   public static final String CHECKBOOK_CELL_BACKGROUND                 = "#f0f0f0";

   /**
   * Keys for properties found in the web access properties text file.
   * The trace properties are: diagnostic, error, information, toolbox, and warning.
   */  public static final String PROPERTY_TRACE_DIAGNOSTIC              = "trace.diagnostic";
   /**
    * Each trace key is trace. followed by a word, and the first five tails are the CATEGORY_
    * values further down: trace. + CATEGORY_WARNING gives trace.warning, which equals
    * PROPERTY_TRACE_WARNING.
    */
   public static final String PROPERTY_TRACE_INFORMATION               = "trace.information";
   public static final String PROPERTY_TRACE_WARNING                   = "trace.warning";
   public static final String PROPERTY_TRACE_ERROR                     = "trace.error";
   /**
    * PROPERTY_TRACE_TOOLBOX is a prefix of every key from here to PROPERTY_TRACE_TOOLBOX_WARNING,
    * eleven keys counting itself, so a startsWith test on it cannot tell the general toolbox flag
    * from the ten detail keys below.
    */
   public static final String PROPERTY_TRACE_TOOLBOX                   = "trace.toolbox";
   public static final String PROPERTY_TRACE_TOOLBOX_CONVERSION        = "trace.toolbox.conversion";
   public static final String PROPERTY_TRACE_TOOLBOX_DATASTREAM        = "trace.toolbox.datastream";
   public static final String PROPERTY_TRACE_TOOLBOX_DIAGNOSTIC        = "trace.toolbox.diagnostic";
   public static final String PROPERTY_TRACE_TOOLBOX_ERROR             = "trace.toolbox.error";
   public static final String PROPERTY_TRACE_TOOLBOX_INFORMATION       = "trace.toolbox.information";
   public static final String PROPERTY_TRACE_TOOLBOX_JDBC              = "trace.toolbox.jdbc";
   public static final String PROPERTY_TRACE_TOOLBOX_PCML              = "trace.toolbox.pcml";
   public static final String PROPERTY_TRACE_TOOLBOX_PROXY             = "trace.toolbox.proxy";
   public static final String PROPERTY_TRACE_TOOLBOX_THREAD            = "trace.toolbox.thread";
   public static final String PROPERTY_TRACE_TOOLBOX_WARNING           = "trace.toolbox.warning";
   /**
    * trace.filename also starts with trace. but its tail is no category, so code that maps every
    * trace. key to a category would have to leave this one out.
    */
   public static final String PROPERTY_TRACE_FILENAME                  = "trace.filename";
   public static final String PROPERTY_REALM                           = "realm";
   /**
    * The six pool keys share the pool. prefix. Keys in java.util.Properties are case-sensitive, so
    * the text here must match the properties file exactly: pool.maxConnections would not find
    * pool.maxconnections.
    */
   public static final String PROPERTY_POOL_CLEANUPINTERVAL            = "pool.cleanupinterval";
   public static final String PROPERTY_POOL_MAXCONNECTIONS             = "pool.maxconnections";
   public static final String PROPERTY_POOL_MAXINACTIVITY              = "pool.maxinactivity";
   public static final String PROPERTY_POOL_MAXLIFETIME                = "pool.maxlifetime";
   public static final String PROPERTY_POOL_MAXUSECOUNT                = "pool.maxusecount";
   public static final String PROPERTY_POOL_MAXUSETIME                 = "pool.maxusetime";
   public static final String PROPERTY_POLICY_FILENAME                 = "policy.filename";
   public static final String PROPERTY_BASE_URI                        = "base.uri";
   public static final String PROPERTY_INFO_COPYRIGHT                  = "copyright";
   public static final String PROPERTY_INFO_PRODUCT                    = "product";
   public static final String PROPERTY_INFO_VRM                        = "vrm";
   public static final String PROPERTY_INFO_BUILD                      = "build";
   public static final String PROPERTY_INFO_FIX                        = "fix";
   /**
    * e5250.wait has a request-side counterpart, E5250_PARM_WAIT near the end of the class, whose
    * value waitTime is different text, so the two names cannot stand in for each other.
    */
   public static final String PROPERTY_E5250_WAIT                      = "e5250.wait";
   /**
    * The three sametime. keys pair by suffix with ST_PARM_SERVER, ST_PARM_PORT and ST_PARM_TIMEOUT
    * at the end of the class, whose values are the bare words server, port and timeout.
    */
   public static final String PROPERTY_SAMETIME_SERVER                 = "sametime.server";
   public static final String PROPERTY_SAMETIME_PORT                   = "sametime.port";
   public static final String PROPERTY_SAMETIME_TIMEOUT                = "sametime.timeout";

   /**
   * Keys for values in macro begin-end tokens.
   */  public static final String TAG_USER          = "%%USER%%";
   /**
    * Every macro tag is an upper-case word wrapped in %% on both sides; replacing the whole tag,
    * delimiters included, leaves no stray percent signs in the output.
    */
   public static final String TAG_SYSTEM        = "%%SYSTEM%%";
   /**
    * TAG_TITLE is the same text as the placeholder in HTML_DEFAULT_HEADER, so one replace of
    * TAG_TITLE with a title turns that header into a finished head section.
    */
   public static final String TAG_TITLE         = "%%TITLE%%";
   public static final String TAG_CONTENT       = "%%CONTENT%%";
   public static final String TAG_VERSION       = "%%VERSION%%";
   public static final String TAG_CONTEXT       = "%%CONTEXT%%";

   /**
   * Keys for values saved in session object.
   */  public static final String SESSION_CHARSET           = "charset";
   /**
    * cmdToRun differs from CMD_CMDTORUN_KEY, which is runKey, so an entry stored under this key is
    * not reached through that parameter name.
    */
   public static final String SESSION_CMDTORUN          = "cmdToRun";
   public static final String SESSION_ENCODING          = "encoding";
   /**
    * SESSION_FORM_CHARSET and PARM_FORM_CHARSET both hold form-charset, and SESSION_CHARSET and
    * PARM_CHARSET both hold charset; changing one of a pair alone makes the session key and the
    * parameter name diverge.
    */
   public static final String SESSION_FORM_CHARSET      = "form-charset";
   public static final String SESSION_FOOTER            = "footer";
   public static final String SESSION_HEADER            = "header";
   public static final String SESSION_LANGID            = "langid";
   public static final String SESSION_LICENSE           = "license";
   public static final String SESSION_LOCALE            = "locale";
   public static final String SESSION_LOG               = "log";
   /**
    * parms and policies are also the values of IFRAME_PARMS and IFRAME_POLICIES, so the same
    * strings appear both as session keys and as iFrame fragment IDs.
    */
   public static final String SESSION_PARMS             = "parms";
   public static final String SESSION_POLICIES          = "policies";
   public static final String SESSION_PWD_EXP_WARNING   = "pwd-exp-warning";
   public static final String SESSION_RTL               = "rtl";
   /**
    * sessid differs from COOKIE_SESSION_ID, iWASession, so the cookie name and this session key
    * are not interchangeable.
    */
   public static final String SESSION_SESSID            = "sessid";
   public static final String SESSION_TITLE             = "title";
   public static final String SESSION_USER_AGENT        = "user-agent";
   public static final String SESSION_AVG_ACCESS        = "about-access";

   /**
   * Keys for supporting session data across pages.
   */  public static final String COOKIE_SESSION_ID     = "iWASession";

   /**
   * Resource bundle location.
   */  public static final String MRI_BUNDLE            = "com.ibm.as400.webaccess.util.WebAccessMRI";

   /**
    * The UTF-8 mark is three bytes long and each UTF-16 mark two, and they pair by name with the
    * three CHARSET_ strings below; a check against a stream must compare only as many leading
    * bytes as the chosen array holds.
    */
   public static final byte[] BOM_UTF8                      = { (byte)0xef, (byte)0xbb, (byte)0xbf };
   public static final byte[] BOM_LITTLE_ENDIAN             = { (byte)0xff, (byte)0xfe };
   public static final byte[] BOM_BIG_ENDIAN                = { (byte)0xfe, (byte)0xff};
   /**
    * Charset names are lower case; lookups through java.nio.charset.Charset ignore case, so utf-8
    * and UTF-8 name the same charset, but a String.equals test against a header value does not.
    */
   public static final String CHARSET_UTF8                  = "utf-8";
   public static final String CHARSET_UNICODE_LITTLE_ENDIAN = "utf-16le";
   public static final String CHARSET_UNICODE_BIG_ENDIAN    = "utf-16be";

   /**
   * Common boolean values.
   */  public static final String YES   = "yes";
   /**
    * YES and NO are different text from TRUE and FALSE below, so a setting stored as yes does not
    * equal TRUE; a reader must test the form it expects.
    */
   public static final String NO    = "no";
   /**
    * TRUE and FALSE come from Boolean.TRUE.toString() and Boolean.FALSE.toString(), giving true
    * and false, but a method call is not a constant expression, so they are set at class
    * initialisation, are not inlined into other classes and cannot be case labels in a string
    * switch, unlike YES and NO.
    */
   public static final String TRUE  = java.lang.Boolean.TRUE.toString();
   public static final String FALSE = java.lang.Boolean.FALSE.toString();

   /**
   * Predefined IBM i command values.
   */  public static final String ALL                = "*ALL";
   /**
    * These values keep their leading asterisk, so comparisons must use the full string, asterisk
    * included; LIBL and USRLIBL, for instance, differ only by their first letters after it.
    */
   public static final String ALLUSR             = "*ALLUSR";
   public static final String CURLIB             = "*CURLIB";
   public static final String LIBL               = "*LIBL";
   public static final String USRLIBL            = "*USRLIBL";
   /**
    * NONE is *NONE, distinct from ACTION_NONE and CUSTOMIZE_SETTING_NONE, which are the lower-case
    * none, so the starred and plain forms never compare equal.
    */
   public static final String NONE               = "*NONE";
   public static final String ACTIVE             = "*ACTIVE";
   public static final String JOBQ               = "*JOBQ";
   public static final String ACTIVEJOBQ         = "*ACTIVEJOBQ";
   public static final String OUTQ               = "*OUTQ";

   /**
   * Other values.
   */  public static final int    NO_MAXIMUM         = -1;

   /**
   * Predefined values used when building HTML.
   */  public static final String NON_BRK_SP         = "&nbsp;";
   /**
    * The non-breaking space strings repeat the entity 1, 2, 4 and 8 times; NON_BRK_SP8 is exactly
    * NON_BRK_SP4 twice, so either form gives the same eight-space indent.
    */
   public static final String NON_BRK_SP2        = "&nbsp;&nbsp;";
   public static final String NON_BRK_SP4        = "&nbsp;&nbsp;&nbsp;&nbsp;";
   public static final String NON_BRK_SP8        = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
   /**
    * BR and HR use the self-closing form that both HTML and XHTML parsers accept, while PARA_BEGIN
    * and PARA_END below are separate opening and closing tags that must be emitted as a pair.
    */
   public static final String BR                 = "<br />";
   public static final String HR                 = "<hr />";
   public static final String PARA_BEGIN         = "<p>";
   public static final String PARA_END           = "</p>";

   /**
   * Predefined product constants.
   */  public static final int    OS400_V5R1         = 0x50100;
   /**
    * The three release values rise by 0x100 each, from 0x50100 to 0x50300, so a plain int
    * comparison such as version >= OS400_V5R2 orders them correctly.
    */
   public static final int    OS400_V5R2         = 0x50200;
   public static final int    OS400_V5R3         = 0x50300;

   /**
   * Predefined parameter keys.
   */  public static final String PARM_ACTION        = "action";
   /**
    * Several parameter keys share text with constants in other groups, and code sees only the
    * string, so which constant a received value stands for is decided by where it is read, not by
    * its text.
    */
   public static final String PARM_APPLY         = "apply";
   public static final String PARM_BROWSE        = "browse";
   public static final String PARM_CANCEL        = "cancel";
   public static final String PARM_CANCEL_URL    = "cancelURL";
   public static final String PARM_CATEGORY      = "category";
   public static final String PARM_CHANGE        = "change";
   public static final String PARM_CHARSET       = "charset";
   /**
    * PARM_CL, CMD_CMD and COMMAND_TO_RUN_ELEMENT all hold cmd, so a request parameter and the
    * saved-command element name are the same word.
    */
   public static final String PARM_CL            = "cmd";
   public static final String PARM_CONFIRM       = "confirm";
   public static final String PARM_DEFAULT       = "default";
   public static final String PARM_DESTSETTINGS  = "destSettings";
   public static final String PARM_DESTTYPE      = "destType";
   public static final String PARM_FILENAME      = "fileName";
   public static final String PARM_FORM_CHARSET  = "form-charset";
   public static final String PARM_ID            = "id";
   public static final String PARM_JOBINFO       = "jobInfo";
   public static final String PARM_JOBTYPE       = "jobType";
   public static final String PARM_KEY           = "key";
   public static final String PARM_LAST          = "last";
   public static final String PARM_LIBRARY       = "lib";
   public static final String PARM_LOCALE        = "locale";
   public static final String PARM_NAME          = "name";
   public static final String PARM_NEWNAME       = "newname";
   public static final String PARM_NAVITEM       = "navItem";
   public static final String PARM_NAVTAB        = "navTab";
   public static final String PARM_NO_MENU       = "nomenu";
   /**
    * nomenu, noprompt and notemplate are lower-case run-together words, unlike the camel-case keys
    * around them, and equals needs the exact case.
    */
   public static final String PARM_NO_PROMPT     = "noprompt";
   public static final String PARM_NO_TEMPLATE   = "notemplate";
   public static final String PARM_OUTQ          = "outq";
   public static final String PARM_OVERWRITE     = "overwrite";
   public static final String PARM_PAGE          = "page";
   public static final String PARM_PATH          = "path";
   public static final String PARM_PRINTER       = "printer";
   public static final String PARM_PDFPRINTER    = "pdfprinter";
   public static final String PARM_PROMPT        = "prompt";
   /**
    * The three referer- keys share one prefix, but PARM_REFERER below is retURL, so a startsWith
    * test on referer- does not include it.
    */
   public static final String PARM_REFERER_URI   = "referer-uri";
   public static final String PARM_REFERER_PATH  = "referer-path";
   public static final String PARM_REFERER_PARMS = "referer-parms";
   public static final String PARM_REFRESH       = "refresh";
   public static final String PARM_REMOVE        = "remove";
   public static final String PARM_REMOVEALL     = "rmvAll";
   public static final String PARM_REMOVEANSWERED= "rmvAnswered";
   public static final String PARM_REPLACE       = "replace";
   public static final String PARM_REPLY         = "reply";
   public static final String PARM_RESET         = "reset";
   public static final String PARM_RETURN_URL    = "retURL";
   /**
    * PARM_REFERER is an alias of PARM_RETURN_URL: both resolve to retURL, so code using either
    * name reads the same parameter, and changing PARM_RETURN_URL changes both.
    */
   public static final String PARM_REFERER       = PARM_RETURN_URL;
   public static final String PARM_ROTATE        = "rotate";
   public static final String PARM_FILTER        = "filter";
   public static final String PARM_MAX_ITEMS     = "maxitems";
   public static final String PARM_SAVE          = "save";
   public static final String PARM_PDFSETTINGS   = "pdfsettings";
   public static final String PARM_PDFCFGOBJ     = "pdfcfgobj";
   public static final String PARM_SCALE         = "scale";
   public static final String PARM_SEND          = "send";
   public static final String PARM_SORT          = "sort";
   public static final String PARM_SUBMIT        = "submit";
   public static final String PARM_SUCCESS_URL   = "successURL";
   public static final String PARM_TYPE          = "type";
   public static final String PARM_USER          = "user";
   public static final String PARM_WARN          = "warn";
   public static final String PARM_VERIFY        = "verify";
   public static final String PARM_VIEWTYPE      = "viewType";
   /**
    * msg is shared with COMMAND_MESSAGE, while MSG_PARM_MSGQ and PARM_MESSAGE_PREFIX use other
    * text.
    */
   public static final String PARM_MESSAGE       = "msg";
   public static final String PARM_WRKSTN        = "wrkstn";

   /**
   * Predefined parameter action values.
   */
  public static final String ACTION_CLEAR        = "clear";
  /**
   * Action values are lower-case verbs except confirmDelete and editAuth; equals is
   * case-sensitive, so confirmdelete would not match ACTION_CONFIRM_DELETE.
   */
  public static final String ACTION_COPY         = "copy";
  public static final String ACTION_CREATE       = "create";
   public static final String ACTION_DELETE       = "delete";
   public static final String ACTION_CONFIRM_DELETE = "confirmDelete";
   public static final String ACTION_EDIT_AUTHORITY = "editAuth";
  public static final String ACTION_HOLD         = "hold";
   public static final String ACTION_NEXT         = "next";
   /**
    * ACTION_NONE is the word none, a non-empty string, so a test for an absent action has to check
    * for null separately from a test for this value.
    */
   public static final String ACTION_NONE         = "none";
   public static final String ACTION_PRINT        = "print";
   public static final String ACTION_RELEASE      = "release";
  public static final String ACTION_REMOVE       = "remove";
  public static final String ACTION_RENAME       = "rename";
   public static final String ACTION_STATUS       = "status";

  /**
   * Predefined parameter category values.
   */  public static final String CATEGORY_DIAGNOSTIC     = "diagnostic";
   /**
    * The five CATEGORY_ values are the tails of the first five PROPERTY_TRACE_ keys, so a new
    * category has a matching trace. key only if one is added there as well.
    */
   public static final String CATEGORY_ERROR          = "error";
   public static final String CATEGORY_INFORMATION    = "information";
   public static final String CATEGORY_TOOLBOX        = "toolbox";
   public static final String CATEGORY_WARNING        = "warning";

   /**
   * Predefined parameter command values.
   */
   public static final String COMMAND_APPLY = "apply";
   /**
    * COMMAND_ values repeat text from other groups: apply equals PARM_APPLY, remove equals
    * PARM_REMOVE and ACTION_REMOVE, reply equals PARM_REPLY and delete equals ACTION_DELETE.
    */
   public static final String COMMAND_DELETE = "delete";
   public static final String COMMAND_DISPLAY = "display";
   public static final String COMMAND_MESSAGE = "msg";
   public static final String COMMAND_REMOVE = "remove";
   public static final String COMMAND_REPLY = "reply";

   /**
   * Predefined parameter user values.
   */
   public static final String USER_ALL = ALL;
   /**
    * USER_ALL, just above, takes its value from ALL, so it is *ALL and follows any change to ALL,
    * while USER_CURRENT is its own literal; both keep the leading asterisk.
    */
   public static final String USER_CURRENT = "*CURRENT";

 /**
   * Predefined parameter type values.
   */
   public static final String TYPE_IMAGE = "image";

   /**
   * Predefined parameter destination type values.
   */
   public static final String DEST_BROWSER = "brws";
   /**
    * Destination codes are short fixed tokens, brws, mail, fold and queue; DEST_OUTPUTQ is queue,
    * the same as PRINT_PARM_QUEUE, not the outq held by PARM_OUTQ and OUTPUTQ.
    */
   public static final String DEST_MAIL    = "mail";
   public static final String DEST_PERSONAL_FOLDER = "fold";
   public static final String DEST_OUTPUTQ  = "queue";

   /**
   * Predefined browse values.
   */
   public static final String PERS_FOLDER_OWNER  = "fldrOwnr";
   /**
    * Folder and owner browse names use two prefixes, fldr and ownr, and each commit value has a
    * matching cancel value, PERS_FOLDER_COMMIT with PERS_FOLDER_CANCEL and BRWS_OWNER_COMMIT with
    * BRWS_OWNER_CANCEL.
    */
   public static final String PERS_FOLDER_DESC   = "fldrDesc";
   public static final String PERS_FOLDER_BROWSE = "fldrBrowse";
   public static final String PERS_FOLDER_CANCEL = "fldrCancel";
   public static final String PERS_FOLDER_COMMIT = "fldrCommit";
   public static final String BRWS_OWNER_COMMIT  = "ownrCommit";
   public static final String BRWS_OWNER_CANCEL  = "ownrCancel";
   /**
    * OUTPUTQ is outq, the same text as PARM_OUTQ; the queue name and library that follow use their
    * own keys, outqName and outqLibrary.
    */
   public static final String OUTPUTQ            = "outq";
   public static final String OUTPUT_QUEUE_NAME  = "outqName";
   public static final String OUTPUT_QUEUE_LIBRARY = "outqLibrary";
   /**
    * outqBrowse, outqCancel and outqCommit form one set and outqBrwsCommit with outqBrwsCancel a
    * second; the two sets differ only by the Brws inside the value.
    */
   public static final String OUTQ_BROWSE        = "outqBrowse";
   public static final String OUTQ_CANCEL        = "outqCancel";
   public static final String OUTQ_COMMIT        = "outqCommit";
   public static final String BRWS_OUTQ_COMMIT   = "outqBrwsCommit";
   public static final String BRWS_OUTQ_CANCEL   = "outqBrwsCancel";
   public static final String OUTQ_RUN           = "outqRun";
   /**
    * PDFPRTNAME and PDFPRTDESC are the plain words name and description, the same as PARM_NAME and
    * CUSTOMIZE_PARM_DESCRIPTION, so a form holding both would send each name twice.
    */
   public static final String PDFPRTNAME         = "name";
   public static final String PDFPRTDESC         = "description";

   /**
   * Predefined forms type values.
   */
   public static final String PSFCFGOBJ          = "psfCfgObj";
   /**
    * PSFCFGOBJ, DEF_PSF_OBJ and SPF_PSF_OBJ differ only in their leading letters before PSFCfgObj
    * or psfCfgObj, so any comparison must use the whole value and its exact case.
    */
   public static final String DEF_PSF_OBJ        = "defPSFCfgObj";
   public static final String SPF_PSF_OBJ        = "spfPSFCfgObj";
   public static final String PDFPRT_SAVE        = "pdfPRTSave";
   public static final String PDFPRT_CANCEL      = "pdfPRTCancel";
   public static final String PDFPRT_ADVANCED    = "pdfPRTAdvanced";
   public static final String PDFPRT_OVERRIDE    = "pdfOverride";
   /**
    * The advanced-dialog values use the advPDFPrt_ prefix with an underscore before the button
    * word, while the page-level PDFPRT_ values join words in camel case without one.
    */
   public static final String ADVPDFPRT_OK       = "advPDFPrt_OK";
   public static final String ADVPDFPRT_CANCEL   = "advPDFPrt_Cancel";
   public static final String ADVPDFPRT_SETTINGS = "advPDFPrt_Settings";
   public static final String ADVPDFPRT_BROWSE   = "advPDFPrt_Browse";
   public static final String PDF_CFG_ACK_MUL_GRPS = "pdfCfgAckMul";
   public static final String PDF_CFG_PROCESS_OPTION = "pdfProcessOpt";
   public static final String PDF_CFG_FONTS_INLINE = "pdfFontsInline";
   public static final String PDF_CFG_DATA_QUEUE = "pdfDataQueue";
   public static final String PDF_CFG_DATA_QUEUE_LIB = "pdfDataQueueLib";
   /**
    * pdfCfgOvr_OK and pdfCfgOvr_CANCEL are both upper case after the underscore, while
    * advPDFPrt_OK and advPDFPrt_Cancel mix cases; equals is case-sensitive, so each must be copied
    * exactly.
    */
   public static final String PDF_CFG_OVR_OK     = "pdfCfgOvr_OK";
   public static final String PDF_CFG_OVR_CANCEL = "pdfCfgOvr_CANCEL";
   public static final String PSF_NAME           = "psfName";

   /**
   * Predefined forms browse values.
   */
   public static final String PSF_BRWSE_NAME     = "brwsPsfName";
   /**
    * psfSelectOK and psfSelectCancel are the commit and cancel pair next to the name key
    * brwsPsfName.
    */
   public static final String PSF_SELECT_OK      = "psfSelectOK";
   public static final String PSF_SELECT_CANCEL  = "psfSelectCancel";
   public static final String PDF_CONFIG_PDFPRT  = "configPDFPrt";

   /**
   * Predefined PDF printer action values.
   */
   public static final String PDFPRT_ACT_RESUME     = "pdfPrtActResume";
   /**
    * The printer action values all carry the pdfPrtAct prefix, while PDF_ACTION_RESET, CREATE and
    * CHANGE are the bare words reset, create and change, equal to PARM_RESET, ACTION_CREATE and
    * PARM_CHANGE.
    */
   public static final String PDFPRT_ACT_WORKWITH   = "pdfPrtActWorkWith";
   public static final String PDFPRT_ACT_EDIT       = "pdfPrtActEdit";
   public static final String PDFPRT_ACT_DELETE     = "pdfPrtActDelete";
   public static final String PDFPRT_ACT_PAUSE      = "pdfPrtActPause";
   public static final String PDFPRT_ACT_CRTSHORTCUT="pdfPrtActCrtShortCut";
   public static final String PDFPRT_ACT_RESET      = "pdfPrtActReset";
   public static final String PDF_ACTION_RESET      = "reset";
   public static final String PDF_ACTION_CREATE     = "create";
   public static final String PDF_ACTION_CHANGE     = "change";

   /**
   * Predefined folder help locations.
   */
   public static final String FLR_DETAILS_COPYITEM      = "/html/flrhlp_copyitem.html";
   /**
    * Help paths start with /html and so resolve against the product directory:
    * getProdDataPath(FLR_ITEM_LIMIT) gives /QIBM/ProdData/Access/Web2/html/flrhlp_item_limit.html.
    */
   public static final String FLR_DETAILS_COPY_TO_FILE  = "/html/mf_cpyfile.html";
   public static final String FLR_ITEM_LIMIT            = "/html/flrhlp_item_limit.html";
   public static final String FLR_SIZE_LIMIT            = "/html/flrhlp_size_limit.html";
   public static final String FLR_SIZE_ITEM_LIMIT       = "/html/flrhlp_size_item_limit.html";

   /**
   * Predefined target values.
   */
   public static final String TARGET_NEW_WINDOW =  "_blank";

   /**
   * Predefined Command Call parameters.
   */
   public static final String CMD_ADVANCED            = "advanced";
   /**
    * Command-call names include cancel, prompt, remove, save and name, the same text as the
    * matching PARM_ keys, so a page using both groups reads one parameter under either constant.
    */
   public static final String CMD_CANCEL              = "cancel";
   public static final String CMD_CANCELEXEC          = "cancelexec";
   public static final String CMD_CANCELURL           = "cmdCancel";
   public static final String CMD_CMD                 = "cmd";
   public static final String CMD_CMDTORUN_KEY        = "runKey";
   public static final String CMD_EXEC                = "exec";
   public static final String CMD_EXECBATCH           = "execBatch";
   public static final String CMD_HELPANCHOR          = "helpAnchor";
   public static final String CMD_HELPCMD             = "helpCmd";
   public static final String CMD_HELPID              = "helpID";
   public static final String CMD_ID                  = "cmdID";
   public static final String CMD_INFOID              = "cmdInfo";
   /**
    * CMD_FORMITEM_PREFIX ends with CMD_ITEM_PREFIX, so startsWith(ITEM) does not match FORMITEM
    * names but a contains or endsWith test would. CMD_MORE_PREFIX includes its underscore, so
    * MORE_ plus a name needs no separator.
    */
   public static final String CMD_ITEM_PREFIX         = "ITEM";
   public static final String CMD_FORMITEM_PREFIX     = "FORMITEM";
   public static final String CMD_LIB                 = "lib";
   public static final String CMD_MORE_PREFIX         = "MORE_";
   public static final String CMD_MOREVALUES          = "moreValues";
   public static final String CMD_NAME                = "name";
   public static final String CMD_NOSJB               = "noSJB";
   public static final String CMD_NO_DEST             = "noDest";
   public static final String CMD_OKURL               = "cmdOK";
   public static final String CMD_PARMSECTION         = "PARM_SECTION";
   public static final String CMD_PROMPT              = "prompt";
   public static final String CMD_REMOVE              = "remove";
   public static final String CMD_RETRIEVE            = "retrieve";
   public static final String CMD_SAVE                = "save";
   public static final String CMD_SAVENOW             = "saveNow";
   public static final String CMD_SAVECMD             = "saveCmd";
   public static final String CMD_SAVENEW             = "saveNew";
   public static final String CMD_SEARCH              = "search";
   public static final String CMD_TRACE               = "trace";
   public static final String CMD_TXT                 = "txt";

   /**
    * CMD_SAVEDCMDS joins CMD_SUBDIR and CMD_SAVEDCMDS_SUBDIR with a slash before, between and
    * after: / + cmd + / + saved + / gives /cmd/saved/. The trailing slash lets a file name follow
    * directly, as in getUserDataPath(CMD_SAVEDCMDS) + name, while the two parts carry no slashes
    * at all.
    */
   public static final String CMD_SAVEDCMDS           = "/cmd/saved/";
   public static final String CMD_SUBDIR              = "cmd";
   public static final String CMD_SAVEDCMDS_SUBDIR    = "saved";
   /**
    * Element and attribute names for stored commands: a command element with a name attribute, and
    * the element names cmd and lastAccess; cmd is the same text as PARM_CL and CMD_CMD.
    */
   public static final String COMMAND_ELEMENT         = "command";
   public static final String COMMAND_NAME_ATTRIBUTE  = "name";
   public static final String COMMAND_TO_RUN_ELEMENT  = "cmd";
   public static final String COMMAND_LASTACCESS_ELEMENT = "lastAccess";
   /**
    * PDF_SUBDIR has a leading slash and no trailing one, following the SUBDIR_ pattern rather than
    * the /cmd/saved/ pattern just above.
    */
   public static final String PDF_SUBDIR              = "/pdf";

   /**
   * Predefined command help locations.
   */
   public static final String CMD_DETAILS_SEARCH_COMMAND = "/html/cmdhlp_search_cmd.html";
   public static final String CMD_DETAILS_SEARCH_LIBRARY = "/html/cmdhlp_search_lib.html";
   public static final String CMD_DETAILS_SEARCH_TYPE    = "/html/cmdhlp_search_type.html";
   public static final String CMD_MYCMD_ACTION_DETAILS   = "/html/cmd_mycmds_action.html";
   public static final String CMD_RUNCMD_DETAILS         = "/html/cmd_run_cmd_details.html";
   public static final String CMD_OUTPUT_DETAILS         = "/html/cmd_run_output_details.html";
   /**
   * Predefined database parameters.
   */
   public static final String DB_ACTION                  = "action";
   /**
    * DB_ACTION is action, the same text as PARM_ACTION, and DB_CONFIRM and DB_REPLACE equal
    * PARM_CONFIRM and PARM_REPLACE, so database pages and general pages read these parameters
    * under one name.
    */
   public static final String DB_STREAM                  = "stream";
   public static final String DB_REQUEST_ID              = "reqID";
   public static final String DB_ACCESS                  = "access";
   public static final String DB_REQUEST                 = "request";
   public static final String DB_RENAME_REQUEST          = "newReq";
   public static final String DB_COPY_REQUEST            = "cpyReq";
   public static final String DB_SHORTCUT                = "shortcut";
   public static final String DB_CONFIRM                 = "confirm";
   public static final String DB_INIT_SQL                = "initSQL";
   public static final String DB_CURRENT_COND            = "curCond";
   public static final String DB_REPLACE                 = "replace";
   public static final String DB_UPLOAD_SESSION_ID       = "upID";
   public static final String DB_WIZSAVE_ID              = "wizSaveID";
   public static final String DB_COLLIST_ID              = "colListID";
   public static final String DB_CURRENT_PAGE            = "curPage";
   public static final String DB_MAX_TABLES              = "maxTables";
   public static final String DB_CAPTION                 = "caption";
   public static final String PDF_FONT_LIST_ID           = "fontListID";

   /**
   * Predefined database session values.
   */
   public static final String DB_PARM_MARK_COMMIT        = "parmOK";
   /**
    * parmOK and parmCancel form a commit and cancel pair like the other OK and Cancel pairs in
    * this class.
    */
   public static final String DB_PARM_MARK_CANCEL        = "parmCancel";
   public static final String DB_REQUEST_REDIRECT        = "reqRedir";
   /**
    * DB_PUBLIC is *PUBLIC, which POLICY_PUBLIC_PROFILE reuses, while DB_PUBLIC_SUBDIR is the
    * separate literal _public; neither is derived from the other, so renaming one leaves the other
    * unchanged.
    */
   public static final String DB_PUBLIC                  = "*PUBLIC";
   public static final String DB_PUBLIC_SUBDIR           = "_public";
   /**
    * DB_REQUESTS joins DB_DB_SUBDIR and DB_REQUESTS_SUBDIR the way CMD_SAVEDCMDS joins its parts:
    * / + db + / + requests + / gives /db/requests/, with a trailing slash ready for a file name.
    */
   public static final String DB_REQUESTS                = "/db/requests/";
   public static final String DB_DB_SUBDIR               = "db";
   public static final String DB_REQUESTS_SUBDIR         = "requests";

   /**
   * Predefined database actions.
   */
   public static final String DB_ACTION_EDIT         = "edit";
   /**
    * copy, delete, cancel and save appear again among the ACTION_, CMD_ and CUSTOMIZE_ values, so
    * a handler comparing only the value cannot tell which group set it.
    */
   public static final String DB_ACTION_COPY         = "copy";
   public static final String DB_ACTION_DELETE       = "delete";
   public static final String DB_ACTION_RENAME       = "rename";
   public static final String DB_ACTION_CREATE_SHORTCUT  = "crtShortcut";
   public static final String DB_ACTION_IMPORT       = "import";
   public static final String DB_ACTION_EXEC         = "exec";
   public static final String DB_ACTION_VIEW         = "view";
   public static final String DB_ACTION_UPLOAD       = "upload";
   public static final String DB_ACTION_CRTTBL       = "crttbl";
   public static final String DB_ACTION_CANCEL       = "cancel";
   public static final String DB_ACTION_SAVE         = "save";
   public static final String DB_ACTION_COMMIT_SAVE  = "commitSave";
   public static final String DB_ACTION_CANCEL_SAVE  = "cancelSave";
   public static final String DB_ACTION_FINISH       = "finish";
   public static final String DB_ACTION_WIZDONE      = "wizDone";
   public static final String DB_ACTION_COND_EDIT    = "condEdit";
   public static final String DB_ACTION_COND_DELETE  = "condDel";
   public static final String DB_ACTION_SHOW_PREF    = "showPref";
   /**
    * selRec and dspRec are camel case, while DB_SESSION_SELREC is the all lower-case selrec;
    * equals is case-sensitive, so selRec never matches selrec.
    */
   public static final String DB_ACTION_SELECT_RECORDS  = "selRec";
   public static final String DB_ACTION_UPDATE = "update";
   public static final String DB_ACTION_INSERT = "insert";
   public static final String DB_ACTION_DISPLAY_RECORDS = "dspRec";

   /**
   * Predefined database session values.
   */
   public static final String DB_SESSION_UPLOAD      = "upl";
   /**
    * Database session keys are short lower-case tokens, and upl is a prefix of upldat, so a
    * startsWith(DB_SESSION_UPLOAD) test also matches the upload-data key.
    */
   public static final String DB_SESSION_UPLOAD_DATA = "upldat";
   public static final String DB_SESSION_RUNSQL      = "runsql";
   public static final String DB_SESSION_RUNSAVE     = "runsav";
   public static final String DB_SESSION_SQL         = "sql";
   public static final String DB_SESSION_IMPORT      = "imp";
   public static final String DB_SESSION_WIZARD      = "sqlwiz";
   public static final String DB_SESSION_WIZCOLS     = "wizcols";
   public static final String DB_SESSION_TABLES      = "dbtbls";
   public static final String DB_SESSION_SQLVIEW     = "sqlview";
   public static final String DB_SESSION_HTMVIEW     = "htmvw";
   public static final String DB_SESSION_UPDATE      = "dbupdt";
   public static final String DB_SESSION_DELREC      = "delrec";
   public static final String DB_SESSION_INSERT      = "dbins";
   public static final String DB_SESSION_SELREC      = "selrec";
   public static final String DB_SESSION_MYREQ       = "dbreq";
   public static final String DB_SESSION_SHTLST      = "dbshtct";
   /**
    * DB_SESSION_HEAD_PREFIX ends in a dot, so head. plus a column name such as NAME gives
    * head.NAME with no separator added.
    */
   public static final String DB_SESSION_HEAD_PREFIX = "head.";
   public static final String DB_SESSION_PDFFONTS    = "pdffonts";
   /**
   * Predefined Database help classification values.
   */
   public static final String DB_DETAILS_RUNSQL_STMT  = "/html/dbhlp_runsql_1.html";
   /**
    * The RUNSQL and HTMLSET help pages each run 1 to 4 on one stem, CPYTBL runs 1 to 3 and PDFSET
    * runs 1 to 7.
    */
   public static final String DB_DETAILS_RUNSQL_OUTPUT= "/html/dbhlp_runsql_2.html";
   public static final String DB_DETAILS_RUNSQL_FORMAT= "/html/dbhlp_runsql_3.html";
   public static final String DB_DETAILS_RUNSQL_CONN  = "/html/dbhlp_runsql_4.html";
   public static final String DB_DETAILS_ACCESS_STMT  = "/html/dbhlp_myreq_1.html";
   public static final String DB_DETAILS_HTMLSET_CAPTION = "/html/dbhlp_htmset_1.html";
   public static final String DB_DETAILS_HTMLSET_TABLE = "/html/dbhlp_htmset_2.html";
   public static final String DB_DETAILS_HTMLSET_TEMPLATE = "/html/dbhlp_htmset_3.html";
   public static final String DB_DETAILS_HTMLSET_GENERAL = "/html/dbhlp_htmset_4.html";
   public static final String DB_DETAILS_CPYTBL_FILETO = "/html/dbhlp_cpytbl_1.html";
   public static final String DB_DETAILS_CPYTBL_TBLRCV = "/html/dbhlp_cpytbl_2.html";
   public static final String DB_DETAILS_CPYTBL_CONN  = "/html/dbhlp_cpytbl_3.html";
   public static final String DB_DETAILS_COLDEF_COLFMT = "/html/dbhlp_coldef_1.html";
   public static final String DB_DETAILS_PDFSET_DOCUMENT = "/html/dbhlp_pdfset_1.html";
   public static final String DB_DETAILS_PDFSET_LABEL    = "/html/dbhlp_pdfset_2.html";
   public static final String DB_DETAILS_PDFSET_HEADER   = "/html/dbhlp_pdfset_3.html";
   public static final String DB_DETAILS_PDFSET_TABLE    = "/html/dbhlp_pdfset_4.html";
   public static final String DB_DETAILS_PDFSET_HEADINGS = "/html/dbhlp_pdfset_5.html";
   public static final String DB_DETAILS_PDFSET_DATA     = "/html/dbhlp_pdfset_6.html";
   public static final String DB_DETAILS_PDFSET_FOOTER   = "/html/dbhlp_pdfset_7.html";
   public static final String DB_DETAILS_PDFFONT         = "/html/dbhlp_pdffont.html";
   public static final String DB_DETAILS_PERSFOLD        = "/html/dbhlp_persfold.html";
   public static final String DB_DETAILS_XMLSET_GENERAL  = "/html/dbhlp_xmlset_1.html";
   public static final String DB_DETAILS_CPYXML_GENERAL  = "/html/dbhlp_cpyxml_1.html";
   public static final String EM_DETAILS_ACCESS_STMT  = "/html/slhlp_access.html";
   public static final String EM_DETAILS_USERS_STMT  = "/html/emhlp_users.html";
   public static final String DB_DETAILS_REQUEST_ACTIONS = "/html/dbhlp_request_actions.html";
   public static final String DB_DETAILS_TABLE_ACTIONS = "/html/dbhlp_table_action_details.html";
   public static final String DB_UPDATE_INSERT_FORMS  = "/html/dbhlp_updateinsert_forms.html";
   public static final String DB_UPDATE_SELECT_RECORDS = "/html/dbhlp_update_select_records.html";
   public static final String DB_COPYTEXT_COL         = "/html/dbhlp_cpytxt_col.html";
   public static final String DB_COPY_NEWTABLE        = "/html/dbhlp_cpy_newtable.html";
   public static final String DB_COPY_CHARSET         = "/html/dbhlp_cpyfile_charset.html";
   public static final String DB_IMPORT_REQ           = "/html/dbhlp_import_request.html";
   public static final String DB_SHORTCUT_DETAILS     = "/html/dbhlp_reqshortcut.html";
   /**
    * The three extract pages drop the dbhlp_ stem used by most of this list but, like the rest,
    * start with /html.
    */
   public static final String DB_EXTRACT_SERVER_DATA_DEST = "/html/extract_server_data_dest.html";
   public static final String DB_EXTRACT_SERVER_DATA = "/html/extract_server_data_obj.html";
   public static final String DB_EXTRACT_SERVER_DATA_TBL = "/html/extract_server_data_table.html";
   /**
   * Predefined Database definitions for supporting JDBC driver types.
   */
   public static final String DB_TOOLBOX_DRIVER_NAME  = "IBM Toolbox for Java";
   /**
    * DB_TOOLBOX_DRIVER and DB_NATIVE_DRIVER are class names in the dotted form that Class.forName
    * takes, while DB_TOOLBOX_DRIVER_NAME is display text, not a class name.
    */
   public static final String DB_TOOLBOX_DRIVER       = "com.ibm.as400.access.AS400JDBCDriver";
   public static final String DB_TOOLBOX_URL          = "jdbc:as400://";
   public static final String DB_TOOLBOX_PARMS        = ";prompt=false;";
   public static final String DB_NATIVE_DRIVER        = "com.ibm.db2.jdbc.app.DB2Driver";
   public static final String DB_OUTPUT_FILE          = "sqlOutput";
   /**
    * DB_NO_MAX_ROWS, like NO_MAXIMUM, is -1, so it cannot equal any row count of zero or more; a
    * limit check must test for it first, since every real count is greater than -1 and would
    * otherwise count as over the limit.
    */
   public static final int    DB_NO_MAX_ROWS          = -1;

   // The following are defined by DB/2
   public static final String DB_TYPE_DATALINK        = "DATALINK";

   /**
   * Predefined job and messages parameters.
   */
   public static final String JOB_PARM_JOBTYPE_USER        = "user";
   /**
    * user is also PARM_USER's text, and server is also ST_PARM_SERVER's and IFRAME_SERVER's.
    */
   public static final String JOB_PARM_JOBTYPE_SERVER      = "server";
   public static final String JOB_PARM_ACTION_IMMD         = "immediate";
   /**
    * The sort direction values are the full words ascending and descending, distinct from
    * FILE_SORT_ORDER's key sortAsc.
    */
   public static final String JOB_PARM_SORT_ASCENDING      = "ascending";
   public static final String JOB_PARM_SORT_DESCENDING     = "descending";
   public static final String JOB_PROPS_WINDOW             = "properties";

   /**
    * *INQ and *INFO keep the leading asterisk like the other starred values.
    */
   public static final String MSG_INQ                      = "*INQ";
   public static final String MSG_INFO                     = "*INFO";
   public static final String MSG_PARM_MSGQ                = "msgq";
   public static final String PARM_MESSAGE_PREFIX          = "msgprefix";
   /**
    * The send-break help pages run 1 to 3 on one stem and the send-message pages 1 to 3 on
    * another.
    */
   public static final String MSG_DETAILS_SNDBRK_SAMETIME  = "/html/msghlp_sndbrk_1.html";

   public static final String MSG_DETAILS_SNDBRK_WORKSTATION = "/html/msghlp_sndbrk_2.html";
   public static final String MSG_DETAILS_SNDBRK_MSG       = "/html/msghlp_sndbrk_3.html";
   public static final String MSG_SNDMSG_USRMSGQ           = "/html/msghlp_sndmsg_1.html";
   public static final String MSG_SNDMSG_MSGTYPE           = "/html/msghlp_sndmsg_2.html";
   public static final String MSG_SNDMSG_MSGDETAILS        = "/html/msghlp_sndmsg_3.html";

   /**
   * Predefined file system parameters.
   */
   public static final String FS_PARM_APPLY        = "applySelect";
   /**
    * applySelect and cancelSelect are the apply and cancel pair; FS_PARM_PATH is curpath, not
    * path, so it does not collide with PARM_PATH.
    */
   public static final String FS_PARM_CANCEL       = "cancelSelect";
   /**
    * file is also the value of FS_TYPE_FILE and MAIL_PARM_FILES, so a form using more than one of
    * these sends the same name twice.
    */
   public static final String FS_PARM_FILE         = "file";
   public static final String FS_PARM_LOC          = "loc";
   public static final String FS_PARM_METHOD       = "method";
   public static final String FS_PARM_PATH         = "curpath";
   public static final String FS_PARM_REFER        = "refer";
   public static final String FS_PARM_NONAV        = "nonav";
   public static final String FS_PARM_SELECT       = "select";

   public static final String FS_LOC_IFS           = "ifs";

   /**
    * The two type words are dir and file, and the selection words below are single and multiple.
    */
   public static final String FS_TYPE_DIR          = "dir";
   public static final String FS_TYPE_FILE         = "file";

   public static final String FS_SELECT_SINGLE     = "single";
   public static final String FS_SELECT_MULT       = "multiple";

  /**
   * FILE_DFT_ROOT_QIBM has no slash, while FILE_DFT_ROOT_SLASH is only /, the same text as SLASH;
   * joined they give /QIBM, the first directory of every PATH_ constant above.
   */
  public static final String FILE_DFT_ROOT_QIBM     = "QIBM";
   public static final String FILE_DFT_ROOT_SLASH    = "/";

   /**
   * Predefined file system form definitions.
   */
   public static final String FILE_FORM_PREFIX                 = "fileMail_";
   /**
    * FILE_FORM_PREFIX ends in an underscore, so it joins a control name without a separator:
    * fileMail_ + sendMail gives fileMail_sendMail.
    */
   public static final String FILE_MAIL_SEND                   = "sendMail";
   public static final String FILE_MAIL_CANCEL                 = "cancelMail";
   public static final String FILE_FORM_NAME_CLIENT_FILE_NAME  = "ClientFileName";
   public static final String FILE_FORM_NAME_ENCTYPE           = "enctype";
   public static final String FILE_FORM_NAME_FRAG_ANCH         = "FileUpload";
   /**
    * FILE_FORM_NAME_FRAG_ID is FILE_FORM_NAME_FRAG_ANCH with a leading #, the form a URL fragment
    * takes; the two are separate literals, so both must change together.
    */
   public static final String FILE_FORM_NAME_FRAG_ID           = "#FileUpload";
   public static final String FILE_FORM_NAME_REPLACE_CHECKBOX  = "replaceFileCheckbox";
   public static final String FILE_FORM_NAME_UPLOADNOW         = "UploadNow";
   public static final String FILE_FORM_VALUE_CLIENT_FILE_NAME = "clientFileName";
   /**
    * multipart/form-data is the standard form encoding that file uploads need, and
    * FILE_FORM_NAME_ENCTYPE is the matching attribute name, enctype.
    */
   public static final String FILE_FORM_VALUE_ENCTYPE          = "multipart/form-data";
   /**
    * FILE_FORM_VALUE_REPLACE_CHECKED and FILE_FORM_VALUE_UPLOADNOW hold the same text,
    * replaceFile, so a received value cannot show which one produced it;
    * FILE_FORM_VALUE_CLIENT_FILE_NAME differs from FILE_FORM_NAME_CLIENT_FILE_NAME only in the
    * case of its first letter.
    */
   public static final String FILE_FORM_VALUE_REPLACE_CHECKED  = "replaceFile";
   public static final String FILE_FORM_VALUE_UPLOADNOW        = "replaceFile";


   /**
   * Predefined file system request parameters.
   */
   public static final String FILE_PARM_PATH                = "filePath";
   /**
    * Most file request keys start with file in camel case, but recurse, relative, revoke, sens and
    * unzip do not, so a prefix test on file misses them.
    */
   public static final String FILE_PARM_OWNER               = "fileOwner";
   public static final String FILE_PARM_GROUP               = "fileGroup";
   public static final String FILE_PARM_LIST                = "fileAuthList";
   public static final String FILE_PARM_RECURSE             = "recurse";
   public static final String FILE_PARM_RELATIVE            = "relative";
   public static final String FILE_PARM_REVOKE              = "revoke";
   public static final String FILE_PARM_SENSITIVITY         = "sens";
   public static final String FILE_PARM_UNZIP               = "unzip";

   /**
   * Predefined file system save request parameters.
   */
   public static final String FILE_SAVE_DATA_ROOT        = "root";
   public static final String FILE_SAVE_DATA_TREE        = "tree";
   public static final String FILE_SAVE_DATA_FILE_ACTION = "fileAction";
   /**
    * FILE_SORT_COLUMN is sort, the same as PARM_SORT, while FILE_SORT_ORDER has its own key,
    * sortAsc.
    */
   public static final String FILE_SORT_COLUMN           = "sort";
   public static final String FILE_SORT_ORDER            = "sortAsc";

   /**
   * Predefined file system session parameters.
   */
   public static final String FILE_SESS_KEY_FILE_MAN       = "file.man";
   /**
    * File and share session keys each come as man, tree and list under a file. or share. prefix;
    * file.clamp has no share. twin.
    */
   public static final String FILE_SESS_KEY_FILE_TREE      = "file.tree";
   public static final String FILE_SESS_KEY_FILE_LIST      = "file.list";
   public static final String FILE_SESS_KEY_FILE_CLAMP     = "file.clamp";
   public static final String FILE_SESS_KEY_SHARE_MAN      = "share.man";
   public static final String FILE_SESS_KEY_SHARE_TREE     = "share.tree";
   public static final String FILE_SESS_KEY_SHARE_LIST     = "share.list";

   /**
   * Predefined folder separator values.
   */
   public static final String SLASH = "/";

   /**
   * Predefined file permissions.
   */
   public static final int FILE_READ_ONLY  = 1;
   /**
    * FILE_READ_ONLY is 1 and FILE_READ_WRITE is 2; combining them with | gives 3, which matches
    * neither constant.
    */
   public static final int FILE_READ_WRITE = 2;

   /**
   * Predefined multi part request values.
   */
   public static final String FILE_MULTIPART_CONTENT_DISPOSITION  = "Content-Disposition";
   /**
    * Content-Disposition and its filename and name parameters are the names a multipart part
    * header carries; HEADER_CONTENT_DISPOSITION holds the same header in lower case, and
    * String.equals treats the two as different.
    */
   public static final String FILE_MULTIPART_DISPOSITION_FILENAME = "filename";
   public static final String FILE_MULTIPART_DISPOSITION_NAME     = "name";
   public static final String FILE_MULTIPART_ENCODING_ISO         = "ISO_8859-1";

   /**
   * Predefined file system help locations.
   */
   public static final String FILE_COPY_FILE                    = "/html/file_copy_file_inst.html";
   /**
    * The copy pages for files and shares and the action-detail pages all sit under /html; the
    * read-only shares page is a separate file from the writable one.
    */
   public static final String FILE_COPY_SHARE                   = "/html/file_copy_share_inst.html";
   public static final String FILE_ACTION_DETAILS               = "/html/filehlp_action_details.html";
   public static final String FILE_ACTION_DETAILS_SHARES        = "/html/filehlp_action_details_shares.html";
   public static final String FILE_ACTION_DETAILS_SHARES_READ_ONLY = "/html/filehlp_action_details_shares_ro.html";
   public static final String FILE_ZIP_DETAILS                  = "/html/file_zip_inst.html";
   public static final String FILE_UNZIP_DETAILS                = "/html/file_unzip_inst.html";

   /**
   * Predefined parameters for enter mail.
   */
   public static final String MAIL_PARM_SEND                    = "send";
   /**
    * MAIL_PARM_SEND is send, the same as PARM_SEND, and MAIL_PARM_FILES is file, shared with
    * FS_PARM_FILE.
    */
   public static final String MAIL_PARM_FROM                    = "from";
   public static final String MAIL_PARM_TO                      = "to";
   public static final String MAIL_PARM_CC                      = "cc";
   public static final String MAIL_PARM_BCC                     = "bcc";
   public static final String MAIL_PARM_SUBJ                    = "subject";
   public static final String MAIL_PARM_TEXT                    = "text";
   public static final String MAIL_PARM_FILES                   = "file";
   public static final String MAIL_PARM_ALT_NAME                = "altName";
   public static final String MAIL_COMMIT_SETTINGS              = "commitMailSettings";
   public static final String MAIL_COMMIT_FORM                  = "commitMailForm";
   public static final String MAIL_CANCEL_FORM                  = "cancelMailForm";

   /**
   * Predefined download help locations.
   */
  public static final String DL_ACTION_DETAILS                 = "/html/dwnld_action_details.html";
  /**
   * Download help paths start with /html like the other help pages and resolve the same way
   * through getProdDataPath.
   */
  public static final String DL_CREATE_DL                      = "/html/dwnld_create_dwnld.html";
  public static final String DL_UPDATE_FILE                    = "/html/dwnld_update_file.html";
  public static final String DL_MANAGE_ACCESS                  = "/html/dwnld_manage_access.html";

  /**
   * Predefined print parameters.
   */
  public static final String PRINT_ACTION_VARYONDEVICE         = "varyOnDevice";
  /**
   * Print action values are camel-case verbs; hold, release, delete, edit and view also appear in
   * other groups, so which action a value means is decided by where it is read.
   */
  public static final String PRINT_ACTION_VARYOFFDEVICE        = "varyOffDevice";
  public static final String PRINT_ACTION_RELPRINTER           = "releasePrinter";
  public static final String PRINT_ACTION_HOLDWRITER           = "holdWriter";
  public static final String PRINT_ACTION_RELWRITER            = "releaseWriter";
  public static final String PRINT_ACTION_STARTWRITER          = "startWriter";
  public static final String PRINT_ACTION_STOPWRITER           = "stopWriter";
  public static final String PRINT_ACTION_CHANGEWRITER         = "changeWriter";
  public static final String PRINT_ACTION_DISPWRITERMSG        = "displayWriterMsg";
  public static final String PRINT_ACTION_REPLYWRITERMSG       = "replyWriterMsg";
  public static final String PRINT_ACTION_HOLD                 = "hold";
  public static final String PRINT_ACTION_RELEASE              = "release";
  public static final String PRINT_ACTION_PRINTNEXT            = "printNext";
  public static final String PRINT_ACTION_DELETE               = "delete";
  public static final String PRINT_ACTION_REPLYMESSAGE         = "replyMsg";
  public static final String PRINT_ACTION_DISPLAYMESSAGE       = "displayMsg";
  public static final String PRINT_ACTION_VIEWDOWNLOAD         = "view";
  public static final String PRINT_ACTION_VIEWASDOWNLOAD       = "viewas";
  public static final String PRINT_ACTION_MOVE                 = "move";
  public static final String PRINT_ACTION_SENDIPRINT           = "sendIPrinter";
  public static final String PRINT_ACTION_BROWSEIPP            = "browseIPPList";
  /**
   * PRINT_ACTION_NO is the starred *NO, matching the form of PRINT_TOOLBOX_aYES, *YES, and
   * different from NO near the top, which is no.
   */
  public static final String PRINT_ACTION_NO                   = "*NO";
  public static final String PRINT_ACTION_SECURITY             = "security";
  public static final String PRINT_ACTION_RESUME               = "resume";
  public static final String PRINT_ACTION_WORKWITH             = "workwith";
  public static final String PRINT_ACTION_EDIT                 = "edit";
  public static final String PRINT_ACTION_START                = "start";
  public static final String PRINT_ACTION_STOP                 = "stop";
  /**
   * SUBDIR_PRINT and FILE_PDFPRT_LIST both start with a slash, so SUBDIR_PRINT + FILE_PDFPRT_LIST
   * gives /print/pdfprt.cfg, and getUserDataPath of that gives
   * /QIBM/UserData/Access/Web2/print/pdfprt.cfg before setUserDataPath runs.
   */
  public static final String SUBDIR_PRINT                      = "/print";
  public static final String FILE_PDFPRT_LIST                  = "/pdfprt.cfg";
  /**
   * Host command names for starting, holding, ending and releasing a writer, in upper case.
   */
  public static final String PRINT_HOST_CMD_STARTWRITER        = "STRPRTWTR";
  public static final String PRINT_HOST_CMD_HOLDWRITER         = "HLDWTR";
  public static final String PRINT_HOST_CMD_ENDWRITER          = "ENDWTR";
  public static final String PRINT_HOST_CMD_RELEASEWRITER      = "RLSWTR";
  /**
   * Every value in this run starts with an asterisk, while the run from PRINT_TOOLBOX_END down is
   * bare words; *HELD and HELD are different strings, so an equality test against one never
   * matches the other.
   */
  public static final String PRINT_TOOLBOX_aCLOSED             = "*CLOSED";
  public static final String PRINT_TOOLBOX_aCHG                = "*CHG";
  public static final String PRINT_TOOLBOX_aEND                = "*END";
  public static final String PRINT_TOOLBOX_aHELD               = "*HELD";
  public static final String PRINT_TOOLBOX_aHLD                = "*HLD";
  public static final String PRINT_TOOLBOX_aMESSAGE            = "*MESSAGE";
  public static final String PRINT_TOOLBOX_aOPEN               = "*OPEN";
  public static final String PRINT_TOOLBOX_aPENDING            = "*PENDING";
  public static final String PRINT_TOOLBOX_aPRINTER            = "*PRINTER";
  public static final String PRINT_TOOLBOX_aREADY              = "*READY";
  public static final String PRINT_TOOLBOX_aRLS                = "*RLS";
  public static final String PRINT_TOOLBOX_aSAVED              = "*SAVED";
  public static final String PRINT_TOOLBOX_aWRITING            = "*WRITING";
  public static final String PRINT_TOOLBOX_aYES                = "*YES";
  public static final String PRINT_TOOLBOX_END                 = "END";
  public static final String PRINT_TOOLBOX_HELD                = "HELD";
  public static final String PRINT_TOOLBOX_HLD                 = "HLD";
  public static final String PRINT_TOOLBOX_JOBQ                = "JOBQ";
  public static final String PRINT_TOOLBOX_MSGW                = "MSGW";
  public static final String PRINT_TOOLBOX_RELEASED            = "RELEASED";
  public static final String PRINT_TOOLBOX_STR                 = "STR";

  /**
   * PRINT_PARM_VIEWTYPE is viewType, the same text as PARM_VIEWTYPE.
   */
  public static final String PRINT_PARM_FILENUMBER       = "fileNumber";
  public static final String PRINT_PARM_MSGQPATH         = "msgQPath";
  public static final String PRINT_PARM_MSGKEY           = "msgKey";
  public static final String PRINT_PARM_QUEUE            = "queue";
  public static final String PRINT_PARM_SYSTEM           = "system";
  public static final String PRINT_PARM_LISTINFO         = "listInfo";
  public static final String PRINT_PARM_VIEWTYPE         = "viewType";
  public static final String PRINT_PARM_CREATEDSYSTEM    = "createdSystem";
  public static final String PRINT_PARM_CREATEDDATE      = "createdDate";
  public static final String PRINT_PARM_CREATEDTIME      = "createdTime";
  public static final String PRINT_PARM_URL              = "printerURL";
  public static final String PRINT_PARM_SEQNUM           = "seqNum";
  public static final String PRINT_PARM_COPY_FOLDER      = "copyFlr";
  public static final String PRINT_PARM_BROWSE_DESC      = "brDesc";
  public static final String PRINT_PARM_BROWSE_OWNER     = "brOwner";
  public static final String PRINT_PARM_SENDTCP          = "sendtcp";
  /**
   * The view type values are lower case, png, tiff, pcl and afp, while TYPE_PNG, TYPE_TIFF,
   * TYPE_PCL and TYPE_AFP are upper case; equals between them fails and equalsIgnoreCase succeeds.
   */
  public static final String PRINT_PARM_VIEWTYPE_PNG     = "png";
  public static final String PRINT_PARM_VIEWTYPE_TIFF    = "tiff";
  public static final String PRINT_PARM_VIEWTYPE_PCL     = "pcl";
  public static final String PRINT_PARM_VIEWTYPE_AFP     = "afp";

  /**
  * PDF Printer parameters.
  */
  public static final String PDF_ACTION_DOWNLOAD         = "download";
  public static final String PDF_ACTION_CONFIG           = "showForm";
  public static final String PDF_DEVICE_TYPE             = "devType";
  /**
   * drawer1 and drawer2 are also the values of MFRTYPMDL_DRAWER1 and MFRTYPMDL_DRAWER2, so the two
   * pairs stay equal only if both are edited together.
   */
  public static final String PDF_DRAWER1                 = "drawer1";
  public static final String PDF_DRAWER2                 = "drawer2";
  public static final String PDF_PREVIEW                 = "saveSplf";
  public static final String PDF_TRANSFORM               = "transPDF";
  public static final String PDF_ADVANCED                = "advanced";
  public static final String PDF_USEHPT                  = "useHPT";
  public static final String PDF_INLINEFONT              = "incFont";

  /**
  * Predefined Printer assist locations.
  */
  public static final String PRINTER_OUTPUT_ACTION_DETAILS = "/html/prthlp_output_action_details.html";
  /**
   * Printer help pages share the prthlp_ stem under /html, and the PDF ones add pdf_ after it.
   */
  public static final String PRINTER_OUTPUT_ACTION_VIEWAS  = "/html/prthlp_output_action_viewas.html";
  public static final String PDF_PRINTER_ACTION_DETAILS    = "/html/prthlp_pdfprt_action_details.html";
  public static final String PDF_DETAILS_DEVTYPE           = "/html/prthlp_pdf_type.html";
  public static final String PDF_DETAILS_PAPER             = "/html/prthlp_pdf_paper.html";
  public static final String PDF_DETAILS_PREVIEW           = "/html/prthlp_pdf_preview.html";
  public static final String PDF_DETAILS_DEST              = "/html/prthlp_pdf_dest.html";
  public static final String PDF_DETAILS_DEST_OUTQ         = "/html/prthlp_pdf_dest_outq.html";
  public static final String PDF_DETAILS_FONT              = "/html/prthlp_pdf_font.html";
  public static final String PDF_DETAILS_MULTPDF           = "/html/prthlp_pdf_multpdf.html";
  public static final String PDF_DETAILS_NAME              = "/html/prthlp_pdf_name.html";
  public static final String PDF_DETAILS_DESC              = "/html/prthlp_pdf_desc.html";
  public static final String PDF_DETAILS_CHGOWN            = "/html/prthlp_pdf_chgowner.html";
  public static final String PDF_DETAILS_CHGAUTH           = "/html/prthlp_pdf_chgauth.html";
  public static final String PDF_DETAILS_OVERRIDE          = "/html/prthlp_pdf_override.html";

  /**
  * Predefined Printer attributes.
  */
  public static final String WSCST_GIF                   = "/QSYS.LIB/QWPGIF.WSCST";
  /**
   * These address objects through the library file system path, each ending in its .WSCST object
   * type; MFG_WSCST, *WSCST, is a separate starred value, not a path.
   */
  public static final String WSCST_PCL                   = "/QSYS.LIB/QWPHPLSR4.WSCST";
  public static final String WSCST_TIFF                  = "/QSYS.LIB/QWPTIFFG4.WSCST";
  public static final String MFG_WSCST                   = "*WSCST";
  /**
   * *LETTER and *A4 keep the starred form, unlike the lower-case drawer values just below.
   */
  public static final String PAPER_SOURCE_LETTER         = "*LETTER";
  public static final String PAPER_SOURCE_A4             = "*A4";
  public static final String FIDELITY_CONTENT            = "*CONTENT";
  public static final String MFR_TYP_MDL                 = "*MFRTYPMDL";
  public static final String MFRTYPMDL_DRAWER1           = "drawer1";
  public static final String MFRTYPMDL_DRAWER2           = "drawer2";

  /*
  * Predefined mime types.
  */
  public static final String MIME_HTML                     = "text/html";
  /**
   * MIME_HTML_CHARSET is MIME_HTML with ; charset= appended and expects a charset name after it:
   * MIME_HTML_CHARSET + CHARSET_UTF8 gives text/html; charset=utf-8. MIME_XML_CHARSET and
   * MIME_TEXT_CHARSET follow the same pattern.
   */
  public static final String MIME_HTML_CHARSET             = MIME_HTML + "; charset=";
  public static final String MIME_GIF                      = "image/gif";
  /**
   * The vendor types keep mixed case, such as vnd.hp-PCL; HTTP compares media types without regard
   * to case, but String.equals does not.
   */
  public static final String MIME_PCL                      = "application/vnd.hp-PCL";
  public static final String MIME_PNG                      = "image/png";
  public static final String MIME_TIFF                     = "image/tiff";
  public static final String MIME_AFP                      = "application/vnd.ibm.modcap";
  public static final String MIME_SCS                      = "application/x-vnd.ibm.SCS";
  public static final String MIME_QIWA_BINARY              = "application/x-vnd.ibm.QiWA.binary";
  public static final String MIME_EXCEL                    = "application/vnd.ms-excel";
  public static final String MIME_LOTUS                    = "application/vnd.lotus-1-2-3";
  /**
   * application/octet-stream is the generic binary type, for content that no more specific type in
   * this list describes.
   */
  public static final String MIME_OCTET                    = "application/octet-stream";
  public static final String MIME_POSTSCRIPT               = "application/postscript";
  public static final String MIME_PDF                      = "application/pdf";
  public static final String MIME_XML                      = "text/xml";
  public static final String MIME_XML_CHARSET              = MIME_XML + "; charset=";
  public static final String MIME_TEXT_CHARSET             = "text/plain; charset=";
  public static final String MIME_BOOKMARKS                = "application/x-netscape-bookmarks";

  /*
  * Internal types that require conversion into mime types.
  */
  public static final String TYPE_AFP                      = "AFP";
  /**
   * Each of AFP, GIF, PCL, PDF, PNG and TIFF has a MIME_ constant with the same format name, and
   * PS pairs with MIME_POSTSCRIPT.
   */
  public static final String TYPE_BMP                      = "BMP";
  public static final String TYPE_GIF                      = "GIF";
  public static final String TYPE_PCL                      = "PCL";
  public static final String TYPE_PDF                      = "PDF";
  public static final String TYPE_PNG                      = "PNG";
  public static final String TYPE_PS                       = "PS";
  public static final String TYPE_TIFF                     = "TIFF";

  /*
  * Country code values.
  */
  public static final String COUNTRY_USA                   = "USA";
  /**
   * Upper-case three-letter country codes in the ISO 3166 alpha-3 style.
   */
  public static final String COUNTRY_CANADA                = "CAN";
  public static final String COUNTRY_BRAZIL                = "BRA";
  public static final String COUNTRY_MEXICO                = "MEX";

  /*
  * Predefined elements appearing in policies.
  */
  public static final String POLICY_ROOT_ELEMENT           = "QiwaPolicies";
  /**
   * Names used in the policies document: root element QiwaPolicies, profile elements with name and
   * allow attributes, and QiwaNoValue as a separate value string; allow is also the text of
   * IFRAME_ALLOW.
   */
  public static final String POLICY_NO_VALUE               = "QiwaNoValue";
  public static final String POLICY_PROFILE_ELEMENT        = "profile";
  public static final String POLICY_NAME_ATTRIBUTE         = "name";
  public static final String POLICY_BOOL_ATTRIBUTE         = "allow";
  /**
   * POLICY_PUBLIC_PROFILE reuses DB_PUBLIC, so the public profile name in policies and the
   * database public owner are the same string and change together.
   */
  public static final String POLICY_PUBLIC_PROFILE         = DB_PUBLIC;

  /**
  * Predefined customization parameters.
  */
  public static final String CUSTOMIZE_PARM_PROFILE        = "profile";
  /**
   * profile, description, name, filter and the parameter words from browse to delete below repeat
   * text used in other groups.
   */
  public static final String CUSTOMIZE_PARM_DESCRIPTION    = "description";
  public static final String CUSTOMIZE_PARM_TARGET         = "targetProfile";
  public static final String CUSTOMIZE_PARM_FILTER         = "filter";
  public static final String CUSTOMIZE_PARM_FILTER_TYPE    = "filterType";
  public static final String CUSTOMIZE_PARM_NAME           = "name";
  public static final String CUSTOMIZE_PARM_CLASS          = "class";
  public static final String CUSTOMIZE_PARM_URL            = "url";
  public static final String CUSTOMIZE_PARM_TARGET_NAME    = "targetName";
  public static final String CUSTOMIZE_PARM_NEW_NAME       = "newName";
  /**
   * users and groups are plural words, and the three values ending in Cfg differ from add, copy
   * and edit only by that suffix.
   */
  public static final String CUSTOMIZE_ACTION_USER         = "users";
  public static final String CUSTOMIZE_ACTION_GROUP        = "groups";
  public static final String CUSTOMIZE_ACTION_SELECT       = "select";
  public static final String CUSTOMIZE_ACTION_ADD_CONFIG   = "addCfg";
  public static final String CUSTOMIZE_ACTION_COPY_CONFIG  = "copyCfg";
  public static final String CUSTOMIZE_ACTION_EDIT_CONFIG  = "editCfg";
  public static final String CUSTOMIZE_ACTION_ADD          = "add";
  public static final String CUSTOMIZE_ACTION_COPY         = "copy";
  public static final String CUSTOMIZE_ACTION_EDIT         = "edit";
  public static final String CUSTOMIZE_ACTION_VIEW         = "view";
  public static final String CUSTOMIZE_ACTION_RESET        = "reset";
  public static final String CUSTOMIZE_ACTION_SHOW_MEMBERS = "showMembers";
  public static final String CUSTOMIZE_ACTION_SHOW_GROUPS  = "showGroups";
  public static final String CUSTOMIZE_WINDOW_POLICY_VIEW  = "policyView";
  public static final String CUSTOMIZE_WINDOW_POLICY_HELP  = "policyHelp";
  public static final String CUSTOMIZE_PARM_BROWSE         = "browse";
  public static final String CUSTOMIZE_PARM_CUSTOMIZE      = "customize";
  public static final String CUSTOMIZE_PARM_FILTER_LIST    = "filterList";
  public static final String CUSTOMIZE_PARM_SAVE           = "save";
  public static final String CUSTOMIZE_PARM_CANCEL         = "cancel";
  public static final String CUSTOMIZE_PARM_COPY           = "copy";
  public static final String CUSTOMIZE_PARM_RESET          = "reset";
  public static final String CUSTOMIZE_PARM_ADD            = "add";
  public static final String CUSTOMIZE_PARM_DELETE         = "delete";

  /**
  * Predefined values stored in session for parameter transfer.
  */
  public static final String CUSTOMIZE_SESSION_PARMS       = "custParmsID";
  /**
   * CUSTOMIZE_SETTING_NONE is none, the same text as ACTION_NONE and ACCEPT_RANGES_NONE.
   */
  public static final String CUSTOMIZE_SETTING_NONE        = "none";

  /**
  * Predefined customization help locations.
  */
  public static final String CUSTOMIZE_DETAILS_DBCONN      = "/html/custhlp_dbconn_1.html";
  public static final String CUSTOMIZE_DETAILS_FILTER      = "/html/custhlp_filter.html";
  public static final String CUSTOMIZE_DETAILS_PREFERENCES = "/custhlp_pref.html";
  public static final String CUSTOMIZE_DETAILS_POLICIES    = "/custhlp_policy.html";
  /**
   * The fragment values are bare words with no #, unlike FILE_FORM_NAME_FRAG_ID, so a URL needs #
   * added before them.
   */
  public static final String CUSTOMIZE_FRAGMENT_USAGE      = "usage";
  public static final String CUSTOMIZE_FRAGMENT_EDIT       = "edit";
  public static final String CUSTOMIZE_FRAGMENT_IMPORT     = "import";
  public static final String CUSTOMIZE_FRAGMENT_DERIVED    = "derived";
  public static final String CUSTOMIZE_FRAGMENT_ACTION     = "action";
  public static final String CUSTOMIZE_FRAGMENT_SETTING    = "setting";

  /*
  * iFrame parameters when passing state back to customize page.
  */
  public static final String IFRAME_SERVER_SCHEME          = "serverScheme";
  public static final String IFRAME_SERVER_NAME            = "serverName";
  public static final String IFRAME_SERVER_PORT            = "serverPort";
  public static final String IFRAME_TASK_TYPE              = "taskType";
  public static final String IFRAME_TASK_NAME              = "taskName";
  public static final String IFRAME_TASK_OTHER             = "taskOther";
  public static final String IFRAME_TASK_CONTEXT           = "taskContext";
  public static final String IFRAME_TASK_MENU              = "taskNavigation";
  public static final String IFRAME_TASK_TEMPLATE          = "taskTemplate";
  public static final String IFRAME_FRAME_TITLE_TYPE       = "frameTitleType";
  public static final String IFRAME_FRAME_TITLE            = "frameTitle";
  public static final String IFRAME_FRAME_WIDTH            = "frameWidth";
  public static final String IFRAME_FRAME_HEIGHT           = "frameHeight";
  public static final String IFRAME_PARM_COUNT             = "parmCount";
  public static final String IFRAME_PARM_TYPE              = "parmType";
  public static final String IFRAME_PARM_NAME              = "parmName";
  public static final String IFRAME_PARM_VALUE             = "parmValue";
  public static final String IFRAME_PARM_NAMEOTHER         = "parmNameOther";
  public static final String IFRAME_PARM_VALUEOTHER        = "parmValueOther";
  /**
   * ok and cancel have second forms, ok2 and cancel2, so two OK and two cancel controls on one
   * page can be told apart.
   */
  public static final String IFRAME_PARM_OK                = "ok";
  public static final String IFRAME_PARM_SAVE              = "save";
  public static final String IFRAME_PARM_CANCEL            = "cancel";
  public static final String IFRAME_PARM_OK2               = "ok2";
  public static final String IFRAME_PARM_CANCEL2           = "cancel2";
  public static final String IFRAME_PARM_TASKPARMS         = "taskParms";
  public static final String IFRAME_PARM_NEWPARM           = "newParm";
  public static final String IFRAME_PARM_ADDPARM           = "addParm";
  public static final String IFRAME_PARM_DELETEPARM        = "deleteParm";
  public static final String IFRAME_PARM_CANCELPARM        = "cancelParm";
  /**
   * IFRAME_TYPE_URL is url, the same as CUSTOMIZE_PARM_URL, next to the other type values
   * webaccess and other.
   */
  public static final String IFRAME_FORM_TYPE              = "formType";
  public static final String IFRAME_TYPE_WEBACCESS         = "webaccess";
  public static final String IFRAME_TYPE_OTHER             = "other";
  public static final String IFRAME_TYPE_URL               = "url";
  public static final String IFRAME_MODE_EDIT              = "editMode";
  public static final String IFRAME_MODE_CONFIGURE         = "configureMode";

  /*
  * iFrame parm types.
  */
  public static final String IFRAME_ACTION_SERVER          = "actionServer";
  /**
   * Each IFRAME_ACTION_ value is action plus a capitalised word, while the fragment IDs that
   * follow are bare lower-case words, so actionServer and server are distinct strings.
   */
  public static final String IFRAME_ACTION_TASK            = "actionTask";
  public static final String IFRAME_ACTION_PARMS           = "actionParms";
  public static final String IFRAME_ACTION_FRAME           = "actionFrame";
  public static final String IFRAME_ACTION_POLICIES        = "actionPolicies";
  public static final String IFRAME_ACTION_DELETEPARM      = "actionDeleteParm";
  public static final String IFRAME_SERVER                 = "server";         // Fragment IDs
  public static final String IFRAME_TASK                   = "task";
  public static final String IFRAME_PARMS                  = "parms";
  public static final String IFRAME_FRAME                  = "frame";
  public static final String IFRAME_POLICIES               = "policies";
  public static final String IFRAME_POLICY_SERVER_EDIT     = "policyServerEdit";
  public static final String IFRAME_POLICY_TASK_EDIT       = "policyTaskEdit";
  public static final String IFRAME_POLICY_TITLE_EDIT      = "policyTitleEdit";
  public static final String IFRAME_POLICY_SIZE_EDIT       = "policySizeEdit";
  public static final String IFRAME_ALLOW                  = "allow";
  public static final String IFRAME_DENY                   = "deny";
  /**
   * IFRAME_HELP_FILENAME is a bare file name with no directory or slash, unlike the /html help
   * paths above, so a directory and separator must be added before it is resolved.
   */
  public static final String IFRAME_HELP_FILENAME            = "wpshlp_iframe.html";

   /*
    * Predefined HTTP HEADER constants
    */
   public static final String HEADER_ACCEPT_CHARSET     = "Accept-Charset";
   /**
    * Most header names use the usual capitalised form, but content-disposition and content-length
    * are lower case. HTTP treats header names without regard to case, so both work on the wire,
    * but comparing them with a name read back from a request needs equalsIgnoreCase.
    */
   public static final String HEADER_ACCEPT_LANGUAGE    = "Accept-Language";
   public static final String HEADER_ACCEPT_RANGES      = "Accept-Ranges";
   public static final String HEADER_AUTHORIZATION      = "Authorization";
   public static final String HEADER_CACHE_CONTROL      = "Cache-Control";
   public static final String HEADER_CONTENT_DISPOSITION= "content-disposition";
   public static final String HEADER_CONTENT_LENGTH     = "content-length";
   public static final String HEADER_HOST               = "Host";
   public static final String HEADER_IF_MOD_SINCE       = "If-Modified-Since";
   public static final String HEADER_LAST_MOD           = "Last-Modified";
   /**
    * Referer keeps the standard HTTP spelling and differs from the referer- parameter keys above
    * in case and suffix.
    */
   public static final String HEADER_REFERER            = "Referer";

   /*
    * Predefined HTTP HEADER constant values
    */
   public static final String ACCEPT_RANGES_NONE        = "none";
   /**
    * Basic is the scheme word of an Authorization header under HTTP basic authentication, with the
    * credentials after it following a space.
    */
   public static final String AUTHORIZATION_BASIC       = "Basic";
   public static final String CACHE_CONTROL_NO_CACHE    = "no-cache";
   /**
    * max-age counts seconds under HTTP caching rules, so 3600 lets a cached copy be reused for one
    * hour.
    */
   public static final String CACHE_CONTROL_MAX_AGE_3600= "max-age=3600";
   public static final String CACHE_CONTROL_PRIVATE     = "private";
   public static final String CACHE_CONTROL_PROXY_REVALIDATE = "proxy-revalidate";

   /**
   * Predefined protocols
   */
   public static final String SCHEME_HTTP = "http";
   /**
    * Each scheme pairs with its standard default port, http with 80 and https with 443, so a URL
    * using the default port for its scheme can leave the port out.
    */
   public static final String SCHEME_HTTPS = "https";
   public static final int    PORT_HTTP = 80;
   public static final int    PORT_HTTPS = 443;

   /**
   * Product data and user data top level directories.  The user data directory
   * gets the HTTP instance path appended by setUserDataPath.
   */
   private static String prodDataPath_ = PATH_PROD_XH2;
   /**
    * userDataPath_ starts as PATH_USER_XH2 and is replaced by setUserDataPath, while
    * prodDataPath_, declared just above, is set only at initialisation and no method here changes
    * it.
    */
   private static String userDataPath_ = PATH_USER_XH2;
   /**
    * Stays null until setUserDataPath runs, so getInstancePath returns null before then.
    */
   private static String instancePath_;   // Instance path for HTTP

   /**
    * Joins the product base and subPath by plain concatenation, adding or removing no separator:
    * getProdDataPath(SUBDIR_LOGS) gives /QIBM/ProdData/Access/Web2/logs, and a null subPath gives
    * the base followed by the word null, since string concatenation turns null into that text.
    */
   public static String getProdDataPath(String subPath)
   {
     return (prodDataPath_ + subPath);
   }

   /**
    * Works like getProdDataPath on userDataPath_, so the result depends on whether setUserDataPath
    * has run: before it, getUserDataPath(SUBDIR_USERS) gives /QIBM/UserData/Access/Web2/users;
    * after setUserDataPath("/inst1") it gives /QIBM/UserData/Access/Web2/inst1/users.
    */
   public static String getUserDataPath(String subPath)
   {
     return (userDataPath_ + subPath);
   }

   /**
    * Returns the last argument passed to setUserDataPath, or null if it has never been called.
    */
   public static String getInstancePath()
   {
     return instancePath_ ;
   }

   /**
    * Rebuilds userDataPath_ from the fixed PATH_USER_XH2 each time rather than from its current
    * value, so calls never stack: /a then /b leaves /QIBM/UserData/Access/Web2/b. The argument is
    * appended as is, so it needs its own leading slash; inst1 alone would give Web2inst1, and null
    * gives a base ending in null.
    */
   public static void setUserDataPath(String instancePath)
   {
      // For HTTP instances, apply suffix
      userDataPath_ =  PATH_USER_XH2 + instancePath;
      // Keeping the raw argument lets getInstancePath return exactly what was passed, without the
      // PATH_USER_XH2 prefix.
      Defines.instancePath_ = instancePath;
   }


  // Password change parameter names
  public static final String CHGPW_OLD_PW          = "oldPw";
  /**
   * Password-change field names oldPw, newPw and confPw share one camel-case style with no group
   * prefix.
   */
  public static final String CHGPW_NEW_PW          = "newPw";
  public static final String CHGPW_CONF_PW         = "confPw";

  public static final String E5250_PARM_WAIT       = "waitTime";
  /**
   * server, port and timeout are bare words; ST_PARM_SERVER shares its text with
   * JOB_PARM_JOBTYPE_SERVER and IFRAME_SERVER.
   */
  public static final String ST_PARM_SERVER        = "server";
  public static final String ST_PARM_PORT          = "port";
  public static final String ST_PARM_TIMEOUT       = "timeout";
  /**
   * traceFile differs from PROPERTY_TRACE_FILENAME, trace.filename, in both case and form, so the
   * request value and the property value for the trace file are read under different names.
   */
  public static final String TRACE_PARM_TRACEFILE  = "traceFile";

}
