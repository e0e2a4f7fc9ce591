/*
 * Serves container error dispatches by copying the standard error status code and message
 * attributes into "status_code" and "message" for error.jsp. When the request has a DataStore it
 * forwards to error.jsp. Without one it writes a script that loads error.jsp in the parent window.
 * POST requests take the same path.
 */
package com.ibm.p2v.viewer;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.util.MRI;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Forwards container errors to the error page.
 */
public class ErrorServlet extends HttpServlet
{
	/**
	 * Copyright for ErrorServlet
	 */
    static public final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/* (non-Javadoc)
	 * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void doGet(HttpServletRequest req, HttpServletResponse res)
	    throws IOException, ServletException
	{
        if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "doGet", new Object[] { req, res }, Logging.INFO);

        try {

	        // MRI is set up for this thread before error.jsp or the script is produced.
	        MRI.InitThread(req);

	        //pass the error details from the container on to the error page
		    req.setAttribute("status_code", req.getAttribute("javax.servlet.error.status_code"));
		    req.setAttribute("message", req.getAttribute("javax.servlet.error.message"));

		    ServletContext ctx = this.getServletContext();

		    //if no Datastore
	        if (DataStoreContainerFactory.getDataStoreContainer().getDataStore(req) == null) {
			    // The parent window loads error.jsp as a new request, so the attributes set above
			    // do not reach it on this path.
			    res.getWriter().println("<SCRIPT language='JavaScript'>\nparent.location='error.jsp'\n</SCRIPT>");
				res.flushBuffer();
				return;
		    }
		    RequestDispatcher rd = ctx.getRequestDispatcher("/error.jsp");
		    // forward passes the same request, so error.jsp sees status_code and message.
		    rd.forward(req, res);
		} catch (Throwable e) {
	        if (Logging.isLoggable(Logging.SEVERE)) Logging.exception(Logging.SEVERE,e);
	        // Any Throwable is logged at SEVERE and wrapped, so a failure here surfaces as a
	        // ServletException.
	        throw new ServletException(e);
		}
        // Reached only after a forward; the early return and the exception path skip the exit log.
        if (Logging.isLoggable(Logging.INFO)) Logging.exit(this, "doGet", null, Logging.INFO);
	}

	/* (non-Javadoc)
	 * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse res)
		throws ServletException, IOException
	{
	    if (Logging.isLoggable(Logging.INFO)) Logging.entry(this, "doPost", new Object[] { req, res }, Logging.INFO);

	    // Error dispatches arriving as POST get exactly the GET handling.
	    this.doGet(req,res);
	    return;
	}
}
