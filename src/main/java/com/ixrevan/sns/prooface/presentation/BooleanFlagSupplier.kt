/*
 * Supplies a Boolean from a new CommonFlags each call, treating null as false.
 */
package com.ixrevan.sns.prooface.presentation

import com.ixrevan.sns.core.common.CommonFlags

internal object BooleanFlagSupplier : () -> Boolean {
    override fun invoke(): Boolean = CommonFlags().flag() ?: false
}
