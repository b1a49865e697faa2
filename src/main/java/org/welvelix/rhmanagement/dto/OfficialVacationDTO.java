/*
 * A persisted official vacation: its label, its date and its number of days, under a generated id.
 */
package org.welvelix.rhmanagement.dto;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class OfficialVacationDTO
{
   @Id
   @GeneratedValue
   private Long id;

   private String label;

   private Date date;

   private Float daysNumber;
}
