package com.welvevan.stock_exchange.ui.activity

import android.animation.Animator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.welvevan.stock_exchange.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits 900 ms with the shimmer placeholder showing, then swaps it for the content and starts the
 * chart entrance in a separate coroutine, so this function returns without waiting for it.
 */
private suspend fun CurrencyInfoActivity.showShimmerThenChart() {
    delay(900) // shimmer effect delay
    binding.shimmer.shimmerLayout.o()
    binding.shimmer.root.visibility = View.GONE
    binding.content.visibility = View.VISIBLE

    CoroutineScope(Dispatchers.Main).launch {
        playChartEntrance()
    }
}

/**
 * Runs 2000 ms after the content appears. Once the stored entrance count reaches maxEntrances the
 * chart stays hidden and the count stops growing.
 */
private suspend fun CurrencyInfoActivity.playChartEntrance() {
    delay(2000L)

    val currentPlays = sharedPreferences.getInt("stockAnimationPlays", 0)
    val entrances = sharedPreferences.getInt("stockEntranceCount", 0)
    if (entrances >= maxEntrances) {
        findViewById<LottieAnimationView>(
            R.id.lottie_chart
        ).visibility = View.GONE
    } else {
        // Only the first entrance plays the chart animation.
        if (entrances == 0) {
            // currentPlays carries the loop count saved by earlier visits, so an interrupted
            // sequence resumes instead of restarting.
            setupAnimation(this, currentPlays)
        } else {
            // Explicitly hide the Lottie animation on screen entry.
            findViewById<LottieAnimationView>(
                R.id.lottie_chart
            ).visibility = View.GONE
        }

        // Increment the entrance count for the next visit.
        sharedPreferences.edit().putInt("stockEntranceCount", entrances + 1).apply()
    }
}

/**
 * Plays the chart repeatedly until the saved play count reaches totalAnimationPlays, keeping the
 * price text invisible while it runs.
 */
private fun CurrencyInfoActivity.setupAnimation(activity: CurrencyInfoActivity, chartCount: Int) {
    findViewById<LottieAnimationView>(
        R.id.lottie_chart
    ).visibility = View.VISIBLE

    findViewById<LottieAnimationView>(
        R.id.lottie_chart
    ).i(object : Animator.AnimatorListener {
        // Seeded from the persisted count; with 1 saved and totalAnimationPlays of 3, two more
        // plays happen.
        private var numPlays = chartCount

        override fun onAnimationStart(animation: Animator) {
            activity.binding.txtPrice.visibility = View.INVISIBLE // hide text during animation
        }

        override fun onAnimationEnd(animation: Animator) {
            numPlays++
            if (numPlays >= totalAnimationPlays) {
                // Captured here because "this" inside apply refers to the view, not the listener.
                val listener = this
                findViewById<LottieAnimationView>(
                    R.id.lottie_chart
                ).apply {
                    x(listener)
                    k()
                }
                activity.binding.txtPrice.visibility = View.VISIBLE // show the text after last loop
            } else {
                findViewById<LottieAnimationView>(
                    R.id.lottie_chart
                ).w()
            }

            // Saved after every play so a visit that ends mid-sequence keeps its progress.
            sharedPreferences.edit().putInt("stockAnimationPlays", numPlays).apply()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })

    // Only an unplayed chart is started here; with a nonzero saved count the listener is attached
    // but nothing starts it in this function.
    if (chartCount == 0) {
        findViewById<LottieAnimationView>(
            R.id.lottie_chart
        ).w()
    }
}
