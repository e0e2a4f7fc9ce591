package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that writes the plain-text summary of the system named by the "id" parameter: the
 * products text section when the system has products, then the partitions summary text section
 * when it has partitions.
 */
public class SummaryText extends HttpServlet {

	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "doGet", new Object[]{request, response}, Logging.INFO);
		try{
			PrintWriter out = response.getWriter();
			DataStore ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);

			String systemID = request.getParameter("id");
			com.ibm.p2v.viewer.csdmlbeans.system.System system =
				(com.ibm.p2v.viewer.csdmlbeans.system.System) ds.getSystemObject(systemID);

			out.println(TextTableUtil.createSectionHeader(MRI.s("Summary")));

			// The included sections get the remaining parameters and exactly this system's id.
			String query = Util.CleanQueryString(request.getQueryString(), "id") + "&id=" + systemID;
			ServletContext context = this.getServletContext();
			// As summary.jsp does, a null list leaves its section out and an empty one does not.
			if (system != null && system.getChildren_Product() != null) {
				RequestDispatcher rd = context.getRequestDispatcher("/ProductsText?" + query);
				rd.include(request, response);
				out.println();
			}
			if (system != null && system.getChildren_Partition() != null) {
				RequestDispatcher rd = context.getRequestDispatcher("/PartitionsSummaryText?" + query);
				rd.include(request, response);
			}
		} catch (Throwable t) {
			if (Logging.isLoggable(Logging.SEVERE))
				Logging.exception(Logging.SEVERE, t);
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
