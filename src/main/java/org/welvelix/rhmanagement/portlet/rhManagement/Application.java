/*
 * Builds an application descriptor from its own runtime class at construction and exposes it
 * through a getter.
 */
package org.welvelix.rhmanagement.portlet.rhManagement;

import juzu.impl.plugin.application.descriptor.ApplicationDescriptor;

public class Application
{
   private final ApplicationDescriptor descriptor = ApplicationDescriptor.create(getClass());
   public Application() throws Exception {}
   public ApplicationDescriptor getDescriptor() { return descriptor; }
}
