/*
 * Serves the settings page of the administration. The view renders the index template, and each
 * resource method wraps one service or Store call in json. The result goes out as JSON, an
 * IllegalArgumentException comes back as 400 and a NoSuchElementException as 404. Conventional and
 * official vacations have no service of their own and go straight to Store, keyed by their entity
 * class. Saves clear the id so they insert. Updates and deletes first look the id up through
 * Store, so an unknown id answers 404.
 */
package org.welvelix.rhmanagement.portlet.rhAdministrationSettings;

import static org.welvelix.rhmanagement.portlet.ControllerSupport.context;
import static org.welvelix.rhmanagement.portlet.ControllerSupport.currentUser;
import static org.welvelix.rhmanagement.portlet.ControllerSupport.json;

import java.util.Map;

import javax.inject.Inject;

import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.View;
import juzu.template.Template;

import org.welvelix.rhmanagement.dto.ConventionalVacationDTO;
import org.welvelix.rhmanagement.dto.OfficialVacationDTO;
import org.welvelix.rhmanagement.dto.SettingsDTO;
import org.welvelix.rhmanagement.dto.VacationRequestDTO;
import org.welvelix.rhmanagement.portlet.ControllerSupport;
import org.welvelix.rhmanagement.services.SettingsService;
import org.welvelix.rhmanagement.services.Store;
import org.welvelix.rhmanagement.services.UserDataService;
import org.welvelix.rhmanagement.services.VacationRequestService;

/**
 * The vacation settings, the conventional vacations and the official vacations.
 */
public class RhAdministrationSettingsController
{
   @Inject
   @Path("index.gtmpl")
   Template index;

   @Inject
   SettingsService settings;

   @Inject
   UserDataService users;

   @Inject
   VacationRequestService requests;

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

   /** The current user's id and record, with the settings. */
   @Resource
   public Response getContext()
   {
      return json(() -> {
         // context returns a mutable HashMap, so the settings can be added to it before
         // serialization.
         Map<String, Object> context = context(users);
         // settings.get returns empty settings when none were saved, so this entry is never null.
         context.put("settings", settings.get());
         return context;
      });
   }

   @Resource
   public Response saveSettings(SettingsDTO obj)
   {
      // settings.save copies the stored record's id onto obj, so saving replaces the single
      // settings record instead of adding a second one.
      return json(() -> settings.save(obj));
   }

   @Resource
   public Response saveVacationRequest(VacationRequestDTO obj)
   {
      // No manager list is passed here; the current user is handed on as the one acting.
      return json(() -> requests.create(obj, null, currentUser()));
   }

   @Resource
   public Response getConventionalVacations()
   {
      return json(() -> Store.list(ConventionalVacationDTO.class));
   }

   @Resource
   public Response getConventionalVacationsById(Long id)
   {
      return json(() -> Store.get(ConventionalVacationDTO.class, id));
   }

   @Resource
   public Response saveConventionalVacation(ConventionalVacationDTO obj)
   {
      // With a null id, Store.save's merge inserts a new record with a generated id, even if the
      // client sent an id of an existing one.
      obj.setId(null);
      return json(() -> Store.save(ConventionalVacationDTO.class, obj));
   }

   @Resource
   public Response updateConventionalVacation(ConventionalVacationDTO obj)
   {
      // Store.update checks the id first, so a null or unknown id answers 404 instead of inserting
      // a record.
      return json(() -> Store.update(ConventionalVacationDTO.class, obj.getId(), obj));
   }

   @Resource
   public Response deleteConventionalVacation(ConventionalVacationDTO obj)
   {
      // Only obj's id is read; the record as it was before deletion is the JSON answer.
      return json(() -> Store.delete(ConventionalVacationDTO.class, obj.getId()));
   }

   @Resource
   public Response getOfficialVacations()
   {
      return json(() -> Store.list(OfficialVacationDTO.class));
   }

   @Resource
   public Response getOfficialVacationsById(Long id)
   {
      return json(() -> Store.get(OfficialVacationDTO.class, id));
   }

   @Resource
   public Response saveOfficialVacation(OfficialVacationDTO obj)
   {
      // The id is cleared for the same reason as in saveConventionalVacation: the save always
      // inserts.
      obj.setId(null);
      return json(() -> Store.save(OfficialVacationDTO.class, obj));
   }

   @Resource
   public Response updateOfficialVacation(OfficialVacationDTO obj)
   {
      return json(() -> Store.update(OfficialVacationDTO.class, obj.getId(), obj));
   }

   @Resource
   public Response deleteOfficialVacation(OfficialVacationDTO obj)
   {
      return json(() -> Store.delete(OfficialVacationDTO.class, obj.getId()));
   }
}
