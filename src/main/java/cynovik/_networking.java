/*
 * Renders an HTML page that shows the networking details of one VIO server, taken from the data
 * store for the current request. `_jspService` sets up a page context. It writes the HTML head and
 * body wrapper only when the `headerAlreadyCreated` parameter is absent. It looks up the server
 * named by the `id` parameter and makes sure the session's `TableStore` holds its EtherChannel and
 * shared Ethernet tables. It then writes fixed markup chunks around two `TableTag` instances,
 * which render those stored tables by key. Errors other than skip-page exceptions go to the page
 * context's exception handling, and the page context is released on every exit.
 */
package cynovik;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;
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

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _networking extends HttpJspBase 
         implements JspClassInformation 
{
    /**
     * Filled once by the static initializer below and handed back unchanged by `getDependants`.
     */
    private static final  String[] dependants = new String[1];
    private static  String classVersion = new String("unknown");
    private static  boolean debugClassFile = true; 
    static {
        makeDependants0( dependants );
    }

    /**
     * Writes the single dependency entry into slot 0 of the array it is given.
     */
    private static final void makeDependants0(String [] dependants) {
        dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
    }

    /**
     * Fixed markup fragments written in a set order by `_jspService`; `text2` and `text9` are each
     * written more than once.
     */
    private static final char[] text1 = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
    private static final char[] text2 = "\n".toCharArray();
    private static final char[] text3 = "\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/WclTable.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles_general.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\n</HEAD>\n<BODY>\n".toCharArray();
    private static final char[] text4 = "\n\n<TR>\n<TD>\n<TABLE class=\"portletHeader\" border=\"0\" width=\"100%\">\n <TR>\n<TD class=\"wpsPortletTitle\" width=\"100%\" nowrap align=\"left\" valign=\"middle\">\n<SPAN class=\"outputText\">".toCharArray();
    private static final char[] text5 = "</SPAN>\n</TD>\n</TR>\n  <TR>\n  <TD>\n   <TABLE class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" width=\"100%\">\n    <TR>\n     <TD>\n      <TABLE class=\"panelGrid\" width=\"100%\" border=\"0\">\n".toCharArray();
    private static final char[] text6 = "<!--  -------------- Physical Ethernet Device Driver Settings table --------------- \nREMOVING TABLE SINCE OUR APPLICATIONS DO NOT SET IT -->".toCharArray();
    private static final char[] text7 = "\n\n".toCharArray();
    private static final char[] text8 = "<!--  -------------- EtherChannel table -------------------------------------------- -->".toCharArray();
    private static final char[] text9 = "\n       <TR>\n        <TD width=\"100%\">\n         <TABLE width=\"100%\" class=\"panelGrid\">\n          <TR>\n           <TD valign=\"top\" width=\"100%\">\n            ".toCharArray();
    private static final char[] text10 = "\n           </TD>\n          </TR>\n         </TABLE>\n        </TD>\n       </TR>\n".toCharArray();
    private static final char[] text11 = "<!--  -------------- Shared Ethernet Adapter table --------------------------------- -->".toCharArray();
    private static final char[] text12 = "\n           </TD>\n          </TR>\n         </TABLE>\n        </TD>\n       </TR>\n      </TABLE>\n     </TD>\n    </TR>\n   </TABLE>\n  </TD>\n </TR>\n</TABLE>\n\n</TD>\n</TR>\n".toCharArray();
    private static final char[] text13 = "\n</BODY>\n</HTML>\n".toCharArray();

    static private ProtectedFunctionMapper _jspx_fnmap_0 = null;


    /**
     * Returns the shared static array itself, so callers see the same instance.
     */
    public java.lang.String[] getDependants() {
	return dependants;
    }

    public java.lang.String getVersionInformation() {
	return classVersion;
    }

    public boolean isDebugClassFile() {
	return debugClassFile;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {
  
	JspFactory factory = null;
        PageContext pageContext = null;
        HttpSession session = null;
  	ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
	JspWriter _jspx_out = null;
        try {
	    factory = JspFactory.getDefaultFactory();
    
            response.setContentType( "text/html; charset=UTF-8");
            // No error page URL, a session is required, an 8192-character output buffer is used
            // and autoflush is on.
            pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write(text1);

      out.write(text2);
      out.write(text2);

      // Any value of the parameter counts as present, even an empty string. In that case the
      // opening `HTML`/`BODY` markup here and the closing markup at the end are both skipped,
      // which lets the page be placed inside one that already wrote them.
      boolean headerAlreadyCreated = false;
      String header = request.getParameter("headerAlreadyCreated");
      
      if (header != null){
        headerAlreadyCreated = true;
      }

      if (!headerAlreadyCreated) {
      out.write(text3);
      }
      out.write(text2);

 String sessionId  = request.getParameter("session"); 
        DataStore dsb = null;
        // Any exception from the lookup goes to the page's error handling.
        try {
        	dsb= DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
        }catch(Exception e) {throw new ServletException(e);}
        
        String id= request.getParameter("id");
        // The object stored under the `id` parameter is cast to `VIOServer`.
        VIOServer vios = (VIOServer) dsb.getSystemObject(id);
        
        // Makes the converted server properties available to anything else that renders during
        // this same request.
        request.setAttribute("vios_properties", VIOSConverter.convertProperties( vios ));
        
        TableStore tsb = TableStore.getInstance(session);
        
        // `TableID` derives the key from the data store and the server, so each server gets its
        // own table entry in the session.
        String etherChanKey = UtilsConverter.TableID(dsb, vios, "etherChannel");
        // The table is converted only when no table is stored under the key yet. Later requests in
        // the same session reuse the stored table instead of converting again.
        if(tsb.getTable(etherChanKey) == null) {
			tsb.addTable(etherChanKey, VIOSConverter.convertEtherChannel(vios));
		}
        
        String sharedEtherKey = UtilsConverter.TableID(dsb, vios, "sharedEther");
        if(tsb.getTable(sharedEtherKey) == null) {
			tsb.addTable(sharedEtherKey, VIOSConverter.convertSharedEthernet(vios));
		}
  
      out.write(text4);

// The localized title text goes between the header fragment `text4` and the table opening `text5`.
out.print(MRI.s("Networking"));
      out.write(text5);

out.write(text6);
out.write(text7);
out.write(text8);

out.write(text9);

      // The tag is driven by hand. It gets the page context, no parent because it is top level,
      // and the same key the table was stored under, so it can find that table in the
      // `TableStore`.
      TableTag _jspx_th_viewer_table_0 = new TableTag();
      _jspx_th_viewer_table_0.setPageContext(pageContext);
      _jspx_th_viewer_table_0.setParent(null);
      _jspx_th_viewer_table_0.setId(etherChanKey);
      _jspx_th_viewer_table_0.doStartTag();
      // The result of `doStartTag` is ignored. If `doEndTag` asks to skip the page, the tag is
      // released and the rest of the markup is never written.
      if (_jspx_th_viewer_table_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_viewer_table_0.release();
        return;
      }
      _jspx_th_viewer_table_0.release();
out.write(text10);
out.write(text11);
// `text9` opens the wrapper cell again, this time for the shared Ethernet table.
out.write(text9);

      // Same lifecycle as the first table tag, this time keyed by the shared Ethernet table's key.
      TableTag _jspx_th_viewer_table_1 = new TableTag();
      _jspx_th_viewer_table_1.setPageContext(pageContext);
      _jspx_th_viewer_table_1.setParent(null);
      _jspx_th_viewer_table_1.setId(sharedEtherKey);
      _jspx_th_viewer_table_1.doStartTag();
      if (_jspx_th_viewer_table_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_th_viewer_table_1.release();
        return;
      }
      _jspx_th_viewer_table_1.release();
// Closes the second table's wrapper along with the nested panel and header tables opened by
// `text4` and `text5`.
out.write(text12);
      if (!headerAlreadyCreated) {
      out.write(text13);
      }
      out.write(text2);

        } catch (Throwable t) {
	    // A skip-page exception ends rendering quietly. Any other throwable first clears the
	    // buffered output, so a partial page is not sent, and is then passed to
	    // `handlePageException`.
	    if (!(t instanceof SkipPageException)) {
	      	out = _jspx_out;
	      	if (out != null && out.getBufferSize() != 0)
	      	    out.clearBuffer();
	      	if (pageContext != null) pageContext.handlePageException(t);
	    }else if(t instanceof WsSkipPageException){
	    	((WsSkipPageException)t).printStackTraceIfTraceEnabled();
	    }
        } finally {
            // Runs on every path, including the early returns after `SKIP_PAGE`, so the page
            // context is always given back to the factory.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }
}
