package com.ibm.p2v.viewer.csdmlbeans.virtualEntity;

/**
 * A virtual I/O server partition.
 */
public class VIOServerPartition extends Partition {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "virtualEntity";

  /** Type path of this class */
  public static final String TYPE = "Partition:VIOServerPartition";
}
