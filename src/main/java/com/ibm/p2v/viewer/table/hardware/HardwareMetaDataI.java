package com.ibm.p2v.viewer.table.hardware;

import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;

/**
 * HardwareMetaDataI
 *
 */
public interface HardwareMetaDataI extends TableMetaDataI
{
  /**
   * Table metadata that can also supply the name of an image shown below the hardware table.
   */
  static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";
  
  /**
   * Gets the name of the hardware image file.
   */
  public String getImageName();
}
