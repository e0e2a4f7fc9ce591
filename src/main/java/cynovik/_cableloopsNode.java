/*
 * Writes the expansion unit loops branch of a navigation tree for the system and loop list that a
 * caller has placed in the request attributes "__system__" and "__cableloops__". A parent
 * NodeTag for the system's loops is emitted, with one child NodeTag per loop inside its body,
 * named by the loop's leading location code without its last 3 characters. All nodes use the
 * action "ExpansionUnitLoopNode" and carry the object's id.
 */
package cynovik;

import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnitLoopCable;
import com.ibm.p2v.viewer.properties.Constants;
import com.ibm.p2v.viewer.tag.NodeTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Page servlet whose _jspService writes the loops branch; the JspClassInformation methods below
 * only hand back the static fields that follow.
 */
public final class _cableloopsNode extends HttpJspBase
    implements JspClassInformation
{
    /**
     * Single entry returned by getDependants, naming the tag library descriptor this page depends
     * on together with a marker string that is kept as it is.
     */
    private static final String[] dependants = new String[1];
    private static String classVersion = new String("unknown");
    private static boolean debugClassFile = true;
    static {
        dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
    }

    /**
     * Returns the shared static array itself, so a caller that writes into it changes what every
     * later call sees.
     */
    public String[] getDependants() {
        return dependants;
    }

    public String getVersionInformation() {
        return classVersion;
    }

    public boolean isDebugClassFile() {
        return debugClassFile;
    }

    /**
     * Kept as char arrays so each write copies them straight out, with no String conversion on
     * every request.
     */
    private static final char[] newline = "\n".toCharArray();
    /**
     * Written before each child node, so every loop's node starts on its own line, indented by
     * four spaces.
     */
    private static final char[] nodeIndent = "\n    ".toCharArray();

    private static ProtectedFunctionMapper _jspx_fnmap = null;

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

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
            // Asks for a session, an 8192-character buffer and autoflush; the buffer is what lets
            // the catch clause discard output that has not yet been sent.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write(newline);

            // A missing system attribute makes getID throw a NullPointerException when the parent
            // node is built; the catch clause passes it to handlePageException.
            com.ibm.p2v.viewer.csdmlbeans.system.System system = (com.ibm.p2v.viewer.csdmlbeans.system.System) request.getAttribute(Constants.SYSTEM);
            // A missing list is allowed: the loop guard below then writes a parent node with no
            // children.
            List loops = (List) request.getAttribute(Constants.CABLELOOPS);

            NodeTag loopsNode = new NodeTag();
            loopsNode.setPageContext(pageContext);
            loopsNode.setParent(null);
            loopsNode.setImageSrc("img/common/cableloops.gif");
            loopsNode.setDisplayName(MRI.s("ExpansionUnitLoopNode"));
            loopsNode.setContainsChildren("true");
            loopsNode.setAction("ExpansionUnitLoopNode");
            loopsNode.setId(system.getID());
            // The body is written only when the start tag does not return SKIP_BODY, and it is
            // written again for as long as doAfterBody returns EVAL_BODY_AGAIN, so each pass
            // writes every child once more.
            if (loopsNode.doStartTag() != Tag.SKIP_BODY) {
                do {
                    // The null check sits in the loop condition, so a null list ends the loop
                    // before its first get.
                    for (int i = 0; loops != null && i < loops.size(); i++) {
                        ExpansionUnitLoopCable loop = (ExpansionUnitLoopCable) loops.get(i);
                        // Drops the last three characters, so a code such as
                        // "U9117.MMA.10ABCDE-P1-T1" gives "U9117.MMA.10ABCDE-P1". A code shorter
                        // than three characters makes substring throw, and that failure goes to
                        // the catch clause.
                        String loopName = loop.getPropValue_leading_location_code().substring(0, loop.getPropValue_leading_location_code().length() - 3);
                        out.write(nodeIndent);

                        NodeTag loopNode = new NodeTag();
                        loopNode.setPageContext(pageContext);
                        // Links the child to the enclosing parent tag, so the child can find the
                        // node it sits under.
                        loopNode.setParent(loopsNode);
                        loopNode.setImageSrc("img/common/cableloops.gif");
                        loopNode.setDisplayName(loopName);
                        loopNode.setAction("ExpansionUnitLoopNode");
                        loopNode.setId(loop.getID());
                        // The result is not checked, because nothing is written between the
                        // child's start and end tags.
                        loopNode.doStartTag();
                        // SKIP_PAGE stops the rest of the page. The tag is released before
                        // returning, and the finally block still releases the page context.
                        if (loopNode.doEndTag() == Tag.SKIP_PAGE) {
                            loopNode.release();
                            return;
                        }
                        // Each child gets a new NodeTag, and it is released as soon as it has been
                        // written.
                        loopNode.release();
                    }
                    out.write(newline);
                } while (loopsNode.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // The parent's end tag is reached even when its body was skipped, so an empty branch
            // still closes its node.
            if (loopsNode.doEndTag() == Tag.SKIP_PAGE) {
                loopsNode.release();
                return;
            }
            loopsNode.release();
            out.write(newline);

        } catch (Throwable t) {
            // Any failure other than a skip-page signal discards the buffered partial tree before
            // the page context handles it.
            if (!(t instanceof SkipPageException)) {
                // Uses the writer obtained at the start, the one whose buffer holds the partial
                // tree.
                out = _jspx_out;
                // A buffer size of 0 means output goes straight to the client, so there is nothing
                // to clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // pageContext is still null if getPageContext itself failed, and the failure is
                // then not passed on.
                if (pageContext != null) pageContext.handlePageException(t);
            } else if (t instanceof WsSkipPageException) {
                ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // Runs on every path, including the early SKIP_PAGE returns, so the page context is
            // always given back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
