package com.ibm.p2v.viewer.security;

import com.ibm.p2v.viewer.log.Logging;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Access for a hosted viewer: a session that signed in through the login page, whose user and
 * password the servlet container's realm checks
 */
public class LoginContainer implements LoginBasedContainerI {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/** session attribute that records the outcome of the last login */
	public static final String ACCESSKEY = "access_";

	public boolean getAccess(HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession();
		if ("true".equals(session.getAttribute(ACCESSKEY)) || request.getUserPrincipal() != null)
			return true;

		// The login page posts its form to the original query with login=true
		if ("true".equals(request.getParameter("login"))) {
			try {
				request.login(request.getParameter("username"), request.getParameter("password"));
				session.setAttribute(ACCESSKEY, "true");
				return true;
			} catch (ServletException e) {
				if (Logging.isLoggable(Logging.WARNING))
					Logging.text(Logging.WARNING, this, "getAccess", "Login failed: " + e.getMessage());
				session.setAttribute(ACCESSKEY, "false");
				request.setAttribute("status_code", new Integer(HttpServletResponse.SC_UNAUTHORIZED));
				response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
			}
		}
		request.setAttribute("originalURI", request.getRequestURI());
		return false;
	}
}
