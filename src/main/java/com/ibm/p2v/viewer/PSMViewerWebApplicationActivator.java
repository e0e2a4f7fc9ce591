package com.ibm.p2v.viewer;

import org.osgi.framework.BundleContext;
import org.osgi.service.webapplication.WebApplicationActivator;

/**
 * Web application activator that keeps the bundle context of the viewer
 */
public class PSMViewerWebApplicationActivator extends WebApplicationActivator
{
	/** Bundle context while the bundle is started */
    private static BundleContext m_Context = null;

    /* (non-Javadoc)
	 * @see org.osgi.service.webapplication.WebApplicationActivator#start(org.osgi.framework.BundleContext)
	 */
    public void start(BundleContext context) 
    throws Exception
    {
        super.start(context);
        // Stored only after the superclass start succeeds, so a failed start leaves the context
        // null.
        PSMViewerWebApplicationActivator.m_Context = context;
    }

	/* (non-Javadoc)
	 * @see org.osgi.service.webapplication.WebApplicationActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) 
	throws Exception 
	{
		// Cleared before the superclass stop, so callers do not get a context that is being shut
		// down.
		m_Context = null;
        super.stop(context);
	}

	/**
	 * @return the bundle context, or null when the bundle is not started
	 */
	public static BundleContext getBundleContext()
	{
		return m_Context;
	}
}
