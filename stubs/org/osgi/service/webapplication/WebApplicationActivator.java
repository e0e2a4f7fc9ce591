package org.osgi.service.webapplication;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Stand-in for the hosting platform's web application activator, so that an OSGi framework can
 * start the viewer's activator; it has nothing of its own to start or stop.
 */
public class WebApplicationActivator implements BundleActivator {

  public void start(BundleContext context) throws Exception {
  }

  public void stop(BundleContext context) throws Exception {
  }
}
