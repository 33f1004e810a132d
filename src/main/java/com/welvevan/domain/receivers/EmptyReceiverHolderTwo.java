/*
 * Declares a second empty final class with no declared members.
 */
package com.welvevan.domain.receivers;

public final class EmptyReceiverHolderTwo {
}
