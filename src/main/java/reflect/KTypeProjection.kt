package reflect

/**
 * One type argument of a [KType]: its variance and its type; both null for a star projection.
 */
class KTypeProjection(val variance: KVariance?, val type: KType?)
