/*
 * Base class for hardware table metadata. The constructor registers column headers, picks an XML
 * template for the unit, and parses it with the subclass's SAX handler. It keeps the resulting row
 * order as the default comparator and keeps the image name for HardwareTable. FindXMLNameForUnit
 * derives the template name from the unit's machine type and model or from its last feature code,
 * then remaps it through the static MTMMap. For certain keys it refines the name from the parent
 * system's processor feature, the unit name or its backplanes' feature codes.
 */
package com.ibm.p2v.viewer.table.hardware;

import com.ibm.p2v.viewer.csdmlbeans.hardware.Backplane;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.table.TableRowComparator;
import com.ibm.p2v.viewer.table.metadata.VanillaMetaData;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * HardwareMetaData
 */
public abstract class HardwareMetaData extends VanillaMetaData implements HardwareMetaDataI
{
  public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";
  
  private String _imageName = null;
  /**
   * Maps a derived key to the key of the template it shares; it is filled once in the static block
   * and only read by FindXMLNameForUnit.
   */
  private static HashMap MTMMap = null;
  private static HashSet SF2ProcFeatures = null;
  
  static 
  {
    SF2ProcFeatures = new HashSet();
    SF2ProcFeatures.add("8950");
	SF2ProcFeatures.add("8951");
	SF2ProcFeatures.add("8952");
	SF2ProcFeatures.add("8953");
	SF2ProcFeatures.add("8954");
	SF2ProcFeatures.add("8955");
	SF2ProcFeatures.add("8972");
    
    // maps machine type/model or feature code to the template it shares
    MTMMap = new HashMap();
    MTMMap.put("9123_710","9110_510");
    MTMMap.put("9113_550","9406_550");
    MTMMap.put("9124_720","9406_550");
    MTMMap.put("9117_570","9406_570");
    MTMMap.put("9116_561","9406_570");
    MTMMap.put("9117_MMA","9412_675");
    MTMMap.put("9406_MMA","9412_675");
    MTMMap.put("9406_675","9412_675");
    MTMMap.put("8234_EMA","9412_675");
    MTMMap.put("5294","5094");
    MTMMap.put("8294","5094");
    MTMMap.put("9194","5094");
    MTMMap.put("5079","5074");
    MTMMap.put("0588","5088");
    MTMMap.put("0595","5095");
    MTMMap.put("5296","5096");
    MTMMap.put("7311_D10","5790");
    MTMMap.put("7311_D11","5790");
    MTMMap.put("7314_G30","5796");
    MTMMap.put("7040_61D","5791");
    MTMMap.put("5798","5797");
    MTMMap.put("7031_T24","7031_D24");
    MTMMap.put("5787","5786");
    MTMMap.put("7041_SD1","5886");
    MTMMap.put("9409_E8A", "8204_E8A");
    MTMMap.put("8233_E8B", "8204_E8A_8");
    MTMMap.put("8236_E8C", "8204_E8A_8");
    MTMMap.put("9407_M15", "8203_E4A");
    MTMMap.put("9408_M25", "8203_E4A");
    MTMMap.put("8205_E6B", "8202_E4B");
    MTMMap.put("8205_E6C", "8202_E4C");
    MTMMap.put("8231_E2C", "8231_E1C");
    MTMMap.put("9179_MHC", "9117_MMC");
    MTMMap.put("9179_MHB", "9117_MMB");
  }

  /**
   * HardwareMetaData constructor
   * @param tableId - Table ID
   * @param groupName - Group name for the table.
   */
  public HardwareMetaData(Unit u, String tableId, String groupName)
  {
    super( tableId, groupName );
    
    // This runs before any template work, so the columns exist even when the template is missing
    // or fails to parse.
    createColumnHeaders();
    
    // parse the unit's XML template to find the row ordering and image name
    InputStream istream = null;
    try
    {
      XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
      String xmlName = FindXMLNameForUnit(u);
      // The name is relative, so Class.getResourceAsStream resolves it against the package of the
      // concrete subclass.
      istream = getClass().getResourceAsStream(xmlName);
      
      // If no template is found, no default comparator is set and _imageName stays null.
      if (istream != null) 
      {
      	HardwareTemplateHandlerI handler = getTemplateHandler();
      	reader.setContentHandler( handler );      
      	reader.parse( new InputSource( istream ) );
      
      	HardwareRowOrder rowOrder = handler.getRowOrder();
      	// The parsed row order becomes the table's default sort; HardwareRow also reads it back
      	// through this comparator to find blue lines.
      	setDefaultComparator( new TableRowComparator( rowOrder ) );
      
      	_imageName = handler.getImageName();
      }
    }
    catch ( Exception e )
    {
      // Any failure, including a parse error, is only printed, leaving the object with headers but
      // possibly without a row order or image.
      e.printStackTrace();
    }
    finally
    {
      try
      {
        if (istream != null) istream.close();
      }
      catch ( IOException e )
      {
        e.printStackTrace();
      }
    }
  }
    
