/*
 * Turns partition and partition-profile model objects into display structures for a viewer. Each
 * table converter builds a VanillaMetaData with column keys, localized headers from MRI.s, data
 * types and widths, then walks the profile's children, references, reverse references and parent
 * links to fill one TableRow per item. The property converters return ordered Lists of Properties
 * groups instead of tables. All methods are static and share no mutable state, so they can be
 * called in any order. The small string helpers near the end build install source, install target
 * and OS-name text that convertPartitionProfileProps reuses.
 */
package com.ibm.p2v.viewer.util.converter;

import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Backplane;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Device;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Disk;
import com.ibm.p2v.viewer.csdmlbeans.hardware.DriveSlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.FibreChannel;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapter;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapterPhysicalPort;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapterPortGroup;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapterSlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.PCISlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.BackingDevice;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.EthernetInstallResource;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.HostEthernetAdapterCapabilities;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.HostEthernetAdapterLogicalPort;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.LogicalVolume;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.OSInstallResource;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.PhysicalVolume;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.SANVolume;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.vSCSIVolumeMapping;
import com.ibm.p2v.viewer.csdmlbeans.software.AIX;
import com.ibm.p2v.viewer.csdmlbeans.software.Linux;
import com.ibm.p2v.viewer.csdmlbeans.software.OperatingSystem;
import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;
import com.ibm.p2v.viewer.csdmlbeans.software.i5OS;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.AIXLinuxPartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.DataProtection;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Memory;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.OS400PartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Processors;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.SharedProcessorPool;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VIOServerPartition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VIOServerPartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualFibreChannel;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualFibreChannelClient;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualFibreChannelServer;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualLAN;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualProcessors;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualSCSI;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualSCSIClient;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualSCSIServer;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualSerial;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualSerialClient;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualSerialServer;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.propertydata.Property;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.table.TableRow;
import com.ibm.p2v.viewer.table.TableSortSpec;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;
import com.ibm.p2v.viewer.table.metadata.VanillaMetaData;
import com.ibm.p2v.viewer.table.partitions.TaggedIOTableRow;
import com.ibm.p2v.viewer.util.HardwareUtils;
import com.ibm.p2v.viewer.util.MRI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Converts partition and partition profile data into tables and property lists
 */

public class VirtualConverter {
	
	
	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";

	
	/**
	 * Convert the hea Logical Port information
	 */
	static public Table convertVirtualHEALPRT(PartitionProfile part)
	{
		// Entry and exit tracing run only when INFO logging is enabled, so nothing is handed to
		// the logger otherwise. Every converter in the class repeats this guard around its body.
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VirtualConverter.class, "convertVirtualHEALPRT", part, Logging.INFO);
				
		// Column keys given here ("lprtid", "easysetting") are the keys setColumnData uses below.
		// Renaming one without the other leaves that cell unfilled.
		VanillaMetaData metaData = new VanillaMetaData("virtualHEALPRT", MRI.s("HEALPRTTbl"));
		metaData.addColumnHeader("lprtid", MRI.s("LogicalPortID"), TableMetaDataI.STRING_DATA_TYPE, true, 4);
		metaData.addColumnHeader("easysetting", MRI.s("EasySetting"), TableMetaDataI.STRING_DATA_TYPE, true, 8);
		
		Table table = new Table(metaData);
		
