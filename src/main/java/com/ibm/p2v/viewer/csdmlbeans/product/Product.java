package com.ibm.p2v.viewer.csdmlbeans.product;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Device;
import com.ibm.p2v.viewer.csdmlbeans.part.Part;
import java.util.List;

/**
 * An ordered product (machine type and model) of a system.
 */
public class Product extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "product";

  /** Type path of this class */
  public static final String TYPE = "Product";

  public String getPropValue_machine_type() {
    return getString("machine_type");
  }

  public String getPropValue_model() {
    return getString("model");
  }

  public List getReferences_Device_Logical() {
    return getReferences(Device.CATEGORY, Device.TYPE, "Logical");
  }

  public List getChildren_Part() {
    return getChildren(Part.CATEGORY, Part.TYPE);
  }
}
