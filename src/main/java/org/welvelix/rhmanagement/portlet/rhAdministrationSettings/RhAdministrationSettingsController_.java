/*
 * Registers each action of RhAdministrationSettingsController with Juzu: one view handler, index,
 * and resource handlers for settings, vacation requests, and conventional and official vacations,
 * plus bundle and context lookups. Each handler ties a name and phase to the controller method
 * found by reflection with its parameter types, and each static helper turns that handler into a
 * dispatch. The two by-id handlers take an id phase parameter that their helpers pass in. The DTO
 * handlers take a contextual obj parameter that their helpers never supply. DESCRIPTOR gathers
 * every handler for routing.
 */
package org.welvelix.rhmanagement.portlet.rhAdministrationSettings;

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

import org.welvelix.rhmanagement.dto.ConventionalVacationDTO;
import org.welvelix.rhmanagement.dto.OfficialVacationDTO;
import org.welvelix.rhmanagement.dto.SettingsDTO;
import org.welvelix.rhmanagement.dto.VacationRequestDTO;

public class RhAdministrationSettingsController_
{

   /**
    * Shared by every handler below as the reflection target and the owning controller type.
    */
   private static final Class<RhAdministrationSettingsController> TYPE = RhAdministrationSettingsController.class;

   /**
    * The lookup uses Long.class, so the controller method must keep a boxed Long parameter. The
    * single PhaseParameter named id carries that value as one request parameter with no default.
    */
   private static final ControllerHandler<Phase.Resource> getConventionalVacationsByIdHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.getConventionalVacationsById", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getConventionalVacationsById", Long.class), Arrays.<ControlParameter>asList(
      new PhaseParameter("id", Long.class, Long.class, Cardinality.SINGLE, null)
   ));

   /**
    * The id argument fills the handler's one PhaseParameter, so the dispatch carries it as the id
    * request parameter.
    */
   public static Phase.Resource.Dispatch getConventionalVacationsById(java.lang.Long id)
   {
      return Request.createResourceDispatch(getConventionalVacationsByIdHandler, id);
   }

   /**
    * obj is a ContextualParameter, resolved when the request runs rather than set through the
    * dispatch, which is why the helper below takes no argument.
    */
   private static final ControllerHandler<Phase.Resource> updateConventionalVacationHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.updateConventionalVacation", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "updateConventionalVacation", ConventionalVacationDTO.class), Arrays.<ControlParameter>asList(
      new ContextualParameter("obj", ConventionalVacationDTO.class)
   ));

   /**
    * The dispatch only targets the handler, so the ConventionalVacationDTO must arrive with the
    * request itself.
    */
   public static Phase.Resource.Dispatch updateConventionalVacation()
   {
      return Request.createResourceDispatch(updateConventionalVacationHandler);
   }

   /**
    * An empty parameter list pairs with a no-argument method lookup, so the controller method must
    * take no parameters.
    */
   private static final ControllerHandler<Phase.Resource> getConventionalVacationsHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.getConventionalVacations", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getConventionalVacations"), Arrays.<ControlParameter>asList(
   
   ));

   public static Phase.Resource.Dispatch getConventionalVacations()
   {
      return Request.createResourceDispatch(getConventionalVacationsHandler);
   }

   /**
    * Same contextual obj pattern as the update handler, with an OfficialVacationDTO.
    */
   private static final ControllerHandler<Phase.Resource> saveOfficialVacationHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.saveOfficialVacation", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "saveOfficialVacation", OfficialVacationDTO.class), Arrays.<ControlParameter>asList(
      new ContextualParameter("obj", OfficialVacationDTO.class)
   ));

   public static Phase.Resource.Dispatch saveOfficialVacation()
   {
      return Request.createResourceDispatch(saveOfficialVacationHandler);
   }

   private static final ControllerHandler<Phase.Resource> getOfficialVacationsHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.getOfficialVacations", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getOfficialVacations"), Arrays.<ControlParameter>asList(
   
   ));

   public static Phase.Resource.Dispatch getOfficialVacations()
   {
      return Request.createResourceDispatch(getOfficialVacationsHandler);
   }

   /**
    * Takes a VacationRequestDTO through the contextual obj parameter, supplied by the request and
    * not by saveVacationRequest().
    */
   private static final ControllerHandler<Phase.Resource> saveVacationRequestHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.saveVacationRequest", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "saveVacationRequest", VacationRequestDTO.class), Arrays.<ControlParameter>asList(
      new ContextualParameter("obj", VacationRequestDTO.class)
   ));

   public static Phase.Resource.Dispatch saveVacationRequest()
   {
      return Request.createResourceDispatch(saveVacationRequestHandler);
   }

   /**
    * The only view-phase handler here; every other handler is a resource handler, so their
    * dispatches are resource dispatches.
    */
   private static final ControllerHandler<Phase.View> indexHandler = new ControllerHandler<Phase.View>("RhAdministrationSettingsController.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index"), Arrays.<ControlParameter>asList(
      
   ));

   public static Phase.View.Dispatch index()
   {
      return Request.createViewDispatch(indexHandler);
   }

   /**
    * Takes no parameters, like getContext and the two list handlers.
    */
   private static final ControllerHandler<Phase.Resource> getBundleHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.getBundle", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getBundle"), Arrays.<ControlParameter>asList(
   
   ));

   public static Phase.Resource.Dispatch getBundle()
   {
      return Request.createResourceDispatch(getBundleHandler);
   }

   /**
    * SettingsDTO arrives through the contextual obj parameter, so saveSettings() takes no
    * argument.
    */
   private static final ControllerHandler<Phase.Resource> saveSettingsHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.saveSettings", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "saveSettings", SettingsDTO.class), Arrays.<ControlParameter>asList(
      new ContextualParameter("obj", SettingsDTO.class)
   ));

   public static Phase.Resource.Dispatch saveSettings()
   {
      return Request.createResourceDispatch(saveSettingsHandler);
   }

   /**
    * Shares its DTO type and parameter name with the update and delete conventional handlers, so
    * only the target method tells them apart.
    */
   private static final ControllerHandler<Phase.Resource> saveConventionalVacationHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.saveConventionalVacation", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "saveConventionalVacation", ConventionalVacationDTO.class), Arrays.<ControlParameter>asList(
      new ContextualParameter("obj", ConventionalVacationDTO.class)
   ));

   public static Phase.Resource.Dispatch saveConventionalVacation()
   {
      return Request.createResourceDispatch(saveConventionalVacationHandler);
   }

   /**
    * Deletion receives the whole ConventionalVacationDTO from the request, not an id.
    */
   private static final ControllerHandler<Phase.Resource> deleteConventionalVacationHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.deleteConventionalVacation", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "deleteConventionalVacation", ConventionalVacationDTO.class), Arrays.<ControlParameter>asList(
      new ContextualParameter("obj", ConventionalVacationDTO.class)
   ));

   public static Phase.Resource.Dispatch deleteConventionalVacation()
   {
      return Request.createResourceDispatch(deleteConventionalVacationHandler);
   }

   /**
    * Like the conventional delete, this takes the full OfficialVacationDTO as obj.
    */
   private static final ControllerHandler<Phase.Resource> deleteOfficialVacationHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.deleteOfficialVacation", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "deleteOfficialVacation", OfficialVacationDTO.class), Arrays.<ControlParameter>asList(
      new ContextualParameter("obj", OfficialVacationDTO.class)
   ));

   public static Phase.Resource.Dispatch deleteOfficialVacation()
   {
      return Request.createResourceDispatch(deleteOfficialVacationHandler);
   }

   /**
    * Third OfficialVacationDTO handler; save, update and delete differ only in the method they
    * invoke.
    */
   private static final ControllerHandler<Phase.Resource> updateOfficialVacationHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.updateOfficialVacation", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "updateOfficialVacation", OfficialVacationDTO.class), Arrays.<ControlParameter>asList(
      new ContextualParameter("obj", OfficialVacationDTO.class)
   ));

   public static Phase.Resource.Dispatch updateOfficialVacation()
   {
      return Request.createResourceDispatch(updateOfficialVacationHandler);
   }

   private static final ControllerHandler<Phase.Resource> getContextHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.getContext", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getContext"), Arrays.<ControlParameter>asList(
   
   ));

   public static Phase.Resource.Dispatch getContext()
   {
      return Request.createResourceDispatch(getContextHandler);
   }

   /**
    * Mirrors the conventional by-id handler: a boxed Long lookup and one id PhaseParameter.
    */
   private static final ControllerHandler<Phase.Resource> getOfficialVacationsByIdHandler = new ControllerHandler<Phase.Resource>("RhAdministrationSettingsController.getOfficialVacationsById", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getOfficialVacationsById", Long.class), Arrays.<ControlParameter>asList(
      new PhaseParameter("id", Long.class, Long.class, Cardinality.SINGLE, null)
   ));

   /**
    * id becomes the dispatch's single phase parameter, in the same way as
    * getConventionalVacationsById.
    */
   public static Phase.Resource.Dispatch getOfficialVacationsById(java.lang.Long id)
   {
      return Request.createResourceDispatch(getOfficialVacationsByIdHandler, id);
   }

   /**
    * Must stay below every handler field because static fields initialize in text order. A handler
    * left out of this list is not part of the descriptor.
    */
   public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.<ControllerHandler<?>>asList(
      getConventionalVacationsByIdHandler,
      updateConventionalVacationHandler,
      getConventionalVacationsHandler,
      saveOfficialVacationHandler,
      getOfficialVacationsHandler,
      saveVacationRequestHandler,
      indexHandler,
      getBundleHandler,
      saveSettingsHandler,
      saveConventionalVacationHandler,
      deleteConventionalVacationHandler,
      deleteOfficialVacationHandler,
      updateOfficialVacationHandler,
      getContextHandler,
      getOfficialVacationsByIdHandler
   ));

}
