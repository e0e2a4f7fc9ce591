/*
 * Renders the expansion unit loops of the object whose id arrives in the "id" request parameter:
 * every loop leading out of the system units when the id names a system, or the one loop when it
 * names a loop cable. When the id names a system, one "Expansion unit loops" title bar heads the
 * page and each loop gets a section title inside the table; otherwise the loop gets its own title
 * bar. A loop is named by its leading location code without the last 3 characters, and its table
 * lists the system's cables on the same bus. Tables are built once per session with
 * CableLoopsConverter, stored unsorted in the TableStore under the ids the text report uses, and
 * written by TableTag. The headerAlreadyCreated parameter leaves out the HTML head and the closing
 * BODY and HTML tags, so the page can be included in another.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnitLoopCable;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.CableLoopsUtils;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.converter.CableLoopsConverter;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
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

public final class _cableLoops extends HttpJspBase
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

    private static final char[] doctype = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
    private static final char[] newline = "\n".toCharArray();
    private static final char[] htmlHead = "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n</HEAD>\n<BODY>\n".toCharArray();
    private static final char[] portletHeaderStart = "\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n<TBODY>\n".toCharArray();
    private static final char[] portletTitleStart = "\n<TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">".toCharArray();
    private static final char[] portletTitleEnd = "</SPAN>\n</TD>\n</TR>\n".toCharArray();
    /**
     * Opens the bordered table of one loop; loopEnd closes it.
     */
    private static final char[] loopStart = "\n<TR>\n<TD>\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n<TR>\n<TD>\n<TABLE class=\"panelGrid\" width=\"100%\" border=\"0\">\n<TBODY>\n".toCharArray();
    private static final char[] sectionTitleStart = "\n<TR>\n<TD>\n<SPAN class=\"sectionSeparatorText\">".toCharArray();
    private static final char[] sectionTitleEnd = "</SPAN>\n</TD>\n</TR>\n<TR>\n<TD class=\"sectionSeparatorLine\"></TD>\n</TR>\n".toCharArray();
    private static final char[] rowStart = "\n<TR>\n<TD>\n".toCharArray();
    private static final char[] rowEnd = "\n</TD>\n</TR>\n".toCharArray();
    private static final char[] loopEnd = "\n</TBODY>\n</TABLE>\n</TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n".toCharArray();
    private static final char[] portletHeaderEnd = "\n</TBODY>\n</TABLE>\n".toCharArray();
    private static final char[] bodyEnd = "\n</BODY>\n</HTML>\n".toCharArray();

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

            DataStore dataStoreBean = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
            TableStore tableStore = TableStore.getInstance(session);

            String id = request.getParameter("id");
            List adapters = CableLoopsUtils.getAdapterList(dataStoreBean, id);
            List cables = CableLoopsUtils.getCableList(dataStoreBean, id);
            // A system gets one title over all its loops; a loop cable gets a title of its own.
            boolean isSystemId = dataStoreBean.getSystemObject(id).getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY;

            out.write(portletHeaderStart);
            if (isSystemId) {
                out.write(portletTitleStart);
                out.print(MRI.s("ExpansionUnitLoopNode"));
                out.write(portletTitleEnd);
            }

            for (int i = 0; adapters != null && i < adapters.size(); i++) {
                ExpansionUnitLoopCable loop = (ExpansionUnitLoopCable) adapters.get(i);
                int bn = loop.getPropValue_bus_number();
                String loopName = loop.getPropValue_leading_location_code().substring(0, loop.getPropValue_leading_location_code().length() - 3);

                if (!isSystemId) {
                    out.write(portletTitleStart);
                    out.print(MRI.s("ExpansionUnitLoop") + ": " + loopName);
                    out.write(portletTitleEnd);
                }
                out.write(loopStart);
                if (isSystemId) {
                    out.write(sectionTitleStart);
                    out.print(MRI.s("ExpansionUnitLoop") + ": " + loopName);
                    out.write(sectionTitleEnd);
                }

                // the system's cables on this loop's bus, each once
                List busCables = CableLoopsUtils.getBusCables(cables, bn);
                // Stored unsorted, so the rows keep the order of the cables along the loop.
                String tableId = UtilsConverter.TableID(dataStoreBean, loop, "ExpansionUnitLoopNode");
                if (tableStore.getTable(tableId) == null) {
                    tableStore.addTablerows(tableId, CableLoopsConverter.convertCableLoops(dataStoreBean, loop, busCables));
                }

                out.write(rowStart);
                TableTag loopTableTag = new TableTag();
                loopTableTag.setPageContext(pageContext);
                loopTableTag.setParent(null);
                loopTableTag.setId(tableId);
                loopTableTag.doStartTag();
                if (loopTableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    loopTableTag.release();
                    return;
                }
                loopTableTag.release();
                out.write(rowEnd);
                out.write(loopEnd);
            }

            out.write(portletHeaderEnd);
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
            // Runs on every exit, including the early return after SKIP_PAGE.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
