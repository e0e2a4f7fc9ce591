package com.ibm.p2v.viewer.session;

import javax.servlet.http.HttpServletRequest;

/**
 * Tells where the session keeps the mediator of the hosting application
 */
public class PlanMediatorContainer {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/**
	 * @return the session attribute name of the PlanMediator, the one XMLContainer stores it under
	 */
	public static String getMediatorKey(HttpServletRequest request) {
		return XMLContainer.MEDIATORKEY;
	}
}