		// Each HostEthernetAdapterCapabilities object that refers back to this profile produces
		// exactly one row, even when none of its logical ports belong to the profile. In that case
		// the lprtid cell holds an empty string. A null reverse-reference list gives an empty
		// table.
		List hardwareList = part.getReverseRefs(HostEthernetAdapterCapabilities.CATEGORY, HostEthernetAdapterCapabilities.TYPE);
		for(int i = 0; hardwareList != null && i < hardwareList.size(); i++) {
			Reference theRef = (Reference)hardwareList.get(i);
			HostEthernetAdapterCapabilities heaCapabilities = 
				(HostEthernetAdapterCapabilities) theRef.get_systemObject();
			
			TableRow row = new TableRow(metaData);
			String easysetting = null;
			
			// The adapter is reached through the capabilities object and walked adapter, then port
			// group, then physical port, then the logical ports that reference each physical port.
			HostEthernetAdapter hea = heaCapabilities.getReference_HostEthernetAdapter();
			List portGroups = hea.getChildren_HostEthernetAdapterPortGroup();
			String allIDs = "";
			
			if (portGroups != null) 
				for (int j=0; j<portGroups.size(); j++) {
					HostEthernetAdapterPortGroup hepg = (HostEthernetAdapterPortGroup) portGroups.get(j);
					List physPorts = hepg.getChildren_HostEthernetAdapterPhysicalPort();
					// When the child list is null the iterator is null and the loop condition
					// fails at once, so a port group without physical ports adds nothing. The
					// logical-port loop below uses the same idiom.
					for (Iterator iter = physPorts != null ? physPorts.iterator() : null; iter != null && iter.hasNext();) {
						HostEthernetAdapterPhysicalPort port = (HostEthernetAdapterPhysicalPort) iter.next();
						
						List refList = port.getReverseRefs(HostEthernetAdapterLogicalPort.CATEGORY, HostEthernetAdapterLogicalPort.TYPE);
						
						// Go through all the logical ports associated with this physical port
						for (Iterator lportRefs = refList != null ? refList.iterator() : null; lportRefs != null && lportRefs.hasNext();) {
							Reference ref = (Reference) lportRefs.next();
							HostEthernetAdapterLogicalPort lport = (HostEthernetAdapterLogicalPort) ref.get_systemObject();
							// Only logical ports whose parent ID equals this profile's ID are
							// listed; ports on the same adapter owned by other profiles are
							// skipped. Example: ports 1 and 3 owned here, port 2 owned elsewhere,
							// gives "1, 3".
							if (lport.getParentId() == part.getID()) {
								// The separator is added before every ID except the first, so the
								// joined text never starts or ends with a comma.
								if (!allIDs.equals(""))
									allIDs += ", ";
								allIDs += lport.getPropValue_port_ID().toString();
							}
						}
					}
				}
			row.setColumnData("lprtid", allIDs);
			
			// Known easy-setting constants are replaced by localized labels. A non-empty value
			// that matches no constant is shown unchanged, and a null or empty value is stored as
			// it is.
			easysetting = heaCapabilities.getPropValue_easy_setting();
			if (easysetting != null && easysetting.length() > 0) {
				if (easysetting.equals(HostEthernetAdapterCapabilities.EASY_SETTING_BASE_MINIMUM)) {
					easysetting = MRI.s("BaseMinimum");
				} else if (easysetting.equals(HostEthernetAdapterCapabilities.EASY_SETTING_LOW)) {
					easysetting = MRI.s("Low");	
				} else if (easysetting.equals(HostEthernetAdapterCapabilities.EASY_SETTING_MEDIUM)) {
					easysetting = MRI.s("Medium");					
				} else if (easysetting.equals(HostEthernetAdapterCapabilities.EASY_SETTING_HIGH)) {
					easysetting = MRI.s("High");					
				} else if (easysetting.equals(HostEthernetAdapterCapabilities.EASY_SETTING_DEDICATED)) {
					easysetting = MRI.s("Dedicated");					
				} else if (easysetting.equals(HostEthernetAdapterCapabilities.EASY_SETTING_CUSTOM)) {
					easysetting = MRI.s("Custom");					
				}
			}
			row.setColumnData("easysetting", easysetting);
			
			table.addRow(row);
		}
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverter.class, "convertVirtualHEALPRT", table, Logging.INFO);
		
		return table;
	}
	
	
	/**
	 * Walk through a PartitionProfile and create the Virtual Ethernet Table from
	 * its child(ren) 
	 * 
	 * @param part	--	PartitionProfile
	 */
	static public Table convertVirtualEthernet(PartitionProfile part)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VirtualConverter.class, "convertVirtualEthernet", part, Logging.INFO);
				
		VanillaMetaData metaData = new VanillaMetaData("virtualEther", MRI.s("VirtEthernet"));
		metaData.addColumnHeader("slot", MRI.s("Slot"), true, TableMetaDataI.NUMBER_DATA_TYPE, true, 4);
		metaData.addColumnHeader("reqd", MRI.s("Required"), TableMetaDataI.STRING_DATA_TYPE, true, 8);
		metaData.addColumnHeader("pvid", MRI.s("PVID"), TableMetaDataI.NUMBER_DATA_TYPE, true, 4);
		metaData.addColumnHeader("ieee", MRI.s("IEEE802Comp"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("addvlans", MRI.s("AdditlVLANs"), TableMetaDataI.STRING_DATA_TYPE, true, 60);
		metaData.addColumnHeader("qospty", MRI.s("QosPriority"), TableMetaDataI.STRING_DATA_TYPE, true, 8);
		
		Table table = new Table(metaData);
		// One row per VirtualLAN child of the profile; a null child list leaves the table empty.
		List list = part.getChildren_VirtualLAN();
		
		for(int i = 0; list != null && i < list.size(); i++) {
			VirtualLAN vnic = (VirtualLAN) list.get(i);
			TableRow row = new TableRow(metaData);
			
			row.setColumnData("slot", vnic.getPropValue_slot());
			String reqd = null;		
			// The Required cell gets a localized yes/no only when the property is set; otherwise
			// the cell stays null rather than showing a default.
			if (vnic.getPropValue_required() != null)
				reqd = UtilsConverter.YesNo(vnic.getPropValue_required());
			row.setColumnData("reqd", reqd);
			row.setColumnData("pvid", vnic.getPropValue_id());
			row.setColumnData("ieee", UtilsConverter.YesNo(vnic.getPropValue_ieee802_1Q()));
			
			List addvlans = vnic.getPropValues_additionalids();
			String allIds = "";
			// Additional VLAN IDs are joined with ", " in list order. Example: [10, 20, 30]
			// becomes "10, 20, 30"; a null or empty list leaves the empty string.
			for (int iter = 0; addvlans != null && iter < addvlans.size(); iter++) { 
				Integer vlanNum = (Integer)addvlans.get(iter);
				if (allIds != null && allIds.length() > 0 )
					allIds += ", ";	
				allIds += vlanNum.toString();
			}
			row.setColumnData("addvlans", allIds);
			
			// A missing QoS priority is shown as the localized "None" label instead of an empty
			// cell, so this column is never null.
			Integer qos = vnic.getPropValue_qos_priority();
			if (qos != null)
				row.setColumnData("qospty", qos);
			else 
				row.setColumnData("qospty", MRI.s("None"));
			
			UtilsConverter.AttachAnnotations(row,vnic);
			table.addRow(row);
		}
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverter.class, "convertVirtualEthernet", table, Logging.INFO);
		
		return table;
	}
	
	
	/**
	 * Walk through a PartitionProfile and create the Virtual SCSI Table from
	 * its child(ren) (both server and client adapters)
	 * 
	 * @param part -- PartitionProfile
	 * @return viSCSITable -- Table object
	 */
	static public Table convertVirtualSCSI(PartitionProfile part)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VirtualConverter.class, "convertVirtualSCSI", part, Logging.INFO);
			
		// Construct the metaData for the virt SCSI table
		VanillaMetaData metaData = new VanillaMetaData("virtualSCSI", MRI.s("VirtSCSI"));
		// Rows sort by the numeric slot column by default; the row order built here does not
		// matter for display order.
		metaData.setDefaultComparator(new TableSortSpec("", "slot"));
		metaData.addColumnHeader("name", MRI.s("Name"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("type", MRI.s("Type"), TableMetaDataI.STRING_DATA_TYPE, true, 6);
		metaData.addColumnHeader("slot", MRI.s("Slot"), TableMetaDataI.NUMBER_DATA_TYPE, true, 4);
		metaData.addColumnHeader("reqd", MRI.s("Required"), TableMetaDataI.STRING_DATA_TYPE, true, 8);
		metaData.addColumnHeader("partprof", MRI.s("RemotePartProf"), TableMetaDataI.STRING_DATA_TYPE, true, 24);
		metaData.addColumnHeader("remslot", MRI.s("RemoteSlot"), TableMetaDataI.NUMBER_DATA_TYPE, true, 11);
		
		Table table = new Table(metaData);
		List list = part.getChildren_VirtualSCSI();
		
		for (int i = 0; list != null && i < list.size(); i++) {
			VirtualSCSI vSCSI = (VirtualSCSI) list.get(i);
			String name = null;
			String type = null;
			String parent = null;
			Integer remslot = null;
			
			TableRow row = new TableRow(metaData);
			
			// The adapter's type string picks the server or client branch. An adapter of any other
			// type still gets a row, but name, type, remote profile and remote slot stay null.
			if (vSCSI.getType().equals(VirtualSCSIServer.TYPE)) {
				type = MRI.s("Server");
				VirtualSCSIServer xvSCSI = (VirtualSCSIServer) vSCSI;
				VirtualSCSIClient vsc = xvSCSI.getReference_VirtualSCSIClient_connection();
				// For a server the pairing name comes from the adapter itself, while the client
				// branch takes it from the connected server, so both sides of a pair show the same
				// server-side name.
				name  = xvSCSI.getPropValue_pairing_name();
				
				if (vsc != null) {
					remslot = vsc.getPropValue_slot();
					
					// The remote column is "partition name / profile name", read from the
					// connected adapter's parent profile and that profile's parent partition.
					// Example: an adapter in profile "normal" of partition "lpar2" gives "lpar2 /
					// normal".
					PartitionProfile pprof = (PartitionProfile) vsc.getParent();
					Partition part2 = (Partition) pprof.getParent();
					
					parent = part2.getPropValue_name() + " / " + pprof.getPropValue_name();
				}
			}
			else if (vSCSI.getType().equals(VirtualSCSIClient.TYPE)) {
				type = MRI.s("Client");
				VirtualSCSIClient vvSCSI = (VirtualSCSIClient) vSCSI;
				VirtualSCSIServer vss = vvSCSI.getReference_VirtualSCSIServer_connection();
				
				// Without a connected server the client row keeps null name, remote profile and
				// remote slot; only type, slot and required are filled.
				if (vss != null) {
					name = vss.getPropValue_pairing_name();
					remslot = vss.getPropValue_slot();
					
					PartitionProfile pprof = (PartitionProfile) vss.getParent();
					Partition part2 = (Partition) pprof.getParent();
					
					parent = part2.getPropValue_name() + " / " + pprof.getPropValue_name();
				}
			}
		    
			row.setColumnData("name", name);
			row.setColumnData("type", type);
			// The local slot always comes from this profile's own adapter, whatever the branch
			// above set.
			row.setColumnData("slot", vSCSI.getPropValue_slot());
			
			String reqd = null;		
			if (vSCSI.getPropValue_required() != null)
				reqd = UtilsConverter.YesNo(vSCSI.getPropValue_required());
			row.setColumnData("reqd", reqd);
			
			row.setColumnData("partprof", parent);
			row.setColumnData("remslot", remslot);
			
			
			UtilsConverter.AttachAnnotations(row,vSCSI);
			table.addRow(row);
		} // for (int i = 0; list != null && i < list.size(); i++)
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverter.class, "convertVirtualSCSI", table, Logging.INFO); 
		
		return table;
	}
	
	
	/**
	 * Walk through a PartitionProfile and create the VFC Table from
	 * its child(ren) (both server and client adapters)
	 * 
	 * @param part -- PartitionProfile
	 * @return vfcTable -- Table object
	 */
	static public Table convertVFC(PartitionProfile part)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VirtualConverter.class, "convertVFC", part, Logging.INFO);
			
		// Construct the metaData for the virtual FC table
		VanillaMetaData metaData = new VanillaMetaData("virtualFibreChannel", MRI.s("vfcTitle"));
		metaData.setDefaultComparator(new TableSortSpec("", "slot"));
		metaData.addColumnHeader("name", MRI.s("Name"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("type", MRI.s("Type"), TableMetaDataI.STRING_DATA_TYPE, true, 6);
		metaData.addColumnHeader("slot", MRI.s("Slot"), TableMetaDataI.NUMBER_DATA_TYPE, true, 4);
		metaData.addColumnHeader("reqd", MRI.s("Required"), TableMetaDataI.STRING_DATA_TYPE, true, 8);
		metaData.addColumnHeader("partprof", MRI.s("RemotePartProf"), TableMetaDataI.STRING_DATA_TYPE, true, 24);
		metaData.addColumnHeader("remslot", MRI.s("RemoteSlot"), TableMetaDataI.NUMBER_DATA_TYPE, true, 11);
		metaData.addColumnHeader("wwpn", MRI.s("wwpn"), TableMetaDataI.STRING_DATA_TYPE, true, 16);
		
		Table table = new Table(metaData);
		List list = part.getChildren_VirtualFibreChannel();
		
		for (int i = 0; list != null && i < list.size(); i++) {
			VirtualFibreChannel vFC = (VirtualFibreChannel) list.get(i);
			String name = null;
			String type = null;
			String parent = null;
			Integer remslot = null;
			// WWPN text starts empty, not null, so a row whose adapter has no WWPNs, or an unknown
			// adapter type, shows an empty cell.
			String wwpn = "";
			
			TableRow row = new TableRow(metaData);
			
			if (vFC.getType().equals(VirtualFibreChannelServer.TYPE)) {
				type = MRI.s("Server");
				VirtualFibreChannelServer xvFC = (VirtualFibreChannelServer) vFC;
				VirtualFibreChannelClient vsc = xvFC.getReference_VirtualFibreChannelClient_connection();
				name  = xvFC.getPropValue_pairing_name();
				
				// Get all the WWPNs
				List wwpns = xvFC.getPropValues_wwpn();
				// WWPNs are joined with ", " in list order, separator before all but the first.
				// Example: two WWPNs "a1" and "b2" give "a1, b2". The client branch below joins
				// its own list the same way.
				if (wwpns != null) {
					for (int j=0; j<wwpns.size(); j++) {
						if (wwpn.length() > 0)
							wwpn += ", ";
						String s = (String)wwpns.get(j);
						wwpn += s;
					}
				}
				
				if (vsc != null) {
					remslot = vsc.getPropValue_slot();
					
					PartitionProfile pprof = (PartitionProfile) vsc.getParent();
					Partition part2 = (Partition) pprof.getParent();
					
					parent = part2.getPropValue_name() + " / " + pprof.getPropValue_name();
				}
			}
			else if (vFC.getType().equals(VirtualFibreChannelClient.TYPE)) {
				type = MRI.s("Client");
				VirtualFibreChannelClient vvFC = (VirtualFibreChannelClient) vFC;
				VirtualFibreChannelServer vss = vvFC.getReference_VirtualFibreChannelServer_connection();
				
				// Get all the WWPNs
				List wwpns = vvFC.getPropValues_wwpn();
				if (wwpns != null) {
					for (int j=0; j<wwpns.size(); j++) {
						if (wwpn.length() > 0)
							wwpn += ", ";
						String s = (String)wwpns.get(j);
						wwpn += s;
					}
				}
			    
				// As with virtual SCSI, the client row takes the pairing name and remote slot from
				// the connected server adapter; with no connection they stay null.
				if (vss != null) {
					name = vss.getPropValue_pairing_name();
					remslot = vss.getPropValue_slot();
					
					PartitionProfile pprof = (PartitionProfile) vss.getParent();
					Partition part2 = (Partition) pprof.getParent();
					
					parent = part2.getPropValue_name() + " / " + pprof.getPropValue_name();
				}
			}
		    
			row.setColumnData("name", name);
			row.setColumnData("type", type);
			row.setColumnData("slot", vFC.getPropValue_slot());
			
			String reqd = null;		
			if (vFC.getPropValue_required() != null)
				reqd = UtilsConverter.YesNo(vFC.getPropValue_required());
			row.setColumnData("reqd", reqd);
			
			row.setColumnData("partprof", parent);
			row.setColumnData("remslot", remslot);
			row.setColumnData("wwpn", wwpn);
			
			UtilsConverter.AttachAnnotations(row,vFC);
			table.addRow(row);
		}
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverter.class, "convertVirtualSCSI", table, Logging.INFO); 
		
		return table;
	}
	
	
	/**
	 * Walk through a PartitionProfile and create the Virtual Serial Table from
	 * its child(ren) (both server and client adapters)
	 * 
	 * @param part -- PartitionProfile
	 * @return vSerialTable -- Table object
	 */
	static public Table convertVirtualSerial(PartitionProfile part)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VirtualConverter.class, "convertVirtualSerial", part, Logging.INFO);
			
		
		// Construct the metaData for the virt Serial table
		VanillaMetaData metaData = new VanillaMetaData("virtualSerial", MRI.s("VirtSerial"));
		// This table has no name column; serial adapters carry only type, slot, required and the
		// remote end.
		metaData.setDefaultComparator(new TableSortSpec("", "slot"));
		metaData.addColumnHeader("type", MRI.s("Type"), TableMetaDataI.STRING_DATA_TYPE, true, 6);
		metaData.addColumnHeader("slot", MRI.s("Slot"), TableMetaDataI.NUMBER_DATA_TYPE, true, 4);
		metaData.addColumnHeader("reqd", MRI.s("Required"), TableMetaDataI.STRING_DATA_TYPE, true, 8);
		metaData.addColumnHeader("partprof", MRI.s("RemotePartProf"), TableMetaDataI.STRING_DATA_TYPE, true, 24);
		metaData.addColumnHeader("remslot", MRI.s("RemoteSlot"), TableMetaDataI.NUMBER_DATA_TYPE, true, 11);
		
		Table table = new Table(metaData);
		List list = part.getChildren_VirtualSerial();
		
		for (int i = 0; list != null && i < list.size(); i++) {
			VirtualSerial vSerial = (VirtualSerial) list.get(i);
			String type = null;
			String parent = null;
			Integer remslot = null;
			
			// Server and client branches mirror each other: each follows its connection to the
			// other adapter to read the remote slot and the "partition / profile" text.
			if (vSerial.getType().equals(VirtualSerialServer.TYPE)) {
				type = MRI.s("Server");
				VirtualSerialServer xvSerial = (VirtualSerialServer) vSerial;
				VirtualSerialClient vsc = xvSerial.getReference_VirtualSerialClient_connection();
				if (vsc != null) {
					remslot = vsc.getPropValue_slot();
					
					PartitionProfile pprof = (PartitionProfile) vsc.getParent();
					Partition part2 = (Partition) pprof.getParent();
					
					parent = part2.getPropValue_name() + " / " + pprof.getPropValue_name();
				}
			}
			else if (vSerial.getType().equals(VirtualSerialClient.TYPE)) {
				type = MRI.s("Client");
				VirtualSerialClient vvSerial = (VirtualSerialClient) vSerial;
				VirtualSerialServer vss = vvSerial.getReference_VirtualSerialServer_connection();
				if (vss != null) {
					remslot = vss.getPropValue_slot();
					
					PartitionProfile pprof = (PartitionProfile) vss.getParent();
					Partition part2 = (Partition) pprof.getParent();
					
					parent = part2.getPropValue_name() + " / " + pprof.getPropValue_name();
				}
			}
		    
			// The row is created after the branch work, unlike the SCSI and fibre-channel
			// converters; nothing above needs it.
			TableRow row = new TableRow(metaData);
			row.setColumnData("type", type);
			row.setColumnData("slot", vSerial.getPropValue_slot());
			
			String reqd = null;		
			if (vSerial.getPropValue_required() != null)
				reqd = UtilsConverter.YesNo(vSerial.getPropValue_required());
			row.setColumnData("reqd", reqd);
			
			row.setColumnData("partprof", parent);
			row.setColumnData("remslot", remslot);
			
			UtilsConverter.AttachAnnotations(row,vSerial);
			table.addRow(row);
		} // for (int i = 0; list != null && i < list.size(); i++)
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverter.class, "convertVirtualSerial", table, Logging.INFO);
		
		return table;
	}
	
	/**
	 * Walk through the client Virtual SCSI adapters of a PartitionProfile and create
	 * the table of the storage mapped to them on the VIO servers
	 * 
	 * @param part -- PartitionProfile
	 * @return viSCSITable -- Table object
	 */
	static public Table convertVirtualSCSIStorage(PartitionProfile part)
	{
		 if (Logging.isLoggable(Logging.INFO))
			 Logging.entry(VirtualConverter.class, "convertVirtualSCSIStorage", part, Logging.INFO); 
		
		 // The keys array is shared by the sort spec and the column headers, so its positions must
		 // stay in step with the setColumnData calls below.
		 String[] keys = { "partprof", "stortyp", "storname", "size", "vscsi" };
		 
		 VanillaMetaData metaData = new VanillaMetaData("virtualSCSIStor", MRI.s("VSCSIStorageTbl"));
		 // Default sort is by VIOS partition/profile, then storage type, then storage name.
		 metaData.setDefaultComparator(new TableSortSpec("", keys[0], keys[1], keys[2]));
		 metaData.addColumnHeader(keys[0], MRI.s("VIOSPartProf"), TableMetaDataI.STRING_DATA_TYPE, true, 20);
		 metaData.addColumnHeader(keys[1], MRI.s("StorageType"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		 metaData.addColumnHeader(keys[2], MRI.s("StorageName"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		 metaData.addColumnHeader(keys[3], MRI.s("Size"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		 metaData.addColumnHeader(keys[4], MRI.s("VirtSCSIID"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		 
		 // A first pass gathers every volume-mapping reference reachable from the profile's client
		 // adapters; the table is built from that combined list in a second pass.
		 LinkedList reverseRefs = new LinkedList();
		
		 List list = part.getChildren_VirtualSCSI();
		 Iterator iter = list != null ? list.iterator() : null;
		 while (iter != null && iter.hasNext()) {
			 VirtualSCSI vSCSI = (VirtualSCSI) iter.next();
			 // Only client adapters are followed; server adapters of this profile contribute no
			 // rows, and a client with no connected server is skipped.
			 if (vSCSI.getType().equals(VirtualSCSIClient.TYPE)) {
				// Look at the vSCSI
				VirtualSCSIClient vscsiClient = (VirtualSCSIClient) vSCSI;
				VirtualSCSIServer vscsiServer = vscsiClient.getReference_VirtualSCSIServer_connection();
				if (vscsiServer == null)
					continue;
				// Add the reverseReferences from vscsiServer to a vSCSIVolumeMapping if any
				List list2 = vscsiServer.getReverseRefs(vSCSIVolumeMapping.CATEGORY, vSCSIVolumeMapping.TYPE);
				if (list2 != null)
					reverseRefs.addAll(list2);
			}
		 }
		 
		 Table table = new Table(metaData);
		 // Each gathered mapping yields at most one row. It is skipped when it has no VIOServer
		 // parent, no referencing VIOS profile, no mapped backing device, or a backing device with
		 // neither a logical nor a physical volume.
		 for (Iterator iter2 = reverseRefs.iterator(); iter2 != null && iter2.hasNext();) {
			Reference ref = (Reference) iter2.next();
			vSCSIVolumeMapping vscsiMap = (vSCSIVolumeMapping) ref.get_systemObject();
			VIOServer vios = (VIOServer) vscsiMap.getParent();
			if (vios == null)
				continue;
			// The VIOS profile is found as the object of class VIOServerPartitionProfile that
			// references the VIOServer, and its parent partition supplies the first half of the
			// "partition / profile" text.
			PartitionProfile viosPartProf = (PartitionProfile)
				UtilsConverter.GetReferencingObject(vios, VIOServerPartitionProfile.class);
			if (viosPartProf == null)
				continue;
			BackingDevice mappedBD = vscsiMap.getReference_BackingDevice_MappedBackingDevice();
			if (mappedBD == null)
				continue;
			LogicalVolume lv = mappedBD.getReference_LogicalVolume_LogicalVolumeBackingDevice();
			PhysicalVolume pv = mappedBD.getReference_PhysicalVolume_PhysicalVolumeBackingDevice();
			
			if (lv == null && pv == null)
				continue;
			
			TableRow row = new TableRow(metaData);
			
			Partition pvios = (Partition) viosPartProf.getParent();
			row.setColumnData(keys[0], pvios.getPropValue_name() + " / " + viosPartProf.getPropValue_name());
			
			// A logical volume takes precedence when the backing device has both. The numeric
			// prefixes give the string sort a fixed order, physical before logical, independent of
			// the translated labels.
			if (lv != null)
				row.setColumnData(keys[1], "<!-- 2 -->" + MRI.s("Logical"));
			else
				row.setColumnData(keys[1], "<!-- 1 -->" + MRI.s("Physical"));
			
			// Name and size come from the same volume chosen above, so a row never mixes logical
			// and physical values; size is formatted from value and metric by UtilsConverter.Size.
			row.setColumnData(keys[2], (lv != null ? lv.getPropValue_name() : pv.getPropValue_name()));
			if (lv != null)
				row.setColumnData(keys[3], UtilsConverter.Size(lv.getPropValue_size(), lv.getPropValue_size_metric()));
			else
				row.setColumnData(keys[3], UtilsConverter.Size(pv.getPropValue_size(), pv.getPropValue_size_metric()));
			
			row.setColumnData(keys[4], vscsiMap.getPropValue_virtual_target_device_adapter_name());
			
			UtilsConverter.AttachAnnotations(row, vscsiMap);
			
			table.addRow(row);
		}
		 
		 if (Logging.isLoggable(Logging.INFO))
			 Logging.exit(VirtualConverter.class, "convertVirtualSCSIStorage", table, Logging.INFO); 
		 
		 return table;
	}
	 	
	/**
	 * Walk through a PartitionProfile and create a hardware Table from
	 * its memberhlip to Slots
	 * 
	 * @param part	--	PartitionProfile
	 * @return Table --	Table object
	 */
	static public Table convertHardware(PartitionProfile part)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VirtualConverter.class, "convertHardware", part, Logging.INFO);
		
		//	metaData
		VanillaMetaData metaData = new VanillaMetaData("virtualHdw", MRI.s("Hardware"));
		// Default sort is unit, then backplane, then slot; the slot column is a string column, so
		// its values go through SortableSlot below.
		metaData.setDefaultComparator(new TableSortSpec("", "unit", "bp", "slot"));
		metaData.addColumnHeader("unit", MRI.s("Unit"), TableMetaDataI.STRING_DATA_TYPE, true, 15);
		metaData.addColumnHeader("bp", MRI.s("Backplane"), TableMetaDataI.STRING_DATA_TYPE, true, 9);
		metaData.addColumnHeader("slot", MRI.s("Slot"), TableMetaDataI.STRING_DATA_TYPE, true, 4);
		metaData.addColumnHeader("bus", MRI.s("Bus"), TableMetaDataI.NUMBER_DATA_TYPE, true, 3);
		metaData.addColumnHeader("reqd", MRI.s("Required"), TableMetaDataI.STRING_DATA_TYPE, true, 8);
		metaData.addColumnHeader("devf", MRI.s("DeviceFeature"), TableMetaDataI.STRING_DATA_TYPE, true, 7);
		metaData.addColumnHeader("devd", MRI.s("DeviceDesc"), TableMetaDataI.STRING_DATA_TYPE, true, 26);
		
		Table table = new Table(metaData);
		
		//	get required and desired slots
		List list = new ArrayList();
		// Required slots are listed before desired slots; a slot referenced in both lists gives
		// two rows.
		List list1 = part.getReferences_Slot_required();
		List list2 = part.getReferences_Slot_desired();
		if (list1 != null) list.addAll(list1);
		if (list2 != null) list.addAll(list2);
		
		//	create the array of hdw rows
		for(int i = 0; list != null && i < list.size(); i++) {
			Reference theRef = (Reference) list.get(i);
			Slot slot = (Slot) theRef.get_systemObject();
			Backplane backplane = (Backplane) slot.getParent();
			Device device = null;
			String req = null;
			
			//	get yes or no
			req = MRI.s((theRef.get_refType().equals("desired")) ? "no" : "yes");
				
			// Only PCI and drive slots yield a device; for any other slot kind the feature and
			// description cells stay null.
			if (slot instanceof PCISlot) {
				PCISlot ps = (PCISlot) slot;
				device = ps.getChild_PCICard();
			}
			else if (slot instanceof DriveSlot) {
				DriveSlot ds = (DriveSlot) slot;
				device = ds.getChild_Drive();
			}
			
			String slotName = slot.getPropValue_number();
			String backplaneName = backplane.getPropValue_name();
			// A missing bus number becomes a null cell rather than the text "null".
			String busNum = slot.getPropValue_busNumber() == null ? null : slot.getPropValue_busNumber().toString();
			String featureCode = null;
			String devd = null;
			if (device != null ) {				
				// Join all the Feature Codes with commas
				if ((device.getPropValues_featureCode() != null) && (device.getPropValues_featureCode().size() > 0)) {
					for (int fcCount=0; fcCount < device.getPropValues_featureCode().size(); fcCount++) {
						String fc = (String) device.getPropValues_featureCode().get(fcCount);
						if (fcCount == 0) {
							featureCode = fc;
						} else {
							featureCode = featureCode + ", " + fc;
						}
					}

				}

				// Only the first description entry is shown.
				devd = device.getPropValues_description() != null ? (String)((device.getPropValues_description()).get(0)) : null;
			}

			// Get to the unit
            Unit _Unit = null;
			// Climbs the parent chain from the slot until the first Unit ancestor; the slot's
			// hierarchy must contain a Unit for the loop to end.
			SystemObject parent = slot;
			while (_Unit == null) {
				parent = parent.getParent();
				if (parent instanceof Unit) {
					_Unit = (Unit) parent;
				} // One of my parents is a Unit
			} // Get to the parent of unit

			// Now get the Unit's name
			String sysname = HardwareUtils.getUnitPreferedName(_Unit);
			
			// add the row to the table
			TableRow row = new TableRow(metaData);

			row.setColumnData("unit", sysname);
			row.setColumnData("bp", backplaneName);
			// The slot name is passed through UtilsConverter.SortableSlot before being stored in
			// the string-typed slot column, which the default sort uses.
			row.setColumnData("slot", UtilsConverter.SortableSlot(slotName));
			row.setColumnData("bus", busNum);
			row.setColumnData("reqd", req);
			// The joined feature-code string, possibly null, is formatted by
			// UtilsConverter.buildFeatureCodeDisplay rather than stored raw.
			row.setColumnData("devf", UtilsConverter.buildFeatureCodeDisplay(featureCode));		//	feature code
			row.setColumnData("devd", devd);
			// Handle special Annotations
			UtilsConverter.AttachAnnotations(row, slot);

			table.addRow(row);
		} // for(int i = 0; i < list.size(); i++)
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverter.class, "convertHardware", table, Logging.INFO);
		
		return table;
	}
	

	/**
	 * Walk through a List<Property> built from the basic Partition properties
	 * 
	 * @param part -- Partition
	 * @return List<Property> created from the partition
	 */
	static public List convertPartitionProperties(Partition part)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VirtualConverter.class, "convertPartitionProperties", part, Logging.INFO);
			
		// The returned list has two groups in fixed order: general properties (text width 50)
		// first, then type-related properties (text width 15).
		List partProps = new ArrayList();
		Properties props = new Properties();
		props.setTextMaxWidth(50);
		partProps.add(props);
		Properties typeProps = new Properties();
		typeProps.setTextMaxWidth(15);
		partProps.add(typeProps);
		
		// Add the ID to the list - there has to be one
		props.addProperty(new Property(MRI.s("ID"), part.getPropValue_id()));
		
		// Now check optional properties and add them as needed
		List descList = part.getPropValues_description();
		// Only the first description entry is shown, and only when the list is non-empty.
		if (descList != null && descList.size() > 0)
			props.addProperty(new Property(MRI.s("Description"), (String)descList.get(0)));
		
		List parts = part.getChildren(PartitionProfile.CATEGORY, PartitionProfile.TYPE);
		PartitionProfile defaultProf = part.getReference_PartitionProfile_defaultProfile();
		// The default profile is shown only when the partition has more than one profile; with a
		// single profile the line is left out.
		if (defaultProf != null && parts != null && parts.size() > 1)
			props.addProperty(new Property(MRI.s("DefaultProfile"), defaultProf.getPropValue_name()));
		
		// availability_priority defaults to 191 for VIO Server partitions and 127 for all others
		Integer availPriority = part.getPropValue_availability_priority();
		if (availPriority == null) {
			if (part instanceof VIOServerPartition)
				availPriority = new Integer(191);
			else
				availPriority = new Integer(127);
		}
		// A default availability priority is displayed like an explicit one, so the viewer cannot
		// tell the two apart.
		props.addProperty(new Property(MRI.s("AvailPriority"), availPriority));
		
		// Get the type of partition
		String partType = part.getType();
		if (partType != null) {
			// Three known type strings map to localized labels; any other non-null type string is
			// shown as it is.
			if (partType.equals("Partition:OS400Partition")) {
				partType = MRI.s("IBMiFamily");
			} else if (partType.equals("Partition:AIXLinuxPartition")) {
				// For AIX/Linux partitions the label comes from the default profile's OS
				// references: an AIX reference wins, then Linux, else the generic label. This
				// branch needs the partition to have a default profile.
				AIXLinuxPartitionProfile pprof = (AIXLinuxPartitionProfile) part.getReference_PartitionProfile_defaultProfile();
				if (pprof.getReference_AIX_OS() != null)
					partType = MRI.s("AIX");
				else if (pprof.getReference_Linux_OS() != null)
					partType = MRI.s("Linux");
				else
					// If it is neither, then it is just AIX/Linux_Partition.
					partType = MRI.s("aixlinux");
			} else if (partType.equals(VIOServerPartition.TYPE)) {
				partType = MRI.s("vioserver");
			}
		} // if (partType != null)
		if (partType != null)
			typeProps.addProperty(new Property(MRI.s("Type"), partType));
		
		// Add the Processor Compatibility mode
		String procCompatibilityMode = part.getPropValue_processor_compatibility_mode();
		if (procCompatibilityMode != null) {
			String procCompatibility = null;
			// The one recognized mode string gets its own label; every other configured value,
			// known or not, is shown as the Default label.
			if (procCompatibilityMode.equals("POWER6_enhanced")) 
				procCompatibility = MRI.s("POW6Enhanced");
			else
				procCompatibility = MRI.s("Default");
			typeProps.addProperty(new Property(MRI.s("ProcCompat"), procCompatibility));				
		}
		
		// Add the Current Processor Compatibility mode
		String currentProcCompatibilityMode = part.getPropValue_current_processor_compatibility_mode();
		if (currentProcCompatibilityMode != null) {
			// Unlike the configured mode above, the current mode is translated only for the
			// recognized string; other values are shown raw.
			if (currentProcCompatibilityMode.equals("POWER6_enhanced")) 
				currentProcCompatibilityMode = MRI.s("POW6Enhanced");
			typeProps.addProperty(new Property(MRI.s("ProcCompatCur"), currentProcCompatibilityMode));				
		}
		

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverter.class, "convertPartitionProperties", partProps, Logging.INFO);
		return partProps;
	}
	

	/**
	 * Walk through a List<Property> built from a PartitioProfile
	 * 
	 * @param pprof -- PartitionProfile
	 * @return List<Properties> created from the partition profile
	 */
	static public List convertPartitionProfileProps(PartitionProfile pprof)
	{
		List partProfProps = null;
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VirtualConverter.class, "convertPartitionProfileProps", pprof, Logging.INFO);
			
		// The result holds groups in this order: memory, processors, virtual processors, the
		// optional type-specific group, then additional properties. The first three are always
		// added, with only a header when their source child is missing.
		partProfProps = new ArrayList();
		Properties propMem = null,propProc = null, propVProc = null, propAdditl = null;
		
		// Construct Memory
		Memory mem = pprof.getChild_Memory();
		propMem = new Properties();
		propMem.setTextMaxWidth(20);
		if (mem != null) {
			// Each memory value is joined with its size metric by a space. Example: min 1024 with
			// metric "MB" gives "1024 MB".
			propMem.addProperty(new Property(MRI.s("Minimum"), mem.getPropValue_min() + " " + mem.getPropValue_size_metric()));
			propMem.addProperty(new Property(MRI.s("Desired"), mem.getPropValue_desired() + " " + mem.getPropValue_size_metric()));
			propMem.addProperty(new Property(MRI.s("Maximum"), mem.getPropValue_max() + " " + mem.getPropValue_size_metric()));
		}
		propMem.setHeader(MRI.s("Memory"));
		partProfProps.add(propMem);


		// Construct Processors
		Processors proc = pprof.getChild_Processors();
		propProc = new Properties();
		propProc.setTextMaxWidth(25);
		// Shared pool IDs of all referenced pools are joined with ", ". Example: pools 0 and 3
		// give "0, 3". With no pools the entry is left out.
		List sharedPool = pprof.getReferences_SharedProcessorPool_shared_proc_pool();
		if ((sharedPool != null) && (sharedPool.size() > 0)) {
			String value = "";
			for (int spCount=0; spCount < sharedPool.size(); spCount++) {
				Reference sharedP = (Reference) sharedPool.get(spCount);
				SharedProcessorPool theSharedPool = (SharedProcessorPool) sharedP.get_systemObject();
				if (spCount != 0) {
					value += ", ";
				} 
				value += theSharedPool.getPropValue_pool_id().toString();
			}
			propProc.addProperty(new Property(MRI.s("SharedProcId"), value));		
		}
		if (proc != null) {
			String value = null;

			propProc.addProperty(new Property(MRI.s("Minimum"), proc.getPropValue_min()));
			propProc.addProperty(new Property(MRI.s("Desired"), proc.getPropValue_desired()));
			propProc.addProperty(new Property(MRI.s("Maximum"), proc.getPropValue_max()));
			String sharingMode = proc.getPropValue_sharing_mode();
			String dedicated = null;

			if (proc.getPropValue_dedicated() != null)
			{
				dedicated = UtilsConverter.YesNo(proc.getPropValue_dedicated());
			}

			// Check for the standard dedicated property
			if (dedicated != null) {
				propProc.addProperty(new Property(MRI.s("Dedicated"), dedicated));				

				// If dedicated == no then add Uncapped property
				if (dedicated.equals(MRI.s("no")) && sharingMode != null) {
					// Uncapped is shown for non-dedicated processors with a sharing mode; Weight
					// follows only when the mode is uncapped.
					value = UtilsConverter.YesNo(new Boolean(sharingMode.equals(Processors.SHARING_MODE_UNCAP)));
					propProc.addProperty(new Property(MRI.s("Uncapped"), value));

					if (sharingMode.equals(Processors.SHARING_MODE_UNCAP)) {
						Integer weight = proc.getPropValue_weight();
						propProc.addProperty(new Property(MRI.s("Weight"), weight));
					} // if (sharingMode.equals(Processors.SHARING_MODE_UNCAP))
				}
				// If dedicated == yes then there could be Idle Processors Sharing
				else if (sharingMode != null) {
          // The four idle-sharing modes map to (idle, inactive) pairs: keep gives no/no,
          // share-idle gives no/yes, active gives yes/no, always gives yes/yes. Any other mode
          // adds neither entry.
          if (sharingMode.equals(Processors.SHARING_MODE_KEEP_IDLE_PROCS)) {
						propProc.addProperty(new Property(MRI.s("IdleSharing"), MRI.s("no")));
						propProc.addProperty(new Property(MRI.s("InactiveSharing"), MRI.s("no")));
          } else if (sharingMode.equals(Processors.SHARING_MODE_SHARE_IDLE_PROCS)) {
						propProc.addProperty(new Property(MRI.s("IdleSharing"), MRI.s("no")));
						propProc.addProperty(new Property(MRI.s("InactiveSharing"), MRI.s("yes")));
          } else if (sharingMode.equals(Processors.SHARING_MODE_SHARE_IDLE_PROCS_ACTIVE)) {
						propProc.addProperty(new Property(MRI.s("IdleSharing"), MRI.s("yes")));
						propProc.addProperty(new Property(MRI.s("InactiveSharing"), MRI.s("no")));
          } else if (sharingMode.equals(Processors.SHARING_MODE_SHARE_IDLE_PROCS_ALWAYS)) {
						propProc.addProperty(new Property(MRI.s("IdleSharing"), MRI.s("yes")));
						propProc.addProperty(new Property(MRI.s("InactiveSharing"), MRI.s("yes")));
          }
				}
			} // Check for the standard dedicated property
		} //if (proc != null)
		propProc.setHeader(MRI.s("Processors"));
		partProfProps.add(propProc);
		
		
		// Construct VirtualProcessors
		VirtualProcessors vProc = pprof.getChild_VirtualProcessors();
		propVProc = new Properties();
		propVProc.setTextMaxWidth(20);
		if (vProc != null) {
			propVProc.addProperty(new Property(MRI.s("Minimum"), vProc.getPropValue_min()));
			propVProc.addProperty(new Property(MRI.s("Desired"), vProc.getPropValue_desired()));
			propVProc.addProperty(new Property(MRI.s("Maximum"), vProc.getPropValue_max()));
		}
		propVProc.setHeader(MRI.s("VirtProcessors"));
		partProfProps.add(propVProc);
		
		
		// Create the additional Properties
		Properties propMain = new Properties();
		// propMain receives a header and properties only inside the type branches below; it is
		// added to the result only when it holds at least one property.
		propMain.setTextMaxWidth(37);
		propAdditl = new Properties();
		propAdditl.setHeader(MRI.s("AdditlProps"));		
		// The additional group is filled by the type branches and then by the auto-start and
		// all-resources entries, so it collects content for every profile type.
		propAdditl.setTextMaxWidth(75);
		
		// Check for the Type of PartitionProfile and add additional values
		if (pprof.getType().equals(OS400PartitionProfile.TYPE)) {
			// Assume the OS400PartitionProfile
			OS400PartitionProfile os400Prof = (OS400PartitionProfile) pprof;
			// Each 5250 CPW percentage is optional and added only when set; the header for the
			// group is set even when none are.
			Float min5250 = os400Prof.getPropValue_min_5250_cpw_percent();
			Float desired5250 = os400Prof.getPropValue_desired_5250_cpw_percent();
			Float max5250 = os400Prof.getPropValue_max_5250_cpw_percent();
			
			// If 5250 CPW properties, then add to the profile properties
			if ((min5250 != null)) {
				propMain.addProperty(new Property(MRI.s("Minimum5250"), min5250));
			} // if min5250 != null exists
			if ((desired5250 != null)) {
				propMain.addProperty(new Property(MRI.s("Desired5250"), desired5250));
			} // if desired5250 != null exists
			if ((max5250 != null)) {
				propMain.addProperty(new Property(MRI.s("Maximum5250"), max5250));
			} // if max5250 != null exists
			propMain.setHeader(MRI.s("i5ProfProps"));
			
			// Get the OS
			i5OS i5Os = os400Prof.getReference_i5OS_OS();
		
			// Now construct the operation environment, version, level, fix
			String operatingEnv = MRI.s("IBMi");
			OSInstallResource installResource = null;
			String autoInstallFile = null;		
			List autoInstallFiles = null;
			// With an OS the environment text starts from the version-based name and appends level
			// and fix with spaces. Example: version "V5R3M0", level "L1", fix "F2" gives the i5OS
			// label, then " V5R3M0 L1 F2". Without an OS the plain label stays.
			if (i5Os != null)  {
				operatingEnv = getVersionBasedi5Name(i5Os);
				if (i5Os.getPropValue_level() != null) {
					operatingEnv += " " + i5Os.getPropValue_level();
				}
				if (i5Os.getPropValue_fix() != null) {
					operatingEnv += " " + i5Os.getPropValue_fix();
				}
				// Get the InstallResource and the autoInstallFile
				installResource = i5Os.getReference_OSInstallResource_InstallImageResource();
				autoInstallFiles = i5Os.getPropValues_autoInstallFile();
			}
		
		// Add the Operating Environment to the display.
		propAdditl.addProperty(new Property(MRI.s("OperatingEnv"), operatingEnv));
		
		// Add the Install Resource to the display
		if (installResource != null) {
			propAdditl.addProperty(new Property(MRI.s("InstallRes"), installResource.getPropValue_resourcename()));
		} // if (installResource != null)
			
		// Add the AutoInstall File to the screen if one exists
		autoInstallFile = null;
		// Only the first auto-install file is shown; an empty or null list adds nothing.
		if (autoInstallFiles != null && autoInstallFiles.size() > 0) {
			autoInstallFile = (String) autoInstallFiles.get(0);
		} // if exists autoInstallFiles
			
		// If autoInstall file exists then display on screen
		if (autoInstallFile != null) {
			propAdditl.addProperty(new Property(MRI.s("AutoInstallFile"), autoInstallFile));
		} //if (autoInstallFile != null)
						
		// Add the DataProtection
		DataProtection dataProtect = pprof.getChild_DataProtection();
		if (dataProtect != null) {
			// Data protection shows the specify value, followed by " - " and the first description
			// when one exists; with no specify value nothing is added.
			String value = dataProtect.getPropValue_specify();
			if (value != null) {
				String dataProtDesc = null;
				if (dataProtect.getPropValues_description() != null)
					dataProtDesc = (String) dataProtect.getPropValues_description().get(0);
				if (dataProtDesc != null)
					value += " - " + dataProtDesc;
				propAdditl.addProperty(new Property(MRI.s("DataProtection"), value));
			}
		} // if (dataProtect != null)
						
		} else if (pprof.getType().equals(AIXLinuxPartitionProfile.TYPE)) {
			// Assume the AIXLinuxPartitionProfile
			AIXLinuxPartitionProfile lxprof = (AIXLinuxPartitionProfile) pprof;
			
			// If BootMode explicitly set, then add to the profile properties
			String bootMode = lxprof.getPropValue_boot_mode();
			// Boot mode is shown only when set explicitly; there is no default text for it.
			if (bootMode != null) {
				propMain.addProperty(new Property(MRI.s("BootMode"), bootMode == null ? "" : bootMode));
				} // if (bootMode != null)

				propMain.setHeader(MRI.s("AIXLxProfProps"));

			// Now construct the operation environment, version, level, fix
				Object os = lxprof.getReference_AIX_OS();
			// An AIX reference is preferred; the Linux reference is consulted only when no AIX OS
			// is referenced.
			if (os == null)
				os = lxprof.getReference_Linux_OS();
				String operatingEnv = null;
				// The environment text starts as "AIX", or "Linux" plus the distro when one is
				// set, and stays null when neither OS is referenced.
				if (os instanceof AIX)
					operatingEnv = "AIX";
				else if (os instanceof Linux) {
					operatingEnv = "Linux";
					String distro = ((Linux)os).getPropValue_distro();
					if (distro != null)
						operatingEnv = operatingEnv + " " + distro;
				}
				OSInstallResource installResource = null;
				String autoInstallFile = null;
			List autoInstallFiles = null;
			// Version, release, level, modification and fix are appended in that order, each after
			// a space and only when set. Example: "AIX" with version "7" and release "1" gives
			// "AIX 7 1".
			if (os != null) {
				if (((OperatingSystem)os).getPropValue_version() != null)
					operatingEnv += " " + ((OperatingSystem)os).getPropValue_version();
				if (((OperatingSystem)os).getPropValue_release() != null)
					operatingEnv += " " + ((OperatingSystem)os).getPropValue_release();
				if (((OperatingSystem)os).getPropValue_level() != null)
					operatingEnv += " " + ((OperatingSystem)os).getPropValue_level();
				if (((OperatingSystem)os).getPropValue_modification() != null)
					operatingEnv += " " + ((OperatingSystem)os).getPropValue_modification();
				if (((OperatingSystem)os).getPropValue_fix() != null)
					operatingEnv += " " + ((OperatingSystem)os).getPropValue_fix();
				
				// Get the InstallResource and the autoInstallFile
				installResource = ((OperatingSystem)os).getReference_OSInstallResource_InstallImageResource();
				autoInstallFiles = ((OperatingSystem)os).getPropValues_autoInstallFile();			
			
			}
				
			// Add the Operating Environment to the display.
			propAdditl.addProperty(new Property(MRI.s("OperatingEnv"), operatingEnv));
	
			// Add the Install Resource to the display
			if (installResource != null) {
				propAdditl.addProperty(new Property(MRI.s("InstallRes"), installResource.getPropValue_resourcename()));
			} // if (installResource != null)
			
			//Add the AutoInstall File to the screen if one exists
			autoInstallFile = null;
			if (autoInstallFiles != null && autoInstallFiles.size() > 0) {
				autoInstallFile = (String) autoInstallFiles.get(0);
			} // if exists autoInstallFiles
			
			// If autoInstall file exists then display on screen
			if (autoInstallFile != null) {
				propAdditl.addProperty(new Property(MRI.s("AutoInstallFile"), autoInstallFile));
			} //if (autoInstallFile != null)
			
			String installSource = null;
			String installTarget = null;
			
			// Install source and target are computed only with an OS, and each is shown only when
			// the result is non-empty.
			if (os != null) 
				installSource = getInstallSource((OperatingSystem) os);
			if (installSource != null && installSource.length() > 0)
				// Add the InstallSrc
				propAdditl.addProperty(new Property(MRI.s("InstallSrc"), installSource));
			
			if (os != null)
				installTarget = getInstallTarget((OperatingSystem) os);
			if (installTarget != null && installTarget.length() > 0)
				// Add the InstallTarget
				propAdditl.addProperty(new Property(MRI.s("InstallTgt"), installTarget));
			
		} else if (pprof.getType().equals(VIOServerPartitionProfile.TYPE)) {
			// Assume the VIOServerPartitionProfile
			VIOServerPartitionProfile vioProf = (VIOServerPartitionProfile) pprof;
			
			// If BootMode explicitly set, then add to the profile properties
			String bootMode = vioProf.getPropValue_boot_mode();
			if (bootMode != null) {
				propMain.addProperty(new Property(MRI.s("BootMode"), bootMode == null ? "" : bootMode));
			} // if (bootMode != null)

			propMain.setHeader(MRI.s("VIOSProfProps"));
		
			// Now construct the operation environment, version, level, fix
			OperatingSystem os = vioProf.getReference_VIOServer_OS();
			// VIOS environment text starts from the localized label and appends the same five OS
			// fields as the AIX/Linux branch.
			String operatingEnv = MRI.s("VirtIOServer");
			OSInstallResource installResource = null;
			String autoInstallFile = null;
			List autoInstallFiles = null;
			if (os != null) {
				if (os.getPropValue_version() != null)
					operatingEnv += " " + os.getPropValue_version();
				if (os.getPropValue_release() != null)
					operatingEnv += " " + os.getPropValue_release();
				if (os.getPropValue_level() != null) 
					operatingEnv += " " + os.getPropValue_level();
				if (os.getPropValue_modification() != null)
					operatingEnv += " " + os.getPropValue_modification();
				if (os.getPropValue_fix() != null)
					operatingEnv += " " + os.getPropValue_fix();
				
				// Get the InstallResource and the autoInstallFile
				installResource = os.getReference_OSInstallResource_InstallImageResource();
				autoInstallFiles = os.getPropValues_autoInstallFile();			
				
			}
		
			// Add the Operating Environment to the display.
			propAdditl.addProperty(new Property(MRI.s("OperatingEnv"), operatingEnv));

			// Add the Install Resource to the display
			if (installResource != null) {
				propAdditl.addProperty(new Property(MRI.s("InstallRes"), installResource.getPropValue_resourcename()));
			} // if (installResource != null)
							
			// Add the AutoInstall File to the screen if one exists
			autoInstallFile = null;
			if (autoInstallFiles != null && autoInstallFiles.size() > 0) {
				autoInstallFile = (String) autoInstallFiles.get(0);
			} // if exists autoInstallFiles

			String installSource = null;
			String installTarget = null;
			
			// If autoInstall file exists then display on screen
			if (autoInstallFile != null) {
				propAdditl.addProperty(new Property(MRI.s("AutoInstallFile"), autoInstallFile));
			} //if (autoInstallFile != null)
			
			if (os != null) 
				installSource = getInstallSource(os);
			if (installSource != null && installSource.length() > 0)
				// Add the InstallSrc
				propAdditl.addProperty(new Property(MRI.s("InstallSrc"), installSource));
			
			if (os != null)
				installTarget = getInstallTarget(os);
			if (installTarget != null && installTarget.length() > 0)
				// Add the InstallTarget
				propAdditl.addProperty(new Property(MRI.s("InstallTgt"), installTarget));	
		}
		
		// The type-specific group joins the result only when a branch above gave it properties, so
		// profiles of other types and profiles with nothing to show omit it.
		if (propMain != null && propMain.getPropertiesCount() > 0) 
			partProfProps.add(propMain);
		
		
		// Add the AutoStart
		Boolean autoStart = pprof.getPropValue_auto_start();
		// Add the All Resources
		Boolean allResources = pprof.getPropValue_all_resources();
		
		
		// Auto start and all resources are appended for every profile type, after any
		// type-specific entries.
		if ((autoStart != null)) {
			propAdditl.addProperty(new Property(MRI.s("AutoStart"), UtilsConverter.YesNo(autoStart)));
		} // if autoStart != null exists
		if ((allResources != null)) {
			propAdditl.addProperty(new Property(MRI.s("AllResources"), UtilsConverter.YesNo(allResources)));
		} // if allResources != null	
		
		// The additional group is always last in the returned list, even when it holds no
		// properties.
		partProfProps.add(propAdditl);
		
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverter.class, "convertPartitionProfileProps", partProfProps, Logging.INFO);
		
		return partProfProps;
	}


	/**
	 * Walk through a PartitionProfile and create the TaggedIO Table from 
	 * information passed in the OS400PartitionProfile
	 * 
	 * @param part				--	PartitionProfile
	 * @param isSDMCMgmtIfc		--	if the Mgmt. Ifc. is SDMC or HMC
	 * @return table			--	Table object
	 */
	static public Table convertTaggedIOTable(PartitionProfile part, boolean isSDMCMgmtIfc){
		// These cell values are reset at the start of each loop pass so one tagged device never
		// inherits another's data.
		String unit = null;
		String featureCode = null;
		String devd = null;
		String bp = null;
		String bus = null;
		String slot = null;

		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(VirtualConverter.class, "convertTaggedIOTable", part, Logging.INFO);
			Logging.entry(VirtualConverter.class, "isSDMCMgmtIfc", isSDMCMgmtIfc, Logging.INFO);
		}


		// Only OS400 profiles have tagged I/O; any other profile type returns null rather than an
		// empty table, so callers must check for null.
		if (! part.getType().equals(OS400PartitionProfile.TYPE)) {
			return null;
		}

		VanillaMetaData metaData = new VanillaMetaData("taggedIO", MRI.s("TaggedIO"));
		metaData.setDefaultComparator(new TableSortSpec("", "unit", "bp", "slot"));
		metaData.addColumnHeader("tiodev", MRI.s("TaggedIODevice"), TableMetaDataI.STRING_DATA_TYPE, false, 18);
		metaData.addColumnHeader("unit", MRI.s("Unit"), TableMetaDataI.STRING_DATA_TYPE, true, 13);
		metaData.addColumnHeader("bp", MRI.s("Backplane"), TableMetaDataI.STRING_DATA_TYPE, true, 9);
		metaData.addColumnHeader("slot", MRI.s("Slot"), TableMetaDataI.STRING_DATA_TYPE, true, 4);
		metaData.addColumnHeader("bus", MRI.s("Bus"), TableMetaDataI.NUMBER_DATA_TYPE, true, 3);
		metaData.addColumnHeader("devf", MRI.s("DeviceFeature"), TableMetaDataI.STRING_DATA_TYPE, true, 7);
		metaData.addColumnHeader("devd", MRI.s("DeviceDesc"), TableMetaDataI.STRING_DATA_TYPE, true, 18);

		Table table = new Table(metaData);


		OS400PartitionProfile os400Prof = (OS400PartitionProfile) part;
			// slotList always holds five entries in a fixed order: load source, alternate restart,
			// console, alternate console, operations console. Its index picks the row label in the
			// switch below, and any entry may be null.
			List slotList = new ArrayList();
			
			// A physical slot takes precedence; otherwise the virtual SCSI client reference is
			// used, which may itself be null.
			if (os400Prof.getReference_Slot_load_source_slot() != null)
				slotList.add(os400Prof.getReference_Slot_load_source_slot() );
			else
				slotList.add(os400Prof.getReference_VirtualSCSIClient_load_source_adapter());
				
			if (os400Prof.getReference_Slot_alt_restart_device_slot() != null)
				slotList.add(os400Prof.getReference_Slot_alt_restart_device_slot());
			else
				slotList.add(os400Prof.getReference_VirtualSCSIClient_alt_restart_device_adapter());
			
			// The console falls back from a physical slot to a HEA logical port and then to a
			// virtual LAN.
			if (os400Prof.getReference_Slot_console_slot() != null)
				slotList.add(os400Prof.getReference_Slot_console_slot());
			else if (os400Prof.getReference_HostEthernetAdapterLogicalPort_console_slot_logical_port() != null)
				slotList.add(os400Prof.getReference_HostEthernetAdapterLogicalPort_console_slot_logical_port());
			else
				slotList.add(os400Prof.getReference_VirtualLAN_console_slot_VirtualLAN());
			
			// Alternate and operations consoles have no fallback and are added even when null,
			// keeping their positions 3 and 4.
			slotList.add(os400Prof.getReference_Slot_alt_console_slot());
			slotList.add(os400Prof.getReference_Slot_op_console_slot());
				

			//	create the array of hdw rows
			for(int i = 0; slotList != null && i < slotList.size(); i++) {
				
				String portId = null;
				
				unit = null;
				featureCode = null;
				devd = null;
				bp = null;
				bus = null;
				slot = null;
				
				TaggedIOTableRow row = new TaggedIOTableRow(metaData);
				String key1 = null;
				
				// The label depends only on the position in slotList, so any change to the order
				// above must be made here too.
				switch(i) {

				case 0:
					key1 = MRI.s("LoadSource");
					break;
				case 1:
					key1 = MRI.s("AltRestartDev");
					break;

				case 2:
					key1 = MRI.s("Console");
					// For the console row the unit cell can be preset from the primary console
					// value: "5552" gives the ThinConsole label and "5550" gives a
					// management-interface label. A later Slot match overwrites the unit.
					if ((os400Prof.getPropValue_primary_console_specify() != null) &&
							(os400Prof.getPropValue_primary_console_specify().equals("5552"))) {
							unit= MRI.s("ThinConsole");
					}
					else if ((os400Prof.getPropValue_primary_console_specify() != null) &&
							(os400Prof.getPropValue_primary_console_specify().equals("5550"))) {
						// The boolean parameter chooses between the two management-interface
						// labels; isSDMCMgmtIfc computes such a flag from a partition.
						unit = isSDMCMgmtIfc ? MRI.s("SDMC") : MRI.s("HMC");
					}
					break;

				case 3:
					key1 = MRI.s("AltConsole");
					break;
					
				case 4:
					key1 = MRI.s("OperationsCons");
					break;

				default:
					key1 = MRI.s("Unknown");
					break;
					
				}

				row.setColumnData("tiodev", key1);
				
				// The entry's runtime class picks how cells are filled. A null entry matches no
				// branch, so its row shows only the device label, plus the console unit label for
				// position 2.
				if (slotList.get(i) instanceof Slot) {
					Slot tiodevSlot = (Slot) slotList.get(i);
										
					Backplane backplane = (Backplane) tiodevSlot.getParent();
					Device tiodevice = null;
					String req = null;
					
		            req = MRI.s("yes");
						
					if (tiodevSlot instanceof PCISlot) {
						PCISlot ps = (PCISlot) tiodevSlot;
						tiodevice = ps.getChild_PCICard();
					}
					else if (tiodevSlot instanceof DriveSlot) {
						DriveSlot ds = (DriveSlot) tiodevSlot;
						tiodevice = ds.getChild_Drive();
					}
					else if (tiodevSlot instanceof HostEthernetAdapterSlot) {
						HostEthernetAdapterSlot hs = (HostEthernetAdapterSlot) tiodevSlot;
						tiodevice = hs.getChild_HostEthernetAdapter();
					}
					else if (tiodevSlot instanceof HostEthernetAdapterSlot) {
						HostEthernetAdapterSlot hs = (HostEthernetAdapterSlot) tiodevSlot;
						tiodevice = hs.getChild_HostEthernetAdapter();
					}
						
					// The slot number, backplane name and bus come from the slot itself; the bus
					// is null when no bus number is set.
					slot = tiodevSlot.getPropValue_number();
					if (portId != null)
						slot += "-" + portId;
					bp = backplane.getPropValue_name();
					bus = tiodevSlot.getPropValue_busNumber() == null ? null : tiodevSlot.getPropValue_busNumber().toString();
					
					if (tiodevice != null ) {				
						// Join all the Feature Codes with commas
						if ((tiodevice.getPropValues_featureCode() != null) && (tiodevice.getPropValues_featureCode().size() > 0)) {
							for (int fcCount=0; fcCount < tiodevice.getPropValues_featureCode().size(); fcCount++) {
								String fc = (String) tiodevice.getPropValues_featureCode().get(fcCount);
								if (fcCount == 0) {
									featureCode = fc;
								} else {
									featureCode = featureCode + ", " + fc;
								}
							}

						}

						devd = tiodevice.getPropValues_description() != null ? (String)((tiodevice.getPropValues_description()).get(0)) : null;
					}

					// Get to the unit
					Unit _Unit = null;
					SystemObject parent = tiodevSlot;
					while (_Unit == null) {
						parent = parent.getParent();
						if (parent instanceof Unit) {
							_Unit = (Unit) parent;
						} // One of my parents is a Unit
					} // Get to the parent of unit

					// Now get the Unit's name
					unit = HardwareUtils.getUnitPreferedName(_Unit);
					
					// Handle special Annotations
					
					UtilsConverter.AttachAnnotations(row, tiodevSlot);

				}
				else if (slotList.get(i) instanceof HostEthernetAdapterLogicalPort){
					// The port text starts as the logical port ID and is replaced by the physical
					// port's name when that name is non-empty.
					HostEthernetAdapterLogicalPort lport = (HostEthernetAdapterLogicalPort)slotList.get(i);
					
					portId = lport.getPropValue_port_ID().toString();
					
					HostEthernetAdapterPhysicalPort port = lport.getReference_HostEthernetAdapterPhysicalPort();
					if (port != null) {
						if (port.getPropValue_port_Name() != null && port.getPropValue_port_Name().length() > 0 )
							portId = port.getPropValue_port_Name();
						
						// Climbs physical port, port group, adapter, then the adapter's parent
						// slot; that slot then supplies unit, backplane, bus and device exactly as
						// a physical slot does.
						HostEthernetAdapterPortGroup hepg = (HostEthernetAdapterPortGroup) port.getParent();
						HostEthernetAdapter hea = (HostEthernetAdapter) hepg.getParent();
						Slot tiodevSlot = (Slot) hea.getParent();
						
						Backplane backplane = (Backplane) tiodevSlot.getParent();
						Device tiodevice = null;
						String req = null;
						
			            req = MRI.s("yes");
			            
			            
						if (tiodevSlot instanceof PCISlot) {
									PCISlot ps = (PCISlot) tiodevSlot;
									tiodevice = ps.getChild_PCICard();
							}
							else if (tiodevSlot instanceof DriveSlot) {
									DriveSlot ds = (DriveSlot) tiodevSlot;
									tiodevice = ds.getChild_Drive();
							}
							else if (tiodevSlot instanceof HostEthernetAdapterSlot) {
									HostEthernetAdapterSlot hs = (HostEthernetAdapterSlot) tiodevSlot;
									tiodevice = hs.getChild_HostEthernetAdapter();
							}
							else if (tiodevSlot instanceof HostEthernetAdapterSlot) {
									HostEthernetAdapterSlot hs = (HostEthernetAdapterSlot) tiodevSlot;
									tiodevice = hs.getChild_HostEthernetAdapter();
							}
								
						slot = tiodevSlot.getPropValue_number();
						// The slot cell becomes "number-port". Example: slot number "4" with port
						// name "P1" gives "4-P1".
						if (portId != null)
							slot += "-" + portId;
						bp = backplane.getPropValue_name();
						bus = tiodevSlot.getPropValue_busNumber() == null ? null : tiodevSlot.getPropValue_busNumber().toString();
						
						if (tiodevice != null ) {				
							// Join all the Feature Codes with commas
							if ((tiodevice.getPropValues_featureCode() != null) && (tiodevice.getPropValues_featureCode().size() > 0)) {
								for (int fcCount=0; fcCount < tiodevice.getPropValues_featureCode().size(); fcCount++) {
									String fc = (String) tiodevice.getPropValues_featureCode().get(fcCount);
									if (fcCount == 0) {
										featureCode = fc;
									} else {
										featureCode = featureCode + ", " + fc;
									}
								}

							}

							devd = tiodevice.getPropValues_description() != null ? (String)((tiodevice.getPropValues_description()).get(0)) : null;
						}

						// Get to the unit
						Unit _Unit = null;
						SystemObject parent = tiodevSlot;
						while (_Unit == null) {
							parent = parent.getParent();
							if (parent instanceof Unit) {
								_Unit = (Unit) parent;
							} // One of my parents is a Unit
						} // Get to the parent of unit

						// Now get the Unit's name
						unit = HardwareUtils.getUnitPreferedName(_Unit);
						
						// Handle special Annotations
						
						UtilsConverter.AttachAnnotations(row, tiodevSlot);
					}
					
				} else if (slotList.get(i) instanceof VirtualLAN) {
					VirtualLAN vlan = (VirtualLAN)slotList.get(i);
					// Virtual entries fill only the slot number and a localized description; unit,
					// backplane, bus and feature cells stay null.
					slot = vlan.getPropValue_slot().toString();
					devd = MRI.s("VirtEthernet");
					
				} else if (slotList.get(i) instanceof VirtualSCSIClient) {
					VirtualSCSIClient vscsi = (VirtualSCSIClient)slotList.get(i);
					slot = vscsi.getPropValue_slot().toString();
					devd = MRI.s("VirtSCSIClient");
				}
						
				row.setColumnData("unit", unit);
				row.setColumnData("bp", bp);
				// Composite "number-port" values are stored as they are; only plain slot numbers
				// go through SortableSlot.
				if (portId == null)
					row.setColumnData("slot", UtilsConverter.SortableSlot(slot));
				else
					row.setColumnData("slot", slot);
				row.setColumnData("bus", bus);
				// Feature codes are stored as the joined string here, without the
				// buildFeatureCodeDisplay formatting used in convertHardware.
				row.setColumnData("devf", featureCode);		//	feature code
				row.setColumnData("devd", devd);
						
				table.addRow(row);
			} // for(int i = 0; slotList != null && i < slotList.size(); i++)
		

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverter.class, "convertTaggedIOTable", table , Logging.INFO);
		
		return table;
	
	}
	
	/**
	 * Returns null when the OS has no EthernetInstallResource or it references none of the three
	 * sources. Otherwise it checks, in order, a LAN card port, a HEA logical port and a virtual
	 * LAN, and the first one present wins.
	 */
	static public String getInstallSource(OperatingSystem os) {
		String installSource = null;
		EthernetInstallResource ei = os.getChild_EthernetInstallResource();
		if (ei != null) {
			// Associated LAN Card
			if (ei.getReference_EthernetPort_associatedLanCardPort() != null)
				installSource = UtilsConverter.LocationCode(ei.getReference_EthernetPort_associatedLanCardPort());
			else if (ei.getReference_HostEthernetAdapterLogicalPort_associatedLHEAPort() != null)
				installSource = UtilsConverter.LocationCode(ei.getReference_HostEthernetAdapterLogicalPort_associatedLHEAPort());
			else if (ei.getReference_VirtualLAN_OSInstallEthernetVirtual() != null) {
				VirtualLAN vnic = ei.getReference_VirtualLAN_OSInstallEthernetVirtual();
				// Builds label text with no space between label and number. Example: slot 5 and
				// VLAN ID 1 give the virtual Ethernet label, then "[", the Slot label, "5, ", the
				// VLAN label, "1]".
				installSource = MRI.s("VirtEthernet") + 
				  			  "[" + MRI.s("Slot") + vnic.getPropValue_slot() + ", " +
				  			   	    MRI.s("VLAN") + vnic.getPropValue_id() +
				  			   "]";
			}
		} //if(ei != null)
		return installSource;
	}

	/**
	 * Only AIX and VIOServer operating systems produce a target; for any other OS the result is
	 * null.
	 */
	static public String getInstallTarget(OperatingSystem os) {
		String target = null;
		if (os instanceof Linux) {
			
		} else if (os instanceof AIX) {
			AIX aix = (AIX) os;
			if (aix.getReference_PhysicalVolume_InstalledOSPhysicalVolume() != null) {
				target = getDiskOrSAN(aix.getReference_PhysicalVolume_InstalledOSPhysicalVolume());
			} else if (aix.getReference_VirtualSCSIClient_InstalledVirtualSCSI() != null) {
				VirtualSCSI vscsi = aix.getReference_VirtualSCSIClient_InstalledVirtualSCSI();
				if (vscsi instanceof VirtualSCSIClient && ((VirtualSCSIClient)vscsi).getReference_VirtualSCSIServer_connection() != null)
					target = ((VirtualSCSIClient)vscsi).getReference_VirtualSCSIServer_connection().getPropValue_pairing_name();
						
				// When the connected server has no pairing name, or there is no connected server,
				// the target falls back to the VSCSINum message filled with the client's slot, or
				// null when no slot is set.
				if (target == null || target.length() == 0)
					target = MRI.s("VSCSINum", vscsi.getPropValue_slot() != null ? vscsi.getPropValue_slot().toString() : null);
			}
		} else if (os instanceof VIOServer) {
			VIOServer vios = (VIOServer) os;
			// A VIOS target comes only from an installed physical volume; there is no virtual SCSI
			// fallback here.
			if (vios.getReference_PhysicalVolume_InstalledOSPhysicalVolume() != null) {
				target = getDiskOrSAN(vios.getReference_PhysicalVolume_InstalledOSPhysicalVolume());
			}
		}
			
		return target;
	}
	
	/**
	 * A local disk takes precedence and is shown by its location code; a SAN volume is used only
	 * when no disk is associated; with neither the result is null.
	 */
	static public String getDiskOrSAN(PhysicalVolume pv) {
		String target = null;
		Disk disk = pv.getReference_Disk_AssociatedDisk();
		SANVolume san = pv.getReference_SANVolume_AssociatedSANVolume();
		
		if (disk != null) {
			target = UtilsConverter.LocationCode(disk);
		} else if (san != null) {
			// The SAN text is its name, else its worldwide name, else the empty string. If a fibre
			// channel is referenced, its parent slot's location code is appended in brackets, so
			// that parent must be a Slot.
			String sanName = san.getPropValue_name() !=  null ? san.getPropValue_name() : san.getPropValue_worldwide_name();
			if (sanName == null)
				sanName = "";
			FibreChannel fc = san.getReference_FibreChannel();
			if (fc != null)
				sanName += "[" + UtilsConverter.LocationCode((Slot) fc.getParent()) + "]";
			target = sanName;
		}
		return target;
	}
	
	static public String getAIXInstallTarget(AIX aix) {
		String target = null;
		if (aix.getReference_PhysicalVolume_InstalledOSPhysicalVolume() != null) {
			
		}
		
		
		return target;
	}

	static public String getVersionBasedi5Name(i5OS i5Os) {
//		Name:	version 5 releases 0 to 2 as "OS/400"
//		Version 5 release 3 as "i5/OS"
//		Any other version as "IBM i"
	
		String v2 = null;
		String name = null;
		
//		01234
//		V5R3M0 
		
		v2 = i5Os.getPropValue_version();
	
		// The version needs at least four characters: index 1 is read as the major version and
		// index 3 as the release. Example: "V5R2M0" gives the OS400 label, "V5R3M0" the i5OS label
		// and "V6R1M0" the IBMi label, each followed by a space and the version; "V5" gives the
		// IBMi label alone.
		if (v2 != null && v2.length() >= 4) {
			char[] vA = v2.toCharArray();	// get the version character array
			char rChar = vA[3];			// get the release character
			switch (vA[1])			// check major version here
			{
			case '5':				// version 5
				switch (rChar){
				case '0':			//	5.0
				case '1':			//	5.1
				case '2':			//	5.2
					name = MRI.s("OS400") + " " + v2;
					break;
				case '3':			//	5.3	
					name = MRI.s("i5OS") + " " + v2;
					break;
				default:			//	unknown 5.x
					name = MRI.s("IBMi") + " " + v2;
					break;
				}
				break;
			default:
				name = MRI.s("IBMi") + " " + v2;	//	unknown version
				break;
			}
		} // if (v2 != null
		else
			name = MRI.s("IBMi");	// the version field is not valid
		
		
		return name;
	}

	/**
	 * Returns false for a null partition, a partition without a parent, a parent that is not a
	 * System, or a null rule-set list. Otherwise the result is true as soon as one entry contains
	 * "SDMC".
	 */
	static public boolean isSDMCMgmtIfc(Partition p){
		boolean sdmc=false;
	
		if ((p!=null) &&
			(p.getParent()!=null) &&
			(p.getParent() instanceof com.ibm.p2v.viewer.csdmlbeans.system.System)){
			List list = ((com.ibm.p2v.viewer.csdmlbeans.system.System)p.getParent()).getPropValues_validation_rule_set();
			if (list != null){
				for (Iterator iter = list.iterator(); iter.hasNext();) {
					Object v = iter.next();
					// String.valueOf turns a null entry into "null" instead of throwing, and the
					// loop stops at the first match.
					if (String.valueOf(v).contains("SDMC")) 
						{
							sdmc=true;
							break;
						}
				}
			}
		}
		
		return sdmc;
	}

}
