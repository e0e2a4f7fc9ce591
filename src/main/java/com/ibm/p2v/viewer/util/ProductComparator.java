package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.csdmlbeans.product.Product;
import com.ibm.p2v.viewer.log.Logging;

import java.util.Comparator;

/**
 * Comparator used to compare products by the label the navigation tree shows:
 * the name of their expansion unit, else their type and model.
 *
 */
public class ProductComparator implements Comparator
{

	public static final String COPYRIGHT =
		"(C)Copyright IBM Corp. 2007";

	private ProductComparator() { }

	private static ProductComparator _this = new ProductComparator();

	/**
	 * Get a static instance of this comparator
	 * @return the shared comparator instance
	 */
	public static ProductComparator getInstance()
	{
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(ProductComparator.class, "getInstance", _this, Logging.INFO);
		}
		return _this;
	}

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	public int compare(Object o1, Object o2) {
		int retval = label((Product) o1).compareTo(label((Product) o2));
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(this, "compare", Integer.valueOf(retval), Logging.INFO);
		}
		return retval;
	}

	private static String label(Product product) {
		String name = Util.getExpUnitName(product);
		return name != null ? name : product.getPropValue_machine_type() + "_" + product.getPropValue_model();
	}
}
