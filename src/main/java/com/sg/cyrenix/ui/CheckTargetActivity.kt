/*
 * Reads a MyTargetModel from the "MyTargetModel" extra and shows its image, title, description and
 * entry level. When gift_status equals AppConstants.ACHIEVED, a dialog opens at once with the
 * achievement message.
 */
package com.sg.cyrenix.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.sg.cyrenix.BaseActivity
import com.sg.cyrenix.R
import com.sg.cyrenix.databinding.ActivityCheckTargetBinding
import com.sg.cyrenix.databinding.CheckTargetDescriptionBinding
import com.sg.cyrenix.model.MyTargetModel
import com.sg.cyrenix.utils.AppConstants

/**
 * One target passed by MyTargetActivity as the extra "MyTargetModel"; an achieved one also shows
 * its achievement message in a dialog.
 */
class CheckTargetActivity : BaseActivity() {

    private lateinit var binding: ActivityCheckTargetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckTargetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.custToolbar.setNavigationOnClickListener {
            finish()
        }

        // Without the extra, the screen keeps its layout defaults; the back navigation set above
        // still works.
        val model = intent.getParcelableExtra<MyTargetModel>("MyTargetModel") ?: return
        Glide.with(this).load(model.imageurl).error(R.drawable.noimage).into(binding.targetIV)
        binding.targetTitle.text = model.title
        binding.targetDesc.text = model.description
        binding.targetEntryLevel.text = model.entry_level

        // This is the same test MyTargetAdapter uses for its achieved mark, so the rows marked
        // achieved are the ones that open the dialog.
        if (model.gift_status == AppConstants.ACHIEVED) {
            showAchievement(model)
        }
    }

    private fun showAchievement(model: MyTargetModel) {
        val dialogBinding = CheckTargetDescriptionBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.targetTitle.text = model.title
        dialogBinding.targetDesc.text = model.achievement_msg
        // OK and cancel both only close the dialog; neither records anything.
        dialogBinding.okBTN.setOnClickListener { dialog.dismiss() }
        dialogBinding.cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
