/*
 * Renders the hosting application's messages about the plan: all of them when the "id" parameter
 * is the plan name, or those of the system whose name it is. The messages come from the session's
 * PlanMediator, less those of systems the mediator does not display. The general messages follow
 * the title, and the item-not-ordered, slot performance and migration messages each follow a
 * section title of their own. Each message shows the icon of its severity. The
 * headerAlreadyCreated parameter leaves out the HTML head and the closing BODY and HTML tags, so
 * the page can be included in another.
 */
package cynovik;

import com.ibm.p2v.mediator.PlanMediator;
import com.ibm.p2v.mediator.PlanMessageI;
import com.ibm.p2v.viewer.image.ImageContainerFactory;
import com.ibm.p2v.viewer.image.PathBasedContainerI;
import com.ibm.p2v.viewer.image.SPTBasedContainer;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.MessagesUtils;
import com.ibm.p2v.viewer.util.converter.SystemConverter;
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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _messages extends HttpJspBase
    implements JspClassInformation
{
    private static final String[] dependants = new String[1];
    private static String classVersion = new String("unknown");
    private static boolean debugClassFile = true;
    static {
        dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
    }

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
     * Image indexes of the message groups, in the order of MessagesUtils.GROUP_TITLES; the general
     * and the migration messages have no group image.
     */
    private static final int[] groupImages = { -1, SPTBasedContainer.IFO_MSGS_IMG, SPTBasedContainer.SLOT_PERF_MSGS_IMG, -1 };

    private static final char[] doctype = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
    private static final char[] newline = "\n".toCharArray();
    private static final char[] htmlHead = "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n</HEAD>\n<BODY>\n".toCharArray();
    private static final char[] portletTitleStart = "\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n<TBODY>\n<TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">".toCharArray();
    private static final char[] portletTitleEnd = "</SPAN>\n</TD>\n</TR>\n<TR>\n<TD>\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n<TR>\n<TD>\n<TABLE class=\"panelGrid\" width=\"100%\" border=\"0\">\n<TBODY>\n".toCharArray();
    private static final char[] sectionTitleStart = "\n<TR>\n<TD>\n<SPAN class=\"sectionSeparatorText\">".toCharArray();
    private static final char[] sectionTitleEnd = "</SPAN>\n</TD>\n</TR>\n<TR>\n<TD class=\"sectionSeparatorLine\"></TD>\n</TR>\n".toCharArray();
    private static final char[] messageStart = "\n<TR>\n<TD>\n<SPAN class=\"outputText\">".toCharArray();
    private static final char[] messageEnd = "</SPAN>\n</TD>\n</TR>\n".toCharArray();
    private static final char[] tableClose = "\n</TBODY>\n</TABLE>\n</TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n".toCharArray();
    private static final char[] bodyEnd = "\n</BODY>\n</HTML>\n".toCharArray();

    private static ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Writes an image followed by a non-breaking space.
     */
    private static void writeImage(JspWriter out, String src, String alt) throws IOException {
        out.print("<IMG src=\"" + src + "\" alt=\"" + alt + "\" title=\"" + alt + "\">&nbsp;");
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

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
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write(doctype);
            out.write(newline);

            // Only the presence of the parameter counts, not its value.
            boolean headerAlreadyCreated = request.getParameter("headerAlreadyCreated") != null;
            if (!headerAlreadyCreated) {
                out.write(htmlHead);
            }

            PathBasedContainerI images = ImageContainerFactory.getDataStoreContainer();
            PlanMediator pm = SystemConverter.getMediator(request);
            String systemName = MessagesUtils.getSystemName(request);

            out.write(portletTitleStart);
            writeImage(out, images.getPath(SPTBasedContainer.MESSAGES_IMG), MRI.s("Messages"));
            out.print(MRI.s("Messages"));
            if (systemName != null) {
                out.print(": " + escape(systemName));
            }
            out.write(portletTitleEnd);

            // Without a mediator there are no messages to show.
            List[] groups = pm == null ? new List[0] : MessagesUtils.getMessageGroups(pm, systemName);
            for (int g = 0; g < groups.length; g++) {
                if (groups[g].size() == 0) {
                    continue;
                }
                if (MessagesUtils.GROUP_TITLES[g] != null) {
                    String title = MRI.s(MessagesUtils.GROUP_TITLES[g]);
                    out.write(sectionTitleStart);
                    if (groupImages[g] >= 0) {
                        writeImage(out, images.getPath(groupImages[g]), title);
                    }
                    out.print(title);
                    out.write(sectionTitleEnd);
                }
                for (int i = 0; i < groups[g].size(); i++) {
                    PlanMessageI msg = (PlanMessageI) groups[g].get(i);
                    String severity = MessagesUtils.getSeverityKey(msg);
                    out.write(messageStart);
                    writeImage(out, images.getPath(severity.equals("Warning") ? SPTBasedContainer.WARNING_IMG : SPTBasedContainer.INFO_IMG), MRI.s(severity));
                    out.print(escape(MessagesUtils.getText(msg, systemName)));
                    out.write(messageEnd);
                }
            }

            out.write(tableClose);
            if (!headerAlreadyCreated) {
                out.write(bodyEnd);
            }
            out.write(newline);

        } catch (Throwable t) {
            // Any failure other than a skip-page signal discards the buffered partial page before
            // the page context handles it.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            } else if (t instanceof WsSkipPageException) {
                ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
