package com.ibm.p2v.viewer.util.converter;

import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Backplane;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapter;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapterPhysicalPort;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapterPortGroup;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapterSlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.EthernetPort;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.HostEthernetAdapterCapabilities;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.HostEthernetAdapterLogicalPort;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.propertydata.Property;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.table.TableRow;
import com.ibm.p2v.viewer.table.TableSortSpec;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;
import com.ibm.p2v.viewer.table.metadata.VanillaMetaData;
import com.ibm.p2v.viewer.util.MRI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is the HEAConverter class. 
 * These methods are used to convert data in the Host Ethernet Adapter devices.
 */
public class HEAConverter 
{
	
	/**
	 * the COPYRIGHT property
	 */
	public static final String COPYRIGHT =
	"(C)Copyright Sample Vendor 2007"; //$NON-NLS-1$
	
	//
	// Check if any HEA devices in the System
	public static boolean anyHEAsForSystem(com.ibm.p2v.viewer.csdmlbeans.system.System elementSystem)
	{
		// Returns true on the first slot with a HostEthernetAdapter child, looking through system
		// units first and then expansion units.
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(HEAConverter.class, 
					"anyHEAsForSystem", //$NON-NLS-1$
							elementSystem,
							Logging.INFO);
		}
 
		Iterator iterSysUnit = null;
		Iterator iterBackPlane = null;
		Iterator iterSlot = null;

		// Get the SystemUnits that are children of this system
		List listSystemUnits = elementSystem.getChildren_SystemUnit();
		
		if (listSystemUnits != null)
		{
			iterSysUnit = listSystemUnits.iterator();
		}

		while ((iterSysUnit != null) && (iterSysUnit.hasNext()))
		{
			Unit elementSystemUnit = (Unit) iterSysUnit.next();
			
			List listBackPlanes = elementSystemUnit.getChildren_Backplane();

			if (listBackPlanes != null)
			{
				iterBackPlane = listBackPlanes.iterator();
			}
	
			// iterBackPlane and iterSlot are not reset per unit here. If a later unit has a null
			// child list, the loop keeps using the old, already exhausted iterator, which simply
			// yields nothing.
			while ((iterBackPlane != null) && (iterBackPlane.hasNext()))
			{
				Backplane elementBackplane = (Backplane) iterBackPlane.next();
			
				List listSlots = elementBackplane.getChildren_Slot();
	
				if (listSlots != null)
				{
					iterSlot = listSlots.iterator();
				}
				
				while ((iterSlot != null) && (iterSlot.hasNext()))
				{
					Slot elementSlot = (Slot) iterSlot.next();
					HostEthernetAdapter elementHEA = (HostEthernetAdapter)elementSlot.getChild(HostEthernetAdapter.TYPE);
					if (elementHEA != null)
					{
						// The true exit is logged without the isLoggable check that guards the
						// false exit below.
						Logging.exit(HEAConverter.class,
								"anyHEAsForSystem", new Boolean(true), //$NON-NLS-1$
								Logging.INFO);
			
						return true;
					}
				}
				
			}
		}
		
		// Get the ExpansionUnits that are children of this system
		
		List listExpansionUnits = elementSystem.getChildren_ExpansionUnit();
		
