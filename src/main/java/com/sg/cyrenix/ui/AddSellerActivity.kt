/*
 * Collects a new seller's name, email, mobile, address and optional profile photo, and registers
 * the seller only after a one-time code check. A valid submit calls sendSmsforPin. The SEND_OTP
 * reply stores otp_id and opens the code dialog, whose confirm button calls verifyPin. A
 * successful VERIFY_PIN_OTP reply calls addSeller, and a successful ADD_SELLER reply opens
 * MainActivity. All three requests report back through onAPICallCompleteListner, which picks its
 * branch by the flag string each AppApiCalls was built with. An "Expired token" message in any
 * failed reply clears the stored login and sends the user to LoginActivity.
 */
package com.sg.cyrenix.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sg.cyrenix.BaseActivity
import com.sg.cyrenix.R
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.ActivityApplySelllerBinding
import com.sg.cyrenix.network_calls.AppApiCalls
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.ImageUtil
import com.sg.cyrenix.utils.SharedPreferencesManager
import com.sg.cyrenix.utils.toast
import java.io.IOException
import java.security.SecureRandom
import org.json.JSONObject

class AddSellerActivity : BaseActivity(), AppApiCalls.OnAPICallCompleteListener {

    lateinit var binding: ActivityApplySelllerBinding
    /**
     * Six-digit code made on each valid submit. It is lateinit, so the click handler must set it
     * before the SEND_OTP reply reads it to open the dialog.
     */
    lateinit var otp: String
    /**
     * Created by confirmOtp. The VERIFY_PIN_OTP success branch dismisses it, which relies on
     * confirmOtp having run first.
     */
    lateinit var dialog: Dialog
    /**
     * Holds ImageUtil.convert's result for the chosen photo and is passed to addSeller as
     * profile_image. It stays empty if no photo is picked, and a cancelled or failed pick keeps
     * the earlier value.
     */
    var imgProfile = ""
    /**
     * Set to "photo" just before the picker opens. onActivityResult applies an image only when it
     * equals "photo".
     */
    var fromImageView: String = ""
    private val PERMISSION_REQUEST_CODE = 200
    /**
     * GALLERY and CAMERA are request codes that let onActivityResult tell the two pickers apart,
     * so they must differ.
     */
    private val GALLERY = 1
    private var CAMERA = 2
    /**
     * Filled from the SEND_OTP reply and sent back with verifyPin. The dialog only opens after it
     * is set.
     */
    var otp_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplySelllerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBackBtn.setOnClickListener {
            onBackPressed()
        }

        //...................................Shared Preference..............................................//

        SharedPreferencesManager.init(this)

        /*...................profile picture uplode....................................*/


        binding.ivProfile.setOnClickListener {
            // Only the camera grant is checked here. When it is missing, the request prompt's
            // result is handled by onRequestPermissionsResult.
            if (checkPermission()) {
                fromImageView = "photo"
                showPictureDialog()
            } else {
                requestPermission()
            }
        }

