/*
 * The screen fills its text views and photo from SharedPreferencesManager, then observes two
 * PromoterViewModel results. A profile upload reply that fails with "Expired token" sends the user
 * to login, as does a successful logout. The photo flow runs from a chooser dialog to the camera
 * or gallery, then onActivityResult, then uploadPhoto, which shows the bitmap at once and sends it
 * through setProfile with the stored customer id and token. Both login exits go through goToLogin,
 * which wipes stored user data.
 */
package com.sg.cyrenix.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.BaseActivity
import com.sg.cyrenix.R
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityProfileBinding
import com.sg.cyrenix.utils.ImageUtil
import com.sg.cyrenix.utils.SharedPreferencesManager
import java.io.IOException

/**
 * Shows the stored user; the photo icon sends a new profile photo from the camera or the gallery,
 * and the logout button logs out as the drawer does.
 */
class ProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileBinding
    private lateinit var viewModel: PromoterViewModel
    /**
     * Request codes: 200 for the camera permission request, and 1 and 2 to tell gallery and camera
     * results apart in onActivityResult.
     */
    private val PERMISSION_REQUEST_CODE = 200
    private val GALLERY = 1
    private val CAMERA = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init must run before any of the stored values below are read.
        SharedPreferencesManager.init(this)

        binding.custmorName.text = SharedPreferencesManager.getUserName()
        binding.customerMobile.text = SharedPreferencesManager.getMoblie()
        binding.customerMail.text = SharedPreferencesManager.getEmail()
        binding.customerAddress.text = SharedPreferencesManager.getAddress()
        binding.tvProfileCustType.text = SharedPreferencesManager.getUserType()
        binding.sellerActivationCode.text = SharedPreferencesManager.getSellerActivationcode()
        // If the stored image URL is missing or fails to load, Glide shows ic_profile instead.
        Glide.with(this).load(SharedPreferencesManager.getProfileImage())
            .error(R.drawable.ic_profile).into(binding.profileImageView)

        val repository = PromoterRepository()
        viewModel = ViewModelProvider(this, PromoterModelFactory(repository))[PromoterViewModel::class.java]

        // Every reply shows a toast. Only a failed reply whose message is exactly "Expired token"
        // forces a new login; other failures leave the user here.
        viewModel.setProfile.observe(this) { result ->
            result?.let {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                if (!it.status && it.message == "Expired token") {
                    goToLogin()
                }
            }
        }

        // The toast shows the reply's result text, and only a true status leaves the screen.
        viewModel.logout.observe(this) { result ->
            result?.let {
                Toast.makeText(this, it.result, Toast.LENGTH_SHORT).show()
                if (it.status) {
                    goToLogin()
                }
            }
        }

        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.ivProfile.setOnClickListener {
            showPictureDialog()
        }

        binding.logoutBtn.setOnClickListener {
            // With no stored customer id, the tap does nothing.
            SharedPreferencesManager.getCusId()?.let { viewModel.logout(it) }
        }
    }

    /**
     * Clears the stored user and leaves LoginActivity alone in the task, so back can't return to
     * the screens of the logged-out user.
     */
    private fun goToLogin() {
        SharedPreferencesManager.setLoggedIn(false)
        SharedPreferencesManager.clearUserData()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun showPictureDialog() {
        val pictureDialogItems = arrayOf("Capture photo from Camera", "Upload from Gallery")
        AlertDialog.Builder(this)
            .setTitle("Select Action")
            .setItems(pictureDialogItems) { _, which ->
                when (which) {
                    // which is the index into pictureDialogItems, so 0 is the camera and 1 the
                    // gallery. Reordering the array would swap the actions.
                    0 -> takePhotoFromCamera()
                    1 -> choosePhotoFromGallary()
                }
            }
            .show()
    }

    private fun takePhotoFromCamera() {
        // Without the camera permission it is asked for; the next tap then opens the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
            return
        }
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA)
    }

    private fun choosePhotoFromGallary() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or gallery screen, or one returning no intent, ends here without any
        // upload.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        if (requestCode == GALLERY) {
            try {
                // data.data is the picked image's content URI, and getBitmap decodes the full
                // image. On an IOException it is only logged, so nothing is uploaded and the old
                // photo stays.
                uploadPhoto(MediaStore.Images.Media.getBitmap(contentResolver, data.data))
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else if (requestCode == CAMERA) {
            // With no output URI the camera returns only a thumbnail under "data".
            (data.extras?.get("data") as Bitmap?)?.let { uploadPhoto(it) }
        }
    }

    /**
     * The preview changes before the server answers, so it shows the new photo even if setProfile
     * later fails. The !! on customer id and token throw if either is missing.
     */
    private fun uploadPhoto(bitmap: Bitmap) {
        binding.profileImageView.setImageBitmap(bitmap)
        viewModel.setProfile(
            SharedPreferencesManager.getCusId()!!,
            ImageUtil.convert(bitmap),
            SharedPreferencesManager.getToken()!!
        )
    }
}
