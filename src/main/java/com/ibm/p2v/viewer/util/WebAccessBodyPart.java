package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One part of a multipart/form-data request body: its header lines, a blank line, then its
 * content, which ends before the line break that precedes the next boundary.
 */
final public class WebAccessBodyPart {

	public static final String COPYRIGHT =
		"(C)Copyright IBM Corp. 2007";

	private final byte[] buf;
	private final int headerStart;
	private int headerEnd;
	private int contentStart;
	private final int contentEnd;

	public WebAccessBodyPart(byte[] buf, int offset, int length) {
		this.buf = buf;
		headerStart = offset;
		int end = offset + length;
		// The headers end at the first empty line, written CRLF CRLF or LF LF; a part without one
		// is all headers.
		headerEnd = contentStart = end;
		for (int i = offset; i < end; i++) {
			if (buf[i] != '\n') continue;
			int next = (i + 1 < end && buf[i + 1] == '\r') ? i + 2 : i + 1;
			if (next < end && buf[next] == '\n') {
				headerEnd = i;
				contentStart = next + 1;
				break;
			}
		}
		// Drop the line break that belongs to the next boundary.
		if (end > contentStart && buf[end - 1] == '\n') end--;
		if (end > contentStart && buf[end - 1] == '\r') end--;
		contentEnd = end;
	}

	/**
	 * Answers a parameter of the Content-Disposition header, such as name or filename, without
	 * its quotes, or "" when the part has no such parameter.
	 */
	public String getDisposition(String param, String charset) throws UnsupportedEncodingException {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(this, "getDisposition", new Object[]{param, charset}, Logging.INFO);
		String headers = new String(buf, headerStart, headerEnd - headerStart, charset);
		String value = "";
		Matcher line = Pattern.compile("(?im)^content-disposition:(.*)$").matcher(headers);
		if (line.find()) {
			Matcher m = Pattern.compile(";\\s*" + Pattern.quote(param) + "\\s*=\\s*(\"([^\"]*)\"|[^;\\s]*)",
					Pattern.CASE_INSENSITIVE).matcher(line.group(1));
			if (m.find())
				value = m.group(2) != null ? m.group(2) : m.group(1);
		}
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(this, "getDisposition", value, Logging.INFO);
		return value;
	}

	public String getContentAsString(String charset) throws UnsupportedEncodingException {
		return new String(buf, contentStart, contentEnd - contentStart, charset);
	}

	public InputStream getContentInputStream() {
		return new ByteArrayInputStream(buf, contentStart, contentEnd - contentStart);
	}
}
