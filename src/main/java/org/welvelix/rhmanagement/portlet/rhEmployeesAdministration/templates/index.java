/*
 * Binds the Groovy template at a fixed classpath path to the template service and gives it a typed
 * fluent builder for rendering.
 */
package org.welvelix.rhmanagement.portlet.rhEmployeesAdministration.templates;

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
      super(templatePlugin, "/org/welvelix/rhmanagement/portlet/rhEmployeesAdministration/templates/index.gtmpl");
   }

   /**
    * DESCRIPTOR repeats the path used in the constructor, so the two strings must stay identical;
    * it pairs this class with the Groovy stub type.
    */
   public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor("/org/welvelix/rhmanagement/portlet/rhEmployeesAdministration/templates/index.gtmpl", 2442743611146112812L, org.welvelix.rhmanagement.portlet.rhEmployeesAdministration.templates.index.class, GroovyTemplateStub.class);
   
   @Override
   public Builder builder() 
   {
      return new Builder();
   }

   @Override
   public Builder with() 
   {
      // The cast holds only if the inherited with() returns an index.Builder, which is what
      // builder() above creates.
      return (Builder) super.with();
   }

   /**
    * A fluent builder for creating a template and rendering it.
    *
    */
   public class Builder extends Template.Builder
   {
      
      public Builder()
      {
         super();
      }
   }
}
