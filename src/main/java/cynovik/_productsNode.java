/*
 * Renders the "Features" branch of a navigation tree for one system, using a system object and a
 * product list that were placed in request attributes before this page runs. When the list holds
 * at least one product, it opens a parent NodeTag and, inside its body, sorts the list and writes
 * one child NodeTag per product. The child labels are derived from each product's properties.
 * Output goes through an 8192-character buffered writer, so a failure can discard partial output
 * before handlePageException runs. The finally block always returns the page context to the
 * factory.
 */
package cynovik;

import com.ibm.p2v.viewer.csdmlbeans.product.Product;
import com.ibm.p2v.viewer.properties.Constants;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.ProductComparator;
import com.ibm.p2v.viewer.util.Util;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/*
 * 
 * Tree node page listing the products of a system
 * under a "Features" node, one child node per product.
 *
 */
public final class _productsNode extends HttpJspBase
    implements JspClassInformation
{

  //--begin JspClassInformation methods
  private static String[] dependants = new String [1];
  static {
    // The single entry names the tag library descriptor this page depends on; getDependants
    // returns this array.
    dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
  }
  private static String classVersion = new String ("unknown");
  private static boolean debugClassFile = true;
  public String[] getDependants () { return dependants; }

  public String getVersionInformation () { 
    return classVersion;
  }

  public boolean isDebugClassFile () { return debugClassFile; }

  //--end JspClassInformation methods

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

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
    // The arguments mean: no error page, a session is joined or created, an 8192-character buffer,
    // and autoflush. The buffer is what lets the catch block clear partial output.
    pageContext = _jspxFactory.getPageContext(this, request, response,
    			null, true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

 /** ============================================================================================================= *\
 |*																	*|
 |*	This JSP displays the product nodes of the tree 							*|
 |* --------------------------------------------													*|
 |*																	*|
 \** ============================================================================================================= */
{ _jspx_out.write(newline);
_jspx_out.write(newline);
_jspx_out.write(doubleNewline);
// The system is used only to give the Features node its ID. If this attribute is missing while
// products are present, getID throws, and the outer catch handles it.
com.ibm.p2v.viewer.csdmlbeans.system.System system = (com.ibm.p2v.viewer.csdmlbeans.system.System) request.getAttribute(Constants.SYSTEM);

List products = (List) request.getAttribute(Constants.PRODUCTS);

    // A null or empty list writes only newlines, so the tree shows no Features node at all.
    if (products != null && products.size() > 0) {
_jspx_out.write(newline);
com.ibm.p2v.viewer.tag.NodeTag _jspx_th_p2v_node_0 = new com.ibm.p2v.viewer.tag.NodeTag();
_jspx_th_p2v_node_0.setPageContext(pageContext);
_jspx_th_p2v_node_0.setParent(null);
_jspx_th_p2v_node_0.setImageSrc("img/common/products.gif");
_jspx_th_p2v_node_0.setDisplayName(MRI.s("Features"));
_jspx_th_p2v_node_0.setContainsChildren("true");
_jspx_th_p2v_node_0.setAction("products");
_jspx_th_p2v_node_0.setId(system.getID());
int _jspx_eval_p2v_node_0 = _jspx_th_p2v_node_0.doStartTag();
// The body runs once and repeats only while doAfterBody returns EVAL_BODY_AGAIN. Each repeat sorts
// the list again and writes every child again.
if (_jspx_eval_p2v_node_0 != Tag.SKIP_BODY) {
do {
_jspx_out.write(_jspx_t1);
    
            if ( products.size() > 1 ) {
            	// This sorts the request's own list in place, so anything that reads
            	// "__products__" later in the same request sees the sorted order.
            	Collections.sort( products, ProductComparator.getInstance() );
            }
         for ( int i = 0; i < products.size(); i++ ) {
			Product product = (Product) products.get(i);
			// The default label joins machine type and model with an underscore, so type "A" and
			// model "B" give "A_B".
			String mtm = product.getPropValue_machine_type() + "_" + product.getPropValue_model();
            // A non-null expansion-unit name replaces the machine type and model label entirely.
            mtm = (Util.getExpUnitName(product) != null) ? Util.getExpUnitName(product) : mtm;
_jspx_out.write(_jspx_t1);
com.ibm.p2v.viewer.tag.NodeTag _jspx_th_p2v_node_1 = new com.ibm.p2v.viewer.tag.NodeTag();
_jspx_th_p2v_node_1.setPageContext(pageContext);
// The parent link ties each product node to the Features node started above.
_jspx_th_p2v_node_1.setParent(_jspx_th_p2v_node_0);
_jspx_th_p2v_node_1.setImageSrc("img/common/product.gif");
_jspx_th_p2v_node_1.setDisplayName(mtm);
_jspx_th_p2v_node_1.setAction("products");
_jspx_th_p2v_node_1.setId(product.getID());
_jspx_th_p2v_node_1.doStartTag();
// On SKIP_PAGE the page stops at once and no later products are written. The finally block still
// releases the page context.
if (_jspx_th_p2v_node_1.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_p2v_node_1.release();
  return;
}
_jspx_th_p2v_node_1.release();
_jspx_out.write(_jspx_t1);
         }
_jspx_out.write(newline);
     int evalDoAfterBody = _jspx_th_p2v_node_0.doAfterBody();

    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
      break;
  } while (true);
}
if (_jspx_th_p2v_node_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_p2v_node_0.release();
  return;
}
_jspx_th_p2v_node_0.release();
_jspx_out.write(newline);
}
_jspx_out.write(newline);
}
  } catch (Throwable t) {
    // A SkipPageException is a deliberate stop, so it is not reported. Anything else first clears
    // any unflushed output, then goes to the page context's exception handling.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    else if (t instanceof WsSkipPageException) {
      ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    }
  } finally {
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

  private static final char _jspx_t1[];

  static {

    // A newline followed by four spaces of indentation is written between child nodes.
    _jspx_t1 = "\n    ".toCharArray();
  }
static final char[] newline = "\n".toCharArray();
static final char[] doubleNewline = "\n\n".toCharArray();
static ProtectedFunctionMapper _jspx_fnmap_0= null;
}
