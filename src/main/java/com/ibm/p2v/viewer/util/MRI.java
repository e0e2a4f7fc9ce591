package com.ibm.p2v.viewer.util;

import com.ibm.p2v.viewer.log.Logging;
import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Console Message Resource Bundle Utility
 * 
 * usage: String msg = MRI.s("msgkey", arg1, ...);
 * 
 * The optional arguments are inserted into the string at placeholders which
 * have the pattern "&N;" where N is the 1-based position of the argument.
 */
public class MRI {

	// can be used to enable/disable MRI specific debug statements
	private static boolean mriDebug = SystemPlanViewerProps.getInstance().isMRIDebug();
	
	public static final String COPYRIGHT = 
		"(C)Copyright IBM Corp. 2007";

	private static final String ResourceClassName = "com.ibm.p2v.viewer.resource.ViewerResources";
	
	// keys to access the MRI object from a users session
	private static final String SessionKey = "ViewerMRI";
	
	// object for an empty locale
	private static final Locale EmptyLocale = new Locale("");

	/**
	 * Resource bundle chosen for the requesting session; null until InitThread picks one.
	 */
	private ResourceBundle pool;
		
	/**
	 * Holds the MRI for the thread serving the current request, so s() and keyExists() read the
	 * caller's language with no argument passed.
	 */
	private static ThreadLocal ThreadMRI = new ThreadLocal();
	
	/**
	 * Extensions scanned by main(); set only there, so ProcessDir must not run before main() fills
	 * it.
	 */
	private static HashSet ProcessExts = null;
	private static int ProcessFileCnt = 0;


	/**
	 * Initialize the MRI thread local based off the languages field in the 
	 * http request.
	 *
	 * @param  req  The HttpServletRequest of the current request.
	 */
	public static void InitThread(HttpServletRequest req) {
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(MRI.class, "InitThread", req, Logging.INFO);
		}

