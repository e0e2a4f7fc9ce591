/*
 * Writes the VIOS section for the VIOServer named by the "id" parameter: a section header, the
 * server's property list, and nine tables. The tables cover shared Ethernet, ether channels,
 * physical Ethernet, physical volumes, SAN volumes, storage pools, backing devices, virtual SCSI
 * mappings and SAN volume settings. Each table id comes from UtilsConverter.TableID with a fixed
 * suffix. The matching VIOSConverter conversion runs only when the TableStore obtained for the
 * session has no table under that id. The property list is converted on every request and also
 * left on the request as "vios_properties". doPost delegates to doGet.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.PropertyTag;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.p2v.viewer.util.converter.VIOSConverter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class OperatingSystemViosText extends HttpServlet
{

    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007"; //$NON-NLS-1$

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        if (Logging.isLoggable(Logging.INFO))
        {
            Logging.entry(this, "doGet", new Object[]{ request, response }, Logging.INFO); //$NON-NLS-1$
        }

        try
        {
            DataStore ds = null;
            String sid = request.getParameter( "session" ); //$NON-NLS-1$

            HttpSession session = request.getSession();

            // Access request and response objects
            PrintWriter out = response.getWriter();

            ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);

            VIOServer vios;

            // The cast expects the id to name a VIOServer. A null result or another type makes the
            // conversions below throw, and the outer catch wraps that in a ServletException.
            vios = (VIOServer) ds.getSystemObject( request.getParameter( "id" ) ); //$NON-NLS-1$

            // ================= VIOS ======================
            List list;
            // Unlike the tables, the property list is not kept in the TableStore. It is rebuilt on
            // each request.
            list = VIOSConverter.convertProperties( vios );
            request.setAttribute( "vios_properties", list ); //$NON-NLS-1$

            TableStore tableStore = TableStore.getInstance( session );

            // NetworkText passes the same "sharedEther" and "etherChannel" suffixes with the same
            // DataStore and server. Both servlets therefore look these two tables up with
            // identical TableID arguments.
            String sharedEtherTableId = UtilsConverter.TableID(ds, vios, "sharedEther");
            if( tableStore.getTable( sharedEtherTableId ) == null )
            {
                Table table = VIOSConverter.convertSharedEthernet( vios );
                tableStore.addTable( sharedEtherTableId, table );
            }

            String etherChannelTableId = UtilsConverter.TableID(ds, vios, "etherChannel");
            if( tableStore.getTable( etherChannelTableId ) == null )
            {
                Table table = VIOSConverter.convertEtherChannel( vios );
                tableStore.addTable( etherChannelTableId, table );
            }

            // Every table block follows the same steps: build the id, convert only if the store
            // returns null, then store the result. A new table needs such a block plus a
            // createTextTable call below, placed where it should print.
            String physicalEtherTableId = UtilsConverter.TableID(ds, vios, "physicalEther");
            if( tableStore.getTable( physicalEtherTableId ) == null )
            {
                Table table = VIOSConverter.convertPhysicalEthernet( vios );
                tableStore.addTable( physicalEtherTableId, table );
            }

            String physicalVolTableId = UtilsConverter.TableID(ds, vios, "physicalVol");
            if( tableStore.getTable( physicalVolTableId ) == null )
            {
                Table table = VIOSConverter.convertPhysicalVolumeDisks( vios );
                tableStore.addTable( physicalVolTableId, table );
            }

            String sanVolTableId = UtilsConverter.TableID(ds, vios, "sanVol");
            if( tableStore.getTable( sanVolTableId ) == null )
            {
                Table table = VIOSConverter.convertSANVolume( vios );
                tableStore.addTable( sanVolTableId, table );
            }

            String storagePoolTableId = UtilsConverter.TableID(ds, vios, "storagePool");
            if( tableStore.getTable( storagePoolTableId ) == null )
            {
                Table table = VIOSConverter.convertStoragePool( vios );
                tableStore.addTable( storagePoolTableId, table );
            }

            String backingDevTableId = UtilsConverter.TableID(ds, vios, "backingDev");
            if( tableStore.getTable( backingDevTableId ) == null )
            {
                Table table = VIOSConverter.convertBackingDevice( vios );
                tableStore.addTable( backingDevTableId, table );
            }

            String vSCSIMapTableId = UtilsConverter.TableID(ds, vios, "vSCSIMap");
            if( tableStore.getTable( vSCSIMapTableId ) == null )
            {
                Table table = VIOSConverter.convertVirtualSCSIVolMap( vios );
                tableStore.addTable( vSCSIMapTableId, table );
            }

            String sanVolSetTableId = UtilsConverter.TableID(ds, vios, "sanVolSet");
            if( tableStore.getTable( sanVolSetTableId ) == null )
            {
                Table table = VIOSConverter.convertSANVolumeSettings( vios );
                tableStore.addTable( sanVolSetTableId, table );
            }

            // All nine tables are prepared before this first write. A conversion that throws
            // therefore leaves the response without even the header.
            out.println( TextTableUtil.createSectionHeader(MRI.s("VIOSPropsHdr"))); //$NON-NLS-1$

            // The last argument to createTextProperty here is 3, whereas HistoryText and HeaText
            // pass 1.
            PropertyTag.createTextProperty( request, response, list, 3 );
            // The tables print in the same order in which their ids were built above, starting
            // with shared Ethernet.
            TableTag.createTextTable( request, response, sharedEtherTableId );
            TableTag.createTextTable( request, response, etherChannelTableId );
            TableTag.createTextTable( request, response, physicalEtherTableId );
            TableTag.createTextTable( request, response, physicalVolTableId );
            TableTag.createTextTable( request, response, sanVolTableId );
            TableTag.createTextTable( request, response, storagePoolTableId );
            TableTag.createTextTable( request, response, backingDevTableId );
            TableTag.createTextTable( request, response, vSCSIMapTableId );
            TableTag.createTextTable( request, response, sanVolSetTableId );
        }
        catch (Throwable t)
        {
            // Any Throwable is logged when SEVERE logging is enabled and rethrown as a
            // ServletException. The exit trace is written only on success.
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
     * POST requests get the same output as GET. This entry trace is followed by doGet's own entry
     * trace.
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
    {
        if (Logging.isLoggable(Logging.INFO))
        {
            Logging.entry(this, "doPost", new Object[]{ request, response }, Logging.INFO); //$NON-NLS-1$
        }
        doGet(request, response);

    }
}
