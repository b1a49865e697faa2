/*
 * A portlet controller whose view renders the index template, and whose getBundle resource returns
 * the current user's locale messages as a JSON object of keys and texts.
 */
package org.welvelix.rhmanagement.portlet.rhAdministrationMenu;

import static org.welvelix.rhmanagement.portlet.ControllerSupport.json;

import javax.inject.Inject;

import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.View;
import juzu.template.Template;

import org.welvelix.rhmanagement.portlet.ControllerSupport;

public class RhAdministrationMenuController
{
   @Inject
   @Path("index.gtmpl")
   Template index;

   @View
   public Response.Content index()
   {
      return index.ok();
   }

   @Resource
   public Response getBundle()
   {
      return json(ControllerSupport::bundle);
   }
}
