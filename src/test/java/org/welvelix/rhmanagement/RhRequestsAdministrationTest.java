/*
 * Drives the requests administration controller as hr through Portal: filtered and paged lists,
 * validation and cancellation against an employee's balance, updates and their history, a
 * request's details, and employee files. Requests are saved with dates in the past, today and the
 * future, so the status and date filters can be told apart. Lists are compared by the ids they
 * hold, newest first.
 */
package org.welvelix.rhmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.welvelix.rhmanagement.Portal.ok;
import static org.welvelix.rhmanagement.Portal.status;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

public class RhRequestsAdministrationTest
{
   static final String RA = "resource rhRequestsAdministration RhRequestsAdministrationController.";

   /** A request that HR saves for user; its id. */
   static String save(String prefix, String user, String type, String from, String to) throws Exception
   {
      // No managers are sent, so the request has no validators and its status is expected to be
      // approved at once; every request saved here counts 3 days.
      return ok("hr", prefix + "saveVacationRequest {\"userId\":\"" + user + "\",\"vacationType\":\"" + type + "\",\"fromDate\":\"" + from
         + "\",\"toDate\":\"" + to + "\",\"daysNumber\":3}").get("id").asText();
   }

   private static List<String> ids(String line) throws Exception
   {
      // Collects each id field of the answered array, in the order the answer gives.
      return ok("hr", line).findValuesAsText("id");
   }

   @Test
   public void theListsFilterAndPage() throws Exception
   {
      // Today in UTC, the clock getActive uses, so the current request covers today's midnight.
      String today = LocalDate.now(ZoneOffset.UTC).toString();
      // Saved in this order, so by creation date and id newest sorts first and past last.
      String past = save(RA, "gina", "holiday", "2020-01-01", "2020-01-03");
      String current = save(RA, "gina", "holiday", today, today);
      String newest = save(RA, "gina", "holiday", "2030-01-01", "2030-01-03");
      // Validating past and current leaves newest approved, the only one of the three not
      // validated.
      ok("hr", RA + "validateRequest {\"id\":" + past + "}");
      ok("hr", RA + "validateRequest {\"id\":" + current + "}");
      // These three were saved last, so they lead the list of all requests: offset 0 with limit 2
      // gives newest and current, offset 1 with limit 1 skips newest.
      assertEquals(List.of(newest, current), ids(RA + "getVacationRequests vrFilter=all offset=0 limit=2"));
      assertEquals(List.of(current), ids(RA + "getVacationRequests vrFilter=all offset=1 limit=1"));
      // Limit 0 means no limit; other tests' validated requests may be listed too, hence
      // containsAll.
      List<String> validated = ids(RA + "getVacationRequests vrFilter=validated offset=0 limit=0");
      assertTrue(validated.containsAll(List.of(current, past)));
      assertFalse(validated.contains(newest));
      assertEquals(List.of(newest), ids(RA + "getVacationRequestsbyUserId userId=gina vrFilter=approved"));
      assertEquals(List.of(newest, current, past), ids(RA + "getVacationRequestsbyUserId userId=gina vrFilter=all"));
      // The assertions expect an approved request among the waiting ones and a validated one out.
      assertTrue(ids(RA + "getWaitingVacationRequests").contains(newest));
      assertFalse(ids(RA + "getWaitingVacationRequests").contains(current));
      // current spans today, past ended in 2020 and newest starts in 2030, so only current is
      // active.
      List<String> active = ids(RA + "getActivVacationRequests");
      assertTrue(active.contains(current));
      assertFalse(active.contains(past) || active.contains(newest));
   }

   private static int balance(String user) throws Exception
   {
      return ok("hr", "resource rhEmployeesAdministration RhEmployeesAdministrationController.getUser userId=" + user).get("holidaysBalance").asInt();
   }

