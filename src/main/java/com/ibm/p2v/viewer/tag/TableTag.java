/*
 * A JSP tag that renders a Table, held in the session's TableStore, as nested HTML tables. The
 * setters store the table id, width and DIV choice, and doStartTag then calls createHTMLTable.
 * That method looks the table up and writes, in order: any pre-table HTML, an optional DIV, an
 * outer table holding the title and default-sort link, and an inner table whose header and data
 * cells come from Table and TableRow. Optional comment rows and any post-table HTML follow. The
 * static createTextTable renders the same stored table as fixed-width text for the report
 * servlets, and splits wide tables into column groups that repeat the primary key columns.
 */
package com.ibm.p2v.viewer.tag;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.table.Table;
import com.ibm.p2v.viewer.table.TableRow;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.Preferences;
import com.ibm.p2v.viewer.util.TableStore;
import com.ibm.p2v.viewer.util.TextTableUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class TableTag extends TagSupport {

	//--------------------------------------------------------------------------------------------
	//                                    VARIABLES
	//--------------------------------------------------------------------------------------------	

	public static final String COPYRIGHT = "(C)Copyright Example Vendor 2007";

	private String _tableClassName = null ;
	/**
	 * Key of the table in the TableStore. It is also written unescaped as the inner table's HTML
	 * id, as the DIV id prefix and, with "_a" appended, into the request's "tableIDs" list.
	 */
	private String _tableId = null;
	private String _sortColID  = null;
	private boolean _sortAscending = true;
	/**
	 * Already trimmed by setWidth; when non-null it replaces the Table's own width before the
	 * outer table tag is built.
	 */
	private String _width = null;
	/**
	 * Defaults to true, so output is wrapped in a DIV unless setGenerateDiv receives exactly "no".
	 */
	private boolean _genDiv = true;
	
	private String _text = null;
	
	//--------------------------------------------------------------------------------------------
	//                               GLOBAL FUNCTIONS
	//--------------------------------------------------------------------------------------------	

	public TableTag(){
		
	}
	
	/**
	 * Defers to TagSupport's default end-tag handling, which lets the rest of the page be
	 * evaluated.
	 */
	public int doEndTag() throws JspException {
		
		return super.doEndTag();
	}
	
	/**
	 * This method creates the table HTML and writes it to the output stream.
	 */
	public int doStartTag() throws JspException {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "doStartTag", Logging.INFO);
		// createHTMLTable returns EVAL_BODY_INCLUDE on every normal return, so the tag body is
		// always processed after the table.
		int ret = createHTMLTable();
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "doStartTag",  new Integer(ret), Logging.INFO);
		return ret;
	}
	
	public int createHTMLTable(){
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "createHTMLTable", Logging.INFO);
		try{
			JspWriter out = this.pageContext.getOut();
			// The TableStore must already be in the session under TABLE_STORE_ID; the tag only
			// reads tables from it and never creates them.
			TableStore tableStore = (TableStore) this.pageContext.getSession().getAttribute(TableStore.TABLE_STORE_ID);
			Table table = tableStore.getTable(_tableId);		
			// An unknown table id writes nothing at all, not even the DIV, and the body is still
			// included.
			if (table == null)
			{
				return EVAL_BODY_INCLUDE;
			}
			TableMetaDataI tableMD = table.getMetaData();

			Preferences prefs = Preferences.ForThread();			
			
			if (_width != null) {
				table.setWidth(_width);
			}
	
			// Store the table id in the thread, in case there is a sort request.
			TableStore.AddIDInThread(_tableId);			

			if (table.getPreTableHTML() != null)
			{
				// Printed raw, with no escaping, and before the DIV, so it sits outside the
				// wrapper.
				out.println(table.getPreTableHTML());
			}
			
			if (_genDiv) {
				// For a table id "hw" this writes <DIV id="hw__div__">.
				out.println("<DIV id=\"" + _tableId + "__div__" + "\">");				
			}
	
   			// The width attribute is added only when getWidth is non-empty. For example, "100%"
   			// gives width="100%", while "" gives a bare <TABLE style="float: left;">; getWidth
   			// must not return null here.
   			out.println("<TABLE style=\"float: left;\"" + ((table.getWidth().length()>0)?(" width=\""+table.getWidth()+"\">"):">"));
			// The outer table has one cell per row: the first holds the title and sort link, the
			// second the data table, and an optional third the post-table HTML.
			out.println("<TR>\n<TD>");
			
			// if the table has a title then display it
			if (tableMD.getTitle()!=null){
				out.println("<SPAN class=\"sectionSeparatorText\">" + escapeHtml(tableMD.getTitle()) + "</SPAN>");
			}
	
			// The link passes the group name, an empty column id, SORT_DEFAULT, the thread key and
			// the table id to sortTable, and it returns false so the placeholder href is never
			// followed.
			if (prefs.tableSortSpec(table.getGroupName()) != null) {			
				// Sorting is enabled if the applied preference has a value specified.
	            // For default sorting link and picture
                out.println("<A onClick=\"sortTable('" + table.getGroupName() + "', '', '" + Table.SORT_DEFAULT + "', '" + TableStore.GetIDsInThreadKey() + "', '" + _tableId + "'); return false\" href=\"/sortTable()\" title=\"" + MRI.s("SortDefault") + "\">" +
	  						"<IMG border='0' alt='' src='img/common/sortdefault.gif'></A>");
			}
			
			out.println("</TD>\n</TR>\n<TR>\n<TD>");
	
			// The inner table carries the data; its header row and data rows both follow the
			// column order of getColumnIDs.
			out.println("<TABLE id=\"" + _tableId + "\" class=\"wclTableBorder\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">");
			
	        out.println("<TR>");
	            
			Iterator colsIter = tableMD.getColumnIDs().iterator();
	          
			while (colsIter.hasNext())
	        {
	            String colID = (String) colsIter.next();
	            out.println(table.getHeaderColumnHTML(colID));
	        }
			out.println("</TR>");

			for (int rowIx = 0; rowIx < table.getRowCount(); rowIx++)
	        { // for every row in table
	            TableRow tableRow = table.getRow(rowIx);

	            // A fresh iterator is needed for each row because the previous row's loop consumed
	            // the last one.
	            colsIter = tableMD.getColumnIDs().iterator();

				out.println("<TR>");

				while (colsIter.hasNext())
	            {
					Object o = null;
					String colID = (String) colsIter.next();
	                
	                o = tableRow.getColumnData(colID);
	                
					 // The row builds each cell's HTML from its raw column value, so formatting of
					 // null or typed values is left to TableRow.
					 out.println(tableRow.getDataColumnHTML(o, colID));
	            }
					
				out.println("</TR>");
				// A comment block is written only when the preferences enable comments and the row
				// has at least one comment. It is a nested table spanning getVisibleColumnCount
				// columns, placed directly under its data row.
				if( prefs.showComments()){
		            if(tableRow.anyComments()){
		            	Iterator comIt = tableRow.comments().iterator();
			            out.println("<TR><TD colspan='" + tableMD.getVisibleColumnCount() + "' class='wclCommentColumn'>");
			            out.println("<TABLE border='0' cellpadding='0' cellspacing='0' class='wclCommentTable'>");
			            while(comIt.hasNext()){
			            	out.println("<TR><TD width='25'>&nbsp;</TD>");
			            	out.println("<TD width='25' align='left' valign='top'><img alt='' src='img/common/comment.gif'></TD>");
			            	out.println("<TD align='left'>");
			            	// String.valueOf turns a null comment into the text "null", and the
			            	// result is escaped before output.
			            	out.println("<SPAN class='commentText'><I>"+escapeHtml(String.valueOf(comIt.next()))+"</I></SPAN>");
			            	out.println("</TD></TR>");
			            	// Spacer rows go only between comments, so 3 comments produce 2 spacer
			            	// rows.
			            	if(comIt.hasNext()){
			            		out.println("<TR><TD height='5' colspan='3'>&nbsp;</TD></TR>");
			            	}
			            }
			            out.println("</TABLE></TD></TR>");
		            }
				}
	        } // for every row in table

			// With no rows, a single italic placeholder row spans all visible columns so the table
			// is not left with only headers.
			if(table.getRowCount() == 0){
	        	out.println("<TR><TD colspan='" + tableMD.getVisibleColumnCount() + "' class='wclTableData'><SPAN class='outputText'>" +
		                    "<I>" + MRI.s("NoTableData") + "</I></SPAN></TD></TR>");
			}
			out.println("</TABLE>");

			if (table.getPostTableHTML() != null) {
				out.println("<TR><TD>");
				out.println(table.getPostTableHTML());
				out.println("</TD></TR>"); 
				
				// remember the table id in the request attribute "tableIDs"
				Object obj = this.pageContext.getRequest().getAttribute("tableIDs");
				// Only tables with post-table HTML are recorded. The first such table in a request
				// creates the "tableIDs" list, and later ones append to it; for example, "hw" then
				// "fc" gives ["hw_a", "fc_a"].
				if(obj == null){
					ArrayList tableArray = new ArrayList();
					tableArray.add(_tableId + "_a");
					this.pageContext.getRequest().setAttribute("tableIDs", tableArray);
				}else{
					ArrayList tableArray = (ArrayList) obj;
					tableArray.add(_tableId + "_a");
				}
			}
			// Closes the cell and row that hold the inner table, then the outer table.
			out.println("</TD></TR></TABLE>");
			
			
			if (_genDiv) {
				out.println("</DIV>");
			}
	        
		}
		catch(IOException e){
			// The IOException is printed and not rethrown, so partial HTML may already be written
			// and the tag still returns EVAL_BODY_INCLUDE.
			e.printStackTrace();
		}finally{
			if (Logging.isLoggable(Logging.INFO))
				Logging.exit(this, "createHTMLTable",  new Integer(EVAL_BODY_INCLUDE), Logging.INFO);
		}
		return EVAL_BODY_INCLUDE;

	}
	/**
	 * This method creates the plain-text table and writes it to the response.
	 */
	public static void createTextTable(HttpServletRequest request, HttpServletResponse response, String tableID) {
		// Looks up tableID in the session's TableStore and returns silently if it is absent. It
		// writes each column group as a header (title, heads, widths) followed by one text row per
		// table row, plus comment lines when enabled, and ends each group with a blank line.
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TableTag.class, "createTextTable", new Object[] {request,response, tableID}, Logging.INFO);
		try{
			PrintWriter out = response.getWriter();
			TableStore tableStore = (TableStore) request.getSession().getAttribute(TableStore.TABLE_STORE_ID);
			Table table = tableStore.getTable(tableID);		
			if (table == null)
			{
				return;
			}	
			TableMetaDataI tableMD = table.getMetaData();
			Preferences prefs = Preferences.ForThread();			
	
			List colids = tableMD.getColumnIDs();
			// The sum of column text widths, without separators; it is only used to decide whether
			// splitting is needed.
			int columnsWidth = 0;
			for(int i=0; i < colids.size(); i++){
				columnsWidth = columnsWidth + tableMD.getColumnTextLen((String) colids.get(i));
			}
			List colGroup = new ArrayList();
			// Wide tables are split into groups of columns, each repeating the primary key columns
			if(columnsWidth > 80 && tableMD.getPrimaryKeyColIDs() != null && tableMD.getPrimaryKeyColIDs().size() > 0){
				List keys = tableMD.getPrimaryKeyColIDs();
				// Each key's width plus one separator; keys of width 8 and 6 give 16.
				int keyswidth = 0;
				for(int i=0; i < keys.size(); i++){
					keyswidth = keyswidth + tableMD.getColumnTextLen((String) keys.get(i));
					keyswidth += 1;
				}
				List ids = tableMD.getColumnIDs();
				int lineWidth = keyswidth; 
				List groupIDs = new ArrayList();
				groupIDs.addAll(keys);
				// Key columns are skipped here because every group already starts with all the
				// keys.
				for(int j=0; j < ids.size(); j++){
					if(!keys.contains(ids.get(j))){
						int  colwidth = tableMD.getColumnTextLen((String) ids.get(j));
						lineWidth += colwidth+1;
						// The column that overflows starts the next group instead of joining the
						// current one, unless the current one holds only the keys.
						if(lineWidth > 80 && groupIDs.size() > keys.size()){
							// With keyswidth 16 and three columns of width 30: 16+31=47, then 78,
							// then 109, which is over 80 with two non-key columns in the group.
							// That group is closed as keys+c1+c2, and lineWidth restarts at
							// 16+31=47 for keys+c3.
							lineWidth = (keyswidth + colwidth + 1);
							colGroup.add(groupIDs);
							groupIDs = new ArrayList();
							groupIDs.addAll(keys);
						}
						groupIDs.add(ids.get(j));
					}
				}
				// The last open group is always added, so a table whose columns are all keys still
				// yields one group.
				colGroup.add(groupIDs);
			}else{
				colGroup.add(tableMD.getColumnIDs());
			}
			for(int t=0; t < colGroup.size(); t++){
				List groupIDs = (List) colGroup.get(t);
				String[] heads = new String[groupIDs.size()];
				int[] len =new int[groupIDs.size()];
				for (int i=0; i<groupIDs.size(); i++){
					String id = (String) groupIDs.get(i);
					// The text-report column name is preferred, and the normal display name is
					// used when it is null.
					heads[i]= tableMD.getTextColumnDisplayName(id) == null ? tableMD.getColumnDisplayName(id) :  tableMD.getTextColumnDisplayName(id);
					len[i] = tableMD.getColumnTextLen(id);
				}
				String tableName = tableMD.getTitle();
				// Every group after the first repeats the title with the "Continued" text so the
				// reader can tell the pieces belong together.
				if(t>0)
					tableName = tableName + " " + MRI.s("Continued");
				out.print(TextTableUtil.createTableHeader(tableName, heads, len));
				for (int rowIx = 0; rowIx < table.getRowCount(); rowIx++){ // for every row in table
		            // Values are reduced to strings per group: null stays null, Properties use
		            // their text-report form, and anything else uses toString.
		            Object[] tableRow = new Object[groupIDs.size()];
		            TableRow tagRow =  table.getRow(rowIx);
					for (int i=0; i<groupIDs.size(); i++)
		            {
						Object o = tagRow.getColumnData((String) groupIDs.get(i));
						if(o == null)
							tableRow[i] = null;
						else if(o instanceof Properties){
							tableRow[i] = ((Properties) o).getTextReportProps();
						}
						else{
							tableRow[i] = o.toString();						
						}
		            }
	    			out.print(TextTableUtil.createTableRow(tableRow, len, 2));
	    			// Comment lines are printed under each row in every column group, not only the
	    			// first.
	    			if( prefs.showComments()){
			            if(tagRow.anyComments()){
			            	out.print(TextTableUtil.createCommentRow(tagRow.comments(), len));
			            }
					}
	    		}// for every row in table
				out.println();				
			}
		}
		catch(IOException e){
			e.printStackTrace();
		}finally{
			if (Logging.isLoggable(Logging.INFO))
				Logging.exit(TableTag.class, "createTextTable", null, Logging.INFO);
		}
	}
		
	// sets the id of the table to render
	public void setId(String id){
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "setId", id, Logging.INFO);
		// The id is stored as given; it is used both as the TableStore key and in the generated
		// HTML ids.
		_tableId = id;
	}
	
	// sets the trimmed width of the table, or null
	public void setWidth (String aWidth)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "setWidth", aWidth, Logging.INFO);
		// Trimming means " 50% " renders as width="50%"; a null argument leaves the table's own
		// width in effect.
		_width = (aWidth != null) ? aWidth.trim() : null;
	}
	
	public void setGenerateDiv(String val) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "setGenerateDiv", val, Logging.INFO);
		// Only exactly "no" or "yes" changes the setting; any other value keeps the current one,
		// which starts as true.
		if(val.equals("no")){
			_genDiv = false;
		}else if(val.equals("yes")){
			_genDiv = true;
		}
	}
	/**
	 * Writes the disclaimer text prefixed by "*", laid out by TextTableUtil for an 80-column line,
	 * then a blank line.
	 */
	public static void writeDisclaimer(String disc, HttpServletResponse response){
		try{
			PrintWriter out = response.getWriter();
			disc = "*" + disc;
			out.println(TextTableUtil.writeFullRowsOutsideTable(disc,80));
			out.println();
		}
		catch(IOException e){
			e.printStackTrace();
		}
	}
	public static void writeNewLine(HttpServletResponse response){
		try{
			PrintWriter out = response.getWriter();
			out.println();
		}
		catch(IOException e){
			e.printStackTrace();
		}
	}

	// encodes plain text for inclusion in HTML element content
	private static String escapeHtml(String s) {
		// A null input is returned as null. Only the five HTML-special characters are replaced, so
		// "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;".
		if (s == null)
			return null;
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
