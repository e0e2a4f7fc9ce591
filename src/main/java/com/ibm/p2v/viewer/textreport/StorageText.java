/*
 * Writes the plain-text storage section of a VIOServer named by the "id" parameter. doGet finds
 * the VIOServer in the request's DataStore and makes sure six tables are in the session's
 * TableStore: disks, SAN volume, SAN volume settings, storage pool, backing device and virtual
 * SCSI mapping. Only the missing tables are converted through VIOSConverter. It then prints a
 * section header and writes the six tables in that fixed order, each by its key. Errors are logged
 * and rethrown as a ServletException, and doPost delegates to doGet.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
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

/**
 * Servlet that writes the plain-text storage section (disks, SAN volume, SAN volume settings,
 * storage pool, backing device and virtual SCSI mapping tables) for the VIOServer named by the
 * "id" parameter.
 */
public class StorageText extends HttpServlet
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
         // The session is needed because the TableStore is kept per session.
         HttpSession session = request.getSession();

         // Access request and response objects
         PrintWriter out = response.getWriter();

         // The DataStore is resolved per request, so the id is looked up in the data loaded for
         // this request.
         DataStore ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);

         // If the id names an object of another kind, the cast throws and the Throwable handler
         // reports it as a ServletException.
         VIOServer vios = (VIOServer)ds.getSystemObject(request.getParameter("id")); //$NON-NLS-1$

         // Tables stored here outlive the request, so later requests for the same VIOServer skip
         // conversion.
         TableStore tableStore = TableStore.getInstance(session);

         // The ids are those of storage.jsp, so both share the tables of the session.
         String physVolTableId = UtilsConverter.TableID( ds, vios, "disks" ); //$NON-NLS-1$
         // Each table is converted only when its key is absent, so a table built earlier in the
         // session is reused unchanged.
         if( tableStore.getTable( physVolTableId ) == null )
         {
            tableStore.addTable( physVolTableId, VIOSConverter.convertPhysicalVolumeDisks( vios ) );
         }

         String sanVolTableId = UtilsConverter.TableID( ds, vios, "sanVol" ); //$NON-NLS-1$
         if( tableStore.getTable( sanVolTableId ) == null )
         {
            tableStore.addTable( sanVolTableId, VIOSConverter.convertSANVolume( vios ) );
         }

         String sanVolSetTableId = UtilsConverter.TableID( ds, vios, "sanVolSet" ); //$NON-NLS-1$
         if( tableStore.getTable( sanVolSetTableId ) == null )
         {
            tableStore.addTable( sanVolSetTableId, VIOSConverter.convertSANVolumeSettings( vios ) );
         }

         String storagePoolTableId = UtilsConverter.TableID( ds, vios, "storagePool" ); //$NON-NLS-1$
         if( tableStore.getTable( storagePoolTableId ) == null )
         {
            tableStore.addTable( storagePoolTableId, VIOSConverter.convertStoragePool( vios ) );
         }

         String backingDevTableId = UtilsConverter.TableID( ds, vios, "backingDev" ); //$NON-NLS-1$
         if( tableStore.getTable( backingDevTableId ) == null )
         {
            tableStore.addTable( backingDevTableId, VIOSConverter.convertBackingDevice( vios ) );
         }

         String vSCSIMapTableId = UtilsConverter.TableID( ds, vios, "vSCSIMap" ); //$NON-NLS-1$
         // All six tables are stored before any output below, so a conversion failure stops the
         // request before the header is printed.
         if( tableStore.getTable( vSCSIMapTableId ) == null )
         {
            tableStore.addTable( vSCSIMapTableId, VIOSConverter.convertVirtualSCSIVolMap( vios ) );
         }

         // ============= section-level headers ==============
         out.println(TextTableUtil.createSectionHeader(MRI.s("Storage"))); //$NON-NLS-1$

         // ================= STORAGE ===============
         TableTag.createTextTable( request, response, physVolTableId );
         // The six tables are written in a fixed order that sets their order in the text section;
         // reordering these calls reorders the report.
         TableTag.createTextTable( request, response, sanVolTableId );
         TableTag.createTextTable( request, response, sanVolSetTableId );
         TableTag.createTextTable( request, response, storagePoolTableId );
         TableTag.createTextTable( request, response, backingDevTableId );
         TableTag.createTextTable( request, response, vSCSIMapTableId );
      }
      catch (Throwable t)
      {
         // Catching Throwable also catches conversion errors and errors from the table writer;
         // each is logged at SEVERE before being wrapped.
         if (Logging.isLoggable(Logging.SEVERE))
         {
            Logging.exception(Logging.SEVERE, t);
         }
         throw new ServletException(t);
      }
      // The exit entry is logged only on success, because every failure leaves through the rethrow
      // above.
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
      // POST requests are served exactly as GET requests, after their own entry log.
      doGet(request, response);

   }
}
