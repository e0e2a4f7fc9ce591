/*
 * Renders a tree fragment: a root "Partitions" node for the system in request attribute
 * "__system__", with one child node per partition from "__partitions__", sorted by
 * PartitionComparator. A partition that is a VIOServerPartition whose default profile references a
 * VIOServer gets two more children, Networking and Storage, both keyed by that VIOServer's ID.
 * Each node is a NodeTag taken through the tag lifecycle: page context and parent, attributes,
 * doStartTag, a body loop while doAfterBody returns EVAL_BODY_AGAIN, doEndTag, then release.
 * Nesting comes from setParent, so a child tag's output is written between its parent's start and
 * end calls.
 */
package cynovik;

import com.ibm.p2v.viewer.csdmlbeans.software.VIOServer;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.Partition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.PartitionProfile;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VIOServerPartition;
import com.ibm.p2v.viewer.csdmlbeans.virtualEntity.VIOServerPartitionProfile;
import com.ibm.p2v.viewer.properties.Constants;
import com.ibm.p2v.viewer.tag.NodeTag;
import com.ibm.p2v.viewer.util.MRI;
import com.ibm.p2v.viewer.util.PartitionComparator;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * 本文件为jsp翻译而成的servlet.用于负责显示其配置信息 .jsp中包括html标签和java标签可以直接运行在服务器上,
 * html标签会被解析为本文件中没有<%=%>标签封闭的html元素,
 * jsp中java标签中的内容直接写入本文件的_jspService中,
 * jsp中<%= %>标签中的内容会被转换为out.print()语句.
 */
public final class _partitionsNode extends HttpJspBase implements JspClassInformation {
	/**
	 * Single entry naming the tag library descriptor this page uses, returned as-is by
	 * getDependants; the array is static and shared, so a caller that changes it changes it for
	 * every instance.
	 */
	private static String[] dependants = new String[1];

	static {
		dependants[0] = "/WEB-INF/viewer.tld^1335377089000^Wed Apr 25 13:04:49 CDT 2012";
	}

	public String[] getDependants() {
		return dependants;
	}

	private static String classVersion = new String("unknown");

	public String getVersionInformation() {
		return classVersion;
	}

	private static boolean debugClassFile = true;

	public boolean isDebugClassFile() {
		return debugClassFile;
	}

	/**
	 * Whitespace fragments written between tags as char arrays, so no strings are built per
	 * request; they only affect the layout of the markup, not the tree.
	 */
	private static final char[] newline;
	static {
		newline = "\n".toCharArray();
	}

	private static final char[] doubleNewline;
	static {
		doubleNewline = "\n\n".toCharArray();
	}

	private static final char[] indent4;
	static {
		indent4 = "\n    ".toCharArray();

	}

	private static final char[] indent12;
	static {
		indent12 = "\n            ".toCharArray();
	}

	private static final char[] indent5;
	static {
		indent5 = "\n     ".toCharArray();
	}

	private static ProtectedFunctionMapper functionMapper = null;

