/*
 * Wraps the Juzu application descriptor, built once per instance from this class, and hands it out
 * through getDescriptor.
 */
package org.welvelix.rhmanagement.portlet.rhEmployeesAdministration;

import juzu.impl.plugin.application.descriptor.ApplicationDescriptor;

public class Application
{
   private final ApplicationDescriptor descriptor = ApplicationDescriptor.create(getClass());
   
   public Application() throws Exception {}
   
   public ApplicationDescriptor getDescriptor()
   {
      return descriptor;
   }
}
