package com.ibm.p2v.viewer.table.hardware;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.table.TableRow;
import com.ibm.p2v.viewer.table.TableRowComparator;
import com.ibm.p2v.viewer.table.TableSortSpec;
import com.ibm.p2v.viewer.table.metadata.RowOrder;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;
import com.ibm.p2v.viewer.util.Preferences;

import java.util.Comparator;

/**
 * HardwareRow.java
 *
 */
public class HardwareRow extends TableRow
{
  public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";

  /**
   * HardwareRow constructor
   * @param metaData
   */
  public HardwareRow( HardwareMetaDataI metaData )
  {
    // Renders hardware table cells, with blue line highlighting taken from the template row order.
    super( metaData );
  }
  
  /*
   * @see com.ibm.p2v.viewer.table.TableRow#getDataColumnHTML(java.lang.Object, java.lang.String)
   */
  public String getDataColumnHTML(Object value, String columnName)
  {
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.entry( this, "getDataColumnHTML", new Object[] { value, columnName }, Logging.INFO );
    
    final String classValueOdd  = "wclTableData";
    final String classValueBlue  = "wclBlueLine";
    String html = "";
    
    String className = classValueOdd;
    // Empty values and values ending in UNKNOWN render as a non-breaking space so the cell keeps
    // its height.
    if (value == null || value.toString().length() == 0 || value.toString().endsWith("UNKNOWN"))
    {
      value = "&nbsp;";
    }
    else
    {
      value = escapeHTML(value.toString());
    }
 
    // data type 1 is numeric
    boolean isRightJustified = false;
    // Right-justify only columns declared with data type 1.
    if ((_metaData != null) && (_metaData.getColumnDataType(columnName) == TableMetaDataI.NUMBER_DATA_TYPE))
    {
      isRightJustified = true;
    }
    
    // Default is unsorted
    boolean isSorted = false;
    
    // Check the preferences for the table's sort specifications
    TableSortSpec spec = Preferences.ForThread().tableSortSpec( getTable().getGroupName()); 
    // A stored sort spec counts as a user sort when it holds a sort column, not only the image expand state.
    if (spec != null && spec.primarySortColumn() != null)    
      isSorted = true;
    
    // Blue lines are only shown when the table is not sorted by the user.
    if (!isSorted && (getTable().getRowIndex(this) > 0)) { 
      // _metaData is dereferenced here without the null check used above.
      Comparator comparator = _metaData.getDefaultComparator();
      if ((comparator != null) && (comparator instanceof TableRowComparator))
      {
        TableRowComparator trc = (TableRowComparator)comparator;
        RowOrder ro = trc.getRowOrder();
        if (ro instanceof HardwareRowOrder) {
          HardwareRowOrder ror = (HardwareRowOrder)ro;
          // The key from genKey must equal the concatenated backplane and sortable slot stored by
          // setBlueLine.
          if (ror.hasBlueLine(ror.genKey(this))) {
              className = classValueBlue;
          }
        }
      }
    }
    
    html =  "<TD" 
      + (isRightJustified ? " align=\"right\"" : "" )
      + " valign=\"top\" "
      + "class=\"" 
      + className 
      + "\">"
      + "<SPAN class=\"outputText\">" 
      + value // to show the value 
      + "</SPAN>"
      + "</TD>";
    
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.exit( this, "getDataColumnHTML", html, Logging.INFO );
    
    return html;
  }

  /**
   * Escapes the five HTML-significant characters, so for example a<b becomes a&lt;b.
   */
  private static String escapeHTML(String s)
  {
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '&': buf.append("&amp;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }
}
