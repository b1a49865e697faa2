package org.welvelix.rhmanagement.dto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

/**
 * An employee's HR record, one per portal user.
 */
@Data
@Entity
public class UserRHDataDTO
{
   @Id
   @GeneratedValue
   private Long id;

   @Column(unique = true)
   private String userId;

   private String firstName;

   private String lastName;

   private String email;

   /** Vacation days left. */
   private Float holidaysBalance;
}
