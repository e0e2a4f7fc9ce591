package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility class used to format comments, tables, and <b>Table- like</b> views (defined as "a view with one or more properties with one or more values").
 */
public class TextTableUtil {
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007"; //$NON-NLS-1$
	
	public static String NEW_LINE = System.getProperty("line.separator"); //$NON-NLS-1$		
	
	/**
	 * Create the banner used for the header of the file.
	 * 
	 * @param name - String used in the banner
	 * @return String representation of the banner.
	 */
	
	public static String createHeader(String name) {
		// INFO is the trace level used by every method here; the check keeps the entry and exit
		// strings from being built when tracing is off.
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "createHeader", name, Logging.INFO); //$NON-NLS-1$

		StringBuffer buffer = new StringBuffer();

		// Uses the platform line separator read directly, so reassigning NEW_LINE does not change
		// this banner.
		buffer.append(name + System.getProperty("line.separator")); //$NON-NLS-1$
		// Banners are always 80 characters wide, whatever the table widths are.
		buffer.append(repeat('#', 80));
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "createHeader", buffer.toString(), Logging.INFO); //$NON-NLS-1$
		return buffer.toString();
	}

	/**
	 * Create a section header within a file
	 * 
	 * @param name - Name represented in the header
	 * 
	 * @return String representation of the section header.
	 */	
	public static String createSectionHeader(String name) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "createSectionHeader", name, Logging.INFO); //$NON-NLS-1$

		StringBuffer buffer = new StringBuffer();

		buffer.append(name + NEW_LINE);
		buffer.append(repeat('+', 80));
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "createSectionHeader", buffer.toString(), Logging.INFO); //$NON-NLS-1$

		return buffer.toString();
	}

	/**
	 * Create a sub-section header
	 * 
	 * @param name - string to place within the banner
	 * 
	 * @return String banner used to indicate the sub-section.
	 */	
	public static String createSubsectionHeader(String name) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "createSubsectionHeader", name, Logging.INFO); //$NON-NLS-1$

		StringBuffer buffer = new StringBuffer();

		buffer.append(name + NEW_LINE);
		buffer.append(repeat('-', 80));
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "createSubsectionHeader", buffer.toString(), Logging.INFO); //$NON-NLS-1$

		return buffer.toString();

	}

	/*
	 * Repeat a character
	 * 
	 * @param ch
	 * @param count
	 * @return String with the character, repeated N times.
	 */
	public static String repeat(char ch, int count) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "repeat", new Object[] { new Character(ch), new Integer(count) }, Logging.INFO); //$NON-NLS-1$
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < count; i++)
			buffer.append(ch);
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "repeat", buffer.toString(), Logging.INFO); //$NON-NLS-1$
		return buffer.toString();
	}

	/**
	 * Pad the string on the right with the character provided
	 * 
	 * @param value the value to fill
	 * @param fillChar the filler character
	 * @param length the length to which the value will be filled
	 * @return filled string
	 */
	private static String fill(String value, char fillChar, int length) {

		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "fill", new Object[] { value, new Character(fillChar), new Integer(length) }, Logging.INFO); //$NON-NLS-1$
		StringBuffer buffer = new StringBuffer(value);
		if (value.length() < length) {
			for (int i = value.length(); i < length; i++)
				buffer.append(fillChar);
		}
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "fill", buffer.toString(), Logging.INFO); //$NON-NLS-1$
		return buffer.toString();
	}

	/*
	 * Calculate the total length of the provided columns, including the separators.
	 * 
	 * @param columnWidths
	 * @return int total length.
	 */
	public static int calcTotalLen(int[] columnWidths) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "calcTotalLen", columnWidths, Logging.INFO); //$NON-NLS-1$
		// The leading 1 is the opening '|' and each column adds its width plus one closing '|'.
		// For widths {10, 20} the total is 1 + 11 + 21 = 33, which is the length of a row built by
		// genTable.
		int totalLen = 1;
		for (int i = 0; i < columnWidths.length; i++) {
			totalLen += columnWidths[i];
			totalLen++;
		}
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "calcTotalLen", new Integer(totalLen), Logging.INFO); //$NON-NLS-1$
		return totalLen;
	}

	/**
	 * Create the header for a table.
	 * 
	 * @param tableName
	 *            name of the table
	 * @param columnNames
	 *            array of column names
	 * @param columnWidth
	 *            column widths
	 * @return string representation of a table header
	 */
	public static String createTableHeader(String tableName, String[] columnNames, int[] columnWidth) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "createTableHeader", new Object[] { tableName, columnNames, columnWidth }, Logging.INFO); //$NON-NLS-1$

		StringBuffer buffer = new StringBuffer();
		if (tableName != null) {
			buffer.append(tableName + NEW_LINE);
		}
		int totalLen = calcTotalLen(columnWidth);
		buffer.append(repeat('=', totalLen) + NEW_LINE);

		// The index of the last header line to print. It stays 0 unless some column name wraps
		// onto a non-blank second line. With maxLen 2 a header is never more than two lines.
		int hi = 0;
		ArrayList headers = new ArrayList();

		for (int i = 0; i < columnNames.length; i++) {

			List data = createCellValue(columnNames[i], columnWidth[i], 2);
			if (data.size() > 1 && !((String) data.get(1)).trim().equals("")) //$NON-NLS-1$
				hi = 1;

			headers.add(data);

		}

		// Columns whose names did not wrap get blank padding on the second line, so every '|'
		// stays aligned.
		for (int col = 0; col <= hi; col++) {

			for (int i = 0; i < headers.size(); i++) {
				List data = (List) headers.get(i);
				if (i == 0) {
					buffer.append('|');
				}
				if (col < data.size()) {
					buffer.append(data.get(col));
				} else
					buffer.append(repeat(' ', columnWidth[i]));
				buffer.append('|');
			}

			buffer.append(NEW_LINE);
		}

		buffer.append(repeat('=', totalLen) + NEW_LINE);

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "createTableHeader", buffer.toString(), Logging.INFO); //$NON-NLS-1$

		return buffer.toString();
	}

	/**
	 * Lays out one logical row as several physical lines. Each line is '|' followed by each cell
	 * and a closing '|'. A TextReportProperties entry is rendered as a nested property view
	 * instead of wrapped text.
	 */
	private static String genTable(Object[] data, int[] columnWidth, int maxLen) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "genTable", new Object[] { data, columnWidth, new Integer(maxLen) }, Logging.INFO); //$NON-NLS-1$

		StringBuffer buffer = new StringBuffer();
		int hi = 0;
		ArrayList rows = new ArrayList();

		for (int i = 0; i < data.length; i++) {
			List cell = null;
			if (data[i] instanceof TextReportProperties) {
				cell = createCellValue(new TextReportProperties[] { (TextReportProperties) data[i] }, maxLen);
			} else {
				cell = createCellValue((String) data[i], columnWidth[i], maxLen);
			}
			// Only a non-blank second line raises the height. A cell whose extra line is only
			// padding does not add a blank physical line.
			if (cell.size() - 1 > hi && !((String) cell.get(1)).trim().equals("")) //$NON-NLS-1$
				hi = cell.size() - 1;

			rows.add(cell);
		}

		for (int rc = 0; rc <= hi; rc++) {
			for (int i = 0; i < rows.size(); i++) {
				List cellLines = (List) rows.get(i);
				if (i == 0) {
					buffer.append('|');
				}
				// Shorter cells are padded with spaces to their column width, so the borders line
				// up across all physical lines.
				if (rc < cellLines.size())
					buffer.append(cellLines.get(rc));
				else
					buffer.append(repeat(' ', columnWidth[i]));

				buffer.append('|');
			}
			buffer.append(NEW_LINE);
		}
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "genTable", buffer.toString(), Logging.INFO); //$NON-NLS-1$
		return buffer.toString();

	}

	/**
	 * Create and return a single row in a table using the default number of line (2) wrapping for each column.
	 * 
	 * @param data
	 * @param columnWidth
	 * 
	 * @return String representation of the provided data used in a table format
	 */
	public static String createTableRow(Object[] data, int[] columnWidth) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "createTableRow", new Object[] { data, columnWidth }, Logging.INFO); //$NON-NLS-1$
		return createTableRow(data, columnWidth, 2);
	}

	/**
	 * Create and return a single row in a table with wrapping for each column,
	 * followed by a separator line.
	 * 
	 * @param data
	 *            Object array representing the entities for each column
	 * @param columnWidth
	 *            Array used to define column widths. The value at index "N"
	 *            corresponds to the width of the column represented by index
	 *            "N"
	 * @param maxLen
	 *            number of lines for each cell to utilize for wrapping; a
	 *            negative value means no limit.
	 * @return String representation
	 */
	public static String createTableRow(Object[] data, int[] columnWidth, int maxLen) {
		// A negative maxLen lets cells wrap without limit.
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "createTableRow", new Object[] { data, columnWidth, new Integer(maxLen) }, Logging.INFO); //$NON-NLS-1$
		int totalLen = calcTotalLen(columnWidth);
		StringBuffer buffer = new StringBuffer();
		buffer.append(genTable(data, columnWidth, maxLen));
		buffer.append(repeat('-', totalLen) + NEW_LINE);

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "createTableRow", buffer.toString(), Logging.INFO); //$NON-NLS-1$
		return buffer.toString();

	}

	/**
	 * Create and return a single row in a table with wrapping for each column,
	 * without a trailing separator line.
	 * 
	 * @param data
	 *            Object array representing the entities for each column
	 * @param columnWidth
	 *            Array used to define column widths. The value at index "N"
	 *            corresponds to the width of the column represented by index
	 *            "N"
	 * @param maxLen
	 *            number of lines for each cell to utilize for wrapping; a
	 *            negative value means no limit.
	 * @return String representation
	 */
	public static String createTableRowNoLine(Object[] data, int[] columnWidth, int maxLen) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "createTableRowNoLine", new Object[] { data, new Integer(maxLen) }, Logging.INFO); //$NON-NLS-1$
		// When tracing is on, the row is generated twice, once for the log and once for the return
		// value.
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "createTableRowNoLine", genTable(data, columnWidth, maxLen), Logging.INFO); //$NON-NLS-1$
		return genTable(data, columnWidth, maxLen);
	}

	/**
	 * Return a collection of strings performing word wrapping on the cell.
	 * 
	 * @param cell - The cell contents
	 * @param columnWidth - The column width
	 * @param maxLen The maximum number of lines on wrapping; a negative value means no limit.
	 * 
	 * @return List of strings representing the cell data.
	 */
	public static List createCellValue(String cell, int columnWidth, int maxLen) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "createCellValue", new Object[] { cell, new Integer(columnWidth), new Integer(maxLen) }, Logging.INFO); //$NON-NLS-1$

		List cellValue = new ArrayList();

		if (cell == null)
			cell = ""; //$NON-NLS-1$
		// Newlines are flattened so that line breaks come only from wrapping at the column width.
		cell = cell.replace('\n', ' ');
		//Remove all HTML comments.
		int commentIndex = 0;
		while ((commentIndex = cell.indexOf("<!--", commentIndex)) != -1) { //$NON-NLS-1$
			int endCommentIndex = cell.indexOf("-->", commentIndex + 4); //$NON-NLS-1$
			// An unterminated "<!--" drops the rest of the cell. Pointing the end at length-3
			// makes substring(end+3) empty.
			if (endCommentIndex == -1)
				endCommentIndex = cell.length() - 3;
			cell = cell.substring(0, commentIndex) + cell.substring(endCommentIndex + 3);
		}

		int cellLen = cell.length();
		int count = 0;
		int lastSpace = -1;

		StringBuffer buffer = new StringBuffer();
		// col is the position within the current output line and pos is the position in the text.
		// They move together, except when leading spaces are skipped or a partial word is pushed
		// back.
		for (int pos = 0, col = 0; col <= columnWidth && pos < cellLen; pos++, col++) {
			char ch = cell.charAt(pos);

			// deal with leading spaces. ie. ignore them.
			if (ch == ' ') {

				// Spaces at the start of a wrapped line are skipped, so continuation lines begin
				// with a word.
				if (col == 0) {
					while (ch == ' ' && pos + 1 < cellLen) {
						pos++;
						ch = cell.charAt(pos);
					}
				} else
					lastSpace = pos;
			}

			buffer.append(ch);
			// The line is full. Lines are counted before the limit check, so maxLen 2 yields at
			// most two lines.
			if (col == (columnWidth - 1)) { // new line
				count++;
				// break line if the desired amount is found.
				if (maxLen >= 0 && count >= maxLen)
					break;

				if (lastSpace >= 0) {
					// If the next character is not a space, the line ends mid-word. The word's
					// characters are removed from the buffer and pos is stepped back by the same
					// count, so the word restarts on the next line. Index 0 is never removed.
					if (pos + 1 < cellLen && cell.charAt(pos + 1) != ' ') {

						// move the partial word back to the next line
						for (int wb = buffer.length() - 1; wb > 0; wb--) {
							char chg = buffer.charAt(wb);
							buffer.deleteCharAt(wb);
							if (chg == ' ')
								break;
							pos--;
						}

					}

				}
				cellValue.add(fill(buffer.toString(), ' ', columnWidth));
				// Set to -1 because the loop increment brings it back to 0 for the new line.
				col = -1;
				buffer = new StringBuffer();
				lastSpace = -1;
			}

		}
		// Always adds a final line, so empty or null input still yields one space-filled entry of
		// columnWidth characters.
		cellValue.add(fill(buffer.toString(), ' ', columnWidth));

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "createCellValue", cellValue, Logging.INFO); //$NON-NLS-1$
		return cellValue;
	}

	/**
	 * Return a collection/list from a set of TextReportProperties
	 */
	public static List createCellValue(TextReportProperties[] props_array, int adjusted_width) {
		String props_row = TextTableUtil.createPropertiesRow(props_array);
		ArrayList list = new ArrayList();
		String[] recs = props_row.split(NEW_LINE);
		for (int i = 0; i < recs.length; i++) {
			String rec = recs[i];
			if (!rec.equals("")) { //$NON-NLS-1$
				list.add(rec);
			}
		}

		return list;

	}

	/**
	 * Create a comment row, inside a banner
	 * 
	 * @param comments - list of strings, one for each comment.
	 * @param table_widths - Array of integers used to represent the table widths each column.
	 */
	public static String createCommentRow(List comments, int[] table_widths) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "createCommentRow", new Object[] { comments, table_widths }, Logging.INFO); //$NON-NLS-1$

		StringBuffer buffer = new StringBuffer();
		int totalLen = calcTotalLen(table_widths);

		for (Iterator itr = comments.iterator(); itr.hasNext();) {
			String comment = (String) itr.next();
			buffer.append(flowComment(comment, totalLen));
			if (itr.hasNext()) {
				// A blank bordered line separates consecutive comments, but none follows the last
				// one.
				buffer.append("|" + repeat(' ', totalLen - 2) + "|" + NEW_LINE); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		buffer.append(repeat('-', totalLen) + NEW_LINE);
		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "createCommentRow", buffer.toString(), Logging.INFO); //$NON-NLS-1$

		return buffer.toString();
	}

	/**
	 * Performs word wrap of the comment within the provide total len and returns the results.
	 * 
	 * @param comment
	 *            A comment
	 * @param total_len
	 *            The total len for the comments table view.
	 * 
	 * @return formatted string representing the comment.
	 */
	public static String flowComment(String comment, int total_len) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "createCommentRow", new Object[] { comment, new Integer(total_len) }, Logging.INFO); //$NON-NLS-1$
		// Newlines become spaces and runs of spaces collapse to one, so width calculations count
		// only single gaps.
		String workString = comment.replace('\n', ' ').trim();

		int pos = 0;
		while ((pos = workString.indexOf("  ", pos)) != -1) { //$NON-NLS-1$
			workString = workString.substring(0, pos) + workString.substring(pos + 1);
		}

		StringBuffer buffer = new StringBuffer();

		// Four characters are reserved for the "| " and " |" borders. For total_len 33 the text
		// area is 29 characters wide.
		int flow_width = total_len - 4;
		int breakpoint;
		while (workString.length() > 0) {
			if (workString.length() > flow_width) {
				// The last space at or before flow_width gives a piece of at most flow_width
				// characters. A word longer than that is cut hard at flow_width.
				breakpoint = workString.lastIndexOf(' ', flow_width);
				if (breakpoint == -1) {
					breakpoint = flow_width; // force a break
				}
			} else {
				breakpoint = workString.length();
			}
			buffer.append("| "); //$NON-NLS-1$
			buffer.append(fill(workString.substring(0, breakpoint), ' ', flow_width));
			buffer.append(" |" + NEW_LINE); //$NON-NLS-1$
			// The trim drops the space at the break, so the next line does not start with it.
			workString = workString.substring(breakpoint).trim();
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "createCommentRow", buffer.toString(), Logging.INFO); //$NON-NLS-1$
		return buffer.toString();
	}

	/**
	 * Create a row of properties from an array of TextReportProperties.
	 * <p>
	 * A row of properties places the views for the properties provided side by side.
	 * 
	 * @param props
	 *            Array of properties
	 * @return formatted string representing the properties
	 */
	public static String createPropertiesRow(TextReportProperties[] props) {
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(TextTableUtil.class, "createPropertiesRow", props, Logging.INFO); //$NON-NLS-1$

		StringBuffer buffer = new StringBuffer();
		boolean name = false;
		for (int i = 0; i < props.length; i++) {
			if (props[i].getName() != null) {
				name = true;
				break;
			}
		}
		// The name line and its dashed underline are printed only if at least one view has a name.
		// Views without a name get blank space in their place so the other views stay aligned.
		for (int i = 0; name && i < 2; i++) {
			for (int p = 0; p < props.length; p++) {
				int size = props[p].getMaxTotalLength();
				if (i == 0) {

					if (props[p].getName() != null) {
						buffer.append(fill(props[p].getName(), ' ', props[p].getMaxTotalLength()));
					} else {
						buffer.append(repeat(' ', props[p].getMaxTotalLength()));
					}
				} else {
					if (props[p].getName() != null) {
						buffer.append(repeat('-', props[p].getMaxTotalLength()));
					} else {
						buffer.append(repeat(' ', props[p].getMaxTotalLength()));
					}
				}
				// Views are placed side by side with five spaces between them.
				if (p + 1 < props.length)
					buffer.append("     "); //$NON-NLS-1$
			}
			buffer.append(NEW_LINE);
		}
		// set while any view still has lines to print.
		boolean flag = true;

		// want to know the current index within a specific view
		int[] current_length = new int[props.length];

		// flag used in the case we have wrapping on the columns.
		String[] wrapping = new String[props.length];
		for (int p = 0; p < props.length; p++)
			current_length[p] = 0;

		while (flag) {
			flag = false;
			for (int p = 0; p < props.length; p++) {
				int length = props[p].getMaxTotalLength();
				int lookup = current_length[p];
				// A view is finished once all its properties are printed and no wrapped text is
				// pending. From then on it prints blank space so later views keep their position.
				if (props[p].size() <= lookup && null == wrapping[p]) {
					buffer.append(repeat(' ', length));
				} else {
					flag = true;

					// The second line of a wrapped value is printed under the value column,
					// indented by the name width plus two.
					if (wrapping[p] != null) {

						buffer.append(repeat(' ', props[p].getMaxNameLength() + 2));
						buffer.append(wrapping[p]);
						wrapping[p] = null;

					} else {
						// Name width includes the ':' suffix. The padding len brings the value to
						// column maxNameLength+2. A '*' marker takes one more character, so len is
						// reduced by one.
						int size_q = props[p].getPropertyName(lookup) == null ? 0 : props[p].getPropertyName(lookup).length() + 1;

						int len = props[p].getMaxNameLength() - size_q + 2;

						if (props[p].getPropertyName(lookup) != null && props[p].getPropertyName(lookup).startsWith("Energy")) { //$NON-NLS-1$
						}
						if (props[p].getPropertyName(lookup) != null && !props[p].getPropertyName(lookup).equals("")) { //$NON-NLS-1$
							if (props[p].getNoName(lookup)) {
								buffer.append(repeat(' ', size_q));
							} else if (props[p].getPropertySpecial(lookup).equalsIgnoreCase("*")) { //$NON-NLS-1$
								buffer.append("*" + props[p].getPropertyName(lookup) + ":"); //$NON-NLS-1$ //$NON-NLS-2$
								len--;
							} else {
								buffer.append(props[p].getPropertyName(lookup) + ":"); //$NON-NLS-1$
							}
							buffer.append(repeat(' ', len));

						}
						// Get the rest of the row and add in new lines as necessary.
						int length_wrapping = -1;
						if ((props[p].getMaxTotalLength()) >= 0) {
							// Value width is the view width minus the name column. For example, 40
							// - (12 + 2) = 26.
							length_wrapping = (props[p].getMaxTotalLength() - (props[p].getMaxNameLength() + 2));
						}
						// The limit of two lines means anything beyond the second line of a value
						// is not shown.
						List line_data = createCellValue(props[p].getPropertyValue(lookup), length_wrapping, 2);
						if (line_data.size() > 0) {
							buffer.append((String) line_data.get(0));
							if (line_data.size() > 1 && line_data.get(1) != null) {
								String secondLine = (String) line_data.get(1);
								if (secondLine.trim().length() > 0)
									wrapping[p] = secondLine;
							}
						}
						current_length[p]++;
					}
				}
				if (p + 1 < props.length)
					buffer.append("     "); //$NON-NLS-1$
			}
			// The loop ends on a pass where no view printed anything. That pass's blank padding
			// stays in the buffer without a trailing newline.
			if (!flag)
				break;
			buffer.append(NEW_LINE);
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(TextTableUtil.class, "createPropertiesRow", buffer.toString(), Logging.INFO); //$NON-NLS-1$
		return buffer.toString();

	}

	/**
	 * Breaks text into rows: after size-1 characters a '-' and newline are inserted. A space seen
	 * once count exceeds 72 also ends the row.
	 */
	public static String writeFullRowsOutsideTable(String str, int size) {

		StringBuffer buffer = new StringBuffer();
		int str_length = str.length();
		int count = 1;
		for (int i = 0; i < str_length; i++) {
			if (count == size) {
				buffer.append('-');
				buffer.append('\n');
				count = 1;
				buffer.append(str.charAt(i));
				count++;
			} else {
				buffer.append(str.charAt(i));
				count++;
				if (str.charAt(i) == ' ' && count > 72) {
					buffer.append('\n');
					count = 1;
				}
			}
		}

		return buffer.toString();

	}

}
