/*
 * Renders an HTML page that lists the partitions under the object named by the "id" request
 * parameter, with each partition's properties and, for each of its profiles, the profile's virtual
 * I/O and hardware tables. _jspService writes fixed HTML fragments, held in the static char
 * arrays, between dynamic parts. Property lists go into request attributes whose keys match the
 * keys given to PropertyTag. Tables are built once and cached in the session's TableStore, then
 * handed to TableTag by id. VIO server profiles also include networking.jsp and storage.jsp, and
 * OS/400 profiles get a tagged-I/O table. Any tag that returns SKIP_PAGE ends the response at
 * once.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.viewer.csdmlbeans.logicalEntity.HostEthernetAdapterCapabilities;
import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.OS400PartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VIOServerPartitionProfile;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.PropertyTag;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.PartitionComparator;
import com.ibm.p2v.viewer.util.PartitionUtils;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.converter.UtilsConverter;
import com.ibm.p2v.viewer.util.converter.VIOSConverter;
import com.ibm.p2v.viewer.util.converter.VirtualConverter;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Page servlet: HttpJspBase routes each request to _jspService, and the JspClassInformation
 * methods below only return the static fields.
 */
public final class _partitions extends HttpJspBase implements JspClassInformation {
    // Dependants list
    private static String[] dependants = new String[1];
    static {
        dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012"; // /WEB-INF/viewer.tld
    }

    // Version information
    private static String classVersion = new String("unknown");

    // Debug Flag
    private static boolean isDebugClassFile = true;

    public String[] getDependants() {
        return dependants;
    }

    public String getVersionInformation() {
        return classVersion;
    }

    public boolean isDebugClassFile() {
        return isDebugClassFile;
    }