		try {
			// Use the session object to store the MRI object so each user
			// session gets it's own MRI object
			HttpSession session = req.getSession();
			
			// try to retrieve the MRI object from the session and create a
			// new one if necessary
			MRI mri = (MRI) session.getAttribute(SessionKey);
			// The language is chosen only once per session; later requests reuse it even if their
			// Accept-Language header differs.
			if (mri == null) {
				mri = new MRI();
				
				String lang = req.getHeader(Defines.HEADER_ACCEPT_LANGUAGE);
				if (lang == null)
					lang = "";
				
				// separate the Accept-Language value into multiple elements
				try {
					// A null header became "", so the first nextToken throws
					// NoSuchElementException and control falls through to the default bundle.
					StringTokenizer st = new StringTokenizer(lang, " ,\t\n\r");

					while (true) {
						lang = st.nextToken();
	
						// strip optional ;q=nn
						int i = lang.indexOf(';');
						// For "fr;q=0.8" the ";q=0.8" is dropped, leaving "fr"; a token that
						// starts with ';' is kept whole.
						if (i > 0)
							lang = lang.substring(0, i);
	
						// check for "-" between language and country
						i = lang.indexOf('-');
						String country = "";
						if (i != -1) {
							// For "en-US" the country is "US" and the language "en".
							country = lang.substring(i + 1);
							lang = lang.substring(0, i);
						}
	
						mri.pool = ResourceBundle.getBundle(
								ResourceClassName, new Locale(lang, country));
						
						// A bundle whose locale is the empty locale means only the base bundle
						// matched, so the next header language is tried instead.
						if (!mri.pool.getLocale().equals(EmptyLocale))
							break;
						mri.pool = null;
					}
				} catch (NoSuchElementException nsee) {
					// no more languages in the header
				}

				// No header language had a translated bundle; fall back to the default locale's
				// lookup.
				if (mri.pool == null) {
					mri.pool = ResourceBundle.getBundle(ResourceClassName);
				}

				if (mri.pool == null)
					System.err.println("*** Unable to load resource class: "
							+ ResourceClassName);
				// Stored only once its bundle is set, so a concurrent request never gets it without one.
				session.setAttribute(SessionKey, mri);
			}
			
			// Set on every request, including when the session already held an MRI, because the
			// pooled thread may have served another session before.
			ThreadMRI.set(mri);
		} catch (MissingResourceException mre) {
			System.err.println("*** Unable to load resource class: "
					+ MRI.ResourceClassName);
		} finally {
			if (Logging.isLoggable(Logging.INFO)) {
				Logging.exit(MRI.class, "InitThread", null, Logging.INFO);
			}
		}
	}

	
	
	
	/**
	 * Check whether a given key exists
	 */
	public static boolean keyExists(String key) {
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(MRI.class, "keyExists", key, Logging.INFO);
		}
		
		// Returns false when InitThread has not run on this thread.
		MRI mri = (MRI) ThreadMRI.get();
		if (mri == null) {
			// This exit is logged without the isLoggable check the other calls use.
			Logging.exit(MRI.class, "keyExists", Boolean.valueOf(false), Logging.INFO);
			return false;
		}

		try {
			mri.pool.getString(key);
		} catch (MissingResourceException mre) {
			Logging.exit(MRI.class, "keyExists", Boolean.valueOf(false), Logging.INFO);
			return false;
		}
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(MRI.class, "keyExists", Boolean.valueOf(true), Logging.INFO);
		}
		return true;
	}

	
	
	
	/**
	 * Get a string from the message resource bulde.
	 *
	 * @param key The mri key.
	 * @return The corresponding mri string.
	 */
	public static String s(String key) {
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(MRI.class, "s", key, Logging.INFO);
		}
		
		MRI mri = (MRI)ThreadMRI.get();
		// Callers get a visible marker text instead of an exception when InitThread has not run on
		// this thread.
		if (mri == null) {
			// no mri object found for the current thread
			return "[No MRI object for thread]";
		}
		
		try {
			// return the located mri string
			String value = mri.pool.getString(key);

			// In MRI debug mode every string is wrapped in brackets, which shows which text on a
			// page came from the bundle.
			if (mriDebug) {
				String result = "[" + value + "]";
				Logging.exit(MRI.class, "s", null, Logging.INFO);
				return result;
			}

			Logging.exit(MRI.class, "s", value, Logging.INFO);
			return value;
		}catch (MissingResourceException mre) {
			System.err.println("*** Unknown MRI key: \"" + key + "\"");
			// A missing key still returns text, so pages render and show the key that is absent.
			String result = "[MRI key not found: " + key + "]";
			if (Logging.isLoggable(Logging.INFO)) {
				Logging.exit(MRI.class, "s", result, Logging.INFO);
			}
			return result;
		}
	}

	/**
	 * Get a string with variable parameters from the message resource bulde.
	 *
	 * @param key The mri key.
	 * @param a1 The first argument.
	 * @return The corresponding mri string.
	 */
	public static String s(String key, String a1) {
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(MRI.class, "s", new Object[] { key, a1 }, Logging.INFO);
		}
		
		Vector v = new Vector();
		v.addElement(a1);
		
		if (Logging.isLoggable(Logging.INFO)) {
			// When logging is on, the lookup and substitution run twice: once for the log entry
			// and once for the result.
			Logging.exit(MRI.class, "s", s(key, v), Logging.INFO);
		}
		return s(key, v);
	}

	/**
	 * Get a string with variable parameters from the message resource bulde.
	 *
	 * @param key The mri key.
	 * @param a1 The first argument.
	 * @return The corresponding mri string.
	 */
	public static String s(String key, int a1) {
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(MRI.class, "s", new Object[] { key, Integer.valueOf(a1) }, Logging.INFO);
		}
		
		Vector v = new Vector();
		v.addElement(Integer.toString(a1));
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(MRI.class, "s", s(key, v), Logging.INFO);
		}
		return s(key, v);
	}

	/**
	 * Get a string with variable parameters from the message resource bulde.
	 *
	 * @param key The mri key.
	 * @param a1 The first argument.
	 * @return The corresponding mri string.
	 */
	public static String s(String key, Integer a1) {
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(MRI.class, "s", new Object[] { key, a1 }, Logging.INFO);
		}

		Vector v = new Vector();
		// A null a1 throws NullPointerException here, unlike the String overloads, which pass null
		// on.
		v.addElement(a1.toString());
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(MRI.class, "s", s(key, v), Logging.INFO);
		}
		return s(key, v);
	}

	/**
	 * Get a string with variable parameters from the message resource bulde.
	 *
	 * @param key The mri key.
	 * @param a1 The first argument.
	 * @param a2 The second argument.
	 * @return The corresponding mri string.
	 */
	public static String s(String key, String a1, String a2) {
		// Unlike the other overloads, this one logs without checking isLoggable first.
		Logging.entry(MRI.class, "s", new Object[] { key, a1, a2 }, Logging.INFO);
		Vector v = new Vector();
		v.addElement(a1);
		v.addElement(a2);
		Logging.exit(MRI.class, "s", s(key, v), Logging.INFO);
		return s(key, v);
	}

	/**
	 * Get a string with variable parameters from the message resource bulde.
	 *
	 * @param key The mri key.
	 * @param a1 The first argument.
	 * @param a2 The second argument.
	 * @param a3 The third argument.
	 * @return The corresponding mri string.
	 */
	public static String s(String key, String a1, String a2, String a3) {
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(MRI.class, "s", new Object[] { key, a1, a2, a3 }, Logging.INFO);
		}
		
		Vector v = new Vector();
		v.addElement(a1);
		v.addElement(a2);
		v.addElement(a3);
		
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(MRI.class, "s", s(key, v), Logging.INFO);
		}
		return s(key, v);
	}

	/**
	 * Get a string with variable parameters from the message resource bulde.
	 *
	 * @param key The mri key.
	 * @param v Vector of arguments.
	 * @return The corresponding mri string.
	 */
	public static String s(String key, Vector v) {
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(MRI.class, "s", new Object[] { key, v }, Logging.INFO);
			Logging.exit(MRI.class, "s", Substitute(s(key), v), Logging.INFO);
		}
		// Placeholders are filled in after the bundle lookup, so a missing-key marker also goes
		// through substitution.
		return Substitute(s(key), v);
	}

	/**
	 * Substitute arguments into an MRI string.
	 *
	 * @param result String to perform substitutions on.
	 * @param v Vector of arguments.
	 * @return Result of substitutions.
	 */
	private static String Substitute(String result, Vector v) {
		if (Logging.isLoggable(Logging.INFO)) {
			Logging.entry(MRI.class, "Substitute", new Object[] { result, v }, Logging.INFO);
		}
		
		// Arguments are filled in order, &1; first; if an argument itself contains "&2;", that
		// text is replaced by the next pass, but not its own placeholder.
		for (int i = 0; i < v.size(); i++) {

			// create the mri placeholder search string
			String arg = "&" + (i + 1) + ";";
			int n = -1;

			// remove any instances of the placeholer from the result string
			// and replace them with the appropriate argument
			while ((n = result.indexOf(arg, n)) >= 0) {
				int m = n + arg.length();

				if (m < result.length()) {
					// Each element is cast to String, so the vector may hold only Strings; the int
					// and Integer overloads convert before adding.
					result = result.substring(0, n) + (String)v.elementAt(i)
							+ result.substring(m);
				} else {
					result = result.substring(0, n) + (String)v.elementAt(i);
				}
				n += String.valueOf(v.elementAt(i)).length();
			}
		}

		if (Logging.isLoggable(Logging.INFO)) {
			Logging.exit(MRI.class, "Substitute", result, Logging.INFO);
		}
		return result;
	}

	
	
	
	/**
	 * Check the entire source base for use of MRI keys that don't exist
	 */
	public static void main(String[] args) {
		try {
			String path = null;
			String bundle = null;

			// parse the command line arguments
			for (int i = 0; i < args.length - 1; i++) {
				// check to see if the argument is the pathname
				if (args[i].equals("-p")) {
					i++;
					path = args[i];
				}
				// check to see if the argument is the bundle name
				else if (args[i].equals("-b")) {
					i++;
					bundle = args[i];
				} else {
					System.out.println("Unknown arg: \"" + args[i] + "\"");
				}
			}

			// check to ensure correct number of arguments have been supplied
			if (path == null || bundle == null) {
				System.out
						.println("usage:  -p pathname -b bundle");
				System.out.println("");
				System.out
						.println("pathname is the starting directory in which to search");
				System.out
						.println("         for source files of type .java and .jsp");
				System.out
						.println("bundle   is the fully qualified resource bundle name to check");
				return;
			}

			File dir = new File(path);
			if (!dir.exists() || !dir.isDirectory()) {
				System.out.println(dir.getCanonicalPath()
						+ " does not exist or is not a directory");
				return;
			}

			ResourceBundle rb;
			try {
				// The empty locale loads the base bundle, the key set the untranslated source
				// defines.
				rb = ResourceBundle.getBundle(bundle, EmptyLocale);
			} catch (MissingResourceException mre) {
				System.out.println("Resource bundle could not be found: "
						+ bundle);
				return;
			}

			Set rbKeys = new TreeSet();
			
			for (Enumeration e = rb.getKeys(); e.hasMoreElements();) {
				rbKeys.add(e.nextElement());
			}

			ProcessExts = new HashSet();
			ProcessExts.add("java");
			ProcessExts.add("jsp");

			Set keys = new TreeSet();

			ProcessDir(dir, keys);

			System.out.println("Number of source files searched: "
					+ ProcessFileCnt);
			System.out.println("Number of keys found in bundle:  "
					+ rbKeys.size());
			System.out.println("Number of keys found in code:    " + keys.size());

			Set keysMissing;

			// Copies are taken so that each difference leaves both original key sets whole for the
			// other report.
			keysMissing = (TreeSet) ((TreeSet) keys).clone();
			keysMissing.removeAll(rbKeys);
			if (keysMissing.size() > 0) {
				System.out
						.println("\nKeys used in code that do not exist in the bundle:");
				for (Iterator i = keysMissing.iterator(); i.hasNext();) {
					System.out.println("  " + i.next());
				}
			} else {
				System.out
						.println("\nThere were no keys found in code that do not exist in the bundle.");
			}

			keysMissing = (TreeSet) ((TreeSet) rbKeys).clone();
			keysMissing.removeAll(keys);
			if (keysMissing.size() > 0) {
				System.out
						.println("\nKeys which exist in the bundle but are not used in code:");
				for (Iterator i = keysMissing.iterator(); i.hasNext();) {
					String key = (String) i.next();
					System.out.println("  " + key + " (" + rb.getString(key)
							+ ")");
				}
			} else {
				System.out
						.println("\nThere were no keys found in the bundle which are not used in code.");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void ProcessDir(File dir, Set keys) throws Exception {
		File[] list = dir.listFiles();

		// listFiles() returns null for an unreadable directory, which would end the whole scan
		// with an exception.
		for (int i = 0; i < list.length; i++) {
			File f = list[i];
			if (f.isDirectory()) {
				// A directory named like "x.java" is not opened as a file.
				ProcessDir(f, keys);
				continue;
			}

			String fName = f.getName();
			int n = fName.lastIndexOf('.');
			String ext;
			if (n != -1)
				ext = fName.substring(n + 1);
			else
				ext = "";

			if (!ProcessExts.contains(ext))
				continue;

			ProcessFileCnt++;

			StringBuffer sb = new StringBuffer();
			BufferedReader br = new BufferedReader(new FileReader(f));
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line);
				// Lines are joined with a space so a call split across lines still matches as one
				// string.
				sb.append(' ');
			}
			br.close();
			String contents = sb.toString();

			if (ext.equals("jsp")) {
				// unescape quotes around keys used inside JSP expressions
				n = -1;
				// Turns "(\"" into "(\"" without the backslash, so keys written inside quoted JSP
				// text match the "MRI.s(\"" search below.
				while ((n = contents.indexOf("(\\\"", n + 1)) != -1) {
					contents = contents.substring(0, n + 1)
							+ contents.substring(n + 2);
				}

				n = -1;
				while ((n = contents.indexOf("\\\")", n + 1)) != -1) {
					contents = contents.substring(0, n) + contents.substring(n + 1);
				}
			}

			n = -1;
			while ((n = contents.indexOf("MRI.s(\"", n + 1)) != -1) {
				// Seven is the length of MRI.s(" so the key starts right after the opening quote;
				// only literal first arguments are found.
				int m = contents.indexOf('"', n + 7);
				if (m == -1) {
					System.out.println("*** cannot find close quote at index "
							+ n + " in " + f.getPath());
					break;
				} else {
					keys.add(contents.substring(n + 7, m));
				}
			}
		}
	}
}
