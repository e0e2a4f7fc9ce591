/*
 * Renders an HTML error page for the viewer. It tries to look up the request's DataStore and shows
 * one of two localized messages: an expired-session message when no DataStore is found, and an
 * unexpected-error message otherwise. The request parameter headerAlreadyCreated decides whether
 * the page is a complete HTML document or a fragment without the head and closing tags. The banner
 * image path and the page title come from shared viewer singletons. Output goes through a buffered
 * JspWriter, and the page context is released however rendering ends.
 */
package cynovik;

import com.ibm.p2v.viewer.image.PathBasedContainerI;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _error extends HttpJspBase
    implements JspClassInformation {

  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }

  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = true;

  public String getVersionInformation() {
    return classVersion;
  }

  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  /**
   * Static markup is held as char arrays so each request writes the same fixed text between the
   * dynamic values.
   */
  private static final char[] doctype = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n".toCharArray();
  private static final char[] newline = "\n".toCharArray();
  private static final char[] htmlHead = "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n".toCharArray();
  private static final char[] titleOpen = "\n<title>".toCharArray();
  private static final char[] titleClose = "</title>\n".toCharArray();
  private static final char[] headClose = "\n</HEAD>\n<BODY>\n".toCharArray();
  private static final char[] bannerStart = "\n<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n<TBODY>\n<TR>\n<TD width=\"100%\"  bgcolor=\"#000000\" height=\"34\">\n  <IMG align=\"left\" src=\"".toCharArray();
  private static final char[] bannerImageEnd = "\" />\n</TD>\n</TR>\n<TR>\n  <TD bgcolor=\"#798089\">\n    <TABLE width=\"100%\" border=\"0\" cellpadding=\"1\" cellspacing=\"0\" class=\"ibmBanner\">\n\n     <TBODY>\n     <TR>\n       <TD nowrap align=\"left\" valign=\"top\">\n         <SPAN class=\"mainSubHeader\">&nbsp;</SPAN>\n       </TD>\n      </TR>\n     </TBODY>\n\n    </TABLE>\n  </TD>\n</TR>\n</TBODY>\n</TABLE>\n<TABLE width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n<TR>\n<TD>\n<TABLE class=\"portletHeader\" border=\"0\"  cellpadding=\"0\" cellspacing=\"0\">\n<TBODY>\n<TR>\n<TD>\n".toCharArray();
  private static final char[] strongOpen = "\n<strong>".toCharArray();
  private static final char[] strongClose = "</strong>\n".toCharArray();
  private static final char[] footerTail = "\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n</TD>\n<TD align=\"right\">\n  <img src=\"img/common/login_error.jpg\">\n</TD>\n</TR>\n<TR>\n<TD colspan=\"2\" style=\"background-color:#000000\" height=\"30px\">&nbsp;</TD>\n</TR>\n</TABLE>\n".toCharArray();
  private static final char[] htmlClose = "\n</BODY>\n</HTML>\n".toCharArray();
  private static ProtectedFunctionMapper functionMapper = null;


public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {


    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    com.ibm.p2v.csdml.data.DataStore dataStoreBean = null;

    Throwable exception = JspRuntimeLibrary.getThrowable(request);
    ServletContext application = null;
    ServletConfig config = null;
 
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are no error page URL, session required, an 8192-character buffer and
      // autoflush on. While less than a buffer's worth is written, the catch block below can still
      // discard it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
  out.write(doctype);


out.write(newline);


  // A failed lookup is treated like a missing one, so any exception here leads to the
  // expired-session message rather than to the outer error handling.
  dataStoreBean = null;
  try
  {
    dataStoreBean = com.ibm.p2v.viewer.session.DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
  }
  catch (Exception ex)
  {
    dataStoreBean = null;
  }

  com.ibm.p2v.viewer.properties.SystemPlanViewerProps props =  com.ibm.p2v.viewer.properties.SystemPlanViewerProps.getInstance();
  String app = props.getCallingApplication();
  // Only the presence of the parameter matters. Any value, even an empty one, makes
  // headerAlreadyCreated true.
  String header = request.getParameter("headerAlreadyCreated");
  boolean headerAlreadyCreated = false;
  com.ibm.p2v.viewer.image.PathBasedContainerI pathBasedI =  com.ibm.p2v.viewer.image.ImageContainerFactory.getDataStoreContainer();

  if (header != null){
      headerAlreadyCreated  = true;
  }

  // When the caller has already sent the head, the HTML, HEAD and BODY opening is skipped so the
  // banner can be embedded without a second document start.
  if (headerAlreadyCreated == false) {

out.write(htmlHead);

    // A null calling application falls through to the generic title, because the null check comes
    // first.
    if (app != null && app.equals(SystemPlanViewerProps.APP_SPT)) {
out.write(titleOpen);
out.print( com.ibm.p2v.viewer.util.MRI.s("IBM_Viewer_Title"));
out.write(titleClose);

    } else {
out.write(titleOpen);
out.print( com.ibm.p2v.viewer.util.MRI.s("Viewer_Title"));
out.write(titleClose);

    }

out.write(headClose);

  }

out.write(bannerStart);
// The first entry of the image container supplies the src attribute of the left-aligned banner
// image.
out.print(pathBasedI.getPath(PathBasedContainerI.TITLE_IMG));
out.write(bannerImageEnd);
 // A DataStore that is missing or failed to load means no live session data. A DataStore that was
 // found means some other failure brought the user here.
 if (dataStoreBean == null) {
out.write(strongOpen);
out.print(com.ibm.p2v.viewer.util.MRI.s("ExpSession"));
out.write(strongClose);

  } else {
out.write(strongOpen);
out.print(com.ibm.p2v.viewer.util.MRI.s("UnexpectError"));
out.write(strongClose);

  }

out.write(footerTail);

  // The closing BODY and HTML tags are written only when this page also wrote the opening ones.
  if (headerAlreadyCreated == false) {
out.write(htmlClose);

  }

out.write(newline);
    } catch( java.lang.Throwable t ) {
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // This discards buffered, not-yet-flushed output so the error handling does not append to
        // a half-written page.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        // SkipPageException only stops the page on purpose, so it is logged when tracing is
        // enabled and is not treated as an error.
        if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) ( (com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // This runs on success and failure alike, returning the page context to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
