/*
 * Prints a list of comment entries, read from a request attribute, either as an HTML block in a
 * JSP page or as a plain-text box on a servlet response. In the tag form, setKey names the request
 * attribute and doStartTag calls createHTMLNonTableComment. That method writes each entry as an
 * escaped italic table row inside a div whose class follows the thread's Preferences.showComments
 * setting. The static creatTextNonTableComment builds an 80-column text box but prints it only
 * when comments are shown. Both methods print the stack trace of an IOException and carry on
 * instead of failing the request.
 */
package com.ibm.p2v.viewer.tag;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.util.Preferences;
import com.ibm.p2v.viewer.util.TextTableUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class CommentTag extends TagSupport {

    
    public static final String COPYRIGHT  = "(C)Copyright Example Corp. 2007";
    
    /**
     * Name of the request attribute that holds the comment list. It must be set through setKey
     * before doStartTag runs.
     */
    private String _key=null;
    
    /**
     * Refilled from the request on each doStartTag call.
     */
    private List _values = null;
    
    public int doEndTag()  throws JspException {
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "doEndTag", Logging.INFO);
    	}
    	JspWriter out = pageContext.getOut();
    	
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.exit(this, "doEndTag", new Integer(EVAL_PAGE), Logging.INFO);
    	}
    	// EVAL_PAGE lets the rest of the JSP page be processed after this tag.
    	return EVAL_PAGE;
    }
    
    public int doStartTag()  throws JspException {
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "doStartTag", Logging.INFO);
    	}
    	int result = createHTMLNonTableComment();
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.exit(this, "doStartTag", new Integer(result), Logging.INFO);
    	}
        return result;
    }
    
   
	private int createHTMLNonTableComment() {
		if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "createHTMLNonTableComment", Logging.INFO);
    	}
    	try{
			JspWriter out = pageContext.getOut();
			// If the attribute is missing the result is null and nothing is written. A value that
			// is not a List fails the cast with ClassCastException.
			_values = (List) pageContext.getRequest().getAttribute(_key);
			
			Preferences preferences =  Preferences.ForThread();
			String css = "collapsed";
			// The HTML is written whatever the preference; only the div class changes between
			// "collapsed" and "expanded", so page styles decide the visibility.
			if(preferences.showComments()) css = "expanded";
			
    		// An empty or missing list writes nothing at all, not even an empty div.
    		if (_values != null && _values.size() > 0) {
    			Iterator it = _values.iterator();
    			out.println("<div id=\"unitComments\" class=\""+css+"\">");
    			out.println("<TABLE border='0' cellpadding='0' cellspacing='0' class='wclCommentTable'>" );
    			while(it.hasNext()) {
    				out.println("<TR>");
    				out.println("<TD width='25' align='left' valign='top'><img alt='' src='img/common/comment.gif'></TD>");
    				out.println("<TD align='left'>");
    				// String.valueOf lets entries of any type render, and escaping keeps entry
    				// text from being read as markup.
    				out.println("<SPAN class='commentText'><I>" + escapeHtml(String.valueOf(it.next())) + "</I></SPAN>");
    				out.println("</TD></TR>");
    			}
    			out.println("</TABLE>");
    			out.println("</div>");
    		}
    	}catch(IOException e){
    		e.printStackTrace();
    		// After a write failure the tag still returns EVAL_BODY_INCLUDE, so the tag body is
    		// processed as usual.
    		return EVAL_BODY_INCLUDE;
    	}finally{
    		if (Logging.isLoggable(Logging.INFO)){
	    		Logging.exit(this, "createHTMLNonTableComment", new Integer(EVAL_BODY_INCLUDE), Logging.INFO);
	    	}
    	}
		return EVAL_BODY_INCLUDE;
	}
    
    
    public static void creatTextNonTableComment(HttpServletRequest request, HttpServletResponse response,List _values) {
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(CommentTag.class, "createTextNonTableComment", new Object[]{request,response, _values}, Logging.INFO);
    	}
     	
     	try{
			PrintWriter writer = response.getWriter();
			Iterator it = null;
			// A null list leaves the iterator null, which skips both the top border and the loop.
			if (_values != null) it = _values.iterator();
			StringBuffer buf = new StringBuffer();
			int width = 80;
			if (it != null)	buf.append(TextTableUtil.repeat('-', width) + TextTableUtil.NEW_LINE);
			while (it != null && it.hasNext()){
				// Entries must be Strings here because of the cast, unlike the HTML form, which
				// accepts any object.
				buf.append(TextTableUtil.flowComment((String)it.next(), width));
				if (it.hasNext()){
					// A spacer line goes between consecutive comments but not after the last one;
					// "|" plus 78 spaces plus "|" makes 80 characters, which matches the border
					// width.
					buf.append("|" + TextTableUtil.repeat(' ', width - 2) + "|" + TextTableUtil.NEW_LINE);
				}
			}
			// The bottom border is always added to the buffer, but the buffer is printed only when
			// comments are shown and the list is non-empty.
			buf.append(TextTableUtil.repeat('-', width) + TextTableUtil.NEW_LINE);
			Preferences preferences =  Preferences.ForThread();
			if(preferences.showComments() && _values != null && _values.size() > 0){
		    		
		        	writer.println(buf);
		    	}
				 
  	
    	}catch(IOException e){
    		e.printStackTrace();
    		return;
    	}finally{
    		if (Logging.isLoggable(Logging.INFO)){
    			Logging.exit(CommentTag.class, "createTextNonTableComment", null, Logging.INFO);
    		}
    	}
    }
    
   
    
    public void setKey(String key) {
        if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "setKey", key, Logging.INFO);
    	}
        this._key = key;
    }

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
