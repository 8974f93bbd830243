/*
 * Opens an order page in a WebView, sending the stored customer id and type as a form-encoded POST
 * body. onCreate reads both values, asserting they are non-null, before setupWebView builds the
 * body, so a missing value throws before anything loads. Both the toolbar back button and the
 * system back step through the WebView's history before closing the screen.
 */
package com.sg.cyrenix.ui

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.sg.cyrenix.databinding.ActivityPlaceOrderBinding
import com.sg.cyrenix.utils.SharedPreferencesManager

import java.net.URLEncoder

class PlaceOrder : AppCompatActivity() {
    private lateinit var binding: ActivityPlaceOrderBinding
    private lateinit var cusID :String
    private lateinit var cusType :String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaceOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SharedPreferencesManager.init(this)
        cusID = SharedPreferencesManager.cusId!!
        cusType = SharedPreferencesManager.userType!!
        setupWebView()
        binding.ivBackBtn.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupWebView() {

        val webSettings: WebSettings = binding.webview.settings
        binding.webview.webViewClient = WebViewClient()

        // Each value is URL-encoded so a stray & or = cannot split a field; for example an id "a
        // b&c" is sent as "a+b%26c".
        val postData = "cus_id=" + URLEncoder.encode(cusID, "UTF-8") +
                "&cus_type=" + URLEncoder.encode(cusType, "UTF-8")

// Load the webpage with POST data
        binding.webview.postUrl("https://shop.example/promotor_seller_order", postData.toByteArray())

        binding.webview.settings.apply {
            setJavaScriptEnabled(true)
        }
        webSettings.setSupportZoom(true)
        webSettings.javaScriptEnabled = true
        // The page is remote: its script gets no access to local files.
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = true
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccessFromFileURLs = false
        // With this off, the page is laid out at the view's own width rather than a viewport meta
        // width.
        webSettings.useWideViewPort = false
        // Lets the page's scripts use localStorage and sessionStorage.
        webSettings.domStorageEnabled = true
        binding.webview.webViewClient = WebViewClient()

    }
    /**
     * Walks back through pages visited inside the WebView, closing the activity only once there is
     * no history left.
     */
    override fun onBackPressed() {
        // Handle the back button click
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
