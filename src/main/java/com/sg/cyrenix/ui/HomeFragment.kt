/*
 * Shows a home screen that asks the server for dashboard data, using the stored mobile number and
 * token, and fills in wallet balances, order count, banners and a scrolling news line.
 * onCreateView wires the buttons, starts the icon animations, builds the PromoterViewModel,
 * observes its dashBoard LiveData and then fires the first dashboard request. onResume requests
 * again, and each reply goes through the same observer. A successful reply is handed on to
 * handleDashboardResponse, which may show a one-time notification dialog and switches the
 * order-on-call button. Some failure messages clear the stored user and send the app back to
 * LoginActivity. SharedPreferencesManager holds the state the screens share, and its userType
 * decides in several places whether btnApplySeller is visible.
 */
package com.sg.cyrenix.ui

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.sg.zalnetro.Repository.PromoterRepository
import com.sg.zalnetro.ViewModel.PromoterModelFactory
import com.sg.zalnetro.ViewModel.PromoterViewModel
import com.sg.cyrenix.R
import com.sg.cyrenix.authentication.LoginActivity
import com.sg.cyrenix.databinding.FragmentHomeBinding
import com.sg.cyrenix.model.Banner
import com.sg.cyrenix.model.DashboardModel
import com.sg.cyrenix.utils.AppCommonMethods
import com.sg.cyrenix.utils.SharedPreferencesManager

