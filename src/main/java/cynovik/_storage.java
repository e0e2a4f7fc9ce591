/*
 * Renders the storage panel for one VIOS, identified by the "id" request parameter. It looks that
 * object up in the request's DataStore and puts its converted properties in the "vios_properties"
 * request attribute. It then makes sure six storage tables exist in the session's TableStore, each
 * under a key from UtilsConverter.TableID, and builds only the tables that are missing. Finally it
 * writes a fixed HTML frame and, for each key in a fixed order, a TableTag between static
 * fragments. The "headerAlreadyCreated" parameter decides whether this page opens and closes the
 * HTML and BODY elements itself, so it can stand alone or be embedded in another page.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.p2v.viewer.util.converter.VIOSConverter;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _storage extends HttpJspBase
    implements JspClassInformation
{

  //--begin JspClassInformation methods
  private static String[] dependants = new String [1];
  static {
    // The single entry names the tag library descriptor this page depends on; getDependants
    // returns this array.
    dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
  }
  private static String classVersion = new String ("unknown");
  private static boolean debugClassFile = true;
  public String[] getDependants () { return dependants; }

  public String getVersionInformation () { 
    return classVersion;
  }

  public boolean isDebugClassFile () { return debugClassFile; }

  //--end JspClassInformation methods

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

  try {
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html; charset=UTF-8");
    // The arguments mean: no error page, a session, an 8192-character buffer, and autoflush. The
    // session matters because TableStore.getInstance is given it below.
    pageContext = _jspxFactory.getPageContext(this, request, response,
    			null, true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

 /** ============================================================================================================= *\
 |*																	*|
 |*	This JSP displays the whole storage information about a VIOS								*|
 |* --------------------------------------------													*|
 |*																	*|
 \** ============================================================================================================= */
{ _jspx_out.write(_jspx_t0);

// start HTML
_jspx_out.write(newline);
_jspx_out.write(newline);

// --------------------------------------------
// get the input parameters from the request
// --------------------------------------------
boolean headerAlreadyCreated = false;
// Only whether the parameter is present counts, not its value. Any value at all suppresses the
// page's own head and closing tags.
String header = request.getParameter("headerAlreadyCreated");
if (header != null)
	headerAlreadyCreated = true;
	
// When the header is not yet created, this writes the HTML, META and HEAD elements and opens BODY.
// The check at the end of the page closes BODY and HTML only in the same case, so the two checks
// must stay paired.
if (!headerAlreadyCreated)
{
_jspx_out.write(_jspx_t1);
}

_jspx_out.write(newline);

request.getParameter("session");
DataStore dataStoreBean = null;
try {
	// Any exception from the lookup goes to the outer catch, which handles it.
	dataStoreBean = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
} catch (Exception e) {
   throw new ServletException(e);
   }
   
String id = request.getParameter("id");

// --------------------------------------------
// get the VIOS of this LPAR
// --------------------------------------------
// A null object passes this cast. An object of another type throws ClassCastException, which
// reaches the outer catch.
VIOServer vios = (VIOServer) dataStoreBean.getSystemObject(id);

// Store the VIOServer properties in the request
request.setAttribute("vios_properties", VIOSConverter.convertProperties(vios));

// The TableStore is obtained from the session, so tables added here are kept for later requests in
// that session.
TableStore tableStore = TableStore.getInstance(session);

// ****************************************************************************************************************************
// add disks information
String physVolKey = UtilsConverter.TableID(dataStoreBean, vios, "disks");
// A table is converted only when its key has no entry yet. Once a key is filled, this page reuses
// the stored table and never rebuilds it.
if (tableStore.getTable(physVolKey) == null)
	tableStore.addTable(physVolKey, VIOSConverter.convertPhysicalVolumeDisks(vios));
// ****************************************************************************************************************************

// ****************************************************************************************************************************
// add SAN Volume information
String sanVolKey = UtilsConverter.TableID(dataStoreBean, vios, "sanVol");
// The key is built from the data store, the VIOS and a fixed table name. Each of the six tables
// therefore gets its own key because the name strings differ.
if (tableStore.getTable(sanVolKey) == null)
	tableStore.addTable(sanVolKey, VIOSConverter.convertSANVolume(vios));
// ****************************************************************************************************************************

// ****************************************************************************************************************************
// add SAN Volume Settings information
String sanVolSetKey = UtilsConverter.TableID(dataStoreBean, vios, "sanVolSet");
if (tableStore.getTable(sanVolSetKey) == null)
	tableStore.addTable(sanVolSetKey, VIOSConverter.convertSANVolumeSettings(vios));
// ****************************************************************************************************************************

// ****************************************************************************************************************************
// add Storage Pool information
String storagePoolKey = UtilsConverter.TableID(dataStoreBean, vios, "storagePool");
if (tableStore.getTable(storagePoolKey) == null)
	tableStore.addTable(storagePoolKey, VIOSConverter.convertStoragePool(vios));
// ****************************************************************************************************************************

// ****************************************************************************************************************************
// add Backing Device information
String backDevKey = UtilsConverter.TableID(dataStoreBean, vios, "backingDev");
if (tableStore.getTable(backDevKey) == null)
	tableStore.addTable(backDevKey, VIOSConverter.convertBackingDevice(vios));
// ****************************************************************************************************************************

// ****************************************************************************************************************************
// add Virtual SCSI Volume Mapping information
String vSCSIMapKey = UtilsConverter.TableID(dataStoreBean, vios, "vSCSIMap");
if (tableStore.getTable(vSCSIMapKey) == null)
	tableStore.addTable(vSCSIMapKey, VIOSConverter.convertVirtualSCSIVolMap(vios));
// ****************************************************************************************************************************

_jspx_out.write(_jspx_t2);
_jspx_out.print(MRI.s("Storage"));
_jspx_out.write(_jspx_t3);
_jspx_out.write(_jspx_t4);
// Each table is wrapped in the same opening of a row, a cell and a nested panelGrid table. The
// closing fragment written after the tag must match this nesting.
_jspx_out.write(tableCellOpen);

com.ibm.p2v.viewer.tag.TableTag _jspx_th_p2v_table_0 = new com.ibm.p2v.viewer.tag.TableTag();
_jspx_th_p2v_table_0.setPageContext(pageContext);
_jspx_th_p2v_table_0.setParent(null);
// The tag receives the same key the disks table was stored under in the TableStore above.
_jspx_th_p2v_table_0.setId(physVolKey);
_jspx_th_p2v_table_0.doStartTag();
// On SKIP_PAGE the page returns without writing the remaining tables or the closing markup,
// including the closing BODY tag. The finally block still releases the page context.
if (_jspx_th_p2v_table_0.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_p2v_table_0.release();
  return;
}
_jspx_th_p2v_table_0.release();
// This closes the cell and nested table opened by tableCellOpen, then writes the marker for the
// next table.
_jspx_out.write(_jspx_t5);
_jspx_out.write(_jspx_t6);
_jspx_out.write(tableCellOpen);

com.ibm.p2v.viewer.tag.TableTag _jspx_th_p2v_table_1 = new com.ibm.p2v.viewer.tag.TableTag();
_jspx_th_p2v_table_1.setPageContext(pageContext);
_jspx_th_p2v_table_1.setParent(null);
_jspx_th_p2v_table_1.setId(sanVolKey);
_jspx_th_p2v_table_1.doStartTag();
if (_jspx_th_p2v_table_1.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_p2v_table_1.release();
  return;
}
_jspx_th_p2v_table_1.release();
// This is the same closing sequence as _jspx_t5, differing only in the whitespace after it.
_jspx_out.write(_jspx_t7);
_jspx_out.write(_jspx_t8);
_jspx_out.write(tableCellOpen);

com.ibm.p2v.viewer.tag.TableTag _jspx_th_p2v_table_2 = new com.ibm.p2v.viewer.tag.TableTag();
_jspx_th_p2v_table_2.setPageContext(pageContext);
_jspx_th_p2v_table_2.setParent(null);
_jspx_th_p2v_table_2.setId(sanVolSetKey);
_jspx_th_p2v_table_2.doStartTag();
if (_jspx_th_p2v_table_2.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_p2v_table_2.release();
  return;
}
_jspx_th_p2v_table_2.release();
_jspx_out.write(_jspx_t5);
_jspx_out.write(_jspx_t9);
_jspx_out.write(tableCellOpen);

com.ibm.p2v.viewer.tag.TableTag _jspx_th_p2v_table_3 = new com.ibm.p2v.viewer.tag.TableTag();
_jspx_th_p2v_table_3.setPageContext(pageContext);
_jspx_th_p2v_table_3.setParent(null);
_jspx_th_p2v_table_3.setId(storagePoolKey);
_jspx_th_p2v_table_3.doStartTag();
if (_jspx_th_p2v_table_3.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_p2v_table_3.release();
  return;
}
_jspx_th_p2v_table_3.release();
_jspx_out.write(_jspx_t5);
_jspx_out.write(_jspx_t10);
_jspx_out.write(tableCellOpen);

com.ibm.p2v.viewer.tag.TableTag _jspx_th_p2v_table_4 = new com.ibm.p2v.viewer.tag.TableTag();
_jspx_th_p2v_table_4.setPageContext(pageContext);
_jspx_th_p2v_table_4.setParent(null);
_jspx_th_p2v_table_4.setId(backDevKey);
_jspx_th_p2v_table_4.doStartTag();
if (_jspx_th_p2v_table_4.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_p2v_table_4.release();
  return;
}
_jspx_th_p2v_table_4.release();
_jspx_out.write(_jspx_t5);
// The last table uses the same open-and-close pattern as the others. _jspx_t12 then closes its
// cell without the blank line that the other closings add.
_jspx_out.write(_jspx_t11);
_jspx_out.write(tableCellOpen);

com.ibm.p2v.viewer.tag.TableTag _jspx_th_p2v_table_5 = new com.ibm.p2v.viewer.tag.TableTag();
_jspx_th_p2v_table_5.setPageContext(pageContext);
_jspx_th_p2v_table_5.setParent(null);
_jspx_th_p2v_table_5.setId(vSCSIMapKey);
_jspx_th_p2v_table_5.doStartTag();
if (_jspx_th_p2v_table_5.doEndTag() == Tag.SKIP_PAGE) {
  _jspx_th_p2v_table_5.release();
  return;
}
_jspx_th_p2v_table_5.release();
_jspx_out.write(_jspx_t12);
_jspx_out.write(_jspx_t13);
// _jspx_t14 closes the panel grid, the bordered table, the portlet header table and the outer row
// and cell opened by _jspx_t2. The surrounding table element is left to the page that includes
// this one.
_jspx_out.write(_jspx_t14);
// This mirrors the check near the top and closes BODY and HTML only when this page opened them.
if (!headerAlreadyCreated)
{
_jspx_out.write(_jspx_t15);
}

_jspx_out.write(newline);
}
  } catch (Throwable t) {
    // A SkipPageException is a deliberate stop and is not reported. Any other failure first clears
    // unflushed buffer content so a half-built table is not sent, then goes to the page context's
    // exception handling.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    else if (t instanceof WsSkipPageException) {
      ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
    }
  } finally {
    // This runs on every path, including the early returns after SKIP_PAGE, so the page context is
    // always given back to the factory.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}

  private static final char _jspx_t0[],_jspx_t1[],_jspx_t2[],_jspx_t3[],_jspx_t4[],_jspx_t5[],_jspx_t6[],_jspx_t7[],_jspx_t8[],_jspx_t9[],_jspx_t10[],_jspx_t11[],_jspx_t12[],_jspx_t13[],_jspx_t14[],_jspx_t15[];

  static {

    // The DOCTYPE is written on every request, before the headerAlreadyCreated check, so it
    // appears even when the page is embedded.
    _jspx_t0 = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
    // The Expires value lies in the past, so browsers treat the page as already expired and do not
    // rely on a cached copy. The stylesheets and viewer.js are loaded only when this page writes
    // its own head.
    _jspx_t1 = "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n</HEAD>\n<BODY>\n".toCharArray();
    // This opens a table row and cell that enclose the whole panel, and leaves an open SPAN for
    // the localized title printed after it.
    _jspx_t2 = "\n\n<TR>\n<TD>\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n <TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">".toCharArray();
    _jspx_t3 = "</SPAN>\n</TD>\n</TR>\n  <TR>\n  <TD>\n   <TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n    <TR>\n     <TD>\n      <TABLE class=\"panelGrid\" width=\"100%\" border=\"0\">\n".toCharArray();
    _jspx_t4 = "<!--  -------------- Physical Volume - Disks table ---------------------------------------- -->".toCharArray();
    _jspx_t5 = "\n           </TD>\n          </TR>\n         </TABLE>\n        </TD>\n       </TR>\n\n".toCharArray();
    _jspx_t6 = "<!--  -------------- SAN Volume table --------------------------------------------- -->".toCharArray();
    _jspx_t7 = "\n           </TD>\n          </TR>\n         </TABLE>\n        </TD>\n       </TR>\n       \n".toCharArray();
    _jspx_t8 = "<!--  -------------- SAN Volume Settings table ------------------------------------- -->".toCharArray();
    _jspx_t9 = "<!--  -------------- Storage Pool table -------------------------------------------- -->".toCharArray();
    _jspx_t10 = "<!--  -------------- Assignments table ------------------------------------------ -->".toCharArray();
    _jspx_t11 = "<!--  -------------- Virtual SCSI Volume Mapping table ---------------------------- -->".toCharArray();
    _jspx_t12 = "\n           </TD>\n          </TR>\n         </TABLE>\n        </TD>\n       </TR>\n".toCharArray();
    _jspx_t13 = "<!--  ------------------------------------------------------------------------------ -->".toCharArray();
    _jspx_t14 = "\n\n      </TABLE>\n     </TD>\n    </TR>\n   </TABLE>\n  </TD>\n </TR>\n</TABLE>\n\n</TD>\n</TR>\n".toCharArray();
    _jspx_t15 = "\n</BODY>\n</HTML>\n".toCharArray();
  }
static final char[] newline = "\n".toCharArray();
/**
 * The opening markup is shared by all six tables. Its nesting depth must match the closing
 * fragments _jspx_t5, _jspx_t7 and _jspx_t12.
 */
static final char[] tableCellOpen = "\n       <TR>\n        <TD width=\"100%\">\n         <TABLE width=\"100%\" class=\"panelGrid\">\n          <TR>\n           <TD valign=\"top\" width=\"100%\">\n            ".toCharArray();
static ProtectedFunctionMapper _jspx_fnmap_0= null;
}
