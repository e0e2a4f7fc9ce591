package com.ibm.p2v.viewer.util.converter;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnitLoopCable;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.table.TableRow;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;
import com.ibm.p2v.viewer.table.metadata.VanillaMetaData;
import com.ibm.p2v.viewer.util.MRI;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the CableLoopsConverter class. 
 * These methods are used to convert the expansion unit loop cables.
 */
public class CableLoopsConverter 
{		
		/**
		 * the COPYRIGHT property
		 */
		public static final String COPYRIGHT =
		"(C)Copyright Sample Vendor 2007"; //$NON-NLS-1$
		
		
		/**
		 * Builds the expansion-unit loop table. Rows follow the chain returned by
		 * get_sorted_cable_list, starting from elementCable, so cables not reachable from it are
		 * left out.
		 */
		public static Table convertCableLoops(
				DataStore dataStore,
				ExpansionUnitLoopCable elementCable, 
				List listOfCables) 
		{
			if (Logging.isLoggable(Logging.INFO))
			{
				Object[] objs = { dataStore, listOfCables };
				
				Logging.entry(CableLoopsConverter.class,
								"converFCPort", objs, //$NON-NLS-1$
								Logging.INFO);
			}

			// Create our metadata: columns and their corresponding tags
			String columnForloc[] = {"leadcable","leadport","trailcable","trailport", 
											"cable"};
			// Create the vanilla meta-data object
			VanillaMetaData metaData = new VanillaMetaData("ExpansionUnitLoopNode"); //$NON-NLS-1$
			
			// Add META data about our columns.  First param is the column tag.  Second param is the column header
			metaData.addColumnHeader(columnForloc[0], MRI.s("LeadingCable"), 	//$NON-NLS-1$
										TableMetaDataI.STRING_DATA_TYPE, false, 20);
			metaData.addColumnHeader(columnForloc[1], MRI.s("LeadingPort"), 	//$NON-NLS-1$
					TableMetaDataI.STRING_DATA_TYPE, false, 8);
			metaData.addColumnHeader(columnForloc[2], MRI.s("TrailingCable"), 	//$NON-NLS-1$
					TableMetaDataI.STRING_DATA_TYPE, false, 20);
			metaData.addColumnHeader(columnForloc[3], MRI.s("TrailingPort"), 	//$NON-NLS-1$
					TableMetaDataI.STRING_DATA_TYPE, false, 8);
			metaData.addColumnHeader(columnForloc[4], MRI.s("Cable"), 			//$NON-NLS-1$
					TableMetaDataI.STRING_DATA_TYPE, false, 20);

			// Create an Table using this meta-data object
			Table table = new Table(metaData);
			
			// The order of this list is the order of the rows, and the table sets no default sort
			// on top of it.
			List sortList = get_sorted_cable_list(elementCable, listOfCables);
			
			for (int i = 0;i < sortList.size();++i){

				ExpansionUnitLoopCable element = (ExpansionUnitLoopCable)sortList.get(i);

				// Create a cable row using this meta-data 
				TableRow tableRow = new TableRow( metaData );

				// Location codes are split into a cable part and a port part. The cable part drops
				// the last 3 characters and the port part keeps the last 2, so a code ending in
				// "-T1" gives a port of "T1" and a cable without the "-T1". A code shorter than 3
				// characters throws StringIndexOutOfBoundsException.
				tableRow.setColumnData(columnForloc[0], element.getPropValue_leading_location_code().substring(0, element.getPropValue_leading_location_code().length()-3));
				tableRow.setColumnData(columnForloc[1], element.getPropValue_leading_location_code().substring(element.getPropValue_leading_location_code().length()-2));
				tableRow.setColumnData(columnForloc[2], element.getPropValue_trailing_location_code().substring(0, element.getPropValue_trailing_location_code().length()-3));
				tableRow.setColumnData(columnForloc[3], element.getPropValue_trailing_location_code().substring(element.getPropValue_trailing_location_code().length()-2));
				List fcList = element.getPropValues_featureCode();
				// The Cable column is set only when there is at least one feature code. Otherwise
				// the cell is left unset.
				if ((fcList != null) && (fcList.size() > 0))
				{
					StringBuffer sb = new StringBuffer();
					String fc = null;
					for (int index=0; index<fcList.size(); index++)
					{
						fc = (String)fcList.get(index);
						if (index != 0)
						{
							sb.append(", "); //$NON-NLS-1$        
						}
						sb.append(fc);
					}
					
					// The codes were joined with ", " but duplicates are split on "," alone, so
					// each piece may still carry a leading space.
					StringBuffer dupBuffer = UtilsConverter.removeDuplicates(sb.toString(), ","); //$NON-NLS-1$
					String feat = UtilsConverter.buildFeatureCodeDisplay(dupBuffer);
					
					tableRow.setColumnData(columnForloc[4], feat);
				}


				// Add this row of data to the table
				table.addRow( tableRow );
				}

			if (Logging.isLoggable(Logging.INFO))
			{
				Logging.exit(CableLoopsConverter.class,
							 "converFCPort", table, //$NON-NLS-1$
							 Logging.INFO);
			}

			return table;
		}
		
			/**
			 * Walks the loop by matching each cable's trailing unit to the next cable's leading
			 * unit. It starts from element's leading unit, and the result can be shorter than list
			 * when the chain breaks.
			 */
			public static List get_sorted_cable_list(ExpansionUnitLoopCable element, List list)
			{
				List returnList = new ArrayList();
				int match_count = 0;
				String matchLocation_code = element.getPropValue_leading_location_code().substring(0, element.getPropValue_leading_location_code().length()-3);
				
				// The stop condition match_count != list.size() ends the loop after at most
				// list.size() matches. Without it a closed loop would be followed forever, because
				// every match restarts the scan.
				for (int i = 0;i < list.size() && match_count != list.size();++i){
					ExpansionUnitLoopCable cable = (ExpansionUnitLoopCable)  list.get(i);
					String lead_Location_code = cable.getPropValue_leading_location_code().substring(0, cable.getPropValue_leading_location_code().length()-3);
					// The first cable in list order whose leading unit is the matched one wins, and a
					// cable can be added more than once.
					if (lead_Location_code.equals(matchLocation_code)){
						returnList.add(cable);
						matchLocation_code = cable.getPropValue_trailing_location_code().substring(0, cable.getPropValue_trailing_location_code().length()-3);
						// Setting i to -1 makes ++i restart the scan from index 0, so every cable
						// is a candidate for the next link. This makes the walk O(n²) in the
						// number of cables.
						i = -1;
						match_count++;
					}
				}
				return returnList;
			}				
}
