package org.welvelix.rhmanagement.dto;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;

/**
 * The vacation settings, a single record.
 */
@Data
@Entity
public class SettingsDTO
{
   @Id
   @GeneratedValue
   private Long id;

   /** The balance of a new employee record saved without one. */
   private Float daysPerYear;
}
