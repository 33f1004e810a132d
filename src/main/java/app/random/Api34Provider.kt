/*
 * Supplies the calling thread's ThreadLocalRandom as this RandomProvider's Random instance.
 */
package app.random

import app.rng.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class Api34Provider : RandomProvider() {
    override fun createRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
