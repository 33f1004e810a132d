/*
 * Declares a call with any number of nullable arguments returning R.
 */
package reflect

interface KCallable<out R> {
    fun call(vararg args: Any?): R
}
