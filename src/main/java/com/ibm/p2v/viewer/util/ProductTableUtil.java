package com.ibm.p2v.viewer.util;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Backplane;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Device;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Drive;
import com.ibm.p2v.viewer.csdmlbeans.hardware.DriveSlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnit;
import com.ibm.p2v.viewer.csdmlbeans.hardware.GXSlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapter;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapterSlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.PCICard;
import com.ibm.p2v.viewer.csdmlbeans.hardware.PCIIOP;
import com.ibm.p2v.viewer.csdmlbeans.hardware.PCISlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.SystemUnit;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unplaced;
import com.ibm.p2v.viewer.csdmlbeans.part.Part;
import com.ibm.p2v.viewer.csdmlbeans.product.Product;
import com.ibm.p2v.viewer.csdmlbeans.system.System;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.log.Logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/***************************************************************************
 * This class holds the software resources for generating the data needed for
 * the Product and Feature Code Summary Table, which is separated into 
 * Product Feature Tables (PFST), and Partition Product Feature Tables (PPFT).
 * The PFST is broken down into the following components:
 *   o Product Feature Code (name of feature)
 *   o Feature Description (optional)
 *   o Orderable Count (how many of that feature this product has)
 *   o Exists Count (how many of this feature is actually installed)
 *   o Switchable Count (how many could be moved)
 *
 * The PPFT for each partition is broken down by first a Feature Code, then 
 * by partition, as shown by this example table.
 *
 * Feature Code Columns | Partition 1 | Partition 2 | Partition n |
 * | <Feature Code 4194> |           2 |           0 |           0 |
 * | <Feature Code 4195> |           0 |           2 |           0 |
 * ...
 * | <Feature Code 4195> |           2 |           0 |           0 |
 *
 ***************************************************************************/
public class ProductTableUtil  {

  public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";

  // the primary table that maps a a feature code to the counts for the columns
  private HashMap _featureCountMap = null;

  // the table that maps a partition name to feature count table for a partition
  private HashMap _partitionCountMap = null;

  // maps a Feature Code to null for group by
  private HashMap _partitionFeatureNameMap = null;

  // the product whose parts are counted
  private Product _product = null;

  /**
   * Keyed by object ID, so an unplaced object seen twice in the data store is stored once.
   */
  private Hashtable<String, Unplaced> _unplacedObjects = new Hashtable<String, Unplaced>();

  /*************************************************************************
   * Constructs the table utility for a given table.  
   * 
   * @param product The Product member of this table.
   * @param data    The SystemObject reference data store.
   ************************************************************************/
  public ProductTableUtil(Product product, DataStore data) {
    _featureCountMap = new HashMap();
    _partitionCountMap = new HashMap();
    _partitionFeatureNameMap = new HashMap();
    _product = product;

    // Go through the unplaced objects and add relevant ones to the hash table
    String parentId = product.getParentId();
    List<SystemObject> list = data.getSystemObjects(Unplaced.CATEGORY,
                                                    Unplaced.TYPE);
    if (list == null)
      list = new ArrayList<SystemObject>();
    for (SystemObject obj : list) {
      if (obj instanceof Unplaced) {
        Unplaced unplaced = (Unplaced)obj;
        // Takes the first system reference as the owner; an unplaced object with no such reference
        // makes get(0) throw, so every unplaced object is expected to carry one.
        String uParentId = ((Reference)unplaced.getRefs(System.CATEGORY,
                                                        System.TYPE).get(0)).get_refId();
        // If the unplaced object belongs to the same system
        // as the product, add it to the lookup table.
        if (parentId.equals(uParentId)) {
          _unplacedObjects.put(unplaced.getID(), unplaced);
        }
      }
    }

    // Order matters: genExistsCounts reads and decrements orderable counts and matches unit names
    // against codes that genFeaturesCounts has already put into the map.
    genFeaturesCounts();
    genExistsCounts();
  }

