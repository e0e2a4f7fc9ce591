/*
 * Writes, as plain text, the Host Ethernet Adapter part of a report for the Unit named by the
 * request's "id" parameter. doGet walks the unit's backplanes and each backplane's slots, and
 * collects the adapter held by every HostEthernetAdapterSlot. For each adapter it then prints a
 * subsection header, the adapter's property list and its port tables. The tables live in the
 * TableStore obtained for the session, under ids built by UtilsConverter.TableID. A table is
 * converted only when the store has nothing under its id, and TableTag then renders it by that id.
 * doPost logs its own entry and hands the request to doGet.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Backplane;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapter;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapterSlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.PropertyTag;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.Preferences;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.converter.HEAConverter;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class HeaText extends HttpServlet
{

   public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007"; //$NON-NLS-1$

   /**
    * Output goes straight to the response writer. The header is printed inside the per-adapter
    * loop, so a unit with no adapters produces an empty response.
    */
   public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
                                                                              IOException
   {
      if (Logging.isLoggable(Logging.INFO))
      {
         Logging.entry(this, "doGet", new Object[]{request, response}, Logging.INFO); //$NON-NLS-1$
      }
      try
      {

         // Access request and response objects
         PrintWriter out = response.getWriter();
         HttpSession httpSession = request.getSession();

         DataStore ds = null;
         try
         {
            // A failure here is passed to the outer catch, which reports it as a ServletException.
            ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
         }
         catch (Exception e)
         {
            throw e;
         }

        String showComments = (Preferences.GetPreferencesForRequest(request).showComments() ? "true" : "false"); //$NON-NLS-1$ //$NON-NLS-2$

        TableStore tableStore = TableStore.getInstance( httpSession );
        // The cast expects the id to name a Unit. If the lookup returns null or another type, the
        // lines below throw, and the outer catch reports that as a ServletException.
        Unit unit = (Unit)ds.getSystemObject(request.getParameter("id")); //$NON-NLS-1$

        // All adapters are gathered first, in backplane order and then slot order, and the second
        // loop prints them in that order.
        LinkedList ethernet = new LinkedList();
        List backplanes = unit.getChildren_Backplane();
        // A null child list is treated as empty: the iterator stays null and the loop condition
        // fails at once. The slot loop below uses the same pattern.
        for(Iterator backplaneIter = (backplanes != null) ? backplanes.iterator() : null ; (backplaneIter != null) && backplaneIter.hasNext();)
        {
           Backplane backplane = (Backplane)backplaneIter.next();
           List slots = backplane.getChildren_Slot();
           for(Iterator slotIter = (slots != null) ? slots.iterator() : null; (slotIter != null) && slotIter.hasNext();)
           {
              Slot slot = (Slot)slotIter.next();
              // Only slots of the adapter subtype are examined. An adapter slot whose adapter
              // child is null adds nothing.
              if(slot instanceof HostEthernetAdapterSlot)
              {
                 HostEthernetAdapter heAdapter = ((HostEthernetAdapterSlot)slot).getChild_HostEthernetAdapter();
                 if(heAdapter != null)
                    ethernet.add(heAdapter);
              }
           }
        }

        for(Iterator heaIter = ethernet.iterator(); heaIter.hasNext();)
        {
           HostEthernetAdapter hea = (HostEthernetAdapter)heaIter.next();

           // Every adapter gets its own subsection header, so a unit with two adapters prints two
           // headers, each followed by its own block.
           out.println(TextTableUtil.createSubsectionHeader(MRI.s("HostEtherAdapt")));

       // The physical-port table is converted only when the store holds nothing under this id.
       // Later requests that produce the same id reuse the stored table.
       String physicalPortsTableId = UtilsConverter.TableID( ds, hea, "heaPhysicalPort" );   //$NON-NLS-1$
       if( tableStore.getTable( physicalPortsTableId ) == null )
          tableStore.addTable( physicalPortsTableId, HEAConverter.convertHEAPP( hea ) );

       List heaProperties = HEAConverter.convertProperties( hea );

       String logicalPortsTableId = UtilsConverter.TableID( ds, hea, "heaLogicalPort" ); //$NON-NLS-1$
       String customAddressesTableId = UtilsConverter.TableID( ds, hea, "heaCustom" );   //$NON-NLS-1$
       Table logicalPortsTable = tableStore.getTable( logicalPortsTableId );
       Table customAddressesTable = tableStore.getTable( customAddressesTableId );
       // The logical-port and custom-address tables come from one convertHEALP call, as elements 0
       // and 1. Both are built and stored together, and only when the logical-port table is
       // missing.
       if( logicalPortsTable == null )
       {
          Table[] tables = HEAConverter.convertHEALP( hea );
          logicalPortsTable = tables[ 0 ];
          customAddressesTable = tables[ 1 ];

          tableStore.addTable( logicalPortsTableId, logicalPortsTable );
          tableStore.addTable( customAddressesTableId, customAddressesTable );
       }

           // Output order per adapter: properties, physical ports, logical ports, then custom
           // addresses.
           PropertyTag.createTextProperty( request, response, heaProperties, 1 );

           TableTag.createTextTable( request, response, physicalPortsTableId );
           TableTag.createTextTable( request, response, logicalPortsTableId );
           // The custom-address table is printed only when it has rows. The physical-port and
           // logical-port tables are always passed to TableTag.
           if( customAddressesTable.getRowCount() > 0 )
             TableTag.createTextTable( request, response, customAddressesTableId );
        }
      }
      catch (Throwable t)
      {
         if (Logging.isLoggable(Logging.SEVERE))
         {
            Logging.exception(Logging.SEVERE, t);
         }
         // Every failure, including errors, is logged as SEVERE and rethrown wrapped. The exit
         // trace is then skipped.
         throw new ServletException(t);
      }
      // The exit trace is written only when doGet finishes without throwing.
      if (Logging.isLoggable(Logging.INFO))
      {
         Logging.exit(this, "doGet", null, Logging.INFO); //$NON-NLS-1$
      }
   }

   /**
    * POST is handled exactly like GET. After this entry trace, doGet logs its own entry as well.
    */
   public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
                                                                               IOException
   {
      if (Logging.isLoggable(Logging.INFO))
      {
         Logging.entry(this, "doPost", new Object[]{request, response}, Logging.INFO); //$NON-NLS-1$
      }
      doGet(request, response);

   }
}
