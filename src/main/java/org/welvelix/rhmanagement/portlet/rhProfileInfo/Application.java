/*
 * Wraps a Juzu application descriptor built from this class when an instance is created.
 */
package org.welvelix.rhmanagement.portlet.rhProfileInfo;

import juzu.impl.plugin.application.descriptor.ApplicationDescriptor;

public class Application
{

   private final ApplicationDescriptor descriptor;

   public Application() throws Exception
   {
      // getClass() gives the runtime class, so a subclass would be described instead.
      this.descriptor = ApplicationDescriptor.create(getClass());
   }

   public ApplicationDescriptor getDescriptor()
   {
      return descriptor;
   }

}
