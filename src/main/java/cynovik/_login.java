/*
 * Renders the login page. It writes an HTML shell unless the request has a headerAlreadyCreated
 * parameter, then includes header.jsp. When a status_code request attribute is present it adds an
 * error box, and it always adds a post form. The form's action carries the current query string,
 * and its hidden requestURI field carries the originalURI request attribute. All visible labels
 * come from MRI.s, so MRI.InitThread(request) has to run before any of them is printed. Output
 * goes through the page context's buffered writer; a failure clears that buffer and is passed to
 * the page context, and the page context is released in every case.
 */
package cynovik;

import com.ibm.p2v.viewer.image.ImageContainerFactory;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

public final class _login extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation  {

 /**
  * Nothing in this class assigns this field, so getDependants returns null.
  */
 private static String[] _jspx_dependants;

 public String[] getDependants() {
   return _jspx_dependants;
 }

  private static java.lang.String _jspx_classVersion;
 
  static {
    _jspx_classVersion = new String("unknown");
  }

  public java.lang.String getVersionInformation() {
    return _jspx_classVersion;
  }
  
  private static boolean _jspx_isDebugClassFile;

  static {
    _jspx_isDebugClassFile = true;
  }
  
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }
  
  private static final java.lang.String _jspx_html_0="\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n";
  
  private static final java.lang.String _jspx_html_1="\n";
  
  /**
   * Opens the document and leaves the title element open; the title text is printed next and
   * _jspx_html_5 closes the title and head and opens the body.
   */
  private static final java.lang.String _jspx_html_6="\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<title>";
  
  private static final java.lang.String _jspx_html_5="</title>\n</HEAD>\n<BODY>\n";
  
  private static final java.lang.String _jspx_html_4="\n<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n<TBODY>\n<TR>\n<TD width=\"100%\">\n  ";
  
  private static final java.lang.String _jspx_html_3="\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n<TABLE width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n";
  
  private static final java.lang.String _jspx_html_8="\n     ";
  
  private static final java.lang.String _jspx_html_10="<!-- ";
  
  private static final java.lang.String _jspx_html_11="<strong>";
  
  private static final java.lang.String _jspx_html_13="</strong>-->\n   ";
  
  private static final java.lang.String _jspx_html_15="\n\n</span></li>\n</ul>\n</TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n";
  
  private static final java.lang.String _jspx_html_16="\n<TR>\n<TD><SPAN class=\"outputText\">&nbsp;";
  
  private static final java.lang.String _jspx_html_14=": ";
  
  /**
   * The form action ends in "view?", so the escaped query string printed after it becomes the
   * action's query part.
   */
  private static final java.lang.String _jspx_html_18="</SPAN>\n<TABLE class=\"portletHeader\" border=\"0\"  cellpadding=\"0\" cellspacing=\"0\">\n<TBODY>\n<TR>\n<TD>\n<form method=\"post\" action=\"view?";
  
  /**
   * Leaves the value attribute of the hidden requestURI field open; the escaped originalURI
   * attribute fills it and _jspx_html_20 closes it.
   */
  private static final java.lang.String _jspx_html_19="\">\n<INPUT type=\"hidden\" name=\"requestURI\" value=\"";
  
  private static final java.lang.String _jspx_html_20="\" />\n<INPUT type=\"hidden\" name=\"login\" value=\"true\" />\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n<TBODY>\n<TR>\n<TD class=\"wclTableData\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">";
  
  private static final java.lang.String _jspx_html_21="</SPAN>\n</TD>\n<TD><input type=\"text\" name=\"username\" size=\"20\"></TD>\n</TR>\n<TR>\n<TD class=\"wclTableData\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">";
  
  private static final java.lang.String _jspx_html_22="</SPAN>\n</TD>\n<TD><input type=\"password\" name=\"password\" size=\"20\"></TD>\n</TR>\n</TBODY>\n</TABLE>\n<br>\n<input type=\"submit\" name=\"loginSubmit\" value=\"";
  
  private static final java.lang.String _jspx_html_23="\" onmouseout=\"className='buttonRegular'\" onmouseover=\"className='buttonMouseOver'\" style=\"margin-right: 50px;\" class=\"buttonRegular\">\n</form>\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n</TD>\n<TD align=\"right\">\n  <img src=\"img/common/login_error.jpg\">\n</TD>\n</TR>\n<TR>\n<TD colspan=\"2\" style=\"background-color:#000000\" height=\"30px\">&nbsp;</TD>\n</TR>\n</TABLE>\n";
  
  private static final java.lang.String _jspx_html_26="\n";
  
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;
  
  // Escapes text for output inside an HTML attribute value
  private static String escapeHtml(Object value) {
    // Null input gives null, which the writer's print method outputs as the text null.
    if (value == null) return null;
    String text = value.toString();
    // The initial capacity is only a hint; the builder grows when an escape lengthens the text.
    // For example, a"b of 3 chars becomes a&quot;b of 8 chars.
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
  
  /**
   * Writes the page in a fixed order, and each template chunk relies on the one before it to have
   * opened the matching tags.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    
    
    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // The content type and charset are set before the writer is obtained, because a writer picks
      // up the response encoding only at that point.
      response.setContentType("text/html; charset=UTF-8");
      // Passes no error page URL, asks for a session, and uses an 8192-byte buffer with autoflush.
      // The buffer is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jspx_html_0);
      out.write(_jspx_html_1);
 
	//Initialize Message Resources
	MRI.InitThread(request);
	// The returned container is not kept; only the call itself happens here.
	ImageContainerFactory.getDataStoreContainer();
	
	//Determine whether the header was already created
	String header = request.getParameter("headerAlreadyCreated");
	// Only the presence of the parameter matters, so any value, even an empty one, counts as true.
	boolean headerAlreadyCreated = false;
	if( header != null ){
		headerAlreadyCreated = true;
	}
                
	// When an enclosing page has already written the head, this block and the closing tags at the
	// end are both skipped, so the tags stay balanced.
	if( ! headerAlreadyCreated ){
		
      out.write(_jspx_html_6);
      out.print(MRI.s("Viewer_Title") );
      out.write(_jspx_html_5);
              
	}
      out.write(_jspx_html_4);
      // The included header writes into the same buffered writer; with flush false, nothing is
      // sent to the client before an error could still clear it.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, "header.jsp", out, false);
      out.write(_jspx_html_3);

	    // These are the only two status values that get their own message; any other status yields
	    // an empty error box.
	    int unauth = 401;
	    int forbidden = 403;
	
	
	// The attribute must be an Integer; any other type throws a ClassCastException, which the
	// catch block handles like any other failure.
	Integer statusCode = (Integer)request.getAttribute("status_code");
	if(statusCode != null  )
	{
	
      // Opens the error box for every status code; _jspx_html_15 closes it after whichever branch
      // ran.
      out.write(_jspx_html_7);
	  
	  if( statusCode.intValue() == unauth )
	  {
	  
      out.write(_jspx_html_8);
      out.print(MRI.s("Unauthorized"));
      out.write(_jspx_html_1);
	
	  }
	  else if( statusCode.intValue() == forbidden )
	  {
	  
      out.write(_jspx_html_1);
      // For 403, the servlet error status code and message are written inside an HTML comment, so
      // only the Forbidden text shows on the page.
      out.write(_jspx_html_10);
      out.write(_jspx_html_11);
      {String _el_TEMP_1=(String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${requestScope[\"javax.servlet.error.status_code\"]}",String.class, (PageContext) pageContext, _jspx_fnmap,  false);
      out.write(_el_TEMP_1);}
      out.write(_jspx_html_14);
      {String _el_TEMP_2=(String) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${requestScope[\"javax.servlet.error.message\"]}",String.class, (PageContext) pageContext, _jspx_fnmap,  false);
      out.write(_el_TEMP_2);}
      out.write(_jspx_html_13);
      out.print(MRI.s("Forbidden"));
      out.write(_jspx_html_1);
	  
	  }
	  
      out.write(_jspx_html_15);
	
	}
	
      out.write(_jspx_html_16);
      out.print(MRI.s("LoginMsg") );
      out.write(_jspx_html_18);
      // For a request to view?a=1&b=2, the action becomes view?a=1&amp;b=2, which the browser
      // reads back as the same query.
      out.print(escapeHtml(request.getQueryString()) );
      out.write(_jspx_html_19);
      // Whatever URI the request attribute holds is sent back as requestURI when the form is
      // posted.
      out.print(escapeHtml(request.getAttribute("originalURI")));
      out.write(_jspx_html_20);
      out.print(MRI.s("Username"));
      out.write(_jspx_html_21);
      out.print(MRI.s("Password"));
      out.write(_jspx_html_22);
      out.print(MRI.s("Login"));
      out.write(_jspx_html_23);
       
	// Mirrors the check at the top: the body and html elements are closed only if this page opened
	// them.
	if( ! headerAlreadyCreated ){	
		
      out.write(_jspx_html_25);
}
      out.write(_jspx_html_26);
} catch (Throwable t){
        // A SkipPageException means rendering stopped on purpose, so no error handling runs; only
        // the WsSkipPageException subtype prints a trace, and only when tracing is on.
        if (!(t instanceof javax.servlet.jsp.SkipPageException)){
          out = _jspx_out;
          // A buffer size of 0 means the writer is unbuffered, so there is nothing to clear;
          // otherwise the partial page is dropped before the error is handled.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
        }
        else {
          if(t instanceof WsSkipPageException){
          	WsSkipPageException wspe = (WsSkipPageException)t;
          	wspe.printStackTraceIfTraceEnabled();
          }
        }
      } finally {
        // Runs on normal completion, on early return and on exceptions, so the page context is
        // always given back to the factory.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }

 /**
  * Static fields are set when the class loads, so declaring these after _jspService does not
  * affect their use there.
  */
 private final static   char [] _jspx_html_7 = "\n<TR>\n<TD colspan=\"2\">\n<TABLE class=messagesBox width=\"100%\">\n<TR>\n<TD>\n<ul>\n<li style=\"list-style-image: url(img/common/error.gif)\">\n<span class=\"messageText\" style=\"\">\n".toCharArray(); 
 private final static   char [] _jspx_html_25 = "\n</BODY>\n</HTML>\n".toCharArray(); 
}
