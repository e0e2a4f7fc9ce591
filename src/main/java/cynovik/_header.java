/*
 * Renders the viewer's banner page, a two-row header table. The first row shows images or a title,
 * chosen by which calling application SystemPlanViewerProps reports. The second row shows the plan
 * name taken from the session's plan attribute. Image locations come by index from the shared path
 * container, and localized text comes from MRI. The output order is fixed: head, styles and
 * script, then the top row, then the second row's cell with the plan label and name.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.image.ImageContainerFactory;
import com.ibm.p2v.viewer.image.PathBasedContainerI;
import com.ibm.p2v.viewer.image.SPTBasedContainer;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _header extends HttpJspBase implements JspClassInformation
{
  
  /**
   * No static initializer fills _jspx_dependants in this class, so this returns null.
   */
  public java.lang.String[] getDependants()
    { return _header._jspx_dependants; }
  private static String[] _jspx_dependants;

   private static String classVersion = new String("unknown");
   private static boolean debugClassFile = true;

   public java.lang.String getVersionInformation()  
   {
      return classVersion;
   }

   public boolean isDebugClassFile()
   {
     return debugClassFile;
   }

    public void _jspService(javax.servlet.http.HttpServletRequest request,
        javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;

        try
        {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Asks for a page context with a session, an 8192-byte buffer and autoflush; the catch
            // block clears that buffer before handling an error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);

            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write(_jsp_string1);
            out.write(_jsp_string2);

  DataStore dataStoreBean = null;
  // Any exception from the lookup is discarded, which leaves dataStoreBean null.
  try {
    dataStoreBean = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
  } 
  catch (Exception e) {
  }

  // Null when the session has no plan attribute; that null check drives both the label and the
  // name written at the end.
  String planName = (String) request.getSession().getAttribute("plan");

  PathBasedContainerI pathBasedI = ImageContainerFactory.getDataStoreContainer();

  SystemPlanViewerProps props = SystemPlanViewerProps.getInstance();
  // The application name is compared with equals, so it must be non-null here. "PSM" sets fromPSM,
  // and any name outside the four checked values falls to the final else below.
  String app = props.getCallingApplication();
  boolean fromLDW = app.equals(SystemPlanViewerProps.APP_LDW);
  boolean fromPSM = app.equals(SystemPlanViewerProps.APP_PSM);
  boolean fromSPTorSA = app.equals(SystemPlanViewerProps.APP_SPT)||app.equals(SystemPlanViewerProps.APP_STANDALONE);

      out.write(_jsp_string3);
  // The SPT/standalone branch draws two cells: both use the background from path 8, with the left
  // image from path 0 and the right image from path 1.
  if (fromSPTorSA) {
  
      out.write(_jsp_string4);
      out.print(pathBasedI.getPath(SPTBasedContainer.SPACER));
      out.write(_jsp_string5);
      out.print(pathBasedI.getPath(PathBasedContainerI.TITLE_IMG));
      out.write(_jsp_string6);
      out.print(pathBasedI.getPath(SPTBasedContainer.SPACER));
      out.write(_jsp_string7);
      out.print(pathBasedI.getPath(PathBasedContainerI.LOGO_IMG));
      out.write(_jsp_string8);

  } else {
  
      // The other branch draws a black cell holding a title or an image. For example, app "LDW"
      // gives the HMCTitle text, "PSM" gives Viewer_Title, and any other value gives the path 0
      // image; all three then end with the path 1 image on the right.
      out.write(_jsp_string9);
    if (fromLDW) {
      
      out.write(_jsp_string10);
      out.print( MRI.s("HMCTitle") );
      out.write(_jsp_string11);

    } else if (fromPSM) {
      
      out.write(_jsp_string12);
      out.print( MRI.s("Viewer_Title") );
      out.write(_jsp_string13);

    } else  {
      
      out.write(_jsp_string14);
      out.print(pathBasedI.getPath(PathBasedContainerI.TITLE_IMG));
      out.write(_jsp_string15);

    }
      out.write(_jsp_string16);
      out.print(pathBasedI.getPath(PathBasedContainerI.LOGO_IMG));
      out.write(_jsp_string17);

  }

      // Ends the first row and begins the second, whose cell spans both columns.
      out.write(_jsp_string18);

  // The second row's cell uses the path 9 image as its background for SPT/standalone, and a fixed
  // grey colour otherwise.
  if (fromSPTorSA) {
  
      out.write(_jsp_string19);
      out.print(pathBasedI.getPath(SPTBasedContainer.SUB_SPACER));
      out.write(_jsp_string20);

  } else {
  
      out.write(_jsp_string21);

  }

      out.write(_jsp_string22);

  // The label is written as "&nbsp;" plus the localized SystemPlan text plus ": ", and only when a
  // plan name exists.
  if (planName != null) {
  
      out.write(_jsp_string23);
      out.print( MRI.s("SystemPlan") );
      out.write(_jsp_string24);

  }

      out.write(_jsp_string25);
  // With no plan attribute, both header spans are written empty, leaving just the banner layout.
  if (planName != null) {
      
      out.print(planName);
  }

      out.write(_jsp_string26);
        }
        catch (java.lang.Throwable t)
        {
          // Errors other than a skip discard the buffered output and go to the page's exception
          // handling; skip exceptions only print a trace, when tracing is on.
          if (!(t instanceof javax.servlet.jsp.SkipPageException)){
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
          }
          else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException ) {
            ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
          }
        } finally {
          // Runs on every path, so the page context is always handed back to the factory.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        
      }
    }


  
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Template text is written verbatim: _jsp_string3 holds the head, link styles and init script
   * and opens the outer table, and _jsp_string26 closes every element left open.
   */
  private static final char[] _jsp_string1 = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n"
      .toCharArray();
  private static final char[] _jsp_string2 = "\n".toCharArray();
  private static final char[] _jsp_string3 = "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<style type=\"text/css\">\n  a, a:active {\n    font-family: Arial, Helvetica, sans-serif;\n    text-decoration: none;\n\tfont-size: 10pt;;\n\tcolor: white;\n\twhite-space: nowrap;\n\n  }\n  a:hover { \n    text-decoration: underline;\n  }\n</style>\n<script language=\"JavaScript\">\nfunction init() {\n  var closelinkObj = document.getElementById(\"closelink\");\n  if (closelinkObj != null) {\n    closelinkObj.onclick = window.parent.close();\n  }\n}\n</script>\n</HEAD>\n<BODY>\n<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\" height=\"34\">\n<TBODY>\n<TR>\n  "
      .toCharArray();
  private static final char[] _jsp_string4 = "\n  <TD  width=\"100%\" background=\"".toCharArray();
  private static final char[] _jsp_string5 = "\">\n    <IMG align=\"left\" src=\"".toCharArray();
  private static final char[] _jsp_string6 = "\" /> \n  </TD>\n  <TD  background=\"".toCharArray();
  private static final char[] _jsp_string7 = "\">\n    <IMG align=\"right\" src=\"".toCharArray();
  private static final char[] _jsp_string8 = "\" />\n  </TD>\n  \n  ".toCharArray();
  private static final char[] _jsp_string9 = "\n  \n  <TD width=\"100%\" bgcolor=\"#000000\">\n    ".toCharArray();
  private static final char[] _jsp_string10 = "\n     <span style=\"float: left; padding: 0px 40px 0px 10px; margin-top: 8px; font-family: Helvetica, Arial, sans-serif; font-size: 19px; color: white;\">"
      .toCharArray();
  private static final char[] _jsp_string11 = "</span>\n\t".toCharArray();
  private static final char[] _jsp_string12 = "\n\t <span style=\"float: left; padding: 0px 40px 0px 10px; margin-top: 8px; font-family: Helvetica, Arial, sans-serif; font-size: 19px; color: white;\">"
      .toCharArray();
  private static final char[] _jsp_string13 = "</span>\t     \n    ".toCharArray();
  private static final char[] _jsp_string14 = "\n    <IMG align=\"left\" src=\"".toCharArray();
  private static final char[] _jsp_string15 = "\" />\n    ".toCharArray();
  private static final char[] _jsp_string16 = "\n    \n  </TD>\n  <TD  bgcolor=\"#000000\">\n    <IMG align=\"right\" src=\""
      .toCharArray();
  private static final char[] _jsp_string17 = "\" />\n  </TD>\n  ".toCharArray();
  private static final char[] _jsp_string18 = "  \n\n</TR>\n<TR>\n\t".toCharArray();
  private static final char[] _jsp_string19 = "\n  \t<TD colspan=\"2\" background=\"".toCharArray();
  private static final char[] _jsp_string20 = "\">\n  ".toCharArray();
  private static final char[] _jsp_string21 = "\n  \t<TD colspan=\"2\" bgcolor=\"#798089\">\n  ".toCharArray();
  private static final char[] _jsp_string22 = "\n    <TABLE width=\"100%\" border=\"0\" cellpadding=\"1\" cellspacing=\"0\" class=\"ibmBanner\">\n\n     <TBODY>\n     <TR>\n       <TD nowrap align=\"left\" valign=\"top\">        \n          <SPAN class=\"mainSubHeader\">"
      .toCharArray();
  private static final char[] _jsp_string23 = "&nbsp;".toCharArray();
  private static final char[] _jsp_string24 = ": ".toCharArray();
  private static final char[] _jsp_string25 = "</SPAN>\n          <SPAN class=\"mainPlanHeader\">".toCharArray();
  private static final char[] _jsp_string26 = "</SPAN>\n       </TD>\n      </TR>\n     </TBODY>\n\n    </TABLE>\n  </TD>\n</TR>\n</TBODY>\n</TABLE>\n</BODY>\n</HTML>\n"
      .toCharArray();

}
