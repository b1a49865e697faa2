/*
 * Creates the Juzu application descriptor from the runtime class once per instance and exposes it
 * unchanged.
 */
package org.welvelix.rhmanagement.portlet.rhRequestsAdministration;

import juzu.impl.plugin.application.descriptor.ApplicationDescriptor;

public class Application {

  private final ApplicationDescriptor descriptor = ApplicationDescriptor
      .create(getClass());

  public Application() throws Exception {
  }

  public ApplicationDescriptor getDescriptor() {
    return descriptor;
  }

}
