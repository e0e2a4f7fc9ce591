package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;
import com.ibm.p2v.viewer.table.TableSortSpec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The viewer preferences of one user session: comment display, text report, image expansion and
 * the table sort order of each table group. The comment default and the sort orders are saved in
 * the preferences file named by the viewer properties, so that a new session starts with them.
 */
public class Preferences
{
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	// key to access the Preferences object from a user's session
	private static final String SessionKey = "ViewerPreferences";

	// keys in the preferences file
	private static final String CommentsKey = "showComments";
	private static final String SortKey = "sort.";

	/**
	 * Holds the preferences of the session served by the current thread.
	 */
	private static ThreadLocal ThreadPreferences = new ThreadLocal();

	private final String _file;
	private boolean _changed = false;
	private boolean _showComments;
	private boolean _showCommentsSaved;
	private boolean _textReport = false;
	private boolean _expandImages = true;
	private final Map _sortSpecs = new HashMap();

	private Preferences(String file)
	{
		_file = file;
		if (file != null && new File(file).isFile())
		{
			Properties saved = new Properties();
			try
			{
				InputStream in = new FileInputStream(file);
				try
				{
					saved.load(in);
				}
				finally
				{
					in.close();
				}
			}
			catch (IOException e)
			{
				if (Logging.isLoggable(Logging.WARNING)) Logging.exception(Logging.WARNING, e);
			}
			_showCommentsSaved = Boolean.valueOf(saved.getProperty(CommentsKey)).booleanValue();
			for (Iterator it = saved.stringPropertyNames().iterator(); it.hasNext();)
			{
				String key = (String) it.next();
				if (key.startsWith(SortKey))
				{
					String group = key.substring(SortKey.length());
					_sortSpecs.put(group, TableSortSpec.FromEncodedSpec(group, saved.getProperty(key)));
				}
			}
		}
		// A new session shows comments as the saved default says.
		_showComments = _showCommentsSaved;
	}

	/**
	 * Binds the preferences of the request's session to the current thread.
	 */
	public static void InitThread(HttpServletRequest req)
	{
		ThreadPreferences.set(GetPreferencesForRequest(req));
	}

	/**
	 * Answers the preferences bound to the current thread, or defaults when none are.
	 */
	public static Preferences ForThread()
	{
		Preferences prefs = (Preferences) ThreadPreferences.get();
		return prefs != null ? prefs : new Preferences(null);
	}

	/**
	 * Answers the preferences of the request's session, reading the preferences file the first
	 * time, and binds them to the current thread.
	 */
	public static synchronized Preferences GetPreferencesForRequest(HttpServletRequest req)
	{
		HttpSession session = req.getSession();
		Preferences prefs = (Preferences) session.getAttribute(SessionKey);
		if (prefs == null)
		{
			prefs = new Preferences(SystemPlanViewerProps.getInstance().getPreferencesFile(req));
			session.setAttribute(SessionKey, prefs);
		}
		ThreadPreferences.set(prefs);
		return prefs;
	}

	public boolean showComments()
	{
		return _showComments;
	}

	public void showComments(boolean show)
	{
		_showComments = show;
	}

	public boolean showCommentsSaved()
	{
		return _showCommentsSaved;
	}

	public void showCommentsSaved(boolean show)
	{
		_changed |= show != _showCommentsSaved;
		_showCommentsSaved = show;
	}

	public boolean textReport()
	{
		return _textReport;
	}

	public void textReport(boolean text)
	{
		_textReport = text;
	}

	public boolean getExpandImages()
	{
		return _expandImages;
	}

	public void setExpandImages(boolean expand)
	{
		_expandImages = expand;
	}

	/**
	 * Answers the sort order the user chose for a table group, or null for its default order.
	 */
	public synchronized TableSortSpec tableSortSpec(String groupName)
	{
		return (TableSortSpec) _sortSpecs.get(groupName);
	}

	/**
	 * Makes a column the primary sort column of a table group.
	 */
	public synchronized void tableSortOrder(String groupName, String columnId, boolean ascending)
	{
		spec(groupName).addColumn(columnId, ascending);
		_changed = true;
	}

	/**
	 * Returns a table group to its default order; only a collapsed unit image is remembered.
	 */
	public synchronized void tableSortOrderRemove(String groupName)
	{
		TableSortSpec spec = (TableSortSpec) _sortSpecs.remove(groupName);
		if (spec != null && !spec.expandUnitImage())
			spec(groupName).setExpandUnitImage(false);
		_changed = true;
	}

	/**
	 * Remembers whether the unit image under the tables of a group is shown.
	 */
	public synchronized void tableDisplayUnitImg(String groupName, boolean expand)
	{
		spec(groupName).setExpandUnitImage(expand);
		_changed = true;
	}

	private TableSortSpec spec(String groupName)
	{
		TableSortSpec spec = (TableSortSpec) _sortSpecs.get(groupName);
		if (spec == null)
		{
			spec = new TableSortSpec(groupName);
			_sortSpecs.put(groupName, spec);
		}
		return spec;
	}

	/**
	 * Writes the comment default and the sort orders to the preferences file, when they changed.
	 * A file that cannot be written is logged and leaves the preferences to this session.
	 */
	public synchronized void savePreferences()
	{
		if (!_changed || _file == null)
			return;
		Properties saved = new Properties();
		saved.setProperty(CommentsKey, String.valueOf(_showCommentsSaved));
		for (Iterator it = _sortSpecs.values().iterator(); it.hasNext();)
		{
			TableSortSpec spec = (TableSortSpec) it.next();
			saved.setProperty(SortKey + spec.groupName(), spec.encodeSpec());
		}
		try
		{
			OutputStream out = new FileOutputStream(_file);
			try
			{
				saved.store(out, "Plan viewer preferences");
			}
			finally
			{
				out.close();
			}
			_changed = false;
		}
		catch (IOException e)
		{
			if (Logging.isLoggable(Logging.WARNING)) Logging.exception(Logging.WARNING, e);
		}
	}
}
