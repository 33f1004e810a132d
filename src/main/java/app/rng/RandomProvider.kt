package app.rng

import java.util.Random

/**
 * Makes the Random that callers get when no newer source applies.
 */
open class RandomProvider {
    open fun createRandom(): Random = Random()
}
