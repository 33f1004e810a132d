package app.helpers

/**
 * Resource ids of one bank's top-up instruction: a title, three steps with their pictures, and an
 * optional fourth step.
 */
data class BankObjectData(
    val title: Int,
    val text1: Int,
    val text2: Int,
    val text3: Int,
    val image1: Int,
    val image2: Int,
    val image3: Int,
    val text4: Int? = null,
    val image4: Int? = null
)
