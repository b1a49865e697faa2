package org.welvelix.rhmanagement.dto;

import java.util.Date;
import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class VacationRequestDTO
{
   @Id
   @GeneratedValue
   private Long id;

   private String userId;

   /** "holiday" or the label of a conventional vacation. */
   private String vacationType;

   private Date fromDate;

   private Date toDate;

   private Float daysNumber;

   private String description;

   /** pending, declined, approved, validated or canceled. */
   private String status;

   private Date creationDate;

   /** User ids of the substitutes. */
   @ElementCollection(fetch = FetchType.EAGER)
   private List<String> substitutes;
}
