// Stands in for Realm Java (io.realm.RealmQuery): a query over the in-memory store of the Realm
// stand-in. Conditions read the entities' fields by reflection, following dotted link paths such
// as "user.id" (a null link gives null). Conditions are joined by AND unless or() comes between;
// not() negates the next condition or group; beginGroup()/endGroup() bracket a group.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    /** One group: an OR of AND-chains. */
    private static final class Group {
        final List<List<Predicate<Object>>> chains = new ArrayList<>();
        final boolean negated;

        Group(boolean negated) {
            this.negated = negated;
            chains.add(new ArrayList<>());
        }

        boolean test(Object object) {
            for (List<Predicate<Object>> chain : chains) {
                if (chain.stream().allMatch(condition -> condition.test(object))) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group(false));
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> chains = groups.peek().chains;
        chains.get(chains.size() - 1).add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> valueCondition) {
        return add(object -> valueCondition.test(value(object, fieldName)));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return add(fieldName, list::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return add(fieldName, v -> v != null && ((String) v).startsWith(value));
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, v -> v == null);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.pop();
        return add(group.negated ? object -> !group.test(object) : group::test);
    }

    public RealmQuery<E> or() {
        groups.peek().chains.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        order = order(fieldName, sortOrder);
        return this;
    }

    public RealmResults<E> findAll() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        List<E> matches = new ArrayList<>();
        for (Object object : realm.store.all(clazz)) {
            if (groups.peek().test(object)) {
                matches.add(clazz.cast(object));
            }
        }
        if (order != null) {
            matches.sort(order);
        }
        return new RealmResults<>(realm, matches);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** The largest value of a numeric field among the matches, or null when nothing matches. */
    public Number max(String fieldName) {
        Number max = null;
        for (E object : findAll()) {
            Number value = (Number) value(object, fieldName);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        return max;
    }

    static Object value(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) {
                return null;
            }
            object = Realm.Store.get(Realm.Store.field(object.getClass(), name), object);
        }
        return object;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a == null ? b == null : a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** Realm's order: nulls first when ascending. */
    static Comparator<Object> order(String fieldName, Sort sortOrder) {
        Comparator<Object> ascending = (x, y) -> {
            Object a = value(x, fieldName);
            Object b = value(y, fieldName);
            return a == null ? (b == null ? 0 : -1) : b == null ? 1 : compare(a, b);
        };
        return sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
    }
}
