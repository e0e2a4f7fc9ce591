package cynovik;

import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.tag.TableTag;
import com.ibm.p2v.viewer.util.Preferences;
import com.ibm.p2v.viewer.util.TableStore;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public final class _tablesort extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  private static String[] dependants;

  private static String classVersion;

  private static boolean debugClassFile;

  /**
   * Returns the source files this class depends on, each as
   * file_path '^' last_modified_millis '^' last_modified_date.
   */
  public String[] getDependants() {
    return dependants;
  }

  /**
   * Returns the version string of the generated class.
   */
  public String getVersionInformation() {
    return classVersion;
  }

  /**
   * Returns whether this class was generated with debug information.
   */
  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  static {
    dependants = new String[1];
    dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
    classVersion = new String("unknown");
    debugClassFile = true;
  }

  private final static char[] newline = "\n".toCharArray();

  private final static char[] tablesOpenTag = "\n<TABLES>\n".toCharArray();

  private final static char[] tableOpenPrefix = "\n<TABLE id=\"".toCharArray();

  private final static char[] tableOpenSuffix = "\"> <![CDATA[\n".toCharArray();

  private final static char[] tableCloseTag = "\n]]> </TABLE>\n".toCharArray();

  private final static char[] chainTableOpen = "\n<TABLE id=\"META:Chain\"> <![CDATA[\n".toCharArray();

  private final static char[] javaScriptReloadTable = "\n<TABLE id=\"META:JavaScript\"> <![CDATA[\nparent.main.location.reload()\n]]> </TABLE>\n".toCharArray();

  private final static char[] tablesCloseTag = "\n</TABLES>\n".toCharArray();

  public _tablesort() {
  }

  private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;

    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;

    try {
      factory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/xml; charset=UTF-8");
      pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(newline);
      out.write(newline);
      out.write(tablesOpenTag);

  final int TablesPerBundle = 20;
  // number of tables to send to UI at a time

  TableStore tableStore = (TableStore) session.getAttribute(TableStore.TABLE_STORE_ID);
  String chainID = request.getParameter("chainID");
  String groupName = request.getParameter("groupID");
  String columnName = request.getParameter("columnName");
  String sortType = request.getParameter("sortType");
  String threadKey = request.getParameter("threadKey");
  String tableID1st = request.getParameter("tableID");

  String dspUnitImg = request.getParameter("displayUnitImage");
  if (dspUnitImg == null || dspUnitImg.equals("")) dspUnitImg = "true";

  Set idsToReturn = null;	// thread ID's, if we're filtering by thread.
  LinkedList tablesToReturn;	// actual tableIDs to send to UI

  if (threadKey != null)
    idsToReturn = TableStore.GetIDsFromThread(threadKey);

  if (groupName != null) { // save the sort request for this group in prefs
    Preferences prefs = Preferences.GetPreferencesForRequest(request);
    boolean expand = dspUnitImg.equals("true");
    prefs.tableDisplayUnitImg(groupName, expand);

    if (sortType == null || sortType.equals(Table.SORT_DEFAULT))
      prefs.tableSortOrderRemove(groupName);
    else
      prefs.tableSortOrder(groupName, columnName, sortType.equals(Table.SORT_ASCENDING));
    prefs.savePreferences();
  }

  if (groupName != null && tableStore != null) {
    // sort all tables in a group, & create chain of table names.

    Table table;
    String tableID;
    Set tableIDs;
    Iterator tlist;
    int count = 0;

    tablesToReturn = new LinkedList();
    tableIDs = tableStore.getTablesIdsInGroup(groupName);
    tlist = tableIDs != null ? tableIDs.iterator() : null;
    while (tlist != null && tlist.hasNext()) {
      tableID = (String)tlist.next();
      table = tableStore.getTable(tableID);
      if (table == null)    // skip IDs with no stored table
        continue;
      count++;
      table.sort();
      if (idsToReturn != null && !idsToReturn.contains(tableID))
        continue;
      // If we want to start this bundle with the table that was clicked,
      // put it at the front of the list
      if (tableID.equals(tableID1st))
        tablesToReturn.addFirst(tableID);
      else
        tablesToReturn.addLast(tableID);
    }
    if (tablesToReturn.isEmpty() || tableStore.getTable(tableID1st) == null) {
      // nothing to send or clicked table unknown: force a reload below.
      chainID = null;
    }
    else {
      // Save this chain under a key, then return that key. Other returned tables
      // can look up a parent chain associated with this key.

      chainID = TableStore.GetIDsInThreadKey();
      TableStore.ChainIDLists.put(chainID, tablesToReturn);
    }
  }
  else if (chainID != null && tableStore != null) {
      // Continue an existing chain: send its next set of tables.
      TableStore.SetIDsInThreadKey(chainID);
  }
  else if (idsToReturn != null && tableStore != null) {
    // No group or chain given: associate all tables of the thread that
    // have comments with a new chain ID.
    Iterator it;
    LinkedList tblList;
    Table tbl;

    tblList = new LinkedList();
    it = idsToReturn.iterator();
    while (it.hasNext()) {
      tbl = tableStore.getTable((String)it.next());
      if (tbl != null && tbl.anyComments())
        tblList.add(tbl.getTableID());
    }
    chainID = TableStore.GetIDsInThreadKey();
    TableStore.ChainIDLists.put(chainID, tblList);
  }
  if (chainID != null && tableStore != null) {
    // Send up to TablesPerBundle tables of the chain.
    LinkedList tableIDs = (LinkedList)TableStore.ChainIDLists.get(chainID);
    if (tableIDs != null) {
      int count = 0;
      while (!tableIDs.isEmpty() && count < TablesPerBundle) {
        String tableID = (String)tableIDs.getFirst();
        tableIDs.removeFirst();

        count++;

        out.write(tableOpenPrefix);
        out.print(tableID);
        out.write(tableOpenSuffix);
      
        TableTag tableTag = new TableTag();
        tableTag.setPageContext(pageContext);
        tableTag.setParent(null);
        tableTag.setId(tableID);
        tableTag.setGenerateDiv("no");
        tableTag.doStartTag();
        if (tableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          tableTag.release();
          return;
        }
        tableTag.release();      
      
      
        out.write(tableCloseTag);
      }

      // If no more tables, just remove this chain.
      // If there are more tables, add the chain to the bundle for further use.

      if (!tableIDs.isEmpty()) {
        out.write(chainTableOpen);
        out.print(chainID);
        out.write(tableCloseTag);
      }
      else {
        TableStore.ChainIDLists.remove(chainID);
      }
    }
  }
  else
  { // force a reload, if no table groups or chain IDs found.

    out.write(javaScriptReloadTable);
  }

      out.write(tablesCloseTag);
    } catch (java.lang.Throwable t) {
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
	  }
      else {
        if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException)
          ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
        return;
      }
    } finally {
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

}
