/*
 * Binds the rhRequestsAdministration page's Groovy template, index.gtmpl, to a Juzu Template that
 * the container builds by injection. builder and with hand out a Builder of this class, which adds
 * no parameters of its own.
 */
package org.welvelix.rhmanagement.portlet.rhRequestsAdministration.templates;

import javax.inject.Inject;

import juzu.impl.plugin.template.TemplateService;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

public class index extends Template
{

   @Inject
   public index(TemplateService templatePlugin)
   {
      super(templatePlugin, "/org/welvelix/rhmanagement/portlet/rhRequestsAdministration/templates/index.gtmpl");
   }

   /**
    * Pairs the template path with this class and the Groovy stub that renders it; the path must
    * match the one the constructor passes.
    */
   public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor("/org/welvelix/rhmanagement/portlet/rhRequestsAdministration/templates/index.gtmpl",
      -3154780413219834157L,
      index.class,
      GroovyTemplateStub.class);

   public Builder builder()
   {
      return new Builder();
   }

   public Builder with()
   {
      // Narrows the builder that Template.with() returns to this class's Builder, so callers get
      // the typed one without a cast.
      return (Builder)super.with();
   }

   public class Builder extends Template.Builder
   {

      public Builder()
      {
         super();
      }

   }

}