  /*************************************************************************
   * Populates the table with the PFST component data.
   ************************************************************************/
  private void genFeaturesCounts() {
    
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "genFeaturesCounts", Logging.INFO);

    // go through the parts and gather the data for each table part member
    List parts = _product.getChildren_Part();
    for (int i = 0; parts != null && i < parts.size(); ++i) {
      Part part = (Part)parts.get(i);

      // 1. Get the feature name
      // 2. Is a entry in the table for this feature code yet?
      //    Yes: Use it 
      //    No: Insert into the table.
      String key = part.getPropValue_feature_code();
      FeatureCountTable fct = 
                (FeatureCountTable)_featureCountMap.get(key);
      if (fct == null) {
        fct = newFCTable(key, null);
        // Try to get a description from the Part description attribute.
        if( part.getPropValues_description() != null && 
                part.getPropValues_description().size() > 0)
          fct.setDescription( (String)part.getPropValues_description().get(0));
      }

      // At this point the table will either be a new or existing entry.
      // We need to add to the orderable and exists counts components now
      // from the references of the Part. If a part has more than one
      // reference to a HostEthernet Adapter, then only one is counted
      List refs = part.getRefs();
      // A part with no references is still ordered once. The empty list keeps the loop below from
      // running, so that part adds nothing else.
      if (refs == null || refs.size() == 0) {
        fct.incrementOrderableCount();
        refs = new ArrayList();
      }
      boolean hostEthernetEncountered = false;
      for (Iterator itor = refs.iterator(); itor.hasNext(); ) {
        Reference ref = (Reference)itor.next();
        SystemObject dependancy = ref.get_systemObject();
        // A "specify" value names a second feature code. It gets its own entry, and its orderable
        // count rises only together with the part's own count below.
        List featureCodeList = dependancy.getPropertyValues("specify");
        FeatureCountTable splitFeatureCodeTable = null;
        if (featureCodeList != null) {
          splitFeatureCodeTable = (FeatureCountTable)_featureCountMap.
                                    get(featureCodeList.get(0).toString());
          if (splitFeatureCodeTable == null) {
            splitFeatureCodeTable = newFCTable
                                    ((String)featureCodeList.get(0), null);
          }
          // Only this code gets a fixed description; it replaces any description set earlier for
          // that entry.
          if (featureCodeList.get(0).toString().equals("5925")) {
            //Add a special description about this shared 5925 indicator
            splitFeatureCodeTable.setDescription("Shared 5888 EXP30 Indicator");
          }
        }
        // Unplaced dependencies never add to the orderable count here; those of this system are
        // counted in the loop after all parts are handled.
        if (dependancy instanceof Unplaced) {
          Unplaced unplaced = (Unplaced)dependancy;
          // An unplaced object that does not belong to this system
          // counts toward the exists count
          if (!_unplacedObjects.containsKey(unplaced.getID())) {
            fct.incrementExistsCount();
          }
          // Skips the Host Ethernet check below, so an unplaced dependency never sets
          // hostEthernetEncountered.
          continue;
        } else {
          // References after the first Host Ethernet adapter do not add
          // to the orderable count.
          if (!hostEthernetEncountered) {
            // If the dependancy has a feature code and it matches with the part,
            // then increment the orderable count.
            List featureCodeList2 = dependancy.getPropertyValues("featureCode");
            if (featureCodeList2 != null) {
              if (((String)featureCodeList2.get(0)).equals(key)) {
                fct.incrementOrderableCount();
                if (splitFeatureCodeTable != null) {
                  splitFeatureCodeTable.incrementOrderableCount();
                }
              }
            }
          }
        }
        // Set after the count, so the first Host Ethernet adapter itself is still counted.
        if (dependancy.getType().equals(HostEthernetAdapter.TYPE)) {
          hostEthernetEncountered = true;
        }
      }

      // get the partition and partition profile refs to gen the counts
      List partitionRefs = part.getRefs(Partition.CATEGORY,
                                        Partition.TYPE);
      // A part may point at several partitions; each named one gets one count for this code.
      for (int j = 0; partitionRefs != null && j < partitionRefs.size(); ++j) {
        Reference ref = (Reference)partitionRefs.get(j);
        Partition partition = (Partition)ref.get_systemObject();
        // Only named partitions are counted
        if (partition.getPropValue_name() != null)
          genPartitionCounts(partition, key);
      }
    }

