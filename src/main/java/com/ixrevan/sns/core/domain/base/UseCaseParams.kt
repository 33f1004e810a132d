/*
 * Declares an empty generic base class with two covariant type parameters and no members.
 */
package com.ixrevan.sns.core.domain.base

internal abstract class UseCaseParams<out Type, out Params>
