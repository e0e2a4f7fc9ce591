/*
 * Describes the drive hardware table. createColumnHeaders registers nine columns in a fixed order,
 * and getTemplateHandler supplies the SAX handler that reads a drive template. Both are called
 * from the HardwareMetaData constructor, which then parses the unit's template to get the row
 * order and image name. The column id constants are shared with DriveTemplateHandler, which names
 * BACKPLANE and SLOT as its row-order columns.
 */
package com.ibm.p2v.viewer.table.hardware;

import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.util.MRI;

/**
 * DriveMetaData
 */
public class DriveMetaData extends HardwareMetaData
{
  public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";

  private String _imageName = null;
  private HardwareRowOrder _rowOrder = null;

  // Column id strings
  public static final String BACKPLANE = "backp";
  public static final String SLOT = "slot";
  public static final String BUS = "bus";
  public static final String DEVICE_FEATURE = "devfet";
  public static final String DEVICE_DESCRIPTION = "devdsc";
  public static final String DEVICE_SERIAL_NUM = "devser";
  public static final String DISK_CONTROLLER = "diskctlr";
  public static final String ORDER_STATUS = "orders";
  public static final String USED_BY_PART_PROF = "usedby";

  /**
   * DriveMetaData constructor
   * @param tableId - Table ID
   * @param groupName - Group name
   */
  public DriveMetaData( Unit u, String tableId, String groupName )
  {
    // The superclass constructor does all the work here, including the createColumnHeaders call,
    // so overrides in this class must not depend on this class's own instance fields, which are
    // not yet initialized while they run.
    super( u, tableId, groupName);
  }

  /*
   * @see com.ibm.p2v.viewer.table.hardware.HardwareMetaData#createColumnHeaders()
   */
  protected void createColumnHeaders()
  {
    // data type 0 is string, 1 is numeric
    addColumnHeader( BACKPLANE, com.ibm.p2v.viewer.util.MRI.s( "Backplane" ),     
                     STRING_DATA_TYPE, true, 5);
    addColumnHeader( SLOT, com.ibm.p2v.viewer.util.MRI.s( "Slot"), 
                     STRING_DATA_TYPE, true, 4);
    // BUS is the only NUMBER_DATA_TYPE column, which makes HardwareRow right-justify its cells;
    // header text is looked up by key through MRI.s.
    addColumnHeader( BUS, com.ibm.p2v.viewer.util.MRI.s( "Bus"), 
                     NUMBER_DATA_TYPE, true, 3);
    addColumnHeader( DEVICE_FEATURE, com.ibm.p2v.viewer.util.MRI.s( "DeviceFeature"), 
                     STRING_DATA_TYPE, true, 7);
    addColumnHeader( DEVICE_DESCRIPTION, com.ibm.p2v.viewer.util.MRI.s( "DeviceDesc"), 
                     STRING_DATA_TYPE, true, 11);
    addColumnHeader( DEVICE_SERIAL_NUM, com.ibm.p2v.viewer.util.MRI.s( "DeviceSerialN"), 
                     STRING_DATA_TYPE, true, 7);
    addColumnHeader( DISK_CONTROLLER, com.ibm.p2v.viewer.util.MRI.s( "DiskController"), 
                     STRING_DATA_TYPE, true, 10);
    addColumnHeader( ORDER_STATUS, com.ibm.p2v.viewer.util.MRI.s( "OrderStatus"), 
                     STRING_DATA_TYPE, true, 6);
    addColumnHeader( USED_BY_PART_PROF, com.ibm.p2v.viewer.util.MRI.s( "UsedByPartProf"), 
                     STRING_DATA_TYPE, true, 17);
  }

  /*
   * @see com.ibm.p2v.viewer.table.hardware.HardwareMetaData#getTemplateHandler()
   */
  protected HardwareTemplateHandlerI getTemplateHandler()
  {
    // A fresh handler is made for each call and matches Drive and Drives elements, so row data
    // never carries over between units.
    return new DriveTemplateHandler();
  }
}
