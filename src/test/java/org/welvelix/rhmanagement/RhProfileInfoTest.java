/*
 * Checks the profile portlet's resources by serving them through Portal as different users:
 * loading when no record is stored, saving under the current user, and keeping a stored balance.
 * Each test uses its own user, so records that other tests leave in the shared database don't
 * meet.
 */
package org.welvelix.rhmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.welvelix.rhmanagement.Portal.ok;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

public class RhProfileInfoTest
{
   /**
    * The portlet name, then the controller with a trailing dot, so the method name and its body
    * can follow.
    */
   private static final String PROFILE = "resource rhProfileInfo RHProfileController.";

   @Test
   public void loadUserRhDataAnswersARecordHoldingOnlyTheUserIdWhenThereIsNone() throws Exception
   {
      // nina never saves, so the answer is a record built around the current user's id, with every
      // other field null.
      JsonNode user = ok("nina", PROFILE + "loadUserRhData");
      assertEquals("nina", user.get("userId").asText());
      assertTrue(user.get("id").isNull());
      assertTrue(user.get("firstName").isNull());
   }

   @Test
   public void saveUserDataSavesTheCurrentUsersRecord() throws Exception
   {
      // The body names the user someone, yet the record read back belongs to paul: the current
      // user's id wins over the one sent.
      ok("paul", PROFILE + "saveUserData {\"userId\":\"someone\",\"firstName\":\"Paul\",\"lastName\":\"Moss\",\"email\":\"paul@example.com\"}");
      JsonNode user = ok("paul", PROFILE + "loadUserRhData");
      assertEquals("paul", user.get("userId").asText());
      assertEquals("Moss", user.get("lastName").asText());
      assertEquals("paul@example.com", user.get("email").asText());
   }

   @Test
   public void saveUserDataKeepsTheStoredBalanceWhenItSendsNone() throws Exception
   {
      // HR first stores rose with a balance of 12, so the profile save below finds a stored
      // record.
      ok("hr", "resource rhEmployeesAdministration RhEmployeesAdministrationController.saveUserRHData {\"userId\":\"rose\",\"holidaysBalance\":12}");
      // No holidaysBalance is sent; the assertion expects the stored 12 to survive, as
      // UserDataService.save keeps a stored balance when none comes.
      ok("rose", PROFILE + "saveUserData {\"firstName\":\"Rose\"}");
      JsonNode user = ok("rose", PROFILE + "loadUserRhData");
      assertEquals(12, user.get("holidaysBalance").asInt());
      assertEquals("Rose", user.get("firstName").asText());
   }
}
