/*
 * Renders a "Summary" panel for the system object that the "id" request parameter selects from the
 * request's data store, and wraps products.jsp and partitionsSummary.jsp inside a titled table.
 * When the request carries a headerAlreadyCreated parameter, the HTML prologue and the closing
 * BODY and HTML tags are left out, so the output can be embedded in another page. Each include is
 * sent headerAlreadyCreated=true, so it also emits only a fragment. The page context is always
 * released in the finally block.
 */
package cynovik;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public final class _summary extends com.ibm.ws.jsp.runtime.HttpJspBase
	implements com.ibm.ws.jsp.runtime.JspClassInformation{
  private static String[] _jspx_dependants;
  public String[] getDependants() {
    return _jspx_dependants;
  }
private static java.lang.String _jspx_classVersion = new String("unknown");
private static boolean _jspx_isDebugClassFile = true;
public java.lang.String getVersionInformation(){
  return _jspx_classVersion;
}
public boolean isDebugClassFile(){
  return _jspx_isDebugClassFile;
}


  private static final char[] _jsp_string1 = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
  private static final char[] _jsp_string2 = "\n".toCharArray();
  private static final char[] _jsp_string3 = "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n</HEAD>\n<BODY>\n".toCharArray();
  private static final char[] _jsp_string4 = "\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n<TBODY>\n<TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">".toCharArray();
  private static final char[] _jsp_string5 = "</SPAN>\n</TD>\n</TR>\n<TR>\n<TD>\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n<TR>\n<TD>\n".toCharArray();
  private static final char[] _jsp_string6 = "\n</TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n".toCharArray();
  private static final char[] _jsp_string7 = "\n</BODY>\n</HTML>\n".toCharArray();

  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;



  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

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
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: no error page URL, a session is needed, an 8192-character buffer, and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string2);

    //Retrieve the datastore bean for summary jsp page
    com.ibm.p2v.csdml.data.DataStore dataStoreBean = com.ibm.p2v.viewer.session.DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);

    // A missing id yields null, and that null is passed to getSystemObject as is.
    String id = request.getParameter("id");

    //Get the system object from the datastore
    com.ibm.p2v.viewer.csdmlbeans.system.System mySystem = (com.ibm.p2v.viewer.csdmlbeans.system.System)dataStoreBean.getSystemObject(id);

    // Only the parameter's presence counts, so even headerAlreadyCreated=false suppresses the
    // prologue.
    String header = request.getParameter("headerAlreadyCreated");

    boolean headerAlreadyCreated = false;
    if (header != null) {
    	headerAlreadyCreated = true;
    }

    if (!headerAlreadyCreated) {
    out.write(_jsp_string3);
    }
    out.write(_jsp_string4);
    // The panel title is looked up through MRI.s with the key "Summary".
    out.print(com.ibm.p2v.viewer.util.MRI.s("Summary"));
    out.write(_jsp_string5);
    // A null system or a null product list skips the include, but an empty list still triggers it.
    if (mySystem != null && mySystem.getChildren_Product() != null){ 
    out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
              // The parameter name and value are encoded with the request's character encoding.
              // The false flag means out is not flushed before the included page writes.
              JspRuntimeLibrary.include(request, response, "products.jsp?" + JspRuntimeLibrary.URLEncode("headerAlreadyCreated", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding()), out, false);
      out.write(_jsp_string2);
}

if (mySystem != null && mySystem.getChildren_Partition() != null) {
out.write(_jsp_string2);
out.write(_jsp_string2);
out.write(_jsp_string2);
              JspRuntimeLibrary.include(request, response, "partitionsSummary.jsp?" + JspRuntimeLibrary.URLEncode("headerAlreadyCreated", request.getCharacterEncoding())+"="+JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding()), out, false);
      out.write(_jsp_string2);
}
// The panel tables are always closed, even in fragment mode, because this page opened them itself.
out.write(_jsp_string6);
if (!headerAlreadyCreated) { 
out.write(_jsp_string7);
 } 
out.write(_jsp_string2);

    } catch (java.lang.Throwable t) {
      // Skip-page exceptions end the page silently. Any other Throwable discards the buffered
      // partial output before handlePageException runs, so error output is not mixed with half a
      // panel.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
	out = _jspx_out;
	if (out != null && out.getBufferSize() != 0) {
	  out.clearBuffer();
	}
	if (pageContext != null) pageContext.handlePageException(t);
      }
      else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException){
        ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // This runs on success, on an exception and on early return, which frees the page context
      // exactly once.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  } //_jspService
} //class
