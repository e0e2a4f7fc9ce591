/*
 * Renders a plan summary page as HTML. It shows the session's "plan" name and the description from
 * the request's DataStore, then includes systems.jsp, and also messages.jsp when the calling
 * application is "SPT". The HTML page head and closing tags are written only when the request has
 * no "headerAlreadyCreated" parameter. Both includes pass headerAlreadyCreated=true so that the
 * included pages can omit their own head. Static markup comes from _rspArray and is written in a
 * fixed order around the dynamic values. Any failure other than a skip-page signal is handed to
 * the page context, and the page context is always released.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.util.MRI;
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

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final
class _ALL extends HttpJspBase
    implements JspClassInformation {

  /**
   * dependants is never assigned, so this always returns null.
   */
  public String [] getDependants() { return dependants; }
  private static String [] dependants;

  public String getVersionInformation() { return classVersion; }
  private static String classVersion = new String("unknown");

  public boolean isDebugClassFile() { return debugClassFile; }
  private static boolean debugClassFile = true;

public _ALL( ) {
}

/**
 * Replaces each of the five HTML-special characters with its entity and copies every other
 * character unchanged, so plan names and descriptions cannot inject markup. For example, a<b & "c"
 * becomes a&lt;b &amp; &quot;c&quot;. A null input returns null.
 */
private static String escapeHtml(String s) {
  if (s == null) return null;
  // The length is only the starting capacity, and the buffer grows as entities lengthen the text.
  StringBuffer sb = new StringBuffer(s.length());
  for (int i = 0; i < s.length(); i++) {
    char c = s.charAt(i);
    switch (c) {
      case '<': sb.append("&lt;"); break;
      case '>': sb.append("&gt;"); break;
      case '&': sb.append("&amp;"); break;
      case '"': sb.append("&quot;"); break;
      case '\'': sb.append("&#39;"); break;
      default: sb.append(c);
    }
  }
  return sb.toString();
}

/**
 * Static markup fragments, indexed by position. Entry 2 opens the document, entries 3 to 6 frame
 * the header table around the plan name, the label and the description, entry 8 closes that table,
 * and entry 9 closes the body and document.
 */
private static final char _rspArray[][] = {
"\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray(), // 00
"\n".toCharArray(), // 01
"\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n</HEAD>\n<BODY>\n".toCharArray(), // 02
"\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n<TBODY>\n<TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">".toCharArray(), // 03
"</SPAN>\n</TD>\n</TR>\n<TR>\n<TD>\n<TABLE width=\"100%\" class=\"panelGrid\">\n<TBODY>\n<TR>\n<TD><SPAN class=\"outputText\">".toCharArray(), // 04
":</SPAN></TD>\n<TD><SPAN class=\"outputText\">".toCharArray(), // 05
"</SPAN></TD>\t\t\t\t\t\t\t\t              \t\t\t\t\t\t\t\t              \n</TR>\t \n</TBODY>\n</TABLE>\n</TD> \n</TR>\n<TR>\n<TD>\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n<TR>\n<TD>\n".toCharArray(), // 06
" \n".toCharArray(), // 07
"\n</TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n".toCharArray(), // 08
"\n</BODY>\n</HTML>\n".toCharArray(), // 09
}; // end of array definition

private static ProtectedFunctionMapper _jspx_fnmap = null;

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    try {
      jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL is given, a session is required, and output uses an 8192-character
      // buffer with autoflush on.
      pageContext = jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write(_rspArray[0]);
      out.write(_rspArray[1]);

    // get the data.store object
    DataStore dataStoreBean = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
	// This is null when the session has no "plan" attribute; escapeHtml then passes the null
	// through to print.
	String planName = (String)request.getSession().getAttribute("plan");

	// Only the presence of the parameter matters, so any value, including an empty one, suppresses
	// the page head.
	String header = request.getParameter("headerAlreadyCreated");
	boolean headerAlreadyCreated = false;

	if(header!=null)
		headerAlreadyCreated = true;

    // write the page head only when the including page has not done so
    if(!headerAlreadyCreated) {
      out.write(_rspArray[2]);
    } // end if

      out.write(_rspArray[3]);
      out.print(escapeHtml(planName));
      out.write(_rspArray[4]);
      out.print(MRI.s("Description"));
      out.write(_rspArray[5]);
      // A missing description writes a non-breaking space so that the table cell is not empty.
      if (dataStoreBean.getCSDMLDescription() == null) {
        out.println("&nbsp;");
      } else {
        out.println(escapeHtml(dataStoreBean.getCSDMLDescription()));
      }
      out.write(_rspArray[6]);
      out.write(_rspArray[1]);
      out.write(_rspArray[1]);
      // systems.jsp is included without flushing first, and its output goes into the same writer.
      // The parameter name and value are URL-encoded with the request's character encoding.
      JspRuntimeLibrary.include(request, response,
          "systems.jsp?" + JspRuntimeLibrary.URLEncode("headerAlreadyCreated", request.getCharacterEncoding())
          + "=" + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding()), out, false);
      out.write(_rspArray[7]);

		// A null calling application throws here, and the catch block below hands that error to
		// the page context.
		if(SystemPlanViewerProps.getInstance().getCallingApplication().equals(SystemPlanViewerProps.APP_SPT)){
      out.write(_rspArray[1]);
      out.write(_rspArray[1]);
      out.write(_rspArray[1]);
      out.write(_rspArray[1]);
      JspRuntimeLibrary.include(request, response,
          "messages.jsp?" + JspRuntimeLibrary.URLEncode("id", request.getCharacterEncoding()) + "="
          + JspRuntimeLibrary.URLEncode(String.valueOf(planName), request.getCharacterEncoding()) + "&"
          + JspRuntimeLibrary.URLEncode("headerAlreadyCreated", request.getCharacterEncoding()) + "="
          + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding()), out, false);
      out.write(_rspArray[1]);
		}

      out.write(_rspArray[8]);

    // This uses the same test as the opening head, so the closing tags are written exactly when
    // the opening tags were.
    if(!headerAlreadyCreated) {
      out.write(_rspArray[9]);
    } // end if

      out.write(_rspArray[1]);
    }
    catch (Throwable t) {
      // The buffered partial page is discarded before the error is handled, so the error output
      // does not follow half-written HTML. Skip-page exceptions end the page quietly.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        if(t instanceof WsSkipPageException)
        	((WsSkipPageException)t).printStackTraceIfTraceEnabled();
       }
    } finally {
      // This runs on every path, including skips and errors, so the page context is returned to
      // the factory.
      if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
    }
  }
}
