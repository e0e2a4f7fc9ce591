/*
 * Renders an HTML page describing one VIOS server, chosen by the "id" request parameter.
 * _jspService finds the request's data store, looks up the server object, stores its converted
 * general properties as a request attribute, and makes sure nine converted tables sit in the
 * session's table store. Each table's key is built from the store, the server and a fixed suffix.
 * The page then writes fixed HTML fragments around one PropertyTag and nine TableTags, in a fixed
 * order. A tag that ends with SKIP_PAGE stops output early, other throwables go to the page
 * context's error handling, and the page context is released in every case.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.tag.PropertyTag;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.p2v.viewer.util.converter.VIOSConverter;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Servlet for the VIOS detail page, with no instance state: every request is handled wholly by
 * _jspService and its helper, so concurrent requests share only the static fields below.
 */
public final class _operatingSystem_5F_VIOS extends HttpJspBase implements JspClassInformation
{
  // JSP page dependants list
  private static String[] dependants = new String[1];

  private static String classVersion = new String("unknown");

  private static boolean debugClassFile = true;
  static
  {
    dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
  }

  public String[] getDependants() {
    return dependants;
  }

  public String getVersionInformation() {
    return classVersion;
  }

  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  /**
   * Markup is kept as char arrays built once at class load, so each request writes them with
   * out.write and does no string work. Their order of use is fixed: portletHeaderStart opens
   * nested tables that only footerEnd closes.
   */
  private static final char[] doctype = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
  private static final char[] newline = "\n".toCharArray();
  private static final char[] doubleNewline = "\n\n".toCharArray();
  private static final char[] portletHeaderStart = "\n\n<TR>\n<TD>\n\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n <TR>\n  <TD>\n   <TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n    <TR>\n     <TD>\n      <TABLE class=\"panelGrid\" width=\"100%\" border=\"0\">\n       <TR>\n        <TD><SPAN class=\"sectionSeparatorText\">".toCharArray();
  private static final char[] portletHeaderEnd = "</SPAN></TD>\n       </TR>\n       <TR>\n        <TD class=\"sectionSeparatorLine\"></TD>\n       </TR>\n\n".toCharArray();
  private static final char[] generalPropsComment = "<!--  -------------- General VIOS Properties --------------------------------------- -->".toCharArray();
  private static final char[] propertiesRowStart = "\n       <TR>\n        <TD>\n         ".toCharArray();
  private static final char[] propertiesRowEnd = "\n        </TD>\n       </TR>\n\n".toCharArray();
  private static final char[] sharedEtherComment = "<!--  -------------- Shared Ethernet Adapter table --------------------------------- -->".toCharArray();
  /**
   * tableCellStart and tableCellEnd are reused around all nine TableTags, so a change to either
   * alters every table section alike.
   */
  private static final char[] tableCellStart = "\n       <TR>\n        <TD width=\"100%\">\n         <TABLE width=\"100%\" class=\"panelGrid\">\n          <TR>\n           <TD valign=\"top\" width=\"100%\">\n            ".toCharArray();
  private static final char[] tableCellEnd = "\n           </TD>\n          </TR>\n         </TABLE>\n        </TD>\n       </TR>\n\n".toCharArray();
  private static final char[] etherChannelComment = "<!--  -------------- EtherChannel table -------------------------------------------- -->".toCharArray();
  private static final char[] physEtherComment = "<!--  -------------- Physical Ethernet Device Driver Settings table --------------- -->".toCharArray();
  private static final char[] physVolComment = "<!--  -------------- Physical Volume table ---------------------------------------- -->".toCharArray();
  private static final char[] sanVolComment = "<!--  -------------- SAN Volume table --------------------------------------------- -->".toCharArray();
  private static final char[] storagePoolComment = "<!--  -------------- Storage Pool table -------------------------------------------- -->".toCharArray();
  private static final char[] backingDevComment = "<!--  -------------- Backing Device table ------------------------------------------ -->".toCharArray();
  private static final char[] vSCSIMapComment = "<!--  -------------- Virtual SCSI Volume Mapping table ---------------------------- -->".toCharArray();
  private static final char[] sanVolSetComment = "<!--  -------------- SAN Volume Settings table ------------------------------------- -->".toCharArray();
  private static final char[] footerComment = "<!--  ------------------------------------------------------------------------------ -->".toCharArray();
  private static final char[] footerEnd = "\n\n      </TABLE>\n     </TD>\n    </TR>\n   </TABLE>\n  </TD>\n </TR>\n</TABLE>\n\n</TD>\n</TR>\n".toCharArray();