    /**
     * The char arrays below are fixed markup written in the order _jspService needs; each opening
     * fragment has a later fragment that closes its nested TR/TD/TABLE elements.
     */
    private static final char doctypeHeader[] = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
    private static final char newline[] = "\n".toCharArray();
    private static final char doubleNewline[] = "\n\n".toCharArray();
    /**
     * Written only when the request lacks headerAlreadyCreated; bodyEnd is guarded the same way,
     * so a page included by another gets neither its own head nor its closing BODY/HTML tags.
     */
    private static final char htmlHead[] = "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n</HEAD>\n<BODY>\n".toCharArray();
    private static final char portletHeaderTableStart[] = "\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n".toCharArray();
    private static final char portletTitleRowStart[] = "\n<TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">".toCharArray();
    private static final char portletTitleRowEnd[] = "</SPAN>\n</TD>\n</TR>\n".toCharArray();
    /**
     * Goes between a localized label and a name, as in "Partition: name".
     */
    private static final char labelSeparator[] = ": ".toCharArray();
    /**
     * Opens the nested tables for one partition; partitionEnd closes them after all of its
     * profiles are written.
     */
    private static final char partitionBodyStart[] = "\n<TR>\n<TD>\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n<TR>\n<TD>\n<TABLE class=\"panelGrid\" width=\"100%\" border=\"0\">\n".toCharArray();
    private static final char systemSectionSeparatorStart[] = "\n<TR>\n<TD><SPAN class=\"sectionSeparatorText\">".toCharArray();
    private static final char sectionSeparatorEnd[] = "</SPAN></TD>\n</TR>\n<TR>\n<TD class=\"sectionSeparatorLine\"></TD>\n</TR>\n".toCharArray();
    private static final char cellStart[] = "\n<TR>\n<TD>\n".toCharArray();
    private static final char cellEnd[] = "\n</TD>\n</TR>\t\t\t\t            \n".toCharArray();
    /**
     * Opens a bordered table holding the profile title; profileSectionEnd closes it straight after
     * the profile name.
     */
    private static final char profileSectionStart[] = "\t\t\t\t            \n<TR>\n<TD>\n<BR>\n<TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n<TR>\n<TD>\n<TABLE width=\"100%\" class=\"panelGrid\">\n<TR>\n<TD><SPAN class=\"sectionSeparatorText\">".toCharArray();
    private static final char profileSectionEnd[] = "</SPAN></TD>\n</TR>\n<TR>\n<TD class=\"sectionSeparatorLine\"></TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n".toCharArray();
    private static final char generalViosComment[] = "<!--  -------------- General VIOS Properties --------------------------------------- -->".toCharArray();
    /**
     * Together with viosSectionBody and viosSectionEnd, frames the VIOS property block;
     * viosSectionEnd also closes the tagged-I/O block, whose opening fragment has the same
     * nesting.
     */
    private static final char viosSectionStart[] = "\n<TR>\n<TD width=\"100%\">\n<TABLE width=\"100%\" class=\"panelGrid\">\n<TR>\n<TD valign=\"top\" width=\"100%\">\n<SPAN class=\"sectionSeparatorText\">".toCharArray();
    private static final char viosSectionBody[] = "</SPAN></TD>\n</TR>\n<TR>\n<TD>\n".toCharArray();
    private static final char viosSectionEnd[] = "\n</TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n".toCharArray();
    private static final char profileBodyStart[] = "\n</TD>\n</TR>\n<TR>\n<TD>\n<TABLE width=\"100%\" class=\"panelGrid\">\n<TR valign=\"top\">\n<TD valign=\"top\">\n\n".toCharArray();
    /**
     * Differs from tableRowSeparatorValign only by its extra trailing newline.
     */
    private static final char tableRowSeparator[] = "\n</TD>\n</TR>\n<TR valign=\"top\">\n<TD valign=\"top\">\n\n".toCharArray();
    private static final char tableRowSeparatorValign[] = "\n</TD>\n</TR>\n<TR valign=\"top\">\n<TD valign=\"top\">\n".toCharArray();
    private static final char afterScsiStorage[] = "\n</TD>\n</TR>\n<TR>\n<TD>\n".toCharArray();
    /**
     * Closes the virtual-I/O table opened by profileBodyStart and opens the hardware section.
     */
    private static final char hardwareSectionStart[] = "\n</TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n\n<TR>\n<TD width=\"100%\">\n<TABLE width=\"100%\" class=\"panelGrid\">\n<TR>\n<TD valign=\"top\" width=\"100%\">\n".toCharArray();
    private static final char hardwareSectionEnd[] = "\n</TD>\n</TR>\n</TABLE>\n</TD>\n</TR>\n\n".toCharArray();
    private static final char taggedIoSectionStart[] = "\n<TR>\n<TD width=\"100%\">\n<TABLE width=\"100%\" class=\"panelGrid\">\n<TR>\n<TD valign=\"top\" width=\"100%\">\n".toCharArray();
    private static final char profileEnd[] = "\n</TABLE>\n</TD>\n</TR>\n".toCharArray();
    private static final char partitionEnd[] = "\n</TABLE>\n</TD>\n</TR>\n</TABLE>\n</TD>\n".toCharArray();
    private static final char pageEnd[] = "\n</TR>\n</TABLE>\n".toCharArray();
    private static final char bodyEnd[] = "\n</BODY>\n</HTML>\n".toCharArray();
    private static ProtectedFunctionMapper functionMapper = null;

    /**
     * Renders the "partition_properties" request attribute through a PropertyTag, so the caller
     * must set that attribute first. The tag is released on both paths. It returns true when
     * doEndTag asks to skip the rest of the page, and the caller then returns at once.
     */
    private boolean emitPartitionProperties(PageContext pageContext) throws Throwable {
        pageContext.getOut();
        PropertyTag _jspx_th_ibmsw_005fproperty_005f0 = new PropertyTag();
        _jspx_th_ibmsw_005fproperty_005f0.setPageContext(pageContext);
        _jspx_th_ibmsw_005fproperty_005f0.setParent(null);
        _jspx_th_ibmsw_005fproperty_005f0.setKey("partition_properties");
        _jspx_th_ibmsw_005fproperty_005f0.doStartTag();
        if (_jspx_th_ibmsw_005fproperty_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmsw_005fproperty_005f0.release();
            return true;
        }
        _jspx_th_ibmsw_005fproperty_005f0.release();
        return false;
    }

