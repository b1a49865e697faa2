/*
 * One validator's reply to one vacation request, linked by requestId and the validator's user id,
 * under a generated id.
 */
package org.welvelix.rhmanagement.dto;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class ValidatorDTO
{
   @Id
   @GeneratedValue
   private Long id;

   private Long requestId;

   private String validatorUserId;

   /** waiting, approved or declined. */
   private String reply;
}
