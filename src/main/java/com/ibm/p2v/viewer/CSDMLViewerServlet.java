/*
 * Routes each viewer request to a page chosen from its "action" parameter, then includes that page
 * with the right content type. The static block starts logging and fills two lookup tables. One
 * maps actions to HTML JSPs and the other maps actions to text-report pages. doGet first sets up
 * per-thread MRI and TableStore state. In standalone mode without a DataStore in the session it
 * sends the user to the upload page. Otherwise it asks the security container for access, applies
 * preference parameters and picks the page, falling back to login.jsp. doPost either stores a
 * preference and stops, or parses an uploaded plan into the session, then runs the same GET
 * handling.
 */
package com.ibm.p2v.viewer;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;
import com.ibm.p2v.viewer.security.LoginBasedContainerI;
import com.ibm.p2v.viewer.security.SecurityContainerFactory;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.session.SessionContainer;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.Preferences;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.Util;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.xml.sax.SAXException;

/**
 * Handle top-level control of generating all the HTML pages
 * for the System Planning Tool Viewer (server side)
 */
public class CSDMLViewerServlet extends HttpServlet
{
	/**
	 * Copyright for CSDMLViewerServlet
	 */
    static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/**
	 * Map the URL-specified action into a JSP file...
	 */
	static private HashMap<String, String> _actionMap = new HashMap<String, String>();

	/**
	 * Text-report counterpart of _actionMap, consulted only when the text-report preference is on;
	 * an action missing here still falls back to its HTML JSP.
	 */
	static private HashMap<String, String> _textActionMap = new HashMap<String, String>();

	/**
	 * Read once when the class loads; the static block below uses it to start both logging
	 * packages at the same level.
	 */
	private static final int logLevel = SystemPlanViewerProps.getInstance().getLogLevel();

