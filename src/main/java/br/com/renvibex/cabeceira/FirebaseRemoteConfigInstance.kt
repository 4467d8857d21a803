/*
 * Exposes Remote Config values as typed objects. Each getter reads the JSON string stored under
 * its key in the active Remote Config values and parses it into the model class with a new Gson.
 * Nothing is cached, so every access parses again and reflects whatever values are active at that
 * moment.
 */
package br.com.renvibex.cabeceira

import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.AboutTagProfile
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.HighLightItem
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.TagBanner
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.TermsOfUse
import br.com.renvibex.cabeceira.modules.coreModule.models.remoteConfig.tagZone.TagZonePage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class FirebaseRemoteConfigInstance {
    companion object{

        /**
         * Generic form of the getters below: reified T hands Gson the class at runtime, so
         * getRemoteConfigInstance<TagBanner>("tag_banner_goals") yields the same as
         * TAG_BANNER_GOALS.
         */
        private inline fun <reified T>getRemoteConfigInstance(strConfigName : String) : T
        = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString(strConfigName), T::class.java)

        val ABOUT_TAG_PROFILE
            get() = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("about_tag_profile"), AboutTagProfile::class.java)

        /**
         * The four TAG_BANNER getters share the TagBanner shape and differ only in the key, one
         * per screen.
         */
        val TAG_BANNER_CABECEIRA
            get() = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("tag_banner_cabeceira"), TagBanner::class.java)

        val TAG_BANNER_EXPLORE
            get() = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("tag_banner_explore"), TagBanner::class.java)

        val TAG_BANNER_BOOK_DETAIL
            get() = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("tag_banner_book_detail"), TagBanner::class.java)

        val TAG_BANNER_GOALS
            get() = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("tag_banner_goals"), TagBanner::class.java)

        val TAG_ZONE_PAGE
            get() = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("tag_zone_page"), TagZonePage::class.java)

        val TERMS_OF_USE
            get() = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("terms_of_use"), TermsOfUse::class.java)

        val HIGHLIGHT
            get() = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("explore_highlight"), HighLightItem::class.java)
    }
}
