/*
 * Lists the variance kinds: invariant, in (contravariant) and out (covariant).
 */
package reflect

enum class KVariance {
    INVARIANT,
    IN,
    OUT
}