	static {
		if (new Integer(logLevel) !=null) {
			// A logging start-up failure is only printed and not rethrown, so the class still
			// loads and the action maps below are still filled.
			try {
				Logging.init(logLevel);
				com.ibm.p2v.csdml.log.Logging.init(logLevel);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	    // Keys are values of the "action" request parameter; values are paths relative to the web
	    // root, because doGet prefixes "/" before dispatching.
	    _actionMap.put("nav", "NavArea.jsp");
	    _actionMap.put("hea", "hea.jsp");
	    _actionMap.put("header", "header.jsp");
	    _actionMap.put("all", "ALL.jsp");
	    _actionMap.put("messages", "messages.jsp");
	    _actionMap.put("networking", "networking.jsp");
	    _actionMap.put("storage", "storage.jsp");
	    _actionMap.put("summary", "summary.jsp");
	    _actionMap.put("systems", "systems.jsp");
	    _actionMap.put("partitions", "partitions.jsp");
	    _actionMap.put("partitionsSummary", "partitionsSummary.jsp");
	    _actionMap.put("hardware", "hardware.jsp");
	    _actionMap.put("ExpansionUnitLoopNode", "cableLoops.jsp");
	    _actionMap.put("products", "products.jsp");
	    _actionMap.put("history", "history.jsp");

	    //The following are pages that does not hit the datastore
	    _actionMap.put("preferences", "preferences.jsp");
	    _actionMap.put("tablesort", "tablesort.jsp");
	    _actionMap.put("footer","footer.jsp");

	    // These page names carry no ".jsp" suffix and are dispatched as given, e.g. "summary" with
	    // text reports on goes to "/SummaryText".
	    _textActionMap.put("all", "ALLText");
	    _textActionMap.put("hea", "HeaText");
	    _textActionMap.put("messages", "MessagesText");
	    _textActionMap.put("networking", "NetworkText");
	    _textActionMap.put("storage", "StorageText");
	    _textActionMap.put("summary", "SummaryText");
	    _textActionMap.put("systems", "SystemsText");
	    _textActionMap.put("partitions", "PartitionsText");
	    _textActionMap.put("partitionsSummary", "PartitionsSummaryText");
	    _textActionMap.put("hardware", "HardwareText");
	    _textActionMap.put("ExpansionUnitLoopNode", "CableLoopsText");
	    _textActionMap.put("products", "ProductsText");
	    _textActionMap.put("history", "HistoryText");
	}

	/* (non-Javadoc)
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

	    if (Logging.isLoggable(Logging.ALL))
	    	Logging.entry(this, "doGet", new Object[]{request, response},Logging.ALL);

	    try {

		    // Per-thread state is set up at the start of every GET, before any page is included on
		    // this thread.
		    MRI.InitThread(request);
		    TableStore.InitThread();

		    String action;					// The action parameter received as part of the GET request
		    String page;					// The JSP page to elicit
		    String contentType = "text/html";

		    action = request.getParameter("action");
		    // A missing action is treated as empty, which later selects upload.jsp in standalone
		    // mode or index.jsp once access is granted.
		    if (action==null)
		    {
		        action="";
		    }

		    String userName = null;
		    int pageIsError = 0;
		    LoginBasedContainerI container = SecurityContainerFactory.getDataStoreContainer();
		    HttpSession session = request.getSession();
		    boolean hasAccess = false;

		    DataStore ds=null;

		    // Only standalone mode is gated on a DataStore being in the session; other calling
		    // applications go straight to the access check.
		    if (SystemPlanViewerProps.getInstance().getCallingApplication().equals(SystemPlanViewerProps.APP_STANDALONE) && request.getSession().getAttribute(SessionContainer.DATASTOREKEY)==null) {
		        //If we are in standalone mode and we don't have a DataStore, we need to make them choose
		        //one before we can give them access
                if (action.length()==0)
                {
                	// A request with no action gets the whole upload page by forward.
                	getServletContext().getRequestDispatcher("/upload.jsp").forward(request, response);
                	return;
                }

                // The tablesort caller expects XML, so the redirect is wrapped as a CDATA script
                // inside a TABLE element rather than sent as HTML.
                if (action.equals("tablesort")) {
                	//This is called by TableSort, we need to send back the text "parent.location='upload.jsp'"
                	//and have it set the document

                    response.setContentType("text/xml;charset=UTF-8");
                    response.getWriter().println("<TABLES>");
                    response.getWriter().println("<TABLE id=\"META:JavaScript\">");
                    response.getWriter().println("<![CDATA[");
                    response.getWriter().println("parent.location='upload.jsp'");
                    response.getWriter().println("]]>");
                    response.getWriter().println("</TABLE>");
                    response.getWriter().println("</TABLES>");
                    response.flushBuffer();
                    return;

                } else {
                    // Every other action gets a script that points the parent window at upload.jsp
                    // instead of the requested page.
                    response.getWriter().println("<SCRIPT language='JavaScript'>\nparent.location='upload.jsp'\n</SCRIPT>");
                    response.flushBuffer();
                    return;
				}
		    }

		    //Check if the current user or session has access.
		    //if it does, go ahead, else error
		    hasAccess = container.getAccess(request, response);

		    // Only read when access is denied, and both denied branches below choose login.jsp
		    // whatever its value.
		    String error = (String) session.getAttribute("access_");

		    if (hasAccess)
		    {
		        // Preferences must be initialised for this thread before ForThread is called;
		        // request parameters then override them and are saved before the page is chosen,
		        // so the text flag read below reflects this request.
		        Preferences.InitThread(request);
		        Preferences prefs = Preferences.ForThread();

		        String comments = request.getParameter("comments");
	            if (comments != null)
	            {
	                // "true" turns comments on and any other non-null value turns them off; the
	                // same value is also stored as the saved setting.
	                prefs.showComments(comments.equals("true"));
	                prefs.showCommentsSaved(prefs.showComments());
	            }

	            String text = request.getParameter("text");
	            if (text != null)
	            {
	                // An absent "text" parameter leaves the stored text-report preference as it
	                // was.
	                prefs.textReport(text.equals("true"));
	            }

	            prefs.savePreferences();

	            if (request.getParameter("dowloadToFile")!=null) {
                    ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);

                    String filename = (String)request.getSession().getAttribute("plan") + ".txt";
                    // Must be set before the include commits the response; with session attribute
                    // plan "myplan" the browser saves the page as myplan.txt.
                    response.setHeader("Content-disposition", "attachment;filename=\""+filename+"\"");
	            }

		        // Example: "storage" with text reports on gives StorageText as text/plain;
		        // "preferences" with text on is not in the text map, so preferences.jsp is used.
		        if (action.length() == 0)
		        {
		            page = "index.jsp";
		        }
		        else if (prefs.textReport() && (_textActionMap.get(action) != null))
	            {
	                page = _textActionMap.get(action);
	                contentType = "text/plain";
		        }
		        else
		        {
		            // An action absent from the map leaves page null, giving the dispatch path
		            // "/null".
		            page = _actionMap.get(action); //this is the JSP that handles the requested action
		        }
		    }
		    else
		    if (error!=null && error.equals("false"))
		    {
		        page = "login.jsp";
		    }
		    else
		    {
		        page = "login.jsp";
		    }

		    RequestDispatcher rd = getServletContext().getRequestDispatcher("/" + page);

		    //This will set the content type properly, and ensure that if the content
		    //has already been committed to the browser, we will ignore the later work.
		    if (!(response.isCommitted())) {
		        // tablesort overrides whatever type was chosen, including text/plain, because its
		        // caller reads the body as XML.
		        if (action.equals("tablesort"))
		            contentType = "text/xml";

		        response.setContentType(contentType + ";charset=UTF-8");
				// include rather than forward keeps control here, so the script below can be
				// appended after the page output.
				rd.include(request, response); //Tell the target to start looking at the request
		        //If we have assigned an IDsInThread, make sure to return it
		        if (!(action.equals("tablesort")) && TableStore.AnyIDsInThread()) {
		            // Appends the key of table IDs registered on this thread as the parent
		            // window's _tableThreadKey; skipped for tablesort, whose XML body must not get
		            // a script after it.
		            response.getWriter().println("<SCRIPT language='JavaScript'>\n  parent._tableThreadKey = " + TableStore.GetIDsInThreadKey() + "\n</SCRIPT>");
		        }
				response.flushBuffer();
		    }

		} catch (Throwable e) {
	    	// Any Throwable, errors included, is logged at SEVERE and rethrown wrapped in a
	    	// ServletException.
	    	if (Logging.isLoggable(Logging.SEVERE)) Logging.exception(Logging.SEVERE,e);
			throw new ServletException(e);
		} finally {
		    // Runs on every exit path, including the early returns after the upload redirects.
		    if (Logging.isLoggable(Logging.ALL))
		    	Logging.exit(this, "doGet", null, Logging.ALL);
		}
	}

	/* (non-Javadoc)
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

	    if (Logging.isLoggable(Logging.ALL))
	    	Logging.entry(this, "doPost", new Object[]{request, response},Logging.ALL);

	    // An "expanded" post only sets the expand-images preference and returns without writing a
	    // body or calling doGet.
	    if (request.getParameter("expanded")!=null) {
	        Preferences.InitThread(request);
	        Preferences.ForThread().setExpandImages(request.getParameter("expanded").equals("true"));
	        return;
	    } else if (request.getContentType() != null && request.getContentType().toLowerCase().startsWith("multipart/form-data")) {
            try {
            	// The parsed DataStore is stored under DATASTOREKEY, which is what lets later
            	// standalone-mode GETs get past the upload gate.
            	DataStore dataStore = Util.getDataStore(request);
                request.getSession().setAttribute(SessionContainer.DATASTOREKEY,dataStore);
            } catch (SAXException e) {
                // A SAXException is reported as an invalid file and rethrown, so doGet is never
                // reached for a bad upload.
                System.err.println("Invalid file");
                e.printStackTrace();
		    	if (Logging.isLoggable(Logging.SEVERE)) Logging.exception(Logging.SEVERE,e);
				throw new ServletException(e);
            } catch (Exception e) {
                e.printStackTrace();
		    	if (Logging.isLoggable(Logging.SEVERE)) Logging.exception(Logging.SEVERE,e);
				throw new ServletException(e);
            }
	    }

	    // Successful uploads and plain posts reuse GET handling, so parameters such as action
	    // behave the same on POST.
	    this.doGet(request,response);
	}
}
