/*
 * SAX handler contract that, after a template parse, exposes the collected row order and image
 * name.
 */
package com.ibm.p2v.viewer.table.hardware;

import org.xml.sax.ContentHandler;

/**
 * HardwareTemplateHandlerI
 */
public interface HardwareTemplateHandlerI extends ContentHandler
{
  static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";
  
  public HardwareRowOrder getRowOrder();
  
  public String getImageName();

}
