/*
 * A servlet that writes the hardware section of the text report for the system or unit named by
 * the "id" parameter. It sorts the units, and for each one prints a heading and the unit's
 * comments. It ensures the PCI, drive, Ethernet and Fibre Channel port tables are cached in the
 * session's TableStore, then prints the unit properties and the four tables. Finally it includes
 * the HeaText servlet for that unit. Whether the id is a system only changes whether there is one
 * section header with unit subsections or one section header per unit.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.hardware.SystemUnit;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.CommentTag;
import com.ibm.p2v.viewer.tag.PropertyTag;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.HardwareUtils;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.UnitComparator;
import com.ibm.p2v.viewer.util.Util;
import com.ibm.p2v.viewer.util.converter.HardwareConverter;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class HardwareText extends HttpServlet {

	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";
	
	/* (non-Java-doc)
	 * @see javax.servlet.http.HttpServlet#HttpServlet()
	 */
	public HardwareText() {
		super();
	}
	
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "doGet", new Object[]{request, response}, Logging.INFO);
		try{
			HttpSession session = request.getSession();
			PrintWriter out = response.getWriter();
			DataStore ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
			TableStore tableStore = TableStore.getInstance(session);

			String systemID = request.getParameter("id");
			List units =  HardwareUtils.getUnitList(ds, systemID);
			// Units are ordered by UnitComparator; sorting is skipped when there are no units or
			// just one.
			if (units != null && units.size() > 1) {
				Collections.sort(units, UnitComparator.getInstance());
			}
		    // Check the system object's category to tell the unit view from the system view
			boolean isSystemId = ds.getSystemObject(systemID).getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY;
			if(isSystemId)
				out.println(TextTableUtil.createSectionHeader(MRI.s("Hardware")));
			Unit unit;
			out.println();
			for (int i=0; i<units.size(); i++){
				// Units are separated by a blank line, with none before the first.
				if(i > 0)
					out.println();
				unit = (Unit)units.get(i);
				// The heading reads "SystemUnit" for units of SystemUnit.TYPE and "ExpansionUnit"
				// otherwise, followed by the preferred name or an empty string when that name is
				// null.
				if(isSystemId == false)
					out.println(TextTableUtil.createSectionHeader(((unit.getType().equals(SystemUnit.TYPE) ? MRI.s("SystemUnit") : MRI.s("ExpansionUnit")) + ": " + (HardwareUtils.getUnitPreferedName(unit) == null ? "" : HardwareUtils.getUnitPreferedName(unit)))));
				if(isSystemId)
					out.println(TextTableUtil.createSubsectionHeader(((unit.getType().equals(SystemUnit.TYPE) ? MRI.s("SystemUnit") : MRI.s("ExpansionUnit")) + ": " + (HardwareUtils.getUnitPreferedName(unit) == null ? "" : HardwareUtils.getUnitPreferedName(unit)))));
				// The unit's own comments are printed right after its heading and before any of
				// its tables.
				CommentTag.creatTextNonTableComment(request,response,UtilsConverter.getComments(unit));

				Table table = null;
				String pciTable = UtilsConverter.TableID(ds, unit, "hdwPCI");
				table = tableStore.getTable(pciTable);
				// Each of the four tables is converted only when the session has none under its
				// key, so repeated reports reuse the cached tables.
				if (table==null)
				{
					table = HardwareConverter.convertPCI(unit);
					tableStore.addTable(pciTable,table);
				}
				String driveTab = UtilsConverter.TableID(ds, unit, "hdwDrive");
				table = tableStore.getTable(driveTab);
				if(table == null){
					table = HardwareConverter.convertDrive(unit);
					tableStore.addTable(driveTab,table);
				}
				ArrayList unitProps = new ArrayList();
				// The property set is added only when it holds at least one property, but the
				// request attribute is set even when the list is empty.
				Properties prop = HardwareConverter.convertUnitProp(unit, null);
				if (prop!=null && prop.getPropertiesCount()>0)
				{
					unitProps.add(prop);
				}
				// The attribute key is the unit id with "props" appended.
				request.setAttribute(unit.getID()+"props", unitProps);
				String ethTab = UtilsConverter.TableID(ds, unit, "etherPort");
				table = tableStore.getTable(ethTab);
				if(table == null){
					table = HardwareConverter.convertEtherPort(ds, unit);
					tableStore.addTable(ethTab,table);
				}
				String fcTab = UtilsConverter.TableID(ds, unit, "FCPort");
				table = tableStore.getTable(fcTab);
				if(table == null){
					table = HardwareConverter.convertFCPort(ds, unit);
					tableStore.addTable(fcTab,table);
				}
				// The properties come first, then the tables in the order FC, Ethernet, PCI,
				// drive, which differs from the order they were built above.
				PropertyTag.createTextProperty(request,response,unitProps,3);
				TableTag.createTextTable(request,response,fcTab);
				TableTag.createTextTable(request,response,ethTab);
				TableTag.createTextTable(request,response,pciTable);
				TableTag.createTextTable(request,response,driveTab);
				// The query string is passed through Util.CleanQueryString with "id" and then
				// given this unit's id. The included /HeaText request therefore carries the
				// current unit's id rather than the id this servlet was called with.
				String query = Util.CleanQueryString(request.getQueryString(),"id");
				query = query + "&id=" + unit.getID();
            	String url = "/HeaText?" + query;
            	ServletContext context = this.getServletContext();
            	RequestDispatcher rd = context.getRequestDispatcher(url);
            	rd.include(request, response);
			}
		} catch (Throwable t) {
			if (Logging.isLoggable(Logging.SEVERE))
				Logging.exception(Logging.SEVERE, t);
			// Any failure is logged at SEVERE and rethrown wrapped in a ServletException.
			throw new ServletException(t);
		}
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "doGet", null, Logging.INFO);
	}

	/* (non-Java-doc)
	 * @see javax.servlet.http.HttpServlet#doPost(HttpServletRequest req, HttpServletResponse resp)
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "doPost", new Object[]{req, resp}, Logging.INFO);
		// POST is handled exactly like GET.
		doGet(req,resp);
	}
}
