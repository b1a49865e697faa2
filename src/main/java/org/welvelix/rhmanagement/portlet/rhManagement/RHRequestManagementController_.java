/*
 * Builds one ControllerHandler for each action of RHRequestManagementController and a static
 * factory that turns each handler into a dispatch aimed at that action. Each handler records a
 * handle name, a phase, the controller type, the reflected Method and the ordered parameters the
 * framework must supply when invoking it. PhaseParameter entries travel as named request
 * parameters, so they become arguments of the matching factory. ContextualParameter entries are
 * resolved from the request context and never appear as factory arguments. All handlers are then
 * gathered into DESCRIPTOR, which describes the whole controller.
 */
package org.welvelix.rhmanagement.portlet.rhManagement;

import java.util.Arrays;

import juzu.impl.common.Cardinality;
import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ContextualParameter;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.ControllerHandler;
import juzu.impl.request.PhaseParameter;
import juzu.impl.request.Request;
import juzu.request.Phase;

import org.apache.commons.fileupload.FileItem;
import org.welvelix.rhmanagement.dto.CommentDTO;
import org.welvelix.rhmanagement.dto.VacationRequestDTO;
import org.welvelix.rhmanagement.dto.VacationRequestWithManagersDTO;
import org.welvelix.rhmanagement.dto.ValidatorDTO;

public class RHRequestManagementController_
{
   
   /**
    * Declared first because static fields initialize in textual order and every handler below
    * reads TYPE; placed after them, the handlers would receive null.
    */
   private static final Class<RHRequestManagementController> TYPE = RHRequestManagementController.class;

   /**
    * safeGetMethod finds getHistory(VacationRequestDTO) on the controller, so the class list here
    * must match that method's parameter types in order; the one ContextualParameter named obj
    * supplies that DTO from the request context rather than from a URL parameter.
    */
   private static final ControllerHandler<Phase.Resource> getHistoryHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getHistory",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getHistory", VacationRequestDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", VacationRequestDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getHistory()
   {
      // Takes no arguments because the handler has no PhaseParameter; the obj DTO is never carried
      // by the dispatch.
      return Request.createResourceDispatch(getHistoryHandler);
   }

