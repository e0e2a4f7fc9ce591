/*
 * Renders an HTML hardware page for the object whose id arrives in the "id" request parameter.
 * When that id names a system, one "Hardware" title bar heads the page and each unit gets a
 * section title inside the table; otherwise each unit gets its own title bar. For every unit, in
 * UnitComparator order, it reuses or builds session-cached PCI, drive, Ethernet-port and Fibre
 * Channel-port tables through TableStore. It also stores the unit's property and comment lists as
 * request attributes keyed by the unit id, then passes those keys and table ids to the viewer tags
 * that write the rows. It then includes hea.jsp for the unit with headerAlreadyCreated set. The
 * HTML head, the closing body and a hidden comma-joined list taken from the "tableIDs" attribute
 * are written only when this request did not itself carry headerAlreadyCreated.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.hardware.SystemUnit;
import com.ibm.p2v.viewer.csdmlbeans.hardware.Unit;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.util.HardwareUtils;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.UnitComparator;
import com.ibm.p2v.viewer.util.converter.HardwareConverter;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Each call to _jspService renders one whole response; the static fields are set once when the
 * class loads and are never reassigned in this class.
 */
public final class _hardware extends HttpJspBase
    implements JspClassInformation
{

    /**
     * Holds the single entry reported by getDependants, naming the viewer tag library descriptor;
     * it is filled in by the static block below.
     */
    private static String[] _jspx_dependants;

    static {
        _jspx_dependants = new String[1];
        _jspx_dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
    }
  
    /**
     * Never changed in this class, so getVersionInformation always returns "unknown".
     */
    private static String classVersion = new String("unknown");

    public String[] getDependants() {
        return _jspx_dependants;
    }
    public boolean isDebugClassFile(){
	return debugClassFile;
    }
    /**
     * Fixed at true and read only by isDebugClassFile.
     */
    private static boolean debugClassFile= true;

    public String getVersionInformation()
    {
        return classVersion;
    }
    
    /**
     * Fixed markup fragments written in a set order by _jspService; opening and closing fragments
     * come in pairs, so editing one means checking its partner to keep the tables balanced.
     */
    private static final char[] doctype = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
    private static final char[] newline = "\n".toCharArray();
    /**
     * Opens HTML, HEAD and BODY; bodyEnd closes them, and both are written only when
     * headerAlreadyCreated is false.
     */
    private static final char[] htmlHead = "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/main.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n</HEAD>\n<BODY onload=\"setImagesStateLocally()\">\n".toCharArray();
    private static final char[] portletHeaderStart = "\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n<TBODY>\n".toCharArray();
    private static final char[] portletTitleStart = "\n<TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">".toCharArray();
    private static final char[] portletTitleEnd = "</SPAN>\n</TD>\n</TR>\n".toCharArray();
    private static final char[] colonLineBreak = ": \n".toCharArray();
    /**
     * Opens the per-unit bordered table; tableClose closes it after each unit's rows.
     */
    private static final char[] wclTableStart = "\n<TR>\n<TD>\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n<TR>\n<TD>\n<TABLE class=\"panelGrid\" width=\"100%\" border=\"0\">\n<TBODY>\n".toCharArray();
    private static final char[] sectionTitleStart = "\n<TR>\n<TD>\n<SPAN class=\"sectionSeparatorText\">".toCharArray();
    private static final char[] colonSpace = ": ".toCharArray();
    private static final char[] sectionTitleEnd = "</SPAN>\n</TD>\n</TR>\n<TR>\n<TD class=\"sectionSeparatorLine\"></TD>\n</TR>\n".toCharArray();
    private static final char[] rowStart = "\n<TR>\n<TD>\n".toCharArray();
    private static final char[] rowMiddle = "\n</TD>\n</TR>\n\n<TR>\n<TD>\n".toCharArray();
    private static final char[] rowEnd = "\n</TD>\n</TR>\n\n".toCharArray();
    private static final char[] tableClose = "\n\n</TBODY>\n</TABLE>\n</TD>\n</TR>\n</TABLE>\n".toCharArray();
    private static final char[] tableCloseEnd = "\n</TD>\n</TR>\n</TBODY>\n</TABLE>\n".toCharArray();
    /**
     * The value is left open here, filled with the joined ids and closed by the quote at the start
     * of hiddenInputEnd.
     */
    private static final char[] hiddenInputStart = "\n<input id='allDrivesCommaDel' type='hidden' value='".toCharArray();
    private static final char[] hiddenInputEnd = "'>\n".toCharArray();
    private static final char[] bodyEnd = "\n</BODY>\n</HTML>\n".toCharArray();

  /**
   * Never assigned in this class, so it stays null.
   */
  private static ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Writes the whole page in one pass into the page context's buffered writer. Any failure clears
   * that buffer and goes to the page context's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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

      // Arguments: no error page, a session is required, an 8192-character buffer, and autoflush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so the catch block can clear the buffer it owns.
      _jspx_out = out;


        out.write(doctype);
        out.write(newline);
        out.write(newline);

        DataStore dataStoreBean = null;
        // A failure to obtain the data store goes to the page's error handling.
        try
        {
            dataStoreBean = com.ibm.p2v.viewer.session.DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);

        }
        catch( Exception ex )
        {
            throw new ServletException(ex);
        }
        // The session-scoped store keeps tables under their ids between requests in the same
        // session, so each table below is built only on its first lookup.
        TableStore tableStore = TableStore.getInstance(session);

        // Only the presence of the parameter counts: any value, even an empty one, means the
        // surrounding page already wrote the head; the include at the end of each unit passes
        // "true".
        String header = request.getParameter("headerAlreadyCreated");
        boolean headerAlreadyCreated = false;
        if( header != null )
        {
            headerAlreadyCreated = true;
        }
        
        if( !headerAlreadyCreated )
        {
        out.write(htmlHead);
        }

        // writing title bar & begin table header
        out.write(portletHeaderStart);

        String id = request.getParameter("id");
        List unitList = HardwareUtils.getUnitList(dataStoreBean, id);

        // Sorting is skipped for zero or one unit, and the sorted order decides the order of the
        // unit sections.
        if( unitList!=null && unitList.size() > 1 )
        {
            Collections.sort(unitList,UnitComparator.getInstance());
        }
        
        SystemObject so = dataStoreBean.getSystemObject(id);
        // True when the id names a system object; this picks a single page-level title rather than
        // one title bar per unit.
        boolean isSystemId = so.getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY;
        if( isSystemId )
        {
            out.write(portletTitleStart);
            {
                out.print(MRI.s("Hardware"));
            }
            out.write(portletTitleEnd);
        }
        for (int i=0; i<unitList.size(); i++)
        {
            Unit unit = (Unit)unitList.get(i);

            if( !isSystemId )
            {
                // Only the exact type string "Device:Unit:SystemUnit" gets the system-unit label;
                // every other type is labelled as an expansion unit.
                String unitTypeName = unit.getType().equals(SystemUnit.TYPE)? MRI.s("SystemUnit") : MRI.s("ExpansionUnit");

                out.write(portletTitleStart);
                {
                    out.print(unitTypeName);
                }

                // colon and line break
                out.write(colonLineBreak);

                {
                    // A missing name is shown as a non-breaking space so the title cell still
                    // renders.
                    out.print(unit.getPropValue_name()==null? "&nbsp;" : unit.getPropValue_name());
                }

                out.write(portletTitleEnd);
            }
        
            // The per-unit table opens before the optional section title so that, for a system,
            // the title sits inside the unit's own bordered table.
            out.write(wclTableStart);

            if( isSystemId )
            {
                String unitTypeName = unit.getType().equals(SystemUnit.TYPE)? MRI.s("SystemUnit") : MRI.s("ExpansionUnit");
              // title
              out.write(sectionTitleStart);

              {
                out.print(unitTypeName);
              }

              out.write(colonSpace);

              {
                out.print(unit.getPropValue_name()==null? "&nbsp;" : unit.getPropValue_name());
              }

              out.write(sectionTitleEnd);
            }
            // A new list for each unit, so each unit's request attribute holds only that unit's
            // properties.
            ArrayList propsList = new ArrayList();
            // pci
            String pciId = UtilsConverter.TableID(dataStoreBean, unit, "hdwPCI");
            com.ibm.p2v.viewer.table.Table pciTable = tableStore.getTable(pciId);
            // Built from the unit only on a cache miss; on a hit the stored table is reused as is.
            if( pciTable == null )
            {
              pciTable = HardwareConverter.convertPCI(unit);
              tableStore.addTable(pciId, pciTable);
            }
            // drives
            String driveId = UtilsConverter.TableID(dataStoreBean, unit, "hdwDrive");
            com.ibm.p2v.viewer.table.Table driveTable = tableStore.getTable(driveId);
            if( driveTable == null )
            {
              driveTable = HardwareConverter.convertDrive(unit);
              tableStore.addTable(driveId, driveTable);
            }
            // props
            {
              // Properties are added only when present and non-empty, but the attribute is always
              // set, possibly to an empty list, so the tag below always finds its key.
              Properties p = HardwareConverter.convertUnitProp(unit, null);
              if( p!= null && p.getPropertiesCount()>0 )
              {
                propsList.add(p);
              }
              // The key is the unit id followed by "props", so a unit with id 7 gives "7props"; it
              // must match the key given to the PropertyTag below.
              request.setAttribute(unit.getID() + "props",propsList);

            } // end props
            // comments
            {
              List commentsList = UtilsConverter.getComments(unit);
              // Set under the unit id plus "comments", the same key the CommentTag reads below.
              request.setAttribute(unit.getID() + "comments",commentsList);
            } // end comments
            // ports: ethernet
            String etherPortId = UtilsConverter.TableID(dataStoreBean, unit, "etherPort");
            // Ethernet and Fibre Channel tables are converted with the data store as well as the
            // unit; otherwise they are cached the same way as the PCI and drive tables.
            com.ibm.p2v.viewer.table.Table etherPortTable = tableStore.getTable(etherPortId);
            if( etherPortTable==null )
            {
              etherPortTable = HardwareConverter.convertEtherPort(dataStoreBean, unit);
              tableStore.addTable(etherPortId, etherPortTable);
            }
            // ports: fibre channel
            String FCPortId = UtilsConverter.TableID(dataStoreBean, unit, "FCPort");
            com.ibm.p2v.viewer.table.Table FCPortTable = tableStore.getTable(FCPortId);
            if( FCPortTable == null )
            {
              FCPortTable = HardwareConverter.convertFCPort(dataStoreBean, unit);
              tableStore.addTable(FCPortId, FCPortTable);
            }
            // end ports
            // rows
            {
              // The rows come out in a fixed order: comments, properties, Ethernet ports, Fibre
              // Channel ports, PCI, then drives, with rowMiddle between them.
              out.write(rowStart);

              //  viewer:comments
              com.ibm.p2v.viewer.tag.CommentTag commentsTag = null;
              commentsTag = new com.ibm.p2v.viewer.tag.CommentTag();

              commentsTag.setPageContext(pageContext);
              commentsTag.setParent(null);
              commentsTag.setKey(unit.getID() + "comments");
              // The start result is ignored because the tag has no body; if the end tag asks to
              // skip the page, the tag is released and rendering stops, while the finally block
              // still releases the page context.
              commentsTag.doStartTag();
              if (commentsTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                commentsTag.release();
                return;
              }
              commentsTag.release();

              out.write(rowMiddle);

              //  viewer:properties
              com.ibm.p2v.viewer.tag.PropertyTag propertyTag = null;
              propertyTag = new com.ibm.p2v.viewer.tag.PropertyTag();

              propertyTag.setPageContext(pageContext);
              propertyTag.setParent(null);
              // Points the tag at the request attribute set for this unit's properties.
              propertyTag.setKey(unit.getID() + "props");

              propertyTag.doStartTag();
              if (propertyTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                propertyTag.release();
                return;
              }
              propertyTag.release();

              out.write(rowMiddle);

              //  viewer:table
              com.ibm.p2v.viewer.tag.TableTag etherPortTableTag = null;
              etherPortTableTag = new com.ibm.p2v.viewer.tag.TableTag();

              etherPortTableTag.setPageContext(pageContext);
              etherPortTableTag.setParent(null);
              // The tag is given the cache id, not the table, and renders whatever table is stored
              // under that id.
              etherPortTableTag.setId(etherPortId);
              etherPortTableTag.doStartTag();
              if (etherPortTableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                etherPortTableTag.release();
                return;
              }
              etherPortTableTag.release();

              out.write(rowMiddle);

              //  viewer:table
              com.ibm.p2v.viewer.tag.TableTag FCPortTableTag = null;
              FCPortTableTag = new com.ibm.p2v.viewer.tag.TableTag();

              FCPortTableTag.setPageContext(pageContext);
              FCPortTableTag.setParent(null);
              FCPortTableTag.setId(FCPortId);
              FCPortTableTag.doStartTag();
              if (FCPortTableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                FCPortTableTag.release();
                return;
              }
              FCPortTableTag.release();

              out.write(rowMiddle);

              //  viewer:table
              com.ibm.p2v.viewer.tag.TableTag pciTableTag = null;
              pciTableTag = new com.ibm.p2v.viewer.tag.TableTag();

              pciTableTag.setPageContext(pageContext);
              pciTableTag.setParent(null);
              pciTableTag.setId(pciId);
              pciTableTag.doStartTag();
              if (pciTableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                pciTableTag.release();
                return;
              }
              pciTableTag.release();

              out.write(rowMiddle);

              //  viewer:table
              com.ibm.p2v.viewer.tag.TableTag driveTableTag = null;
              driveTableTag = new com.ibm.p2v.viewer.tag.TableTag();

              driveTableTag.setPageContext(pageContext);
              driveTableTag.setParent(null);
              driveTableTag.setId(driveId);
              driveTableTag.doStartTag();
              if (driveTableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                driveTableTag.release();
                return;
              }
              driveTableTag.release();

              out.write(rowEnd);
              out.write(newline);
              out.write(newline);
              out.write(newline);

                    // The parameter names and values are URL-encoded with the request's character
                    // encoding. Passing headerAlreadyCreated=true sets the same flag this page
                    // checks at the top, and the false flush argument leaves the buffered output
                    // unflushed before the include.
                    JspRuntimeLibrary.include(request, response, "hea.jsp" + "?" + JspRuntimeLibrary.URLEncode("id",request.getCharacterEncoding()) +"="+ JspRuntimeLibrary.URLEncode(String.valueOf(unit.getID()),request.getCharacterEncoding()) +"&" + JspRuntimeLibrary.URLEncode("headerAlreadyCreated",request.getCharacterEncoding()) +"="+ JspRuntimeLibrary.URLEncode("true",request.getCharacterEncoding()), out, false);
                

              // Closes the per-unit table opened before the section title.
              out.write(tableClose);
            } // end rows
        } // end unit loop
        
        
        // Closes the portlet header table opened before the unit loop, after the last unit.
        out.write(tableCloseEnd);
        if( !headerAlreadyCreated )
        {
        // Read only after every unit has been rendered, so entries added to this attribute during
        // the loop are included.
        Object IDsListObj = request.getAttribute("tableIDs");
        if( IDsListObj != null )
        {
            ArrayList IDsList = (ArrayList) IDsListObj;
            // Each id is appended with a trailing comma, so ids "a" and "b" give "a,b,".
            StringBuffer allDrivesCommaDel = new StringBuffer("");
            for( Object drv:IDsList )
            {
                allDrivesCommaDel.append( ""+String.valueOf(drv)+"," );
            }
            out.write(hiddenInputStart);
        // Cutting at the last comma drops the trailing one, so "a,b," becomes "a,b".
        out.print(allDrivesCommaDel.substring(0,allDrivesCommaDel.lastIndexOf(",")));
        out.write(hiddenInputEnd);
    
        }
        out.write(bodyEnd);
        }
        out.write(newline);

    } catch (Throwable t) {
      // For any failure other than a skip-page signal, the buffered partial page is discarded
      // before the page context handles the error. A skip-page signal ends the response quietly.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
        return;
      }
      // The stack trace is printed only when tracing is enabled.
      if (t instanceof WsSkipPageException){
        ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit, including the early returns after SKIP_PAGE, so the page context is
      // always released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
