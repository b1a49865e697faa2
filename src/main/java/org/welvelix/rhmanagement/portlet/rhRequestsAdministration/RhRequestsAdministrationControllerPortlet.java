/*
 * Portlet bridge entry point that tells Juzu to load the application defined in this package.
 */
package org.welvelix.rhmanagement.portlet.rhRequestsAdministration;

import javax.portlet.PortletConfig;

import juzu.bridge.portlet.JuzuPortlet;

public class RhRequestsAdministrationControllerPortlet extends JuzuPortlet {

  @Override
  protected String getApplicationName(PortletConfig config) {
    return "org.welvelix.rhmanagement.portlet.rhRequestsAdministration";
  }
}
