package org.welvelix.rhmanagement.dto;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class CommentDTO
{
   @Id
   @GeneratedValue
   private Long id;

   private Long requestId;

   private String posterId;

   private String comment;

   private Date postedTime;

   /** "comment", or "history" for the entries that tell what happened to the request. */
   private String commentType;
}