   @Test
   public void validatingAHolidayTakesItsDaysAndCancellingGivesThemBack() throws Exception
   {
      ok("hr", "resource rhEmployeesAdministration RhEmployeesAdministrationController.saveUserRHData {\"userId\":\"hugo\",\"holidaysBalance\":20}");
      String holiday = save(RA, "hugo", "holiday", "2027-03-01", "2027-03-03");
      // Validating a holiday takes its 3 days: 20 - 3 = 17; cancelling the validated holiday gives
      // them back, 20.
      assertEquals("validated", ok("hr", RA + "validateRequest {\"id\":" + holiday + "}").get("status").asText());
      assertEquals(17, balance("hugo"));
      assertEquals("canceled", ok("hr", RA + "cancelRequest {\"id\":" + holiday + "}").get("status").asText());
      assertEquals(20, balance("hugo"));
      // A Wedding is not a holiday, so validating it leaves the balance; a holiday cancelled
      // before validation gives nothing back, so 20 stays.
      ok("hr", RA + "validateRequest {\"id\":" + save(RA, "hugo", "Wedding", "2027-04-01", "2027-04-03") + "}");
      ok("hr", RA + "cancelRequest {\"id\":" + save(RA, "hugo", "holiday", "2027-05-01", "2027-05-03") + "}");
      assertEquals(20, balance("hugo"));
      JsonNode history = ok("hr", RA + "getHistory {\"id\":" + holiday + "}");
      // History comes oldest first, one entry each for creation, validation and cancellation.
      assertEquals(List.of("Request created", "Request validated", "Request canceled"), history.findValuesAsText("comment"));
   }

   @Test
   public void anUpdateShowsInTheRequestAndItsHistory() throws Exception
   {
      String id = save(RA, "ivan", "holiday", "2027-06-01", "2027-06-03");
      ok("hr", RA + "updateVacationRequest {\"id\":" + id + ",\"vacationType\":\"holiday\",\"fromDate\":\"2027-06-02\",\"toDate\":\"2027-06-05\","
         + "\"daysNumber\":4,\"description\":\"longer\"}");
      JsonNode request = ok("hr", RA + "getVacationRequest id=" + id);
      assertEquals("longer", request.get("description").asText());
      assertEquals(4, request.get("daysNumber").asInt());
      // The update copies only type, dates, days, description and substitutes, so the owner stays
      // ivan though the body omits userId.
      assertEquals("ivan", request.get("userId").asText());
      // Index 1 is the entry that follows Request created.
      assertEquals("Request updated", ok("hr", RA + "getHistory {\"id\":" + id + "}").get(1).get("comment").asText());
      // An end before the start fails the date check with IllegalArgumentException, answered 400;
      // an unknown id fails its lookup first, answered 404.
      assertEquals(400, status("hr", RA + "updateVacationRequest {\"id\":" + id + ",\"fromDate\":\"2027-06-05\",\"toDate\":\"2027-06-01\"}"));
      assertEquals(404, status("hr", RA + "updateVacationRequest {\"id\":987654,\"fromDate\":\"2027-06-01\",\"toDate\":\"2027-06-05\"}"));
   }

   @Test
   public void theRequestsDetailsAnswer() throws Exception
   {
      String id = ok("bob", RhManagementTest.RM + "saveVacationRequest {\"fromDate\":\"2027-07-01\",\"toDate\":\"2027-07-02\",\"managers\":[\"alice\"],"
         + "\"substitutes\":[\"carol\"]}").get("id").asText();
      // The poster is the current user, hr, not a field of the body.
      assertEquals("hr", ok("hr", RA + "saveComment {\"requestId\":" + id + ",\"comment\":\"Seen\"}").get("posterId").asText());
      assertEquals("Seen", ok("hr", RA + "getComments {\"id\":" + id + "}").get(0).get("comment").asText());
      assertEquals("alice", ok("hr", RA + "getValidatorsByRequestID {\"id\":" + id + "}").get(0).get("validatorUserId").asText());
      assertEquals("[\"carol\"]", ok("hr", RA + "getSubstitutesByRequestID {\"id\":" + id + "}").toString());
      // No file was uploaded for this request, so the list is empty.
      assertEquals("[]", ok("hr", RA + "getRequestAttachements {\"id\":" + id + "}").toString());
      assertEquals("hr", ok("hr", RA + "getContext").get("userId").asText());
   }

   @Test
   public void employeeFilesAreUploadedAndDeleted() throws Exception
   {
      // jane needs a record, since file calls look the employee up and an unknown one answers 404.
      ok("hr", "resource rhEmployeesAdministration RhEmployeesAdministrationController.saveUserRHData {\"userId\":\"jane\"}");
      Path file = Files.writeString(Paths.get("target/contract.txt"), "contract");
      assertEquals("[\"contract.txt\"]", ok("hr", "upload rhRequestsAdministration RhRequestsAdministrationController.uploadFile " + file + " userId=jane").toString());
      assertEquals("[]", ok("hr", RA + "deleteFile userId=jane fileName=contract.txt").toString());
      // A resource call that carries no file part is expected to answer 400.
      assertEquals(400, status("hr", RA + "uploadFile userId=jane"));
      assertEquals(404, status("hr", "upload rhRequestsAdministration RhRequestsAdministrationController.uploadFile " + file + " userId=nobody"));
   }
}
