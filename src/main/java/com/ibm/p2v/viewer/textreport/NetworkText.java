/*
 * Writes the Networking section for the VIOServer named by the "id" parameter: a section header,
 * then the ether-channel table and the shared-Ethernet table. Each table is looked up in the
 * TableStore obtained for the session, under an id from UtilsConverter.TableID. VIOSConverter
 * converts it only when that lookup returns null, so a repeated request producing the same id
 * renders the stored table. Every failure is logged and rethrown as a ServletException; doPost
 * logs its entry and delegates to doGet.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.p2v.viewer.util.converter.VIOSConverter;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class NetworkText extends HttpServlet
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
         String sid = request.getParameter("session"); //$NON-NLS-1$

         HttpSession session = request.getSession();

         // Access request and response objects
         PrintWriter out = response.getWriter();

         ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);

         VIOServer vios;


         // The cast expects the id to name a VIOServer. A null result or another type makes the
         // conversions below throw, which ends in a ServletException.
         vios = (VIOServer)ds.getSystemObject(request.getParameter("id")); //$NON-NLS-1$

         TableStore tableStore = TableStore.getInstance(session);

         String etherChannelTableId = UtilsConverter.TableID( ds, vios, "etherChannel" ); //$NON-NLS-1$
         // Check-then-add: only a missing id triggers conversion. A table already in the store is
         // used as it is and never rebuilt by this method.
         if( tableStore.getTable( etherChannelTableId ) == null )
         {
            Table table = VIOSConverter.convertEtherChannel( vios );
            tableStore.addTable( etherChannelTableId, table );
         }

         String sharedEtherTableId = UtilsConverter.TableID( ds, vios, "sharedEther" ); //$NON-NLS-1$
         if( tableStore.getTable( sharedEtherTableId ) == null )
         {
            Table table = VIOSConverter.convertSharedEthernet( vios );
            tableStore.addTable( sharedEtherTableId, table );
         }


         // ============= section-level headers ==============
         out.println(TextTableUtil.createSectionHeader(MRI.s("Networking"))); //$NON-NLS-1$

         // ================= NETWORK ===============
         TableTag.createTextTable( request, response, etherChannelTableId );
         // The ether-channel table prints before the shared-Ethernet table.
         // OperatingSystemViosText prints these two in the opposite order.
         TableTag.createTextTable( request, response, sharedEtherTableId );
      }
      catch (Throwable t)
      {
         // Throwables of every kind, errors included, are logged only when SEVERE logging is on.
         // They are always rethrown wrapped, which skips the exit trace.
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
