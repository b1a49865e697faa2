/*
 * Backs HR's page for administering vacation requests: listing, reading, creating, updating,
 * validating and canceling them, with their validators, substitutes, comments, history and
 * attachments. Each resource method wraps one VacationRequestService or UserDataService call in
 * json. The result goes out as JSON, and an IllegalArgumentException or a NoSuchElementException
 * comes back as 400 or 404. The current user is passed as the actor of every change to a request.
 * Request attachments are only read here, while uploads and deletions go to an employee's files,
 * keyed by user id.
 */
package org.welvelix.rhmanagement.portlet.rhRequestsAdministration;

import static org.welvelix.rhmanagement.portlet.ControllerSupport.context;
import static org.welvelix.rhmanagement.portlet.ControllerSupport.currentUser;
import static org.welvelix.rhmanagement.portlet.ControllerSupport.json;

import javax.inject.Inject;

import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.View;
import juzu.template.Template;

import org.apache.commons.fileupload.FileItem;
import org.welvelix.rhmanagement.dto.CommentDTO;
import org.welvelix.rhmanagement.dto.VacationRequestDTO;
import org.welvelix.rhmanagement.portlet.ControllerSupport;
import org.welvelix.rhmanagement.services.UserDataService;
import org.welvelix.rhmanagement.services.VacationRequestService;

/**
 * HR's administration of the vacation requests.
 */
public class RhRequestsAdministrationController
{
   @Inject
   @Path("index.gtmpl")
   Template index;

   @Inject
   VacationRequestService requests;

   @Inject
   UserDataService users;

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

   @Resource
   public Response getContext()
   {
      return json(() -> context(users));
   }

   @Resource
   public Response getVacationRequests(String vrFilter, int offset, int limit)
   {
      // Filter, offset and limit come from the client unchanged.
      return json(() -> requests.getAll(vrFilter, offset, limit));
   }

   @Resource
   public Response getVacationRequestsbyUserId(String userId, String vrFilter)
   {
      return json(() -> requests.getOfUser(userId, vrFilter));
   }

   @Resource
   public Response getActivVacationRequests()
   {
      return json(() -> requests.getActive());
   }

   @Resource
   public Response getWaitingVacationRequests()
   {
      // Waiting is read as status "approved", from offset 0 with a limit of 0.
      return json(() -> requests.getAll("approved", 0, 0));
   }

   @Resource
   public Response getVacationRequest(Long id)
   {
      return json(() -> requests.get(id));
   }

   @Resource
   public Response saveVacationRequest(VacationRequestDTO obj)
   {
      // No manager list is passed, so the request is created from this page without one.
      return json(() -> requests.create(obj, null, currentUser()));
   }

   @Resource
   public Response updateVacationRequest(VacationRequestDTO obj)
   {
      // The whole posted request is handed on, with the current user as the one updating it.
      return json(() -> requests.update(obj, currentUser()));
   }

   @Resource
   public Response validateRequest(VacationRequestDTO obj)
   {
      // Only the id of the posted request matters; the current user is passed as the one
      // validating.
      return json(() -> requests.validate(obj.getId(), currentUser()));
   }

   @Resource
   public Response cancelRequest(VacationRequestDTO obj)
   {
      // Cancels by id, with the current user as the one canceling.
      return json(() -> requests.cancel(obj.getId(), currentUser()));
   }

   @Resource
   public Response getValidatorsByRequestID(VacationRequestDTO obj)
   {
      return json(() -> requests.getValidators(obj.getId()));
   }

   @Resource
   public Response getSubstitutesByRequestID(VacationRequestDTO obj)
   {
      // The request is loaded and only its eagerly fetched substitute user ids are returned.
      return json(() -> requests.get(obj.getId()).getSubstitutes());
   }

   @Resource
   public Response getComments(VacationRequestDTO obj)
   {
      // Reads the entries of type "comment"; getHistory reads the "history" entries of the same
      // request.
      return json(() -> requests.getComments(obj.getId(), "comment"));
   }

   @Resource
   public Response saveComment(CommentDTO obj)
   {
      return json(() -> requests.saveComment(obj, currentUser()));
   }

   @Resource
   public Response getHistory(VacationRequestDTO obj)
   {
      return json(() -> requests.getComments(obj.getId(), "history"));
   }

   @Resource
   public Response getRequestAttachements(VacationRequestDTO obj)
   {
      return json(() -> requests.getFiles(obj.getId()));
   }

   /** Uploads one of the employee's files. */
   @Resource
   public Response uploadFile(String userId, FileItem file)
   {
      return json(() -> users.saveFile(userId, file));
   }

   @Resource
   public Response deleteFile(String userId, String fileName)
   {
      // Removes one of the employee's files by name and answers with what users.deleteFile
      // returns.
      return json(() -> users.deleteFile(userId, fileName));
   }
}
