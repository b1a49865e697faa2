package org.welvelix.rhmanagement.services;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.fileupload.FileItem;
import org.welvelix.rhmanagement.dto.UserRHDataDTO;

/**
 * Employees' HR records, shared by the profile and the administration.
 */
@Singleton
public class UserDataService
{
   @Inject
   SettingsService settings;

   @Inject
   FileService files;

   /** The user's record, or null when there is none. */
   public UserRHDataDTO get(String userId)
   {
      List<UserRHDataDTO> found = Store.list(UserRHDataDTO.class, "from UserRHDataDTO where userId = ?1", userId);
      return found.isEmpty() ? null : found.get(0);
   }

   /** Records whose user id or name contains filter, all when it is empty. */
   public List<UserRHDataDTO> find(String filter)
   {
      String like = "%" + (filter == null ? "" : filter.toLowerCase()) + "%";
      return Store.list(UserRHDataDTO.class, "from UserRHDataDTO where lower(userId) like ?1 or lower(firstName) like ?1"
         + " or lower(lastName) like ?1 or lower(concat(firstName, ' ', lastName)) like ?1 order by id", like);
   }

   /**
    * Saves a record, an update when its id or its userId is known. A new record saved without a
    * balance gets the settings' days per year; an update without one keeps the stored balance.
    */
   public UserRHDataDTO save(UserRHDataDTO user)
   {
      UserRHDataDTO stored = user.getId() != null ? Store.get(UserRHDataDTO.class, user.getId()) : get(user.getUserId());
      if (stored != null)
      {
         user.setId(stored.getId());
      }
      if (user.getHolidaysBalance() == null)
      {
         user.setHolidaysBalance(stored != null ? stored.getHolidaysBalance() : settings.get().getDaysPerYear());
      }
      return Store.save(UserRHDataDTO.class, user);
   }

   /** Deletes the record of user's id, or else of user's userId, with the employee's files. */
   public UserRHDataDTO delete(UserRHDataDTO user)
   {
      UserRHDataDTO stored = user.getId() != null ? Store.get(UserRHDataDTO.class, user.getId()) : getExisting(user.getUserId());
      Store.delete(UserRHDataDTO.class, stored.getId());
      files.deleteAll("employees", stored.getUserId());
      return stored;
   }

   /** The record of userId; an unknown one throws NoSuchElementException. */
   public UserRHDataDTO getExisting(String userId)
   {
      UserRHDataDTO user = get(userId);
      if (user == null)
      {
         throw new NoSuchElementException("Employee " + userId + " not found");
      }
      return user;
   }

   /** The names of the employee's files. */
   public List<String> getFiles(String userId)
   {
      return files.list("employees", getExisting(userId).getUserId());
   }

   public List<String> saveFile(String userId, FileItem file)
   {
      return files.save("employees", getExisting(userId).getUserId(), file);
   }

   public List<String> deleteFile(String userId, String fileName)
   {
      return files.delete("employees", getExisting(userId).getUserId(), fileName);
   }

   /** Adds days to the user's balance, when the user has a record. */
   public void addToBalance(String userId, Float days)
   {
      UserRHDataDTO user = get(userId);
      if (user != null)
      {
         user.setHolidaysBalance((user.getHolidaysBalance() == null ? 0 : user.getHolidaysBalance()) + days);
         Store.save(UserRHDataDTO.class, user);
      }
   }
}
