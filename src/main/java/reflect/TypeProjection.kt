package reflect

/**
 * One type argument of a [Type2]: its variance and its type; both null for a star projection.
 */
class TypeProjection(val variance: Variance?, val type: Type2?)
