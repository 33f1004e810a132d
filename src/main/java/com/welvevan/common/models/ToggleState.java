/*
 * Maps an on/off int to a constant; findById returns ON only for 1, so any other value, such as 2
 * or -1, gives OFF.
 */
package com.welvevan.common.models;

public enum ToggleState {
    OFF(0),
    ON(1);

    public static ToggleState findById(int id) {
        for (ToggleState elem : ToggleState.values()) {
            if (elem.getState() == id) {
                return elem;
            }
        }

        return OFF;
    }

    private int state;

    ToggleState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
