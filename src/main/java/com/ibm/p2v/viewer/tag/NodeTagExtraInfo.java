/*
 * Checks the node tag at translation time. A literal containsChildren attribute must equal "true"
 * or "false" in any letter case. An absent attribute or a request-time expression passes without a
 * check.
 */
package com.ibm.p2v.viewer.tag;

import com.ibm.p2v.viewer.log.Logging;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;

public class NodeTagExtraInfo  extends TagExtraInfo {

    public static final String COPYRIGHT  = "(C)Copyright Example Corp. 2007";   
    
    public boolean isValid(TagData tagData) {
        if (Logging.isLoggable(Logging.INFO)){
    		Logging.entry(this, "isValid", tagData, Logging.INFO);
    	}
        boolean valid = true;
        Object containsChildren = tagData.getAttribute("containsChildren");
        if (containsChildren != null && containsChildren != TagData.REQUEST_TIME_VALUE){
        	// For example, "TRUE" passes and "yes" marks the tag invalid.
        	if (!((String)containsChildren).toLowerCase().equals("true") && !((String)containsChildren).toLowerCase().equals("false")){
        		valid = false;
        	}else valid = true;
        }
        if (Logging.isLoggable(Logging.INFO)){
    		Logging.exit(this, "isValid", new Boolean(valid), Logging.INFO);
    	}
        return valid;  
    }
    
}
