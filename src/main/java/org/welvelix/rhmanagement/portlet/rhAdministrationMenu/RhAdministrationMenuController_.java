/*
 * Maps RhAdministrationMenuController's index view method and getBundle resource method to Juzu
 * handlers, and offers static helpers that turn each handler into a dispatch. Each handler ties a
 * name and phase to a controller method found by reflection on TYPE. DESCRIPTOR gathers both
 * handlers for routing.
 */
package org.welvelix.rhmanagement.portlet.rhAdministrationMenu;

import java.util.Arrays;

import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.ControllerHandler;
import juzu.impl.request.Request;
import juzu.request.Phase;

public class RhAdministrationMenuController_
{

   private static final Class<RhAdministrationMenuController> TYPE = RhAdministrationMenuController.class;

   /**
    * The method is looked up with no parameter types, matching the empty ControlParameter list, so
    * adding parameters to index means changing both.
    */
   private static final ControllerHandler<Phase.View> indexHandler = new ControllerHandler<Phase.View>("RhAdministrationMenuController.index", Phase.VIEW, TYPE, Tools.safeGetMethod(TYPE, "index"), Arrays.<ControlParameter>asList(
      
   ));

   /**
    * Returns a view-phase dispatch for indexHandler that carries no parameters.
    */
   public static Phase.View.Dispatch index()
   {
      return Request.createViewDispatch(indexHandler);
   }

   private static final ControllerHandler<Phase.Resource> getBundleHandler = new ControllerHandler<Phase.Resource>("RhAdministrationMenuController.getBundle", Phase.RESOURCE, TYPE, Tools.safeGetMethod(TYPE, "getBundle"), Arrays.<ControlParameter>asList(
   
   ));

   public static Phase.Resource.Dispatch getBundle()
   {
      return Request.createResourceDispatch(getBundleHandler);
   }

   /**
    * Declared after the handlers because static fields initialize in text order, and placed above
    * them it would collect nulls.
    */
   public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(TYPE, Arrays.<ControllerHandler<?>>asList(
      indexHandler,
      getBundleHandler
   ));

}
