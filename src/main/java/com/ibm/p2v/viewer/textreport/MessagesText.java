/*
 * Gets the plan mediator for the request and, when one exists, prints a Messages section header
 * followed by the message groups that MessagesUtils.getMessageGroups returns for the system name.
 * Empty groups are skipped. Each remaining group may open with a subsection header taken from
 * GROUP_TITLES at the same index. Each message is one line made of a localized severity label, ":
 * " and the message text, and a blank line closes the group. Every failure is logged and rethrown
 * as a ServletException.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.mediator.PlanMediator;
import com.ibm.p2v.mediator.PlanMessageI;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.MessagesUtils;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.converter.SystemConverter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that writes, as text, the hosting application's messages: those of the whole plan, or
 * of the system whose name is the "id" parameter. Without a mediator it writes nothing.
 */
public class MessagesText extends HttpServlet
{

   public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007"; //$NON-NLS-1$

   protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
                                                                                 IOException
   {

      if (Logging.isLoggable(Logging.INFO))
      {
         Logging.entry(this, "doGet", new Object[]{request, response}, Logging.INFO); //$NON-NLS-1$

      }
      try
      {
         PrintWriter out = response.getWriter();

         PlanMediator pm = SystemConverter.getMediator(request);
         // With no mediator the response is left empty, not even a header.
         if (pm != null)
         {
            String systemName = MessagesUtils.getSystemName(request);
            List[] groups = MessagesUtils.getMessageGroups(pm, systemName);

            // ============= section-level headers ==============
            out.println(TextTableUtil.createSectionHeader(MRI.s("Messages") + (systemName == null ? "" : ": " + systemName))); //$NON-NLS-1$

            // groups and GROUP_TITLES are read with the same index g. GROUP_TITLES therefore needs
            // at least as many entries as there are groups, or the title lookup throws.
            for (int g = 0; g < groups.length; g++)
            {
               if (groups[g].size() == 0)
                  continue;
               // A null title means the group's messages are printed without a subsection header.
               if (MessagesUtils.GROUP_TITLES[g] != null)
                  out.println(TextTableUtil.createSubsectionHeader(MRI.s(MessagesUtils.GROUP_TITLES[g])));
               for (int i = 0; i < groups[g].size(); i++)
               {
                  PlanMessageI msg = (PlanMessageI) groups[g].get(i);
                  // The system name is passed to getText as well as used in the header, so each
                  // message's text is requested in the same plan-wide or per-system context.
                  out.println(MRI.s(MessagesUtils.getSeverityKey(msg)) + ": " + MessagesUtils.getText(msg, systemName));
               }
               // The blank line separates groups. It is printed only after a group that had
               // messages, because empty groups were skipped above.
               out.println();
            }
         }
      }
      catch (Throwable t)
      {
         if (Logging.isLoggable(Logging.SEVERE))
         {
            Logging.exception(Logging.SEVERE, t);
         }
         throw new ServletException(t);
      }
      if (Logging.isLoggable(Logging.INFO))
      {
         Logging.exit(this, "doGet", null, Logging.INFO); //$NON-NLS-1$
      }
   }

   protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
                                                                               IOException
   {
      if (Logging.isLoggable(Logging.INFO))
      {
         Logging.entry(this, "doPost", new Object[]{request, response}, Logging.INFO); //$NON-NLS-1$
      }
      doGet(request, response);

   }
}
