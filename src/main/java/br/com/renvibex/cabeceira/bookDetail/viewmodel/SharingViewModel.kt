/*
 * Exposes a flag that showSharingDialog sets to true so an observer can open the sharing dialog.
 */
package br.com.renvibex.cabeceira.bookDetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharingViewModel : ViewModel() {

    val sharingDialog = MutableLiveData<Boolean>()

    fun showSharingDialog() {
        sharingDialog.postValue(true)
    }
}
