/*
 * Builds three summary tables of a system's partitions (processors, memory and operating
 * environment), with one row for each partition that has a profile to show. Each public convert
 * method first gets meta data with partition and profile columns from metaData and adds its own
 * columns. It then walks the profiles from profiles(sys), starts each row with row(), and fills
 * the rest from that profile's child beans or property lists. The methods are static and share no
 * state, so they can be called in any order. Entry and exit are logged only when INFO is loggable.
 */
package com.ibm.p2v.viewer.util.converter;

import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Memory;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Processors;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VirtualProcessors;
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
import java.util.List;

/**
 * This class is the VirtualConverterSummary class.
 * These methods build the processor, memory and operating system summary of
 * the partitions of a system, one row for each partition's default profile.
 */
public class VirtualConverterSummary
{
	/**
	 * the COPYRIGHT property
	 */
	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";

	static public Table convertProcessors(com.ibm.p2v.viewer.csdmlbeans.system.System sys)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VirtualConverterSummary.class, "convertProcessors", sys, Logging.INFO);

		VanillaMetaData metaData = metaData("processor", "Processors");
		metaData.addColumnHeader("ded", MRI.s("Dedicated"), TableMetaDataI.STRING_DATA_TYPE, true, 9);
		metaData.addColumnHeader("min", MRI.s("Minimum"), TableMetaDataI.NUMBER_DATA_TYPE, true, 7);
		metaData.addColumnHeader("des", MRI.s("Desired"), TableMetaDataI.NUMBER_DATA_TYPE, true, 7);
		metaData.addColumnHeader("max", MRI.s("Maximum"), TableMetaDataI.NUMBER_DATA_TYPE, true, 7);
		metaData.addColumnHeader("vproc", MRI.s("VirtProcessors"), TableMetaDataI.NUMBER_DATA_TYPE, true, 7);

		Table table = new Table(metaData);
		List profs = profiles(sys);
		for (int i = 0; i < profs.size(); i++) {
			PartitionProfile prof = (PartitionProfile) profs.get(i);
			TableRow row = row(metaData, prof);
			Processors proc = prof.getChild_Processors();
			// A profile without a Processors child still gets its row, but only the partition and
			// profile columns are set, so ded, min, des and max stay empty for it.
			if (proc != null) {
				// The dedicated flag becomes a yes/no string through UtilsConverter, which suits
				// the STRING type declared for the ded column.
				row.setColumnData("ded", UtilsConverter.YesNo(proc.getPropValue_dedicated()));
				row.setColumnData("min", proc.getPropValue_min());
				row.setColumnData("des", proc.getPropValue_desired());
				row.setColumnData("max", proc.getPropValue_max());
			}
			VirtualProcessors vproc = prof.getChild_VirtualProcessors();
			// Only the desired count of virtual processors is shown; a missing VirtualProcessors
			// child leaves vproc unset while the processor columns may still be filled.
			if (vproc != null)
				row.setColumnData("vproc", vproc.getPropValue_desired());
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverterSummary.class, "convertProcessors", table, Logging.INFO);
		return table;
	}

	static public Table convertMemory(com.ibm.p2v.viewer.csdmlbeans.system.System sys)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VirtualConverterSummary.class, "convertMemory", sys, Logging.INFO);

		VanillaMetaData metaData = metaData("memory", "Memory");
		metaData.addColumnHeader("min", MRI.s("Minimum"), TableMetaDataI.NUMBER_DATA_TYPE, true, 8);
		metaData.addColumnHeader("des", MRI.s("Desired"), TableMetaDataI.NUMBER_DATA_TYPE, true, 8);
		metaData.addColumnHeader("max", MRI.s("Maximum"), TableMetaDataI.NUMBER_DATA_TYPE, true, 8);
		metaData.addColumnHeader("metric", MRI.s("Metric"), TableMetaDataI.STRING_DATA_TYPE, true, 6);

		Table table = new Table(metaData);
		List profs = profiles(sys);
		for (int i = 0; i < profs.size(); i++) {
			PartitionProfile prof = (PartitionProfile) profs.get(i);
			TableRow row = row(metaData, prof);
			Memory mem = prof.getChild_Memory();
			// As with processors, a missing Memory child leaves a row holding only the partition
			// and profile names.
			if (mem != null) {
				row.setColumnData("min", mem.getPropValue_min());
				row.setColumnData("des", mem.getPropValue_desired());
				row.setColumnData("max", mem.getPropValue_max());
				// The metric is copied as given and is not used to scale min, desired or max.
				row.setColumnData("metric", mem.getPropValue_size_metric());
			}
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverterSummary.class, "convertMemory", table, Logging.INFO);
		return table;
	}

	/**
	 * The type and operating environment are taken from the partition and
	 * profile properties, so they read as on the partitions page.
	 */
	static public Table convertOS(com.ibm.p2v.viewer.csdmlbeans.system.System sys)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(VirtualConverterSummary.class, "convertOS", sys, Logging.INFO);

		VanillaMetaData metaData = metaData("os", "OperatingEnv");
		metaData.addColumnHeader("type", MRI.s("Type"), TableMetaDataI.STRING_DATA_TYPE, true, 10);
		metaData.addColumnHeader("env", MRI.s("OperatingEnv"), TableMetaDataI.STRING_DATA_TYPE, true, 30);

		Table table = new Table(metaData);
		List profs = profiles(sys);
		for (int i = 0; i < profs.size(); i++) {
			PartitionProfile prof = (PartitionProfile) profs.get(i);
			TableRow row = row(metaData, prof);
			// Lookup is by the localized label MRI.s("Type"), so it finds a value only if
			// VirtualConverter names the property with the same MRI string; with no match, value
			// returns null and that null is stored in the cell.
			row.setColumnData("type", value(VirtualConverter.convertPartitionProperties((Partition) prof.getParent()), MRI.s("Type")));
			row.setColumnData("env", value(VirtualConverter.convertPartitionProfileProps(prof), MRI.s("OperatingEnv")));
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(VirtualConverterSummary.class, "convertOS", table, Logging.INFO);
		return table;
	}

	/**
	 * Meta data of a summary table, whose first columns are the partition and profile.
	 */
	private static VanillaMetaData metaData(String group, String title)
	{
		VanillaMetaData metaData = new VanillaMetaData(group, MRI.s(title));
		// By default, rows sort on the part column.
		metaData.setDefaultComparator(new TableSortSpec("", "part"));
		metaData.addColumnHeader("part", MRI.s("Partition"), true, TableMetaDataI.STRING_DATA_TYPE, true, 15);
		metaData.addColumnHeader("prof", MRI.s("PartitionProf"), TableMetaDataI.STRING_DATA_TYPE, true, 15);
		return metaData;
	}

	private static TableRow row(VanillaMetaData metaData, PartitionProfile prof)
	{
		TableRow row = new TableRow(metaData);
		// The cast holds for every profile from profiles(), since each one was taken from a
		// Partition.
		row.setColumnData("part", ((Partition) prof.getParent()).getPropValue_name());
		row.setColumnData("prof", prof.getPropValue_name());
		return row;
	}

	/**
	 * @return for each partition of the system its default profile, else its first profile
	 */
	private static List profiles(com.ibm.p2v.viewer.csdmlbeans.system.System sys)
	{
		List result = new ArrayList();
		List parts = sys.getChildren_Partition();
		// A system with no partition list gives an empty result, so each table has headers but no
		// rows.
		for (int i = 0; parts != null && i < parts.size(); i++) {
			Partition part = (Partition) parts.get(i);
			PartitionProfile prof = part.getReference_PartitionProfile_defaultProfile();
			List profs = part.getChildren(PartitionProfile.CATEGORY, PartitionProfile.TYPE);
			// The fallback applies only when no default profile is referenced. For example, a
			// partition with profiles A and B and no default gets a row for A.
			if (prof == null && profs != null)
				prof = (PartitionProfile) profs.get(0);
			// A partition with neither a default nor a listed profile is left out of every table.
			if (prof != null)
				result.add(prof);
		}
		return result;
	}

	/**
	 * @return the value of the first property of that name in a list of Properties, or null
	 */
	private static Object value(List propsList, String name)
	{
		// Lists are searched in order, and so are the properties within each list, so if a name
		// appears in two Properties, the earlier one wins; propsList must not be null.
		for (int i = 0; i < propsList.size(); i++) {
			Properties props = (Properties) propsList.get(i);
			for (int j = 0; j < props.getPropertiesCount(); j++) {
				Property prop = props.getProperty(j);
				if (name.equals(prop.getPropertyName()))
					return prop.getPropertyValue();
			}
		}
		// Null means no property in any list had that name.
		return null;
	}
}
