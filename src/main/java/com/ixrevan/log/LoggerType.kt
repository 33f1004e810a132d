/*
 * Lists the keys under which LoggerHub registers and looks up loggers.
 */
package com.ixrevan.log

enum class LoggerType {
    LOG_CAT, KIBANA, SDK_CLIENT
}
