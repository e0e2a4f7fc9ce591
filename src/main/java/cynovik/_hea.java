/*
 * Renders an HTML fragment that shows every host Ethernet adapter found under the unit named by
 * the request's id parameter. _jspService first collects the adapters from each backplane's slots.
 * For each adapter it then builds or reuses the physical-port, logical-port and custom tables kept
 * in the session's TableStore, and publishes the adapter's properties as the hea_properties
 * request attribute. It emits all of these through PropertyTag and TableTag, and
 * writePropertiesTag must run after that attribute is set for the current adapter. Any tag that
 * returns SKIP_PAGE ends the response at once.
 */
package cynovik;

import com.ibm.p2v.viewer.csdmlbeans.hardware.Backplane;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapter;
import com.ibm.p2v.viewer.csdmlbeans.hardware.HostEthernetAdapterSlot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Slot;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.converter.HEAConverter;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _hea extends HttpJspBase implements JspClassInformation
{
  /**
   * Holds one tag-library dependency, filled once by the static block below; getDependants returns
   * this same array, not a copy.
   */
  private static String[] _jspx_dependants;

  static
  {
    _hea._jspx_dependants = new String[1];
    _hea._jspx_dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
  }

  
  
  public java.lang.String[] getDependants()
    { return _hea._jspx_dependants; }


   /**
    * Both values are fixed at class load and are only reported through the two getters below.
    */
   private static String classVersion = new String("unknown");
   private static boolean debugClassFile = true;

   public java.lang.String getVersionInformation()  
   {
      return classVersion;
   }

   public boolean isDebugClassFile()
   {
     return debugClassFile;
   }

    // Renders the viewer:properties tag for the "hea_properties" request attribute; true means skip the rest of the page
    private boolean writePropertiesTag(
        javax.servlet.jsp.PageContext pageContext)
        throws Throwable
    {
        pageContext.getOut();

        // A fresh handler with no parent is made on each call, so every adapter is rendered by its
        // own tag instance; the key names the request attribute to show.
        com.ibm.p2v.viewer.tag.PropertyTag _jspx_th_hea_properties_propertiesTag_map_0 = new com.ibm.p2v.viewer.tag.PropertyTag();
        _jspx_th_hea_properties_propertiesTag_map_0
            .setPageContext(pageContext);
        _jspx_th_hea_properties_propertiesTag_map_0.setParent(null);
        _jspx_th_hea_properties_propertiesTag_map_0.setKey("hea_properties");
        _jspx_th_hea_properties_propertiesTag_map_0.doStartTag();
        // release runs on both paths, so the handler is cleaned up whether or not the rest of the
        // page is skipped.
        if (_jspx_th_hea_properties_propertiesTag_map_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            _jspx_th_hea_properties_propertiesTag_map_0.release();
            return true;
        }
        _jspx_th_hea_properties_propertiesTag_map_0.release();
        return false;
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request,
        javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;

        try
        {
            // Asks for a page context with a session, an 8192-byte buffer and autoflush; the catch
            // block below relies on that buffer when it clears pending output before handling an
            // error.
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write(_jsp_string1);
            out.write(_jsp_string2);
            out.write(_jsp_string3);

  com.ibm.p2v.csdml.data.DataStore dataStoreBean = null;
  // Any exception from the data store lookup goes to the page's error handling.
  try {
    dataStoreBean = com.ibm.p2v.viewer.session.DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
  } catch (Exception e) {
    throw new javax.servlet.ServletException(e);
  }

  String showComment = com.ibm.p2v.viewer.util.Preferences.GetPreferencesForRequest(request).showComments()?"true":"false";

  // Check if plan touched by HMC
  boolean touchedByHMC = false;
  // The loop stops at the first audit entry whose application name equals "HMC"; an empty audit
  // array leaves the flag false.
  com.ibm.p2v.csdml.data.AuditLog[] auditLog = dataStoreBean.getAuditLogArray();
  for (int i=0; i<auditLog.length; i++) {
    com.ibm.p2v.csdml.data.AuditLog curAuditLog = auditLog[i];
    if (curAuditLog.getApplicationName().equals("HMC")) {
      touchedByHMC = true;
      break;
    }
  }

  // The store is tied to the session, so tables built on one request are reused by later requests
  // under the same id.
  TableStore tableStore = TableStore.getInstance(session);

  Table PPTable;
  Table LPTable;
  Table CustomTable;
  String id = request.getParameter("id");
  Unit unit = (Unit) dataStoreBean.getSystemObject(id);
  LinkedList heaList = new LinkedList();
  Iterator it = null, slotIt = null;
    // Walks every backplane and then every slot on each, keeping only HostEthernetAdapterSlot
    // entries that hold an adapter; a null child list counts as empty. With backplane A holding
    // adapters in slots 1 and 2 and backplane B holding one in slot 1, heaList becomes A1, A2, B1.
    Backplane bp = null;
    List bps = unit.getChildren_Backplane();
    it = bps != null? bps.iterator() : null;
    while (it!=null && it.hasNext()) {
      bp = (Backplane) it.next();
      Slot slot;
      List slots = bp.getChildren_Slot();
      slotIt = slots != null? slots.iterator() : null;
      while (slotIt!=null && slotIt.hasNext()) {
        slot = (Slot) slotIt.next();
          if (slot instanceof HostEthernetAdapterSlot) {
            HostEthernetAdapterSlot heaSlot = (HostEthernetAdapterSlot) slot;
            HostEthernetAdapter hea = heaSlot.getChild_HostEthernetAdapter();
            if(hea != null){
              heaList.add(hea);
            }
          }//if (HEA)
        }
      }        

  it = heaList != null? heaList.iterator() : null;
  while (it!=null && it.hasNext()) {
      // Each adapter gets its own section: a separator heading with the localized title, then rows
      // for its properties and tables.
      HostEthernetAdapter hea = (HostEthernetAdapter) it.next();
      out.write(_jsp_string4);
      out.print( MRI.s("HostEtherAdapt") );
      out.write(_jsp_string5);

        // The id is built from the data store, the adapter and a kind string; the table is
        // converted only when the store has nothing under that id, and is then cached.
        String physPortId = UtilsConverter.TableID(dataStoreBean, hea, "heaPhysicalPort");
        PPTable = tableStore.getTable(physPortId);
        if (PPTable == null){
          PPTable = HEAConverter.convertHEAPP(hea);
          tableStore.addTable(physPortId, PPTable);
        }

        // This is overwritten on every pass, so writePropertiesTag below always sees the
        // properties of the adapter being rendered.
        request.setAttribute("hea_properties", HEAConverter.convertProperties(hea));

        String logicalPortId = UtilsConverter.TableID(dataStoreBean, hea, "heaLogicalPort");
        String customId = UtilsConverter.TableID(dataStoreBean, hea, "heaCustom");

        // The logical and custom tables come from one conversion, with index 0 the logical table
        // and index 1 the custom table. Only the logical id decides whether to rebuild, so when a
        // logical table is cached, the custom table is whatever the store holds under customId.
        LPTable = tableStore.getTable(logicalPortId);
        CustomTable = tableStore.getTable(customId);

        if (LPTable == null){
          Table[] lpTables = HEAConverter.convertHEALP(hea);
          LPTable = lpTables[0];
          CustomTable = lpTables[1];

          tableStore.addTable(logicalPortId, LPTable);
          tableStore.addTable(customId, CustomTable);

        }

      out.write(_jsp_string6);
      // A SKIP_PAGE result returns at once, so later adapters and the closing markup are not
      // written.
      if (this.writePropertiesTag(pageContext)) return;
      out.write(_jsp_string7);

      // Only the id is passed to the tag, and it matches the key under which the physical-port
      // table was stored above.
      com.ibm.p2v.viewer.tag.TableTag _jspx_th_hea_table_propertiesTable_SetId_0 = new com.ibm.p2v.viewer.tag.TableTag();
      _jspx_th_hea_table_propertiesTable_SetId_0.setPageContext(pageContext);
      _jspx_th_hea_table_propertiesTable_SetId_0.setParent(null);
      _jspx_th_hea_table_propertiesTable_SetId_0.setId(physPortId);
      _jspx_th_hea_table_propertiesTable_SetId_0.doStartTag();
      if (_jspx_th_hea_table_propertiesTable_SetId_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        _jspx_th_hea_table_propertiesTable_SetId_0.release();
        return;
      }
      _jspx_th_hea_table_propertiesTable_SetId_0.release();
      out.write(_jsp_string7);

      // Renders the logical-port table in the same way, under logicalPortId.
      com.ibm.p2v.viewer.tag.TableTag _jspx_th_hea_table_logicalPortTable_SetId_1 = new com.ibm.p2v.viewer.tag.TableTag();
      _jspx_th_hea_table_logicalPortTable_SetId_1.setPageContext(pageContext);
      _jspx_th_hea_table_logicalPortTable_SetId_1.setParent(null);
      _jspx_th_hea_table_logicalPortTable_SetId_1.setId(logicalPortId);
      _jspx_th_hea_table_logicalPortTable_SetId_1.doStartTag();
      if (_jspx_th_hea_table_logicalPortTable_SetId_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        _jspx_th_hea_table_logicalPortTable_SetId_1.release();
        return;
      }
      _jspx_th_hea_table_logicalPortTable_SetId_1.release();
      out.write(_jsp_string8);

        // The custom section and its wrapping row are written only when the custom table has at
        // least one row; with zero rows they are left out.
        if (CustomTable.getRowCount() > 0) {

      out.write(_jsp_string6);

      com.ibm.p2v.viewer.tag.TableTag _jspx_th_hea_table_CustomTable_SetId_2 = new com.ibm.p2v.viewer.tag.TableTag();
      _jspx_th_hea_table_CustomTable_SetId_2.setPageContext(pageContext);
      _jspx_th_hea_table_CustomTable_SetId_2.setParent(null);
      _jspx_th_hea_table_CustomTable_SetId_2.setId(customId);
      _jspx_th_hea_table_CustomTable_SetId_2.doStartTag();
      if (_jspx_th_hea_table_CustomTable_SetId_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      {
        _jspx_th_hea_table_CustomTable_SetId_2.release();
        return;
      }
      _jspx_th_hea_table_CustomTable_SetId_2.release();
      out.write(_jsp_string9);

        }

      // Closes the row and the nested tables that _jsp_string4 opened for this adapter.
      out.write(_jsp_string10);

  }

      // With no adapters, the fragment holds only the doctype and blank lines.
      out.write(_jsp_string2);
        }
        catch (java.lang.Throwable t)
        {
          // Errors other than a skip discard the buffered output and go to the page's exception
          // handling; skip exceptions only print a trace, when tracing is on.
          if (!(t instanceof javax.servlet.jsp.SkipPageException)){
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
          }
          else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException ) {
            ((com.ibm.ws.jsp.runtime.WsSkipPageException)t).printStackTraceIfTraceEnabled();
          }
        } finally {
          // Runs on every path, so the page context is always handed back to the factory.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        
      }
    }


  
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Template text is written verbatim: _jsp_string4 opens each adapter's row and nested tables,
   * _jsp_string6 through _jsp_string9 wrap each table in its own cell, and _jsp_string10 closes
   * them.
   */
  private static final char[] _jsp_string1 = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
  private static final char[] _jsp_string2 = "\n".toCharArray();
  private static final char[] _jsp_string3 = "\n\n".toCharArray();
  private static final char[] _jsp_string4 = "\n\n<TR>\n<TD>\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n<TR>\n<TD>\n<TABLE class=\"panelGrid\" width=\"100%\" border=\"0\">\n<TBODY>\n<TR>\n<TD>\n<SPAN class=\"sectionSeparatorText\">"
      .toCharArray();
  private static final char[] _jsp_string5 = "</SPAN>\n</TD>\n</TR>\n<TR>\n<TD class=\"sectionSeparatorLine\"></TD>\n</TR>\n".toCharArray();
  private static final char[] _jsp_string6 = "\n<TR>\n<TD>\n".toCharArray();
  private static final char[] _jsp_string7 = "\n</TD>\n</TR>\n\n<TR>\n<TD>\n".toCharArray();
  private static final char[] _jsp_string8 = "\n</TD>\n</TR>\n\n".toCharArray();
  private static final char[] _jsp_string9 = "\n</TD>\n</TR>\n".toCharArray();
  private static final char[] _jsp_string10 = "\n\n</TBODY>\n</TABLE>\n</TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n".toCharArray();

}
