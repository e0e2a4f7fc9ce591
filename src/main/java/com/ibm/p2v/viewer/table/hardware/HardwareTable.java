/*
 * Renders, after the hardware table, a clickable link that shows or hides the unit image named by
 * the table's metadata. The initial state comes from the group's stored TableSortSpec. Nothing is
 * rendered when the metadata has no image name.
 */
package com.ibm.p2v.viewer.table.hardware;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.table.TableSortSpec;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.Preferences;

/**
 * HardwareTable.java
 * 
 */
public class HardwareTable extends Table
{
  public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";

  /**
   * HardwareTable constructor
   * @param metaData
   */
  public HardwareTable( HardwareMetaDataI metaData )
  {
    super( metaData );    
  }
  
  /*
   * @see com.ibm.p2v.viewer.table.Table#getPostTableHTML()
   */
  public String getPostTableHTML()
  {
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.entry( this, "getPostTableHTML", Logging.INFO );
  
    String html = null;
    String imageName = ((HardwareMetaDataI)_metaData).getImageName();
    TableSortSpec spec;

    // Defaults to expanded when no sort spec is stored for this group.
    boolean expand = true;
    spec = Preferences.ForThread().tableSortSpec(this.getGroupName());
    if (spec != null) {
      expand = spec.expandUnitImage();
    }
    
    if ( imageName != null )
    {
      String imageStyle = "display:block";
      String minusPlus = "\"img/common/minus.gif\"";
      // The collapsed state hides the image div and shows the plus icon instead of the minus icon.
      if ( !expand)
      {
        imageStyle = "display:none";
        minusPlus = "\"img/common/plus.gif\"";        
      }
      
      // The anchor id is the table id plus _a. The click calls toggleHardwareImage with the group
      // name and returns false, so the link does not navigate.
      html = "<a id='" + getTableID() + "_a' " +
             "onmouseover=\"this.style.cursor = 'pointer';\" " +
              "onClick=\"toggleHardwareImage(this, '" + getGroupName() + "'); return false;\" style=\"text-decoration:none\">" +
             "<img src=" + minusPlus + " border=\"0\"/>" + 
              "<font color=\"#336699\"><b>" + MRI.s("ExpSystImg") + "</b></font></a>" +
             "<div style='" + imageStyle + "'>" +
             "<table border=\"0\">" +
             "<tr bgcolor=\"#FFFFFF\">" +
               "<td bgcolor=\"#FFFFFF\">" +
               "<td>" + 
               "<img src=\"" + 
               imageName + 
               "\">" +
               "</td>" +
             "</tr>" +
             "</table>" +
             "</div>";
    }
    
    if ( Logging.isLoggable(Logging.INFO) )
      Logging.exit( this, "getPostTableHTML", html, Logging.INFO );
  
    // Returns null rather than an empty string when there is no image.
    return html;
  }

}
