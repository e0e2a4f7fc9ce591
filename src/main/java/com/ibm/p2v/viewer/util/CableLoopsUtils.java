/*
 * Collects expansion unit loop cables by walking units, then their backplanes, then each
 * backplane's references to loop cables, resolving each Reference to its cable. Both
 * getAdapterList variants look only at system units and keep only cables whose leading location
 * code starts with the unit's name. getCableList also walks child and shared expansion units and
 * keeps every cable, first climbing from a connector up to its system. getBusCables narrows a
 * cable list to one bus. The lookup methods return null until a reference list, or in one case a
 * connector, is found, whereas getBusCables always returns a list.
 */
package com.ibm.p2v.viewer.util;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Backplane;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Connector;
import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnit;
import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnitLoopCable;
import com.ibm.p2v.viewer.csdmlbeans.hardware.SystemUnit;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.log.Logging;

import java.util.ArrayList;
import java.util.List;

public class CableLoopsUtils
{
	public static final String COPYRIGHT =
		"(C)Copyright Example Vendor 2007";

	 /**
	  * For a system, returns the loop cables leading from its system units; for a connector,
	  * returns a one-element list holding the connector itself; any other category gives null.
	  */
	 public static List getAdapterList(DataStore ds, String refid)
	{
		if (Logging.isLoggable(Logging.INFO))
		{
        	Logging.entry(CableLoopsUtils.class, "getCableList", new Object[]{ds, refid}, Logging.INFO);
		}

		SystemObject so = null;
		com.ibm.p2v.viewer.csdmlbeans.system.System system = null;
		List result = null;

		// check for the provided system object
		so = ds.getSystemObject(refid);

		// refid must name an object in the store, because its category is read right after the
		// lookup.
		if (so.getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY)
		{
			system = (com.ibm.p2v.viewer.csdmlbeans.system.System) so;
				
			// need every backplane and expansion unit loop cable
			List chk = system.getChildren_SystemUnit();

			if (chk != null)
			{
				for (Object ochk : chk)
				{
					Unit newu = (Unit) ochk;
						
					if (newu.getType().equals(SystemUnit.TYPE))
					{
						List bpi = newu.getChildren_Backplane();
							
						if (bpi != null)
						{
							for (Object objbpi : bpi)
							{
								Backplane bp = (Backplane) objbpi;

								// now get unit loop cables
								List refs = bp.getReferences_ExpansionUnitLoopCable_Unit();
									
								if (refs != null)
								{
                                   	// The list is created at the first non-null reference list, so
                                   	// a system whose cables all lead from other units returns an
                                   	// empty list rather than null.
                                   	if (result == null) result = new ArrayList();

									// walk through list
									for (int k = 0; k < refs.size(); k++)
									{
										ExpansionUnitLoopCable euc = (ExpansionUnitLoopCable)((Reference)refs.get(k)).get_systemObject();
										
										// cable leading from this unit?
										if (euc.getPropValue_leading_location_code().startsWith(newu.getPropValue_name()))
										{
											result.add(euc);
										}
									}
								}
							}
						}
					}
				}				
			}
		}
		else if (so.getCategory() == Connector.CATEGORY)
		{
			if (result == null) result = new ArrayList();
			result.add(so);
		}
					
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(CableLoopsUtils.class, "getCableList", result, Logging.INFO);
		}
			
