/*
 * Describes three RHProfileController methods to Juzu. Each method gets a static handler that
 * records its id, request phase, reflected method and parameters, plus a static factory that wraps
 * the handler in a dispatch. The static block at the end bundles all three handlers into
 * DESCRIPTOR.
 */
package org.welvelix.rhmanagement.portlet.rhProfileInfo;

import java.util.Arrays;

import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;

@SuppressWarnings("all")
public class RHProfileController_ {

	/**
	 * Final and set exactly once, in the static block at the end.
	 */
	public static final ControllerDescriptor DESCRIPTOR;

	/**
	 * Only the view phase; index takes no parameters.
	 */
	public static juzu.request.Phase.View.Dispatch index() {
		return juzu.impl.request.Request.createViewDispatch(indexHandler);
	}

	/**
	 * Resource-phase dispatch; loadUserRhData takes no parameters.
	 */
	public static juzu.request.Phase.Resource.Dispatch loadUserRhData() {
		return juzu.impl.request.Request.createResourceDispatch(loadUserRhDataHandler);
	}

	public static juzu.request.Phase.Resource.Dispatch saveUserData() {
		return juzu.impl.request.Request.createResourceDispatch(saveUserDataHandler);
	}

	private static final Class<org.welvelix.rhmanagement.portlet.rhProfileInfo.RHProfileController> TYPE = org.welvelix.rhmanagement.portlet.rhProfileInfo.RHProfileController.class;

	/**
	 * The UserRHDataDTO argument is declared as a contextual parameter named obj, not a plain
	 * request parameter.
	 */
	private static final juzu.impl.request.ControllerHandler<juzu.request.Phase.Resource> saveUserDataHandler = new juzu.impl.request.ControllerHandler(
			"RHProfileController.saveUserData",
			juzu.request.Phase.RESOURCE,
			TYPE,
			juzu.impl.common.Tools.safeGetMethod(TYPE, "saveUserData", org.welvelix.rhmanagement.dto.UserRHDataDTO.class),
			Arrays.<juzu.impl.request.ControlParameter>asList(
					new juzu.impl.request.ContextualParameter("obj", org.welvelix.rhmanagement.dto.UserRHDataDTO.class)
			)
	);

	private static final juzu.impl.request.ControllerHandler<juzu.request.Phase.View> indexHandler = new juzu.impl.request.ControllerHandler(
			"RHProfileController.index",
			juzu.request.Phase.VIEW,
			TYPE,
			juzu.impl.common.Tools.safeGetMethod(TYPE, "index"),
			Arrays.<juzu.impl.request.ControlParameter>asList()
	);

	private static final juzu.impl.request.ControllerHandler<juzu.request.Phase.Resource> loadUserRhDataHandler = new juzu.impl.request.ControllerHandler(
			"RHProfileController.loadUserRhData",
			juzu.request.Phase.RESOURCE,
			TYPE,
			juzu.impl.common.Tools.safeGetMethod(TYPE, "loadUserRhData"),
			Arrays.<juzu.impl.request.ControlParameter>asList()
	);

	/**
	 * Must stay below the handler fields: Java runs static initializers top to bottom, so moving
	 * this block above them would hand null handlers to the descriptor.
	 */
	static
	{
		DESCRIPTOR = new ControllerDescriptor(
				TYPE,
				Arrays.<juzu.impl.request.ControllerHandler<?>>asList(saveUserDataHandler, indexHandler, loadUserRhDataHandler)
		);
	}
}
