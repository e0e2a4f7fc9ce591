/*
 * Holds five public string constants, each a lowercase word wrapped in double underscores, named
 * system, partitions, units, products and cable loops.
 */
package com.ibm.p2v.viewer.properties;

/**
 *
 * Viewer System Plan specific constant definitions. 
 * 
 */
public class Constants {
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

    public static final String SYSTEM = "__system__";
    public static final String PARTITIONS = "__partitions__";
    public static final String UNITS = "__units__";
    public static final String PRODUCTS = "__products__";
    public static final String CABLELOOPS = "__cableloops__";   
}
