/*
 * Immutable holder of label, hint and example text plus optional TinInfo, all nullable.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.model.remote.TinInfo

internal data class Tin(val label: CharSequence?, val tinInfo: TinInfo?, val hint: CharSequence?, val example: CharSequence?)
