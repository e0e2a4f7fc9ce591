/*
 * Emits a "Summary" tree node through the NodeTag tag for the system object in the "__system__"
 * request attribute, tagging it with the system's ID and the action "summary". Inside the node
 * body, productsNode.jsp is included when a "__products__" attribute exists. A nested "Partitions"
 * node with action "partitionsSummary" is added when a "__partitions__" attribute exists. Each tag
 * follows the classic lifecycle of setPageContext, setParent, attribute setters, doStartTag, a
 * body loop driven by doAfterBody, then doEndTag and release.
 */
package cynovik;

import com.ibm.p2v.viewer.properties.Constants;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public final class _summaryNode extends com.ibm.ws.jsp.runtime.HttpJspBase
	implements com.ibm.ws.jsp.runtime.JspClassInformation{
  private static String[] _jspx_dependants;
  static {
    // Lists the tag library descriptor this page depends on. getDependants returns this array.
    String[] _temp_jspx_dependants={"/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012"};
    _jspx_dependants = _temp_jspx_dependants;
  }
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


  private static final char[] _jsp_string1 = "\n".toCharArray();
  private static final char[] _jsp_string2 = "\n\n".toCharArray();
  private static final char[] _jsp_string3 = "\n ".toCharArray();
  private static final char[] _jsp_string4 = "\n      ".toCharArray();
  private static final char[] _jsp_string5 = "\n    ".toCharArray();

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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
    //Get the system object from the request
    com.ibm.p2v.viewer.csdmlbeans.system.System mySystem = (com.ibm.p2v.viewer.csdmlbeans.system.System)request.getAttribute (Constants.SYSTEM);
      out.write(_jsp_string1);
      com.ibm.p2v.viewer.tag.NodeTag _jspx_th_viewer_node_0 = new com.ibm.p2v.viewer.tag.NodeTag();
      _jspx_th_viewer_node_0.setPageContext(pageContext);
      // A null parent makes this the outermost node.
      _jspx_th_viewer_node_0.setParent(null);
      _jspx_th_viewer_node_0.setImageSrc("img/common/summary.gif");
      _jspx_th_viewer_node_0.setDisplayName(com.ibm.p2v.viewer.util.MRI.s("Summary"));
      // This is always "true", whether or not either child attribute is present.
      _jspx_th_viewer_node_0.setContainsChildren("true");
      _jspx_th_viewer_node_0.setAction("summary");
      _jspx_th_viewer_node_0.setId(mySystem.getID());
      int _jspx_eval_viewer_node_0 = _jspx_th_viewer_node_0.doStartTag();
      // The body, meaning the child entries, is written only when doStartTag does not return
      // SKIP_BODY.
      if (_jspx_eval_viewer_node_0 != com.ibm.p2v.viewer.tag.NodeTag.SKIP_BODY) {
        do {
          out.write(_jsp_string3);
          // Only the attribute's presence is tested, so its value is never read here.
          if (request.getAttribute(Constants.PRODUCTS) != null) {
          out.write(_jsp_string4);
          JspRuntimeLibrary.include(request, response, "productsNode.jsp", out, false);
          out.write(_jsp_string1);
          }
          if (request.getAttribute(Constants.PARTITIONS) != null) { 
          out.write(_jsp_string5);
          com.ibm.p2v.viewer.tag.NodeTag _jspx_th_viewer_node_1 = new com.ibm.p2v.viewer.tag.NodeTag();
          _jspx_th_viewer_node_1.setPageContext(pageContext);
          // Setting the outer node as parent is what nests Partitions under Summary.
          _jspx_th_viewer_node_1.setParent(_jspx_th_viewer_node_0);
          _jspx_th_viewer_node_1.setImageSrc("img/common/partition.gif");
          _jspx_th_viewer_node_1.setDisplayName(com.ibm.p2v.viewer.util.MRI.s("Partitions"));
          _jspx_th_viewer_node_1.setAction("partitionsSummary");
          _jspx_th_viewer_node_1.setId(mySystem.getID());
          // The result of doStartTag is ignored because this node has no body.
          _jspx_th_viewer_node_1.doStartTag();
          // SKIP_PAGE releases the tag and stops the page at once, and the finally block still
          // releases the page context.
          if (_jspx_th_viewer_node_1.doEndTag()==com.ibm.p2v.viewer.tag.NodeTag.SKIP_PAGE){
            _jspx_th_viewer_node_1.release();
            return;
          }
          _jspx_th_viewer_node_1.release();
          out.write(_jsp_string1);
          }
          out.write(_jsp_string1);
          // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends
          // the loop.
          int evalDoAfterBody = _jspx_th_viewer_node_0.doAfterBody();
          if (evalDoAfterBody != com.ibm.p2v.viewer.tag.NodeTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // The outer node's end tag can likewise abort the rest of the page after releasing the tag.
      if (_jspx_th_viewer_node_0.doEndTag()==com.ibm.p2v.viewer.tag.NodeTag.SKIP_PAGE){
        _jspx_th_viewer_node_0.release();
        return;
      }
      _jspx_th_viewer_node_0.release();
      out.write(_jsp_string1);

    } catch (java.lang.Throwable t) {
      // The error path matches the summary page: non-skip exceptions clear the buffer and go to
      // handlePageException.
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
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  } //_jspService
} //class
