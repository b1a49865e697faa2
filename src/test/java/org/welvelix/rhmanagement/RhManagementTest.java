/*
 * Tests the request portlet from its users' side: bob creates holidays, alice and dave validate
 * them, and carol stands in as substitute. It covers how replies set the status, the date and
 * comment checks, and 404s for unknown ids. It also covers files, the form data of getData, and
 * deleting a request with everything attached to it. Ids come back from create as JSON and are
 * compared as text.
 */
package org.welvelix.rhmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.welvelix.rhmanagement.Portal.ok;
import static org.welvelix.rhmanagement.Portal.serve;
import static org.welvelix.rhmanagement.Portal.status;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

public class RhManagementTest
{
   static final String RM = "resource rhManagement RHRequestManagementController.";

   /** A 3-day holiday of user with those validators and carol as substitute; its JSON. */
   static JsonNode create(String user, String managers) throws Exception
   {
      // managers is spliced in as raw JSON, so callers pass an array such as ["alice"] or [];
      // every request covers 1 to 3 February 2027.
      return ok(user, RM + "saveVacationRequest {\"vacationType\":\"holiday\",\"fromDate\":\"2027-02-01\",\"toDate\":\"2027-02-03\","
         + "\"daysNumber\":3,\"managers\":" + managers + ",\"substitutes\":[\"carol\"]}");
   }

   private static boolean lists(JsonNode list, JsonNode request)
   {
      // findValuesAsText searches the whole tree, so any element holding the request's id, at any
      // depth, makes this true.
      return list.findValuesAsText("id").contains(request.get("id").asText());
   }

   @Test
   public void saveVacationRequestCreatesAPendingRequestOfTheCurrentUser() throws Exception
   {
      JsonNode request = create("bob", "[\"alice\"]");
      assertEquals("bob", request.get("userId").asText());
      // Pending because alice's reply starts as waiting.
      assertEquals("pending", request.get("status").asText());
      assertTrue(lists(ok("bob", RM + "getVacationRequests"), request));
      assertTrue(lists(ok("bob", RM + "getVacationRequestsOfCurrentUser status=pending"), request));
      assertFalse(lists(ok("bob", RM + "getVacationRequestsOfCurrentUser status=approved"), request));
      assertEquals(request, ok("bob", RM + "getVacationRequest id=" + request.get("id")));
      assertEquals("[\"carol\"]", ok("bob", RM + "getSubstitutesByRequestID {\"id\":" + request.get("id") + "}").toString());
   }

   @Test
   public void theValidatorApprovesOrDeclinesItsRequests() throws Exception
   {
      JsonNode approved = create("bob", "[\"alice\"]");
      JsonNode declined = create("bob", "[\"alice\"]");
      assertTrue(lists(ok("alice", RM + "getVacationRequestsForCurrentValidator status=pending"), approved));
      // carol is only a substitute, so even with status=all none of bob's requests reach her as a
      // validator.
      assertFalse(lists(ok("carol", RM + "getVacationRequestsForCurrentValidator status=all"), approved));
      assertEquals("approved", ok("alice", RM + "approveRequest {\"id\":" + approved.get("id") + "}").get("status").asText());
      assertEquals("declined", ok("alice", RM + "declineRequest {\"id\":" + declined.get("id") + "}").get("status").asText());
      assertEquals("approved", ok("alice", RM + "getValidatorsByRequestID {\"id\":" + approved.get("id") + "}").get(0).get("reply").asText());
      // History is oldest first: the creation entry, then alice's reply recorded with her as
      // poster.
      JsonNode history = ok("bob", RM + "getHistory {\"id\":" + approved.get("id") + "}");
      assertEquals("Request created", history.get(0).get("comment").asText());
      assertEquals("alice", history.get(1).get("posterId").asText());
      assertTrue(history.get(1).get("comment").asText().contains("approved"));
      // carol has no validator row for the request, so no reply changes and the call answers 404.
      assertEquals(404, status("carol", RM + "approveRequest {\"id\":" + approved.get("id") + "}"));
   }

   private static String reply(String validator, String handler, String id) throws Exception
   {
      return ok(validator, RM + handler + " {\"id\":" + id + "}").get("status").asText();
   }

   @Test
   public void theStatusFollowsTheValidatorsReplies() throws Exception
   {
      // With no validators there is neither a declined nor a waiting reply, so the request is
      // approved at once.
      assertEquals("approved", create("bob", "[]").get("status").asText());
      String id = create("bob", "[\"alice\",\"dave\"]").get("id").asText();
      // alice approves while dave still waits, which gives pending; dave's decline then wins, and
      // alice approving again cannot undo it.
      assertEquals("pending", reply("alice", "approveRequest", id));
      assertEquals("declined", reply("dave", "declineRequest", id));
      assertEquals("declined", reply("alice", "approveRequest", id));
      id = create("bob", "[\"alice\"]").get("id").asText();
      assertEquals("approved", reply("alice", "approveRequest", id));
      // Adding erin with a waiting reply turns the approved request back to pending.
      assertEquals("waiting", ok("bob", RM + "saveValiadator {\"requestId\":" + id + ",\"validatorUserId\":\"erin\"}").get("reply").asText());
      assertEquals("pending", ok("bob", RM + "getVacationRequest id=" + id).get("status").asText());
   }

