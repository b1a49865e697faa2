/*
 * Ties the index Groovy template, at a fixed classpath path, to a typed Juzu Template that can be
 * injected and rendered through its own Builder type.
 */
package org.welvelix.rhmanagement.portlet.rhAdministrationSettings.templates;

import javax.inject.Inject;

import juzu.impl.plugin.template.TemplateService;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

public class index extends Template {
  
  @Override
  public Builder builder() {
    return new Builder();
  }
  
  /**
   * The cast holds only if the inherited with() returns the object that builder() made.
   */
  @Override
  @SuppressWarnings("unchecked")
  public Builder with() {
    return (Builder) super.with();
  }

  public class Builder extends Template.Builder {

    public Builder() {
      super();
    }
  }

  /**
   * Creates a new template instance.
   *
   * @param templatePlugin the template plugin
   *
   */
  @Inject
  public index(TemplateService templatePlugin) {
    super(
      templatePlugin,
      "/org/welvelix/rhmanagement/portlet/rhAdministrationSettings/templates/index.gtmpl"
    );
  }

  /**
   * Names the same template path as the constructor, so the two strings change together.
   */
  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(
    "/org/welvelix/rhmanagement/portlet/rhAdministrationSettings/templates/index.gtmpl",
    -2310718834001958782L,
    index.class,
    GroovyTemplateStub.class
  );

}
