package com.ibm.p2v.viewer.security;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Decides whether a request may see the plan
 */
public interface LoginBasedContainerI {

	/**
	 * @return true when the request may go on, false when the login page is shown in its place
	 */
	public boolean getAccess(HttpServletRequest request, HttpServletResponse response) throws Exception;
}
