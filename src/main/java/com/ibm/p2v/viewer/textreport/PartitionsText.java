/*
 * Produces the plain-text partition report. It loads the plan of the request through
 * DataStoreContainerFactory and collects the partitions in scope. For each profile it builds each
 * table at most once into the session's TableStore, then renders the tables by id through
 * TableTag. VIO server profiles include the network and storage text servlets into the same
 * response, so the output order follows the order of the calls.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.HostEthernetAdapterCapabilities;
import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.OS400PartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VIOServerPartitionProfile;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.PropertyTag;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.PartitionUtils;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.Util;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.p2v.viewer.util.converter.VIOSConverter;
import com.ibm.p2v.viewer.util.converter.VirtualConverter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Writes, as text, each partition of the system named by the "id" parameter, or the one partition
 * it names: the partition's properties, then for each profile its properties, virtual I/O and
 * hardware tables, with the networking and storage sections of a VIO server profile or the tagged
 * I/O table of an OS/400 profile. A system without partitions writes nothing.
 */
public class PartitionsText extends HttpServlet {

	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "doGet", new Object[]{request, response}, Logging.INFO);
		try{
			HttpSession session = request.getSession();
			PrintWriter out = response.getWriter();
			// The container picked once by the factory decides whether the plan comes from an
			// upload in this session or from the hosting application.
			DataStore ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
			// Tables are cached per session in this store and looked up by string id.
			TableStore ts = TableStore.getInstance(session);

			String scopeid = request.getParameter("id");
			List partitionList = PartitionUtils.getPartitionList(ds, scopeid);
			// SystemsText asks for every system, and systems.jsp shows no partitions section for
			// a system without partitions.
			if (partitionList == null || partitionList.size() == 0)
				return;
			// Check the object's category to tell the system view from the partition view
			boolean isSystemId = ds.getSystemObject(scopeid).getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY;
			// In the system view, one Partitions header opens the section and each partition
			// becomes a subsection. In the partition view, each partition gets its own section
			// header.
			if (isSystemId)
				out.println(TextTableUtil.createSectionHeader(MRI.s("Partitions")));

			for (int l = 0; l < partitionList.size(); l++) {
				Partition partition = (Partition) partitionList.get(l);
				out.println();
				if (isSystemId)
					out.println(TextTableUtil.createSubsectionHeader(MRI.s("Partition") + ": " + partition.getPropValue_name()));
				else
					out.println(TextTableUtil.createSectionHeader(MRI.s("Partition") + ": " + partition.getPropValue_name()));
				// The same value, 3, is passed to PropertyTag for every property block in this
				// servlet.
				PropertyTag.createTextProperty(request, response, VirtualConverter.convertPartitionProperties(partition), 3);

				List profileList = partition.getChildren(PartitionProfile.CATEGORY, PartitionProfile.TYPE);
				// A null profile list is treated the same as an empty one, and the partition then
				// shows only its own properties.
				for (int i = 0; profileList != null && i < profileList.size(); i++) {
					PartitionProfile profile = (PartitionProfile) profileList.get(i);
					out.println(TextTableUtil.createSubsectionHeader(MRI.s("PartitionProf") + ": " + profile.getPropValue_name()));

					// vios stays null for other profile types and for a VIO profile with no OS
					// reference. In both cases the VIOS property block and the later includes are
					// skipped.
					VIOServer vios = null;
					if (profile instanceof VIOServerPartitionProfile)
						vios = ((VIOServerPartitionProfile) profile).getReference_VIOServer_OS();
					if (vios != null) {
						out.println(TextTableUtil.createSubsectionHeader(MRI.s("VIOSPropsHdr")));
						PropertyTag.createTextProperty(request, response, VIOSConverter.convertProperties(vios), 3);
					}
					PropertyTag.createTextProperty(request, response, VirtualConverter.convertPartitionProfileProps(profile), 3);

					// The ids are those of partitions.jsp, so both share the tables of the session.
					String ethernetTableId = UtilsConverter.TableID(ds, profile, "virtualEther");
					// Each table is built only when its id is absent from the store, so a table
					// built earlier in the session, here or by partitions.jsp, is reused
					// unchanged.
					if (ts.getTable(ethernetTableId) == null)
						ts.addTable(ethernetTableId, VirtualConverter.convertVirtualEthernet(profile));
					String vfcTableId = UtilsConverter.TableID(ds, profile, "virtualFibreChannel");
					if (ts.getTable(vfcTableId) == null)
						ts.addTable(vfcTableId, VirtualConverter.convertVFC(profile));
					String scsiTableId = UtilsConverter.TableID(ds, profile, "virtualSCSI");
					if (ts.getTable(scsiTableId) == null)
						ts.addTable(scsiTableId, VirtualConverter.convertVirtualSCSI(profile));
					String serialTableId = UtilsConverter.TableID(ds, profile, "virtualSerial");
					if (ts.getTable(serialTableId) == null)
						ts.addTable(serialTableId, VirtualConverter.convertVirtualSerial(profile));
					String scsiStorageTableId = UtilsConverter.TableID(ds, profile, "virtualSCSIStor");
					// The SCSI storage table is also kept in a local variable, because its row
					// count decides below whether it is printed at all.
					Table scsiStorageTable = ts.getTable(scsiStorageTableId);
					if (scsiStorageTable == null) {
						scsiStorageTable = VirtualConverter.convertVirtualSCSIStorage(profile);
						ts.addTable(scsiStorageTableId, scsiStorageTable);
					}
					String hardwareTableId = UtilsConverter.TableID(ds, profile, "virtualHdw");
					if (ts.getTable(hardwareTableId) == null)
						ts.addTable(hardwareTableId, VirtualConverter.convertHardware(profile));
					// the logical port table only when a Host Ethernet Adapter serves the profile
					String heaLPRTTableId = null;
					// Any non-null result counts, an empty list included. heaLPRTTableId stays
					// null otherwise, and that null later skips printing.
					if (profile.getReverseRefs(HostEthernetAdapterCapabilities.CATEGORY, HostEthernetAdapterCapabilities.TYPE) != null) {
						heaLPRTTableId = UtilsConverter.TableID(ds, profile, "virtualHEALPRT");
						if (ts.getTable(heaLPRTTableId) == null)
							ts.addTable(heaLPRTTableId, VirtualConverter.convertVirtualHEALPRT(profile));
					}

					// The print order is fixed: Ethernet, fibre channel, SCSI and serial, then
					// SCSI storage when it has rows, then HEA logical ports when built, then
					// hardware.
					TableTag.createTextTable(request, response, ethernetTableId);
					TableTag.createTextTable(request, response, vfcTableId);
					TableTag.createTextTable(request, response, scsiTableId);
					TableTag.createTextTable(request, response, serialTableId);
					if (scsiStorageTable.getRowCount() > 0)
						TableTag.createTextTable(request, response, scsiStorageTableId);
					if (heaLPRTTableId != null)
						TableTag.createTextTable(request, response, heaLPRTTableId);
					TableTag.createTextTable(request, response, hardwareTableId);

					// The exact type path is compared, so only profiles whose type equals
					// VIOServerPartitionProfile.TYPE take this branch.
					if (profile.getType().equals(VIOServerPartitionProfile.TYPE)) {
						if (vios != null) {
							// The included sections get the remaining parameters and the VIO
							// server's id.
							String query = Util.CleanQueryString(request.getQueryString(), "id") + "&id=" + vios.getID();
							ServletContext context = this.getServletContext();
							// Network text is included before storage text, and both write into
							// this response right after the hardware table.
							RequestDispatcher rd = context.getRequestDispatcher("/NetworkText?" + query);
							rd.include(request, response);
							rd = context.getRequestDispatcher("/StorageText?" + query);
							rd.include(request, response);
						}
					} else if (profile.getType().equals(OS400PartitionProfile.TYPE)) {
						// IBM i profiles also get the tagged I/O table, built with the flag that
						// VirtualConverter.isSDMCMgmtIfc returns for the owning partition.
						String taggedIOTableId = UtilsConverter.TableID(ds, profile, "taggedIO");
						if (ts.getTable(taggedIOTableId) == null)
							ts.addTable(taggedIOTableId, VirtualConverter.convertTaggedIOTable(profile, VirtualConverter.isSDMCMgmtIfc(partition)));
						TableTag.createTextTable(request, response, taggedIOTableId);
					}
				}
			}
		} catch (Throwable t) {
			// Any Throwable, including an Error, is logged and rethrown wrapped in a
			// ServletException. The exit log below is reached only when the method ends normally
			// past the early return.
			if (Logging.isLoggable(Logging.SEVERE))
				Logging.exception(Logging.SEVERE, t);
			throw new ServletException(t);
		}
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "doGet", null, Logging.INFO);
	}

	/* (non-Java-doc)
	 * @see javax.servlet.http.HttpServlet#doPost(HttpServletRequest req, HttpServletResponse resp)
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "doPost", new Object[]{req, resp}, Logging.INFO);
		// POST requests are handled exactly like GET requests.
		doGet(req,resp);
	}
}
