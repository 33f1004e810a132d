/*
 * Three-value direction of a change: staying the same, going down or going up.
 */
package com.welvevan.data.models;

public enum TrendDirection {
    SAME, DOWN, UP
}
