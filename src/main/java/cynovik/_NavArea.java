/*
 * Builds the navigation tree for a plan as nested NodeTag elements. A root node lists the systems
 * in the DataStore, sorted with SystemComparator. Under "SPT" the list is limited to the names the
 * session's PlanMediator marks as displayable. For each system, the page stores the system, its
 * partitions, its combined hardware units, its cable loops and its products in request attributes,
 * then includes the partition, hardware, cable-loop and summary sub-pages. Every tag follows the
 * same order: set the page context and parent, call doStartTag, repeat the body while doAfterBody
 * asks again, call doEndTag, then release; an end tag of SKIP_PAGE stops the page at once.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.mediator.PlanMediator;
import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnit;
import com.ibm.p2v.viewer.image.ImageContainerFactory;
import com.ibm.p2v.viewer.properties.Constants;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.session.PlanMediatorContainer;
import com.ibm.p2v.viewer.tag.NodeTag;
import com.ibm.p2v.viewer.util.CableLoopsUtils;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.SystemComparator;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.ArrayList;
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final
class _NavArea extends HttpJspBase
    implements JspClassInformation {

  public String [] getDependants() { return dependants; }
  /**
   * The single dependency is the viewer tag library descriptor that supplies NodeTag.
   */
  private static String [] dependants = new String[1];
  static { 
    dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
  }

  public String getVersionInformation() { return classVersion; }
  private static String classVersion = new String("unknown");

  public boolean isDebugClassFile() { return debugClassFile; }
  private static boolean debugClassFile = true;

public _NavArea( ) {
}

