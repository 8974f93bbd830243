/*
 * Shows a history menu in which four rows each open their own activity: ledger report, redeem
 * wallet ledger, redeem wallet request and order history. The toolbar's navigation icon and the
 * device back button both leave the menu the same way. Each starts MainActivity and finishes the
 * host activity instead of popping a fragment back stack.
 */
package com.sg.cyrenix.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.sg.cyrenix.databinding.FragmentHistoryBinding
import com.sg.cyrenix.history.LedgerReportActivity
import com.sg.cyrenix.history.OrderHistoryActivity
import com.sg.cyrenix.history.RedeemWalletLedgerActivity
import com.sg.cyrenix.history.RedeemWalletRequestActivity
import com.sg.cyrenix.ui.MainActivity

class HistoryFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // attachToParent is false because the fragment manager attaches the returned root itself.
       binding = FragmentHistoryBinding.inflate(layoutInflater,container,false)

        binding.llMainLedgerWallet.setOnClickListener {
            val intent = Intent(requireContext(),LedgerReportActivity::class.java)
            startActivity(intent)
        }

        binding.llRedeemLedgerWallet.setOnClickListener {
            val intent = Intent(requireContext(),RedeemWalletLedgerActivity::class.java)
            startActivity(intent)
        }


        binding.llRedeemWalletRequest.setOnClickListener {
            val intent = Intent(requireContext(),RedeemWalletRequestActivity::class.java)
            startActivity(intent)
        }

        binding.llOrderHistory.setOnClickListener {
            val intent = Intent(requireContext(),OrderHistoryActivity::class.java)
            startActivity(intent)
        }

        binding.materialToolbar.setNavigationOnClickListener {
            val intent = Intent(requireContext(),MainActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        }

        //Handling device back button
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and does not pile up when the view is recreated.
            val intent = Intent(requireContext(), MainActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        }

        return binding.root
    }

}
