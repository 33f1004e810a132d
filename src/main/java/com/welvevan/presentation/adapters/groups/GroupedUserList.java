package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.User;
import com.welvevan.presentation.holders.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * A flat list of users grouped under the lowercased first letter of their select() text.
 */
public class GroupedUserList extends ArrayList<ListItem> {
    private TreeSet<UserGroup<User>> groups;

    public GroupedUserList() {
        groups = new TreeSet<>(new UserGroupLabelComparator());
    }

    private void addUser(User user) {
        // An empty select() result throws at charAt(0).
        String displayName = user.select().toLowerCase();
        String initial = String.valueOf(displayName.charAt(0));

        getOrCreate(initial).add(user);
    }

    private UserGroup<User> getOrCreate(String groupLabel) {
        // Looks groups up by a linear scan because the TreeSet is keyed by its comparator, not by
        // the label.
        for(UserGroup<User> group : groups)
            if(group.getLabel().equals(groupLabel))
                return group;
        UserGroup<User> group = new UserGroup<>
                (groupLabel, new UserOnlineComparator());
        groups.add(group);
        return group;
    }

    public void addUsers(List<User> users) {
        // Replaces all groups; the list itself only changes when build() is called.
        groups.clear();
        for(User user : users)
            addUser(user);
    }

    public void build() {
        // Rebuilds from scratch, one non-header ListItem per user, group by group.
        this.clear();
        for(UserGroup<User> group : groups)
            for(User groupItem : group.getItems())
            this.add(new ListItem<User>(false, groupItem));
    }
}
