/*
 * Models one labelled statistic with an icon, paired with the card data used to share it, plus a
 * companion that returns fixed sample values. getMockedList builds a new list on every call, so a
 * caller may change the list it gets without affecting later calls. The three sample entries
 * differ in title, value and icon but carry identical sharing data, including the same sharing
 * icon.
 */
package br.com.renvibex.cabeceira.modules.coreModule.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.ArrayList

/**
 * Only value is nullable, so callers reading it must handle null even though the default is zero.
 */
@Parcelize
data class Statistic(
    val title: String,
    val value: Int? = 0,
    val icon: String,
    val contentSharingData: ContentSharingData
) : Parcelable {

    companion object {

        /**
         * Returns hard-coded sample data rather than figures from any source; nothing here reads
         * user state.
         */
        fun getMockedList(): ArrayList<Statistic> {
            // Each URL literal is split across lines and joined with +, which still yields one
            // constant string per field.
            return arrayListOf(
                Statistic(
                    title = "Dias lendo",
                    value = 35,
                    icon = "https://static-assets." +
                            "example/statistics/calendar.png",
                    contentSharingData = ContentSharingData(
                        cardColor = "#000000",
                        mainText = "Completei",
                        additionalText = "no cabeceira",
                        sharingIconUrl = "https://static-assets." +
                                "example/statistics/calendar.png"
                    )
                ),
                Statistic(
                    title = "Páginas lidas",
                    value = 999999,
                    icon = "https://static-assets." +
                            "example/statistics/read_pages.png",
                    contentSharingData = ContentSharingData(
                        cardColor = "#000000",
                        mainText = "Completei",
                        additionalText = "no cabeceira",
                        sharingIconUrl = "https://static-assets." +
                                "example/statistics/calendar.png"
                    )
                ),
                Statistic(
                    title = "Livros lidos",
                    value = 10,
                    icon = "https://static-assets." +
                            "example/statistics/read_books.png",
                    contentSharingData = ContentSharingData(
                        cardColor = "#000000",
                        mainText = "Completei",
                        additionalText = "no cabeceira",
                        sharingIconUrl = "https://static-assets." +
                                "example/statistics/calendar.png"
                    )
                )
            )
        }
    }

}
