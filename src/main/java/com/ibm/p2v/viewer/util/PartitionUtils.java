/*
 * Turns an id from a DataStore into a list of partitions: a system id gives that system's child
 * partitions, sorted by partition id, and any other id is taken to be a single partition and
 * wrapped in a new one-element list.
 */
package com.ibm.p2v.viewer.util;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.log.Logging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PartitionUtils
{
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	
	public static List getPartitionList(DataStore dataStore, String systemOrPartitionId)
        {
                if (Logging.isLoggable(Logging.INFO)) {
                        Logging.entry(PartitionUtils.class, "getPartitionList", new Object[] { dataStore, systemOrPartitionId }, Logging.INFO);
                }
                List partitionList = null;
                // The object's category alone decides which branch runs; nothing else about the id
                // is checked.
                boolean isSystem = dataStore.getSystemObject(systemOrPartitionId).getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY;

                if (isSystem)
                {
                        partitionList = ((com.ibm.p2v.viewer.csdmlbeans.system.System)dataStore.getSystemObject(systemOrPartitionId)).getChildren_Partition();
                        // Sorting uses the partition ids, in place on the list the system
                        // returned; a null list is returned as null, and lists of zero or one
                        // element are not sorted.
                        if (partitionList != null && partitionList.size() > 1)
                          Collections.sort(partitionList, PartitionComparator.getInstance());
                }
                else
                {  
                        // Any object whose category is not the system one is cast to Partition, so
                        // an object of another type throws ClassCastException here.
                        Partition partition = (Partition)dataStore.getSystemObject(systemOrPartitionId);
                        partitionList = new ArrayList();
                        partitionList.add(partition);
                }
                if (Logging.isLoggable(Logging.INFO)) {
                        Logging.exit(PartitionUtils.class, "getPartitionList", partitionList, Logging.INFO);
                }
                return partitionList;
        }	
	
}
