package org.welvelix.rhmanagement.stubs;

import java.io.IOException;
import java.util.Map;

import juzu.impl.request.ContextualParameter;
import juzu.impl.request.EntityUnmarshaller;
import juzu.request.ClientContext;
import juzu.request.RequestParameter;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Stand-in for Juzu's Jackson plugin, which no registry serves: reads an application/json request
 * body, with Jackson, into each contextual argument still null whose type is not one of Juzu's.
 * Registered in META-INF/services/juzu.impl.request.EntityUnmarshaller; it ships in the WAR.
 */
public class JsonEntityUnmarshaller extends EntityUnmarshaller
{
   private static final ObjectMapper MAPPER = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

   @Override
   public boolean accept(String mediaType)
   {
      return mediaType.equals("application/json");
   }

   @Override
   public void unmarshall(String mediaType, ClientContext context, Iterable<Map.Entry<ContextualParameter, Object>> contextualArguments,
      Map<String, RequestParameter> parameterArguments) throws IOException
   {
      byte[] body = context.getInputStream().readAllBytes();
      for (Map.Entry<ContextualParameter, Object> argument : contextualArguments)
      {
         Class<?> type = argument.getKey().getType();
         if (argument.getValue() == null && !type.getName().startsWith("juzu."))
         {
            argument.setValue(MAPPER.readValue(body, type));
         }
      }
   }
}