        /*............add seller api.............*/
        binding.btnAddSeller.setOnClickListener {
            // Fields are checked in order: name, email, mobile, address. The first blank one gets
            // focus and an error, and nothing is sent. Only blankness is tested, not format.
            if (binding.etName.text.toString().isNullOrBlank()) {

                binding.etName.requestFocus()
                binding.etName.error = "Please enter your name"
            } else if (binding.etEmail.text.toString().isNullOrBlank()) {

                binding.etEmail.requestFocus()
                binding.etEmail.error = "Please enter your email"
            } else if (binding.etMobile.text.toString().isNullOrBlank()) {

                binding.etMobile.requestFocus()
                binding.etMobile.error = "Please enter your mobile"
            } else if (binding.etAddress.text.toString().isNullOrBlank()) {

                binding.etAddress.requestFocus()
                binding.etAddress.error = "Please enter your Address"
            } else {
                // nextInt(999999) yields 0 to 999998, and %06d left-pads with zeros, so 4217
                // becomes "004217". Each press makes a new code.
                otp = String.format("%06d", SecureRandom().nextInt(999999))

                // token!! throws if no token is stored. Pressing again after cancelling the dialog
                // sends a fresh request.
                sendSmsforPin(
                    binding.etMobile.text.toString(),
                    binding.etEmail.text.toString(),
                    AppCommonMethods.getDeviceId(this@AddSellerActivity),
                    AppCommonMethods.getDeviceName(),
                    SharedPreferencesManager.token!!
                )
            }
        }
    }

    /*................Add Seller API................*/
    fun addSeller(
        name: String,
        email_id: String,
        address: String,
        mobile: String,
        profile_image: String,
        cus_type: String,
        promoter_id: String,
        deviceId: String,
        deviceName: String,
        token: String
    ) {

        binding.progressBar.visibility = View.VISIBLE
        // The progress bar is raised before the connectivity check and dropped again offline.
        if (AppCommonMethods(this).isNetworkAvailable) {
            // The "ADD_SELLER" flag comes back in onAPICallCompleteListner and selects the branch
            // that handles this reply.
            val mAPIcall =
                AppApiCalls(this, "ADD_SELLER", this)
            mAPIcall.addSeller(
                name,
                email_id,
                address,
                mobile,
                profile_image,
                cus_type,
                promoter_id,
                deviceId,
                deviceName,
                token
            )
        } else {
            binding.progressBar.visibility = View.GONE
            toast(this, "No Internet Connection")
        }
    }

    /*..................Verify OTP API.........*/
    fun verifyPin(
        mobile: String,
        deviceId: String,
        deviceName: String,
        otp: String,
        otp_id: String,
        api_name: String,
        token: String
    ) {

        binding.progressBar.visibility = View.VISIBLE
        if (AppCommonMethods(this).isNetworkAvailable) {
            // The api_name from confirmOtp is "add_seller". The flag routes the reply to the
            // VERIFY_PIN_OTP branch.
            val mAPIcall = AppApiCalls(this, "VERIFY_PIN_OTP", this)
            mAPIcall.verifyPinOtp(mobile, deviceId, deviceName, otp, otp_id, api_name)
        } else {
            binding.progressBar.visibility = View.GONE
            toast(this, "No Internet Connection")
        }
    }

    /*...............Send OTP API.................*/
    fun sendSmsforPin(
        mobile: String,
        email: String,
        deviceId: String,
        deviceName: String,
        token: String
    ) {

        binding.progressBar.visibility = View.VISIBLE
        if (AppCommonMethods(this).isNetworkAvailable) {
            // The "SEND_OTP" flag routes the reply to the branch that stores otp_id and opens the
            // code dialog.
            val mAPIcall = AppApiCalls(this, "SEND_OTP", this)
            mAPIcall.sendSmsforPin(
                mobile,
                email,
                deviceId,
                deviceName,
                token
            )
        } else {
            binding.progressBar.visibility = View.GONE
            toast(this, "No Internet Connection")
        }
    }

    /**
     * Lets the user choose camera or gallery as the profile photo source
     */
    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(this)
        pictureDialog.setTitle("Select Action")
        val pictureDialogItems = arrayOf(
            "Capture photo from Camera",
            "Upload from Gallery"
        )
        // The which index follows the array order: 0 is camera and 1 is gallery. Reordering the
        // items means changing the when below as well.
        pictureDialog.setItems(
            pictureDialogItems
        ) { dialog, which ->
            when (which) {
                0 -> takePhotoFromCamera()
                1 -> choosePhotoFromGallary()
            }
        }
        pictureDialog.show()
    }

    /*.............Promission...................*/
    private fun requestPermission() {

        // Camera and both storage permissions are asked in one prompt under code 200, which
        // onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            PERMISSION_REQUEST_CODE
        )

    }

    /**
     * image select from gallery and camera
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick returns before any branch, so the shown image and imgProfile stay as
        // they were.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        if (requestCode == GALLERY) {
            if (data != null) {
                val contentURI = data.data
                try {
                    // Loads the picked image at full size. An IOException is only printed, which
                    // leaves the earlier photo in place.
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(contentResolver, contentURI)
                    if (fromImageView == "photo") {
                        binding.ivProfile.setImageBitmap(bitmap)
                        imgProfile = ImageUtil.convert(bitmap!!)

                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        } else if (requestCode == CAMERA) {
            // A capture intent without an output URI returns a small thumbnail under the "data"
            // extra. The !! operators throw if the data or extras are absent.
            val thumbnail = data!!.extras!!["data"] as Bitmap?
            if (fromImageView == "photo") {
                binding.ivProfile.setImageBitmap(thumbnail)
                imgProfile = ImageUtil.convert(thumbnail!!)
            }
        }
    }

    /**
     * Returns true only for a granted CAMERA permission. The storage permissions are never
     * consulted.
     */
    private fun checkPermission(): Boolean {
        val result =
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        if (result != PackageManager.PERMISSION_GRANTED) {
            return false
        } else {
            return true
        }
    }

    /**
     * Once the camera is allowed, the photo source picker opens as a tap with the permission does.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant is re-read through checkPermission rather than from grantResults, so only the
        // camera decision opens the picker.
        if (requestCode == PERMISSION_REQUEST_CODE && checkPermission()) {
            fromImageView = "photo"
            showPictureDialog()
        }
    }

    fun choosePhotoFromGallary() {
        val galleryIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // The picked image's URI comes back to onActivityResult under GALLERY.
        startActivityForResult(galleryIntent, GALLERY)
    }

    private fun takePhotoFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The result comes back to onActivityResult under CAMERA.
        startActivityForResult(intent, CAMERA)
    }

    /*...................OTP Confirmation Dialog.....................*/
    fun confirmOtp(otp: String) {
        // A new dialog is built on each SEND_OTP success. It cannot be cancelled by back or an
        // outside touch, so only Cancel or a verified code closes it.
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.layout_dialog_confirmotp)
        val etOtp = dialog.findViewById<EditText>(R.id.etOtp)
        val tvDialogCancel = dialog.findViewById<TextView>(R.id.tvDialogCancel)
        val tvConfirmOtp = dialog.findViewById<TextView>(R.id.tvConfirmOtp)
        etOtp.requestFocus()
        tvDialogCancel.setOnClickListener { view: View? ->
            dialog.dismiss()
        }
        // Asks for the soft keyboard to show at once so the code can be typed.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        tvConfirmOtp.setOnClickListener { view: View? ->
            if (etOtp.text.toString().length == 0) {

                // Only an empty entry is rejected. Length and digits are left for the server to
                // judge.
                etOtp.requestFocus()
                etOtp.error = "Please Enter Valid OTP"
            } else {
                // Sends the typed code with the otp_id from the SEND_OTP reply and the mobile
                // still in the form.
                verifyPin(
                    binding.etMobile.text.toString(),
                    AppCommonMethods.getDeviceId(this),
                    AppCommonMethods.getDeviceName(),
                    etOtp.text.toString(),
                    otp_id, "add_seller", SharedPreferencesManager.token!!
                )

            }


        }

        dialog.show()
    }

    /**
     * Interface for API's
     */
    override fun onAPICallCompleteListner(item: Any?, flag: String?, result: String) {
        /*.............Send OTP API.................*/
        if (flag == "SEND_OTP") {
            Log.e("SEND_OTP", result)
            binding.progressBar.visibility = View.GONE
            // JSONObject throws on a body that is not JSON, and getString throws if "status" or
            // "message" is missing.
            val jsonObject = JSONObject(result)
            val status = jsonObject.getString("status")
            val message = jsonObject.getString("message")
            Log.e("status", status)
            // org.json's getString turns a boolean true into "true", so both a string and a
            // boolean status pass this test.
            if (status.contains("true")) {

                binding.progressBar.visibility = View.INVISIBLE

                // Stored before the dialog opens so its confirm button can send the id back.
                otp_id = jsonObject.getString("otp_id")
                confirmOtp(otp)

            } else {

                // On an expired token the stored login is cleared and LoginActivity opens. The
                // toast below still runs, so the message shows twice.
                if (message == "Expired token") {
                    SharedPreferencesManager.setLoggedIn(false)
                    SharedPreferencesManager.clearUserData()
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                    Toast.makeText(
                        this,
                        jsonObject.getString("message").toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Toast.makeText(this, jsonObject.getString("message").toString(), Toast.LENGTH_SHORT)
                    .show()
                binding.progressBar.visibility = View.INVISIBLE
            }
        }
        /*................ADD SELLER API................*/
        if (flag == "ADD_SELLER") {

            Log.e("ADD_SELLER", result)
            binding.progressBar.visibility = View.GONE
            val jsonObject = JSONObject(result)
            val status = jsonObject.getString("status")
            val message = jsonObject.getString("message")
            Log.e("status", status)
            if (status.contains("true")) {

                binding.progressBar.visibility = View.INVISIBLE
                // MainActivity is started without finish, so this screen stays on the back stack.
                val intent = Intent(this@AddSellerActivity, MainActivity::class.java)
                startActivity(intent)
                toast(this, jsonObject.getString("message"))
            } else {
                // Unlike the other two branches, an expired token here shows no toast.
                if (message == "Expired token") {
                    SharedPreferencesManager.setLoggedIn(false)
                    SharedPreferencesManager.clearUserData()
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    finish()

                } else {
                    toast(this, jsonObject.getString("message"))
                    binding.progressBar.visibility = View.INVISIBLE
                }
            }
        }
        /*..................Verify OTP API.........*/
        if (flag == "VERIFY_PIN_OTP") {
            Log.e("VERIFY_PIN_OTP", result)
            val jsonObject = JSONObject(result)
            val status = jsonObject.getString("status")
            val message = jsonObject.getString("message")
            binding.progressBar.visibility = View.GONE
            Log.e("status", status)
            if (status.contains("true")) {
                // The dialog closes before addSeller, which raises the progress bar again after it
                // was hidden above.
                dialog.dismiss()
                addSeller(
                    binding.etName.text.toString(),
                    binding.etEmail.text.toString(),
                    binding.etAddress.text.toString(),
                    binding.etMobile.text.toString(),
                    imgProfile,
                    SharedPreferencesManager.userType!!,
                    SharedPreferencesManager.cusId!!,
                    AppCommonMethods.getDeviceId(this),
                    AppCommonMethods.getDeviceName(),
                    SharedPreferencesManager.token!!

                )
                toast(this, jsonObject.getString("message"))
            } else {

                // Shows a toast before finishing, then the general toast below shows the same
                // message again.
                if (message == "Expired token") {
                    SharedPreferencesManager.setLoggedIn(false)
                    SharedPreferencesManager.clearUserData()
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    Toast.makeText(
                        this,
                        jsonObject.getString("message").toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()

                }
                Toast.makeText(this, jsonObject.getString("message").toString(), Toast.LENGTH_SHORT)
                    .show()
                binding.progressBar.visibility = View.INVISIBLE
            }
        }
    }
}
