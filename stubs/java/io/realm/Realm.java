// Stands in for Realm Java (io.realm.Realm), whose native library cannot load here: an in-memory
// object store under the real API names. Each Realm file (the configuration's name in the files dir
// of the context given to init, as in Realm) has one store per process, so each Robolectric test,
// whose application has its own files dir, starts with empty ones; the objects a query returns
// are the stored ones ("managed"), so changes made to them are seen by later queries. A write
// transaction holds the store's lock; writes need one, as in Realm.
// Field changes are not rolled back when a transaction ends without a commit.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, Store> STORES = new ConcurrentHashMap<>();
    private static RealmConfiguration defaultConfiguration;
    /** Where new configurations keep their files: the files dir of the context that init was given last. */
    static File directory;

    final Store store;

    private Realm(RealmConfiguration configuration) {
        this.store = storeNamed(configuration.getPath());
    }

    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    private static Store storeNamed(String name) {
        return STORES.computeIfAbsent(name, n -> new Store());
    }

    public void beginTransaction() {
        if (store.lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.lock.lock();
        store.transactionOwner = this;
    }

    public void commitTransaction() {
        store.checkInTransaction();
        store.transactionOwner = null;
        store.lock.unlock();
    }

    /** Instances of one thread share its write transaction, as Realm's do. */
    public boolean isInTransaction() {
        return store.lock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            close();
            throw e;
        }
        commitTransaction();
    }

    /** A write transaction left open by this instance ends with it, as in Realm. */
    @Override
    public void close() {
        if (store.lock.isHeldByCurrentThread() && store.transactionOwner == this) {
            store.transactionOwner = null;
            store.lock.unlock();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        store.checkInTransaction();
        return store.add(Store.newInstance(clazz));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        store.checkInTransaction();
        Field key = Store.primaryKey(clazz);
        if (key == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
        }
        if (store.find(clazz, key, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = Store.newInstance(clazz);
        Store.set(key, object, primaryKeyValue);
        return store.add(object);
    }

    /** Stores a copy of the object, or updates the stored one with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        store.checkInTransaction();
        return store.copyIn(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        store.checkInTransaction();
        List<E> result = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            result.add(store.copyIn(object, done));
        }
        return result;
    }

    /** A detached deep copy, no longer tied to the store. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return Store.copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            result.add(Store.copyOut(object, done));
        }
        return result;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.checkInTransaction();
        for (Object object : store.all(clazz)) {
            store.remove(object);
        }
    }

    public void deleteAll() {
        store.checkInTransaction();
        for (List<Object> objects : store.objects.values()) {
            for (Object object : objects) {
                store.remove(object);
            }
        }
    }

    /** Copies this store's objects into the store of the file, and creates the file. */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file already exists: " + destination);
        }
        Store target = storeNamed(destination.getAbsolutePath());
        Map<Object, Object> done = new IdentityHashMap<>();
        for (List<Object> objects : store.objects.values()) {
            for (Object object : objects) {
                target.add(Store.copyOut(object, done));
            }
        }
        try {
            destination.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The objects of one configuration, by class. */
    static final class Store {
        final ReentrantLock lock = new ReentrantLock();
        Realm transactionOwner;
        final Map<Class<?>, List<Object>> objects = new ConcurrentHashMap<>();

        void checkInTransaction() {
            if (!lock.isHeldByCurrentThread()) {
                throw new IllegalStateException(
                        "Cannot modify managed objects outside of a write transaction.");
            }
        }

        List<Object> all(Class<?> clazz) {
            return objects.computeIfAbsent(clazz, c -> new CopyOnWriteArrayList<>());
        }

        <E> E add(E object) {
            all(object.getClass()).add(object);
            ((RealmObject) object).store = this;
            return object;
        }

        void remove(Object object) {
            all(object.getClass()).removeIf(stored -> stored == object);
            ((RealmObject) object).store = null;
        }

        Object find(Class<?> clazz, Field key, Object value) {
            for (Object object : all(clazz)) {
                if (RealmQuery.same(get(key, object), value)) {
                    return object;
                }
            }
            return null;
        }

        @SuppressWarnings("unchecked")
        <E> E copyIn(E object, Map<Object, Object> done) {
            if (object == null || ((RealmObject) object).store == this) {
                return object;
            }
            if (done.containsKey(object)) {
                return (E) done.get(object);
            }
            Class<?> clazz = object.getClass();
            Field key = primaryKey(clazz);
            E target = key == null ? null : (E) find(clazz, key, get(key, object));
            if (target == null) {
                target = add((E) newInstance(clazz));
            }
            done.put(object, target);
            for (Field field : fields(clazz)) {
                Object value = get(field, object);
                set(field, target, value instanceof RealmObject ? copyIn(value, done) : value);
            }
            return target;
        }

        @SuppressWarnings("unchecked")
        static <E> E copyOut(E object, Map<Object, Object> done) {
            if (object == null) {
                return null;
            }
            if (done.containsKey(object)) {
                return (E) done.get(object);
            }
            E copy = (E) newInstance(object.getClass());
            done.put(object, copy);
            for (Field field : fields(object.getClass())) {
                Object value = get(field, object);
                set(field, copy, value instanceof RealmObject ? copyOut(value, done) : value);
            }
            return copy;
        }

        /** Realm's stored fields: those the entity declares, neither static nor transient. */
        static List<Field> fields(Class<?> clazz) {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        }

        static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        }

        /** The entities carry no annotations: the key is the field "id", else "userId". */
        static Field primaryKey(Class<?> clazz) {
            for (String name : new String[]{"id", "userId"}) {
                for (Field field : fields(clazz)) {
                    if (field.getName().equals(name)) {
                        return field;
                    }
                }
            }
            return null;
        }

        static <E> E newInstance(Class<E> clazz) {
            try {
                java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create " + clazz.getName(), e);
            }
        }

        static Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void set(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
