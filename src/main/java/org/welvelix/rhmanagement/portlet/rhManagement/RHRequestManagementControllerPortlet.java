/*
 * Portlet bridge whose single override fixes the application to load by this package name string.
 */
package org.welvelix.rhmanagement.portlet.rhManagement;

import javax.portlet.PortletConfig;

import juzu.bridge.portlet.JuzuPortlet;

public class RHRequestManagementControllerPortlet extends JuzuPortlet
{
   protected String getApplicationName(PortletConfig config) {
      return "org.welvelix.rhmanagement.portlet.rhManagement";
   }
}
