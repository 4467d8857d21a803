/*
 * Validates ISBN check digits. isValidISBN chooses the rule by raw length, so only strings of
 * exactly 10 or 13 characters can pass; any other length is false.
 */
package br.com.renvibex.cabeceira.util

import br.com.renvibex.cabeceira.exception.MyCrashlyticsException.sendExceptionData

private const val TAG = "ISBN_UTIL"

fun isValidISBN(isbn: String): Boolean {
    return when (isbn.length) {
        10 -> isValidISBN10(isbn)
        13 -> isValidISBN13(isbn)
        else -> false
    }
}

private fun isValidISBN13(isbn: String): Boolean {
    var isValidISBN = false
    val cleanedISBN = isbn.replace("-", "")

    if (cleanedISBN.length == 13) {
        try {
            if (!(cleanedISBN.startsWith("978") || cleanedISBN.startsWith("979"))) {
                return false
            }

            // Digits are weighted alternately by 1 and 3; the last digit is the check digit
            var sum = 0
            for (index in 0..11) {
                // A non-digit makes toInt throw; the catch below reports it and returns false.
                val currentIndex = cleanedISBN.substring(index, index + 1).toInt()
                if (index % 2 == 0) {
                    sum += currentIndex * 1
                } else {
                    sum += currentIndex * 3
                }
            }

            var checkSum = sum % 10
            // Example: 978030640615 weighs to 93, 93 % 10 = 3, so the check digit is 10 - 3 = 7.
            checkSum = 10 - checkSum

            // A sum divisible by 10 yields 10 here, which wraps to 0.
            if (checkSum == 10) {
                checkSum = 0
            }

            if (checkSum == cleanedISBN.substring(12).toInt()) {
                isValidISBN = true
            }
        } catch (error: NumberFormatException) {
            sendExceptionData(error, "$TAG")

            isValidISBN = false
        }
    }

    return isValidISBN
}

private fun isValidISBN10(isbn: String): Boolean {
    if (isbn.length != 10) {
        return false
    }

    // Digits are weighted 10 down to 1; the total must be divisible by 11
    var sum = 0
    for (i in 0 until 9) {
        val digit = isbn[i] - '0'
        if (0 <= digit && digit <= 9) {
            sum += digit * (10 - i)
        } else {
            return false
        }
    }

    val last = isbn[9]
    // Only uppercase X stands for ten; lowercase x is rejected.
    if (last != 'X' && (last < '0' || last > '9')) {
        return false
    }

    val lastDigit = if (last == 'X') 10 else last - '0'
    sum += lastDigit

    // Example: 0306406152 sums to 130 over nine digits, plus 2 gives 132, and 132 % 11 = 0.
    return sum % 11 == 0
}
