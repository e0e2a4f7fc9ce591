package com.ibm.p2v.viewer.util.converter;

import com.ibm.p2v.csdml.data.AuditLog;
import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.mediator.PlanMediator;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.SharedProcessorPool;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.SystemProfile;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.propertydata.Property;
import com.ibm.p2v.viewer.session.PlanMediatorContainer;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.table.TableRow;
import com.ibm.p2v.viewer.table.TableSortSpec;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;
import com.ibm.p2v.viewer.table.metadata.VanillaMetaData;
import com.ibm.p2v.viewer.util.MRI;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * This class is the SystemConverter class.
 * These methods are used to convert a system, its shared processor pools and
 * system profiles, and the plan's About panel.
 */
public class SystemConverter
{
	/**
	 * the COPYRIGHT property
	 */
	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";

	/**
	 * Whether the last system converted on this thread showed an energy estimate.
	 */
	private static ThreadLocal EstimateShown = new ThreadLocal();

	/**
	 * Builds the properties of a system. With a request, the energy estimate the
	 * hosting application has for the system is added, marked for the disclaimer.
	 */
	public static List convertSystemProperties(com.ibm.p2v.viewer.csdmlbeans.system.System sys, HttpServletRequest req)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(SystemConverter.class, "convertSystemProperties", sys, Logging.INFO);

		List sysProps = new ArrayList();
		Properties props = new Properties();
		props.setTextMaxWidth(50);
		sysProps.add(props);

		props.addProperty(new Property(MRI.s("Name"), sys.getPropValue_name()));
		List units = sys.getChildren_SystemUnit();
		if (units != null) {
			Unit unit = (Unit) units.get(0);
			props.addProperty(new Property(MRI.s("TypeModel"), unit.getPropValue_machine_type() + "-" + unit.getPropValue_model()));
		}
		props.addProperty(new Property(MRI.s("ProcFeature"), sys.getPropValue_processor_feature()));
		props.addProperty(new Property(MRI.s("MgmtIfc"), UtilsConverter.join(sys.getPropValues_validation_rule_set())));
		props.addProperty(new Property(MRI.s("UnplacedFeat"), UtilsConverter.join(sys.getPropValues_unplaced_features())));

		PlanMediator mediator = req == null ? null : getMediator(req);
		String estimate = mediator == null ? null : mediator.getEnergyEstimate(sys.getPropValue_name());
		if (estimate != null) {
			Property prop = new Property(MRI.s("EnergyEstimate"), estimate);
			prop.setPropertySpecial("*");
			props.addProperty(prop);
		}
		EstimateShown.set(Boolean.valueOf(estimate != null));

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(SystemConverter.class, "convertSystemProperties", sysProps, Logging.INFO);
		return sysProps;
	}

	/**
	 * @return true when the last convertSystemProperties on this thread added an energy estimate
	 */
	public static boolean is_estimateAvailable()
	{
		return Boolean.TRUE.equals(EstimateShown.get());
	}

	/**
	 * @return the hosting application's mediator of the request's session, or null
	 */
	public static PlanMediator getMediator(HttpServletRequest req)
	{
		return (PlanMediator) req.getSession().getAttribute(PlanMediatorContainer.getMediatorKey(req));
	}

	/**
	 * @return true when the hosting application has an energy estimate for the system
	 */
	public static boolean isEstimateAvailable(PlanMediator mediator, com.ibm.p2v.viewer.csdmlbeans.system.System sys)
	{
		return mediator.getEnergyEstimate(sys.getPropValue_name()) != null;
	}

	/**
	 * Builds the table of the shared processor pools of a system, with the
	 * partition profiles that use each pool.
	 */
	public static Table convertSharedProcPool(com.ibm.p2v.viewer.csdmlbeans.system.System sys)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(SystemConverter.class, "convertSharedProcPool", sys, Logging.INFO);

		VanillaMetaData metaData = new VanillaMetaData("sharedProcPool", MRI.s("SharedProcPools"));
		metaData.setDefaultComparator(new TableSortSpec("", "poolid"));
		metaData.addColumnHeader("poolid", MRI.s("SharedProcId"), true, TableMetaDataI.NUMBER_DATA_TYPE, true, 8);
		metaData.addColumnHeader("usedby", MRI.s("UsedByPartProf"), TableMetaDataI.STRING_DATA_TYPE, true, 60);

		Table table = new Table(metaData);
		List pools = sys.getChildren_SharedProcessorPool();
		for (int i = 0; pools != null && i < pools.size(); i++) {
			SharedProcessorPool pool = (SharedProcessorPool) pools.get(i);
			TableRow row = new TableRow(metaData);
			row.setColumnData("poolid", pool.getPropValue_pool_id());
			String users = "";
			List refs = pool.getReverseRefs(PartitionProfile.CATEGORY, PartitionProfile.TYPE);
			for (int j = 0; refs != null && j < refs.size(); j++) {
				if (users.length() > 0)
					users += ", ";
				users += UtilsConverter.partitionProfile((PartitionProfile) ((Reference) refs.get(j)).get_systemObject());
			}
			row.setColumnData("usedby", users);
			UtilsConverter.AttachAnnotations(row, pool);
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(SystemConverter.class, "convertSharedProcPool", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the table of the partition profiles a system profile starts, under
	 * the system profile's name.
	 */
	public static Table convertSystemProfile(SystemProfile sp)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(SystemConverter.class, "convertSystemProfile", sp, Logging.INFO);

		VanillaMetaData metaData = new VanillaMetaData("sysProf", MRI.s("SystemProfile") + ": " + sp.getPropValue_name());
		metaData.setDefaultComparator(new TableSortSpec("", "part", "prof"));
		metaData.addColumnHeader("part", MRI.s("Partition"), true, TableMetaDataI.STRING_DATA_TYPE, true, 30);
		metaData.addColumnHeader("prof", MRI.s("PartitionProf"), TableMetaDataI.STRING_DATA_TYPE, true, 30);

		Table table = new Table(metaData);
		List refs = sp.getReferences_PartitionProfile_member();
		for (int i = 0; refs != null && i < refs.size(); i++) {
			PartitionProfile prof = (PartitionProfile) ((Reference) refs.get(i)).get_systemObject();
			TableRow row = new TableRow(metaData);
			row.setColumnData("part", ((com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition) prof.getParent()).getPropValue_name());
			row.setColumnData("prof", prof.getPropValue_name());
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(SystemConverter.class, "convertSystemProfile", table, Logging.INFO);
		return table;
	}

	/**
	 * Builds the About panel: the plan's name and description, and the
	 * applications that wrote it, from its audit log.
	 */
	public static Properties convertAbout(HttpServletRequest req, DataStore ds)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(SystemConverter.class, "convertAbout", ds, Logging.INFO);

		Properties props = new Properties();
		props.setTextMaxWidth(80);
		props.addProperty(new Property(MRI.s("SystemPlan"), (String) req.getSession().getAttribute("plan")));
		if (ds != null) {
			if (ds.getCSDMLDescription() != null)
				props.addProperty(new Property(MRI.s("Description"), ds.getCSDMLDescription()));
			AuditLog[] log = ds.getAuditLogArray();
			for (int i = 0; i < log.length; i++) {
				props.addProperty(new Property(MRI.s("History"), log[i].getApplicationName() + " "
						+ log[i].getApplicationVersion() + ", " + log[i].getDate()));
			}
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(SystemConverter.class, "convertAbout", props, Logging.INFO);
		return props;
	}
}
