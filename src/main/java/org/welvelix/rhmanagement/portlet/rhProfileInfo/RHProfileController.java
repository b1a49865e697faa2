/*
 * Lets the current user read and save their own HR record. Loading falls back to an unsaved record
 * that holds only their user id, so the form always has an object to fill. Saving stamps the
 * current user on whatever was posted.
 */
package org.welvelix.rhmanagement.portlet.rhProfileInfo;

import static org.welvelix.rhmanagement.portlet.ControllerSupport.currentUser;
import static org.welvelix.rhmanagement.portlet.ControllerSupport.json;

import javax.inject.Inject;

import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.View;
import juzu.template.Template;

import org.welvelix.rhmanagement.dto.UserRHDataDTO;
import org.welvelix.rhmanagement.services.UserDataService;

public class RHProfileController
{
   @Inject
   @Path("index.gtmpl")
   Template index;

   @Inject
   UserDataService users;

   @View
   public Response.Content index()
   {
      return index.ok();
   }

   /** The current user's record; a new one holding only the user id when there is none. */
   @Resource
   public Response loadUserRhData()
   {
      return json(() -> {
         UserRHDataDTO user = users.get(currentUser());
         // No record yet: a blank one carrying the user id is returned without being stored.
         if (user == null)
         {
            user = new UserRHDataDTO();
            user.setUserId(currentUser());
         }
         return user;
      });
   }

   @Resource
   public Response saveUserData(UserRHDataDTO obj)
   {
      // Id and user id are reset from the session, so the posted values of both are ignored and
      // the save goes by the current user.
      obj.setId(null);
      obj.setUserId(currentUser());
      return json(() -> users.save(obj));
   }
}
