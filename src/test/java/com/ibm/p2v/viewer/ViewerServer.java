package com.ibm.p2v.viewer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.catalina.Context;
import org.apache.catalina.loader.VirtualWebappLoader;
import org.apache.catalina.startup.Tomcat;

/**
 * Test helper: starts the viewer in an embedded Tomcat 7 on a free loopback port, from
 * src/main/webapp and the compiled classes, the way mvn tomcat7:run does. Each server loads the
 * classes in its own class loader, with the calling application given, and acts as one browser
 * that keeps its session cookie.
 */
public class ViewerServer {

  /** The user the servlet container's realm knows, for the login of the hosted modes. */
  public static final String USER = "planner";
  public static final String PASSWORD = "secret";

  private final Tomcat tomcat = new Tomcat();
  private final String base;
  private String cookie;
  public int status;
  public String contentType;
  public String disposition;

  public ViewerServer(String callingApplication) throws Exception {
    File dir = Files.createTempDirectory("viewer").toFile();
    File classes = new File("target/classes");
    File props = new File(dir, "systemPlanViewer.properties");
    String text = new String(Files.readAllBytes(new File(classes, props.getName()).toPath()), "UTF-8");
    text = text.replaceAll("(?m)^callingApplication=.*$", "callingApplication=" + callingApplication);
    // Each server keeps its preferences in its own folder.
    text = text.replaceAll("(?m)^preferencesFile=.*$", "preferencesFile=" + dir.getPath().replace('\\', '/') + "/prefs_\\$USERID");
    Files.write(props.toPath(), text.getBytes("UTF-8"));
    tomcat.setBaseDir(dir.getPath());
    tomcat.setPort(0);
    tomcat.getConnector().setAttribute("address", "127.0.0.1");
    tomcat.addUser(USER, PASSWORD);
    Context ctx = tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
    VirtualWebappLoader loader = new VirtualWebappLoader(getClass().getClassLoader());
    loader.setVirtualClasspath(dir.getPath() + ";" + classes.getAbsolutePath());
    loader.setSearchVirtualFirst(true);
    ctx.setLoader(loader);
    tomcat.start();
    // The embedded Tomcat adds its own welcome files; tomcat7:run keeps only the application's.
    for (String welcome : ctx.findWelcomeFiles())
      if (!welcome.equals("view"))
        ctx.removeWelcomeFile(welcome);
    base = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/";
  }

  public void stop() throws Exception {
    tomcat.stop();
    tomcat.destroy();
  }

  /** Forgets the session, as a new browser would. */
  public void newSession() {
    cookie = null;
  }

  public String get(String path) throws Exception {
    return send(open(path, "GET"), null);
  }

  public String post(String path, String form) throws Exception {
    HttpURLConnection c = open(path, "POST");
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    return send(c, form.getBytes("UTF-8"));
  }

  /** Posts a file the way the upload form does. */
  public String upload(String fileName, byte[] content) throws Exception {
    String b = "----viewerTestBoundary";
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"upload\"\r\n\r\ntrue\r\n--" + b
        + "\r\nContent-Disposition: form-data; name=\"fileupload\"; filename=\"" + fileName
        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
    body.write(content);
    body.write(("\r\n--" + b + "--\r\n").getBytes("UTF-8"));
    HttpURLConnection c = open("view", "POST");
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
    return send(c, body.toByteArray());
  }

  private HttpURLConnection open(String path, String method) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
    c.setRequestMethod(method);
    c.setInstanceFollowRedirects(false);
    if (cookie != null)
      c.setRequestProperty("Cookie", cookie);
    return c;
  }

  private String send(HttpURLConnection c, byte[] body) throws Exception {
    if (body != null) {
      c.setDoOutput(true);
      OutputStream out = c.getOutputStream();
      out.write(body);
      out.close();
    }
    status = c.getResponseCode();
    contentType = c.getContentType();
    disposition = c.getHeaderField("Content-disposition");
    String set = c.getHeaderField("Set-Cookie");
    if (set != null)
      cookie = set.split(";")[0];
    InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
    ByteArrayOutputStream data = new ByteArrayOutputStream();
    if (in != null) {
      byte[] buf = new byte[8192];
      for (int n; (n = in.read(buf)) > 0;)
        data.write(buf, 0, n);
      in.close();
    }
    return data.toString("UTF-8");
  }

  /** Reads a test resource, such as the sample plan. */
  public static byte[] resource(String name) throws Exception {
    InputStream in = ViewerServer.class.getResourceAsStream("/" + name);
    ByteArrayOutputStream data = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0;)
      data.write(buf, 0, n);
    return data.toByteArray();
  }

  /** A request outside the server whose session keeps its attributes in the map given. */
  public static HttpServletRequest request(final Map<String, Object> attributes) {
    final HttpSession session = (HttpSession) Proxy.newProxyInstance(ViewerServer.class.getClassLoader(),
        new Class[] {HttpSession.class}, new InvocationHandler() {
          public Object invoke(Object p, Method m, Object[] a) {
            if (m.getName().equals("setAttribute"))
              attributes.put((String) a[0], a[1]);
            return m.getName().equals("getAttribute") ? attributes.get(a[0]) : null;
          }
        });
    return (HttpServletRequest) Proxy.newProxyInstance(ViewerServer.class.getClassLoader(),
        new Class[] {HttpServletRequest.class}, new InvocationHandler() {
          public Object invoke(Object p, Method m, Object[] a) {
            return m.getName().equals("getSession") ? session : null;
          }
        });
  }

  /**
   * Hands the sample plan to the mediator stand-in as session id "sample", with the given lines
   * as the host's messages file, and points the mediator at it.
   */
  public static void mediatorPlan(String messages) throws Exception {
    File dir = Files.createTempDirectory("mediator").toFile();
    Files.write(new File(dir, "sample.csdml").toPath(), resource("sample.csdml"));
    Files.write(new File(dir, "sample.messages").toPath(), messages.getBytes("UTF-8"));
    System.setProperty("planMediator.dir", dir.getPath());
  }
}
