/*
 * Root bean of a server in the plan. It reads its name, processor feature, unplaced features and
 * validation rule sets, and lists its system units, expansion units, partitions, products,
 * profiles and shared processor pools as children. Because the class is named System, an
 * unqualified System in this file or package means this bean, not java.lang.System.
 */
package com.ibm.p2v.viewer.csdmlbeans.system;

import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnit;
import com.ibm.p2v.viewer.csdmlbeans.hardware.SystemUnit;
import com.ibm.p2v.viewer.csdmlbeans.product.Product;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.SharedProcessorPool;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.SystemProfile;
import java.util.List;

/**
 * A system (server) of the plan.
 */
public class System extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "system";

  /** Type path of this class */
  public static final String TYPE = "System";

  public String getPropValue_name() {
    return getString("name");
  }

  public String getPropValue_processor_feature() {
    return getString("processor_feature");
  }

  /**
   * Returns every value of unplaced_features as a List.
   */
  public List getPropValues_unplaced_features() {
    return getPropertyValues("unplaced_features");
  }

  public List getPropValues_validation_rule_set() {
    return getPropertyValues("validation_rule_set");
  }

  public List getChildren_SystemUnit() {
    return getChildren(SystemUnit.CATEGORY, SystemUnit.TYPE);
  }

  /**
   * These are the expansion units this system holds as children; units it uses but does not hold
   * come from getReferences_ExpansionUnit_shared.
   */
  public List getChildren_ExpansionUnit() {
    return getChildren(ExpansionUnit.CATEGORY, ExpansionUnit.TYPE);
  }

  public List getChildren_Partition() {
    return getChildren(Partition.CATEGORY, Partition.TYPE);
  }

  public List getChildren_Product() {
    return getChildren(Product.CATEGORY, Product.TYPE);
  }

  public List getChildren_SystemProfile() {
    return getChildren(SystemProfile.CATEGORY, SystemProfile.TYPE);
  }

  public List getChildren_SharedProcessorPool() {
    return getChildren(SharedProcessorPool.CATEGORY, SharedProcessorPool.TYPE);
  }

  /**
   * Same category and type as the children above, but read as references under the name shared, so
   * a unit held by another system can appear here.
   */
  public List getReferences_ExpansionUnit_shared() {
    return getReferences(ExpansionUnit.CATEGORY, ExpansionUnit.TYPE, "shared");
  }
}
