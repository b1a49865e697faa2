/*
 * Serves the employee's own request page. There the employee creates and follows their requests,
 * and as a validator approves or declines the requests of others. Each resource method runs one
 * service or Store call inside json, so an IllegalArgumentException or a NoSuchElementException
 * reaches the client as 400 or 404. The two getData overloads share formData, which gathers the
 * current user's HR record and the full lists of conventional and official vacations. The overload
 * taking rid adds that request, its validators and its substitutes. The acting user is always
 * taken from currentUser().
 */
package org.welvelix.rhmanagement.portlet.rhManagement;

import static org.welvelix.rhmanagement.portlet.ControllerSupport.context;
import static org.welvelix.rhmanagement.portlet.ControllerSupport.currentUser;
import static org.welvelix.rhmanagement.portlet.ControllerSupport.json;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import juzu.Path;
import juzu.Resource;
import juzu.Response;
import juzu.View;
import juzu.template.Template;

import org.apache.commons.fileupload.FileItem;
import org.welvelix.rhmanagement.dto.CommentDTO;
import org.welvelix.rhmanagement.dto.ConventionalVacationDTO;
import org.welvelix.rhmanagement.dto.OfficialVacationDTO;
import org.welvelix.rhmanagement.dto.VacationRequestDTO;
import org.welvelix.rhmanagement.dto.VacationRequestWithManagersDTO;
import org.welvelix.rhmanagement.dto.ValidatorDTO;
import org.welvelix.rhmanagement.portlet.ControllerSupport;
import org.welvelix.rhmanagement.services.Store;
import org.welvelix.rhmanagement.services.UserDataService;
import org.welvelix.rhmanagement.services.VacationRequestService;

/**
 * An employee's vacation requests, and the requests that the employee validates.
 */
public class RHRequestManagementController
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

   /** What a new request's form needs: the user's record, conventional and official vacations. */
   @Resource
   public Response getData()
   {
      // Used when the form opens for a new request, so no request is loaded.
      return json(this::formData);
   }

   /** The form's data with request rid, its validators and substitutes. */
   @Resource
   public Response getData(Long rid)
   {
      return json(() -> {
         // The map from formData is fresh on each call, so adding the request's entries changes
         // nothing shared.
         Map<String, Object> data = formData();
         // The request is loaded once and reused for the substitutes, so both entries come from
         // the same load.
         VacationRequestDTO request = requests.get(rid);
         data.put("vacationRequest", request);
         data.put("validators", requests.getValidators(rid));
         data.put("substitutes", request.getSubstitutes());
         return data;
      });
   }

   /**
    * Built anew per call and left mutable, so getData(Long) can add its own entries.
    */
   private Map<String, Object> formData()
   {
      Map<String, Object> data = new HashMap<>();
      // When the user has no HR record, this entry is null, as in ControllerSupport.context.
      data.put("userRHData", users.get(currentUser()));
      data.put("conventionalVacations", Store.list(ConventionalVacationDTO.class));
      data.put("officialVacations", Store.list(OfficialVacationDTO.class));
      return data;
   }

   @Resource
   public Response saveVacationRequest(VacationRequestWithManagersDTO obj)
   {
      // The owner is overwritten before the call, outside json, so a request posted with another
      // userId is still created under the sender.
      obj.setUserId(currentUser());
      // Unlike the HR pages, which pass null, this passes the managers that the form sent along
      // with the request.
      return json(() -> requests.create(obj, obj.getManagers(), currentUser()));
   }

   @Resource
   public Response getVacationRequests()
   {
      // "all" goes as the status filter, the same call getVacationRequestsOfCurrentUser makes with
      // a client-chosen status.
      return json(() -> requests.getOfUser(currentUser(), "all"));
   }

   @Resource
   public Response getVacationRequestsOfCurrentUser(String status)
   {
      return json(() -> requests.getOfUser(currentUser(), status));
   }

   @Resource
   public Response getVacationRequestsForCurrentValidator(String status)
   {
      // The current user is looked up in the validator role here, not as the owner, filtered by
      // the given status.
      return json(() -> requests.getForValidator(currentUser(), status));
   }

   @Resource
   public Response getVacationRequest(Long id)
   {
      return json(() -> requests.get(id));
   }

   @Resource
   public Response approveRequest(VacationRequestDTO obj)
   {
      // approveRequest and declineRequest differ only in the reply string, "approved" or
      // "declined", two of the values ValidatorDTO.reply holds.
      return json(() -> requests.reply(obj.getId(), currentUser(), "approved"));
   }

   @Resource
   public Response declineRequest(VacationRequestDTO obj)
   {
      return json(() -> requests.reply(obj.getId(), currentUser(), "declined"));
   }

   @Resource
   public Response saveValiadator(ValidatorDTO obj)
   {
      // The posted validator record is handed on, with the current user as the one acting.
      return json(() -> requests.saveValidator(obj, currentUser()));
   }

   @Resource
   public Response getValidatorsByRequestID(VacationRequestDTO obj)
   {
      return json(() -> requests.getValidators(obj.getId()));
   }

   @Resource
   public Response getSubstitutesByRequestID(VacationRequestDTO obj)
   {
      // Loads the request and returns only its eagerly fetched substitutes list.
      return json(() -> requests.get(obj.getId()).getSubstitutes());
   }

   @Resource
   public Response getComments(VacationRequestDTO obj)
   {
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

   @Resource
   public Response uploadFile(Long requestId, FileItem file)
   {
      // Files here are kept per request id, while the HR pages upload per employee user id.
      return json(() -> requests.saveFile(requestId, file));
   }

   @Resource
   public Response deleteFile(Long requestId, String fileName)
   {
      return json(() -> requests.deleteFile(requestId, fileName));
   }

   @Resource
   public Response deleteRequest(VacationRequestDTO obj)
   {
      // Only the posted request's id is used.
      return json(() -> requests.delete(obj.getId()));
   }

   /** The HR record of the request's owner. */
   @Resource
   public Response getVrOwnerData(VacationRequestDTO obj)
   {
      // The request is loaded first. Its userId then selects the HR record, which is null when the
      // owner has none.
      return json(() -> users.get(requests.get(obj.getId()).getUserId()));
   }
}
