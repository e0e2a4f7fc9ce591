/*
 * A servlet that assembles the complete plain-text report in a single response. It prints a header
 * built from the session's "plan" value and a description property block from the data store. It
 * then includes the MessagesText, HistoryText and SystemsText servlets in that order, each with
 * the incoming query string and with blank lines between them. Any failure is logged at SEVERE and
 * rethrown as a ServletException.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.propertydata.Property;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.tag.PropertyTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TextTableUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ALLText extends HttpServlet {

	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";
	
	/* (non-Java-doc)
	 * @see javax.servlet.http.HttpServlet#HttpServlet()
	 */
	public ALLText() {
		super();
	}
	
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "doGet", new Object[]{request, response}, Logging.INFO);
		try{
			PrintWriter out = response.getWriter();
			DataStore ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
			// The header text comes from the session attribute "plan", which is cast to String.
			out.println(TextTableUtil.createHeader((String)request.getSession().getAttribute("plan")));
			Properties allProps = new Properties();
			// Limits the property block to 80 columns, the same width the other text tables use.
			allProps.setTextMaxWidth(80);
			allProps.addProperty(new Property(MRI.s("Description"),ds.getCSDMLDescription()));
			ArrayList allDescription = new ArrayList();
			allDescription.add(allProps);
			// The list is stored on the request and also passed directly to createTextProperty
			// below.
			request.setAttribute("__AllDescription", allDescription);
			PropertyTag.createTextProperty(request,response,allDescription,3);
        	String query = request.getQueryString();
        	// The original query string is forwarded unchanged, so the included servlets see the
        	// same parameters as this request.
        	String url = "/MessagesText?" + query;
        	ServletContext context = this.getServletContext();
        	RequestDispatcher rd = context.getRequestDispatcher(url);
        	// The include writes into this same response, after everything already printed.
        	rd.include(request, response);
        	out.println();
        	String url2 = "/HistoryText?" + query;
			rd = context.getRequestDispatcher(url2);
        	rd.include(request, response);
        	out.println();
        	String url3 = "/SystemsText?" + query;
			rd = context.getRequestDispatcher(url3);
        	rd.include(request, response);
		}catch(Throwable t){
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
		// POST is handled exactly like GET.
		doGet(req,resp);
	}
}
