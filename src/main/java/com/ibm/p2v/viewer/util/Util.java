package com.ibm.p2v.viewer.util;

import com.ibm.p2v.csdml.data.DataStore;
import com.ibm.p2v.csdml.data.Reference;
import com.ibm.p2v.csdml.data.SystemObject;
import com.ibm.p2v.csdml.parser.Driver;
import com.ibm.p2v.viewer.csdmlbeans.hardware.ExpansionUnit;
import com.ibm.p2v.viewer.csdmlbeans.product.Product;
import com.ibm.p2v.viewer.log.Logging;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.servlet.http.HttpServletRequest;

@SuppressWarnings("unchecked")
public class Util
{
  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
  
  /**
   * This method returns the home directory (as String) by querying the passwd file.
   * 
   * @param uname The user name for which the home directory should be return.
   * @return String Returns home directory for the specified user from passwd file.
   *         In case of any error, it return null.
   */
  static public String  getHomeDirectory(String uname)
  {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(Util.class, "getHomeDirectory", uname, Logging.INFO);
    File file = new File ("/etc/passwd");
    if (file.canRead())
    {
      BufferedReader reader = null;
      try
      {
        reader = new BufferedReader(new FileReader(file));
        String readString = null;
        while ((readString = reader.readLine()) != null)
        {
          String uid = uname;
          // Cheap prefix test first; the exact field compare below rejects names that only share a
          // prefix.
          if (readString.startsWith (uid))
          {
            String[] breakRecord = readString.split(":");
            // The first colon-separated field is the user name and the sixth is the home
            // directory.
            if (breakRecord[0].trim().equals(uid))
            {
             return breakRecord[5].trim();
            }
          }
        }
      }
      catch (FileNotFoundException e)
      {
        e.printStackTrace();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
      finally
      {
        try
        {
          reader.close();
        }
        catch (IOException e)
        {}
      }
    }
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(Util.class, "getHomeDirectory", null, Logging.INFO);
    return null;
  }

  /**
   * This method returns DataStore for the given input stream by parsing the input stream.
   * 
   * @param request HttpServeletRequest
   * @param in the input stream for which the DataStore should be returned
   * @param name filename processed
   * @param charset package name passed to the csdml parser
   * @return DataStore The return value will be to the result of parsing the input
   *         stream using csdml parser.
   * @throws Exception
   */
  static public DataStore getDataStore(HttpServletRequest request, InputStream in, String name, String charset) throws Exception
  {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(Util.class, "getDataStore", new Object[]{request, in, name}, Logging.INFO);
    DataStore dataStore = null;
    String plan = null;
    // A .sysplan upload is a zip archive; only its first entry ending in .csdml is parsed, and the
    // plan name is the file name without the extension.
    if(name.endsWith(".sysplan"))
    {
      int end = name.lastIndexOf(".sysplan");
      plan = name.substring(0, end);
      ZipInputStream zipin = new ZipInputStream(in);
      ZipEntry entry = null;
      while ((entry = zipin.getNextEntry()) != null)
      {
        if(entry.getName().endsWith (".csdml"))
        {
          Driver parser = new Driver();
          // The zip stream is positioned at the current entry, so the parser reads just that
          // entry's data.
          parser.parseCSDMLFile(zipin, charset);
          dataStore = parser.getDataStore();
          break;
        }
      }
    }
    else if(name.endsWith (".csdml"))
    {
      Driver parser = new Driver();
      parser.parseCSDMLFile (in, charset);
      dataStore = parser.getDataStore();
      plan = name;
    }
    // The plan name is stored in the session even when the name matches neither extension, in
    // which case both the plan and the returned DataStore are null.
    request.getSession().setAttribute ("plan", plan);
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(Util.class, "getDataStore", dataStore, Logging.INFO);
    return dataStore;
  }

  /**
   * This method returns the DataStore by invoking the method getDataStore with the
   * default csdml bean package.
   * 
   * @param request
   * @return
   * @throws Exception
   */
  static public DataStore getDataStore(HttpServletRequest request) throws Exception
  {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(Util.class, "getDataStore", request, Logging.INFO);
    DataStore dataStore = getDataStore(request, "com.ibm.p2v.viewer.csdmlbeans");
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(Util.class, "getDataStore", dataStore, Logging.INFO);
    return dataStore;
  }

  /**
   * Method which returns the DataStore.
   * 
   * @param request HttpServletRequest
   * @param charset package name passed to the csdml parser
   * @return DataStore The return value will be to the result of parsing the input
   *         stream using csdml parser.
   * @throws Exception
   */
  static public DataStore getDataStore(HttpServletRequest request, String charset) throws Exception
  {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(Util.class, "getDataStore", new Object[]{request, charset}, Logging.INFO);
    DataStore dataStore = null;
    Vector<WebAccessBodyPart> parts = MimeMultipartParser.getBodyParts (request.getInputStream());
    int numParts = parts.size();
    WebAccessBodyPart part;
    // UTF-8 is used for part names and file names unless a form-charset part says otherwise.
    String formCharset = Defines.CHARSET_UTF8;
    String str;
    // A first pass reads the form-charset part so the second pass can decode the other parts with
    // it.
    for (int i=0; i < numParts; i++)
    {
      part = parts.elementAt(i);
      // Part names are decoded as ISO-8859-1 here because the form charset is not known yet.
      str = part.getDisposition(Defines.FILE_MULTIPART_DISPOSITION_NAME, Defines.FILE_MULTIPART_ENCODING_ISO);
      if (str.equalsIgnoreCase(Defines.PARM_FORM_CHARSET))
      {
        formCharset = part.getContentAsString(Defines.FILE_MULTIPART_ENCODING_ISO);
      }
    }
    for (int i=0; i < numParts; i++)
    {
      part = parts.elementAt(i);
      str = part.getDisposition(Defines.FILE_MULTIPART_DISPOSITION_NAME, formCharset);
      if (str.equalsIgnoreCase("fileupload"))
      {
        InputStream in = part.getContentInputStream();
        str = part.getDisposition(Defines.FILE_MULTIPART_DISPOSITION_FILENAME, formCharset);
        if (str.length() > 0)
        {
          int lastIndex = -1;
          // Browsers may send a full client path; only the text after the last backslash or slash
          // is kept. A separator at index 0 is not stripped.
          if ((lastIndex = str.lastIndexOf("\\")) > 0 )
          {
            str = str.substring (lastIndex + 1, str.length());
          }
          else if ((lastIndex = str.lastIndexOf("/")) > 0)
          {
            str = str.substring (lastIndex + 1, str.length());
          }
        }
        else
        {
            System.err.println ("Unable to determine file name!!!");
        }
        // Only the first fileupload part is parsed; later ones are ignored.
        dataStore = getDataStore(request, in, str, charset);
        if (Logging.isLoggable(Logging.INFO))
          Logging.exit(Util.class, "getDataStore", dataStore, Logging.INFO);
        return dataStore;
      }
    }
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(Util.class, "getDataStore", null, Logging.INFO);
    return null;
  }

  /**
   * Removes the key=value pair for the given key from the query string.
   */
  public static String CleanQueryString(String qs, String key)
  {
    if (Logging.isLoggable(Logging.INFO))
      Logging.entry(Util.class, "CleanQueryString", new Object[]{qs, key}, Logging.INFO);
    // Prefixing both sides with "&" matches the key only at a pair boundary, so "xkey=" inside
    // another pair is not hit; for "a=1&b=2" and key "b", i is 4, which in the unprefixed string
    // is the index of the "&" before "b".
    int i = ("&"+qs).indexOf("&"+key+"=");
    if(i==-1) return qs;
    // i points at the separator before the pair (or at 0 for the first pair), so the next "&" at
    // or after i ends the pair; for a first pair at 0 this finds that pair's own trailing "&".
    int j = qs.indexOf('&', i);
    String str = null;
    // With no later "&" the pair is the last one, so the string is cut before its leading "&"; for
    // "a=1&b=2" and key "b" the result is "a=1", and for a lone first pair it is empty.
    if(j==-1) str = qs.substring(0, i!=0?i-1:i);
    else str = qs.substring(0, i) + qs.substring(j+1);
    if (Logging.isLoggable(Logging.INFO))
      Logging.exit(Util.class, "CleanQueryString", str, Logging.INFO);
    return str;
  }
  
  /**
   * This method will query the product for object and determine the name of the
   * expansion unit.
   * 
   * @param product the product whose logical device references are searched
   * @return the name of the first referenced expansion unit, or null if there is none
   */
  public static String getExpUnitName(Product product)
  {
    if (product == null)
      return null;
    // The first reference whose object is an ExpansionUnit decides the name; other references are
    // skipped.
    List logicalRefs = product.getReferences_Device_Logical();
    String name = "";
    if (logicalRefs != null && logicalRefs.size() > 0)
    {
      for (int x = 0; x < logicalRefs.size(); x++)
      {
        Reference reference = (Reference) logicalRefs.get(x);
        SystemObject sysObj = reference.get_systemObject();
        if (sysObj instanceof ExpansionUnit)
        {
          name = ((ExpansionUnit) sysObj).getPropValue_name();
          return name;
        }
      }    
    }
    return null;
  }

}
