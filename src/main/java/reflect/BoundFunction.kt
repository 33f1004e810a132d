package reflect

/**
 * Callable already bound to a receiver, so call needs no receiver argument.
 */
interface BoundFunction<out R> : Callable<R>
