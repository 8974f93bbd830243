/*
 * Lets the user pick English or Hindi from two cards, with a tick marking the pending choice.
 * Confirming saves the choice through LocaleHelper and restarts MainActivity. When the screen
 * opens, it reads the applied language from the object LocaleHelper.loadLocale returns and marks
 * the matching card. The back button and system back both start MainActivity without saving
 * anything.
 */
package com.sg.cyrenix.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.sg.cyrenix.R
import com.sg.cyrenix.databinding.FragmentLanguageBinding
import com.sg.cyrenix.utils.LocaleHelper

class Language : Fragment() {

    private lateinit var binding: FragmentLanguageBinding
    /**
     * Holds the pending choice; it starts as the applied language whose card is marked, so
     * confirming without tapping a card keeps it ("en" for any other language).
     */
    private var selectedLanguage: String = "en"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentLanguageBinding.inflate(inflater, container, false)

        // Each card sets the tick before storing its code, and tapping a card only changes the
        // pending value; nothing is saved until confirm.
        binding.cardEnglish.setOnClickListener {
            showSelectedLanguage(binding.cardEnglish)
            selectedLanguage = "en"
        }
        binding.cardHindi.setOnClickListener {
            showSelectedLanguage(binding.cardHindi)
            selectedLanguage = "hi"
        }

        binding.ivBackBtn.setOnClickListener {
            startActivity(Intent(requireContext(),MainActivity::class.java))
            requireActivity().finish()
        }
        // Tied to viewLifecycleOwner, so the callback goes away with this view; it repeats the
        // toolbar back action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            startActivity(Intent(requireContext(),MainActivity::class.java))
            requireActivity().finish()
        }
        binding.confirmLanguageButton.setOnClickListener {
            // finishAffinity closes this activity and the ones below it in the task, so only the
            // new MainActivity remains.
            LocaleHelper.saveLocale(requireContext(), selectedLanguage)
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            ActivityCompat.finishAffinity(requireActivity())
        }
        val sharedPref = LocaleHelper.loadLocale(requireContext())
        // The language code from the loaded configuration decides which card starts marked.
        val currentLanguage = sharedPref.resources.configuration.locale.language
        // Only "hi" needs selectedLanguage changed, because the field already starts as "en"; any
        // other code leaves both ticks hidden.
        if (currentLanguage == "en") {
            showSelectedLanguage(binding.cardEnglish)
        } else if (currentLanguage == "hi") {
            showSelectedLanguage(binding.cardHindi)
            selectedLanguage = "hi"
        }
        return binding.root
    }
    /**
     * Both ticks are hidden first, so at most one shows; a null card or an unknown id leaves none
     * shown.
     */
    private fun showSelectedLanguage(selectedCard: View?) {
        binding.englishSelected.visibility = View.GONE
        binding.hindiSelected.visibility = View.GONE

        when (selectedCard?.id) {
            R.id.card_english -> binding.englishSelected.visibility = View.VISIBLE
            R.id.card_hindi -> binding.hindiSelected.visibility = View.VISIBLE
        }
    }
}
