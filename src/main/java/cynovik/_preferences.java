/*
 * Handles the preferences screen. It reads the submitted show-comments choice, updates the
 * request's Preferences object and saves it, then renders a form that posts back to this same
 * page. The form's checkbox copies its state into the hidden commentsCB field and submits on every
 * click, so each toggle makes a round trip through this code before the page is redrawn. If the
 * headerAlreadyCreated parameter is present, the outer HTML head and closing tags are left out so
 * the output can be embedded in another page. Errors other than SkipPageException discard buffered
 * output and go to the page context's exception handling, and the page context is always released.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.util.Preferences;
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

/**
 * This will open the Preferences screen. This screen lets the user set various 
 * preferences related to displaying data. Currently the only one is whether or 
 * not to show comments in data display areas.
 * 
 * 
 * Required attribute: plan
 * 
 * Optional attribute: headerAlreadyCreated
 */
public final class _preferences extends HttpJspBase
    implements JspClassInformation  {

  /**
   * Returns the shared static array, which is null here, so no dependent files are reported.
   */
  public String[] getDependants() {
    return dependants;
  }
  private static String[] dependants = null;
  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = true;
  /*
  *  Version for this class file is unknown
  */
  public String getVersionInformation() {
    return classVersion;
  }
  /*
  *  Whether or not we generate debug information in our output
  */
  public boolean isDebugClassFile() {
    return debugClassFile;
  }
  /**
   * These text chunks are written verbatim in order. The plan value goes between _jsp_char_array_3
   * and _4, and the checked attribute goes between _4 and _5.
   */
  private static final char[] _jsp_char_array_0=
  "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
  private static final char[] _jsp_char_array_1=
  "\n".toCharArray();
  private static final char[] _jsp_char_array_2=
  "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n</HEAD>\n<BODY>\n".toCharArray();
  private static final char[] _jsp_char_array_3=
  "\n<FORM method='post' action='view?action=preferences&plan=".toCharArray();
  private static final char[] _jsp_char_array_4=
  "'>\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n<TBODY>\n<TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">Preferences</SPAN>\n</TD>\n</TR>\n<TR>\n<TD>\n\n<BR>\n<BR>\n<input type='hidden' name='commentsCB'>\n<input type='checkbox' name='commentsCB2' onClick='commentsCB.value = checked ? \"true\" : \"false\"; form.submit()' ".toCharArray();
  private static final char[] _jsp_char_array_5=
  " > Include comments in display frame by default\n\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n</FORM>\n".toCharArray();
  private static final char[] _jsp_char_array_6=
  "\n</BODY>\n</HTML>\n".toCharArray();
  private static ProtectedFunctionMapper functionMapper = null;

  /*
  *  Escapes text for use inside an HTML attribute; null stays null.
  */
  private static String escapeHtml(String text) {
    // A null input is passed through unchanged, so a missing plan parameter reaches out.print as
    // null.
    if (text == null) {
      return null;
    }
    // The input length is only a starting capacity, and the builder grows as entities are added;
    // for example, a&b becomes a&amp;b.
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        // The single quote must be escaped because the form action attribute in _jsp_char_array_3
        // is delimited by single quotes.
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
  
      // These start as null so that the catch and finally blocks can tell how far setup got before
      // a failure.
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
        response.setContentType("text/html; charsetUTF-8;charset=UTF-8");
        // The arguments are: no error page URL, a session is needed, an 8192-character buffer, and
        // autoflush enabled.
        pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        // Keeps the original writer so the catch block can clear its buffer.
        _jspx_out = out;
  
        out.write(_jsp_char_array_0);
        out.write(_jsp_char_array_1);
        DataStore dataStoreBean = null;
        try {
          dataStoreBean = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
        } catch (Exception e) {}
        Preferences prefs = Preferences.GetPreferencesForRequest(request);
        // the hidden field carries the checkbox state as "true" or "false"
        String parm = request.getParameter("commentsCB");
        // On the first display the parameter is absent and the saved flag stays as it was. Any
        // value other than "true", including an empty string, turns the flag off.
        if (parm != null) {
          prefs.showCommentsSaved(parm.equals("true"));
        }
        // Preferences are saved on every request, even when no change was submitted.
        prefs.savePreferences();
        String header = request.getParameter("headerAlreadyCreated");
        boolean headerAlreadyCreated = false;
        // Only the parameter's presence is tested, so any value, even "false", suppresses the
        // header.
        if (header != null) {
          headerAlreadyCreated = true;
        }
        if( ! headerAlreadyCreated ){
          out.write(_jsp_char_array_2);
        }
        out.write(_jsp_char_array_3);
        // The plan value is escaped because it is placed inside the single-quoted action
        // attribute.
        out.print( escapeHtml(request.getParameter("plan")) );
        out.write(_jsp_char_array_4);
        // The flag is read after the update above, so the checkbox shows the choice that was just
        // submitted.
        out.print( prefs.showCommentsSaved() ? "checked" : "" );
        out.write(_jsp_char_array_5);
        // The closing tags are written only when the opening tags were.
        if( ! headerAlreadyCreated ){
          out.write(_jsp_char_array_6);
        }
        out.write(_jsp_char_array_1);
      } catch (Throwable t) {
        // SkipPageException ends the page without handling, and the WsSkipPageException subtype
        // only prints its trace when tracing is enabled.
        if (!(t instanceof SkipPageException)){
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } else if (t instanceof WsSkipPageException){
          WsSkipPageException wps =
          (WsSkipPageException) t;
          wps.printStackTraceIfTraceEnabled();
        }
      } finally {
        // This runs on success, on error, and on an early return, so the page context is always
        // given back.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
