/*
 * Turns one virtual I/O server from the plan model into display data: convertProperties gives a
 * list holding one Properties panel, and each other public method gives one Table for a part of
 * the server's networking or storage. Most table methods define their columns with
 * VanillaMetaData, walk one child list of the server (a null list counts as none), fill one
 * TableRow per child and attach that child's comments through UtilsConverter.AttachAnnotations.
 * References are turned into the objects they point at by the private targets helper, and cells
 * with several values are joined with ", " by UtilsConverter.join. The methods are static and keep
 * no state of their own, so they can be called in any order.
 */
package com.ibm.p2v.viewer.util.converter;

import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.viewer.csdmlbeans.hardware.FibreChannel;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.BackingDevice;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.EtherChannel;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.EthernetPort;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.LogicalVolume;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.OSInstallResource;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.PhysicalVolume;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.SANVolume;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.SharedEthernetAdapter;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.StoragePool;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.vSCSIVolumeMapping;
import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VIOServerPartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualLAN;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualSCSIClient;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualSCSIServer;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.table.TableRow;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;
import com.ibm.p2v.viewer.table.metadata.VanillaMetaData;
import com.ibm.p2v.viewer.util.MRI;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the VIOSConverter class.
 * These methods are used to convert a virtual I/O server: its properties, its
 * networking (shared Ethernet adapters, EtherChannels, physical ports) and its
 * storage (volumes, storage pools, backing devices and virtual SCSI mappings).
 */
public class VIOSConverter
{
	/**
	 * the COPYRIGHT property
	 */
	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";

	/**
	 * Builds the properties of a virtual I/O server: its partition profile, level
	 * and install settings.
	 */
	public static List convertProperties(VIOServer vios)
	{
		// Entry and exit are logged only when INFO is loggable; the same guard opens and closes
		// every method in this class.
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VIOSConverter.class, "convertProperties", vios, Logging.INFO);

		// The panel is put in the list before it is filled; the list holds a reference to it, so
		// every later addProperty call shows up in the returned list.
		List viosProps = new ArrayList();
		Properties props = new Properties();
		props.setTextMaxWidth(80);
		viosProps.add(props);

