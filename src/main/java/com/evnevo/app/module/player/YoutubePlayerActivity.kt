/*
 * Builds a WebView that fills the activity, loads the video page into it and destroys it with the
 * activity. onCreate checks the extra, builds and loads the WebView, then makes it the content
 * view; onDestroy releases it.
 */
package com.evnevo.app.module.player

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the YouTube video named by the extra KEY_VIDEO_CODE (a video id, or a full video URL) in
 * YouTube's embedded web player.
 */
class YoutubePlayerActivity : AppCompatActivity() {

    /**
     * Stays null when onCreate finishes early, hence the nullable type and the safe call in
     * onDestroy.
     */
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = intent.getStringExtra(KEY_VIDEO_CODE)
        // A null, empty or whitespace-only extra closes the activity before any view is set.
        if (code.isNullOrBlank()) {
            finish()
            return
        }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            // Lets the autoplay=1 player start without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
            webChromeClient = WebChromeClient()
            // A value starting with http is loaded as given; any other is treated as an id, so
            // abc123 becomes the embed URL ending in abc123?autoplay=1.
            loadUrl(if (code.startsWith("http")) code else "https://www.youtube.com/embed/$code?autoplay=1")
        }
        setContentView(webView)
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }

    companion object {
        const val KEY_VIDEO_CODE = "KEY_VIDEO_CODE"
    }
}
