/*
 * Keeps an ordered list of Property items, plus a header and a text width, and renders that list
 * in two ways: as an HTML table through toString, or as a TextReportProperties through
 * getTextReportProps. Numbers passed to getProperty and removeProperties are positions in the
 * list. Every accessor first checks Logging.isLoggable, so entry and exit records are written only
 * when INFO logging is on.
 */
package com.ibm.p2v.viewer.propertydata;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.util.TextReportProperties;

import java.util.ArrayList;
import java.util.List;

public class Properties{
   public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
   private List _properties = new ArrayList();
   private String _header = null;
   /**
    * -1 is the value until setTextMaxWidth is called, and it is passed on unchanged to the text
    * report.
    */
   private int _textMaxWidth = -1;
   
   public void addProperty(Property property){
      if (Logging.isLoggable(Logging.INFO))
        Logging.entry(this, "addProperty", property, Logging.INFO);
	  _properties.add(property);
   }
   
   public Property getProperty(int number){
	   if (Logging.isLoggable(Logging.INFO)) {
	     Logging.entry(this, "getProperty", new Integer(number), Logging.INFO);
	     // With logging on, the element is read twice; an out-of-range number throws from the list
	     // here or at the return.
	     Logging.exit(this, "getProperty", _properties.get(number), Logging.INFO);
	   }
	   return (Property)_properties.get(number);
   }
   
   public int getPropertiesCount(){
     if (Logging.isLoggable(Logging.INFO))
       Logging.exit(this, "getPropertiesCount", new Integer(_properties.size()), Logging.INFO);
	   return _properties.size();
   }

   public void removeProperties(int number){
     if (Logging.isLoggable(Logging.INFO))
       Logging.entry(this, "removeProperties", new Integer(number), Logging.INFO);
	   // An int argument selects List.remove by index, so every later property shifts down one
	   // position.
	   _properties.remove(number);
   }
   
   public void setHeader(String header){
     if (Logging.isLoggable(Logging.INFO))
       Logging.entry(this, "setHeader", header, Logging.INFO);
	  _header = header;
   }

   public String getHeader(){
     if (Logging.isLoggable(Logging.INFO))
       Logging.exit(this, "getHeader", _header, Logging.INFO);
	   return _header;
   }
   
   public void setTextMaxWidth(int width){
     if (Logging.isLoggable(Logging.INFO))
       Logging.entry(this, "setTextMaxWidth", new Integer(width), Logging.INFO);
      _textMaxWidth = width;
   }

   public int getTextMaxWidth(){
     if (Logging.isLoggable(Logging.INFO))
       Logging.exit(this, "getTextMaxWidth", new Integer(_textMaxWidth), Logging.INFO);
      return _textMaxWidth;
   }
   
   public String toString(){
	   String propertyList = "<table>";
	   for (int i=0; i<_properties.size(); i++){
		  Property property = (Property)_properties.get(i);
		   // A null value becomes a non-breaking space so the cell still has content.
		   String propertyValue = property.getPropertyValue()==null?
		                     "&nbsp;":property.getPropertyValue().toString();
		   // A property with a null or empty name is shown as one cell spanning both columns with
		   // no label; otherwise the name and a colon fill the first column.
		   if (property.getPropertyName() == null || 
			   property.getPropertyName().equals("")){ 
			   propertyList += "<tr><td align=left colspan=2>"+propertyValue+"</td></tr>";
		   } else {
			   propertyList += "<tr><td>"+property.getPropertyName()+":</td><td>"+propertyValue+"</td></tr>";
		   }
	   }
	   // An empty list still yields "<table>&nbsp;</table>".
	   if (_properties.size() == 0){
		   propertyList += "&nbsp;";
	   }
	   propertyList += "</table>";
	   return propertyList;
   }
   
   public TextReportProperties getTextReportProps() {
      TextReportProperties props = new TextReportProperties();
      for (int i=0; i<_properties.size(); i++){
         Property property = (Property)_properties.get(i);
         // Values such as numbers are written as their text.
         Object value = property.getPropertyValue();
         props.addProperty(property.getPropertyName(), value == null ? null : value.toString());            
         // Because this call sits inside the loop, the width reaches the report only when there is
         // at least one property.
         props.setMaxTotalLength(getTextMaxWidth());
      }
      return props;
   }
}
