/*
 * Portlet that runs the Juzu application named by the constant package string from
 * getApplicationName, whatever the portlet config holds.
 */
package org.welvelix.rhmanagement.portlet.rhEmployeesAdministration;

import javax.portlet.PortletConfig;

import juzu.bridge.portlet.JuzuPortlet;

public class RhEmployeesAdministrationControllerPortlet extends JuzuPortlet {

  @Override  
  protected String getApplicationName(PortletConfig portletConfig) {  
      return "org.welvelix.rhmanagement.portlet.rhEmployeesAdministration";  
  }  

}
