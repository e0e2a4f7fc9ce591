/*
 * Checks the shared formatting and table rules of the viewer's converters. The checks look objects
 * up in one sample plan that is parsed once and shared, or in small plans built inline where a
 * different shape of plan is needed. Most checks call the static helpers of UtilsConverter
 * directly. The rest build a ProductConverter feature table or a VanillaMetaData and inspect its
 * columns.
 */
package com.ibm.p2v.viewer.util.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.parser.Driver;
import com.ibm.p2v.viewer.ViewerServer;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Disk;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.EthernetPort;
import com.ibm.p2v.viewer.csdmlbeans.product.Product;
import com.ibm.p2v.viewer.csdmlbeans.system.System;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.table.metadata.VanillaMetaData;
import com.ibm.p2v.viewer.util.MRI;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the converters share, on the sample plan. */
public class ConverterRulesTest {

  /**
   * Filled once by read; the tests only look objects up by id and never change it.
   */
  private static DataStore ds;

  @BeforeClass
  public static void read() throws Exception {
    // The resource bytes are decoded as UTF-8 here, and parse encodes them back to UTF-8 before
    // handing them to the parser.
    ds = parse(new String(ViewerServer.resource("sample.csdml"), "UTF-8"));
    MRI.InitThread(ViewerServer.request(new HashMap<String, Object>()));
  }

  private static DataStore parse(String xml) throws Exception {
    Driver driver = new Driver();
    // The parser makes each object an instance of this package plus its category and last matching
    // type segment. It throws on a missing id, category or type, on a duplicate id, and on a
    // reference to an unknown id.
    driver.parseCSDMLFile(new ByteArrayInputStream(xml.getBytes("UTF-8")), "com.ibm.p2v.viewer.csdmlbeans");
    return driver.getDataStore();
  }

  @Test
  public void featureCodesAreTrimmedAndDuplicatesDropped() {
    // Empty entries between commas and surrounding blanks are dropped: " 5767,, 5768 " keeps the
    // two codes, joined by ", ".
    assertEquals("5767, 5768", UtilsConverter.buildFeatureCodeDisplay(" 5767,, 5768 "));
    // Input holding only separators and blanks gives null, the same as null input.
    assertNull(UtilsConverter.buildFeatureCodeDisplay(" , "));
    assertNull(UtilsConverter.buildFeatureCodeDisplay((String) null));
    // Removing duplicates from "1829, 1829,5767" must match "1829" despite the leading blank,
    // leaving two codes.
    assertEquals("1829, 5767", UtilsConverter.buildFeatureCodeDisplay(UtilsConverter.removeDuplicates("1829, 1829,5767", ",")));
  }

  @Test
  public void locationCodesJoinUnitBackplaneAndSlot() {
    assertEquals("U9117.MMA.10ABCDE-P1-C2", UtilsConverter.LocationCode((Slot) ds.getSystemObject("su1c2")));
    assertEquals("U9117.MMA.10ABCDE-P2-D1", UtilsConverter.LocationCode((Disk) ds.getSystemObject("disk1")));
    assertEquals("U5796.001.1234567-P1-C1-T1", UtilsConverter.LocationCode((EthernetPort) ds.getSystemObject("ethp-eu1")));
  }

  @Test
  public void yesNoTakesAMissingValueAsNo() {
    assertEquals("Yes", UtilsConverter.YesNo(Boolean.TRUE));
    assertEquals("No", UtilsConverter.YesNo(Boolean.FALSE));
    // A missing value counts as No rather than failing.
    assertEquals("No", UtilsConverter.YesNo(null));
  }

  @Test
  public void slotNumbersArePaddedToSortInOrder() {
    assertEquals("C02", UtilsConverter.SortableSlot("C2"));
    assertEquals("C10", UtilsConverter.SortableSlot("C10"));
    // Padding "C2" to "C02" makes plain string order put it before "C10".
    assertTrue(UtilsConverter.SortableSlot("C2").compareTo(UtilsConverter.SortableSlot("C10")) < 0);
    // A value not shaped as a letter followed by digits comes back unchanged.
    assertEquals("5-2", UtilsConverter.SortableSlot("5-2"));
    assertNull(UtilsConverter.SortableSlot(null));
  }

  @Test
  public void tableIdsDifferByStoreObjectAndKindAndStayUsableInPages() throws Exception {
    String id = UtilsConverter.TableID(ds, ds.getSystemObject("sys1"), "memory");
    assertEquals(id, UtilsConverter.TableID(ds, ds.getSystemObject("sys1"), "memory"));
    assertFalse(id.equals(UtilsConverter.TableID(ds, ds.getSystemObject("sys2"), "memory")));
    assertFalse(id.equals(UtilsConverter.TableID(ds, ds.getSystemObject("sys1"), "os")));
    // The &apos; entity makes the id "sys 1'", with a blank and an apostrophe.
    DataStore other = parse("<plan><object id='sys 1&apos;' category='system' type='System'/></plan>");
    String odd = UtilsConverter.TableID(other, other.getSystemObject("sys 1'"), "memory");
    assertFalse(id.equals(odd));
    // Even that id must yield a table id made only of letters, digits and "_.:-".
    assertTrue(odd.matches("[A-Za-z0-9_.:-]+"));
  }

  @Test
  public void onlyASystemValidatedForAConsoleCanBeDeployed() {
    // Null means the system may be deployed; otherwise a message explaining why not comes back.
    assertNull(UtilsConverter.validForDeployment((System) ds.getSystemObject("sys1"), ds));
    assertTrue(UtilsConverter.validForDeployment((System) ds.getSystemObject("sys2"), ds).contains("cannot be deployed"));
  }

  @Test
  public void partitionsBeyondFiveGoToAFurtherFeatureTable() throws Exception {
    StringBuilder xml = new StringBuilder("<plan><object id='s' category='system' type='System'>"
        + "<object id='p' category='product' type='Product'><object id='f' category='part' type='Part'>"
        + "<property name='feature_code'>4650</property>");
    // The references carry no role attribute, so each one gets an empty role.
    for (int i = 1; i <= 6; i++)
      xml.append("<reference target='l" + i + "'/>");
    xml.append("</object></object>");
    // The partitions come after the product in the plan; the parser resolves references only after
    // the whole plan is read, so these forward references work.
    for (int i = 1; i <= 6; i++)
      xml.append("<object id='l" + i + "' category='virtualEntity' type='Partition'><property name='name'>lpar" + i
          + "</property></object>");
    DataStore plan = parse(xml + "</object></plan>");
    List tables = new ProductConverter((Product) plan.getSystemObject("p"), plan).convertPartitionFC();
    assertEquals(2, tables.size());
    assertEquals(6, ((Table) tables.get(0)).getMetaData().getColumnCount());
    // Six partitions overflow the first table, so the sixth appears in the second table under
    // column id p5.
    assertEquals("lpar6", ((Table) tables.get(1)).getMetaData().getColumnDisplayName("p5"));
  }

  @Test
  public void onlyColumnsAddedAsKeysArePrimaryKeys() {
    VanillaMetaData metaData = new VanillaMetaData("group", "title");
    metaData.addColumnHeader("key", "Key", true, 0);
    // The overload without the boolean adds a column that is not part of the key.
    metaData.addColumnHeader("other", "Other", 0);
    assertEquals(Arrays.asList("key"), metaData.getPrimaryKeyColIDs());
  }
}
