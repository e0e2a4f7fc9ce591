/*
 * Writes a plain-text report of the feature tables of products, either every product of a system
 * or one product, depending on what the "id" parameter names. doGet looks the id up in the
 * request's DataStore and builds a list of products. For each product it prints a header, then the
 * per-partition feature tables, then a totals table. Tables are taken from the session's
 * TableStore when already there, and converted through ProductConverter and stored only when
 * missing. Any failure is logged and rethrown as a ServletException, and doPost runs the same
 * path.
 */
package com.ibm.p2v.viewer.textreport;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.product.Product;
import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.TextTableUtil;
import com.ibm.p2v.viewer.util.converter.ProductConverter;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Writes, as text, the feature tables by partition and the feature totals of each product of the
 * system named by the "id" parameter, or of the one product it names.
 */
public class ProductsText extends HttpServlet {

	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
		throws ServletException, IOException {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "doGet", new Object[]{request, response}, Logging.INFO);
		try{
			HttpSession session = request.getSession();
			PrintWriter out = response.getWriter();
			DataStore ds = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
			TableStore tableStore = TableStore.getInstance(session);

			String id = request.getParameter("id");
			// The kind of object found decides whether the system branch or the single-product
			// branch runs below.
			SystemObject idso = ds.getSystemObject(id);
			// The system view has one section with the system's name and a subsection a product;
			// the product view has one section for its product.
			boolean isSystemId = idso.getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY;
			// Starts empty so the product branch can add its one object; the system branch
			// replaces it, possibly with null, which the loop condition tolerates.
			List productList = new ArrayList();
			if (isSystemId) {
				com.ibm.p2v.viewer.csdmlbeans.system.System system = (com.ibm.p2v.viewer.csdmlbeans.system.System) idso;
				productList = system.getChildren_Product();
				out.println(TextTableUtil.createSectionHeader(system.getPropValue_name()));
			} else {
				// A non-system id must name a Product, or the cast in the loop throws and the
				// error surfaces as a ServletException.
				productList.add(idso);
			}
			for (int i = 0; productList != null && i < productList.size(); i++) {
				Product product = (Product) productList.get(i);
				// The suffix is added only when both type and model are set; type T and model M
				// give ": T-M", otherwise the header is the bare label.
				String prodTypeModel = "";
				if (product.getPropValue_machine_type() != null && product.getPropValue_model() != null) {
					prodTypeModel = ": " + product.getPropValue_machine_type() + "-" + product.getPropValue_model();
				}
				if (isSystemId)
					out.println(TextTableUtil.createSubsectionHeader(MRI.s("Product") + prodTypeModel));
				else
					out.println(TextTableUtil.createSectionHeader(MRI.s("Product") + prodTypeModel));

				ProductConverter pc = new ProductConverter(product, ds);
				// The partition tables are stored under this prefix followed by 0, 1, 2 and so on,
				// as products.jsp stores them; those already stored are reused.
				String preTableKey = UtilsConverter.TableID(ds, product, "fcByPartition");
				// Counts consecutive stored partition tables from suffix 0, stopping at the first
				// gap or at 20; with prefix0 and prefix1 stored, count is 2 and nothing is
				// converted.
				int count = 0;
				while (count < 20 && tableStore.getTable(preTableKey + count) != null) {
					count++;
				}
				// Only when no table is stored are all of them converted and stored, and count
				// becomes the number converted (0 for a null list).
				if (count == 0) {
					List tableList = pc.convertPartitionFC();
					for (int y = 0; tableList != null && y < tableList.size(); y++) {
						tableStore.addTable(preTableKey + y, (Table) tableList.get(y));
					}
					count = tableList == null ? 0 : tableList.size();
				}
				for (int y = 0; y < count; y++) {
					// Each table is written to the response by its key, so it must already be in
					// the TableStore at this point.
					TableTag.createTextTable(request, response, preTableKey + y);
				}

				String totalsKey = UtilsConverter.TableID(ds, product, "fcTotals");
				// Totals are cached the same way under their own key, so a repeated request reuses
				// them.
				if (tableStore.getTable(totalsKey) == null) {
					tableStore.addTable(totalsKey, pc.convertParts());
				}
				TableTag.createTextTable(request, response, totalsKey);
			}
		} catch (Throwable t) {
			// Catching Throwable also covers cast and null errors; text printed before the failure
			// is already in the writer.
			if (Logging.isLoggable(Logging.SEVERE))
				Logging.exception(Logging.SEVERE, t);
			throw new ServletException(t);
		}
		// The exit entry is logged only on success, because every failure leaves through the
		// rethrow.
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "doGet", null, Logging.INFO);
	}

	/* (non-Java-doc)
	 * @see javax.servlet.http.HttpServlet#doPost(HttpServletRequest req, HttpServletResponse resp)
	 */
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "doPost", new Object[]{req, resp}, Logging.INFO);
		// POST requests produce the same report as GET.
		doGet(req,resp);
	}
}
