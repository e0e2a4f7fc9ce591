/*
 * Renders the messages branch of a tree view. It reads a PlanMediator from the session and merges
 * its general, IFO, slot performance and migration messages into one list, then collects the
 * distinct source system names from them. A top-level NodeTag for the plan is marked as having
 * children whenever any message names a source system. Its body adds one child NodeTag per name,
 * sorted, and limited to the mediator's displayable systems when that option is on and the list is
 * non-empty. Each tag is driven through setPageContext, setParent, attribute setters, doStartTag,
 * doEndTag and release, in that order.
 */
package cynovik;

import com.ibm.p2v.mediator.PlanMediator;
import com.ibm.p2v.mediator.PlanMessageI;
import com.ibm.p2v.viewer.session.PlanMediatorContainer;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.StringComparator;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class _messagesNode extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation  {

 private static String[] _jspx_dependants;

 public String[] getDependants() {
   return _jspx_dependants;
 }

  static {
    // Holds the one tag library descriptor this page uses, returned by getDependants.
    _jspx_dependants = new String[1];
	_jspx_dependants[0]="/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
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
  
  private static final java.lang.String _jspx_html_2="\n\n";
  
  private static final java.lang.String _jspx_html_3="\n      ";
  
  private static final java.lang.String _jspx_html_4="\n            ";
  
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;
  
  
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
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jspx_html_0);
      out.write(_jspx_html_1);
      out.write(_jspx_html_2);

	// The session attribute name depends on the request through
	// PlanMediatorContainer.getMediatorKey.
	PlanMediator pm = 
		(PlanMediator)session.getAttribute(PlanMediatorContainer.getMediatorKey(request));


	// The ArrayList constructor copies the mediator's list, so the addAll calls below never change
	// the list pm returned; without a mediator or its list, msgs starts null.
	List msgs = ( pm == null || pm.getMessages() == null ) ? null : new ArrayList( pm.getMessages() );
	//get displayable systems and selected system report message expansion flag
	java.util.List displayableSystems = null;
	boolean selectedSystemReport = false;
	// selectedSystemReport becomes true only when displayable systems are on and the list has at
	// least one entry; only then are child nodes filtered.
	if( pm != null && pm.areDisplayableSystemsOn() ){
		//get displayable systems
		displayableSystems = pm.getDisplayableSystems();
		if( displayableSystems != null && displayableSystems.size() > 0 ){
			selectedSystemReport = true;
		}
	}

	//get IFO messages, if any
	if( pm != null && pm.getIFOMessages() != null && pm.getIFOMessages().size() > 0 ){
		if( msgs == null ){ msgs = new ArrayList(); }
		msgs.addAll( pm.getIFOMessages() );
	}
	//get slot performance messages, if any
	if( pm != null && pm.getSlotPerfMessages() != null && pm.getSlotPerfMessages().size() > 0 ){
		if( msgs == null ){ msgs = new ArrayList(); }
		msgs.addAll( pm.getSlotPerfMessages() );
	}

	//get migration messages, if any
	if( pm != null && pm.getMigrationMessages() != null && pm.getMigrationMessages().size() > 0 ){
		if( msgs == null ){ msgs = new ArrayList(); }


		// Messages are kept in the order general, IFO, slot performance, then migration; duplicate
		// system names among them are merged in the loop below.
		msgs.addAll( pm.getMigrationMessages() );


	}


	Vector systemMsgsNames = null;

	//Use to determine if messages node is a tree
	String hasChildren = "false";
			
	// For messages from A, B, A and one with no source system, the names become [A, B] and
	// hasChildren becomes "true"; with no messages, systemMsgsNames stays null and hasChildren
	// stays "false".
	for( int i=0 ; msgs != null && (i < msgs.size()); i++ ) {
		if (systemMsgsNames == null) systemMsgsNames = new Vector();
		
		PlanMessageI msg = (PlanMessageI)msgs.get(i);

		String sourceSystemName = msg.getSourceSystemName();
		if( sourceSystemName != null ){
			hasChildren = "true";
			// Vector.contains is a linear scan, and names keep first-seen order until the sort in
			// the tag body.
			if ( !systemMsgsNames.contains(sourceSystemName) )
				systemMsgsNames.add(sourceSystemName);	
		}
	}

	//Get the name of the plan
	String planName = (String)request.getSession().getAttribute("plan");
							
      out.write(_jspx_html_3);
      //  viewer:node
      com.ibm.p2v.viewer.tag.NodeTag _jspx_th_viewer_node_0 = new com.ibm.p2v.viewer.tag.NodeTag();
      _jspx_th_viewer_node_0.setPageContext(pageContext);
      // A null parent makes this the outermost tag on the page.
      _jspx_th_viewer_node_0.setParent(null);
      _jspx_th_viewer_node_0.setImageSrc("img/spt/messages.gif");
      _jspx_th_viewer_node_0.setDisplayName( MRI.s("Messages"));
      // The attribute is passed as the text "true" or "false", not as a boolean.
      _jspx_th_viewer_node_0.setContainsChildren(hasChildren);
      _jspx_th_viewer_node_0.setAction("messages");
      _jspx_th_viewer_node_0.setId(planName);
      // The body runs only if doStartTag does not return SKIP_BODY. It then repeats while
      // doAfterBody returns EVAL_BODY_AGAIN, and each repeat sorts and writes the child nodes
      // again.
      int _jspx_eval_viewer_node_0 = _jspx_th_viewer_node_0.doStartTag();
      if (_jspx_eval_viewer_node_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
      out.write(_jspx_html_1);

		// A single name needs no sorting, so the comparator is used only when there are two or
		// more names.
		if( systemMsgsNames != null && systemMsgsNames.size() > 1 ){
			Collections.sort(systemMsgsNames, StringComparator.getInstance() );
		}
		for (int i=0; systemMsgsNames != null && (i<systemMsgsNames.size()); i++) 
		{
			String name = (String)systemMsgsNames.get(i);
			// With names [A, B, C] and displayable systems [B], only B is written; when filtering
			// is off, all three are.
			if( selectedSystemReport && ! displayableSystems.contains(name) ){
				continue;
			}
      out.write(_jspx_html_4);
      //  viewer:node
      com.ibm.p2v.viewer.tag.NodeTag _jspx_th_viewer_node_1 = new com.ibm.p2v.viewer.tag.NodeTag();
      _jspx_th_viewer_node_1.setPageContext(pageContext);
      // Setting the outer tag as parent lets the child find the node it is nested in.
      _jspx_th_viewer_node_1.setParent(_jspx_th_viewer_node_0);
      _jspx_th_viewer_node_1.setImageSrc( "img/spt/message.gif");
      _jspx_th_viewer_node_1.setDisplayName( name);
      _jspx_th_viewer_node_1.setAction("messages");
      _jspx_th_viewer_node_1.setId(name);
      _jspx_th_viewer_node_1.doStartTag();
      // If a child's doEndTag returns SKIP_PAGE, that tag is released and the page stops; the
      // finally block still releases the page context.
      if (_jspx_th_viewer_node_1.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
        _jspx_th_viewer_node_1.release();
        return;
      }
      _jspx_th_viewer_node_1.release();
      out.write(_jspx_html_1);

		}
		
      out.write(_jspx_html_1);
        int evalDoAfterBody = _jspx_th_viewer_node_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    // The same SKIP_PAGE rule applies to the outer tag after its body has finished.
    if (_jspx_th_viewer_node_0.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE){
      _jspx_th_viewer_node_0.release();
      return;
    }
    _jspx_th_viewer_node_0.release();
      out.write(_jspx_html_2);
} catch (Throwable t){
        // Any other exception thrown above, including one from reading the mediator, discards the
        // buffered partial tree before the page context handles it.
        if (!(t instanceof javax.servlet.jsp.SkipPageException)){
          out = _jspx_out;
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
        // Always gives the page context back, whichever way the method exits.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }

}