  /*
   * @see com.ibm.p2v.viewer.table.hardware.HardwareMetaDataI#getImageName()
   */
  public String getImageName()
  {
    if ( Logging.isLoggable(Logging.ALL) )
      Logging.exit( this, "getImageName", _imageName, Logging.ALL );
    return _imageName;
  }
  
  /**
   * Factory method for creating the column header collection.
   */
  protected abstract void createColumnHeaders();
  
  /**
   * Factory method for getting the template handler for the adapter type.
   */
  protected abstract HardwareTemplateHandlerI getTemplateHandler();
  
  private static String FindXMLNameForUnit(Unit u)
  {
  	String mtm = null;
  	String mtm2 = null;

  	String machineType = u.getPropValue_machine_type();
  	List featureCodes = u.getPropValues_featureCode();
  	String name = u.getPropValue_name();

  	// The key is the machine type and model joined by an underscore, or else the last feature code
  	// in the list; with neither, the method returns null.
  	if (machineType != null)
          mtm = (machineType + "_" + u.getPropValue_model());
  	else if ((featureCodes != null) && (featureCodes.size() > 0))
          mtm = (String)featureCodes.get(featureCodes.size() - 1);
  	else
          return null;

    // Example: type 9117 and model MMA give 9117_MMA, which maps to 9412_675; keys absent from
    // MTMMap stand for themselves.
    mtm2 = MTMMap.containsKey( mtm ) ? (String)MTMMap.get( mtm ) : mtm;

    // The branch tests use the unmapped key mtm, while mtm2 carries the mapped result that the
    // branches may overwrite.
    if (mtm.equals("5097")) {
      mtm2 = "5074";
      if ((name != null) && (name.startsWith("5097."))) {
        int minus = name.indexOf('-');
        if (minus == -1)
          minus = name.length();
        
        try {
          // Uses the digits between the 5097. prefix and the first hyphen: 5097.003-x parses 3,
          // which is odd, giving 5094; 5097.002 gives 5074, as does a non-numeric part.
          if (Integer.parseInt(name.substring(5, minus)) % 2 == 1)
            mtm2 = "5094";
        } catch (NumberFormatException e) {}
      }
    } 
    else if (mtm.equals("9405_520") ||
             mtm.equals("9406_520") ||
             mtm.equals("9407_515") ||
             mtm.equals("9406_525")) 
    { // choose the template by the system's processor feature
      String processor_feature = ((com.ibm.p2v.viewer.csdmlbeans.system.System) u.getParent())
          .getPropValue_processor_feature();
      // By operator precedence this is true when the processor feature is in SF2ProcFeatures, or
      // when there is none, the name starts with U787A. and the key is 9405_520 or 9406_520;
      // otherwise the result is 9131_52A.
      if ((processor_feature != null) && 
    	  SF2ProcFeatures.contains(processor_feature) || 
    	  (processor_feature == null) && 
    	  (name != null) && name.startsWith("U787A.") && 
          !mtm.equals("9407_515") && !mtm.equals("9406_525")) 
      {
    	mtm2 = "9111_520";
      }
      else {
          mtm2 = "9131_52A";
      }
    }
    else if (mtm.equals("8204_E8A") || mtm.equals("9409_E8A")|| mtm.equals("8203_E4A")
        || mtm.equals("9407_M15") || mtm.equals("9408_M25") || mtm.equals("8233_E8B")
        || mtm.equals("8236_E8C"))
    {
      // isA_B separates the keys that resolve to the 8204_E8A templates from those that resolve to
      // 8203_E4A.
      boolean isA_B = (mtm.equals("8204_E8A") || mtm.equals("9409_E8A")
          || mtm.equals("8233_E8B") || mtm.equals("8236_E8C"));

      List children = u.getChildren_Backplane();
      // Each backplane with feature codes overwrites mtm2, so the last such backplane decides;
      // with none, the MTMMap result stands. Example: 9409_E8A with a backplane listing 8346 gives
      // 8204_E8A_8.xml.
      for (int i=0; children != null && i<children.size(); i++) {
        Backplane currentChild = (Backplane)children.get(i);
        List features = currentChild.getPropValues_featureCode();
        if (features == null)
          continue;
          
        if (features.contains("8341") || features.contains("8345")) 
          mtm2 = (isA_B) ? "8204_E8A" : "8203_E4A";
        else if (features.contains("8346") || features.contains("8340")) 
          mtm2 = (isA_B) ? "8204_E8A_8" : "8203_E4A_8";
        else 
          mtm2 = (isA_B) ? "8204_E8A" : "8203_E4A";
      }
    }
    else if (mtm.equals("8231_E2B")) 
    {
      List children = u.getChildren_Backplane();
      for (int i=0; children != null && i<children.size(); i++) {
        Backplane currentChild = (Backplane)children.get(i);
        List features = currentChild.getPropValues_featureCode();
        if (features != null) {
          // Each matching backplane appends its suffix, so one backplane with 5263 turns 8231_E2B
          // into 8231_E2B_3.
          if (features.contains("5263"))
            mtm2 = mtm2 + "_3";
          else if (features.contains("5267") || features.contains("5268"))
            mtm2 = mtm2 + "_6";
        } 
      } 
    }
    return mtm2 + ".xml";
  }
}
