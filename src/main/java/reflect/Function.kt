package reflect

/**
 * Callable whose result type is invariant here, unlike Callable's out R.
 */
interface Function<R> : Callable<R>, kotlin.Function<R>