   @Test
   public void aRequestWithoutDatesOrEndingBeforeItStartsIsRefused() throws Exception
   {
      // This request has no fromDate, and the next one ends before it starts; both fail the date
      // check and answer 400.
      assertEquals(400, status("bob", RM + "saveVacationRequest {\"vacationType\":\"holiday\",\"toDate\":\"2027-02-03\"}"));
      assertEquals(400, status("bob", RM + "saveVacationRequest {\"fromDate\":\"2027-02-03\",\"toDate\":\"2027-02-01\"}"));
   }

   @Test
   public void anUnknownRequestAnswers404() throws Exception
   {
      // 987654 is taken to be an id no request has; reading it, listing its comments and getData
      // with rid all answer 404.
      assertEquals(404, status("bob", RM + "getVacationRequest id=987654"));
      assertEquals(404, status("bob", RM + "getComments {\"id\":987654}"));
      assertEquals(404, status("bob", RM + "getData rid=987654"));
   }

   @Test
   public void commentsAreSavedAndListedAndAnEmptyOneIsRefused() throws Exception
   {
      String id = create("bob", "[\"alice\"]").get("id").asText();
      // The posterId in the body is ignored: the comment is saved as alice, the caller, and dated
      // when saved.
      JsonNode saved = ok("alice", RM + "saveComment {\"requestId\":" + id + ",\"comment\":\"Enjoy\",\"posterId\":\"x\"}");
      assertEquals("alice", saved.get("posterId").asText());
      assertFalse(saved.get("postedTime").isNull());
      // A comment of only spaces trims to empty and answers 400.
      assertEquals(400, status("alice", RM + "saveComment {\"requestId\":" + id + ",\"comment\":\" \"}"));
      JsonNode comments = ok("bob", RM + "getComments {\"id\":" + id + "}");
      // Only comment-type entries are listed, so the creation history entry leaves exactly one.
      assertEquals(1, comments.size());
      assertEquals("Enjoy", comments.get(0).get("comment").asText());
   }

   @Test
   public void filesAreUploadedListedAndDeleted() throws Exception
   {
      String id = create("bob", "[]").get("id").asText();
      Path file = Files.writeString(Paths.get("target/note.txt"), "note");
      assertEquals("[\"note.txt\"]", ok("bob", "upload rhManagement RHRequestManagementController.uploadFile " + file + " requestId=" + id).toString());
      assertEquals("[\"note.txt\"]", ok("bob", RM + "getRequestAttachements {\"id\":" + id + "}").toString());
      assertEquals("[]", ok("bob", RM + "deleteFile requestId=" + id + " fileName=note.txt").toString());
      // Calling uploadFile as a plain resource, with no file attached, answers 400.
      assertEquals(400, status("bob", RM + "uploadFile requestId=" + id));
   }

   @Test
   public void getDataAnswersWhatTheFormNeedsAndTheRequestOfRid() throws Exception
   {
      // Saving bob's profile first gives getData a userRHData to return.
      ok("bob", "resource rhProfileInfo RHProfileController.saveUserData {\"firstName\":\"Bob\"}");
      JsonNode data = ok("bob", RM + "getData");
      assertEquals("Bob", data.get("userRHData").get("firstName").asText());
      assertTrue(data.get("conventionalVacations").isArray() && data.get("officialVacations").isArray());
      String id = create("bob", "[\"alice\"]").get("id").asText();
      // With rid, the answer adds the request, its validators and its substitutes to the form
      // data.
      data = ok("bob", RM + "getData rid=" + id);
      assertEquals(id, data.get("vacationRequest").get("id").asText());
      assertEquals("alice", data.get("validators").get(0).get("validatorUserId").asText());
      assertEquals("carol", data.get("substitutes").get(0).asText());
      assertEquals("Bob", data.get("userRHData").get("firstName").asText());
      assertEquals("bob", ok("bob", RM + "getContext").get("userRHData").get("userId").asText());
      // alice, a validator, reads the owner's record of bob's request.
      assertEquals("Bob", ok("alice", RM + "getVrOwnerData {\"id\":" + id + "}").get("firstName").asText());
   }

   @Test
   public void deleteRequestDeletesItWithItsValidatorsCommentsAndFiles() throws Exception
   {
      String id = create("bob", "[\"alice\"]").get("id").asText();
      ok("alice", RM + "saveComment {\"requestId\":" + id + ",\"comment\":\"Fine\"}");
      Path file = Files.writeString(Paths.get("target/gone.txt"), "gone");
      ok("bob", "upload rhManagement RHRequestManagementController.uploadFile " + file + " requestId=" + id);
      ok("bob", RM + "deleteRequest {\"id\":" + id + "}");
      assertEquals(404, status("bob", RM + "getVacationRequest id=" + id));
      // The request's folder under rh.files.dir, named by its id, is removed with it.
      assertFalse(Files.exists(Paths.get(System.getProperty("rh.files.dir"), "requests", id)));
      // serve is used so the raw text can be searched, and the trailing comma keeps an id of 12
      // from matching inside 123.
      assertFalse(serve("alice", RM + "getVacationRequestsForCurrentValidator status=all").contains("\"id\":" + id + ","));
   }
}
