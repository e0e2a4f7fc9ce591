package com.ibm.p2v.viewer.util.converter;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.product.Product;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.table.TableRow;
import com.ibm.p2v.viewer.table.TableSortSpec;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;
import com.ibm.p2v.viewer.table.metadata.VanillaMetaData;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.ProductTableUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is the ProductConverter class.
 * It builds the feature code tables of a product from the counts that
 * ProductTableUtil gathers: the feature codes by partition, and the totals.
 */
public class ProductConverter
{
	/**
	 * the COPYRIGHT property
	 */
	public static final String COPYRIGHT = "(C)Copyright Example Corp. 2007";

	/**
	 * How many partitions one feature-by-partition table shows.
	 */
	private static final int PartitionsPerTable = 5;

	private final Product _product;
	private final DataStore _dataStore;

	/**
	 * The counts, gathered when a table is first built.
	 */
	private ProductTableUtil _counts = null;

	public ProductConverter(Product product, DataStore dataStore)
	{
		_product = product;
		_dataStore = dataStore;
	}

	private ProductTableUtil counts()
	{
		if (_counts == null)
			_counts = new ProductTableUtil(_product, _dataStore);
		return _counts;
	}

	/**
	 * Builds the tables of the feature codes each partition uses, a row per
	 * feature code and a column per partition, the partitions spread over as
	 * many tables as needed.
	 *
	 * @return the tables, none when no partition uses a feature of the product
	 */
	public List convertPartitionFC()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "convertPartitionFC", _product, Logging.INFO);

		List tables = new ArrayList();
		List names = counts().getPartitionNames();
		List codes = counts().getPartitionFeatureCodes();
		for (int first = 0; first < names.size(); first += PartitionsPerTable) {
			VanillaMetaData metaData = new VanillaMetaData("fcByPartition", MRI.s("FeatByPartition"));
			metaData.setDefaultComparator(new TableSortSpec("", "fc"));
			metaData.addColumnHeader("fc", MRI.s("DeviceFeature"), true, TableMetaDataI.STRING_DATA_TYPE, true, 8);
			int last = Math.min(first + PartitionsPerTable, names.size());
			for (int p = first; p < last; p++)
				metaData.addColumnHeader("p" + p, (String) names.get(p), TableMetaDataI.NUMBER_DATA_TYPE, true, 12);

			Table table = new Table(metaData);
			for (int c = 0; c < codes.size(); c++) {
				String code = (String) codes.get(c);
				TableRow row = new TableRow(metaData);
				row.setColumnData("fc", code);
				for (int p = first; p < last; p++)
					row.setColumnData("p" + p, new Integer(counts().getFeatureCodeCount((String) names.get(p), code)));
				table.addRow(row);
			}
			tables.add(table);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "convertPartitionFC", tables, Logging.INFO);
		return tables;
	}

	/**
	 * Builds the table of the product's feature codes with their description
	 * and their orderable, existing and switchable counts.
	 */
	public Table convertParts()
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "convertParts", _product, Logging.INFO);

		VanillaMetaData metaData = new VanillaMetaData("fcTotals", MRI.s("FeatTotals"));
		metaData.setDefaultComparator(new TableSortSpec("", "fc"));
		metaData.addColumnHeader("fc", MRI.s("DeviceFeature"), true, TableMetaDataI.STRING_DATA_TYPE, true, 8);
		metaData.addColumnHeader("desc", MRI.s("DeviceDesc"), TableMetaDataI.STRING_DATA_TYPE, true, 36);
		metaData.addColumnHeader("order", MRI.s("Orderable"), TableMetaDataI.NUMBER_DATA_TYPE, true, 9);
		metaData.addColumnHeader("exists", MRI.s("Exists"), TableMetaDataI.NUMBER_DATA_TYPE, true, 7);
		metaData.addColumnHeader("switch", MRI.s("Switchable"), TableMetaDataI.NUMBER_DATA_TYPE, true, 10);

		Table table = new Table(metaData);
		List codes = counts().getFeatureCodes();
		for (int c = 0; c < codes.size(); c++) {
			String code = (String) codes.get(c);
			TableRow row = new TableRow(metaData);
			row.setColumnData("fc", code);
			row.setColumnData("desc", counts().getDescription(code));
			row.setColumnData("order", new Integer(counts().getOrderableCount(code)));
			row.setColumnData("exists", new Integer(counts().getExistsCount(code)));
			row.setColumnData("switch", new Integer(counts().getSwitchableCount(code)));
			table.addRow(row);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "convertParts", table, Logging.INFO);
		return table;
	}
}