    /**
     * Same pattern with the key "vios_properties"; it is called only when the current profile has
     * just set that attribute.
     */
    private boolean emitVIOSProperties(PageContext pageContext) throws Throwable {
        pageContext.getOut();
        PropertyTag _jspx_th_ibmsw_005fproperty_005f1 = new PropertyTag();
        _jspx_th_ibmsw_005fproperty_005f1.setPageContext(pageContext);
        _jspx_th_ibmsw_005fproperty_005f1.setParent(null);
        _jspx_th_ibmsw_005fproperty_005f1.setKey("vios_properties");
        _jspx_th_ibmsw_005fproperty_005f1.doStartTag();
        if (_jspx_th_ibmsw_005fproperty_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmsw_005fproperty_005f1.release();
            return true;
        }
        _jspx_th_ibmsw_005fproperty_005f1.release();
        return false;
    }

    /**
     * Same pattern with the key "profile_properties", and it is the only property tag given a
     * width, "3".
     */
    private boolean emitProfileProperties(PageContext pageContext) throws Throwable {
        pageContext.getOut();
        PropertyTag _jspx_th_ibmsw_005fproperty_005f2 = new PropertyTag();
        _jspx_th_ibmsw_005fproperty_005f2.setPageContext(pageContext);
        _jspx_th_ibmsw_005fproperty_005f2.setParent(null);
        _jspx_th_ibmsw_005fproperty_005f2.setKey("profile_properties");
        _jspx_th_ibmsw_005fproperty_005f2.setWidth("3");
        _jspx_th_ibmsw_005fproperty_005f2.doStartTag();
        if (_jspx_th_ibmsw_005fproperty_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmsw_005fproperty_005f2.release();
            return true;
        }
        _jspx_th_ibmsw_005fproperty_005f2.release();
        return false;
    }

