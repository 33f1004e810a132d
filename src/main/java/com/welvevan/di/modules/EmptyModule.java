/*
 * A module class with no members, so it contributes no values.
 */
package com.welvevan.di.modules;

public class EmptyModule {}
