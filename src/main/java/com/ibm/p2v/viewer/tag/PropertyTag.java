/*
 * Lays out a list of Properties groups, read from a request attribute, as a grid with a
 * configurable number of groups per row. In a JSP, setKey and setWidth configure the tag and
 * doStartTag calls createHTMLProperty. That method writes nested HTML tables: one cell per group,
 * an optional header, and one name/value row per Property. The static createTextProperty builds
 * the same grid as text by turning each group into a TextReportProperties and passing each row to
 * TextTableUtil.createPropertiesRow. Both forms mark properties whose special value is "*" and
 * leave the name blank for no-name properties.
 */
package com.ibm.p2v.viewer.tag;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.propertydata.Properties;
import com.ibm.p2v.viewer.propertydata.Property;
import com.ibm.p2v.viewer.util.TextReportProperties;
import com.ibm.p2v.viewer.util.TextTableUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class PropertyTag extends TagSupport {

    
    public static final String COPYRIGHT  = "(C)Copyright Example Corp. 2007";
    
    /**
     * Name of the request attribute that holds the List of Properties groups.
     */
    private String _key=null;
    
    private List _values = null;
    
    /**
     * Groups per row. It also divides 100 to give each cell's percentage width, so it must be
     * positive.
     */
    private int _width = 3;
    
    
    public int doEndTag()  throws JspException {
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "doEndTag", Logging.INFO);
    	}
    	JspWriter out = pageContext.getOut();
    	
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.exit(this, "doEndTag", new Integer(EVAL_PAGE), Logging.INFO);
    	}
    	return EVAL_PAGE;
    }
    
    public int doStartTag()  throws JspException {
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "doStartTag", Logging.INFO);
    	}
    	int result = createHTMLProperty();
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.exit(this, "doStartTag", new Integer(result), Logging.INFO);
    	}
        return result;
    }
    
    private int createHTMLProperty(){
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "createHTMLProperty", Logging.INFO);
    	}
    	JspWriter out = pageContext.getOut();
    	
    	
    	// Every element of the list is cast to Properties further down.
    	_values = (List) pageContext.getRequest().getAttribute(_key);
    	
    	// Ceiling division: 7 groups at width 3 give (7+2)/3 = 3 rows, and the last row holds one
    	// group.
    	int numRows = (_values.size() + _width - 1) / _width;
    	// Integer percentage per cell, so width 3 gives 33.
    	int width = 100/_width;
    	
    	try{
    		out.println("<TABLE width=\"100%\" align=\"left\">");
    		for (int i = 0; i < numRows; i++){
    			out.println("<TR>");

    			// Index in the list of the first group in this row.
    			int start = i * _width;

    			// check if last (possibly partial) row
    			boolean lastRow = (numRows - 1 - i) == 0;

    			//check if header needs to be included
    			//get first column header and use it
    			boolean includeHeader = false;
    			// If any group in the row has a non-empty header, every cell in that row gets a
    			// header line so the cells align. Groups with a null header get a &nbsp; header.
    			for (int j = 0; !includeHeader && (j + start) < _values.size() && j < _width; j++){
    				Properties compTest = (Properties)_values.get(start + j);
    				if (compTest.getHeader() != null && compTest.getHeader().length() > 0){
    					includeHeader = true;
    				}
    			}

    			// each column actually the same because of the row-parent table
    			for (int j = 0; (j + start) < _values.size() && j < _width; j++){
    				// check if last column set width
    				boolean lastColumn = (_values.size() - 1 - (j + start)) == 0;

    				int fill = 1;
    				// The final group spans the empty columns to its right. With 7 groups at width
    				// 3, group 6 sits at j=0 of the last row, so its colspan is 3 - 0 = 3.
    				if (lastRow && lastColumn) fill = _width - j;

    				//TD each comp
    				out.println("<TD width=\"" + width + "%\" colspan=\"" + fill + "\" valign=\"top\" align=\"left\">");

    				// start_table
    				out.println("<TABLE class=\"panelGrid\" align=\"left\" valign=\"top\">");

    				Properties props = (Properties)_values.get(start + j);
    				// do the outer-content table
    				out.println("<TR><TD><TABLE border=1 class=\"propsTableBorder \" align=\"left\" valign=\"top\">");

    				if (includeHeader){

    					String header = props.getHeader();

    					if (header == null)
    						header = "&nbsp;";
    					else
    						header = escapeHtml(header);

    					out.println("<TR><TH class=\"wpsPropTitle\" align=\"left\"><SPAN class=\"outputText\"><B>"+header+"</B></SPAN></TH></TR>");
    				}


    				out.println("<TR><TD><TABLE width=100%>");

    				// A null group is cast without error and gets an empty inner table.
    				for (int l = 0; props != null && l < props.getPropertiesCount(); l++)	{

    					Property prop = props.getProperty(l);

    					Object value = prop.getPropertyValue();
    					String printValue = value != null ? escapeHtml(String.valueOf(value.toString())) : "&nbsp;";

    					out.println("<TR>");
    					// A no-name property gets an empty name cell, but its value is still
    					// shown.
    					if (prop.getNoName())	{
    						out.println("<TD valign=top align=left><SPAN class=\"outputText\"></SPAN></TD>");
    					}else if(prop.getPropertySpecial().equalsIgnoreCase("*")) {
    						out.println("<TD valign=top align=left><SPAN class=\"outputText\"><FONT color=\"red\">*</FONT>" +escapeHtml(String.valueOf(prop.getPropertyName()))+":</SPAN></TD>");
    					}else {
    						out.println("<TD valign=top align=left><SPAN class=\"outputText\">"+escapeHtml(String.valueOf(prop.getPropertyName()))+":</SPAN></TD>");
    					}


    					out.println("<TD valign=top align=left><SPAN class=\"outputText\">"+printValue+"</SPAN></TD>");
    					out.println("</TR>");

    				}  //for properties for component

    				out.println("</TABLE></TD></TR>"); //end inner-content
    				out.println("</TABLE></TD></TR>");  //end outer-content

    				// end table
    				out.println("</TABLE>");


    				// end TD each comp
    				out.println("</TD>");
    			}  // for components in row

    			// end row
    			out.println("</TR>");
    		}  // for rows
    		out.println("</TABLE>");
    	}catch(IOException e){
    		e.printStackTrace();
    		// Write failures are printed and the tag still returns EVAL_BODY_INCLUDE.
    		return EVAL_BODY_INCLUDE;
    	}finally{
    		if (Logging.isLoggable(Logging.INFO)){
	    		Logging.exit(this, "createHTMLProperty", new Integer(EVAL_BODY_INCLUDE), Logging.INFO);
	    	}
    	}
		return EVAL_BODY_INCLUDE;
    }
    
    
    public static void createTextProperty(HttpServletRequest request, HttpServletResponse response, List _values, int _width) throws IOException {
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(PropertyTag.class, "createTextProperty", new Object[]{request,response, _values}, Logging.INFO);
    	}
     	
     	try{
			PrintWriter writer = response.getWriter();
			// Row count here is size / width + 1, so 7 groups at width 3 give 7/3 + 1 = 3 rows.
			int numRows = (_values.size() / _width) + 1;
			
			for (int i = 0; i < numRows; i++){

    			int start = i * _width;
    			// Groups in this row are a full width, or what remains for the last row. With 7
    			// groups at width 3, the row starting at 6 gets 7 - 6 = 1.
    			int width = 0;
    			if (_width < _values.size() - start)
    				width = _width;
    			else
    				width = _values.size() - start;
    			TextReportProperties[] rowProps = new TextReportProperties[width];
    			for(int l = 0; l < width; l++){
    				Properties props = (Properties)_values.get(start + l);
    				rowProps[l] = new TextReportProperties();
    				// The header becomes the text block's name only when it is non-null.
    				if (props.getHeader() != null){
    					rowProps[l].setName(props.getHeader());
    				}
    				// A negative getTextMaxWidth, such as -1, leaves the TextReportProperties
    				// default length in place.
    				if (props.getTextMaxWidth() > -1){
    					rowProps[l].setMaxTotalLength(props.getTextMaxWidth());
    				}
    				for (int k = 0; props != null && k < props.getPropertiesCount(); k++){
    					Property prop = props.getProperty(k);
    					String propertyName = prop.getPropertyName();
    					Object value = prop.getPropertyValue();
    					// A null value prints as an empty string in text, where the HTML form uses
    					// &nbsp;.
    					String printValue = value == null ? "" : value.toString();
    					
    					
    					if (prop.getNoName())	{
    						rowProps[l].addProperty(propertyName, printValue, true);
    					}else if(prop.getPropertySpecial().equalsIgnoreCase("*")){
    						rowProps[l].addProperty(propertyName, printValue,"*");
    					}else {
    						rowProps[l].addProperty(propertyName, printValue);
    					}
    				}
    			}
    			// Each grid row is printed as one call's output, with createPropertiesRow joining
    			// the groups side by side.
    			writer.println(TextTableUtil.createPropertiesRow(rowProps));
			}
  	
    	}catch(IOException e){
    		e.printStackTrace();
    		// Unlike the HTML form, the IOException is rethrown to the caller. The finally block
    		// still logs the exit.
    		throw e;
    	}finally{
    		if (Logging.isLoggable(Logging.INFO)){
    			Logging.exit(PropertyTag.class, "createTextProperty", null, Logging.INFO);
    		}
    	}
    }
    
    public void setKey(String key) {
        if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "setKey", key, Logging.INFO);
    	}
        this._key = key;
    }
    
    public void setWidth(String width) {
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "setWidth", width, Logging.INFO);
    	}
    	// The string is parsed into an Integer and unboxed. Non-numeric text throws
    	// NumberFormatException.
    	_width = new Integer(width);
    }

    /**
     * Each of the five HTML-special characters becomes an entity reference and all other
     * characters pass through, so O'Neil becomes O&#39;Neil.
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
