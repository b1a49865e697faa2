/*
 * Juzu portlet entry point that names its application after Application's package, so both classes
 * must share it.
 */
package org.welvelix.rhmanagement.portlet.rhAdministrationSettings;

import javax.portlet.PortletConfig;

import juzu.bridge.portlet.JuzuPortlet;

public class RhAdministrationSettingsControllerPortlet extends JuzuPortlet {

  @Override
  protected String getApplicationName(PortletConfig config) {
    return Application.class.getPackage().getName();
  }

}
