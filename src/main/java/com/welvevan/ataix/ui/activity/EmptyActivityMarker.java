/*
 * An empty final class with no fields, methods or behavior.
 */
package com.welvevan.ataix.ui.activity;

public final class EmptyActivityMarker {
}
