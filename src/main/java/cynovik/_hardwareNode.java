/*
 * Writes the Hardware branch of a navigation tree for the system and unit list that a caller has
 * placed in the request attributes "__system__" and "__units__". It stores the system id in
 * UnitComparator's static systemID field and then sorts the units. A parent NodeTag for the system
 * is emitted, with one child NodeTag per sorted unit inside its body. Units whose parent id
 * differs from the system id get the shared-unit icon. All nodes use the action "hardware" and
 * carry the object's id.
 */
package cynovik;

import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.properties.Constants;
import com.ibm.p2v.viewer.util.HardwareUtils;
import com.ibm.p2v.viewer.util.UnitComparator;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _hardwareNode extends HttpJspBase
    implements JspClassInformation
{

    /**
     * Holds the single entry reported by getDependants; it is filled in by the static block below.
     */
    private static String[] _jspx_dependants;

    static {
        _jspx_dependants = new String[1];
        _jspx_dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
    }
  
    /**
     * Never changed in this class, so getVersionInformation always returns "unknown".
     */
    private static String classVersion = new String("unknown");

    public String[] getDependants() {
        return _jspx_dependants;
    }
    public boolean isDebugClassFile(){
	return debugClassFile;
    }
    private static boolean debugClassFile= true;

    public String getVersionInformation()
    {
        return classVersion;
    }
    
    /**
     * Whitespace-only fragments that space out the emitted node markup.
     */
    private static final char[] newline = "\n".toCharArray();
    private static final char[] twoNewlines = "\n\n".toCharArray();
    private static final char[] nodeLineStart = "\n\n    ".toCharArray();
    private static final char[] nodeIndent = "\n    ".toCharArray();

  /**
   * Never assigned in this class, so it stays null.
   */
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Renders the tree fragment into the page context's buffered writer; errors and skip-page
   * signals are handled the same way as in the hardware page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");

      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


        out.write(newline);
        out.write(newline);
        out.write(twoNewlines);

        // The system attribute must be present, since its id is read at once with no null check;
        // the unit list may be null, and both the sort and the loop test for that.
        com.ibm.p2v.viewer.csdmlbeans.system.System system = (com.ibm.p2v.viewer.csdmlbeans.system.System) request.getAttribute(Constants.SYSTEM);
        java.util.List units = (java.util.List) request.getAttribute(Constants.UNITS);

        String systemID = system.getID();
        // The static field is assigned before the sort below, and both hold the comparator's lock, so
        // it holds this request's system id while the units are sorted.
        synchronized (UnitComparator.class) {
        com.ibm.p2v.viewer.util.UnitComparator.systemID = systemID;

        
        // sort units
        if( units!=null && units.size() > 1 )
        {
            Collections.sort(units,UnitComparator.getInstance());
        }
        }
        
        out.write(newline);

          //  viewer:node
          com.ibm.p2v.viewer.tag.NodeTag _jspx_th_viewer_node_0 = null;
          _jspx_th_viewer_node_0 = new com.ibm.p2v.viewer.tag.NodeTag();

          _jspx_th_viewer_node_0.setPageContext(pageContext);
          _jspx_th_viewer_node_0.setParent(null);
          _jspx_th_viewer_node_0.setImageSrc("img/common/hardware.gif");
          _jspx_th_viewer_node_0.setDisplayName(com.ibm.p2v.viewer.util.MRI.s("Hardware"));
          // Marks the system node as having children; its body supplies one child node per unit.
          _jspx_th_viewer_node_0.setContainsChildren("true");
          _jspx_th_viewer_node_0.setAction("hardware");
          _jspx_th_viewer_node_0.setId(system.getID());
          // The body runs unless the start tag returns SKIP_BODY, and it repeats while doAfterBody
          // returns EVAL_BODY_AGAIN, emitting every unit node again on each pass.
          int _jspx_eval_viewer_node_0 = _jspx_th_viewer_node_0.doStartTag();
          if (_jspx_eval_viewer_node_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write(nodeLineStart);

                      String img = "";
                    
          // after sorting
          for(int i=0; units != null && i<units.size(); i++)
          {
            // Reset for each unit so a shared icon never carries over to the next unit.
            img = ("img/common/unit.gif");
            Unit unit = (Unit)units.get(i);
            String unitName = HardwareUtils.getUnitPreferedName(unit);

            // units owned by another system are shown as shared
            if( !system.getID().equals(unit.getParentId()) ) 
            {
              img = "img/common/sharedunit.gif";
            } 
            out.write(nodeIndent);

            //  viewer:node
            com.ibm.p2v.viewer.tag.NodeTag _jspx_th_viewer_node_1 = null;
            _jspx_th_viewer_node_1 = new com.ibm.p2v.viewer.tag.NodeTag();

            _jspx_th_viewer_node_1.setPageContext(pageContext);
            // The outer system node is set as parent so each unit node is nested under it.
            _jspx_th_viewer_node_1.setParent(_jspx_th_viewer_node_0);
            _jspx_th_viewer_node_1.setImageSrc(img);
            _jspx_th_viewer_node_1.setDisplayName(unitName);
            _jspx_th_viewer_node_1.setAction("hardware");
            _jspx_th_viewer_node_1.setId(unit.getID());
            _jspx_th_viewer_node_1.doStartTag();
            // A skip-page result from a unit node stops the page at once, after releasing that
            // tag.
            if (_jspx_th_viewer_node_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              _jspx_th_viewer_node_1.release();
              return;
            }
            _jspx_th_viewer_node_1.release();

            out.write(nodeIndent);

          }
        
              out.write(newline);
              int evalDoAfterBody = _jspx_th_viewer_node_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // Checked after the body loop ends; SKIP_PAGE here also stops rendering before the final
          // newline.
          if (_jspx_th_viewer_node_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_viewer_node_0.release();
            return;
          }
          _jspx_th_viewer_node_0.release();

        out.write(newline);

    } catch (Throwable t) {
      // A failure other than a skip-page signal clears the buffered output and goes to the page
      // context's error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
        return;
      }
      if (t instanceof WsSkipPageException){
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit, including the early returns, so the page context is always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
