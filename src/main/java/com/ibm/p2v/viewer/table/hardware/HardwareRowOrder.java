/*
 * Extends RowOrder with a set of blue-line rows, filled by the template handlers during parsing
 * and queried by HardwareRow when rendering cells.
 */
package com.ibm.p2v.viewer.table.hardware;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.table.metadata.RowOrder;

import java.util.HashMap;

/**
 * HardwareRowOrder
 */
public class HardwareRowOrder extends RowOrder 
{
  public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";
  
  private HashMap _blueLineMap = new HashMap();
  
  /**
   * Builds the key by appending each element's string form with no separator; null elements append
   * as "null".
   */
  public void setBlueLine(Object [] data){
    StringBuffer keyBuf = new StringBuffer();
    
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.entry( this, "setBlueLine", data, Logging.INFO );
    
    for (int i = 0; i < data.length; i++) { 
      keyBuf.append(data[i]); 
    }
    
    // The value is a placeholder and only key presence matters, so repeated calls for the same row
    // change nothing.
    _blueLineMap.put(keyBuf.toString(), new Object());
    
    if ( Logging.isLoggable(Logging.INFO) )
        Logging.exit( this, "setBlueLine", null, Logging.INFO );
  }
  
  public boolean hasBlueLine(String key)
  {
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.entry( this, "hasBlueLine", key, Logging.INFO );
    
    boolean result = (_blueLineMap.get(key) == null) ? false: true;
      
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.exit( this, "hasBlueLine", new Boolean(result), Logging.INFO );
    
    return result;
  }

}
