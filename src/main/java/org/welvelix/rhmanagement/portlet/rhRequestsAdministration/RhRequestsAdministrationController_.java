/*
 * Registers each request method of RhRequestsAdministrationController with Juzu and offers static
 * factories that build typed dispatches to them. Each private ControllerHandler binds a handler
 * id, a request phase, the controller class, the reflected method and its parameter descriptors,
 * and the public factory beside it passes that handler and any caller values to Request. Every
 * handler is resource-phase except index, which is view-phase. DESCRIPTOR gathers all handlers, so
 * it depends on every handler field being initialized first.
 */
package org.welvelix.rhmanagement.portlet.rhRequestsAdministration;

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

/**
 * Handlers and dispatch factories for the request methods of RhRequestsAdministrationController.
 */
public class RhRequestsAdministrationController_
{
   /**
    * Declared before the handlers because each handler initializer reads it, and an unqualified
    * forward reference to it would not compile.
    */
   private static final java.lang.Class<RhRequestsAdministrationController> TYPE = RhRequestsAdministrationController.class;

   /**
    * The id string, the method name given to safeGetMethod and the Class array must all agree with
    * the controller's deleteFile(String, String). The two PhaseParameters are single-valued String
    * request parameters, listed in the same order as the method arguments.
    */
   private static final ControllerHandler<Phase.Resource> deleteFileHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.deleteFile",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "deleteFile", new Class[]{String.class,String.class}),
      java.util.Arrays.<ControlParameter>asList(new PhaseParameter("userId", String.class, String.class, Cardinality.SINGLE, null),new PhaseParameter("fileName", String.class, String.class, Cardinality.SINGLE, null))
   );

   /**
    * Values are positional: deleteFile("u1", "a.pdf") builds {"u1", "a.pdf"}, so userId gets "u1"
    * and fileName gets "a.pdf". Swapping the arguments would swap the parameters without any
    * error.
    */
   public static  Phase.Resource.Dispatch deleteFile(String userId,String fileName){ return Request.createResourceDispatch(deleteFileHandler,new Object[]{userId,fileName});}

   /**
    * The only parameter, obj, is a ContextualParameter rather than a request parameter, so its
    * VacationRequestDTO comes from the request context when the handler runs, not from the factory
    * caller.
    */
   private static final ControllerHandler<Phase.Resource> saveVacationRequestHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.saveVacationRequest",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "saveVacationRequest", new Class[]{VacationRequestDTO.class}),
      java.util.Arrays.<ControlParameter>asList(new ContextualParameter("obj", VacationRequestDTO.class))
   );

   /**
    * Takes no arguments because the handler's only parameter is contextual; the handler is passed
    * alone.
    */
   public static  Phase.Resource.Dispatch saveVacationRequest(){ return Request.createResourceDispatch(saveVacationRequestHandler);}

   /**
    * Same shape as saveVacationRequest, a contextual obj of type VacationRequestDTO, so only the
    * id and the target method differ.
    */
   private static final ControllerHandler<Phase.Resource> validateRequestHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.validateRequest",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "validateRequest", new Class[]{VacationRequestDTO.class}),
      java.util.Arrays.<ControlParameter>asList(new ContextualParameter("obj", VacationRequestDTO.class))
   );

   public static  Phase.Resource.Dispatch validateRequest(){ return Request.createResourceDispatch(validateRequestHandler);}

   /**
    * The empty Class array and empty parameter list must match a controller method with no
    * arguments.
    */
   private static final ControllerHandler<Phase.Resource> getWaitingVacationRequestsHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getWaitingVacationRequests",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getWaitingVacationRequests", new Class[]{}),
      java.util.Arrays.<ControlParameter>asList()
   );

   public static  Phase.Resource.Dispatch getWaitingVacationRequests(){ return Request.createResourceDispatch(getWaitingVacationRequestsHandler);}

   /**
    * The contextual VacationRequestDTO is the only input; nothing from the request parameters
    * reaches this method.
    */
   private static final ControllerHandler<Phase.Resource> getSubstitutesByRequestIDHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getSubstitutesByRequestID",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getSubstitutesByRequestID", new Class[]{VacationRequestDTO.class}),
      java.util.Arrays.<ControlParameter>asList(new ContextualParameter("obj", VacationRequestDTO.class))
   );

   public static  Phase.Resource.Dispatch getSubstitutesByRequestID(){ return Request.createResourceDispatch(getSubstitutesByRequestIDHandler);}

   /**
    * Same two-String pattern as deleteFile, with userId and vrFilter; Cardinality.SINGLE means
    * each name carries one value.
    */
   private static final ControllerHandler<Phase.Resource> getVacationRequestsbyUserIdHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getVacationRequestsbyUserId",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getVacationRequestsbyUserId", new Class[]{String.class,String.class}),
      java.util.Arrays.<ControlParameter>asList(new PhaseParameter("userId", String.class, String.class, Cardinality.SINGLE, null),new PhaseParameter("vrFilter", String.class, String.class, Cardinality.SINGLE, null))
   );

   /**
    * getVacationRequestsbyUserId("u1", "x") yields {"u1", "x"}, read as userId "u1" and vrFilter
    * "x"; the order must follow the PhaseParameter list above.
    */
   public static  Phase.Resource.Dispatch getVacationRequestsbyUserId(String userId,String vrFilter){ return Request.createResourceDispatch(getVacationRequestsbyUserIdHandler,new Object[]{userId,vrFilter});}

   /**
    * No parameters, so the factory below needs nothing beyond the handler.
    */
   private static final ControllerHandler<Phase.Resource> getBundleHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getBundle",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getBundle", new Class[]{}),
      java.util.Arrays.<ControlParameter>asList()
   );

   public static  Phase.Resource.Dispatch getBundle(){ return Request.createResourceDispatch(getBundleHandler);}

   /**
    * Another handler fed only by the contextual obj, which has the same name and type as in
    * getSubstitutesByRequestID.
    */
   private static final ControllerHandler<Phase.Resource> getValidatorsByRequestIDHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getValidatorsByRequestID",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getValidatorsByRequestID", new Class[]{VacationRequestDTO.class}),
      java.util.Arrays.<ControlParameter>asList(new ContextualParameter("obj", VacationRequestDTO.class))
   );

   public static  Phase.Resource.Dispatch getValidatorsByRequestID(){ return Request.createResourceDispatch(getValidatorsByRequestIDHandler);}

   /**
    * The only handler registered for Phase.VIEW, so its factory uses createViewDispatch and
    * returns a Phase.View.Dispatch. Every other factory here builds a resource dispatch.
    */
   private static final ControllerHandler<Phase.View> indexHandler = new ControllerHandler<Phase.View>
   (
      "RhRequestsAdministrationController.index",
      Phase.VIEW,
      TYPE,
      Tools.safeGetMethod(TYPE, "index", new Class[]{}),
      java.util.Arrays.<ControlParameter>asList()
   );

   public static  Phase.View.Dispatch index(){ return Request.createViewDispatch(indexHandler);}

   /**
    * Mixes parameter kinds: userId is a String request parameter, while file is a contextual
    * Apache Commons FileUpload FileItem. The list still follows the order of uploadFile(String,
    * FileItem).
    */
   private static final ControllerHandler<Phase.Resource> uploadFileHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.uploadFile",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "uploadFile", new Class[]{String.class,FileItem.class}),
      java.util.Arrays.<ControlParameter>asList(new PhaseParameter("userId", String.class, String.class, Cardinality.SINGLE, null),new ContextualParameter("file", FileItem.class))
   );

   /**
    * Only userId is supplied. The uploaded FileItem cannot be set here and arrives through the
    * contextual file parameter.
    */
   public static  Phase.Resource.Dispatch uploadFile(String userId){ return Request.createResourceDispatch(uploadFileHandler,userId);}

   /**
    * offset and limit are declared as primitive int in both the Class array and the
    * PhaseParameters, so the controller method must take int, not Integer.
    */
   private static final ControllerHandler<Phase.Resource> getVacationRequestsHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getVacationRequests",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getVacationRequests", new Class[]{String.class,int.class,int.class}),
      java.util.Arrays.<ControlParameter>asList(new PhaseParameter("vrFilter", String.class, String.class, Cardinality.SINGLE, null),new PhaseParameter("offset", int.class, int.class, Cardinality.SINGLE, null),new PhaseParameter("limit", int.class, int.class, Cardinality.SINGLE, null))
   );

   /**
    * Autoboxing turns the ints into Integer inside the Object array: getVacationRequests("x", 20,
    * 10) yields {"x", 20, 10}, read as vrFilter "x", offset 20 and limit 10.
    */
   public static  Phase.Resource.Dispatch getVacationRequests(String vrFilter,int offset,int limit){ return Request.createResourceDispatch(getVacationRequestsHandler,new Object[]{vrFilter,offset,limit});}

   /**
    * Contextual VacationRequestDTO only; the matching factory below therefore takes no arguments.
    */
   private static final ControllerHandler<Phase.Resource> cancelRequestHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.cancelRequest",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "cancelRequest", new Class[]{VacationRequestDTO.class}),
      java.util.Arrays.<ControlParameter>asList(new ContextualParameter("obj", VacationRequestDTO.class))
   );

   public static  Phase.Resource.Dispatch cancelRequest(){ return Request.createResourceDispatch(cancelRequestHandler);}

   /**
    * Reads the same contextual obj as the other request-scoped handlers; changing its name here
    * requires the context to provide that new name.
    */
   private static final ControllerHandler<Phase.Resource> getCommentsHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getComments",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getComments", new Class[]{VacationRequestDTO.class}),
      java.util.Arrays.<ControlParameter>asList(new ContextualParameter("obj", VacationRequestDTO.class))
   );

   public static  Phase.Resource.Dispatch getComments(){ return Request.createResourceDispatch(getCommentsHandler);}

   /**
    * Same single contextual VacationRequestDTO shape as getComments.
    */
   private static final ControllerHandler<Phase.Resource> getHistoryHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getHistory",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getHistory", new Class[]{VacationRequestDTO.class}),
      java.util.Arrays.<ControlParameter>asList(new ContextualParameter("obj", VacationRequestDTO.class))
   );

   public static  Phase.Resource.Dispatch getHistory(){ return Request.createResourceDispatch(getHistoryHandler);}

   /**
    * Parameterless resource handler, like getBundle and getWaitingVacationRequests.
    */
   private static final ControllerHandler<Phase.Resource> getContextHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getContext",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getContext", new Class[]{}),
      java.util.Arrays.<ControlParameter>asList()
   );

   public static  Phase.Resource.Dispatch getContext(){ return Request.createResourceDispatch(getContextHandler);}

   /**
    * The only handler whose contextual obj is a CommentDTO rather than a VacationRequestDTO.
    * Changing the controller's parameter type means updating both the Class array and this
    * ContextualParameter.
    */
   private static final ControllerHandler<Phase.Resource> saveCommentHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.saveComment",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "saveComment", new Class[]{CommentDTO.class}),
      java.util.Arrays.<ControlParameter>asList(new ContextualParameter("obj", CommentDTO.class))
   );

   public static  Phase.Resource.Dispatch saveComment(){ return Request.createResourceDispatch(saveCommentHandler);}

   /**
    * The method name string must match the controller's spelling exactly, or the reflective lookup
    * will not find it.
    */
   private static final ControllerHandler<Phase.Resource> getRequestAttachementsHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getRequestAttachements",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getRequestAttachements", new Class[]{VacationRequestDTO.class}),
      java.util.Arrays.<ControlParameter>asList(new ContextualParameter("obj", VacationRequestDTO.class))
   );

   public static  Phase.Resource.Dispatch getRequestAttachements(){ return Request.createResourceDispatch(getRequestAttachementsHandler);}

   /**
    * Same contextual VacationRequestDTO input as saveVacationRequest, but it targets
    * updateVacationRequest.
    */
   private static final ControllerHandler<Phase.Resource> updateVacationRequestHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.updateVacationRequest",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "updateVacationRequest", new Class[]{VacationRequestDTO.class}),
      java.util.Arrays.<ControlParameter>asList(new ContextualParameter("obj", VacationRequestDTO.class))
   );

   public static  Phase.Resource.Dispatch updateVacationRequest(){ return Request.createResourceDispatch(updateVacationRequestHandler);}

   /**
    * No parameters; the handler id and the looked-up method name must stay in step.
    */
   private static final ControllerHandler<Phase.Resource> getActivVacationRequestsHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getActivVacationRequests",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getActivVacationRequests", new Class[]{}),
      java.util.Arrays.<ControlParameter>asList()
   );

   public static  Phase.Resource.Dispatch getActivVacationRequests(){ return Request.createResourceDispatch(getActivVacationRequestsHandler);}

   /**
    * Uses boxed java.lang.Long for both the method lookup and the PhaseParameter, so the
    * controller method must take Long, not long.
    */
   private static final ControllerHandler<Phase.Resource> getVacationRequestHandler = new ControllerHandler<Phase.Resource>
   (
      "RhRequestsAdministrationController.getVacationRequest",
      Phase.RESOURCE,
      TYPE,
      Tools.safeGetMethod(TYPE, "getVacationRequest", new Class[]{java.lang.Long.class}),
      java.util.Arrays.<ControlParameter>asList(new PhaseParameter("id", Long.class, Long.class, Cardinality.SINGLE, null))
   );

   /**
    * The single id is passed directly rather than wrapped in an Object array, as uploadFile does
    * with userId.
    */
   public static  Phase.Resource.Dispatch getVacationRequest(java.lang.Long id){ return Request.createResourceDispatch(getVacationRequestHandler,id);}

   /**
    * Must stay after every handler field. The handlers are named by qualified reference, which the
    * compiler accepts as a forward reference, so moving this field above them would still compile
    * but would capture null entries, because static fields initialize in textual order. The list
    * holds all 20 handlers, so a new controller method needs both a handler field and an entry
    * here.
    */
   public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor
   (
      TYPE,
      java.util.Arrays.<ControllerHandler<?>>asList(
         RhRequestsAdministrationController_.deleteFileHandler,
         RhRequestsAdministrationController_.saveVacationRequestHandler,
         RhRequestsAdministrationController_.validateRequestHandler,
         RhRequestsAdministrationController_.getWaitingVacationRequestsHandler,
         RhRequestsAdministrationController_.getSubstitutesByRequestIDHandler,
         RhRequestsAdministrationController_.getVacationRequestsbyUserIdHandler,
         RhRequestsAdministrationController_.getBundleHandler,
         RhRequestsAdministrationController_.getValidatorsByRequestIDHandler,
         RhRequestsAdministrationController_.indexHandler,
         RhRequestsAdministrationController_.uploadFileHandler,
         RhRequestsAdministrationController_.getVacationRequestsHandler,
         RhRequestsAdministrationController_.cancelRequestHandler,
         RhRequestsAdministrationController_.getCommentsHandler,
         RhRequestsAdministrationController_.getHistoryHandler,
         RhRequestsAdministrationController_.getContextHandler,
         RhRequestsAdministrationController_.saveCommentHandler,
         RhRequestsAdministrationController_.getRequestAttachementsHandler,
         RhRequestsAdministrationController_.updateVacationRequestHandler,
         RhRequestsAdministrationController_.getActivVacationRequestsHandler,
         RhRequestsAdministrationController_.getVacationRequestHandler
      )
   );
}
