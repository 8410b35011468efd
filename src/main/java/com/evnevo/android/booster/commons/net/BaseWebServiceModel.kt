package com.evnevo.android.booster.commons.net

import okhttp3.CertificatePinner

/**
 * A backend's connection settings: the headers every request carries and the certificate pins.
 */
abstract class BaseWebServiceModel {

    abstract fun getHeaderMap(): Map<String, String>

    abstract fun providePinner(): CertificatePinner
}
