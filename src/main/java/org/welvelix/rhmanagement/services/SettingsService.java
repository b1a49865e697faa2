package org.welvelix.rhmanagement.services;

import java.util.List;

import javax.inject.Singleton;

import org.welvelix.rhmanagement.dto.SettingsDTO;

/**
 * The vacation settings, kept as a single record.
 */
@Singleton
public class SettingsService
{
   /** The saved settings, or empty settings when none were saved. */
   public SettingsDTO get()
   {
      List<SettingsDTO> all = Store.list(SettingsDTO.class);
      return all.isEmpty() ? new SettingsDTO() : all.get(0);
   }

   public SettingsDTO save(SettingsDTO settings)
   {
      settings.setId(get().getId());
      return Store.save(SettingsDTO.class, settings);
   }
}