    // Go through the unplaced objects that have reference to the feature code
    Iterator iter = _unplacedObjects.values().iterator();
    while(iter.hasNext()) {
      Unplaced unplaced = (Unplaced)iter.next();
      List<String> codes = unplaced.getPropValues_featureCode();
      // The code list is expected to be non-null; a null list here throws.
      for (String code : codes) {
        // Increase the orderable count for all unplaced objects with a feature code
        FeatureCountTable fct = 
            (FeatureCountTable)_featureCountMap.get(code);
        // Entry may not exist
        if (fct != null)
          fct.incrementOrderableCount();
      }
    }
    
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "genFeaturesCounts", null, Logging.INFO);
  }

  /*************************************************************************
   * This is the controller that gathers all the information relevant to
   * the Exists and Switchable components of the PFST.
   ************************************************************************/
  private void genExistsCounts() {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "genExistsCounts", Logging.INFO);
    
    // Whether or not a 9411-100 is present changes whether we count
    // partition profile refs to the I/O adapter for the partitions
    // or not.  
    boolean is9411 = (_product.getPropValue_machine_type() != null &&
                      _product.getPropValue_machine_type().equals("9411") &&
                      _product.getPropValue_model() != null &&
                      _product.getPropValue_model().equals("100"));

    System system = (System)_product.getParent();
    boolean has5074 = false;
    // get a list of the units 
    List<Unit> units = new ArrayList<Unit>();
    
    List logicalRefs = _product.getReferences_Device_Logical();
    for (int j = 0; logicalRefs != null && j < logicalRefs.size(); ++j) {
      Reference ref = (Reference)logicalRefs.get(j);
      SystemObject obj = ref.get_systemObject();
      if (obj instanceof Unit) {
        units.add((Unit)obj);
        // The flag is true once any logical reference leads to a SystemUnit; only then are orphan
        // expansion units and unplaced features added.
        has5074 |= obj instanceof SystemUnit;
      }
    }
    
    if (has5074) {
      List e = system.getChildren_ExpansionUnit();
      for (int j = 0; e != null && j < e.size(); ++j) {
        ExpansionUnit eu = (ExpansionUnit)e.get(j);
        // Expansion units that no product references are added to this product's units, so the
        // same free unit is counted by every product that has a system unit.
        List ref2 = eu.getReverseRefs(Product.CATEGORY, Product.TYPE);
        // This expansion unit is not referenced by any product
        if (ref2 == null || ref2.size() == 0)
          units.add(eu);
      }
    }
    
    // Unplaced Features are ones that have been scanned, but have no
    // corresponding placed feature.  It is possible that the feature
    // has no corresponding Part if that is the case, we need to add it.
    if (has5074) {
      // Each listing adds one exists count, so a code listed twice counts twice.
      List codes = system.getPropValues_unplaced_features();
      for (int j = 0; codes != null && j < codes.size(); ++j) {
        String code = (String)codes.get(j);
        FeatureCountTable fct = (FeatureCountTable)_featureCountMap.get(code);
        if (fct == null) {
          fct = newFCTable(code, null);
        }
        fct.incrementExistsCount();
      }
    }
    
    // Place to keep track of the frame IDs already counted for the Exists Count
    Set<Integer> frameIDSet = new HashSet<Integer>();
    
    // Go through the units and update the exists and switchable counts for the
    // PFST table.
    for (Unit unit : units) {

      // Only expansion and system units count toward the exists count
      if (unit instanceof ExpansionUnit || unit instanceof SystemUnit) {
        
        // to make the difference between updated csdml data with feature_code
        // and old csdml without the feature_code property
        List<String> featureCodes = unit.getPropValues_featureCode();
        String exists = unit.getPropValue_exists();
        // New format: the unit has a feature code and exists as OEM or OWN. An empty code list
        // falls to neither branch and is not counted.
        if (featureCodes != null && 
            featureCodes.size() != 0 && 
            exists != null &&
            (exists.equals(Device.EXISTS_OEM) || 
            exists.equals(Device.EXISTS_OWN))) {
          
          // Units sharing a frame ID are counted only once
          Integer frameID = new Integer(GetFrameIDFromName(unit.getPropValue_name()));
          boolean doExistsCount = true;
          if (frameID.intValue() != -1 && frameIDSet.contains(frameID))
            doExistsCount = false;
          if (doExistsCount) {
            String code = featureCodes.get(0);

            // 3. Is there a description item for this Unit
            String description = null;
            List<String> descriptionList = unit.getPropValues_description();
            if (descriptionList != null && descriptionList.size() > 0) {
              description = descriptionList.get(0);
            }
            else {
              description = unit.getPropValue_name();
            }
            
            // If there is a code in the Table, use it, else add a new one. 
            FeatureCountTable fct = 
                  (FeatureCountTable)_featureCountMap.get(code);
            if (fct == null) {
              fct = newFCTable(code, description);
            }
            fct.incrementExistsCount();
            // -1 is added too, but the check above ignores it.
            frameIDSet.add(frameID);
          }
        }
        // Handle the old format that used names for feature codes
        else if (featureCodes == null &&
            exists != null &&
            (exists.equals(Device.EXISTS_OEM) ||
              exists.equals(Device.EXISTS_OWN))) {
          // This is an older version of the product which didn't have
          // a feature code on the unit.  Match up the name with
          // Parts that have a feature code that matches the beginning
          // of the unit name and increment the exists count on
          // those feature codes.
          String unitName = HardwareUtils.getUnitPreferedName(unit);
          // This is the live key set of the map; the loop only reads it and adds no entries while
          // it runs.
          Set<String> featureCodeSet = _featureCountMap.keySet();
          for (Iterator codeIter = featureCodeSet.iterator();
               codeIter.hasNext();) {
            String featureCode = (String)codeIter.next();
            if (unitName.startsWith(featureCode)) {
              FeatureCountTable fct = 
                  (FeatureCountTable)_featureCountMap.get(featureCode);
              fct.incrementExistsCount();
              
              if (fct.getOrderableCount() > 0) {
                fct.decrementOrderableCount();
              }
            }
          }
        }
      }
        
      // Reset per unit, so the first Host Ethernet slot of each unit may add a switchable count.
      int hostEthernetIndex = 0;
      // get all the backplanes in the unit and its slots
      List bps = unit.getChildren_Backplane();
      for (int i = 0; bps != null && i < bps.size(); ++i) {
        Backplane bp = (Backplane)bps.get(i);
        List slots = bp.getChildren_Slot();
        for (int j = 0; slots != null && j < slots.size(); ++j) {
          Slot slot = (Slot)slots.get(j);

          // ============================================================
          //  At this point we have a slot that we need to check for
          //  a device and for the partition associations(s).
          //  The following IF is for the case of the  PCI Slot
          // =============================================================
          List ref = null; // the list of partition ref
          Device device = null; // a place to hold the device in the slot
          // PCI slots whose number starts with "T" are skipped: they get no device and no
          // partition references.
          if (slot.getType().equals(PCISlot.TYPE) &&
              !slot.getPropValue_number().startsWith("T")) {
            // set the partition reference to the partition profile reference
            // and get the relevant PCI info to check for the existence of 
            // the device on the unit card
            ref = slot.getReverseRefs(PartitionProfile.CATEGORY, 
                                      PartitionProfile.TYPE);
            device = ((PCISlot)slot).getChild_PCICard();
          } 
          // =============================================================
          //  This is the same logic as above, but for Host Ethernet (HEA) slots.
          // =============================================================
          else if(slot.getType().equals(HostEthernetAdapterSlot.TYPE)) {
            ref = slot.getReverseRefs(PartitionProfile.CATEGORY,
                                      PartitionProfile.TYPE);
            device = ((HostEthernetAdapterSlot)slot).getChild_HostEthernetAdapter();
            
            // Need to keep track of how many Host Ethernet Slots we are processing.
            // So if there is a second Host Ethernet Slot, we don't increase the
            // switchable count for the slot.
            ++hostEthernetIndex;
          }
          // =============================================================
          //  This is the same logic as above, but for GX slots.
          // =============================================================
          else if (slot.getType().equals(GXSlot.TYPE)) {
            ref = slot.getReverseRefs(PartitionProfile.CATEGORY,
                                      PartitionProfile.TYPE);
            device = ((GXSlot)slot).getChild_GXCard();
          } 
          // =============================================================
          //  This is a special case for the Drive slot: the partition
          //  references come from the slot of the drive's PCI SCSI card.
          //============================================================
          else if (slot.getType().equals(DriveSlot.TYPE)) {
            device = ((DriveSlot)slot).getChild_Drive();
            // A drive takes its partition references from the slot of its PCI SCSI card; without
            // that card ref stays null and the switchable check below applies.
            PCICard internalCard = 
              device != null
              ? ((Drive)device).getReference_PCISCSI_Electrical()
              : null;
            // there needs to be an internal card.  But, for the case of a drive
            // the slot indicates if a partition refs the device.
            if (internalCard != null) {
              Slot slot2 = (Slot)internalCard.getParent();
              ref = slot2.getReverseRefs(PartitionProfile.CATEGORY,
                                         PartitionProfile.TYPE);
            }
          }
          
          // =============================================================
          //  At this point we have a device, process it for feature 
          //  and partition counts.
          // =============================================================
          if (device != null &&
              device.getPropValues_featureCode() != null &&
              device.getPropValues_featureCode().size() != 0) {

            // 1. Get the feature code name
            String key = (String)device.getPropValues_featureCode().get(0);

            // 3. Is there a description item for this Device
            String description = null;
            if (device.getPropValues_description() != null &&
                device.getPropValues_description().size() > 0) {
              description = (String)device.getPropValues_description().get(0);
            }

            // 4 If there is a key in the Table, use it, else add a new one. 
            String exists = device.getPropValue_exists();
            FeatureCountTable fct = 
                  (FeatureCountTable)_featureCountMap.get(key);
            if (fct == null) {
              // The description is used only when the entry is created; an existing entry keeps
              // its own.
              fct = newFCTable(key, description);
            }
            // Only devices marked OEM or OWN add to the exists count; others still get switchable
            // and partition counts.
            if(exists != null &&
                    (exists.equals(Device.EXISTS_OEM) ||
                            exists.equals(Device.EXISTS_OWN))) {
              fct.incrementExistsCount();
            }
            
            // ============================================================
            //  Step 5: Update the switchable count.
            //    Does the slot have a partition profile reference?
            //      Yes: Handled in step 6.
            //      No: See if the device has a PCI electrical reference that
            //          is not an I/O processor (IOP) card.
            //            Yes: Do nothing.
            //            No: Increment table switchable count (only for
            //                the first Host Ethernet slot).
            // =============================================================
            if (ref == null) {
              // Look for a plugs into reference from the PCI Card.
              List cardRefs = device.getRefs(PCICard.CATEGORY,
                                             PCICard.TYPE);
              boolean hasElectricalRef = false;
              for (int k = 0; cardRefs != null && k < cardRefs.size(); ++k) {
                // get the reference item and see if it is an electrical
                Reference cardRef = (Reference)cardRefs.get(k);
                // An electrical reference to an IOP card does not stop the count; any other
                // electrical card reference does.
                if (cardRef.get_refType().equals("Electrical") &&
                    !(cardRef.get_systemObject() instanceof PCIIOP)) {
                  hasElectricalRef = true;
                  break;
                }
              }
              if (!hasElectricalRef && 
                  (!slot.getType().equals(HostEthernetAdapterSlot.TYPE) ||
                  hostEthernetIndex <= 1))
                fct.incrementSwitchableCount();
            }
           
           // ============================================================
           //  Step 6: Build the necessary entries for the PPFT table as
           //  needed for the label, specify, required, desired, and 
           //  validate.  
           //    label: Do Nothing
           //    specify: Do Nothing (done in genFeaturesCounts())
           //    required &
           //    desired: Add partition info for PPFT
           //    validate: First time just increment table switchable count.
           // ============================================================
           boolean validateCounted = false;
           for (int k = 0; ref != null && k < ref.size(); ++k) {
             Reference ref2 = (Reference)ref.get(k);
             String type = ref2.get_refType();
             PartitionProfile prof = (PartitionProfile)ref2.get_systemObject();
             Partition partition = (Partition)prof.getParent();
             boolean skipSystemPart = false;
             boolean skipPartition = false;

             // If a 9411-100 is present and a partition is i5/OS, then 
             // don't count the ref.
             if (partition.getType().equals("Partition:OS400Partition") &&
                 has9411_100(system) &&
                  !is9411) {
               skipSystemPart = true;
             }
             else if(!partition.getType().equals("Partition:OS400Partition") &&
                     is9411) {
               skipPartition = true;
             }

           // The very first time this device is referenced via a partition
           // profile by validate, then increase the switchable count.
             if (type.equals("validate") && !validateCounted) {
               // Tape, CDR and DVD drives never add a switchable count here, and validateCounted stays
               // false for them.
               if(!device.getType().equals("Device:Drive:Tape") &&
                  !device.getType().equals("Device:Drive:CDR") &&
                  !device.getType().equals("Device:Drive:DVD")) {
                 fct.incrementSwitchableCount();
                 // when there are several validate references to
                 // partition profiles, only count once for its switchable count
                 validateCounted = true;
               }
             } 
             
           // if it is a required or desired reference, count the feature
           // for the partition.
             else if (!skipPartition &&
                      !skipSystemPart &&
                      (type.equals("required") || 
                      type.equals("desired")))  {

               genPartitionCounts(partition, key);
             }
           }
         }
        }
      }
    }
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "genExistsCounts", null, Logging.INFO);
  }

  /*************************************************************************
   * Helper method to add a new feature code count table.
   * @param featureCode    The feature Code
   * @param description    The description of the table.
   * @return               The new table.
   ************************************************************************/
  private FeatureCountTable newFCTable(String featureCode, String description) {
    FeatureCountTable fct = new FeatureCountTable();
    fct.setFeatureCode(featureCode);
    if (description != null) fct.setDescription(description);
    _featureCountMap.put(featureCode, fct);
    return fct;
  }

  /*************************************************************************
   * Populate the feature count table for the partition with a given feature 
   * code.  If there isn't a partition table yet, create one for this
   * partition.
   * @param partition      The partition of the feature code count table.
   * @param featureCode    The feature code of the partition count table.
   ************************************************************************/
  private void genPartitionCounts(Partition partition, String featureCode) {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "genPartitionCounts", 
                    new Object[]{partition, featureCode}, Logging.INFO);
    String partitionName = partition.getPropValue_name();
    PartitionFeatureCountTable table = 
                (PartitionFeatureCountTable)_partitionCountMap.get(partitionName);
    if (table == null) {
      table = new PartitionFeatureCountTable();
      _partitionCountMap.put(partitionName, table);
    }
    // Records the code for the PPFT row list; the value is not used.
    _partitionFeatureNameMap.put(featureCode, null);
    table.incremetCount(featureCode);
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "genPartitionCounts", null, Logging.INFO);
  }

  /*************************************************************************
   * Returns a sorted list of all the feature codes that were collected.
   * @return   A sorted list of all the feature codes that were collected.
   ************************************************************************/
  public List getFeatureCodes() {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "getFeatureCodes", Logging.INFO);
    List featureCodes = new ArrayList();
    Object[] keys = _featureCountMap.keySet().toArray();
    for (int i = 0; i < keys.length; ++i)
      featureCodes.add(keys[i]);
    Collections.sort(featureCodes);
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "getFeatureCodes", featureCodes, Logging.INFO);
    return featureCodes;
  }

  /*************************************************************************
   * Returns a sorted list of all the partition names that were collected.
   * @return   A sorted list of all the partition names that were collected.
   ************************************************************************/
  public List getPartitionNames() {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "getPartitionNames", Logging.INFO);
    List result = new ArrayList();
    Object[] keys = _partitionCountMap.keySet().toArray();
    for (int i = 0; i < keys.length; ++i)
      result.add(keys[i]);
    Collections.sort(result);
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "getPartitionNames", result, Logging.INFO);
    return result;
  }

  /*************************************************************************
   * Returns a sorted list of all the partition feature names that were collected.
   * @return   A sorted list of all the partition feature names that were collected.
   ************************************************************************/
  public List getPartitionFeatureCodes() {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "getPartitionFeatureCodes", Logging.INFO);
    List codes = new ArrayList();
    Object[] names = _partitionFeatureNameMap.keySet().toArray();
    // Arrays.asList gives a fixed-size list backed by the array; it can be sorted but adding to or
    // removing from it throws.
    codes = Arrays.asList(names);
    Collections.sort(codes);
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "getPartitionFeatureCodes", codes, Logging.INFO);
    return codes;
  }

  /*************************************************************************
   * Gets the feature count for a partition and feature code.
   * @param partitionName    The partition name of the table.
   * @param featureCode      The feature code of the table.
   * @return   Returns the partition feature count table for a given feature
   *           name.  Zero is returned if the table or partition does not exist.
   ************************************************************************/
  public int getFeatureCodeCount(String partitionName, String featureCode) {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "getFeatureCodeCount", 
                    new Object[]{partitionName, featureCode}, Logging.INFO);
    PartitionFeatureCountTable table = 
              (PartitionFeatureCountTable)_partitionCountMap.get(partitionName);
    if (table == null) {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "getFeatureCodeCount", new Integer(0), Logging.INFO);
      return 0;
    }
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "getFeatureCodeCount", 
                   new Integer(table.getFeatureCodeCount(featureCode)), Logging.INFO);
    return table.getFeatureCodeCount(featureCode);
  }

  /*************************************************************************
   * Get the orderable count component for a given feature code in the table.
   * @param featureCode  The feature code of the count table.
   * @return             The orderable count component for a given feature 
   *                     code in the table.  Zero is returned if the feature 
   *                     table does not exist.
   ************************************************************************/
  public int getOrderableCount(String featureCode) {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "getOrderableCount", featureCode, Logging.INFO);
    FeatureCountTable table = (FeatureCountTable)_featureCountMap.get(featureCode);
    if (table == null) {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "getFeatureCodeCount", new Integer(0), Logging.INFO);
      return 0;
    }
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "getFeatureCodeCount", new Integer(table.getOrderableCount()), 
                   Logging.INFO);
    return table.getOrderableCount();
  }

  /*************************************************************************
   * Gets the exists count component for a given feature code in the table.
   * @param featureCode  The feature code of the count table.
   * @return             The exists count component for a given feature code
   *                     in the table.  Zero is returned if the feature table 
   *                     does not exist.
   ************************************************************************/
  public int getExistsCount(String featureCode) {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "getExistsCount", featureCode, Logging.INFO);
    FeatureCountTable table = (FeatureCountTable)_featureCountMap.get(featureCode);
    if (table == null) {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "getExistsCount", new Integer(0), Logging.INFO);
      return 0;
    }
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "getExistsCount", new Integer(table.getExistsCount()), 
                   Logging.INFO);
    return table.getExistsCount();
  }

  /*************************************************************************
   * Gets the switchable count component for a given feature code in the table.
   * @param featureCode    The feature code of the count table.
   * @return               The switchable count component for a given
   *                       feature code in the table.  Zero is returned 
   *                       if the feature table does not exist.
   ************************************************************************/
  public int getSwitchableCount(String featureCode) {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "getSwitchableCount", featureCode, Logging.INFO);
    FeatureCountTable table = (FeatureCountTable)_featureCountMap.get(featureCode);
    if (table == null) {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "getSwitchableCount", new Integer(0), Logging.INFO);
      return 0;
    }
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "getSwitchableCount", new Integer(table.getSwitchableCount()), 
                   Logging.INFO);
    return table.getSwitchableCount();
  }

  /*************************************************************************
   * Gets the description component for a given feature code in the table.
   * @param featureCode    The feature code of the count table.
   * @return               The description component for a given
   *                       feature code in the table.  Null  is returned 
   *                       if the feature table does not exist or if the
   *                       description was not set.
   ************************************************************************/
  public String getDescription(String featureCode) {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(this, "getDescription", featureCode, Logging.INFO);
    FeatureCountTable table = (FeatureCountTable)_featureCountMap.get(featureCode);
    if (table == null) {
      if (Logging.isLoggable(Logging.INFO))
        Logging.exit(this, "getDescription", null, Logging.INFO);
      return null;
    }
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(this, "getDescription", table.getDescription(), Logging.INFO);
    return table.getDescription();
  }

  /*************************************************************************
   * Returns true if a product with a 9411-100 is present.
   * @param s  The parent of the product.
   * @return   True if a product with a 9411-100 is present.
   ************************************************************************/
  private boolean has9411_100(System s) {
    List products = s.getChildren_Product();
    for (int i = 0; products != null && i < products.size(); ++i) {
      Product p = (Product)products.get(i);
      if (p.getPropValue_machine_type() != null &&
          p.getPropValue_machine_type().equals("9411") &&
          p.getPropValue_model() != null &&
          p.getPropValue_model().equals("100"))
        return true;
    }
    return false;
  }
  
  /**
   * Utility method for calculating the frame id.
   * For example: If the name is 5052-CTLR-34, then the frame id is 34.
   * If there is no '-' in the name, or the part after the last '-' is not
   * a number, then the frame id is -1.
   * 
   * @param name The name to be processed.
   * @return The Frame id in the name.
   */
  private static int GetFrameIDFromName(String name) {
    // No name gives -1, so units without a name are each counted on their own.
    if(name == null)
      return -1;
    int frameID = -1;
    String frameIDStr = name;
    // If the name ends with -IASP get rid of it first,
    // Otherwise, the frame ID gets returned incorrectly.
    if (frameIDStr.endsWith("-IASP"))
      frameIDStr = frameIDStr.substring(0,frameIDStr.length()-5);
    int index = frameIDStr.lastIndexOf("-");
    if(index == -1)
      return frameID;
    else {
      try {
        frameIDStr = frameIDStr.substring(index+1);
        // parseInt takes a leading sign, so "A--5" gives -5; text past int range throws and gives
        // -1.
        frameID = Integer.parseInt(frameIDStr);
      }
      catch(NumberFormatException ex) {
        // frame id stays -1
      }
    }
    return frameID;
  }
}
