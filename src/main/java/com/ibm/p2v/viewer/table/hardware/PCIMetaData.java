/*
 * Describes the PCI card hardware table with eight columns and supplies PCITemplateHandler for the
 * card template. Both methods are called from the HardwareMetaData constructor, around the
 * template parse. It mirrors DriveMetaData without the disk controller column, and passes
 * different last arguments for the backplane, description and used-by columns.
 */
package com.ibm.p2v.viewer.table.hardware;

import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.util.MRI;

/**
 * PCIMetaData
 */
public class PCIMetaData extends HardwareMetaData {
	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";

	// Column id strings
	public static final String BACKPLANE = "backp";
	/**
	 * These are the same id strings as DriveMetaData's, and PCITemplateHandler uses BACKPLANE and
	 * SLOT as its row-order columns.
	 */
	public static final String SLOT = "slot";
	public static final String BUS = "bus";
	public static final String DEVICE_FEATURE = "devfet";
	public static final String DEVICE_DESCRIPTION = "devdsc";
	public static final String DEVICE_SERIAL_NUM = "devser";
	public static final String ORDER_STATUS = "orders";
	public static final String USED_BY_PART_PROF = "usedby";

	/**
	 * PCIMetaData constructor
	 * @param tableId
	 * @param groupName
	 */
	public PCIMetaData(Unit u, String tableId, String groupName) {
		super(u, tableId, groupName);
	}

	/*
	 * @see com.ibm.p2v.viewer.table.hardware.HardwareMetaData#createColumnHeaders()
	 */
	protected void createColumnHeaders() {
		// data type 0 is string, 1 is numeric
		addColumnHeader(BACKPLANE, com.ibm.p2v.viewer.util.MRI.s("Backplane"), STRING_DATA_TYPE, true,
				9);
		addColumnHeader(SLOT, com.ibm.p2v.viewer.util.MRI.s("Slot"), STRING_DATA_TYPE, true, 4);
		// BUS is the only numeric column, so HardwareRow right-justifies it.
		addColumnHeader(BUS, com.ibm.p2v.viewer.util.MRI.s("Bus"), NUMBER_DATA_TYPE, true, 3);
		addColumnHeader(DEVICE_FEATURE, com.ibm.p2v.viewer.util.MRI.s("DeviceFeature"),
				STRING_DATA_TYPE, true, 7);
		addColumnHeader(DEVICE_DESCRIPTION, com.ibm.p2v.viewer.util.MRI.s("DeviceDesc"),
				STRING_DATA_TYPE, true, 17);
		addColumnHeader(DEVICE_SERIAL_NUM, com.ibm.p2v.viewer.util.MRI.s("DeviceSerialN"),
				STRING_DATA_TYPE, true, 7);
		addColumnHeader(ORDER_STATUS, com.ibm.p2v.viewer.util.MRI.s("OrderStatus"),
				STRING_DATA_TYPE, true, 6);
		addColumnHeader(USED_BY_PART_PROF, com.ibm.p2v.viewer.util.MRI.s("UsedByPartProf"),
				STRING_DATA_TYPE, true, 18);
	}

	/*
	 * @see com.ibm.p2v.viewer.table.hardware.HardwareMetaData#getTemplateHandler()
	 */
	protected HardwareTemplateHandlerI getTemplateHandler() {
		// PCITemplateHandler reads Card and Cards elements, and a new one is made for each call.
		return new PCITemplateHandler();
	}
}
