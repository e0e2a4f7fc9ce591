/*
 * Renders a plain-text report of either every system in the request's data store or the single
 * system named by the "id" parameter. In all-systems mode the systems are sorted and preceded by
 * the included history breadcrumb and a "Systems" section header. For each system it writes a
 * header, the converted properties, a shared processor pool table and one table per system
 * profile. It then includes the partitions, hardware, cable loops and summary servlets, each given
 * the query string rescoped to that system's ID. Converted tables are cached in the session's
 * TableStore, and doPost simply runs doGet.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.mediator.PlanMediator;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.SystemProfile;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.tag.PropertyTag;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.CableLoopsUtils;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.SystemComparator;
import com.ibm.p2v.viewer.util.SystemObjectIDComparator;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.Util;
import com.ibm.p2v.viewer.util.converter.SystemConverter;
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

public class SystemsText extends HttpServlet
{
	public static final String COPYRIGHT =
		"(C)Copyright Example Vendor 2007";

	/**
	 * @see javax.servlet.http.HttpServlet#doGet(HttpServletRequest, HttpServletResponse)
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
					throws ServletException, IOException
	{
		if (Logging.isLoggable(Logging.INFO))
            Logging.entry(this,
                          "doGet",
                          new Object[]{request, response},
                          Logging.INFO);

		try
		{
			HttpSession session = request.getSession();
			PrintWriter out = response.getWriter();
			
			// Holds the looked-up object when an id is given, then is reassigned to each system in
			// turn inside the loop below.
			com.ibm.p2v.viewer.csdmlbeans.system.System system = null;
			List systemList = null;

			DataStore data = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
			TableStore tables = TableStore.getInstance(session);

			// An absent "id" selects the all-systems listing; a present one restricts the report
			// to that single object.
			String id = request.getParameter("id");
			if (id == null)
			{
				systemList = data.getSystemObjects(com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY,
              									   com.ibm.p2v.viewer.csdmlbeans.system.System.TYPE);

                // With more than one system this list is sorted again by SystemComparator below,
                // so the final order comes from SystemComparator; since Collections.sort is
                // stable, ties keep this object-ID order.
                Collections.sort(systemList, new SystemObjectIDComparator());
			}
			else
			{
				system = (com.ibm.p2v.viewer.csdmlbeans.system.System) data.getSystemObject(id);

            	// System list contains only one system, selected by id
               	systemList = new ArrayList();
               	// An id that matches no object leaves the list empty, so only the blank line below
               	// is written and no sub-report is included.
               	if (system != null) systemList.add(system);
			}
			
			// The breadcrumb and section header appear only in all-systems mode.
			if (id == null)
			{
				// breadcrumb
				String forward = "/HistoryText?";
				ServletContext context = getServletContext();
				RequestDispatcher dispacher = context.getRequestDispatcher(forward);
				dispacher = context.getRequestDispatcher(forward);
				// The history output is included before the section header so it appears at the
				// top of the response.
				dispacher.include(request, response);
				
				out.println(TextTableUtil.createSectionHeader(MRI.s("Systems")));
			}

			// Runs in both modes, but a one-element or empty list is left as is.
			if (systemList != null && systemList.size() > 1)
			{
				Collections.sort(systemList, new SystemComparator());
			}

			// line break before the systems
			out.println();

			for (int i = 0; i < systemList.size(); i++)
			{
				// get the current system
				system = (com.ibm.p2v.viewer.csdmlbeans.system.System) systemList.get(i);

				// get the unique name and object identifier to the system
				String systemName = system.getPropValue_name();
				String systemID = system.getID();

				// convert the System Properties for the current system into a List
				List properties = SystemConverter.convertSystemProperties(system, request);
				
				// Overwritten on each pass of the loop, so the attribute always holds the
				// properties of the system currently being written.
				request.setAttribute("system_properties", properties);

				//generating output 
				if(id != null){
					out.println(TextTableUtil.createHeader(MRI.s("System") + ": " + systemName));
				} else {
					out.println(TextTableUtil.createHeader(MRI.s("System") + ": " + systemName));
				}

				// get the shared processor pool information
				String sub_id = UtilsConverter.TableID(data, system, "sharedProcPool");

				// The pool table is converted only when the session's TableStore lacks this ID, so
				// later requests in the same session reuse the stored table.
				if(tables.getTable(sub_id) == null) {
					tables.addTable(sub_id, SystemConverter.convertSharedProcPool(system));
				}
				
				//generating output
				PropertyTag.createTextProperty(request, response, properties, 3);
				TableTag.createTextTable(request, response, sub_id);
				
				// System energy estimate disclaimer
				if (UtilsConverter.inSPT()) {
					// obtain the mediator object for this system
					PlanMediator mediator = SystemConverter.getMediator(request);
					// If there is no mediator, then skip the estimate check
					if ((mediator!=null) && (system!=null)) {
						if (SystemConverter.isEstimateAvailable(mediator, system)) {
							// Writes the plain-text disclaimer rather than the Hdisclaimer variant
							// that carries HTML tags.
							TableTag.writeDisclaimer(disclaimer, response);
						} // end availability check
					} // end mediator check
				} // end inSPT check				

			    List systemProfileList = system.getChildren_SystemProfile();

				// A null profile list is handled as if it were empty.
				for (int j = 0; systemProfileList != null && j < systemProfileList.size(); j++)
				{
					SystemProfile systemProfile = (SystemProfile) systemProfileList.get(j);
					systemProfile.getPropValue_name();

					// Each profile gets its own table ID and is cached the same way as the pool
					// table.
					sub_id = UtilsConverter.TableID(data, systemProfile, "sysProf");
					
					if (tables.getTable(sub_id) == null) {
						tables.addTable(sub_id, SystemConverter.convertSystemProfile(systemProfile));
					}
					
					//generating output
					TableTag.createTextTable(request, response, sub_id);
				}

			    String queString = request.getQueryString();
			    queString = Util.CleanQueryString(queString, "id");
			    // The query string is cleaned of its "id" parameter and this system's ID is
			    // appended; for example, if cleaning yields "a=1" and the ID is "S7", every
			    // sub-report receives "a=1&id=S7".
			    String queryStr = queString + "&id=" + systemID;

				// Sections follow in a fixed order: partitions, hardware, then cable loops and
				// summary when they apply, each followed by a blank line.
				String forward = "/PartitionsText?" + queryStr;
			    ServletContext context = getServletContext();
				RequestDispatcher dispacher = context.getRequestDispatcher(forward);
			    dispacher.include(request, response);

				out.println();			    
				
				// hardware section
			    forward = "/HardwareText?" + queryStr;
				context = getServletContext();
				dispacher = context.getRequestDispatcher(forward);
			    dispacher.include(request, response);
				// line break
				out.println();			    
				
			    // cable loops section
			    List adpList = CableLoopsUtils.getAdapterList(system.getChildren_SystemUnit());
			    // getAdapterList returns a list once any system-unit backplane has a loop cable
			    // reference list, even if no cable matches, and null otherwise.
			    if (adpList != null) {
				    forward = "/CableLoopsText?" + queryStr;
					context = getServletContext();
					dispacher = context.getRequestDispatcher(forward);
				    dispacher.include(request, response);
					// line break
					out.println();			    
			    }			    

				//product and partition section
			    if (system.getChildren_Product() != null ||
		            system.getChildren_Partition() != null) {
				    // Included when the system has product children or partition children, or
				    // both.
				    forward = "/SummaryText?" + queryStr;
					context = getServletContext();
					dispacher = context.getRequestDispatcher(forward);
				    dispacher.include(request, response);
					// line break
					out.println();			    
				}
			}
		}
		catch (Throwable e)
		{
			// Any failure, including one raised by an included servlet, is logged at SEVERE and
			// rethrown as a ServletException, which skips the exit log below.
			if (Logging.isLoggable(Logging.SEVERE))
       	    	Logging.exception(Logging.SEVERE, e);

			throw new ServletException(e);
		}

		if (Logging.isLoggable(Logging.INFO))
	          Logging.exit(this, "doGet", null, Logging.INFO);
	}

	/**
	 * @see javax.servlet.http.HttpServlet#doPost(HttpServletRequest, HttpServletResponse)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
					throws ServletException, IOException
	{
		if (Logging.isLoggable(Logging.INFO))
    		Logging.entry(this,
    				      "doPost",
    				      new Object[]{request, response},
    				      Logging.INFO);

		// POST requests are handled exactly like GET requests.
		doGet(request, response);
	}

	/**
	 * Text written after the tables when an energy estimate is available for the system.
	 */
	public static final String disclaimer =
		"The calculated energy estimate is to be used for planning the heating/cooling requirements of the system. It should not be used in the planning of the electrical supply capacity.";
	/**
	 * Same wording as disclaimer, but with the word "not" wrapped in HTML bold tags.
	 */
	public static final String Hdisclaimer =
		"The calculated energy estimate is to be used for planning the heating/cooling requirements of the system. It should <B>not</B> be used in the planning of the electrical supply capacity.";
}
