/*
 * Renders an HTML report for one system or for every system held in the request's data store, then
 * closes the page. The id parameter picks a single system, and without it all systems are listed
 * and sorted. Each system is filtered against the plan mediator's displayable list when the
 * calling application is SPT. For each system shown, the page caches its converted tables in the
 * session TableStore, sets the "system_properties" request attribute, renders property and table
 * tags, and includes the partition, hardware, cable-loop and summary pages. The
 * headerAlreadyCreated parameter decides whether this page writes the document head and the
 * closing tags itself, and every include passes it as true.
 */
package cynovik;

import com.ibm.p2v.mediator.PlanMediator;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.SystemProfile;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;
import com.ibm.p2v.viewer.session.PlanMediatorContainer;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.CableLoopsUtils;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.converter.SystemConverter;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;

public final class _systems extends com.ibm.ws.jsp.runtime.HttpJspBase
		implements com.ibm.ws.jsp.runtime.JspClassInformation {
	/**
	 * Holds the single dependency entry returned by getDependants; the entry begins with the path
	 * of the page's tag library descriptor.
	 */
	private static String[] dependants = new String[1];
	static {
		dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
	}

	/**
	 * Returned as-is by getVersionInformation.
	 */
	private static String classVersion = new String("unknown");
	private static boolean debugClassFile = true;
	/**
	 * Fixed markup fragments are written verbatim with JspWriter.write(char[]) in the order the
	 * page needs them, with the dynamic values printed between them.
	 */
	private static final char __chardata_0[] = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n"
			.toCharArray();
	private static final char __chardata_1[] = "\n".toCharArray();
	private static final char __chardata_2[] = "\n\n".toCharArray();
	/**
	 * Document head with stylesheets and the viewer.js script, plus a body whose onload calls
	 * setImagesStateLocally; it is written only when no enclosing page has already produced a
	 * header, and __chardata_48 is its closing pair.
	 */
	private static final char __chardata_3[] = "\n\n\n\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\t\n</HEAD>\n<BODY onload=\"setImagesStateLocally()\">\n\n "
			.toCharArray();
	private static final char __chardata_8[] = " \n<TABLE width=\"100%\" class=\"panelGrid\">\n<TBODY>\n<TR>\n<TD>\n"
			.toCharArray();
	private static final char __chardata_9[] = "\n</TD>\n</TR>\n<TR>\n<TD>\n"
			.toCharArray();
	private static final char __chardata_10[] = "\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n<TBODY>\n\n "
			.toCharArray();
	/**
	 * Opens a title cell; a localized text is printed after it and __chardata_12 closes it,
	 * optionally with __chardata_13 and an escaped system name in between.
	 */
	private static final char __chardata_11[] = "\n<TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">"
			.toCharArray();
	private static final char __chardata_12[] = "</SPAN>\n</TD>\n</TR>\n"
			.toCharArray();
	private static final char __chardata_13[] = ": ".toCharArray();
	/**
	 * Opens the bordered panel for one system; __chardata_28 closes it after all of that system's
	 * sections are written.
	 */
	private static final char __chardata_14[] = "\n<TR>\n<TD>\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n<TR>\n<TD>\n<TABLE class=\"panelGrid\" width=\"100%\" border=\"0\">\n<TBODY>\n"
			.toCharArray();
	private static final char __chardata_15[] = "\n<TR>\n<TD>\n<SPAN class=\"sectionSeparatorText\">"
			.toCharArray();
	private static final char __chardata_16[] = "</SPAN>\n</TD>\n</TR>\n<TR>\n<TD class=\"sectionSeparatorLine\"></TD>\n</TR> \n"
			.toCharArray();
	private static final char __chardata_17[] = "\n<TR>\n<TD>\n<img src=\"img/common/error.gif\"/>&nbsp;"
			.toCharArray();
	private static final char __chardata_18[] = "\n</TD>\n</TR>\n"
			.toCharArray();
	private static final char __chardata_19[] = "\n<TR>\n<TD>\n"
			.toCharArray();
	private static final char __chardata_20[] = "\n</TD>\n</TR>\n\n<TR><TD>"
			.toCharArray();
	private static final char __chardata_21[] = "</TD></TR>\n"
			.toCharArray();
	private static final char __chardata_22[] = "<BR>\n<TR><TD><FONT color=\"red\">*</FONT>"
			.toCharArray();
	private static final char __chardata_23[] = "\n    <TR>\n    <TD>\n    <TABLE width=\"100%\" class=\"panelGrid\">\n    <TR valign=\"top\">\n    <TD valign=\"top\">\n"
			.toCharArray();
	private static final char __chardata_25[] = "\n       "
			.toCharArray();
	private static final char __chardata_26[] = "\n    </TD>\n    </TR>\n    </TABLE>\n    </TD>\n    </TR>\n"
			.toCharArray();
	private static final char __chardata_27[] = " \n\n"
			.toCharArray();
	private static final char __chardata_28[] = "\n\n</TABLE>\n</TD>\n</TR>\n"
			.toCharArray();
	private static final char __chardata_29[] = "<!--  /TBODY-->"
			.toCharArray();
	private static final char __chardata_30[] = "\n</TABLE>\n"
			.toCharArray();
	private static final char __chardata_33[] = "\n    "
			.toCharArray();
	private static final char __chardata_36[] = "\n      "
			.toCharArray();
	private static final char __chardata_43[] = "\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n"
			.toCharArray();
	/**
	 * Together with __chardata_47, this wraps the comma-separated table id list into a hidden
	 * input that page script can read by its id.
	 */
	private static final char __chardata_45[] = "\n<input id='allDrivesCommaDel' type='hidden' value='"
			.toCharArray();
	private static final char __chardata_47[] = "'>\n"
			.toCharArray();
	private static final char __chardata_48[] = "\n</BODY>\n</HTML>\n"
			.toCharArray();
	private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0 = null;

	public java.lang.String[] getDependants() {
		return dependants;
	}

	public java.lang.String getVersionInformation() {
		return classVersion;
	}

	public boolean isDebugClassFile() {
		return debugClassFile;
	}

	/**
	 * Replaces the five HTML-significant characters with entities and copies every other character
	 * unchanged, so A<B & "C" becomes A&lt;B &amp; &quot;C&quot;. A null input returns null, and
	 * JspWriter.print then writes the text "null".
	 */
	private static String escapeHtml(String s) {
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '&':
				sb.append("&amp;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Builds the whole response in one pass over the selected systems, and each per-system section
	 * is written strictly in the order its markup opens and closes.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {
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
			// No error page, a session is required, and output goes to an 8192-character
			// auto-flushing buffer; the catch block relies on that buffer to discard partial
			// output before reporting an error.
			pageContext = factory.getPageContext(this, request, response, null,
					true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(__chardata_0);

			out.write(__chardata_1);

			out.write(__chardata_2);

			// The data store is located from the request, while the TableStore is tied to the
			// session, so tables converted here stay available on later requests.
			com.ibm.p2v.csdml.data.DataStore dataStoreBean = com.ibm.p2v.viewer.session.DataStoreContainerFactory
					.getDataStoreContainer().getDataStore(request);
			com.ibm.p2v.viewer.util.TableStore tableStore = com.ibm.p2v.viewer.util.TableStore
					.getInstance(session);
			String systemId = null;

			// A null id means list mode and a non-null id means single-system mode; most later
			// branches test this same value.
			systemId = request.getParameter("id");

			boolean headerAlreadyCreated = false;
			// Any value sets the flag, including an empty string or "false"; only the absence of
			// the parameter leaves the header to be written here.
			String headerParam = request.getParameter("headerAlreadyCreated");
			if (headerParam != null)
				headerAlreadyCreated = true;

			List systemList;

			if (systemId == null)

			{

				// List mode asks the data store for every object of the System category and type.
				systemList = dataStoreBean
						.getSystemObjects(
								com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY,
								com.ibm.p2v.viewer.csdmlbeans.system.System.TYPE);

			} else {

				// An id that matches no system leaves the list empty, so the page writes its frame
				// but no system section.
				com.ibm.p2v.viewer.csdmlbeans.system.System system = (com.ibm.p2v.viewer.csdmlbeans.system.System) (dataStoreBean
						.getSystemObject(systemId));

				systemList = new java.util.ArrayList();

				if (system != null) {

					systemList.add(system);

				}

			}

			// Sorting with SystemComparator is done only when there are at least two systems.
			if (systemList != null && systemList.size() > 1) {
				Collections.sort(systemList,
						new com.ibm.p2v.viewer.util.SystemComparator());
			}

			out.write(__chardata_1);

			if (!headerAlreadyCreated)

			{

				out.write(__chardata_3);

			}

			if (systemId == null)

			{

				// List mode wraps the report in an outer table and embeds history.jsp above it,
				// passing headerAlreadyCreated=true, the same flag this page reads to skip its own
				// head.
				out.write(__chardata_8);

				out.write(__chardata_1);

				out.write(__chardata_1);

				{
					JspRuntimeLibrary
							.include(request,
									response,
									"history.jsp?"
											+ JspRuntimeLibrary
													.URLEncode(
															"headerAlreadyCreated",
															request
																	.getCharacterEncoding())
											+ "="
											+ JspRuntimeLibrary
													.URLEncode(
															"true",
															request
																	.getCharacterEncoding()),
									out, false);
				}

				out.write(__chardata_9);

			}

			out.write(__chardata_10);

			if (systemId == null)

			{

				// List mode shows one "Systems" title; in single mode the title is written per
				// system further down and names that system.
				out.write(__chardata_11);

				out.print(MRI.s("Systems"));

				out.write(__chardata_12);

			}

			if (systemList != null && systemList.size() > 1) {
				Collections.sort(systemList,
						new com.ibm.p2v.viewer.util.SystemComparator());
			}

			List<String> displayableSystems = null;
			// The string comparison decides whether filtering by the plan mediator's displayable
			// systems is even considered.
			boolean fromSPT = com.ibm.p2v.viewer.properties.SystemPlanViewerProps
					.getInstance().getCallingApplication()
					.equals(SystemPlanViewerProps.APP_SPT);
			boolean selectedSystemReport = false;
			if (fromSPT) {
				PlanMediator pm = (PlanMediator) session
						.getAttribute(PlanMediatorContainer
								.getMediatorKey(request));
				// Filtering is switched on only when a mediator is stored in the session, reports
				// that displayable systems are on, and returns a non-empty list; an empty list
				// shows all systems. For example, with displayable ["A"] and systems A and B, only
				// A is rendered.
				if (pm != null && pm.areDisplayableSystemsOn()) {
					displayableSystems = pm.getDisplayableSystems();
					if (displayableSystems != null
							&& displayableSystems.size() > 0) {
						selectedSystemReport = true;
					}
				}
			}

			for (int i = 0; i < systemList.size(); i++) {

				com.ibm.p2v.viewer.csdmlbeans.system.System system = (com.ibm.p2v.viewer.csdmlbeans.system.System) systemList
						.get(i);

				String systemName = system.getPropValue_name();

				// Thanks to short-circuit evaluation, displayableSystems is read only when
				// selectedSystemReport is true, and in that case it is known to be non-null.
				if (!selectedSystemReport
						|| displayableSystems.contains(systemName)) {

					String sysId = system.getID();
					// The shared-processor-pool table is converted only when its key is absent
					// from the session store, so repeated views reuse the cached table rather than
					// converting it again.
					String sharedProcPoolKey = com.ibm.p2v.viewer.util.converter.UtilsConverter
							.TableID(dataStoreBean, system, "sharedProcPool");

					if (tableStore.getTable(sharedProcPoolKey) == null) {
						tableStore
								.addTable(
										sharedProcPoolKey,
										com.ibm.p2v.viewer.util.converter.SystemConverter
												.convertSharedProcPool(system));
					}

					// Only when inSPT is true does the conversion receive the request; otherwise
					// it is called with null.
					if (com.ibm.p2v.viewer.util.converter.UtilsConverter
							.inSPT()) {
						// The attribute is overwritten for every system before the PropertyTag
						// below, which is keyed on this name, runs, so each section shows its own
						// system's properties.
						request.setAttribute(
								"system_properties",
								com.ibm.p2v.viewer.util.converter.SystemConverter
										.convertSystemProperties(system,
												request));
					} else {
						request.setAttribute(
								"system_properties",
								com.ibm.p2v.viewer.util.converter.SystemConverter
										.convertSystemProperties(system, null));
					}

					// Single mode puts the system name in the portlet title row, while list mode
					// writes it as a separator inside the system's panel; in both cases the name
					// is HTML-escaped.
					if (systemId != null)

					{

						out.write(__chardata_11);

						out.print(MRI.s("System"));

						out.write(__chardata_13);

						out.print(escapeHtml(systemName));

						out.write(__chardata_12);

					}

					out.write(__chardata_14);

					if (systemId == null)

					{

						out.write(__chardata_15);

						out.print(MRI.s("System"));

						out.write(__chardata_13);

						out.print(escapeHtml(systemName));

						out.write(__chardata_16);

					}

					out.write(__chardata_1);

					// A non-null message is shown on its own row behind an error icon; null means
					// nothing is written.
					String validForDeployMsg = UtilsConverter
							.validForDeployment(system, dataStoreBean);
					if (validForDeployMsg != null) {

						out.write(__chardata_17);

						out.print(validForDeployMsg);

						out.write(__chardata_18);

					}

					out.write(__chardata_19);

					// The tag goes through the lifecycle in a fixed order: page context, parent,
					// key, doStartTag, doEndTag. A SKIP_PAGE result ends the whole page at once,
					// and the finally block still releases the page context.
					com.ibm.p2v.viewer.tag.PropertyTag _jspx_th_property_0 = new com.ibm.p2v.viewer.tag.PropertyTag();
					_jspx_th_property_0.setPageContext(pageContext);
					_jspx_th_property_0.setParent(null);
					_jspx_th_property_0.setKey("system_properties");
					_jspx_th_property_0.doStartTag();
					if (_jspx_th_property_0.doEndTag() == Tag.SKIP_PAGE) {
						_jspx_th_property_0.release();
						return;
					}
					_jspx_th_property_0.release();

					out.write(__chardata_20);

					// The table id is the same key under which the shared-processor-pool table was
					// stored above, which is how the tag finds its data; the width is left empty.
					TableTag sharedProcPoolTableTag = new TableTag();
					sharedProcPoolTableTag.setPageContext(pageContext);
					sharedProcPoolTableTag.setParent(null);
					sharedProcPoolTableTag.setId(sharedProcPoolKey);
					sharedProcPoolTableTag.setWidth("");
					sharedProcPoolTableTag.doStartTag();
					if (sharedProcPoolTableTag.doEndTag() == Tag.SKIP_PAGE) {
						sharedProcPoolTableTag.release();
						return;
					}
					sharedProcPoolTableTag.release();

					out.write(__chardata_21);

					// The energy-estimate note appears only when the calling application is SPT
					// and SystemConverter reports that an estimate is available.
					if (SystemPlanViewerProps.getInstance()
							.getCallingApplication().equals(SystemPlanViewerProps.APP_SPT)
							&& SystemConverter.is_estimateAvailable()) {

						out.write(__chardata_22);

						out.print("The calculated energy estimate is to be used for planning the heating/cooling requirements of the system. It should <B>not</B> be used in the planning of the electrical supply capacity.");

						out.write(__chardata_21);

					}

					List systemProfileList = system.getChildren_SystemProfile();

					// The profile table's opening and closing markup are written only for a
					// non-empty profile list, so a system without profiles gets no empty table.
					if (systemProfileList != null
							&& systemProfileList.size() > 0)

					{

						out.write(__chardata_23);

					}

					for (int m = 0; (systemProfileList != null)
							&& (m < systemProfileList.size()); m++) {
						SystemProfile systemProfile = (SystemProfile) systemProfileList
								.get(m);
						systemProfile.getPropValue_name();
						// Each profile gets its own key and is converted only when that key is
						// missing from the store, just like the processor pool table.
						String sysProfKey = UtilsConverter.TableID(
								dataStoreBean, systemProfile, "sysProf");

						if (tableStore.getTable(sysProfKey) == null) {
							tableStore
									.addTable(
											sysProfKey,
											SystemConverter
													.convertSystemProfile(systemProfile));
						}

						out.write(__chardata_25);

						com.ibm.p2v.viewer.tag.TableTag _jspx_th_table_1 = new com.ibm.p2v.viewer.tag.TableTag();
						_jspx_th_table_1.setPageContext(pageContext);
						_jspx_th_table_1.setParent(null);
						_jspx_th_table_1.setId(sysProfKey);
						_jspx_th_table_1.setWidth("");
						_jspx_th_table_1.doStartTag();
						if (_jspx_th_table_1.doEndTag() == Tag.SKIP_PAGE) {
							_jspx_th_table_1.release();
							return;
						}
						_jspx_th_table_1.release();

						out.write(__chardata_1);

					}

					if (systemProfileList != null
							&& systemProfileList.size() > 0)

					{

						out.write(__chardata_26);

					}

					// Partitions are included only when the partition list is non-null and
					// non-empty, and the system id is passed so partitions.jsp reports on this
					// system.
					if (system.getChildren_Partition() != null
							&& system.getChildren_Partition().size() > 0) {

						out.write(__chardata_1);

						out.write(__chardata_1);

						out.write(__chardata_1);

						out.write(__chardata_1);

						{
							JspRuntimeLibrary
									.include(request,
											response,
											"partitions.jsp?"
													+ JspRuntimeLibrary
															.URLEncode(
																	"id",
																	request
																			.getCharacterEncoding())
													+ "="
													+ JspRuntimeLibrary
															.URLEncode(
																	String.valueOf(sysId),
																	request
																			.getCharacterEncoding())
													+ "&"
													+ JspRuntimeLibrary
															.URLEncode(
																	"headerAlreadyCreated",
																	request
																			.getCharacterEncoding())
													+ "="
													+ JspRuntimeLibrary
															.URLEncode(
																	"true",
																	request
																			.getCharacterEncoding()),
											out, false);
						}

						out.write(__chardata_1);

					}

					out.write(__chardata_2);

					out.write(__chardata_1);

					out.write(__chardata_1);

					out.write(__chardata_1);

					{
						// The hardware page is always included for each shown system, with the
						// same id and header flag.
						JspRuntimeLibrary
								.include(request,
										response,
										"hardware.jsp?"
												+ JspRuntimeLibrary
														.URLEncode(
																"id",
																request
																		.getCharacterEncoding())
												+ "="
												+ JspRuntimeLibrary
														.URLEncode(
																String.valueOf(sysId),
																request
																		.getCharacterEncoding())
												+ "&"
												+ JspRuntimeLibrary
														.URLEncode(
																"headerAlreadyCreated",
																request
																		.getCharacterEncoding())
												+ "="
												+ JspRuntimeLibrary
														.URLEncode(
																"true",
																request
																		.getCharacterEncoding()),
										out, false);
					}

					out.write(__chardata_2);

					// Cable loops are considered only outside SPT, and the include runs whenever
					// getAdapterList returns a non-null list, even an empty one.
					if (!com.ibm.p2v.viewer.properties.SystemPlanViewerProps
							.getInstance().getCallingApplication()
							.equals(SystemPlanViewerProps.APP_SPT)) {

						List units = system.getChildren_SystemUnit();

						List adapterList = CableLoopsUtils
								.getAdapterList(units);

						if (adapterList != null) {

							out.write(__chardata_1);

							out.write(__chardata_1);

							out.write(__chardata_1);

							out.write(__chardata_1);

							{
								JspRuntimeLibrary
										.include(request,
												response,
												"cableLoops.jsp?"
														+ JspRuntimeLibrary
																.URLEncode(
																		"id",
																		request
																				.getCharacterEncoding())
														+ "="
														+ JspRuntimeLibrary
																.URLEncode(
																		String
																				.valueOf(sysId),
																		request
																				.getCharacterEncoding())
														+ "&"
														+ JspRuntimeLibrary
																.URLEncode(
																		"headerAlreadyCreated",
																		request
																				.getCharacterEncoding())
														+ "="
														+ JspRuntimeLibrary
																.URLEncode(
																		"true",
																		request
																				.getCharacterEncoding()),
												out, false);
							}

							out.write(__chardata_1);

						}

					}

					out.write(__chardata_27);

					// This check only requires the product or the partition list to be non-null,
					// unlike the partition include above, which also requires a non-empty list.
					if (system.getChildren_Product() != null
							|| system.getChildren_Partition() != null) {

						out.write(__chardata_1);

						out.write(__chardata_1);

						out.write(__chardata_1);

						out.write(__chardata_1);

						{
							JspRuntimeLibrary
									.include(request,
											response,
											"summary.jsp?"
													+ JspRuntimeLibrary
															.URLEncode(
																	"id",
																	request
																			.getCharacterEncoding())
													+ "="
													+ JspRuntimeLibrary
															.URLEncode(
																	String.valueOf(sysId),
																	request
																			.getCharacterEncoding())
													+ "&"
													+ JspRuntimeLibrary
															.URLEncode(
																	"headerAlreadyCreated",
																	request
																			.getCharacterEncoding())
													+ "="
													+ JspRuntimeLibrary
															.URLEncode(
																	"true",
																	request
																			.getCharacterEncoding()),
											out, false);
						}

						out.write(__chardata_1);

					}

					out.write(__chardata_28);

				}

			}

			out.write(__chardata_1);

			out.write(__chardata_29);

			out.write(__chardata_30);

			// The messages section belongs only to list mode under SPT. The plan name comes from
			// the session, and String.valueOf turns a missing plan into the text "null" as the id.
			if (systemId == null) {
				if (SystemPlanViewerProps.getInstance()
						.getCallingApplication().equals(SystemPlanViewerProps.APP_SPT)) {
					String planName = (String) request.getSession()
							.getAttribute("plan");

					out.write(__chardata_33);

					out.write(__chardata_36);

					out.write(__chardata_36);

					out.write(__chardata_33);

					{
						JspRuntimeLibrary
								.include(request,
										response,
										"messages.jsp?"
												+ JspRuntimeLibrary
														.URLEncode(
																"id",
																request
																		.getCharacterEncoding())
												+ "="
												+ JspRuntimeLibrary
														.URLEncode(
																String.valueOf(planName),
																request
																		.getCharacterEncoding())
												+ "&"
												+ JspRuntimeLibrary
														.URLEncode(
																"headerAlreadyCreated",
																request
																		.getCharacterEncoding())
												+ "="
												+ JspRuntimeLibrary
														.URLEncode(
																"true",
																request
																		.getCharacterEncoding()),
										out, false);
					}

					out.write(__chardata_1);

				}

				// Closes the outer table that list mode opened with __chardata_8.
				out.write(__chardata_43);

			}

			// Collected table ids are passed to the page script as a comma-separated hidden value
			Object IDsListObj = request.getAttribute("tableIDs");
			// The ids are joined with a trailing comma and then cut at the last comma, so [t1, t2]
			// gives "t1,t2," and prints as "t1,t2".
			if (IDsListObj != null) {
				ArrayList IDsList = (ArrayList) IDsListObj;
				StringBuffer allDrivesCommaDel = new StringBuffer("");
				Iterator drvIt = IDsList.iterator();
				Object drv;
				while (drvIt.hasNext()) {
					drv = drvIt.next();
					allDrivesCommaDel.append(String.valueOf(drv) + ",");
				}

				out.write(__chardata_45);

				out.print(allDrivesCommaDel.substring(0,
						allDrivesCommaDel.lastIndexOf(",")));

				out.write(__chardata_47);

			}

			out.write(__chardata_2);

			// The closing body and html tags are written only when this page wrote the matching
			// head.
			if (!headerAlreadyCreated)

			{

				out.write(__chardata_48);

			}

			out.write(__chardata_1);

		} catch (Throwable t) {
			// A SkipPageException ends the page quietly, and a WsSkipPageException may also print
			// its trace. Any other throwable discards the buffered output and is handed to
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
			// Runs on every path, including the early returns after SKIP_PAGE, so the page context
			// is always given back to the factory that created it.
			if (factory != null)
				factory.releasePageContext(pageContext);
		}
	}
}