    /**
     * Sends the whole page. Flags parsed from the request choose the head and title layout, and
     * every table is taken from or stored in the session TableStore before the tag that renders it
     * runs.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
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
            // Asks for a session-backed page context with an 8192-character buffer and autoflush
            // on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the catch block can clear its buffer even if out is
            // reassigned.
            _jspx_out = out;

            out.write(doctypeHeader);
            out.write(newline);
            out.write(newline);

  // True when the scope object is a system: then the page gets one "Partitions" title and each
  // partition gets a section separator instead of its own title row.
  boolean isSystemId = false;
	boolean headerAlreadyCreated = false;
 	DataStore dataStoreBean=DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
  	String scopeid = request.getParameter("id");

	TableStore ts = TableStore.getInstance(session) ;
	// Only null is tested, so any value, even "false" or an empty string, counts as
	// headerAlreadyCreated.
	String header = request.getParameter("headerAlreadyCreated") ;
   	if ( header != null ) {
   		headerAlreadyCreated = true ;
   	}

   	SystemObject systemO = dataStoreBean.getSystemObject(scopeid);
	if ( systemO.getCategory() == com.ibm.p2v.viewer.csdmlbeans.system.System.CATEGORY) {
		isSystemId = true;
	}
	
	// May be null; the sort and the loop below both handle that, and the page is still closed.
	List partitionList = PartitionUtils.getPartitionList(dataStoreBean , scopeid);

            out.write(doubleNewline);
	if (! headerAlreadyCreated) {
 
            out.write(htmlHead);
  	}
            out.write(portletHeaderTableStart);
  if (isSystemId) {
            out.write(portletTitleRowStart);
            out.print(MRI.s("Partitions"));
            out.write(portletTitleRowEnd);
   }
  // Collections.sort reorders the returned list in place; lists of zero or one element are left as
  // they are.
  if ( partitionList != null ) {
  	if (partitionList.size() > 1 ) {
  		// sort partitions
  		Collections.sort(partitionList, PartitionComparator.getInstance());
  	}
  }
  // The null check in the condition makes a null list give zero passes, so only the header and the
  // closing fragments are written.
  for (int l=0; partitionList != null && l < partitionList.size(); l++) {
  	
  		Partition partition = (Partition)partitionList.get(l);
  		List partitionPropList = VirtualConverter.convertPartitionProperties(partition);
  		List profileList = partition.getChildren(PartitionProfile.CATEGORY, PartitionProfile.TYPE);
  		// Overwritten for every partition; the PropertyTag run at the next emitPartitionProperties
  		// call reads it.
  		request.setAttribute("partition_properties",partitionPropList);
  // For a non-system scope, each partition gets its own title row naming it; for a system scope
  // the name goes into a section separator inside the body instead.
  if (! isSystemId) {   		
            out.write(portletTitleRowStart);
            out.print(MRI.s("Partition"));
            out.write(labelSeparator);
            out.print(partition.getPropValue_name());
            out.write(portletTitleRowEnd);
  }
            out.write(partitionBodyStart);
  if (isSystemId) {
            out.write(systemSectionSeparatorStart);
            out.print(MRI.s("Partition"));
            out.write(labelSeparator);
            out.print(partition.getPropValue_name());
            out.write(sectionSeparatorEnd);
 }
            out.write(cellStart);
  if (emitPartitionProperties(pageContext)) return;
            out.write(cellEnd);
  // A null profile list writes no profile sections, but the partition's tables are still closed.
  for (int i=0; profileList != null && i < profileList.size(); i++) {
  	
  	PartitionProfile profile = (PartitionProfile)profileList.get(i);
  	List profPropList = VirtualConverter.convertPartitionProfileProps(profile);
  	// Overwritten for every profile before emitProfileProperties reads it.
  	request.setAttribute("profile_properties",profPropList);
  	// Set only when the profile is a VIOServerPartitionProfile that references a VIOServer, and in
  	// that case vios_properties is refreshed for this profile.
  	boolean viosFoundFlag = false;
  	if(profile instanceof VIOServerPartitionProfile) {
  		VIOServerPartitionProfile viosPP = (VIOServerPartitionProfile)profile;
  		
  		VIOServer vios = viosPP.getReference_VIOServer_OS();
  		if(vios != null) {
  			viosFoundFlag = true;
  			request.setAttribute("vios_properties", VIOSConverter.convertProperties(vios));
  		}
  	}
  	

  	// Cache pattern repeated for every table below: TableID gives a key from the store, the
  	// profile and a kind string. The table is built only when the session TableStore has nothing
  	// under that key. For example, a second request in the same session that yields the same
  	// ethernet id reuses the stored table and skips convertVirtualEthernet.
  	String ethernetTableId = UtilsConverter.TableID(dataStoreBean, profile, "virtualEther");
  	Table table = null;
		table = ts.getTable(ethernetTableId);
		if (table == null) {
 			table = VirtualConverter.convertVirtualEthernet(profile);
			ts.addTable(ethernetTableId, table);
 		}
  	
	String vfcTableId = UtilsConverter.TableID(dataStoreBean, profile, "virtualFibreChannel");
  	Table virtualFibreChannelTable = null;
		virtualFibreChannelTable = ts.getTable(vfcTableId);
		if (virtualFibreChannelTable == null) {
 			virtualFibreChannelTable = VirtualConverter.convertVFC(profile);
			ts.addTable(vfcTableId, virtualFibreChannelTable);
 		}
  	
	String scsiTableId = UtilsConverter.TableID(dataStoreBean, profile, "virtualSCSI");
  	Table virtualSCSITable = null;
		virtualSCSITable = ts.getTable(scsiTableId);
		if (virtualSCSITable == null) {
 			virtualSCSITable = VirtualConverter.convertVirtualSCSI(profile);
			ts.addTable(scsiTableId, virtualSCSITable);
 		}
  

	String serialTableId = UtilsConverter.TableID(dataStoreBean, profile, "virtualSerial");
  	Table virtualSerialTable = null;
		virtualSerialTable = ts.getTable(serialTableId);
		if (virtualSerialTable == null) {
 			virtualSerialTable = VirtualConverter.convertVirtualSerial(profile);
			ts.addTable(serialTableId, virtualSerialTable);
 		}

 	String scsiStorageTableId = UtilsConverter.TableID(dataStoreBean, profile, "virtualSCSIStor");
  	Table virtualSCSIStorageTable = null;
		virtualSCSIStorageTable = ts.getTable(scsiStorageTableId);
		if (virtualSCSIStorageTable == null) {
 			virtualSCSIStorageTable = VirtualConverter.convertVirtualSCSIStorage(profile);
			ts.addTable(scsiStorageTableId, virtualSCSIStorageTable);
 		}
 		
 		// Decides whether the SCSI storage table is rendered; with zero rows its section is left
 		// out, but afterScsiStorage is still written so the markup stays balanced.
 		boolean tableHasData = false;
 		if(virtualSCSIStorageTable.getRowCount() > 0) {
 			tableHasData = true;
 		}
 		
 	String hardwareTableId = UtilsConverter.TableID(dataStoreBean, profile, "virtualHdw");
  	Table virtualHdwTable = null;
		virtualHdwTable = ts.getTable(hardwareTableId);
		if (virtualHdwTable == null) {
 			virtualHdwTable = VirtualConverter.convertHardware(profile);
			ts.addTable(hardwareTableId, virtualHdwTable);
 		}
 	
 		// build HEA table only if there is a HEA on system
 		boolean heaPresent = false;
 		String heaLPRTStorageTableID = null;
 		// Any non-null result, whatever it holds, sets heaPresent. Otherwise heaLPRTStorageTableID
 		// stays null, and it is read only under heaPresent.
 		if(profile.getReverseRefs(HostEthernetAdapterCapabilities.CATEGORY, HostEthernetAdapterCapabilities.TYPE) != null) {
 			heaPresent = true;
			heaLPRTStorageTableID = UtilsConverter.TableID(dataStoreBean, profile, "virtualHEALPRT");
  			Table heaLPRTStorageTable = null;
				heaLPRTStorageTable = ts.getTable(heaLPRTStorageTableID);
				if (heaLPRTStorageTable == null) {
 					heaLPRTStorageTable = VirtualConverter.convertVirtualHEALPRT(profile);
					ts.addTable(heaLPRTStorageTableID, heaLPRTStorageTable);
 				}
 		}
            // Profile header: the localized label, ": ", then the profile name.
            out.write(profileSectionStart);
            out.print(MRI.s("PartitionProf"));
            out.write(labelSeparator);
            out.print(profile.getPropValue_name());
            out.write(profileSectionEnd);
            out.write(generalViosComment);
            out.write(newline);

  
				// The VIOS block appears only if the earlier instanceof check found a referenced
				// VIOServer.
				if (viosFoundFlag) {
    
     
            out.write(viosSectionStart);
            out.print(MRI.s("VIOSPropsHdr"));
            out.write(viosSectionBody);
  if (emitVIOSProperties(pageContext)) return;
            out.write(viosSectionEnd);
    } 
            out.write(cellStart);
  if (emitProfileProperties(pageContext)) return;
            out.write(profileBodyStart);
  // Each TableTag gets only the id under which the table was stored above, so the lookups above
  // must run before these tags.
  TableTag _jspx_th_ibmsw_005ftable_005f0 = new TableTag();
        _jspx_th_ibmsw_005ftable_005f0.setPageContext(pageContext);
        _jspx_th_ibmsw_005ftable_005f0.setParent(null);
        _jspx_th_ibmsw_005ftable_005f0.setId(ethernetTableId);
        _jspx_th_ibmsw_005ftable_005f0.setWidth("");
        _jspx_th_ibmsw_005ftable_005f0.doStartTag();
        // On SKIP_PAGE the method returns, and the finally block still releases the page context.
        if (_jspx_th_ibmsw_005ftable_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmsw_005ftable_005f0.release();
            return;
        }
            _jspx_th_ibmsw_005ftable_005f0.release();
            // The separators between the ethernet, fibre channel, SCSI and serial tables put each
            // table in its own top-aligned row.
            out.write(tableRowSeparator);
  TableTag _jspx_th_ibmsw_005ftable_005f1 = new TableTag();
        _jspx_th_ibmsw_005ftable_005f1.setPageContext(pageContext);
        _jspx_th_ibmsw_005ftable_005f1.setParent(null);
        _jspx_th_ibmsw_005ftable_005f1.setId(vfcTableId);
        _jspx_th_ibmsw_005ftable_005f1.setWidth("");
        _jspx_th_ibmsw_005ftable_005f1.doStartTag();
        if (_jspx_th_ibmsw_005ftable_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmsw_005ftable_005f1.release();
            return;
        }
            _jspx_th_ibmsw_005ftable_005f1.release();
            out.write(tableRowSeparatorValign);
  	TableTag _jspx_th_ibmsw_005ftable_005f2 = new TableTag();
        _jspx_th_ibmsw_005ftable_005f2.setPageContext(pageContext);
        _jspx_th_ibmsw_005ftable_005f2.setParent(null);
        _jspx_th_ibmsw_005ftable_005f2.setId(scsiTableId);
        _jspx_th_ibmsw_005ftable_005f2.setWidth("");
        _jspx_th_ibmsw_005ftable_005f2.doStartTag();
        if (_jspx_th_ibmsw_005ftable_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmsw_005ftable_005f2.release();
            return;
        }
            _jspx_th_ibmsw_005ftable_005f2.release();
            out.write(tableRowSeparatorValign);
  TableTag _jspx_th_ibmsw_005ftable_005f3 = new TableTag();
        _jspx_th_ibmsw_005ftable_005f3.setPageContext(pageContext);
        _jspx_th_ibmsw_005ftable_005f3.setParent(null);
        _jspx_th_ibmsw_005ftable_005f3.setId(serialTableId);
        _jspx_th_ibmsw_005ftable_005f3.setWidth("");
        _jspx_th_ibmsw_005ftable_005f3.doStartTag();
        if (_jspx_th_ibmsw_005ftable_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmsw_005ftable_005f3.release();
            return;
        }
            _jspx_th_ibmsw_005ftable_005f3.release();
            out.write(tableRowSeparatorValign);
 // Rendered only when the storage table has at least one row, as computed above.
 if (tableHasData) {
            out.write(newline);
  TableTag _jspx_th_ibmsw_005ftable_005f4 = new TableTag();
        _jspx_th_ibmsw_005ftable_005f4.setPageContext(pageContext);
        _jspx_th_ibmsw_005ftable_005f4.setParent(null);
        _jspx_th_ibmsw_005ftable_005f4.setId(scsiStorageTableId);
        _jspx_th_ibmsw_005ftable_005f4.setWidth("");
        _jspx_th_ibmsw_005ftable_005f4.doStartTag();
        if (_jspx_th_ibmsw_005ftable_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmsw_005ftable_005f4.release();
            return;
        }
            _jspx_th_ibmsw_005ftable_005f4.release();
            out.write(newline);
  } 
            out.write(afterScsiStorage);
  // Rendered only when the profile has HEA capability references, and then its id is non-null.
  if (heaPresent) {
            out.write(newline);
  TableTag _jspx_th_ibmsw_005ftable_005f5 = new TableTag();
        _jspx_th_ibmsw_005ftable_005f5.setPageContext(pageContext);
        _jspx_th_ibmsw_005ftable_005f5.setParent(null);
        _jspx_th_ibmsw_005ftable_005f5.setId(heaLPRTStorageTableID);
        _jspx_th_ibmsw_005ftable_005f5.setWidth("");
        _jspx_th_ibmsw_005ftable_005f5.doStartTag();
        if (_jspx_th_ibmsw_005ftable_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmsw_005ftable_005f5.release();
            return;
        }
            _jspx_th_ibmsw_005ftable_005f5.release();
            out.write(newline);
  } 
            // Unlike the other tables, the hardware table gets no width.
            out.write(hardwareSectionStart);
  TableTag _jspx_th_ibmsw_005ftable_005f6 = new TableTag();
        _jspx_th_ibmsw_005ftable_005f6.setPageContext(pageContext);
        _jspx_th_ibmsw_005ftable_005f6.setParent(null);
        _jspx_th_ibmsw_005ftable_005f6.setId(hardwareTableId);
        _jspx_th_ibmsw_005ftable_005f6.doStartTag();
        if (_jspx_th_ibmsw_005ftable_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmsw_005ftable_005f6.release();
            return;
        }
            _jspx_th_ibmsw_005ftable_005f6.release();
            out.write(hardwareSectionEnd);
  // Chosen by the profile's type string rather than by instanceof. A VIOS profile whose VIOServer
  // reference is null includes nothing here.
  if (profile.getType().equals(VIOServerPartitionProfile.TYPE)) {
						VIOServerPartitionProfile profVIOS = (VIOServerPartitionProfile)profile;
						VIOServer vios = profVIOS.getReference_VIOServer_OS();
						if(vios != null) {
 								
 								String viosId = vios.getID();

            out.write(newline);
            out.write(newline);
            out.write(newline);
            out.write(newline);
            // Builds a query such as "networking.jsp?id=<viosId>&headerAlreadyCreated=true", with
            // each part URL-encoded in the request's character encoding. The flag makes the
            // included page skip its HTML head, as this page does. The false argument writes into
            // out without flushing it first.
            JspRuntimeLibrary.include(request, response, "networking.jsp?"
                    + JspRuntimeLibrary.URLEncode("id", request.getCharacterEncoding()) + "="
                    + JspRuntimeLibrary.URLEncode(String.valueOf(viosId), request.getCharacterEncoding()) + "&"
                    + JspRuntimeLibrary.URLEncode("headerAlreadyCreated", request.getCharacterEncoding()) + "="
                    + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding()), out, false);
            out.write(newline);
            out.write(newline);
            out.write(newline);
            out.write(newline);
            // Same query shape as the networking include, for the storage page.
            JspRuntimeLibrary.include(request, response, "storage.jsp?"
                    + JspRuntimeLibrary.URLEncode("id", request.getCharacterEncoding()) + "="
                    + JspRuntimeLibrary.URLEncode(String.valueOf(viosId), request.getCharacterEncoding()) + "&"
                    + JspRuntimeLibrary.URLEncode("headerAlreadyCreated", request.getCharacterEncoding()) + "="
                    + JspRuntimeLibrary.URLEncode("true", request.getCharacterEncoding()), out, false);
            out.write(newline);
 
						}
				
				}else if (profile.getType().equals(OS400PartitionProfile.TYPE)) {
						String taggedIOTableId = UtilsConverter.TableID(dataStoreBean, profile, "taggedIO");
  						Table taggedIOTable = ts.getTable(taggedIOTableId);
						if (taggedIOTable == null) {
							boolean SDMCManaged = VirtualConverter.isSDMCMgmtIfc(partition);
 							taggedIOTable = VirtualConverter.convertTaggedIOTable(profile, SDMCManaged);
				 			ts.addTable(taggedIOTableId, taggedIOTable);
						}
						
            out.write(taggedIoSectionStart);
  TableTag _jspx_th_ibmsw_005ftable_005f7 = new TableTag();
        _jspx_th_ibmsw_005ftable_005f7.setPageContext(pageContext);
        _jspx_th_ibmsw_005ftable_005f7.setParent(null);
        _jspx_th_ibmsw_005ftable_005f7.setId(taggedIOTableId);
        _jspx_th_ibmsw_005ftable_005f7.doStartTag();
        if (_jspx_th_ibmsw_005ftable_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_th_ibmsw_005ftable_005f7.release();
            return;
        }
            _jspx_th_ibmsw_005ftable_005f7.release();
            // Reused to close the rows and table that taggedIoSectionStart opened.
            out.write(viosSectionEnd);
  }
 
            // Closes one profile; partitionEnd then closes the partition after its last profile.
            out.write(profileEnd);
  }
            out.write(partitionEnd);
  }
            out.write(pageEnd);
	// Pairs with the head guard above, so a page that skipped its head also skips </BODY></HTML>.
	if (! headerAlreadyCreated) {
 
            out.write(bodyEnd);
  }
            out.write(newline);
 
        } catch (java.lang.Throwable t) {
            // For any other error, the buffered output is discarded, when there is a buffer,
            // before handlePageException deals with the error. A SkipPageException only ends the
            // page, and the WebSphere variant prints its stack trace if tracing is enabled.
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
            else {
                if (t instanceof WsSkipPageException) {
                    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
                }
            }
        } finally {
            // Runs after normal completion, after the early returns on SKIP_PAGE and after errors,
            // so the page context is always released when a factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
