/*
 * Builds the viewer's top-level frameset page. It reads the calling application name from the
 * viewer properties singleton, fetches the session's data store and builds four view URLs (header,
 * nav, main, footer), each carrying the session parameter string. When an id parameter names a
 * partition, hardware unit or system, the main and nav URLs are retargeted to that object. The
 * main URL is also written into a script as lastQueryString. The window title depends on the
 * session's plan name and the calling application, which also sets the frameset's first row
 * height.
 */
package cynovik;

import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _index extends HttpJspBase
    implements JspClassInformation {

   private static String[] _jspx_dependants;
   public String[] getDependants() {
      return _jspx_dependants;
   }
   private static String classVersion = new String("unknown");;
   private static boolean debugClassFile = true;

   public String getVersionInformation() {
      return classVersion;
   } // End of getVersionInformation()

   public boolean isDebugClassFile() {
      return debugClassFile;
   } // End of isDebugClassFile()
 
   private static final char[] _jspx_cynovik__literal_1
       = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n"
             .toCharArray();
 
   /**
    * Opens html and head; literal 7 closes the head after the script and title are written.
    */
   private static final char[] _jspx_cynovik__literal_2
       = ("\n"
       + "<html>\n"
       + "<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n"
       + "<head>\n"
       + "<link rel='shortcut icon' href='img/common/viewer.ico'>\n"
       + "<script language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></script>\t\n")
             .toCharArray();
 
   /**
    * Literals 3 and 4 wrap the printed main URL in a JavaScript string assignment to
    * lastQueryString.
    */
   private static final char[] _jspx_cynovik__literal_3
       = ("\n"
       + "<SCRIPT type=\"text/javascript\" language=\"JavaScript\">\n"
       + "  lastQueryString = \"")
             .toCharArray();
 
   private static final char[] _jspx_cynovik__literal_4
       = ("\";\n"
       + "</SCRIPT>\n"
       + "\n")
             .toCharArray();
 
   /**
    * Literals 5 and 6 surround the title text in both application branches.
    */
   private static final char[] _jspx_cynovik__literal_5
       = ("\n"
       + "<title>").toCharArray();
 
   private static final char[] _jspx_cynovik__literal_6
       = ("</title>\n")
             .toCharArray();
 
   private static final char[] _jspx_cynovik__literal_7
       = ("\n"
       + "</head>\n")
             .toCharArray();
 
   /**
    * Chosen when the calling application is PSM: a 54-pixel header row instead of the 60 of
    * literal 9; the middle row takes the rest and the footer row is 25.
    */
   private static final char[] _jspx_cynovik__literal_8
       = ("\n"
       + "<frameset rows=\"54, 100%, 25\" bordercolor=\"#285078\">\n")
             .toCharArray();
 
   private static final char[] _jspx_cynovik__literal_9
       = ("\n"
       + "<frameset rows=\"60, 100%, 25\" bordercolor=\"#285078\">\n")
             .toCharArray();
 
   /**
    * Literals 10 through 14 alternate with the four printed URLs in the order header, nav, main,
    * footer; nav and main sit side by side in a nested column frameset, nav 250 pixels wide.
    */
   private static final char[] _jspx_cynovik__literal_10 = ("\n"
       + "<frame src=\"").toCharArray();

   private static final char[] _jspx_cynovik__literal_11 = (
       "\" name=\"header\" noresize=\"noresize\" frameborder=\"0\" marginheight=\"0\" scrolling=\"no\" style=\"padding:0\">\n"
       + "<frameset cols=\"250, *\" frameborder=\"yes\" bordercolor=\"#285078\">\n"
       + "<frame src=\"")
             .toCharArray();
 
   private static final char[] _jspx_cynovik__literal_12 = ("\" name=\"nav\" marginheight=\"0\" style=\"padding:0\">\n"
       + "<frame src=\"")
             .toCharArray();
 
   private static final char[] _jspx_cynovik__literal_13 = ("\" name=\"main\" marginheight=\"0\" style=\"padding:0\">\n"
       + "</frameset>\n"
       + "<frame src=\"")
             .toCharArray();
 
   private static final char[] _jspx_cynovik__literal_14 = ("\" name=\"footer\" noresize=\"noresize\" frameborder=\"0\" marginheight=\"0\" scrolling=\"no\" style=\"padding:0\">\n"
       + "</frameset>\n")
             .toCharArray();
 
   private static final char[] _jspx_cynovik__literal_15
       = ("\n"
       + "</html>\n")
             .toCharArray();
 
  private static ProtectedFunctionMapper _jspx_fnmap_0= null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Gets the page context with no error page URL, session use on, an 8192-character buffer and
      // autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write(_jspx_cynovik__literal_1);
	String headerParmString, navParmString, mainParmString, footerParmString;
	String sessionParm;

	out.write(_jspx_cynovik__literal_2);
	
	com.ibm.p2v.viewer.properties.SystemPlanViewerProps props = 
        com.ibm.p2v.viewer.properties.SystemPlanViewerProps.getInstance();

	// Compared with SPT for the title and with PSM for the frameset rows; any other value takes
	// both else branches.
	String app = props.getCallingApplication();

	com.ibm.p2v.csdml.data.DataStore dataStoreBean = null;

	try {
    	// On failure the stack trace is printed and dataStoreBean stays null; with an id to look up,
    	// the failure goes to the page's error handling.
    	dataStoreBean = com.ibm.p2v.viewer.session.DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
	} catch(Exception e) {
        e.printStackTrace();
        if (request.getParameter("id") != null)
            throw new ServletException(e);
	}
	
	String action = request.getParameter("action");

	//
	// Collect parameter string, used in all frames
	//
	sessionParm = com.ibm.p2v.viewer.session.DataStoreContainerFactory.getDataStoreContainer().getSessionParmString(request);

	// Default URLs: each names a view action and ends with sessionParm, so every frame request
	// carries the same session parameters; with sessionParm X the header URL is
	// view?action=header&X.
	headerParmString = "view?action=header&" + sessionParm;
	navParmString = "view?action=nav&" + sessionParm;
	mainParmString = "view?action=systems&" + sessionParm;
    footerParmString = "view?action=footer&" + sessionParm;

	//
    // If ID was passed in, retrieve system.
    // If so, render frameset after extracting system from datastore.
    //
    if ( request.getParameter("id") != null ) {

    	// The raw id is used for the lookup, and only the encoded copy goes into URLs; URLEncoder
    	// uses form encoding, so an id of a b becomes a+b.
    	com.ibm.p2v.csdml.data.SystemObject so = dataStoreBean.getSystemObject(request.getParameter("id"));
    	String encodedId = java.net.URLEncoder.encode(request.getParameter("id"), "UTF-8");

		// The first matching type wins; each branch points main at its own action with the id and
		// appends the id to nav. Example: id a b for a Partition gives main
		// view?action=partitions&id=a+b&X and nav view?action=nav&X&id=a+b. An object of none of
		// these types, or null, leaves both defaults unchanged.
		if ( so instanceof com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition ) {
			mainParmString = "view?action=partitions&id=" + encodedId + "&" + sessionParm;
			navParmString = navParmString + "&id=" + encodedId;
		}
		else if( so instanceof com.ibm.p2v.viewer.csdmlbeans.hardware.Unit ) {
			mainParmString = "view?action=hardware&id=" + encodedId + "&" + sessionParm;
			navParmString = navParmString + "&id=" + encodedId;
		}
		else if ( so instanceof com.ibm.p2v.viewer.csdmlbeans.system.System ) {
			mainParmString = "view?action=systems&id=" + encodedId + "&" + sessionParm;
			navParmString = navParmString + "&id=" + encodedId;
		}
	}
	out.write(_jspx_cynovik__literal_3);
	out.print(mainParmString);
	out.write(_jspx_cynovik__literal_4);

	// Reads plan from the request's session; null or empty gives no prefix, otherwise plan P1
	// gives a title starting with P1 followed by a space, a dash and a space.
	String planName = (String) request.getSession().getAttribute("plan");
	String titlePlanName = "";
	if (planName!=null && !planName.equals("")) titlePlanName=planName+" - ";
	if (app.equals(SystemPlanViewerProps.APP_SPT)) {
		out.write(_jspx_cynovik__literal_5);
		out.print(titlePlanName+com.ibm.p2v.viewer.util.MRI.s("IBM_Viewer_Title"));
		out.write(_jspx_cynovik__literal_6);
	}
	else {
		out.write(_jspx_cynovik__literal_5);
		out.print(titlePlanName+com.ibm.p2v.viewer.util.MRI.s("Viewer_Title"));
		out.write(_jspx_cynovik__literal_6);
	}

	out.write(_jspx_cynovik__literal_7);
	if (app.equals(SystemPlanViewerProps.APP_PSM)) {
		out.write(_jspx_cynovik__literal_8);
	}
	else {
		out.write(_jspx_cynovik__literal_9);
	}
	out.write(_jspx_cynovik__literal_10);
	out.print(headerParmString);
	out.write(_jspx_cynovik__literal_11);
	out.print(navParmString);
	out.write(_jspx_cynovik__literal_12);
	out.print(mainParmString);
	out.write(_jspx_cynovik__literal_13);
	out.print(footerParmString);
	out.write(_jspx_cynovik__literal_14);

	// Written as an HTML comment after the frameset and before the closing html tag; an
	// IOException from this write is caught and ignored, so literal 15 is still written.
	String driverInfo = props.getDriverInfo();
	if (driverInfo != null && !driverInfo.equals("")) {
	   try {
	   	out.println("<!-- ********** THIS IS THE VERSION INFORMATION: "+ driverInfo +" ********** -->");
	   } catch(IOException ioe) {
	   }
	}

	out.write(_jspx_cynovik__literal_15);
    } catch (Throwable e) {
      // Non-skip failures clear buffered output before the page context handles the exception;
      // skip exceptions end the request without error handling.
      if (!(e instanceof SkipPageException)){
         out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(e);
      }
      else if ((e instanceof WsSkipPageException)) ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
    } finally {
      // Runs on every path, so the page context is released even after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
