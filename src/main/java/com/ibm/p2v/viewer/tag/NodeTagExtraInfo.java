package com.ibm.p2v.viewer.tag;

import com.ibm.p2v.viewer.log.Logging;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;

public class NodeTagExtraInfo  extends TagExtraInfo {

    public static final String COPYRIGHT  = "(C)Copyright Example Corp. 2007";   
    
    public boolean isValid(TagData tagData) {
        if (Logging.isLoggable(2)){
    		Logging.entry(this, "isValid", tagData, 2);
    	}
        boolean valid = true;
        Object containsChildren = tagData.getAttribute("containsChildren");
        if (containsChildren != null && containsChildren != TagData.REQUEST_TIME_VALUE){
        	if (!((String)containsChildren).toLowerCase().equals("true") && !((String)containsChildren).toLowerCase().equals("false")){
        		valid = false;
        	}else valid = true;
        }
        if (Logging.isLoggable(2)){
    		Logging.exit(this, "isValid", new Boolean(valid), 2);
    	}
        return valid;  
    }
    
}
