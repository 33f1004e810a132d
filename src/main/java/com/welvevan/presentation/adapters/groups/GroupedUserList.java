/*
 * Builds a flat list of user rows. addUsers files each user under the lower-cased first character
 * of select() in a label-ordered TreeSet of UserGroups, and build flattens the groups into this
 * list in label order. Call addUsers before build; build replaces the list's whole contents.
 */
package com.welvevan.presentation.adapters.groups;

import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.holders.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class GroupedUserList extends ArrayList<ListItem> {
    private TreeSet<UserGroup<UserViewModel>> groups;

    public GroupedUserList() {
        groups = new TreeSet<>(new UserGroupLabelComparator());
    }

    private void addUser(UserViewModel user) {
        // Lower-casing puts "Anna" and "adam" into the same group "a".
        String displayName = user.select().toLowerCase();
        String initial = String.valueOf(displayName.charAt(0));

        getOrCreate(initial).add(user);
    }

    private UserGroup<UserViewModel> getOrCreate(String groupLabel) {
        for(UserGroup<UserViewModel> group : groups)
            if(group.getLabel().equals(groupLabel))
                return group;
        // Each new UserGroup sorts its users with UserOnlineComparator, so a user whose id matches
        // one already filed, ignoring case, is kept only once.
        UserGroup<UserViewModel> group = new UserGroup<>
                (groupLabel, new UserOnlineComparator());
        groups.add(group);
        return group;
    }

    public void addUsers(List<UserViewModel> users) {
        groups.clear();
        for(UserViewModel user : users)
            addUser(user);
    }

    public void build() {
        this.clear();
        for(UserGroup<UserViewModel> group : groups)
            for(UserViewModel groupItem : group.getItems())
            this.add(new ListItem<UserViewModel>(false, groupItem));
    }
}
