package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

final public class MimeMultipartParser {

	public static final String COPYRIGHT =
		"(C)Copyright IBM Corp. 2007";

	private MimeMultipartParser() {
	}

	/**
	 * Reads the whole stream into memory, then splits it on the boundary taken from the first
	 * line; returns an empty vector for empty input.
	 */
	public static final Vector getBodyParts(InputStream is) throws IOException {
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(MimeMultipartParser.class, "getBodyParts", is, Logging.INFO);
		}
		
		Vector ret = new Vector();
		
		byte buf[] = null;
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte chunk[] = new byte[32*1024];
		int n = 0;
		while( (n=is.read(chunk)) != -1 ) {
			baos.write(chunk, 0, n);
		}
		buf = baos.toByteArray();
		
		// find end of line char for boundary
		int i;
		// The boundary is every byte before the first CR or LF, e.g. "--abc" from "--abc\r\n".
		for(i=0; i < buf.length; i++) {
			if(buf[i] == '\n' || buf[i] == '\r') {
				break;
			}
		}
		byte[] boundary = new byte[i];
		System.arraycopy(buf, 0, boundary, 0, i);
		
		// skip pass end of line characters
		while(i < buf.length && (buf[i] == '\n' || buf[i] == '\r')) {
			i++;
		}
		int posa = i, posb;
		
		// Stops when fewer than a boundary's length of bytes remain, so the data after the last
		// boundary is never added as a part. An empty boundary splits nothing.
		while(boundary.length > 0 && i + boundary.length < buf.length) {
			boolean boundaryMatches = true;
			for(int j=0; boundaryMatches && j < boundary.length; j++) {
				if(i+j >= buf.length || boundary[j] != buf[i+j]) boundaryMatches = false;
			}
		
			if(boundaryMatches) {
				posb = i;
				int len = posb - posa;
				// Adjacent boundaries give zero length and add no part; a part keeps the line
				// break before its closing boundary.
				if(len > 0) {
					ret.addElement(new WebAccessBodyPart(buf, posa, len));
				}
				// skip boundrary and any end-of-line chars after it
				i += boundary.length;
				while(i < buf.length && (buf[i] == '\n' || buf[i] == '\r')) i++;
				posa = i;
				continue;
			}
			i++;
		}
	
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(MimeMultipartParser.class, "getBodyParts", ret, Logging.INFO);
		}
		return ret;
	}

}