		if (listExpansionUnits != null)
		{
			Iterator iterExpUnit = listExpansionUnits.iterator();
	
			while (iterExpUnit.hasNext())
			{
				Unit expUnit = (Unit) iterExpUnit.next();
	
				// Get the Backplanes that are children of this ExpansionUnit
				List listBackPlanes = expUnit.getChildren_Backplane();
				// These iterators are reset before each use in the expansion-unit pass, so a null
				// child list means no iteration instead of reuse of the previous iterator.
				iterBackPlane = null;
				
				if (listBackPlanes != null)
				{
					iterBackPlane = listBackPlanes.iterator();
				}

				while ((iterBackPlane != null) && (iterBackPlane.hasNext()))
				{
					Backplane elementBackplane = (Backplane) iterBackPlane.next();
				
					List listSlots = elementBackplane.getChildren_Slot();
		
					iterSlot = null;
					if (listSlots != null)
					{
						iterSlot = listSlots.iterator();
					}
					
					while ((iterSlot != null) && (iterSlot.hasNext()))
					{
						Slot elementSlot = (Slot) iterSlot.next();
						HostEthernetAdapter elementHEA = (HostEthernetAdapter)elementSlot.getChild(HostEthernetAdapter.TYPE);
						if (elementHEA != null)
						{
							Logging.exit(HEAConverter.class,
									"anyHEAsForSystem", new Boolean(true), //$NON-NLS-1$
									Logging.INFO);
				
							return true;
						}
					}
					
				}
			}
		}
		
		
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(HEAConverter.class,
						"anyHEAsForSystem", new Boolean(false), //$NON-NLS-1$
										Logging.INFO);
		}

		return false;
	}

	
	//
	// Converters
	public static List convertProperties(HostEthernetAdapter element)
	{
		// Returns a one-element list holding a single Properties group. Backplane and Slot are
		// always added. AdapterID is added only when it is non-empty, and only the first
		// description is shown.
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(HEAConverter.class, 
					"convertProperties", //$NON-NLS-1$
					element,
					Logging.INFO);
		}

		List listProperties = new ArrayList();
		Properties properties = new Properties();
		properties.setTextMaxWidth(80);
		listProperties.add(properties);

		// This assumes the adapter's parent is a HostEthernetAdapterSlot whose parent is a
		// Backplane. Any other structure throws ClassCastException.
		HostEthernetAdapterSlot parentSlot = (HostEthernetAdapterSlot)element.getParent();
		Backplane parentBackPlane = (Backplane)parentSlot.getParent();
		Property property = new Property(MRI.s("Backplane"), parentBackPlane.getPropValue_name());	//$NON-NLS-1$
		properties.addProperty(property);
		Property property2 = new Property(MRI.s("Slot"), parentSlot.getPropValue_number());	//$NON-NLS-1$
		properties.addProperty(property2);
		String adapID = element.getPropValue_adapter_identifier();
		if ((adapID != null) && (adapID.length() > 0))
		{
			Property property3 = new Property(MRI.s("AdapterID"), adapID);	//$NON-NLS-1$
			properties.addProperty(property3);
		}
		List listDescriptors = element.getPropValues_description();
		if ((listDescriptors != null) && (!listDescriptors.isEmpty()))
		{
			properties.addProperty(new Property(MRI.s("Description"), listDescriptors.get(0)));	//$NON-NLS-1$
		}

		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(HEAConverter.class,
					"convertProperties", listProperties, Logging.INFO); //$NON-NLS-1$
		}
		
		return listProperties;
	}

	//----------------------------------
	// Physical ports table
	public static Table convertHEAPP(HostEthernetAdapter element) 
	{
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(HEAConverter.class, 
						"convertHEAPP", element, Logging.INFO); //$NON-NLS-1$
		}

		// Create our metadata: columns and their corresponding tags
		String columnForPP[] = {"phyport","group","scale","consp","duplex","maxpkt","flow","lcode"};
		// Create the vanilla meta-data object
		VanillaMetaData metaData = new VanillaMetaData("heaPhysicalPort",MRI.s("PhysPortTbl"));	//$NON-NLS-1$	//$NON-NLS-2$ 
		// The default sort is by group name, then by physical port ID.
		metaData.setDefaultComparator(new TableSortSpec("", 	//$NON-NLS-1$
									columnForPP[1], columnForPP[0]));
		
		// Add META data about our columns.
		metaData.addColumnHeader(columnForPP[0], MRI.s("PhysPortID"), TableMetaDataI.NUMBER_DATA_TYPE, true, 8);	// Physical Port ID	//$NON-NLS-1$
		metaData.addColumnHeader(columnForPP[1], MRI.s("GroupName"), TableMetaDataI.STRING_DATA_TYPE, true, 10);	// Group Name	//$NON-NLS-1$
		metaData.addColumnHeader(columnForPP[2], MRI.s("ScalingValue"), TableMetaDataI.NUMBER_DATA_TYPE, true, MRI.s("Text_ScalingValue"), 7);	// Port Group Multicore Scaling Value	//$NON-NLS-1$	//$NON-NLS-2$ //$NON-NLS-3$
		metaData.addColumnHeader(columnForPP[3], MRI.s("ConnSpeed"), TableMetaDataI.STRING_DATA_TYPE, true, 10);	// Connection Speed (Physical Port Attributes)	//$NON-NLS-1$
		metaData.addColumnHeader(columnForPP[4], MRI.s("Duplex"), TableMetaDataI.STRING_DATA_TYPE, true, 6);	// Duplex	//$NON-NLS-1$
		metaData.addColumnHeader(columnForPP[5], MRI.s("MaxRcvPktSize"), TableMetaDataI.NUMBER_DATA_TYPE, true, MRI.s("Text_MaxRcvPktSize"), 7);	// Maximum Receiving Packet Size	//$NON-NLS-1$	//$NON-NLS-2$ //$NON-NLS-3$
		metaData.addColumnHeader(columnForPP[6], MRI.s("FlowControl"), TableMetaDataI.STRING_DATA_TYPE, true, 7);	// Flow Control	//$NON-NLS-1$
		metaData.addColumnHeader(columnForPP[7], MRI.s("LocationCode"), TableMetaDataI.STRING_DATA_TYPE, true, 16);	// Physical Port Attributes Location Code	//$NON-NLS-1$
		
		// Create an Table using this meta-data object
		Table table = new Table(metaData);
	
		// Iterate through HEA/Port Groups
		List listHEAPortGroups = element.getChildren_HostEthernetAdapterPortGroup();
		Iterator iterHEAGroup = null;

		if (listHEAPortGroups != null){
			iterHEAGroup = listHEAPortGroups.iterator();
		}
		while ((iterHEAGroup != null) && (iterHEAGroup.hasNext())) {
			HostEthernetAdapterPortGroup PortGroup = (HostEthernetAdapterPortGroup) iterHEAGroup.next();

			List listPorts = PortGroup.getChildren_HostEthernetAdapterPhysicalPort();
			Iterator iterPort = null;
			
			if (listPorts != null)
			{
				iterPort = listPorts.iterator();
			}

			while ((iterPort != null) && (iterPort.hasNext())) {
				HostEthernetAdapterPhysicalPort port = (HostEthernetAdapterPhysicalPort) iterPort.next();


				// When a physical port has no EthernetPort attributes, its row keeps only the ID,
				// group and scaling columns, plus annotations.
				EthernetPort eport = port.getReference_EthernetPort_portAttributes();
	
				// Create a physical port row using this meta-data 
				TableRow tableRow = new TableRow( metaData );
				String prop;
				
				tableRow.setColumnData(columnForPP[0], port.getPropValue_port_ID());
				
				tableRow.setColumnData(columnForPP[1], MRI.s("GroupN", PortGroup.getPropValue_group_number()));	//$NON-NLS-1$
				tableRow.setColumnData(columnForPP[2], PortGroup.getPropValue_port_group_multicore_scaling_value());
			     
			    if (eport != null) {
			    	prop = eport.getPropValue_connection_speed();
			    	
			    	String connSpeed = null;
			    	try
			    	{
			    		if (prop != null)
			    		{
			    			// A numeric speed gets the MB/s unit appended, so "1000" becomes "1000
			    			// " followed by the localized unit. A non-numeric value lands in the
			    			// catch block, and prop is non-null there because parseInt only runs
			    			// when prop != null.
			    			connSpeed = Integer.parseInt(prop) + " " + MRI.s("Metric_MBps"); //$NON-NLS-1$
			    		}
			    	}
			    	catch(NumberFormatException nf_excp)
			    	{
			    		//
			    		// Protect against "auto" data. It may/should be assumed that the
			    		// value is string-representable in all cases. That is to say:
			    		// "If not an integer, it's a string."
			    		if (prop.equals("auto"))	//$NON-NLS-1$
			    		{
			    			connSpeed = MRI.s("Auto");	//$NON-NLS-1$
			    		}
			    		else
			    		{
			    			connSpeed = prop;
			    		}
			    	}
			    	tableRow.setColumnData(columnForPP[3], connSpeed);
			    	
			    	prop = eport.getPropValue_duplex();
			    	// Known duplex values are localized. An unknown value is shown as-is and null
			    	// stays null.
			    	if (prop != null)
			    	{
			    		if (prop.equals("full"))	//$NON-NLS-1$
			    		{
			    			prop = MRI.s("Full");	//$NON-NLS-1$
			    		}
			    		else if (prop.equals("half"))	//$NON-NLS-1$
			    		{
			    			prop = MRI.s("Half");	//$NON-NLS-1$
			    		}
			    		else if (prop.equals("auto"))	//$NON-NLS-1$
			    		{
			    			prop = MRI.s("Auto");	//$NON-NLS-1$
			    		}
			    	}
			    	tableRow.setColumnData(columnForPP[4], prop);
			    	
			    	prop = eport.getPropValue_maximum_receiving_packet_size();
			    	tableRow.setColumnData(columnForPP[5], prop);
			    	
			    	prop = eport.getPropValue_flow_control();
			    	// Any flow-control value other than "enabled", including null, is shown as
			    	// "no".
			    	if ((prop != null) && (prop.equals("enabled")))	//$NON-NLS-1$
			    	{
			    		prop = MRI.s("yes");	//$NON-NLS-1$
			    	}
			    	else
			    	{
			    		prop = MRI.s("no");	//$NON-NLS-1$
			    	}
			    	tableRow.setColumnData(columnForPP[6], prop);
			    	
			        tableRow.setColumnData(columnForPP[7], eport.getPropValue_location_code());
			    }
			    
				// Add annotation markers to row
				UtilsConverter.AttachAnnotations(tableRow, port );
					
				// Add this row of data to the table
				table.addRow( tableRow );
			}
		}

		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(HEAConverter.class, 
				"convertHEAPP", table, Logging.INFO); //$NON-NLS-1$
		}

		return table;
	}

	
	public static Table[] convertHEALP(HostEthernetAdapter element) 
	{
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(HEAConverter.class, 
					"convertHEALP", element, Logging.INFO); //$NON-NLS-1$
		}

		// Create our metadata: columns and their corresponding tags
		String columnForLP[] = {"logport","phyport","group","macaddr", "vlanids","loccode","usedby"};
		// Column tags for the custom-settings table. That table gets metadata but no rows here, so
		// it is returned empty.
		String cs[] = {"logport","phyport","group","eventq","nonevq","qpair","compq","memregs"};
		// Create the vanilla meta-data object
		VanillaMetaData metaData = new VanillaMetaData("heaLogicalPort",MRI.s("LogicalPortTbl"));	//$NON-NLS-1$	 //$NON-NLS-2$
		
		// Add META data about our columns.
		metaData.addColumnHeader(columnForLP[0], MRI.s("LogicalPortID"), TableMetaDataI.NUMBER_DATA_TYPE, true, 7);	// Port ID	//$NON-NLS-1$
		metaData.addColumnHeader(columnForLP[1], MRI.s("PhysPortID"), TableMetaDataI.NUMBER_DATA_TYPE, true, 8);	// Physical Port ID	//$NON-NLS-1$
	    metaData.addColumnHeader(columnForLP[2], MRI.s("GroupName"), TableMetaDataI.STRING_DATA_TYPE, true, 10);	// Group Name	//$NON-NLS-1$
	    metaData.addColumnHeader(columnForLP[3], MRI.s("MACAddr"), TableMetaDataI.STRING_DATA_TYPE, true, 7);		// MAC Address	//$NON-NLS-1$
	    metaData.addColumnHeader(columnForLP[4], MRI.s("AllowVLANIDs"), TableMetaDataI.STRING_DATA_TYPE, true, 7);	// Allowed VLAN ids	//$NON-NLS-1$
	    metaData.addColumnHeader(columnForLP[5], MRI.s("LocationCode"), TableMetaDataI.STRING_DATA_TYPE, true, 13);	// Port Attributes Location Code	//$NON-NLS-1$
	    metaData.addColumnHeader(columnForLP[6], MRI.s("UsedByPartProf"), TableMetaDataI.STRING_DATA_TYPE, true, 12);	// Used by Partition/Profile	//$NON-NLS-1$
	    
		// Create an Table using this meta-data object
		Table LPTable = new Table(metaData);
		
		// Create the vanilla meta-data object for the custom settings
		VanillaMetaData customMetaData = new VanillaMetaData("heaCustom",MRI.s("CustomSetTbl"));	//$NON-NLS-1$	 //$NON-NLS-2$
		
		// Add META data about our columns.
		customMetaData.addColumnHeader(cs[0], MRI.s("LogicalPortID"), TableMetaDataI.NUMBER_DATA_TYPE, true, 7);	// Port ID	//$NON-NLS-1$
		customMetaData.addColumnHeader(cs[1], MRI.s("PhysPortID"), TableMetaDataI.NUMBER_DATA_TYPE, true, 8);	// Physical Port ID	//$NON-NLS-1$
		customMetaData.addColumnHeader(cs[2], MRI.s("GroupName"), TableMetaDataI.STRING_DATA_TYPE, true, MRI.s("Text_GroupName"), 8);	// Group Name	 //$NON-NLS-1$ //$NON-NLS-2$
		customMetaData.addColumnHeader(cs[3], MRI.s("InterruptEventQ"), TableMetaDataI.NUMBER_DATA_TYPE, true, 13);	// Maximum Number of Interrupt Queues	//$NON-NLS-1$
		customMetaData.addColumnHeader(cs[4], MRI.s("NonInterruptQ"), TableMetaDataI.NUMBER_DATA_TYPE, true, MRI.s("Text_NonInterruptQ"), 7);	// Non-interruptible Queues	 //$NON-NLS-1$ //$NON-NLS-2$
		customMetaData.addColumnHeader(cs[5], MRI.s("QPair"), TableMetaDataI.NUMBER_DATA_TYPE, true, 5);	// Q Pair	//$NON-NLS-1$
		customMetaData.addColumnHeader(cs[6], MRI.s("CompletionQ"), TableMetaDataI.NUMBER_DATA_TYPE, true, 10);	// Completion Q element	 //$NON-NLS-1$
		customMetaData.addColumnHeader(cs[7], MRI.s("MemoryRegs"), TableMetaDataI.NUMBER_DATA_TYPE, true, 7);	// Maximum Number of Memory Regions	//$NON-NLS-1$
		
		// Create an Table using this meta-data object
		Table CustomTable = new Table(customMetaData);
		
		// Get HEA/Port Capabilities object

		HostEthernetAdapterCapabilities hostEthernetAdapterCapabilities =
			(HostEthernetAdapterCapabilities)UtilsConverter.GetReferencingObject(element, HostEthernetAdapterCapabilities.class); 
		 
		// Iterate through HEA/Port Groups
		List listHEAPortGroups = element.getChildren_HostEthernetAdapterPortGroup();
		Iterator iterHEAGroup = null;

		if (listHEAPortGroups != null){
			iterHEAGroup = listHEAPortGroups.iterator();
		}
		while ((iterHEAGroup != null) && (iterHEAGroup.hasNext())) {
			HostEthernetAdapterPortGroup PortGroup = (HostEthernetAdapterPortGroup) iterHEAGroup.next();

			List listPorts = PortGroup.getChildren_HostEthernetAdapterPhysicalPort();
			Iterator iterPort = null;
			
			if (listPorts != null){ 
				iterPort = listPorts.iterator();
			}
				while ((iterPort != null) && (iterPort.hasNext())) {
					HostEthernetAdapterPhysicalPort PhyPort = (HostEthernetAdapterPhysicalPort) iterPort.next();

				    // Logical ports are found through reverse references from the physical port.
				    // Each entry is a Reference wrapping the logical port object.
				    List ports = PhyPort.getReverseRefs(HostEthernetAdapterLogicalPort.CATEGORY,HostEthernetAdapterLogicalPort.TYPE);
				    Iterator iterLPort = null;
				    
				    if (ports != null){ 
				    	iterLPort = ports.iterator();
				    }
				    
				    while ((iterLPort != null) && (iterLPort.hasNext())) {
				    	Reference ref = (Reference) iterLPort.next();
				    	HostEthernetAdapterLogicalPort lp = (HostEthernetAdapterLogicalPort) ref.get_systemObject();

				    	// Create a logical port row using this meta-data 
				    	TableRow tableRow = new TableRow( metaData );

				    	Boolean bool_val;
				    	List list;
				    	
						tableRow.setColumnData(columnForLP[0], lp.getPropValue_port_ID());
						tableRow.setColumnData(columnForLP[1], PhyPort.getPropValue_port_ID());
						tableRow.setColumnData(columnForLP[2], MRI.s("GroupN", PortGroup.getPropValue_group_number()));	//$NON-NLS-1$
						String value = null;
						if (lp.getPropValue_macAddress() != null)
						{
							value = lp.getPropValue_macAddress().toString();
						}
						tableRow.setColumnData(columnForLP[3], value);
						
						bool_val = lp.getPropValue_allowed_all_VLAN_ids();
						// VLAN display: "All" when the all-IDs flag is true. Otherwise the IDs are
						// joined with ", ", for example [1, 5] gives "1, 5", and an empty or null
						// list shows "None".
						value = "";	//$NON-NLS-1$
						if ((bool_val != null) && (bool_val))
						{
							value = MRI.s("All");	//$NON-NLS-1$
						} else {
							list = lp.getPropValues_allowed_VLAN_ids();
							
							for (Iterator it = (list != null ? list.iterator() : null); it != null && it.hasNext() ;)
							{
								value += it.next().toString();
								if (it.hasNext()){
									value += ", ";	//$NON-NLS-1$
								}
							}
							if (value.length() == 0) {
								value = MRI.s("None");	//$NON-NLS-1$
							}
						}
						tableRow.setColumnData(columnForLP[4], value);
						tableRow.setColumnData(columnForLP[5], lp.getPropValue_location_code());
						
						// This assumes each logical port's parent is a PartitionProfile whose
						// parent is a Partition, giving text such as "lpar1 / default". A
						// different structure throws ClassCastException.
						Partition p = (Partition) (lp.getParent()).getParent();
						PartitionProfile pp = (PartitionProfile)lp.getParent();
						tableRow.setColumnData(columnForLP[6], p.getPropValue_name()+" / "+pp.getPropValue_name());
						
						// Add annotation markers to row
						UtilsConverter.AttachAnnotations(tableRow, lp );
							
						// Add this row of data to the Logical Port table
						LPTable.addRow( tableRow );
					}
			}
		}

		// Index 0 is the logical-port table and index 1 is the custom-settings table, and callers
		// depend on this order.
		Table[] tables = new Table[2];
		tables[0] = LPTable;
		tables[1] = CustomTable;
		
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(HEAConverter.class, 
					"convertHEALP", tables, Logging.INFO); //$NON-NLS-1$
		}

		return tables;
	}

}
