/*
 * Renders the viewer's toolbar frame. It first writes a script that copies the current preferences
 * and localized button labels into variables on the parent window. It then writes buttons for
 * toggling comments, expanding or collapsing images, optionally switching report type and saving,
 * printing, help and, in standalone mode, opening a file. Per-request state comes from the
 * Preferences for the request. Application-wide switches come from the SystemPlanViewerProps
 * singleton, and label text comes from MRI.s keys. A hidden form carries the current expanded
 * state back to the "view" action. Error handling and page-context release mirror those of the
 * error page.
 */
package cynovik;

import com.ibm.p2v.viewer.properties.SystemPlanViewerProps;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

public final class _footer extends HttpJspBase
    implements JspClassInformation {

  private static String[] _jspx_dependants;

  public String[] getDependants() {
    return _jspx_dependants;
  }

  private static String classVersion = new String("unknown");
  private static boolean debugClassFile = true;

  public String getVersionInformation() {
    return classVersion;
  }

  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  private static final char[] doctype = "\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n".toCharArray();
  private static final char[] whitespace = "\n          \n".toCharArray();
  /**
   * This fragment ends just after "parent.showComments = ", so the next value printed must be a
   * bare JavaScript boolean literal. The following fragments each close the previous quoted string
   * and open the next one.
   */
  private static final char[] headStart = "\n\n<HTML>\n<META HTTP-EQUIV='Expires' CONTENT='Mon, 01 Jan 1990 13:00:00 GMT'>\n<HEAD>\n<LINK rel=\"stylesheet\" href=\"theme/main.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<SCRIPT language=\"JavaScript\" src=\"javascript/viewer.js\" type=\"text/javascript\"></SCRIPT>\t\n<SCRIPT language=\"JavaScript\">\n   parent.showComments = ".toCharArray();
  private static final char[] showCommentHtmlStart = "\n   parent.showCommentHTML  = \"".toCharArray();
  private static final char[] showCommentHoverStart = "\"\n   parent.showCommentHover = \"".toCharArray();
  private static final char[] hideCommentHtmlStart = "\"\n   parent.hideCommentHTML  = \"".toCharArray();
  private static final char[] hideCommentHoverStart = "\"\n   parent.hideCommentHover = \"".toCharArray();
  private static final char[] collapseHtmlStart = "\"\n\n   parent.collapseHTML  = \"".toCharArray();
  private static final char[] collapseHoverStart = "\"\n   parent.collapseHover = \"".toCharArray();
  private static final char[] expandHtmlStart = "\"\n   parent.expandHTML  = \"".toCharArray();
  private static final char[] expandHoverStart = "\"\n   parent.expandHover = \"".toCharArray();
  private static final char[] textReportStart = "\"\n   \n   parent.showTextReport = ".toCharArray();
  private static final char[] textReportHtmlStart = "\n   parent.textReportHTML     = \"".toCharArray();
  private static final char[] defaultReportHtmlStart = "\"\n   parent.defaultReportHTML  = \"".toCharArray();
  private static final char[] textReportHoverStart = "\"\n   parent.textReportHover    = \"".toCharArray();
  private static final char[] defaultReportHoverStart = "\"\n   parent.defaultReportHover = \"".toCharArray();
  private static final char[] saveButtonHtmlStart = "\"\n   \n   parent.saveButtonHTML  = \"".toCharArray();
  private static final char[] saveButtonHoverStart = "\"\n   parent.saveButtonHover = \"".toCharArray();
  /**
   * This fragment closes the last quoted script value, ends the head with styles and an init
   * function, and opens the comment button up to its title attribute. The body's onbeforeunload
   * handler calls saveExpandCollapseState, which must be defined by the included viewer.js or by
   * the parent window.
   */
  private static final char[] bodyStart = "\"\n</SCRIPT>\t\n<LINK rel=\"stylesheet\" href=\"theme/Styles.css\" type=\"text/css\">\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"theme/stylesheet.css\" title=\"Style\">\n<style type=\"text/css\">\n  a, a:active {\n    font-family: Arial, Helvetica, sans-serif;\n    text-decoration: none;\n\tfont-size: 10pt;;\n\tcolor: white;\n\twhite-space: nowrap;\n\n  }\n  a:hover { \n    text-decoration: underline;\n  }\n</style>\n<script language=\"JavaScript\">\nfunction init() {\n  var closelinkObj = document.getElementById(\"closelink\");\n  if (closelinkObj != null) {\n    closelinkObj.onclick = window.parent.close();\n  }\n}\n</script>\n</HEAD>\n<BODY onbeforeunload=\"saveExpandCollapseState()\">\n<TABLE border=\"0\" cellpadding=\"2\" cellspacing=\"2\" height=\"20\" width=\"100%\" bgcolor=\"#798089\">\n<TBODY>\n<TR>\n  <TD align=left>\n    <input id='comment' type='button' onClick='parent.toggleComment(); return false' onmouseover=\"className='buttonMouseOver'\" onmouseout=\"className='buttonRegular'\" class=\"buttonRegular\" title='".toCharArray();
  /**
   * This fragment is shared by every button and separates the title (hover) text from the value
   * (visible label).
   */
  private static final char[] valueStart = "' value='".toCharArray();
  private static final char[] expandCollapseStart = "'>&nbsp;&nbsp;\n    <input id='expandcollapse' type='button' onClick='parent.expandCollapse(); return false' onmouseover=\"className='buttonMouseOver'\" onmouseout=\"className='buttonRegular'\" class=\"buttonRegular\" title='".toCharArray();
  /**
   * This fragment closes a button and is reused after the expand/collapse, report, help and print
   * sequences.
   */
  private static final char[] buttonEnd = "'>&nbsp;&nbsp;\n    ".toCharArray();
  private static final char[] reportTypeStart = "\n      <input id='reportType' type='button' onClick='parent.toggleReportType(); return false' onmouseover=\"className='buttonMouseOver'\" onmouseout=\"className='buttonRegular'\" class=\"buttonRegular\" title='".toCharArray();
  private static final char[] reportSaveStart = "'>&nbsp;&nbsp;\n      <input id='reportSave' type='button' onClick='parent.saveReport(); return false' onmouseover=\"className='buttonMouseOver'\" onmouseout=\"className='buttonRegular'\" class='buttonRegular' title='".toCharArray();
  private static final char[] printStart = "\n    <input type='button' onClick='parent.printFrame(parent.main); return false' onmouseover=\"className='buttonMouseOver'\" onmouseout=\"className='buttonRegular'\" class=\"buttonRegular\" title='".toCharArray();
  private static final char[] helpUrlStart = "'>&nbsp;&nbsp;\n    <input type='button' onClick=\"window.open('".toCharArray();
  private static final char[] helpStart = "', 'help', 'height=800,width=900, scrollbars=yes, resizable=yes').focus(); return false\" onmouseover=\"className='buttonMouseOver'\" onmouseout=\"className='buttonRegular'\" class=\"buttonRegular\" title='".toCharArray();
  private static final char[] openStart = "\n      <input type='button' onClick='parent.location=\"upload.jsp\"' onmouseover=\"className='buttonMouseOver'\" onmouseout=\"className='buttonRegular'\" class=\"buttonRegular\" title='Open...' value='Open...'>&nbsp;&nbsp;\n    ".toCharArray();
  /**
   * This fragment closes the toolbar table and starts a form that posts to "view" with a hidden
   * input named expanded. That input is how the expand state reaches the server.
   */
  private static final char[] expandStateStart = "\n</TR>\n</TBODY>\n</TABLE>\n<form id=\"expandStateform\" action=\"view\" method=\"post\">\n    <input id='expanded' name='expanded' value='".toCharArray();
  private static final char[] expandStateEnd = "' type='hidden'>\n</form>\n</BODY>\n".toCharArray();
  private static final char[] hideReportSaveScript = "\n<script language=\"JavaScript\"> document.getElementById('reportSave').style.display=\"none\" </script>\n".toCharArray();
  private static final char[] htmlClose = "\n</HTML>\n".toCharArray();
  private static ProtectedFunctionMapper functionMapper = null;


public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {


    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
 
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

 com.ibm.p2v.csdml.data.DataStore dataStoreBean = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
  out.write(doctype);


out.write(whitespace);


  // Here a lookup failure is caught and the bean stays null. The second lookup just below is not
  // guarded, so an exception there goes to the outer catch.
  dataStoreBean = null;
  try
  {
    dataStoreBean = com.ibm.p2v.viewer.session.DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
  }
  catch (Exception ex)
  {
    dataStoreBean = null;
  }

  String sessionkey = request.getParameter("session");
  com.ibm.p2v.csdml.data.DataStore dataStore =  com.ibm.p2v.viewer.session.DataStoreContainerFactory.getDataStoreContainer().getDataStore(request);
  com.ibm.p2v.viewer.image.PathBasedContainerI pathBasedI =  com.ibm.p2v.viewer.image.ImageContainerFactory.getDataStoreContainer();
  com.ibm.p2v.viewer.properties.SystemPlanViewerProps props =  com.ibm.p2v.viewer.properties.SystemPlanViewerProps.getInstance();
  // Each flag is computed by calling equals on the calling application, so this code depends on it
  // being non-null.
  String app = props.getCallingApplication();
  boolean ldw = app.equals(SystemPlanViewerProps.APP_LDW);               //true if running in LDW
  boolean spt = app.equals(SystemPlanViewerProps.APP_SPT);
  boolean ivm = app.equals(SystemPlanViewerProps.APP_IVM);
  boolean standalone = app.equals(SystemPlanViewerProps.APP_STANDALONE); //true if running standalone
  // The help location is inserted unchanged into the window.open call of the help button.
  String help = props.getHelpLoc();
  com.ibm.p2v.viewer.util.Preferences prefs = com.ibm.p2v.viewer.util.Preferences.GetPreferencesForRequest(request);
  boolean showComments = prefs.showComments();
  String showCommentHTML = com.ibm.p2v.viewer.util.MRI.s("ShowCmt");
  String showCommentHover = com.ibm.p2v.viewer.util.MRI.s("ShowCmtHover");
  String hideCommentHTML = com.ibm.p2v.viewer.util.MRI.s("HideCmt");
  String hideCommentHover = com.ibm.p2v.viewer.util.MRI.s("HideCmtHover");
  // The Preferences fields are read once here and then used both for the parent-window script
  // variables and for choosing each button's current label.
  boolean expanded = prefs.getExpandImages();
  String expandAllHTML = com.ibm.p2v.viewer.util.MRI.s("ExpImg");
  String expandAllHover = com.ibm.p2v.viewer.util.MRI.s("ExpImgHover");
  String collapseAllHTML = com.ibm.p2v.viewer.util.MRI.s("CollImg");
  String collapseAllHover = com.ibm.p2v.viewer.util.MRI.s("CollImgHover");
  boolean textReport = prefs.textReport();
  String textReportHTML = com.ibm.p2v.viewer.util.MRI.s("TxtRpt");
  String defaultReportHTML = com.ibm.p2v.viewer.util.MRI.s("DefaultRpt");
  String textReportHover = com.ibm.p2v.viewer.util.MRI.s("TxtRptHover");
  String defaultReportHover = com.ibm.p2v.viewer.util.MRI.s("DefaultRptHover");
  String saveButtonHTML = com.ibm.p2v.viewer.util.MRI.s("Save");
  String saveButtonHover = com.ibm.p2v.viewer.util.MRI.s("SaveHover");

// This fills in the parent-window variables in a fixed order. Each fragment supplies the closing
// quote of the value before it, so the print calls must stay interleaved exactly as written.
out.write(headStart);
out.print(showComments ? "true" : "false");
out.write(showCommentHtmlStart);
out.print(showCommentHTML);
out.write(showCommentHoverStart);
out.print(showCommentHover);
out.write(hideCommentHtmlStart);
out.print(hideCommentHTML);
out.write(hideCommentHoverStart);
out.print(hideCommentHover);
// The variable parent.collapseHTML receives the expand-all label and its hover text, and
// parent.expandHTML receives the collapse-all label and its hover text.
out.write(collapseHtmlStart);
out.print(expandAllHTML);
out.write(collapseHoverStart);
out.print(expandAllHover);
out.write(expandHtmlStart);
out.print(collapseAllHTML);
out.write(expandHoverStart);
out.print(collapseAllHover);
out.write(textReportStart);
out.print(textReport ? "true" : "false");
out.write(textReportHtmlStart);
out.print(textReportHTML);
out.write(defaultReportHtmlStart);
out.print(defaultReportHTML);
out.write(textReportHoverStart);
out.print(textReportHover);
out.write(defaultReportHoverStart);
out.print(defaultReportHover);
out.write(saveButtonHtmlStart);
out.print(saveButtonHTML);
out.write(saveButtonHoverStart);
out.print(saveButtonHover);
// From here on each toggle button shows the action that flips the current state. For example, with
// showComments true the comment button gets hideCommentHover as its title and hideCommentHTML as
// its value.
out.write(bodyStart);
out.print(showComments ? hideCommentHover : showCommentHover);
out.write(valueStart);
out.print(showComments ? hideCommentHTML : showCommentHTML);
out.write(expandCollapseStart);
// With expanded true the button offers collapse-all. With expanded false it offers expand-all.
out.print(expanded ? collapseAllHover : expandAllHover);
out.write(valueStart);
out.print(expanded ? collapseAllHTML : expandAllHTML);
out.write(buttonEnd);

 // The report-type and save buttons are written only when the viewer properties enable text
 // reports. Otherwise neither input exists in the page.
 if (com.ibm.p2v.viewer.properties.SystemPlanViewerProps.getInstance().showTextReport()) {
out.write(reportTypeStart);
out.print(textReport ? defaultReportHover : textReportHover);
out.write(valueStart);
out.print(textReport ? defaultReportHTML : textReportHTML);
out.write(reportSaveStart);
out.print(saveButtonHover);
out.write(valueStart);
out.print(saveButtonHTML);
out.write(buttonEnd);

  }

// The print button prints the parent's main frame, and the help button opens the help location in
// an 800 by 900 window named help.
out.write(printStart);
out.print( com.ibm.p2v.viewer.util.MRI.s("PrintHover"));
out.write(valueStart);
out.print( com.ibm.p2v.viewer.util.MRI.s("Print"));
out.write(helpUrlStart);
out.print(help);
out.write(helpStart);
out.print( com.ibm.p2v.viewer.util.MRI.s("HelpHover"));
out.write(valueStart);
out.print( com.ibm.p2v.viewer.util.MRI.s("Help"));
out.write(buttonEnd);
 // The Open button, which sends the parent window to upload.jsp, appears only when the calling
 // application is exactly "standalone".
 if (com.ibm.p2v.viewer.properties.SystemPlanViewerProps.getInstance().getCallingApplication().equals(SystemPlanViewerProps.APP_STANDALONE)) {
out.write(openStart);

  }

out.write(expandStateStart);
// Printing the boolean yields "true" or "false" as the hidden field's value.
out.print(expanded);
out.write(expandStateEnd);

 // The save button, where there is one, is hidden by script whenever the default report is shown,
 // so saving is offered only while a text report is active.
 if (textReport == false && com.ibm.p2v.viewer.properties.SystemPlanViewerProps.getInstance().showTextReport()) {
out.write(hideReportSaveScript);

  }

out.write(htmlClose);

    } catch( java.lang.Throwable t ) {
      // Unflushed output is discarded before the page context handles the exception, just as on
      // the error page. SkipPageException is only traced.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) ( (com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // The page context is released in every case, including when rendering failed partway
      // through.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
