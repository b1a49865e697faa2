/*
 * Binds the index.gtmpl Groovy template to a typed Template that can be injected through its
 * TemplateService constructor. DESCRIPTOR records the same template path with this class and the
 * Groovy stub type, and builder() and with() hand out the nested Builder used to render it.
 */
package org.welvelix.rhmanagement.portlet.rhManagement.templates;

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
      // This path must stay identical to the one in DESCRIPTOR below.
      super(templatePlugin, "/org/welvelix/rhmanagement/portlet/rhManagement/templates/index.gtmpl");
   }

   public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(
      "/org/welvelix/rhmanagement/portlet/rhManagement/templates/index.gtmpl",
      -2415617355415368323L,
      org.welvelix.rhmanagement.portlet.rhManagement.templates.index.class,
      GroovyTemplateStub.class);

   @Override
   public index.Builder builder()
   {
      return new index.Builder();
   }

   @Override
   public index.Builder with()
   {
      // The cast succeeds only if the superclass's with() returns the object made by the
      // overridden builder().
      return (index.Builder)super.with();
   }

   /**
    * <p>Create a parametrized instance of the template <code>/org/welvelix/rhmanagement/portlet/rhManagement/templates/index.gtmpl</code>.</p>
    *
    **/
   public  class Builder extends Template.Builder
   {

      public Builder()
      {
         // Builder is an inner class, so each builder is bound to the enclosing index instance.
         super();
      }

   }
}