	/**
	 * The page context is created with a session, an 8192-character buffer and auto-flush, so
	 * output stays buffered and can be cleared if an exception occurs before the first flush.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException {
		JspFactory factory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try {
			factory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			pageContext = factory.getPageContext(this, request, response, null,
							true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write(newline);

			out.write(newline);

			out.write(doubleNewline);

			// Both attributes must be set by the request that reaches this page; system is used
			// without a null check at setId, while a null partition list only yields a root node
			// with no children.
			com.ibm.p2v.viewer.csdmlbeans.system.System system = (com.ibm.p2v.viewer.csdmlbeans.system.System) request
							.getAttribute(Constants.SYSTEM);

			List partitions = (List) request.getAttribute(Constants.PARTITIONS);

			out.write(doubleNewline);

			// Root node: containsChildren is the string "true", so the root is always marked as
			// having children, and its id is the system's ID.
			com.ibm.p2v.viewer.tag.NodeTag _jspx_th_viewer_005fNode_005f0 = new com.ibm.p2v.viewer.tag.NodeTag();
			_jspx_th_viewer_005fNode_005f0.setPageContext(pageContext);
			_jspx_th_viewer_005fNode_005f0.setParent(null);
			_jspx_th_viewer_005fNode_005f0.setImageSrc("img/common/partitions.gif");
			_jspx_th_viewer_005fNode_005f0.setDisplayName(com.ibm.p2v.viewer.util.MRI
							.s("Partitions"));
			_jspx_th_viewer_005fNode_005f0.setContainsChildren("true");
			_jspx_th_viewer_005fNode_005f0.setAction("partitions");
			_jspx_th_viewer_005fNode_005f0.setId(system.getID());
			int _jspx_eval_viewer_005fNode_005f0 = _jspx_th_viewer_005fNode_005f0
							.doStartTag();
			// The body is written only if doStartTag does not return SKIP_BODY; the do/while
			// repeats it while doAfterBody returns EVAL_BODY_AGAIN.
			if (_jspx_eval_viewer_005fNode_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write(indent4);

					if ((partitions != null)) {
						// Collections.sort reorders the list held in the request attribute itself,
						// so later readers of "__partitions__" see the sorted order; a list of 0
						// or 1 elements is left as it is.
						if (partitions.size() > 1) {
							Collections.sort(partitions, PartitionComparator
											.getInstance());
						}

						for (int i = 0; i < partitions.size(); i++) {
							Partition partition = (Partition) partitions.get(i);
							String partitionName = partition
											.getPropValue_name();

							// Kept as a string because it goes straight to setContainsChildren; it
							// becomes "true" only when the partition is a VIOServerPartition and
							// its default profile references a VIOServer, so a VIOServer partition
							// without that reference stays a leaf.
							String viosPartition = "false";
							String vios_ID = null;
							if (partition instanceof VIOServerPartition) {
								PartitionProfile profile = partition.getReference_PartitionProfile_defaultProfile();
								// The default profile, when set, is cast to VIOServerPartitionProfile
								// to reach its VIOServer reference.
								VIOServer vios = profile == null ? null : ((VIOServerPartitionProfile) profile)
												.getReference_VIOServer_OS();
								if (vios != null) {
									vios_ID = vios.getID();
									viosPartition = "true";
								}
							}

							out.write(indent4);
							com.ibm.p2v.viewer.tag.NodeTag _jspx_th_viewer_005fNode_005f1 = new com.ibm.p2v.viewer.tag.NodeTag();
							_jspx_th_viewer_005fNode_005f1.setPageContext(pageContext);
							// Setting the root tag as parent makes this node a child of
							// "Partitions".
							_jspx_th_viewer_005fNode_005f1.setParent(_jspx_th_viewer_005fNode_005f0);
							_jspx_th_viewer_005fNode_005f1
											.setImageSrc("img/common/partition.gif");
							_jspx_th_viewer_005fNode_005f1
											.setDisplayName(partitionName);
							_jspx_th_viewer_005fNode_005f1
											.setContainsChildren(viosPartition);
							_jspx_th_viewer_005fNode_005f1
											.setAction("partitions");
							_jspx_th_viewer_005fNode_005f1.setId(partition
											.getID());
							int _jspx_eval_viewer_005fNode_005f1 = _jspx_th_viewer_005fNode_005f1
											.doStartTag();
							if (_jspx_eval_viewer_005fNode_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
								do {
									out.write(newline);

									// The two checks always agree, since vios_ID is set only in
									// the branch that sets viosPartition to "true".
									if (viosPartition.equals("true")
													&& vios_ID != null) {

										out.write(indent12);
										// Networking and Storage carry the VIOServer's ID rather
										// than the partition's, and leave containsChildren unset.
										com.ibm.p2v.viewer.tag.NodeTag _jspx_th_viewer_005fNode_005f2 = new com.ibm.p2v.viewer.tag.NodeTag();
										_jspx_th_viewer_005fNode_005f2
														.setPageContext(pageContext);
										_jspx_th_viewer_005fNode_005f2
														.setParent(_jspx_th_viewer_005fNode_005f1);
										_jspx_th_viewer_005fNode_005f2
														.setImageSrc("img/common/networking.gif");
										_jspx_th_viewer_005fNode_005f2
														.setDisplayName(com.ibm.p2v.viewer.util.MRI
																		.s("Networking"));
										_jspx_th_viewer_005fNode_005f2
														.setAction("networking");
										_jspx_th_viewer_005fNode_005f2
														.setId(vios_ID);
										int _jspx_eval_viewer_005fNode_005f2 = _jspx_th_viewer_005fNode_005f2
														.doStartTag();
										// These tags have no body, so the doStartTag result is not
										// used; a SKIP_PAGE from doEndTag releases the tag and
										// returns at once, so nothing after it is written.
										if (_jspx_th_viewer_005fNode_005f2
														.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
											_jspx_th_viewer_005fNode_005f2
															.release();
											return;
										}
										_jspx_th_viewer_005fNode_005f2
														.release();
										out.write(indent12);
										com.ibm.p2v.viewer.tag.NodeTag _jspx_th_viewer_005fNode_005f3 = new com.ibm.p2v.viewer.tag.NodeTag();
										_jspx_th_viewer_005fNode_005f3
														.setPageContext(pageContext);
										_jspx_th_viewer_005fNode_005f3
														.setParent(_jspx_th_viewer_005fNode_005f1);
										_jspx_th_viewer_005fNode_005f3
														.setImageSrc("img/common/storage.gif");
										_jspx_th_viewer_005fNode_005f3
														.setDisplayName(com.ibm.p2v.viewer.util.MRI
																		.s("Storage"));
										_jspx_th_viewer_005fNode_005f3
														.setAction("storage");
										_jspx_th_viewer_005fNode_005f3
														.setId(vios_ID);
										int _jspx_eval_viewer_005fNode_005f3 = _jspx_th_viewer_005fNode_005f3
														.doStartTag();
										if (_jspx_th_viewer_005fNode_005f3
														.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
											_jspx_th_viewer_005fNode_005f3
															.release();
											return;
										}
										_jspx_th_viewer_005fNode_005f3
														.release();
										out.write(newline);

									}

									out.write(indent5);

									// doAfterBody decides whether the partition node's body
									// repeats; any result other than EVAL_BODY_AGAIN ends the
									// loop.
									int evalDoAfterBody = _jspx_th_viewer_005fNode_005f1
													.doAfterBody();

									if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
										break;
								} while (true);
							}
							// doEndTag runs even when the body was skipped; SKIP_PAGE here stops
							// the remaining partitions and the root's end tag from being written.
							if (_jspx_th_viewer_005fNode_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
								_jspx_th_viewer_005fNode_005f1.release();
								return;
							}
							_jspx_th_viewer_005fNode_005f1.release();
							out.write(newline);

						}
					}

					out.write(newline);

					int evalDoAfterBody = _jspx_th_viewer_005fNode_005f0
									.doAfterBody();

					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// The root's end tag runs after all partition nodes, so the tree is closed only after
			// every child has been written.
			if (_jspx_th_viewer_005fNode_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				_jspx_th_viewer_005fNode_005f0.release();
				return;
			}
			_jspx_th_viewer_005fNode_005f0.release();
			out.write(newline);

		} catch (Throwable t) {
			// SkipPageException is a normal stop and is not reported, a WsSkipPageException only
			// prints its trace when tracing is on; any other throwable first clears unflushed
			// output so no partial tree reaches the client, then goes to handlePageException.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null)
					pageContext.handlePageException(t);
			} else if (t instanceof WsSkipPageException) {
				((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Once a factory was obtained, the page context is released on every path, including
			// the early returns on SKIP_PAGE.
			if (factory != null)
				factory.releasePageContext(pageContext);
		}
	}
}
