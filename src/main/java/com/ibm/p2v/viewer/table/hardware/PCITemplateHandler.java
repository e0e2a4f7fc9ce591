/*
 * Parses a PCI card template with SAX: each Card element adds a backplane and slot row to a
 * HardwareRowOrder, and the Cards element supplies the image name. HardwareMetaData sets it as the
 * content handler, runs the parse and then calls getRowOrder and getImageName, so those results
 * are complete only after parsing. Cards whose eads attribute is exactly "true" are also marked as
 * blue lines.
 */
package com.ibm.p2v.viewer.table.hardware;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PCITemplateHandler extends DefaultHandler implements HardwareTemplateHandlerI { 
  public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";
    
  private String _imageName = null;
  private HardwareRowOrder _rowOrder = new HardwareRowOrder();

  /*
   * @see org.xml.sax.helpers.DefaultHandler#DefaultHandler()
   */
  public PCITemplateHandler() 
  {
    super();

    // The order must match the rowData arrays built in startElement: backplane, then slot.
    _rowOrder.addColumnHeaderName( PCIMetaData.BACKPLANE );
    _rowOrder.addColumnHeaderName( PCIMetaData.SLOT );
  }

  /*
   * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
   */
  public void characters(char[] ch, int start, int length) throws SAXException 
  {
    // Character data is not used; template values are read from attributes only.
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
   * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
   */
  public void startElement(String uri, String localName, String qName, 
                           Attributes attributes) throws SAXException 
  {
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.entry( this, "startElement", new Object[] { uri, localName, qName, attributes }, Logging.INFO );
    
    // Elements are compared by qualified name, case-sensitively; elements other than Card and
    // Cards are ignored.
    if (qName.equals("Card")) {
      String backplane = attributes.getValue("backplane");
      String slot = attributes.getValue("slot");
      String eads = attributes.getValue("eads");
      // The slot is passed through UtilsConverter.SortableSlot, and this one array feeds both the
      // blue-line key and the row data.
      Object [] rowData = {backplane, UtilsConverter.SortableSlot(slot)};   
      if ((eads != null) && eads.equals("true")){ // Check if the current item is an EADS item
        _rowOrder.setBlueLine(rowData);
      }
      _rowOrder.addData(rowData);
    }
    else if ( qName.equals( "Cards" ) ) 
    {
      // A missing img leaves null, so HardwareTable shows no image link; a repeated Cards element
      // overwrites the earlier name.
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
    
    // Returns the handler's own instance, which HardwareMetaData wraps in a TableRowComparator.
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
