package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnit;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.log.Logging;

import java.util.Comparator;

//Will compare in specific order Units and their subclasses.
/**
 * Used to order the Units and their subclasses.
 * <p>
 * <pre>
 * List list = ....;
 * 
 * Collections.sort(list,UnitComparator.getInstance());
 * 
 * </pre>
 */
public class UnitComparator implements Comparator {
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007"; //$NON-NLS-1$

	/** If the unit does not have this value set, it automatically puts it at this value level within the list*/
	public final int NOT_SET = 2000;

	private static	UnitComparator	instance = new UnitComparator();

	/**
	 * Private so that only one instance of the class can be made
	 * 
	 */
	private UnitComparator() {
	}

	public static UnitComparator getInstance(){
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(UnitComparator.class, "getInstance", instance, Logging.INFO); //$NON-NLS-1$
		return instance;
	}
	
	/**
	 * 
	 * This method will determine order and use the user determined value for the PropValue_user_defined_display_order value
	 */
	@Override
	public int compare (Object	o1,
						Object	o2){
		// Units with no display order on either side fall back to comparing names.
		int comparison = 0;
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "compare", new Object[]{ o1, o2 }, Logging.INFO); //$NON-NLS-1$

		Unit u1 = (Unit) o1;
		Unit u2 = (Unit) o2;

		Integer pu1 = u1.getPropValue_user_defined_display_order();
		Integer pu2 = u2.getPropValue_user_defined_display_order();

		String unit_name1 = u1.getPropValue_name();
		String unit_name2 = u2.getPropValue_name();

		if ( pu1 == null && pu2 == null )
		{
			if ( unit_name1 == null && unit_name2 == null) {
				if (Logging.isLoggable(Logging.INFO))
					Logging.exit(this, "compare",new Integer(0), Logging.INFO); //$NON-NLS-1$
				return 0;
			}
			else 
				comparison = StringComparator.getInstance().compare(unit_name1, unit_name2);
		}
		else if (pu1 == null ){
			// second one is set since it was not null
			comparison = NOT_SET - decodeOrder(u2);
		}
		else if (pu2 == null ) {
			// first one is set, second one is not
			comparison = decodeOrder(u1) - NOT_SET;
		}
		else {
			// both set.
			comparison = decodeOrder(u1) - decodeOrder(u2);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "compare",new Integer(comparison), Logging.INFO); //$NON-NLS-1$
		return comparison;
	}

	/**
	 * @param unit -Take in any of the subclasses of a Unit and test currently for an exapansion unit.
	 * @return boolean value as to whether it is Expansion Unit true otherwise false.
	 * 
	 */
	public boolean isExpansionUnit(Unit	unit) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(UnitComparator.class, "isExpansionUnit", instance, Logging.INFO); //$NON-NLS-1$
		return unit instanceof ExpansionUnit;
	}

	/**
	 * Returns the order of the User defined Display order value
	 * 
	 */
	public int decodeOrder (Unit unit) {

		// The Integer is unboxed, so this is called only for units with an order set.
		int udo = unit.getPropValue_user_defined_display_order();
		ExpansionUnit testUnit;
		if (isExpansionUnit(unit)) {
			testUnit = (ExpansionUnit)unit;
			// For a shared expansion unit, an order of 3005 decodes to 3 under the system unit
			// parent and to 5 under any other parent.
			if (testUnit.getPropValue_shared() != null && testUnit.getPropValue_shared().booleanValue() == true) {
				// shared units carry two orders: the thousands part for the system unit parent, the remainder otherwise
				if(isSUParent(testUnit.getParentId())){
					udo = udo/COMMON_MULTIPLE;
				}
				else {
					udo = udo%COMMON_MULTIPLE;
				}
			}
		}

		return udo;
	}

	/**
	 * 
	 * @param id parent ID of some unit
	 * @return boolean as to whether the id represents the system unit ID or not.
	 */
	public boolean isSUParent (String	id) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(UnitComparator.class, "isSUParent", instance, Logging.INFO); //$NON-NLS-1$
		// Matches by reference or by equals, so a null id matches only when systemID is also null.
		return systemID == id || (systemID != null && systemID.equals(id));
	}

	// ID of the system unit, used to recognize the parent of shared units.
	public static String systemID = ""; //$NON-NLS-1$

	private final int COMMON_MULTIPLE = 1000;

}
