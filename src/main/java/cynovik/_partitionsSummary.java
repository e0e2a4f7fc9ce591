/*
 * Renders the partitions summary panel for the system whose ID comes in request parameter "id": a
 * titled portlet table holding three tables for processors, memory and operating systems. Each
 * table is looked up in a TableStore under an ID from UtilsConverter.TableID and built with
 * VirtualConverterSummary only when missing, so later lookups under the same ID reuse it. A
 * TableTag then renders each table by that same ID, so a table must be stored before its tag runs.
 * The HTML head and closing tags are written only when parameter "headerAlreadyCreated" is absent,
 * letting the panel go inside a page that already has them.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.PartitionUtils;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.p2v.viewer.util.converter.VirtualConverterSummary;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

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

/**
 * 本文件为jsp翻译而成的servlet.用于负责显示其配置信息 .jsp中包括html标签和java标签可以直接运行在服务器上,
 * html标签会被解析为本文件中没有<%=%>标签封闭的html元素,
 * jsp中java标签中的内容直接写入本文件的_jspService中,
 * jsp中<%= %>标签中的内容会被转换为out.print()语句.
 */
public final class _partitionsSummary extends HttpJspBase implements JspClassInformation {
	/**
	 * Single entry naming the tag library descriptor this page uses, returned as-is by
	 * getDependants; the static array is shared by all instances.
	 */
	private static String[] dependants = new String[1];

	static {
		dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
	}

	public String[] getDependants() {
		return dependants;
	}

	private static String classVersion = new String("unknown");

	public String getVersionInformation() {
		return classVersion;
	}

	private static boolean debugClassFile = true;

	public boolean isDebugClassFile() {
		return debugClassFile;
	}

	/**
	 * Static markup written in this order: doctype, optional head, portlet header around the
	 * localized title, the panel grid whose three cells are split by the separators and closed by
	 * panelEnd, then optional htmlEnd; the opening and closing tags only balance if that order is
	 * kept.
	 */
	private static final char[] doctype;
	static {
		doctype = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n"
						.toCharArray();
	}

	private static final char[] newline;
	static {
		newline = "\n".toCharArray();
	}

	/**
	 * Written together with htmlEnd and gated by the same flag, so the BODY and HTML elements are
	 * either both opened and closed here or left to the enclosing page.
	 */
	private static final char[] htmlHead;
	static {
		htmlHead = "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n</HEAD>\n<BODY>\n"
						.toCharArray();
	}

	private static final char[] portletHeaderOpen;
	static {
		portletHeaderOpen = "\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n<TBODY>\n<TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">"
						.toCharArray();
	}

	private static final char[] portletHeaderClose;
	static {
		portletHeaderClose = "</SPAN>\n</TD>\n</TR>\n<TR>\n<TD>\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n<TR>\n<TD>\n"
						.toCharArray();
	}

	private static final char[] processorPanelStart;
	static {
		processorPanelStart = "\n\n\n<TABLE width=\"100%\" class=\"panelGrid\">\n<TR valign=\"top\">\n<TD valign=\"top\">\n"
						.toCharArray();
	}

	private static final char[] processorMemorySeparator;
	static {
		processorMemorySeparator = "\n</TD>\n</TR>\n<TR valign=\"top\">\n<TD valign=\"top\">\n"
						.toCharArray();
	}

	private static final char[] memoryOsSeparator;
	static {
		memoryOsSeparator = "\n</TD>\n</TR>\n<TR valign=\"top\">\n<TD valign=\"top\"> \n"
						.toCharArray();
	}

	private static final char[] panelEnd;
	static {
		panelEnd = "\n</TD>\n</TR>\n</TABLE>\n\n</TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n"
						.toCharArray();
	}

	private static final char[] htmlEnd;
	static {
		htmlEnd = "\n</BODY>\n</HTML>\n".toCharArray();
	}

	private static ProtectedFunctionMapper functionMapper = null;

