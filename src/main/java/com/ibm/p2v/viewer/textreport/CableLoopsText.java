/*
 * A servlet that writes the expansion unit loop report as plain text for the system or loop named
 * by the "id" parameter. It loads the loop adapters and cables from the data store. For each
 * adapter it builds the loop's table, or reuses the one already in the session's TableStore, and
 * renders it with TableTag.createTextTable. Whether the id is a system only changes the heading
 * levels.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnitLoopCable;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.CableLoopsUtils;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.converter.CableLoopsConverter;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class CableLoopsText extends HttpServlet {

	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";
	
	/* (non-Java-doc)
	 * @see javax.servlet.http.HttpServlet#HttpServlet()
	 */
	public CableLoopsText(){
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

			// The id can name either a system or a single loop; the category check below tells
			// which.
			String systemID = request.getParameter("id");
			List adapters = CableLoopsUtils.getAdapterList(ds, systemID);
			List cables = CableLoopsUtils.getCableList(ds, systemID);
			// The system and loop views differ only in heading level: the system view adds one
			// section header and makes each loop a subsection.
			boolean isSystemId = ds.getSystemObject(systemID).getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY;
			if(isSystemId)
				out.println(TextTableUtil.createSectionHeader(MRI.s("ExpansionUnitLoopNode")));
			ExpansionUnitLoopCable loop;
			out.println();
			for (int i=0; i<adapters.size(); i++){
				loop = (ExpansionUnitLoopCable)adapters.get(i);
				// The bus number links this loop adapter to its cables in the list loaded above.
				int bn = loop.getPropValue_bus_number();
				// The loop name is the leading location code without its last three characters;
				// for example, "XYZ-P1-T1" becomes "XYZ-P1".
				String loopName = loop.getPropValue_leading_location_code().substring(0, loop.getPropValue_leading_location_code().length()-3);
				if(isSystemId == false)
					out.println(TextTableUtil.createSectionHeader(MRI.s("ExpansionUnitLoop") + ": " + loopName));
				if(isSystemId)
					out.println(TextTableUtil.createSubsectionHeader(MRI.s("ExpansionUnitLoop") + ": " + loopName));
				List busCables = CableLoopsUtils.getBusCables(cables, bn);
				Table table;
				// The TableStore key is derived from the data store, the loop and the
				// "ExpansionUnitLoopNode" suffix, so each loop has its own cached table.
				String tab = UtilsConverter.TableID(ds, loop, "ExpansionUnitLoopNode");
				table = tableStore.getTable(tab);
				// The table is converted only when the session has none under this key; later
				// requests reuse the stored one.
				if(table == null){
					table = CableLoopsConverter.convertCableLoops(ds,loop,busCables);
					tableStore.addTablerows(tab,table);
				}
				// Rendering reads the table back from the TableStore by key, so it must already be
				// stored at this point.
				TableTag.createTextTable(request,response,tab);
				table = null;
			}
		} catch (Throwable t) {
			if (Logging.isLoggable(Logging.SEVERE))
				Logging.exception(Logging.SEVERE, t);
			// Any failure is logged at SEVERE and rethrown wrapped, so the container reports the
			// error for this request.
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
		doGet(req,resp);
	}
}
