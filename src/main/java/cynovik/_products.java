/*
 * Renders either all products of a system or a single product as a set of tables. The id parameter
 * is resolved in the request's DataStore. A system object lists all of its child products under a
 * header with the system name, and any other object is handled as one Product under a type-model
 * header. For each product, the partition tables and a totals table are looked up in the session's
 * TableStore under keys from UtilsConverter.TableID. Missing tables are built with
 * ProductConverter and stored, and each table is rendered by a TableTag given only its key. The
 * headerAlreadyCreated parameter suppresses the outer HTML, and errors are handled as in the other
 * page.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.csdmlbeans.product.Product;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.converter.ProductConverter;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * This file will display a systems products.
 * 
 * 
 * Required attribute: id
 * The system or product whose products or product is to be displayed.
 * 
 * Optional attribute: headerAlreadyCreated
 * If this is present, then the page header, footer and HTML tags are skipped.
 * 
 */
public final class _products extends HttpJspBase
    implements JspClassInformation  {

  public String[] getDependants() {
    return dependants;
  }
  /**
   * A one-element array filled by the static block below and returned by getDependants.
   */
  private static String[] dependants = new String [1];
  static {
    dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
  }
  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = true;
  /*
  *  Version for this class file is unknown
  */
  public String getVersionInformation() {
    return classVersion;
  }
  /*
  *  Whether or not we generate debug information in our output
  */
  public boolean isDebugClassFile() {
    return debugClassFile;
  }
  /**
   * Written in order: 4 and 7 are HTML comments, 5 and 6 wrap the system name, 8 and 9 wrap the
   * single-product heading, 11 and 12 wrap each product's title, and 14 and 15 wrap each table
   * tag.
   */
  private static final char[] _jsp_char_array_0=
  "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
  private static final char[] _jsp_char_array_1=
  "\n".toCharArray();
  private static final char[] _jsp_char_array_2=
  "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n</HEAD>\n<BODY>\n".toCharArray();
  private static final char[] _jsp_char_array_3=
  "\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n<TBODY>\n ".toCharArray();
  private static final char[] _jsp_char_array_4=
  "<!-- blue header if showing all products -->".toCharArray();
  private static final char[] _jsp_char_array_5=
  "\n<TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">".toCharArray();
  private static final char[] _jsp_char_array_6=
  "</SPAN>\n</TD>\n</TR>\n".toCharArray();
  private static final char[] _jsp_char_array_7=
  "<!-- blue header if showing just one product -->".toCharArray();
  private static final char[] _jsp_char_array_8=
  "\n<TR>\n<TD>\n<TABLE class=\"wpsPortletTitle\" width=\"100%\">\n<TR>\n<TD nowrap align=\"left\" valign=\"middle\"><SPAN class=\"outputText\">".toCharArray();
  private static final char[] _jsp_char_array_9=
  "</SPAN></TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n".toCharArray();
  private static final char[] _jsp_char_array_10=
  "\n\n<TR>\n<TD>\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n<TBODY>\n\n".toCharArray();
  // orange product title
  private static final char[] _jsp_char_array_11=
  "\n<TR>\n<TD nowrap align=\"left\" valign=\"middle\"><SPAN class=\"sectionSeparatorText\">".toCharArray();
  private static final char[] _jsp_char_array_12=
  "</SPAN></TD>\n</TR>\n<TR>\n<TD class=\"sectionSeparatorLine\"></TD>\n</TR>\n".toCharArray();
  private static final char[] _jsp_char_array_13=
  "\n\n".toCharArray();
  // starting row of a table
  private static final char[] _jsp_char_array_14=
  "\n<TR>\n<TD>\n".toCharArray();
  private static final char[] _jsp_char_array_15=
  "\n</TD>\n</TR>\n".toCharArray();
  private static final char[] _jsp_char_array_16=
  "\n</TD>\n</TR>\n\n</TBODY>\n</TABLE>\n".toCharArray();
  private static final char[] _jsp_char_array_17=
  "\n</TD>\n</TR>\n</TABLE>\n".toCharArray();
  private static final char[] _jsp_char_array_18=
  "\n</BODY>\n</HTML>\n".toCharArray();
  private static ProtectedFunctionMapper functionMapper = null;
  
  /**
   * Lays out the products for a system.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
  
      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      HttpSession session = null;
      ServletContext application = null;
      ServletConfig config = null;
      JspWriter out = null;
      Object page = this;
      JspWriter _jspx_out = null;
      try {
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html; charset=UTF-8");
        pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        _jspx_out = out;
  
        out.write(_jsp_char_array_0);
        out.write(_jsp_char_array_1);
        out.write(_jsp_char_array_1);
        // This lookup has no local try, so a failure here goes straight to the page-level catch
        // block.
        DataStore dataStoreBean = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
        // The store comes from the session, so tables cached here are reused by later requests in
        // the same session.
        TableStore tableStore = TableStore.getInstance(session);
        String header = request.getParameter("headerAlreadyCreated");
        boolean headerAlreadyCreated = false;
        if (header != null) {
          headerAlreadyCreated = true;
        }
        if( ! headerAlreadyCreated ){
          out.write(_jsp_char_array_2);
        }
        out.write(_jsp_char_array_3);
        String id = request.getParameter("id");
        List productList = new ArrayList<>();
        // the id names either a system or a single product
        SystemObject idso = dataStoreBean.getSystemObject(id);
        com.ibm.p2v.viewer.csdmlbeans.system.System system = null;
        boolean isSystemId = false;
        // Anything whose category is not the system category is handled as a Product.
        if (idso.getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY) {
          system = (com.ibm.p2v.viewer.csdmlbeans.system.System) idso;
          isSystemId = true;
        } else {
          Product product = (Product) idso;
          system = (com.ibm.p2v.viewer.csdmlbeans.system.System) product.getParent();
        }
        if (isSystemId) {
          // for showing system's products
          productList = system.getChildren_Product();
          out.write(_jsp_char_array_1);
          out.write(_jsp_char_array_4);
          out.write(_jsp_char_array_5);
          out.print( system.getPropValue_name() );
          out.write(_jsp_char_array_6);
        } else {
          // for showing just one product
          Unit curUnit = null;
          Product product = (Product) dataStoreBean.getSystemObject(id);
          productList.add(product);
          String prodTypeModel = "";
          // The suffix is added only when both values exist; for example, type T and model M give
          // ": T-M", and otherwise only the label is shown.
          if (product.getPropValue_machine_type() != null && product.getPropValue_model() != null) {
            prodTypeModel = ": " + product.getPropValue_machine_type() + "-" + product.getPropValue_model();
          }
          out.write(_jsp_char_array_1);
          out.write(_jsp_char_array_7);
          out.write(_jsp_char_array_8);
          out.print( MRI.s("Product") );
          out.print( prodTypeModel );
          out.write(_jsp_char_array_9);
        }
        // The null check guards the list returned by getChildren_Product.
        for (int i = 0; productList != null && i < productList.size(); i++) {
          Product curProd = (Product) productList.get(i);
          // The converter is used only when a table is not already in the store.
          ProductConverter pc = new ProductConverter(curProd, dataStoreBean);
          out.write(_jsp_char_array_10);
          // In system mode each product gets its own title row, while in single-product mode the
          // heading was already written above.
          if (isSystemId) {
            // For whole system: orange product title
            Unit curUnit = null;
            String prodTypeModel = "";
            if (curProd.getPropValue_machine_type() != null && curProd.getPropValue_model() != null) {
              prodTypeModel = ": " + curProd.getPropValue_machine_type() + "-" + curProd.getPropValue_model();
            }
            out.write(_jsp_char_array_11);
            out.print( MRI.s("Product") );
            out.print( prodTypeModel );
            out.write(_jsp_char_array_12);
          }
          out.write(_jsp_char_array_13);
          // reuse the partition tables already stored for this product, at most 20
          List tableList = null;
          // Partition tables are stored under this prefix followed by an index, 0, 1, 2 and so on.
          String preTableKey = UtilsConverter.TableID(dataStoreBean, curProd, "fcByPartition");
          // Consecutive keys are probed until the first one is missing; for example, if prefix0 to
          // prefix2 exist and prefix3 does not, three tables are reused.
          for (int y = 0; y < 20; y++) {
            Table curTable = tableStore.getTable(preTableKey + y);
            if (curTable == null) {
              break;
            }
            if (tableList == null) {
              tableList = new ArrayList<>();
            }
            tableList.add(curTable);
          }
          // Conversion happens only when not even index 0 is cached, and every result is stored so
          // the next request finds it.
          if (tableList == null) {
            tableList = pc.convertPartitionFC();
            for (int y = 0; tableList != null && y < tableList.size(); y++) {
              Table curTable = (Table) tableList.get(y);
              tableStore.addTable(preTableKey + y, curTable);
            }
          }
          // Writes out a row for each partition.
          for (int y = 0; tableList != null && y < tableList.size(); y++) {
            // The tag receives only this key, which is built the same way the table was cached
            // above, so the two must stay in step.
            String tableKey = preTableKey + y;
            out.write(_jsp_char_array_14);
            TableTag partitionTableTag = new TableTag();
            partitionTableTag.setPageContext(pageContext);
            // The tag is used on its own, with no enclosing tag.
            partitionTableTag.setParent(null);
            partitionTableTag.setId(tableKey);
            partitionTableTag.doStartTag();
            if (partitionTableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              partitionTableTag.release();
              // Returning here skips the rest of the output, including the footer, but the finally
              // block still releases the page context.
              return;
            }
            partitionTableTag.release();
            out.write(_jsp_char_array_15);
          }
          out.write(_jsp_char_array_13);
          // Writes out the totals for the product.
          String tableKey = UtilsConverter.TableID(dataStoreBean, curProd, "fcTotals");
          Table table = tableStore.getTable(tableKey);
          if (table == null) {
            table = pc.convertParts();
            tableStore.addTable(tableKey, table);
          }
          out.write(_jsp_char_array_14);
          TableTag totalsTableTag = new TableTag();
          totalsTableTag.setPageContext(pageContext);
          totalsTableTag.setParent(null);
          totalsTableTag.setId(tableKey);
          totalsTableTag.doStartTag();
          if (totalsTableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            totalsTableTag.release();
            return;
          }
          totalsTableTag.release();
          out.write(_jsp_char_array_16);
        }
        // Closes the outer portletHeader table opened by _jsp_char_array_3.
        out.write(_jsp_char_array_17);
        // print the final page footer
        if( ! headerAlreadyCreated ){
          out.write(_jsp_char_array_18);
        }
        out.write(_jsp_char_array_1);
      } catch (Throwable t) {
        // Non-skip errors clear any unsent buffered output before being passed to the page
        // context.
        if (!(t instanceof SkipPageException)){
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } else if (t instanceof WsSkipPageException){
          WsSkipPageException wps =
          (WsSkipPageException) t;
          wps.printStackTraceIfTraceEnabled();
        }
      } finally {
        // The page context is released on every path, including the early returns from a table
        // tag.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
