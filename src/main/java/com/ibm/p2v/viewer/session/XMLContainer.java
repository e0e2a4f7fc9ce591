/*
 * Builds a DataStore for a viewer request from the XML held by a PlanMediator. The first call in
 * an HTTP session gets the mediator for the "session" request parameter and caches it, and its
 * plan name, in the session. Each call then parses the mediator's XML as UTF-8 into a new
 * DataStore, stores it under DATASTOREKEY and returns it. It also builds the URL-encoded "session"
 * query fragment.
 */
package com.ibm.p2v.viewer.session;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.parser.Driver;
import com.ibm.p2v.mediator.PlanMediator;
import com.ibm.p2v.viewer.log.Logging;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This is a holder for the data store
 *
 */
public class XMLContainer implements DataStoreContainerI {
	
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
	
	/** key for session attribute for the mediator */
	public static final String MEDIATORKEY = "com.ibm.p2v.vsm.viewer.Mediator";

	/** key for session attribute for the data store */
	public static final String DATASTOREKEY = "com.ibm.p2v.vsm.viewer.DataStore";
	
	/**
	 * @see com.ibm.p2v.viewer.session.DataStoreContainerI#getDataStore(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public DataStore getDataStore(HttpServletRequest request) throws Exception {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"getDataStore",request,Logging.INFO);
		
		HttpSession session = request.getSession();
		
		PlanMediator mediator = (PlanMediator) session.getAttribute(MEDIATORKEY);
		String uId = request.getParameter("session");
				
		// The mediator is looked up only once per session, so later requests reuse it even if
		// their "session" parameter differs.
		if ( null == mediator ){ 
			
			mediator  = PlanMediator.getInstance(uId);
			session.setAttribute(MEDIATORKEY, mediator); 
			String planName = mediator.getPlanName();
			
			//Stuff PlanName into session
			request.getSession().setAttribute("plan",planName);
			
			
		} 
		
		// The XML is parsed again on every call; the DataStore saved earlier in the session is
		// replaced, not reused.
		String stXML = mediator.getXML();
			
		Driver d = new Driver();
		d.parseCSDMLFile (new ByteArrayInputStream (stXML.getBytes("UTF-8")),
				"com.ibm.p2v.viewer.csdmlbeans");
		
		DataStore dataStore = d.getDataStore();
			
		session.setAttribute(DATASTOREKEY, dataStore);
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getDataStore",dataStore,Logging.INFO);
		
		return dataStore;
		
	}

	/**
	 * @see com.ibm.p2v.viewer.session.DataStoreContainerI#getSessionParmString(javax.servlet.ServletRequest)
	 */
	@Override
	public String getSessionParmString(ServletRequest request) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this,"getSessionParmString",request,Logging.INFO);
		
		// For example, a parameter "a b" gives "session=a+b", while a missing parameter gives
		// "session=null" because of String.valueOf.
		String parmString = "session" + "=" + encodeParm(request.getParameter("session"));
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getSessionParmString",parmString,Logging.INFO);
		
		return parmString;
	}

	private static String encodeParm(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this checked exception is not expected
			// here.
			throw new IllegalStateException(e);
		}
	}

}
