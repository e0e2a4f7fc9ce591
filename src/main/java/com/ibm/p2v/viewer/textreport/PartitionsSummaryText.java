/*
 * Writes the Partitions Summary section for the system named by the "id" parameter: a section
 * header and three tables, for processors, memory and operating systems. Each table is built by
 * VirtualConverterSummary only when the TableStore obtained for the session has nothing under its
 * TableID. TableTag then renders it by id. The header is printed before the tables are converted,
 * so a failed conversion happens after the header is already in the response. Any failure is
 * logged and rethrown as a ServletException, and doPost delegates to doGet.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.p2v.viewer.util.converter.VirtualConverterSummary;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class PartitionsSummaryText extends HttpServlet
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

         String sid = request.getParameter("session"); //$NON-NLS-1$

         // Access request and response objects
         PrintWriter out = response.getWriter();
         HttpSession session = request.getSession();

         DataStore ds = null;
         ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);

         //  ===================SystemSummary===========================
         //Access Data store -- obtain the system
         String systemID = request.getParameter("id"); //$NON-NLS-1$
         TableStore tableStore = TableStore.getInstance( session );
         // The bean's simple name System would refer to java.lang.System in this file, so it is
         // named in full. A lookup that yields null or another type makes the conversions below
         // throw.
         com.ibm.p2v.viewer.csdmlbeans.system.System system =
                              (com.ibm.p2v.viewer.csdmlbeans.system.System) ds.getSystemObject( systemID );

         // ============= section-level headers ==============
         out.println(TextTableUtil.createSectionHeader(MRI.s("PartitionsSumm"))); //$NON-NLS-1$

         // ================= PROCESSORS ===============
         String processorTableID = UtilsConverter.TableID( ds, system, "processor" ); //$NON-NLS-1$
         if( tableStore.getTable( processorTableID ) == null )
         {
            Table table = VirtualConverterSummary.convertProcessors( system );
            tableStore.addTable( processorTableID, table );
         }

         // ================= MEMORY ===============
         String memoryTableID = UtilsConverter.TableID( ds, system, "memory" ); //$NON-NLS-1$
         if( tableStore.getTable( memoryTableID ) == null )
         {
            Table table = VirtualConverterSummary.convertMemory( system );
            tableStore.addTable( memoryTableID, table );
         }

         // ================= OS ===============
         String osTableID = UtilsConverter.TableID( ds, system, "os" ); //$NON-NLS-1$
         if( tableStore.getTable( osTableID ) == null )
         {
            Table table = VirtualConverterSummary.convertOS( system );
            tableStore.addTable( osTableID, table );
         }

         // Tables print in processor, memory, OS order, each looked up again by id inside
         // TableTag.
         TableTag.createTextTable( request, response, processorTableID );

         TableTag.createTextTable( request, response, memoryTableID );

         TableTag.createTextTable( request, response, osTableID );

      }

      catch (Throwable t)
      {
         // A Throwable from any step, including one raised after the header was printed, is logged
         // here when SEVERE logging is on. It then leaves as a ServletException, which skips the
         // exit trace.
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

   /**
    * POST requests are answered exactly as GET requests, after this extra entry trace.
    */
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
