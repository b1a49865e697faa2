/*
 * Portlet entry point that runs a Juzu application, naming it with a fixed package string no
 * matter which portlet config is passed.
 */
package org.welvelix.rhmanagement.portlet.rhProfileInfo;

import javax.portlet.PortletConfig;

import juzu.bridge.portlet.JuzuPortlet;

public class RHProfileControllerPortlet extends JuzuPortlet
{

   /**
    * {@inheritDoc}
    */
   @Override
   protected String getApplicationName(PortletConfig config)
   {
      return "org.welvelix.rhmanagement.portlet.rhProfileInfo";
   }

}
