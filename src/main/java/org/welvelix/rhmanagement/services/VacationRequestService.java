package org.welvelix.rhmanagement.services;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.fileupload.FileItem;
import org.welvelix.rhmanagement.dto.CommentDTO;
import org.welvelix.rhmanagement.dto.VacationRequestDTO;
import org.welvelix.rhmanagement.dto.ValidatorDTO;

/**
 * Vacation requests, their validators, comments, history and files, for every portlet.
 */
@Singleton
public class VacationRequestService
{
   private static final String ORDER = " order by creationDate desc, id desc";

   @Inject
   UserDataService users;

   @Inject
   FileService files;

   public VacationRequestDTO get(Long id)
   {
      return Store.get(VacationRequestDTO.class, id);
   }

   /**
    * Creates a request of request.userId with its validators; the status follows their replies at
    * once.
    */
   public VacationRequestDTO create(VacationRequestDTO request, List<String> managers, String poster)
   {
      checkDates(request);
      request.setId(null);
      request.setCreationDate(new Date());
      VacationRequestDTO saved = Store.save(VacationRequestDTO.class, request);
      for (String manager : managers == null ? List.<String>of() : managers)
      {
         addValidator(saved.getId(), manager);
      }
      history(saved.getId(), poster, "Request created");
      return updateStatus(saved.getId());
   }

   /** Changes the request's type, dates, days, description and substitutes. */
   public VacationRequestDTO update(VacationRequestDTO changes, String poster)
   {
      VacationRequestDTO request = get(changes.getId());
      checkDates(changes);
      request.setVacationType(changes.getVacationType());
      request.setFromDate(changes.getFromDate());
      request.setToDate(changes.getToDate());
      request.setDaysNumber(changes.getDaysNumber());
      request.setDescription(changes.getDescription());
      request.setSubstitutes(changes.getSubstitutes());
      history(request.getId(), poster, "Request updated");
      return Store.save(VacationRequestDTO.class, request);
   }

   private void checkDates(VacationRequestDTO request)
   {
      if (request.getFromDate() == null || request.getToDate() == null || request.getToDate().before(request.getFromDate()))
      {
         throw new IllegalArgumentException("A request needs a start date and an end date that does not come before it");
      }
   }

   /** The validator's reply, approved or declined; then the status is recomputed. */
   public VacationRequestDTO reply(Long requestId, String validatorUserId, String reply)
   {
      get(requestId);
      if (Store.execute("update ValidatorDTO set reply = ?1 where requestId = ?2 and validatorUserId = ?3", reply, requestId, validatorUserId) == 0)
      {
         throw new NoSuchElementException(validatorUserId + " is no validator of request " + requestId);
      }
      history(requestId, validatorUserId, "Request " + reply + " by " + validatorUserId);
      return updateStatus(requestId);
   }

   /** Adds a validator whose reply waits, and recomputes the status. */
   public ValidatorDTO saveValidator(ValidatorDTO validator, String poster)
   {
      get(validator.getRequestId());
      ValidatorDTO saved = addValidator(validator.getRequestId(), validator.getValidatorUserId());
      history(validator.getRequestId(), poster, "Validator " + validator.getValidatorUserId() + " added");
      updateStatus(validator.getRequestId());
      return saved;
   }

   private ValidatorDTO addValidator(Long requestId, String validatorUserId)
   {
      ValidatorDTO validator = new ValidatorDTO();
      validator.setRequestId(requestId);
      validator.setValidatorUserId(validatorUserId);
      validator.setReply("waiting");
      return Store.save(ValidatorDTO.class, validator);
   }

   /** Declined once a validator declines, pending while a reply waits, else approved. */
   private VacationRequestDTO updateStatus(Long requestId)
   {
      List<String> replies = getValidators(requestId).stream().map(ValidatorDTO::getReply).collect(Collectors.toList());
      VacationRequestDTO request = get(requestId);
      request.setStatus(replies.contains("declined") ? "declined" : replies.contains("waiting") ? "pending" : "approved");
      return Store.save(VacationRequestDTO.class, request);
   }

   /** HR's validation: a holiday's days are taken from the owner's balance. */
   public VacationRequestDTO validate(Long id, String poster)
   {
      VacationRequestDTO request = get(id);
      request.setStatus("validated");
      if ("holiday".equals(request.getVacationType()))
      {
         users.addToBalance(request.getUserId(), -request.getDaysNumber());
      }
      history(id, poster, "Request validated");
      return Store.save(VacationRequestDTO.class, request);
   }

