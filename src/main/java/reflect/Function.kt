package reflect

/**
 * Callable whose result type is invariant here, unlike Callable's out R.
 */
interface Function<R> : Callable<R>, fl.g_2<R>