  static final private ProtectedFunctionMapper  _jspx_fnmap_0 = null;

  /**
   * Fills the page in one pass. It sets up the page context, resolves the server, fills the table
   * store, and then streams markup and tag output. Tag calls return early on SKIP_PAGE, and the
   * finally block releases the page context on every exit path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {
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
      // Arguments mean: no error page URL, a session is required, an 8192-char buffer, and
      // autoflush on. Output past 8192 chars is therefore flushed to the client, and the catch
      // block can no longer take it back.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(doctype);
      out.write(newline);
      out.write(doubleNewline);

  request.getParameter("session");
  DataStore dataStoreBean = null;
  // Any exception from the lookup lands in the outer catch and reaches handlePageException.
  try {dataStoreBean = DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);} catch(Exception e) {throw new ServletException(e);}

  String id = request.getParameter("id");
  // The cast assumes the object stored under this id is a VIOServer. Any other type throws
  // ClassCastException, which goes to the same outer handler.
  VIOServer vios = (VIOServer)dataStoreBean.getSystemObject(id);
  // This attribute must be set before invokePropertiesTag runs, because that tag is given the same
  // key "vios_properties".
  request.setAttribute("vios_properties", VIOSConverter.convertProperties(vios));

      // Build each table only once and keep it in the session's table store
      TableStore tableStore = TableStore.getInstance(session);
      // Each key comes from the data store, the server and a suffix, so two servers or two stores
      // get separate entries. A table is converted only when its key finds nothing. On a repeat
      // request for the same server and store, the stored table is reused rather than rebuilt.
      String sharedEtherKey = UtilsConverter.TableID(dataStoreBean, vios, "sharedEther");
      if (tableStore.getTable(sharedEtherKey) == null)
        tableStore.addTable(sharedEtherKey, VIOSConverter.convertSharedEthernet(vios));
      String etherChanKey = UtilsConverter.TableID(dataStoreBean, vios, "etherChannel");
      if (tableStore.getTable(etherChanKey) == null)
        tableStore.addTable(etherChanKey, VIOSConverter.convertEtherChannel(vios));
      String physEtherKey = UtilsConverter.TableID(dataStoreBean, vios, "physicalEther");
      if (tableStore.getTable(physEtherKey) == null)
        tableStore.addTable(physEtherKey, VIOSConverter.convertPhysicalEthernet(vios));
      String physVolKey = UtilsConverter.TableID(dataStoreBean, vios, "physicalVol");
      if (tableStore.getTable(physVolKey) == null)
        tableStore.addTable(physVolKey, VIOSConverter.convertPhysicalVolumeDisks(vios));
      String sanVolKey = UtilsConverter.TableID(dataStoreBean, vios, "sanVol");
      if (tableStore.getTable(sanVolKey) == null)
        tableStore.addTable(sanVolKey, VIOSConverter.convertSANVolume(vios));
      String storagePoolKey = UtilsConverter.TableID(dataStoreBean, vios, "storagePool");
      if (tableStore.getTable(storagePoolKey) == null)
        tableStore.addTable(storagePoolKey, VIOSConverter.convertStoragePool(vios));
      String backDevKey = UtilsConverter.TableID(dataStoreBean, vios, "backingDev");
      if (tableStore.getTable(backDevKey) == null)
        tableStore.addTable(backDevKey, VIOSConverter.convertBackingDevice(vios));
      String vSCSIMapKey = UtilsConverter.TableID(dataStoreBean, vios, "vSCSIMap");
      if (tableStore.getTable(vSCSIMapKey) == null)
        tableStore.addTable(vSCSIMapKey, VIOSConverter.convertVirtualSCSIVolMap(vios));
      String sanVolSetKey = UtilsConverter.TableID(dataStoreBean, vios, "sanVolSet");
      if (tableStore.getTable(sanVolSetKey) == null)
        tableStore.addTable(sanVolSetKey, VIOSConverter.convertSANVolumeSettings(vios));

      // From here on the output order matches the table order: header, general properties, then
      // shared Ethernet, EtherChannel, physical Ethernet, physical volume, SAN volume, storage
      // pool, backing device, virtual SCSI mapping and SAN volume settings.
      out.write(portletHeaderStart);
      // The heading text is looked up by the "VIOSPropsHdr" key and printed as returned.
      out.print(MRI.s("VIOSPropsHdr"));
      out.write(portletHeaderEnd);
      out.write(generalPropsComment);
      out.write(propertiesRowStart);
      // A true result means the properties tag asked to skip the page. The method returns at once,
      // and the finally block still releases the page context.
      if (invokePropertiesTag(pageContext)) return;
      out.write(propertiesRowEnd);
      out.write(sharedEtherComment);
      out.write(tableCellStart);
      // Each TableTag follows the same fixed sequence: page context, no parent, the table store
      // key as its id, start, end, release. The id must be the key used for addTable above, or the
      // tag is pointed at a different entry.
      TableTag _jspx_th_table_5F_0 = new TableTag();
      _jspx_th_table_5F_0.setPageContext(pageContext);
      _jspx_th_table_5F_0.setParent(null);
      _jspx_th_table_5F_0.setId(sharedEtherKey);
      // The value returned by doStartTag is not checked, so the tag is always driven straight on
      // to doEndTag.
      _jspx_th_table_5F_0.doStartTag();
      // On SKIP_PAGE the tag is released before the early return, so every created tag is released
      // exactly once on either path.
      if (_jspx_th_table_5F_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_table_5F_0.release();
        return;
      }
      _jspx_th_table_5F_0.release();
      out.write(tableCellEnd);
      out.write(etherChannelComment);
      out.write(tableCellStart);
      TableTag _jspx_th_table_5F_1 = new TableTag();
      _jspx_th_table_5F_1.setPageContext(pageContext);
      _jspx_th_table_5F_1.setParent(null);
      _jspx_th_table_5F_1.setId(etherChanKey);
      _jspx_th_table_5F_1.doStartTag();
      if (_jspx_th_table_5F_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_table_5F_1.release();
        return;
      }
      _jspx_th_table_5F_1.release();
      out.write(tableCellEnd);
      out.write(physEtherComment);
      out.write(tableCellStart);
      TableTag _jspx_th_table_5F_2 = new TableTag();
      _jspx_th_table_5F_2.setPageContext(pageContext);
      _jspx_th_table_5F_2.setParent(null);
      _jspx_th_table_5F_2.setId(physEtherKey);
      _jspx_th_table_5F_2.doStartTag();
      if (_jspx_th_table_5F_2.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_table_5F_2.release();
        return;
      }
      _jspx_th_table_5F_2.release();
      out.write(tableCellEnd);
      out.write(physVolComment);
      out.write(tableCellStart);
      TableTag _jspx_th_table_5F_3 = new TableTag();
      _jspx_th_table_5F_3.setPageContext(pageContext);
      _jspx_th_table_5F_3.setParent(null);
      _jspx_th_table_5F_3.setId(physVolKey);
      _jspx_th_table_5F_3.doStartTag();
      if (_jspx_th_table_5F_3.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_table_5F_3.release();
        return;
      }
      _jspx_th_table_5F_3.release();
      out.write(tableCellEnd);
      out.write(sanVolComment);
      out.write(tableCellStart);
      TableTag _jspx_th_table_5F_4 = new TableTag();
      _jspx_th_table_5F_4.setPageContext(pageContext);
      _jspx_th_table_5F_4.setParent(null);
      _jspx_th_table_5F_4.setId(sanVolKey);
      _jspx_th_table_5F_4.doStartTag();
      if (_jspx_th_table_5F_4.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_table_5F_4.release();
        return;
      }
      _jspx_th_table_5F_4.release();
      out.write(tableCellEnd);
      out.write(storagePoolComment);
      out.write(tableCellStart);
      TableTag _jspx_th_table_5F_5 = new TableTag();
      _jspx_th_table_5F_5.setPageContext(pageContext);
      _jspx_th_table_5F_5.setParent(null);
      _jspx_th_table_5F_5.setId(storagePoolKey);
      _jspx_th_table_5F_5.doStartTag();
      if (_jspx_th_table_5F_5.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_table_5F_5.release();
        return;
      }
      _jspx_th_table_5F_5.release();
      out.write(tableCellEnd);
      out.write(backingDevComment);
      out.write(tableCellStart);
      TableTag _jspx_th_table_5F_6 = new TableTag();
      _jspx_th_table_5F_6.setPageContext(pageContext);
      _jspx_th_table_5F_6.setParent(null);
      _jspx_th_table_5F_6.setId(backDevKey);
      _jspx_th_table_5F_6.doStartTag();
      if (_jspx_th_table_5F_6.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_table_5F_6.release();
        return;
      }
      _jspx_th_table_5F_6.release();
      out.write(tableCellEnd);
      out.write(vSCSIMapComment);
      out.write(tableCellStart);
      TableTag _jspx_th_table_5F_7 = new TableTag();
      _jspx_th_table_5F_7.setPageContext(pageContext);
      _jspx_th_table_5F_7.setParent(null);
      _jspx_th_table_5F_7.setId(vSCSIMapKey);
      _jspx_th_table_5F_7.doStartTag();
      if (_jspx_th_table_5F_7.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_table_5F_7.release();
        return;
      }
      _jspx_th_table_5F_7.release();
      out.write(tableCellEnd);
      out.write(sanVolSetComment);
      out.write(tableCellStart);
      TableTag _jspx_th_table_5F_8 = new TableTag();
      _jspx_th_table_5F_8.setPageContext(pageContext);
      _jspx_th_table_5F_8.setParent(null);
      _jspx_th_table_5F_8.setId(sanVolSetKey);
      _jspx_th_table_5F_8.doStartTag();
      if (_jspx_th_table_5F_8.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_th_table_5F_8.release();
        return;
      }
      _jspx_th_table_5F_8.release();
      out.write(tableCellEnd);
      // Only a run that gets past all nine tables reaches footerEnd, which closes the tables that
      // portletHeaderStart opened. After an early return those tables stay unclosed.
      out.write(footerComment);
      out.write(footerEnd);
    } catch (Throwable t) {
      // A plain SkipPageException ends the page quietly. Any other throwable first clears whatever
      // is still in the buffer, so part of the page does not mix with error output, and is then
      // passed to the page context.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // The buffer is cleared only when buffering is in use, which means a non-zero buffer size.
        // Output already flushed by autoflush stays with the client.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // If the page context was never created, for example because getPageContext threw, the
        // throwable is dropped here.
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        // For a WsSkipPageException, only the stack trace is printed, and only when tracing is
        // enabled. Nothing else happens in this branch.
        if (t instanceof WsSkipPageException)
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on normal completion, on early SKIP_PAGE returns and after errors. The factory check
      // covers a failure before getDefaultFactory returned.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Drives the PropertyTag that renders the general properties. It returns true only when the
   * tag's end asks to skip the rest of the page, and _jspService then stops writing.
   */
  private boolean invokePropertiesTag(PageContext pageContext) throws Throwable {
    pageContext.getOut();
    PropertyTag _jspx_th_table_5F_properties_5F_0 = new PropertyTag();
    _jspx_th_table_5F_properties_5F_0.setPageContext(pageContext);
    _jspx_th_table_5F_properties_5F_0.setParent(null);
    // The key must equal the request attribute name set in _jspService, or the properties built
    // there are not the ones named here.
    _jspx_th_table_5F_properties_5F_0.setKey("vios_properties");
    _jspx_th_table_5F_properties_5F_0.doStartTag();
    // The tag is released on both paths before returning, so the caller never releases it itself.
    if (_jspx_th_table_5F_properties_5F_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_th_table_5F_properties_5F_0.release();
      return true;
    }
    _jspx_th_table_5F_properties_5F_0.release();
    return false;
  }
}
