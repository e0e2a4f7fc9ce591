package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.viewer.log.Logging;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet whose GET and POST write nothing to the response. They only trace entry and exit.
 */
public class MessagesText extends HttpServlet
{

   public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007"; //$NON-NLS-1$

   protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
                                                                                 IOException
   {

      if (Logging.isLoggable(2))
      {
         Logging.entry(this, "doGet", new Object[]{request, response}, 2); //$NON-NLS-1$

      }

      if (Logging.isLoggable(2))
      {
         Logging.exit(this, "doGet", null, 2); //$NON-NLS-1$
      }
   }

   protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
                                                                               IOException
   {
      if (Logging.isLoggable(2))
      {
         Logging.entry(this, "doPost", new Object[]{request, response}, 2); //$NON-NLS-1$
      }
      // POST is delegated to doGet, which logs its own exit.
      doGet(request, response);

   }
}
