/*
 * Renders one data cell of a table row as HTML, using the column metadata held by TableRow.
 * getDataColumnHTML chooses the alignment from the column's data type and the style from the
 * column id. It escapes the value with escapeHtml and wraps it in a TD and SPAN pair, logging
 * entry and exit at INFO level.
 */
package com.ibm.p2v.viewer.table.partitions;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.table.TableRow;
import com.ibm.p2v.viewer.table.metadata.TableMetaDataI;

public class TaggedIOTableRow extends TableRow{

	public static final String COPYRIGHT  = "(C)Copyright Example Corp. 2007";

	/**
	 * Cells in the column with this id get the "wclTableColumn" style instead of the default data
	 * style.
	 */
	public static final String TAGGED_IO_DEV_COL_ID = "tiodev";
	
	public TaggedIOTableRow(TableMetaDataI m){
		super(m);
	}

	
	public String getDataColumnHTML(Object obj, String columnId){

		if (Logging.isLoggable(Logging.INFO)){
			Object[] objs = new Object[2];
			objs[0] = obj;
			objs[1] = columnId;
			Logging.entry(this, "getDataColumnHTML", objs, Logging.INFO );
		}

		// Default to data cell style
		String colStyle = "wclTableData";
		boolean rightJustify = false;

		// A null value becomes a non-breaking space so the cell still renders. Any other value is
		// escaped before it goes into the markup.
		String value = (obj == null) ? "&nbsp;" : escapeHtml(String.valueOf(obj.toString()));

		// determine justification (data type 1 is right-aligned)
		if ( _metaData != null && _metaData.getColumnDataType(columnId) == TableMetaDataI.NUMBER_DATA_TYPE )
			rightJustify = true;
		if ( columnId.equals( TAGGED_IO_DEV_COL_ID )) colStyle = "wclTableColumn";
		
		
		// For a number column holding 5, this gives <TD align="right" valign="top"
		// class="wclTableData"><SPAN class="outputText">5</SPAN></TD>.
		String result = "<TD"+(rightJustify?" align=\"right\"":"")+" valign=\"top\" class=\""+colStyle+"\"><SPAN class=\"outputText\">"+value+"</SPAN></TD>";

		if (Logging.isLoggable(Logging.INFO)){
			Logging.exit(this, "getDataColumnHTML", result, Logging.INFO);
		}
		return result;
	}

	/**
	 * Each of the five HTML-special characters becomes an entity reference and every other
	 * character is copied unchanged, so a<b becomes a&lt;b.
	 */
	private static String escapeHtml(String s) {
		StringBuffer buf = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': buf.append("&lt;"); break;
				case '>': buf.append("&gt;"); break;
				case '&': buf.append("&amp;"); break;
				case '"': buf.append("&quot;"); break;
				case '\'': buf.append("&#39;"); break;
				default: buf.append(c);
			}
		}
		return buf.toString();
	}

}