		// GetReferencingObject scans the server's reverse references and returns the first
		// referrer that is a VIOServerPartitionProfile, or null; with null the partition profile
		// property is left out.
		PartitionProfile prof = (PartitionProfile) UtilsConverter.GetReferencingObject(vios, VIOServerPartitionProfile.class);
		if (prof != null)
			UtilsConverter.addProperty(props, "VIOSPartProf", UtilsConverter.partitionProfile(prof));
		// Starts from the localized server name and appends each non-null level part in the order
		// version, release, level, modification, fix; for example version "1", release "5", level
		// null, modification "2" and fix null give the name text followed by " 1 5 2". Null parts
		// are skipped rather than shown as gaps, so with every part null the text is just the
		// name.
		String operatingEnv = MRI.s("VirtIOServer");
		String[] level = { vios.getPropValue_version(), vios.getPropValue_release(), vios.getPropValue_level(),
				vios.getPropValue_modification(), vios.getPropValue_fix() };
		for (int i = 0; i < level.length; i++) {
			if (level[i] != null)
				operatingEnv += " " + level[i];
		}
		UtilsConverter.addProperty(props, "OperatingEnv", operatingEnv);
		// The install image resource is an optional reference; only its resource name is shown,
		// and the property is omitted without it.
		OSInstallResource installResource = vios.getReference_OSInstallResource_InstallImageResource();
		if (installResource != null)
			UtilsConverter.addProperty(props, "InstallRes", installResource.getPropValue_resourcename());
		// Only the first auto-install file is shown. Each UtilsConverter.addProperty call drops a
		// null value, so settings that are missing leave no empty lines in the panel.
		UtilsConverter.addProperty(props, "AutoInstallFile", UtilsConverter.first(vios.getPropValues_autoInstallFile()));
		UtilsConverter.addProperty(props, "InstallSrc", VirtualConverter.getInstallSource(vios));
		UtilsConverter.addProperty(props, "InstallTgt", VirtualConverter.getInstallTarget(vios));

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VIOSConverter.class, "convertProperties", viosProps, Logging.INFO);
		return viosProps;
	}

	/**
	 * Builds the table of the shared Ethernet adapters: the physical port each
	 * bridges, and the slots and VLAN ids of its virtual LAN adapters.
	 */
	public static Table convertSharedEthernet(VIOServer vios)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VIOSConverter.class, "convertSharedEthernet", vios, Logging.INFO);

		// No default comparator is set for this table or for the other VIOS tables, unlike the
		// tables built in SystemConverter and ProductConverter.
		VanillaMetaData metaData = new VanillaMetaData("sharedEther", MRI.s("SharedEtherTbl"));
		metaData.addColumnHeader("name", MRI.s("Name"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("phys", MRI.s("PhysAdapter"), TableMetaDataI.STRING_DATA_TYPE, true, 30);
		metaData.addColumnHeader("vslot", MRI.s("VirtSlots"), TableMetaDataI.STRING_DATA_TYPE, true, 15);
		metaData.addColumnHeader("pvid", MRI.s("PVID"), TableMetaDataI.STRING_DATA_TYPE, true, 10);

		Table table = new Table(metaData);
		List adapters = vios.getChildren_SharedEthernetAdapter();
		// A null child list yields a table with headers and no rows.
		for (int i = 0; adapters != null && i < adapters.size(); i++) {
			SharedEthernetAdapter adapter = (SharedEthernetAdapter) adapters.get(i);
			TableRow row = new TableRow(metaData);
			row.setColumnData("name", adapter.getPropValue_name());
			EthernetPort port = adapter.getReference_EthernetPort_physicalAdapter();
			// Without a physical port reference the phys cell is left unset rather than given an
			// empty string.
			if (port != null)
				row.setColumnData("phys", UtilsConverter.LocationCode(port));
			// The slot and the VLAN id of each virtual LAN are added in the same loop, so the nth
			// slot and the nth PVID in the joined cells belong to the same virtual adapter; two
			// LANs with slots 11 and 12 and ids 1 and 2 give "11, 12" and "1, 2".
			List lans = targets(adapter.getReferences_VirtualLAN_virtualAdapter());
			List slots = new ArrayList();
			List ids = new ArrayList();
			for (int j = 0; j < lans.size(); j++) {
				slots.add(((VirtualLAN) lans.get(j)).getPropValue_slot());
				ids.add(((VirtualLAN) lans.get(j)).getPropValue_id());
			}
			// With no virtual adapters, join returns null, so both cells stay empty rather than
			// holding an empty string.
			row.setColumnData("vslot", UtilsConverter.join(slots));
			row.setColumnData("pvid", UtilsConverter.join(ids));
			UtilsConverter.AttachAnnotations(row, adapter);
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VIOSConverter.class, "convertSharedEthernet", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the table of the EtherChannels, with the location of each port in them.
	 */
	public static Table convertEtherChannel(VIOServer vios)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VIOSConverter.class, "convertEtherChannel", vios, Logging.INFO);

		VanillaMetaData metaData = new VanillaMetaData("etherChannel", MRI.s("EtherChannelTbl"));
		metaData.addColumnHeader("name", MRI.s("Name"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("adapters", MRI.s("Adapters"), TableMetaDataI.STRING_DATA_TYPE, true, 60);

		Table table = new Table(metaData);
		List channels = vios.getChildren_EtherChannel();
		for (int i = 0; channels != null && i < channels.size(); i++) {
			EtherChannel channel = (EtherChannel) channels.get(i);
			TableRow row = new TableRow(metaData);
			row.setColumnData("name", channel.getPropValue_name());
			// Each port's location is its own location_code property;
			// UtilsConverter.LocationCode(EthernetPort) does not derive it from a slot. Ports are
			// listed in reference order and joined with ", ".
			List ports = targets(channel.getReferences_EthernetPort_adapter());
			List locations = new ArrayList();
			for (int j = 0; j < ports.size(); j++)
				locations.add(UtilsConverter.LocationCode((EthernetPort) ports.get(j)));
			row.setColumnData("adapters", UtilsConverter.join(locations));
			UtilsConverter.AttachAnnotations(row, channel);
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VIOSConverter.class, "convertEtherChannel", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the table of the settings of the server's physical Ethernet ports.
	 */
	public static Table convertPhysicalEthernet(VIOServer vios)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VIOSConverter.class, "convertPhysicalEthernet", vios, Logging.INFO);

		// Columns and rows come from HardwareConverter.convertEthernetPorts, which is given the
		// table id, the title and the ports the server references as physical ports; targets hands
		// it an empty list rather than null when there are none.
		Table table = HardwareConverter.convertEthernetPorts("physicalEther", MRI.s("PhysEtherTbl"),
				targets(vios.getReferences_EthernetPort_physicalPort()));

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VIOSConverter.class, "convertPhysicalEthernet", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the table of the physical volumes, each with the disk or SAN volume it is.
	 */
	public static Table convertPhysicalVolumeDisks(VIOServer vios)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VIOSConverter.class, "convertPhysicalVolumeDisks", vios, Logging.INFO);

		VanillaMetaData metaData = new VanillaMetaData("physicalVol", MRI.s("PhysVols"));
		metaData.addColumnHeader("name", MRI.s("Name"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("size", MRI.s("Size"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("device", MRI.s("DiskOrSAN"), TableMetaDataI.STRING_DATA_TYPE, true, 50);

		Table table = new Table(metaData);
		List volumes = vios.getChildren_PhysicalVolume();
		for (int i = 0; volumes != null && i < volumes.size(); i++) {
			PhysicalVolume volume = (PhysicalVolume) volumes.get(i);
			TableRow row = new TableRow(metaData);
			row.setColumnData("name", volume.getPropValue_name());
			// UtilsConverter.Size joins value and metric with a space, so 20 and "GB" give "20
			// GB"; a null metric gives the value alone, and a null size leaves the cell null.
			row.setColumnData("size", UtilsConverter.Size(volume.getPropValue_size(), volume.getPropValue_size_metric()));
			row.setColumnData("device", VirtualConverter.getDiskOrSAN(volume));
			UtilsConverter.AttachAnnotations(row, volume);
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VIOSConverter.class, "convertPhysicalVolumeDisks", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the table of the SAN volumes, with the Fibre Channel adapter each is reached through.
	 */
	public static Table convertSANVolume(VIOServer vios)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VIOSConverter.class, "convertSANVolume", vios, Logging.INFO);

		VanillaMetaData metaData = new VanillaMetaData("sanVol", MRI.s("SANVolTbl"));
		metaData.addColumnHeader("name", MRI.s("Name"), TableMetaDataI.STRING_DATA_TYPE, true, 15);
		metaData.addColumnHeader("wwn", MRI.s("WorldwideName"), TableMetaDataI.STRING_DATA_TYPE, true, 32);
		metaData.addColumnHeader("adapter", MRI.s("FCAdapter"), TableMetaDataI.STRING_DATA_TYPE, true, 25);

		Table table = new Table(metaData);
		List volumes = vios.getChildren_SANVolume();
		for (int i = 0; volumes != null && i < volumes.size(); i++) {
			SANVolume volume = (SANVolume) volumes.get(i);
			TableRow row = new TableRow(metaData);
			row.setColumnData("name", volume.getPropValue_name());
			row.setColumnData("wwn", volume.getPropValue_worldwide_name());
			// The adapter's location is that of the slot holding it: LocationCode(Slot) walks from
			// slot to backplane to unit and joins their names with "-", so the adapter's parent is
			// expected to be a Slot in a Backplane in a Unit for the casts to succeed.
			FibreChannel adapter = volume.getReference_FibreChannel();
			if (adapter != null)
				row.setColumnData("adapter", UtilsConverter.LocationCode((Slot) adapter.getParent()));
			UtilsConverter.AttachAnnotations(row, volume);
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VIOSConverter.class, "convertSANVolume", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the table of the settings of the SAN volumes.
	 */
	public static Table convertSANVolumeSettings(VIOServer vios)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VIOSConverter.class, "convertSANVolumeSettings", vios, Logging.INFO);

		// Lists the same SAN volume children as convertSANVolume, but shows their policy settings;
		// these rows get no comments attached, so annotations appear only in the other SAN table.
		VanillaMetaData metaData = new VanillaMetaData("sanVolSet", MRI.s("SANVolSetTbl"));
		metaData.addColumnHeader("name", MRI.s("Name"), TableMetaDataI.STRING_DATA_TYPE, true, 15);
		metaData.addColumnHeader("reserve", MRI.s("ReservePolicy"), TableMetaDataI.STRING_DATA_TYPE, true, 15);
		metaData.addColumnHeader("algorithm", MRI.s("Algorithm"), TableMetaDataI.STRING_DATA_TYPE, true, 15);
		metaData.addColumnHeader("queue", MRI.s("QueueDepth"), TableMetaDataI.NUMBER_DATA_TYPE, true, 7);

		Table table = new Table(metaData);
		List volumes = vios.getChildren_SANVolume();
		for (int i = 0; volumes != null && i < volumes.size(); i++) {
			SANVolume volume = (SANVolume) volumes.get(i);
			TableRow row = new TableRow(metaData);
			row.setColumnData("name", volume.getPropValue_name());
			row.setColumnData("reserve", volume.getPropValue_reserve_policy());
			row.setColumnData("algorithm", volume.getPropValue_algorithm());
			// The queue depth is stored as the model returns it, in a column declared as number
			// data.
			row.setColumnData("queue", volume.getPropValue_queue_depth());
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VIOSConverter.class, "convertSANVolumeSettings", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the table of the storage pools, with their physical and logical volumes.
	 */
	public static Table convertStoragePool(VIOServer vios)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VIOSConverter.class, "convertStoragePool", vios, Logging.INFO);

		VanillaMetaData metaData = new VanillaMetaData("storagePool", MRI.s("StoragePoolTbl"));
		metaData.addColumnHeader("name", MRI.s("Name"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("pvs", MRI.s("PhysVols"), TableMetaDataI.STRING_DATA_TYPE, true, 30);
		metaData.addColumnHeader("lvs", MRI.s("LogicalVols"), TableMetaDataI.STRING_DATA_TYPE, true, 30);

		Table table = new Table(metaData);
		List pools = vios.getChildren_StoragePool();
		for (int i = 0; pools != null && i < pools.size(); i++) {
			StoragePool pool = (StoragePool) pools.get(i);
			TableRow row = new TableRow(metaData);
			row.setColumnData("name", pool.getPropValue_name());
			// Both member lists are references of the pool, resolved to the volumes through
			// targets, in reference order.
			List volumes = targets(pool.getReferences_PhysicalVolume_member());
			List names = new ArrayList();
			for (int j = 0; j < volumes.size(); j++)
				names.add(((PhysicalVolume) volumes.get(j)).getPropValue_name());
			row.setColumnData("pvs", UtilsConverter.join(names));
			volumes = targets(pool.getReferences_LogicalVolume_member());
			// The names list is reused for the logical volumes; clearing it does not change the
			// pvs cell, because join has already copied the physical volume names into a new
			// String.
			names.clear();
			for (int j = 0; j < volumes.size(); j++)
				names.add(((LogicalVolume) volumes.get(j)).getPropValue_name());
			row.setColumnData("lvs", UtilsConverter.join(names));
			UtilsConverter.AttachAnnotations(row, pool);
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VIOSConverter.class, "convertStoragePool", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the table of the backing devices: the logical or physical volume
	 * each serves, and its size.
	 */
	public static Table convertBackingDevice(VIOServer vios)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VIOSConverter.class, "convertBackingDevice", vios, Logging.INFO);

		VanillaMetaData metaData = new VanillaMetaData("backingDev", MRI.s("BackingDevTbl"));
		metaData.addColumnHeader("stortyp", MRI.s("StorageType"), TableMetaDataI.STRING_DATA_TYPE, true, 15);
		metaData.addColumnHeader("storname", MRI.s("StorageName"), TableMetaDataI.STRING_DATA_TYPE, true, 15);
		metaData.addColumnHeader("size", MRI.s("Size"), TableMetaDataI.STRING_DATA_TYPE, true, 10);

		Table table = new Table(metaData);
		List devices = vios.getChildren_BackingDevice();
		for (int i = 0; devices != null && i < devices.size(); i++) {
			BackingDevice device = (BackingDevice) devices.get(i);
			// Both references are read, and the logical volume wins when both are present, the
			// same choice storageName makes, so type, size and name in one row describe the same
			// volume.
			LogicalVolume lv = device.getReference_LogicalVolume_LogicalVolumeBackingDevice();
			PhysicalVolume pv = device.getReference_PhysicalVolume_PhysicalVolumeBackingDevice();
			TableRow row = new TableRow(metaData);
			// The hidden prefix sorts physical volumes before logical ones in any language.
			if (lv != null) {
				row.setColumnData("stortyp", "<!-- 2 -->" + MRI.s("Logical"));
				row.setColumnData("size", UtilsConverter.Size(lv.getPropValue_size(), lv.getPropValue_size_metric()));
			} else if (pv != null) {
				row.setColumnData("stortyp", "<!-- 1 -->" + MRI.s("Physical"));
				row.setColumnData("size", UtilsConverter.Size(pv.getPropValue_size(), pv.getPropValue_size_metric()));
			}
			row.setColumnData("storname", storageName(device));
			UtilsConverter.AttachAnnotations(row, device);
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VIOSConverter.class, "convertBackingDevice", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the table of the virtual SCSI volume mappings: the target device, the
	 * server adapter, the client partition profile and the storage mapped.
	 */
	public static Table convertVirtualSCSIVolMap(VIOServer vios)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VIOSConverter.class, "convertVirtualSCSIVolMap", vios, Logging.INFO);

		VanillaMetaData metaData = new VanillaMetaData("vSCSIMap", MRI.s("VSCSIMapTbl"));
		metaData.addColumnHeader("vtd", MRI.s("VirtSCSIID"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("server", MRI.s("ServerAdapter"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("slot", MRI.s("Slot"), TableMetaDataI.NUMBER_DATA_TYPE, true, 4);
		metaData.addColumnHeader("client", MRI.s("RemotePartProf"), TableMetaDataI.STRING_DATA_TYPE, true, 20);
		metaData.addColumnHeader("storname", MRI.s("StorageName"), TableMetaDataI.STRING_DATA_TYPE, true, 15);

		Table table = new Table(metaData);
		List mappings = vios.getChildren_vSCSIVolumeMapping();
		for (int i = 0; mappings != null && i < mappings.size(); i++) {
			vSCSIVolumeMapping mapping = (vSCSIVolumeMapping) mappings.get(i);
			TableRow row = new TableRow(metaData);
			row.setColumnData("vtd", mapping.getPropValue_virtual_target_device_adapter_name());
			// The server, slot and client cells all depend on the server adapter reference;
			// without it all three stay empty, and the client cell also needs the server's
			// connection to a client adapter.
			VirtualSCSIServer server = mapping.getReference_VirtualSCSIServer_serverAdapter();
			if (server != null) {
				row.setColumnData("server", server.getPropValue_pairing_name());
				row.setColumnData("slot", server.getPropValue_slot());
				VirtualSCSIClient client = server.getReference_VirtualSCSIClient_connection();
				if (client != null)
					row.setColumnData("client", UtilsConverter.partitionProfile((PartitionProfile) client.getParent()));
			}
			// The storage name uses the same rule as the backing device table, so a device is
			// named the same way in both tables.
			BackingDevice device = mapping.getReference_BackingDevice_MappedBackingDevice();
			if (device != null)
				row.setColumnData("storname", storageName(device));
			UtilsConverter.AttachAnnotations(row, mapping);
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VIOSConverter.class, "convertVirtualSCSIVolMap", table, Logging.INFO);
		return table;
	}

	/**
	 * @return the name of the logical volume a backing device serves, else of its physical volume
	 */
	private static String storageName(BackingDevice device)
	{
		// The logical volume's name is preferred; the physical volume's name is used only when
		// there is no logical one, and null is returned when the device references neither.
		LogicalVolume lv = device.getReference_LogicalVolume_LogicalVolumeBackingDevice();
		PhysicalVolume pv = device.getReference_PhysicalVolume_PhysicalVolumeBackingDevice();
		return lv != null ? lv.getPropValue_name() : pv != null ? pv.getPropValue_name() : null;
	}

	/**
	 * @return the targets of the references, or an empty list
	 */
	private static List targets(List refs)
	{
		// Always returns a new list, never null, so callers loop over it without null checks; each
		// element is the referenced object, in the order of the references.
		List targets = new ArrayList();
		for (int i = 0; refs != null && i < refs.size(); i++)
			targets.add(((Reference) refs.get(i)).get_systemObject());
		return targets;
	}
}
