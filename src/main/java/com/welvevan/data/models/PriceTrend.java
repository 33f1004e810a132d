/*
 * Direction of a price change: unchanged, falling or rising, with no data attached.
 */
package com.welvevan.data.models;

public enum PriceTrend {
    SAME, DOWN, UP
}
