package com.welvevan.presentation.components.attach;

import com.welvevan.presentation.components.AttachAction;

/**
 * One item of the attach sheet: icon, label and action. Two items are equal when their actions
 * are, so a freshly made item removes the one shown.
 */
public class AttachItem {

    private final int icon;
    private final String text;
    private final AttachAction action;

    public AttachItem(int icon, String text, AttachAction action) {
        this.icon = icon;
        this.text = text;
        this.action = action;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public AttachAction getAction() {
        return action;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttachItem && ((AttachItem) o).action == action;
    }

    @Override
    public int hashCode() {
        return action.hashCode();
    }
}
