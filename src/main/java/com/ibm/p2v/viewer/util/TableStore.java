package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.table.Table;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 *  
 * Provides a storage for the tables kept on the server. It will create a store
 * on the users session under a fixed ID.  This store will be used for each session
 * to hold all the tables for that session.
 *  
 */
public class TableStore {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007"; //$NON-NLS-1$

	/**
	 * The ID for the table store in the session.
	 */
	public static String TABLE_STORE_ID = "__SPV_TABLESTORE__";

	/**
	 * The stored tables by table id.
	 */
	private HashMap _tableMap = null;

	/**
	 * The sets of table ids by group name.
	 */
	private HashMap _groupMap = null;

	/**
	 * The group names by table id.
	 */
	private HashMap _groupIdMap = null;

	/**
	 * The HTTP request for this class
	 */
	private HttpServletRequest _request = null;
	
	/**
	 * This is the ID to locate the current IDSet for this thread.
	 */  
	static private ThreadLocal KeyForThread = new ThreadLocal();
	
	/**
	 * This is the value of the next thread key.
	 */
	private static int NextThreadKey = 1;
	
	/**
	 * The list of keys for the IDSets.
	 */
	private static LinkedList IDSetKeys = new LinkedList();
	
	/**
	 * The map of IDSets for each thread.
	 */
	private static Map IDSets = new HashMap();
	
	/**
	 * Map of the ids chained by the ids processed on a thread.
	 */
	static public Map ChainIDLists = new HashMap();
	
	
	/**
	 * 
	 * Creates a new, empty table store.
	 *  
	 * @param session - session for the current session
	 */
	private TableStore(HttpSession session) {
		// Three maps kept in step by addTable and addTablerows: id to table, id to group name, and
		// group name to a set of ids.
		_tableMap = new HashMap();
		_groupIdMap = new HashMap();
		_groupMap = new HashMap();
	}

	/**  
	 * 
	 * @param session - the session for the current association
	 * @return - the instance stored on this session, created and stored if there was none
	 */
	public static synchronized TableStore getInstance(HttpSession session) {
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(TableStore.class, "getInstance", session, Logging.INFO);
		// The store lives in the session under the fixed TABLE_STORE_ID, so every later call in
		// the same session gets this one instance.
		TableStore st = (TableStore) session.getAttribute(TABLE_STORE_ID);
		if (st == null) {
			st = new TableStore(session);
			session.setAttribute(TABLE_STORE_ID, st);
		}

		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(TableStore.class, "getInstance", st, Logging.INFO);
		return st;
	}

	/**
	 * 
	 *  Adds a table to the store and takes the following actions with it:
	 * <ol>
	 *  <li>Stores the table by id in the store</li>
	 * 	<li>Stores it in the group map</li>
	 * 	<li>Stores it in the table id to group map</li>
	 * </ol>
	 * 
	 * 
	 * @param id The reference label for the table
	 * @param table The table to store
	 * 
	 */
	synchronized public void addTable(String id, Table table) {
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(TableStore.class, "addTable", new Object[] {id, table}, Logging.INFO);

		String group = table.getGroupName();

		
		// The table is stamped with the id it is stored under, so a table can report the key it is
		// filed by.
		table.setTableID(id);
		_tableMap.put(id, table);
		// An id stored again overwrites its table and group here, and leaves its old group's set.
		HashSet old = (HashSet) _groupMap.get(_groupIdMap.put(id, group));
		if (old != null) old.remove(id);

		// A null group name is a valid HashMap key, so tables with no group are gathered under the
		// null key; getTablesIdsInGroup(null) still returns null and cannot reach them.
		HashSet set = (HashSet) _groupMap.get(group);
		if (set == null) {
			set = new HashSet();
			_groupMap.put(group, set);
		}

		set.add(id);

		// Sort the rows of the added table
		table.sort();
		
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(TableStore.class, "addTable", null, Logging.INFO);
	}

  /**
   * 
   *  Adds a table to the store and takes the following actions with it:
   * <ol>
   *  <li>Stores the table by id in the store</li>
   *  <li>Stores it in the group map</li>
   *  <li>Stores it in the table id to group map</li>
   * </ol>
   * 
   * This method differs from the other in that it does not sort
   * 
   * @param id The reference label for the table
   * @param table - the table to store
   * 
   */
  synchronized public void addTablerows(String id, Table table) {
    if(Logging.isLoggable(Logging.INFO))
      Logging.entry(TableStore.class, "addTable", new Object[] {id, table}, Logging.INFO);

    String group = table.getGroupName();

    
    // Same three-map bookkeeping as addTable, without the sort.
    table.setTableID(id);
    _tableMap.put(id, table);
    HashSet old = (HashSet) _groupMap.get(_groupIdMap.put(id, group));
    if (old != null) old.remove(id);

    HashSet set = (HashSet) _groupMap.get(group);
    if (set == null) {
      set = new HashSet();
      _groupMap.put(group, set);
    }

    set.add(id);

    if(Logging.isLoggable(Logging.INFO))
      Logging.exit(TableStore.class, "addTable", null, Logging.INFO);
  }
  
