package com.ibm.p2v.viewer.session;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.log.Logging;

import javax.servlet.http.HttpServletRequest;

/**
 * This is a holder for the data store of a plan uploaded in this session
 */
public class SessionContainer extends XMLContainer {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/** key for session attribute for the uploaded data store */
	public static final String DATASTOREKEY = "com.ibm.p2v.spt.viewer.ReportDataStore";

	/**
	 * @see com.ibm.p2v.viewer.session.DataStoreContainerI#getDataStore(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public DataStore getDataStore(HttpServletRequest request) throws Exception {
		DataStore dataStore = (DataStore) request.getSession().getAttribute(DATASTOREKEY);
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this,"getDataStore",dataStore,Logging.INFO);
		return dataStore;
	}
}
