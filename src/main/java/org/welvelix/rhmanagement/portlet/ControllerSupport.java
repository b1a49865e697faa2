package org.welvelix.rhmanagement.portlet;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.function.Supplier;

import juzu.Response;
import juzu.impl.request.Request;

import org.welvelix.rhmanagement.services.UserDataService;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * What the controllers of every application share: JSON answers, the current user, the messages.
 */
public final class ControllerSupport
{
   private static final ObjectMapper MAPPER = new ObjectMapper().disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

   private ControllerSupport()
   {
   }

   /**
    * Answers the result of call as JSON; IllegalArgumentException answers 400 and
    * NoSuchElementException 404, with their message.
    */
   public static Response json(Supplier<?> call)
   {
      try
      {
         return Response.ok(MAPPER.writeValueAsString(call.get())).withMimeType("application/json").withCharset(StandardCharsets.UTF_8);
      }
      catch (IllegalArgumentException e)
      {
         return Response.content(400, e.getMessage()).withMimeType("text/plain");
      }
      catch (NoSuchElementException e)
      {
         return Response.content(404, e.getMessage()).withMimeType("text/plain");
      }
      catch (JsonProcessingException e)
      {
         throw new IllegalStateException(e);
      }
   }

   public static String currentUser()
   {
      return Request.getCurrent().getSecurityContext().getRemoteUser();
   }

   /** The messages of the bundle for the user's locale. */
   public static Map<String, String> bundle()
   {
      ResourceBundle bundle = ResourceBundle.getBundle("locale.rhmanagement", Request.getCurrent().getUserContext().getLocale());
      Map<String, String> messages = new TreeMap<>();
      for (String key : bundle.keySet())
      {
         messages.put(key, bundle.getString(key));
      }
      return messages;
   }

   /** The current user's id and HR record, null when there is none. */
   public static Map<String, Object> context(UserDataService users)
   {
      Map<String, Object> context = new HashMap<>();
      context.put("userId", currentUser());
      context.put("userRHData", users.get(currentUser()));
      return context;
   }
}
