/*
 * Tests the employees administration as hr. Records are saved, changed, filtered and deleted, and
 * the profile portlet and hr edit the same record. Employee files are removed with the record, and
 * the request handlers here behave like the requests administration's. All tests share one
 * database with the other test classes, and each test uses user ids that no other test saves.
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
import java.util.List;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

public class RhEmployeesAdministrationTest
{
   static final String EA = "resource rhEmployeesAdministration RhEmployeesAdministrationController.";

   private static JsonNode saveEmployee(String json) throws Exception
   {
      return ok("hr", EA + "saveUserRHData " + json);
   }

   private static List<String> found(String filter) throws Exception
   {
      // emfilter is lowercased and matched against userId, first name, last name and the full name
      // joined by a space; found keeps only the userIds of the matches, in id order.
      return ok("hr", EA + "getAllUsersRhData emfilter=" + filter).findValuesAsText("userId");
   }

   @Test
   public void employeesAreSavedReadChangedAndDeleted() throws Exception
   {
      JsonNode kim = saveEmployee("{\"userId\":\"kim\",\"firstName\":\"Kim\",\"lastName\":\"Lorne\",\"holidaysBalance\":9}");
      saveEmployee("{\"userId\":\"leo\",\"firstName\":\"Leo\",\"lastName\":\"Marsh\"}");
      assertEquals("Lorne", ok("hr", EA + "getUser userId=kim").get("lastName").asText());
      // Giving kim's id makes this an update, and since the body has no holidaysBalance the stored
      // 9 stays, which the following lines check.
      saveEmployee("{\"id\":" + kim.get("id") + ",\"userId\":\"kim\",\"firstName\":\"Kimberly\",\"lastName\":\"Lorne\"}");
      JsonNode changed = ok("hr", EA + "getUser userId=kim");
      assertEquals("Kimberly", changed.get("firstName").asText());
      assertEquals(9, changed.get("holidaysBalance").asInt());
      assertEquals("kim", ok("hr", EA + "deleteUserRHData {\"userId\":\"kim\"}").get("userId").asText());
      assertEquals(404, status("hr", EA + "getUser userId=kim"));
      // A second delete finds no record for kim and answers 404 as well.
      assertEquals(404, status("hr", EA + "deleteUserRHData {\"userId\":\"kim\"}"));
      // Exactly leo is expected, so no other test may save a name or userId containing marsh.
      assertEquals(List.of("leo"), found("marsh"));
   }

   @Test
   public void theNameFilterMatchesUserIdFirstNameLastNameOrFullName() throws Exception
   {
      saveEmployee("{\"userId\":\"mona.r\",\"firstName\":\"Mona\",\"lastName\":\"Ruiz\"}");
      saveEmployee("{\"userId\":\"ned.q\",\"firstName\":\"Ned\",\"lastName\":\"Quill\"}");
      // ona.r matches only mona.r's userId; MON matches too because the filter is lowercased
      // before the like.
      assertEquals(List.of("mona.r"), found("ona.r"));
      assertEquals(List.of("mona.r"), found("MON"));
      assertEquals(List.of("ned.q"), found("quil"));
      // %20 is the space, so ned qu only matches the joined full name Ned Quill; the userId ned.q
      // has a dot in that place.
      assertEquals(List.of("ned.q"), found("ned%20qu"));
      assertTrue(found("").containsAll(List.of("mona.r", "ned.q")));
      // An empty filter gives the pattern %% and matches every record; leaving emfilter out must
      // list them too.
      assertTrue(ok("hr", EA + "getAllUsersRhData").findValuesAsText("userId").containsAll(List.of("mona.r", "ned.q")));
      assertEquals(List.of(), found("zzz"));
   }

   @Test
   public void theProfileAndHrShareOneRecord() throws Exception
   {
      ok("olga", "resource rhProfileInfo RHProfileController.saveUserData {\"firstName\":\"Olga\",\"lastName\":\"Petit\"}");
      JsonNode seen = ok("hr", EA + "getUser userId=olga");
      assertEquals("Petit", seen.get("lastName").asText());
      // hr's change to the record first saved through the profile is what olga's own profile then
      // loads.
      saveEmployee("{\"id\":" + seen.get("id") + ",\"userId\":\"olga\",\"firstName\":\"Olga\",\"lastName\":\"Petit-Roy\"}");
      assertEquals("Petit-Roy", ok("olga", "resource rhProfileInfo RHProfileController.loadUserRhData").get("lastName").asText());
   }

   @Test
   public void employeeFilesAreUploadedListedAndDeletedWithTheEmployee() throws Exception
   {
      saveEmployee("{\"userId\":\"pia\"}");
      Path file = Files.writeString(Paths.get("target/cv.txt"), "cv");
      ok("hr", "upload rhEmployeesAdministration RhEmployeesAdministrationController.uploadFile " + file + " userId=pia");
      assertEquals("[\"cv.txt\"]", ok("hr", EA + "getEmployeeAttachements {\"userId\":\"pia\"}").toString());
      assertEquals("[]", ok("hr", EA + "deleteFile userId=pia fileName=cv.txt").toString());
      ok("hr", "upload rhEmployeesAdministration RhEmployeesAdministrationController.uploadFile " + file + " userId=pia");
      ok("hr", EA + "deleteUserRHData {\"userId\":\"pia\"}");
      // Deleting the record also removes the employees folder named after pia under rh.files.dir,
      // with the file uploaded again just before.
      assertFalse(Files.exists(Paths.get(System.getProperty("rh.files.dir"), "employees", "pia")));
   }

   @Test
   public void theRequestHandlersAnswerAsInTheRequestsAdministration() throws Exception
   {
      saveEmployee("{\"userId\":\"quinn\",\"holidaysBalance\":10}");
      String id = RhRequestsAdministrationTest.save(EA, "quinn", "holiday", "2027-08-02", "2027-08-03");
      assertTrue(ok("hr", EA + "getWaitingVacationRequests").findValuesAsText("id").contains(id));
      ok("hr", EA + "updateVacationRequest {\"id\":" + id + ",\"vacationType\":\"holiday\",\"fromDate\":\"2027-08-02\",\"toDate\":\"2027-08-03\",\"daysNumber\":2}");
      ok("hr", EA + "validateRequest {\"id\":" + id + "}");
      // Validating the 2-day holiday takes it from quinn's balance: 10 - 2 = 8.
      assertEquals(8, ok("hr", EA + "getUser userId=quinn").get("holidaysBalance").asInt());
      assertEquals(List.of(id), ok("hr", EA + "getVacationRequestsbyUserId userId=quinn vrFilter=validated").findValuesAsText("id"));
      // Requests come newest first, so a page of one at offset 0 holds the request made at the
      // start of this test.
      assertEquals(id, ok("hr", EA + "getVacationRequests vrFilter=all offset=0 limit=1").get(0).get("id").asText());
      ok("hr", EA + "cancelRequest {\"id\":" + id + "}");
      assertEquals("canceled", ok("hr", EA + "getVacationRequest id=" + id).get("status").asText());
      // Canceling a validated holiday gives the 2 days back: 8 + 2 = 10.
      assertEquals(10, ok("hr", EA + "getUser userId=quinn").get("holidaysBalance").asInt());
      ok("hr", EA + "saveComment {\"requestId\":" + id + ",\"comment\":\"Noted\"}");
      assertEquals("Noted", ok("hr", EA + "getComments {\"id\":" + id + "}").get(0).get("comment").asText());
      // History holds four entries: created, updated, validated and canceled; the Noted entry has
      // the comment type and is not counted.
      assertEquals(4, ok("hr", EA + "getHistory {\"id\":" + id + "}").size());
      assertEquals("[]", ok("hr", EA + "getValidatorsByRequestID {\"id\":" + id + "}").toString());
      assertEquals("[]", ok("hr", EA + "getRequestAttachements {\"id\":" + id + "}").toString());
      assertTrue(ok("hr", EA + "getSubstitutesByRequestID {\"id\":" + id + "}").isArray());
      assertTrue(ok("hr", EA + "getActivVacationRequests").isArray());
      assertEquals("hr", ok("hr", EA + "getContext").get("userId").asText());
   }
}
