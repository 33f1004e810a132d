package com.welvevan.crypto_exchange.ui.adapter

/**
 * Mini chart data of one coin row: one point a price, plotted in list order.
 */
class SparkAdapter(private val points: List<Float>) : com.robinhood.spark.SparkAdapter() {
    override fun getCount(): Int = points.size

    override fun getItem(index: Int): Any = points[index]

    override fun getY(index: Int): Float = points[index]
}
