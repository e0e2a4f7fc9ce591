package com.ibm.p2v.viewer.csdmlbeans.logicalEntity;

import com.ibm.p2v.csdml.data.SystemObject;

/**
 * The settings of an Ethernet port.
 */
public class EthernetPort extends SystemObject {

  private static final long serialVersionUID = 1L;

  /** Category of the objects of this package */
  public static final String CATEGORY = "logicalEntity";

  /** Type path of this class */
  public static final String TYPE = "EthernetPort";

  public String getPropValue_connection_speed() {
    return getString("connection_speed");
  }

  public String getPropValue_duplex() {
    return getString("duplex");
  }

  public String getPropValue_maximum_receiving_packet_size() {
    return getString("maximum_receiving_packet_size");
  }

  public String getPropValue_flow_control() {
    return getString("flow_control");
  }

  public String getPropValue_location_code() {
    return getString("location_code");
  }
}
