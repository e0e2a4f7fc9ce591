/*
 * Serves a fixed HTML page for choosing a system plan file to upload. `_jspService` writes the
 * page in order: the static head, a title fetched through `MRI`, the body opening, the included
 * `header.jsp`, and then the static upload form. The three static fields behind the
 * `JspClassInformation` getters are set once in the static block and are never changed after that.
 * On any error other than a skip-page signal, buffered output is discarded and the throwable goes
 * to the page context.
 */
package cynovik;

import com.ibm.p2v.viewer.util.MRI;

public final class _upload extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  private static String[] dependants;

  private static String classVersion;

  private static boolean debugClassFile;

  /**
   * Returns the source files this class depends on, each as
   * file_path '^' last_modified_millis '^' last_modified_date.
   */
  public String[] getDependants() {
    return dependants;
  }

  /**
   * Returns the version string of the generated class.
   */
  public String getVersionInformation() {
    return classVersion;
  }

  /**
   * Returns whether this class was generated with debug information.
   */
  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  static {
    // Runs once at class load; `getDependants` hands back this same array instance rather than a
    // copy.
    dependants = new String[1];
    dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
    classVersion = new String("unknown");
    debugClassFile = true;
  }

  private final static char[] newline = "\n".toCharArray();

  /**
   * Ends inside an open `<title>` element, so the title text and then `htmlBodyStart`, which
   * closes it, must be written right after this in that order.
   */
  private final static char[] htmlHead = "\n\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<title>".toCharArray();

  private final static char[] htmlBodyStart = "</title>\n</HEAD>\n<BODY>\n<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n<TBODY>\n<TR>\n<TD width=\"100%\">\n  ".toCharArray();

  /**
   * The form posts as multipart/form-data to "view" and carries a hidden field upload=true plus a
   * file input named fileupload.
   */
  private final static char[] uploadForm = "\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n<TABLE width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n<TR>\n<TD><SPAN class=\"outputText\">&nbsp;Please select a system plan to upload</SPAN>\n<TABLE class=\"portletHeader\" border=\"0\"  cellpadding=\"0\" cellspacing=\"0\">\n<TBODY>\n<TR>\n<TD>\n<form method=\"post\" action=\"view\" enctype=\"multipart/form-data\" accept-charset=\"utf-8\">\n<INPUT type=\"hidden\" name=\"upload\" value=\"true\" />\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n<TBODY>\n<TR>\n<TD class=\"wclTableData\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">File Name</SPAN>\n</TD>\n<TD><input id=\"fileInput\" type=\"file\"  name=\"fileupload\" size=\"60\" ></TD>\n</TR>\n\n<TABLE border=\"0\" cellpadding=\"2\" cellspacing=\"2\" height=\"20\" width=\"100%\" bgcolor=\"#798089\">\n<TBODY>\n<TR>\n  <TD align=left>\n    <input id='OK' type='submit' onmouseover=\"className='buttonMouseOver'\" onmouseout=\"className='buttonRegular'\" class=\"buttonRegular\" title='OK' value='OK'>\n  </TD>\n</TR>\n</TBODY>\n</TABLE>\n</TBODY>\n</TABLE>\n</form>\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n</TD>\n</TR>\n</TABLE>\n</BODY>\n</HTML>\n".toCharArray();

  public _upload() {
  }

  private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;

    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;

    try {
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page URL, a session is required, an 8192-char buffer, and
      // autoflush on; the session is therefore created if the request has none.
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(newline);
      out.write(newline);
      out.write(newline);
// `MRI.InitThread(request)` is called before `MRI.s` looks up the page title below.
MRI.InitThread(request);
      out.write(htmlHead);
      out.print(MRI.s("Viewer_Title"));
      out.write(htmlBodyStart);
      // Flush is false, so header.jsp's output goes into the current buffer at this point, inside
      // the table cell opened by `htmlBodyStart`.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request,response,"header.jsp",out,false);
      out.write(uploadForm);
    } catch (java.lang.Throwable t) {
      // For real errors, partial page output is cleared only when a buffer exists; if the page
      // context was never created, nothing further is done with the throwable.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
	  }
      else {
        // A skip-page signal ends the request quietly; the stack trace prints only when tracing is
        // enabled.
        if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
          ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
        return;
      }
    } finally {
      // Runs on every path, including the early return above, so the page context is always
      // released once the factory was obtained.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

}
