package com.welvevan.idscan

/** The fields of the passport page that PassportStockInfo places and PassportScanner reads. */
enum class FrameType {
    LastName,
    LastName2,
    FirstName,
    MiddleName,
    Birthday,
    FullName,
    Number
}
