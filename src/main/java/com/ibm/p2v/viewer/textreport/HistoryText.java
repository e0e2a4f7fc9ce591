/*
 * Writes the About section of a text report: a section header, then the properties that
 * SystemConverter.convertAbout builds from the request and the request's DataStore. The property
 * set is wrapped in a list. That list is stored as the request attribute "about" and is then
 * rendered by PropertyTag. doPost logs its entry and delegates to doGet.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.tag.PropertyTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.converter.SystemConverter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HistoryText extends HttpServlet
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

         DataStore ds = null;

         // getSession() creates a session when none exists yet. The returned session is not kept.
         request.getSession();

         // Access request and response objects
         PrintWriter out = response.getWriter();
         ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);


         // ============= section-level headers ==============
         out.println(TextTableUtil.createSectionHeader(MRI.s("About"))); //$NON-NLS-1$

         // ================= ABOUT =====================
         List aboutProps = new ArrayList();
         Properties pps = SystemConverter.convertAbout(request, ds);

         // A null or empty property set leaves the list empty. The empty list is still stored as
         // the attribute and passed to PropertyTag.
         if (pps != null && pps.getPropertiesCount()>0)
         {
            aboutProps.add(pps);

         }
         request.setAttribute("about", aboutProps); //$NON-NLS-1$
         PropertyTag.createTextProperty(request, response, aboutProps, 1);
      }
      catch (Throwable t)
      {
         // Any Throwable, including errors, is logged when SEVERE logging is enabled and then
         // rethrown wrapped in a ServletException. In that case the exit trace below is skipped.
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
