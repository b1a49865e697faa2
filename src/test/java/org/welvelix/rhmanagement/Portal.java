package org.welvelix.rhmanagement;

import static org.junit.Assert.assertEquals;

import org.welvelix.rhmanagement.stubs.PortalStandIn;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Drives the portlets through the portal stand-in, started once for every test, on the in-memory
 * database that the build names.
 */
public final class Portal
{
   private static final ObjectMapper MAPPER = new ObjectMapper();

   private static PortalStandIn portal;

   private Portal()
   {
   }

   /** What the stand-in prints for line, served as user. */
   public static synchronized String serve(String user, String line) throws Exception
   {
      if (portal == null)
      {
         portal = new PortalStandIn("src/main/webapp");
      }
      portal.serve("as " + user);
      return portal.serve(line);
   }

   /** The JSON body of line served as user, which must answer 200. */
   public static JsonNode ok(String user, String line) throws Exception
   {
      String out = serve(user, line);
      assertEquals(out, "200 application/json", out.substring(0, out.indexOf('\n')));
      return MAPPER.readTree(out.substring(out.indexOf('\n') + 1));
   }

   /** The status that line served as user answers. */
   public static int status(String user, String line) throws Exception
   {
      return Integer.parseInt(serve(user, line).substring(0, 3));
   }
}
