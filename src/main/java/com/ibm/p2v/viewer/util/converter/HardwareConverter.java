package com.ibm.p2v.viewer.util.converter;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Backplane;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Device;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Drive;
import com.ibm.p2v.viewer.csdmlbeans.hardware.DriveSlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.FibreChannel;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapterPhysicalPort;
import com.ibm.p2v.viewer.csdmlbeans.hardware.PCICard;
import com.ibm.p2v.viewer.csdmlbeans.hardware.PCISlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.EthernetPort;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.table.TableRow;
import com.ibm.p2v.viewer.table.hardware.DriveMetaData;
import com.ibm.p2v.viewer.table.hardware.HardwareMetaData;
import com.ibm.p2v.viewer.table.hardware.HardwareRow;
import com.ibm.p2v.viewer.table.hardware.HardwareTable;
import com.ibm.p2v.viewer.table.hardware.PCIMetaData;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;
import com.ibm.p2v.viewer.table.metadata.VanillaMetaData;
import com.ibm.p2v.viewer.util.MRI;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * This class is the HardwareConverter class.
 * These methods are used to convert the hardware of a unit: its PCI and drive
 * slots, its properties, and the Ethernet ports and Fibre Channel adapters in it.
 */
public class HardwareConverter
{
	/**
	 * the COPYRIGHT property
	 */
	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";

	/**
	 * Builds the table of the PCI slots of a unit, with the card in each slot.
	 */
	public static Table convertPCI(Unit unit)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(HardwareConverter.class, "convertPCI", unit, Logging.INFO);

		// The hardware metadata takes the group name first and the title second.
		Table table = convertSlots(unit, new PCIMetaData(unit, "hdwPCI", MRI.s("PCITbl")), false);

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(HardwareConverter.class, "convertPCI", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the table of the drive slots of a unit, with the drive in each slot
	 * and the location of its controller.
	 */
	public static Table convertDrive(Unit unit)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(HardwareConverter.class, "convertDrive", unit, Logging.INFO);

		Table table = convertSlots(unit, new DriveMetaData(unit, "hdwDrive", MRI.s("DriveTbl")), true);

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(HardwareConverter.class, "convertDrive", table, Logging.INFO);
		return table;
	}

	/**
	 * One row a PCI slot, or a drive slot when drives is true, of each backplane of the unit.
	 * A drive is used by the partitions that use the slot of its controller.
	 */
	private static Table convertSlots(Unit unit, HardwareMetaData metaData, boolean drives)
	{
		Table table = new HardwareTable(metaData);
		List backplanes = unit.getChildren_Backplane();
		for (int i = 0; backplanes != null && i < backplanes.size(); i++) {
			Backplane backplane = (Backplane) backplanes.get(i);
			List slots = backplane.getChildren_Slot();
			for (int j = 0; slots != null && j < slots.size(); j++) {
				Slot slot = (Slot) slots.get(j);
				if (!(drives ? slot instanceof DriveSlot : slot instanceof PCISlot))
					continue;
				TableRow row = new HardwareRow(metaData);
				Device device;
				Slot usedSlot = slot;
				if (drives) {
					Drive drive = ((DriveSlot) slot).getChild_Drive();
					PCICard controller = drive == null ? null : drive.getReference_PCISCSI_Electrical();
					usedSlot = controller == null ? null : (Slot) controller.getParent();
					if (usedSlot != null)
						row.setColumnData(DriveMetaData.DISK_CONTROLLER, UtilsConverter.LocationCode(usedSlot));
					device = drive;
				} else {
					device = ((PCISlot) slot).getChild_PCICard();
				}
				row.setColumnData(PCIMetaData.BACKPLANE, backplane.getPropValue_name());
				row.setColumnData(PCIMetaData.SLOT, UtilsConverter.SortableSlot(slot.getPropValue_number()));
				row.setColumnData(PCIMetaData.BUS, slot.getPropValue_busNumber());
				if (device != null) {
					row.setColumnData(PCIMetaData.DEVICE_FEATURE, UtilsConverter.buildFeatureCodeDisplay(UtilsConverter.join(device.getPropValues_featureCode())));
					row.setColumnData(PCIMetaData.DEVICE_DESCRIPTION, UtilsConverter.first(device.getPropValues_description()));
					row.setColumnData(PCIMetaData.DEVICE_SERIAL_NUM, device.getPropValue_serial_number());
					row.setColumnData(PCIMetaData.ORDER_STATUS, orderStatus(device.getPropValue_exists()));
				}
				if (usedSlot != null)
					row.setColumnData(PCIMetaData.USED_BY_PART_PROF, usedBy(usedSlot));
				UtilsConverter.AttachAnnotations(row, slot);
				table.addRow(row);
			}
		}
		return table;
	}

