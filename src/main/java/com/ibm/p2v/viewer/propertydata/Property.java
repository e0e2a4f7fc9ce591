package com.ibm.p2v.viewer.propertydata;

import com.ibm.p2v.viewer.log.Logging;

public class Property{
   public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
   private String _name;
   private Object _value;

   /** Special is it the name of a special property. */
   private String _special = "";
   /** No-name flag of the property. */
   private boolean _noname = false;

   /**
    * 
    * @param special special of type String
    */
   public void setPropertySpecial(String special) {
      _special = special;
   }

   /**
    * @return special
    */
   public String getPropertySpecial() {
      return _special;
   }

   /**
    * 
    * @param noname no-name flag
    */
   public void setNoName(boolean noname) {
      _noname = noname;
   }

   /**
    * @return no-name flag
    */
   public boolean getNoName() {
      return _noname;
   }

   /**
    * Name and value may be null; Properties.toString treats a null or empty name as an unnamed row
    * and a null value as a blank cell.
    */
   public Property(String name, Object value){
      _name = name;
      _value = value;
   }
   
   public String getPropertyName(){
     if (Logging.isLoggable(Logging.INFO))
       Logging.exit(this, "getPropertyName", _name, Logging.INFO);
	   return _name;
   }
   
   public Object getPropertyValue(){
	   if (Logging.isLoggable(Logging.INFO))
       Logging.exit(this, "getPropertyValue", _value, Logging.INFO);
	   return _value;
   }
}
