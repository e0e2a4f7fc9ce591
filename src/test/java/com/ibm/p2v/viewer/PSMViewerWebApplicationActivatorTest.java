/*
 * Checks that the activator keeps the bundle context in a static field from start to stop: a
 * dynamic proxy stands in for the OSGi context and answers null to every call, and the static
 * getter must return that same object while the activator is started and null after it stops.
 */
package com.ibm.p2v.viewer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.osgi.framework.BundleContext;

public class PSMViewerWebApplicationActivatorTest {

  @Test
  public void keepsTheBundleContextWhileStarted() throws Exception {
    // A proxy whose handler answers null to any method lets start and stop run without an OSGi
    // framework.
    BundleContext context = (BundleContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {BundleContext.class}, new InvocationHandler() {
          public Object invoke(Object p, Method m, Object[] a) {
            return null;
          }
        });
    PSMViewerWebApplicationActivator activator = new PSMViewerWebApplicationActivator();
    activator.start(context);
    // The getter is static, so the context can be read without the activator instance.
    assertSame(context, PSMViewerWebApplicationActivator.getBundleContext());
    activator.stop(context);
    assertNull(PSMViewerWebApplicationActivator.getBundleContext());
  }
}