	/**
	 * The page context is created with a session, an 8192-character buffer and auto-flush; the
	 * session is needed below to get the TableStore.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException {
		JspFactory factory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try {
			factory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			pageContext = factory.getPageContext(this, request, response, null,
							true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(doctype);

			out.write(newline);

			out.write(newline);

			// The data store comes from the container for this request, and the system object
			// looked up by id feeds every table ID and converter below.
			DataStore dataStoreBean = DataStoreContainerFactory
							.getDataStoreContainer().getDataStore(request);

			String id = request.getParameter("id");
			String header = request.getParameter("headerAlreadyCreated");
			com.ibm.p2v.viewer.csdmlbeans.system.System system = (com.ibm.p2v.viewer.csdmlbeans.system.System) dataStoreBean
							.getSystemObject(id);
			PartitionUtils
							.getPartitionList(dataStoreBean, id);
			// The TableStore is obtained from the HTTP session; tables are fetched from it and
			// added only when absent.
			TableStore tableStore = TableStore.getInstance(session);

			// Any value of headerAlreadyCreated, even an empty string, counts as set; only a
			// missing parameter makes the page write its own head and closing tags.
			boolean headerAlreadyCreated = false;
			if (header != null)
				headerAlreadyCreated = true;

			if (!headerAlreadyCreated) {

				out.write(htmlHead);

			}

			out.write(portletHeaderOpen);

			out.print(MRI.s("PartitionsSumm"));
			out.write(portletHeaderClose);

			// ////// Processors
			String processorTableId = UtilsConverter.TableID(dataStoreBean, system, "processor");
			// The key is built from the data store, the system and the kind "processor"; on a miss
			// the table is converted and stored, so the TableTag below finds it under the same
			// key.
			Table processorTable = tableStore.getTable(processorTableId);
			if (processorTable == null) {
				processorTable = VirtualConverterSummary.convertProcessors(system);
				tableStore.addTable(processorTableId, processorTable);
			}

			// ////// Memory
			String memoryTableId = UtilsConverter.TableID(dataStoreBean, system, "memory");
			// Same lookup-or-build step for the memory table, keyed with kind "memory".
			Table memoryTable = tableStore.getTable(memoryTableId);
			if (memoryTable == null) {
				memoryTable = VirtualConverterSummary.convertMemory(system);
				tableStore.addTable(memoryTableId, memoryTable);
			}

			// ////// Operating Systems
			String osTableId = UtilsConverter.TableID(dataStoreBean, system, "os");
			// Same lookup-or-build step for the operating system table, keyed with kind "os".
			Table osTable = tableStore.getTable(osTableId);
			if (osTable == null) {
				osTable = VirtualConverterSummary.convertOS(system);
				tableStore.addTable(osTableId, osTable);
			}

			// Opens the panel grid and its first cell, which holds the processor table.
			out.write(processorPanelStart);

			// TableTag gets only the table ID and has no body, so the doStartTag result is not
			// used; a SKIP_PAGE from doEndTag releases the tag and stops the page before the other
			// tables and closing markup.
			com.ibm.p2v.viewer.tag.TableTag _jspx_th_viewer_005fTable_005f0 = new com.ibm.p2v.viewer.tag.TableTag();
			_jspx_th_viewer_005fTable_005f0.setPageContext(pageContext);
			_jspx_th_viewer_005fTable_005f0.setParent(null);
			_jspx_th_viewer_005fTable_005f0.setId(processorTableId);
			int _jspx_eval_viewer_005fTable_005f0 = _jspx_th_viewer_005fTable_005f0
							.doStartTag();
			if (_jspx_th_viewer_005fTable_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_viewer_005fTable_005f0.release();
				return;
			}
			_jspx_th_viewer_005fTable_005f0.release();

			// Closes the processor cell and opens the memory cell.
			out.write(processorMemorySeparator);

			com.ibm.p2v.viewer.tag.TableTag _jspx_th_viewer_005fTable_005f1 = new com.ibm.p2v.viewer.tag.TableTag();
			_jspx_th_viewer_005fTable_005f1.setPageContext(pageContext);
			_jspx_th_viewer_005fTable_005f1.setParent(null);
			_jspx_th_viewer_005fTable_005f1.setId(memoryTableId);
			int _jspx_eval_viewer_005fTable_005f1 = _jspx_th_viewer_005fTable_005f1
							.doStartTag();
			if (_jspx_th_viewer_005fTable_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_viewer_005fTable_005f1.release();
				return;
			}
			_jspx_th_viewer_005fTable_005f1.release();

			// Closes the memory cell and opens the operating system cell.
			out.write(memoryOsSeparator);

			com.ibm.p2v.viewer.tag.TableTag _jspx_th_viewer_005fTable_005f2 = new com.ibm.p2v.viewer.tag.TableTag();
			_jspx_th_viewer_005fTable_005f2.setPageContext(pageContext);
			_jspx_th_viewer_005fTable_005f2.setParent(null);
			_jspx_th_viewer_005fTable_005f2.setId(osTableId);
			int _jspx_eval_viewer_005fTable_005f2 = _jspx_th_viewer_005fTable_005f2
							.doStartTag();
			if (_jspx_th_viewer_005fTable_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_viewer_005fTable_005f2.release();
				return;
			}
			_jspx_th_viewer_005fTable_005f2.release();

			// Closes the panel grid and the portlet tables opened by portletHeaderOpen and
			// portletHeaderClose.
			out.write(panelEnd);

			// Same flag as for htmlHead, so the closing tags match what was opened.
			if (!headerAlreadyCreated) {

				out.write(htmlEnd);

			}

			out.write(newline);

		} catch (Throwable t) {
			// SkipPageException is a normal stop and is not reported; any other throwable first
			// clears unflushed output so a half-built panel is not sent, then goes to
			// handlePageException.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Once a factory was obtained, the page context is released on every path, including
			// the early returns on SKIP_PAGE.
			if (factory != null)
				factory.releasePageContext(pageContext);
		}
	}
}
