package com.ibm.p2v.viewer.security;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Access for the standalone viewer, where whoever uploads a plan may see it
 */
public class StandaloneContainer implements LoginBasedContainerI {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	public boolean getAccess(HttpServletRequest request, HttpServletResponse response) {
		return true;
	}
}
