package com.ibm.p2v.viewer.util.converter;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Backplane;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Disk;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.EthernetPort;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.HostEthernetAdapterLogicalPort;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.propertydata.Property;
import com.ibm.p2v.viewer.table.TableRow;
import com.ibm.p2v.viewer.util.MRI;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the UtilsConverter class.
 * These are the helpers the converters and pages share: table ids, comments,
 * yes/no texts, sizes, slot names, feature code lists and location codes.
 */
public class UtilsConverter
{
	/**
	 * the COPYRIGHT property
	 */
	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";

	/** name of the property that holds the user's comments on a plan object */
	private static final String COMMENT = "comment";

	/**
	 * Builds the id a table is stored and shown under: the same for the same
	 * data store, object and kind of table, different otherwise.
	 */
	public static String TableID(DataStore ds, SystemObject obj, String kind)
	{
		String id = kind + "_" + Integer.toHexString(System.identityHashCode(ds)) + "_"
				+ obj.getID().replaceAll("[^A-Za-z0-9_.:-]", "_");
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(UtilsConverter.class, "TableID", id, Logging.INFO);
		return id;
	}

	/**
	 * @return the comments on a unit, or null when it has none
	 */
	public static List getComments(Unit unit)
	{
		return unit.getPropertyValues(COMMENT);
	}

	/**
	 * @return the text for yes when b is true, else the text for no
	 */
	public static String YesNo(Boolean b)
	{
		return MRI.s(b != null && b.booleanValue() ? "yes" : "no");
	}

	/**
	 * Adds the comments on a plan object to the table row that shows it.
	 */
	public static void AttachAnnotations(TableRow row, SystemObject obj)
	{
		List comments = obj.getPropertyValues(COMMENT);
		for (int i = 0; comments != null && i < comments.size(); i++)
			row.addComment((String) comments.get(i));
	}

	/**
	 * @return the first object of the class cls that refers to target, or null
	 */
	public static Object GetReferencingObject(SystemObject target, Class cls)
	{
		List refs = target.getReverseRefs();
		for (int i = 0; refs != null && i < refs.size(); i++)
		{
			SystemObject referrer = ((Reference) refs.get(i)).get_systemObject();
			if (cls.isInstance(referrer))
				return referrer;
		}
		return null;
	}

	/**
	 * @return a size with its unit, for example "20 GB", or null without a size
	 */
	public static String Size(Object size, String metric)
	{
		if (size == null)
			return null;
		return metric == null ? size.toString() : size + " " + metric;
	}

	/**
	 * Pads the number of a slot name to two digits, so that C2 sorts before C10.
	 *
	 * @return for example C02 for C2, or null for null
	 */
	public static String SortableSlot(String slot)
	{
		if (slot == null || !slot.matches("\\D*\\d"))
			return slot;
		return slot.substring(0, slot.length() - 1) + "0" + slot.charAt(slot.length() - 1);
	}

	/**
	 * @return the feature codes of a comma-separated list, trimmed and joined with ", ",
	 * or null when there are none
	 */
	public static String buildFeatureCodeDisplay(String codes)
	{
		if (codes == null)
			return null;
		StringBuffer display = new StringBuffer();
		String[] parts = codes.split(",");
		for (int i = 0; i < parts.length; i++)
		{
			if (parts[i].trim().length() == 0)
				continue;
			if (display.length() > 0)
				display.append(", ");
			display.append(parts[i].trim());
		}
		return display.length() == 0 ? null : display.toString();
	}

	public static String buildFeatureCodeDisplay(StringBuffer codes)
	{
		return buildFeatureCodeDisplay(codes == null ? null : codes.toString());
	}

	/**
	 * @return the pieces of list split on delim, trimmed, each kept once, joined with ", "
	 */
	public static StringBuffer removeDuplicates(String list, String delim)
	{
		List seen = new ArrayList();
		StringBuffer result = new StringBuffer();
		String[] parts = list.split(java.util.regex.Pattern.quote(delim));
		for (int i = 0; i < parts.length; i++)
		{
			String part = parts[i].trim();
			if (part.length() == 0 || seen.contains(part))
				continue;
			seen.add(part);
			if (result.length() > 0)
				result.append(", ");
			result.append(part);
		}
		return result;
	}

	public static String LocationCode(EthernetPort port)
	{
		return port.getPropValue_location_code();
	}

	public static String LocationCode(HostEthernetAdapterLogicalPort port)
	{
		return port.getPropValue_location_code();
	}

	/**
	 * @return the location code of the slot that holds the disk, or null
	 */
	public static String LocationCode(Disk disk)
	{
		return disk.getParent() instanceof Slot ? LocationCode((Slot) disk.getParent()) : null;
	}

	/**
	 * @return unit name, backplane and slot joined with "-", for example U789D.001.1234-P1-C2
	 */
	public static String LocationCode(Slot slot)
	{
		Backplane backplane = (Backplane) slot.getParent();
		Unit unit = (Unit) backplane.getParent();
		return unit.getPropValue_name() + "-" + backplane.getPropValue_name() + "-" + slot.getPropValue_number();
	}

	/**
	 * @return true when the calling application is SPT
	 */
	public static boolean inSPT()
	{
		return SystemPlanViewerProps.getInstance().getCallingApplication().equals(SystemPlanViewerProps.APP_SPT);
	}

	/**
	 * @return a message when the plan holds no validation of the system for a
	 * management interface, so it cannot be deployed; null when it can
	 */
	public static String validForDeployment(com.ibm.p2v.viewer.csdmlbeans.system.System sys, DataStore ds)
	{
		List rules = sys.getPropValues_validation_rule_set();
		return rules == null ? MRI.s("NotValidForDeploy") : null;
	}

	/**
	 * @return "partition / profile" for a partition profile
	 */
	static String partitionProfile(PartitionProfile prof)
	{
		return ((Partition) prof.getParent()).getPropValue_name() + " / " + prof.getPropValue_name();
	}

	/**
	 * Adds a property with the text of key as its name, unless the value is null.
	 */
	static void addProperty(Properties props, String key, Object value)
	{
		if (value != null)
			props.addProperty(new Property(MRI.s(key), value));
	}

	/**
	 * @return the values joined with ", ", or null when there are none
	 */
	static String join(List values)
	{
		String joined = null;
		for (int i = 0; values != null && i < values.size(); i++)
			joined = (joined == null ? "" : joined + ", ") + values.get(i);
		return joined;
	}

	/**
	 * @return the first of the values, or null when there are none
	 */
	static Object first(List values)
	{
		return values == null ? null : values.get(0);
	}
}