	/**
	 * Builds the properties of a unit. The request is not read.
	 */
	public static Properties convertUnitProp(Unit unit, HttpServletRequest request)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(HardwareConverter.class, "convertUnitProp", unit, Logging.INFO);

		Properties props = new Properties();
		props.setTextMaxWidth(80);
		UtilsConverter.addProperty(props, "Name", unit.getPropValue_name());
		UtilsConverter.addProperty(props, "UserDefName", unit.getPropValue_user_defined_name());
		if (unit.getPropValue_machine_type() != null)
			UtilsConverter.addProperty(props, "TypeModel", unit.getPropValue_machine_type() + "-" + unit.getPropValue_model());
		UtilsConverter.addProperty(props, "DeviceFeature", UtilsConverter.join(unit.getPropValues_featureCode()));
		UtilsConverter.addProperty(props, "Description", UtilsConverter.first(unit.getPropValues_description()));
		UtilsConverter.addProperty(props, "OrderStatus", orderStatus(unit.getPropValue_exists()));

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(HardwareConverter.class, "convertUnitProp", props, Logging.INFO);
		return props;
	}

	/**
	 * Builds the table of the Ethernet ports whose location is in the unit. The
	 * ports of host Ethernet adapters are left to the adapter's own tables.
	 */
	public static Table convertEtherPort(DataStore ds, Unit unit)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(HardwareConverter.class, "convertEtherPort", new Object[] { ds, unit }, Logging.INFO);

		List ports = new ArrayList();
		List all = ds.getSystemObjects(EthernetPort.CATEGORY, EthernetPort.TYPE);
		for (int i = 0; i < all.size(); i++) {
			EthernetPort port = (EthernetPort) all.get(i);
			String location = port.getPropValue_location_code();
			if (location != null && location.startsWith(unit.getPropValue_name() + "-")
					&& port.getReverseRefs(HostEthernetAdapterPhysicalPort.CATEGORY, HostEthernetAdapterPhysicalPort.TYPE) == null)
				ports.add(port);
		}
		Table table = convertEthernetPorts("etherPort", MRI.s("EtherPortTbl"), ports);

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(HardwareConverter.class, "convertEtherPort", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the table of the Fibre Channel adapters in the slots of the unit.
	 */
	public static Table convertFCPort(DataStore ds, Unit unit)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(HardwareConverter.class, "convertFCPort", new Object[] { ds, unit }, Logging.INFO);

		VanillaMetaData metaData = new VanillaMetaData("FCPort", MRI.s("FCPortTbl"));
		metaData.addColumnHeader("lcode", MRI.s("LocationCode"), TableMetaDataI.STRING_DATA_TYPE, true, 25);
		metaData.addColumnHeader("devfet", MRI.s("DeviceFeature"), TableMetaDataI.STRING_DATA_TYPE, true, 7);
		metaData.addColumnHeader("devdsc", MRI.s("DeviceDesc"), TableMetaDataI.STRING_DATA_TYPE, true, 25);
		metaData.addColumnHeader("usedby", MRI.s("UsedByPartProf"), TableMetaDataI.STRING_DATA_TYPE, true, 18);

		Table table = new Table(metaData);
		List cards = ds.getSystemObjects(FibreChannel.CATEGORY, FibreChannel.TYPE);
		for (int i = 0; i < cards.size(); i++) {
			FibreChannel card = (FibreChannel) cards.get(i);
			// The card's slot must be on a backplane of this unit.
			if (!(card.getParent() instanceof Slot) || card.getParent().getParent().getParent() != unit)
				continue;
			Slot slot = (Slot) card.getParent();
			TableRow row = new TableRow(metaData);
			row.setColumnData("lcode", UtilsConverter.LocationCode(slot));
			row.setColumnData("devfet", UtilsConverter.buildFeatureCodeDisplay(UtilsConverter.join(card.getPropValues_featureCode())));
			row.setColumnData("devdsc", UtilsConverter.first(card.getPropValues_description()));
			row.setColumnData("usedby", usedBy(slot));
			UtilsConverter.AttachAnnotations(row, slot);
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(HardwareConverter.class, "convertFCPort", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds a table of the settings of Ethernet ports, one row a port.
	 */
	static Table convertEthernetPorts(String group, String title, List ports)
	{
		VanillaMetaData metaData = new VanillaMetaData(group, title);
		metaData.addColumnHeader("lcode", MRI.s("LocationCode"), TableMetaDataI.STRING_DATA_TYPE, true, 30);
		metaData.addColumnHeader("consp", MRI.s("ConnSpeed"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("duplex", MRI.s("Duplex"), TableMetaDataI.STRING_DATA_TYPE, true, 6);
		metaData.addColumnHeader("maxpkt", MRI.s("MaxRcvPktSize"), TableMetaDataI.NUMBER_DATA_TYPE, true, MRI.s("Text_MaxRcvPktSize"), 7);
		metaData.addColumnHeader("flow", MRI.s("FlowControl"), TableMetaDataI.STRING_DATA_TYPE, true, 7);

		Table table = new Table(metaData);
		for (int i = 0; i < ports.size(); i++) {
			EthernetPort port = (EthernetPort) ports.get(i);
			TableRow row = new TableRow(metaData);
			row.setColumnData("lcode", UtilsConverter.LocationCode(port));
			// A speed in Mbps gets its unit; auto and the known duplex modes are translated.
			String speed = port.getPropValue_connection_speed();
			if (speed != null && speed.matches("\\d+"))
				speed = speed + " " + MRI.s("Metric_MBps");
			else if ("auto".equals(speed))
				speed = MRI.s("Auto");
			row.setColumnData("consp", speed);
			String duplex = port.getPropValue_duplex();
			if ("full".equals(duplex))
				duplex = MRI.s("Full");
			else if ("half".equals(duplex))
				duplex = MRI.s("Half");
			else if ("auto".equals(duplex))
				duplex = MRI.s("Auto");
			row.setColumnData("duplex", duplex);
			row.setColumnData("maxpkt", port.getPropValue_maximum_receiving_packet_size());
			row.setColumnData("flow", "enabled".equals(port.getPropValue_flow_control()) ? MRI.s("yes") : MRI.s("no"));
			UtilsConverter.AttachAnnotations(row, port);
			table.addRow(row);
		}
		return table;
	}

	/**
	 * @return "partition / profile" of each profile that requires or desires the slot,
	 * joined with ", ", or null when none does
	 */
	static String usedBy(Slot slot)
	{
		List users = new ArrayList();
		List refs = slot.getReverseRefs(PartitionProfile.CATEGORY, PartitionProfile.TYPE);
		for (int i = 0; refs != null && i < refs.size(); i++) {
			Reference ref = (Reference) refs.get(i);
			String user = UtilsConverter.partitionProfile((PartitionProfile) ref.get_systemObject());
			if ((ref.get_refType().equals("required") || ref.get_refType().equals("desired")) && !users.contains(user))
				users.add(user);
		}
		return UtilsConverter.join(users);
	}

	/**
	 * @return the text for a device the customer has already, or for one to order
	 */
	private static String orderStatus(String exists)
	{
		return MRI.s(Device.EXISTS_OWN.equals(exists) || Device.EXISTS_OEM.equals(exists) ? "Exists" : "Orderable");
	}
}
