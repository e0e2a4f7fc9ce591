/*
 * Resolves a data-store object ID to a list of hardware units and picks a display name for a unit.
 * For a system, getUnitList returns its units in a fixed order. For a system unit or expansion
 * unit, it returns the object itself. For anything else, it returns an empty list.
 * getUnitPreferedName prefers a unit's user-defined name and falls back to its built-in name.
 */
package com.ibm.p2v.viewer.util;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnit;
import com.ibm.p2v.viewer.csdmlbeans.hardware.SystemUnit;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.log.Logging;

import java.util.ArrayList;
import java.util.List;

public class HardwareUtils
{
	public static final String COPYRIGHT =
		"(C)Copyright Example Vendor 2007";

	public static List getUnitList(DataStore ds, String refid)
	{
		if (Logging.isLoggable(Logging.INFO))
		{
        	Logging.entry(HardwareUtils.class, "getUnitList", new Object[]{ds, refid}, Logging.INFO);
		}

		ArrayList units = new ArrayList();

		SystemObject so = null;

		// check for the provided system object
		so = ds.getSystemObject(refid);

		// Units are appended as system units, then child expansion units, then shared expansion
		// units; for example, 2 system units, 1 child and 1 shared unit give a four-entry list in
		// that order.
		if (so.getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY)
		{
			List systemUnits = null;
            List expansionUnits = null;
            List shared = null;

            // collect all units
			com.ibm.p2v.viewer.csdmlbeans.system.System system = (com.ibm.p2v.viewer.csdmlbeans.system.System)so;
			systemUnits = system.getChildren_SystemUnit();
			expansionUnits = system.getChildren_ExpansionUnit();
			
			shared = new ArrayList();
			List sheu = system.getReferences_ExpansionUnit_shared();

			for (int j = 0; sheu != null && j < sheu.size(); j++)
			{
				ExpansionUnit eu = (ExpansionUnit)((Reference)sheu.get(j)).get_systemObject();
				shared.add(eu);
			}

			if (systemUnits != null)		 units.addAll(systemUnits);
			if (expansionUnits != null)	     units.addAll(expansionUnits);
			// shared is always non-null here because it is created above; only its contents can be
			// empty.
			if (shared != null)              units.addAll(shared);
		}
		else if (so.getCategory() == Unit.CATEGORY && (so.getType().equals(SystemUnit.TYPE) ||
													   so.getType().equals(ExpansionUnit.TYPE)))
		{
            // Only a unit whose type is the system unit type or the expansion unit type is
            // returned, as a one-element list.
            units.add(so);
		}
					
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(HardwareUtils.class, "getUnitList", units, Logging.INFO);
		}

		return units;
	}	

	public static String getUnitPreferedName(Unit current)
	{
		String result = null;

		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(HardwareUtils.class, "getUnitPreredName", current, Logging.INFO);
		}
						
        result = current.getPropValue_user_defined_name();	
        // The fallback applies only when the user-defined name is null; for example, a null
        // user-defined name and name "X" give "X", while an empty user-defined name is returned
        // unchanged.
        if (result == null) result = current.getPropValue_name();

		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.entry(HardwareUtils.class, "getUnitPreredName", result, Logging.INFO);
		}

		return result;
	}
}