		return result;
	}

	 /**
	  * Performs the same filtered walk as the DataStore overload but starts from a given unit
	  * list, such as a system's system units; units of any other type are skipped.
	  */
	 public static List getAdapterList(List chk)
	{
		if (Logging.isLoggable(Logging.INFO))
		{
        	Logging.entry(CableLoopsUtils.class, "getCableList", chk, Logging.INFO);
		}

		List result = null;
		Unit newu = null;

		if (chk != null)
		{
			for (Object ochk : chk)
			{
				newu = (Unit) ochk;
						
				if (newu.getType().equals(SystemUnit.TYPE))
				{
					List bpi = newu.getChildren_Backplane();
							
					if (bpi != null)
					{
						for (Object objbp : bpi)
						{
							Backplane bp = (Backplane) objbp;
							
							// now get unit loop cables
							List refs = bp.getReferences_ExpansionUnitLoopCable_Unit();
									
							if (refs != null)
							{
                                if (result == null) result = new ArrayList();

								// walk through list
								for (int k = 0; k < refs.size(); k++)
								{
									ExpansionUnitLoopCable euc = (ExpansionUnitLoopCable)((Reference)refs.get(k)).get_systemObject();
										
									// cable leading from this unit?
									if (euc.getPropValue_leading_location_code().startsWith(newu.getPropValue_name()))
									{
										result.add(euc);
									}
								}
							}
						}						
					}
				}								
			}
				
		}
			
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(CableLoopsUtils.class, "getCableList", result, Logging.INFO);
		}
			
		return result;
	}

	/**
	 * Unlike getAdapterList, this keeps every cable referenced from backplanes of system, child
	 * expansion and shared expansion units, with no location-code filter, so a cable referenced
	 * from two backplanes appears twice.
	 */
	public static List getCableList(DataStore ds, String refid)
	{
		if (Logging.isLoggable(Logging.INFO))
		{
        	Logging.entry(CableLoopsUtils.class, "getCableList", new Object[]{ds, refid}, Logging.INFO);
		}

		SystemObject so = null;
		com.ibm.p2v.viewer.csdmlbeans.system.System system = null;
		List result = null;

		// check for the provided system object
		so = ds.getSystemObject(refid);

		// trying to get underlying cable loops for a connector?
		if (so.getCategory() == Connector.CATEGORY)
		{
			// The first reverse reference is taken as the connector's backplane, and the
			// backplane's unit's parent replaces so; if any link is missing, so stays the
			// connector and the method returns null.
			List conrefs = so.getReverseRefs();

			// check and get backplane
			Backplane bp;
			
			if (conrefs != null && conrefs.size() > 0)
			{
				bp = (Backplane)((Reference)conrefs.get(0)).get_systemObject();
				if (bp != null)
				{
					// move back up to system
					Unit myParent = (Unit) bp.getParent();
					if(myParent != null)
					{
						so = myParent.getParent();
					}
				}
			}
		}

		// system object?
		if (so.getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY)
		{
			system = (com.ibm.p2v.viewer.csdmlbeans.system.System) so;
				
			// need every backplane and expansion unit loop cable
			List chk = system.getChildren_SystemUnit();

			// add children expansion units
			if (chk == null) chk = new ArrayList();
			List cheu = system.getChildren_ExpansionUnit();
			if (cheu != null) chk.addAll(cheu);
				
			// add shared expansion units
			List sheu = system.getReferences_ExpansionUnit_shared();

			// got any?
			for (int j = 0; sheu != null && j < sheu.size(); j++)
			{
				// Shared expansion units arrive as References and are resolved before being added.
				ExpansionUnit eu = (ExpansionUnit)((Reference)sheu.get(j)).get_systemObject();
				chk.add(eu);
			}

			// walk through unit list
			if (chk != null && chk.size() > 0)
			{
				for (Object ochk : chk)
				{
					Unit newu = (Unit) ochk;
							
					List bpi = newu.getChildren_Backplane();
							
					if (bpi != null)
					{
						for (Object objbpi : bpi)
						{
							Backplane bp = (Backplane) objbpi;

							// now get unit loop cables
							List refs = bp.getReferences_ExpansionUnitLoopCable_Unit();
									
							if (refs != null)
							{
                               	if (result == null) result = new ArrayList();

								// walk through list
								for (int k = 0; k < refs.size(); k++)
								{
									result.add((ExpansionUnitLoopCable)((Reference) refs.get(k)).get_systemObject());
								}
							}
						}
					}
				}
			}
		}
					
		if (Logging.isLoggable(Logging.INFO))
		{
			Logging.exit(CableLoopsUtils.class, "getCableList", result, Logging.INFO);
		}
			
		return result;
	}

	/**
	 * Returns the cables of the list that are on the given bus, each once, in list order. A null
	 * list gives an empty result.
	 */
	public static List getBusCables(List cables, int busNumber)
	{
		List result = new ArrayList();
		for (int c = 0; cables != null && c < cables.size(); c++)
		{
			ExpansionUnitLoopCable cable = (ExpansionUnitLoopCable) cables.get(c);
			// contains relies on the cable's equals, so a cable that getCableList returned twice,
			// once per referencing backplane, appears only once here.
			if (cable.getPropValue_bus_number().intValue() == busNumber && !result.contains(cable))
			{
				result.add(cable);
			}
		}
		return result;
	}
}
