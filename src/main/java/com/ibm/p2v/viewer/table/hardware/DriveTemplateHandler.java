/*
 * Parses a drive template with SAX, turning each Drive element into a backplane and slot row in a
 * HardwareRowOrder and taking the image name from the Drives element. HardwareMetaData installs it
 * as the content handler, runs the parse, then reads getRowOrder and getImageName, so the getters
 * hold full results only after parsing ends. Rows whose eads attribute is "true" are also recorded
 * as blue lines.
 */
package com.ibm.p2v.viewer.table.hardware;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * DriveTemplateHandler.java
 */
public class DriveTemplateHandler extends DefaultHandler implements HardwareTemplateHandlerI
{
  public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";

  private String _imageName = null;
  private HardwareRowOrder _rowOrder = new HardwareRowOrder();

  /*
   * @see org.xml.sax.helpers.DefaultHandler#DefaultHandler()
   */
  public DriveTemplateHandler()
  {
    super();

    // The header names must follow the same order as each rowData array built in startElement:
    // backplane first, then slot.
    _rowOrder.addColumnHeaderName( DriveMetaData.BACKPLANE );
    _rowOrder.addColumnHeaderName( DriveMetaData.SLOT );
  }

  /*
   * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
   */
  public void characters(char[] ch, int start, int length) throws SAXException
  {
    // Text content is ignored and only logged; all data comes from attributes.
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.entry( this, "characters", new Object[] { ch, new Integer(start), new Integer(length) }, Logging.INFO );
  }

  /*
   * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
   */
  public void endElement(String uri, String localName, String qName) throws SAXException
  {
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.entry( this, "endElement", new Object[] { uri, localName, qName }, Logging.INFO );
  }

  /*
   * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
   */
  public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
  {
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.entry( this, "startElement", new Object[] { uri, localName, qName, attributes }, Logging.INFO );

    // Matching is on the qualified name, exact and case-sensitive; any other element is skipped.
    if ( qName.equals( "Drive"))
    {
      String backplane = attributes.getValue("backplane");
      String slot = attributes.getValue("slot");
      String eads = attributes.getValue("eads");
      // The slot passes through UtilsConverter.SortableSlot, and this one array serves both as the
      // blue-line key source and as the stored row.
      Object [] rowData = {backplane, UtilsConverter.SortableSlot(slot)};      
      if ((eads != null) && eads.equals("true")){ // Check if the current item is an EADS item
        _rowOrder.setBlueLine(rowData);
      }
      _rowOrder.addData(rowData);  
    }
    else if ( qName.equals( "Drives" ) )
    {
      // A missing img attribute leaves null, which makes HardwareTable render no image; a later
      // Drives element overwrites an earlier value.
      _imageName = attributes.getValue( "img" );
    }

    if ( Logging.isLoggable(Logging.INFO) )
      Logging.exit( this, "startElement", null, Logging.INFO );
  }

  /*
   * @see com.ibm.p2v.viewer.table.hardware.HardwareTemplateHandlerI#getRowOrder()
   */
  public HardwareRowOrder getRowOrder()
  {
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.exit( this, "getRowOrder", _rowOrder, Logging.INFO );
    return _rowOrder;
  }

  /*
   * @see com.ibm.p2v.viewer.table.hardware.HardwareTemplateHandlerI#getImageName()
   */
  public String getImageName()
  {
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.exit( this, "getImageName", _imageName, Logging.INFO );
    return _imageName;
  }
}
