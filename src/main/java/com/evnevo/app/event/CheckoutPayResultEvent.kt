package com.evnevo.app.event

import android.net.Uri

/**
 * The app was reopened from a wallet payment page; data is the URI it was opened with.
 */
class CheckoutPayResultEvent(val data: Uri?)
