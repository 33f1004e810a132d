/*
 * Derives a log tag of at most 23 characters from an object's class.
 */
package com.ixrevan.log

private const val MAX_TAG_LENGTH = 23

// Trims the class name so that it fits the maximum tag length.
fun Any.getTag(): String {
    // Anonymous classes have an empty simple name, so the full name is used and its end is kept;
    // for example, a 30-character name drops its first 7 characters.
    return if (javaClass.isAnonymousClass) {
        val name = javaClass.name
        if (name.length <= MAX_TAG_LENGTH) {
            name
        } else {
            name.substring(name.length - MAX_TAG_LENGTH, name.length)
        }
    } else {
        val name = javaClass.simpleName
        if (name.length <= MAX_TAG_LENGTH) {
            name
        } else {
            name.substring(0, MAX_TAG_LENGTH)
        }
    }
}

fun logTag(any: Any): String = any.getTag()

val Any.tag: String
    @JvmName("tagOf") get() = getTag()
