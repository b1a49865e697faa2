/*
 * Tests the settings portlet. Saved settings must reach its context and set the starting balance
 * of new employee records. Both vacation kinds go through save, list, read by id, update and
 * delete. A request saved from this portlet must belong to the user it names. Calls go as hr,
 * except the profile and getData checks made as rita and bob.
 */
package org.welvelix.rhmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.welvelix.rhmanagement.Portal.ok;
import static org.welvelix.rhmanagement.Portal.status;

import java.util.List;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

public class RhAdministrationSettingsTest
{
   static final String AS = "resource rhAdministrationSettings RhAdministrationSettingsController.";

   @Test
   public void savedSettingsAreInTheContextAndGiveANewRecordItsBalance() throws Exception
   {
      // The second save replaces the first, so the context must show 25, not 26.
      ok("hr", AS + "saveSettings {\"daysPerYear\":26}");
      ok("hr", AS + "saveSettings {\"daysPerYear\":25}");
      JsonNode context = ok("hr", AS + "getContext");
      assertEquals(25, context.get("settings").get("daysPerYear").asInt());
      assertEquals("hr", context.get("userId").asText());
      // Neither rita nor sam has a record yet and neither body has holidaysBalance, so
      // UserDataService.save gives each the settings' 25 days per year.
      assertEquals(25, ok("rita", "resource rhProfileInfo RHProfileController.saveUserData {\"firstName\":\"Rita\"}").get("holidaysBalance").asInt());
      assertEquals(25, ok("hr", RhEmployeesAdministrationTest.EA + "saveUserRHData {\"userId\":\"sam\"}").get("holidaysBalance").asInt());
   }

   /** Adds, lists, reads by id, changes and deletes two vacations of kind through its handlers. */
   private static void crud(String kind, String first, String second) throws Exception
   {
      String one = ok("hr", AS + "save" + kind + " " + first).get("id").asText();
      JsonNode saved = ok("hr", AS + "save" + kind + " " + second);
      String two = saved.get("id").asText();
      assertTrue(ok("hr", AS + "get" + kind + "s").findValuesAsText("id").containsAll(List.of(one, two)));
      assertEquals(saved, ok("hr", AS + "get" + kind + "sById id=" + two));
      ok("hr", AS + "update" + kind + " {\"id\":" + two + ",\"label\":\"Changed\",\"daysNumber\":7}");
      assertEquals("Changed", ok("hr", AS + "get" + kind + "sById id=" + two).get("label").asText());
      ok("hr", AS + "delete" + kind + " {\"id\":" + one + "}");
      // Once deleted, the id answers 404 whether it is read, changed or deleted again.
      assertEquals(404, status("hr", AS + "get" + kind + "sById id=" + one));
      assertEquals(404, status("hr", AS + "update" + kind + " {\"id\":" + one + ",\"label\":\"x\"}"));
      assertEquals(404, status("hr", AS + "delete" + kind + " {\"id\":" + one + "}"));
      // bob's getData names its list after kind: ConventionalVacation gives conventionalVacations,
      // and only the second vacation is still in it.
      assertTrue(ok("bob", RhManagementTest.RM + "getData").get(kind.substring(0, 1).toLowerCase() + kind.substring(1) + "s").findValuesAsText("id").contains(two));
   }

   @Test
   public void conventionalVacationsAreAddedListedReadChangedAndDeleted() throws Exception
   {
      crud("ConventionalVacation", "{\"label\":\"Wedding\",\"daysNumber\":4}", "{\"label\":\"Birth\",\"daysNumber\":3}");
   }

   @Test
   public void officialVacationsAreAddedListedReadChangedAndDeleted() throws Exception
   {
      crud("OfficialVacation", "{\"label\":\"New year\",\"date\":\"2027-01-01\",\"daysNumber\":1}", "{\"label\":\"Labour day\",\"date\":\"2027-05-01\",\"daysNumber\":1}");
   }

   @Test
   public void saveVacationRequestCreatesARequestForItsUser() throws Exception
   {
      String id = RhRequestsAdministrationTest.save(AS, "tom", "holiday", "2027-09-01", "2027-09-02");
      // The request is read back as hr, who posted it, yet its userId is tom.
      assertEquals("tom", ok("hr", RhRequestsAdministrationTest.RA + "getVacationRequest id=" + id).get("userId").asText());
   }
}
