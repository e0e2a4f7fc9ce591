/*
 * Renders the About page: it fetches the session's data store for the request and converts it into
 * an about-properties group. It publishes that group in a list under the request attribute
 * "about", then writes a portlet-style table whose body comes from a property tag that uses the
 * same key. _jspService drives the whole flow and calls renderViewerProperties between writing the
 * table header and closing the table, so the attribute must be set before that call. A
 * headerAlreadyCreated request parameter drops the outer HTML head and body wrapper. Page errors
 * go through the page context's exception handling.
 */
package cynovik;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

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

public final class _history extends HttpJspBase
    implements JspClassInformation {
	
    /**
     * Single-entry list returned by getDependants; the static initializer fills its only slot with
     * the viewer tag library descriptor entry.
     */
    private static String[] dependants = new String[1];
    private static String classVersion = new String("unknown");;
    private static boolean  debugClassFile = true;

   public String[] getDependants() {
      return dependants;
   }

   public String getVersionInformation() {
      return classVersion;
   } // End of getVersionInformation()

   public boolean isDebugClassFile() {
      return debugClassFile;
   } // End of isDebugClassFile()

    private static final char[] DOCTYPE_LINE = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();

    private static final char[] LINE_BREAK = "\n".toCharArray();

    private static final char[] BLANK_LINES = "\n\n".toCharArray();

    /**
     * Written only when headerAlreadyCreated is false, and paired with BODY_CLOSE, so output gets
     * either both halves of the document wrapper or neither.
     */
    private static final char[] PAGE_HEAD = ("\n"
      + "<HTML>\n"
      + "<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n"
      + "<HEAD>\n"
      + "<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n"
      + "<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n"
      + "<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n"
      + "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n"
      + "<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n"
      + "</HEAD>\n"
      + "<BODY>\n").toCharArray();

    /**
     * PORTLET_HEADER_OPEN and PORTLET_HEADER_CLOSE bracket the printed title text;
     * PORTLET_HEADER_CLOSE leaves a table cell open for the tag's output, and PORTLET_TABLE_CLOSE
     * closes it.
     */
    private static final char[] PORTLET_HEADER_OPEN = ("\n"
      + "<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n"
      + "<TBODY>\n"
      + "<TR>\n"
      + "<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n"
      + "<SPAN class=\"outputText\">").toCharArray();

    private static final char[] PORTLET_HEADER_CLOSE = ("</SPAN>\n"
      + "</TD>\n"
      + "</TR>\n"
      + "<TR>\n"
      + "<TD width=\"100%\">\n").toCharArray();

    private static final char[] PORTLET_TABLE_CLOSE = ("\n"
      + "</TD>\n"
      + "</TR>\n"
      + "</TBODY>\n"
      + "</TABLE>\n").toCharArray();

    private static final char[] BODY_CLOSE = ("\n"
      + "</BODY>\n"
      + "</HTML>\n").toCharArray();

  private static ProtectedFunctionMapper functionMapper = null;
  static
  {
    dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
  }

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
      // autoflush; out and session both come from this context.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(DOCTYPE_LINE);
      out.write(LINE_BREAK);
      out.write(BLANK_LINES);

	com.ibm.p2v.csdml.data.DataStore dataStoreBean = null;

	// If the lookup throws, the exception is discarded and dataStoreBean stays null, which is then
	// passed as is to convertAbout.
	try {
    	dataStoreBean = com.ibm.p2v.viewer.session.DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
	} catch(Exception e) {
	}

	// Get collected system table information
    com.ibm.p2v.viewer.util.TableStore tableStore = com.ibm.p2v.viewer.util.TableStore.getInstance(session);

	// Build PropertieS list for about tab
	java.util.ArrayList propsList = new java.util.ArrayList();

    //build about properties
    com.ibm.p2v.viewer.propertydata.Properties aboutProperties = com.ibm.p2v.viewer.util.converter.SystemConverter.convertAbout(request, dataStoreBean);
    
    //add about properties to list
    if (aboutProperties!=null && aboutProperties.getPropertiesCount() > 0) {
      // Only a non-null group with at least one property is added, so the attribute may be an
      // empty list but never holds an empty group.
      propsList.add(aboutProperties);
    }

	// Store properties for lists tags to use, place into request
    request.setAttribute("about", propsList);
    // Any value, even an empty string, counts as present; only an absent parameter keeps the full
    // document wrapper.
    String header = request.getParameter("headerAlreadyCreated");
    boolean headerAlreadyCreated = false;
    if (header != null) {
      // no header and body tags in header, footer
      headerAlreadyCreated = true;
    }

    if (!headerAlreadyCreated) {
      out.write(PAGE_HEAD);
    }
    out.write(PORTLET_HEADER_OPEN);
    out.print(com.ibm.p2v.viewer.util.MRI.s("About"));
    out.write(PORTLET_HEADER_CLOSE);
	// A true result means the tag asked to skip the rest of the page, so the table and body
	// closers are not written; the finally block still releases the page context.
	if ( renderViewerProperties(pageContext) ) return;
    out.write(PORTLET_TABLE_CLOSE);
    if (!headerAlreadyCreated) {
      out.write(BODY_CLOSE);
    }
    out.write(LINE_BREAK);
    } catch (Throwable e) {
      // Non-skip failures clear any buffered output before the page context handles the exception,
      // so partial markup is not sent with the error; skip exceptions end the request without
      // error handling.
      if (!(e instanceof SkipPageException)){
         out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(e);
      }
      else if ((e instanceof WsSkipPageException)) ((WsSkipPageException)e).printStackTraceIfTraceEnabled();
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs one PropertyTag through the tag lifecycle: page context and parent are set before
   * doStartTag, and release is called on both return paths. The doStartTag result is not checked,
   * so no body content is evaluated. Returns true only when doEndTag yields SKIP_PAGE; an
   * exception from the tag reaches the caller's catch without release.
   */
  private boolean renderViewerProperties(PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    com.ibm.p2v.viewer.tag.PropertyTag _jspx_th_p_props_0 = new com.ibm.p2v.viewer.tag.PropertyTag();
    _jspx_th_p_props_0.setPageContext(pageContext);
    _jspx_th_p_props_0.setParent(null);
    _jspx_th_p_props_0.setKey("about");
	_jspx_th_p_props_0.doStartTag();

    if (_jspx_th_p_props_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    {
		_jspx_th_p_props_0.release();
		return true;
    }
    _jspx_th_p_props_0.release();
	return false;
  }
}
