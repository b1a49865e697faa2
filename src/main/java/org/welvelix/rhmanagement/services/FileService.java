/*
 * Stores uploaded files on disk in one folder per owner, at rh.files.dir (default
 * rh-files)/kind/owner. Every path goes through folder and file. file keeps only the last element
 * of the given name, so a name like a/b.pdf lands as b.pdf in the owner's folder. save and delete
 * answer with the folder's sorted listing after the change. A folder that does not exist lists as
 * empty.
 */
package org.welvelix.rhmanagement.services;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Singleton;

import org.apache.commons.fileupload.FileItem;

/**
 * Attachments: one folder per request or per employee under the directory of the system property
 * rh.files.dir.
 */
@Singleton
public class FileService
{
   private Path folder(String kind, Object owner)
   {
      // The property is read on each call. The owner goes through String.valueOf, so request id 7
      // with kind k gives rh-files/k/7, and a null owner gives a folder named null.
      return Paths.get(System.getProperty("rh.files.dir", "rh-files"), kind, String.valueOf(owner));
   }

   private Path file(String kind, Object owner, String fileName)
   {
      // getFileName drops any directory part of fileName before it is joined to the owner's
      // folder.
      return folder(kind, owner).resolve(Paths.get(fileName).getFileName().toString());
   }

   /** The names of the owner's files. */
   public List<String> list(String kind, Object owner)
   {
      Path folder = folder(kind, owner);
      if (!Files.isDirectory(folder))
      {
         // A missing folder is an empty list, not an error, so an owner with no uploads yet still
         // lists.
         return List.of();
      }
      try (Stream<Path> files = Files.list(folder))
      {
         // Names are sorted, so the order does not depend on the file system.
         return files.map(f -> f.getFileName().toString()).sorted().collect(Collectors.toList());
      }
      catch (IOException e)
      {
         throw new UncheckedIOException(e);
      }
   }

   public List<String> save(String kind, Object owner, FileItem file)
   {
      // A missing or empty name means no file was chosen. The IllegalArgumentException reaches the
      // client as 400 through json.
      if (file == null || file.getName() == null || file.getName().isEmpty())
      {
         throw new IllegalArgumentException("No file uploaded");
      }
      try
      {
         // Creates kind and owner folders as needed, so the first upload for an owner works.
         Files.createDirectories(folder(kind, owner));
         file.write(new File(file(kind, owner, file.getName()).toString()));
      }
      catch (Exception e)
      {
         // Any failure becomes IllegalStateException, which json does not catch, so it is not
         // answered as 400 or 404.
         throw new IllegalStateException(e);
      }
      return list(kind, owner);
   }

   public List<String> delete(String kind, Object owner, String fileName)
   {
      try
      {
         // A name that is not there is a no-op, and the current listing is still returned.
         Files.deleteIfExists(file(kind, owner, fileName));
      }
      catch (IOException e)
      {
         throw new UncheckedIOException(e);
      }
      return list(kind, owner);
   }

   /** Deletes the owner's folder with its files. */
   public void deleteAll(String kind, Object owner)
   {
      Path folder = folder(kind, owner);
      if (Files.isDirectory(folder))
      {
         try (Stream<Path> paths = Files.walk(folder))
         {
            // Reverse order puts each file ahead of its folder, so the folders are empty when
            // their turn to be deleted comes.
            paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
         }
         catch (IOException e)
         {
            throw new UncheckedIOException(e);
         }
      }
   }
}
