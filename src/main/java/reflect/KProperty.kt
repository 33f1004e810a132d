package reflect

/**
 * KCallable already bound to a receiver, so call needs no receiver argument.
 */
interface KProperty<out R> : KCallable<R>
