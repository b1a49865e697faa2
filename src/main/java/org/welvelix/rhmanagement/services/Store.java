package org.welvelix.rhmanagement.services;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.function.Function;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.TypedQuery;

import org.hibernate.Session;

/**
 * The storage of every application: one EntityManagerFactory per JVM, on the JDBC URL of the
 * system property rh.db.url (a file database by default).
 */
public final class Store
{
   private static EntityManagerFactory factory;

   private Store()
   {
   }

   private static synchronized EntityManagerFactory factory()
   {
      if (factory == null)
      {
         String url = System.getProperty("rh.db.url", "jdbc:h2:file:./rh-data/rhmanagement");
         factory = Persistence.createEntityManagerFactory("rhmanagement", Collections.singletonMap("javax.persistence.jdbc.url", url));
      }
      return factory;
   }

   /** Runs work in one transaction. */
   public static <T> T tx(Function<EntityManager, T> work)
   {
      EntityManager em = factory().createEntityManager();
      try
      {
         em.getTransaction().begin();
         T result = work.apply(em);
         em.getTransaction().commit();
         return result;
      }
      finally
      {
         if (em.getTransaction().isActive())
         {
            em.getTransaction().rollback();
         }
         em.close();
      }
   }

   /** The record of that id; an unknown id throws NoSuchElementException. */
   public static <T> T get(Class<T> type, Long id)
   {
      T found = id == null ? null : tx(em -> em.find(type, id));
      if (found == null)
      {
         throw new NoSuchElementException(type.getSimpleName() + " " + id + " not found");
      }
      return found;
   }

   /** Inserts or updates obj as a record of type, which obj may extend. */
   @SuppressWarnings("unchecked")
   public static <T> T save(Class<T> type, T obj)
   {
      return tx(em -> (T)em.unwrap(Session.class).merge(type.getName(), obj));
   }

   /** Updates the record of id to obj; an unknown id throws NoSuchElementException. */
   public static <T> T update(Class<T> type, Long id, T obj)
   {
      get(type, id);
      return save(type, obj);
   }

   /** Deletes the record of id and returns it; an unknown id throws NoSuchElementException. */
   public static <T> T delete(Class<T> type, Long id)
   {
      T record = get(type, id);
      tx(em -> {
         em.remove(em.find(type, id));
         return null;
      });
      return record;
   }

   /** A JPQL query whose positional parameters ?1, ?2... take params. */
   public static <T> List<T> list(Class<T> type, String jpql, Object... params)
   {
      return page(type, jpql, 0, 0, params);
   }

   /** One page of a JPQL query: limit results from offset, all from there when limit is 0. */
   public static <T> List<T> page(Class<T> type, String jpql, int offset, int limit, Object... params)
   {
      return tx(em -> {
         TypedQuery<T> query = em.createQuery(jpql, type).setFirstResult(offset);
         for (int i = 0; i < params.length; i++)
         {
            query.setParameter(i + 1, params[i]);
         }
         return limit > 0 ? query.setMaxResults(limit).getResultList() : query.getResultList();
      });
   }

   public static <T> List<T> list(Class<T> type)
   {
      return list(type, "from " + type.getSimpleName() + " order by id");
   }

   /** Runs an update or delete statement. */
   public static int execute(String jpql, Object... params)
   {
      return tx(em -> {
         javax.persistence.Query query = em.createQuery(jpql);
         for (int i = 0; i < params.length; i++)
         {
            query.setParameter(i + 1, params[i]);
         }
         return query.executeUpdate();
      });
   }
}
