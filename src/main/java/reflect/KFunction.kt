package reflect

/**
 * KCallable whose result type is invariant here, unlike KCallable's out R.
 */
interface KFunction<R> : KCallable<R>, kotlin.Function<R>