   /**
    * The empty parameter list matches the zero-argument getContext() that safeGetMethod resolves,
    * so there is nothing to bind on invocation.
    */
   private static final ControllerHandler<Phase.Resource> getContextHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getContext",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getContext"),
      Arrays.<ControlParameter>asList(
         
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getContext()
   {
      return Request.createResourceDispatch(getContextHandler);
   }

   /**
    * Passing no parameter types selects the zero-argument getData overload; adding a class here
    * would bind the method to a different overload.
    */
   private static final ControllerHandler<Phase.Resource> getDataHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getData",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getData"),
      Arrays.<ControlParameter>asList(
         
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getData()
   {
      return Request.createResourceDispatch(getDataHandler);
   }

   /**
    * This action takes VacationRequestWithManagersDTO rather than VacationRequestDTO, so the
    * method lookup and the obj binding must both name that class.
    */
   private static final ControllerHandler<Phase.Resource> saveVacationRequestHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.saveVacationRequest",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "saveVacationRequest", VacationRequestWithManagersDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", VacationRequestWithManagersDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch saveVacationRequest()
   {
      return Request.createResourceDispatch(saveVacationRequestHandler);
   }

   private static final ControllerHandler<Phase.Resource> getValidatorsByRequestIDHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getValidatorsByRequestID",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getValidatorsByRequestID", VacationRequestDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", VacationRequestDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getValidatorsByRequestID()
   {
      return Request.createResourceDispatch(getValidatorsByRequestIDHandler);
   }

   private static final ControllerHandler<Phase.Resource> saveCommentHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.saveComment",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "saveComment", CommentDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", CommentDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch saveComment()
   {
      return Request.createResourceDispatch(saveCommentHandler);
   }

   private static final ControllerHandler<Phase.Resource> getSubstitutesByRequestIDHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getSubstitutesByRequestID",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getSubstitutesByRequestID", VacationRequestDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", VacationRequestDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getSubstitutesByRequestID()
   {
      return Request.createResourceDispatch(getSubstitutesByRequestIDHandler);
   }

   /**
    * Carries the same handle name as getDataHandler; the two point at different overloads,
    * getData() and getData(Long), and both are listed in DESCRIPTOR.
    * The bridge resolves juzu.op among them by the request's parameter names: "rid" reaches getData(Long).
    */
   private static final ControllerHandler<Phase.Resource> getDataWithRidHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getData",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getData", Long.class),
      Arrays.<ControlParameter>asList(
         new PhaseParameter("rid", Long.class, Long.class, Cardinality.SINGLE, null)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getData(Long rid)
   {
      // rid is the only PhaseParameter, so it is the single value passed after the handler; for
      // example getData(5L) yields a dispatch whose rid parameter is 5.
      return Request.createResourceDispatch(getDataWithRidHandler, rid);
   }

   private static final ControllerHandler<Phase.Resource> getRequestAttachementsHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getRequestAttachements",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getRequestAttachements", VacationRequestDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", VacationRequestDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getRequestAttachements()
   {
      // The attachment lookup receives its VacationRequestDTO from context like the other
      // obj-based actions, so this dispatch carries no values.
      return Request.createResourceDispatch(getRequestAttachementsHandler);
   }

   private static final ControllerHandler<Phase.Resource> getCommentsHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getComments",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getComments", VacationRequestDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", VacationRequestDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getComments()
   {
      return Request.createResourceDispatch(getCommentsHandler);
   }

   /**
    * deleteRequestHandler, approveRequestHandler and declineRequestHandler are built the same way
    * apart from their names; each expects a VacationRequestDTO through obj.
    */
   private static final ControllerHandler<Phase.Resource> deleteRequestHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.deleteRequest",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "deleteRequest", VacationRequestDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", VacationRequestDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch deleteRequest()
   {
      return Request.createResourceDispatch(deleteRequestHandler);
   }

   /**
    * indexHandler is the one VIEW-phase handler here; every other handler uses Phase.RESOURCE,
    * which is why index() builds its dispatch with createViewDispatch and returns a
    * Phase.View.Dispatch.
    */
   private static final ControllerHandler<Phase.View> indexHandler = new ControllerHandler<Phase.View>(
      "RHRequestManagementController.index",
      Phase.VIEW,
      TYPE,
      Tools.safeGetMethod(TYPE, "index"),
      Arrays.<ControlParameter>asList(
         
      )
   );

   /**
    * View Phase.
    */
   public static Phase.View.Dispatch index()
   {
      return Request.createViewDispatch(indexHandler);
   }

   private static final ControllerHandler<Phase.Resource> approveRequestHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.approveRequest",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "approveRequest", VacationRequestDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", VacationRequestDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch approveRequest()
   {
      return Request.createResourceDispatch(approveRequestHandler);
   }

   /**
    * status is a String with Cardinality.SINGLE, so one status value is bound per request, and the
    * factory argument becomes that value.
    */
   private static final ControllerHandler<Phase.Resource> getVacationRequestsForCurrentValidatorHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getVacationRequestsForCurrentValidator",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getVacationRequestsForCurrentValidator", String.class),
      Arrays.<ControlParameter>asList(
         new PhaseParameter("status", String.class, String.class, Cardinality.SINGLE, null)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getVacationRequestsForCurrentValidator(String status)
   {
      // A null status is passed through as is; what the controller does with it is decided there.
      return Request.createResourceDispatch(getVacationRequestsForCurrentValidatorHandler, status);
   }

   private static final ControllerHandler<Phase.Resource> declineRequestHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.declineRequest",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "declineRequest", VacationRequestDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", VacationRequestDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch declineRequest()
   {
      return Request.createResourceDispatch(declineRequestHandler);
   }

   /**
    * getBundle, like getContext and getVacationRequests, declares no parameter of either kind.
    */
   private static final ControllerHandler<Phase.Resource> getBundleHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getBundle",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getBundle"),
      Arrays.<ControlParameter>asList(
         
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getBundle()
   {
      return Request.createResourceDispatch(getBundleHandler);
   }

   private static final ControllerHandler<Phase.Resource> getVacationRequestsHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getVacationRequests",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getVacationRequests"),
      Arrays.<ControlParameter>asList(
         
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getVacationRequests()
   {
      return Request.createResourceDispatch(getVacationRequestsHandler);
   }

   /**
    * Same status parameter shape as the validator listing above, but resolved against
    * getVacationRequestsOfCurrentUser(String); each handler's class list must follow its own
    * controller method.
    */
   private static final ControllerHandler<Phase.Resource> getVacationRequestsOfCurrentUserHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getVacationRequestsOfCurrentUser",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getVacationRequestsOfCurrentUser", String.class),
      Arrays.<ControlParameter>asList(
         new PhaseParameter("status", String.class, String.class, Cardinality.SINGLE, null)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getVacationRequestsOfCurrentUser(String status)
   {
      return Request.createResourceDispatch(getVacationRequestsOfCurrentUserHandler, status);
   }

   /**
    * The request parameter is named id here but rid in getDataWithRidHandler and requestId in the
    * file handlers; each name is what a request must carry for that action.
    */
   private static final ControllerHandler<Phase.Resource> getVacationRequestHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getVacationRequest",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getVacationRequest", Long.class),
      Arrays.<ControlParameter>asList(
         new PhaseParameter("id", Long.class, Long.class, Cardinality.SINGLE, null)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getVacationRequest(Long id)
   {
      return Request.createResourceDispatch(getVacationRequestHandler, id);
   }

   /**
    * Mixes both parameter kinds: requestId comes from the request parameters, while file, a
    * FileUpload FileItem, is resolved from the request context. The list order must follow the
    * controller method's (Long, FileItem) signature.
    */
   private static final ControllerHandler<Phase.Resource> uploadFileHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.uploadFile",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "uploadFile", Long.class, FileItem.class),
      Arrays.<ControlParameter>asList(
         new PhaseParameter("requestId", Long.class, Long.class, Cardinality.SINGLE, null),
         new ContextualParameter("file", FileItem.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch uploadFile(Long requestId)
   {
      // Only requestId is accepted because file is contextual and cannot be set on the dispatch.
      return Request.createResourceDispatch(uploadFileHandler, requestId);
   }

   private static final ControllerHandler<Phase.Resource> getVrOwnerDataHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.getVrOwnerData",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getVrOwnerData", VacationRequestDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", VacationRequestDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch getVrOwnerData()
   {
      return Request.createResourceDispatch(getVrOwnerDataHandler);
   }

   /**
    * The string must match the controller's method name character for character, because
    * safeGetMethod finds the method by this exact name.
    */
   private static final ControllerHandler<Phase.Resource> saveValiadatorHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.saveValiadator",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "saveValiadator", ValidatorDTO.class),
      Arrays.<ControlParameter>asList(
         new ContextualParameter("obj", ValidatorDTO.class)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch saveValiadator()
   {
      return Request.createResourceDispatch(saveValiadatorHandler);
   }

   /**
    * The only handler with two PhaseParameters; their order, requestId then fileName, must follow
    * the controller method's (Long, String) signature. Like every handler, it is declared above
    * DESCRIPTOR so it is already initialized when that list is built.
    */
   private static final ControllerHandler<Phase.Resource> deleteFileHandler = new ControllerHandler<Phase.Resource>(
      "RHRequestManagementController.deleteFile",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "deleteFile", Long.class, String.class),
      Arrays.<ControlParameter>asList(
         new PhaseParameter("requestId", Long.class, Long.class, Cardinality.SINGLE, null),
         new PhaseParameter("fileName", String.class, String.class, Cardinality.SINGLE, null)
      )
   );

   /**
    * Resource Phase.
    */
   public static Phase.Resource.Dispatch deleteFile(Long requestId, String fileName)
   {
      // The explicit Object array keeps the values in PhaseParameter order; for example
      // deleteFile(7L, "report.pdf") produces a dispatch with requestId 7 and fileName report.pdf.
      return Request.createResourceDispatch(deleteFileHandler, new Object[]{requestId, fileName});
   }

   /**
    * The descriptor.
    */
   public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(
      TYPE,
      Arrays.<ControllerHandler<?>>asList(
         getHistoryHandler,
         getContextHandler,
         getDataHandler,
         saveVacationRequestHandler,
         getValidatorsByRequestIDHandler,
         saveCommentHandler,
         getSubstitutesByRequestIDHandler,
         getDataWithRidHandler,
         getRequestAttachementsHandler,
         getCommentsHandler,
         deleteRequestHandler,
         indexHandler,
         approveRequestHandler,
         getVacationRequestsForCurrentValidatorHandler,
         declineRequestHandler,
         getBundleHandler,
         getVacationRequestsHandler,
         getVacationRequestsOfCurrentUserHandler,
         getVacationRequestHandler,
         uploadFileHandler,
         getVrOwnerDataHandler,
         saveValiadatorHandler,
         deleteFileHandler
      )
   );
}
