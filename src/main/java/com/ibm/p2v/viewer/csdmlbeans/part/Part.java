package com.ibm.p2v.viewer.csdmlbeans.part;

import com.ibm.p2v.csdml.data.SystemObject;
import java.util.List;

/**
 * A part (feature) of a product.
 */
public class Part extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "part";

  /** Type path of this class */
  public static final String TYPE = "Part";

  public String getPropValue_feature_code() {
    return getString("feature_code");
  }

  public List getPropValues_description() {
    return getPropertyValues("description");
  }
}