class HomeFragment : Fragment() {
    private lateinit var binding: FragmentHomeBinding
    /**
     * Set only when the host is a MainActivity; the observer calls changeTextUserType on it, so
     * any other host would leave it uninitialised.
     */
    private lateinit var activity: MainActivity
    private lateinit var viewModel: PromoterViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            activity = context
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater,container,false)
        // Must run before anything reads SharedPreferencesManager, because the click handlers and
        // the dashboard call below all depend on its stored values.
        SharedPreferencesManager.init(requireContext())

        // The place-order icon animates at once and the call-order icon 1500 ms later; the view
        // check skips the second start if the view is already gone by then.
        PlaceOrderAnimation()
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null) OrderOnCallAnimation()
        }, 1500)

        binding.btnRedeemWallet.setOnClickListener {
            val intent = Intent(requireContext(), RedeemWalletActivity::class.java)
            startActivity(intent)
        }
        binding.btnPlaceOrder.setOnClickListener {

            Log.e("","spf:"+SharedPreferencesManager.cusId+" "+SharedPreferencesManager.userType)
            val intent = Intent(requireContext(), PlaceOrder::class.java)
            // The stored customer id and user type travel to PlaceOrder as the extras "cus_id" and
            // "cus_type".
            intent.putExtra("cus_id", SharedPreferencesManager.cusId )
            intent.putExtra("cus_type", SharedPreferencesManager.userType )
            startActivity(intent)
        }
        binding.btnCallOrder.setOnClickListener {
            // orderOnCallPhone is only written by handleDashboardResponse, so until a successful
            // reply arrives it can be empty and the user is asked to wait.
            val orderPhoneNum = SharedPreferencesManager.orderOnCallPhone
            if (!orderPhoneNum.isNullOrEmpty()) {
                val dialIntent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; resolveActivity checks that some app can handle it.
                dialIntent.data = Uri.parse("tel:$orderPhoneNum")
                if (dialIntent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(dialIntent)
                } else {
                    AppCommonMethods.showToast(requireContext(),"Dialer apps not found !!")
                }
            }else{
                AppCommonMethods.showToast(requireContext(),"Please wait..!!")

            }
        }
        binding.btnApplySeller.setOnClickListener {
            val intent = Intent(requireContext(), AddSellerActivity::class.java)
            startActivity(intent)

        }
        val repository = PromoterRepository()
        val viewModelFactory = PromoterModelFactory(repository)
        // The provider is scoped to this fragment, so the factory is used only when no
        // PromoterViewModel exists yet for it.
        viewModel=ViewModelProvider(this,viewModelFactory).get(PromoterViewModel::class.java)

        // Tied to viewLifecycleOwner, so replies stop reaching the views once this view is
        // destroyed.
        viewModel.dashBoard.observe(viewLifecycleOwner, Observer { data ->
            data?.let {
                if (data.status==true) {
                    val mainWallet = data.main_wallet
                    val redeemWallet = data.reedeem_wallet
                    handleDashboardResponse(data)
                    // Balances get a rupee prefix, so a main_wallet of "250" shows as "₹ 250".
                    binding.tvMainWallet.text="₹ $mainWallet"
                    binding.tvRedeemWallet.text="₹ $redeemWallet"
                    // Reads the first cusData entry and expects the list to hold at least one.
                    SharedPreferencesManager.sellerActivationcode = data.cusData[0].seller_activation_code
                    SharedPreferencesManager.saveProfileImage(data.cusData[0].profile_img)
                    binding.totalOrder.text = data.total_order
                    SharedPreferencesManager.userType = data.cusData[0].cus_type
                    // Only "promotor" and "seller" change the button here; any other type leaves
                    // its visibility as it was.
                    if (SharedPreferencesManager.userType == "promotor"){
                        binding.btnApplySeller.visibility = View.VISIBLE
                    }else if(SharedPreferencesManager.userType == "seller"){
                        binding.btnApplySeller.visibility = View.GONE
                    }
                    imageSlider(data.banner)
                    marqueeSlider(data.news)
                    activity.changeTextUserType()

                }else{
                    // The two checks are independent: this one needs the exact message, while the
                    // next one matches any message that contains the text.
                    if (data.message=="Expired token"){
                        SharedPreferencesManager.isLoggedIn = false
                        SharedPreferencesManager.clearUserData()
                        val intent = Intent(requireContext(), LoginActivity::class.java)
                        startActivity(intent)
                        requireActivity().finish()
                        AppCommonMethods.showToast(requireContext(),data.message)
                    }
                    if (data.message.contains("Mobile Number Is Invalid")){
                        // Dropping the observers first means later emissions are not handled while
                        // the screen is being left.
                        viewModel.dashBoard.removeObservers(viewLifecycleOwner)
                        SharedPreferencesManager.isLoggedIn = false
                        SharedPreferencesManager.clearUserData()
                        val intent = Intent(requireContext(), LoginActivity::class.java)
                        startActivity(intent)
                        requireActivity().finish()
                        AppCommonMethods.showToast(requireContext(),data.message)
                    }

                }

            }
        })
        // Both values must already be stored when this fragment opens; the !! throws if either is
        // missing.
        val moblie=SharedPreferencesManager.moblie!!
        val token: String = SharedPreferencesManager.token!!
        viewModel.dashboard(moblie,token)
        // Uses the stored type so the button is right before the first reply arrives.
        if (SharedPreferencesManager.userType == "promotor"){
            binding.btnApplySeller.visibility = View.VISIBLE
        }else if(SharedPreferencesManager.userType == "seller"){
            binding.btnApplySeller.visibility = View.GONE
        }
        return binding.root
    }

    private fun marqueeSlider(news: String?) {
        // A null news value throws here; an empty one hides the ticker.
        if(news!!.length>0){
                binding.marqueeTextView.visibility = View.VISIBLE

                // The message is repeated 30 times, each copy after 80 spaces, so a 4-letter
                // message gives 30 × 84 = 2520 characters; trimEnd removes only trailing blanks,
                // so the leading 80 spaces stay.
                val spaces = " ".repeat(80)
                val repeatCount = 30
                var marqueeText = ""
                for (i in 0 until repeatCount) {
                    marqueeText += spaces + news
                }
                marqueeText = marqueeText.trimEnd()
                binding.marqueeTextView.text = marqueeText
                // A TextView's marquee scrolling only runs while the view is selected.
                binding.marqueeTextView.isSelected = true
        }else{
            binding.marqueeTextView.visibility = View.GONE
        }

    }

    /**
     * Banners with a null image are skipped, and each slide has an empty title; an empty list
     * gives the slider no images.
     */
    private fun imageSlider(banner: List<Banner>) {
        val imageList = ArrayList<SlideModel>()
        for (i in banner) {
               if(i.banner_image!=null){
                   imageList.add(SlideModel(i.banner_image.toString(), "", ScaleTypes.FIT))
               }
        }
        binding.imageSlider.setImageList(imageList)

    }

    /**
     * The label blinks without end, while the icon plays a 1200 ms Tada that restarts through its
     * listener.
     */
    private fun PlaceOrderAnimation() {
        binding.tvPlaceOrder.blink()
        val animationEffect=YoYo.with(Techniques.Tada)
            .duration(1200)
            .interpolate(AccelerateDecelerateInterpolator())
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                // Each time the animation ends, a new Tada is started with the same listener. The
                // icon keeps shaking for as long as the view exists, and stops with it.
                override fun onAnimationEnd(p0: Animator) {
                    if (view == null) return
                    val animationEffect = YoYo.with(Techniques.Tada)
                        .duration(1200)
                        .interpolate(AccelerateDecelerateInterpolator())
                        .withListener(this)
                    animationEffect.playOn(binding.placeOdIc)

                }
                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
        animationEffect.playOn(binding.placeOdIc)
    }

    private fun OrderOnCallAnimation() {
        binding.tvCallOrder.blink()
        val animationEffect=YoYo.with(Techniques.Tada)
            .duration(1200)
            .interpolate(AccelerateDecelerateInterpolator())
            .withListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                // Same restart loop as in PlaceOrderAnimation, but it drives placeCallodIc.
                override fun onAnimationEnd(p0: Animator) {
                    if (view == null) return
                    val animationEffect = YoYo.with(Techniques.Tada)
                        .duration(1200)
                        .interpolate(AccelerateDecelerateInterpolator())
                        .withListener(this)
                    animationEffect.playOn(binding.placeCallodIc)
                }
                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
        animationEffect.playOn(binding.placeCallodIc)

    }


    /**
     * With the defaults the alpha fades from 0 to 1 over 900 ms and, in REVERSE mode, back again,
     * so one full blink takes 1800 ms and repeats forever after a 10 ms start offset.
     */
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 900L,
        offset: Long = 10L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 1.0f,
        repeatMode: Int = Animation.REVERSE
    ) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }

    /**
     * Called from the observer only for replies whose status is true.
     */
    fun handleDashboardResponse(dashBoard: DashboardModel) {
        val mainWallet = dashBoard.main_wallet
        val redeemWallet = dashBoard.reedeem_wallet
        // The dialog can show only while the user is logged in and has not seen it yet; the flag
        // is set only when a notification is actually shown, so an "OFF" status keeps the check
        // open for later replies.
        if (SharedPreferencesManager.isLoggedIn && !SharedPreferencesManager.isDialogShown) {
            // Expects at least one login_notification entry whenever this branch is reached.
            val notification = dashBoard.login_notification[0]
            if (notification.show_status=="ON"){
                val imageUrl= notification.notification_image
                val notificationText=notification.notification
                showImageDialog(imageUrl,notificationText)
                SharedPreferencesManager.isDialogShown = true
            }
        }
        binding.tvMainWallet.text="₹ $mainWallet"
        binding.tvRedeemWallet.text="₹ $redeemWallet"
        SharedPreferencesManager.userType = dashBoard.cusData[0].cus_type
        // Stores the restaurant id and the order-on-call phone; the call button reads that phone
        // number.
        SharedPreferencesManager.restaurantId = dashBoard.restaurant_id
        SharedPreferencesManager.orderOnCallPhone = dashBoard.order_on_call

        // Looks up whatever fragment sits in fragment_container; only if it is a HomeFragment does
        // it get the stored type, which sets btnApplySeller.
        val fragmentManager = requireActivity().supportFragmentManager
        val currentFragment = fragmentManager.findFragmentById(R.id.fragment_container)
        (currentFragment as? HomeFragment)?.onLoginSuccess(SharedPreferencesManager.userType.toString())
        // Only the exact value "inactive" hides the call button and uses the plain place_order
        // text; any other value shows the button and uses place_norder.
        if (dashBoard.order_on_call_status=="inactive"){
            binding.btnCallOrder.visibility = View.GONE
            binding.tvPlaceOrder.text = resources.getString(R.string.place_order)
        }else{
            binding.tvPlaceOrder.text = resources.getString(R.string.place_norder)
            binding.btnCallOrder.visibility = View.VISIBLE
        }

    }
    /**
     * Builds a title-less dialog from dialog_image with the notification text and image; it stays
     * open until the close button dismisses it.
     */
    private fun showImageDialog(imageUrl: String,notification:String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_image)
        val imageView = dialog.findViewById<ImageView>(R.id.dialog_image_view)
        val closeButton = dialog.findViewById<Button>(R.id.dialog_close_button)
        val notificationView = dialog.findViewById<TextView>(R.id.notificationText)
        notificationView.text=notification
        // Glide ties the load to this fragment, shows the loading drawable while fetching and
        // noimage if the load fails.
        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.loading)
            .error(R.drawable.noimage)
            .into(imageView)
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
    private fun openFragment(fragment: Fragment) {
        val fragmentManager = parentFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }
    /**
     * Any type other than "promotor" hides the button, unlike the checks in onCreateView, and the
     * given type is written back to storage.
     */
    fun onLoginSuccess(cusType: String) {
        if (cusType == "promotor") {
            binding.btnApplySeller.visibility = View.VISIBLE
        } else {
            binding.btnApplySeller.visibility = View.GONE
        }
        SharedPreferencesManager.userType = cusType
    }

    /**
     * Runs on every resume, including the first one right after onCreateView, so the dashboard is
     * fetched again when returning from screens such as PlaceOrder or RedeemWalletActivity; the
     * reply reaches the existing observer.
     */
    override fun onResume() {
        super.onResume()
        // Needs the same stored mobile and token as onCreateView; after a logout clears them, the
        // !! would throw if this fragment resumed.
        val moblie=SharedPreferencesManager.moblie!!
        val token: String = SharedPreferencesManager.token!!
        viewModel.dashboard(moblie,token)

    }

    override fun onPause() {
        super.onPause()

    }


}
