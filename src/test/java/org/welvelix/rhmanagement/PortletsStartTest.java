package org.welvelix.rhmanagement;

import static org.junit.Assert.assertTrue;
import static org.welvelix.rhmanagement.Portal.ok;
import static org.welvelix.rhmanagement.Portal.serve;

import org.junit.Test;

/**
 * Each portlet starts and renders its root element with the URL of its client's first call; the
 * menu's bundle holds the messages.
 */
public class PortletsStartTest
{
   private static void assertIndex(String portlet, String firstCall) throws Exception
   {
      String out = serve("alice", "render " + portlet);
      // The output is the status line and type, a newline, then the markup, and the portlet's id
      // must be the first element inside the VuetifyApp wrapper.
      assertTrue(out, out.startsWith("200 text/html\n<div class=\"VuetifyApp\"><div id=\"" + portlet + "\""));
      assertTrue(out, out.contains("juzu.op=" + firstCall + "\""));
   }

   @Test
   public void everyPortletRendersItsIndex() throws Exception
   {
      assertIndex("rhAdministrationMenu", "RhAdministrationMenuController.getBundle");
      assertIndex("rhProfileInfo", "RHProfileController.loadUserRhData");
      assertIndex("rhManagement", "RHRequestManagementController.getContext");
      assertIndex("rhRequestsAdministration", "RhRequestsAdministrationController.getContext");
      assertIndex("rhEmployeesAdministration", "RhEmployeesAdministrationController.getContext");
      assertIndex("rhAdministrationSettings", "RhAdministrationSettingsController.getContext");
   }

   @Test
   public void getBundleAnswersTheMessages() throws Exception
   {
      for (String call : new String[]{"rhAdministrationMenu RhAdministrationMenuController", "rhManagement RHRequestManagementController",
         "rhRequestsAdministration RhRequestsAdministrationController", "rhEmployeesAdministration RhEmployeesAdministrationController",
         "rhAdministrationSettings RhAdministrationSettingsController"})
      {
         // path reads status.pending as one key containing a dot, not as a nested status object;
         // the profile portlet is left out of this list.
         assertTrue(call, ok("alice", "resource " + call + ".getBundle").path("status.pending").asText().equals("Pending"));
      }
   }
}
