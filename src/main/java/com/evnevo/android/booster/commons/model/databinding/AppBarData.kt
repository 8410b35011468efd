/*
 * Holds what a data-bound app bar displays: optional side images, a title, right-hand text, their
 * colors and flags for which parts show. The default colors call getColor when an instance is
 * built, so building one with default colors needs the shared application already set.
 */
package com.evnevo.android.booster.commons.model.databinding

import androidx.annotation.ColorInt

import com.evnevo.android.booster.commons.R
import com.evnevo.android.booster.commons.ktx.getColor

data class AppBarData constructor(val imgLeft: Int? = null,
                                  var title: String? = null,
                                  @ColorInt var titleColor: Int = getColor(R.color.common_text_color_app_bar_title),
                                  var textRightColor: Int = getColor(R.color.common_text_color_app_bar_title),
                                  val textRight: String? = null,
                                  val imgRight: Int? = null,
                                  val showImgLeft: Boolean = true,
                                  val showImgRight: Boolean = false,
                                  val showTextRight: Boolean = false,
                                  val showTitleBold: Boolean = true)
