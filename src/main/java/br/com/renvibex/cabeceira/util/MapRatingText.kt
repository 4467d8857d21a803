/*
 * Turns a Float star rating into a localized label from one of two sets of string resources, each
 * with a text per star level.
 */
package br.com.renvibex.cabeceira.util

import android.content.Context

import br.com.renvibex.cabeceira.R

fun mapRatingText(context: Context, rating: Float): String {
    val ratingDouble = rating.toDouble()
    var ratingTextReturn = ""

    // Ranges are closed with gaps between them; a value such as 1.05, a negative one or one above
    // 5.0 matches none and keeps the empty string.
    when (ratingDouble) {
        in 0.0..0.4 -> {
            ratingTextReturn = ""
        }
        in 0.5..1.0 -> {
            ratingTextReturn = context.getString(R.string.rating_evaluation_one_star)        }
        in 1.1..2.0 -> {
            ratingTextReturn = context.getString(R.string.rating_evaluation_two_star)
        }
        in 2.1..3.0 -> {
            ratingTextReturn = context.getString(R.string.rating_evaluation_three_star)
        }
        in 3.1..4.0 -> {
            ratingTextReturn = context.getString(R.string.rating_evaluation_four_star)
        }
        in 4.1..5.0 -> {
            ratingTextReturn = context.getString(R.string.rating_evaluation_five_star)
        }
    }

    return ratingTextReturn
}

fun mapRatingTextCard(context: Context, rating: Float): String {
    var ratingTextReturn = ""

    // Branches are tried in order, so each takes everything above the previous bound: 1.5 gives
    // the two-star text, 0 or negatives the one-star text, and above 5.0 stays empty.
    when {
        rating <= 1.0 ->
            ratingTextReturn = context.getString(R.string.rating_evaluation_card_one_star)        
        rating <= 2.0 ->
            ratingTextReturn = context.getString(R.string.rating_evaluation_card_two_star)
        rating <= 3.0 ->
            ratingTextReturn = context.getString(R.string.rating_evaluation_card_three_star)
        rating <= 4.0 ->
            ratingTextReturn = context.getString(R.string.rating_evaluation_card_four_star)
        rating <= 5.0 ->
            ratingTextReturn = context.getString(R.string.rating_evaluation_card_five_star)
    }

    return ratingTextReturn
}
