/*
 * doStartTag writes the opening li, then, for a node with children, a minus image with a collapse
 * handler. Next comes an optional link that passes action, id and the session parameters to
 * toggleDisplay, then the optional icon and the display name, and last an opened nested ul. The
 * tag body is included, so nested node tags render inside that ul. doEndTag then closes the ul and
 * the li in reverse order. The setters must fill the attributes before doStartTag runs.
 */
package com.ibm.p2v.viewer.tag;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.session.DataStoreContainerFactory;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Renders a tree node as a list item, optionally opening a nested list for its children.
 */
public class NodeTag extends TagSupport {

    
    public static final String COPYRIGHT  = "(C)Copyright Example Corp. 2007";
    
    
    private String _imageSrc = null;
    private String _displayName = null;
    /**
     * doStartTag and doEndTag both read this flag, so the ul opened in one is the one closed in
     * the other.
     */
    private boolean _containsChildren = false;
    private String _id = null;
    private String _action = null;
   
    
    public int doEndTag()  throws JspException {
        if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "doEndTag", Logging.INFO);
    	}
    	JspWriter out = pageContext.getOut();
        try{
			// The inner ul has to close before the li so the nesting matches what doStartTag
			// opened.
			if (_containsChildren) out.write("</ul>\n");
			out.write("</li>\n");
        }catch(IOException e){
        	// Write failures are wrapped in a JspException, which fails the page instead of being
        	// swallowed.
        	throw new JspException(e);
        }
        if (Logging.isLoggable(Logging.INFO)){
    		Logging.exit(this, "doEndTag", new Integer(EVAL_PAGE), Logging.INFO);
    	}
        return EVAL_PAGE;
    }
    
    public int doStartTag()  throws JspException {
        if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "doStartTag", Logging.INFO);
    	}
    	
    	JspWriter out = pageContext.getOut();
    	
    	try{
	    	out.write("<li");
	    	if (_containsChildren){
	    		// A node with children gets the expand/collapse image. A leaf is indented 17px
	    		// instead.
	    		out.write(">\n");
	    		out.write("<IMG src=\"img/common/minus.gif\" onclick=\"closeContainerInit(this)\">");
	    	}else
	    		out.write(" style=\"padding-left:17px\">");
	    	
	    	// The session parameter string comes from the data store container for this request
	    	// and is appended to the link only when it is non-null.
	    	String sessionId = DataStoreContainerFactory.getDataStoreContainer().getSessionParmString(pageContext.getRequest());
	    	if (_action != null){
	    		// With action "x", id "7" and session string "s=1", the handler receives
	    		// 'view?action=x&id=7&s=1'. The "return false" keeps the browser from following
	    		// href='/'.
	    		out.write("<A onClick=\"toggleDisplay(this,'view?action=" + _action);
	    		if (_id != null) out.write("&id=" + _id);
	    		if (sessionId != null) out.write("&" + sessionId);
	    		out.write("'); return false;\" href='/'>");
	    	}
	    	if (_imageSrc != null)
	    		out.write("<IMG src=\"" + _imageSrc + "\">");
	    	out.write("<SPAN class=\"unhighlightNode\">" + _displayName + "</SPAN>");
	    	if (_action != null)
	    		out.write("</A>");
	    	out.write("\n");
	    	if (_containsChildren)
	    		out.write("<ul class=\"expanded\">\n");
		 }catch(IOException e){
			throw new JspException(e);
	    }finally{
	    	if (Logging.isLoggable(Logging.INFO)){
	    		Logging.exit(this, "doStartTag", new Integer(EVAL_BODY_INCLUDE), Logging.INFO);
	    	}
		}
	    // EVAL_BODY_INCLUDE renders the body inside the still-open li and ul.
	    return EVAL_BODY_INCLUDE;
    }
    
    public void setImageSrc(String imageSrc) {
       if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "setImageSrc", imageSrc, Logging.INFO);
    	}
        this._imageSrc = imageSrc;
    }
   
    public void setDisplayName(String displayName) {
       if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "setDisplayName", displayName, Logging.INFO);
    	}
        this._displayName = displayName;
    }
    
    public void setContainsChildren(String containsChildren) {
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "setContainsChildren", containsChildren, Logging.INFO);
    	}
        // new Boolean(String) is true only for "true" in any letter case; every other value, null
        // included, gives false.
        _containsChildren = new Boolean(containsChildren).booleanValue();
    }
    
    public void setId(String id) {
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "setId", id, Logging.INFO);
    	}
    	this._id = id;
    }
    
    public void setAction(String action) {
    	if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "setAction", action, Logging.INFO);
    	}
    	this._action = action;
    }
}