   /** Cancels a request; a validated holiday's days go back to the owner's balance. */
   public VacationRequestDTO cancel(Long id, String poster)
   {
      VacationRequestDTO request = get(id);
      if ("validated".equals(request.getStatus()) && "holiday".equals(request.getVacationType()))
      {
         users.addToBalance(request.getUserId(), request.getDaysNumber());
      }
      request.setStatus("canceled");
      history(id, poster, "Request canceled");
      return Store.save(VacationRequestDTO.class, request);
   }

   /** Deletes the request with its validators, comments and files. */
   public VacationRequestDTO delete(Long id)
   {
      VacationRequestDTO request = get(id);
      Store.execute("delete from ValidatorDTO where requestId = ?1", id);
      Store.execute("delete from CommentDTO where requestId = ?1", id);
      Store.delete(VacationRequestDTO.class, id);
      files.deleteAll("requests", id);
      return request;
   }

   /** The names of the request's files. */
   public List<String> getFiles(Long id)
   {
      return files.list("requests", get(id).getId());
   }

   public List<String> saveFile(Long id, FileItem file)
   {
      return files.save("requests", get(id).getId(), file);
   }

   public List<String> deleteFile(Long id, String fileName)
   {
      return files.delete("requests", get(id).getId(), fileName);
   }

   /** Requests that match where, whose ?1, ?2... take params, with that status ("all" for any), newest first. */
   private List<VacationRequestDTO> find(String where, String status, int offset, int limit, Object... params)
   {
      if (status == null || "all".equals(status))
      {
         return Store.page(VacationRequestDTO.class, "from VacationRequestDTO where " + where + ORDER, offset, limit, params);
      }
      Object[] withStatus = Arrays.copyOf(params, params.length + 1);
      withStatus[params.length] = status;
      return Store.page(VacationRequestDTO.class, "from VacationRequestDTO where " + where + " and status = ?" + withStatus.length + ORDER, offset, limit, withStatus);
   }

   /** The user's requests with that status, "all" for any. */
   public List<VacationRequestDTO> getOfUser(String userId, String status)
   {
      return find("userId = ?1", status, 0, 0, userId);
   }

   /** The requests that the user validates, with that status, "all" for any. */
   public List<VacationRequestDTO> getForValidator(String validatorUserId, String status)
   {
      return find("id in (select requestId from ValidatorDTO where validatorUserId = ?1)", status, 0, 0, validatorUserId);
   }

   /** One page of all requests with that status, "all" for any, newest first. */
   public List<VacationRequestDTO> getAll(String status, int offset, int limit)
   {
      return find("1 = 1", status, offset, limit);
   }

   /** Validated requests that cover today; a date is the midnight (UTC) that starts its day. */
   public List<VacationRequestDTO> getActive()
   {
      Date today = Date.from(LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant());
      return find("fromDate <= ?1 and toDate >= ?1", "validated", 0, 0, today);
   }

   public List<ValidatorDTO> getValidators(Long requestId)
   {
      get(requestId);
      return Store.list(ValidatorDTO.class, "from ValidatorDTO where requestId = ?1 order by id", requestId);
   }

   /** The request's comments of that type, "comment" or "history", oldest first. */
   public List<CommentDTO> getComments(Long requestId, String commentType)
   {
      get(requestId);
      return Store.list(CommentDTO.class, "from CommentDTO where requestId = ?1 and commentType = ?2 order by postedTime, id", requestId, commentType);
   }

   /** Adds the poster's comment, dated now. */
   public CommentDTO saveComment(CommentDTO comment, String poster)
   {
      get(comment.getRequestId());
      if (comment.getComment() == null || comment.getComment().trim().isEmpty())
      {
         throw new IllegalArgumentException("A comment cannot be empty");
      }
      return addComment(comment.getRequestId(), poster, comment.getComment(), "comment");
   }

   private void history(Long requestId, String poster, String text)
   {
      addComment(requestId, poster, text, "history");
   }

   private CommentDTO addComment(Long requestId, String poster, String text, String commentType)
   {
      CommentDTO comment = new CommentDTO();
      comment.setRequestId(requestId);
      comment.setPosterId(poster);
      comment.setComment(text);
      comment.setCommentType(commentType);
      comment.setPostedTime(new Date());
      return Store.save(CommentDTO.class, comment);
   }
}
