/*
 * Describes each request entry point of RhEmployeesAdministrationController to Juzu and offers
 * static factories that build dispatches to them. Each private static ControllerHandler pairs an
 * id string, a request phase, the controller method looked up by name and parameter types, and its
 * parameter list. The public method beside each handler wraps it in a view or resource dispatch.
 * All handlers end up in DESCRIPTOR. The only state is static final fields, set once during class
 * initialization in declaration order.
 */
package org.welvelix.rhmanagement.portlet.rhEmployeesAdministration;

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
import org.welvelix.rhmanagement.dto.EmployeesDTO;
import org.welvelix.rhmanagement.dto.VacationRequestDTO;

public class RhEmployeesAdministrationController_
{
  /**
   * Class that every handler below looks its method up on; it must be declared before the
   * handlers, because static initializers run top to bottom and a handler built earlier would see
   * null here.
   */
  private static final Class<RhEmployeesAdministrationController> TYPE = RhEmployeesAdministrationController.class;
  /**
   * Resource-phase handler whose only argument is a ContextualParameter, so the caller supplies no
   * value: the factory below takes no arguments and the VacationRequestDTO is not carried in the
   * dispatch. The Class array must match the controller method's declared parameter types exactly,
   * or the lookup finds no method.
   */
  private static final ControllerHandler<Phase.Resource> getHistoryHandler = new ControllerHandler("RhEmployeesAdministrationController.getHistory", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getHistory", new Class[] { VacationRequestDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("obj", VacationRequestDTO.class) }));

  /**
   * Builds a resource dispatch with no argument array, which fits a handler whose parameters are
   * all contextual.
   */
  public static Phase.Resource.Dispatch getHistory()
  {
    return Request.createResourceDispatch(getHistoryHandler);
  }
  /**
   * Same shape as getHistory, but the contextual parameter is named user and typed EmployeesDTO;
   * deleteUserRHDataHandler below uses the same pair.
   */
  private static final ControllerHandler<Phase.Resource> saveUserRHDataHandler = new ControllerHandler("RhEmployeesAdministrationController.saveUserRHData", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "saveUserRHData", new Class[] { EmployeesDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("user", EmployeesDTO.class) }));

  public static Phase.Resource.Dispatch saveUserRHData()
  {
    return Request.createResourceDispatch(saveUserRHDataHandler);
  }
  /**
   * Its EmployeesDTO parameter is named obj, unlike the user name that the save and delete
   * handlers give the same type.
   */
  private static final ControllerHandler<Phase.Resource> getEmployeeAttachementsHandler = new ControllerHandler("RhEmployeesAdministrationController.getEmployeeAttachements", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getEmployeeAttachements", new Class[] { EmployeesDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("obj", EmployeesDTO.class) }));

  public static Phase.Resource.Dispatch getEmployeeAttachements()
  {
    return Request.createResourceDispatch(getEmployeeAttachementsHandler);
  }
  /**
   * Only handler in the VIEW phase; it takes no parameters, so its empty Class array and empty
   * parameter list must stay in step with a no-argument index method.
   */
  private static final ControllerHandler<Phase.View> indexHandler = new ControllerHandler("RhEmployeesAdministrationController.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index", new Class[0]), Arrays.asList(new ControlParameter[0]));