private static final char _rspArray[][] = {
"\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray(), // 00
"\n".toCharArray(), // 01
"\n\n".toCharArray(), // 02
"\n\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/main.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\t\t\n</HEAD>\n<BODY style=\"padding:0px\">\n  ".toCharArray(), // 03
"\n    ".toCharArray(), // 04
"   \n".toCharArray(), // 05
"\n      ".toCharArray(), // 06
"\n\t       ".toCharArray(), // 07
"\n\t".toCharArray(), // 08
"\n   ".toCharArray(), // 09
"  \n".toCharArray(), // 10
"\n\n</BODY>\n</HTML>\n".toCharArray(), // 11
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
      pageContext = jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write(_rspArray[0]);
      out.write(_rspArray[1]);
      out.write(_rspArray[2]);

    request.getParameter("session");
    // get the data.store object
    DataStore ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
    String planName = (String)request.getSession().getAttribute("plan");

    ImageContainerFactory.getDataStoreContainer();
    SystemPlanViewerProps props = SystemPlanViewerProps.getInstance();
    String app = props.getCallingApplication();
    // equals is called on the configured value, so a null calling application throws and is
    // handled by the catch block.
    boolean fromSPT = app.equals(SystemPlanViewerProps.APP_SPT);

      out.write(_rspArray[3]);

    // create root node
	NodeTag systemsNode = new NodeTag();
	// set page context, parent, image,  display name and available children to 'true.
	systemsNode.setPageContext(pageContext);
	// A null parent marks this as the root of the tree.
	systemsNode.setParent(null);
	systemsNode.setImageSrc("img/common/systems.gif");
	systemsNode.setDisplayName(MRI.s("SystemsIn",planName));
	systemsNode.setContainsChildren("true");
	systemsNode.setAction("systems");
	// The body, which holds the system children, is emitted only when doStartTag does not return
	// SKIP_BODY.
	int systemsEval = systemsNode.doStartTag();
	if(systemsEval !=Tag.SKIP_BODY) {
		int systemsAfterBody;
		do {
      out.write(_rspArray[1]);

	// get the system object if any
    List systems = ds.getSystemObjects(com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY, com.ibm.p2v.viewer.csdmlbeans.system.System.TYPE);
    // The list is sorted in place before iteration, so child nodes appear in comparator order.
    Collections.sort(systems, new SystemComparator());
    // get selected systems
    List displayableSystems = null;
    // Filtering applies only when a mediator exists, its displayable flag is on, and its list is
    // non-empty. If the flag is on but the list is empty, every system is still shown.
    boolean selectedSystemSet = false;
    if (fromSPT) {
      PlanMediator pm = (PlanMediator) session.getAttribute(PlanMediatorContainer.getMediatorKey(request));
      if (pm !=null && pm.areDisplayableSystemsOn())
      {
      	displayableSystems = pm.getDisplayableSystems();
      	if (displayableSystems != null && displayableSystems.size() > 0) {
      	  selectedSystemSet = true;
      	}
      }
    }
    for (int i=0; systems !=null && i< systems.size(); i++) {
        com.ibm.p2v.viewer.csdmlbeans.system.System system = (com.ibm.p2v.viewer.csdmlbeans.system.System) systems.get(i);
		// The match is made by system name against the mediator's list entries.
		if(!selectedSystemSet || displayableSystems.contains(system.getPropValue_name())){ 
      out.write(_rspArray[4]);

	// create system node
	NodeTag systemNode = new NodeTag();
	// set page context, parent, image,  display name and available children to 'true.
	systemNode.setPageContext(pageContext);
	// Each system node is parented to the root so that it nests under "SystemsIn".
	systemNode.setParent(systemsNode);
	systemNode.setImageSrc("img/common/system.gif");
	systemNode.setDisplayName(system.getPropValue_name());
	systemNode.setContainsChildren("true");
	systemNode.setAction("systems");
	systemNode.setId(system.getID());
	int systemEval = systemNode.doStartTag();
	if(systemEval !=Tag.SKIP_BODY) {
		int systemAfterBody;
		do {
      out.write(_rspArray[5]);

  		// fill scope of the request with items that is needed to display the
		// properties page
		request.setAttribute(Constants.SYSTEM,system);
		request.setAttribute(Constants.PARTITIONS,system.getChildren_Partition());
		// hardware data
		// add all units together to display them in the same node
		List units = system.getChildren_SystemUnit();
		// A null unit list becomes an empty list so that expansion units and shared units can
		// still be appended.
		if(units==null)
			units = new ArrayList();
		List exUnits = system.getChildren_ExpansionUnit();
		if(exUnits!=null)
			units.addAll(exUnits);

		// get ExpansionUnit objects that are in this system
		List refsShared = system.getReferences_ExpansionUnit_shared();
		// Each shared reference must resolve to an ExpansionUnit, otherwise the cast throws.
		// Shared units are listed alongside the system's own units.
		for(int y=0; refsShared !=null && y < refsShared.size(); y++){
			Reference ref = (Reference) refsShared.get(y);
			ExpansionUnit sharedUnit = (ExpansionUnit) ref.get_systemObject();
			units.add(sharedUnit);
		} // end for
		// Cable loops are computed only outside "SPT"; a null adapter list removes the attribute
		// left by the system before.
		if(!fromSPT){
			List adapterList = CableLoopsUtils.getAdapterList(units);
			request.setAttribute(Constants.CABLELOOPS,adapterList);
		}
		request.setAttribute(Constants.UNITS,units);		
		// software data
		request.setAttribute(Constants.PRODUCTS,system.getChildren_Product());

  	  if (request.getAttribute(Constants.PARTITIONS)!=null){
      out.write(_rspArray[6]);
      JspRuntimeLibrary.include(request, response, "partitionsNode.jsp", out, false);
      out.write(_rspArray[1]);
  		} // end if

  	  // units is never null at this point, so the hardware node is always included.
  	  if (request.getAttribute(Constants.UNITS)!=null){
      out.write(_rspArray[6]);
      JspRuntimeLibrary.include(request, response, "hardwareNode.jsp", out, false);
      out.write(_rspArray[1]);
	  } // end if

	  if (!fromSPT && (request.getAttribute(Constants.CABLELOOPS)!=null)){
      out.write(_rspArray[7]);
      JspRuntimeLibrary.include(request, response, "cableloopsNode.jsp", out, false);
      out.write(_rspArray[8]);
	  }

  	  // The summary node appears when either products or partitions exist. For example, a system
  	  // with partitions but no products still gets one.
  	  if ((request.getAttribute(Constants.PRODUCTS)!=null) || (request.getAttribute(Constants.PARTITIONS)!=null)){
      out.write(_rspArray[6]);
      JspRuntimeLibrary.include(request, response, "summaryNode.jsp", out, false);
      out.write(_rspArray[1]);
	  }

      out.write(_rspArray[4]);
			// The system body is repeated for as long as the tag returns EVAL_BODY_AGAIN.
			systemAfterBody = systemNode.doAfterBody();
		} while (systemAfterBody == IterationTag.EVAL_BODY_AGAIN);
	}
	// release resources used by this tag object
	if (systemNode.doEndTag() == Tag.SKIP_PAGE) {
		systemNode.release();
		return;
	}
	systemNode.release();
      out.write(_rspArray[1]);
		}
	} // end for loop

      // The messages node is added under the root only for "SPT", after all systems.
      if (fromSPT)
      { 
      out.write(_rspArray[9]);
      JspRuntimeLibrary.include(request, response, "messagesNode.jsp", out, false);
      out.write(_rspArray[10]);
      }

      out.write(_rspArray[1]);
			systemsAfterBody = systemsNode.doAfterBody();
		} while (systemsAfterBody == IterationTag.EVAL_BODY_AGAIN);
	}
	// release resources used by this tag object
	if (systemsNode.doEndTag() == Tag.SKIP_PAGE) {
		systemsNode.release();
		return;
	}
	systemsNode.release();
      // The closing body and document tags are written only after the root tag ends normally.
      out.write(_rspArray[11]);
    }
    catch (Throwable t) {
      // Partial output is cleared before the page context handles the error; skip-page exceptions
      // only log a trace when tracing is enabled.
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
      // The page context is released on every exit path, including the early SKIP_PAGE returns.
      if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
    }
  }
}
