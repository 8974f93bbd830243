/*
 * Builds a PromoterViewModel on the given repository whatever class is requested; the unchecked
 * cast holds because callers ask for PromoterViewModel.
 */
package com.sg.zalnetro.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sg.zalnetro.Repository.PromoterRepository

class PromoterModelFactory(private val repository: PromoterRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PromoterViewModel(repository) as T
}