  /**
   * Returns a view dispatch rather than a resource dispatch, matching the VIEW phase and the
   * ControllerHandler<Phase.View> type of indexHandler.
   */
  public static Phase.View.Dispatch index()
  {
    return Request.createViewDispatch(indexHandler);
  }
  private static final ControllerHandler<Phase.Resource> getCommentsHandler = new ControllerHandler("RhEmployeesAdministrationController.getComments", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getComments", new Class[] { VacationRequestDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("obj", VacationRequestDTO.class) }));

  public static Phase.Resource.Dispatch getComments()
  {
    return Request.createResourceDispatch(getCommentsHandler);
  }
  /**
   * First handler with a PhaseParameter: id is declared with Long.class for both types and SINGLE
   * cardinality, so one boxed Long value is expected, and the controller method must take Long,
   * not long, for the lookup by Long.class to match.
   */
  private static final ControllerHandler<Phase.Resource> getVacationRequestHandler = new ControllerHandler("RhEmployeesAdministrationController.getVacationRequest", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getVacationRequest", new Class[] { Long.class }), Arrays.asList(new ControlParameter[] { new PhaseParameter("id", Long.class, Long.class, Cardinality.SINGLE, null) }));

  /**
   * The argument array carries values for phase parameters in list order: getVacationRequest(42L)
   * yields Object[]{42L}, bound to id; a null id goes into the array as is.
   */
  public static Phase.Resource.Dispatch getVacationRequest(Long id)
  {
    return Request.createResourceDispatch(getVacationRequestHandler, new Object[] { id });
  }
  private static final ControllerHandler<Phase.Resource> getSubstitutesByRequestIDHandler = new ControllerHandler("RhEmployeesAdministrationController.getSubstitutesByRequestID", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getSubstitutesByRequestID", new Class[] { VacationRequestDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("obj", VacationRequestDTO.class) }));

  public static Phase.Resource.Dispatch getSubstitutesByRequestID()
  {
    return Request.createResourceDispatch(getSubstitutesByRequestIDHandler);
  }
  /**
   * userId is a single String phase parameter: getUser("u1") packs Object[]{"u1"}.
   */
  private static final ControllerHandler<Phase.Resource> getUserHandler = new ControllerHandler("RhEmployeesAdministrationController.getUser", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getUser", new Class[] { String.class }), Arrays.asList(new ControlParameter[] { new PhaseParameter("userId", String.class, String.class, Cardinality.SINGLE, null) }));

  public static Phase.Resource.Dispatch getUser(String userId)
  {
    return Request.createResourceDispatch(getUserHandler, new Object[] { userId });
  }
  /**
   * Two phase parameters, in the order userId then fileName; the Object[] in deleteFile below must
   * list values in this same order, since swapping them would bind the file name to userId.
   */
  private static final ControllerHandler<Phase.Resource> deleteFileHandler = new ControllerHandler("RhEmployeesAdministrationController.deleteFile", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "deleteFile", new Class[] { String.class, String.class }), Arrays.asList(new ControlParameter[] { new PhaseParameter("userId", String.class, String.class, Cardinality.SINGLE, null), new PhaseParameter("fileName", String.class, String.class, Cardinality.SINGLE, null) }));

  public static Phase.Resource.Dispatch deleteFile(String userId, String fileName)
  {
    return Request.createResourceDispatch(deleteFileHandler, new Object[] { userId, fileName });
  }
  /**
   * No parameters at all, like getContext, getWaitingVacationRequests and getBundle, so these
   * factories take no arguments and supply no array.
   */
  private static final ControllerHandler<Phase.Resource> getActivVacationRequestsHandler = new ControllerHandler("RhEmployeesAdministrationController.getActivVacationRequests", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getActivVacationRequests", new Class[0]), Arrays.asList(new ControlParameter[0]));

  public static Phase.Resource.Dispatch getActivVacationRequests()
  {
    return Request.createResourceDispatch(getActivVacationRequestsHandler);
  }
  private static final ControllerHandler<Phase.Resource> cancelRequestHandler = new ControllerHandler("RhEmployeesAdministrationController.cancelRequest", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "cancelRequest", new Class[] { VacationRequestDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("obj", VacationRequestDTO.class) }));

  public static Phase.Resource.Dispatch cancelRequest()
  {
    return Request.createResourceDispatch(cancelRequestHandler);
  }
  /**
   * Contextual parameter typed CommentDTO, so the dispatch carries nothing for it.
   */
  private static final ControllerHandler<Phase.Resource> saveCommentHandler = new ControllerHandler("RhEmployeesAdministrationController.saveComment", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "saveComment", new Class[] { CommentDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("obj", CommentDTO.class) }));

  public static Phase.Resource.Dispatch saveComment()
  {
    return Request.createResourceDispatch(saveCommentHandler);
  }
  private static final ControllerHandler<Phase.Resource> getContextHandler = new ControllerHandler("RhEmployeesAdministrationController.getContext", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getContext", new Class[0]), Arrays.asList(new ControlParameter[0]));

  public static Phase.Resource.Dispatch getContext()
  {
    return Request.createResourceDispatch(getContextHandler);
  }
  private static final ControllerHandler<Phase.Resource> getWaitingVacationRequestsHandler = new ControllerHandler("RhEmployeesAdministrationController.getWaitingVacationRequests", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getWaitingVacationRequests", new Class[0]), Arrays.asList(new ControlParameter[0]));

  public static Phase.Resource.Dispatch getWaitingVacationRequests()
  {
    return Request.createResourceDispatch(getWaitingVacationRequestsHandler);
  }
  /**
   * Takes userId and vrFilter as phase parameters in that order: getVacationRequestsbyUserId("u1",
   * "f") gives Object[]{"u1", "f"}.
   */
  private static final ControllerHandler<Phase.Resource> getVacationRequestsbyUserIdHandler = new ControllerHandler("RhEmployeesAdministrationController.getVacationRequestsbyUserId", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getVacationRequestsbyUserId", new Class[] { String.class, String.class }), Arrays.asList(new ControlParameter[] { new PhaseParameter("userId", String.class, String.class, Cardinality.SINGLE, null), new PhaseParameter("vrFilter", String.class, String.class, Cardinality.SINGLE, null) }));

  public static Phase.Resource.Dispatch getVacationRequestsbyUserId(String userId, String vrFilter)
  {
    return Request.createResourceDispatch(getVacationRequestsbyUserIdHandler, new Object[] { userId, vrFilter });
  }
  private static final ControllerHandler<Phase.Resource> getRequestAttachementsHandler = new ControllerHandler("RhEmployeesAdministrationController.getRequestAttachements", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getRequestAttachements", new Class[] { VacationRequestDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("obj", VacationRequestDTO.class) }));

  public static Phase.Resource.Dispatch getRequestAttachements()
  {
    return Request.createResourceDispatch(getRequestAttachementsHandler);
  }
  /**
   * Shares the parameter name user and the type EmployeesDTO with saveUserRHDataHandler.
   */
  private static final ControllerHandler<Phase.Resource> deleteUserRHDataHandler = new ControllerHandler("RhEmployeesAdministrationController.deleteUserRHData", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "deleteUserRHData", new Class[] { EmployeesDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("user", EmployeesDTO.class) }));

  public static Phase.Resource.Dispatch deleteUserRHData()
  {
    return Request.createResourceDispatch(deleteUserRHDataHandler);
  }
  private static final ControllerHandler<Phase.Resource> getBundleHandler = new ControllerHandler("RhEmployeesAdministrationController.getBundle", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getBundle", new Class[0]), Arrays.asList(new ControlParameter[0]));

  public static Phase.Resource.Dispatch getBundle()
  {
    return Request.createResourceDispatch(getBundleHandler);
  }
  private static final ControllerHandler<Phase.Resource> updateVacationRequestHandler = new ControllerHandler("RhEmployeesAdministrationController.updateVacationRequest", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "updateVacationRequest", new Class[] { VacationRequestDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("obj", VacationRequestDTO.class) }));

  public static Phase.Resource.Dispatch updateVacationRequest()
  {
    return Request.createResourceDispatch(updateVacationRequestHandler);
  }
  /**
   * Mixes both kinds: userId is a phase parameter, but file is a contextual FileItem from Apache
   * Commons FileUpload, so the factory below takes only userId and the uploaded file is not part
   * of the dispatch array.
   */
  private static final ControllerHandler<Phase.Resource> uploadFileHandler = new ControllerHandler("RhEmployeesAdministrationController.uploadFile", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "uploadFile", new Class[] { String.class, FileItem.class }), Arrays.asList(new ControlParameter[] { new PhaseParameter("userId", String.class, String.class, Cardinality.SINGLE, null), new ContextualParameter("file", FileItem.class) }));

  /**
   * The array holds one element although the handler lists two parameters, because only phase
   * parameters get values here.
   */
  public static Phase.Resource.Dispatch uploadFile(String userId)
  {
    return Request.createResourceDispatch(uploadFileHandler, new Object[] { userId });
  }
  private static final ControllerHandler<Phase.Resource> validateRequestHandler = new ControllerHandler("RhEmployeesAdministrationController.validateRequest", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "validateRequest", new Class[] { VacationRequestDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("obj", VacationRequestDTO.class) }));

  public static Phase.Resource.Dispatch validateRequest()
  {
    return Request.createResourceDispatch(validateRequestHandler);
  }
  private static final ControllerHandler<Phase.Resource> getValidatorsByRequestIDHandler = new ControllerHandler("RhEmployeesAdministrationController.getValidatorsByRequestID", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getValidatorsByRequestID", new Class[] { VacationRequestDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("obj", VacationRequestDTO.class) }));

  public static Phase.Resource.Dispatch getValidatorsByRequestID()
  {
    return Request.createResourceDispatch(getValidatorsByRequestIDHandler);
  }
  /**
   * offset and limit are declared with Integer.TYPE, the primitive int class, so the controller
   * method must take int for both; a method declared with Integer would not match this lookup.
   */
  private static final ControllerHandler<Phase.Resource> getVacationRequestsHandler = new ControllerHandler("RhEmployeesAdministrationController.getVacationRequests", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getVacationRequests", new Class[] { String.class, Integer.TYPE, Integer.TYPE }), Arrays.asList(new ControlParameter[] { new PhaseParameter("vrFilter", String.class, String.class, Cardinality.SINGLE, null), new PhaseParameter("offset", Integer.TYPE, Integer.TYPE, Cardinality.SINGLE, null), new PhaseParameter("limit", Integer.TYPE, Integer.TYPE, Cardinality.SINGLE, null) }));

  /**
   * Primitive arguments are autoboxed into the array: getVacationRequests("f", 20, 10) yields
   * Object[]{"f", 20, 10}, bound to vrFilter, offset and limit in that order. Being int, offset
   * and limit can never be null here, unlike the Long id of getVacationRequest.
   */
  public static Phase.Resource.Dispatch getVacationRequests(String vrFilter, int offset, int limit)
  {
    return Request.createResourceDispatch(getVacationRequestsHandler, new Object[] { vrFilter, offset, limit });
  }
  private static final ControllerHandler<Phase.Resource> saveVacationRequestHandler = new ControllerHandler("RhEmployeesAdministrationController.saveVacationRequest", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "saveVacationRequest", new Class[] { VacationRequestDTO.class }), Arrays.asList(new ControlParameter[] { new ContextualParameter("obj", VacationRequestDTO.class) }));

  public static Phase.Resource.Dispatch saveVacationRequest()
  {
    return Request.createResourceDispatch(saveVacationRequestHandler);
  }
  /**
   * The single phase parameter is named emfilter, and the caller's string is bound to it
   * unchanged.
   */
  private static final ControllerHandler<Phase.Resource> getAllUsersRhDataHandler = new ControllerHandler("RhEmployeesAdministrationController.getAllUsersRhData", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getAllUsersRhData", new Class[] { String.class }), Arrays.asList(new ControlParameter[] { new PhaseParameter("emfilter", String.class, String.class, Cardinality.SINGLE, null) }));

  public static Phase.Resource.Dispatch getAllUsersRhData(String emfilter)
  {
    return Request.createResourceDispatch(getAllUsersRhDataHandler, new Object[] { emfilter });
  }
  /**
   * Collects every handler field declared above into the controller descriptor. It must stay the
   * last static field: static initialization runs in textual order, so a handler declared after it
   * would still be null when this list is built. A handler left out of the list is not part of the
   * descriptor even though its dispatch factory compiles.
   */
  public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.asList(new ControllerHandler[] { getHistoryHandler, saveUserRHDataHandler, getEmployeeAttachementsHandler, indexHandler, getCommentsHandler, getVacationRequestHandler, getSubstitutesByRequestIDHandler, getUserHandler, deleteFileHandler, getActivVacationRequestsHandler, cancelRequestHandler, saveCommentHandler, getContextHandler, getWaitingVacationRequestsHandler, getVacationRequestsbyUserIdHandler, getRequestAttachementsHandler, deleteUserRHDataHandler, getBundleHandler, updateVacationRequestHandler, uploadFileHandler, validateRequestHandler, getValidatorsByRequestIDHandler, getVacationRequestsHandler, saveVacationRequestHandler, getAllUsersRhDataHandler }));
}
