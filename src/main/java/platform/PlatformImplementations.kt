package platform

import app.rng.RandomProvider

/**
 * Picks the random source provider; the base one works on every SDK level.
 */
open class PlatformImplementations {
    open fun defaultPlatformRandom(): RandomProvider = RandomProvider()
}