	/**
	 * 
	 * Use this method to obtain a table that is stored based on
	 * an id.  If the table cannot be found, a null will be returned.
	 * 
	 * @param id The id of the table to retrieve
	 * @return The table with the id, or null if the id is not found
	 * 
	 */
	synchronized public Table getTable(String id) {
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(TableStore.class, "getTable", id, Logging.INFO);

		Table ret = (Table) _tableMap.get(id);

		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(TableStore.class, "getTable", ret, Logging.INFO);
		return ret;
	}
	
	/**
	 * 
	 * Use this to get the Grouping Name corresponding to the table which has the
	 * provided ID.  If the ID cannot be found, a null will be returned.
	 * 
	 * @param id The id of the table to lookup in the store.
	 * @return The group of the table, or null if the id is not found
	 * 
	 */
	synchronized public String getGroupForId(String id) {

		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(TableStore.class, "getGroupForId", id, Logging.INFO);


		String ret = (String) _groupIdMap.get(id);

		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(TableStore.class, "getGroupForId", ret, Logging.INFO);
		return ret;
	}

	/**
	 * 
	 * Use this to get all the tables that share a common grouping.
	 * 
	 * @param group The name of the group to list
	 * @return A set of the table ids that match the group given
	 * 
	 */
	synchronized public Set getTablesIdsInGroup(String group) {

		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(TableStore.class, "getTablesIdsInGroup", group, Logging.INFO);

		if (group == null) {

			if(Logging.isLoggable(Logging.INFO))
				Logging.exit(TableStore.class, "getTablesIdsInGroup", null, Logging.INFO);

			return null;
		}

		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(TableStore.class, "getTablesIdsInGroup", _groupMap.get(group), Logging.INFO);

		// The live set from _groupMap is returned, not a copy; later adds to this group show
		// through it.
		return (Set) _groupMap.get(group);
	}

	/******************************************************/
	/******************************************************/
	/**                                                  **/
	/**  Thread local methods                            **/
	/**                                                  **/
	/******************************************************/
	/******************************************************/

	/**
	 * Gets the id set for the current thread key, creating it if needed.
	 * Only the 100 most recently created sets are kept.
	 */
	static synchronized private Set GetIDSet()
	{
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(TableStore.class, "GetIDSet", Logging.INFO);

		HashSet set = null;
		// Asking for the key also assigns a new one to this thread if it has none, so calling this
		// always leaves the thread with a key.
		String key = GetIDsInThreadKey();
		set = (HashSet) IDSets.get(key);
		if(set == null)
		{
			// The newest key goes to the front; once more than 100 sets exist, the oldest created
			// are dropped from the back. A dropped key that is used again gets a fresh empty set,
			// so its earlier ids are lost.
			IDSetKeys.addFirst(key);
			IDSets.put(key, set = new HashSet());
			while(IDSetKeys.size() > 100)
				IDSets.remove(IDSetKeys.removeLast());
		}
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(TableStore.class, "GetIDSet", set, Logging.INFO);
		return set;
	}

	/**
	 * Initialize the Id List for this thread.
	 */
	static public synchronized void InitThread()
	{
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(TableStore.class, "InitThread", Logging.INFO);
		// Clearing the key makes the next GetIDsInThreadKey hand out a fresh number, so a pooled
		// thread does not carry ids over from an earlier request.
		KeyForThread.set(null);
	}

	/**
	 * @return true if any ids were added to the current thread in the ID List. 
	 */
	static public synchronized boolean AnyIDsInThread()
	{
		// The key check comes first because GetIDSet would otherwise assign a key and create an
		// empty set just to answer this question.
		boolean ret = (KeyForThread.get() != null) && !GetIDSet().isEmpty();
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(TableStore.class, "AnyIDsInThread", new Boolean(ret), Logging.INFO);
		return ret;
	}

	/**
	 * Add an id to the thread ID List.
	 */
	static public void AddIDInThread(String id)
	{
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(TableStore.class, "AddIDInThread", id, Logging.INFO);
		// GetIDSet is synchronized but the add is not; a set shared by two threads through
		// SetIDsInThreadKey is a plain HashSet.
		GetIDSet().add(id);
	}

	/**
	 * @return the key for the current thread id list
	 */
	static public synchronized String GetIDsInThreadKey()
	{
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(TableStore.class, "GetIDsInThreadKey", Logging.INFO);
		String ret = (String) KeyForThread.get();
		if(ret == null)
			KeyForThread.set(ret = Integer.toString(NextThreadKey++));
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(TableStore.class, "GetIDsInThreadKey", ret, Logging.INFO);
		return ret; 
	}

	/**
	 * Set the key for the current thread id list
	 */
	static public synchronized void SetIDsInThreadKey(String key)
	{
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(TableStore.class, "SetIDsInThreadKey", key, Logging.INFO);
		// Lets a thread adopt another thread's key, so ids it adds go into that key's set.
		KeyForThread.set(key);
	}

	/**
	 * @param key - the key for the list of ids needed.
	 * @return - the set of ids for the specified key.  The set returned should not 
	 * be modified.
	 */
	static synchronized public Set GetIDsFromThread(String key)
	{
		if(Logging.isLoggable(Logging.INFO))
			Logging.entry(TableStore.class, "GetIDsFromThread", key, Logging.INFO);
		// Returns null for a key never created or already dropped by the 100-set limit.
		Set ret = (HashSet) IDSets.get(key);
		if(Logging.isLoggable(Logging.INFO))
			Logging.exit(TableStore.class, "GetIDsFromThread", IDSets.get(key), Logging.INFO);
		return ret;
	}
}
