package com.ibm.p2v.viewer.session;

import com.ibm.p2v.csdml.data.DataStore;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * A holder of the plan that the pages of a request show
 */
public interface DataStoreContainerI {

	/**
	 * @return the plan of the request's session, or null when there is none
	 */
	public DataStore getDataStore(HttpServletRequest request) throws Exception;

	/**
	 * @return a name=value query fragment that links add so that later requests find the same plan
	 */
	public String getSessionParmString(ServletRequest request);
}
