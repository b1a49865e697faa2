/*
 * Builds the Juzu ApplicationDescriptor for this package once, from this class, and exposes it;
 * any exception from create propagates.
 */
package org.welvelix.rhmanagement.portlet.rhAdministrationSettings;

import juzu.impl.plugin.application.descriptor.ApplicationDescriptor;

public class Application
{

   private final ApplicationDescriptor descriptor;

   public Application() throws Exception
   {
      this.descriptor = ApplicationDescriptor.create(this.getClass());
   }

   public ApplicationDescriptor getDescriptor()
   {
      return descriptor;
   }

}
