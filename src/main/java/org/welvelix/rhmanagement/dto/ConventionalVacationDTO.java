/*
 * A persisted kind of leave: its label and the number of days it grants, under a generated id.
 */
package org.welvelix.rhmanagement.dto;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class ConventionalVacationDTO
{
   @Id
   @GeneratedValue
   private Long id;

   private String label;

   private Float daysNumber;
}
